package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Quiz screen. The methods here handle question 3 and the continue step of question 4. Skip, 50/50
 * and wrong answers spend counter. When counter falls below 1, intentDialog is started.
 */
public class GeneralHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Every spend is saved at once through PrefConfig.saveTotalInPref, so the stored total follows
     * this field.
     */
    private int counter;

    Intent intentDialog;
    /**
     * The correct and incorrect sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Skip spends one from counter, paints card 13 green as the answer and moves on the same way
     * as a right answer. Spending the last one swaps the rl3 skip and 50/50 panels for the rl13
     * ones.
     */
    private void generalSkip3() {
        TextView skip = findViewById(R.id.general_skip3);
        TextView general_textTopCard13 = findViewById(R.id.general_textTopCard13);
        ImageView general_point3 = findViewById(R.id.general_point3);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout general_skip_rl3 = findViewById(R.id.general_skip_rl3);
                RelativeLayout general_skip_rl13 = findViewById(R.id.general_skip_rl13);
                RelativeLayout general_fiftyXfifty_Rl3 = findViewById(R.id.general_fiftyXfifty_Rl3);
                RelativeLayout general_fiftyXfifty_Rl13 = findViewById(R.id.general_fiftyXfifty_Rl13);

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_rl3.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    general_skip_rl13.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                general_textTopCard13.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard13.setBackgroundColor(getColor(R.color.green1));
                general_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets press_red play before the card moves to the answer state.
                new Handler().postDelayed(() -> {
                    generalanimCard3();
                    generalContinueTextLike3();
                }, 1000);

            }
        });
    }

    /**
     * Draws the MotionLayout into a bitmap, shows it in img111 and offers it through the system
     * share sheet.
     */
    private void generalScreen3() {

        ImageView screenAnim = findViewById(R.id.general_img_screen);
        TextView screen = findViewById(R.id.general_screen3);
        screen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
                ImageView img111 = findViewById(R.id.general_img111);

                // The layout must already be measured, because createBitmap throws for a width or
                // height of 0. ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1920 layout needs
                // about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(general_motionLayout.getWidth(),
                        general_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas1 = new Canvas(bitmap);
                general_motionLayout.draw(canvas1);
                img111.setImageBitmap(bitmap);

                try {
                    /*
                     * Save screenshot to the external cache
                     * */
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache.
                    FileOutputStream outputStream = new FileOutputStream(mFile);
                    // 100 is the highest JPEG quality and gives the largest file.
                    int quality = 100;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                    outputStream.flush();
                    outputStream.close();

                    // ownerOnly == false : readable by everyone
                    mFile.setReadable(true, false);

                    /*
                     * Open share menu
                     * */
                    Intent shareMenu = new Intent(Intent.ACTION_SEND);
                    shareMenu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover the external cache. Otherwise getUriForFile throws
                    // IllegalArgumentException, the catch below prints it and no share sheet
                    // opens.
                    Uri uriFile = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile);

                    shareMenu.putExtra(Intent.EXTRA_STREAM, uriFile);
                    // Lets the app picked in the share sheet read the content URI; without it that
                    // app cannot open the image.
                    shareMenu.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareMenu.setType("image/jpg");

                    startActivity(Intent.createChooser(shareMenu, "Share image via"));

                } catch (Exception e) {
                    // A failure while saving or sharing ends here with only a stack trace. The
                    // bitmap is still shown in img111.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 3: the 50/50 button and the four answer cards. Every handler paints card 13
     * green1, so it is the right answer. Tapping 23, 33 or 43 spends one from counter.
     */
    private void generalCard3() {
        TextView general_textTopCard23 = findViewById(R.id.general_textTopCard23);
        TextView general_textTopCard13 = findViewById(R.id.general_textTopCard13);
        TextView general_textTopCard33 = findViewById(R.id.general_textTopCard33);
        TextView general_textTopCard43 = findViewById(R.id.general_textTopCard43);
        TextView general_fiftyXfifty3 = findViewById(R.id.general_fiftyXfifty3);

        MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout general_iv1113 = findViewById(R.id.general_iv1113);
        RelativeLayout general_iv3 = findViewById(R.id.general_iv3);

        TextView general_answer_quasion3 = findViewById(R.id.general_answer_quasion3);
        TextView general_continue_text3 = findViewById(R.id.general_continue_text3);
        TextView general_correct_answer3 = findViewById(R.id.general_correct_answer3);
        RelativeLayout general_interesting_fact3 = findViewById(R.id.general_interesting_fact3);

        ImageView general_point3 = findViewById(R.id.general_point3);

        // INVISIBLE keeps the space of these views in the layout until generalanimCard3 shows
        // them.
        general_correct_answer3.setVisibility(View.INVISIBLE);
        general_continue_text3.setVisibility(View.INVISIBLE);
        general_interesting_fact3.setVisibility(View.INVISIBLE);


        // The first press hides cards 23 and 33, leaving 13 and 43. If counter is already below 1,
        // it only starts the dialog and spends nothing, but the two cards stay hidden.
        general_fiftyXfifty3.setOnClickListener(v -> {

            RelativeLayout general_skip_rl3 = findViewById(R.id.general_skip_rl3);
            RelativeLayout general_skip_rl13 = findViewById(R.id.general_skip_rl13);
            RelativeLayout general_fiftyXfifty_Rl3 = findViewById(R.id.general_fiftyXfifty_Rl3);
            RelativeLayout general_fiftyXfifty_Rl13 = findViewById(R.id.general_fiftyXfifty_Rl13);

            general_textTopCard23.setVisibility(View.INVISIBLE);
            general_textTopCard33.setVisibility(View.INVISIBLE);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The charge happens only on this first press. The replacement listener below
                // spends nothing.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Повторное нажатие 50/50 показывает правильный ответ
                general_fiftyXfifty3.setOnClickListener(s -> {
                    if (counter < 1) {
                        general_skip_rl3.setVisibility(View.GONE);
                        general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                        general_skip_rl13.setVisibility(View.VISIBLE);
                        general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                    }

                    // Hiding 43 leaves only card 13, which is then marked as the answer.
                    general_textTopCard43.setVisibility(View.INVISIBLE);

                    //  Анимация нажатых кнопок
                    general_textTopCard13.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    general_textTopCard13.setBackgroundColor(getColor(R.color.green1));
                    general_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    // One handler serves both delays below: 1000 ms for the press animation, then
                    // 500 ms between the two MotionLayout states.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        generalanimCard3();

                        general_continue_text3.setOnClickListener(q -> {

                            if (counter < 1) {
                                general_skip_rl3.setVisibility(View.GONE);
                                general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                general_skip_rl13.setVisibility(View.VISIBLE);
                                general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                            }

                            // Анимация перехода к следующему вопросу
                            general_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            general_iv1113.setVisibility(View.VISIBLE);
                            general_iv3.setVisibility(View.VISIBLE);
                            general_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            general_continue_text3.setVisibility(View.INVISIBLE);
                            general_interesting_fact3.setVisibility(View.INVISIBLE);
                            // Hides the answer text by colour only; the view itself stays VISIBLE.
                            general_correct_answer3.setTextColor(Color.TRANSPARENT);

                            // general_rest2 is entered first and general_pass2 500 ms later,
                            // always in this order.
                            general_motionLayout.transitionToState(R.id.general_rest2);

                            handler.postDelayed(() -> {
                                // Через 500 мс переходим к следующему состоянию
                                general_motionLayout.transitionToState(R.id.general_pass2);
                                generalCard4();
                                generalScreen4();
                                generalSkip4();

                            }, 500);


                        });
                    }, 1000);

                });
            }


        });

        // Слушатель нажатия первого ответа
        general_textTopCard23.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();

                // All four cards are disabled before the 1000 ms delay, so a second tap cannot
                // spend counter again.
                general_textTopCard23.setEnabled(false);
                general_textTopCard13.setEnabled(false);
                general_textTopCard33.setEnabled(false);
                general_textTopCard43.setEnabled(false);

                //  Анимация нажатых кнопок
                general_textTopCard23.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard13.setBackgroundColor(getColor(R.color.green1));

                general_textTopCard23.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard23.setBackgroundColor(getColor(R.color.red));

                general_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout general_skip_rl3 = findViewById(R.id.general_skip_rl3);
                RelativeLayout general_skip_rl13 = findViewById(R.id.general_skip_rl13);
                RelativeLayout general_fiftyXfifty_Rl3 = findViewById(R.id.general_fiftyXfifty_Rl3);
                RelativeLayout general_fiftyXfifty_Rl13 = findViewById(R.id.general_fiftyXfifty_Rl13);

                // A wrong answer never takes counter below 0. At 0 the dialog still opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_rl3.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    general_skip_rl13.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }


                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard3();

                        generalContinueTextPass3();
                    }

                }, 1000);
            }
        });

        // Слушатель нажатия второго ответа
        general_textTopCard13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.correct();

                // With counter below 1, the right answer is not accepted: the cards stay enabled
                // and only the dialog opens. The correct sound has already played by then.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    // Same as for the wrong cards: no further tap can start another 1000 ms
                    // sequence.
                    general_textTopCard23.setEnabled(false);
                    general_textTopCard13.setEnabled(false);
                    general_textTopCard33.setEnabled(false);
                    general_textTopCard43.setEnabled(false);

                    //  Анимация нажатых кнопок
                    general_textTopCard13.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                    general_textTopCard13.setBackgroundColor(getColor(R.color.green1));
                    general_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            generalanimCard3();

                            generalContinueTextLike3();
                        }

                    }, 1000);

                }
            }

        });

        // Слушатель нажатия третьего ответа
        general_textTopCard33.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();

                general_textTopCard23.setEnabled(false);
                general_textTopCard13.setEnabled(false);
                general_textTopCard33.setEnabled(false);
                general_textTopCard43.setEnabled(false);

                //  Анимация нажатых кнопок
                general_textTopCard33.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard13.setBackgroundColor(getColor(R.color.green1));

                general_textTopCard33.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard33.setBackgroundColor(getColor(R.color.red));

                general_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout general_skip_rl3 = findViewById(R.id.general_skip_rl3);
                RelativeLayout general_skip_rl13 = findViewById(R.id.general_skip_rl13);
                RelativeLayout general_fiftyXfifty_Rl3 = findViewById(R.id.general_fiftyXfifty_Rl3);
                RelativeLayout general_fiftyXfifty_Rl13 = findViewById(R.id.general_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_rl3.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    general_skip_rl13.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }


                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard3();

                        generalContinueTextPass3();
                    }

                }, 1000);

            }
        });

        // Слушатель нажатия 4-го ответа
        general_textTopCard43.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();

                general_textTopCard23.setEnabled(false);
                general_textTopCard13.setEnabled(false);
                general_textTopCard33.setEnabled(false);
                general_textTopCard43.setEnabled(false);

                //  Анимация нажатых кнопок
                general_textTopCard43.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard13.setBackgroundColor(getColor(R.color.green1));

                general_textTopCard43.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                general_textTopCard43.setBackgroundColor(getColor(R.color.red));

                general_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout general_skip_rl3 = findViewById(R.id.general_skip_rl3);
                RelativeLayout general_skip_rl13 = findViewById(R.id.general_skip_rl13);
                RelativeLayout general_fiftyXfifty_Rl3 = findViewById(R.id.general_fiftyXfifty_Rl3);
                RelativeLayout general_fiftyXfifty_Rl13 = findViewById(R.id.general_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_rl3.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    general_skip_rl13.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }


                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        generalanimCard3();

                        generalContinueTextPass3();
                    }

                }, 1000);


            }


        });

    }

    /**
     * Moves the card into general_answer2, reveals the correct answer, the continue text and the
     * fact, then wires question 4 before continue is tapped.
     */
    private void generalanimCard3() {
        MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout general_iv1113 = findViewById(R.id.general_iv1113);
        RelativeLayout general_iv3 = findViewById(R.id.general_iv3);

        TextView general_answer_quasion3 = findViewById(R.id.general_answer_quasion3);
        TextView general_continue_text3 = findViewById(R.id.general_continue_text3);
        TextView general_correct_answer3 = findViewById(R.id.general_correct_answer3);
        RelativeLayout general_interesting_fact3 = findViewById(R.id.general_interesting_fact3);

        // Анимация показа ответа
        general_motionLayout.transitionToState(R.id.general_answer2);
        general_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up));
        // Text size goes from 30 to 14 sp over 400 ms. With the default accelerate-decelerate
        // curve it is 22 sp at 200 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            // текущее значение размера текста
            float value = (float) animation.getAnimatedValue();
            // и установи его как размер шрифта
            general_answer_quasion3.setTextSize(value);
        });
        valueAnimator.start();

        // Hides iv1113 and iv3 and shows the answer views; the continue handlers undo exactly
        // this.
        general_correct_answer3.setVisibility(View.VISIBLE);
        general_correct_answer3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        general_iv1113.setVisibility(View.INVISIBLE);
        general_iv3.setVisibility(View.INVISIBLE);

        general_continue_text3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        general_continue_text3.setVisibility(View.VISIBLE);
        general_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        general_interesting_fact3.setVisibility(View.VISIBLE);

        // Question 4's handlers are attached here, while the answer to question 3 is still on
        // screen.
        generalCard4();
        generalScreen4();
        generalSkip4();

    }

    /**
     * Continue on question 4 hides the fact and continue text and shows iv1114 and iv4 again. It
     * then enters general_rest3, and general_pass3 500 ms later.
     */
    private void generalContinueTextPass4() {
        MotionLayout general_motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout general_iv1114 = findViewById(R.id.general_iv1114);
        RelativeLayout general_iv4 = findViewById(R.id.general_iv4);

        TextView general_answer_quasion4 = findViewById(R.id.general_answer_quasion4);
        TextView general_continue_text4 = findViewById(R.id.general_continue_text4);
        RelativeLayout general_interesting_fact4 = findViewById(R.id.general_interesting_fact4);

        general_continue_text4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Анимация перехода к следующему вопросу
                general_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                general_iv1114.setVisibility(View.VISIBLE);
                general_iv4.setVisibility(View.VISIBLE);
                general_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
                general_continue_text4.setVisibility(View.INVISIBLE);
                general_interesting_fact4.setVisibility(View.INVISIBLE);

                general_motionLayout.transitionToState(R.id.general_rest3);

                // The second transition waits 500 ms so that general_rest3 is entered first.
                new Handler().postDelayed(() -> {
                    // Через 500 мс переходим к следующему состоянию
                    general_motionLayout.transitionToState(R.id.general_pass3);
                }, 500);

            }

        });


    }

}
