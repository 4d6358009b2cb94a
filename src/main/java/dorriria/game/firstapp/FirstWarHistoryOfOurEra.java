/*
 * Runs a ten-question card quiz inside one MotionLayout, where each question has four answer
 * cards, a skip button, a fifty-fifty button and a screenshot-share button. onCreate wires only
 * question 1, and each first_waranimCardN call shows question N's answer view and then wires
 * question N+1, so questions are reached strictly in order. Skips, paid fifty-fifty presses and
 * wrong answers spend the shared counter, which is saved through PrefConfig after each change.
 * Below 1, handlers open DialogRewardedAd and show alternate skip and fifty-fifty panels. Continue
 * taps move the MotionLayout through a rest state and then a like or pass state; question 10's
 * also opens DialogLevelCompleted.
 */
package dorriria.game.firstapp;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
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
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.animation.Animation;

/**
 * Implements OnSharedPreferenceChangeListener so the activity itself can be handed to
 * PrefConfig.registerPref and PrefConfigProgress.registerPref in onStart.
 * onSharedPreferenceChanged then refreshes counter and counterProgress when their keys change, and
 * onDestroy unregisters the activity from both helpers.
 */
public class FirstWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Label that shows counter. It is set in onCreate and again in onSharedPreferenceChanged; the
     * click handlers change counter without setting this label themselves, so the label follows
     * the balance only through the preference callback.
     */
    private TextView txtTotal;
    /**
     * Public static handle on the most recently created instance. onCreate stores this, and
     * onDestroy clears it only while it still points to the instance being destroyed, so a newer
     * instance's reference is not wiped when an older one is torn down.
     */
    public static Activity first_warHistoryOfOurEra;
    /**
     * Balance spent one unit at a time by skips, paid fifty-fifty presses and wrong answers. Every
     * change in this class is followed by PrefConfig.saveTotalInPref, and no handler here
     * decrements it while it is below 1, so a balance of 0 or more never turns negative in this
     * class. Right answers never change it.
     */
    private int counter;
    /**
     * Progress total loaded from PrefConfigProgress. Only question 10's continue handlers raise
     * it, by 10 and only when the stored first_warLevel is 2; onSharedPreferenceChanged reloads it
     * when the key pref_total_key_progress changes.
     */
    int counterProgress;
    /**
     * Preferences file soundSave_correct_1, opened in onCreate to read the sound flag below.
     */
    SharedPreferences sound12;
    /**
     * Sound flag read once in onCreate from key sound_correct_1, defaulting to 1. Every answer
     * handler calls MusicService.correct or MusicService.incorrect only while it equals 1; a later
     * change to the stored value is not seen until onCreate runs again.
     */
    int sound_correct;
    /**
     * Service instance delivered through Scon. It is null until the binding connects and becomes
     * null again after a disconnect; onTrimMemory checks it before calling pauseMusic.
     */
    private MusicService mServ;
    /**
     * Intent for DialogRewardedAd, built once in onCreate and started again by SkipCam and by
     * every handler that reacts to a balance below 1. The same Intent object is reused for each
     * start.
     */
    Intent intentDialog;

    /**
     * True once doBindService has requested the binding. doUnbindService unbinds only while it is
     * true and clears it afterwards, so a second call does nothing.
     */
    private boolean mIsBound = false;

    /**
     * Callbacks for the MusicService binding requested in doBindService; its two methods are the
     * only places that assign mServ.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Casts the binder to MusicService.ServiceBinder and keeps the service it returns. A
            // binder of any other type would throw ClassCastException here.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection to the service is lost; mServ goes back to null so
            // onTrimMemory skips the pause until a new connection arrives.
            mServ = null;
        }
    };

    /**
     * Sets up the screen: reads the sound flag, binds MusicService, writes OurEra, loads both
     * balances, wires question 1, then decides from counter whether each question shows its active
     * or its alternate skip and fifty-fifty panels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById in this class, including those inside click handlers, searches this
        // layout, so each id used must exist in it. A missing id returns null and the next call on
        // that view throws NullPointerException.
        setContentView(R.layout.first_war_motion);

        sound12 = getSharedPreferences("soundSave_correct_1", Context.MODE_PRIVATE);
        // Read once here with a default of 1 when the key is absent; the handlers below only
        // compare it with 1.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Binding is requested before the views are wired. The connection arrives later through
        // Scon, so mServ is still null for the rest of onCreate.
        doBindService();

        first_warHistoryOfOurEra = this;
        // Built on the application context; every later dialog request starts this same Intent
        // object.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        // Opens historyOfOurEra and reads OurEra with a default of 10, then writes 10 back. commit
        // stores the value synchronously before onCreate continues, so from here on OurEra holds
        // 10 whatever it held before.
        SharedPreferences sharedPreferences = getSharedPreferences("historyOfOurEra", Context.MODE_PRIVATE);
        int ourEra = sharedPreferences.getInt("OurEra", 10);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("OurEra", 10);
        editor.commit();

        // Loaded once here; afterwards only question 10's continue handlers and
        // onSharedPreferenceChanged change it.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only question 1 gets listeners here. first_waranimCard1 wires question 2,
        // first_waranimCard2 wires question 3 and so on, so cards 2 to 10 ignore taps until the
        // chain reaches them.
        first_warCard1();
        first_warScreen();
        first_warSkip();

        //skip все

        RelativeLayout RelativeLayoutFirst_war_skip_rl = findViewById(R.id.first_war_skip_rl);
        // Each question N has an active pair, first_war_skip_rlN and first_war_fiftyXfifty_RlN,
        // and an alternate pair with a 1 before N. Question 1 uses no suffix for the active pair
        // and 1 for the alternates; question 10 uses 10 and 110. These forty views are fetched
        // only for the visibility setup below.
        RelativeLayout RelativeLayoutFirst_war_skip_rl1 = findViewById(R.id.first_war_skip_rl1);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_50 = findViewById(R.id.first_war_fiftyXfifty_Rl);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_501 = findViewById(R.id.first_war_fiftyXfifty_Rl1);

        RelativeLayout RelativeLayoutFirst_war_skip_rl2 = findViewById(R.id.first_war_skip_rl2);
        RelativeLayout RelativeLayoutFirst_war_skip_rl12 = findViewById(R.id.first_war_skip_rl12);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_502 = findViewById(R.id.first_war_fiftyXfifty_Rl2);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5012 = findViewById(R.id.first_war_fiftyXfifty_Rl12);

        RelativeLayout RelativeLayoutFirst_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
        RelativeLayout RelativeLayoutFirst_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_503 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5013 = findViewById(R.id.first_war_fiftyXfifty_Rl13);

        RelativeLayout RelativeLayoutFirst_war_skip_rl4 = findViewById(R.id.first_war_skip_rl4);
        RelativeLayout RelativeLayoutFirst_war_skip_rl14 = findViewById(R.id.first_war_skip_rl14);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_504 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5014 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

        RelativeLayout RelativeLayoutFirst_war_skip_rl5 = findViewById(R.id.first_war_skip_rl5);
        RelativeLayout RelativeLayoutFirst_war_skip_rl15 = findViewById(R.id.first_war_skip_rl15);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_505 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5015 = findViewById(R.id.first_war_fiftyXfifty_Rl15);

        RelativeLayout RelativeLayoutFirst_war_skip_rl6 = findViewById(R.id.first_war_skip_rl6);
        RelativeLayout RelativeLayoutFirst_war_skip_rl16 = findViewById(R.id.first_war_skip_rl16);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_506 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5016 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

        RelativeLayout RelativeLayoutFirst_war_skip_rl7 = findViewById(R.id.first_war_skip_rl7);
        RelativeLayout RelativeLayoutFirst_war_skip_rl17 = findViewById(R.id.first_war_skip_rl17);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_507 = findViewById(R.id.first_war_fiftyXfifty_Rl7);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5017 = findViewById(R.id.first_war_fiftyXfifty_Rl17);

        RelativeLayout RelativeLayoutFirst_war_skip_rl8 = findViewById(R.id.first_war_skip_rl8);
        RelativeLayout RelativeLayoutFirst_war_skip_rl18 = findViewById(R.id.first_war_skip_rl18);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_508 = findViewById(R.id.first_war_fiftyXfifty_Rl8);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5018 = findViewById(R.id.first_war_fiftyXfifty_Rl18);

        RelativeLayout RelativeLayoutFirst_war_skip_rl9 = findViewById(R.id.first_war_skip_rl9);
        RelativeLayout RelativeLayoutFirst_war_skip_rl19 = findViewById(R.id.first_war_skip_rl19);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_509 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5019 = findViewById(R.id.first_war_fiftyXfifty_Rl19);

        RelativeLayout RelativeLayoutFirst_war_skip_rl10 = findViewById(R.id.first_war_skip_rl10);
        RelativeLayout RelativeLayoutFirst_war_skip_rl110 = findViewById(R.id.first_war_skip_rl110);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_5010 = findViewById(R.id.first_war_fiftyXfifty_Rl10);
        RelativeLayout RelativeLayoutFirst_war_skip_rl_50_50110 = findViewById(R.id.first_war_fiftyXfifty_Rl110);

        // blank_heat is the view that shows the balance.
        txtTotal = findViewById(R.id.blank_heat);

        // Starting balance. All later reads of counter in this activity use the field, which the
        // handlers and onSharedPreferenceChanged keep up to date.
        counter = PrefConfig.loadTotalFromPref(this);
        // String.valueOf turns the int into its decimal text, for example 3 into "3".
        txtTotal.setText(String.valueOf(counter));

        // The ten alternate pairs start GONE whatever the layout says, so only the check below can
        // reveal them at startup.
        RelativeLayoutFirst_war_skip_rl1.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_501.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl12.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5012.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl13.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5013.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl14.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5014.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl15.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5015.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl16.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5016.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl17.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5017.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl18.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5018.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl19.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_5019.setVisibility(View.GONE);

        RelativeLayoutFirst_war_skip_rl110.setVisibility(View.GONE);
        RelativeLayoutFirst_war_skip_rl_50_50110.setVisibility(View.GONE);

        // No skips left: swap the active skip / 50x50 buttons for their disabled versions
        if (counter < 1) {

            // Example: counter loaded as 0 makes all ten active pairs GONE and all ten alternates
            // VISIBLE. Counter 1 or more skips this block and leaves the active pairs as the
            // layout defines them, with the alternates hidden by the lines above.
            RelativeLayoutFirst_war_skip_rl.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_50.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl1.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_501.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl2.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_502.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl12.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5012.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl3.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_503.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl13.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5013.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl4.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_504.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl14.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5014.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl5.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_505.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl15.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5015.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl6.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_506.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl16.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5016.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl7.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_507.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl17.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5017.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl8.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_508.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl18.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5018.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl9.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_509.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl19.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_5019.setVisibility(View.VISIBLE);

            RelativeLayoutFirst_war_skip_rl10.setVisibility(View.GONE);
            RelativeLayoutFirst_war_skip_rl_50_5010.setVisibility(View.GONE);

            RelativeLayoutFirst_war_skip_rl110.setVisibility(View.VISIBLE);
            RelativeLayoutFirst_war_skip_rl_50_50110.setVisibility(View.VISIBLE);

        }

        // FLAG_FULLSCREEN hides the status bar for this window; it is set after setContentView,
        // when the window already holds the content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Takes a View so it matches the signature Android uses for android:onClick handlers declared
     * in a layout. It opens DialogRewardedAd without looking at counter.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Arms question 1's continue text for the wrong-answer path. The tap restores the views
     * first_waranimCard1 hid, fades out the fact panel and sends the MotionLayout to
     * first_war_rest and, 500 ms later, to first_war_pass. A later setOnClickListener on the same
     * view replaces this one, so whichever variant was armed last decides where the tap leads.
     */
    private void first_warContinueTextPass() {

        // Views are looked up once, when the listener is armed, and captured by the listener; the
        // tap itself does no lookups.
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_iv);

        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_continue_text);

        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // text_up_retern plays on the same question text that first_waranimCard1 animated
                // with text_up.
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

                // iv111 and iv were set INVISIBLE by first_waranimCard1; the tap brings them back
                // for the next state.
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                // The fade starts before the panel is set INVISIBLE. A ViewGroup keeps drawing a
                // child whose animation is still running even when the child is not VISIBLE, so
                // the fade can still be seen.
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The move to first_war_rest starts at once; the move to first_war_pass waits in
                // the main thread's queue.
                motionLayout.transitionToState(R.id.first_war_rest);

                // new Handler() binds to the looper of the calling thread, which inside a click
                // listener is the main thread, so the delayed step runs on the UI thread 500 ms
                // after the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        motionLayout.transitionToState(R.id.first_war_pass);
                    }
                }, 500);

            }
        });

    }

    /**
     * Same as first_warContinueTextPass except that the delayed step goes to first_war_like. It is
     * armed after a right answer or a skip on question 1.
     */
    private void first_warContinueTextLike() {

        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_iv);

        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_continue_text);
        TextView correct_answer = findViewById(R.id.first_war_correct_answer);

        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact);

        // Replaces any listener first_warContinueTextPass may have set on continue_text; only one
        // of the two is active at a time.
        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_rest);

            // Example: a tap at time 0 starts the move to first_war_rest, and about 500 ms later
            // first_war_like is requested from the main thread.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like), 500);

        });

    }

    /**
     * Wires question 1's skip button. A paid skip disables the skip and all four cards, charges
     * one, marks textTopCard1 green as the answer, then after 1000 ms shows the answer view and
     * arms the Like continue path, the same path a right answer takes.
     */
    private void first_warSkip() {

        TextView first_war_skip_text = findViewById(R.id.first_war_skip);

        TextView first_war_textTopCard1 = findViewById(R.id.first_war_textTopCard1);

        ImageView first_war_point1 = findViewById(R.id.first_war_point1);

        first_war_skip_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The four panels are looked up on every press; they are used only when this skip
                // leaves counter below 1.
                RelativeLayout RelativeLayoutFirst_war_skip_rl = findViewById(R.id.first_war_skip_rl);
                RelativeLayout RelativeLayoutFirst_war_skip_rl1 = findViewById(R.id.first_war_skip_rl1);
                RelativeLayout RelativeLayoutFirst_war_skip_rl_50_50 = findViewById(R.id.first_war_fiftyXfifty_Rl);
                RelativeLayout RelativeLayoutFirst_war_skip_rl_50_501 = findViewById(R.id.first_war_fiftyXfifty_Rl1);

                // Refused skip: nothing is charged or disabled, so question 1 can still be
                // answered, or skipped again after the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disabling the skip and all four cards before the 1000 ms wait keeps a second tap
                // on question 1 from running another handler meanwhile.
                first_war_skip_text.setEnabled(false);
                first_war_textTopCard1.setEnabled(false);
                findViewById(R.id.first_war_textTopCard2).setEnabled(false);
                findViewById(R.id.first_war_textTopCard3).setEnabled(false);
                findViewById(R.id.first_war_textTopCard4).setEnabled(false);

                // Example: counter 2 becomes 1 and is saved, leaving the panels alone; counter 1
                // becomes 0, is saved, and the block below opens the dialog and swaps question 1's
                // panels.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    // startActivity returns at once, so this handler goes on to mark the answer
                    // and schedule the next step behind the dialog.
                    startActivity(intentDialog);

                    // Only question 1's pair is swapped here; the other questions keep what
                    // onCreate chose until their own handlers swap them.
                    RelativeLayoutFirst_war_skip_rl.setVisibility(View.GONE);
                    RelativeLayoutFirst_war_skip_rl_50_50.setVisibility(View.GONE);

                    RelativeLayoutFirst_war_skip_rl1.setVisibility(View.VISIBLE);
                    RelativeLayoutFirst_war_skip_rl_50_501.setVisibility(View.VISIBLE);
                }

                // press_red plays on the card the skip marks as the answer, then the card turns
                // green and point1 gets the green image.
                first_war_textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));

                first_war_textTopCard1.setBackgroundColor(getColor(R.color.green1));

                first_war_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms first_waranimCard1 moves to the answer view and wires question 2;
                // first_warContinueTextLike then decides where question 1's continue tap leads.
                new Handler().postDelayed(() -> {

                    first_waranimCard1();
                    first_warContinueTextLike();

                }, 1000);

            }
        });

    }

    /**
     * Wires question 1's screenshot button. Each press draws the MotionLayout into a bitmap, shows
     * it in first_war_img111, writes it as JPEG to the external cache and opens a share chooser
     * with a FileProvider URI to the file. Questions 2 to 10 repeat these steps on their own
     * buttons and write the same file.
     */
    private void first_warScreen() {

        TextView first_war_screen = findViewById(R.id.first_war_screen);

        ImageView first_war_img_screen = findViewById(R.id.first_war_img_screen);

        first_war_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // first_war_img_screen is one view shared by all ten screenshot buttons; each
                // press replays screen_anim on it.
                first_war_img_screen.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout screen = findViewById(R.id.first_war_motionLayout);
                ImageView first_war_img111 = findViewById(R.id.first_war_img111);

                // The bitmap matches the MotionLayout's current size at 4 bytes per pixel in
                // ARGB_8888; for example 1080 by 2280 pixels needs 9,849,600 bytes. createBitmap
                // needs both sizes above 0.
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(),
                        screen.getHeight(),
                        Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                // draw renders the layout's current frame, so any animation in progress is
                // captured at its present state.
                screen.draw(canvas);

                // The capture also lands in first_war_img111 before the file is written, so it is
                // shown even if the share fails.
                first_war_img111.setImageBitmap(bitmap);

                try {

                    // The name is fixed, so every share from any question overwrites the same file
                    // in the external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress throws; the
                    // exception then reaches the catch below.
                    try (FileOutputStream ostream = new FileOutputStream(cachePath)) {

                        // Quality 100 is the highest JPEG setting; JPEG keeps no alpha channel, so
                        // transparency in the capture is not preserved.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
                        ostream.flush();
                    }
                    // setReadable(true, false) asks for read permission for every user rather than
                    // only the owner; its boolean result is not checked.
                    cachePath.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all flags, so it has to run before addFlags; the other
                    // order would drop FLAG_GRANT_READ_URI_PERMISSION.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a provider declared for this app whose paths cover
                    // the cache file; otherwise getUriForFile throws IllegalArgumentException and
                    // the share ends in the catch.
                    Uri fileURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                    intent.putExtra(Intent.EXTRA_STREAM, fileURI);
                    // The read grant on the content URI lets the receiving app open the file
                    // through the provider.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // createChooser wraps the send intent, so the user picks the target app on
                    // every press.
                    startActivity(Intent.createChooser(intent, "Share image via"));

                }
                catch (Exception e) {
                    // Any failure in writing or sharing is only printed; the user gets no message.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Wires question 1's four cards and fifty-fifty button and hides its answer-view parts. The
     * locals are crossed: topCard1 holds textTopCard2 and topCard2 holds textTopCard1, and
     * topCard2 is the card handled as the right answer.
     */
    private void first_warCard1(){
        TextView topCard1 = findViewById(R.id.first_war_textTopCard2);
        TextView topCard2 = findViewById(R.id.first_war_textTopCard1);
        TextView topCard3 = findViewById(R.id.first_war_textTopCard3);
        TextView topCard4 = findViewById(R.id.first_war_textTopCard4);

        TextView fiftyFifty = findViewById(R.id.first_war_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_iv);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_continue_text);

        TextView correctAnswer = findViewById(R.id.first_war_correct_answer);

        RelativeLayout fact = findViewById(R.id.first_war_interesting_fact);

        ImageView point1 = findViewById(R.id.first_war_point1);

        // Hidden here so the answer parts appear only when first_waranimCard1 sets them VISIBLE
        // with a fade.
        correctAnswer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        fact.setVisibility(View.INVISIBLE);
        // Fifty-fifty: hides two wrong answers
        fiftyFifty.setOnClickListener(fiftyFiftyClick -> {
            // The arguments follow a different order from the locals: topCard1 and topCard3 become
            // the two cards hidden by the first press, topCard4 the card hidden by the second, and
            // topCard2 the card marked green.
            showFirstCardAnswer(topCard1, topCard3, fiftyFifty, topCard4, topCard2, point1, continue_text, answer_quasion, iv111, iv, fact, correctAnswer, motionLayout, fiftyFiftyClick);
        });

        // Wrong-answer handler for topCard1. It marks the tapped card red and topCard2 green,
        // charges one if the balance is above 0, and after 1000 ms shows the answer view and arms
        // the Pass continue path.
        topCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound call comes first and does not depend on the balance.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled at once, so no second answer can be given for
                // question 1.
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                // press_red is started twice on the tapped card; the second startAnimation
                // replaces the first, so one press_red run is what shows.
                Animation misool = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard1.startAnimation(misool);
                // The right card, topCard2, turns green as well, so both the choice and the answer
                // are marked.
                topCard2.setBackgroundColor(getColor(R.color.green1));
                Animation misool2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard1.startAnimation(misool2);
                topCard1.setBackgroundColor(getColor(R.color.red));
                // point1 gets the red image on a wrong answer and the green image on the
                // right-answer, skip and fifty-fifty paths.
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRL = findViewById(R.id.first_war_skip_rl);
                RelativeLayout skipRL1 = findViewById(R.id.first_war_skip_rl1);
                RelativeLayout fiftyRL = findViewById(R.id.first_war_fiftyXfifty_Rl);
                RelativeLayout fiftyRL1 = findViewById(R.id.first_war_fiftyXfifty_Rl1);

                // Unlike a skip, a wrong answer is not refused at 0: the charge is left out, the
                // answer still counts and the dialog opens below.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }

                // Example: counter 1 drops to 0, so the dialog opens and the panels swap; counter
                // 0 stays 0 and the same happens; counter 5 drops to 4 and nothing else changes.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRL.setVisibility(View.GONE);
                    fiftyRL.setVisibility(View.GONE);
                    skipRL1.setVisibility(View.VISIBLE);
                    fiftyRL1.setVisibility(View.VISIBLE);
                }

                // The 1000 ms delay keeps the red and green marks on screen before
                // first_waranimCard1 changes the layout.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard1();
                        first_warContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Right-answer handler. A right answer is never charged, but with counter below 1 it only
        // opens the dialog and leaves the cards enabled, so the tap can be repeated after the
        // dialog.
        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays before the balance check, so a refused tap plays it too.
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);

                    Animation misool = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                    topCard2.startAnimation(misool);
                    // Green background and green point mark the answer; press_red is the same
                    // press animation used on wrong taps.
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // After 1000 ms first_waranimCard1 shows the answer view and wires question 2,
                    // then first_warContinueTextLike arms the continue tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            first_waranimCard1();
                            first_warContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong-answer handler for topCard3, with the same steps as topCard1's except which card
        // turns red.
        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation misool = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard3.startAnimation(misool);
                topCard2.setBackgroundColor(getColor(R.color.green1));
                Animation misool2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard3.startAnimation(misool2);
                topCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRL = findViewById(R.id.first_war_skip_rl);
                RelativeLayout skipRL1 = findViewById(R.id.first_war_skip_rl1);
                RelativeLayout fiftyRL = findViewById(R.id.first_war_fiftyXfifty_Rl);
                RelativeLayout fiftyRL1 = findViewById(R.id.first_war_fiftyXfifty_Rl1);

                // Charged only while counter is above 0, so repeated wrong answers at 0 keep it at
                // 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRL.setVisibility(View.GONE);
                    fiftyRL.setVisibility(View.GONE);
                    skipRL1.setVisibility(View.VISIBLE);
                    fiftyRL1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard1();
                        first_warContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Wrong-answer handler for topCard4, the same steps as topCard1's with topCard4 marked
        // red.
        topCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation misool = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard4.startAnimation(misool);
                topCard2.setBackgroundColor(getColor(R.color.green1));
                Animation misool2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                topCard4.startAnimation(misool2);
                topCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRL = findViewById(R.id.first_war_skip_rl);
                RelativeLayout skipRL1 = findViewById(R.id.first_war_skip_rl1);
                RelativeLayout fiftyRL = findViewById(R.id.first_war_fiftyXfifty_Rl);
                RelativeLayout fiftyRL1 = findViewById(R.id.first_war_fiftyXfifty_Rl1);

                // Same guard as the other wrong answers: the save runs only when a unit was
                // actually taken.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRL.setVisibility(View.GONE);
                    fiftyRL.setVisibility(View.GONE);
                    skipRL1.setVisibility(View.VISIBLE);
                    fiftyRL1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard1();
                        first_warContinueTextPass();
                    }
                }, 1000);

            }
        });

    }

    /**
     * First paid fifty-fifty press on question 1. It hides the cards passed as topCard1 and
     * topCard3, charges one, saves, opens the dialog if that reached 0, and replaces the button's
     * listener with one that calls showAnswerResult. The skip and fifty-fifty panels are not
     * swapped here even at 0; the second press does that.
     */
    public void showFirstCardAnswer(TextView topCard1, TextView topCard3, TextView fiftyFifty, TextView topCard4,
                                    TextView topCard2, ImageView point1, TextView continue_text, TextView answer_quasion,
                                    RelativeLayout iv111, RelativeLayout iv, RelativeLayout fact, TextView correctAnswer,
                                    MotionLayout motionLayout, View fiftyFiftyClick) {

        // Found now and captured by the replacement listener, which hands them to
        // showAnswerResult.
        RelativeLayout skipRL = findViewById(R.id.first_war_skip_rl);
        RelativeLayout skipRL1 = findViewById(R.id.first_war_skip_rl1);
        RelativeLayout fiftyRL = findViewById(R.id.first_war_fiftyXfifty_Rl);
        RelativeLayout fiftyRL1 = findViewById(R.id.first_war_fiftyXfifty_Rl1);
        // The two cards are hidden only when one counter is charged, not when counter is
        // already below 1.
        // With counter under 1, only intentDialog is started and the button keeps this same
        // listener.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            topCard1.setVisibility(View.INVISIBLE);
            topCard3.setVisibility(View.INVISIBLE);
            // Example: counter 1 becomes 0 and is saved, the dialog opens, and the second press
            // later swaps question 1's panels; counter 4 becomes 3 and no dialog opens.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // The new listener replaces this one on fiftyFifty, so the next press goes to
            // showAnswerResult and costs nothing.
            fiftyFifty.setOnClickListener(view2 -> {
                showAnswerResult(skipRL, fiftyRL, skipRL1, fiftyRL1, topCard4, topCard2, point1, continue_text, answer_quasion, iv111, iv,
                        fact, correctAnswer, motionLayout, view2);
            });
        }
    }

    /**
     * Second fifty-fifty press on question 1. It swaps the panels when counter is below 1, hides
     * topCard4, marks topCard2 green with press_red, and after 1000 ms hands off to
     * bindContinueClick.
     */
    public void showAnswerResult(RelativeLayout skipRL, RelativeLayout fiftyRL, RelativeLayout skipRL1, RelativeLayout fiftyRL1, TextView topCard4, TextView topCard2,
                                 ImageView point1, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
                                 RelativeLayout fact, TextView correctAnswer, MotionLayout motionLayout, View view2) {
        // A free step: counter is only read, so that a first press which left it below 1 leads to
        // the panel swap here.
        if (counter < 1) {
            skipRL.setVisibility(View.GONE);
            fiftyRL.setVisibility(View.GONE);
            skipRL1.setVisibility(View.VISIBLE);
            fiftyRL1.setVisibility(View.VISIBLE);
        }

        // topCard1 and topCard3 were hidden by the first press, so hiding topCard4 leaves topCard2
        // as the only card shown.
        topCard4.setVisibility(View.INVISIBLE);
        Animation misool = AnimationUtils.loadAnimation(this, R.anim.press_red);
        topCard2.startAnimation(misool);
        topCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // Created on the main thread and passed along, so bindContinueClick posts its 500 ms step
        // through the same Handler.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            bindContinueClick(continue_text, skipRL, fiftyRL, skipRL1, fiftyRL1, answer_quasion, iv111, iv,
                    fact, correctAnswer, motionLayout, handler);
        }, 1000);
    }

    /**
     * This opens the answer view and arms continue_text. On tap it restores the question view and
     * moves the MotionLayout to first_war_rest, then to first_war_like after 500 ms.
     */
    public void bindContinueClick(TextView continue_text, RelativeLayout skipRL, RelativeLayout fiftyRL, RelativeLayout skipRL1, RelativeLayout fiftyRL1,
                                  TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout fact,
                                  TextView correctAnswer, MotionLayout motionLayout, Handler handler) {
        // first_waranimCard1 moves to first_war_answer0 and wires question 2, so question 2
        // becomes live only when this delayed call runs.
        first_waranimCard1();

        // Replaces any listener on continue_text, so on this path the tap never runs the Pass or
        // Like variants.
        continue_text.setOnClickListener(continueClick -> {
            // The swap check runs again at tap time, so the alternates are shown if counter is
            // below 1 then.
            if (counter < 1) {
                skipRL.setVisibility(View.GONE);
                fiftyRL.setVisibility(View.GONE);
                skipRL1.setVisibility(View.VISIBLE);
                fiftyRL1.setVisibility(View.VISIBLE);
            }
            Animation continue1 = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(continue1);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation continueText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            fact.startAnimation(continueText);
            continue_text.setVisibility(View.INVISIBLE);
            fact.setVisibility(View.INVISIBLE);
            // Color.TRANSPARENT is 0, alpha included, so the correct-answer text stops being drawn
            // while the view keeps its place. The Pass and Like continue methods leave this color
            // as it is.
            correctAnswer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.first_war_rest);
            // The second transition is posted 500 ms later so the move to first_war_rest gets
            // under way before first_war_like starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.first_war_like);
                }
            }, 500);
        });

    }

    /**
     * Shows question 1's answer view and then wires question 2. It sends the MotionLayout to
     * first_war_answer0, moves and shrinks the question text, fades in the correct answer,
     * continue text and fact panel, and hides iv111 and iv.
     */
    private void first_waranimCard1(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv111);
        RelativeLayout iv = findViewById(R.id.first_war_iv);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion);
        TextView continue_text = findViewById(R.id.first_war_continue_text);

        TextView correctAnswer = findViewById(R.id.first_war_correct_answer);

        RelativeLayout fact = findViewById(R.id.first_war_interesting_fact);

        // Starts the MotionLayout change to the answer view; the view animations below run
        // alongside it.
        motionLayout.transitionToState(R.id.first_war_answer0);

        // text_up plays on the question text; the continue handlers later play text_up_retern on
        // the same view.
        Animation continue1 = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(continue1);

        // Shrink the question text from 30 to 14
        ValueAnimator myAnim = ValueAnimator.ofFloat(30.0f, 14.0f);
        // 400 ms from 30 to 14. ValueAnimator's default interpolator accelerates and then
        // decelerates symmetrically, so at 200 ms the size is 22 and at the end it rests at 14.
        myAnim.setDuration(400);
        myAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // setTextSize(float) takes scaled pixels, so each update sets the size in sp.
                answer_quasion.setTextSize(animatedValue);
            }
        });
        myAnim.start();

        // VISIBLE is set before the fade, undoing the INVISIBLE that first_warCard1 set.
        correctAnswer.setVisibility(View.VISIBLE);
        Animation correct = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correctAnswer.startAnimation(correct);

        // These two stay hidden during the answer view; the continue tap makes them visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        // The continue text fades in here, and it is the only way forward from the answer view.
        Animation continueText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(continueText);
        continue_text.setVisibility(View.VISIBLE);

        Animation continueFact = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        fact.startAnimation(continueFact);
        fact.setVisibility(View.VISIBLE);

        // Wires question 2 now; question 2's cards ignore taps before this call.
        first_warCard2();
        first_warScreen2();

        first_warSkip2();
    }

    /**
     * Continue handler for question 2 after a wrong answer: restores question 2's views and moves
     * through first_war_rest1 to first_war_pass1.
     */
    private void first_warContinueTextPass2(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv1112);
        RelativeLayout iv = findViewById(R.id.first_war_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_continue_text2);

        RelativeLayout fact = findViewById(R.id.first_war_interesting_fact2);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation continue1 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(continue1);

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation continueText = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                fact.startAnimation(continueText);
                continue_text.setVisibility(View.INVISIBLE);
                fact.setVisibility(View.INVISIBLE);
                // Question 2 uses the rest1 and pass1 states; each later question N uses states
                // numbered N minus 1, and question 1 the unnumbered ones.
                motionLayout.transitionToState(R.id.first_war_rest1);

                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.first_war_pass1);
                }, 500);
            }
        });
    }

    /**
     * Continue handler for question 2 after a right answer or skip; it matches
     * first_warContinueTextPass2 but the delayed step goes to first_war_like1.
     */
    private void first_warContinueTextLike2(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.first_war_iv1112);
        RelativeLayout iv = findViewById(R.id.first_war_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_continue_text2);

        TextView correctAnswer = findViewById(R.id.first_war_correct_answer2);

        RelativeLayout fact = findViewById(R.id.first_war_interesting_fact2);

        // Replaces any Pass listener on the same view.
        continue_text.setOnClickListener(v -> {
            Animation continue1 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(continue1);

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            Animation continueText = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
            fact.startAnimation(continueText);
            continue_text.setVisibility(View.INVISIBLE);
            fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_rest1);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.first_war_like1);
            }, 500);
        });
    }

    /**
     * Skip for question 2, with the same steps as first_warSkip on question 2's views: refuse
     * below 1, otherwise disable, charge, save, swap at 0, mark textTopCard22 green and after 1000
     * ms show the answer view and arm the Like continue path.
     */
    private void first_warSkip2(){
        TextView skip2 = findViewById(R.id.first_war_skip2);

        TextView topCard2 = findViewById(R.id.first_war_textTopCard22);
        ImageView point2 = findViewById(R.id.first_war_point2);

        skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Question 2's active pair is skip_rl2 and fiftyXfifty_Rl2; the alternates are
                // skip_rl12 and fiftyXfifty_Rl12.
                RelativeLayout skipRL = findViewById(R.id.first_war_skip_rl2);
                RelativeLayout skipRL1 = findViewById(R.id.first_war_skip_rl12);
                RelativeLayout fiftyRL = findViewById(R.id.first_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyRL1 = findViewById(R.id.first_war_fiftyXfifty_Rl12);
                // At 0 the press only opens the dialog; nothing is disabled, so the question can
                // still be answered.
                if (counter <1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four cards are disabled before the delayed step, so no other
                // answer handler runs for question 2.
                skip2.setEnabled(false);
                findViewById(R.id.first_war_textTopCard12).setEnabled(false);
                topCard2.setEnabled(false);
                findViewById(R.id.first_war_textTopCard32).setEnabled(false);
                findViewById(R.id.first_war_textTopCard42).setEnabled(false);
                // Each skip costs one counter, saved at once.
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // Example: counter 1 becomes 0, so the dialog opens and question 2's panels swap;
                // from 3 it becomes 2 with no dialog.
                if (counter <1){
                    startActivity(intentDialog);
                    skipRL.setVisibility(View.GONE);
                    fiftyRL.setVisibility(View.GONE);
                    skipRL1.setVisibility(View.VISIBLE);
                    fiftyRL1.setVisibility(View.VISIBLE);
                }

                // The skip marks textTopCard22, the same card the right-answer handler in
                // first_warCard2 uses.
                topCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // first_waranimCard2 wires question 3 while showing question 2's answer view.
                new Handler().postDelayed(() -> {
                    first_waranimCard2();
                    first_warContinueTextLike2();
                }, 1000);

            }
        });
    }

    /*******************************************ВОПРОС - 2*************************************************************/
    private void first_warScreen2(){
        // Question 2's screenshot button, with the same capture, cache write and share as
        // first_warScreen; it overwrites the same cache file.
        ImageView img_screen = findViewById(R.id.first_war_img_screen);
        TextView screen = findViewById(R.id.first_war_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screen_anim = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,R.anim.screen_anim);
                img_screen.startAnimation(screen_anim);
                MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
                ImageView imageView = findViewById(R.id.first_war_img111);
                // Sized to the MotionLayout at the moment of the press; createBitmap needs both
                // sizes above 0.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(),motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(b));
                imageView.setImageBitmap(b);
                try
                {
                    // Same file name as every other question's screenshot, so only the latest
                    // capture stays in the cache.
                    File f = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fos = new FileOutputStream(f)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    f.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags comes before addFlags for the same reason as in first_warScreen:
                    // the other order would clear the read grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", f);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }   catch (Exception e) {
                    // Failures are only printed.
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Wires question 2's four cards and fifty-fifty button. textTopCard2, which holds
     * first_war_textTopCard22, is handled as the right answer, and the fifty-fifty hides
     * textTopCard1 and textTopCard3 first, then textTopCard4.
     */
    private void first_warCard2(){
        TextView textTopCard1 = findViewById(R.id.first_war_textTopCard12);
        TextView textTopCard2 = findViewById(R.id.first_war_textTopCard22);
        TextView textTopCard3 = findViewById(R.id.first_war_textTopCard32);
        TextView textTopCard4 = findViewById(R.id.first_war_textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.first_war_fiftyXfifty2);
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_iv1112);
        RelativeLayout iv = findViewById(R.id.first_war_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_continue_text2);
        TextView correct_answer = findViewById(R.id.first_war_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact2);
        ImageView point = findViewById(R.id.first_war_point2);
        // Answer-view parts start hidden until first_waranimCard2 fades them in.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // Delegates the first press to firstWarCard2Pick, which replaces this listener after a
        // paid press.
        fiftyXfifty.setOnClickListener(view -> firstWarCard2Pick(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4,
                textTopCard2, point, continue_text, answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, view));
        // Wrong answer on textTopCard1: red for the tapped card, green for textTopCard2, a charge
        // only above 0, then the Pass continue path after 1000 ms.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without braces only the next statement depends on sound_correct; the rest of the
                // handler runs either way.
                if (sound_correct == 1)
                    MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                // This first press_red is replaced by the second startAnimation on the same card a
                // few lines down.
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                Animation animRed = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(animRed);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.first_war_skip_rl2);
                RelativeLayout skip_Xl1 = findViewById(R.id.first_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.first_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.first_war_fiftyXfifty_Rl12);
                // Example: counter 0 stays 0 and the dialog opens; counter 2 becomes 1 and nothing
                // opens.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_Xl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                // Handler on the main thread's looper; its Runnable runs 1000 ms after the tap.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Answer view first, which wires question 3, then the Pass listener on
                        // question 2's continue text.
                        first_waranimCard2();
                        first_warContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Right answer on textTopCard2: free; with counter below 1 it only opens the dialog and
        // leaves the cards enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.correct();
                // The check comes after the sound, so a refused tap still plays it.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation animGreen = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(animGreen);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // first_waranimCard2 wires question 3 before
                            // first_warContinueTextLike2 arms question 2's continue tap.
                            first_waranimCard2();
                            first_warContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer on textTopCard3, the same steps as textTopCard1 with textTopCard3 marked
        // red.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                Animation animRed = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(animRed);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.first_war_skip_rl2);
                RelativeLayout skip_rl1 = findViewById(R.id.first_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.first_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.first_war_fiftyXfifty_Rl12);
                // Charged only while above 0, the same guard as the other wrong answers.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard2();
                        first_warContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Wrong answer on textTopCard4, with the same charge guard and Pass path.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                Animation animRed = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(animRed);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.first_war_skip_rl2);
                RelativeLayout skip_rl1 = findViewById(R.id.first_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.first_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.first_war_fiftyXfifty_Rl12);
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard2();
                        first_warContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }
    // 50/50 hint: hides two wrong answers, the next press reveals the correct one
    public void firstWarCard2Pick(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        // First fifty-fifty press on question 2; these panels are found now and captured for the
        // second stage.
        RelativeLayout skip_rl = findViewById(R.id.first_war_skip_rl2);
        RelativeLayout skip_rl1 = findViewById(R.id.first_war_skip_rl12);
        RelativeLayout fiftyXfifty_rl = findViewById(R.id.first_war_fiftyXfifty_Rl2);
        RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.first_war_fiftyXfifty_Rl12);
        // Below 1 the press hides nothing and costs nothing; this listener stays, so the next
        // press checks again.
        if (counter < 1) {
            startActivity(intentDialog);
        }
        else {
            // Example: counter 2 hides textTopCard1 and textTopCard3 and becomes 1; counter 1
            // becomes 0 and the dialog opens right after.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces the listener on fiftyXfifty, so the next press goes to firstWarCard2Answer
            // without a charge.
            fiftyXfifty.setOnClickListener(view1 -> firstWarCard2Answer(skip_rl, fiftyXfifty_rl, skip_rl1, fiftyXfifty_rl1,
                    textTopCard4, textTopCard2, point, continue_text, answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, view1));
        }
    }
    /**
     * Second fifty-fifty press on question 2: swaps the panels if counter is below 1, hides
     * textTopCard4, marks textTopCard2 green, and after 1000 ms calls firstWarCard2Continue with
     * the same Handler.
     */
    public void firstWarCard2Answer(RelativeLayout skip_rl, RelativeLayout fiftyXfifty_rl, RelativeLayout skip_rl1,
                                    RelativeLayout fiftyXfifty_rl1, TextView textTopCard4, TextView textTopCard2, ImageView point,
                                    TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
                                    RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        // counter is read, not changed; a first press that brought it to 0 leads to the swap here.
        if (counter < 1) {
            skip_rl.setVisibility(View.GONE);
            fiftyXfifty_rl.setVisibility(View.GONE);
            skip_rl1.setVisibility(View.VISIBLE);
            fiftyXfifty_rl1.setVisibility(View.VISIBLE);
        }
        // With textTopCard1 and textTopCard3 already hidden, only textTopCard2 stays on screen.
        textTopCard4.setVisibility(View.INVISIBLE);
        Animation animGreen = AnimationUtils.loadAnimation(this, R.anim.press_red);
        textTopCard2.startAnimation(animGreen);
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // Created on the main thread; firstWarCard2Continue reuses it for its 500 ms step.
        Handler handler = new Handler();
        handler.postDelayed(() -> firstWarCard2Continue(continue_text, skip_rl, fiftyXfifty_rl, skip_rl1, fiftyXfifty_rl1, answer_quasion,
                iv111, iv, interesting_fact, correct_answer, motionLayout, handler), 1000);
    }
    /**
     * Shows question 2's answer view, which also wires question 3, then arms question 2's continue
     * text to restore the views, make the correct-answer text transparent and move through
     * first_war_rest1 to first_war_like1.
     */
    public void firstWarCard2Continue(TextView continue_text, RelativeLayout skip_rl, RelativeLayout fiftyXfifty_rl,
                                      RelativeLayout skip_rl1, RelativeLayout fiftyXfifty_rl1, TextView answer_quasion,
                                      RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact,
                                      TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        // Runs first, so question 3 is wired before the continue tap becomes possible.
        first_waranimCard2();
        continue_text.setOnClickListener(view -> {
            // The swap check is repeated at tap time so the alternates show if counter is below 1
            // then.
            if (counter < 1) {
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_rl1.setVisibility(View.VISIBLE);
            }
            Animation continue_text_retern = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(continue_text_retern);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation continue_alpha_retern = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(continue_alpha_retern);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // 0x00000000 has alpha 0, making the correct-answer text invisible while the view
            // keeps its space.
            correct_answer.setTextColor(0x00000000);
            // Passes through the rest state first, then moves to the like state 500 ms later, so
            // the two transitions run one after the other instead of overlapping.
            motionLayout.transitionToState(R.id.first_war_rest1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.first_war_like1);
                }
            }, 500);
        });
    }
    /**
     * Shows question 2's answer view: moves to first_war_answer1, shrinks the question text from
     * 30 to 14 sp over 400 ms, fades in the answer parts and hides iv1112 and iv2. It then wires
     * question 3.
     */
    private void first_waranimCard2(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_iv1112);
        RelativeLayout iv =  findViewById(R.id.first_war_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_continue_text2);
        TextView correct_answer = findViewById(R.id.first_war_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact2);
        motionLayout.transitionToState(R.id.first_war_answer1);
        Animation animationUp = AnimationUtils.loadAnimation(this,R.anim.text_up);
        answer_quasion.startAnimation(animationUp);
        // The int literals 30 and 14 widen to float for ofFloat, giving the same range as the
        // other questions.
        ValueAnimator animator = ValueAnimator.ofFloat(30,14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animator.start();
        // VISIBLE comes before the fade so the animation can be seen.
        correct_answer.setVisibility(View.VISIBLE);
        Animation continue_alpha = AnimationUtils.loadAnimation(this,R.anim.continue_alpha);
        correct_answer.startAnimation(continue_alpha);
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 3's cards, screenshot and skip are wired here and nowhere else.
        first_warCard3();
        first_warScreen3();
        first_warSkip3();
    }
    /**
     * Continue for question 3 after a wrong answer: first_war_rest2, then first_war_pass2 500 ms
     * later.
     */
    private void first_warContinueTextPass3(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_iv1113);
        RelativeLayout iv =  findViewById(R.id.first_war_iv3);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion3);
        TextView continue_text = findViewById(R.id.first_war_continue_text3);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact3);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation continue_text_retern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,R.anim.text_up_retern);
                answer_quasion.startAnimation(continue_text_retern);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation continue_alpha_retern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,R.anim.continue_alpha_return);
                interesting_fact.startAnimation(continue_alpha_retern);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_rest2);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.first_war_pass2);
                }, 500);
            }
        });
    }
    /**
     * Continue for question 3 after a right answer or skip: first_war_rest2, then first_war_like2
     * 500 ms later.
     */
    private void first_warContinueTextLike3(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_iv1113);
        RelativeLayout iv =  findViewById(R.id.first_war_iv3);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion3);
        TextView continue_text = findViewById(R.id.first_war_continue_text3);
        TextView correct_answer = findViewById(R.id.first_war_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact3);
        continue_text.setOnClickListener(view -> {
            Animation continue_text_retern = AnimationUtils.loadAnimation(this,R.anim.text_up_retern);
            answer_quasion.startAnimation(continue_text_retern);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation continue_alpha_retern = AnimationUtils.loadAnimation(this,R.anim.continue_alpha_return);
            interesting_fact.startAnimation(continue_alpha_retern);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_rest2);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.first_war_like2);
            }, 500);
        });
    }

    /**
     * Skip for question 3: refused below 1; otherwise it disables the skip and all four cards,
     * charges and saves one, swaps the panels at 0, marks textTopCard23 green and after 1000 ms
     * runs first_waranimCard3 and first_warContinueTextLike3.
     */
    private void first_warSkip3() {

        TextView skip = findViewById(R.id.first_war_skip3);
        TextView textTopCard2 = findViewById(R.id.first_war_textTopCard23);
        ImageView point = findViewById(R.id.first_war_point3);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout first_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
                RelativeLayout first_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
                RelativeLayout first_war_fiftyXfifty_Rl3 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
                RelativeLayout first_war_fiftyXfifty_Rl13 = findViewById(R.id.first_war_fiftyXfifty_Rl13);
                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disabling before the delay keeps the four cards from being answered while the
                // skip's result is shown.
                skip.setEnabled(false);
                findViewById(R.id.first_war_textTopCard13).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.first_war_textTopCard33).setEnabled(false);
                findViewById(R.id.first_war_textTopCard43).setEnabled(false);
                // Example: counter 1 becomes 0 and is saved, then the dialog opens and the panels
                // swap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    first_war_skip_rl3.setVisibility(View.GONE);
                    first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    first_war_skip_rl13.setVisibility(View.VISIBLE);
                    first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }
                // The skip marks textTopCard23, the card first_warCard3's right-answer handler
                // also uses.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // 1000 ms later the answer view appears and question 4 is wired.
                new Handler().postDelayed(() -> {

                    first_waranimCard3();
                    first_warContinueTextLike3();

                }, 1000);

            }
        });

    }

    /**
     * Question 3's screenshot button, with the same capture, cache write and share as
     * first_warScreen.
     */
    private void first_warScreen3() {

        ImageView img_screen = findViewById(R.id.first_war_img_screen);
        TextView screen = findViewById(R.id.first_war_screen3);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout first_war_motionLayout = findViewById(R.id.first_war_motionLayout);
                ImageView img = findViewById(R.id.first_war_img111);

                // One ARGB_8888 bitmap per press, sized to the MotionLayout.
                Bitmap bitmap = Bitmap.createBitmap(first_war_motionLayout.getWidth(), first_war_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                first_war_motionLayout.draw(new Canvas(bitmap));
                img.setImageBitmap(bitmap);

                try {
                    // Written under the same name as every other screenshot, replacing the
                    // previous one.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    file.setReadable(true, false);

                    Intent intentshare = new Intent(Intent.ACTION_SEND);
                    // Flags are set first and the grant is added second, the order that keeps
                    // FLAG_GRANT_READ_URI_PERMISSION.
                    intentshare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentshare.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    intentshare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentshare.setType("image/jpg");

                    startActivity(Intent.createChooser(intentshare, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Wires question 3. textTopCard2, holding first_war_textTopCard23, is handled as the right
     * answer. The fifty-fifty logic is written inline here, with the same steps as questions 1 and
     * 2 use through helper methods.
     */
    private void first_warCard3() {

        TextView textTopCard1 = findViewById(R.id.first_war_textTopCard13);
        TextView textTopCard2 = findViewById(R.id.first_war_textTopCard23);
        TextView textTopCard3 = findViewById(R.id.first_war_textTopCard33);
        TextView textTopCard4 = findViewById(R.id.first_war_textTopCard43);
        TextView fiftyXfifty = findViewById(R.id.first_war_fiftyXfifty3);

        MotionLayout first_war_motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_war_iv1113 = findViewById(R.id.first_war_iv1113);
        RelativeLayout first_war_iv3 = findViewById(R.id.first_war_iv3);
        TextView first_war_answer_quasion3 = findViewById(R.id.first_war_answer_quasion3);
        TextView first_war_continue_text3 = findViewById(R.id.first_war_continue_text3);
        TextView first_war_correct_answer3 = findViewById(R.id.first_war_correct_answer3);
        RelativeLayout first_war_interesting_fact3 = findViewById(R.id.first_war_interesting_fact3);
        ImageView point = findViewById(R.id.first_war_point3);

        // Hidden until first_waranimCard3 fades them in.
        first_war_correct_answer3.setVisibility(View.INVISIBLE);
        first_war_continue_text3.setVisibility(View.INVISIBLE);
        first_war_interesting_fact3.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first press hides two wrong answers, a second press hides the last wrong one and reveals the answer
        fiftyXfifty.setOnClickListener(view -> {

            // Found on each first press and captured by both nested lambdas.
            RelativeLayout first_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
            RelativeLayout first_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
            RelativeLayout first_war_fiftyXfifty_Rl3 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
            RelativeLayout first_war_fiftyXfifty_Rl13 = findViewById(R.id.first_war_fiftyXfifty_Rl13);
            // These two cards are hidden only when a hint is spent, not when none is left to
            // spend.

            if (counter < 1) {

                startActivity(intentDialog);
            } else {
                // Example: counter 3 hides textTopCard1 and textTopCard3 and leaves 2; counter 1
                // leaves 0 and the dialog opens at once.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // The panels are not swapped on this press even at 0; the second press and the
                // continue tap do that.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replacing the listener makes the next press free: it finishes the fifty-fifty
                // instead of charging again.
                fiftyXfifty.setOnClickListener(view1 -> {

                    // Swap for a balance the first press left below 1.
                    if (counter < 1) {

                        first_war_skip_rl3.setVisibility(View.GONE);
                        first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                        first_war_skip_rl13.setVisibility(View.VISIBLE);
                        first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                    }

                    // With textTopCard1 and textTopCard3 already hidden, this leaves only
                    // textTopCard2 visible.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Kept in a local so the continue tap below posts its 500 ms step through the
                    // same Handler.
                    Handler handler = new Handler();

                    handler.postDelayed(() -> {
                        // first_waranimCard3 wires question 4 before question 3's continue tap is
                        // armed.
                        first_waranimCard3();

                        // Replaces any continue listener set earlier on first_war_continue_text3.
                        first_war_continue_text3.setOnClickListener(view11 -> {

                            if (counter < 1) {

                                first_war_skip_rl3.setVisibility(View.GONE);
                                first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                first_war_skip_rl13.setVisibility(View.VISIBLE);
                                first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                            }

                            first_war_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

                            first_war_iv1113.setVisibility(View.VISIBLE);
                            first_war_iv3.setVisibility(View.VISIBLE);
                            first_war_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

                            first_war_continue_text3.setVisibility(View.INVISIBLE);
                            first_war_interesting_fact3.setVisibility(View.INVISIBLE);
                            // 0x00000000 is fully transparent, hiding question 3's correct-answer
                            // text on this path only.
                            first_war_correct_answer3.setTextColor(0x00000000);

                            // Goes to the rest state first; like2 is requested half a second
                            // later, giving the rest transition time to run.
                            first_war_motionLayout.transitionToState(R.id.first_war_rest2);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    first_war_motionLayout.transitionToState(R.id.first_war_like2);
                                }

                            }, 500);

                        });

                    }, 1000);

                });
            }

        });

        // Wrong-answer listener kept in a local and attached to textTopCard1 below.
        View.OnClickListener onClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sound first, independent of counter.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout first_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
                RelativeLayout first_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
                RelativeLayout first_war_fiftyXfifty_Rl3 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
                RelativeLayout first_war_fiftyXfifty_Rl13 = findViewById(R.id.first_war_fiftyXfifty_Rl13);

                // Charged only above 0; at 0 the answer still counts and the dialog opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    first_war_skip_rl3.setVisibility(View.GONE);
                    first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    first_war_skip_rl13.setVisibility(View.VISIBLE);
                    first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }
                // After 1000 ms: answer view, question 4 wiring, then the Pass continue listener.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard3();
                        first_warContinueTextPass3();
                    }
                }, 1000);

            }
        };

        textTopCard1.setOnClickListener(onClickListener1);

        // Right-answer listener, attached to textTopCard2 below; it never changes counter.
        View.OnClickListener onClickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // Refused below 1 with only the dialog; the cards stay enabled, so the tap can be
                // tried again.
                if (counter < 1) {

                    startActivity(intentDialog);
                } else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // 1000 ms later: answer view and the Like continue listener.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard3();
                            first_warContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        };

        textTopCard2.setOnClickListener(onClickListener2);

        // Wrong answer on textTopCard3: textTopCard3 red, textTopCard2 green, a charge only above
        // 0.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout first_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
                RelativeLayout first_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
                RelativeLayout first_war_fiftyXfifty_Rl3 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
                RelativeLayout first_war_fiftyXfifty_Rl13 = findViewById(R.id.first_war_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    first_war_skip_rl3.setVisibility(View.GONE);
                    first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    first_war_skip_rl13.setVisibility(View.VISIBLE);
                    first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard3();
                        first_warContinueTextPass3();
                    }
                }, 1000);

            }
        });

        // Wrong answer on textTopCard4, with the same guard and Pass path as the other wrong
        // cards.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout first_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
                RelativeLayout first_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
                RelativeLayout first_war_fiftyXfifty_Rl3 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
                RelativeLayout first_war_fiftyXfifty_Rl13 = findViewById(R.id.first_war_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    first_war_skip_rl3.setVisibility(View.GONE);
                    first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    first_war_skip_rl13.setVisibility(View.VISIBLE);
                    first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard3();
                        first_warContinueTextPass3();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Shows question 3's answer view at first_war_answer2 and wires question 4's cards, screenshot
     * and skip.
     */
    private void first_waranimCard3() {

        MotionLayout first_war_motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_war_iv1113 = findViewById(R.id.first_war_iv1113);
        RelativeLayout first_war_iv3 = findViewById(R.id.first_war_iv3);
        TextView first_war_answer_quasion3 = findViewById(R.id.first_war_answer_quasion3);
        TextView first_war_continue_text3 = findViewById(R.id.first_war_continue_text3);
        TextView first_war_correct_answer3 = findViewById(R.id.first_war_correct_answer3);
        RelativeLayout first_war_interesting_fact3 = findViewById(R.id.first_war_interesting_fact3);

        first_war_motionLayout.transitionToState(R.id.first_war_answer2);

        first_war_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // 30 sp down to 14 sp in 400 ms; 22 appears at the halfway point.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                first_war_answer_quasion3.setTextSize(value);
            }
        });
        valueAnimator.start();
        first_war_correct_answer3.setVisibility(View.VISIBLE);
        first_war_correct_answer3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        // Hides iv1113 and iv3 while the answer view is shown; the continue handlers make them
        // visible again.
        first_war_iv1113.setVisibility(View.INVISIBLE);
        first_war_iv3.setVisibility(View.INVISIBLE);
        first_war_continue_text3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_continue_text3.setVisibility(View.VISIBLE);
        first_war_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_interesting_fact3.setVisibility(View.VISIBLE);

        // Question 4 becomes live only from here.
        first_warCard4();
        first_warScreen4();
        first_warSkip4();

    }

    /**
     * Continue for question 4 after a wrong answer: first_war_rest3 and, 500 ms later,
     * first_war_pass3.
     */
    private void first_warContinueTextPass4() {

        MotionLayout first_war_motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_war_iv1114 = findViewById(R.id.first_war_iv1114);
        RelativeLayout first_war_iv4 = findViewById(R.id.first_war_iv4);
        TextView first_war_answer_quasion4 = findViewById(R.id.first_war_answer_quasion4);
        TextView first_war_continue_text4 = findViewById(R.id.first_war_continue_text4);
        RelativeLayout first_war_interesting_fact4 = findViewById(R.id.first_war_interesting_fact4);

        first_war_continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                first_war_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

                first_war_iv1114.setVisibility(View.VISIBLE);
                first_war_iv4.setVisibility(View.VISIBLE);
                first_war_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

                first_war_continue_text4.setVisibility(View.INVISIBLE);
                first_war_interesting_fact4.setVisibility(View.INVISIBLE);

                first_war_motionLayout.transitionToState(R.id.first_war_rest3);

                new Handler().postDelayed(() -> {

                    first_war_motionLayout.transitionToState(R.id.first_war_pass3);

                }, 500);

            }
        });
    }

    /**
     * Continue for question 4 after a right answer or skip: first_war_rest3 and, 500 ms later,
     * first_war_like3.
     */
    private void first_warContinueTextLike4(){

        MotionLayout pathMotionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout optionsmotionLayout = findViewById(R.id.first_war_iv1114);
        RelativeLayout resourcesLayout = findViewById(R.id.first_war_iv4);
        TextView text = findViewById(R.id.first_war_answer_quasion4);
        TextView continueText = findViewById(R.id.first_war_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.first_war_interesting_fact4);

        continueText.setOnClickListener(v11 -> {

            text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

            optionsmotionLayout.setVisibility(View.VISIBLE);
            resourcesLayout.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            pathMotionLayout.transitionToState(R.id.first_war_rest3);

            // Handler on the main thread; first_war_like3 is requested 500 ms after the tap.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                pathMotionLayout.transitionToState(R.id.first_war_like3);
            }, 500);
        });
    }

    /**
     * Skip for question 4. x3 holds first_war_textTopCard44, which the skip marks green and which
     * first_warCard4 handles as the right answer.
     */
    private void first_warSkip4(){

        TextView skip = findViewById(R.id.first_war_skip4);
        TextView x3 = findViewById(R.id.first_war_textTopCard44);

        ImageView point;
        point = findViewById(R.id.first_war_point4);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skipRl4 = findViewById(R.id.first_war_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.first_war_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four question 4 cards before charging.
                skip.setEnabled(false);
                findViewById(R.id.first_war_textTopCard14).setEnabled(false);
                findViewById(R.id.first_war_textTopCard24).setEnabled(false);
                findViewById(R.id.first_war_textTopCard34).setEnabled(false);
                x3.setEnabled(false);
                // Example: counter 1 becomes 0 and is saved, and the dialog and swap below follow;
                // counter 2 becomes 1 with nothing else.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);

                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }

                // x3 gets the press animation, the green background and the green point.
                x3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                x3.setBackgroundColor(getColor(R.color.green1));

                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // 1000 ms later: question 4's answer view and the Like continue listener; question
                // 5 is wired inside first_waranimCard4.
                new Handler().postDelayed(() -> {

                    first_waranimCard4();
                    first_warContinueTextLike4();

                }, 1000);

            }
        });
    }

    /**
     * Question 4's screenshot button, with the same capture and share steps as first_warScreen.
     */
    private void first_warScreen4() {

        TextView screen = findViewById(R.id.first_war_screen4);
        ImageView imgScreen = findViewById(R.id.first_war_img_screen);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation screenAnimation = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim);
                imgScreen.startAnimation(screenAnimation);

                MotionLayout questionLayout = findViewById(R.id.first_war_motionLayout);
                ImageView questionImg = findViewById(R.id.first_war_img111);

                // Bitmap of the MotionLayout at its current size; the next lines draw into it and
                // show it in first_war_img111.
                Bitmap bitmap = Bitmap.createBitmap(questionLayout.getWidth(), questionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                questionLayout.draw(canvas);
                questionImg.setImageBitmap(bitmap);

                try {

                    // Same fixed cache name as all other questions, so each share overwrites the
                    // file.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");

                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }

                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags before addFlags, so the read grant survives.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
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
     * Wires question 4 with locals x (textTopCard14), x3 (textTopCard44), z (textTopCard34) and v
     * (textTopCard24). x3 is handled as the right answer; the fifty-fifty hides x and z first,
     * then v.
     */
    private void first_warCard4(){

        TextView x = findViewById(R.id.first_war_textTopCard14);
        TextView x3 = findViewById(R.id.first_war_textTopCard44);
        TextView z = findViewById(R.id.first_war_textTopCard34);
        TextView v = findViewById(R.id.first_war_textTopCard24);

        TextView fiftyXfifty = findViewById(R.id.first_war_fiftyXfifty4);

        MotionLayout pathMotionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout optionsmotionLayout = findViewById(R.id.first_war_iv1114);
        RelativeLayout resourcesLayout = findViewById(R.id.first_war_iv4);

        TextView text = findViewById(R.id.first_war_answer_quasion4);
        TextView continueText = findViewById(R.id.first_war_continue_text4);
        TextView correctAnswer = findViewById(R.id.first_war_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.first_war_interesting_fact4);

        ImageView point;
        point = findViewById(R.id.first_war_point4);

        // The answer parts stay hidden until first_waranimCard4.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers, a second press hides the third and shows the right one.
        fiftyXfifty.setOnClickListener(vz25 -> {

            // Captured by both nested lambdas for the later swap checks.
            RelativeLayout skipRl4 = findViewById(R.id.first_war_skip_rl4);
            RelativeLayout skipRl14 = findViewById(R.id.first_war_skip_rl14);
            RelativeLayout fiftyRl4 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
            RelativeLayout fiftyRl14 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

            // With counter below 1 the press hides nothing and costs nothing. It opens
            // intentDialog and keeps this listener, so the next press repeats this branch.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Example: counter 2 hides x and z and leaves 1; counter 1 hides them, leaves 0
                // and opens the dialog.
                x.setVisibility(View.INVISIBLE);
                z.setVisibility(View.INVISIBLE);

                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // No panel swap on this press; it happens on the second press or the continue tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replaces the listener, so the second press finishes the fifty-fifty without a
                // charge.
                fiftyXfifty.setOnClickListener(vz15 -> {

                    // Swap if the first press left counter below 1.
                    if (counter < 1) {

                        skipRl4.setVisibility(View.GONE);
                        fiftyRl4.setVisibility(View.GONE);

                        skipRl14.setVisibility(View.VISIBLE);
                        fiftyRl14.setVisibility(View.VISIBLE);
                    }

                    // Hiding v leaves x3 as the only card shown.
                    v.setVisibility(View.INVISIBLE);

                    x3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,
                            R.anim.press_red));
                    x3.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Main-thread Handler, reused by the continue tap for its 500 ms step.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {

                        // Also wires question 5 before the continue tap is armed.
                        first_waranimCard4();

                        // Replaces any earlier listener on question 4's continue text.
                        continueText.setOnClickListener(v112 -> {

                            if (counter < 1) {

                                skipRl4.setVisibility(View.GONE);
                                fiftyRl4.setVisibility(View.GONE);

                                skipRl14.setVisibility(View.VISIBLE);
                                fiftyRl14.setVisibility(View.VISIBLE);
                            }

                            text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,
                                    R.anim.text_up_retern));

                            optionsmotionLayout.setVisibility(View.VISIBLE);
                            resourcesLayout.setVisibility(View.VISIBLE);

                            interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,
                                    R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // 0 as a color int has alpha 0, so the correct-answer text becomes
                            // invisible.
                            correctAnswer.setTextColor(0);

                            pathMotionLayout.transitionToState(R.id.first_war_rest3);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pathMotionLayout.transitionToState(R.id.first_war_like3);
                                }
                            }, 500);

                        });
                    }, 1000);

                });

            }

        });

        // Wrong answer on x: x red, x3 green, a charge only above 0, then the Pass path after 1000
        // ms.
        x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){
                    MusicService.incorrect();
                }

                x.setEnabled(false);
                x3.setEnabled(false);
                z.setEnabled(false);
                v.setEnabled(false);

                x.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                x3.setBackgroundColor(getColor(R.color.green1));

                x.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                x.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl4 = findViewById(R.id.first_war_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.first_war_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

                // At 0 nothing is taken, and the dialog below still opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);

                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        first_waranimCard4();
                        first_warContinueTextPass4();

                    }
                }, 1000);

            }
        });

        // Right answer on x3: free; below 1 only the dialog opens and the cards stay enabled.
        x3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){
                    MusicService.correct();
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                } else {

                    x.setEnabled(false);
                    x3.setEnabled(false);
                    z.setEnabled(false);
                    v.setEnabled(false);

                    x3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    x3.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            first_waranimCard4();
                            first_warContinueTextLike4();

                        }
                    }, 1000);

                }
            }
        });

        // Wrong answer on z, the same steps as on x.
        z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){
                    MusicService.incorrect();
                }

                x.setEnabled(false);
                x3.setEnabled(false);
                z.setEnabled(false);
                v.setEnabled(false);

                z.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                x3.setBackgroundColor(getColor(R.color.green1));

                z.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                z.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl4 = findViewById(R.id.first_war_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.first_war_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);

                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        first_waranimCard4();
                        first_warContinueTextPass4();

                    }
                }, 1000);

            }
        });

        // Wrong answer on v, the same steps as on x.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){
                    MusicService.incorrect();
                }

                x.setEnabled(false);
                x3.setEnabled(false);
                z.setEnabled(false);
                v.setEnabled(false);

                v.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                x3.setBackgroundColor(getColor(R.color.green1));

                v.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                v.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl4 = findViewById(R.id.first_war_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.first_war_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);

                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        first_waranimCard4();
                        first_warContinueTextPass4();

                    }
                }, 1000);

            }
        });
    }

    /**
     * Shows question 4's answer view at first_war_answer3 and wires question 5.
     */
    private void first_waranimCard4(){

        MotionLayout pathMotionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout optionsmotionLayout = findViewById(R.id.first_war_iv1114);
        RelativeLayout resourcesLayout = findViewById(R.id.first_war_iv4);

        TextView text = findViewById(R.id.first_war_answer_quasion4);
        TextView continueText = findViewById(R.id.first_war_continue_text4);
        TextView correctAnswer = findViewById(R.id.first_war_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.first_war_interesting_fact4);

        pathMotionLayout.transitionToState(R.id.first_war_answer3);

        text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up));
        // 30f to 14f over 400 ms on the question text.
        ValueAnimator va1 = ValueAnimator.ofFloat(30f, 14f);
        va1.setDuration(400);
        va1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                text.setTextSize(animatedValue);
            }

        });
        va1.start();

        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha));

        optionsmotionLayout.setVisibility(View.INVISIBLE);
        resourcesLayout.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Question 5 is wired only here.
        first_warCard5();
        first_warScreen5();
        first_warSkip5();

    }

    /**
     * Continue for question 5 after a wrong answer: first_war_rest4, then first_war_pass4 500 ms
     * later.
     */
    private void first_warContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.first_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.first_war_iv5);
        TextView title = findViewById(R.id.first_war_answer_quasion5);
        TextView tv1 = findViewById(R.id.first_war_continue_text5);
        RelativeLayout linearLayout = findViewById(R.id.first_war_interesting_fact5);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                linearLayout.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                tv1.setVisibility(View.INVISIBLE);
                linearLayout.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_rest4);
                // The one-line lambda posts the pass4 request 500 ms after the rest4 request.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_pass4), 500);
            }
        });
    }

    /**
     * Continue for question 5 after a right answer or skip: first_war_rest4, then first_war_like4.
     */
    private void first_warContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.first_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.first_war_iv5);
        TextView title = findViewById(R.id.first_war_answer_quasion5);
        TextView tv1 = findViewById(R.id.first_war_continue_text5);
        RelativeLayout linearLayout = findViewById(R.id.first_war_interesting_fact5);
        tv1.setOnClickListener(view -> {
            title.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            linearLayout.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            tv1.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like4), 500);
        });
    }

    /**
     * Skip for question 5, with the same rules as first_warSkip on question 5's views, marking
     * textTopCard25 green.
     */
    private void first_warSkip5() {
        TextView tvSkip = findViewById(R.id.first_war_skip5);
        TextView textTopCard2 = findViewById(R.id.first_war_textTopCard25);
        ImageView imageView = findViewById(R.id.first_war_point5);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout llSkip1 = findViewById(R.id.first_war_skip_rl5);
                RelativeLayout llSkip2 = findViewById(R.id.first_war_skip_rl15);
                RelativeLayout llFifty1 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
                RelativeLayout llFifty2 = findViewById(R.id.first_war_fiftyXfifty_Rl15);

                // Refused skip: only the dialog opens; nothing is disabled or charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four cards before the charge.
                tvSkip.setEnabled(false);
                findViewById(R.id.first_war_textTopCard15).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.first_war_textTopCard35).setEnabled(false);
                findViewById(R.id.first_war_textTopCard45).setEnabled(false);
                // The new value is saved before the check below.
                counter--;
                PrefConfig.saveTotalInPref(FirstWarHistoryOfOurEra.this.getApplicationContext(), counter);
                // Example: counter 1 leaves 0, so the dialog opens and skip_rl5 and
                // fiftyXfifty_Rl5 give way to their alternates.
                if (counter < 1) {
                    startActivity(intentDialog);
                    llSkip1.setVisibility(View.GONE);
                    llFifty1.setVisibility(View.GONE);
                    llSkip2.setVisibility(View.VISIBLE);
                    llFifty2.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // 1000 ms later: answer view, question 6 wiring and the Like continue listener.
                new Handler().postDelayed(() -> {
                    first_waranimCard5();
                    first_warContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Question 5's screenshot button, with the same capture and share as first_warScreen.
     */
    private void first_warScreen5() {

        ImageView ivAnim = findViewById(R.id.first_war_img_screen);

        TextView tvScreen2 = findViewById(R.id.first_war_screen5);
        tvScreen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivAnim.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout2 = findViewById(R.id.first_war_motionLayout);
                ImageView screenShot = findViewById(R.id.first_war_img111);
                Bitmap returnedBitmap = Bitmap
                        .createBitmap(motionLayout2.getWidth(),
                                motionLayout2.getHeight(),
                                Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                motionLayout2.draw(canvas);
                screenShot.setImageBitmap(returnedBitmap);

                try {

                    // Same file name as the other questions, held in a local here.
                    String fileName = "hello, help with the question.jpeg";
                    File mFile = new File(FirstWarHistoryOfOurEra.this.getApplicationContext().getExternalCacheDir(), File.separator + fileName);

                    try (FileOutputStream fos = new FileOutputStream(mFile)) {
                        returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    mFile.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags first, then addFlags, so the grant flag is kept.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoURI = FileProvider.getUriForFile(FirstWarHistoryOfOurEra.this.getApplicationContext(), "dorriria.game.firstapp.provider", mFile);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    FirstWarHistoryOfOurEra.this.startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Wires question 5. textTopCard2, holding first_war_textTopCard25, is the card handled as
     * right; textBottomCard5 is the fifty-fifty button first_war_fiftyXfifty5.
     */
    private void first_warCard5() {
        TextView textTopCard1 = findViewById(R.id.first_war_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.first_war_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.first_war_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.first_war_textTopCard45);

        TextView textBottomCard5 = findViewById(R.id.first_war_fiftyXfifty5);

        MotionLayout motionLayout2 = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.first_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.first_war_iv5);
        TextView title = findViewById(R.id.first_war_answer_quasion5);
        TextView tv11 = findViewById(R.id.first_war_continue_text5);
        TextView tv2 = findViewById(R.id.first_war_correct_answer5);
        RelativeLayout linearLayout = findViewById(R.id.first_war_interesting_fact5);
        ImageView imageView = findViewById(R.id.first_war_point5);

        // Hidden until first_waranimCard5 fades them in.
        tv2.setVisibility(View.INVISIBLE);
        tv11.setVisibility(View.INVISIBLE);
        linearLayout.setVisibility(View.INVISIBLE);

        // 50/50: the first tap hides two wrong answers, a second tap reveals the correct one
        textBottomCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout llSkip1 = findViewById(R.id.first_war_skip_rl5);
                RelativeLayout llSkip2 = findViewById(R.id.first_war_skip_rl15);
                RelativeLayout llFifty1 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
                RelativeLayout llFifty2 = findViewById(R.id.first_war_fiftyXfifty_Rl15);

                // Cards 1 and 3 are hidden only on a charged first tap, not when counter is below
                // 1 and the 50/50 is refused.
                // With nothing left to spend, only the dialog is shown. This listener stays in
                // place, so a later tap runs this same check again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Example: counter 2 hides textTopCard1 and textTopCard3 and leaves 1; counter
                    // 1 leaves 0, and the dialog opens two lines down.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    // Prefix decrement; as a statement on its own it has the same effect as
                    // counter--.
                    --counter;
                    PrefConfig.saveTotalInPref(FirstWarHistoryOfOurEra.this.getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // The replacement listener makes the next press free.
                    textBottomCard5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Swap if the first press left counter below 1.
                            if (counter < 1) {
                                llSkip1.setVisibility(View.GONE);
                                llFifty1.setVisibility(View.GONE);
                                llSkip2.setVisibility(View.VISIBLE);
                                llFifty2.setVisibility(View.VISIBLE);
                            }
                            // Only textTopCard2 remains visible after this.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));
                            imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // Main-thread Handler, reused by the continue tap.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    // Shows the answer view and wires question 6 before the
                                    // continue tap is armed.
                                    first_waranimCard5();

                                    tv11.setOnClickListener(continueView -> {
                                        if (counter < 1) {
                                            llSkip1.setVisibility(View.GONE);
                                            llFifty1.setVisibility(View.GONE);
                                            llSkip2.setVisibility(View.VISIBLE);
                                            llFifty2.setVisibility(View.VISIBLE);
                                        }
                                        title.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                                        iv1.setVisibility(View.VISIBLE);
                                        iv5.setVisibility(View.VISIBLE);
                                        linearLayout.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                                        tv11.setVisibility(View.INVISIBLE);
                                        linearLayout.setVisibility(View.INVISIBLE);
                                        // Transparent text for question 5's correct answer, on
                                        // this path only.
                                        tv2.setTextColor(0x00000000);
                                        motionLayout2.transitionToState(R.id.first_war_rest4);
                                        // first_war_like4 is requested 500 ms after
                                        // first_war_rest4.
                                        handler.postDelayed(() -> motionLayout2.transitionToState(R.id.first_war_like4), 500);
                                    });
                                }
                            }, 1000);

                        }
                    });
                }
            }
        });

        // Wrong answer on textTopCard1, with the usual red and green marks and the charge guard.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout llSkip1 = findViewById(R.id.first_war_skip_rl5);
                RelativeLayout llSkip2 = findViewById(R.id.first_war_skip_rl15);
                RelativeLayout llFifty1 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
                RelativeLayout llFifty2 = findViewById(R.id.first_war_fiftyXfifty_Rl15);
                // Only above 0; at 0 counter is left alone.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(FirstWarHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    llSkip1.setVisibility(View.GONE);
                    llFifty1.setVisibility(View.GONE);
                    llSkip2.setVisibility(View.VISIBLE);
                    llFifty2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        first_waranimCard5();
                        first_warContinueTextPass5();
                    }
                }, 1000);

            }
        });
        // Right answer on textTopCard2: free; refused with only the dialog when counter is below
        // 1.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1)
                    MusicService.correct();

                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard5();
                            first_warContinueTextLike5();

                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on textTopCard3, the same steps as textTopCard1.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout llSkip1 = findViewById(R.id.first_war_skip_rl5);
                RelativeLayout llSkip2 = findViewById(R.id.first_war_skip_rl15);
                RelativeLayout llFifty1 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
                RelativeLayout llFifty2 = findViewById(R.id.first_war_fiftyXfifty_Rl15);
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(FirstWarHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    llSkip1.setVisibility(View.GONE);
                    llFifty1.setVisibility(View.GONE);
                    llSkip2.setVisibility(View.VISIBLE);
                    llFifty2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard5();
                        first_warContinueTextPass5();
                    }
                }, 1000);
            }
        });

        // Wrong answer on textTopCard4, the same steps as textTopCard1.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(FirstWarHistoryOfOurEra.this.getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout llSkip1 = findViewById(R.id.first_war_skip_rl5);
                RelativeLayout llSkip2 = findViewById(R.id.first_war_skip_rl15);
                RelativeLayout llFifty1 = findViewById(R.id.first_war_fiftyXfifty_Rl5);
                RelativeLayout llFifty2 = findViewById(R.id.first_war_fiftyXfifty_Rl15);

                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(FirstWarHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    llSkip1.setVisibility(View.GONE);
                    llFifty1.setVisibility(View.GONE);
                    llSkip2.setVisibility(View.VISIBLE);
                    llFifty2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard5();
                        first_warContinueTextPass5();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Shows question 5's answer view at first_war_answer4 and wires question 6.
     */
    private void first_waranimCard5() {

        final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.first_war_iv1115);
        final RelativeLayout iv = findViewById(R.id.first_war_iv5);
        final TextView answer_quasion = findViewById(R.id.first_war_answer_quasion5);
        final TextView adTxtResume = findViewById(R.id.first_war_continue_text5);
        final TextView correct_answer = findViewById(R.id.first_war_correct_answer5);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact5);

        motionLayout.transitionToState(R.id.first_war_answer4);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The same 30-to-14 shrink over 400 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();

                answer_quasion.setTextSize(animatedValue);
            }
        }
        );
        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        adTxtResume.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        adTxtResume.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Question 6 is wired only from here.
        first_warCard6();
        first_warScreen6();
        first_warSkip6();
    }

    /**
     * Continue for question 6 after a wrong answer: first_war_rest5, then first_war_pass5.
     */
    private void first_warContinueTextPass6() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.first_war_iv1116);
        final RelativeLayout iv = findViewById(R.id.first_war_iv6);
        final TextView answer_quasion = findViewById(R.id.first_war_answer_quasion6);
        final TextView adTxtResume = findViewById(R.id.first_war_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact6);

        adTxtResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

                adTxtResume.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.first_war_rest5);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_pass5), 500);
            }
        });
    }

    /**
     * Continue for question 6 after a right answer or skip: first_war_rest5, then first_war_like5.
     */
    private void first_warContinueTextLike6() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.first_war_iv1116);
        final RelativeLayout iv = findViewById(R.id.first_war_iv6);
        final TextView answer_quasion = findViewById(R.id.first_war_answer_quasion6);
        final TextView adTxtResume = findViewById(R.id.first_war_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact6);

        adTxtResume.setOnClickListener(view -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

            adTxtResume.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.first_war_rest5);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like5), 500);
        });
    }

    /**
     * Skip for question 6. textTopCard2 holds first_war_textTopCard16, the card first_warCard6
     * handles as the right answer.
     */
    private void first_warSkip6() {
        TextView skip = findViewById(R.id.first_war_skip6);
        final TextView textTopCard2 = findViewById(R.id.first_war_textTopCard16);
        final ImageView point = findViewById(R.id.first_war_point6);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final RelativeLayout mSkipRl6 = findViewById(R.id.first_war_skip_rl6);
                final RelativeLayout mSkipRl16 = findViewById(R.id.first_war_skip_rl16);
                final RelativeLayout mFiftyXfiftyRl6 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
                final RelativeLayout mFiftyXfiftyRl16 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip, textTopCard16 and the other three cards before charging.
                skip.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.first_war_textTopCard26).setEnabled(false);
                findViewById(R.id.first_war_textTopCard36).setEnabled(false);
                findViewById(R.id.first_war_textTopCard46).setEnabled(false);
                // Example: counter 1 becomes 0 and is saved, then the dialog and the swap run.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                    mSkipRl6.setVisibility(View.GONE);
                    mFiftyXfiftyRl6.setVisibility(View.GONE);
                    mSkipRl16.setVisibility(View.VISIBLE);
                    mFiftyXfiftyRl16.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // 1000 ms later: answer view, question 7 wiring and the Like continue listener.
                new Handler().postDelayed(() -> {
                    FirstWarHistoryOfOurEra.this.first_waranimCard6();
                    first_warContinueTextLike6();
                }, 1000);
            }
        });
    }

    /**
     * Question 6's screenshot button, with the same steps as first_warScreen.
     */
    private void first_warScreen6() {
        final ImageView screen_anim = findViewById(R.id.first_war_img_screen);

        TextView screen = findViewById(R.id.first_war_screen6);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));

                final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
                final ImageView img = findViewById(R.id.first_war_img111);

                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img.setImageBitmap(bitmap);

                try {
                    // Overwrites the shared cache file.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags before addFlags keeps the grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    final Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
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
     * Wires question 6. The locals are crossed: textTopCard1 holds textTopCard26 and textTopCard2
     * holds textTopCard16, the card handled as right. The fifty-fifty hides textTopCard1 and
     * textTopCard3 first, then textTopCard4.
     */
    private void first_warCard6() {
        final TextView textTopCard1 = findViewById(R.id.first_war_textTopCard26);
        final TextView textTopCard2 = findViewById(R.id.first_war_textTopCard16);
        final TextView textTopCard3 = findViewById(R.id.first_war_textTopCard36);
        final TextView textTopCard4 = findViewById(R.id.first_war_textTopCard46);
        final TextView adTxtFiftyXfifty = findViewById(R.id.first_war_fiftyXfifty6);
        final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.first_war_iv1116);
        final RelativeLayout iv = findViewById(R.id.first_war_iv6);
        final TextView answer_quasion = findViewById(R.id.first_war_answer_quasion6);
        final TextView adTxtResume = findViewById(R.id.first_war_continue_text6);
        final TextView correct_answer = findViewById(R.id.first_war_correct_answer6);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact6);
        final ImageView point = findViewById(R.id.first_war_point6);

        // Hidden until first_waranimCard6.
        correct_answer.setVisibility(View.INVISIBLE);
        adTxtResume.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Fifty-fifty: the first tap hides two wrong answers, a second tap hides the last wrong one
        // and marks the correct answer.
        adTxtFiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Found on each press and captured for the second stage.
                final RelativeLayout mSkipRl6 = findViewById(R.id.first_war_skip_rl6);
                final RelativeLayout mSkipRl16 = findViewById(R.id.first_war_skip_rl16);
                final RelativeLayout mFiftyXfiftyRl6 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
                final RelativeLayout mFiftyXfiftyRl16 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

                // Cards 1 and 3 are hidden only when the tap is charged, not when counter is below
                // 1.
                // With no balance only the dialog opens. This listener stays, so a later tap tries
                // again.
                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                } else {
                    // Example: counter 2 leaves 1 with two cards hidden; counter 1 leaves 0 and
                    // the dialog opens right after.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);

                    counter--;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    if (counter < 1) {
                        startActivity(intentDialog); // starting dialog activity part
                    }

                    // Second press, free: swaps if counter is below 1, hides textTopCard4, marks
                    // textTopCard2 green and hands off after 1000 ms.
                    adTxtFiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Swap for a balance the first press brought below 1.
                            if (counter < 1) {
                                mSkipRl6.setVisibility(View.GONE);
                                mFiftyXfiftyRl6.setVisibility(View.GONE);
                                mSkipRl16.setVisibility(View.VISIBLE);
                                mFiftyXfiftyRl16.setVisibility(View.VISIBLE);
                            }

                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // The same Handler goes to bindCard6ContinueClick for its 500 ms step.
                            Handler handler = new Handler();
                            handler.postDelayed(() -> bindCard6ContinueClick(adTxtResume, mSkipRl6, mFiftyXfiftyRl6, mSkipRl16, mFiftyXfiftyRl16,
                                    answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, handler), 1000);
                        }
                    });
                }
            }
        });

        // Wrong-answer listener for textTopCard1, held in a final local and attached below.
        final View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout mSkipRl6 = findViewById(R.id.first_war_skip_rl6);
                final RelativeLayout mSkipRl16 = findViewById(R.id.first_war_skip_rl16);
                final RelativeLayout mFiftyXfiftyRl6 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
                final RelativeLayout mFiftyXfiftyRl16 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

                // Charged only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                    mSkipRl6.setVisibility(View.GONE);
                    mFiftyXfiftyRl6.setVisibility(View.GONE);
                    mSkipRl16.setVisibility(View.VISIBLE);
                    mFiftyXfiftyRl16.setVisibility(View.VISIBLE);
                }

                // Runs on the main thread 1000 ms later: answer view, question 7 wiring, then the
                // Pass listener.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        FirstWarHistoryOfOurEra.this.first_waranimCard6();
                        first_warContinueTextPass6();
                    }
                }, 1000);
            }
        };

        textTopCard1.setOnClickListener(o);

        // Right-answer listener for textTopCard2: free, refused with only the dialog below 1.
        final View.OnClickListener o1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            FirstWarHistoryOfOurEra.this.first_waranimCard6();
                            first_warContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard2.setOnClickListener(o1);

        // Wrong answer on textTopCard3, the same steps as textTopCard1.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout mSkipRl6 = findViewById(R.id.first_war_skip_rl6);
                final RelativeLayout mSkipRl16 = findViewById(R.id.first_war_skip_rl16);
                final RelativeLayout mFiftyXfiftyRl6 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
                final RelativeLayout mFiftyXfiftyRl16 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                    mSkipRl6.setVisibility(View.GONE);
                    mFiftyXfiftyRl6.setVisibility(View.GONE);
                    mSkipRl16.setVisibility(View.VISIBLE);
                    mFiftyXfiftyRl16.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        FirstWarHistoryOfOurEra.this.first_waranimCard6();
                        first_warContinueTextPass6();
                    }
                }, 1000);
            }
        });

        // Wrong answer on textTopCard4, the same steps as textTopCard1.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout mSkipRl6 = findViewById(R.id.first_war_skip_rl6);
                final RelativeLayout mSkipRl16 = findViewById(R.id.first_war_skip_rl16);
                final RelativeLayout mFiftyXfiftyRl6 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
                final RelativeLayout mFiftyXfiftyRl16 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                    mSkipRl6.setVisibility(View.GONE);
                    mFiftyXfiftyRl6.setVisibility(View.GONE);
                    mSkipRl16.setVisibility(View.VISIBLE);
                    mFiftyXfiftyRl16.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        FirstWarHistoryOfOurEra.this.first_waranimCard6();
                        first_warContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Shows question 6's answer view and arms its continue tap on the fifty-fifty path. From the
     * call in first_warCard6, echo is the continue text, relativeLayout1 and relativeLayout2 the
     * active skip and fifty-fifty panels, iv1112 and closeLayout11 their alternates, textView21
     * the question text, interestingFactAnim2 and closeContinueLayout2 first_war_iv1116 and
     * first_war_iv6, relativeLayout4 the fact panel and textView5 the correct-answer text.
     */
    public void bindCard6ContinueClick(TextView echo, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout iv1112, RelativeLayout closeLayout11, TextView textView21, RelativeLayout interestingFactAnim2, RelativeLayout closeContinueLayout2, RelativeLayout relativeLayout4, TextView textView5, MotionLayout motionLayout, Handler handler3) {
        // Also wires question 7, so question 7 is live before the continue tap.
        first_waranimCard6();
            //when click (continue)
            echo.setOnClickListener(view -> {
                // Swap to the alternates if counter is below 1 at tap time.
                if (counter < 1) {
                    relativeLayout1.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    iv1112.setVisibility(View.VISIBLE);
                    closeLayout11.setVisibility(View.VISIBLE);
                }
                textView21.startAnimation(AnimationUtils.loadAnimation
                        (this, R.anim.text_up_retern));
                // Restores first_war_iv1116 and first_war_iv6, hidden while the answer view was
                // shown.
                interestingFactAnim2.setVisibility(View.VISIBLE);
                closeContinueLayout2.setVisibility(View.VISIBLE);
                relativeLayout4.startAnimation(AnimationUtils.loadAnimation
                        (this, R.anim.continue_alpha_return));
                echo.setVisibility(View.INVISIBLE);
                relativeLayout4.setVisibility(View.INVISIBLE);
                // 00000000 is an octal int literal equal to 0, the same fully transparent color
                // that the other paths write as 0x00000000.
                textView5.setTextColor(00000000);
                motionLayout.transitionToState(R.id.first_war_rest5);
                // first_war_like5 is requested 500 ms after first_war_rest5, so the rest
                // transition starts first.
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.first_war_like5);
                    }
                }, 500);
            });
    }

    /**
     * Shows question 6's answer view at first_war_answer5 and wires question 7.
     */
    private void first_waranimCard6() {
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout relativeLayout1 = findViewById(R.id.first_war_iv1116);
        RelativeLayout relativeLayout = findViewById(R.id.first_war_iv6);
        final TextView continueQuasion = findViewById(R.id.first_war_answer_quasion6);
        final TextView textView = findViewById(R.id.first_war_continue_text6);
        TextView textView1 = findViewById(R.id.first_war_correct_answer6);
        RelativeLayout relativeLayout2 = findViewById(R.id.first_war_interesting_fact6);
        //transitionToState correct answer
        motionLayout.transitionToState(R.id.first_war_answer5);
        //downloads animation Quasion
        continueQuasion.startAnimation(AnimationUtils.loadAnimation
                (this, R.anim.text_up));
        //reduces the text size of Quasion
        final ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        // Shrinks the question text from 30 to 14 sp over 400 ms.
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                continueQuasion.setTextSize(progress);
            }
        });
        animator.start();
        //displays a correct answer
        textView1.setVisibility(View.VISIBLE);
        textView1.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        // Hides first_war_iv1116 and first_war_iv6 for the answer view.
        relativeLayout1.setVisibility(View.INVISIBLE);
        relativeLayout.setVisibility(View.INVISIBLE);
        textView.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        textView.setVisibility(View.VISIBLE);
        relativeLayout2.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        relativeLayout2.setVisibility(View.VISIBLE);
        // Question 7 is wired only here.
        first_warCard7();
        first_warScreen7();
        first_warSkip7();
    }

    /**
     * Continue for question 7 after a wrong answer: first_war_rest6, then first_war_pass6.
     */
    private void first_warContinueTextPass7() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        final RelativeLayout relativeLayout1 = findViewById(R.id.first_war_iv1117);
        final RelativeLayout relativeLayout = findViewById(R.id.first_war_iv7);
        final TextView continueQuasion = findViewById(R.id.first_war_answer_quasion7);
        final TextView textView = findViewById(R.id.first_war_continue_text7);
        final RelativeLayout relativeLayout2 = findViewById(R.id.first_war_interesting_fact7);
        //when click (continue)
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //downloads animation continue Quasion
                continueQuasion.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                relativeLayout1.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);
                relativeLayout2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,
                        R.anim.continue_alpha_return));
                textView.setVisibility(View.INVISIBLE);
                relativeLayout2.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_rest6);
                new Handler().postDelayed(
                        () -> motionLayout.transitionToState(R.id.first_war_pass6), 500);
            }
        });
    }

    /**
     * Continue for question 7 after a right answer, skip or fifty-fifty: first_war_rest6, then
     * first_war_like6.
     */
    private void first_warContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout relativeLayout1 = findViewById(R.id.first_war_iv1117);
        RelativeLayout relativeLayout = findViewById(R.id.first_war_iv7);
        final TextView continueQuasion = findViewById(R.id.first_war_answer_quasion7);
        final TextView textView = findViewById(R.id.first_war_continue_text7);
        RelativeLayout relativeLayout2 = findViewById(R.id.first_war_interesting_fact7);
        //when click (continue)
        textView.setOnClickListener(view -> {
            //downloads animation continue Quasion
            continueQuasion.startAnimation(AnimationUtils.loadAnimation
                    (this, R.anim.text_up_retern));
            relativeLayout1.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout2.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.continue_alpha_return));
            textView.setVisibility(View.INVISIBLE);
            relativeLayout2.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_rest6);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like6), 500);
        });
    }

    /**
     * Skip for question 7. textView2 holds first_war_textTopCard37, the card first_warCard7
     * handles as the right answer.
     */
    private void first_warSkip7() {
        final TextView skip = findViewById(R.id.first_war_skip7);
        final TextView textView2 = findViewById(R.id.first_war_textTopCard37);
        final ImageView imageView = findViewById(R.id.first_war_point7);
        //when click on (skip) answer
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip7 = findViewById(R.id.first_war_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.first_war_skip_rl17);
                RelativeLayout relativeLayout = findViewById(R.id.first_war_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout1 = findViewById(R.id.first_war_fiftyXfifty_Rl17);
                // Refused below 1: nothing is disabled or charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four question 7 cards.
                skip.setEnabled(false);
                findViewById(R.id.first_war_textTopCard17).setEnabled(false);
                findViewById(R.id.first_war_textTopCard27).setEnabled(false);
                textView2.setEnabled(false);
                findViewById(R.id.first_war_textTopCard47).setEnabled(false);
                // Example: counter 1 becomes 0 and is saved, so the dialog opens and skip_rl7 and
                // fiftyXfifty_Rl7 give way to their alternates.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip7.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    relativeLayout1.setVisibility(View.VISIBLE);
                }
                textView2.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textView2.setBackgroundColor(getColor(R.color.green1));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // 1000 ms later: answer view, question 8 wiring and the Like continue listener.
                new Handler().postDelayed(() -> {
                    first_waranimCard7();
                    first_warContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Question 7's screenshot button, with the same steps as first_warScreen.
     */
    private void first_warScreen7() {
        final ImageView imageView1 = findViewById(R.id.first_war_img_screen);
        TextView screen7 = findViewById(R.id.first_war_screen7);
        screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView1.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
                //a screenshot of the screen
                ImageView imageView = findViewById(R.id.first_war_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    // Same shared cache file as the other questions.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                                fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags before addFlags, keeping the grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoUri);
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
     * Wires question 7 with imageView3 (textTopCard17), imageView4 (textTopCard37), textView5
     * (textTopCard27), imageView6 (textTopCard47), textView7 (fiftyXfifty7) and imageView
     * (point7). imageView4 is handled as the right answer; the fifty-fifty goes through
     * bindCard7AnswerClick and bindCard7CorrectClick.
     */
    private void first_warCard7() {
        TextView imageView3 = findViewById(R.id.first_war_textTopCard17);
        TextView imageView4 = findViewById(R.id.first_war_textTopCard37);
        TextView textView5 = findViewById(R.id.first_war_textTopCard27);
        final TextView imageView6 = findViewById(R.id.first_war_textTopCard47);
        TextView textView7 = findViewById(R.id.first_war_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout relativeLayout1 = findViewById(R.id.first_war_iv1117);
        RelativeLayout relativeLayout = findViewById(R.id.first_war_iv7);
        TextView continueQuasion7 = findViewById(R.id.first_war_answer_quasion7);
        TextView continueText7 = findViewById(R.id.first_war_continue_text7);
        TextView correctAnswer7 = findViewById(R.id.first_war_correct_answer7);
        RelativeLayout relativeLayout2 = findViewById(R.id.first_war_interesting_fact7);
        ImageView imageView = findViewById(R.id.first_war_point7);
        //hide stypes answer correct and next(continue)
        correctAnswer7.setVisibility(View.INVISIBLE);
        // Answer parts stay hidden until first_waranimCard7.
        continueText7.setVisibility(View.INVISIBLE);
        relativeLayout2.setVisibility(View.INVISIBLE);
        //when click on (fifty-fifty)
        textView7.setOnClickListener(view -> bindCard7AnswerClick(imageView3, textView5, textView7,
                imageView6, imageView4, imageView, continueText7, continueQuasion7, relativeLayout1,
                relativeLayout, relativeLayout2, correctAnswer7, motionLayout, view));
        //when clicked on the wrong answer
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wrong answer on imageView3: sound, disable all four, mark imageView3 red and
                // imageView4 green.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                //clic off
                imageView3.setEnabled(false);
                imageView4.setEnabled(false);
                textView5.setEnabled(false);
                imageView6.setEnabled(false);
                //wrong answer
                imageView3.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                imageView4.setBackgroundColor(getColor(R.color.green1));
                imageView3.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                imageView3.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeLayout = findViewById(R.id.first_war_skip_rl7);
                RelativeLayout relativeLayout1 = findViewById(R.id.first_war_skip_rl17);
                RelativeLayout relativeLayout2 = findViewById(R.id.first_war_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout11 = findViewById(R.id.first_war_fiftyXfifty_Rl17);
                // Charged only above 0; the dialog and swap follow below 1.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    relativeLayout1.setVisibility(View.VISIBLE);
                    relativeLayout11.setVisibility(View.VISIBLE);
                }
                // 1000 ms later: answer view, question 8 wiring and the Pass listener.
                new Handler().postDelayed(() -> {
                    first_waranimCard7();
                    first_warContinueTextPass7();
                }, 1000);
            }
        });
        //when you click on the correct answer
        View.OnClickListener onClickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right answer on imageView4; it never charges.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Below 1 only the dialog opens and the four cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    //clic off
                    imageView3.setEnabled(false);
                    imageView4.setEnabled(false);
                    textView5.setEnabled(false);
                    imageView6.setEnabled(false);
                    imageView4.startAnimation(AnimationUtils.loadAnimation
                            (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    imageView4.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard7();
                            first_warContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        };
        imageView4.setOnClickListener(onClickListener2);
        //when clicked on the wrong answer
        textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wrong answer on textView5, the same steps as imageView3.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                //clic off
                imageView3.setEnabled(false);
                imageView4.setEnabled(false);
                textView5.setEnabled(false);
                imageView6.setEnabled(false);
                //wrong answer
                textView5.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                imageView4.setBackgroundColor(getColor(R.color.green1));
                textView5.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textView5.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeLayout = findViewById(R.id.first_war_skip_rl7);
                RelativeLayout relativeLayout1 = findViewById(R.id.first_war_skip_rl17);
                RelativeLayout relativeLayout2 = findViewById(R.id.first_war_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout11 = findViewById(R.id.first_war_fiftyXfifty_Rl17);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    relativeLayout1.setVisibility(View.VISIBLE);
                    relativeLayout11.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard7();
                        first_warContinueTextPass7();
                    }
                }, 1000);
            }
        });
        //when clicked on the wrong answer
        imageView6.setOnClickListener(view -> {
            // Wrong answer on imageView6, the same steps as imageView3.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            //clic off
            imageView3.setEnabled(false);
            imageView4.setEnabled(false);
            textView5.setEnabled(false);
            imageView6.setEnabled(false);
            //wrong answer
            imageView6.startAnimation(AnimationUtils.loadAnimation
                    (this, R.anim.press_red));
            imageView4.setBackgroundColor(getColor(R.color.green1));
            imageView6.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.press_red));
            imageView6.setBackgroundColor(getColor(R.color.red));
            imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl7 = findViewById(R.id.first_war_skip_rl7);
            RelativeLayout skipRl17 = findViewById(R.id.first_war_skip_rl17);
            RelativeLayout fiftyRl7 = findViewById(R.id.first_war_fiftyXfifty_Rl7);
            RelativeLayout fiftyRl17 = findViewById(R.id.first_war_fiftyXfifty_Rl17);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl7.setVisibility(View.GONE);
                fiftyRl7.setVisibility(View.GONE);
                skipRl17.setVisibility(View.VISIBLE);
                fiftyRl17.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                first_waranimCard7();
                first_warContinueTextPass7();
            }, 1000);
        });
    }
    /**
     * First fifty-fifty tap. It hides the wrong answers imageView3 and textView5 only when a
     * count is spent, not when no count is left.
     */
    public void bindCard7AnswerClick(TextView imageView3, TextView textView5, TextView textView7, TextView imageView6, TextView imageView4, ImageView imageView, TextView continueText7, TextView continueQuasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7, TextView correctAnswer7, MotionLayout motionLayout, View view) {
        // Found on each press and passed to bindCard7CorrectClick by the replacement listener.
        RelativeLayout relativeLayout = findViewById(R.id.first_war_skip_rl7);
        RelativeLayout relativeLayout1 = findViewById(R.id.first_war_skip_rl17);
        RelativeLayout relativeLayout12 = findViewById(R.id.first_war_fiftyXfifty_Rl7);
        RelativeLayout relativeLayout11 = findViewById(R.id.first_war_fiftyXfifty_Rl17);
        // Below 1 the press only opens the dialog and this listener stays in place.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            //hides two wrong answers
            imageView3.setVisibility(View.INVISIBLE);
            textView5.setVisibility(View.INVISIBLE);
            // Example: counter 2 hides imageView3 and textView5 and leaves 1; counter 1 leaves 0
            // and the dialog opens on the next lines.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            //second click on (fifty-fifty)
            textView7.setOnClickListener(view1 -> bindCard7CorrectClick(relativeLayout, relativeLayout12,
                    relativeLayout1, relativeLayout11, imageView6, imageView4, imageView, continueText7,
                    continueQuasion7, iv1117, iv7, interestingFact7, correctAnswer7, motionLayout, view1));
        }
    }

    /**
     * Second fifty-fifty step. It hides the last wrong answer, marks imageView4 green and moves on
     * through the Like path. It never changes counter.
     */
    public void bindCard7CorrectClick(RelativeLayout skipRl7, RelativeLayout fiftyRl7, RelativeLayout skipRl17, RelativeLayout fiftyRl17, TextView imageView6, TextView imageView4, ImageView imageView2, TextView continueText7, TextView continueQuasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7, TextView correctAnswer7, MotionLayout motionLayout, View view) {
        // Swap if the first press left counter below 1.
        if (counter < 1) {
            skipRl7.setVisibility(View.GONE);
            fiftyRl7.setVisibility(View.GONE);
            skipRl17.setVisibility(View.VISIBLE);
            fiftyRl17.setVisibility(View.VISIBLE);
        }
        // After imageView3 and textView5 were hidden, this leaves imageView4 as the only card
        // shown.
        imageView6.setVisibility(View.INVISIBLE);
        imageView4.startAnimation(AnimationUtils.loadAnimation
                (this, R.anim.press_red));
        imageView4.setBackgroundColor(getColor(R.color.green1));
        imageView2.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // Like question 10's, this path ends in the shared first_warContinueTextLike7, so the
        // correct-answer text keeps its color; the other questions' fifty-fifty paths arm their
        // own continue tap that makes it transparent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                first_waranimCard7();
                first_warContinueTextLike7();
            }
        }, 1000);
    }

    /**
     * Shows question 7's answer view at first_war_answer6 and wires question 8.
     */
    private void first_waranimCard7() {

        MotionLayout first_warMotionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_warIv117 = findViewById(R.id.first_war_iv1117);
        RelativeLayout first_war_IV7 = findViewById(R.id.first_war_iv7);
        TextView first_war_answerQuasion7 = findViewById(R.id.first_war_answer_quasion7);
        TextView first_war_continueText7 = findViewById(R.id.first_war_continue_text7);
        TextView first_war_correctAnswer7 = findViewById(R.id.first_war_correct_answer7);
        RelativeLayout first_war_interestingFact7 = findViewById(R.id.first_war_interesting_fact7);

        first_warMotionLayout.transitionToState(R.id.first_war_answer6);
        first_war_answerQuasion7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator first_warAnimator7 = ValueAnimator.ofFloat(30, 14);
        first_warAnimator7.setDuration(400);
        // getAnimatedValue returns an Object; the cast to Float unboxes to the float that
        // setTextSize takes.
        first_warAnimator7.addUpdateListener(animation -> first_war_answerQuasion7.setTextSize((Float) animation.getAnimatedValue()));
        first_warAnimator7.start();
        first_war_correctAnswer7.setVisibility(View.VISIBLE);
        first_war_correctAnswer7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_warIv117.setVisibility(View.INVISIBLE);
        first_war_IV7.setVisibility(View.INVISIBLE);
        first_war_continueText7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_continueText7.setVisibility(View.VISIBLE);

        first_war_interestingFact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_interestingFact7.setVisibility(View.VISIBLE);
        // Question 8 is wired only here.
        first_warCard8();
        first_warScreen8();
        first_warSkip8();
    }

    /**
     * Continue for question 8 after a wrong answer: first_war_rest7, then first_war_pass7.
     */
    private void first_warContinueTextPass8() {
        MotionLayout first_warMotionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_warIv111 = findViewById(R.id.first_war_iv1118);
        RelativeLayout first_war_IV = findViewById(R.id.first_war_iv8);
        TextView first_war_answerQuasion = findViewById(R.id.first_war_answer_quasion8);
        TextView first_war_continueText = findViewById(R.id.first_war_continue_text8);
        RelativeLayout first_war_interestingFact = findViewById(R.id.first_war_interesting_fact8);

        first_war_continueText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                first_war_answerQuasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                first_warIv111.setVisibility(View.VISIBLE);
                first_war_IV.setVisibility(View.VISIBLE);

                first_war_interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                first_war_continueText.setVisibility(View.INVISIBLE);

                first_war_interestingFact.setVisibility(View.INVISIBLE);

                first_warMotionLayout.transitionToState(R.id.first_war_rest7);
                Handler handler = new Handler();

                handler.postDelayed(() -> first_warMotionLayout.transitionToState((R.id.first_war_pass7)), 500);
            }
        });
    }
   /**
    * Continue for question 8 after a right answer or skip: first_war_rest7, then first_war_like7.
    */
   private void first_warContinueTextLike8() {
        MotionLayout first_warMotionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_warIv111 = findViewById(R.id.first_war_iv1118);
        RelativeLayout first_war_IV = findViewById(R.id.first_war_iv8);
        TextView first_war_answerQuasion = findViewById(R.id.first_war_answer_quasion8);
        TextView first_war_continueText = findViewById(R.id.first_war_continue_text8);
        RelativeLayout first_war_interestingFact = findViewById(R.id.first_war_interesting_fact8);

        first_war_continueText.setOnClickListener(v -> {

            first_war_answerQuasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
            first_warIv111.setVisibility(View.VISIBLE);
            first_war_IV.setVisibility(View.VISIBLE);

            first_war_interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            first_war_continueText.setVisibility(View.INVISIBLE);

            first_war_interestingFact.setVisibility(View.INVISIBLE);

            first_warMotionLayout.transitionToState(R.id.first_war_rest7);
            Handler handler1 = new Handler();

            handler1.postDelayed(() -> first_warMotionLayout.transitionToState((R.id.first_war_like7)), 500);
        });
    }

    /**
     * Skip for question 8. The local first_war_textTopCard24 holds first_war_textTopCard48, the
     * card first_warCard8 handles as right.
     */
    private void first_warSkip8() {
        TextView first_war_skip = findViewById(R.id.first_war_skip8);
        TextView first_war_textTopCard24 = findViewById(R.id.first_war_textTopCard48);
        ImageView first_war_point = findViewById(R.id.first_war_point8);

        first_war_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout first_war_skip_rl = findViewById(R.id.first_war_skip_rl8);
                RelativeLayout first_war_skip_rl1 = findViewById(R.id.first_war_skip_rl18);
                RelativeLayout first_war_skipRl = findViewById(R.id.first_war_fiftyXfifty_Rl8);
                RelativeLayout first_war_skipRl1 = findViewById(R.id.first_war_fiftyXfifty_Rl18);
                // Refused below 1, with only the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four question 8 cards.
                first_war_skip.setEnabled(false);
                findViewById(R.id.first_war_textTopCard18).setEnabled(false);
                findViewById(R.id.first_war_textTopCard28).setEnabled(false);
                findViewById(R.id.first_war_textTopCard38).setEnabled(false);
                first_war_textTopCard24.setEnabled(false);
                // Every change to counter is written back through PrefConfig.saveTotalInPref.
                counter--;

                // Example: counter 1 becomes 0 and is saved before the check below, which then
                // opens the dialog and swaps.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {

                    startActivity(intentDialog);
                    first_war_skip_rl.setVisibility(View.GONE);

                    first_war_skipRl.setVisibility(View.GONE);

                    first_war_skip_rl1.setVisibility(View.VISIBLE);

                    first_war_skipRl1.setVisibility(View.VISIBLE);

                }
                // Marks textTopCard48 as the answer.
                first_war_textTopCard24.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                first_war_textTopCard24.setBackgroundColor(getColor(R.color.green1));
                first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // 1000 ms later: answer view, question 9 wiring and the Like continue listener.
                Handler handler1 = new Handler();
                handler1.postDelayed(() -> {
                    first_waranimCard8();
                    first_warContinueTextLike8();
                }, 1000);

            }
        });
    }

    /**
     * Question 8's screenshot button, with the same steps as first_warScreen.
     */
    private void first_warScreen8() {

        ImageView first_war_screenAnim = findViewById(R.id.first_war_img_screen);
        TextView first_war_screen8 = findViewById(R.id.first_war_screen8);

        first_war_screen8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                first_war_screenAnim.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout first_warScreen = findViewById(R.id.first_war_motionLayout);
                ImageView first_warImage = findViewById(R.id.first_war_img111);
                Bitmap first_warBitmap = Bitmap.createBitmap(first_warScreen.getWidth(), first_warScreen.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas first_warCanvas = new Canvas(first_warBitmap);

                first_warScreen.draw(first_warCanvas);

                first_warImage.setImageBitmap(first_warBitmap);
                try {
                    // The SdCardPath suppression applies only to this local's declaration; the
                    // directory comes from getExternalCacheDir.
                    @SuppressLint("SdCardPath")
                    File file1 = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file1)) {
                        first_warBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file1.setReadable(true, false) ;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags before addFlags, keeping the grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String providerName = "dorriria.game.firstapp.provider";
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), providerName, file1);

                    intent.putExtra(Intent.EXTRA_STREAM, uri);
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
     * Wires question 8 with textTopCard1 (18), textTopCard2 (48, handled as right), textTopCard3
     * (38) and textTopCard4 (28); first_war_cardSkip is the fifty-fifty button fiftyXfifty8.
     */
    private void first_warCard8() {
        TextView first_war_textTopCard1 = findViewById(R.id.first_war_textTopCard18);
        TextView first_war_textTopCard2 = findViewById(R.id.first_war_textTopCard48);
        TextView first_war_textTopCard3 = findViewById(R.id.first_war_textTopCard38);
        TextView first_war_textTopCard4 = findViewById(R.id.first_war_textTopCard28);
        TextView first_war_cardSkip = findViewById(R.id.first_war_fiftyXfifty8);
        MotionLayout first_warMotionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_warIv111 = findViewById(R.id.first_war_iv1118);
        RelativeLayout first_war_IV = findViewById(R.id.first_war_iv8);
        TextView first_war_answerQuasion = findViewById(R.id.first_war_answer_quasion8);
        TextView first_war_continueText = findViewById(R.id.first_war_continue_text8);
        TextView first_war_correctAnswer = findViewById(R.id.first_war_correct_answer8);
        RelativeLayout first_war_interestingFact = findViewById(R.id.first_war_interesting_fact8);
        ImageView first_war_point = findViewById(R.id.first_war_point8);

        // Hidden until first_waranimCard8.
        first_war_correctAnswer.setVisibility(View.INVISIBLE);
        first_war_continueText.setVisibility(View.INVISIBLE);
        first_war_interestingFact.setVisibility(View.INVISIBLE);

        // Fifty-fifty: the first press hides two wrong answers, a second press hides the last one
        first_war_cardSkip.setOnClickListener((v) -> {

            // Captured by the nested lambdas for the later swap checks.
            RelativeLayout fifty01rl = findViewById(R.id.first_war_skip_rl8);
            RelativeLayout fifty11rl = findViewById(R.id.first_war_skip_rl18);
            RelativeLayout fifty02rl = findViewById(R.id.first_war_fiftyXfifty_Rl8);
            RelativeLayout fifty12rl = findViewById(R.id.first_war_fiftyXfifty_Rl18);

            // With no total left, the first press only starts the dialog. Cards 1 and 3 stay
            // shown.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Example: counter 2 hides textTopCard18 and textTopCard38 and leaves 1; counter 1
                // leaves 0 and opens the dialog.
                first_war_textTopCard1.setVisibility(View.INVISIBLE);
                first_war_textTopCard3.setVisibility(View.INVISIBLE);

                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replacement listener: the next press is free.
                first_war_cardSkip.setOnClickListener((v1) -> {
                    // Swap if the first press left counter below 1.
                    if (counter < 1) {
                        fifty01rl.setVisibility(View.GONE);

                        fifty02rl.setVisibility(View.GONE);

                        fifty11rl.setVisibility(View.VISIBLE);

                        fifty12rl.setVisibility(View.VISIBLE);
                    }
                    // Leaves only textTopCard48 shown.
                    first_war_textTopCard4.setVisibility(View.INVISIBLE);
                    first_war_textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    first_war_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Main-thread Handler reused by the continue tap.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // Also wires question 9 before question 8's continue tap is armed.
                        first_waranimCard8();
                        first_war_continueText.setOnClickListener((v2) -> {
                            if (counter < 1) {
                                fifty01rl.setVisibility(View.GONE);

                                fifty02rl.setVisibility(View.GONE);

                                fifty11rl.setVisibility(View.VISIBLE);

                                fifty12rl.setVisibility(View.VISIBLE);
                            }
                            first_war_answerQuasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                            first_warIv111.setVisibility(View.VISIBLE);
                            first_war_IV.setVisibility(View.VISIBLE);

                            first_war_interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            first_war_continueText.setVisibility(View.INVISIBLE);

                            first_war_interestingFact.setVisibility(View.INVISIBLE);
                            // Color 0 is fully transparent.
                            first_war_correctAnswer.setTextColor(0);

                            first_warMotionLayout.transitionToState(R.id.first_war_rest7);
                            handler.postDelayed(() -> first_warMotionLayout.transitionToState((R.id.first_war_like7)), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer on textTopCard1, with the usual red and green marks.
        first_war_textTopCard1.setOnClickListener((v) -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            first_war_textTopCard1.setEnabled(false);
            first_war_textTopCard2.setEnabled(false);
            first_war_textTopCard3.setEnabled(false);
            first_war_textTopCard4.setEnabled(false);

            first_war_textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            first_war_textTopCard2.setBackgroundColor(getColor(R.color.green1));
            first_war_textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            first_war_textTopCard1.setBackgroundColor(getColor(R.color.red));

            first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout fifty01rl = findViewById(R.id.first_war_skip_rl8);
            RelativeLayout fifty11rl = findViewById(R.id.first_war_skip_rl18);
            RelativeLayout fifty02rl = findViewById(R.id.first_war_fiftyXfifty_Rl8);
            RelativeLayout fifty12rl = findViewById(R.id.first_war_fiftyXfifty_Rl18);

            // Charged only above 0.
            if (counter > 0) {

                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {
                startActivity(intentDialog);
                fifty01rl.setVisibility(View.GONE);

                fifty02rl.setVisibility(View.GONE);

                fifty11rl.setVisibility(View.VISIBLE);

                fifty12rl.setVisibility(View.VISIBLE);

            }
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                first_waranimCard8();
                first_warContinueTextPass8();
            }, 1000);

        });

        // Right answer on textTopCard2: free; refused below 1.
        first_war_textTopCard2.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.correct();
            }
            if (counter < 1) {

                startActivity(intentDialog);

            } else {
                first_war_textTopCard1.setEnabled(false);
                first_war_textTopCard2.setEnabled(false);
                first_war_textTopCard3.setEnabled(false);
                first_war_textTopCard4.setEnabled(false);
                first_war_textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                first_war_textTopCard2.setBackgroundColor(getColor(R.color.green1));

                first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override

                    public void run() {

                        first_waranimCard8();
                        first_warContinueTextLike8();

                    }

                }, 1000);
            }
        });

        // Wrong answer on textTopCard3, the same steps as textTopCard1.
        first_war_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                first_war_textTopCard1.setEnabled(false);
                first_war_textTopCard2.setEnabled(false);
                first_war_textTopCard3.setEnabled(false);
                first_war_textTopCard4.setEnabled(false);
                first_war_textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                first_war_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                first_war_textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                first_war_textTopCard3.setBackgroundColor(getColor(R.color.red));
                first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout incorrect_01 = findViewById(R.id.first_war_skip_rl8);
                RelativeLayout incorrect_11 = findViewById(R.id.first_war_skip_rl18);
                RelativeLayout incorrect_02 = findViewById(R.id.first_war_fiftyXfifty_Rl8);
                RelativeLayout incorrect_12 = findViewById(R.id.first_war_fiftyXfifty_Rl18);
                if (counter > 0) {

                    counter--;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    }
                if (counter < 1) {

                    startActivity(intentDialog);

                    incorrect_01.setVisibility(View.GONE);

                    incorrect_02.setVisibility(View.GONE);

                    incorrect_11.setVisibility(View.VISIBLE);

                    incorrect_12.setVisibility(View.VISIBLE);

                }
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {

                    @Override

                    public void run() {

                        first_waranimCard8();
                        first_warContinueTextPass8();
                    }

                }, 1000);

            }
        });

        // Wrong answer on textTopCard4, the same steps as textTopCard1.
        first_war_textTopCard4.setOnClickListener((v) -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            first_war_textTopCard1.setEnabled(false);
            first_war_textTopCard2.setEnabled(false);
            first_war_textTopCard3.setEnabled(false);
            first_war_textTopCard4.setEnabled(false);
            first_war_textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            first_war_textTopCard2.setBackgroundColor(getColor(R.color.green1));

            first_war_textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            first_war_textTopCard4.setBackgroundColor(getColor(R.color.red));
            first_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout incorrect_01 = findViewById(R.id.first_war_skip_rl8);
            RelativeLayout incorrect_11 = findViewById(R.id.first_war_skip_rl18);
            RelativeLayout incorrect_02 = findViewById(R.id.first_war_fiftyXfifty_Rl8);
            RelativeLayout incorrect_12 = findViewById(R.id.first_war_fiftyXfifty_Rl18);
            if (counter > 0) {

                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {
                startActivity(intentDialog);

                incorrect_01.setVisibility(View.GONE);

                incorrect_02.setVisibility(View.GONE);

                incorrect_11.setVisibility(View.VISIBLE);

                incorrect_12.setVisibility(View.VISIBLE);

            }
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                first_waranimCard8();
                first_warContinueTextPass8();
            }, 1000);
        });
    }

 /**
  * Shows question 8's answer view at first_war_answer7 and wires question 9.
  */
 private void first_waranimCard8() {
  MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
  RelativeLayout iv111 = findViewById(R.id.first_war_iv1118);
  RelativeLayout iv = findViewById(R.id.first_war_iv8);
  TextView answer_quasion = findViewById(R.id.first_war_answer_quasion8);
  TextView continue_text = findViewById(R.id.first_war_continue_text8);
  TextView correct_answer = findViewById(R.id.first_war_correct_answer8);
  RelativeLayout interestingFact = findViewById(R.id.first_war_interesting_fact8);
  motionLayout.transitionToState(R.id.first_war_answer7);

  //*_ANIMATION*
  Animation textUp = AnimationUtils.loadAnimation(this, R.anim.text_up);
  answer_quasion.startAnimation(textUp);
  // 30 to 14 sp over 400 ms.
  ValueAnimator animatorReturnTextSize = ValueAnimator.ofFloat(30f, 14f);
  animatorReturnTextSize.setDuration(400);
  animatorReturnTextSize.addUpdateListener(animation -> {
   float animatedValue = (float) animation.getAnimatedValue();
   answer_quasion.setTextSize(animatedValue);
  });
  animatorReturnTextSize.start();
  correct_answer.setVisibility(View.VISIBLE);
  Animation continueAlpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
  correct_answer.startAnimation(continueAlpha);
  iv111.setVisibility(View.INVISIBLE);
  iv.setVisibility(View.INVISIBLE);
  continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
  continue_text.setVisibility(View.VISIBLE);
  interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
  interestingFact.setVisibility(View.VISIBLE);

  // Question 9 is wired only here.
  first_warCard9();
  //*_SCREEN*
  first_warScreen9();
  //_*SKIP*
  first_warSkip9();
 }

 /**
  * Continue for question 9 after a wrong answer: first_war_rest8, then first_war_pass8.
  */
 private void first_warContinueTextPass9() {
  MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
  RelativeLayout iv111 = findViewById(R.id.first_war_iv1119);
  RelativeLayout iv = findViewById(R.id.first_war_iv9);
  TextView answer_quasion = findViewById(R.id.first_war_answer_quasion9);
  TextView continue_text = findViewById(R.id.first_war_continue_text9);
  RelativeLayout interestingFact = findViewById(R.id.first_war_interesting_fact9);
  continue_text.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    Animation textUpRetern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern);
    answer_quasion.startAnimation(textUpRetern);
    iv111.setVisibility(View.VISIBLE);
    iv.setVisibility(View.VISIBLE);
    Animation continueReturnAlpha = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
    interestingFact.startAnimation(continueReturnAlpha);
    continue_text.setVisibility(View.INVISIBLE);
    interestingFact.setVisibility(View.INVISIBLE);
    motionLayout.transitionToState(R.id.first_war_rest8);
    new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_pass8), 500);
   }
  });
 }

 /**
  * Continue for question 9 after a right answer or skip: first_war_rest8, then first_war_like8.
  */
 private void first_warContinueTextLike9() {
  MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
  RelativeLayout iv111 = findViewById(R.id.first_war_iv1119);
  RelativeLayout iv = findViewById(R.id.first_war_iv9);
  TextView answer_quasion = findViewById(R.id.first_war_answer_quasion9);
  TextView continue_text = findViewById(R.id.first_war_continue_text9);
  RelativeLayout interestingFact = findViewById(R.id.first_war_interesting_fact9);
  continue_text.setOnClickListener(view -> {
   Animation textUpRetern = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
   answer_quasion.startAnimation(textUpRetern);
   iv111.setVisibility(View.VISIBLE);
   iv.setVisibility(View.VISIBLE);
   Animation continue_alpha_retern = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
   interestingFact.startAnimation(continue_alpha_retern);
   continue_text.setVisibility(View.INVISIBLE);
   interestingFact.setVisibility(View.INVISIBLE);
   motionLayout.transitionToState(R.id.first_war_rest8);
   new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like8), 500);
  });
 }

 /**
  * Skip for question 9, marking textTopCard29 green.
  */
 private void first_warSkip9() {
  TextView skip = findViewById(R.id.first_war_skip9);
  TextView textTopCard2 = findViewById(R.id.first_war_textTopCard29);
  ImageView point1 = findViewById(R.id.first_war_point9);
  skip.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    RelativeLayout skip_rl9 = findViewById(R.id.first_war_skip_rl9);
    RelativeLayout skip_rl19 = findViewById(R.id.first_war_skip_rl19);
    RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
    RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.first_war_fiftyXfifty_Rl19);
    // FirstWarHistoryOfOurEra.this.counter is the same field as counter; the qualifier only names
    // the outer instance from inside the anonymous class.
    if (FirstWarHistoryOfOurEra.this.counter<1) {
     FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
     return;
    }
    // Disables the skip and all four question 9 cards.
    skip.setEnabled(false);
    findViewById(R.id.first_war_textTopCard19).setEnabled(false);
    textTopCard2.setEnabled(false);
    findViewById(R.id.first_war_textTopCard39).setEnabled(false);
    findViewById(R.id.first_war_textTopCard49).setEnabled(false);
    // Skip spends one from counter and stores it. The dialog and the panel swap follow once it is
    // below 1.
    FirstWarHistoryOfOurEra.this.counter--;
    // Example: counter 1 is saved as 0, and the block below then opens the dialog and swaps.
    PrefConfig.saveTotalInPref(getApplicationContext(), FirstWarHistoryOfOurEra.this.counter);
    if (FirstWarHistoryOfOurEra.this.counter<1) {
     FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
     skip_rl9.setVisibility(View.GONE);
     fiftyXfifty_Rl9.setVisibility(View.GONE);
     skip_rl19.setVisibility(View.VISIBLE);
     fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
    }
    Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
    textTopCard2.startAnimation(press_red);
    textTopCard2.setBackgroundColor(getColor(R.color.green1));
    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
    // 1000 ms later: answer view, question 10 wiring and the Like continue listener.
    new Handler().postDelayed(() -> {
     first_waranimCard9();
     first_warContinueTextLike9();
    }, 1000);
   }
  });
 }

 /**
  * Question 9's screenshot button, with the same steps as first_warScreen.
  */
 private void first_warScreen9() {
  ImageView screenAnim = findViewById(R.id.first_war_img_screen);
  TextView screen9 = findViewById(R.id.first_war_screen9);
  screen9.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    Animation screenAnim1 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim);
    screenAnim.startAnimation(screenAnim1);
    MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
    ImageView screen8ImageView = findViewById(R.id.first_war_img111);
    Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    motionLayout.draw(canvas);
    screen8ImageView.setImageBitmap(bitmap);
    try {
     // Same shared cache file.
     File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
     try (FileOutputStream fOut = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
      fOut.flush();
     }
     file.setReadable(true, false);
     final Intent intentAr = new Intent(Intent.ACTION_SEND);
     // setFlags before addFlags, keeping the grant.
     intentAr.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
     Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
     intentAr.putExtra(Intent.EXTRA_STREAM, uri);
     intentAr.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
     intentAr.setType("image/jpg");
     startActivity(Intent.createChooser(intentAr, "Share image via"));
    } catch (Exception e) {
     e.printStackTrace();
    }
   }
  });
 }

 /**
  * Wires question 9: textTopCard2, holding first_war_textTopCard29, is handled as right; the
  * fifty-fifty hides textTopCard1 and textTopCard3, then textTopCard4.
  */
 private void first_warCard9() {
  TextView textTopCard2 = findViewById(R.id.first_war_textTopCard29);
  TextView textTopCard1 = findViewById(R.id.first_war_textTopCard19);
  TextView textTopCard3 = findViewById(R.id.first_war_textTopCard39);
  TextView textTopCard4 = findViewById(R.id.first_war_textTopCard49);
  TextView fiftyXfifty = findViewById(R.id.first_war_fiftyXfifty9);
  MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
  RelativeLayout iv111 = findViewById(R.id.first_war_iv1119);
  RelativeLayout iv = findViewById(R.id.first_war_iv9);
  TextView answer_quasion = findViewById(R.id.first_war_answer_quasion9);
  TextView continue_text = findViewById(R.id.first_war_continue_text9);
  TextView correct_answer = findViewById(R.id.first_war_correct_answer9);
  RelativeLayout interestingFact = findViewById(R.id.first_war_interesting_fact9);
  ImageView point1 = findViewById(R.id.first_war_point9);
  // Hidden until first_waranimCard9.
  correct_answer.setVisibility(View.INVISIBLE);
  continue_text.setVisibility(View.INVISIBLE);
  interestingFact.setVisibility(View.INVISIBLE);
  // First fifty-fifty press on question 9. Unlike the other questions, this press itself swaps the
  // panels as soon as the charge brings counter below 1.
  fiftyXfifty.setOnClickListener(new View.OnClickListener() {// FOR DIALOGS
   @Override
   public void onClick(View v) {
    RelativeLayout skip_rl9 = findViewById(R.id.first_war_skip_rl9);
    RelativeLayout skip_rl19 = findViewById(R.id.first_war_skip_rl19);
    RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
    RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.first_war_fiftyXfifty_Rl19);
    // Cards 1 and 3 are hidden only when counter is spent, not when it is below 1 and only the
    // dialog opens.
    if (FirstWarHistoryOfOurEra.this.counter<1) {
     FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
    } else {
     textTopCard1.setVisibility(View.INVISIBLE);  // fiftyXfifty
     textTopCard3.setVisibility(View.INVISIBLE);  // fiftyXfifty
     FirstWarHistoryOfOurEra.this.counter--;
     PrefConfig.saveTotalInPref(getApplicationContext(), FirstWarHistoryOfOurEra.this.counter);
     // Example: counter 1 becomes 0, so the dialog opens and the panels swap here rather than
     // waiting for the second press.
     if (FirstWarHistoryOfOurEra.this.counter<1) {
      FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
      skip_rl9.setVisibility(View.GONE);
      fiftyXfifty_Rl9.setVisibility(View.GONE);
      skip_rl19.setVisibility(View.VISIBLE);
      fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
     }
     // a second press hides the last wrong answer and marks the correct one
     fiftyXfifty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
       // Repeats the swap for a balance still below 1.
       if (counter<1) {
        skip_rl9.setVisibility(View.GONE);
        fiftyXfifty_Rl9.setVisibility(View.GONE);
        skip_rl19.setVisibility(View.VISIBLE);
        fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
       }
       // Leaves only textTopCard2 shown.
       textTopCard4.setVisibility(View.INVISIBLE);
       Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
       textTopCard2.startAnimation(press_red);
       textTopCard2.setBackgroundColor(getColor(R.color.green1));
       point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
       // Main-thread Handler reused by the continue tap.
       Handler handler = new Handler();
       handler.postDelayed(() -> {
        // Also wires question 10.
        first_waranimCard9();
        continue_text.setOnClickListener(view -> {
         if (counter<1) {
          skip_rl9.setVisibility(View.GONE);
          fiftyXfifty_Rl9.setVisibility(View.GONE);
          skip_rl19.setVisibility(View.VISIBLE);
          fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
         }
         Animation textUpRetern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern);
         answer_quasion.startAnimation(textUpRetern);
         iv111.setVisibility(View.VISIBLE);
         iv.setVisibility(View.VISIBLE);
         Animation continueReturnAlpha = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
         interestingFact.startAnimation(continueReturnAlpha);
         continue_text.setVisibility(View.INVISIBLE);
         interestingFact.setVisibility(View.INVISIBLE);
         // Color 0 makes the correct-answer text transparent.
         correct_answer.setTextColor(0);
         motionLayout.transitionToState(R.id.first_war_rest8);
         handler.postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like8), 500);
        });
       }, 1000);
      }
     });
    }
   }
  });

  // Wrong-answer listener for textTopCard1, stored in a local and attached below.
  View.OnClickListener listener = view -> {
   if (sound_correct==1) {
    MusicService.incorrect();
   }
   textTopCard1.setEnabled(false);
   textTopCard2.setEnabled(false);
   textTopCard3.setEnabled(false);
   textTopCard4.setEnabled(false);
   Animation press_red = AnimationUtils.loadAnimation(this, R.anim.press_red);
   textTopCard1.startAnimation(press_red);
   textTopCard2.setBackgroundColor(getColor(R.color.green1));
   Animation press_red1 = AnimationUtils.loadAnimation(this, R.anim.press_red);
   textTopCard1.startAnimation(press_red1);
   textTopCard1.setBackgroundColor(getColor(R.color.red));
   point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
   // FOR DIALOGS
   RelativeLayout skip_rl9 = findViewById(R.id.first_war_skip_rl9);
   RelativeLayout skip_rl19 = findViewById(R.id.first_war_skip_rl19);
   RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
   RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.first_war_fiftyXfifty_Rl19);
   // Charged only above 0.
   if(counter>0) {
    counter--;
    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
   }
   if (counter<1) {
    FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
    skip_rl9.setVisibility(View.GONE);
    fiftyXfifty_Rl9.setVisibility(View.GONE);
    skip_rl19.setVisibility(View.VISIBLE);
    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
   }
   // 1000 ms later: answer view, question 10 wiring and the Pass listener.
   new Handler().postDelayed(() -> {
    first_waranimCard9();
    first_warContinueTextPass9();
   }, 1000);
  };

  textTopCard1.setOnClickListener(listener);

  // Right answer on textTopCard2: free; below 1 only the dialog opens.
  textTopCard2.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    if (sound_correct==1) {
     MusicService.correct();
    }
    if (counter<1) {
     FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
    } else {

     textTopCard1.setEnabled(false);
     textTopCard2.setEnabled(false);
     textTopCard3.setEnabled(false);
     textTopCard4.setEnabled(false);

     Animation press_red2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
     textTopCard2.startAnimation(press_red2);
     textTopCard2.setBackgroundColor(getColor(R.color.green1));
     point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
     new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
       first_waranimCard9();
       first_warContinueTextLike9();
      }
     }, 1000);
    }
   }
  });

  // Wrong answer on textTopCard3, the same steps as textTopCard1.
  textTopCard3.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    if (sound_correct==1) {
     MusicService.incorrect();
    }
    textTopCard1.setEnabled(false);
    textTopCard2.setEnabled(false);
    textTopCard3.setEnabled(false);
    textTopCard4.setEnabled(false);
    Animation press_red3 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
    textTopCard3.startAnimation(press_red3);
    textTopCard2.setBackgroundColor(getColor(R.color.green1));
    Animation press_red31 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
    textTopCard3.startAnimation(press_red31);
    textTopCard3.setBackgroundColor(getColor(R.color.red));
    point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
    // FOR DIALOGS
    RelativeLayout skip_rl9 = findViewById(R.id.first_war_skip_rl9);
    RelativeLayout skip_rl19 = findViewById(R.id.first_war_skip_rl19);
    RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
    RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.first_war_fiftyXfifty_Rl19);
    if(counter>0) {
     counter--;
     PrefConfig.saveTotalInPref(getApplicationContext(), counter);
    }
    if (counter<1) {
     FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
     skip_rl9.setVisibility(View.GONE);
     fiftyXfifty_Rl9.setVisibility(View.GONE);
     skip_rl19.setVisibility(View.VISIBLE);
     fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
    }
    new Handler().postDelayed(new Runnable() {
     @Override
     public void run() {
      first_waranimCard9();
      first_warContinueTextPass9();
     }
    }, 1000);
   }
  });

  // Wrong answer on textTopCard4, the same steps as textTopCard1.
  textTopCard4.setOnClickListener(view -> {
   if (sound_correct==1) {
    MusicService.incorrect();
   }
   textTopCard1.setEnabled(false);
   textTopCard2.setEnabled(false);
   textTopCard3.setEnabled(false);
   textTopCard4.setEnabled(false);
   Animation press_red = AnimationUtils.loadAnimation(this, R.anim.press_red);
   textTopCard4.startAnimation(press_red);
   textTopCard2.setBackgroundColor(getColor(R.color.green1));
   Animation press_red1 = AnimationUtils.loadAnimation(this, R.anim.press_red);
   textTopCard4.startAnimation(press_red1);
   textTopCard4.setBackgroundColor(getColor(R.color.red));
   point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
   // FOR DIALOGS
   RelativeLayout skip_rl9 = findViewById(R.id.first_war_skip_rl9);
   RelativeLayout skip_rl19 = findViewById(R.id.first_war_skip_rl19);
   RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
   RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.first_war_fiftyXfifty_Rl19);
   if(counter>0) {
    counter--;
    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
   }
   if (counter<1) {
    FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
    skip_rl9.setVisibility(View.GONE);
    fiftyXfifty_Rl9.setVisibility(View.GONE);
    skip_rl19.setVisibility(View.VISIBLE);
    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
   }
   new Handler().postDelayed(() -> {
    first_waranimCard9();
    first_warContinueTextPass9();
   }, 1000);
  });
 }

    /************************************************************ First War - Card number 9 ******************************************************************************************************************************************/

    private void first_waranimCard9() {
        /*Объявляем все элементы анимации карточки*/
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        // Question 9's answer-view parts; the steps mirror first_waranimCard1 with question 9's
        // ids.
        RelativeLayout iv1119 = findViewById(R.id.first_war_iv1119);
        RelativeLayout iv9 = findViewById(R.id.first_war_iv9);
        TextView answerQuasion9 = findViewById(R.id.first_war_answer_quasion9);
        TextView continueText9 = findViewById(R.id.first_war_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.first_war_correct_answer9);
        RelativeLayout interestingFact9 = findViewById(R.id.first_war_interesting_fact9);

        // Moves to first_war_answer8.
        motionLayout.transitionToState(R.id.first_war_answer8);

        /*Описываем все анимации для появления нового текста в карточке*/
        answerQuasion9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 sp in 400 ms.
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator2.setDuration(400);
        valueAnimator2.addUpdateListener(

                animation -> answerQuasion9.setTextSize((Float) animation.getAnimatedValue())
        );
        valueAnimator2.start();
        correctAnswer9.setVisibility(View.VISIBLE);
        correctAnswer9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1119.setVisibility(View.INVISIBLE);
        iv9.setVisibility(View.INVISIBLE);
        continueText9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText9.setVisibility(View.VISIBLE);
        interestingFact9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact9.setVisibility(View.VISIBLE);

        /*Запуск вопроса 10*/
        first_warCard10();
        // Question 10 is wired only from here.
        first_warScreen10();
        first_warSkip10();
    }
    //Метод для продолжения игры на примере карточки номер 10
    private void first_warContinueTextPass10() {
        // The level is read when this listener is armed, not when continue is tapped, so a later
        // change to first_warLevel is not seen by this tap.
        SharedPreferences settings = getSharedPreferences("first_warSave", MODE_PRIVATE);
        // The default 2 applies when first_warSave has no first_warLevel key yet.
        int level = settings.getInt("first_warLevel", 2);

        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_iv10);
        TextView answerQuasion10 = findViewById(R.id.first_war_answer_quasion10);
        TextView continueText10 = findViewById(R.id.first_war_continue_text10);
        RelativeLayout interestingFact10 = findViewById(R.id.first_war_interesting_fact10);

        // Question 10's continue tap after a wrong answer: restores the views, moves through
        // first_war_rest9 to first_war_pass9 and, in the same delayed step, opens
        // DialogLevelCompleted.
        continueText10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Анимация затухания текста при переходе на след карточку
                answerQuasion10.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                iv11110.setVisibility(View.VISIBLE);
                iv10.setVisibility(View.VISIBLE);
                interestingFact10.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText10.setVisibility(View.INVISIBLE);
                interestingFact10.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.first_war_rest9);

                // Код для задержки
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                motionLayout.transitionToState(R.id.first_war_pass9);

                // Both branches open DialogLevelCompleted; only level 2 also writes first_warLevel
                // and raises the progress total. Example: level 2 with counterProgress 30 saves
                // 40; any other level leaves counterProgress unchanged.
                if (level == 2) {
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("first_warLevel", 2);
                    // commit writes synchronously, and the value written is the 2 just read, so
                    // the stored level stays 2.
                    editor.commit();

                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);
                    // counterProgress is raised in memory and then handed to
                    // PrefConfigProgress.saveTotalInPref.
                    counterProgress = counterProgress + 10;
                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                } else {
                    // For levels other than 2 only the dialog opens.
                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);
                }
            } }, 500);
            }
        });
    }

    //Если пользователем игры был выбран ответ под номером 1:
    final void first_warContinueTextLike10() {
        // Reads first_warLevel when armed, default 2, as first_warContinueTextPass10 does.
        SharedPreferences settings = getSharedPreferences("first_warSave", MODE_PRIVATE);
        int level = settings.getInt("first_warLevel", 2);

        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_iv10);
        TextView answerQuasion10 = findViewById(R.id.first_war_answer_quasion10);
        TextView continueText10 = findViewById(R.id.first_war_continue_text10);
        RelativeLayout interestingFact10 = findViewById(R.id.first_war_interesting_fact10);

        // Question 10's continue tap after a right answer, skip or fifty-fifty. Its steps match
        // first_warContinueTextPass10, and it too moves to first_war_pass9, so both question 10
        // paths end in the same state.
        continueText10.setOnClickListener(v -> {
            answerQuasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv11110.setVisibility(View.VISIBLE);
            iv10.setVisibility(View.VISIBLE);
            interestingFact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText10.setVisibility(View.INVISIBLE);
            interestingFact10.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.first_war_rest9);

            // Код для задержки
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.first_war_pass9);

                    // Level 2 writes 2 back, opens the dialog and adds 10 to counterProgress;
                    // otherwise only the dialog opens.
                    if (level == 2) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("first_warLevel", 2);
                        editor.commit();

                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        // Example: counterProgress 50 becomes 60 and is saved.
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                    } else {
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    } }}, 500);
        });
    }

    /*Код пропуска вопроса нажав на кнопку Skip*/
    private void first_warSkip10() {
        // Skip button for question 10.
        TextView skip10 = findViewById(R.id.first_war_skip10);

        //Находим кнопку с правильным ответом
        TextView textTopCard110 = findViewById(R.id.first_war_textTopCard110);

        //Находим точки
        ImageView point10 = findViewById(R.id.first_war_point10);

        // Same rules as first_warSkip: refuse below 1, otherwise disable, charge, save, swap at 0,
        // mark textTopCard110 green and continue after 1000 ms.
        skip10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout redSkip10 = findViewById(R.id.first_war_skip_rl10);
                RelativeLayout darkSkip10 = findViewById(R.id.first_war_skip_rl110);
                RelativeLayout redX250 = findViewById(R.id.first_war_fiftyXfifty_Rl10);
                RelativeLayout darkX250 = findViewById(R.id.first_war_fiftyXfifty_Rl110);

                // Refused with only the dialog; nothing is disabled or charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four question 10 cards.
                skip10.setEnabled(false);
                textTopCard110.setEnabled(false);
                findViewById(R.id.first_war_textTopCard210).setEnabled(false);
                findViewById(R.id.first_war_textTopCard310).setEnabled(false);
                findViewById(R.id.first_war_textTopCard410).setEnabled(false);
                //глобальная переменная для монет
                --counter;
                // The skip has already taken one coin. It is saved at once.
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // Example: counter 1 leaves 0, and skip_rl10 and fiftyXfifty_Rl10 give way to
                // skip_rl110 and fiftyXfifty_Rl110.
                if (counter < 1) {
                    startActivity(intentDialog);
                    redSkip10.setVisibility(View.GONE);
                    redX250.setVisibility(View.GONE);
                    darkSkip10.setVisibility(View.VISIBLE);
                    darkX250.setVisibility(View.VISIBLE);
                }
                //зеленежание правильного ответа
                textTopCard110.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard110.setBackgroundColor(getColor(R.color.green1));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_green);

                //Анимация нового вопроса
                new Handler().postDelayed(() -> {
                    //следующая анимация
                    first_waranimCard10();
                    // Arms the Like continue tap, which ends with DialogLevelCompleted.
                    first_warContinueTextLike10();

                }, 1000);
            }
        });
    }

    /*Анимация кнопки если нажать на ответ заберется скрин*/
    private void first_warScreen10() {
        //находим скрин на экране
        ImageView img_screen = findViewById(R.id.first_war_img_screen);

        //Находим кнопку скриншота
        TextView screen10 = findViewById(R.id.first_war_screen10);

        // Question 10's screenshot button, with the same capture and share steps as
        // first_warScreen.
        screen10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_screen.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));

                //Скриншот карточки
                MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
                ImageView img111 = findViewById(R.id.first_war_img111);

                // Bitmap of the MotionLayout at its current size.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                motionLayout.draw(c);
                img111.setImageBitmap(b);

                // Create Path to save Image
                try {
                    // Same shared cache file name.
                    File imagePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");

                    try (FileOutputStream fileOutputStream = new FileOutputStream(imagePath)) {
                        b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }

                    imagePath.setReadable(true, false);
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags before addFlags keeps the grant flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imagePath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*Код сет где расписана карта и её свет на экране*/
    private void first_warCard10() {
        /*Объявляем кнопки и текст*/
        TextView textTopCard210 = findViewById(R.id.first_war_textTopCard210);
        // textTopCard110 is the card handled as right; textTopCard210, textTopCard310 and
        // textTopCard410 are handled as wrong.
        TextView textTopCard110 = findViewById(R.id.first_war_textTopCard110);
        TextView textTopCard310 = findViewById(R.id.first_war_textTopCard310);
        TextView textTopCard410 = findViewById(R.id.first_war_textTopCard410);

        // The fifty-fifty button for question 10.
        TextView fiftyXfifty10 = findViewById(R.id.first_war_fiftyXfifty10);

        /*Объявляем все элементы анимации карточки*/
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_iv10);
        TextView answerQuasion10 = findViewById(R.id.first_war_answer_quasion10);
        TextView continueText10 = findViewById(R.id.first_war_continue_text10);
        TextView correctAnswer10 = findViewById(R.id.first_war_correct_answer10);
        RelativeLayout interestingFact10 = findViewById(R.id.first_war_interesting_fact10);

        ImageView point10 = findViewById(R.id.first_war_point10);
        // Hidden until first_waranimCard10.
        correctAnswer10.setVisibility(View.INVISIBLE);
        continueText10.setVisibility(View.INVISIBLE);
        interestingFact10.setVisibility(View.INVISIBLE);

        // First fifty-fifty press on question 10.
        fiftyXfifty10.setOnClickListener(v -> {

            RelativeLayout redSkip10 = findViewById(R.id.first_war_skip_rl10);
            RelativeLayout darkSkip10 = findViewById(R.id.first_war_skip_rl110);
            RelativeLayout redX250 = findViewById(R.id.first_war_fiftyXfifty_Rl10);
            RelativeLayout darkX250 = findViewById(R.id.first_war_fiftyXfifty_Rl110);

            // The two wrong options are hidden only when a coin is spent, not when counter is
            // below 1 and only the dialog opens.
            if(counter < 1) {
                startActivity(intentDialog);
            }
            else {
                // Example: counter 2 hides textTopCard210 and textTopCard310 and leaves 1; counter
                // 1 leaves 0 and opens the dialog.
                textTopCard210.setVisibility(View.INVISIBLE);
                textTopCard310.setVisibility(View.INVISIBLE);

                counter = (counter - 1);
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // After the first paid tap, this replaces the 50/50 button's own listener. A
                // second tap then costs nothing: it shows textTopCard110 as the correct answer and
                // moves on through the like path.
                fiftyXfifty10.setOnClickListener(v1 -> {
                    // Swap if the first press left counter below 1.
                    if (counter < 1) {
                        redSkip10.setVisibility(View.GONE);
                        redX250.setVisibility(View.GONE);
                        darkSkip10.setVisibility(View.VISIBLE);
                        darkX250.setVisibility(View.VISIBLE);
                    }
                    // Leaves only textTopCard110 shown.
                    textTopCard410.setVisibility(View.INVISIBLE);
                    textTopCard110.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard110.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // 1000 ms later: answer view and the Like continue tap that ends with
                    // DialogLevelCompleted.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard10();
                            first_warContinueTextLike10();

                        }
                    }, 1000);
                });
            }
        });

        // Wrong answer on textTopCard210: red for it, green for textTopCard110, a charge only
        // above 0, and the Pass path after 1000 ms.
        textTopCard210.setOnClickListener(v -> {

            if(sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard210.setEnabled(false);
            textTopCard110.setEnabled(false);
            textTopCard310.setEnabled(false);
            textTopCard410.setEnabled(false);

            //зеленежание
            textTopCard210.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            textTopCard110.setBackgroundColor(getColor(R.color.green1));
            //красненькое если не тот ответ
            textTopCard210.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            textTopCard210.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout redSkip10 = findViewById(R.id.first_war_skip_rl10);
            RelativeLayout darkSkip10 = findViewById(R.id.first_war_skip_rl110);
            RelativeLayout redX250 = findViewById(R.id.first_war_fiftyXfifty_Rl10);
            RelativeLayout darkX250 = findViewById(R.id.first_war_fiftyXfifty_Rl110);

            // Charged only above 0; 0 stays 0.
            if(counter > 0) {
                //глобальная переменная для монет
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                redSkip10.setVisibility(View.GONE);
                redX250.setVisibility(View.GONE);
                darkSkip10.setVisibility(View.VISIBLE);
                darkX250.setVisibility(View.VISIBLE);
            }

            // Runs first_waranimCard10, which wires no further question, then arms the Pass
            // continue tap.
            new Handler().postDelayed(() -> {
                //следующая анимация
                first_waranimCard10();
                first_warContinueTextPass10();

            }, 1000);

        });

        // Right answer on textTopCard110: free, refused with only the dialog below 1.
        textTopCard110.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                if(counter < 1)
                {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard210.setEnabled(false);
                    textTopCard110.setEnabled(false);
                    textTopCard310.setEnabled(false);
                    textTopCard410.setEnabled(false);

                    textTopCard110.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard110.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard10();
                            first_warContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on textTopCard310, the same steps as textTopCard210.
        textTopCard310.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard210.setEnabled(false);
                textTopCard110.setEnabled(false);
                textTopCard310.setEnabled(false);
                textTopCard410.setEnabled(false);
                //зеленежание
                textTopCard310.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard110.setBackgroundColor(getColor(R.color.green1));
                //красненькое если не тот ответ
                textTopCard310.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard310.setBackgroundColor(getColor(R.color.red));

                point10.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout redSkip10 = findViewById(R.id.first_war_skip_rl10);
                RelativeLayout darkSkip10 = findViewById(R.id.first_war_skip_rl110);
                RelativeLayout redX250 = findViewById(R.id.first_war_fiftyXfifty_Rl10);
                RelativeLayout darkX250 = findViewById(R.id.first_war_fiftyXfifty_Rl110);

                if(counter > 0) {
                    //глобальная переменная для монет
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    redSkip10.setVisibility(View.GONE);
                    redX250.setVisibility(View.GONE);
                    darkSkip10.setVisibility(View.VISIBLE);
                    darkX250.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard10();
                        first_warContinueTextPass10();
                    }
                }, 1000);
            }
        });

        // Wrong answer on textTopCard410, the same steps as textTopCard210.
        textTopCard410.setOnClickListener(v -> {

            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard210.setEnabled(false);
            textTopCard110.setEnabled(false);
            textTopCard310.setEnabled(false);
            textTopCard410.setEnabled(false);
            //зеленежание
            textTopCard410.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            textTopCard110.setBackgroundColor(getColor(R.color.green1));
            //красненькое если не тот ответ
            textTopCard410.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            textTopCard410.setBackgroundColor(getColor(R.color.red));

            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout redSkip10 = findViewById(R.id.first_war_skip_rl10);
            RelativeLayout darkSkip10 = findViewById(R.id.first_war_skip_rl110);
            RelativeLayout redX250 = findViewById(R.id.first_war_fiftyXfifty_Rl10);
            RelativeLayout darkX250 = findViewById(R.id.first_war_fiftyXfifty_Rl110);

            if(counter > 0) {
                //глобальная переменная для монет
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                redSkip10.setVisibility(View.GONE);
                redX250.setVisibility(View.GONE);
                darkSkip10.setVisibility(View.VISIBLE);
                darkX250.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                //следующая анимация
                first_waranimCard10();
                first_warContinueTextPass10();
            }, 1000);

        });
    }
    /*Анимация карточки с вопросом номер 10*/
    final void first_waranimCard10() {
        /*Объявляем все элементы анимации карточки*/
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        // Question 10's answer-view parts, used the same way as in first_waranimCard1.
        RelativeLayout iv11110 = findViewById(R.id.first_war_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_iv10);
        TextView answerQuasion10 = findViewById(R.id.first_war_answer_quasion10);
        TextView continueText10 = findViewById(R.id.first_war_continue_text10);
        TextView correctAnswer10 = findViewById(R.id.first_war_correct_answer10);
        RelativeLayout interestingFact10 = findViewById(R.id.first_war_interesting_fact10);

        // Moves to first_war_answer9.
        motionLayout.transitionToState(R.id.first_war_answer9);

        /*Описываем все анимации для появления нового текста в карточке*/
        answerQuasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // 30 to 14 sp over 400 ms.
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator2.setDuration(400);
        valueAnimator2.addUpdateListener(

                animation -> answerQuasion10.setTextSize((Float) animation.getAnimatedValue())
        );
        valueAnimator2.start();
        correctAnswer10.setVisibility(View.VISIBLE);
        correctAnswer10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv11110.setVisibility(View.INVISIBLE);
        iv10.setVisibility(View.INVISIBLE);
        continueText10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText10.setVisibility(View.VISIBLE);
        interestingFact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // Unlike the earlier answer-view methods, this one wires no further question, so the setup
        // chain ends here.
        interestingFact10.setVisibility(View.VISIBLE);
    }

    /**
     * Preference callback registered in onStart. Only two keys matter: pref_total_key reloads
     * counter and refreshes txtTotal, and pref_total_key_progress reloads counterProgress; other
     * keys are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if(s.equals("pref_total_key"))
        {
            // Reloading replaces the in-memory counter with the stored value, so the field and the
            // label agree after a change.
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        if(s.equals("pref_total_key_progress"))
        {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    /**
     * Registers this activity with both preference helpers every time it starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Unregisters from both helpers, unbinds MusicService through doUnbindService and clears the
     * static reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        // Cleared only while it still points to this instance, so a newer instance's reference is
        // kept.
        if (first_warHistoryOfOurEra == this) {
            first_warHistoryOfOurEra = null;
        }
    }

    /**
     * TRIM_MEMORY_UI_HIDDEN is delivered when the app's UI is no longer visible; other levels only
     * reach super.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // mServ is null while the service is not connected, so the pause is skipped then.
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    /**
     * Starts MusicService on every resume. startService on a service that is already running does
     * not create a second one; it delivers another start request to the same service.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. mIsBound is set without checking
     * the boolean bindService returns.
     */
    void doBindService(){
        bindService(new Intent(this, MusicService.class),
                Scon,Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Called from onDestroy; it unbinds at most once, guarded by mIsBound.
     */
    void doUnbindService()
    {
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
