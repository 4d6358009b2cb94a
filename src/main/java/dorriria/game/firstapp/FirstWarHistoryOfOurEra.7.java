package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Quiz screen for the First War questions. Card 6's handlers are wired only from
 * first_waranimCard5, when card 5's answer is shown.
 */
public class FirstWarHistoryOfOurEra extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Balance spent by skip, fifty-fifty and wrong answers. It is written through PrefConfig after
     * every change, and intentDialog starts whenever it drops below 1. Wrong answers stop at 0;
     * skip does not.
     */
    private int counter;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    Intent intentDialog;

    /**
     * Reveals card 5's answer, then wires card 6's answers, share and skip buttons. Card 6 reacts
     * only after this has run.
     */
    private void first_waranimCard5() {

        final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.first_war_iv1115);
        final RelativeLayout iv = findViewById(R.id.first_war_iv5);
        final TextView answer_quasion = findViewById(R.id.first_war_answer_quasion5);
        final TextView adTxtResume = findViewById(R.id.first_war_continue_text5);
        final TextView correct_answer = findViewById(R.id.first_war_correct_answer5);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact5);

        motionLayout.transitionToState(R.id.first_war_answer4);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question from 30 to 14 over 400 ms. setTextSize(float) takes sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();

                answer_quasion.setTextSize(animatedValue);
            }
        }
        );
        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        adTxtResume.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        adTxtResume.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        first_warCard6();
        first_warScreen6();
        first_warSkip6();
    }

    /**
     * Continue handler used after a wrong answer or the second fifty-fifty tap. It ends in
     * first_war_pass5. Setting a listener replaces the old one, so whichever of this and
     * first_warContinueTextLike6 ran last decides the end state.
     */
    private void first_warContinueTextPass6() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.first_war_iv1116);
        final RelativeLayout iv = findViewById(R.id.first_war_iv6);
        final TextView answer_quasion = findViewById(R.id.first_war_answer_quasion6);
        final TextView adTxtResume = findViewById(R.id.first_war_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact6);

        adTxtResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

                adTxtResume.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // Goes through first_war_rest5 first. The end state is posted 500 ms later so the
                // two transitions run one after the other.
                motionLayout.transitionToState(R.id.first_war_rest5);

                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_pass5), 500);
            }
        });
    }

    /**
     * Same as first_warContinueTextPass6 except it ends in first_war_like5. Used after a correct
     * answer or a skip.
     */
    private void first_warContinueTextLike6() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.first_war_iv1116);
        final RelativeLayout iv = findViewById(R.id.first_war_iv6);
        final TextView answer_quasion = findViewById(R.id.first_war_answer_quasion6);
        final TextView adTxtResume = findViewById(R.id.first_war_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact6);

        adTxtResume.setOnClickListener(view -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

            adTxtResume.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.first_war_rest5);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like5), 500);
        });
    }

    private void first_warSkip6() {
        TextView skip = findViewById(R.id.first_war_skip6);
        final TextView textTopCard2 = findViewById(R.id.first_war_textTopCard16);
        final ImageView point = findViewById(R.id.first_war_point6);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final RelativeLayout mSkipRl6 = findViewById(R.id.first_war_skip_rl6);
                final RelativeLayout mSkipRl16 = findViewById(R.id.first_war_skip_rl16);
                final RelativeLayout mFiftyXfiftyRl6 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
                final RelativeLayout mFiftyXfiftyRl16 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

                // No floor here: skipping with counter at 0 stores -1.
                counter--;

                // Saved before the check, so the stored value is already the new one when the
                // dialog opens.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // At 0 or below, the dialog opens and the skip and fifty-fifty panels swap to
                // their *16 variants, but the skip still goes through.
                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                    mSkipRl6.setVisibility(View.GONE);
                    mFiftyXfiftyRl6.setVisibility(View.GONE);
                    mSkipRl16.setVisibility(View.VISIBLE);
                    mFiftyXfiftyRl16.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                // A skip marks textTopCard2, the correct card, green as if it had been answered.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1 s delay keeps the colors on screen before the answer is revealed. The
                // continue button then ends in the like state.
                new Handler().postDelayed(() -> {
                    FirstWarHistoryOfOurEra.this.first_waranimCard6();
                    first_warContinueTextLike6();
                }, 1000);
            }
        });
    }

    /**
     * Share button: captures the whole motion layout as a JPEG and offers it through the system
     * chooser.
     */
    private void first_warScreen6() {
        final ImageView screen_anim = findViewById(R.id.first_war_img_screen);

        TextView screen = findViewById(R.id.first_war_screen6);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));

                final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
                final ImageView img = findViewById(R.id.first_war_img111);

                // ARGB_8888 takes 4 bytes per pixel, e.g. 1080 x 2000 is about 8.6 MB per tap.
                // createBitmap throws on a zero width or height, and this call sits outside the
                // try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img.setImageBitmap(bitmap);

                try {
                    // The name is fixed, so each share overwrites the last file.
                    // getExternalCacheDir returns null when shared storage is unavailable; the
                    // write then fails and lands in the catch.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    final Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // Lets the receiving app read the content URI without its own storage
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
     * Sets up card 6: hides its answer parts and wires the fifty-fifty and the four answer cards.
     * textTopCard2 is the correct answer; the other three are wrong.
     */
    private void first_warCard6() {
        final TextView textTopCard1 = findViewById(R.id.first_war_textTopCard26);
        final TextView textTopCard2 = findViewById(R.id.first_war_textTopCard16);
        final TextView textTopCard3 = findViewById(R.id.first_war_textTopCard36);
        final TextView textTopCard4 = findViewById(R.id.first_war_textTopCard46);
        final TextView adTxtFiftyXfifty = findViewById(R.id.first_war_fiftyXfifty6);
        final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.first_war_iv1116);
        final RelativeLayout iv = findViewById(R.id.first_war_iv6);
        final TextView answer_quasion = findViewById(R.id.first_war_answer_quasion6);
        final TextView adTxtResume = findViewById(R.id.first_war_continue_text6);
        final TextView correct_answer = findViewById(R.id.first_war_correct_answer6);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact6);
        final ImageView point = findViewById(R.id.first_war_point6);

        correct_answer.setVisibility(View.INVISIBLE);
        adTxtResume.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Fifty-fifty: the first tap hides two wrong answers, a second tap hides the last wrong one
        // and marks the correct answer.
        adTxtFiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final RelativeLayout mSkipRl6 = findViewById(R.id.first_war_skip_rl6);
                final RelativeLayout mSkipRl16 = findViewById(R.id.first_war_skip_rl16);
                final RelativeLayout mFiftyXfiftyRl6 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
                final RelativeLayout mFiftyXfiftyRl16 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

                // Cards 1 and 3 are hidden even when counter is below 1 and the tap is not
                // charged.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // With no balance only the dialog opens. This listener stays, so a later tap tries
                // again.
                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                } else {
                    // Charged once. E.g. counter 1 becomes 0 and is saved, the dialog opens, and
                    // the second stage is still installed.
                    counter--;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    if (counter < 1) {
                        startActivity(intentDialog); // starting dialog activity part
                    }

                    // Replaces this listener, so the second tap costs nothing and runs the second
                    // stage.
                    adTxtFiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // For an empty balance the panel swap happens here, on the second tap,
                            // not when the counter drops.
                            if (counter < 1) {
                                mSkipRl6.setVisibility(View.GONE);
                                mFiftyXfiftyRl6.setVisibility(View.GONE);
                                mSkipRl16.setVisibility(View.VISIBLE);
                                mFiftyXfiftyRl16.setVisibility(View.VISIBLE);
                            }

                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            new Handler().postDelayed(() -> {
                                FirstWarHistoryOfOurEra.this.first_waranimCard6();
                                first_warContinueTextPass6();
                            }, 1000);
                        }
                    });
                }
            }
        });

        // Wrong-answer handler for textTopCard1. The handlers for textTopCard3 and textTopCard4
        // follow the same steps.
        final View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled so no further tap counts during the 1 s before the
                // reveal.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                // Shows the correct card green next to the red pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout mSkipRl6 = findViewById(R.id.first_war_skip_rl6);
                final RelativeLayout mSkipRl16 = findViewById(R.id.first_war_skip_rl16);
                final RelativeLayout mFiftyXfiftyRl6 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
                final RelativeLayout mFiftyXfiftyRl16 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

                // Floors at 0, so a wrong answer at 0 costs nothing but still opens the dialog
                // below.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                    mSkipRl6.setVisibility(View.GONE);
                    mFiftyXfiftyRl6.setVisibility(View.GONE);
                    mSkipRl16.setVisibility(View.VISIBLE);
                    mFiftyXfiftyRl16.setVisibility(View.VISIBLE);
                }

                // After 1 s the answer is revealed and continue ends in the pass state.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        FirstWarHistoryOfOurEra.this.first_waranimCard6();
                        first_warContinueTextPass6();
                    }
                }, 1000);
            }
        };

        textTopCard1.setOnClickListener(o);

        // Correct answer: costs nothing, but with counter below 1 it only opens the dialog. The
        // cards stay enabled and the answer is not revealed.
        final View.OnClickListener o1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // The correct sound has already played even when the answer is not accepted.
                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Continue then ends in the like state.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            FirstWarHistoryOfOurEra.this.first_waranimCard6();
                            first_warContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard2.setOnClickListener(o1);

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // Disabled before the delay so a second pick cannot be charged again.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout mSkipRl6 = findViewById(R.id.first_war_skip_rl6);
                final RelativeLayout mSkipRl16 = findViewById(R.id.first_war_skip_rl16);
                final RelativeLayout mFiftyXfiftyRl6 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
                final RelativeLayout mFiftyXfiftyRl16 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

                // Same floor at 0 as for textTopCard1.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                    mSkipRl6.setVisibility(View.GONE);
                    mFiftyXfiftyRl6.setVisibility(View.GONE);
                    mSkipRl16.setVisibility(View.VISIBLE);
                    mFiftyXfiftyRl16.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        FirstWarHistoryOfOurEra.this.first_waranimCard6();
                        first_warContinueTextPass6();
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

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout mSkipRl6 = findViewById(R.id.first_war_skip_rl6);
                final RelativeLayout mSkipRl16 = findViewById(R.id.first_war_skip_rl16);
                final RelativeLayout mFiftyXfiftyRl6 = findViewById(R.id.first_war_fiftyXfifty_Rl6);
                final RelativeLayout mFiftyXfiftyRl16 = findViewById(R.id.first_war_fiftyXfifty_Rl16);

                // Same floor at 0 as for textTopCard1.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog); // starting dialog activity part
                    mSkipRl6.setVisibility(View.GONE);
                    mFiftyXfiftyRl6.setVisibility(View.GONE);
                    mSkipRl16.setVisibility(View.VISIBLE);
                    mFiftyXfiftyRl16.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        FirstWarHistoryOfOurEra.this.first_waranimCard6();
                        first_warContinueTextPass6();
                    }
                }, 1000);
            }
        });
    }
}
