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
 * This is the quiz screen. counter holds the remaining hints and is saved through PrefConfig after
 * every decrement. intentDialog is started whenever counter drops below 1.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;
    private int counter;
    int sound_correct;

    //выводим правильный ответ карточку 8
    private void TwoanimCard8() {
        MotionLayout layoutMotion = findViewById(R.id.two_motionLayout);
        RelativeLayout rl1118 = findViewById(R.id.two_iv1118);
        RelativeLayout rlCard8 = findViewById(R.id.two_iv8);
        TextView wrongAnswer = findViewById(R.id.two_answer_quasion8);
        TextView continueText = findViewById(R.id.two_continue_text8);
        TextView textCorrectAnswer = findViewById(R.id.two_correct_answer8);
        RelativeLayout relativeLayout8 = findViewById(R.id.two_interesting_fact8);
        // Card 8's answer is shown through the two_answer7 state.
        layoutMotion.transitionToState(R.id.two_answer7);

        //анимируем вопрос и ответ
        Animation animUpText = AnimationUtils.loadAnimation(this, R.anim.text_up);
        wrongAnswer.startAnimation(animUpText);
        // Shrinks the question text from 30 to 14 sp over 400 ms. At an animated fraction of 0.5
        // the size is 22 sp.
        final ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> wrongAnswer.setTextSize((float) animation.getAnimatedValue()));
        animator.start();
        //появления правельного ответа(alpha anim)
        textCorrectAnswer.setVisibility(View.VISIBLE);
        Animation animRectangle = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        textCorrectAnswer.startAnimation(animRectangle);
        //убираем неправильный ответ
        rl1118.setVisibility(View.INVISIBLE);
        //скрываем когда надо изображение
        rlCard8.setVisibility(View.INVISIBLE);
        //анимация появления continue
        Animation animRectangleContinueText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continueText.startAnimation(animRectangleContinueText);
        // The animation starts first and takes effect as soon as the view becomes visible.
        continueText.setVisibility(View.VISIBLE);
        //анимация появления interesting fact
        relativeLayout8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        relativeLayout8.setVisibility(View.VISIBLE);
        //вызов методов
        TwoCard9();
        TwoScreen9();
        TwoSkip9();
    }

    //анимация плавной вставки следующей карточки style = Pass
    private void TwoContinueTextPass9() {
        MotionLayout layoutMotion = findViewById(R.id.two_motionLayout);
        RelativeLayout rl1119 = findViewById(R.id.two_iv1119);
        RelativeLayout rlCard9 = findViewById(R.id.two_iv9);
        TextView wrongAnswer = findViewById(R.id.two_answer_quasion9);
        TextView continueText = findViewById(R.id.two_continue_text9);
        RelativeLayout interestingRectangle = findViewById(R.id.two_interesting_fact9);

//по нажатию на Continue кнопку /
// /убираем правильный ответ и скрываем continue text

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animUpTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
                wrongAnswer.startAnimation(animUpTextRetern);
                rl1119.setVisibility(View.VISIBLE);
                rlCard9.setVisibility(View.VISIBLE);
                Animation animRectangleTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interestingRectangle.startAnimation(animRectangleTextRetern);
                continueText.setVisibility(View.INVISIBLE);
                interestingRectangle.setVisibility(View.INVISIBLE);
                //запускам новую карту
                layoutMotion.transitionToState(R.id.two_rest8);
                // A Handler created without arguments uses the current thread's Looper. This runs
                // in a click handler, so the delayed step runs on the main thread.
                new Handler().postDelayed(() -> {
                    layoutMotion.transitionToState(R.id.two_pass8);
                }, 500);
            }
        });
    }

    //анимация плавной вставки следующей карты follow
    private void TwoContinueTextLike9() {
        MotionLayout layoutMotion = findViewById(R.id.two_motionLayout);
        RelativeLayout rl1119 = findViewById(R.id.two_iv1119); //верхний текст неправильных ответов
        RelativeLayout rlCard9 = findViewById(R.id.two_iv9); //exit cards
        TextView wrongAnswer = findViewById(R.id.two_answer_quasion9);
        TextView continueText = findViewById(R.id.two_continue_text9);
        RelativeLayout interestingRectangle = findViewById(R.id.two_interesting_fact9);
//по нажатию на Continue кнопку /
// убираем правильный ответ и скрываем continue text

        continueText.setOnClickListener(v -> {
            Animation animUpTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
            wrongAnswer.startAnimation(animUpTextRetern);
            rl1119.setVisibility(View.VISIBLE);
            rlCard9.setVisibility(View.VISIBLE);
            Animation animRectangleTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interestingRectangle.startAnimation(animRectangleTextRetern);
            continueText.setVisibility(View.INVISIBLE);
            interestingRectangle.setVisibility(View.INVISIBLE);
            //запускам новую карту
            layoutMotion.transitionToState(R.id.two_rest8);
            new Handler().postDelayed(() -> {
                layoutMotion.transitionToState(R.id.two_like8);
            }, 500);
        });
    }


    //Коснулся кнопы skip
    private void TwoSkip9() {
        //Проброс через подсказку skip////////////////////////////////////////////////////
        final TextView tvSkip = findViewById(R.id.two_skip9);
        final TextView textTopCard2 = findViewById(R.id.two_textTopCard49);
        final ImageView imgPoint1 = findViewById(R.id.two_point9);
        //реализация подсказок
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout buttonRelativeLayoutSkip = findViewById(R.id.two_skip_rl9);
                RelativeLayout RelativeLayOutSkipDown = findViewById(R.id.two_skip_rl19);
                RelativeLayout buttonRelativeLayoutFiftyXFifty = findViewById(R.id.two_fiftyXfifty_Rl9);
                RelativeLayout RelativeLayoutFiftyXfiftyDown = findViewById(R.id.two_fiftyXfifty_Rl19);

                // уменьшаем кол-во в подсказках
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Running out opens the dialog and swaps the hint buttons, but this skip still
                // completes below.
                if (counter < 1) {
                    startActivity(intentDialog);
                    buttonRelativeLayoutSkip.setVisibility(View.GONE);
                    buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                    RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                    RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                }
                //анимация для текстового поля
                Animation animStyle = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation(animStyle);
                //меняем цвет правельного ответа
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //меняем точки
                imgPoint1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The reveal waits 1000 ms so the press animation is visible first.
                new Handler().postDelayed(() -> {
                    TwoanimCard9();
                    TwoContinueTextLike9();
                }, 1000);
            }
        });
    }

    //Коснулся шеринга
    private void TwoScreen9() {
        //Развертываем подсказки и задаем фото
        //готовим анимацию
        Animation animScreen = AnimationUtils.loadAnimation(this, R.anim.screen_anim);
        final ImageView tvScreen = findViewById(R.id.two_img_screen);
        final TextView buttonScreen = findViewById(R.id.two_screen9);
        //"реализация шеринга
        buttonScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // открывает диалоговое окно с картинкой для отправки
                tvScreen.startAnimation(animScreen);
                MotionLayout layoutMotion = findViewById(R.id.two_motionLayout);
                ImageView imgScreen = findViewById(R.id.two_img111);
                // Snapshot of the whole quiz layout at its current size. ARGB_8888 uses 4 bytes
                // per pixel, so a 1080x1920 layout takes about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(layoutMotion.getWidth(), layoutMotion.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layoutMotion.draw(canvas);
                imgScreen.setImageBitmap(bitmap);

                try {
                    // Every share writes to the same file name in the external cache, so each
                    // screenshot overwrites the previous one.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for this app, and its
                    // paths must cover the external cache dir. Otherwise getUriForFile throws and
                    // the share falls into the catch below.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp" + ".provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Lets the app chosen in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //устанавливаем точки и выводим карту выпадающих подсказок
    private void TwoCard9() {
        final TextView textTopCard1 = findViewById(R.id.two_textTopCard19);
        // The field numbers do not follow the id digits. textTopCard3 uses two_textTopCard39 and
        // textTopCard4 uses two_textTopCard29. textTopCard2 (id 49) is the correct answer.
        final TextView textTopCard2 = findViewById(R.id.two_textTopCard49); //Правильный ответ
        final TextView textTopCard3 = findViewById(R.id.two_textTopCard39);
        final TextView textTopCard4 = findViewById(R.id.two_textTopCard29);
        final TextView fiftyCard = findViewById(R.id.two_fiftyXfifty9);
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout); //rest view
        final RelativeLayout rlWrongAnswerCard9 = findViewById(R.id.two_iv1119); // rl верхний текст неправельных ответов
        final RelativeLayout rlCard9 = findViewById(R.id.two_iv9);  //rl view
        final TextView continueText = findViewById(R.id.two_continue_text9);
        final TextView textCorrectAnswer = findViewById(R.id.two_correct_answer9);
        final TextView wrongAnswer = findViewById(R.id.two_answer_quasion9);
        final RelativeLayout interestingFacts = findViewById(R.id.two_interesting_fact9);
        final ImageView imgPoint = findViewById(R.id.two_point9);

        // The correct answer, Continue and interesting fact stay hidden until an answer is picked.
        textCorrectAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFacts.setVisibility(View.INVISIBLE);

//вызов диалогового окна с подсказками
        fiftyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout buttonRelativeLayoutSkip = findViewById(R.id.two_skip_rl9);
                RelativeLayout RelativeLayOutSkipDown = findViewById(R.id.two_skip_rl19);
                RelativeLayout buttonRelativeLayoutFiftyXFifty = findViewById(R.id.two_fiftyXfifty_Rl9);
                RelativeLayout RelativeLayoutFiftyXfiftyDown = findViewById(R.id.two_fiftyXfifty_Rl19);


                // убираем два неправильных ответа
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // уменьшаем кол-во в подсказках
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // Spending the last hint opens the dialog right away, but the second tap is
                    // still allowed.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }

                    // повторное нажатие показывает правильный ответ
                    fiftyCard.setOnClickListener(v1 -> {
                        if (counter < 1) {
                            buttonRelativeLayoutSkip.setVisibility(View.GONE);
                            buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                            RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                            RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                        }
                        textTopCard4.setVisibility(View.INVISIBLE);
                        //анимация 2
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        imgPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // One handler serves both the 1000 ms reveal delay and the 500 ms card
                        // switch below.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            TwoanimCard9();
                            // Continue after a 50/50 always leads to two_like8. It also makes the
                            // card's correct-answer text transparent.
                            continueText.setOnClickListener(v2 -> {

                                if (counter < 1) {
                                    buttonRelativeLayoutSkip.setVisibility(View.GONE);
                                    buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                                    RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                                    RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                                }

                                Animation animUpTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern);
                                wrongAnswer.startAnimation(animUpTextRetern);
                                rlWrongAnswerCard9.setVisibility(View.VISIBLE);
                                rlCard9.setVisibility(View.VISIBLE);
                                Animation animRectangleTextRetern = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                                interestingFacts.startAnimation(animRectangleTextRetern);
                                continueText.setVisibility(View.INVISIBLE);
                                interestingFacts.setVisibility(View.INVISIBLE);
                                textCorrectAnswer.setTextColor(Color.TRANSPARENT);

                                //запускам новую карту
                                motionLayout.transitionToState(R.id.two_rest8);
                                handler.postDelayed(() -> {
                                    motionLayout.transitionToState(R.id.two_like8);
                                }, 500);
                            });
                        }, 1000);
                    });
                }
            }
        });

        //Неправильный ответ 1
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sound plays only when sound_correct is exactly 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four answers are disabled so that only one pick counts for this card.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                //анимация var1
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct answer turns green even on a wrong pick, so the player sees which
                // one was right.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                //анимация var1
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                imgPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //Определяем переменные в подсказках
                RelativeLayout buttonRelativeLayoutSkip = findViewById(R.id.two_skip_rl9);
                RelativeLayout RelativeLayOutSkipDown = findViewById(R.id.two_skip_rl19);
                RelativeLayout buttonRelativeLayoutFiftyXFifty = findViewById(R.id.two_fiftyXfifty_Rl9);
                RelativeLayout RelativeLayoutFiftyXfiftyDown = findViewById(R.id.two_fiftyXfifty_Rl19);

                // уменьшаем кол-во в подсказках
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // When hints run out, the dialog opens and the skip and 50/50 buttons are swapped
                // for their down variants.
                if (counter < 1) {
                    startActivity(intentDialog);
                    buttonRelativeLayoutSkip.setVisibility(View.GONE);
                    buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                    RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                    RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                }

                // The 1000 ms delay lets the press animation play before the card changes. A wrong
                // pick continues with Pass.
                new Handler().postDelayed(() -> {
                    TwoanimCard9();
                    TwoContinueTextPass9();
                }, 1000);
            }
        });


        //правильный ответ
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // A correct pick needs at least one hint left but does not spend one. With none
                // left only the dialog opens and the answers stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    //анимация var1
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imgPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard9();
                            TwoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });

        // НІ 2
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

                //анимация var1
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                //анимация var1
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                imgPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //Определяем переменные в подсказках
                RelativeLayout buttonRelativeLayoutSkip = findViewById(R.id.two_skip_rl9);
                RelativeLayout RelativeLayOutSkipDown = findViewById(R.id.two_skip_rl19);
                RelativeLayout buttonRelativeLayoutFiftyXFifty = findViewById(R.id.two_fiftyXfifty_Rl9);
                RelativeLayout RelativeLayoutFiftyXfiftyDown = findViewById(R.id.two_fiftyXfifty_Rl19);

                // уменьшаем кол-во в подсказках
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    buttonRelativeLayoutSkip.setVisibility(View.GONE);
                    buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                    RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                    RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                }
                //перезапуск ft
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard9();
                        TwoContinueTextPass9();
                    }
                }, 1000);
            }
        });

        //Неправильный ответ 3
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                //анимация var1
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                //анимация var1
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                imgPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //Определяем переменные в подсказках
                RelativeLayout buttonRelativeLayoutSkip = findViewById(R.id.two_skip_rl9);
                RelativeLayout RelativeLayOutSkipDown = findViewById(R.id.two_skip_rl19);
                RelativeLayout buttonRelativeLayoutFiftyXFifty = findViewById(R.id.two_fiftyXfifty_Rl9);
                RelativeLayout RelativeLayoutFiftyXfiftyDown = findViewById(R.id.two_fiftyXfifty_Rl19);

                // уменьшаем кол-во в подсказках
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //если кол-во подсказок закончилось
                if (counter < 1) {
                    //выводим диалоговое окно
                    startActivity(intentDialog);
                    //меняем видимость кнопок
                    buttonRelativeLayoutSkip.setVisibility(View.GONE);
                    buttonRelativeLayoutFiftyXFifty.setVisibility(View.GONE);
                    RelativeLayOutSkipDown.setVisibility(View.VISIBLE);
                    RelativeLayoutFiftyXfiftyDown.setVisibility(View.VISIBLE);
                }
                //перезапуск ft
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard9();
                        TwoContinueTextPass9();
                    }
                }, 1000);
            }
        });

    }

}
