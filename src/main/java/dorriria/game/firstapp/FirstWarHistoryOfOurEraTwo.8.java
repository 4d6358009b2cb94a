package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Quiz screen for one question card. Counter is a shared budget spent by skip, by the first 50/50
 * press and by wrong answers. Each change is saved through PrefConfig. When it falls below 1,
 * intentDialog opens and the skip and 50/50 blocks swap to their second layouts.
 */
public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
    private int counter;
    Intent intentDialog;
    int sound_correct;

   // метод завершения кнопкой скип
    private void first_war_twoSkip6() {
        TextView textScreen1 = findViewById(R.id.first_war_two_skip6);
        TextView textTopCard2 =  findViewById(R.id.first_war_two_textTopCard36);
        ImageView point =  findViewById(R.id.first_war_two_point6);
        textScreen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip1 = findViewById(R.id.first_war_two_skip_rl6);
                RelativeLayout skip2 = findViewById(R.id.first_war_two_skip_rl16);
                RelativeLayout menu1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
                RelativeLayout menu2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
                // Skip spends a unit on every press and saves it before the check, so the press
                // that spends the last unit also opens the dialog and swaps the layouts.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    menu1.setVisibility(View.GONE);
                    skip2.setVisibility(View.VISIBLE);
                    menu2.setVisibility(View.VISIBLE);
                }

                Animation animation = AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation ( animation );
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The one second delay lets the press animation and the green highlight show
                // before the card closes. Skip then goes on the same path as a correct answer.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard6();
                    first_war_twoContinueTextLike6();
                }, 1000);
            }
        });
    }


    //анимация скрина
    private void first_war_twoScreen6() {
        ImageView screen = findViewById(R.id.first_war_two_img_screen);
        TextView textScreen2 = findViewById(R.id.first_war_two_screen6);
        textScreen2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                screen.startAnimation(AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout layout = findViewById(R.id.first_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.first_war_two_img111);
                // The bitmap is the size of the whole motion layout. The layout is drawn into it,
                // shown in imageView and then shared.
                Bitmap bitmap = Bitmap.createBitmap(
                        layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888 );
                Canvas canvas = new Canvas( bitmap );
                layout.draw( canvas );
                imageView.setImageBitmap( bitmap );
                try {
                    // The file name is fixed, so each share overwrites the previous snapshot in
                    // the external cache directory.
                    File f = new File (getApplicationContext().getExternalCacheDir(),
                            File.separator +  "hello, help with the question.jpeg");
                    FileOutputStream fos =  new FileOutputStream ( f );
                    // JPEG at quality 100 is the least lossy setting Bitmap.compress offers.
                    bitmap.compress( Bitmap.CompressFormat.JPEG, 100, fos );
                    fos.flush();
                    fos.close();

                    f.setReadable( true, false );

                    Intent intent = new Intent ( Intent.ACTION_SEND );
                    intent.setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra( Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider",     f));
                    // The read grant lets the app chosen in the chooser open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");

                    startActivity( Intent.createChooser( intent, "Share image via" ) );

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //анимация текста карточек
    private void first_war_twoCard6() {
        TextView textTopCard1 =  findViewById(R.id.first_war_two_textTopCard16);
        TextView textTopCard2 =  findViewById(R.id.first_war_two_textTopCard36);
        TextView textTopCard3 =  findViewById(R.id.first_war_two_textTopCard26);
        TextView textTopCard4 =  findViewById(R.id.first_war_two_textTopCard46);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout imagesQuestion = findViewById(R.id.first_war_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.first_war_two_iv6);
        TextView answerQuestion = findViewById(R.id.first_war_two_answer_quasion6);
        TextView continueText = findViewById(R.id.first_war_two_continue_text6);
        TextView answerQuestionText = findViewById(R.id.first_war_two_correct_answer6);
        RelativeLayout interesting = findViewById(R.id.first_war_two_interesting_fact6);
        ImageView point =  findViewById(R.id.first_war_two_point6);


        // The answer text, continue and interesting fact stay hidden until a card is answered or
        // skipped.
        answerQuestionText.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interesting.setVisibility(View.INVISIBLE);


    // метод меню 50 на 50
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout skip1 = findViewById(R.id.first_war_two_skip_rl6);
            RelativeLayout skip2 = findViewById(R.id.first_war_two_skip_rl16);
            RelativeLayout menu1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
            RelativeLayout menu2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
            // Cards 1 and 3 are hidden before the counter check, so they disappear even when no
            // units are left. Cards 2 and 4 remain.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // With no units left, only the dialog opens and the listener is not replaced, so
            // further presses land here again.
            if (counter < 1) {
                startActivity(intentDialog);
            }else {
                // The first 50/50 press spends one unit, then replaces its own listener. A second
                // press on the same view reveals the correct card instead of spending again.
                --counter;
                // сохранение значений через настройки
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
            // повторное нажатие 50 на 50 открывает правильный ответ
            fiftyXfifty.setOnClickListener(view -> {
                // The second press spends nothing. It only repeats the layout swap if the budget
                // is already spent.
                if (counter < 1) {
                    skip1.setVisibility(View.GONE);
                    menu1.setVisibility(View.GONE);
                    skip2.setVisibility(View.VISIBLE);
                    menu2.setVisibility(View.VISIBLE);
                }

                Animation animation2 = AnimationUtils.loadAnimation(this,
                        R.anim.press_red);
                textTopCard2.startAnimation(animation2);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                textTopCard4.setVisibility(View.INVISIBLE);

                // This handler is reused below for the 500 ms delay after continue.
                Handler handler = new Handler();
                handler.postDelayed( () -> {
                    first_war_twoanimCard6();

                    // This continue listener is attached only on the 50/50 path. The other paths
                    // set continue up in the ContinueText methods.
                    continueText.setOnClickListener(view1 -> {
                        if (counter < 1) {
                            skip1.setVisibility(View.GONE);
                            menu1.setVisibility(View.GONE);
                            skip2.setVisibility(View.VISIBLE);
                            menu2.setVisibility(View.VISIBLE);
                        }
                        Animation anim = AnimationUtils.loadAnimation(this,
                                R.anim.text_up_retern);
                        answerQuestion.startAnimation(anim);
                        imagesQuestion.setVisibility(View.VISIBLE);
                        iv6.setVisibility(View.VISIBLE);
                        Animation animQuest = AnimationUtils.loadAnimation(this,
                                R.anim.continue_alpha_return);
                        interesting.startAnimation(animQuest);
                        continueText.setVisibility(View.INVISIBLE);
                        interesting.setVisibility(View.INVISIBLE);
                        answerQuestionText.setTextColor(Color.TRANSPARENT);
                        // The layout moves to the rest state. After 500 ms it returns to the start
                        // state and the next card's handlers are wired.
                        motionLayout.transitionToState(R.id.first_war_two_rest5);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The card 7 handlers are also wired in
                                    // first_war_twoanimCard6, which has already run by this point.
                                    motionLayout.transitionToStart();
                                    first_war_twoCard7();
                                    first_war_twoScreen7();
                                    first_war_twoSkip7();
                                }
                            }, 500);
                    });

                    }, 1000);

            });
            }
        });

    // метод назначения на 1-ую карту неправильный ответ
    textTopCard1.setOnClickListener(
               new View.OnClickListener() {
                   public void onClick(View v) {
                       if (sound_correct == 1) {
                           MusicService.incorrect();
                       }
                       // All four cards are disabled so a card can be answered only once.
                       textTopCard1.setEnabled(false);
                       textTopCard2.setEnabled(false);
                       textTopCard3.setEnabled(false);
                       textTopCard4.setEnabled(false);

                       Animation animation1 = AnimationUtils.loadAnimation(
                               FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                       textTopCard1.startAnimation(animation1);
                       // The correct card 2 turns green next to the red wrong card, so the right
                       // answer is shown.
                       textTopCard2.setBackgroundColor(getColor(R.color.green1));

                       Animation animation2 = AnimationUtils.loadAnimation(
                               FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                       textTopCard1.startAnimation(animation2);
                       textTopCard1.setBackgroundColor(getColor(R.color.red));
                       point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                       RelativeLayout skip1 = findViewById(R.id.first_war_two_skip_rl6);
                       RelativeLayout skip2 = findViewById(R.id.first_war_two_skip_rl16);
                       RelativeLayout menu1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
                       RelativeLayout menu2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
                       // A wrong answer spends a unit only while any remain, so this path never
                       // saves a value below zero.
                       if (counter > 0) {
                           // отнимаем единицу от скипа и меню
                           --counter;
                           // сохраняем данные в настройках
                           PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                       }

                       if (counter < 1) {
                           startActivity ( intentDialog );
                           skip1.setVisibility(View.GONE);
                           menu1.setVisibility(View.GONE);
                           skip2.setVisibility(View.VISIBLE);
                           menu2.setVisibility(View.VISIBLE);
                       }
                           new Handler ().postDelayed(new Runnable (){
                               public void run() {
                                   // Wrong answers continue through the Pass6 text, and correct
                                   // ones through the Like6 text.
                                   first_war_twoanimCard6();
                                   first_war_twoContinueTextPass6();
                               }
                           }, 1000);

                   }
               });


        // метод назначения на 2-ую карту правильный ответ
        textTopCard2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sounds play only when sound_correct equals 1.
                        if (sound_correct == 1) {
                            MusicService.correct();
                        }
                        // With no units left, a correct answer only opens the dialog. The cards
                        // stay enabled and no result is shown.
                        if (counter < 1) {
                            startActivity(intentDialog);
                        }else {
                        textTopCard1.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard4.setEnabled(false);

                        Animation animation3 = AnimationUtils.loadAnimation(
                                FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                        textTopCard2.startAnimation(animation3);
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

            new Handler ().postDelayed(new Runnable (){
                public void run() {
                    first_war_twoanimCard6();
                    first_war_twoContinueTextLike6();
                }
            }, 1000);
                        }
                    }
                });


        // назначение неправильного ответа на 3-ую карту
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animation1 = AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animation1);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animation2 = AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(animation2);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip1 = findViewById(R.id.first_war_two_skip_rl6);
                RelativeLayout skip2 = findViewById(R.id.first_war_two_skip_rl16);
                RelativeLayout menu1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
                RelativeLayout menu2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
                if (counter > 0) {
                    // отнимаем единицу от скипа и меню
                    --counter;
                    // сохраняем данные в настройках
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity ( intentDialog );
                    skip1.setVisibility(View.GONE);
                    menu1.setVisibility(View.GONE);
                    skip2.setVisibility(View.VISIBLE);
                    menu2.setVisibility(View.VISIBLE);
                }
                new Handler ().postDelayed(new Runnable (){
                    public void run() {
                        first_war_twoanimCard6();
                        first_war_twoContinueTextPass6();
                    }
                }, 1000);

            }
        });

        // метод назначения неправильного ответа на 4-ую карту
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

                Animation animation1 = AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(animation1);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animation2 = AnimationUtils.loadAnimation(
                        FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(animation2);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                RelativeLayout skip1 = findViewById(R.id.first_war_two_skip_rl6);
                RelativeLayout skip2 = findViewById(R.id.first_war_two_skip_rl16);
                RelativeLayout menu1 = findViewById(R.id.first_war_two_fiftyXfifty_Rl6);
                RelativeLayout menu2 = findViewById(R.id.first_war_two_fiftyXfifty_Rl16);
                if (counter > 0) {
                    // отнимаем единицу от скипа и меню
                    --counter;
                    // сохраняем данные в настройках
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity ( intentDialog );
                    skip1.setVisibility(View.GONE);
                    menu1.setVisibility(View.GONE);
                    skip2.setVisibility(View.VISIBLE);
                    menu2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable (){
                    public void run() {
                        first_war_twoanimCard6();
                        first_war_twoContinueTextPass6();
                    }
                }, 1000);

            }
        });

        }

    // анимация закрытия карты с ответом
    private void first_war_twoanimCard6() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout imagesQuestion = findViewById(R.id.first_war_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.first_war_two_iv6);
        TextView answerQuestion = findViewById(R.id.first_war_two_answer_quasion6);
        TextView continueText = findViewById(R.id.first_war_two_continue_text6);
        TextView answerQuestionText = findViewById(R.id.first_war_two_correct_answer6);
        RelativeLayout interesting = findViewById(R.id.first_war_two_interesting_fact6);

        // This moves the layout to the answer state and then reveals the answer, continue and fact
        // views with an alpha animation.
        motionLayout.transitionToState(R.id.first_war_two_answer5);

        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answerQuestion.startAnimation(anim1);

        // Question text shrinks from 30 to 14 sp over 400 ms. With the default
        // accelerate-decelerate interpolator, it is at 22 sp after 200 ms.
        ValueAnimator animation = ValueAnimator.ofFloat(30f, 14f);
        animation.setDuration(400);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answerQuestion.setTextSize(animatedValue);
            }
        });
        animation.start();

        answerQuestionText.setVisibility(View.VISIBLE);
        Animation anim3 = AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha);
        answerQuestionText.startAnimation(anim3);

        // The question images are hidden while the answer is shown. The continue handlers make
        // them visible again.
        imagesQuestion.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interesting.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        interesting.setVisibility(View.VISIBLE);

        // The next card's handlers are wired as soon as this card's answer appears.
        first_war_twoCard7();
        first_war_twoScreen7();
        first_war_twoSkip7();

     }


}
