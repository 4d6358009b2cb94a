package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Quiz screen that moves card by card. Views for card n use ids ending in n, so card 6 uses
 * general_three_*6 and card 7 uses general_three_*7. The counter field is a hint balance, and
 * every spend is written through PrefConfig straight away.
 */
public class GeneralHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Started whenever the balance is below 1, from answers, skips and the 50/50 button alike.
     */
    Intent intentDialog;

    /**
     * The answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Hint balance. The wrong-answer handlers lower it only while it is positive, so those paths
     * never push it below zero.
     */
    private int counter;

    /**
     * Wires every control on card 6. textTopCard2 is the right answer here: its handler plays the
     * correct sound and shows green. The other three cards play the incorrect sound and show red.
     */
    private void general_threeCard6() {

        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard26);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard16);
        TextView textTopCard3 = findViewById(R.id.general_three_textTopCard36);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard46);
        TextView fiftyXFifty = findViewById(R.id.general_three_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);

        RelativeLayout relativeLayout1 = findViewById(R.id.general_three_iv1116);
        RelativeLayout relativeLayout2 = findViewById(R.id.general_three_iv6);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_three_continue_text6);

        TextView correct_answer = findViewById(R.id.general_three_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact6);

        ImageView point = findViewById(R.id.general_three_point6);

        // The answer panel starts hidden and is shown by general_threeanimCard6 once an answer is
        // settled.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides two wrong answers, the second press reveals the right one
        fiftyXFifty.setOnClickListener(v -> {
            RelativeLayout skipLayout = findViewById(R.id.general_three_skip_rl6);
            RelativeLayout skipLayoutOff = findViewById(R.id.general_three_skip_rl16);
            RelativeLayout fiftyLayout = findViewById(R.id.general_three_fiftyXfifty_Rl6);
            RelativeLayout fiftyLayoutOff = findViewById(R.id.general_three_fiftyXfifty_Rl16);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With no balance, only the dialog opens, even though cards 1 and 3 were already
            // hidden just above.
            if (counter < 1){
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The spend that brings the balance to zero opens the dialog at once. The
                // second-press listener is still installed below.
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // Replaces this button's listener, so the next press takes the reveal path. That
                // press does not spend another point.
                fiftyXFifty.setOnClickListener(v1 -> {
                    // The skip and 50/50 buttons are swapped for their off variants once the
                    // balance is exhausted.
                    if (counter < 1){
                        skipLayout.setVisibility(View.GONE);
                        fiftyLayout.setVisibility(View.GONE);
                        skipLayoutOff.setVisibility(View.VISIBLE);
                        fiftyLayoutOff.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(animCard);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        general_threeanimCard6();
                        // The continue listener is attached only after the reveal, so it cannot
                        // run before the answer panel is up.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1){
                                skipLayout.setVisibility(View.GONE);
                                fiftyLayout.setVisibility(View.GONE);
                                skipLayoutOff.setVisibility(View.VISIBLE);
                                fiftyLayoutOff.setVisibility(View.VISIBLE);
                            }
                            final Animation animText = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                            answer_quasion.startAnimation(animText);
                            relativeLayout1.setVisibility(View.VISIBLE);
                            relativeLayout2.setVisibility(View.VISIBLE);
                            final Animation animTop = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                            interesting_fact.startAnimation(animTop);
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // A colour int of 0 is fully transparent, so the correct-answer text
                            // disappears while its view stays laid out.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.general_three_rest5);
                            // Reuses the handler from the reveal. The 500 ms gap lets the rest5
                            // transition begin before moving on to like5.
                            handler.postDelayed(() ->
                                motionLayout.transitionToState(R.id.general_three_like5)
                            ,500);
                        });
                    },1000);
                });
            }
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                // Disabling all four cards before the 1 s delay keeps a second tap from scoring
                // the same question again.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard1.startAnimation(animCard);
                // A wrong pick still marks textTopCard2 green so the player sees the right answer
                // next to the red one.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(animCard);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeLayout = findViewById(R.id.general_three_skip_rl6);
                RelativeLayout relativeLayout3 = findViewById(R.id.general_three_skip_rl16);
                RelativeLayout relativeLayout4 = findViewById(R.id.general_three_fiftyXfifty_Rl6);
                RelativeLayout relativeLayout5 = findViewById(R.id.general_three_fiftyXfifty_Rl16);
                // A wrong answer costs a point only while the balance is positive. At zero nothing
                // is taken.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once the balance is below 1, the skip and 50/50 controls are replaced by their
                // off layouts so they cannot be used.
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout4.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.VISIBLE);
                    relativeLayout5.setVisibility(View.VISIBLE);
                }
                // The 1 s delay lets the press animation finish before the answer panel slides in
                // and card 7 is wired.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard6();
                        general_threeContinueTextPass6();
                    }
                },1000);
            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                // At zero balance a correct tap only opens the dialog. The cards stay enabled and
                // nothing is recorded, so the question can be answered again.
                if (counter < 1){
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard2.startAnimation(animCard);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // A correct pick leads to general_threeContinueTextLike6. The wrong picks lead
                    // to general_threeContinueTextPass6 instead.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard6();
                            general_threeContinueTextLike6();
                        }
                    },1000);
                }

            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard3.startAnimation(animCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(animCard);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeLayout = findViewById(R.id.general_three_skip_rl6);
                RelativeLayout relativeLayout3 = findViewById(R.id.general_three_skip_rl16);
                RelativeLayout relativeLayout4 = findViewById(R.id.general_three_fiftyXfifty_Rl6);
                RelativeLayout relativeLayout5 = findViewById(R.id.general_three_fiftyXfifty_Rl16);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout4.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.VISIBLE);
                    relativeLayout5.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard6();
                        general_threeContinueTextPass6();
                    }
                },1000);
            }
        });

        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard4.startAnimation(animCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(animCard);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeLayout = findViewById(R.id.general_three_skip_rl6);
                RelativeLayout relativeLayout3 = findViewById(R.id.general_three_skip_rl16);
                RelativeLayout relativeLayout4 = findViewById(R.id.general_three_fiftyXfifty_Rl6);
                RelativeLayout relativeLayout5 = findViewById(R.id.general_three_fiftyXfifty_Rl16);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout4.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.VISIBLE);
                    relativeLayout5.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard6();
                        general_threeContinueTextPass6();
                    }
                },1000);
            }
        });


    }

    /**
     * Shows the answer panel for card 6 and then wires card 7. Card 7's handlers therefore exist
     * only after card 6 has been answered, revealed or skipped.
     */
    private void general_threeanimCard6(){
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);

        RelativeLayout relativeLayout1 = findViewById(R.id.general_three_iv1116);
        RelativeLayout relativeLayout2 = findViewById(R.id.general_three_iv6);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_three_continue_text6);

        TextView correct_answer = findViewById(R.id.general_three_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact6);

        motionLayout.transitionToState(R.id.general_three_answer5);
        final Animation animText = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up);
        answer_quasion.startAnimation(animText);
        // Shrinks the question text from 30 to 14 over 400 ms. TextView.setTextSize(float) takes
        // sp, so this goes from 30sp to 14sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer.setVisibility(View.VISIBLE);
        // The fade-in animation object is shared by correct_answer, continue_text and
        // interesting_fact, so all three fade in together.
        final Animation animRight = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha);
        correct_answer.startAnimation(animRight);
        // The answer option rows are hidden while the answer panel is shown. The continue handlers
        // make them visible again.
        relativeLayout1.setVisibility(View.INVISIBLE);
        relativeLayout2.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(animRight);
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(animRight);
        interesting_fact.setVisibility(View.VISIBLE);

        // Card 7's setup has to run here, after card 6 is settled, because it replaces listeners
        // on views that card 7 owns.
        general_threeCard7();
        general_threeScreen7();
        general_threeSkip7();

    }

    /**
     * Continue handler for card 7 after a wrong answer. It differs from
     * general_threeContinueTextLike7 only in ending on pass6 instead of like6.
     */
    private void general_threeContinueTextPass7(){
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);

        RelativeLayout relativeLayout1 = findViewById(R.id.general_three_iv1117);
        RelativeLayout relativeLayout2 = findViewById(R.id.general_three_iv7);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.general_three_continue_text7);

        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View view) {
                final Animation animText = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animText);
                relativeLayout1.setVisibility(View.VISIBLE);
                relativeLayout2.setVisibility(View.VISIBLE);
                final Animation animTop = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(animTop);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Going through rest6 first, then pass6 after 500 ms, gives the two transitions
                // time to run one after the other.
                motionLayout.transitionToState(R.id.general_three_rest6);
                new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.general_three_pass6)
                ,500);
            }
        });
    }

    /**
     * Continue handler for card 7 after a correct answer or a skip. It ends on the like6 state.
     */
    private void general_threeContinueTextLike7(){
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);

        RelativeLayout relativeLayout1 = findViewById(R.id.general_three_iv1117);
        RelativeLayout relativeLayout2 = findViewById(R.id.general_three_iv7);

        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.general_three_continue_text7);

        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View view) {
                final Animation animText = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animText);
                relativeLayout1.setVisibility(View.VISIBLE);
                relativeLayout2.setVisibility(View.VISIBLE);
                final Animation animTop = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(animTop);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_three_rest6);
                new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.general_three_like6)
                ,500);
            }
        });
    }

    /**
     * Skip for card 7. The card highlighted as the answer is general_three_textTopCard37, even
     * though the local is named textTopCard2. A skip then follows the same like path as a correct
     * pick.
     */
    private void general_threeSkip7() {
        TextView skip = findViewById(R.id.general_three_skip7);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard37);
        ImageView point = findViewById(R.id.general_three_point7);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
                RelativeLayout relativeLayout = findViewById(R.id.general_three_skip_rl7);
                RelativeLayout relativeLayout2 = findViewById(R.id.general_three_skip_rl17);
                RelativeLayout relativeLayout3 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout4 = findViewById(R.id.general_three_fiftyXfifty_Rl17);
                // Each skip spends one point and stores the new total before the dialog check.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.VISIBLE);
                    relativeLayout4.setVisibility(View.VISIBLE);
                }
                final Animation animCard = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard2.startAnimation(animCard);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // Same 1 s pause as the answer handlers, so the highlight is visible before the
                // panel appears.
                new Handler().postDelayed(() -> {
                    general_threeanimCard7();
                    general_threeContinueTextLike7();
                },1000);
            }
        });
    }
}
