/*
 * An Activity that plays eight bundled sounds from buttons on a full-screen layout and shows an
 * interstitial ad as soon as one loads. In onCreate the ad is created, its request is built and
 * loading begins, and then eight click handlers are wired. Each click stores a new MediaPlayer in
 * the shared ses field and passes it to playAndReleaseWhenDone. That method attaches a completion
 * listener that frees the player when its sound ends.
 */
package com.lanvovio.oud;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Main extends Activity {

    /**
     * Created in onCreate, so displayInterstitial and showInterstitial rely on onCreate having run
     * first.
     */
    private InterstitialAd interstitialAd;

    /**
     * Shows the ad only if it has finished loading; otherwise it returns silently, unlike
     * showInterstitial, which logs.
     */
    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Android window rules require feature requests before setContentView, so this line
        // and the fullscreen flags must stay ahead of the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.main);

        //***interstitial reklam
        interstitialAd = new InterstitialAd(Main.this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        //Calling the intertitital ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(" ")
                .build();

        // Loading is asynchronous; the result arrives later through onAdLoaded or onAdFailedToLoad
        // on the listener below.
        interstitialAd.loadAd(adRequest);

        // Shows the ad as soon as it has loaded
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The numeric error code is turned into readable text by getErrorReason for the
                // debug log.
                Log.d("", "onAdFailedToLoad: " + getErrorReason(errorCode));
            }

            @Override
            public void onAdLoaded() {
                Log.d("", "onAdLoaded");
                // isLoaded is checked again before show, and a debug message is logged when the ad
                // is not ready.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Log.d("burdayım", "Interstitial ad was not ready to be shown.");
                }

            }
        });

        //------- ****seslerin butonlara atanması----------//
        final Button c1 = findViewById(R.id.button1);
        // Every button follows this pattern with its own raw resource, s1 to s8.
        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // directly without calling prepare.
        c1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View vc1) {
                ses = MediaPlayer.create(Main.this, R.raw.s1);
                ses.start();

                playAndReleaseWhenDone();
            }
        });
        final Button c2 = findViewById(R.id.button2);
        c2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View vc2) {
                ses = MediaPlayer.create(Main.this, R.raw.s2);
                ses.start();
                playAndReleaseWhenDone();
            }
        });
        final Button c3 = findViewById(R.id.button3);
        c3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View vc3) {
                ses = MediaPlayer.create(Main.this, R.raw.s3);
                ses.start();
                playAndReleaseWhenDone();
            }
        });
        final Button c4 = findViewById(R.id.button4);
        c4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View vc4) {
                ses = MediaPlayer.create(Main.this, R.raw.s4);
                ses.start();
                playAndReleaseWhenDone();
            }
        });
        final Button c5 = findViewById(R.id.button5);
        c5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View vc5) {
                ses = MediaPlayer.create(Main.this, R.raw.s5);
                ses.start();
                playAndReleaseWhenDone();
            }
        });
        final Button c6 = findViewById(R.id.button6);
        c6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View vc6) {
                ses = MediaPlayer.create(Main.this, R.raw.s6);
                ses.start();
                playAndReleaseWhenDone();
            }
        });
        final Button c7 = findViewById(R.id.button7);
        c7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View vc7) {
                ses = MediaPlayer.create(Main.this, R.raw.s7);
                ses.start();
                playAndReleaseWhenDone();
            }
        });
        final Button c8 = findViewById(R.id.button8);
        c8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View vc8) {
                ses = MediaPlayer.create(Main.this, R.raw.s8);
                ses.start();
                playAndReleaseWhenDone();
            }
        });

    } // oncreate

    /**
     * Holds the player from the most recent click. All eight handlers share it, so each click
     * overwrites the previous reference.
     */
    MediaPlayer ses;

    /**
     * Registers the completion listener on whatever ses holds at the moment of the call, which is
     * why each handler assigns ses before calling here.
     */
    public void playAndReleaseWhenDone() {

// her ses bittiğinde release() ve temizlenecek
        this.ses.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // Releases mp, the player whose sound actually finished, not the field. A later
                // click that replaces ses therefore does not change which player gets freed.
                mp.release();
            }
        });
        this.ses.start();
    }

    // Stops and releases the current sound
    private void stopPlaying() {
        if (ses != null) {
            ses.stop();
            ses.release();
            ses = null;
        }
    }

    private String getErrorReason(int errorCode) {
        String errorReason = "";
        // For example, ERROR_CODE_NO_FILL gives "No fill", while any code outside the four listed
        // falls to default and gives "Unknown error".
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
            default:
                errorReason = "Unknown error";
                break;
        }
        return errorReason;
    }

    //******** interstitial loading display *********
    public void showInterstitial(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(" ", "Interstitial ad was not ready to be shown.");
        }
    }

}
