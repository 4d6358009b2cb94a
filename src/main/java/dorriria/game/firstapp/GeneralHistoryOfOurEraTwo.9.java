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
 * Card 7 of the quiz has four answer cards, and textTopCard27 is the correct one; each answer path
 * ends by preparing card 8.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Decremented by skip, fifty-fifty and wrong answers and saved each time with
     * PrefConfig.saveTotalInPref; any value below 1 opens intentDialog.
     */
    private int counter;
    /**
     * Started whenever counter is below 1, so it must be assigned before any card handler runs.
     */
    Intent intentDialog;
    /**
     * Correct and incorrect sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Binds continue_text7 for the wrong-answer path; calling it again replaces any listener set
     * earlier on that view.
     */
    private void general_twoContinueTextPass7() {
        MotionLayout motionLayout_two = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.general_two_iv1117);
        RelativeLayout iv7 = findViewById(R.id.general_two_iv7);
        TextView answer_question7 = findViewById(R.id.general_two_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.general_two_continue_text7);
        RelativeLayout interesting_fact7 = findViewById(R.id.general_two_interesting_fact7);
        continue_text7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_question7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1117.setVisibility(RelativeLayout.VISIBLE);
                iv7.setVisibility(RelativeLayout.VISIBLE);
                interesting_fact7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text7.setVisibility(TextView.INVISIBLE);
                interesting_fact7.setVisibility(RelativeLayout.INVISIBLE);
                // Two-step transition: the layout first settles into general_two_rest6, then 500
                // ms later moves to the final state.
                motionLayout_two.transitionToState(R.id.general_two_rest6);
                // A Handler created here posts to the main thread, so the delayed transition runs
                // on the UI thread.
                final Handler handler7_1 = new Handler();
                handler7_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout_two.transitionToState(R.id.general_two_pass6);
                    }
                }, 500);
            }
        });
    }
    /**
     * Same steps as general_twoContinueTextPass7, except it ends in general_two_like6 instead of
     * general_two_pass6.
     */
    private void general_twoContinueTextLike7() {
        MotionLayout motionLayout_two = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.general_two_iv1117);
        RelativeLayout iv7 = findViewById(R.id.general_two_iv7);
        TextView answer_question7 = findViewById(R.id.general_two_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.general_two_continue_text7);
        RelativeLayout interesting_fact7 = findViewById(R.id.general_two_interesting_fact7);
        continue_text7.setOnClickListener(v -> {
            answer_question7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1117.setVisibility(RelativeLayout.VISIBLE);
            iv7.setVisibility(RelativeLayout.VISIBLE);
            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text7.setVisibility(TextView.INVISIBLE);
            interesting_fact7.setVisibility(RelativeLayout.INVISIBLE);
            motionLayout_two.transitionToState(R.id.general_two_rest6);
            final Handler handler7_1 = new Handler();
            handler7_1.postDelayed(() -> motionLayout_two.transitionToState(R.id.general_two_like6), 500);
        });
    }

    /**
     * Skip costs one from counter, then shows the answer the same way a correct pick does.
     */
    private void general_twoSkip7() {
        final TextView skip7 = findViewById(R.id.general_two_skip7);
        final TextView textTopCard2_6 = findViewById(R.id.general_two_textTopCard27);
        final ImageView point7 = findViewById(R.id.general_two_point7);
        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl7 = findViewById(R.id.general_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.general_two_skip_rl17);
                RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
                // Unlike the wrong-answer handlers, this decrement has no lower bound, so the
                // check below uses counter < 1 to cover both zero and negative values.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once counter drops below 1, the skip and fifty-fifty rows are swapped for
                // skip_rl17 and fiftyXfifty_Rl17.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(RelativeLayout.GONE);
                    fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                    skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
                }
                //SHOW PLAY THE NEXT CARD
                textTopCard2_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                final Handler handler7_5 = new Handler();
                handler7_5.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skip is scored like a correct answer: green point, card 2 highlighted,
                        // Like path.
                        general_twoanimCard7();
                        general_twoContinueTextLike7();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Screenshots the quiz layout and opens a share chooser for it as a JPEG.
     */
    private void general_twoScreen7() {

        final ImageView img_screen = findViewById(R.id.general_two_img_screen);//animation

        final TextView screen7 = findViewById(R.id.general_two_screen7);
        screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));
                //GET SCREEN AND SEND
                MotionLayout motionLayout_two = findViewById(R.id.general_two_motionLayout);
                ImageView img111 = findViewById(R.id.general_two_img111);
                // Captures the whole motion layout at its current size; with ARGB_8888 at 4 bytes
                // per pixel, a 1080x1920 layout takes about 8.3 MB.
                Bitmap bitmap7_1 = Bitmap.createBitmap(motionLayout_two.getWidth(), motionLayout_two.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas7 = new Canvas(bitmap7_1);
                motionLayout_two.draw(canvas7);
                // The captured bitmap is also shown in img111.
                img111.setImageBitmap(bitmap7_1);
                try {
                    //create a file to write bitmap data
                    File f7_1 = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos7_1 = new FileOutputStream(f7_1);
                    //Write the bitmap to the file as JPEG
                    bitmap7_1.compress(Bitmap.CompressFormat.JPEG, 100, fos7_1);
                    fos7_1.flush();
                    fos7_1.close();
                    f7_1.setReadable(true, false);
                    final Intent share7_1 = new Intent(Intent.ACTION_SEND);
                    share7_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // paths configured for this authority; the catch below handles it.
                    share7_1.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", f7_1));
                    // Lets the app chosen in the share sheet read the content URI without any
                    // storage permission.
                    share7_1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share7_1.setType("image/jpg");
                    startActivity(Intent.createChooser(share7_1, "Share image via"));
                } catch (Exception e7_1) {
                    e7_1.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets up card 7: the four answer cards and the fifty-fifty button.
     */
    private void general_twoCard7() {
        final TextView textTopCard1_6 = findViewById(R.id.general_two_textTopCard17);
        final TextView textTopCard2_6 = findViewById(R.id.general_two_textTopCard27);
        final TextView textTopCard3_6 = findViewById(R.id.general_two_textTopCard37);
        final TextView textTopCard4_6 = findViewById(R.id.general_two_textTopCard47);
        final TextView fiftyXfifty7 = findViewById(R.id.general_two_fiftyXfifty7);
        final MotionLayout motionLayout_two = findViewById(R.id.general_two_motionLayout);
        final RelativeLayout iv1117 = findViewById(R.id.general_two_iv1117);
        final RelativeLayout iv7 = findViewById(R.id.general_two_iv7);
        final TextView answer_question7 = findViewById(R.id.general_two_answer_quasion7);
        final TextView continue_text7 = findViewById(R.id.general_two_continue_text7);
        final TextView correct_answer7 = findViewById(R.id.general_two_correct_answer7);
        final RelativeLayout interesting_fact7 = findViewById(R.id.general_two_interesting_fact7);
        //COUNT QUESTIONS
        final  ImageView point7 = findViewById(R.id.general_two_point7);
        // Start state for card 7: the answer, continue button and fact panel stay hidden until an
        // answer is given.
        correct_answer7.setVisibility(TextView.INVISIBLE);
        continue_text7.setVisibility(TextView.INVISIBLE);
        interesting_fact7.setVisibility(RelativeLayout.INVISIBLE);
        fiftyXfifty7.setOnClickListener(fiftyXfifty7View -> {
            RelativeLayout skip_rl7 = findViewById(R.id.general_two_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.general_two_skip_rl17);
            RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
            textTopCard1_6.setVisibility(TextView.INVISIBLE);
            textTopCard3_6.setVisibility(TextView.INVISIBLE);

            // Checked before the decrement, so this path never takes counter below zero; cards 1
            // and 3 are hidden either way.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Checked again after the decrement so the dialog opens as soon as the last one is
                // spent, e.g. counter 1 becomes 0 and intentDialog starts right away.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Rebinds this same button, so the first tap hides cards 1 and 3 and spends one
                // from counter, and a second tap reveals card 2 as the answer instead of spending
                // again.
                fiftyXfifty7.setOnClickListener(fiftyXfiftyView -> {
                    if (counter < 1) {
                        skip_rl7.setVisibility(RelativeLayout.GONE);
                        fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                        skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                        fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
                    }
                    // On the second fifty-fifty tap card 4 is hidden as well, leaving only card 2.
                    textTopCard4_6.setVisibility(TextView.INVISIBLE);
                    //SHOW PLAY THE NEXT CARD
                    textTopCard2_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler7_1 = new Handler();
                    handler7_1.postDelayed(() -> {
                        general_twoanimCard7();
                        continue_text7.setOnClickListener(continue_text7View -> {
                            if (counter < 1) {
                                skip_rl7.setVisibility(RelativeLayout.GONE);
                                fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                                skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                                fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
                            }
                            answer_question7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv1117.setVisibility(RelativeLayout.VISIBLE);
                            iv7.setVisibility(RelativeLayout.VISIBLE);
                            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text7.setVisibility(TextView.INVISIBLE);
                            interesting_fact7.setVisibility(RelativeLayout.INVISIBLE);
                            // Only on this fifty-fifty path is the correct-answer text set
                            // transparent when continuing.
                            correct_answer7.setTextColor(Color.TRANSPARENT);
                            motionLayout_two.transitionToState(R.id.general_two_rest6);
                            // Reuses handler7_1 from the outer delay for the 500 ms step to
                            // general_two_like6.
                            handler7_1.postDelayed(() -> motionLayout_two.transitionToState(R.id.general_two_like6), 500);
                        });
                    }, 1000);
                });
            }
        });
        textTopCard1_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                MusicService.incorrect();
            }
                // All four cards are disabled before the 1000 ms delay, so a second answer can't
                // be given while the press animation plays.
                textTopCard1_6.setEnabled(false);
                textTopCard2_6.setEnabled(false);
                textTopCard3_6.setEnabled(false);
                textTopCard4_6.setEnabled(false);
                textTopCard1_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                // Card 2 is painted green on every wrong pick, so the player sees the right answer
                // next to their red one.
                textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
                textTopCard1_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1_6.setBackgroundColor(getColor(R.color.red));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl7 = findViewById(R.id.general_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.general_two_skip_rl17);
                RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
                // Wrong answers decrement only while counter is positive, so from this handler it
                // stops at 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(RelativeLayout.GONE);
                    fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                    skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
                }
                // The 1000 ms delay lets the press animation finish before the answer view
                // appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard7();
                        // Wrong answers continue through the Pass variant, while correct answers
                        // and skip use the Like variant; both bind continue_text7.
                        general_twoContinueTextPass7();
                    }
                }, 1000);
            }
        });
        // CASE CORRECT
        textTopCard2_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, a correct tap only opens the dialog; the cards stay
                // enabled and the card does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1_6.setEnabled(false);
                    textTopCard2_6.setEnabled(false);
                    textTopCard3_6.setEnabled(false);
                    textTopCard4_6.setEnabled(false);
                    textTopCard2_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler7_4 = new Handler();
                    handler7_4.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard7();
                            general_twoContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                MusicService.incorrect();
            }
                textTopCard1_6.setEnabled(false);
                textTopCard2_6.setEnabled(false);
                textTopCard3_6.setEnabled(false);
                textTopCard4_6.setEnabled(false);
                textTopCard3_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
                textTopCard3_6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3_6.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl7 = findViewById(R.id.general_two_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.general_two_skip_rl17);
            RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(RelativeLayout.GONE);
                    fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                    skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard7();
                        general_twoContinueTextPass7();
                    }
                }, 1000);
            }
        });

        textTopCard4_6.setOnClickListener(textTopCard4VieW -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1_6.setEnabled(false);
            textTopCard2_6.setEnabled(false);
            textTopCard3_6.setEnabled(false);
            textTopCard4_6.setEnabled(false);
            textTopCard4_6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2_6.setBackgroundColor(getColor(R.color.green1));
            textTopCard4_6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4_6.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl7 = findViewById(R.id.general_two_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.general_two_skip_rl17);
            RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_two_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_two_fiftyXfifty_Rl17);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl7.setVisibility(RelativeLayout.GONE);
                fiftyXfifty_Rl7.setVisibility(RelativeLayout.GONE);
                skip_rl17.setVisibility(RelativeLayout.VISIBLE);
                fiftyXfifty_Rl17.setVisibility(RelativeLayout.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                general_twoanimCard7();
                general_twoContinueTextPass7();
            }, 1000);
        });
    }
    /**
     * Moves the card into the answer state and reveals the answer, the continue button and the
     * fact panel, hiding iv1117 and iv7.
     */
    private void general_twoanimCard7() {
        MotionLayout motionLayout_two = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.general_two_iv1117);
        RelativeLayout iv7 = findViewById(R.id.general_two_iv7);
        TextView answer_question7 = findViewById(R.id.general_two_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.general_two_continue_text7);
        TextView correct_answer7 = findViewById(R.id.general_two_correct_answer7);
        RelativeLayout interesting_fact7 = findViewById(R.id.general_two_interesting_fact7);
        motionLayout_two.transitionToState(R.id.general_two_answer6);
        answer_question7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms while it moves up;
        // setTextSize(float) takes sp units.
        ValueAnimator valueAnimator7_1 = ValueAnimator.ofFloat(30, 14);
        valueAnimator7_1.setDuration(400);
        valueAnimator7_1.addUpdateListener(valueAnimator -> {
            float textSize = (Float) valueAnimator.getAnimatedValue();
            answer_question7.setTextSize(textSize);
        });
        valueAnimator7_1.start();
        correct_answer7.setVisibility(TextView.VISIBLE);
        correct_answer7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1117.setVisibility(RelativeLayout.INVISIBLE);
        iv7.setVisibility(RelativeLayout.INVISIBLE);
        continue_text7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text7.setVisibility(TextView.VISIBLE);
        interesting_fact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact7.setVisibility(RelativeLayout.VISIBLE);
        // Showing the answer also wires the handlers for card 8, so every path that reaches here
        // prepares the next question.
        general_twoCard8();
        general_twoScreen8();
        general_twoSkip8();
    }

}
