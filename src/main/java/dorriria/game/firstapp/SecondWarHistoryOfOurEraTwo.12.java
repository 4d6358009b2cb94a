package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.ComponentCallbacks2;
import android.content.Context;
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
 * Question 10 screen of this quiz. It listens to shared preferences, so the hint counter and the
 * progress value follow writes made through PrefConfig and PrefConfigProgress.
 */
public class SecondWarHistoryOfOurEraTwo extends AppCompatActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener{


    private TextView txtTotal;
    /**
     * Remaining hints, shared by skip, fifty-fifty and wrong answers. Every change here is written
     * back through PrefConfig, and onSharedPreferenceChanged reloads it when it changes elsewhere.
     */
    private int counter;
    /**
     * Progress total. It grows by 10 only when a continue handler runs while the stored level is
     * 3.
     */
    int counterProgress;
    Intent intentDialog;

    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;

    private MusicService mServ;
    /**
     * Set to true as soon as bindService is called, before any connection arrives. doUnbindService
     * checks it so unbindService is never called without a prior bind.
     */
    private boolean mIsBound=false;



    //обработчик кнопки continue после неверного ответа
    private void second_war_twoContinueTextPass10(){

        // Sets up the continue button shown after a wrong answer. The stored level is read once,
        // when the handler is assigned, not at click time; 5 is used when nothing is saved. A
        // click rewinds the answer view and returns the layout to rest9. After 500 ms it moves to
        // pass9 and opens DialogLevelCompleted.
        SharedPreferences shLevelTwo = getSharedPreferences("second_warSave", MODE_PRIVATE);
        int level_pass = shLevelTwo.getInt("second_warLevel", 5);


        MotionLayout motionLayoutMl = findViewById(R.id.second_war_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv11110);
        //линия под вопросом
        RelativeLayout iv = findViewById(R.id.second_war_two_iv10);
        //вопрос
        TextView answerQuasion = findViewById(R.id.second_war_two_answer_quasion10);
        //кнока continue
        TextView continueText = findViewById(R.id.second_war_two_continue_text10);
        //блок с интересным фактом
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact10);

        //слушатель кноки continueText
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answerQuasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                // Restores the two lines that second_war_twoanimCard10 hid.
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return)); //анимация исчезновения
                continueText.setVisibility(View.INVISIBLE); //делаем блок с кнопкой continue невидимым (но место в потоке остается)
                interestingFact.setVisibility(View.INVISIBLE); //делаем блок интересносго факта невидимым (но место в потоке остается)

                //возвращаем состояние после анимации перехода ответа
                motionLayoutMl.transitionToState(R.id.second_war_two_rest9);

                //отложенное выполнение через 500 мс
                new Handler().postDelayed(new Runnable() {
                    // Runs on the main looper 500 ms later, so pass9 is requested only after rest9
                    // has had time to play.
                    @Override
                    public void run() {
                        //переход в состояние pass9
                        motionLayoutMl.transitionToState(R.id.second_war_two_pass9);

                        //если уровень равен 3
                        if (level_pass == 3){

                            //обращаемся к нашему сохранению
                            SharedPreferences.Editor edt_main_level = shLevelTwo.edit();
                            // At level 3 the saved level is reset to 5, the same value used as the
                            // default when nothing is stored.
                            edt_main_level.putInt("second_warLevel", 5);
                            // commit writes synchronously, so the reset is stored before the
                            // dialog starts. Its boolean result is not checked.
                            edt_main_level.commit();

                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);

                            //увеличиваем прогресс на 10 и сохраняем
                            counterProgress = counterProgress + 10;
                            // Adds 10 to the in-memory value, which onSharedPreferenceChanged
                            // keeps in step with the stored progress. For example, 40 is saved as
                            // 50.
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                        }else {

                            // Any other level only shows the dialog. Neither the level nor the
                            // progress changes.
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);

                        }

                    }
                }, 500);

            }
        });







    }


