package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Quiz screen for this round. counter holds the remaining hints, and every decrement here is
 * written back with PrefConfig.saveTotalInPref, so the stored total follows the field.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;//счётчик подсказок
    /**
     * Passed straight to startActivity whenever the hint check finds counter below 1, so it has to
     * be set before any option or the 50x50 button can be tapped.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1; any other value keeps every answer silent.
     */
    int sound_correct;

    /**
     * Wires question one: the four options, the 50x50 button and the reveal panel. The panel's
     * follow-up also sets up question two through modern_twoanimCard1.
     */
    private void modern_twoCard1() {

        //правильный вариант в разметке - modern_two_textTopCard1, он попадает в переменную modern_two_textTopCard2
        TextView modern_two_textTopCard1 = (TextView) findViewById(R.id.modern_two_textTopCard2);
        // All listeners below go by these variable names, so the handler on
        // modern_two_textTopCard2 is the one that plays the correct sound, and every branch paints
        // that variable green.
        TextView modern_two_textTopCard2 = (TextView) findViewById(R.id.modern_two_textTopCard1);
        TextView modern_two_textTopCard3 = (TextView) findViewById(R.id.modern_two_textTopCard3);
        TextView modern_two_textTopCard4 = (TextView) findViewById(R.id.modern_two_textTopCard4);
        TextView modern_two_fiftyXfifty = (TextView) findViewById(R.id.modern_two_fiftyXfifty);
        MotionLayout modern_two_motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv_111 = findViewById(R.id.modern_two_iv111);
        RelativeLayout modern_two_iv = findViewById(R.id.modern_two_iv);
        TextView modern_two_answer_quasion = findViewById(R.id.modern_two_answer_quasion);
        TextView modern_two_continue_text = findViewById(R.id.modern_two_continue_text);
        TextView modern_two_correct_answer = findViewById(R.id.modern_two_correct_answer);
        RelativeLayout modern_two_interesting_fact = findViewById(R.id.modern_two_interesting_fact);
        ImageView modern_two_point1 = (ImageView) findViewById(R.id.modern_two_point1);



        // The reveal panel starts hidden; modern_twoanimCard1 fades it in after an answer, and the
        // continue tap hides it again.
        modern_two_correct_answer.setVisibility(View.INVISIBLE);
        modern_two_continue_text.setVisibility(View.INVISIBLE);
        modern_two_interesting_fact.setVisibility(View.INVISIBLE);
        //надпись верного ответа убираем

        //кнопка 50x50
        modern_two_fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout modern_two_skip_rl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl);
            RelativeLayout modern_two_skip_rl1 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl1);
            RelativeLayout modern_two_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl);
            RelativeLayout modern_two_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl1);
            //Нажимаем на кнопку 50x50
            //прячем два неверных варианта и проверяем, сколько осталось попыток.
            modern_two_textTopCard1.setVisibility(View.INVISIBLE);
            // The two options are hidden before the hint count is checked, so they disappear even
            // when only the dialog opens.
            modern_two_textTopCard3.setVisibility(View.INVISIBLE);
            // With no hints left, nothing is spent and the listener is not replaced, so the next
            // tap runs this same check again.
            if (counter < 1) {
                ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
            } else {
                // One 50x50 costs one hint. For example, counter 2 becomes 1 and 1 is saved. From
                // 1 it becomes 0 and the dialog opens on this same tap.
                counter--;//отнимаем
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);//уменьшаем в настройках
                if (counter < 1)//если подсказки кончились, показываем диалог
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                // After a paid use, the button gets a new listener. The next tap hides the last
                // wrong option and reveals the answer without taking another hint.
                modern_two_fiftyXfifty.setOnClickListener(v3 -> {
                    if (counter < 1) {
                        // Once hints are exhausted, the skip and 50x50 rows are swapped for their
                        // alternate "1" versions. The same swap is repeated below and in the
                        // wrong-answer handlers.
                        modern_two_skip_rl.setVisibility(View.GONE);
                        modern_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                        modern_two_skip_rl1.setVisibility(View.VISIBLE);
                        modern_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                    }
                    modern_two_textTopCard4.setVisibility(View.INVISIBLE);
                    //применяем аним
                    Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    //применяем аним
                    modern_two_textTopCard2.startAnimation(anim1);
                    // The reveal marks the correct option green exactly as a correct tap does, so
                    // the player sees the answer.
                    modern_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    //меняем спотик
                    modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    //запускаем анимацию сдвига вопроса вверх
                    Handler textUP = new Handler();
                    // The 1000 ms delay lets the press animation finish before the options are
                    // moved away and the panel fades in.
                    textUP.postDelayed(() -> {
                        //вызываем метод появления панели с надписью и так далее
                        modern_twoanimCard1();
                        //при нажатии на надпись другие вопросы, возвращаемся обратно
                        modern_two_continue_text.setOnClickListener(v2 -> {
                            // The row swap is checked again at continue time because counter may
                            // have changed while the panel was open.
                            if (counter < 1) {
                                modern_two_skip_rl.setVisibility(View.GONE);
                                modern_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                                modern_two_skip_rl1.setVisibility(View.VISIBLE);
                                modern_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                            }
                            //применяем аним
                            Animation anim2_1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                            //применяем аним
                            modern_two_answer_quasion.startAnimation(anim2_1);


                            //возвращаем левую подпись
                            modern_two_iv_111.setVisibility(View.VISIBLE);
                            //возвращаем правую подпись
                            modern_two_iv.setVisibility(View.VISIBLE);

                            //применяем аним
                            Animation anim3_1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                            //применяем аним
                            modern_two_interesting_fact.startAnimation(anim3_1);
                            // Visibility is set right after the fade-out starts; the running
                            // animation still plays over it.
                            modern_two_continue_text.setVisibility(View.INVISIBLE);
                            modern_two_interesting_fact.setVisibility(View.INVISIBLE);
                            // Color 0 is fully transparent, so the correct-answer label stays
                            // VISIBLE but cannot be seen.
                            modern_two_correct_answer.setTextColor(0);
                            // The layout returns to the rest state first. Question two's panel is
                            // scheduled 500 ms later so the two transitions do not overlap.
                            modern_two_motionLayout.transitionToState(R.id.modern_two_rest);

                            textUP.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //вызываем метод появления панели с надписью и так далее
                                    modern_twoanimCard2();
                                    //дальше отображаем следующий вопрос
                                }
                            }, 500L);
                        });
                    }, 1000L);//время запуска появления рамки

                });
            }

        });

        //Действие при нажатии не правильный вариант ответа
        modern_two_textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays before anything else, including when the dialog is about to
                // open.
                if(sound_correct == 1) MusicService.incorrect();
                //делаем не кликбельной
                modern_two_textTopCard2.setEnabled(false);
                modern_two_textTopCard3.setEnabled(false);
                modern_two_textTopCard4.setEnabled(false);
                modern_two_textTopCard1.setEnabled(false);


                //применяем аним
                Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard1.startAnimation(anim1);
                //закрашиваем правильный ответ в зелёный
                modern_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //применяем аним
                anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard1.startAnimation(anim1);
                //закрашиваем выбранную неправильную в красный
                modern_two_textTopCard1.setBackgroundColor(getColor(R.color.red));
                // The point marker turns red for a wrong answer and green for a correct one or a
                // full 50x50 reveal.
                modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout modern_two_skip_rl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl);
                RelativeLayout modern_two_skip_rl1 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl1);
                RelativeLayout modern_two_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl);
                RelativeLayout modern_two_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl1);
                //проверяем сколько осталось попыток.
                if (counter > 0) {
                    counter--;//вычитаем из оставшихся попыток
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохраняем в настройки
                }
                // This also fires when counter was already 0. A wrong answer with no hints still
                // opens the dialog and shows the alternate rows.
                if (counter < 1) {//если вопросы подсказок кончились, отображаем рекламную кнопку, прячем другие кнопки
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    modern_two_skip_rl.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                    modern_two_skip_rl1.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                // Same 1000 ms pause as the other branches before the panel appears; wrong answers
                // then use the "Pass" description.
                Handler textUP = new Handler();
                textUP.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //вызываем метод появления панели с надписью и так далее
                        modern_twoanimCard1();
                        //вызываем метод появления окна с описанием ответа
                        modern_twoContinueTextPass();
                    }
                }, 1000L); //время запуска появления рамки
            }
        });

        //Действие при нажатии правильный вариант ответа
        modern_two_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A correct answer never takes a hint. It only checks that at least one remains.
                if(sound_correct == 1) MusicService.correct();
                //проверяем, остались ли попытки
                if (counter < 1) {
                    // With no hints left, the correct tap only opens the dialog. The options stay
                    // enabled and nothing is revealed, so the question can be answered again
                    // afterwards.
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                } else {
                    //делаем не кликбельной
                    modern_two_textTopCard1.setEnabled(false);
                    modern_two_textTopCard3.setEnabled(false);
                    modern_two_textTopCard4.setEnabled(false);
                    modern_two_textTopCard2.setEnabled(false);


                    //применяем аним
                    Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    //применяем аним
                    modern_two_textTopCard2.startAnimation(anim1);
                    //закрашиваем правильный ответ в зелёный
                    modern_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler textUP = new Handler();
                    textUP.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The correct branch uses the "Like" description, while every wrong
                            // branch uses "Pass".
                            modern_twoanimCard1();//вызываем метод появления панели с надписью и так далее
                            modern_twoContinueTextLike();//вызываем метод появления окна с описанием ответа
                        }
                    }, 1000);//время запуска появления рамки
                }

            }
        });

        //Действие при нажатии не правильный вариант ответа
        modern_two_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the other wrong options; only the card painted red differs.
                if(sound_correct == 1) MusicService.incorrect();
                //делаем не кликбельной
                modern_two_textTopCard1.setEnabled(false);
                modern_two_textTopCard2.setEnabled(false);
                modern_two_textTopCard4.setEnabled(false);
                modern_two_textTopCard3.setEnabled(false);


                //применяем аним
                Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard3.startAnimation(anim1);
                //закрашиваем правильный ответ в зелёный
                modern_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //применяем аним
                anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard3.startAnimation(anim1);
                //закрашиваем выбранную неправильную в красный
                modern_two_textTopCard3.setBackgroundColor(getColor(R.color.red));
                modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout modern_two_skip_rl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl);
                RelativeLayout modern_two_skip_rl1 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl1);
                RelativeLayout modern_two_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl);
                RelativeLayout modern_two_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl1);
                //проверяем сколько осталось попыток.
                if (counter > 0) {
                    counter--;//вычитаем из оставшихся попыток
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохраняем в настройки
                }
                if (counter < 1) {//если вопросы подсказок кончились, отображаем рекламную кнопку, прячем другие кнопки
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    modern_two_skip_rl.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                    modern_two_skip_rl1.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                Handler textUP = new Handler();
                textUP.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //вызываем метод появления панели с надписью и так далее
                        modern_twoanimCard1();
                        //вызываем метод появления окна с описанием ответа
                        modern_twoContinueTextPass();
                    }
                }, 1000L); //время запуска появления рамки
            }
        });

        //Действие при нажатии не правильный вариант ответа
        modern_two_textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the other wrong options; only the card painted red differs.
                if(sound_correct == 1) MusicService.incorrect();
                //делаем не кликбельной
                modern_two_textTopCard1.setEnabled(false);
                modern_two_textTopCard2.setEnabled(false);
                modern_two_textTopCard3.setEnabled(false);
                modern_two_textTopCard4.setEnabled(false);


                //применяем аним
                Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard4.startAnimation(anim1);
                //закрашиваем правильный ответ в зелёный
                modern_two_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //применяем аним
                anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                //применяем аним
                modern_two_textTopCard4.startAnimation(anim1);
                //закрашиваем выбранную неправильную в красный
                modern_two_textTopCard4.setBackgroundColor(getColor(R.color.red));
                modern_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout modern_two_skip_rl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl);
                RelativeLayout modern_two_skip_rl1 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl1);
                RelativeLayout modern_two_fiftyXfifty_Rl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl);
                RelativeLayout modern_two_fiftyXfifty_Rl1 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl1);
                //проверяем сколько осталось попыток.
                if (counter > 0) {
                    counter--;//вычитаем из оставшихся попыток
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохраняем в настройки
                }
                if (counter < 1) {//если вопросы подсказок кончились, отображаем рекламную кнопку, прячем другие кнопки
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    modern_two_skip_rl.setVisibility(View.GONE);
                    modern_two_fiftyXfifty_Rl.setVisibility(View.GONE);
                    modern_two_skip_rl1.setVisibility(View.VISIBLE);
                    modern_two_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                Handler textUP = new Handler();
                textUP.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //вызываем метод появления панели с надписью и так далее
                        modern_twoanimCard1();
                        //вызываем метод появления окна с описанием ответа
                        modern_twoContinueTextPass();
                    }
                }, 1000L); //время запуска появления рамки
            }
        });
    }

    //Метод появления панели с надписью и так далее
    private void modern_twoanimCard1() {
        // Switches question one into reveal mode: the options leave, the question text moves up
        // and shrinks, and the answer, continue text and fact panel fade in. It then sets up
        // question two. Each call runs that setup again.
        MotionLayout modern_two_motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv_111 = findViewById(R.id.modern_two_iv111);
        RelativeLayout modern_two_iv = findViewById(R.id.modern_two_iv);
        TextView modern_two_answer_quasion = findViewById(R.id.modern_two_answer_quasion);
        TextView modern_two_continue_text = findViewById(R.id.modern_two_continue_text);
        TextView modern_two_correct_answer = findViewById(R.id.modern_two_correct_answer);
        RelativeLayout modern_two_interesting_fact = findViewById(R.id.modern_two_interesting_fact);
        //Прячем кнопки вариантов ответа
        modern_two_motionLayout.transitionToState(R.id.modern_two_answer0);
        //применяем аним
        Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up);
        //применяем аним
        modern_two_answer_quasion.startAnimation(anim2);


        //меняем размер текста у вопроса
        final float startSize = 30;
        final float endSize = 14;
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(startSize, endSize);
        valueAnimator.setDuration(400); //анимация 400 мс
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // ofFloat animators always yield a Float here, so the cast holds.
                Float value = (Float) valueAnimator.getAnimatedValue();
                modern_two_answer_quasion.setTextSize(value);
            }
        });
        valueAnimator.start();


        //показываем надпись правильного ответа
        modern_two_correct_answer.setVisibility(View.VISIBLE);
        //применяем аним
        Animation anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        //применяем аним
        modern_two_correct_answer.startAnimation(anim1);

        //убираем левую подпись
        modern_two_iv_111.setVisibility(View.INVISIBLE);
        //убираем правую подпись
        modern_two_iv.setVisibility(View.INVISIBLE);

        //применяем аним
        anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        //применяем аним
        modern_two_continue_text.startAnimation(anim1);
        // The fade-in starts first; making the view visible right after lets the animation show it
        // from transparent.
        modern_two_continue_text.setVisibility(View.VISIBLE);

        //применяем аним
        anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        //применяем аним

        modern_two_interesting_fact.startAnimation(anim1);
        modern_two_interesting_fact.setVisibility(View.VISIBLE);
        //настраиваем карточку, экран и пропуск второго вопроса
        modern_twoCard2();
        modern_twoScreen2();
        modern_twoSkip2();
    }

    //метод появления окна с описанием ответа
    private void modern_twoContinueTextPass2() {
        MotionLayout modern_two_motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv_1112 = findViewById(R.id.modern_two_iv1112);
        RelativeLayout modern_two_iv2 = findViewById(R.id.modern_two_iv2);
        TextView modern_two_answer_quasion2 = findViewById(R.id.modern_two_answer_quasion2);
        TextView modern_two_continue_text2 = findViewById(R.id.modern_two_continue_text2);
        RelativeLayout modern_two_interesting_fact2 = findViewById(R.id.modern_two_interesting_fact2);
        // Only the listener is set here. The panel itself is shown elsewhere.
        modern_two_continue_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //при нажатии на надпись другие вопросы, возвращаемся обратно

                //применяем аним
                Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                //применяем аним
                modern_two_answer_quasion2.startAnimation(anim2);


                //возвращаем левую подпись
                modern_two_iv_1112.setVisibility(View.VISIBLE);
                //возвращаем правую подпись
                modern_two_iv2.setVisibility(View.VISIBLE);

                //применяем аним
                Animation anim3 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                //применяем аним
                modern_two_interesting_fact2.startAnimation(anim3);
                modern_two_continue_text2.setVisibility(View.INVISIBLE);
                modern_two_interesting_fact2.setVisibility(View.INVISIBLE);
                // Going to rest1 first lets the labels and the fact panel return before the pass1
                // transition. Skipping it would start pass1 from the reveal layout.
                modern_two_motionLayout.transitionToState(R.id.modern_two_rest1);

                Handler timer = new Handler();
                // The 500 ms gap matches the return animations started just above.
                timer.postDelayed(() -> {
                    modern_two_motionLayout.transitionToState(R.id.modern_two_pass1);
                    //дальше отображаем следующий вопрос

                }, 500L);//время вызова перезагрузки прохода
            }
        });

    }

    //Метод появления окна с описанием ответа
    private void modern_twoContinueTextLike2() {
        MotionLayout modern_two_motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
        RelativeLayout modern_two_iv_1112 = findViewById(R.id.modern_two_iv1112);
        RelativeLayout modern_two_iv2 = findViewById(R.id.modern_two_iv2);
        TextView modern_two_answer_quasion2 = findViewById(R.id.modern_two_answer_quasion2);
        TextView modern_two_continue_text2 = findViewById(R.id.modern_two_continue_text2);
        // Looked up but not touched by the listener; the answer label's state is left as it was.
        TextView modern_two_correct_answer2 = findViewById(R.id.modern_two_correct_answer2);
        RelativeLayout modern_two_interesting_fact2 = findViewById(R.id.modern_two_interesting_fact2);
                                //при нажатии на надпись другие вопросы, возвращаемся обратно
                        modern_two_continue_text2.setOnClickListener(v2 -> {
                                //применяем аним
                                Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                                //применяем аним
                                modern_two_answer_quasion2.startAnimation(anim2);


                                //возвращаем левую подпись
                                modern_two_iv_1112.setVisibility(View.VISIBLE);
                                //возвращаем правую подпись
                                modern_two_iv2.setVisibility(View.VISIBLE);

                                //применяем аним
                                Animation anim3 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                                //применяем аним
                                modern_two_interesting_fact2.startAnimation(anim3);
                                modern_two_continue_text2.setVisibility(View.INVISIBLE);
                                modern_two_interesting_fact2.setVisibility(View.INVISIBLE);
                                // Same rest-then-target order as the pass version: rest1 first,
                                // then like1 after 500 ms.
                                modern_two_motionLayout.transitionToState(R.id.modern_two_rest1);

                                Handler timer = new Handler();
                                timer.postDelayed(() -> {
                                    modern_two_motionLayout.transitionToState(R.id.modern_two_like1);
                                    //дальше отображаем следующий вопрос

                                }, 500L);//время вызова перезагрузки выигрыша

                        });

    }



}
