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
 * Quiz screen. This part reveals card 7's answer and wires every control of card 8: the four
 * answers, skip, 50/50 and screenshot sharing.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Hint and mistake balance. Every change is written straight through
     * PrefConfig.saveTotalInPref. Once it drops below 1, intentDialog is opened.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    private void threeanimCard7(){
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv = findViewById(R.id.three_iv1117);
        RelativeLayout iv3 = findViewById(R.id.three_iv7);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion7);
        final TextView continue_text = findViewById(R.id.three_continue_text7);
        TextView correct_answer = findViewById(R.id.three_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.three_interesting_fact7);

        // The answer is revealed by the MotionLayout transition. The card 8 listeners are
        // installed only at the end of this method, so card 8 controls do nothing before card 7 is
        // answered.
        motionLayout.transitionToState(R.id.three_answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 (sp, the default unit of setTextSize(float))
        // over 400 ms. With the default accelerate-decelerate interpolator it is at 22 at the 200
        // ms midpoint.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) (animation.getAnimatedValue());
                answer_quasion.setTextSize(v);
            }
        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        threeCard8();
        threeScreen8();
        threeSkip8();

    }
    private void threeContinueTextPass8() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv = findViewById(R.id.three_iv1118);
        final RelativeLayout iv3 = findViewById(R.id.three_iv8);
        final TextView  answer_quasion = findViewById(R.id.three_answer_quasion8);
        final TextView  continue_text = findViewById(R.id.three_continue_text8);
        final RelativeLayout  interesting_fact = findViewById(R.id.three_interesting_fact8);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.three_rest7);

                // Goes to three_rest7 first and to three_pass7 only 500 ms later, so the two
                // transitions do not overlap. The Handler is created inside a click callback, so
                // it posts to the main looper.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.three_pass7), 500);

            }
        });
    }

    private void threeContinueTextLike8() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv = findViewById(R.id.three_iv1118);
        final RelativeLayout iv3 = findViewById(R.id.three_iv8);
        final TextView  answer_quasion = findViewById(R.id.three_answer_quasion8);
        final TextView  continue_text = findViewById(R.id.three_continue_text8);
        final RelativeLayout  interesting_fact = findViewById(R.id.three_interesting_fact8);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this,R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest7);

            // Same as the pass variant, but it ends in three_like7. Correct answers and skips use
            // this variant; wrong answers use threeContinueTextPass8.
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.three_like7), 500);

        });
    }

    private void threeSkip8(){
        TextView skip = findViewById(R.id.three_skip8);
        final TextView textTopCard2 = findViewById(R.id.three_textTopCard28);
        final ImageView image = findViewById(R.id.three_point8);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RelativeLayout relativeLayout1 = findViewById(R.id.three_skip_rl8);
                final RelativeLayout relativeLayout2 = findViewById(R.id.three_skip_rl18);
                final RelativeLayout relativeLayout3 = findViewById(R.id.three_fiftyXfifty_Rl8);
                final RelativeLayout relativeLayout4 = findViewById(R.id.three_fiftyXfifty_Rl18);

                // Skip always charges one unit, even when the balance is already below 1. The
                // answer is still revealed either way.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When the balance is used up, the skip and 50/50 layouts are swapped for their
                // alternates (rl18 and Rl18) and the dialog is opened.
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout1.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.VISIBLE);
                    relativeLayout4.setVisibility(View.VISIBLE);
                }

                // Skipping marks card 2 as the right answer, the same as a correct pick.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                image.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets press_red play before the card animates away.
                new Handler().postDelayed(()->{
                    threeanimCard8();
                    threeContinueTextLike8();
                },1000);
            }
        });
    }

    private void threeScreen8(){
        final ImageView animScreen= findViewById(R.id.three_img_screen);
        TextView screen= findViewById(R.id.three_screen8);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animScreen.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout view = findViewById(R.id.three_motionLayout);
                final ImageView screenShot = findViewById(R.id.three_img111);
                // The view must already be laid out, because createBitmap throws for a zero width
                // or height and this call is outside the try. ARGB_8888 uses 4 bytes per pixel, so
                // a 1080x1920 view needs about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
                screenShot.setImageBitmap(bitmap);
                try {
                    // Fixed name in the app's external cache dir. Each share overwrites the
                    // previous screenshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG quality.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app.
                    // getUriForFile throws if the file is outside the provider's configured paths;
                    // the catch below swallows that, and no chooser appears.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the app chosen in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void threeCard8(){
        final TextView textTopCard1 = findViewById(R.id.three_textTopCard18);
        final TextView textTopCard2 = findViewById(R.id.three_textTopCard28);
        final TextView textTopCard3 = findViewById(R.id.three_textTopCard38);
        final TextView textTopCard4 = findViewById(R.id.three_textTopCard48);
        TextView skip = findViewById(R.id.three_fiftyXfifty8);
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout iv = findViewById(R.id.three_iv1118);
        final RelativeLayout iv3 = findViewById(R.id.three_iv8);
        final TextView  answer_quasion = findViewById(R.id.three_answer_quasion8);
        final TextView  continue_text = findViewById(R.id.three_continue_text8);
        final TextView  correct_answer = findViewById(R.id.three_correct_answer8);
        final RelativeLayout  interesting_fact = findViewById(R.id.three_interesting_fact8);
        final ImageView image = findViewById(R.id.three_point8);

        // These stay hidden until the answer is revealed.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // First 50/50 press: hides cards 1 and 3 and costs one unit. Cards 1 and 3 are hidden
        // before the balance check, so they disappear even when the press only opens the dialog.
        skip.setOnClickListener(v -> {
            RelativeLayout relativeLayout1 = findViewById(R.id.three_skip_rl8);
            RelativeLayout relativeLayout2 = findViewById(R.id.three_skip_rl18);
            RelativeLayout relativeLayout3 = findViewById(R.id.three_fiftyXfifty_Rl8);
            RelativeLayout relativeLayout4 = findViewById(R.id.three_fiftyXfifty_Rl18);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // With nothing left, this press only opens the dialog and the listener is not swapped,
            // so every later press does the same.
            if (counter < 1){
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // This runs if the charge just emptied the balance. The second press below is
                // still installed and does not charge again.
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // a second press of 50/50 removes the fourth card and reveals the answer
                skip.setOnClickListener(v1 -> {
                    if (counter < 1){
                        relativeLayout1.setVisibility(View.GONE);
                        relativeLayout3.setVisibility(View.GONE);
                        relativeLayout2.setVisibility(View.VISIBLE);
                        relativeLayout4.setVisibility(View.VISIBLE);
                    }
                    // Only card 2 is left, marked as the answer.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    image.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        threeanimCard8();
                        // Replaces any earlier listener on continue_text for card 8. The layout
                        // swap is repeated here because the balance may have dropped since the
                        // 50/50 press.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1){
                                relativeLayout1.setVisibility(View.GONE);
                                relativeLayout3.setVisibility(View.GONE);
                                relativeLayout2.setVisibility(View.VISIBLE);
                                relativeLayout4.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv.setVisibility(View.VISIBLE);
                            iv3.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Colour 0 is fully transparent, so the text disappears but still
                            // keeps its space in the layout.
                            correct_answer.setTextColor(0);
                            motionLayout.transitionToState(R.id.three_rest7);

                            // Reuses the same main-thread handler. Like the other continue paths,
                            // it goes through three_rest7 before three_like7.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like7), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong-answer handler for card 1. Card 2 is the correct card on this screen.
        View.OnClickListener lambdaOnClickListener = v -> {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so that only the first pick counts.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card is shown in green even when the pick was wrong.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                image.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout relativeLayout1 = findViewById(R.id.three_skip_rl8);
                RelativeLayout relativeLayout2 = findViewById(R.id.three_skip_rl18);
                RelativeLayout relativeLayout3 = findViewById(R.id.three_fiftyXfifty_Rl8);
                RelativeLayout relativeLayout4 = findViewById(R.id.three_fiftyXfifty_Rl18);
            // A wrong answer only charges while the balance is above 0, so it never pushes the
            // balance below 0.
            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1){
                startActivity(intentDialog);
                relativeLayout1.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.VISIBLE);
                relativeLayout4.setVisibility(View.VISIBLE);
            }
                // Wrong answers continue through threeContinueTextPass8, which ends in
                // three_pass7.
                new Handler().postDelayed(() -> {
                    threeanimCard8();
                    threeContinueTextPass8();
                }, 1000);
        };
        textTopCard1.setOnClickListener(lambdaOnClickListener);

        View.OnClickListener lambdaOnClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With the balance used up, a correct pick only opens the dialog. The cards stay
                // enabled and no answer is revealed.
                if (counter < 1){
                    startActivity(intentDialog);
                } else {

                    // Unlike the wrong-answer handlers, this path never charges the balance.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    image.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            threeanimCard8();
                            threeContinueTextLike8();
                        }
                    }, 1000);

                }
            }
        };

        textTopCard2.setOnClickListener(lambdaOnClickListener1);

        // Wrong-answer handler for card 3. It keeps the same rules as card 1's handler.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                image.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout relativeLayout1 = findViewById(R.id.three_skip_rl8);
                RelativeLayout relativeLayout2 = findViewById(R.id.three_skip_rl18);
                RelativeLayout relativeLayout3 = findViewById(R.id.three_fiftyXfifty_Rl8);
                RelativeLayout relativeLayout4 = findViewById(R.id.three_fiftyXfifty_Rl18);

                // Never charges below 0, the same as card 1's handler.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout1.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.VISIBLE);
                    relativeLayout4.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeanimCard8();
                        threeContinueTextPass8();
                    }
                }, 1000);

            }
        });
        // Wrong-answer handler for card 4. It keeps the same rules as cards 1 and 3.
        textTopCard4.setOnClickListener(v -> {
                if (sound_correct == 1) {
                MusicService.incorrect();
            }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                image.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout relativeLayout1 = findViewById(R.id.three_skip_rl8);
                RelativeLayout relativeLayout2 = findViewById(R.id.three_skip_rl18);
                RelativeLayout relativeLayout3 = findViewById(R.id.three_fiftyXfifty_Rl8);
                RelativeLayout relativeLayout4 = findViewById(R.id.three_fiftyXfifty_Rl18);

            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeLayout1.setVisibility(View.GONE);
                    relativeLayout3.setVisibility(View.GONE);

                    relativeLayout2.setVisibility(View.VISIBLE);
                    relativeLayout4.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(() -> {
                    threeanimCard8();
                    threeContinueTextPass8();
                }, 1000);
        });

    }
}
