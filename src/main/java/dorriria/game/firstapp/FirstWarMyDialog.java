/*
 * Shows the level picker for the first_war chapter as a dialog-styled activity and reflects saved
 * progress from the first_warLevel value in the first_warSave preferences. onCreate maps that
 * value (1, 2, 3 or 5) onto which level circles are enabled, which start button is visible and the
 * "passed" text. Level 2 plays a one-time fill animation and then rewrites the value to 3, so the
 * animation is not repeated on the next opening. Text1 and Text2 switch between the two start
 * buttons, and ButtonStart and ButtonStart2 open the first or second level screen and close this
 * one. A bound MusicService is paused when the UI is hidden.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

public class FirstWarMyDialog extends Activity {


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    private MusicService mServ;
    private boolean mIsBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding here pairs with the unbind in onDestroy, and mIsBound keeps that unbind from
        // running twice.
        doBindService();
        SharedPreferences save = getSharedPreferences("first_warSave", MODE_PRIVATE);
        // A missing key reads as 1, the first-time state; a value other than 1, 2, 3 or 5 matches
        // no branch below and leaves the layout defaults except the "passed 0 of 2" text.
        int possible_level = save.getInt("first_warLevel", 1);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.first_war_choose_level);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        ImageView first_war_line = findViewById(R.id.first_war_line_black60);
        ImageView first_war_line_filling = findViewById(R.id.first_war_line_black60_filling);
        TextView first_war_passed_text = findViewById(R.id.first_war_passed_text);

        // Default text; the branches below for levels 2, 3 and 5 replace it.
        first_war_passed_text.setText(R.string.passed_0_of_2);

        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView first_war_text2 = findViewById(R.id.first_war_text2);
        TextView first_war_text1 = findViewById(R.id.first_war_text1);

        // Level 1: both level circles are disabled, the fill line is hidden and only the first
        // start button shows.
        if (possible_level == 1) {

            first_war_text2.setEnabled(false);
            first_war_text1.setEnabled(false);
            first_war_line_filling.setVisibility(View.INVISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            buttonStart1.setVisibility(View.VISIBLE);
        }

        // Level 2, written when the first level is completed, runs the unlock animation once and
        // pre-selects the second level.
        if (possible_level == 2) {

            first_war_line_filling.setVisibility(View.VISIBLE);

            Animation my_outanim = AnimationUtils.loadAnimation(this, R.anim.out);
            Animation my_inanim = AnimationUtils.loadAnimation(this, R.anim.in);
            first_war_line.startAnimation(my_outanim);
            first_war_line_filling.startAnimation(my_inanim);

            // 3000 ms later the second circle takes the selected background and the first the grey
            // one, the same pair of backgrounds Text2 sets.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    first_war_text2.setBackgroundResource(R.drawable.curcle);
                    first_war_text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
                }
            }, 3000);

            first_war_text2.setEnabled(true);
            first_war_text1.setEnabled(true);
            buttonStart2.setVisibility(View.VISIBLE);
            buttonStart1.setVisibility(View.INVISIBLE);
            first_war_passed_text.setText(R.string.passed_1_of_2);

            // commit() saves 3 at once, so the next opening takes the level 3 branch with no
            // animation.
            SharedPreferences.Editor editor = save.edit();
            editor.putInt("first_warLevel", 3);
            editor.commit();

        }

        // Level 3: both circles are enabled and the fill line shows at once, but the first start
        // button is selected even though the second level is unlocked.
        if (possible_level == 3) {

            first_war_line_filling.setVisibility(View.VISIBLE);
            first_war_text2.setBackgroundResource(R.drawable.curcle_grey_gradient);

            first_war_text2.setEnabled(true);
            first_war_text1.setEnabled(true);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);
            first_war_passed_text.setText(R.string.passed_1_of_2);

        }

        // Level 5, written when the second level is completed, shows "passed 2 of 2" with both
        // circles enabled and the first start button selected.
        if (possible_level == 5) {

            first_war_passed_text.setText(R.string.passed_2_of_2);
            first_war_text2.setBackgroundResource(R.drawable.curcle_grey_gradient);

            first_war_text2.setEnabled(true);
            first_war_text1.setEnabled(true);
            buttonStart1.setVisibility(View.VISIBLE);
            buttonStart2.setVisibility(View.INVISIBLE);

        }



    }


    /**
     * Selects the second level: its circle is highlighted, the first is greyed, and only
     * buttonStart2 is visible.
     */
    public void Text2(View view) {

        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView first_war_text2 = findViewById(R.id.first_war_text2);
        TextView first_war_text1 = findViewById(R.id.first_war_text1);

        first_war_text2.setBackgroundResource(R.drawable.curcle);
        first_war_text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
        buttonStart2.setVisibility(View.VISIBLE);
        buttonStart1.setVisibility(View.INVISIBLE);

    }

    /**
     * Selects the first level by mirroring Text2: its circle is highlighted, the second is greyed,
     * and only buttonStart1 is visible.
     */
    public void Text1(View view) {

        TextView buttonStart1 = findViewById(R.id.buttonStart1);
        TextView buttonStart2 = findViewById(R.id.buttonStart2);
        TextView first_war_text2 = findViewById(R.id.first_war_text2);
        TextView first_war_text1 = findViewById(R.id.first_war_text1);

        first_war_text1.setBackgroundResource(R.drawable.curcle);
        first_war_text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
        buttonStart1.setVisibility(View.VISIBLE);
        buttonStart2.setVisibility(View.INVISIBLE);


    }

    /**
     * Opens FirstWarHistoryOfOurEra with a shared-element transition on
     * first_war_text_history_level, using that view's transition name.
     */
    public void ButtonStart(View view) {
        TextView first_war_text_history_level = findViewById(R.id.first_war_text_history_level);


        try{
            startActivity(new Intent(this, FirstWarHistoryOfOurEra.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(FirstWarMyDialog.this,
                            first_war_text_history_level, ViewCompat.getTransitionName(first_war_text_history_level)).toBundle());

        }
        catch (Exception e){}
        // Any exception from building the transition or starting the activity is swallowed, and
        // finish() runs either way, so the picker always closes.
        finish();
    }

    /**
     * Same as ButtonStart, but it opens FirstWarHistoryOfOurEraTwo.
     */
    public void ButtonStart2(View view) {
        TextView first_war_text_history_level = findViewById(R.id.first_war_text_history_level);


        try{
            startActivity(new Intent(this, FirstWarHistoryOfOurEraTwo.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(FirstWarMyDialog.this,
                            first_war_text_history_level, ViewCompat.getTransitionName(first_war_text_history_level)).toBundle());

        }
        catch (Exception e){}
        finish();
    }

    @Override
    public void onTrimMemory(int trimMemoryLevel) {
        super.onTrimMemory(trimMemoryLevel);
        // Music is paused only when the whole UI is hidden and the service is connected.
        if (trimMemoryLevel == TRIM_MEMORY_UI_HIDDEN) {
            if (mServ != null) {
                mServ.pauseMusic();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        doUnbindService();
    }

    /**
     * The service is started on each resume, so it keeps running on its own after onDestroy
     * removes the binding.
     */
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }


    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            // The binder is cast to MusicService.ServiceBinder to get the service instance that
            // onTrimMemory uses.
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
        // The check stops a second unbindService call, which would throw for a connection that is
        // no longer bound.
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }
}
