package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Quiz screen for this era. On every card, the second of the four answer views is the correct one.
 * A shared counter is spent on wrong answers and on the 50/50 hint, and is saved through
 * PrefConfig after each change.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * The decrements in this class are all guarded, so they never take it below zero.
     */
    private int counter;
    /**
     * Started whenever counter is below 1, both when it has just reached 0 and when it was already
     * 0.
     */
    Intent intentDialog;
    private void general_twoCard5() {
        TextView textTopCard1 = findViewById(R.id.general_two_textTopCard15);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard25);
        TextView textTopCard3 = findViewById(R.id.general_two_textTopCard35);
        TextView textTopCard4 = findViewById(R.id.general_two_textTopCard45);
        TextView fiftyXfifty = findViewById(R.id.general_two_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1115 = findViewById(R.id.general_two_iv1115);
        RelativeLayout iv5  = findViewById(R.id.general_two_iv5);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.general_two_continue_text5);
        TextView correct_answer  = findViewById(R.id.general_two_correct_answer5);
        RelativeLayout interesting_fact  = findViewById(R.id.general_two_interesting_fact5);
        ImageView general_two_point1 = findViewById(R.id.general_two_point5);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The 50/50 handler gets the views found here, so later steps need not look them up again.
        fiftyXfifty.setOnClickListener(v -> fiftyFiftyClicked5(
                textTopCard1,textTopCard2, textTopCard3, textTopCard4, fiftyXfifty, general_two_point1, continue_text,
                answer_quasion, iv1115, iv5, interesting_fact, correct_answer, motionLayout, v));

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                // Card 2 is the correct answer. It turns green on every wrong pick so the player
                // still sees it.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                general_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_fn5 = findViewById(R.id.general_two_skip_rl5);
                RelativeLayout skip_fn15 = findViewById(R.id.general_two_skip_rl15);
                RelativeLayout fiftyXfifty_FN5 = findViewById(R.id.general_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_FN15 = findViewById(R.id.general_two_fiftyXfifty_Rl15);

                // The guard keeps counter at zero or above. For example, 3 becomes 2 and is saved
                // with no dialog, 1 becomes 0 and is saved and the dialog opens, and at 0 nothing
                // is saved but the dialog still opens.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once counter is spent, the rl5 hint views are replaced by their rl15 versions
                // for the rest of this card.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_fn5.setVisibility(View.GONE);
                    fiftyXfifty_FN5.setVisibility(View.GONE);
                    skip_fn15.setVisibility(View.VISIBLE);
                    fiftyXfifty_FN15.setVisibility(View.VISIBLE);
                }

                // The 1000 ms wait lets the press animation and colours show before the card moves
                // to its answer state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard5();
                        general_twoContinueTextPass5();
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
                // When counter is below 1, this tap only opens the dialog. The cards stay enabled,
                // and the answer is not marked or animated.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    general_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard5();
                            // A correct pick binds the "like" continue action. Wrong picks bind
                            // the "pass" one.
                            general_twoContinueTextLike5();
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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                general_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_fn5 = findViewById(R.id.general_two_skip_rl5);
                RelativeLayout skip_fn15 = findViewById(R.id.general_two_skip_rl15);
                RelativeLayout fiftyXfifty_FN5 = findViewById(R.id.general_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_FN15 = findViewById(R.id.general_two_fiftyXfifty_Rl15);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_fn5.setVisibility(View.GONE);
                    fiftyXfifty_FN5.setVisibility(View.GONE);
                    skip_fn15.setVisibility(View.VISIBLE);
                    fiftyXfifty_FN15.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard5();
                        general_twoContinueTextPass5();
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
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                general_two_point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_fn5 = findViewById(R.id.general_two_skip_rl5);
                RelativeLayout skip_fn15 = findViewById(R.id.general_two_skip_rl15);
                RelativeLayout fiftyXfifty_FN5 = findViewById(R.id.general_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_FN15 = findViewById(R.id.general_two_fiftyXfifty_Rl15);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_fn5.setVisibility(View.GONE);
                    fiftyXfifty_FN5.setVisibility(View.GONE);
                    skip_fn15.setVisibility(View.VISIBLE);
                    fiftyXfifty_FN15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard5();
                        general_twoContinueTextPass5();
                    }
                }, 1000);
            }
        });
    }
    // 50/50 hint on card 5: hides two wrong answers and spends one hint
    public void fiftyFiftyClicked5(
            TextView textTopCard1,
            TextView textTopCard2,
            TextView textTopCard3,
            TextView textTopCard4,
            TextView fiftyXfifty,
            ImageView bottomPoint1,
            TextView continue_text,
            TextView answer_quasion,
            RelativeLayout in1,
            RelativeLayout in2,
            RelativeLayout in3,
            TextView correct_answer,
            MotionLayout motionLayout,
            View view) {

        // These are looked up here so the second 50/50 step can swap them once counter is spent.
        RelativeLayout skip_fn5 = findViewById(R.id.general_two_skip_rl5);
        RelativeLayout skip_fn15 = findViewById(R.id.general_two_skip_rl15);
        RelativeLayout fiftyXfifty_FN5 = findViewById(R.id.general_two_fiftyXfifty_Rl5);
        RelativeLayout fiftyXfifty_FN15 = findViewById(R.id.general_two_fiftyXfifty_Rl15);

        // Cards 1 and 3 are hidden before the counter check, so they disappear even when counter
        // is 0 and only the dialog opens.
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);

        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // This runs only when counter was at least 1, so it ends at 0 or above.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                startActivity(intentDialog);
            }
            // The button's listener is replaced. The next tap on the same view goes to
            // fiftyFiftyDelayed5, which reveals card 2 without spending counter again.
            fiftyXfifty.setOnClickListener(v -> fiftyFiftyDelayed5(
                    skip_fn5, fiftyXfifty_FN5, skip_fn15, fiftyXfifty_FN15,
                    textTopCard4, textTopCard2, bottomPoint1,
                    continue_text, answer_quasion,
                    in1, in2, in3, correct_answer, motionLayout, v));
        }
    }
    /**
     * Second tap of the 50/50 button: it reveals the answer and, after 1000 ms, moves the card on.
     */
    public void fiftyFiftyDelayed5(
            RelativeLayout skip_fn5,
            RelativeLayout fiftyXfifty_FN5,
            RelativeLayout skip_fn15,
            RelativeLayout fiftyXfifty_FN15,
            TextView textTopCard4,
            TextView textTopCard2,
            ImageView bottomPoint1,
            TextView continue_text,
            TextView answer_quasion,
            RelativeLayout in1,
            RelativeLayout in2,
            RelativeLayout in3,
            TextView correct_answer,
            MotionLayout motionLayout, View view){

        // fiftyFiftyClicked5 only opens the dialog when counter runs out. The rl5/rl15 swap for
        // this path happens here.
        if (counter < 1) {
            skip_fn5.setVisibility(View.GONE);
            fiftyXfifty_FN5.setVisibility(View.GONE);
            skip_fn15.setVisibility(View.VISIBLE);
            fiftyXfifty_FN15.setVisibility(View.VISIBLE);
        }

        // With cards 1 and 3 already hidden, this leaves card 2 as the only visible answer.
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        bottomPoint1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // The same handler is passed along and reused for the 500 ms step after continue is
        // tapped.
        handler.postDelayed(()-> fiftyFiftyRestore5(
                continue_text, skip_fn5, fiftyXfifty_FN5, skip_fn15, fiftyXfifty_FN15,
                answer_quasion, in1, in2, in3, correct_answer, motionLayout, handler), 1000);
    }
    /**
     * Shows the answer state, then binds continue so the card returns and passes on to the next
     * state.
     */
    public void fiftyFiftyRestore5(
            TextView continue_text,
            RelativeLayout skip_fn5,
            RelativeLayout fiftyXfifty_FN5,
            RelativeLayout skip_fn15,
            RelativeLayout fiftyXfifty_FN15,
            TextView answer_quasion,
            RelativeLayout in1,
            RelativeLayout in2,
            RelativeLayout in3,
            TextView correct_answer,
            MotionLayout motionLayout, Handler handler) {
        // This also sets up card 6, so the 50/50 path prepares the next card the same way a direct
        // tap does.
        general_twoanimCard5();
        continue_text.setOnClickListener(view1 ->{
            if (counter < 1) {
                skip_fn5.setVisibility(View.GONE);
                fiftyXfifty_FN5.setVisibility(View.GONE);
                skip_fn15.setVisibility(View.VISIBLE);
                fiftyXfifty_FN15.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            in1.setVisibility(View.VISIBLE);
            in2.setVisibility(View.VISIBLE);
            in3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            in3.setVisibility(View.INVISIBLE);
            // The view stays visible from general_twoanimCard5, but its text is made transparent
            // so the answer is no longer readable.
            correct_answer.setTextColor(Color.TRANSPARENT);

            // The card reaches rest4 first and goes to pass4 only 500 ms later. This path always
            // uses pass4, whatever was picked.
            motionLayout.transitionToState(R.id.general_two_rest4);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_two_pass4);
                }
            }, 500);
        });
    }
    // Moves card 5 to its answer state and prepares card 6
    private void general_twoanimCard5() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout in1 = findViewById(R.id.general_two_iv1115);
        RelativeLayout in2  = findViewById(R.id.general_two_iv5);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.general_two_continue_text5);
        TextView correct_answer  = findViewById(R.id.general_two_correct_answer5);
        RelativeLayout in3  = findViewById(R.id.general_two_interesting_fact5);

        motionLayout.transitionToState(R.id.general_two_answer4);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up));
        // The text size goes from 30 to 14 over 400 ms. setTextSize(float) takes sp, and with the
        // default accelerate-decelerate interpolator it is about 22 sp halfway through.
        ValueAnimator animTextSize = ValueAnimator.ofFloat(30f,14f);
        animTextSize.setDuration(400);
        animTextSize.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animTextSize.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        in1.setVisibility(View.INVISIBLE);
        in2.setVisibility(View.INVISIBLE);

        // The fade starts before the view is made visible, so the continue button appears through
        // the animation.
        continue_text.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        in3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        in3.setVisibility(View.VISIBLE);

        // Card 6's handlers are bound while card 5 still shows its answer. This happens on every
        // path that reaches here.
        general_twoCard6();
        general_twoScreen6();
        general_twoSkip6();
    }
    /**
     * Differs from general_twoContinueTextLike6 only in the final state, pass5 instead of like5.
     */
    private void general_twoContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout in1115  = findViewById(R.id.general_two_iv1116);
        RelativeLayout in5  = findViewById(R.id.general_two_iv6);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_two_continue_text6);
        RelativeLayout in = findViewById(R.id.general_two_interesting_fact6);

        // Setting the listener replaces any earlier one on this view, so only the last Pass/Like
        // binding takes effect.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                in1115.setVisibility(View.VISIBLE);
                in5.setVisibility(View.VISIBLE);
                in.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                in.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.general_two_rest5);
                // rest5 is reached first, and pass5 follows 500 ms later.
                new Handler().postDelayed(()-> motionLayout.transitionToState(R.id.general_two_pass5) , 500);
            }
        });
    }
    private void general_twoContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout in1115  = findViewById(R.id.general_two_iv1116);
        RelativeLayout in5  = findViewById(R.id.general_two_iv6);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_two_continue_text6);
        RelativeLayout in = findViewById(R.id.general_two_interesting_fact6);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            in1115.setVisibility(View.VISIBLE);
            in5.setVisibility(View.VISIBLE);
            in.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            in.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.general_two_rest5);
            // Same two-step transition as the pass variant, but it ends in like5.
            new Handler().postDelayed(()-> motionLayout.transitionToState(R.id.general_two_like5) , 500);
        });
    }
}
