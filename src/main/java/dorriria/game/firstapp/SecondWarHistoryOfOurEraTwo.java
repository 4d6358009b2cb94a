/*
 * Runs a ten-question quiz inside one MotionLayout. Each question has four answer cards, a skip
 * button, a fifty-fifty button and a share-screenshot button. onCreate wires question 1 only. Each
 * answer, skip or hint path waits 1000 ms and then calls that question's animCard method, which
 * shows the answer panel and wires the next question's cards, share button and skip button. A
 * continue listener then moves the layout to a rest state and, 500 ms later, to a pass or like
 * state. The shared int counter is the hint balance, loaded through PrefConfig and saved back
 * after each decrement; once it falls below 1, DialogRewardedAd opens and the skip and fifty-fifty
 * containers swap to their alternate pair. Question 10's continue opens DialogLevelCompleted and,
 * when the saved level is 3, resets it to 5 and adds 10 to the saved progress.
 */
package dorriria.game.firstapp;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import android.animation.ValueAnimator;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Color;
import android.view.animation.Animation;

public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity  implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Built once in onCreate from the application context and then reused by the paths that open
     * DialogRewardedAd, so repeated opens all start the same intent object. It is assigned before
     * question 1's listeners are attached, and no click can reach them before onCreate returns, so
     * these handlers see a non-null value.
     */
    Intent intentDialog;
    /**
     * Shows counter as text. It is set once in onCreate and refreshed in onSharedPreferenceChanged
     * when the pref_total_key entry changes. The click handlers that decrement counter call
     * PrefConfig.saveTotalInPref but do not set this view themselves.
     */
    private TextView  txtTotal;
    /**
     * Hint balance shared by all ten questions. Skips and fifty-fifty first presses spend one only
     * when it is at least 1. Wrong picks spend one only when it is above 0. Each decrement is
     * followed at once by PrefConfig.saveTotalInPref, so the stored value follows the field. A
     * value below 1 makes the handlers open DialogRewardedAd and show the alternate skip and
     * fifty-fifty containers.
     */
    private int counter;
    /**
     * Progress total loaded from PrefConfigProgress in onCreate. Question 10's continue handlers
     * add 10 to this in-memory copy and then save it, so it must match storage at that moment.
     * onSharedPreferenceChanged reloads it when pref_total_key_progress changes while the listener
     * is registered.
     */
    int counterProgress;
    public static Activity second_warHistoryOfOurEraTwo;
    /**
     * Sound switch, read once in onCreate. MusicService.correct and MusicService.incorrect are
     * called only when it equals 1; any other stored value silences every card on this screen. A
     * change saved while this activity stays alive is not seen until it is created again.
     */
    int sound_correct;
    /**
     * Preferences file soundSave_correct_1. It is opened in onCreate and used only to read
     * sound_correct_1; nothing in this class writes to it.
     */
    SharedPreferences sound12;

    /**
     * Running MusicService instance, set in onServiceConnected. It stays null until the
     * asynchronous binding completes and again after an unexpected disconnect, which is why
     * onTrimMemory checks it before calling pauseMusic.
     */
    private MusicService mServ;
    /**
     * True once doBindService has called bindService and false again after doUnbindService.
     * Because of it, unbindService runs at most once per bind, even if doUnbindService is reached
     * more than once.
     */
    private boolean mIsBound = false;
    /**
     * Connection callbacks for the MusicService binding made in doBindService. They only store or
     * clear mServ; starting playback is left to startService in onResume.
     */
    private ServiceConnection Scon = new ServiceConnection(){

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            // The cast expects MusicService to return its own ServiceBinder from onBind;
            // getService then hands back the service object, so this activity can call pauseMusic
            // on it directly.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service's process dies unexpectedly, not on a normal
            // unbindService. Clearing mServ keeps onTrimMemory from calling into an instance that
            // no longer exists.
            mServ = null;
        }
    };

    /**
     * Sets the screen up in a fixed order. The layout comes first so that findViewById works, then
     * the sound flag, the service binding, the static reference and the dialog intent. The stored
     * balances follow, then question 1's listeners, and last the visibility of the skip and
     * fifty-fifty containers for all ten questions, chosen from the loaded counter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later findViewById in this class searches this one layout, which holds the views
        // of all ten questions at once. Ids such as second_war_two_textTopCard1 and
        // second_war_two_textTopCard110 resolve without any layout switch.
        setContentView(R.layout.second_war_motion_two);

        // A missing key falls back to 1, so on a first run sound is on until some other screen
        // stores a different value under sound_correct_1.
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Binding starts early, but it completes asynchronously; mServ stays null until
        // onServiceConnected runs, and code that uses it must allow for that.
        doBindService();

        // This static reference is reassigned on every onCreate and cleared in onDestroy, so it
        // points at the most recently created instance while that instance is alive.
        second_warHistoryOfOurEraTwo = this;
        // Created with the application context, but it is always started through this activity's
        // startActivity, so DialogRewardedAd opens on top of this screen in the same task.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences sp = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        sp.getInt("OurEra", 13);
        // Stores 13 under OurEra in historyOfOurEra each time this screen is created. commit
        // writes synchronously and returns only after the value is stored, so a screen that reads
        // OurEra later sees 13.
        SharedPreferences.Editor ourEra = sp.edit();
        ourEra.putInt("OurEra", 13);
        ourEra.commit();

        // Read once here. Question 10's continue handlers add 10 to this copy before saving.
        // Example: a stored 30 becomes 40 after a level-3 finish.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Wires only question 1's fifty-fifty button and four answer cards. Questions 2 to 10 get
        // their listeners later, when the previous question's animCard method runs.
        second_war_twoCard1();

        // Share and skip buttons for question 1. The later questions' share and skip buttons are
        // wired through the same animCard chain as their cards.
        second_war_twoScreen();
        second_war_twoSkip();

        // Each question N has a normal skip container skip_rlN and fifty-fifty container
        // fiftyXfifty_RlN, plus an alternate pair skip_rl1N and fiftyXfifty_Rl1N; question 10 uses
        // skip_rl10 and skip_rl110. The code below sets the alternate pair GONE, then swaps to it
        // for every question when counter is below 1.
        RelativeLayout rl_skip = findViewById(R.id.second_war_two_skip_rl);
        RelativeLayout rl_skip1 = findViewById(R.id.second_war_two_skip_rl1);
        RelativeLayout rl_fiftyXfifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
        RelativeLayout rl_fiftyXfifty1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);

        RelativeLayout rl_skip2 = findViewById(R.id.second_war_two_skip_rl2);
        RelativeLayout rl_skip12 = findViewById(R.id.second_war_two_skip_rl12);
        RelativeLayout rl_fiftyXfifty2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
        RelativeLayout rl_fiftyXfifty12 = findViewById(R.id.second_war_two_fiftyXfifty_Rl12);

        RelativeLayout rl_skip3 = findViewById(R.id.second_war_two_skip_rl3);
        RelativeLayout rl_skip13 = findViewById(R.id.second_war_two_skip_rl13);
        RelativeLayout rl_fiftyXfifty3 = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
        RelativeLayout rl_fiftyXfifty13 = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);

        RelativeLayout rl_skip4 = findViewById(R.id.second_war_two_skip_rl4);
        RelativeLayout rl_skip14 = findViewById(R.id.second_war_two_skip_rl14);
        RelativeLayout rl_fiftyXfifty4 = findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
        RelativeLayout rl_fiftyXfifty14 = findViewById(R.id.second_war_two_fiftyXfifty_Rl14);

        RelativeLayout rl_skip5 = findViewById(R.id.second_war_two_skip_rl5);
        RelativeLayout rl_skip15 = findViewById(R.id.second_war_two_skip_rl15);
        RelativeLayout rl_fiftyXfifty5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
        RelativeLayout rl_fiftyXfifty15 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);

        RelativeLayout rl_skip6 = findViewById(R.id.second_war_two_skip_rl6);
        RelativeLayout rl_skip16 = findViewById(R.id.second_war_two_skip_rl16);
        RelativeLayout rl_fiftyXfifty6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
        RelativeLayout rl_fiftyXfifty16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

        RelativeLayout rl_skip7 = findViewById(R.id.second_war_two_skip_rl7);
        RelativeLayout rl_skip17 = findViewById(R.id.second_war_two_skip_rl17);
        RelativeLayout rl_fiftyXfifty7 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
        RelativeLayout rl_fiftyXfifty17 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);

        RelativeLayout rl_skip8 = findViewById(R.id.second_war_two_skip_rl8);
        RelativeLayout rl_skip18 = findViewById(R.id.second_war_two_skip_rl18);
        RelativeLayout rl_fiftyXfifty8 = findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
        RelativeLayout rl_fiftyXfifty18 = findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

        RelativeLayout rl_skip9 = findViewById(R.id.second_war_two_skip_rl9);
        RelativeLayout rl_skip19 = findViewById(R.id.second_war_two_skip_rl19);
        RelativeLayout rl_fiftyXfifty9 = findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
        RelativeLayout rl_fiftyXfifty19 = findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

        RelativeLayout rl_skip10 = findViewById(R.id.second_war_two_skip_rl10);
        RelativeLayout rl_skip110 = findViewById(R.id.second_war_two_skip_rl110);
        RelativeLayout rl_fiftyXfifty10 = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
        RelativeLayout rl_fiftyXfifty110 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);

        // Looked up before counter is read so that the text can be set right after loading.
        txtTotal = findViewById(R.id.blank_heat);

        // Loaded after the listeners above were attached. Those listeners read the field when
        // clicked, so they see this value. Example: a stored total of 2 shows "2", and the normal
        // containers stay in place.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // The alternate containers start hidden for all ten questions. With counter at 1 or more
        // this is the final state, because the block below runs only for a balance below 1.
        rl_skip1.setVisibility(View.GONE);
        rl_fiftyXfifty1.setVisibility(View.GONE);
        rl_skip12.setVisibility(View.GONE);
        rl_fiftyXfifty12.setVisibility(View.GONE);
        rl_skip13.setVisibility(View.GONE);
        rl_fiftyXfifty13.setVisibility(View.GONE);
        rl_skip14.setVisibility(View.GONE);
        rl_fiftyXfifty14.setVisibility(View.GONE);
        rl_skip15.setVisibility(View.GONE);
        rl_fiftyXfifty15.setVisibility(View.GONE);
        rl_skip16.setVisibility(View.GONE);
        rl_fiftyXfifty16.setVisibility(View.GONE);
        rl_skip17.setVisibility(View.GONE);
        rl_fiftyXfifty17.setVisibility(View.GONE);
        rl_skip18.setVisibility(View.GONE);
        rl_fiftyXfifty18.setVisibility(View.GONE);
        rl_skip19.setVisibility(View.GONE);
        rl_fiftyXfifty19.setVisibility(View.GONE);
        rl_skip110.setVisibility(View.GONE);
        rl_fiftyXfifty110.setVisibility(View.GONE);

        // A balance of 0 or less switches all ten questions at once. This matches what the click
        // handlers do one question at a time when a spend drops counter below 1. Example: counter
        // 0 sets skip_rl5 and fiftyXfifty_Rl5 GONE and shows skip_rl15 and fiftyXfifty_Rl15.
        if (counter < 1) {
            rl_skip.setVisibility(View.GONE);
            rl_fiftyXfifty.setVisibility(View.GONE);
            rl_skip1.setVisibility(View.VISIBLE);
            rl_fiftyXfifty1.setVisibility(View.VISIBLE);

            rl_skip2.setVisibility(View.GONE);
            rl_fiftyXfifty2.setVisibility(View.GONE);
            rl_skip12.setVisibility(View.VISIBLE);
            rl_fiftyXfifty12.setVisibility(View.VISIBLE);

            rl_skip3.setVisibility(View.GONE);
            rl_fiftyXfifty3.setVisibility(View.GONE);
            rl_skip13.setVisibility(View.VISIBLE);
            rl_fiftyXfifty13.setVisibility(View.VISIBLE);

            rl_skip4.setVisibility(View.GONE);
            rl_fiftyXfifty4.setVisibility(View.GONE);
            rl_skip14.setVisibility(View.VISIBLE);
            rl_fiftyXfifty14.setVisibility(View.VISIBLE);

            rl_skip5.setVisibility(View.GONE);
            rl_fiftyXfifty5.setVisibility(View.GONE);
            rl_skip15.setVisibility(View.VISIBLE);
            rl_fiftyXfifty15.setVisibility(View.VISIBLE);

            rl_skip6.setVisibility(View.GONE);
            rl_fiftyXfifty6.setVisibility(View.GONE);
            rl_skip16.setVisibility(View.VISIBLE);
            rl_fiftyXfifty16.setVisibility(View.VISIBLE);

            rl_skip7.setVisibility(View.GONE);
            rl_fiftyXfifty7.setVisibility(View.GONE);
            rl_skip17.setVisibility(View.VISIBLE);
            rl_fiftyXfifty17.setVisibility(View.VISIBLE);

            rl_skip8.setVisibility(View.GONE);
            rl_fiftyXfifty8.setVisibility(View.GONE);
            rl_skip18.setVisibility(View.VISIBLE);
            rl_fiftyXfifty18.setVisibility(View.VISIBLE);

            rl_skip9.setVisibility(View.GONE);
            rl_fiftyXfifty9.setVisibility(View.GONE);
            rl_skip19.setVisibility(View.VISIBLE);
            rl_fiftyXfifty19.setVisibility(View.VISIBLE);

            rl_skip10.setVisibility(View.GONE);
            rl_fiftyXfifty10.setVisibility(View.GONE);
            rl_skip110.setVisibility(View.VISIBLE);
            rl_fiftyXfifty110.setVisibility(View.VISIBLE);
        }

        //////////////////Полный экран//////////////////////////////////

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Opens DialogRewardedAd whatever counter holds. It is public and takes a View, the shape
     * Android needs for a click handler named in layout XML.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Installed after a wrong pick on question 1; it replaces any earlier listener on the continue
     * text. A click runs the reverse of animCard1's display: the question text animates back, the
     * iv111 and iv overlays return, and the continue text and fact block hide. The layout goes to
     * second_war_two_rest, then 500 ms later to second_war_two_pass.
     */
    private void second_war_twoContinueTextPass(){

        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // animCard1 started text_up on this view; this click starts text_up_retern on the
                // same view as the answer panel closes.
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));

                // animCard1 set these two overlays INVISIBLE while the answer panel showed. They
                // come back before the layout moves on, so the next card appears with them in
                // place.
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                // INVISIBLE rather than GONE keeps their space, so the surrounding views do not
                // reflow while the MotionLayout transition is running.
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // Requesting rest first and pass 500 ms later makes two separate transitions.
                // Calling transitionToState for pass at once would start one transition straight
                // from the current answer state.
                motionLayout.transitionToState(R.id.second_war_two_rest);
                // new Handler() binds to the looper of the calling thread. This is the main thread
                // inside a click, so the delayed transition runs on the UI thread.
                Handler handler7 = new Handler();
                handler7.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.second_war_two_pass);
                    }
                }, 500);

            }
        });
    }

    /**
     * Same as the pass variant but ends in second_war_two_like. On question 1 the correct card and
     * the skip install this one; the three wrong cards install the pass variant, and the
     * fifty-fifty path installs its own ending in afterCardAnimation.
     */
    private void second_war_twoContinueTextLike(){

        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // Same two-stage move as the pass variant; only the final state id differs.
                motionLayout.transitionToState(R.id.second_war_two_rest);
                Handler handler8 = new Handler();
                handler8.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.second_war_two_like);
                    }
                }, 500);

            }
        });
    }

    /**
     * Skip for question 1. It spends one from counter, marks textTopCard3 green as if it had been
     * picked, then after 1000 ms shows the answer panel and installs the like continue listener,
     * so a skip ends the same way as a correct answer.
     */
    private void second_war_twoSkip(){
        TextView second_war_two_skip = findViewById(R.id.second_war_two_skip);
        // Despite the variable name, this is the textTopCard3 view, the card that question 1 marks
        // green in all its paths.
        TextView second_war_two_textTopCard2 = findViewById(R.id.second_war_two_textTopCard3);
        // Point image for question 1; set to the green style here and to the red style by a wrong
        // pick.
        ImageView second_war_two_point1 = findViewById(R.id.second_war_two_point1);

        second_war_two_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looked up on each click. These are question 1's normal and alternate containers,
                // swapped below when the spend takes counter under 1.
                RelativeLayout rl_skip = findViewById(R.id.second_war_two_skip_rl);
                RelativeLayout rl_skip1 = findViewById(R.id.second_war_two_skip_rl1);
                RelativeLayout rl_fiftyXfifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
                RelativeLayout rl_fiftyXfifty1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);

                // With a balance below 1 nothing is disabled, spent or marked. The method returns
                // with the listener still attached, so each press keeps opening the dialog until
                // counter rises.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and all four cards are disabled before the 1000 ms delay. A
                // second tap therefore cannot spend again, and no card can be answered while the
                // panel is pending.
                second_war_two_skip.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard1).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard2).setEnabled(false);
                second_war_two_textTopCard2.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard4).setEnabled(false);

                // Example: counter 3 becomes 2 and is saved, and no dialog opens. Counter 1
                // becomes 0, so the block below opens the dialog and swaps the containers, while
                // the skip still completes.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1){
                    startActivity(intentDialog);
                    rl_skip.setVisibility(View.GONE);
                    rl_fiftyXfifty.setVisibility(View.GONE);
                    rl_skip1.setVisibility(View.VISIBLE);
                    rl_fiftyXfifty1.setVisibility(View.VISIBLE);
                }

                // The marking mirrors a correct pick: press_red animation, green background and
                // green point image. Unlike a card click, no MusicService sound is requested on
                // this path.
                second_war_two_textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                second_war_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms pause lets the press animation show before animCard1 moves the
                // layout. The like listener is set after animCard1, so it lands on the continue
                // text that animCard1 has just made visible.
                Handler handler7 = new Handler();
                handler7.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard1();         //первая смена карты1

                        second_war_twoContinueTextLike();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Share button for question 1. It draws the MotionLayout into a bitmap, shows that bitmap in
     * img111, writes it as a JPEG to the external cache and offers it through a share chooser.
     */
    private void second_war_twoScreen(){

        TextView second_war_two_screen = findViewById(R.id.second_war_two_screen);
        ImageView second_war_two_img_screen = findViewById(R.id.second_war_two_img_screen);

        second_war_two_screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Starts screen_anim on img_screen as click feedback. The capture below is
                // synchronous and does not wait for this animation.
                second_war_two_img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
                ImageView second_war_two_img111 = findViewById(R.id.second_war_two_img111);

                // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1920 layout needs 1080 × 1920 ×
                // 4 = 8,294,400 bytes. The size is the layout's measured size at click time.
                Bitmap image = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(image);
                // draw renders the layout's current frame onto the bitmap, including a transition
                // that is still running.
                motionLayout.draw(canvas);
                // The same bitmap goes into img111 here and is written to the file below.
                second_war_two_img111.setImageBitmap(image);

                File file;
                try {
                    // The fixed name means each share overwrites the previous file. The leading
                    // separator is absorbed when File joins parent and child, so the file lands
                    // directly in the external cache directory.
                    file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress or flush throws. The
                    // exception then reaches the catch below, and no chooser opens.
                    try (FileOutputStream stream = new FileOutputStream(file)) {
                        // Quality 100 is the top of JPEG's 0 to 100 scale, so the file is as large
                        // and as detailed as this format allows.
                        image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    // ownerOnly false makes the file readable for all users, in addition to the
                    // URI grant added below.
                    file.setReadable(true, false);
                    // FLAG_ACTIVITY_NEW_TASK goes on the share intent itself; the chooser built
                    // from it below is what gets started.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile builds a content URI under the given authority. It throws
                    // IllegalArgumentException when the file lies outside the paths configured for
                    // that provider, and the catch below prints that.
                    Uri Uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri);
                    // Lets the app chosen in the chooser read the content URI without holding any
                    // storage permission of its own.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // MIME type declared for the share; receiving apps use it to decide whether
                    // they appear in the chooser.
                    shareIntent.setType("image/jpg");
                    // createChooser shows the picker with this title each time, instead of handing
                    // the intent to a saved default app.
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                } catch (Exception e) {
                    // Failures are only printed. The screenshot still shows in img111, because
                    // that step ran before the try.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Wires question 1. It hides the answer panel, then attaches the fifty-fifty button and four
     * card listeners. Card 2 here (textTopCard3) is correct; cards 1, 3 and 4 are wrong. A wrong
     * pick costs one when counter is positive; a correct pick costs nothing but needs counter at 1
     * or more.
     */
    private void second_war_twoCard1() {
        TextView card1 = findViewById(R.id.second_war_two_textTopCard1);
        // card2 and card3 hold crossed ids: card2 is textTopCard3 and card3 is textTopCard2. This
        // is why card2's background turns green in each path of this question.
        TextView card2 = findViewById(R.id.second_war_two_textTopCard3);
        TextView card3 = findViewById(R.id.second_war_two_textTopCard2);
        TextView card4 = findViewById(R.id.second_war_two_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.second_war_two_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv);

        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact);

        ImageView style_points =findViewById(R.id.second_war_two_point1);

        // The answer-panel pieces start hidden here; animCard1 makes them visible after an answer.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The first press goes to fiftyFiftyClick, which on success replaces this listener so that
        // the second press goes to greenAnswerClick. Argument order matters: card1 and card3 are
        // hidden first, card4 last, and card2 is marked.
        fiftyXfifty.setOnClickListener(v -> {

         fiftyFiftyClick(card1,card3,fiftyXfifty,card4,card2,style_points,continue_text,answer_quasion,iv111,iv,interesting_fact,correct_answer,motionLayout);

        });
        // Wrong card textTopCard1. Unlike the correct card, it goes on to the answer panel after
        // 1000 ms even when no balance is left.
        card1.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {

                 // The sound is requested first, so it plays even when this click also opens the
                 // dialog because counter is already 0.
                 if (sound_correct== 1 ) {
                     MusicService.incorrect();
                 }
                 // All four cards are disabled together, so no second answer can be picked during
                 // the delay. Nothing in this class enables them again.
                 card1.setEnabled(false);
                 card2.setEnabled(false);
                 card3.setEnabled(false);
                 card4.setEnabled(false);
                 card1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                         R.anim.press_red));
                 // The correct card turns green next to the red pick, so the right answer is
                 // visible at once.
                 card2.setBackgroundColor(getColor(R.color.green1));
                 card1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                         R.anim.press_red));
                 card1.setBackgroundColor(getColor(R.color.red));
                 // Red point image for question 1, recording the miss.
                 style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                 RelativeLayout skip_rl = findViewById( R.id.second_war_two_skip_rl);
                 RelativeLayout skip_rl1 = findViewById( R.id.second_war_two_skip_rl1);
                 RelativeLayout fiftyXfitty_Rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
                 RelativeLayout fiftyXfitty_Rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);
                // Charged only when positive. Example: 2 becomes 1 with no dialog; 1 becomes 0 and
                // the dialog opens; 0 stays 0 and the dialog opens again.
                if(counter > 0)
                {
                    counter -- ;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                 // The swap hides question 1's normal skip and fifty-fifty containers and shows
                 // the alternate pair.
                 if (counter < 1 ){
                     SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
                     skip_rl.setVisibility(View.GONE);
                     fiftyXfitty_Rl.setVisibility(View.GONE);
                     skip_rl1.setVisibility(View.VISIBLE);
                     fiftyXfitty_Rl1.setVisibility(View.VISIBLE);
                 }

                 // After 1000 ms the answer panel appears and the continue text gets the pass
                 // listener, so continuing ends in second_war_two_pass.
                 new Handler().postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         second_war_twoanimCard1();
                        second_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Correct card textTopCard3. With counter below 1 it only opens the dialog and leaves the
        // cards enabled, so the same card can be picked again later. At 1 or more it costs
        // nothing, turns green and ends in the like state.
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The correct sound is requested before the balance check, so it also sounds when
                // only the dialog opens.
                if (sound_correct== 1 ) {
                    MusicService.correct();
                }
                 if (counter < 1 ){
                        SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
                 }
                 else {
                     card1.setEnabled(false);
                     card2.setEnabled(false);
                     card3.setEnabled(false);
                     card4.setEnabled(false);
                     // Only the picked card's animation and background change here; the three
                     // wrong cards keep their colours.
                     card2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                             R.anim.press_red));
                     card2.setBackgroundColor(getColor(R.color.green1));
                     style_points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                     new Handler().postDelayed(new Runnable() {
                         @Override
                         public void run() {
                             second_war_twoanimCard1();
                             second_war_twoContinueTextLike();
                         }
                     }, 1000);
                 }
            }
        });
        // Wrong card textTopCard2, held as card3. Same flow as card1's listener, with card3
        // turning red.
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct== 1 ) {
                    MusicService.incorrect();
                }
                 card1.setEnabled(false);
                card2.setEnabled(false);
               card3.setEnabled(false);
                card4.setEnabled(false);
                card3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                // card2, which is textTopCard3, turns green next to the red pick.
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById( R.id.second_war_two_skip_rl);
                RelativeLayout skip_rl1 = findViewById( R.id.second_war_two_skip_rl1);
                RelativeLayout fiftyXfitty_Rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfitty_Rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);

                // Same guard as card1: this path does not take a 0 balance below 0.
                if(counter > 0)
                {
                    counter -- ;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1 ){
                    SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfitty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfitty_Rl1.setVisibility(View.VISIBLE);
                }

                // The panel appears after 1000 ms and ends in the pass state, as on the other
                // wrong picks.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard1();
                        second_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
        // Wrong card textTopCard4. Same steps, with card4 turning red.
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct== 1 ) {
                    MusicService.incorrect();
                }
                 card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));
                style_points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById( R.id.second_war_two_skip_rl);
                 RelativeLayout skip_rl1 = findViewById( R.id.second_war_two_skip_rl1);
                RelativeLayout fiftyXfitty_Rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
                RelativeLayout fiftyXfitty_Rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);
                // Decrement and save only when positive, so the stored value follows the field.
                if(counter > 0)
                {
                    counter -- ;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1 ){
                    SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfitty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfitty_Rl1.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard1();
                        second_war_twoContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    // Fifty-fifty hint: hides two wrong answers and spends one hint; the next press reveals the answer.
    public void fiftyFiftyClick(TextView card1, TextView card3, TextView fiftyXfifty,
                                TextView card4, TextView card2, ImageView style_points, TextView continue_text,
                                TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
                                RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout) {
        // The containers are not passed in, so they are looked up here and handed on to the
        // second-press handler.
        RelativeLayout skip_rl = findViewById( R.id.second_war_two_skip_rl);
        RelativeLayout skip_rl1 = findViewById( R.id.second_war_two_skip_rl1);
        RelativeLayout fiftyXfitty_Rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl);
        RelativeLayout fiftyXfitty_Rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl1);

        // These two wrong cards are hidden only when the hint is spent. With counter below 1,
        // only the dialog opens.
        if (counter < 1 ){
            SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
        }
        else {
            // Hides textTopCard1 and textTopCard2, two of the three wrong cards. textTopCard4
            // waits for the second press.
            card1.setVisibility(View.INVISIBLE);
            card3.setVisibility(View.INVISIBLE);
            // Example: counter 2 becomes 1 and no dialog opens. Counter 1 becomes 0, and the
            // dialog opens right after the cards hide.
            counter -- ;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // Unlike the wrong-answer paths, the containers are not swapped here; greenAnswerClick
            // does that on the second press if counter is still below 1.
            if (counter < 1 ){
                SecondWarHistoryOfOurEraTwo.this.startActivity(intentDialog);
            }

            // The second press is free, because greenAnswerClick spends nothing. Replacing the
            // listener also keeps this first-press branch from running twice on question 1.
            fiftyXfifty.setOnClickListener(v1 -> greenAnswerClick(skip_rl, fiftyXfitty_Rl, skip_rl1, fiftyXfitty_Rl1, card4, card2, style_points,
                    continue_text, answer_quasion, iv111, iv, interesting_fact, correct_answer,
                    motionLayout));
        }

    }

    // Hides the last wrong answer and marks the correct one green.
    public void greenAnswerClick(RelativeLayout skip_rl, RelativeLayout fiftyXfitty_Rl, RelativeLayout skip_rl1,
                                 RelativeLayout fiftyXfitty_Rl1, TextView card4, TextView card2, ImageView style_points
            , TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
                                 RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout
    ) {
        // Swaps question 1's containers when the first press left counter below 1. Nothing is
        // charged on this press.
        if(counter < 1)
        {
            skip_rl.setVisibility(View.GONE);
            fiftyXfitty_Rl.setVisibility(View.GONE);
            skip_rl1.setVisibility(View.VISIBLE);
            fiftyXfitty_Rl1.setVisibility(View.VISIBLE);
        }
        // Hides textTopCard4, so the correct card is the only one left. The cards are not disabled
        // on this path.
        card4.setVisibility(View.INVISIBLE);
        card2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                R.anim.press_red));
        // Green background and green point, as for a correct pick, but no MusicService sound is
        // requested.
        card2.setBackgroundColor(getColor(R.color.green1));
        style_points.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This handler is passed on, so afterCardAnimation can post its 500 ms step on it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                afterCardAnimation(continue_text, skip_rl, fiftyXfitty_Rl, skip_rl1, fiftyXfitty_Rl1,
                        answer_quasion, iv111, iv, interesting_fact, correct_answer,
                        motionLayout, handler);

            }
        }, 1000);
    }

    /**
     * Last step of question 1's fifty-fifty, run 1000 ms after greenAnswerClick. It shows the
     * answer panel through animCard1, then installs a continue listener that also hides the
     * correct-answer text. That listener ends in second_war_two_fiftyXfiftyy rather than pass or
     * like.
     */
    public void afterCardAnimation(TextView continue_text, RelativeLayout skip_rl, RelativeLayout fiftyXfitty_Rl,
                                   RelativeLayout skip_rl1, RelativeLayout fiftyXfitty_Rl1,
                                   TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
                                   RelativeLayout interesting_fact, TextView correct_answer,
                                   MotionLayout motionLayout, Handler handler) {
        // animCard1 runs first and wires question 2 on the way. The listener set next replaces any
        // earlier one on question 1's continue text.
        second_war_twoanimCard1();

        continue_text.setOnClickListener(v6 -> {
            // Checked again at click time, so a balance still below 1 keeps question 1's alternate
            // containers showing.
            if(counter < 1)
            {
                skip_rl.setVisibility(View.GONE);
                fiftyXfitty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfitty_Rl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                    R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                    R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Transparent text keeps the view's size and position while hiding its words.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // Two-stage move: rest now, then the fifty-fifty end state 500 ms later on the shared
            // handler.
            motionLayout.transitionToState(R.id.second_war_two_rest);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.second_war_two_fiftyXfiftyy);
                }
            }, 500);

        });
    }

    /**
     * Shows question 1's answer panel and wires question 2. Each question 1 answer path reaches it
     * after 1000 ms: the four cards, the skip, and the fifty-fifty through afterCardAnimation.
     */
    private void second_war_twoanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv111);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact);

        // Moves the MotionLayout to second_war_two_answer0, the state used while question 1's
        // answer is shown.
        motionLayout.transitionToState(R.id.second_war_two_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                R.anim.text_up));
        // Shrinks the question text from 30 to 14 sp over 400 ms. ValueAnimator's default
        // interpolator is accelerate-decelerate; at the 200 ms midpoint it gives 0.5, so the size
        // is 30 − 16 × 0.5 = 22 sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30.0f,14.0f);

        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);

            }
        });
        animator.start();
        // The correct-answer text appears with continue_alpha; second_war_twoCard1 hid it when the
        // question was wired.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                R.anim.continue_alpha));
        // The iv111 and iv overlays stay hidden while the answer panel shows; the continue
        // listeners make them visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                R.anim.continue_alpha));
        // The continue text becomes clickable here. Its listener comes from the caller right after
        // this method returns, or from afterCardAnimation.
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 2 is wired here, before the continue click on question 1. Each call attaches
        // its listeners afresh, replacing any left from an earlier call.
        second_war_twoCard2();
        second_war_twoScreen2();
        second_war_twoSkip2();

    }
    /**
     * Installed after a wrong pick on question 2. It runs the same reversal as question 1 on
     * question 2's views (iv1112, iv2, answer_quasion2, continue_text2, interesting_fact2) and
     * ends in second_war_two_pass1.
     */
    private void second_war_twoContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv1112);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv2);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Question 2's rest and pass ids end in 1. From question 2 on, question N uses
                // rest, pass and like ids ending in N − 1; question 1 uses the bare names.
                motionLayout.transitionToState(R.id.second_war_two_rest1);
                // A new Handler for each click posts the pass step 500 ms after rest is requested.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_two_pass1), 500);
            }

        });
    }
    /**
     * Like ending for question 2, reaching second_war_two_like1. The correct card and the skip
     * install it; the fifty-fifty path sets its own listener that ends in the same state.
     */
    private void second_war_twoContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv1112);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv2);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion2);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text2);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact2);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                    R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,
                    R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_two_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_two_like1), 500);
        });
    }

    /**
     * Skip for question 2. The card marked correct is textTopCard12. Same steps as question 1's
     * skip, using skip_rl2 and fiftyXfifty_Rl2 and the alternates skip_rl12 and fiftyXfifty_Rl12.
     */
    private void second_war_twoSkip2(){
        TextView second_war_twoSkip2 = findViewById(R.id.second_war_two_skip2);
        TextView second_war_twoTextTopCard12 = findViewById(R.id.second_war_two_textTopCard12);
        ImageView second_war_two_point2 = findViewById(R.id.second_war_two_point2);
        second_war_twoSkip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // second_war_twoFiftyXfifty_Rl holds the normal fiftyXfifty_Rl2 and
                // second_war_twoFiftyXfifty_Rl2 holds the alternate fiftyXfifty_Rl12. The swap
                // below hides the first and shows the second.
                RelativeLayout second_war_twoSkip_rl2 = findViewById(R.id.second_war_two_skip_rl2);
                RelativeLayout second_war_twoSkip_rl12 = findViewById(R.id.second_war_two_skip_rl12);
                RelativeLayout second_war_twoFiftyXfifty_Rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
                RelativeLayout second_war_twoFiftyXfifty_Rl2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl12);
                // With counter below 1, only the dialog opens. Otherwise the decrement runs before the
                // comparison below, so a skip at 1 both spends the unit and opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip button and all four of question 2's cards are disabled before the
                // decrement, so a fast second tap cannot charge twice.
                second_war_twoSkip2.setEnabled(false);
                second_war_twoTextTopCard12.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard22).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard32).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard42).setEnabled(false);
                counter --;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Example: counter 1 reaches 0 here, so the dialog opens and question 2's
                // containers swap. The skip still marks the card and moves on.
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_twoSkip_rl2.setVisibility(View.GONE);
                    second_war_twoFiftyXfifty_Rl.setVisibility(View.GONE);
                    second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                    second_war_twoFiftyXfifty_Rl2.setVisibility(View.VISIBLE);
                }
                // The skip marks card 1 green like the correct path does, but plays no sound.
                second_war_twoTextTopCard12.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms animCard2 shows the answer panel and wires question 3; the like
                // listener is then set on continue_text2.
                new Handler().postDelayed(() -> {
                    second_war_twoanimCard2();
                    second_war_twoContinueTextLike2();
                }, 1000);
            }
        });
    }

    /**
     * Share button for question 2. It animates the same img_screen view as question 1 and writes
     * the same cache file name, replacing any earlier screenshot.
     */
    private void second_war_twoScreen2() {
        ImageView ivScreen = findViewById(R.id.second_war_two_img_screen);
        TextView second_war_two_screen = findViewById(R.id.second_war_two_screen2);
        second_war_two_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivScreen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout second_war_two_constraintLayout = findViewById(R.id.second_war_two_motionLayout);
                ImageView second_war_two_img111 = findViewById(R.id.second_war_two_img111);
                // The bitmap takes the MotionLayout's current size; at 720 by 1280 that is 720 ×
                // 1280 × 4 = 3,686,400 bytes.
                Bitmap bitmap = Bitmap.createBitmap(second_war_two_constraintLayout.getWidth(), second_war_two_constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                second_war_two_constraintLayout.draw(canvas);
                second_war_two_img111.setImageBitmap(bitmap);
                try {
                    // Same name and folder as the other share buttons, so only the latest
                    // screenshot stays on disk.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator +"hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    // Makes the file readable for all users, on top of the URI grant added below.
                    cachePath.setReadable(true,false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The content URI comes from FileProvider with the app's provider authority.
                    // If the provider's paths do not cover the external cache, this throws and the
                    // catch prints it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider",cachePath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // The chooser hands the intent to the app the user picks; nothing here waits
                    // for a result.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 2. textTopCard12 is the correct card; 22, 32 and 42 are wrong. The
     * fifty-fifty chain is written inline here rather than split into helper methods.
     */
    private void second_war_twoCard2(){
        TextView second_war_twoTextTopCard22 = findViewById(R.id.second_war_two_textTopCard22);
        TextView second_war_twoTextTopCard12 = findViewById(R.id.second_war_two_textTopCard12);
        TextView second_war_twoTextTopCard32 = findViewById(R.id.second_war_two_textTopCard32);
        TextView second_war_twoTextTopCard42 = findViewById(R.id.second_war_two_textTopCard42);
        TextView second_war_twoFiftyXfifty2 = findViewById(R.id.second_war_two_fiftyXfifty2);
        MotionLayout second_war_two_motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout second_war_two_iv1112 = findViewById(R.id.second_war_two_iv1112);
        RelativeLayout second_war_two_iv2 = findViewById(R.id.second_war_two_iv2);
        TextView second_war_two_answer_quasion2 = findViewById(R.id.second_war_two_answer_quasion2);
        TextView second_war_two_continue_text2 = findViewById(R.id.second_war_two_continue_text2);
        TextView second_war_two_correct_answer2 = findViewById(R.id.second_war_two_correct_answer2);
        RelativeLayout second_war_two_interesting_fact2 = findViewById(R.id.second_war_two_interesting_fact2);
        ImageView second_war_two_point2 = findViewById(R.id.second_war_two_point2);

        // Question 2's answer panel starts hidden until animCard2 runs.
        second_war_two_correct_answer2.setVisibility(View.INVISIBLE);
        second_war_two_continue_text2.setVisibility(View.INVISIBLE);
        second_war_two_interesting_fact2.setVisibility(View.INVISIBLE);

        // 50 X 50 hint: the first press hides two wrong answers, a second press reveals the correct one
        second_war_twoFiftyXfifty2.setOnClickListener(view -> {
            // In this lambda second_war_twoFiftyXfifty_Rl2 is the normal container and
            // second_war_twoFiftyXfifty_Rl12 the alternate, unlike the naming in the skip handler.
            RelativeLayout second_war_twoSkip_rl2 = findViewById(R.id.second_war_two_skip_rl2);
            RelativeLayout second_war_twoSkip_rl12 = findViewById(R.id.second_war_two_skip_rl12);
            RelativeLayout second_war_twoFiftyXfifty_Rl2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
            RelativeLayout second_war_twoFiftyXfifty_Rl12 = findViewById(R.id.second_war_two_fiftyXfifty_Rl12);
            // Cards 2 and 3 are hidden only when a unit is spent.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            else {
                // The first press hides wrong cards 22 and 32; card 42 waits for the second press.
                second_war_twoTextTopCard22.setVisibility(View.INVISIBLE);
                second_war_twoTextTopCard32.setVisibility(View.INVISIBLE);
                // Example: counter 3 becomes 2 with no dialog. Counter 1 becomes 0, and the dialog
                // opens straight after.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The replacement listener makes the second press reveal the answer without
                // charging again.
                second_war_twoFiftyXfifty2.setOnClickListener(view1 -> {
                    // Swap only; nothing is spent on the second press.
                    if (counter < 1) {
                        second_war_twoSkip_rl2.setVisibility(View.GONE);
                        second_war_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
                        second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                        second_war_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                    }
                    // Hiding card 42 leaves textTopCard12 as the only choice. The cards stay
                    // enabled on this path.
                    second_war_twoTextTopCard42.setVisibility(View.INVISIBLE);
                    second_war_twoTextTopCard12.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                    second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // This handler is reused by the continue listener below for its 500 ms step.
                    Handler handler = new Handler();
                    // After 1000 ms question 2's answer panel shows, and animCard2 wires question
                    // 3.
                    handler.postDelayed(() -> {
                        second_war_twoanimCard2();
                        // Replaces the continue listener on continue_text2, so this fifty-fifty
                        // ending runs instead of a pass or like handler.
                        second_war_two_continue_text2.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                second_war_twoSkip_rl2.setVisibility(View.GONE);
                                second_war_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
                                second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                                second_war_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                            }
                            second_war_two_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            second_war_two_iv1112.setVisibility(View.VISIBLE);
                            second_war_two_iv2.setVisibility(View.VISIBLE);
                            second_war_two_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            second_war_two_continue_text2.setVisibility(View.INVISIBLE);
                            second_war_two_interesting_fact2.setVisibility(View.INVISIBLE);
                            // Colour 0 is fully transparent ARGB. It hides the correct-answer text
                            // while keeping its layout space.
                            second_war_two_correct_answer2.setTextColor(0);
                            // The layout moves to second_war_two_rest1 first, then to
                            // second_war_two_like1 500 ms later.
                            second_war_two_motionLayout.transitionToState(R.id.second_war_two_rest1);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_war_two_motionLayout.transitionToState(R.id.second_war_two_like1);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong card 22 of question 2.
        second_war_twoTextTopCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sound comes first. The rest of the handler runs whatever counter holds, so
                // the question advances even with no balance.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four of question 2's cards are disabled. Nothing in this class enables them
                // again.
                second_war_twoTextTopCard12.setEnabled(false);
                second_war_twoTextTopCard22.setEnabled(false);
                second_war_twoTextTopCard32.setEnabled(false);
                second_war_twoTextTopCard42.setEnabled(false);
                second_war_twoTextTopCard22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // Card 12 turns green next to the red pick.
                second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                second_war_twoTextTopCard22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.red));
                second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_twoSkip_rl2 = findViewById(R.id.second_war_two_skip_rl2);
                RelativeLayout second_war_twoSkip_rl12 = findViewById(R.id.second_war_two_skip_rl12);
                RelativeLayout second_war_twoFiftyXfifty_Rl2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
                RelativeLayout second_war_twoFiftyXfifty_Rl12 = findViewById(R.id.second_war_two_fiftyXfifty_Rl12);
                // Charged only when positive; at 0 the dialog still opens below.
                if (counter >0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_twoSkip_rl2.setVisibility(View.GONE);
                    second_war_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
                    second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                    second_war_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                // Pass ending: animCard2 runs, then the pass continue handler is installed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard2();
                        second_war_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Correct card 12 of question 2. At 1 or more it is free and ends in the like state; below
        // 1 it only opens the dialog.
        second_war_twoTextTopCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // The dialog branch disables no card, so once the balance changes the same card
                // can be picked again.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    second_war_twoTextTopCard22.setEnabled(false);
                    second_war_twoTextTopCard12.setEnabled(false);
                    second_war_twoTextTopCard32.setEnabled(false);
                    second_war_twoTextTopCard42.setEnabled(false);
                    second_war_twoTextTopCard12.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                    second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Shows the answer panel and wires question 3, then installs the like continue
                    // handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard2();
                            second_war_twoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong card 32. Same flow as card 22, with card 32 turning red.
        second_war_twoTextTopCard32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                second_war_twoTextTopCard22.setEnabled(false);
                second_war_twoTextTopCard12.setEnabled(false);
                second_war_twoTextTopCard32.setEnabled(false);
                second_war_twoTextTopCard42.setEnabled(false);
                second_war_twoTextTopCard32.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                second_war_twoTextTopCard32.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard32.setBackgroundColor(getColor(R.color.red));
                second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_twoSkip_rl2 = findViewById(R.id.second_war_two_skip_rl2);
                RelativeLayout second_war_twoSkip_rl12 = findViewById(R.id.second_war_two_skip_rl12);
                RelativeLayout second_war_twoFiftyXfifty_Rl2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
                RelativeLayout second_war_twoFiftyXfifty_Rl12 = findViewById(R.id.second_war_two_fiftyXfifty_Rl12);
                // Guarded decrement; the dialog and swap follow whenever the result is below 1.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_twoSkip_rl2.setVisibility(View.GONE);
                    second_war_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
                    second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                    second_war_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard2();
                        second_war_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Wrong card 42. Same flow; card 12 is again marked green.
        second_war_twoTextTopCard42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                second_war_twoTextTopCard22.setEnabled(false);
                second_war_twoTextTopCard12.setEnabled(false);
                second_war_twoTextTopCard32.setEnabled(false);
                second_war_twoTextTopCard42.setEnabled(false);
                second_war_twoTextTopCard42.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard12.setBackgroundColor(getColor(R.color.green1));
                second_war_twoTextTopCard42.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second_war_twoTextTopCard42.setBackgroundColor(getColor(R.color.red));
                second_war_two_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout second_war_twoSkip_rl2 = findViewById(R.id.second_war_two_skip_rl2);
                RelativeLayout second_war_twoSkip_rl12 = findViewById(R.id.second_war_two_skip_rl12);
                RelativeLayout second_war_twoFiftyXfifty_Rl2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl2);
                RelativeLayout second_war_twoFiftyXfifty_Rl12 = findViewById(R.id.second_war_two_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_twoSkip_rl2.setVisibility(View.GONE);
                    second_war_twoFiftyXfifty_Rl2.setVisibility(View.GONE);
                    second_war_twoSkip_rl12.setVisibility(View.VISIBLE);
                    second_war_twoFiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard2();
                        second_war_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    // Shows the answer card for question 2 and prepares the controls of question 3
    private void second_war_twoanimCard2() {
        // Question 2's copies of the panel views, with ids ending in 2 (iv1112, iv2 and so on).
        MotionLayout second_war_two_motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout second_war_two_iv1112 = findViewById(R.id.second_war_two_iv1112);
        RelativeLayout second_war_two_iv2 = findViewById(R.id.second_war_two_iv2);
        TextView second_war_two_answer_quasion2 = findViewById(R.id.second_war_two_answer_quasion2);
        TextView second_war_two_continue_text2 = findViewById(R.id.second_war_two_continue_text2);
        TextView second_war_two_correct_answer2 = findViewById(R.id.second_war_two_correct_answer2);
        RelativeLayout second_war_two_interesting_fact2 = findViewById(R.id.second_war_two_interesting_fact2);

        // Question 2's answer state is second_war_two_answer1, one below the question number.
        second_war_two_motionLayout.transitionToState(R.id.second_war_two_answer1);
        second_war_two_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up));

        // Same 30 to 14 sp shrink over 400 ms. At 100 ms the accelerate-decelerate fraction is
        // about 0.146, giving about 30 − 16 × 0.146 ≈ 27.7 sp.
        final ValueAnimator animator_answer_text_size = ValueAnimator.ofFloat(30, 14);
        animator_answer_text_size.setDuration(400);
        animator_answer_text_size.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The boxed Float unboxes into setTextSize, which treats its argument as sp by
                // default.
                Float animatedValue = (Float) valueAnimator.getAnimatedValue();
                second_war_two_answer_quasion2.setTextSize(animatedValue);
            }
        });
        animator_answer_text_size.start();
        // The correct-answer text appears here. A fifty-fifty continue on question 2 later makes
        // it transparent instead of hiding it.
        second_war_two_correct_answer2.setVisibility(View.VISIBLE);
        second_war_two_correct_answer2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        second_war_two_iv1112.setVisibility(View.INVISIBLE);
        second_war_two_iv2.setVisibility(View.INVISIBLE);
        second_war_two_continue_text2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        second_war_two_continue_text2.setVisibility(View.VISIBLE);
        second_war_two_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        second_war_two_interesting_fact2.setVisibility(View.VISIBLE);
        // Wires question 3's cards, share button and skip button.
        second_war_twoCard3();
        second_war_twoScreen3();
        second_war_twoSkip3();
    }

    /**
     * Installed after a wrong pick on question 3. It uses the views with ids ending in 3; the
     * overlays iv1113 and iv3 are held as interesting_fact_spase and interesting_fact_back. It
     * ends in second_war_two_pass2.
     */
    private void second_war_twoContinueTextPass3() {
        MotionLayout motionlayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout interesting_fact_spase = findViewById(R.id.second_war_two_iv1113);
        RelativeLayout interesting_fact_back = findViewById(R.id.second_war_two_iv3);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text3);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact3);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                interesting_fact_spase.setVisibility(View.VISIBLE);
                interesting_fact_back.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // rest2 first, pass2 after 500 ms.
                motionlayout.transitionToState(R.id.second_war_two_rest2);
                new Handler().postDelayed(() -> motionlayout.transitionToState(R.id.second_war_two_pass2), 500);
            }
        });
    }

    /**
     * Like ending for question 3, reaching second_war_two_like2 after the rest2 step. The correct
     * card and the skip install it.
     */
    private void second_war_twoContinueTextLike3() {
        MotionLayout motionlayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout interesting_fact_spase = findViewById(R.id.second_war_two_iv1113);
        RelativeLayout interesting_fact_back = findViewById(R.id.second_war_two_iv3);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text3);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact3);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(
                    AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            interesting_fact_spase.setVisibility(View.VISIBLE);
            interesting_fact_back.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(
                    AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionlayout.transitionToState(R.id.second_war_two_rest2);
            new Handler().postDelayed(() -> motionlayout.transitionToState(R.id.second_war_two_like2), 500);
        });
    }

    /**
     * Skip for question 3. The card marked correct is textTopCard23, held as topCard2. skip_rl3
     * and fiftyXfifty_Rl3 are the normal containers; skip_rl13 and fiftyXfifty_Rl13 are the
     * alternates.
     */
    private void second_war_twoSkip3() {
        TextView skip_answer_text = findViewById(R.id.second_war_two_skip3);
        TextView topCard2 = findViewById(R.id.second_war_two_textTopCard23);

        ImageView point = findViewById(R.id.second_war_two_point3);

        skip_answer_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip = findViewById(R.id.second_war_two_skip_rl3);
                RelativeLayout skip_gray = findViewById(R.id.second_war_two_skip_rl13);
                RelativeLayout fifty_fifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
                RelativeLayout fifty_fifty_gray = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);
                // Below 1 the click only opens the dialog and returns, leaving the skip and the
                // cards enabled.
                if (counter < 1 ) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and question 3's four cards, textTopCard13, 23, 33 and 43,
                // before spending.
                skip_answer_text.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard13).setEnabled(false);
                topCard2.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard33).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard43).setEnabled(false);
                // Example: counter 4 becomes 3 and is saved. The swap below needs a result under
                // 1.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1 ) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifty_fifty.setVisibility(View.GONE);
                    skip_gray.setVisibility(View.VISIBLE);
                    fifty_fifty_gray.setVisibility(View.VISIBLE);
                }
                // Same green marking as a correct pick, without a sound.
                topCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // animCard3 first, then the like continue handler on continue_text3.
                new Handler().postDelayed(() -> {

                    second_war_twoanimCard3();
                    second_war_twoContinueTextLike3();
                }, 1000);

            }
        });
    }

    /**
     * Share button for question 3; same capture, file name and chooser as the other questions.
     */
    private void second_war_twoScreen3() {
        ImageView screenAnim = findViewById(R.id.second_war_two_img_screen);
        TextView screen = findViewById(R.id.second_war_two_screen3);
        screen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motion = findViewById(R.id.second_war_two_motionLayout);
                ImageView iv = findViewById(R.id.second_war_two_img111);
                // The capture size follows the MotionLayout; a 1440 by 2560 layout needs
                // 14,745,600 bytes in ARGB_8888.
                Bitmap bitmap = Bitmap.createBitmap(motion.getWidth(), motion.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motion.draw(canvas);
                iv.setImageBitmap(bitmap);

                try {
                    // Overwrites the shared cache file; the URI below points at that same file
                    // each time.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fout = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                        fout.flush();
                    }
                    // ownerOnly false gives read access to all users.
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // The chooser starts from this activity; the NEW_TASK flag set on the inner
                    // intent goes with it to the chosen target.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 3. card2 (textTopCard23) is correct; card1, card3 and card4 (13, 33 and 43)
     * are wrong. The last step of its fifty-fifty runs through setupAnswerReveal.
     */
    private void second_war_twoCard3() {
        TextView card1 = findViewById(R.id.second_war_two_textTopCard13);
        TextView card2 = findViewById(R.id.second_war_two_textTopCard23);
        TextView card3 = findViewById(R.id.second_war_two_textTopCard33);
        TextView card4 = findViewById(R.id.second_war_two_textTopCard43);
        // Question 3's fifty-fifty button, held as fsigh.
        TextView fsigh = findViewById(R.id.second_war_two_fiftyXfifty3);
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout interesting_fact_spase = findViewById(R.id.second_war_two_iv1113);
        RelativeLayout interesting_fact_back = findViewById(R.id.second_war_two_iv3);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text3);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact3);
        ImageView point = findViewById(R.id.second_war_two_point3);
        // Question 3's answer panel stays hidden until animCard3.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // Fifty-fifty hint: the first tap hides two wrong cards, the second tap hides the last wrong one
        // and marks the right answer.
        fsigh.setOnClickListener(v -> {
            // Containers named by role: skip and fifty_fifty are the normal pair, skip_gray and
            // fifty_fifty_gray the alternates.
            RelativeLayout skip = findViewById(R.id.second_war_two_skip_rl3);
            RelativeLayout skip_gray = findViewById(R.id.second_war_two_skip_rl13);
            RelativeLayout fifty_fifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
            RelativeLayout fifty_fifty_gray = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);
            // With no balance left, only the dialog opens. No card is hidden and this listener is
            // kept, so each further tap does the same.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first press hides wrong cards 13 and 33; card 43 waits for the second press.
                card1.setVisibility(View.INVISIBLE);
                card3.setVisibility(View.INVISIBLE);
                // Example: counter 2 goes to 1 and is saved, with no dialog. At 1 it goes to 0 and
                // the dialog opens.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second press is free. It swaps the containers if needed, hides card 43,
                // marks card 23 green, and after 1000 ms hands over to setupAnswerReveal.
                fsigh.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip.setVisibility(View.GONE);
                        fifty_fifty.setVisibility(View.GONE);
                        skip_gray.setVisibility(View.VISIBLE);
                        fifty_fifty_gray.setVisibility(View.VISIBLE);
                    }
                    card4.setVisibility(View.INVISIBLE);
                    card2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The handler is passed to setupAnswerReveal, which posts its 500 ms step on
                    // it.
                    Handler handler = new Handler();
                    // Argument order matters because setupAnswerReveal's parameter names differ
                    // from these views. continue_text arrives as answerReveal, skip and
                    // fifty_fifty as leftCards and rightCards, answer_quasion as continueText, the
                    // overlays as layout4 and layout5, and the fact block as layout6.
                    handler.postDelayed(() -> setupAnswerReveal(continue_text, skip, fifty_fifty, skip_gray, fifty_fifty_gray,
                            answer_quasion, interesting_fact_spase, interesting_fact_back, interesting_fact, correct_answer, motionLayout, handler), 1000);
                });
            }
        });
        // Wrong-answer listener, built as a variable and then attached to card1 (textTopCard13).
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incorrect sound if enabled. The handler then goes on to the answer panel
                // whatever the balance is.
                if (sound_correct == 1) MusicService.incorrect();
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // Card 23 turns green next to the red pick.
                card2.setBackgroundColor(getColor(R.color.green1));
                card1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                card1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.second_war_two_skip_rl3);
                RelativeLayout skip_gray = findViewById(R.id.second_war_two_skip_rl13);
                RelativeLayout fifty_fifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
                RelativeLayout fifty_fifty_gray = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);
                // Charged when positive. Example: 1 becomes 0, and the dialog opens below.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifty_fifty.setVisibility(View.GONE);
                    skip_gray.setVisibility(View.VISIBLE);
                    fifty_fifty_gray.setVisibility(View.VISIBLE);
                }
                // Pass ending for question 3 after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard3();
                        second_war_twoContinueTextPass3();
                    }
                }, 1000);
            }
        };
        // Only card1 gets this listener; cards 3 and 4 get their own copies below.
        card1.setOnClickListener(onClickListener);
        // Correct card 23. Free at 1 or more; below 1 only the dialog opens, and the cards stay
        // enabled.
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.correct();
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);
                    card2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard3();
                            second_war_twoContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong card 33. Same steps as card1's listener, with card3 turning red.
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.second_war_two_skip_rl3);
                RelativeLayout skip_gray = findViewById(R.id.second_war_two_skip_rl13);
                RelativeLayout fifty_fifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
                RelativeLayout fifty_fifty_gray = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifty_fifty.setVisibility(View.GONE);
                    skip_gray.setVisibility(View.VISIBLE);
                    fifty_fifty_gray.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard3();
                        second_war_twoContinueTextPass3();
                    }
                }, 1000);

            }
        });
        // Wrong card 43. Same steps, with card4 turning red.
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.second_war_two_skip_rl3);
                RelativeLayout skip_gray = findViewById(R.id.second_war_two_skip_rl13);
                RelativeLayout fifty_fifty = findViewById(R.id.second_war_two_fiftyXfifty_Rl3);
                RelativeLayout fifty_fifty_gray = findViewById(R.id.second_war_two_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifty_fifty.setVisibility(View.GONE);
                    skip_gray.setVisibility(View.VISIBLE);
                    fifty_fifty_gray.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard3();
                        second_war_twoContinueTextPass3();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Last step of question 3's fifty-fifty, run 1000 ms after the second press. It shows the
     * panel through animCard3, then sets answerReveal's listener; answerReveal is the continue
     * text. The parameter names do not match their roles: continueText is the question text,
     * leftCards and rightCards are the normal containers, and layout2 and layout3 are the
     * alternates.
     */
    public void setupAnswerReveal(TextView answerReveal, RelativeLayout leftCards, RelativeLayout rightCards, RelativeLayout layout2, RelativeLayout layout3, TextView continueText, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6, TextView correctAnswer, MotionLayout MotionLayout, Handler handler) {
        // animCard3 also wires question 4 before this continue listener is set.
        second_war_twoanimCard3();
        answerReveal.setOnClickListener(clickedView -> {
            // Swaps to the alternate containers when the balance is still below 1 at click time.
            if (counter < 1) {
                leftCards.setVisibility(View.GONE);
                rightCards.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.VISIBLE);
            }
            // this works as the Context here because a lambda does not rebind this; it is still
            // the activity.
            continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            layout4.setVisibility(View.VISIBLE);
            layout5.setVisibility(View.VISIBLE);
            layout6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            answerReveal.setVisibility(View.INVISIBLE);
            layout6.setVisibility(View.INVISIBLE);
            // Transparent text hides the correct answer while keeping its space.
            correctAnswer.setTextColor(Color.TRANSPARENT);
            // Moving to the rest state first and only stepping on 500 ms later lets the rest state
            // settle before the next transition.
            MotionLayout.transitionToState(R.id.second_war_two_rest2);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MotionLayout.transitionToState(R.id.second_war_two_like2);
                }
            }, 500);
        });
    }

    /**
     * Shows question 3's answer panel and wires question 4. Its text shrink differs from the other
     * questions: 25 to 18 sp instead of 30 to 14.
     */
    private void second_war_twoanimCard3() {
        MotionLayout MotionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout one = findViewById(R.id.second_war_two_iv1113);
        RelativeLayout two = findViewById(R.id.second_war_two_iv3);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion3);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text3);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact3);
        // Question 3's answer state is second_war_two_answer2.
        MotionLayout.transitionToState(R.id.second_war_two_answer2);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // 25 to 18 sp over 400 ms. At the 200 ms midpoint the fraction is 0.5, giving 25 − 7 × 0.5
        // = 21.5 sp.
        ValueAnimator substrateAnimator = ValueAnimator.ofFloat(25f, 18f);
        substrateAnimator.setDuration(400);
        substrateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float val = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(val);
            }
        });
        substrateAnimator.start();
        // Question 3's correct-answer text fades in with continue_alpha.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        one.setVisibility(View.INVISIBLE);
        two.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Wires question 4's cards, share button and skip button.
        second_war_twoCard4();
        second_war_twoScreen4();
        second_war_twoSkip4();
    }

    /**
     * Installed after a wrong pick on question 4. It uses iv1114, iv4, answer_quasion4,
     * continue_text4 and interesting_fact4, and ends in second_war_two_pass3 after the rest3 step.
     */
    private void second_war_twoContinueTextPass4() {
        MotionLayout MotionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout one = findViewById(R.id.second_war_two_iv1114);
        RelativeLayout two = findViewById(R.id.second_war_two_iv4);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact4);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // rest3 now, pass3 500 ms later on a new main-thread Handler.
                MotionLayout.transitionToState(R.id.second_war_two_rest3);
                new Handler().postDelayed(() -> MotionLayout.transitionToState(R.id.second_war_two_pass3), 500);
            }
        });
    }

    /**
     * Like ending for question 4, reaching second_war_two_like3. The correct card and the skip
     * install it.
     */
    private void second_war_twoContinueTextLike4() {
        MotionLayout MotionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout one = findViewById(R.id.second_war_two_iv1114);
        RelativeLayout two = findViewById(R.id.second_war_two_iv4);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact4);

        // this inside the lambda is the activity, so loadAnimation gets a valid Context.
        continue_text.setOnClickListener(clickedView -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            one.setVisibility(View.VISIBLE);
            two.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            MotionLayout.transitionToState(R.id.second_war_two_rest3);
            new Handler().postDelayed(() -> MotionLayout.transitionToState(R.id.second_war_two_like3), 500);
        });
    }

    /**
     * Skip for question 4. The card marked correct is textTopCard14, held as first1. The
     * containers are skip_rl4 and fiftyXfifty_Rl4, with skip_rl14 and fiftyXfifty_Rl14 as
     * alternates.
     */
    private void second_war_twoSkip4() {
        TextView sk = findViewById(R.id.second_war_two_skip4);
        TextView first1 = findViewById(R.id.second_war_two_textTopCard14);
        ImageView point = findViewById(R.id.second_war_two_point4);

        sk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skip_rl = findViewById(R.id.second_war_two_skip_rl4);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_two_skip_rl14);
                RelativeLayout fifty_rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl14);
                // A press with counter below 1 only opens the dialog, and the listener stays in
                // place.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and cards 14, 24, 34 and 44 before spending.
                sk.setEnabled(false);
                first1.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard24).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard34).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard44).setEnabled(false);
                // Example: counter 5 becomes 4. Counter 1 becomes 0 and triggers the block below.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                // Green marking of card 14 with the green point image; no sound on this path.
                first1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                first1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms: animCard4, then the like continue handler.
                new Handler().postDelayed(() -> {
                    second_war_twoanimCard4();
                    second_war_twoContinueTextLike4();
                }, 1000);
            }});
    }

    /**
     * Share button for question 4; same steps as the other share buttons.
     */
    private void second_war_twoScreen4() {
        ImageView img = findViewById(R.id.second_war_two_img_screen);
        TextView second_war_two_screen = findViewById(R.id.second_war_two_screen4);

        second_war_two_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout MotionLayout = findViewById(R.id.second_war_two_motionLayout);
                ImageView img111 = findViewById(R.id.second_war_two_img111);

                // Bitmap sized from the MotionLayout at click time, at 4 bytes per pixel in
                // ARGB_8888.
                Bitmap returnedBitmap = Bitmap.createBitmap(MotionLayout.getWidth(), MotionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                MotionLayout.draw(canvas);
                img111.setImageBitmap(returnedBitmap);

                try {
                    // Same cache file name, so this share overwrites the previous one.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI through FileProvider; the read grant below lets the chosen app
                    // open it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }});
    }

    /**
     * Wires question 4. The variable names do not follow the card order: again1 is textTopCard14,
     * the correct card; first1, second1 and three1 are 24, 34 and 44, the wrong ones. Its
     * fifty-fifty goes through second_war_twoHelpClick4.
     */
    private void second_war_twoCard4() {
        TextView first1 = findViewById(R.id.second_war_two_textTopCard24);
        TextView again1 = findViewById(R.id.second_war_two_textTopCard14);
        TextView second1 = findViewById(R.id.second_war_two_textTopCard34);
        TextView three1 = findViewById(R.id.second_war_two_textTopCard44);
        TextView fifty_fifty4 = findViewById(R.id.second_war_two_fiftyXfifty4);
        MotionLayout MotionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout one = findViewById(R.id.second_war_two_iv1114);
        RelativeLayout two = findViewById(R.id.second_war_two_iv4);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text4);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact4);

        ImageView point = findViewById(R.id.second_war_two_point4);

        // Question 4's answer panel starts hidden.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Passes first1 and second1 as the two cards hidden first and three1 as the last one, with
        // again1 as the card to mark green. one and two are the overlays iv1114 and iv4.
        fifty_fifty4.setOnClickListener(v -> second_war_twoHelpClick4(first1, second1, fifty_fifty4, three1, again1, point,
                continue_text, answer_quasion, one, two, interesting_fact, correct_answer, MotionLayout, v));

        // Wrong card 24 (first1).
        first1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Incorrect sound when enabled. The wrong path goes on whatever counter holds.
                if (sound_correct == 1){MusicService.incorrect();}
                first1.setEnabled(false);
                again1.setEnabled(false);
                second1.setEnabled(false);
                three1.setEnabled(false);
                first1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // Correct card 14 turns green while first1 turns red.
                again1.setBackgroundColor(getColor(R.color.green1));
                first1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                first1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.second_war_two_skip_rl4);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_two_skip_rl14);
                RelativeLayout fifty_rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl14);
                // Decrement and save only when positive; 0 stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Dialog and container swap for question 4 once the balance is under 1.
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                // After 1000 ms, the answer panel and the pass continue handler for question 4.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard4();
                        second_war_twoContinueTextPass4();
                    }
                }, 1000);
            }});

        // Correct card 14 (again1).
        again1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){MusicService.correct();}
                // With the balance below 1 this only opens the dialog and leaves all four cards
                // enabled.
                if (counter < 1){
                    startActivity(intentDialog);
                }else{
                    first1.setEnabled(false);
                    again1.setEnabled(false);
                    second1.setEnabled(false);
                    three1.setEnabled(false);
                    again1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    again1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Like ending for question 4.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard4();
                            second_war_twoContinueTextLike4();
                        }
                    }, 1000);
                }
            }});

        // Wrong card 34 (second1). Same steps, with second1 turning red.
        second1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){MusicService.incorrect();}
                first1.setEnabled(false);
                again1.setEnabled(false);
                second1.setEnabled(false);
                three1.setEnabled(false);
                second1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                again1.setBackgroundColor(getColor(R.color.green1));
                second1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.second_war_two_skip_rl4);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_two_skip_rl14);
                RelativeLayout fifty_rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard4();
                        second_war_twoContinueTextPass4();
                    }
                }, 1000);
            }});

        // Wrong card 44 (three1). Same steps, with three1 turning red.
        three1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){MusicService.incorrect();}
                first1.setEnabled(false);
                again1.setEnabled(false);
                second1.setEnabled(false);
                three1.setEnabled(false);
                three1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                again1.setBackgroundColor(getColor(R.color.green1));
                three1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                three1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.second_war_two_skip_rl4);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_two_skip_rl14);
                RelativeLayout fifty_rl = findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard4();
                        second_war_twoContinueTextPass4();
                    }
                }, 1000);
            }});
    }

    // Card 4 help click: hides two text views, spends one point of counter
    // and then waits for a click on the answer text.
    private void second_war_twoHelpClick4(TextView hideText1, TextView hideText2, TextView answerText,
            TextView hideText3, TextView text_top4, ImageView point4, TextView continue_text4,
            TextView answer_quasion4, RelativeLayout top14, RelativeLayout top24, RelativeLayout interestingFact4,
            TextView factText4, MotionLayout motionLayout4, View view) {

        // Question 4's containers; also used inside the nested listeners below.
        RelativeLayout skip_rl = findViewById(R.id.second_war_two_skip_rl4);
        RelativeLayout skip_rl1 = findViewById(R.id.second_war_two_skip_rl14);
        RelativeLayout fiftyXfifty_rl4 = findViewById(R.id.second_war_two_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.second_war_two_fiftyXfifty_Rl14);

        // With the balance below 1 only the dialog opens; nothing hides and answerText keeps this
        // listener.
        if (counter < 1){
            startActivity(intentDialog);
        } else {
            // Hides cards 24 and 34 (hideText1 and hideText2).
            hideText1.setVisibility(View.INVISIBLE);
            hideText2.setVisibility(View.INVISIBLE);
            // Example: 2 becomes 1 and is saved, with no dialog. 1 becomes 0, is saved, and the
            // dialog opens.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1){
                startActivity(intentDialog);
            }
            // answerText is the fifty-fifty button itself; the new listener handles the second
            // press.
            answerText.setOnClickListener(v -> {

                // The second press charges nothing; it only swaps containers when the balance is
                // below 1.
                if (counter < 1){
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }

                // Hides card 44, leaving card 14 (text_top4) as the only choice, then marks it
                // green.
                hideText3.setVisibility(View.INVISIBLE);
                text_top4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                text_top4.setBackgroundColor(getColor(R.color.green1));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // Shared by the 1000 ms step and the 500 ms step inside the continue listener.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    second_war_twoanimCard4();
                    // After animCard4 runs, the continue text gets this listener, which replaces
                    // any earlier one.
                    continue_text4.setOnClickListener(v1 -> {
                        if (counter < 1){
                            skip_rl.setVisibility(View.GONE);
                            fiftyXfifty_rl4.setVisibility(View.GONE);
                            skip_rl1.setVisibility(View.VISIBLE);
                            fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                        }
                        answer_quasion4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                        top14.setVisibility(View.VISIBLE);
                        top24.setVisibility(View.VISIBLE);
                        interestingFact4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                        continue_text4.setVisibility(View.INVISIBLE);
                        interestingFact4.setVisibility(View.INVISIBLE);
                        // factText4 is the correct-answer text; colour 0 makes it transparent.
                        factText4.setTextColor(0);
                        // rest3, then like3 after 500 ms, the same end state as a correct pick.
                        motionLayout4.transitionToState(R.id.second_war_two_rest3);
                        handler.postDelayed(() -> motionLayout4.transitionToState(R.id.second_war_two_like3), 500);
                    });
                }, 1000);
            });
        }
    }

    /**
     * Shows question 4's answer panel and wires question 5.
     */
    private void second_war_twoanimCard4() {

        MotionLayout motionLayout4 = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout top14 = findViewById(R.id.second_war_two_iv1114);
        RelativeLayout top24 = findViewById(R.id.second_war_two_iv4);
        TextView answer_quasion4 = findViewById(R.id.second_war_two_answer_quasion4);
        TextView continue_text4 = findViewById(R.id.second_war_two_continue_text4);
        TextView correct_answer4 = findViewById(R.id.second_war_two_correct_answer4);
        RelativeLayout interestingFact4 = findViewById(R.id.second_war_two_interesting_fact4);

        // Question 4's answer state is second_war_two_answer3.
        motionLayout4.transitionToState(R.id.second_war_two_answer3);
        answer_quasion4.startAnimation(AnimationUtils.loadAnimation(this , R.anim.text_up));
        // 30 to 14 sp over 400 ms. At 300 ms the fraction is about 0.854, giving about 16.3 sp.
        ValueAnimator textSize = ValueAnimator.ofFloat(30, 14);
        textSize.setDuration(400);
        textSize.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion4.setTextSize(animatedValue);
            }
        });
        textSize.start();

        correct_answer4.setVisibility(View.VISIBLE);

        correct_answer4.startAnimation(AnimationUtils.loadAnimation(this , R.anim.continue_alpha));
        // The overlays iv1114 and iv4 hide while the answer panel shows.
        top14.setVisibility(View.INVISIBLE);
        top24.setVisibility(View.INVISIBLE);

        continue_text4.startAnimation(AnimationUtils.loadAnimation(this , R.anim.continue_alpha));
        continue_text4.setVisibility(View.VISIBLE);

        interestingFact4.startAnimation(AnimationUtils.loadAnimation(this , R.anim.continue_alpha));
        interestingFact4.setVisibility(View.VISIBLE);

        // Wires question 5's cards, share button and skip button.
        second_war_twoCard5();
        second_war_twoScreen5();
        second_war_twoSkip5();

    }

    /**
     * Share button for question 5; same capture and share steps as the other questions.
     */
    private void second_war_twoScreen5() {
        ImageView img_screen5 = findViewById(R.id.second_war_two_img_screen);
        TextView screen5 = findViewById(R.id.second_war_two_screen5);
        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_screen5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this , R.anim.screen_anim));
                MotionLayout motionLayout5 = findViewById(R.id.second_war_two_motionLayout);
                ImageView img5 = findViewById(R.id.second_war_two_img111);
                // Bitmap sized from the MotionLayout at click time.
                Bitmap bitmap = Bitmap.createBitmap(
                        motionLayout5.getWidth(),
                        motionLayout5.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout5.draw(canvas);
                img5.setImageBitmap(bitmap);
                try{
                    // getExternalCacheDir is app-specific external storage, which needs no storage
                    // permission from API 19 on.
                    File path = getApplicationContext().getExternalCacheDir();
                    File file = new File(path,  File.separator + "hello, help with the question.jpeg");

                    try (FileOutputStream os = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        os.flush();
                    }

                    // Readable for all users, on top of the URI grant.
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file ));

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Installed after a wrong pick on question 5. It uses iv1115, iv5 and the other views with ids
     * ending in 5, and ends in second_war_two_pass4. The local names end in 4, but the views
     * belong to question 5.
     */
    private void second_war_twoContinueTextPass5() {
        MotionLayout motionLayout4 = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout top14 = findViewById(R.id.second_war_two_iv1115);
        RelativeLayout top24 = findViewById(R.id.second_war_two_iv5);
        TextView answer_quasion4 = findViewById(R.id.second_war_two_answer_quasion5);
        TextView continue_text4 = findViewById(R.id.second_war_two_continue_text5);
        RelativeLayout interestingFact4 = findViewById(R.id.second_war_two_interesting_fact5);

        continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                top14.setVisibility(View.VISIBLE);
                top24.setVisibility(View.VISIBLE);
                interestingFact4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text4.setVisibility(View.INVISIBLE);
                interestingFact4.setVisibility(View.INVISIBLE);
                // rest4, then pass4 after 500 ms.
                motionLayout4.transitionToState(R.id.second_war_two_rest4);

                new Handler().postDelayed(() -> {
                    motionLayout4.transitionToState(R.id.second_war_two_pass4);
                },500);
            }
        });
    }

    /**
     * Like ending for question 5, reaching second_war_two_like4 after rest4.
     */
    private void second_war_twoContinueTextLike5() {
        MotionLayout motionLayout4 = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout top14 = findViewById(R.id.second_war_two_iv1115);
        RelativeLayout top24 = findViewById(R.id.second_war_two_iv5);
        TextView answer_quasion4 = findViewById(R.id.second_war_two_answer_quasion5);
        TextView continue_text4 = findViewById(R.id.second_war_two_continue_text5);
        RelativeLayout interestingFact4 = findViewById(R.id.second_war_two_interesting_fact5);

        continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                top14.setVisibility(View.VISIBLE);
                top24.setVisibility(View.VISIBLE);
                interestingFact4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text4.setVisibility(View.INVISIBLE);
                interestingFact4.setVisibility(View.INVISIBLE);
                motionLayout4.transitionToState(R.id.second_war_two_rest4);

                new Handler().postDelayed(() -> {
                    motionLayout4.transitionToState(R.id.second_war_two_like4);
                },500);
            }
        });
    }

    /**
     * Skip for question 5. The card marked correct is textTopCard45 (text_top5). Containers:
     * skip_rl5 and fiftyXfifty_Rl5, with skip_rl15 and fiftyXfifty_Rl15 as alternates.
     */
    private void second_war_twoSkip5() {
        TextView skip5 = findViewById(R.id.second_war_two_skip5);
        TextView text_top5 = findViewById(R.id.second_war_two_textTopCard45);
        ImageView point55 = findViewById(R.id.second_war_two_point5);
        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl = findViewById(R.id.second_war_two_skip_rl5);
                RelativeLayout skip_rl1 = findViewById(R.id.second_war_two_skip_rl15);
                // fiftyXfifty_rl4 holds fiftyXfifty_Rl5, and fiftyXfifty_rl5 holds the alternate
                // fiftyXfifty_Rl15.
                RelativeLayout fiftyXfifty_rl4 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_rl5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);
                // Below 1: dialog, then return, with nothing spent.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and cards 15, 25, 35 and 45.
                skip5.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard15).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard25).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard35).setEnabled(false);
                text_top5.setEnabled(false);
                // Example: counter 2 becomes 1, and no swap follows.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter );
                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl4.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl5.setVisibility(View.VISIBLE);
                }
                // Green marking of card 45, with no sound.
                text_top5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this , R.anim.press_red));
                text_top5.setBackgroundColor(getColor(R.color.green1));
                point55.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // animCard5, then the like handler.
                new Handler().postDelayed(() -> {
                    second_war_twoanimCard5();
                    second_war_twoContinueTextLike5();
                },1000);
            }
        });
    }

    /**
     * Wires question 5. The variable names do not match the ids: textTopCard2 is textTopCard45,
     * the correct card, while textTopCard1, 3 and 4 are 15, 35 and 25. skipText is the fifty-fifty
     * button.
     */
    private void second_war_twoCard5() {
        TextView textTopCard1 = findViewById(R.id.second_war_two_textTopCard15);

        TextView textTopCard2 = findViewById(R.id.second_war_two_textTopCard45);

        TextView textTopCard3 = findViewById(R.id.second_war_two_textTopCard35);

        TextView textTopCard4 = findViewById(R.id.second_war_two_textTopCard25);

        TextView skipText = findViewById(R.id.second_war_two_fiftyXfifty5);

        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.second_war_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.second_war_two_iv5);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text5);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact5);
        ImageView point = findViewById(R.id.second_war_two_point5);
        // Question 5's answer panel stays hidden until animCard5.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        //Fifty X Fifty: the first press hides two wrong answers, the second one shows the right answer
        skipText.setOnClickListener(view -> {

            // Question 5's containers, used in the nested listeners below.
            RelativeLayout skip_rl5 = findViewById(R.id.second_war_two_skip_rl5);
            RelativeLayout skip_rl15 = findViewById(R.id.second_war_two_skip_rl15);
            RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
            RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);

            // With no balance nothing is hidden or charged and this listener stays in place, so
            // every further press lands here again.
            if(counter < 1) {
                startActivity(intentDialog);

            } else {
                // Hides cards 15 and 35; card 25 waits for the second press.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 1 goes to 0 and is saved; the dialog opens just below.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                if(counter<1){
                    startActivity(intentDialog);
                }

                // The second press replaces the listener again and charges nothing.
                skipText.setOnClickListener(view1 -> {

                    // Swap when the balance is still under 1.
                    if(counter<1){
                        skip_rl5.setVisibility(View.GONE);
                        fiftyXfifty_Rl5.setVisibility(View.GONE);
                        skip_rl15.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }

                    // Hides card 25, the last wrong one.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    //Animation like
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Shared by the 1000 ms step and the 500 ms continue step.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        second_war_twoanimCard5();
                        // Replaces question 5's continue listener with this fifty-fifty ending.
                        continue_text.setOnClickListener(view2 -> {

                            if(counter<1){
                                skip_rl5.setVisibility(View.GONE);
                                fiftyXfifty_Rl5.setVisibility(View.GONE);
                                skip_rl15.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.text_up_retern));
                            iv1115.setVisibility(View.VISIBLE);
                            iv5.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            //hide text correct answer
                            correct_answer.setTextColor(0);

                            // The hidden answer text comes from color 0, which is fully
                            // transparent ARGB, so layout is kept. The card goes to rest4, then to
                            // like4 after 500 ms, so a 50/50 answer ends in the like state.
                            motionLayout.transitionToState(R.id.second_war_two_rest4);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    motionLayout.transitionToState(R.id.second_war_two_like4);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // finalTextTopCard is a second name for textTopCard1; the handlers below use either name
        // for the same view.
        TextView finalTextTopCard = textTopCard1;
        // Wrong card 15.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Incorrect sound if enabled. The path goes on whatever counter holds.
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                // Card 45 turns green next to the red pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                finalTextTopCard.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                finalTextTopCard.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.second_war_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.second_war_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);

                // Charged when positive; 0 stays 0 and still opens the dialog below.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }

                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                // Pass ending for question 5 after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard5();
                        second_war_twoContinueTextPass5();
                    }
                },1000);

            }

        });
        TextView finalTextTopCard2 = textTopCard2;
        // Correct card 45. Free at 1 or more; below 1 only the dialog opens, and nothing is
        // disabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sound_correct == 1){
                    MusicService.correct();
                }

                if(counter < 1) {
                    startActivity(intentDialog);
                } else {
                    finalTextTopCard.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Like ending: animCard5, then the like continue handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard5();
                            second_war_twoContinueTextLike5();
                        }
                    },1000);

                }
            }

        });
        TextView finalTextTopCard1 = textTopCard1;
        // Wrong card 35. finalTextTopCard1 and finalTextTopCard2 are the views textTopCard1 and
        // textTopCard2.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                finalTextTopCard1.setEnabled(false);
                finalTextTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                finalTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.second_war_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.second_war_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);
                // Guarded decrement and save.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard5();
                        second_war_twoContinueTextPass5();
                    }
                },1000);

            }

        });
        TextView finalTextTopCard3 = textTopCard3;
        // Wrong card 25. finalTextTopCard3 is textTopCard3 (id 35).
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sound_correct == 1){
                    MusicService.incorrect();
                }

                finalTextTopCard.setEnabled(false);
                finalTextTopCard2.setEnabled(false);
                finalTextTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                finalTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = findViewById(R.id.second_war_two_skip_rl5);
                RelativeLayout skip_rl15 = findViewById(R.id.second_war_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = findViewById(R.id.second_war_two_fiftyXfifty_Rl15);

                // Guarded decrement; the dialog and swap follow for a result under 1.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }

                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard5();
                        second_war_twoContinueTextPass5();
                    }
                },1000);

            }

        });

    }

    /**
     * Shows question 5's answer panel and wires question 6.
     */
    private void second_war_twoanimCard5() {
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.second_war_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.second_war_two_iv5);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text5);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact5);

        // Question 5's answer state is second_war_two_answer4.
        motionLayout.transitionToState(R.id.second_war_two_answer4);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.text_up));
        //FONT SIZE ANIMATION
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30,14);
        // Duration of the shrink. The size ends at 14 sp whatever the duration; only the speed
        // changes.
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        valueAnimator.start();

        // The correct-answer text fades in with continue_alpha.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha));

        // The overlays iv1115 and iv5 hide while the answer panel shows.
        iv1115.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Wires question 6's cards.
        second_war_twoCard6();

        // Question 6's share button.
        second_war_twoScreen6();

        // Question 6's skip button.
        second_war_twoSkip6();

    }

    /**
     * Installed after a wrong pick on question 6. It uses iv1116, iv6, answer_quasion6,
     * continue_text6 and interesting_fact6, and ends in second_war_two_pass5.
     */
    private void second_war_twoContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.second_war_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.second_war_two_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text6);
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //PASS
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.text_up_retern));
                iv1116.setVisibility(View.VISIBLE);
                iv6.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // rest5 now, pass5 after 500 ms.
                motionLayout.transitionToState(R.id.second_war_two_rest5);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_two_pass5), 500);
            }

        });

    }
    /**
     * Like ending for question 6, reaching second_war_two_like5. The correct card and the skip
     * install it.
     */
    private void second_war_twoContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.second_war_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.second_war_two_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text6);
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact6);

        continue_text.setOnClickListener(view -> {
            //LIKE
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.text_up_retern));
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            // Same two-stage move as the pass variant.
            motionLayout.transitionToState(R.id.second_war_two_rest5);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_two_like5), 500);
        });

    }

    /**
     * Skip for question 6. The card marked correct is textTopCard36, held as button. Containers:
     * skip_rl6 and fiftyXfifty_Rl6, with skip_rl16 and fiftyXfifty_Rl16 as alternates.
     */
    private void second_war_twoSkip6() {

        TextView second_war_twoSkip = findViewById(R.id.second_war_two_skip6);
        TextView button = findViewById(R.id.second_war_two_textTopCard36);
        ImageView second_war_two_point = findViewById(R.id.second_war_two_point6);

        second_war_twoSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                RelativeLayout second_war_two_skip_rl6 = findViewById(R.id.second_war_two_skip_rl6);
                RelativeLayout second_war_two_skip_rl16 = findViewById(R.id.second_war_two_skip_rl16);

                RelativeLayout second_war_two_fiftyXfifty_Rl6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
                RelativeLayout second_war_two_fiftyXfifty_Rl16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

                // With counter below 1, only the dialog opens and nothing is spent.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and cards 16, 26, 36 and 46 before spending.
                second_war_twoSkip.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard16).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard26).setEnabled(false);
                button.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard46).setEnabled(false);
                // Example: counter 3 becomes 2 and is saved.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // A result under 1 brings the dialog and the swap, and the skip still completes.
                if (counter < 1){
                    startActivity(intentDialog);
                    second_war_two_skip_rl6.setVisibility(View.GONE);
                    second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

                    second_war_two_skip_rl16.setVisibility(View.VISIBLE);
                    second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }

                // Green marking of card 36, with no sound.
                button.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                button.setBackgroundColor(getColor(R.color.green1));
                second_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms, animCard6 and then the like continue handler.
                new Handler().postDelayed(() -> {
                    second_war_twoanimCard6();
                    second_war_twoContinueTextLike6();

                }, 1000);

            }
        });

    }

    /**
     * Share button for question 6; same steps as the others.
     */
    private void second_war_twoScreen6() {

        ImageView second_war_two_img_screen = findViewById(R.id.second_war_two_img_screen);
        TextView button = findViewById(R.id.second_war_two_screen6);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                second_war_two_img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout layout = findViewById(R.id.second_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_two_img111);

                // Bitmap at the MotionLayout's size; at 1080 by 2340 that is 10,108,800 bytes.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {

                    // Same cache file name; the new screenshot replaces the old one.
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream  out = new FileOutputStream(mFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    }
                    mFile.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FileProvider URI for the file under the app's provider authority.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                    getApplicationContext(), "dorriria.game.firstapp.provider", mFile));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent,"Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Wires question 6. second (textTopCard36) is correct; first, thirdly and quartus (16, 26 and
     * 46) are wrong. Its fifty-fifty goes through onCard6FiftyFiftyClick, onCard6Answered and
     * onCard6Delayed.
     */
    private void second_war_twoCard6() {

        TextView first = findViewById(R.id.second_war_two_textTopCard16);
        TextView second = findViewById(R.id.second_war_two_textTopCard36);
        TextView thirdly = findViewById(R.id.second_war_two_textTopCard26);
        TextView quartus = findViewById(R.id.second_war_two_textTopCard46);

        // Question 6's fifty-fifty button.
        TextView button50 = findViewById(R.id.second_war_two_fiftyXfifty6);

       MotionLayout layout = findViewById(R.id.second_war_two_motionLayout);

        // getloger and getloger_tree are the overlays iv1116 and iv6.
        RelativeLayout getloger = findViewById(R.id.second_war_two_iv1116);
        RelativeLayout getloger_tree = findViewById(R.id.second_war_two_iv6);

        TextView answer_question = findViewById(R.id.second_war_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact6);

        ImageView second_war_two_point = findViewById(R.id.second_war_two_point6);

        // Question 6's answer panel starts hidden.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // first and thirdly are hidden on the first press and quartus on the second; second is
        // marked green.
        button50.setOnClickListener(v -> onCard6FiftyFiftyClick(first, thirdly, button50, quartus, second,
                second_war_two_point, continue_text, answer_question, getloger, getloger_tree, interesting_fact,
                correct_answer, layout, v));

        // Despite the name correct_ans, this listener handles wrong card 16 (first): red mark,
        // incorrect sound and the pass ending.
        View.OnClickListener correct_ans = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Incorrect sound when enabled; no balance check comes before the rest of the
                // handler.
                if (sound_correct == 1){
                    MusicService.incorrect();
                }

                first.setEnabled(false);
                second.setEnabled(false);
                thirdly.setEnabled(false);
                quartus.setEnabled(false);

                first.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // Card 36 turns green next to the red pick.
                second.setBackgroundColor(getColor(R.color.green1));

                first.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                first.setBackgroundColor(getColor(R.color.red));
                second_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout second_war_two_skip_rl6 = findViewById(R.id.second_war_two_skip_rl6);
                RelativeLayout second_war_two_skip_rl16 = findViewById(R.id.second_war_two_skip_rl16);

                RelativeLayout second_war_two_fiftyXfifty_Rl6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
                RelativeLayout second_war_two_fiftyXfifty_Rl16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

                // Charged only when positive.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Under 1: the dialog opens and question 6's containers swap.
                if (counter < 1){
                    startActivity(intentDialog);
                    second_war_two_skip_rl6.setVisibility(View.GONE);
                    second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

                    second_war_two_skip_rl16.setVisibility(View.VISIBLE);
                    second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }

                // Pass ending for question 6 after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard6();
                        second_war_twoContinueTextPass6();

                    }
                }, 1000);

            }
        };

        first.setOnClickListener(correct_ans);

        // Correct card 36. Free at 1 or more; below 1 only the dialog opens, and the cards stay
        // enabled.
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1){
                    MusicService.correct();

                }

                if (counter < 1){
                    startActivity(intentDialog);
                } else {

                    first.setEnabled(false);
                    second.setEnabled(false);
                    thirdly.setEnabled(false);
                    quartus.setEnabled(false);

                    second.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    second.setBackgroundColor(getColor(R.color.green1));
                    second_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Like ending for question 6.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard6();
                            second_war_twoContinueTextLike6();
                        }
                    }, 1000);

                }

            }
        }); // good

        // Wrong card 26 (thirdly). Same steps, with thirdly turning red.
        thirdly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1){
                    MusicService.incorrect();

                }

                first.setEnabled(false);
                second.setEnabled(false);
                thirdly.setEnabled(false);
                quartus.setEnabled(false);

                thirdly.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second.setBackgroundColor(getColor(R.color.green1));

                thirdly.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                thirdly.setBackgroundColor(getColor(R.color.red));
                second_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout second_war_two_skip_rl6 = findViewById(R.id.second_war_two_skip_rl6);
                RelativeLayout second_war_two_skip_rl16 = findViewById(R.id.second_war_two_skip_rl16);

                RelativeLayout second_war_two_fiftyXfifty_Rl6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
                RelativeLayout second_war_two_fiftyXfifty_Rl16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

                // Guarded decrement and save.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);

                    second_war_two_skip_rl6.setVisibility(View.GONE);
                    second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

                    second_war_two_skip_rl16.setVisibility(View.VISIBLE);
                    second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard6();
                        second_war_twoContinueTextPass6();
                    }
                }, 1000);

            }
        }); // bad

        // Wrong card 46 (quartus). Same steps, with quartus turning red.
        quartus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1){
                    MusicService.incorrect();

                }

                first.setEnabled(false);
                second.setEnabled(false);
                thirdly.setEnabled(false);
                quartus.setEnabled(false);

                quartus.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                second.setBackgroundColor(getColor(R.color.green1));

                quartus.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                quartus.setBackgroundColor(getColor(R.color.red));
                second_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout second_war_two_skip_rl6 = findViewById(R.id.second_war_two_skip_rl6);
                RelativeLayout second_war_two_skip_rl16 = findViewById(R.id.second_war_two_skip_rl16);

                RelativeLayout second_war_two_fiftyXfifty_Rl6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
                RelativeLayout second_war_two_fiftyXfifty_Rl16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

                // Guarded decrement and save.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);

                    second_war_two_skip_rl6.setVisibility(View.GONE);
                    second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

                    second_war_two_skip_rl16.setVisibility(View.VISIBLE);
                    second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard6();
                        second_war_twoContinueTextPass6();
                    }
                }, 1000);

            }
        }); // bad

    }

    // 50/50: hides two wrong answers; the next press of the button reveals the right one
    public void onCard6FiftyFiftyClick(TextView first, TextView thirdly, TextView button50, TextView quartus,
            TextView second, ImageView second_war_two_point, TextView continue_text, TextView answer_quasion,
            RelativeLayout getloger, RelativeLayout getloger_tree, RelativeLayout interesting_fact,
            TextView correct_answer, MotionLayout layout, View it) {

        // Question 6's containers, passed on to the second-press handler.
        RelativeLayout second_war_two_skip_rl6 = findViewById(R.id.second_war_two_skip_rl6);
        RelativeLayout second_war_two_skip_rl16 = findViewById(R.id.second_war_two_skip_rl16);

        RelativeLayout second_war_two_fiftyXfifty_Rl6 = findViewById(R.id.second_war_two_fiftyXfifty_Rl6);
        RelativeLayout second_war_two_fiftyXfifty_Rl16 = findViewById(R.id.second_war_two_fiftyXfifty_Rl16);

        // Below 1 only the dialog opens, and the button keeps this listener.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Hides cards 16 and 26.
            first.setVisibility(View.INVISIBLE);
            thirdly.setVisibility(View.INVISIBLE);

            // Example: counter 2 becomes 1 and is saved, with no dialog.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);

            }
            // Replaces the listener so that the next press goes to onCard6Answered and costs
            // nothing.
            button50.setOnClickListener(view12 -> onCard6Answered(second_war_two_skip_rl6,
                    second_war_two_fiftyXfifty_Rl6, second_war_two_skip_rl16, second_war_two_fiftyXfifty_Rl16,
                    quartus, second, second_war_two_point, continue_text, answer_quasion, getloger, getloger_tree,
                    interesting_fact, correct_answer, layout, view12));
        }

    }

    /**
     * Second press of question 6's fifty-fifty. It swaps the containers if needed, hides card 46,
     * marks card 36 green, and 1000 ms later hands over to onCard6Delayed.
     */
    public void onCard6Answered(RelativeLayout second_war_two_skip_rl6, RelativeLayout second_war_two_fiftyXfifty_Rl6, RelativeLayout second_war_two_skip_rl16, RelativeLayout second_war_two_fiftyXfifty_Rl16, TextView quartus, TextView second, ImageView second_war_two_point6, TextView continue_text, TextView answer_quasion, RelativeLayout getloger, RelativeLayout getloger_tree, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout layout, View passedParam) {
        // Swap only when the balance is below 1; nothing is charged here.
        if (counter < 1) {
            second_war_two_skip_rl6.setVisibility(View.GONE);
            second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

            second_war_two_skip_rl16.setVisibility(View.VISIBLE);
            second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

        }

        // Hides card 46; the cards left visible stay enabled.
        quartus.setVisibility(View.INVISIBLE);
        second.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
        second.setBackgroundColor(getColor(R.color.green1));
        second_war_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // The handler is shared with onCard6Delayed for its 500 ms step.
        Handler handler = new Handler();
        handler.postDelayed(() -> onCard6Delayed(continue_text, second_war_two_skip_rl6,
                second_war_two_fiftyXfifty_Rl6, second_war_two_skip_rl16, second_war_two_fiftyXfifty_Rl16,
                answer_quasion, getloger, getloger_tree, interesting_fact, correct_answer, layout, handler), 1000);
    }

    /**
     * "it" is the continue text. Its listener undoes the answer state of card 6 and runs the
     * layout from rest5 on to like5.
     */
    public void onCard6Delayed(TextView it, RelativeLayout second_war_two_skip_rl6, RelativeLayout second_war_two_fiftyXfifty_Rl6, RelativeLayout second_war_two_skip_rl16, RelativeLayout second_war_two_fiftyXfifty_Rl16, TextView answer_quasion, RelativeLayout getloger, RelativeLayout getloger_tree, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout layout, Handler handler) {

        // animCard6 runs first and wires question 7; the continue listener is set after it.
        second_war_twoanimCard6();

        it.setOnClickListener(view6 -> {

            // The swap is checked again at continue time.
            if (counter < 1) {
                second_war_two_skip_rl6.setVisibility(View.GONE);
                second_war_two_fiftyXfifty_Rl6.setVisibility(View.GONE);

                second_war_two_skip_rl16.setVisibility(View.VISIBLE);
                second_war_two_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

            }

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            getloger.setVisibility(View.VISIBLE);
            getloger_tree.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

            it.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Colour 0 hides the correct-answer text while keeping its space.
            correct_answer.setTextColor(0);

            // Stepping through rest5 and then, 500 ms later, like5 gives a two-stage move
            // instead of one jump.
            layout.transitionToState(R.id.second_war_two_rest5);

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    layout.transitionToState(R.id.second_war_two_like5);
                }
            }, 500);
        });

    }

    /**
     * Shows question 6's answer panel and wires question 7.
     */
    private void second_war_twoanimCard6() {

        MotionLayout layout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout getloger = findViewById(R.id.second_war_two_iv1116);
        RelativeLayout getloger_tree = findViewById(R.id.second_war_two_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_two_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_two_interesting_fact6);

        // Question 6's answer state is second_war_two_answer5.
        layout.transitionToState(R.id.second_war_two_answer5);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up));

        // 30 to 14 sp over 400 ms, the same curve as questions 1, 2, 4 and 5.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        // The overlays iv1116 and iv6 hide while the panel shows.
        getloger.setVisibility(View.INVISIBLE);
        getloger_tree.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        interesting_fact.setVisibility(View.VISIBLE);

        // Wires question 7's cards, share button and skip button.
        second_war_twoCard7();
        second_war_twoScreen7();
        second_war_twoSkip7();

    }

    /**
     * Wires question 7. textTopCard2 (textTopCard27) is correct; textTopCard, textTopCard3 and
     * textTopCard4 (17, 37 and 47) are wrong. Its fifty-fifty chain runs onFiftyFiftyClicked,
     * onCorrectAnswerDelayed and onNextCardReady.
     */
    private void second_war_twoCard7() {
        final TextView textTopCard = findViewById(R.id.second_war_two_textTopCard17);
        final TextView textTopCard2 = findViewById(R.id.second_war_two_textTopCard27); //correct answer
        final TextView textTopCard3 = findViewById(R.id.second_war_two_textTopCard37);
        final TextView textTopCard4 = findViewById(R.id.second_war_two_textTopCard47);
// кнопки
        final TextView fiftyXfifty = findViewById(R.id.second_war_two_fiftyXfifty7); // кнопка пятьдесят на пятьдесят

        final MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        // relativeLayout and relativeLayout1 are the overlays iv1117 and iv7.
        final RelativeLayout relativeLayout = findViewById(R.id.second_war_two_iv1117);
        final RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_iv7);
        final TextView quasion_change = findViewById(R.id.second_war_two_answer_quasion7);
        final TextView continue_text = findViewById(R.id.second_war_two_continue_text7);
        final TextView correct_answer = findViewById(R.id.second_war_two_correct_answer7); // correct answer
        final RelativeLayout interest_fact = findViewById(R.id.second_war_two_interesting_fact7);
        final ImageView point7 = findViewById(R.id.second_war_two_point7);
        // Question 7's answer panel starts hidden.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interest_fact.setVisibility(View.INVISIBLE);
        //fifty-fifty button
        fiftyXfifty.setOnClickListener(
                v ->
                {
                    // Argument order matters: textTopCard and textTopCard3 are hidden first,
                    // textTopCard4 last, and textTopCard2 is marked green. quasion_change is the
                    // question text and comes before continue_text; point7 arrives as point4.
                    onFiftyFiftyClicked(
                            textTopCard,
                            textTopCard3,
                            fiftyXfifty,
                            textTopCard4,
                            textTopCard2,
                            point7,
                            quasion_change,
                            continue_text,
                            relativeLayout,
                            relativeLayout1,
                            interest_fact,
                            correct_answer,
                            motionLayout,
                            v
                    );
                }
        );

        //card 1 uncorrect
        textTopCard.setOnClickListener(v -> {
            // Wrong card 17: incorrect sound when enabled.
            if (sound_correct == 1) {
                //sound incorrect
                MusicService.incorrect();
            }
            // All four of question 7's cards are disabled for the rest of the question.
            textTopCard.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            Animation animationCard = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
            textTopCard.startAnimation(animationCard);
            // Card 27 turns green next to the red pick.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // relativeLayout2 and relativeLayout4 are the normal skip and fifty-fifty containers;
            // relativeLayout3 and relativeLayout5 are the alternates.
            RelativeLayout relativeLayout2 = findViewById(R.id.second_war_two_skip_rl7);
            RelativeLayout relativeLayout3 = findViewById(R.id.second_war_two_skip_rl17);
            RelativeLayout relativeLayout4 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
            RelativeLayout relativeLayout5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);
            // Charged when positive; 0 stays 0.
            if (counter > 0)
            {
                counter--;
                // save to shSred preference
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }

            // Under 1: dialog and swap.
            if (counter < 1) {
                startActivity(intentDialog);
                relativeLayout2.setVisibility(View.GONE);
                relativeLayout4.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.VISIBLE);
                relativeLayout5.setVisibility(View.VISIBLE);
            }

            // Pass ending after 1000 ms.
            final Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                second_war_twoanimCard7();
                second_war_twoContinueTextPass7();

            }, 1000);

        });

        //card 2 correct

        textTopCard2.setOnClickListener(new View.OnClickListener()
        {

            // Correct card 27.
            @Override
            public void onClick(View v)
            {
                if (sound_correct == 1)
                {
                    //sound correct
                    MusicService.correct();
                }
                // Below 1 only the dialog opens, and the cards stay enabled.
                if (counter < 1)
                {
                    startActivity(intentDialog);

                } else
                {
                    textTopCard.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation animationCard = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(animationCard);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    ///////////////////переход

                    final Handler handler1 = new Handler();
                    // Like ending: animCard7, then the like continue handler.
                    handler1.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {

                            second_war_twoanimCard7();
                            second_war_twoContinueTextLike7();

                        }
                    }, 1000);
                }

            }
        });

        //card 3 uncorrect
        textTopCard3.setOnClickListener(new View.OnClickListener()
        {

            // Wrong card 37. Same steps, with textTopCard3 turning red.
            @Override
            public void onClick(View v)
            {
                if (sound_correct == 1)
                {
                    //sound incorrect
                    MusicService.incorrect();
                }
                textTopCard.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animationCard = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animationCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point7.setImageResource(R.drawable.style_points_history_of_our_era_red);

////////////////////////////пропустить вопрос///////////////////////////////////

                RelativeLayout relativeLayout = findViewById(R.id.second_war_two_skip_rl7);
                // Inside this anonymous class, relativeLayout and relativeLayout2 are the normal
                // containers and relativeLayout1 and relativeLayout3 the alternates. These locals
                // hide the outer overlay variables of the same names.
                RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_skip_rl17);
                RelativeLayout relativeLayout2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout3 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);

                // Guarded decrement and save.
                if (counter > 0)
                {
                    counter--;
                    // save to shSred preference
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }

                if (counter < 1)
                {
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    relativeLayout1.setVisibility(View.VISIBLE);
                    relativeLayout3.setVisibility(View.VISIBLE);
                }
                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        second_war_twoanimCard7();
                        second_war_twoContinueTextPass7();

                    }
                }, 1000);
            }
        });

        //card 4 uncorrect
        textTopCard4.setOnClickListener(v ->
        {
            // Wrong card 47 (textTopCard4), written as a lambda.
            if (sound_correct == 1)
            {
                //sound incorrect
                MusicService.incorrect();
            }
            textTopCard.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            Animation animationCard = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
            textTopCard4.startAnimation(animationCard);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);

////////////////////////////пропустить вопрос///////////////////////////////////

            RelativeLayout relativeLayout2 = findViewById(R.id.second_war_two_skip_rl7);
            RelativeLayout relativeLayout3 = findViewById(R.id.second_war_two_skip_rl17);
            RelativeLayout relativeLayout4 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
            RelativeLayout relativeLayout5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);
            // Guarded decrement and save.
            if (counter > 0)
            {
                counter--;
                // save to shSred preference
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }

            if (counter < 1)
            {
                startActivity(intentDialog);
                relativeLayout2.setVisibility(View.GONE);
                relativeLayout4.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.VISIBLE);
                relativeLayout5.setVisibility(View.VISIBLE);
            }
            final Handler handler1 = new Handler();
            handler1.postDelayed(() ->
            {
                second_war_twoanimCard7();
                second_war_twoContinueTextPass7();

            }, 1000);
        });

    }

    // Это метод по обработке нажатия кнопки меняет интерфес и отправляет пользователю намерение
    public void onFiftyFiftyClicked(TextView textTopCard, TextView textCard3, TextView fiftyXfifty , TextView textCard4 , TextView textTopCard2, ImageView point4, TextView quasion_change, TextView continue_text, RelativeLayout relativeLayout, RelativeLayout relativeLayout1, RelativeLayout interest_fact, TextView correct_answer, MotionLayout motionLayout, View v1)
    {
        //////////////////////////////кнопка 50 на 50/////////////////////////
        RelativeLayout relativeLayout2 = findViewById(R.id.second_war_two_skip_rl7);
        // Question 7's containers, handed to the second-press handler.
        RelativeLayout relativeLayout3 = findViewById(R.id.second_war_two_skip_rl17);
        RelativeLayout relativeLayout4 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
        RelativeLayout relativeLayout5 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);

        // Cards 1 and 3 are hidden on the first press only when a unit is spent.
        if (counter < 1)
        {
            startActivity(intentDialog);
        } else {
            // Hides cards 17 and 37.
            textTopCard.setVisibility(View.INVISIBLE);
            textCard3.setVisibility(View.INVISIBLE);
            // Example: counter 1 becomes 0 and is saved, and the dialog opens just below.
            counter--;
            // save to shSred preference
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // the next press of the fifty-fifty button hides card 4 and shows the correct answer
            fiftyXfifty.setOnClickListener(v -> onCorrectAnswerDelayed(
                    relativeLayout2,
                    relativeLayout4,
                    relativeLayout3,
                    relativeLayout5,
                    textCard4,
                    textTopCard2,
                    point4,
                    continue_text,
                    quasion_change,
                    relativeLayout,
                    relativeLayout1,
                    interest_fact,
                    correct_answer,
                    motionLayout,
                    v
            ));

        }
    }

    // Метод описываеющий действие при правильном ответи
    public void onCorrectAnswerDelayed(RelativeLayout relativeLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continue_text, TextView quasion_change, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout interest_fact, TextView correct_answer, MotionLayout motionLayout, View v1)
    {
        // Here relativeLayout is the normal skip container and relativeLayout1 the normal
        // fifty-fifty container; relativeLayout2 and relativeLayout3 are the alternates. This
        // press swaps them if needed and charges nothing.
        if (counter < 1) {
            relativeLayout.setVisibility(View.GONE);
            relativeLayout1.setVisibility(View.GONE);
            relativeLayout2.setVisibility(View.VISIBLE);
            relativeLayout3.setVisibility(View.VISIBLE);
        }
        // Hides card 47, the last wrong one.
        textTopCard4.setVisibility(View.INVISIBLE);
        Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
        textTopCard2.startAnimation(animation);
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // Shared handler for the 1000 ms step and the 500 ms step.
        final Handler handler = new Handler();
        handler.postDelayed(() -> onNextCardReady(
                continue_text,
                relativeLayout,
                relativeLayout1,
                relativeLayout2,
                relativeLayout3,
                quasion_change,
                relativeLayout4,
                relativeLayout5,
                interest_fact,
                correct_answer,
                motionLayout,
                handler
        ), 1000);
    }

    // Этот метод обрабатывает нажатие на кнопку "Далее"
    public void onNextCardReady(TextView continue_text, RelativeLayout relativeLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView quasion_change, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout interest_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler)
    {
        // animCard7 runs first and wires question 8 before the continue listener is set.
        second_war_twoanimCard7();

        // Replaces question 7's continue listener with this fifty-fifty ending.
        continue_text.setOnClickListener(v3 -> {

            if (counter < 1)
            {
                relativeLayout.setVisibility(View.GONE);
                relativeLayout1.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.VISIBLE);
                relativeLayout3.setVisibility(View.VISIBLE);
            }
            Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            quasion_change.startAnimation(animation);
            // relativeLayout4 and relativeLayout5 are the overlays iv1117 and iv7.
            relativeLayout4.setVisibility(View.VISIBLE);
            relativeLayout5.setVisibility(View.VISIBLE);

            Animation anim = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interest_fact.startAnimation(anim);
            continue_text.setVisibility(View.INVISIBLE);
            interest_fact.setVisibility(View.INVISIBLE);
            // Color.TRANSPARENT is 0, the same value other questions pass as a literal.
            correct_answer.setTextColor(Color.TRANSPARENT);

            // rest6 now, like6 after 500 ms.
            motionLayout.transitionToState(R.id.second_war_two_rest6);
            handler.postDelayed(() ->
            {
                motionLayout.transitionToState(R.id.second_war_two_like6);

            }, 500);

        });
    }

    /**
     * Shows question 7's answer panel and wires question 8.
     */
    private void second_war_twoanimCard7() {
        ValueAnimator valueAnimator;
        //анимация карточки текст
        final MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        final RelativeLayout relativeLayout = findViewById(R.id.second_war_two_iv1117);
        final RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_iv7);
        final TextView quasion_change = findViewById(R.id.second_war_two_answer_quasion7);
        final TextView continue_text = findViewById(R.id.second_war_two_continue_text7);
        final TextView correct_answer = findViewById(R.id.second_war_two_correct_answer7); // correct answer
        final RelativeLayout interest_fact = findViewById(R.id.second_war_two_interesting_fact7);
        // Question 7's answer state is second_war_two_answer6.
        motionLayout.transitionToState(R.id.second_war_two_answer6);
        Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up);
        quasion_change.startAnimation(animationText);
        //////////////////////////////анимация текста: размер уменьшается с 30 до 14 за 400 миллисекунд//////////////////////////////
        valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);

        valueAnimator.addUpdateListener(animation -> {
            // Cast to Float, then unboxed for setTextSize.
            Float float_num = (Float) animation.getAnimatedValue();
            quasion_change.setTextSize(float_num);
        });
        valueAnimator.start();
        //////////////////////////////анимация текста вопроса////////////////////////

        correct_answer.setVisibility(View.VISIBLE);
        Animation animationInterestFact = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        correct_answer.startAnimation(animationInterestFact);
        // The overlays iv1117 and iv7 hide while the panel shows.
        relativeLayout.setVisibility(View.INVISIBLE);
        relativeLayout1.setVisibility(View.INVISIBLE);
        Animation animationContinuePassText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        continue_text.startAnimation(animationContinuePassText);
        continue_text.setVisibility(View.VISIBLE);
        //////////////////////////////анимация кнопки продолжить тест////////////////////////

        ///////// анимация интересного факта///////////////////////////
        Animation interestFactAlpha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        interest_fact.startAnimation(interestFactAlpha);
        interest_fact.setVisibility(View.VISIBLE);

        /////////////////////////////скриншеркнуть экран и отпрвлвить друзьям/////////////////
        second_war_twoCard8();
        // Question 8's share button is wired between its cards and its skip button.
        second_war_twoScreen8();
        ////////////////////////////////пропустить вопрос//////////////////////////////////
        second_war_twoSkip8();

    }

    // Этот метод использует определенную картинку для создания скриншота.
