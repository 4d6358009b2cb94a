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
 * Quiz screen for this era. Answering card 8 reveals its result and wires up card 9, whose correct
 * answer is the view three_textTopCard39 (held in textTopCard2). Every branch turns that view
 * green.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    /**
     * Hints left. Each time one is spent, the new value is saved right away with
     * PrefConfig.saveTotalInPref. Whenever it is below 1, intentDialog is started.
     */
    private int counter;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Reveals the result of card 8, then prepares card 9. threeCard9 runs first, so card 9's
     * answer views are reset to INVISIBLE before its buttons can be used.
     */
    private void threeanimCard8() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout threeIv1118 = findViewById(R.id.three_iv1118);
        RelativeLayout threeIv8 = findViewById(R.id.three_iv8);
        TextView answerQuasion8 = findViewById(R.id.three_answer_quasion8);
        TextView continueText8 = findViewById(R.id.three_continue_text8);
        TextView correctAnswer8 = findViewById(R.id.three_correct_answer8);
        RelativeLayout interestingFact8 = findViewById(R.id.three_interesting_fact8);

        motionLayout.transitionToState(R.id.three_answer7);

        Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up);
        answerQuasion8.startAnimation(animation);

        // The question text shrinks from 30 to 14 over 400 ms, a drop of 16. These are sp units,
        // as setTextSize(float) takes them.
        ValueAnimator va = ValueAnimator.ofFloat(30f, 14f);
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(animation1 -> {
            float value = (float) animation1.getAnimatedValue();
            answerQuasion8.setTextSize(value);
        });
        va.start();

        correctAnswer8.setVisibility(View.VISIBLE);
        Animation animation2 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha);
        correctAnswer8.startAnimation(animation2);

        // The answer buttons of card 8 are hidden while the result and the interesting fact are
        // shown.
        threeIv1118.setVisibility(View.INVISIBLE);
        threeIv8.setVisibility(View.INVISIBLE);

        Animation animation3 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha);
        continueText8.startAnimation(animation3);
        continueText8.setVisibility(View.VISIBLE);

        Animation animation4 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha);
        interestingFact8.startAnimation(animation4);
        interestingFact8.setVisibility(View.VISIBLE);
        // Card 9's listeners are attached only after card 8 has been answered.
        threeCard9();
        threeScreen9();
        threeSkip9();
    }

    private void threeContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout threeIv111119 = findViewById(R.id.three_iv1119);
        RelativeLayout threeIv9 = findViewById(R.id.three_iv9);
        TextView answerQuasion9 = findViewById(R.id.three_answer_quasion9);
        TextView continueText9 = findViewById(R.id.three_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.three_interesting_fact9);

        // Each call replaces any earlier continue listener. So whichever of Pass9 or Like9 was
        // wired last decides where the card goes.
        continueText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                answerQuasion9.startAnimation(animation);

                threeIv111119.setVisibility(View.VISIBLE);
                threeIv9.setVisibility(View.VISIBLE);

                Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestingFact9.startAnimation(animation1);

                continueText9.setVisibility(View.INVISIBLE);
                interestingFact9.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.three_rest8);
                Handler handler_rest = new Handler();
                // The card passes through three_rest8 first. After 500 ms it moves on to the
                // wrong-answer state three_pass8.
                handler_rest.postDelayed(() -> motionLayout.transitionToState(R.id.three_pass8), 500);
            }
        });
    }

    private void threeContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout threeIv111119 = findViewById(R.id.three_iv1119);
        RelativeLayout threeIv9 = findViewById(R.id.three_iv9);
        TextView answerQuasion9 = findViewById(R.id.three_answer_quasion9);
        TextView continueText9 = findViewById(R.id.three_continue_text9);
        RelativeLayout interestingFact9 = findViewById(R.id.three_interesting_fact9);

        continueText9.setOnClickListener(view -> {
            Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
            answerQuasion9.startAnimation(animation);

            threeIv111119.setVisibility(View.VISIBLE);
            threeIv9.setVisibility(View.VISIBLE);

            Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
            interestingFact9.startAnimation(animation1);

            continueText9.setVisibility(View.INVISIBLE);
            interestingFact9.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest8);
            Handler handler_rest = new Handler();
            // The same flow as threeContinueTextPass9, except that it ends in the correct-answer
            // state three_like8.
            handler_rest.postDelayed(() -> motionLayout.transitionToState(R.id.three_like8), 500);
        });
    }

    //Условия кнопки Skip----------------------------------------------------------------------------
    private void threeSkip9() {
        TextView fiftyXfifty9 = findViewById(R.id.three_skip9);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard39);
        ImageView point9 = findViewById(R.id.three_point9);

        fiftyXfifty9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_Rl9 = findViewById(R.id.three_skip_rl9);
                RelativeLayout skip_Rl19 = findViewById(R.id.three_skip_rl19);
                RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.three_fiftyXfifty_Rl19);

                // A skip always spends one hint and saves it before the dialog check.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);        //save im SharedPreferences count of skip
                if(counter<1){
                    startActivity(intentDialog);
                    skip_Rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_Rl19.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }
                Animation animation2 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard2.startAnimation(animation2);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point9.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler_skip = new Handler();
                // The 1000 ms delay lets the press_red animation play before the answer is
                // revealed and the card follows the correct-answer path.
                handler_skip.postDelayed(() -> {
                    threeanimCard9();
                    threeContinueTextLike9();
                }, 1000);
            }
        });
    }

    //----анимация для иконки screen
    private void threeScreen9() {
        // Renders the current quiz layout into a bitmap, shows it in three_img111, writes it as a
        // JPEG and offers it through a share chooser.
        ImageView screenAnim = findViewById(R.id.three_img_screen);
        TextView screen9 = findViewById(R.id.three_screen9);
        screen9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim);
                screenAnim.startAnimation(animation1);

                MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                ImageView screenImg = findViewById(R.id.three_img111);
                // The bitmap matches motionLayout's current size. The layout must already be
                // measured, because createBitmap rejects a width or height of 0. This call runs
                // before the try block.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                screenImg.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so every share overwrites the previous image in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // 100 is the highest JPEG quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must match the FileProvider declared for the app. Otherwise
                    // getUriForFile throws, and the catch below handles it.
                    Uri photoUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoUri);
                    // Without this grant, the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //Условия кнопки Help----------------------------------------------------------------------------
    private void threeCard9() {
        // The four answer views come from ids that do not follow their variable names.
        // textTopCard2 is id ...39, and textTopCard3 is id ...29.
        TextView textTopCard1 = findViewById(R.id.three_textTopCard19);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard39);
        TextView textTopCard3 = findViewById(R.id.three_textTopCard29);
        TextView textTopCard4 = findViewById(R.id.three_textTopCard49);
        TextView fiftyXfifty9 = findViewById(R.id.three_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout threeIv111119 = findViewById(R.id.three_iv1119);
        RelativeLayout threeIv9 = findViewById(R.id.three_iv9);
        TextView answerQuasion9 = findViewById(R.id.three_answer_quasion9);
        TextView continueText9 = findViewById(R.id.three_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.three_correct_answer9);
        RelativeLayout interestingFact9 = findViewById(R.id.three_interesting_fact9);
        ImageView point9 = findViewById(R.id.three_point9);

        // Card 9 starts with its result, continue button and fact hidden.
        correctAnswer9.setVisibility(View.INVISIBLE);
        continueText9.setVisibility(View.INVISIBLE);
        interestingFact9.setVisibility(View.INVISIBLE);

        // 50x50 hint. The first tap hides wrong cards 1 and 3 and spends one hint, then replaces
        // its own listener. A second tap then reveals the answer as if card 2 had been chosen.
        // With no hints left, only the dialog opens, but cards 1 and 3 are still hidden, because
        // that happens before the check.
        fiftyXfifty9.setOnClickListener(view -> {
            RelativeLayout skip_Rl9 = findViewById(R.id.three_skip_rl9);
            RelativeLayout skip_Rl19 = findViewById(R.id.three_skip_rl19);
            RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.three_fiftyXfifty_Rl19);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            if (counter<1){
                startActivity(intentDialog);

            }else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);        //save im SharedPreferences count of skip
                if(counter<1){
                    startActivity(intentDialog);
                }
                // Second-tap listener. It checks counter again so the skip and 50x50 layouts are
                // swapped once hints run out.
                fiftyXfifty9.setOnClickListener(view1 -> {
                    if(counter<1){
                        skip_Rl9.setVisibility(View.GONE);
                        fiftyXfifty_Rl9.setVisibility(View.GONE);
                        skip_Rl19.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation animationRed = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(animationRed);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler_help = new Handler();
                    handler_help.postDelayed(() -> {
                        threeanimCard9();
                        // This continue listener ends in three_like8, the same as a correct
                        // answer.
                        continueText9.setOnClickListener(view11 -> {
                            if(counter<1){
                                skip_Rl9.setVisibility(View.GONE);
                                fiftyXfifty_Rl9.setVisibility(View.GONE);
                                skip_Rl19.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                            }
                            Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                            answerQuasion9.startAnimation(animation);

                            threeIv111119.setVisibility(View.VISIBLE);
                            threeIv9.setVisibility(View.VISIBLE);

                            Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                            interestingFact9.startAnimation(animation1);

                            continueText9.setVisibility(View.INVISIBLE);
                            interestingFact9.setVisibility(View.INVISIBLE);
                            // Hides the correct-answer text by making its colour transparent. Its
                            // visibility is left unchanged.
                            correctAnswer9.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.three_rest8);
                            handler_help.postDelayed(() -> {
                                motionLayout.transitionToState(R.id.three_like8);
                            }, 500);
                        });
                    }, 1000);
                });
            }
        }); // Подсказка 50х50

        // Wrong answer 1. All four cards are disabled so that no second answer can be given. The
        // correct card turns green, the chosen card turns red, and the point turns red.
        textTopCard1.setOnClickListener(view ->
        {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard1.startAnimation(animation);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard1.startAnimation(animation1);
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_Rl9 = findViewById(R.id.three_skip_rl9);
            RelativeLayout skip_Rl19 = findViewById(R.id.three_skip_rl19);
            RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.three_fiftyXfifty_Rl19);

                // A wrong answer costs a hint only while counter is above 0, so this path never
                // drives it below 0.
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);}

                // Below 1, the dialog opens and the ...9 skip and 50x50 layouts are replaced by
                // the ...19 ones.
                if(counter<1){
                    startActivity(intentDialog);
                    skip_Rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_Rl19.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);}

            Handler handler_rest = new Handler();
            // After 1 s the answer is revealed, and continue leads to three_pass8.
            handler_rest.postDelayed(() -> {
                threeanimCard9();
                threeContinueTextPass9();
            }, 1000); // задержка 1 секунды
        }); // Проверка верного или неверного ответа 1

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With no hints left, a correct tap only opens the dialog. The buttons stay
                // enabled and nothing is revealed. A correct answer never spends a hint.
                if (counter<1){
                    startActivity(intentDialog);
                }else{
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(animation);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler_rest = new Handler();
                    handler_rest.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard9();
                            threeContinueTextLike9();
                        }
                    }, 1000); // задержка 1 секунды
                } // Проверка верного или неверного ответа 2
            }
        });

        // Wrong answer 3. It follows the same rules as answer 1.
        textTopCard3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                    Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard3.startAnimation(animation);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animation1);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_Rl9 = findViewById(R.id.three_skip_rl9);
                RelativeLayout skip_Rl19 = findViewById(R.id.three_skip_rl19);
                RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.three_fiftyXfifty_Rl19);

                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);}

                if(counter<1){
                    startActivity(intentDialog);
                    skip_Rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_Rl19.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);}
                
                 Handler handler_rest = new Handler();
                    handler_rest.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard9();
                            threeContinueTextPass9();
                        }
                    }, 1000); // задержка 1 секунды
            }
        });// Проверка верного или неверного ответа 3

        // Wrong answer 4. It follows the same rules as answer 1.
        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation animation = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard4.startAnimation(animation);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            Animation animation1 = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            textTopCard4.startAnimation(animation1);
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_Rl9 = findViewById(R.id.three_skip_rl9);
            RelativeLayout skip_Rl19 = findViewById(R.id.three_skip_rl19);
            RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.three_fiftyXfifty_Rl19);

                if(counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_Rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_Rl19.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }

            Handler handler_rest = new Handler();
            handler_rest.postDelayed(() -> {
                threeanimCard9();
                threeContinueTextPass9();
            }, 1000);
        }); // Проверка верного или неверного ответа 4
    }
}
