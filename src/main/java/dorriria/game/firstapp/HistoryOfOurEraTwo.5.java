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
 * Screen for question 4 of this set. It wires the four answer cards, the 50/50 and skip hints, and
 * a screenshot share. Wrong answers and hints spend counter; once it drops below 1, intentDialog
 * opens and the skip/50-50 rows are swapped for their *14 variants.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    /**
     * Wrong answers, skip and the first 50/50 press decrement this. Each change goes to
     * PrefConfig.saveTotalInPref. A correct pick never spends it.
     */
    private int counter;   //Кол-во попыток

    //Звук
    int sound_correct;

    /**
     * Arms the continue tap after a correct answer. It undoes the TwoanimCard4 reveal: question
     * text back, cards shown, fact hidden. Then it moves to two_rest3, and to two_like3 500 ms
     * later.
     */
    private void TwoContinueTextLike4() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.two_motionLayout);
        RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.two_iv1114);
        RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.two_iv4);
        TextView answerQuestion = (TextView) findViewById(R.id.two_answer_quasion4);
        TextView continueText = (TextView) findViewById(R.id.two_continue_text4);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.two_interesting_fact4);
        continueText.setOnClickListener(v -> {
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.two_rest3);
            Handler handler = new Handler();
            // The 500 ms gap lets the two_rest3 transition run before two_like3 is requested.
            handler.postDelayed(() -> {
                        motionLayout.transitionToState(R.id.two_like3);
                    },
                    500);
        });
    }


    /**
     * Skip uses one attempt, marks card two_textTopCard14 green as the right answer, and then
     * follows the same path as a correct pick.
     */
    private void TwoSkip4() {
        TextView skip = (TextView) findViewById(R.id.two_skip4);
        TextView textTopCard2 = (TextView) findViewById(R.id.two_textTopCard14);
        ImageView point = (ImageView) findViewById(R.id.two_point4);
        skip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RelativeLayout skipRl4 = (RelativeLayout) findViewById(R.id.two_skip_rl4);
                RelativeLayout skipRl14 = (RelativeLayout) findViewById(R.id.two_skip_rl14);
                RelativeLayout fiftyRl4 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl14);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At zero attempts the dialog opens and the skip/50-50 rows are swapped. The
                // answer reveal below still runs.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // The 1 s delay keeps the press animation and green colour on screen before the
                // answer reveal replaces them.
                handler.postDelayed(
                        () -> {
                            TwoanimCard4();
                            TwoContinueTextLike4();
                        }, 1000);
            }
        });
    }

    /**
     * Screenshot share. It draws the motion layout into a bitmap, previews it in two_img111,
     * writes it as JPEG to the external cache, and offers it through a FileProvider share chooser.
     */
    private void TwoScreen4() {
        ImageView screenAnim = (ImageView) findViewById(R.id.two_img_screen);
        TextView screen = (TextView) findViewById(R.id.two_screen4);

        screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                /**
                 * Showing Animation
                 */
                screenAnim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.screen_anim));
                /**
                 * Getting MotionLayout
                 */
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.two_motionLayout);
                ImageView iv = (ImageView) findViewById(R.id.two_img111);
                /**
                 * Getting bitmap of motion layout
                 */
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                iv.setImageBitmap(bitmap);
                try {
                    // The name is fixed, so each share overwrites the previous image.
                    // getExternalCacheDir() can return null when shared storage is unavailable;
                    // the write then fails into the catch below.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");

                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a provider declared in the manifest whose paths
                    // cover the external cache. Otherwise getUriForFile throws and nothing is
                    // shared.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Card two_textTopCard14 (textTopCard2) is the correct answer; the other three are wrong. The
     * answer, continue and fact views start hidden until TwoanimCard4 shows them.
     */
    private void TwoCard4() {
        // Sounds play only when sound_correct equals 1.
        int yes = 1;
        TextView textTopCard1 = (TextView) findViewById(R.id.two_textTopCard24);
        TextView textTopCard2 = (TextView) findViewById(R.id.two_textTopCard14);
        TextView textTopCard3 = (TextView) findViewById(R.id.two_textTopCard34);
        TextView textTopCard4 = (TextView) findViewById(R.id.two_textTopCard44);
        TextView fiftyXfifty = (TextView) findViewById(R.id.two_fiftyXfifty4);
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.two_motionLayout);
        RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.two_iv1114);
        RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.two_iv4);
        TextView answerQuestion = (TextView) findViewById(R.id.two_answer_quasion4);
        TextView continueText = (TextView) findViewById(R.id.two_continue_text4);
        TextView correctAnswer = (TextView) findViewById(R.id.two_correct_answer4);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.two_interesting_fact4);
        ImageView point = (ImageView) findViewById(R.id.two_point4);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // The first 50/50 press goes to lambdaTwoCard4. That method rebinds this button for the
        // second press.
        fiftyXfifty.setOnClickListener(view -> lambdaTwoCard4(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4, textTopCard2, point, continueText, answerQuestion, iv1114, iv4, interestingFact, correctAnswer, motionLayout));

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(sound_correct==yes) {
                    MusicService.incorrect();
                }
                // All four cards are disabled first, so a repeated tap cannot spend another
                // attempt or schedule a second reveal.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));

                // A wrong pick still paints the correct card green, so the player sees the right
                // answer next to the red one.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = (RelativeLayout) findViewById(R.id.two_skip_rl4);
                RelativeLayout skipRl14 = (RelativeLayout) findViewById(R.id.two_skip_rl14);
                RelativeLayout fiftyRl4 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl14);
                // This guard keeps counter at 0 or above on wrong answers. The dialog below still
                // opens at 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Wrong picks continue through TwoContinueTextPass4. Correct picks
                                // use TwoContinueTextLike4.
                                TwoanimCard4();
                                TwoContinueTextPass4();
                            }
                        }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(sound_correct==yes) {
                    MusicService.correct();
                }
                // With no attempts left, a correct tap only opens the dialog. The cards stay
                // enabled and nothing is revealed.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    TwoanimCard4();
                                    TwoContinueTextLike4();
                                }
                            }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(sound_correct==yes) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = (RelativeLayout) findViewById(R.id.two_skip_rl4);
                RelativeLayout skipRl14 = (RelativeLayout) findViewById(R.id.two_skip_rl14);
                RelativeLayout fiftyRl4 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                TwoanimCard4();
                                TwoContinueTextPass4();
                            }
                        }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(sound_correct==yes) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = (RelativeLayout) findViewById(R.id.two_skip_rl4);
                RelativeLayout skipRl14 = (RelativeLayout) findViewById(R.id.two_skip_rl14);
                RelativeLayout fiftyRl4 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                TwoanimCard4();
                                TwoContinueTextPass4();
                            }
                        }, 1000);
            }
        });
    }

    // 50/50: hides two wrong answers, a second press on the button reveals the correct one
    public void lambdaTwoCard4(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continueText, TextView answerQuestion, RelativeLayout iv1114, RelativeLayout iv4, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout) {
        RelativeLayout skipRl4 = (RelativeLayout) findViewById(R.id.two_skip_rl4);
        RelativeLayout skipRl14 = (RelativeLayout) findViewById(R.id.two_skip_rl14);
        RelativeLayout fiftyRl4 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl4);
        RelativeLayout fiftyRl14 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl14);
        // Cards 1 and 3 are hidden before the attempt check, so they disappear even when the press
        // is refused.
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);
        // Here the listener is not replaced, so the next press runs this method again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // The first press costs one attempt. If that was the last one, the dialog opens but
            // the button is still rearmed for the second press.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Rebinding replaces this handler, so the second press reaches lambdaCorrectChoice
            // without another decrement.
            fiftyXfifty.setOnClickListener(v -> lambdaCorrectChoice(skipRl4, fiftyRl4, skipRl14, fiftyRl14, textTopCard4, textTopCard2, point, continueText, answerQuestion, iv1114, iv4, interestingFact, correctAnswer, motionLayout));
        }
    }

    /**
     * Second 50/50 press. It hides card 4, leaving only the correct card 2, and marks it green at
     * no extra cost. After 1 s the reveal runs.
     */
    public void lambdaCorrectChoice(RelativeLayout skipRl4, RelativeLayout fiftyRl4, RelativeLayout skipRl14, RelativeLayout fiftyRl14, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continueText, TextView answerQuestion, RelativeLayout iv1114, RelativeLayout iv4, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout) {

        if (counter < 1) {
            skipRl4.setVisibility(View.GONE);
            fiftyRl4.setVisibility(View.GONE);
            skipRl14.setVisibility(View.VISIBLE);
            fiftyRl14.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);

        textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        handler.postDelayed(
                () -> {
                    lambdaContinueText(continueText, skipRl4, fiftyRl4, skipRl14, fiftyRl14, answerQuestion, iv1114, iv4, interestingFact, correctAnswer, motionLayout, handler);
                },
                1000);

    }
    /**
     * Runs the answer reveal and arms continue. It matches TwoContinueTextLike4, plus the
     * out-of-attempts row swap and hiding the correct-answer text. It reuses the caller's handler.
     */
    public void lambdaContinueText(TextView continueText, RelativeLayout skipRl4, RelativeLayout fiftyRl4, RelativeLayout skipRl14, RelativeLayout fiftyRl14, TextView answerQuestion, RelativeLayout iv1114, RelativeLayout iv4, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout, Handler handler) {
        TwoanimCard4();

        continueText.setOnClickListener(v -> {
            if (counter < 1) {
                skipRl4.setVisibility(View.GONE);
                fiftyRl4.setVisibility(View.GONE);
                skipRl14.setVisibility(View.VISIBLE);
                fiftyRl14.setVisibility(View.VISIBLE);
            }
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Colour int 0 is 0x00000000, fully transparent. The text disappears but keeps its
            // space in the layout.
            correctAnswer.setTextColor(0);
            motionLayout.transitionToState(R.id.two_rest3);
            handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            motionLayout.transitionToState(R.id.two_like3);
                        }
                    },
                    500);
        });
    }

    //Анимация показа ответа
    private void TwoanimCard4() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.two_motionLayout);
        RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.two_iv1114);
        RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.two_iv4);
        TextView answerQuestion = (TextView) findViewById(R.id.two_answer_quasion4);
        TextView continueText = (TextView) findViewById(R.id.two_continue_text4);
        TextView correctAnswer = (TextView) findViewById(R.id.two_correct_answer4);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.two_interesting_fact4);
        // The answer3 state makes room for the revealed answer. TwoContinueTextLike4 and
        // lambdaContinueText leave it through two_rest3.
        motionLayout.transitionToState(R.id.two_answer3);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question text shrinks from 30 to 14 sp over 400 ms. With the default
        // accelerate-decelerate interpolator it is at 22 sp at 200 ms.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answerQuestion.setTextSize(value);
            }
        });
        va.start();
        // The view is made visible before its fade-in starts. It was set INVISIBLE in TwoCard4.
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Question 5 listeners are wired while question 4's answer is on screen. Every call here,
        // whether from a pick, skip or 50/50, wires them again.
        TwoCard5();
        TwoScreen5();
        TwoSkip5();
    }



}
