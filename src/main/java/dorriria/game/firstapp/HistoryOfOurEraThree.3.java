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
 * Quiz screen for this set of cards. counter is the number of hints left. Every change to it is
 * saved with PrefConfig.saveTotalInPref, and whenever it falls below 1, intentDialog is started.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;
    int sound_correct;
    private int counter;

     /**
      * Shares a screenshot of the current card. The motion layout is drawn into a bitmap, written
      * as a JPEG to the external cache and offered through the system share chooser.
      */
     private void threeScreen2() {

        ImageView three_screen2 = findViewById(R.id.three_img_screen);

        TextView three_screen_text2 = findViewById(R.id.three_screen2);

        three_screen_text2.setOnClickListener(onClick -> {
            three_screen2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));
            MotionLayout three_motionLayout = findViewById(R.id.three_motionLayout);
            ImageView imageView = findViewById(R.id.three_img111);
            // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1920 layout needs 1080 * 1920 * 4 =
            // 8,294,400 bytes, about 8.3 MB, for this bitmap.
            Bitmap bitmap = Bitmap.createBitmap(three_motionLayout.getWidth(), three_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Draws the layout as it looks at the moment of the tap, so the capture shows whatever
            // state the motion layout is in then.
            three_motionLayout.draw(canvas);
            imageView.setImageBitmap(bitmap);
            try {
                // The name is fixed, so each share overwrites the previous file instead of adding
                // another copy to the cache.
                File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                FileOutputStream fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                // The stream is closed before the chooser starts, so the receiving app reads a
                // completely written file.
                fOut.flush();
                fOut.close();
                file.setReadable(true, false);
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The authority must match a FileProvider declared for this app, and the file must
                // lie in one of its configured paths. Otherwise getUriForFile throws and the catch
                // below takes it.
                Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                        "dorriria.game.firstapp.provider", file);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                // Lets the app picked in the chooser read the content URI without holding a
                // storage permission itself.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/jpg");
                String word = "Share image via";
                startActivity(Intent.createChooser(intent, word));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Wires up card 2. Card 1 is the correct answer and cards 2, 3 and 4 are wrong. 50/50 hides
     * cards 2 and 3.
     */
    private void threeCard2() {
        TextView three_textTopCard2 = findViewById(R.id.three_textTopCard22);
        TextView three_textTopCard1 = findViewById(R.id.three_textTopCard12);
        TextView three_textTopCard3 = findViewById(R.id.three_textTopCard32);
        TextView three_textTopCard4 = findViewById(R.id.three_textTopCard42);
        TextView three_fiftyXfifty2 = findViewById(R.id.three_fiftyXfifty2);
        MotionLayout three_motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout like_layout = findViewById(R.id.three_iv1112);
        RelativeLayout pass_layout = findViewById(R.id.three_iv2);
        TextView three_answer_quasion2 = findViewById(R.id.three_answer_quasion2);
        TextView three_continue_text2 = findViewById(R.id.three_continue_text2);
        TextView three_correct_answer2 = findViewById(R.id.three_correct_answer2);
        RelativeLayout three_interesting_fact2 = findViewById(R.id.three_interesting_fact2);
        ImageView three_point2 = findViewById(R.id.three_point2);
        // The result views start hidden; threeanimCard2 shows them once an answer is chosen.
        three_correct_answer2.setVisibility(View.INVISIBLE);
        three_continue_text2.setVisibility(View.INVISIBLE);
        three_interesting_fact2.setVisibility(View.INVISIBLE);

        //50 на 50
        three_fiftyXfifty2.setOnClickListener(onClick -> {
            //это нужно больше для лейаутов, чтоб при счетчике = 0 они корректно работали и не перетиралис, когда счетчик переключается обратно в рабочее значение
            RelativeLayout three_skip_rl2 = findViewById(R.id.three_skip_rl2);
            RelativeLayout three_skip_rl12 = findViewById(R.id.three_skip_rl12);
            RelativeLayout three_fiftyXfifty_Rl2 = findViewById(R.id.three_fiftyXfifty_Rl2);
            RelativeLayout three_fiftyXfifty_Rl12 = findViewById(R.id.three_fiftyXfifty_Rl12);
            // The two wrong cards are hidden before the counter check, so they stay hidden even
            // when the dialog opens instead.
            three_textTopCard2.setVisibility(View.INVISIBLE);
            three_textTopCard3.setVisibility(View.INVISIBLE);
            // With no hints left, the dialog opens and nothing is spent. Otherwise one hint is
            // spent and saved. Spending the last one, for example going from 1 to 0, opens the
            // dialog too, but the hint still applies.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                //правильное решение
                three_fiftyXfifty2.setOnClickListener(threeConinueClick -> {
                    // This replaces the 50/50 listener, so a second tap on the same button costs
                    // nothing. It picks the correct card 1 and shows the answer.
                    if (counter < 1) {
                        three_skip_rl2.setVisibility(View.GONE);
                        three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                        three_skip_rl12.setVisibility(View.VISIBLE);
                        three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                    }
                    three_textTopCard4.setVisibility(View.INVISIBLE);
                    three_textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    three_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    three_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // The one second delay lets the press animation on card 1 play before the
                    // answer panel appears.
                    handler.postDelayed(() -> {
                        threeanimCard2();
                        three_continue_text2.setOnClickListener(threeConinueClick2 -> {
                            if (counter < 1) {
                                three_skip_rl2.setVisibility(View.GONE);
                                three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                                three_skip_rl12.setVisibility(View.VISIBLE);
                                three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                            }
                            three_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                            like_layout.setVisibility(View.VISIBLE);
                            pass_layout.setVisibility(View.VISIBLE);
                            three_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            three_continue_text2.setVisibility(View.INVISIBLE);
                            three_interesting_fact2.setVisibility(View.INVISIBLE);
                            // 0 is fully transparent ARGB, so the answer text disappears while its
                            // view keeps its place in the layout.
                            three_correct_answer2.setTextColor(0);
                            three_motionLayout.transitionToState(R.id.three_rest1);
                            // The two delays add up: rest1 is held for 500 + 2500 = 3000 ms before
                            // the layout moves on to its end state.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            three_motionLayout.transitionToEnd();
                                            if (counter < 1) {
                                                startActivity(intentDialog);
                                            }
                                        }
                                    }, 2500);
                                }

                            }, 500);

                        });

                    }, 1000);

                });
            }

        });

        //если ошибка
        three_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // Disabling all four cards lets only the first tap count. Card 1 turns green to
                // show the right answer, and the chosen card turns red.
                three_textTopCard2.setEnabled(false);
                three_textTopCard1.setEnabled(false);
                three_textTopCard3.setEnabled(false);
                three_textTopCard4.setEnabled(false);
                three_textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                three_textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard2.setBackgroundColor(getColor(R.color.red));
                three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //это нужно больше для лейаутов, чтоб при счетчике = 0 они корректно работали и не перетиралис, когда счетчик переключается обратно в рабочее значение
                RelativeLayout three_skip_rl2 = findViewById(R.id.three_skip_rl2);
                RelativeLayout three_skip_rl12 = findViewById(R.id.three_skip_rl12);
                RelativeLayout three_fiftyXfifty_Rl2 = findViewById(R.id.three_fiftyXfifty_Rl2);
                RelativeLayout three_fiftyXfifty_Rl12 = findViewById(R.id.three_fiftyXfifty_Rl12);
                // The counter is lowered only while above 0, so it never goes negative, and the
                // new value is saved at once.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once no hints remain, the dialog opens and the skip and 50/50 blocks are swapped
                // for their other variants.
                if (counter < 1) {
                    startActivity(intentDialog);
                    three_skip_rl2.setVisibility(View.GONE);
                    three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    three_skip_rl12.setVisibility(View.VISIBLE);
                    three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                // After 1000 ms the answer panel is shown, and threeContinueTextPass2 arms
                // continue for the wrong-answer path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        threeanimCard2();
                        threeContinueTextPass2();
                    }
                }, 1000);
            }
        });

        // Same as card 2. A wrong answer costs one hint while any remain.
        three_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                three_textTopCard2.setEnabled(false);
                three_textTopCard1.setEnabled(false);
                three_textTopCard3.setEnabled(false);
                three_textTopCard4.setEnabled(false);
                three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard3.setBackgroundColor(getColor(R.color.red));
                three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //это нужно больше для лейаутов, чтоб при счетчике = 0 они корректно работали и не перетиралис, когда счетчик переключается обратно в рабочее значение
                RelativeLayout three_skip_rl2 = findViewById(R.id.three_skip_rl2);
                RelativeLayout three_skip_rl12 = findViewById(R.id.three_skip_rl12);
                RelativeLayout three_fiftyXfifty_Rl2 = findViewById(R.id.three_fiftyXfifty_Rl2);
                RelativeLayout three_fiftyXfifty_Rl12 = findViewById(R.id.three_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    three_skip_rl2.setVisibility(View.GONE);
                    three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    three_skip_rl12.setVisibility(View.VISIBLE);
                    three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                //если ошибка
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        threeanimCard2();
                        threeContinueTextPass2();
                    }
                }, 1000);
            }
        });

        // Same as card 2. A wrong answer costs one hint while any remain.
        three_textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                three_textTopCard2.setEnabled(false);
                three_textTopCard1.setEnabled(false);
                three_textTopCard3.setEnabled(false);
                three_textTopCard4.setEnabled(false);
                three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                three_textTopCard4.setBackgroundColor(getColor(R.color.red));
                three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //это нужно больше для лейаутов, чтоб при счетчике = 0 они корректно работали и не перетиралис, когда счетчик переключается обратно в рабочее значение
                RelativeLayout three_skip_rl2 = findViewById(R.id.three_skip_rl2);
                RelativeLayout three_skip_rl12 = findViewById(R.id.three_skip_rl12);
                RelativeLayout three_fiftyXfifty_Rl2 = findViewById(R.id.three_fiftyXfifty_Rl2);
                RelativeLayout three_fiftyXfifty_Rl12 = findViewById(R.id.three_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    three_skip_rl2.setVisibility(View.GONE);
                    three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    three_skip_rl12.setVisibility(View.VISIBLE);
                    three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                //если ошибка
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        threeanimCard2();
                        threeContinueTextPass2();
                    }
                }, 1000);
            }
        });

        //правильный ответ
        three_textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer never changes the counter. With no hints left it only opens the
                // dialog; the cards stay enabled and no answer is shown.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    three_textTopCard2.setEnabled(false);
                    three_textTopCard1.setEnabled(false);
                    three_textTopCard3.setEnabled(false);
                    three_textTopCard4.setEnabled(false);
                    three_textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    three_textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    three_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            threeanimCard2();
                            threeContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * Shows the answer panel for card 2 and then prepares card 3 by wiring its cards, screenshot
     * and skip. Calling it again sets those listeners again, and each view keeps only the latest
     * one.
     */
    private void threeanimCard2() {
        MotionLayout three_motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout like_layout = findViewById(R.id.three_iv1112);
        RelativeLayout pass_layout = findViewById(R.id.three_iv2);
        TextView three_answer_quasion2 = findViewById(R.id.three_answer_quasion2);
        TextView three_continue_text2 = findViewById(R.id.three_continue_text2);
        TextView three_correct_answer2 = findViewById(R.id.three_correct_answer2);
        RelativeLayout three_interesting_fact2 = findViewById(R.id.three_interesting_fact2);

        three_motionLayout.transitionToState(R.id.three_answer1);
        three_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) treats these
        // values as sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                three_answer_quasion2.setTextSize(animatedValue);
            }
        });
        animator.start();
        three_correct_answer2.setVisibility(View.VISIBLE);
        three_correct_answer2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        like_layout.setVisibility(View.INVISIBLE);
        pass_layout.setVisibility(View.INVISIBLE);
        three_continue_text2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        three_continue_text2.setVisibility(View.VISIBLE);
        three_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        three_interesting_fact2.setVisibility(View.VISIBLE);

        threeCard3();
        threeScreen3();
        threeSkip3();
    }

    /**
     * Continue handler for card 3 after a wrong answer. It returns to rest2 and, 500 ms later,
     * moves on to pass2. Each call replaces the previous continue listener.
     */
    private void threeContinueTextPass3() {

        TextView three_answer_quasion3 = findViewById(R.id.three_answer_quasion3);
        TextView three_continue_text3 = findViewById(R.id.three_continue_text3);
        MotionLayout three_motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout like_layout3 = findViewById(R.id.three_iv1113);
        RelativeLayout pass_layout3 = findViewById(R.id.three_iv3);
        RelativeLayout three_interesting_fact3 = findViewById(R.id.three_interesting_fact3);


        three_continue_text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                three_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                like_layout3.setVisibility(View.VISIBLE);
                pass_layout3.setVisibility(View.VISIBLE);
                three_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                three_continue_text3.setVisibility(View.INVISIBLE);
                three_interesting_fact3.setVisibility(View.INVISIBLE);
                three_motionLayout.transitionToState(R.id.three_rest2);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        three_motionLayout.transitionToState(R.id.three_pass2);
                    }
                }, 500);

            }
        });
    }

    /**
     * Continue handler for card 3 after a correct answer. It returns to rest2 and, 500 ms later,
     * moves on to like2. Each call replaces the previous continue listener.
     */
    private void threeContinueTextLike3() {

        TextView three_answer_quasion3 = findViewById(R.id.three_answer_quasion3);
        TextView three_continue_text3 = findViewById(R.id.three_continue_text3);
        TextView three_correct_answer3 = findViewById(R.id.three_correct_answer3);
        MotionLayout three_motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout like_layout3 = findViewById(R.id.three_iv1113);
        RelativeLayout pass_layout3 = findViewById(R.id.three_iv3);
        RelativeLayout three_interesting_fact3 = findViewById(R.id.three_interesting_fact3);


        three_continue_text3.setOnClickListener(continueText3 -> {
            three_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            like_layout3.setVisibility(View.VISIBLE);
            pass_layout3.setVisibility(View.VISIBLE);
            three_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            three_continue_text3.setVisibility(View.INVISIBLE);
            three_interesting_fact3.setVisibility(View.INVISIBLE);
            three_motionLayout.transitionToState(R.id.three_rest2);
            Handler handler = new Handler();
            handler.postDelayed(() -> three_motionLayout.transitionToState(R.id.three_like2), 500);
        });
    }
}
