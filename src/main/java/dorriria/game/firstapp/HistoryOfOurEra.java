/*
 * Runs a ten-card quiz inside one MotionLayout. onCreate records era index 1 and loads the lives
 * and the progress, but wires only card 1. For each card N, animCardN runs 1000 ms after the card
 * is settled: it opens that card's answer panel and wires card N+1. ContinueTextLikeN or
 * ContinueTextPassN arms the card's continue button to move the layout through a rest state to a
 * like or pass state. Every handler shares the counter field, and the preference listener reloads
 * it when the stored lives change, such as after the rewarded dialog. The last continue handler
 * grants progress at most once and opens DialogLevelCompleted.
 */
package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentCallbacks2;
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
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Stage 1 of the first era: ten cards, each answered, skipped or narrowed by 50/50, then continued.
 * Skips, 50/50s and wrong answers spend lives (PrefConfig); passing the stage adds 10 progress.
 */
public class HistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance.
     * DialogLevelCompleted reads it to finish the stage. Because it is static, it keeps the
     * activity reachable until it is cleared.
     */
    public static Activity historyOfOurEra;
    /**
     * Started whenever the lives run out.
     */
    Intent intentDialog;
    /**
     * Lives left. Each change is saved through PrefConfig at once.
     */
    int counter;
    /**
     * Shows the lives count. The card handlers never set it; only onCreate and
     * onSharedPreferenceChanged write its text.
     */
    private TextView txtTotal;
    /**
     * Loaded in onCreate and refreshed by the preference listener. Only the card 10 continue
     * handlers add to it, 10 at a time.
     */
    private int counterProgress;

    /**
     * The switch is read only once, in onCreate, so a change made elsewhere takes effect the next
     * time this screen is created.
     */
    SharedPreferences sound12;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    // Сервис с музыкой (Start)
    private boolean mIsBound = false;
    /**
     * Null until onServiceConnected runs, which happens after bindService has returned, and null
     * again after a disconnect. onTrimMemory checks for that.
     */
    private MusicService mServ;
    /**
     * The binder cast assumes MusicService hands back its ServiceBinder. Any other binder would
     * throw ClassCastException in the callback.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection to the service is lost unexpectedly, not by unbindService
            // in onDestroy.
            mServ = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById in this class looks ids up in this one layout, which holds all ten
        // cards at once.
        setContentView(R.layout.motion);

        // Sound (start) - 1 when nothing has been saved yet
        sound12 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        // Any other stored value, such as 0, keeps both answer sounds silent for the life of this
        // activity.
        sound_correct = sound12.getInt("sound_correct_1", 1);

        // Binding completes asynchronously, so mServ is not usable yet when onCreate continues.
        doBindService();

        // Published early so DialogLevelCompleted can find this screen however the stage ends.
        historyOfOurEra = this;
        // Built once and reused by every path that runs out of lives. Each startActivity call with
        // it launches the rewarded dialog again.
        intentDialog = new Intent(getApplicationContext(), DialogRewardedAd.class);
        // To save which window we are accessing from the start window
        SharedPreferences sharedPref = getSharedPreferences("historyOfOurEra", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("OurEra", 1);
        // commit writes synchronously, so the index is stored before DialogLevelCompleted can read
        // it.
        editor.commit();

        // Read before any card is wired. Between here and the end of card 10 it changes only
        // through the preference listener.
        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // For the first animation
        Card1();
        // ScreenShots
        Screen();
        // Skip button
        Skip();

        txtTotal = findViewById(R.id.blank_heat);
        // counter has to be loaded before the loop below, which reads it to set the rows of all
        // ten cards.
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        // Each card has a skip and a 50/50 row, and an alternate of each (a 1 before the card
        // number: skip_rl13 for card 3) that opens the dialog. The alternates show while no lives
        // are left.
        int[][] rows = {
                {R.id.skip_rl, R.id.skip_rl1, R.id.fiftyXfifty_Rl, R.id.fiftyXfifty_Rl1},
                {R.id.skip_rl2, R.id.skip_rl12, R.id.fiftyXfifty_Rl2, R.id.fiftyXfifty_Rl12},
                {R.id.skip_rl3, R.id.skip_rl13, R.id.fiftyXfifty_Rl3, R.id.fiftyXfifty_Rl13},
                {R.id.skip_rl4, R.id.skip_rl14, R.id.fiftyXfifty_Rl4, R.id.fiftyXfifty_Rl14},
                {R.id.skip_rl5, R.id.skip_rl15, R.id.fiftyXfifty_Rl5, R.id.fiftyXfifty_Rl15},
                {R.id.skip_rl6, R.id.skip_rl16, R.id.fiftyXfifty_Rl6, R.id.fiftyXfifty_Rl16},
                {R.id.skip_rl7, R.id.skip_rl17, R.id.fiftyXfifty_Rl7, R.id.fiftyXfifty_Rl17},
                {R.id.skip_rl8, R.id.skip_rl18, R.id.fiftyXfifty_Rl8, R.id.fiftyXfifty_Rl18},
                {R.id.skip_rl9, R.id.skip_rl19, R.id.fiftyXfifty_Rl9, R.id.fiftyXfifty_Rl19},
                {R.id.skip_rl10, R.id.skip_rl110, R.id.fiftyXfifty_Rl10, R.id.fiftyXfifty_Rl110}};
        // The lives count decides which row of each pair shows. With counter 0, skip_rl3 is GONE
        // and skip_rl13 is VISIBLE. With counter 2 it is the reverse. Every card is set here, not
        // only when it is reached.
        for (int[] row : rows) {
            int main = counter < 1 ? View.GONE : View.VISIBLE;
            int alternate = counter < 1 ? View.VISIBLE : View.GONE;
            // Entries 0 and 2 are the normal skip and 50/50 rows. Entries 1 and 3 are their
            // alternates, which always get the opposite visibility.
            findViewById(row[0]).setVisibility(main);
            findViewById(row[1]).setVisibility(alternate);
            findViewById(row[2]).setVisibility(main);
            findViewById(row[3]).setVisibility(alternate);
        }

        // Full screen (removes status bar)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * android:onClick of the alternate skip and 50/50 rows.
     */
    public void SkipCam(View view) {
        // Opens the dialog without checking counter. The rows it belongs to are made visible only
        // when counter is below 1.
        startActivity(intentDialog);
    }

    /**
     * Continue after a wrong answer: through rest to pass, the next card.
     */
    private void ContinueTextPass() {
        // The views are looked up when the handler is armed and captured by the lambda, so the
        // later click reuses these references.
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv111);
        RelativeLayout iv = findViewById(R.id.iv);
        TextView answer_quasion = findViewById(R.id.answer_quasion);
        TextView continue_text = findViewById(R.id.continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact);

        // Replaces any earlier listener on card 1's continue button. Whichever of ContinueTextPass
        // and ContinueTextLike ran last decides the exit state.
        continue_text.setOnClickListener(view -> {
            // Undoes what animCard1 did: the question slides back, iv111 and iv reappear and the
            // answer panel fades out.
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // The layout animates from answer0 to rest. new Handler() binds to the calling
            // thread's looper, the main thread here, so the delayed move to pass also runs on the
            // UI thread.
            motionLayout.transitionToState(R.id.rest);
            // 500 ms later, once back at rest, on to the next card
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.pass), 500);
        });
    }

    /**
     * Continue after a right answer, a skip or a 50/50: through rest to like, the next card.
     */
    private void ContinueTextLike() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv111);
        RelativeLayout iv = findViewById(R.id.iv);
        TextView answer_quasion = findViewById(R.id.answer_quasion);
        TextView continue_text = findViewById(R.id.continue_text);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact);

        // Same steps as ContinueTextPass, but the final state is like instead of pass. That state
        // is the only thing that separates how right and wrong answers leave the card.
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.rest);
            // 500 ms later, once back at rest, on to the next card
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.like), 500);
        });
    }

    /**
     * Skip: costs a life and counts as a right answer; with no lives left it only opens the dialog.
     */
    private void Skip() {
        // Card 1's right answer is fetched here so the skip can mark it.
        TextView skip = findViewById(R.id.skip);
        TextView textTopCard3 = findViewById(R.id.textTopCard3);
        ImageView point = findViewById(R.id.point1);
        skip.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl1);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl1);
            // With no lives the skip costs nothing and the card is left as it was. counter is
            // reread by onSharedPreferenceChanged, so once a life has been earned, a later tap
            // passes this check.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // The skip and all four answers are disabled before the life is spent, so no second
            // tap on this card can charge again.
            skip.setEnabled(false);
            findViewById(R.id.textTopCard1).setEnabled(false);
            findViewById(R.id.textTopCard2).setEnabled(false);
            textTopCard3.setEnabled(false);
            findViewById(R.id.textTopCard4).setEnabled(false);
            // For example, counter 1 drops to 0: the dialog opens and the rows swap, yet this skip
            // still completes and marks the answer.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            // textTopCard3 is card 1's right answer, the same one Card1 marks, so a skip looks the
            // same as choosing it.
            textTopCard3.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // The 1000 ms wait leaves the press animation visible before animCard1 moves the
            // layout to answer0 and wires card 2.
            new Handler().postDelayed(() -> {
                animCard1();
                ContinueTextLike();
            }, 1000);
        });
    }

    /**
     * Share: draws the screen into a JPEG in the external cache and offers it through the
     * share chooser.
     */
    private void Screen() {
        // The flashing image is shared by all ten share buttons. Only the button id differs from
        // card to card.
        ImageView screen_anim = findViewById(R.id.img_screen);
        TextView screen = findViewById(R.id.screen);
        screen.setOnClickListener(view -> {
            screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.screen_anim));
            MotionLayout motionLayout = findViewById(R.id.motionLayout);
            ImageView img111 = findViewById(R.id.img111);
            // The capture takes the motion layout's current size. createBitmap needs a non-zero
            // width and height, which the layout has once it has been measured and can take taps.
            Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw renders the current frame, including any transition still in progress, into the
            // bitmap.
            motionLayout.draw(canvas);
            // The capture is also shown in img111, on screen, before the file is written.
            img111.setImageBitmap(bitmap);
            try {
                // The file name is fixed, so each share overwrites the previous image in the
                // external cache.
                File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                // try-with-resources closes the stream even if compress throws. Quality 100 is the
                // highest JPEG setting.
                try (FileOutputStream fOut = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                }
                // The second argument false makes the file readable by everyone, not only by its
                // owner.
                file.setReadable(true, false);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // getUriForFile turns the file into a content URI. The authority must match the
                // provider declared for the app, and the file must lie under a path that provider
                // exposes, or getUriForFile throws IllegalArgumentException into the catch below.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                // Lets whichever app is chosen read that content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                // createChooser makes the system ask which app should receive the image, each
                // time.
                startActivity(Intent.createChooser(intent, "Share image via"));
            } catch (Exception e) {
                // Any failure is only printed. The user gets no message, and img111 keeps the
                // capture.
                e.printStackTrace();
            }
        });
    }

    /**
     * Wires card 1: the four answers and the 50/50. Each card is wired only once the one before
     * it has been answered (see animCard1).
     */
    private void Card1() {
        // Card 1's answers are textTopCard1 to textTopCard4, and the third one is right. Each
        // later card uses the same names with its number appended.
        TextView textTopCard1 = findViewById(R.id.textTopCard1);
        TextView textTopCard2 = findViewById(R.id.textTopCard2);
        TextView textTopCard3 = findViewById(R.id.textTopCard3);
        TextView textTopCard4 = findViewById(R.id.textTopCard4);
        TextView fiftyXfifty = findViewById(R.id.fiftyXfifty);
        TextView continue_text = findViewById(R.id.continue_text);
        TextView correct_answer = findViewById(R.id.correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact);
        ImageView point = findViewById(R.id.point1);
        // The answer panel starts hidden, and animCard1 reveals it once card 1 is settled.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50: the first tap spends a life and hides two wrong answers, the second hides the
        // third and marks the right one
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl1);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl1);
            // With no lives the first tap opens the dialog and keeps this first-tap listener, so
            // nothing is hidden or spent.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Answers 1 and 2 are hidden, leaving 3, the right one, and 4.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard2.setVisibility(View.INVISIBLE);
                // For example, counter 2 becomes 1 and play goes on. Counter 1 becomes 0: the
                // dialog opens, and the rows are swapped on the second tap, not here.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // the second tap costs nothing
                fiftyXfifty.setOnClickListener(view1 -> {
                    // counter is checked again on the second tap, because this tap is where the
                    // 50/50 path swaps the rows.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Only textTopCard3 is left, and it is marked the way a right answer marks it.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                    textTopCard3.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // After 1000 ms the card continues as a right answer, through animCard1 and
                    // ContinueTextLike.
                    new Handler().postDelayed(() -> {
                        animCard1();
                        ContinueTextLike();
                    }, 1000);
                });
            }
        });

        // A wrong answer costs a life while any are left, and shows the right one green
        View.OnClickListener clickListenerWrong = view -> {
            // The sound plays first, whether or not a life can still be taken.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four answers are disabled, so only the first answer given on a card counts.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            view.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            // Even on a wrong answer the right one, textTopCard3, turns green beside the red view
            // that was tapped.
            textTopCard3.setBackgroundColor(getColor(R.color.green1));
            view.setBackgroundColor(getColor(R.color.red));
            // point1 is card 1's result marker. Each card has its own, point1 to point10.
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.skip_rl);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl1);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl1);
            // Lives never go below 0. With counter 0 nothing is saved, and the block below only
            // opens the dialog.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // For example, counter 1 becomes 0, so the dialog opens and both rows switch to their
            // alternates. Counter 3 becomes 2 and nothing more happens.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // Even with no lives left the card still moves on, through ContinueTextPass.
            new Handler().postDelayed(() -> {
                animCard1();
                ContinueTextPass();
            }, 1000);
        };
        // One listener serves all three wrong answers. The tapped view arrives as its parameter
        // and is the one painted red.
        textTopCard1.setOnClickListener(clickListenerWrong);
        textTopCard2.setOnClickListener(clickListenerWrong);
        textTopCard4.setOnClickListener(clickListenerWrong);

        // A right answer is free, but with no lives left it only opens the dialog
        textTopCard3.setOnClickListener(view -> {
            // The correct sound plays before the lives check, so it also plays when the tap only
            // opens the dialog.
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // A right answer costs nothing but needs at least one life. With 0 the answers stay
            // enabled, so the same tap can be repeated after the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                // The press animation reuses press_red for right answers too. Only the colours
                // tell the outcomes apart.
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    animCard1();
                    ContinueTextLike();
                }, 1000);
            }
        });
    }

    /**
     * Opens the answer panel of card 1, then wires card 2.
     */
    private void animCard1() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv111);
        RelativeLayout iv = findViewById(R.id.iv);
        TextView answer_quasion = findViewById(R.id.answer_quasion);
        TextView continue_text = findViewById(R.id.continue_text);
        TextView correct_answer = findViewById(R.id.correct_answer);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact);

        // answer0 belongs to card 1. Card N uses answer N-1, so card 10 uses answer9.
        motionLayout.transitionToState(R.id.answer0);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // the question shrinks from 30sp to 14sp over 400 ms
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        // Each frame passes the animated value straight to setTextSize. The cast works because
        // ofFloat produces Float values.
        textAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        textAnimator.start();

        // correct_answer becomes visible before its fade starts, so the fade-in is seen.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // iv111 and iv stay hidden while the panel is open. The continue handlers make them
        // visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Until now this class has set no listeners on card 2's answers, skip, 50/50 or share
        // button. The three calls set separate listeners, so their order does not matter.
        Card2();
        Screen2();
        Skip2();
    }

    // Card 2

    private void ContinueTextPass2() {
        // Card 2's views carry a 2 suffix (iv111 here is iv1112). Only the ids and the rest1 and
        // pass1 states differ from ContinueTextPass.
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1112);
        RelativeLayout iv = findViewById(R.id.iv2);
        TextView answer_quasion = findViewById(R.id.answer_quasion2);
        TextView continue_text = findViewById(R.id.continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact2);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Card 2 returns to rest1 and then, 500 ms later, goes to pass1. The state index is
            // always one less than the card number.
            motionLayout.transitionToState(R.id.rest1);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.pass1), 500);
        });
    }

    private void ContinueTextLike2() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1112);
        RelativeLayout iv = findViewById(R.id.iv2);
        TextView answer_quasion = findViewById(R.id.answer_quasion2);
        TextView continue_text = findViewById(R.id.continue_text2);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact2);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.rest1);
            // like1 is how card 2 leaves after a right answer, a skip or the second 50/50 tap.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.like1), 500);
        });
    }

    private void Skip2() {
        TextView skip = findViewById(R.id.skip2);
        // textTopCard12, card 2's first answer, is the right one, and the skip marks it green.
        TextView textTopCard1 = findViewById(R.id.textTopCard12);
        ImageView point = findViewById(R.id.point2);
        skip.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl2);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl12);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl2);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl12);
            // The same free-when-empty rule as on card 1: with counter 0 only the dialog opens,
            // and the skip stays usable.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            skip.setEnabled(false);
            textTopCard1.setEnabled(false);
            findViewById(R.id.textTopCard22).setEnabled(false);
            findViewById(R.id.textTopCard32).setEnabled(false);
            findViewById(R.id.textTopCard42).setEnabled(false);
            // For example, counter 4 becomes 3 and is saved at once, so another screen reading
            // PrefConfig sees the new value.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // After 1000 ms the layout moves to answer1 and cards 3's handlers are wired.
            new Handler().postDelayed(() -> {
                animCard2();
                ContinueTextLike2();
            }, 1000);
        });
    }

    private void Screen2() {
        ImageView screen_anim = findViewById(R.id.img_screen);
        // The capture, the file name and the authority are the same as in Screen, so sharing from
        // card 2 overwrites a file shared from card 1.
        TextView screen = findViewById(R.id.screen2);
        screen.setOnClickListener(view -> {
            screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.screen_anim));
            MotionLayout motionLayout = findViewById(R.id.motionLayout);
            ImageView img111 = findViewById(R.id.img111);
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
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                startActivity(Intent.createChooser(intent, "Share image via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void Card2() {
        // Card 2's right answer is its first one, textTopCard12. The rest of the wiring matches
        // Card1 with that answer swapped in.
        TextView textTopCard1 = findViewById(R.id.textTopCard12);
        TextView textTopCard2 = findViewById(R.id.textTopCard22);
        TextView textTopCard3 = findViewById(R.id.textTopCard32);
        TextView textTopCard4 = findViewById(R.id.textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.fiftyXfifty2);
        TextView continue_text = findViewById(R.id.continue_text2);
        TextView correct_answer = findViewById(R.id.correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact2);
        ImageView point = findViewById(R.id.point2);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl2);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl12);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl2);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl12);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first tap hides answers 2 and 3, leaving 1, the right one, and 4.
                textTopCard2.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // The life is spent on the first tap only. The replacement listener set below
                // takes none.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // the second tap costs nothing
                fiftyXfifty.setOnClickListener(view1 -> {
                    // With counter already 0 after the first tap, the alternates replace the
                    // normal rows for card 2 here.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Answer 4 goes, and only textTopCard12 is left to turn green.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(() -> {
                        animCard2();
                        ContinueTextLike2();
                    }, 1000);
                });
            }
        });

        // The same rules as card 1's wrong answers, with textTopCard12 as the answer shown green.
        View.OnClickListener clickListenerWrong = view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            view.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            // On card 2 the green answer is textTopCard12, whichever wrong answer was tapped.
            textTopCard1.setBackgroundColor(getColor(R.color.green1));
            view.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.skip_rl2);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl12);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl2);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl12);
            // Guarded like card 1: counter 0 stays 0, so the saved lives never go negative.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // A wrong answer on card 2 leaves through pass1 once its continue button is tapped.
            new Handler().postDelayed(() -> {
                animCard2();
                ContinueTextPass2();
            }, 1000);
        };
        // Answers 2, 3 and 4 are the wrong ones on this card.
        textTopCard2.setOnClickListener(clickListenerWrong);
        textTopCard3.setOnClickListener(clickListenerWrong);
        textTopCard4.setOnClickListener(clickListenerWrong);

        textTopCard1.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // With no lives the right answer only opens the dialog and stays enabled for another
            // try.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    animCard2();
                    ContinueTextLike2();
                }, 1000);
            }
        });
    }

    private void animCard2() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1112);
        RelativeLayout iv = findViewById(R.id.iv2);
        TextView answer_quasion = findViewById(R.id.answer_quasion2);
        TextView continue_text = findViewById(R.id.continue_text2);
        TextView correct_answer = findViewById(R.id.correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact2);

        // answer1 is card 2's panel state.
        motionLayout.transitionToState(R.id.answer1);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 3 is wired only now, after card 2 has been settled.
        Card3();
        Screen3();
        Skip3();
    }

    // Card 3

    private void ContinueTextPass3() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1113);
        RelativeLayout iv = findViewById(R.id.iv3);
        TextView answer_quasion = findViewById(R.id.answer_quasion3);
        TextView continue_text = findViewById(R.id.continue_text3);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact3);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // rest2 is the shared middle state for card 3, whichever way it leaves.
            motionLayout.transitionToState(R.id.rest2);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.pass2), 500);
        });
    }

    private void ContinueTextLike3() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1113);
        RelativeLayout iv = findViewById(R.id.iv3);
        TextView answer_quasion = findViewById(R.id.answer_quasion3);
        TextView continue_text = findViewById(R.id.continue_text3);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact3);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.rest2);
            // like2 is card 3's exit after a right answer, a skip or a 50/50.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.like2), 500);
        });
    }

    private void Skip3() {
        TextView skip = findViewById(R.id.skip3);
        // On card 3 the right answer is the fourth, textTopCard43.
        TextView textTopCard4 = findViewById(R.id.textTopCard43);
        ImageView point = findViewById(R.id.point3);
        skip.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl3);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl13);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl3);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl13);
            // No lives means no charge: the dialog opens and card 3 stays as it was.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // Disabling comes before the decrement, so a quick second tap cannot charge card 3
            // twice.
            skip.setEnabled(false);
            findViewById(R.id.textTopCard13).setEnabled(false);
            findViewById(R.id.textTopCard23).setEnabled(false);
            findViewById(R.id.textTopCard33).setEnabled(false);
            textTopCard4.setEnabled(false);
            // For example, counter 1 becomes 0: the dialog opens and card 3's rows swap, but the
            // skip still marks textTopCard43.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // animCard3 moves the layout to answer2 and wires card 4.
            new Handler().postDelayed(() -> {
                animCard3();
                ContinueTextLike3();
            }, 1000);
        });
    }

    private void Screen3() {
        ImageView screen_anim = findViewById(R.id.img_screen);
        // screen3 is card 3's share button. The capture and the file are the same as on the other
        // cards.
        TextView screen = findViewById(R.id.screen3);
        screen.setOnClickListener(view -> {
            screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.screen_anim));
            MotionLayout motionLayout = findViewById(R.id.motionLayout);
            ImageView img111 = findViewById(R.id.img111);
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
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                startActivity(Intent.createChooser(intent, "Share image via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void Card3() {
        // Card 3's answers end in 3, and textTopCard43 is the right one.
        TextView textTopCard1 = findViewById(R.id.textTopCard13);
        TextView textTopCard2 = findViewById(R.id.textTopCard23);
        TextView textTopCard3 = findViewById(R.id.textTopCard33);
        TextView textTopCard4 = findViewById(R.id.textTopCard43);
        TextView fiftyXfifty = findViewById(R.id.fiftyXfifty3);
        TextView continue_text = findViewById(R.id.continue_text3);
        TextView correct_answer = findViewById(R.id.correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact3);
        ImageView point = findViewById(R.id.point3);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl3);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl13);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl3);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl13);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first tap hides answers 1 and 2, leaving 3 and the right answer 4.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard2.setVisibility(View.INVISIBLE);
                // The life is spent here; the replacement listener costs nothing.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // the second tap costs nothing
                fiftyXfifty.setOnClickListener(view1 -> {
                    // The rows swap on this second tap if the first one used the last life.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Answer 3 goes, leaving only textTopCard43.
                    textTopCard3.setVisibility(View.INVISIBLE);
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(() -> {
                        animCard3();
                        ContinueTextLike3();
                    }, 1000);
                });
            }
        });

        // Card 3's wrong-answer handler: the sound, the disabling, the red tapped view and the
        // green textTopCard43.
        View.OnClickListener clickListenerWrong = view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            view.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            // textTopCard43 turns green whichever of answers 1 to 3 was tapped.
            textTopCard4.setBackgroundColor(getColor(R.color.green1));
            view.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.skip_rl3);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl13);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl3);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl13);
            // At counter 0 no life is taken and nothing is saved.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // Even after a wrong answer, card 4 is still wired, through animCard3.
            new Handler().postDelayed(() -> {
                animCard3();
                ContinueTextPass3();
            }, 1000);
        };
        // Answers 1, 2 and 3 share the wrong listener on card 3.
        textTopCard1.setOnClickListener(clickListenerWrong);
        textTopCard2.setOnClickListener(clickListenerWrong);
        textTopCard3.setOnClickListener(clickListenerWrong);

        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // A right answer with counter 0 only opens the dialog, and all four answers stay
            // enabled.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    animCard3();
                    ContinueTextLike3();
                }, 1000);
            }
        });
    }

    private void animCard3() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1113);
        RelativeLayout iv = findViewById(R.id.iv3);
        TextView answer_quasion = findViewById(R.id.answer_quasion3);
        TextView continue_text = findViewById(R.id.continue_text3);
        TextView correct_answer = findViewById(R.id.correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact3);

        // answer2 is card 3's panel state.
        motionLayout.transitionToState(R.id.answer2);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 4 is wired from here, once card 3 has been answered.
        Card4();
        Screen4();
        Skip4();
    }

    // Card 4

    private void ContinueTextPass4() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1114);
        RelativeLayout iv = findViewById(R.id.iv4);
        TextView answer_quasion = findViewById(R.id.answer_quasion4);
        TextView continue_text = findViewById(R.id.continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact4);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // rest3 is card 4's middle state, and pass3 follows 500 ms later.
            motionLayout.transitionToState(R.id.rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.pass3), 500);
        });
    }

    private void ContinueTextLike4() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1114);
        RelativeLayout iv = findViewById(R.id.iv4);
        TextView answer_quasion = findViewById(R.id.answer_quasion4);
        TextView continue_text = findViewById(R.id.continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact4);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.rest3);
            // like3 is card 4's exit after a right answer, a skip or a 50/50.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.like3), 500);
        });
    }

    private void Skip4() {
        TextView skip = findViewById(R.id.skip4);
        // On card 4 the right answer is the second, textTopCard24.
        TextView textTopCard2 = findViewById(R.id.textTopCard24);
        ImageView point = findViewById(R.id.point4);
        skip.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl4);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl14);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl4);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl14);
            // With no lives the skip does nothing but open the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // The skip and all four answers of card 4 are disabled, so card 4 is charged only
            // once.
            skip.setEnabled(false);
            findViewById(R.id.textTopCard14).setEnabled(false);
            textTopCard2.setEnabled(false);
            findViewById(R.id.textTopCard34).setEnabled(false);
            findViewById(R.id.textTopCard44).setEnabled(false);
            // A skip always costs one life here, since this line is reached only with counter at 1
            // or more.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // After 1000 ms animCard4 moves the layout to answer3 and wires card 5.
            new Handler().postDelayed(() -> {
                animCard4();
                ContinueTextLike4();
            }, 1000);
        });
    }

    private void Screen4() {
        ImageView screen_anim = findViewById(R.id.img_screen);
        // screen4 is card 4's share button, wired by the same capture code.
        TextView screen = findViewById(R.id.screen4);
        screen.setOnClickListener(view -> {
            screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.screen_anim));
            MotionLayout motionLayout = findViewById(R.id.motionLayout);
            ImageView img111 = findViewById(R.id.img111);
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
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                startActivity(Intent.createChooser(intent, "Share image via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void Card4() {
        // Card 4's answers end in 4, and textTopCard24 is the right one.
        TextView textTopCard1 = findViewById(R.id.textTopCard14);
        TextView textTopCard2 = findViewById(R.id.textTopCard24);
        TextView textTopCard3 = findViewById(R.id.textTopCard34);
        TextView textTopCard4 = findViewById(R.id.textTopCard44);
        TextView fiftyXfifty = findViewById(R.id.fiftyXfifty4);
        TextView continue_text = findViewById(R.id.continue_text4);
        TextView correct_answer = findViewById(R.id.correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact4);
        ImageView point = findViewById(R.id.point4);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl4);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl14);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl4);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl14);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first tap hides answers 1 and 3, leaving 2, the right one, and 4.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // One life is spent on the first tap, and the second tap costs nothing.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // the second tap costs nothing
                fiftyXfifty.setOnClickListener(view1 -> {
                    // If the first tap used the last life, the rows are swapped now.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Answer 4 goes, leaving textTopCard24 to be marked.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(() -> {
                        animCard4();
                        ContinueTextLike4();
                    }, 1000);
                });
            }
        });

        // Card 4's wrong answers are 1, 3 and 4. textTopCard24 is the one painted green.
        View.OnClickListener clickListenerWrong = view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            view.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            view.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.skip_rl4);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl14);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl4);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl14);
            // At counter 0 no life is taken, so the count cannot go negative.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // For example, counter 1 becomes 0: the dialog opens and card 4's alternates show.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // A wrong answer on card 4 leaves through pass3.
            new Handler().postDelayed(() -> {
                animCard4();
                ContinueTextPass4();
            }, 1000);
        };
        textTopCard1.setOnClickListener(clickListenerWrong);
        textTopCard3.setOnClickListener(clickListenerWrong);
        textTopCard4.setOnClickListener(clickListenerWrong);

        // textTopCard24 is card 4's right answer.
        textTopCard2.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // With no lives the tap opens the dialog and the answers stay enabled.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    animCard4();
                    ContinueTextLike4();
                }, 1000);
            }
        });
    }

    private void animCard4() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1114);
        RelativeLayout iv = findViewById(R.id.iv4);
        TextView answer_quasion = findViewById(R.id.answer_quasion4);
        TextView continue_text = findViewById(R.id.continue_text4);
        TextView correct_answer = findViewById(R.id.correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact4);

        // answer3 is card 4's panel state.
        motionLayout.transitionToState(R.id.answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 5 is wired only after card 4 has been settled.
        Card5();
        Screen5();
        Skip5();
    }

    // Card 5

    private void ContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1115);
        RelativeLayout iv = findViewById(R.id.iv5);
        TextView answer_quasion = findViewById(R.id.answer_quasion5);
        TextView continue_text = findViewById(R.id.continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact5);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // rest4, then pass4 after 500 ms, for card 5.
            motionLayout.transitionToState(R.id.rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.pass4), 500);
        });
    }

    private void ContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1115);
        RelativeLayout iv = findViewById(R.id.iv5);
        TextView answer_quasion = findViewById(R.id.answer_quasion5);
        TextView continue_text = findViewById(R.id.continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact5);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.rest4);
            // like4 is card 5's exit after a right answer, a skip or a 50/50.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.like4), 500);
        });
    }

    private void Skip5() {
        TextView skip = findViewById(R.id.skip5);
        // On card 5 the right answer is the third, textTopCard35.
        TextView textTopCard3 = findViewById(R.id.textTopCard35);
        ImageView point = findViewById(R.id.point5);
        skip.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl5);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl15);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl5);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl15);
            // With counter 0 only the dialog opens, and card 5's skip remains usable.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // Disabling comes before spending, as on every card.
            skip.setEnabled(false);
            findViewById(R.id.textTopCard15).setEnabled(false);
            findViewById(R.id.textTopCard25).setEnabled(false);
            textTopCard3.setEnabled(false);
            findViewById(R.id.textTopCard45).setEnabled(false);
            // For example, counter 2 becomes 1 and card 5 goes on without the dialog.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // animCard5 moves the layout to answer4 and wires card 6.
            new Handler().postDelayed(() -> {
                animCard5();
                ContinueTextLike5();
            }, 1000);
        });
    }

    private void Screen5() {
        ImageView screen_anim = findViewById(R.id.img_screen);
        // screen5 is card 5's share button, wired by the same capture code.
        TextView screen = findViewById(R.id.screen5);
        screen.setOnClickListener(view -> {
            screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.screen_anim));
            MotionLayout motionLayout = findViewById(R.id.motionLayout);
            ImageView img111 = findViewById(R.id.img111);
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
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                startActivity(Intent.createChooser(intent, "Share image via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void Card5() {
        // Card 5's answers end in 5, and textTopCard35 is the right one.
        TextView textTopCard1 = findViewById(R.id.textTopCard15);
        TextView textTopCard2 = findViewById(R.id.textTopCard25);
        TextView textTopCard3 = findViewById(R.id.textTopCard35);
        TextView textTopCard4 = findViewById(R.id.textTopCard45);
        TextView fiftyXfifty = findViewById(R.id.fiftyXfifty5);
        TextView continue_text = findViewById(R.id.continue_text5);
        TextView correct_answer = findViewById(R.id.correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact5);
        ImageView point = findViewById(R.id.point5);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl5);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl15);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl5);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl15);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first tap hides answers 1 and 2, leaving 3, the right one, and 4.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard2.setVisibility(View.INVISIBLE);
                // The only life the 50/50 spends on card 5 is taken here.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // the second tap costs nothing
                fiftyXfifty.setOnClickListener(view1 -> {
                    // The rows swap on the second tap when the first tap left counter at 0.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Answer 4 goes, leaving only textTopCard35.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                    textTopCard3.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(() -> {
                        animCard5();
                        ContinueTextLike5();
                    }, 1000);
                });
            }
        });

        // Card 5's wrong answers are 1, 2 and 4, and textTopCard35 is shown green.
        View.OnClickListener clickListenerWrong = view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            view.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.green1));
            view.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.skip_rl5);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl15);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl5);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl15);
            // Guarded so counter 0 stays 0 and is not saved again.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // For example, counter 1 becomes 0: the dialog opens and card 5's alternate rows show.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // The card still advances after a wrong answer, through pass4.
            new Handler().postDelayed(() -> {
                animCard5();
                ContinueTextPass5();
            }, 1000);
        };
        textTopCard1.setOnClickListener(clickListenerWrong);
        textTopCard2.setOnClickListener(clickListenerWrong);
        textTopCard4.setOnClickListener(clickListenerWrong);

        // textTopCard35 is card 5's right answer.
        textTopCard3.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // With no lives the right answer only opens the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    animCard5();
                    ContinueTextLike5();
                }, 1000);
            }
        });
    }

    private void animCard5() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1115);
        RelativeLayout iv = findViewById(R.id.iv5);
        TextView answer_quasion = findViewById(R.id.answer_quasion5);
        TextView continue_text = findViewById(R.id.continue_text5);
        TextView correct_answer = findViewById(R.id.correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact5);

        // answer4 is card 5's panel state.
        motionLayout.transitionToState(R.id.answer4);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 6 is wired from here.
        Card6();
        Screen6();
        Skip6();
    }

    // Card 6

    private void ContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1116);
        RelativeLayout iv = findViewById(R.id.iv6);
        TextView answer_quasion = findViewById(R.id.answer_quasion6);
        TextView continue_text = findViewById(R.id.continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact6);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // rest5, then pass5 after 500 ms, for card 6.
            motionLayout.transitionToState(R.id.rest5);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.pass5), 500);
        });
    }

    private void ContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1116);
        RelativeLayout iv = findViewById(R.id.iv6);
        TextView answer_quasion = findViewById(R.id.answer_quasion6);
        TextView continue_text = findViewById(R.id.continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact6);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.rest5);
            // like5 is card 6's exit after a right answer, a skip or a 50/50.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.like5), 500);
        });
    }

    private void Skip6() {
        TextView skip = findViewById(R.id.skip6);
        // On card 6 the right answer is the first, textTopCard16.
        TextView textTopCard1 = findViewById(R.id.textTopCard16);
        ImageView point = findViewById(R.id.point6);
        skip.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl6);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl16);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl6);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl16);
            // With counter 0 only the dialog opens, and nothing on card 6 changes.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // All four answers and the skip are disabled before the life is spent.
            skip.setEnabled(false);
            textTopCard1.setEnabled(false);
            findViewById(R.id.textTopCard26).setEnabled(false);
            findViewById(R.id.textTopCard36).setEnabled(false);
            findViewById(R.id.textTopCard46).setEnabled(false);
            // For example, counter 1 becomes 0: the dialog opens, the rows swap and the skip still
            // marks textTopCard16.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // animCard6 moves the layout to answer5 and wires card 7.
            new Handler().postDelayed(() -> {
                animCard6();
                ContinueTextLike6();
            }, 1000);
        });
    }

    private void Screen6() {
        ImageView screen_anim = findViewById(R.id.img_screen);
        // screen6 is card 6's share button, wired by the same capture code.
        TextView screen = findViewById(R.id.screen6);
        screen.setOnClickListener(view -> {
            screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.screen_anim));
            MotionLayout motionLayout = findViewById(R.id.motionLayout);
            ImageView img111 = findViewById(R.id.img111);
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
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                startActivity(Intent.createChooser(intent, "Share image via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void Card6() {
        // Card 6's answers end in 6, and textTopCard16 is the right one.
        TextView textTopCard1 = findViewById(R.id.textTopCard16);
        TextView textTopCard2 = findViewById(R.id.textTopCard26);
        TextView textTopCard3 = findViewById(R.id.textTopCard36);
        TextView textTopCard4 = findViewById(R.id.textTopCard46);
        TextView fiftyXfifty = findViewById(R.id.fiftyXfifty6);
        TextView continue_text = findViewById(R.id.continue_text6);
        TextView correct_answer = findViewById(R.id.correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact6);
        ImageView point = findViewById(R.id.point6);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl6);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl16);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl6);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl16);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first tap hides answers 2 and 3, leaving 1, the right one, and 4.
                textTopCard2.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // One life is spent here, on the first 50/50 tap only.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // the second tap costs nothing
                fiftyXfifty.setOnClickListener(view1 -> {
                    // If that tap used the last life, card 6's rows swap now.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Answer 4 goes, leaving only textTopCard16.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(() -> {
                        animCard6();
                        ContinueTextLike6();
                    }, 1000);
                });
            }
        });

        // Card 6's wrong answers are 2, 3 and 4, and textTopCard16 is shown green.
        View.OnClickListener clickListenerWrong = view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            view.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.green1));
            view.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.skip_rl6);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl16);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl6);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl16);
            // counter is never taken below 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // For example, counter 1 becomes 0: the dialog opens and card 6's alternates show.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // A wrong answer on card 6 still advances, through pass5.
            new Handler().postDelayed(() -> {
                animCard6();
                ContinueTextPass6();
            }, 1000);
        };
        textTopCard2.setOnClickListener(clickListenerWrong);
        textTopCard3.setOnClickListener(clickListenerWrong);
        textTopCard4.setOnClickListener(clickListenerWrong);

        // textTopCard16 is card 6's right answer.
        textTopCard1.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // With no lives the tap only opens the dialog, and the answers stay enabled.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    animCard6();
                    ContinueTextLike6();
                }, 1000);
            }
        });
    }

    private void animCard6() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1116);
        RelativeLayout iv = findViewById(R.id.iv6);
        TextView answer_quasion = findViewById(R.id.answer_quasion6);
        TextView continue_text = findViewById(R.id.continue_text6);
        TextView correct_answer = findViewById(R.id.correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact6);

        // answer5 is card 6's panel state.
        motionLayout.transitionToState(R.id.answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 7 is wired from here.
        Card7();
        Screen7();
        Skip7();
    }

    // Card 7

    private void ContinueTextPass7() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1117);
        RelativeLayout iv = findViewById(R.id.iv7);
        TextView answer_quasion = findViewById(R.id.answer_quasion7);
        TextView continue_text = findViewById(R.id.continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact7);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // rest6, then pass6 after 500 ms, for card 7.
            motionLayout.transitionToState(R.id.rest6);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.pass6), 500);
        });
    }

    private void ContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1117);
        RelativeLayout iv = findViewById(R.id.iv7);
        TextView answer_quasion = findViewById(R.id.answer_quasion7);
        TextView continue_text = findViewById(R.id.continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact7);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.rest6);
            // like6 is card 7's exit after a right answer, a skip or a 50/50.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.like6), 500);
        });
    }

    private void Skip7() {
        TextView skip = findViewById(R.id.skip7);
        // On card 7 the right answer is the fourth, textTopCard47.
        TextView textTopCard4 = findViewById(R.id.textTopCard47);
        ImageView point = findViewById(R.id.point7);
        skip.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl7);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl17);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl17);
            // With counter 0 only the dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // Card 7's skip and answers are disabled before the decrement.
            skip.setEnabled(false);
            findViewById(R.id.textTopCard17).setEnabled(false);
            findViewById(R.id.textTopCard27).setEnabled(false);
            findViewById(R.id.textTopCard37).setEnabled(false);
            textTopCard4.setEnabled(false);
            // For example, counter 3 becomes 2 and is saved. The dialog opens only when the count
            // reaches 0.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // animCard7 moves the layout to answer6 and wires card 8.
            new Handler().postDelayed(() -> {
                animCard7();
                ContinueTextLike7();
            }, 1000);
        });
    }

    private void Screen7() {
        ImageView screen_anim = findViewById(R.id.img_screen);
        // screen7 is card 7's share button, wired by the same capture code.
        TextView screen = findViewById(R.id.screen7);
        screen.setOnClickListener(view -> {
            screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.screen_anim));
            MotionLayout motionLayout = findViewById(R.id.motionLayout);
            ImageView img111 = findViewById(R.id.img111);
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
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                startActivity(Intent.createChooser(intent, "Share image via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void Card7() {
        // Card 7's answers end in 7, and textTopCard47 is the right one.
        TextView textTopCard1 = findViewById(R.id.textTopCard17);
        TextView textTopCard2 = findViewById(R.id.textTopCard27);
        TextView textTopCard3 = findViewById(R.id.textTopCard37);
        TextView textTopCard4 = findViewById(R.id.textTopCard47);
        TextView fiftyXfifty = findViewById(R.id.fiftyXfifty7);
        TextView continue_text = findViewById(R.id.continue_text7);
        TextView correct_answer = findViewById(R.id.correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact7);
        ImageView point = findViewById(R.id.point7);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl7);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl17);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl17);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first tap hides answers 1 and 2, leaving 3 and the right answer 4.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard2.setVisibility(View.INVISIBLE);
                // The life for card 7's 50/50 is spent here.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // the second tap costs nothing
                fiftyXfifty.setOnClickListener(view1 -> {
                    // The rows swap on the second tap when the first one used the last life.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Answer 3 goes, leaving only textTopCard47.
                    textTopCard3.setVisibility(View.INVISIBLE);
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(() -> {
                        animCard7();
                        ContinueTextLike7();
                    }, 1000);
                });
            }
        });

        // Card 7's wrong answers are 1, 2 and 3, and textTopCard47 is shown green.
        View.OnClickListener clickListenerWrong = view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            view.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.green1));
            view.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.skip_rl7);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl17);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl17);
            // counter 0 stays 0, and nothing is saved.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // For example, counter 1 becomes 0: the dialog opens and card 7's alternates show.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // A wrong answer on card 7 leaves through pass6.
            new Handler().postDelayed(() -> {
                animCard7();
                ContinueTextPass7();
            }, 1000);
        };
        textTopCard1.setOnClickListener(clickListenerWrong);
        textTopCard2.setOnClickListener(clickListenerWrong);
        textTopCard3.setOnClickListener(clickListenerWrong);

        // textTopCard47 is card 7's right answer.
        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // With no lives the tap only opens the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    animCard7();
                    ContinueTextLike7();
                }, 1000);
            }
        });
    }

    private void animCard7() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1117);
        RelativeLayout iv = findViewById(R.id.iv7);
        TextView answer_quasion = findViewById(R.id.answer_quasion7);
        TextView continue_text = findViewById(R.id.continue_text7);
        TextView correct_answer = findViewById(R.id.correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact7);

        // answer6 is card 7's panel state.
        motionLayout.transitionToState(R.id.answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 8 is wired from here.
        Card8();
        Screen8();
        Skip8();
    }

    // Card 8

    private void ContinueTextPass8() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1118);
        RelativeLayout iv = findViewById(R.id.iv8);
        TextView answer_quasion = findViewById(R.id.answer_quasion8);
        TextView continue_text = findViewById(R.id.continue_text8);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact8);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // rest7, then pass7 after 500 ms, for card 8.
            motionLayout.transitionToState(R.id.rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.pass7), 500);
        });
    }

    private void ContinueTextLike8() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1118);
        RelativeLayout iv = findViewById(R.id.iv8);
        TextView answer_quasion = findViewById(R.id.answer_quasion8);
        TextView continue_text = findViewById(R.id.continue_text8);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact8);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.rest7);
            // like7 is card 8's exit after a right answer, a skip or a 50/50.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.like7), 500);
        });
    }

    private void Skip8() {
        TextView skip = findViewById(R.id.skip8);
        // On card 8 the right answer is the second, textTopCard28.
        TextView textTopCard2 = findViewById(R.id.textTopCard28);
        ImageView point = findViewById(R.id.point8);
        skip.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl8);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl18);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl18);
            // With counter 0 only the dialog opens, and card 8's skip stays usable.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // Card 8's skip and answers are disabled before the decrement.
            skip.setEnabled(false);
            findViewById(R.id.textTopCard18).setEnabled(false);
            textTopCard2.setEnabled(false);
            findViewById(R.id.textTopCard38).setEnabled(false);
            findViewById(R.id.textTopCard48).setEnabled(false);
            // For example, counter 1 becomes 0: the dialog opens and the rows swap, and the skip
            // still completes.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // animCard8 moves the layout to answer7 and wires card 9.
            new Handler().postDelayed(() -> {
                animCard8();
                ContinueTextLike8();
            }, 1000);
        });
    }

    private void Screen8() {
        ImageView screen_anim = findViewById(R.id.img_screen);
        // screen8 is card 8's share button, wired by the same capture code.
        TextView screen = findViewById(R.id.screen8);
        screen.setOnClickListener(view -> {
            screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.screen_anim));
            MotionLayout motionLayout = findViewById(R.id.motionLayout);
            ImageView img111 = findViewById(R.id.img111);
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
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                startActivity(Intent.createChooser(intent, "Share image via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void Card8() {
        // Card 8's answers end in 8, and textTopCard28 is the right one.
        TextView textTopCard1 = findViewById(R.id.textTopCard18);
        TextView textTopCard2 = findViewById(R.id.textTopCard28);
        TextView textTopCard3 = findViewById(R.id.textTopCard38);
        TextView textTopCard4 = findViewById(R.id.textTopCard48);
        TextView fiftyXfifty = findViewById(R.id.fiftyXfifty8);
        TextView continue_text = findViewById(R.id.continue_text8);
        TextView correct_answer = findViewById(R.id.correct_answer8);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact8);
        ImageView point = findViewById(R.id.point8);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl8);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl18);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl18);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first tap hides answers 1 and 3, leaving 2, the right one, and 4.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // The life for card 8's 50/50 is spent here.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // the second tap costs nothing
                fiftyXfifty.setOnClickListener(view1 -> {
                    // The rows swap on the second tap if the first used the last life.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Answer 4 goes, leaving only textTopCard28.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(() -> {
                        animCard8();
                        ContinueTextLike8();
                    }, 1000);
                });
            }
        });

        // Card 8's wrong answers are 1, 3 and 4, and textTopCard28 is shown green.
        View.OnClickListener clickListenerWrong = view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            view.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            view.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.skip_rl8);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl18);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl18);
            // counter is never taken below 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // For example, counter 1 becomes 0: the dialog opens and card 8's alternates show.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // A wrong answer on card 8 leaves through pass7.
            new Handler().postDelayed(() -> {
                animCard8();
                ContinueTextPass8();
            }, 1000);
        };
        textTopCard1.setOnClickListener(clickListenerWrong);
        textTopCard3.setOnClickListener(clickListenerWrong);
        textTopCard4.setOnClickListener(clickListenerWrong);

        // textTopCard28 is card 8's right answer.
        textTopCard2.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // With no lives the tap only opens the dialog, and the answers stay enabled.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    animCard8();
                    ContinueTextLike8();
                }, 1000);
            }
        });
    }

    private void animCard8() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1118);
        RelativeLayout iv = findViewById(R.id.iv8);
        TextView answer_quasion = findViewById(R.id.answer_quasion8);
        TextView continue_text = findViewById(R.id.continue_text8);
        TextView correct_answer = findViewById(R.id.correct_answer8);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact8);

        // answer7 is card 8's panel state.
        motionLayout.transitionToState(R.id.answer7);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 9 is wired from here.
        Card9();
        Screen9();
        Skip9();
    }

    // Card 9

    private void ContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1119);
        RelativeLayout iv = findViewById(R.id.iv9);
        TextView answer_quasion = findViewById(R.id.answer_quasion9);
        TextView continue_text = findViewById(R.id.continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact9);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // rest8, then pass8 after 500 ms, for card 9.
            motionLayout.transitionToState(R.id.rest8);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.pass8), 500);
        });
    }

    private void ContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1119);
        RelativeLayout iv = findViewById(R.id.iv9);
        TextView answer_quasion = findViewById(R.id.answer_quasion9);
        TextView continue_text = findViewById(R.id.continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact9);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.rest8);
            // like8 is card 9's exit after a right answer, a skip or a 50/50.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.like8), 500);
        });
    }

    private void Skip9() {
        TextView skip = findViewById(R.id.skip9);
        // On card 9 the right answer is the third, textTopCard39.
        TextView textTopCard3 = findViewById(R.id.textTopCard39);
        ImageView point = findViewById(R.id.point9);
        skip.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl9);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl19);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl19);
            // With counter 0 only the dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // Card 9's skip and answers are disabled before the decrement.
            skip.setEnabled(false);
            findViewById(R.id.textTopCard19).setEnabled(false);
            findViewById(R.id.textTopCard29).setEnabled(false);
            textTopCard3.setEnabled(false);
            findViewById(R.id.textTopCard49).setEnabled(false);
            // For example, counter 2 becomes 1, and card 9 goes on without the dialog.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // animCard9 moves the layout to answer8 and wires card 10, the last one.
            new Handler().postDelayed(() -> {
                animCard9();
                ContinueTextLike9();
            }, 1000);
        });
    }

    private void Screen9() {
        ImageView screen_anim = findViewById(R.id.img_screen);
        // screen9 is card 9's share button, wired by the same capture code.
        TextView screen = findViewById(R.id.screen9);
        screen.setOnClickListener(view -> {
            screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.screen_anim));
            MotionLayout motionLayout = findViewById(R.id.motionLayout);
            ImageView img111 = findViewById(R.id.img111);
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
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                startActivity(Intent.createChooser(intent, "Share image via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void Card9() {
        // Card 9's answers end in 9, and textTopCard39 is the right one.
        TextView textTopCard1 = findViewById(R.id.textTopCard19);
        TextView textTopCard2 = findViewById(R.id.textTopCard29);
        TextView textTopCard3 = findViewById(R.id.textTopCard39);
        TextView textTopCard4 = findViewById(R.id.textTopCard49);
        TextView fiftyXfifty = findViewById(R.id.fiftyXfifty9);
        TextView continue_text = findViewById(R.id.continue_text9);
        TextView correct_answer = findViewById(R.id.correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact9);
        ImageView point = findViewById(R.id.point9);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50
        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl9);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl19);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl19);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The first tap hides answers 1 and 2, leaving 3, the right one, and 4.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard2.setVisibility(View.INVISIBLE);
                // The life for card 9's 50/50 is spent here.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // the second tap costs nothing
                fiftyXfifty.setOnClickListener(view1 -> {
                    // The rows swap on the second tap if the first left no lives.
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_Rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    // Answer 4 goes, leaving only textTopCard39.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                    textTopCard3.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(() -> {
                        animCard9();
                        ContinueTextLike9();
                    }, 1000);
                });
            }
        });

        // Card 9's wrong answers are 1, 2 and 4, and textTopCard39 is shown green.
        View.OnClickListener clickListenerWrong = view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            view.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.green1));
            view.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.skip_rl9);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl19);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl19);
            // counter 0 stays 0, and nothing is saved.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // For example, counter 1 becomes 0: the dialog opens and card 9's alternates show.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            // A wrong answer on card 9 leaves through pass8.
            new Handler().postDelayed(() -> {
                animCard9();
                ContinueTextPass9();
            }, 1000);
        };
        textTopCard1.setOnClickListener(clickListenerWrong);
        textTopCard2.setOnClickListener(clickListenerWrong);
        textTopCard4.setOnClickListener(clickListenerWrong);

        // textTopCard39 is card 9's right answer.
        textTopCard3.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // With no lives the tap only opens the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    animCard9();
                    ContinueTextLike9();
                }, 1000);
            }
        });
    }

    private void animCard9() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv1119);
        RelativeLayout iv = findViewById(R.id.iv9);
        TextView answer_quasion = findViewById(R.id.answer_quasion9);
        TextView continue_text = findViewById(R.id.continue_text9);
        TextView correct_answer = findViewById(R.id.correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact9);

        // answer8 is card 9's panel state.
        motionLayout.transitionToState(R.id.answer8);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 10 is wired from here. Its ids end in 10, so card 10's first answer is
        // textTopCard110.
        Card10();
        Screen10();
        Skip10();
    }

    // Card 10

    /**
     * Continue after the last wrong answer: ends the stage.
     */
    private void ContinueTextPass10() {
        // Card 10's views end in 10, and iv111 here is iv11110.
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv11110);
        RelativeLayout iv = findViewById(R.id.iv10);
        TextView answer_quasion = findViewById(R.id.answer_quasion10);
        TextView continue_text = findViewById(R.id.continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact10);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // rest9 is card 10's middle state.
            motionLayout.transitionToState(R.id.rest9);
            new Handler().postDelayed(() -> {
                // pass9 is card 10's final move after a wrong answer. The same posted block then
                // settles the progress.
                motionLayout.transitionToState(R.id.pass9);
                // Level 2 (or none yet): stage 1 is passed for the first time. MyDialog then unlocks
                // stage 2 and moves the code on to 3.
                SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
                // getInt falls back to 2, so a player with no saved level is treated as level 2.
                // Any other stored value skips the block, so progress is granted only while Level
                // reads 2.
                if (save.getInt("Level", 2) == 2) {
                    SharedPreferences.Editor editor = save.edit();
                    // Writing 2 back turns a missing key into a stored one, so the next read no
                    // longer depends on the default.
                    editor.putInt("Level", 2);
                    editor.commit();
                    // counterProgress follows the stored total through the listener, so 10 is
                    // added to the latest value: 30 becomes 40.
                    counterProgress = counterProgress + 10;
                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                }
                // The dialog opens whether or not progress was granted. It reads OurEra, written
                // as 1 in onCreate, to know which stage to finish.
                startActivity(new Intent(getApplicationContext(), DialogLevelCompleted.class));
            }, 500);
        });
    }

    /**
     * Continue after the last right answer, skip or 50/50: ends the stage.
     */
    final void ContinueTextLike10() {
        // Package-private rather than private, so other classes in this package, such as the 50/50
        // listener built in Card10 with this activity, are able to call it.
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv11110);
        RelativeLayout iv = findViewById(R.id.iv10);
        TextView answer_quasion = findViewById(R.id.answer_quasion10);
        TextView continue_text = findViewById(R.id.continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact10);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.rest9);
            new Handler().postDelayed(() -> {
                // like9 is card 10's final move after a right answer, a skip or a 50/50. The
                // progress step below is the same as in ContinueTextPass10.
                motionLayout.transitionToState(R.id.like9);
                // Level 2 (or none yet): stage 1 is passed for the first time. MyDialog then unlocks
                // stage 2 and moves the code on to 3.
                SharedPreferences save = getSharedPreferences("Save", MODE_PRIVATE);
                // The same check as after a wrong answer: only a Level of 2, stored or defaulted,
                // earns the 10 points.
                if (save.getInt("Level", 2) == 2) {
                    SharedPreferences.Editor editor = save.edit();
                    editor.putInt("Level", 2);
                    editor.commit();
                    counterProgress = counterProgress + 10;
                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                }
                // The result dialog opens while this screen stays alive, and DialogLevelCompleted
                // finishes it through historyOfOurEra.
                startActivity(new Intent(getApplicationContext(), DialogLevelCompleted.class));
            }, 500);
        });
    }

    private void Skip10() {
        TextView skip = findViewById(R.id.skip10);
        // On card 10 the right answer is the second, textTopCard210.
        TextView textTopCard2 = findViewById(R.id.textTopCard210);
        ImageView point = findViewById(R.id.point10);
        skip.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.skip_rl10);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl110);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl110);
            // With counter 0 only the dialog opens, and card 10 stays as it was.
            if (counter < 1) {
                startActivity(intentDialog);
                return;
            }
            // Card 10's skip and answers are disabled before the decrement.
            skip.setEnabled(false);
            findViewById(R.id.textTopCard110).setEnabled(false);
            textTopCard2.setEnabled(false);
            findViewById(R.id.textTopCard310).setEnabled(false);
            findViewById(R.id.textTopCard410).setEnabled(false);
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // animCard10 opens the last panel, and ContinueTextLike10 arms the continue button
            // that ends the stage.
            new Handler().postDelayed(() -> {
                animCard10();
                ContinueTextLike10();
            }, 1000);
        });
    }

    private void Screen10() {
        ImageView screen_anim = findViewById(R.id.img_screen);
        // screen10 is card 10's share button, wired by the same capture code.
        TextView screen = findViewById(R.id.screen10);
        screen.setOnClickListener(view -> {
            screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.screen_anim));
            MotionLayout motionLayout = findViewById(R.id.motionLayout);
            ImageView img111 = findViewById(R.id.img111);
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
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                startActivity(Intent.createChooser(intent, "Share image via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void Card10() {
        // Card 10's answers end in 10, and textTopCard210 is the right one.
        TextView textTopCard1 = findViewById(R.id.textTopCard110);
        TextView textTopCard2 = findViewById(R.id.textTopCard210);
        TextView textTopCard3 = findViewById(R.id.textTopCard310);
        TextView textTopCard4 = findViewById(R.id.textTopCard410);
        TextView fiftyXfifty = findViewById(R.id.fiftyXfifty10);
        TextView continue_text = findViewById(R.id.continue_text10);
        TextView correct_answer = findViewById(R.id.correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact10);
        // Named point1 but bound to point10, card 10's result marker.
        ImageView point1 = findViewById(R.id.point10);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50: the first tap spends a life and hides cards 1 and 3, the second marks card 2
        fiftyXfifty.setOnClickListener(new HistoryOfOurEraFiftyFifty10(this, textTopCard1, textTopCard3, fiftyXfifty, textTopCard2, point1));

        // Card 10's wrong answers are 1, 3 and 4, and textTopCard210 is shown green.
        View.OnClickListener clickListenerWrong = view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            view.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            view.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.skip_rl10);
            RelativeLayout skip_rl1 = findViewById(R.id.skip_rl110);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.fiftyXfifty_Rl110);
            // counter is never taken below 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // For example, counter 1 becomes 0: the dialog opens and card 10's alternate rows
            // show.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                animCard10();
                // A wrong answer on the last card leads to ContinueTextPass10, which ends the
                // stage.
                ContinueTextPass10();
            }, 1000);
        };
        textTopCard1.setOnClickListener(clickListenerWrong);
        textTopCard3.setOnClickListener(clickListenerWrong);
        textTopCard4.setOnClickListener(clickListenerWrong);

        // textTopCard210 is card 10's right answer.
        textTopCard2.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // With no lives the tap only opens the dialog, and the answers stay enabled.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The stage ends through ContinueTextLike10 once continue is tapped.
                new Handler().postDelayed(() -> {
                    animCard10();
                    ContinueTextLike10();
                }, 1000);
            }
        });
    }

    /**
     * Opens the answer panel of card 10, the last one: the continue handler ends the stage.
     */
    final void animCard10() {
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        RelativeLayout iv111 = findViewById(R.id.iv11110);
        RelativeLayout iv = findViewById(R.id.iv10);
        TextView answer_quasion = findViewById(R.id.answer_quasion10);
        TextView continue_text = findViewById(R.id.continue_text10);
        TextView correct_answer = findViewById(R.id.correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.interesting_fact10);

        // answer9 is the last panel state. Unlike animCard1 to animCard9, this method ends without
        // wiring another card.
        motionLayout.transitionToState(R.id.answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> answer_quasion.setTextSize((float) animation.getAnimatedValue()));
        textAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This keeps counter in step when another screen, such as DialogRewardedAd, stores a new
        // lives count. The on-screen number is updated only in this branch.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        if (key.equals("pref_total_key_progress")) {
            // Keeps counterProgress current, so card 10 adds its 10 points to the latest stored
            // total.
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed only in onDestroy, so the listener keeps running while the
        // rewarded dialog covers this screen.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both listeners are removed before the service is unbound and the handle is cleared.
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        // doUnbindService skips the call when nothing is bound.
        doUnbindService();
        // A newer instance may already have replaced the handle. Clearing it only when it still
        // points here leaves that newer one in place.
        if (historyOfOurEra == this) {
            historyOfOurEra = null;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Music pauses once the whole UI is hidden
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            // mServ is null before the binding connects and after a disconnect, and then nothing
            // is paused.
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        // Called on every resume. startService on a running service delivers another start request
        // rather than creating a second instance, and what that request does is up to
        // MusicService.
        startService(music);
    }

    void doBindService() {
        // BIND_AUTO_CREATE creates the service if it is not running yet.
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        // Set at once, before the connection callback arrives, so onDestroy unbinds even if the
        // service has not connected yet.
        mIsBound = true;
    }

    void doUnbindService() {
        // Prevents a second unbindService call, which throws IllegalArgumentException when the
        // connection is no longer registered.
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }
}
