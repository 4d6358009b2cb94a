package dorriria.game.firstapp;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

/**
 * Quiz screen for this set of questions. counter holds the remaining units for hints, skips and
 * wrong answers, and intentDialog opens when they run out.
 */
public class ModernHistoryOfOurEra extends AppCompatActivity  implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Started whenever the counter is below 1.
     */
    Intent intentDialog;

    /**
     * Remaining units. Every change is written back through PrefConfig.saveTotalInPref.
     */
    private int counter;
    /**
     * Answer sounds play only when this is exactly 1.
     */
    int sound_correct;


    /**
     * Screenshot share: draws the whole MotionLayout into a bitmap, shows it in modern_img111,
     * then offers it through the system share chooser.
     */
    private void modernScreen5() {
        ImageView screenAnim = findViewById(R.id.modern_img_screen);
        TextView screen5 = findViewById(R.id.modern_screen5);
        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screen = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim);
                screenAnim.startAnimation(screen);
                MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView img = findViewById(R.id.modern_img111);

                // Width and height come from the laid-out MotionLayout. createBitmap throws when
                // either is zero, and this call sits outside the try below.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);

                img.setImageBitmap(bitmap);

                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache.
                    File file = new File(ModernHistoryOfOurEra.this.getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream out = new FileOutputStream(file);
                    // Quality 100 is the top of the 0–100 range. JPEG keeps no alpha channel.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();

                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag set so far, so it has to come before the
                    // addFlags call below. In the reverse order the read grant the receiving app
                    // needs for the content URI would be dropped.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the provider declared for this package, and
                    // the external cache directory must be one of its shared paths. Otherwise
                    // getUriForFile throws, and the catch below ends the share.
                    Uri uri = FileProvider.getUriForFile(ModernHistoryOfOurEra.this.getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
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
     * Sets continue for the like outcome. Calling it replaces whatever continue listener was set
     * before, so the last outcome wired decides the target state.
     */
    private void modernContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv1115);
        RelativeLayout iv = findViewById(R.id.modern_iv5);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion5);
        TextView continue_text = findViewById(R.id.modern_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact5);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // The layout moves to modern_rest4 first and reaches modern_like4 only 500 ms later,
            // so it passes through the rest state instead of going straight to the target.
            motionLayout.transitionToState(R.id.modern_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_like4), 500);
        });
    }

    /**
     * Sets continue for the pass outcome. It replaces any earlier continue listener in the same
     * way as the like variant.
     */
    private void modernContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv1115);
        RelativeLayout iv = findViewById(R.id.modern_iv5);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion5);
        TextView continue_text = findViewById(R.id.modern_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact5);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Same two-step path as the like variant, but it ends in modern_pass4.
                motionLayout.transitionToState(R.id.modern_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_pass4), 500);
            }
        });
    }

    /**
     * Sets up the four answer cards and the two-stage 50/50 for question 5. Correct-answer text,
     * continue and the interesting fact start hidden.
     */
    private void modernCard5() {
        // The names and ids are crossed: textTopCard1 is view modern_textTopCard25 and
        // textTopCard2 is modern_textTopCard15. In this method textTopCard2 is the correct answer
        // every time.
        TextView textTopCard1 = findViewById(R.id.modern_textTopCard25);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard15);
        TextView textTopCard3 = findViewById(R.id.modern_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.modern_textTopCard45);
        TextView fiftyXfifty5 = findViewById(R.id.modern_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_iv1115);
        RelativeLayout iv = findViewById(R.id.modern_iv5);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion5);
        TextView continue_text = findViewById(R.id.modern_continue_text5);
        TextView correct_answer = findViewById(R.id.modern_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.modern_interesting_fact5);
        ImageView point5 = findViewById(R.id.modern_point5);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // 50/50: the first press hides two wrong answers, a second press reveals the correct one
        fiftyXfifty5.setOnClickListener(v -> {
            RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
            RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);

            RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
            RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // Cards 1 and 3 are already hidden here, even when the counter is empty and only the
            // dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Using the 50/50 costs one unit. It is saved at once, so the stored total matches
                // the field.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // This replaces the first-stage listener, so later presses go straight to the
                // reveal and cost nothing more.
                fiftyXfifty5.setOnClickListener(v1 -> {
                    // The counter may have reached 0 from the decrement above. In that case the
                    // alternate skip and 50/50 panels replace the normal ones.
                    if (counter < 1) {
                        modern_skip_rl5.setVisibility(View.GONE);
                        modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                        modern_skip_rl15.setVisibility(View.VISIBLE);
                        modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(press);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // The 1000 ms delay lets the press animation on the correct card finish before
                    // the card animation starts.
                    handler.postDelayed(() -> {
                        modernanimCard5();
                        // This replaces any continue listener set earlier. Unlike the shared
                        // continue handlers, it also makes the correct-answer text transparent,
                        // and it ends in the pass state every time.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                modern_skip_rl5.setVisibility(View.GONE);
                                modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                                modern_skip_rl15.setVisibility(View.VISIBLE);
                                modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.modern_rest4);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_pass4), 500);
                        });
                    }, 1000);
                });
            }
        });
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so only one answer counts.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation press1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(press1);
                // Shows the correct card in green next to the red pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(press);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
                RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);

                RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
                RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);
                // A wrong answer costs one unit only while any remain, so this path never takes
                // the counter below zero.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At zero the dialog opens and the alternate skip and 50/50 panels replace the
                // normal ones.
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl5.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_skip_rl15.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                // Waits 1000 ms so the red and green marks show before the card animation and the
                // pass-outcome continue.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard5();
                        modernContinueTextPass5();
                    }
                }, 1000);

            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With no units left, a correct tap only opens the dialog. The cards stay enabled
                // and nothing is revealed. When units remain, a correct answer costs none.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(press);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modernanimCard5();
                            // A correct answer leads to the like state on continue, while wrong
                            // answers lead to the pass state.
                            modernContinueTextLike5();
                        }
                    }, 1000);
                }
            }

        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation press1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(press1);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(press);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
                RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);

                RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
                RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl5.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_skip_rl15.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard5();
                        modernContinueTextPass5();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation press1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(press1);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(press);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
                RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);

                RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
                RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl5.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_skip_rl15.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard5();
                        modernContinueTextPass5();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Skip for question 5 marks the correct card without a tap on it. It does not disable the
     * cards.
     */
    private void modernSkip5() {
        TextView skip5 = findViewById(R.id.modern_skip5);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard15);
        ImageView point5 = findViewById(R.id.modern_point5);
        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout modern_skip_rl5 = findViewById(R.id.modern_skip_rl5);
                RelativeLayout modern_skip_rl15 = findViewById(R.id.modern_skip_rl15);

                RelativeLayout modern_fiftyXfifty_Rl5 = findViewById(R.id.modern_fiftyXfifty_Rl5);
                RelativeLayout modern_fiftyXfifty_Rl15 = findViewById(R.id.modern_fiftyXfifty_Rl15);
                // A skip always costs one unit, and the check for zero comes only after the
                // decrement.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl5.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    modern_skip_rl15.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                Animation press = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.startAnimation(press);
                // A skip is scored like a correct answer: card 2 turns green, the point turns
                // green, and continue leads to the like state.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard5();
                        modernContinueTextLike5();
                    }
                }, 1000);
            }
        });
    }
}
