package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Screen for quiz card 8. Card 2 (textTopCard28) is always the correct answer, and cards 1, 3 and
 * 4 are wrong. The counter field is a shared budget: wrong picks, the fifty-fifty button and skip
 * spend it, and each spend is saved through PrefConfig. Once it drops below 1, intentDialog opens
 * and the skip and fifty-fifty panels are swapped for their alternates.
 */
public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Every gate here tests counter < 1, so 0 and negative values act the same. Wrong picks floor
     * it at 0, but skip does not, so it can be saved below zero.
     */
    private int counter;
    /**
     * Only the value 1 plays MusicService sounds; any other value keeps answers silent.
     */
    int sound_correct;
    Intent intentDialog;

    /**
     * Shows the answered state of card 8, then wires card 9's listeners while this answer is on
     * screen. Card8, the fifty-fifty path and skip all reach this, so it can run more than once.
     * setOnClickListener replaces the old listener, so repeat calls do not stack handlers.
     */
    private void first_war_twoanimCard8() {
        //------------------------------------------------------
        MotionLayout first_war_two_const1 = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout first_war_two_iv111 = findViewById(R.id.first_war_two_iv1118);
        RelativeLayout first_war_two_iv = findViewById(R.id.first_war_two_iv8);
        TextView first_war_two_answer_quasion = findViewById(R.id.first_war_two_answer_quasion8);
        TextView first_war_two_continue_text = findViewById(R.id.first_war_two_continue_text8);
        TextView first_war_two_correct_answer = findViewById(R.id.first_war_two_correct_answer8);
        RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact8);
        //------------------------------------------------------
        first_war_two_const1.transitionToState(R.id.first_war_two_answer7);
        first_war_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // TextView.setTextSize(float) takes sp, so the question shrinks from 30sp to 14sp over 400
        // ms. With the default accelerate-decelerate interpolator it is exactly 22sp at 200 ms.
        ValueAnimator first_war_twoAnimator = ValueAnimator.ofFloat(30, 14);
//  длительность
        first_war_twoAnimator.setDuration(400);

        first_war_twoAnimator.addUpdateListener(animation -> {
            final float progress = (float) animation.getAnimatedValue();
//           установка свойства для представления

            first_war_two_answer_quasion.setTextSize(progress);
        });
// запускаем
        first_war_twoAnimator.start();
//------------------------------------------------------
        first_war_two_correct_answer.setVisibility(View.VISIBLE);
        // The correct answer fades in together with the continue text and the fact panel. Card8
        // hid all three at setup, so this is the only place they appear.
        first_war_two_correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
//------------------------------------------------------
        first_war_two_iv111.setVisibility(View.INVISIBLE);
        first_war_two_iv.setVisibility(View.INVISIBLE);
//------------------------------------------------------
        first_war_two_continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_two_continue_text.setVisibility(View.VISIBLE);
//------------------------------------------------------
        first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_two_interesting_fact.setVisibility(View.VISIBLE);
//------------------------------------------------------
        first_war_twoCard9();
        first_war_twoScreen9();
        first_war_twoSkip9();

    }

    /**
     * Continue handler used after a wrong pick or the first fifty-fifty step; it ends in pass7.
     * The Like variant below differs only in ending in like7.
     */
    private void first_war_twoContinueTextPass8() {
        MotionLayout first_war_two_conts1 = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout first_war_two_iv111 = findViewById(R.id.first_war_two_iv1118);
        RelativeLayout first_war_two_iv = findViewById(R.id.first_war_two_iv8);
        TextView first_war_two_answer_quasion = findViewById(R.id.first_war_two_answer_quasion8);
        TextView first_war_two_continue_text = findViewById(R.id.first_war_two_continue_text8);
        RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact8);

        // Inside this anonymous class, bare "this" is the listener, so the animation context must
        // be the qualified activity. The lambda version below can use "this" directly.
        first_war_two_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

//                        перезагрузка
                first_war_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                first_war_two_iv111.setVisibility(View.VISIBLE);
                first_war_two_iv.setVisibility(View.VISIBLE);
                first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                first_war_two_continue_text.setVisibility(View.INVISIBLE);
                first_war_two_interesting_fact.setVisibility(View.INVISIBLE);
