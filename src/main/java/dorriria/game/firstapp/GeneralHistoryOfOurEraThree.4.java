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
 * One quiz question screen. The correct answer is the card with id general_three_textTopCard43;
 * the other cards turn red when chosen. counter is an allowance spent by skip, 50/50 and wrong
 * answers. Each change is saved at once through PrefConfig. Once it is below 1, intentDialog is
 * started and the left skip and 50/50 panels are replaced by the right ones.
 */
public class GeneralHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Lowered by skip, 50/50 and wrong answers, and never raised in this class; a value below 1
     * means nothing is left.
     */
    private int counter;
    /**
     * Started whenever counter is found below 1, so it must be set before any of the click
     * handlers run.
     */
    Intent intentDialog;
    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;

    //////////ЭКРАН И ПРОПУСК////////////////////

    private void general_threeSkip3() {
        // Wires the skip button. A skip ends like a correct answer: card
        // general_three_textTopCard43 turns green and the same "Like" continuation runs, but it
        // costs one from counter.
        TextView general_three_skip3 = findViewById(R.id.general_three_skip3);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard43);
        ImageView image_point3 = findViewById(R.id.general_three_point3);
        general_three_skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl_left = findViewById(R.id.general_three_skip_rl3);
                RelativeLayout skip_rl_rigth = findViewById(R.id.general_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl_left = findViewById(R.id.general_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl_rigth = findViewById(R.id.general_three_fiftyXfifty_Rl13);
                // Lowered before the check, so the skip that spends the last unit (1 to 0) also
                // opens the dialog, and the skip still completes after that.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_left.setVisibility(View.GONE);
                    fiftyXfifty_Rl_left.setVisibility(View.GONE);
                    skip_rl_rigth.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);
                }
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                image_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The one-second delay lets the press animation and green highlight show before
                // the cards move away. The Handler is created on the main thread, so the callback
                // runs on the UI thread.
                new Handler().postDelayed(() -> {
                    general_threeanimCard3();
                    general_threeContinueTextLike3();
                }, 1000);
            }
        });
    }

    private void general_threeScreen3() {
        // Wires the screenshot button: draws the whole MotionLayout into a bitmap, saves it as a
        // JPEG and opens a share chooser.
        ImageView general_three_img_screen = findViewById(R.id.general_three_img_screen);
        TextView general_three_screen3 = findViewById(R.id.general_three_screen3);
        general_three_screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                general_three_img_screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
                ImageView viewById = findViewById(R.id.general_three_img111);
                // ARGB_8888 takes 4 bytes per pixel, e.g. 1080 × 1920 is about 8.3 MB.
                // createBitmap throws on a zero width or height, so the layout must already be
                // measured.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                viewById.setImageBitmap(bitmap);
                try {
                    // Fixed file name, so each share overwrites the previous image in the app's
                    // external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream size = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, size);
                    size.flush();
                    size.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must equal the provider authority declared in the manifest,
                    // and the file must lie under a path that provider exposes; otherwise
                    // getUriForFile throws.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Lets the receiving app read the content URI without needing storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure while writing or sharing is only logged, and no chooser opens.
                    e.printStackTrace();
                }
            }
        });
    }


    ///////////////КАРТЫ ОТВЕТОВ/////////////////

    private void general_threeCard3() {

        // Names and ids do not line up: textTopCard2 is general_three_textTopCard43 (the correct
        // answer) and textTopCard4 is general_three_textTopCard23.
        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard13);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard43);
        TextView textTopCard3 = findViewById(R.id.general_three_textTopCard33);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard23);
        TextView general_three_fiftyXfifty3 = findViewById(R.id.general_three_fiftyXfifty3);
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1113 = findViewById(R.id.general_three_iv1113);
        RelativeLayout general_three_iv3 = findViewById(R.id.general_three_iv3);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion3);
        TextView continueText = findViewById(R.id.general_three_continue_text3);
        TextView correctAnswerText = findViewById(R.id.general_three_correct_answer3);
        RelativeLayout interestingFactLayout = findViewById(R.id.general_three_interesting_fact3);
        ImageView  image_point3= findViewById(R.id.general_three_point3);
        // The result widgets start hidden; general_threeanimCard3 makes them visible once an
        // answer is given.
        correctAnswerText.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFactLayout.setVisibility(View.INVISIBLE);



        // The first 50/50 press goes through fiftyXfiftyClick, which may replace this listener
        // with the second-press one.
        general_three_fiftyXfifty3.setOnClickListener(v -> fiftyXfiftyClick(
                textTopCard1, textTopCard3, general_three_fiftyXfifty3,
                textTopCard4, textTopCard2, image_point3,
                continueText, answer_quasion, general_three_iv1113,
                general_three_iv3, interestingFactLayout, correctAnswerText,
                general_three_motionLayout, v
        ));

        // Wrong answer. All four cards are disabled together so only one answer counts, and the
        // correct card is shown green next to the red choice.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(sound_correct==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this,R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                image_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_left = findViewById(R.id.general_three_skip_rl3);
                RelativeLayout skip_rl_rigth = findViewById(R.id.general_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl_left = findViewById(R.id.general_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl_rigth = findViewById(R.id.general_three_fiftyXfifty_Rl13);
                // A wrong answer costs one only while something is left, so counter stays at 0 or
                // above here. Going from 1 to 0 still opens the dialog below.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_left.setVisibility(View.GONE);
                    fiftyXfifty_Rl_left.setVisibility(View.GONE);
                    skip_rl_rigth.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);

                }
                // Same one-second pause as the other answers, then the "Pass" continuation instead
                // of "Like".
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        general_threeanimCard3();
                        general_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Correct answer. It costs nothing. With counter below 1 the answer is refused: only the
        // dialog opens and the cards stay enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct==1) {
                    MusicService.correct();
                }

                    if(counter<1){
                        startActivity(intentDialog);
                    }
                    else {
                        textTopCard1.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard4.setEnabled(false);
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        image_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                general_threeanimCard3();
                                general_threeContinueTextLike3();
                            }
                        }, 1000);
                    }
            }
        });
        // Same flow as the textTopCard1 handler, for the third card.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                image_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_left = findViewById(R.id.general_three_skip_rl3);
                RelativeLayout skip_rl_rigth = findViewById(R.id.general_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl_left = findViewById(R.id.general_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl_rigth = findViewById(R.id.general_three_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_left.setVisibility(View.GONE);
                    fiftyXfifty_Rl_left.setVisibility(View.GONE);
                    skip_rl_rigth.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard3();
                        general_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Same flow as the textTopCard1 handler, for the fourth card.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct==1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                image_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_left = findViewById(R.id.general_three_skip_rl3);
                RelativeLayout skip_rl_rigth = findViewById(R.id.general_three_skip_rl13);
                RelativeLayout fiftyXfifty_Rl_left = findViewById(R.id.general_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyXfifty_Rl_rigth = findViewById(R.id.general_three_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_left.setVisibility(View.GONE);
                    fiftyXfifty_Rl_left.setVisibility(View.GONE);
                    skip_rl_rigth.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard3();
                        general_threeContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    //////////НАЖАТИЕ 50 НА 50//////////////

    public void fiftyXfiftyClick(TextView textTopCard1,
                                 TextView textTopCard3,
                                 TextView general_three_fiftyXfifty3,
                                 TextView textTopCard4,
                                 TextView textTopCard2,
                                 ImageView image_point3,
                                 TextView continueText,
                                 TextView answer_quasion,
                                 RelativeLayout general_three_iv1113,
                                 RelativeLayout general_three_iv3,
                                 RelativeLayout interestingFactLayout,
                                 TextView correctAnswerText,
                                 MotionLayout general_three_motionLayout,
                                 View v
    ) {
        // First 50/50 press. It removes the wrong cards 1 and 3, leaving the correct textTopCard2
        // and the wrong textTopCard4. The cards are hidden before the counter check, so this also
        // happens when the dialog opens instead.
        RelativeLayout skip_rl_left = findViewById(R.id.general_three_skip_rl3);
        RelativeLayout skip_rl_rigth = findViewById(R.id.general_three_skip_rl13);
        RelativeLayout fiftyXfifty_Rl_left = findViewById(R.id.general_three_fiftyXfifty_Rl3);
        RelativeLayout fiftyXfifty_Rl_rigth = findViewById(R.id.general_three_fiftyXfifty_Rl13);
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Costs one. For example, counter 1 becomes 0: the dialog opens, but the second press
            // below is still armed.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // A second press on the 50/50 button reveals the answer
            general_three_fiftyXfifty3.setOnClickListener(v12 -> revealAnswer(
                    skip_rl_left, skip_rl_rigth,
                    fiftyXfifty_Rl_left, fiftyXfifty_Rl_rigth,
                    textTopCard4, textTopCard2, image_point3,
                    continueText, answer_quasion, general_three_iv1113, general_three_iv3,
                    interestingFactLayout, correctAnswerText, general_three_motionLayout, v12
            ));
        }
    }

    //////////ПОКАЗАТЬ РЕЗУЛЬТАТ////////////////////

    public void revealAnswer(
            RelativeLayout skip_rl_left,
            RelativeLayout skip_rl_rigth,
            RelativeLayout fiftyXfifty_Rl_left,
            RelativeLayout fiftyXfifty_Rl_rigth,
            TextView textTopCard4,
            TextView textTopCard2,
            ImageView image_point3,
            TextView continueText,
            TextView answer_quasion,
            RelativeLayout general_three_iv1113,
            RelativeLayout general_three_iv3,
            RelativeLayout interestingFactLayout,
            TextView correctAnswerText,
            MotionLayout general_three_motionLayout,
            View v) {
        // Second 50/50 press. It hides the last wrong card and marks textTopCard2 green without
        // spending counter. The panels are swapped only if counter is already below 1.
        if (counter < 1) {
            skip_rl_left.setVisibility(View.GONE);
            fiftyXfifty_Rl_left.setVisibility(View.GONE);
            skip_rl_rigth.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        image_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // This handler is passed on, so the continue click reuses it for its own 500 ms step.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                continueTextClick(
                        continueText, skip_rl_left,
                        fiftyXfifty_Rl_left,
                        skip_rl_rigth,
                        fiftyXfifty_Rl_rigth,
                        answer_quasion,
                        general_three_iv1113,
                        general_three_iv3,
                        interestingFactLayout,
                        correctAnswerText,
                        general_three_motionLayout,
                        handler
                );
            }
        }, 1000);
    }

    //////////НАЖАТЬ НА ПРОДОЛЖИТЬ////////////////////

    public void continueTextClick(
            TextView continueText,
            RelativeLayout skip_rl_left,
            RelativeLayout fiftyXfifty_Rl_left,
            RelativeLayout skip_rl_rigth,
            RelativeLayout fiftyXfifty_Rl_rigth,
            TextView answer_quasion,
            RelativeLayout general_three_iv1113,
            RelativeLayout general_three_iv3,
            RelativeLayout interestingFactLayout,
            TextView correctAnswerText,
            MotionLayout general_three_motionLayout,
            Handler handler
           ) {
        // Moves to the answer layout now. The listener set below only acts on a later tap of the
        // continue text.
        general_threeanimCard3();
        continueText.setOnClickListener(v -> {
            if (counter < 1) {
                skip_rl_left.setVisibility(View.GONE);
                fiftyXfifty_Rl_left.setVisibility(View.GONE);
                skip_rl_rigth.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl_rigth.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            general_three_iv1113.setVisibility(View.VISIBLE);
            general_three_iv3.setVisibility(View.VISIBLE);
            interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFactLayout.setVisibility(View.INVISIBLE);
            // Only the colour is cleared; its visibility stays VISIBLE as general_threeanimCard3
            // left it.
            correctAnswerText.setTextColor(Color.TRANSPARENT);
            // Two-step return: the layout goes to general_three_rest2 now and to
            // general_three_rest 500 ms later.
            general_three_motionLayout.transitionToState(R.id.general_three_rest2);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    general_three_motionLayout.transitionToState(R.id.general_three_rest);

                }
            }, 500);
        });
    }

    //////////Анимация карт////////////////////

    private void general_threeanimCard3() {
        // Shows the result after an answer, a skip or a 50/50 reveal. It moves the layout to state
        // general_three_answer2, hides the card containers, and fades in the correct answer, the
        // continue text and the fact.
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1113 = findViewById(R.id.general_three_iv1113);
        RelativeLayout general_three_iv3 = findViewById(R.id.general_three_iv3);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion3);
        TextView continueText = findViewById(R.id.general_three_continue_text3);
        TextView correctAnswerText = findViewById(R.id.general_three_correct_answer3);
        RelativeLayout interestingFactLayout = findViewById(R.id.general_three_interesting_fact3);
        general_three_motionLayout.transitionToState(R.id.general_three_answer2);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));
        // Shrinks the question from 30 to 14 sp over 400 ms. setTextSize(float) takes sp, so the
        // size follows the user's font scale.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        valueAnimator.start();

        correctAnswerText.setVisibility(View.VISIBLE);
        correctAnswerText.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        general_three_iv1113.setVisibility(View.INVISIBLE);
        general_three_iv3.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFactLayout.setVisibility(View.VISIBLE);
        // Every answer path reaches these three calls through this method.
        general_threeCard4();
        general_threeScreen4();
        general_threeSkip4();
    }

}
