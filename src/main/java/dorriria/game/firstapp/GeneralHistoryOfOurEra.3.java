package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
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

public class GeneralHistoryOfOurEra extends AppCompatActivity

        implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;

    private int counter;

    int sound_correct;

    /**
     * Shares a screenshot of the question layout through the system chooser.
     */
    private void generalScreen2() {

        ImageView screen = findViewById(R.id.general_img_screen);

        TextView screen2 = findViewById(R.id.general_screen2);

        screen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation press_Blue = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim);
                screen.startAnimation(press_Blue);

                MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
                ImageView img111 = findViewById(R.id.general_img111);

                // The bitmap takes the layout's current size. Bitmap.createBitmap throws for a
                // width or height of zero, so the layout must already be laid out, and this call
                // is outside the try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                motionLayout.draw(canvas);

                img111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    file.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must match the FileProvider declared in the manifest, or
                    // getUriForFile throws and the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Gives the receiving app read access to the content URI. Without it, the
                    // target cannot open the image.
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
     * Sets up question 2. topCard2 is the only correct card: it leads to the "like" continue path,
     * and the other three lead to the "pass" path.
     */
    private void generalCard2() {

        TextView topCard1 = findViewById(R.id.general_textTopCard12);
        TextView topCard2 = findViewById(R.id.general_textTopCard32);
        TextView topCard3 = findViewById(R.id.general_textTopCard22);
        TextView topCard4 = findViewById(R.id.general_textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.general_fiftyXfifty2);

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_iv1112);
        RelativeLayout iv2 = findViewById(R.id.general_iv2);

        TextView answerQuestion = findViewById(R.id.general_answer_quasion2);
        TextView continueText = findViewById(R.id.general_continue_text2);
        TextView correctAnswer = findViewById(R.id.general_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact2);
        ImageView point1 = findViewById(R.id.general_point2);

        // Answer, continue and fact views start hidden and are shown by generalanimCard2 once an
        // answer is given.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(view -> generalCard2FiftyFifty(topCard1, topCard3, fiftyXfifty, topCard4, topCard2, point1, continueText, answerQuestion, iv1, iv2, interestingFact, correctAnswer, motionLayout, view));

        topCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sounds play only when sound_correct is exactly 1.
                if (sound_correct == 1) {

                    MusicService.incorrect();

                }

                // All four cards are disabled first so a second tap cannot score or spend points
                // again during the delay.
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation press_red = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);

                topCard1.startAnimation(press_red);

                // topCard2 is the right answer, so a wrong pick also paints it green to show the
                // correct one next to the red choice.
                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                topCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.general_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.general_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.general_fiftyXfifty_Rl12);

                // A wrong answer costs one point, but only while any remain, so counter never goes
                // below zero. For example, 1 becomes 0 and the block below then opens the dialog.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Once no points remain, the skip and 50/50 rows are swapped for their "12"
                // variants. The same swap is repeated in every handler that can spend or check
                // points.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                // The 1 s delay lets the press animation and colours show before the card flips to
                // the answer state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard2();
                        generalContinueTextPass2();

                    }
                }, 1000);
            }
        });
        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {

                    MusicService.correct();

                }
                // A correct tap with no points left only opens the dialog: the cards stay enabled
                // and the question does not advance, though the sound above has already played.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);

                    Animation press_red = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);

                    topCard2.startAnimation(press_red);

                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            generalanimCard2();
                            generalContinueTextLike2();

                        }
                    }, 1000);
                }
            }
        });
        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {

                    MusicService.incorrect();

                }

                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation press_red = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);

                topCard3.startAnimation(press_red);

                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                topCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.general_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.general_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.general_fiftyXfifty_Rl12);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard2();
                        generalContinueTextPass2();

                    }
                }, 1000);
            }
        });
        topCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {

                    MusicService.incorrect();

                }

                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                Animation press_red = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);

                topCard4.startAnimation(press_red);

                topCard2.setBackgroundColor(getColor(R.color.green1));
                topCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                topCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.general_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.general_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.general_fiftyXfifty_Rl12);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard2();
                        generalContinueTextPass2();

                    }
                }, 1000);
            }
        });
    }

    // First 50/50 press hides two wrong answers; the second press reveals the correct one.
    public void generalCard2FiftyFifty(TextView topCard1, TextView topCard3, TextView fiftyXfifty, TextView topCard4, TextView topCard2, ImageView point1, TextView continueText, TextView answerQuestion, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout, View view) {

        RelativeLayout skip_rl2 = findViewById(R.id.general_skip_rl2);
        RelativeLayout skip_rl12 = findViewById(R.id.general_skip_rl12);
        RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.general_fiftyXfifty_Rl2);
        RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.general_fiftyXfifty_Rl12);

        // The two wrong cards are hidden before the counter check, so this happens whether or not
        // a point is spent.
        topCard1.setVisibility(View.INVISIBLE);
        topCard3.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {

            // Using 50/50 costs one point, for example 3 becomes 2. If that was the last point,
            // the dialog opens, but the listener is still replaced below, so the second press
            // still reveals the answer.
            counter -= 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replacing the listener is what turns the second 50/50 press into the reveal. Without
            // it, every press would run this method again.
            fiftyXfifty.setOnClickListener(view1 -> generalCard2Reveal(skip_rl2, fiftyXfifty_Rl2, skip_rl12, fiftyXfifty_Rl12, topCard4, topCard2, point1, answerQuestion, continueText, iv1, iv2, interestingFact, correctAnswer, motionLayout, view1));

        }


    }

    /**
     * Second 50/50 press. It spends no point, hides the last wrong card so only topCard2 remains,
     * marks it green, then resumes after 1 s.
     */
    public void generalCard2Reveal(RelativeLayout skip_rl2, RelativeLayout fiftyXfifty_Rl2, RelativeLayout skip_rl12, RelativeLayout fiftyXfifty_Rl12, TextView topCard4, TextView topCard2, ImageView point1, TextView answerQuestion, TextView continueText, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout, View view) {

        if (counter < 1) {
            skip_rl2.setVisibility(View.GONE);
            fiftyXfifty_Rl2.setVisibility(View.GONE);
            skip_rl12.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
        }

        topCard4.setVisibility(View.INVISIBLE);

        Animation press_red = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);

        topCard2.startAnimation(press_red);

        topCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The same handler is passed on so the delayed state change in the resume step is
                // posted through it.
                generalCard2Resume(continueText, skip_rl2, fiftyXfifty_Rl2, skip_rl12, fiftyXfifty_Rl12, answerQuestion, iv1, iv2, interestingFact, correctAnswer, motionLayout, handler);

            }
        }, 1000);

    }

    /**
     * Shows the answer state for card 2 and wires the continue button. Each call replaces any
     * earlier continue listener.
     */
    public void generalCard2Resume(TextView continueText, RelativeLayout skip_rl2, RelativeLayout fiftyXfifty_Rl2, RelativeLayout skip_rl12, RelativeLayout fiftyXfifty_Rl12, TextView answerQuestion, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout, Handler handler) {

        generalanimCard2();

        continueText.setOnClickListener(view -> {

            if (counter < 1) {
                skip_rl2.setVisibility(View.GONE);
                fiftyXfifty_Rl2.setVisibility(View.GONE);
                skip_rl12.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
            }

            Animation text_up_retern = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern);
            answerQuestion.startAnimation(text_up_retern);

            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);

            Animation continue_alpha_return = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(continue_alpha_return);

            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            correctAnswer.setTextColor(Color.TRANSPARENT);

            // Going to the rest state first and to pass1 after 500 ms makes the layout pass
            // through rest before the next card; jumping straight to pass1 would skip that step.
            motionLayout.transitionToState(R.id.general_rest1);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    motionLayout.transitionToState(R.id.general_pass1);

                }
            }, 500);

        });

    }

    /**
     * Puts card 2 into its answered state and then runs the setup for card 3, so that setup runs
     * again each time card 2 is answered.
     */
    private void generalanimCard2() {

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_iv1112);
        RelativeLayout iv2 = findViewById(R.id.general_iv2);

        TextView answer_quasion = findViewById(R.id.general_answer_quasion2);
        TextView continueText = findViewById(R.id.general_continue_text2);
        TextView correctAnswer = findViewById(R.id.general_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact2);

        motionLayout.transitionToState(R.id.general_answer1);

        Animation text_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(text_up);

        // TextView.setTextSize(float) takes sp, so the question text shrinks from 30 sp to 14 sp
        // over 400 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(30f, 14f);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animated = (float) animation.getAnimatedValue();

                answer_quasion.setTextSize(animated);

            }
        });
        anim.start();

        correctAnswer.setVisibility(View.VISIBLE);

        Animation continue_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correctAnswer.startAnimation(continue_alpha);

        iv1.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        // The fade is started before the view is made visible, so the view first appears at the
        // animation's starting alpha.
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        generalCard3();
        generalScreen3();
        generalSkip3();
    }

    /**
     * Continue handler for card 3 after a wrong answer: it returns to rest2, then moves to pass2
     * after 500 ms.
     */
    private void generalContinueTextPass3() {

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_iv1113);
        RelativeLayout iv2 = findViewById(R.id.general_iv3);

        TextView answer_quasion = findViewById(R.id.general_answer_quasion3);
        TextView continue_text = findViewById(R.id.general_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation text_up_retern = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_retern);

                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);

                Animation continue_alpha_return = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(continue_alpha_return);

                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.general_rest2);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_pass2), 500);

            }
        });

    }

    /**
     * Continue handler for card 3 after a correct answer: it follows the same steps as the pass
     * variant, but ends in like2.
     */
    private void generalContinueTextLike3() {

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_iv1113);
        RelativeLayout iv2 = findViewById(R.id.general_iv3);

        TextView answer_quasion = findViewById(R.id.general_answer_quasion3);
        TextView continue_text = findViewById(R.id.general_continue_text3);
        TextView correctAnswer = findViewById(R.id.general_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact3);

        continue_text.setOnClickListener(view -> {

            Animation text_up_retern = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(text_up_retern);

            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);

            Animation continue_alpha_return = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(continue_alpha_return);

            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.general_rest2);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_like2), 500);

        });

    }



}
