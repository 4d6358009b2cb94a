package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Quiz screen for one question set. Each question has four answer cards, a 50/50 button, a skip
 * button and a share button. Answering reveals the result, then a Continue tap moves on to the
 * next question.
 */
public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Hint balance. It is spent by 50/50 and by wrong answers, and it is saved through PrefConfig
     * after every change so it outlasts this screen.
     */
    private int counter;
    /**
     * Opened whenever the balance reaches zero.
     */
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;


    /**
     * The share button briefly animates the phone image, captures the quiz layout into a JPEG, and
     * offers it to other apps.
     */
    private void modernScreen2() {
        // Анимация телефона2
        ImageView screenAnim = findViewById(R.id.modern_img_screen);

        TextView screen = findViewById(R.id.modern_screen2);

        screen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Animation startAnimation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim);
                screenAnim.startAnimation(startAnimation);

                // Screenshot сообщения
                MotionLayout motion_layout = findViewById(R.id.modern_motionLayout);
                ImageView iv_11 = findViewById(R.id.modern_img111);

                // Width and height must be non-zero, so this only works once the layout has been
                // measured. Bitmap.createBitmap throws for a zero size, and this call sits outside
                // the try.
                Bitmap bitmap = Bitmap.createBitmap(motion_layout.getWidth(),
                        motion_layout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                // Renders the layout as it looks at this moment, so the image shows the current
                // question and its state.
                motion_layout.draw(canvas);

                iv_11.setImageBitmap(bitmap);

                // экран send

                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache.
                    File imagePath2 = new File(getApplicationContext().getExternalCacheDir(),  File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(imagePath2);
                    // Quality 100 keeps the most detail. JPEG has no alpha channel, so transparent
                    // pixels are flattened.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    imagePath2.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under one of its configured paths. Otherwise getUriForFile throws,
                    // the catch below only logs it, and no chooser opens.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imagePath2));
                    // Lets the receiving app read the content URI without holding storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void modernCard2() {
        TextView top_card_12 = findViewById(R.id.modern_textTopCard12);
        TextView top_card_32 = findViewById(R.id.modern_textTopCard32);
        TextView top_card_22 = findViewById(R.id.modern_textTopCard22);
        TextView top_card_42 = findViewById(R.id.modern_textTopCard42);
        TextView modern_fiftyXfifty = findViewById(R.id.modern_fiftyXfifty2);
        MotionLayout motion_layout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv11_12 = findViewById(R.id.modern_iv1112);
        RelativeLayout iv2 = findViewById(R.id.modern_iv2);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion2);
        TextView continueText = findViewById(R.id.modern_continue_text2);
        TextView correctAnswer = findViewById(R.id.modern_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact2);
        ImageView point = findViewById(R.id.modern_point2);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50: first tap hides two wrong answers, second tap reveals the right one
        modern_fiftyXfifty.setOnClickListener(v -> {

            RelativeLayout skip_rl2 = findViewById(R.id.modern_skip_rl2);
            RelativeLayout skip_rl12 = findViewById(R.id.modern_skip_rl12);
            RelativeLayout fifty_rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
            RelativeLayout fifty_rl12  = findViewById(R.id.modern_fiftyXfifty_Rl12);

            top_card_12.setVisibility(View.INVISIBLE);
            top_card_22.setVisibility(View.INVISIBLE);

            // Any value below 1, including a negative one, blocks the hint and opens the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {

                // The balance is saved immediately after spending, so the deduction persists even
                // if the screen is left at once.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Spending the last point opens the dialog straight away, yet the hint still goes
                // on to work.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replaces this listener, so the second tap reveals the answer without spending
                // again. With counter 2, the first tap leaves 1 and the second tap keeps it at 1.
                modern_fiftyXfifty.setOnClickListener(v2 -> {

                    // Once the balance is exhausted, the skip and 50/50 buttons are swapped for
                    // their alternate versions.
                    if(counter<1){
                        skip_rl2.setVisibility(View.GONE);
                        fifty_rl2.setVisibility(View.GONE);
                        skip_rl12.setVisibility(View.VISIBLE);
                        fifty_rl12.setVisibility(View.VISIBLE);
                    }

                    top_card_42.setVisibility(View.INVISIBLE);
                    Animation animation2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    top_card_32.startAnimation(animation2);
                    // Card 32 is the correct answer here, matching the card whose listener plays
                    // the correct sound.
                    top_card_32.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // The one-second delay lets the press animation play before the layout moves
                    // to the result state.
                    handler.postDelayed(() -> {
                        modernanimCard2();

                        continueText.setOnClickListener(view -> {

                            if(counter<1){
                                skip_rl2.setVisibility(View.GONE);
                                fifty_rl2.setVisibility(View.GONE);
                                skip_rl12.setVisibility(View.VISIBLE);
                                fifty_rl12.setVisibility(View.VISIBLE);
                            }
                            Animation animation_up_retern = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(animation_up_retern);

                            iv11_12.setVisibility(View.VISIBLE);
                            iv2.setVisibility(View.VISIBLE);

                            Animation continue_alpha_return = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
                            interestingFact.startAnimation(continue_alpha_return);

                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Colour 0 is ARGB 0x00000000, fully transparent, so the answer text
                            // stays hidden while the layout resets.
                            correctAnswer.setTextColor((0));
                            // The layout goes to the rest state first. The next state is requested
                            // half a second later.
                            motion_layout.transitionToState(R.id.modern_rest1);

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    motion_layout.transitionToState(R.id.modern_pass2);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        top_card_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                 }

                // All four cards are disabled, so only one answer counts for this question.
                top_card_12.setEnabled(false);
                top_card_32.setEnabled(false);
                top_card_22.setEnabled(false);
                top_card_42.setEnabled(false);

                Animation animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                top_card_12.startAnimation(animation);
                // The correct card turns green alongside the red chosen card, so the player sees
                // both.
                top_card_32.setBackgroundColor(getColor(R.color.green1));
                top_card_12.startAnimation(animation);
                top_card_12.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.modern_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.modern_skip_rl12);
                RelativeLayout fifty_rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
                RelativeLayout fifty_rl12  = findViewById(R.id.modern_fiftyXfifty_Rl12);

                // Decrements only while positive, so a wrong answer never pushes the balance below
                // zero. With 1 it drops to 0 and the dialog opens; with 0 it stays 0.
                if(counter>0){
                    counter-=1;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fifty_rl12.setVisibility(View.VISIBLE);

                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modernanimCard2();
                        // Wrong answers wire Continue through the Pass variant, and the correct
                        // card wires it through the Like variant.
                        modernContinueTextPass2();
                    }
                }, 1000);

            }
        });

        top_card_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // With no balance a correct tap only opens the dialog. Nothing is spent, and the
                // cards stay enabled for another try.
                if(counter<1){
                    startActivity(intentDialog);
                } else {

                    top_card_12.setEnabled(false);
                    top_card_32.setEnabled(false);
                    top_card_22.setEnabled(false);
                    top_card_42.setEnabled(false);

                    Animation animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    top_card_32.startAnimation(animation);
                    top_card_32.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            modernanimCard2();
                            modernContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        top_card_22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top_card_12.setEnabled(false);
                top_card_32.setEnabled(false);
                top_card_22.setEnabled(false);
                top_card_42.setEnabled(false);

                Animation animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                top_card_22.startAnimation(animation);
                top_card_32.setBackgroundColor(getColor(R.color.green1));
                top_card_22.startAnimation(animation);
                top_card_22.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.modern_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.modern_skip_rl12);
                RelativeLayout fifty_rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
                RelativeLayout fifty_rl12 = findViewById(R.id.modern_fiftyXfifty_Rl12);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fifty_rl12.setVisibility(View.VISIBLE);

                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modernanimCard2();
                        modernContinueTextPass2();
                    }
                }, 1000);

            }
        });

        top_card_42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top_card_12.setEnabled(false);
                top_card_32.setEnabled(false);
                top_card_22.setEnabled(false);
                top_card_42.setEnabled(false);

                Animation animation = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                top_card_42.startAnimation(animation);
                top_card_32.setBackgroundColor(getColor(R.color.green1));
                top_card_42.startAnimation(animation);
                top_card_42.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl2 = findViewById(R.id.modern_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.modern_skip_rl12);
                RelativeLayout fifty_rl2 = findViewById(R.id.modern_fiftyXfifty_Rl2);
                RelativeLayout fifty_rl12 = findViewById(R.id.modern_fiftyXfifty_Rl12);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fifty_rl12.setVisibility(View.VISIBLE);

                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        modernanimCard2();
                        modernContinueTextPass2();
                    }
                }, 1000);

            }
        });
    }



    /**
     * Shows the result for question 2 and hides its answer cards. It then wires question 3's card,
     * share and skip handlers. Calling it again rewires those handlers.
     */
    private void modernanimCard2() {
        MotionLayout motion_layout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv11_12 = findViewById(R.id.modern_iv1112);
        RelativeLayout iv2 = findViewById(R.id.modern_iv2);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion2);
        TextView continueText = findViewById(R.id.modern_continue_text2);
        TextView correctAnswer = findViewById(R.id.modern_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact2);

        // Смещение текста excellent!
        motion_layout.transitionToState(R.id.modern_answer1); //смещение excellent!
        Animation animation_up = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up); //анимация excellent!
        answer_quasion.startAnimation(animation_up);

        // Shrinks the verdict text from 30 to 14 over 400 ms. setTextSize(float) takes sp units.
        ValueAnimator TextAnimation = ValueAnimator.ofFloat(30f, 14f);
        TextAnimation.setDuration(400);
        TextAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        TextAnimation.start();

        // Текст ошибочного ответа
        correctAnswer.setVisibility(View.VISIBLE);
        Animation correctAnswerAnimation2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        correctAnswer.startAnimation(correctAnswerAnimation2);


        // Скрываю кнопки с вариантами ответа
        iv11_12.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        // Анимация появление фона и текста Continue и интерестинг факт
        Animation Continue_text_BArt = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        continueText.startAnimation(Continue_text_BArt);
        continueText.setVisibility(View.VISIBLE);

        Animation interestingFactText = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        interestingFact.startAnimation(interestingFactText);
        interestingFact.setVisibility(View.VISIBLE);

        // The next question's listeners are attached while this result is still on screen, ready
        // for the Continue tap.
        modernCard3();
        modernScreen3();
        modernSkip3();
    }



    /**
     * Continue handler for question 3 after a wrong answer. It restores the answer cards, fades
     * out the fact panel, goes to rest2, then to pass2.
     */
    private void modernContinueTextPass3() {
        MotionLayout motion_layout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv11_13 = findViewById(R.id.modern_iv1113);
        RelativeLayout iv3 = findViewById(R.id.modern_iv3);
        TextView answer_quasion2 = findViewById(R.id.modern_answer_quasion3);
        TextView continueText = findViewById(R.id.modern_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact3);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation_up_retern = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion2.startAnimation(animation_up_retern);

                iv11_13.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);

                Animation continue_alpha_return = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(continue_alpha_return);

                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motion_layout.transitionToState(R.id.modern_rest2);

                Handler handler = new Handler();
                // The pass transition is requested half a second after rest2.
                handler.postDelayed(() -> motion_layout.transitionToState(R.id.modern_pass2), 500);
            }
        });
    }

    /**
     * Same as the Pass variant, but it ends in the like2 state used after a correct answer.
     */
    private void modernContinueTextLike3() {
        MotionLayout motion_layout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv11_13 = findViewById(R.id.modern_iv1113);
        RelativeLayout iv3 = findViewById(R.id.modern_iv3);
        TextView answer_quasion2 = findViewById(R.id.modern_answer_quasion3);
        TextView continueText = findViewById(R.id.modern_continue_text3);
        TextView correctAnswer = findViewById(R.id.modern_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact3);

        continueText.setOnClickListener(view -> {
            Animation animation_up_retern = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion2.startAnimation(animation_up_retern);

            iv11_13.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);

            Animation continue_alpha_return = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(continue_alpha_return);


            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motion_layout.transitionToState(R.id.modern_rest2);


            Handler handler = new Handler();
            handler.postDelayed(() -> motion_layout.transitionToState(R.id.modern_like2), 500);

        });
    }

}
