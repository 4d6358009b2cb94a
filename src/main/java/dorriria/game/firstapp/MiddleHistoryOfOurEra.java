/*
 * Runs a ten-question quiz screen in which every question is a card inside one MotionLayout,
 * moving through states named after the card. onCreate wires only card 1. Answering a card posts
 * that card's reveal method 1000 ms later; it shrinks the question, shows the answer, continue
 * button and fact, and wires the next card's answers, skip, 50/50 and share buttons, so cards
 * become usable in order. Wrong answers, skips and the first 50/50 tap spend a shared counter,
 * which is saved through PrefConfig; when it falls below 1, DialogRewardedAd opens and the skip
 * and 50/50 blocks swap. Card 10's continue opens DialogLevelCompleted.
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
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import android.graphics.Color;
import android.net.Uri;

/**
 * Implements the preference listener so that PrefConfig.registerPref and
 * PrefConfigProgress.registerPref in onStart can take this activity as the callback. All quiz
 * state lives in fields and in listeners bound to views, and nothing is read from
 * savedInstanceState. A recreated activity therefore starts again at card 1, with counter and
 * counterProgress reloaded from storage.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Holds the most recently created instance as a plain Activity reference. onDestroy clears it
     * only while it still points at the instance being destroyed. If a new screen is created
     * before an old one is torn down, the old teardown does not wipe the new reference.
     */
    public static Activity middleHistoryOfOurEra;
    /**
     * Built once in onCreate and reused by every branch that opens DialogRewardedAd, whether
     * counter has just dropped below 1 or was already below 1. The Intent only names the target
     * component; every launch goes through this activity's startActivity.
     */
    Intent intentDialog;
    /**
     * Progress total read from PrefConfigProgress in onCreate. Only card 10's continue step
     * changes it, adding 10 when the stored middleLevel is 2. onSharedPreferenceChanged reloads it
     * whenever pref_total_key_progress changes, so a value written to storage replaces the
     * in-memory one.
     */
    int counterProgress;
    //sound ------------------------
    int sound_correct;
    /**
     * Preferences file soundSave_correct_1. Its sound_correct_1 int is read once in onCreate, with
     * default 1, into sound_correct, which gates every MusicService.correct and incorrect call in
     * the answer handlers: only the value 1 plays sounds. The value is not read again, so a change
     * made while this screen is open applies only from the next onCreate.
     */
    SharedPreferences sound12;
    /**
     * Set to true by doBindService right after the bind request, before the connection has
     * arrived, and back to false by doUnbindService. It keeps unbindService from running for a
     * binding that was never made or was already released.
     */
    private boolean mIsBound = false;
    /**
     * Bound service instance. It is null until onServiceConnected runs, some time after
     * bindService returns, and null again after onServiceDisconnected. onTrimMemory checks it for
     * null before calling pauseMusic.
     */
    private MusicService mServ;
    /**
     * A single connection object for the whole activity: unbindService must receive the same
     * ServiceConnection that bindService was given, and a new instance would not match the
     * existing binding.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        // Runs on the main thread once the bind started in doBindService completes, so mServ is
        // only read and written on the main thread.
        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            // The cast expects the binder to be a MusicService.ServiceBinder. Any other binder
            // type throws ClassCastException here and leaves mServ unset.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection to the service is lost unexpectedly, not as a result of
            // unbindService. Clearing mServ keeps onTrimMemory from calling pauseMusic on a
            // service that is gone.
            mServ = null;
        }
    };
    //-----------------------------------
    private int counter;
    /**
     * Label that shows counter. It is set in onCreate and afterwards only in
     * onSharedPreferenceChanged. The handlers that change counter save it through PrefConfig but
     * never set this label themselves, so the label follows the stored value, not the field.
     */
    private TextView txtTotal;

    /**
     * Order in onCreate matters. The layout must be inflated before any findViewById. Counter must
     * be loaded before the block that chooses which skip and 50/50 blocks show. Card 1 is wired
     * here, and cards 2 to 10 are wired later, one at a time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // middle_motion holds every card's views at once. Every findViewById in this class
        // searches this one layout, and moving between cards is a MotionLayout transition, not a
        // new layout.
        setContentView(R.layout.middle_motion);
        //sound ------------------------
        sound12 = getSharedPreferences("soundSave_correct_1", Context.MODE_PRIVATE);
        // The default of 1 turns sounds on when nothing has been stored yet; any stored value
        // other than 1 keeps them off for this screen.
        sound_correct = sound12.getInt("sound_correct_1", 1);
        // Requests the bind now; Scon fills in mServ later. onResume also starts the same service,
        // so it is both bound and started while this screen is in front.
        doBindService();

        // Publishes this instance through the static field; onDestroy clears it only if it still
        // refers to this instance.
        middleHistoryOfOurEra = this;
        // Made once and reused; startActivity does not consume the Intent, so the same object can
        // be launched any number of times.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        SharedPreferences statusOurEra = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        statusOurEra.getInt("OurEra", 6);
        SharedPreferences.Editor editor = statusOurEra.edit();
        // Stores 6 under OurEra every time this screen is created, replacing whatever value was
        // stored before.
        editor.putInt("OurEra", 6);
        // commit writes to disk synchronously on the main thread before onCreate continues; its
        // boolean success result is not checked.
        editor.commit();

        // Loaded once here and kept in step by onSharedPreferenceChanged. Card 10's continue step
        // adds to this in-memory value and then saves it, so the value must be current when that
        // step runs.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only card 1's answers, share button and skip are wired here. Cards 2 to 10 get their
        // listeners from middleanimCard1 through middleanimCard9, each called 1000 ms after the
        // previous card is answered, so a later card's buttons do nothing until then.
        middleCard1();
        middleScreen();
        middleSkip();

        // Each card N has a normal skip block and a normal 50/50 block, with ids ending in N (card
        // 1 has no suffix), plus an alternate pair with ids ending in 1N (card 1 uses 1, card 10
        // uses 110). The normal pair shows while counter is 1 or more; the alternate pair replaces
        // it once counter is below 1.
        RelativeLayout middle_skip_rl = findViewById(R.id.middle_skip_rl);
        RelativeLayout middle_skip_rl1 = findViewById(R.id.middle_skip_rl1);
        RelativeLayout middle_fiftyXfifty_Rl = findViewById(R.id.middle_fiftyXfifty_Rl);
        RelativeLayout middle_fiftyXfifty_Rl1 = findViewById(R.id.middle_fiftyXfifty_Rl1);

        RelativeLayout middle_skip_rl2 = findViewById(R.id.middle_skip_rl2);
        RelativeLayout middle_skip_rl12 = findViewById(R.id.middle_skip_rl12);
        RelativeLayout middle_fiftyXfifty_Rl2 = findViewById(R.id.middle_fiftyXfifty_Rl2);
        RelativeLayout middle_fiftyXfifty_Rl12 = findViewById(R.id.middle_fiftyXfifty_Rl12);

        RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_skip_rl3);
        RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_skip_rl13);
        RelativeLayout middle_fiftyXfifty_Rl3 = findViewById(R.id.middle_fiftyXfifty_Rl3);
        RelativeLayout middle_fiftyXfifty_Rl13 = findViewById(R.id.middle_fiftyXfifty_Rl13);

        RelativeLayout middle_skip_rl4 = findViewById(R.id.middle_skip_rl4);
        RelativeLayout middle_skip_rl14 = findViewById(R.id.middle_skip_rl14);
        RelativeLayout middle_fiftyXfifty_Rl4 = findViewById(R.id.middle_fiftyXfifty_Rl4);
        RelativeLayout middle_fiftyXfifty_Rl14 = findViewById(R.id.middle_fiftyXfifty_Rl14);

        RelativeLayout middle_skip_rl5 = findViewById(R.id.middle_skip_rl5);
        RelativeLayout middle_skip_rl15 = findViewById(R.id.middle_skip_rl15);
        RelativeLayout middle_fiftyXfifty_Rl5 = findViewById(R.id.middle_fiftyXfifty_Rl5);
        RelativeLayout middle_fiftyXfifty_Rl15 = findViewById(R.id.middle_fiftyXfifty_Rl15);

        RelativeLayout middle_skip_rl6 = findViewById(R.id.middle_skip_rl6);
        RelativeLayout middle_skip_rl16 = findViewById(R.id.middle_skip_rl16);
        RelativeLayout middle_fiftyXfifty_Rl6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
        RelativeLayout middle_fiftyXfifty_Rl16 = findViewById(R.id.middle_fiftyXfifty_Rl16);

        RelativeLayout middle_skip_rl7 = findViewById(R.id.middle_skip_rl7);
        RelativeLayout middle_skip_rl17 = findViewById(R.id.middle_skip_rl17);
        RelativeLayout middle_fiftyXfifty_Rl7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
        RelativeLayout middle_fiftyXfifty_Rl17 = findViewById(R.id.middle_fiftyXfifty_Rl17);

        RelativeLayout middle_skip_rl8 = findViewById(R.id.middle_skip_rl8);
        RelativeLayout middle_skip_rl18 = findViewById(R.id.middle_skip_rl18);
        RelativeLayout middle_fiftyXfifty_Rl8 = findViewById(R.id.middle_fiftyXfifty_Rl8);
        RelativeLayout middle_fiftyXfifty_Rl18 = findViewById(R.id.middle_fiftyXfifty_Rl18);

        RelativeLayout middle_skip_rl9 = findViewById(R.id.middle_skip_rl9);
        RelativeLayout middle_skip_rl19 = findViewById(R.id.middle_skip_rl19);
        RelativeLayout middle_fiftyXfifty_Rl9 = findViewById(R.id.middle_fiftyXfifty_Rl9);
        RelativeLayout middle_fiftyXfifty_Rl19 = findViewById(R.id.middle_fiftyXfifty_Rl19);

        RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
        RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
        RelativeLayout middle_fiftyXfifty_Rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
        RelativeLayout middle_fiftyXfifty_Rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);

        //счетчик
        txtTotal = findViewById(R.id.blank_heat);
        // counter is the spendable total shared by every card. Each spend below writes it back
        // through PrefConfig.saveTotalInPref straight away, so leaving the screen in the middle of
        // a card loses nothing already spent.
        counter = PrefConfig.loadTotalFromPref(this);
        // Shown as plain decimal text; a stored 7, for example, is shown as 7.
        txtTotal.setText(String.valueOf(counter));

        // All ten alternate blocks start hidden, so with counter at 1 or more only the normal skip
        // and 50/50 blocks show on every card.
        middle_skip_rl1.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl1.setVisibility(View.GONE);
        middle_skip_rl12.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl12.setVisibility(View.GONE);
        middle_skip_rl13.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl13.setVisibility(View.GONE);
        middle_skip_rl14.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl14.setVisibility(View.GONE);
        middle_skip_rl15.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl15.setVisibility(View.GONE);
        middle_skip_rl16.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl16.setVisibility(View.GONE);
        middle_skip_rl17.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl17.setVisibility(View.GONE);
        middle_skip_rl18.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl18.setVisibility(View.GONE);
        middle_skip_rl19.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl19.setVisibility(View.GONE);
        middle_skip_rl110.setVisibility(View.GONE);
        middle_fiftyXfifty_Rl110.setVisibility(View.GONE);

        // When counter is below 1 at launch, every card starts with its normal blocks hidden and
        // its alternates shown. For example, a stored 0 or any negative value takes this branch
        // for all ten cards, while a stored 1 keeps the state set just above.
        if (counter<1) {

            middle_skip_rl.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl.setVisibility(View.GONE);
            middle_skip_rl1.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            middle_skip_rl2.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl2.setVisibility(View.GONE);
            middle_skip_rl12.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

            middle_skip_rl3.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl3.setVisibility(View.GONE);
            middle_skip_rl13.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

            middle_skip_rl4.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl4.setVisibility(View.GONE);
            middle_skip_rl14.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);

            middle_skip_rl5.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl5.setVisibility(View.GONE);
            middle_skip_rl15.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

            middle_skip_rl6.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl6.setVisibility(View.GONE);
            middle_skip_rl16.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

            middle_skip_rl7.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl7.setVisibility(View.GONE);
            middle_skip_rl17.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

            middle_skip_rl8.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl8.setVisibility(View.GONE);
            middle_skip_rl18.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);

            middle_skip_rl9.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
            middle_skip_rl19.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);

            middle_skip_rl10.setVisibility(View.GONE);
            middle_fiftyXfifty_Rl10.setVisibility(View.GONE);
            middle_skip_rl110.setVisibility(View.VISIBLE);
            middle_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
        }

        //----------------------------------------------------------------------------------------------

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Opens DialogRewardedAd without reading or changing counter. Its public (View) signature is
     * the form that a layout's android:onClick attribute needs; nothing in this class calls it.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Binds card 1's continue button for the ending after a wrong answer. setOnClickListener
     * replaces any listener the button already had, so whichever binding ran last decides where
     * card 1 goes: this one, the like variant or the 50/50 path's own.
     */
    private void middleContinueTextPass() {
        MotionLayout middle_motionLayout1 = findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv111 = findViewById(R.id.middle_iv111);
        RelativeLayout middle_iv = findViewById(R.id.middle_iv);

        TextView middle_answer_quasion = findViewById(R.id.middle_answer_quasion);
        TextView middle_continue_text = findViewById(R.id.middle_continue_text);
        RelativeLayout middle_interesting_fact = findViewById(R.id.middle_interesting_fact);

        middle_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // text_up_retern plays on the question while both button groups come back, undoing
                // what middleanimCard1 did when it hid them.
                Animation iconsStagger = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern);
                middle_answer_quasion.startAnimation(iconsStagger);
                middle_iv111.setVisibility(View.VISIBLE);
                middle_iv.setVisibility(View.VISIBLE);

                Animation iconsStagger1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return);
                middle_interesting_fact.startAnimation(iconsStagger1);
                // The button hides itself and the fact in the same tap, so a repeat tap cannot
                // start the two transitions below again.
                middle_continue_text.setVisibility(View.INVISIBLE);
                middle_interesting_fact.setVisibility(View.INVISIBLE);
                // Goes to middle_rest first and only 500 ms later to middle_pass, so the
                // MotionLayout runs two transitions one after the other instead of jumping
                // straight to the end state.
                middle_motionLayout1.transitionToState(R.id.middle_rest);
                // new Handler() uses the calling thread's Looper, here the main thread, so the
                // delayed transition runs on the UI thread where views may be touched.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middle_motionLayout1.transitionToState(R.id.middle_pass);
                    }
                }, 500);
            }
        });
    }

    /**
     * Card 1's ending after a right answer or a skip. It repeats the pass variant's steps with
     * middle_like as the final state: both button groups return and the button and fact hide.
     */
    private void middleContinueTextLike() {
        MotionLayout middle_motionLayout1 = findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv111 = findViewById(R.id.middle_iv111);
        RelativeLayout middle_iv = findViewById(R.id.middle_iv);

        TextView middle_answer_quasion = findViewById(R.id.middle_answer_quasion);
        TextView middle_continue_text = findViewById(R.id.middle_continue_text);
        TextView middle_correct_answer = findViewById(R.id.middle_correct_answer);
        RelativeLayout middle_interesting_fact = findViewById(R.id.middle_interesting_fact);
        // Inside a lambda, this is the activity itself, unlike inside an anonymous class, so
        // loadAnimation can take this directly here.
        middle_continue_text.setOnClickListener(view -> {
            Animation iconsStagger = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            middle_answer_quasion.startAnimation(iconsStagger);
            middle_iv111.setVisibility(View.VISIBLE);
            middle_iv.setVisibility(View.VISIBLE);

            Animation iconsStagger1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            middle_interesting_fact.startAnimation(iconsStagger1);
            middle_continue_text.setVisibility(View.INVISIBLE);
            middle_interesting_fact.setVisibility(View.INVISIBLE);

            middle_motionLayout1.transitionToState(R.id.middle_rest);
            // The second transition is posted 500 ms after the first one starts, the same timing
            // as the pass variant.
            new Handler().postDelayed(() -> middle_motionLayout1.transitionToState(R.id.middle_like), 500);
        });
    }

    /**
     * Card 1's skip costs one from counter, turns middle_textTopCard4 green, sets the green point
     * and, after 1000 ms, reveals the answer and binds the like ending. The local named
     * middle_textTopCard2 holds middle_textTopCard4, the option card 1 handles as right.
     */
    private void middleSkip() {
        TextView middle_skip = findViewById(R.id.middle_skip);
        TextView middle_textTopCard2 = findViewById(R.id.middle_textTopCard4);
        ImageView middle_point1 = findViewById(R.id.middle_point1);

        middle_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout middle_skip_rl = findViewById(R.id.middle_skip_rl);
                RelativeLayout middle_skip_rl1 = findViewById(R.id.middle_skip_rl1);
                RelativeLayout middle_fiftyXfifty_Rl = findViewById(R.id.middle_fiftyXfifty_Rl);
                RelativeLayout middle_fiftyXfifty_Rl1 = findViewById(R.id.middle_fiftyXfifty_Rl1);

                // With counter below 1, nothing is spent or disabled: the skip stays usable and
                // only the dialog opens, so a skip never takes the stored total below 0.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four options are disabled before the delayed reveal, so no
                // answer or second skip can be taken on card 1 during the 1000 ms wait.
                middle_skip.setEnabled(false);
                findViewById(R.id.middle_textTopCard1).setEnabled(false);
                findViewById(R.id.middle_textTopCard2).setEnabled(false);
                findViewById(R.id.middle_textTopCard3).setEnabled(false);
                middle_textTopCard2.setEnabled(false);
                // Example: counter 1 becomes 0 and is saved, and the check below opens the dialog
                // and swaps card 1's blocks. Counter 3 becomes 2 and the card simply moves on.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_skip_rl.setVisibility(View.GONE);
                    middle_fiftyXfifty_Rl.setVisibility(View.GONE);
                    middle_skip_rl1.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // press_red is the press feedback for every choice in this class, right answers
                // included; only the background colour differs.
                Animation iconsStagger = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard2.startAnimation(iconsStagger);
                // green1 is the colour this class gives the option it handles as right, so a skip
                // looks the same as choosing middle_textTopCard4.
                middle_textTopCard2.setBackgroundColor(getColor(R.color.green1));

                // middle_point1 is card 1's result marker: green after a skip, a 50/50 reveal or a
                // right answer, red after a wrong answer.
                middle_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay separates the press feedback from the reveal. Because
                // middleanimCard1 also wires card 2, card 2 only becomes usable after this delay.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // middleanimCard1 runs first and makes the continue button visible;
                        // middleContinueTextLike then gives that button its listener in the same
                        // runnable.
                        middleanimCard1();
                        middleContinueTextLike();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Card 1's share button takes a snapshot of the whole MotionLayout, shows it in middle_img111
     * and offers it to other apps through a chooser. It never touches counter. Every card's share
     * method repeats these steps with its own button.
     */
    private void middleScreen() {
        ImageView middle_img_screen = findViewById(R.id.middle_img_screen);
        TextView middle_screen = findViewById(R.id.middle_screen);

        middle_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen_anim on middle_img_screen is the visible feedback for the tap; it plays
                // on its own while the capture below runs on the same thread.
                Animation iconsStagger = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim);
                middle_img_screen.startAnimation(iconsStagger);
                MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView middle_img111 = findViewById(R.id.middle_img111);

                // createBitmap needs a width and height above 0, so the layout must already be
                // measured, which it is by the time a tap can arrive. ARGB_8888 uses 4 bytes per
                // pixel, so a 1080 by 2340 layout needs about 10 MB for each tap.
                Bitmap b = Bitmap.createBitmap(middle_motionLayout.getWidth(),
                        middle_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                // draw renders the layout as it is at that moment, including a card caught
                // mid-transition, onto the bitmap through the canvas.
                middle_motionLayout.draw(c);
                // The snapshot replaces whatever middle_img111 showed before; all ten share
                // buttons write into this same view.
                middle_img111.setImageBitmap(b);
                try {
                    // A single fixed file name in the app's external cache, so each share
                    // overwrites the previous image instead of adding a new file.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress throws. Quality 100
                    // is the highest JPEG setting, so the file is large but not degraded.
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Makes the file readable by everyone at the file-system level; the receiving
                    // app reads it through the content URI granted below.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags replaces all flags with FLAG_ACTIVITY_NEW_TASK, so the read grant
                    // has to be added afterwards with addFlags, as it is. Calling the two in the
                    // other order would drop the grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile needs this authority to match a FileProvider declared for the
                    // app, with the cache path listed in its paths. Otherwise it throws
                    // IllegalArgumentException, which the catch below prints.
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // FLAG_GRANT_READ_URI_PERMISSION lets the app picked in the chooser read the
                    // content URI without holding any storage permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // createChooser shows the picker on every share instead of reusing a
                    // remembered default app.
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // A failure to write or share is only printed. The user sees no message, and
                    // the snapshot stays in middle_img111.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 1: four options, the 50/50 button and the views the reveal needs. Local names do
     * not follow the ids: startGame is middle_textTopCard1, card2 is middle_textTopCard3, card3 is
     * middle_textTopCard2, and stopGame is middle_textTopCard4, the option handled as right.
     */
    private void middleCard1(){

         final TextView startGame = findViewById(R.id.middle_textTopCard1);
         final TextView stopGame = findViewById(R.id.middle_textTopCard4);
         final TextView card2 = findViewById(R.id.middle_textTopCard3);
         final TextView card3 = findViewById(R.id.middle_textTopCard2);
         final TextView fiftyXfifty = findViewById(R.id.middle_fiftyXfifty);
         final MotionLayout motionLayout=findViewById(R.id.middle_motionLayout);
         final RelativeLayout iv111=findViewById(R.id.middle_iv111);
         final RelativeLayout iv=findViewById(R.id.middle_iv);
         final TextView answer_quasion=findViewById(R.id.middle_answer_quasion);
         final TextView continue_text=findViewById(R.id.middle_continue_text);
         final TextView correct_answer=findViewById(R.id.middle_correct_answer);
         final RelativeLayout interestingFact=findViewById(R.id.middle_interesting_fact);
         final ImageView point1=findViewById(R.id.middle_point1);

        // The answer text, continue button and fact start hidden; middleanimCard1 shows them once
        // card 1 is answered.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // This outer listener is the first 50/50 step. After it charges, it replaces itself on the
        // same button with the second step below, so both steps share one button and the charged
        // step can succeed only once per card.
        fiftyXfifty.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // The block lookups happen at tap time and are captured by the nested listeners,
                // so the second step and the continue step reuse them.
                final RelativeLayout skip_rl=findViewById(R.id.middle_skip_rl);
                final RelativeLayout skip_rl1=findViewById(R.id.middle_skip_rl1);
                final RelativeLayout fiftyXfifty_Rl=findViewById(R.id.middle_fiftyXfifty_Rl);
                final RelativeLayout fiftyXfifty_Rl1=findViewById(R.id.middle_fiftyXfifty_Rl1);
                // counter is read before anything is spent. With nothing left, only the dialog
                // opens and this listener stays in place, so every later press opens it again, and
                // no card is hidden.
                if(counter<1){
                    startActivity(intentDialog);
                }
                else{
                // the first press hides two wrong answers
                startGame.setVisibility(View.INVISIBLE);
                card2.setVisibility(View.INVISIBLE);
                // Example: counter 1 becomes 0 and is saved, and the dialog below opens, but the
                // blocks are not swapped here. That happens on the next 50/50 tap or on the
                // continue tap.
                counter=counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if(counter<1){
                    startActivity(intentDialog);
                }
                // the next press reveals the correct answer
                fiftyXfifty.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View view){
                        // The second step spends nothing and never opens the dialog; it only swaps
                        // card 1's blocks when counter is already below 1. Example: if the first
                        // step left counter at 0, this tap hides middle_skip_rl and
                        // middle_fiftyXfifty_Rl and shows their alternates.
                        if(counter<1){
                            skip_rl.setVisibility(View.GONE);
                            fiftyXfifty_Rl.setVisibility(View.GONE);
                            skip_rl1.setVisibility(View.VISIBLE);
                            fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                        }
                        // card3 is middle_textTopCard2, the last wrong option still shown, so
                        // after this middle_textTopCard4 is the only one of the four left.
                        card3.setVisibility(View.INVISIBLE);
                        stopGame.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                        stopGame.setBackgroundColor(getColor(R.color.green1));
                        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // The continue listener below captures this same Handler for its 500 ms
                        // step, so both delays run on the main thread's queue.
                        final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Reveals card 1 and wires card 2, then binds continue itself
                                // instead of calling middleContinueTextLike, because this path
                                // also swaps blocks and clears the answer text colour.
                                middleanimCard1();

                                continue_text.setOnClickListener(new View.OnClickListener(){
                                    public void onClick(View view) {
                                        // Checked again here because the first step may have taken
                                        // counter to 0 while leaving the blocks as they were.
                                        if(counter<1){
                                            skip_rl.setVisibility(View.GONE);
                                            fiftyXfifty_Rl.setVisibility(View.GONE);
                                            skip_rl1.setVisibility(View.VISIBLE);
                                            fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                                        }

                                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                                        iv111.setVisibility(View.VISIBLE);
                                        iv.setVisibility(View.VISIBLE);
                                        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                                        continue_text.setVisibility(View.INVISIBLE);
                                        interestingFact.setVisibility(View.INVISIBLE);
                                        // Color.TRANSPARENT is 0x00000000, so the answer keeps its
                                        // place in the layout but can no longer be seen. The plain
                                        // like and pass endings leave the colour unchanged.
                                        correct_answer.setTextColor(Color.TRANSPARENT);

                                        // middle_rest now and middle_like 500 ms later, the same
                                        // two-step sequence that middleContinueTextLike uses.
                                        motionLayout.transitionToState(R.id.middle_rest);
                                        handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_like), 500);
                                    }
                                });
                            }
                        }, 1000);
                    }
                });
            }
            }
        });

        // Wrong answer on middle_textTopCard1. The sound is a call on the MusicService class, not
        // on mServ, so it does not wait for the bind; it plays only when sound_correct is 1.
        startGame.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                if(sound_correct==1){
                    MusicService.incorrect();
                }
                // All four options are disabled first, so further taps during the 1000 ms delay do
                // nothing. The skip button is not part of this set.
                startGame.setEnabled(false);
                stopGame.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);

                startGame.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                // Paints middle_textTopCard4 green so the option handled as right is shown next to
                // the red choice.
                stopGame.setBackgroundColor(getColor(R.color.green1));
                // A second startAnimation on the same view replaces the first one, so press_red
                // plays once.
                startGame.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                startGame.setBackgroundColor(getColor(R.color.red));
                // The red marker records card 1 as missed.
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl=findViewById(R.id.middle_skip_rl);
                final RelativeLayout skip_rl1=findViewById(R.id.middle_skip_rl1);
                final RelativeLayout fiftyXfifty_Rl=findViewById(R.id.middle_fiftyXfifty_Rl);
                final RelativeLayout fiftyXfifty_Rl1=findViewById(R.id.middle_fiftyXfifty_Rl1);
                // A wrong answer spends one only while counter is above 0, so counter stops at 0.
                // Example: counter 0 stays 0 and nothing is saved, yet the check below still opens
                // the dialog and swaps the blocks.
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                // Runs whether or not a spend happened, so every wrong answer at counter 0 opens
                // the dialog again.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();//обработчик где можно отложиить старт действия
                // After 1000 ms the answer is revealed and card 2 is wired even when counter is 0,
                // so a wrong answer never stops the move to the next card.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard1();
                        // Binds the pass ending, which finishes in middle_pass instead of
                        // middle_like.
                        middleContinueTextPass();

                    }
                }, 1000);
            }
        });

        // Wrong answer on middle_textTopCard3, held in the local card2. The steps and the floor at
        // 0 are the same as in the middle_textTopCard1 handler.
        card2.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){
                if(sound_correct==1){
                    MusicService.incorrect();
                }
                startGame.setEnabled(false);
                stopGame.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);

                // Feedback plays on the chosen option while middle_textTopCard4 is painted green
                // to show the option handled as right.
                card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                stopGame.setBackgroundColor(getColor(R.color.green1));
                card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl=findViewById(R.id.middle_skip_rl);
                final RelativeLayout skip_rl1=findViewById(R.id.middle_skip_rl1);
                final RelativeLayout fiftyXfifty_Rl=findViewById(R.id.middle_fiftyXfifty_Rl);
                final RelativeLayout fiftyXfifty_Rl1=findViewById(R.id.middle_fiftyXfifty_Rl1);
                // Example: counter 2 becomes 1 and is saved; the check below does not fire, and
                // the card moves on after the delay.
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard1();
                        // Wrong path, so continue later ends in middle_pass.
                        middleContinueTextPass();

                    }
                }, 1000);
            }
        });

        // Wrong answer on middle_textTopCard2, held in the local card3, with the same steps as the
        // other two wrong options.
        card3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                if(sound_correct==1){
                    MusicService.incorrect();
                }
                startGame.setEnabled(false);
                stopGame.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);

                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                stopGame.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl=findViewById(R.id.middle_skip_rl);
                final RelativeLayout skip_rl1=findViewById(R.id.middle_skip_rl1);
                final RelativeLayout fiftyXfifty_Rl=findViewById(R.id.middle_fiftyXfifty_Rl);
                final RelativeLayout fiftyXfifty_Rl1=findViewById(R.id.middle_fiftyXfifty_Rl1);
                // Counter stops at 0: at 0 nothing is subtracted or saved, but the dialog still
                // opens and the blocks still swap.
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard1();
                        // Bound in the same runnable right after the reveal, so the continue
                        // button has its listener before it can be tapped.
                        middleContinueTextPass();

                    }
                }, 1000);
            }
        });

        // Handler for middle_textTopCard4, the option handled as right. The sound plays before the
        // counter check, so with counter below 1 it plays even though only the dialog opens.
        stopGame.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                if(sound_correct==1){
                    MusicService.correct();
                }
                // A right answer costs nothing, yet with counter below 1 it is refused: only the
                // dialog opens and the options stay enabled, so the tap can be repeated once
                // counter is 1 or more again.
                if(counter<1){
                    startActivity(intentDialog);
                }
                else{
                    // Options are disabled only on the accepted branch, so a refused tap leaves
                    // the card answerable.
                    startGame.setEnabled(false);
                    stopGame.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);

                stopGame.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                stopGame.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard1();
                        // Right path, so continue later ends in middle_like.
                        middleContinueTextLike();

                    }
                }, 1000);
            }}
        });
    }
    /**
     * Reveal for card 1 and setup for card 2. It moves the MotionLayout to middle_answer0, shrinks
     * the question, shows the answer, continue button and fact, hides both button groups, then
     * wires card 2. Several handlers call it, and each call rebinds card 2's listeners and hides
     * card 2's answer views again.
     */
    private void middleanimCard1(){
        final MotionLayout motionLayout=findViewById(R.id.middle_motionLayout);
        final RelativeLayout iv111=findViewById(R.id.middle_iv111);
        final RelativeLayout iv=findViewById(R.id.middle_iv);
        final TextView answer_quasion=findViewById(R.id.middle_answer_quasion);
        final TextView continue_text=findViewById(R.id.middle_continue_text);
        final TextView correct_answer=findViewById(R.id.middle_correct_answer);
        final RelativeLayout interestingFact=findViewById(R.id.middle_interesting_fact);

        // transitionToState animates from wherever the layout is now; the continue handlers later
        // move on from this state to middle_rest.
        motionLayout.transitionToState(R.id.middle_answer0);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up));
        // Text size goes from 30 to 14 over 400 ms, and setTextSize(float) reads the value as sp.
        // With the default accelerate-decelerate interpolator, the value at the 200 ms midpoint is
        // 30 + 0.5 × (14 − 30) = 22.
        ValueAnimator askWidthAnimator = ValueAnimator.ofFloat(30f, 14f);
        askWidthAnimator.setDuration(400);

        askWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();

                // Called once per animation frame; each size change makes the TextView lay out
                // again.
                answer_quasion.setTextSize(animatedValue);
            }
        });
        askWidthAnimator.start();

        // Made visible just after continue_alpha starts, so the animation plays on a visible view.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.
                continue_alpha));
        // Both button groups hide while the answer is shown; the continue handlers make them
        // visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.
                continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.
                continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Because card 2 is wired here and not in onCreate, its buttons do nothing until card 1
        // has been answered.
        middleCard2();
        middleScreen2();
        middleSkip2();
    }

    /**
     * Card 2's ending after a wrong answer: the same steps as card 1's pass variant on the views
     * with suffix 2, moving to middle_rest1 and then middle_pass1.
     */
    private void middleContinueTextPass2(){
        final MotionLayout motionLayout=findViewById(R.id.middle_motionLayout);
        final RelativeLayout  iv111=findViewById(R.id.middle_iv1112);
        final RelativeLayout iv=findViewById(R.id.middle_iv2);
        final TextView answer_quasion=findViewById(R.id.middle_answer_quasion2);
        final TextView continue_text=findViewById(R.id.middle_continue_text2);
        final RelativeLayout interestingFact=findViewById(R.id.middle_interesting_fact2);
        continue_text.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // Card 2's states carry the suffix 1: middle_rest1 now, middle_pass1 after 500 ms.
                motionLayout.transitionToState(R.id.middle_rest1);
                final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                handler.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.middle_pass1);
                }, 500);
            }

        });

    }
    /**
     * Card 2's ending after a right answer or a skip: middle_rest1, then middle_like1 500 ms
     * later.
     */
    private void middleContinueTextLike2(){
        final MotionLayout motionLayout=findViewById(R.id.middle_motionLayout);
        final RelativeLayout  iv111=findViewById(R.id.middle_iv1112);
        final RelativeLayout iv=findViewById(R.id.middle_iv2);
        final TextView answer_quasion=findViewById(R.id.middle_answer_quasion2);
        final TextView continue_text=findViewById(R.id.middle_continue_text2);
        final RelativeLayout interestingFact=findViewById(R.id.middle_interesting_fact2);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_rest1);
            final Handler handler=new Handler();//обработчик где можно отложиить старт действия
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_like1);
            }, 500);
        });
    }
    /**
     * Card 2's skip costs one from counter and marks middle_textTopCard22, the option card 2
     * handles as right.
     */
    private void middleSkip2(){
        final TextView skip=findViewById(R.id.middle_skip2);
        final TextView card2=findViewById(R.id.middle_textTopCard22);
        final ImageView point1=findViewById(R.id.middle_point2);
        skip.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                final RelativeLayout skip_rl=findViewById(R.id.middle_skip_rl2);
                final RelativeLayout skip_rl1=findViewById(R.id.middle_skip_rl12);
                final RelativeLayout fiftyXfifty_Rl=findViewById(R.id.middle_fiftyXfifty_Rl2);
                final RelativeLayout fiftyXfifty_Rl1=findViewById(R.id.middle_fiftyXfifty_Rl12);
                // With nothing left, the skip only opens the dialog and spends nothing.
                if(counter<1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four of card 2's options are disabled, so nothing else can be
                // chosen during the 1000 ms delay.
                skip.setEnabled(false);
                findViewById(R.id.middle_textTopCard12).setEnabled(false);
                card2.setEnabled(false);
                findViewById(R.id.middle_textTopCard32).setEnabled(false);
                findViewById(R.id.middle_textTopCard42).setEnabled(false);
                // Spends one unit; the dialog and block swap follow when the result is below one.
                counter=counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                // Gives middle_textTopCard22 the same green background and green point that a
                // right answer gets.
                card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                final Handler handler=new Handler();//обработчик где можно отложиить старт действия
                handler.postDelayed(() -> {
                    // Reveals card 2, which wires card 3, then binds the like ending.
                    middleanimCard2();
                    middleContinueTextLike2();

                }, 1000);
            }
        });
    }

    /**
     * Card 2's share button, on middle_screen2. It captures the same MotionLayout, shows the
     * result in the same middle_img111 and writes the same cache file as card 1's.
     */
    private void middleScreen2() {
        ImageView screenAnim = findViewById(R.id.middle_img_screen);
        TextView middle_screen2 = findViewById(R.id.middle_screen2);
        middle_screen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim);
                screenAnim.startAnimation(anim);
                MotionLayout motionLayout2 = findViewById(R.id.middle_motionLayout);
                // The one-element array only passes the lookup into a final local; the view used
                // is still middle_img111.
                ImageView[] middleiv111 = new ImageView[1];
                middleiv111[0] = findViewById(R.id.middle_img111);
                final ImageView middle_iv1112 = middleiv111[0];

                // Same size rule as card 1: width and height come from the laid-out MotionLayout
                // and must be above 0.
                Bitmap b = Bitmap.createBitmap(motionLayout2.getWidth(), motionLayout2.getHeight(), Bitmap.Config.ARGB_8888);
                final Canvas c = new Canvas(b);
                motionLayout2.draw(c);
                middle_iv1112.setImageBitmap(b);
                try{
                    // Same file name as every other share, so this image replaces any earlier one.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true,false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Same FileProvider authority as the other share buttons; a mismatch throws
                    // and is printed by the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch (Exception io){
                    io.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 2: middle_textTopCard22 is handled as right, and 12, 32 and 42 are wrong. The
     * 50/50 button hides 12 and 32 on its first, charged step, then 42 on its second, free step.
     */
    private void middleCard2() {

        TextView textTopCard1 = findViewById(R.id.middle_textTopCard12);
        TextView textTopCard2 = findViewById(R.id.middle_textTopCard22);
        TextView textTopCard3 = findViewById(R.id.middle_textTopCard32);
        TextView textTopCard4 = findViewById(R.id.middle_textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.middle_fiftyXfifty2);
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.middle_iv1112);
        RelativeLayout iv2 = findViewById(R.id.middle_iv2);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion2);
        TextView continue_text = findViewById(R.id.middle_continue_text2);
        TextView correct_answer = findViewById(R.id.middle_correct_answer2);
        RelativeLayout interesting_fact_title1 = findViewById(R.id.middle_interesting_fact2);
        ImageView point1 = findViewById(R.id.middle_point2);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact_title1.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers; the next press reveals the correct one.
        fiftyXfifty.setOnClickListener(v -> {
            // The names are reversed here: skip_rl1 and fiftyXfiftyrl1 hold the normal blocks
            // (middle_skip_rl2 and middle_fiftyXfifty_Rl2), while skip and fiftyXfiftyrl hold the
            // alternates. The swap below still hides the normal pair and shows the alternates.
            RelativeLayout skip_rl1 = findViewById(R.id.middle_skip_rl2);
            RelativeLayout skip = findViewById(R.id.middle_skip_rl12);
            RelativeLayout fiftyXfiftyrl1 = findViewById(R.id.middle_fiftyXfifty_Rl2);
            RelativeLayout fiftyXfiftyrl = findViewById(R.id.middle_fiftyXfifty_Rl12);
            // Cards 1 and 3 are hidden only when the hint is charged, so nothing disappears when
            // only the dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 2 becomes 1 and is saved; no dialog opens, and the listener set
                // below handles the next tap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second step spends nothing; when counter is below 1 it only swaps card 2's
                // blocks.
                fiftyXfifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip_rl1.setVisibility(View.GONE);
                        fiftyXfiftyrl1.setVisibility(View.GONE);
                        skip.setVisibility(View.VISIBLE);
                        fiftyXfiftyrl.setVisibility(View.VISIBLE);
                    }
                    // Hides middle_textTopCard42, leaving middle_textTopCard22 as the only option
                    // still shown.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(anim);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The continue listener captures this Handler for its own 500 ms post.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // Reveals card 2 and wires card 3 before the continue button gets this
                        // path's listener.
                        middleanimCard2();
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skip_rl1.setVisibility(View.GONE);
                                fiftyXfiftyrl1.setVisibility(View.GONE);
                                skip.setVisibility(View.VISIBLE);
                                fiftyXfiftyrl.setVisibility(View.VISIBLE);
                            }
                            Animation returnAnim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(returnAnim);
                            iv1.setVisibility(View.VISIBLE);
                            iv2.setVisibility(View.VISIBLE);
                            returnAnim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return);
                            interesting_fact_title1.startAnimation(returnAnim);
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact_title1.setVisibility(View.INVISIBLE);
                            // setTextColor(0) passes an ARGB value of 0, fully transparent, the
                            // same as the Color.TRANSPARENT used on card 1.
                            correct_answer.setTextColor(0);
                            // Moves to the rest state first, then to the like state after 500 ms,
                            // so the two transitions run one after the other.
                            motionLayout.transitionToState(R.id.middle_rest1);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.middle_like1);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong answer on middle_textTopCard12: sound if enabled, all four options disabled, 22
        // painted green, 12 painted red, red point.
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
                Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(anim);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(anim);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl1 = findViewById(R.id.middle_skip_rl2);
                RelativeLayout skip = findViewById(R.id.middle_skip_rl12);
                RelativeLayout fiftyXfiftyrl1 = findViewById(R.id.middle_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyrl = findViewById(R.id.middle_fiftyXfifty_Rl12);
                // Counter stops at 0; at 0 nothing is saved, but the dialog and the swap below
                // still run.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyrl1.setVisibility(View.GONE);
                    skip.setVisibility(View.VISIBLE);
                    fiftyXfiftyrl.setVisibility(View.VISIBLE);
                }
                // After 1000 ms card 2 is revealed and card 3 wired, whatever counter is.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard2();
                        // Wrong path, so continue will end in middle_pass1.
                        middleContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Handler for middle_textTopCard22, the option handled as right. With counter below 1 it
        // is refused: only the dialog opens and the options stay enabled. Otherwise it is accepted
        // without any spend.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Example: counter 0 opens the dialog and does nothing else; counter 4 stays 4 and
                // the card moves on.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(anim);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard2();
                            // Right path, so continue will end in middle_like1.
                            middleContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on middle_textTopCard32, with the same spend, floor at 0 and delayed reveal
        // as the 12 handler.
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
                Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(anim);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(anim);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl1 = findViewById(R.id.middle_skip_rl2);
                RelativeLayout skip = findViewById(R.id.middle_skip_rl12);
                RelativeLayout fiftyXfiftyrl1 = findViewById(R.id.middle_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyrl = findViewById(R.id.middle_fiftyXfifty_Rl12);
                // Example: counter 1 becomes 0 and is saved; the dialog opens and card 2's
                // alternates replace its normal blocks.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyrl1.setVisibility(View.GONE);
                    skip.setVisibility(View.VISIBLE);
                    fiftyXfiftyrl.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard2();
                        middleContinueTextPass2();
                    }
                }, 1000);
            }
        });

        // Wrong answer on middle_textTopCard42, the last of card 2's three wrong options.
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
                Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(anim);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(anim);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl1 = findViewById(R.id.middle_skip_rl2);
                RelativeLayout skip = findViewById(R.id.middle_skip_rl12);
                RelativeLayout fiftyXfiftyrl1 = findViewById(R.id.middle_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyrl = findViewById(R.id.middle_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyrl1.setVisibility(View.GONE);
                    skip.setVisibility(View.VISIBLE);
                    fiftyXfiftyrl.setVisibility(View.VISIBLE);
                }
                // The reveal and the pass ending follow after 1000 ms, even at counter 0.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard2();
                        middleContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveal for card 2 at state middle_answer1 and setup for card 3, with the same steps as
     * middleanimCard1 applied to the suffix-2 views.
     */
    private void middleanimCard2() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv11 = findViewById(R.id.middle_iv1112);
        RelativeLayout iv2 = findViewById(R.id.middle_iv2);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion2);
        TextView continue_text = findViewById(R.id.middle_continue_text2);
        TextView correct_answer = findViewById(R.id.middle_correct_answer2);
        RelativeLayout interesting_fact_title1 = findViewById(R.id.middle_interesting_fact2);

        // Card 2's answer state. Throughout, the state suffix is one lower than the card number.
        motionLayout.transitionToState(R.id.middle_answer1);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(anim);
        // Same 30 to 14 sp shrink over 400 ms as the other cards. At 100 ms the
        // accelerate-decelerate curve has covered only about 15 percent of the range, so the size
        // is close to 27.7.
        ValueAnimator occurDisappearAnimator = ValueAnimator.ofFloat(30f, 14f);
        occurDisappearAnimator.setDuration(400);
        occurDisappearAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        occurDisappearAnimator.start();
        // Made visible after middleCard2 hid it during card 2's setup.
        correct_answer.setVisibility(View.VISIBLE);
        anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(anim);
        // Card 2's button groups, middle_iv1112 and middle_iv2, hide while the answer is shown.
        iv11.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);
        anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(anim);
        continue_text.setVisibility(View.VISIBLE);
        anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact_title1.startAnimation(anim);
        interesting_fact_title1.setVisibility(View.VISIBLE);
        // Card 3's listeners are installed here, so card 3 reacts only after card 2 has been
        // answered.
        middleCard3();
        middleScreen3();
        middleSkip3();
    }

    /**
     * Card 3's ending after a wrong answer: the button groups come back, continue and the fact
     * hide, then middle_rest2 and middle_pass2.
     */
    private void middleContinueTextPass3() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.middle_iv1113);
        RelativeLayout iv2 = findViewById(R.id.middle_iv3);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion3);
        TextView continue_text = findViewById(R.id.middle_continue_text3);
        RelativeLayout interesting_fact_title1 = findViewById(R.id.middle_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(anim);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact_title1.startAnimation(anim);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact_title1.setVisibility(View.INVISIBLE);
                // Card 3 uses the suffix 2 for its states.
                motionLayout.transitionToState(R.id.middle_rest2);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_pass2), 500);
            }
        });
    }

    /**
     * Card 3's ending after a right answer or a skip: middle_rest2, then middle_like2 500 ms
     * later.
     */
    private void middleContinueTextLike3() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.middle_iv1113);
        RelativeLayout iv2 = findViewById(R.id.middle_iv3);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion3);
        TextView continue_text = findViewById(R.id.middle_continue_text3);
        TextView correct_answer = findViewById(R.id.middle_correct_answer3);
        RelativeLayout interesting_fact_title1 = findViewById(R.id.middle_interesting_fact3);

        continue_text.setOnClickListener(v -> {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(anim);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact_title1.startAnimation(anim);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact_title1.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_rest2);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_like2), 500);
        });
    }

