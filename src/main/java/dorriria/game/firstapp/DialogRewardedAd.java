/*
 * Loads one rewarded video as soon as it is created and shows a spinner meanwhile. The Continue
 * button stays hidden until onAdLoaded stores the ad in mRewardedAd. Only then can ContinueDialog
 * show the video, and it closes the dialog once the viewer earns the reward.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Opened by a quiz screen when its lives drop below 1. It offers one rewarded video; the reward
 * adds a life through PrefConfig, which the quiz screen hears, and the dialog closes.
 */
public class DialogRewardedAd extends Activity {

    private static final String TAG = "DialogRewardedAd";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Swapped in before onCreate, so the layout, the toast text and other resources come
        // through the context LocaleHelper.onAttach returns for "en".
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    /**
     * Null until onAdLoaded stores the loaded ad. ContinueDialog tests it before showing anything.
     */
    private RewardedAd mRewardedAd;
    TextView continueDialog;
    RelativeLayout circle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.skip_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        setFinishOnTouchOutside(false);

        continueDialog = findViewById(R.id.continue_dialog);
        // Continue starts hidden, so it cannot be tapped while the ad is still loading.
        continueDialog.setVisibility(View.GONE);
        circle = findViewById(R.id.loadingPanel);

        // The load runs asynchronously. One of the two callbacks below fires later, and both of
        // them hide the spinner.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        circle.setVisibility(View.GONE);
                        // Continue stays hidden after a failure, so no reward can be earned from
                        // this dialog instance.
                        Toast.makeText(DialogRewardedAd.this, R.string.video_not_loaded, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        circle.setVisibility(View.GONE);
                        // Continue becomes visible only now, after mRewardedAd has been set.
                        continueDialog.setVisibility(View.VISIBLE);
                    }
                });
    }

    public void DialogX(View view) {
        finish();
    }

    /**
     * Taps are ignored until the video has loaded.
     */
    public void ContinueDialog(View view) {
        if (mRewardedAd != null) {
            // The listener fires only if the viewer earns the reward. Closing the video early
            // leaves this dialog open and the lives unchanged.
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Reads the stored total and writes it back plus one, so 0 becomes 1. A stage
                    // registered on that preference reloads its counter because of this write.
                    PrefConfig.saveTotalInPref(getApplicationContext(), PrefConfig.loadTotalFromPref(getApplicationContext()) + 1);
                    finish();
                }
            });
        }
    }
}
