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
 * Screen for question 9 of this quiz round. Card 4 is the correct answer and cards 1 to 3 are
 * wrong. Revealing the answer also wires up question 10.
 */
public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Hint balance. Each change is written back with PrefConfig.saveTotalInPref. When it drops
     * below 1, intentDialog is started and the skip and fifty-fifty panels are swapped for their
     * alternates.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    private void middle_threeContinueTextLike9()
    {
        final MotionLayout motionLayout=findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1119=findViewById(R.id.middle_three_iv1119);
        RelativeLayout iv9=findViewById(R.id.middle_three_iv9);

        final TextView answerQuestion=findViewById(R.id.middle_three_answer_quasion9);

        final TextView continueText=findViewById(R.id.middle_three_continue_text9);
        final RelativeLayout interestingFact=findViewById(R.id.middle_three_interesting_fact9);

        continueText.setOnClickListener(e-> {
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1119.setVisibility(View.VISIBLE);
            iv9.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            // Goes through rest8 first and moves to like8 half a second later, rather than going
            // straight to like8.
            motionLayout.transitionToState(R.id.middle_three_rest8);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_three_like8);
            }, 500);
        });
    }

    private void middle_threeSkip9()
    {
        TextView skip=findViewById(R.id.middle_three_skip9);
        final TextView textTopCard4=findViewById(R.id.middle_three_textTopCard49);
        ImageView point=findViewById(R.id.middle_three_point9);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl=findViewById(R.id.middle_three_skip_rl9);
                RelativeLayout skip_rl2=findViewById(R.id.middle_three_skip_rl19);
                RelativeLayout fiftyXfifty_rl=findViewById(R.id.middle_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_rl2=findViewById(R.id.middle_three_fiftyXfifty_Rl19);

                // Skip always charges one hint and counts as a correct answer: card 4 turns green
                // and the "like" continue path is used.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if(counter<1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // Same 1000 ms pause as for an answered card, then the "like" continue path is
                // wired.
                new Handler().postDelayed(()->{
                    middle_threeanimCard9();
                    middle_threeContinueTextLike9();
                }, 1000);
            }
        });
    }

    private void middle_threeScreen9()
    {
        TextView screen=findViewById(R.id.middle_three_screen9);
        final ImageView imgScreen=findViewById(R.id.middle_three_img_screen);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout motionLayout=findViewById(R.id.middle_three_motionLayout);
                final ImageView income_image_file=findViewById(R.id.middle_three_img111);
                // Captures the motion layout at its current size into a full-colour bitmap. The
                // same bitmap is shown in the preview image and then written out to be shared.
                Bitmap bitmap=Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas=new Canvas(bitmap);
                motionLayout.draw(canvas);
                income_image_file.setImageBitmap(bitmap);

                try {
                    // Written to the external app cache under a fixed name, so each share
                    // overwrites the previous screenshot.
                    File file=new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG at quality 100, the highest the compressor accepts.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared in the manifest,
                    // or getUriForFile throws and the share is skipped.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the app chosen in the chooser read the content URI without a storage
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

    private void middle_threeCard9()
    {
        final TextView textTopCard1=findViewById(R.id.middle_three_textTopCard19);
        final TextView textTopCard4=findViewById(R.id.middle_three_textTopCard49);
        final TextView textTopCard3=findViewById(R.id.middle_three_textTopCard39);
        final TextView textTopCard2=findViewById(R.id.middle_three_textTopCard29);

        final TextView fiftyXfifty=findViewById(R.id.middle_three_fiftyXfifty9);

        final MotionLayout motionLayout=findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1119=findViewById(R.id.middle_three_iv1119);
        RelativeLayout iv9=findViewById(R.id.middle_three_iv9);

        final TextView answerQuestion=findViewById(R.id.middle_three_answer_quasion9);

        final TextView textView=findViewById(R.id.middle_three_continue_text9);
        final TextView textViewCorrectAnswer=findViewById(R.id.middle_three_correct_answer9);
        RelativeLayout interestingFact=findViewById(R.id.middle_three_interesting_fact9);

        final ImageView points=findViewById(R.id.middle_three_point9);

        textViewCorrectAnswer.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // First tap hides two wrong answers; a second tap hides the last wrong one and reveals the answer.
        fiftyXfifty.setOnClickListener(e-> {
            RelativeLayout skip_rl=findViewById(R.id.middle_three_skip_rl9);
            RelativeLayout skip_rl2=findViewById(R.id.middle_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl=findViewById(R.id.middle_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl2=findViewById(R.id.middle_three_fiftyXfifty_Rl19);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // One hint is charged on the first tap only. The second tap reveals the answer at no
            // further cost.
            if(counter<1)
                startActivity(intentDialog);
            else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1)
                    startActivity(intentDialog);

                // Replaces this button's own listener, so the next tap runs the second stage
                // instead of hiding cards again. If counter was below 1 on the first tap, no
                // second stage is installed; cards 1 and 3 are still hidden and the dialog opens.
                fiftyXfifty.setOnClickListener(e1 -> {
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyXfifty_rl.setVisibility(View.GONE);
                        skip_rl2.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                    }

                    textTopCard2.setVisibility(View.INVISIBLE);
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_threeanimCard9();

                        // This continue handler differs from middle_threeContinueTextLike9 in one
                        // way: it also makes the correct-answer text transparent.
                        textView.setOnClickListener(e2 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyXfifty_rl.setVisibility(View.GONE);
                                skip_rl2.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                            }

                            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv1119.setVisibility(View.VISIBLE);
                            iv9.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            textView.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            textViewCorrectAnswer.setTextColor(Color.TRANSPARENT);

                            motionLayout.transitionToState(R.id.middle_three_rest8);
                            // Reuses the handler created above. The 500 ms gap lets the layout
                            // reach rest8 before it moves on to like8.
                            handler.postDelayed(() -> {
                                motionLayout.transitionToState(R.id.middle_three_like8);
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        View.OnClickListener clickListener = e-> {
            // Cards 1, 2 and 3 share the same wrong-answer steps; only the card marked red
            // differs.
            if (this.sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // Turns the correct card green next to the red one the player picked, so both are
            // visible at the reveal.
            textTopCard4.setBackgroundColor(getColor(R.color.green1));

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            points.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl=findViewById(R.id.middle_three_skip_rl9);
            RelativeLayout skip_rl2=findViewById(R.id.middle_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl=findViewById(R.id.middle_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl2=findViewById(R.id.middle_three_fiftyXfifty_Rl19);
            // A wrong answer costs one hint, but the count is never taken below 0.
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // This check runs even when nothing was deducted. With the balance already at 0, a
            // wrong answer still opens the dialog and swaps the panels.
            if(counter<1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                skip_rl2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }

            // The 1000 ms delay lets the press animation and colours show before the layout moves
            // to the answer state.
            new Handler().postDelayed(() -> {
                middle_threeanimCard9();
                // Wrong answers take the "pass" continue path; correct ones and skips take the
                // "like" path.
                middle_threeContinueTextPass9();
            }, 1000);
        };
        textTopCard1.setOnClickListener(clickListener);

        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // A correct answer with no hints left opens the dialog instead. The cards stay
                // enabled and nothing is revealed.
                if(counter<1) {
                    startActivity(intentDialog);
                } else {
                    // Disabling all four cards blocks a second answer during the 1000 ms before
                    // the reveal.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard9();
                            middle_threeContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });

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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl=findViewById(R.id.middle_three_skip_rl9);
                RelativeLayout skip_rl2=findViewById(R.id.middle_three_skip_rl19);
                RelativeLayout fiftyXfifty_rl=findViewById(R.id.middle_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_rl2=findViewById(R.id.middle_three_fiftyXfifty_Rl19);
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter<1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard9();
                        middle_threeContinueTextPass9();
                    }
                }, 1000);
            }
        });

        textTopCard2.setOnClickListener(e-> {
            if (this.sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.green1));

            textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.red));
            points.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl=findViewById(R.id.middle_three_skip_rl9);
            RelativeLayout skip_rl2=findViewById(R.id.middle_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl=findViewById(R.id.middle_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl2=findViewById(R.id.middle_three_fiftyXfifty_Rl19);
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if(counter<1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                skip_rl2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                middle_threeanimCard9();
                middle_threeContinueTextPass9();
            }, 1000);
        });
    }

    private void middle_threeanimCard9()
    {
        final MotionLayout motionLayout=findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1119=findViewById(R.id.middle_three_iv1119);
        RelativeLayout iv9=findViewById(R.id.middle_three_iv9);

        final TextView answerQuestion=findViewById(R.id.middle_three_answer_quasion9);

        final TextView continueText=findViewById(R.id.middle_three_continue_text9);
        final TextView correctAnswer=findViewById(R.id.middle_three_correct_answer9);
        final RelativeLayout interestingFact=findViewById(R.id.middle_three_interesting_fact9);

        motionLayout.transitionToState(R.id.middle_three_answer8);

        answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms, so it fits above the revealed
        // answer. setTextSize(float) reads these values as sp.
        ValueAnimator anim=ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                answerQuestion.setTextSize((float)animation.getAnimatedValue());
            }
        });
        anim.start();

        // The correct-answer text must be visible before its fade-in starts, or the animation
        // plays on a hidden view.
        correctAnswer.setVisibility(View.VISIBLE);

        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // Hides these two layouts while the answer is shown; the continue handlers make them
        // visible again.
        iv1119.setVisibility(View.INVISIBLE);
        iv9.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Question 10's listeners are attached only here, once question 9's answer has been shown.
        // Tapping ahead to the next card does nothing until then.
        middle_threeCard10();
        middle_threeScreen10();
        middle_threeSkip10();
    }
}
