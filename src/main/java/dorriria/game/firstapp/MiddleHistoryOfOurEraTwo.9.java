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
 * A quiz screen. This part covers card 7: answering, the fifty-fifty hint, skipping, screenshot
 * sharing and continuing to the next card.
 */
public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Balance spent by hints, skips and wrong answers. Each change is saved with PrefConfig, and
     * intentDialog opens once it drops below 1.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    // region 7
    private void middle_twoanimCard7() {
        // Switches card 7 from question to answer view: it shrinks the question, fades in the
        // answer, continue text and fact, and hides the cards area.
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv_motion = findViewById(R.id.middle_two_iv1117);
        RelativeLayout iv_click = findViewById(R.id.middle_two_iv7);
        TextView tv_question = findViewById(R.id.middle_two_answer_quasion7);
        TextView tv_continue = findViewById(R.id.middle_two_continue_text7);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer7);
        RelativeLayout true_fact = findViewById(R.id.middle_two_interesting_fact7);

        // For card 7 the answer, rest, like and pass states are the ids ending in 6.
        motionLayout.transitionToState(R.id.middle_two_answer6);

        tv_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up));
        // Shrinks the question from 30 to 14 over 400 ms. TextView.setTextSize(float) takes sp.
        ValueAnimator textSize = ValueAnimator.ofFloat(30.0f, 14.0f);
        textSize.setDuration(400);
        textSize.addUpdateListener(animation -> tv_question.setTextSize((Float) animation.getAnimatedValue()));
        textSize.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        iv_motion.setVisibility(View.INVISIBLE);
        iv_click.setVisibility(View.INVISIBLE);

        tv_continue.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        tv_continue.setVisibility(View.VISIBLE);

        true_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        true_fact.setVisibility(View.VISIBLE);

        // Card 8's answer, screenshot and skip listeners are wired while card 7's answer is shown,
        // so they are ready before the motion layout moves on.
        middle_twoCard8();

        middle_twoScreen8();

        middle_twoSkip8();
    }

    /**
     * Resets card 7 to its question state and wires the fifty-fifty hint and the four answer
     * cards. Card 2 is the correct one.
     */
    private void middle_twoCard7() {
        TextView text_top_card1 = findViewById(R.id.middle_two_textTopCard17);
        TextView text_top_card2 = findViewById(R.id.middle_two_textTopCard27);
        TextView text_top_card3 = findViewById(R.id.middle_two_textTopCard37);
        TextView text_top_card4 = findViewById(R.id.middle_two_textTopCard47);
        TextView tv_fiftyXfifty = findViewById(R.id.middle_two_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv_motion = findViewById(R.id.middle_two_iv1117);
        RelativeLayout iv_click = findViewById(R.id.middle_two_iv7);
        TextView tv_question = findViewById(R.id.middle_two_answer_quasion7);
        TextView tv_continue = findViewById(R.id.middle_two_continue_text7);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer7);
        RelativeLayout true_fact = findViewById(R.id.middle_two_interesting_fact7);
        ImageView imageView = findViewById(R.id.middle_two_point7);

        // Starts with the answer, continue and fact hidden, so they appear only after a reveal.
        correct_answer.setVisibility(View.INVISIBLE);
        tv_continue.setVisibility(View.INVISIBLE);
        true_fact.setVisibility(View.INVISIBLE);

        // First tap removes two wrong answers, second tap reveals the right one
        tv_fiftyXfifty.setOnClickListener(
                view -> {
                    RelativeLayout skip = findViewById(R.id.middle_two_skip_rl7);
                    RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl17);
                    RelativeLayout remove = findViewById(R.id.middle_two_fiftyXfifty_Rl7);
                    RelativeLayout remove1 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);

                    text_top_card1.setVisibility(View.INVISIBLE);
                    text_top_card3.setVisibility(View.INVISIBLE);

                    // Cards 1 and 3 are hidden before counter is checked, so they disappear even
                    // when counter is already below 1 and only the dialog opens.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        // The hint has just used the last unit, so the dialog opens right away
                        // while the second stage is still installed.
                        if (counter < 1) {
                            startActivity(intentDialog);
                        }

                        // Replaces this listener, so the next tap runs the second stage below
                        // instead of hiding cards again. The second stage takes nothing more from
                        // counter. When counter is below 1 this line is never reached and every
                        // tap repeats the first stage.
                        tv_fiftyXfifty.setOnClickListener(view1 -> {
                                    // When counter is exhausted, the skip and fifty-fifty panels
                                    // are swapped for their alternates ending in 17.
                                    if (counter < 1) {
                                        skip.setVisibility(View.GONE);
                                        remove.setVisibility(View.GONE);
                                        skip1.setVisibility(View.VISIBLE);
                                        remove1.setVisibility(View.VISIBLE);
                                    }

                                    text_top_card4.setVisibility(View.INVISIBLE);

                                    text_top_card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                                    text_top_card2.setBackgroundColor(getColor(R.color.green1));
                                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                                    Handler handler = new Handler();

                                    // The one-second delay lets the press animation and the green
                                    // color show before the card animates away.
                                    handler.postDelayed(() -> {
                                        middle_twoanimCard7();

                                        // After a hint reveal, continue goes to the like state, as
                                        // in middle_twoContinueTextLike7. This path also makes
                                        // correct_answer transparent.
                                        tv_continue.setOnClickListener(view11 -> {
                                            if (counter < 1) {
                                                skip.setVisibility(View.GONE);
                                                remove.setVisibility(View.GONE);
                                                skip1.setVisibility(View.VISIBLE);
                                                remove1.setVisibility(View.VISIBLE);
                                            }

                                            tv_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));

                                            iv_motion.setVisibility(View.VISIBLE);
                                            iv_click.setVisibility(View.VISIBLE);

                                            true_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                                            tv_continue.setVisibility(View.INVISIBLE);
                                            true_fact.setVisibility(View.INVISIBLE);
                                            correct_answer.setTextColor(Color.TRANSPARENT);

                                            motionLayout.transitionToState(R.id.middle_two_rest6);
                                            // The rest state is entered first, and the like state
                                            // follows 500 ms later on the same handler.
                                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like6), 500);
                                        });
                                    }, 1000);
                                }
                        );
                    }

                });

        text_top_card1.setOnClickListener(
                view -> {
                    if (sound_correct == 1) MusicService.incorrect();

                    RelativeLayout skip = findViewById(R.id.middle_two_skip_rl7);
                    RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl17);
                    RelativeLayout remove = findViewById(R.id.middle_two_fiftyXfifty_Rl7);
                    RelativeLayout remove1 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);

                    // All four cards are disabled so no second answer can run during the
                    // one-second delay before the reveal.
                    text_top_card1.setEnabled(false);
                    text_top_card2.setEnabled(false);
                    text_top_card3.setEnabled(false);
                    text_top_card4.setEnabled(false);

                    text_top_card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    // The correct card 2 is painted green next to the red wrong pick, so the
                    // player sees both.
                    text_top_card2.setBackgroundColor(getColor(R.color.green1));

                    text_top_card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card1.setBackgroundColor(getColor(R.color.red));

                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    // A wrong answer lowers counter only while it is positive. Starting at 1,
                    // counter ends at 0 and the dialog opens; starting at 0, it stays at 0 and the
                    // dialog still opens.
                    if (counter > 0) {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if (counter < 1) {
                        startActivity(intentDialog);

                        skip.setVisibility(View.GONE);
                        remove.setVisibility(View.GONE);
                        skip1.setVisibility(View.VISIBLE);
                        remove1.setVisibility(View.VISIBLE);
                    }

                    new Handler().postDelayed(() -> {
                        middle_twoanimCard7();
                        // Wrong answers continue to the pass state; correct ones use
                        // middle_twoContinueTextLike7.
                        middle_twoContinueTextPass7();
                    }, 1000);

                }
        );

        text_top_card2.setOnClickListener(
                view -> {
                    if (sound_correct == 1) MusicService.correct();


                    // With counter below 1 a correct tap only opens the dialog. The cards stay
                    // enabled and the answer is not revealed, so the question can be tried again.
                    // A correct answer never changes counter.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        text_top_card1.setEnabled(false);
                        text_top_card2.setEnabled(false);
                        text_top_card3.setEnabled(false);
                        text_top_card4.setEnabled(false);

                        text_top_card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                        text_top_card2.setBackgroundColor(getColor(R.color.green1));

                        imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                middle_twoanimCard7();
                                middle_twoContinueTextLike7();
                            }
                        }, 1000);
                    }
                }
        );

        text_top_card3.setOnClickListener(
                view -> {
                    if (sound_correct == 1) MusicService.incorrect();

                    RelativeLayout skip = findViewById(R.id.middle_two_skip_rl7);
                    RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl17);
                    RelativeLayout remove = findViewById(R.id.middle_two_fiftyXfifty_Rl7);
                    RelativeLayout remove1 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);

                    text_top_card1.setEnabled(false);
                    text_top_card2.setEnabled(false);
                    text_top_card3.setEnabled(false);
                    text_top_card4.setEnabled(false);

                    text_top_card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card2.setBackgroundColor(getColor(R.color.green1));

                    text_top_card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card3.setBackgroundColor(getColor(R.color.red));


                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    if (counter > 0) {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if (counter < 1) {
                        startActivity(intentDialog);

                        skip.setVisibility(View.GONE);
                        remove.setVisibility(View.GONE);
                        skip1.setVisibility(View.VISIBLE);
                        remove1.setVisibility(View.VISIBLE);
                    }

                    new Handler().postDelayed(() -> {
                        middle_twoanimCard7();
                        middle_twoContinueTextPass7();
                    }, 1000);

                }
        );

        text_top_card4.setOnClickListener(
                view -> {
                    if (sound_correct == 1) MusicService.incorrect();

                    RelativeLayout skip = findViewById(R.id.middle_two_skip_rl7);
                    RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl17);
                    RelativeLayout remove = findViewById(R.id.middle_two_fiftyXfifty_Rl7);
                    RelativeLayout remove1 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);

                    text_top_card1.setEnabled(false);
                    text_top_card2.setEnabled(false);
                    text_top_card3.setEnabled(false);
                    text_top_card4.setEnabled(false);

                    text_top_card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card2.setBackgroundColor(getColor(R.color.green1));

                    text_top_card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    text_top_card4.setBackgroundColor(getColor(R.color.red));

                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    if (counter > 0) {
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if (counter < 1) {
                        startActivity(intentDialog);

                        skip.setVisibility(View.GONE);
                        remove.setVisibility(View.GONE);
                        skip1.setVisibility(View.VISIBLE);
                        remove1.setVisibility(View.VISIBLE);
                    }

                    new Handler().postDelayed(() -> {
                        middle_twoanimCard7();
                        middle_twoContinueTextPass7();
                    }, 1000);
                }
        );
    }

    /**
     * Skipping costs one unit of counter, then reveals card 2 as correct and continues to the like
     * state.
     */
    private void middle_twoSkip7() {
        TextView skip = findViewById(R.id.middle_two_skip7);
        TextView text_top_card2 = findViewById(R.id.middle_two_textTopCard27);
        ImageView imageView = findViewById(R.id.middle_two_point7);

        skip.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This RelativeLayout shadows the outer TextView named skip, so the
                        // setVisibility calls below hide the layout, not the tapped text.
                        RelativeLayout skip = findViewById(R.id.middle_two_skip_rl7);
                        RelativeLayout skip1 = findViewById(R.id.middle_two_skip_rl17);
                        RelativeLayout remove = findViewById(R.id.middle_two_fiftyXfifty_Rl7);
                        RelativeLayout remove1 = findViewById(R.id.middle_two_fiftyXfifty_Rl17);
                        counter = counter - 1;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if (counter < 1) {
                            startActivity(intentDialog);

                            skip.setVisibility(View.GONE);
                            remove.setVisibility(View.GONE);
                            skip1.setVisibility(View.VISIBLE);
                            remove1.setVisibility(View.VISIBLE);
                        }
                        text_top_card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                        text_top_card2.setBackgroundColor(getColor(R.color.green1));
                        imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            middle_twoanimCard7();
                            middle_twoContinueTextLike7();
                        }, 1000);
                    }
                }
        );
    }

    /**
     * Captures the motion layout as a bitmap, shows it in middle_two_img111, then offers it as a
     * JPEG through the share chooser.
     */
    private void middle_twoScreen7() {
        ImageView imageView = findViewById(R.id.middle_two_img_screen);

        TextView screen = findViewById(R.id.middle_two_screen7);
        screen.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageView.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));

                        MotionLayout layoutScreen = findViewById(R.id.middle_two_motionLayout);
                        ImageView screenAnim = findViewById(R.id.middle_two_img111);
                        // The layout must already be measured, since Bitmap.createBitmap rejects a
                        // zero width or height. ARGB_8888 uses 4 bytes per pixel, so a 1080 x 1920
                        // layout needs about 8.3 MB.
                        Bitmap bitmap = Bitmap.createBitmap(
                                layoutScreen.getWidth(),
                                layoutScreen.getHeight(),
                                Bitmap.Config.ARGB_8888
                        );
                        Canvas canvas = new Canvas(bitmap);
                        layoutScreen.draw(canvas);
                        screenAnim.setImageBitmap(bitmap);
                        try {
                            // The name is fixed, so each share overwrites the previous screenshot
                            // in the external cache directory.
                            File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                            FileOutputStream outputStream = new FileOutputStream(mFile);
                            // Quality 100 is the highest JPEG setting.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();

                            mFile.setReadable(true, false);

                            final Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The authority must match a FileProvider declared in the manifest
                            // whose paths cover the external cache directory. Otherwise
                            // getUriForFile throws, and the catch below handles it.
                            Uri uri = FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    "dorriria.game.firstapp.provider", mFile);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);

                            // Lets the receiving app read the content URI without storage
                            // permission.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setType("image/jpg");
                            startActivity(Intent.createChooser(intent, "Share image via"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }
    // endregion 7

    private void middle_twoContinueTextPass7() {
        // Continue after a wrong answer: restores the question view, goes to the rest state, then
        // to the pass state 500 ms later.
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv_motion = findViewById(R.id.middle_two_iv1117);
        RelativeLayout iv_click = findViewById(R.id.middle_two_iv7);
        TextView tv_question = findViewById(R.id.middle_two_answer_quasion7);
        TextView tv_continue = findViewById(R.id.middle_two_continue_text7);
        RelativeLayout true_fact = findViewById(R.id.middle_two_interesting_fact7);

        tv_continue.setOnClickListener(
                view -> {
                    tv_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));

                    iv_motion.setVisibility(View.VISIBLE);
                    iv_click.setVisibility(View.VISIBLE);

                    true_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                    tv_continue.setVisibility(View.INVISIBLE);
                    true_fact.setVisibility(View.INVISIBLE);

                    motionLayout.transitionToState(R.id.middle_two_rest6);
                    new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass6), 500);
                }
        );
    }

    /**
     * Continue after a correct answer or skip: the same as the pass variant, but it ends in the
     * like state.
     */
    private void middle_twoContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv_motion = findViewById(R.id.middle_two_iv1117);
        RelativeLayout iv_click = findViewById(R.id.middle_two_iv7);
        TextView tv_question = findViewById(R.id.middle_two_answer_quasion7);
        TextView tv_continue = findViewById(R.id.middle_two_continue_text7);
        RelativeLayout true_fact = findViewById(R.id.middle_two_interesting_fact7);

        tv_continue.setOnClickListener(
                view -> {
                    tv_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));

                    iv_motion.setVisibility(View.VISIBLE);
                    iv_click.setVisibility(View.VISIBLE);

                    true_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                    tv_continue.setVisibility(View.INVISIBLE);
                    true_fact.setVisibility(View.INVISIBLE);

                    motionLayout.transitionToState(R.id.middle_two_rest6);
                    new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like6), 500);
                }
        );
    }

}