//            обнуляем
                first_war_two_conts1.transitionToState(R.id.first_war_two_rest7);
                // The no-argument Handler binds to the calling thread's looper, which is the main
                // thread for a click. The post is never cancelled, so it still runs if the
                // activity finishes within the 500 ms.
                new Handler().postDelayed(() -> {
//               вызываем зависимый анимейшн
                    first_war_two_conts1.transitionToState(R.id.first_war_two_pass7);
                }, 500);
            }
        });
    }

    /**
     * Continue handler used after a correct pick or a skip; it ends in like7.
     */
    private void first_war_twoContinueTextLike8() {
        MotionLayout first_war_two_conts1 = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout first_war_two_iv111 = findViewById(R.id.first_war_two_iv1118);
        RelativeLayout first_war_two_iv = findViewById(R.id.first_war_two_iv8);
        TextView first_war_two_answer_quasion = findViewById(R.id.first_war_two_answer_quasion8);
        TextView first_war_two_continue_text = findViewById(R.id.first_war_two_continue_text8);
        RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact8);

        first_war_two_continue_text.setOnClickListener(view -> {

//                        перезагрузка
            first_war_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            first_war_two_iv111.setVisibility(View.VISIBLE);
            first_war_two_iv.setVisibility(View.VISIBLE);
            first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            first_war_two_continue_text.setVisibility(View.INVISIBLE);
            first_war_two_interesting_fact.setVisibility(View.INVISIBLE);
//            обнуляем
            first_war_two_conts1.transitionToState(R.id.first_war_two_rest7);
            new Handler().postDelayed(() -> {
//               вызываем зависимый анимейшн
                first_war_two_conts1.transitionToState(R.id.first_war_two_like7);

            }, 500);

        });

    }

    /**
     * Sets up card 8: hides the answer-side views and attaches one listener per answer plus the
     * fifty-fifty button. Every pick disables all four cards before the delayed transition, so a
     * second tap cannot fire during the 1000 ms wait.
     */
    private void first_war_twoCard8() {
        TextView first_war_twoTextTopCard11 = findViewById(R.id.first_war_two_textTopCard18);
        TextView first_war_twoTextTopCard22 = findViewById(R.id.first_war_two_textTopCard28);
        TextView first_war_twoTextTopCard33 = findViewById(R.id.first_war_two_textTopCard38);
        TextView first_war_twoTextTopCard44 = findViewById(R.id.first_war_two_textTopCard48);
        TextView first_war_two_fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty8);

        MotionLayout first_war_two_conts1 = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout first_war_two_iv111 = findViewById(R.id.first_war_two_iv1118);
        RelativeLayout first_war_two_iv = findViewById(R.id.first_war_two_iv8);
        TextView first_war_two_answer_quasion = findViewById(R.id.first_war_two_answer_quasion8);
        TextView first_war_two_continue_text = findViewById(R.id.first_war_two_continue_text8);
        TextView first_war_two_correct_answer = findViewById(R.id.first_war_two_correct_answer8);
        RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact8);
        ImageView first_war_two_point = findViewById(R.id.first_war_two_point8);
//------------------------------------------------------
        first_war_two_correct_answer.setVisibility(View.INVISIBLE);
        first_war_two_continue_text.setVisibility(View.INVISIBLE);
        first_war_two_interesting_fact.setVisibility(View.INVISIBLE);

//------------------------------------------------------
//    фифти кроссед
        first_war_two_fiftyXfifty.setOnClickListener(view -> onFiftyXFiftyClick(first_war_twoTextTopCard11, first_war_twoTextTopCard22, first_war_twoTextTopCard33,
                first_war_twoTextTopCard44, first_war_two_fiftyXfifty, first_war_two_point, first_war_two_continue_text, first_war_two_answer_quasion,
                first_war_two_iv111, first_war_two_iv, first_war_two_interesting_fact, first_war_two_correct_answer, first_war_two_conts1, view));