//обработчик кнопки continue после верного ответа
    final void second_war_twoContinueTextLike10(){

        // Continue handler for a correct answer (or a skip). It follows the same rest9, then 500
        // ms, then pass9 sequence as the wrong-answer handler, with the same level handling. The
        // level is again read when the handler is assigned.
        SharedPreferences shLevelTwo = getSharedPreferences("second_warSave", MODE_PRIVATE);
        int level_pass = shLevelTwo.getInt("second_warLevel", 5);



        MotionLayout motionLayoutMl = findViewById(R.id.second_war_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv11110);
        //линия под вопросом
        RelativeLayout iv = findViewById(R.id.second_war_two_iv10);
        //вопрос
        TextView answerQuasion = findViewById(R.id.second_war_two_answer_quasion10);
        //кнока continue
        TextView continueText = findViewById(R.id.second_war_two_continue_text10);
        //блок с интересным фактом
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact10);

        //слушатель кноки continueText
        continueText.setOnClickListener(clickedView -> {

            answerQuasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return)); //анимация исчезновения
            continueText.setVisibility(View.INVISIBLE); //делаем блок с кнопкой continue невидимым (но место в потоке остается)
            interestingFact.setVisibility(View.INVISIBLE); //делаем блок интересносго факта невидимым (но место в потоке остается)

            //возвращаем состояние после анимации перехода ответа
        motionLayoutMl.transitionToState(R.id.second_war_two_rest9);

            //отложенное выполнение через 500 мс
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    //переход в состояние pass9
                    motionLayoutMl.transitionToState(R.id.second_war_two_pass9);

                    // These two checks exclude each other, so the dialog opens exactly once per
                    // click.
                    if (level_pass != 3) {
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }

                    //если уровень равен 3
                    if (level_pass ==3){
                        //обращаемся к нашему сохранению
                        SharedPreferences.Editor edt_main_level = shLevelTwo.edit();
                        edt_main_level.putInt("second_warLevel", 5);
                        edt_main_level.commit();

                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);

                        //увеличиваем прогресс на 10 и сохраняем
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    }

                }
            }, 500);

        });

}


    /**
     * Skip counts as a correct answer. It spends one hint and marks card 2 green. After 1 s it
     * shows the answer with the correct-answer continue handler.
     */
    private void second_war_twoSkip10(){
        //кнопка skip
        TextView skipText = findViewById(R.id.second_war_two_skip10);
        TextView textTopCard2 = findViewById(R.id.second_war_two_textTopCard210);
        ImageView pointImage = findViewById(R.id.second_war_two_point10);


        //слушатель кнопки skip
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {

                //RelativeLayout (невидимая и видимая кнопки скип)
                RelativeLayout skipRl = findViewById(R.id.second_war_two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.second_war_two_skip_rl110);
                //RelativeLayout (невидимая и видимая кнопки пятьдесят на пятьдесят)
                RelativeLayout fiftyRl = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);


                //уменьшаем на один и записываем значение после нажатия на карту
                counter--;
                //методом класса записываем сохраняем
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // With no hints left, the skip and fifty-fifty blocks are swapped. The *_Rl10
                // blocks are hidden with GONE and the *_Rl110 alternates are shown.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);

                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                //добавляем цвет фона TextView
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);//отмечаем верный ответ

                // The 1000 ms delay lets the press animation and the green highlight be seen
                // before the answer view replaces the cards.
                new Handler().postDelayed(() -> {

                    second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                    second_war_twoContinueTextLike10(); //назначаем обработчик кнопки continue

                }, 1000);

            }
        });
    }


    /**
     * Screenshot-and-share button. It draws the whole MotionLayout into a bitmap, shows it in an
     * ImageView, saves it as JPEG in the external cache and offers it through a share chooser.
     */
    private void second_war_twoScreen10(){

        //объект
        ImageView screenAnim = findViewById(R.id.second_war_two_img_screen);

        //найдем по идентификатору и сохраним в переменную
        TextView screenDesign = findViewById(R.id.second_war_two_screen10);

        //добавим слушатель событий для кнопки скриншота
        screenDesign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //добавлем анимацию на нажатие
                screenAnim.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout motionLayoutMl = findViewById(R.id.second_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_two_img111);
                // The bitmap matches the current layout size. ARGB_8888 uses 4 bytes per pixel, so
                // 1080 x 1920 takes about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap( motionLayoutMl.getWidth(),  motionLayoutMl.getHeight(), Bitmap.Config.ARGB_8888);
                //рисуем макет на холсте bitmap
                motionLayoutMl.draw(new Canvas(bitmap));
                //отобразить изображение в ImageView
                imageView.setImageBitmap(bitmap);

                // The name is fixed, so each share overwrites the previous image.
                String file_name = "hello, help with the question" + ".jpeg"; // имя сохранения
                File file = new File(SecondWarHistoryOfOurEraTwo.this.getApplicationContext().getExternalCacheDir(), File.separator + file_name);

                try {

                    FileOutputStream fOut = new FileOutputStream(file);
                    //сжимаем изображение в JPEG и записываем в файл
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    //сбрасываем буфер в файл
                    fOut.flush();
                    //закрываем канал записи и освобождаем все эти ресурсы
                    fOut.close();

                    // делаем файл доступным для чтения
                    file.setReadable(true, false);

                    //создаем намерение посылающее изображение на любое приложение выбором
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all flags, so it has to come before addFlags. In the other
                    // order it would clear the read grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must equal the FileProvider authority declared in the
                    // manifest, and the cache path must be covered by its paths. Otherwise
                    // getUriForFile throws IllegalArgumentException, which ends up in the catch
                    // below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SecondWarHistoryOfOurEraTwo.this.getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //предоставили разрешение на чтение

                    intent.setType("image/jpg"); //тип передаваемого файла

                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure is only printed. The user sees no message and no chooser.
                    e.printStackTrace();
                }


            }
        });


    }

    /**
     * Sets up the four answer cards and the fifty-fifty button for question 10. Card 2 is the
     * correct one; cards 1, 3 and 4 are wrong. The correct answer, continue button and fact block
     * start hidden.
     */
    private void second_war_twoCard10(){

        TextView topCardView1 = findViewById(R.id.second_war_two_textTopCard110);
        TextView topCardView2 = findViewById(R.id.second_war_two_textTopCard210);
        TextView topCardView3 = findViewById(R.id.second_war_two_textTopCard310);
        TextView topCardView4 = findViewById(R.id.second_war_two_textTopCard410);
        TextView fiftyFiftyView = findViewById(R.id.second_war_two_fiftyXfifty10);

        MotionLayout motionLayoutMl = findViewById(R.id.second_war_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv11110);
        RelativeLayout iv = findViewById(R.id.second_war_two_iv10);
        TextView answerQuasion = findViewById(R.id.second_war_two_answer_quasion10);
        TextView continueText = findViewById(R.id.second_war_two_continue_text10);
        TextView correctAnswer = findViewById(R.id.second_war_two_correct_answer10); //правильный ответ
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact10); //интересный факт
        ImageView pointImage = findViewById(R.id.second_war_two_point10);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);


        // The first click hides wrong cards 1 and 3 before hints are checked, then spends a hint
        // if one remains. Only in that case is the listener replaced, so the next click on this
        // button marks card 2 correct like a skip.
        fiftyFiftyView.setOnClickListener(clickedView -> {


                 //RelativeLayout (невидимая и видимая кнопки скип)
                 RelativeLayout skipRl = findViewById(R.id.second_war_two_skip_rl10);
                 RelativeLayout skipRl1 = findViewById(R.id.second_war_two_skip_rl110);
                 //RelativeLayout (невидимая и видимая кнопки пятьдесят на пятьдесят)
                 RelativeLayout fiftyRl = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
                 RelativeLayout fiftyRl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);

            //делаем невидимыми 2 карты
            topCardView1.setVisibility(View.INVISIBLE);
            topCardView3.setVisibility(View.INVISIBLE);

            // The local copy shadows the field, which is written back explicitly. For example, 2
            // becomes 1 and is saved; 1 becomes 0, is saved and also opens intentDialog.
            int counter = this.counter; // Считывание кол пятьдесяяти пятьдесяти
            if (counter < 1) {
                startActivity(intentDialog);
            } else { //обращения к содержанию блока
                this.counter = counter - 1; // Обновление значения
                    //используем метод  класса что записать новое значение и сохраняем
                    PrefConfig.saveTotalInPref(getApplicationContext(), this.counter);

                if (this.counter < 1) {
                    startActivity(intentDialog);
                }


            // Installed only when a hint was spent. With none left, the button keeps its first
            // listener and each click just opens intentDialog again.
            fiftyFiftyView.setOnClickListener(innerClickedView -> {


                topCardView2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                //добавляем цвет фона TextView
                topCardView2.setBackgroundColor(getColor(R.color.green1));
                pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);//отмечаем верный ответ


                //отложенное выполнение через 1000 мс
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                        second_war_twoContinueTextLike10(); //назначаем обработчик кнопки continue


                    }
                }, 1000);




            });
            }

            });



        topCardView1.setOnClickListener(clickedView -> {

            if (sound_correct == 1) { //если звук включен, то воспроизводим его
                MusicService.incorrect();
            }

                //и при этом делаем все наши кновки неккликабельными (что бы при нажатии ничего не произошло)
                topCardView1.setEnabled(false);
                topCardView2.setEnabled(false);
                topCardView3.setEnabled(false);
                topCardView4.setEnabled(false);

                topCardView1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                //добавляем цвет фона TextView
                topCardView2.setBackgroundColor(getColor(R.color.green1));

                topCardView1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCardView1.setBackgroundColor(getColor(R.color.red));
                pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);//отмечаем неверный ответ


                        //RelativeLayout (невидимая и видимая кнопки скип)
                        RelativeLayout skipRl = findViewById(R.id.second_war_two_skip_rl10);
                        RelativeLayout skipRl1 = findViewById(R.id.second_war_two_skip_rl110);
                        //RelativeLayout (невидимая и видимая кнопки пятьдесят на пятьдесят)
                        RelativeLayout fiftyRl = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
                        RelativeLayout fiftyRl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);

            // A wrong answer costs a hint only while some remain, so counter stays at 0 or above
            // here. For example, 1 becomes 0 and the hint blocks are swapped below.
            if (counter > 0) {
                counter--;
                //используем метод  класса что записать новое значение и сохраняем
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
                //если у нас закончились подсказки
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);




                }


                    //отложенное выполнение через 1000 мс
                    new Handler().postDelayed(() -> {

                        second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                        // Wrong picks use the Pass continue handler; correct picks and skips use
                        // Like.
                        second_war_twoContinueTextPass10(); //назначаем обработчик кнопки continue

                    }, 1000);

        });


        topCardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {


                if (sound_correct == 1) { //если звук включен, то воспроизводим его
                    MusicService.correct();
                }

                // With no hints left, a correct pick only opens intentDialog. The cards stay
                // enabled and no answer is shown.
                if (counter < 1) {

                    startActivity(intentDialog);


                } else { //обращения к содержанию блока

                    //и при этом делаем все наши кновки неккликабельными, что бы при нажатии ничего не произошло
                    topCardView1.setEnabled(false);
                    topCardView2.setEnabled(false);
                    topCardView3.setEnabled(false);
                    topCardView4.setEnabled(false);

                    topCardView2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    //добавляем цвет фона TextView
                    topCardView2.setBackgroundColor(getColor(R.color.green1));
                    pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);//отмечаем верный ответ

                    //отложенное выполнение через 1000 мс
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                            second_war_twoContinueTextLike10(); //назначаем обработчик кнопки continue


                        }
                    }, 1000);



                }
            }
        });



        // Wrong card 3, handled the same way as card 1: sound, disable, red mark, hint cost, then
        // the Pass handler.
        topCardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {


                if (sound_correct == 1) { //если звук включен, то воспроизводим его
                    MusicService.incorrect();
                }

                //и при этом делаем все наши кновки неккликабельными (что бы при нажатии ничего не произошло)
                topCardView1.setEnabled(false);
                topCardView2.setEnabled(false);
                topCardView3.setEnabled(false);
                topCardView4.setEnabled(false);

                topCardView3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                //добавляем цвет фона TextView
                topCardView2.setBackgroundColor(getColor(R.color.green1));

                topCardView3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                topCardView3.setBackgroundColor(getColor(R.color.red));
                pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);//отмечаем неверный ответ

                //RelativeLayout (невидимая и видимая кнопки скип)
                RelativeLayout skipRl = findViewById(R.id.second_war_two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.second_war_two_skip_rl110);
                //RelativeLayout (невидимая и видимая кнопки пятьдесят на пятьдесят)
                RelativeLayout fiftyRl = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);


                if (counter > 0) {
                    counter--;
                    //используем метод класса что записать новое значение и сохраняем
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //если у нас закончились подсказки
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);

                }

                //отложенное выполнение через 1000 мс
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                        second_war_twoContinueTextPass10(); //назначаем обработчик кнопки continue

                    }
                }, 1000);

            }
        });



        // Wrong card 4, handled the same way as cards 1 and 3.
        topCardView4.setOnClickListener(clickedView -> {


                if (sound_correct == 1) { //если звук включен, то воспроизводим его
                    MusicService.incorrect();
                }

                    //и при этом делаем все наши кновки неккликабельными (что бы при нажатии ничего не произошло)
                    topCardView1.setEnabled(false);
                    topCardView2.setEnabled(false);
                    topCardView3.setEnabled(false);
                    topCardView4.setEnabled(false);

                    topCardView4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    //добавляем цвет фона TextView
                    topCardView2.setBackgroundColor(getColor(R.color.green1));

                    topCardView4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    topCardView4.setBackgroundColor(getColor(R.color.red));
                    pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);//отмечаем неверный ответ


                //RelativeLayout (невидимая и видимая кнопки скип)
                RelativeLayout skipRl = findViewById(R.id.second_war_two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.second_war_two_skip_rl110);
                //RelativeLayout (невидимая и видимая кнопки пятьдесят на пятьдесят)
                RelativeLayout fiftyRl = findViewById(R.id.second_war_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.second_war_two_fiftyXfifty_Rl110);


                if (counter > 0) {
                    counter--;
                    //используем метод  класса что записать новое значение и сохраняем
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                //если у нас закончились подсказки
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);




                }


                    //отложенное выполнение через 1000 мс
                    new Handler().postDelayed(() -> {

                        second_war_twoanimCard10(); //анимация вопроса и появления новых объектов
                        second_war_twoContinueTextPass10(); //назначаем обработчик кнопки continue

                    }, 1000);

                });


    }




    //анимация вопроса и появления новых объектов
    final void second_war_twoanimCard10(){

        // Shows the answer: moves to answer9, lifts and shrinks the question, reveals the correct
        // answer, continue button and fact, and hides the two lines. The continue handlers reverse
        // these steps.
        MotionLayout motionLayoutMl = findViewById(R.id.second_war_two_motionLayout);


        RelativeLayout iv111 = findViewById(R.id.second_war_two_iv11110);
        //линия под вопросом
        RelativeLayout iv = findViewById(R.id.second_war_two_iv10);
        //вопрос
        TextView answerQuasion = findViewById(R.id.second_war_two_answer_quasion10);
        //кнока continue
        TextView continueText = findViewById(R.id.second_war_two_continue_text10);
        //правильный ответ
        TextView correctAnswer = findViewById(R.id.second_war_two_correct_answer10);
        //блок с интересным фактом
        RelativeLayout interestingFact = findViewById(R.id.second_war_two_interesting_fact10);


        //переход в состояние answer9
        motionLayoutMl.transitionToState(R.id.second_war_two_answer9);
        //анимация вопроса
        answerQuasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.text_up));

        // Text size runs from 30 to 14 over 400 ms. setTextSize(float) takes sp, and with the
        // default accelerate-decelerate interpolator the size is 22 sp at 200 ms.
        ValueAnimator anim5 = ValueAnimator.ofFloat(30, 14);
        //анимирование шрифта за 400 мс
        anim5.setDuration(400);
        anim5.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            //слушатель обновлений анимации
            public void onAnimationUpdate(ValueAnimator animation) {
                //в даном слушателе обновляем размер шрифта вопроса
                float animatedValue = (float) animation.getAnimatedValue();
                answerQuasion.setTextSize(animatedValue);

            }
        });
        anim5.start();


        //показываем правильный ответ
        correctAnswer.setVisibility(View.VISIBLE);
        //анимация
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        //скрываем линии на текущей карте
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        //анимация и делаем также видимым кнопку continue и интересных факт
        //кнока continue
        continueText.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        //блок с интересным фактом
        interestingFact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);



    }



    // Обновление значений счетчиков после изменения настроек
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Reloading on this key keeps counter and txtTotal matched with hint writes made from any
        // screen, including this one.
        if (key.equals("pref_total_key")) {

            // Берем значение из методов класса
            counter = PrefConfig.loadTotalFromPref(this);
            // Обновляем TextView-компонент
            txtTotal.setText(String.valueOf(counter));

        }

        if(key.equals("pref_total_key_progress")){

                counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        }

    }

    /**
     * Registered in onStart and unregistered only in onDestroy, so updates keep arriving while the
     * activity is stopped.
     */
    @Override
    protected void onStart() {
        // вызывать обязательно
        super.onStart();

        // Регистрируем наш listener
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Отрегистрируем listener
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);

    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has been hidden, so the music
        // pauses when the app goes to the background.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        // Runs on every resume. Starting a service that is already running delivers another start
        // command rather than creating a second instance.
        startService(music);
    }

    void doBindService(){
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(new Intent(this,MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;

    }


    void doUnbindService(){
        if(mIsBound){
            unbindService(Scon);
            mIsBound = false;
        }

    }


}
