/*
 * Runs a ten-question quiz on one MotionLayout, where each question has four answer cards, a
 * fifty-fifty button, a skip button, a share button and a continue text. Question 1 is wired in
 * onCreate. Revealing question N's answer through iiianimCardN moves the layout to that question's
 * answer state and wires the listeners of question N+1; a later continue tap goes to a rest state
 * and, 500 ms after, to a pass or like state. The int counter is shared by all questions: skips
 * and first fifty-fifty taps take one from it, and so do wrong answers while it is above 0, each
 * handing the new value to PrefConfig.saveTotalInPref. Whenever counter is below 1 the
 * DialogRewardedAd activity is started and that question's skip and fifty-fifty rows are swapped
 * for their alternates. The tenth continue tap starts DialogLevelCompleted and may add 10 to
 * counterProgress, while a bound MusicService is paused on trim and plays the correct and
 * incorrect sounds when sound_correct is 1.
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
import android.content.Context;
import android.graphics.Color;
import android.view.animation.Animation;

public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Progress total loaded from PrefConfigProgress in onCreate and reloaded in
     * onSharedPreferenceChanged when "pref_total_key_progress" changes. Only the two continue
     * handlers of question 10 raise it, by 10 each time, and they pass the sum to
     * PrefConfigProgress.saveTotalInPref; for example 30 becomes 40.
     */
    int counterProgress;
    /**
     * Shows counter as text. It is written once in onCreate and again only in
     * onSharedPreferenceChanged; the answer, skip and fifty-fifty handlers change counter without
     * touching this view, so the shown number changes when the stored total comes back through
     * that listener.
     */
    private TextView txtTotal;
    /**
     * Built once in onCreate for DialogRewardedAd and reused by SkipCam and by each branch that
     * finds counter below 1, so every such branch opens the same activity with no extras.
     */
    Intent intentDialog;
    /**
     * The one spendable total shared by all ten questions, loaded from PrefConfig in onCreate.
     * Skips and first fifty-fifty taps need it at 1 or more and take 1; wrong answers take 1 only
     * while it is above 0; correct answers and second fifty-fifty taps leave it alone. From a
     * non-negative start these handlers therefore never take it below 0, and each decrement is
     * handed to PrefConfig.saveTotalInPref at once. Any value below 1 is treated as empty.
     */
    private int counter;
    /**
     * Set in onCreate and cleared in onDestroy, so it points at whichever instance was created
     * last while that instance is alive.
     */
    public static Activity iiiHistoryOfOurEra;
    /**
     * Handle on the "soundSave_correct_1" preferences. It is read once in onCreate and has no
     * listener here, so a sound setting changed elsewhere while this screen is alive takes effect
     * only on the next onCreate.
     */
    SharedPreferences sound12;

    /**
     * Set when the bind made in doBindService connects and set back to null on disconnect. It
     * stays null until the connection arrives, which is why onTrimMemory checks it before pausing
     * the music.
     */
    private MusicService mServ;
    /**
     * Records that bindService was requested, so doUnbindService passes Scon to unbindService at
     * most once per bind and a second call does nothing.
     */
    private boolean mIsBound = false;

    /**
     * 1 turns on the MusicService.correct and MusicService.incorrect calls made at the top of
     * every card handler; any other value keeps the cards silent. The default of 1 means sound is
     * on when the preference was never written.
     */
    int sound_correct;

    /**
     * The same connection object is handed to bindService in doBindService and to unbindService in
     * doUnbindService; Android matches an unbind to its bind by this instance, so it must not be
     * replaced between the two calls.
     */
    private ServiceConnection Scon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast holds for the binder that MusicService returns from its bind; the service
            // instance taken from it is what onTrimMemory later pauses.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service process goes away unexpectedly; clearing mServ keeps
            // onTrimMemory from calling into a service that is no longer connected.
            mServ = null;
        }
    };

    /**
     * Builds the screen in a fixed order: content view first, because every findViewById below
     * reads the iii_motion layout; then the sound setting, the service bind, the static reference,
     * the "OurEra" write and the progress load; then question 1's listeners; and last the skip and
     * fifty-fifty rows of all ten questions, chosen from counter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view id used by the methods below, for all ten questions, is looked up in this one
        // layout, so this call has to come before any of them run.
        setContentView(R.layout.iii_motion);

        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // With the preference missing the default 1 applies, so a fresh install starts with sounds
        // on; the value is copied into the field and not read again here.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Binding here and unbinding in onDestroy ties the connection to this activity's whole
        // life. onResume also starts the service, and a started service is not stopped just
        // because this bind goes away.
        doBindService();

        iiiHistoryOfOurEra = this;

        // The application context is only used to name the target class; startActivity is still
        // called on this activity, so the dialog opens in this task without a new-task flag.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        // The value read here is discarded; the editor then writes 4 under "OurEra" on every
        // creation, and commit writes synchronously, so the write is done before setup goes on.
        SharedPreferences sp = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        sp.getInt("OurEra", 4);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("OurEra", 4);
        editor.commit();

        // Loaded before any question is wired so the question 10 handlers, which add 10 to
        // counterProgress, start from the stored value rather than 0.
        counterProgress = PrefConfigProgress.loadTotalFromPref(IiiHistoryOfOurEra.this);

        // Only question 1 is wired here. Questions 2 to 10 get their listeners from iiianimCard1
        // through iiianimCard9, each run when the previous answer is revealed, so until then their
        // views have no click listeners from this class.
        iiiCard1();
        iiiScreen();
        iiiSkip();

        // For each question the _rl and fiftyXfifty_Rl rows are the ones shown while counter is at
        // least 1, and the matching rows with a 1 inserted in the id are the alternates shown once
        // it drops below 1. Question 10's pair ends in 10 and 110.
        RelativeLayout iii_skip_one = findViewById(R.id.iii_skip_rl);
        RelativeLayout iii_skip_two = findViewById(R.id.iii_skip_rl1);
        RelativeLayout iii_raffle_one = findViewById(R.id.iii_fiftyXfifty_Rl);
        RelativeLayout iii_raffle_two = findViewById(R.id.iii_fiftyXfifty_Rl1);

        //two
        RelativeLayout iii_skip_one2 = findViewById(R.id.iii_skip_rl2);
        RelativeLayout iii_skip_two2 = findViewById(R.id.iii_skip_rl12);
        RelativeLayout iii_raffle_one2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
        RelativeLayout iii_raffle_two2 = findViewById(R.id.iii_fiftyXfifty_Rl12);

        //three
        RelativeLayout iii_skip_one3 = findViewById(R.id.iii_skip_rl3);
        RelativeLayout iii_skip_two3 = findViewById(R.id.iii_skip_rl13);
        RelativeLayout iii_raffle_one3 = findViewById(R.id.iii_fiftyXfifty_Rl3);
        RelativeLayout iii_raffle_two3 = findViewById(R.id.iii_fiftyXfifty_Rl13);

        //four
        RelativeLayout iii_skip_one4 = findViewById(R.id.iii_skip_rl4);
        RelativeLayout iii_skip_two4 = findViewById(R.id.iii_skip_rl14);
        RelativeLayout iii_raffle_one4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
        RelativeLayout iii_raffle_two4 = findViewById(R.id.iii_fiftyXfifty_Rl14);

        //five
        RelativeLayout iii_skip_one5 = findViewById(R.id.iii_skip_rl5);
        RelativeLayout iii_skip_two5 = findViewById(R.id.iii_skip_rl15);
        RelativeLayout iii_raffle_one5 = findViewById(R.id.iii_fiftyXfifty_Rl5);
        RelativeLayout iii_raffle_two5 = findViewById(R.id.iii_fiftyXfifty_Rl15);

        //six
        RelativeLayout iii_skip_one6 = findViewById(R.id.iii_skip_rl6);
        RelativeLayout iii_skip_two6 = findViewById(R.id.iii_skip_rl16);
        RelativeLayout iii_raffle_one6 = findViewById(R.id.iii_fiftyXfifty_Rl6);
        RelativeLayout iii_raffle_two6 = findViewById(R.id.iii_fiftyXfifty_Rl16);

        //seven
        RelativeLayout iii_skip_one7 = findViewById(R.id.iii_skip_rl7);
        RelativeLayout iii_skip_two7 = findViewById(R.id.iii_skip_rl17);
        RelativeLayout iii_raffle_one7 = findViewById(R.id.iii_fiftyXfifty_Rl7);
        RelativeLayout iii_raffle_two7 = findViewById(R.id.iii_fiftyXfifty_Rl17);

        //eight
        RelativeLayout iii_skip_one8 = findViewById(R.id.iii_skip_rl8);
        RelativeLayout iii_skip_two8 = findViewById(R.id.iii_skip_rl18);
        RelativeLayout iii_raffle_one8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
        RelativeLayout iii_raffle_two8 = findViewById(R.id.iii_fiftyXfifty_Rl18);

        //nine
        RelativeLayout iii_skip_one9 = findViewById(R.id.iii_skip_rl9);
        RelativeLayout iii_skip_two9 = findViewById(R.id.iii_skip_rl19);
        RelativeLayout iii_raffle_one9 = findViewById(R.id.iii_fiftyXfifty_Rl9);
        RelativeLayout iii_raffle_two9 = findViewById(R.id.iii_fiftyXfifty_Rl19);

        //ten
        RelativeLayout iii_skip_one10 = findViewById(R.id.iii_skip_rl10);
        RelativeLayout iii_skip_two10 = findViewById(R.id.iii_skip_rl110);
        RelativeLayout iii_raffle_one10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
        RelativeLayout iii_raffle_two10 = findViewById(R.id.iii_fiftyXfifty_Rl110);

        // This view shows counter; it is looked up after the ten rows but before counter is
        // loaded, and is written right after the load.
        txtTotal = findViewById(R.id.blank_heat);

        // counter is read from PrefConfig once here; afterwards it changes only through the
        // handlers below or through onSharedPreferenceChanged.
        counter = PrefConfig.loadTotalFromPref(IiiHistoryOfOurEra.this);
        String counter2 = String.valueOf(counter);

        // The number is converted with String.valueOf, so a stored 0 shows as "0" and a negative
        // value shows with its minus sign.
        txtTotal.setText(counter2);

        // Hide the alternative skip and fifty-fifty layouts
        iii_skip_two.setVisibility(View.GONE);
        // The alternates of all ten questions start hidden, so with counter at 1 or more each
        // question shows only its normal skip and fifty-fifty rows.
        iii_raffle_two.setVisibility(View.GONE);
        iii_skip_two2.setVisibility(View.GONE);
        iii_raffle_two2.setVisibility(View.GONE);
        iii_skip_two3.setVisibility(View.GONE);
        iii_raffle_two3.setVisibility(View.GONE);
        iii_skip_two4.setVisibility(View.GONE);
        iii_raffle_two4.setVisibility(View.GONE);
        iii_skip_two5.setVisibility(View.GONE);
        iii_raffle_two5.setVisibility(View.GONE);
        iii_skip_two6.setVisibility(View.GONE);
        iii_raffle_two6.setVisibility(View.GONE);
        iii_skip_two7.setVisibility(View.GONE);
        iii_raffle_two7.setVisibility(View.GONE);
        iii_skip_two8.setVisibility(View.GONE);
        iii_raffle_two8.setVisibility(View.GONE);
        iii_skip_two9.setVisibility(View.GONE);
        iii_raffle_two9.setVisibility(View.GONE);
        iii_skip_two10.setVisibility(View.GONE);
        iii_raffle_two10.setVisibility(View.GONE);

        // With no units on entry, all ten questions start in the swapped state that a handler
        // would otherwise reach one question at a time. With counter at 3, for example, this block
        // is skipped and the alternates stay hidden.
        if (counter < 1) {
            //1
            iii_skip_one.setVisibility(View.GONE);
            iii_raffle_one.setVisibility(View.GONE);

            iii_skip_two.setVisibility(View.VISIBLE);
            iii_raffle_two.setVisibility(View.VISIBLE);
            //2
            iii_skip_one2.setVisibility(View.GONE);
            iii_raffle_one2.setVisibility(View.GONE);

            iii_skip_two2.setVisibility(View.VISIBLE);
            iii_raffle_two2.setVisibility(View.VISIBLE);
            //3
            iii_skip_one3.setVisibility(View.GONE);
            iii_raffle_one3.setVisibility(View.GONE);

            iii_skip_two3.setVisibility(View.VISIBLE);
            iii_raffle_two3.setVisibility(View.VISIBLE);
            //4
            iii_skip_one4.setVisibility(View.GONE);
            iii_raffle_one4.setVisibility(View.GONE);

            iii_skip_two4.setVisibility(View.VISIBLE);
            iii_raffle_two4.setVisibility(View.VISIBLE);
            //5
            iii_skip_one5.setVisibility(View.GONE);
            iii_raffle_one5.setVisibility(View.GONE);

            iii_skip_two5.setVisibility(View.VISIBLE);
            iii_raffle_two5.setVisibility(View.VISIBLE);
            //6
            iii_skip_one6.setVisibility(View.GONE);
            iii_raffle_one6.setVisibility(View.GONE);

            iii_skip_two6.setVisibility(View.VISIBLE);
            iii_raffle_two6.setVisibility(View.VISIBLE);
            //7
            iii_skip_one7.setVisibility(View.GONE);
            iii_raffle_one7.setVisibility(View.GONE);

            iii_skip_two7.setVisibility(View.VISIBLE);
            iii_raffle_two7.setVisibility(View.VISIBLE);
            //8
            iii_skip_one8.setVisibility(View.GONE);
            iii_raffle_one8.setVisibility(View.GONE);

            iii_skip_two8.setVisibility(View.VISIBLE);
            iii_raffle_two8.setVisibility(View.VISIBLE);
            //9
            iii_skip_one9.setVisibility(View.GONE);
            iii_raffle_one9.setVisibility(View.GONE);

            iii_skip_two9.setVisibility(View.VISIBLE);
            iii_raffle_two9.setVisibility(View.VISIBLE);
            //10
            iii_skip_one10.setVisibility(View.GONE);
            iii_raffle_one10.setVisibility(View.GONE);

            iii_skip_two10.setVisibility(View.VISIBLE);
            iii_raffle_two10.setVisibility(View.VISIBLE);
        }

        // The full-screen flag is set on the existing window after the content view and listeners
        // are in place; both the value and the mask are the same flag, so only that flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Its public form taking a View matches what an android:onClick attribute in a layout needs.
     * It opens intentDialog without reading or changing counter.
     */
    public void SkipCam(View v) {
        startActivity(intentDialog);
    }

    //-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\--\- SET_PASS -\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\\-\\-

    private void iiiContinueTextPass() {

        // Binds question 1's continue text for the wrong-answer path. The tap reverses what
        // iiianimCard1 showed: the question text plays text_up_retern, both answer-card groups
        // return, continue and the fact hide, and the layout goes to iii_rest, then to iii_pass
        // 500 ms later. A view holds one click listener, so calling this again replaces the
        // earlier one.
        MotionLayout motion = findViewById(R.id.iii_motionLayout);
        RelativeLayout iii_iv111 = findViewById(R.id.iii_iv111);
        RelativeLayout iii_iv = findViewById(R.id.iii_iv);
        RelativeLayout iii_interesting_fact = findViewById(R.id.iii_interesting_fact);
        TextView iii_answer_quasion = findViewById(R.id.iii_answer_quasion);
        TextView iii_continue_text = findViewById(R.id.iii_continue_text);

        iii_continue_text.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // text_up_retern is the reverse of the text_up animation that iiianimCard1
                        // starts on the same question text.
                        iii_answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));

                        // These are the two groups that iiianimCard1 set INVISIBLE; making them
                        // visible again is what brings the answer cards back for the pass
                        // transition.
                        iii_iv111.setVisibility(View.VISIBLE);
                        iii_iv.setVisibility(View.VISIBLE);

                        iii_interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));

                        // Setting INVISIBLE right after starting the fade still lets the fade be
                        // seen, since a parent keeps drawing a child that has a running animation;
                        // once the animation ends the view stays hidden.
                        iii_continue_text.setVisibility(View.INVISIBLE);
                        iii_interesting_fact.setVisibility(View.INVISIBLE);

                        // The layout goes to iii_rest first and iii_pass is asked for 500 ms
                        // later, so the pass transition starts from the rest state rather than
                        // from the answer state iiianimCard1 left.
                        motion.transitionToState(R.id.iii_rest);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                motion.transitionToState(R.id.iii_pass);
                            }
                        }, 500);
                    }
                });
    }

    //-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\--\- SET_LIKE -\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\\-\\-

    private void iiiContinueTextLike() {

        // Question 1's continue binding for the correct-answer path. It does the same reversal as
        // iiiContinueTextPass but ends in iii_like instead of iii_pass; the skip handler and the
        // correct card's handler both bind it.
        MotionLayout iii_motion = findViewById(R.id.iii_motionLayout);
        RelativeLayout iii_iv111 = findViewById(R.id.iii_iv111);
        RelativeLayout iii_iv = findViewById(R.id.iii_iv);
        RelativeLayout iii_interesting_fact = findViewById(R.id.iii_interesting_fact);
        TextView iii_answer_quasion = findViewById(R.id.iii_answer_quasion);
        TextView iii_continue_text = findViewById(R.id.iii_continue_text);
        TextView iii_correct_answer = findViewById(R.id.iii_correct_answer);

        // This lambda replaces whatever listener the continue text had, including one bound
        // earlier by iiiContinueTextPass.
        iii_continue_text.setOnClickListener(view -> {
            iii_answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));

            iii_iv111.setVisibility(View.VISIBLE);
            iii_iv.setVisibility(View.VISIBLE);

            iii_interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));

            iii_continue_text.setVisibility(View.INVISIBLE);
            iii_interesting_fact.setVisibility(View.INVISIBLE);

            // As in the pass path, iii_like is requested 500 ms after iii_rest, on a new Handler
            // bound to the main thread's looper.
            iii_motion.transitionToState(R.id.iii_rest);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                iii_motion.transitionToState(R.id.iii_like);
            }, 500);
        });
    }

    //-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\--\- Skip -\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\\-\-\
    private void iiiSkip() {

        // Wires question 1's skip button. A paid skip is treated like a correct answer: the
        // correct card, the view iii_textTopCard3, goes green, the point turns green, and after
        // 1000 ms the answer is revealed and the continue text gets the like path.
        TextView iii_skip_button1 = findViewById(R.id.iii_skip);
        TextView iii_textTopCard3 = findViewById(R.id.iii_textTopCard3);
        // iii_point1 is the progress marker for question 1; it is set to the green or red drawable
        // depending on how the question was resolved.
        ImageView iiiPoint = findViewById(R.id.iii_point1);

        iii_skip_button1.setOnClickListener(
                //----- SKIP
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //Выключаем пропуск вопроса и пустой пак
                        RelativeLayout iii_skip_one = findViewById(R.id.iii_skip_rl);
                        RelativeLayout iii_skip_two = findViewById(R.id.iii_skip_rl1);

                        RelativeLayout ht_raffle_one = findViewById(R.id.iii_fiftyXfifty_Rl);
                        RelativeLayout ht_raffle_two = findViewById(R.id.iii_fiftyXfifty_Rl1);

                        // With counter below 1 the method only opens the dialog and returns before
                        // anything is disabled or charged, so the skip stays usable once units are
                        // added.
                        if (counter < 1) {
                            startActivity(intentDialog);
                            return;
                        }
                        // Disabling the skip and all four cards before the 1000 ms wait keeps a
                        // second tap on any of them from charging again or starting a second
                        // reveal.
                        iii_skip_button1.setEnabled(false);
                        findViewById(R.id.iii_textTopCard1).setEnabled(false);
                        findViewById(R.id.iii_textTopCard2).setEnabled(false);
                        iii_textTopCard3.setEnabled(false);
                        findViewById(R.id.iii_textTopCard4).setEnabled(false);
                        //Присваиваем параметрам классов свои значения
                        counter--;
                        // The new total is handed to PrefConfig before the below-1 test. Worked
                        // case: counter 1 becomes 0 and is stored, the test then opens the dialog
                        // and swaps the rows, and the skip still goes on to reveal the answer.
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                        if (counter < 1) {
                            startActivity(intentDialog);

                            iii_skip_one.setVisibility(View.GONE);
                            ht_raffle_one.setVisibility(View.GONE);

                            iii_skip_two.setVisibility(View.VISIBLE);
                            ht_raffle_two.setVisibility(View.VISIBLE);
                        }

                        // The green card and point mark the answer at once; the reveal itself
                        // waits 1000 ms so the press_red animation can play first.
                        iii_textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                        iii_textTopCard3.setBackgroundColor(getColor(R.color.green1));
                        iiiPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        Handler handler = new Handler();
                        // After the delay iiianimCard1 moves the layout to iii_answer0 and wires
                        // question 2, and then the continue text is bound to the like path.
                        handler.postDelayed(() -> {
                            iiianimCard1();
                            iiiContinueTextLike();
                        }, 1000);
                    }
                });
    }

    //-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\--\- Screen -\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\-\\-\-\

    private void iiiScreen() {

        // Find the image
        ImageView iii_imgScreen = findViewById(R.id.iii_img_screen);
        // Wires question 1's share button. The tap plays screen_anim on iii_img_screen, draws the
        // whole MotionLayout into an ARGB_8888 bitmap of its current size, shows that bitmap in
        // iii_img111, writes it as JPEG to the external cache directory and offers it through a
        // send chooser.
        TextView iii_screen = findViewById(R.id.iii_screen);

        iii_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flash animation starts before the capture, but the capture is drawn
                // synchronously on this tap, so the frame saved is the layout as it stands now.
                iii_imgScreen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));

                // Find the widget
                MotionLayout layoutToCapture = findViewById(R.id.iii_motionLayout);
                // ARGB_8888 uses 4 bytes per pixel, so a layout of 1080 by 2340 pixels takes
                // 10,108,800 bytes for one capture.
                ImageView imageToCapture = findViewById(R.id.iii_img111);

                // Record the widget as an image
                Bitmap imageFile = Bitmap.createBitmap(
                        layoutToCapture.getWidth(),
                        layoutToCapture.getHeight(),
                        Bitmap.Config.ARGB_8888);

                // Replace the image view with an image
                layoutToCapture.draw(new Canvas(imageFile));
                // The layout is drawn before iii_img111 receives the new bitmap, so the capture
                // contains whatever that view showed before, not the capture itself.
                imageToCapture.setImageBitmap(imageFile);

                // Any exception while writing, building the URI or starting the chooser is caught
                // and printed; the tap then ends with nothing shared and no message on screen.
                try {
                    // Write down the way to get to the file
                    File imageFilePath = new File(
                            getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");

                    // try-with-resources closes the stream even when compress throws; quality 100
                    // is the highest JPEG setting, giving the largest file.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(imageFilePath)) {

                        imageFile.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                        fileOutputStream.flush();
                    }
                    // The fixed file name means every share, from any of the ten questions,
                    // overwrites the same file in the external cache directory. setReadable(true,
                    // false) widens read access to all users, not only the owner.
                    imageFilePath.setReadable(true, false);

                    // Intent to send
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK is set on the inner send intent; startActivity receives the chooser
                    // wrapper built around it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority has to match a FileProvider declared in the manifest, and the
                    // file has to sit under a path that provider exposes; otherwise getUriForFile
                    // throws IllegalArgumentException, which the catch prints.
                    Uri uri = FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            imageFilePath);

                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The read grant lets the chosen app open the content URI without any storage
                    // permission of its own.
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
     * Wires question 1's cards and fifty-fifty. The variable textTopCard2 holds the view
     * iii_textTopCard3 and is treated as the correct card, while textTopCard3 holds
     * iii_textTopCard2; every handler below acts on the variables, so iii_textTopCard3 is the card
     * that turns green.
     */
    private void iiiCard1(){
        TextView textTopCard1 = findViewById(R.id.iii_textTopCard1);
        TextView textTopCard2 = findViewById(R.id.iii_textTopCard3);
        TextView textTopCard3 = findViewById(R.id.iii_textTopCard2);
        TextView textTopCard4 = findViewById(R.id.iii_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.iii_fiftyXfifty);
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iii_iv111);
        RelativeLayout iv = findViewById(R.id.iii_iv);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion);
        TextView continueText = findViewById(R.id.iii_continue_text);
        TextView correctAnswer = findViewById(R.id.iii_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.iii_interesting_fact);
        ImageView point1 = findViewById(R.id.iii_point1);
        // Hides the reveal views so question 1 opens showing only its cards; iiianimCard1 makes
        // them visible again when the answer is shown.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // First tap hides two wrong answers; a second tap reveals the right one.
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skipRl = findViewById(R.id.iii_skip_rl);
            RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl1);
            RelativeLayout fiftyRl = findViewById(R.id.iii_fiftyXfifty_Rl);
            RelativeLayout fiftyRl1 = findViewById(R.id.iii_fiftyXfifty_Rl1);
            // With counter below 1 the dialog opens without charging and nothing is hidden. In
            // that case the listener is not replaced, so the next tap runs this whole branch again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The two hidden cards are iii_textTopCard1 and iii_textTopCard2, both wrong
                // answers, which leaves iii_textTopCard3 (correct) and iii_textTopCard4 on screen.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Worked case: counter 2 becomes 1 and is stored with no dialog; counter 1 becomes
                // 0, is stored and opens the dialog, while the rows wait for the second tap to
                // swap.
                counter--;
                PrefConfig.saveTotalInPref( getApplicationContext(), counter );
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replacing the button's own listener turns the next tap into the free reveal
                // step. Because the replacement happens inside the paid branch, a tap that only
                // opened the dialog keeps the first-tap listener.
                fiftyXfifty.setOnClickListener(view1 -> {
                    // counter is below 1 here only if the first tap spent the last unit or another
                    // handler lowered it since; the rows are swapped then, before the reveal.
                    if (counter < 1) {
                        skipRl.setVisibility(View.GONE);
                        fiftyRl.setVisibility(View.GONE);
                        skipRl1.setVisibility(View.VISIBLE);
                        fiftyRl1.setVisibility(View.VISIBLE);
                    }
                    // Hiding iii_textTopCard4 leaves only the correct card visible, which is then
                    // marked green like on a correct pick.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // After 1000 ms the reveal runs and the continue text gets this path's own
                    // listener, replacing any set earlier; beyond what iiiContinueTextLike does,
                    // it checks counter and clears the correct-answer text color.
                    handler.postDelayed(() -> {
                        iiianimCard1();
                        continueText.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                skipRl.setVisibility(View.GONE);
                                fiftyRl.setVisibility(View.GONE);
                                skipRl1.setVisibility(View.VISIBLE);
                                fiftyRl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // setTextColor(0) is ARGB 0, fully transparent, so the correct-answer
                            // text disappears while the view keeps its place in the layout.
                            correctAnswer.setTextColor(0);
                            motionLayout.transitionToState(R.id.iii_rest);
                            // iii_like is posted 500 ms after iii_rest rather than started at
                            // once, so the second transition does not cut the first one short.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.iii_like);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong-answer handler for iii_textTopCard1. It plays the incorrect sound when enabled,
        // locks all four cards, marks the correct card green and this one red, charges one unit
        // only while counter is above 0, and reveals the answer after 1000 ms through the pass
        // path.
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                // Locking all four cards first keeps a second tap from playing another sound or
                // charging again while the reveal is pending.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.iii_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.iii_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.iii_fiftyXfifty_Rl1);
                // Worked case: counter 1 becomes 0 and is stored, then the below-1 test opens the
                // dialog and swaps the rows. At counter 0 nothing is charged or stored, yet the
                // dialog still opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(IiiHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // The reveal is posted regardless of counter, so a wrong answer at 0 units still
                // shows the answer 1000 ms later, whether or not the dialog is up.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard1();
                        iiiContinueTextPass();
                    }
                }, 1000);
            }
        };
        textTopCard1.setOnClickListener(clickListener);

        // Correct-answer handler. A correct pick costs nothing, but with counter below 1 it only
        // opens the dialog and leaves the cards enabled, so the answer is not accepted until units
        // are added; the sound has already played by then.
        final View.OnClickListener clickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                if(counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    // On the paid-up path the cards are locked, the correct card turns green, and
                    // the reveal plus the like continue follow 1000 ms later.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard1();
                            iiiContinueTextLike();
                        }
                    }, 1000);
                }
            }
        };
        // textTopCard2 here is the view iii_textTopCard3, so this is the handler on question 1's
        // correct card.
        textTopCard2.setOnClickListener(clickListener1);

        // Wrong-answer handler for the view iii_textTopCard2, held in textTopCard3; it follows the
        // same steps as the iii_textTopCard1 handler, with this card turned red.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.iii_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.iii_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.iii_fiftyXfifty_Rl1);
                // Same guard as the other wrong answers: a unit is spent only while counter is
                // above 0, so repeated wrong answers at 0 never push it negative.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(IiiHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard1();
                        iiiContinueTextPass();
                    }
                }, 1000);
            }
        });

        // Wrong-answer handler for iii_textTopCard4, the card the second fifty-fifty tap would
        // hide; same charge-if-above-0 rule and pass path.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.iii_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.iii_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.iii_fiftyXfifty_Rl1);
                // Worked case: counter 3 becomes 2 and is stored; 2 is not below 1, so no dialog
                // opens and the rows stay as they are.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(IiiHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard1();
                        iiiContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveals question 1's answer and wires question 2. The layout goes to iii_answer0, the
     * question text plays text_up while its size runs from 30 to 14 over 400 ms, and the correct
     * answer, continue text and fact fade in while both card groups hide.
     */
    private void iiianimCard1(){
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iii_iv111);
        RelativeLayout iv = findViewById(R.id.iii_iv);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion);
        TextView continueText = findViewById(R.id.iii_continue_text);
        TextView correctAnswer = findViewById(R.id.iii_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.iii_interesting_fact);
        motionLayout.transitionToState(R.id.iii_answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // setTextSize(float) takes scaled pixels, so these are sp values. With the default
        // ease-in-out interpolator the midpoint at 200 ms gives 30 - 16 × 0.5 = 22 sp, and the
        // final frame leaves 14.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float q = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(q);
            }
        });
        valueAnimator.start();
        // The correct answer is made visible before its fade starts, undoing the INVISIBLE set by
        // iiiCard1.
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // Hiding both card groups clears the way for the answer text; the continue handlers make
        // them visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Question 2's cards, skip and share get their listeners here, so they respond only once
        // question 1's answer has been shown; each call of this method rebinds them, replacing
        // earlier listeners.
        iiiCard2();
        iiiScreen2();
        iiiSkip2();
    }

    private void iiiContinueTextPass2(){
        // Question 2's continue binding for the wrong-answer path: the same reversal as question 1
        // on the views ending in 2, then iii_rest1 and, 500 ms later, iii_pass1.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iii_iv1112);
        RelativeLayout iv = findViewById(R.id.iii_iv2);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion2);
        TextView continue_text = findViewById(R.id.iii_continue_text2);
        RelativeLayout interestingFact = findViewById(R.id.iii_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // The rest state for question 2 is iii_rest1; state ids run one behind the
                // question number from question 2 on.
                motionLayout.transitionToState(R.id.iii_rest1);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass1), 500);
            }
        });
    }

    private void iiiContinueTextLike2(){
        // Question 2's continue binding for the correct-answer path; it matches the pass version
        // except that the last state is iii_like1.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iii_iv1112);
        RelativeLayout iv = findViewById(R.id.iii_iv2);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion2);
        TextView continue_text = findViewById(R.id.iii_continue_text2);
        TextView correctAnswer = findViewById(R.id.iii_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.iii_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // As elsewhere, iii_like1 is requested 500 ms after iii_rest1 so the rest transition
            // begins first.
            motionLayout.transitionToState(R.id.iii_rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_like1), 500);
        });
    }

    private void iiiSkip2(){
        // Wires question 2's skip. Its correct card is iii_textTopCard12, which goes green on a
        // paid skip, and the reveal uses iiianimCard2 followed by the like continue.
        TextView skip2 = findViewById(R.id.iii_skip2);
        TextView textTopCard2 = findViewById(R.id.iii_textTopCard12);
        ImageView point1 = findViewById(R.id.iii_point2);
        skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl2 = findViewById(R.id.iii_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.iii_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.iii_fiftyXfifty_Rl12);
                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and all four question 2 cards, iii_textTopCard12, 22, 32 and
                // 42, so nothing else can charge or answer during the 1000 ms wait.
                skip2.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.iii_textTopCard22).setEnabled(false);
                findViewById(R.id.iii_textTopCard32).setEnabled(false);
                findViewById(R.id.iii_textTopCard42).setEnabled(false);
                // Worked case: counter 3 becomes 2, is stored, and the rows stay; counter 1
                // becomes 0, is stored, opens the dialog and swaps the question 2 rows.
                counter--;
                PrefConfig.saveTotalInPref( getApplicationContext(), counter );
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }
                // The skip marks question 2 as correct: green card, green point, then the like
                // path.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    iiianimCard2();
                    iiiContinueTextLike2();
                }, 1000);
            }
        });
    }

    private void iiiScreen2() {// share button click listener 1

        // Same capture-and-share as question 1, bound to iii_screen2. It captures the whole
        // MotionLayout, so the picture shows whatever state the layout is in when tapped, not only
        // question 2.
        ImageView screenAnim = findViewById(R.id.iii_img_screen);
        TextView iiiScreen2 = findViewById(R.id.iii_screen2);

        iiiScreen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
                ImageView imageView = findViewById(R.id.iii_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    // Same file name as every other share button, so this overwrites any earlier
                    // capture from any question.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The content URI is built inline from the same authority string used by the
                    // other share buttons.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void iiiCard2() {//click on card 2
        // textTopCard2 holds iii_textTopCard12, question 2's correct card, and textTopCard1 holds
        // iii_textTopCard22; the fifty-fifty hides textTopCard1 and textTopCard3 first and
        // textTopCard4 on the second tap.
        TextView textTopCard1=findViewById(R.id.iii_textTopCard22);//card ClickLis parametri ieshvenqris
        TextView textTopCard2=findViewById(R.id.iii_textTopCard12);
        TextView textTopCard3=findViewById(R.id.iii_textTopCard32);
        TextView textTopCard4=findViewById(R.id.iii_textTopCard42);
        TextView fiftyXfifty=findViewById(R.id.iii_fiftyXfifty2);//fifty paramaterner

        MotionLayout motionLayout=findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1112=findViewById(R.id.iii_iv1112);
        RelativeLayout iv2=findViewById(R.id.iii_iv2);
        TextView answerQuasion=findViewById(R.id.iii_answer_quasion2);
        TextView continueText=findViewById(R.id.iii_continue_text2);
        TextView correctAnswer=findViewById(R.id.iii_correct_answer2);
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact2);
        ImageView point=findViewById(R.id.iii_point2);

        // Hides question 2's reveal views until iiianimCard2 shows them.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first tap is paid and hides iii_textTopCard22 and iii_textTopCard32; the listener it
        // installs hides iii_textTopCard42 and greens iii_textTopCard12 on the next tap, without
        // another charge.
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                RelativeLayout skipRl2 = findViewById(R.id.iii_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.iii_skip_rl12);

                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyRl12 = findViewById(R.id.iii_fiftyXfifty_Rl12);

                // With counter below 1 nothing is hidden or spent, and the first-tap listener
                // stays, so the next tap tries the paid step again.
                if (counter < 1) {

                    startActivity(intentDialog);

                } else {
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);

                    // Worked case: counter 1 becomes 0, is stored, and the dialog opens at once;
                    // the question 2 rows are swapped later, on the second tap or the continue
                    // tap.
                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {

                        startActivity(intentDialog);

                    }

                    // a second press on fifty-fifty reveals the correct answer
                    fiftyXfifty.setOnClickListener(onClickListener -> {

                        // The rows are swapped here if counter has reached 0 by the time of the
                        // second tap.
                        if (counter < 1) {

                            skipRl2.setVisibility(View.GONE);

                            fiftyXfiftyRl2.setVisibility(View.GONE);

                            skipRl12.setVisibility(View.VISIBLE);

                            fiftyXfiftyRl12.setVisibility(View.VISIBLE);

                        }

                        textTopCard4.setVisibility(View.INVISIBLE);

                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));

                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // This Handler is captured by the continue listener below and reused for
                        // its 500 ms post, so one Handler serves both delays on this path.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                iiianimCard2();

                                // This continue listener replaces any one bound earlier and adds
                                // the counter check and the transparent answer text to the usual
                                // reversal.
                                continueText.setOnClickListener(continueView -> {

                                    if (counter < 1) {

                                        skipRl2.setVisibility(View.GONE);

                                        fiftyXfiftyRl2.setVisibility(View.GONE);

                                        skipRl12.setVisibility(View.VISIBLE);

                                        fiftyXfiftyRl12.setVisibility(View.VISIBLE);

                                    }

                                    answerQuasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));

                                    iv1112.setVisibility(View.VISIBLE);
                                    iv2.setVisibility(View.VISIBLE);

                                    interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));

                                    continueText.setVisibility(View.INVISIBLE);
                                    interestingFact.setVisibility(View.INVISIBLE);

                                    correctAnswer.setTextColor(0);// transparent

                                    motionLayout.transitionToState(R.id.iii_rest1);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            motionLayout.transitionToState(R.id.iii_like1);

                                        }
                                    }, 500);

                                });

                            }
                        }, 1000);

                    });

                }

            }
        });

        // Wrong-answer handler for iii_textTopCard22. It plays the incorrect sound when enabled,
        // locks the cards, greens iii_textTopCard12 and reddens this card, then charges and
        // reveals as on question 1.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct==1) {

                    MusicService.incorrect();

                }

                RelativeLayout skipRl2 = findViewById(R.id.iii_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.iii_skip_rl12);

                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyRl12 = findViewById(R.id.iii_fiftyXfifty_Rl12);

                textTopCard1.setEnabled(false);//button disabled
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));//correct card turns green

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // The charge is guarded by counter above 0 so a wrong answer at 0 cannot make it
                // negative; the dialog test below still runs in both cases.
                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);

                    fiftyXfiftyRl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);

                    fiftyXfiftyRl12.setVisibility(View.VISIBLE);

                }

                // After 1000 ms iiianimCard2 reveals the answer and wires question 3, then the
                // continue text is bound to the pass path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        iiianimCard2();

                        iiiContinueTextPass2();//click on continue

                    }
                }, 1000);

            }
        });

        // Correct-answer handler for iii_textTopCard12. It costs nothing, but at counter below 1
        // it opens the dialog and leaves the cards enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct==1) {

                    MusicService.correct();

                }

                // At counter below 1 the correct card neither locks the cards nor reveals the
                // answer, so the question stays open.
                if (counter < 1) {

                    startActivity(intentDialog);

                } else {

                    textTopCard1.setEnabled(false);//button disabled
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            iiianimCard2();

                            iiiContinueTextLike2();//click on continue

                        }
                    }, 1000);

                }

            }
        });

        // Wrong-answer handler for iii_textTopCard32, following the same lock, colour, charge and
        // reveal steps.
        textTopCard3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if (sound_correct==1) {

                    MusicService.incorrect();

                }

                textTopCard1.setEnabled(false);//button disabled
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                RelativeLayout skipRl2 = findViewById(R.id.iii_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.iii_skip_rl12);

                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyRl12 = findViewById(R.id.iii_fiftyXfifty_Rl12);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Worked case: counter 2 becomes 1 and is stored, with no dialog; counter 0 stays
                // 0 and the dialog opens.
                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);

                    fiftyXfiftyRl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);

                    fiftyXfiftyRl12.setVisibility(View.VISIBLE);

                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        iiianimCard2();

                        iiiContinueTextPass2();//click on continue

                    }
                }, 1000);

            }

        });

        // Wrong-answer handler for iii_textTopCard42, the card the second fifty-fifty tap would
        // hide.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct==1) {

                    MusicService.incorrect();

                }

                textTopCard1.setEnabled(false);//button disabled
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                RelativeLayout skipRl2 = findViewById(R.id.iii_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.iii_skip_rl12);

                RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.iii_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyRl12 = findViewById(R.id.iii_fiftyXfifty_Rl12);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);

                    fiftyXfiftyRl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);

                    fiftyXfiftyRl12.setVisibility(View.VISIBLE);

                }

                // The pass path is taken here because the pick was wrong; the question 3 wiring
                // happens inside iiianimCard2.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        iiianimCard2();

                        iiiContinueTextPass2();//click on continue

                    }
                }, 1000);

            }

        });

    }

    private void iiianimCard2() {// answer reveal animation for card 2

        // Moves the layout to iii_answer1 and runs the same text shrink and fades as iiianimCard1
        // on the question 2 views, then wires question 3.
        MotionLayout motionLayout=findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1112=findViewById(R.id.iii_iv1112);
        RelativeLayout iv2=findViewById(R.id.iii_iv2);
        TextView answer_quasion=findViewById(R.id.iii_answer_quasion2);
        TextView continueText=findViewById(R.id.iii_continue_text2);
        TextView correctAnswer=findViewById(R.id.iii_correct_answer2);
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact2);

        motionLayout.transitionToState(R.id.iii_answer1);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.text_up));

        // Same 30 to 14 sp shrink over 400 ms as every question, so all ten answer texts end at 14
        // sp.
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(30f,14f);

        valueAnimator.setDuration(400);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animated value comes back boxed as a Float; unboxing it gives the current
                // size between 30 and 14.
                Float value=(Float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });

        valueAnimator.start();

        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.continue_alpha));

        iv1112.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.continue_alpha));

        interestingFact.setVisibility(View.VISIBLE);

        // Question 3 gets its listeners only from here, so its cards respond once question 2's
        // answer has been revealed.
        iiiCard3();

        iiiScreen3();//share_screen

        iiiSkip3();

    }

    private void iiiContinueTextPass3() {//click on continue text 3

        // Question 3's continue binding for the wrong-answer path: the reversal on the views
        // ending in 3, then iii_rest2 and, 500 ms later, iii_pass2.
        MotionLayout motionLayout=findViewById(R.id.iii_motionLayout);
        RelativeLayout iv111=findViewById(R.id.iii_iv1113);
        RelativeLayout iv=findViewById(R.id.iii_iv3);
        TextView answer_quasion=findViewById(R.id.iii_answer_quasion3);
        TextView continue_text=findViewById(R.id.iii_continue_text3);
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // The layout goes to iii_rest2 before the pass state, matching the order used by
                // every question.
                motionLayout.transitionToState(R.id.iii_rest2);

                Handler handler12 =new Handler();
                handler12.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        motionLayout.transitionToState(R.id.iii_pass2);

                    }
                },500);

            }
        });
    }

    private void iiiContinueTextLike3() {//click on continue text 3

        // Question 3's continue binding for the correct-answer path; same reversal, ending in
        // iii_like2.
        MotionLayout motionLayout=findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1113=findViewById(R.id.iii_iv1113);
        RelativeLayout iv3=findViewById(R.id.iii_iv3);
        TextView answerQuestion=findViewById(R.id.iii_answer_quasion3);
        TextView continueText=findViewById(R.id.iii_continue_text3);
        TextView correctAnswer=findViewById(R.id.iii_correct_answer3);
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact3);

        continueText.setOnClickListener(view -> {

            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up_retern));

            iv1113.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha_return));

            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.iii_rest2);

            Handler handler12 =new Handler();
            // iii_like2 follows iii_rest2 by 500 ms, posted on a Handler created for this tap.
            handler12.postDelayed(() -> motionLayout.transitionToState(R.id.iii_like2),500);

        });
    }

    private void iiiSkip3() {
        // Wires question 3's skip. Its correct card is iii_textTopCard23; a paid skip greens it
        // and takes the like path through iiianimCard3.
        TextView skip = findViewById(R.id.iii_skip3);
        TextView textTopCard2 = findViewById(R.id.iii_textTopCard23);
        ImageView point = findViewById(R.id.iii_point3);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl3);
                RelativeLayout skipLike_rl = findViewById(R.id.iii_skip_rl13);
                RelativeLayout fiftyXfifty = findViewById(R.id.iii_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Like = findViewById(R.id.iii_fiftyXfifty_Rl13);
                // At counter below 1 only the dialog opens and the method returns, leaving the
                // skip and the cards enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and cards iii_textTopCard13, 23, 33 and 43 are locked before the charge
                // so the reveal cannot be started twice.
                skip.setEnabled(false);
                findViewById(R.id.iii_textTopCard13).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.iii_textTopCard33).setEnabled(false);
                findViewById(R.id.iii_textTopCard43).setEnabled(false);
                // Worked case: counter 1 becomes 0 and is stored; the dialog opens and the
                // question 3 rows swap, and the skip still reveals the answer after 1000 ms.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipLike_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_Like.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    iiianimCard3();
                    iiiContinueTextLike3();
                }, 1000);
            }
        });
    }

    private void iiiScreen3() {

        // Capture-and-share bound to iii_screen3; identical steps to the other share buttons,
        // writing the same cache file.
        ImageView screen_anim = findViewById(R.id.iii_img_screen);
        TextView screen = findViewById(R.id.iii_screen3);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout layoutbitmap = findViewById(R.id.iii_motionLayout);
                ImageView img_11 = findViewById(R.id.iii_img111);
                // The bitmap takes the layout's current width and height, so its size follows the
                // screen the layout is shown on.
                Bitmap image = Bitmap.createBitmap(layoutbitmap.getWidth(), layoutbitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(image);
                layoutbitmap.draw(canvas);
                img_11.setImageBitmap(image);
                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void iiiCard3() {

        // Question 3's ids line up with the variable names: iii_textTopCard23 in textTopCard2 is
        // the correct card, and the fifty-fifty hides iii_textTopCard13 and 33 first, then 43.
        TextView textTopCard1 = findViewById(R.id.iii_textTopCard13);
        TextView textTopCard2 = findViewById(R.id.iii_textTopCard23);
        TextView textTopCard3 = findViewById(R.id.iii_textTopCard33);
        TextView textTopCard4 = findViewById(R.id.iii_textTopCard43);
        TextView fiftyXfifty = findViewById(R.id.iii_fiftyXfifty3);
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout img = findViewById(R.id.iii_iv1113);
        RelativeLayout img2 = findViewById(R.id.iii_iv3);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion3);
        TextView continue_text = findViewById(R.id.iii_continue_text3);
        TextView correct_answer = findViewById(R.id.iii_correct_answer3);
        RelativeLayout Interesting_Fact = findViewById(R.id.iii_interesting_fact3);
        ImageView point = findViewById(R.id.iii_point3);
        // Hides question 3's reveal views until iiianimCard3 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        Interesting_Fact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl3);
                RelativeLayout skipLike_rl = findViewById(R.id.iii_skip_rl13);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Like = findViewById(R.id.iii_fiftyXfifty_Rl13);
                // Cards 1 and 3 are hidden only when the first press is paid for; with counter
                // below 1 nothing is hidden or spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);
                    // Worked case: counter 4 becomes 3 and is stored, no dialog; counter 1 becomes
                    // 0 and the dialog opens straight away.
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // A second press on the 50/50 button hides one more wrong answer and reveals the correct one
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // If the first tap spent the last unit, counter is 0 here and the
                            // question 3 rows are swapped before the reveal.
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                skipLike_rl.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl.setVisibility(View.GONE);
                                fiftyXfifty_Like.setVisibility(View.VISIBLE);
                            }
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                            // The second tap costs nothing; it only hides the last wrong card and
                            // marks the correct one.
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                iiianimCard3();

                                // This replaces any earlier continue listener on
                                // iii_continue_text3, so after a 50/50 the continue tap takes the
                                // rest2 then like2 path.
                                continue_text.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (counter < 1) {
                                            skip_rl.setVisibility(View.GONE);
                                            fiftyXfifty_rl.setVisibility(View.GONE);
                                            skipLike_rl.setVisibility(View.VISIBLE);
                                            fiftyXfifty_Like.setVisibility(View.VISIBLE);
                                        }
                                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                                        img.setVisibility(View.VISIBLE);
                                        img2.setVisibility(View.VISIBLE);
                                        Interesting_Fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                                        continue_text.setVisibility(View.INVISIBLE);
                                        Interesting_Fact.setVisibility(View.INVISIBLE);
                                        correct_answer.setTextColor(Color.TRANSPARENT);
                                        motionLayout.transitionToState(R.id.iii_rest2);
                                        // The handler is reused. The 500 ms gap lets the move to
                                        // iii_rest2 start before like2 is requested.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                motionLayout.transitionToState(R.id.iii_like2);
                                            }
                                        }, 500);
                                    }
                                });
                            }, 1000);
                        }
                    });
                }
            }
        });

        // Wrong-answer handler for iii_textTopCard13; same lock, colour, charge and pass-path
        // steps as the earlier questions.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl3);
                RelativeLayout skipLike_rl = findViewById(R.id.iii_skip_rl13);
                RelativeLayout fiftyXfifty = findViewById(R.id.iii_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Like = findViewById(R.id.iii_fiftyXfifty_Rl13);
                // Charges only while counter is above 0, so a wrong pick at 0 leaves it at 0 and
                // still opens the dialog.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipLike_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_Like.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard3();
                        iiiContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Correct-answer handler for iii_textTopCard23; free, but at counter below 1 it only opens
        // the dialog.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // After 1000 ms the answer is revealed, question 4 is wired, and the continue
                    // text takes the like path.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard3();
                            iiiContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong-answer handler for iii_textTopCard33, one of the two cards the first fifty-fifty
        // tap hides.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl3);
                RelativeLayout skipLike_rl = findViewById(R.id.iii_skip_rl13);
                RelativeLayout fiftyXfifty = findViewById(R.id.iii_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Like = findViewById(R.id.iii_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipLike_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_Like.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard3();
                        iiiContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Wrong-answer handler for iii_textTopCard43; same steps, with this card turned red.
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl3);
                RelativeLayout skipLike_rl = findViewById(R.id.iii_skip_rl13);
                RelativeLayout fiftyXfifty = findViewById(R.id.iii_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Like = findViewById(R.id.iii_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipLike_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_Like.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard3();
                        iiiContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    private void iiianimCard3() {

        // Moves the layout to iii_answer2, shrinks question 3's text and fades in its answer,
        // continue text and fact, then wires question 4.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout img = findViewById(R.id.iii_iv1113);
        RelativeLayout img1 = findViewById(R.id.iii_iv3);
        TextView question = findViewById(R.id.iii_answer_quasion3);
        TextView continue_text = findViewById(R.id.iii_continue_text3);
        TextView correct_answer = findViewById(R.id.iii_correct_answer3);
        RelativeLayout Interesting_Fact = findViewById(R.id.iii_interesting_fact3);
        motionLayout.transitionToState(R.id.iii_answer2);
        // answer_quasion and question both hold iii_answer_quasion3, so text_up and the size
        // animation act on the same TextView.
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                question.setTextSize(animatedValue);
            }
        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha));
        img.setVisibility(View.INVISIBLE);
        img1.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        Interesting_Fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha));
        Interesting_Fact.setVisibility(View.VISIBLE);
        // Question 4's cards, skip and share are wired only from here.
        iiiCard4();
        iiiScreen4();
        iiiSkip4();
    }

    private void iiiContinueTextPass4() {
        // Question 4's continue binding for the wrong-answer path: the reversal on the views
        // ending in 4, then iii_rest3 and iii_pass3 500 ms later.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout img = findViewById(R.id.iii_iv1114);
        RelativeLayout img1 = findViewById(R.id.iii_iv4);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion4);
        TextView continue_text = findViewById(R.id.iii_continue_text4);
        RelativeLayout Interesting_Fact = findViewById(R.id.iii_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                img.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                Interesting_Fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                Interesting_Fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_rest3);
                Handler handler = new Handler();
                // The pass state is posted as a lambda on a new Handler, 500 ms after the rest
                // transition starts.
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass3), 500);
            }
        });
    }

    private void iiiContinueTextLike4() {
        // Question 4's continue binding for the correct-answer path, ending in iii_like3.
        MotionLayout iiiMotionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iiiIv11_14 = findViewById(R.id.iii_iv1114);
        RelativeLayout iiiIv4 = findViewById(R.id.iii_iv4);
        TextView iiiAnswerQuasion4 = findViewById(R.id.iii_answer_quasion4);
        TextView iiiContinueText4 = findViewById(R.id.iii_continue_text4);
        RelativeLayout iiiInterestingFact4 = findViewById(R.id.iii_interesting_fact4);
        iiiContinueText4.setOnClickListener( view -> {
                    iiiAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                    iiiIv11_14.setVisibility(View.VISIBLE);
                    iiiIv4.setVisibility(View.VISIBLE);
                    iiiInterestingFact4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                    iiiContinueText4.setVisibility(View.INVISIBLE);
                    iiiInterestingFact4.setVisibility(View.INVISIBLE);
                    iiiMotionLayout.transitionToState(R.id.iii_rest3);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // iii_like3 is requested after the 500 ms gap, once iii_rest3 has started.
                        iiiMotionLayout.transitionToState(R.id.iii_like3);
                    },500);
        });
    }

    private void iiiSkip4() {
        // Wires question 4's skip. The variable iiiTextTopCard24 holds iii_textTopCard44, which is
        // question 4's correct card and the one turned green.
        TextView iiiSkip4 = findViewById(R.id.iii_skip4);
        TextView iiiTextTopCard24 = findViewById(R.id.iii_textTopCard44);
        ImageView iiiImgPoint4 = findViewById(R.id.iii_point4);
        iiiSkip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout iiiSkipRl4 = findViewById(R.id.iii_skip_rl4);
                RelativeLayout iiiSkipRl11_4 = findViewById(R.id.iii_skip_rl14);
                RelativeLayout iiiFiftyXFiftyRl4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
                RelativeLayout iiiFiftyXFiftyRl11_4 = findViewById(R.id.iii_fiftyXfifty_Rl14);
                // At counter below 1 only the dialog opens and nothing is locked or charged.
                if (counter<1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and iii_textTopCard14, 24 and 34 by id, and iii_textTopCard44
                // through the variable, so all four cards are disabled.
                iiiSkip4.setEnabled(false);
                findViewById(R.id.iii_textTopCard14).setEnabled(false);
                findViewById(R.id.iii_textTopCard24).setEnabled(false);
                findViewById(R.id.iii_textTopCard34).setEnabled(false);
                iiiTextTopCard24.setEnabled(false);
                // A skip takes one from counter. It saves the result before testing whether the
                // total ran out.
                counter = counter - 1;
                // Worked case: counter 2 becomes 1, is stored, and the rows stay; counter 1
                // becomes 0 and the dialog opens with the rows swapped.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1) {
                    startActivity(intentDialog);
                    iiiSkipRl4.setVisibility(View.GONE);
                    iiiFiftyXFiftyRl4.setVisibility(View.GONE);
                    iiiSkipRl11_4.setVisibility(View.VISIBLE);
                    iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
                }
                iiiTextTopCard24.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
                iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed( () -> {
                    // After 1000 ms question 4's answer is revealed, question 5 is wired, and the
                    // continue text takes the like path.
                    iiianimCard4();
                    iiiContinueTextLike4();
                }, 1000);
            }
        });
    }

    private void iiiScreen4() {
        // Capture-and-share bound to iii_screen4; same bitmap, cache file and chooser as the other
        // questions.
        ImageView iiiImgScreen = findViewById(R.id.iii_img_screen);
        TextView iiiScreen4 = findViewById(R.id.iii_screen4);
        iiiScreen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iiiImgScreen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout iiiMotionLayout = findViewById(R.id.iii_motionLayout);
                ImageView iiiImg111 = findViewById(R.id.iii_img111);
                Bitmap bitmap = Bitmap.createBitmap(iiiMotionLayout.getWidth(), iiiMotionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                iiiMotionLayout.draw(canvas);
                iiiImg111.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(),File.separator +"hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The URI is built from the same provider authority as every other share
                    // button.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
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

    private void iiiCard4() {
        // Wires question 4. The ids cross over: iiiTextTopCard24 holds iii_textTopCard44, the
        // correct card, and iiiTextTopCard44 holds iii_textTopCard24. The fifty-fifty steps live
        // in iiiFiftyLambda and iiiFiftyRevealLambda, which get these views as arguments.
        TextView iiiTextTopCard14 = findViewById(R.id.iii_textTopCard14);
        TextView iiiTextTopCard24 = findViewById(R.id.iii_textTopCard44);
        TextView iiiTextTopCard34 = findViewById(R.id.iii_textTopCard34);
        TextView iiiTextTopCard44 = findViewById(R.id.iii_textTopCard24);
        TextView iiiFiftyXFifty4 = findViewById(R.id.iii_fiftyXfifty4);
        MotionLayout iiiMotionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iiiIv11_14 = findViewById(R.id.iii_iv1114);
        RelativeLayout iiiIv4 = findViewById(R.id.iii_iv4);
        TextView iiiAnswerQuasion4 = findViewById(R.id.iii_answer_quasion4);
        TextView iiiContinueText4 = findViewById(R.id.iii_continue_text4);
        TextView iiiCorrectAnswer4 = findViewById(R.id.iii_correct_answer4);
        RelativeLayout iiiInterestingFact4 = findViewById(R.id.iii_interesting_fact4);
        ImageView iiiImgPoint4 = findViewById(R.id.iii_point4);

        // Hides question 4's reveal views until iiianimCard4 shows them.
        iiiCorrectAnswer4.setVisibility(View.INVISIBLE);
        iiiContinueText4.setVisibility(View.INVISIBLE);
        iiiInterestingFact4.setVisibility(View.INVISIBLE);

        iiiFiftyXFifty4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All views are passed in, so the helper only looks up the four row layouts
                // itself.
                iiiFiftyLambda(iiiTextTopCard14, iiiTextTopCard34, iiiFiftyXFifty4, iiiTextTopCard44,
                        iiiTextTopCard24, iiiImgPoint4, iiiContinueText4, iiiAnswerQuasion4, iiiIv11_14,
                        iiiIv4, iiiInterestingFact4, iiiCorrectAnswer4, iiiMotionLayout, view);
            }
        });

        // Wrong-answer handler for iii_textTopCard14; locks the cards, greens iii_textTopCard44,
        // reddens this one, then charges and reveals.
        iiiTextTopCard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iiiTextTopCard14.setEnabled(false);
                iiiTextTopCard24.setEnabled(false);
                iiiTextTopCard34.setEnabled(false);
                iiiTextTopCard44.setEnabled(false);
                iiiTextTopCard14.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
                iiiTextTopCard14.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard14.setBackgroundColor(getColor(R.color.red));
                iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iiiSkipRl4 = findViewById(R.id.iii_skip_rl4);
                RelativeLayout iiiSkipRl11_4 = findViewById(R.id.iii_skip_rl14);
                RelativeLayout iiiFiftyXFiftyRl4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
                RelativeLayout iiiFiftyXFiftyRl11_4 = findViewById(R.id.iii_fiftyXfifty_Rl14);
                // Worked case: counter 1 becomes 0 and is stored, and the dialog opens; at counter
                // 0 nothing is charged.
                if (counter>0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    iiiSkipRl4.setVisibility(View.GONE);
                    iiiFiftyXFiftyRl4.setVisibility(View.GONE);
                    iiiSkipRl11_4.setVisibility(View.VISIBLE);
                    iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard4();
                        iiiContinueTextPass4();
                    }
                }, 1000);
            }
        });

        // Correct-answer handler on iii_textTopCard44; free, but with counter below 1 it only
        // opens the dialog.
        iiiTextTopCard24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter<1) {
                    startActivity(intentDialog);
                }
                else {
                    iiiTextTopCard14.setEnabled(false);
                    iiiTextTopCard24.setEnabled(false);
                    iiiTextTopCard34.setEnabled(false);
                    iiiTextTopCard44.setEnabled(false);
                    iiiTextTopCard24.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
                    iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard4();
                            iiiContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong-answer handler for iii_textTopCard34, one of the two cards the first fifty-fifty
        // tap hides.
        iiiTextTopCard34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iiiTextTopCard14.setEnabled(false);
                iiiTextTopCard24.setEnabled(false);
                iiiTextTopCard34.setEnabled(false);
                iiiTextTopCard44.setEnabled(false);
                iiiTextTopCard34.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
                iiiTextTopCard34.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard34.setBackgroundColor(getColor(R.color.red));
                iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iiiSkipRl4 = findViewById(R.id.iii_skip_rl4);
                RelativeLayout iiiSkipRl11_4 = findViewById(R.id.iii_skip_rl14);
                RelativeLayout iiiFiftyXFiftyRl4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
                RelativeLayout iiiFiftyXFiftyRl11_4 = findViewById(R.id.iii_fiftyXfifty_Rl14);
                if (counter>0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    iiiSkipRl4.setVisibility(View.GONE);
                    iiiFiftyXFiftyRl4.setVisibility(View.GONE);
                    iiiSkipRl11_4.setVisibility(View.VISIBLE);
                    iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard4();
                        iiiContinueTextPass4();
                    }
                }, 1000);
            }
        });

        // Wrong-answer handler for the view iii_textTopCard24, held in iiiTextTopCard44; same
        // steps, this card turned red.
        iiiTextTopCard44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iiiTextTopCard14.setEnabled(false);
                iiiTextTopCard24.setEnabled(false);
                iiiTextTopCard34.setEnabled(false);
                iiiTextTopCard44.setEnabled(false);
                iiiTextTopCard44.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
                iiiTextTopCard44.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard44.setBackgroundColor(getColor(R.color.red));
                iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iiiSkipRl4 = findViewById(R.id.iii_skip_rl4);
                RelativeLayout iiiSkipRl11_4 = findViewById(R.id.iii_skip_rl14);
                RelativeLayout iiiFiftyXFiftyRl4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
                RelativeLayout iiiFiftyXFiftyRl11_4 = findViewById(R.id.iii_fiftyXfifty_Rl14);
                if (counter>0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    iiiSkipRl4.setVisibility(View.GONE);
                    iiiFiftyXFiftyRl4.setVisibility(View.GONE);
                    iiiSkipRl11_4.setVisibility(View.VISIBLE);
                    iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard4();
                        iiiContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First fifty-fifty tap for question 4. It looks up the row layouts itself; with counter at 1
     * or more it hides iii_textTopCard14 and iii_textTopCard34, takes one unit, stores it, and
     * points the button at iiiFiftyRevealLambda for the next tap.
     */
    public void iiiFiftyLambda(TextView iiiTextTopCard14, TextView iiiTextTopCard34,
                               TextView iiiFiftyXFifty4, TextView iiiTextTopCard44, TextView iiiTextTopCard24,
                               ImageView iiiImgPoint4, TextView iiiContinueText4, TextView iiiAnswerQuasion4,
                               RelativeLayout iiiIv11_14, RelativeLayout iiiIv4,RelativeLayout iiiInterestingFact4,
                               TextView iiiCorrectAnswer4, MotionLayout iiiMotionLayout, View view) {
        RelativeLayout iiiSkipRl4 = findViewById(R.id.iii_skip_rl4);
        RelativeLayout iiiSkipRl11_4 = findViewById(R.id.iii_skip_rl14);
        RelativeLayout iiiFiftyXFiftyRl4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
        RelativeLayout iiiFiftyXFiftyRl11_4 = findViewById(R.id.iii_fiftyXfifty_Rl14);

        // These two cards are hidden only when counter is charged, not on the path that only
        // opens intentDialog.
        if (counter<1) {
            startActivity(intentDialog);
        }
        else {
            iiiTextTopCard14.setVisibility(View.INVISIBLE);
            iiiTextTopCard34.setVisibility(View.INVISIBLE);
            // Worked case: counter 1 becomes 0 and is stored; the dialog opens, but the rows are
            // swapped only by the reveal tap or the continue tap.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter<1) {
                startActivity(intentDialog);
            }
            // The second-tap listener carries the row layouts found above and all passed views
            // into the reveal helper.
            iiiFiftyXFifty4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iiiFiftyRevealLambda(iiiSkipRl4, iiiFiftyXFiftyRl4, iiiSkipRl11_4, iiiFiftyXFiftyRl11_4,
                            iiiTextTopCard44, iiiTextTopCard24, iiiImgPoint4, iiiContinueText4, iiiAnswerQuasion4,
                            iiiIv11_14, iiiIv4, iiiInterestingFact4, iiiCorrectAnswer4, iiiMotionLayout, view);
                }
            });
        }
    }

    /**
     * Second fifty-fifty tap for question 4. It costs nothing: it swaps the rows if counter is
     * below 1, hides iii_textTopCard24, greens iii_textTopCard44, and after 1000 ms reveals the
     * answer and binds a continue that ends in iii_like3.
     */
    public void iiiFiftyRevealLambda(RelativeLayout iiiSkipRl4, RelativeLayout iiiFiftyXFiftyRl4,
                                     RelativeLayout iiiSkipRl11_4, RelativeLayout iiiFiftyXFiftyRl11_4,
                                     TextView iiiTextTopCard44, TextView iiiTextTopCard24, ImageView iiiImgPoint4,
                                     TextView iiiContinueText4, TextView iiiAnswerQuasion4, RelativeLayout iiiIv11_14,
                                     RelativeLayout iiiIv4, RelativeLayout iiiInterestingFact4, TextView iiiCorrectAnswer4,
                                     MotionLayout iiiMotionLayout, View view) {
        if (counter<1) {
            iiiSkipRl4.setVisibility(View.GONE);
            iiiFiftyXFiftyRl4.setVisibility(View.GONE);
            iiiSkipRl11_4.setVisibility(View.VISIBLE);
            iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
        }
        // The parameter iiiTextTopCard44 is the view iii_textTopCard24, the last wrong card still
        // shown.
        iiiTextTopCard44.setVisibility(View.INVISIBLE);
        iiiTextTopCard24.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
        iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
        iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // One Handler serves both the 1000 ms reveal and the 500 ms like transition posted from
        // the continue tap.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iiianimCard4();
                // This continue listener replaces any earlier one and repeats the row check in
                // case counter fell to 0 in the meantime.
                iiiContinueText4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (counter<1) {
                            iiiSkipRl4.setVisibility(View.GONE);
                            iiiFiftyXFiftyRl4.setVisibility(View.GONE);
                            iiiSkipRl11_4.setVisibility(View.VISIBLE);
                            iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
                        }
                        iiiAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                        iiiIv11_14.setVisibility(View.VISIBLE);
                        iiiIv4.setVisibility(View.VISIBLE);
                        iiiInterestingFact4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                        iiiContinueText4.setVisibility(View.INVISIBLE);
                        iiiInterestingFact4.setVisibility(View.INVISIBLE);
                        // Transparent text hides the correct answer on the way back while the view
                        // keeps its place in the layout.
                        iiiCorrectAnswer4.setTextColor(Color.TRANSPARENT);
                        iiiMotionLayout.transitionToState(R.id.iii_rest3);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                iiiMotionLayout.transitionToState(R.id.iii_like3);
                            }
                        }, 500);
                    }
                });
            }
        }, 1000);
    }

    private void iiianimCard4() {
        // Moves the layout to iii_answer3, shrinks question 4's text and fades in its answer,
        // continue text and fact, then wires question 5.
        MotionLayout iiiMotionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iiiIv11_14 = findViewById(R.id.iii_iv1114);
        RelativeLayout iiiIv4 = findViewById(R.id.iii_iv4);
        TextView iiiAnswerQuasion4 = findViewById(R.id.iii_answer_quasion4);
        TextView iiiContinueText4 = findViewById(R.id.iii_continue_text4);
        TextView iiiCorrectAnswer4 = findViewById(R.id.iii_correct_answer4);
        RelativeLayout iiiInterestingFact4 = findViewById(R.id.iii_interesting_fact4);
        iiiMotionLayout.transitionToState(R.id.iii_answer3);
        iiiAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30,14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The boxed Float is unboxed into a primitive before being applied as the text
                // size in sp.
                float animatedFloatValue = (Float) valueAnimator.getAnimatedValue();
                iiiAnswerQuasion4.setTextSize(animatedFloatValue);
            }
        });
        valueAnimator.start();
        iiiCorrectAnswer4.setVisibility(View.VISIBLE);
        iiiCorrectAnswer4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iiiIv11_14.setVisibility(View.INVISIBLE);
        iiiIv4.setVisibility(View.INVISIBLE);
        iiiContinueText4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iiiContinueText4.setVisibility(View.VISIBLE);
        iiiInterestingFact4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iiiInterestingFact4.setVisibility(View.VISIBLE);
        // Question 5's cards, skip and share are wired only from here.
        iiiCard5();
        iiiScreen5();
        iiiSkip5();
    }

    private void iiiContinueTextPass5() {
        // Question 5's continue binding for the wrong-answer path: the reversal on the views
        // ending in 5, then iii_rest4 and iii_pass4.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout answerCardLayout = findViewById(R.id.iii_iv1115);
        RelativeLayout iv = findViewById(R.id.iii_iv5);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion5);
        TextView continue_text = findViewById(R.id.iii_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.iii_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                answerCardLayout.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_rest4);
                final Handler handler = new Handler();
                // The pass state is posted 500 ms after iii_rest4 starts.
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass4), 500);
            }
        });
    }

    /**
     * Question 5's continue binding for the correct-answer path, ending in iii_like4.
     */
    private void iiiContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout answerCardLayout = findViewById(R.id.iii_iv1115);
        RelativeLayout iv = findViewById(R.id.iii_iv5);
        TextView answerQuestion = findViewById(R.id.iii_answer_quasion5);
        TextView continueText = findViewById(R.id.iii_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.iii_interesting_fact5);

        continueText.setOnClickListener(v -> {
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            answerCardLayout.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_rest4);
            final Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_like4), 500);
        });
    }

    private void iiiSkip5() {
        // Wires question 5's skip. The variable textTopCard2 holds iii_textTopCard35, question 5's
        // correct card.
        TextView skipButton = findViewById(R.id.iii_skip5);
        TextView textTopCard2 = findViewById(R.id.iii_textTopCard35);
        ImageView point1 = findViewById(R.id.iii_point5);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skipRl5 = findViewById(R.id.iii_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.iii_skip_rl15);
                RelativeLayout fifty_Rl5 = findViewById(R.id.iii_fiftyXfifty_Rl5);
                RelativeLayout fifty_Rl15 = findViewById(R.id.iii_fiftyXfifty_Rl15);
                // At counter below 1 only the dialog opens and nothing is locked or charged.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and iii_textTopCard15, 25, 35 and 45 so the question cannot be
                // answered or skipped twice.
                skipButton.setEnabled(false);
                findViewById(R.id.iii_textTopCard15).setEnabled(false);
                findViewById(R.id.iii_textTopCard25).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.iii_textTopCard45).setEnabled(false);
                // Spends one unit, then persists it at once so the stored total follows counter.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    // Worked case: counter 1 becomes 0, the dialog opens and the question 5 rows
                    // swap; the skip still reveals the answer.
                    startActivity(intentDialog); skipRl5.setVisibility(View.GONE);
                    fifty_Rl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fifty_Rl15.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                final Handler handler1 = new Handler();
                // After 1000 ms question 5's answer is revealed, question 6 is wired, and the
                // continue text takes the like path.
                handler1.postDelayed(() -> {
                    iiianimCard5();
                    iiiContinueTextLike5();
                }, 1000);
            }
        });
    }
    private void iiiScreen5() {
        // Capture-and-share bound to iii_screen5, with the same bitmap, cache file and chooser as
        // the other questions.
        ImageView screenAnim = findViewById(R.id.iii_img_screen);
        TextView imageScreen = findViewById(R.id.iii_screen5);
        imageScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                        R.anim.screen_anim));
                // Inside onClick the name imageScreen is reused for the MotionLayout; this shadows
                // the button variable, which an anonymous class body allows, so the capture draws
                // the layout.
                MotionLayout imageScreen = findViewById(R.id.iii_motionLayout);
                ImageView showScreen = findViewById(R.id.iii_img111);
                Bitmap bitmap = Bitmap.createBitmap(imageScreen.getWidth(), imageScreen.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                imageScreen.draw(canvas);
                showScreen.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void iiiCard5() {
        // Wires question 5. card2 holds iii_textTopCard35, the correct card, and card3 holds
        // iii_textTopCard25; the fifty-fifty hides card1 and card3 first, then card4.
        TextView card1 = findViewById(R.id.iii_textTopCard15);
        TextView card2 = findViewById(R.id.iii_textTopCard35);
        TextView card3 = findViewById(R.id.iii_textTopCard25);
        TextView card4 = findViewById(R.id.iii_textTopCard45);
        TextView fifty = findViewById(R.id.iii_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout answerCardLayout = findViewById(R.id.iii_iv1115);
        RelativeLayout iv = findViewById(R.id.iii_iv5);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion5);
        TextView continue_text = findViewById(R.id.iii_continue_text5);
        TextView correct_answer = findViewById(R.id.iii_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.iii_interesting_fact5);
        ImageView point1 = findViewById(R.id.iii_point5);
        // Hides question 5's reveal views until iiianimCard5 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fifty.setOnClickListener(v -> {
            // The row layouts are looked up on each tap and captured by the listeners installed
            // below.
            RelativeLayout skipRl5 = findViewById(R.id.iii_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.iii_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.iii_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.iii_fiftyXfifty_Rl15);
            // Cards 1 and 3 are hidden only when a unit is spent, not when the dialog opens
            // instead.
            // With no units left the fifty-fifty opens the dialog and keeps its first listener, so
            // nothing is spent.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                card1.setVisibility(View.INVISIBLE);
                card3.setVisibility(View.INVISIBLE);
                // Worked case: counter 2 becomes 1 and is stored with no dialog; counter 1 becomes
                // 0, is stored, and the dialog opens.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The replacement listener makes the next tap the free reveal: rows swapped if
                // needed, card4 hidden, card2 green.
                fifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skipRl5.setVisibility(View.GONE);
                        fiftyRl5.setVisibility(View.GONE);
                        skipRl15.setVisibility(View.VISIBLE);
                        fiftyRl15.setVisibility(View.VISIBLE);
                    }
                    card4.setVisibility(View.INVISIBLE);
                    card2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                            R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        iiianimCard5();
                        // This continue listener replaces any earlier one and adds the row check
                        // and the transparent answer text.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skipRl5.setVisibility(View.GONE);
                                fiftyRl5.setVisibility(View.GONE);
                                skipRl15.setVisibility(View.VISIBLE);
                                fiftyRl15.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                                    IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                            answerCardLayout.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(
                                    IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.iii_rest4);
                            // The 500 ms like transition reuses the Handler that ran the 1000 ms
                            // reveal.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_like4), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong-answer handler for iii_textTopCard15, kept in a variable and then set on card1;
        // same lock, colour, charge and pass-path steps.
        View.OnClickListener onClickCard1 = v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            card1.setEnabled(false);
            card2.setEnabled(false);
            card3.setEnabled(false);
            card4.setEnabled(false);
            card1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                    R.anim.press_red));
            card2.setBackgroundColor(getColor(R.color.green1));
            card1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                    R.anim.press_red));
            card1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl5 = findViewById(R.id.iii_skip_rl5);
            RelativeLayout skipRl15 = findViewById(R.id.iii_skip_rl15);
            RelativeLayout fiftyRl5 = findViewById(R.id.iii_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = findViewById(R.id.iii_fiftyXfifty_Rl15);
            // Charges only while counter is above 0; at 0 it stays 0 and the dialog still opens.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog); skipRl5.setVisibility(View.GONE);
                fiftyRl5.setVisibility(View.GONE);
                skipRl15.setVisibility(View.VISIBLE);
                fiftyRl15.setVisibility(View.VISIBLE);
            }
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iiianimCard5();
                    iiiContinueTextPass5();
                }
            }, 1000);
        };
        card1.setOnClickListener(onClickCard1);

        // Correct-answer handler for iii_textTopCard35; free, but at counter below 1 it only opens
        // the dialog.
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);
                    card2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                            R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard5();
                            iiiContinueTextLike5();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong-answer handler for iii_textTopCard25, held in card3.
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                        R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                        R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl5 = findViewById(R.id.iii_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.iii_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.iii_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.iii_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog); skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard5();
                        iiiContinueTextPass5();
                    }
                }, 1000);
            }
        });

        // Wrong-answer handler for iii_textTopCard45, the card the second fifty-fifty tap would
        // hide.
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                        R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                        R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl5 = findViewById(R.id.iii_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.iii_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.iii_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.iii_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog); skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard5();
                        iiiContinueTextPass5();
                    }
                }, 1000);
            }
        });
    }

    //Create method animation card5
    private void iiianimCard5() {
        // Reveals question 5's answer through iii_answer4 with the same shrink and fades as the
        // earlier questions, then wires question 6.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout ivLayout2 = findViewById(R.id.iii_iv1115);
        RelativeLayout ivLayout3 = findViewById(R.id.iii_iv5);
        TextView answer = findViewById(R.id.iii_answer_quasion5);
        TextView continue_text = findViewById(R.id.iii_continue_text5);
        TextView correct_answer = findViewById(R.id.iii_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact5);
        //TextView declares an animation
        Animation text_up;

        //Call transitionToState
        motionLayout.transitionToState(R.id.iii_answer4);

        //animation moving the answer textview up
        text_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        //we are going to use this to set the TextView animation to the answer textview
        answer.startAnimation(text_up);

        //Shrink the answer text size
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        // 400 ms matches every other question's text shrink.
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer.setTextSize(animatedValue);

            }
        });
        animator.start();

        //Text animation correct answer
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        //Ok and now hide the answer layouts
        ivLayout2.setVisibility(View.INVISIBLE);
        ivLayout3.setVisibility(View.INVISIBLE);

        //Text animation continue
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        //////And finally show interesting fact///////////////
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        /////call iii card 6//////////////
        iiiCard6();
        /////Screenshot activated//////////
        iiiScreen6();
        /////Skip question activate///
        iiiSkip6();

    }

    private void iiiContinueTextPass6() {
        // Question 6's continue binding for the wrong-answer path: the reversal on the views
        // ending in 6, then iii_rest5 and iii_pass5.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout ivLayout4 = findViewById(R.id.iii_iv1116);
        RelativeLayout ivLayout5 = findViewById(R.id.iii_iv6);
        TextView answer = findViewById(R.id.iii_answer_quasion6);
        TextView continue_text = findViewById(R.id.iii_continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Declare animation for backward
                answer.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));

                //Both layouts have to turn on visibility
                ivLayout4.setVisibility(View.VISIBLE);
                ivLayout5.setVisibility(View.VISIBLE);

                //interesting_fact
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));

                //Text continue text has to go NOT VISIBLE
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                //Move the MotionLayout back to the rest state
                motionLayout.transitionToState(R.id.iii_rest5);

                // A new Handler per tap posts the pass state 500 ms later.
                Handler handler = new Handler();
                handler.postDelayed(() -> {

                    //call motion layout-pass
                    motionLayout.transitionToState(R.id.iii_pass5);

                }, 500);

            }
        });

    }

    private void iiiContinueTextLike6() {
        // Question 6's continue binding for the correct-answer path, ending in iii_like5.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout ivLayout4 = findViewById(R.id.iii_iv1116);
        RelativeLayout ivLayout5 = findViewById(R.id.iii_iv6);
        TextView answer = findViewById(R.id.iii_answer_quasion6);
        TextView continue_text = findViewById(R.id.iii_continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact6);

        continue_text.setOnClickListener(v -> {
            //Declare animation for backward
            answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));

            //Both layouts have to turn on visibility
            ivLayout4.setVisibility(View.VISIBLE);
            ivLayout5.setVisibility(View.VISIBLE);

            //interesting_fact
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            //Text continue text has to go NOT VISIBLE
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            //Move the MotionLayout back to the rest state
            motionLayout.transitionToState(R.id.iii_rest5);

            // iii_like5 follows iii_rest5 by 500 ms.
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                //call motion layout-like
                motionLayout.transitionToState(R.id.iii_like5);

            }, 500);

        });

    }

    private void iiiSkip6() {

        // Wires question 6's skip. textView2 holds iii_textTopCard26, question 6's correct card.
        TextView ii_skip = findViewById(R.id.iii_skip6);

        //Get textview of the correct answer
        TextView textView2 = findViewById(R.id.iii_textTopCard26);

        //Get ImageView
        ImageView point1 = findViewById(R.id.iii_point6);

        ii_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout layoutSkip1 = findViewById(R.id.iii_skip_rl6);
                RelativeLayout layoutSkip2 = findViewById(R.id.iii_skip_rl16);
                RelativeLayout layoutFifty1 = findViewById(R.id.iii_fiftyXfifty_Rl6);
                RelativeLayout layoutFifty2 = findViewById(R.id.iii_fiftyXfifty_Rl16);

                // At counter below 1 only the dialog opens, and the return leaves everything
                // enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and iii_textTopCard16, 26, 36 and 46 before the charge.
                ii_skip.setEnabled(false);
                findViewById(R.id.iii_textTopCard16).setEnabled(false);
                textView2.setEnabled(false);
                findViewById(R.id.iii_textTopCard36).setEnabled(false);
                findViewById(R.id.iii_textTopCard46).setEnabled(false);
                //Skipping costs one question
                counter -= 1;
                // Stored before the test below so the saved total matches counter when the dialog
                // opens; for example counter 1 stores 0.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                //Show the dialog when the counter runs out
                if (counter < 1) {
                    startActivity(intentDialog);
                    //disapear opcions card 6
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    //appear options card 6
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }

                //Get textview2 and applies animate
                textView2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                //now textview2 turns green
                textView2.setBackgroundColor(getColor(R.color.green1));
                //Also Points, Imageview points has to turn to green
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                //after one second show the answer animation //1000 millisecond == 1second
                Handler handler;
                handler = new Handler();
                handler.postDelayed(() -> {
                    iiianimCard6(); //Also call animation (l)
                    iiiContinueTextLike6();  //continue as a correct answer
                }, 1000);
            }
        });

    }

    private void iiiScreen6() {
        // Capture-and-share bound to iii_screen6; same steps and same cache file as the other
        // questions.
        ImageView imageViewAnim = findViewById(R.id.iii_img_screen);

        TextView screen = findViewById(R.id.iii_screen6);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageViewAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);

                //We first need to place the Root Layout motionLayout into an Bitmap.
                ImageView imageView = findViewById(R.id.iii_img111);
                Bitmap screenshot = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenshot);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(screenshot);

                //Now, to save the Bitmap as a image, we are gonna need the external cache dir.
                try {
                    // The name has a leading separator; File(parent, child) still resolves it to a
                    // child of the cache directory.
                    String fileName = File.separator + "hello, help with the question.jpeg";
                    //Here we  declare a File were the Bitmap file will be stored in.
                    File file = new File(getApplicationContext().getExternalCacheDir(), fileName);
                    //Here we create a compressed version of the Bitmap file saved in the File file
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }

                    file.setReadable(true, false);

                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String authority = "dorriria.game.firstapp.provider";
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), authority, file); //fileUri
                    share.putExtra(Intent.EXTRA_STREAM, photoURI);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");

                    startActivity(Intent.createChooser(share, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //Create method card
    private void iiiCard6() {
        //Also creates reference for four controls
        TextView textView1_1 = findViewById(R.id.iii_textTopCard16);
        // textView1_2 holds iii_textTopCard26, question 6's correct card. The fifty-fifty hides
        // textView1_1 and textView1_3 first and textView1_4 on the second tap.
        TextView textView1_2 = findViewById(R.id.iii_textTopCard26);
        TextView textView1_3 = findViewById(R.id.iii_textTopCard36);
        TextView textView1_4 = findViewById(R.id.iii_textTopCard46);

        //Create reference to one last view of 50x50
        TextView ii_fifty5 = findViewById(R.id.iii_fiftyXfifty6);

        //Create reference to MotionLayout
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);

        //Reference for get RelativeLayout values
        RelativeLayout ivLayout1 = findViewById(R.id.iii_iv1116);
        RelativeLayout ivLayout2 = findViewById(R.id.iii_iv6);
        TextView answer = findViewById(R.id.iii_answer_quasion6);
        TextView continue_text = findViewById(R.id.iii_continue_text6);
        TextView correct_answer = findViewById(R.id.iii_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact6);

        //Get ImageView points
        ImageView point1 = findViewById(R.id.iii_point6);

        // Hides question 6's reveal views until iiianimCard6 shows them.
        correct_answer.setVisibility(View.INVISIBLE);

        continue_text.setVisibility(View.INVISIBLE);

        interesting_fact.setVisibility(View.INVISIBLE);
        //////////50/50 option/////////////////////

        ii_fifty5.setOnClickListener(v -> {

            // Row layouts are looked up on each tap and captured by the second-tap listener.
            RelativeLayout layoutSkip1 = findViewById(R.id.iii_skip_rl6);
            RelativeLayout layoutSkip2 = findViewById(R.id.iii_skip_rl16);
            RelativeLayout layoutFifty1 = findViewById(R.id.iii_fiftyXfifty_Rl6);
            RelativeLayout layoutFifty2 = findViewById(R.id.iii_fiftyXfifty_Rl16);

            //Counter logic
            if (counter < 1) {
                startActivity(intentDialog);
            } else {

                //Hide two wrong answers
                textView1_1.setVisibility(View.INVISIBLE);
                textView1_3.setVisibility(View.INVISIBLE);

                //Using 50/50 costs one question
                counter -= 1;
                // Worked case: counter 3 becomes 2, stored, no dialog; counter 1 becomes 0,
                // stored, and the dialog opens.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                //Show the dialog when the counter runs out
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                //Pressing 50/50 again reveals the correct answer
                ii_fifty5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (counter < 1) {
                            //disapear opcions card 6
                            layoutSkip1.setVisibility(View.GONE);
                            layoutFifty1.setVisibility(View.GONE);
                            //appear options card 6
                            layoutSkip2.setVisibility(View.VISIBLE);
                            layoutFifty2.setVisibility(View.VISIBLE);
                        }

                        textView1_4.setVisibility(View.INVISIBLE);

                        textView1_2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                        textView1_2.setBackgroundColor(getColor(R.color.green1));
                        //Call Imageview color green
                        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        Handler handler;
                        handler = new Handler();
                        // The reveal and continue wiring sit in bindCard6ContinueClick, which runs
                        // iiianimCard6 itself; the same Handler is passed in for the 500 ms like
                        // post.
                        handler.postDelayed(() -> bindCard6ContinueClick(continue_text, layoutSkip1, layoutFifty1,
                                layoutSkip2, layoutFifty2, answer, ivLayout1, ivLayout2, interesting_fact,
                                correct_answer, motionLayout, handler), 1000);

                    }
                });
            }

        });