//------------------------------------------------------
//    ВЫБОР 1 на клик
        first_war_twoTextTopCard11.setOnClickListener(v -> {
//------------------------------------------------------

            if (sound_correct == 1) {

                MusicService.incorrect();
            }

            // All four are disabled on a wrong pick, including the one tapped.
            first_war_twoTextTopCard11.setEnabled(false);
            first_war_twoTextTopCard22.setEnabled(false);
            first_war_twoTextTopCard33.setEnabled(false);
            first_war_twoTextTopCard44.setEnabled(false);
            first_war_twoTextTopCard11.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // Card 2 turns green on a wrong pick too, so the user sees the correct answer next to
            // their red one.
            first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
            first_war_twoTextTopCard11.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            first_war_twoTextTopCard11.setBackgroundColor(getColor(R.color.red));
            first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            //-------
//               зависимая анимация
//------------------------------------------------------
            RelativeLayout swordsLayoutSkip = findViewById(R.id.first_war_two_skip_rl8);

            RelativeLayout swordsLayoutSkiping = findViewById(R.id.first_war_two_skip_rl18);
            RelativeLayout swordsLayoutFiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);


            RelativeLayout swordsLayoutFiftyXfiftying = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);

            // The decrement is floored at 0. For example, counter 1 becomes 0 and is saved, and
            // then the dialog opens and the panels swap below. At 0 nothing is spent or saved, but
            // the dialog still opens.
            if (counter > 0) {
                counter--;
//                        Эти два метода связаны с Preferences, которые позволяют сохранять
//                        различные типы данных в пределах значения ключа.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);

                // GONE rather than INVISIBLE frees the original panels' layout space. The
                // alternates are shown in the same step, so exactly one of each pair stays
                // visible.
                swordsLayoutSkip.setVisibility(View.GONE);

                swordsLayoutFiftyXfifty.setVisibility(View.GONE);

                swordsLayoutSkiping.setVisibility(View.VISIBLE);

                swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

            }
            // The 1000 ms delay keeps the red and green marking on screen before the card
            // transitions away.
            new Handler().postDelayed(() -> {
//               вызываем зависимый анимейшн
                first_war_twoanimCard8();
                first_war_twoContinueTextPass8();

            }, 1000);
//------------------------------------------------------
        });
//------------------------------------------------------
//    ВЫБОР 2 на клик
        first_war_twoTextTopCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//------------------------------------------------------
                if (sound_correct == 1) {

                    MusicService.correct();
                }

                    // A correct pick never spends the counter, but it is gated on it. Below 1 it
                    // only opens the dialog: the cards stay enabled and unmarked, and the card
                    // does not advance.
                    if (counter < 1) {
                        startActivity(intentDialog);

                    }else {
                        first_war_twoTextTopCard11.setEnabled(false);
                        first_war_twoTextTopCard22.setEnabled(false);
                        first_war_twoTextTopCard33.setEnabled(false);
                        first_war_twoTextTopCard44.setEnabled(false);
                        // Unlike the wrong picks, this path sets only card 2's colour and a green
                        // point.
                        first_war_twoTextTopCard22.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                        first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
                        first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);


//               зависимая анимация
//------------------------------------------------------
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

//               вызываем зависимый анимейшн
                                first_war_twoanimCard8();
                                // A correct pick continues through the like7 path; wrong picks use
                                // pass7.
                                first_war_twoContinueTextLike8();
                            }
                        }, 1000);
//------------------------------------------------------
                    }

            }
        });
//------------------------------------------------------
//    ВЫБОР 3 на клик
        first_war_twoTextTopCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//------------------------------------------------------

                if (sound_correct == 1) {

                    MusicService.incorrect();
                }

                first_war_twoTextTopCard11.setEnabled(false);
                first_war_twoTextTopCard22.setEnabled(false);
                first_war_twoTextTopCard33.setEnabled(false);
                first_war_twoTextTopCard44.setEnabled(false);
                first_war_twoTextTopCard33.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
                first_war_twoTextTopCard33.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                first_war_twoTextTopCard33.setBackgroundColor(getColor(R.color.red));
                first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                //-------

//               зависимая анимация
//------------------------------------------------------
                RelativeLayout swordsLayoutSkip = findViewById(R.id.first_war_two_skip_rl8);

                RelativeLayout swordsLayoutSkiping = findViewById(R.id.first_war_two_skip_rl18);
                RelativeLayout swordsLayoutFiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);


                RelativeLayout swordsLayoutFiftyXfiftying = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);

                // Same floor-at-zero spend as choice 1.
                if (counter > 0) {
                    counter--;
//                        Эти два метода связаны с Preferences, которые позволяют сохранять
//                        различные типы данных в пределах значения ключа.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    swordsLayoutSkip.setVisibility(View.GONE);

                    swordsLayoutFiftyXfifty.setVisibility(View.GONE);

                    swordsLayoutSkiping.setVisibility(View.VISIBLE);

                    swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

//               вызываем зависимый анимейшн
                        first_war_twoanimCard8();
                        first_war_twoContinueTextPass8();
                    }
                }, 1000);
