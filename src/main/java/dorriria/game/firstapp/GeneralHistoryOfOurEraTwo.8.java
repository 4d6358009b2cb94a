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
 * Quiz screen whose cards share one hint counter persisted through PrefConfig. The methods shown
 * here belong to card 6.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private int counter; // счетчик
    /**
     * When it equals 1, answer sounds are played through MusicService.
     */
    int sound_correct;
    /**
     * Started whenever the counter drops below 1.
     */
    Intent intentDialog;

    /**
     * Sets up card 6. It hides the result views, then binds the four answer buttons and the 50/50
     * hint. answer02 is the correct option, and the other three count as wrong.
     */
    private void general_twoCard6() {
        TextView answer01 = findViewById(R.id.general_two_textTopCard16);
        TextView answer02 = findViewById(R.id.general_two_textTopCard46);
        TextView answer03 = findViewById(R.id.general_two_textTopCard36);
        TextView answer04 = findViewById(R.id.general_two_textTopCard26);
        TextView fiftyXfifty = findViewById(R.id.general_two_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.general_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.general_two_iv6);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_two_continue_text6);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact6);
        ImageView points = findViewById(R.id.general_two_point6);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // 50/50 hint
        fiftyXfifty.setOnClickListener(view -> general_twoFiftyClick6(answer01, answer03, fiftyXfifty, answer04, answer02, points, continue_text, answer_quasion, iv1116, iv6, interesting_fact, correct_answer, motionLayout));
        answer01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                // All four answers are disabled at once, so a second tap during the 1000 ms delay
                // cannot spend the counter again or schedule the card change twice.
                answer01.setEnabled(false);
                answer02.setEnabled(false);
                answer03.setEnabled(false);
                answer04.setEnabled(false);
                answer01.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                // The correct answer, answer02, is always painted green, so a wrong pick shows
                // both the red choice and the right one.
                answer02.setBackgroundColor(getColor(R.color.green1));
                answer01.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer01.setBackgroundColor(getColor(R.color.red));
                //change red points
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.general_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.general_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
                // The counter is decremented only while positive, so a wrong answer at zero leaves
                // it at zero instead of going negative.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter); }
                // When the counter runs out, the player is sent to intentDialog and the *_Rl6 skip
                // and 50/50 layouts are swapped for the *_Rl16 ones. The same swap is repeated in
                // every path that spends the counter.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                // The 1000 ms delay lets the press animation and the red and green colours stay
                // visible before the card switches. A wrong answer ends in
                // general_twoContinueTextPass6.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard6();
                        general_twoContinueTextPass6();
                    }}, 1000);
            }});
        answer02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.correct();
                // A correct tap costs nothing, but with counter below 1 it only opens
                // intentDialog. The answers stay enabled and the card does not advance.
                if (counter < 1)
                    startActivity(intentDialog);
                else {
                    answer01.setEnabled(false);
                    answer02.setEnabled(false);
                    answer03.setEnabled(false);
                    answer04.setEnabled(false);
                    answer02.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    answer02.setBackgroundColor(getColor(R.color.green1));
                    //change green points
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // A correct answer ends in general_twoContinueTextLike6, while the wrong
                    // answers end in the Pass variant.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard6();
                            general_twoContinueTextLike6(); //Like
                        }}, 1000);
                }}});
        answer03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                answer01.setEnabled(false);
                answer02.setEnabled(false);
                answer03.setEnabled(false);
                answer04.setEnabled(false);
                answer03.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer02.setBackgroundColor(getColor(R.color.green1));
                answer03.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer03.setBackgroundColor(getColor(R.color.red));
                //change red points
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.general_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.general_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter); }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard6();
                        general_twoContinueTextPass6();
                    }}, 1000);
            }});
        answer04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                answer01.setEnabled(false);
                answer02.setEnabled(false);
                answer03.setEnabled(false);
                answer04.setEnabled(false);
                answer04.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer02.setBackgroundColor(getColor(R.color.green1));
                answer04.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                answer04.setBackgroundColor(getColor(R.color.red));
                //change red points
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.general_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.general_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter); }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard6();
                        general_twoContinueTextPass6();
                    }}, 1000);
            }});
    }

    //method of disabling tips
    public void general_twoFiftyClick6(TextView ans01, TextView ans03, TextView fiftyXfifty,
                                       TextView ans04, TextView ans02, ImageView points,
                                       TextView continue_text, TextView answer_quasion,
                                       RelativeLayout iv1116, RelativeLayout iv6,
                                       RelativeLayout interesting_Facts, TextView correct_answer,
                                       MotionLayout motionLayout) {
        RelativeLayout skip_rl6 = findViewById(R.id.general_two_skip_rl6);
        RelativeLayout skip_rl16 = findViewById(R.id.general_two_skip_rl16);
        RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
        RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
        // These two wrong options are hidden before the counter is checked, so they disappear even
        // when the tap only opens intentDialog.
        ans01.setVisibility(View.INVISIBLE);
        ans03.setVisibility(View.INVISIBLE);
        //check counter click
        if (counter < 1)
            startActivity(intentDialog);
        else {
            counter -= 1;
            //save counter click
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1)
                startActivity(intentDialog);
            // Re-binding the 50/50 button here makes the first tap cost one counter and hide
            // answer01 and answer03. The second tap then runs general_twoDelayedReveal6, which
            // hides answer04 and shows answer02 as correct without charging again.
            fiftyXfifty.setOnClickListener(view -> general_twoDelayedReveal6(skip_rl6, fiftyXfifty_Rl6, skip_rl16, fiftyXfifty_Rl16, ans04, ans02, points, continue_text, answer_quasion, iv1116, iv6, interesting_Facts, correct_answer, motionLayout));
        }
    }

    //method of disabling tips
    public void general_twoDelayedReveal6(RelativeLayout skip_rl6, RelativeLayout fiftyXfifty_Rl6,
                                          RelativeLayout skip_rl16, RelativeLayout fiftyXfifty_Rl16,
                                          TextView ans04, TextView ans02, ImageView points,
                                          TextView continue_text, TextView answer_quasion,
                                          RelativeLayout iv1116, RelativeLayout iv6,
                                          RelativeLayout interesting_fact, TextView correct_answer,
                                          MotionLayout motionLayout) {
        // Applies the same layout swap as the answer handlers in case the first 50/50 tap used the
        // last counter.
        if (counter < 1) {
            skip_rl6.setVisibility(View.GONE);
            fiftyXfifty_Rl6.setVisibility(View.GONE);

            skip_rl16.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
        }
        ans04.setVisibility(View.INVISIBLE);
        // answer02 is the correct option, the same one the answer handlers colour green.
        ans02.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        ans02.setBackgroundColor(getColor(R.color.green1));
        //change green points
        points.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // This same handler is passed on, so the follow-up 500 ms transition is posted to it as
        // well.
        Handler handler = new Handler();
        handler.postDelayed(() -> general_twoRevealNext6(continue_text, skip_rl6, fiftyXfifty_Rl6, skip_rl16, fiftyXfifty_Rl16, answer_quasion, iv1116, iv6, interesting_fact, correct_answer, motionLayout, handler), 1000);
    }

    //method of disabling tips
    public void general_twoRevealNext6(TextView continue_text, RelativeLayout skip_rl6,
                                       RelativeLayout fiftyXfifty_Rl6, RelativeLayout skip_rl16,
                                       RelativeLayout fiftyXfifty_Rl16, TextView answer_quasion,
                                       RelativeLayout iv1116, RelativeLayout iv6,
                                       RelativeLayout interesting_fact, TextView correct_answer,
                                       MotionLayout motionLayout, Handler handler) {
        // general_twoanimCard6 also wires card 7, so the continue handler bound below runs with
        // card 7 already active.
        general_twoanimCard6();
        continue_text.setOnClickListener(view2 -> {
            // The layout swap is checked again on continue, since the counter may have changed
            // since the reveal.
            if (counter < 1) {
                skip_rl6.setVisibility(View.GONE);
                fiftyXfifty_Rl6.setVisibility(View.GONE);

                skip_rl16.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));

            // These views were made invisible by general_twoanimCard6 and are restored for the
            // next card.
            iv1116.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            // The text is made transparent instead of hidden, so it keeps its place in the layout
            // while the card moves on.
            correct_answer.setTextColor(Color.TRANSPARENT);
            // Going to general_two_rest5 first and to the end 500 ms later makes the transition
            // play in two steps. It reuses the handler passed in from general_twoDelayedReveal6.
            motionLayout.transitionToState(R.id.general_two_rest5);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToEnd();
                }
            }, 500);
        });
    }

    private void general_twoanimCard6() {
        MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.general_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.general_two_iv6);
        TextView answer_quasion = findViewById(R.id.general_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.general_two_continue_text6);
        TextView correct_answer = findViewById(R.id.general_two_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.general_two_interesting_fact6);
        // Moves the card to its answered state. The views the answer handlers left hidden are made
        // visible below with a fade-in.
        motionLayout.transitionToState(R.id.general_two_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the text
        // goes from 30sp to 14sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30f, 14f);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 7's answer, screenshot and skip handlers are wired only from here, so card 7 stays
        // inert until card 6 has been answered, skipped or revealed.
        GeneralHistoryOfOurEraTwo.this.general_twoCard7();
        GeneralHistoryOfOurEraTwo.this.general_twoScreen7();
        GeneralHistoryOfOurEraTwo.this.general_twoSkip7();
    }

    private void general_twoSkip6() {
        TextView skip = findViewById(R.id.general_two_skip6);
        TextView textTopCard2 = findViewById(R.id.general_two_textTopCard46);
        ImageView points = findViewById(R.id.general_two_point6);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl6 = findViewById(R.id.general_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.general_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.general_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.general_two_fiftyXfifty_Rl16);
                // Skipping always costs one counter and saves it before the threshold check. The
                // card is then shown as answered correctly, with answer02 green and green points.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter); // save counter skip
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                //change correct point
                points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GeneralHistoryOfOurEraTwo.this.general_twoanimCard6();
                        GeneralHistoryOfOurEraTwo.this.general_twoContinueTextLike6();
                    }
                }, 1000);
            }
        });
    }

    private void general_twoScreen6() {
        ImageView imageView11 = findViewById(R.id.general_two_img_screen);
        TextView screen = findViewById(R.id.general_two_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flash animation plays on a separate view before the MotionLayout is
                // captured.
                imageView11.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout view2 = findViewById(R.id.general_two_motionLayout);
                ImageView imageView = findViewById(R.id.general_two_img111);
                // Width and height come from the laid-out MotionLayout. Bitmap.createBitmap
                // rejects a zero size, so this click must not run before layout. ARGB_8888 takes 4
                // bytes per pixel, so a 1080x1920 screen needs about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view2.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    // The name is fixed, so each share overwrites the previous image in the
                    // external cache dir.
                    File path = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(path);
                    // JPEG ignores alpha, so transparent areas of the capture come out opaque.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    path.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK lets this intent start from any context. The chooser below is
                    // launched from this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this app.
                    // getUriForFile throws if the file's directory is not covered by that
                    // provider's paths.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", path);
                    intent.putExtra(android.content.Intent.EXTRA_STREAM, photoURI);
                    // Without this grant the receiving app cannot open the content URI.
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
