/*
 * Robolectric tests that build the Main activity, click its buttons and advance the main looper by
 * hand. They then check the window flags, which raw sound each MediaPlayer plays, that each player
 * reaches END, and how many lines the stubbed InterstitialAd logs. The ad stub finishes loading
 * only when the looper runs, so each test chooses whether to idle before it asserts.
 */
package com.lanvovio.oud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8};

    @Test
    public void launchIsFullScreenWithoutTitleAndShowsEightButtons() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Window window = main.getWindow();
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        for (int id : BUTTONS) {
            assertTrue(main.findViewById(id).isShown());
        }
    }

    @Test
    public void eachPressPlaysItsOwnSoundAndReleasesItAtTheEnd() {
        // Every source is reported as 500 ms long with no preparing delay, so both clips can
        // finish within the one-second idle below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.button1).performClick();
        // ses holds only the player for the latest press, so it is read straight after each click.
        MediaPlayer first = main.ses;
        main.findViewById(R.id.button3).performClick();
        MediaPlayer second = main.ses;
        assertNotSame(first, second);
        assertEquals(DataSource.toDataSource("android.resource://com.lanvovio.oud/" + R.raw.s1), shadowOf(first).getDataSource());
        assertEquals(DataSource.toDataSource("android.resource://com.lanvovio.oud/" + R.raw.s3), shadowOf(second).getDataSource());
        assertTrue(first.isPlaying() && second.isPlaying());
        // Runs the looper past both 500 ms clips, and the END checks expect Main to release each
        // player once it completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void adLoadedAtStartIsShown() {
        Robolectric.buildActivity(Main.class).setup();
        // Runs the load that the stub posted, and one log line means Main showed the ad from its
        // loaded callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void showInterstitialOnlyLogsUntilTheAdHasLoaded() {
        // Only create() is called and there is no idle, so the posted load has not run and the ad
        // is not yet loaded.
        Main main = Robolectric.buildActivity(Main.class).create().get();
        main.showInterstitial(null);
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals("Interstitial ad was not ready to be shown.", ShadowLog.getLogsForTag(" ").get(0).msg);
        shadowOf(Looper.getMainLooper()).idle();
        main.showInterstitial(null);
        // There are two lines: one from the loaded callback during the idle, and one from this
        // second explicit call.
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