//------------------------------------------------------
            }
        });
//------------------------------------------------------

//------------------------------------------------------
//    ВЫБОР 4 на клик
        first_war_twoTextTopCard44.setOnClickListener(v -> {

//------------------------------------------------------

            if (sound_correct == 1) {

                MusicService.incorrect();
            }

            first_war_twoTextTopCard11.setEnabled(false);
            first_war_twoTextTopCard22.setEnabled(false);
            first_war_twoTextTopCard33.setEnabled(false);
            first_war_twoTextTopCard44.setEnabled(false);
            first_war_twoTextTopCard44.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
            first_war_twoTextTopCard44.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            first_war_twoTextTopCard44.setBackgroundColor(getColor(R.color.red));
            first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            //-------
//               зависимая анимация
//------------------------------------------------------
            RelativeLayout swordsLayoutSkip = findViewById(R.id.first_war_two_skip_rl8);

            RelativeLayout swordsLayoutSkiping = findViewById(R.id.first_war_two_skip_rl18);
            RelativeLayout swordsLayoutFiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);


            RelativeLayout swordsLayoutFiftyXfiftying = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);

            // Same floor-at-zero spend as choice 1.
            if (counter > 0) {
                counter--;
//                        Эти два метода связаны с Preferences, которые позволяют сохранять
//                        различные типы данных в пределах значения ключа.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);

                swordsLayoutSkip.setVisibility(View.GONE);

                swordsLayoutFiftyXfifty.setVisibility(View.GONE);

                swordsLayoutSkiping.setVisibility(View.VISIBLE);

                swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

            }
        new Handler().postDelayed(() -> {
//               вызываем зависимый анимейшн
            first_war_twoanimCard8();
            first_war_twoContinueTextPass8();

        },1000);
//------------------------------------------------------
    });
    }

    /**
     * First fifty-fifty tap. Cards 1 and 3, both wrong, are hidden before the counter is checked,
     * so they vanish even when the budget is empty. With counter below 1 nothing is spent, the
     * dialog opens and this listener stays in place, so a later tap repeats the same step.
     * Otherwise one unit is spent, for example 2 becomes 1.
     */
    public void onFiftyXFiftyClick(TextView first_war_twoTextTopCard11, TextView first_war_twoTextTopCard22,
                                   TextView first_war_twoTextTopCard33, TextView first_war_twoTextTopCard44,
                                   TextView first_war_two_fiftyXfifty, ImageView first_war_two_point,
                                   TextView first_war_two_continue_text, TextView first_war_two_answer_quasion,
                                   RelativeLayout first_war_two_iv111, RelativeLayout first_war_two_iv,
                                   RelativeLayout first_war_two_interesting_fact, TextView first_war_two_correct_answer,
                                   MotionLayout first_war_two_conts1, View view){

        RelativeLayout swordsLayoutSkip = findViewById(R.id.first_war_two_skip_rl8);

        RelativeLayout swordsLayoutSkiping = findViewById(R.id.first_war_two_skip_rl18);
        RelativeLayout swordsLayoutFiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);


        RelativeLayout swordsLayoutFiftyXfiftying = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);
//    видимы , невидимы



        //видимость first_war_twoTextTopCard1/ invisivle , gone GONE Не отображается. VISIBLE Видимый . INVISIBLE Не видно.
        first_war_twoTextTopCard11.setVisibility(View.INVISIBLE);

        //видимость first_war_twoTextTopCard3/ invisivle , gone GONE Не отображается. VISIBLE Видимый . INVISIBLE Не видно.
        first_war_twoTextTopCard33.setVisibility(View.INVISIBLE);

        if (counter < 1) {
            startActivity(intentDialog);


        } else {

            // Here is our subtraction method
            counter--;
//                        Эти два метода связаны с Preferences, которые позволяют сохранять
//                        различные типы данных в пределах значения ключа.
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            // Spending the last unit (1 becomes 0) opens the dialog here. The button is still
            // rebound below, so its next tap goes to onCardAnswerRevealed instead of this method.
            if (counter < 1) {
                startActivity(intentDialog);

            }
//------------------------------------------------------


//    повторный клик по фифти
            first_war_two_fiftyXfifty.setOnClickListener(v -> onCardAnswerRevealed(
                    swordsLayoutSkip,
                    swordsLayoutFiftyXfifty,
                    swordsLayoutSkiping,
                    swordsLayoutFiftyXfiftying,
                    first_war_twoTextTopCard44,
                    first_war_twoTextTopCard22,
                            first_war_two_point,
                            first_war_two_continue_text,
                            first_war_two_answer_quasion,
                            first_war_two_iv111,
                            first_war_two_iv,
                            first_war_two_interesting_fact,
                            first_war_two_correct_answer,
                            first_war_two_conts1,
                            v));


//------------------------------------------------------
        }
