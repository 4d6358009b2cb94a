package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class MiddleHistoryOfOurEraFour extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Remaining points, saved through PrefConfig every time one is spent; intentDialog is started
     * whenever a spend leaves it below 1.
     */
    private int counter;
    Intent intentDialog;

    private void middle_fouranimCard5() {
        final TextView answer_quasion;
        final TextView continue_text;
        final TextView correct_answer;
        final RelativeLayout interesting_fact;
        final RelativeLayout iv111;
        final RelativeLayout iv;
        final MotionLayout motionLayout;

        motionLayout = findViewById(R.id.middle_four_motionLayout);
        iv111 = findViewById(R.id.middle_four_iv1115);
        iv = findViewById(R.id.middle_four_iv5);
        answer_quasion = findViewById(R.id.middle_four_answer_quasion5);
        continue_text = findViewById(R.id.middle_four_continue_text5);
        correct_answer = findViewById(R.id.middle_four_correct_answer5);
        interesting_fact = findViewById(R.id.middle_four_interesting_fact5);


        motionLayout.transitionToState(R.id.middle_four_answer4);


        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // Text size goes from 30 down to 14 over 400 ms. Plain setTextSize(float) takes scaled
        // pixels, so the question shrinks as the layout moves to answer4.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        final ValueAnimator animatorOtherQuasion = va;
        animatorOtherQuasion.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final Float animatedValue;
                animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        animatorOtherQuasion.start();


        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        // The card's iv111 and iv blocks stay hidden while the answer and fact are shown; the
        // continue handlers make them visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Card six's card, screen and skip taps are bound here, once card five's answer is on
        // screen.
        middle_fourCard6();
        middle_fourScreen6();
        middle_fourSkip6();

    }

    private void middle_fourContinueTextPass6() {

        final TextView continue_text;
        final TextView answer_quasion;
        final RelativeLayout interesting_fact;
        final RelativeLayout iv111;
        final RelativeLayout iv;
        final MotionLayout motionLayout;


        motionLayout = findViewById(R.id.middle_four_motionLayout);
        iv111 = findViewById(R.id.middle_four_iv1116);
        iv = findViewById(R.id.middle_four_iv6);
        answer_quasion = findViewById(R.id.middle_four_answer_quasion6);
        continue_text = findViewById(R.id.middle_four_continue_text6);
        interesting_fact = findViewById(R.id.middle_four_interesting_fact6);


        // setOnClickListener replaces any earlier listener, so between this method and
        // middle_fourContinueTextLike6 the later call decides the end state.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // The card first goes to the rest state. It moves on to pass5 500 ms later, so the
                // two transitions run one after the other.
                motionLayout.transitionToState(R.id.middle_four_rest5);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.middle_four_pass5);
                    }
                }, 500);
            }
        });
    }

    private void middle_fourContinueTextLike6() {

        final TextView continue_text;
        final TextView answer_quasion;
        final RelativeLayout interesting_fact;
        final RelativeLayout iv111;
        final RelativeLayout iv;
        final MotionLayout motionLayout;

        motionLayout = findViewById(R.id.middle_four_motionLayout);
        iv111 = findViewById(R.id.middle_four_iv1116);
        iv = findViewById(R.id.middle_four_iv6);
        answer_quasion = findViewById(R.id.middle_four_answer_quasion6);
        continue_text = findViewById(R.id.middle_four_continue_text6);
        interesting_fact = findViewById(R.id.middle_four_interesting_fact6);


        continue_text.setOnClickListener(view -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            // Same as the pass variant except the final state is like5.
            motionLayout.transitionToState(R.id.middle_four_rest5);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like5), 500);
        });
    }

    private void middle_fourSkip6() {
        final TextView middle_four_skip;
        final TextView middle_four_textTopCard2;
        final ImageView middle_four_point1;

        middle_four_skip = findViewById(R.id.middle_four_skip6);
        middle_four_textTopCard2 = findViewById(R.id.middle_four_textTopCard26);
        middle_four_point1 = findViewById(R.id.middle_four_point6);

        middle_four_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout middle_four_skip_rl,
                        middle_four_skip_rl1,
                        middle_four_fiftyXfifty_Rl,
                        middle_four_fiftyXfifty_Rl1;
                middle_four_skip_rl = findViewById(R.id.middle_four_skip_rl6);
                middle_four_skip_rl1 = findViewById(R.id.middle_four_skip_rl16);
                middle_four_fiftyXfifty_Rl = findViewById(R.id.middle_four_fiftyXfifty_Rl6);
                middle_four_fiftyXfifty_Rl1 = findViewById(R.id.middle_four_fiftyXfifty_Rl16);

                // The point is spent and saved before the check, so the dialog opens on the tap
                // that uses the last point. The check is below 1, so a count that went negative
                // also triggers it.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_four_skip_rl.setVisibility(View.GONE);
                    middle_four_fiftyXfifty_Rl.setVisibility(View.GONE);
                    middle_four_skip_rl1.setVisibility(View.VISIBLE);
                    middle_four_fiftyXfifty_Rl1.setVisibility(View.VISIBLE);
                }
                // Skipping still paints the top card green with the green point, like a correct
                // answer.
                middle_four_textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_four_textTopCard2.setBackgroundColor(getColor(R.color.green1));
                middle_four_point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets the press_red animation and green highlight show before
                // card six's answer appears.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    middle_fouranimCard6();
                    middle_fourContinueTextLike6();
                }, 1000);
            }
        });
    }

    private void middle_fourScreen6() {
        final ImageView screenAnim;
        final TextView middle_four_screen;

        screenAnim = findViewById(R.id.middle_four_img_screen);
        middle_four_screen = findViewById(R.id.middle_four_screen6);

        middle_four_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim));

                final MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
                final ImageView img111 = findViewById(R.id.middle_four_img111);

                // Capture the current screen as an image and offer it for sharing
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // Draws the layout as it currently looks into a bitmap of its size. The layout
                // must already be measured, because createBitmap rejects a zero width or height.
                motionLayout.draw(new Canvas(bitmap));
                img111.setImageBitmap(bitmap);

                // Any failure while writing or sharing is only printed; the user sees no message.
                try {
                    // Fixed file name in the external cache, so each share overwrites the previous
                    // image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the provider declared for the app, and its paths
                    // must include the external cache dir. Otherwise getUriForFile throws
                    // IllegalArgumentException, which the catch below absorbs.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the app picked in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Spends one point on card five and arms the answer tap; opens the dialog when no points are left
    public void bindCard5Tap(final TextView other_quasion, final TextView other_a_answer1, final TextView other_a_answer10, final TextView other_a_answer3, final TextView other_a_answer4, final ImageView point5, final TextView button_continue11, final TextView textTopCard5, final RelativeLayout rl_first5, final RelativeLayout rl_second5, final RelativeLayout rl_third5, final TextView answer_quasion5, final MotionLayout motionLayout, final View view) {

        RelativeLayout middle_four_skip_rl1, middle_four_skip_rl11;
        RelativeLayout middle_four_fiftyXfifty_Rl1, middle_four_fiftyXfifty_Rl11;

        middle_four_skip_rl1 = findViewById(R.id.middle_four_skip_rl5);
        middle_four_skip_rl11 = findViewById(R.id.middle_four_skip_rl15);

        middle_four_fiftyXfifty_Rl1 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
        middle_four_fiftyXfifty_Rl11 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

        // These two are hidden whether or not a point is available.
        other_quasion.setVisibility(View.INVISIBLE);
        other_a_answer1.setVisibility(View.INVISIBLE);


        // With no points left, only the dialog opens and the answer tap is not armed.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // Spending the last point opens the dialog at once, but the answer tap below is still
            // armed.
            if (counter < 1) {
                startActivity(intentDialog);
            }

            other_a_answer10.setOnClickListener(v -> showCard5Feedback(middle_four_skip_rl1, middle_four_fiftyXfifty_Rl1, middle_four_skip_rl11, middle_four_fiftyXfifty_Rl11, other_a_answer3, other_a_answer4, point5, button_continue11, textTopCard5, rl_first5, rl_second5, rl_third5, answer_quasion5, motionLayout, v));
        }
    }

    // Shows the answer of card five and wires its continue button
    public void showCard5Answer(final TextView button_continue11, final RelativeLayout middle_four_skip_rl1, final RelativeLayout middle_four_fiftyXfifty_Rl1, final RelativeLayout middle_four_skip_rl11, final RelativeLayout middle_four_fiftyXfifty_Rl11, final TextView textTopCard5, final RelativeLayout rl_first5, final RelativeLayout rl_second5, final RelativeLayout rl_third5, final TextView answer_quasion5, final MotionLayout motionLayout, final Handler handler) {


        // This also wires card six's handlers through middle_fouranimCard5.
        middle_fouranimCard5();

        button_continue11.setOnClickListener(v -> {
            // Once points run out, the skip and fifty-fifty blocks are swapped for their "1"
            // counterparts. The check is repeated here because counter may change before continue
            // is tapped.
            if (counter < 1) {
                middle_four_skip_rl1.setVisibility(View.GONE);
                middle_four_fiftyXfifty_Rl1.setVisibility(View.GONE);
                middle_four_skip_rl11.setVisibility(View.VISIBLE);
                middle_four_fiftyXfifty_Rl11.setVisibility(View.VISIBLE);
            }
            textTopCard5.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            rl_first5.setVisibility(View.VISIBLE);
            rl_second5.setVisibility(View.VISIBLE);
            rl_third5.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            button_continue11.setVisibility(View.INVISIBLE);
            rl_third5.setVisibility(View.INVISIBLE);
            // A transparent colour hides the answer text but keeps its space in the layout.
            // Nothing shown here restores the colour.
            answer_quasion5.setTextColor(Color.TRANSPARENT);

            motionLayout.transitionToState(R.id.middle_four_rest4);
            // Reuses the handler from showCard5Feedback. The card goes to rest4 first, then to
            // like4 after 500 ms.
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like4), 500);
        });
    }

    // Marks the tapped answer of card five as correct, then shows the answer after a second
    public void showCard5Feedback(final RelativeLayout middle_four_skip_rl1, final RelativeLayout middle_four_fiftyXfifty_Rl1, final RelativeLayout middle_four_skip_rl11, final RelativeLayout middle_four_fiftyXfifty_Rl11, final TextView other_a_answer3, final TextView other_a_answer4, final ImageView point5, final TextView button_continue11, final TextView textTopCard5, final RelativeLayout rl_first5, final RelativeLayout rl_second5, final RelativeLayout rl_third5, final TextView answer_quasion5, final MotionLayout motionLayout, final View view) {
        // Same swap to the "1" blocks as on the continue tap, applied as soon as the answer is
        // tapped.
        if (counter < 1) {
            middle_four_skip_rl1.setVisibility(View.GONE);
            middle_four_fiftyXfifty_Rl1.setVisibility(View.GONE);
            middle_four_skip_rl11.setVisibility(View.VISIBLE);
            middle_four_fiftyXfifty_Rl11.setVisibility(View.VISIBLE);
        }
        other_a_answer3.setVisibility(View.INVISIBLE);
        other_a_answer4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
        other_a_answer4.setBackgroundColor(getColor(R.color.green1));
        point5.setImageResource(R.drawable.style_points_history_of_our_era_green);


        // The one-second delay keeps the press_red animation and green highlight visible before
        // the answer screen replaces them.
        final Handler handler = new Handler();
        handler.postDelayed(() -> showCard5Answer(button_continue11, middle_four_skip_rl1, middle_four_fiftyXfifty_Rl1, middle_four_skip_rl11, middle_four_fiftyXfifty_Rl11, textTopCard5, rl_first5, rl_second5, rl_third5, answer_quasion5, motionLayout, handler), 1000);

    }
}
