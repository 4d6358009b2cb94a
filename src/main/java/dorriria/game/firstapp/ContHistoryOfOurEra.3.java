package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

public class ContHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    int sound_correct;
    private int counter;

    private void contScreen2() {
        ImageView imgScreenAnim = findViewById(R.id.cont_img_screen);
        TextView screen = findViewById(R.id.cont_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Animation animationScreen = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim);
                imgScreenAnim.startAnimation(animationScreen);

                MotionLayout constraintLayout = findViewById(R.id.cont_motionLayout);
                ImageView imageView = findViewById(R.id.cont_img111);

                // Captures the motion layout at its current on-screen size, including the press
                // animation state at the moment of the tap. The result is shown in cont_img111 and
                // also shared.
                Bitmap bitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                constraintLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache directory instead of adding a new file.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match a FileProvider declared for this app. If
                    // it does not, getUriForFile throws, the catch below handles it, and no
                    // chooser is shown.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Without this flag, the app picked from the chooser cannot open the content
                    // URI built above.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void contCard2() {
        TextView textTopCard1 = findViewById(R.id.cont_textTopCard22);
        TextView textTopCard2 = findViewById(R.id.cont_textTopCard12);
        TextView textTopCard3 = findViewById(R.id.cont_textTopCard32);
        TextView textTopCard4 = findViewById(R.id.cont_textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.cont_fiftyXfifty2);
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.cont_iv1112);
        RelativeLayout iv2 = findViewById(R.id.cont_iv2);
        TextView answerQuestion = findViewById(R.id.cont_answer_quasion2);
        TextView continueText = findViewById(R.id.cont_continue_text2);
        TextView correctAnswer = findViewById(R.id.cont_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact2);
        ImageView point = findViewById(R.id.cont_point2);
        // The answer panel parts start hidden. contanimCard2 fades them in once an answer is
        // chosen.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // This listener only handles the first tap. contOnAnswerClick2 replaces it, so a second
        // tap reveals the answer through contPassAnimation2.
        fiftyXfifty.setOnClickListener(v -> contOnAnswerClick2(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4, textTopCard2, point, continueText, answerQuestion, iv1, iv2, interestingFact, correctAnswer, motionLayout, v));
        final TextView card11 = textTopCard1;

        // Handles a tap on the first card, which counts as a wrong answer. Card 2 is painted green
        // so the right answer is still revealed.
        TextView.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {

                // Sound plays only when sound_correct is exactly 1. Any other value keeps the
                // answer silent.
                if (sound_correct == 1)
                    MusicService.incorrect();

                // All four cards are disabled first, so a second tap during the one second delay
                // cannot decrement the counter again.
                card11.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                card11.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                card11.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                card11.setBackgroundColor(getColor(R.color.red));


                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl2 = findViewById(R.id.cont_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.cont_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.cont_fiftyXfifty_Rl12);

                // The counter never goes below zero. Each wrong answer takes one and saves the new
                // total at once, so it survives a restart.
                if (counter > 0) {

                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // This runs after the decrement, so using the last unit (1 to 0) opens the dialog
                // on the same tap. It also swaps the skip and fifty-fifty rows for their Rl12
                // counterparts.
                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }

                // The one second delay lets the press animation play before the answer panel
                // slides in.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        contanimCard2();
                        contContinueTextPass2();
                    }
                }, 1000);


            }
        };

        final TextView card1 = textTopCard1;
        card11.setOnClickListener(listener);


        // Handles the correct card. It never changes the counter. When the counter is already
        // below 1, it only opens the dialog, and the cards stay enabled with no answer shown.
        TextView.OnClickListener listener1 = new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1)
                    MusicService.correct();


                if (counter < 1) {

                    startActivity(intentDialog);

                } else {

                    card1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard2();
                            contContinueTextLike2();
                        }
                    }, 1000);

                }
            }
        };

        final TextView card2 = textTopCard2;
        card2.setOnClickListener(listener1);

        // Wrong answer on card 3. The steps are the same as for card 1: reveal card 2, take one
        // from the counter, then advance after one second.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                card1.setEnabled(false);
                card2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));


                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl2 = findViewById(R.id.cont_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.cont_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.cont_fiftyXfifty_Rl12);

                if (counter > 0) {

                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);

                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        contanimCard2();
                        contContinueTextPass2();
                    }
                }, 1000);


            }
        });
        // Wrong answer on card 4, with the same steps as card 3.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1)
                    MusicService.incorrect();

                card1.setEnabled(false);
                card2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));


                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl2 = findViewById(R.id.cont_skip_rl2);
                RelativeLayout skipRl12 = findViewById(R.id.cont_skip_rl12);
                RelativeLayout fiftyRl2 = findViewById(R.id.cont_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = findViewById(R.id.cont_fiftyXfifty_Rl12);

                if (counter > 0) {

                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        contanimCard2();
                        contContinueTextPass2();
                    }
                }, 1000);


            }
        });

    }

    // Fifty-fifty: hides two wrong answers and takes one from the counter
    public void contOnAnswerClick2(final TextView textTopCard1, final TextView textTopCard3, TextView fiftyXfifty, final TextView textTopCard4, final TextView textTopCard2, ImageView point, final TextView continueText, final TextView answerQuestion, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, final TextView correctAnswer, MotionLayout motionLayout, View v) {

        RelativeLayout skipRl2 = findViewById(R.id.cont_skip_rl2);
        RelativeLayout skipRl12 = findViewById(R.id.cont_skip_rl12);
        RelativeLayout fiftyRl2 = findViewById(R.id.cont_fiftyXfifty_Rl2);
        RelativeLayout fiftyRl12 = findViewById(R.id.cont_fiftyXfifty_Rl12);

        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);


        // With the counter already at 0, nothing is taken and the listener is not replaced.
        // Another tap opens the dialog again.
        if (counter < 1) {

            startActivity(intentDialog);

        } else {

            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {

                startActivity(intentDialog);

            }

            // The second tap on the same button hides the last wrong card and reveals card 2. No
            // further unit is taken.
            fiftyXfifty.setOnClickListener(v1 -> contPassAnimation2(skipRl2, fiftyRl2, skipRl12, fiftyRl12, textTopCard4, textTopCard2, point, continueText, answerQuestion, iv1, iv2, interestingFact, correctAnswer, motionLayout, v1));

        }
    }

    public void contPassAnimation2(final RelativeLayout skipRl2, final RelativeLayout fiftyRl2, final RelativeLayout skipRl12, final RelativeLayout fiftyRl12, final TextView textTopCard4, final TextView textTopCard2, ImageView point, final TextView continueText, TextView answerQuestion, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, final TextView correctAnswer, MotionLayout motionLayout, View v) {

        // The counter may have reached 0 on the first tap. The rows are swapped here as well, so
        // the Rl12 versions show while the answer is revealed.
        if (counter < 1) {
            skipRl2.setVisibility(View.GONE);
            fiftyRl2.setVisibility(View.GONE);
            skipRl12.setVisibility(View.VISIBLE);
            fiftyRl12.setVisibility(View.VISIBLE);
        }

        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);


        Handler handler = new Handler();
        // The same handler is passed on so that the later return transition is posted on it too.
        handler.postDelayed(() -> contReturnListener2(continueText, skipRl2, fiftyRl2, skipRl12, fiftyRl12, answerQuestion, iv1, iv2, interestingFact, correctAnswer, motionLayout, handler), 1000);
    }

    /**
     * Shows the answer panel and arms the continue button. A tap on it restores the question views
     * and moves the layout to the next card.
     */
    public void contReturnListener2(TextView continueText, RelativeLayout skipRl2, RelativeLayout fiftyRl2, RelativeLayout skipRl12, RelativeLayout fiftyRl12, TextView answerQuestion, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interestingFact, TextView correctAnswer, MotionLayout motionLayout, Handler handler) {

        contanimCard2();

        continueText.setOnClickListener(v -> {
            if (counter < 1) {
                skipRl2.setVisibility(View.GONE);
                fiftyRl2.setVisibility(View.GONE);
                skipRl12.setVisibility(View.VISIBLE);
                fiftyRl12.setVisibility(View.VISIBLE);
            }

            answerQuestion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // A color value of 0 is fully transparent, so this hides the text but keeps the view's
            // visibility and layout space.
            correctAnswer.setTextColor(0);

            // The layout goes to cont_rest1 first and only moves to cont_pass1 500 ms later. It
            // does not jump straight to the pass state.
            motionLayout.transitionToState(R.id.cont_rest1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_pass1);

                }
            }, 500);
        });
    }

    /**
     * Moves the layout to the answer state for question 2. It also wires up question 3, so the
     * next card is ready before the player taps continue.
     */
    private void contanimCard2() {

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.cont_iv1112);
        RelativeLayout iv2 = findViewById(R.id.cont_iv2);
        final TextView answerQuestion = findViewById(R.id.cont_answer_quasion2);
        final TextView continueText = findViewById(R.id.cont_continue_text2);
        final TextView correctAnswer = findViewById(R.id.cont_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact2);

        motionLayout.transitionToState(R.id.cont_answer1);

        Animation textUp = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answerQuestion.startAnimation(textUp);

        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp. With
        // the default ease-in-out timing, the text is at 22 sp halfway through, at 200 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(30.0f, 14.0f);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (Float) animation.getAnimatedValue();
                answerQuestion.setTextSize(animatedValue);
            }
        });
        anim.start();

        // The view is made visible before its fade starts, so the fade is seen. continueText and
        // interestingFact below are set visible after their fades start, within the same frame.
        correctAnswer.setVisibility(View.VISIBLE);
        Animation textUP = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correctAnswer.startAnimation(textUP);


        iv1.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        Animation animationTextUP1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continueText.startAnimation(animationTextUP1);
        continueText.setVisibility(View.VISIBLE);

        Animation animationTextUP2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interestingFact.startAnimation(animationTextUP2);
        interestingFact.setVisibility(View.VISIBLE);

        // These calls attach the click listeners for the third card. If they are skipped, that
        // card's answers and buttons do nothing.
        contCard3();
        contScreen3();
        contSkip3();

    }

    /**
     * Continue handler for question 3 that ends in the cont_pass2 state. It differs from
     * contContinueTextLike3 only in that final state.
     */
    private void contContinueTextPass3() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.cont_iv1113);
        RelativeLayout iv2 = findViewById(R.id.cont_iv3);
        final TextView answerQuestion = findViewById(R.id.cont_answer_quasion3);
        final TextView continueText = findViewById(R.id.cont_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact3);

        continueText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Animation textUp = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern);
                answerQuestion.startAnimation(textUp);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);

                Animation animationTextUP2 = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(animationTextUP2);
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.cont_rest2);
                Handler handler = new Handler();
                // The 500 ms gap lets the transition to cont_rest2 finish before the layout moves
                // to cont_pass2.
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_pass2), 500);

            }
        });
    }

    /**
     * Continue handler for question 3 that ends in the cont_like2 state. Apart from that target,
     * it matches contContinueTextPass3.
     */
    private void contContinueTextLike3() {

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.cont_iv1113);
        RelativeLayout iv2 = findViewById(R.id.cont_iv3);
        final TextView answerQuestion = findViewById(R.id.cont_answer_quasion3);
        final TextView continueText = findViewById(R.id.cont_continue_text3);
        TextView correctAnswer = findViewById(R.id.cont_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact3);


        continueText.setOnClickListener(v -> {
            Animation textUp = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern);
            answerQuestion.startAnimation(textUp);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);

            Animation animationTextUP2 = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(animationTextUP2);
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.cont_rest2);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_like2), 500);
        });
    }

}