//------------------------------------------------------
    }
    /**
     * Second fifty-fifty tap. It spends nothing and only swaps the panels when the budget is
     * empty; it does not open the dialog. Hiding card 4 leaves card 2, the correct answer, as the
     * only choice, and it is marked green. The cards are not disabled on this path.
     */
    public void onCardAnswerRevealed(RelativeLayout swordsLayoutSkip, RelativeLayout swordsLayoutFiftyXfifty,
                                     RelativeLayout swordsLayoutSkiping, RelativeLayout swordsLayoutFiftyXfiftying,
                                     TextView first_war_twoTextTopCard44, TextView first_war_twoTextTopCard22,
                                     ImageView first_war_two_point,
                                     TextView first_war_two_continue_text, TextView first_war_two_answer_quasion,
                                     RelativeLayout first_war_two_iv111, RelativeLayout first_war_two_iv,
                                     RelativeLayout first_war_two_interesting_fact, TextView first_war_two_correct_answer,
                                     MotionLayout first_war_two_conts1, View view) {
        //------------------------------------------------------
        if(counter < 1){



            swordsLayoutSkip.setVisibility(View.GONE);

            swordsLayoutFiftyXfifty.setVisibility(View.GONE);

            swordsLayoutSkiping.setVisibility(View.VISIBLE);

            swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

        }
//------------------------------------------------------
//видимость first_war_twoTextTopCard4/ invisivle , gone GONE Не отображается. VISIBLE Видимый . INVISIBLE Не видно.
        first_war_twoTextTopCard44.setVisibility(View.INVISIBLE);

        first_war_twoTextTopCard22.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
        first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);


