package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

// Click handlers and animations for the sixth question card of the second war quiz screen.
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Decremented by skip, by the first 50/50 tap and by wrong answers, and saved with
     * PrefConfig.saveTotalInPref after every change. Any value below 1 opens intentDialog.
     */
    private int counter;
    /**
     * Started whenever counter is below 1, so it must be assigned before any of these click
     * handlers can fire.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    private void second_war_threeSkip6() {
        TextView textView = findViewById(R.id.second_war_three_skip6);
        TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard36);
        ImageView point6 = findViewById(R.id.second_war_three_point6);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout rl6 = findViewById(R.id.second_war_three_skip_rl6);
                RelativeLayout rl6_1 = findViewById(R.id.second_war_three_skip_rl16);
                RelativeLayout rl6_2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
                RelativeLayout rl6_3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);
                // The new value is stored before the check below, so the saved total always
                // matches what the check sees.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // With nothing left, the dialog opens and the skip and 50/50 rows swap to their
                // alternate layouts (rl6_1 and rl6_3 shown).
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl6.setVisibility(View.GONE);
                    rl6_2.setVisibility(View.GONE);
                    rl6_1.setVisibility(View.VISIBLE);
                    rl6_3.setVisibility(View.VISIBLE);
                }

                Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animation);
                // textTopCard3 here is id textTopCard36, the same view that second_war_threeCard6
                // calls textTopCard2. So skipping marks the correct answer green.
                textTopCard3.setBackgroundColor(getColor(R.color.green1));

                point6.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The handler is created on the click thread, so the posted work runs on the main
                // thread. The 1000 ms delay lets the press animation play before the card changes
                // state.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    second_war_threeanimCard6();
                    second_war_threeContinueTextLike6();
                }, 1000);
            }
        });

    }

    /**
     * Captures the question layout as an image and offers it through the system share sheet.
     */
    private void second_war_threeScreen6() {
        TextView screen = findViewById(R.id.second_war_three_screen6);
        ImageView img_animation = findViewById(R.id.second_war_three_img_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_animation.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));

                    MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
                    ImageView img111 = findViewById(R.id.second_war_three_img111);
                    // createBitmap throws if either dimension is zero. By the time the view can be
                    // clicked, the layout has been measured.
                    Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    motionLayout.draw(new Canvas(bitmap));
                    img111.setImageBitmap(bitmap);

                    try {
                        // The fixed name means each share overwrites the previous capture.
                        File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        file.setReadable(true, false);
                        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The authority must match the FileProvider declared for the app.
                        // getUriForFile throws IllegalArgumentException for a file outside its
                        // configured paths, and the catch below handles that.
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                        // Without the read grant, the receiving app cannot open the content URI.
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
     * Sets up question 6. The variable numbers do not follow the view ids. textTopCard2 is id
     * textTopCard36, the correct card (it plays the correct sound). textTopCard3 is id
     * textTopCard26.
     */
    private void second_war_threeCard6() {
        TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard16);
        TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard36);
        TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard26);
        TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard46);
        TextView fiftyXfifty_six = findViewById(R.id.second_war_three_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout rlth_six = findViewById(R.id.second_war_three_iv1116);
        RelativeLayout relative_six = findViewById(R.id.second_war_three_iv6);
        TextView ansver_question = findViewById(R.id.second_war_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact6);
        ImageView point = findViewById(R.id.second_war_three_point6);

        // The result widgets start hidden. second_war_threeanimCard6 reveals them once the card is
        // resolved.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The first tap hides cards 1 and 3 and costs one unit. It then replaces this listener, so
        // this code runs at most once per successful charge.
        fiftyXfifty_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout rl6 = findViewById(R.id.second_war_three_skip_rl6);
                RelativeLayout rl6_1 = findViewById(R.id.second_war_three_skip_rl16);
                RelativeLayout rl6_2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
                RelativeLayout rl6_3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);

                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // The two cards are already hidden before this check. With nothing left, no unit
                // is taken and the listener is not replaced, so every later tap lands here again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    // The charge can bring counter to 0. The dialog opens at once, but the
                    // second-tap listener below is still installed.
                    if (counter < 1) {
                        startActivity(intentDialog);

                    }
                    // A second tap on 50/50 reveals the correct answer
                    fiftyXfifty_six.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (counter < 1) {
                                rl6.setVisibility(View.GONE);
                                rl6_2.setVisibility(View.GONE);
                                rl6_1.setVisibility(View.VISIBLE);
                                rl6_3.setVisibility(View.VISIBLE);
                            }
                            // Card 4 is hidden, so only the correct card remains. The second tap
                            // takes no further unit.
                            textTopCard4.setVisibility(View.INVISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                            textTopCard2.startAnimation(animation);
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));

                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    second_war_threeanimCard6();
                                    // This continue listener is attached only on the 50/50 path.
                                    // It undoes the reveal done by second_war_threeanimCard6 and
                                    // sends the layout to rest5.
                                    continue_text.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (counter < 1) {
                                                rl6.setVisibility(View.GONE);
                                                rl6_2.setVisibility(View.GONE);
                                                rl6_1.setVisibility(View.VISIBLE);
                                                rl6_3.setVisibility(View.VISIBLE);
                                            }
                                            ansver_question.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                                            rlth_six.setVisibility(View.VISIBLE);
                                            relative_six.setVisibility(View.VISIBLE);
                                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                                            continue_text.setVisibility(View.INVISIBLE);
                                            interesting_fact.setVisibility(View.INVISIBLE);
                                            // 0 is a fully transparent ARGB color, so the text
                                            // vanishes while keeping its space in the layout.
                                            correct_answer.setTextColor(0);
                                            motionLayout.transitionToState(R.id.second_war_three_rest5);
                                            // Repeated after 500 ms. It has an effect only if the
                                            // layout has not reached rest5 by then.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    motionLayout.transitionToState(R.id.second_war_three_rest5);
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

        // Wrong answer. All four cards are disabled so only the first pick counts. The correct
        // card turns green and the tapped one red.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation animation1 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard1.startAnimation(animation1);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation animation2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard1.startAnimation(animation2);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout rl6 = findViewById(R.id.second_war_three_skip_rl6);
                RelativeLayout rl6_1 = findViewById(R.id.second_war_three_skip_rl16);
                RelativeLayout rl6_2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
                RelativeLayout rl6_3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);
                // The guard keeps counter from dropping below zero on a wrong answer.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    rl6.setVisibility(View.GONE);
                    rl6_2.setVisibility(View.GONE);
                    rl6_1.setVisibility(View.VISIBLE);
                    rl6_3.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_threeanimCard6();
                        second_war_threeContinueTextPass6();
                    }
                }, 1000);

            }
        });
        // A correct answer needs counter of at least 1 but never changes it. Below 1, only the
        // dialog opens and the cards stay enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(animation);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            second_war_threeanimCard6();
                            second_war_threeContinueTextLike6();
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
                Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation animation2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animation2);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl6 = findViewById(R.id.second_war_three_skip_rl6);
                RelativeLayout rl6_1 = findViewById(R.id.second_war_three_skip_rl16);
                RelativeLayout rl6_2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
                RelativeLayout rl6_3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    rl6.setVisibility(View.GONE);
                    rl6_2.setVisibility(View.GONE);
                    rl6_1.setVisibility(View.VISIBLE);
                    rl6_3.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_threeanimCard6();
                        second_war_threeContinueTextPass6();
                    }
                }, 1000);
            }
        });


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
                Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard4.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation animation2 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard4.startAnimation(animation2);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl6 = findViewById(R.id.second_war_three_skip_rl6);
                RelativeLayout rl6_1 = findViewById(R.id.second_war_three_skip_rl16);
                RelativeLayout rl6_2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl6);
                RelativeLayout rl6_3 = findViewById(R.id.second_war_three_fiftyXfifty_Rl16);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    rl6.setVisibility(View.GONE);
                    rl6_2.setVisibility(View.GONE);
                    rl6_1.setVisibility(View.VISIBLE);
                    rl6_3.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_threeanimCard6();
                        second_war_threeContinueTextPass6();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Shows the result for question 6. It moves the layout to answer5, shrinks the question text
     * and reveals the continue text and the fact panel.
     */
    private void second_war_threeanimCard6() {
         MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout rlth_six = findViewById(R.id.second_war_three_iv1116);
        RelativeLayout relative_six = findViewById(R.id.second_war_three_iv6);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact6);

        motionLayout.transitionToState(R.id.second_war_three_answer5);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Text size goes from 30 to 14 over 400 ms. setTextSize(float) reads each value as sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        // INVISIBLE answer groups cannot receive clicks, so no further answer can be picked while
        // the result is shown.
        rlth_six.setVisibility(View.INVISIBLE);
        relative_six.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 7's handlers are attached only here, after question 6 has been resolved.
        second_war_threeCard7();
        second_war_threeScreen7();
        second_war_threeSkip7();
    }
}
