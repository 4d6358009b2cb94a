package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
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

/**
 * Card 2 is the one treated as correct: it plays the correct sound and turns green, while cards 1,
 * 3 and 4 turn red.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Hints left. A skip, a 50/50 tap or a wrong answer each spends one, and every change is saved
     * through PrefConfig.
     */
    private int counter;
    /**
     * Started whenever the hints run out.
     */
    Intent intentDialog;

    /**
     *  Событие для кнопки пропуска вопроса (расходует одну подсказку)
     *  Также описаны события на завершение игры в случае если пользователь не смог пропустить этот вопрос
     */
    private void threeSkip3() {
        TextView skip3 = findViewById(R.id.three_skip3);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard23);
        ImageView point=findViewById(R.id.three_point3);
        skip3.setOnClickListener(view -> {
            RelativeLayout rl_skip3 = findViewById(R.id.three_skip_rl3);
            RelativeLayout rl_skip13 = findViewById(R.id.three_skip_rl13);
            RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.three_fiftyXfifty_Rl3);
            RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.three_fiftyXfifty_Rl13);
            // Skipping spends one hint, and the new total is written to preferences on the same
            // tap.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
                rl_skip3.setVisibility(View.GONE);
                fiftyXfifty_Rl3.setVisibility(View.GONE);
                rl_skip13.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            }
            Animation pres_red = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard2.startAnimation(pres_red);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // The 1000 ms delay lets the press animation and the green highlight show before the
            // card moves to the answer view.
            new Handler().postDelayed(() -> {
                threeanimCard3();
                threeContinueTextLike3();
            }, 1000);
        });
    }


    /**
     * Событие для кнопки скриншота приложения. При нажатии на 'share' сделается скропшот приложения.
     */
    private void threeScreen3() {
        ImageView image;
        TextView screen3;

        image = findViewById(R.id.three_img_screen);
        screen3 = findViewById(R.id.three_screen3);

        screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout context = findViewById(R.id.three_motionLayout);
                ImageView image = findViewById(R.id.three_img111);
                // The bitmap matches the motion layout's current size. ARGB_8888 takes 4 bytes per
                // pixel, so 1080×1920 is about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(context.getWidth(), context.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                context.draw(canvas);
                image.setImageBitmap(bitmap);

                try {

                    // The file name is fixed, so each share overwrites the previous capture in the
                    // app's external cache.
                    File screenDir = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");

                    FileOutputStream outputStream = new FileOutputStream(screenDir);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    screenDir.setReadable(true, false);
                    //sharing implementation via the system chooser
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must equal the one declared for the FileProvider in the
                    // manifest, and this path must be covered by its paths configuration.
                    // Otherwise getUriForFile throws IllegalArgumentException, which the catch
                    // below absorbs.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", screenDir);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // This grant lets the app picked in the chooser read the image through the
                    // content URI.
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
     * Событие для ответной карты и описание наступления событий перед передачей ответа
     */
    private void threeCard3() {
        TextView textTopCard1, textTopCard2, textTopCard3, textTopCard4, skip3;
        MotionLayout motionLayout;
        RelativeLayout iv1113, iv3;

        TextView answer_quasion, continue_text, correct_answer;
        RelativeLayout interesting_fact;
        ImageView point= findViewById(R.id.three_point3);
        skip3 = findViewById(R.id.three_fiftyXfifty3);
        textTopCard1 = findViewById(R.id.three_textTopCard13);
        textTopCard2 = findViewById(R.id.three_textTopCard23);
        textTopCard3 = findViewById(R.id.three_textTopCard33);
        textTopCard4 = findViewById(R.id.three_textTopCard43);
        motionLayout = findViewById(R.id.three_motionLayout);
        iv1113 = findViewById(R.id.three_iv1113);
        iv3 = findViewById(R.id.three_iv3);
        answer_quasion = findViewById(R.id.three_answer_quasion3);
        continue_text = findViewById(R.id.three_continue_text3);
        continue_text.setVisibility(View.INVISIBLE);
        //показываемый правильный ответ
        correct_answer = findViewById(R.id.three_correct_answer3);
        correct_answer.setVisibility(View.INVISIBLE);

        interesting_fact = findViewById(R.id.three_interesting_fact3);
        interesting_fact.setVisibility(View.INVISIBLE);
        //событие для подсказки 50/50

        skip3.setOnClickListener((view) -> {
            RelativeLayout rl_skip3 = findViewById(R.id.three_skip_rl3);
            RelativeLayout rl_skip13 = findViewById(R.id.three_skip_rl13);
            RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.three_fiftyXfifty_Rl3);
            RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.three_fiftyXfifty_Rl13);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // If that tap used the last hint, the dialog opens at once, before the second tap
                // is possible.
                if(counter<1){startActivity(intentDialog);}
                // повторное нажатие на 50/50 засчитывает правильный ответ
                skip3.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        rl_skip3.setVisibility(View.GONE);
                        fiftyXfifty_Rl3.setVisibility(View.GONE);
                        rl_skip13.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                    }

                    // On the second tap card 4 goes as well, so only card 2 remains, and it is
                    // marked as answered correctly.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        threeanimCard3();
                        continue_text.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                rl_skip3.setVisibility(View.GONE);
                                fiftyXfifty_Rl3.setVisibility(View.GONE);
                                rl_skip13.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv1113.setVisibility(View.VISIBLE);
                            iv3.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Colour 0 is ARGB 0x00000000, fully transparent, so the
                            // correct-answer text keeps its place but cannot be seen.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.three_rest2);
                            // The like state is requested 500 ms after the rest state, so the rest
                            // transition runs first.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.three_like2);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });
        textTopCard1.setOnClickListener((View v) -> {
            if (sound_correct == 1) MusicService.incorrect();
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            RelativeLayout rl_skip3 = findViewById(R.id.three_skip_rl3);
            RelativeLayout rl_skip13 = findViewById(R.id.three_skip_rl13);
            RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.three_fiftyXfifty_Rl3);
            RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.three_fiftyXfifty_Rl13);
            Animation pres_red = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard1.startAnimation(pres_red);
            // Every wrong pick also paints card 2 green, so the player sees the correct card next
            // to their red one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(pres_red);
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // A wrong answer costs one hint but never lowers the stored total below zero.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Once no hints remain, the dialog opens and the skip and 50/50 buttons are swapped
            // for their alternate layouts.
            if (counter < 1) {
                startActivity(intentDialog);
                rl_skip3.setVisibility(View.GONE);
                fiftyXfifty_Rl3.setVisibility(View.GONE);
                rl_skip13.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    threeanimCard3();
                    threeContinueTextPass3();
                }
            }, 1000);
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.correct();
                // With no hints left, tapping the correct card only opens the dialog. The cards
                // stay enabled and the answer view is not shown.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            threeanimCard3();
                            threeContinueTextLike3();
                        }
                    }, 1000);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                RelativeLayout rl_skip3 = findViewById(R.id.three_skip_rl3);
                RelativeLayout rl_skip13 = findViewById(R.id.three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.three_fiftyXfifty_Rl13);
                Animation pres_red = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(pres_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(pres_red);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl_skip3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    rl_skip13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard3();
                        threeContinueTextPass3();

                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                RelativeLayout rl_skip3 = findViewById(R.id.three_skip_rl3);
                RelativeLayout rl_skip13 = findViewById(R.id.three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl3 = findViewById(R.id.three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl13 = findViewById(R.id.three_fiftyXfifty_Rl13);
                Animation pres_red = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard4.startAnimation(pres_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(pres_red);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    rl_skip3.setVisibility(View.GONE);
                    fiftyXfifty_Rl3.setVisibility(View.GONE);
                    rl_skip13.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard3();
                        threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    private void threeanimCard3() {
        MotionLayout motionLayout;
        RelativeLayout iv1113, iv3;
        TextView answer_quasion, continue_text, correct_answer;
        RelativeLayout interesting_fact;

        motionLayout = findViewById(R.id.three_motionLayout);
        iv1113 = findViewById(R.id.three_iv1113);
        iv3 = findViewById(R.id.three_iv3);
        answer_quasion = findViewById(R.id.three_answer_quasion3);
        continue_text = findViewById(R.id.three_continue_text3);
        correct_answer = findViewById(R.id.three_correct_answer3);
        interesting_fact = findViewById(R.id.three_interesting_fact3);
        motionLayout.transitionToState(R.id.three_answer2);
        Animation text_up = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up);
        answer_quasion.startAnimation(text_up);

        ValueAnimator va;
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) treats the value
        // as sp.
        va = ValueAnimator.ofFloat(30f, 14f);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(val);
            }
        });
        va.start();
        correct_answer.setVisibility(View.VISIBLE);
        Animation continue_alpha = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha);
        correct_answer.startAnimation(continue_alpha);
        iv1113.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // These calls run only once an answer on this card has been revealed, whichever path led
        // here.
        threeCard4();
        threeScreen4();
        threeSkip4();
    }

    /**
     * События при нажатии на «продолжить» после ответа
     */
    private void threeContinueTextPass4() {
        // This method only installs the listener. On the tap the layout goes to the rest state,
        // then 500 ms later to the pass state.
        MotionLayout motionLayout;
        RelativeLayout iv1114, iv4;
        TextView answer_quasion, continue_text;
        RelativeLayout interesting_fact;
        motionLayout = findViewById(R.id.three_motionLayout);
        iv1114 = findViewById(R.id.three_iv1114);
        iv4 = findViewById(R.id.three_iv4);
        answer_quasion = findViewById(R.id.three_answer_quasion4);
        continue_text = findViewById(R.id.three_continue_text4);
        interesting_fact = findViewById(R.id.three_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation text_up_retern = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_retern);
                iv1114.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                Animation continue_alpha_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(continue_alpha_return);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.three_rest3);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.three_pass3);
                }, 500);
            }
        });
    }
}
