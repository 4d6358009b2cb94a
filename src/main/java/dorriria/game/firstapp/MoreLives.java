/*
 * Screen for getting more lives: watching a rewarded ad adds 2 to the lives total kept by
 * PrefConfig, and buttons share the app link or open a channel link. onCreate loads the total,
 * starts MobileAds and requests an ad. The more_lives button keeps its pressed look until an ad
 * arrives, then switches to its normal look. From onStart to onDestroy the screen listens for
 * preference changes to keep counter current, and it stays bound to MusicService from onCreate to
 * onDestroy.
 */
package dorriria.game.firstapp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

public class MoreLives extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
    private static final String TAG = "ContentValues";
    /**
     * Null until a load succeeds, and reset to null right after showing, so each loaded ad is
     * shown at most once.
     */
    private RewardedAd mRewardedAd;
    /**
     * Local copy of the lives total. It is reloaded when the total key changes and raised when a
     * reward is earned.
     */
    private int counter;
    private boolean mIsBound = false;
    /**
     * Null before the connection completes and after a disconnect.
     */
    private MusicService mServ;
    TextView more_lives;
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ( (MusicService.ServiceBinder)binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Music pauses only at TRIM_MEMORY_UI_HIDDEN, and only when the service is connected.
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Starting an already running service does not create a second instance, so calling this
        // on each resume is harmless.
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);
    }


    /**
     * Starts MusicService the same way onResume does.
     */
    public void music() {
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);
    }
    /**
     * Sends the store link as plain text through the system chooser, so the user picks the target
     * app.
     */
    public void sendShare(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=dorriria.game.firstapp");
        intent.setType("text/plain");
        MoreLives.this.startActivity(Intent.createChooser(intent, null));
    }
    /**
     * If no installed app can open the link, the exception is swallowed and the screen stays open.
     */
    public void follow(View view) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://telegram.me/example_channel"));
            startActivity(shareIntent);
        } catch (Exception ignored){

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_lives);
        getWindow().setFlags(1024,1024);
        TextView app_id = findViewById(R.string.facebook_app_id);
        doBindService();
            more_lives = findViewById(R.id.more_lives);
            // The pressed background stays until onAdLoaded switches it, which shows that no ad is
            // ready yet.
            more_lives.setBackgroundResource(R.drawable.white_radius_press_more_lives);
            // Loaded before the ad request, so a reward always adds to the saved total.
            counter = PrefConfig.loadTotalFromPref(this);
        // The completion callback is empty, and the ad load below starts without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: the result arrives in a callback, and WatchVideo does nothing
        // until mRewardedAd is set.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                adRequest, new RewardedAdLoadCallback(){
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        more_lives.setBackgroundResource(R.drawable.white_radius_more_lives);
                    }
                });
    }
    void doBindService() {
        bindService(new Intent(this, MusicService.class), Scon, this
                .BIND_AUTO_CREATE);
        mIsBound = true;
    }
    void doUnbindService() {
        if (mIsBound) {
            // Detach our existing connection.
            unbindService(Scon);
            mIsBound = false;
        }
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Only "pref_total_key" matters. The value is read again through PrefConfig rather than
        // from the preferences passed in.
        if(s.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onDestroy, so changes made while the screen is stopped
        // still reach it.
        PrefConfig.registerPref(this, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        doUnbindService();
    }
    public void WatchVideo(View view) {
        // Null means no ad has loaded yet, or the last one was already shown.
        if (mRewardedAd != null) {
            doUnbindService();
            mServ.pauseMusic();
            // The content callback is set before show, so the shown, failed and dismissed events
            // all reach it.
            setAdScreenCallback();
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                    // Each reward adds 2 and saves the total, e.g. 3 lives become 5.
                    counter = counter + 2;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
            });
            // Cleared right after show. The next ad comes from loadRewardedAd after the ad is
            // dismissed or fails to show.
            mRewardedAd = null;
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }
    /**
     * Every event unbinds through doUnbindService, which mIsBound makes do nothing after the first
     * call. A failure or a dismissal also requests a fresh ad.
     */
    void setAdScreenCallback() {
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad was shown.");
                doUnbindService();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.d(TAG, "Ad failed to show.");
                doUnbindService();
                loadRewardedAd();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad was dismissed.");
                doUnbindService();
                loadRewardedAd();
            }
        });
    }
    /**
     * Repeats the load from onCreate. On success it stores the ad and restores the normal button
     * background, which makes WatchVideo usable again.
     */
    private void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback(){
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        more_lives.setBackgroundResource(R.drawable.white_radius_more_lives);
                    }
                });
    }
}
