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
 * Quiz screen for this question set. counter is the hint balance shared by skip, fifty-fifty and
 * wrong answers, and every change is written through PrefConfig at once. sound_correct set to 1
 * turns on the answer sound effects, and intentDialog is started whenever counter drops below 1.
 */
public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
    int sound_correct;
    private int counter;
    Intent intentDialog;
    /**
     * Wires the skip button for question 3. A skip spends one from counter and then plays the same
     * green reveal as a correct tap.
     */
    private void second_warSkip3() {
        TextView second_war_skip3 = findViewById(R.id.second_war_skip3);

        // The local named textTopCard23 holds the view with id textTopCard33. In this question
        // that view is the correct answer, and card3 below binds it the same way.
        TextView second_war_textTopCard23 = findViewById(R.id.second_war_textTopCard33);
        ImageView second_war_point3 = findViewById(R.id.second_war_point3);
        second_war_skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
                RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
                RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
                RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

                // Skip spends one point even when counter is already below 1.
                counter--;
                // store update value
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // At zero the dialog opens and the skip and fifty-fifty panels are swapped for
                // their alternates (the rl13 / Rl13 views).
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_skip_rl3.setVisibility(View.GONE);
                    second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    second_war_skip_rl13.setVisibility(View.VISIBLE);
                    second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                second_war_textTopCard23.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation show before the card moves to the
                // answer state.
                new Handler().postDelayed(() -> {
                    second_waranimCard3();
                    second_warContinueTextLike3();
                }, 1000);
            }
        });

    }
    /**
     * Wires the share button. It snapshots the whole MotionLayout into a JPEG and offers it
     * through the system share chooser.
     */
    private void second_warScreen3() {
        ImageView second_war_img_screen3 = findViewById(R.id.second_war_img_screen);
        TextView second_war_screen3 = findViewById(R.id.second_war_screen3);

        second_war_screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                second_war_img_screen3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim));


                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView second_war_img111 = findViewById(R.id.second_war_img111);
                // The layout must already be measured here, because Bitmap.createBitmap rejects a
                // zero width or height. The snapshot is also shown in second_war_img111.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                motionLayout.draw(c);
                second_war_img111.setImageBitmap(bitmap);


                try {

                    // The name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG at quality 100, the highest the encoder accepts.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider authority declared for this
                    // app, or getUriForFile throws.
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the receiving app read the content URI without holding storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any failure while writing or sharing is only logged, and no share sheet
                    // appears.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Sets up question 3's four answer cards and the fifty-fifty help. The view with id
     * textTopCard33 (the local textTopCard23) is the right answer, and the other three are wrong.
     */
    private void second_warCard3() {
        TextView second_war_textTopCard13 = findViewById(R.id.second_war_textTopCard13);
        TextView second_war_textTopCard23 = findViewById(R.id.second_war_textTopCard33);
        TextView second_war_textTopCard33 = findViewById(R.id.second_war_textTopCard23);
        TextView second_war_textTopCard43 = findViewById(R.id.second_war_textTopCard43);
        TextView second_war_fiftyXfifty3 = findViewById(R.id.second_war_fiftyXfifty3);
        MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);

        RelativeLayout second_war_iv13 = findViewById(R.id.second_war_iv1113);
        RelativeLayout second_war_iv23 = findViewById(R.id.second_war_iv3);

        TextView second_war_answer_quasion3 = findViewById(R.id.second_war_answer_quasion3);
        TextView second_war_continue_text3 = findViewById(R.id.second_war_continue_text3);
        TextView second_war_correct_answer3 = findViewById(R.id.second_war_correct_answer3);
        RelativeLayout second_war_interesting_fact3 = findViewById(R.id.second_war_interesting_fact3);

        ImageView second_war_point3 = findViewById(R.id.second_war_point3);

        // The answer text, the continue button and the fact panel stay hidden until waranimCard3
        // reveals them.
        second_war_correct_answer3.setVisibility(View.INVISIBLE);
        second_war_continue_text3.setVisibility(View.INVISIBLE);
        second_war_interesting_fact3.setVisibility(View.INVISIBLE);

        // fifty-fifty help: hides two wrong answers, a second tap reveals the right one
        second_war_fiftyXfifty3.setOnClickListener(view -> {
            final RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
            final RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
            final RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
            final RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

            // The first tap always hides the two wrong cards with ids textTopCard13 and
            // textTopCard23, before the balance is checked.
            second_war_textTopCard13.setVisibility(View.INVISIBLE);
            second_war_textTopCard33.setVisibility(View.INVISIBLE);
            // With no balance left, the tap only opens the dialog, nothing is spent and the
            // listener stays as it is.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            else {
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // After the paid first tap, the listener is replaced. A second tap costs nothing,
                // hides the last wrong card and plays the correct-answer reveal.
                second_war_fiftyXfifty3.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        second_war_skip_rl3.setVisibility(View.GONE);
                        second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                        second_war_skip_rl13.setVisibility(View.VISIBLE);
                        second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                    }
                    second_war_textTopCard43.setVisibility(View.INVISIBLE);
                    second_war_textTopCard23.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                    second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        second_waranimCard3();

                        // This continue handler is installed only on the fifty-fifty path. It
                        // undoes the reveal and moves the card to rest2, then to pass2.
                        second_war_continue_text3.setOnClickListener(view2 -> {

                            if (counter < 1) {
                                second_war_skip_rl3.setVisibility(View.GONE);
                                second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                second_war_skip_rl13.setVisibility(View.VISIBLE);
                                second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                            }

                            second_war_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                            second_war_iv13.setVisibility(View.VISIBLE);
                            second_war_iv23.setVisibility(View.VISIBLE);
                            second_war_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            second_war_continue_text3.setVisibility(View.INVISIBLE);
                            second_war_interesting_fact3.setVisibility(View.INVISIBLE);
                            // The answer is hidden by a transparent colour rather than by
                            // visibility, so its view keeps its place in the layout.
                            second_war_correct_answer3.setTextColor(Color.TRANSPARENT);
                            second_war_motionLayout.transitionToState(R.id.second_war_rest2);
                            // pass2 is requested 500 ms after rest2, which gives the rest
                            // transition that long to play first.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_war_motionLayout.transitionToState(R.id.second_war_pass2);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        second_war_textTopCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so only the first tap on this question counts.
                second_war_textTopCard13.setEnabled(false);
                second_war_textTopCard23.setEnabled(false);
                second_war_textTopCard33.setEnabled(false);
                second_war_textTopCard43.setEnabled(false);

                second_war_textTopCard13.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                // A wrong tap still marks the correct card green next to the chosen red one.
                second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                second_war_textTopCard13.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard13.setBackgroundColor(getColor(R.color.red));
                second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
                final RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
                final RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
                final RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

                // A wrong answer costs a point only while the balance is positive, so this path
                // never takes counter below zero.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The dialog and the panel swap also run when the balance was already zero before
                // this tap.
                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_skip_rl3.setVisibility(View.GONE);
                    second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    second_war_skip_rl13.setVisibility(View.VISIBLE);
                    second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard3();
                        second_warContinueTextPass3();
                    }
                }, 1000);
            }
        });
        // Correct answer. At zero balance it only opens the dialog, leaving the cards enabled and
        // the question unanswered.
        second_war_textTopCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    second_war_textTopCard13.setEnabled(false);
                    second_war_textTopCard23.setEnabled(false);
                    second_war_textTopCard33.setEnabled(false);
                    second_war_textTopCard43.setEnabled(false);

                    second_war_textTopCard23.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                    second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard3();
                            second_warContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        second_war_textTopCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                second_war_textTopCard13.setEnabled(false);
                second_war_textTopCard23.setEnabled(false);
                second_war_textTopCard33.setEnabled(false);
                second_war_textTopCard43.setEnabled(false);

                second_war_textTopCard33.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                second_war_textTopCard33.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard33.setBackgroundColor(getColor(R.color.red));
                second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
                final RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
                final RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
                final RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_skip_rl3.setVisibility(View.GONE);
                    second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    second_war_skip_rl13.setVisibility(View.VISIBLE);
                    second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard3();
                        second_warContinueTextPass3();
                    }
                }, 1000);
            }
        });
        second_war_textTopCard43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                second_war_textTopCard13.setEnabled(false);
                second_war_textTopCard23.setEnabled(false);
                second_war_textTopCard33.setEnabled(false);
                second_war_textTopCard43.setEnabled(false);


                second_war_textTopCard43.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard23.setBackgroundColor(getColor(R.color.green1));
                second_war_textTopCard43.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                second_war_textTopCard43.setBackgroundColor(getColor(R.color.red));
                second_war_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout second_war_skip_rl3 = findViewById(R.id.second_war_skip_rl3);
                final RelativeLayout second_war_skip_rl13 = findViewById(R.id.second_war_skip_rl13);
                final RelativeLayout second_war_fiftyXfifty_Rl3 = findViewById(R.id.second_war_fiftyXfifty_Rl3);
                final RelativeLayout second_war_fiftyXfifty_Rl13 = findViewById(R.id.second_war_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    second_war_skip_rl3.setVisibility(View.GONE);
                    second_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    second_war_skip_rl13.setVisibility(View.VISIBLE);
                    second_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard3();
                        second_warContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Moves question 3 to its answer state and reveals the answer, continue button and fact. It
     * then wires question 4's handlers, so question 4 reacts only after question 3 has been
     * answered.
     */
    private void second_waranimCard3() {
        MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_war_iv13 = findViewById(R.id.second_war_iv1113);
        RelativeLayout second_war_iv23 = findViewById(R.id.second_war_iv3);

        TextView second_war_answer_quasion3 = findViewById(R.id.second_war_answer_quasion3);
        TextView second_war_continue_text3 = findViewById(R.id.second_war_continue_text3);
        TextView second_war_correct_answer3 = findViewById(R.id.second_war_correct_answer3);
        RelativeLayout second_war_interesting_fact3 = findViewById(R.id.second_war_interesting_fact3);

        second_war_motionLayout.transitionToState(R.id.second_war_answer2);
        second_war_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up));

        // Shrinks the question text from 30 to 14 (setTextSize units, sp by default) over 400 ms,
        // with 500 - 100 = 400.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(500 - 100);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue =(float)animation.getAnimatedValue();
                second_war_answer_quasion3.setTextSize(animatedValue);
            }
        });
        anim.start();

        second_war_correct_answer3.setVisibility(View.VISIBLE);
        second_war_correct_answer3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        // The answer card containers are hidden while the answer and fact are shown, and the
        // continue handler makes them visible again.
        second_war_iv13.setVisibility(View.INVISIBLE);
        second_war_iv23.setVisibility(View.INVISIBLE);
        second_war_continue_text3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        second_war_continue_text3.setVisibility(View.VISIBLE);
        second_war_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha));
        second_war_interesting_fact3.setVisibility(View.VISIBLE);

        // Question 4's listeners are attached here instead of in setup, to keep questions in
        // sequence.
        second_warCard4();
        second_warScreen4();
        second_warSkip4();
    }
    /**
     * Continue handler for question 4 after a wrong answer. It reverses the reveal animations,
     * then moves the card to rest3 and on to pass3.
     */
    private void second_warContinueTextPass4() {
        MotionLayout second_war_motionLayout = findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_war_iv114 = findViewById(R.id.second_war_iv1114);
        RelativeLayout second_war_iv24 = findViewById(R.id.second_war_iv4);

        final TextView second_war_answer_quasion4 = findViewById(R.id.second_war_answer_quasion4);
        final TextView second_war_continue_text4 = findViewById(R.id.second_war_continue_text4);
        final RelativeLayout second_war_interesting_fact4 = findViewById(R.id.second_war_interesting_fact4);

        second_war_continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                second_war_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                second_war_iv114.setVisibility(View.VISIBLE);
                second_war_iv24.setVisibility(View.VISIBLE);
                second_war_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                second_war_continue_text4.setVisibility(View.INVISIBLE);
                second_war_interesting_fact4.setVisibility(View.INVISIBLE);
                second_war_motionLayout.transitionToState(R.id.second_war_rest3);
                // pass3 follows 500 ms later so the rest3 transition has that long to run first.
                new Handler().postDelayed(() -> second_war_motionLayout.transitionToState(R.id.second_war_pass3), 500);
            }
        });
    }
}