//счетчик, которы проверет звук
//счетчик  жизней

    private void middleSkip3() {
        // Card 3's skip marks middle_textTopCard13, the option card 3 handles as right; the local
        // is named middle_textTopCard2x3 but holds that id.
        TextView middle_skip3;
        TextView middle_textTopCard2x3;
        ImageView middle_point31;
        middle_skip3 = findViewById(R.id.middle_skip3);
        middle_textTopCard2x3 = findViewById(R.id.middle_textTopCard13);
        middle_point31 = findViewById(R.id.middle_point3);
        middle_skip3.setOnClickListener(new View.OnClickListener() {//нажатие на кнопку пропуск вопроса
            @Override
            public void onClick(View view) {
                RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_skip_rl3);
                RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_skip_rl13);
                RelativeLayout middleFiftyXfifty_Rl3 = findViewById(R.id.middle_fiftyXfifty_Rl3);
                RelativeLayout middleFiftyXfifty_Rl13 = findViewById(R.id.middle_fiftyXfifty_Rl13);
                // With no lives left, the skip only opens the dialog and nothing is subtracted.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and card 3's four options (23, 13, 33 and 43), so only the
                // delayed reveal is left to happen.
                middle_skip3.setEnabled(false);
                findViewById(R.id.middle_textTopCard23).setEnabled(false);
                middle_textTopCard2x3.setEnabled(false);
                findViewById(R.id.middle_textTopCard33).setEnabled(false);
                findViewById(R.id.middle_textTopCard43).setEnabled(false);
                counter--;//уменьшение счетчика жизней
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохрвнение счетчика
                if (counter < 1) {
                    startActivity(intentDialog);//вызов диалогового окна
                    middle_skip_rl3.setVisibility(View.GONE);
                    middleFiftyXfifty_Rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }

                // The same press feedback and green background a right answer on id 13 gets.
                Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard2x3.startAnimation(pressAnimation);
                middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));
                middle_point31.setImageResource(R.drawable.style_points_history_of_our_era_green);//меняем картинку на зеленую галочку

                // 1000 ms later card 3 is revealed, which wires card 4, and the like ending is
                // bound.
                new Handler().postDelayed(() -> {
                    middleanimCard3();
                    middleContinueTextLike3();
                }, 1000);
            }
        });
    }

    /**
     * Card 3's share button on middle_screen3; the capture flow and the output file are the same
     * as every other card's share.
     */
    private void middleScreen3() {
        ImageView middle_img_screen;
        TextView middle_screen3;
        middle_img_screen = findViewById(R.id.middle_img_screen);//скриншот при нажатии
        middle_screen3 = findViewById(R.id.middle_screen3);
        middle_screen3.setOnClickListener(new View.OnClickListener() {//нажатие на скриншот
            @Override
            public void onClick(View view) {
                Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim);
                middle_img_screen.startAnimation(pressAnimation);

                MotionLayout middle_motionLayout;
                ImageView middle_img111;

                middle_motionLayout = findViewById(R.id.middle_motionLayout);//наййти  макет
                middle_img111 = findViewById(R.id.middle_img111);//картинка при скриншоте

                // Width and height must be above 0, which holds once the layout has been measured.
                Bitmap media = Bitmap.createBitmap(middle_motionLayout.getWidth(), middle_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);//создание битмапа
                Canvas canvas = new Canvas(media);
                middle_motionLayout.draw(canvas);
                middle_img111.setImageBitmap(media);

                try {
                    // Overwrites the same cached image that every other share writes.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {//фаил стрим
                        media.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);//сжатие
                        fileOutputStream.flush();//сохранение
                    }
                    file.setReadable(true, false);//установка привелигии файлу

                    Intent intent = new Intent(Intent.ACTION_SEND);//создание интента
                    //интент что бы вставить скриншот
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//устанавливаем фалаг для интента
                    // The authority must match the app's declared FileProvider; otherwise
                    // getUriForFile throws and the catch prints the error.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);//сам метод который помогает найти нужный путь файла
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//разрешиает другим приложениям считывать файл
                    intent.setType("image/jpg");//устанавливаем фаилу тип
                    startActivity(Intent.createChooser(intent, "Share image via"));//запуск интента

                } catch (Exception e) {
                    e.printStackTrace();//в случае ошибки в консоль
                }

            }

        });

    }

    /**
     * First 50/50 step for card 3, called from the lambda in middleCard3 with every view it needs
     * passed as a parameter; view1 is the tapped button. When it charges, it hides ids 23 and 33
     * and rebinds the button to lambdaMiddleCardNested3.
     */
    public void lambdaMiddleCard3(TextView middle_textTopCard1x3,TextView middle_textTopCard3X3,TextView middle_fiftyXfifty3, TextView middle_textTopCard4x3,
                                  TextView middle_textTopCard2x3, ImageView middle_point3,TextView middle_continue3,TextView middle_answer_quasion3,RelativeLayout middle_iv1113,
                                  RelativeLayout middle_iv3,RelativeLayout middle_interesting_fact3, TextView middle_correct_answer3, MotionLayout middle_motionLayout, View view1) {

        // Looked up on each tap and passed on to the second step, which needs them for its swap.
        RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_skip_rl3);
        RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_skip_rl13);
        RelativeLayout middleFiftyXfifty_Rl3 = findViewById(R.id.middle_fiftyXfifty_Rl3);
        RelativeLayout middleFiftyXfifty_Rl13 = findViewById(R.id.middle_fiftyXfifty_Rl13);

        // With no lives left, only the dialog opens. No card is hidden, no life is taken and the
        // button is not rebound.
        if (counter < 1) {//проверка счетчика
            startActivity(intentDialog);//вызов диалогового окна
        } else {
            middle_textTopCard1x3.setVisibility(View.INVISIBLE);//убираем два неверных ответа
            middle_textTopCard3X3.setVisibility(View.INVISIBLE);

            // Example: counter 1 becomes 0; the dialog below opens, but the blocks stay until the
            // second step or the continue tap.
            counter = counter - 1;//уменьшение счетчика на 1
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение счетчика

            if (counter < 1) {//проверка счетчика
                startActivity(intentDialog);//вызов диалогового окна
            }
            // Replacing the listener makes the next tap run the second step; middleCard3's lambda
            // is no longer attached to the button.
            middle_fiftyXfifty3.setOnClickListener(v -> lambdaMiddleCardNested3(middle_skip_rl3, middleFiftyXfifty_Rl3,
                    middle_skip_rl13, middleFiftyXfifty_Rl13, middle_textTopCard4x3, middle_textTopCard2x3, middle_point3,
                    middle_continue3, middle_answer_quasion3, middle_iv1113, middle_iv3, middle_interesting_fact3,
                    middle_correct_answer3, middle_motionLayout, v));
        }

    }

    /**
     * Wires card 3. Local names do not follow the ids: middle_textTopCard1x3 is id 23,
     * middle_textTopCard2x3 is id 13 (handled as right), middle_textTopCard3X3 is id 33 and
     * middle_textTopCard4x3 is id 43.
     */
    private void middleCard3() {
        TextView middle_textTopCard2x3, middle_textTopCard4x3;
        ImageView middle_point3;
        TextView middle_textTopCard3X3, middle_fiftyXfifty3,middle_textTopCard1x3;
        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv1113, middle_iv3,middle_interesting_fact3;
        TextView middle_answer_quasion3, middle_continue3, middle_correct_answer3;

        middle_textTopCard1x3 = findViewById(R.id.middle_textTopCard23);
        middle_textTopCard2x3 = findViewById(R.id.middle_textTopCard13);
        middle_textTopCard3X3 = findViewById(R.id.middle_textTopCard33);
        middle_textTopCard4x3 = findViewById(R.id.middle_textTopCard43);
        middle_fiftyXfifty3 = findViewById(R.id.middle_fiftyXfifty3);

        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv1113 = findViewById(R.id.middle_iv1113);//кнопки 1/1 при разобраном/собраном вопросе
        middle_iv3 = findViewById(R.id.middle_iv3);//кнопки 3 при разобраном/собраном вопросе

        middle_answer_quasion3 = findViewById(R.id.middle_answer_quasion3);//разборка вопроса
        middle_continue3 = findViewById(R.id.middle_continue_text3);//кнопка продолжения
        middle_correct_answer3 = findViewById(R.id.middle_correct_answer3);//правильный овтет
        middle_interesting_fact3 = findViewById(R.id.middle_interesting_fact3);//интересный факт

        middle_point3 = findViewById(R.id.middle_point3);

        // Hidden until middleanimCard3 reveals the card.
        middle_correct_answer3.setVisibility(View.INVISIBLE);
        middle_continue3.setVisibility(View.INVISIBLE);
        middle_interesting_fact3.setVisibility(View.INVISIBLE);

        // The 50/50 work lives in lambdaMiddleCard3 and its nested helpers. The lambda only passes
        // on the views, because they are locals of this method.
        middle_fiftyXfifty3.setOnClickListener(v -> lambdaMiddleCard3(middle_textTopCard1x3, middle_textTopCard3X3,//метод 50/50
                middle_fiftyXfifty3, middle_textTopCard4x3, middle_textTopCard2x3, middle_point3, middle_continue3,
                middle_answer_quasion3, middle_iv1113, middle_iv3, middle_interesting_fact3, middle_correct_answer3,
                middle_motionLayout, v));

        // Wrong answer on id 23: sound if enabled, options disabled, id 13 green, id 23 red, red
        // point.
        middle_textTopCard1x3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                middle_textTopCard1x3.setEnabled(false);
                middle_textTopCard2x3.setEnabled(false);
                middle_textTopCard3X3.setEnabled(false);
                middle_textTopCard4x3.setEnabled(false);

                Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard1x3.startAnimation(pressAnimation);
                middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));

                Animation pressAnimation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard1x3.startAnimation(pressAnimation1);
                middle_textTopCard1x3.setBackgroundColor(getColor(R.color.red));

                middle_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);//меняем картинку на красного крестика
                RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_skip_rl3);
                RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_skip_rl13);
                RelativeLayout middleFiftyXfifty_Rl3 = findViewById(R.id.middle_fiftyXfifty_Rl3);
                RelativeLayout middleFiftyXfifty_Rl13 = findViewById(R.id.middle_fiftyXfifty_Rl13);

                // Counter stops at 0: a wrong answer at 0 saves nothing but still opens the dialog
                // and swaps card 3's blocks.
                if (counter > 0) {//проверка счетчика
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//проверка счетчика

                    startActivity(intentDialog);//вызов диалогового окна
                    middle_skip_rl3.setVisibility(View.GONE);
                    middleFiftyXfifty_Rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }
                final Handler handler = new Handler();
                // The reveal follows after 1000 ms even at counter 0.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard3();
                        middleContinueTextPass3();

                    }
                }, 1000);
            }
        });

        // Handler for id 13, the option card 3 handles as right: refused below 1, otherwise free.
        middle_textTopCard2x3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A refused tap leaves all four options enabled, so it can be repeated once
                // counter is 1 or more again.
                if (counter < 1) {//проверка счетчика
                    startActivity(intentDialog);//вызов диалогового окна
                }

                else {
                    middle_textTopCard1x3.setEnabled(false);
                    middle_textTopCard2x3.setEnabled(false);
                    middle_textTopCard3X3.setEnabled(false);
                    middle_textTopCard4x3.setEnabled(false);

                    Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                    middle_textTopCard2x3.startAnimation(pressAnimation);

                    middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));
                    middle_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);//меняем картинку на зеленную галочку

                    final Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard3();
                            // Right path, so continue will end in middle_like2.
                            middleContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on id 33, with the same steps as the id 23 handler.
        middle_textTopCard3X3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                middle_textTopCard1x3.setEnabled(false);
                middle_textTopCard2x3.setEnabled(false);
                middle_textTopCard3X3.setEnabled(false);
                middle_textTopCard4x3.setEnabled(false);

                Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard3X3.startAnimation(pressAnimation);
                middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));

                Animation pressAnimation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard3X3.startAnimation(pressAnimation1);
                middle_textTopCard3X3.setBackgroundColor(getColor(R.color.red));

                middle_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);//меняем картинку на красного крестика
                RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_skip_rl3);
                RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_skip_rl13);
                RelativeLayout middleFiftyXfifty_Rl3 = findViewById(R.id.middle_fiftyXfifty_Rl3);
                RelativeLayout middleFiftyXfifty_Rl13 = findViewById(R.id.middle_fiftyXfifty_Rl13);

                // Example: counter 2 becomes 1 and is saved; no dialog opens, and card 3 moves on
                // after the delay.
                if (counter > 0) {//проверка счетчика
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//проверка счетчика

                    startActivity(intentDialog);//вызов диалогового окна
                    middle_skip_rl3.setVisibility(View.GONE);
                    middleFiftyXfifty_Rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard3();
                        middleContinueTextPass3();
                    }
                }, 1000);

            }
        });

        // Wrong answer on id 43, the third wrong option on card 3.
        middle_textTopCard4x3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                middle_textTopCard1x3.setEnabled(false);
                middle_textTopCard2x3.setEnabled(false);
                middle_textTopCard3X3.setEnabled(false);
                middle_textTopCard4x3.setEnabled(false);

                Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard4x3.startAnimation(pressAnimation);
                middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));

                Animation pressAnimation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard4x3.startAnimation(pressAnimation1);
                middle_textTopCard4x3.setBackgroundColor(getColor(R.color.red));

                middle_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);//меняем картинку на красного крестика
                RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_skip_rl3);
                RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_skip_rl13);
                RelativeLayout middleFiftyXfifty_Rl3 = findViewById(R.id.middle_fiftyXfifty_Rl3);

                RelativeLayout middleFiftyXfifty_Rl13 = findViewById(R.id.middle_fiftyXfifty_Rl13);

                if (counter > 0) {//проверка счетчика
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//проверка счетчика

                    startActivity(intentDialog);//вызов диалогового окна
                    middle_skip_rl3.setVisibility(View.GONE);
                    middleFiftyXfifty_Rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard3();
                        // Wrong path, so continue will end in middle_pass2.
                        middleContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Second 50/50 step for card 3. It spends nothing, swaps the blocks when counter is already
     * below 1, hides id 43, marks id 13 green and, after 1000 ms, hands over to
     * lambdaMiddleAnimNested3.
     */
    public void lambdaMiddleCardNested3(RelativeLayout middle_skip_rl3,RelativeLayout middleFiftyXfifty_Rl3,RelativeLayout middle_skip_rl13,RelativeLayout middleFiftyXfifty_Rl13,
                                        TextView middle_textTopCard4x3, TextView middle_textTopCard2x3, ImageView middle_point3,TextView middle_continue3,
                                        TextView middle_answer_quasion3, RelativeLayout middle_iv1113,RelativeLayout middle_iv3,RelativeLayout middle_interesting_fact3,
                                        TextView middle_correct_answer3, MotionLayout middle_motionLayout,View view) {

        // Example: if the first step took counter from 1 to 0, this tap hides middle_skip_rl3 and
        // middle_fiftyXfifty_Rl3 and shows the alternates ending in 13.
        if (counter < 1) {//проверка счетчика
            middle_skip_rl3.setVisibility(View.GONE);
            middleFiftyXfifty_Rl3.setVisibility(View.GONE);
            middle_skip_rl13.setVisibility(View.VISIBLE);
            middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);
        }
        // Ids 23 and 33 are already hidden, so hiding 43 leaves id 13 as the only option shown.
        middle_textTopCard4x3.setVisibility(View.INVISIBLE);

        Animation pressAnimation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
        middle_textTopCard2x3.startAnimation(pressAnimation1);
        middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));

        middle_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);//меняем картинку на зеленную галочку

        // This Handler is passed on so that the continue step's 500 ms post goes through it.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lambdaMiddleAnimNested3(middle_continue3, middle_skip_rl3, middleFiftyXfifty_Rl3, middle_skip_rl13,
                        middleFiftyXfifty_Rl13, middle_answer_quasion3, middle_iv1113, middle_iv3,
                        middle_interesting_fact3, middle_correct_answer3, middle_motionLayout, handler);
            }
        }, 1000);

    }

    /**
     * Last step of card 3's 50/50 path. It reveals card 3, which also wires card 4, then binds
     * continue to restore the button groups, hide the answer text and move to middle_rest2 and
     * then middle_like2.
     */
    public void lambdaMiddleAnimNested3(TextView middle_continue3, RelativeLayout middle_skip_rl3,RelativeLayout middleFiftyXfifty_Rl3,RelativeLayout middle_skip_rl13,RelativeLayout middleFiftyXfifty_Rl13,
                                        TextView middle_answer_quasion3,RelativeLayout middle_iv1113,RelativeLayout middle_iv3,
                                        RelativeLayout middle_interesting_fact3, TextView middle_correct_answer3, MotionLayout middle_motionLayout, Handler handler){
        // The reveal runs before the listener is bound, so card 4 is wired before card 3's
        // continue can be tapped.
        middleanimCard3();
        middle_continue3.setOnClickListener(v -> {//при нажатии кнопки
            // Swaps again at continue time, because the first step may have taken counter to 0
            // without swapping.
            if (counter < 1) {//проверка счетчика
                middle_skip_rl3.setVisibility(View.GONE);
                middleFiftyXfifty_Rl3.setVisibility(View.GONE);
                middle_skip_rl13.setVisibility(View.VISIBLE);
                middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            }

            middle_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));//убираем разборот вопрос
            middle_iv1113.setVisibility(View.VISIBLE);//собираем макет
            middle_iv3.setVisibility(View.VISIBLE);//собираем макет

            middle_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
            middle_continue3.setVisibility(View.INVISIBLE);
            middle_interesting_fact3.setVisibility(View.INVISIBLE);

            // Transparent text keeps the answer's space in the layout but shows nothing.
            middle_correct_answer3.setTextColor(Color.TRANSPARENT);

            middle_motionLayout.transitionToState(R.id.middle_rest2);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    middle_motionLayout.transitionToState(R.id.middle_like2);
                }
            }, 500);
        });
    }

    /**
     * Reveal for card 3 at state middle_answer2 and setup for card 4, with the same steps as the
     * other reveal methods.
     */
    private void middleanimCard3() {

        TextView answer_quasion3;
        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv1113, middle_iv3,middle_interesting_fact3;
        TextView middle_continue3, middle_correct_answer3;

        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        answer_quasion3 = findViewById(R.id.middle_answer_quasion3);
        middle_interesting_fact3 = findViewById(R.id.middle_interesting_fact3);
        middle_iv1113 = findViewById(R.id.middle_iv1113);//кнопки 1/1
        middle_iv3 = findViewById(R.id.middle_iv3);//кнопки 3
        middle_continue3 = findViewById(R.id.middle_continue_text3);//продолжение
        middle_correct_answer3 = findViewById(R.id.middle_correct_answer3);//правильный ответ

        middle_motionLayout.transitionToState(R.id.middle_answer2);//собираем вопрос

        answer_quasion3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up));
        // Same 30 to 14 sp text shrink over 400 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);

        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                answer_quasion3.setTextSize(value);
            }
        });
        animator.start();

        // Made visible here after middleCard3 hid it.
        middle_correct_answer3.setVisibility(View.VISIBLE);
        middle_correct_answer3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha ));

        middle_iv1113.setVisibility(View.INVISIBLE);//убираем кнопки 1/1
        middle_iv3.setVisibility(View.INVISIBLE);//убираем кнопки 3

        middle_continue3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha ));
        middle_continue3.setVisibility(View.VISIBLE);
        middle_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha));//интересный факт

        middle_interesting_fact3.setVisibility(View.VISIBLE);

        // Card 4 is wired only now, after card 3 has been answered.
        middleCard4();
        middleScreen4();
        middleSkip4();
    }

    /**
     * Card 4's ending after a wrong answer: middle_rest3, then middle_pass3 500 ms later.
     */
    private void middleContinueTextPass4() {
        TextView answer_quasion, middle_continue;
        RelativeLayout interestingFact;
        RelativeLayout iv111, iv;
        MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);

        answer_quasion = findViewById(R.id.middle_answer_quasion4);
        iv111 = findViewById(R.id.middle_iv1114);
        iv = findViewById(R.id.middle_iv4);
        middle_continue = findViewById(R.id.middle_continue_text4);
        interestingFact = findViewById(R.id.middle_interesting_fact4);

        middle_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));

                middle_continue.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // Card 4 uses the suffix 3 for its states.
                middle_motionLayout.transitionToState(R.id.middle_rest3);

                new Handler().postDelayed(() -> {
                    middle_motionLayout.transitionToState(R.id.middle_pass3);
                }, 500);
            }
        });
    }

    /**
     * Card 4's ending after a right answer or a skip: middle_rest3, then middle_like3.
     */
    private void middleContinueTextLike4() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv = findViewById(R.id.middle_iv1114);
        RelativeLayout iv_j = findViewById(R.id.middle_iv4);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion4);
        TextView continue_text = findViewById(R.id.middle_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.middle_interesting_fact4);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv.setVisibility(View.VISIBLE);
            iv_j.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_rest3);
            new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.middle_like3), 500);
        });
    }

    /**
     * Card 4's skip marks middle_textTopCard24, the option card 4 handles as right.
     */
    private void middleSkip4() {
        TextView skip = findViewById(R.id.middle_skip4);
        TextView textTopCard2 = findViewById(R.id.middle_textTopCard24);
        ImageView imageView = findViewById(R.id.middle_point4);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip1 = findViewById(R.id.middle_skip_rl4);
                RelativeLayout skip_rl = findViewById(R.id.middle_skip_rl14);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.middle_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.middle_fiftyXfifty_Rl14);
                // With nothing left, the skip only opens the dialog and costs nothing.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and card 4's options 14, 24, 34 and 44 before the delayed
                // reveal.
                skip.setEnabled(false);
                findViewById(R.id.middle_textTopCard14).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_textTopCard34).setEnabled(false);
                findViewById(R.id.middle_textTopCard44).setEnabled(false);
                // Each skip costs one and is saved right away.
                counter--;
                PrefConfig.saveTotalInPref(MiddleHistoryOfOurEra.this.getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }
                // The same press feedback and green background id 24 gets when it is chosen.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 4 is revealed, which wires card 5, and the like ending is
                // bound.
                new Handler().postDelayed(() -> {
                    middleanimCard4();
                    middleContinueTextLike4();
                }, 1000);
            }
        });
    }

    private void middleScreen4() {
        ImageView imageView = findViewById(R.id.middle_img_screen);
        TextView screen = findViewById(R.id.middle_screen4);
        // Captures the quiz layout as an image and shares it
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tap feedback on middle_img_screen; the capture itself is the same as on every
                // other card.
                imageView.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView iv_img = findViewById(R.id.middle_img111);
                // Needs a measured layout with a width and height above 0; ARGB_8888 costs 4 bytes
                // per pixel.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                iv_img.setImageBitmap(bitmap);
                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);
                    // This string is the same value as the Intent.ACTION_SEND constant the other
                    // share buttons use.
                    Intent intent = new Intent("android.intent.action.SEND");
                    // setFlags first, then addFlags for the grant, so the grant is not wiped out.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", cachePath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires card 4: id 24 is handled as right, and 14, 34 and 44 are wrong. The 50/50 work is
     * split into middleCardClick, middleCardStepTwo and middleCardStepOne, which run in that order
     * across taps and delays.
     */
    private void middleCard4() {
        TextView textTopCard1 = findViewById(R.id.middle_textTopCard14);
        TextView textTopCard2 = findViewById(R.id.middle_textTopCard24);
        TextView textTopCard3 = findViewById(R.id.middle_textTopCard34);
        TextView textTopCard4 = findViewById(R.id.middle_textTopCard44);
        TextView half1 = findViewById(R.id.middle_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv = findViewById(R.id.middle_iv1114);
        RelativeLayout iv_j = findViewById(R.id.middle_iv4);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion4);
        TextView continue_text = findViewById(R.id.middle_continue_text4);
        TextView correct_answer = findViewById(R.id.middle_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.middle_interesting_fact4);
        ImageView imageView = findViewById(R.id.middle_point4);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The lambda only passes the views on. middleCardClick takes them in its own parameter
        // order, with textTopCard4 before textTopCard2.
        half1.setOnClickListener(v -> middleCardClick(textTopCard1, textTopCard3, half1, textTopCard4, textTopCard2, imageView, continue_text, answer_quasion, iv, iv_j, interesting_fact, correct_answer, motionLayout, v));
        // Wrong answer on id 14, held in a named listener before it is attached.
        View.OnClickListener firstCardListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                // green
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // red
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip1 = findViewById(R.id.middle_skip_rl4);
                RelativeLayout skip_rl = findViewById(R.id.middle_skip_rl14);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.middle_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.middle_fiftyXfifty_Rl14);
                // Counter stops at 0; the dialog and the swap below still run at 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(MiddleHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }
                // The reveal follows after 1000 ms whatever counter is.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard4();
                        middleContinueTextPass4();
                    }
                }, 1000);
            }
        };
        textTopCard1.setOnClickListener(firstCardListener);
        // Handler for id 24, the option handled as right: refused below 1, otherwise free.
        View.OnClickListener secondCardListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A refused tap leaves the options enabled for a later try.
                if (counter < 1) startActivity(intentDialog);
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    // green
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard4();
                            // Right path, so continue will end in middle_like3.
                            middleContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard2.setOnClickListener(secondCardListener);
        // Wrong answer on id 34, with the same steps as the id 14 handler.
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

                // red
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip1 = findViewById(R.id.middle_skip_rl4);
                RelativeLayout skip_rl = findViewById(R.id.middle_skip_rl14);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.middle_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.middle_fiftyXfifty_Rl14);
                // Example: counter 1 becomes 0 and is saved; the dialog opens and card 4's
                // alternates replace its normal blocks.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(MiddleHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard4();
                        middleContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // Wrong answer on id 44.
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

                // red
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip1 = findViewById(R.id.middle_skip_rl4);
                RelativeLayout skip_rl = findViewById(R.id.middle_skip_rl14);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.middle_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.middle_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(MiddleHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard4();
                        // Wrong path, so continue will end in middle_pass3.
                        middleContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First 50/50 tap. It hides cards 1 and 3, leaving cards 2 and 4. When counter is below 1,
     * nothing is hidden or charged.
     */
    public void middleCardClick(TextView textTopCard1, TextView textTopCard3, TextView half1, TextView textTopCard4, TextView textTopCard2, ImageView imageView, TextView continue_text, TextView answer_quasion, RelativeLayout iv, RelativeLayout iv_j, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View v) {
        // Looked up on each tap and passed to the second step for its block swap.
        RelativeLayout skip1 = findViewById(R.id.middle_skip_rl4);
        RelativeLayout skip_rl = findViewById(R.id.middle_skip_rl14);
        RelativeLayout fiftyXfifty_rl = findViewById(R.id.middle_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_rl14 = findViewById(R.id.middle_fiftyXfifty_Rl14);
        if (counter < 1){
            startActivity(intentDialog);

        }
        else {
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // Example: counter 1 becomes 0; the dialog below opens, but the blocks swap only on
            // the next 50/50 tap or the continue tap.
            counter--;
            PrefConfig.saveTotalInPref(MiddleHistoryOfOurEra.this.getApplicationContext(), counter);
            if (counter < 1){
                startActivity(intentDialog);
            }
            // Rebinding half1 sends the next tap to middleCardStepTwo. textTopCard2 and
            // textTopCard4 sit in swapped positions in the two signatures, so they are passed here
            // by position.
            half1.setOnClickListener(v1 -> middleCardStepTwo(skip1, fiftyXfifty_rl, skip_rl, fiftyXfifty_rl14, textTopCard2, textTopCard4, imageView, continue_text, answer_quasion, iv, iv_j, interesting_fact, correct_answer, motionLayout, v1));
        }
    }

    /**
     * Despite its name, this is the second 50/50 step for card 4. It spends nothing, swaps blocks
     * when counter is below 1, hides id 44, marks id 24 green and, after 1000 ms, runs
     * middleCardStepOne with the same Handler.
     */
    public void middleCardStepTwo(RelativeLayout skip1, RelativeLayout fiftyXfifty_rl, RelativeLayout skip_rl, RelativeLayout fiftyXfifty_rl14, TextView textTopCard2, TextView textTopCard4, ImageView imageView, TextView continue_text, TextView answer_quasion, RelativeLayout iv, RelativeLayout iv_j, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View v) {
        if (counter < 1) {
            skip1.setVisibility(View.GONE);
            fiftyXfifty_rl.setVisibility(View.GONE);
            skip_rl.setVisibility(View.VISIBLE);
            fiftyXfifty_rl14.setVisibility(View.VISIBLE);
        }
        // The first step hid ids 14 and 34, so id 24 is the only option left shown.
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // Shared with middleCardStepOne for its 500 ms continue delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                middleCardStepOne(continue_text, skip1, fiftyXfifty_rl, skip_rl, fiftyXfifty_rl14, answer_quasion, iv, iv_j, interesting_fact, correct_answer, motionLayout, handler);
            }
        }, 1000);
    }

    /**
     * Final step of card 4's 50/50 path. It reveals card 4, which wires card 5, and binds continue
     * to restore the button groups, make the answer text transparent and move to middle_rest3 and
     * then middle_like3.
     */
    public void middleCardStepOne(TextView continue_text, RelativeLayout skip1, RelativeLayout fiftyXfifty_rl, RelativeLayout skip_rl, RelativeLayout fiftyXfifty_rl14, TextView answer_quasion, RelativeLayout iv, RelativeLayout iv_j, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        middleanimCard4();
        continue_text.setOnClickListener(v -> {
            // Swap checked again at continue time, for the case where the first step left counter
            // at 0.
            if (counter < 1) {
                skip1.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                skip_rl.setVisibility(View.VISIBLE);
                fiftyXfifty_rl14.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv.setVisibility(View.VISIBLE);
            iv_j.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // An ARGB value of 0 is fully transparent; the text keeps its layout space but cannot
            // be seen.
            correct_answer.setTextColor(0);
            motionLayout.transitionToState(R.id.middle_rest3);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_like3);
                }
            }, 500);
        });

    }

    /**
     * Reveal for card 4 at state middle_answer3 and setup for card 5.
     */
    private void middleanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv = findViewById(R.id.middle_iv1114);
        RelativeLayout iv_j = findViewById(R.id.middle_iv4);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion4);
        TextView continue_text = findViewById(R.id.middle_continue_text4);
        TextView correct_answer = findViewById(R.id.middle_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.middle_interesting_fact4);
        motionLayout.transitionToState(R.id.middle_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The int literals 30 and 14 widen to floats, giving the same 30 to 14 sp range as the
        // other cards.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv.setVisibility(View.INVISIBLE);
        iv_j.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 5 is wired here, after card 4 has been answered.
        middleCard5();
        middleScreen5();
        middleSkip5();
    }

    /**
     * Wires card 5: id 25 is handled as right, and 15, 35 and 45 are wrong. In the 50/50 code, rl
     * and rl2 are the normal blocks and rl1 and rl3 the alternates.
     */
    private void middleCard5() {
        TextView textTopCard1 = findViewById(R.id.middle_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.middle_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.middle_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.middle_textTopCard45);
        TextView fiftyXfifty = findViewById(R.id.middle_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1115);
        RelativeLayout iv5 = findViewById(R.id.middle_iv5);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_continue_text5);
        TextView correct_answer = findViewById(R.id.middle_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact5);
        ImageView point = findViewById(R.id.middle_point5);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // Fifty-fifty: the first tap hides two wrong answers, the second tap reveals the correct one
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout rl = findViewById(R.id.middle_skip_rl5);
            RelativeLayout rl1 = findViewById(R.id.middle_skip_rl15);
            RelativeLayout rl2 = findViewById(R.id.middle_fiftyXfifty_Rl5);
            RelativeLayout rl3 = findViewById(R.id.middle_fiftyXfifty_Rl15);
            // Cards 1 and 3 are hidden only when a point is spent, so nothing disappears when only
            // the dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 3 becomes 2 and is saved; no dialog opens, and the listener
                // below takes the next tap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Second step: free; it swaps blocks only when counter is already below 1, hides
                // id 45 and marks id 25 green.
                fiftyXfifty.setOnClickListener(view4 -> {
                    if (counter < 1) {
                        rl.setVisibility(View.GONE);
                        rl2.setVisibility(View.GONE);
                        rl1.setVisibility(View.VISIBLE);
                        rl3.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The continue listener captures this Handler for its 500 ms post.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // Reveals card 5 and wires card 6 before continue gets this path's
                        // listener.
                        middleanimCard5();
                        continue_text.setOnClickListener(view3 -> {
                            if (counter < 1) {
                                rl.setVisibility(View.GONE);
                                rl2.setVisibility(View.GONE);
                                rl1.setVisibility(View.VISIBLE);
                                rl3.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv5.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // The same transparent-text step as the other 50/50 paths.
                            correct_answer.setTextColor(0);
                            // middle_rest4 now, middle_like4 500 ms later.
                            motionLayout.transitionToState(R.id.middle_rest4);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.middle_like4);
                                }
                            }, 500);

                        });
                    }, 1000);
                });
            }

        });

        // Wrong answer on id 15: options disabled, id 25 green, id 15 red, red point.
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
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.middle_skip_rl5);
                RelativeLayout rl1 = findViewById(R.id.middle_skip_rl15);
                RelativeLayout rl2 = findViewById(R.id.middle_fiftyXfifty_Rl5);
                RelativeLayout rl3 = findViewById(R.id.middle_fiftyXfifty_Rl15);
                // Counter stops at 0; at 0 the dialog and the swap still run.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard5();
                        middleContinueTextPass5();
                    }
                }, 1000);

            }
        });

        // Handler for id 25, the option handled as right. It is refused below 1, leaving the
        // options enabled, and is free otherwise.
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
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard5();
                            // Right path, so continue will end in middle_like4.
                            middleContinueTextLike5();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on id 35.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.middle_skip_rl5);
                RelativeLayout rl1 = findViewById(R.id.middle_skip_rl15);
                RelativeLayout rl2 = findViewById(R.id.middle_fiftyXfifty_Rl5);
                RelativeLayout rl3 = findViewById(R.id.middle_fiftyXfifty_Rl15);
                // Example: counter 1 becomes 0 and is saved; the dialog opens and card 5's
                // alternates show.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard5();
                        middleContinueTextPass5();
                    }
                }, 1000);

            }
        });

        // Wrong answer on id 45.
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.middle_skip_rl5);
                RelativeLayout rl1 = findViewById(R.id.middle_skip_rl15);
                RelativeLayout rl2 = findViewById(R.id.middle_fiftyXfifty_Rl5);
                RelativeLayout rl3 = findViewById(R.id.middle_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard5();
                        // Wrong path, so continue will end in middle_pass4.
                        middleContinueTextPass5();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Card 5's skip marks id 25, the option handled as right.
     */
    private void middleSkip5() {
        TextView middle_skip5 = findViewById(R.id.middle_skip5);

        TextView textTopCard2 = findViewById(R.id.middle_textTopCard25);
        ImageView point = findViewById(R.id.middle_point5);
        middle_skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout rl = findViewById(R.id.middle_skip_rl5);
                RelativeLayout rl1 = findViewById(R.id.middle_skip_rl15);
                RelativeLayout rl2 = findViewById(R.id.middle_fiftyXfifty_Rl5);
                RelativeLayout rl3 = findViewById(R.id.middle_fiftyXfifty_Rl15);
                // With nothing left, the skip only opens the dialog, so the saved value never drops
                // below 0.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and card 5's four options before the delayed reveal.
                middle_skip5.setEnabled(false);
                findViewById(R.id.middle_textTopCard15).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_textTopCard35).setEnabled(false);
                findViewById(R.id.middle_textTopCard45).setEnabled(false);
                // Pre-decrement has the same effect here as counter-- elsewhere, because the
                // result is not used within the same expression.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    rl2.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                }
                // The same green look and green point id 25 gets when it is chosen.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    middleanimCard5();
                    middleContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Card 5's share button on middle_screen5, with the same capture, file and chooser as the
     * others.
     */
    private void middleScreen5() {

        ImageView img_screensot = findViewById(R.id.middle_img_screen);
        TextView screen = findViewById(R.id.middle_screen5);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_screensot.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView iv = findViewById(R.id.middle_img111);
                // Width and height must be above 0. A 720 by 1600 layout takes 720 × 1600 × 4
                // bytes, about 4.6 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                iv.setImageBitmap(bitmap);

                try {
                    // Same file as every other share; the last share overwrites it.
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

    /**
     * Card 5's ending after a wrong answer: middle_rest4, then middle_pass4 after 500 ms.
     */
    private void middleContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_iv5);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact5);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_rest4);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_pass4), 500);
            }
        });
    }

    /**
     * Card 5's ending after a right answer or a skip: middle_rest4, then middle_like4.
     */
    private void middleContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_iv5);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact5);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_rest4);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_like4), 500);
        });
    }

    /**
     * Reveal for card 5 at state middle_answer4 and setup for card 6.
     */
    private void middleanimCard5() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.middle_iv1115);
        RelativeLayout iv5 = findViewById(R.id.middle_iv5);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_continue_text5);
        TextView correct_answer = findViewById(R.id.middle_correct_answer5);
        RelativeLayout fact = findViewById(R.id.middle_interesting_fact5);

        motionLayout.transitionToState(R.id.middle_answer4);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(animation);

        // Same 30 to 14 sp shrink over 400 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        iv1115.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        fact.setVisibility(View.VISIBLE);

        // Card 6 is wired only after card 5 has been answered.
        middleCard6();
        middleScreen6();
        middleSkip6();
    }

    /**
     * Card 6's ending after a wrong answer: middle_rest5, then middle_pass5.
     */
    private void middleContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout animT_text = findViewById(R.id.middle_iv1116);
        RelativeLayout animT = findViewById(R.id.middle_iv6);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion6);

        TextView continue_text = findViewById(R.id.middle_continue_text6);
        RelativeLayout fact = findViewById(R.id.middle_interesting_fact6);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animation);

                animT_text.setVisibility(View.VISIBLE);
                animT.setVisibility(View.VISIBLE);

                fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                fact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.middle_rest5);
                new Handler()
                        .postDelayed(() -> motionLayout.transitionToState(R.id.middle_pass5), 500);
            }
        });

    }

    /**
     * Card 6's ending after a right answer or a skip: middle_rest5, then middle_like5.
     */
    private void middleContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout animT_text = findViewById(R.id.middle_iv1116);
        RelativeLayout animT = findViewById(R.id.middle_iv6);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion6);

        TextView continue_text = findViewById(R.id.middle_continue_text6);
        RelativeLayout fact = findViewById(R.id.middle_interesting_fact6);
        continue_text.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(animation);

            animT_text.setVisibility(View.VISIBLE);
            animT.setVisibility(View.VISIBLE);

            fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_rest5);
            new Handler()
                    .postDelayed(() -> motionLayout.transitionToState(R.id.middle_like5), 500);
        });
    }

    /**
     * Card 6's skip marks middle_textTopCard36, which the local textTopCard2 holds and card 6
     * handles as right.
     */
    private void middleSkip6() {
        TextView skip = findViewById(R.id.middle_skip6);
        TextView textTopCard2 = findViewById(R.id.middle_textTopCard36);
        ImageView point1 = findViewById(R.id.middle_point6);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rlSkip6 = findViewById(R.id.middle_skip_rl6);
                RelativeLayout rlSkip16 =findViewById(R.id.middle_skip_rl16);
                RelativeLayout rl50x50_6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
                RelativeLayout rl50x50_16 = findViewById(R.id.middle_fiftyXfifty_Rl16);
                // With counter below 1 the skip only opens the dialog; nothing is disabled or
                // spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and options 16, 36, 26 and 46.
                skip.setEnabled(false);
                findViewById(R.id.middle_textTopCard16).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.middle_textTopCard26).setEnabled(false);
                findViewById(R.id.middle_textTopCard46).setEnabled(false);
                // Example: counter 1 becomes 0; the dialog opens and card 6's alternates replace
                // its normal blocks.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    rlSkip6.setVisibility(View.GONE);
                    rl50x50_6.setVisibility(View.GONE);
                    rlSkip16.setVisibility(View.VISIBLE);
                    rl50x50_16.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms card 6 is revealed, which wires card 7, and the like ending is
                // bound.
                new Handler()
                        .postDelayed(() -> {
                            middleanimCard6();
                            middleContinueTextLike6();
                        }, 1000);
            }
        });
    }

    /**
     * Card 6's share button on middle_screen6, with the same capture and share flow.
     */
    private void middleScreen6() {
        ImageView img_screen = findViewById(R.id.middle_img_screen);
        TextView share6 = findViewById(R.id.middle_screen6);
        share6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout layout = findViewById(R.id.middle_motionLayout);
                ImageView img = findViewById(R.id.middle_img111);

                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(),
                        layout.getHeight(),
                        Bitmap.Config.ARGB_8888);

                // The Canvas is created inline; drawing still goes into the bitmap.
                layout.draw(new Canvas(bitmap));

                img.setImageBitmap(bitmap);

                try {
                    // Overwrites the shared cached image.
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

    /**
     * Wires card 6. textTopCard2 holds id 36, handled as right, and textTopCard3 holds id 26; 16,
     * 26 and 46 are wrong. The 50/50 hides 16 and 26, then 46.
     */
    private void middleCard6() {
        TextView textTopCard1 = findViewById(R.id.middle_textTopCard16);
        TextView textTopCard2 = findViewById(R.id.middle_textTopCard36);
        TextView textTopCard3 = findViewById(R.id.middle_textTopCard26);
        TextView textTopCard4 = findViewById(R.id.middle_textTopCard46);
        TextView fiftyXfifty = findViewById(R.id.middle_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);

        RelativeLayout animT_text = findViewById(R.id.middle_iv1116);
        RelativeLayout animT = findViewById(R.id.middle_iv6);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion6);

        TextView continue_text = findViewById(R.id.middle_continue_text6);
        TextView correct_answer = findViewById(R.id.middle_correct_answer6);
        RelativeLayout fact = findViewById(R.id.middle_interesting_fact6);

        ImageView point1 = findViewById(R.id.middle_point6);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first press hides two wrong answers, the second press marks the correct one
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout rlSkip6 = findViewById(R.id.middle_skip_rl6);
            RelativeLayout rlSkip16 =findViewById(R.id.middle_skip_rl16);
            RelativeLayout rl50x50_6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
            RelativeLayout rl50x50_16 = findViewById(R.id.middle_fiftyXfifty_Rl16);
            // With counter already below 1, the first press only opens the dialog, hides nothing
            // and the listener stays in its first-press form.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 2 becomes 1 and is saved; no dialog opens yet.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Second step: free; it swaps blocks when counter is below 1, hides id 46 and
                // marks id 36 green.
                fiftyXfifty.setOnClickListener(view2 -> {
                    if (counter < 1) {
                        rlSkip6.setVisibility(View.GONE);
                        rl50x50_6.setVisibility(View.GONE);
                        rlSkip16.setVisibility(View.VISIBLE);
                        rl50x50_16.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // setupCard6Continue receives the Handler it was posted on and reuses it for
                    // continue's 500 ms step.
                    handler.postDelayed(() -> setupCard6Continue(continue_text, rlSkip6, rl50x50_6, rlSkip16, rl50x50_16, answer_quasion, animT_text, animT, fact, correct_answer, motionLayout, handler), 1000);
                });
            }
        });

        // Wrong answer on id 16: id 36 painted green, id 16 red.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rlSkip6 = findViewById(R.id.middle_skip_rl6);
                RelativeLayout rlSkip16 =findViewById(R.id.middle_skip_rl16);
                RelativeLayout rl50x50_6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
                RelativeLayout rl50x50_16 = findViewById(R.id.middle_fiftyXfifty_Rl16);
                // Counter stops at 0; the dialog and the swap still run at 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rlSkip6.setVisibility(View.GONE);
                    rl50x50_6.setVisibility(View.GONE);
                    rlSkip16.setVisibility(View.VISIBLE);
                    rl50x50_16.setVisibility(View.VISIBLE);
                }

                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                middleanimCard6();
                                middleContinueTextPass6();
                            }
                        }, 1000);
            }
        });
        // Handler for id 36: refused below 1, otherwise free.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler()
                            .postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    middleanimCard6();
                                    // Right path, so continue will end in middle_like5.
                                    middleContinueTextLike6();
                                }
                            }, 1000);
                }
            }
        });
        // Wrong answer on id 26, held in the local textTopCard3.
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rlSkip6 = findViewById(R.id.middle_skip_rl6);
                RelativeLayout rlSkip16 =findViewById(R.id.middle_skip_rl16);
                RelativeLayout rl50x50_6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
                RelativeLayout rl50x50_16 = findViewById(R.id.middle_fiftyXfifty_Rl16);
                // Example: counter 1 becomes 0 and is saved; the dialog opens and the alternates
                // show.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rlSkip6.setVisibility(View.GONE);
                    rl50x50_6.setVisibility(View.GONE);
                    rlSkip16.setVisibility(View.VISIBLE);
                    rl50x50_16.setVisibility(View.VISIBLE);
                }

                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                middleanimCard6();
                                middleContinueTextPass6();
                            }
                        }, 1000);
            }
        });
        // Wrong answer on id 46.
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rlSkip6 = findViewById(R.id.middle_skip_rl6);
                RelativeLayout rlSkip16 =findViewById(R.id.middle_skip_rl16);
                RelativeLayout rl50x50_6 = findViewById(R.id.middle_fiftyXfifty_Rl6);
                RelativeLayout rl50x50_16 = findViewById(R.id.middle_fiftyXfifty_Rl16);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rlSkip6.setVisibility(View.GONE);
                    rl50x50_6.setVisibility(View.GONE);
                    rlSkip16.setVisibility(View.VISIBLE);
                    rl50x50_16.setVisibility(View.VISIBLE);
                }

                new Handler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                middleanimCard6();
                                // Wrong path, so continue will end in middle_pass5.
                                middleContinueTextPass6();
                            }
                        }, 1000);
            }
        });
    }

    /**
     * Continue binding for card 6's 50/50 path. It first reveals card 6, which wires card 7. A
     * continue tap then moves to middle_rest5 and, 500 ms later, to middle_couse5, whereas
     * middleContinueTextLike6 ends in middle_like5.
     */
    public void setupCard6Continue(TextView continueText6, RelativeLayout skipRl6, RelativeLayout fiftyXfiftyRl6, RelativeLayout skipRl16, RelativeLayout fiftyXfiftyRl16, TextView answerQuasion6, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interestingFact6, TextView correctAnswer6, MotionLayout motionLayout6, Handler handler5) {
        middleanimCard6();//анимация центральной карточки
        continueText6.setOnClickListener(view -> {
            if (counter < 1) {//если счетчик меньше единицы то скрываем второстепенные элементы
                skipRl6.setVisibility(View.GONE);
                fiftyXfiftyRl6.setVisibility(View.GONE);
                skipRl16.setVisibility(View.VISIBLE);
                fiftyXfiftyRl16.setVisibility(View.VISIBLE);
            }
            //Анимация (Исчезновение - появление) надписей
            answerQuasion6.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interestingFact6.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
            //Скрываем кнопку продолжения и интересный факт в нижней части карточки
            continueText6.setVisibility(View.INVISIBLE);
            interestingFact6.setVisibility(View.INVISIBLE);
            //Сбрасываем цвет текста правильного ответа
            int color1 = 0x00000000;
            // 0x00000000 has zero alpha, the same value as Color.TRANSPARENT.
            correctAnswer6.setTextColor(color1);
            //Анимация перехода карты
            motionLayout6.transitionToState(R.id.middle_rest5);
            handler5.postDelayed(new Runnable() {
                public void run() {
                    motionLayout6.transitionToState(R.id.middle_couse5);
                }
            }, 500);
        });
    }

    //Анимация из обычного состояния в активное состояние
    private void middleanimCard6() {
        // Reveal for card 6 at state middle_answer5 and setup for card 7.
        MotionLayout motionLayout111 = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.middle_iv1116);
        RelativeLayout iv6 = findViewById(R.id.middle_iv6);
        TextView answerQuasion6 = findViewById(R.id.middle_answer_quasion6);
        TextView continueText6 = findViewById(R.id.middle_continue_text6);
        TextView correctAnswer6 = findViewById(R.id.middle_correct_answer6);
        RelativeLayout interestingFacts6 = findViewById(R.id.middle_interesting_fact6);
        motionLayout111.transitionToState(R.id.middle_answer5);//переходим в нужное состояние
        answerQuasion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        //уменьшаем надпись (размер шрифта)
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(30, 14);//текст уменьшается от 30 до 14
        valueAnimator2.setDuration(400);//время анимации
        valueAnimator2.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            answerQuasion6.setTextSize(animatedValue);
        });
        valueAnimator2.start();//здесь запускается уменьшение текста
        //Делаем правильный ответ видимым
        correctAnswer6.setVisibility(View.VISIBLE);
        correctAnswer6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        //Скрываем изображение
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        //Делаем кнопку INTERESTING FACTS CONTINUE видимой и запускаем анимацию
        continueText6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText6.setVisibility(View.VISIBLE);
        //Делаем interestingFacts видимым и запускаем анимацию
        interestingFacts6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFacts6.setVisibility(View.VISIBLE);
        // Card 7 is wired here, after card 6 has been answered.
        middleCard7();
        middleScreen7();
        middleSkip7();
    }

    //Обрабатываем выбор в 7/17 карте (Верно или не верно)
    //На выбор варианта ответа пользователем
    private void middleContinueTextPass7() {
        // Card 7's ending after a wrong answer: middle_rest6, then middle_pass6 after 500 ms.
        MotionLayout motionLayout71 = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_iv7);
        TextView answerQuasion7 = findViewById(R.id.middle_answer_quasion7);
        TextView continueText7 = findViewById(R.id.middle_continue_text7);
        RelativeLayout interestingFact7 = findViewById(R.id.middle_interesting_fact7);
        continueText7.setOnClickListener(new View.OnClickListener() {
            //анимация после нажатии на кнопку continue
            @Override
            public void onClick(View v) {
                answerQuasion7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1117.setVisibility(View.VISIBLE);
                iv7.setVisibility(View.VISIBLE);
                //Скрываем правую надпись в нижней части карточки
                interestingFact7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
                //Скрываем текст interestingFacts7
                continueText7.setVisibility(View.INVISIBLE);
                interestingFact7.setVisibility(View.INVISIBLE);
                //Анимация перехода карты
                motionLayout71.transitionToState(R.id.middle_rest6);
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout71.transitionToState(R.id.middle_pass6);
                    }
                }, 500);
            }
        });
    }

    //Обрабатываем выбор в 7/17 карте (Верно или не верно)
    //На выбор варианта ответа пользователем
    private void middleContinueTextLike7() {
        // Card 7's ending after a right answer or a skip: middle_rest6, then middle_like6.
        MotionLayout motionLayout7 = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_iv7);
        TextView answerQuasion7 = findViewById(R.id.middle_answer_quasion7);
        TextView continueText7 = findViewById(R.id.middle_continue_text7);
        RelativeLayout interestingFact7 = findViewById(R.id.middle_interesting_fact7);
        continueText7.setOnClickListener(view -> {
            //анимация после нажатии на кнопку continue
            answerQuasion7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1117.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);
            //Скрываем правую надпись в нижней части карточки
            interestingFact7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
            //Скрываем текст interestingFacts7
            continueText7.setVisibility(View.INVISIBLE);
            interestingFact7.setVisibility(View.INVISIBLE);
            //Анимация перехода карты
            motionLayout7.transitionToState(R.id.middle_rest6);
            Handler handler6 = new Handler();
            handler6.postDelayed(() -> motionLayout7.transitionToState(R.id.middle_like6), 500);
        });
    }
    //Обрабатываем «Пропуск» вопроса.
    private void middleSkip7() {
        // Card 7's skip marks middle_textTopCard17, the option card 7 handles as right.
        TextView skip7 = findViewById(R.id.middle_skip7);
        TextView textTopCard17 = findViewById(R.id.middle_textTopCard17);
        ImageView pointsImg7 = findViewById(R.id.middle_point7);
        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Обявляем необходимые элементы
                RelativeLayout skipRl7 = findViewById(R.id.middle_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.middle_skip_rl17);
                RelativeLayout fiftyLx7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
                RelativeLayout fiftyRx17 = findViewById(R.id.middle_fiftyXfifty_Rl17);
                // With counter below 1 only the dialog opens; nothing is disabled or spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and options 27, 17, 37 and 47.
                skip7.setEnabled(false);
                findViewById(R.id.middle_textTopCard27).setEnabled(false);
                textTopCard17.setEnabled(false);
                findViewById(R.id.middle_textTopCard37).setEnabled(false);
                findViewById(R.id.middle_textTopCard47).setEnabled(false);
                //Сохраняем Total в Preference
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                //Если запросы пропуска моли раунда закончились
                if (counter < 1) {
                    //И кидаем юзера на диалог покупок
                    startActivity(intentDialog);
                    //Скрываем значки при условии нулевых запросов
                    skipRl7.setVisibility(View.GONE);
                    fiftyLx7.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyRx17.setVisibility(View.VISIBLE);
                }
                textTopCard17.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                //Заменяем цвет фона
                int color1 = MiddleHistoryOfOurEra.this.getColor(R.color.green1);
                textTopCard17.setBackgroundColor(color1);
                //Меняем изображение
                pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler7 = new Handler();
                handler7.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reveals card 7, which wires card 8, then binds the like ending.
                        middleanimCard7();
                        middleContinueTextLike7();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Card 7's share button on middle_screen7, with the same capture, file and chooser.
     */
    private void middleScreen7() {
        ImageView imgScreen = findViewById(R.id.middle_img_screen);
        TextView screen7 = findViewById(R.id.middle_screen7);
        //Обрабатываем события Screen Hint
        screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView mImg111 = findViewById(R.id.middle_img111);
                // Width and height must be above 0.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                mImg111.setImageBitmap(bitmap);
                try {
                    File fileCache = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(fileCache)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    fileCache.setReadable(true, false);
                    Intent intentShare = new Intent(Intent.ACTION_SEND);
                    intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentShare.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", fileCache));
                    intentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentShare.setType("image/jpg");
                    // Calls the activity's startActivity explicitly; the unqualified call used
                    // elsewhere resolves to the same method.
                    MiddleHistoryOfOurEra.this.startActivity(Intent.createChooser(intentShare, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    //Карта 7/17
    private void middleCard7() {
        // Wires card 7: id 17 is handled as right, and 27, 37 and 47 are wrong. Each listener is
        // kept in a named local before it is attached, which changes nothing about how it behaves.
        TextView textTopCard27 = findViewById(R.id.middle_textTopCard27);
        TextView textTopCard17 = findViewById(R.id.middle_textTopCard17);
        TextView textTopCard37 = findViewById(R.id.middle_textTopCard37);
        TextView textTopCard47 = findViewById(R.id.middle_textTopCard47);
        TextView fiftyXfifty7 = findViewById(R.id.middle_fiftyXfifty7);
        MotionLayout motionLayoutF = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_iv7);
        TextView answerQuasion7 = findViewById(R.id.middle_answer_quasion7);
        TextView continueText7 = findViewById(R.id.middle_continue_text7);
        TextView correctAnswer7 = findViewById(R.id.middle_correct_answer7);
        RelativeLayout interestingFact7 = findViewById(R.id.middle_interesting_fact7);
        ImageView pointsImg7 = findViewById(R.id.middle_point7);
        //Скрываем правильный ответ, кнопку продолжения и интересный факт
        correctAnswer7.setVisibility(View.INVISIBLE);
        continueText7.setVisibility(View.INVISIBLE);
        interestingFact7.setVisibility(View.INVISIBLE);
        //Подсказка 50/50
        fiftyXfifty7.setOnClickListener(view -> onCard7Reveal(textTopCard27, textTopCard37, fiftyXfifty7, textTopCard47, textTopCard17, pointsImg7, continueText7, answerQuasion7, iv1117, iv7, interestingFact7, correctAnswer7, motionLayoutF, view));
        //Обрабатываем неправильный ответ
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                {
                    MusicService.incorrect();
                }
                //Делаем варианты не кликабельными
                textTopCard27.setEnabled(false);
                textTopCard17.setEnabled(false);
                textTopCard37.setEnabled(false);
                textTopCard47.setEnabled(false);
                textTopCard27.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                //Подсвечиваем правильный ответ
                int color1 = getColor(R.color.green1);
                textTopCard17.setBackgroundColor(color1);

                //Запускаем анимацию и меняем цвет фона выбранного варианта
                textTopCard27.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                int color21 = getColor(R.color.red);
                textTopCard27.setBackgroundColor(color21);
                //меняем изображение
                pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //Переход на следующий вопрос (На 8/17 карточку)
                RelativeLayout skipRl7 = findViewById(R.id.middle_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.middle_skip_rl17);
                RelativeLayout fiftyRl7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
                RelativeLayout fiftyRl17 = findViewById(R.id.middle_fiftyXfifty_Rl17);
                // Counter stops at 0: at 0 nothing is subtracted or saved, but the dialog and the
                // swap still run.
                if (counter > 0) {
                    counter--;
                    //Сохраняем Total в Preference
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //Если запросы пропуска моли раунда закончились
                if (counter < 1) {
                    //И кидаем юзера на диалог покупок
                    startActivity(intentDialog);
                    //Скрываем значки при условии нулевых запросов
                    skipRl7.setVisibility(View.GONE);
                    fiftyRl7.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyRl17.setVisibility(View.VISIBLE);
                }
                Handler handler9 = new Handler();
                // After 1000 ms card 7 is revealed and the pass ending bound, even at counter 0.
                handler9.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard7();
                        middleContinueTextPass7();
                    }
                }, 1000);
            }
        };
        textTopCard27.setOnClickListener(onClickListener);
        //Обрабатываем правильный ответ
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The correct sound plays before the counter check, so it also plays when the tap
                // is refused.
                if (sound_correct == 1)
                {
                    MusicService.correct();
                }
                //Проверяем доступны ли попытки
                if (counter < 1) {
                    //Кидаем юзера на диалог покупок
                    startActivity(intentDialog);
                } else {
                    //Делаем варианты не кликабельными
                    textTopCard27.setEnabled(false);
                    textTopCard17.setEnabled(false);
                    textTopCard37.setEnabled(false);
                    textTopCard47.setEnabled(false);
                    // An accepted right answer spends nothing.
                    textTopCard17.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    int color1 = getColor(R.color.green1);
                    textTopCard17.setBackgroundColor(color1);
                    //Меняем изображение
                    pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler7 = new Handler();
                    handler7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard7();
                            middleContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard17.setOnClickListener(clickListener);
        View.OnClickListener clickItem7 = new View.OnClickListener() {
            //Обрабатываем неправильный ответ и проигрыш
            @Override
            public void onClick(View v) {
                // Wrong answer on id 37; the sound plays only when sound_correct is 1.
                if (sound_correct == 1)
                {
                    MusicService.incorrect();
                }
                //Делаем варианты не кликабельными
                textTopCard27.setEnabled(false);
                textTopCard17.setEnabled(false);
                textTopCard37.setEnabled(false);
                textTopCard47.setEnabled(false);
                // id 17 is painted green and id 37 red.
                textTopCard37.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                //Подсвечиваем правильный ответ
                int color9 = getColor(R.color.green1);
                textTopCard17.setBackgroundColor(color9);
                //Запускаем анимацию и меняем цвет фона выбранного варианта
                textTopCard37.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                int colorRed = getColor(R.color.red);
                textTopCard37.setBackgroundColor(colorRed);
                //Меняем изображение (Нижняя часть квадратов)
                pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl7 = findViewById(R.id.middle_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.middle_skip_rl17);
                RelativeLayout fiftyLx7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
                RelativeLayout fiftyRl17 = findViewById(R.id.middle_fiftyXfifty_Rl17);
                if (counter > 0) {//если счетчик больше нуля то отнимаем 1 очко за неправильный ответ
                    counter--;
                    //Сохраняем Total в Preference
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //Если запросы пропуска моли раунда закончились
                if (counter < 1) {
                    //И кидаем юзера на диалог покупок
                    startActivity(intentDialog);
                    //Скрываем значки при условии нулевых запросов
                    skipRl7.setVisibility(View.GONE);
                    fiftyLx7.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyRl17.setVisibility(View.VISIBLE);
                }
                Handler handler7 = new Handler();
                handler7.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard7();
                        middleContinueTextPass7();
                    }
                }, 1000);
            }
        };
        textTopCard37.setOnClickListener(clickItem7);
        //Обрабатываем неправильный ответ
        View.OnClickListener clickItem2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong answer on id 47, the last of card 7's wrong options.
                if (sound_correct == 1)
                {
                    MusicService.incorrect();
                }
                //Делаем варианты не кликабельными
                textTopCard27.setEnabled(false);
                textTopCard17.setEnabled(false);
                textTopCard37.setEnabled(false);
                textTopCard47.setEnabled(false);
                //Начинаем анимацию отработки варианта выбора
                textTopCard47.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                //Подсвечиваем правильный ответ
                int colorGreen1 = getColor(R.color.green1);
                textTopCard17.setBackgroundColor(colorGreen1);
                //Запускаем анимацию и меняем цвет фона выбранного варианта
                textTopCard47.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                int colorRed1 = getColor(R.color.red);
                textTopCard47.setBackgroundColor(colorRed1);
                //Меняем изображение (Нижняя часть квадратов)
                pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl7 = findViewById(R.id.middle_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.middle_skip_rl17);
                RelativeLayout fiftyLx7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
                RelativeLayout fiftyRl17 = findViewById(R.id.middle_fiftyXfifty_Rl17);
                //Обрабатываем попытки
                if (counter > 0) {
                    counter--;
                    //Сохраняем Total в Preference
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //Если запросы пропуска моли раунда закончились
                if (counter < 1) {
                    //И кидаем юзера на диалог покупок
                    startActivity(intentDialog);
                    //Скрываем значки при условии нулевых запросов
                    skipRl7.setVisibility(View.GONE);
                    fiftyLx7.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyRl17.setVisibility(View.VISIBLE);
                }
                Handler handler7 = new Handler();//создаем обработчик
                handler7.postDelayed(new Runnable() {//создаем задержку на обработчике
                    @Override
                    public void run() {
                        middleanimCard7();
                        middleContinueTextPass7();
                    }
                }, 1000);
            }
        };
        textTopCard47.setOnClickListener(clickItem2);
    }

    //Подсказка 50/50: скрываем два неправильных варианта
    public void onCard7Reveal(TextView textTopCard27, TextView textTopCard37, TextView fiftyXfifty7, TextView textTopCard47, TextView textTopCard17, ImageView pointsImg7, TextView continueText7, TextView answerQuasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7, TextView correctAnswer7, MotionLayout motionLayoutF, View view) {
        // Looked up on each tap and passed on to onCard7Correct.
        RelativeLayout skipRl7 = findViewById(R.id.middle_skip_rl7);
        RelativeLayout skipRl17 = findViewById(R.id.middle_skip_rl17);
        RelativeLayout fiftyXfiftyRl7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
        RelativeLayout fiftyXfiftyRl17 = findViewById(R.id.middle_fiftyXfifty_Rl17);
        // The two wrong options are hidden, a unit is spent and the second-tap listener is
        // installed only on the else branch; otherwise only the dialog opens.
        if (counter < 1) {// если запросов меньше единицы то кидаем юзера на диалог покупки
            startActivity(intentDialog);
        } else {
            textTopCard27.setVisibility(View.INVISIBLE);
            textTopCard37.setVisibility(View.INVISIBLE);
            //Тратим одну подсказку и сохраняем Total в Preference
            counter--;
            // Example: counter 1 becomes 0; the dialog opens, but the blocks swap later.
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                //И кидаем юзера на диалог покупок
                startActivity(intentDialog);//если запросов снова меньше единицы то он должен пополнить
            }
            //Повторное нажатие на 50/50 показывает правильный ответ
            fiftyXfifty7.setOnClickListener(v1 -> onCard7Correct(skipRl7, fiftyXfiftyRl7, skipRl17, fiftyXfiftyRl17, textTopCard47, textTopCard17, pointsImg7, continueText7, answerQuasion7, iv1117, iv7, interestingFact7, correctAnswer7, motionLayoutF, v1));
        }
    }

    //Показываем правильный ответ после повторного нажатия на 50/50
    public void onCard7Correct(RelativeLayout skipRl7, RelativeLayout fiftyXfiftyRl7, RelativeLayout skipRl17, RelativeLayout fiftyXfiftyRl17, TextView textTopCard47, TextView textTopCard17, ImageView pointsImg7, TextView continueText7, TextView answerQuasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7, TextView correctAnswer7, MotionLayout motionLayoutF, View view) {
        // Second 50/50 step for card 7: it spends nothing and swaps the blocks only when counter
        // is already below 1.
        if (counter < 1) {//если запросов меньше единицы то скрываем значки
            skipRl7.setVisibility(View.GONE);
            fiftyXfiftyRl7.setVisibility(View.GONE);
            skipRl17.setVisibility(View.VISIBLE);
            fiftyXfiftyRl17.setVisibility(View.VISIBLE);
        }
        // The first tap already hid options 27 and 37, so hiding 47 leaves only the correct option
        // 17.
        textTopCard47.setVisibility(View.INVISIBLE);
        textTopCard17.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        int colorGreen1 = getColor(R.color.green1);
        textTopCard17.setBackgroundColor(colorGreen1);
        pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The Handler is passed on so the continue step's 500 ms post uses it.
        Handler handler8 = new Handler();
        handler8.postDelayed(() -> setCard7ContinueClick(continueText7, skipRl7, fiftyXfiftyRl7, skipRl17, fiftyXfiftyRl17, answerQuasion7, iv1117, iv7, interestingFact7, correctAnswer7, motionLayoutF, handler8), 1000);//обрабатываем анимацию
    }

    /**
     * Last step of card 7's 50/50 path. It reveals card 7, which wires card 8, then binds continue
     * for the block swap, the transparent answer text, and middle_rest6 followed by middle_like6.
     */
    public void setCard7ContinueClick(TextView continueText,RelativeLayout skip7,RelativeLayout fiftyFifty7,RelativeLayout skipTwo,RelativeLayout fiftyFiftyTwo,TextView answerQuestion,RelativeLayout iv111,RelativeLayout iv,RelativeLayout interestingFact,TextView correctAnswer,MotionLayout motionLayout, Handler handler){
        middleanimCard7();
        continueText.setOnClickListener(
                view -> {
                    // Checked again at continue time, for the case where the first step took
                    // counter to 0.
                    if (counter < 1) {
                        skip7.setVisibility(View.GONE);
                        fiftyFifty7.setVisibility(View.GONE);
                        skipTwo.setVisibility(View.VISIBLE);
                        fiftyFiftyTwo.setVisibility(View.VISIBLE);
                    }
                    answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                    iv111.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                    continueText.setVisibility(View.INVISIBLE);
                    interestingFact.setVisibility(View.INVISIBLE);
                    // Transparent text keeps its layout space but cannot be seen.
                    correctAnswer.setTextColor(Color.TRANSPARENT);
                    motionLayout.transitionToState(R.id.middle_rest6);
                    handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_like6),500);
                    }
        );
    }

    /**
     * Reveal for card 7 at state middle_answer6 and setup for card 8.
     */
    private void middleanimCard7(){
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1117);
        RelativeLayout iv = findViewById(R.id.middle_iv7);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion7);
        TextView continue_text = findViewById(R.id.middle_continue_text7);
        TextView correct_answer = findViewById(R.id.middle_correct_answer7);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact7);
        motionLayout.transitionToState(R.id.middle_answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up));

        // Same 30 to 14 sp shrink over 400 ms.
        ValueAnimator valueAnim = ValueAnimator.ofFloat(30f,14f);
        valueAnim.setDuration(400);
        valueAnim.addUpdateListener(value -> {
            float animation = (float) value.getAnimatedValue();
            answer_quasion.setTextSize(animation);
        });
        valueAnim.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 8 is wired here.
        middleCard8();
        middleScreen8();
        middleSkip8();
    }

    /**
     * Card 8's ending after a wrong answer: middle_rest7, then middle_pass7.
     */
    private void middleContinueTextPass8(){
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1118);
        RelativeLayout iv = findViewById(R.id.middle_iv8);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion8);
        TextView continue_text = findViewById(R.id.middle_continue_text8);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact8);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_rest7);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_pass7),500);            }
        });
    }

    /**
     * Card 8's ending after a right answer or a skip: middle_rest7, then middle_like7.
     */
    private void middleContinueTextLike8(){
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_iv1118);
        RelativeLayout iv = findViewById(R.id.middle_iv8);
        TextView answer_question = findViewById(R.id.middle_answer_quasion8);
        TextView continue_text = findViewById(R.id.middle_continue_text8);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact8);
        continue_text.setOnClickListener(
                view -> {
                    answer_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                    iv111.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                    continue_text.setVisibility(View.INVISIBLE);
                    interestingFact.setVisibility(View.INVISIBLE);
                    motionLayout.transitionToState(R.id.middle_rest7);
                    new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_like7),500);
                    }

        );
    }

    /**
     * Card 8's skip marks middle_textTopCard18, the option card 8 handles as right.
     */
    private void middleSkip8(){
        TextView skip = findViewById(R.id.middle_skip8);
        TextView textCard2 = findViewById(R.id.middle_textTopCard18);
        ImageView point = findViewById(R.id.middle_point8);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip8 = findViewById(R.id.middle_skip_rl8);
                RelativeLayout skipTwo = findViewById(R.id.middle_skip_rl18);
                RelativeLayout fiftyFifty = findViewById(R.id.middle_fiftyXfifty_Rl8);
                RelativeLayout fiftyFiftyTwo = findViewById(R.id.middle_fiftyXfifty_Rl18);
                // With nothing left, the skip only opens the dialog, so the stored value never
                // drops below 0.
                if(counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and options 28, 18, 38 and 48.
                skip.setEnabled(false);
                findViewById(R.id.middle_textTopCard28).setEnabled(false);
                textCard2.setEnabled(false);
                findViewById(R.id.middle_textTopCard38).setEnabled(false);
                findViewById(R.id.middle_textTopCard48).setEnabled(false);
                // Example: counter 2 becomes 1 and is saved; no dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if(counter < 1){
                    startActivity(intentDialog);
                    skip8.setVisibility(View.GONE);
                    fiftyFifty.setVisibility(View.GONE);
                    skipTwo.setVisibility(View.VISIBLE);
                    fiftyFiftyTwo.setVisibility(View.VISIBLE);
                }
                textCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                textCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 8 is revealed, which wires card 9, and the like ending is
                // bound.
                new Handler().postDelayed(
                        () -> {
                            middleanimCard8();
                            middleContinueTextLike8();
                            }, 1000);
            }
        });
    }

    /**
     * Card 8's share button on middle_screen8, with the same capture, file and chooser.
     */
    private void middleScreen8(){
        ImageView imageScreen = findViewById(R.id.middle_img_screen);
        TextView screen = findViewById(R.id.middle_screen8);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageScreen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView imageview = findViewById(R.id.middle_img111);
                // Width and height must be above 0.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageview.setImageBitmap(bitmap);
                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }

                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider",cachePath));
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
     * Wires card 8. answer2 holds id 18, handled as right; answer1 is 28, answer3 is 38 and
     * answer4 is 48. The 50/50 hides 28 and 38, then 48.
     */
    private void middleCard8(){
        TextView answer1 = findViewById(R.id.middle_textTopCard28);
        TextView answer2 = findViewById(R.id.middle_textTopCard18);
        TextView answer3 = findViewById(R.id.middle_textTopCard38);
        TextView answer4 = findViewById(R.id.middle_textTopCard48);
        TextView fiftyFifty = findViewById(R.id.middle_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv11 = findViewById(R.id.middle_iv1118);
        RelativeLayout iv = findViewById(R.id.middle_iv8);
        TextView answer_question = findViewById(R.id.middle_answer_quasion8);
        TextView continue_text = findViewById(R.id.middle_continue_text8);
        TextView correct_answer = findViewById(R.id.middle_correct_answer8);
        RelativeLayout interestingFact = findViewById(R.id.middle_interesting_fact8);
        ImageView point = findViewById(R.id.middle_point8);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
            // Passes every view to handleCard8Answer, which takes them in its own parameter order.
            fiftyFifty.setOnClickListener(view -> {
                handleCard8Answer(answer1,answer3,fiftyFifty,answer4,answer2,point,continue_text,answer_question,iv11,iv,interestingFact,correct_answer,motionLayout,view);
            });
            // Wrong answer on id 28: id 18 green, id 28 red, red point.
            answer1.setOnClickListener(view -> {
                if(sound_correct == 1)
                    MusicService.incorrect();
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                answer1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                answer2.setBackgroundColor(getColor(R.color.green1));
                answer1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                answer1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip8 = findViewById(R.id.middle_skip_rl8);
                RelativeLayout skipTwo = findViewById(R.id.middle_skip_rl18);
                RelativeLayout fiftyFifty8 = findViewById(R.id.middle_fiftyXfifty_Rl8);
                RelativeLayout FiftyFiftyTwo = findViewById(R.id.middle_fiftyXfifty_Rl18);
                // Counter stops at 0; the dialog and the swap still run at 0.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    skip8.setVisibility(View.GONE);
                    fiftyFifty8.setVisibility(View.GONE);
                    skipTwo.setVisibility(View.VISIBLE);
                    FiftyFiftyTwo.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(
                        () -> {
                            middleanimCard8();
                            middleContinueTextPass8();
                            }, 1000);
            });
            // Handler for id 18: refused below 1, otherwise free.
            answer2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if(sound_correct == 1)
                        MusicService.correct();
                    // A refused tap leaves the options enabled for another try.
                    if(counter < 1){
                        startActivity(intentDialog);
                    }else{
                        answer1.setEnabled(false);
                        answer2.setEnabled(false);
                        answer3.setEnabled(false);
                        answer4.setEnabled(false);
                        answer2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                        answer2.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        middleanimCard8();
                                        middleContinueTextLike8();
                                    }
                                }, 1000);
                    }
                }
            });
            // Wrong answer on id 38.
            answer3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(sound_correct == 1)
                        MusicService.incorrect();
                    answer1.setEnabled(false);
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);
                    answer3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                    answer2.setBackgroundColor(getColor(R.color.green1));
                    answer3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                    answer3.setBackgroundColor(getColor(R.color.red));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                    RelativeLayout skip8 = findViewById(R.id.middle_skip_rl8);
                    RelativeLayout skipTwo = findViewById(R.id.middle_skip_rl18);
                    RelativeLayout fiftyFifty8 = findViewById(R.id.middle_fiftyXfifty_Rl8);
                    RelativeLayout FiftyFiftyTwo = findViewById(R.id.middle_fiftyXfifty_Rl18);
                    // Example: counter 1 becomes 0 and is saved; the dialog opens and card 8's
                    // alternates show.
                    if(counter > 0){
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                    }
                    if(counter < 1){
                        startActivity(intentDialog);
                        skip8.setVisibility(View.GONE);
                        fiftyFifty8.setVisibility(View.GONE);
                        skipTwo.setVisibility(View.VISIBLE);
                        FiftyFiftyTwo.setVisibility(View.VISIBLE);
                    }
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    middleanimCard8();
                                    middleContinueTextPass8();
                                }
                            }, 1000);
                }
            });
            // Wrong answer on id 48.
            answer4.setOnClickListener(view -> {
                if(sound_correct == 1)
                    MusicService.incorrect();
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                answer4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                answer2.setBackgroundColor(getColor(R.color.green1));
                answer4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                answer4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip8 = findViewById(R.id.middle_skip_rl8);
                RelativeLayout skipTwo = findViewById(R.id.middle_skip_rl18);
                RelativeLayout fiftyFifty8 = findViewById(R.id.middle_fiftyXfifty_Rl8);
                RelativeLayout FiftyFiftyTwo = findViewById(R.id.middle_fiftyXfifty_Rl18);
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    skip8.setVisibility(View.GONE);
                    fiftyFifty8.setVisibility(View.GONE);
                    skipTwo.setVisibility(View.VISIBLE);
                    FiftyFiftyTwo.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(
                        () -> {
                            middleanimCard8();
                            // Wrong path, so continue will end in middle_pass7.
                            middleContinueTextPass8();
                            }, 1000);
            });

    }

    // Fifty-fifty hint: hides two wrong answers and costs one hint
    public void handleCard8Answer(TextView answer1,TextView answer3,TextView fiftyFifty,TextView answer4,TextView answer2,ImageView point,TextView continueText,TextView answerQuestion,RelativeLayout iv11,RelativeLayout iv77,RelativeLayout factCard,TextView correctAnswer,MotionLayout motionLayout,View view){
        // Looked up on each tap and passed on to showCard8Correct.
        RelativeLayout skip8 = findViewById(R.id.middle_skip_rl8);
        RelativeLayout skipTwo = findViewById(R.id.middle_skip_rl18);
        RelativeLayout fiftyFifty8 = findViewById(R.id.middle_fiftyXfifty_Rl8);
        RelativeLayout FiftyFiftyTwo = findViewById(R.id.middle_fiftyXfifty_Rl18);
        // Both options are hidden only when a unit is spent. With counter already below 1, only
        // the dialog opens.
        if(counter < 1){
            startActivity(intentDialog);
        }
        else {
            answer1.setVisibility(View.INVISIBLE);
            answer3.setVisibility(View.INVISIBLE);
            // Example: counter 3 becomes 2; no dialog opens.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
                // showCard8Correct receives answer4 as option1, the option it hides, and answer2
                // as option2, the option it marks green.
                fiftyFifty.setOnClickListener(clicked -> showCard8Correct(
                        skip8,
                        fiftyFifty8,
                        skipTwo,
                        FiftyFiftyTwo,
                        answer4,
                        answer2,
                        point,
                        continueText,
                        answerQuestion,
                        iv11,
                        iv77,
                        factCard,
                        correctAnswer,
                        motionLayout,
                        clicked
                ));
        }
    }

    /**
     * Second 50/50 step for card 8. It spends nothing, swaps the blocks when counter is below 1,
     * hides id 48, marks id 18 green and, after 1000 ms, calls setCard8ContinueClick.
     */
    public void showCard8Correct(RelativeLayout skip8,RelativeLayout fiftyFifty8,RelativeLayout skipTwo,RelativeLayout FiftyFiftyTwo,TextView option1,TextView option2,ImageView point,TextView continueText,TextView answerQuestion,RelativeLayout iv11,RelativeLayout iv77,RelativeLayout factCard,TextView correctAnswer,MotionLayout motionLayout,View view){
        if(counter < 1){
            skip8.setVisibility(View.GONE);
            fiftyFifty8.setVisibility(View.GONE);
            skipTwo.setVisibility(View.VISIBLE);
            FiftyFiftyTwo.setVisibility(View.VISIBLE);
        }
            option1.setVisibility(View.INVISIBLE);
            option2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
            option2.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // Shared with setCard8ContinueClick for its 500 ms step.
            Handler handler = new Handler();
            handler.postDelayed(
                    () -> setCard8ContinueClick(continueText,skip8,fiftyFifty8,skipTwo,FiftyFiftyTwo,answerQuestion,iv11,iv77,factCard,correctAnswer,motionLayout,handler),1000
            );
    }
    /**
     * Last step of card 8's 50/50 path. It reveals card 8, which wires card 9, then binds continue
     * for the swap, the transparent answer text, and middle_rest7 followed by middle_like7.
     */
    public void setCard8ContinueClick(TextView continueText,RelativeLayout skip8,RelativeLayout fiftyFifty8,RelativeLayout skipTwo,RelativeLayout fiftyFiftyTwo,TextView answerQuestion,RelativeLayout iv111,RelativeLayout iv,RelativeLayout interestingFact,TextView correctAnswer,MotionLayout motionLayout, Handler handler){
        middleanimCard8();
        continueText.setOnClickListener(
                view -> {
                    // Checked again at continue time, for a counter that the first step took to 0.
                    if (counter < 1) {
                        skip8.setVisibility(View.GONE);
                        fiftyFifty8.setVisibility(View.GONE);
                        skipTwo.setVisibility(View.VISIBLE);
                        fiftyFiftyTwo.setVisibility(View.VISIBLE);
                    }
                    answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
                    iv111.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
                    continueText.setVisibility(View.INVISIBLE);
                    interestingFact.setVisibility(View.INVISIBLE);
                    correctAnswer.setTextColor(Color.TRANSPARENT);
                    motionLayout.transitionToState(R.id.middle_rest7);
                        handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_like7), 500);
                }
        );
    }

    /**
     * Reveal for card 8 at state middle_answer7 and setup for card 9.
     */
    private void middleanimCard8()  {
        MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv8_animation = findViewById(R.id.middle_iv1118);
        RelativeLayout middle_iv8 = findViewById(R.id.middle_iv8);
        TextView middle_answer_quasion8 = findViewById(R.id.middle_answer_quasion8);
        TextView middle_continue_text8 = findViewById(R.id.middle_continue_text8);
        TextView middle_correct_answer8 = findViewById(R.id.middle_correct_answer8);
        middle_motionLayout.transitionToState(R.id.middle_answer7);
        middle_answer_quasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Same 30 to 14 sp shrink over 400 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            middle_answer_quasion8.setTextSize(animatedValue);
        });
        valueAnimator.start();
        middle_correct_answer8.setVisibility(View.VISIBLE);
        middle_correct_answer8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_iv8_animation.setVisibility(View.INVISIBLE);
        middle_iv8.setVisibility(View.INVISIBLE);
        middle_continue_text8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_continue_text8.setVisibility(View.VISIBLE);
        // Looked up here instead of with the other views; the effect is the same.
        RelativeLayout interesting_fact8 = findViewById(R.id.middle_interesting_fact8);
        interesting_fact8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact8.setVisibility(View.VISIBLE);
        // Card 9 is wired here.
        middleCard9();
        middleScreen9();
        middleSkip9();
    }

    /**
     * Card 9's ending after a wrong answer: middle_rest8, then middle_pass8.
     */
    private void middleContinueTextPass9() {
        MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv9_animation = findViewById(R.id.middle_iv1119);
        RelativeLayout middle_iv9 = findViewById(R.id.middle_iv9);
        TextView middle_answer_quasion9 = findViewById(R.id.middle_answer_quasion9);
        TextView middle_continue_text9 = findViewById(R.id.middle_continue_text9);
        RelativeLayout interesting_fact9 = findViewById(R.id.middle_interesting_fact9);
        middle_continue_text9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                middle_answer_quasion9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
                middle_iv9_animation.setVisibility(View.VISIBLE);
                middle_iv9.setVisibility(View.VISIBLE);
                interesting_fact9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
                middle_continue_text9.setVisibility(View.INVISIBLE);
                interesting_fact9.setVisibility(View.INVISIBLE);
                middle_motionLayout.transitionToState(R.id.middle_rest8);
                new Handler().postDelayed(() -> middle_motionLayout.transitionToState(R.id.middle_pass8), 500);

            }
        });
    }

    /**
     * Card 9's ending after a right answer or a skip: middle_rest8, then middle_like8.
     */
    private void middleContinueTextLike9() {
        MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv9_animation = findViewById(R.id.middle_iv1119);
        RelativeLayout middle_iv9 = findViewById(R.id.middle_iv9);
        TextView middle_answer_quasion9 = findViewById(R.id.middle_answer_quasion9);
        TextView middle_continue_text9 = findViewById(R.id.middle_continue_text9);
        RelativeLayout interesting_fact9 = findViewById(R.id.middle_interesting_fact9);
        middle_continue_text9.setOnClickListener(view -> {
            middle_answer_quasion9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
            middle_iv9_animation.setVisibility(View.VISIBLE);
            middle_iv9.setVisibility(View.VISIBLE);
            interesting_fact9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
            middle_continue_text9.setVisibility(View.INVISIBLE);
            interesting_fact9.setVisibility(View.INVISIBLE);
            middle_motionLayout.transitionToState(R.id.middle_rest8);
            new Handler().postDelayed(() -> middle_motionLayout.transitionToState(R.id.middle_like8), 500);
        });
    }

    /**
     * Card 9's skip marks middle_textTopCard49, the option card 9 handles as right.
     */
    private void middleSkip9() {
        TextView middle_skip9 = findViewById(R.id.middle_skip9);
        TextView middle_textTopCard49 = findViewById(R.id.middle_textTopCard49);
        ImageView middle_point9 = findViewById(R.id.middle_point9);
        middle_skip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout middle_skip_rl9 = findViewById(R.id.middle_skip_rl9);
                RelativeLayout middle_skip_rl19 = findViewById(R.id.middle_skip_rl19);
                RelativeLayout middle_fiftyXfifty_Rl9 = findViewById(R.id.middle_fiftyXfifty_Rl9);
                RelativeLayout middle_fiftyXfifty_Rl19 = findViewById(R.id.middle_fiftyXfifty_Rl19);
                // With nothing left, a skip only opens the dialog and spends nothing. The new value
                // is saved before the below-1 check runs.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and options 19, 29, 39 and 49.
                middle_skip9.setEnabled(false);
                findViewById(R.id.middle_textTopCard19).setEnabled(false);
                findViewById(R.id.middle_textTopCard29).setEnabled(false);
                findViewById(R.id.middle_textTopCard39).setEnabled(false);
                middle_textTopCard49.setEnabled(false);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_skip_rl9.setVisibility(View.GONE);
                    middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                    middle_skip_rl19.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }
                middle_textTopCard49.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
                middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 9 is revealed, which wires card 10, and the like ending is
                // bound.
                new Handler().postDelayed(() -> {
                    middleanimCard9();
                    middleContinueTextLike9();
                }, 1000);
            }
        });
    }

    /**
     * Card 9's share button on middle_screen9, with the same capture, file and chooser.
     */
    private void middleScreen9() {
        ImageView screenAnim = findViewById(R.id.middle_img_screen);
        TextView middle_screen9 = findViewById(R.id.middle_screen9);
        middle_screen9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView middle_img111 = findViewById(R.id.middle_img111);
                // Width and height must be above 0; the final local is read inside the try below.
                final Bitmap bitmap = Bitmap.createBitmap(middle_motionLayout.getWidth(), middle_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                middle_motionLayout.draw(canvas);
                middle_img111.setImageBitmap(bitmap);
                {
                    // The extra braces around this try form a plain block and change nothing.
                    try {
                        File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                        try (FileOutputStream fileOutputStream = new FileOutputStream(cachePath)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                        }
                        // Открываем файл для чтения другим приложениям
                        cachePath.setReadable(true, false);
                        // Используем неявные намеренья для поиска приложения
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                        // Указываем пользователю на данные, которые с которыми он собирается поделиться
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.setType("image/jpg");
                        // показать все варианты, с помощью которых можно поделиться
                        startActivity(Intent.createChooser(share, "Share image via"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Wires card 9: id 49 is handled as right, and 19, 39 and 29 are wrong.
     */
    private void middleCard9() {
        TextView middle_textTopCard19 = findViewById(R.id.middle_textTopCard19);
        TextView middle_textTopCard49 = findViewById(R.id.middle_textTopCard49);
        TextView middle_textTopCard39 = findViewById(R.id.middle_textTopCard39);
        TextView middle_textTopCard29 = findViewById(R.id.middle_textTopCard29);
        TextView middle_fiftyXfifty9 = findViewById(R.id.middle_fiftyXfifty9);
        MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout middle_iv9_animation = findViewById(R.id.middle_iv1119);
        RelativeLayout middle_iv9 = findViewById(R.id.middle_iv9);
        TextView middle_answer_quasion9 = findViewById(R.id.middle_answer_quasion9);
        TextView middle_continue_text9 = findViewById(R.id.middle_continue_text9);
        TextView middle_correct_answer9 = findViewById(R.id.middle_correct_answer9);
        RelativeLayout interesting_fact9 = findViewById(R.id.middle_interesting_fact9);
        ImageView middle_point9 = findViewById(R.id.middle_point9);
        middle_correct_answer9.setVisibility(View.INVISIBLE);
        middle_continue_text9.setVisibility(View.INVISIBLE);
        interesting_fact9.setVisibility(View.INVISIBLE);
        // First 50/50 tap. With counter below 1 only the dialog opens and nothing is hidden or
        // spent. Otherwise two wrong options (19 and 39) are hidden, one is spent and this
        // listener is replaced, so the next tap runs the reveal step.
        middle_fiftyXfifty9.setOnClickListener(fiftyView -> {
            RelativeLayout middle_skip_rl9 = findViewById(R.id.middle_skip_rl9);
            RelativeLayout middle_skip_rl19 = findViewById(R.id.middle_skip_rl19);
            RelativeLayout middle_fiftyXfifty_Rl9 = findViewById(R.id.middle_fiftyXfifty_Rl9);
            RelativeLayout middle_fiftyXfifty_Rl19 = findViewById(R.id.middle_fiftyXfifty_Rl19);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                middle_textTopCard19.setVisibility(View.INVISIBLE);
                middle_textTopCard39.setVisibility(View.INVISIBLE);
                // Example: counter 1 becomes 0 and is saved; the dialog below opens, and the
                // blocks wait for a later tap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Second tap on 50/50 hides the last wrong answer and reveals the correct one
                middle_fiftyXfifty9.setOnClickListener(revealView -> {
                    if (counter < 1) {
                        middle_skip_rl9.setVisibility(View.GONE);
                        middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                        middle_skip_rl19.setVisibility(View.VISIBLE);
                        middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                    }
                    middle_textTopCard29.setVisibility(View.INVISIBLE);
                    middle_textTopCard49.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
                    middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The continue listener below captures this Handler for its 500 ms post.
                    Handler middle_handler1 = new Handler();
                    middle_handler1.postDelayed(() -> {
                        middleanimCard9();
                        // Binds continue after the reveal, replacing any earlier listener on it.
                        middle_continue_text9.setOnClickListener(continueView -> {
                            if (counter < 1) {
                                middle_skip_rl9.setVisibility(View.GONE);
                                middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                                middle_skip_rl19.setVisibility(View.VISIBLE);
                                middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                            }
                            middle_answer_quasion9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
                            middle_iv9_animation.setVisibility(View.VISIBLE);
                            middle_iv9.setVisibility(View.VISIBLE);
                            interesting_fact9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            middle_continue_text9.setVisibility(View.INVISIBLE);
                            interesting_fact9.setVisibility(View.INVISIBLE);
                            // Transparent text hides the answer without giving up its space.
                            middle_correct_answer9.setTextColor(Color.TRANSPARENT);
                            middle_motionLayout.transitionToState(R.id.middle_rest8);
                            middle_handler1.postDelayed(() -> middle_motionLayout.transitionToState(R.id.middle_like8), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer on id 19, kept in a named listener before it is attached.
        View.OnClickListener middleCard9Choice = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                middle_textTopCard19.setEnabled(false);
                middle_textTopCard49.setEnabled(false);
                middle_textTopCard39.setEnabled(false);
                middle_textTopCard29.setEnabled(false);
                middle_textTopCard19.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
                middle_textTopCard19.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                middle_textTopCard19.setBackgroundColor(getColor(R.color.red));
                middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_skip_rl9 = findViewById(R.id.middle_skip_rl9);
                RelativeLayout middle_skip_rl19 = findViewById(R.id.middle_skip_rl19);
                RelativeLayout middle_fiftyXfifty_Rl9 = findViewById(R.id.middle_fiftyXfifty_Rl9);
                RelativeLayout middle_fiftyXfifty_Rl19 = findViewById(R.id.middle_fiftyXfifty_Rl19);
                // Counter stops at 0; the dialog and the swap still run.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_skip_rl9.setVisibility(View.GONE);
                    middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                    middle_skip_rl19.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(() -> {
                    middleanimCard9();
                    middleContinueTextPass9();
                }, 1000);
            }
        };
        middle_textTopCard19.setOnClickListener(middleCard9Choice);
        // Handler for id 49: refused below 1, otherwise free.
        View.OnClickListener middleCard9Like = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    middle_textTopCard19.setEnabled(false);
                    middle_textTopCard49.setEnabled(false);
                    middle_textTopCard39.setEnabled(false);
                    middle_textTopCard29.setEnabled(false);
                    middle_textTopCard49.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
                    middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard9();
                            // Right path, so continue will end in middle_like8.
                            middleContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        };
        middle_textTopCard49.setOnClickListener(middleCard9Like);
        // Wrong answer on id 39.
        middle_textTopCard39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                middle_textTopCard19.setEnabled(false);
                middle_textTopCard49.setEnabled(false);
                middle_textTopCard39.setEnabled(false);
                middle_textTopCard29.setEnabled(false);
                middle_textTopCard39.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
                middle_textTopCard39.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                middle_textTopCard39.setBackgroundColor(getColor(R.color.red));
                middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_skip_rl9 = findViewById(R.id.middle_skip_rl9);
                RelativeLayout middle_skip_rl19 = findViewById(R.id.middle_skip_rl19);
                RelativeLayout middle_fiftyXfifty_Rl9 = findViewById(R.id.middle_fiftyXfifty_Rl9);
                RelativeLayout middle_fiftyXfifty_Rl19 = findViewById(R.id.middle_fiftyXfifty_Rl19);
                // Example: counter 2 becomes 1 and is saved; no dialog opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_skip_rl9.setVisibility(View.GONE);
                    middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                    middle_skip_rl19.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard9();
                        middleContinueTextPass9();
                    }
                }, 1000);
            }
        });
        // Wrong answer on id 29.
        middle_textTopCard29.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            middle_textTopCard19.setEnabled(false);
            middle_textTopCard49.setEnabled(false);
            middle_textTopCard39.setEnabled(false);
            middle_textTopCard29.setEnabled(false);
            middle_textTopCard29.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
            middle_textTopCard49.setBackgroundColor(getColor(R.color.green1));
            middle_textTopCard29.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
            middle_textTopCard29.setBackgroundColor(getColor(R.color.red));
            middle_point9.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout middle_skip_rl9 = findViewById(R.id.middle_skip_rl9);
            RelativeLayout middle_skip_rl19 = findViewById(R.id.middle_skip_rl19);
            RelativeLayout middle_fiftyXfifty_Rl9 = findViewById(R.id.middle_fiftyXfifty_Rl9);
            RelativeLayout middle_fiftyXfifty_Rl19 = findViewById(R.id.middle_fiftyXfifty_Rl19);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                middle_skip_rl9.setVisibility(View.GONE);
                middle_fiftyXfifty_Rl9.setVisibility(View.GONE);
                middle_skip_rl19.setVisibility(View.VISIBLE);
                middle_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middleanimCard9();
                // Wrong path, so continue will end in middle_pass8.
                middleContinueTextPass9();
            }, 1000);
        });
    }

    /**
     * Reveal for card 9 at state middle_answer8 and setup for card 10.
     */
    private void middleanimCard9(){

        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv1119;
        RelativeLayout middle_iv9;
        TextView middle_answer_quasion9;
        TextView middle_continue_text9;
        TextView middle_correct_answer9;
        RelativeLayout middle_interesting_fact9;

        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv1119 = findViewById(R.id.middle_iv1119);
        middle_iv9 = findViewById(R.id.middle_iv9);
        middle_answer_quasion9 = findViewById(R.id.middle_answer_quasion9);
        middle_continue_text9 = findViewById(R.id.middle_continue_text9);
        middle_correct_answer9 = findViewById(R.id.middle_correct_answer9);
        middle_interesting_fact9 = findViewById(R.id.middle_interesting_fact9);

        middle_motionLayout.transitionToState(R.id.middle_answer8);
        middle_answer_quasion9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Same 30 to 14 sp range; the 400 ms duration is held in a local.
        ValueAnimator va9 = ValueAnimator.ofFloat(30f, 14f);
        int mDuration9 = 400; //in millis
        va9.setDuration(mDuration9);
        va9.addUpdateListener(animation9 -> {
            float animatedValue9 = (float)animation9.getAnimatedValue();
            middle_answer_quasion9.setTextSize(animatedValue9);
        });
        va9.start();
        middle_correct_answer9.setVisibility(View.VISIBLE);
        middle_correct_answer9.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));

        middle_iv1119.setVisibility(View.INVISIBLE);
        middle_iv9.setVisibility(View.INVISIBLE);

        middle_continue_text9.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        middle_continue_text9.setVisibility(View.VISIBLE);
        middle_interesting_fact9.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        middle_interesting_fact9.setVisibility(View.VISIBLE);

        // Card 10 is wired here.
        middleCard10();
        middleScreen10();
        middleSkip10();

    }

    /**
     * Card 10's ending after a wrong answer, which also finishes the level. middleLevel is read
     * from middleSave when this binding is made, not when continue is tapped; with nothing stored
     * it reads as 2.
     */
    private void middleContinueTextPass10(){

        SharedPreferences save = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        // Kept as a final local, so a later change to the stored value does not reach this
        // listener.
        final int level = save.getInt("middleLevel",2);
        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv11110;
        RelativeLayout middle_iv10;
        TextView middle_answer_quasion10;
        TextView middle_continue_text10;
        RelativeLayout middle_interesting_fact10;

        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv11110 = findViewById(R.id.middle_iv11110);
        middle_iv10 = findViewById(R.id.middle_iv10);
        middle_answer_quasion10 = findViewById(R.id.middle_answer_quasion10);
        middle_continue_text10 = findViewById(R.id.middle_continue_text10);
        middle_interesting_fact10 = findViewById(R.id.middle_interesting_fact10);

        middle_continue_text10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                middle_answer_quasion10.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));

                middle_iv11110.setVisibility(View.VISIBLE);
                middle_iv10.setVisibility(View.VISIBLE);
                middle_interesting_fact10.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));

                middle_continue_text10.setVisibility(View.INVISIBLE);
                middle_interesting_fact10.setVisibility(View.INVISIBLE);
                middle_motionLayout.transitionToState(R.id.middle_rest9);

                // The finishing work runs in the same 500 ms runnable that moves to middle_pass9,
                // so the dialog opens as the last transition starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_motionLayout.transitionToState(R.id.middle_pass9);
                        // Only level 2 grants progress. Example: counterProgress 30 becomes 40 and
                        // is saved. With any other stored middleLevel, the dialog opens and
                        // progress stays at 30.
                        if (level ==2)
                        {
                            SharedPreferences.Editor editor10 = save.edit();
                            // Writes back the same 2, so middleLevel stays 2 and a later finish
                            // through this path grants 10 again.
                            editor10.putInt("middleLevel", 2);
                            // commit writes synchronously on the main thread.
                            editor10.commit();
                            Intent dialog = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                            startActivity(dialog);
                            // Adds to the in-memory value, which onSharedPreferenceChanged keeps
                            // in step with storage.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(),counterProgress);

                        }
                        else {
                            Intent dialog = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                            startActivity(dialog);
                        }
                    }
                }, 500);
            }
        });

    }

    /**
     * Card 10's ending after a right answer, a skip or a 50/50 reveal. It finishes the level the
     * same way as the pass variant, with middle_like9 as the final state, but saves progress
     * through the activity instead of the application context.
     */
    final void middleContinueTextLike10(){

        SharedPreferences save = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        // Read once when the binding is made; the default of 2 applies when nothing is stored.
        final int level = save.getInt("middleLevel",2);
        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv11110;
        RelativeLayout middle_iv10;
        TextView middle_answer_quasion10;
        TextView middle_continue_text10;
        RelativeLayout middle_interesting_fact10;

        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv11110 = findViewById(R.id.middle_iv11110);
        middle_iv10 = findViewById(R.id.middle_iv10);
        middle_answer_quasion10 = findViewById(R.id.middle_answer_quasion10);
        middle_continue_text10 = findViewById(R.id.middle_continue_text10);
        middle_interesting_fact10 = findViewById(R.id.middle_interesting_fact10);

        middle_continue_text10.setOnClickListener(view11 -> {

            middle_answer_quasion10.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
            middle_iv11110.setVisibility(View.VISIBLE);
            middle_iv10.setVisibility(View.VISIBLE);
            middle_interesting_fact10.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
            middle_continue_text10.setVisibility(View.INVISIBLE);
            middle_interesting_fact10.setVisibility(View.INVISIBLE);
            middle_motionLayout.transitionToState(R.id.middle_rest9);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    middle_motionLayout.transitionToState(R.id.middle_like9);
                    // Example: a stored middleLevel of 2 with counterProgress 50 saves 60; a
                    // stored 3 only opens DialogLevelCompleted.
                    if (level ==2)
                    {
                        SharedPreferences.Editor editor10 = save.edit();
                        editor10.putInt("middleLevel", 2);
                        editor10.commit();
                        Intent dialog = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                        startActivity(dialog);
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(MiddleHistoryOfOurEra.this,counterProgress);

                    }
                    else{
                        Intent dialog = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                        startActivity(dialog);
                    }
                }
            }, 500);
        });

    }

    /**
     * Skip spends one counter, marks card 3 as correct and takes the like path after 1000 ms.
     * With no counter left, it only opens the dialog.
     */
    private void middleSkip10(){

        // Card 10's skip marks middle_textTopCard310, the option card 10 handles as right.
        TextView middle_skip10;
        TextView middle_textTopCard310;
        ImageView middle_point10;

        middle_skip10 = findViewById(R.id.middle_skip10);
        middle_textTopCard310 = findViewById(R.id.middle_textTopCard310);
        middle_point10 = findViewById(R.id.middle_point10);

        middle_skip10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
                RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
                RelativeLayout middle_fiftyXfifty_rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
                RelativeLayout middle_fiftyXfifty_rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);
                if (counter < 1)
                {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and options 110, 210, 310 and 410.
                middle_skip10.setEnabled(false);
                findViewById(R.id.middle_textTopCard110).setEnabled(false);
                findViewById(R.id.middle_textTopCard210).setEnabled(false);
                middle_textTopCard310.setEnabled(false);
                findViewById(R.id.middle_textTopCard410).setEnabled(false);
                // Example: counter 1 becomes 0 and is saved; the dialog opens and card 10's
                // alternates replace its normal blocks.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1)
                {
                    startActivity(intentDialog);
                    middle_skip_rl10.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl10.setVisibility(View.GONE);
                    middle_skip_rl110.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl110.setVisibility(View.VISIBLE);
                }
                middle_textTopCard310.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
                middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms card 10 is revealed and the like ending, which finishes the level,
                // is bound.
                new Handler().postDelayed(() -> {

                    middleanimCard10();
                    middleContinueTextLike10();

                }, 1000);
            }
        });

    }

    /**
     * Card 10's share button on middle_screen10, with the same capture, file and chooser.
     */
    private void middleScreen10()
    {

        TextView middle_screen10;
        ImageView screen_anim;
        screen_anim = findViewById(R.id.middle_img_screen);
        middle_screen10 = findViewById(R.id.middle_screen10);

        middle_screen10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.screen_anim));
                MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView middle_img111 = findViewById(R.id.middle_img111);
                // Width and height must be above 0.
                Bitmap bitmap = Bitmap.createBitmap(middle_motionLayout.getWidth(), middle_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                middle_motionLayout.draw(canvas);
                middle_img111.setImageBitmap(bitmap);
                //save file
                try {
                    // new String copies the literal; it is the same name that every share method
                    // writes.
                    String imagename=new String("hello, help with the question.jpeg");
                    File file  = new File(getApplicationContext().getExternalCacheDir(), File.separator + imagename);
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Same authority as the other shares.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider",file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch(Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Wires card 10: id 310 is handled as right, and 110, 210 and 410 are wrong. The 50/50 hides
     * 110 and 210, then 410.
     */
    private void middleCard10(){

        TextView middle_textTopCard110;
        TextView middle_textTopCard310;
        TextView middle_textTopCard210;
        TextView middle_textTopCard410;
        TextView middle_fiftyXfifty10;
        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv11110;
        RelativeLayout middle_iv10;
        TextView middle_answer_quasion10;
        TextView middle_continue_text10;
        TextView middle_correct_answer10;
        RelativeLayout middle_interesting_fact10;
        ImageView middle_point10;

        middle_textTopCard110 = findViewById(R.id.middle_textTopCard110);
        middle_textTopCard310 = findViewById(R.id.middle_textTopCard310);
        middle_textTopCard210 = findViewById(R.id.middle_textTopCard210);
        middle_textTopCard410 = findViewById(R.id.middle_textTopCard410);
        middle_fiftyXfifty10 = findViewById(R.id.middle_fiftyXfifty10);
        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv11110 = findViewById(R.id.middle_iv11110);
        middle_iv10 = findViewById(R.id.middle_iv10);
        middle_answer_quasion10 = findViewById(R.id.middle_answer_quasion10);
        middle_continue_text10 = findViewById(R.id.middle_continue_text10);
        middle_correct_answer10 = findViewById(R.id.middle_correct_answer10);
        middle_interesting_fact10 = findViewById(R.id.middle_interesting_fact10);
        middle_point10 = findViewById(R.id.middle_point10);

        middle_correct_answer10.setVisibility(View.INVISIBLE);
        middle_continue_text10.setVisibility(View.INVISIBLE);
        middle_interesting_fact10.setVisibility(View.INVISIBLE);

        // First tap hides cards 1 and 2 at once, but only when a counter is spent.
        middle_fiftyXfifty10.setOnClickListener(v->{

            // Looked up on each tap and captured by the second step.
            RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
            RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
            RelativeLayout middle_fiftyXfifty_rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
            RelativeLayout middle_fiftyXfifty_rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);

            if (counter<1){
                startActivity(intentDialog);
            }
            else {
                middle_textTopCard110.setVisibility(View.INVISIBLE);
                middle_textTopCard210.setVisibility(View.INVISIBLE);

                // Example: counter 2 becomes 1 and is saved; no dialog opens.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1)
                {
                    startActivity(intentDialog);
                }
                // Second step: free; it swaps blocks only when counter is below 1, hides id 410
                // and marks id 310 green.
                middle_fiftyXfifty10.setOnClickListener(v1 -> {
                    if (counter < 1)
                    {
                        middle_skip_rl10.setVisibility(View.GONE);
                        middle_fiftyXfifty_rl10.setVisibility(View.GONE);
                        middle_skip_rl110.setVisibility(View.VISIBLE);
                        middle_fiftyXfifty_rl110.setVisibility(View.VISIBLE);
                    }
                    middle_textTopCard410.setVisibility(View.INVISIBLE);
                    middle_textTopCard310.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
                    middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
                    middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Unlike cards 1 to 9, this path binds the plain like ending, so the level
                    // finish in middleContinueTextLike10 still runs and the answer text colour is
                    // left unchanged.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            middleanimCard10();
                            middleContinueTextLike10();
                        }

                    }, 1000);
                });
            }
        });

        // Wrong answer on id 110: id 310 green, id 110 red, red point.
        middle_textTopCard110.setOnClickListener(view -> {

            if (sound_correct==1) {
                MusicService.incorrect();
            }

            middle_textTopCard110.setEnabled(false);
            middle_textTopCard310.setEnabled(false);
            middle_textTopCard210.setEnabled(false);
            middle_textTopCard410.setEnabled(false);

            middle_textTopCard110.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
            middle_textTopCard110.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_textTopCard110.setBackgroundColor(getColor(R.color.red));
            middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
            RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
            RelativeLayout middle_fiftyXfifty_rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
            RelativeLayout middle_fiftyXfifty_rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);
            // Counter stops at 0; the dialog and the swap still run at 0.
            if (counter>0)
            {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }
            if (counter<1)
            {
                startActivity(intentDialog);
                middle_skip_rl10.setVisibility(View.GONE);
                middle_fiftyXfifty_rl10.setVisibility(View.GONE);
                middle_skip_rl110.setVisibility(View.VISIBLE);
                middle_fiftyXfifty_rl110.setVisibility(View.VISIBLE);
            }

            // After 1000 ms card 10 is revealed and the pass ending, which finishes the level, is
            // bound.
            new Handler().postDelayed(() -> {

                middleanimCard10();
                middleContinueTextPass10();
            }, 1000);
        });

        // Handler for id 310: refused below 1, otherwise free.
        middle_textTopCard310.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1) {
                    MusicService.correct();
                }
                if (counter < 1){
                    startActivity(intentDialog);

                }
                else {

                    middle_textTopCard110.setEnabled(false);
                    middle_textTopCard310.setEnabled(false);
                    middle_textTopCard210.setEnabled(false);
                    middle_textTopCard410.setEnabled(false);
                    middle_textTopCard310.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                    middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
                    middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard10();
                            // Right path, so continue will end in middle_like9 and finish the
                            // level.
                            middleContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on id 210.
        middle_textTopCard210.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1) {
                    MusicService.incorrect();
                }

                middle_textTopCard110.setEnabled(false);
                middle_textTopCard310.setEnabled(false);
                middle_textTopCard210.setEnabled(false);
                middle_textTopCard410.setEnabled(false);

                middle_textTopCard210.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
                middle_textTopCard210.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                middle_textTopCard210.setBackgroundColor(getColor(R.color.red));
                middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
                RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
                RelativeLayout middle_fiftyXfifty_rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
                RelativeLayout middle_fiftyXfifty_rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);
                // Example: counter 1 becomes 0 and is saved; the dialog opens and the alternates
                // show.
                if (counter>0)
                {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter < 1)
                {
                    startActivity(intentDialog);
                    middle_skip_rl10.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl10.setVisibility(View.GONE);
                    middle_skip_rl110.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl110.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middleanimCard10();
                        middleContinueTextPass10();
                    }
                }, 1000);

            }
        });
        // Wrong answer on id 410.
        middle_textTopCard410.setOnClickListener(view -> {

            if (sound_correct==1) {
                MusicService.incorrect();
            }

            middle_textTopCard110.setEnabled(false);
            middle_textTopCard310.setEnabled(false);
            middle_textTopCard210.setEnabled(false);
            middle_textTopCard410.setEnabled(false);

            middle_textTopCard410.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
            middle_textTopCard410.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_textTopCard410.setBackgroundColor(getColor(R.color.red));
            middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
            RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
            RelativeLayout middle_fiftyXfifty_rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
            RelativeLayout middle_fiftyXfifty_rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);
            if (counter>0)
            {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }
            if (counter < 1)
            {
                startActivity(intentDialog);
                middle_skip_rl10.setVisibility(View.GONE);
                middle_fiftyXfifty_rl10.setVisibility(View.GONE);
                middle_skip_rl110.setVisibility(View.VISIBLE);
                middle_fiftyXfifty_rl110.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {

                middleanimCard10();
                middleContinueTextPass10();
            }, 1000);
        });
    }

    /**
     * Reveal for card 10 at state middle_answer9. Unlike the other reveal methods it wires no
     * further card, so card 10 is the last.
     */
    final void middleanimCard10(){

        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv11110;
        RelativeLayout middle_iv10;
        TextView middle_answer_quasion10;
        TextView middle_continue_text10;
        TextView middle_correct_answer10;
        RelativeLayout middle_interesting_fact10;

        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv11110 = findViewById(R.id.middle_iv11110);
        middle_iv10 = findViewById(R.id.middle_iv10);
        middle_answer_quasion10 = findViewById(R.id.middle_answer_quasion10);
        middle_continue_text10 = findViewById(R.id.middle_continue_text10);
        middle_correct_answer10 = findViewById(R.id.middle_correct_answer10);
        middle_interesting_fact10 = findViewById(R.id.middle_interesting_fact10);

        middle_motionLayout.transitionToState(R.id.middle_answer9);
        middle_answer_quasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Same 30 to 14 sp range over 400 ms.
        ValueAnimator va10 = ValueAnimator.ofFloat(30f, 14f);
        int mDuration10 = 400; //in millis
        va10.setDuration(mDuration10);
        va10.addUpdateListener(animation10 -> {
            float animatedValue10 = (float)animation10.getAnimatedValue();
            middle_answer_quasion10.setTextSize(animatedValue10);
        });
        va10.start();
        middle_correct_answer10.setVisibility(View.VISIBLE);
        middle_correct_answer10.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));

        middle_iv11110.setVisibility(View.INVISIBLE);
        middle_iv10.setVisibility(View.INVISIBLE);

        middle_continue_text10.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        middle_continue_text10.setVisibility(View.VISIBLE);
        middle_interesting_fact10.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        middle_interesting_fact10.setVisibility(View.VISIBLE);

    }

    /**
     * Acts on two keys only. pref_total_key reloads counter from PrefConfig and refreshes the
     * label, which is how a total stored outside the answer handlers reaches counter.
     * pref_total_key_progress reloads counterProgress. Any other key is ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("pref_total_key")) {
            // Reading back from storage means the stored value replaces whatever the field held.
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }
    /**
     * Registers in onStart but unregisters only in onDestroy, so the listener stays active while
     * the screen is stopped in the background.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this,this);
    }
    /**
     * Unregisters both listeners and unbinds the service before clearing the static reference, so
     * neither preference callbacks nor the service connection reach a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        // Cleared only when it still points at this instance; a newer instance keeps its own
        // reference.
        if (middleHistoryOfOurEra == this) {
            middleHistoryOfOurEra = null;
        }
    }
    /**
     * TRIM_MEMORY_UI_HIDDEN arrives when the app's UI is no longer visible. Music pauses only if
     * the service connection has already arrived.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }
    /**
     * Starts MusicService on every resume. Repeated startService calls deliver another
     * onStartCommand to the running service instead of creating a second one.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not already running, and the connection
     * arrives later through Scon. mIsBound is set whatever bindService returns.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Guarded by mIsBound, so a second call does nothing; unbindService on a connection that is
     * not bound throws IllegalArgumentException.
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
