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
 * Quiz screen. Each card's answer reveal wires up the next card's handlers, so card 9's buttons
 * only respond after card 8 has been answered. Fifty-fifty, skip and wrong answers all spend from
 * one persisted balance. When that balance falls below 1, intentDialog is launched.
 */
public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Balance spent by hints and wrong answers. Every change is written back with
     * PrefConfig.saveTotalInPref so it outlives this activity.
     */
    private int counter;

    /**
     * Started whenever the balance is below 1, whether before or after a spend.
     */
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1. Any other value keeps them silent.
     */
    int sound_correct;



    /**
     * Sets up card 9. Card 2 is the correct answer: every outcome paints it green. Cards 1, 3 and
     * 4 are the wrong ones.
     */
    private void modernCard9() {

        TextView textTopCard1 = findViewById(R.id.modern_textTopCard19);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard29);
        TextView textTopCard3 = findViewById(R.id.modern_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.modern_textTopCard49);

        TextView fiftyXfifty9 = findViewById(R.id.modern_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1119  = findViewById(R.id.modern_iv1119);
        RelativeLayout iv9 = findViewById(R.id.modern_iv9);
        TextView answer_quasion9 = findViewById(R.id.modern_answer_quasion9);
        TextView continue_text9 = findViewById(R.id.modern_continue_text9);
        TextView correct_answer9 = findViewById(R.id.modern_correct_answer9);
        RelativeLayout interesting_fact9 = findViewById(R.id.modern_interesting_fact9);
        ImageView point9 = findViewById(R.id.modern_point9);

        // These start hidden and are shown again by the reveal step that runs after an answer.
        correct_answer9.setVisibility(View.INVISIBLE);
        continue_text9.setVisibility(View.INVISIBLE);
        interesting_fact9.setVisibility(View.INVISIBLE);


        // Fifty-fifty works in two taps. The first hides cards 1 and 3 and spends one unit. It
        // then swaps this listener for a second stage that also hides card 4 and reveals card 2.
        fiftyXfifty9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout view2 = findViewById(R.id.modern_skip_rl9);
                RelativeLayout view3 = findViewById(R.id.modern_skip_rl19);

                RelativeLayout view4 = findViewById(R.id.modern_fiftyXfifty_Rl9);
                RelativeLayout view5 = findViewById(R.id.modern_fiftyXfifty_Rl19);

                // Fifty-fifty hides two of the wrong answers
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                // With no balance left, only the dialog opens. The listener is not replaced, so a
                // later tap retries the spend.
                if (counter < 1) {

                    startActivity(intentDialog);

                } else {

                    // This runs only when counter is at least 1, so it never stores a negative
                    // value. Example: 1 becomes 0, saved, and the dialog below opens at once.
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    if (counter < 1) {
                        startActivity(intentDialog);
                    }

                    // Replaces this click listener. Later taps run only this second stage, not the
                    // charge above.
                    fiftyXfifty9.setOnClickListener(v1 -> {

                        // With the balance spent, the normal skip and fifty-fifty containers (rl9)
                        // are hidden and the alternate ones (rl19) shown.
                        if (counter < 1) {
                            view2.setVisibility(View.GONE);
                            view4.setVisibility(View.GONE);
                            view3.setVisibility(View.VISIBLE);
                            view5.setVisibility(View.VISIBLE);
                        }

                        textTopCard4.setVisibility(View.INVISIBLE);

                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        // The no-argument Handler binds to the current thread's looper, which is
                        // the main thread inside a click. It is kept so the same handler can post
                        // the 500 ms step below.
                        final Handler mainHandler = new Handler();

                        // The 1000 ms delay gives the press animation and green highlight time to
                        // show before the card moves on.
                        mainHandler.postDelayed(() -> {

                            modernanimCard9();

                            continue_text9.setOnClickListener(v2 -> {

                                if (counter < 1) {
                                    view2.setVisibility(View.GONE);
                                    view4.setVisibility(View.GONE);
                                    view3.setVisibility(View.VISIBLE);
                                    view5.setVisibility(View.VISIBLE);
                                }

                                answer_quasion9.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));

                                iv1119.setVisibility(View.VISIBLE);
                                iv9.setVisibility(View.VISIBLE);

                                interesting_fact9.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));

                                continue_text9.setVisibility(View.INVISIBLE);
                                interesting_fact9.setVisibility(View.INVISIBLE);

                                // Hides the revealed answer text by colouring it transparent
                                // rather than changing its visibility.
                                correct_answer9.setTextColor(Color.TRANSPARENT);

                                // Goes to the rest state first, then to like8 500 ms later, so the
                                // card passes through rest before settling.
                                motionLayout.transitionToState(R.id.modern_rest8);

                                mainHandler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_like8), 500);

                            });

                        }, 1000);

                    });

                }

            }
        });


        // Wrong answer. Card 1 turns red, card 2 is shown green as the right one, and one unit is
        // spent.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                    // Disabling all four cards stops a second answer from being counted while the
                    // delayed reveal is pending.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.red));
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout view2 = findViewById(R.id.modern_skip_rl9);
                    RelativeLayout view3 = findViewById(R.id.modern_skip_rl19);

                    RelativeLayout view4 = findViewById(R.id.modern_fiftyXfifty_Rl9);
                    RelativeLayout view5 = findViewById(R.id.modern_fiftyXfifty_Rl19);


                // The floor check keeps counter at zero or above. A wrong answer with an empty
                // balance costs nothing more.
                if(counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // The dialog opens as soon as the balance is empty. The reveal below still runs
                // after 1000 ms.
                if(counter < 1) {

                    startActivity(intentDialog);
                    view2.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        modernanimCard9();
                        // A wrong answer ends on the pass8 state when Continue is tapped.
                        modernContinueTextPass9();


                    }
                }, 1000);

            }
        });

        // Correct answer. It costs nothing but needs a balance of at least 1. Below that, only the
        // dialog opens, and the cards stay enabled so the player can answer again.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                if(counter < 1) {

                    startActivity(intentDialog);


                } else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            modernanimCard9();
                            // A correct answer ends on the like8 state when Continue is tapped.
                            modernContinueTextLike9();


                        }
                    }, 1000);

                }
            }
        });

        // Same flow as card 1: card 3 red, card 2 green, one unit spent if any remain.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Reduction
                RelativeLayout view2 = findViewById(R.id.modern_skip_rl9);
                RelativeLayout view3 = findViewById(R.id.modern_skip_rl19);

                RelativeLayout view4 = findViewById(R.id.modern_fiftyXfifty_Rl9);
                RelativeLayout view5 = findViewById(R.id.modern_fiftyXfifty_Rl19);

                if(counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1) {

                    startActivity(intentDialog);
                    view2.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.VISIBLE);
                }


                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            modernanimCard9();
                            modernContinueTextPass9();


                        }
                    }, 1000);


            }
        });

        // Same flow as card 1: card 4 red, card 2 green, one unit spent if any remain.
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

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point9.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Reduction
                RelativeLayout view2 = findViewById(R.id.modern_skip_rl9);
                RelativeLayout view3 = findViewById(R.id.modern_skip_rl19);

                RelativeLayout view4 = findViewById(R.id.modern_fiftyXfifty_Rl9);
                RelativeLayout view5 = findViewById(R.id.modern_fiftyXfifty_Rl19);

                if(counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1) {


                    startActivity(intentDialog);
                    view2.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.VISIBLE);
                }

                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            modernanimCard9();
                            modernContinueTextPass9();


                        }
                    }, 1000);


            }
        });
    }

    /**
     * Shares a snapshot of the motion layout through the system share sheet.
     */
    private void modernScreen9() {

        TextView screen9 = findViewById(R.id.modern_screen9);
        ImageView img_screen = findViewById(R.id.modern_img_screen);

        screen9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_screen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView imageView = findViewById(R.id.modern_img111);
                // The bitmap takes the layout's current on-screen size, so the layout must already
                // be laid out.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Draws the view hierarchy into the bitmap.
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                // save bitmap to cache directory
                try {

                    // A fixed file name means each share overwrites the previous snapshot.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    FileOutputStream stream2 = new FileOutputStream(cachePath);
                    // JPEG at quality 100, the highest the compressor accepts (range 0 to 100).
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
                    stream2.flush();
                    stream2.close();

                    cachePath.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws. That throw is caught and printed below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Lets the receiving app read the content URI without any storage permission.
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
     * Skip reveals card 2 as the answer, like a correct answer, but always spends one unit first.
     */
    private void modernSkip9() {

        TextView skip9 = findViewById(R.id.modern_skip9);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard29);
        ImageView point9 = findViewById(R.id.modern_point9);

        skip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout view2 = findViewById(R.id.modern_skip_rl9);
                RelativeLayout view3 = findViewById(R.id.modern_skip_rl19);

                RelativeLayout view4 = findViewById(R.id.modern_fiftyXfifty_Rl9);
                RelativeLayout view5 = findViewById(R.id.modern_fiftyXfifty_Rl19);


                // This decrement has no floor check, unlike the answer handlers.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if(counter< 1) {

                    startActivity(intentDialog);
                    view2.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.VISIBLE);
                }


                // Reuses the correct-answer highlight so a skip looks the same as answering card
                // 2.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                point9.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // This leads to like8, not pass8, so a skip counts as a correct answer.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        modernanimCard9();
                        modernContinueTextLike9();

                    }
                }, 1000);
            }
        });
    }

    /**
     * Sets Continue to finish the card on pass8, the state used after a wrong answer.
     */
    private void modernContinueTextPass9() {

        TextView continue_text9 = findViewById(R.id.modern_continue_text9);
        TextView answer_quasion9 = findViewById(R.id.modern_answer_quasion9);
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);

        RelativeLayout iv111  = findViewById(R.id.modern_iv1119);
        RelativeLayout iv = findViewById(R.id.modern_iv9);
        RelativeLayout interesting_fact9 = findViewById(R.id.modern_interesting_fact9);

        continue_text9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                answer_quasion9.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                interesting_fact9.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.continue_alpha_return));

                continue_text9.setVisibility(View.INVISIBLE);
                interesting_fact9.setVisibility(View.INVISIBLE);

                // Goes through the rest state first, then to pass8 500 ms later.
                motionLayout.transitionToState(R.id.modern_rest8);

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        motionLayout.transitionToState(R.id.modern_pass8);

                    }
                }, 500);

            }
        });
    }

    /**
     * Sets Continue to finish the card on like8, the state used after a correct answer or a skip.
     */
    private void modernContinueTextLike9() {

        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);

        RelativeLayout iv111  = findViewById(R.id.modern_iv1119);
        RelativeLayout iv = findViewById(R.id.modern_iv9);
        TextView answer_quasion9 = findViewById(R.id.modern_answer_quasion9);
        TextView continue_text9 = findViewById(R.id.modern_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact9);

        continue_text9.setOnClickListener(view -> {


            answer_quasion9.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text9.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.modern_rest8);

            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.modern_like8), 500);

        });
    }

    /**
     * Reveals card 8's answer, then wires card 9's answer, share and skip handlers.
     */
    private void modernanimCard8() {

        // Find
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.modern_iv1118);
        RelativeLayout iv08 = findViewById(R.id.modern_iv8);
        TextView answer_quasion8 = findViewById(R.id.modern_answer_quasion8);
        TextView continue_text8 = findViewById(R.id.modern_continue_text8);
        TextView correct_answer8 = findViewById(R.id.modern_correct_answer8);
        RelativeLayout interesting_fact8 = findViewById(R.id.modern_interesting_fact8);

        // The state ids here run one lower than the card number: card 8's reveal uses answer7, and
        // card 9's end states are rest8, like8 and pass8.
        motionLayout.transitionToState(R.id.modern_answer7);

        answer_quasion8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels, so the text ends at 14sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(valueAnimator -> {

            float animatedValue = (float)valueAnimator.getAnimatedValue();
            answer_quasion8.setTextSize(animatedValue);
        });
        anim.start();

        correct_answer8.setVisibility(View.VISIBLE);
        correct_answer8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.continue_alpha));

        iv1118.setVisibility(View.INVISIBLE);
        iv08.setVisibility(View.INVISIBLE);

        continue_text8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.continue_alpha));
        continue_text8.setVisibility(View.VISIBLE);
        interesting_fact8.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this,R.anim.continue_alpha));
        interesting_fact8.setVisibility(View.VISIBLE);

        // Card 9 is set up only here, so its listeners exist only after card 8 has been revealed.
        modernCard9();

        modernScreen9();

        modernSkip9();

    }
}
