package dorriria.game.firstapp;

import android.animation.ValueAnimator;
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
 * Quiz screen for the second war questions. Each card has four answer views, of which the ...32
 * view is the correct one on card 2. Answering reveals the answer panel, and the continue text
 * moves the MotionLayout on.
 */
public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * Hint budget shared by wrong answers and the 50/50 button, persisted through PrefConfig after
     * each change. It never goes below zero.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Binds the share text. A tap shakes the image, then snapshots the MotionLayout to a JPEG and
     * offers it through the system chooser.
     */
    private void second_warScreen2(){
        ImageView second_war_img_screen = findViewById(R.id.second_war_img_screen);
        TextView textView_without_fontSacle = findViewById(
                R.id.second_war_screen2);
        textView_without_fontSacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation shake = AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.screen_anim);
                second_war_img_screen.startAnimation(shake);
                MotionLayout motionLayout = findViewById(R.id.second_war_motionLayout);
                ImageView second_war_img111= findViewById(R.id.second_war_img111);
                    // createBitmap needs a width and height above zero, so this only works after
                    // the MotionLayout has been laid out. The snapshot covers the layout at its
                    // current size.
                    Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    motionLayout.draw(canvas);
                    second_war_img111.setImageBitmap(bitmap);


                    try {
                        // The name is fixed, so each share overwrites the previous image in the
                        // external cache directory.
                        File cachePath = new File(getApplicationContext().getExternalCacheDir(),File.separator+"hello, help with the question.jpeg");
                        FileOutputStream stream = new FileOutputStream(cachePath);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                        // The second argument false makes the file readable by everyone, not just
                        // the owner.
                        cachePath.setReadable(true,false);


                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The authority string must match the one this app's FileProvider is
                        // registered under, or getUriForFile throws.
                        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                                "dorriria.game.firstapp.provider",cachePath);
                        share.putExtra(Intent.EXTRA_STREAM,photoURI);
                        // setFlags above replaced every flag, so the read grant has to be added
                        // after it. Without the grant the app picked in the chooser cannot open
                        // the content URI.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.setType("image/jpg");
                        startActivity(Intent.createChooser(share, "Share image via"));

                    } catch (Exception e) {
                        // Any failure while writing or sharing is only printed, so no chooser
                        // appears. The snapshot already set on the image view stays.
                        e.printStackTrace();
                    }
            }
        });
    }


    /**
     * Binds the four card 2 answers and the 50/50 button. The answer panel starts hidden until an
     * answer is chosen.
     */
    private void second_warCard2(){
                TextView tvTopText12 = findViewById(R.id.second_war_textTopCard12);
                TextView tvTopText32=findViewById(R.id.second_war_textTopCard32);
                TextView tvTopText22=findViewById(R.id.second_war_textTopCard22);
                TextView tvTopText42=findViewById(R.id.second_war_textTopCard42);
                TextView second_war_fiftyXfifty2 = findViewById(R.id.second_war_fiftyXfifty2);
                MotionLayout motionLayout= findViewById(R.id.second_war_motionLayout);
                RelativeLayout second_war_iv111=findViewById(R.id.second_war_iv1112);
                RelativeLayout second_war_iv=findViewById(R.id.second_war_iv2);
                TextView second_war_answer_quasion = findViewById(R.id.second_war_answer_quasion2);
                TextView second_war_continue_text = findViewById(R.id.second_war_continue_text2);
                TextView second_war_correct_answer= findViewById(R.id.second_war_correct_answer2);
                RelativeLayout second_war_interesting_fact = findViewById(R.id.second_war_interesting_fact2);
                ImageView second_war_point=findViewById(R.id.second_war_point2);

        second_war_correct_answer.setVisibility(View.INVISIBLE);
        second_war_continue_text.setVisibility(View.INVISIBLE);
        second_war_interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50 hint: hides two wrong answers
        second_war_fiftyXfifty2.setOnClickListener(v ->
                onCard2Choice(tvTopText12, tvTopText22, second_war_fiftyXfifty2, tvTopText42, tvTopText32, second_war_point, second_war_continue_text, second_war_answer_quasion, second_war_iv111, second_war_iv, second_war_interesting_fact, second_war_correct_answer, motionLayout, v)
        );

        // Wrong answer: the three wrong handlers share this shape. They lock the card, mark the
        // choice red and the correct one green, spend a hint, then reveal the answer after 1000
        // ms.
        View.OnClickListener onClickTopCard1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                // All four answers are disabled so only the first tap on the card counts.
                tvTopText12.setEnabled(false);
                tvTopText32.setEnabled(false);
                tvTopText22.setEnabled(false);
                tvTopText42.setEnabled(false);
                tvTopText12.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                tvTopText32.setBackgroundColor(getColor(R.color.green1));
                Animation animation = AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red);
                tvTopText12.startAnimation(animation);
                tvTopText12.setBackgroundColor(getColor(R.color.red));
                second_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl2 = findViewById(R.id.second_war_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.second_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl2=findViewById(R.id.second_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl12=findViewById(R.id.second_war_fiftyXfifty_Rl12);
                // The guard keeps the counter from going below zero. For example, 1 becomes 0 and
                // is saved, then the block below runs; at 0 nothing is saved.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once the budget is empty, the skip and 50/50 rows are swapped for their
                // alternate versions, and the dialog is shown.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl12.setVisibility(View.VISIBLE);
                }
                // The delay lets the red and green feedback show before the card turns. This path
                // binds continue to the "pass" outcome.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard2();
                        second_warContinueTextPass2();
                    }
                }, 1000);
            }
        };
        tvTopText12.setOnClickListener(onClickTopCard1);

        // Correct answer: marks it green and binds continue to the "like" outcome. No hint is
        // spent.
        View.OnClickListener onClickTopCard2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.correct();
                // A correct answer only counts while at least one hint remains. At zero the dialog
                // opens, and the cards stay enabled and uncoloured.
                if (counter < 1) startActivity(intentDialog);
                else {
                    tvTopText12.setEnabled(false);
                    tvTopText32.setEnabled(false);
                    tvTopText22.setEnabled(false);
                    tvTopText42.setEnabled(false);
                    Animation animation = AnimationUtils.loadAnimation(
                            SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    tvTopText32.startAnimation(animation);
                    tvTopText32.setBackgroundColor(getColor(R.color.green1));
                    second_war_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard2();
                            second_warContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        };
        tvTopText32.setOnClickListener(onClickTopCard2);

        tvTopText22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                tvTopText12.setEnabled(false);
                tvTopText32.setEnabled(false);
                tvTopText22.setEnabled(false);
                tvTopText42.setEnabled(false);
                tvTopText22.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                tvTopText32.setBackgroundColor(getColor(R.color.green1));
                Animation animation = AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red);
                tvTopText22.startAnimation(animation);
                tvTopText22.setBackgroundColor(getColor(R.color.red));
                second_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl2 = findViewById(R.id.second_war_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.second_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl2=findViewById(R.id.second_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl12=findViewById(R.id.second_war_fiftyXfifty_Rl12);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard2();
                        second_warContinueTextPass2();
                    }
                }, 1000);
            }
        });
        tvTopText42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                tvTopText12.setEnabled(false);
                tvTopText32.setEnabled(false);
                tvTopText22.setEnabled(false);
                tvTopText42.setEnabled(false);
                tvTopText42.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));

                tvTopText32.setBackgroundColor(getColor(R.color.green1));
                Animation animation = AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red);
                tvTopText42.startAnimation(animation);
                tvTopText42.setBackgroundColor(getColor(R.color.red));
                second_war_point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl2 = findViewById(R.id.second_war_skip_rl2);
                RelativeLayout skip_rl12 = findViewById(R.id.second_war_skip_rl12);
                RelativeLayout fiftyXfifty_rl2=findViewById(R.id.second_war_fiftyXfifty_Rl2);
                RelativeLayout fiftyXfifty_rl12=findViewById(R.id.second_war_fiftyXfifty_Rl12);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl2.setVisibility(View.GONE);
                    fiftyXfifty_rl2.setVisibility(View.GONE);
                    skip_rl12.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard2();
                        second_warContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First 50/50 tap on card 2. It hides two wrong answers and spends one hint when one is
     * available.
     */
    public void onCard2Choice(TextView tvTopText12, TextView tvTopText22, TextView second_war_fiftyXfifty2, TextView tvTopText42, TextView tvTopText32, ImageView second_war_point, TextView second_war_continue_text, TextView second_war_answer_quasion, RelativeLayout second_war_iv111, RelativeLayout second_war_iv, RelativeLayout second_war_interesting_fact, TextView second_war_correct_answer, MotionLayout motionLayout, View v) {
        RelativeLayout skip_rl2 = findViewById(R.id.second_war_skip_rl2);
        RelativeLayout skip_rl12 = findViewById(R.id.second_war_skip_rl12);
        RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.second_war_fiftyXfifty_Rl2);
        RelativeLayout fiftyXfifty_rl12 = findViewById(R.id.second_war_fiftyXfifty_Rl12);
        tvTopText12.setVisibility(View.INVISIBLE);
        tvTopText22.setVisibility(View.INVISIBLE);
        // With no hints left, the dialog opens and nothing is spent. The two answers above are
        // still hidden, because they are hidden before this check.
        if (counter < 1) startActivity(intentDialog);
        else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // This decrement can use the last hint, so the dialog opens right after a successful
            // 50/50 as well.
            if (counter < 1) startActivity(intentDialog);
            // The same button is rebound, so a second tap runs onCard2Correct instead of spending
            // another hint. That tap reveals the answer without lowering the counter.
            second_war_fiftyXfifty2.setOnClickListener(v1 -> onCard2Correct(skip_rl2, fiftyXfifty_rl2, skip_rl12, fiftyXfifty_rl12, tvTopText42, tvTopText32, second_war_point, second_war_continue_text, second_war_answer_quasion, second_war_iv111, second_war_iv, second_war_interesting_fact, second_war_correct_answer, motionLayout, v1));
        }
    }

    /**
     * Second 50/50 tap. It hides the last wrong answer and marks the correct one green, then after
     * 1000 ms reveals the answer panel.
     */
    public void onCard2Correct(RelativeLayout skip_rl2, RelativeLayout fiftyXfifty_rl2, RelativeLayout skip_rl12, RelativeLayout fiftyXfifty_rl12, TextView tvTopText42, TextView tvTopText32, ImageView second_war_point, TextView second_war_continue_text, TextView second_war_answer_quasion, RelativeLayout second_war_iv111, RelativeLayout second_war_iv, RelativeLayout second_war_interesting_fact, TextView second_war_correct_answer, MotionLayout motionLayout, View v) {
        if (counter < 1) {
            skip_rl2.setVisibility(View.GONE);
            fiftyXfifty_rl2.setVisibility(View.GONE);
            skip_rl12.setVisibility(View.VISIBLE);
            fiftyXfifty_rl12.setVisibility(View.VISIBLE);
        }
        tvTopText42.setVisibility(View.INVISIBLE);
        tvTopText32.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.press_red));
        tvTopText32.setBackgroundColor(getColor(R.color.green1));
        second_war_point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The handler is passed on so the continue listener can post its delayed transition on it.
        final Handler handler = new Handler();
        handler.postDelayed(() -> onCard2Pass(second_war_continue_text, skip_rl2, fiftyXfifty_rl2, skip_rl12, fiftyXfifty_rl12, second_war_answer_quasion, second_war_iv111, second_war_iv, second_war_interesting_fact, second_war_correct_answer, motionLayout, handler), 1000);
    }

    /**
     * Reveals the answer panel and binds the continue text. The rest1 state is reached first, then
     * like1 after 500 ms.
     */
    public void onCard2Pass(TextView second_war_continue_text, RelativeLayout skip_rl2, RelativeLayout fiftyXfifty_rl2, RelativeLayout skip_rl12, RelativeLayout fiftyXfifty_rl12, TextView second_war_answer_quasion, RelativeLayout second_war_iv111, RelativeLayout second_war_iv, RelativeLayout second_war_interesting_fact, TextView second_war_correct_answer, MotionLayout motionLayout, Handler handler) {
        second_waranimCard2();
        second_war_continue_text.setOnClickListener(v2 -> {
            if (counter < 1) {
                skip_rl2.setVisibility(View.GONE);
                fiftyXfifty_rl2.setVisibility(View.GONE);
                skip_rl12.setVisibility(View.VISIBLE);
                fiftyXfifty_rl12.setVisibility(View.VISIBLE);
            }
            second_war_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.text_up_retern));
            second_war_iv111.setVisibility(View.VISIBLE);
            second_war_iv.setVisibility(View.VISIBLE);
            second_war_interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                    this, R.anim.continue_alpha_return));
            second_war_continue_text.setVisibility(View.INVISIBLE);
            second_war_interesting_fact.setVisibility(View.INVISIBLE);
            // Making the text transparent hides it, while the view keeps its place in the layout.
            second_war_correct_answer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.second_war_rest1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.second_war_like1);
                }
            }, 500);
        });

    }

    /**
     * Switches card 2 to its answer view. The question text shrinks from 30 to 14 over 400 ms
     * while the answer, continue text and fact fade in.
     */
    private void second_waranimCard2(){
        MotionLayout motionLayout= findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_war_iv111 = findViewById(R.id.second_war_iv1112);
        RelativeLayout second_war_iv = findViewById(R.id.second_war_iv2);
        TextView answer_quasion = findViewById(R.id.second_war_answer_quasion2);
        TextView view = findViewById(R.id.second_war_continue_text2);
        TextView correct_answer = findViewById(R.id.second_war_correct_answer2);
        RelativeLayout interesting_fact= findViewById(R.id.second_war_interesting_fact2);
        motionLayout.transitionToState(R.id.second_war_answer1);
        Animation animation = AnimationUtils.loadAnimation(
                this, R.anim.text_up);
        answer_quasion.startAnimation(animation);
        // setTextSize with one argument takes scaled pixels, so the question goes from 30sp to
        // 14sp.
        ValueAnimator ant=  ValueAnimator.ofFloat(30, 14);
        ant.setDuration(400);
        ant.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        ant.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        second_war_iv111.setVisibility(View.INVISIBLE);
        second_war_iv.setVisibility(View.INVISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        view.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // The card 3 setup runs here, each time card 2 is answered.
        second_warCard3();
        second_warScreen3();
        second_warSkip3();

    }

    /**
     * Binds card 3's continue text to the "like" outcome. It moves to rest2, then like2 after 500
     * ms.
     */
    private void second_warContinueTextLike3(){
        MotionLayout motionLayout= findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_war_iv111 = findViewById(R.id.second_war_iv1113);
        RelativeLayout second_war_iv = findViewById(R.id.second_war_iv3);
        TextView second_war_answer_quasion = findViewById(R.id.second_war_answer_quasion3);
        TextView second_war_continue_text = findViewById(R.id.second_war_continue_text3);
        TextView second_war_correct_answer = findViewById(R.id.second_war_correct_answer3);
        RelativeLayout second_war_interesting_fact= findViewById(R.id.second_war_interesting_fact3);

        second_war_continue_text.setOnClickListener(v -> {
            second_war_answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            second_war_iv111.setVisibility(View.VISIBLE);
            second_war_iv.setVisibility(View.VISIBLE);
            second_war_interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            second_war_continue_text.setVisibility(View.INVISIBLE);
            second_war_interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest2);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_like2), 500);
        });
    }

    /**
     * Same as the "like" version, but the final state is pass2. Whichever of the two binds last
     * sets the outcome.
     */
    private void second_warContinueTextPass3(){
        MotionLayout motionLayout= findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_war_iv111 = findViewById(R.id.second_war_iv1113);
        RelativeLayout second_war_iv = findViewById(R.id.second_war_iv3);
        TextView second_war_answer_quasion = findViewById(R.id.second_war_answer_quasion3);
        TextView second_war_continue_text = findViewById(R.id.second_war_continue_text3);
        RelativeLayout second_war_interesting_fact= findViewById(R.id.second_war_interesting_fact3);

        second_war_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                second_war_answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                second_war_iv111.setVisibility(View.VISIBLE);
                second_war_iv.setVisibility(View.VISIBLE);
                second_war_interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                second_war_continue_text.setVisibility(View.INVISIBLE);
                second_war_interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_rest2);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_pass2), 500);
            }
        });
    }

}
