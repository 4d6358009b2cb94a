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
 * Screen for the eighth question of this set. Each answer card, the skip link and fifty-fifty each
 * lead to a one-second pause, then to the answer reveal in middle_twoanimCard8. The card with id
 * textTopCard48 is always the one coloured green.
 */
public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    Intent intentDialog;

    /**
     * Balance spent by skip, fifty-fifty and wrong answers and saved through PrefConfig after each
     * change. Whenever it drops below 1, intentDialog is opened.
     */
    private int counter;

    /**
     * Continue handler used after a wrong answer. It is identical to middle_twoContinueTextLike8
     * except that it ends in the pass7 state instead of like7.
     */
    private void middle_twoContinueTextPass8() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout quizArea = findViewById(R.id.middle_two_iv1118);
        RelativeLayout answerArea = findViewById(R.id.middle_two_iv8);
        TextView questionTextView = findViewById(R.id.middle_two_answer_quasion8);
        TextView continueTextView = findViewById(R.id.middle_two_continue_text8);
        RelativeLayout infoArea = findViewById(R.id.middle_two_interesting_fact8);
        continueTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                questionTextView.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                quizArea.setVisibility(View.VISIBLE);
                answerArea.setVisibility(View.VISIBLE);
                infoArea.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueTextView.setVisibility(View.INVISIBLE);
                infoArea.setVisibility(View.INVISIBLE);
                // Returning to rest7 first means the delayed transition 500 ms later starts from
                // the resting layout rather than from the answer state.
                motionLayout.transitionToState(R.id.middle_two_rest7);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass7), 500);
            }
        });
    }

    /**
     * Continue handler used after a correct answer or a skip. It ends in the like7 state.
     */
    private void middle_twoContinueTextLike8() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout quizArea = findViewById(R.id.middle_two_iv1118);
        RelativeLayout answerArea = findViewById(R.id.middle_two_iv8);
        TextView questionTextView = findViewById(R.id.middle_two_answer_quasion8);
        TextView continueTextView = findViewById(R.id.middle_two_continue_text8);
        RelativeLayout infoArea = findViewById(R.id.middle_two_interesting_fact8);
        continueTextView.setOnClickListener(v -> {
            questionTextView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            quizArea.setVisibility(View.VISIBLE);
            answerArea.setVisibility(View.VISIBLE);
            infoArea.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueTextView.setVisibility(View.INVISIBLE);
            infoArea.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like7), 500);
        });
    }

    /**
     * Skipping counts as a correct answer: it marks textTopCard48 green and continues through the
     * like path.
     */
    private void middle_twoSkip8() {
        TextView textView = findViewById(R.id.middle_two_skip8);
        TextView textView1 = findViewById(R.id.middle_two_textTopCard48);
        ImageView imageView = findViewById(R.id.middle_two_point8);
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RelativeLayout skip1_rl = findViewById(R.id.middle_two_skip_rl8);
                RelativeLayout skip2_rl = findViewById(R.id.middle_two_skip_rl18);
                RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl8);
                RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
                // Unlike the wrong-answer handlers, this decrement has no check that the balance
                // is above zero first.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // With the balance used up, the skip and fifty-fifty panels are swapped for their
                // alternate pair (rl18 and Rl18).
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip2_rl.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                textView1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textView1.setBackgroundColor(getColor(R.color.green1));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The one-second delay keeps the green highlight visible before the reveal hides
                // the answer area.
                new Handler().postDelayed( () -> {
                    middle_twoanimCard8();
                    middle_twoContinueTextLike8();
                },1000);
            }
        });
    }

    /**
     * Captures the whole motion layout as an image and offers it to other apps for sharing.
     */
    private void middle_twoScreen8() {
        ImageView imageView = findViewById(R.id.middle_two_img_screen);
        TextView textView = findViewById(R.id.middle_two_screen8);
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageView.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout par = findViewById(R.id.middle_two_motionLayout);
                ImageView img111 = findViewById(R.id.middle_two_img111);
                // The bitmap matches the layout's current size, so it reflects the screen exactly
                // as it is drawn at the moment of the tap.
                Bitmap bitmap = Bitmap.createBitmap(par.getWidth(), par.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                par.draw(canvas);
                img111.setImageBitmap(bitmap);
                try{
                    // The file name is fixed, so each share overwrites the previous capture in the
                    // external cache directory.
                    File file2 = new File(getApplicationContext().getExternalCacheDir(), File.separator +"hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file2);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file2.setReadable(true, false);
                    final Intent intent  = new Intent (Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority string has to match the FileProvider declared for the app, or
                    // getUriForFile throws and no chooser is shown.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file2));
                    // Without this grant, the receiving app could not open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires all four answer cards and fifty-fifty for this question. The answer text, the continue
     * link and the fact panel start hidden until a reveal.
     */
    private void middle_twoCard8() {

        TextView cardAnswer1 = findViewById(R.id.middle_two_textTopCard18);
        TextView cardAnswerDelayed1 = findViewById(R.id.middle_two_textTopCard48);
        TextView cardAnswer2 = findViewById(R.id.middle_two_textTopCard38);
        TextView cardAnswerDelayed2 = findViewById(R.id.middle_two_textTopCard28);
        TextView fifty = findViewById(R.id.middle_two_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.middle_two_iv1118);
        RelativeLayout iv8 = findViewById(R.id.middle_two_iv8);
        TextView quasion8 = findViewById(R.id.middle_two_answer_quasion8);
        TextView continue_text8 = findViewById(R.id.middle_two_continue_text8);
        TextView correct_answer8 = findViewById(R.id.middle_two_correct_answer8);
        RelativeLayout interesting_fact8 = findViewById(R.id.middle_two_interesting_fact8);
        ImageView point8_defaults = findViewById(R.id.middle_two_point8);
        correct_answer8.setVisibility(View.INVISIBLE);
        continue_text8.setVisibility(View.INVISIBLE);
        interesting_fact8.setVisibility(View.INVISIBLE);
        // First press of fifty-fifty hides two wrong answers; the next press hides the third one
        fifty.setOnClickListener(v -> {
            RelativeLayout skip1_rl = findViewById(R.id.middle_two_skip_rl8);
            RelativeLayout skip2_rl = findViewById(R.id.middle_two_skip_rl18);
            RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl8);
            RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
            // These two cards are hidden before the balance is checked, so they disappear even
            // when the dialog opens instead.
            cardAnswer1.setVisibility(View.INVISIBLE);
            cardAnswer2.setVisibility(View.INVISIBLE);
            // An empty balance keeps this first-stage listener in place, so the next press just
            // shows the dialog again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replaces the first-stage listener. The second press costs nothing more and
                // reveals the correct card on its own.
                fifty.setOnClickListener(u -> {
                    if (counter < 1) {
                        skip1_rl.setVisibility(View.GONE);
                        fifty_rl.setVisibility(View.GONE);
                        skip2_rl.setVisibility(View.VISIBLE);
                        fifty_rl1.setVisibility(View.VISIBLE);
                    }
                    cardAnswerDelayed2.setVisibility(View.INVISIBLE);
                    cardAnswerDelayed1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    cardAnswerDelayed1.setBackgroundColor(getColor(R.color.green1));
                    point8_defaults.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_twoanimCard8();
                        // This path sets its own continue handler instead of calling
                        // middle_twoContinueTextLike8, because it also clears the answer text
                        // colour.
                        continue_text8.setOnClickListener(x -> {
                            if (counter < 1) {
                                skip1_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip2_rl.setVisibility(View.VISIBLE);
                                fifty_rl1.setVisibility(View.VISIBLE);
                            }
                            quasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv1118.setVisibility(View.VISIBLE);
                            iv8.setVisibility(View.VISIBLE);
                            interesting_fact8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text8.setVisibility(View.INVISIBLE);
                            interesting_fact8.setVisibility(View.INVISIBLE);
                            // A colour value of 0 is fully transparent, so the answer text stays
                            // invisible after continuing.
                            correct_answer8.setTextColor(0);
                            motionLayout.transitionToState(R.id.middle_two_rest7);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like7), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Shared by cardAnswer1. Like the other wrong-answer handlers, it marks the chosen card
        // red and textTopCard48 green.
        View.OnClickListener onClickListener = v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled, so only the first tap on this question counts.
            cardAnswer1.setEnabled(false);
            cardAnswerDelayed1.setEnabled(false);
            cardAnswer2.setEnabled(false);
            cardAnswerDelayed2.setEnabled(false);
            cardAnswer1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            cardAnswerDelayed1.setBackgroundColor(getColor(R.color.green1));
            cardAnswer1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            cardAnswer1.setBackgroundColor(getColor(R.color.red));
            point8_defaults.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip1_rl = findViewById(R.id.middle_two_skip_rl8);
            RelativeLayout skip2_rl = findViewById(R.id.middle_two_skip_rl18);
            RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl8);
            RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
            // This guard keeps the balance from going below zero on a wrong answer.
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(MiddleHistoryOfOurEraTwo.this.getApplicationContext(), counter);
            }
            if(counter < 1) {
                startActivity(intentDialog);
                skip1_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);
                skip2_rl.setVisibility(View.VISIBLE);
                fifty_rl1.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed( () -> {
                middle_twoanimCard8();
                middle_twoContinueTextPass8();
            },1000);
        };
        cardAnswer1.setOnClickListener(onClickListener);
        // A correct answer leaves the balance unchanged.
        cardAnswerDelayed1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // When the balance is empty, only the dialog opens: the cards stay enabled and no
                // reveal follows.
                if(counter < 1) {
                    startActivity(intentDialog);
                } else {
                    cardAnswer1.setEnabled(false);
                    cardAnswerDelayed1.setEnabled(false);
                    cardAnswer2.setEnabled(false);
                    cardAnswerDelayed2.setEnabled(false);
                    cardAnswerDelayed1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    cardAnswerDelayed1.setBackgroundColor(getColor(R.color.green1));
                    point8_defaults.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            middle_twoanimCard8();
                            middle_twoContinueTextLike8();
                        }
                    },1000);
                }
            }
        });
        cardAnswer2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cardAnswer1.setEnabled(false);
                cardAnswerDelayed1.setEnabled(false);
                cardAnswer2.setEnabled(false);
                cardAnswerDelayed2.setEnabled(false);
                cardAnswer2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                cardAnswerDelayed1.setBackgroundColor(getColor(R.color.green1));
                cardAnswer2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                cardAnswer2.setBackgroundColor(getColor(R.color.red));
                point8_defaults.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip1_rl = findViewById(R.id.middle_two_skip_rl8);
                RelativeLayout skip2_rl = findViewById(R.id.middle_two_skip_rl18);
                RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl8);
                RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(MiddleHistoryOfOurEraTwo.this.getApplicationContext(), counter);
                }
                if(counter < 1) {
                    startActivity(intentDialog);
                    skip1_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip2_rl.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        middle_twoanimCard8();
                        middle_twoContinueTextPass8();
                    }
                },1000);
            }
        });
        cardAnswerDelayed2.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            cardAnswer1.setEnabled(false);
            cardAnswerDelayed1.setEnabled(false);
            cardAnswer2.setEnabled(false);
            cardAnswerDelayed2.setEnabled(false);
            cardAnswerDelayed2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            cardAnswerDelayed1.setBackgroundColor(getColor(R.color.green1));
            cardAnswerDelayed2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            cardAnswerDelayed2.setBackgroundColor(getColor(R.color.red));
            point8_defaults.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout relativeLayout3 = findViewById(R.id.middle_two_skip_rl8);
            RelativeLayout relativeLayout4 = findViewById(R.id.middle_two_skip_rl18);
            RelativeLayout fiftyRelativeLayout4 = findViewById(R.id.middle_two_fiftyXfifty_Rl8);
            RelativeLayout fiftyRelativeLayout5 = findViewById(R.id.middle_two_fiftyXfifty_Rl18);
            if (this.counter > 0) {
                this.counter--;
                PrefConfig.saveTotalInPref(MiddleHistoryOfOurEraTwo.this.getApplicationContext(), this.counter);
            }
            if (this.counter < 1) {
                startActivity(this.intentDialog);
                relativeLayout3.setVisibility(View.GONE);
                fiftyRelativeLayout4.setVisibility(View.GONE);
                relativeLayout4.setVisibility(View.VISIBLE);
                fiftyRelativeLayout5.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_twoanimCard8();
                middle_twoContinueTextPass8();
            }, 1000);
        });
    }

    /**
     * Moves the layout into the answer7 state, shrinks the question, and shows the answer, the
     * continue link and the fact panel in place of the answer cards.
     */
    private void middle_twoanimCard8() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout relativeLayout = findViewById(R.id.middle_two_iv1118);
        RelativeLayout relativeLayout1 = findViewById(R.id.middle_two_iv8);
        TextView quasion8 = findViewById(R.id.middle_two_answer_quasion8);
        TextView continue_text8 = findViewById(R.id.middle_two_continue_text8);
        TextView correct_answer8 = findViewById(R.id.middle_two_correct_answer8);
        RelativeLayout interesting_fact8 = findViewById(R.id.middle_two_interesting_fact8);
        motionLayout.transitionToState(R.id.middle_two_answer7);
        quasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Text size goes from 30 to 14 over 400 ms. setTextSize(float) uses sp units.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener (new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator z) {
                quasion8.setTextSize(((Float) z.getAnimatedValue()).floatValue());
            }
        });
        valueAnimator.start();
        correct_answer8.setVisibility(View.VISIBLE);
        correct_answer8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        relativeLayout.setVisibility(View.INVISIBLE);
        relativeLayout1.setVisibility(View.INVISIBLE);
        continue_text8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text8.setVisibility(View.VISIBLE);
        interesting_fact8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact8.setVisibility(View.VISIBLE);
        // The set-up for the next card is reached only from here in this file, that is, after this
        // card's answer has been revealed.
        middle_twoCard9();
        middle_twoScreen9();
        middle_twoSkip9();
    }

}
