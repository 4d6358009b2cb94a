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
 * Quiz screen activity. The part here drives question 5: answer cards, the fifty-fifty and skip
 * helpers, sharing a screenshot, and the hand-off from question 4.
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Answer sounds play only when this is 1.
     */
    int sound_correct = 0;
    /**
     * Stock of skips and tries, saved through PrefConfig on every change. When it is below 1,
     * intentDialog is started.
     */
    private int counter;
    Intent intentDialog;

    /**
     * Closes question 4 and prepares question 5. The question text moves up and shrinks, the
     * answer, fact and continue button fade in, and card 4's answer views are hidden.
     */
    private void cont_twoanimCard4() {

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.cont_two_iv1114);
        RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.cont_two_iv4);
        TextView answer_quasion = (TextView) findViewById(R.id.cont_two_answer_quasion4);
        TextView continue_text = (TextView) findViewById(R.id.cont_two_continue_text4);
        TextView correct_answer = (TextView) findViewById(R.id.cont_two_correct_answer4);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact4);

        motionLayout.transitionToState(R.id.cont_two_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up));

        // The value is passed straight to setTextSize, whose default unit is sp. So the question
        // shrinks from 30 sp to 14 sp over 400 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 5's listeners are wired only here, so card 5 responds to nothing until question
        // 4 has been closed.
        cont_twoCard5();
        cont_twoScreen5();
        cont_twoSkip5();
    }

    /**
     * Arms the continue button for question 5 after a wrong answer. Each call replaces any earlier
     * listener on that button.
     */
    private void cont_twoContinueTextPass5() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.cont_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_two_iv5);

        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.cont_two_continue_text5);
        RelativeLayout interesting_factor = findViewById(R.id.cont_two_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1115.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                interesting_factor.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_factor.setVisibility(View.INVISIBLE);
                // The layout first goes to the shared rest state, then 500 ms later to the "pass"
                // state, so the two transitions run one after the other.
                motionLayout.transitionToState(R.id.cont_two_rest4);

                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_pass4), 500);

            }
        });


    }

    /**
     * Same as the wrong-answer version, except the final state is "like". It is used after a
     * correct answer, a skip, or fifty-fifty.
     */
    private void cont_twoContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.cont_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_two_iv5);


        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.cont_two_continue_text5);
        RelativeLayout interesting_factor = findViewById(R.id.cont_two_interesting_fact5);


        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_factor.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_factor.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_two_rest4);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like4), 500);

        });


    }

    /**
     * Wires the skip button for question 5.
     */
    private void cont_twoSkip5() {
        TextView skip5 = (TextView) findViewById(R.id.cont_two_skip5);
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard25);

        ImageView point1 = findViewById(R.id.cont_two_point5);

        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skip_rl5 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl5);
                RelativeLayout skip_rl15 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl15);

                // A skip always costs one from counter and saves it at once. There is no zero
                // check before the decrement, unlike the wrong-answer handlers.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At counter below 1 the dialog opens and the alternate skip and fifty-fifty rows
                // replace the normal ones. The skip itself still goes through below.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                // A skip is shown as if card 2, the correct answer, had been chosen: green card
                // and green point.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);


                // Skip advances to the "like" end state, the same as a correct answer.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    cont_twoanimCard5();
                    cont_twoContinueTextLike5();
                }, 1000);


            }
        });


    }


    /**
     * Wires the screenshot button. It draws the whole MotionLayout into a bitmap, shows it in an
     * image view, saves it as a JPEG and opens a share chooser.
     */
    private void cont_twoScreen5() {
        ImageView cont_two_img_screen = (ImageView) findViewById(R.id.cont_two_img_screen);
        TextView screen5 = (TextView) findViewById(R.id.cont_two_screen5);
        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cont_two_img_screen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
                ImageView imageView2 = (ImageView) findViewById(R.id.cont_two_img111);

                // The bitmap matches the layout's current size in pixels, in ARGB_8888, which uses
                // 4 bytes per pixel. For example, 1080x1920 needs about 8.3 MB.
                Bitmap screenShot = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenShot);
                motionLayout.draw(canvas);

                imageView2.setImageBitmap(screenShot);


                try {
                    // The file name is fixed, so each press overwrites the previous screenshot in
                    // the external cache directory.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    screenShot.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match a FileProvider declared in the app manifest,
                    // otherwise getUriForFile throws and sharing falls into the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Gives the chosen receiving app read access to the content URI for this
                    // share.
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
     * Sets up question 5's answer cards. The answer, continue and fact views start hidden until an
     * answer is given.
     */
    private void cont_twoCard5() {
        TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard45);
        TextView fifty5 = findViewById(R.id.cont_two_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.cont_two_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_two_iv5);

        TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.cont_two_continue_text5);
        TextView correct_answer = findViewById(R.id.cont_two_correct_answer5);
        RelativeLayout interesting_factor = findViewById(R.id.cont_two_interesting_fact5);
        ImageView point1 = findViewById(R.id.cont_two_point5);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_factor.setVisibility(View.INVISIBLE);
        // Fifty-fifty marks cards 1 and 3 red, leaving 2 and 4. It takes nothing from counter.
        // After one second it advances as on a correct answer and removes its own button, so it
        // can be used only once per card.
        fifty5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MusicService.twoCorrect();

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundTintList(getColorStateList(R.color.red));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundTintList(getColorStateList(R.color.red));


                Handler handler = new Handler();
                // After one second the card advances as on a correct answer, and the fifty-fifty
                // button is then removed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard5();
                        cont_twoContinueTextLike5();
                        fifty5.setVisibility(View.GONE);

                    }
                }, 1000);

            }
        });


        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled before any delayed work, so only the first answer on
                // this card is acted on.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                // Every wrong-answer handler also paints card 2 green, so the correct answer is
                // revealed next to the red choice.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl5);
                RelativeLayout skip_rl15 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl15);
                // A wrong answer costs one from counter, but only while it is above zero, so this
                // path never stores a negative total.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once counter is used up, the dialog opens and the skip and fifty-fifty rows are
                // swapped for their alternate layouts.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                // The card switches one second after the press, so the colors and press animation
                // show first. A wrong answer uses the "pass" end state.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard5();
                        cont_twoContinueTextPass5();

                    }
                }, 1000);

            }
        });

        // Card 2 is the correct answer. It turns green and leads to the "like" end state.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                // On a correct answer with counter below 1, only the dialog opens. The cards stay
                // enabled and the card does not advance, so the answer can be tapped again later.
                if (counter < 1) {
                    startActivity(intentDialog);

                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard5();
                            cont_twoContinueTextLike5();

                        }
                    }, 1000);
                }

            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl5);
                RelativeLayout skip_rl15 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard5();
                        cont_twoContinueTextPass5();

                    }
                }, 1000);

            }
        });

        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl5 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl5);
                RelativeLayout skip_rl15 = (RelativeLayout) findViewById(R.id.cont_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = (RelativeLayout) findViewById(R.id.cont_two_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard5();
                        cont_twoContinueTextPass5();

                    }
                }, 1000);

            }
        });

    }


}
