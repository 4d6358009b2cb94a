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

public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    int sound_correct;

    private int counter;
    Intent intentDialog;

    /**
     * On continue, hides the card 3 result views and moves the motion layout on to card 4.
     */
    public void middle_twoBindCard3Click(TextView continueText, RelativeLayout skipRl, RelativeLayout fiftyRl, RelativeLayout skipRl1, RelativeLayout fiftyRl1, TextView answerQuestion, RelativeLayout iv111, RelativeLayout iv3, RelativeLayout interesting, TextView correct, MotionLayout motionLayout, Handler handler) {
        middle_twoanimCard3();
        continueText.setOnClickListener(v -> {
            // With no points left, the skip and 50/50 controls switch to their alternate layouts.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                fiftyRl1.setVisibility(View.VISIBLE);
            }
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interesting.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interesting.setVisibility(View.INVISIBLE);
            // Color 0 is fully transparent ARGB, so the text disappears but still takes up its
            // place in the layout.
            correct.setTextColor(0);
            // Goes to the rest state first, then to pass2 500 ms later, so the motion runs through
            // rest instead of jumping straight across.
            motionLayout.transitionToState(R.id.middle_two_rest2);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_two_pass2);
                }
            }, 500);
        });
    }

    private void middle_twoanimCard3() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv1113);
        RelativeLayout iv3 = findViewById(R.id.middle_two_iv3);
        TextView iv2 = findViewById(R.id.middle_two_answer_quasion3);
        TextView continueTexst3 = findViewById(R.id.middle_two_continue_text3);
        TextView correct3 = findViewById(R.id.middle_two_correct_answer3);
        RelativeLayout interesting3 = findViewById(R.id.middle_two_interesting_fact3);
        motionLayout.transitionToState(R.id.middle_two_answer2);
        iv2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 sp over 400 ms. With the default
        // accelerate-decelerate interpolator it is at 22 sp halfway, at 200 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (Float) animator.getAnimatedValue();
                iv2.setTextSize(value);
            }
        });
        valueAnimator.start();

        correct3.setVisibility(View.VISIBLE);
        correct3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continueTexst3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueTexst3.setVisibility(View.VISIBLE);
        interesting3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting3.setVisibility(View.VISIBLE);

        // Card 4's answer, screenshot and skip listeners are wired while card 3 is still showing,
        // so they are ready before card 4 comes into view.
        middle_twoCard4();
        middle_twoScreen4();
        middle_twoSkip4();
    }

    private void middle_twoSkip4() {
        TextView skip4 = findViewById(R.id.middle_two_skip4);
        // Same view as iv2Wrong in middle_twoCard4, so a skip reveals the correct answer in green
        // and continues like a correct answer.
        TextView hhh = findViewById(R.id.middle_two_textTopCard14);
        ImageView point = findViewById(R.id.middle_two_point4);
        skip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl4 = findViewById(R.id.middle_two_skip_rl4);
                RelativeLayout skip_rl41 = findViewById(R.id.middle_two_skip_rl14);
                RelativeLayout fifty_rl4 = findViewById(R.id.middle_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl41 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);
                // Unlike the answer handlers, this decrement has no check for zero, so each skip
                // lowers counter by one and stores the new total.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fifty_rl4.setVisibility(View.GONE);
                    skip_rl41.setVisibility(View.VISIBLE);
                    fifty_rl41.setVisibility(View.VISIBLE);
                }
                hhh.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                hhh.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard4();
                        middle_twoContinueTextLike4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Used after a wrong answer. Whichever of this and middle_twoContinueTextLike4 ran last sets
     * what continueText4 does.
     */
    private void middle_twoContinueTextPass4() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv1114);
        RelativeLayout iv3 = findViewById(R.id.middle_two_iv4);
        TextView iv2 = findViewById(R.id.middle_two_answer_quasion4);
        TextView continueText4 = findViewById(R.id.middle_two_continue_text4);
        RelativeLayout interesting4 = findViewById(R.id.middle_two_interesting_fact4);
        continueText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                interesting4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText4.setVisibility(View.INVISIBLE);
                interesting4.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_two_rest3);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass3), 500);
            }
        });
    }

    /**
     * Replaces any earlier click listener on continueText4. Clicking then ends in like3, whereas
     * middle_twoContinueTextPass4 ends in pass3.
     */
    private void middle_twoContinueTextLike4() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv1114);
        RelativeLayout iv3 = findViewById(R.id.middle_two_iv4);
        TextView iv2 = findViewById(R.id.middle_two_answer_quasion4);
        TextView continueText4 = findViewById(R.id.middle_two_continue_text4);
        RelativeLayout interesting4 = findViewById(R.id.middle_two_interesting_fact4);
        continueText4.setOnClickListener(v -> {
            iv2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interesting4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText4.setVisibility(View.INVISIBLE);
            interesting4.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like3), 500);
        });
    }

    private void middle_twoScreen4() {
        ImageView screen = findViewById(R.id.middle_two_img_screen);
        TextView screenshot = findViewById(R.id.middle_two_screen4);
        screenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
                ImageView screenshot = findViewById(R.id.middle_two_img111);
                // The motion layout must already be laid out: Bitmap.createBitmap rejects a width
                // or height of zero, and this call sits outside the try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                screenshot.setImageBitmap(bitmap);

                try {
                    // A fixed file name in the external cache, so each screenshot replaces the
                    // last one.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared in the manifest, or
                    // getUriForFile throws and no share sheet appears.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider
                            .getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the app chosen in the chooser read the content URI without its own
                    // storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    Intent chooser = Intent.createChooser(intent, "Share image via");
                    startActivity(chooser);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void middle_twoCard4() {
        TextView iv2 = findViewById(R.id.middle_two_textTopCard24);
        TextView iv2Wrong = findViewById(R.id.middle_two_textTopCard14);
        TextView iv2Wrong2 = findViewById(R.id.middle_two_textTopCard34);
        TextView iv2Wrong3 = findViewById(R.id.middle_two_textTopCard44);
        TextView xFifty3 = findViewById(R.id.middle_two_fiftyXfifty4);
        MotionLayout fragment1 = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.middle_two_iv1114);
        RelativeLayout iv3 = findViewById(R.id.middle_two_iv4);
        TextView iv2111 = findViewById(R.id.middle_two_answer_quasion4);
        TextView continueText4 = findViewById(R.id.middle_two_continue_text4);
        TextView correct4 = findViewById(R.id.middle_two_correct_answer4);
        RelativeLayout interesting4 = findViewById(R.id.middle_two_interesting_fact4);
        ImageView point4 = findViewById(R.id.middle_two_point4);

        // The result views start hidden and appear only after an answer has been given.
        correct4.setVisibility(View.INVISIBLE);
        continueText4.setVisibility(View.INVISIBLE);
        interesting4.setVisibility(View.INVISIBLE);

        xFifty3.setOnClickListener(v -> {
            // 50/50 hint: hides two wrong answers
            xFifty3.setEnabled(false);
            iv2.setEnabled(false);
            iv2.setVisibility(View.INVISIBLE);
            iv2Wrong2.setEnabled(false);
            iv2Wrong2.setVisibility(View.INVISIBLE);
        });

        iv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sounds play only when sound_correct is exactly 1.
                    if (sound_correct == 1) {
                        MusicService.incorrect();
                    }
                    // All four answers are disabled before the 1000 ms delay so a second tap
                    // cannot start another transition or decrement counter again.
                    iv2.setEnabled(false);
                    iv2Wrong.setEnabled(false);
                    iv2Wrong2.setEnabled(false);
                    iv2Wrong3.setEnabled(false);
                    iv2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    iv2Wrong.setBackgroundColor(getColor(R.color.green1));
                    iv2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    iv2.setBackgroundColor(getColor(R.color.red));
                    point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                    RelativeLayout skip_rl = findViewById(R.id.middle_two_skip_rl4);
                    RelativeLayout skip_rl1 = findViewById(R.id.middle_two_skip_rl14);
                    RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl4);
                    RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);

                    // The check keeps counter from going below 0 on a wrong answer. The new total
                    // is saved at once, so it persists even if the screen closes during the delay.
                    if (counter > 0) {
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    // When no points are left, the dialog opens and the skip and 50/50 controls
                    // swap to their alternate layouts. intentDialog must be set before any answer
                    // can reach this.
                    if (counter < 1) {
                        startActivity(intentDialog);
                        skip_rl.setVisibility(View.GONE);
                        fifty_rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fifty_rl1.setVisibility(View.VISIBLE);
                    }
                    // The 1000 ms delay lets the red and green feedback show before card 4
                    // animates away.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard4();
                            middle_twoContinueTextPass4();
                        }
                    }, 1000);
                }
            }
        );
        // This is the answer that counts as right: it plays the correct sound, turns green and
        // leads to the "like" continue path. Tapping any of the other three also paints this view
        // green to reveal it. When counter is below 1 it only opens intentDialog, leaving the
        // answers enabled and the card where it is.
        iv2Wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    iv2.setEnabled(false);
                    iv2Wrong.setEnabled(false);
                    iv2Wrong2.setEnabled(false);
                    iv2Wrong3.setEnabled(false);
                    iv2Wrong.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    iv2Wrong.setBackgroundColor(getColor(R.color.green1));
                    point4.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard4();
                            middle_twoContinueTextLike4();
                        }
                        }, 1000);
                }
            }
        });
        iv2Wrong2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iv2.setEnabled(false);
                iv2Wrong.setEnabled(false);
                iv2Wrong2.setEnabled(false);
                iv2Wrong3.setEnabled(false);
                iv2Wrong2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                iv2Wrong.setBackgroundColor(getColor(R.color.green1));
                iv2Wrong2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                iv2Wrong2.setBackgroundColor(getColor(R.color.red));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.middle_two_skip_rl4);
                RelativeLayout skip_rl1 = findViewById(R.id.middle_two_skip_rl14);
                RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard4();
                        middle_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        iv2Wrong3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iv2.setEnabled(false);
                iv2Wrong.setEnabled(false);
                iv2Wrong2.setEnabled(false);
                iv2Wrong3.setEnabled(false);
                iv2Wrong3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                iv2Wrong.setBackgroundColor(getColor(R.color.green1));
                iv2Wrong3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                iv2Wrong3.setBackgroundColor(getColor(R.color.red));
                point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.middle_two_skip_rl4);
                RelativeLayout skip_rl1 = findViewById(R.id.middle_two_skip_rl14);
                RelativeLayout fifty_rl = findViewById(R.id.middle_two_fiftyXfifty_Rl4);
                RelativeLayout fifty_rl1 = findViewById(R.id.middle_two_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fifty_rl1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard4();
                        middle_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }
}
