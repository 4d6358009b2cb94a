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
 * Quiz screen run through a single MotionLayout. Each card's skip, fifty-fifty and screenshot
 * handlers are wired only when the card before it is answered.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Hints left, shared by fifty-fifty and skip. Every spend is saved with
     * PrefConfig.saveTotalInPref. Once the count falls below 1, intentDialog opens and the rl1
     * layouts replace the plain skip and fifty layouts.
     */
    private int counter = 0;
    Intent intentDialog;

    // Fifty-fifty hint on card four: hides two answers and spends one hint.
    public void modern_twoFiftyXfifty4(TextView wrongAnswer, TextView wrongAnswer1, TextView rightAnswer,
            TextView otherAnswer, TextView textTopCard, ImageView point, TextView continue_text,
            TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv, RelativeLayout interesting_fact,
            TextView fadingText, MotionLayout motionLayout, View v) {
        final RelativeLayout skipRl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl4);
        final RelativeLayout skipRl1 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl14);
        final RelativeLayout fiftyRl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl4);
        final RelativeLayout fiftyRl1 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl14);
        // Both wrong answers are hidden before the count is checked, so this happens even when no
        // hint is spent.
        wrongAnswer.setVisibility(View.INVISIBLE);
        wrongAnswer1.setVisibility(View.INVISIBLE);
        // With nothing left on entry, only the dialog opens. The count stays as it is and the
        // right answer gets no new listener.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // A second check, so spending the last hint (1 -> 0) also opens the dialog.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            rightAnswer.setOnClickListener(view -> modern_twoFiftyAnswer4(skipRl, fiftyRl, skipRl1, fiftyRl1,
                    otherAnswer, textTopCard, point, continue_text, answer_quasion, iv111, iv, interesting_fact,
                    fadingText, motionLayout, view));
        }
    }

    public void modern_twoFiftyAnswer4(RelativeLayout skipRl, RelativeLayout fiftyRl, RelativeLayout skipRl1,
            RelativeLayout fiftyRl1, TextView otherAnswer, TextView textTopCard, ImageView point,
            TextView continue_text, TextView answer_quasion, RelativeLayout iv111, RelativeLayout iv,
            RelativeLayout interesting_fact, TextView fadingText, MotionLayout motionLayout, View v) {
        // The layout swap runs here and again on continue, because the count may have dropped
        // after the listener was set.
        if (counter < 1) {
            skipRl.setVisibility(View.GONE);
            fiftyRl.setVisibility(View.GONE);
            skipRl1.setVisibility(View.VISIBLE);
            fiftyRl1.setVisibility(View.VISIBLE);
        }
        otherAnswer.setVisibility(View.INVISIBLE);
        textTopCard.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The 1000 ms delay lets the press animation and the green colour show before the card
        // moves on.
        Handler handler = new Handler();
        handler.postDelayed(() -> modern_twoFiftyContinue4(continue_text, skipRl, fiftyRl, skipRl1, fiftyRl1,
                answer_quasion, iv111, iv, interesting_fact, fadingText, motionLayout, handler), 1000L);
    }

    /**
     * The handler passed in is reused for the delayed second transition after continue is clicked.
     */
    public void modern_twoFiftyContinue4(TextView continue_text, RelativeLayout skipRl, RelativeLayout fiftyRl,
            RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView answer_quasion, RelativeLayout iv111,
            RelativeLayout iv, RelativeLayout interesting_fact, TextView fadingText, MotionLayout motionLayout,
            Handler handler) {
        modern_twoanimCard4();
        continue_text.setOnClickListener(view -> {
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Colour 0 is fully transparent ARGB, so the text is hidden without changing its
            // visibility.
            fadingText.setTextColor(0);
            // The card first goes to rest3 and only reaches like3 500 ms later. Going straight to
            // like3 would skip the resting pose.
            motionLayout.transitionToState(R.id.modern_two_rest3);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like3), 500L);
        });
    }

    /**
     * Opens card four's answer view, then wires card five's card, screenshot and skip handlers.
     * Card five cannot be used until card four has been answered.
     */
    private void modern_twoanimCard4() {
        final RelativeLayout iv = (RelativeLayout) findViewById(R.id.modern_two_iv4);
        final RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.modern_two_iv1114);
        final TextView answer_quasion = (TextView) findViewById(R.id.modern_two_answer_quasion4);
        final TextView continue_text = (TextView) findViewById(R.id.modern_two_continue_text4);
        final TextView correct_answer = (TextView) findViewById(R.id.modern_two_correct_answer4);
        final RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.modern_two_interesting_fact4);
        final MotionLayout motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
        motionLayout.transitionToState(R.id.modern_two_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question from 30 to 14 over 400 ms. setTextSize(float) reads the value as
        // sp.
        final ValueAnimator animatorRadius = ValueAnimator.ofFloat(30f, 14f);
        animatorRadius.setDuration(400);
        animatorRadius.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animatorRadius.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        modern_twoCard5();
        modern_twoScreen5();
        modern_twoSkip5();
    }
    /**
     * Continue handler for card five that ends in pass4. It matches modern_twoContinueTextLike5
     * except for that final state.
     */
    private void modern_twoContinueTextPass5() {
        final MotionLayout motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.modern_two_iv1115);
        final RelativeLayout iv = (RelativeLayout) findViewById(R.id.modern_two_iv5);
        final TextView answer_quasion = (TextView) findViewById(R.id.modern_two_answer_quasion5);
        final TextView continue_text = (TextView) findViewById(R.id.modern_two_continue_text5);
        final RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.modern_two_interesting_fact5);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // rest4 comes first, then the target state 500 ms later, the same two-step pattern
                // as card four.
                motionLayout.transitionToState(R.id.modern_two_rest4);
                Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_pass4), 500);
            }
        });
    }
    /**
     * Continue handler for card five that ends in like4. The skip path installs this one.
     */
    private void modern_twoContinueTextLike5() {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.modern_two_iv1115);
        RelativeLayout iv = (RelativeLayout) findViewById(R.id.modern_two_iv5);
        TextView answer_quasion = (TextView) findViewById(R.id.modern_two_answer_quasion5);
        TextView continue_text = (TextView) findViewById(R.id.modern_two_continue_text5);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.modern_two_interesting_fact5);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest4);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.modern_two_like4);
            }, 500);
        });
    }
    private void modern_twoSkip5() {
        TextView skip5 = (TextView) findViewById(R.id.modern_two_skip5);
        final TextView textTopCard = (TextView) findViewById(R.id.modern_two_textTopCard15);
        final ImageView point = (ImageView) findViewById(R.id.modern_two_point5);
        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RelativeLayout skipRl = (RelativeLayout) findViewById(R.id.modern_two_skip_rl5);
                final RelativeLayout skipRl1 = (RelativeLayout) findViewById(R.id.modern_two_skip_rl15);
                final RelativeLayout fiftyRl = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl5);
                final RelativeLayout fiftyRl1 = (RelativeLayout) findViewById(R.id.modern_two_fiftyXfifty_Rl15);
                // The count is decremented with no check first. The dialog and the layout swap
                // follow once it is below 1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    ModernHistoryOfOurEraTwo.this.startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                textTopCard.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // After the 1000 ms colour feedback, card five opens and continue is bound to the
                // like4 variant.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard5();
                        modern_twoContinueTextLike5();
                    }
                }, 1000);
            }
        });
    }
    private void modern_twoScreen5() {
        final ImageView imgScreen = (ImageView) findViewById(R.id.modern_two_img_screen);
        TextView screenText = (TextView) findViewById(R.id.modern_two_screen5);
        screenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.modern_two_motionLayout);
                ImageView imageView = (ImageView) findViewById(R.id.modern_two_img111);
                // The bitmap takes the MotionLayout's current size, so the capture shows the
                // screen as it is laid out at the moment of the click.
                Bitmap returnedBitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(returnedBitmap);
                try {
                    // The file name is fixed, so each capture overwrites the one before.
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    // JPEG at quality 100. The stream is flushed and closed before the URI is
                    // handed to another app.
                    returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    imageFile.setReadable(true, false);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority must match the FileProvider declared for the app, or
                    // getUriForFile throws and the share is skipped.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imageFile));
                    // Lets the receiving app read the content URI without any storage permission
                    // of its own.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");
                    startActivity(Intent.createChooser(share, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
