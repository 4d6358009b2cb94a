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
 * Quiz screen where cont_textTopCard43 is treated as the right answer: it gets the green style and
 * the correct sound, and the other three cards get red. One shared budget of chances, counter,
 * pays for skips, the fifty-fifty hint and wrong answers. Every change is saved through PrefConfig
 * at once. When the budget drops below 1, intentDialog is started and the skip and fifty-fifty
 * rows are swapped for their Rl13 counterparts.
 */
public class ContHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;
    int sound_correct;
    Intent intentDialog;

    /**
     * Skip charges one chance and then reveals card 3 the same way as a correct answer.
     */
    private void contSkip3() {
        TextView cont_skip3 = findViewById(R.id.cont_skip3);
        TextView cont_textTopCard43 = findViewById(R.id.cont_textTopCard43);
        ImageView cont_point3 = findViewById(R.id.cont_point3);
        cont_skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout cont_skip_rl3 = findViewById(R.id.cont_skip_rl3);
                RelativeLayout cont_skip_rl13 = findViewById(R.id.cont_skip_rl13);
                RelativeLayout cont_fiftyXfifty_Rl3 = findViewById(R.id.cont_fiftyXfifty_Rl3);
                RelativeLayout cont_fiftyXfifty_Rl13 = findViewById(R.id.cont_fiftyXfifty_Rl13);
                // Skipping decrements with no floor check, unlike the wrong-answer paths. With
                // counter already 0, a skip stores -1, and the check below only opens the dialog
                // and swaps the rows.
                counter = counter-1;
                // Saving right after each change keeps the stored total equal to the field, even
                // if the activity closes during the delayed animation.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    cont_skip_rl3.setVisibility(View.GONE);
                    cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    // With no chances left, the Rl13 rows take the place of the skip and
                    // fifty-fifty rows.
                    cont_skip_rl13.setVisibility(View.VISIBLE);
                    cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                cont_textTopCard43.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation and the green highlight show before
                // the card animates away. The same delay is used by every answer path.
                new Handler().postDelayed(() -> {
                    contanimCard3();
                    contContinueTextLike3();
                }, 1000);
            }
        });
    }

    private void contScreen3() {
        ImageView cont_img_screen = findViewById(R.id.cont_img_screen);
        TextView cont_screen3 = findViewById(R.id.cont_screen3);
        cont_screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cont_img_screen.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout cont_motionLayout = findViewById(R.id.cont_motionLayout);
                ImageView cont_img111 = findViewById(R.id.cont_img111);
                // The bitmap copies the layout at its current size. The layout must already be
                // measured, because createBitmap rejects a width or height of 0, and this call
                // sits outside the try.
                Bitmap bitmap = Bitmap.createBitmap(cont_motionLayout.getWidth(), cont_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                cont_motionLayout.draw(new Canvas(bitmap));
                cont_img111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache directory.
                    File image = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream Fout = new FileOutputStream(image);
                    // JPEG quality 100 keeps the screenshot text sharp at the cost of file size.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, Fout);
                    Fout.flush();
                    Fout.close();
                    image.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match a FileProvider declared for this app whose
                    // paths cover the external cache directory. Otherwise getUriForFile throws
                    // IllegalArgumentException, which is caught below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            image));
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

    private void contCard3() {
        TextView cont_textTopCard13 = findViewById(R.id.cont_textTopCard13);
        TextView cont_textTopCard43 = findViewById(R.id.cont_textTopCard43);
        TextView cont_textTopCard33 = findViewById(R.id.cont_textTopCard33);
        TextView cont_textTopCard23 = findViewById(R.id.cont_textTopCard23);
        TextView cont_fiftyXfifty3 = findViewById(R.id.cont_fiftyXfifty3);
        MotionLayout cont_motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout cont_iv1113 = findViewById(R.id.cont_iv1113);
        RelativeLayout cont_iv3 = findViewById(R.id.cont_iv3);
        TextView cont_answer_quasion3 = findViewById(R.id.cont_answer_quasion3);
        TextView cont_continue_text3 = findViewById(R.id.cont_continue_text3);
        TextView cont_correct_answer3 = findViewById(R.id.cont_correct_answer3);
        RelativeLayout cont_interesting_fact3 = findViewById(R.id.cont_interesting_fact3);
        ImageView cont_point3 = findViewById(R.id.cont_point3);
        // Answer, continue and fact views start hidden until contanimCard3 reveals them.
        cont_correct_answer3.setVisibility(View.INVISIBLE);
        cont_continue_text3.setVisibility(View.INVISIBLE);
        cont_interesting_fact3.setVisibility(View.INVISIBLE);
        // The first fifty-fifty press hides cards 13 and 33, leaving 43 and 23, and costs one
        // chance. It then replaces its own listener, so the second press hides 23 and reveals the
        // answer without charging again. The two cards are hidden before the chance check, so with
        // no chances left they still disappear, but only the dialog opens and the listener is not
        // replaced.
        cont_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Find the relevant views
                RelativeLayout cont_skip_rl3 = findViewById(R.id.cont_skip_rl3);
                RelativeLayout cont_skip_rl13 = findViewById(R.id.cont_skip_rl13);
                RelativeLayout cont_fiftyXfifty_Rl3 = findViewById(R.id.cont_fiftyXfifty_Rl3);
                RelativeLayout cont_fiftyXfifty_Rl13 = findViewById(R.id.cont_fiftyXfifty_Rl13);
                // Hide incorrect answers
                cont_textTopCard13.setVisibility(View.INVISIBLE);
                cont_textTopCard33.setVisibility(View.INVISIBLE);

                // Show dialog if the user has no chances left
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Reduce the counter by 1 and save the new value in preferences
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // Check if the user has no chances left
                    if (counter < 1) {
                        // Show dialog
                        startActivity(intentDialog);
                    }

                    // Add click listener to fifty-fifty button: the next press reveals the correct answer
                    cont_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (counter < 1) {
                                cont_skip_rl3.setVisibility(View.GONE);
                                cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                cont_skip_rl13.setVisibility(View.VISIBLE);
                                cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                            }
                            cont_textTopCard23.setVisibility(View.INVISIBLE);
                            cont_textTopCard43.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                            cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                            cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    contanimCard3();
                                    // The continue text gets its listener only after the reveal,
                                    // so tapping it earlier does nothing.
                                    cont_continue_text3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (counter < 1) {
                                                cont_skip_rl3.setVisibility(View.GONE);
                                                cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                                cont_skip_rl13.setVisibility(View.VISIBLE);
                                                cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                                            }
                                            cont_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                                            cont_iv1113.setVisibility(View.VISIBLE);
                                            cont_iv3.setVisibility(View.VISIBLE);
                                            cont_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                                            cont_continue_text3.setVisibility(View.INVISIBLE);
                                            cont_interesting_fact3.setVisibility(View.INVISIBLE);
                                            // A color of 0 is fully transparent ARGB, so the
                                            // correct-answer text stays laid out but cannot be
                                            // seen.
                                            cont_correct_answer3.setTextColor(0);
                                            // Card 3 leaves through the MotionLayout states
                                            // cont_rest2 and then cont_pass2. The state numbers
                                            // run one behind the card numbers.
                                            cont_motionLayout.transitionToState(R.id.cont_rest2);
                                            // This reuses the handler from the enclosing reveal.
                                            // The 500 ms gap lets the rest transition start before
                                            // the pass transition replaces it.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cont_motionLayout.transitionToState(R.id.cont_pass2);
                                                }
                                            }, 500);
                                        }
                                    });
                                }
                            }, 1000);
                        }
                    });
                }
            }
        });
        // Wrong answer. All four cards are disabled first, so a second tap cannot charge another
        // chance. The right card is also painted green, so the player sees both the wrong pick and
        // the right answer.
        cont_textTopCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sounds play only when sound_correct is exactly 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cont_textTopCard13.setEnabled(false);
                cont_textTopCard43.setEnabled(false);
                cont_textTopCard33.setEnabled(false);
                cont_textTopCard23.setEnabled(false);
                cont_textTopCard13.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                cont_textTopCard13.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard13.setBackgroundColor(getColor(R.color.red));
                cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout cont_skip_rl3 = findViewById(R.id.cont_skip_rl3);
                RelativeLayout cont_skip_rl13 = findViewById(R.id.cont_skip_rl13);
                RelativeLayout cont_fiftyXfifty_Rl3 = findViewById(R.id.cont_fiftyXfifty_Rl3);
                RelativeLayout cont_fiftyXfifty_Rl13 = findViewById(R.id.cont_fiftyXfifty_Rl13);
                // A wrong answer only decrements while counter is above 0, so on this path the
                // stored total bottoms out at 0.
                if (counter > 0) {
                    counter = counter-1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    cont_skip_rl3.setVisibility(View.GONE);
                    cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    cont_skip_rl13.setVisibility(View.VISIBLE);
                    cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard3();
                        contContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Correct answer. The sound plays before the chance check. With counter below 1, only the
        // dialog opens, the cards stay enabled and the quiz does not advance. A correct answer
        // never spends a chance.
        cont_textTopCard43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    cont_textTopCard13.setEnabled(false);
                    cont_textTopCard43.setEnabled(false);
                    cont_textTopCard33.setEnabled(false);
                    cont_textTopCard23.setEnabled(false);
                    cont_textTopCard43.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                    cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard3();
                            contContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        cont_textTopCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cont_textTopCard13.setEnabled(false);
                cont_textTopCard43.setEnabled(false);
                cont_textTopCard33.setEnabled(false);
                cont_textTopCard23.setEnabled(false);
                cont_textTopCard33.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                cont_textTopCard33.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard33.setBackgroundColor(getColor(R.color.red));
                cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout cont_skip_rl3 = findViewById(R.id.cont_skip_rl3);
                RelativeLayout cont_skip_rl13 = findViewById(R.id.cont_skip_rl13);
                RelativeLayout cont_fiftyXfifty_Rl3 = findViewById(R.id.cont_fiftyXfifty_Rl3);
                RelativeLayout cont_fiftyXfifty_Rl13 = findViewById(R.id.cont_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter = counter-1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    cont_skip_rl3.setVisibility(View.GONE);
                    cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    cont_skip_rl13.setVisibility(View.VISIBLE);
                    cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard3();
                        contContinueTextPass3();
                    }
                }, 1000);
            }
        });
        cont_textTopCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                cont_textTopCard13.setEnabled(false);
                cont_textTopCard43.setEnabled(false);
                cont_textTopCard33.setEnabled(false);
                cont_textTopCard23.setEnabled(false);
                cont_textTopCard23.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard43.setBackgroundColor(getColor(R.color.green1));
                cont_textTopCard23.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard23.setBackgroundColor(getColor(R.color.red));
                cont_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout cont_skip_rl3 = findViewById(R.id.cont_skip_rl3);
                RelativeLayout cont_skip_rl13 = findViewById(R.id.cont_skip_rl13);
                RelativeLayout cont_fiftyXfifty_Rl3 = findViewById(R.id.cont_fiftyXfifty_Rl3);
                RelativeLayout cont_fiftyXfifty_Rl13 = findViewById(R.id.cont_fiftyXfifty_Rl13);
                if (counter > 0) {
                    counter = counter-1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    cont_skip_rl3.setVisibility(View.GONE);
                    cont_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    cont_skip_rl13.setVisibility(View.VISIBLE);
                    cont_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard3();
                        contContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }


        /**
         * Reveal step shared by every answer path for card 3. It moves the layout to cont_answer2
         * and fades in the answer, the continue text and the fact. Then it wires the listeners of
         * card 4, so each card's reveal prepares the next card.
         */
        private void contanimCard3() {
            MotionLayout cont_motionLayout = findViewById(R.id.cont_motionLayout);
            RelativeLayout cont_iv1113 = findViewById(R.id.cont_iv1113);
            RelativeLayout cont_iv3 = findViewById(R.id.cont_iv3);
            TextView answer_quasion = findViewById(R.id.cont_answer_quasion3);
            TextView continueText = findViewById(R.id.cont_continue_text3);
            TextView correctAnswer = findViewById(R.id.cont_correct_answer3);
            RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact3);
            cont_motionLayout.transitionToState(R.id.cont_answer2);
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));
            // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) reads its
            // value as sp, so this is 30sp down to 14sp.
            ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
            anim.setDuration(400);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ValueAnimator.ofFloat always yields a Float here, so the cast cannot fail.
                    Float value = (Float) animation.getAnimatedValue();
                    answer_quasion.setTextSize(value);
                }
            });
            anim.start();
            correctAnswer.setVisibility(View.VISIBLE);
            correctAnswer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
            cont_iv1113.setVisibility(View.INVISIBLE);
            cont_iv3.setVisibility(View.INVISIBLE);
            continueText.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
            continueText.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
            interestingFact.setVisibility(View.VISIBLE);
            // Card 4 listeners are bound only once card 3 is revealed. Taps on card 4 do nothing
            // before then.
            contCard4();
            contScreen4();
            contSkip4();
        }

        /**
         * Continue handler for card 4. It puts the question text and icons back, then moves
         * through cont_rest3 to cont_pass3 after 500 ms. It is the counterpart of the inline
         * continue listener in contCard3.
         */
        private void contContinueTextPass4() {
            MotionLayout cont_motionLayout = findViewById(R.id.cont_motionLayout);
            RelativeLayout iv111 = findViewById(R.id.cont_iv1114);
            RelativeLayout iv = findViewById(R.id.cont_iv4);
            TextView answer_quasion = findViewById(R.id.cont_answer_quasion4);
            TextView continue_text = findViewById(R.id.cont_continue_text4);
            RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact4);
            continue_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                    iv111.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));
                    continue_text.setVisibility(View.INVISIBLE);
                    interestingFact.setVisibility(View.INVISIBLE);
                    cont_motionLayout.transitionToState(R.id.cont_rest3);
                    new Handler().postDelayed(() -> cont_motionLayout.transitionToState(R.id.cont_pass3),500);
                }
            });
        };

    }
