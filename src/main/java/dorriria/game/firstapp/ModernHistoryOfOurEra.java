/*
 * Runs a ten-question multiple-choice quiz whose questions all live in one MotionLayout and move
 * through its constraint states as the player answers. onCreate wires only question 1; each
 * modernanimCardN call reveals question N's answer and then installs question N+1's answer, skip,
 * 50/50 and screenshot listeners, so questions become active one after another. One hint balance,
 * counter, is loaded through PrefConfig, spent by skips, by 50/50 hints and by wrong answers, and
 * saved after every change; once it falls below 1 the rewarded-ad dialog opens and the skip and
 * 50/50 containers swap to their locked versions. Each continue tap moves to a rest state and 500
 * ms later to a pass or like state, and question 10's continue opens the level-completed dialog
 * and may add 10 to the saved progress. MusicService is started on resume and bound so it can be
 * paused when the UI hides, and its static correct and incorrect calls give answer sounds while
 * the sound setting is 1.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.content.ComponentName;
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
import android.net.Uri;
import android.view.animation.Animation;

/**
 * Implements the preference listener itself; onStart registers it and onDestroy unregisters it, so
 * stored changes to the hint or progress totals reach counter and counterProgress while the screen
 * exists.
 */
public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Holds the most recently created instance; assigned in onCreate and cleared in onDestroy.
     */
    public static Activity modernHistoryOfOurEra;
    /**
     * Label showing the hint balance. It is set once in onCreate and afterwards only from
     * onSharedPreferenceChanged; the click handlers change counter and save it but never write
     * this label themselves.
     */
    private TextView txtTotal;
    /**
     * Hint balance shared by all ten questions. Skips and the first 50/50 stage spend one only
     * when it is at least 1, and wrong answers spend one only when it is above 0, so a
     * non-negative value never drops below 0 here. Every change is saved at once through
     * PrefConfig.
     */
    private int counter;
    /**
     * Built once in onCreate and started by every handler that finds the balance empty or just
     * emptied.
     */
    Intent intentDialog;
    /**
     * Progress total loaded through PrefConfigProgress; only question 10's continue handlers
     * change it, by adding 10 when the saved modernLevel is 2.
     */
    int counterProgress;
    /**
     * Set in onServiceConnected and cleared on disconnect. Binding is asynchronous, so it is null
     * until the connection arrives, which is why onTrimMemory checks it.
     */
    private MusicService mServ;
    /**
     * Preferences file holding the answer-sound setting read in onCreate.
     */
    SharedPreferences sound12;
    /**
     * Read once in onCreate with a default of 1; answer sounds play only while it equals 1, so a
     * setting changed elsewhere applies the next time this screen is created.
     */
    int sound_correct;
    /**
     * Lets doUnbindService call unbindService only after doBindService has run, and only once.
     */
    private boolean mIsBound = false;
    /**
     * The same connection object has to be given to bindService and later to unbindService, so it
     * is kept in a field.
     */
    private ServiceConnection Scon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder from MusicService is cast to its ServiceBinder to reach the service
            // instance; this only works for a binder returned by that service in the same process.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so onTrimMemory stops calling a service that is no longer connected.
            mServ = null;
        }
    };

    /**
     * Loads the sound setting, hint balance and progress, binds the music service, wires question
     * 1, and shows the locked skip and 50/50 versions for every question when no hints remain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById below, including those inside
        // modernCard1, modernScreen and modernSkip.
        setContentView(R.layout.modern_motion);

        // Mode 0 is MODE_PRIVATE, so only this app reads the file.
        sound12 = getSharedPreferences("soundSave_correct_1", 0);
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // The bind request is sent here, but mServ stays null until onServiceConnected runs later.
        doBindService();

        modernHistoryOfOurEra = this;

        // The Intent only names the DialogRewardedAd component, so it can be built from the
        // application context; it is always started from this activity.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);

        final SharedPreferences sharedPreferences = getSharedPreferences("historyOfOurEra", 0);
        sharedPreferences.getInt("OurEra", 15);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores 15 under OurEra in the historyOfOurEra file every time the screen is created,
        // whatever value was there before.
        editor.putInt("OurEra", 15);
        // commit writes synchronously, so the value is stored before the rest of setup continues.
        editor.commit();

        // Loaded up front because only question 10's continue handlers read it, long after setup.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // Only question 1 is wired here; question 2 and later receive listeners from the
        // modernanimCard chain as each earlier question is answered.
        modernCard1();

        modernScreen();

        modernSkip();

        // Each question N has a normal skip and 50/50 pair and a locked pair whose id inserts a 1
        // before N, for example modern_skip_rl2 and modern_skip_rl12, or modern_skip_rl10 and
        // modern_skip_rl110; question 1 uses modern_skip_rl and modern_skip_rl1.
        RelativeLayout modern_skip_rl = findViewById(R.id.modern_skip_rl);
        RelativeLayout modern_skip_rl1 = findViewById(R.id.modern_skip_rl1);
        RelativeLayout modern_fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
        RelativeLayout modern_fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);

        RelativeLayout modern_skip_rl2 = findViewById(R.id.modern_skip_rl2);
        RelativeLayout modern_skip_rl12 = findViewById(R.id.modern_skip_rl12);
        RelativeLayout modern_fiftyXfifty_Rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
        RelativeLayout modern_fiftyXfifty_Rl12 = findViewById(R.id.modern_fiftyXfifty_Rl12);

        RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
        RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);
        RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
        RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);

        RelativeLayout modern_skip_rl4 = findViewById(R.id.modern_skip_rl4);
        RelativeLayout modern_skip_rl14 = findViewById(R.id.modern_skip_rl14);
        RelativeLayout modern_fiftyXfifty_Rl4 = findViewById(R.id.modern_fiftyXfifty_Rl4);
        RelativeLayout modern_fiftyXfifty_Rl14 = findViewById(R.id.modern_fiftyXfifty_Rl14);

        RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
        RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);
        RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
        RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);

        RelativeLayout modern_skip_rl6 = findViewById(R.id.modern_skip_rl6);
        RelativeLayout modern_skip_rl16 = findViewById(R.id.modern_skip_rl16);
        RelativeLayout modern_fiftyXfifty_Rl6 = findViewById(R.id.modern_fiftyXfifty_Rl6);
        RelativeLayout modern_fiftyXfifty_Rl16 = findViewById(R.id.modern_fiftyXfifty_Rl16);

        RelativeLayout modern_skip_rl7 = findViewById(R.id.modern_skip_rl7);
        RelativeLayout modern_skip_rl17 = findViewById(R.id.modern_skip_rl17);
        RelativeLayout modern_fiftyXfifty_Rl7 = findViewById(R.id.modern_fiftyXfifty_Rl7);
        RelativeLayout modern_fiftyXfifty_Rl17 = findViewById(R.id.modern_fiftyXfifty_Rl17);

        RelativeLayout modern_skip_rl8 = findViewById(R.id.modern_skip_rl8);
        RelativeLayout modern_skip_rl18 = findViewById(R.id.modern_skip_rl18);
        RelativeLayout modern_fiftyXfifty_Rl8 = findViewById(R.id.modern_fiftyXfifty_Rl8);
        RelativeLayout modern_fiftyXfifty_Rl18 = findViewById(R.id.modern_fiftyXfifty_Rl18);

        RelativeLayout modern_skip_rl9 = findViewById(R.id.modern_skip_rl9);
        RelativeLayout modern_skip_rl19 = findViewById(R.id.modern_skip_rl19);
        RelativeLayout modern_fiftyXfifty_Rl9 = findViewById(R.id.modern_fiftyXfifty_Rl9);
        RelativeLayout modern_fiftyXfifty_Rl19 = findViewById(R.id.modern_fiftyXfifty_Rl19);

        RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
        RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);
        RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
        RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);

        txtTotal = findViewById(R.id.blank_heat);

        // Read after the views above are found so txtTotal can show the value at once.
        counter = PrefConfig.loadTotalFromPref(this);

        txtTotal.setText(String.valueOf(counter));

        // All ten locked pairs start hidden; the block below swaps them in only when the stored
        // balance is already below 1.
        modern_skip_rl1.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl1.setVisibility(View.GONE);
        modern_skip_rl12.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl12.setVisibility(View.GONE);
        modern_skip_rl13.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl13.setVisibility(View.GONE);
        modern_skip_rl14.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl14.setVisibility(View.GONE);
        modern_skip_rl15.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl15.setVisibility(View.GONE);
        modern_skip_rl16.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl16.setVisibility(View.GONE);
        modern_skip_rl17.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl17.setVisibility(View.GONE);
        modern_skip_rl18.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl18.setVisibility(View.GONE);
        modern_skip_rl19.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl19.setVisibility(View.GONE);
        modern_skip_rl110.setVisibility(View.GONE);
        modern_fiftyXfifty_Rl110.setVisibility(View.GONE);

        // With no hints left, the skip and 50/50 buttons are swapped for their locked versions
        if (counter < 1){
            modern_skip_rl.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl.setVisibility(View.GONE);

            modern_skip_rl1.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

            modern_skip_rl2.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl2.setVisibility(View.GONE);

            modern_skip_rl12.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

            modern_skip_rl3.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

            modern_skip_rl13.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

            modern_skip_rl4.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl4.setVisibility(View.GONE);

            modern_skip_rl14.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);

            modern_skip_rl5.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl5.setVisibility(View.GONE);

            modern_skip_rl15.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);

            modern_skip_rl6.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl6.setVisibility(View.GONE);

            modern_skip_rl16.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

            modern_skip_rl7.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl7.setVisibility(View.GONE);

            modern_skip_rl17.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

            modern_skip_rl8.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl8.setVisibility(View.GONE);

            modern_skip_rl18.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);

            modern_skip_rl9.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl9.setVisibility(View.GONE);

            modern_skip_rl19.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl19.setVisibility(View.VISIBLE);

            modern_skip_rl10.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl10.setVisibility(View.GONE);

            modern_skip_rl110.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
        }

        // Fullscreen is requested after the content view is set, at the end of setup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Has the public void name(View) shape that a layout onClick attribute needs; it opens the
     * rewarded-ad dialog without looking at the balance.
     */
    public void SkipCam(View view) {
        startActivity(intentDialog);
    }

    /**
     * Sets question 1's continue text for the wrong-answer path: it rewinds the reveal views and
     * ends in modern_pass. A view holds one click listener, so this replaces whatever continue
     * listener was set before.
     */
    private void modernContinueTextPass() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv111);
        RelativeLayout iv = findViewById(R.id.modern_iv);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion);
        TextView continue_text = findViewById(R.id.modern_continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // text_up_retern plays on the question text, moving back what text_up moved in
                // modernanimCard1.
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                // The answer containers hidden by modernanimCard1 are shown again before the card
                // leaves the screen.
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                // INVISIBLE rather than GONE keeps these views' space in the layout while the
                // transition runs.
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // modern_rest is reached first; the delayed post then starts the move to
                // modern_pass from there.
                motionLayout.transitionToState(R.id.modern_rest);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_pass), 500);

            }
        });

    }

    /**
     * Same steps as modernContinueTextPass, but ending in modern_like; used after a correct pick
     * or a skip on question 1.
     */
    private void modernContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv111);
        RelativeLayout iv = findViewById(R.id.modern_iv);
        TextView answerQuasion = findViewById(R.id.modern_answer_quasion);
        TextView continueText = findViewById(R.id.modern_continue_text);
        TextView correctAnswer = findViewById(R.id.modern_correct_answer);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact);

        continueText.setOnClickListener(v -> {
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.modern_rest);
            // The like state follows 500 ms after the rest transition starts.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_like), 500);

        });
    }

    /**
     * Wires question 1's skip, which spends one hint to reveal the answer as if the correct card
     * had been picked.
     */
    private void modernSkip() {
        TextView modernSkip = findViewById(R.id.modern_skip);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard1);
        ImageView point1 = findViewById(R.id.modern_point1);

        modernSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The normal and locked containers are looked up on each tap so they can be
                // swapped if this tap empties the balance.
                RelativeLayout modern_skip_rl = findViewById(R.id.modern_skip_rl);
                RelativeLayout modern_skip_rl1 = findViewById(R.id.modern_skip_rl1);
                RelativeLayout modern_fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
                RelativeLayout modern_fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);

                // With an empty balance only the dialog opens; nothing is spent or disabled, so
                // the skip still works after the player returns.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers are disabled before the 1000 ms delay so nothing
                // else can start a second reveal. The local textTopCard2 holds
                // modern_textTopCard1, the correct answer.
                modernSkip.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.modern_textTopCard2).setEnabled(false);
                findViewById(R.id.modern_textTopCard3).setEnabled(false);
                findViewById(R.id.modern_textTopCard4).setEnabled(false);
                // counter is at least 1 at this point, so it ends at 0 or more. Example: 1 becomes
                // 0, is saved, and the branch below opens the dialog and swaps to the locked pair.
                counter = counter - 1;

                // Saved at once so the stored value matches the field before any other handler or
                // screen reads it.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // A skip that spends the last hint still goes on to reveal the answer, since it
                // was paid for.
                if (counter < 1){
                    startActivity(intentDialog);

                    modern_skip_rl.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl.setVisibility(View.GONE);

                    modern_skip_rl1.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // press_red is the press animation for right and wrong cards alike; only the
                // background colour tells them apart.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // The progress point for question 1 turns green, the same mark a correct pick
                // gives.
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets press_red play before modernanimCard1 reveals the answer
                // and wires question 2; modernContinueTextLike then makes continue end question 1
                // in the like state.
                new Handler().postDelayed(() -> {
                    ModernHistoryOfOurEra.this.modernanimCard1();
                    ModernHistoryOfOurEra.this.modernContinueTextLike();
                }, 1000);
            }
        });
    }

    /**
     * Question 1's screenshot button: it captures the whole MotionLayout, shows the capture in
     * modern_img111, writes it to the external cache and offers it through a share chooser.
     */
    private void modernScreen() {
        ImageView screenAnim = findViewById(R.id.modern_img_screen);
        TextView modernScreen = findViewById(R.id.modern_screen);

        modernScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen_anim on modern_img_screen gives the press feedback while the capture
                // runs.
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView img111 = findViewById(R.id.modern_img111);

                // The bitmap takes the layout's current size and draw renders it as it looks at
                // this moment, whichever question is on screen.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                // The capture is also put into modern_img111 before the file is written.
                img111.setImageBitmap(bitmap);

                try {
                    // The fixed name makes each capture overwrite the previous one. File(File,
                    // String) resolves the child under the cache directory even though it starts
                    // with a separator.
                    File file = new File(getApplicationContext().getExternalCacheDir()
                            , File.separator + "hello, help with the question.jpeg");
                    // try-with-resources closes the stream even when compress fails; quality 100
                    // is the highest JPEG quality.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // The false argument makes the file readable by everyone, not only its owner.
                    file.setReadable(true, false);
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags replaces all flags, so the read grant has to be added afterwards
                    // with addFlags, as the next lines do.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FileProvider turns the file into a content URI under the
                    // dorriria.game.firstapp.provider authority; if no provider with that
                    // authority covers the external cache path, getUriForFile throws and the catch
                    // below takes it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the app picked in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure in writing or sharing is printed and dropped; the capture
                    // already shown in modern_img111 stays.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Wires question 1's 50/50 hint and its four answers. Local names do not follow the ids:
     * textTopCard2 holds modern_textTopCard1, the only correct answer, and textTopCard1 holds
     * modern_textTopCard2; the other three cards are wrong.
     */
    private void modernCard1() {

        TextView textTopCard1 = findViewById(R.id.modern_textTopCard2);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard1);
        TextView textTopCard3 = findViewById(R.id.modern_textTopCard3);
        TextView textTopCard4 = findViewById(R.id.modern_textTopCard4);

        TextView fiftyXfifty = findViewById(R.id.modern_fiftyXfifty);

        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv111);
        RelativeLayout iv = findViewById(R.id.modern_iv);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion);
        TextView continue_text = findViewById(R.id.modern_continue_text);
        TextView correct_answer = findViewById(R.id.modern_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact);
        ImageView point1 = findViewById(R.id.modern_point1);
        // The reveal views start hidden; modernanimCard1 shows them once question 1 is answered.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The 50/50 runs in two stages: the first paid tap hides two wrong cards and installs a
        // second-stage listener, and the next tap hides the last wrong card and marks the answer.
        fiftyXfifty.setOnClickListener(view -> {
            // The normal and locked containers are captured here for both later stages and the
            // continue listener.
            RelativeLayout skip_rl = findViewById(R.id.modern_skip_rl);
            RelativeLayout skip_rl1 = findViewById(R.id.modern_skip_rl1);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);
            // With no hints left nothing is hidden or spent and the listener is not replaced, so
            // each further tap only reopens the dialog.
            if (counter < 1) {
                // With no hint left nothing is hidden or spent and this first stage stays
                // installed.
                startActivity(intentDialog);
            } else {
                // modern_textTopCard2 and modern_textTopCard3, both wrong, go first;
                // modern_textTopCard4 follows on the second tap.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // One hint pays for both stages; the second tap spends nothing.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The dialog opens when this tap empties the balance, but the locked pair is
                // swapped in only by the second tap or the continue tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replaces the listener that is running, so the next 50/50 tap takes this second
                // stage instead of charging again.
                fiftyXfifty.setOnClickListener(view1 -> {
                    // The second stage runs even with a balance of 0, because its hint was already
                    // paid; the check only swaps to the locked pair.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // modern_textTopCard4 is the last wrong card left on screen.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    // The correct card is marked the same way as a correct pick.
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Kept so the continue listener below can use the same Handler for its 500 ms
                    // step.
                    Handler handler = new Handler();
                    // After 1000 ms the answer is revealed and question 2 wired; question 1's
                    // continue then receives a listener of its own instead of
                    // modernContinueTextLike.
                    handler.postDelayed(() -> {
                        modernanimCard1();
                        // Replaces any continue listener set earlier; besides the usual rewind it
                        // swaps to the locked pair when the balance is empty and hides the
                        // correct-answer text.
                        continue_text.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyXfifty_Rl.setVisibility(View.GONE);
                                skip_rl1.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Color.TRANSPARENT hides the correct-answer text while the view stays
                            // VISIBLE and keeps its place.
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            // The card returns to modern_rest first, then moves to modern_like 500
                            // ms later, so the two transitions run one after the other.
                            motionLayout.transitionToState(R.id.modern_rest);
                            handler.postDelayed(() -> {
                                motionLayout.transitionToState(R.id.modern_like);
                            }, 500);
                        });
                    }, 1000);

                });
            }
        });

        // modern_textTopCard2, held in textTopCard1, is a wrong answer: it costs a hint when one
        // is left, shows the correct card in green beside the red pick, and ends question 1 in the
        // pass state.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sound plays only while the saved setting is 1; MusicService.incorrect is a
                // static call and does not depend on mServ being connected.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled at once so no second answer can be taken during the
                // 1000 ms delay.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                // modern_textTopCard1, the correct card, turns green so the player sees the right
                // answer.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                // The question 1 progress point turns red for a wrong pick.
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                // Containers are looked up here so this tap can swap to the locked pair.
                RelativeLayout skip_rl = findViewById(R.id.modern_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.modern_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);
                // A wrong pick costs one hint only if one is left; at 0 the balance stays 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Checked after the charge, so a wrong pick that spends the last hint opens the
                // dialog and swaps to the locked pair, and so does a wrong pick made with none
                // left.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                // After 1000 ms question 1 is revealed, question 2 wired, and continue set to end
                // question 1 in modern_pass.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard1();
                        modernContinueTextPass();
                    }
                }, 1000);
            }
        });
        // The correct answer for question 1. It is free, but with an empty balance it only opens
        // the dialog and leaves the question unanswered with all cards enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The correct sound plays before the balance check, so it sounds even when the
                // dialog opens instead.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With hints left the pick goes ahead without spending any.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Disabling the four cards stops a second pick during the delay.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    // The question 1 progress point turns green.
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The 1000 ms delay lets press_red play; then the answer is revealed, question
                    // 2 wired, and continue set to end in modern_like.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modernanimCard1();
                            modernContinueTextLike();
                        }
                    }, 1000);
                }
            }
        });
        // modern_textTopCard3, a wrong answer, handled the same way as modern_textTopCard2.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Incorrect sound only while the setting is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.modern_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.modern_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: counter 2 becomes 1 above, this check is false, and the normal skip and
                // 50/50 stay on screen.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                // Reveal after 1000 ms, then continue set for the pass path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard1();
                        modernContinueTextPass();
                    }
                }, 1000);
            }
        });
        // modern_textTopCard4, the third wrong answer, handled like the other two.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Incorrect sound only while the setting is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.modern_skip_rl);
                RelativeLayout skip_rl1 = findViewById(R.id.modern_skip_rl1);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl1);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // With counter already 0 the charge above is skipped, this branch still runs, and
                // the dialog opens again.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                // Reveal after 1000 ms, then continue set for the pass path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard1();
                        modernContinueTextPass();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveals question 1's answer and then wires question 2. Each call reinstalls question 2's
     * listeners and hides its reveal views again, so it belongs once per answer.
     */
    private void modernanimCard1() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv111);
        RelativeLayout iv = findViewById(R.id.modern_iv);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion);
        TextView continue_text = findViewById(R.id.modern_continue_text);
        TextView correct_answer = findViewById(R.id.modern_correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact);
        // modern_answer0 is question 1's reveal state; each reveal state's index is one lower than
        // its question number, up to modern_answer9 for question 10.
        motionLayout.transitionToState(R.id.modern_answer0);
        // text_up moves the question text while the ValueAnimator below shrinks it.
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // setTextSize(float) takes sp, so the text goes from 30 sp to 14 sp over 400 ms. Under the
        // default accelerate-decelerate interpolator the midpoint at 200 ms gives 30 - 16 × 0.5 =
        // 22 sp.
        ValueAnimator va = ValueAnimator.ofFloat(30.0f, 14.0f);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        // Each frame writes the animated value straight into the text size.
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) (animation.getAnimatedValue());
                answer_quasion.setTextSize(progress);
            }
        });
        va.start();
        // Made visible before its fade-in starts so the animation has something to show.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The answer containers are hidden while the answer, continue text and interesting fact
        // take their place.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        // continue_alpha fades the continue text in; its click listener is set separately by
        // whichever handler called this method.
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 2 gets its listeners only now; before this call this class has set none on its
        // cards.
        modernCard2();
        modernScreen2();
        modernSkip2();
    }

    /**
     * Question 2's continue for the wrong-answer path: it rewinds the reveal views, goes to
     * modern_rest1 and 500 ms later to modern_pass1.
     */
    private void modernContinueTextPass2() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv1112);
        RelativeLayout iv = findViewById(R.id.modern_iv2);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion2);
        TextView continue_text = findViewById(R.id.modern_continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact2);
        // Replaces any continue listener question 2 had before.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // modern_rest1 is reached first so the pass transition starts from the rest
                // layout.
                motionLayout.transitionToState(R.id.modern_rest1);
                Handler handler1 = new Handler();
                handler1.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.modern_pass1);
                }, 500);
            }
        });
    }

    /**
     * Question 2's continue after a correct pick or a skip: rewind, modern_rest1, then
     * modern_like1 after 500 ms.
     */
    private void modernContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv1112);
        RelativeLayout iv = findViewById(R.id.modern_iv2);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion2);
        TextView continue_text = findViewById(R.id.modern_continue_text2);
        TextView correct_answer = findViewById(R.id.modern_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact2);
        // Replaces any earlier continue listener on question 2.
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_rest1);
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                motionLayout.transitionToState(R.id.modern_like1);
            }, 500);
        });
    }

    /**
     * Question 2's skip. The local textTopCard1 holds modern_textTopCard32, the correct answer for
     * question 2.
     */
    private void modernSkip2() {
        TextView skip2 = findViewById(R.id.modern_skip2);
        TextView textTopCard1 = findViewById(R.id.modern_textTopCard32);
        ImageView point2 = findViewById(R.id.modern_point2);
        // The listener reads counter at tap time, so it sees hints spent on earlier questions.
        skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Normal and locked containers for question 2, looked up for a possible swap.
                RelativeLayout skip_rl2 = findViewById(R.id.modern_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.modern_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.modern_fiftyXfifty_Rl12);
                // With no balance left the skip only opens the dialog. Otherwise it spends one
                // hint and opens the dialog once the balance is below 1.
                if (counter < 1) {
                    // Empty balance: the dialog opens and nothing is spent or disabled.
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four question 2 answers, 12, 22, 32 and 42, are disabled so
                // nothing else can be picked during the delay.
                skip2.setEnabled(false);
                findViewById(R.id.modern_textTopCard12).setEnabled(false);
                findViewById(R.id.modern_textTopCard22).setEnabled(false);
                textTopCard1.setEnabled(false);
                findViewById(R.id.modern_textTopCard42).setEnabled(false);
                // counter is at least 1 here, so it ends at 0 or more before being saved.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last hint opens the dialog and swaps in question 2's locked pair;
                // the reveal below still runs.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                }
                // The correct card is marked with press_red and a green background, as for a
                // correct pick.
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // After 1000 ms question 2 is revealed, question 3 wired, and continue set to end
                // in modern_like1.
                handler.postDelayed(() -> {
                    modernanimCard2();
                    modernContinueTextLike2();
                }, 1000);

            }
        });
    }

    /**
     * Question 2's screenshot button, with the same capture, file and share steps as question 1's.
     */
    private void modernScreen2() {
        // Анимация телефона2
        ImageView screenAnim = findViewById(R.id.modern_img_screen);

        TextView screen = findViewById(R.id.modern_screen2);

        screen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // screen_anim is the press feedback for the button.
                Animation startAnimation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim);
                screenAnim.startAnimation(startAnimation);

                // Screenshot сообщения
                MotionLayout motion_layout = findViewById(R.id.modern_motionLayout);
                ImageView iv_11 = findViewById(R.id.modern_img111);

                // The bitmap matches the layout's current width and height.
                Bitmap bitmap = Bitmap.createBitmap(motion_layout.getWidth(),
                        motion_layout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                motion_layout.draw(canvas);

                iv_11.setImageBitmap(bitmap);

                // экран send

                try {
                    // Same cache file name as every other screenshot button, so each capture
                    // replaces the last.
                    File imagePath2 = new File(getApplicationContext().getExternalCacheDir(),  File.separator + "hello, help with the question.jpeg");
                    // The stream is closed by try-with-resources whether or not compress succeeds.
                    try (FileOutputStream fos = new FileOutputStream(imagePath2)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    // Readable by all, not only the owner.
                    imagePath2.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags first, since it clears everything; the read grant is added
                    // afterwards.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI from the app's FileProvider authority; a misconfigured provider
                    // path makes this throw into the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imagePath2));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // The chooser lets the player pick the receiving app.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Errors are printed and the share is skipped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 2's 50/50 and answers. Local names follow the ids here: top_card_32 is the
     * correct card, and top_card_12, top_card_22 and top_card_42 are wrong.
     */
    private void modernCard2() {
        TextView top_card_12 = findViewById(R.id.modern_textTopCard12);
        TextView top_card_32 = findViewById(R.id.modern_textTopCard32);
        TextView top_card_22 = findViewById(R.id.modern_textTopCard22);
        TextView top_card_42 = findViewById(R.id.modern_textTopCard42);
        TextView modern_fiftyXfifty = findViewById(R.id.modern_fiftyXfifty2);
        MotionLayout motion_layout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv11_12 = findViewById(R.id.modern_iv1112);
        RelativeLayout iv2 = findViewById(R.id.modern_iv2);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion2);
        TextView continueText = findViewById(R.id.modern_continue_text2);
        TextView correctAnswer = findViewById(R.id.modern_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact2);
        ImageView point = findViewById(R.id.modern_point2);

        // Reveal views start hidden until modernanimCard2 runs.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50: first tap hides two wrong answers, second tap reveals the right one
        modern_fiftyXfifty.setOnClickListener(v -> {

            // Containers captured for both later stages and the continue listener.
            RelativeLayout skip_rl2 = findViewById(R.id.modern_skip_rl2);
            RelativeLayout skip_rl12 = findViewById(R.id.modern_skip_rl12);
            RelativeLayout fifty_rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
            RelativeLayout fifty_rl12  = findViewById(R.id.modern_fiftyXfifty_Rl12);

            // With no hint left only the dialog opens, and this first stage stays installed.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Cards 12 and 22 go first; card 42 is hidden on the second tap.
                top_card_12.setVisibility(View.INVISIBLE);
                top_card_22.setVisibility(View.INVISIBLE);

                // The single charge covering both 50/50 stages.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // The dialog opens when this tap empties the balance; the locked pair waits for
                // the second tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Installs the second stage in place of this one.
                modern_fiftyXfifty.setOnClickListener(v2 -> {

                    // No charge here; the check only swaps to the locked pair when the balance is
                    // already empty.
                    if(counter<1){
                        skip_rl2.setVisibility(View.GONE);
                        fifty_rl2.setVisibility(View.GONE);
                        skip_rl12.setVisibility(View.VISIBLE);
                        fifty_rl12.setVisibility(View.VISIBLE);
                    }

                    // Card 42 is the last wrong card left.
                    top_card_42.setVisibility(View.INVISIBLE);
                    Animation animation2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    top_card_32.startAnimation(animation2);
                    top_card_32.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Kept for the 500 ms like transition inside the continue listener.
                    Handler handler = new Handler();
                    // After 1000 ms question 2 is revealed and question 3 wired, then question 2's
                    // continue is replaced.
                    handler.postDelayed(() -> {
                        modernanimCard2();

                        // Question 2's continue for the 50/50 path: the locked-pair check, the
                        // usual rewind, a hidden correct-answer text, then modern_rest1 and
                        // modern_like1.
                        continueText.setOnClickListener(view -> {

                            if(counter<1){
                                skip_rl2.setVisibility(View.GONE);
                                fifty_rl2.setVisibility(View.GONE);
                                skip_rl12.setVisibility(View.VISIBLE);
                                fifty_rl12.setVisibility(View.VISIBLE);
                            }
                            Animation animation_up_retern = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(animation_up_retern);

                            iv11_12.setVisibility(View.VISIBLE);
                            iv2.setVisibility(View.VISIBLE);

                            Animation continue_alpha_return = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
                            interestingFact.startAnimation(continue_alpha_return);

                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // A colour of 0 is fully transparent, the same value as
                            // Color.TRANSPARENT used by the other questions.
                            correctAnswer.setTextColor((0));
                            // modern_rest1 first, modern_like1 after 500 ms.
                            motion_layout.transitionToState(R.id.modern_rest1);

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    motion_layout.transitionToState(R.id.modern_like1);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer modern_textTopCard12: charges a hint if one is left, shows 32 in green and
        // 12 in red, and ends in the pass state.
        top_card_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Incorrect sound only while the setting is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                 }

                // All four cards disabled so the delay cannot be interrupted by another pick.
                top_card_12.setEnabled(false);
                top_card_32.setEnabled(false);
                top_card_22.setEnabled(false);
                top_card_42.setEnabled(false);

                Animation animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                top_card_12.startAnimation(animation);
                // Card 32 is turned green to show the correct answer.
                top_card_32.setBackgroundColor(getColor(R.color.green1));
                top_card_12.startAnimation(animation);
                top_card_12.setBackgroundColor(getColor(R.color.red));
                // The question 2 progress point turns red.
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.modern_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.modern_skip_rl12);
                RelativeLayout fifty_rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
                RelativeLayout fifty_rl12  = findViewById(R.id.modern_fiftyXfifty_Rl12);

                // The charge is skipped at 0, so the balance stops there.
                if(counter>0){
                    counter-=1;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                // Example: counter 1 becomes 0 and is saved, so the dialog opens and question 2's
                // locked pair replaces the normal one.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fifty_rl12.setVisibility(View.VISIBLE);

                }

                // After 1000 ms question 2 is revealed, question 3 wired, and continue set for the
                // pass path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modernanimCard2();
                        modernContinueTextPass2();
                    }
                }, 1000);

            }
        });

        // Correct answer modern_textTopCard32: free, but blocked by the dialog when the balance is
        // empty.
        top_card_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct sound before the balance check, so it plays even when the dialog opens.
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // Nothing is disabled in this branch, so the player can pick again after the
                // dialog.
                if(counter<1){
                    startActivity(intentDialog);
                } else {

                    // Disabling all four cards stops another pick during the delay.
                    top_card_12.setEnabled(false);
                    top_card_32.setEnabled(false);
                    top_card_22.setEnabled(false);
                    top_card_42.setEnabled(false);

                    Animation animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    top_card_32.startAnimation(animation);
                    top_card_32.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Reveal after 1000 ms, then continue ends question 2 in modern_like1.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            modernanimCard2();
                            modernContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer modern_textTopCard22, handled like card 12.
        top_card_22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top_card_12.setEnabled(false);
                top_card_32.setEnabled(false);
                top_card_22.setEnabled(false);
                top_card_42.setEnabled(false);

                Animation animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                top_card_22.startAnimation(animation);
                top_card_32.setBackgroundColor(getColor(R.color.green1));
                top_card_22.startAnimation(animation);
                top_card_22.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.modern_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.modern_skip_rl12);
                RelativeLayout fifty_rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
                RelativeLayout fifty_rl12 = findViewById(R.id.modern_fiftyXfifty_Rl12);

                // Charge only when a hint is left.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The dialog and locked pair follow whenever the balance ends below 1.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fifty_rl12.setVisibility(View.VISIBLE);

                }
                // Reveal after 1000 ms and set continue for the pass path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modernanimCard2();
                        modernContinueTextPass2();
                    }
                }, 1000);

            }
        });

        // Wrong answer modern_textTopCard42, handled like cards 12 and 22.
        top_card_42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top_card_12.setEnabled(false);
                top_card_32.setEnabled(false);
                top_card_22.setEnabled(false);
                top_card_42.setEnabled(false);

                Animation animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                top_card_42.startAnimation(animation);
                top_card_32.setBackgroundColor(getColor(R.color.green1));
                top_card_42.startAnimation(animation);
                top_card_42.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.modern_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.modern_skip_rl12);
                RelativeLayout fifty_rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
                RelativeLayout fifty_rl12 = findViewById(R.id.modern_fiftyXfifty_Rl12);

                // At 0 the balance is left alone.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This branch runs on every wrong pick made with an empty balance, so the dialog
                // opens each time.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fifty_rl12.setVisibility(View.VISIBLE);

                }
                // Reveal after 1000 ms and set continue for the pass path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modernanimCard2();
                        modernContinueTextPass2();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Reveals question 2 with modern_answer1 and then wires question 3, following the same steps
     * as modernanimCard1 on question 2's views.
     */
    private void modernanimCard2() {
        MotionLayout motion_layout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv11_12 = findViewById(R.id.modern_iv1112);
        RelativeLayout iv2 = findViewById(R.id.modern_iv2);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion2);
        TextView continueText = findViewById(R.id.modern_continue_text2);
        TextView correctAnswer = findViewById(R.id.modern_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact2);

        // Смещение текста excellent!
        motion_layout.transitionToState(R.id.modern_answer1); //смещение excellent!
        // text_up moves the question text as the size animation runs.
        Animation animation_up = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up); //анимация excellent!
        answer_quasion.startAnimation(animation_up);

        // The same 30 sp to 14 sp shrink over 400 ms as the other questions.
        ValueAnimator TextAnimation = ValueAnimator.ofFloat(30f, 14f);
        TextAnimation.setDuration(400);
        TextAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        TextAnimation.start();

        // Текст ошибочного ответа
        correctAnswer.setVisibility(View.VISIBLE);
        // Fades in the correct-answer text, made visible just before.
        Animation correctAnswerAnimation2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        correctAnswer.startAnimation(correctAnswerAnimation2);

        // Скрываю кнопки с вариантами ответа
        iv11_12.setVisibility(View.INVISIBLE);
        // Both question 2 answer containers are hidden during the reveal.
        iv2.setVisibility(View.INVISIBLE);

        // Анимация появление фона и текста Continue и интерестинг факт
        Animation Continue_text_BArt = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        continueText.startAnimation(Continue_text_BArt);
        continueText.setVisibility(View.VISIBLE);

        Animation interestingFactText = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        interestingFact.startAnimation(interestingFactText);
        interestingFact.setVisibility(View.VISIBLE);

        // Question 3's cards get their listeners only from here.
        modernCard3();
        modernScreen3();
        modernSkip3();
    }

    /**
     * Question 3's continue after a wrong pick: rewind, modern_rest2, then modern_pass2 after 500
     * ms.
     */
    private void modernContinueTextPass3() {
        MotionLayout motion_layout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv11_13 = findViewById(R.id.modern_iv1113);
        RelativeLayout iv3 = findViewById(R.id.modern_iv3);
        TextView answer_quasion2 = findViewById(R.id.modern_answer_quasion3);
        TextView continueText = findViewById(R.id.modern_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact3);

        // Replaces any continue listener question 3 had.
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation_up_retern = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion2.startAnimation(animation_up_retern);

                iv11_13.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);

                Animation continue_alpha_return = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(continue_alpha_return);

                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // modern_rest2 first so the pass transition starts from the rest layout.
                motion_layout.transitionToState(R.id.modern_rest2);

                Handler handler = new Handler();
                // A new Handler on the main thread posts the pass transition 500 ms later.
                handler.postDelayed(() -> motion_layout.transitionToState(R.id.modern_pass2), 500);
            }
        });
    }

    /**
     * Question 3's continue after a correct pick or skip: rewind, modern_rest2, then modern_like2.
     */
    private void modernContinueTextLike3() {
        MotionLayout motion_layout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv11_13 = findViewById(R.id.modern_iv1113);
        RelativeLayout iv3 = findViewById(R.id.modern_iv3);
        TextView answer_quasion2 = findViewById(R.id.modern_answer_quasion3);
        TextView continueText = findViewById(R.id.modern_continue_text3);
        TextView correctAnswer = findViewById(R.id.modern_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact3);

        // Replaces any earlier continue listener on question 3.
        continueText.setOnClickListener(view -> {
            Animation animation_up_retern = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion2.startAnimation(animation_up_retern);

            iv11_13.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);

            Animation continue_alpha_return = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(continue_alpha_return);

            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motion_layout.transitionToState(R.id.modern_rest2);

            Handler handler = new Handler();
            // The like transition follows 500 ms after the rest one starts.
            handler.postDelayed(() -> motion_layout.transitionToState(R.id.modern_like2), 500);

        });
    }

    /**
     * Question 3's skip. The local modern_textTopCard23 holds modern_textTopCard13, the correct
     * answer, while the id modern_textTopCard23 itself is a wrong card.
     */
    private void modernSkip3() {
        TextView modern_skip3 = findViewById(R.id.modern_skip3);
        TextView modern_textTopCard23 = findViewById(R.id.modern_textTopCard13);
        ImageView modern_point3 = findViewById(R.id.modern_point3);

        // counter is read at tap time, so hints spent on questions 1 and 2 count here.
        modern_skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Question 3's normal and locked containers.
                RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
                RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);

                RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
                RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);

                // Empty balance: dialog only, nothing spent or disabled.
                if (counter < 1){
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers, 13 through the local name plus 23, 33 and 43, are
                // disabled.
                modern_skip3.setEnabled(false);
                modern_textTopCard23.setEnabled(false);
                findViewById(R.id.modern_textTopCard23).setEnabled(false);
                findViewById(R.id.modern_textTopCard33).setEnabled(false);
                findViewById(R.id.modern_textTopCard43).setEnabled(false);
                // counter was at least 1, so it ends at 0 or more and is saved straight away.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // A skip that spends the last hint still reveals the answer after the dialog
                // opens.
                if (counter < 1){
                    startActivity(intentDialog);
                    modern_skip_rl3.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

                    modern_skip_rl13.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                // Card 13 is marked like a correct pick.
                modern_textTopCard23.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard23.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));
                modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms question 3 is revealed, question 4 wired, and continue set for the
                // like path.
                new Handler().postDelayed(() -> {
                    modernanimCard3();
                    modernContinueTextLike3();

                }, 1000);

            }
        });
    }

    /**
     * Question 3's screenshot share, with the same capture, file and share steps as the others.
     */
    private void modernScreen3() {
        ImageView img_screen = findViewById(R.id.modern_img_screen);
        TextView modern_screen3 = findViewById(R.id.modern_screen3);

        modern_screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen_anim is the press feedback.
                img_screen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView modern_img111 = findViewById(R.id.modern_img111);

                // The bitmap takes the MotionLayout's size at the moment of the tap.
                Bitmap bitmap = Bitmap.createBitmap(modern_motionLayout.getWidth(), modern_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                modern_motionLayout.draw(canvas);

                modern_img111.setImageBitmap(bitmap);

                try {
                    // Fixed name, so this overwrites the previous capture in the cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // Closed by try-with-resources even if compression fails.
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }

                    // Readable by all, and the content URI below carries its own read grant.
                    file.setReadable(true, false);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    // setFlags first because it replaces all flags; the grant is added afterwards.
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The URI comes from the app's FileProvider authority.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");
                    // Shows the system chooser.
                    startActivity(Intent.createChooser(share, "Share image via"));

                } catch (Exception e) {
                    // Failures are printed and the share is skipped.
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Wires question 3: modern_textTopCard13 is the only correct answer, and the 50/50 runs
     * through modernCard3ClickHandler, then modernCard3ReleaseHandler, then
     * modernCard3ResumeHandler.
     */
    private void modernCard3() {
        // Local names match the ids here: 23, 33 and 43 are wrong, 13 is correct.
        TextView modern_textTopCard23 = findViewById(R.id.modern_textTopCard23);
        TextView modern_textTopCard13 = findViewById(R.id.modern_textTopCard13);
        TextView modern_textTopCard33 = findViewById(R.id.modern_textTopCard33);
        TextView modern_textTopCard43 = findViewById(R.id.modern_textTopCard43);
        TextView modern_fiftyXfifty3 = findViewById(R.id.modern_fiftyXfifty3);

        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);

        RelativeLayout modern_iv1113 = findViewById(R.id.modern_iv1113);
        RelativeLayout modern_iv3 = findViewById(R.id.modern_iv3);

        TextView modern_answer_quasion3 = findViewById(R.id.modern_answer_quasion3);
        TextView modern_continue_text3 = findViewById(R.id.modern_continue_text3);
        TextView modern_correct_answer3 = findViewById(R.id.modern_correct_answer3);
        RelativeLayout modern_interesting_fact3 = findViewById(R.id.modern_interesting_fact3);

        ImageView modern_point3 = findViewById(R.id.modern_point3);

        // Reveal views start hidden until modernanimCard3.
        modern_correct_answer3.setVisibility(View.INVISIBLE);
        modern_continue_text3.setVisibility(View.INVISIBLE);
        modern_interesting_fact3.setVisibility(View.INVISIBLE);

        // The first 50/50 stage receives every view it needs, so the later stages can be set
        // without looking them up again.
        modern_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument order must match the handler's parameters: the two cards hidden
                // first (23, 33), the hint button, card 43, then the correct card 13.
                modernCard3ClickHandler(modern_textTopCard23, modern_textTopCard33, modern_fiftyXfifty3, modern_textTopCard43,
                        modern_textTopCard13, modern_point3, modern_continue_text3, modern_answer_quasion3, modern_iv1113, modern_iv3,
                        modern_interesting_fact3, modern_correct_answer3, modern_motionLayout, v);

            }
        });

        // Wrong answer modern_textTopCard23: shows 13 in green and 23 in red, charges a hint if
        // one is left, and ends in the pass state.
        modern_textTopCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Incorrect sound only while the setting is 1.
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                // All four cards are disabled so nothing else can be picked during the delay.
                modern_textTopCard23.setEnabled(false);
                modern_textTopCard13.setEnabled(false);
                modern_textTopCard33.setEnabled(false);
                modern_textTopCard43.setEnabled(false);

                modern_textTopCard23.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                // Card 13 is the correct answer for question 3.
                modern_textTopCard13.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));

                modern_textTopCard23.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                // The picked card turns red.
                modern_textTopCard23.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.red));

                modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Containers looked up for a possible swap.
                RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
                RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);

                RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
                RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);

                // Charge only when a hint is left, so the balance never goes below 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The dialog and locked pair follow whenever the balance ends below 1.
                if (counter < 1){
                    startActivity(intentDialog);
                    modern_skip_rl3.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

                    modern_skip_rl13.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                // After 1000 ms question 3 is revealed, question 4 wired, and continue set for the
                // pass path.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        modernanimCard3();
                        modernContinueTextPass3();
                    }
                }, 1000);
            }
        });

        // Correct answer modern_textTopCard13: free, but blocked by the dialog when the balance is
        // empty.
        modern_textTopCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct sound before the balance check.
                if (sound_correct==1){
                    MusicService.correct();
                }
                // An empty balance opens the dialog only and leaves the cards enabled.
                if (counter < 1) {
                    startActivity(intentDialog);

                } else {
                    //Disable all cards when clicking on them.

                    modern_textTopCard23.setEnabled(false);
                    // Disabling the other cards stops a second pick during the delay.
                    modern_textTopCard13.setEnabled(false);
                    modern_textTopCard33.setEnabled(false);
                    modern_textTopCard43.setEnabled(false);

                    modern_textTopCard13.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    modern_textTopCard13.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));

                    modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // After 1000 ms: reveal question 3, wire question 4, continue to modern_like2.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            modernanimCard3();
                            modernContinueTextLike3();
                        }
                    }, 1000);
                }

            }
        });

        // Wrong answer modern_textTopCard33, handled like card 23.
        modern_textTopCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                modern_textTopCard23.setEnabled(false);
                modern_textTopCard13.setEnabled(false);
                modern_textTopCard33.setEnabled(false);
                modern_textTopCard43.setEnabled(false);

                modern_textTopCard33.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                // Card 13 is turned green to show the answer.
                modern_textTopCard13.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));

                modern_textTopCard33.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard33.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.red));

                modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
                RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);

                RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
                RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);

                // Charge only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Example: counter 3 becomes 2, this check fails, and the normal skip and 50/50
                // stay visible.
                if (counter < 1){
                    startActivity(intentDialog);
                    modern_skip_rl3.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

                    modern_skip_rl13.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                // Reveal after 1000 ms and set continue for the pass path.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        modernanimCard3();
                        modernContinueTextPass3();
                    }
                }, 1000);
            }
        });

        // Wrong answer modern_textTopCard43, handled like cards 23 and 33.
        modern_textTopCard43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.incorrect();
                }
                modern_textTopCard23.setEnabled(false);
                modern_textTopCard13.setEnabled(false);
                modern_textTopCard33.setEnabled(false);
                modern_textTopCard43.setEnabled(false);

                modern_textTopCard43.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                // Card 13 is turned green to show the answer.
                modern_textTopCard13.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));

                modern_textTopCard43.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard43.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.red));

                modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
                RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);

                RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
                RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);

                // At 0 the balance is left at 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Any wrong pick made with no hints opens the dialog again.
                if (counter < 1){
                    startActivity(intentDialog);
                    modern_skip_rl3.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

                    modern_skip_rl13.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                // Reveal after 1000 ms and set continue for the pass path.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        modernanimCard3();
                        modernContinueTextPass3();
                    }
                }, 1000);

            }
        });
    }

    // Fifty-fifty hint: hides two wrong answers and spends one hint.
    public void modernCard3ClickHandler(final TextView modern_textTopCard23,
                                        final TextView modern_textTopCard33,
                                        final TextView modern_fiftyXfifty3,
                                        final TextView modern_textTopCard43,
                                        final TextView modern_textTopCard13,
                                        final ImageView modern_point3,
                                        final TextView modern_continue_text3,
                                        final TextView modern_answer_quasion3,
                                        final RelativeLayout modern_iv1113,
                                        final RelativeLayout modern_iv3,
                                        final RelativeLayout modern_interesting_fact3,
                                        final TextView modern_correct_answer3,
                                        final MotionLayout modern_motionLayout,
                                        View view) {
        // Question 3's normal and locked containers are looked up on each call and handed to the
        // second stage.
        RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
        RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);

        RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
        RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);

        // The two wrong cards are hidden only when the hint is paid for. With no hint left only
        // the dialog opens.
        if (counter < 1){
            // The dialog opens and this handler stays installed, so a later tap tries again.
            startActivity(intentDialog);
        }else {
            // Cards 23 and 33, both wrong, are hidden; card 43 goes in the second stage.
            modern_textTopCard23.setVisibility(View.INVISIBLE);
            modern_textTopCard33.setVisibility(View.INVISIBLE);
            // One hint covers both stages.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            // The dialog opens, but the locked pair is swapped in only by the second stage or the
            // continue tap.
            if (counter < 1){
                startActivity(intentDialog);
            }

            // Replaces this handler, so the next 50/50 tap runs modernCard3ReleaseHandler and
            // spends nothing more.
            modern_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modernCard3ReleaseHandler(modern_skip_rl3, modern_fiftyXfifty_Rl3, modern_skip_rl13,
                            modern_fiftyXfifty_Rl13, modern_textTopCard43, modern_textTopCard13, modern_point3, modern_continue_text3,
                            modern_answer_quasion3, modern_iv1113, modern_iv3, modern_interesting_fact3, modern_correct_answer3,
                            modern_motionLayout, v);
                }
            });
        }

    }

    /**
     * Second 50/50 stage for question 3: hides the last wrong card, marks card 13 green and, 1000
     * ms later, hands over to modernCard3ResumeHandler. It charges nothing.
     */
    public void modernCard3ReleaseHandler(RelativeLayout modern_skip_rl3,
                                          RelativeLayout modern_fiftyXfifty_Rl3,
                                          RelativeLayout modern_skip_rl13,
                                          RelativeLayout modern_fiftyXfifty_Rl13,
                                          TextView modern_textTopCard43,
                                          TextView modern_textTopCard13,
                                          ImageView modern_point3,
                                          TextView modern_continue_text3,
                                          TextView modern_answer_quasion3,
                                          RelativeLayout modern_iv1113,
                                          RelativeLayout modern_iv3,
                                          RelativeLayout modern_interesting_fact3,
                                          TextView modern_correct_answer3,
                                          MotionLayout modern_motionLayout,
                                          View view) {
        // Only swaps to the locked pair when the balance is already empty.
        if (counter < 1){
            modern_skip_rl3.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

            modern_skip_rl13.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

        }

        // Card 43 is the last wrong card on screen.
        modern_textTopCard43.setVisibility(View.INVISIBLE);
        // Card 13 gets the same press animation and green background as a correct pick.
        modern_textTopCard13.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
        modern_textTopCard13.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));

        // The question 3 progress point turns green.
        modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

        //Run a new handler, continue button must appear after the answer.
        Handler handler = new Handler();
        // The Handler is passed on so the same one runs the 500 ms like transition later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                modernCard3ResumeHandler(modern_continue_text3, modern_skip_rl3, modern_fiftyXfifty_Rl3, modern_skip_rl13, modern_fiftyXfifty_Rl13,
                        modern_answer_quasion3, modern_iv1113, modern_iv3, modern_interesting_fact3, modern_correct_answer3, modern_motionLayout, handler);

            }
        }, 1000);

    }

    /**
     * Reveals question 3, which also wires question 4, and then sets question 3's continue for the
     * 50/50 path, replacing any continue listener set before.
     */
    public void modernCard3ResumeHandler(TextView modern_continue_text3,
                                         RelativeLayout modern_skip_rl3,
                                         RelativeLayout modern_fiftyXfifty_Rl3,
                                         RelativeLayout modern_skip_rl13,
                                         RelativeLayout modern_fiftyXfifty_Rl13,
                                         TextView modern_answer_quasion3,
                                         RelativeLayout modern_iv1113,
                                         RelativeLayout modern_iv3,
                                         RelativeLayout modern_interesting_fact3,
                                         TextView modern_correct_answer3,
                                         MotionLayout modern_motionLayout,
                                         Handler handler) {
        // modernanimCard3 runs first; it wires question 4, while the listener below touches only
        // question 3's views.
        modernanimCard3();
        // The same rewind as modernContinueTextLike3, plus the locked-pair check and a hidden
        // correct-answer text.
        modern_continue_text3.setOnClickListener(view -> {
            // Swaps to the locked pair when the balance is already empty.
            if (counter < 1){
                modern_skip_rl3.setVisibility(View.GONE);
                modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

                modern_skip_rl13.setVisibility(View.VISIBLE);
                modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

            }

            // text_up_retern moves the question text back.
            modern_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            modern_iv1113.setVisibility(View.VISIBLE);
            modern_iv3.setVisibility(View.VISIBLE);

            modern_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));

            // INVISIBLE keeps the views' space during the transition.
            modern_continue_text3.setVisibility(View.INVISIBLE);
            modern_interesting_fact3.setVisibility(View.INVISIBLE);

            // The correct-answer text is made transparent; the view itself stays VISIBLE.
            modern_correct_answer3.setTextColor(Color.TRANSPARENT);

            // Going to modern_rest2 first and then to modern_like2 after 500 ms lets the rest
            // state play before the like transition.
            modern_motionLayout.transitionToState(R.id.modern_rest2);

            // The like state follows 500 ms after the rest transition starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    modern_motionLayout.transitionToState(R.id.modern_like2);
                }
            }, 500);

        });

    }

    /**
     * Reveals question 3 with modern_answer2 and then wires question 4.
     */
    private void modernanimCard3() {
        //Moving the answer upwards and hiding the cards
        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);

        // Question 3's answer containers, hidden during the reveal.
        RelativeLayout modern_iv1113 = findViewById(R.id.modern_iv1113);
        RelativeLayout modern_iv3 = findViewById(R.id.modern_iv3);

        TextView modern_answer_quasion3 = findViewById(R.id.modern_answer_quasion3);
        TextView modern_continue_text3 = findViewById(R.id.modern_continue_text3);
        TextView modern_correct_answer3 = findViewById(R.id.modern_correct_answer3);
        RelativeLayout modern_interesting_fact3 = findViewById(R.id.modern_interesting_fact3);

        // modern_answer2 is question 3's reveal state.
        modern_motionLayout.transitionToState(R.id.modern_answer2);

        // text_up moves the question text while it shrinks.
        modern_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up));

        //Shrink the question text size from 30 to 14 during the animation
        ValueAnimator va = ValueAnimator.ofFloat(30, (float) 14);
        // Duration in milliseconds for the size change.
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                modern_answer_quasion3.setTextSize(value);

            }
        });
        // Starts the shrink; it runs alongside the alpha animations below.
        va.start();

        // The correct-answer text is shown and faded in.
        modern_correct_answer3.setVisibility(View.VISIBLE);
        modern_correct_answer3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));

        // Answer containers hidden while the explanation is shown.
        modern_iv1113.setVisibility(View.INVISIBLE);
        modern_iv3.setVisibility(View.INVISIBLE);

        modern_continue_text3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        modern_continue_text3.setVisibility(View.VISIBLE);

        modern_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        modern_interesting_fact3.setVisibility(View.VISIBLE);

        // Question 4 is wired only here, after question 3 is answered.
        modernCard4();

        modernScreen4();
        modernSkip4();

    }

    /**
     * Question 4's continue after a wrong pick: rewind, modern_rest3, then modern_pass3 after 500
     * ms.
     */
    private void modernContinueTextPass4() {
        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);

        RelativeLayout modern_iv1114 = findViewById(R.id.modern_iv1114);
        RelativeLayout modern_iv4 = findViewById(R.id.modern_iv4);

        TextView modern_answer_quasion4 = findViewById(R.id.modern_answer_quasion4);
        TextView modern_continue_text4 = findViewById(R.id.modern_continue_text4);
        RelativeLayout modern_interesting_fact4 = findViewById(R.id.modern_interesting_fact4);

        // Replaces any continue listener question 4 had.
        modern_continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modern_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                modern_iv1114.setVisibility(View.VISIBLE);
                modern_iv4.setVisibility(View.VISIBLE);

                modern_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));

                modern_continue_text4.setVisibility(View.INVISIBLE);
                modern_interesting_fact4.setVisibility(View.INVISIBLE);

                // modern_rest3 first so the pass transition starts from the rest layout.
                modern_motionLayout.transitionToState(R.id.modern_rest3);

                Handler handler2 = new Handler();

                // Pass state 500 ms after the rest transition starts.
                handler2.postDelayed(() -> modern_motionLayout.transitionToState(R.id.modern_pass3), 500);

            }
        });

    }

    //считывание кнопки 50х50
    private void modernCard4() {
        // Local names do not follow the ids: textTopCard2 holds modern_textTopCard44, the correct
        // answer, and textTopCard4 holds modern_textTopCard24; cards 14, 24 and 34 are wrong.
        final TextView textTopCard1 = findViewById(R.id.modern_textTopCard14);
        final TextView textTopCard2 = findViewById(R.id.modern_textTopCard44);
        final TextView textTopCard3 = findViewById(R.id.modern_textTopCard34);
        final TextView textTopCard4 = findViewById(R.id.modern_textTopCard24);

        // fiftyX is question 4's 50/50 button.
        final TextView fiftyX = findViewById(R.id.modern_fiftyXfifty4);
        final MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        final RelativeLayout iv1114 = findViewById(R.id.modern_iv1114);
        final RelativeLayout iv4 = findViewById(R.id.modern_iv4);
        final TextView quasion = findViewById(R.id.modern_answer_quasion4);
        // tr is question 4's continue text.
        final TextView tr = findViewById(R.id.modern_continue_text4);

        // cor_ans is question 4's correct-answer text.
        final TextView cor_ans = findViewById(R.id.modern_correct_answer4);
        final RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact4);
        final ImageView point = findViewById(R.id.modern_point4);

        // Reveal views start hidden until modernanimCard4.
        cor_ans.setVisibility(View.INVISIBLE);
        tr.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Two-stage 50/50: the first stage charges one hint and hides cards 14 and 34, the second
        // hides card 24 and marks card 44.
        fiftyX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // final so both later stages and the continue listener can use these containers.
                final RelativeLayout skip_rl4 = findViewById(R.id.modern_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.modern_skip_rl14);
                final RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_fiftyXfifty_Rl14);

                // An empty balance opens the dialog and leaves this first stage in place.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setVisibility(View.INVISIBLE); //убрал 1
                    textTopCard3.setVisibility(View.INVISIBLE); //убрал 3
                    // Example: counter 1 becomes 0, is saved and the dialog opens; the second tap
                    // still works because it charges nothing.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // The locked pair waits for the second tap or the continue tap.
                    if (counter < 1) {
                        startActivity(intentDialog);

                    }
                    // Replaces the first stage on the same button.
                    fiftyX.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // No charge here; only the locked-pair swap when the balance is empty.
                            if (counter < 1) {
                                skip_rl4.setVisibility(View.GONE);
                                fiftyXfifty_Rl4.setVisibility(View.GONE);
                                skip_rl14.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                            }
                            // Card 24 is the last wrong card.
                            textTopCard4.setVisibility(View.INVISIBLE); //убрал 4

                            // Card 44 is marked like a correct pick.
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            // final so the continue listener created later can reuse it for the
                            // 500 ms step.
                            final Handler handler = new Handler();
                            // After 1000 ms question 4 is revealed and question 5 wired, then
                            // question 4's continue is replaced.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    modernanimCard4();

                                    // Question 4's continue for the 50/50 path: locked-pair check,
                                    // rewind, hidden correct-answer text, modern_rest3, then
                                    // modern_like3.
                                    tr.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (counter < 1) {
                                                skip_rl4.setVisibility(View.GONE);
                                                fiftyXfifty_Rl4.setVisibility(View.GONE);
                                                skip_rl14.setVisibility(View.VISIBLE);
                                                fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                                            }
                                            quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                                            iv1114.setVisibility(View.VISIBLE);
                                            iv4.setVisibility(View.VISIBLE);
                                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                                            tr.setVisibility(View.INVISIBLE);
                                            interesting_fact.setVisibility(View.INVISIBLE);
                                            // Transparent text; the view stays VISIBLE.
                                            cor_ans.setTextColor((Color.TRANSPARENT));
                                            // modern_rest3 first, modern_like3 after 500 ms.
                                            motionLayout.transitionToState(R.id.modern_rest3);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout.transitionToState(R.id.modern_like3);
                                                }
                                            }, 500);
                                        }
                                    });

                                }
                            }, 1000);
                        }
                    });

                }
            }
        });

        // Wrong answer modern_textTopCard14. The listener is built as a named local and attached
        // below, which behaves the same as passing it inline.
        View.OnClickListener React1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //неправильно
                if (sound_correct == 1) {
                    // Static incorrect sound, independent of the bound mServ.
                    MusicService.incorrect();
                }

                // All four cards disabled during the delay.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));

                // Card 44 is the correct answer for question 4.
                textTopCard2.setBackgroundColor(getColor(R.color.green1)); //покажем правильный вариант с зелёным фоном
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl4 = findViewById(R.id.modern_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.modern_skip_rl14);
                final RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_fiftyXfifty_Rl14);

                // Charge only while a hint is left.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Spending the last hint, or picking wrong with none, opens the dialog and swaps
                // in the locked pair.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                //слушатель
                new Handler().postDelayed(new Runnable() {

                    // Runs 1000 ms after the tap.
                    @Override
                    public void run() {
                        // modernanimCard4 reveals question 4 and wires question 5;
                        // modernContinueTextPass4 then sets continue for the pass path.
                        modernanimCard4();
                        modernContinueTextPass4();
                    }
                }, 1000);
            }
        };
        // Attached to modern_textTopCard14.
        textTopCard1.setOnClickListener(React1);

        //если нажать на правильный ответ, то
        View.OnClickListener React2 = new View.OnClickListener() {
            // The correct-answer listener for modern_textTopCard44.
            @Override
            public void onClick(View v) {
                //правильно

                if (sound_correct == 1) {
                    // Correct sound before the balance check.
                    MusicService.correct();
                }

                // With an empty balance only the dialog opens and the cards stay enabled.
                if (counter < 1) {
                    //если счетчик достигнут , диалогоыое окно появляется
                    startActivity(intentDialog);
                } else {
                    // Disabling all cards stops a second pick during the delay.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    // Card 44 is marked green.
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    final Handler handler = new Handler();
                    // r is a field of this listener object, created once with it, so every
                    // accepted tap posts that same Runnable after 1000 ms.
                    handler.postDelayed(r, 1000);
                }
            }

            // Initialised when React2 is constructed; it reveals question 4, wires question 5 and
            // sets continue to end in modern_like3.
            final Runnable r = new Runnable() {
                public void run() {
                    modernanimCard4();
                    modernContinueTextLike4();
                }
            };
        };
        // Attached to modern_textTopCard44, the correct card.
        textTopCard2.setOnClickListener(React2);

        // Wrong answer modern_textTopCard34, handled like React1.
        View.OnClickListener React3 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //неправильно
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards disabled during the delay.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));

                // Card 44 turned green beside the red pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1)); //покажем правильный вариант с зелёным фоном
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl4 = findViewById(R.id.modern_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.modern_skip_rl14);
                final RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_fiftyXfifty_Rl14);

                // Charge only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Example: counter 0 stays 0 above, so the dialog opens again and the locked pair
                // is shown.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                //слушатель
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Reveals question 4, wires question 5, then sets continue for the pass
                        // path.
                        modernanimCard4();
                        modernContinueTextPass4();
                    }
                }, 1000);

            }
        };
        // Attached to modern_textTopCard34.
        textTopCard3.setOnClickListener(React3);

        // Wrong answer modern_textTopCard24, handled like React1 and React3.
        View.OnClickListener React4 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //неправильно
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards disabled during the delay.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));

                textTopCard2.setBackgroundColor(getColor(R.color.green1)); //покажем правильный вариант с зелёным фоном
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl4 = findViewById(R.id.modern_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.modern_skip_rl14);
                final RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_fiftyXfifty_Rl14);

                // Charge only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The dialog and locked pair follow whenever the balance ends below 1.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                // Reveal after 1000 ms and set continue for the pass path.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        modernanimCard4();
                        modernContinueTextPass4();
                    }
                }, 1000);

            }
        };
        // Attached to modern_textTopCard24.
        textTopCard4.setOnClickListener(React4);
    }

    //нажатие на правильный ответ, и надпись должно появиться корррект енсвер
    private void modernContinueTextLike4() {
        // Sets question 4's continue for a correct pick or skip: rewind, modern_rest3, then
        // modern_like3 after 500 ms.
        final MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        final RelativeLayout iv1114 = findViewById(R.id.modern_iv1114);
        final RelativeLayout iv4 = findViewById(R.id.modern_iv4);
        final TextView quasion = findViewById(R.id.modern_answer_quasion4);
        final TextView tr = findViewById(R.id.modern_continue_text4);
        final RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact4);

        // Replaces any continue listener question 4 had.
        tr.setOnClickListener(v -> {
            quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            tr.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Rest state first so the like transition starts from it.
            motionLayout.transitionToState(R.id.modern_rest3);

            Handler handler = new Handler();
            // Like state 500 ms later.
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_like3), 500);
        });
    }

    /**
     * Question 4's skip. textTopCard2 holds modern_textTopCard44, the correct answer.
     */
    private void modernSkip4() {
        final TextView skip4 = findViewById(R.id.modern_skip4);
        final TextView textTopCard2 = findViewById(R.id.modern_textTopCard44);
        final ImageView point = findViewById(R.id.modern_point4);

        // r below is a field of this anonymous listener, so the same Runnable serves every tap.
        skip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Question 4's normal and locked containers.
                final RelativeLayout skip_rl4 = findViewById(R.id.modern_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.modern_skip_rl14);
                final RelativeLayout fiftyXfifty_Rl4 = findViewById(R.id.modern_fiftyXfifty_Rl4);
                final RelativeLayout fiftyXfifty_Rl14 = findViewById(R.id.modern_fiftyXfifty_Rl14);

                // Empty balance: dialog only, nothing spent or disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and the four answers 14, 24, 34 and 44 are disabled.
                skip4.setEnabled(false);
                findViewById(R.id.modern_textTopCard14).setEnabled(false);
                findViewById(R.id.modern_textTopCard24).setEnabled(false);
                findViewById(R.id.modern_textTopCard34).setEnabled(false);
                textTopCard2.setEnabled(false);
                // counter is at least 1 here, so it ends at 0 or more.
                counter--;
                // Saved at once after the charge.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // A skip that spends the last hint still reveals the answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                // Card 44 marked like a correct pick.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                final Handler handler = new Handler();
                // Posts the shared Runnable r declared below after 1000 ms.
                handler.postDelayed(r, 1000);
            }

            // Reveals question 4, wires question 5 and sets continue to the like path.
            final Runnable r = new Runnable() {
                public void run() {
                    modernanimCard4();
                    modernContinueTextLike4();
                }
            };
        });
    }

    //кнопка скрин
    private void modernScreen4() {
        // Question 4's screenshot share, with the same capture, file and share steps as the
        // others.
        final ImageView img_screen = findViewById(R.id.modern_img_screen);
        final TextView screen = findViewById(R.id.modern_screen4);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen_anim gives the press feedback.
                img_screen.startAnimation(android.view.animation.AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));
                final MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                final ImageView img111 = findViewById(R.id.modern_img111);

                // The bitmap takes the layout's size at tap time.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);

                try {
                    //СОХРАНЕНИЕ В ПАМЯТИ
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // Closed by try-with-resources whether or not compress succeeds.
                    try (FileOutputStream fout = new FileOutputStream(imageFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                        fout.flush();
                    }
                    // Readable by all; the URI grant below covers the receiving app.
                    imageFile.setReadable(true, false);

                    // ОТПРАВКА ИНТЕНТОМ
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags first, since it clears every flag; the grant is added next.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI from the app's FileProvider authority.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(ModernHistoryOfOurEra.this.getApplicationContext(),
                                    "dorriria.game.firstapp.provider", imageFile));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // Opens the system chooser.
                    ModernHistoryOfOurEra.this.startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Failures are printed and the share is skipped.
                    e.printStackTrace();
                }
            }
        });
    }

    //показываем правильный ответ и готовим следующую карточку
    private void modernanimCard4() {
        // Reveals question 4 with modern_answer3 and then wires question 5.
        final MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        final RelativeLayout iv1114 = findViewById(R.id.modern_iv1114);
        final RelativeLayout iv4 = findViewById(R.id.modern_iv4);
        final TextView quasion = findViewById(R.id.modern_answer_quasion4);
        final TextView tr = findViewById(R.id.modern_continue_text4);
        final TextView cor_ans = findViewById(R.id.modern_correct_answer4);
        final RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact4);

        // modern_answer3 is question 4's reveal state.
        motionLayout.transitionToState(R.id.modern_answer3);
        // text_up moves the question text while it shrinks.
        quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // The int literals widen to float, so this is the same 30 sp to 14 sp shrink as the other
        // questions.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                quasion.setTextSize(value);
            }
        });
        va.start();

        // The correct-answer text is shown and faded in.
        cor_ans.setVisibility(View.VISIBLE);
        cor_ans.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // Question 4's answer containers are hidden during the reveal.
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        tr.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        tr.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 5 is wired only from here.
        modernCard5();
        modernScreen5();
        modernSkip5();
    }

    /**
     * Question 5's screenshot share, with the same steps as the others.
     */
    private void modernScreen5() {
        ImageView screenAnim = findViewById(R.id.modern_img_screen);
        TextView screen5 = findViewById(R.id.modern_screen5);
        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen_anim gives the press feedback.
                Animation screen = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim);
                screenAnim.startAnimation(screen);
                MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView img = findViewById(R.id.modern_img111);

                // The bitmap takes the layout's size at tap time.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);

                img.setImageBitmap(bitmap);

                try {
                    // Same fixed cache file, overwritten each time.
                    File file = new File(ModernHistoryOfOurEra.this.getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // Closed by try-with-resources.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    }

                    // Readable by all.
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The URI is built first and then put into the Intent; the result is the same
                    // as building it inline.
                    Uri uri = FileProvider.getUriForFile(ModernHistoryOfOurEra.this.getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // Opens the chooser.
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Failures are printed and the share is skipped.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Question 5's continue for a correct pick or skip: rewind, modern_rest4, then modern_like4
     * after 500 ms.
     */
    private void modernContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv1115);
        RelativeLayout iv = findViewById(R.id.modern_iv5);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion5);
        TextView continue_text = findViewById(R.id.modern_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact5);
        // Replaces any continue listener question 5 had.
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Rest state first.
            motionLayout.transitionToState(R.id.modern_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_like4), 500);
        });
    }

    /**
     * Question 5's continue for a wrong pick: rewind, modern_rest4, then modern_pass4 after 500
     * ms.
     */
    private void modernContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv1115);
        RelativeLayout iv = findViewById(R.id.modern_iv5);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion5);
        TextView continue_text = findViewById(R.id.modern_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact5);
        // Replaces any continue listener question 5 had.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Rest state first.
                motionLayout.transitionToState(R.id.modern_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_pass4), 500);
            }
        });
    }

    /**
     * Wires question 5's 50/50 and answers. textTopCard2 holds modern_textTopCard15, the correct
     * answer; textTopCard1 holds 25, and cards 25, 35 and 45 are wrong.
     */
    private void modernCard5() {
        TextView textTopCard1 = findViewById(R.id.modern_textTopCard25);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard15);
        TextView textTopCard3 = findViewById(R.id.modern_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.modern_textTopCard45);
        TextView fiftyXfifty5 = findViewById(R.id.modern_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv1115);
        RelativeLayout iv = findViewById(R.id.modern_iv5);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion5);
        TextView continue_text = findViewById(R.id.modern_continue_text5);
        TextView correct_answer = findViewById(R.id.modern_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact5);
        ImageView point5 = findViewById(R.id.modern_point5);
        // Reveal views start hidden until modernanimCard5.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // 50/50: the first press hides two wrong answers, a second press reveals the correct one
        fiftyXfifty5.setOnClickListener(v -> {
            // Normal and locked containers captured for both stages and the continue listener.
            RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
            RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);

            RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
            RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);
            // Cards 1 and 3 are hidden only when the hint is paid for; with the counter empty
            // only the dialog opens.
            if (counter < 1) {
                // The dialog opens and this first stage stays installed.
                startActivity(intentDialog);
            } else {
                // Cards 25 and 35 are hidden; card 45 goes in the second stage.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Example: counter 2 becomes 1, the dialog stays closed, and the next tap runs the
                // free second stage.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The locked pair is swapped in later, by the second stage or the continue tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The second stage replaces the first on the same button.
                fiftyXfifty5.setOnClickListener(v1 -> {
                    // No charge here; only the swap when the balance is empty.
                    if (counter < 1) {
                        modern_skip_rl5.setVisibility(View.GONE);
                        modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                        modern_skip_rl15.setVisibility(View.VISIBLE);
                        modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }
                    // Card 45 is the last wrong card.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    // Card 15 gets press_red and a green background, as for a correct pick.
                    textTopCard2.startAnimation(press);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Kept for the 500 ms like transition.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // Reveals question 5 and wires question 6 before question 5's continue is
                        // replaced.
                        modernanimCard5();
                        // This replaces any continue listener set earlier. Unlike the shared
                        // continue handlers, it also makes the correct-answer text transparent,
                        // and it ends in the like state, as a correct answer does.
                        continue_text.setOnClickListener(v2 -> {
                            // Swaps to the locked pair when the balance is already empty.
                            if (counter < 1) {
                                modern_skip_rl5.setVisibility(View.GONE);
                                modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                                modern_skip_rl15.setVisibility(View.VISIBLE);
                                modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            // Rest state first, like state 500 ms later.
                            motionLayout.transitionToState(R.id.modern_rest4);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_like4), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong answer modern_textTopCard25: shows 15 in green and 25 in red, charges a hint if
        // one is left, and ends in the pass state.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incorrect sound only while the setting is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards disabled during the delay.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation press1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(press1);
                // Card 15 turned green to show the answer.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(press);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Containers looked up for a possible swap.
                RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
                RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);

                RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
                RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);
                // Charge only while a hint is left.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The dialog and locked pair follow whenever the balance ends below 1.
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl5.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_skip_rl15.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                // Reveal after 1000 ms, wire question 6, set continue for the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard5();
                        modernContinueTextPass5();
                    }
                }, 1000);

            }
        });
        // Correct answer modern_textTopCard15: free, but blocked by the dialog when the balance is
        // empty.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct sound before the balance check.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // The dialog opens and the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // All cards disabled so no second pick happens during the delay.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(press);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Reveal after 1000 ms, wire question 6, continue to modern_like4.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modernanimCard5();
                            modernContinueTextLike5();
                        }
                    }, 1000);
                }
            }

        });

        // Wrong answer modern_textTopCard35, handled like card 25.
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
                Animation press1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(press1);
                // Card 15 turned green.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(press);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
                RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);

                RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
                RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);
                // Charge only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: counter 1 becomes 0, so the dialog opens and question 5's locked pair
                // is shown.
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl5.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_skip_rl15.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                // Reveal after 1000 ms and set continue for the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard5();
                        modernContinueTextPass5();
                    }
                }, 1000);
            }
        });
        // Wrong answer modern_textTopCard45, handled like cards 25 and 35.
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
                Animation press1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(press1);
                // Card 15 turned green.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(press);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
                RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);

                RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
                RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);
                // At 0 the balance stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Any wrong pick with no hints opens the dialog again.
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl5.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_skip_rl15.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                // Reveal after 1000 ms and set continue for the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard5();
                        modernContinueTextPass5();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Skip for question 5 marks the correct card without a tap on it.
     */
    private void modernSkip5() {
        // skip5 is question 5's skip button.
        TextView skip5 = findViewById(R.id.modern_skip5);
        // textTopCard2 holds modern_textTopCard15, the correct card.
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard15);
        ImageView point5 = findViewById(R.id.modern_point5);
        // counter is read at tap time.
        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Question 5's normal and locked containers.
                RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
                RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);

                RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
                RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);
                // Empty balance: dialog only, nothing spent or disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers, 15, 25, 35 and 45, are disabled.
                skip5.setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.modern_textTopCard25).setEnabled(false);
                findViewById(R.id.modern_textTopCard35).setEnabled(false);
                findViewById(R.id.modern_textTopCard45).setEnabled(false);
                // counter is at least 1 here, so it ends at 0 or more.
                counter--;
                // Saved at once after the charge.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // A skip that spends the last hint still reveals the answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl5.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_skip_rl15.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                // Card 15 marked like a correct pick.
                Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.startAnimation(press);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                // Question 5's progress point turns green.
                point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms question 5 is revealed, question 6 wired, and continue set for the
                // like path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard5();
                        modernContinueTextLike5();
                    }
                }, 1000);
            }
        });
    }

    private void modernanimCard5() {
        // Reveals question 5 with modern_answer4 and then wires question 6.
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.modern_iv1115);
        RelativeLayout rl2 = findViewById(R.id.modern_iv5);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion5);
        TextView continue_text = findViewById(R.id.modern_continue_text5);
        TextView correct_answer = findViewById(R.id.modern_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact5);

        //animation answer
        motionLayout.transitionToState(R.id.modern_answer4);

        //animation quasion
        Animation text_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        // text_up moves the question text while it shrinks.
        answer_quasion.startAnimation(text_up);
        // The same 30 sp to 14 sp shrink over 400 ms.
        ValueAnimator animation_TV = ValueAnimator.ofFloat(30f, 14f);

        animation_TV.setDuration(400);
        animation_TV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float answer = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(answer);
            }
        });
        animation_TV.start();

        //correct answer
        correct_answer.setVisibility(View.VISIBLE);
        // Fade-in for the correct-answer text made visible just before.
        Animation continue_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(continue_alpha);

        //hide rl1,rl2
        rl1.setVisibility(View.INVISIBLE);
        // Both answer containers stay hidden during the reveal.
        rl2.setVisibility(View.INVISIBLE);

        //continue animation
        Animation continue_text_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        // The continue text fades in; its click listener is set by the caller.
        continue_text.startAnimation(continue_text_alpha);
        continue_text.setVisibility(View.VISIBLE);

        //animation alpha interesting fact
        Animation interesting_fact_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact.startAnimation(interesting_fact_alpha);
        interesting_fact.setVisibility(View.VISIBLE);

        // Question 6 is wired only from here.
        modernCard6();
        modernScreen6();
        modernSkip6();
    }

    /**
     * Question 6's continue after a wrong pick: rewind, modern_rest5, then modern_pass5 after 500
     * ms.
     */
    private void modernContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.modern_iv1116);
        RelativeLayout rl2 = findViewById(R.id.modern_iv6);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion6);
        TextView continue_text = findViewById(R.id.modern_continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact6);

        // Replaces any continue listener question 6 had.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //animation alpha answer_quasion
                Animation reversing_text = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
                // text_up_retern moves the question text back.
                answer_quasion.startAnimation(reversing_text);

                //reversing interesting fact
                Animation reversing_alpha = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);

                // rl1 and rl2 here are question 6's answer containers, shown again before the card
                // leaves.
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(reversing_alpha);

                //hide continue, interesting fact
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                //animation snatch
                motionLayout.transitionToState(R.id.modern_rest5);
                // Pass state 500 ms after the rest transition starts.
                new Handler().postDelayed(() ->

                        motionLayout.transitionToState(R.id.modern_pass5), 500
                );
            }
        });
    }

    /**
     * Question 6's continue after a correct pick or skip: rewind, modern_rest5, then modern_like5
     * after 500 ms.
     */
    private void modernContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.modern_iv1116);
        RelativeLayout rl2 = findViewById(R.id.modern_iv6);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion6);
        TextView continue_text = findViewById(R.id.modern_continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact6);

        // Replaces any continue listener question 6 had.
        continue_text.setOnClickListener(view -> {
            //animation alpha answer_quasion
            Animation reversing_text = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(reversing_text);

            //reversing interesting fact
            Animation reversing_alpha = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);

            // Answer containers shown again before the card leaves.
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(reversing_alpha);

            //hide continue, interesting fact
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            //animation snatch
            motionLayout.transitionToState(R.id.modern_rest5);
            // Like state 500 ms later.
            new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.modern_like5), 500
            );
        });
    }

    /**
     * Question 6's skip. point_color1 holds modern_textTopCard26, the correct answer; inside the
     * listener rl1 and rl3 are the normal skip and 50/50 containers, rl2 and rl4 the locked ones.
     */
    private void modernSkip6() {
        TextView skip_text = findViewById(R.id.modern_skip6);
        TextView point_color1 = findViewById(R.id.modern_textTopCard26);
        ImageView point_style = findViewById(R.id.modern_point6);

        // counter is read at tap time.
        skip_text.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // Looked up on each tap for a possible swap.
                RelativeLayout rl1 = findViewById(R.id.modern_skip_rl6);
                RelativeLayout rl2 = findViewById(R.id.modern_skip_rl16);
                RelativeLayout rl3 = findViewById(R.id.modern_fiftyXfifty_Rl6);
                RelativeLayout rl4 = findViewById(R.id.modern_fiftyXfifty_Rl16);

                // Empty balance: dialog only, nothing spent or disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers, 16, 26, 36 and 46, are disabled.
                skip_text.setEnabled(false);
                findViewById(R.id.modern_textTopCard16).setEnabled(false);
                point_color1.setEnabled(false);
                findViewById(R.id.modern_textTopCard36).setEnabled(false);
                findViewById(R.id.modern_textTopCard46).setEnabled(false);
                // The new value is saved before the dialog check.
                counter--;
                // Saved at once so the stored balance matches the field.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    //open dialog
                    startActivity(intentDialog);
                    // Normal pair hidden, locked pair shown.
                    rl1.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                }

                //animation changing point color
                Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                // Card 26 marked like a correct pick.
                point_color1.startAnimation(press_red);
                point_color1.setBackgroundColor(getColor(R.color.green1));
                // Question 6's progress point turns green.
                point_style.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms question 6 is revealed, question 7 wired, and continue set for the
                // like path.
                new Handler().postDelayed(() -> {
                    modernanimCard6();

                    modernContinueTextLike6();
                }, 1000);
            }
        });
    }

    /**
     * Question 6's screenshot share, with the same steps as the others.
     */
    @SuppressLint({"CutPasteId", "ResourceType"})
    private void modernScreen6() {
        // Shared animation target for every screenshot button.
        ImageView screen_anim = findViewById(R.id.modern_img_screen);

        TextView screen_text = findViewById(R.id.modern_screen6);
        // The listener reads the layout size at tap time.
        screen_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //animation screen
                Animation screen_anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim);
                // screen_anim gives the press feedback.
                screen_anim.startAnimation(screen_anim1);

                //support screen
                MotionLayout screen = findViewById(R.id.modern_motionLayout);
                // The capture is also shown in modern_img111.
                ImageView screen_img = findViewById(R.id.modern_img111);

                // The bitmap takes the layout's current size.
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(),
                        screen.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                screen.draw(canvas);
                screen_img.setImageBitmap(bitmap);

                //sharing screen
                try {
                    // The name is built from two literals but names the same file the other
                    // buttons use.
                    File save = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question" + ".jpeg");
                    // Closed by try-with-resources.
                    try (FileOutputStream outputStream = new FileOutputStream(save)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }
                    // Readable by all.
                    save.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags first because it clears every flag; the grant is added after.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI from the app's FileProvider authority.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider
                            .getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider", save));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");

                    // Opens the system chooser.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Failures are printed and the share is skipped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 6: answer2 (modern_textTopCard26) is correct, answers 1, 3 and 4 are wrong,
     * and the 50/50 runs through fiftyXfiftyClick, afterCorrectAnswer and setupCard6ContinueClick.
     * Here rl1 and rl2 are the answer containers.
     */
    private void modernCard6() {
        TextView answer1 = findViewById(R.id.modern_textTopCard16);
        TextView answer2 = findViewById(R.id.modern_textTopCard26);
        TextView answer3 = findViewById(R.id.modern_textTopCard36);
        TextView answer4 = findViewById(R.id.modern_textTopCard46);
        TextView fifty = findViewById(R.id.modern_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.modern_iv1116);
        RelativeLayout rl2 = findViewById(R.id.modern_iv6);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion6);
        TextView continue_text = findViewById(R.id.modern_continue_text6);
        TextView correct_answer = findViewById(R.id.modern_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact6);
        ImageView point_style = findViewById(R.id.modern_point6);

        // Reveal views start hidden until modernanimCard6.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Every view is passed in so the later stages need no lookups.
        fifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument order: the four answers, the hint button, the point image, continue
                // text, question text, answer containers, interesting fact, correct-answer text
                // and the MotionLayout.
                fiftyXfiftyClick(answer1, answer2, answer3, answer4, fifty, point_style, continue_text, answer_quasion, rl1, rl2, interesting_fact, correct_answer, motionLayout, v);
            }
        });

        // Wrong answer modern_textTopCard16: shows 26 in green and 16 in red, charges a hint if
        // one is left, and ends in the pass state.
        answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incorrect sound only while the setting is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                //button disable
                answer1.setEnabled(false);
                // All four cards disabled during the delay.
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);

                //color animation
                Animation pass = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                // press_red plays on the picked card.
                answer1.startAnimation(pass);
                // answer2 turns green to show the correct answer.
                answer2.setBackgroundColor(getColor(R.color.green1));

                Animation x = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer1.startAnimation(x);
                // The picked card turns red.
                answer1.setBackgroundColor(getColor(R.color.red));
                // Question 6's progress point turns red.
                point_style.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // These rl1 to rl4 shadow the method's locals inside this listener and name the
                // skip and 50/50 containers, not the answer containers.
                RelativeLayout rl1 = findViewById(R.id.modern_skip_rl6);
                RelativeLayout rl2 = findViewById(R.id.modern_skip_rl16);
                RelativeLayout rl3 = findViewById(R.id.modern_fiftyXfifty_Rl6);
                RelativeLayout rl4 = findViewById(R.id.modern_fiftyXfifty_Rl16);

                // Charge only while a hint is left.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // The dialog and locked pair follow whenever the balance ends below 1.
                if (counter < 1) {
                    //open dialog
                    startActivity(intentDialog);
                    // Normal pair hidden, locked pair shown.
                    rl1.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                }

                //post delayed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //animation snatch
                        modernanimCard6();
                        // modernanimCard6 reveals question 6 and wires question 7 before continue
                        // is set for the pass path.
                        modernContinueTextPass6();
                    }
                }, 1000);
            }
        });

        // Correct answer modern_textTopCard26: free, but blocked by the dialog when the balance is
        // empty.
        answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Correct sound before the balance check.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // The dialog opens and the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    //button disable
                    answer1.setEnabled(false);
                    // All cards disabled so no second pick happens during the delay.
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);

                    //color animation
                    Animation pass = AnimationUtils.loadAnimation
                            (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                    // answer2 marked green.
                    answer2.startAnimation(pass);
                    answer2.setBackgroundColor(getColor(R.color.green1));
                    point_style.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //post delayed
                    new Handler().postDelayed(new Runnable() {
                        // Runs 1000 ms after the tap.
                        @Override
                        public void run() {
                            //animation snatch
                            modernanimCard6();

                            // Continue ends question 6 in modern_like5.
                            modernContinueTextLike6();
                        }

                    }, 1000);
                }

            }
        });

        // Wrong answer modern_textTopCard36, handled like answer1.
        answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                //button disable
                answer1.setEnabled(false);
                // All four cards disabled during the delay.
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);

                //color animation
                Animation pass = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer3.startAnimation(pass);
                // answer2 turned green.
                answer2.setBackgroundColor(getColor(R.color.green1));

                Animation x = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer3.startAnimation(x);
                // The picked card turns red.
                answer3.setBackgroundColor(getColor(R.color.red));
                point_style.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Skip and 50/50 containers, shadowing the method's rl1 and rl2.
                RelativeLayout rl1 = findViewById(R.id.modern_skip_rl6);
                RelativeLayout rl2 = findViewById(R.id.modern_skip_rl16);
                RelativeLayout rl3 = findViewById(R.id.modern_fiftyXfifty_Rl6);
                RelativeLayout rl4 = findViewById(R.id.modern_fiftyXfifty_Rl16);

                // Charge only above 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: counter 1 becomes 0, so the dialog opens and question 6's locked pair
                // appears.
                if (counter < 1) {
                    //open dialog
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                }

                //post delayed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //animation snatch
                        modernanimCard6();
                        // Continue set for the pass path after the reveal.
                        modernContinueTextPass6();
                    }
                }, 1000);
            }
        });

        // Wrong answer modern_textTopCard46, handled like answers 1 and 3.
        answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incorrect sound only while the setting is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                //button disable
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);

                //color animation
                Animation pass = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer4.startAnimation(pass);
                // answer2 turned green.
                answer2.setBackgroundColor(getColor(R.color.green1));

                Animation x = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer4.startAnimation(x);
                answer4.setBackgroundColor(getColor(R.color.red));
                point_style.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Skip and 50/50 containers, shadowing the method's rl1 and rl2.
                RelativeLayout rl1 = findViewById(R.id.modern_skip_rl6);
                RelativeLayout rl2 = findViewById(R.id.modern_skip_rl16);
                RelativeLayout rl3 = findViewById(R.id.modern_fiftyXfifty_Rl6);
                RelativeLayout rl4 = findViewById(R.id.modern_fiftyXfifty_Rl16);

                // At 0 the balance stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Any wrong pick with no hints opens the dialog again.
                if (counter < 1) {
                    //open dialog
                    startActivity(intentDialog);
                    // Normal pair hidden, locked pair shown.
                    rl1.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                }

                //post delayed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //animation snatch
                        modernanimCard6();
                        // Continue set for the pass path after the reveal.
                        modernContinueTextPass6();
                    }
                }, 1000);

            }
        });
    }

    /**
     * First 50/50 stage for question 6: charges one hint, hides answers 16 and 36, and installs
     * afterCorrectAnswer for the next tap.
     */
    public void fiftyXfiftyClick(TextView answer1, TextView answer2, TextView answer3,
                                  TextView answer4, TextView fifty, ImageView point_style, TextView continue_text, TextView answer_quasion,
                                  RelativeLayout rl1, RelativeLayout rl2, RelativeLayout interesting_fact, TextView correct_answer,
                                  MotionLayout motionLayout, View v) {

        // rl1_2 and rl5_2 are the normal skip and 50/50 containers; rl3_4 and rl6_4 are the locked
        // ones.
        RelativeLayout rl1_2 = findViewById(R.id.modern_skip_rl6);
        RelativeLayout rl3_4 = findViewById(R.id.modern_skip_rl16);
        RelativeLayout rl5_2 = findViewById(R.id.modern_fiftyXfifty_Rl6);
        RelativeLayout rl6_4 = findViewById(R.id.modern_fiftyXfifty_Rl16);

        // An empty balance opens the dialog only and this stage stays installed.
        if (counter < 1) {
            //open dialog
            startActivity(intentDialog);
        } else {
            //hide two wrong answers
            answer1.setVisibility(View.INVISIBLE);
            // answer1 and answer3, both wrong, are hidden; answer4 goes in the second stage.
            answer3.setVisibility(View.INVISIBLE);

            // One hint pays for both stages.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            // The dialog opens when this tap empties the balance; the locked pair waits for later.
            if (counter < 1) {
                //open dialog
                startActivity(intentDialog);
            }

            //second press on fifty shows the correct answer
            fifty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The normal pair is passed first and the locked pair second, matching
                    // afterCorrectAnswer's rl1, rl2 and then rl3, rl4.
                    afterCorrectAnswer(rl1_2, rl5_2, rl3_4, rl6_4, answer4, answer2, point_style, continue_text,
                            answer_quasion, rl1, rl2, interesting_fact, correct_answer, motionLayout, view);
                }
            });
        }
    }

    /**
     * Second 50/50 stage for question 6, charging nothing: hides answer4, marks answer2 green and
     * schedules setupCard6ContinueClick. iv1 and iv2 are question 6's answer containers.
     */
    public void afterCorrectAnswer(RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
                                    RelativeLayout rl4, TextView answer4, TextView answer2,
                                    ImageView point_style, TextView continue_text, TextView answer_quasion,
                                    RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interesting_fact,
                                    TextView correct_answer, MotionLayout motionLayout, View v) {
        //set skip windows
        if (counter < 1) {
            // rl1 and rl2 are the normal pair, hidden; rl3 and rl4 the locked pair, shown.
            rl1.setVisibility(View.GONE);
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.VISIBLE);
            rl4.setVisibility(View.VISIBLE);
        }
        //hide fourth answer
        answer4.setVisibility(View.INVISIBLE);

        //animation color
        Animation press_red = AnimationUtils.loadAnimation(this, R.anim.press_red);
        // answer2 gets the same press animation as a correct pick.
        answer2.startAnimation(press_red);
        // Green background marks the correct answer.
        answer2.setBackgroundColor(getColor(R.color.green1));
        // Question 6's progress point turns green.
        point_style.setImageResource(R.drawable.style_points_history_of_our_era_green);

        //snatch animation
        Handler handler = new Handler();
        // The delay matches the other answer paths, letting press_red play before card 6's reveal
        // and its continue step.
        handler.postDelayed(() -> setupCard6ContinueClick(continue_text, rl1, rl2, rl3, rl4, answer_quasion, iv1, iv2,
                interesting_fact, correct_answer, motionLayout, handler), 1000);

    }

    /**
     * Reveals question 6, which wires question 7, and sets question 6's continue for the 50/50
     * path. iv and iv1 are the normal skip and 50/50 containers, iv2 and iv3 the locked ones, iv4
     * and iv5 the answer containers.
     */
    public void setupCard6ContinueClick(TextView continue_text, RelativeLayout iv, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout iv3, TextView answer_quasion, RelativeLayout iv4, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, Handler h) {
        // Runs before the listener is set; the listener below only touches question 6's views.
        modernanimCard6();
        // Replaces any continue listener question 6 had.
        continue_text.setOnClickListener(v -> {
            // Swaps to the locked pair only when the balance is already empty.
            if(counter<1){
                iv.setVisibility(View.GONE);
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
            }
            // text_up_retern moves the question text back.
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            // Answer containers shown again before the card leaves.
            iv4.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // The correct-answer text becomes transparent while its view stays VISIBLE.
            correct_answer.setTextColor(Color.TRANSPARENT);

            // The 500 ms gap lets modern_rest5 be reached before the layout moves on to
            // modern_like5.
            motionLayout.transitionToState(R.id.modern_rest5);
            // The same Handler from afterCorrectAnswer posts the like state.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.modern_like5);
                }
            },500);
        });
    }

    /**
     * Reveals question 6 with modern_answer5 and then wires question 7.
     */
    private void modernanimCard6(){
        MotionLayout motionLayout =findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1116= findViewById(R.id.modern_iv1116);
        RelativeLayout iv6= findViewById(R.id.modern_iv6);
        TextView answer_quasion =findViewById(R.id.modern_answer_quasion6);
        TextView continue_text=findViewById(R.id.modern_continue_text6);
        TextView correct_answer = findViewById(R.id.modern_correct_answer6);
        RelativeLayout interesting_fact=findViewById(R.id.modern_interesting_fact6);
        // modern_answer5 is question 6's reveal state.
        motionLayout.transitionToState(R.id.modern_answer5);
        // text_up moves the question text while it shrinks.
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up));
        // The int literals widen to float, giving the same 30 sp to 14 sp shrink.
        ValueAnimator anim = ValueAnimator.ofFloat(30,14);
        // Duration in milliseconds.
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float)valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        // The correct-answer text is shown and faded in.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        // Question 6's answer containers hidden during the reveal.
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 7 is wired only from here.
        modernCard7();
        modernScreen7();
        modernSkip7();
	}

    /**
     * Question 7's continue after a wrong pick: rewind, modern_rest6, then modern_pass6 after 500
     * ms.
     */
    private void modernContinueTextPass7() {
        MotionLayout m=findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.modern_iv1117);
        RelativeLayout iv7 = findViewById(R.id.modern_iv7);
        TextView answer_quasion7 =findViewById(R.id.modern_answer_quasion7);
        TextView continue_text7=findViewById(R.id.modern_continue_text7);
        RelativeLayout interesting_fact7 =findViewById(R.id.modern_interesting_fact7);
        // Replaces any continue listener question 7 had.
        continue_text7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1117.setVisibility(View.VISIBLE);
                iv7.setVisibility(View.VISIBLE);
                interesting_fact7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text7.setVisibility(View.INVISIBLE);
                interesting_fact7.setVisibility(View.INVISIBLE);
                // Rest state first.
                m.transitionToState(R.id.modern_rest6);
                // Pass state 500 ms later.
                new Handler().postDelayed(() -> m.transitionToState(R.id.modern_pass6), 500);
            }
        });
    }

    /**
     * Question 7's continue after a correct pick or skip: rewind, modern_rest6, then modern_like6
     * after 500 ms.
     */
    private void modernContinueTextLike7(){
        MotionLayout m=findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.modern_iv1117);
        RelativeLayout iv7 = findViewById(R.id.modern_iv7);
        TextView answer_quasion7 =findViewById(R.id.modern_answer_quasion7);
        TextView continue_text7=findViewById(R.id.modern_continue_text7);
        RelativeLayout interesting_fact7 =findViewById(R.id.modern_interesting_fact7);
        // Replaces any continue listener question 7 had.
        continue_text7.setOnClickListener(v -> {
            answer_quasion7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1117.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);
            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text7.setVisibility(View.INVISIBLE);
            interesting_fact7.setVisibility(View.INVISIBLE);
            // Rest state first.
            m.transitionToState(R.id.modern_rest6);
            new Handler().postDelayed(() -> m.transitionToState(R.id.modern_like6), 500);
        });
    }

    /**
     * Question 7's skip. modern_textTopCard4 holds modern_textTopCard47, the correct answer.
     */
    private void modernSkip7(){
        TextView modern_skip = findViewById(R.id.modern_skip7);
        TextView modern_textTopCard4=findViewById(R.id.modern_textTopCard47);
        ImageView modern_image_points=findViewById(R.id.modern_point7);

        // counter is read at tap time.
        modern_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Question 7's normal and locked containers.
                RelativeLayout modern_skip_r7 = findViewById(R.id.modern_skip_rl7);
                RelativeLayout modern_skip_r17 = findViewById(R.id.modern_skip_rl17);
                RelativeLayout modern_fiftyXfifty_Rl7 = findViewById(R.id.modern_fiftyXfifty_Rl7);
                RelativeLayout modern_fiftyXfifty_Rl17 = findViewById(R.id.modern_fiftyXfifty_Rl17);
                // Empty balance: dialog only, nothing spent or disabled.
                if(counter<1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers, 17, 27, 37 and 47, are disabled.
                modern_skip.setEnabled(false);
                findViewById(R.id.modern_textTopCard17).setEnabled(false);
                findViewById(R.id.modern_textTopCard27).setEnabled(false);
                findViewById(R.id.modern_textTopCard37).setEnabled(false);
                modern_textTopCard4.setEnabled(false);
                // The new value is written before the dialog check.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // A skip that spends the last hint still reveals the answer.
                if(counter<1) {
                    startActivity(intentDialog);
                    modern_skip_r7.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
                    modern_skip_r17.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }
                // Card 47 marked like a correct pick.
                modern_textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra .this, R.anim.press_red));
                modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After 1000 ms question 7 is revealed, question 8 wired, and continue set for the
                // like path.
                new Handler().postDelayed(() -> {
                    modernanimCard7();
                    modernContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Question 7's screenshot share, with the same steps as the others.
     */
    private void modernScreen7() {
        ImageView modern_img_screen=findViewById(R.id.modern_img_screen);
        TextView modern_screen7=findViewById(R.id.modern_screen7);
        modern_screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // screen_anim gives the press feedback.
                modern_img_screen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView iv = findViewById(R.id.modern_img111);
                // The bitmap takes the layout's size at tap time.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                iv.setImageBitmap(bitmap);

                try {

                    // Same fixed cache file, overwritten each time.
                    File file = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    // Closed by try-with-resources.
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Readable by all.
                    file.setReadable(true, false);
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags first because it clears all flags; the grant follows.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI from the app's FileProvider authority.
                    intent.putExtra( Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider", file ));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // Opens the chooser.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                    } catch (Exception e) {
                        // Failures are printed and the share is skipped.
                        e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 7: modern_textTopCard47 is correct and 17, 27 and 37 are wrong. The 50/50
     * runs through onCard7OptionClick and then onCard7ShowAnswer.
     */
    private void modernCard7() {
        TextView modern_textTopCard1 =findViewById(R.id.modern_textTopCard17);
        // Held under the name modern_textTopCard4 but bound to card 47, the correct one.
        TextView modern_textTopCard4=findViewById(R.id.modern_textTopCard47);
        TextView modern_textTopCard3 =findViewById(R.id.modern_textTopCard37);
        TextView modern_textTopCard2 =findViewById(R.id.modern_textTopCard27);
        TextView modern_fiftyXfifty7 =findViewById(R.id.modern_fiftyXfifty7);
        // m is the shared MotionLayout.
        MotionLayout m=findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.modern_iv1117);
        RelativeLayout iv7 = findViewById(R.id.modern_iv7);
        TextView answer_quasion7 =findViewById(R.id.modern_answer_quasion7);
        TextView continue_text7=findViewById(R.id.modern_continue_text7);
        TextView correct_answer7 = findViewById(R.id.modern_correct_answer7);
        RelativeLayout interesting_fact7 =findViewById(R.id.modern_interesting_fact7);
        ImageView modern_image_points=findViewById(R.id.modern_point7);
        // Reveal views start hidden until modernanimCard7.
        correct_answer7.setVisibility(View.INVISIBLE);
        continue_text7.setVisibility(View.INVISIBLE);
        interesting_fact7.setVisibility(View.INVISIBLE);

        // Arguments in the handler's order: the two cards hidden first (17, 37), the hint button,
        // card 27, then the correct card 47 and the reveal views.
        modern_fiftyXfifty7.setOnClickListener(
                v -> onCard7OptionClick(
                        modern_textTopCard1,
                        modern_textTopCard3,
                        modern_fiftyXfifty7,
                        modern_textTopCard2,
                        modern_textTopCard4,
                        modern_image_points,
                        continue_text7,
                        answer_quasion7,
                        iv1117,
                        iv7,
                        interesting_fact7,
                        correct_answer7,
                        m,
                        v
                )
        );

        // Wrong answer modern_textTopCard17: shows 47 in green and 17 in red, charges a hint if
        // one is left, and ends in the pass state.
        modern_textTopCard1.setOnClickListener(v->{
            // Incorrect sound only while the setting is 1.
            if(sound_correct==1){
                MusicService.incorrect();}

            // All four cards disabled during the delay.
            modern_textTopCard1.setEnabled(false);
            modern_textTopCard4.setEnabled(false);
            modern_textTopCard3.setEnabled(false);
            modern_textTopCard2.setEnabled(false);

            modern_textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra .this, R.anim.press_red));
            // Card 47 turned green to show the answer.
            modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
            modern_textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra .this, R.anim.press_red));
            // The picked card turns red.
            modern_textTopCard1.setBackgroundColor(getColor(R.color.red));
            modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

            // Containers looked up for a possible swap.
            RelativeLayout modern_skip_r7 = findViewById(R.id.modern_skip_rl7);
            RelativeLayout modern_skip_r17 = findViewById(R.id.modern_skip_rl17);
            RelativeLayout modern_fiftyXfifty_Rl7 = findViewById(R.id.modern_fiftyXfifty_Rl7);
            RelativeLayout modern_fiftyXfifty_Rl17 = findViewById(R.id.modern_fiftyXfifty_Rl17);

            // Charge only while a hint is left.
            if(counter>0) {
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            // The dialog and locked pair follow whenever the balance ends below 1.
            if(counter<1){
                startActivity(intentDialog);
                modern_skip_r7.setVisibility(View.GONE);
                modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
                modern_skip_r17.setVisibility(View.VISIBLE);
                modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }
            // After 1000 ms question 7 is revealed, question 8 wired, and continue set for the
            // pass path.
            new Handler().postDelayed(() -> {
                modernanimCard7();
                modernContinueTextPass7();
            }, 1000);
        });

        // Correct answer modern_textTopCard47: free, but blocked by the dialog when the balance is
        // empty.
        modern_textTopCard4.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Correct sound before the balance check.
                    if (sound_correct == 1){
                        MusicService.correct();}

                    // The dialog opens and the cards stay enabled.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        // All cards disabled so no second pick happens during the delay.
                        modern_textTopCard1.setEnabled(false);
                        modern_textTopCard4.setEnabled(false);
                        modern_textTopCard3.setEnabled(false);
                        modern_textTopCard2.setEnabled(false);

                        // Card 47 marked green.
                        modern_textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                        modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                        modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // Reveal after 1000 ms, wire question 8, continue to modern_like6.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                modernanimCard7();
                                modernContinueTextLike7();
                            }
                        }, 1000);
                    }
                }
            }
        );

        // Wrong answer modern_textTopCard37, handled like card 17.
        modern_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incorrect sound only while the setting is 1.
                if(sound_correct == 1){ MusicService.incorrect();}

                modern_textTopCard1.setEnabled(false);
                modern_textTopCard4.setEnabled(false);
                modern_textTopCard3.setEnabled(false);
                modern_textTopCard2.setEnabled(false);

                modern_textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                // Card 47 turned green.
                modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                modern_textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard3.setBackgroundColor(getColor(R.color.red));
                modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_r7 = findViewById(R.id.modern_skip_rl7);
                RelativeLayout modern_skip_r17 = findViewById(R.id.modern_skip_rl17);
                RelativeLayout modern_fiftyXfifty_Rl7 = findViewById(R.id.modern_fiftyXfifty_Rl7);
                RelativeLayout modern_fiftyXfifty_Rl17 = findViewById(R.id.modern_fiftyXfifty_Rl17);

                // Charge only above 0.
                if(counter>0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Example: counter 2 becomes 1, so this branch is skipped and the normal skip and
                // 50/50 stay.
                if(counter<1){
                    startActivity(intentDialog);
                    modern_skip_r7.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
                    modern_skip_r17.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }

                // Reveal after 1000 ms and set continue for the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard7();
                        modernContinueTextPass7();
                    }
                }, 1000);
            }
        });

        // Wrong answer modern_textTopCard27, handled like cards 17 and 37.
        modern_textTopCard2.setOnClickListener(
                v -> {
                    // Incorrect sound only while the setting is 1.
                    if(sound_correct==1){
                        MusicService.incorrect();}

                    modern_textTopCard1.setEnabled(false);
                    modern_textTopCard4.setEnabled(false);
                    modern_textTopCard3.setEnabled(false);
                    modern_textTopCard2.setEnabled(false);

                    modern_textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra .this, R.anim.press_red));
                    // Card 47 turned green.
                    modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    modern_textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra .this, R.anim.press_red));
                    modern_textTopCard2.setBackgroundColor(getColor(R.color.red));
                    modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout modern_skip_r7 = findViewById(R.id.modern_skip_rl7);
                    RelativeLayout modern_skip_r17 = findViewById(R.id.modern_skip_rl17);
                    RelativeLayout modern_fiftyXfifty_Rl7 = findViewById(R.id.modern_fiftyXfifty_Rl7);
                    RelativeLayout modern_fiftyXfifty_Rl17 = findViewById(R.id.modern_fiftyXfifty_Rl17);

                    // At 0 the balance stays 0.
                    if(counter>0) {
                        --counter;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    // Any wrong pick with no hints opens the dialog again.
                    if(counter<1){
                        startActivity(intentDialog);
                        modern_skip_r7.setVisibility(View.GONE);
                        modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
                        modern_skip_r17.setVisibility(View.VISIBLE);
                        modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                    }
                    // Reveal after 1000 ms and set continue for the pass path.
                    new Handler().postDelayed(() -> {
                        modernanimCard7();
                        modernContinueTextPass7();
                    }, 1000);
                }
        );
    }

    // 50/50 hint: hides two wrong answers; the next press of the hint reveals the correct one
    public void onCard7OptionClick(TextView modern_textTopCard1, TextView modern_textTopCard3, TextView modern_fiftyXfifty7, TextView modern_textTopCard2, TextView modern_textTopCard4, ImageView modern_image_points, TextView continue_text7, TextView answer_quasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interesting_fact7, TextView correct_answer7, MotionLayout m, View v) {
        // Question 7's normal and locked containers are looked up here and handed to the second
        // stage.
        RelativeLayout modern_skip_r7 = findViewById(R.id.modern_skip_rl7);
        RelativeLayout modern_skip_r17 = findViewById(R.id.modern_skip_rl17);
        RelativeLayout modern_fiftyXfifty_Rl7 = findViewById(R.id.modern_fiftyXfifty_Rl7);
        RelativeLayout modern_fiftyXfifty_Rl17 = findViewById(R.id.modern_fiftyXfifty_Rl17);

        // With no points left nothing is hidden or spent. The dialog opens and this handler
        // stays on the hint button, so a later press runs it again.
        if (counter < 1) {
            // Only the dialog opens; nothing is hidden or spent.
            startActivity(intentDialog);
        } else {
            // Cards 17 and 37 are hidden; card 27 goes in the second stage.
            modern_textTopCard1.setVisibility(View.INVISIBLE);
            modern_textTopCard3.setVisibility(View.INVISIBLE);
            // One hint covers both stages.
            --counter;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // The dialog opens when this tap empties the balance; the locked pair waits for the
            // second stage.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces this handler on the hint button, so the next tap runs onCard7ShowAnswer and
            // charges nothing.
            modern_fiftyXfifty7.setOnClickListener(
                    view -> onCard7ShowAnswer(
                            modern_skip_r7,
                            modern_fiftyXfifty_Rl7,
                            modern_skip_r17,
                            modern_fiftyXfifty_Rl17,
                            modern_textTopCard2,
                            modern_textTopCard4,
                            modern_image_points,
                            continue_text7,
                            answer_quasion7,
                            iv1117,
                            iv7,
                            interesting_fact7,
                            correct_answer7,
                            m,
                            view
                    )
            );
        }
    }

    // Hides the last wrong answer, marks the correct one and then shows the answer card
    public void onCard7ShowAnswer(RelativeLayout modern_skip_r7, RelativeLayout modern_fiftyXfifty_Rl7, RelativeLayout modern_skip_r17, RelativeLayout modern_fiftyXfifty_Rl17, TextView modern_textTopCard2, TextView modern_textTopCard4, ImageView modern_image_points, TextView continue_text7, TextView answer_quasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interesting_fact7, TextView correct_answer7, MotionLayout m, View view9) {
        // Locked pair swapped in only when the balance is already empty.
        if(counter<1){
            modern_skip_r7.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
            modern_skip_r17.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
        }

        // Card 27 is the last wrong card.
        modern_textTopCard2.setVisibility(View.INVISIBLE);

        // Card 47 gets the same press animation and green background as a correct pick.
        modern_textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
        modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
        // Question 7's progress point turns green.
        modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // h runs both the 1000 ms reveal and the 500 ms like step.
        Handler h = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // modernanimCard7 reveals question 7 and wires question 8 before question 7's
                // continue is replaced.
                modernanimCard7();
                // Question 7's continue for the 50/50 path, replacing any earlier one.
                continue_text7.setOnClickListener(v -> {
                    // Swaps to the locked pair when the balance is empty.
                    if(counter<1){
                        modern_skip_r7.setVisibility(View.GONE);
                        modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
                        modern_skip_r17.setVisibility(View.VISIBLE);
                        modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                    }
                    answer_quasion7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                    iv1117.setVisibility(View.VISIBLE);
                    iv7.setVisibility(View.VISIBLE);
                    interesting_fact7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                    continue_text7.setVisibility(View.INVISIBLE);
                    interesting_fact7.setVisibility(View.INVISIBLE);
                    // Transparent text; the view stays VISIBLE.
                    correct_answer7.setTextColor(Color.TRANSPARENT);
                    // modern_rest6 first, modern_like6 after 500 ms.
                    m.transitionToState(R.id.modern_rest6);
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            m.transitionToState(R.id.modern_like6);
                        }
                    }, 500);
                });
            }
        };
        // The reveal waits 1000 ms so press_red can play on card 47.
        h.postDelayed(r, 1000);
    }

    /**
     * Reveals question 7 with modern_answer6 and then wires question 8.
     */
    private void modernanimCard7() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv1117);
        RelativeLayout modern_iv7 = findViewById(R.id.modern_iv7);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion7);

        TextView modern_continue_text = findViewById(R.id.modern_continue_text7);

        TextView correct_answer = findViewById(R.id.modern_correct_answer7);
        RelativeLayout interesting_fact7 = findViewById(R.id.modern_interesting_fact7);

        // modern_answer6 is question 7's reveal state.
        motionLayout.transitionToState(R.id.modern_answer6);
        // text_up moves the question text while it shrinks.
        Animation textAnimation = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(textAnimation);
        // The same 30 sp to 14 sp shrink.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        // 400 ms, written as a long.
        animator.setDuration(400L);
        animator.addUpdateListener(animation -> {
            float val = (Float) animation.getAnimatedValue();
            answer_quasion.setTextSize(val);
        });
        animator.start();
        // The correct-answer text is shown and faded in.
        correct_answer.setVisibility(View.VISIBLE);
        Animation correct_answer_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(correct_answer_alpha);
        // Question 7's answer containers hidden during the reveal.
        modern_iv11.setVisibility(View.INVISIBLE);
        modern_iv7.setVisibility(View.INVISIBLE);
        Animation modern_continue_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        modern_continue_text.startAnimation(modern_continue_alpha);
        modern_continue_text.setVisibility(View.VISIBLE);
        Animation interesting_fact_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact7.startAnimation(interesting_fact_alpha);
        interesting_fact7.setVisibility(View.VISIBLE);

        // Question 8 is wired only from here.
        modernCard8();
        modernScreen8();
        modernSkip8();
    }
    /**
     * Question 8's continue after a wrong pick: rewind, modern_rest7, then modern_pass7 after 500
     * ms.
     */
    private void modernContinueTextPass8() {

        // The local names end in 11 and 7 but the ids are question 8's.
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv1118);
        RelativeLayout modern_iv7 = findViewById(R.id.modern_iv8);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion8);

        TextView modern_continue_text = findViewById(R.id.modern_continue_text8);

        RelativeLayout interesting_fact7 = findViewById(R.id.modern_interesting_fact8);

        // Replaces any continue listener question 8 had.
        modern_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation textAnimation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(textAnimation);

                modern_iv11.setVisibility(View.VISIBLE);
                modern_iv7.setVisibility(View.VISIBLE);

                Animation interesting_fact_alpha_return = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact7.startAnimation(interesting_fact_alpha_return);

                modern_continue_text.setVisibility(View.INVISIBLE);
                interesting_fact7.setVisibility(View.INVISIBLE);

                // Rest state first.
                motionLayout.transitionToState(R.id.modern_rest7);
                Handler handler = new Handler();
                // Pass state 500 ms later.
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_pass7),500);

            }
        });

    }

    /**
     * Question 8's continue after a correct pick or skip: rewind, modern_rest7, then modern_like7
     * after 500 ms.
     */
    private void modernContinueTextLike8() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv1118);
        RelativeLayout modern_iv7 = findViewById(R.id.modern_iv8);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion8);

        TextView modern_continue_text = findViewById(R.id.modern_continue_text8);

        RelativeLayout interesting_fact7 = findViewById(R.id.modern_interesting_fact8);

        // Replaces any continue listener question 8 had.
        modern_continue_text.setOnClickListener(view -> {

            Animation textAnimation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(textAnimation);

            modern_iv11.setVisibility(View.VISIBLE);
            modern_iv7.setVisibility(View.VISIBLE);

            Animation interesting_fact_alpha_return = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interesting_fact7.startAnimation(interesting_fact_alpha_return);

            modern_continue_text.setVisibility(View.INVISIBLE);
            interesting_fact7.setVisibility(View.INVISIBLE);

            // Rest state first.
            motionLayout.transitionToState(R.id.modern_rest7);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_like7),500);

        });

    }
    /**
     * Question 8's skip. modern_textTopCard3 holds modern_textTopCard38, the correct answer.
     */
    private void modernSkip8() {
        TextView skip = findViewById(R.id.modern_skip8);
        TextView modern_textTopCard3 = findViewById(R.id.modern_textTopCard38);
        ImageView modern_point = findViewById(R.id.modern_point8);
        // counter is read at tap time.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Question 8's normal and locked containers.
                RelativeLayout skip_rl = findViewById(R.id.modern_skip_rl8);
                RelativeLayout skip_rl1 = findViewById(R.id.modern_skip_rl18);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.modern_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.modern_fiftyXfifty_Rl18);
                // Empty balance: dialog only, nothing spent or disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers, 18, 28, 38 and 48, are disabled.
                skip.setEnabled(false);
                findViewById(R.id.modern_textTopCard18).setEnabled(false);
                findViewById(R.id.modern_textTopCard28).setEnabled(false);
                modern_textTopCard3.setEnabled(false);
                findViewById(R.id.modern_textTopCard48).setEnabled(false);
                // counter is at least 1 here, so it ends at 0 or more.
                counter = counter - 1;
                // Saved at once after the charge.
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                // A skip that spends the last hint still reveals the answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // press_red is used for the correct card too; the green background is what marks
                // it.
                Animation skip_green_animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                modern_textTopCard3.startAnimation(skip_green_animation);
                modern_textTopCard3.setBackgroundColor(getColor(R.color.green1));
                // Question 8's progress point turns green.
                modern_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // After 1000 ms question 8 is revealed, question 9 wired, and continue set for the
                // like path.
                handler.postDelayed(() -> {
                    modernanimCard8();
                    modernContinueTextLike8();

                },1000);
            }
        });
    }
    /**
     * Question 8's screenshot share, with the same steps as the others.
     */
    private void modernScreen8(){
        TextView screen = findViewById(R.id.modern_screen8);
        ImageView img_screen = findViewById(R.id.modern_img_screen);
        // The listener reads the layout size at tap time.
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // screen_anim gives the press feedback.
                Animation animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim);
                img_screen.startAnimation(animation);
                MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView toScreenImageView = findViewById(R.id.modern_img111);
                // The bitmap takes the layout's current size.
                Bitmap bit = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bit);
                motionLayout.draw(canvas);
                toScreenImageView.setImageBitmap(bit);
                try {
                    // Same fixed cache file, overwritten each time.
                    File shareFile = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    // Closed by try-with-resources.
                    try (FileOutputStream fOut = new FileOutputStream(shareFile)) {
                        bit.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    // Readable by all.
                    shareFile.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags first because it clears all flags; the grant follows.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI from the app's FileProvider authority.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", shareFile));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // Opens the chooser.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Failures are printed and the share is skipped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 8: modern_textTopCard38 is correct and 18, 28 and 48 are wrong. The 50/50
     * runs through onCard8Answered, showCard8Correct and setUpCard8ContinueRetry.
     */
    private void modernCard8() {

        TextView modern_textTopCard1 = findViewById(R.id.modern_textTopCard18);
        // Held under the name modern_textTopCard2 but bound to card 38, the correct one.
        TextView modern_textTopCard2 = findViewById(R.id.modern_textTopCard38);
        // Held under the name modern_textTopCard3 but bound to card 28, a wrong one.
        TextView modern_textTopCard3 = findViewById(R.id.modern_textTopCard28);
        TextView modern_textTopCard4 = findViewById(R.id.modern_textTopCard48);
        // modern_answer is question 8's 50/50 button.
        TextView modern_answer = findViewById(R.id.modern_fiftyXfifty8);

        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv1118);
        RelativeLayout modern_iv7 = findViewById(R.id.modern_iv8);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion8);

        TextView modern_continue_text = findViewById(R.id.modern_continue_text8);

        TextView correct_answer = findViewById(R.id.modern_correct_answer8);
        RelativeLayout interesting_fact7 = findViewById(R.id.modern_interesting_fact8);
        ImageView modern_point = findViewById(R.id.modern_point8);

        // Reveal views start hidden until modernanimCard8.
        correct_answer.setVisibility(View.INVISIBLE);
        modern_continue_text.setVisibility(View.INVISIBLE);
        interesting_fact7.setVisibility(View.INVISIBLE);

        // Arguments in the handler's order: the cards hidden first (18 and 28), the hint button,
        // then card 48, the correct card 38 and the reveal views.
        modern_answer.setOnClickListener(view -> onCard8Answered(modern_textTopCard1, modern_textTopCard3,
                modern_answer, modern_textTopCard4, modern_textTopCard2, modern_point, modern_continue_text, answer_quasion,
                modern_iv11, modern_iv7, interesting_fact7, correct_answer, motionLayout, view));

        // Wrong answer modern_textTopCard18: shows 38 in green and 18 in red, charges a hint if
        // one is left, and ends in the pass state.
        modern_textTopCard1.setOnClickListener(view -> {
            // Incorrect sound only while the setting is 1.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards disabled during the delay.
            modern_textTopCard1.setEnabled(false);
            modern_textTopCard2.setEnabled(false);
            modern_textTopCard3.setEnabled(false);
            modern_textTopCard4.setEnabled(false);
            // Inside a lambda this is the activity, so the call matches the
            // ModernHistoryOfOurEra.this form used elsewhere.
            Animation press_red = AnimationUtils.loadAnimation(this, R.anim.press_red);
            modern_textTopCard1.startAnimation(press_red);
            // Card 38 turned green to show the answer.
            modern_textTopCard2.setBackgroundColor(getColor(R.color.green1));
            modern_textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // The picked card turns red.
            modern_textTopCard1.setBackgroundColor(getColor(R.color.red));
            modern_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            // Containers looked up for a possible swap.
            RelativeLayout skip_rl =findViewById(R.id.modern_skip_rl8);
            RelativeLayout skip_rl1 =findViewById(R.id.modern_skip_rl18);
            RelativeLayout fiftyXfifty_Rl =findViewById(R.id.modern_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl1 =findViewById(R.id.modern_fiftyXfifty_Rl18);
            // Charge only while a hint is left.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // The dialog and locked pair follow whenever the balance ends below 1.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            // After 1000 ms question 8 is revealed, question 9 wired, and continue set for the
            // pass path.
            handler.postDelayed(() -> {
                modernanimCard8();
                modernContinueTextPass8();
            }, 1000);
        });

        // Correct answer modern_textTopCard38: free, but blocked by the dialog when the balance is
        // empty.
        modern_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Correct sound before the balance check.
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // The dialog opens and the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    // All cards disabled so no second pick happens during the delay.
                    modern_textTopCard1.setEnabled(false);
                    modern_textTopCard2.setEnabled(false);
                    modern_textTopCard3.setEnabled(false);
                    modern_textTopCard4.setEnabled(false);
                    Animation press_green = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    modern_textTopCard2.startAnimation(press_green);
                    modern_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    modern_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Reveal after 1000 ms, wire question 9, continue to modern_like7.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modernanimCard8();
                            modernContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer modern_textTopCard28, handled like card 18.
        modern_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                modern_textTopCard1.setEnabled(false);
                modern_textTopCard2.setEnabled(false);
                modern_textTopCard3.setEnabled(false);
                modern_textTopCard4.setEnabled(false);
                Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                modern_textTopCard3.startAnimation(press_red);
                // Card 38 turned green.
                modern_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                modern_textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard3.setBackgroundColor(getColor(R.color.red));
                modern_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl =findViewById(R.id.modern_skip_rl8);
                RelativeLayout skip_rl1 =findViewById(R.id.modern_skip_rl18);
                RelativeLayout fiftyXfifty_Rl =findViewById(R.id.modern_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl1 =findViewById(R.id.modern_fiftyXfifty_Rl18);
                // Charge only above 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Example: counter 1 becomes 0, so the dialog opens and question 8's locked pair
                // appears.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // Reveal after 1000 ms and set continue for the pass path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard8();
                        modernContinueTextPass8();
                    }
                }, 1000);
            }
        });

        // Wrong answer modern_textTopCard48, handled like cards 18 and 28.
        modern_textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            modern_textTopCard1.setEnabled(false);
            modern_textTopCard2.setEnabled(false);
            modern_textTopCard3.setEnabled(false);
            modern_textTopCard4.setEnabled(false);
            Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
            modern_textTopCard4.startAnimation(press_red);
            // Card 38 turned green.
            modern_textTopCard2.setBackgroundColor(getColor(R.color.green1));
            modern_textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
            modern_textTopCard4.setBackgroundColor(getColor(R.color.red));
            modern_point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl =findViewById(R.id.modern_skip_rl8);
            RelativeLayout skip_rl1 =findViewById(R.id.modern_skip_rl18);
            RelativeLayout fiftyXfifty_Rl =findViewById(R.id.modern_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl1 =findViewById(R.id.modern_fiftyXfifty_Rl18);
            // At 0 the balance stays 0.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Any wrong pick with no hints opens the dialog again.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }

            // Reveal after 1000 ms and set continue for the pass path.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                modernanimCard8();
                modernContinueTextPass8();
            }, 1000);
        });
    }

    // Fifty-fifty hint: hides two wrong answers; a second press reveals the correct one
    public void onCard8Answered(TextView modern_textTopCard1, TextView modern_textTopCard3, TextView modern_answer,
                                TextView modern_textTopCard4, TextView modern_textTopCard2, ImageView modern_point,
                                TextView modern_continue_text, TextView answer_quasion, RelativeLayout modern_iv11, RelativeLayout modern_iv7,
                                RelativeLayout interesting_fact7, TextView correct_answer, MotionLayout motionLayout, View view) {
        // Question 8's normal and locked containers are looked up here and passed on to the second
        // stage.
        RelativeLayout skip_rl =findViewById(R.id.modern_skip_rl8);
        RelativeLayout skip_rl1 =findViewById(R.id.modern_skip_rl18);
        RelativeLayout fiftyXfifty_Rl =findViewById(R.id.modern_fiftyXfifty_Rl8);
        RelativeLayout fiftyXfifty_Rl1 =findViewById(R.id.modern_fiftyXfifty_Rl18);
        // Only the dialog opens; nothing is hidden or spent and this handler stays installed.
        if (counter < 1) {
            startActivity(intentDialog);
        }
        else {
            // Cards 18 and 28 are hidden; card 48 goes in the second stage.
            modern_textTopCard1.setVisibility(View.INVISIBLE);
            modern_textTopCard3.setVisibility(View.INVISIBLE);
            // One hint pays for both stages.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            // The dialog opens when this tap empties the balance; the locked pair waits for the
            // second stage.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces this handler, so the next tap runs showCard8Correct and spends nothing
            // more.
            modern_answer.setOnClickListener(v -> showCard8Correct(skip_rl, fiftyXfifty_Rl, skip_rl1,
                    fiftyXfifty_Rl1, modern_textTopCard4, modern_textTopCard2, modern_point,
                    modern_continue_text, answer_quasion, modern_iv11, modern_iv7, interesting_fact7,
                    correct_answer, motionLayout, v));
        }
    }
    /**
     * Second 50/50 stage for question 8, charging nothing: hides card 48, marks card 38 green, and
     * 1000 ms later calls setUpCard8ContinueRetry.
     */
    public void showCard8Correct(RelativeLayout skip_rl, RelativeLayout fiftyXfifty_Rl, RelativeLayout skip_rl1,
                                 RelativeLayout fiftyXfifty_Rl1, TextView modern_textTopCard4, TextView modern_textTopCard2,
                                 ImageView modern_point, TextView modern_continue_text, TextView answer_quasion,
                                 RelativeLayout modern_iv11, RelativeLayout modern_iv7,
                                 RelativeLayout interesting_fact7, TextView correct_answer, MotionLayout motionLayout, View view) {
        // Locked pair swapped in only when the balance is already empty.
        if (counter < 1) {
            skip_rl.setVisibility(View.GONE);
            fiftyXfifty_Rl.setVisibility(View.GONE);
            skip_rl1.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl1.setVisibility(View.VISIBLE);

        }
        // Card 48 is the last wrong card.
        modern_textTopCard4.setVisibility(View.INVISIBLE);
        // Same press animation as a correct pick.
        Animation press_green = AnimationUtils.loadAnimation(this, R.anim.press_red);
        modern_textTopCard2.startAnimation(press_green);
        modern_textTopCard2.setBackgroundColor(getColor(R.color.green1));
        // Question 8's progress point turns green.
        modern_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // The Handler is passed on and reused for the 500 ms like step.
        Handler handler = new Handler();
        handler.postDelayed(() -> setUpCard8ContinueRetry(modern_continue_text, skip_rl, fiftyXfifty_Rl, skip_rl1,
                fiftyXfifty_Rl1, answer_quasion, modern_iv11, modern_iv7, interesting_fact7, correct_answer,
                motionLayout, handler), 1000);
    }

    /**
     * Reveals question 8, which wires question 9, and sets question 8's continue for the 50/50
     * path, ending in modern_like7.
     */
    public void setUpCard8ContinueRetry(TextView modern_continue_text, RelativeLayout skip_rl,
                                        RelativeLayout fiftyXfifty_Rl, RelativeLayout skip_rl1,
                                        RelativeLayout fiftyXfifty_Rl1, TextView answer_quasion,
                                        RelativeLayout modern_iv11, RelativeLayout modern_iv7,
                                        RelativeLayout interesting_fact7,
                                        TextView correct_answer, MotionLayout motionLayout,
                                        Handler handler) {
        // Runs before the listener is set; the listener below only touches question 8's views.
        modernanimCard8();
        // Replaces any continue listener question 8 had.
        modern_continue_text.setOnClickListener(view -> {
            // Swaps to the locked pair when the balance is already empty.
            if (counter < 1) {
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // text_up_retern moves the question text back.
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            modern_iv11.setVisibility(View.VISIBLE);
            modern_iv7.setVisibility(View.VISIBLE);
            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            modern_continue_text.setVisibility(View.INVISIBLE);
            interesting_fact7.setVisibility(View.INVISIBLE);
            // Transparent text; the view stays VISIBLE.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // modern_rest7 first, modern_like7 after 500 ms.
            motionLayout.transitionToState(R.id.modern_rest7);
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.modern_like7);
            },500);
        });

    }

    public void setUpCard7ContinueRetry(TextView modern_continue_text, RelativeLayout skip_rl,
                                        RelativeLayout fiftyXfifty_Rl, RelativeLayout skip_rl1,
                                        RelativeLayout fiftyXfifty_Rl1, TextView answer_quasion,
                                        RelativeLayout modern_iv11, RelativeLayout modern_iv7,
                                        RelativeLayout interesting_fact7,
                                        TextView correct_answer, MotionLayout motionLayout,
                                        Handler handler) {
        modernanimCard7();
        modern_continue_text.setOnClickListener(view -> {
            if (counter < 1) {
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            modern_iv11.setVisibility(View.VISIBLE);
            modern_iv7.setVisibility(View.VISIBLE);
            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            modern_continue_text.setVisibility(View.INVISIBLE);
            interesting_fact7.setVisibility(View.INVISIBLE);
            correct_answer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.modern_rest6);
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.modern_like6);
            },500);
        });

    }

    /**
     * Wires question 9: modern_textTopCard29 is correct and 19, 39 and 49 are wrong. Inside the
     * listeners view2 and view4 are the normal skip and 50/50 containers, view3 and view5 the
     * locked ones.
     */
    private void modernCard9() {

        TextView textTopCard1 = findViewById(R.id.modern_textTopCard19);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard29);
        TextView textTopCard3 = findViewById(R.id.modern_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.modern_textTopCard49);

        // fiftyXfifty9 is question 9's 50/50 button.
        TextView fiftyXfifty9 = findViewById(R.id.modern_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        // Question 9's answer containers.
        RelativeLayout iv1119  = findViewById(R.id.modern_iv1119);
        RelativeLayout iv9 = findViewById(R.id.modern_iv9);
        TextView answer_quasion9 = findViewById(R.id.modern_answer_quasion9);
        TextView continue_text9 = findViewById(R.id.modern_continue_text9);
        TextView correct_answer9 = findViewById(R.id.modern_correct_answer9);
        RelativeLayout interesting_fact9 = findViewById(R.id.modern_interesting_fact9);
        ImageView point9 = findViewById(R.id.modern_point9);

        // Reveal views start hidden until modernanimCard9.
        correct_answer9.setVisibility(View.INVISIBLE);
        continue_text9.setVisibility(View.INVISIBLE);
        interesting_fact9.setVisibility(View.INVISIBLE);

        // Two-stage 50/50: the first stage charges one hint and hides cards 19 and 39, the second
        // hides card 49 and marks card 29.
        fiftyXfifty9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looked up once per first-stage tap and captured for the later stages.
                RelativeLayout view2 = findViewById(R.id.modern_skip_rl9);
                RelativeLayout view3 = findViewById(R.id.modern_skip_rl19);

                RelativeLayout view4 = findViewById(R.id.modern_fiftyXfifty_Rl9);
                RelativeLayout view5 = findViewById(R.id.modern_fiftyXfifty_Rl19);

                // With no hint left only the dialog opens and this first stage stays installed.
                if (counter < 1) {

                    startActivity(intentDialog);

                } else {

                    // Fifty-fifty hides two of the wrong answers
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard3.setVisibility(View.INVISIBLE);

                    // One hint pays for both stages.
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // The dialog opens when this tap empties the balance; the locked pair waits
                    // for later.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }

                    // The second stage replaces the first on the same button.
                    fiftyXfifty9.setOnClickListener(v1 -> {

                        // No charge here; only the locked-pair swap when the balance is empty.
                        if (counter < 1) {
                            view2.setVisibility(View.GONE);
                            view4.setVisibility(View.GONE);
                            view3.setVisibility(View.VISIBLE);
                            view5.setVisibility(View.VISIBLE);
                        }

                        // Card 49 is the last wrong card.
                        textTopCard4.setVisibility(View.INVISIBLE);

                        // Card 29 gets the same press animation and green background as a correct
                        // pick.
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // final so the continue listener can reuse it for the 500 ms step.
                        final Handler mainHandler = new Handler();

                        // After 1000 ms question 9 is revealed and question 10 wired, then
                        // question 9's continue is replaced.
                        mainHandler.postDelayed(() -> {

                            modernanimCard9();

                            // Question 9's continue for the 50/50 path: locked-pair check, rewind,
                            // hidden correct-answer text, modern_rest8, then modern_like8.
                            continue_text9.setOnClickListener(v2 -> {

                                // Swaps to the locked pair when the balance is empty.
                                if (counter < 1) {
                                    view2.setVisibility(View.GONE);
                                    view4.setVisibility(View.GONE);
                                    view3.setVisibility(View.VISIBLE);
                                    view5.setVisibility(View.VISIBLE);
                                }

                                // text_up_retern moves the question text back.
                                answer_quasion9.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));

                                iv1119.setVisibility(View.VISIBLE);
                                iv9.setVisibility(View.VISIBLE);

                                interesting_fact9.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));

                                continue_text9.setVisibility(View.INVISIBLE);
                                interesting_fact9.setVisibility(View.INVISIBLE);

                                // Transparent text; the view stays VISIBLE.
                                correct_answer9.setTextColor(Color.TRANSPARENT);

                                // Rest state first.
                                motionLayout.transitionToState(R.id.modern_rest8);

                                // Like state 500 ms later, on the same Handler.
                                mainHandler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_like8), 500);

                            });

                        }, 1000);

                    });

                }

            }
        });

        // Wrong answer modern_textTopCard19: shows 29 in green and 19 in red, charges a hint if
        // one is left, and ends in the pass state.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Incorrect sound only while the setting is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                    // All four cards disabled during the delay.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    // Card 29 turned green to show the answer.
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    // The picked card turns red.
                    textTopCard1.setBackgroundColor(getColor(R.color.red));
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    // Containers looked up for a possible swap.
                    RelativeLayout view2 = findViewById(R.id.modern_skip_rl9);
                    RelativeLayout view3 = findViewById(R.id.modern_skip_rl19);

                    RelativeLayout view4 = findViewById(R.id.modern_fiftyXfifty_Rl9);
                    RelativeLayout view5 = findViewById(R.id.modern_fiftyXfifty_Rl19);

                // Charge only while a hint is left.
                if(counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The dialog and locked pair follow whenever the balance ends below 1.
                if(counter < 1) {

                    startActivity(intentDialog);
                    view2.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.VISIBLE);
                }

                // After 1000 ms question 9 is revealed, question 10 wired, and continue set for
                // the pass path.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        modernanimCard9();
                        modernContinueTextPass9();

                    }
                }, 1000);

            }
        });

        // Correct answer modern_textTopCard29: free, but blocked by the dialog when the balance is
        // empty.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Correct sound before the balance check.
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // The dialog opens and the cards stay enabled.
                if(counter < 1) {

                    startActivity(intentDialog);

                } else {

                    // All cards disabled so no second pick happens during the delay.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Reveal after 1000 ms, wire question 10, continue to modern_like8.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            modernanimCard9();
                            modernContinueTextLike9();

                        }
                    }, 1000);

                }
            }
        });

        // Wrong answer modern_textTopCard39, handled like card 19.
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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                // Card 29 turned green.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Reduction
                RelativeLayout view2 = findViewById(R.id.modern_skip_rl9);
                RelativeLayout view3 = findViewById(R.id.modern_skip_rl19);

                RelativeLayout view4 = findViewById(R.id.modern_fiftyXfifty_Rl9);
                RelativeLayout view5 = findViewById(R.id.modern_fiftyXfifty_Rl19);

                // Charge only above 0.
                if(counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Example: counter 3 becomes 2, so this branch is skipped and the normal skip and
                // 50/50 stay.
                if(counter < 1) {

                    startActivity(intentDialog);
                    view2.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.VISIBLE);
                }

                    // Reveal after 1000 ms and set continue for the pass path.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            modernanimCard9();
                            modernContinueTextPass9();

                        }
                    }, 1000);

            }
        });

        // Wrong answer modern_textTopCard49, handled like cards 19 and 39.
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

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                // Card 29 turned green.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Reduction
                RelativeLayout view2 = findViewById(R.id.modern_skip_rl9);
                RelativeLayout view3 = findViewById(R.id.modern_skip_rl19);

                RelativeLayout view4 = findViewById(R.id.modern_fiftyXfifty_Rl9);
                RelativeLayout view5 = findViewById(R.id.modern_fiftyXfifty_Rl19);

                // At 0 the balance stays 0.
                if(counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Any wrong pick with no hints opens the dialog again.
                if(counter < 1) {

                    startActivity(intentDialog);
                    view2.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.VISIBLE);
                }

                    // Reveal after 1000 ms and set continue for the pass path.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            modernanimCard9();
                            modernContinueTextPass9();

                        }
                    }, 1000);

            }
        });
    }

    /**
     * Question 9's screenshot share, with the same steps as the others.
     */
    private void modernScreen9() {

        TextView screen9 = findViewById(R.id.modern_screen9);
        ImageView img_screen = findViewById(R.id.modern_img_screen);

        // The listener reads the layout size at tap time.
        screen9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // screen_anim gives the press feedback.
                img_screen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView imageView = findViewById(R.id.modern_img111);
                // The bitmap takes the layout's current size.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                // save bitmap to cache directory
                try {

                    // Same fixed cache file, overwritten each time.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    // Closed by try-with-resources.
                    try (FileOutputStream stream2 = new FileOutputStream(cachePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
                        stream2.flush();
                    }

                    // Readable by all.
                    cachePath.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags first because it clears all flags; the grant is added next.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI from the app's FileProvider authority.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // Opens the chooser.
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Failures are printed and the share is skipped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Skip reveals card 2 as the answer, like a correct answer, but spends one unit first.
     */
    private void modernSkip9() {

        // skip9 is question 9's skip button.
        TextView skip9 = findViewById(R.id.modern_skip9);
        // textTopCard2 holds modern_textTopCard29, the correct card.
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard29);
        ImageView point9 = findViewById(R.id.modern_point9);

        // counter is read at tap time.
        skip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Question 9's normal and locked containers.
                RelativeLayout view2 = findViewById(R.id.modern_skip_rl9);
                RelativeLayout view3 = findViewById(R.id.modern_skip_rl19);

                RelativeLayout view4 = findViewById(R.id.modern_fiftyXfifty_Rl9);
                RelativeLayout view5 = findViewById(R.id.modern_fiftyXfifty_Rl19);

                // Empty balance: dialog only, nothing spent or disabled.
                if(counter< 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers, 19, 29, 39 and 49, are disabled.
                skip9.setEnabled(false);
                findViewById(R.id.modern_textTopCard19).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.modern_textTopCard39).setEnabled(false);
                findViewById(R.id.modern_textTopCard49).setEnabled(false);
                // counter is at least 1 here, so it ends at 0 or more.
                counter--;
                // Saved at once after the charge.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // A skip that spends the last hint still reveals the answer.
                if(counter< 1) {

                    startActivity(intentDialog);
                    view2.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.VISIBLE);
                }

                // Card 29 marked like a correct pick.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                // Question 9's progress point turns green.
                point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1000 ms question 9 is revealed, question 10 wired, and continue set for
                // the like path.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        modernanimCard9();
                        modernContinueTextLike9();

                    }
                }, 1000);
            }
        });
    }

    /**
     * Question 9's continue after a wrong pick: rewind, modern_rest8, then modern_pass8 after 500
     * ms.
     */
    private void modernContinueTextPass9() {

        TextView continue_text9 = findViewById(R.id.modern_continue_text9);
        TextView answer_quasion9 = findViewById(R.id.modern_answer_quasion9);
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);

        RelativeLayout iv111  = findViewById(R.id.modern_iv1119);
        RelativeLayout iv = findViewById(R.id.modern_iv9);
        RelativeLayout interesting_fact9 = findViewById(R.id.modern_interesting_fact9);

        // Replaces any continue listener question 9 had.
        continue_text9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion9.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                interesting_fact9.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.continue_alpha_return));

                continue_text9.setVisibility(View.INVISIBLE);
                interesting_fact9.setVisibility(View.INVISIBLE);

                // Rest state first.
                motionLayout.transitionToState(R.id.modern_rest8);

                // Pass state 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        motionLayout.transitionToState(R.id.modern_pass8);

                    }
                }, 500);

            }
        });
    }

    /**
     * Question 9's continue after a correct pick or skip: rewind, modern_rest8, then modern_like8
     * after 500 ms.
     */
    private void modernContinueTextLike9() {

        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);

        RelativeLayout iv111  = findViewById(R.id.modern_iv1119);
        RelativeLayout iv = findViewById(R.id.modern_iv9);
        TextView answer_quasion9 = findViewById(R.id.modern_answer_quasion9);
        TextView continue_text9 = findViewById(R.id.modern_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact9);

        // Replaces any continue listener question 9 had.
        continue_text9.setOnClickListener(view -> {

            answer_quasion9.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text9.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            // Rest state first.
            motionLayout.transitionToState(R.id.modern_rest8);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_like8), 500);

        });
    }

    /**
     * Reveals question 8 with modern_answer7 and then wires question 9. It appears after question
     * 9's handlers in the file, but it runs before any of them are installed.
     */
    private void modernanimCard8() {

        // Find
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        // Question 8's answer containers.
        RelativeLayout iv1118 = findViewById(R.id.modern_iv1118);
        RelativeLayout iv08 = findViewById(R.id.modern_iv8);
        TextView answer_quasion8 = findViewById(R.id.modern_answer_quasion8);
        TextView continue_text8 = findViewById(R.id.modern_continue_text8);
        TextView correct_answer8 = findViewById(R.id.modern_correct_answer8);
        RelativeLayout interesting_fact8 = findViewById(R.id.modern_interesting_fact8);

        // modern_answer7 is question 8's reveal state.
        motionLayout.transitionToState(R.id.modern_answer7);

        // text_up moves the question text while it shrinks.
        answer_quasion8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.text_up));

        // The int literals widen to float, giving the same 30 sp to 14 sp shrink over 400 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(valueAnimator -> {

            float animatedValue = (float)valueAnimator.getAnimatedValue();
            answer_quasion8.setTextSize(animatedValue);
        });
        // Starts the shrink alongside the alpha animations below.
        anim.start();

        // The correct-answer text is shown and faded in.
        correct_answer8.setVisibility(View.VISIBLE);
        correct_answer8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.continue_alpha));

        // Question 8's answer containers hidden during the reveal.
        iv1118.setVisibility(View.INVISIBLE);
        iv08.setVisibility(View.INVISIBLE);

        continue_text8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.continue_alpha));
        continue_text8.setVisibility(View.VISIBLE);
        interesting_fact8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.continue_alpha));
        interesting_fact8.setVisibility(View.VISIBLE);

        // Question 9 is wired only from here.
        modernCard9();

        modernScreen9();

        modernSkip9();

    }

    /**
     * Reveals question 9 with modern_answer8 and then wires question 10, the last question.
     */
    private void modernanimCard9() {
        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv1119);
        RelativeLayout modern_iv = findViewById(R.id.modern_iv9);
        TextView modern_answer_quasion = findViewById(R.id.modern_answer_quasion9);
        TextView modern_continue_text = findViewById(R.id.modern_continue_text9);
        TextView modern_correct_answer = findViewById(R.id.modern_correct_answer9);
        RelativeLayout modern_interesting_fact = findViewById(R.id.modern_interesting_fact9);

        //Animation layout code
        modern_motionLayout.transitionToState(R.id.modern_answer8);

        //Small animation shrinking textView
        Animation up = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up);
        // text_up moves the question text while it shrinks.
        modern_answer_quasion.startAnimation(up);
        // The same 30 sp to 14 sp shrink.
        ValueAnimator animation = ValueAnimator.ofFloat(30F, 14F);
        animation.setDuration(400);
        // Each frame writes the animated value into the text size.
        animation.addUpdateListener(animation1 -> modern_answer_quasion.setTextSize((float) animation1.getAnimatedValue()));
        animation.start();

        //Call second animation
        modern_correct_answer.setVisibility(View.VISIBLE);
        // Fade-in for the correct-answer text made visible just before.
        Animation continue_alpha = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        modern_correct_answer.startAnimation(continue_alpha);
        // Question 9's answer containers hidden during the reveal.
        modern_iv11.setVisibility(View.INVISIBLE);
        modern_iv.setVisibility(View.INVISIBLE);

        //Call second animation
        Animation animFadein = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        // The continue text fades in; its listener is set by the caller.
        modern_continue_text.startAnimation(animFadein);
        modern_continue_text.setVisibility(View.VISIBLE);
        modern_interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        modern_interesting_fact.setVisibility(View.VISIBLE);

        // modernanimCard10 arms nothing further, so the chain of questions ends at 10.
        modernCard10();//Start Card 10
        modernScreen10();//Screen10
        modernSkip10();//SkipCard 10
    }

    /**
     * Question 10's continue after a wrong pick: besides the rest9 and pass9 transitions it opens
     * the level-completed dialog and may raise the saved progress.
     */
    private void modernContinueTextPass10() {

        // The modernSave file holds the level value checked below.
        SharedPreferences sp = getSharedPreferences("modernSave", MODE_PRIVATE);
        // Read once when this listener is set, not when continue is tapped; a missing value counts
        // as 2.
        int level = sp.getInt("modernLevel", 2);
        // The shared MotionLayout for the final transitions.
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.modern_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_iv10);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact10);

        //Press Continue
        continue_text.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CommitPrefEdits")
            @Override
            public void onClick(View view) {

                //Call first animation
                Animation fade = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
                // text_up_retern moves the question text back.
                answer_quasion.startAnimation(fade);
                // Answer containers shown again before the card leaves.
                iv1111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                //Call first animation
                Animation animFadein = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
                // continue_alpha_return fades the interesting fact out.
                interesting_fact.startAnimation(animFadein);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // modern_rest9 first; modern_pass9 and the dialog follow after 500 ms.
                motionLayout.transitionToState(R.id.modern_rest9);

                // A new main-thread Handler for the delayed step.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // The dialog opens in both branches below; only the progress step depends
                        // on level.
                        motionLayout.transitionToState(R.id.modern_pass9);
                        /*start Intents Dialog Level Completed*/
                        if (level == 2) {
                            // Writes the same value 2 back under modernLevel.
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("modernLevel", 2);
                            // commit is synchronous, so the write finishes before the dialog
                            // starts.
                            editor.commit();
                            // DialogLevelCompleted is opened from the application context Intent
                            // but started from this activity.
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                            // Progress grows only when the saved level is 2, by 10 per finished
                            // stage. For example, 30 becomes 40, which is then saved through
                            // PrefConfigProgress.
                            counterProgress += 10;
                            // Saved through PrefConfigProgress right after the increment.
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {

                            // Any other stored level opens the dialog without changing progress.
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Question 10's continue after a correct pick or skip. It follows the same steps as
     * modernContinueTextPass10; both question 10 continue handlers end in modern_pass9.
     */
    final void modernContinueTextLike10() {

        // The modernSave file holds the level value checked below.
        SharedPreferences sp = getSharedPreferences("modernSave", MODE_PRIVATE);
        // Read once when the listener is set; a missing value counts as 2.
        int level = sp.getInt("modernLevel", 2);
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.modern_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_iv10);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact10);

        //Press Continue
        continue_text.setOnClickListener(view -> {

            //Call first animation
            Animation fade = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
            // text_up_retern moves the question text back.
            answer_quasion.startAnimation(fade);
            iv1111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            //Call first animation
            Animation animFadein = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(animFadein);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // modern_rest9 first; the next step follows after 500 ms.
            motionLayout.transitionToState(R.id.modern_rest9);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @SuppressLint("CommitPrefEdits")
                public void run() {
                    // Both question 10 continue handlers go to modern_pass9 here.
                    motionLayout.transitionToState(R.id.modern_pass9);
                    /*start Intents Dialog Level Completed*/
                    if (level == 2) {
                        // Writes the same value 2 back under modernLevel.
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("modernLevel", 2);
                        editor.commit();
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        // Example: counterProgress 50 becomes 60 and is saved, as in the
                        // wrong-pick path.
                        counterProgress += 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    } else {

                        // Any other stored level opens the dialog without changing progress.
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);
        });
    }

    /**
     * Question 10's skip. textTopCard2 holds modern_textTopCard210, the correct answer.
     */
    private void modernSkip10() {
        TextView modern_skip = findViewById(R.id.modern_skip10);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard210);
        ImageView point = findViewById(R.id.modern_point10);

        // counter is read at tap time.
        modern_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Skip
                RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
                RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);

                //50
                RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
                RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);

                // Empty balance: dialog only, nothing spent or disabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                    return;
                }
                // The skip and all four answers, 110, 210, 310 and 410, are disabled.
                modern_skip.setEnabled(false);
                findViewById(R.id.modern_textTopCard110).setEnabled(false);
                textTopCard2.setEnabled(false);
                findViewById(R.id.modern_textTopCard310).setEnabled(false);
                findViewById(R.id.modern_textTopCard410).setEnabled(false);
                /*Question true*/
                counter--;
                // Saved at once after the charge.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // A skip that spends the last hint still reveals the answer.
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl10.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl10.setVisibility(View.GONE);
                    modern_skip_rl110.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                }

                // Card 210 gets press_red and a green background, as for a correct pick.
                Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.startAnimation(press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // Question 10's progress point turns green.
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // After 1000 ms question 10 is revealed and its continue is set to finish the
                // level.
                handler.postDelayed(() -> {

                    //Animation layout code
                    modernanimCard10();
                    modernContinueTextLike10();
                }, 1000);
            }
        });
    }

    /**
     * Question 10's screenshot share, with the same steps as the others.
     */
    private void modernScreen10() {
        ImageView screenAnim = findViewById(R.id.modern_img_screen);
        TextView screen10 = findViewById(R.id.modern_screen10);

        // The listener reads the layout size at tap time.
        screen10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // screen_anim gives the press feedback.
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout ll = findViewById(R.id.modern_motionLayout);
                ImageView img111 = findViewById(R.id.modern_img111);

                // The bitmap takes the layout's current size.
                Bitmap bitmap = Bitmap.createBitmap(ll.getWidth(), ll.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                ll.draw(canvas);
                img111.setImageBitmap(bitmap);

                try {

                    // Same fixed cache file, overwritten each time.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // Closed by try-with-resources.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }

                    // Readable by all.
                    file.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags first because it clears all flags; the grant follows.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Content URI from the app's FileProvider authority.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // Opens the chooser.
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Failures are printed and the share is skipped.
                    e.printStackTrace();
                }
            }
        });
    }

    //Question true or bad
    private void modernCard10() {
        // textTopCard2 holds modern_textTopCard210, question 10's correct answer; cards 110, 310
        // and 410 are wrong.
        TextView textTopCard1 = findViewById(R.id.modern_textTopCard110);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard210);
        TextView textTopCard3 = findViewById(R.id.modern_textTopCard310);
        TextView textTopCard4 = findViewById(R.id.modern_textTopCard410);
        // Question 10's 50/50 button.
        TextView fiftyXfifty = findViewById(R.id.modern_fiftyXfifty10);
        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv11110);
        RelativeLayout modern_iv = findViewById(R.id.modern_iv10);
        TextView modern_answer_quasion = findViewById(R.id.modern_answer_quasion10);
        TextView modern_continue_text = findViewById(R.id.modern_continue_text10);
        TextView modern_correct_answer = findViewById(R.id.modern_correct_answer10);
        RelativeLayout modern_interesting_fact = findViewById(R.id.modern_interesting_fact10);
        ImageView point = findViewById(R.id.modern_point10);
        // Reveal views start hidden until modernanimCard10.
        modern_correct_answer.setVisibility(View.INVISIBLE);
        modern_continue_text.setVisibility(View.INVISIBLE);
        modern_interesting_fact.setVisibility(View.INVISIBLE);

        //Button 50
        fiftyXfifty.setOnClickListener(view -> {

            //Skip
            RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
            // Locked containers for question 10 use ids ending in 110.
            RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);
            //50
            RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
            RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);

            /*Question true*/
            if (counter < 1) {
                // With no hint left only the dialog opens and this first stage stays installed.
                startActivity(intentDialog);
            } else {
                // Cards 110 and 310 are hidden; card 410 goes in the second stage.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // One hint pays for both stages.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The dialog opens when this tap empties the balance; the locked pair waits for
                // the second stage.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                //Button 50
                fiftyXfifty.setOnClickListener(view1 -> {
                    // No charge in this stage; only the locked-pair swap when the balance is
                    // empty.
                    if (counter < 1) {
                        modern_skip_rl10.setVisibility(View.GONE);
                        modern_fiftyXfifty_Rl10.setVisibility(View.GONE);
                        modern_skip_rl110.setVisibility(View.VISIBLE);
                        modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                    }
                    // Card 410 is the last wrong card.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    // Card 210 gets the same press animation and green background as a correct
                    // pick.
                    Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(press_red);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    // Question 10's progress point turns green.
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // After 1000 ms question 10 is revealed and continue set to finish the level
                    // through modernContinueTextLike10.
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            //Animation layout code
                            modernanimCard10();
                            modernContinueTextLike10();
                        }
                    }, 1000);
                });
            }

        });

        //Bad answer
        textTopCard1.setOnClickListener(view -> {

            // Incorrect sound only while the setting is 1; this listener belongs to wrong answer
            // modern_textTopCard110.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards disabled during the delay.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            // press_red plays on the picked card.
            Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
            textTopCard1.startAnimation(press_red);
            // Card 210 turned green to show the answer.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
            textTopCard1.startAnimation(press_red);
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            // Question 10's progress point turns red.
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            //Skip
            RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
            // Locked skip container for question 10.
            RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);
            //50
            RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
            RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);

            /*Question bad*/
            if (counter > 0) {
                // Charge only while a hint is left.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            // The dialog and locked pair follow whenever the balance ends below 1.
            if (counter < 1) {
                startActivity(intentDialog);
                modern_skip_rl10.setVisibility(View.GONE);
                modern_fiftyXfifty_Rl10.setVisibility(View.GONE);
                modern_skip_rl110.setVisibility(View.VISIBLE);
                modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            // After 1000 ms question 10 is revealed and continue set to finish the level through
            // the pass path.
            handler.postDelayed(() -> {

                //Animation layout code
                modernanimCard10();
                modernContinueTextPass10();
            }, 1000);
        });

        // Correct answer modern_textTopCard210: free, but blocked by the dialog when the balance
        // is empty.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Correct sound before the balance check.
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // The dialog opens and the cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    // All cards disabled so no second pick happens during the delay.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    /*Question true*/

                    Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    // Card 210 marked green.
                    textTopCard2.startAnimation(press_red);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Reveal after 1000 ms and set continue to finish the level.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            //Animation layout code
                            modernanimCard10();
                            modernContinueTextLike10();
                        }
                    }, 1000);

                }
            }
        });

        // Wrong answer modern_textTopCard310, handled like card 110.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Incorrect sound only while the setting is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(press_red);
                // Card 210 turned green.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(press_red);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //Skip
                RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
                RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);
                //50
                RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
                RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);

                /*Question bad*/
                if (counter > 0) {
                    // Charge only above 0.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Example: counter 1 becomes 0, so the dialog opens and question 10's locked pair
                // appears.
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl10.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl10.setVisibility(View.GONE);
                    modern_skip_rl110.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                }

                // Reveal after 1000 ms and set continue for the pass path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        //Animation layout code
                        modernanimCard10();
                        modernContinueTextPass10();
                    }
                }, 1000);
            }
        });

        // Wrong answer modern_textTopCard410, handled like cards 110 and 310.
        textTopCard4.setOnClickListener(view -> {

            // Incorrect sound only while the setting is 1.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
            textTopCard4.startAnimation(press_red);
            // Card 210 turned green.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
            textTopCard4.startAnimation(press_red);
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
            RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);

            //50
            RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
            RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);
            /*Question bad*/
            if (counter > 0) {
                // At 0 the balance stays 0.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            // Any wrong pick with no hints opens the dialog again.
            if (counter < 1) {
                startActivity(intentDialog);
                modern_skip_rl10.setVisibility(View.GONE);
                modern_fiftyXfifty_Rl10.setVisibility(View.GONE);
                modern_skip_rl110.setVisibility(View.VISIBLE);
                modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
            }

            // Reveal after 1000 ms and set continue for the pass path.
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                //Animation layout code
                modernanimCard10();
                modernContinueTextPass10();
            }, 1000);
        });
    }

    /**
     * Reveals question 10 with modern_answer9; unlike the earlier reveal methods it wires no
     * further question.
     */
    final void modernanimCard10() {
        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv11110);
        RelativeLayout modern_iv = findViewById(R.id.modern_iv10);
        TextView modern_answer_quasion = findViewById(R.id.modern_answer_quasion10);
        TextView modern_continue_text = findViewById(R.id.modern_continue_text10);
        TextView modern_correct_answer = findViewById(R.id.modern_correct_answer10);
        RelativeLayout modern_interesting_fact = findViewById(R.id.modern_interesting_fact10);

        //Animation layout code
        modern_motionLayout.transitionToState(R.id.modern_answer9);

        //Small animation shrinking textView
        Animation fade = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up);
        // text_up moves the question text while it shrinks.
        modern_answer_quasion.startAnimation(fade);
        // The same 30 sp to 14 sp shrink over 400 ms.
        ValueAnimator animation = ValueAnimator.ofFloat(30F, 14F);
        animation.setDuration(400);
        // Each frame writes the animated value into the text size.
        animation.addUpdateListener(animation1 -> modern_answer_quasion.setTextSize((float) animation1.getAnimatedValue()));
        animation.start();

        //Call second animation
        modern_correct_answer.setVisibility(View.VISIBLE);
        // Fade-in for the correct-answer text made visible just before.
        Animation animFadein = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        modern_correct_answer.startAnimation(animFadein);
        // Question 10's answer containers hidden during the reveal.
        modern_iv11.setVisibility(View.INVISIBLE);
        modern_iv.setVisibility(View.INVISIBLE);

        //Call second animation
        animFadein = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        // The continue text fades in; its listener is set by the caller.
        modern_continue_text.startAnimation(animFadein);
        modern_continue_text.setVisibility(View.VISIBLE);
        // The interesting fact fades in with the same animation.
        modern_interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        modern_interesting_fact.setVisibility(View.VISIBLE);
    }

    /**
     * Called for preference changes while registered, from onStart until onDestroy.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

        // A change under pref_total_key reloads counter through PrefConfig and updates the label;
        // this is the only place txtTotal changes after onCreate.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        // A change under pref_total_key_progress reloads counterProgress, so the next +10 at
        // question 10 starts from the stored value.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    @Override
    protected void onStart() {
        // The superclass call comes first, as the activity lifecycle requires.
        super.onStart();
        // Registers for hint-balance changes each time the activity starts.
        PrefConfig.registerPref(this, this);
        // Registers for progress changes each time the activity starts.
        PrefConfigProgress.registerPref(this, this);
    }

    /**Unsubscribe from preference changes*/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops hint-balance callbacks.
        PrefConfig.unregisterPref(this, this);
        // Stops progress callbacks.
        PrefConfigProgress.unregisterPref(this, this);
        // Unbinds only if doBindService ran.
        doUnbindService();
        // Cleared only when it still points at this instance, so a newer instance assigned in its
        // own onCreate keeps its reference.
        if (modernHistoryOfOurEra == this) {
            modernHistoryOfOurEra = null;
        }
    }

    //Method pause music when minimize app
    @Override
    public void onTrimMemory(int level) {
        // The superclass handles the level first.
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when the app's UI is no longer visible.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            //Pause music
            if (mServ != null) {
                // mServ is checked first because the service may not have connected yet.
                mServ.pauseMusic();
            }
        }
    }

    /**
     * Starts MusicService on every resume; a running service receives another start request rather
     * than a second instance.
     */
    @Override
    public void onResume() {
        super.onResume();
        // An explicit Intent naming MusicService.
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    //Binding to the music service
    void doBindService() {
        // BIND_AUTO_CREATE creates the service if needed; the result arrives later through Scon.
        bindService(new Intent(this, MusicService.class),
                Scon, BIND_AUTO_CREATE);
        // Set right after the request, before the connection is made.
        mIsBound = true;
    }

    /**
     * Unbinds once and clears the flag, so a second call does nothing.
     */
    void doUnbindService() {
        if (mIsBound) {

            // Must use the same connection object that was bound.
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
