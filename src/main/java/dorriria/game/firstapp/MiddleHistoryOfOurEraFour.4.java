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

public class MiddleHistoryOfOurEraFour extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Balance spent by skips, 50/50 hints and wrong answers. Every change is written right away
     * through PrefConfig.saveTotalInPref. Any value below 1 launches intentDialog and swaps the
     * skip and 50/50 rows for their alternate rows.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Answer sounds from MusicService play only when this equals 1.
     */
    int sound_correct;

    /**
     * Wires the skip button for this question. A skip is handled like a correct answer: the
     * correct card turns green and the "like" continue path runs.
     */
    private void middle_fourSkip3() {
        final TextView middle_skipTxt = findViewById(R.id.middle_four_skip3);
        final TextView middle_fourTextTopCard14 = findViewById(R.id.middle_four_textTopCard43);
        final ImageView middle_four_point3 = findViewById(R.id.middle_four_point3);
        middle_skipTxt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_four_skip_rl3);
                RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_four_skip_rl13);
                RelativeLayout middle_fiftyXfifty_rl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
                RelativeLayout middle_fiftyXfifty_rl13 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);
                // Unlike the wrong-answer handlers, there is no check for counter > 0 before this
                // decrement.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_skip_rl3.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);
                }

                middle_fourTextTopCard14.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation and the green highlight show before
                // the card moves to its answer state.
                new Handler().postDelayed(() -> {
                    middle_fouranimCard3();
                    middle_fourContinueTextLike3();
                }, 1000);
            }
        });
    }

    /**
     * Captures the question layout as an image and offers it through the system share chooser.
     */
    private void middle_fourScreen3() {
        ImageView middle_img_screen3 = findViewById(R.id.middle_four_img_screen);
        TextView middle_fourScreen3 = findViewById(R.id.middle_four_screen3);
        middle_fourScreen3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                middle_img_screen3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim));
                MotionLayout middle_motionLayout3 = findViewById(R.id.middle_four_motionLayout);
                ImageView middle_img1113 = findViewById(R.id.middle_four_img111);
                // Width and height must be above zero, which is true only after layout.
                // createBitmap runs before the try block, so its exception is not caught below. At
                // ARGB_8888, four bytes per pixel, a 1080x1920 layout needs about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(middle_motionLayout3.getWidth(), middle_motionLayout3.getHeight(), Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                middle_motionLayout3.draw(canvas);
                middle_img1113.setImageBitmap(bitmap);
                try {
                    // The name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    final File file = new File(MiddleHistoryOfOurEraFour.this.getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    final FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared in the manifest,
                    // and the file must lie under one of its configured paths. Otherwise
                    // getUriForFile throws, and the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Without this flag the receiving app cannot read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets up the four answer cards and the 50/50 hint for this question. The view held in
     * middle_fourTextTopCard14 (id textTopCard43) is the correct answer, and the other three are
     * wrong. The correct-answer text, continue text and fact panel start hidden until an answer is
     * given.
     */
    private void middle_fourCard3() {
        final TextView middle_fourTextTopCard13 = findViewById(R.id.middle_four_textTopCard13);
        final TextView middle_fourTextTopCard14 = findViewById(R.id.middle_four_textTopCard43);
        final TextView middle_fourTextTopCard23 = findViewById(R.id.middle_four_textTopCard33);
        final TextView middle_fourTextTopCard33 = findViewById(R.id.middle_four_textTopCard23);
        final TextView middle_fiftyXfifty_Hint3 = findViewById(R.id.middle_four_fiftyXfifty3);
        final MotionLayout middle_motion_layout3 = findViewById(R.id.middle_four_motionLayout);
        final RelativeLayout middle_iv1113 = findViewById(R.id.middle_four_iv1113);
        final RelativeLayout middle_iv3 = findViewById(R.id.middle_four_iv3);
        final TextView middle_quasion = findViewById(R.id.middle_four_answer_quasion3);
        final TextView middle_continueText = findViewById(R.id.middle_four_continue_text3);
        final TextView middle_correctAnswer = findViewById(R.id.middle_four_correct_answer3);
        final RelativeLayout middle_interestingRl = findViewById(R.id.middle_four_interesting_fact3);
        ImageView middle_four_point3 = findViewById(R.id.middle_four_point3);
        middle_correctAnswer.setVisibility(View.INVISIBLE);
        middle_continueText.setVisibility(View.INVISIBLE);
        middle_interestingRl.setVisibility(View.INVISIBLE);
        // First use of the 50/50 hint hides two wrong answers, the second use reveals the answer
        middle_fiftyXfifty_Hint3.setOnClickListener(v -> {
            final RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_four_skip_rl3);
            final RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_four_skip_rl13);
            final RelativeLayout middle_fiftyXfifty_rl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
            final RelativeLayout middle_fiftyXfifty_rl13 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);
            // These two cards are hidden before the balance check, so they disappear even when the
            // hint is refused.
            middle_fourTextTopCard13.setVisibility(View.INVISIBLE);
            middle_fourTextTopCard23.setVisibility(View.INVISIBLE);
            // With no balance, only the dialog opens and this listener stays in place, so every
            // later press lands here again.
            if (counter < 1)
            {
                startActivity(intentDialog);
            }
            else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replacing the listener makes the second press free. It is the only place the
                // next stage is installed, and only after a paid first press.
                middle_fiftyXfifty_Hint3.setOnClickListener(v1 -> {
                    if(counter < 1){
                        middle_skip_rl3.setVisibility(View.GONE);
                        middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                        middle_skip_rl13.setVisibility(View.VISIBLE);
                        middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);
                    }
                    middle_fourTextTopCard33.setVisibility(View.INVISIBLE);
                    middle_fourTextTopCard14.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                    middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_fouranimCard3();
                        // Installed only after the card has animated, so the continue button
                        // undoes the answer state for this hint path.
                        middle_continueText.setOnClickListener(v2 -> {
                            if(counter < 1){
                                middle_skip_rl3.setVisibility(View.GONE);
                                middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                                middle_skip_rl13.setVisibility(View.VISIBLE);
                                middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);
                            }

                            middle_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                            middle_iv1113.setVisibility(View.VISIBLE);
                            middle_iv3.setVisibility(View.VISIBLE);
                            middle_interestingRl.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                            middle_continueText.setVisibility(View.INVISIBLE);
                            middle_interestingRl.setVisibility(View.INVISIBLE);
                            // A color of 0 is fully transparent ARGB, so the answer text is hidden
                            // while still laid out.
                            middle_correctAnswer.setTextColor(0);
                            middle_motion_layout3.transitionToState(R.id.middle_four_rest2);
                            // Reuses the same handler. The 500 ms delay lets the rest2 transition
                            // start before jumping to the end state.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    middle_motion_layout3.transitionToEnd();
                                }
                            },500);
                        });
                    }, 1000);
                });
            }
        });

        // Wrong-answer handler for card 13. The correct card turns green and the tapped card turns
        // red.
        View.OnClickListener middle_textClicked = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct ==1) {
                    MusicService.incorrect();
                }
                    // All four cards are disabled first, so a second tap cannot charge the balance
                    // again or post another delayed transition.
                    middle_fourTextTopCard13.setEnabled(false);
                    middle_fourTextTopCard14.setEnabled(false);
                    middle_fourTextTopCard23.setEnabled(false);
                    middle_fourTextTopCard33.setEnabled(false);

                    middle_fourTextTopCard13.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                    middle_fourTextTopCard13.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middle_fourTextTopCard13.setBackgroundColor(getColor(R.color.red));
                    middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_four_skip_rl3);
                final RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_four_skip_rl13);
                final RelativeLayout middle_fiftyXfifty_rl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
                final RelativeLayout middle_fiftyXfifty_rl13 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);
                // The guard stops the balance at 0. The dialog still opens below whenever the
                // balance ends under 1, including when it was already 0.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_skip_rl3.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard3();
                            middle_fourContinueTextPass3();
                        }
                    }, 1000);
                }
            };

        middle_fourTextTopCard13.setOnClickListener(middle_textClicked);
        // Correct-answer handler. The balance is not charged, but the answer is accepted only
        // while the balance is at least 1.
        View.OnClickListener middle_textClicked1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sound plays before the balance check, so it is heard even when only the
                // dialog opens.
                if(sound_correct ==1){MusicService.correct(); }
                if (counter < 1)
                {
                    // On this branch the cards stay enabled and the question does not advance.
                    startActivity(intentDialog);
                }
                else {
                    middle_fourTextTopCard13.setEnabled(false);
                    middle_fourTextTopCard14.setEnabled(false);
                    middle_fourTextTopCard23.setEnabled(false);
                    middle_fourTextTopCard33.setEnabled(false);

                    middle_fourTextTopCard14.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                    middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard3();
                            middle_fourContinueTextLike3();

                        }
                    }, 1000);
                }
            }
        };
        middle_fourTextTopCard14.setOnClickListener(middle_textClicked1);

        // Same flow as the card 13 handler, with card 23 marked red.
        middle_fourTextTopCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct ==1){MusicService.incorrect();}
                middle_fourTextTopCard13.setEnabled(false);
                middle_fourTextTopCard14.setEnabled(false);
                middle_fourTextTopCard23.setEnabled(false);
                middle_fourTextTopCard33.setEnabled(false);
                middle_fourTextTopCard23.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                middle_fourTextTopCard23.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_fourTextTopCard23.setBackgroundColor(getColor(R.color.red));
                middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_four_skip_rl3);
                final RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_four_skip_rl13);
                final RelativeLayout middle_fiftyXfifty_rl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
                final RelativeLayout middle_fiftyXfifty_rl13 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_skip_rl3.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard3();
                        middle_fourContinueTextPass3();

                    }
                }, 1000);
            }
        });

        // Same flow as the card 13 handler, with card 33 marked red.
        middle_fourTextTopCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct ==1){MusicService.incorrect();}
                middle_fourTextTopCard13.setEnabled(false);
                middle_fourTextTopCard14.setEnabled(false);
                middle_fourTextTopCard23.setEnabled(false);
                middle_fourTextTopCard33.setEnabled(false);
                middle_fourTextTopCard33.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_fourTextTopCard14.setBackgroundColor(getColor(R.color.green1));
                middle_fourTextTopCard33.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_fourTextTopCard33.setBackgroundColor(getColor(R.color.red));
                middle_four_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout middle_skip_rl3 = findViewById(R.id.middle_four_skip_rl3);
                final RelativeLayout middle_skip_rl13 = findViewById(R.id.middle_four_skip_rl13);
                final RelativeLayout middle_fiftyXfifty_rl3 = findViewById(R.id.middle_four_fiftyXfifty_Rl3);
                final RelativeLayout middle_fiftyXfifty_rl13 = findViewById(R.id.middle_four_fiftyXfifty_Rl13);
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    middle_skip_rl3.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl3.setVisibility(View.GONE);
                    middle_skip_rl13.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl13.setVisibility(View.VISIBLE);}
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard3();
                        middle_fourContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Moves the question into its answered state and reveals the answer, continue text and fact
     * panel. It then wires the next question's cards, share button and skip button, so those are
     * bound only once this question is resolved.
     */
    private void middle_fouranimCard3() {

        final MotionLayout middle_motion_layout3 = findViewById(R.id.middle_four_motionLayout);
        final RelativeLayout middle_iv1113 = findViewById(R.id.middle_four_iv1113);
        final RelativeLayout middle_iv3 = findViewById(R.id.middle_four_iv3);
        final TextView middle_quasion = findViewById(R.id.middle_four_answer_quasion3);
        final TextView middle_continueText = findViewById(R.id.middle_four_continue_text3);
        final TextView middle_correctAnswer = findViewById(R.id.middle_four_correct_answer3);
        final RelativeLayout middle_interestingRl = findViewById(R.id.middle_four_interesting_fact3);
        middle_motion_layout3.transitionToState(R.id.middle_four_answer2);
        middle_quasion.startAnimation(AnimationUtils.loadAnimation(this,R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize without a unit uses sp.
        ValueAnimator va = ValueAnimator.ofFloat(30,14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float mValue = (float) animation.getAnimatedValue();
                middle_quasion.setTextSize(mValue);
            }
        });
       va.start();

       middle_correctAnswer.setVisibility(View.VISIBLE);
       middle_correctAnswer.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
       middle_iv1113.setVisibility(View.INVISIBLE);
       middle_iv3.setVisibility(View.INVISIBLE);

       middle_continueText.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
       middle_continueText.setVisibility(View.VISIBLE);

       middle_interestingRl.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
       middle_interestingRl.setVisibility(View.VISIBLE);

       // Must run after this question's views are updated, because the next question's handlers
       // take over from here.
       middle_fourCard4();
       middle_fourScreen4();
       middle_fourSkip4();
    }
}
