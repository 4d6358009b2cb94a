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
 * Quiz screen for the middle history round. This part shows card 6's answer and then handles card
 * 7: its four options, skip, 50/50 and screenshot hints, all charged against one shared counter.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Remaining hint and skip units, shared by every handler in this class. Each spend is saved at
     * once with PrefConfig.saveTotalInPref, and a value below one sends the user to intentDialog.
     */
    private int counter;
    Intent intentDialog;
    int sound_correct;

    /**
     * Card 6 shows its answer immediately. Tapping continue restores the card's image and
     * question, hides the answer and moves on through two timed transitions.
     */
    public void setupCard6Continue(TextView continueText6, RelativeLayout skipRl6, RelativeLayout fiftyXfiftyRl6, RelativeLayout skipRl16, RelativeLayout fiftyXfiftyRl16, TextView answerQuasion6, RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interestingFact6, TextView correctAnswer6, MotionLayout motionLayout6, Handler handler5) {
        middleanimCard6();//анимация центральной карточки
        continueText6.setOnClickListener(view -> {
            // The balance is read when continue is tapped, not when the listener is set. With
            // fewer than one unit, the first pair of hint icons is removed and the alternate pair
            // is shown in its place.
            if (counter < 1) {//если счетчик меньше единицы то скрываем второстепенные элементы
                skipRl6.setVisibility(View.GONE);
                fiftyXfiftyRl6.setVisibility(View.GONE);
                skipRl16.setVisibility(View.VISIBLE);
                fiftyXfiftyRl16.setVisibility(View.VISIBLE);
            }
            //Анимация (Исчезновение - появление) надписей
            answerQuasion6.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interestingFact6.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
            //Скрываем кнопку продолжения и интересный факт в нижней части карточки
            continueText6.setVisibility(View.INVISIBLE);
            interestingFact6.setVisibility(View.INVISIBLE);
            //Сбрасываем цвет текста правильного ответа
            int color1 = 0x00000000;
            correctAnswer6.setTextColor(color1);
            //Анимация перехода карты
            motionLayout6.transitionToState(R.id.middle_rest5);
            handler5.postDelayed(new Runnable() {
                public void run() {
                    motionLayout6.transitionToState(R.id.middle_couse5);
                }
            }, 500);
        });
    }

    //Анимация из обычного состояния в активное состояние
    private void middleanimCard6() {
        MotionLayout motionLayout111 = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.middle_iv1116);
        RelativeLayout iv6 = findViewById(R.id.middle_iv6);
        TextView answerQuasion6 = findViewById(R.id.middle_answer_quasion6);
        TextView continueText6 = findViewById(R.id.middle_continue_text6);
        TextView correctAnswer6 = findViewById(R.id.middle_correct_answer6);
        RelativeLayout interestingFacts6 = findViewById(R.id.middle_interesting_fact6);
        // Card 6 moves to middle_answer5 while the question shrinks, the answer fades in and the
        // image is hidden.
        motionLayout111.transitionToState(R.id.middle_answer5);//переходим в нужное состояние
        answerQuasion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        //уменьшаем надпись (размер шрифта)
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(30, 14);//текст уменьшается от 30 до 14
        valueAnimator2.setDuration(400);//время анимации
        valueAnimator2.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            answerQuasion6.setTextSize(animatedValue);
        });
        valueAnimator2.start();//здесь запускается уменьшение текста
        //Делаем правильный ответ видимым
        correctAnswer6.setVisibility(View.VISIBLE);
        correctAnswer6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        //Скрываем изображение
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        //Делаем кнопку INTERESTING FACTS CONTINUE видимой и запускаем анимацию
        continueText6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText6.setVisibility(View.VISIBLE);
        //Делаем interestingFacts видимым и запускаем анимацию
        interestingFacts6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFacts6.setVisibility(View.VISIBLE);
        // Card 7 listeners are wired as soon as card 6 shows its answer, so they are in place
        // before the user reaches card 7.
        middleCard7();
        middleScreen7();
        middleSkip7();
    }

    //Обрабатываем выбор в 7/17 карте (Верно или не верно)
    //На выбор варианта ответа пользователем
    private void middleContinueTextPass7() {
        MotionLayout motionLayout71 = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_iv7);
        TextView answerQuasion7 = findViewById(R.id.middle_answer_quasion7);
        TextView continueText7 = findViewById(R.id.middle_continue_text7);
        RelativeLayout interestingFact7 = findViewById(R.id.middle_interesting_fact7);
        // middleContinueTextPass7 and middleContinueTextLike7 both replace the listener on
        // continueText7, so the one that ran last decides the next state. After a wrong answer or
        // the second 50/50 tap it is middle_pass6. After a correct answer or a skip it is
        // middle_like6.
        continueText7.setOnClickListener(new View.OnClickListener() {
            //анимация после нажатии на кнопку continue
            @Override
            public void onClick(View v) {
                answerQuasion7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1117.setVisibility(View.VISIBLE);
                iv7.setVisibility(View.VISIBLE);
                //Скрываем правую надпись в нижней части карточки
                interestingFact7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
                //Скрываем текст interestingFacts7
                continueText7.setVisibility(View.INVISIBLE);
                interestingFact7.setVisibility(View.INVISIBLE);
                //Анимация перехода карты
                motionLayout71.transitionToState(R.id.middle_rest6);
                // new Handler() uses the looper of the calling thread, here the main thread,
                // because click listeners run there.
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout71.transitionToState(R.id.middle_pass6);
                    }
                }, 500);
            }
        });
    }

    //Обрабатываем выбор в 7/17 карте (Верно или не верно)
    //На выбор варианта ответа пользователем
    private void middleContinueTextLike7() {
        MotionLayout motionLayout7 = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_iv7);
        TextView answerQuasion7 = findViewById(R.id.middle_answer_quasion7);
        TextView continueText7 = findViewById(R.id.middle_continue_text7);
        RelativeLayout interestingFact7 = findViewById(R.id.middle_interesting_fact7);
        continueText7.setOnClickListener(view -> {
            //анимация после нажатии на кнопку continue
            answerQuasion7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1117.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);
            //Скрываем правую надпись в нижней части карточки
            interestingFact7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
            //Скрываем текст interestingFacts7
            continueText7.setVisibility(View.INVISIBLE);
            interestingFact7.setVisibility(View.INVISIBLE);
            //Анимация перехода карты
            motionLayout7.transitionToState(R.id.middle_rest6);
            Handler handler6 = new Handler();
            // The same 500 ms gap as on card 6 separates the rest state from the next card state.
            handler6.postDelayed(() -> motionLayout7.transitionToState(R.id.middle_like6), 500);
        });
    }
    //Обрабатываем «Пропуск» вопроса.
    private void middleSkip7() {
        // Skip hint for card 7: marks the correct option green without the user choosing it.
        TextView skip7 = findViewById(R.id.middle_skip7);
        TextView textTopCard17 = findViewById(R.id.middle_textTopCard17);
        ImageView pointsImg7 = findViewById(R.id.middle_point7);
        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Обявляем необходимые элементы
                RelativeLayout skipRl7 = findViewById(R.id.middle_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.middle_skip_rl17);
                RelativeLayout fiftyLx7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
                RelativeLayout fiftyRx17 = findViewById(R.id.middle_fiftyXfifty_Rl17);
                //Сохраняем Total в Preference
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                //Если запросы пропуска моли раунда закончились
                if (counter < 1) {
                    //И кидаем юзера на диалог покупок
                    startActivity(intentDialog);
                    //Скрываем значки при условии нулевых запросов
                    skipRl7.setVisibility(View.GONE);
                    fiftyLx7.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyRx17.setVisibility(View.VISIBLE);
                }
                textTopCard17.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                //Заменяем цвет фона
                int color1 = MiddleHistoryOfOurEra.this.getColor(R.color.green1);
                textTopCard17.setBackgroundColor(color1);
                //Меняем изображение
                pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay keeps the green highlight and points image on screen before
                // the card animates and the continue listener is set.
                Handler handler7 = new Handler();
                handler7.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard7();
                        middleContinueTextLike7();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Screen hint: captures the current card as an image and offers it through the system share
     * chooser. It spends no unit.
     */
    private void middleScreen7() {
        ImageView imgScreen = findViewById(R.id.middle_img_screen);
        TextView screen7 = findViewById(R.id.middle_screen7);
        //Обрабатываем события Screen Hint
        screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView mImg111 = findViewById(R.id.middle_img111);
                // The bitmap takes the layout's current size, and draw() renders its whole view
                // tree into it. The same bitmap is then shown in mImg111.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                mImg111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each capture overwrites the previous one in the
                    // external cache directory.
                    File fileCache = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(fileCache);
                    // Quality 100 is the highest JPEG quality, so the shared image has the least
                    // compression loss.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    fileCache.setReadable(true, false);
                    Intent intentShare = new Intent(Intent.ACTION_SEND);
                    intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FileProvider.getUriForFile throws IllegalArgumentException unless this
                    // authority matches a provider declared in the manifest and its paths cover
                    // the cache file. That error and any I/O failure land in the catch below, and
                    // then no chooser appears.
                    intentShare.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", fileCache));
                    // The read grant lets the receiving app open the content URI without any
                    // storage permission of its own.
                    intentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentShare.setType("image/jpg");
                    MiddleHistoryOfOurEra.this.startActivity(Intent.createChooser(intentShare, "Share image via"));
                } catch (Exception e) {
                    // On failure the share is dropped after the stack trace is printed. The bitmap
                    // is still shown in mImg111.
                    e.printStackTrace();
                }
            }
        });
    }
    //Карта 7/17
    private void middleCard7() {
        // Card 7 has four options. Option 17 is the correct one, and options 27, 37 and 47 each
        // run a wrong-answer handler.
        TextView textTopCard27 = findViewById(R.id.middle_textTopCard27);
        TextView textTopCard17 = findViewById(R.id.middle_textTopCard17);
        TextView textTopCard37 = findViewById(R.id.middle_textTopCard37);
        TextView textTopCard47 = findViewById(R.id.middle_textTopCard47);
        TextView fiftyXfifty7 = findViewById(R.id.middle_fiftyXfifty7);
        MotionLayout motionLayoutF = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_iv7);
        TextView answerQuasion7 = findViewById(R.id.middle_answer_quasion7);
        TextView continueText7 = findViewById(R.id.middle_continue_text7);
        TextView correctAnswer7 = findViewById(R.id.middle_correct_answer7);
        RelativeLayout interestingFact7 = findViewById(R.id.middle_interesting_fact7);
        ImageView pointsImg7 = findViewById(R.id.middle_point7);
        //Скрываем правильный ответ, кнопку продолжения и интересный факт
        correctAnswer7.setVisibility(View.INVISIBLE);
        continueText7.setVisibility(View.INVISIBLE);
        interestingFact7.setVisibility(View.INVISIBLE);
        //Подсказка 50/50
        fiftyXfifty7.setOnClickListener(view -> onCard7Reveal(textTopCard27, textTopCard37, fiftyXfifty7, textTopCard47, textTopCard17, pointsImg7, continueText7, answerQuasion7, iv1117, iv7, interestingFact7, correctAnswer7, motionLayoutF, view));
        //Обрабатываем неправильный ответ
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sounds play only when sound_correct is 1.
                if (sound_correct == 1)
                {
                    MusicService.incorrect();
                }
                //Делаем варианты не кликабельными
                textTopCard27.setEnabled(false);
                textTopCard17.setEnabled(false);
                textTopCard37.setEnabled(false);
                textTopCard47.setEnabled(false);
                textTopCard27.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                //Подсвечиваем правильный ответ
                int color1 = getColor(R.color.green1);
                textTopCard17.setBackgroundColor(color1);

                //Запускаем анимацию и меняем цвет фона выбранного варианта
                textTopCard27.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                int color21 = getColor(R.color.red);
                textTopCard27.setBackgroundColor(color21);
                //меняем изображение
                pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //Переход на следующий вопрос (На 8/17 карточку)
                RelativeLayout skipRl7 = findViewById(R.id.middle_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.middle_skip_rl17);
                RelativeLayout fiftyRl7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
                RelativeLayout fiftyRl17 = findViewById(R.id.middle_fiftyXfifty_Rl17);
                // Wrong answers spend a unit only while one is left, so this path never takes the
                // total below zero. The check below still opens the dialog when the total was
                // already zero.
                if (counter > 0) {
                    counter--;
                    //Сохраняем Total в Preference
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //Если запросы пропуска моли раунда закончились
                if (counter < 1) {
                    //И кидаем юзера на диалог покупок
                    startActivity(intentDialog);
                    //Скрываем значки при условии нулевых запросов
                    skipRl7.setVisibility(View.GONE);
                    fiftyRl7.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyRl17.setVisibility(View.VISIBLE);
                }
                // The same 1000 ms pause follows a wrong answer, so the red and green colours are
                // visible before the card changes.
                Handler handler9 = new Handler();
                handler9.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard7();
                        middleContinueTextPass7();
                    }
                }, 1000);
            }
        };
        textTopCard27.setOnClickListener(onClickListener);
        //Обрабатываем правильный ответ
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                {
                    MusicService.correct();
                }
                //Проверяем доступны ли попытки
                if (counter < 1) {
                    //Кидаем юзера на диалог покупок
                    startActivity(intentDialog);
                } else {
                    //Делаем варианты не кликабельными
                    textTopCard27.setEnabled(false);
                    textTopCard17.setEnabled(false);
                    textTopCard37.setEnabled(false);
                    textTopCard47.setEnabled(false);
                    textTopCard17.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    int color1 = getColor(R.color.green1);
                    textTopCard17.setBackgroundColor(color1);
                    //Меняем изображение
                    pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler7 = new Handler();
                    handler7.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard7();
                            middleContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard17.setOnClickListener(clickListener);
        // A wrong answer on option 37 follows the same steps as on 27: red mark, green correct
        // option, spend and dialog check, then middle_pass6.
        View.OnClickListener clickItem7 = new View.OnClickListener() {
            //Обрабатываем неправильный ответ и проигрыш
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                {
                    MusicService.incorrect();
                }
                //Делаем варианты не кликабельными
                textTopCard27.setEnabled(false);
                textTopCard17.setEnabled(false);
                textTopCard37.setEnabled(false);
                textTopCard47.setEnabled(false);
                textTopCard37.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                //Подсвечиваем правильный ответ
                int color9 = getColor(R.color.green1);
                textTopCard17.setBackgroundColor(color9);
                //Запускаем анимацию и меняем цвет фона выбранного варианта
                textTopCard37.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                int colorRed = getColor(R.color.red);
                textTopCard37.setBackgroundColor(colorRed);
                //Меняем изображение (Нижняя часть квадратов)
                pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl7 = findViewById(R.id.middle_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.middle_skip_rl17);
                RelativeLayout fiftyLx7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
                RelativeLayout fiftyRl17 = findViewById(R.id.middle_fiftyXfifty_Rl17);
                if (counter > 0) {//если счетчик больше нуля то отнимаем 1 очко за неправильный ответ
                    counter--;
                    //Сохраняем Total в Preference
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //Если запросы пропуска моли раунда закончились
                if (counter < 1) {
                    //И кидаем юзера на диалог покупок
                    startActivity(intentDialog);
                    //Скрываем значки при условии нулевых запросов
                    skipRl7.setVisibility(View.GONE);
                    fiftyLx7.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyRl17.setVisibility(View.VISIBLE);
                }
                Handler handler7 = new Handler();
                handler7.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard7();
                        middleContinueTextPass7();
                    }
                }, 1000);
            }
        };
        textTopCard37.setOnClickListener(clickItem7);
        //Обрабатываем неправильный ответ
        View.OnClickListener clickItem2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                {
                    MusicService.incorrect();
                }
                //Делаем варианты не кликабельными
                textTopCard27.setEnabled(false);
                textTopCard17.setEnabled(false);
                textTopCard37.setEnabled(false);
                textTopCard47.setEnabled(false);
                //Начинаем анимацию отработки варианта выбора
                textTopCard47.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                //Подсвечиваем правильный ответ
                int colorGreen1 = getColor(R.color.green1);
                textTopCard17.setBackgroundColor(colorGreen1);
                //Запускаем анимацию и меняем цвет фона выбранного варианта
                textTopCard47.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                int colorRed1 = getColor(R.color.red);
                textTopCard47.setBackgroundColor(colorRed1);
                //Меняем изображение (Нижняя часть квадратов)
                pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl7 = findViewById(R.id.middle_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.middle_skip_rl17);
                RelativeLayout fiftyLx7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
                RelativeLayout fiftyRl17 = findViewById(R.id.middle_fiftyXfifty_Rl17);
                //Обрабатываем попытки
                if (counter > 0) {
                    counter--;
                    //Сохраняем Total в Preference
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //Если запросы пропуска моли раунда закончились
                if (counter < 1) {
                    //И кидаем юзера на диалог покупок
                    startActivity(intentDialog);
                    //Скрываем значки при условии нулевых запросов
                    skipRl7.setVisibility(View.GONE);
                    fiftyLx7.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyRl17.setVisibility(View.VISIBLE);
                }
                Handler handler7 = new Handler();//создаем обработчик
                handler7.postDelayed(new Runnable() {//создаем задержку на обработчике
                    @Override
                    public void run() {
                        middleanimCard7();
                        middleContinueTextPass7();
                    }
                }, 1000);
            }
        };
        textTopCard47.setOnClickListener(clickItem2);
    }

    //Подсказка 50/50: скрываем два неправильных варианта
    public void onCard7Reveal(TextView textTopCard27, TextView textTopCard37, TextView fiftyXfifty7, TextView textTopCard47, TextView textTopCard17, ImageView pointsImg7, TextView continueText7, TextView answerQuasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7, TextView correctAnswer7, MotionLayout motionLayoutF, View view) {
        RelativeLayout skipRl7 = findViewById(R.id.middle_skip_rl7);
        RelativeLayout skipRl17 = findViewById(R.id.middle_skip_rl17);
        RelativeLayout fiftyXfiftyRl7 = findViewById(R.id.middle_fiftyXfifty_Rl7);
        RelativeLayout fiftyXfiftyRl17 = findViewById(R.id.middle_fiftyXfifty_Rl17);
        // The two wrong options are hidden before the balance check, so they stay hidden even when
        // only the dialog opens. A unit is spent only on the else branch, and only there is the
        // second-tap listener installed.
        textTopCard27.setVisibility(View.INVISIBLE);
        textTopCard37.setVisibility(View.INVISIBLE);
        if (counter < 1) {// если запросов меньше единицы то кидаем юзера на диалог покупки
            startActivity(intentDialog);
        } else {
            //Тратим одну подсказку и сохраняем Total в Preference
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // The dialog opens again when this spend used the last unit, but the second-tap
            // listener is still installed below.
            if (counter < 1) {
                //И кидаем юзера на диалог покупок
                startActivity(intentDialog);//если запросов снова меньше единицы то он должен пополнить
            }
            //Повторное нажатие на 50/50 показывает правильный ответ
            fiftyXfifty7.setOnClickListener(v1 -> onCard7Correct(skipRl7, fiftyXfiftyRl7, skipRl17, fiftyXfiftyRl17, textTopCard47, textTopCard17, pointsImg7, continueText7, answerQuasion7, iv1117, iv7, interestingFact7, correctAnswer7, motionLayoutF, v1));
        }
    }

    //Показываем правильный ответ после повторного нажатия на 50/50
    public void onCard7Correct(RelativeLayout skipRl7, RelativeLayout fiftyXfiftyRl7, RelativeLayout skipRl17, RelativeLayout fiftyXfiftyRl17, TextView textTopCard47, TextView textTopCard17, ImageView pointsImg7, TextView continueText7, TextView answerQuasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7, TextView correctAnswer7, MotionLayout motionLayoutF, View view) {
        // Only the icons are swapped here. The balance is read but not changed.
        if (counter < 1) {//если запросов меньше единицы то скрываем значки
            skipRl7.setVisibility(View.GONE);
            fiftyXfiftyRl7.setVisibility(View.GONE);
            skipRl17.setVisibility(View.VISIBLE);
            fiftyXfiftyRl17.setVisibility(View.VISIBLE);
        }
        // The first tap already hid options 27 and 37, so hiding 47 leaves only the correct option
        // 17. The card then continues through middle_pass6, the same state used after a wrong
        // answer.
        textTopCard47.setVisibility(View.INVISIBLE);
        textTopCard17.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        int colorGreen1 = getColor(R.color.green1);
        textTopCard17.setBackgroundColor(colorGreen1);
        pointsImg7.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler8 = new Handler();
        handler8.postDelayed(new Runnable() {
            @Override
            public void run() {
                middleanimCard7();
                middleContinueTextPass7();
            }
        }, 1000);//обрабатываем анимацию
    }
}
