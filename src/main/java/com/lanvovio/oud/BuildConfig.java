package com.lanvovio.oud;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
