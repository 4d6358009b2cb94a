package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

/**
 * Quiz activity for a run of cards. Each card has its own view ids with a numeric suffix, and the
 * next card's listeners are bound when the current card's answer is revealed.
 */
public class MiddleHistoryOfOurEraFour extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Remaining points. Every change is written back with PrefConfig.saveTotalInPref, so the
     * stored total follows this field.
     */
    private int counter;
    /**
     * Started whenever counter is below 1 after a charge or check.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this is 1.
     */
    int sound_correct;

    private void middle_fourContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout layout11 = findViewById(R.id.middle_four_iv1119);
        RelativeLayout layout9 = findViewById(R.id.middle_four_iv9);
        TextView question = findViewById(R.id.middle_four_answer_quasion9);
        TextView continue_text = findViewById(R.id.middle_four_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.middle_four_interesting_fact9);

        // Undoes what middle_fouranimCard9 showed, then moves the motion layout to rest8 and, 500
        // ms later, to like8.
        continue_text.setOnClickListener(v -> {
            Animation animation_text = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            question.startAnimation(animation_text);
            layout11.setVisibility(View.VISIBLE);
            layout9.setVisibility(View.VISIBLE);

            Animation animation_fact = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(animation_fact);

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.middle_four_rest8);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_four_like8);
            }, 500);

        });
    }

    private void middle_fourSkip9() {
        TextView skip9 = findViewById(R.id.middle_four_skip9);
        TextView textTopCard2 = findViewById(R.id.middle_four_textTopCard29);
        ImageView point = findViewById(R.id.middle_four_point9);
        skip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout relativeLayout_skip9 = findViewById(R.id.middle_four_skip_rl9);
                RelativeLayout relativeLayout_skip19 = findViewById(R.id.middle_four_skip_rl19);

                RelativeLayout relativeLayout_fifty_9 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
                RelativeLayout relativeLayout_fifty_19 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

                // Skipping costs one point and then follows the correct-answer path: answer2 turns
                // green and the card continues through middle_fourContinueTextLike9.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);

                    relativeLayout_skip9.setVisibility(View.GONE);
                    relativeLayout_fifty_9.setVisibility(View.GONE);

                    relativeLayout_skip19.setVisibility(View.VISIBLE);
                    relativeLayout_fifty_19.setVisibility(View.VISIBLE);
                }
                Animation animation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red); //הגדרת האנימציה
                textTopCard2.startAnimation(animation);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // One second lets press_red play on the highlighted answer before the card flips
                // to its answer state.
                new Handler().postDelayed(() -> {
                    middle_fouranimCard9();
                    middle_fourContinueTextLike9();

                }, 1000);
            }
        });
    }

    private void middle_fourScreen9() {
        ImageView img = findViewById(R.id.middle_four_img_screen);
        TextView screen = findViewById(R.id.middle_four_screen9);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation_rotation = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim);
                img.startAnimation(animation_rotation);
                MotionLayout root = findViewById(R.id.middle_four_motionLayout);
                ImageView img2 = findViewById(R.id.middle_four_img111);
                // A bitmap holds 4 bytes per pixel, so a 1080 by 2340 root takes about 10 MB. The
                // root must already be laid out, because createBitmap rejects a zero width or
                // height.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(),
                        root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                root.draw(canvas);
                // The capture is also shown in img2 before it is shared.
                img2.setImageBitmap(bitmap);
                try {
                    // Fixed file name: each share overwrites the previous capture in the external
                    // cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority has to match the FileProvider declared in the manifest, and
                    // the cache path must be covered by its paths. Otherwise getUriForFile throws
                    // and the catch below takes it.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Lets the receiving app read the content URI without a storage permission of
                    // its own.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");
                    startActivity(Intent.createChooser(share, "Share image via"));

                } catch (Exception e) {
                    // Any failure here is only logged, and no share sheet appears.
                    e.printStackTrace();
                }
            }
        });
    }

    // card nine: sets up the answer buttons and the fifty-fifty button
    private void middle_fourCard9() {
        TextView answer1 = findViewById(R.id.middle_four_textTopCard19);
        TextView answer2 = findViewById(R.id.middle_four_textTopCard29);
        TextView answer3 = findViewById(R.id.middle_four_textTopCard39);
        TextView answer4 = findViewById(R.id.middle_four_textTopCard49);

        TextView fifty_fifty = findViewById(R.id.middle_four_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout layout11 = findViewById(R.id.middle_four_iv1119);
        RelativeLayout layout9 = findViewById(R.id.middle_four_iv9);
        TextView question = findViewById(R.id.middle_four_answer_quasion9);
        TextView continue_text = findViewById(R.id.middle_four_continue_text9);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.middle_four_interesting_fact9);
        ImageView point = findViewById(R.id.middle_four_point9);

        // The correct answer, the continue text and the fact stay hidden until
        // middle_fouranimCard9 reveals them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        //answers
        fifty_fifty.setOnClickListener(v -> middle_fourCardAnswer9(question, layout11, layout9, interesting_fact, correct_answer, point, continue_text, answer1, answer3, answer4, answer2, motionLayout, fifty_fifty));

        // answer1, answer3 and answer4 are the wrong answers. Each of their handlers paints
        // answer2 green so the player sees the correct one.
        View.OnClickListener answer_fifty1 = v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four are disabled so only the first tap on the card counts.
            answer1.setEnabled(false);
            answer2.setEnabled(false);
            answer3.setEnabled(false);
            answer4.setEnabled(false);
            Animation animation_fifty3 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            answer1.startAnimation(animation_fifty3);
            answer2.setBackgroundColor(getColor(R.color.green1));
            Animation animation_fifty2 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            answer1.startAnimation(animation_fifty2);
            answer1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout relativeLayout_skip9 = findViewById(R.id.middle_four_skip_rl9);
            RelativeLayout relativeLayout_skip19 = findViewById(R.id.middle_four_skip_rl19);

            RelativeLayout relativeLayout_fifty_9 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
            RelativeLayout relativeLayout_fifty_19 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

            // A wrong answer charges a point only while one is left, so counter stops at 0 here.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // With counter at 1, it becomes 0 and the dialog opens on this same tap, while the
            // skip and fifty-fifty blocks swap to their 19 variants.
            if (counter < 1) {
                startActivity(intentDialog);
                relativeLayout_skip9.setVisibility(View.GONE);
                relativeLayout_fifty_9.setVisibility(View.GONE);

                relativeLayout_skip19.setVisibility(View.VISIBLE);
                relativeLayout_fifty_19.setVisibility(View.VISIBLE);
            }

            // The wrong-answer path continues through middle_fourContinueTextPass9, not the Like
            // variant used after a correct answer or a skip.
            new Handler().postDelayed(() -> {
                middle_fouranimCard9();
                middle_fourContinueTextPass9();
            }, 1000);
        };
        answer1.setOnClickListener(answer_fifty1);

        View.OnClickListener answer_correct1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With no points left, a correct tap only opens the dialog. The buttons stay
                // enabled and nothing is charged, so the answer can be tapped again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // A correct answer costs no point.
                    answer1.setEnabled(false);
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);
                    //animation correct
                    Animation animation3 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                    answer2.startAnimation(animation3);
                    answer2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard9();

                            middle_fourContinueTextLike9();

                        }
                    }, 1000);
                }
            }
        };
        answer2.setOnClickListener(answer_correct1);

        View.OnClickListener answer_fifty = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                Animation animation_fifty4 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                answer3.startAnimation(animation_fifty4);
                answer2.setBackgroundColor(getColor(R.color.green1));
                Animation animation_fifty1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                answer3.startAnimation(animation_fifty1);
                answer3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout relativeLayout_skip9 = findViewById(R.id.middle_four_skip_rl9);
                RelativeLayout relativeLayout_skip19 = findViewById(R.id.middle_four_skip_rl19);

                RelativeLayout relativeLayout_fifty_9 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
                RelativeLayout relativeLayout_fifty_19 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    relativeLayout_skip9.setVisibility(View.GONE);
                    relativeLayout_fifty_9.setVisibility(View.GONE);

                    relativeLayout_skip19.setVisibility(View.VISIBLE);
                    relativeLayout_fifty_19.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard9();
                        middle_fourContinueTextPass9();

                    }
                }, 1000);
            }
        };
        answer3.setOnClickListener(answer_fifty);

        View.OnClickListener answer_fifty2 = v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            answer1.setEnabled(false);
            answer2.setEnabled(false);
            answer3.setEnabled(false);
            answer4.setEnabled(false);
            Animation animation_fifty4 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            answer4.startAnimation(animation_fifty4);
            answer2.setBackgroundColor(getColor(R.color.green1));
            Animation animation_fifty1 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            answer4.startAnimation(animation_fifty1);
            answer4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout relativeLayout_skip9 = findViewById(R.id.middle_four_skip_rl9);
            RelativeLayout relativeLayout_skip19 = findViewById(R.id.middle_four_skip_rl19);

            RelativeLayout relativeLayout_fifty_9 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
            RelativeLayout relativeLayout_fifty_19 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                relativeLayout_skip9.setVisibility(View.GONE);
                relativeLayout_fifty_9.setVisibility(View.GONE);

                relativeLayout_skip19.setVisibility(View.VISIBLE);
                relativeLayout_fifty_19.setVisibility(View.VISIBLE);
            }


            new Handler().postDelayed(() -> {
                middle_fouranimCard9();
                middle_fourContinueTextPass9();

            }, 1000);
        };
        answer4.setOnClickListener(answer_fifty2);

    }

    // first fifty-fifty press: hides two wrong answers, charges a point and arms the second press
    private void middle_fourCardAnswer9(TextView question, RelativeLayout layout11, RelativeLayout layout9, RelativeLayout interesting_fact, TextView correct_answer, ImageView point, TextView continue_text, TextView answer1, TextView answer3, TextView answer4, TextView answer2, MotionLayout motionLayout, TextView fifty_fifty) {

        RelativeLayout relativeLayout_skip9 = findViewById(R.id.middle_four_skip_rl9);
        RelativeLayout relativeLayout_skip19 = findViewById(R.id.middle_four_skip_rl19);

        RelativeLayout relativeLayout_fifty_9 = findViewById(R.id.middle_four_fiftyXfifty_Rl9);
        RelativeLayout relativeLayout_fifty_19 = findViewById(R.id.middle_four_fiftyXfifty_Rl19);

        // The two hidden answers are wrong ones; answer2, the correct answer, and answer4 stay on
        // screen.
        answer1.setVisibility(View.INVISIBLE);
        answer3.setVisibility(View.INVISIBLE);
        // With no points left the dialog opens and the listener is not replaced, so another press
        // runs this first step again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // This is the only charge for a fifty-fifty use; the second press takes nothing.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // With counter at 1, it becomes 0 and the dialog opens, but the second press is still
            // armed.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Rebinds the same button, so its next press hides answer4 instead of repeating this
            // step.
            View.OnClickListener answer_correct = v -> middle_fourCardAnswerLike9(relativeLayout_skip9, relativeLayout_fifty_9, relativeLayout_skip19, relativeLayout_fifty_19, answer4, answer2, point, question, continue_text, interesting_fact, layout9, layout11, correct_answer, motionLayout);
            fifty_fifty.setOnClickListener(answer_correct);
        }

    }

    // second fifty-fifty press: hides the last wrong answer and marks the correct one
    private void middle_fourCardAnswerLike9(RelativeLayout relativeLayout_skip9, RelativeLayout relativeLayout_fifty_9, RelativeLayout relativeLayout_skip19, RelativeLayout relativeLayout_fifty_19, TextView answer4, TextView answer2, ImageView point, TextView question, TextView continue_text, RelativeLayout interesting_fact, RelativeLayout layout9, RelativeLayout layout11, TextView correct_answer, MotionLayout motionLayout) {

        // The point was already charged on the first press; this only syncs the skip and
        // fifty-fifty blocks with a counter below 1.
        if (counter < 1) {
            relativeLayout_skip9.setVisibility(View.GONE);
            relativeLayout_fifty_9.setVisibility(View.GONE);
            relativeLayout_skip19.setVisibility(View.VISIBLE);
            relativeLayout_fifty_19.setVisibility(View.VISIBLE);
        }

        answer4.setVisibility(View.INVISIBLE);

        Animation animation3 = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
        answer2.startAnimation(animation3);
        answer2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This handler is passed on, so the continue button's delayed step reuses it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                middle_fourCardContinue9(continue_text, relativeLayout_skip9, relativeLayout_fifty_9, relativeLayout_skip19, relativeLayout_fifty_19, question, interesting_fact, layout9, layout11, correct_answer, motionLayout, handler);

            }
        }, 1000);
    }

    // reveals the answer and sets up the continue button after the fifty-fifty answer
    private void middle_fourCardContinue9(TextView continue_text, RelativeLayout relativeLayout_skip9, RelativeLayout relativeLayout_fifty_9, RelativeLayout relativeLayout_skip19, RelativeLayout relativeLayout_fifty_19, TextView question, RelativeLayout interesting_fact, RelativeLayout layout9, RelativeLayout layout11, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        middle_fouranimCard9();
        // Unlike middle_fourContinueTextLike9, this listener also rechecks the counter and clears
        // the correct answer's text colour.
        continue_text.setOnClickListener(v -> {
            if (counter < 1) {
                relativeLayout_skip9.setVisibility(View.GONE);
                relativeLayout_fifty_9.setVisibility(View.GONE);

                relativeLayout_skip19.setVisibility(View.VISIBLE);
                relativeLayout_fifty_19.setVisibility(View.VISIBLE);
            }
            Animation animation_text = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            question.startAnimation(animation_text);
            layout11.setVisibility(View.VISIBLE);
            layout9.setVisibility(View.VISIBLE);

            Animation animation_fact = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(animation_fact);

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // The view stays visible; only its text colour is cleared.
            correct_answer.setTextColor(Color.TRANSPARENT);
            motionLayout.transitionToState(R.id.middle_four_rest8);
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.middle_four_like8);
            }, 500);

        });
    }

    /**
     * Flips the card to its answer state and reveals the correct answer, the continue text and the
     * fact.
     */
    private void middle_fouranimCard9() {
        MotionLayout like = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout layout11 = findViewById(R.id.middle_four_iv1119);
        RelativeLayout layout9 = findViewById(R.id.middle_four_iv9);
        TextView question = findViewById(R.id.middle_four_answer_quasion9);
        TextView continue_text = findViewById(R.id.middle_four_continue_text9);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.middle_four_interesting_fact9);

        like.transitionToState(R.id.middle_four_answer8);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.text_up);
        question.startAnimation(animation);
        //animation size font text main question
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30.0f, 14.0f);
        valueAnimator.setDuration(400);
        // With a single argument, setTextSize uses sp; the question shrinks from 30 to 14 sp over
        // 400 ms, updated on each frame.
        valueAnimator.addUpdateListener(animation1 -> question.setTextSize((float) animation1.getAnimatedValue()));
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(animation2);

        layout11.setVisibility(View.INVISIBLE);
        layout9.setVisibility(View.INVISIBLE);
        Animation animation_text = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(animation_text);
        continue_text.setVisibility(View.VISIBLE);

        Animation animation_fact = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact.startAnimation(animation_fact);
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 10's handlers are wired here, while card 9's answer is still on screen.
        middle_fourCard10();
        middle_fourScreen10();
        middle_fourSkip10();

    }
}
