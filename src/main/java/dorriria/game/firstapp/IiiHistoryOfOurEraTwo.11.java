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

public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener  {
    private int counter;

    Intent intentDialog;

    /**
     * Wires the Continue button for the correct and skipped paths. It restores the question
     * images, hides Continue and the fact panel, and moves the motion layout back to rest8. The
     * move to like8 comes 500 ms later, so it starts from the settled rest state.
     */
    private void iii_twoContinueTextLike9(){
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv1119Layout = findViewById(R.id.iii_two_iv1119);
        final RelativeLayout iv9Layout = findViewById(R.id.iii_two_iv9);
        final TextView answerText = findViewById(R.id.iii_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.iii_two_continue_text9);
        final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact9);
        continueText.setOnClickListener(view -> {
            answerText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1119Layout.setVisibility(View.VISIBLE);
            iv9Layout.setVisibility(View.VISIBLE);
            interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFactLayout.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest8);
            new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.iii_two_like8), 500);
        });
    }
    int sound_correct;
    /**
     * Skip counts as answering correctly. It marks card 2 green and continues through the Like
     * path, but it costs one from the stored total.
     */
    private void iii_twoSkip9() {
        final TextView skipButton = findViewById(R.id.iii_two_skip9);
        final TextView topCard2Text = findViewById(R.id.iii_two_textTopCard29);
        final ImageView pointImage = findViewById(R.id.iii_two_point9);
        skipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final RelativeLayout skipRl9 = findViewById(R.id.iii_two_skip_rl9);
                final RelativeLayout skipRl19 = findViewById(R.id.iii_two_skip_rl19);
                final RelativeLayout fiftyRl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
                final RelativeLayout fiftyRl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);

                // The spend is saved straight away, so the stored total follows every skip even if
                // the activity is left before the card moves.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When nothing is left, the dialog opens and the ...9 skip and 50/50 containers
                // are swapped for the ...19 ones.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl9.setVisibility(View.GONE);
                    fiftyRl9.setVisibility(View.GONE);
                    skipRl19.setVisibility(View.VISIBLE);
                    fiftyRl19.setVisibility(View.VISIBLE);
                }

                topCard2Text.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                topCard2Text.setBackgroundColor(getColor(R.color.green1));
                pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation and green highlight show before the
                // card moves to its answer state.
                new Handler().postDelayed(() -> {
                    iii_twoanimCard9();
                    iii_twoContinueTextLike9();
                }, 1000);
            }
        });
    }

    /**
     * Share button. It snapshots the motion layout into a bitmap, writes it as a JPEG into the
     * external cache and offers it through the system chooser.
     */
    private void iii_twoScreen9() {
        final ImageView screenAnim = findViewById(R.id.iii_two_img_screen);
        final TextView screenButton = findViewById(R.id.iii_two_screen9);
        screenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));

                //Screen
                MotionLayout question = findViewById(R.id.iii_two_motionLayout);
                ImageView img = findViewById(R.id.iii_two_img111);
                // createBitmap needs a width and height above zero, so this only works once the
                // layout has been measured. It runs outside the try block.
                Bitmap bitmap = Bitmap.createBitmap(question.getWidth(), question.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                question.draw(canvas);
                img.setImageBitmap(bitmap);

                // Send
                String fileName = "hello, help with the question";
                FileOutputStream out;
                try {
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + fileName + ".jpeg");
                    out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app, and the
                    // cache directory must be in its configured paths. Otherwise getUriForFile
                    // throws and no chooser appears.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Receiving apps get read access to the content URI only through this grant.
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
     * Sets up the four answer cards for question 9. Card 2 is the correct one: every wrong handler
     * also paints card 2 green. The answer, Continue and fact views stay hidden until a card is
     * chosen.
     */
    private void iii_twoCard9() {

        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard19);
        final TextView textTopCard2 = findViewById(R.id.iii_two_textTopCard29);
        final TextView textTopCard3 = findViewById(R.id.iii_two_textTopCard39);
        final TextView textTopCard4 = findViewById(R.id.iii_two_textTopCard49);
        final TextView fiftyXfiftyButton = findViewById(R.id.iii_two_fiftyXfifty9);
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv1119Layout = findViewById(R.id.iii_two_iv1119);
        final RelativeLayout iv9Layout = findViewById(R.id.iii_two_iv9);
        final TextView answerText = findViewById(R.id.iii_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.iii_two_continue_text9);
        final TextView correctAnswerText = findViewById(R.id.iii_two_correct_answer9);
        final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact9);
        final ImageView pointImage = findViewById(R.id.iii_two_point9);
        correctAnswerText.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFactLayout.setVisibility(View.INVISIBLE);

        fiftyXfiftyButton.setOnClickListener(
                view-> fiftyFiftyClicked(textTopCard1, textTopCard2, textTopCard3, textTopCard4, fiftyXfiftyButton,
                pointImage, answerText, continueText, iv1119Layout, iv9Layout, interestingFactLayout, correctAnswerText, motionLayout, view));
        textTopCard1.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled so a second tap cannot spend again or restart the
            // transition.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // Shows the correct card next to the red wrong one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skipRl9 = findViewById(R.id.iii_two_skip_rl9);
            final RelativeLayout skipRl19 = findViewById(R.id.iii_two_skip_rl19);
            final RelativeLayout fiftyRl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
            final RelativeLayout fiftyRl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);
            // A wrong answer costs one from the total, which never drops below 0 here.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl9.setVisibility(View.GONE);
                fiftyRl9.setVisibility(View.GONE);
                skipRl19.setVisibility(View.VISIBLE);
                fiftyRl19.setVisibility(View.VISIBLE);
            }
            // Wrong answers continue through the Pass path, while correct answers and skips use
            // the Like path.
            new Handler().postDelayed(() -> {
                iii_twoanimCard9();
                iii_twoContinueTextPass9();
            }, 1000);
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                // A correct answer costs nothing. With no total left it only opens the dialog, and
                // the cards stay enabled and unrevealed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            iii_twoanimCard9();
                            iii_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                    pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skipRl9 = findViewById(R.id.iii_two_skip_rl9);
                final RelativeLayout skipRl19 = findViewById(R.id.iii_two_skip_rl19);
                final RelativeLayout fiftyRl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
                final RelativeLayout fiftyRl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl9.setVisibility(View.GONE);
                    fiftyRl9.setVisibility(View.GONE);
                    skipRl19.setVisibility(View.VISIBLE);
                    fiftyRl19.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        iii_twoanimCard9();
                        iii_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(view -> {
            if (sound_correct == 1){
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            pointImage.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skipRl9 = findViewById(R.id.iii_two_skip_rl9);
            final RelativeLayout skipRl19 = findViewById(R.id.iii_two_skip_rl19);
            final RelativeLayout fiftyRl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
            final RelativeLayout fiftyRl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                skipRl9.setVisibility(View.GONE);
                fiftyRl9.setVisibility(View.GONE);
                skipRl19.setVisibility(View.VISIBLE);
                fiftyRl19.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                iii_twoanimCard9();
                iii_twoContinueTextPass9();
            }, 1000);
        });
    }

    // 50/50 hint: hides two wrong answers and turns the hint button into the answer button
    public void fiftyFiftyClicked(final TextView textTopCard1, final TextView textTopCard2, final TextView textTopCard3, final TextView textTopCard4,
                                  final TextView fiftyXfiftyButton, final ImageView pointImage,
                                  final TextView answerText, final TextView continueText,
                                  final RelativeLayout iv1119Layout, final RelativeLayout iv9Layout,
                                  final RelativeLayout interestingFactLayout, final TextView correctAnswerText,
                                  final MotionLayout motionLayout, View view) {


        final RelativeLayout skipRl9 = findViewById(R.id.iii_two_skip_rl9);
        final RelativeLayout skipRl19 = findViewById(R.id.iii_two_skip_rl19);
        final RelativeLayout fiftyRl9 = findViewById(R.id.iii_two_fiftyXfifty_Rl9);
        final RelativeLayout fiftyRl19 = findViewById(R.id.iii_two_fiftyXfifty_Rl19);

        // Cards 1 and 3 are the two hidden by the hint, which leaves cards 2 and 4.
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);

        // With nothing left, the dialog opens and the button keeps this handler, so the hint can
        // be tried again later.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // This spend may have been the last one. The dialog then opens, but the hint still
            // takes effect.
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // The button's own listener is replaced, so a second tap reveals the answer instead of
            // spending again.
            fiftyXfiftyButton.setOnClickListener(view1 -> {
                showCorrectAnswer(skipRl9, fiftyRl9, skipRl19, fiftyRl19, textTopCard4,
                        textTopCard2, pointImage, continueText, answerText,
                        iv1119Layout, iv9Layout, interestingFactLayout, correctAnswerText,
                        motionLayout, view1);
            });
        }
    }

    /**
     * Second tap of the 50/50 button. It hides card 4, leaving only the correct card 2 marked
     * green, and costs nothing more.
     */
    public void showCorrectAnswer(final RelativeLayout skipRl9, final RelativeLayout fiftyRl9,
                                  final RelativeLayout skipRl19, final RelativeLayout fiftyRl19,
                                  final TextView textTopCard4, final TextView textTopCard2,
                                  final ImageView pointImage, final TextView continueText,
                                  final TextView answerText,
                                  final RelativeLayout iv1119Layout, final RelativeLayout iv9Layout,
                                  final RelativeLayout interestingFactLayout, final TextView correctAnswerText,
                                  final MotionLayout motionLayout, View view) {
        // The total can already be below 1 after the first tap, so the ...19 containers are shown
        // here too.
        if (counter < 1) {
            skipRl9.setVisibility(View.GONE);
            fiftyRl9.setVisibility(View.GONE);
            skipRl19.setVisibility(View.VISIBLE);
            fiftyRl19.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        pointImage.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // The same handler is passed on, so the delayed like8 transition after Continue is posted
        // on it.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            continueAfterAnswer(continueText, skipRl9, fiftyRl9, skipRl19, fiftyRl19,
                    answerText, iv1119Layout, iv9Layout,
                    interestingFactLayout, correctAnswerText, motionLayout, handler);
        }, 1000);
    }

    /**
     * Continue handler for the 50/50 path. It matches the Like path but also clears the
     * correct-answer text colour. It overrides any Continue listener set earlier by
     * iii_twoContinueTextLike9.
     */
    public void continueAfterAnswer(final TextView continueText, final RelativeLayout skipRl9, final RelativeLayout fiftyRl9,
                                    final RelativeLayout skipRl19, final RelativeLayout fiftyRl19,
                                    final TextView answerText,
                                    final RelativeLayout iv1119Layout, final RelativeLayout iv9Layout,
                                    final RelativeLayout interestingFactLayout, final TextView correctAnswerText,
                                    final MotionLayout motionLayout, final Handler handler) {
        iii_twoanimCard9();

        continueText.setOnClickListener(view -> {
            if (counter < 1) {
                skipRl9.setVisibility(View.GONE);
                fiftyRl9.setVisibility(View.GONE);
                skipRl19.setVisibility(View.VISIBLE);
                fiftyRl19.setVisibility(View.VISIBLE);
            }
            answerText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1119Layout.setVisibility(View.VISIBLE);
            iv9Layout.setVisibility(View.VISIBLE);
            interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFactLayout.setVisibility(View.INVISIBLE);
            correctAnswerText.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.iii_two_rest8);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like8), 500);
        });
    }

    /**
     * Moves question 9 into its answer state: answer8 transition, text shrink, answer and fact
     * fade-in, question images hidden. It then wires question 10.
     */
    private void iii_twoanimCard9() {
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout iv1119Layout = findViewById(R.id.iii_two_iv1119);
        final RelativeLayout iv9Layout = findViewById(R.id.iii_two_iv9);
        final TextView answerText = findViewById(R.id.iii_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.iii_two_continue_text9);
        final TextView correctAnswerText = findViewById(R.id.iii_two_correct_answer9);
        final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact9);
        motionLayout.transitionToState(R.id.iii_two_answer8);
        answerText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The answer text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes sp, so with
        // the default ease-in-out curve the size is 22 sp at 200 ms.
        ValueAnimator va = ValueAnimator.ofFloat(30f, 14);
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(animation -> {
            float mul = (Float) animation.getAnimatedValue();
            answerText.setTextSize(mul);
        });
        va.start();
        // The view is made visible before its fade starts so the fade-in can be seen.
        correctAnswerText.setVisibility(View.VISIBLE);
        correctAnswerText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1119Layout.setVisibility(View.INVISIBLE);
        iv9Layout.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFactLayout.setVisibility(View.VISIBLE);
        // Question 10's card, share and skip listeners are set only once question 9 has been
        // answered or skipped.
        iii_twoCard10();
        iii_twoScreen10();
        iii_twoSkip10();
    }

}
