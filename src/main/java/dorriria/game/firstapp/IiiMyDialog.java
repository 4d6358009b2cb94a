/*
 * Shows a two-level picker dialog whose look depends on an IiiLevel value read from private
 * preferences. From it, the user starts IiiHistoryOfOurEra or IiiHistoryOfOurEraTwo. onCreate
 * binds to MusicService and sets up one of four layouts for the values 1, 2, 3 and 5; the value 2
 * plays a fill animation once and rewrites itself to 3. Text1 and Text2 swap which start button is
 * visible. Each start method launches its activity with a shared-element transition on the title
 * text and then closes the dialog.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

public class IiiMyDialog extends Activity {
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected, so every use must
     * check it, as onTrimMemory does.
     */
    private MusicService mServ;
    /**
     * Set by doBindService and cleared by doUnbindService, so unbindService runs at most once for
     * each bind.
     */
    private boolean mIsBound = false;
    private ServiceConnection Scon = new MusicServiceConnection();

    class MusicServiceConnection implements ServiceConnection {
        MusicServiceConnection() {
        }

        /**
         * The cast requires MusicService to hand back a ServiceBinder from its bind.
         */
        public void onServiceConnected(ComponentName name, IBinder binder) {
            IiiMyDialog.this.mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            IiiMyDialog.this.mServ = null;
        }
    }

    /**
     * Runs before onCreate, so the context returned by LocaleHelper.onAttach is the one all later
     * resource lookups in this activity use.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 is private; a missing IiiLevel defaults to 1, which selects the first-visit
        // layout.
        final SharedPreferences save = getSharedPreferences("IiiSave", 0);
        int level = save.getInt("IiiLevel", 1);
        // Binding starts before the layout is built; mServ stays null until the system connects,
        // which happens asynchronously.
        doBindService();
        // Must come before setContentView, or Android rejects the feature request.
        requestWindowFeature(1);//Hide window title
        setContentView(R.layout.iii_choose_level);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ImageView lineBlack60 = findViewById(R.id.iii_line_black60);
        final ImageView lineFilling = findViewById(R.id.iii_line_black60_filling);
        final TextView passedText = findViewById(R.id.iii_passed_text);
        passedText.setText(R.string.passed_0_of_2);
        final TextView buttonStart1 = findViewById(R.id.buttonStart1);
        final TextView buttonStart2 = findViewById(R.id.buttonStart2);
        final TextView text2 = findViewById(R.id.iii_text2);
        final TextView text1 = findViewById(R.id.iii_text1);
        // The branches are separate ifs on one value; any other value, such as 4, leaves the
        // inflated layout with only the 0-of-2 text set.
        if (level == 1) {
            text2.setEnabled(false);
            text1.setEnabled(false);
            lineFilling.setVisibility(View.INVISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.VISIBLE);
        }
        // Value 2 means the first level was just passed: the black line fades out and the filled
        // line fades in.
        if (level == 2) {
            lineFilling.setVisibility(View.VISIBLE);
            lineBlack60.startAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
            lineFilling.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
            // After 3000 ms the highlight moves to text2, matching the second start button that is
            // now visible.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    text2.setBackgroundResource(R.drawable.curcle);
                    text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
                }
            }, 3000);
            text2.setEnabled(true);
            text1.setEnabled(true);
            buttonStart2.setVisibility(View.VISIBLE);
            buttonStart1.setVisibility(View.INVISIBLE);
            passedText.setText(R.string.passed_1_of_2);
            // Rewriting 2 to 3 makes the next onCreate take the level-3 branch, so the animation
            // plays only once (2, then 3, 3, ...).
            SharedPreferences.Editor editor = save.edit();
            editor.putInt("IiiLevel", 3);
            editor.commit();
        }
        // Both levels are open, but the first is selected and text2 keeps the grey background.
        if (level == 3) {
            lineFilling.setVisibility(View.VISIBLE);
            text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text2.setEnabled(true);
            text1.setEnabled(true);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            passedText.setText(R.string.passed_1_of_2);
        }
        // 5 is the value written after the second level is passed; the layout matches 3 but with
        // the 2-of-2 text.
        if (level == 5) {
            passedText.setText(R.string.passed_2_of_2);
            text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text2.setEnabled(true);
            text1.setEnabled(true);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Click handler that selects the second level: it highlights text2, greys text1 and leaves
     * only buttonStart2 visible.
     */
    public void Text2(View v) {
        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView text2 = findViewById(R.id.iii_text2);
        TextView text1 = findViewById(R.id.iii_text1);
        text2.setBackgroundResource(R.drawable.curcle);
        text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
        buttonStart2.setVisibility(View.VISIBLE);
        buttonStart1.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of Text2 that selects the first level and leaves only buttonStart1 visible.
     */
    public void Text1(View v) {
        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView text2 = findViewById(R.id.iii_text2);
        TextView text1 = findViewById(R.id.iii_text1);
        text1.setBackgroundResource(R.drawable.curcle);
        text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
        buttonStart2.setVisibility(View.INVISIBLE);
        buttonStart1.setVisibility(View.VISIBLE);
    }

    /**
     * Launches IiiHistoryOfOurEra with iii_text_history_level as the shared element, keyed by its
     * transition name.
     */
    public void ButtonStart(View v) {
        TextView txtHisOfOurEra = findViewById(R.id.iii_text_history_level);
        Intent startNewActivityOpts;
        try {
            startNewActivityOpts = new Intent(this, IiiHistoryOfOurEra.class);
            startActivity(startNewActivityOpts, ActivityOptionsCompat.makeSceneTransitionAnimation(this, txtHisOfOurEra, ViewCompat.getTransitionName(txtHisOfOurEra)).toBundle());
        } catch (Exception e) {
        }
        finish();
    }

    /**
     * Same flow as ButtonStart, but opens IiiHistoryOfOurEraTwo.
     */
    public void ButtonStart2(View v) {
        TextView txtHisOfOurEra = findViewById(R.id.iii_text_history_level);
        Intent startNewActivityOpts;
        try {
            startNewActivityOpts = new Intent(this, IiiHistoryOfOurEraTwo.class);
            startActivity(startNewActivityOpts, ActivityOptionsCompat.makeSceneTransitionAnimation(this, txtHisOfOurEra, ViewCompat.getTransitionName(txtHisOfOurEra)).toBundle());
        } catch (Exception e) {
        }
        finish();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Music pauses once this UI is no longer visible.
        if (level == TRIM_MEMORY_UI_HIDDEN && this.mServ != null) {
            this.mServ.pauseMusic();
        }
    }

    /**
     * Starting the service on each resume keeps it running as a started service, not only while
     * bound.
     */
    public void onResume() {
        super.onResume();
        Intent intent = new Intent();
        intent.setClass(this, MusicService.class);
        startService(intent);
    }

    /**
     * Drops the binding made in onCreate; thanks to mIsBound, a repeated call does nothing.
     */
    protected void onDestroy() {
        super.onDestroy();
        doUnbindService();
    }

    void doBindService() {
        // Flag 1 tells the system to create the service if it is not running; mIsBound is set
        // without checking the result.
        bindService(new Intent(this, MusicService.class), this.Scon, 1);
        this.mIsBound = true;
    }

    void doUnbindService() {
        if (this.mIsBound) {
            unbindService(this.Scon);
            this.mIsBound = false;
        }
    }
}
