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
 * This screen steps through question cards with MotionLayout states. counter holds the remaining
 * total, and it is saved again after every decrement.
 */
public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private int counter;
    Intent intentDialog;

    /**
     * This handles the answer tap on card 4. It hides the question and answer, spends one from
     * counter if any is left, and then wires the next button.
     */
    public void _lambda$first_war_twoCard4$23$FirstWarHistoryOfOurEraTwo(final TextView first_war_two_quasion, final TextView first_war_two_answer,
            final TextView first_war_two_next_button, final TextView first_war_two_continueText_button_like, final TextView first_war_two_continueText_button_pass, final ImageView first_war_two_point,
            final TextView first_war_two_skip, final TextView first_war_two_fiftyXfifty, final RelativeLayout first_war_two_skipRl, final RelativeLayout first_war_two_fiftyXfifty_Rl,
            final RelativeLayout first_war_two_factRl, final TextView first_war_two_textTopCard, final MotionLayout motionLayout, View view) {
        final RelativeLayout first_war_two_skip_rl4 = findViewById(R.id.first_war_two_skip_rl4);
        final RelativeLayout first_war_two_skip_rl14 = findViewById(R.id.first_war_two_skip_rl14);
        final RelativeLayout first_war_two_fiftyXfifty_Rl4 = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
        final RelativeLayout first_war_two_fiftyXfifty_Rl14 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);

        first_war_two_quasion.setVisibility(View.INVISIBLE);
        first_war_two_answer.setVisibility(View.INVISIBLE);

        // When counter is already below 1, intentDialog opens and the next button is not rewired.
        // The card's question and answer still stay hidden, since they were hidden above.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // The saved total is written right after the decrement, so the stored value and the
            // field stay equal. If this drops it from 1 to 0, intentDialog opens, but the next
            // button below is still wired.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
             startActivity(intentDialog);
            }

            // The next button gets its handler only after a successful decrement. Every call here
            // replaces the previous listener.
            first_war_two_next_button.setOnClickListener(v -> _lambda$null$22$FirstWarHistoryOfOurEraTwo(first_war_two_skip_rl4,
                    first_war_two_fiftyXfifty_Rl4, first_war_two_skip_rl14, first_war_two_fiftyXfifty_Rl14,
                    first_war_two_continueText_button_like, first_war_two_continueText_button_pass, first_war_two_point,
                    first_war_two_skip, first_war_two_fiftyXfifty, first_war_two_skipRl, first_war_two_fiftyXfifty_Rl,
                    first_war_two_factRl, first_war_two_textTopCard, motionLayout, v));
        }
    }

    public void _lambda$null$22$FirstWarHistoryOfOurEraTwo(final RelativeLayout first_war_two_skip_rl4, final RelativeLayout first_war_two_fiftyXfifty_Rl4,
            final RelativeLayout first_war_two_skip_rl14, final RelativeLayout first_war_two_fiftyXfifty_Rl14,
            final TextView first_war_two_continueText_button_like, final TextView first_war_two_continueText_button_pass,
            final ImageView first_war_two_point, final TextView first_war_two_skip, final TextView first_war_two_fiftyXfifty,
            final RelativeLayout first_war_two_skipRl, final RelativeLayout first_war_two_fiftyXfifty_Rl, final RelativeLayout first_war_two_factRl,
            final TextView first_war_two_textTopCard, final MotionLayout motionLayout, View view) {

        // Once counter is used up, the rl4 pair is swapped for the rl14 pair. The same swap is
        // repeated in the skip handler so both paths leave the same views shown.
        if (counter < 1) {
            first_war_two_skip_rl4.setVisibility(View.GONE);
            first_war_two_fiftyXfifty_Rl4.setVisibility(View.GONE);
            first_war_two_skip_rl14.setVisibility(View.VISIBLE);
            first_war_two_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
        }
        first_war_two_continueText_button_like.setVisibility(View.INVISIBLE);

        first_war_two_continueText_button_pass.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
        first_war_two_continueText_button_pass.setBackgroundColor(getColor(R.color.green1));
        first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // A handler created here posts to the thread that runs this click, which is the UI thread,
        // so the delayed view changes are allowed.
        final Handler handler = new Handler();
        Runnable runnable = () -> _lambda$null$21$FirstWarHistoryOfOurEraTwo(first_war_two_skip, first_war_two_skip_rl4,
                first_war_two_fiftyXfifty_Rl4, first_war_two_skip_rl14, first_war_two_fiftyXfifty_Rl14,
                first_war_two_fiftyXfifty, first_war_two_skipRl, first_war_two_fiftyXfifty_Rl, first_war_two_factRl,
                first_war_two_textTopCard, motionLayout, handler);
        // The one-second delay lets the press_red animation and the green highlight be seen before
        // the card advances and the skip button is wired.
        handler.postDelayed(runnable, 1000);
    }

    public void _lambda$null$21$FirstWarHistoryOfOurEraTwo(final TextView first_war_two_skip, final RelativeLayout first_war_two_skip_rl4,
            final RelativeLayout first_war_two_fiftyXfifty_Rl4, final RelativeLayout first_war_two_skip_rl14,
            final RelativeLayout first_war_two_fiftyXfifty_Rl14, final TextView first_war_two_fiftyXfifty,
            final RelativeLayout first_war_two_skipRl, final RelativeLayout first_war_two_fiftyXfifty_Rl,
            final RelativeLayout first_war_two_factRl, final TextView first_war_two_textTopCard,
            final MotionLayout motionLayout, final Handler handler) {
        first_war_twoanimCard4();

        // Setting a click listener replaces any earlier one, so tapping this skip more than once
        // does not stack handlers.
        first_war_two_skip.setOnClickListener(view -> {
            if (counter < 1) {
                first_war_two_skip_rl4.setVisibility(View.GONE);
                first_war_two_fiftyXfifty_Rl4.setVisibility(View.GONE);
                first_war_two_skip_rl14.setVisibility(View.VISIBLE);
                first_war_two_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            }
            first_war_two_fiftyXfifty.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));

            first_war_two_skipRl.setVisibility(View.VISIBLE);
            first_war_two_fiftyXfifty_Rl.setVisibility(View.VISIBLE);

            first_war_two_factRl.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

            first_war_two_skip.setVisibility(View.INVISIBLE);
            first_war_two_factRl.setVisibility(View.INVISIBLE);
            first_war_two_textTopCard.setTextColor(Color.TRANSPARENT);

            // The layout first moves to the rest3 state. The like3 state follows 500 ms later on
            // the same handler, so the card settles before it leaves.
            motionLayout.transitionToState(R.id.first_war_two_rest3);

            Runnable runnable = () -> motionLayout.transitionToState(R.id.first_war_two_like3);
            handler.postDelayed(runnable, 500);
        });
    }

    /**
     * This shows card 4's answer state: the question shrinks, the correct answer, continue text
     * and fact panel fade in, and the two iv views are hidden.
     */
    private void first_war_twoanimCard4() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout first_war_two_fiftyXfifty_Rl14 = findViewById(R.id.first_war_two_iv1114);
        final RelativeLayout first_war_two_fiftyXfifty_Rl4 = findViewById(R.id.first_war_two_iv4);

        final TextView first_war_two_quasion = findViewById(R.id.first_war_two_answer_quasion4);
        final TextView first_war_two_continueText_text = findViewById(R.id.first_war_two_continue_text4);
        final TextView first_war_two_nameTrueAnswer_Text = findViewById(R.id.first_war_two_correct_answer4);

        final RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact4);

        motionLayout.transitionToState(R.id.first_war_two_answer3);
        first_war_two_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the
        // end size is 14sp.
        ValueAnimator animQuasion = ValueAnimator.ofFloat(30f, 14f);
        animQuasion.setDuration(400);
        animQuasion.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float anim = (float) animation.getAnimatedValue();
                first_war_two_quasion.setTextSize(anim);
            }
        });

        animQuasion.start();

        first_war_two_nameTrueAnswer_Text.setVisibility(View.VISIBLE);
        first_war_two_nameTrueAnswer_Text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        first_war_two_fiftyXfifty_Rl14.setVisibility(View.INVISIBLE);
        first_war_two_fiftyXfifty_Rl4.setVisibility(View.INVISIBLE);

        first_war_two_continueText_text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        first_war_two_continueText_text.setVisibility(View.VISIBLE);
        first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        first_war_two_interesting_fact.setVisibility(View.VISIBLE);

        // Card 5's handlers are wired as soon as card 4's answer is shown, so they are ready when
        // the transition reaches card 5.
        first_war_twoCard5();
        first_war_twoScreen5();
        first_war_twoSkip5();
    }

    /**
     * This differs from first_war_twoContinueTextLike5 only in its final state, pass4 instead of
     * like4.
     */
    private void first_war_twoContinueTextPass5() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout first_war_two_fiftyXfifty_Rl14 = findViewById(R.id.first_war_two_iv1115);
        final RelativeLayout first_war_two_fiftyXfifty_Rl4 = findViewById(R.id.first_war_two_iv5);

        final TextView first_war_two_quasion = findViewById(R.id.first_war_two_answer_quasion5);
        final TextView first_war_two_continueText_text = findViewById(R.id.first_war_two_continue_text5);
        final RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact5);

        first_war_two_continueText_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                first_war_two_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                first_war_two_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                first_war_two_fiftyXfifty_Rl4.setVisibility(View.VISIBLE);
                first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                first_war_two_continueText_text.setVisibility(View.INVISIBLE);
                first_war_two_interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_two_rest4);
                Handler handler = new Handler();
                Runnable runnable = () -> motionLayout.transitionToState(R.id.first_war_two_pass4);
                handler.postDelayed(runnable, 500);
            }
        });
    }

    /**
     * This tap hides the fact panel and continue text, shows the two card 5 views again, and then
     * moves to like4 after 500 ms.
     */
    private void first_war_twoContinueTextLike5() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout first_war_two_fiftyXfifty_Rl14 = findViewById(R.id.first_war_two_iv1115);
        final RelativeLayout first_war_two_fiftyXfifty_Rl4 = findViewById(R.id.first_war_two_iv5);

        final TextView first_war_two_quasion = findViewById(R.id.first_war_two_answer_quasion5);
        final TextView first_war_two_continueText_text = findViewById(R.id.first_war_two_continue_text5);
        final RelativeLayout first_war_two_interesting_fact = findViewById(R.id.first_war_two_interesting_fact5);

        first_war_two_continueText_text.setOnClickListener(view -> {
            first_war_two_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            first_war_two_fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            first_war_two_fiftyXfifty_Rl4.setVisibility(View.VISIBLE);
            first_war_two_interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            first_war_two_continueText_text.setVisibility(View.INVISIBLE);
            first_war_two_interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_two_rest4);
            Handler handler = new Handler();
            Runnable runnable = () -> motionLayout.transitionToState(R.id.first_war_two_like4);
            handler.postDelayed(runnable, 500);
        });
    }

    private void first_war_twoSkip5() {
        final TextView first_war_two_skip = findViewById(R.id.first_war_two_skip5);
        final TextView first_war_two_quasion = findViewById(R.id.first_war_two_textTopCard25);
        final ImageView first_war_two_point = findViewById(R.id.first_war_two_point5);
        first_war_two_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final RelativeLayout first_war_two_skip_rl5 = findViewById(R.id.first_war_two_skip_rl5);
                final RelativeLayout first_war_two_skip_rl15 = findViewById(R.id.first_war_two_skip_rl15);
                final RelativeLayout first_war_two_fiftyXfifty_Rl5 = findViewById(R.id.first_war_two_fiftyXfifty_Rl5);
                final RelativeLayout first_war_two_fiftyXfifty_Rl15 = findViewById(R.id.first_war_two_fiftyXfifty_Rl15);

                // This handler decrements before any check, so every tap costs one and the saved
                // total follows it. For example, 1 becomes 0, which opens intentDialog on the same
                // tap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    first_war_two_skip_rl5.setVisibility(View.GONE);
                    first_war_two_fiftyXfifty_Rl5.setVisibility(View.GONE);

                    first_war_two_skip_rl15.setVisibility(View.VISIBLE);
                    first_war_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }

                first_war_two_quasion.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                first_war_two_quasion.setBackgroundColor(getColor(R.color.green1));
                first_war_two_point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // After the delay, card 5's answer is shown and its continue text is wired to move
                // to the like4 state.
                Runnable runnable = () -> {
                    first_war_twoanimCard5();
                    first_war_twoContinueTextLike5();
                };
                handler.postDelayed(runnable, 1000);
            }
        });
    }

    private void first_war_twoScreen5() {
        final ImageView first_war_two_quasion_anim = findViewById(R.id.first_war_two_img_screen);
        final TextView first_war_two_screen = findViewById(R.id.first_war_two_screen5);
        first_war_two_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                first_war_two_quasion_anim.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
                final ImageView iv = findViewById(R.id.first_war_two_img111);

                // The bitmap is the size of the layout on screen. ARGB_8888 uses 4 bytes per
                // pixel, so a 1080x2000 layout takes about 8.6 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(bitmap));
                iv.setImageBitmap(bitmap);
// Сохранение изображения
                try {
                    // The file keeps the same name in the app's external cache, so each share
                    // overwrites the previous screenshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = null;
                    fOut = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting that compress accepts, which is in
                    // the range 0–100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for the app; otherwise
                    // getUriForFile throws and the catch below skips the share.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // This grants the receiving app read access to the content URI. Without it,
                    // the app cannot open the image.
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
