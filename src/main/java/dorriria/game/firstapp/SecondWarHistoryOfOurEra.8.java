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
 * Quiz screen for this era. Each card's listeners are wired before it is shown; counter is the
 * shared budget spent by skips, fifty-fifty hints and wrong answers.
 */
public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Started every time a check finds counter below 1.
     */
    Intent intentDialog;

    /**
     * Every change is saved at once with PrefConfig.saveTotalInPref, so the stored total follows
     * each spend.
     */
    private int counter;

    /**
     * Shows the answer overlay for card 6, then wires card 7's answers, screenshot and skip, so
     * card 7 is ready before it appears.
     */
    private void second_waranimCard6() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout relativeLayout1116 = findViewById(R.id.second_war_iv1116);
        RelativeLayout relativeLayout6 = findViewById(R.id.second_war_iv6);

        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion6);
        TextView continue_text = findViewById(R.id.second_war_continue_text6);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact6);

        motionLayout.transitionToState(R.id.second_war_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // Shrinks the question text from 30 sp to 14 sp (setTextSize(float) takes sp) over 400 ms.
        // With the default ease-in-out curve it is at 22 sp after 200 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float number = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(number);
            }
        });
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The card layouts are hidden so that only the answer overlay shows.
        relativeLayout1116.setVisibility(View.INVISIBLE);
        relativeLayout6.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        second_warCard7();
        second_warScreen7();
        second_warSkip7();
    }

    /**
     * Plays the card 6 answer overlay and gives continue_text the listener that closes it. The
     * handler passed in runs the delayed transition.
     */
    public void second_warOnClickCard6(TextView continue_text, RelativeLayout skipRl, RelativeLayout fiftyXfifty_Rl,
                                       RelativeLayout skipRl17, RelativeLayout fiftyXfifty_Rl17, TextView answer_quasion,
                                       RelativeLayout relativeLayout111, RelativeLayout relativeLayout, RelativeLayout interesting_fact,
                                       TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        second_waranimCard6();
        continue_text.setOnClickListener(v -> {
            // With no budget left, the normal skip and fifty-fifty panels give way to the 17
            // variants.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skipRl17.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
            relativeLayout111.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Fully transparent text hides the answer but keeps its layout space.
            correct_answer.setTextColor(0x00000000);
            // The layout goes to rest first and reaches the like state 500 ms later. It must not
            // jump straight there.
            motionLayout.transitionToState(R.id.second_war_rest5);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.second_war_like5);
                }
            }, 500);
        });
    }

    /**
     * Continue ends in pass6. setOnClickListener replaces any listener set by
     * second_warContinueTextLike7, so the last one assigned decides the end state.
     */
    private void second_warContinueTextPass7() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout relativeLayout1117 = findViewById(R.id.second_war_iv1117);
        RelativeLayout relativeLayout7 = findViewById(R.id.second_war_iv7);

        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                relativeLayout1117.setVisibility(View.VISIBLE);
                relativeLayout7.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_rest6);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.second_war_pass6);
                    }
                }, 500);
            }
        });
    }

    /**
     * Continue ends in like6. It replaces the listener from second_warContinueTextPass7 in the
     * same way.
     */
    private void second_warContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout relativeLayout1117 = findViewById(R.id.second_war_iv1117);
        RelativeLayout relativeLayout7 = findViewById(R.id.second_war_iv7);

        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion7);
        TextView continue_text = findViewById(R.id.second_war_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_interesting_fact7);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
            relativeLayout1117.setVisibility(View.VISIBLE);
            relativeLayout7.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest6);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.second_war_like6);
                }
            }, 500);
        });
    }

    /**
     * A skip counts as a reveal of the correct answer and follows the like path.
     */
    private void second_warSkip7() {
        TextView skip = findViewById(R.id.second_war_skip7);
        TextView cardAnswer2 = findViewById(R.id.second_war_textTopCard17);
        ImageView pointsS7 = findViewById(R.id.second_war_point7);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl = findViewById(R.id.second_war_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.second_war_skip_rl17);
                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);
                // Spends one unit and saves it before the exhaustion check, so the dialog and the
                // panel swap see the new total.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }
                cardAnswer2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer2.setBackgroundColor(getColor(R.color.green1));
                pointsS7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The one-second delay keeps the green card and points icon visible before the
                // overlay animates.
                new Handler().postDelayed(() -> {
                    second_waranimCard7();
                    second_warContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Screenshot button: draws the whole motion layout to a JPEG in the external cache and offers
     * it through a share chooser.
     */
    private void second_warScreen7() {
        ImageView img_screen = findViewById(R.id.second_war_img_screen);
        TextView screen = findViewById(R.id.second_war_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView imageView = findViewById(R.id.second_war_img111);

                // ARGB_8888 uses 4 bytes per pixel. A 1080×1920 layout takes 8,294,400 bytes. A
                // layout that has not been measured has zero size, and createBitmap throws for
                // that outside the try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);

                imageView.setImageBitmap(bitmap);
                try {
                    // The fixed name means each screenshot overwrites the last one. If
                    // getExternalCacheDir returns null, the path becomes absolute, and the open
                    // failure is caught below.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // 100 is the highest JPEG quality.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all flags, so it must come before addFlags, or the read
                    // grant would be lost.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority string must match the provider declared for the app.
                    // getUriForFile throws if the file lies outside that provider's configured
                    // paths.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the app chosen in the chooser read the content URI.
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
     * Resets card 7's answer overlay to hidden and wires its four answers and the fifty-fifty
     * button. cardAnswer2 is the correct answer.
     */
    private void second_warCard7() {
        TextView cardAnswer1Incorrect = findViewById(R.id.second_war_textTopCard27);
        TextView cardAnswer2 = findViewById(R.id.second_war_textTopCard17);
        TextView cardAnswer3Incorrect = findViewById(R.id.second_war_textTopCard37);
        TextView cardAnswer4Incorrect = findViewById(R.id.second_war_textTopCard47);
        TextView fiftyXfifty = findViewById(R.id.second_war_fiftyXfifty7);

        MotionLayout motionLayout7 = findViewById(R.id.second_war_motionLayout);

        RelativeLayout relativeLayout1117 = findViewById(R.id.second_war_iv1117);
        RelativeLayout relativeLayout7 = findViewById(R.id.second_war_iv7);
        TextView answer_quasion7 = findViewById(R.id.second_war_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.second_war_continue_text7);
        TextView correct_answer7 = findViewById(R.id.second_war_correct_answer7);
        RelativeLayout interesting_fact7 = findViewById(R.id.second_war_interesting_fact7);

        ImageView pointsS17 = findViewById(R.id.second_war_point7);

        correct_answer7.setVisibility(View.INVISIBLE);
        continue_text7.setVisibility(View.INVISIBLE);
        interesting_fact7.setVisibility(View.INVISIBLE);

        // The first press goes to second_warOnClickCard7Answer, which swaps in a second-press
        // listener.
        fiftyXfifty.setOnClickListener(v -> second_warOnClickCard7Answer(cardAnswer1Incorrect, cardAnswer3Incorrect,
                fiftyXfifty, cardAnswer4Incorrect, cardAnswer2, pointsS17, continue_text7, answer_quasion7,
                relativeLayout1117, relativeLayout7, interesting_fact7, correct_answer7, motionLayout7, v));

        cardAnswer1Incorrect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so that only the first tap scores.
                cardAnswer1Incorrect.setEnabled(false);
                cardAnswer2.setEnabled(false);
                cardAnswer3Incorrect.setEnabled(false);
                cardAnswer4Incorrect.setEnabled(false);

                cardAnswer1Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                // The correct card turns green next to the red chosen card, so the player sees the
                // right answer.
                cardAnswer2.setBackgroundColor(getColor(R.color.green1));
                cardAnswer1Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer1Incorrect.setBackgroundColor(getColor(R.color.red));

                pointsS17.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl = findViewById(R.id.second_war_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.second_war_skip_rl17);

                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);

                // The guard keeps a wrong answer from taking counter below zero.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Open the dialog and swap in the 17 panels once the budget is used up, even when
                // this tap spent nothing.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }

                // After one second, card 7 plays its answer animation and continue is wired to the
                // pass path.
                new Handler().postDelayed(() -> {
                    second_waranimCard7();
                    second_warContinueTextPass7();
                }, 1000);

            }
        });

        cardAnswer2.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.correct();
            }
            // With no budget, a correct tap only opens the dialog. The cards stay enabled and the
            // card does not advance.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                cardAnswer1Incorrect.setEnabled(false);
                cardAnswer2.setEnabled(false);
                cardAnswer3Incorrect.setEnabled(false);
                cardAnswer4Incorrect.setEnabled(false);

                cardAnswer2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer2.setBackgroundColor(getColor(R.color.green1));
                pointsS17.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // A correct answer follows the like path rather than the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard7();
                        second_warContinueTextLike7();
                    }
                }, 1000);
            }
        });

        cardAnswer3Incorrect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cardAnswer1Incorrect.setEnabled(false);
                cardAnswer2.setEnabled(false);
                cardAnswer3Incorrect.setEnabled(false);
                cardAnswer4Incorrect.setEnabled(false);

                cardAnswer3Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer2.setBackgroundColor(getColor(R.color.green1));
                cardAnswer3Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                cardAnswer3Incorrect.setBackgroundColor(getColor(R.color.red));

                pointsS17.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.second_war_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.second_war_skip_rl17);

                RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);

                // Same rule as the first wrong answer: spend only while counter is positive.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyXfifty_Rl.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard7();
                        second_warContinueTextPass7();
                    }
                }, 1000);
            }
        });

        cardAnswer4Incorrect.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            cardAnswer1Incorrect.setEnabled(false);
            cardAnswer2.setEnabled(false);
            cardAnswer3Incorrect.setEnabled(false);
            cardAnswer4Incorrect.setEnabled(false);

            cardAnswer4Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer2.setBackgroundColor(getColor(R.color.green1));
            cardAnswer4Incorrect.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
            cardAnswer4Incorrect.setBackgroundColor(getColor(R.color.red));

            pointsS17.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipRl = findViewById(R.id.second_war_skip_rl7);
            RelativeLayout skipRl17 = findViewById(R.id.second_war_skip_rl17);

            RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);
            // Same rule as the other wrong answers: spend only while counter is positive.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skipRl17.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                second_waranimCard7();
                second_warContinueTextPass7();
            }, 1000);
        });
    }

    // Fifty-fifty hint: hides two wrong answers, spends a hint and lets a second press reveal the correct answer.
    public void second_warOnClickCard7Answer(TextView cardAnswer1Incorrect, TextView cardAnswer3Incorrect, TextView fiftyXfifty,
                                             TextView cardAnswer4Incorrect, TextView cardAnswer2, ImageView pointsS17,
                                             TextView continue_text7, TextView answer_quasion7,
                                             RelativeLayout relativeLayout1117, RelativeLayout relativeLayout7, RelativeLayout interesting_fact7,
                                             TextView correct_answer7, MotionLayout motionLayout7, View view) {
        RelativeLayout skipRl = findViewById(R.id.second_war_skip_rl7);
        RelativeLayout skipRl17 = findViewById(R.id.second_war_skip_rl17);

        RelativeLayout fiftyXfifty_Rl = findViewById(R.id.second_war_fiftyXfifty_Rl7);
        RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.second_war_fiftyXfifty_Rl17);
        // The two wrong answers are hidden before the budget check, so they disappear even when
        // the dialog opens instead.
        cardAnswer1Incorrect.setVisibility(View.INVISIBLE);
        cardAnswer3Incorrect.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Spends the hint. A second check opens the dialog at once if this hint used the last
            // unit.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Replaces the fifty-fifty listener, so a second press reveals the answer through
            // second_warOnClickCard7Option and spends nothing.
            fiftyXfifty.setOnClickListener(v -> second_warOnClickCard7Option(skipRl, fiftyXfifty_Rl, skipRl17,
                    fiftyXfifty_Rl17, cardAnswer4Incorrect, cardAnswer2, pointsS17, continue_text7, answer_quasion7,
                    relativeLayout1117, relativeLayout7, interesting_fact7, correct_answer7, motionLayout7, v));
        }
    }

    /**
     * Second fifty-fifty press: hides the last wrong answer, marks the correct one and hands off
     * to the overlay after one second. counter is not changed here.
     */
    public void second_warOnClickCard7Option(RelativeLayout skipRl, RelativeLayout fiftyXfifty_Rl, RelativeLayout skipRl17, RelativeLayout fiftyXfifty_Rl17,
                                             TextView cardAnswer4Incorrect, TextView cardAnswer2, ImageView pointsS17, TextView continue_text7,
                                             TextView answer_quasion7, RelativeLayout relativeLayout1117, RelativeLayout relativeLayout7, RelativeLayout interesting_fact7,
                                             TextView correct_answer7, MotionLayout motionLayout7, View view) {
        // Only the panels are swapped here; the budget was already spent on the first press.
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyXfifty_Rl.setVisibility(View.GONE);
            skipRl17.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
        }
        cardAnswer4Incorrect.setVisibility(View.INVISIBLE);
        cardAnswer2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
        cardAnswer2.setBackgroundColor(getColor(R.color.green1));
        pointsS17.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // The same handler is passed on, so the overlay's delayed transition runs on it.
        handler.postDelayed(() -> second_warOnClickCard6(continue_text7, skipRl, fiftyXfifty_Rl, skipRl17,
                fiftyXfifty_Rl17, answer_quasion7, relativeLayout1117, relativeLayout7, interesting_fact7,
                correct_answer7, motionLayout7, handler), 1000);
    }
}
