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
 * Quiz screen for one question card. Every tap on an answer disables all four answer cards, so
 * only the first answer counts. After 1000 ms it shows the answer panel and wires the continue
 * button. It also prepares the next card's listeners.
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    /**
     * Hint balance. Every decrement is written straight back through PrefConfig.saveTotalInPref,
     * so the stored total always matches this field. Any value below 1 opens intentDialog.
     */
    private int counter;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    private void cont_twoScreen2() {
        ImageView resultScreen = findViewById(R.id.cont_two_img_screen);
        TextView screen = findViewById(R.id.cont_two_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultScreen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));

                //screenshot
                MotionLayout drawResultScreen = findViewById(R.id.cont_two_motionLayout);
                ImageView resultImage = findViewById(R.id.cont_two_img111); //find resultImage id
                // The bitmap takes the layout's current size. This runs before the try, so a
                // layout with zero width or height makes createBitmap throw here, not in the catch
                // below.
                Bitmap bitmap = Bitmap.createBitmap(drawResultScreen.getWidth(), drawResultScreen.getHeight(), Bitmap.Config.ARGB_8888); //create bitmap the size of the layout
                Canvas canvas = new Canvas(bitmap); //create canvas on the bitmap and draw the layout on it
                drawResultScreen.draw(canvas);
                resultImage.setImageBitmap(bitmap);

                //share
                try {

                    // The name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    // The stream is closed before the URI is handed out, so the receiving app
                    // reads a complete JPEG.
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all flags, so it must come before the addFlags call below.
                    // Otherwise the read grant for the shared URI would be wiped.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the provider declared for this app. The file must
                    // sit in a path that provider exposes, or getUriForFile throws
                    // IllegalArgumentException, which the catch below swallows.
                    Uri footballs = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            cachePath);
                    intent.putExtra(Intent.EXTRA_STREAM, footballs);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any failure is only logged. No chooser appears and the user gets no message.
                    e.printStackTrace();

                }
            }
        });
    }

    private void cont_twoCard2() {
        TextView textTopCard1 = (TextView) findViewById(R.id.cont_two_textTopCard12);
        TextView textTopCard2 = (TextView) findViewById(R.id.cont_two_textTopCard32);
        TextView textTopCard3 = (TextView) findViewById(R.id.cont_two_textTopCard22);
        TextView textTopCard4 = (TextView) findViewById(R.id.cont_two_textTopCard42);
        TextView fiftyXfifty = (TextView) findViewById(R.id.cont_two_fiftyXfifty2);

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.cont_two_iv1112);
        RelativeLayout iv2 = (RelativeLayout) findViewById(R.id.cont_two_iv2);

        TextView answerQuasion = (TextView) findViewById(R.id.cont_two_answer_quasion2);
        TextView continueText = (TextView) findViewById(R.id.cont_two_continue_text2);
        TextView correctAnswer = (TextView) findViewById(R.id.cont_two_correct_answer2);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.cont_two_interesting_fact2);
        ImageView point = (ImageView) findViewById(R.id.cont_two_point2);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // Fifty-fifty. The first press hides cards 1 and 3 before the balance check, so they stay
        // hidden even when the dialog opens. When a hint is spent, this listener replaces itself,
        // so the second press reveals card 2.
        fiftyXfifty.setOnClickListener((view) -> {
            RelativeLayout skipRl2 = findViewById(R.id.cont_two_skip_rl2);
            RelativeLayout skipRl12 = findViewById(R.id.cont_two_skip_rl12);
            RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
            RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // With no balance, nothing is charged and the listener is kept, so every further press
            // just reopens the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The balance has just reached 0, for example 1 → 0. The dialog opens, but the
                // second-press listener is still installed below.
                if (counter < 1) {

                    startActivity(intentDialog);
                }
                // a second press reveals the correct answer
                fiftyXfifty.setOnClickListener((intention) -> {
                    // Once the balance is used up, the skip and fifty-fifty panels swap to their
                    // "12" variants.
                    if (counter < 1) {
                        skipRl2.setVisibility(View.GONE);
                        fiftyXfifty_Rl2.setVisibility(View.GONE);

                        skipRl12.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                    }

                    textTopCard4.setVisibility(View.INVISIBLE);
                    // Card 2 is the card the other listeners treat as correct, and the only one
                    // that plays MusicService.correct().
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    // The 1000 ms delay lets the press animation play before the answer panel
                    // moves in.
                    handler.postDelayed(() -> {
                        cont_twoanimCard2();

                        continueText.setOnClickListener((next) -> {
                            if (counter < 1) {
                                skipRl2.setVisibility(View.GONE);
                                fiftyXfifty_Rl2.setVisibility(View.GONE);

                                skipRl12.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                            }

                            answerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv2.setVisibility(View.VISIBLE);

                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);

                            // The correct-answer label is hidden by colour rather than visibility.
                            // cont_twoanimCard2 only resets its visibility.
                            correctAnswer.setTextColor(Color.TRANSPARENT);

                            motionLayout.transitionToState(R.id.cont_two_rest1);

                            // The transition to pass1 starts 500 ms after rest1 is requested, so
                            // it begins from the rest state.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_pass1), 500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong answer. All cards are disabled first. Card 2 is marked green and the chosen card
        // red.
        View.OnClickListener topCard1Listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = findViewById(R.id.cont_two_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_two_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);

                // The guard keeps the balance from going negative. At 1 it drops to 0 and the
                // dialog opens. At 0 it stays 0 and the dialog still opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard2();
                        // A wrong answer leads to the "Pass" continue path. A correct answer leads
                        // to the "Like" path.
                        cont_twoContinueTextPass2();
                    }
                }, 1000);
            }
        };

        textTopCard1.setOnClickListener(topCard1Listener);

        // Correct answer. No hint is spent. The sound plays before the balance check, so it also
        // plays when the balance is below 1. In that case only the dialog opens and the cards stay
        // enabled.
        View.OnClickListener topCard2Listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard2();
                            cont_twoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        };

        textTopCard2.setOnClickListener(topCard2Listener);

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = findViewById(R.id.cont_two_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_two_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard2();
                        cont_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = findViewById(R.id.cont_two_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_two_skip_rl12);
                RelativeLayout fiftyXfifty_Rl2 = findViewById(R.id.cont_two_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_Rl12 = findViewById(R.id.cont_two_fiftyXfifty_Rl12);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);
                    fiftyXfifty_Rl2.setVisibility(View.GONE);

                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl12.setVisibility(View.VISIBLE);

                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard2();
                        cont_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * This shows the answer panel for card 2 and then wires card 3. Both the right and wrong paths
     * call it, so card 3 is prepared either way. Calling it again just replaces the same
     * listeners.
     */
    private void cont_twoanimCard2() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.cont_two_iv1112);
        RelativeLayout iv2 = (RelativeLayout) findViewById(R.id.cont_two_iv2);

        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion2);
        TextView continueText = findViewById(R.id.cont_two_continue_text2);
        TextView correctAnswer = findViewById(R.id.cont_two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact2);

        motionLayout.transitionToState(R.id.cont_two_answer1);
        answerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // The question text shrinks from 30 to 14, a drop of 16, over 400 ms. setTextSize(float)
        // reads the value as sp.
        ValueAnimator textValueAnimator = ValueAnimator.ofFloat(30, 14);
        textValueAnimator.setDuration(400);
        textValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float textSize = (float) valueAnimator.getAnimatedValue();

                answerQuasion.setTextSize(textSize);
            }
        });
        textValueAnimator.start();
        // The label was set INVISIBLE when the card was wired. It is shown only once an answer is
        // revealed.
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        iv111.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Card 3's handlers are installed now, before the layout moves to it.
        cont_twoCard3();
        cont_twoScreen3();
        cont_twoSkip3();
    }

    /**
     * The continue button on card 3 after a wrong answer. It differs from
     * cont_twoContinueTextLike3 only in its final state, pass2 versus like2.
     */
    private void cont_twoContinueTextPass3() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1113);
        RelativeLayout iv3 = (RelativeLayout) findViewById(R.id.cont_two_iv3);

        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion3);
        TextView continueText = findViewById(R.id.cont_two_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact3);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerQuasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.cont_two_rest2);

                Handler handler = new Handler();
                // As with card 2, the final transition follows rest2 after 500 ms.
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_pass2), 500);
            }
        });
    }

    /**
     * The continue button on card 3 after a correct answer. It ends in like2.
     */
    private void cont_twoContinueTextLike3() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_two_motionLayout);

        RelativeLayout iv111 = findViewById(R.id.cont_two_iv1113);
        RelativeLayout iv3 = (RelativeLayout) findViewById(R.id.cont_two_iv3);

        TextView answerQuasion = findViewById(R.id.cont_two_answer_quasion3);
        TextView continueText = findViewById(R.id.cont_two_continue_text3);
        TextView correctAnswer = findViewById(R.id.cont_two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact3);

        continueText.setOnClickListener((view) -> {
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.cont_two_rest2);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_two_like2), 500);
        });
    }
}
