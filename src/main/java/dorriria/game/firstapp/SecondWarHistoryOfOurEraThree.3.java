package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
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
 * This activity shows one history quiz question. counter holds the total that PrefConfig persists,
 * and the 50/50, skip and wrong answers draw it down. intentDialog opens when counter drops below
 * 1.
 */
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;
    Intent intentDialog;
    int sound_correct;

    /**
     * The skip handler charges one unit from counter, marks textTopCard22 as correct and moves on
     * as if it had been answered.
     */
    private void second_war_threeSkip2() {
        TextView skip2 = findViewById(R.id.second_war_three_skip2);
        TextView textTopCard22 = findViewById(R.id.second_war_three_textTopCard22);
        ImageView point_red_green2 = findViewById(R.id.second_war_three_point2);
        skip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl2 = findViewById(R.id.second_war_three_skip_rl2);
                RelativeLayout rl12 = findViewById(R.id.second_war_three_skip_rl12);
                RelativeLayout skipRl2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
                RelativeLayout skipRl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);
                // The decrement and save happen before the check, so the skip that brings counter
                // to 0 already opens the dialog. There is no lower bound here, unlike in the
                // wrong-answer handlers.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When the counter runs out, the skip and 50/50 blocks are swapped for their rl12
                // and skipRl12 alternatives.
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl2.setVisibility(View.GONE);
                    skipRl2.setVisibility(View.GONE);
                    rl12.setVisibility(View.VISIBLE);
                    skipRl12.setVisibility(View.VISIBLE);
                }
                textTopCard22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard22.setBackgroundColor(getColor(R.color.green1));
                point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation finish before the card flips to the
                // answer side.
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard2();
                    second_war_threeContinueTextLike2();
                }, 1000);
            }
        });
    }

    /**
     * This handler draws the current card into a bitmap, shows it in iv123, saves it as a JPEG at
     * quality 100 and offers it through a share chooser.
     */
    private void second_war_threeScreen2() {
        ImageView ivScreen = findViewById(R.id.second_war_three_img_screen);
        TextView tv_screen2 = findViewById(R.id.second_war_three_screen2);
        tv_screen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivScreen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout karta = findViewById(R.id.second_war_three_motionLayout);
                ImageView iv123 = findViewById(R.id.second_war_three_img111);
                // The motion layout must already be laid out. A width or height of 0 makes
                // createBitmap throw, and this call is outside the try block.
                Bitmap bitmap = Bitmap.createBitmap(karta.getWidth(), karta.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                karta.draw(c);
                iv123.setImageBitmap(bitmap);
                try {
                    // The same file name is reused on every press, so each snapshot overwrites the
                    // previous one.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority string must match the FileProvider declared for the app.
                    // Otherwise getUriForFile throws and the catch below swallows it, so no
                    // chooser appears.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // The receiving app can read the content URI only through this grant. The file
                    // itself sits in this app's cache directory.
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
     * This method wires the 50/50 button and the four answer cards for question 2. textTopCard22
     * is the correct answer, and the other three go through the wrong-answer path.
     */
    private void second_war_threeCard2() {

        TextView textTopCard12 = findViewById(R.id.second_war_three_textTopCard12);
        TextView textTopCard22 = findViewById(R.id.second_war_three_textTopCard22);
        TextView textTopCard32 = findViewById(R.id.second_war_three_textTopCard32);
        TextView textTopCard42 = findViewById(R.id.second_war_three_textTopCard42);
        TextView fiftyXfifty2 = findViewById(R.id.second_war_three_fiftyXfifty2);
        MotionLayout karta = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv12 = findViewById(R.id.second_war_three_iv1112);
        RelativeLayout iv112 = findViewById(R.id.second_war_three_iv2);
        TextView answer_quasion2 = findViewById(R.id.second_war_three_answer_quasion2);
        TextView continue_text2 = findViewById(R.id.second_war_three_continue_text2);
        TextView correct_answer2 = findViewById(R.id.second_war_three_correct_answer2);
        RelativeLayout interesting_fact2 = findViewById(R.id.second_war_three_interesting_fact2);
        ImageView point_red_green2 = findViewById(R.id.second_war_three_point2);
        // The answer details start hidden and are only revealed by second_war_threeanimCard2.
        correct_answer2.setVisibility(View.INVISIBLE);
        continue_text2.setVisibility(View.INVISIBLE);
        interesting_fact2.setVisibility(View.INVISIBLE);


        fiftyXfifty2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl2 = findViewById(R.id.second_war_three_skip_rl2);
                RelativeLayout rl12 = findViewById(R.id.second_war_three_skip_rl12);
                RelativeLayout skipRl2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
                RelativeLayout skipRl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);
                // Cards 1 and 3 are hidden even when counter is below 1 and only the dialog opens,
                // so the 50/50 still takes effect without a charge.
                textTopCard12.setVisibility(View.INVISIBLE);
                textTopCard32.setVisibility(View.INVISIBLE);
                if (counter < 1) {
                    // Проверка на счетчик
                    startActivity(intentDialog);
                } else {
                    // This charges one unit for the 50/50. If that leaves counter at 0, the dialog
                    // opens at once, but the reveal below is still armed.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // A second press on the 50/50 button reveals the correct answer
                    fiftyXfifty2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View fiftyView) {
                            if (counter < 1) {
                                rl2.setVisibility(View.GONE);
                                skipRl2.setVisibility(View.GONE);
                                rl12.setVisibility(View.VISIBLE);
                                skipRl12.setVisibility(View.VISIBLE);
                            }
                            textTopCard42.setVisibility(View.INVISIBLE);
                            textTopCard22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                            textTopCard22.setBackgroundColor(getColor(R.color.green1));
                            point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_war_threeanimCard2();
                                    // This listener is only attached after the 50/50 reveal. It
                                    // returns the card to its question state instead of moving on.
                                    continue_text2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View continueView) {
                                            if (counter < 1) {
                                                rl2.setVisibility(View.GONE);
                                                skipRl2.setVisibility(View.GONE);
                                                rl12.setVisibility(View.VISIBLE);
                                                skipRl12.setVisibility(View.VISIBLE);
                                            }
                                            answer_quasion2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                                            iv12.setVisibility(View.VISIBLE);
                                            iv112.setVisibility(View.VISIBLE);
                                            interesting_fact2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                                            continue_text2.setVisibility(View.INVISIBLE);
                                            interesting_fact2.setVisibility(View.INVISIBLE);
                                            // A color of 0 is fully transparent ARGB, so the
                                            // answer text disappears while its view keeps its
                                            // layout space.
                                            correct_answer2.setTextColor(0);
                                            // The card goes to the rest1 state first. The handler
                                            // then moves it to the end state 500 ms later, so the
                                            // two transitions run in sequence rather than
                                            // overlapping.
                                            karta.transitionToState(R.id.second_war_three_rest1);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    karta.transitionToEnd();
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

        textTopCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sounds play only when sound_correct equals 1.
                if (sound_correct == 1)
                    MusicService.incorrect();

                // All four cards are disabled so that only the first tap on this question counts.
                textTopCard12.setEnabled(false);
                textTopCard22.setEnabled(false);
                textTopCard32.setEnabled(false);
                textTopCard42.setEnabled(false);

                textTopCard12.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card, textTopCard22, is shown green next to the red pick.
                textTopCard22.setBackgroundColor(getColor(R.color.green1));

                textTopCard12.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard12.setBackgroundColor(getColor(R.color.red));
                point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout rl2 = findViewById(R.id.second_war_three_skip_rl2);
                final RelativeLayout rl12 = findViewById(R.id.second_war_three_skip_rl12);
                final RelativeLayout skipRl2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
                final RelativeLayout skipRl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);

                // Wrong answers charge only while counter is positive, so this path never takes it
                // below zero.
                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    // Проверка на счетчик
                    startActivity(intentDialog);
                    rl2.setVisibility(View.GONE);
                    skipRl2.setVisibility(View.GONE);
                    rl12.setVisibility(View.VISIBLE);
                    skipRl12.setVisibility(View.VISIBLE);
                }

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_threeanimCard2();
                            second_war_threeContinueTextPass2();
                        }
                    },1000);
            }
        });

        textTopCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.correct();



                // When counter is below 1, only the dialog opens. The cards stay enabled and the
                // question is not advanced.
                if (counter < 1) {
                    // Проверка на счетчик
                    startActivity(intentDialog);
                } else {
                    // A correct answer is not charged against counter.
                    textTopCard12.setEnabled(false);
                    textTopCard22.setEnabled(false);
                    textTopCard32.setEnabled(false);
                    textTopCard42.setEnabled(false);

                    textTopCard22.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard22.setBackgroundColor(getColor(R.color.green1));
                    point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_war_threeanimCard2();
                            second_war_threeContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        textTopCard32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();

                textTopCard12.setEnabled(false);
                textTopCard22.setEnabled(false);
                textTopCard32.setEnabled(false);
                textTopCard42.setEnabled(false);

                textTopCard32.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard22.setBackgroundColor(getColor(R.color.green1));

                textTopCard32.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard32.setBackgroundColor(getColor(R.color.red));
                point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout rl2 = findViewById(R.id.second_war_three_skip_rl2);
                final RelativeLayout rl12 = findViewById(R.id.second_war_three_skip_rl12);
                final RelativeLayout skipRl2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
                final RelativeLayout skipRl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);

                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    // Проверка на счетчик
                    startActivity(intentDialog);
                    rl2.setVisibility(View.GONE);
                    skipRl2.setVisibility(View.GONE);
                    rl12.setVisibility(View.VISIBLE);
                    skipRl12.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard2();
                        second_war_threeContinueTextPass2();
                    } },1000);
            }
        });

        textTopCard42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();

                textTopCard12.setEnabled(false);
                textTopCard22.setEnabled(false);
                textTopCard32.setEnabled(false);
                textTopCard42.setEnabled(false);

                textTopCard42.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard22.setBackgroundColor(getColor(R.color.green1));

                textTopCard42.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard42.setBackgroundColor(getColor(R.color.red));
                point_red_green2.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout rl2 = findViewById(R.id.second_war_three_skip_rl2);
                final RelativeLayout rl12 = findViewById(R.id.second_war_three_skip_rl12);
                final RelativeLayout skipRl2 = findViewById(R.id.second_war_three_fiftyXfifty_Rl2);
                final RelativeLayout skipRl12 = findViewById(R.id.second_war_three_fiftyXfifty_Rl12);
                if (counter > 0) {

                    counter -= 1;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    // Проверка на счетчик
                    startActivity(intentDialog);
                    rl2.setVisibility(View.GONE);
                    skipRl2.setVisibility(View.GONE);
                    rl12.setVisibility(View.VISIBLE);
                    skipRl12.setVisibility(View.VISIBLE);
                }


                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_war_threeanimCard2();
                        second_war_threeContinueTextPass2();
                    } }, 1000);
            }
        });
    }

    /**
     * This method flips the card to the answer1 state and shows the answer details. It then sets
     * up the next card's handlers, so those exist only once question 2 has been answered, skipped
     * or revealed.
     */
    private void second_war_threeanimCard2() {
        MotionLayout karta = findViewById(R.id.second_war_three_motionLayout);

        RelativeLayout iv12 = findViewById(R.id.second_war_three_iv1112);
        RelativeLayout iv112 = findViewById(R.id.second_war_three_iv2);
        TextView answer_quasion2 = findViewById(R.id.second_war_three_answer_quasion2);
        TextView continue_text2 = findViewById(R.id.second_war_three_continue_text2);
        TextView correct_answer2 = findViewById(R.id.second_war_three_correct_answer2);
        RelativeLayout interesting_fact2 = findViewById(R.id.second_war_three_interesting_fact2);
        karta.transitionToState(R.id.second_war_three_answer1);
        answer_quasion2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) reads each value
        // in sp.
        ValueAnimator anim22 = ValueAnimator.ofFloat(30, 14);
        anim22.setDuration(400);
        anim22.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float textSize = (Float) animation.getAnimatedValue();
                answer_quasion2.setTextSize(textSize);
            }
        });
        anim22.start();
        correct_answer2.setVisibility(View.VISIBLE);
        correct_answer2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv12.setVisibility(View.INVISIBLE);
        iv112.setVisibility(View.INVISIBLE);
        continue_text2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text2.setVisibility(View.VISIBLE);
        interesting_fact2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact2.setVisibility(View.VISIBLE);
        // Each call to this method wires these handlers again, and the 50/50 path can call it a
        // second time.
        second_war_threeCard3();
        second_war_threeScreen3();
        second_war_threeSkip3();
    }

}