// Сохраним его в приватное хранилище, получим URI, отправим пользователю интенцию для шеринга скриншота.
    private void second_war_twoScreen7() {
        //скрин экрана и отправка друзьям
        ImageView img_screen = findViewById(R.id.second_war_two_img_screen);
        // Question 7's share text. The animated view img_screen is the same one used by all ten
        // share buttons.
        TextView textView = findViewById(R.id.second_war_two_screen7);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animationScreen = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim);
                img_screen.startAnimation(animationScreen);
                MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_two_img111);
                // Bitmap at the current MotionLayout size, at 4 bytes per pixel.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas =new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try{
                    //Write file
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    // Readable for all users.
                    file.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI for the cache file; the read grant follows.
                    intent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    file
                            )
                    );
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent , "Share image via"));

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }

    // Кнопка "продолжить" после правильного ответа: возвращает вопрос на место и переходит к следующему слайду
    private void second_war_twoContinueTextLike7() {
        final MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout relativeLayout = findViewById(R.id.second_war_two_iv1117);
        RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_iv7);
        TextView quasion_change = findViewById(R.id.second_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text7);
        RelativeLayout interest_fact = findViewById(R.id.second_war_two_interesting_fact7);

        continue_text.setOnClickListener(v4 -> {
            Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            quasion_change.startAnimation(animationText);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout1.setVisibility(View.VISIBLE);
            Animation interestFactAlpha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interest_fact.startAnimation(interestFactAlpha);
            continue_text.setVisibility(View.INVISIBLE);
            interest_fact.setVisibility(View.INVISIBLE);

            // rest6, then like6 after 500 ms.
            motionLayout.transitionToState(R.id.second_war_two_rest6);
            final Handler handler1 = new Handler();
            handler1.postDelayed(() ->
            {
                motionLayout.transitionToState(R.id.second_war_two_like6);
            }, 500);

        });
    }

    // Кнопка "продолжить" после неправильного ответа: возвращает вопрос на место и переходит к следующему слайду
    private void second_war_twoContinueTextPass7() {
        final MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout relativeLayout = findViewById(R.id.second_war_two_iv1117);
        RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_iv7);
        TextView quasion_change = findViewById(R.id.second_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_two_continue_text7);
        RelativeLayout interest_fact = findViewById(R.id.second_war_two_interesting_fact7);
        continue_text.setOnClickListener(v4 -> {
            Animation animationText = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern);
            quasion_change.startAnimation(animationText);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout1.setVisibility(View.VISIBLE);
            Animation interestFactAlpha = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interest_fact.startAnimation(interestFactAlpha);
            continue_text.setVisibility(View.INVISIBLE);
            interest_fact.setVisibility(View.INVISIBLE);

            // rest6, then pass6 after 500 ms.
            motionLayout.transitionToState(R.id.second_war_two_rest6);
            final Handler handler1 = new Handler();
            handler1.postDelayed(() ->
            {
                motionLayout.transitionToState(R.id.second_war_two_pass6);
            }, 500);

        });
    }

    /**
     * Skip for question 7. The card marked correct is textTopCard27. skip_rl7 and fiftyXfifty_Rl7
     * are the normal containers; skip_rl17 and fiftyXfifty_Rl17 are the alternates.
     */
    private void second_war_twoSkip7() {
        //пропустить вопрос
        TextView skip7 = findViewById(R.id.second_war_two_skip7);
        final TextView textTopCard2 = findViewById(R.id.second_war_two_textTopCard27);
        final ImageView point7 = findViewById(R.id.second_war_two_point7);

        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout relativeLayout = findViewById(R.id.second_war_two_skip_rl7);
                RelativeLayout relativeLayout1 = findViewById(R.id.second_war_two_skip_rl17);
                RelativeLayout relativeLayout2 = findViewById(R.id.second_war_two_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout3 = findViewById(R.id.second_war_two_fiftyXfifty_Rl17);
                // With counter below 1, a press only opens the dialog and nothing is spent.
                if (counter < 1)
                {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and cards 17, 27, 37 and 47.
                skip7.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard17).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard37).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard47).setEnabled(false);
                // Example: counter 2 becomes 1, and no swap follows.
                counter--;
                // save to shSred preference
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                if (counter < 1)
                {
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    relativeLayout1.setVisibility(View.VISIBLE);
                    relativeLayout3.setVisibility(View.VISIBLE);
                }

                // Green marking of card 27, without a sound.
                Animation animationCard = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation(animationCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms, animCard7 and then the like handler.
                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard7();
                        second_war_twoContinueTextLike7();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Skip for question 8. The card marked correct is textTopCard48 (topCard2). Containers:
     * skip_rl8 and fiftyXfifty_Rl8, with skip_rl18 and fiftyXfifty_Rl18 as alternates.
     */
    private void second_war_twoSkip8() {

        TextView skip,topCard2;
        ImageView point;

        // The links to the text and image elements
        skip=findViewById(R.id.second_war_two_skip8);
        topCard2= findViewById(R.id.second_war_two_textTopCard48);
        point=findViewById(R.id.second_war_two_point8);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Links to other elements
                RelativeLayout mSkip_8 = findViewById(R.id.second_war_two_skip_rl8);
                RelativeLayout mSkip_18 = findViewById(R.id.second_war_two_skip_rl18);
                RelativeLayout mFiftyXTifty_8 = findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
                RelativeLayout mFiftyXTifty_18 = findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

                // Below 1: dialog only, then return.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and cards 18, 28, 38 and 48 before spending.
                skip.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard18).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard28).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard38).setEnabled(false);
                topCard2.setEnabled(false);
                //decreasing the value of the variable counter by 1 and saving the new value to memory
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    //running the dialog message
                    startActivity(intentDialog);
                    // change visibility from active to invisible for two other buttons and change to their place boots inactive
                    mSkip_8.setVisibility(View.GONE);
                    mFiftyXTifty_8.setVisibility(View.GONE);
                    mSkip_18.setVisibility(View.VISIBLE);
                    mFiftyXTifty_18.setVisibility(View.VISIBLE);
                }

                // green color for the correct answer and showing it
                topCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                //delay for showing the animation of other elements of the page
                Handler handler = new Handler();
                // animCard8, then the like continue handler.
                handler.postDelayed(() -> {
                    second_war_twoanimCard8();
                    second_war_twoContinueTextLike8();
                }, 1000);
            }
        });

    }

    //function of share button to other application
    private void second_war_twoScreen8() {

        // Share button for question 8.
        ImageView imgScreen;

        TextView screen=findViewById(R.id.second_war_two_screen8);
        imgScreen=findViewById(R.id.second_war_two_img_screen);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //the page reduction animation on which the click was made before sharing
                imgScreen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                // Links to elements MotionLayout and ImageView
                MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_two_img111);

                // Bitmap is created from the MotionLayout and assigned to the ImageView
                final Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                final Canvas canvas = new Canvas(bitmap);

                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                // Writes, marks readable and shares the same cache file as the other questions.
                try {
                    //find the directory to save the image in the device
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(mFile)) {
                        //the bitmap is written to the file as a jpeg
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        // flushing the buffered data to the file
                        fOut.flush();
                    }
                    mFile.setReadable(true,false);

                    // sharing the image file with the format jpg
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK goes on the share intent; the chooser wraps it.
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.
                            getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider",mFile));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");
                    startActivity(Intent.createChooser(share, "Share image via"));

                } catch (Exception e) {
                    //printing errors in the console log
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Wires question 8. topCard2 (textTopCard48) is correct; topCard1, topCard3 and topCard4 (18,
     * 38 and 28) are wrong. mOverlay_3 and mOverlay_9 are the overlays iv1118 and iv8.
     */
    private void second_war_twoCard8() {

        TextView topCard1,topCard2,topCard3,topCard4, mFiftyXFifty,
                mAnswerQuestion,mContinueText;

        RelativeLayout mOverlay_3,mOverlay_9,mInterestingFact;

        ImageView mPoint;

        // Links to elements
        mFiftyXFifty = findViewById(R.id.second_war_two_fiftyXfifty8);
        // topCard4 below holds textTopCard28, not 48; the fifty-fifty hides it last.
        topCard1= findViewById(R.id.second_war_two_textTopCard18);
        topCard2= findViewById(R.id.second_war_two_textTopCard48);
        topCard3= findViewById(R.id.second_war_two_textTopCard38);
        topCard4= findViewById(R.id.second_war_two_textTopCard28);
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        mOverlay_3 = findViewById(R.id.second_war_two_iv1118);
        mOverlay_9 = findViewById(R.id.second_war_two_iv8);
        mAnswerQuestion = findViewById(R.id.second_war_two_answer_quasion8);
        mContinueText = findViewById(R.id.second_war_two_continue_text8);
        TextView mCorrectAnswer =findViewById(R.id.second_war_two_correct_answer8);
        mInterestingFact = findViewById(R.id.second_war_two_interesting_fact8);
        mPoint =findViewById(R.id.second_war_two_point8);

        //turn off the current visibility of some elements
        mCorrectAnswer.setVisibility(View.INVISIBLE);
        mContinueText.setVisibility(View.INVISIBLE);
        mInterestingFact.setVisibility(View.INVISIBLE);

        //assigning a click listener to the FiftyXFifty text
        mFiftyXFifty.setOnClickListener(v -> {

            //links to the skip and FiftyXFifty button layouts
            RelativeLayout mSkip_8 = findViewById(R.id.second_war_two_skip_rl8);
            RelativeLayout mSkip_18 = findViewById(R.id.second_war_two_skip_rl18);
            RelativeLayout mFiftyXTifty_8 = findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
            RelativeLayout mFiftyXTifty_18 = findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

            //if the hint counter is less than 1, then we cannot use the FiftyXFifty hint,
            //we call the dialog message
            if(counter<1){
                //running the dialog message
                startActivity(intentDialog);
            }else{
                //hide two wrong answers
                topCard1.setVisibility(View.INVISIBLE);
                // Cards 1 and 3 are hidden only once a hint is spent. The second press later
                // hides card 4, leaving only the correct card 2.
                topCard3.setVisibility(View.INVISIBLE);

                // Example: counter 3 becomes 2 and is saved.
                counter--;
                //decreasing the value of the variable counter by 1 and saving the new value to memory
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    //running the dialog message
                    startActivity(intentDialog);
                }

                //assigning a listener to the FiftyXFifty text for its second press
                mFiftyXFifty.setOnClickListener(v1 -> {

                    // if the hint counter is less than 1,
                    //we change the visibility of fiftyXFifty and skip buttons as if they were pressed
                    if (counter < 1) {
                        // On the second press the containers swap if the balance is below 1; no
                        // charge.
                        mSkip_8.setVisibility(View.GONE);
                        mFiftyXTifty_8.setVisibility(View.GONE);
                        mSkip_18.setVisibility(View.VISIBLE);
                        mFiftyXTifty_18.setVisibility(View.VISIBLE);
                    }

                    //hide the last remaining incorrect answer
                    topCard4.setVisibility(View.INVISIBLE);
                    // green color for the correct answer and showing it
                    topCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    mPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //delay for showing the animation of other elements of the page
                    Handler handler=new Handler();
                    // After 1000 ms, the answer panel and question 9's wiring, then the continue
                    // listener.
                    handler.postDelayed(() -> {
                        //function of card slide up animation
                        second_war_twoanimCard8();

                        //assigning an onclick listener to the continue text
                        mContinueText.setOnClickListener(v11 -> {

                            // if the hint counter is less than 1,
                            //we change the visibility of fiftyXFifty and skip buttons as if they were pressed
                            if (counter < 1) {
                                mSkip_8.setVisibility(View.GONE);
                                mFiftyXTifty_8.setVisibility(View.GONE);
                                mSkip_18.setVisibility(View.VISIBLE);
                                mFiftyXTifty_18.setVisibility(View.VISIBLE);
                            }

                            // running a text animation
                            mAnswerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            //change the visibility of some items with the help of animation of transparency
                            mOverlay_3.setVisibility(View.VISIBLE);
                            mOverlay_9.setVisibility(View.VISIBLE);
                            mInterestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            //making elements invisible
                            mContinueText.setVisibility(View.INVISIBLE);
                            mInterestingFact.setVisibility(View.INVISIBLE);
                            //removing the color of the correct answer and transition the screen
                            //to its pre-animation position
                            mCorrectAnswer.setTextColor(0);
                            // rest7 now.
                            motionLayout.transitionToState(R.id.second_war_two_rest7);
                            handler.postDelayed(() -> {
                                //transition to the like state
                                motionLayout.transitionToState(R.id.second_war_two_like7);
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        //assigning a click listener to the first incorrect answer
        //we do the same as when checking the skip button
        topCard1.setOnClickListener(v -> {
            // Wrong card 18: incorrect sound when enabled.
            if(sound_correct ==1){
                MusicService.incorrect();
            }

            topCard1.setEnabled(false);
            topCard2.setEnabled(false);
            topCard3.setEnabled(false);
            topCard4.setEnabled(false);
            topCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // Card 48 turns green next to the red pick.
            topCard2.setBackgroundColor(getColor(R.color.green1));
            topCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            topCard1.setBackgroundColor(getColor(R.color.red));
            mPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout mSkip_8= findViewById(R.id.second_war_two_skip_rl8);
            RelativeLayout mSkip_18= findViewById(R.id.second_war_two_skip_rl18);
            RelativeLayout mFiftyXTifty_8= findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
            RelativeLayout mFiftyXTifty_18= findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

            //decreasing the value of the variable counter by 1 and saving the new value to memory
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Under 1: dialog plus swap.
            if (counter < 1) {
                //running the dialog message
                startActivity(intentDialog);
                // change visibility from active to invisible for two other buttons and change to their place boots inactive
                mSkip_8.setVisibility(View.GONE);
                mFiftyXTifty_8.setVisibility(View.GONE);
                mSkip_18.setVisibility(View.VISIBLE);
                mFiftyXTifty_18.setVisibility(View.VISIBLE);
            }

            //delay for showing the animation of other elements of the page
            Handler handler=new Handler();
            // Pass ending after 1000 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //function of card slide up animation
                    second_war_twoanimCard8();

                    //image transition function
                    second_war_twoContinueTextPass8();
                }
            }, 1000);

        });

        //assigning a click listener to the second  answer
        topCard2.setOnClickListener(new View.OnClickListener() {
            // Correct card 48. Free at 1 or more; below 1 only the dialog opens.
            @Override
            public void onClick(View v) {
                if(sound_correct ==1){
                    MusicService.correct();
                }
                //if there are no points left, then run the dialog message
                if(counter<1){
                    //running the dialog message
                    startActivity(intentDialog);
                }else{
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);
                    // green color for the correct answer and showing it
                    topCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    mPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    //delay for showing the animation of other elements of the page
                    Handler handler=new Handler();
                    // Like ending after 1000 ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //function of card slide up animation
                            second_war_twoanimCard8();

                            //image transition function
                            second_war_twoContinueTextLike8();
                        }
                    }, 1000);

                }
            }
        });

        //assigning a click listener to the third incorrect answer
        topCard3.setOnClickListener(new View.OnClickListener() {
            // Wrong card 38. Same steps, with topCard3 turning red.
            @Override
            public void onClick(View v) {
                if(sound_correct ==1){
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);
                topCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCard3.setBackgroundColor(getColor(R.color.red));
                mPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout mSkip_8 = findViewById(R.id.second_war_two_skip_rl8);
                RelativeLayout mSkip_18 = findViewById(R.id.second_war_two_skip_rl18);
                RelativeLayout mFiftyXTifty_8 = findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
                RelativeLayout mFiftyXTifty_18 = findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

                //decreasing the value of the variable counter by 1 and saving the new value to memory
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    //running the dialog message
                    startActivity(intentDialog);
                    // change visibility from active to invisible for two other buttons and change to their place boots inactive
                    mSkip_8.setVisibility(View.GONE);
                    mFiftyXTifty_8.setVisibility(View.GONE);
                    mSkip_18.setVisibility(View.VISIBLE);
                    mFiftyXTifty_18.setVisibility(View.VISIBLE);
                }

                //delay for showing the animation of other elements of the page
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //function of card slide up animation
                        second_war_twoanimCard8();

                        //image transition function
                        second_war_twoContinueTextPass8();
                    }
                }, 1000);
            }
        });

        //assigning a click listener to the fourth incorrect answer
        topCard4.setOnClickListener(v -> {
            // Wrong card 28 (topCard4). Same steps, with topCard4 turning red.
            if(sound_correct ==1){
                MusicService.incorrect();
            }

            topCard1.setEnabled(false);
            topCard2.setEnabled(false);
            topCard3.setEnabled(false);
            topCard4.setEnabled(false);
            topCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            topCard2.setBackgroundColor(getColor(R.color.green1));
            topCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            topCard4.setBackgroundColor(getColor(R.color.red));
            mPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout mSkip_8 = findViewById(R.id.second_war_two_skip_rl8);
            RelativeLayout mSkip_18 = findViewById(R.id.second_war_two_skip_rl18);
            RelativeLayout mFiftyXTifty_8 = findViewById(R.id.second_war_two_fiftyXfifty_Rl8);
            RelativeLayout mFiftyXTifty_18 = findViewById(R.id.second_war_two_fiftyXfifty_Rl18);

            //decreasing the value of the variable counter by 1 and saving the new value to memory
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                //running the dialog message
                startActivity(intentDialog);
                // change visibility from active to invisible for two other buttons and change to their place boots inactive
                mSkip_8.setVisibility(View.GONE);
                mFiftyXTifty_8.setVisibility(View.GONE);
                mSkip_18.setVisibility(View.VISIBLE);
                mFiftyXTifty_18.setVisibility(View.VISIBLE);
            }

            //delay for showing the animation of other elements of the page
            Handler handler=new Handler();
            handler.postDelayed(() -> {
                //function of card slide up animation
                second_war_twoanimCard8();

                //image transition function
                second_war_twoContinueTextPass8();
            }, 1000);

        });
    }

    /**
     * Shows question 8's answer panel and wires question 9.
     */
    private void second_war_twoanimCard8() {

        TextView mAnswerQuestion, mCorrectAnswer, mContinueText;
        RelativeLayout mOverlay_3,mOverlay_9,mInterestingFact;

        // Links to elements
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        mOverlay_3 = findViewById(R.id.second_war_two_iv1118);
        mOverlay_9 = findViewById(R.id.second_war_two_iv8);
        mAnswerQuestion = findViewById(R.id.second_war_two_answer_quasion8);
        mContinueText = findViewById(R.id.second_war_two_continue_text8);
        mCorrectAnswer =findViewById(R.id.second_war_two_correct_answer8);
        mInterestingFact = findViewById(R.id.second_war_two_interesting_fact8);

        //move the motionLayout to the answer state
        motionLayout.transitionToState(R.id.second_war_two_answer7);

        // running a text animation and reducing its size
        mAnswerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up));
        // reducing its size and turning on its visibility
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        // The 30 to 14 sp shrink runs over 400 ms.
        valueAnimator.setDuration(400);
        // Cast to Float before setTextSize.
        valueAnimator.addUpdateListener(animation -> mAnswerQuestion.setTextSize((Float) animation.getAnimatedValue()));
        valueAnimator.start();
        mCorrectAnswer.setVisibility(View.VISIBLE);
        //animating the appearance of elements using the color transparency animation tool
        mCorrectAnswer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        //change the visibility of the elements
        mOverlay_3.setVisibility(View.INVISIBLE);
        mOverlay_9.setVisibility(View.INVISIBLE);
        mContinueText.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        mContinueText.setVisibility(View.VISIBLE);
        mInterestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        mInterestingFact.setVisibility(View.VISIBLE);

        //setting up the next card
        second_war_twoCard9();

        //transition function for share
        second_war_twoScreen9();

        // Wires question 9's skip button.
        second_war_twoSkip9();
    }

    /**
     * Installed after a wrong pick on question 8. It ends in second_war_two_pass7 after rest7.
     */
    private void second_war_twoContinueTextPass8() {

        TextView mAnswerQuestion,mContinueText;
        RelativeLayout mOverlay_3,mOverlay_9,mInterestingFact;

        // Links to elements
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        mOverlay_3 = findViewById(R.id.second_war_two_iv1118);
        mOverlay_9 = findViewById(R.id.second_war_two_iv8);
        mAnswerQuestion = findViewById(R.id.second_war_two_answer_quasion8);
        mContinueText = findViewById(R.id.second_war_two_continue_text8);
        mInterestingFact = findViewById(R.id.second_war_two_interesting_fact8);

        //click event on mContinueText
        mContinueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //running a text animation
                mAnswerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                //change the visibility of the elements
                mOverlay_3.setVisibility(View.VISIBLE);
                mOverlay_9.setVisibility(View.VISIBLE);
                //animating the disappearance of elements using the color transparency animation tool
                mInterestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                //change the visibility of the elements
                mContinueText.setVisibility(View.INVISIBLE);
                mInterestingFact.setVisibility(View.INVISIBLE);

                //transition to the rest state
                motionLayout.transitionToState(R.id.second_war_two_rest7);
                // A new main-thread Handler for the 500 ms pass step.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    //transition to the pass state
                    motionLayout.transitionToState(R.id.second_war_two_pass7);
                }, 500);
            }
        });

    }

    /**
     * Like ending for question 8: second_war_two_like7 after rest7.
     */
    private void second_war_twoContinueTextLike8() {

        TextView mAnswerQuestion,mContinueText;
        RelativeLayout mOverlay_3,mOverlay_9,mInterestingFact;

        // Links to elements
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        mOverlay_3 = findViewById(R.id.second_war_two_iv1118);
        mOverlay_9 = findViewById(R.id.second_war_two_iv8);
        mAnswerQuestion = findViewById(R.id.second_war_two_answer_quasion8);
        mContinueText = findViewById(R.id.second_war_two_continue_text8);
        mInterestingFact = findViewById(R.id.second_war_two_interesting_fact8);

        //click event on mContinueText
        mContinueText.setOnClickListener(v -> {
            //running a text animation
            mAnswerQuestion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            //change the visibility of the elements
            mOverlay_3.setVisibility(View.VISIBLE);
            mOverlay_9.setVisibility(View.VISIBLE);
            //animating the disappearance of elements using the color transparency animation tool
            mInterestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            mContinueText.setVisibility(View.INVISIBLE);
            mInterestingFact.setVisibility(View.INVISIBLE);

            //transition to the rest state
            motionLayout.transitionToState(R.id.second_war_two_rest7);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                //transition to the like state
                motionLayout.transitionToState(R.id.second_war_two_like7);
            }, 500);
        });

    }

    /**
     * Installed after a wrong pick on question 9. It ends in second_war_two_pass8 after rest8.
     */
    private void second_war_twoContinueTextPass9() {

        // (MotionLayout)findViewById(R.id.second_war_two_motionLayout) - используется для запуска перехода покадровой анимации
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv1119) - hidden while the answer is shown, shown again on "continue"
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv1119);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv9) - hidden while the answer is shown, shown again on "continue"
        RelativeLayout iv = findViewById(R.id.second_war_two_iv9);
        // (TextView)findViewById(R.id.second_war_two_answer_quasion9) - the question text, animated back into place
        final TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion9);
        // (TextView)findViewById(R.id.second_war_two_continue_text9) - used to hide button "continue"
        final TextView continue_text = findViewById(R.id.second_war_two_continue_text9);
        // (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9) - used to hide the description of the answer
        final RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact9);

        // Replaces question 9's continue listener.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // R.anim.text_up_retern - анимированное возвращение текста вопроса на место
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                // View.VISIBLE - show the hidden layouts again
                iv111.setVisibility(View.VISIBLE);
                // View.VISIBLE - show the hidden layouts again
                iv.setVisibility(View.VISIBLE);
                // R.anim.continue_alpha_return - fading out "interestingFact"
                interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                // View.INVISIBLE - hide text button "continue"
                continue_text.setVisibility(View.INVISIBLE);
                // View.INVISIBLE - hide text "interestingFact"
                interestingFact.setVisibility(View.INVISIBLE);
                // go to the "rest" state first
                motionLayout.transitionToState(R.id.second_war_two_rest8);
                new Handler().postDelayed(() ->
                    // after 0.5 seconds move from "rest" to "pass"
                    motionLayout.transitionToState(R.id.second_war_two_pass8),500);
            }
        });
    }
    /**
     * Like ending for question 9: second_war_two_like8 after rest8.
     */
    private void second_war_twoContinueTextLike9() {

        // (MotionLayout)findViewById(R.id.second_war_two_motionLayout) - используется для запуска перехода покадровой анимации
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv1119) - hidden while the answer is shown, shown again on "continue"
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv1119);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv9) - hidden while the answer is shown, shown again on "continue"
        RelativeLayout iv = findViewById(R.id.second_war_two_iv9);
        // (TextView)findViewById(R.id.second_war_two_answer_quasion9) - the question text, animated back into place
        final TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion9);
        // (TextView)findViewById(R.id.second_war_two_continue_text9) - used to hide button "continue"
        final TextView continue_text = findViewById(R.id.second_war_two_continue_text9);
        // (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9) - used to hide the description of the answer
        final RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact9);

        continue_text.setOnClickListener(v -> {
            // R.anim.text_up_retern - анимированное возвращение текста вопроса на место
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            // View.VISIBLE - show the hidden layouts again
            iv111.setVisibility(View.VISIBLE);
            // View.VISIBLE - show the hidden layouts again
            iv.setVisibility(View.VISIBLE);
            // R.anim.continue_alpha_return - fading out "interestingFact"
            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            // View.INVISIBLE - hide text button "continue"
            continue_text.setVisibility(View.INVISIBLE);
            // View.INVISIBLE - hide text "interestingFact"
            interestingFact.setVisibility(View.INVISIBLE);
            // go to the "rest" state first
            motionLayout.transitionToState(R.id.second_war_two_rest8);
            new Handler().postDelayed(() ->
                            // after 0.5 seconds move from "rest" to "like"
                            motionLayout.transitionToState(R.id.second_war_two_like8),500);

        });
    }

    /**
     * Skip for question 9. The card marked correct is textTopCard19. Containers: skip_rl9 and
     * fiftyXfifty_Rl9, with skip_rl19 and fiftyXfifty_Rl19 as alternates.
     */
    private void second_war_twoSkip9() {

        // (TextView)findViewById(R.id.second_war_two_skip9) - the skip button
        TextView skipButton = findViewById(R.id.second_war_two_skip9);
        // (TextView)findViewById(R.id.second_war_two_textTopCard19) - the correct answer card
        final TextView textTopCard2 = findViewById(R.id.second_war_two_textTopCard19);
        // (ImageView)findViewById(R.id.second_war_two_point9) - the progress point of this question
        ImageView point1 = findViewById(R.id.second_war_two_point9);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl9 = findViewById(R.id.second_war_two_skip_rl9);
                RelativeLayout skipRl19 = findViewById(R.id.second_war_two_skip_rl19);
                RelativeLayout fiftyRl9 = findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
                RelativeLayout fiftyRl19 = findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

                // Below 1: dialog, then return.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and cards 19, 29, 39 and 49.
                skipButton.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard29).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard39).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard49).setEnabled(false);
                // Example: counter 1 becomes 0; the dialog and swap follow.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl9.setVisibility(View.GONE);
                    fiftyRl9.setVisibility(View.GONE);
                    skipRl19.setVisibility(View.VISIBLE);
                    fiftyRl19.setVisibility(View.VISIBLE);
                }
                // Green marking of card 19, with no sound.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // animCard9, then the like handler.
                new Handler().postDelayed(() -> {
                    second_war_twoanimCard9();
                    second_war_twoContinueTextLike9();
                }, 1000);
            }
        });
    }

    /**
     * Share button for question 9.
     */
    private void second_war_twoScreen9() {

        // (ImageView)findViewById(R.id.second_war_two_img_screen) - animated when a screenshot is taken
        ImageView screenAnim = findViewById(R.id.second_war_two_img_screen);
        TextView textView49 = findViewById(R.id.second_war_two_screen9);

        textView49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                // Цель - получить скриншот всего MotionLayout и поделиться им

                // ссылка на MotionLayout
                MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
                // ImageView that shows the taken screenshot
                ImageView screenImage = findViewById(R.id.second_war_two_img111);
                // Bitmap at the current MotionLayout size, at 4 bytes per pixel.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(bitmap));
                screenImage.setImageBitmap(bitmap);

                try {
                    // This creates a file for the screen
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        // We compress the bitmap in the output stream fOut
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        // We flush the stream fOut
                        fOut.flush();
                    }
                    // Readable for all users.
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI with a read grant for the chooser target.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 9. textTopCard19 is correct; 29, 39 and 49 are wrong.
     */
    private void second_war_twoCard9() {

        // (TextView)findViewById(R.id.second_war_two_textTopCard29) - answer card 2
        TextView textTopCard29 = findViewById(R.id.second_war_two_textTopCard29);
        // (TextView)findViewById(R.id.second_war_two_textTopCard19) - answer card 1, the correct one
        final TextView textTopCard19= findViewById(R.id.second_war_two_textTopCard19);
        // (TextView)findViewById(R.id.second_war_two_textTopCard39) - answer card 3
        TextView textTopCard39= findViewById(R.id.second_war_two_textTopCard39);
        // (TextView)findViewById(R.id.second_war_two_textTopCard49) - answer card 4
        TextView textTopCard49= findViewById(R.id.second_war_two_textTopCard49);
        // (TextView)findViewById(R.id.second_war_two_fiftyXfifty9) - the 50x50 button
        final TextView fiftyXfifty9 = findViewById(R.id.second_war_two_fiftyXfifty9);
        // (MotionLayout)findViewById(R.id.second_war_two_motionLayout) - используется для запуска перехода покадровой анимации
        final MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv1119) - hidden while the answer is shown, shown again on "continue"
        final RelativeLayout iv111 = findViewById(R.id.second_war_two_iv1119);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv9) - hidden while the answer is shown, shown again on "continue"
        final RelativeLayout iv = findViewById(R.id.second_war_two_iv9);
        // (TextView)findViewById(R.id.second_war_two_answer_quasion9) - the question text, animated back into place
        final TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion9);
        // (TextView)findViewById(R.id.second_war_two_continue_text9) - used to hide button "continue"
        final TextView continue_text = findViewById(R.id.second_war_two_continue_text9);
        // (TextView)findViewById(R.id.second_war_two_correct_answer9) - the "correct answer" text
        final TextView correct_answer9 = findViewById(R.id.second_war_two_correct_answer9);
        // (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9) - used to hide the description of the answer
        final RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact9);
        // (ImageView)findViewById(R.id.second_war_two_point9) - the progress point of this question
        ImageView point9 = findViewById(R.id.second_war_two_point9);

        // There is no answer yet, so the "correct answer" text is hidden
        correct_answer9.setVisibility(View.INVISIBLE);
        // Since there is no answer yet, you need to make the continue button invisible
        continue_text.setVisibility(View.INVISIBLE);
        // This also applies to the message interestingFact
        interestingFact.setVisibility(View.INVISIBLE);

        // The 50x50 works in two steps. The first press hides cards 2 and 3 and spends one from
        // counter. The second press reveals card 1 as if it had been picked. When counter is
        // already below 1, nothing is hidden, only the dialog opens, and this first-step listener
        // stays in place.
        fiftyXfifty9.setOnClickListener(v -> {
            RelativeLayout skipRl9 = findViewById(R.id.second_war_two_skip_rl9);
            RelativeLayout skipRl19 = findViewById(R.id.second_war_two_skip_rl19);
            RelativeLayout fiftyRl9 = findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
            RelativeLayout fiftyRl19 = findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

            // if hints are left, we decrease the counter and save it in SharedPreferences

            if (counter < 1) {
                startActivity(intentDialog);
            }
            else {
                // hide two wrong answers
                textTopCard29.setVisibility(View.INVISIBLE);
                textTopCard39.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1 and is saved.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // the next press runs the animation as if the correct answer was pressed
                fiftyXfifty9.setOnClickListener(v12 -> {
                    // Swap only; nothing is charged on the second press.
                    if (counter < 1) {
                        skipRl9.setVisibility(View.GONE);
                        fiftyRl9.setVisibility(View.GONE);
                        skipRl19.setVisibility(View.VISIBLE);
                        fiftyRl19.setVisibility(View.VISIBLE);
                    }
                    // hide the remaining wrong answer
                    textTopCard49.setVisibility(View.INVISIBLE);

                    textTopCard19.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard19.setBackgroundColor(getColor(R.color.green1));
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // we launch the method of the animation of the card as a press on the correct answer
                    Handler handler = new Handler();
                    // Shared handler for the 1000 ms step and the 500 ms step.
                    handler.postDelayed(() -> {
                        second_war_twoanimCard9();

                        // Replaces question 9's continue listener with the fifty-fifty ending.
                        continue_text.setOnClickListener(v1 -> {
                            if (counter < 1) {
                                skipRl9.setVisibility(View.GONE);
                                fiftyRl9.setVisibility(View.GONE);
                                skipRl19.setVisibility(View.VISIBLE);
                                fiftyRl19.setVisibility(View.VISIBLE);
                            }
                            // R.anim.text_up_retern - анимированное возвращение текста вопроса на место
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            // View.VISIBLE - show the hidden layouts again
                            iv111.setVisibility(View.VISIBLE);
                            // View.VISIBLE - show the hidden layouts again
                            iv.setVisibility(View.VISIBLE);
                            // R.anim.continue_alpha_return - fading out "interestingFact"
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            // View.INVISIBLE - hide text button "continue"
                            continue_text.setVisibility(View.INVISIBLE);
                            // View.INVISIBLE - hide text "interestingFact"
                            interestingFact.setVisibility(View.INVISIBLE);
                            // TextView.setTextColor() - allows you to set the color of the text as an integer, 0 is transparent
                            correct_answer9.setTextColor(0);
                            // go to the "rest" state first
                            motionLayout.transitionToState(R.id.second_war_two_rest8);
                            handler.postDelayed(() ->
                                // after 0.5 seconds move from "rest" to "like"
                                motionLayout.transitionToState(R.id.second_war_two_like8),500);
                        });
                    }, 1000);
                });
            }
        });

        // wrong answer: card 2
        View.OnClickListener listener = v -> {
            // Wrong card 29: incorrect sound when enabled.
            if (sound_correct ==1){
                MusicService.incorrect();
            }
            // disable all 4 answers after one is pressed
            textTopCard29.setEnabled(false);
            textTopCard19.setEnabled(false);
            textTopCard39.setEnabled(false);
            textTopCard49.setEnabled(false);
            // press animation of the wrong answer
            textTopCard29.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // setting the color of the right card on green background
            textTopCard19.setBackgroundColor(getColor(R.color.green1));
            textTopCard29.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // red background for the wrong answer
            textTopCard29.setBackgroundColor(getColor(R.color.red));
            // mark the point red
            point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipRl9 = findViewById(R.id.second_war_two_skip_rl9);
            RelativeLayout skipRl19 = findViewById(R.id.second_war_two_skip_rl19);
            RelativeLayout fiftyRl9 = findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
            RelativeLayout fiftyRl19 = findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

            // Charged only when positive.
            if (counter> 0) {
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Under 1: dialog and swap.
            if (counter< 1) {
                startActivity(intentDialog);
                skipRl9.setVisibility(View.GONE);
                fiftyRl9.setVisibility(View.GONE);
                skipRl19.setVisibility(View.VISIBLE);
                fiftyRl19.setVisibility(View.VISIBLE);
            }
            // show the answer card after a second
            new Handler().postDelayed(() -> {
                second_war_twoanimCard9();
                second_war_twoContinueTextPass9();
            }, 1000);
        };
        // This listener is attached to card 29 only.
        textTopCard29.setOnClickListener(listener);

        // correct answer: card 1
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct ==1){
                    MusicService.correct();
                }
                // Below 1 only the dialog opens, and the cards stay enabled.
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    // disable all 4 answers after one is pressed
                    textTopCard29.setEnabled(false);
                    textTopCard19.setEnabled(false);
                    textTopCard39.setEnabled(false);
                    textTopCard49.setEnabled(false);
                    // press animation of the correct answer
                    textTopCard19.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    // setting the color of the right card on green background
                    textTopCard19.setBackgroundColor(getColor(R.color.green1));
                    // mark the point green
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // show the answer card after a second
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_twoanimCard9();
                            second_war_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        };
            // Attached to card 19, the correct card.
            textTopCard19.setOnClickListener(o);

        // wrong answer: card 3
        textTopCard39.setOnClickListener(new View.OnClickListener() {
            // Wrong card 39.
            @Override
            public void onClick(View v) {
                if (sound_correct ==1){
                    MusicService.incorrect();
                }
                // disable all 4 answers after one is pressed
                textTopCard29.setEnabled(false);
                textTopCard19.setEnabled(false);
                textTopCard39.setEnabled(false);
                textTopCard49.setEnabled(false);
                // press animation of the wrong answer
                textTopCard39.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // setting the color of the right card on green background
                textTopCard19.setBackgroundColor(getColor(R.color.green1));
                textTopCard39.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // red background for the wrong answer
                textTopCard39.setBackgroundColor(getColor(R.color.red));
                // mark the point red
                point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl9 = findViewById(R.id.second_war_two_skip_rl9);
                RelativeLayout skipRl19 = findViewById(R.id.second_war_two_skip_rl19);
                RelativeLayout fiftyRl9 = findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
                RelativeLayout fiftyRl19 = findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

                // Guarded decrement.
                if (counter> 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter< 1) {
                    startActivity(intentDialog);
                    skipRl9.setVisibility(View.GONE);
                    fiftyRl9.setVisibility(View.GONE);
                    skipRl19.setVisibility(View.VISIBLE);
                    fiftyRl19.setVisibility(View.VISIBLE);
                }

                // show the answer card after a second
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_twoanimCard9();
                        second_war_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });

        // wrong answer: card 4
        textTopCard49.setOnClickListener(v -> {
            // Wrong card 49.
            if (sound_correct ==1){
                MusicService.incorrect();
            }
            // disable all 4 answers after one is pressed
            textTopCard29.setEnabled(false);
            textTopCard19.setEnabled(false);
            textTopCard39.setEnabled(false);
            textTopCard49.setEnabled(false);
            // press animation of the wrong answer
            textTopCard49.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // setting the color of the right card on green background
            textTopCard19.setBackgroundColor(getColor(R.color.green1));
            textTopCard49.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // red background for the wrong answer
            textTopCard49.setBackgroundColor(getColor(R.color.red));
            // mark the point red
            point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipRl9 = findViewById(R.id.second_war_two_skip_rl9);
            RelativeLayout skipRl19 = findViewById(R.id.second_war_two_skip_rl19);
            RelativeLayout fiftyRl9 = findViewById(R.id.second_war_two_fiftyXfifty_Rl9);
            RelativeLayout fiftyRl19 = findViewById(R.id.second_war_two_fiftyXfifty_Rl19);

            // Guarded decrement.
            if (counter> 0) {
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter< 1) {
                startActivity(intentDialog);
                skipRl9.setVisibility(View.GONE);
                fiftyRl9.setVisibility(View.GONE);
                skipRl19.setVisibility(View.VISIBLE);
                fiftyRl19.setVisibility(View.VISIBLE);
            }

            // show the answer card after a second
            new Handler().postDelayed(() -> {
                second_war_twoanimCard9();
                second_war_twoContinueTextPass9();
            }, 1000);
        });
    }
    /**
     * Shows question 9's answer panel and wires question 10.
     */
    private void second_war_twoanimCard9() {

        // (MotionLayout)findViewById(R.id.second_war_two_motionLayout) - используется для запуска перехода покадровой анимации
        MotionLayout motionLayout = findViewById(R.id.second_war_two_motionLayout);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv1119) - hidden while the answer is shown
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv1119);
        // (RelativeLayout)findViewById(R.id.second_war_two_iv9) - hidden while the answer is shown
        RelativeLayout iv = findViewById(R.id.second_war_two_iv9);
        // (TextView)findViewById(R.id.second_war_two_answer_quasion9) - the question text, moved up and shrunk
        TextView answer_quasion = findViewById(R.id.second_war_two_answer_quasion9);
        // (TextView)findViewById(R.id.second_war_two_continue_text9) - the "continue" button
        TextView continue_text = findViewById(R.id.second_war_two_continue_text9);
        // (TextView)findViewById(R.id.second_war_two_correct_answer9) - the "correct answer" text
        TextView correct_answer9 = findViewById(R.id.second_war_two_correct_answer9);
        // (RelativeLayout)findViewById(R.id.second_war_two_interesting_fact9) - the description of the answer
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact9);

        // run the transition to the "answer" state
        motionLayout.transitionToState(R.id.second_war_two_answer8);
        // move the question text up
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up));

        // gradually shrink the font size of the question text
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14f);
        // duration of 400 milliseconds
        valueAnimator.setDuration(400);
        // Each animation frame sets the new size on the question text.
        valueAnimator.addUpdateListener(animation -> {
            float valueAni = (float) animation.getAnimatedValue();
            answer_quasion.setTextSize(valueAni);
        });
        valueAnimator.start();
        // show the "correct answer" text
        correct_answer9.setVisibility(View.VISIBLE);
        correct_answer9.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        // hide these layouts while the answer is shown
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        // run the animation to show the "continue" button
        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        // run the animation to show the description of the answer
        interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // set up the answer cards, screenshot and skip buttons of the next question
        second_war_twoCard10();
        // Question 10's share button.
        second_war_twoScreen10();
        // Question 10's skip button.
        second_war_twoSkip10();
    }

    //обработчик кнопки continue после неверного ответа
    private void second_war_twoContinueTextPass10(){

        // The level is read when this listener is installed, not when continue is clicked; a
        // missing key gives 5.
        SharedPreferences shLevelTwo = getSharedPreferences("second_warSave", MODE_PRIVATE);
        int level_pass = shLevelTwo.getInt("second_warLevel", 5);

        MotionLayout motionLayoutMl = findViewById(R.id.second_war_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv11110);
        //линия под вопросом
        RelativeLayout iv = findViewById(R.id.second_war_two_iv10);
        //вопрос
        TextView answerQuasion = findViewById(R.id.second_war_two_answer_quasion10);
        //кнока continue
        TextView continueText = findViewById(R.id.second_war_two_continue_text10);
        //блок с интересным фактом
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact10);

        //слушатель кноки continueText
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reverses animCard10's display on question 10's views.
                answerQuasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return)); //анимация исчезновения
                continueText.setVisibility(View.INVISIBLE); //делаем блок с кнопкой continue невидимым (но место в потоке остается)
                interestingFact.setVisibility(View.INVISIBLE); //делаем блок интересносго факта невидимым (но место в потоке остается)

                //возвращаем состояние после анимации перехода ответа
                motionLayoutMl.transitionToState(R.id.second_war_two_rest9);

                //отложенное выполнение через 500 мс
                new Handler().postDelayed(new Runnable() {
                    // Runs 500 ms after rest9. It moves to pass9, then opens DialogLevelCompleted
                    // in both branches.
                    @Override
                    public void run() {
                        //переход в состояние pass9
                        motionLayoutMl.transitionToState(R.id.second_war_two_pass9);

                        //если уровень равен 3
                        if (level_pass == 3){

                            //обращаемся к нашему сохранению
                            SharedPreferences.Editor edt_main_level = shLevelTwo.edit();
                            // With a stored level of 3, writes 5 back with commit. The next read
                            // then sees 5, so this bonus branch does not run again until 3 is
                            // stored once more.
                            edt_main_level.putInt("second_warLevel", 5);
                            edt_main_level.commit();

                            // startActivity returns at once, so the progress update below still
                            // runs in this callback.
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);

                            //увеличиваем прогресс на 10 и сохраняем
                            counterProgress = counterProgress + 10;
                            // Example: counterProgress 40 becomes 50 and is saved through
                            // PrefConfigProgress.
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                        }else {

                            // Any stored level other than 3, including the default 5, only opens
                            // the dialog.
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);

                        }

                    }
                }, 500);

            }
        });

    }