//////////////////////////Textviews answer in logic changes-> textview1////////////////////////////////////
        //Listener textview 1 (wrong answer)
        textView1_1.setOnClickListener(new View.OnClickListener() {
            // Wrong-answer handler for iii_textTopCard16; locks the cards, greens
            // iii_textTopCard26, reddens this one, charges if above 0 and takes the pass path.
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textView1_1.setEnabled(false);
                textView1_2.setEnabled(false);
                textView1_3.setEnabled(false);
                textView1_4.setEnabled(false);

                textView1_1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textView1_2.setBackgroundColor(getColor(R.color.green1));
                textView1_1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                //Text1 turns red
                textView1_1.setBackgroundColor(getColor(R.color.red));

                //Call Imageview color red
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = findViewById(R.id.iii_skip_rl6);
                RelativeLayout layoutSkip2 = findViewById(R.id.iii_skip_rl16);
                RelativeLayout layoutFifty1 = findViewById(R.id.iii_fiftyXfifty_Rl6);
                RelativeLayout layoutFifty2 = findViewById(R.id.iii_fiftyXfifty_Rl16);

                // Worked case: counter 1 becomes 0, is stored, and the dialog opens with the rows
                // swapped; counter 0 stays 0.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                //Show the dialog when the counter runs out
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }

                Handler handler;
                handler = new Handler();
                handler.postDelayed(() -> {
                    iiianimCard6(); //Also call animation (l)
                    iiiContinueTextPass6();   //continue as a wrong answer
                }, 1000);
            }
        });

        //Listener textview 2 (correct answer)
        textView1_2.setOnClickListener(new View.OnClickListener() {
            // Correct-answer handler for iii_textTopCard26; free, but at counter below 1 it only
            // opens the dialog.
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    textView1_1.setEnabled(false);
                    textView1_2.setEnabled(false);
                    textView1_3.setEnabled(false);
                    textView1_4.setEnabled(false);
                    //Get textview2 and applies animate
                    textView1_2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    //now textview2 turns green
                    textView1_2.setBackgroundColor(getColor(R.color.green1));
                    //Call Imageview color green
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler;
                    handler = new Handler();
                    handler.postDelayed(() -> {
                        iiianimCard6(); //Also call animation (l)
                        iiiContinueTextLike6();  //continue as a correct answer
                    }, 1000);
                }
            }
        });

        //Listener textview 3 (wrong answer)
        textView1_3.setOnClickListener(new View.OnClickListener() {
            // Wrong-answer handler for iii_textTopCard36, one of the two cards the first
            // fifty-fifty tap hides.
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textView1_1.setEnabled(false);
                textView1_2.setEnabled(false);
                textView1_3.setEnabled(false);
                textView1_4.setEnabled(false);

                textView1_3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textView1_2.setBackgroundColor(getColor(R.color.green1));
                textView1_3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                //Text3 turns red
                textView1_3.setBackgroundColor(getColor(R.color.red));

                //Call Imageview color red
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = findViewById(R.id.iii_skip_rl6);
                RelativeLayout layoutSkip2 = findViewById(R.id.iii_skip_rl16);
                RelativeLayout layoutFifty1 = findViewById(R.id.iii_fiftyXfifty_Rl6);
                RelativeLayout layoutFifty2 = findViewById(R.id.iii_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                //Show the dialog when the counter runs out
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }

                Handler handler;
                handler = new Handler();
                handler.postDelayed(() -> {
                    iiianimCard6(); //Also call animation (l)
                    iiiContinueTextPass6();   //continue as a wrong answer
                }, 1000);
            }
        });

        //Listener textview 4 (wrong answer)
        textView1_4.setOnClickListener(new View.OnClickListener() {
            // Wrong-answer handler for iii_textTopCard46, the card the second fifty-fifty tap
            // would hide.
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textView1_1.setEnabled(false);
                textView1_2.setEnabled(false);
                textView1_3.setEnabled(false);
                textView1_4.setEnabled(false);

                textView1_4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textView1_2.setBackgroundColor(getColor(R.color.green1));
                textView1_4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                //Text4 turns red
                textView1_4.setBackgroundColor(getColor(R.color.red));

                //Call Imageview color red
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layoutSkip1 = findViewById(R.id.iii_skip_rl6);
                RelativeLayout layoutSkip2 = findViewById(R.id.iii_skip_rl16);
                RelativeLayout layoutFifty1 = findViewById(R.id.iii_fiftyXfifty_Rl6);
                RelativeLayout layoutFifty2 = findViewById(R.id.iii_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                //Show the dialog when the counter runs out
                if (counter < 1) {
                    startActivity(intentDialog);
                    layoutSkip1.setVisibility(View.GONE);
                    layoutFifty1.setVisibility(View.GONE);
                    layoutSkip2.setVisibility(View.VISIBLE);
                    layoutFifty2.setVisibility(View.VISIBLE);
                }

                Handler handler;
                handler = new Handler();
                handler.postDelayed(() -> {
                    iiianimCard6(); //Also call animation (l)
                    iiiContinueTextPass6();   //continue as a wrong answer
                }, 1000);
            }
        });

    }

    /**
     * Runs question 6's reveal, which also wires question 7, then binds a continue tap that swaps
     * the rows if counter is below 1, reverses the reveal, hides the correct-answer text, and
     * moves to iii_rest5, then iii_like5 500 ms later on the given handler.
     */
    public void bindCard6ContinueClick(TextView continueText6, RelativeLayout skipRl6, RelativeLayout fiftyXfiftyRl6,
                                       RelativeLayout skipRl16, RelativeLayout fiftyXfiftyRl16, TextView answerQuastion6,
                                       RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interestingFact6,
                                       TextView correctAdeify6, MotionLayout motionLayout, Handler handler) {
        iiianimCard6();

        continueText6.setOnClickListener((view) -> {
            // The row check runs on the continue tap as well, in case counter fell below 1 after
            // the fifty-fifty.
            if (counter < 1) {
                skipRl6.setVisibility(View.GONE);
                fiftyXfiftyRl6.setVisibility(View.GONE);
                skipRl16.setVisibility(View.VISIBLE);
                fiftyXfiftyRl16.setVisibility(View.VISIBLE);
            }
            answerQuastion6.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interestingFact6.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText6.setVisibility(View.INVISIBLE);
            interestingFact6.setVisibility(View.INVISIBLE);
            // Transparent text hides the answer while the view keeps its place.
            correctAdeify6.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.iii_rest5);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_like5), 500);
        });
    }

    /**
     * Moves the layout to iii_answer5, shrinks question 6's text and fades in its answer, continue
     * text and fact, then wires question 7.
     */
    private void iiianimCard6() {
//ANIMATION CARD6

        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.iii_iv1116);
        RelativeLayout iv6 = findViewById(R.id.iii_iv6);
        TextView answerQuastion6 = findViewById(R.id.iii_answer_quasion6);
        TextView continueText6 = findViewById(R.id.iii_continue_text6);
        TextView correctAdeify6 = findViewById(R.id.iii_correct_answer6);
        RelativeLayout interestingFact6 = findViewById(R.id.iii_interesting_fact6);

        motionLayout.transitionToState(R.id.iii_answer5);

        answerQuastion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        // Same 400 ms duration as every other question's shrink.
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answerQuastion6.setTextSize(value);
            }
        });
        va.start();

        correctAdeify6.setVisibility(View.VISIBLE);
        correctAdeify6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        continueText6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText6.setVisibility(View.VISIBLE);
        interestingFact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact6.setVisibility(View.VISIBLE);
        // Question 7's cards, skip and share are wired only from here.
        iiiCard7();
        iiiScreen7();
        iiiSkip7();
    }

    private void iiiContinueTextPass7() {
        // Question 7's continue binding for the wrong-answer path; the variable interestingFact6
        // holds iii_interesting_fact7. It ends in iii_rest6, then iii_pass6.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.iii_iv1117);
        RelativeLayout iv7 = findViewById(R.id.iii_iv7);
        TextView answerQuestion7 = findViewById(R.id.iii_answer_quasion7);
        TextView continueText7 = findViewById(R.id.iii_continue_text7);
        RelativeLayout interestingFact6 = findViewById(R.id.iii_interesting_fact7);

        continueText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuestion7.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1117.setVisibility(View.VISIBLE);
                iv7.setVisibility(View.VISIBLE);
                interestingFact6.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText7.setVisibility(View.INVISIBLE);
                interestingFact6.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_rest6);

                // The pass state is requested 500 ms after the rest transition starts.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass6), 500);
            }
        });
    }

    private void iiiContinueTextLike7() {
        // Question 7's continue binding for the correct-answer path, ending in iii_like6.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.iii_iv1117);
        RelativeLayout iv7 = findViewById(R.id.iii_iv7);
        TextView answerQuestion7 = findViewById(R.id.iii_answer_quasion7);
        TextView continueText7 = findViewById(R.id.iii_continue_text7);
        RelativeLayout interestingFact6 = findViewById(R.id.iii_interesting_fact7);
        continueText7.setOnClickListener((View view) -> {
            answerQuestion7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1117.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);
            interestingFact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText7.setVisibility(View.INVISIBLE);
            interestingFact6.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_rest6);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_like6), 500);
        });
    }

    private void iiiSkip7() {
        // Wires question 7's skip. textTopCard2 holds iii_textTopCard17, question 7's correct
        // card.
        TextView skip7 = findViewById(R.id.iii_skip7);
        final TextView textTopCard2 = findViewById(R.id.iii_textTopCard17);
        final ImageView point1 = findViewById(R.id.iii_point7);

        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl = findViewById(R.id.iii_skip_rl7);
                RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl17);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.iii_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.iii_fiftyXfifty_Rl17);

                // At counter below 1 only the dialog opens and the method returns.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and iii_textTopCard17, 27, 37 and 47 before the charge.
                skip7.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.iii_textTopCard27).setEnabled(false);
                findViewById(R.id.iii_textTopCard37).setEnabled(false);
                findViewById(R.id.iii_textTopCard47).setEnabled(false);
                // Skipping charges one unit and saves the new total, then follows the same
                // path as a correct answer.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // Worked case: counter 2 became 1 above, with no dialog; the card now turns green
                // and the reveal follows in 1000 ms.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(() -> {
                    iiianimCard7();
                    iiiContinueTextLike7();

                }, 1000);
            }
        });
    }

    private void iiiScreen7() {
        // Capture-and-share bound to iii_screen7, with the same steps and cache file as the other
        // questions.
        ImageView screenAnim = findViewById(R.id.iii_img_screen);
        TextView screen7 = findViewById(R.id.iii_screen7);
        screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
                ImageView img111 = findViewById(R.id.iii_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                motionLayout.draw(c);
                img111.setImageBitmap(bitmap);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 7. textTopCard2 holds iii_textTopCard17, the correct card, and textTopCard1
     * holds iii_textTopCard27. The fifty-fifty runs through bindCard7AnswerClick,
     * bindCard7CorrectClick and bindCard7ContinueButton in turn.
     */
    private void iiiCard7() {
//ANIMATION CARD7
        final TextView textTopCard1 = findViewById(R.id.iii_textTopCard27);
        final TextView textTopCard2 = findViewById(R.id.iii_textTopCard17);
        final TextView textTopCard3 = findViewById(R.id.iii_textTopCard37);
        final TextView textTopCard4 = findViewById(R.id.iii_textTopCard47);
        final TextView fiftyXfifty = findViewById(R.id.iii_fiftyXfifty7);
        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv1117 = findViewById(R.id.iii_iv1117);
        final RelativeLayout iv7 = findViewById(R.id.iii_iv7);
        final TextView answerQuest7 = findViewById(R.id.iii_answer_quasion7);
        final TextView continueText7 = findViewById(R.id.iii_continue_text7);
        final TextView correctAnswer7 = findViewById(R.id.iii_correct_answer7);
        final RelativeLayout interestingFact7 = findViewById(R.id.iii_interesting_fact7);

        final ImageView point1 = findViewById(R.id.iii_point7);

        // Hides question 7's reveal views until iiianimCard7 shows them.
        correctAnswer7.setVisibility(View.INVISIBLE);
        continueText7.setVisibility(View.INVISIBLE);
        interestingFact7.setVisibility(View.INVISIBLE);

        // All views are handed to the helper, so its listener swap can carry them on to the
        // reveal.
        fiftyXfifty.setOnClickListener(v -> bindCard7AnswerClick(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4,
                textTopCard2, point1, continueText7, answerQuest7, iv1117, iv7, interestingFact7, correctAnswer7,
                motionLayout, v));

        // Wrong-answer handler for iii_textTopCard27; locks the cards, greens iii_textTopCard17,
        // reddens this one, charges if above 0 and takes the pass path.
        textTopCard1.setOnClickListener(v -> {
            if(sound_correct == 1) MusicService.incorrect();
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl = findViewById(R.id.iii_skip_rl7);
            RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl17);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.iii_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.iii_fiftyXfifty_Rl17);

            // Worked case: counter 1 becomes 0 and is stored; the dialog opens and the question 7
            // rows swap.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                iiianimCard7();
                iiiContinueTextPass7();
            }, 1000);
        });

        // Correct-answer handler for iii_textTopCard17; free, but at counter below 1 it only opens
        // the dialog.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) MusicService.correct();

                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard7();
                            iiiContinueTextLike7();

                        }
                    }, 1000);
                }
            }
        });

        // Wrong-answer handler for iii_textTopCard37, one of the two cards the first fifty-fifty
        // tap hides.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) MusicService.incorrect();

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.iii_skip_rl7);
                RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl17);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.iii_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.iii_fiftyXfifty_Rl17);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard7();
                        iiiContinueTextPass7();
                    }
                }, 1000);
            }
        });

        // Wrong-answer handler for iii_textTopCard47, the card the second fifty-fifty tap would
        // hide.
        textTopCard4.setOnClickListener((v) -> {
            if(sound_correct == 1) MusicService.incorrect();
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl = findViewById(R.id.iii_skip_rl7);
            RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl17);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.iii_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.iii_fiftyXfifty_Rl17);

            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                iiianimCard7();
                iiiContinueTextPass7();
            }, 1000);
        });
    }

    // Fifty-fifty: hides two wrong answers, then waits for the next press on the same button
    public void bindCard7AnswerClick(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4,
                                     TextView textTopCard2, ImageView point1, TextView continueText7, TextView answerQuest7,
                                     RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7,
                                     TextView correctAnswer7, MotionLayout motionLayout, View view) {
        RelativeLayout skipRl;
        RelativeLayout skipRl1;
        RelativeLayout fiftyXfifty_Rl;
        RelativeLayout fiftyXfifty_Rl1;

        // The row layouts are looked up on each tap; at counter below 1 only the dialog opens and
        // the button keeps this listener.
        skipRl = findViewById(R.id.iii_skip_rl7);
        skipRl1 = findViewById(R.id.iii_skip_rl17);
        fiftyXfifty_Rl = findViewById(R.id.iii_fiftyXfifty_Rl7);
        fiftyXfifty_Rl1 = findViewById(R.id.iii_fiftyXfifty_Rl17);

        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Worked case: counter 2 becomes 1, stored; counter 1 becomes 0, stored, and the
            // dialog opens.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                startActivity(intentDialog);
            }

            // The next tap goes to bindCard7CorrectClick with the row layouts found here.
            fiftyXfifty.setOnClickListener(v -> bindCard7CorrectClick(skipRl, fiftyXfifty_Rl, skipRl1, fiftyXfifty_Rl1,
                    textTopCard4, textTopCard2, point1, continueText7, answerQuest7, iv1117, iv7, interestingFact7,
                    correctAnswer7, motionLayout, v));

        }
    }

    /**
     * Second fifty-fifty tap for question 7. It costs nothing: it swaps the rows if counter is
     * below 1, hides iii_textTopCard47, greens iii_textTopCard17, and after 1000 ms runs
     * bindCard7ContinueButton.
     */
    public void bindCard7CorrectClick(RelativeLayout skipRl, RelativeLayout fiftyXfifty_Rl, RelativeLayout skipRl1, RelativeLayout fiftyXfifty_Rl1,
                                      TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continueText7, TextView answerQuest7,
                                      RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7, TextView correctAnswer7,
                                      MotionLayout motionLayout, View v) {
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyXfifty_Rl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);

        textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // The same handler is passed into bindCard7ContinueButton, so its 500 ms like transition
        // is posted on it too.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                bindCard7ContinueButton(continueText7, skipRl, fiftyXfifty_Rl, skipRl1, fiftyXfifty_Rl1, answerQuest7,
                        iv1117, iv7, interestingFact7, correctAnswer7, motionLayout, handler);
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Moves the layout to iii_answer6, shrinks question 7's text and fades in its answer, continue
     * text and fact, then wires question 8.
     */
    private void iiianimCard7(){
        /*Initialize*/
        /*Motion*/
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        /*RelativeLayout*/
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact7);
        RelativeLayout iv7=findViewById(R.id.iii_iv7);
        RelativeLayout iv1117=findViewById(R.id.iii_iv1117);
        /*TextView*/
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion7);
        TextView continue_text=findViewById(R.id.iii_continue_text7);
        TextView correct_answer7=findViewById(R.id.iii_correct_answer7);
        /*anim MotionLayout*/
        motionLayout.transitionToState(R.id.iii_answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        /*Here we have managed to reduce the size of the text*/
        ValueAnimator mTextAnimator = ValueAnimator.ofFloat(30,14);
        mTextAnimator.setDuration(400);
        mTextAnimator.addUpdateListener(animation ->
                answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        mTextAnimator.start();
        /*The correct answer*/
        correct_answer7.setVisibility(View.VISIBLE);
        correct_answer7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        /*Hide RelativeLayout*/
        iv1117.setVisibility(View.INVISIBLE);
        iv7.setVisibility(View.INVISIBLE);
        /*Continue button*/
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        /*Interesting fact*/
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Question 8's cards, skip and share are wired only from here.
        iiiCard8();
        iiiScreen8();
        iiiSkip8();
    }

    /**
     * Runs question 7's reveal and binds its continue tap. At its call site the arguments land by
     * position: relativeLayout15 and rlSkp get the skip and fifty-fifty rows, relativeLayout10 and
     * relativeLayout6 their alternates, interestingFact gets the question text, liSkip and rlFxf
     * the two card groups, and iv7 the fact layout.
     */
    public void bindCard7ContinueButton(TextView continueText, RelativeLayout relativeLayout15,
                                 RelativeLayout rlSkp, RelativeLayout relativeLayout10,
                                 RelativeLayout relativeLayout6, TextView interestingFact,
                                 RelativeLayout liSkip, RelativeLayout rlFxf, RelativeLayout iv7,
                                 TextView correctAnswer, MotionLayout m, Handler h) {
        iiianimCard7();
        continueText.setOnClickListener(view -> {
            // With counter below 1 the normal rows hide and the alternates show, as in the other
            // questions.
            if(counter<1){
                relativeLayout15.setVisibility(View.GONE);
                rlSkp.setVisibility(View.GONE);
                relativeLayout10.setVisibility(View.VISIBLE);
                relativeLayout6.setVisibility(View.VISIBLE);
            }
            // interestingFact here is the question text, so this plays text_up_retern on it.
            interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            liSkip.setVisibility(View.VISIBLE);
            rlFxf.setVisibility(View.VISIBLE);
            // iv7 here is the fact layout, so this fades it out before it is set INVISIBLE.
            iv7.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            iv7.setVisibility(View.INVISIBLE);
            correctAnswer.setTextColor(Color.TRANSPARENT);
            m.transitionToState(R.id.iii_rest6);
            // iii_like6 follows iii_rest6 by 500 ms on the handler passed in.
            h.postDelayed(() -> m.transitionToState(R.id.iii_like6), 500);
        });
    }

    /*Continue anim8 for answer from component pass*/
    private void iiiContinueTextPass8() {
        /*Initialize*/
        /*Motion*/
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        /*RelativeLayout*/
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact8);
        // Question 8's continue binding for the wrong-answer path: the reversal on the views
        // ending in 8, then iii_rest7 and iii_pass7.
        RelativeLayout iv8=findViewById(R.id.iii_iv8);
        RelativeLayout iv111=findViewById(R.id.iii_iv1118);
        /*TextView*/
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion8);
        TextView continue_text=findViewById(R.id.iii_continue_text8);
        /*anim MotionLayout*/
        continue_text.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                        iv111.setVisibility(View.VISIBLE);
                        iv8.setVisibility(View.VISIBLE);
                        interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                        continue_text.setVisibility(View.INVISIBLE);
                        interestingFact.setVisibility(View.INVISIBLE);
                        // The rest state comes first; the pass state is posted 500 ms later.
                        motionLayout.transitionToState(R.id.iii_rest7);
                        new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass7), 500);
                    }
                }
        );
    }

    /*Continue anim8 for answer from components congratulations*/
    private void iiiContinueTextLike8() {
        /*Initialize*/
        /*Motion*/
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        /*RelativeLayout*/
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact8);
        // Question 8's continue binding for the correct-answer path, ending in iii_like7.
        RelativeLayout iv8=findViewById(R.id.iii_iv8);
        RelativeLayout iv111=findViewById(R.id.iii_iv1118);
        /*TextView*/
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion8);
        TextView continue_text=findViewById(R.id.iii_continue_text8);
        /*anim MotionLayout*/
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv8.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_like7), 500);
        });
    }

    /*We skip question #8*/
    private void iiiSkip8(){
        // Wires question 8's skip. iiitextTopCard48 holds iii_textTopCard48, question 8's correct
        // card.
        TextView iiiSkipTextCard8 = findViewById(R.id.iii_skip8);
        TextView iiitextTopCard48 = findViewById(R.id.iii_textTopCard48);
        ImageView iiiPoint8 = findViewById(R.id.iii_point8);
        iiiSkipTextCard8.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RelativeLayout rlSkip8 = findViewById(R.id.iii_skip_rl8);
                        RelativeLayout rlSkip18 = findViewById(R.id.iii_skip_rl18);
                        RelativeLayout rlFxF8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
                        RelativeLayout rlFxF18 = findViewById(R.id.iii_fiftyXfifty_Rl18);
                        // At counter below 1 only the dialog opens and the method returns.
                        if(counter<1){
                            startActivity(intentDialog);
                            return;
                        }
                        // Locks the skip and iii_textTopCard18, 28, 38 and 48 before the charge.
                        iiiSkipTextCard8.setEnabled(false);
                        findViewById(R.id.iii_textTopCard18).setEnabled(false);
                        findViewById(R.id.iii_textTopCard28).setEnabled(false);
                        findViewById(R.id.iii_textTopCard38).setEnabled(false);
                        iiitextTopCard48.setEnabled(false);
                        /*After clicking the button, we reduce the counter by 1 */
                        counter--;
                        // Worked case: counter 1 becomes 0 and is stored; the dialog opens and the
                        // question 8 rows swap.
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if(counter<1){
                            /*Call the dialog*/
                            startActivity(intentDialog);
                            rlSkip8.setVisibility(View.GONE);
                            rlFxF8.setVisibility(View.GONE);
                            rlSkip18.setVisibility(View.VISIBLE);
                            rlFxF18.setVisibility(View.VISIBLE);
                        }
                        iiitextTopCard48.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                        iiitextTopCard48.setBackgroundColor(getColor(R.color.green1));
                        iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                        new Handler().postDelayed(() -> {
                            iiianimCard8();
                            iiiContinueTextLike8();
                        }, 1000);
                    }
                }
        );
    }

    /*Takes a picture of the motion layout and shares it as an image*/
    private void iiiScreen8() {
        // Capture-and-share bound to iii_screen8, with the same steps and cache file as the other
        // questions.
        ImageView imageScrin = findViewById(R.id.iii_img_screen);
        TextView scrin = findViewById(R.id.iii_screen8);
        scrin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageScrin.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));
                        MotionLayout m = findViewById(R.id.iii_motionLayout);
                        ImageView img = findViewById(R.id.iii_img111);
                        Bitmap screenImage = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(screenImage);
                        m.draw(canvas);
                        img.setImageBitmap(screenImage);
                        try {
                            File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                            try (FileOutputStream fOut = new FileOutputStream(file)) {
                                screenImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                                fOut.flush();
                            }
                            file.setReadable(true, false);
                            final Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setType("image/jpg");

                            startActivity(Intent.createChooser( intent, "Share image via"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /*The method of searching the correct answer to the question.*/
    private void iiiCard8() {
        // tv2 holds iii_textTopCard48, question 8's correct card, tv4 holds iii_textTopCard28, and
        // tv5 is the fifty-fifty button.
        TextView tv1 = findViewById(R.id.iii_textTopCard18);
        TextView tv2 = findViewById(R.id.iii_textTopCard48);
        TextView tv3 = findViewById(R.id.iii_textTopCard38);
        TextView tv4 = findViewById(R.id.iii_textTopCard28);
        TextView tv5 = findViewById(R.id.iii_fiftyXfifty8);
        MotionLayout m = findViewById(R.id.iii_motionLayout);
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact8);
        RelativeLayout iv8=findViewById(R.id.iii_iv8);
        RelativeLayout iv111=findViewById(R.id.iii_iv1118);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion8);
        TextView continue_text=findViewById(R.id.iii_continue_text8);
        TextView correct_answer7=findViewById(R.id.iii_correct_answer8);
        ImageView iiiPoint8 = findViewById(R.id.iii_point8);
        /*Initially, the following views are not visible */
        correct_answer7.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // The fifty-fifty steps are in applyFiftyFifty8, which receives all views it needs.
        tv5.setOnClickListener(v -> applyFiftyFifty8(tv1, tv3, tv5, tv4, tv2, iiiPoint8, continue_text,
                answer_quasion, iv111, iv8, interestingFact, correct_answer7, m, v));

        // Wrong-answer handler for iii_textTopCard18; locks the cards, greens iii_textTopCard48,
        // reddens this one, charges if above 0 and takes the pass path.
        View.OnClickListener listener = v -> {
            if (sound_correct == 1)
                MusicService.incorrect();
            tv1.setEnabled(false);
            tv2.setEnabled(false);
            tv3.setEnabled(false);
            tv4.setEnabled(false);
            tv1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            tv2.setBackgroundColor(getColor(R.color.green1));
            tv1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            tv1.setBackgroundColor(getColor(R.color.red));
            iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout rlSkip8 = findViewById(R.id.iii_skip_rl8);
            RelativeLayout rlSkip18 = findViewById(R.id.iii_skip_rl18);
            RelativeLayout rlFxF8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
            RelativeLayout rlFxF18 = findViewById(R.id.iii_fiftyXfifty_Rl18);
            // Charges only while counter is above 0; at 0 it stays 0 and the dialog still opens.
            if(counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if(counter<1){
                /*Call the dialog*/
                startActivity(intentDialog);
                rlSkip8.setVisibility(View.GONE);
                rlFxF8.setVisibility(View.GONE);
                rlSkip18.setVisibility(View.VISIBLE);
                rlFxF18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                iiianimCard8();
                iiiContinueTextPass8();
            }, 1000);
        };
        tv1.setOnClickListener(listener);
        // Correct-answer handler for iii_textTopCard48; free, but at counter below 1 it only opens
        // the dialog.
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.correct();
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    tv1.setEnabled(false);
                    tv2.setEnabled(false);
                    tv3.setEnabled(false);
                    tv4.setEnabled(false);
                    tv2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    tv2.setBackgroundColor(getColor(R.color.green1));
                    iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    iiianimCard8();
                                    iiiContinueTextLike8();
                                }
                            }, 1000);
                }
            }
        });
        // Wrong-answer handler for iii_textTopCard38, one of the two cards the first fifty-fifty
        // tap hides.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                tv1.setEnabled(false);
                tv2.setEnabled(false);
                tv3.setEnabled(false);
                tv4.setEnabled(false);
                tv3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                tv2.setBackgroundColor(getColor(R.color.green1));
                tv3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                tv3.setBackgroundColor(getColor(R.color.red));
                iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rlSkip8 = findViewById(R.id.iii_skip_rl8);
                RelativeLayout rlSkip18 = findViewById(R.id.iii_skip_rl18);
                RelativeLayout rlFxF8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
                RelativeLayout rlFxF18 = findViewById(R.id.iii_fiftyXfifty_Rl18);
                /*After clicking the button, we reduce the counter by 1 */
                if(counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter<1){
                    /*Call the dialog*/
                    startActivity(intentDialog);
                    rlSkip8.setVisibility(View.GONE);
                    rlFxF8.setVisibility(View.GONE);
                    rlSkip18.setVisibility(View.VISIBLE);
                    rlFxF18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                iiianimCard8();
                                iiiContinueTextPass8();
                            }
                        }, 1000);
            }
        });
        // Wrong-answer handler for iii_textTopCard28, held in tv4, the card the second fifty-fifty
        // tap would hide.
        tv4.setOnClickListener(v -> {
            if(sound_correct == 1)
                MusicService.incorrect();
            tv1.setEnabled(false);
            tv2.setEnabled(false);
            tv3.setEnabled(false);
            tv4.setEnabled(false);
            tv4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            tv2.setBackgroundColor(getColor(R.color.green1));
            tv4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            tv4.setBackgroundColor(getColor(R.color.red));
            iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout rlSkip8 = findViewById(R.id.iii_skip_rl8);
            RelativeLayout rlSkip18 = findViewById(R.id.iii_skip_rl18);
            RelativeLayout rlFxF8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
            RelativeLayout rlFxF18 = findViewById(R.id.iii_fiftyXfifty_Rl18);
            /*After clicking the button, we reduce the counter by 1 */
            if(counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if(counter<1){
                /*Call the dialog*/
                startActivity(intentDialog);
                rlSkip8.setVisibility(View.GONE);
                rlFxF8.setVisibility(View.GONE);
                rlSkip18.setVisibility(View.VISIBLE);
                rlFxF18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(
                    () -> {
                        iiianimCard8();
                        iiiContinueTextPass8();
                    }, 1000);
        });
    }

    /*Fifty-fifty for question #8: hides two wrong answers and spends one hint*/
    public void applyFiftyFifty8(TextView tv1, TextView tv3, TextView tv5, TextView tv4, TextView tv2,
                                 ImageView iiiPoint8, TextView continueText, TextView answerQuasion,
                                 RelativeLayout iv111, RelativeLayout iv8, RelativeLayout interestingFact,
                                 TextView correctAnswer, MotionLayout m, View v) {
        // The row layouts are looked up here and passed on through revealFiftyFiftyAnswer8 to
        // bindCard8ContinueButton.
        RelativeLayout rlSkip8 = findViewById(R.id.iii_skip_rl8);
        RelativeLayout rlSkip18 = findViewById(R.id.iii_skip_rl18);
        RelativeLayout rlFxF8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
        RelativeLayout rlFxF18 = findViewById(R.id.iii_fiftyXfifty_Rl18);
        // These two wrong answers are hidden only when a hint is spent, not when only the dialog
        // opens.
        // With no hints the tv5 listener is left as it is, so the next tap runs this method again.
        if (counter < 1) {
            /*Call the dialog*/
            startActivity(intentDialog);
        }
        else {
            tv1.setVisibility(View.INVISIBLE);
            tv3.setVisibility(View.INVISIBLE);
            /*After clicking the button, we reduce the counter by 1 */
            counter--;
            // Worked case: counter 3 becomes 2, stored, no dialog; counter 1 becomes 0, stored,
            // and the dialog opens.
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1){
                /*Call the dialog*/
                startActivity(intentDialog);
            }
            /*A second click on fifty-fifty reveals the correct answer*/
            tv5.setOnClickListener(view -> revealFiftyFiftyAnswer8(rlSkip8, rlFxF8, rlSkip18, rlFxF18, tv4, tv2,
                    iiiPoint8, continueText, answerQuasion, iv111, iv8, interestingFact, correctAnswer, m, view));
        }
    }

    /**
     * Second fifty-fifty tap for question 8. It costs nothing: it swaps the rows if counter is
     * below 1, hides iii_textTopCard28, greens iii_textTopCard48, and after 1000 ms runs
     * bindCard8ContinueButton.
     */
    public void revealFiftyFiftyAnswer8(RelativeLayout rlSkip8, RelativeLayout rlFxF8, RelativeLayout rlSkip18,
                                        RelativeLayout rlFxF18, TextView tv4, TextView tv2, ImageView iiiPoint8,
                                        TextView continueText, TextView answerQuasion, RelativeLayout iv111,
                                        RelativeLayout iv8, RelativeLayout interestingFact, TextView correctAnswer,
                                        MotionLayout m, View v) {
        if (counter < 1) {
            rlSkip8.setVisibility(View.GONE);
            rlFxF8.setVisibility(View.GONE);
            rlSkip18.setVisibility(View.VISIBLE);
            rlFxF18.setVisibility(View.VISIBLE);
        }
        tv4.setVisibility(View.INVISIBLE);
        tv2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
        tv2.setBackgroundColor(getColor(R.color.green1));
        iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The same handler is passed on so the continue tap's 500 ms post uses it too.
        Handler h = new Handler();
        h.postDelayed(() -> bindCard8ContinueButton(continueText, rlSkip8, rlFxF8, rlSkip18, rlFxF18,
                answerQuasion, iv111, iv8, interestingFact, correctAnswer, m, h), 1000);
    }

    /**
     * Runs question 8's reveal, which wires question 9, then binds a continue tap that swaps the
     * rows if needed, reverses the reveal, hides the correct-answer text, and moves to iii_rest7,
     * then iii_like7.
     */
    public void bindCard8ContinueButton(TextView continueText, RelativeLayout rlSkip8,
                                        RelativeLayout rlFxF8, RelativeLayout rlSkip18,
                                        RelativeLayout rlFxF18, TextView answerQuasion,
                                        RelativeLayout iv111, RelativeLayout iv8, RelativeLayout interestingFact,
                                        TextView correctAnswer, MotionLayout m, Handler h) {
        iiianimCard8();
        continueText.setOnClickListener(view -> {
            if(counter<1){
                rlSkip8.setVisibility(View.GONE);
                rlFxF8.setVisibility(View.GONE);
                rlSkip18.setVisibility(View.VISIBLE);
                rlFxF18.setVisibility(View.VISIBLE);
            }
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv8.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Transparent text hides the answer while the view keeps its place.
            correctAnswer.setTextColor(Color.TRANSPARENT);
            m.transitionToState(R.id.iii_rest7);
            h.postDelayed(() -> m.transitionToState(R.id.iii_like7), 500);
        });
    }

    /**
     * Moves the layout to iii_answer7, shrinks question 8's text and fades in its answer, continue
     * text and fact, then wires question 9.
     */
    private void iiianimCard8(){
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv_1118 = findViewById(R.id.iii_iv1118);
        RelativeLayout iv_8 = findViewById(R.id.iii_iv8);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion8);
        TextView continue_text = findViewById(R.id.iii_continue_text8);
        TextView correct_answer = findViewById(R.id.iii_correct_answer8);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact8);
        //анимация кнопок
        motionLayout.transitionToState(R.id.iii_answer7);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            answer_quasion.setTextSize(value);
        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv_1118.setVisibility(View.INVISIBLE);
        iv_8.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        //анимация текста внизу
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 9's cards, skip and share are wired only from here.
        iiiCard9();
        iiiScreen9();
        iiiSkip9();
    }
    private void iiiContinueTextPass9(){
        // Question 9's continue binding for the wrong-answer path; the variables iv_1118 and iv_18
        // hold iii_iv1119 and iii_iv9. It ends in iii_rest8, then iii_pass8.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv_1118 = findViewById(R.id.iii_iv1119);
        RelativeLayout iv_18 = findViewById(R.id.iii_iv9);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion9);
        TextView continue_text = findViewById(R.id.iii_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact9);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                iv_1118.setVisibility(View.VISIBLE);
                iv_18.setVisibility(View.VISIBLE);
                //анимация
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_rest8);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass8), 500);
            }
        });
    }
    private void iiiContinueTextLike9(){
        // Question 9's continue binding for the correct-answer path, ending in iii_like8.
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv_1118 = findViewById(R.id.iii_iv1119);
        RelativeLayout iv_18 = findViewById(R.id.iii_iv9);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion9);
        TextView continue_text = findViewById(R.id.iii_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact9);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            iv_1118.setVisibility(View.VISIBLE);
            iv_18.setVisibility(View.VISIBLE);
            //анимация
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_rest8);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_like8), 500);
        });
    }
    private void iiiSkip9(){
        // Wires question 9's skip. textTopCard2 holds iii_textTopCard29, question 9's correct
        // card.
        TextView skip_text = findViewById(R.id.iii_skip9);
        TextView textTopCard2 = findViewById(R.id.iii_textTopCard29);
        ImageView point = findViewById(R.id.iii_point9);
        skip_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl9);
                RelativeLayout skip_rl2 = findViewById(R.id.iii_skip_rl19);
                RelativeLayout fiftyxfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl9);
                RelativeLayout fiftyxfifty_rl2 = findViewById(R.id.iii_fiftyXfifty_Rl19);
                // With counter already below 1, only the dialog opens and nothing is skipped or
                // charged.
                if (counter<1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and iii_textTopCard19, 29, 39 and 49 before the charge.
                skip_text.setEnabled(false);
                findViewById(R.id.iii_textTopCard19).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.iii_textTopCard39).setEnabled(false);
                findViewById(R.id.iii_textTopCard49).setEnabled(false);
                // Worked case: counter 2 becomes 1, stored, and the rows stay; counter 1 becomes 0
                // and the dialog opens with the rows swapped.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyxfifty_rl.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl2.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                //анимация
                new Handler().postDelayed(() -> {
                    iiianimCard9();
                    iiiContinueTextLike9();
                }, 1000);
            }
        });
    }
    private void iiiScreen9(){
        // Capture-and-share bound to iii_screen9, with the same steps and cache file as the other
        // questions.
        ImageView imgInput = findViewById(R.id.iii_img_screen);
        TextView screen = findViewById(R.id.iii_screen9);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation scaleAnimation = AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim);
                imgInput.startAnimation(scaleAnimation);
                MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
                ImageView imageView = findViewById(R.id.iii_img111);
                Bitmap returnedBitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(returnedBitmap);
                try {
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(mFile)) {
                        returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    mFile.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    private void iiiCard9(){
        // Question 9's ids line up with the variables: iii_textTopCard29 in textTopCard2 is the
        // correct card, and the fifty-fifty hides iii_textTopCard19 and 39, then 49.
        TextView textTopCard = findViewById(R.id.iii_textTopCard19);
        TextView textTopCard2 = findViewById(R.id.iii_textTopCard29);
        TextView textTopCard3 = findViewById(R.id.iii_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.iii_textTopCard49);
        TextView fifty_fifty = findViewById(R.id.iii_fiftyXfifty9);
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv_1119 = findViewById(R.id.iii_iv1119);
        RelativeLayout iv_9 = findViewById(R.id.iii_iv9);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion9);
        TextView continue_text = findViewById(R.id.iii_continue_text9);
        TextView correct_answer = findViewById(R.id.iii_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact9);
        ImageView point = findViewById(R.id.iii_point9);
        // Hides question 9's reveal views until iiianimCard9 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        fifty_fifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl9);
            RelativeLayout skip_rl1 = findViewById(R.id.iii_skip_rl19);
            RelativeLayout fiftyxfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.iii_fiftyXfifty_Rl19);
            // These two are hidden only once a hint is paid for, not when no hints are left.
            // At 0 hints, the dialog opens and the second-press listener is never installed.
            if (counter < 1) {
                //вызов диалогового окна с окончанием игры
                startActivity(intentDialog);
            }
            else {
                textTopCard.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Worked case: counter 2 becomes 1 and is stored with no dialog; counter 1 becomes
                // 0 and the dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    //вызов диалогового окна с окончанием игры
                    startActivity(intentDialog);
                }
                // a second press removes the last wrong answer and reveals the correct one
                fifty_fifty.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyxfifty_rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    //анимация
                    Handler handler = new Handler();
                    // The same handler later posts the 500 ms like transition from the continue
                    // tap.
                    handler.postDelayed(() -> {
                        iiianimCard9();
                        continue_text.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyxfifty_rl.setVisibility(View.GONE);
                                skip_rl1.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                            iv_1119.setVisibility(View.VISIBLE);
                            iv_9.setVisibility(View.VISIBLE);
                            //анимация
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Transparent text hides question 9's answer on the way back.
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.iii_rest8);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_like8), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong-answer handler for iii_textTopCard19; locks the cards, greens iii_textTopCard29,
        // reddens this one, charges if above 0 and takes the pass path.
        textTopCard.setOnClickListener(view -> {
            if(sound_correct==1){MusicService.incorrect();}
            textTopCard.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl9);
            RelativeLayout skip_rl1 = findViewById(R.id.iii_skip_rl19);
            RelativeLayout fiftyxfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.iii_fiftyXfifty_Rl19);
            // Charges only while counter is above 0, so repeated wrong picks at 0 leave it at 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter<1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyxfifty_rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_rl1.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                iiianimCard9();
                iiiContinueTextPass9();
            }, 1000);
        });
        // Correct-answer handler for iii_textTopCard29; free, but at counter below 1 it only opens
        // the dialog.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //запуск звука в фоновом режиме
                if(sound_correct==1){MusicService.correct();}
                if (counter<1) {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    //анимация
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard9();
                            iiiContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong-answer handler for iii_textTopCard39, one of the two cards the first fifty-fifty
        // tap hides.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct==1){MusicService.incorrect();}

                textTopCard.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl9);
                RelativeLayout skip_rl1 = findViewById(R.id.iii_skip_rl19);
                RelativeLayout fiftyxfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.iii_fiftyXfifty_Rl19);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyxfifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                //анимация
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard9();
                        iiiContinueTextPass9();
                    }
                }, 1000);
            }
        });
        // Wrong-answer handler for iii_textTopCard49, the card the second fifty-fifty tap would
        // hide.
        textTopCard4.setOnClickListener(view -> {
            if(sound_correct==1){MusicService.incorrect();}
            textTopCard.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl9);
            RelativeLayout skip_rl1 = findViewById(R.id.iii_skip_rl19);
            RelativeLayout fiftyxfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.iii_fiftyXfifty_Rl19);
            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter<1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyxfifty_rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_rl1.setVisibility(View.VISIBLE);
            }
            //анимация
            new Handler().postDelayed(() -> {
                iiianimCard9();
                iiiContinueTextPass9();
            }, 1000);
        });
    }

    /**
     * Moves the layout to iii_answer8, shrinks question 9's text and fades in its answer, continue
     * text and fact, then wires question 10.
     */
    private void iiianimCard9() {
        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv1119 = findViewById(R.id.iii_iv1119);
        final RelativeLayout iv9 = findViewById(R.id.iii_iv9);
        final TextView answer_quasion9 = findViewById(R.id.iii_answer_quasion9);
        final TextView continue_text9 = findViewById(R.id.iii_continue_text9);
        final TextView correct_answer9 = findViewById(R.id.iii_correct_answer9);
        final RelativeLayout interesting_fact9 = findViewById(R.id.iii_interesting_fact9);

        motionLayout.transitionToState(R.id.iii_answer8);
        answer_quasion9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);

        anim.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            answer_quasion9.setTextSize(animatedValue);
        });
        anim.start();
        correct_answer9.setVisibility(View.VISIBLE);
        correct_answer9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1119.setVisibility(View.INVISIBLE);
        iv9.setVisibility(View.INVISIBLE);
        continue_text9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text9.setVisibility(View.VISIBLE);
        interesting_fact9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact9.setVisibility(View.VISIBLE);
        // Question 10's cards, skip and share are wired only from here.
        iiiCard10();
        iiiScreen10();
        iiiSkip10();
    }

    //Шаг 10
    private void iiiContinueTextPass10() {
        // IiiLevel is read when the continue listener is bound, not when it is tapped; with no
        // stored value it is 2.
        SharedPreferences mPrefs = getSharedPreferences("IiiSave", MODE_PRIVATE);
        final int level = mPrefs.getInt("IiiLevel", 2);
        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv11110 = findViewById(R.id.iii_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.iii_iv10);
        final TextView answer_quasion10 = findViewById(R.id.iii_answer_quasion10);
        final TextView continue_text10 = findViewById(R.id.iii_continue_text10);
        final RelativeLayout interesting_fact10 = findViewById(R.id.iii_interesting_fact10);

        continue_text10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                answer_quasion10.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                iv11110.setVisibility(View.VISIBLE);
                iv10.setVisibility(View.VISIBLE);
                interesting_fact10.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text10.setVisibility(View.INVISIBLE);
                interesting_fact10.setVisibility(View.INVISIBLE);
                // The tenth rest state is iii_rest9; the pass state and the level handling follow
                // 500 ms later.
                motionLayout.transitionToState(R.id.iii_rest9);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        motionLayout.transitionToState(R.id.iii_pass9);
                        // With level 2 the value 2 is written back, DialogLevelCompleted opens,
                        // and counterProgress rises by 10 and is stored; for example 50 becomes
                        // 60. Any other level only opens the dialog, with no progress added.
                        if (level == 2) {
                            SharedPreferences.Editor editor = mPrefs.edit();
                            editor.putInt("IiiLevel", 2);
                            editor.commit();
                            // Открываем новый экран завершение уровня
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);

                            // Adding to the field and storing the sum keeps counterProgress and
                            // the stored total in step; onSharedPreferenceChanged reloads the
                            // field when the stored key changes.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            // Открываем новый экран завершение уровня
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);

            }
        });
    }

    /**
     * Question 10's continue binding for the correct-answer path; it matches iiiContinueTextPass10
     * except that the state reached is iii_like9. final only stops a subclass overriding it.
     */
    final void iiiContinueTextLike10() {
        SharedPreferences mPrefs = getSharedPreferences("IiiSave", MODE_PRIVATE);
        final int level = mPrefs.getInt("IiiLevel", 2);

        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv11110 = findViewById(R.id.iii_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.iii_iv10);
        final TextView answer_quasion10 = findViewById(R.id.iii_answer_quasion10);
        final TextView continue_text10 = findViewById(R.id.iii_continue_text10);
        final RelativeLayout interesting_fact10 = findViewById(R.id.iii_interesting_fact10);

        continue_text10.setOnClickListener(v -> {
            answer_quasion10.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            iv11110.setVisibility(View.VISIBLE);
            iv10.setVisibility(View.VISIBLE);
            interesting_fact10.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text10.setVisibility(View.INVISIBLE);
            interesting_fact10.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_rest9);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.iii_like9);

                // The same level check as the pass path: level 2 adds 10 progress and stores it,
                // and both branches open DialogLevelCompleted.
                if (level == 2) {
                    SharedPreferences.Editor editor = mPrefs.edit();
                    editor.putInt("IiiLevel", 2);
                    editor.commit();
                    // Открываем новый экран завершение уровня
                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);

                    counterProgress = counterProgress + 10;
                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                } else {
                    // Открываем новый экран завершение уровня
                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);
                }
            }, 500);
        });
    }

    private void iiiSkip10() {
        // Wires question 10's skip. Despite its name, background_fiftyXfifty10 holds
        // iii_textTopCard310, question 10's correct card, and fiftyXfifty_skip10 is the skip
        // button.
        final TextView fiftyXfifty_skip10 = findViewById(R.id.iii_skip10);
        final TextView background_fiftyXfifty10 = findViewById(R.id.iii_textTopCard310);
        final ImageView point10 = findViewById(R.id.iii_point10);

        fiftyXfifty_skip10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final RelativeLayout skip_rl10 = findViewById(R.id.iii_skip_rl10);
                final RelativeLayout skip_rl110 = findViewById(R.id.iii_skip_rl110);
                final RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
                final RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.iii_fiftyXfifty_Rl110);

                // At counter below 1 only the dialog opens and the method returns.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Locks the skip and iii_textTopCard110, 210, 310 and 410 before the charge.
                fiftyXfifty_skip10.setEnabled(false);
                findViewById(R.id.iii_textTopCard110).setEnabled(false);
                findViewById(R.id.iii_textTopCard210).setEnabled(false);
                background_fiftyXfifty10.setEnabled(false);
                findViewById(R.id.iii_textTopCard410).setEnabled(false);
                //Счетчик пропусков
                counter--;
                // Worked case: counter 1 becomes 0 and is stored; the dialog opens and the
                // question 10 rows swap, and the skip still reveals and completes the level on
                // continue.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    fiftyXfifty_Rl10.setVisibility(View.GONE);
                    skip_rl110.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                }

                background_fiftyXfifty10.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                background_fiftyXfifty10.setBackgroundColor(getColor(R.color.green1));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    iiianimCard10();
                    iiiContinueTextLike10();
                }, 1000);
            }
        });
    }

    private void iiiScreen10() {
        // Capture-and-share bound to iii_screen10, with the same steps and cache file as the other
        // questions.
        final ImageView img_screen = findViewById(R.id.iii_img_screen);
        final TextView cardScreen10 = findViewById(R.id.iii_screen10);
        cardScreen10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                img_screen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));

                final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
                ImageView imageView = findViewById(R.id.iii_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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

    //10 step
    private void iiiCard10() {
        // card2 holds iii_textTopCard310, question 10's correct card, and card3 holds
        // iii_textTopCard210.
        final TextView card1 = findViewById(R.id.iii_textTopCard110);
        final TextView card2 = findViewById(R.id.iii_textTopCard310);
        final TextView card3 = findViewById(R.id.iii_textTopCard210);
        final TextView card4 = findViewById(R.id.iii_textTopCard410);
        final TextView fiftyXfifty10 = findViewById(R.id.iii_fiftyXfifty10);
        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv11110 = findViewById(R.id.iii_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.iii_iv10);
        final TextView answer_quasion10 = findViewById(R.id.iii_answer_quasion10);
        final TextView continue_text10 = findViewById(R.id.iii_continue_text10);
        final TextView correct_answer10 = findViewById(R.id.iii_correct_answer10);
        final RelativeLayout interesting_fact10 = findViewById(R.id.iii_interesting_fact10);
        final ImageView point10 = findViewById(R.id.iii_point10);

        // Hides question 10's reveal views until iiianimCard10 shows them.
        correct_answer10.setVisibility(View.INVISIBLE);
        continue_text10.setVisibility(View.INVISIBLE);
        interesting_fact10.setVisibility(View.INVISIBLE);

        // A 50/50 tap hides card1 and card3, leaving card2 and card4. The cards stay shown when
        // the counter is already below 1.
        fiftyXfifty10.setOnClickListener(v -> {
            final RelativeLayout skip_rl10 = findViewById(R.id.iii_skip_rl10);
            final RelativeLayout skip_rl110 = findViewById(R.id.iii_skip_rl110);
            final RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.iii_fiftyXfifty_Rl110);

            //Счетчик 50х50
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                card1.setVisibility(View.INVISIBLE);
                card3.setVisibility(View.INVISIBLE);
                // Worked case: counter 2 becomes 1, stored; counter 1 becomes 0, stored, and the
                // dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Question 10's second tap does not bind its own continue listener; it calls
                // iiiContinueTextLike10, so the level handling runs on the following continue tap
                // and iii_correct_answer10 keeps its colour.
                fiftyXfifty10.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip_rl10.setVisibility(View.GONE);
                        fiftyXfifty_Rl10.setVisibility(View.GONE);
                        skip_rl110.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                    }
                    card4.setVisibility(View.INVISIBLE);
                    card2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard10();
                            iiiContinueTextLike10();
                        }
                    }, 1000);
                });
            }
        });

        // Wrong-answer handler for iii_textTopCard110; locks the cards, greens iii_textTopCard310,
        // reddens this one, charges if above 0 and takes the pass path.
        card1.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            card1.setEnabled(false);
            card2.setEnabled(false);
            card3.setEnabled(false);
            card4.setEnabled(false);

            card1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            card2.setBackgroundColor(getColor(R.color.green1));
            card1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            card1.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            final RelativeLayout skip_rl10 = findViewById(R.id.iii_skip_rl10);
            final RelativeLayout skip_rl110 = findViewById(R.id.iii_skip_rl110);
            final RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.iii_fiftyXfifty_Rl110);
            //Счетчик пропусков
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fiftyXfifty_Rl10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                iiianimCard10();
                iiiContinueTextPass10();
            }, 1000);
        });

        // Correct-answer handler for iii_textTopCard310; free, but at counter below 1 it only
        // opens the dialog.
        card2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);

                    card2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard10();
                            iiiContinueTextLike10();
                        }
                    }, 1000);

                }
            }
        });

        // Wrong-answer handler for iii_textTopCard210, held in card3.
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl10 = findViewById(R.id.iii_skip_rl10);
                final RelativeLayout skip_rl110 = findViewById(R.id.iii_skip_rl110);
                final RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
                final RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.iii_fiftyXfifty_Rl110);
                //Счетчик пропусков
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    fiftyXfifty_Rl10.setVisibility(View.GONE);
                    skip_rl110.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard10();
                        iiiContinueTextPass10();
                    }
                }, 1000);
            }
        });

        // Wrong-answer handler for iii_textTopCard410, the card the second fifty-fifty tap would
        // hide.
        card4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            card1.setEnabled(false);
            card2.setEnabled(false);
            card3.setEnabled(false);
            card4.setEnabled(false);

            card4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            card2.setBackgroundColor(getColor(R.color.green1));
            card4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            card4.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            final RelativeLayout skip_rl10 = findViewById(R.id.iii_skip_rl10);
            final RelativeLayout skip_rl110 = findViewById(R.id.iii_skip_rl110);
            final RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.iii_fiftyXfifty_Rl110);
            //Счетчик пропусков
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fiftyXfifty_Rl10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                iiianimCard10();
                iiiContinueTextPass10();
            }, 1000);
        });
    }

    /**
     * Last reveal: moves the layout to iii_answer9 and shows question 10's answer. It wires no
     * further question, so the continue listener set by iiiContinueTextPass10 or
     * iiiContinueTextLike10 is what ends the level.
     */
    final void iiianimCard10() {
        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv11110 = findViewById(R.id.iii_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.iii_iv10);
        final TextView answer_quasion10 = findViewById(R.id.iii_answer_quasion10);
        final TextView continue_text10 = findViewById(R.id.iii_continue_text10);
        final TextView correct_answer10 = findViewById(R.id.iii_correct_answer10);
        final RelativeLayout interesting_fact10 = findViewById(R.id.iii_interesting_fact10);

        motionLayout.transitionToState(R.id.iii_answer9);
        answer_quasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);

        anim.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            answer_quasion10.setTextSize(animatedValue);
        });
        anim.start();
        correct_answer10.setVisibility(View.VISIBLE);
        correct_answer10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv11110.setVisibility(View.INVISIBLE);
        iv10.setVisibility(View.INVISIBLE);
        continue_text10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text10.setVisibility(View.VISIBLE);
        interesting_fact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact10.setVisibility(View.VISIBLE);
    }

    /**
     * Receives changes from the preferences handed to PrefConfig.registerPref and
     * PrefConfigProgress.registerPref in onStart. A change under "pref_total_key" reloads counter
     * and rewrites txtTotal; one under "pref_total_key_progress" reloads counterProgress; other
     * keys are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("pref_total_key")) {
           // Reloading from PrefConfig replaces the in-memory counter with the stored value, which
           // the handlers above store after each decrement.
           counter = (PrefConfig.loadTotalFromPref(this));
            txtTotal.setText(String.valueOf(counter));
        }
        if (key.equals("pref_total_key_progress")){
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    /**
     * Registers this activity as the listener with both helpers on each start; onDestroy is where
     * both are unregistered.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Unbinds the service, unregisters both listeners, and clears the static reference only if it
     * still points here, so destroying an older instance does not wipe a newer one's reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        doUnbindService();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        if (iiiHistoryOfOurEra == this) {
            iiiHistoryOfOurEra = null;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Music is paused only at TRIM_MEMORY_UI_HIDDEN; other levels leave it playing.
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    /**
     * Starts MusicService on every resume; startService on a service that is already running
     * creates no second instance, it only delivers another start request.
     */
    @Override
    public void onResume() {
        super.onResume();

        final Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed so the bind can complete; mServ is filled in
     * later, when Scon's onServiceConnected runs.
     */
    void doBindService() {
        bindService(new Intent(this, MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Unbinds only when a bind was requested, then clears the flag so a repeated call does
     * nothing.
     */
    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
