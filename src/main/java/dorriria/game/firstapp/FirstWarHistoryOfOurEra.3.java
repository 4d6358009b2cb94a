package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Quiz screen for the first-war question set. Each question has four answer cards, a 50/50 hint, a
 * skip and a shareable screenshot, and the hint and skip budget is kept in counter.
 */
public class FirstWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Hint and skip budget, saved through PrefConfig on every change. Wrong answers and the 50/50
     * hint take one from it, and it never goes below zero here. At zero, intentDialog is opened
     * and the skip and 50/50 panels are swapped for their alternate versions.
     */
    private int counter;

    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    /*******************************************ВОПРОС - 2*************************************************************/
    private void first_warScreen2(){
        ImageView img_screen = findViewById(R.id.first_war_img_screen);
        TextView screen = findViewById(R.id.first_war_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screen_anim = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,R.anim.screen_anim);
                img_screen.startAnimation(screen_anim);
                MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
                ImageView imageView = findViewById(R.id.first_war_img111);
                // The bitmap takes the MotionLayout's current size, so this must run after layout
                // has happened, because createBitmap rejects a zero width or height.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(),motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(b));
                imageView.setImageBitmap(b);
                try
                {
                    // The same cache file name is used every time, so each share overwrites the
                    // previous capture.
                    File f = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(f);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    f.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for the app, and
                    // the file must lie under one of its configured paths, otherwise getUriForFile
                    // throws and the share is skipped.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", f);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Without this flag the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }   catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Wires question 2. Card 2 is the correct answer. Cards 1, 3 and 4 are wrong, and each of them
     * also paints card 2 green to show the right answer.
     */
    private void first_warCard2(){
        TextView textTopCard1 = findViewById(R.id.first_war_textTopCard12);
        TextView textTopCard2 = findViewById(R.id.first_war_textTopCard22);
        TextView textTopCard3 = findViewById(R.id.first_war_textTopCard32);
        TextView textTopCard4 = findViewById(R.id.first_war_textTopCard42);
        TextView fiftyXfifty = findViewById(R.id.first_war_fiftyXfifty2);
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_iv1112);
        RelativeLayout iv = findViewById(R.id.first_war_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_continue_text2);
        TextView correct_answer = findViewById(R.id.first_war_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact2);
        ImageView point = findViewById(R.id.first_war_point2);
        // The reveal views stay hidden until an answer is given.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        fiftyXfifty.setOnClickListener(view -> firstWarCard2Pick(textTopCard1, textTopCard3, fiftyXfifty, textTopCard4,
                textTopCard2, point, continue_text, answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, view));
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                // All four cards are locked first so a second tap cannot score twice while the
                // reveal is pending.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                Animation animRed = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(animRed);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.first_war_skip_rl2);
                RelativeLayout skip_Xl1 = findViewById(R.id.first_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.first_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.first_war_fiftyXfifty_Rl12);
                // Costs one from the budget only while some remains, so the saved total never goes
                // negative.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once the budget is used up, the dialog is shown and the skip and 50/50 panels
                // switch to their used-up versions.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_Xl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                // The one-second delay lets the press animation finish before the answer panel
                // slides in. Wrong answers go on to the "pass" continuation.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard2();
                        first_warContinueTextPass2();
                    }
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.correct();
                // With no budget left, a correct press only opens the dialog. The cards stay
                // enabled and nothing is revealed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    Animation animGreen = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(animGreen);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Correct answers go on to the "like" continuation after the same one-second
                    // delay.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard2();
                            first_warContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                Animation animRed = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(animRed);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.first_war_skip_rl2);
                RelativeLayout skip_rl1 = findViewById(R.id.first_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.first_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.first_war_fiftyXfifty_Rl12);
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard2();
                        first_warContinueTextPass2();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                Animation animRed = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(animRed);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.first_war_skip_rl2);
                RelativeLayout skip_rl1 = findViewById(R.id.first_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl = findViewById(R.id.first_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.first_war_fiftyXfifty_Rl12);
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard2();
                        first_warContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }
    // 50/50 hint: hides two wrong answers, the next press reveals the correct one
    public void firstWarCard2Pick(TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard4, TextView textTopCard2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        RelativeLayout skip_rl = findViewById(R.id.first_war_skip_rl2);
        RelativeLayout skip_rl1 = findViewById(R.id.first_war_skip_rl12);
        RelativeLayout fiftyXfifty_rl = findViewById(R.id.first_war_fiftyXfifty_Rl2);
        RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.first_war_fiftyXfifty_Rl12);
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        }
        else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // The 50/50 button is re-bound, so its next press reveals the answer instead of taking
            // another unit.
            fiftyXfifty.setOnClickListener(view1 -> firstWarCard2Answer(skip_rl, fiftyXfifty_rl, skip_rl1, fiftyXfifty_rl1,
                    textTopCard4, textTopCard2, point, continue_text, answer_quasion, iv111, iv, interesting_fact, correct_answer, motionLayout, view1));
        }
    }
    /**
     * Second 50/50 press: hides card 4, leaving only the correct card 2, and marks it green. The
     * continuation starts after one second.
     */
    public void firstWarCard2Answer(RelativeLayout skip_rl, RelativeLayout fiftyXfifty_rl, RelativeLayout skip_rl1,
                                    RelativeLayout fiftyXfifty_rl1, TextView textTopCard4, TextView textTopCard2, ImageView point,
                                    TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
                                    RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        // The panel swap is repeated here because the budget may have reached zero during the
        // first press.
        if (counter < 1) {
            skip_rl.setVisibility(View.GONE);
            fiftyXfifty_rl.setVisibility(View.GONE);
            skip_rl1.setVisibility(View.VISIBLE);
            fiftyXfifty_rl1.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);
        Animation animGreen = AnimationUtils.loadAnimation(this, R.anim.press_red);
        textTopCard2.startAnimation(animGreen);
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        handler.postDelayed(() -> firstWarCard2Continue(continue_text, skip_rl, fiftyXfifty_rl, skip_rl1, fiftyXfifty_rl1, answer_quasion,
                iv111, iv, interesting_fact, correct_answer, motionLayout, handler), 1000);
    }
    /**
     * Shows the answer panel, and then arms the continue button to return to the question layout
     * and move on to the next state.
     */
    public void firstWarCard2Continue(TextView continue_text, RelativeLayout skip_rl, RelativeLayout fiftyXfifty_rl,
                                      RelativeLayout skip_rl1, RelativeLayout fiftyXfifty_rl1, TextView answer_quasion,
                                      RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact,
                                      TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        first_waranimCard2();
        continue_text.setOnClickListener(view -> {
            if (counter < 1) {
                skip_rl.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_rl1.setVisibility(View.VISIBLE);
            }
            // Reverses the reveal: the question text slides back, the cards reappear and the fact
            // panel fades out.
            Animation continue_text_retern = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(continue_text_retern);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation continue_alpha_retern = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(continue_alpha_retern);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Fully transparent ARGB, so the correct-answer text is hidden without changing its
            // visibility.
            correct_answer.setTextColor(0x00000000);
            // Passes through the rest state first, then moves to the pass state 500 ms later, so
            // the two transitions run one after the other instead of overlapping.
            motionLayout.transitionToState(R.id.first_war_rest1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.first_war_pass1);
                }
            }, 500);
        });
    }
    /**
     * Reveal for question 2: moves the MotionLayout to the answer state, shrinks the question text
     * and fades in the correct answer, the continue button and the fact panel. It also wires
     * question 3 in advance.
     */
    private void first_waranimCard2(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_iv1112);
        RelativeLayout iv =  findViewById(R.id.first_war_iv2);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion2);
        TextView continue_text = findViewById(R.id.first_war_continue_text2);
        TextView correct_answer = findViewById(R.id.first_war_correct_answer2);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact2);
        motionLayout.transitionToState(R.id.first_war_answer1);
        Animation animationUp = AnimationUtils.loadAnimation(this,R.anim.text_up);
        answer_quasion.startAnimation(animationUp);
        // The text size goes from 30 to 14 over 400 ms. setTextSize with a single argument uses sp
        // units.
        ValueAnimator animator = ValueAnimator.ofFloat(30,14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        Animation continue_alpha = AnimationUtils.loadAnimation(this,R.anim.continue_alpha);
        correct_answer.startAnimation(continue_alpha);
        // The answer cards are hidden while the answer panel is shown, and the continue handler
        // makes them visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Question 3's cards, screenshot and skip are bound now, so they respond as soon as the
        // layout reaches them.
        first_warCard3();
        first_warScreen3();
        first_warSkip3();
    }
    /**
     * Continue handler for question 3 after a wrong answer. It returns to rest2, then moves to
     * pass2 after 500 ms.
     */
    private void first_warContinueTextPass3(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_iv1113);
        RelativeLayout iv =  findViewById(R.id.first_war_iv3);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion3);
        TextView continue_text = findViewById(R.id.first_war_continue_text3);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact3);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation continue_text_retern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,R.anim.text_up_retern);
                answer_quasion.startAnimation(continue_text_retern);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation continue_alpha_retern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,R.anim.continue_alpha_return);
                interesting_fact.startAnimation(continue_alpha_retern);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_rest2);
                // The 500 ms gap lets the rest2 transition settle before the next one starts.
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.first_war_pass2);
                }, 500);
            }
        });
    }
    /**
     * Continue handler for question 3 after a correct answer. It has the same reverse animations
     * as the pass version, but it ends in the like2 state instead of pass2.
     */
    private void first_warContinueTextLike3(){
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.first_war_iv1113);
        RelativeLayout iv =  findViewById(R.id.first_war_iv3);
        TextView answer_quasion = findViewById(R.id.first_war_answer_quasion3);
        TextView continue_text = findViewById(R.id.first_war_continue_text3);
        TextView correct_answer = findViewById(R.id.first_war_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_interesting_fact3);
        continue_text.setOnClickListener(view -> {
            Animation continue_text_retern = AnimationUtils.loadAnimation(this,R.anim.text_up_retern);
            answer_quasion.startAnimation(continue_text_retern);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation continue_alpha_retern = AnimationUtils.loadAnimation(this,R.anim.continue_alpha_return);
            interesting_fact.startAnimation(continue_alpha_retern);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_rest2);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.first_war_like2);
            }, 500);
        });
    }
}
