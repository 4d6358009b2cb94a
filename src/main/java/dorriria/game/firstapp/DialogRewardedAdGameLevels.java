/*
 * Shows a dialog-styled activity that loads a rewarded ad and lets the player watch it in exchange
 * for one more point in the PrefConfig total. onCreate starts the ad load, binds the music service
 * and reads the total, and the load callback reveals the continue button only once an ad is ready.
 * ContinueDialogGameLevels unbinds and pauses the music, then shows the ad. The reward callback
 * increments and saves the total and closes the dialog. mIsBound guards every unbind, so the
 * repeated unbind calls from the ad callbacks and onDestroy are harmless.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class DialogRewardedAdGameLevels extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String TAG = "ContentValues";

    /**
     * The base context is passed through LocaleHelper.onAttach with "en" before any resource
     * lookup uses it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    private MusicService mServ;
    /**
     * True between bindService and the first unbind; unbindService on a connection that is not
     * bound throws, so every unbind checks this flag first.
     */
    private boolean mIsBound = false;
    private RewardedAd mRewardedAd;
    TextView continueDialog;
    /**
     * Total read from PrefConfig in onCreate; the reward adds one to it and writes it back.
     */
    private int counter;
    RelativeLayout circle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The callbacks touch circle and continueDialog, which are assigned further down in
        // onCreate; they rely on the load finishing after onCreate returns.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        // On failure the spinner is hidden and a toast is shown, but the continue
                        // button stays hidden, so the player can only close the dialog.
                        circle.setVisibility(View.GONE);
                        Toast.makeText(DialogRewardedAdGameLevels.this, R.string.video_not_loaded, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // A non-null mRewardedAd is what lets ContinueDialogGameLevels show the
                        // ad.
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");

                        circle.setVisibility(View.GONE);
                        continueDialog.setVisibility(View.VISIBLE);
                    }
                });

        doBindService();

        counter = PrefConfig.loadTotalFromPref(this);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.skip_dialog_game_levels);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Touches outside the window do not close it; only DialogX, back or an earned reward do.
        setFinishOnTouchOutside(false);

        continueDialog = findViewById(R.id.continue_dialog_game_levels);
        // Hidden until onAdLoaded makes it visible, so the continue button cannot be tapped before
        // an ad exists.
        continueDialog.setVisibility(View.GONE);

        circle = findViewById(R.id.loadingPanel_game_levels);
    }


    /**
     * Must run before show(), because it dereferences mRewardedAd; each full-screen outcome
     * (shown, failed, dismissed) unbinds, and after the first one the mIsBound check makes the
     * rest no-ops.
     */
    void setAdScreenCallback() {
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.d(TAG, "Ad was shown.");
                doUnbindService();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.d(TAG, "Ad failed to show.");
                doUnbindService();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(TAG, "Ad was dismissed.");
                doUnbindService();

            }
        });
    }

    public void DialogX(View view) {
        finish();
    }


    public void onBackPressed() {

        finish();
    }

    public void ContinueDialogGameLevels(View view) {
        if (mRewardedAd != null) {
            // The unbind comes before pauseMusic and leaves mServ set, so the call still reaches
            // the service object from the earlier connection; if the service never connected,
            // mServ is null here.
            doUnbindService();
            mServ.pauseMusic();

            setAdScreenCallback();


            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {

                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                    // For example, a saved total of 4 becomes 5 and is written back at once,
                    // before finish() closes the dialog.
                    counter++;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    finish();
                }
            });
        } else {
            // Tapping before the ad loads only logs; nothing else changes.
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Registered in onStart and unregistered in onDestroy, but it does nothing when a preference
     * changes.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        doUnbindService();
        PrefConfig.unregisterPref(this, this);
    }

    @Override
    public void onTrimMemory(int trimMemoryLevel) {
        super.onTrimMemory(trimMemoryLevel);
        // Music is paused only when the whole UI is hidden and the service is connected.
        if (trimMemoryLevel == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    public void onResume() {
        super.onResume();

        // Starting the service on every resume keeps it running on its own, apart from the binding
        // that onDestroy drops.
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder

                binder) {
            // The binder is cast to MusicService.ServiceBinder to get the service instance used
            // for pauseMusic.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    void doBindService() {
        bindService(new Intent(this, MusicService.class), Scon,
                Context.BIND_AUTO_CREATE);
        // The flag is set as soon as the bind is requested, before onServiceConnected has
        // delivered mServ.
        mIsBound = true;
    }

    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }
}
