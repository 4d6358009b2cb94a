/*
 * Shows a level-picker dialog for a three-level sequence. It reads a saved progress number from
 * the "second_warSave" preferences and uses it to set which circles are enabled, which fill lines
 * animate, which start button shows and the "passed" text. Progress values 2 and 5 play an unlock
 * animation once and then save 3 or 6, so the next opening shows the same step without the
 * animation. The Text1, Text2 and Text3 handlers highlight one circle and show its matching start
 * button, and each start handler opens its level screen and closes this one. The screen binds to
 * MusicService for its whole lifetime so it can pause music when the UI is hidden.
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

public class SecondWarMyDialog extends Activity {

    /**
     * Filled in by Scon once the bind completes and cleared on disconnect, so it is null before
     * the first connection arrives.
     */
    private MusicService mServ;
    /**
     * Records that a bind was requested, so doUnbindService calls unbindService at most once per
     * bind.
     */
    private boolean mIsBound = false;

    /**
     * The cast to MusicService.ServiceBinder only succeeds when the service hands back that binder
     * type.
     */
    private ServiceConnection Scon = new ServiceConnection(){

        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder)binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before any resources load, so every string and layout on this
        // screen resolves in English.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The connection arrives asynchronously, so mServ is still null for the rest of onCreate.
        doBindService();
        SharedPreferences sharedPref = this.getSharedPreferences("second_warSave", Context.MODE_PRIVATE);
        // With nothing saved yet the default 1 applies, which is the first-open state handled
        // below.
        int value = sharedPref.getInt("second_warLevel", 1);
        // Must run before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.second_war_choose_level);

        // A transparent window background lets the previous screen show around the dialog layout.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        this.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        final ImageView image1 = findViewById(R.id.second_war_line_black60);
        final ImageView image2 = findViewById(R.id.second_war_line_black60_2);

        final ImageView imageFilling1 = findViewById(R.id.second_war_line_black60_filling);
        final ImageView imageFilling2 = findViewById(R.id.second_war_line_black60_filling_2);

        final TextView second_war_passed_text = findViewById(R.id.second_war_passed_text);
        // Default text that the branches below replace for every progress value except 1.
        second_war_passed_text.setText(R.string.passed_0_of_3);

        final TextView buttonStart1 = findViewById(R.id.buttonStart1);
        final TextView buttonStart2 = findViewById(R.id.buttonStart2);
        final TextView buttonStart3 = findViewById(R.id.buttonStart3);
        final TextView second_war_text2 = findViewById(R.id.second_war_text2);
        final TextView second_war_text1 = findViewById(R.id.second_war_text1);
        final TextView second_war_text3 = findViewById(R.id.second_war_text3);
        // Progress 1: nothing passed yet, so only the first start button is shown and all three
        // circles are disabled.
        if(value == 1){
            second_war_text2.setEnabled(false);
            second_war_text1.setEnabled(false);
            second_war_text3.setEnabled(false);
            imageFilling1.setVisibility(View.INVISIBLE);
            imageFilling2.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.VISIBLE);
        }
        // Progress 2: the first level was just passed, so the first line swaps to its filled
        // version with the out/in animations.
        if(value == 2){
            imageFilling1.setVisibility(View.VISIBLE);
            imageFilling2.setVisibility(View.INVISIBLE);
            image1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
            imageFilling1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
            Handler handler = new Handler();
            // Runs on the main thread 3000 ms later, after the animations, and moves the highlight
            // from circle 1 to circle 2.
            handler.postDelayed(new Runnable() {
                public void run() {
                    second_war_text2.setBackgroundResource(R.drawable.curcle);
                    second_war_text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
                }
            }, 3000);
            second_war_text2.setEnabled(true);
            second_war_text1.setEnabled(true);
            second_war_text3.setEnabled(false);
            buttonStart2.setVisibility(View.VISIBLE);
            buttonStart1.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
            second_war_passed_text.setText(R.string.passed_1_of_3);

            SharedPreferences.Editor editor = sharedPref.edit();
            // Saving 3 makes every later opening take the value == 3 branch, so the unlock
            // animation plays only once.
            editor.putInt("second_warLevel", 3);
            editor.commit();
        }
        // Progress 3: steady state after the first unlock; circle 2 is greyed and the first start
        // button is shown.
        if(value ==3) {
            imageFilling1.setVisibility(View.VISIBLE);
            imageFilling2.setVisibility(View.INVISIBLE);
            second_war_text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            second_war_text2.setEnabled(true);
            second_war_text1.setEnabled(true);
            second_war_text3.setEnabled(false);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
            second_war_passed_text.setText(R.string.passed_1_of_3);
        }

        // Progress 5: the second level was just passed, so the same animation plays on the second
        // line and circle 3 gets highlighted after 3000 ms.
        if(value ==5) {
            imageFilling2.setVisibility(View.VISIBLE);
            image2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
            imageFilling2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    second_war_text3.setBackgroundResource(R.drawable.curcle);
                    second_war_text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
                    second_war_text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
                }
            }, 3000);
            second_war_text2.setEnabled(true);
            second_war_text1.setEnabled(true);
            second_war_text3.setEnabled(true);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.VISIBLE);

            SharedPreferences.Editor editor = sharedPref.edit();
            // Saving 6 sends later openings to the value == 6 branch without replaying the
            // animation.
            editor.putInt("second_warLevel", 6);
            editor.commit();
            second_war_passed_text.setText(R.string.passed_2_of_3);
        }

        if(value == 6) {
            imageFilling2.setVisibility(View.VISIBLE);
            second_war_text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            second_war_text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
            second_war_text2.setEnabled(true);
            second_war_text1.setEnabled(true);
            second_war_text3.setEnabled(true);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
            second_war_passed_text.setText(R.string.passed_2_of_3);
        }

        // Progress 8: all three passed. Values other than 1, 2, 3, 5, 6 and 8 match no branch and
        // keep the layout defaults apart from the two checks below.
        if(value == 8) {
            second_war_passed_text.setText(R.string.passed_3_of_3);
            second_war_text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
            second_war_text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            second_war_text2.setEnabled(true);
            second_war_text1.setEnabled(true);
            second_war_text3.setEnabled(true);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart3.setVisibility(View.INVISIBLE);
        }



        // These checks run after the branches. For example, with value 2 circle 2 turns
        // grey-gradient now, and the delayed runnable switches it to curcle at 3000 ms.
        if(value>1) {
            second_war_text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
        }
        if(value>5) {
            second_war_text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
        }

    }
    /**
     * Highlights circle 3, greys circles 1 and 2, and leaves only the third start button visible.
     */
    public void Text3(View view){
        SharedPreferences sharedPref = this.getSharedPreferences("second_warSave", Context.MODE_PRIVATE);
        sharedPref.getInt("second_warLevel", 3);

        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView buttonStart3 = findViewById(R.id.buttonStart3);
        TextView second_war_text2 = findViewById(R.id.second_war_text2);
        TextView second_war_text1 = findViewById(R.id.second_war_text1);
        TextView second_war_text3 = findViewById(R.id.second_war_text3);

            second_war_text3.setBackgroundResource(R.drawable.curcle);
            second_war_text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
            second_war_text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
            buttonStart3.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.INVISIBLE);
    }

    /**
     * Reads progress with default 3, then greys circle 3 in its plain grey look at exactly 3 or
     * its gradient look above 5, before highlighting circle 2.
     */
    public void Text2(View view){
        SharedPreferences sharedPref = this.getSharedPreferences("second_warSave", Context.MODE_PRIVATE);
        int value = sharedPref.getInt("second_warLevel", 3);

        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView buttonStart3 = findViewById(R.id.buttonStart3);
        TextView second_war_text2 = findViewById(R.id.second_war_text2);
        TextView second_war_text1 = findViewById(R.id.second_war_text1);
        TextView second_war_text3 = findViewById(R.id.second_war_text3);

        // At 4 or 5 neither check matches, so circle 3 keeps whatever background it already had.
        if(value == 3) {
            second_war_text3.setBackgroundResource(R.drawable.curcle_grey);
        }
        if(value>5) {
            second_war_text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
        }


        second_war_text2.setBackgroundResource(R.drawable.curcle);
        second_war_text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
        buttonStart2.setVisibility(View.VISIBLE);
        buttonStart1.setVisibility(View.INVISIBLE);
        buttonStart3.setVisibility(View.INVISIBLE);
    }

    /**
     * Same progress checks as Text2, but it highlights circle 1 and shows only the first start
     * button.
     */
    public void Text1(View view){
        SharedPreferences sharedPref = this.getSharedPreferences("second_warSave", Context.MODE_PRIVATE);
        int value = sharedPref.getInt("second_warLevel", 3);
        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView buttonStart3 = findViewById(R.id.buttonStart3);
        TextView second_war_text2 = findViewById(R.id.second_war_text2);
        TextView second_war_text1 = findViewById(R.id.second_war_text1);
        TextView second_war_text3 = findViewById(R.id.second_war_text3);

        if(value == 3) {
            second_war_text3.setBackgroundResource(R.drawable.curcle_grey);
        }
        if(value>5) {
            second_war_text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
        }
        second_war_text1.setBackgroundResource(R.drawable.curcle);
        second_war_text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
        buttonStart2.setVisibility(View.INVISIBLE);
        buttonStart1.setVisibility(View.VISIBLE);
        buttonStart3.setVisibility(View.INVISIBLE);
    }

    public void ButtonStart(View view){
        // Its transition name ties the shared-element animation to the matching view in the next
        // screen.
        final TextView textView = findViewById(R.id.second_war_text_history_level);
        // Any exception from building the transition or starting the activity is swallowed, so
        // finish() still runs.
        try {
            startActivity(new Intent(this, SecondWarHistoryOfOurEra.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, textView, ViewCompat.getTransitionName(textView)).toBundle());
        }catch (Exception e){}
        // Closing the picker means pressing Back from the level won't return to this dialog.
        finish();
    }

    /**
     * Same flow as ButtonStart, but opens the second level screen.
     */
    public void ButtonStart2(View view){
        final TextView textView = findViewById(R.id.second_war_text_history_level);
        try {
            startActivity(new Intent(this, SecondWarHistoryOfOurEraTwo.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, textView, ViewCompat.getTransitionName(textView)).toBundle());
        }catch (Exception e){}
        finish();
    }

    /**
     * Same flow as ButtonStart, but opens the third level screen.
     */
    public void ButtonStart3(View view){
        final TextView textView = findViewById(R.id.second_war_text_history_level);
        try {
            startActivity(new Intent(this, SecondWarHistoryOfOurEraThree.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, textView, ViewCompat.getTransitionName(textView)).toBundle());
        }catch (Exception e){}
        finish();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // the service may not be connected (yet or any more)
        if(level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            // Pauses only at the UI-hidden trim level; other trim levels leave the music playing.
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        // Runs on every resume; while the service is already running this only delivers another
        // start command, and it keeps the service alive independent of the binding.
        startService(music);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bind made in onCreate, so the connection does not outlive this activity.
        doUnbindService();
    }

    void doBindService() {
        bindService(new Intent(this,MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    void doUnbindService() {
        // Without this guard, a second call, or a call before any bind, would pass an unregistered
        // connection to unbindService, which throws.
        if(mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }
}