//------------------------------------------------------
        Handler handler = new Handler();
        // The same Handler is passed on so the continue click can post its delayed transition with
        // it.
        handler.postDelayed(() -> onCardAnswerRestored(first_war_two_continue_text,
                swordsLayoutSkip ,
                swordsLayoutFiftyXfifty ,
                swordsLayoutSkiping ,
                swordsLayoutFiftyXfiftying,
                first_war_two_answer_quasion,
                first_war_two_iv111,
                first_war_two_iv,
                first_war_two_interesting_fact,first_war_two_correct_answer,first_war_two_conts1,handler ), 1000);

         //------------------------------------------------------
    }
    /**
     * Runs first_war_twoanimCard8 first, which shows the continue text and wires card 9. It then
     * sets its own continue listener, which replaces any earlier one on that view.
     */
    public void onCardAnswerRestored(TextView first_war_two_continue_text, RelativeLayout swordsLayoutSkip,
                                     RelativeLayout swordsLayoutFiftyXfifty, RelativeLayout swordsLayoutSkiping,
                                     RelativeLayout swordsLayoutFiftyXfiftying, TextView first_war_two_answer_quasion,
                                     RelativeLayout first_war_two_iv111, RelativeLayout first_war_two_iv,
                                     RelativeLayout first_war_two_interesting_fact, TextView first_war_two_correct_answer,
                                     MotionLayout first_war_two_conts1, Handler handler) {

        //               вызываем зависимый анимейшн
        first_war_twoanimCard8();


        //               перерисовка
        first_war_two_continue_text.setOnClickListener(view -> {
            //------------------------------------------------------
            if (counter < 1) {

                swordsLayoutSkip.setVisibility(View.GONE);

                swordsLayoutFiftyXfifty.setVisibility(View.GONE);

                swordsLayoutSkiping.setVisibility(View.VISIBLE);

                swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

            }
//------------------------------------------------------
            //               перезагрузка
            first_war_two_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
//
            first_war_two_iv111.setVisibility(View.VISIBLE);
            first_war_two_iv.setVisibility(View.VISIBLE);
//
            first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            first_war_two_continue_text.setVisibility(View.INVISIBLE);

            first_war_two_interesting_fact.setVisibility(View.INVISIBLE);



            // Only this path clears the correct-answer text colour. The Pass and Like continue
            // listeners leave it as it is.
            first_war_two_correct_answer.setTextColor(Color.TRANSPARENT);

            //               обнуляем
            first_war_two_conts1.transitionToState(R.id.first_war_two_rest7);
                handler.postDelayed(() -> {

//               вызываем зависимый анимейшн

                    first_war_two_conts1.transitionToState(R.id.first_war_two_like7);
                }, 500);

            });

    }

        /**
         * Shares a screenshot of the motion layout. The bitmap is drawn on the click, so it
         * reflects the current state of the card.
         */
        private void first_war_twoScreen8() {

        ImageView first_war_two_img = findViewById(R.id.first_war_two_img_screen);

        TextView first_war_two_screen = findViewById(R.id.first_war_two_screen8);
        first_war_two_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//    анимация

                first_war_two_img.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout first_war_two_const = findViewById(R.id.first_war_two_motionLayout);
                ImageView first_war_two_img111 = findViewById(R.id.first_war_two_img111);
                // The bitmap is ARGB_8888 at full layout size, which is 4 bytes per pixel. A 1080
                // x 2000 layout takes about 8.6 MB. Bitmap.createBitmap rejects a width or height
                // of 0.
                Bitmap bitmap = Bitmap.createBitmap(first_war_two_const.getWidth(), first_war_two_const.getHeight(), Bitmap.Config.ARGB_8888);
                first_war_two_const.draw(new Canvas(bitmap));
                first_war_two_img111.setImageBitmap(bitmap);
//
                try {
                    // Fixed name in the external cache, so each share overwrites the previous
                    // file. If getExternalCacheDir returns null, the file resolves to a root path,
                    // and opening it throws into the catch below.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 is the maximum JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all flags, so it must come before addFlags. In the other
                    // order, the read-grant flag would be erased.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the provider declared in the manifest.
                    // getUriForFile throws IllegalArgumentException for a file outside the
                    // provider's configured paths, and the catch below absorbs it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the chosen app read the content URI without holding storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");

                   startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure in writing or sharing is only printed; the user gets no message.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The skip button always spends one unit with no floor. At 0 it saves -1, and every later gate
     * still treats that as empty. It then shows card 2 as correct and continues through the like7
     * path, but it does not disable the answer cards.
     */
    private void first_war_twoSkip8() {
        //               кнопка скип
        TextView first_war_two_skip = findViewById(R.id.first_war_two_skip8);
        TextView first_war_twoTextTopCard22 = findViewById(R.id.first_war_two_textTopCard28);
        ImageView first_war_two_point = findViewById(R.id.first_war_two_point8);
        first_war_two_skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
//------------------------------------------------------
                RelativeLayout swordsLayoutSkip = findViewById(R.id.first_war_two_skip_rl8);

                RelativeLayout swordsLayoutSkiping = findViewById(R.id.first_war_two_skip_rl18);
                RelativeLayout swordsLayoutFiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty_Rl8);


                RelativeLayout swordsLayoutFiftyXfiftying = findViewById(R.id.first_war_two_fiftyXfifty_Rl18);
                // Here is our subtraction method
                counter--;
//                        Эти два метода связаны с Preferences, которые позволяют сохранять
//                        различные типы данных в пределах значения ключа.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Skip opens the dialog after the spend, so it also fires when the tap itself
                // reaches 0 or below.
                if (counter < 1) {
                   startActivity(intentDialog);

                    swordsLayoutSkip.setVisibility(View.GONE);

                    swordsLayoutFiftyXfifty.setVisibility(View.GONE);

                    swordsLayoutSkiping.setVisibility(View.VISIBLE);

                    swordsLayoutFiftyXfiftying.setVisibility(View.VISIBLE);

                }
//------------------------------------------------------
                //вызываем анимейшн от верхней карточки
                first_war_twoTextTopCard22.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // Skip marks the correct card green and never shows a red pick.
                first_war_twoTextTopCard22.setBackgroundColor(getColor(R.color.green1));
                first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
//               зависимая анимация
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
//               вызываем зависимый анимейшн
                        first_war_twoanimCard8();
                        first_war_twoContinueTextLike8();
                    }
                }, 1000);
//------------------------------------------------------
            }
        });
//------------------------------------------------------
    }
}
