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
 * Quiz screen for this era. Its counter limits fifty-fifty use and is spent on wrong answers.
 */
public class GeneralHistoryOfOurEraThree extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Every decrement is stored with PrefConfig.saveTotalInPref. A value below 1 opens
     * intentDialog.
     */
    private int counter;
    Intent intentDialog;

    /**
     * Captures the current motion layout as an image, shows it in img111, saves it as a JPEG in
     * the external cache and offers it to other apps through a share chooser.
     */
    private void general_threeScreen2(){
        ImageView screen = findViewById(R.id.general_three_img_screen);
        TextView screen2 = findViewById(R.id.general_three_screen2);
        screen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
                ImageView img111 = findViewById(R.id.general_three_img111);
                // The layout must already be measured, because Bitmap.createBitmap rejects a zero
                // width or height. ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 layout needs
                // about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(
                        general_three_motionLayout.getWidth(),
                        general_three_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // This draws the layout as it is now into the bitmap. The screen animation just
                // started does not change what is captured.
                general_three_motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);
                try {
                    // Every share writes to the same file name, so each capture replaces the
                    // previous one.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    // Quality 100 is the highest JPEG setting and gives the largest file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    // The stream is flushed and closed before the share intent is built, so the
                    // receiver reads the complete JPEG.
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // This flag is set because the share is started from a click handler.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for the app. getUriForFile
                    // throws IllegalArgumentException when the file lies outside that provider's
                    // configured paths.
                    Uri cntUri = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            cachePath);
                    final String SHARE_INTENT_EXTRA_NAME = Intent.EXTRA_STREAM;
                    intent.putExtra(SHARE_INTENT_EXTRA_NAME, cntUri);
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure in writing or sharing is only logged and no chooser appears. The
                    // captured image is still shown in img111.
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Sets up question 2. Card 2 is the correct answer and cards 1, 3 and 4 are wrong. Wrong
     * answers and the fifty-fifty button spend the counter.
     */
    private void general_threeCard2() {
        TextView general_three_textTopCard1 = findViewById(R.id.general_three_textTopCard12);
        TextView general_three_textTopCard2 = findViewById(R.id.general_three_textTopCard22);
        TextView general_three_textTopCard3 = findViewById(R.id.general_three_textTopCard32);
        TextView general_three_textTopCard4 = findViewById(R.id.general_three_textTopCard42);
        TextView general_three_fiftyXfifty2 = findViewById(R.id.general_three_fiftyXfifty2);
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1 = findViewById(R.id.general_three_iv1112);
        RelativeLayout general_three_iv2 = findViewById(R.id.general_three_iv2);
        TextView general_three_answer_quasion2 = findViewById(R.id.general_three_answer_quasion2);
        TextView general_three_continue_text2 = findViewById(R.id.general_three_continue_text2);
        TextView general_three_correct_answer2 = findViewById(R.id.general_three_correct_answer2);
        RelativeLayout general_three_interesting_fact2 = findViewById(R.id.general_three_interesting_fact2);
        ImageView general_three_point2 = findViewById(R.id.general_three_point2);
        // The answer, continue button and fact stay hidden until a card or fifty-fifty is chosen.
        general_three_correct_answer2.setVisibility(View.INVISIBLE);
        general_three_continue_text2.setVisibility(View.INVISIBLE);
        general_three_interesting_fact2.setVisibility(View.INVISIBLE);
        general_three_fiftyXfifty2.setOnClickListener(v -> {
            RelativeLayout general_three_skip_rl2 = findViewById(R.id.general_three_skip_rl2);
            RelativeLayout general_three_skip_rl12 = findViewById(R.id.general_three_skip_rl12);
            RelativeLayout general_three_fiftyXfifty_Rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl2);
            RelativeLayout general_three_fiftyXfifty_Rl12 = findViewById(R.id.general_three_fiftyXfifty_Rl12);

            // The first fifty-fifty tap always removes cards 1 and 3, two of the wrong answers,
            // before the counter is checked.
            general_three_textTopCard1.setVisibility(View.INVISIBLE);
            general_three_textTopCard3.setVisibility(View.INVISIBLE);
            // With the counter below 1 nothing is charged and only the dialog opens. Cards 1 and 3
            // have already been hidden above, even in this case.
            if (counter < 1){
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // If this tap spent the last unit, the dialog opens at once, while the
                // half-removal still applies.
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // This replaces the fifty-fifty listener after the first paid tap. The next tap
                // hides card 4 and marks card 2 as the answer without spending the counter again.
                general_three_fiftyXfifty2.setOnClickListener(v1 -> {
                    if(counter < 1){
                        // The skip and fifty-fifty rows switch to their 12 variants while the
                        // counter is below 1.
                        general_three_skip_rl2.setVisibility(View.GONE);
                        general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                        general_three_skip_rl12.setVisibility(View.VISIBLE);
                        general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                    }
                    general_three_textTopCard4.setVisibility(View.INVISIBLE);
                    general_three_textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    general_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    general_three_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // This handler is reused below for the 500 ms step after continue is tapped.
                    Handler handler = new Handler();
                    // The 1000 ms wait lets the green highlight show before the card moves to the
                    // answered state.
                    handler.postDelayed(() -> {
                        general_threeanimCard2();
                        general_three_continue_text2.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                general_three_skip_rl2.setVisibility(View.GONE);
                                general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                                general_three_skip_rl12.setVisibility(View.VISIBLE);
                                general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                            }
                            general_three_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                            general_three_iv1.setVisibility(View.VISIBLE);
                            general_three_iv2.setVisibility(View.VISIBLE);
                            general_three_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            general_three_continue_text2.setVisibility(View.INVISIBLE);
                            general_three_interesting_fact2.setVisibility(View.INVISIBLE);
                            // fully transparent, hides the correct-answer text
                            general_three_correct_answer2.setTextColor(0);
                            // The card goes to the rest state first, and 500 ms later to like1.
                            // The order sets which transition plays.
                            general_three_motionLayout.transitionToState(R.id.general_three_rest1);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    general_three_motionLayout.transitionToState(R.id.general_three_like1);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        // Card 1 is a wrong answer. All cards are disabled so only one answer counts, card 2 is
        // painted green and card 1 red, and one unit is spent if any is left.
        general_three_textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                general_three_textTopCard1.setEnabled(false);
                general_three_textTopCard2.setEnabled(false);
                general_three_textTopCard3.setEnabled(false);
                general_three_textTopCard4.setEnabled(false);
                general_three_textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard1.setBackgroundColor(getColor(R.color.red));
                general_three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl2 = findViewById(R.id.general_three_skip_rl2);
                RelativeLayout general_three_skip_rl12 = findViewById(R.id.general_three_skip_rl12);
                RelativeLayout general_three_fiftyXfifty_Rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl2);
                RelativeLayout general_three_fiftyXfifty_Rl12 = findViewById(R.id.general_three_fiftyXfifty_Rl12);
                // The counter only goes down while it is positive, so a wrong answer at 0 leaves
                // it at 0 and never makes it negative.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once the counter is exhausted, the skip and fifty-fifty rows switch to their 12
                // variants.
                if (counter < 1){
                    startActivity(intentDialog);
                    general_three_skip_rl2.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    general_three_skip_rl12.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                // The 1000 ms wait lets the press animation and colours show before the card
                // transitions.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard2();
                        general_threeContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Card 2 is the correct answer and leads on to the like continuation.
        general_three_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer never spends the counter. It still needs at least 1 to go on;
                // otherwise only the dialog opens and all four cards stay enabled.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    general_three_textTopCard1.setEnabled(false);
                    general_three_textTopCard2.setEnabled(false);
                    general_three_textTopCard3.setEnabled(false);
                    general_three_textTopCard4.setEnabled(false);
                    general_three_textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    general_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    general_three_point2.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard2();
                            general_threeContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });
        // Card 3 is wrong and is handled the same way as card 1.
        general_three_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                general_three_textTopCard1.setEnabled(false);
                general_three_textTopCard2.setEnabled(false);
                general_three_textTopCard3.setEnabled(false);
                general_three_textTopCard4.setEnabled(false);
                general_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard3.setBackgroundColor(getColor(R.color.red));
                general_three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl2 = findViewById(R.id.general_three_skip_rl2);
                RelativeLayout general_three_skip_rl12 = findViewById(R.id.general_three_skip_rl12);
                RelativeLayout general_three_fiftyXfifty_Rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl2);
                RelativeLayout general_three_fiftyXfifty_Rl12 = findViewById(R.id.general_three_fiftyXfifty_Rl12);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    general_three_skip_rl2.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    general_three_skip_rl12.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard2();
                        general_threeContinueTextPass2();
                    }
                }, 1000);
            }
        });
        // Card 4 is wrong and is handled the same way as card 1.
        general_three_textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                general_three_textTopCard1.setEnabled(false);
                general_three_textTopCard2.setEnabled(false);
                general_three_textTopCard3.setEnabled(false);
                general_three_textTopCard4.setEnabled(false);
                general_three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard4.setBackgroundColor(getColor(R.color.red));
                general_three_point2.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl2 = findViewById(R.id.general_three_skip_rl2);
                RelativeLayout general_three_skip_rl12 = findViewById(R.id.general_three_skip_rl12);
                RelativeLayout general_three_fiftyXfifty_Rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl2);
                RelativeLayout general_three_fiftyXfifty_Rl12 = findViewById(R.id.general_three_fiftyXfifty_Rl12);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    general_three_skip_rl2.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl2.setVisibility(View.GONE);
                    general_three_skip_rl12.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_Rl12.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard2();
                        general_threeContinueTextPass2();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Moves question 2 to its answered state. It shows the correct answer, the continue button and
     * the fact, hides iv1 and iv2, and then prepares question 3.
     */
    private void general_threeanimCard2() {
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1 = findViewById(R.id.general_three_iv1112);
        RelativeLayout general_three_iv2 = findViewById(R.id.general_three_iv2);
        TextView general_three_answer_quasion2 = findViewById(R.id.general_three_answer_quasion2);
        TextView general_three_continue_text2 = findViewById(R.id.general_three_continue_text2);
        TextView general_three_correct_answer2 = findViewById(R.id.general_three_correct_answer2);
        RelativeLayout general_three_interesting_fact2 = findViewById(R.id.general_three_interesting_fact2);
        general_three_motionLayout.transitionToState(R.id.general_three_answer1);
        general_three_answer_quasion2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. The default interpolator is
        // symmetric, so at 200 ms the size is 22 (30 - 16 * 0.5).
        ValueAnimator animator = ValueAnimator.ofFloat(30.0f, 14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // setTextSize(float) takes scaled pixels (sp).
                general_three_answer_quasion2.setTextSize(value);
            }
        });
        animator.start();
        general_three_correct_answer2.setVisibility(View.VISIBLE);
        general_three_correct_answer2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        general_three_iv1.setVisibility(View.INVISIBLE);
        general_three_iv2.setVisibility(View.INVISIBLE);
        general_three_continue_text2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        general_three_continue_text2.setVisibility(View.VISIBLE);
        general_three_interesting_fact2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        general_three_interesting_fact2.setVisibility(View.VISIBLE);
        // The listeners for question 3 are wired only once question 2 has been answered.
        general_threeCard3();
        general_threeScreen3();
        general_threeSkip3();
    }
    /**
     * Continue handler for question 3 that ends in the pass2 state.
     */
    private void general_threeContinueTextPass3() {
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1 = findViewById(R.id.general_three_iv1113);
        RelativeLayout general_three_iv3 = findViewById(R.id.general_three_iv3);
        TextView general_three_answer_quasion3 = findViewById(R.id.general_three_answer_quasion3);
        TextView general_three_continue_text3 = findViewById(R.id.general_three_continue_text3);
        RelativeLayout general_three_interesting_fact3 = findViewById(R.id.general_three_interesting_fact3);
        general_three_continue_text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                general_three_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                general_three_iv1.setVisibility(View.VISIBLE);
                general_three_iv3.setVisibility(View.VISIBLE);
                general_three_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                general_three_continue_text3.setVisibility(View.INVISIBLE);
                general_three_interesting_fact3.setVisibility(View.INVISIBLE);
                // As in question 2, rest2 comes first and pass2 follows 500 ms later.
                general_three_motionLayout.transitionToState(R.id.general_three_rest2);
                new Handler().postDelayed(() -> {
                    general_three_motionLayout.transitionToState(R.id.general_three_pass2);
                }, 500);
            }
        });
    }


    /**
     * Continue handler for question 3 that ends in the like2 state.
     */
    private void general_threeContinueTextLike3() {
        MotionLayout general_three_motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1 = findViewById(R.id.general_three_iv1113);
        RelativeLayout general_three_iv3 = findViewById(R.id.general_three_iv3);
        TextView general_three_answer_quasion3 = findViewById(R.id.general_three_answer_quasion3);
        TextView general_three_continue_text3 = findViewById(R.id.general_three_continue_text3);
        TextView general_three_correct_answer3 = findViewById(R.id.general_three_correct_answer3);
        RelativeLayout general_three_interesting_fact3 = findViewById(R.id.general_three_interesting_fact3);
        general_three_continue_text3.setOnClickListener(v -> {
            general_three_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            general_three_iv1.setVisibility(View.VISIBLE);
            general_three_iv3.setVisibility(View.VISIBLE);
            general_three_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            general_three_continue_text3.setVisibility(View.INVISIBLE);
            general_three_interesting_fact3.setVisibility(View.INVISIBLE);
            // rest2 first, then like2 after 500 ms.
            general_three_motionLayout.transitionToState(R.id.general_three_rest2);
            new Handler().postDelayed(() -> {
                general_three_motionLayout.transitionToState(R.id.general_three_like2);
            }, 500);
        });
    }

}
