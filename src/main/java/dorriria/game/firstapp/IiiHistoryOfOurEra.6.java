package dorriria.game.firstapp;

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
 * counter holds the player's remaining units for skip and fifty-fifty. Every change is written
 * through PrefConfig, and any value below 1 sends the player to intentDialog.
 */
public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;
    Intent intentDialog;
    int sound_correct;

    /**
     * Wires the continue button for the wrong-answer path, ending in state iii_pass4. It shares
     * its button with iiiContinueTextLike5, and whichever is called last wins because
     * setOnClickListener replaces the listener.
     */
    private void iiiContinueTextPass5() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);
        RelativeLayout answerCardLayout = (RelativeLayout) findViewById(R.id.iii_iv1115);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.iii_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.iii_continue_text5);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.iii_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                answerCardLayout.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Goes to the rest state first and to the pass state 500 ms later, so the second
                // transition always starts from rest.
                motionLayout.transitionToState(R.id.iii_rest4);
                final Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass4), 500);
            }
        });
    }

    /**
     * Wires the continue button for the correct-answer path, ending in state iii_like4. Apart from
     * that target state it matches iiiContinueTextPass5.
     */
    private void iiiContinueTextLike5() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);
        RelativeLayout answerCardLayout = (RelativeLayout) findViewById(R.id.iii_iv1115);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.iii_iv5);
        TextView answerQuestion = (TextView) findViewById(R.id.iii_answer_quasion5);
        TextView continueText = (TextView) findViewById(R.id.iii_continue_text5);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.iii_interesting_fact5);

        continueText.setOnClickListener(v -> {
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            answerCardLayout.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_rest4);
            final Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_like4), 500);
        });
    }

    /**
     * Skip counts the question as answered correctly: card 2 turns green, the point turns green
     * and the like path follows.
     */
    private void iiiSkip5() {
        TextView skipButton = (TextView) findViewById(R.id.iii_skip5);
        TextView textTopCard2 = (TextView) findViewById(R.id.iii_textTopCard35);
        ImageView point1 = (ImageView) findViewById(R.id.iii_point5);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skipRl5 = (RelativeLayout) findViewById(R.id.iii_skip_rl5);
                RelativeLayout skipRl15 = (RelativeLayout) findViewById(R.id.iii_skip_rl15);
                RelativeLayout fifty_Rl5 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl5);
                RelativeLayout fifty_Rl15 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl15);
                // Spends one unit with no lower-bound guard, then persists it at once so the
                // stored total follows counter.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At zero or below, the dialog opens and the 5 rows of skip and fifty-fifty are
                // swapped for the 15 rows; the skip itself still counts as a correct answer below.
                if (counter < 1) {
                    startActivity(intentDialog); skipRl5.setVisibility(View.GONE);
                    fifty_Rl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fifty_Rl15.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                final Handler handler1 = new Handler();
                handler1.postDelayed(() -> {
                    iiianimCard5();
                    iiiContinueTextLike5();
                }, 1000);
            }
        });
    }
    private void iiiScreen5() {
        ImageView screenAnim = (ImageView) findViewById(R.id.iii_img_screen);
        TextView imageScreen = findViewById(R.id.iii_screen5);
        imageScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                        R.anim.screen_anim));
                // This imageScreen is the MotionLayout and shadows the TextView of the same name
                // outside the listener.
                MotionLayout imageScreen = findViewById(R.id.iii_motionLayout);
                ImageView showScreen = (ImageView) findViewById(R.id.iii_img111);
                // The size comes from the layout's current width and height; if either is zero,
                // createBitmap throws and the catch below takes it.
                Bitmap bitmap = Bitmap.createBitmap(imageScreen.getWidth(), imageScreen.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                imageScreen.draw(canvas);
                showScreen.setImageBitmap(bitmap);
                try {
                    // A fixed file name in the external cache means each share overwrites the
                    // previous capture.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match the FileProvider declared in the manifest,
                    // or getUriForFile throws.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    // Lets the app chosen in the chooser read the content URI without storage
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

    /**
     * Sets up question 5: hides the answer, continue and fact views, then attaches the fifty-fifty
     * handler and the four answer handlers. Card 2 is correct and cards 1, 3 and 4 are wrong.
     */
    private void iiiCard5() {
        TextView card1 = (TextView) findViewById(R.id.iii_textTopCard15);
        TextView card2 = (TextView) findViewById(R.id.iii_textTopCard35);
        TextView card3 = (TextView) findViewById(R.id.iii_textTopCard25);
        TextView card4 = (TextView) findViewById(R.id.iii_textTopCard45);
        TextView fifty = (TextView) findViewById(R.id.iii_fiftyXfifty5);
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.iii_motionLayout);
        RelativeLayout answerCardLayout = (RelativeLayout) findViewById(R.id.iii_iv1115);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.iii_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.iii_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.iii_continue_text5);
        TextView correct_answer = (TextView) findViewById(R.id.iii_correct_answer5);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.iii_interesting_fact5);
        ImageView point1 = (ImageView) findViewById(R.id.iii_point5);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fifty.setOnClickListener(v -> {
            RelativeLayout skipRl5 = (RelativeLayout) findViewById(R.id.iii_skip_rl5);
            RelativeLayout skipRl15 = (RelativeLayout) findViewById(R.id.iii_skip_rl15);
            RelativeLayout fiftyRl5 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl15);
            // Cards 1 and 3 are hidden before the counter check, so they are hidden even when the
            // dialog opens instead of spending a unit.
            card1.setVisibility(View.INVISIBLE);
            card3.setVisibility(View.INVISIBLE);
            // With no units left the fifty-fifty opens the dialog and keeps its first listener, so
            // nothing is spent.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last unit opens the dialog right away, but the second tap is still
                // allowed because the unit was already paid.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replaces this same button's listener, so the first tap hides cards 1 and 3 and
                // spends one unit, and the second tap picks the remaining correct card 2 and hides
                // card 4.
                fifty.setOnClickListener(v1 -> {
                    // The row swap waits until the second tap and happens only if the unit spent
                    // on the first tap left counter below 1.
                    if (counter < 1) {
                        skipRl5.setVisibility(View.GONE);
                        fiftyRl5.setVisibility(View.GONE);
                        skipRl15.setVisibility(View.VISIBLE);
                        fiftyRl15.setVisibility(View.VISIBLE);
                    }
                    card4.setVisibility(View.INVISIBLE);
                    card2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                            R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        iiianimCard5();
                        // Sets the continue listener only after the one-second delay; this variant
                        // also makes the correct-answer text transparent, unlike
                        // iiiContinueTextLike5.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skipRl5.setVisibility(View.GONE);
                                fiftyRl5.setVisibility(View.GONE);
                                skipRl15.setVisibility(View.VISIBLE);
                                fiftyRl15.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                                    IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                            answerCardLayout.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(
                                    IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.iii_rest4);
                            // Reuses the outer handler for the 500 ms follow-up after going to the
                            // rest state.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_like4), 500);
                        });
                    }, 1000);
                });
            }
        });

        View.OnClickListener onClickCard1 = v -> {
            // Sounds play only when sound_correct is exactly 1.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // Disabling all four cards lets only one answer count per question.
            card1.setEnabled(false);
            card2.setEnabled(false);
            card3.setEnabled(false);
            card4.setEnabled(false);
            card1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                    R.anim.press_red));
            // Card 2 is the correct answer on this screen, so every wrong pick also paints it
            // green to reveal it.
            card2.setBackgroundColor(getColor(R.color.green1));
            card1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                    R.anim.press_red));
            card1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl5 = (RelativeLayout) findViewById(R.id.iii_skip_rl5);
            RelativeLayout skipRl15 = (RelativeLayout) findViewById(R.id.iii_skip_rl15);
            RelativeLayout fiftyRl5 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl5);
            RelativeLayout fiftyRl15 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl15);
            // The guard keeps this path from taking counter below zero; the check below still
            // runs, so at zero the dialog opens and the skip and fifty-fifty rows switch to their
            // 15 variants.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog); skipRl5.setVisibility(View.GONE);
                fiftyRl5.setVisibility(View.GONE);
                skipRl15.setVisibility(View.VISIBLE);
                fiftyRl15.setVisibility(View.VISIBLE);
            }
            // The one-second delay lets the press animation play before the card animation and the
            // continue step are set up.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iiianimCard5();
                    iiiContinueTextPass5();
                }
            }, 1000);
        };
        card1.setOnClickListener(onClickCard1);

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With no units left a correct tap only opens the dialog; the cards stay enabled
                // and nothing is marked, so the answer can be retried.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);
                    card2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                            R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard5();
                            iiiContinueTextLike5();
                        }
                    }, 1000);
                }
            }
        });

        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                        R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                        R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl5 = (RelativeLayout) findViewById(R.id.iii_skip_rl5);
                RelativeLayout skipRl15 = (RelativeLayout) findViewById(R.id.iii_skip_rl15);
                RelativeLayout fiftyRl5 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog); skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard5();
                        iiiContinueTextPass5();
                    }
                }, 1000);
            }
        });

        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                card4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                        R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this,
                        R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl5 = (RelativeLayout) findViewById(R.id.iii_skip_rl5);
                RelativeLayout skipRl15 = (RelativeLayout) findViewById(R.id.iii_skip_rl15);
                RelativeLayout fiftyRl5 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = (RelativeLayout) findViewById(R.id.iii_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog); skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard5();
                        iiiContinueTextPass5();
                    }
                }, 1000);
            }
        });
    }
}
