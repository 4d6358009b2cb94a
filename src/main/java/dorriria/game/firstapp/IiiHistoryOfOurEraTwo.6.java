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
 * Quiz screen that shows answer cards one at a time. The counter field is charged on wrong answers
 * and skips, and once it drops below 1 the intentDialog screen is opened instead of playing on.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Answer sounds play only when this is exactly 1; any other value keeps the quiz silent.
     */
    int sound_correct;

    /**
     * Stock spent by wrong answers and skips. Every change is written through
     * PrefConfig.saveTotalInPref right away, so the stored value follows each click.
     */
    private int counter;
    Intent intentDialog;

    /**
     * Card 4 is revealed as soon as this method runs, not on the click. The listener only
     * collapses card 3 and moves the layout on.
     */
    public void iii_twoBindAnswerClick(TextView iii_correct_answer3, RelativeLayout iii_two_iv1112, RelativeLayout iii_two_iv1113,
                                       RelativeLayout iii_two_iv2, RelativeLayout iii_two_iv3, TextView iii_two_continue_text3,
                                       RelativeLayout iii_two_iv111, RelativeLayout iii_two_iv11, RelativeLayout iii_two_iv1, TextView iii_two_correct_answer2,
                                       MotionLayout motionLayout, Handler handler) {
        iii_twoanimCard4();

        iii_correct_answer3.setOnClickListener(view6 -> {
            // With no counter left, the 1112 and 1113 rows are swapped for iv2 and iv3. The rest
            // of the click runs either way.
            if(counter < 1){
                iii_two_iv1112.setVisibility(View.GONE);
                iii_two_iv1113.setVisibility(View.GONE);
                iii_two_iv2.setVisibility(View.VISIBLE);
                iii_two_iv3.setVisibility(View.VISIBLE);
            }
            iii_two_continue_text3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.text_up_retern));
            iii_two_iv111.setVisibility(View.VISIBLE);
            iii_two_iv11.setVisibility(View.VISIBLE);
            iii_two_iv1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
            iii_correct_answer3.setVisibility(View.INVISIBLE);
            iii_two_iv1.setVisibility(View.INVISIBLE);
            iii_two_correct_answer2.setTextColor(Color.TRANSPARENT);
            // Two steps: settle into the rest state, then go on to answer2 after 500 ms. Calling
            // both at once would leave only the last target, and the rest pose would be skipped.
            motionLayout.transitionToState(R.id.iii_two_rest3);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.iii_two_answer2);
                }
            }, 500);
        });}

    /**
     * Shows the answered card 4, then binds every handler of card 5. So card 5 is only clickable
     * after card 4 has been revealed.
     */
    private void iii_twoanimCard4() {

        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iii_two_iv1114 = findViewById(R.id.iii_two_iv1114);
        RelativeLayout iii_two_iv4 = findViewById(R.id.iii_two_iv4);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion4);
        TextView iii_two_continue_text4 = findViewById(R.id.iii_two_continue_text4);
        TextView iii_two_correct_answer4 = findViewById(R.id.iii_two_correct_answer4);
        RelativeLayout iii_two_interesting_fact4 = findViewById(R.id.iii_two_interesting_fact4);
        motionLayout.transitionToState(R.id.iii_two_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up));
        // setTextSize(float) takes sp, so the question text shrinks from 30 sp to 14 sp over 400
        // ms. Each animation frame sets one value between those two.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        valueAnimator.start();
        iii_two_correct_answer4.setVisibility(View.VISIBLE);
        iii_two_correct_answer4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iii_two_iv1114.setVisibility(View.INVISIBLE);
        iii_two_iv4.setVisibility(View.INVISIBLE);
        iii_two_continue_text4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iii_two_continue_text4.setVisibility(View.VISIBLE);
        iii_two_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iii_two_interesting_fact4.setVisibility(View.VISIBLE);
        // Card 5 handlers are bound here, not at screen start. Calling this method twice would
        // bind them twice, with the later listeners replacing the earlier ones.
        iii_twoCard5();
        iii_twoScreen5();
        iii_twoSkip5();

    }

    /**
     * Wiring for the continue text after a wrong answer, which ends in the pass4 state. It matches
     * the Like version except for that final state. Whichever of the two was bound last owns the
     * click, because setOnClickListener replaces the earlier listener.
     */
    private void iii_twoContinueTextPass5() {

     MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
     RelativeLayout iii_two_iv1115 = findViewById(R.id.iii_two_iv1115);
     RelativeLayout iii_two_iv5 = findViewById(R.id.iii_two_iv5);
     TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion5);
     TextView continue_text = findViewById(R.id.iii_two_continue_text5);
     RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact5);

     continue_text.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,
                     R.anim.text_up_retern));
             iii_two_iv1115.setVisibility(View.VISIBLE);
             iii_two_iv5.setVisibility(View.VISIBLE);
             interesting_fact.startAnimation(AnimationUtils.
                     loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
             continue_text.setVisibility(View.INVISIBLE);
             // INVISIBLE rather than GONE, so the hidden views still hold their space and the
             // layout does not shift during the transition.
             interesting_fact.setVisibility(View.INVISIBLE);
             motionLayout.transitionToState(R.id.iii_two_rest4);
             // Same rest-then-target pattern as card 3. The 500 ms gap lets the rest4 transition
             // play before pass4 takes over.
             new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_pass4),
                     500);
         }
     });

    }

    /**
     * Wiring for the continue text after the correct answer or a skip, which ends in the like4
     * state instead of pass4.
     */
    private void iii_twoContinueTextLike5() {

        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iii_two_iv1115 = findViewById(R.id.iii_two_iv1115);
        RelativeLayout iii_two_iv5 = findViewById(R.id.iii_two_iv5);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion5);
        TextView continue_text = findViewById(R.id.iii_two_continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact5);

        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,
                    R.anim.text_up_retern));
            iii_two_iv1115.setVisibility(View.VISIBLE);
            iii_two_iv5.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.
                    loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_two_like4),
                    500);
        });
    }

    /**
     * Skip spends one unit of the counter, then marks card 35 green as if it had been answered
     * correctly. It continues through the Like path, not the Pass path.
     */
    private void iii_twoSkip5() {

        TextView skip5 = findViewById(R.id.iii_two_skip5);
        TextView iii_two_textTopCard35 = findViewById(R.id.iii_two_textTopCard35);
        ImageView iii_two_point5 = findViewById(R.id.iii_two_point5);


        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout iii_two_skip_rl5 = findViewById(R.id.iii_two_skip_rl5);
                RelativeLayout iii_two_skip_rl15 = findViewById(R.id.iii_two_skip_rl15);
                RelativeLayout iii_two_fiftyXfifty_Rl5 = findViewById(R.id.iii_two_fiftyXfifty_Rl5);
                RelativeLayout iii_two_fiftyXfifty_Rl15 = findViewById(R.id.iii_two_fiftyXfifty_Rl15);
                // Always decremented here. The wrong-answer handlers decrement only while counter
                // is above 0.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                // Below 1, the skip and 50/50 rows are replaced by their 15 variants and
                // intentDialog opens. The card still moves on after the delay.
                if (counter<1){
                    startActivity(intentDialog);
                    iii_two_skip_rl5.setVisibility(View.GONE);
                    iii_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    iii_two_skip_rl15.setVisibility(View.VISIBLE);
                    iii_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                iii_two_textTopCard35.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard35.setBackgroundColor(getColor(R.color.green1));
                iii_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay leaves the green highlight on screen before the next card is
                // drawn.
                new Handler().postDelayed(() -> {
                    iii_twoanimCard5();
                    iii_twoContinueTextLike5();
                }, 1000);
            }
        });
    }

    /**
     * Share button: snapshots the whole motion layout, shows the snapshot in img111, and offers it
     * as a JPEG through the system chooser.
     */
    private void iii_twoScreen5() {

        ImageView iii_two_img_screen = findViewById(R.id.iii_two_img_screen);
        TextView screen5 = findViewById(R.id.iii_two_screen5);

        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iii_two_img_screen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
                ImageView returnB1010 = findViewById(R.id.iii_two_img111);
                // The layout must already be measured, because createBitmap throws on a zero width
                // or height. ARGB_8888 uses 4 bytes per pixel. For example, 1080 x 2340 comes to
                // about 10 MB per capture.
                Bitmap icon = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(icon);
                motionLayout.draw(canvas);
                returnB1010.setImageBitmap(icon);
                try
                {
                    // The file name is fixed, so each share overwrites the previous snapshot in
                    // the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator +
                            "hello, help with the question" + ".jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    icon.compress(Bitmap.CompressFormat.JPEG,100,fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority must match a FileProvider declared for the app, and the cache
                    // path must be covered by its paths config. Otherwise getUriForFile throws and
                    // no chooser appears.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds card 5. Card 35 is the correct answer: it plays the correct sound and leads to the
     * Like path. Cards 15, 25 and 45 are wrong and lead to the Pass path.
     */
    private void iii_twoCard5() {

        TextView iii_two_textTopCard15 = findViewById(R.id.iii_two_textTopCard15);
        TextView iii_two_textTopCard35 = findViewById(R.id.iii_two_textTopCard35);
        TextView iii_two_textTopCard25 = findViewById(R.id.iii_two_textTopCard25);
        TextView iii_two_textTopCard45 = findViewById(R.id.iii_two_textTopCard45);
        TextView iii_two_fiftyXfifty5 = findViewById(R.id.iii_two_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iii_two_iv1115 = findViewById(R.id.iii_two_iv1115);
        RelativeLayout iii_two_iv5 = findViewById(R.id.iii_two_iv5);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion5);
        TextView iii_two_continue_text5 = findViewById(R.id.iii_two_continue_text5);
        TextView iii_two_correct_answer5 = findViewById(R.id.iii_two_correct_answer5);
        RelativeLayout iii_two_interesting_fact5 = findViewById(R.id.iii_two_interesting_fact5);
        ImageView iii_two_point5 = findViewById(R.id.iii_two_point5);

        // Result views start hidden and are shown once card 5 has been answered.
        iii_two_correct_answer5.setVisibility(View.INVISIBLE);
        iii_two_continue_text5.setVisibility(View.INVISIBLE);
        iii_two_interesting_fact5.setVisibility(View.INVISIBLE);

        // 50/50 hint: removes two of the wrong answers
        iii_two_fiftyXfifty5.setOnClickListener(view -> {
            iii_two_textTopCard15.setVisibility(View.INVISIBLE);
            iii_two_textTopCard25.setVisibility(View.INVISIBLE);
            // Disabled after one use, so this binding of the card allows only one 50/50.
            iii_two_fiftyXfifty5.setEnabled(false);
        });

        iii_two_textTopCard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled first, so only the first tap on this card is
                // counted.
                iii_two_textTopCard15.setEnabled(false);
                iii_two_textTopCard25.setEnabled(false);
                iii_two_textTopCard45.setEnabled(false);
                iii_two_textTopCard35.setEnabled(false);
                iii_two_textTopCard15.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                // The correct card is painted green next to the red wrong pick, so the player sees
                // both.
                iii_two_textTopCard35.setBackgroundColor(getColor(R.color.green1));
                iii_two_textTopCard15.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard15.setBackgroundColor(getColor(R.color.red));
                iii_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout iii_two_skip_rl5 = findViewById(R.id.iii_two_skip_rl5);
                RelativeLayout iii_two_skip_rl15 = findViewById(R.id.iii_two_skip_rl15);
                RelativeLayout iii_two_fiftyXfifty_Rl5 = findViewById(R.id.iii_two_fiftyXfifty_Rl5);
                RelativeLayout iii_two_fiftyXfifty_Rl15 = findViewById(R.id.iii_two_fiftyXfifty_Rl15);
                // Floored at 0. For example, counter 1 becomes 0 and is saved, while counter 0
                // stays 0.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Checked after the decrement. So the answer that uses the last unit opens
                // intentDialog at once, and so does every wrong answer after that.
                if (counter<1){
                    startActivity(intentDialog);
                    iii_two_skip_rl5.setVisibility(View.GONE);
                    iii_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    iii_two_skip_rl15.setVisibility(View.VISIBLE);
                    iii_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                // One second for the red press animation before the card changes and the Pass
                // continue handler is bound.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard5();
                        iii_twoContinueTextPass5();
                    }
                }, 1000);

            }
        });

        // A correct answer never changes the counter.
        iii_two_textTopCard35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                // With no counter left, a correct tap only opens intentDialog. The cards stay
                // enabled and card 5 stays unanswered.
                if (counter<1){
                    startActivity(intentDialog);
                }else {
                    iii_two_textTopCard15.setEnabled(false);
                    iii_two_textTopCard35.setEnabled(false);
                    iii_two_textTopCard25.setEnabled(false);
                    iii_two_textTopCard45.setEnabled(false);
                    iii_two_textTopCard35.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                    iii_two_textTopCard35.setBackgroundColor(getColor(R.color.green1));
                    iii_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // Same one-second pause as the wrong answers, but this one binds the Like
                    // continue handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard5();
                            iii_twoContinueTextLike5();
                        }
                    }, 1000);

                }
            }
        });

        iii_two_textTopCard25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                iii_two_textTopCard15.setEnabled(false);
                iii_two_textTopCard35.setEnabled(false);
                iii_two_textTopCard25.setEnabled(false);
                iii_two_textTopCard45.setEnabled(false);
                iii_two_textTopCard25.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard35.setBackgroundColor(getColor(R.color.green1));
                iii_two_textTopCard25.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard25.setBackgroundColor(getColor(R.color.red));
                iii_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout iii_two_skip_rl5 = findViewById(R.id.iii_two_skip_rl5);
                RelativeLayout iii_two_skip_rl15 = findViewById(R.id.iii_two_skip_rl15);
                RelativeLayout iii_two_fiftyXfifty_Rl5 = findViewById(R.id.iii_two_fiftyXfifty_Rl5);
                RelativeLayout iii_two_fiftyXfifty_Rl15 = findViewById(R.id.iii_two_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    iii_two_skip_rl5.setVisibility(View.GONE);
                    iii_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    iii_two_skip_rl15.setVisibility(View.VISIBLE);
                    iii_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard5();
                        iii_twoContinueTextPass5();
                    }
                }, 1000);

            }
        });

        iii_two_textTopCard45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                iii_two_textTopCard15.setEnabled(false);
                iii_two_textTopCard35.setEnabled(false);
                iii_two_textTopCard25.setEnabled(false);
                iii_two_textTopCard45.setEnabled(false);
                iii_two_textTopCard45.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard35.setBackgroundColor(getColor(R.color.green1));
                iii_two_textTopCard45.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                iii_two_textTopCard45.setBackgroundColor(getColor(R.color.red));
                iii_two_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout iii_two_skip_rl5 = findViewById(R.id.iii_two_skip_rl5);
                RelativeLayout iii_two_skip_rl15 = findViewById(R.id.iii_two_skip_rl15);
                RelativeLayout iii_two_fiftyXfifty_Rl5 = findViewById(R.id.iii_two_fiftyXfifty_Rl5);
                RelativeLayout iii_two_fiftyXfifty_Rl15 = findViewById(R.id.iii_two_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    iii_two_skip_rl5.setVisibility(View.GONE);
                    iii_two_fiftyXfifty_Rl5.setVisibility(View.GONE);
                    iii_two_skip_rl15.setVisibility(View.VISIBLE);
                    iii_two_fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard5();
                        iii_twoContinueTextPass5();
                    }
                }, 1000);

            }
        });
    }

}
