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
 * Quiz screen for the middle-era history questions. Each question card goes through the same
 * steps: answer, a breakdown of the answer, then continue. Every wrong answer, skip or 50/50 use
 * costs one life.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Started whenever lives fall below 1. It must be assigned before any answer, skip or 50/50
     * handler can run.
     */
    Intent intentDialog;
    int sound_correct;//счетчик, которы проверет звук
    /**
     * Number of lives left. After every change here it is saved right away with
     * PrefConfig.saveTotalInPref.
     */
    private int counter;//счетчик  жизней






    /**
     * Wires the skip button of card 3. A skip counts as a correct answer: the right card turns
     * green, the point gets a green tick and the card ends in the "like" state. It still costs a
     * life.
     */
    private void middleSkip3() {
        TextView middle_skip3;
        TextView middle_textTopCard2x3;
        ImageView middle_point31;
        middle_skip3 = findViewById(R.id.middle_skip3);
        // The view named 2x3 is bound to the id middle_textTopCard13. The same binding is used in
        // middleCard3, where it is the card treated as the correct answer.
        middle_textTopCard2x3 = findViewById(R.id.middle_textTopCard13);
        middle_point31 = findViewById(R.id.middle_point3);
        middle_skip3.setOnClickListener(new View.OnClickListener() {//нажатие на кнопку пропуск вопроса
            @Override
            public void onClick(View view) {
                RelativeLayout middle_skip_rl3 = (RelativeLayout) findViewById(R.id.middle_skip_rl3);
                RelativeLayout middle_skip_rl13 = (RelativeLayout) findViewById(R.id.middle_skip_rl13);
                RelativeLayout middleFiftyXfifty_Rl3 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl3);
                RelativeLayout middleFiftyXfifty_Rl13 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl13);
                // Unlike the wrong-answer handlers, there is no counter > 0 check here. Each skip
                // subtracts one, whatever the current value.
                counter--;//уменьшение счетчика жизней
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохрвнение счетчика
                // With no lives left, the skip and 50/50 panels ending in 3 are swapped for the
                // ones ending in 13.
                if (counter < 1) {
                    startActivity(intentDialog);//вызов диалогового окна
                    middle_skip_rl3.setVisibility(View.GONE);
                    middleFiftyXfifty_Rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }

                Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard2x3.startAnimation(pressAnimation);
                middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));
                middle_point31.setImageResource(R.drawable.style_points_history_of_our_era_green);//меняем картинку на зеленую галочку

                // The 1000 ms delay lets the press animation and the colours show before the card
                // is unfolded.
                new Handler().postDelayed(() -> {
                    middleanimCard3();
                    middleContinueTextLike3();
                }, 1000);
            }
        });
    }

    /**
     * Wires the screenshot button. It renders the whole motion layout to a bitmap and offers it to
     * other apps through the share chooser.
     */
    private void middleScreen3() {
        ImageView middle_img_screen;
        TextView middle_screen3;
        middle_img_screen = findViewById(R.id.middle_img_screen);//скриншот при нажатии
        middle_screen3 = findViewById(R.id.middle_screen3);
        middle_screen3.setOnClickListener(new View.OnClickListener() {//нажатие на скриншот
            @Override
            public void onClick(View view) {
                Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim);
                middle_img_screen.startAnimation(pressAnimation);

                MotionLayout middle_motionLayout;
                ImageView middle_img111;

                middle_motionLayout = findViewById(R.id.middle_motionLayout);//наййти  макет
                middle_img111 = findViewById(R.id.middle_img111);//картинка при скриншоте

                // The layout must already be measured. Bitmap.createBitmap rejects a width or
                // height of 0, and this call sits outside the try block.
                Bitmap media = Bitmap.createBitmap(middle_motionLayout.getWidth(), middle_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);//создание битмапа
                Canvas canvas = new Canvas(media);
                middle_motionLayout.draw(canvas);
                middle_img111.setImageBitmap(media);

                try {
                    // A fixed file name in the external cache dir, so each screenshot overwrites
                    // the previous one.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);//фаил стрим
                    media.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);//сжатие
                    fileOutputStream.flush();//сохранение
                    fileOutputStream.close();//закрытие
                    file.setReadable(true, false);//установка привелигии файлу

                    Intent intent = new Intent(Intent.ACTION_SEND);//создание интента
                    //интент что бы вставить скриншот
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//устанавливаем фалаг для интента
                    // The authority must match the FileProvider declared for the app, and the file
                    // must lie in a path that provider exposes. Otherwise getUriForFile throws,
                    // and sharing ends in the catch below.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);//сам метод который помогает найти нужный путь файла
                    // Lets the app chosen in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//разрешиает другим приложениям считывать файл
                    intent.setType("image/jpg");//устанавливаем фаилу тип
                    startActivity(Intent.createChooser(intent, "Share image via"));//запуск интента

                } catch (Exception e) {
                    // Any failure while writing or sharing is only printed. No share sheet
                    // appears.
                    e.printStackTrace();//в случае ошибки в консоль
                }


            }



        });


    }

    /**
     * First press of 50/50 on card 3. It hides two of the three wrong answers and costs one life.
     * It then rebinds the same button, so a second press goes to lambdaMiddleCardNested3.
     */
    public void lambdaMiddleCard3(TextView middle_textTopCard1x3,TextView middle_textTopCard3X3,TextView middle_fiftyXfifty3, TextView middle_textTopCard4x3,
                                  TextView middle_textTopCard2x3, ImageView middle_point3,TextView middle_continue3,TextView middle_answer_quasion3,RelativeLayout middle_iv1113,
                                  RelativeLayout middle_iv3,RelativeLayout middle_interesting_fact3, TextView middle_correct_answer3, MotionLayout middle_motionLayout, View view1) {

        RelativeLayout middle_skip_rl3 = (RelativeLayout) findViewById(R.id.middle_skip_rl3);
        RelativeLayout middle_skip_rl13 = (RelativeLayout) findViewById(R.id.middle_skip_rl13);
        RelativeLayout middleFiftyXfifty_Rl3 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl3);
        RelativeLayout middleFiftyXfifty_Rl13 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl13);

        // These two cards are hidden before the lives check, so they disappear even when no life
        // is left.
        middle_textTopCard1x3.setVisibility(View.INVISIBLE);//убираем два неверных ответа
        middle_textTopCard3X3.setVisibility(View.INVISIBLE);

        // With no lives left, only the dialog opens. No life is taken and the button is not
        // rebound.
        if (counter < 1) {//проверка счетчика
            startActivity(intentDialog);//вызов диалогового окна
        } else {
            counter = counter - 1;//уменьшение счетчика на 1
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);//сохранение счетчика

            // The life just spent may have been the last one. The dialog opens, but the rebind
            // below still happens.
            if (counter < 1) {//проверка счетчика
                startActivity(intentDialog);//вызов диалогового окна
            }
            // setOnClickListener replaces the current listener, so this press can never run
            // lambdaMiddleCard3 a second time.
            middle_fiftyXfifty3.setOnClickListener(v -> lambdaMiddleCardNested3(middle_skip_rl3, middleFiftyXfifty_Rl3,
                    middle_skip_rl13, middleFiftyXfifty_Rl13, middle_textTopCard4x3, middle_textTopCard2x3, middle_point3,
                    middle_continue3, middle_answer_quasion3, middle_iv1113, middle_iv3, middle_interesting_fact3,
                    middle_correct_answer3, middle_motionLayout, v));
        }



    }

    /**
     * Sets up card 3: it finds the views, hides the result widgets and binds the four answer cards
     * and the 50/50 button. Card 2x3 is the correct one; the other three follow the wrong-answer
     * path.
     */
    private void middleCard3() {
        TextView middle_textTopCard2x3, middle_textTopCard4x3;
        ImageView middle_point3;
        TextView middle_textTopCard3X3, middle_fiftyXfifty3,middle_textTopCard1x3;
        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv1113, middle_iv3,middle_interesting_fact3;
        TextView middle_answer_quasion3, middle_continue3, middle_correct_answer3;

        middle_textTopCard1x3 = (TextView) findViewById(R.id.middle_textTopCard23);
        middle_textTopCard2x3 = (TextView) findViewById(R.id.middle_textTopCard13);
        middle_textTopCard3X3 = (TextView) findViewById(R.id.middle_textTopCard33);
        middle_textTopCard4x3 = (TextView) findViewById(R.id.middle_textTopCard43);
        middle_fiftyXfifty3 = (TextView) findViewById(R.id.middle_fiftyXfifty3);


        middle_motionLayout = (MotionLayout) findViewById(R.id.middle_motionLayout);
        middle_iv1113 = (RelativeLayout) findViewById(R.id.middle_iv1113);//кнопки 1/1 при разобраном/собраном вопросе
        middle_iv3 = (RelativeLayout) findViewById(R.id.middle_iv3);//кнопки 3 при разобраном/собраном вопросе

        middle_answer_quasion3 = (TextView) findViewById(R.id.middle_answer_quasion3);//разборка вопроса
        middle_continue3 = (TextView) findViewById(R.id.middle_continue_text3);//кнопка продолжения
        middle_correct_answer3 = (TextView) findViewById(R.id.middle_correct_answer3);//правильный овтет
        middle_interesting_fact3 = (RelativeLayout) findViewById(R.id.middle_interesting_fact3);//интересный факт

        middle_point3 = (ImageView) findViewById(R.id.middle_point3);


        // Hidden until middleanimCard3 unfolds the breakdown.
        middle_correct_answer3.setVisibility(View.INVISIBLE);
        middle_continue3.setVisibility(View.INVISIBLE);
        middle_interesting_fact3.setVisibility(View.INVISIBLE);


        middle_fiftyXfifty3.setOnClickListener(v -> lambdaMiddleCard3(middle_textTopCard1x3, middle_textTopCard3X3,//метод 50/50
                middle_fiftyXfifty3, middle_textTopCard4x3, middle_textTopCard2x3, middle_point3, middle_continue3,
                middle_answer_quasion3, middle_iv1113, middle_iv3, middle_interesting_fact3, middle_correct_answer3,
                middle_motionLayout, v));


        // Wrong answer: the chosen card turns red, the correct card turns green, the point gets a
        // red cross and one life is lost. After 1 s the card unfolds and continue leads to the
        // "pass" state.
        middle_textTopCard1x3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so no second answer can be given during the 1 s
                // delay.
                middle_textTopCard1x3.setEnabled(false);
                middle_textTopCard2x3.setEnabled(false);
                middle_textTopCard3X3.setEnabled(false);
                middle_textTopCard4x3.setEnabled(false);

                Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard1x3.startAnimation(pressAnimation);
                middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));


                Animation pressAnimation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard1x3.startAnimation(pressAnimation1);
                middle_textTopCard1x3.setBackgroundColor(getColor(R.color.red));

                middle_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);//меняем картинку на красного крестика
                RelativeLayout middle_skip_rl3 = (RelativeLayout) findViewById(R.id.middle_skip_rl3);
                RelativeLayout middle_skip_rl13 = (RelativeLayout) findViewById(R.id.middle_skip_rl13);
                RelativeLayout middleFiftyXfifty_Rl3 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl3);
                RelativeLayout middleFiftyXfifty_Rl13 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl13);

                // The counter is only lowered while it is positive, so a wrong answer never drives
                // it below 0. Saving happens only when it changed.
                if (counter > 0) {//проверка счетчика
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At 0 lives the dialog opens and the skip and 50/50 panels switch to their 13
                // variants. The card still unfolds afterwards.
                if (counter < 1) {//проверка счетчика

                    startActivity(intentDialog);//вызов диалогового окна
                    middle_skip_rl3.setVisibility(View.GONE);
                    middleFiftyXfifty_Rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard3();
                        middleContinueTextPass3();

                    }
                }, 1000);
            }
        });

        // Correct answer: no life is taken. With no lives left it only opens the dialog and leaves
        // the cards enabled and unmarked.
        middle_textTopCard2x3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // Lives are checked even for a correct answer, so with 0 lives the question cannot
                // be finished this way.
                if (counter < 1) {//проверка счетчика
                    startActivity(intentDialog);//вызов диалогового окна
                }

                else {
                    middle_textTopCard1x3.setEnabled(false);
                    middle_textTopCard2x3.setEnabled(false);
                    middle_textTopCard3X3.setEnabled(false);
                    middle_textTopCard4x3.setEnabled(false);

                    Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                    middle_textTopCard2x3.startAnimation(pressAnimation);

                    middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));
                    middle_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);//меняем картинку на зеленную галочку

                    final Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard3();
                            middleContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });

        middle_textTopCard3X3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                middle_textTopCard1x3.setEnabled(false);
                middle_textTopCard2x3.setEnabled(false);
                middle_textTopCard3X3.setEnabled(false);
                middle_textTopCard4x3.setEnabled(false);

                Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard3X3.startAnimation(pressAnimation);
                middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));


                Animation pressAnimation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard3X3.startAnimation(pressAnimation1);
                middle_textTopCard3X3.setBackgroundColor(getColor(R.color.red));

                middle_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);//меняем картинку на красного крестика
                RelativeLayout middle_skip_rl3 = (RelativeLayout) findViewById(R.id.middle_skip_rl3);
                RelativeLayout middle_skip_rl13 = (RelativeLayout) findViewById(R.id.middle_skip_rl13);
                RelativeLayout middleFiftyXfifty_Rl3 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl3);
                RelativeLayout middleFiftyXfifty_Rl13 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl13);

                if (counter > 0) {//проверка счетчика
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//проверка счетчика

                    startActivity(intentDialog);//вызов диалогового окна
                    middle_skip_rl3.setVisibility(View.GONE);
                    middleFiftyXfifty_Rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard3();
                        middleContinueTextPass3();
                    }
                }, 1000);

            }
        });

        middle_textTopCard4x3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }


                middle_textTopCard1x3.setEnabled(false);
                middle_textTopCard2x3.setEnabled(false);
                middle_textTopCard3X3.setEnabled(false);
                middle_textTopCard4x3.setEnabled(false);


                Animation pressAnimation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard4x3.startAnimation(pressAnimation);
                middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));


                Animation pressAnimation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                middle_textTopCard4x3.startAnimation(pressAnimation1);
                middle_textTopCard4x3.setBackgroundColor(getColor(R.color.red));

                middle_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);//меняем картинку на красного крестика
                RelativeLayout middle_skip_rl3 = (RelativeLayout) findViewById(R.id.middle_skip_rl3);
                RelativeLayout middle_skip_rl13 = (RelativeLayout) findViewById(R.id.middle_skip_rl13);
                RelativeLayout middleFiftyXfifty_Rl3 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl3);

                RelativeLayout middleFiftyXfifty_Rl13 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl13);


                if (counter > 0) {//проверка счетчика
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {//проверка счетчика

                    startActivity(intentDialog);//вызов диалогового окна
                    middle_skip_rl3.setVisibility(View.GONE);
                    middleFiftyXfifty_Rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard3();
                        middleContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }




    /**
     * Second press of 50/50. It hides the last wrong card, leaving only the correct one, and marks
     * it green. It does not touch the counter; the life was already taken on the first press.
     */
    public void lambdaMiddleCardNested3(RelativeLayout middle_skip_rl3,RelativeLayout middleFiftyXfifty_Rl3,RelativeLayout middle_skip_rl13,RelativeLayout middleFiftyXfifty_Rl13,
                                        TextView middle_textTopCard4x3, TextView middle_textTopCard2x3, ImageView middle_point3,TextView middle_continue3,
                                        TextView middle_answer_quasion3, RelativeLayout middle_iv1113,RelativeLayout middle_iv3,RelativeLayout middle_interesting_fact3,
                                        TextView middle_correct_answer3, MotionLayout middle_motionLayout,View view) {


        // Only the skip and 50/50 panels are swapped here. The dialog was already opened on the
        // first press.
        if (counter < 1) {//проверка счетчика
            middle_skip_rl3.setVisibility(View.GONE);
            middleFiftyXfifty_Rl3.setVisibility(View.GONE);
            middle_skip_rl13.setVisibility(View.VISIBLE);
            middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);
        }
        middle_textTopCard4x3.setVisibility(View.INVISIBLE);

        Animation pressAnimation1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
        middle_textTopCard2x3.startAnimation(pressAnimation1);
        middle_textTopCard2x3.setBackgroundColor(getColor(R.color.green1));

        middle_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);//меняем картинку на зеленную галочку

        // The same handler is handed on, so the continue click later schedules its delayed
        // transition on it.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lambdaMiddleAnimNested3(middle_continue3, middle_skip_rl3, middleFiftyXfifty_Rl3, middle_skip_rl13,
                        middleFiftyXfifty_Rl13, middle_answer_quasion3, middle_iv1113, middle_iv3,
                        middle_interesting_fact3, middle_correct_answer3, middle_motionLayout, handler);
            }
        }, 1000);


    }

    /**
     * Unfolds card 3 after a 50/50 answer and binds continue. Continue folds the card back and
     * moves it to the "like" state, the same end state as a correct answer.
     */
    public void lambdaMiddleAnimNested3(TextView middle_continue3, RelativeLayout middle_skip_rl3,RelativeLayout middleFiftyXfifty_Rl3,RelativeLayout middle_skip_rl13,RelativeLayout middleFiftyXfifty_Rl13,
                                        TextView middle_answer_quasion3,RelativeLayout middle_iv1113,RelativeLayout middle_iv3,
                                        RelativeLayout middle_interesting_fact3, TextView middle_correct_answer3, MotionLayout middle_motionLayout, Handler handler){
        middleanimCard3();
        middle_continue3.setOnClickListener(v -> {//при нажатии кнопки
            if (counter < 1) {//проверка счетчика
                middle_skip_rl3.setVisibility(View.GONE);
                middleFiftyXfifty_Rl3.setVisibility(View.GONE);
                middle_skip_rl13.setVisibility(View.VISIBLE);
                middleFiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            }



            middle_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));//убираем разборот вопрос
            middle_iv1113.setVisibility(View.VISIBLE);//собираем макет
            middle_iv3.setVisibility(View.VISIBLE);//собираем макет

            middle_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));
            middle_continue3.setVisibility(View.INVISIBLE);
            middle_interesting_fact3.setVisibility(View.INVISIBLE);

            // The correct-answer view stays VISIBLE. Its text is only made transparent, so a later
            // setVisibility alone will not bring the text back.
            middle_correct_answer3.setTextColor(Color.TRANSPARENT);

            // The layout goes through middle_rest2 first. middle_like2 is requested only 500 ms
            // later.
            middle_motionLayout.transitionToState(R.id.middle_rest2);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    middle_motionLayout.transitionToState(R.id.middle_like2);
                }
            }, 500);
        });
    }

    /**
     * Unfolds the answer breakdown of card 3: it shows the correct answer, the interesting fact
     * and the continue button, and hides the answer buttons. It then binds card 4. Every path that
     * ends card 3 calls this, so card 4 is only made active once card 3 has been answered.
     */
    private void middleanimCard3() {

        TextView answer_quasion3;
        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv1113, middle_iv3,middle_interesting_fact3;
        TextView middle_continue3, middle_correct_answer3;

        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        answer_quasion3 = findViewById(R.id.middle_answer_quasion3);
        middle_interesting_fact3 = findViewById(R.id.middle_interesting_fact3);
        middle_iv1113 = findViewById(R.id.middle_iv1113);//кнопки 1/1
        middle_iv3 = findViewById(R.id.middle_iv3);//кнопки 3
        middle_continue3 = findViewById(R.id.middle_continue_text3);//продолжение
        middle_correct_answer3 = findViewById(R.id.middle_correct_answer3);//правильный ответ

        middle_motionLayout.transitionToState(R.id.middle_answer2);//собираем вопрос

        answer_quasion3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up));
        // Shrinks the breakdown text from 30 to 14 over 400 ms. TextView.setTextSize(float) takes
        // sp, so the text goes from 30 sp to 14 sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);

        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                answer_quasion3.setTextSize(value);
            }
        });
        animator.start();

        middle_correct_answer3.setVisibility(View.VISIBLE);
        middle_correct_answer3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha ));

        middle_iv1113.setVisibility(View.INVISIBLE);//убираем кнопки 1/1
        middle_iv3.setVisibility(View.INVISIBLE);//убираем кнопки 3

        middle_continue3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha ));
        middle_continue3.setVisibility(View.VISIBLE);
        middle_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha));//интересный факт

        middle_interesting_fact3.setVisibility(View.VISIBLE);


        // Each call finds the card 4 views again and replaces their click listeners. Calling it
        // more than once leaves no duplicate listeners.
        middleCard4();
        middleScreen4();
        middleSkip4();
    }

    /**
     * Continue handler for card 4 after a wrong answer. It folds the breakdown back and moves the
     * layout through middle_rest3 to middle_pass3.
     */
    private void middleContinueTextPass4() {
        TextView answer_quasion, middle_continue;
        RelativeLayout interestingFact;
        RelativeLayout iv111, iv;
        MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);

        answer_quasion = findViewById(R.id.middle_answer_quasion4);
        iv111 = findViewById(R.id.middle_iv1114);
        iv = findViewById(R.id.middle_iv4);
        middle_continue = findViewById(R.id.middle_continue_text4);
        interestingFact = findViewById(R.id.middle_interesting_fact4);

        middle_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return));

                middle_continue.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // middle_pass3 is requested only after 500 ms, so the layout passes through
                // middle_rest3 first.
                middle_motionLayout.transitionToState(R.id.middle_rest3);


                new Handler().postDelayed(() -> {
                    middle_motionLayout.transitionToState(R.id.middle_pass3);
                }, 500);
            }
        });
    }

}
