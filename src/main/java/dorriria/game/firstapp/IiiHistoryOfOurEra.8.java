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
 * Quiz screen for cards 6 and 7. counter is a balance that skip, fifty-fifty and wrong answers
 * spend. When it drops below one, intentDialog opens and the skip and fifty-fifty rows switch to
 * their alternate versions. Sound effects play only when sound_correct is 1.
 */
public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;
    int sound_correct;
    private int counter;


    public void bindCard6ContinueClick(TextView continueText6, RelativeLayout skipRl6, RelativeLayout fiftyXfiftyRl6,
                                       RelativeLayout skipRl16, RelativeLayout fiftyXfiftyRl16, TextView answerQuastion6,
                                       RelativeLayout iv1116, RelativeLayout iv6, RelativeLayout interestingFact6,
                                       TextView correctAdeify6, MotionLayout motionLayout, Handler handler) {
        // Card 6's answer animation runs as soon as this method is called, not on the click. Only
        // the continue handling waits for the tap.
        iiianimCard6();

        continueText6.setOnClickListener((view) -> {
            // With no units left, the skip and fifty-fifty rows swap to their alternate versions
            // before the next card shows.
            if (counter < 1) {
                skipRl6.setVisibility(View.GONE);
                fiftyXfiftyRl6.setVisibility(View.GONE);
                skipRl16.setVisibility(View.VISIBLE);
                fiftyXfiftyRl16.setVisibility(View.VISIBLE);
            }
            answerQuastion6.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            interestingFact6.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText6.setVisibility(View.INVISIBLE);
            interestingFact6.setVisibility(View.INVISIBLE);
            correctAdeify6.setTextColor(Color.TRANSPARENT);
            // Rest first, then like after 500 ms, so the card passes through its resting pose
            // before the next state.
            motionLayout.transitionToState(R.id.iii_rest5);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_like5), 500);
        });
    }



    /**
     * Reveals card 6's answer and prepares card 7 behind it.
     */
    private void iiianimCard6() {
//ANIMATION CARD6

        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.iii_iv1116);
        RelativeLayout iv6 = findViewById(R.id.iii_iv6);
        TextView answerQuastion6 = findViewById(R.id.iii_answer_quasion6);
        TextView continueText6 = findViewById(R.id.iii_continue_text6);
        TextView correctAdeify6 = findViewById(R.id.iii_correct_answer6);
        RelativeLayout interestingFact6 = findViewById(R.id.iii_interesting_fact6);

        motionLayout.transitionToState(R.id.iii_answer5);

        answerQuastion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question from 30 to 14 sp over 400 ms, since setTextSize takes sp when given
        // a float.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answerQuastion6.setTextSize(value);
            }
        });
        va.start();

        correctAdeify6.setVisibility(View.VISIBLE);
        correctAdeify6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // Hidden here and shown again by the continue handler.
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        continueText6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText6.setVisibility(View.VISIBLE);
        interestingFact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact6.setVisibility(View.VISIBLE);
        // Card 7's listeners are wired now, while card 6 is still showing, so they are ready when
        // it comes into view.
        iiiCard7();
        iiiScreen7();
        iiiSkip7();
    }

    private void iiiContinueTextPass7() {
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.iii_iv1117);
        RelativeLayout iv7 = findViewById(R.id.iii_iv7);
        TextView answerQuestion7 = findViewById(R.id.iii_answer_quasion7);
        TextView continueText7 = findViewById(R.id.iii_continue_text7);
        // Despite the local name, this is card 7's fact panel.
        RelativeLayout interestingFact6 = findViewById(R.id.iii_interesting_fact7);

        continueText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuestion7.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1117.setVisibility(View.VISIBLE);
                iv7.setVisibility(View.VISIBLE);
                interestingFact6.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continueText7.setVisibility(View.INVISIBLE);
                interestingFact6.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_rest6);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass6), 500);
            }
        });
    }

    private void iiiContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.iii_iv1117);
        RelativeLayout iv7 = findViewById(R.id.iii_iv7);
        TextView answerQuestion7 = findViewById(R.id.iii_answer_quasion7);
        TextView continueText7 = findViewById(R.id.iii_continue_text7);
        RelativeLayout interestingFact6 = findViewById(R.id.iii_interesting_fact7);
        // This listener replaces the one set by iiiContinueTextPass7, so whichever ran last
        // decides whether the card ends in like or pass.
        continueText7.setOnClickListener((View view) -> {
            answerQuestion7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1117.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);
            interestingFact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText7.setVisibility(View.INVISIBLE);
            interestingFact6.setVisibility(View.INVISIBLE);
            // The card goes to the rest state first and reaches its final state 500 ms later, so
            // the two transitions don't overlap.
            motionLayout.transitionToState(R.id.iii_rest6);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_like6), 500);
        });
    }

    /**
     * Skip for card 7: charges a unit, reveals the correct answer in green and advances as if it
     * were chosen.
     */
    private void iiiSkip7() {
        TextView skip7 = findViewById(R.id.iii_skip7);
        final TextView textTopCard2 = findViewById(R.id.iii_textTopCard17);
        final ImageView point1 = findViewById(R.id.iii_point7);

        skip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl = findViewById(R.id.iii_skip_rl7);
                RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl17);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.iii_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.iii_fiftyXfifty_Rl17);

                // Skipping always charges one unit and saves the new total, then follows the same
                // path as a correct answer.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(() -> {
                    iiianimCard7();
                    iiiContinueTextLike7();

                }, 1000);
            }
        });
    }

    /**
     * Share button: draws the current motion layout into a bitmap, shows it in img111, writes it
     * as a JPEG and opens the share chooser.
     */
    private void iiiScreen7() {
        ImageView screenAnim = findViewById(R.id.iii_img_screen);
        TextView screen7 = findViewById(R.id.iii_screen7);
        screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
                ImageView img111 = findViewById(R.id.iii_img111);
                // Needs a measured layout, since Bitmap.createBitmap rejects a zero width or
                // height. At 4 bytes per pixel, a 1080 by 2000 layout takes about 8.6 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                motionLayout.draw(c);
                img111.setImageBitmap(bitmap);

                try {
                    // The file has a fixed name in the app's external cache, so each share
                    // overwrites the previous snapshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover the external cache. Otherwise getUriForFile throws and the catch below
                    // ends the share.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // The receiving app can read the content URI only through this grant.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void iiiCard7() {
//ANIMATION CARD7
        final TextView textTopCard1 = findViewById(R.id.iii_textTopCard27);
        final TextView textTopCard2 = findViewById(R.id.iii_textTopCard17);
        final TextView textTopCard3 = findViewById(R.id.iii_textTopCard37);
        final TextView textTopCard4 = findViewById(R.id.iii_textTopCard47);
        final TextView fiftyXfifty = findViewById(R.id.iii_fiftyXfifty7);
        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv1117 = findViewById(R.id.iii_iv1117);
        final RelativeLayout iv7 = findViewById(R.id.iii_iv7);
        final TextView answerQuest7 = findViewById(R.id.iii_answer_quasion7);
        final TextView continueText7 = findViewById(R.id.iii_continue_text7);
        final TextView correctAnswer7 = findViewById(R.id.iii_correct_answer7);
        final RelativeLayout interestingFact7 = findViewById(R.id.iii_interesting_fact7);

        final ImageView point1 = findViewById(R.id.iii_point7);

        // These stay hidden until an answer, a skip or the fifty-fifty path moves the card on.
        correctAnswer7.setVisibility(View.INVISIBLE);
        continueText7.setVisibility(View.INVISIBLE);
        interestingFact7.setVisibility(View.INVISIBLE);


        // The button starts on the two-step fifty-fifty handler, which rebinds it after the first
        // paid press.
        fiftyXfifty.setOnClickListener(v -> bindCard7AnswerClick(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4,
                textTopCard2, point1, continueText7, answerQuest7, iv1117, iv7, interestingFact7, correctAnswer7,
                motionLayout, v));

        textTopCard1.setOnClickListener(v -> {
            if(sound_correct == 1) MusicService.incorrect();
            // All four answers are disabled first, so a second tap during the one-second delay
            // cannot run another handler and charge again.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            // Paints the correct answer green next to the red choice, so the player sees which one
            // was right.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl = findViewById(R.id.iii_skip_rl7);
            RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl17);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.iii_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.iii_fiftyXfifty_Rl17);

            // A wrong answer costs one unit, and the guard keeps counter from going below zero.
            // The new value is saved after each change so it outlives this screen.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }

            // The delay lets the press animation play before the card moves on. The wrong-answer
            // path binds the continue button to the pass variant.
            new Handler().postDelayed(() -> {
                iiianimCard7();
                iiiContinueTextPass7();
            }, 1000);
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // textTopCard2 is the correct answer on card 7. It alone plays the correct sound,
                // turns green and ends in the like state.
                if(sound_correct == 1) MusicService.correct();

                // At zero the correct answer is refused: the dialog opens, the answers stay
                // enabled and the card does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard7();
                            iiiContinueTextLike7();

                        }
                    }, 1000);
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) MusicService.incorrect();

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.iii_skip_rl7);
                RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl17);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.iii_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.iii_fiftyXfifty_Rl17);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard7();
                        iiiContinueTextPass7();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener((v) -> {
            if(sound_correct == 1) MusicService.incorrect();
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl = findViewById(R.id.iii_skip_rl7);
            RelativeLayout skipRl1 = findViewById(R.id.iii_skip_rl17);
            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.iii_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl1 = findViewById(R.id.iii_fiftyXfifty_Rl17);

            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                iiianimCard7();
                iiiContinueTextPass7();
            }, 1000);
        });
    }

    // Fifty-fifty: hides two wrong answers, then waits for the next press on the same button
    public void bindCard7AnswerClick(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4,
                                     TextView textTopCard2, ImageView point1, TextView continueText7, TextView answerQuest7,
                                     RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7,
                                     TextView correctAnswer7, MotionLayout motionLayout, View view) {
        RelativeLayout skipRl;
        RelativeLayout skipRl1;
        RelativeLayout fiftyXfifty_Rl;
        RelativeLayout fiftyXfifty_Rl1;

        skipRl = findViewById(R.id.iii_skip_rl7);
        skipRl1 = findViewById(R.id.iii_skip_rl17);
        fiftyXfifty_Rl = findViewById(R.id.iii_fiftyXfifty_Rl7);
        fiftyXfifty_Rl1 = findViewById(R.id.iii_fiftyXfifty_Rl17);
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);

        // With nothing left, only the dialog opens and the listener stays unchanged, so every
        // press repeats this check.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            // The unit just spent may have been the last one. The dialog opens then, but the
            // second press is still bound below.
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // The second press of the same button goes to bindCard7CorrectClick, which charges
            // nothing more, so fifty-fifty costs one unit across both presses. With counter at 2,
            // the first press leaves 1 and the second keeps 1.
            fiftyXfifty.setOnClickListener(v -> bindCard7CorrectClick(skipRl, fiftyXfifty_Rl, skipRl1, fiftyXfifty_Rl1,
                    textTopCard4, textTopCard2, point1, continueText7, answerQuest7, iv1117, iv7, interestingFact7,
                    correctAnswer7, motionLayout, v));

        }
    }

    /**
     * Second fifty-fifty press: hides the last wrong answer, leaving only textTopCard2, and treats
     * the card as answered correctly.
     */
    public void bindCard7CorrectClick(RelativeLayout skipRl, RelativeLayout fiftyXfifty_Rl, RelativeLayout skipRl1, RelativeLayout fiftyXfifty_Rl1,
                                      TextView textTopCard4, TextView textTopCard2, ImageView point1, TextView continueText7, TextView answerQuest7,
                                      RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7, TextView correctAnswer7,
                                      MotionLayout motionLayout, View v) {
        // This is reached only after a paid first press, so counter below one here means that
        // press used the last unit.
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyXfifty_Rl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);

        textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                iiianimCard7();
                iiiContinueTextLike7();
            }
        };
        handler.postDelayed(runnable, 1000);
    }


}
