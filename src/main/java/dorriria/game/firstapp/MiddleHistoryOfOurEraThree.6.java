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

public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Remaining uses, persisted through PrefConfig on every decrement. Any value below 1 routes
     * the player to intentDialog.
     */
    private int counter;
    Intent intentDialog;

    /**
     * Spends one use to unlock the reveal for card 4. The skip captions are hidden whether or not
     * a use is left.
     */
    public void middle_threeCard4Listener(TextView skip_text_top, TextView skip_text_bottom, TextView middle_three_correct_answer4, TextView middle_three_skip4, TextView middle_three_fiftyXfifty4, ImageView imageViewPoin, TextView textTopCard, TextView textBottomImage, RelativeLayout middle_three_iv11, RelativeLayout middle_three_iv12, RelativeLayout middle_three_iv13, TextView middle_three_interesting_fact_text4, MotionLayout motionLayout, View view) {
        RelativeLayout middle_three_skip_rl4 = findViewById(R.id.middle_three_skip_rl4);
        RelativeLayout middle_three_skip_rl14 = findViewById(R.id.middle_three_skip_rl14);
        RelativeLayout middle_three_fiftyXfifty_Rl4 = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
        RelativeLayout middle_three_fiftyXfifty_Rl14 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);
        skip_text_top.setVisibility(View.INVISIBLE);
        skip_text_bottom.setVisibility(View.INVISIBLE);
        // With nothing left to spend, only the dialog opens and no reveal listener is attached, so
        // the correct answer stays untappable.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // One use is spent and saved before the answer is wired. Example: counter 1 becomes 0,
            // 0 is stored, the dialog opens, and the reveal listener is still attached.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            middle_three_correct_answer4.setOnClickListener(v -> middle_threeCard4Reveal(middle_three_skip_rl4, middle_three_skip_rl14, middle_three_fiftyXfifty_Rl4, middle_three_fiftyXfifty_Rl14, middle_three_skip4, middle_three_fiftyXfifty4, imageViewPoin, textTopCard, textBottomImage, middle_three_iv11, middle_three_iv12, middle_three_iv13, middle_three_interesting_fact_text4, motionLayout, v));
        }
    }

    /**
     * Marks card 4 as answered, then starts the card animation after one second. That delay lets
     * the press_red animation on the button play first.
     */
    public void middle_threeCard4Reveal(RelativeLayout middle_three_skip_rl4, RelativeLayout middle_three_skip_rl14, RelativeLayout middle_three_fiftyXfifty_Rl4, RelativeLayout middle_three_fiftyXfifty_Rl14, TextView middle_three_skip4, TextView middle_three_fiftyXfifty4, ImageView imageViewPoin, TextView textTopCard, TextView textBottomImage, RelativeLayout middle_three_iv11, RelativeLayout middle_three_iv12, RelativeLayout middle_three_iv13, TextView middle_three_interesting_fact_text4, MotionLayout motionLayout, View view) {
        // When the uses are gone, the row shown for card 4 switches to its other variant: the rl4
        // pair is hidden and the rl14 pair is shown.
        if (counter < 1) {
            middle_three_skip_rl4.setVisibility(View.GONE);
            middle_three_fiftyXfifty_Rl4.setVisibility(View.GONE);
            middle_three_skip_rl14.setVisibility(View.VISIBLE);
            middle_three_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
        }
        middle_three_skip4.setVisibility(View.INVISIBLE);
        middle_three_fiftyXfifty4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        middle_three_fiftyXfifty4.setBackgroundColor(getColor(R.color.green1));
        imageViewPoin.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        // The same Handler is passed on so the later transition posts through it.
        handler.postDelayed(() -> middle_threeCard4Animate(textTopCard, middle_three_skip_rl4, middle_three_fiftyXfifty_Rl4, middle_three_skip_rl14, middle_three_fiftyXfifty_Rl14, textBottomImage, middle_three_iv11, middle_three_iv12, middle_three_iv13, middle_three_interesting_fact_text4, motionLayout, handler), 1000);
    }

    /**
     * Plays the card 4 answer animation right away. The tap that moves to the next card is armed
     * only after that.
     */
    public void middle_threeCard4Animate(TextView textTopCard, RelativeLayout middle_three_skip_rl4, RelativeLayout middle_three_fiftyXfifty_Rl4, RelativeLayout middle_three_skip_rl14, RelativeLayout middle_three_fiftyXfifty_Rl14, TextView textBottomImage, RelativeLayout middle_three_iv11, RelativeLayout middle_three_iv12, RelativeLayout middle_three_iv13, TextView middle_three_interesting_fact_text4, MotionLayout motionLayout, Handler handler) {
        middle_threeanimCard4();
        // A second tap on the top text leaves the card. It re-checks the counter because uses may
        // have run out since the reveal.
        textTopCard.setOnClickListener(v -> {
            if (counter < 1) {
                middle_three_skip_rl4.setVisibility(View.GONE);
                middle_three_fiftyXfifty_Rl4.setVisibility(View.GONE);
                middle_three_skip_rl14.setVisibility(View.VISIBLE);
                middle_three_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            }
            textBottomImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            middle_three_iv11.setVisibility(View.VISIBLE);
            middle_three_iv12.setVisibility(View.VISIBLE);
            middle_three_iv13.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            textTopCard.setVisibility(View.INVISIBLE);
            middle_three_iv13.setVisibility(View.INVISIBLE);
            middle_three_interesting_fact_text4.setTextColor(Color.TRANSPARENT);
            // Goes to the rest state first, then to like3 half a second later, so the two
            // transitions never overlap.
            motionLayout.transitionToState(R.id.middle_three_rest3);
            handler.postDelayed(new Runnable() {
                public void run() {
                    motionLayout.transitionToState(R.id.middle_three_like3);
                }
            }, 500);
        });
    }

    /**
     * Shows the answer side of card 4 and wires the controls of card 5. Card 5 can therefore be
     * used only after card 4 has been answered.
     */
    private void middle_threeanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_rl4 = findViewById(R.id.middle_three_iv1114);
        RelativeLayout middle_three_iv4 = findViewById(R.id.middle_three_iv4);
        TextView middle_three_answer_quasion4 = findViewById(R.id.middle_three_answer_quasion4);
        TextView middle_three_continue_text4 = findViewById(R.id.middle_three_continue_text4);
        TextView middle_three_correct_answer4 = findViewById(R.id.middle_three_correct_answer4);
        RelativeLayout middle_three_interesting_fact4 = findViewById(R.id.middle_three_interesting_fact4);
        motionLayout.transitionToState(R.id.middle_three_answer3);
        Animation middle_three_askText = AnimationUtils.loadAnimation(this, R.anim.text_up);
        middle_three_answer_quasion4.startAnimation(middle_three_askText);
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) reads each value
        // as sp.
        Float from = 30F;
        Float to = 14F;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                Float animatedValue = (Float) animation.getAnimatedValue();
                middle_three_answer_quasion4.setTextSize(animatedValue);
            }
        });
        valueAnimator.start();
        Animation middle_three_correctAnswer = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        middle_three_correct_answer4.setVisibility(View.VISIBLE);
        middle_three_correct_answer4.startAnimation(middle_three_correctAnswer);
        middle_three_rl4.setVisibility(View.INVISIBLE);
        middle_three_iv4.setVisibility(View.INVISIBLE);
        Animation middle_three_continueText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        middle_three_continue_text4.startAnimation(middle_three_continueText);
        middle_three_continue_text4.setVisibility(View.VISIBLE);
        Animation middle_three_interestingText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        middle_three_interesting_fact4.startAnimation(middle_three_interestingText);
        middle_three_interesting_fact4.setVisibility(View.VISIBLE);
        // Sets up card 5 handlers here rather than at start-up, so they attach only once card 4 is
        // done.
        middle_threeCard5();
        middle_threeScreen5();
        middle_threeSkip5();
    }

    /**
     * Identical to middle_threeContinueTextLike5 except that it ends in pass4 instead of like4.
     * Each call replaces the continue text's click listener, so the last one called decides the
     * end state.
     */
    private void middle_threeContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_rl5 = findViewById(R.id.middle_three_iv1115);
        RelativeLayout middle_three_iv5 = findViewById(R.id.middle_three_iv5);
        TextView middle_three_answer_quasion5 = findViewById(R.id.middle_three_answer_quasion5);
        TextView middle_three_continue_text5 = findViewById(R.id.middle_three_continue_text5);
        RelativeLayout middle_three_interesting_fact5 = findViewById(R.id.middle_three_interesting_fact5);
        middle_three_continue_text5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Animation middle_three_askText = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern);
                middle_three_answer_quasion5.startAnimation(middle_three_askText);
                middle_three_rl5.setVisibility(View.VISIBLE);
                middle_three_iv5.setVisibility(View.VISIBLE);
                Animation middle_three_interestingText = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                middle_three_interesting_fact5.startAnimation(middle_three_interestingText);
                middle_three_continue_text5.setVisibility(View.INVISIBLE);
                middle_three_interesting_fact5.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_three_rest4);
                Handler handler = new Handler();
                // Rest state first, then pass4 after 500 ms, matching the timing used on the other
                // cards.
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_pass4), 500);
            }
        });
    }

    /**
     * The skip path for card 5 uses this variant, so a skipped card ends in like4.
     */
    private void middle_threeContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_rl5 = findViewById(R.id.middle_three_iv1115);
        RelativeLayout middle_three_iv5 = findViewById(R.id.middle_three_iv5);
        TextView middle_three_answer_quasion5 = findViewById(R.id.middle_three_answer_quasion5);
        TextView middle_three_continue_text5 = findViewById(R.id.middle_three_continue_text5);
        RelativeLayout middle_three_interesting_fact5 = findViewById(R.id.middle_three_interesting_fact5);
        middle_three_continue_text5.setOnClickListener(view -> {
            Animation middle_three_askText = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            middle_three_answer_quasion5.startAnimation(middle_three_askText);
            middle_three_rl5.setVisibility(View.VISIBLE);
            middle_three_iv5.setVisibility(View.VISIBLE);
            Animation middle_three_interestingText = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            middle_three_interesting_fact5.startAnimation(middle_three_interestingText);
            middle_three_continue_text5.setVisibility(View.INVISIBLE);
            middle_three_interesting_fact5.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_three_rest4);
            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_like4), 500);
        });
    }

    /**
     * Skipping card 5 spends one use on every tap without first checking the current count.
     */
    private void middle_threeSkip5() {
        TextView middle_three_skip5 = findViewById(R.id.middle_three_skip5);
        TextView middle_three_fiftyXfifty5 = findViewById(R.id.middle_three_textTopCard45);
        ImageView middle_three_point5 = findViewById(R.id.middle_three_point5);
        middle_three_skip5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                RelativeLayout middle_three_skip_rl5 = findViewById(R.id.middle_three_skip_rl5);
                RelativeLayout middle_three_skip_rl15 = findViewById(R.id.middle_three_skip_rl15);
                RelativeLayout middle_three_fiftyXfifty_Rl5 = findViewById(R.id.middle_three_fiftyXfifty_Rl5);
                RelativeLayout middle_three_fiftyXfifty_Rl15 = findViewById(R.id.middle_three_fiftyXfifty_Rl15);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Below 1, the dialog opens and the rl15 variants replace the rl5 pair. The green
                // highlight and the card animation still run afterwards.
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_three_skip_rl5.setVisibility(View.GONE);
                    middle_three_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    middle_three_skip_rl15.setVisibility(View.VISIBLE);
                    middle_three_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                middle_three_fiftyXfifty5.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                middle_three_fiftyXfifty5.setBackgroundColor(getColor(R.color.green1));
                middle_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler fiftyXfifty5AnimHandler = new Handler();
                // One second after the tap, the card animates and the continue text is set to end
                // in like4.
                fiftyXfifty5AnimHandler.postDelayed(() -> {
                    middle_threeanimCard5();
                    middle_threeContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Shares a snapshot of the whole motion layout. It also shows the snapshot in
     * middle_three_img111.
     */
    private void middle_threeScreen5() {
        ImageView middle_three_img_screen = findViewById(R.id.middle_three_img_screen);
        TextView middle_three_screen5 = findViewById(R.id.middle_three_screen5);
        middle_three_screen5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Animation middle_three_screenAnim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim);
                middle_three_img_screen.startAnimation(middle_three_screenAnim);
                MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
                ImageView image1 = findViewById(R.id.middle_three_img111);
                // createBitmap needs a width and height above zero, so this works only after the
                // layout has been measured.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                motionLayout.draw(c);
                image1.setImageBitmap(b);
                File filesDir = null;
                try {
                    // The file name is fixed, so each share overwrites the previous snapshot in
                    // the external cache.
                    filesDir = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question" + ".jpeg");
                    FileOutputStream fos = new FileOutputStream(filesDir);
                    Bitmap bitmap = b;
                    // Quality 100 is the highest JPEG quality; the format is still lossy.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    filesDir.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority string has to match a FileProvider declared for the app, or
                    // getUriForFile throws and the share is skipped.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", filesDir);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the chosen receiving app read the content URI without any storage
                    // permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
