package dorriria.game.firstapp;

import android.animation.ValueAnimator;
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
 * Screen for the first-war quiz cards. counter mirrors the coin total kept by PrefConfig and
 * counterProgress mirrors the progress total kept by PrefConfigProgress; both are refreshed
 * through the preference listener below.
 */
public class FirstWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private TextView txtTotal;

    Intent intentDialog;
    private int counter;
    int counterProgress;

    private boolean mIsBound = false;
    private MusicService mServ;
    int sound_correct;

    /************************************************************ First War - Card number 9 ******************************************************************************************************************************************/

    private void first_waranimCard9() {
        /*Объявляем все элементы анимации карточки*/
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.first_war_iv1119);
        RelativeLayout iv9 = findViewById(R.id.first_war_iv9);
        TextView answerQuasion9 = findViewById(R.id.first_war_answer_quasion9);
        TextView continueText9 = findViewById(R.id.first_war_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.first_war_correct_answer9);
        RelativeLayout interestingFact9 = findViewById(R.id.first_war_interesting_fact9);

        // Moves the layout to the answer state for card 9 before card 10's buttons are wired
        // below.
        motionLayout.transitionToState(R.id.first_war_answer8);


        /*Описываем все анимации для появления нового текста в карточке*/
        answerQuasion9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 sp over 400 ms, a drop of 16 sp.
        // setTextSize(float) takes sp units.
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator2.setDuration(400);
        valueAnimator2.addUpdateListener(

                animation -> answerQuasion9.setTextSize((Float) animation.getAnimatedValue())
        );
        valueAnimator2.start();
        correctAnswer9.setVisibility(View.VISIBLE);
        correctAnswer9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1119.setVisibility(View.INVISIBLE);
        iv9.setVisibility(View.INVISIBLE);
        continueText9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText9.setVisibility(View.VISIBLE);
        interestingFact9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact9.setVisibility(View.VISIBLE);

        /*Запуск вопроса 10*/
        first_warCard10();
        // Together with first_warCard10 above, these wire card 10's screenshot and skip buttons
        // once card 9's answer is on screen.
        first_warScreen10();
        first_warSkip10();
    }
    //Метод для продолжения игры на примере карточки номер 10
    private void first_warContinueTextPass10() {
        SharedPreferences settings = getSharedPreferences("first_warSave", MODE_PRIVATE);
        // The level is read once, when the listener is installed, and the click handler keeps that
        // value. A later change in storage is not seen by a listener already set. A missing key
        // reads as 2.
        int level = settings.getInt("first_warLevel", 2);

        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_iv10);
        TextView answerQuasion10 = findViewById(R.id.first_war_answer_quasion10);
        TextView continueText10 = findViewById(R.id.first_war_continue_text10);
        RelativeLayout interestingFact10 = findViewById(R.id.first_war_interesting_fact10);


        // setOnClickListener replaces any earlier listener, so whichever of the pass or like
        // setups ran last decides what a tap on the continue text does.
        continueText10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //Анимация затухания текста при переходе на след карточку
                answerQuasion10.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                iv11110.setVisibility(View.VISIBLE);
                iv10.setVisibility(View.VISIBLE);
                interestingFact10.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText10.setVisibility(View.INVISIBLE);
                interestingFact10.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.first_war_rest9);


                // Код для задержки
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                motionLayout.transitionToState(R.id.first_war_pass9);

                // Only at level 2 does finishing card 10 add progress. At any other level it just
                // opens the completion dialog.
                if (level == 2) {
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("first_warLevel", 2);
                    // commit() writes synchronously, so the level is stored before the dialog
                    // starts.
                    editor.commit();

                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);
                    // Each completion at level 2 adds 10 progress points, for example 40 becomes
                    // 50. The new total is then saved.
                    counterProgress = counterProgress + 10;
                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                } else {
                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);
                }
            } }, 500);
            }
        });
    }


    //Если пользователем игры был выбран ответ под номером 1:
    final void first_warContinueTextLike10() {
        // Same flow as first_warContinueTextPass10. It is installed after a correct answer or a
        // skip, and it also adds progress only at level 2.
        SharedPreferences settings = getSharedPreferences("first_warSave", MODE_PRIVATE);
        int level = settings.getInt("first_warLevel", 2);

        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_iv10);
        TextView answerQuasion10 = findViewById(R.id.first_war_answer_quasion10);
        TextView continueText10 = findViewById(R.id.first_war_continue_text10);
        RelativeLayout interestingFact10 = findViewById(R.id.first_war_interesting_fact10);


        continueText10.setOnClickListener(v -> {
            answerQuasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv11110.setVisibility(View.VISIBLE);
            iv10.setVisibility(View.VISIBLE);
            interestingFact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText10.setVisibility(View.INVISIBLE);
            interestingFact10.setVisibility(View.INVISIBLE);



            motionLayout.transitionToState(R.id.first_war_rest9);


            // Код для задержки
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.first_war_pass9);

                    if (level == 2) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("first_warLevel", 2);
                        editor.commit();

                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                    } else {
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    } }}, 500);
        });
    }


    /*Код пропуска вопроса нажав на кнопку Skip*/
    private void first_warSkip10() {
        TextView skip10 = findViewById(R.id.first_war_skip10);

        //Находим кнопку с правильным ответом
        TextView textTopCard110 = findViewById(R.id.first_war_textTopCard110);

        //Находим точки
        ImageView point10 = (ImageView) findViewById(R.id.first_war_point10);

        // A skip marks textTopCard110 as the correct answer, then flips the card and continues
        // through the like path after one second.
        skip10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout redSkip10 = (RelativeLayout) findViewById(R.id.first_war_skip_rl10);
                RelativeLayout darkSkip10 = (RelativeLayout) findViewById(R.id.first_war_skip_rl110);
                RelativeLayout redX250 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl10);
                RelativeLayout darkX250 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl110);



                //глобальная переменная для монет
                --counter;
                // The skip has already taken one coin without a check, so starting from 0 the
                // stored total becomes -1. It is saved at once.
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // Below 1 coin the dialog opens, and the red skip and 50/50 controls are swapped
                // for their dark versions.
                if (counter < 1) {
                    startActivity(intentDialog);
                    redSkip10.setVisibility(View.GONE);
                    redX250.setVisibility(View.GONE);
                    darkSkip10.setVisibility(View.VISIBLE);
                    darkX250.setVisibility(View.VISIBLE);
                }
                //зеленежание правильного ответа
                textTopCard110.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard110.setBackgroundColor(getColor(R.color.green1));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_green);

                //Анимация нового вопроса
                new Handler().postDelayed(() -> {
                    //следующая анимация
                    first_waranimCard10();
                    first_warContinueTextLike10();

                }, 1000);
            }
        });
    }

    /*Анимация кнопки если нажать на ответ заберется скрин*/
    private void first_warScreen10() {
        //находим скрин на экране
        ImageView img_screen = (ImageView) findViewById(R.id.first_war_img_screen);

        //Находим кнопку скриншота
        TextView screen10 = findViewById(R.id.first_war_screen10);

        screen10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_screen.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));


                //Скриншот карточки
                MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
                ImageView img111 = (ImageView) findViewById(R.id.first_war_img111);

                // The layout must already have a non-zero width and height. Bitmap.createBitmap
                // throws on a zero size, and this call sits outside the try.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                motionLayout.draw(c);
                img111.setImageBitmap(b);

                // Create Path to save Image
                try {
                    // A fixed file name in the external cache means each share overwrites the
                    // previous screenshot.
                    File imagePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");


                    FileOutputStream fileOutputStream = new FileOutputStream(imagePath);
                    b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    imagePath.setReadable(true, false);
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for the app.
                    // Otherwise getUriForFile throws, and the catch below drops the share.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imagePath));
                    // Grants the receiving app read access to the content URI for this share.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }
                catch(Exception e) {
                    // Any failure while writing or sharing is only printed, and no share sheet
                    // appears.
                    e.printStackTrace();
                }
            }
        });
    }

    /*Код сет где расписана карта и её свет на экране*/
    private void first_warCard10() {
        /*Объявляем кнопки и текст*/
        TextView textTopCard210 = findViewById(R.id.first_war_textTopCard210);
        TextView textTopCard110 = findViewById(R.id.first_war_textTopCard110);
        TextView textTopCard310 = findViewById(R.id.first_war_textTopCard310);
        TextView textTopCard410 = findViewById(R.id.first_war_textTopCard410);

        TextView fiftyXfifty10 = findViewById(R.id.first_war_fiftyXfifty10);

        /*Объявляем все элементы анимации карточки*/
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_iv10);
        TextView answerQuasion10 = findViewById(R.id.first_war_answer_quasion10);
        TextView continueText10 = findViewById(R.id.first_war_continue_text10);
        TextView correctAnswer10 = findViewById(R.id.first_war_correct_answer10);
        RelativeLayout interestingFact10 = findViewById(R.id.first_war_interesting_fact10);

        ImageView point10 = (ImageView) findViewById(R.id.first_war_point10);
        // Card 10 starts with its answer, continue text and fact hidden; first_waranimCard10 shows
        // them.
        correctAnswer10.setVisibility(View.INVISIBLE);
        continueText10.setVisibility(View.INVISIBLE);
        interestingFact10.setVisibility(View.INVISIBLE);


        // The 50/50 button takes one coin only while counter is at least 1. If the spend leaves
        // less than 1, the dialog opens as well.
        fiftyXfifty10.setOnClickListener(v -> {

            RelativeLayout redSkip10 = (RelativeLayout) findViewById(R.id.first_war_skip_rl10);
            RelativeLayout darkSkip10 = (RelativeLayout) findViewById(R.id.first_war_skip_rl110);
            RelativeLayout redX250 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl10);
            RelativeLayout darkX250 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl110);

            // The two wrong options are hidden before the coin check, so they disappear even when
            // counter is below 1 and only the dialog opens.
            textTopCard210.setVisibility(View.INVISIBLE);
            textTopCard310.setVisibility(View.INVISIBLE);

            if(counter < 1) {
                startActivity(intentDialog);
            }
            else {
                counter = (counter - 1);
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // After the first paid tap, this replaces the 50/50 button's own listener. A
                // second tap then costs nothing: it shows textTopCard110 as the correct answer and
                // moves on through the pass path.
                fiftyXfifty10.setOnClickListener(v1 -> {
                    textTopCard110.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard110.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard10();
                            first_warContinueTextPass10();

                        }
                    }, 1000);
                });
            }
        });


        textTopCard210.setOnClickListener(v -> {

            if(sound_correct == 1) {
                MusicService.incorrect();
            }


            // All four answers are disabled together so that only the first tap on card 10 counts.
            textTopCard210.setEnabled(false);
            textTopCard110.setEnabled(false);
            textTopCard310.setEnabled(false);
            textTopCard410.setEnabled(false);

            //зеленежание
            textTopCard210.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            // The right answer, textTopCard110, is shown green next to the chosen wrong one, which
            // turns red.
            textTopCard110.setBackgroundColor(getColor(R.color.green1));
            //красненькое если не тот ответ
            textTopCard210.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            textTopCard210.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout redSkip10 = (RelativeLayout) findViewById(R.id.first_war_skip_rl10);
            RelativeLayout darkSkip10 = (RelativeLayout) findViewById(R.id.first_war_skip_rl110);
            RelativeLayout redX250 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl10);
            RelativeLayout darkX250 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl110);

            // A coin is taken only while counter is above 0, so a wrong answer never drives the
            // total below zero.
            if(counter > 0) {
                //глобальная переменная для монет
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                redSkip10.setVisibility(View.GONE);
                redX250.setVisibility(View.GONE);
                darkSkip10.setVisibility(View.VISIBLE);
                darkX250.setVisibility(View.VISIBLE);
            }


            // Wrong answers continue through the pass path after one second, which lets the press
            // animation play first.
            new Handler().postDelayed(() -> {
                //следующая анимация
                first_waranimCard10();
                first_warContinueTextPass10();

            }, 1000);

        });



        textTopCard110.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                // With no coins the correct answer is not accepted: only the dialog opens and the
                // answer buttons stay enabled. A correct answer never costs a coin.
                if(counter < 1)
                {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard210.setEnabled(false);
                    textTopCard110.setEnabled(false);
                    textTopCard310.setEnabled(false);
                    textTopCard410.setEnabled(false);

                    textTopCard110.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard110.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard10();
                            // Correct answers continue through the like path.
                            first_warContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });

        textTopCard310.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard210.setEnabled(false);
                textTopCard110.setEnabled(false);
                textTopCard310.setEnabled(false);
                textTopCard410.setEnabled(false);
                //зеленежание
                textTopCard310.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard110.setBackgroundColor(getColor(R.color.green1));
                //красненькое если не тот ответ
                textTopCard310.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard310.setBackgroundColor(getColor(R.color.red));

                point10.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout redSkip10 = (RelativeLayout) findViewById(R.id.first_war_skip_rl10);
                RelativeLayout darkSkip10 = (RelativeLayout) findViewById(R.id.first_war_skip_rl110);
                RelativeLayout redX250 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl10);
                RelativeLayout darkX250 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl110);

                if(counter > 0) {
                    //глобальная переменная для монет
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    redSkip10.setVisibility(View.GONE);
                    redX250.setVisibility(View.GONE);
                    darkSkip10.setVisibility(View.VISIBLE);
                    darkX250.setVisibility(View.VISIBLE);
                }



                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard10();
                        first_warContinueTextPass10();
                    }
                }, 1000);
            }
        });

        textTopCard410.setOnClickListener(v -> {

            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard210.setEnabled(false);
            textTopCard110.setEnabled(false);
            textTopCard310.setEnabled(false);
            textTopCard410.setEnabled(false);
            //зеленежание
            textTopCard410.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            textTopCard110.setBackgroundColor(getColor(R.color.green1));
            //красненькое если не тот ответ
            textTopCard410.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
            textTopCard410.setBackgroundColor(getColor(R.color.red));

            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout redSkip10 = (RelativeLayout) findViewById(R.id.first_war_skip_rl10);
            RelativeLayout darkSkip10 = (RelativeLayout) findViewById(R.id.first_war_skip_rl110);
            RelativeLayout redX250 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl10);
            RelativeLayout darkX250 = (RelativeLayout) findViewById(R.id.first_war_fiftyXfifty_Rl110);

            if(counter > 0) {
                //глобальная переменная для монет
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                redSkip10.setVisibility(View.GONE);
                redX250.setVisibility(View.GONE);
                darkSkip10.setVisibility(View.VISIBLE);
                darkX250.setVisibility(View.VISIBLE);
            }



            new Handler().postDelayed(() -> {
                //следующая анимация
                first_waranimCard10();
                first_warContinueTextPass10();
            }, 1000);

        });
    }
    /*Анимация карточки с вопросом номер 10*/
    final void first_waranimCard10() {
        /*Объявляем все элементы анимации карточки*/
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_iv10);
        TextView answerQuasion10 = findViewById(R.id.first_war_answer_quasion10);
        TextView continueText10 = findViewById(R.id.first_war_continue_text10);
        TextView correctAnswer10 = findViewById(R.id.first_war_correct_answer10);
        RelativeLayout interestingFact10 = findViewById(R.id.first_war_interesting_fact10);



        // Card 10's answer side is reached through the state first_war_answer9.
        motionLayout.transitionToState(R.id.first_war_answer9);

        /*Описываем все анимации для появления нового текста в карточке*/
        answerQuasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator2.setDuration(400);
        valueAnimator2.addUpdateListener(

                animation -> answerQuasion10.setTextSize((Float) animation.getAnimatedValue())
        );
        valueAnimator2.start();
        correctAnswer10.setVisibility(View.VISIBLE);
        correctAnswer10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The answer overlays are hidden so the revealed answer, continue text and fact show
        // through.
        iv11110.setVisibility(View.INVISIBLE);
        iv10.setVisibility(View.INVISIBLE);
        continueText10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText10.setVisibility(View.VISIBLE);
        interestingFact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact10.setVisibility(View.VISIBLE);
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Keeps counter and the shown total in step with coin writes made through these shared
        // preferences from any screen.
        if(s.equals("pref_total_key"))
        {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        if(s.equals("pref_total_key_progress"))
        {
            // Progress is only reloaded here, not displayed.
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listeners are added in onStart and removed in onDestroy.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // mServ must already hold the bound service when the UI is hidden, or this call throws.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // startService on a running service creates no new instance; it only delivers another
        // start command.
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    void doBindService(){
        bindService(new Intent(this, MusicService.class),
                Scon,Context.BIND_AUTO_CREATE);
        // Marks the binding so that doUnbindService calls unbindService only once. Unbinding a
        // connection that is not bound throws IllegalArgumentException.
        mIsBound = true;
    }

    void doUnbindService()
    {
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }
}
