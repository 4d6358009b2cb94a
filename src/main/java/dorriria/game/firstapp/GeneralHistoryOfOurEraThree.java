/*
 * Runs a ten-question quiz screen inside one MotionLayout. Each question has four answer views, a
 * 50/50 hint, a paid skip and a button that shares a screenshot. onCreate wires only question one;
 * each question's animCard method reveals its answer and then wires the next question's answers,
 * hint, skip and share listeners, so the questions must be reached in order. Hints, skips and
 * wrong answers spend from one shared balance, counter, which is saved through PrefConfig after
 * every change; below 1 the rewarded-ad dialog opens and that question's skip and hint rows give
 * way to alternates. Each continue tap moves the layout to a rest state and, 500 ms later, to a
 * pass or like state, and question ten's continue opens the level-completed dialog.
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

/**
 * Implements the preference callback so that a change to the balance key or the progress key
 * reloads the matching field. onStart registers this instance with PrefConfig and
 * PrefConfigProgress, and onDestroy unregisters it, so the callback can only arrive between those
 * two points.
 */
public class GeneralHistoryOfOurEraThree extends AppCompatActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    //    class variable
    private TextView txtTotal;
    /**
     * Balance shared by all ten questions. Skip and the first hint tap check counter < 1 before
     * charging, and wrong answers charge only while it is above 0, so from a non-negative start
     * nothing moves it below 0. Example: 2 becomes 1 after a skip, 0 after a wrong answer, and
     * stays 0 after another wrong answer, which still reopens the dialog. Correct answers never
     * change it.
     */
    private int counter;
    /**
     * One intent for the rewarded-ad dialog activity, built in onCreate before any listener is
     * wired and reused by every refusal and every drop below 1.
     */
    Intent intentDialog;
    /**
     * Progress total from PrefConfigProgress. This class adds to it only at the end of question
     * ten, when generalLevel was 6, and otherwise it changes only when the progress-key callback
     * reloads it.
     */
    int counterProgress;
    /**
     * Holds the most recently created instance. It is assigned in onCreate and cleared in
     * onDestroy.
     */
    public static Activity generalHistoryOfOurEraThree;
    // Cleared again in onDestroy when it still points at the instance being destroyed.
    SharedPreferences sound12;
    /**
     * Sound switch read once in onCreate from file soundSave_correct_1, key sound_correct_1,
     * default 1. Every answer handler calls MusicService.correct or MusicService.incorrect only
     * when it equals 1; nothing rereads it while this screen is open.
     */
    int sound_correct;
    /**
     * Service instance taken from the binder. It is null until onServiceConnected runs, which
     * happens after bindService returns, so onTrimMemory checks it before pausing music.
     */
    private MusicService mServ;
    /**
     * Set by doBindService and cleared by doUnbindService, so unbindService is called at most once
     * per bind request.
     */
    private boolean mIsBound = false;
    /**
     * Connection passed to both bindService and unbindService; its only job is to keep mServ in
     * step with the binding.
     */
    private ServiceConnection Scon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder is cast to MusicService.ServiceBinder, so the service's onBind must
            // return that type or the cast throws ClassCastException.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service's process is lost, not on a normal unbind.
            mServ = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the quiz layout. Every findViewById in onCreate and in the wiring methods it
        // calls needs this to have run first.
        setContentView(R.layout.general_motion_three);

        // The sound switch is read before any listener exists, so every handler sees the stored
        // value; the default of 1 means sounds play when nothing was ever saved.
        sound12 = getSharedPreferences("soundSave_correct_1", Context.MODE_PRIVATE);
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Requests the binding with BIND_AUTO_CREATE; the connection arrives later on the main
        // thread, so mServ can still be null after onCreate returns.
        doBindService();
        generalHistoryOfOurEraThree = this;

        // The dialog intent uses the application context; it carries no extras, so each
        // startActivity with it opens the same dialog.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        // Writes 21 under OurEra in the historyOfOurEra file each time the screen is created. The
        // value read just before is discarded, and commit writes synchronously before the rest of
        // onCreate runs.
        SharedPreferences sharedPreferences = getSharedPreferences("historyOfOurEra", Context.MODE_PRIVATE);
        sharedPreferences.getInt("OurEra", 21);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("OurEra", 21);
        editor.commit();

        // Progress is loaded now so that question ten can add to it; the change callback reloads
        // it if the stored value changes later.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only question one is wired here. Questions two to ten are wired by the previous
        // question's animCard method, so this is where the chain starts. The listeners read
        // counter at tap time, so it does not matter that counter is loaded further down.
        general_threeCard1();
        general_threeScreen();
        general_threeSkip();

        // Each question has a normal skip row and hint row, plus alternates whose ids add a 1
        // before the question number, such as skip_rl12 for question two and skip_rl110 for
        // question ten. Question one uses skip_rl and fiftyXfifty_Rl, with alternates skip_rl1 and
        // fiftyXfifty_Rl1.
        RelativeLayout general_three_skip_rl = findViewById(R.id.general_three_skip_rl);
        RelativeLayout general_three_skip_rl1 = findViewById(R.id.general_three_skip_rl1);

        RelativeLayout general_three_fiftyXfifty_Rl = findViewById(R.id.general_three_fiftyXfifty_Rl);
        RelativeLayout general_three_fiftyXfifty_Rl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

        RelativeLayout general_three_skip_rl2 = findViewById(R.id.general_three_skip_rl2);
        RelativeLayout general_three_skip_rl12 = findViewById(R.id.general_three_skip_rl12);

        RelativeLayout general_three_fiftyXfifty_Rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl2);
        RelativeLayout general_three_fiftyXfifty_Rl12 = findViewById(R.id.general_three_fiftyXfifty_Rl12);

        RelativeLayout general_three_skip_rl3 = findViewById(R.id.general_three_skip_rl3);
        RelativeLayout general_three_skip_rl13 = findViewById(R.id.general_three_skip_rl13);

        RelativeLayout general_three_fiftyXfifty_Rl3 = findViewById(R.id.general_three_fiftyXfifty_Rl3);
        RelativeLayout general_three_fiftyXfifty_Rl13 = findViewById(R.id.general_three_fiftyXfifty_Rl13);

        RelativeLayout general_three_skip_rl4 = findViewById(R.id.general_three_skip_rl4);
        RelativeLayout general_three_skip_rl14 = findViewById(R.id.general_three_skip_rl14);

        RelativeLayout general_three_fiftyXfifty_Rl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
        RelativeLayout general_three_fiftyXfifty_Rl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);

        RelativeLayout general_three_skip_rl5 = findViewById(R.id.general_three_skip_rl5);
        RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);

        RelativeLayout general_three_fiftyXfifty_Rl5 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
        RelativeLayout general_three_fiftyXfifty_Rl15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);

        RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl6);
        RelativeLayout general_three_skip_rl16 = findViewById(R.id.general_three_skip_rl16);

        RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl6);
        RelativeLayout general_three_fiftyXfifty_Rl16 = findViewById(R.id.general_three_fiftyXfifty_Rl16);

        RelativeLayout general_three_skip_rl7 = findViewById(R.id.general_three_skip_rl7);
        RelativeLayout general_three_skip_rl17 = findViewById(R.id.general_three_skip_rl17);

        RelativeLayout general_three_fiftyXfifty_Rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
        RelativeLayout general_three_fiftyXfifty_Rl17 = findViewById(R.id.general_three_fiftyXfifty_Rl17);

        RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
        RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);

        RelativeLayout general_three_fiftyXfifty_Rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
        RelativeLayout general_three_fiftyXfifty_Rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);

        RelativeLayout general_three_skip_rl9 = findViewById(R.id.general_three_skip_rl9);
        RelativeLayout general_three_skip_rl19 = findViewById(R.id.general_three_skip_rl19);

        RelativeLayout general_three_fiftyXfifty_Rl9 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
        RelativeLayout general_three_fiftyXfifty_Rl19 = findViewById(R.id.general_three_fiftyXfifty_Rl19);

        RelativeLayout general_three_skip_rl10 = findViewById(R.id.general_three_skip_rl10);
        RelativeLayout general_three_skip_rl110 = findViewById(R.id.general_three_skip_rl110);

        RelativeLayout general_three_fiftyXfifty_Rl10 = findViewById(R.id.general_three_fiftyXfifty_Rl10);
        RelativeLayout general_three_fiftyXfifty_Rl110 = findViewById(R.id.general_three_fiftyXfifty_Rl110);

        // blank_heat shows the balance. Tap handlers only save a new value through PrefConfig; the
        // text changes again only when onSharedPreferenceChanged reloads it.
        txtTotal = findViewById(R.id.blank_heat);
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // All ten alternate rows start hidden, so with a balance of 1 or more the normal skip and
        // hint rows show for every question.
        general_three_skip_rl1.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl1.setVisibility(View.GONE);
        general_three_skip_rl12.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl12.setVisibility(View.GONE);
        general_three_skip_rl13.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl13.setVisibility(View.GONE);
        general_three_skip_rl14.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl14.setVisibility(View.GONE);
        general_three_skip_rl15.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl15.setVisibility(View.GONE);
        general_three_skip_rl16.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl16.setVisibility(View.GONE);
        general_three_skip_rl17.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl17.setVisibility(View.GONE);
        general_three_skip_rl18.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl18.setVisibility(View.GONE);
        general_three_skip_rl19.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl19.setVisibility(View.GONE);
        general_three_skip_rl110.setVisibility(View.GONE);
        general_three_fiftyXfifty_Rl110.setVisibility(View.GONE);

        // With a starting balance below 1 all ten questions swap at once: normal rows gone,
        // alternates shown. Example: counter 0 at launch shows skip_rl1 and fiftyXfifty_Rl1 for
        // question one and the matching rows for the other nine. When the balance drops later,
        // each question's own handlers swap only that question's rows.
        if (counter < 1) {
            general_three_skip_rl.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl.setVisibility(View.GONE);
            general_three_skip_rl1.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            general_three_skip_rl2.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
            general_three_skip_rl12.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
            general_three_skip_rl3.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl3.setVisibility(View.GONE);
            general_three_skip_rl13.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            general_three_skip_rl4.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl4.setVisibility(View.GONE);
            general_three_skip_rl14.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            general_three_skip_rl5.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl5.setVisibility(View.GONE);
            general_three_skip_rl15.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
            general_three_skip_rl6.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
            general_three_skip_rl16.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
            general_three_skip_rl7.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl7.setVisibility(View.GONE);
            general_three_skip_rl17.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            general_three_skip_rl8.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl8.setVisibility(View.GONE);
            general_three_skip_rl18.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            general_three_skip_rl9.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl9.setVisibility(View.GONE);
            general_three_skip_rl19.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
            general_three_skip_rl10.setVisibility(View.GONE);
            general_three_fiftyXfifty_Rl10.setVisibility(View.GONE);
            general_three_skip_rl110.setVisibility(View.VISIBLE);
            general_three_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
        }

        // Makes the window full screen. This is a window flag, so it sits after setContentView
        // without affecting any single view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Opens the rewarded-ad dialog with the shared intent whatever the balance. It is public and
     * takes one View, the shape an XML onClick method must have.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Wires question one's continue text for the wrong-answer path. The tap undoes what
     * general_threeanimCard1 did and then drives the layout to general_three_rest, followed by
     * general_three_pass. It replaces any earlier listener on that view.
     */
    private void general_threeContinueTextPass() {
        MotionLayout mMotionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv111 = findViewById(R.id.general_three_iv111);
        RelativeLayout general_three_iv = findViewById(R.id.general_three_iv);
        TextView general_three_answer_quasion = findViewById(R.id.general_three_answer_quasion);
        TextView general_three_continue_text = findViewById(R.id.general_three_continue_text);
        RelativeLayout general_three_interesting_fact = findViewById(R.id.general_three_interesting_fact);

        general_three_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two return animations pair with the text_up and continue_alpha runs started
                // in general_threeanimCard1. The visibility changes that follow undo that method's
                // own: both answer panels come back and continue and the fact panel go.
                general_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                general_three_iv111.setVisibility(View.VISIBLE);
                general_three_iv.setVisibility(View.VISIBLE);
                general_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                general_three_continue_text.setVisibility(View.INVISIBLE);
                general_three_interesting_fact.setVisibility(View.INVISIBLE);
                // Two-step move: rest at once, pass 500 ms later through a new Handler bound to
                // the main thread's looper, since this runs in a click callback.
                mMotionLayout.transitionToState(R.id.general_three_rest);
                new Handler().postDelayed(() -> mMotionLayout.transitionToState(R.id.general_three_pass), 500);
            }
        });
    }

    /**
     * Same undo as the wrong-answer version, used after a correct answer or a skip on question
     * one; the delayed transition targets general_three_like instead of general_three_pass.
     */
    private void general_threeContinueTextLike() {
        MotionLayout mMotionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv111 = findViewById(R.id.general_three_iv111);
        RelativeLayout general_three_iv = findViewById(R.id.general_three_iv);
        TextView general_three_answer_quasion = findViewById(R.id.general_three_answer_quasion);
        TextView general_three_continue_text = findViewById(R.id.general_three_continue_text);
        TextView general_three_correct_answer = findViewById(R.id.general_three_correct_answer);
        RelativeLayout general_three_interesting_fact = findViewById(R.id.general_three_interesting_fact);

        // The lambda replaces continue's listener, so whichever of the pass, like or hint wiring
        // ran last decides where question one ends.
        general_three_continue_text.setOnClickListener(view -> {
            general_three_answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            general_three_iv111.setVisibility(View.VISIBLE);
            general_three_iv.setVisibility(View.VISIBLE);
            general_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            general_three_continue_text.setVisibility(View.INVISIBLE);
            general_three_interesting_fact.setVisibility(View.INVISIBLE);
            mMotionLayout.transitionToState(R.id.general_three_rest);
            new Handler().postDelayed(() -> mMotionLayout.transitionToState(R.id.general_three_like), 500);
        });
    }

    /**
     * Each tap spends one hint; with the counter already 0 it only opens the dialog.
     */
    private void general_threeSkip() {
        // The skip button, the correct answer (id textTopCard3) and the score marker are found
        // once, when the listener is wired; the rows are found again inside each tap.
        TextView general_three_skip = findViewById(R.id.general_three_skip);
        TextView general_three_textTopCard3 = findViewById(R.id.general_three_textTopCard3);
        ImageView general_three_point1 = findViewById(R.id.general_three_point1);

        general_three_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout general_three_skip_rl = findViewById(R.id.general_three_skip_rl);
                RelativeLayout general_three_skip_rl1 = findViewById(R.id.general_three_skip_rl1);

                RelativeLayout general_three_fiftyXfifty_Rl = findViewById(R.id.general_three_fiftyXfifty_Rl);
                RelativeLayout general_three_fiftyXfifty_Rl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

                // With no points the tap returns straight away: nothing is disabled and nothing is
                // marked, so the player can still answer or skip after the dialog closes.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers are disabled before the 1 s delay, so a second tap
                // in that second cannot charge again or start a second reveal.
                view.setEnabled(false);
                findViewById(R.id.general_three_textTopCard1).setEnabled(false);
                findViewById(R.id.general_three_textTopCard2).setEnabled(false);
                general_three_textTopCard3.setEnabled(false);
                findViewById(R.id.general_three_textTopCard4).setEnabled(false);
                // The charge happens before the check below. Example: 3 becomes 2 and is saved,
                // and the rows stay as they are.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // When this skip used the last point (1 becomes 0), the dialog opens and question
                // one's rows swap to the alternates, but the skip still completes below.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl.setVisibility(View.GONE);
                    general_three_skip_rl1.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // A skipped question is shown as answered correctly: id textTopCard3 turns green1
                // and the marker gets the green drawable. After 1 s the answer is revealed and
                // continue is wired for the like path.
                general_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard3.setBackgroundColor(getColor(R.color.green1));
                general_three_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    general_threeanimCard1();
                    general_threeContinueTextLike();
                }, 1000);
            }
        });
    }

    /**
     * Wires question one's share button. Each tap captures the whole MotionLayout as it is
     * currently drawn and offers it to other apps through the system chooser.
     */
    private void general_threeScreen() {
        ImageView general_three_img_screen = findViewById(R.id.general_three_img_screen);
        TextView general_three_screen = findViewById(R.id.general_three_screen);
        general_three_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen_anim plays on the img_screen view as feedback; the capture below runs
                // straight away and does not wait for it.
                Animation screen_anim = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim);
                general_three_img_screen.startAnimation(screen_anim);

                MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
                ImageView general_three_img111 = findViewById(R.id.general_three_img111);

                // ARGB_8888 uses 4 bytes per pixel, so a layout 1080 by 2340 pixels needs 1080 ×
                // 2340 × 4 = 10,108,800 bytes, about 10 MB, for every capture.
                Bitmap bitmap = Bitmap.createBitmap(general_three_motionLayout.getWidth(), general_three_motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // draw renders the layout and its children into the bitmap's canvas, so the
                // capture holds exactly what this layout shows, without the status bar or other
                // windows.
                general_three_motionLayout.draw(canvas);
                // The capture is also placed in img111.
                general_three_img111.setImageBitmap(bitmap);

                try {
                    // Fixed name in the app's external cache directory, so each share overwrites
                    // the previous capture instead of adding files.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        // JPEG at quality 100. Try-with-resources closes the stream even when
                        // compress or flush throws, and the catch below still receives the
                        // exception.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    // Makes the file readable for everyone on the file system; the receiving app
                    // actually reads it through the content URI granted below.
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all earlier flags, so it has to come before addFlags adds
                    // the read grant, or the grant would be wiped.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FileProvider turns the cache file into a content URI. The authority must
                    // match a provider declared in the manifest whose paths cover the external
                    // cache; otherwise getUriForFile throws IllegalArgumentException and the catch
                    // skips the share.
                    Uri path = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                    intent.putExtra(Intent.EXTRA_STREAM, path);
                    // Grants the app the user picks temporary read access to that one URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // createChooser shows the app picker on every share, titled Share image via,
                    // instead of reusing a remembered default.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Failures while writing or sharing are only printed; img111 keeps the new
                    // capture either way.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question one's answers and hint. The local names do not follow the ids:
     * textTopCardCard2 holds id textTopCard3, the correct answer, and textTopCardCard3 holds id
     * textTopCard2.
     */
    private void general_threeCard1() {
        TextView textTopCardCard1= findViewById(R.id.general_three_textTopCard1);
        TextView textTopCardCard2= findViewById(R.id.general_three_textTopCard3);
        TextView textTopCardCard3= findViewById(R.id.general_three_textTopCard2);
        TextView textTopCardCard4= findViewById(R.id.general_three_textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.general_three_fiftyXfifty);
        MotionLayout motionLayout= findViewById(R.id.general_three_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_three_iv111);
        RelativeLayout rl2 = findViewById(R.id.general_three_iv);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion);
        TextView continue_text = findViewById(R.id.general_three_continue_text);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact);
        ImageView pointPg = findViewById(R.id.general_three_point1);
        // The reveal views start hidden; general_threeanimCard1 shows them after an answer, a skip
        // or the hint.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

      // The hint delegates to onCard1Tapped, passing the two views it hides first (ids
      // textTopCard1 and textTopCard2), the hint button, the last wrong answer (id textTopCard4),
      // the correct answer and the views the reveal needs.
      fiftyXfifty.setOnClickListener((View v)->onCard1Tapped(textTopCardCard1,textTopCardCard3,fiftyXfifty,textTopCardCard4,textTopCardCard2,pointPg,continue_text,answer_quasion,rl1,rl2,interestingFact,correct_answer,motionLayout
              ,v));
        // Wrong answer, id textTopCard1.
        textTopCardCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The incorrect sound is a static MusicService call, made only when the saved
                // switch is 1.
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four answers are disabled together so the result cannot change during the
                // second before the reveal.
                textTopCardCard1.setEnabled(false);
                textTopCardCard2.setEnabled(false);
                textTopCardCard3.setEnabled(false);
                textTopCardCard4.setEnabled(false);
                // The tapped answer gets press_red and a red background, while the correct answer
                // (textTopCardCard2) turns green1, so the player sees both.
                Animation redGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard1.startAnimation(redGreen);
                textTopCardCard2.setBackgroundColor(getColor(R.color.green1));
                Animation anim = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard1.startAnimation(anim);
                textTopCardCard1.setBackgroundColor(getColor(R.color.red));
                // Question one's score marker gets the red drawable.
                pointPg.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // The rows are looked up at tap time, and only question one's pair is swapped
                // here.
                RelativeLayout skipRl = findViewById(R.id.general_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.general_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.general_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

                // A wrong answer costs one point only while any remain. Example: 1 becomes 0 and
                // is saved; 0 stays 0 and nothing is written.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This runs even when nothing was charged, so with an empty balance every wrong
                // answer opens the dialog again and repeats the swap.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // After 1 s the answer is revealed, which also wires question two, and continue is
                // wired for the pass path.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        general_threeanimCard1();
                        general_threeContinueTextPass();
                    }
                }, 1000);

            }
        });
        // Correct answer, id textTopCard3.
        textTopCardCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays before the balance check, so it plays even when the tap is
                // refused below.
                if(sound_correct == 1) {
                    MusicService.correct();
                }

                                 // With a balance below 1 the correct answer is refused: only the
                                 // dialog opens, the answers stay enabled and nothing is marked.
                                 // An accepted correct answer never changes counter.
                                 if (counter < 1) {
                                     startActivity(intentDialog);
                                 }else {

                    // Accepted: all four are disabled, this one turns green1, the marker goes
                    // green, and after 1 s the reveal runs with continue wired for the like path.
                    textTopCardCard1.setEnabled(false);
                    textTopCardCard2.setEnabled(false);
                    textTopCardCard3.setEnabled(false);
                    textTopCardCard4.setEnabled(false);
                    Animation redGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCardCard2.startAnimation(redGreen);
                    textTopCardCard2.setBackgroundColor(getColor(R.color.green1));
                    pointPg.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            general_threeanimCard1();
                            general_threeContinueTextLike();
                        }
                    }, 1000);
                }

            }
        });
        // Wrong answer, id textTopCard2 (held in textTopCardCard3); same steps as the first wrong
        // answer.
        textTopCardCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCardCard1.setEnabled(false);
                textTopCardCard2.setEnabled(false);
                textTopCardCard3.setEnabled(false);
                textTopCardCard4.setEnabled(false);
                Animation redGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard3.startAnimation(redGreen);
                // The correct answer is still id textTopCard3, shown green1 next to the red tapped
                // one.
                textTopCardCard2.setBackgroundColor(getColor(R.color.green1));
                Animation anim = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard3.startAnimation(anim);
                textTopCardCard3.setBackgroundColor(getColor(R.color.red));
                pointPg.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.general_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.general_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.general_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

                // The same floor at 0 as the other wrong answers.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                                   // Dialog and row swap whenever the balance is below 1 after
                                   // this tap, charged or not.
                                   if (counter < 1) {

                                       startActivity(intentDialog);
                                       skipRl.setVisibility(View.GONE);
                                       fiftyRl.setVisibility(View.GONE);
                                       skipRl1.setVisibility(View.VISIBLE);
                                       fiftyRl1.setVisibility(View.VISIBLE);
                                   }
                                   // One second later the reveal runs and continue is wired for
                                   // general_three_pass.
                                   new Handler().postDelayed(new Runnable() {
                                       public void run() {
                                           general_threeanimCard1();
                                           general_threeContinueTextPass();
                                       }
                                   }, 1000);

            }
        });
        // Wrong answer, id textTopCard4; same sequence as the other wrong answers.
        textTopCardCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCardCard1.setEnabled(false);
                textTopCardCard2.setEnabled(false);
                textTopCardCard3.setEnabled(false);
                textTopCardCard4.setEnabled(false);
                Animation redGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard4.startAnimation(redGreen);
                // As in every wrong-answer handler, the correct answer textTopCardCard2 is painted
                // green1 as well.
                textTopCardCard2.setBackgroundColor(getColor(R.color.green1));
                Animation anim = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCardCard4.startAnimation(anim);
                textTopCardCard4.setBackgroundColor(getColor(R.color.red));
                pointPg.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.general_three_skip_rl);
                RelativeLayout skipRl1 = findViewById(R.id.general_three_skip_rl1);
                RelativeLayout fiftyRl = findViewById(R.id.general_three_fiftyXfifty_Rl);
                RelativeLayout fiftyRl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

                // Charged only while points remain.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: 1 becomes 0 above, so here the dialog opens and skip_rl1 and
                // fiftyXfifty_Rl1 take over.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // The pass path, not the like path, follows a wrong answer.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        general_threeanimCard1();
                        general_threeContinueTextPass();
                    }
                }, 1000);

            }
        });

    }

    // First tap on the 50/50 hint: hides two wrong answers and arms the hint to reveal the answer on the next tap.
    public void onCard1Tapped(TextView textTopCardCard1,TextView textTopCardCard3,TextView fiftyXfifty,TextView textTopCardCard4,TextView Card2TopText,ImageView pointPg,TextView continue_text,TextView answer_quasion,RelativeLayout rl1,RelativeLayout rl2,RelativeLayout interestingFact,TextView correct_answer,MotionLayout motionLayout,View v){

        // The rows are found on each first tap and captured by the second-tap listener below,
        // which swaps them later.
        RelativeLayout skipRl = findViewById(R.id.general_three_skip_rl);
        RelativeLayout skipRl1 = findViewById(R.id.general_three_skip_rl1);
        RelativeLayout fiftyRl = findViewById(R.id.general_three_fiftyXfifty_Rl);
        RelativeLayout fiftyRl1 = findViewById(R.id.general_three_fiftyXfifty_Rl1);

         // Refused with no points: the dialog opens, nothing is hidden and this first-tap listener
         // stays in place, so the next tap tries to charge again.
         if (counter < 1) {
             startActivity(intentDialog);
         }else {
             // Hides ids textTopCard1 and textTopCard2, two wrong answers, leaving id textTopCard4
             // and the correct id textTopCard3.
             textTopCardCard1.setVisibility(View.INVISIBLE);
             textTopCardCard3.setVisibility(View.INVISIBLE);

             // The hint costs one point. Example: 2 becomes 1 with no dialog; 1 becomes 0, is
             // saved and the dialog opens.
             counter = counter - 1;
             PrefConfig.saveTotalInPref(getApplicationContext(), counter);
             // This first tap does not swap the rows; onAnswerRevealed and onContinueReady do that
             // when counter is below 1.
             if (counter < 1) {

                 startActivity(intentDialog);

             }

             // Replacing the listener makes the next tap finish the hint instead of charging
             // again.
             fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     onAnswerRevealed(skipRl,fiftyRl,skipRl1, fiftyRl1, answer_quasion,
                             continue_text,pointPg, Card2TopText, textTopCardCard4,rl1,rl2,interestingFact,correct_answer, motionLayout, v);
                 }
             });

         }
    }

    // Second tap on the 50/50 hint: hides the last wrong answer and marks the correct one.
    public void onAnswerRevealed(RelativeLayout skipRl,RelativeLayout fiftyRl,RelativeLayout skipRl1,
          RelativeLayout fiftyRl1,TextView answer_quasion,TextView continue_text, ImageView pointPg, TextView Card2TopText,TextView textTopCardCard4,
      RelativeLayout rl1,RelativeLayout rl2, RelativeLayout interestingFact,TextView correct_answer, MotionLayout motionLayout, View v ){
        // The second tap charges nothing. It swaps question one's rows if the first tap used the
        // last point.
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }

        // Hides id textTopCard4, so only the correct answer is left.
        textTopCardCard4.setVisibility(View.INVISIBLE);

        // The correct answer gets press_red and green1 and the marker goes green; no sound plays
        // on this path.
        Animation animation1 = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
        Card2TopText.startAnimation(animation1);
        Card2TopText.setBackgroundColor(getColor(R.color.green1));
        pointPg.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // One Handler is created here and passed on, so the 500 ms step in onContinueReady is
        // posted to the same one.
        Handler handler= new Handler();
            // After 1 s onContinueReady reveals question one and installs the last continue
            // listener for this path.
            handler.postDelayed(()->onContinueReady(continue_text,skipRl,fiftyRl,skipRl1, fiftyRl1, answer_quasion,rl1,rl2,interestingFact,correct_answer, motionLayout, handler),1000);

    }

    /**
     * Reveals question one, which also wires question two, and then sets continue for the hint
     * path. The listener set here replaces anything earlier on that view.
     */
    public void onContinueReady(TextView continue_text,RelativeLayout skipRl,RelativeLayout fiftyRl,RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView answer_quasion,RelativeLayout rl1, RelativeLayout rl2,RelativeLayout interestingFact,TextView correct_answer, MotionLayout motionLayout,Handler h2){
        general_threeanimCard1();
        continue_text.setOnClickListener((View v)->{

            // The balance is checked again at continue time: below 1 the rows end up swapped even
            // if an earlier step left them.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }

            Animation answerUpReturn =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.text_up_retern);
            answer_quasion.startAnimation(answerUpReturn);
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            Animation alphaReturn =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.continue_alpha_return);
            interestingFact.startAnimation(alphaReturn);
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            // Only the hint paths make the revealed answer text transparent; the pass and like
            // methods leave its colour unchanged.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // This path ends in general_three_nextscreen, not in general_three_like as the skip
            // and correct-answer paths for question one do.
            motionLayout.transitionToState(R.id.general_three_rest);
            h2.postDelayed(new Runnable() {
                public void run() {
                    motionLayout.transitionToState(R.id.general_three_nextscreen);
                }
            }, 500);
        });
    }

    /**
     * Reveals question one's answer and wires question two. Every outcome of question one, whether
     * wrong, correct, skip or hint, reaches this method.
     */
    private void general_threeanimCard1(){
        MotionLayout motionLayout= findViewById(R.id.general_three_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_three_iv111);
        RelativeLayout rl2 = findViewById(R.id.general_three_iv);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion);
        TextView continue_text = findViewById(R.id.general_three_continue_text);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact);
        // general_three_answer0 is question one's reveal state; question N uses answer(N-1).
        motionLayout.transitionToState(R.id.general_three_answer0);

        Animation answerUp =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.text_up);
        answer_quasion.startAnimation(answerUp);
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the
        // text ends at 14sp.
        ValueAnimator sizeAnimator = ValueAnimator.ofFloat(30f, 14f);
        sizeAnimator.setDuration(400);
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scaledValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(scaledValue);
            }
        });
        sizeAnimator.start();

        // The correct-answer text appears, the two answer panels hide, and continue and the fact
        // panel fade in.
        correct_answer.setVisibility(View.VISIBLE);
        Animation alpha =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.continue_alpha);
        correct_answer.startAnimation(alpha);

        rl1.setVisibility(View.INVISIBLE);
        rl2.setVisibility(View.INVISIBLE);

        Animation alpha1 =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.continue_alpha);
        continue_text.startAnimation(alpha1);
        continue_text.setVisibility(View.VISIBLE);

        Animation alpha3 =AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.continue_alpha);
        interestingFact.startAnimation(alpha3);
        interestingFact.setVisibility(View.VISIBLE);

        // Question two is wired while question one's answer is still showing, so its listeners are
        // ready before the layout moves on.
        general_threeCard2();
        general_threeScreen2();
        general_threeSkip2();

    }

    /**
     * Question two's continue for the wrong-answer path: it undoes the reveal and goes to
     * general_three_rest1, then general_three_pass1 after 500 ms.
     */
    private void general_threeContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_three_iv1112);
        RelativeLayout rl2 = findViewById(R.id.general_three_iv2);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion2);
        TextView continue_text = findViewById(R.id.general_three_continue_text2);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact2);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation answerUpReturn = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(answerUpReturn);
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                Animation alphaReturn = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(alphaReturn);
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_three_rest1);
                // A new Handler for each tap carries the delayed pass1 move.
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_three_pass1), 500);

            }
        });
    }

    /**
     * Like the pass version, but it ends in general_three_like1; used after a correct answer or a
     * skip on question two.
     */
    private void general_threeContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.general_three_iv1112);
        RelativeLayout rl2 = findViewById(R.id.general_three_iv2);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion2);
        TextView continue_text = findViewById(R.id.general_three_continue_text2);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact2);

        continue_text.setOnClickListener((View v) -> {
            Animation answerUpReturn = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(answerUpReturn);
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            Animation alphaReturn = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(alphaReturn);
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_three_rest1);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_three_like1), 500);
        });
    }

    /**
     * Question two's skip. The correct answer is id textTopCard22, held in card2Top.
     */
    private void general_threeSkip2() {
        TextView skip = findViewById(R.id.general_three_skip2);

        TextView card2Top = findViewById(R.id.general_three_textTopCard22);
        ImageView pagePg = findViewById(R.id.general_three_point2);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Question two's rows: skip_rl2 and fiftyXfifty_Rl2 normally, skip_rl12 and
                // fiftyXfifty_Rl12 as alternates.
                RelativeLayout skipRl = findViewById(R.id.general_three_skip_rl2);
                RelativeLayout skipRl1 = findViewById(R.id.general_three_skip_rl12);
                RelativeLayout fiftyRl = findViewById(R.id.general_three_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl1 = findViewById(R.id.general_three_fiftyXfifty_Rl12);

                // Refused with no points; nothing is disabled or marked.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and question two's answers, ids 12, 22, 32 and 42, so the
                // reveal runs only once.
                v.setEnabled(false);
                findViewById(R.id.general_three_textTopCard12).setEnabled(false);
                card2Top.setEnabled(false);
                findViewById(R.id.general_three_textTopCard32).setEnabled(false);
                findViewById(R.id.general_three_textTopCard42).setEnabled(false);
                // Charged and saved before the check. Example: 1 becomes 0, then the dialog opens
                // and the rows swap, but the skip still completes.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                // The skip marks id textTopCard22 green1 and the marker green, then after 1 s
                // reveals question two and wires continue for like1.
                Animation redGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                card2Top.startAnimation(redGreen);
                card2Top.setBackgroundColor(getColor(R.color.green1));
                pagePg.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    general_threeanimCard2();
                    general_threeContinueTextLike2();
                }, 1000);

            }
        });

    }

    /**
     * Question two's share button: the same capture, cache file and chooser as question one.
     */
    private void general_threeScreen2(){
        ImageView screen = findViewById(R.id.general_three_img_screen);
        TextView screen2 = findViewById(R.id.general_three_screen2);
        screen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
                ImageView img111 = findViewById(R.id.general_three_img111);
                Bitmap bitmap = Bitmap.createBitmap(
                        general_three_motionLayout.getWidth(),
                        general_three_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                general_three_motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);
                try {
                    // The same file as every other share button, so each capture replaces the
                    // last.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    }
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri cntUri = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            cachePath);
                    // EXTRA_STREAM is the key ACTION_SEND receivers read the content URI from.
                    final String SHARE_INTENT_EXTRA_NAME = Intent.EXTRA_STREAM;
                    intent.putExtra(SHARE_INTENT_EXTRA_NAME, cntUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Failures are only printed; the preview in img111 stays set.
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Wires question two. Here the ids follow the layout: id textTopCard22 is the correct answer,
     * and ids 12, 32 and 42 are wrong.
     */
    private void general_threeCard2() {
        TextView general_three_textTopCard1 = findViewById(R.id.general_three_textTopCard12);
        TextView general_three_textTopCard2 = findViewById(R.id.general_three_textTopCard22);
        TextView general_three_textTopCard3 = findViewById(R.id.general_three_textTopCard32);
        TextView general_three_textTopCard4 = findViewById(R.id.general_three_textTopCard42);
        TextView general_three_fiftyXfifty2 = findViewById(R.id.general_three_fiftyXfifty2);
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1 = findViewById(R.id.general_three_iv1112);
        RelativeLayout general_three_iv2 = findViewById(R.id.general_three_iv2);
        TextView general_three_answer_quasion2 = findViewById(R.id.general_three_answer_quasion2);
        TextView general_three_continue_text2 = findViewById(R.id.general_three_continue_text2);
        TextView general_three_correct_answer2 = findViewById(R.id.general_three_correct_answer2);
        RelativeLayout general_three_interesting_fact2 = findViewById(R.id.general_three_interesting_fact2);
        ImageView general_three_point2 = findViewById(R.id.general_three_point2);
        // The reveal views start hidden until general_threeanimCard2 runs.
        general_three_correct_answer2.setVisibility(View.INVISIBLE);
        general_three_continue_text2.setVisibility(View.INVISIBLE);
        general_three_interesting_fact2.setVisibility(View.INVISIBLE);
        // Question two's hint is written inline; the rows are looked up at each tap.
        general_three_fiftyXfifty2.setOnClickListener(v -> {
            RelativeLayout general_three_skip_rl2 = findViewById(R.id.general_three_skip_rl2);
            RelativeLayout general_three_skip_rl12 = findViewById(R.id.general_three_skip_rl12);
            RelativeLayout general_three_fiftyXfifty_Rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl2);
            RelativeLayout general_three_fiftyXfifty_Rl12 = findViewById(R.id.general_three_fiftyXfifty_Rl12);

            // With the counter below 1 nothing is charged or hidden and only the dialog opens.
            // Otherwise the first fifty-fifty tap removes cards 1 and 3, two of the wrong answers.
            if (counter < 1){
                startActivity(intentDialog);
            } else {
                general_three_textTopCard1.setVisibility(View.INVISIBLE);
                general_three_textTopCard3.setVisibility(View.INVISIBLE);
                // One point per first tap. If that leaves less than 1, the dialog opens, but the
                // rows are left for the second tap to swap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // Replaces the first-tap listener, so the second tap charges nothing.
                general_three_fiftyXfifty2.setOnClickListener(v1 -> {
                    // Swaps the rows if the first tap used the last point.
                    if(counter < 1){
                        general_three_skip_rl2.setVisibility(View.GONE);
                        general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                        general_three_skip_rl12.setVisibility(View.VISIBLE);
                        general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                    }
                    // Hides id textTopCard42, leaving only the correct id textTopCard22, which is
                    // marked green1 next; no sound plays.
                    general_three_textTopCard4.setVisibility(View.INVISIBLE);
                    general_three_textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    general_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    general_three_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The same handler later posts the 500 ms like1 step from the continue tap.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // Reveals question two, which wires question three, then replaces
                        // continue's listener for the hint path.
                        general_threeanimCard2();
                        general_three_continue_text2.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                general_three_skip_rl2.setVisibility(View.GONE);
                                general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                                general_three_skip_rl12.setVisibility(View.VISIBLE);
                                general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                            }
                            general_three_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                            general_three_iv1.setVisibility(View.VISIBLE);
                            general_three_iv2.setVisibility(View.VISIBLE);
                            general_three_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            general_three_continue_text2.setVisibility(View.INVISIBLE);
                            general_three_interesting_fact2.setVisibility(View.INVISIBLE);
                            // fully transparent, hides the correct-answer text
                            general_three_correct_answer2.setTextColor(0);
                            // rest1 now and like1 after 500 ms, the same end as a skip or correct
                            // answer on question two.
                            general_three_motionLayout.transitionToState(R.id.general_three_rest1);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    general_three_motionLayout.transitionToState(R.id.general_three_like1);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer, id textTopCard12: sound, disable all, red and green, charge while above 0,
        // dialog and swap below 1, reveal after 1 s.
        general_three_textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                general_three_textTopCard1.setEnabled(false);
                general_three_textTopCard2.setEnabled(false);
                general_three_textTopCard3.setEnabled(false);
                general_three_textTopCard4.setEnabled(false);
                general_three_textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard1.setBackgroundColor(getColor(R.color.red));
                general_three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl2 = findViewById(R.id.general_three_skip_rl2);
                RelativeLayout general_three_skip_rl12 = findViewById(R.id.general_three_skip_rl12);
                RelativeLayout general_three_fiftyXfifty_Rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl2);
                RelativeLayout general_three_fiftyXfifty_Rl12 = findViewById(R.id.general_three_fiftyXfifty_Rl12);
                // Example: 3 becomes 2 and nothing else happens; 1 becomes 0 and the dialog opens
                // with the row swap.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    general_three_skip_rl2.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    general_three_skip_rl12.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                // The pass path, pass1, follows this wrong answer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard2();
                        general_threeContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Correct answer, id textTopCard22. It is refused when the balance is below 1 and is never
        // charged.
        general_three_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Below 1 only the dialog opens and the four answers stay enabled for another try.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    general_three_textTopCard1.setEnabled(false);
                    general_three_textTopCard2.setEnabled(false);
                    general_three_textTopCard3.setEnabled(false);
                    general_three_textTopCard4.setEnabled(false);
                    general_three_textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    general_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    general_three_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard2();
                            general_threeContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer, id textTopCard32; same steps, still painting id textTopCard22 green1.
        general_three_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                general_three_textTopCard1.setEnabled(false);
                general_three_textTopCard2.setEnabled(false);
                general_three_textTopCard3.setEnabled(false);
                general_three_textTopCard4.setEnabled(false);
                general_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard3.setBackgroundColor(getColor(R.color.red));
                general_three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl2 = findViewById(R.id.general_three_skip_rl2);
                RelativeLayout general_three_skip_rl12 = findViewById(R.id.general_three_skip_rl12);
                RelativeLayout general_three_fiftyXfifty_Rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl2);
                RelativeLayout general_three_fiftyXfifty_Rl12 = findViewById(R.id.general_three_fiftyXfifty_Rl12);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    general_three_skip_rl2.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    general_three_skip_rl12.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard2();
                        general_threeContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Wrong answer, id textTopCard42; same steps as the other wrong answers.
        general_three_textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                general_three_textTopCard1.setEnabled(false);
                general_three_textTopCard2.setEnabled(false);
                general_three_textTopCard3.setEnabled(false);
                general_three_textTopCard4.setEnabled(false);
                general_three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard4.setBackgroundColor(getColor(R.color.red));
                general_three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl2 = findViewById(R.id.general_three_skip_rl2);
                RelativeLayout general_three_skip_rl12 = findViewById(R.id.general_three_skip_rl12);
                RelativeLayout general_three_fiftyXfifty_Rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl2);
                RelativeLayout general_three_fiftyXfifty_Rl12 = findViewById(R.id.general_three_fiftyXfifty_Rl12);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    general_three_skip_rl2.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    general_three_skip_rl12.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard2();
                        general_threeContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveals question two through general_three_answer1, with the same 30 to 14 text shrink and
     * fades as question one, then wires question three.
     */
    private void general_threeanimCard2() {
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1 = findViewById(R.id.general_three_iv1112);
        RelativeLayout general_three_iv2 = findViewById(R.id.general_three_iv2);
        TextView general_three_answer_quasion2 = findViewById(R.id.general_three_answer_quasion2);
        TextView general_three_continue_text2 = findViewById(R.id.general_three_continue_text2);
        TextView general_three_correct_answer2 = findViewById(R.id.general_three_correct_answer2);
        RelativeLayout general_three_interesting_fact2 = findViewById(R.id.general_three_interesting_fact2);
        general_three_motionLayout.transitionToState(R.id.general_three_answer1);
        general_three_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));
        ValueAnimator animator = ValueAnimator.ofFloat(30.0f, 14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                general_three_answer_quasion2.setTextSize(value);
            }
        });
        animator.start();
        general_three_correct_answer2.setVisibility(View.VISIBLE);
        general_three_correct_answer2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        general_three_iv1.setVisibility(View.INVISIBLE);
        general_three_iv2.setVisibility(View.INVISIBLE);
        general_three_continue_text2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        general_three_continue_text2.setVisibility(View.VISIBLE);
        general_three_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        general_three_interesting_fact2.setVisibility(View.VISIBLE);
        // Question three's answers, share and skip are wired here, so question three responds only
        // once question two has been revealed.
        general_threeCard3();
        general_threeScreen3();
        general_threeSkip3();
    }
    /**
     * Question three's wrong-answer continue: back to general_three_rest2, then
     * general_three_pass2 after 500 ms.
     */
    private void general_threeContinueTextPass3() {
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1 = findViewById(R.id.general_three_iv1113);
        RelativeLayout general_three_iv3 = findViewById(R.id.general_three_iv3);
        TextView general_three_answer_quasion3 = findViewById(R.id.general_three_answer_quasion3);
        TextView general_three_continue_text3 = findViewById(R.id.general_three_continue_text3);
        RelativeLayout general_three_interesting_fact3 = findViewById(R.id.general_three_interesting_fact3);
        general_three_continue_text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                general_three_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                general_three_iv1.setVisibility(View.VISIBLE);
                general_three_iv3.setVisibility(View.VISIBLE);
                general_three_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                general_three_continue_text3.setVisibility(View.INVISIBLE);
                general_three_interesting_fact3.setVisibility(View.INVISIBLE);
                general_three_motionLayout.transitionToState(R.id.general_three_rest2);
                new Handler().postDelayed(() -> {
                    general_three_motionLayout.transitionToState(R.id.general_three_pass2);
                }, 500);
            }
        });
    }

    /**
     * Question three's continue after a correct answer or a skip: rest2, then like2.
     */
    private void general_threeContinueTextLike3() {
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1 = findViewById(R.id.general_three_iv1113);
        RelativeLayout general_three_iv3 = findViewById(R.id.general_three_iv3);
        TextView general_three_answer_quasion3 = findViewById(R.id.general_three_answer_quasion3);
        TextView general_three_continue_text3 = findViewById(R.id.general_three_continue_text3);
        TextView general_three_correct_answer3 = findViewById(R.id.general_three_correct_answer3);
        RelativeLayout general_three_interesting_fact3 = findViewById(R.id.general_three_interesting_fact3);
        general_three_continue_text3.setOnClickListener(v -> {
            general_three_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            general_three_iv1.setVisibility(View.VISIBLE);
            general_three_iv3.setVisibility(View.VISIBLE);
            general_three_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            general_three_continue_text3.setVisibility(View.INVISIBLE);
            general_three_interesting_fact3.setVisibility(View.INVISIBLE);
            general_three_motionLayout.transitionToState(R.id.general_three_rest2);
            new Handler().postDelayed(() -> {
                general_three_motionLayout.transitionToState(R.id.general_three_like2);
            }, 500);
        });
    }

    //////////ЭКРАН И ПРОПУСК////////////////////

    private void general_threeSkip3() {
        // Question three's skip. Here the correct answer is id textTopCard43, held in the local
        // textTopCard4.
        TextView general_three_skip3 = findViewById(R.id.general_three_skip3);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard43);
        ImageView image_point3 = findViewById(R.id.general_three_point3);
        general_three_skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left locals hold the normal rows skip_rl3 and fiftyXfifty_Rl3; the rigth
                // locals hold the alternates skip_rl13 and fiftyXfifty_Rl13.
                RelativeLayout skip_rl_left = findViewById(R.id.general_three_skip_rl3);
                RelativeLayout skip_rl_rigth = findViewById(R.id.general_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl_left = findViewById(R.id.general_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl_rigth = findViewById(R.id.general_three_fiftyXfifty_Rl13);
                // No points: dialog only and an early return.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and answers 13, 23, 33 and 43 before charging.
                v.setEnabled(false);
                findViewById(R.id.general_three_textTopCard13).setEnabled(false);
                findViewById(R.id.general_three_textTopCard23).setEnabled(false);
                findViewById(R.id.general_three_textTopCard33).setEnabled(false);
                textTopCard4.setEnabled(false);
                // Example: 2 becomes 1, saved, with no dialog.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_left.setVisibility(View.GONE);
                    fiftyXfifty_Rl_left.setVisibility(View.GONE);
                    skip_rl_rigth.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);
                }
                // Marks id textTopCard43 green1 and after 1 s reveals with the like path.
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                image_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    general_threeanimCard3();
                    general_threeContinueTextLike3();
                }, 1000);
            }
        });
    }

    /**
     * Question three's share button; the output stream here is named size and is closed by
     * try-with-resources.
     */
    private void general_threeScreen3() {
        ImageView general_three_img_screen = findViewById(R.id.general_three_img_screen);
        TextView general_three_screen3 = findViewById(R.id.general_three_screen3);
        general_three_screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                general_three_img_screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
                ImageView viewById = findViewById(R.id.general_three_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                viewById.setImageBitmap(bitmap);
                try {
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream size = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, size);
                        size.flush();
                    }
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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

    ///////////////КАРТЫ ОТВЕТОВ/////////////////

    private void general_threeCard3() {

        // The local names and ids differ: textTopCard2 holds id textTopCard43, the correct answer,
        // and textTopCard4 holds id textTopCard23, a wrong one.
        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard13);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard43);
        TextView textTopCard3 = findViewById(R.id.general_three_textTopCard33);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard23);
        TextView general_three_fiftyXfifty3 = findViewById(R.id.general_three_fiftyXfifty3);
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1113 = findViewById(R.id.general_three_iv1113);
        RelativeLayout general_three_iv3 = findViewById(R.id.general_three_iv3);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion3);
        TextView continueText = findViewById(R.id.general_three_continue_text3);
        TextView correctAnswerText = findViewById(R.id.general_three_correct_answer3);
        RelativeLayout interestingFactLayout = findViewById(R.id.general_three_interesting_fact3);
        ImageView  image_point3= findViewById(R.id.general_three_point3);
        // The reveal views start hidden until general_threeanimCard3.
        correctAnswerText.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFactLayout.setVisibility(View.INVISIBLE);

        // The hint logic lives in fiftyXfiftyClick; the lambda passes the views and, last, the
        // tapped view.
        general_three_fiftyXfifty3.setOnClickListener(v -> fiftyXfiftyClick(
                textTopCard1, textTopCard3, general_three_fiftyXfifty3,
                textTopCard4, textTopCard2, image_point3,
                continueText, answer_quasion, general_three_iv1113,
                general_three_iv3, interestingFactLayout, correctAnswerText,
                general_three_motionLayout, v
        ));

        // Wrong answer, id textTopCard13.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(sound_correct==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.press_red));
                // The correct textTopCard2 (id textTopCard43) turns green1 and the tapped answer
                // red.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                image_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_left = findViewById(R.id.general_three_skip_rl3);
                RelativeLayout skip_rl_rigth = findViewById(R.id.general_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl_left = findViewById(R.id.general_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl_rigth = findViewById(R.id.general_three_fiftyXfifty_Rl13);
                // Charged only while the balance is above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: 1 becomes 0 above, so the dialog opens and skip_rl13 and
                // fiftyXfifty_Rl13 replace the normal rows.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_left.setVisibility(View.GONE);
                    fiftyXfifty_Rl_left.setVisibility(View.GONE);
                    skip_rl_rigth.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        general_threeanimCard3();
                        general_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Correct answer, id textTopCard43: the sound plays first, then the balance check decides
        // whether anything else happens.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct==1) {
                    MusicService.correct();
                }

                    // Refused below 1; the answers stay enabled.
                    if(counter<1){
                        startActivity(intentDialog);
                    }
                    else {
                        textTopCard1.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard4.setEnabled(false);
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        image_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                general_threeanimCard3();
                                general_threeContinueTextLike3();
                            }
                        }, 1000);
                    }
            }
        });
        // Wrong answer, id textTopCard33.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                image_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_left = findViewById(R.id.general_three_skip_rl3);
                RelativeLayout skip_rl_rigth = findViewById(R.id.general_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl_left = findViewById(R.id.general_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl_rigth = findViewById(R.id.general_three_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_left.setVisibility(View.GONE);
                    fiftyXfifty_Rl_left.setVisibility(View.GONE);
                    skip_rl_rigth.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard3();
                        general_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Wrong answer, id textTopCard23 (local textTopCard4).
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                image_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_left = findViewById(R.id.general_three_skip_rl3);
                RelativeLayout skip_rl_rigth = findViewById(R.id.general_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl_left = findViewById(R.id.general_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl_rigth = findViewById(R.id.general_three_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_left.setVisibility(View.GONE);
                    fiftyXfifty_Rl_left.setVisibility(View.GONE);
                    skip_rl_rigth.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard3();
                        general_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    //////////НАЖАТИЕ 50 НА 50//////////////

    public void fiftyXfiftyClick(TextView textTopCard1,
                                 TextView textTopCard3,
                                 TextView general_three_fiftyXfifty3,
                                 TextView textTopCard4,
                                 TextView textTopCard2,
                                 ImageView image_point3,
                                 TextView continueText,
                                 TextView answer_quasion,
                                 RelativeLayout general_three_iv1113,
                                 RelativeLayout general_three_iv3,
                                 RelativeLayout interestingFactLayout,
                                 TextView correctAnswerText,
                                 MotionLayout general_three_motionLayout,
                                 View v
    ) {
        // First 50/50 press. It removes the wrong cards 1 and 3, leaving the correct textTopCard2
        // and the wrong textTopCard4. The cards are hidden only when the counter pays for it.
        RelativeLayout skip_rl_left = findViewById(R.id.general_three_skip_rl3);
        // The rows are found on every first tap and handed to revealAnswer; the rigth ones are the
        // alternates.
        RelativeLayout skip_rl_rigth = findViewById(R.id.general_three_skip_rl13);
        RelativeLayout fiftyXfifty_Rl_left = findViewById(R.id.general_three_fiftyXfifty_Rl3);
        RelativeLayout fiftyXfifty_Rl_rigth = findViewById(R.id.general_three_fiftyXfifty_Rl13);
        // Refused with no points; this first-tap listener stays, so the next tap tries again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Example: 1 becomes 0 and is saved, the dialog opens, and the rows are left for
            // revealAnswer to swap.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // A second press on the 50/50 button reveals the answer
            general_three_fiftyXfifty3.setOnClickListener(v12 -> revealAnswer(
                    skip_rl_left, skip_rl_rigth,
                    fiftyXfifty_Rl_left, fiftyXfifty_Rl_rigth,
                    textTopCard4, textTopCard2, image_point3,
                    continueText, answer_quasion, general_three_iv1113, general_three_iv3,
                    interestingFactLayout, correctAnswerText, general_three_motionLayout, v12
            ));
        }
    }

    //////////ПОКАЗАТЬ РЕЗУЛЬТАТ////////////////////

    public void revealAnswer(
            RelativeLayout skip_rl_left,
            RelativeLayout skip_rl_rigth,
            RelativeLayout fiftyXfifty_Rl_left,
            RelativeLayout fiftyXfifty_Rl_rigth,
            TextView textTopCard4,
            TextView textTopCard2,
            ImageView image_point3,
            TextView continueText,
            TextView answer_quasion,
            RelativeLayout general_three_iv1113,
            RelativeLayout general_three_iv3,
            RelativeLayout interestingFactLayout,
            TextView correctAnswerText,
            MotionLayout general_three_motionLayout,
            View v) {
        // Second hint tap, free. It swaps question three's rows if the balance is now below 1.
        if (counter < 1) {
            skip_rl_left.setVisibility(View.GONE);
            fiftyXfifty_Rl_left.setVisibility(View.GONE);
            skip_rl_rigth.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);
        }
        // Hides id textTopCard23, the last wrong answer.
        textTopCard4.setVisibility(View.INVISIBLE);
        // Marks id textTopCard43 green1 with press_red and sets the green marker; no sound plays
        // on this path.
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        image_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // The handler created here goes into continueTextClick and also carries its 500 ms step.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                continueTextClick(
                        continueText, skip_rl_left,
                        fiftyXfifty_Rl_left,
                        skip_rl_rigth,
                        fiftyXfifty_Rl_rigth,
                        answer_quasion,
                        general_three_iv1113,
                        general_three_iv3,
                        interestingFactLayout,
                        correctAnswerText,
                        general_three_motionLayout,
                        handler
                );
            }
        }, 1000);
    }

    //////////НАЖАТЬ НА ПРОДОЛЖИТЬ////////////////////

    public void continueTextClick(
            TextView continueText,
            RelativeLayout skip_rl_left,
            RelativeLayout fiftyXfifty_Rl_left,
            RelativeLayout skip_rl_rigth,
            RelativeLayout fiftyXfifty_Rl_rigth,
            TextView answer_quasion,
            RelativeLayout general_three_iv1113,
            RelativeLayout general_three_iv3,
            RelativeLayout interestingFactLayout,
            TextView correctAnswerText,
            MotionLayout general_three_motionLayout,
            Handler handler
           ) {
        // Reveals question three, which wires question four, then installs this continue listener.
        general_threeanimCard3();
        continueText.setOnClickListener(v -> {
            // Swaps again at continue time when the balance is below 1.
            if (counter < 1) {
                skip_rl_left.setVisibility(View.GONE);
                fiftyXfifty_Rl_left.setVisibility(View.GONE);
                skip_rl_rigth.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            general_three_iv1113.setVisibility(View.VISIBLE);
            general_three_iv3.setVisibility(View.VISIBLE);
            interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFactLayout.setVisibility(View.INVISIBLE);
            // Only the hint path makes the answer text transparent.
            correctAnswerText.setTextColor(Color.TRANSPARENT);
            // Two-step return: the layout goes to general_three_rest2 now and to
            // general_three_like2 500 ms later.
            general_three_motionLayout.transitionToState(R.id.general_three_rest2);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    general_three_motionLayout.transitionToState(R.id.general_three_like2);

                }
            }, 500);
        });
    }

    //////////Анимация карт////////////////////

    private void general_threeanimCard3() {
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1113 = findViewById(R.id.general_three_iv1113);
        RelativeLayout general_three_iv3 = findViewById(R.id.general_three_iv3);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion3);
        TextView continueText = findViewById(R.id.general_three_continue_text3);
        TextView correctAnswerText = findViewById(R.id.general_three_correct_answer3);
        RelativeLayout interestingFactLayout = findViewById(R.id.general_three_interesting_fact3);
        // general_three_answer2 is question three's reveal state.
        general_three_motionLayout.transitionToState(R.id.general_three_answer2);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));
        // The int arguments 30 and 14 widen to float, so this is the same 30 to 14 shrink used for
        // the other questions.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        valueAnimator.start();

        correctAnswerText.setVisibility(View.VISIBLE);
        correctAnswerText.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        general_three_iv1113.setVisibility(View.INVISIBLE);
        general_three_iv3.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFactLayout.setVisibility(View.VISIBLE);
        // Wires question four.
        general_threeCard4();
        general_threeScreen4();
        general_threeSkip4();
    }

    // Question 4
    private void general_threeContinueTextPass4 (){
        // Question four's wrong-answer continue: rest3, then pass3 after 500 ms.
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_three_iv1114);
        RelativeLayout iv = findViewById(R.id.general_three_iv4);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.general_three_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation (GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility (View.VISIBLE);
                iv.setVisibility (View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation (GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility (View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_three_rest3);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_three_pass3), 500);
            }
        });
    }

    /**
     * Question four's continue after a correct answer or skip: rest3, then like3. Inside the
     * lambda, this is the activity, so loadAnimation gets the activity context.
     */
    private void general_threeContinueTextLike4(){
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_three_iv1114);
        RelativeLayout iv = findViewById(R.id.general_three_iv4);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.general_three_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact4);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation (AnimationUtils.loadAnimation (this, R.anim.text_up_retern));
            iv111.setVisibility (View.VISIBLE);
            iv.setVisibility (View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation (this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility (View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_three_rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_three_like3), 500);
        });
    }

    private void general_threeSkip4(){
        // Question four's skip. The correct answer is id textTopCard14, held in textTopCard2.
        TextView skipButton = findViewById(R.id.general_three_skip4);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard14);
        ImageView point1 = findViewById(R.id.general_three_point4);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl4 = findViewById(R.id.general_three_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.general_three_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);
                // No points: dialog and early return.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and answers 14, 24, 34 and 44.
                v.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.general_three_textTopCard24).setEnabled(false);
                findViewById(R.id.general_three_textTopCard34).setEnabled(false);
                findViewById(R.id.general_three_textTopCard44).setEnabled(false);
                // Example: 1 becomes 0 and is saved before the check below.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Если очков меньше 1 то все кнопки исчезают и появляются кнопки reclame
                    skipRl4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }
                // Marks id textTopCard14 green1 and after 1 s reveals through the like path.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    general_threeanimCard4 ();
                    general_threeContinueTextLike4();
                }, 1000);
            }
        });
    }

    /**
     * Question four's share button, with the same capture and cache file as the others.
     */
    private void general_threeScreen4 (){
        ImageView screenAnim = findViewById(R.id.general_three_img_screen);
        TextView im1 = findViewById(R.id.general_three_screen4);
        im1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
                ImageView img111 = findViewById(R.id.general_three_img111);
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uriFile = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uriFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Question 4
    private void general_threeCard4 (){
        // The local names and ids differ: textTopCard1 holds id textTopCard24 and textTopCard2
        // holds id textTopCard14, the correct answer.
        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard24);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard14);
        TextView textTopCard3 = findViewById(R.id.general_three_textTopCard34);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard44);
        TextView fiftyXfiftyButton = findViewById(R.id.general_three_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_three_iv1114);
        RelativeLayout iv = findViewById(R.id.general_three_iv4);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.general_three_continue_text4);
        TextView correct_answer = findViewById (R.id.general_three_correct_answer4);
        RelativeLayout interestingFact = findViewById (R.id.general_three_interesting_fact4);
        ImageView point1 = findViewById (R.id.general_three_point4);
        // These reveal views start hidden. The second fifty-fifty tap makes them visible through
        // general_threeNextClick4.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility (View.INVISIBLE);
        // Question four's hint, written inline; the rows are looked up at each tap.
        fiftyXfiftyButton.setOnClickListener(view -> {
            RelativeLayout skipRl4 = findViewById(R.id.general_three_skip_rl4);
            RelativeLayout skipRl14 = findViewById(R.id.general_three_skip_rl14);
            RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
            RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);
            // With no points, only the dialog opens, nothing is hidden and this listener stays in
            // place, so the next tap tries to pay again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Hides ids textTopCard24 and textTopCard34 and charges one point. Example: 2
                // becomes 1; 1 becomes 0 and the dialog opens.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second tap replaces the first and is free. It swaps the rows if the balance
                // is below 1, hides id textTopCard44 and marks id textTopCard14 green1.
                fiftyXfiftyButton.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        skipRl4.setVisibility(View.GONE);
                        fiftyXfiftyRl4.setVisibility(View.GONE);
                        skipRl14.setVisibility(View.VISIBLE);
                        fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    // Inside the lambda, this is the activity.
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // After 1 s the answer opens and continue is wired to move on.
                    handler.postDelayed(() -> general_threeNextClick4(continue_text, skipRl4, fiftyXfiftyRl4,
                            skipRl14, fiftyXfiftyRl14, answer_quasion, iv111, iv, interestingFact, correct_answer,
                            motionLayout, handler), 1000);
                });
            }
        });

        // Wrong answer, id textTopCard24.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    // Звук неправильный ответ
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // Анимация проигрыша
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource (R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = findViewById(R.id.general_three_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.general_three_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);
                // Charged while above 0. Example: 3 becomes 2.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Если очков меньше 1 то все кнопки исчезают и появляются кнопки reclame
                    skipRl4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }
                // One second later, reveal and pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard4 ();
                        general_threeContinueTextPass4 ();
                    }
                }, 1000);
            }
        });

        // Correct answer, id textTopCard14.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    // Звук правильный ответ
                    MusicService.correct();
                }
                // Below 1 the tap only opens the dialog; the answers stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    //  Вызов анимации - выигрыш
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource (R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard4 ();
                            general_threeContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer, id textTopCard34.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    // Звук неправильный ответ
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // Анимация проигрыша
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource (R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = findViewById(R.id.general_three_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.general_three_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Если очков меньше 1 то все кнопки исчезают и появляются кнопки reclame
                    skipRl4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard4 ();
                        general_threeContinueTextPass4 ();
                    }
                }, 1000);
            }
        });

        // Wrong answer, id textTopCard44.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    // Звук неправильный ответ
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // Анимация проигрыша
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource (R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = findViewById(R.id.general_three_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.general_three_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Если очков меньше 1 то все кнопки исчезают и появляются кнопки reclame
                    skipRl4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard4 ();
                        general_threeContinueTextPass4 ();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveals question four through general_three_answer3 and wires question five.
     */
    private void general_threeanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1114 = findViewById(R.id.general_three_iv1114);
        RelativeLayout general_three_iv4 = findViewById(R.id.general_three_iv4);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion4);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer4);
        TextView textContinue = findViewById(R.id.general_three_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact4);

        motionLayout.transitionToState(R.id.general_three_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        //duration in ms
        int duration = 400;
        va.setDuration(duration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        //start the animation
        va.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));

        general_three_iv1114.setVisibility(View.INVISIBLE);
        general_three_iv4.setVisibility(View.INVISIBLE);

        textContinue.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        textContinue.setVisibility(View.VISIBLE);

        interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question five's listeners are installed here.
        general_threeCard5();
        general_threeScreen5();
        general_threeSkip5();
    }

    // Shows the answer of card 4 and lets its continue text move on to the next card.
    public void general_threeNextClick4(TextView general_three_continue_text4, RelativeLayout hiddenLayout1, RelativeLayout hiddenLayout2, RelativeLayout shownLayout1, RelativeLayout shownLayout2, TextView general_three_answer_quasion4, RelativeLayout general_three_iv1114, RelativeLayout general_three_iv4, RelativeLayout general_three_interesting_fact4, TextView clearedText, MotionLayout motionLayout, Handler handler) {
        // This call also wires question five.
        general_threeanimCard4();
        general_three_continue_text4.setOnClickListener(v -> {
                // As called from general_threeCard4, hiddenLayout1 and hiddenLayout2 receive
                // skip_rl4 and fiftyXfifty_Rl4, and the two shown ones receive skip_rl14 and
                // fiftyXfifty_Rl14.
                if (counter < 1) {
                    hiddenLayout1.setVisibility(View.GONE);
                    hiddenLayout2.setVisibility(View.GONE);
                    shownLayout1.setVisibility(View.VISIBLE);
                    shownLayout2.setVisibility(View.VISIBLE);
                }
            general_three_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            general_three_iv1114.setVisibility(View.VISIBLE);
            general_three_iv4.setVisibility(View.VISIBLE);
            general_three_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            general_three_continue_text4.setVisibility(View.INVISIBLE);
            general_three_interesting_fact4.setVisibility(View.INVISIBLE);
            // clearedText is the correct-answer text of question four; colour 0 is fully
            // transparent.
            clearedText.setTextColor(0);
            // rest3 is reached first and like3 500 ms later. This lets the first transition play
            // before the next one starts.
            motionLayout.transitionToState(R.id.general_three_rest3);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_three_like3);
                }
            }, 500);

        });
    }

    /**
     * Question five's skip. The correct answer is id textTopCard25.
     */
    private void general_threeSkip5(){
        TextView general_three_skip5 = findViewById(R.id.general_three_skip5);
        TextView general_three_textTopCard25 = findViewById(R.id.general_three_textTopCard25);
        ImageView general_three_point5=findViewById(R.id.general_three_point5);

        general_three_skip5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The locals named rl6 and Rl6 hold question five's rows, skip_rl5 and
                // fiftyXfifty_Rl5; the R15 local holds fiftyXfifty_Rl15.
                RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl5);
                RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);
                RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                RelativeLayout general_three_fiftyXfifty_R15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);
                // No points: dialog and early return.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and answers 15, 25, 35 and 45.
                view.setEnabled(false);
                findViewById(R.id.general_three_textTopCard15).setEnabled(false);
                general_three_textTopCard25.setEnabled(false);
                findViewById(R.id.general_three_textTopCard35).setEnabled(false);
                findViewById(R.id.general_three_textTopCard45).setEnabled(false);
                // Example: 1 becomes 0 and is saved, then the dialog opens and the rows swap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl6.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    general_three_skip_rl15.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_R15.setVisibility(View.VISIBLE);
                }
                // Marks id textTopCard25 green1, then after 1 s reveals and wires continue for
                // rest4 and like4.
                general_three_textTopCard25.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard5();
                        general_threeContinueTextLike5();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Question five's share button.
     */
    private void general_threeScreen5() {
        ImageView general_three_img_screen6 = findViewById(R.id.general_three_img_screen);
        TextView general_three_screen5 = findViewById(R.id.general_three_screen5);

        general_three_screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                general_three_img_screen6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
                ImageView imageView = findViewById(R.id.general_three_img111);

                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                motionLayout.draw(c);
                imageView.setImageBitmap(b);

                // file starts as null and is assigned inside the try.
                File file = null;
                try {
                    file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            file
                    ));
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
      * Continue handler after a wrong answer on card 5. It matches
      * general_threeContinueTextLike5 except that it ends in state pass4 instead of like4.
      */
     private void general_threeContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv111 = findViewById(R.id.general_three_iv1115);
        RelativeLayout general_three_iv = findViewById(R.id.general_three_iv5);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.general_three_continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact5);

        // The tap restores the answer panels that general_threeanimCard5 hid and fades the fact
        // panel out.
        continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                general_three_iv111.setVisibility(View.VISIBLE);
                general_three_iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_three_rest4);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.general_three_pass4);
                    }
                }, 500);
            }    }); }

    /**
     * Question five's continue after a correct answer or skip: rest4, then like4.
     */
    private void general_threeContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv111 = findViewById(R.id.general_three_iv1115);
        RelativeLayout general_three_iv = findViewById(R.id.general_three_iv5);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.general_three_continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact5);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));

            general_three_iv111.setVisibility(View.VISIBLE);
            general_three_iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_three_rest4);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_three_like4);
                }
            }, 500);
        }); }

    /**
     * Wires question five. Here the locals match the ids, and id textTopCard25 is the correct
     * answer.
     */
    private void general_threeCard5() {

        TextView general_three_textTopCard15 = findViewById(R.id.general_three_textTopCard15);
        TextView general_three_textTopCard25 = findViewById(R.id.general_three_textTopCard25);
        TextView general_three_textTopCard35 = findViewById(R.id.general_three_textTopCard35);
        TextView general_three_textTopCard45 = findViewById(R.id.general_three_textTopCard45);
        TextView general_three_fiftyXfifty5 = findViewById(R.id.general_three_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv111 = findViewById(R.id.general_three_iv1115);
        RelativeLayout general_three_iv = findViewById(R.id.general_three_iv5);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.general_three_continue_text5);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact5);
        ImageView general_three_point5 = findViewById(R.id.general_three_point5);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Fifty-fifty: the first tap hides options 3 and 4, the second hides option 1 and marks
        // option 2 green, then the card finishes through the "like" path.
        general_three_fiftyXfifty5.setOnClickListener(v -> general_threeCard5Click(general_three_textTopCard35,
                general_three_textTopCard45, general_three_fiftyXfifty5, general_three_textTopCard15,
                general_three_textTopCard25, general_three_point5, continue_text, answer_quasion, general_three_iv111,
                general_three_iv, interesting_fact, correct_answer, motionLayout, v));

        // Wrong answer, id textTopCard15; the one-line if plays the sound only when the switch is
        // 1.
        general_three_textTopCard15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                general_three_textTopCard15.setEnabled(false);
                general_three_textTopCard25.setEnabled(false);
                general_three_textTopCard35.setEnabled(false);
                general_three_textTopCard45.setEnabled(false);
                general_three_textTopCard15.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard15.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard15.setBackgroundColor(getColor(R.color.red));
                general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl5);
                RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);
                RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                RelativeLayout general_three_fiftyXfifty_R15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);
                // Charged only while points remain; the locals named rl6 hold question five's
                // rows.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl6.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    general_three_skip_rl15.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_R15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard5();
                        general_threeContinueTextPass5();
                    }
                }, 1000);
            }
        });
        // Correct answer, id textTopCard25; refused below 1, never charged.
        general_three_textTopCard25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.correct();
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    general_three_textTopCard15.setEnabled(false);
                    general_three_textTopCard25.setEnabled(false);
                    general_three_textTopCard35.setEnabled(false);
                    general_three_textTopCard45.setEnabled(false);
                    general_three_textTopCard25.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                    general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard5();
                            general_threeContinueTextLike5();

                        }
                    }, 1000);
                }
            } });

        // Wrong answer, id textTopCard35.
        general_three_textTopCard35.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                general_three_textTopCard15.setEnabled(false);
                general_three_textTopCard25.setEnabled(false);
                general_three_textTopCard35.setEnabled(false);
                general_three_textTopCard45.setEnabled(false);
                general_three_textTopCard35.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard35.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard35.setBackgroundColor(getColor(R.color.red));
                general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl5);
                RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);
                RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                RelativeLayout general_three_fiftyXfifty_R15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl6.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    general_three_skip_rl15.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_R15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard5();
                        general_threeContinueTextPass5();
                    }
                }, 1000);
            }
        });

        // Wrong answer, id textTopCard45.
        general_three_textTopCard45.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                general_three_textTopCard15.setEnabled(false);
                general_three_textTopCard25.setEnabled(false);
                general_three_textTopCard35.setEnabled(false);
                general_three_textTopCard45.setEnabled(false);
                general_three_textTopCard45.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard45.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard45.setBackgroundColor(getColor(R.color.red));
                general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl5);
                RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);
                RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                RelativeLayout general_three_fiftyXfifty_R15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl6.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    general_three_skip_rl15.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_R15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard5();
                        general_threeContinueTextPass5();
                    }
                }, 1000);
            }
        });

    }

    /**
     * First hint tap for question five. From the call in general_threeCard5: giveUp and
     * correctAnswer receive answers 35 and 45 and are hidden; finishGame receives the hint button;
     * cardOneText receives answer 15; screen receives answer 25; map receives the continue text;
     * game_shop receives the question text; screenRelativeW and gameShopRelativeW receive the
     * answer panels; mapRelativeW receives the fact panel; cardTwoText receives the answer text.
     */
    public void general_threeCard5Click(TextView giveUp, TextView correctAnswer, TextView finishGame, TextView cardOneText,
                                    TextView screen, ImageView pointCard1, TextView map, TextView game_shop, RelativeLayout screenRelativeW
            , RelativeLayout gameShopRelativeW, RelativeLayout mapRelativeW, TextView cardTwoText, MotionLayout motionLayout,
                                    View line_shadow) {
                RelativeLayout cardOneSkipsRl;
                RelativeLayout cardOneSkipsRlFootballTeams;
                RelativeLayout cardTwoSkipsRl;
                RelativeLayout cardTwoSkipsRlFootballTeams;
                // cardOneSkipsRl and cardTwoSkipsRl are the normal rows skip_rl5 and
                // fiftyXfifty_Rl5; the FootballTeams locals hold the alternates skip_rl15 and
                // fiftyXfifty_Rl15.
                cardOneSkipsRl = findViewById(R.id.general_three_skip_rl5);
                cardOneSkipsRlFootballTeams = findViewById(R.id.general_three_skip_rl15);
                cardTwoSkipsRl = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                cardTwoSkipsRlFootballTeams = findViewById(R.id.general_three_fiftyXfifty_Rl15);

                // Refused with no points; this first-tap listener stays.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    giveUp.setVisibility(View.INVISIBLE);
                    correctAnswer.setVisibility(View.INVISIBLE);
                    // Example: 2 becomes 1 with no dialog; 1 becomes 0, is saved and opens the
                    // dialog, and the swap is left to the next step.
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // The second tap calls general_threeCard5DelayedStep, with the normal rows
                    // passed first and the alternates after them.
                    finishGame.setOnClickListener(v -> general_threeCard5DelayedStep(cardOneSkipsRl, cardTwoSkipsRl,
                            cardOneSkipsRlFootballTeams, cardTwoSkipsRlFootballTeams, cardOneText, screen, pointCard1, map,
                            game_shop, screenRelativeW, gameShopRelativeW, mapRelativeW, cardTwoText, motionLayout, v));
                }
            }

    /**
     * Second hint tap for question five, free. Here screenRelativeW and gameShopRelativeW hold the
     * normal rows and mapRelativeW and screenRelative the alternates; screen is answer 15, map
     * answer 25, game_shop the continue text, mapPass the question text, gameShopRelative and
     * mapRelative the answer panels, interestingFacts1W the fact panel and quasion the answer
     * text.
     */
    public void general_threeCard5DelayedStep(RelativeLayout screenRelativeW, RelativeLayout gameShopRelativeW, RelativeLayout mapRelativeW
            , RelativeLayout screenRelative, TextView screen, TextView map, ImageView pointCard1, TextView game_shop
            , TextView mapPass, RelativeLayout gameShopRelative, RelativeLayout mapRelative, RelativeLayout interestingFacts1W,
                                         TextView quasion, MotionLayout firstCardMl1, View line_shadow) {

        // The rows swap if the first tap used the last point.
        if (counter < 1) {
            screenRelativeW.setVisibility(View.GONE);
            gameShopRelativeW.setVisibility(View.GONE);

            mapRelativeW.setVisibility(View.VISIBLE);
            screenRelative.setVisibility(View.VISIBLE);
        }
        // Hides answer 15, leaving answer 25, which is marked green1 next.
        screen.setVisibility(View.INVISIBLE);
        Animation press = AnimationUtils.loadAnimation(this, R.anim.press_red);
        map.startAnimation(press);
        map.setBackgroundColor(getColor(R.color.green1));

        pointCard1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The handler created here is reused by the continue tap for its 500 ms like4 step.
        Handler handler = new Handler();
        Runnable cardFiveDelayedTask = () -> general_threeCard5ContinueStep(game_shop, screenRelativeW, gameShopRelativeW,
                mapRelativeW, screenRelative, mapPass, gameShopRelative, mapRelative, interestingFacts1W, quasion,
                firstCardMl1, handler);
        handler.postDelayed(cardFiveDelayedTask, 1000);
    }

    /**
     * Reveals question five, which wires question six, and sets continue for the hint path.
     * continueText is the continue view; the other parameters follow the same mapping as the
     * delayed step.
     */
    public void general_threeCard5ContinueStep(TextView continueText, RelativeLayout screenRelativeW, RelativeLayout gameShopRelativeW,
                                               RelativeLayout mapRelativeW, RelativeLayout screenRelative, TextView mapPass,
                                               RelativeLayout gameShopRelative, RelativeLayout mapRelative,
                                               RelativeLayout interestingFacts1W, TextView quasion, MotionLayout firstCardMl1,
                                               Handler handler) {
                general_threeanimCard5();
                continueText.setOnClickListener(v -> {
                    if (counter < 1) {
                        screenRelativeW.setVisibility(View.GONE);
                        gameShopRelativeW.setVisibility(View.GONE);

                        mapRelativeW.setVisibility(View.VISIBLE);
                        screenRelative.setVisibility(View.VISIBLE);
                    }
                    Animation textUpRet = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
                    mapPass.startAnimation(textUpRet);
                    gameShopRelative.setVisibility(View.VISIBLE);
                    mapRelative.setVisibility(View.VISIBLE);

                    Animation continueAlpha4 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
                    interestingFacts1W.startAnimation(continueAlpha4);
                    continueText.setVisibility(View.INVISIBLE);
                    interestingFacts1W.setVisibility(View.INVISIBLE);

                    // Here quasion is the answer text, made fully transparent.
                    quasion.setTextColor(0x00000000);
                    // rest4 now, like4 after 500 ms.
                    firstCardMl1.transitionToState(R.id.general_three_rest4);

                    Runnable cardFiveTransitionTask = () -> firstCardMl1.transitionToState(R.id.general_three_like4);
                    handler.postDelayed(cardFiveTransitionTask, 500);
                });
            }

    /**
     * Reveals question five through general_three_answer4 and wires question six.
     * interestingFacts1W and interestingFacts1 are the answer panels iv1115 and iv5, quasion is
     * the question text and answer is the correct-answer text.
     */
    private void general_threeanimCard5() {
        MotionLayout firstCardMl1 = findViewById(R.id.general_three_motionLayout);
        RelativeLayout interestingFacts1W = findViewById(R.id.general_three_iv1115);
        RelativeLayout interestingFacts1 = findViewById(R.id.general_three_iv5);
        TextView quasion = findViewById(R.id.general_three_answer_quasion5);
        TextView continueText = findViewById(R.id.general_three_continue_text5);
        TextView answer = findViewById(R.id.general_three_correct_answer5);
        RelativeLayout interestingFacts = findViewById(R.id.general_three_interesting_fact5);
        firstCardMl1.transitionToState(R.id.general_three_answer4);
        Animation textUp = AnimationUtils.loadAnimation(this, R.anim.text_up);
        quasion.startAnimation(textUp);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        // The listener casts to Float, which is unboxed into setTextSize.
        valueAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {

                    Float animatedValue = (Float) animation.getAnimatedValue();
                    quasion.setTextSize(animatedValue);

                }

        );
        valueAnimator.start();
        answer.setVisibility(View.VISIBLE);
        Animation continueAlpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        answer.startAnimation(continueAlpha);
        interestingFacts1W.setVisibility(View.INVISIBLE);
        interestingFacts1.setVisibility(View.INVISIBLE);

        Animation continueAlpha2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continueText.startAnimation(continueAlpha2);
        continueText.setVisibility(View.VISIBLE);
        // A new continue_alpha instance for the fact panel.
        continueAlpha2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interestingFacts.startAnimation(continueAlpha2);
        interestingFacts.setVisibility(View.VISIBLE);
        // Wires question six.
        general_threeCard6();
        general_threeScreen6();
        general_threeSkip6();
    }

    /**
     * Question six's wrong-answer continue: rest5, then pass5. The locals named interestingFacts1W
     * and interestingFacts1 hold the answer panels iv1116 and iv6.
     */
    private void general_threeContinueTextPass6() {
        MotionLayout firstCardMl1 = findViewById(R.id.general_three_motionLayout);
        RelativeLayout interestingFacts1W = findViewById(R.id.general_three_iv1116);
        RelativeLayout interestingFacts1 = findViewById(R.id.general_three_iv6);
        TextView quasion = findViewById(R.id.general_three_answer_quasion6);
        TextView continueText = findViewById(R.id.general_three_continue_text6);
        RelativeLayout interestingFacts = findViewById(R.id.general_three_interesting_fact6);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation textUpRet = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                quasion.startAnimation(textUpRet);
                interestingFacts1W.setVisibility(View.VISIBLE);
                interestingFacts1.setVisibility(View.VISIBLE);

                Animation continueAlpha4 = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestingFacts.startAnimation(continueAlpha4);
                continueText.setVisibility(View.INVISIBLE);
                interestingFacts.setVisibility(View.INVISIBLE);

                firstCardMl1.transitionToState(R.id.general_three_rest5);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    firstCardMl1.transitionToState(R.id.general_three_pass5);

                }, 500);

            }
        });
    }

    /**
     * Question six after a correct answer or skip: rest5, then like5.
     */
    private void general_threeContinueTextLike6() {
        MotionLayout firstCardMl1 = findViewById(R.id.general_three_motionLayout);
        RelativeLayout interestingFacts1W = findViewById(R.id.general_three_iv1116);
        RelativeLayout interestingFacts1 = findViewById(R.id.general_three_iv6);
        TextView quasion = findViewById(R.id.general_three_answer_quasion6);
        TextView continueText = findViewById(R.id.general_three_continue_text6);
        RelativeLayout interestingFacts = findViewById(R.id.general_three_interesting_fact6);
        continueText.setOnClickListener(v -> {

            Animation textUpRet = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            quasion.startAnimation(textUpRet);
            interestingFacts1W.setVisibility(View.VISIBLE);
            interestingFacts1.setVisibility(View.VISIBLE);

            Animation continueAlpha4 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interestingFacts.startAnimation(continueAlpha4);
            continueText.setVisibility(View.INVISIBLE);
            interestingFacts.setVisibility(View.INVISIBLE);

            firstCardMl1.transitionToState(R.id.general_three_rest5);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                firstCardMl1.transitionToState(R.id.general_three_like5);

            }, 500);

        });
    }

    /**
     * Question six's skip. The correct answer is id textTopCard16, held in textTopCard2.
     */
    private void general_threeSkip6() {
        TextView skip = findViewById(R.id.general_three_skip6);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard16);
        ImageView point1 = findViewById(R.id.general_three_point6);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout cardOneSkipsRl;
                RelativeLayout cardOneSkipsRlFootballTeams;
                RelativeLayout cardTwoSkipsRl;
                RelativeLayout cardTwoSkipsRlFootballTeams;
                // cardOneSkipsRl and cardTwoSkipsRl are skip_rl6 and fiftyXfifty_Rl6; the
                // FootballTeams locals are skip_rl16 and fiftyXfifty_Rl16.
                cardOneSkipsRl = findViewById(R.id.general_three_skip_rl6);
                cardOneSkipsRlFootballTeams = findViewById(R.id.general_three_skip_rl16);
                cardTwoSkipsRl = findViewById(R.id.general_three_fiftyXfifty_Rl6);
                cardTwoSkipsRlFootballTeams = findViewById(R.id.general_three_fiftyXfifty_Rl16);
                // No points: dialog and early return.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and answers 16, 26, 36 and 46.
                view.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.general_three_textTopCard26).setEnabled(false);
                findViewById(R.id.general_three_textTopCard36).setEnabled(false);
                findViewById(R.id.general_three_textTopCard46).setEnabled(false);
                // Example: 3 becomes 2 and the rows stay.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once the balance reaches zero, hide the skip and fiftyXfifty panels and
                // show their FootballTeams counterparts.
                if (counter < 1) {

                    startActivity(intentDialog);
                    cardOneSkipsRl.setVisibility(View.GONE);
                    cardTwoSkipsRl.setVisibility(View.GONE);

                    cardOneSkipsRlFootballTeams.setVisibility(View.VISIBLE);
                    cardTwoSkipsRlFootballTeams.setVisibility(View.VISIBLE);
                }
                // Marks id textTopCard16 green1, and after 1 s reveals with continue set for
                // like5.
                Animation press = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard2.startAnimation(press);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    general_threeanimCard6();
                    general_threeContinueTextLike6();
                }, 1000);
            }
        });

    }

    /**
     * Question six's share button.
     */
    private void general_threeScreen6() {
        ImageView screenAnim = findViewById(R.id.general_three_img_screen);
        TextView screen = findViewById(R.id.general_three_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation screenAnim2 = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim);
                screenAnim.startAnimation(screenAnim2);

                MotionLayout firstLayout1 = findViewById(R.id.general_three_motionLayout);
                ImageView imageView = findViewById(R.id.general_three_img111);

                Bitmap b = Bitmap.createBitmap(firstLayout1.getWidth(), firstLayout1.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                firstLayout1.draw(c);
                imageView.setImageBitmap(b);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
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
     * Wires question six. textTopCard1 holds id textTopCard26, and textTopCard2 holds id
     * textTopCard16, the correct answer.
     */
    private void general_threeCard6() {

        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard26);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard16);
        TextView textTopCard3 = findViewById(R.id.general_three_textTopCard36);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard46);
        TextView fiftyXFifty = findViewById(R.id.general_three_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);

        RelativeLayout relativeLayout1 = findViewById(R.id.general_three_iv1116);
        RelativeLayout relativeLayout2 = findViewById(R.id.general_three_iv6);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_three_continue_text6);

        TextView correct_answer = findViewById(R.id.general_three_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact6);

        ImageView point = findViewById(R.id.general_three_point6);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides two wrong answers, the second press reveals the right one
        fiftyXFifty.setOnClickListener(v -> {
            // The row locals named Off hold the alternates skip_rl16 and fiftyXfifty_Rl16.
            RelativeLayout skipLayout = findViewById(R.id.general_three_skip_rl6);
            RelativeLayout skipLayoutOff = findViewById(R.id.general_three_skip_rl16);
            RelativeLayout fiftyLayout = findViewById(R.id.general_three_fiftyXfifty_Rl6);
            RelativeLayout fiftyLayoutOff = findViewById(R.id.general_three_fiftyXfifty_Rl16);
            // With no balance, only the dialog opens and cards 1 and 3 stay visible.
            if (counter < 1){
                startActivity(intentDialog);
            } else {
                // Hides ids textTopCard26 and textTopCard36 and charges one point. Example: 1
                // becomes 0, is saved and the dialog opens without a swap.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // The second tap is free. It swaps the rows if the balance is below 1, hides id
                // textTopCard46 and marks id textTopCard16 green1.
                fiftyXFifty.setOnClickListener(v1 -> {
                    if (counter < 1){
                        skipLayout.setVisibility(View.GONE);
                        fiftyLayout.setVisibility(View.GONE);
                        skipLayoutOff.setVisibility(View.VISIBLE);
                        fiftyLayoutOff.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(animCard);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // This handler also posts the 500 ms like5 step.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // Reveals question six, which wires question seven, and sets continue for
                        // the hint path.
                        general_threeanimCard6();
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1){
                                skipLayout.setVisibility(View.GONE);
                                fiftyLayout.setVisibility(View.GONE);
                                skipLayoutOff.setVisibility(View.VISIBLE);
                                fiftyLayoutOff.setVisibility(View.VISIBLE);
                            }
                            final Animation animText = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(animText);
                            relativeLayout1.setVisibility(View.VISIBLE);
                            relativeLayout2.setVisibility(View.VISIBLE);
                            final Animation animTop = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                            interesting_fact.startAnimation(animTop);
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Colour 0 makes the answer text transparent.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.general_three_rest5);
                            handler.postDelayed(() ->
                                motionLayout.transitionToState(R.id.general_three_like5)
                            ,500);
                        });
                    },1000);
                });
            }
        });

        // Wrong answer, id textTopCard26.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard1.startAnimation(animCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(animCard);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeLayout = findViewById(R.id.general_three_skip_rl6);
                RelativeLayout relativeLayout3 = findViewById(R.id.general_three_skip_rl16);
                RelativeLayout relativeLayout4 = findViewById(R.id.general_three_fiftyXfifty_Rl6);
                RelativeLayout relativeLayout5 = findViewById(R.id.general_three_fiftyXfifty_Rl16);
                // Charged only while above 0.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout4.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.VISIBLE);
                    relativeLayout5.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard6();
                        general_threeContinueTextPass6();
                    }
                },1000);
            }
        });

        // Correct answer, id textTopCard16.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                if (counter < 1){
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(animCard);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard6();
                            general_threeContinueTextLike6();
                        }
                    },1000);
                }

            }
        });

        // Wrong answer, id textTopCard36.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(animCard);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeLayout = findViewById(R.id.general_three_skip_rl6);
                RelativeLayout relativeLayout3 = findViewById(R.id.general_three_skip_rl16);
                RelativeLayout relativeLayout4 = findViewById(R.id.general_three_fiftyXfifty_Rl6);
                RelativeLayout relativeLayout5 = findViewById(R.id.general_three_fiftyXfifty_Rl16);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout4.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.VISIBLE);
                    relativeLayout5.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard6();
                        general_threeContinueTextPass6();
                    }
                },1000);
            }
        });

        // Wrong answer, id textTopCard46.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard4.startAnimation(animCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(animCard);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeLayout = findViewById(R.id.general_three_skip_rl6);
                RelativeLayout relativeLayout3 = findViewById(R.id.general_three_skip_rl16);
                RelativeLayout relativeLayout4 = findViewById(R.id.general_three_fiftyXfifty_Rl6);
                RelativeLayout relativeLayout5 = findViewById(R.id.general_three_fiftyXfifty_Rl16);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout4.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.VISIBLE);
                    relativeLayout5.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard6();
                        general_threeContinueTextPass6();
                    }
                },1000);
            }
        });

    }

    /**
     * Reveals question six through general_three_answer5 and wires question seven.
     */
    private void general_threeanimCard6(){
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);

        RelativeLayout relativeLayout1 = findViewById(R.id.general_three_iv1116);
        RelativeLayout relativeLayout2 = findViewById(R.id.general_three_iv6);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_three_continue_text6);

        TextView correct_answer = findViewById(R.id.general_three_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact6);

        motionLayout.transitionToState(R.id.general_three_answer5);
        final Animation animText = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up);
        answer_quasion.startAnimation(animText);
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer.setVisibility(View.VISIBLE);
        final Animation animRight = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha);
        correct_answer.startAnimation(animRight);
        relativeLayout1.setVisibility(View.INVISIBLE);
        relativeLayout2.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(animRight);
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(animRight);
        interesting_fact.setVisibility(View.VISIBLE);

        // Wires question seven.
        general_threeCard7();
        general_threeScreen7();
        general_threeSkip7();

    }

    /**
     * Question seven's wrong-answer continue: rest6, then pass6.
     */
    private void general_threeContinueTextPass7(){
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);

        RelativeLayout relativeLayout1 = findViewById(R.id.general_three_iv1117);
        RelativeLayout relativeLayout2 = findViewById(R.id.general_three_iv7);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.general_three_continue_text7);

        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View view) {
                final Animation animText = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animText);
                relativeLayout1.setVisibility(View.VISIBLE);
                relativeLayout2.setVisibility(View.VISIBLE);
                final Animation animTop = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(animTop);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_three_rest6);
                new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.general_three_pass6)
                ,500);
            }
        });
    }

    /**
     * Question seven after a correct answer or skip: rest6, then like6.
     */
    private void general_threeContinueTextLike7(){
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);

        RelativeLayout relativeLayout1 = findViewById(R.id.general_three_iv1117);
        RelativeLayout relativeLayout2 = findViewById(R.id.general_three_iv7);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.general_three_continue_text7);

        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View view) {
                final Animation animText = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animText);
                relativeLayout1.setVisibility(View.VISIBLE);
                relativeLayout2.setVisibility(View.VISIBLE);
                final Animation animTop = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(animTop);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_three_rest6);
                new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.general_three_like6)
                ,500);
            }
        });
    }

    /**
     * Question seven's skip. The correct answer is id textTopCard37, held in textTopCard2.
     */
    private void general_threeSkip7() {
        TextView skip = findViewById(R.id.general_three_skip7);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard37);
        ImageView point = findViewById(R.id.general_three_point7);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
                // relativeLayout and relativeLayout3 are the normal rows skip_rl7 and
                // fiftyXfifty_Rl7; relativeLayout2 and relativeLayout4 are the alternates.
                RelativeLayout relativeLayout = findViewById(R.id.general_three_skip_rl7);
                RelativeLayout relativeLayout2 = findViewById(R.id.general_three_skip_rl17);
                RelativeLayout relativeLayout3 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout4 = findViewById(R.id.general_three_fiftyXfifty_Rl17);
                // No points: dialog and early return.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and answers 17, 27, 37 and 47.
                view.setEnabled(false);
                findViewById(R.id.general_three_textTopCard17).setEnabled(false);
                findViewById(R.id.general_three_textTopCard27).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.general_three_textTopCard47).setEnabled(false);
                // Example: 1 becomes 0, is saved, and the dialog and swap follow.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.VISIBLE);
                    relativeLayout4.setVisibility(View.VISIBLE);
                }
                // Marks id textTopCard37 green1, then the like path after 1 s.
                final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard2.startAnimation(animCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    general_threeanimCard7();
                    general_threeContinueTextLike7();
                },1000);
            }
        });
    }

    /**
     * Question seven's share button.
     */
    private void general_threeScreen7(){

        final ImageView screenAnim = findViewById(R.id.general_three_img_screen);

        TextView screen = findViewById(R.id.general_three_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation_screen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim);
                screenAnim.startAnimation(animation_screen);

                MotionLayout motionView = findViewById(R.id.general_three_motionLayout);
                ImageView imageView = findViewById(R.id.general_three_img111);

                Bitmap bitmap = Bitmap.createBitmap(motionView.getWidth() , motionView.getHeight(),
                        Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                motionView.draw(canvas);

                imageView.setImageBitmap(bitmap);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator +   "hello, help with the question.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                        fileOutputStream.flush();
                    }
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(),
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

    /**
     * Wires question seven. textTopCard2 holds id textTopCard37, the correct answer, and
     * textTopCard3 holds id textTopCard27.
     */
    private void general_threeCard7(){

        final TextView textTopCard1 = findViewById(R.id.general_three_textTopCard17);
        final TextView textTopCard2 = findViewById(R.id.general_three_textTopCard37);
        final TextView textTopCard3 = findViewById(R.id.general_three_textTopCard27);
        final TextView textTopCard4 = findViewById(R.id.general_three_textTopCard47);

        TextView fiftyXfifty7 = findViewById(R.id.general_three_fiftyXfifty7);
        final MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout iv1117 = findViewById(R.id.general_three_iv1117);
        final RelativeLayout iv7 = findViewById(R.id.general_three_iv7);
        final TextView answer_quasion = findViewById(R.id.general_three_answer_quasion7);

        final TextView continue_text = findViewById(R.id.general_three_continue_text7);
        final TextView correct_answer = findViewById(R.id.general_three_correct_answer7);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact7);

        final ImageView point = findViewById(R.id.general_three_point7);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // Method reference: generalThreeCardTapped looks up all the views itself, so only the
        // tapped view is passed.
        fiftyXfifty7.setOnClickListener(this::generalThreeCardTapped);

            // Wrong answer, id textTopCard17; inside the lambda, this is the activity.
            textTopCard1.setOnClickListener(v -> {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animationRed = AnimationUtils.loadAnimation(this, R.anim.press_red);

                textTopCard1.startAnimation(animationRed);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animationRedd = AnimationUtils.loadAnimation(this, R.anim.press_red);
                textTopCard1.startAnimation(animationRedd);
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl7 = findViewById(R.id.general_three_skip_rl7);
                final RelativeLayout skip_rl17 = findViewById(R.id.general_three_skip_rl17);
                final RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_three_fiftyXfifty_Rl17);

                // Charged while above 0.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);

                    skip_rl7.setVisibility(View.GONE);
                    fiftyXfifty_Rl7.setVisibility(View.GONE);
                    skip_rl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

                }

                new Handler().postDelayed(() -> {
                    general_threeanimCard7();
                    general_threeContinueTextPass7();
                }, 1000);

            });

            // Correct answer, id textTopCard37.
            textTopCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(sound_correct == 1) {
                        MusicService.correct();
                    }

                    if(counter<1) {
                        startActivity(intentDialog);
                    }
                    else {

                        textTopCard1.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard4.setEnabled(false);

                        Animation animationRed = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                        textTopCard2.startAnimation(animationRed);

                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                general_threeanimCard7();
                                general_threeContinueTextLike7();
                            }
                        }, 1000);
                    }

                }
            });

            // Wrong answer, id textTopCard27.
            textTopCard3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(sound_correct == 1) {
                        MusicService.incorrect();
                    }

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation animationGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard3.startAnimation(animationGreen);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    Animation animationRed = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard3.startAnimation(animationRed);
                    textTopCard3.setBackgroundColor(getColor(R.color.red));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    final RelativeLayout skip_rl7 = findViewById(R.id.general_three_skip_rl7);
                    final RelativeLayout skip_rl17 = findViewById(R.id.general_three_skip_rl17);
                    final RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
                    final RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_three_fiftyXfifty_Rl17);

                    if(counter > 0){
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                    }
                    if(counter < 1){
                        startActivity(intentDialog);

                        skip_rl7.setVisibility(View.GONE);
                        fiftyXfifty_Rl7.setVisibility(View.GONE);
                        skip_rl17.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard7();
                            general_threeContinueTextPass7();
                        }
                    }, 1000);

                }
            });

            // Wrong answer, id textTopCard47.
            textTopCard4.setOnClickListener(v -> {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animationRed = AnimationUtils.loadAnimation(this, R.anim.press_red);
                textTopCard4.startAnimation(animationRed);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animationRedd = AnimationUtils.loadAnimation(this, R.anim.press_red);
                textTopCard4.startAnimation(animationRedd);
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl7 = findViewById(R.id.general_three_skip_rl7);
                final RelativeLayout skip_rl17 = findViewById(R.id.general_three_skip_rl17);
                final RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_three_fiftyXfifty_Rl17);

                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);

                    skip_rl7.setVisibility(View.GONE);
                    fiftyXfifty_Rl7.setVisibility(View.GONE);
                    skip_rl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

                }

                new Handler().postDelayed(() -> {
                    general_threeanimCard7();
                    general_threeContinueTextPass7();
                }, 1000);

            });

    }

    // 50/50 hint: the first tap hides two wrong answers, a second tap reveals the right one
    public void generalThreeCardTapped(final View fiftyRow7) {

        // Question seven's rows and views are looked up on each first tap, using the same ids as
        // general_threeCard7.
        final RelativeLayout skip_rl7 = findViewById(R.id.general_three_skip_rl7);
        final RelativeLayout skip_rl17 = findViewById(R.id.general_three_skip_rl17);
        final RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
        final RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_three_fiftyXfifty_Rl17);

        final TextView textTopCard1 = findViewById(R.id.general_three_textTopCard17);
        final TextView textTopCard2 = findViewById(R.id.general_three_textTopCard37);
        final TextView textTopCard3 = findViewById(R.id.general_three_textTopCard27);
        final TextView textTopCard4 = findViewById(R.id.general_three_textTopCard47);

        final TextView fiftyXfifty7 = findViewById(R.id.general_three_fiftyXfifty7);
        final ImageView point = findViewById(R.id.general_three_point7);
        final TextView continue_text = findViewById(R.id.general_three_continue_text7);
        final TextView answer_quasion = findViewById(R.id.general_three_answer_quasion7);
        final RelativeLayout iv1117 = findViewById(R.id.general_three_iv1117);
        final RelativeLayout iv7 = findViewById(R.id.general_three_iv7);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact7);
        final TextView correct_answer = findViewById(R.id.general_three_correct_answer7);
        final MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);

        // The first tap spends one point and hides cards 1 and 3. Example: counter 2 becomes 1
        // with no dialog. Counter 1 becomes 0, is saved, the dialog opens and the rows swap, but
        // the second tap is still armed.
        if(counter<1){startActivity(intentDialog); }
        else {
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl7.setVisibility(View.GONE);
                fiftyXfifty_Rl7.setVisibility(View.GONE);
                skip_rl17.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

            }

            // The second tap goes to generalThreeCorrectTapped with the rows and views found
            // above.
            fiftyXfifty7.setOnClickListener(v-> generalThreeCorrectTapped(skip_rl7, fiftyXfifty_Rl7, skip_rl17, fiftyXfifty_Rl17, textTopCard4, textTopCard2, point, continue_text, answer_quasion, iv1117, iv7, interestingFact, correct_answer, motionLayout, v));

        }
    }

    /**
     * Second hint tap for question seven, free. It swaps the rows if the balance is below 1, hides
     * id textTopCard47, marks id textTopCard37 green1 and after 1 s calls
     * generalThreeContinueSetup with the same handler.
     */
    public void generalThreeCorrectTapped(final RelativeLayout skip_rl7, final RelativeLayout fiftyXfifty_Rl7, final RelativeLayout skip_rl17, final RelativeLayout fiftyXfifty_Rl17, final TextView textTopCard4, final TextView textTopCard2, final ImageView point, final TextView continue_text, final TextView answer_quasion, final RelativeLayout iv1117, final RelativeLayout iv7, final RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, View v1) {
        if(counter < 1 ){

            skip_rl7.setVisibility(View.GONE);
            fiftyXfifty_Rl7.setVisibility(View.GONE);
            skip_rl17.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
        }

        textTopCard4.setVisibility(View.INVISIBLE);

        Animation animationRed = AnimationUtils.loadAnimation(this, R.anim.press_red);
        textTopCard2.startAnimation(animationRed);

        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

        Handler handler = new Handler();
        handler.postDelayed(() -> generalThreeContinueSetup(continue_text, skip_rl7, fiftyXfifty_Rl7, skip_rl17, fiftyXfifty_Rl17, answer_quasion, iv1117, iv7, interestingFact, correct_answer, motionLayout, handler), 1000);
    }

    /**
     * Reveals question seven, which wires question eight. The continue listener swaps rows below
     * 1, undoes the reveal, makes the answer text transparent and goes to rest6, then like6 500 ms
     * later on the passed handler.
     */
    public void generalThreeContinueSetup(final TextView continue_text, final RelativeLayout skip_rl7, final RelativeLayout fiftyXfifty_Rl7, final RelativeLayout skip_rl17, final RelativeLayout fiftyXfifty_Rl17, final TextView answer_quasion, final RelativeLayout iv1117, final RelativeLayout iv7, final RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        general_threeanimCard7();

        continue_text.setOnClickListener(v-> {
            if(counter < 1 ){

                skip_rl7.setVisibility(View.GONE);
                fiftyXfifty_Rl7.setVisibility(View.GONE);
                skip_rl17.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }

            Animation animation_text_up_retern = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(animation_text_up_retern);

            iv1117.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(animation);

            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            correct_answer.setTextColor(0);

            motionLayout.transitionToState(R.id.general_three_rest6);

            handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_three_like6), 500);
        });
    }

    /**
     * Reveals question seven through general_three_answer6 and wires question eight.
     */
    private void general_threeanimCard7() {
        MotionLayout motionView = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.general_three_iv1117);
        RelativeLayout iv7 = findViewById(R.id.general_three_iv7);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.general_three_continue_text7);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer7);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact7);

        motionView.transitionToState(R.id.general_three_answer6);

        Animation animation_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(animation_up);

        ValueAnimator valueAnimator_minus = ValueAnimator.ofFloat( 30f,14f);
        valueAnimator_minus.setDuration(400);

        valueAnimator_minus.addUpdateListener(animation -> {

            float animatedValue = (float) animation.getAnimatedValue();

            answer_quasion.setTextSize(animatedValue);
        });

        valueAnimator_minus.start();

        correct_answer.setVisibility(View.VISIBLE);

        Animation animation_text_continue = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(animation_text_continue);

        iv1117.setVisibility(View.INVISIBLE);
        iv7.setVisibility(View.INVISIBLE);

        Animation animation_text_continue1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(animation_text_continue1);
        continue_text.setVisibility(View.VISIBLE);

        Animation animation_text_continue2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interestingFact.startAnimation(animation_text_continue2);
        interestingFact.setVisibility(View.VISIBLE);

        general_threeCard8();
        general_threeScreen8();
        general_threeSkip8();

    }

    /**
     * Question eight's wrong-answer continue: rest7, then pass7.
     */
    private void general_threeContinueTextPass8() {

        final MotionLayout motionView = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout iv1118 = findViewById(R.id.general_three_iv1118);
        final RelativeLayout iv8 = findViewById(R.id.general_three_iv8);
        final TextView answer_quasion = findViewById(R.id.general_three_answer_quasion8);
        final TextView continue_text = findViewById(R.id.general_three_continue_text8);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact8);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation_text_up_retern = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animation_text_up_retern);

                iv1118.setVisibility(View.VISIBLE);
                iv8.setVisibility(View.VISIBLE);

                Animation animation = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(animation);

                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionView.transitionToState(R.id.general_three_rest7);

                Handler handler = new Handler();
                handler.postDelayed(() -> motionView.transitionToState(R.id.general_three_pass7), 500);
            }
        });

    }

    /**
     * Question eight after a correct answer or skip: rest7, then like7.
     */
    private void general_threeContinueTextLike8() {

        final MotionLayout motionView = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout iv1118 = findViewById(R.id.general_three_iv1118);
        final RelativeLayout iv8 = findViewById(R.id.general_three_iv8);
        final TextView answer_quasion = findViewById(R.id.general_three_answer_quasion8);
        final TextView continue_text = findViewById(R.id.general_three_continue_text8);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact8);

        continue_text.setOnClickListener(v -> {

            Animation animation_text_up_retern = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(animation_text_up_retern);

            iv1118.setVisibility(View.VISIBLE);
            iv8.setVisibility(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(animation);

            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionView.transitionToState(R.id.general_three_rest7);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionView.transitionToState(R.id.general_three_like7), 500);
        });
    }

    /**
     * Question eight's skip. The correct answer is id textTopCard48.
     */
    private void general_threeSkip8() {
        TextView skip = findViewById(R.id.general_three_skip8);
        TextView textTopCard = findViewById(R.id.general_three_textTopCard48);
        ImageView point = findViewById(R.id.general_three_point8);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The general_three_50_x_50 locals hold fiftyXfifty_Rl8 and fiftyXfifty_Rl18.
                RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
                RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);
                RelativeLayout general_three_50_x_50_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
                RelativeLayout general_three_50_x_50_rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);
                // No points: dialog and early return.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and answers 18, 28, 38 and 48.
                v.setEnabled(false);
                findViewById(R.id.general_three_textTopCard18).setEnabled(false);
                findViewById(R.id.general_three_textTopCard28).setEnabled(false);
                findViewById(R.id.general_three_textTopCard38).setEnabled(false);
                textTopCard.setEnabled(false);
                // Example: 2 becomes 1 with no dialog.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), (counter));
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl8.setVisibility(View.GONE);
                    general_three_50_x_50_rl8.setVisibility(View.GONE);
                    general_three_skip_rl18.setVisibility(View.VISIBLE);
                    general_three_50_x_50_rl18.setVisibility(View.VISIBLE);
                }
                // Marks id textTopCard48 green1, then the like path after 1 s.
                textTopCard.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard.setBackgroundColor((getColor(R.color.green1)));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    general_threeanimCard8();
                    general_threeContinueTextLike8();
                }, 1000);

            }
        });
    }

    /**
     * Question eight's share button.
     */
    private void general_threeScreen8() {
        ImageView img_screen = findViewById(R.id.general_three_img_screen);
        TextView screen = findViewById(R.id.general_three_screen8);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This line uses the img_screen found when the listener was wired.
                img_screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
                // This local shadows the outer img_screen, so from here on img_screen is img111,
                // which receives the capture.
                ImageView img_screen = findViewById(R.id.general_three_img111);
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas c = new Canvas(b);
                motionLayout.draw(c);

                img_screen.setImageBitmap(b);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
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
     * Wires question eight. textTopCard2 holds id textTopCard48, the correct answer, and
     * textTopCard4 holds id textTopCard28.
     */
    private void general_threeCard8() {
        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard18);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard48);
        TextView textTopCard3 = findViewById(R.id.general_three_textTopCard38);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard28);
        TextView fifty_x_fifty = findViewById(R.id.general_three_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.general_three_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_three_iv8);
        TextView answer_question = findViewById(R.id.general_three_answer_quasion8);
        TextView continue_text = findViewById(R.id.general_three_continue_text8);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer8);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact8);
        ImageView point = findViewById(R.id.general_three_point8);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fifty_x_fifty.setOnClickListener(v -> {
            RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
            RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);
            RelativeLayout general_three_50_x50_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
            RelativeLayout general_three_50_x50_rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first paid tap hides ids textTopCard18 and textTopCard38.
                textTopCard1.setVisibility(View.INVISIBLE);

                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: 2 becomes 1; the dialog opens only once the balance is below 1.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), (counter));
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // The second tap is free: it swaps the rows if needed, then hides id
                // textTopCard28.
                fifty_x_fifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        general_three_skip_rl8.setVisibility(View.GONE);
                        general_three_50_x50_rl8.setVisibility(View.GONE);
                        general_three_skip_rl18.setVisibility(View.VISIBLE);
                        general_three_50_x50_rl18.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor((getColor(R.color.green1)));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // finalHandler is the same Handler, used inside the continue lambda.
                    Handler finalHandler = handler;
                    handler.postDelayed(() -> {
                        general_threeanimCard8();
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                general_three_skip_rl8.setVisibility(View.GONE);
                                general_three_50_x50_rl8.setVisibility(View.GONE);
                                general_three_skip_rl18.setVisibility(View.VISIBLE);
                                general_three_50_x50_rl18.setVisibility(View.VISIBLE);
                            }
                            answer_question.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv1118.setVisibility(View.VISIBLE);
                            iv8.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Colour 0 makes the answer text transparent.
                            correct_answer.setTextColor(0);

                            // rest7 now, like7 after 500 ms.
                            motionLayout.transitionToState(R.id.general_three_rest7);
                            finalHandler.postDelayed(() -> motionLayout.transitionToState(R.id.general_three_like7), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer, id textTopCard18.
        textTopCard1.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor((getColor(R.color.green1)));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor((getColor(R.color.red)));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
            RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);
            RelativeLayout general_three_50_x_50_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
            RelativeLayout general_three_50_x_50_rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);

            // Charged while above 0.
            if (counter > 0) {
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), (counter));
            }

            if (counter < 1) {
                startActivity(intentDialog);
                general_three_skip_rl8.setVisibility(View.GONE);
                general_three_50_x_50_rl8.setVisibility(View.GONE);
                general_three_skip_rl18.setVisibility(View.VISIBLE);
                general_three_50_x_50_rl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(()->{
                general_threeanimCard8();
                general_threeContinueTextPass8();

            }, 1000);
        });

        // Correct answer, id textTopCard48.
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

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor((getColor(R.color.green1)));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard8();
                            general_threeContinueTextLike8();
                        }
                    }, 1000);
                }

            }
        });
        // Wrong answer, id textTopCard38.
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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor((getColor(R.color.green1)));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor((getColor(R.color.red)));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
                RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);
                RelativeLayout general_three_50_x_50_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
                RelativeLayout general_three_50_x_50_rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);

                if (counter > 0) {
                    counter = counter -1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), (counter));
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl8.setVisibility(View.GONE);
                    general_three_50_x_50_rl8.setVisibility(View.GONE);
                    general_three_skip_rl18.setVisibility(View.VISIBLE);
                    general_three_50_x_50_rl18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard8();
                        general_threeContinueTextPass8();
                    }
                }, 1000);
            }

        });
        // Wrong answer, id textTopCard28.
        textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor((getColor(R.color.green1)));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard4.setBackgroundColor((getColor(R.color.red)));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
            RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);
            RelativeLayout general_three_50_x_50_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
            RelativeLayout general_three_50_x_50_rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);

            if (counter > 0) {
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), (counter));
            }

            if (counter < 1) {
                startActivity(intentDialog);
                general_three_skip_rl8.setVisibility(View.GONE);
                general_three_50_x_50_rl8.setVisibility(View.GONE);
                general_three_skip_rl18.setVisibility(View.VISIBLE);
                general_three_50_x_50_rl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(()->{
                general_threeanimCard8();
                general_threeContinueTextPass8();

            }, 1000);
        });
    }

    /**
     * Reveals question eight through general_three_answer7 and wires question nine.
     */
    private void general_threeanimCard8() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.general_three_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_three_iv8);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion8);
        TextView continue_text = findViewById(R.id.general_three_continue_text8);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer8);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact8);

        motionLayout.transitionToState(R.id.general_three_answer7);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));

        // Shrink the question text while it moves up
        ValueAnimator animator = ValueAnimator.ofFloat(22f, 16f);
        // Question eight's text goes from 22 to 16 sp over 400 ms, not 30 to 14 as for the other
        // questions.
        animator.setDuration(400);
        animator.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Wires question nine.
        general_threeCard9();
        general_threeScreen9();
        general_threeSkip9();
    }

    /**
     * Question nine's wrong-answer continue: rest8, then pass8.
     */
    private void general_threeContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_three_iv1119);
        RelativeLayout iv = findViewById(R.id.general_three_iv9);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_three_continue_text9);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact9);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.general_three_rest8);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.general_three_pass8);

                }, 500);
            }
        });
    }

    /**
     * Question nine after a correct answer or skip: rest8, then like8.
     */
    private void general_threeContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.general_three_iv1119);
        RelativeLayout iv = findViewById(R.id.general_three_iv9);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_three_continue_text9);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact9);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1119.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.general_three_rest8);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.general_three_like8);
            }, 500);

        });

    }

    /**
     * Question nine's skip. The correct answer is id textTopCard19, held in textTopCard1.
     */
    private void general_threeSkip9(){
        TextView skip = findViewById(R.id.general_three_skip9);
        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard19);
        ImageView point = findViewById(R.id.general_three_point9);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The locals named skip_rl10 and fiftyXfifty_rl10 hold question nine's alternates,
                // skip_rl19 and fiftyXfifty_Rl19.
                RelativeLayout skip_rl9 = findViewById(R.id.general_three_skip_rl9);
                RelativeLayout skip_rl10 = findViewById(R.id.general_three_skip_rl19);
                RelativeLayout fiftyXfifty_rl9 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_rl10 = findViewById(R.id.general_three_fiftyXfifty_Rl19);
                // No points: dialog and early return.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // Disables the skip and answers 19, 29, 39 and 49.
                v.setEnabled(false);
                textTopCard1.setEnabled(false);
                findViewById(R.id.general_three_textTopCard29).setEnabled(false);
                findViewById(R.id.general_three_textTopCard39).setEnabled(false);
                findViewById(R.id.general_three_textTopCard49).setEnabled(false);
                // This decrement runs before the check below.
                counter--;
                //saves count to preferences.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Example: 1 becomes 0, then the dialog opens and the rows swap.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl9.setVisibility(View.GONE);
                    fiftyXfifty_rl9.setVisibility(View.GONE);
                    skip_rl10.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl10.setVisibility(View.VISIBLE);
                }

                // Marks id textTopCard19 green1 and the marker green.
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // Handler
                Handler handler = new Handler();
                //создаем отложенное действие с помощью postDelayed
                handler.postDelayed(() -> {
                    general_threeanimCard9();
                    general_threeContinueTextLike9();
                    }, 1000);

            }
        });
    }

    /**
     * Question nine's share button.
     */
    private void general_threeScreen9(){
        ImageView animScreen = findViewById(R.id.general_three_img_screen);
        TextView screenShot = findViewById(R.id.general_three_screen9);

        screenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animScreen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout rootLayout = findViewById(R.id.general_three_motionLayout);
                ImageView iv = findViewById(R.id.general_three_img111);

                Bitmap image = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(image);
                rootLayout.draw(canvas);
                iv.setImageBitmap(image);

                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        image.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider
                            .getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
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
     * Wires question nine. textTopCard1 holds id textTopCard19, the correct answer, and
     * textTopCard2 holds id textTopCard29.
     */
    private void general_threeCard9(){
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard29);
        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard19);
        TextView textTopCard3 = findViewById(R.id.general_three_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard49);
        TextView fiftyXfifty = findViewById(R.id.general_three_fiftyXfifty9);
        MotionLayout rootLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_three_iv1119);
        RelativeLayout iv = findViewById(R.id.general_three_iv9);
        TextView answer = findViewById(R.id.general_three_answer_quasion9);
        TextView continueNext = findViewById(R.id.general_three_continue_text9);
        TextView correctAnswer = findViewById(R.id.general_three_correct_answer9);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact9);
        ImageView point = findViewById(R.id.general_three_point9);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueNext.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50 hint: hides two wrong answers, a second press reveals the correct one
        fiftyXfifty.setOnClickListener(view -> {
            // Snapshot taken before charging. With 0 left, the press only opens the dialog and
            // cards 2 and 3 stay visible.
            int count = counter;
            // skip_rl2 and fiftyXfifty_rl2 here are question nine's alternates, skip_rl19 and
            // fiftyXfifty_Rl19.
            RelativeLayout skip_rl1 = findViewById(R.id.general_three_skip_rl9);
            RelativeLayout skip_rl2 = findViewById(R.id.general_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl19);

            if (count < 1){
                startActivity(intentDialog);
            }else{
                // The first paid tap hides ids textTopCard29 and textTopCard39.
                textTopCard2.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // Example: 2 becomes 1.
                counter--;
                //saves count to preferences.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1){
                    startActivity(intentDialog);
                }

                // The second tap is free: it swaps the rows if needed, hides id textTopCard49 and
                // marks id textTopCard19 green1.
                fiftyXfifty.setOnClickListener(view1 -> {
                    if (counter < 1){
                        skip_rl1.setVisibility(View.GONE);
                        fiftyXfifty_rl1.setVisibility(View.GONE);
                        skip_rl2.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                    }

                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Handler
                    Handler handler = new Handler();
                    //создаем отложенное действие с помощью postDelayed
                    handler.postDelayed(() -> {
                        general_threeanimCard9();
                        continueNext.setOnClickListener(view12 -> {
                            if (counter < 1){
                                skip_rl1.setVisibility(View.GONE);
                                fiftyXfifty_rl1.setVisibility(View.GONE);
                                skip_rl2.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                            }
                            answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv1.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continueNext.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Transparent answer text on the hint path.
                            correctAnswer.setTextColor(Color.TRANSPARENT);

                            // rest8 now, like8 after 500 ms.
                            rootLayout.transitionToState(R.id.general_three_rest8);

                            handler.postDelayed(() -> rootLayout.transitionToState(R.id.general_three_like8), 500);//Код с задержкой
                        });
                    }, 1000);
                });
            }
            
        });

        // Wrong answer, id textTopCard29; the green goes to textTopCard1.
        textTopCard2.setOnClickListener(view -> {
            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard2.setEnabled(false);
            textTopCard1.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.green1));
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl3 = findViewById(R.id.general_three_skip_rl9);
            RelativeLayout skip_rl4 = findViewById(R.id.general_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl3 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl4 = findViewById(R.id.general_three_fiftyXfifty_Rl19);

            if (counter > 0) {
                counter--;
                //saves count to preferences.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1){
                startActivity(intentDialog);
                skip_rl3.setVisibility(View.GONE);
                fiftyXfifty_rl3.setVisibility(View.GONE);
                skip_rl4.setVisibility(View.VISIBLE);
                fiftyXfifty_rl4.setVisibility(View.VISIBLE);
            }

            // Handler
            Handler handler = new Handler();
            //создаем отложенное действие с помощью postDelayed
            handler.postDelayed(() -> {
                general_threeanimCard9();
                general_threeContinueTextPass9();
            }, 1000);//Код с задержкой
        });

        // Correct answer, id textTopCard19.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.correct();
                 }
                if (counter < 1){
                    startActivity(intentDialog);
                }else{

                    textTopCard2.setEnabled(false);
                    textTopCard1.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Handler
                    Handler handler = new Handler();
                    //создаем отложенное действие с помощью postDelayed
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard9();
                            general_threeContinueTextLike9();
                        }
                    }, 1000);//Код с задержкой
                }
            }
        });

        // Wrong answer, id textTopCard39.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard2.setEnabled(false);
                textTopCard1.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl5 = findViewById(R.id.general_three_skip_rl9);
                RelativeLayout skip_rl6 = findViewById(R.id.general_three_skip_rl19);
                RelativeLayout fiftyXfifty_rl5 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl19);

                if (counter > 0) {
                    counter--;
                    //saves count to preferences.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_rl5.setVisibility(View.GONE);
                    skip_rl6.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl6.setVisibility(View.VISIBLE);
                }

                // Handler
                Handler handler = new Handler();
                //создаем отложенное действие с помощью postDelayed
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard9();
                        general_threeContinueTextPass9();
                    }
                }, 1000);//Код с задержкой
            }
        });

        // Wrong answer, id textTopCard49.
        textTopCard4.setOnClickListener(view -> {
            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard2.setEnabled(false);
            textTopCard1.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl7 = findViewById(R.id.general_three_skip_rl9);
            RelativeLayout skip_rl8 = findViewById(R.id.general_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl19);

            if (counter > 0) {
                counter--;
                //saves count to preferences.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
        if (counter < 1){
            startActivity(intentDialog);
                skip_rl7.setVisibility(View.GONE);
                fiftyXfifty_rl7.setVisibility(View.GONE);
                skip_rl8.setVisibility(View.VISIBLE);
                fiftyXfifty_rl8.setVisibility(View.VISIBLE);
        }

            // Handler
            Handler handler = new Handler();
            //создаем отложенное действие с помощью postDelayed
            handler.postDelayed(() -> {
                general_threeanimCard9();
                general_threeContinueTextPass9();
            }, 1000);//Код с задержкой
        });

    }

    /**
     * Reveals question nine through general_three_answer8 and wires question ten.
     */
    private void general_threeanimCard9(){
        MotionLayout rootLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_three_iv1119);
        RelativeLayout iv = findViewById(R.id.general_three_iv9);
        TextView answer = findViewById(R.id.general_three_answer_quasion9);
        TextView continueNext = findViewById(R.id.general_three_continue_text9);
        TextView correctAnswer = findViewById(R.id.general_three_correct_answer9);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact9);

        rootLayout.transitionToState(R.id.general_three_answer8);
        answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float n = (float) valueAnimator1.getAnimatedValue();
            answer.setTextSize(n);
        });
        valueAnimator.start();
        correctAnswer.setVisibility(View.VISIBLE);

        correctAnswer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv1.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continueNext.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continueNext.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Wires question ten.
        general_threeCard10();
        general_threeScreen10();
        general_threeSkip10();
    }

    private void general_threeScreen10() {

        //                         Screen
        final TextView text_screen = findViewById(R.id.general_three_screen10);
        // img_screen is animated, and the capture goes to img111 below.
        final ImageView img_screen = findViewById(R.id.general_three_img_screen);
        
        text_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));

                //Screen Shots
                MotionLayout layoutImage = findViewById(R.id.general_three_motionLayout);
                ImageView floImage = findViewById(R.id.general_three_img111);
                Bitmap bitmap = Bitmap.createBitmap(layoutImage.getWidth(), layoutImage.getHeight(),Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layoutImage.draw(canvas);
                floImage.setImageBitmap(bitmap);

                try {
                    // The name is built from two literals, giving the same file the other share
                    // buttons use.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question" + ".jpeg");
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
     * Wires question ten. Card1 holds id textTopCard210, Card2 id textTopCard110 (the correct
     * answer), Card3 id textTopCard310 and Card4 id textTopCard410.
     */
    private void general_threeCard10() {

        final MotionLayout layout = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout interestingFactRL = findViewById(R.id.general_three_iv11110);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_iv10);
        final TextView answer_quasion  = findViewById(R.id.general_three_answer_quasion10);
        final TextView continueText  = findViewById(R.id.general_three_continue_text10);
        final TextView correct_answer  = findViewById(R.id.general_three_correct_answer10);
        final RelativeLayout interestingFactTV = findViewById(R.id.general_three_interesting_fact10);
        final TextView Card1  = findViewById(R.id.general_three_textTopCard210);
        final TextView Card2  = findViewById(R.id.general_three_textTopCard110);
        final TextView Card3  = findViewById(R.id.general_three_textTopCard310);
        final TextView Card4  = findViewById(R.id.general_three_textTopCard410);
        final TextView FiftyFifty  = findViewById(R.id.general_three_fiftyXfifty10);
        final ImageView point1   = findViewById(R.id.general_three_point10);

        correct_answer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFactTV.setVisibility(View.INVISIBLE);

        FiftyFifty.setOnClickListener(v -> {

            final RelativeLayout   skip_rl10     = findViewById(R.id.general_three_skip_rl10);
            final RelativeLayout   skip_rl110    = findViewById(R.id.general_three_skip_rl110);
            final RelativeLayout   fiftyfiftyRL10   = findViewById(R.id.general_three_fiftyXfifty_Rl10);
            final RelativeLayout   fiftyfiftyRL110  = findViewById(R.id.general_three_fiftyXfifty_Rl110);

              // Snapshot of the balance, used for the refusal check.
              int counter10 = counter;

          if (counter10 <1) {
              startActivity(intentDialog);

          } else {
               // These two cards are hidden only when the balance pays for the hint.
               Card1.setVisibility(View.INVISIBLE);
               // Example: 1 becomes 0 and is saved below, and the dialog opens.
               Card3.setVisibility(View.INVISIBLE);
               counter--;
               PrefConfig.saveTotalInPref(getApplicationContext(), counter);

          if (counter < 1) {
              startActivity(intentDialog);
          }
              // This replaces the fifty-fifty listener, so the first paid tap only hides Card1 and
              // Card3. A second tap hides Card4, marks Card2 green and continues through the Like
              // path. For example, with counter 3 the first tap leaves 2 and the second tap spends
              // nothing.
              FiftyFifty.setOnClickListener(v4 -> {
                  // Hides Card4, marks Card2 green1 and the marker green, then after 1 s reveals
                  // and wires the like path; no sound plays.
                  Card4.setVisibility(View.INVISIBLE);
                  Card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                  Card2.setBackgroundColor(getColor(R.color.green1));
                  point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                  new Handler().postDelayed(() -> {

                      general_threeanimCard10();
                      general_threeContinueTextLike10();

                  }, 1000);

              });
          }
        });

        // Wrong answer, Card1.
        Card1.setOnClickListener(v -> {

            // The if has no braces, so only the next statement depends on it.
            if (sound_correct==1)
            MusicService.incorrect();

            Card1.setEnabled(false);
            Card2.setEnabled(false);
            Card3.setEnabled(false);
            Card4.setEnabled(false);

            Card1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            Card2.setBackgroundColor(getColor(R.color.green1));

            Card1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            Card1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout   skip_rl10     = findViewById(R.id.general_three_skip_rl10);
            final RelativeLayout   skip_rl110    = findViewById(R.id.general_three_skip_rl110);
            final RelativeLayout   fiftyfiftyRL10   = findViewById(R.id.general_three_fiftyXfifty_Rl10);
            final RelativeLayout   fiftyfiftyRL110  = findViewById(R.id.general_three_fiftyXfifty_Rl110);

            // Charged while above 0.
            if (counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fiftyfiftyRL10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fiftyfiftyRL110.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {

                general_threeanimCard10();
                general_threeContinueTextPass10();

            }, 1000);
        });

        // Correct answer, Card2.
        Card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1)
                    MusicService.correct();

                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                
                    Card1.setEnabled(false);
                    Card2.setEnabled(false);
                    Card3.setEnabled(false);
                    Card4.setEnabled(false);

                    Card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    Card2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                     new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    general_threeanimCard10();
                    general_threeContinueTextLike10();

                    }

                }, 1000);
                }
            }
        });
        // Wrong answer, Card3.
        Card3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct==1)
                    MusicService.incorrect();

                Card1.setEnabled(false);
                Card2.setEnabled(false);
                Card3.setEnabled(false);
                Card4.setEnabled(false);

                Card3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                Card2.setBackgroundColor(getColor(R.color.green1));

                Card3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                Card3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout   skip_rl10     = findViewById(R.id.general_three_skip_rl10);
                final RelativeLayout   skip_rl110    = findViewById(R.id.general_three_skip_rl110);
                final RelativeLayout   fiftyfiftyRL10   = findViewById(R.id.general_three_fiftyXfifty_Rl10);
                final RelativeLayout   fiftyfiftyRL110  = findViewById(R.id.general_three_fiftyXfifty_Rl110);

                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    fiftyfiftyRL10.setVisibility(View.GONE);
                    skip_rl110.setVisibility(View.VISIBLE);
                    fiftyfiftyRL110.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        general_threeanimCard10();
                        general_threeContinueTextPass10();

                    }

                }, 1000);
            }
        });
        // Wrong answer, Card4.
        Card4.setOnClickListener(v -> {

            if (sound_correct==1)
                MusicService.incorrect();

            Card1.setEnabled(false);
            Card2.setEnabled(false);
            Card3.setEnabled(false);
            Card4.setEnabled(false);

            Card4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            Card2.setBackgroundColor(getColor(R.color.green1));

            Card4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            Card4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout   skip_rl10     = findViewById(R.id.general_three_skip_rl10);
            final RelativeLayout   skip_rl110    = findViewById(R.id.general_three_skip_rl110);
            final RelativeLayout   fiftyfiftyRL10   = findViewById(R.id.general_three_fiftyXfifty_Rl10);
            final RelativeLayout   fiftyfiftyRL110  = findViewById(R.id.general_three_fiftyXfifty_Rl110);

            if (counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fiftyfiftyRL10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fiftyfiftyRL110.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {

                general_threeanimCard10();
                general_threeContinueTextPass10();

            }, 1000);
        });
    }

    /**
     * Reveals question ten through general_three_answer9. Unlike the earlier reveals it wires no
     * further question.
     */
    final void general_threeanimCard10() {

        final MotionLayout layout = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout interestingFactRL = findViewById(R.id.general_three_iv11110);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_iv10);
        final TextView answer_quasion  = findViewById(R.id.general_three_answer_quasion10);
        final TextView continueText  = findViewById(R.id.general_three_continue_text10);
        final TextView correct_answer  = findViewById(R.id.general_three_correct_answer10);
        final RelativeLayout interestingFactTV = findViewById(R.id.general_three_interesting_fact10);

        //                             Анимация карточек с вопросом
        layout.transitionToState(R.id.general_three_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));

        // 30 to 14 sp over 400 ms, as for most questions.
        ValueAnimator va = ValueAnimator.ofFloat(30f, 14f);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        va.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));

        interestingFactRL.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFactTV.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFactTV.setVisibility(View.VISIBLE);
        //                             Анимация карточек с вопросом
    }

    /**
     * Question ten's wrong-answer continue: after rest9 and pass9 it opens the level-completed
     * dialog.
     */
    private void general_threeContinueTextPass10 () {

        // generalLevel is read once, when the listener is installed, with default 8; the tap uses
        // that value even if the stored one changes in between.
        final SharedPreferences general_settings = getSharedPreferences("generalSave", Context.MODE_PRIVATE);
        final int level = general_settings.getInt("generalLevel", 8);

        final MotionLayout layout = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout interestingFactRL = findViewById(R.id.general_three_iv11110);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_iv10);
        final TextView answer_quasion  = findViewById(R.id.general_three_answer_quasion10);
        final TextView continueText  = findViewById(R.id.general_three_continue_text10);
        final RelativeLayout interestingFactTV = findViewById(R.id.general_three_interesting_fact10);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                interestingFactRL.setVisibility(View.VISIBLE);
                interestingFact.setVisibility(View.VISIBLE);
                interestingFactTV.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFactTV.setVisibility(View.INVISIBLE);
                layout.transitionToState(R.id.general_three_rest9);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        layout.transitionToState(R.id.general_three_pass9);

                        // Only when the stored level was 6: it stores 8 with a synchronous commit,
                        // opens DialogLevelCompleted and adds 10 to progress. Example: progress 40
                        // becomes 50 and is saved.
                        if (level == 6) {
                            SharedPreferences.Editor editor = general_settings.edit();
                            editor.putInt("generalLevel", 8);
                            editor.commit();

                            Intent i11 = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(i11);

                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                        } else {
                            // Any other level only opens the dialog; nothing is stored.
                            Intent i11 = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(i11);
                        }

                    }
                }, 500);
            }
        });
    }

    /**
     * Same as the pass version and also ends in general_three_pass9; only the listener style
     * differs.
     */
    final void general_threeContinueTextLike10 () {

        final SharedPreferences general_settings = getSharedPreferences("generalSave", Context.MODE_PRIVATE);
        // Read at wiring time, default 8.
        final int level = general_settings.getInt("generalLevel", 8);

        final MotionLayout layout = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout interestingFactRL = findViewById(R.id.general_three_iv11110);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_iv10);
        final TextView answer_quasion  = findViewById(R.id.general_three_answer_quasion10);
        final TextView continueText  = findViewById(R.id.general_three_continue_text10);
        final RelativeLayout interestingFactTV = findViewById(R.id.general_three_interesting_fact10);

        continueText.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            interestingFactRL.setVisibility(View.VISIBLE);
            interestingFact.setVisibility(View.VISIBLE);
            interestingFactTV.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFactTV.setVisibility(View.INVISIBLE);
            layout.transitionToState(R.id.general_three_rest9);

            new Handler().postDelayed(() -> {

                layout.transitionToState(R.id.general_three_pass9);

                // The same rule as the pass version: level 6 stores 8 and adds 10 to progress.
                if (level == 6) {
                    SharedPreferences.Editor editor = general_settings.edit();
                    editor.putInt("generalLevel", 8);
                    editor.commit();

                    Intent i11 = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(i11);

                    counterProgress = counterProgress + 10;
                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                } else {
                    Intent i11 = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(i11);
                }

            }, 500);
        });
    }

    /**
     * Question ten's skip. Card2 is id textTopCard110, the correct answer.
     */
    private void general_threeSkip10 () {
        final TextView skip10 = findViewById(R.id.general_three_skip10);
        final TextView Card2  = findViewById(R.id.general_three_textTopCard110);
        final ImageView point10  = findViewById(R.id.general_three_point10);

        skip10.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final RelativeLayout   skip_rl10     = findViewById(R.id.general_three_skip_rl10);
                final RelativeLayout   skip_rl110    = findViewById(R.id.general_three_skip_rl110);
                final RelativeLayout   fiftyfiftyRL10   = findViewById(R.id.general_three_fiftyXfifty_Rl10);
                final RelativeLayout   fiftyfiftyRL110  = findViewById(R.id.general_three_fiftyXfifty_Rl110);

                    // No points: dialog and early return.
                    if (counter < 1) {
                        startActivity(intentDialog);
                        return;
                    }
                    // Disables the skip and answers 110, 210, 310 and 410.
                    v.setEnabled(false);
                    Card2.setEnabled(false);
                    findViewById(R.id.general_three_textTopCard210).setEnabled(false);
                    findViewById(R.id.general_three_textTopCard310).setEnabled(false);
                    findViewById(R.id.general_three_textTopCard410).setEnabled(false);
                    // Example: 1 becomes 0, then the dialog and swap follow.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    if (counter < 1) {
                        startActivity(intentDialog);
                        skip_rl10.setVisibility(View.GONE);
                        fiftyfiftyRL10.setVisibility(View.GONE);
                        skip_rl110.setVisibility(View.VISIBLE);
                        fiftyfiftyRL110.setVisibility(View.VISIBLE);
                    }

                    // Marks Card2 green1 and the marker green.
                    Card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    Card2.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s the reveal and the like path follow, ending in the level-completed
                // dialog.
                new Handler().postDelayed(() -> {

                    general_threeanimCard10();
                    general_threeContinueTextLike10();

                }, 1000);
            }
        });
    }

    /**
     * Reacts only to the two watched keys; other keys are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The balance is reread and shown. Tap handlers save through PrefConfig but never touch
        // txtTotal, so this is where the number on screen changes.
        if (key.equals("pref_total_key")) {
            counter = (PrefConfig.loadTotalFromPref(this));
            txtTotal.setText(String.valueOf(counter));
        }
        // Progress is reread so that the +10 at question ten starts from the stored total.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = (PrefConfigProgress.loadTotalFromPref(this));
        }
    }

    /**
     * Registers with both preference helpers every time the activity starts; onDestroy is the only
     * place that unregisters.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**
     * Runs super first, then unregisters the preference listeners and unbinds the service; the
     * static field is cleared last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        if (generalHistoryOfOurEraThree == this) {
            generalHistoryOfOurEraThree = null;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN comes when all of the app's UI goes to the background; music
        // pauses then, but only once the connection has delivered mServ.
        if( level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Starts MusicService on every resume, apart from the binding, so it can keep running as a
        // started service after the unbind.
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);

    }

    void doBindService(){
        // Requests the binding; onServiceConnected fills mServ later.
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        // The flag is set as soon as the request is made.
        mIsBound = true;
    }
    void doUnbindService(){
        // Unbinds only after a bind request, and clears the flag so a second call does nothing.
        if(mIsBound){
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
