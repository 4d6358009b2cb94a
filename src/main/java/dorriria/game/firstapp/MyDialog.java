/*
 * Shows the level picker for a three-level history section as a transparent dialog-style activity,
 * with circles text1 to text3 and one start button per level. onCreate reads the saved value Level
 * from preferences Save and uses it to enable circles, show lines and pick the visible start
 * button. Values 2 and 5 play an unlock animation and then store 3 and 6, so the next opening
 * takes the static branch. Tapping a circle runs Text1, Text2 or Text3, which highlight it and
 * show only its start button, and ButtonStart, ButtonStart2 and ButtonStart3 open the matching
 * level activity and close this one.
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
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

public class MyDialog extends Activity {

    private boolean mIsBound = false;
    private MusicService mServ;
    /**
     * Fills mServ when the bind from doBindService completes; until then, and after a disconnect,
     * mServ is null, which onTrimMemory checks.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    @Override
    protected void attachBaseContext(Context newBase){
        // Resources for this activity are looked up through the context that LocaleHelper.onAttach
        // returns for "en".
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding completes asynchronously, so mServ stays null until onServiceConnected runs.
        doBindService();

        SharedPreferences sp = getSharedPreferences("Save", 0);
       // Default 1 means a first run shows only level one unlocked.
       int level = sp.getInt("Level", 1);

            // requestWindowFeature must run before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.choose_level_history_of_our_era);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        ImageView line1 = findViewById(R.id.line_black60);
        ImageView line3 = findViewById(R.id.line_black60_3);
        ImageView line2 = findViewById(R.id.line_black60_filling);
        ImageView line4 = findViewById(R.id.line_black60_filling_3);
        TextView pStart = findViewById(R.id.passed_text);
        // Default label; it stays for level 1 and for values that no branch below rewrites, such
        // as 4 or 7.
        pStart.setText(R.string.passed_0_of_3);
        TextView butStart = findViewById(R.id.buttonStart1);
        TextView butStart2 = findViewById(R.id.buttonStart2);
        TextView butStart3 = findViewById(R.id.buttonStart3);
        final TextView text2 = findViewById(R.id.text2);
        final TextView text1 = findViewById(R.id.text1);
        final TextView text3 = findViewById(R.id.text3);

            // Each exact-value branch sets its own state; the level>1 and level>5 steps at the end
            // then run on top of whichever branch matched.
            if (level == 1) {
                text2.setEnabled(false);
                text1.setEnabled(false);
                text3.setEnabled(false);
                line2.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                butStart3.setVisibility(View.INVISIBLE);
                butStart2.setVisibility(View.INVISIBLE);
                butStart.setVisibility(View.VISIBLE);

            }

            // Unlock of level two: line1 fades out while line2 fades in, and after 3000 ms the
            // second circle becomes the highlighted one.
            if (level == 2) {
                line2.setVisibility(View.VISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
                line2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
                // The posted change lands 3000 ms later, after the in and out animations have had
                // time to play.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        text2.setBackgroundResource(R.drawable.curcle);
                        text1.setBackgroundResource(R.drawable.curcle_grey_gradient);

                    }
                }, 3000);
                text2.setEnabled(true);
                text1.setEnabled(true);
                text3.setEnabled(false);

                butStart2.setVisibility(View.VISIBLE);
                butStart.setVisibility(View.INVISIBLE);
                butStart3.setVisibility(View.INVISIBLE);
                pStart.setText(R.string.passed_1_of_3);
                // Storing 3 makes this unlock animation play only once; commit writes
                // synchronously before the screen continues.
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("Level", 3);
                editor.commit();

            }
            // State after the level-two unlock has been seen: both lines drawn, levels one and two
            // open, first start button shown.
            if (level == 3) {
                line2.setVisibility(View.VISIBLE);
                line4.setVisibility(View.INVISIBLE);
                text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
                text2.setEnabled(true);
                text1.setEnabled(true);
                text3.setEnabled(false);

                butStart.setVisibility(View.VISIBLE);
                butStart2.setVisibility(View.INVISIBLE);
                butStart3.setVisibility(View.INVISIBLE);
                pStart.setText(R.string.passed_1_of_3);

            }
            // Unlock of level three, mirroring the level 2 branch with line3, line4 and text3; it
            // stores 6 so it runs once.
            if (level == 5) {
                line4.setVisibility(View.VISIBLE);

                line3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
                line4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        text3.setBackgroundResource(R.drawable.curcle);
                        text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
                        text2.setBackgroundResource(R.drawable.curcle_grey_gradient);

                    }
                }, 3000);

                text2.setEnabled(true);
                text1.setEnabled(true);
                text3.setEnabled(true);
                butStart2.setVisibility(View.INVISIBLE);
                butStart.setVisibility(View.INVISIBLE);
                butStart3.setVisibility(View.VISIBLE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("Level", 6);
                editor.commit();
                pStart.setText(R.string.passed_2_of_3);
            }
            // Revisit state after the level-three unlock: all circles enabled and the first start
            // button shown.
            if (level == 6) {
                line4.setVisibility(View.VISIBLE);
                text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
                text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
                text2.setEnabled(true);
                text1.setEnabled(true);
                text3.setEnabled(true);
                butStart.setVisibility(View.VISIBLE);
                butStart2.setVisibility(View.INVISIBLE);
                butStart3.setVisibility(View.INVISIBLE);
                pStart.setText(R.string.passed_2_of_3);
            }
            // Any value of 8 or more counts as all three levels passed, with the first start
            // button shown.
            if (level>=8) {
                pStart.setText(R.string.passed_3_of_3);
                text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
                text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
                text2.setEnabled(true);
                text1.setEnabled(true);
                text3.setEnabled(true);
                butStart.setVisibility(View.VISIBLE);
                butStart2.setVisibility(View.INVISIBLE);

                butStart3.setVisibility(View.INVISIBLE);
            }
            // Runs after the branches, so for level 2 the gradient is set first and the posted
            // runnable swaps text2 to curcle at 3000 ms.
            if (level>1) {
                text2.setBackgroundResource(R.drawable.curcle_grey_gradient);

            }
            // Level 5 hits this before its 3000 ms runnable sets text3 to curcle, giving the same
            // gradient-then-highlight sequence as level 2.
            if (level>5) {
                text3.setBackgroundResource(R.drawable.curcle_grey_gradient);

            }


    }
    /**
     * Highlights the third circle and shows only ButtonStart3. It reads no level itself, since
     * onCreate disables text3 for levels 1 to 3 and enables it for 5, 6 and 8 and up.
     */
    public void Text3 (View view) {
        TextView text2 = findViewById(R.id.text2);
        TextView butStart = findViewById(R.id.buttonStart1);
        TextView butStart2 = findViewById(R.id.buttonStart2);
        TextView butStart3 = findViewById(R.id.buttonStart3);
        TextView text1 = findViewById(R.id.text1);
        TextView text3 = findViewById(R.id.text3);
        text3.setBackgroundResource(R.drawable.curcle);
        text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
        text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
        butStart3.setVisibility(View.VISIBLE);
        butStart2.setVisibility(View.INVISIBLE);
        butStart.setVisibility(View.INVISIBLE);
    }
    /**
     * Highlights the second circle and shows only ButtonStart2. Level is read with default 3 here;
     * at 3 the third circle is drawn as plain curcle_grey and above 5 as the gradient, while 4 and
     * 5 leave it unchanged.
     */
    public void Text2 (View view){
        SharedPreferences sp = getSharedPreferences("Save", 0);
        int level = sp.getInt("Level", 3);

        TextView butStart = findViewById(R.id.buttonStart1);
        TextView butStart2 = findViewById(R.id.buttonStart2);
        TextView butStart3 = findViewById(R.id.buttonStart3);
        TextView text2 = findViewById(R.id.text2);
        TextView text1 = findViewById(R.id.text1);
        TextView text3 = findViewById(R.id.text3);
        if (level == 3)
        {
            text3.setBackgroundResource(R.drawable.curcle_grey);
        }
        if (level > 5)
            {
                text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
            }
            text2.setBackgroundResource(R.drawable.curcle);
            text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
            butStart2.setVisibility(View.VISIBLE);
            butStart.setVisibility(View.INVISIBLE);
            butStart3.setVisibility(View.INVISIBLE);

    }
    /**
     * Same level check as Text2, but highlights the first circle and shows ButtonStart, the button
     * for level one.
     */
    public void Text1 (View view){
        SharedPreferences sp = getSharedPreferences("Save", 0);
        int level = sp.getInt("Level", 3);

        TextView butStart = findViewById(R.id.buttonStart1);
        TextView butStart2 = findViewById(R.id.buttonStart2);
        TextView butStart3 = findViewById(R.id.buttonStart3);
        TextView text2 = findViewById(R.id.text2);
        TextView text1 = findViewById(R.id.text1);
        TextView text3 = findViewById(R.id.text3);

        if (level == 3)
        {
            text3.setBackgroundResource(R.drawable.curcle_grey);
        }
        if (level > 5)
        {
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
        }
        text1.setBackgroundResource(R.drawable.curcle);
        text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
        butStart2.setVisibility(View.INVISIBLE);
        butStart.setVisibility(View.VISIBLE);
        butStart3.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts HistoryOfOurEra with a shared-element transition on text_history_level, using that
     * view's transition name. Any exception from building or starting it is swallowed, and
     * finish() runs either way, so tapping always closes the picker.
     */
    public void ButtonStart(View view) {

        TextView text = findViewById(R.id.text_history_level);

        try {
            Intent intent5 = new Intent(this, HistoryOfOurEra.class);
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(this, text, ViewCompat.getTransitionName(text));
            startActivity(intent5, options.toBundle());
        } catch (Exception e) {

        }
        finish();
    }
    /**
     * Same as ButtonStart but opens HistoryOfOurEraTwo.
     */
    public void ButtonStart2 (View view) {

        TextView text = findViewById(R.id.text_history_level);
        try {
            Intent intent5 = new Intent(this, HistoryOfOurEraTwo.class);
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(this, text, ViewCompat.getTransitionName(text));
            startActivity(intent5, options.toBundle());
        } catch (Exception e) {

        }
            finish();
    }
            /**
             * Same as ButtonStart but opens HistoryOfOurEraThree.
             */
            public void ButtonStart3 (View view){

        TextView text = findViewById(R.id.text_history_level);
        try {
            Intent intent5 = new Intent(this, HistoryOfOurEraThree.class);
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(this, text, ViewCompat.getTransitionName(text));
            startActivity(intent5, options.toBundle());
        }
        catch (Exception e) {

        }
                finish();
            }

    @Override
    public void onTrimMemory (int level) {

        super.onTrimMemory(level);

        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {  // пауза на музыке после того, как пользователь вышел из приложения
            mServ.pauseMusic();
        }
    }

    /**
     * Each resume sends a start request, so MusicService.onStartCommand starts or resumes the
     * music paused in onTrimMemory.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        doUnbindService();
    }

    /**
     * mIsBound records that a bind was requested. doUnbindService checks it so that unbindService,
     * which throws for an unknown connection, runs at most once per bind.
     */
    void doBindService() {
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }
}
