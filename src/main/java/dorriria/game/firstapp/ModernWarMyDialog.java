/*
 * Level-choice dialog for the modern chapter. onCreate reads modernLevel from the "modernSave"
 * preferences and sets the two level circles, the connecting line, the passed text and which start
 * button shows. Text1 and Text2 switch the selection, and ButtonStart and ButtonStart2 open the
 * matching level screen and close the dialog. The activity stays bound to MusicService from
 * onCreate until onDestroy, and onResume starts that service.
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

public class ModernWarMyDialog extends Activity {
    /**
     * Set when the service connects and cleared on disconnect, so it can be null right after
     * binding; onTrimMemory checks it before use.
     */
    private MusicService mServ;
    /**
     * Lets doUnbindService run at most once per bind, so extra calls do nothing.
     */
    private boolean mIsBound = false;
    private ServiceConnection Scon = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ( (MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so the layout and strings loaded there already use the locale
        // LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doBindService();
        SharedPreferences save = getSharedPreferences("modernSave", 0);
        // With no saved key, as on a first run, the level is 1 and only the first level is
        // offered.
        int level = save.getInt("modernLevel", 1);
        requestWindowFeature(1);
        setContentView((int) R.layout.modern_choose_level);
        getWindow().setBackgroundDrawableResource(17170445);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        final ImageView line60Filling = findViewById(R.id.modern_line_black60_filling);
        final ImageView line60Black = findViewById(R.id.modern_line_black60);
        final TextView textPassed = findViewById(R.id.modern_passed_text);
        // This is the default text. Levels 2, 3 and 5 overwrite it, and any other stored value
        // leaves it and the layout defaults unchanged.
        textPassed.setText(R.string.passed_0_of_2);
        final TextView buttonStart1 = findViewById(R.id.buttonStart1);
        final TextView buttonStart2 = findViewById(R.id.buttonStart2);
        final TextView text2 = findViewById(R.id.modern_text2);
        final TextView text1 = findViewById(R.id.modern_text1);
        if (level == 1) {
            text2.setEnabled(false);
            text1.setEnabled(false);
            line60Filling.setVisibility(View.INVISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.VISIBLE);
        }
        // Level 2 plays the line-fill animation and then saves 3, so the next time the dialog
        // opens it takes the static level-3 branch instead of replaying the animation.
        if (level == 2) {
            line60Filling.setVisibility(View.VISIBLE);
            line60Black.startAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
            line60Filling.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
            // After 3000 ms the highlight moves to the second circle and the first turns grey.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    text2.setBackgroundResource(R.drawable.curcle);
                    text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
                }
            }, 3000L);
            text2.setEnabled(true);
            text1.setEnabled(true);
            buttonStart2.setVisibility(View.VISIBLE);
            buttonStart1.setVisibility(View.INVISIBLE);
            textPassed.setText(R.string.passed_1_of_2);
            SharedPreferences.Editor editor = save.edit();
            editor.putInt("modernLevel", 3);
            editor.commit();
        }
        // Both circles are usable here, but the first is preselected with its start button shown.
        if (level == 3) {
            line60Filling.setVisibility(View.VISIBLE);
            text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text2.setEnabled(true);
            text1.setEnabled(true);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            textPassed.setText(R.string.passed_1_of_2);
        }
        // Level 5 shows the same selection as level 3; only the text changes, to two of two
        // passed.
        if (level == 5) {
            textPassed.setText(R.string.passed_2_of_2);
            text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text2.setEnabled(true);
            text1.setEnabled(true);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Highlights the second circle, greys the first and shows only the second start button. The
     * views are looked up again on each call.
     */
    public void Text2(View view) {
        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView text2 = findViewById(R.id.modern_text2);
        TextView text1 = findViewById(R.id.modern_text1);
        text2.setBackgroundResource(R.drawable.curcle);
        text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
        buttonStart2.setVisibility(View.VISIBLE);
        buttonStart1.setVisibility(View.INVISIBLE);
    }

    /**
     * The mirror of Text2: it selects the first level and shows only ButtonStart.
     */
    public void Text1(View view) {
        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView text2 = findViewById(R.id.modern_text2);
        TextView text1 = findViewById(R.id.modern_text1);
        text1.setBackgroundResource(R.drawable.curcle);
        text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
        buttonStart1.setVisibility(View.VISIBLE);
        buttonStart2.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens ModernHistoryOfOurEra with a shared-element transition on the level title view. Any
     * exception from the launch is swallowed, and finish still runs, so the dialog closes even if
     * the launch fails.
     */
    public void ButtonStart(View view) {
        TextView text1 = findViewById(R.id.modern_text_history_level);
        try {
            startActivity(new Intent(this, ModernHistoryOfOurEra.class), ActivityOptionsCompat.makeSceneTransitionAnimation(this, text1, ViewCompat.getTransitionName(text1)).toBundle());
        } catch (Exception e) {
        }
        finish();
    }

    /**
     * Same as ButtonStart, but it opens ModernHistoryOfOurEraTwo.
     */
    public void ButtonStart2(View view) {
        TextView text1 = findViewById(R.id.modern_text_history_level);
        try {
            startActivity(new Intent(this, ModernHistoryOfOurEraTwo.class), ActivityOptionsCompat.makeSceneTransitionAnimation(this, text1, ViewCompat.getTransitionName(text1)).toBundle());
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Pauses music only at TRIM_MEMORY_UI_HIDDEN; other levels leave it playing.
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Calling startService on a service that is already running does not
        // create a second instance.
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the bind made in onCreate, so the connection does not outlive the activity.
        doUnbindService();
    }

    void doBindService() {
        // mIsBound turns true as soon as the bind is requested, before the connection callback
        // sets mServ.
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
