package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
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
 * Quiz screen for this topic. A shared counter of hints is spent by wrong answers, skips and
 * 50/50. The counter is saved through PrefConfig after every change. Once it drops below 1,
 * intentDialog is opened.
 */
public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * Number of hints left. It is written back with PrefConfig.saveTotalInPref each time it is
     * decremented, so the saved total follows every change made here.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;

    /**
     * Shows the answer to card 5 and then sets up card 6. Card 6's listeners are attached only
     * here, so card 6 cannot be answered before card 5 has been answered.
     */
    private void second_waranimCard5() {

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout imageView111 = findViewById(R.id.second_war_iv1115);
        RelativeLayout imageView = findViewById(R.id.second_war_iv5);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion5);
        TextView continue_text = findViewById(R.id.second_war_continue_text5);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.second_war_interesting_fact5);

        motionLayout.transitionToState(R.id.second_war_answer4);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. The float passed to setTextSize is
        // in sp units.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(val);
            }
        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);

        correct_answer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        imageView111.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Hides card 6's answer, continue text and fact before any card 6 listener can fire.
        second_warCard6();
        second_warScreen6();
        second_warSkip6();
    }

    /**
     * Continue handler used after a wrong answer. It ends in the pass5 state. Its twin below ends
     * in like5.
     */
    private void second_warContinueTextPass6() {

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout imageView111 = findViewById(R.id.second_war_iv1116);
        RelativeLayout imageView = findViewById(R.id.second_war_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_continue_text6);
        RelativeLayout interestingFact = findViewById(R.id.second_war_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                imageView111.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Moves to rest5 first, then to pass5 500 ms later, so the second transition
                // starts from the rest state and does not interrupt the first.
                motionLayout.transitionToState(R.id.second_war_rest5);
                // A Handler with no arguments uses the calling thread's looper. Click callbacks
                // run on the main thread, so this posts there.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_pass5), 500);
            }
        });
    }

    /**
     * Continue handler used after the correct answer. It is identical to the pass variant except
     * that it ends in the like5 state.
     */
    private void second_warContinueTextLike6() {

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout imageView111 = findViewById(R.id.second_war_iv1116);
        RelativeLayout imageView = findViewById(R.id.second_war_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_continue_text6);
        RelativeLayout interestingFact = findViewById(R.id.second_war_interesting_fact6);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
            imageView111.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest5);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_like5), 500);
        });
    }

    /**
     * Skip spends one hint and counts as answering correctly.
     */
    private void second_warSkip6() {

        TextView textView7 = findViewById(R.id.second_war_skip6);
        TextView textTopCard2 = findViewById(R.id.second_war_textTopCard26);
        ImageView imageView1 = findViewById(R.id.second_war_point6);
        
        textView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl1 = findViewById(R.id.second_war_skip_rl6);
                RelativeLayout rl11 = findViewById(R.id.second_war_skip_rl16);
                RelativeLayout fiftyXFifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
                RelativeLayout fiftyXFifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl16);
                // This decrement has no lower bound, so repeated skips at zero take the counter
                // below zero.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once the hints are gone, the skip and 50/50 panels are swapped for their
                // alternate versions (rl1 to rl11).
                if(counter < 1){
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    fiftyXFifty_Rl1.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    fiftyXFifty_Rl11.setVisibility(View.VISIBLE);
                }
                // Marks card 2, the correct answer, green. After 1 s it reveals the answer and
                // wires Continue to the like path.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                imageView1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(() -> {
                    second_waranimCard6();
                    second_warContinueTextLike6();
                }, 1000);
            }
        });
    }

    /**
     * Share button. Draws the whole motion layout into a bitmap, shows it in img111, saves it as a
     * JPEG in the external cache and opens a share chooser.
     */
    private void second_warScreen6() {

        ImageView imageView22 = findViewById(R.id.second_war_img_screen);
        TextView textView8 = findViewById(R.id.second_war_screen6);
        textView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView imageView111 = findViewById(R.id.second_war_img111);
                // The layout must already be measured. A width or height of 0 makes createBitmap
                // throw, and this call is outside the try. ARGB_8888 takes 4 bytes per pixel, so a
                // 1080×1920 layout needs about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView111.setImageBitmap(bitmap);
                try
                {
                    // The file name is fixed, so each share overwrites the previous screenshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for the app.
                    // Otherwise getUriForFile throws and the share is skipped by the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    // Lets the receiving app read the content URI without holding storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets up card 6. Card 2 is the correct answer, and cards 1, 3 and 4 are wrong.
     */
    private void second_warCard6() {

        TextView textTopCard1 = findViewById(R.id.second_war_textTopCard16);
        TextView textTopCard2 = findViewById(R.id.second_war_textTopCard26);
        TextView textTopCard3 = findViewById(R.id.second_war_textTopCard36);
        TextView textTopCard4 = findViewById(R.id.second_war_textTopCard46);
        TextView textViewFiftyXfifty = findViewById(R.id.second_war_fiftyXfifty6);

        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout imageView111 = findViewById(R.id.second_war_iv1116);
        RelativeLayout imageView = findViewById(R.id.second_war_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer6);
        RelativeLayout interestingFact = findViewById(R.id.second_war_interesting_fact6);
        ImageView imageView1 = findViewById(R.id.second_war_point6);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // First tap on 50/50 always hides cards 1 and 3, even when no hints are left.
        textViewFiftyXfifty.setOnClickListener((View.OnClickListener) v -> {

            RelativeLayout rl1 = findViewById(R.id.second_war_skip_rl6);
            RelativeLayout rl11 = findViewById(R.id.second_war_skip_rl16);
            RelativeLayout fiftyXFifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
            RelativeLayout fiftyXFifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl16);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // With no hints left, only the dialog opens. The listener is not replaced, so the next
            // tap repeats this branch.
            if(counter < 1){
                startActivity(intentDialog);
            }else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last hint opens the dialog right away.
                if(counter < 1){
                    startActivity(intentDialog);
                }
                // Replaces this button's own listener. A second tap now acts as an answer: it
                // hides card 4, marks card 2 correct and continues after 1 s.
                textViewFiftyXfifty.setOnClickListener(view -> {
                    // The panels are swapped on the second tap, not when the hint is spent.
                    if(counter < 1){
                        rl1.setVisibility(View.GONE);
                        fiftyXFifty_Rl1.setVisibility(View.GONE);
                        rl11.setVisibility(View.VISIBLE);
                        fiftyXFifty_Rl11.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imageView1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        second_waranimCard6();
                        second_warContinueTextLike6();
                    }, 1000);
                });
            }

        });
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                // All four cards are disabled so no second answer can start during the 1 s delay
                // before the reveal.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                // A wrong pick still turns card 2 green to show the correct answer next to the red
                // pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                imageView1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.second_war_skip_rl6);
                RelativeLayout rl11 = findViewById(R.id.second_war_skip_rl16);
                RelativeLayout fiftyXFifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
                RelativeLayout fiftyXFifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl16);
                // The guard keeps the counter from going below zero on wrong answers.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    fiftyXFifty_Rl1.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    fiftyXFifty_Rl11.setVisibility(View.VISIBLE);
                }
                // After 1 s the answer is revealed and Continue is wired to the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard6();
                        second_warContinueTextPass6();
                    }
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.correct();
                }
                // A correct answer costs no hint. With none left, only the dialog opens, and the
                // cards stay enabled and unmarked.
                if(counter < 1){
                    startActivity(intentDialog);
                }else{
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imageView1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard6();
                            second_warContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                imageView1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.second_war_skip_rl6);
                RelativeLayout rl11 = findViewById(R.id.second_war_skip_rl16);
                RelativeLayout fiftyXFifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
                RelativeLayout fiftyXFifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl16);
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    fiftyXFifty_Rl1.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    fiftyXFifty_Rl11.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard6();
                        second_warContinueTextPass6();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                imageView1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl1 = findViewById(R.id.second_war_skip_rl6);
                RelativeLayout rl11 = findViewById(R.id.second_war_skip_rl16);
                RelativeLayout fiftyXFifty_Rl1 = findViewById(R.id.second_war_fiftyXfifty_Rl6);
                RelativeLayout fiftyXFifty_Rl11 = findViewById(R.id.second_war_fiftyXfifty_Rl16);
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    fiftyXFifty_Rl1.setVisibility(View.GONE);
                    rl11.setVisibility(View.VISIBLE);
                    fiftyXFifty_Rl11.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard6();
                        second_warContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }
}
