package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Quiz screen for the middle history section. Each answer card's handlers only take effect once
 * the previous answer has been revealed, because the reveal step wires up the next card.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Remaining hint balance, saved through PrefConfig after every decrement. The wrong-answer
     * paths check for a positive value before decrementing, so those paths never push it below
     * zero.
     */
    private int counter;
    /**
     * Opened whenever the balance is below 1, in place of or alongside the normal action.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    private void middleScreen2() {
        ImageView screenAnim = findViewById(R.id.middle_img_screen);
        TextView middle_screen2 = findViewById(R.id.middle_screen2);
        middle_screen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim);
                screenAnim.startAnimation(anim);
                MotionLayout motionLayout2 = findViewById(R.id.middle_motionLayout);
                ImageView[] middleiv111 = new ImageView[1];
                middleiv111[0] = findViewById(R.id.middle_img111);
                final ImageView middle_iv1112 = middleiv111[0];

                // createBitmap throws when the width or height is 0, and this call sits outside
                // the try, so the layout must already be measured when the button is tapped.
                Bitmap b = Bitmap.createBitmap(motionLayout2.getWidth(), motionLayout2.getHeight(), Bitmap.Config.ARGB_8888);
                final Canvas c = new Canvas(b);
                // Draws the current on-screen state of the quiz into the bitmap, which is then
                // shown in the preview image and shared.
                motionLayout2.draw(c);
                middle_iv1112.setImageBitmap(b);
                try{
                    // The same cache file name is reused on every tap, so each share overwrites
                    // the previous image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    // Makes the file world-readable as well as granting access through the content
                    // URI below.
                    file.setReadable(true,false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared in the manifest.
                    // Otherwise getUriForFile throws, and the share is skipped by the catch.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the app chosen in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch (Exception io){
                    io.printStackTrace();
                }
            }
        });
    }

    private void middleCard2() {

        TextView textTopCard1 = findViewById(R.id.middle_textTopCard12);
        TextView textTopCard2 = findViewById(R.id.middle_textTopCard22);
        TextView textTopCard3 = findViewById(R.id.middle_textTopCard32);
        TextView textTopCard4 = findViewById(R.id.middle_textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.middle_fiftyXfifty2);
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.middle_iv1112);
        RelativeLayout iv2 = findViewById(R.id.middle_iv2);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion2);
        TextView continue_text = findViewById(R.id.middle_continue_text2);
        TextView correct_answer = findViewById(R.id.middle_correct_answer2);
        RelativeLayout interesting_fact_title1 = findViewById(R.id.middle_interesting_fact2);
        ImageView point1 = findViewById(R.id.middle_point2);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact_title1.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers; the next press reveals the correct one.
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout skip_rl1 = findViewById(R.id.middle_skip_rl2);
            RelativeLayout skip = findViewById(R.id.middle_skip_rl12);
            RelativeLayout fiftyXfiftyrl1 = findViewById(R.id.middle_fiftyXfifty_Rl2);
            RelativeLayout fiftyXfiftyrl = findViewById(R.id.middle_fiftyXfifty_Rl12);
            // Cards 1 and 3 are hidden before the balance is checked, so they disappear even when
            // only the dialog opens.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Only this first press costs one hint. The replacement listener below never
                // decrements, so the reveal press is free.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The balance can reach 0 from this press itself. The dialog then opens, but the
                // reveal listener is still installed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replaces this listener, so later presses skip the hiding and charging steps
                // above.
                fiftyXfifty.setOnClickListener(v1 -> {
                    // With no hints left, the skip and fifty-fifty controls are swapped for their
                    // other variants.
                    if (counter < 1) {
                        skip_rl1.setVisibility(View.GONE);
                        fiftyXfiftyrl1.setVisibility(View.GONE);
                        skip.setVisibility(View.VISIBLE);
                        fiftyXfiftyrl.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(anim);
                    // Card 2 is the correct answer here, so revealing it always paints it green.
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // This handler is reused below for the 500 ms step, so both delays run on the
                    // same thread.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middleanimCard2();
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skip_rl1.setVisibility(View.GONE);
                                fiftyXfiftyrl1.setVisibility(View.GONE);
                                skip.setVisibility(View.VISIBLE);
                                fiftyXfiftyrl.setVisibility(View.VISIBLE);
                            }
                            Animation returnAnim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(returnAnim);
                            iv1.setVisibility(View.VISIBLE);
                            iv2.setVisibility(View.VISIBLE);
                            returnAnim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return);
                            interesting_fact_title1.startAnimation(returnAnim);
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact_title1.setVisibility(View.INVISIBLE);
                            // A colour value of 0 is fully transparent ARGB, which hides the
                            // correct-answer text without changing its visibility.
                            correct_answer.setTextColor(0);
                            // Moves to the rest state first, then to the pass state after 500 ms,
                            // so the two transitions run one after the other.
                            motionLayout.transitionToState(R.id.middle_rest1);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.middle_pass1);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sound plays before any state check.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so a second tap cannot charge the balance again or
                // restart the reveal.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(anim);
                // A wrong pick still marks card 2 green to show the correct answer.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard1.startAnimation(anim);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl1 = findViewById(R.id.middle_skip_rl2);
                RelativeLayout skip = findViewById(R.id.middle_skip_rl12);
                RelativeLayout fiftyXfiftyrl1 = findViewById(R.id.middle_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyrl = findViewById(R.id.middle_fiftyXfifty_Rl12);
                // The guard keeps the balance from going negative. A wrong answer at 0 costs
                // nothing but still opens the dialog.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyrl1.setVisibility(View.GONE);
                    skip.setVisibility(View.VISIBLE);
                    fiftyXfiftyrl.setVisibility(View.VISIBLE);
                }
                // The 1000 ms delay lets the press animation play before the layout moves to the
                // answer state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard2();
                        middleContinueTextPass2();
                    }
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // On the correct card, a zero balance only opens the dialog. The cards stay
                // enabled and nothing is revealed, though the sound has already played.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // A correct answer never decrements the balance.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(anim);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard2();
                            // The correct path uses the Like continuation, while the wrong paths
                            // use the Pass continuation.
                            middleContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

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
                Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(anim);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(anim);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl1 = findViewById(R.id.middle_skip_rl2);
                RelativeLayout skip = findViewById(R.id.middle_skip_rl12);
                RelativeLayout fiftyXfiftyrl1 = findViewById(R.id.middle_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyrl = findViewById(R.id.middle_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyrl1.setVisibility(View.GONE);
                    skip.setVisibility(View.VISIBLE);
                    fiftyXfiftyrl.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard2();
                        middleContinueTextPass2();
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
                Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(anim);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red);
                textTopCard4.startAnimation(anim);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl1 = findViewById(R.id.middle_skip_rl2);
                RelativeLayout skip = findViewById(R.id.middle_skip_rl12);
                RelativeLayout fiftyXfiftyrl1 = findViewById(R.id.middle_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfiftyrl = findViewById(R.id.middle_fiftyXfifty_Rl12);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfiftyrl1.setVisibility(View.GONE);
                    skip.setVisibility(View.VISIBLE);
                    fiftyXfiftyrl.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard2();
                        middleContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveals the answer for the second question and then prepares the third. Each call
     * re-registers the third card's listeners.
     */
    private void middleanimCard2() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv11 = findViewById(R.id.middle_iv1112);
        RelativeLayout iv2 = findViewById(R.id.middle_iv2);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion2);
        TextView continue_text = findViewById(R.id.middle_continue_text2);
        TextView correct_answer = findViewById(R.id.middle_correct_answer2);
        RelativeLayout interesting_fact_title1 = findViewById(R.id.middle_interesting_fact2);

        // Moves the layout to the answer state before the text and visibility changes.
        motionLayout.transitionToState(R.id.middle_answer1);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(anim);
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) treats these
        // values as sp.
        ValueAnimator occurDisappearAnimator = ValueAnimator.ofFloat(30f, 14f);
        occurDisappearAnimator.setDuration(400);
        occurDisappearAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        occurDisappearAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(anim);
        // The answer cards are hidden while the answer and fact are shown. The continue handlers
        // make them visible again.
        iv11.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);
        anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(anim);
        continue_text.setVisibility(View.VISIBLE);
        anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact_title1.startAnimation(anim);
        interesting_fact_title1.setVisibility(View.VISIBLE);
        // Listeners for question 3 are attached only here, so question 3 cannot respond until
        // question 2 has been answered.
        middleCard3();
        middleScreen3();
        middleSkip3();
    }

    /**
     * Continue handler after the third answer. It differs from middleContinueTextLike3 only in its
     * final state, middle_pass2.
     */
    private void middleContinueTextPass3() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.middle_iv1113);
        RelativeLayout iv2 = findViewById(R.id.middle_iv3);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion3);
        TextView continue_text = findViewById(R.id.middle_continue_text3);
        RelativeLayout interesting_fact_title1 = findViewById(R.id.middle_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(anim);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact_title1.startAnimation(anim);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact_title1.setVisibility(View.INVISIBLE);
                // Passes through middle_rest2 before the final state so the two transitions do not
                // overlap.
                motionLayout.transitionToState(R.id.middle_rest2);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_pass2), 500);
            }
        });
    }

    /**
     * Same as middleContinueTextPass3, except that it ends in middle_like2.
     */
    private void middleContinueTextLike3() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.middle_iv1113);
        RelativeLayout iv2 = findViewById(R.id.middle_iv3);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion3);
        TextView continue_text = findViewById(R.id.middle_continue_text3);
        TextView correct_answer = findViewById(R.id.middle_correct_answer3);
        RelativeLayout interesting_fact_title1 = findViewById(R.id.middle_interesting_fact3);

        continue_text.setOnClickListener(v -> {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(anim);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact_title1.startAnimation(anim);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact_title1.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_rest2);
            // The 500 ms delay gives the transition to middle_rest2 time to run before the next
            // one starts.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_like2), 500);
        });
    }
}
