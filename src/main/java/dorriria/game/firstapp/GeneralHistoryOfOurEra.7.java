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
 * Quiz screen whose questions are MotionLayout states. Each question has four answer cards, a
 * 50x50 button, a skip button and a share button. Wrong answers, skips and 50x50 use spend lives,
 * which are saved through PrefConfig.
 */
public class GeneralHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;//переменная объявляет переход к диалоговому окну
    /**
     * Sound effects play only when this is exactly 1.
     */
    int sound_correct;//звуковое значение для onClick

    /**
     * Lives. Skips, the first 50x50 tap and wrong answers each take one, and every change is saved
     * at once. A value below 1 opens intentDialog.
     */
    private int counter;//количество жизней
    /**
     * Shows the answer for card 5. It moves the MotionLayout to general_answer4, shrinks the
     * question, fades in the correct answer, continue button and fact, and then arms card 6.
     */
    private void generalanimCard5(){
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);//создание экземпляра обект MotionLayout
        RelativeLayout iv1115 = findViewById(R.id.general_iv1115);//назначение - скрыть изображение на "Следующем вопросе"
        RelativeLayout iv5 = findViewById(R.id.general_iv5);//назначение - скрыть левую фигурку на "Предыдущем вопросе"
        TextView answer_quasion = findViewById(R.id.general_answer_quasion5);//создание ссылок на Вопрос для анимации размера
        TextView continueText = findViewById(R.id.general_continue_text5);//создание ссылок на кнопку "далее" для анимации
        TextView correctAnswer = findViewById(R.id.general_correct_answer5);//создание ссылок на ПРАВИЛЬНЫЙ ОТВЕТ для анимации
        RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact5);//создание ссылок на ИНТЕРЕСНЫЙ ФАКТ для анимации
        motionLayout.transitionToState(R.id.general_answer4);//переключение состояния с 1(настоящее положение) на 2(ответ4)
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up));//старт анимации "появления" Ответа
        // With the default accelerate-decelerate interpolator the size passes 22 at the 200 ms
        // midpoint. setTextSize(float) reads the value in sp.
        ValueAnimator animation = ValueAnimator.ofFloat(30,14);//«Движок» значения анимации, размер Вопроса изменяется с 30 до 14
        animation.setDuration(400);//продолжительность анимации 0.4 секунды
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)animation.getAnimatedValue();//слушатель контролирует значение
                answer_quasion.setTextSize(value);//слушатель обеспечивает изменение размера текста для анимации Вопроса
            }
        });animation.start();//запуск анимации размера Вопроса
        correctAnswer.setVisibility(View.VISIBLE);//активация интерактивного поля ПРАВИЛЬНЫЙ ОТВЕТ
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));//старт анимации "появления" ПРАВИЛЬНОГО ОТВЕТА
        iv1115.setVisibility(View.INVISIBLE);//анимация появления Ответа скрыт-> изображение на "Следующем вопросе"
        iv5.setVisibility(View.INVISIBLE);//анимация появления Ответа скрыт-> левую фигурку на "Предыдущем вопросе"
        continueText.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));//старт анимации "появления" Кнопки "Продолжить"
        continueText.setVisibility(View.VISIBLE);//активация интерактивного поля Кнопки "Продолжить"
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));//старт анимации "появления" ИНТЕРЕСНОГО ФАКТА
        interestingFact.setVisibility(View.VISIBLE);//активация интерактивного поля ИНТЕРЕСНОГО ФАКТА
        // Showing the answer for card 5 is what wires the handlers for card 6, so each answer
        // screen arms the next question.
        generalCard6();//переход к блоку "вопросов"
        generalScreen6();//переход к блоку "поделиться"
        generalSkip6();//переход к блоку "пропустить"
    }

    /**
     * Sets the continue button for the "not guessed" outcome. Each call replaces the button's
     * listener, so whichever of Pass6 and Like6 ran last decides whether continuing ends in pass5
     * or like5.
     */
    private void generalContinueTextPass6(){
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);//создание экземпляра обект MotionLayout
        RelativeLayout iv1116 = findViewById(R.id.general_iv1116);//создание ссылок на изображение "следующего вопроса"
        RelativeLayout iv6 = findViewById(R.id.general_iv6);//создание ссылок на изображение "предыдущего вопроса"
        TextView answer_quasion = findViewById(R.id.general_answer_quasion6);//создание ссылок на вопрос
        TextView continue_text = findViewById(R.id.general_continue_text6);//создание ссылок на кнопку "продолжить"
        RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact6);//создание ссылок на интересный факт
        continue_text.setOnClickListener(new View.OnClickListener() {//обработчик события "продолжить"
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.text_up_retern));//анимация возврата вопроса
                iv1116.setVisibility(View.VISIBLE);//"появление" фигурки на "следующем вопросе"
                iv6.setVisibility(View.VISIBLE);//"появление" фигурки на "предыдущем вопросе"
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                        R.anim.continue_alpha_return));//"старт анимации "исчезновение" интересного факта
                continue_text.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области кнопки "продолжить"
                interesting_fact.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области "интересного факта"
                motionLayout.transitionToState(R.id.general_rest5);//переключение анимации на состояние rest5
                Handler handler = new Handler();//создание переменной тайм-аут
                // Handler() without arguments binds to the calling thread's looper. Click handlers
                // run on the main thread, so the delayed transition also runs on the UI thread.
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_pass5),500);//через 0,5 сек заставляет анимировать на состояние т.к нужно сбросить анимацию
            }
        });
    }

    /**
     * Same as generalContinueTextPass6, but the final state is like5, used after a correct answer
     * or a skip.
     */
    private void generalContinueTextLike6(){
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);//создание экземпляра обект MotionLayout
        RelativeLayout iv1116 = findViewById(R.id.general_iv1116);//создание ссылок на изображение "следующего вопроса"
        RelativeLayout iv6 = findViewById(R.id.general_iv6);//создание ссылок на изображение "предыдущего вопроса"
        TextView answer_quasion = findViewById(R.id.general_answer_quasion6);//создание ссылок на вопрос
        TextView continue_text = findViewById(R.id.general_continue_text6);//создание ссылок на кнопку "продолжить"
        RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact6);//создание ссылок на интересный факт
        continue_text.setOnClickListener(v -> {//обработчик события "продолжить"
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                    R.anim.text_up_retern));//анимация возврата вопроса
            iv1116.setVisibility(View.VISIBLE);//"появление" фигурки на "следующем вопросе"
            iv6.setVisibility(View.VISIBLE);//"появление" фигурки на "предыдущем вопросе"
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                    R.anim.continue_alpha_return));//"старт анимации "исчезновение" интересного факта
            continue_text.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области кнопки "продолжить"
            interesting_fact.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области "интересного факта"
            motionLayout.transitionToState(R.id.general_rest5);//переключение анимации на состояние rest5
            Handler handler = new Handler();//создание переменной тайм-аут
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_like5),500);//через 0,5 сек заставляет анимировать на состояние т.к нужно сбросить анимацию
        });
    }

    /**
     * Skip button for question 6. It always costs one life and then shows the answer as if it were
     * guessed.
     */
    private void generalSkip6(){
        TextView skip = findViewById(R.id.general_skip6);
        TextView textTopCard2 = findViewById(R.id.general_textTopCard16);//создание ссылок на правильный ответ с последующей анимацией
        ImageView point = findViewById(R.id.general_point6);//создание ссылок на очки
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl6 = findViewById(R.id.general_skip_rl6);//создание ссылок на кнопку "пропустить" в случае "продолжить"
                RelativeLayout skip_rl16 = findViewById(R.id.general_skip_rl16);//создание ссылок на кнопку "пропустить" в случае "перейти к след-ю вопросу"
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_fiftyXfifty_Rl6);//создание ссылок на кнопку "50х50" в случае "продолжить"
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_fiftyXfifty_Rl16);//создание ссылок на кнопку "50х50" в случае "перейти к след-ю вопросу"
                // Skip takes the life before checking, while wrong answers check first. A skip
                // still ends like a correct answer: green card, green point and the "like"
                // continue path.
                counter--;//уменьшение количества жизней
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение количества жизней
                // When lives run out, the "continue" versions of skip and 50x50 are hidden and the
                // "next question" versions are shown instead.
                if (counter < 1){
                    startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                    skip_rl6.setVisibility(View.GONE);//скрытие кнопки "пропустить" в пользу "следующий вопрос" в случае "продолжить"
                    fiftyXfifty_Rl6.setVisibility(View.GONE);//скрытие кнопки "50х50" в пользу "следующий вопрос" в случае "продолжить"
                    skip_rl16.setVisibility(View.VISIBLE);//отображение кнопки "пропустить" в случае "перейти к след-ю вопросу"
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);//отображение кнопки "50х50" в случае "перейти к след-ю вопросу"
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.press_red));//анимация нажатия при правильном ответе
                textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);//создание зеленого индикатора очков для правильного ответа
                Handler handler = new Handler();//создание переменной обеспечения отложенной анимации при правильном ответе
                // The 1000 ms delay lets the press animation and green colour show before the
                // answer screen covers them.
                handler.postDelayed(() -> {
                    generalanimCard6();//анимация показа ответа
                    generalContinueTextLike6();//вызов метода для продолжения с результатом "угадал"
                },1000);//задержка анимации
            }
        });
    }

    /**
     * Share button. Captures the whole MotionLayout into a bitmap, shows it in general_img111,
     * writes it as JPEG and opens a share chooser.
     */
    private void generalScreen6(){
        final ImageView screen_anim = findViewById(R.id.general_img_screen);//создание ссылок на изображение screen
        TextView screen = findViewById(R.id.general_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));//анимация нажатия при запуске снимка
                MotionLayout motionLayout = findViewById(R.id.general_motionLayout);//создание экземпляра обект MotionLayout
                ImageView img=findViewById(R.id.general_img111);//создание экземпляра объект ImageView
                // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 layout gives a bitmap of
                // about 8.3 MB. Width and height must both be positive, which holds only once the
                // layout has been measured. This call sits outside the try block.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);//фиксация размеров bitmap равным MotionLayout
                Canvas canvas = new Canvas(bitmap);//создание холста для bitmap
                motionLayout.draw(canvas);//отрисовка MotionLayout в bitmap
                img.setImageBitmap(bitmap);//отображение снимка в img
                FileOutputStream fOut;//обработчик файла
                try {
                    // The file name is fixed, so every share overwrites the previous snapshot in
                    // the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");//создание переменной для последующего сохранения файла
                    fOut = new FileOutputStream(file);//переход к сохранению файла
                    // Quality 100 is the highest JPEG setting; the format is still lossy.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);//сжатие/переход к формату .jpeg
                    fOut.flush();//передача буферизованных данных в его место
                    fOut.close();//закрытие файла после записи
                    file.setReadable(true, false);//opredelenie parametrov dostupa file chtenie true povsemestno.
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);//создание намерения для отправки
                    // setFlags replaces every flag on the intent, so it has to come before
                    // addFlags. In the other order the read grant would be wiped and the receiving
                    // app could not open the image.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//запуск в новой задаче
                    // The authority must match the FileProvider declared for this app, and the
                    // file must lie under one of its configured paths. Otherwise getUriForFile
                    // throws, the catch below handles it and no chooser appears.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));//определение адреса хранения
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//определение разрешения на чтение для получателя
                    intent.setType("image/jpg");//определение правильного формата
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Sets up question 6. Answer 2 is correct and answers 1, 3 and 4 are wrong. The correct
     * answer, continue button and interesting fact stay hidden until an answer is given.
     */
    private void generalCard6(){
        TextView textTopCard1 = findViewById(R.id.general_textTopCard26);//создание ссылок на неправильный ответ с последующей анимацией и скриптом
        TextView textTopCard2 = findViewById(R.id.general_textTopCard16);//создание ссылок на правильный ответ с последующей анимацией и скриптом
        TextView textTopCard3 = findViewById(R.id.general_textTopCard36);//создание ссылок на неправильный ответ с последующей анимацией и скриптом
        TextView textTopCard4 = findViewById(R.id.general_textTopCard46);//создание ссылок на неправильный ответ с последующей анимацией и скриптом
        TextView fiftyXfifty = findViewById(R.id.general_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);//создание экземпляра обект MotionLayout
        RelativeLayout iv1116 = findViewById(R.id.general_iv1116);//создание ссылок на изображение "следующего вопроса"
        RelativeLayout iv6 = findViewById(R.id.general_iv6);//создание ссылок на изображение "предыдущего вопроса"
        TextView answer_quasion = findViewById(R.id.general_answer_quasion6);//создание ссылок на вопрос
        TextView continue_text = findViewById(R.id.general_continue_text6);//создание ссылок на кнопку "продолжить"
        TextView correct_answer = findViewById(R.id.general_correct_answer6);//создание ссылок на правильный ответ
        RelativeLayout interesting_fact = findViewById(R.id.general_interesting_fact6);//создание ссылок на интересный факт
        ImageView point = findViewById(R.id.general_point6);//создание ссылок на очки
        correct_answer.setVisibility(View.INVISIBLE);//скрытие интерактивных областей текста/тайтла
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {//обработчик события на кнопку "50х50"
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl6 = findViewById(R.id.general_skip_rl6);//создание ссылок на кнопку "пропустить" в случае "продолжить"
                RelativeLayout skip_rl16 = findViewById(R.id.general_skip_rl16);//создание ссылок на кнопку "пропустить" в случае "перейти к след-ю вопросу"
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_fiftyXfifty_Rl6);//создание ссылок на кнопку "50х50" в случае "продолжить"
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_fiftyXfifty_Rl16);//создание ссылок на кнопку "50х50" в случае "перейти к след-ю вопросу"
                // These two hides run before the lives check, so answers 1 and 3 disappear even
                // when counter is below 1 and no life is taken.
                textTopCard1.setVisibility(View.INVISIBLE);//скрытие из двух неправильных ответов по типу "50х50"
                textTopCard3.setVisibility(View.INVISIBLE);//скрытие из двух неправильных ответов по типу "50х50"
                if (counter < 1) {
                    startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                }else {
                    counter--;//уменьшение количества жизней
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение количества жизней
                    // The life just spent may have been the last one. The dialog opens, but the
                    // second-tap listener below is still installed.
                    if (counter < 1) {
                        startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                    }
                    // The first 50x50 tap replaces its own listener with this one, so a second tap
                    // on the same button reveals the answer instead of hiding more options. The
                    // second tap costs no life. This listener is installed only when a life was
                    // spent; with no lives left the first listener stays, and each tap just opens
                    // the dialog again.
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {//обработчик события на кнопку "50х50" при условии с двумя оставшимися вариантами ответов, после первого использования
                        @Override
                        public void onClick(View v) {
                            // The second tap swaps the skip and 50x50 buttons only when no lives
                            // remain; it never takes a life itself.
                            if (counter < 1) {
                                skip_rl6.setVisibility(View.GONE);//скрытие кнопки "пропустить" в пользу "следующий вопрос" в случае "продолжить"
                                fiftyXfifty_Rl6.setVisibility(View.GONE);//скрытие кнопки "50х50" в пользу "следующий вопрос" в случае "продолжить"
                                skip_rl16.setVisibility(View.VISIBLE);//отображение кнопки "пропустить" в случае "перейти к след-ю вопросу"
                                fiftyXfifty_Rl16.setVisibility(View.VISIBLE);//отображение кнопки "50х50" в случае "перейти к след-ю вопросу"
                            }
                            textTopCard4.setVisibility(View.INVISIBLE);//скрытие оставшегося неправильного ответа
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при правильном ответе
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);//создание зеленого индикатора очков для правильного ответа
                            Handler handler = new Handler();//создание переменной обеспечения отложенной анимации при правильном ответе
                            handler.postDelayed(() -> {
                                generalanimCard6();//анимация показа ответа
                                continue_text.setOnClickListener(view -> {//обработчик события "продолжить"
                                    answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                                            R.anim.text_up_retern));//анимация возврата вопроса
                                    iv1116.setVisibility(View.VISIBLE);//"появление" фигурки на "следующем вопросе"
                                    iv6.setVisibility(View.VISIBLE);//"появление" фигурки на "предыдущем вопросе"
                                    interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,
                                            R.anim.continue_alpha_return));//"старт анимации "исчезновение" интересного факта
                                    continue_text.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области кнопки "продолжить"
                                    interesting_fact.setVisibility(View.INVISIBLE);//"скрытие" интерактивной области "интересного факта"
                                    correct_answer.setVisibility(View.INVISIBLE);//"скрытие" правильного ответа
                                    // Unlike generalContinueTextLike6, this path also hides the
                                    // correct answer before going through rest5 to like5.
                                    motionLayout.transitionToState(R.id.general_rest5);//переключение анимации на состояние rest5
                                    // This reuses the handler from the outer delay, so it also
                                    // posts to the main thread.
                                    handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_like5), 500);//через 0,5 сек переход на состояние like5
                                });
                            }, 1000);//задержка анимации
                        }
                    });
                }
            }
        });
        final View.OnClickListener next4 =   //обработчик события при условии - правильного ответа
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sound_correct == 1)    //при включенном звуке
                            MusicService.correct();        //отображает звуковой эффект правильного ответа
                        // With no lives the tap only opens the dialog. The answers stay enabled
                        // and nothing is revealed.
                        if (counter < 1) {
                            startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                        }else {
                            // All four answers are disabled together so a second tap cannot score
                            // again or cost another life.
                            textTopCard1.setEnabled(false);//"активность" ответа 1 отключена для предотвращения повторного нажатия
                            textTopCard2.setEnabled(false);//"активность" ответа 2 отключена для предотвращения повторного нажатия
                            textTopCard3.setEnabled(false);//"активность" ответа 3 отключена для предотвращения повторного нажатия
                            textTopCard4.setEnabled(false);//"активность" ответа 4 отключена для предотвращения повторного нажатия
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при правильном ответе
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);//создание зеленого индикатора очков для правильного ответа
                            Handler handler = new Handler();//создание переменной обеспечения отложенной анимации при правильном ответе
                            handler.postDelayed(() -> {
                                generalanimCard6();//анимация показа ответа
                                generalContinueTextLike6();//вызов метода для продолжения с результатом "угадал"
                            }, 1000);//задержка анимации
                        }                    }
                };
        final TextView card = textTopCard2;
        // Only answer 2 gets the correct-answer listener.
        card.setOnClickListener(next4);//присваивание кнопке созданного выше слушателя
        final TextView final3 = textTopCard3;
        final3.setOnClickListener(new View.OnClickListener() {//обработчик события - с последующим (изображением и кодом) при условии неправильного ответа
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)    //при включенном звуке
                    MusicService.incorrect();//отображает звуковой эффект неправильного ответа
                textTopCard1.setEnabled(false);//"активность" ответа 1 отключена для предотвращения повторного нажатия
                textTopCard2.setEnabled(false);//"активность" ответа 2 отключена для предотвращения повторного нажатия
                textTopCard3.setEnabled(false);//"активность" ответа 3 отключена для предотвращения повторного нажатия
                textTopCard4.setEnabled(false);//"активность" ответа 4 отключена для предотвращения повторного нажатия
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                // Answer 2 is the correct one, so every wrong-answer handler also colours it green
                // to show the right choice.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                textTopCard3.setBackgroundColor(getColor(R.color.red));//назначение цвета неправильному ответу
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);//создание красного индикатора очков для неправильного ответа
                RelativeLayout skip_rl6 = findViewById(R.id.general_skip_rl6);//создание ссылок на кнопку "пропустить" в случае "продолжить"
                RelativeLayout skip_rl16 = findViewById(R.id.general_skip_rl16);//создание ссылок на кнопку "пропустить" в случае "перейти к след-ю вопросу"
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_fiftyXfifty_Rl6);//создание ссылок на кнопку "50х50" в случае "продолжить"
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_fiftyXfifty_Rl16);//создание ссылок на кнопку "50х50" в случае "перейти к след-ю вопросу"
                // Wrong answers take a life only while one is left, so on this path counter never
                // drops below zero.
                if (counter > 0) {//уменьшение количества жизней для предотвращения отрицательного значения при неправильном ответе
                    counter = counter - 1;//уменьшение количества жизней
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение количества жизней
                }
                if (counter < 1){
                    startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                    skip_rl6.setVisibility(View.GONE);//скрытие кнопки "пропустить" в пользу "следующий вопрос" в случае "продолжить"
                    fiftyXfifty_Rl6.setVisibility(View.GONE);//скрытие кнопки "50х50" в пользу "следующий вопрос" в случае "продолжить"
                    skip_rl16.setVisibility(View.VISIBLE);//отображение кнопки "пропустить" в случае "перейти к след-ю вопросу"
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);//отображение кнопки "50х50" в случае "перейти к след-ю вопросу"
                }
                Handler handler = new Handler();//создание переменной обеспечения отложенной анимации
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Running this after the delay makes the continue button lead to the pass5
                        // state.
                        generalanimCard6();//анимация показа ответа
                        generalContinueTextPass6();//вызов метода для продолжения с результатом "не угадал"
                    }
                },1000);//задержка анимации
            }
        });
        final View.OnClickListener next1 =   //обработчик события при условии неправильного ответа
                new View.OnClickListener() {//обработчик события - с последующим (изображением и кодом) при условии неправильного ответа
                    @Override
                    public void onClick(View v) {
                        if (sound_correct == 1)    //при включенном звуке
                            MusicService.incorrect();//отображает звуковой эффект неправильного ответа
                        textTopCard1.setEnabled(false);//"активность" ответа 1 отключена для предотвращения повторного нажатия
                        textTopCard2.setEnabled(false);//"активность" ответа 2 отключена для предотвращения повторного нажатия
                        textTopCard3.setEnabled(false);//"активность" ответа 3 отключена для предотвращения повторного нажатия
                        textTopCard4.setEnabled(false);//"активность" ответа 4 отключена для предотвращения повторного нажатия
                        textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                        textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                        textTopCard1.setBackgroundColor(getColor(R.color.red));//назначение цвета неправильному ответу
                        point.setImageResource(R.drawable.style_points_history_of_our_era_red);//создание красного индикатора очков для неправильного ответа
                        RelativeLayout skip_rl6 = findViewById(R.id.general_skip_rl6);//создание ссылок на кнопку "пропустить" в случае "продолжить"
                        RelativeLayout skip_rl16 = findViewById(R.id.general_skip_rl16);//создание ссылок на кнопку "пропустить" в случае "перейти к след-ю вопросу"
                        RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_fiftyXfifty_Rl6);//создание ссылок на кнопку "50х50" в случае "продолжить"
                        RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_fiftyXfifty_Rl16);//создание ссылок на кнопку "50х50" в случае "перейти к след-ю вопросу"
                        if (counter > 0) {//уменьшение количества жизней для предотвращения отрицательного значения при неправильном ответе
                            counter = counter - 1;//уменьшение количества жизней
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение количества жизней
                        }
                        if (counter < 1){
                            startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                            skip_rl6.setVisibility(View.GONE);//скрытие кнопки "пропустить" в пользу "следующий вопрос" в случае "продолжить"
                            fiftyXfifty_Rl6.setVisibility(View.GONE);//скрытие кнопки "50х50" в пользу "следующий вопрос" в случае "продолжить"
                            skip_rl16.setVisibility(View.VISIBLE);//отображение кнопки "пропустить" в случае "перейти к след-ю вопросу"
                            fiftyXfifty_Rl16.setVisibility(View.VISIBLE);//отображение кнопки "50х50" в случае "перейти к след-ю вопросу"
                        }Handler handler = new Handler();//создание переменной обеспечения отложенной анимации
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                generalanimCard6();//анимация показа ответа
                                generalContinueTextPass6();//вызов метода для продолжения с результатом "не угадал"
                            }
                        },1000);//задержка анимации
                    }
                };
        // Answer 1 uses the same wrong-answer flow as answers 3 and 4, with its own card coloured
        // red.
        final TextView card1 = textTopCard1;
        card1.setOnClickListener(next1);//присваивание кнопке созданного выше слушателя
        textTopCard4.setOnClickListener(new View.OnClickListener() {//обработчик события - с последующим (изображением и кодом) при условии неправильного ответа
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)    //при включенном звуке
                    MusicService.incorrect();//отображает звуковой эффект неправильного ответа
                textTopCard1.setEnabled(false);//"активность" ответа 1 отключена для предотвращения повторного нажатия
                textTopCard2.setEnabled(false);//"активность" ответа 2 отключена для предотвращения повторного нажатия
                textTopCard3.setEnabled(false);//"активность" ответа 3 отключена для предотвращения повторного нажатия
                textTopCard4.setEnabled(false);//"активность" ответа 4 отключена для предотвращения повторного нажатия
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                textTopCard2.setBackgroundColor(getColor(R.color.green1));//назначение цвета правильному ответу
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));//анимация нажатия при неправильном ответе
                textTopCard4.setBackgroundColor(getColor(R.color.red));//назначение цвета неправильному ответу
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);//создание красного индикатора очков для неправильного ответа
                RelativeLayout skip_rl6 = findViewById(R.id.general_skip_rl6);//создание ссылок на кнопку "пропустить" в случае "продолжить"
                RelativeLayout skip_rl16 = findViewById(R.id.general_skip_rl16);//создание ссылок на кнопку "пропустить" в случае "перейти к след-ю вопросу"
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_fiftyXfifty_Rl6);//создание ссылок на кнопку "50х50" в случае "продолжить"
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_fiftyXfifty_Rl16);//создание ссылок на кнопку "50х50" в случае "перейти к след-ю вопросу"
                if (counter > 0) {//уменьшение количества жизней для предотвращения отрицательного значения при неправильном ответе
                    counter = counter - 1;//уменьшение количества жизней
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение количества жизней
                }
                if (counter < 1){
                    startActivity(intentDialog);//вызов активити с диалоговым окном при окончании жизней
                    skip_rl6.setVisibility(View.GONE);//скрытие кнопки "пропустить" в пользу "следующий вопрос" в случае "продолжить"
                    fiftyXfifty_Rl6.setVisibility(View.GONE);//скрытие кнопки "50х50" в пользу "следующий вопрос" в случае "продолжить"
                    skip_rl16.setVisibility(View.VISIBLE);//отображение кнопки "пропустить" в случае "перейти к след-ю вопросу"
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);//отображение кнопки "50х50" в случае "перейти к след-ю вопросу"
                }
                Handler handler = new Handler();//создание переменной обеспечения отложенной анимации
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard6();//анимация показа ответа
                        generalContinueTextPass6();//вызов метода для продолжения с результатом "не угадал"
                    }
                },1000);//задержка анимации
            }
        });
    }
}
