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
 * Activity for one question in a sequence. Each card has answer, skip, fifty-fifty and
 * screenshot-share handlers. Skip, fifty-fifty and wrong answers all spend from the shared
 * counter, and correct answers do not.
 */
public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Kept in step with the stored total: every decrement below is followed by
     * PrefConfig.saveTotalInPref.
     */
    private int counter;
    /**
     * Started whenever the counter is below 1 on a spending action, so it must be set before any
     * card handler can fire.
     */
    Intent intentDialog;
     /**
      * Sounds play only when this equals 1.
      */
     int sound_correct;

    /**
     * Makes the continue button for card 9 end in the pass8 state. It is used after a wrong
     * answer.
     */
    private void first_war_twoContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1119);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv9);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text9);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact9);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // Goes to the rest state first, then to pass8 500 ms later. The wrong-answer path
                // ends in pass8, while correct and skip end in like8.
                motionLayout.transitionToState(R.id.first_war_two_rest8);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_pass8), 500);
            }
        });
    }

    /**
     * Same as the pass variant except that it ends in like8. It is used after a correct answer or
     * a skip.
     */
    private void first_war_twoContinueTextLike9() {

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1119);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv9);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text9);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact9);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.first_war_two_rest8);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like8), 500);
        });
    }

    /**
     * The skip button spends one unit even when the counter is already below 1, then shows the
     * answer as if it were correct.
     */
    private void first_war_twoSkip9() {

        TextView skip = findViewById(R.id.first_war_two_skip9);
        TextView textTopCard = findViewById(R.id.first_war_two_textTopCard19);
        ImageView point = findViewById(R.id.first_war_two_point9);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout layout4 = findViewById(R.id.first_war_two_skip_rl9);
                RelativeLayout layout5 = findViewById(R.id.first_war_two_skip_rl19);
                RelativeLayout layout6 = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
                RelativeLayout layout7 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);

                // A skip always spends one unit, and the new value is stored right away so the
                // saved total follows the field.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Once nothing is left, the dialog opens and the skip and fifty-fifty rows are
                // swapped for their rl19 variants.
                if (counter < 1) {
                    startActivity(intentDialog);
                    layout4.setVisibility(View.GONE);
                    layout6.setVisibility(View.GONE);
                    layout5.setVisibility(View.VISIBLE);
                    layout7.setVisibility(View.VISIBLE);
                }
                // Skipping reveals textTopCard19 as the answer by painting it green, the same as a
                // correct tap.
                textTopCard.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard.setBackgroundColor(getColor(R.color.green1));

                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation play before the card animates out.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard9();
                    first_war_twoContinueTextLike9();
                }, 1000);
            }
        });
    }


    /**
     * Flashes the screen, renders the whole motion layout into a bitmap, shows it in img111 and
     * offers it through a share chooser as a JPEG.
     */
    private void first_war_twoScreen9() {
        ImageView oneiv = findViewById(R.id.first_war_two_img_screen);
        TextView screen = findViewById(R.id.first_war_two_screen9);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneiv.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
                ImageView iv111 = findViewById(R.id.first_war_two_img111);

                // The bitmap is sized to the current layout of motionLayout, at 4 bytes per pixel.
                // For example, 1080 x 2000 px needs about 8.6 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                iv111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache dir.
                    File file = new File(getApplicationContext().getExternalCacheDir()
                            , File.separator + "hello, help with the question.jpeg");
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // Quality 100 is the maximum JPEG quality.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this app, and
                    // the file must lie under one of its configured paths. Otherwise getUriForFile
                    // throws, and the catch below drops the share.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(FirstWarHistoryOfOurEraTwo.this.getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    file)
                    );
                    // Lets the receiving app read the content URI without any storage permission
                    // of its own.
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
     * Wires the four answer cards and the fifty-fifty button for card 9. textTopCard19
     * (textTopCard2 here) is the correct answer.
     */
    private void first_war_twoCard9() {

        TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard29);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard19);
        TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard49);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1119);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv9);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text9);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer9);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact9);
        ImageView point = findViewById(R.id.first_war_two_point9);

        // The answer, continue text and interesting fact start hidden and appear only when the
        // card animates out.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout layout4 = findViewById(R.id.first_war_two_skip_rl9);
            RelativeLayout layout5 = findViewById(R.id.first_war_two_skip_rl19);
            RelativeLayout layout6 = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
            RelativeLayout layout7 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);

            // Cards 1 and 3 are hidden before the counter check, so they vanish even when nothing
            // is left to spend and only the dialog opens.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Costs one unit when at least one is available. If that spends the last one, the
            // dialog opens at once but the second tap still works.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // From the second tap on, this listener replaces the first one, so the fifty-fifty
                // button costs a unit only once per card. The second tap reveals the answer at no
                // further cost.
                fiftyXfifty.setOnClickListener(view1 -> {
                    if (counter < 1){
                        layout4.setVisibility(View.GONE);
                        layout6.setVisibility(View.GONE);
                        layout5.setVisibility(View.VISIBLE);
                        layout7.setVisibility(View.VISIBLE);
                    }

                    // The second tap hides the last wrong card and marks the correct one, just as
                    // a correct tap would.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        first_war_twoanimCard9();
                        // This continue listener is set only after the delay, so tapping continue
                        // before the reveal finishes does not advance.
                        continue_text.setOnClickListener(view11 -> {
                            if (counter < 1) {
                                layout4.setVisibility(View.GONE);
                                layout6.setVisibility(View.GONE);
                                layout5.setVisibility(View.VISIBLE);
                                layout7.setVisibility(View.VISIBLE);
                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // A color int of 0 is fully transparent (alpha 0), so the answer text
                            // disappears without changing its visibility.
                            correct_answer.setTextColor(0);

                            motionLayout.transitionToState(R.id.first_war_two_rest8);
                            // Reuses the handler created for the reveal. Going to rest8 first and
                            // then to like8 500 ms later makes the motion pass through the rest
                            // state.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like8), 500);
                        });
                    }, 1000);
                });
            }
        });

        textTopCard1.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled so only the first tap on this question counts.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            // The correct card is painted green next to the red wrong choice, so the player sees
            // both.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout layout4 = findViewById(R.id.first_war_two_skip_rl9);
            RelativeLayout layout5 = findViewById(R.id.first_war_two_skip_rl19);
            RelativeLayout layout6 = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
            RelativeLayout layout7 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);

            // A wrong answer spends a unit only while one remains, so this path never takes the
            // counter below zero.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                layout4.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.VISIBLE);
                layout7.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                first_war_twoanimCard9();
                first_war_twoContinueTextPass9();
            }, 1000);
        });

        // правильный вход
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With nothing left, a correct tap only opens the dialog. The cards stay enabled
                // and the question does not advance. A correct answer never changes the counter.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard9();
                            first_war_twoContinueTextLike9();
                        }
                    }, 1000);
                }

            }
        });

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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout layout4 = findViewById(R.id.first_war_two_skip_rl9);
                RelativeLayout layout5 = findViewById(R.id.first_war_two_skip_rl19);
                RelativeLayout layout6 = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
                RelativeLayout layout7 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    layout4.setVisibility(View.GONE);
                    layout6.setVisibility(View.GONE);
                    layout5.setVisibility(View.VISIBLE);
                    layout7.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard9();
                        first_war_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout layout4 = findViewById(R.id.first_war_two_skip_rl9);
            RelativeLayout layout5 = findViewById(R.id.first_war_two_skip_rl19);
            RelativeLayout layout6 = findViewById(R.id.first_war_two_fiftyXfifty_Rl9);
            RelativeLayout layout7 = findViewById(R.id.first_war_two_fiftyXfifty_Rl19);

            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                layout4.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                layout5.setVisibility(View.VISIBLE);
                layout7.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                first_war_twoanimCard9();
                first_war_twoContinueTextPass9();
            }, 1000);
        });
    }

    /**
     * Moves the layout to the answer state, shrinks the question, hides the option panels, shows
     * the answer, continue text and fact, and then prepares card 10.
     */
    private void first_war_twoanimCard9() {

        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1119);
        RelativeLayout iv = findViewById(R.id.first_war_two_iv9);
        TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion9);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text9);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer9);
        RelativeLayout interestingFact = findViewById(R.id.first_war_two_interesting_fact9);

        motionLayout.transitionToState(R.id.first_war_two_answer8);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the
        // values are scaled sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            answer_quasion.setTextSize(animatedValue);
        });

        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 10's handlers are installed only after card 9 has been answered, skipped or
        // revealed. Every one of those paths ends here.
        first_war_twoCard10();
        first_war_twoScreen10();
        first_war_twoSkip10();

    }
}
