package dorriria.game.firstapp;

import android.annotation.SuppressLint;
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
 * Question 5 of this screen. Card 2 (the textTopCard45 view) is the correct answer; cards 1, 3 and
 * 4 are wrong. Every path ends by moving the motion layout to second_war_rest4, then to
 * second_war_like4 or second_war_pass4.
 */
public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Spendable total for hints and answers. Every decrement here is followed by
     * PrefConfig.saveTotalInPref, so the stored total tracks this field. When it is below 1,
     * intentDialog opens.
     */
    private int counter;
    Intent intentDialog;
    int sound_correct;


    /**
     * Installs the continue handler that ends on second_war_pass4, the wrong-answer and
     * fifty-fifty outcome. setOnClickListener replaces any earlier handler, so whichever of this
     * or the Like variant ran last decides the target.
     */
    private void second_warContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.second_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.second_war_iv5);
        TextView answerQuasion5 = findViewById(R.id.second_war_answer_quasion5);
        TextView continueText5 = findViewById(R.id.second_war_continue_text5);
        RelativeLayout interestingFact5 = findViewById(R.id.second_war_interesting_fact5);
        continueText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerQuasion5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1115.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                interestingFact5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText5.setVisibility(View.INVISIBLE);
                interestingFact5.setVisibility(View.INVISIBLE);
                // Going through rest4 first and waiting 500 ms lets the layout settle before the
                // final transition. Going straight to pass4 would skip that intermediate state.
                motionLayout.transitionToState(R.id.second_war_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_pass4), 500);
            }
        });
    }
    /**
     * Same as the Pass variant, but the final state is second_war_like4. It is used after the
     * correct card or a skip.
     */
    private void second_warContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.second_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.second_war_iv5);
        TextView answerQuasion5 = findViewById(R.id.second_war_answer_quasion5);
        TextView continueText5 = findViewById(R.id.second_war_continue_text5);
        RelativeLayout interestingFact5 = findViewById(R.id.second_war_interesting_fact5);
        continueText5.setOnClickListener(v -> {
            answerQuasion5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interestingFact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText5.setVisibility(View.INVISIBLE);
            interestingFact5.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_like4), 500);
        });
    }
    /**
     * Skip spends one unit and shows the correct answer as if card 2 had been chosen.
     */
    private void second_warSkip5() {
        TextView skip5 = findViewById(R.id.second_war_skip5);
        TextView textTopCard2 = findViewById(R.id.second_war_textTopCard45);
        ImageView point = findViewById(R.id.second_war_point5);
        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final RelativeLayout skipRl5 = findViewById(R.id.second_war_skip_rl5);
                final RelativeLayout skipRl15 = findViewById(R.id.second_war_skip_rl15);
                final RelativeLayout fiftyXfiftyRl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
                final RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);
                // There is no lower bound here. A skip at 0 stores -1, and the dialog and control
                // swap still run because the value is below 1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    // With nothing left to spend, the skip and fifty-fifty controls are hidden and
                    // their alternate layouts shown.
                    skipRl5.setVisibility(View.GONE);
                    fiftyXfiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1 second delay lets the press animation and green highlight show before the
                // card animates out.
                new Handler().postDelayed(() -> {
                    second_waranimCard5();
                    second_warContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Shares a screenshot of the current motion layout through the system chooser.
     */
    private void second_warScreen5() {
        final ImageView screenAnim = findViewById(R.id.second_war_img_screen);
        TextView screen5 = findViewById(R.id.second_war_screen5);
        screen5.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"QueryPermissionsNeeded", "NewApi"})
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView img111 = findViewById(R.id.second_war_img111);
                // The layout must already be measured, because Bitmap.createBitmap rejects a zero
                // width or height, and this call is outside the try. ARGB_8888 uses 4 bytes per
                // pixel: 1080 x 1920 gives 8,294,400 bytes.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream outputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    // The stream is flushed and closed before the intent is built, so the
                    // receiving app reads a complete file.
                    outputStream.flush();
                    outputStream.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all flags, so it must come before addFlags. The other
                    // order would clear the read-grant flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this app.
                    // getUriForFile throws for an unknown authority or a file outside its
                    // configured paths, and that lands in the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            file));
                    // Without this grant, the chosen app cannot open the content URI.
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
     * Wires the four answer cards and the fifty-fifty button for question 5.
     */
    private void second_warCard5() {
        final TextView textTopCard1 = findViewById(R.id.second_war_textTopCard15);
        final TextView textTopCard2 = findViewById(R.id.second_war_textTopCard45);
        final TextView textTopCard3 = findViewById(R.id.second_war_textTopCard35);
        final TextView textTopCard4 = findViewById(R.id.second_war_textTopCard25);
        TextView fiftyXfifty5 = findViewById(R.id.second_war_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.second_war_iv1115);
        RelativeLayout iv5 = findViewById(R.id.second_war_iv5);
        TextView answerQuasion5 = findViewById(R.id.second_war_answer_quasion5);
        TextView continueText5 = findViewById(R.id.second_war_continue_text5);
        TextView correctAnswer5 = findViewById(R.id.second_war_correct_answer5);
        RelativeLayout interestingFact5 = findViewById(R.id.second_war_interesting_fact5);
        ImageView point = findViewById(R.id.second_war_point5);

        //      Invisible Group
        correctAnswer5.setVisibility(View.INVISIBLE);
        continueText5.setVisibility(View.INVISIBLE);
        interestingFact5.setVisibility(View.INVISIBLE);


        // The fifty-fifty works in two clicks. The first hides two wrong cards and spends one
        // unit. The second, handled by the listener installed below, reveals the answer.
        fiftyXfifty5.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")

            @Override
            public void onClick(View view) {
                final RelativeLayout skipRl5 = findViewById(R.id.second_war_skip_rl5);
                final RelativeLayout skipRl15 = findViewById(R.id.second_war_skip_rl15);
                final RelativeLayout fiftyXfiftyRl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
                final RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);
                // Cards 1 and 3 are hidden before the counter check, so they vanish even when the
                // dialog opens instead.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // This replaces the current listener, so the next click on the same view takes
                    // the reveal path and does not spend again.
                    fiftyXfifty5.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("UseCompatLoadingForColorStateLists")
                        @Override
                        public void onClick(View view) {
                            if (counter < 1) {
                                skipRl5.setVisibility(View.GONE);
                                fiftyXfiftyRl5.setVisibility(View.GONE);
                                skipRl15.setVisibility(View.VISIBLE);
                                fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                            }
                            // Hiding the last wrong card leaves only the correct one visible.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            /*Delay 1 second (1000 milliseconds) */
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_waranimCard5();
                                    // This continue handler ends on pass4 rather than like4, the
                                    // same outcome as a wrong answer. It also makes the
                                    // correct-answer text transparent.
                                    continueText5.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (counter < 1) {
                                                skipRl5.setVisibility(View.GONE);
                                                fiftyXfiftyRl5.setVisibility(View.GONE);
                                                skipRl15.setVisibility(View.VISIBLE);
                                                fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                                            }
                                            answerQuasion5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                                            iv1115.setVisibility(View.VISIBLE);
                                            iv5.setVisibility(View.VISIBLE);
                                            interestingFact5.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                                            continueText5.setVisibility(View.INVISIBLE);
                                            interestingFact5.setVisibility(View.INVISIBLE);
                                            correctAnswer5.setTextColor(Color.TRANSPARENT);
                                            motionLayout.transitionToState(R.id.second_war_rest4);
                                            // This reuses the handler created above, on the same
                                            // looper, for the 500 ms step after rest4.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout.transitionToState(R.id.second_war_pass4);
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


        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")
            @Override
            public void onClick(View view) {
                // Sounds play only when sound_correct is exactly 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so one answer cannot be followed by another while
                // the delayed steps run.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                // A wrong pick also paints card 2 green, so the player sees the right answer next
                // to the red choice.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skipRl5 = findViewById(R.id.second_war_skip_rl5);
                final RelativeLayout skipRl15 = findViewById(R.id.second_war_skip_rl15);
                final RelativeLayout fiftyXfiftyRl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
                final RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);

                /*Counter*/
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This check runs whether or not a unit was spent, so a wrong answer at 0 still
                // opens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyXfiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                }
                /*Delay 1 second (1000 milliseconds) */
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard5();
                        second_warContinueTextPass5();
                    }
                }, 1000);

            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer costs nothing but needs at least 1. At 0 only the dialog opens:
                // the cards stay enabled and the question does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    /*Delay 1 second (1000 milliseconds) */
                    final Handler handler = new Handler();
                    // The 1 second delay lets the green highlight show before the card animates
                    // and the Like continue handler is installed.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard5();
                            second_warContinueTextLike5();
                        }
                    }, 1000);

                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                // As with card 1, the correct card is shown green beside the red choice.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                final RelativeLayout skipRl5 = findViewById(R.id.second_war_skip_rl5);
                final RelativeLayout skipRl15 = findViewById(R.id.second_war_skip_rl15);
                final RelativeLayout fiftyXfiftyRl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
                final RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);

                /*Counter*/
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyXfiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                }
                /*Delay 1 second (1000 milliseconds) */
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard5();
                        second_warContinueTextPass5();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForColorStateLists")
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                // As with card 1, the correct card is shown green beside the red choice.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                final RelativeLayout skipRl5 = findViewById(R.id.second_war_skip_rl5);
                final RelativeLayout skipRl15 = findViewById(R.id.second_war_skip_rl15);
                final RelativeLayout fiftyXfiftyRl5 = findViewById(R.id.second_war_fiftyXfifty_Rl5);
                final RelativeLayout fiftyXfiftyRl15 = findViewById(R.id.second_war_fiftyXfifty_Rl15);

                /*Counter*/
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl5.setVisibility(View.GONE);
                    fiftyXfiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl15.setVisibility(View.VISIBLE);
                }

                /*Delay 1 second (1000 milliseconds) */
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard5();
                        second_warContinueTextPass5();
                    }
                }, 1000);
            }
        });


    }

}