//обработчик кнопки continue после верного ответа
    final void second_war_twoContinueTextLike10(){

        // Read when the listener is installed; the default is 5.
        SharedPreferences shLevelTwo = getSharedPreferences("second_warSave", MODE_PRIVATE);
        int level_pass = shLevelTwo.getInt("second_warLevel", 5);

        MotionLayout motionLayoutMl = findViewById(R.id.second_war_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv11110);
        //линия под вопросом
        RelativeLayout iv = findViewById(R.id.second_war_two_iv10);
        //вопрос
        TextView answerQuasion = findViewById(R.id.second_war_two_answer_quasion10);
        //кнока continue
        TextView continueText = findViewById(R.id.second_war_two_continue_text10);
        //блок с интересным фактом
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact10);

        //слушатель кноки continueText
        continueText.setOnClickListener(clickedView -> {

            answerQuasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return)); //анимация исчезновения
            continueText.setVisibility(View.INVISIBLE); //делаем блок с кнопкой continue невидимым (но место в потоке остается)
            interestingFact.setVisibility(View.INVISIBLE); //делаем блок интересносго факта невидимым (но место в потоке остается)

            //возвращаем состояние после анимации перехода ответа
        motionLayoutMl.transitionToState(R.id.second_war_two_rest9);

            //отложенное выполнение через 500 мс
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    //переход в состояние pass9
                    motionLayoutMl.transitionToState(R.id.second_war_two_pass9);

                    // The two separate ifs cover both cases, so exactly one of them opens
                    // DialogLevelCompleted.
                    if (level_pass != 3) {
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }

                    //если уровень равен 3
                    if (level_pass ==3){
                        //обращаемся к нашему сохранению
                        SharedPreferences.Editor edt_main_level = shLevelTwo.edit();
                        // Resets the level to 5 with a synchronous commit.
                        edt_main_level.putInt("second_warLevel", 5);
                        edt_main_level.commit();

                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);

                        //увеличиваем прогресс на 10 и сохраняем
                        counterProgress = counterProgress + 10;
                        // Adds 10 to the in-memory progress and saves it. Example: 70 becomes 80.
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    }

                }
            }, 500);

        });

}

    /**
     * Skip for question 10. The card marked correct is textTopCard210. Containers: skip_rl10 and
     * fiftyXfifty_Rl10, with skip_rl110 and fiftyXfifty_Rl110 as alternates.
     */
    private void second_war_twoSkip10(){
        //кнопка skip
        TextView skipText = findViewById(R.id.second_war_two_skip10);
        TextView textTopCard2 = findViewById(R.id.second_war_two_textTopCard210);
        ImageView pointImage = findViewById(R.id.second_war_two_point10);

        //слушатель кнопки skip
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {

                //RelativeLayout (невидимая и видимая кнопки скип)
                RelativeLayout skipRl = findViewById(R.id.second_war_two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.second_war_two_skip_rl110);
                //RelativeLayout (невидимая и видимая кнопки пятьдесят на пятьдесят)
                RelativeLayout fiftyRl = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);

                // Below 1: dialog only, then return.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and cards 110, 210, 310 and 410.
                skipText.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard110).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard310).setEnabled(false);
                findViewById(R.id.second_war_two_textTopCard410).setEnabled(false);
                //уменьшаем на один и записываем значение после нажатия на карту
                counter--;
                //методом класса записываем сохраняем
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // Under 1 after spending: dialog and swap, and the skip still completes.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);

                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                //добавляем цвет фона TextView
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);//отмечаем верный ответ

                // After 1000 ms: animCard10 and then the like handler, which ends the level.
                new Handler().postDelayed(() -> {

                    second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                    second_war_twoContinueTextLike10(); //назначаем обработчик кнопки continue

                }, 1000);

            }
        });
    }

    /**
     * Share button for question 10. It builds the file name from two literals, but the result is
     * the same file the other questions write.
     */
    private void second_war_twoScreen10(){

        //объект
        ImageView screenAnim = findViewById(R.id.second_war_two_img_screen);

        //найдем по идентификатору и сохраним в переменную
        TextView screenDesign = findViewById(R.id.second_war_two_screen10);

        //добавим слушатель событий для кнопки скриншота
        screenDesign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //добавлем анимацию на нажатие
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayoutMl = findViewById(R.id.second_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_two_img111);
                // Bitmap at the MotionLayout size, in ARGB_8888.
                Bitmap bitmap = Bitmap.createBitmap( motionLayoutMl.getWidth(),  motionLayoutMl.getHeight(), Bitmap.Config.ARGB_8888);
                //рисуем макет на холсте bitmap
                motionLayoutMl.draw(new Canvas(bitmap));
                //отобразить изображение в ImageView
                imageView.setImageBitmap(bitmap);

                String file_name = "hello, help with the question" + ".jpeg"; // имя сохранения
                // The File object is created outside the try; only the writing and the sharing are
                // guarded.
                File file = new File(SecondWarHistoryOfOurEraTwo.this.getApplicationContext().getExternalCacheDir(), File.separator + file_name);

                try {

                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        //сжимаем изображение в JPEG и записываем в файл
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        //сбрасываем буфер в файл
                        fOut.flush();
                    }

                    // делаем файл доступным для чтения
                    file.setReadable(true, false);

                    //создаем намерение посылающее изображение на любое приложение выбором
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SecondWarHistoryOfOurEraTwo.this.getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //предоставили разрешение на чтение

                    intent.setType("image/jpg"); //тип передаваемого файла

                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Wires question 10. topCardView2 (textTopCard210) is correct; topCardView1, 3 and 4 are
     * wrong. Each answer path ends in a continue handler that closes the level.
     */
    private void second_war_twoCard10(){

        TextView topCardView1 = findViewById(R.id.second_war_two_textTopCard110);
        TextView topCardView2 = findViewById(R.id.second_war_two_textTopCard210);
        TextView topCardView3 = findViewById(R.id.second_war_two_textTopCard310);
        TextView topCardView4 = findViewById(R.id.second_war_two_textTopCard410);
        TextView fiftyFiftyView = findViewById(R.id.second_war_two_fiftyXfifty10);

        MotionLayout motionLayoutMl = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv11110);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv10);
        TextView answerQuasion = findViewById(R.id.second_war_two_answer_quasion10);
        TextView continueText = findViewById(R.id.second_war_two_continue_text10);
        TextView correctAnswer = findViewById(R.id.second_war_two_correct_answer10); //правильный ответ
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact10); //интересный факт
        ImageView pointImage = findViewById(R.id.second_war_two_point10);

        // Question 10's answer panel starts hidden.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first click hides wrong cards 1 and 3 and spends a hint, only if one remains. Only
        // in that case is the listener replaced, so the next click on this button hides card 4
        // and marks card 2 correct like a skip.
        fiftyFiftyView.setOnClickListener(clickedView -> {

                 //RelativeLayout (невидимая и видимая кнопки скип)
                 RelativeLayout skipRl = findViewById(R.id.second_war_two_skip_rl10);
                 RelativeLayout skipRl1 = findViewById(R.id.second_war_two_skip_rl110);
                 //RelativeLayout (невидимая и видимая кнопки пятьдесят на пятьдесят)
                 RelativeLayout fiftyRl = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
                 RelativeLayout fiftyRl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);

            // The local copy hides the field inside this lambda. this is still the activity, so
            // this.counter is the field. Example: field 2, local 2, then the field is set to 1.
            int counter = this.counter; // Считывание кол пятьдесяяти пятьдесяти
            if (counter < 1) {
                startActivity(intentDialog);
            } else { //обращения к содержанию блока
                //делаем невидимыми 2 карты
                topCardView1.setVisibility(View.INVISIBLE);
                topCardView3.setVisibility(View.INVISIBLE);

                this.counter = counter - 1; // Обновление значения
                    //используем метод  класса что записать новое значение и сохраняем
                    PrefConfig.saveTotalInPref(getApplicationContext(), this.counter);

                if (this.counter < 1) {
                    startActivity(intentDialog);
                }

            // Second press of question 10's fifty-fifty. It is free: it hides card 410, marks card
            // 210 green, and after 1000 ms installs the like handler through animCard10.
            fiftyFiftyView.setOnClickListener(innerClickedView -> {
                // this.counter reads the current field; the local copy from the first press could
                // be stale by now.
                if (this.counter < 1) {
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                topCardView4.setVisibility(View.INVISIBLE);

                topCardView2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                //добавляем цвет фона TextView
                topCardView2.setBackgroundColor(getColor(R.color.green1));
                pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);//отмечаем верный ответ

                //отложенное выполнение через 1000 мс
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                        second_war_twoContinueTextLike10(); //назначаем обработчик кнопки continue

                    }
                }, 1000);

            });
            }

            });

        // Wrong card 110.
        topCardView1.setOnClickListener(clickedView -> {

            if (sound_correct == 1) { //если звук включен, то воспроизводим его
                MusicService.incorrect();
            }

                //и при этом делаем все наши кновки неккликабельными (что бы при нажатии ничего не произошло)
                topCardView1.setEnabled(false);
                topCardView2.setEnabled(false);
                topCardView3.setEnabled(false);
                topCardView4.setEnabled(false);

                topCardView1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                //добавляем цвет фона TextView
                topCardView2.setBackgroundColor(getColor(R.color.green1));

                topCardView1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCardView1.setBackgroundColor(getColor(R.color.red));
                pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);//отмечаем неверный ответ

                        //RelativeLayout (невидимая и видимая кнопки скип)
                        RelativeLayout skipRl = findViewById(R.id.second_war_two_skip_rl10);
                        RelativeLayout skipRl1 = findViewById(R.id.second_war_two_skip_rl110);
                        //RelativeLayout (невидимая и видимая кнопки пятьдесят на пятьдесят)
                        RelativeLayout fiftyRl = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
                        RelativeLayout fiftyRl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);

            // Inside this lambda counter is the field; it is charged only when positive.
            if (counter > 0) {
                counter--;
                //используем метод  класса что записать новое значение и сохраняем
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
                //если у нас закончились подсказки
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);

                }

                    //отложенное выполнение через 1000 мс
                    new Handler().postDelayed(() -> {

                        second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                        second_war_twoContinueTextPass10(); //назначаем обработчик кнопки continue

                    }, 1000);

        });

        // Correct card 210. Free at 1 or more; below 1 only the dialog opens.
        topCardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {

                if (sound_correct == 1) { //если звук включен, то воспроизводим его
                    MusicService.correct();
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                } else { //обращения к содержанию блока

                    //и при этом делаем все наши кновки неккликабельными, что бы при нажатии ничего не произошло
                    topCardView1.setEnabled(false);
                    topCardView2.setEnabled(false);
                    topCardView3.setEnabled(false);
                    topCardView4.setEnabled(false);

                    topCardView2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    //добавляем цвет фона TextView
                    topCardView2.setBackgroundColor(getColor(R.color.green1));
                    pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);//отмечаем верный ответ

                    //отложенное выполнение через 1000 мс
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                            second_war_twoContinueTextLike10(); //назначаем обработчик кнопки continue

                        }
                    }, 1000);

                }
            }
        });

        // Wrong card 310.
        topCardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {

                if (sound_correct == 1) { //если звук включен, то воспроизводим его
                    MusicService.incorrect();
                }

                //и при этом делаем все наши кновки неккликабельными (что бы при нажатии ничего не произошло)
                topCardView1.setEnabled(false);
                topCardView2.setEnabled(false);
                topCardView3.setEnabled(false);
                topCardView4.setEnabled(false);

                topCardView3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                //добавляем цвет фона TextView
                topCardView2.setBackgroundColor(getColor(R.color.green1));

                topCardView3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCardView3.setBackgroundColor(getColor(R.color.red));
                pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);//отмечаем неверный ответ

                //RelativeLayout (невидимая и видимая кнопки скип)
                RelativeLayout skipRl = findViewById(R.id.second_war_two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.second_war_two_skip_rl110);
                //RelativeLayout (невидимая и видимая кнопки пятьдесят на пятьдесят)
                RelativeLayout fiftyRl = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);

                if (counter > 0) {
                    counter--;
                    //используем метод класса что записать новое значение и сохраняем
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //если у нас закончились подсказки
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);

                }

                //отложенное выполнение через 1000 мс
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                        second_war_twoContinueTextPass10(); //назначаем обработчик кнопки continue

                    }
                }, 1000);

            }
        });

        // Wrong card 410.
        topCardView4.setOnClickListener(clickedView -> {

                if (sound_correct == 1) { //если звук включен, то воспроизводим его
                    MusicService.incorrect();
                }

                    //и при этом делаем все наши кновки неккликабельными (что бы при нажатии ничего не произошло)
                    topCardView1.setEnabled(false);
                    topCardView2.setEnabled(false);
                    topCardView3.setEnabled(false);
                    topCardView4.setEnabled(false);

                    topCardView4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    //добавляем цвет фона TextView
                    topCardView2.setBackgroundColor(getColor(R.color.green1));

                    topCardView4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    topCardView4.setBackgroundColor(getColor(R.color.red));
                    pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);//отмечаем неверный ответ

                //RelativeLayout (невидимая и видимая кнопки скип)
                RelativeLayout skipRl = findViewById(R.id.second_war_two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.second_war_two_skip_rl110);
                //RelativeLayout (невидимая и видимая кнопки пятьдесят на пятьдесят)
                RelativeLayout fiftyRl = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);

                if (counter > 0) {
                    counter--;
                    //используем метод  класса что записать новое значение и сохраняем
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //если у нас закончились подсказки
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);

                }

                    //отложенное выполнение через 1000 мс
                    new Handler().postDelayed(() -> {

                        second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                        second_war_twoContinueTextPass10(); //назначаем обработчик кнопки continue

                    }, 1000);

                });

    }

    //анимация вопроса и появления новых объектов
    final void second_war_twoanimCard10(){

        // Question 10 has no next question, so unlike the other animCard methods nothing is wired
        // after this panel shows.
        MotionLayout motionLayoutMl = findViewById(R.id.second_war_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv11110);
        //линия под вопросом
        RelativeLayout iv = findViewById(R.id.second_war_two_iv10);
        //вопрос
        TextView answerQuasion = findViewById(R.id.second_war_two_answer_quasion10);
        //кнока continue
        TextView continueText = findViewById(R.id.second_war_two_continue_text10);
        //правильный ответ
        TextView correctAnswer = findViewById(R.id.second_war_two_correct_answer10);
        //блок с интересным фактом
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact10);

        //переход в состояние answer9
        motionLayoutMl.transitionToState(R.id.second_war_two_answer9);
        //анимация вопроса
        answerQuasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up));

        // 30 to 14 sp over 400 ms.
        ValueAnimator anim5 = ValueAnimator.ofFloat(30, 14);
        //анимирование шрифта за 400 мс
        anim5.setDuration(400);
        anim5.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            //слушатель обновлений анимации
            public void onAnimationUpdate(ValueAnimator animation) {
                //в даном слушателе обновляем размер шрифта вопроса
                float animatedValue = (float) animation.getAnimatedValue();
                answerQuasion.setTextSize(animatedValue);

            }
        });
        // Starts the shrink; updates arrive on the main thread through the animation frame
        // callback.
        anim5.start();

        //показываем правильный ответ
        correctAnswer.setVisibility(View.VISIBLE);
        //анимация
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        //скрываем линии на текущей карте
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        //анимация и делаем также видимым кнопку continue и интересных факт
        //кнока continue
        continueText.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        //блок с интересным фактом
        interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

    }

    // Обновление значений счетчиков после изменения настроек
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Only a change to pref_total_key reloads counter and refreshes txtTotal.
        if (key.equals("pref_total_key")) {

            // Берем значение из методов класса
            counter = PrefConfig.loadTotalFromPref(this);
            // Обновляем TextView-компонент
            txtTotal.setText(String.valueOf(counter));

        }

        // pref_total_key_progress reloads counterProgress, so question 10's +10 starts from the
        // stored value.
        if(key.equals("pref_total_key_progress")){

                counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        }

    }

    /**
     * Registers this activity as the preference listener through both PrefConfig and
     * PrefConfigProgress each time it starts. onDestroy unregisters both.
     */
    @Override
    protected void onStart() {
        // вызывать обязательно
        super.onStart();

        // Регистрируем наш listener
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);

    }

    /**
     * Unregisters both preference listeners and unbinds MusicService, then clears the static
     * reference only if it still points at this instance. That way a newer instance keeps its
     * reference when an older one is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Отрегистрируем listener
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        if (second_warHistoryOfOurEraTwo == this) {
            second_warHistoryOfOurEraTwo = null;
        }

    }

    /**
     * TRIM_MEMORY_UI_HIDDEN arrives when this app's UI stops being visible; the music pauses then,
     * but only while the service is connected.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    /**
     * Starts MusicService on each resume. Calling startService on a running service delivers
     * another start command rather than creating a second instance.
     */
    @Override
    public void onResume(){
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. mIsBound is set right after the call.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;

    }

    /**
     * Unbinds at most once; the flag resets, so a second call does nothing.
     */
    void doUnbindService(){
        if(mIsBound){
            unbindService(Scon);
            mIsBound = false;
        }

    }

}
