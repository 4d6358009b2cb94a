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
 * Question screen of this quiz section. Each answer, hint and skip handler charges the shared
 * counter and moves the MotionLayout through its card states.
 */
public class MiddleHistoryOfOurEraFour extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Every decrement is written at once through PrefConfig.saveTotalInPref, so the stored total
     * follows each use.
     */
    private int counter;
    /**
     * Started whenever counter is below 1.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;


    // Runs after the fifty-fifty hint on question 4: opens the answer card and wires the continue text.
    public void _lambda$null$21$MiddleHistoryOfOurEraFour(TextView continue_text, RelativeLayout skipRl4, RelativeLayout fiftyRl4,
            RelativeLayout skipRl14, RelativeLayout fiftyRl14, TextView answer_quasion, RelativeLayout iv111,
            RelativeLayout iv, RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, android.os.Handler handler) {

        middle_fouranimCard4();

        continue_text.setOnClickListener(v -> {

            // Once the total is used up, the normal skip and fifty-fifty buttons give way to their
            // alternate layouts.
            if (counter < 1) {
                skipRl4.setVisibility(View.GONE);
                fiftyRl4.setVisibility(View.GONE);
                skipRl14.setVisibility(View.VISIBLE);
                fiftyRl14.setVisibility(View.VISIBLE);
            }

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));

            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Colour 0 is fully transparent black. The text is hidden but keeps its space, unlike
            // setVisibility(GONE).
            correct_answer.setTextColor(0);

            // The card goes to the rest state first. The move on to like3 is posted 500 ms later,
            // so the second transition does not cut off the first.
            motionLayout.transitionToState(R.id.middle_four_rest3);

            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like3), 500);
        });
    }

    private void middle_fouranimCard4() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1114);
        RelativeLayout iv = findViewById(R.id.middle_four_iv4);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion4);
        TextView continue_text = findViewById(R.id.middle_four_continue_text4);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact4);

        motionLayout.transitionToState(R.id.middle_four_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The font size shrinks from 30 sp to 14 sp over 400 ms. Halfway, at 200 ms, the default
        // interpolator gives 22 sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha));

        // These stay hidden while the answer card is open. The continue handlers make them visible
        // again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Opening the answer card for question 4 is what wires the answer, screenshot and skip
        // handlers of question 5.
        middle_fourCard5();
        middle_fourScreen5();
        middle_fourSkip5();
    }

    private void middle_fourContinueTextPass5() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_four_iv5);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_four_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact5);

        // Wrong-answer ending. It shares continue_text5 with middle_fourContinueTextLike5, and
        // each call replaces the other's listener, so the last path taken decides the final state.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));


                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                // The second transition is posted 500 ms after the rest state, the same as in the
                // other continue handlers.
                motionLayout.transitionToState(R.id.middle_four_rest4);

                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.middle_four_pass4);
                    }
                }, 500);

            }
        });
    }

    private void middle_fourContinueTextLike5() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_four_iv5);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_four_continue_text5);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact5);

        continue_text.setOnClickListener(View -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));


            iv111.setVisibility(android.view.View.VISIBLE);
            iv.setVisibility(android.view.View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(android.view.View.INVISIBLE);
            interestingFact.setVisibility(android.view.View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_four_rest4);

            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like4), 500);

        });
    }

    private void middle_fourSkip5() {

        TextView skip = findViewById(R.id.middle_four_skip5);
        TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard35);
        ImageView point1 = findViewById(R.id.middle_four_point5);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout skipRl5 = findViewById(R.id.middle_four_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.middle_four_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

                // The skip is charged before the check, so it still goes ahead when the total
                // drops below 1. The dialog is simply started as well.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);


                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);

                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets the press animation and the green marks show before the
                // card opens. A skip then ends like a correct answer.
                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(() -> {
                    middle_fouranimCard5();
                    middle_fourContinueTextLike5();
                }, 1000);
            }
        });
    }

    private void middle_fourScreen5() {

        ImageView screen = findViewById(R.id.middle_four_img_screen);
        TextView screenA = findViewById(R.id.middle_four_screen5);

        screenA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The screen animation plays over the capture, and the layout is then drawn into a
                // bitmap of its own size.
                screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);

                ImageView imageShow = findViewById(R.id.middle_four_img111);
                // The layout must already be measured, because createBitmap rejects a width or
                // height of 0. ARGB_8888 takes 4 bytes a pixel, so a 1080x1920 layout needs about
                // 8.3 MB.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(b));
                imageShow.setImageBitmap(b);

                try {
                    // The same file name is used on every share, so each screenshot overwrites the
                    // last one.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    // The file is made readable by all before it is shared.
                    cachePath.setReadable(true, false);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // setFlags overwrites every flag, so it must come before addFlags. In the
                    // other order the read grant would be wiped and the receiver could not open
                    // the URI.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must equal the provider authority declared for the app.
                    // The file must also sit under a path that the provider's configuration
                    // exposes, or getUriForFile throws and the catch below swallows it.
                    final Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The receiving apps are chosen by this MIME type.
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void middle_fourCard5() {

        TextView t1 = findViewById(R.id.middle_four_textTopCard15);
        TextView t2 = findViewById(R.id.middle_four_textTopCard35);
        TextView t3 = findViewById(R.id.middle_four_textTopCard25);
        TextView t4 = findViewById(R.id.middle_four_textTopCard45);
        TextView fiftyXfifty_Tv = findViewById(R.id.middle_four_fiftyXfifty5);

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv1115);
        RelativeLayout iv = findViewById(R.id.middle_four_iv5);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion5);
        TextView continue_text = findViewById(R.id.middle_four_continue_text5);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer5);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact5);
        ImageView point1 = findViewById(R.id.middle_four_point5);


        // The answer-card parts start hidden, so they can fade in through middle_fouranimCard5.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // Fifty-fifty hint: removes two wrong answers and then opens the answer card.
        fiftyXfifty_Tv.setOnClickListener(v -> {

            RelativeLayout skipRl5 = findViewById(R.id.middle_four_skip_rl5);
            RelativeLayout fiftyRl5 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
            RelativeLayout skipRl15 = findViewById(R.id.middle_four_skip_rl15);
            RelativeLayout fiftyRl15 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

            // As with skip, the hint is charged and carried out even when the dialog starts.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                startActivity(intentDialog);
            }

            // Every option and the hint itself are locked, so the question cannot be answered or
            // hinted twice.
            fiftyXfifty_Tv.setEnabled(false);
            t1.setEnabled(false);
            t2.setEnabled(false);
            t3.setEnabled(false);
            t4.setEnabled(false);

            // t1 and t3 are hidden and t2 is marked green. The same t2 is treated as correct by
            // its own handler below.
            t1.setVisibility(View.INVISIBLE);
            t3.setVisibility(View.INVISIBLE);
            t2.setBackgroundColor(getColor(R.color.green1));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

            // This handler is captured by the continue listener and reused there for the 500 ms
            // step.
            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() -> {
                middle_fouranimCard5();

                // This replaces the continue listener that middle_fouranimCard5 may have set. Only
                // one click listener is kept per view, so whichever handler ran last decides
                // between middle_four_pass4 and middle_four_like4.
                continue_text.setOnClickListener(view -> {

                    if (counter < 1) {
                        skipRl5.setVisibility(View.GONE);
                        fiftyRl5.setVisibility(View.GONE);
                        skipRl15.setVisibility(View.VISIBLE);
                        fiftyRl15.setVisibility(View.VISIBLE);
                    }

                    answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));

                    iv111.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);

                    interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                    continue_text.setVisibility(View.INVISIBLE);
                    interestingFact.setVisibility(View.INVISIBLE);
                    correct_answer.setTextColor(0);

                    motionLayout.transitionToState(R.id.middle_four_rest4);

                    handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like4), 500);
                });
            }, 1000);
        });

        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                t1.setEnabled(false);
                t2.setEnabled(false);
                t3.setEnabled(false);
                t4.setEnabled(false);

                t1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t2.setBackgroundColor(getColor(R.color.green1));

                t1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.middle_four_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.middle_four_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

                // A wrong answer is charged only while the total is above 0, so this path never
                // saves a value below 0. From 1 it saves 0 and the dialog starts.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);

                }

                android.os.Handler handler = new android.os.Handler();
                // The card opens after 1000 ms, and continue then leads to middle_four_pass4.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard5();
                        middle_fourContinueTextPass5();
                    }
                }, 1000);
            }
        });

        // A correct answer never charges the counter, and it ends in middle_four_like4 through
        // middle_fourContinueTextLike5.
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // With the total used up, a correct answer only starts the dialog. The options
                // stay enabled and the card does not open.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    // The options are locked before the delayed card opens, so a second tap cannot
                    // start another answer path.
                    t1.setEnabled(false);
                    t2.setEnabled(false);
                    t3.setEnabled(false);
                    t4.setEnabled(false);

                    t2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    t2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    android.os.Handler handler = new android.os.Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard5();
                            middle_fourContinueTextLike5();
                        }
                    }, 1000);
                }
            }
        });

        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                t1.setEnabled(false);
                t2.setEnabled(false);
                t3.setEnabled(false);
                t4.setEnabled(false);

                t3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t2.setBackgroundColor(getColor(R.color.green1));

                t3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.middle_four_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.middle_four_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

                // This follows the same rule as t1: the total is charged only while above 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);

                }

                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard5();
                        middle_fourContinueTextPass5();
                    }
                }, 1000);
            }
        });

        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                t1.setEnabled(false);
                t2.setEnabled(false);
                t3.setEnabled(false);
                t4.setEnabled(false);

                t4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t2.setBackgroundColor(getColor(R.color.green1));

                t4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                t4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl5 = findViewById(R.id.middle_four_skip_rl5);
                RelativeLayout skipRl15 = findViewById(R.id.middle_four_skip_rl15);
                RelativeLayout fiftyRl5 = findViewById(R.id.middle_four_fiftyXfifty_Rl5);
                RelativeLayout fiftyRl15 = findViewById(R.id.middle_four_fiftyXfifty_Rl15);

                // This follows the same rule as t1: the total is charged only while above 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);

                    skipRl5.setVisibility(View.GONE);
                    fiftyRl5.setVisibility(View.GONE);
                    skipRl15.setVisibility(View.VISIBLE);
                    fiftyRl15.setVisibility(View.VISIBLE);

                }

                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard5();
                        middle_fourContinueTextPass5();
                    }
                }, 1000);
            }
        });
    }


}
