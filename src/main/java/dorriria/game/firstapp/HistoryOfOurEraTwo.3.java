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
 * Second quiz screen of the history series. counter is the player's point balance and is saved to
 * PrefConfig on every change; once it drops below 1, intentDialog is started. Answer sounds play
 * only when sound_correct is 1.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;
    private int counter;
    int sound_correct;

    /**
     * Share button: snapshots the MotionLayout into img1 and sends it as a JPEG through a
     * FileProvider content URI.
     */
    private void TwoScreen2() {
        ImageView screenAnim = findViewById(R.id.two_img_screen);
        TextView screen2 = findViewById(R.id.two_screen2);
        screen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout MotionLayout = findViewById(R.id.two_motionLayout);

                ImageView img1 = findViewById(R.id.two_img111);

                // Bitmap.createBitmap throws when the width or height is 0, so this needs a
                // MotionLayout that has already been laid out. This call sits before the try block
                // below.
                Bitmap bitmap = Bitmap.createBitmap(
                        MotionLayout.getWidth(),
                        MotionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                MotionLayout.draw(canvas);

                img1.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous capture in the
                    // external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    // The stream is closed before the share intent is built, so the JPEG is
                    // complete on disk when another app opens it.
                    stream.close();
                    cachePath.setReadable(true, false);

                    Intent share = new Intent("android.intent.action.SEND");
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must match the FileProvider declared for the app, and the file
                    // must lie under one of its configured paths. Otherwise getUriForFile throws
                    // IllegalArgumentException, which lands in the catch below.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // This lets the receiving app read the content URI through the grant attached
                    // to the intent.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");
                    startActivity(Intent.createChooser(share, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires question 2. card2 is the only correct answer; cards 1, 3 and 4 are wrong and each
     * costs one point while any remain. fiftyButton starts the 50/50 hint.
     */
    private void TwoCard2(){
        TextView card1 = findViewById(R.id.two_textTopCard22);
        TextView card2 = findViewById(R.id.two_textTopCard12);
        TextView card3 = findViewById(R.id.two_textTopCard32);
        TextView card4 = findViewById(R.id.two_textTopCard42);
        TextView fiftyButton = findViewById(R.id.two_fiftyXfifty2);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1112);
        RelativeLayout iv = findViewById(R.id.two_iv2);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion2);
        TextView continue_text = findViewById(R.id.two_continue_text2);
        TextView correct_like2 = findViewById(R.id.two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact2);
        ImageView point = findViewById(R.id.two_point2);

        // The result widgets stay hidden until an answer or the hint reveals them.
        correct_like2.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fiftyButton.setOnClickListener(view -> onCard2Answer(card1, card3, fiftyButton, card4, card2, point, continue_text, answer_quasion, iv111, iv, interestingFact, correct_like2, motionLayout, view));

        TextView textTopCard1 = card1;
        TextView textTopCard2 = card2;
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                // Disabling all four cards first makes the first tap the only answer counted.
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                // A wrong tap also paints card2 green, so the right answer shows next to the red
                // pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = (RelativeLayout) findViewById(R.id.two_skip_rl2);
                RelativeLayout skipRl12 = (RelativeLayout) findViewById(R.id.two_skip_rl12);
                RelativeLayout fiftyRl2 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl12);

                // Decrementing only when positive keeps counter from going below 0. Each change is
                // saved at once through PrefConfig.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This is checked after the decrement, so the tap that spends the last point also
                // opens the dialog and swaps the skip and fifty-fifty rows for their Rl12
                // variants. With counter already at 0, every wrong tap opens the dialog again.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }
                // The 1000 ms delay lets the press animation and colors be seen before the result
                // view replaces the cards and the continue text is wired through
                // TwoContinueTextPass2.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard2();
                        TwoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        TextView textTopCardLike2=card2;
        textTopCardLike2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                // With no points left, a correct tap only opens the dialog. The cards stay enabled
                // and the question does not advance, while the wrong-answer handlers advance
                // either way.
                if (counter < 1){
                    startActivity(intentDialog);
                } else {
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);
                    textTopCardLike2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                    textTopCardLike2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard2();
                            TwoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
        TextView textTopCardPass2 = card3;
        textTopCardPass2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                textTopCardPass2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCardLike2.setBackgroundColor(getColor(R.color.green1));
                textTopCardPass2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCardPass2.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = (RelativeLayout) findViewById(R.id.two_skip_rl2);
                RelativeLayout skipRl12 = (RelativeLayout) findViewById(R.id.two_skip_rl12);
                RelativeLayout fiftyRl2 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl12);

                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard2();
                        TwoContinueTextPass2();
                    }
                }, 1000);
            }
        });
        TextView textTopCardPass22 = card4;
        textTopCardPass22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);
                textTopCardPass22.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCardLike2.setBackgroundColor(getColor(R.color.green1));
                textTopCardPass22.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.press_red));
                textTopCardPass22.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl2 = (RelativeLayout) findViewById(R.id.two_skip_rl2);
                RelativeLayout skipRl12 = (RelativeLayout) findViewById(R.id.two_skip_rl12);
                RelativeLayout fiftyRl2 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl2);
                RelativeLayout fiftyRl12 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl12);

                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl2.setVisibility(View.GONE);
                    fiftyRl2.setVisibility(View.GONE);
                    skipRl12.setVisibility(View.VISIBLE);
                    fiftyRl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard2();
                        TwoContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    // 50/50 hint: hides two wrong answers, then the same button reveals the correct one
    public void onCard2Answer(TextView card1, TextView card3, TextView fiftyButton, TextView card4, TextView card2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_like2, MotionLayout motionLayout, View view) {
        RelativeLayout skipRl2 = (RelativeLayout) findViewById(R.id.two_skip_rl2);
        RelativeLayout skipRl12 = (RelativeLayout) findViewById(R.id.two_skip_rl12);
        RelativeLayout fiftyRl2 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl2);
        RelativeLayout fiftyRl12 = (RelativeLayout) findViewById(R.id.two_fiftyXfifty_Rl12);
        // These cards are hidden before the balance check, so they disappear even when the tap
        // only opens the dialog. In that case the listener is left unchanged and a later tap tries
        // again.
        card1.setVisibility(View.INVISIBLE);
        card3.setVisibility(View.INVISIBLE);

        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter = counter -1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1){
                startActivity(intentDialog);
            }
            // Replacing the listener makes the hint take two taps. The first tap charges one point
            // and hides two wrong cards. The second tap only reveals the answer and is not
            // charged.
            fiftyButton.setOnClickListener(view1 -> onCard2Continue(skipRl2, fiftyRl2, skipRl12, fiftyRl12, card4, card2, point, continue_text, answer_quasion, iv111, iv, interestingFact, correct_like2, motionLayout, view1));
        }
    }

    /**
     * Second hint tap: hides card4 so only card2 is left, marks it correct, and shows the result
     * after 1000 ms. If the first tap spent the last point, the skip and fifty-fifty rows switch
     * to their Rl12 variants here.
     */
    public void onCard2Continue(RelativeLayout skipRl2, RelativeLayout fiftyRl2, RelativeLayout skipRl12, RelativeLayout fiftyRl12, TextView card4, TextView card2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_like2, MotionLayout motionLayout, View view) {
        if (counter < 1){
            skipRl2.setVisibility(View.GONE);
            fiftyRl2.setVisibility(View.GONE);
            skipRl12.setVisibility(View.VISIBLE);
            fiftyRl12.setVisibility(View.VISIBLE);
        }
        card4.setVisibility(View.INVISIBLE);
        card2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
        card2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The same Handler is passed on, so the follow-up transition in onCard2Screen is posted to
        // it as well.
        Handler handler = new Handler();
        Runnable fm = () -> onCard2Screen(continue_text, skipRl2, fiftyRl2, skipRl12, fiftyRl12, answer_quasion, iv111, iv, interestingFact, correct_like2, motionLayout, handler);
        handler.postDelayed(fm, 1000);
    }

    /**
     * Shows the result and arms the continue text. Tapping it restores question 2's widgets and
     * moves the MotionLayout through two_rest1 to two_like1.
     */
    public void onCard2Screen(TextView continue_text, RelativeLayout skipRl2, RelativeLayout fiftyRl2, RelativeLayout skipRl12, RelativeLayout fiftyRl12, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interestingFact, TextView correct_like2, MotionLayout motionLayout, Handler handler) {
        TwoanimCard2();
        continue_text.setOnClickListener(view6 -> {
            if (counter < 1){
                skipRl2.setVisibility(View.GONE);
                fiftyRl2.setVisibility(View.GONE);
                skipRl12.setVisibility(View.VISIBLE);
                fiftyRl12.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // A color of 0 is ARGB 0x00000000, fully transparent, so the label keeps its space but
            // shows nothing.
            correct_like2.setTextColor(0);
            motionLayout.transitionToState(R.id.two_rest1);
            // The 500 ms gap gives the transition to two_rest1 time to run before two_like1
            // starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.two_like1);
                }
            }, 500);
        });
    }

    /**
     * Result reveal for question 2: moves to two_answer1, shrinks the question text, fades in the
     * correct label, continue text and fact, and hides the card rows.
     */
    private void TwoanimCard2() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1112);
        RelativeLayout iv = findViewById(R.id.two_iv2);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion2);
        TextView continue_text = findViewById(R.id.two_continue_text2);
        TextView correct_like2 = findViewById(R.id.two_correct_answer2);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact2);

        motionLayout.transitionToState(R.id.two_answer1);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The text size goes from 30 to 14 sp over 400 ms. With the default accelerate-decelerate
        // interpolator it is 22 sp at the 200 ms mark.
        ValueAnimator textAnim = ValueAnimator.ofFloat(30, 14);
        textAnim.setDuration(400);
        textAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value is a Float because the animator was built with ofFloat.
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        textAnim.start();
        correct_like2.setVisibility(View.VISIBLE);
        correct_like2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Question 3's listeners are set only here, so the next question responds only once
        // question 2 has shown its result.
        TwoCard3();
        TwoScreen3();
        TwoSkip3();
    }

    /**
     * Continue handler after a wrong answer on question 3: restores its widgets and moves through
     * two_rest2 to two_pass2.
     */
    private void TwoContinueTextPass3() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1113);
        RelativeLayout iv = findViewById(R.id.two_iv3);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion3);
        TextView continue_text = findViewById(R.id.two_continue_text3);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.two_rest2);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.two_pass2),500);
            }
        });
    }

    /**
     * Continue handler after a right answer on question 3: restores its widgets and moves through
     * two_rest2 to two_like2.
     */
    private void TwoContinueTextLike3() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.two_iv1113);
        RelativeLayout iv = findViewById(R.id.two_iv3);
        TextView answer_quasion = findViewById(R.id.two_answer_quasion3);
        TextView continue_text = findViewById(R.id.two_continue_text3);
        TextView correct_like3 = findViewById(R.id.two_correct_answer3);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact3);

        continue_text.setOnClickListener(view5 -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.two_rest2);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.two_like2),500);
        });
    }

}
