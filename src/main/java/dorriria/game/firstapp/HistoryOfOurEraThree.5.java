package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Quiz screen for one card series. The answer, skip and 50/50 handlers here share one balance in
 * counter, and revealing card 4 also wires up card 5.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Balance spent by skips, wrong answers and the 50/50 hint. Every change is written straight
     * back through PrefConfig.saveTotalInPref so the stored total matches it.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;

    /**
     * Skip reveals three_textTopCard44 as the answer. threeCard4 treats the same view as the
     * correct option, so skipping ends the card like a correct answer.
     */
    private void threeSkip4() {
        TextView skip = findViewById(R.id.three_skip4);
        TextView firstIv = findViewById(R.id.three_textTopCard44);
        ImageView points = findViewById(R.id.three_point4);


        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip = findViewById(R.id.three_skip_rl4);
                RelativeLayout skip1 = findViewById(R.id.three_skip_rl14);
                RelativeLayout fifi = findViewById(R.id.three_fiftyXfifty_Rl4);
                RelativeLayout fifi1 = findViewById(R.id.three_fiftyXfifty_Rl14);

                // A skip always costs one, with no lower check here, and is saved at once.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once the balance drops below 1, the dialog opens and the skip and 50/50 controls
                // are swapped for their alternate layouts.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifi.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fifi1.setVisibility(View.VISIBLE);
                }
                firstIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                firstIv.setBackgroundColor(getColor(R.color.green1));
                points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // Keeps the green feedback on screen for one second before the card animates to
                // its answer state.
                new Handler().postDelayed(() -> {
                    threeanimCard4();
                    threeContinueTextLike4();
                }, 1000);

            }
        });
    }

    /**
     * Binds "continue" for the correct path, which ends in the three_like3 state.
     */
    private void threeContinueTextLike4() {


        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv = findViewById(R.id.three_iv1114);
        RelativeLayout iv1 = findViewById(R.id.three_iv4);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion4);
        TextView continue_text = findViewById(R.id.three_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact4);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            // Goes to the rest state first. The like transition starts 500 ms later so the two
            // transitions do not start together.
            motionLayout.transitionToState(R.id.three_rest3);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.three_like3);
            }, 500);


        });
    }

    /**
     * Sets up card 4. The second option (three_textTopCard44) is the correct one, and the other
     * three options are wrong.
     */
    private void threeCard4() {

        TextView firstIv = findViewById(R.id.three_textTopCard14);
        TextView secondIv = findViewById(R.id.three_textTopCard44);
        TextView thirdIv = findViewById(R.id.three_textTopCard34);
        TextView fourthIv = findViewById(R.id.three_textTopCard24);
        TextView fifty = findViewById(R.id.three_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv = findViewById(R.id.three_iv4);
        RelativeLayout iv1 = findViewById(R.id.three_iv1114);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion4);
        TextView continue_text = findViewById(R.id.three_continue_text4);
        TextView correct = findViewById(R.id.three_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact4);
        ImageView points = findViewById(R.id.three_point4);
        // The answer, continue and fact views stay hidden until threeanimCard4 shows them.
        correct.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: hides two wrong answers
        fifty.setOnClickListener(v -> threeCard4Click(firstIv, thirdIv, fifty, fourthIv, secondIv, points, continue_text, answer_quasion, iv1, iv, interesting_fact, correct, motionLayout, v));
        // Shared wrong-answer handling: disable all options, mark the correct one green and the
        // pressed one red, then charge one from the balance.
        View.OnClickListener clickListenerWrong = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                // Disabling every option stops a second answer while the one-second delay is
                // running.
                firstIv.setEnabled(false);
                secondIv.setEnabled(false);
                thirdIv.setEnabled(false);
                fourthIv.setEnabled(false);
                firstIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                secondIv.setBackgroundColor(getColor(R.color.green1));
                firstIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                firstIv.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip = findViewById(R.id.three_skip_rl4);
                RelativeLayout skip1 = findViewById(R.id.three_skip_rl14);
                RelativeLayout fifi = findViewById(R.id.three_fiftyXfifty_Rl4);
                RelativeLayout fifi1 = findViewById(R.id.three_fiftyXfifty_Rl14);
                // The charge is taken only while the balance is positive, so wrong answers never
                // push it below zero. For example, 1 becomes 0, while 0 stays 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This is checked after the charge, so the answer that brings the balance to 0
                // opens the dialog, and so does every later wrong answer at 0.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifi.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fifi1.setVisibility(View.VISIBLE);
                }
                // Wrong answers continue to the pass path instead of the like path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard4();
                        threeContinueTextPass4();
                    }
                }, 1000);

            }
        };
        firstIv.setOnClickListener(clickListenerWrong);

        // A correct answer costs nothing, but it still needs a balance of at least 1.
        View.OnClickListener clickListenerCorrect = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.correct();
                }
                // With no balance left, the click only opens the dialog. The options stay enabled
                // and the card is not revealed.
                if (counter < 1){
                    startActivity(intentDialog);
                }else {
                    firstIv.setEnabled(false);
                    secondIv.setEnabled(false);
                    thirdIv.setEnabled(false);
                    fourthIv.setEnabled(false);
                    secondIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    secondIv.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard4();
                            threeContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        };
        secondIv.setOnClickListener(clickListenerCorrect);

        thirdIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                firstIv.setEnabled(false);
                secondIv.setEnabled(false);
                thirdIv.setEnabled(false);
                fourthIv.setEnabled(false);
                thirdIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                secondIv.setBackgroundColor(getColor(R.color.green1));
                thirdIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                thirdIv.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip = findViewById(R.id.three_skip_rl4);
                RelativeLayout skip1 = findViewById(R.id.three_skip_rl14);
                RelativeLayout fifi = findViewById(R.id.three_fiftyXfifty_Rl4);
                RelativeLayout fifi1 = findViewById(R.id.three_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifi.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fifi1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard4();
                        threeContinueTextPass4();
                    }
                }, 1000);


            }
        });
        fourthIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                firstIv.setEnabled(false);
                secondIv.setEnabled(false);
                thirdIv.setEnabled(false);
                fourthIv.setEnabled(false);
                fourthIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                secondIv.setBackgroundColor(getColor(R.color.green1));
                fourthIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                fourthIv.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.three_skip_rl4);
                RelativeLayout skip1 = findViewById(R.id.three_skip_rl14);
                RelativeLayout fifi = findViewById(R.id.three_fiftyXfifty_Rl4);
                RelativeLayout fifi1 = findViewById(R.id.three_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fifi.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fifi1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard4();
                        threeContinueTextPass4();
                    }
                }, 1000);

            }
        });
    }

    /**
     * First press of the 50/50 hint. The two options are hidden before the balance is checked, so
     * they disappear even when the balance is empty.
     */
    public void threeCard4Click(TextView firstIv, TextView thirdIv, TextView fifty, TextView fourthIv,
                                      TextView secondIv, ImageView  points, TextView continue_text,
                                      TextView answer_quasion, RelativeLayout iv1, RelativeLayout iv,
                                      RelativeLayout interesting_fact, TextView correct,
                                      MotionLayout motionLayout, View v) {
        RelativeLayout skip = findViewById(R.id.three_skip_rl4);
        RelativeLayout skip1 = findViewById(R.id.three_skip_rl14);
        RelativeLayout fifi = findViewById(R.id.three_fiftyXfifty_Rl4);
        RelativeLayout fifi1 = findViewById(R.id.three_fiftyXfifty_Rl14);

        firstIv.setVisibility(View.INVISIBLE);
        thirdIv.setVisibility(View.INVISIBLE);

        // With an empty balance, only the dialog opens. The listener is not replaced, so the next
        // press runs this method again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Charges one for the hint. For example, a balance of 2 becomes 1 and the card carries
            // on, while a balance of 1 becomes 0 and the dialog opens.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // a second press of the hint reveals the correct answer
            fifty.setOnClickListener(clicked -> threeCard4Delayed(
                    skip, fifi, skip1, fifi1, fourthIv, secondIv, points, continue_text,
                    answer_quasion, iv1, iv, interesting_fact, correct, motionLayout, clicked));
        }
    }

    /**
     * Second 50/50 press. It takes nothing from the balance: it hides the last wrong option and
     * marks the correct one green.
     */
    public void threeCard4Delayed(RelativeLayout skip, RelativeLayout fifi, RelativeLayout skip1, RelativeLayout fifi1,
                                    TextView fourthIv, TextView secondIv, ImageView points, TextView continue_text,
                                    TextView answer_quasion, RelativeLayout iv1, RelativeLayout iv,
                                    RelativeLayout interesting_fact, TextView correct, MotionLayout motionLayout, View v) {
        // Swaps in the alternate skip and 50/50 controls if the earlier charge emptied the
        // balance.
        if (counter < 1) {
            skip.setVisibility(View.GONE);
            fifi.setVisibility(View.GONE);
            skip1.setVisibility(View.VISIBLE);
            fifi1.setVisibility(View.VISIBLE);
        }
        fourthIv.setVisibility(View.INVISIBLE);
        secondIv.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
        secondIv.setBackgroundColor(getColor(R.color.green1));
        points.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The same handler is passed on so the later like transition is posted through it.
        Handler handler = new Handler();
        handler.postDelayed(() -> threeCard4Continue(
                continue_text, skip, fifi,
                skip1, fifi1, answer_quasion, iv1,
                iv, interesting_fact, correct,
                motionLayout, handler), 1000);
    }

    /**
     * Animates the card to its answer state and rebinds "continue" for the hint path.
     */
    public void threeCard4Continue(TextView continue_text, RelativeLayout skip, RelativeLayout fifi, RelativeLayout skip1,
                                     RelativeLayout fifi1, TextView answer_quasion, RelativeLayout iv1, RelativeLayout iv,
                                     RelativeLayout interesting_fact, TextView correct, MotionLayout motionLayout, Handler handler) {
        threeanimCard4();
        continue_text.setOnClickListener(v -> {

            if (counter < 1) {
                skip.setVisibility(View.GONE);
                fifi.setVisibility(View.GONE);
                skip1.setVisibility(View.VISIBLE);
                fifi1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Unlike threeContinueTextLike4, this path also makes the correct-answer text
            // transparent before leaving the card.
            correct.setTextColor(Color.TRANSPARENT);

            motionLayout.transitionToState(R.id.three_rest3);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like3), 500);


        });

    }

    /**
     * Moves card 4 to its answer state, shows the answer, continue and fact views, and hides the
     * option rows.
     */
    private void threeanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.three_iv4);
        RelativeLayout iv11 = findViewById(R.id.three_iv1114);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion4);
        TextView continue_text = findViewById(R.id.three_continue_text4);
        TextView correct_answer = findViewById(R.id.three_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact4);
        motionLayout.transitionToState(R.id.three_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels, so the size goes from 30sp to 14sp.
        ValueAnimator animation = ValueAnimator.ofFloat(30, 14);
        animation.setDuration(400);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animation.start();
        correct_answer.setVisibility(View.VISIBLE);

        correct_answer.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));

        iv11.setVisibility(View.INVISIBLE);
        iv1.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 5's answers, screenshot and skip handlers are bound only once card 4 has been
        // answered.
        threeCard5();
        threeScreen5();
        threeSkip5();
    }

    /**
     * The screenshot button draws the whole MotionLayout into a bitmap, shows it in three_img111
     * and offers it through the share chooser.
     */
    private void threeScreen4() {
        ImageView image;
        TextView screen = findViewById(R.id.three_screen4);
        image = findViewById(R.id.three_img_screen);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                ImageView imageView = findViewById(R.id.three_img111);
                // Bitmap.createBitmap rejects a width or height of zero, so the layout must
                // already have been measured.
                Bitmap bitmap = Bitmap.createBitmap(
                        motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    // The file is stored under the external cache directory with a fixed name.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath); // overwrites this image every time
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority string must match a FileProvider declared for this app.
                    // getUriForFile throws if the file lies outside that provider's configured
                    // paths.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Without this grant, the receiving app cannot read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }
}
