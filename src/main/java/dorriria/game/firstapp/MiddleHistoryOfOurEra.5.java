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

/**
 * Screen for one quiz question (the members ending in 4). It has four answer cards, a 50/50 hint,
 * a skip and a share button. Card 2 is the correct answer in every handler below.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Hint balance. Each change is saved at once with PrefConfig.saveTotalInPref. Any value below
     * 1 starts intentDialog and swaps the skip and 50/50 panels for their alternate layouts.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Binds the continue button for the path after a correct answer or a skip. Calling it again
     * replaces the earlier listener on continue_text.
     */
    private void middleContinueTextLike4() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv = findViewById(R.id.middle_iv1114);
        RelativeLayout iv_j = findViewById(R.id.middle_iv4);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion4);
        TextView continue_text = findViewById(R.id.middle_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.middle_interesting_fact4);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv.setVisibility(View.VISIBLE);
            iv_j.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // The layout goes to middle_rest3 first and moves on to middle_like3 only 500 ms
            // later, so the second transition starts from the rest state.
            motionLayout.transitionToState(R.id.middle_rest3);
            new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.middle_like3), 500);
        });
    }

    /**
     * A skip reveals card 2 as if it had been chosen, then follows the same path as a correct
     * answer.
     */
    private void middleSkip4() {
        TextView skip = (TextView) findViewById(R.id.middle_skip4);
        TextView textTopCard2 = (TextView) findViewById(R.id.middle_textTopCard24);
        ImageView imageView = (ImageView) findViewById(R.id.middle_point4);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.middle_skip_rl4);
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.middle_skip_rl14);
                RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl14);
                // Each skip costs one and is saved right away. This handler has no lower bound,
                // which is why the test below is counter < 1 rather than counter == 0.
                counter--;
                PrefConfig.saveTotalInPref(MiddleHistoryOfOurEra.this.getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1 s delay lets the press animation and the green colour show before the
                // layout moves to the answer state.
                new Handler().postDelayed(() -> {
                    middleanimCard4();
                    middleContinueTextLike4();
                }, 1000);
            }
        });
    }

    /**
     * Binds the share button. It draws the whole motion layout into a bitmap, saves it as a JPEG
     * and offers it through the system chooser.
     */
    private void middleScreen4() {
        ImageView imageView = (ImageView) findViewById(R.id.middle_img_screen);
        TextView screen = (TextView) findViewById(R.id.middle_screen4);
        // Captures the quiz layout as an image and shares it
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_motionLayout);
                ImageView iv_img = (ImageView) findViewById(R.id.middle_img111);
                // The view must already be laid out. Bitmap.createBitmap throws when the width or
                // height is 0, and this call sits outside the try block.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                iv_img.setImageBitmap(bitmap);
                try {
                    // The file name is the same every time, so each share overwrites the previous
                    // image in the external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared in the manifest, and the
                    // file must lie under one of its paths. Otherwise getUriForFile throws
                    // IllegalArgumentException, and the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", cachePath));
                    // Lets the receiving app read the content URI. Without it the share target
                    // cannot open the image.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires the four answer cards and the first tap of the 50/50 button. The answer, continue and
     * fact views start hidden; middleanimCard4 shows them.
     */
    private void middleCard4() {
        TextView textTopCard1 = (TextView) findViewById(R.id.middle_textTopCard14);
        TextView textTopCard2 = (TextView) findViewById(R.id.middle_textTopCard24);
        TextView textTopCard3 = (TextView) findViewById(R.id.middle_textTopCard34);
        TextView textTopCard4 = (TextView) findViewById(R.id.middle_textTopCard44);
        TextView half1 = (TextView) findViewById(R.id.middle_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv = findViewById(R.id.middle_iv1114);
        RelativeLayout iv_j = findViewById(R.id.middle_iv4);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion4);
        TextView continue_text = findViewById(R.id.middle_continue_text4);
        TextView correct_answer = findViewById(R.id.middle_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.middle_interesting_fact4);
        ImageView imageView = (ImageView) findViewById(R.id.middle_point4);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // First 50/50 tap. middleCardClick rebinds half1, so the second tap runs middleCardStepTwo
        // instead.
        half1.setOnClickListener(v -> middleCardClick(textTopCard1, textTopCard3, half1, textTopCard4, textTopCard2, imageView, continue_text, answer_quasion, iv, iv_j, interesting_fact, correct_answer, motionLayout, v));
        View.OnClickListener firstCardListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled together, so only one answer can be given per
                // question.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                // green
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                // The correct card is always coloured green next to the chosen red one.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // red
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.middle_skip_rl4);
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.middle_skip_rl14);
                RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl14);
                // A wrong answer costs one only while counter is above zero, so these handlers
                // never push it below zero.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(MiddleHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }
                // After 1 s the answer state is shown, and continue_text is bound to the Pass path
                // instead of the Like path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard4();
                        middleContinueTextPass4();
                    }
                }, 1000);
            }
        };
        textTopCard1.setOnClickListener(firstCardListener);
        View.OnClickListener secondCardListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, the correct card only opens the dialog. The cards stay
                // enabled and nothing else changes, so the card can be tapped again. A correct
                // answer never changes counter.
                if (counter < 1) startActivity(intentDialog);
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    // green
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard4();
                            middleContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard2.setOnClickListener(secondCardListener);
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                // red
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);


                RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.middle_skip_rl4);
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.middle_skip_rl14);
                RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(MiddleHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard4();
                        middleContinueTextPass4();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                // red
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.middle_skip_rl4);
                RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.middle_skip_rl14);
                RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(MiddleHistoryOfOurEra.this.getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    fiftyXfifty_rl.setVisibility(View.GONE);
                    skip_rl.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middleanimCard4();
                        middleContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First 50/50 tap. It hides cards 1 and 3, leaving cards 2 and 4. The cards are hidden even
     * when counter is below 1, and then nothing is charged.
     */
    public void middleCardClick(TextView textTopCard1, TextView textTopCard3, TextView half1, TextView textTopCard4, TextView textTopCard2, ImageView imageView, TextView continue_text, TextView answer_quasion, RelativeLayout iv, RelativeLayout iv_j, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View v) {
        RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.middle_skip_rl4);
        RelativeLayout skip_rl = (RelativeLayout) findViewById(R.id.middle_skip_rl14);
        RelativeLayout fiftyXfifty_rl = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_rl14 = (RelativeLayout) findViewById(R.id.middle_fiftyXfifty_Rl14);
        textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);
        if (counter < 1){
            startActivity(intentDialog);

        }
        else {

            // Example: counter goes from 1 to 0 and is saved, and the dialog opens at once. The
            // rebinding below still happens, so the second tap still works.
            counter--;
            PrefConfig.saveTotalInPref(MiddleHistoryOfOurEra.this.getApplicationContext(), counter);
            if (counter < 1){
                startActivity(intentDialog);
            }
            // This replaces the current listener, so the charge above happens at most once per
            // question.
            half1.setOnClickListener(v1 -> middleCardStepTwo(skip1, fiftyXfifty_rl, skip_rl, fiftyXfifty_rl14, textTopCard2, textTopCard4, imageView, continue_text, answer_quasion, iv, iv_j, interesting_fact, correct_answer, motionLayout, v1));
        }
    }

    /**
     * Second 50/50 tap. It removes card 4 and reveals card 2 as the answer. It reads counter but
     * never lowers it, so this step is free.
     */
    public void middleCardStepTwo(RelativeLayout skip1, RelativeLayout fiftyXfifty_rl, RelativeLayout skip_rl, RelativeLayout fiftyXfifty_rl14, TextView textTopCard2, TextView textTopCard4, ImageView imageView, TextView continue_text, TextView answer_quasion, RelativeLayout iv, RelativeLayout iv_j, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View v) {
        if (counter < 1) {
            skip1.setVisibility(View.GONE);
            fiftyXfifty_rl.setVisibility(View.GONE);
            skip_rl.setVisibility(View.VISIBLE);
            fiftyXfifty_rl14.setVisibility(View.VISIBLE);
        }
        textTopCard4.setVisibility(View.INVISIBLE);
        textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this, R.anim.press_red));
        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // The same Handler is passed on and reused for the 500 ms delay in middleCardStepOne.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                middleCardStepOne(continue_text, skip1, fiftyXfifty_rl, skip_rl, fiftyXfifty_rl14, answer_quasion, iv, iv_j, interesting_fact, correct_answer, motionLayout, handler);
            }
        }, 1000);
    }

    /**
     * Shows the answer state, then binds continue_text, replacing any listener set on it before.
     */
    public void middleCardStepOne(TextView continue_text, RelativeLayout skip1, RelativeLayout fiftyXfifty_rl, RelativeLayout skip_rl, RelativeLayout fiftyXfifty_rl14, TextView answer_quasion, RelativeLayout iv, RelativeLayout iv_j, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        middleanimCard4();
        continue_text.setOnClickListener(v -> {
            if (counter < 1) {
                skip1.setVisibility(View.GONE);
                fiftyXfifty_rl.setVisibility(View.GONE);
                skip_rl.setVisibility(View.VISIBLE);
                fiftyXfifty_rl14.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv.setVisibility(View.VISIBLE);
            iv_j.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // Colour int 0 is 0x00000000 with alpha 0, so the correct-answer text becomes fully
            // transparent while the view stays visible.
            correct_answer.setTextColor(0);
            motionLayout.transitionToState(R.id.middle_rest3);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_like3);
                }
            }, 500);
        });

    }

    /**
     * Moves to the answer state. Each call looks the views up again by id, so any handler can call
     * it.
     */
    private void middleanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.middle_motionLayout);
        RelativeLayout iv = findViewById(R.id.middle_iv1114);
        RelativeLayout iv_j = findViewById(R.id.middle_iv4);
        TextView answer_quasion = findViewById(R.id.middle_answer_quasion4);
        TextView continue_text = findViewById(R.id.middle_continue_text4);
        TextView correct_answer = findViewById(R.id.middle_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.middle_interesting_fact4);
        motionLayout.transitionToState(R.id.middle_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the
        // text ends at 14sp.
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
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // iv and iv_j are hidden here, and the continue handlers show them again.
        iv.setVisibility(View.INVISIBLE);
        iv_j.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // These setup calls run each time the answer is shown, whichever path led here.
        middleCard5();
        middleScreen5();
        middleSkip5();
    }

}
