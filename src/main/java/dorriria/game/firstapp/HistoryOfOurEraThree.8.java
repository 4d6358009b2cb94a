package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Quiz screen whose question cards advance through MotionLayout states. counter is the point
 * balance, saved through PrefConfig after every change. Whenever it drops below 1, intentDialog is
 * started and the full skip and 50/50 controls are swapped for their "M" variants.
 */
public class HistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Sounds play only when this equals 1; any other value keeps the answer handlers silent.
     */
    int sound_correct;
    Intent intentDialog;
    private int counter;

    // Shows card 6's answer and wires its "continue" text to move on after a 50/50 answer.
    public void bindCard6Continue(TextView continue_text, RelativeLayout skip, RelativeLayout fiftyXfifty, RelativeLayout skipM, RelativeLayout fiftyXfiftyM, TextView answer_quasion, RelativeLayout r7, RelativeLayout r8, RelativeLayout interestnig_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        threeanimCard6();
        continue_text.setOnClickListener(v -> {
            if (counter < 1) {
                skip.setVisibility(View.GONE);
                fiftyXfifty.setVisibility(View.GONE);
                skipM.setVisibility(View.VISIBLE);
                fiftyXfiftyM.setVisibility(View.VISIBLE);
            }
            Animation text_up_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(text_up_return);
            r7.setVisibility(View.VISIBLE);
            r8.setVisibility(View.VISIBLE);
            final Animation continue_alpha_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
            interestnig_fact.startAnimation(continue_alpha_return);
            continue_text.setVisibility(View.INVISIBLE);
            interestnig_fact.setVisibility(View.INVISIBLE);
            // 00000000 is an octal literal equal to 0, so the colour has zero alpha. The text
            // turns fully transparent but still takes up its space in the layout.
            correct_answer.setTextColor(00000000);
            // The card first goes to the rest state. The liked state follows 500 ms later, so the
            // two transitions run one after the other instead of being merged.
            motionLayout.transitionToState(R.id.three_rest5);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like5), 500);
        });
    }

    /**
     * Reveals card 6's answer and then arms card 7's answer, share and skip handlers, so card 7
     * responds as soon as it comes into view.
     */
    private void threeanimCard6() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout r7 = findViewById(R.id.three_iv1116);
        final RelativeLayout r8 = findViewById(R.id.three_iv6);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion6);
        final TextView continue_text = findViewById(R.id.three_continue_text6);
        final TextView correct_answer = findViewById(R.id.three_correct_answer6);
        final RelativeLayout interestnig_fact = findViewById(R.id.three_interesting_fact6);
        motionLayout.transitionToState(R.id.three_answer5);
        Animation text_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(text_up);
        // setTextSize(float) takes sp, so the question shrinks from 30 sp to 14 sp over 400 ms.
        // Halfway through, the default accelerate-decelerate interpolator gives 22 sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30f, 14f);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer.setVisibility(View.VISIBLE);
        final Animation continue_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(continue_alpha);
        // The two option panels are hidden while the answer is shown. The continue handlers make
        // them visible again.
        r7.setVisibility(View.INVISIBLE);
        r8.setVisibility(View.INVISIBLE);
        final Animation continue_alpha_text = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(continue_alpha_text);
        continue_text.setVisibility(View.VISIBLE);
        final Animation continue_alpha1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interestnig_fact.startAnimation(continue_alpha1);
        interestnig_fact.setVisibility(View.VISIBLE);
        // Card 7 is wired here and not when it is shown, so its listeners are already in place
        // before the transition reaches it.
        threeCard7();
        threeScreen7();
        threeSkip7();
    }

    /**
     * Continue handler after a wrong answer: it ends on the pass6 state, while the handler below
     * ends on like6.
     */
    private void threeContinueTextPass7() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout r7 = findViewById(R.id.three_iv1117);
        final RelativeLayout r8 = findViewById(R.id.three_iv7);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion7);
        final TextView continue_text = findViewById(R.id.three_continue_text7);
        final RelativeLayout interestnig_fact = findViewById(R.id.three_interesting_fact7);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation text_up_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_return);
                r7.setVisibility(View.VISIBLE);
                r8.setVisibility(View.VISIBLE);
                final Animation continue_alpha_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestnig_fact.startAnimation(continue_alpha_return);
                continue_text.setVisibility(View.INVISIBLE);
                interestnig_fact.setVisibility(View.INVISIBLE);
                // The rest state comes before pass6, with a 500 ms gap between the two
                // transitions.
                motionLayout.transitionToState(R.id.three_rest6);
                final Handler handler = new Handler();
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_pass6), 500);
            }
        });
    }

    private void threeContinueTextLike7() {
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout r7 = findViewById(R.id.three_iv1117);
        final RelativeLayout r8 = findViewById(R.id.three_iv7);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion7);
        final TextView continue_text = findViewById(R.id.three_continue_text7);
        final RelativeLayout interestnig_fact = findViewById(R.id.three_interesting_fact7);
        continue_text.setOnClickListener(v -> {
            Animation text_up_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(text_up_return);
            r7.setVisibility(View.VISIBLE);
            r8.setVisibility(View.VISIBLE);
            final Animation continue_alpha_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
            interestnig_fact.startAnimation(continue_alpha_return);
            continue_text.setVisibility(View.INVISIBLE);
            interestnig_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.three_rest6);
            final Handler handler = new Handler();
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like6), 500);
        });
    }

    /**
     * Skip spends one point and counts as a correct answer. It highlights three_textTopCard17,
     * which is the same view as the correct option answ2 in threeCard7, and then follows the liked
     * path.
     */
    private void threeSkip7() {
        final TextView skip = findViewById(R.id.three_skip7);
        final TextView textCard2 = findViewById(R.id.three_textTopCard17);
        final ImageView point7 = findViewById(R.id.three_point7);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip = findViewById(R.id.three_skip_rl7);
                RelativeLayout skipM = findViewById(R.id.three_skip_rl17);
                RelativeLayout fiftyXfifty = findViewById(R.id.three_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfiftyM = findViewById(R.id.three_fiftyXfifty_Rl17);
                // The decrement comes before the check. For example, a balance of 1 becomes 0, so
                // the dialog opens and the controls swap during the same tap.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipM.setVisibility(View.VISIBLE);
                    fiftyXfiftyM.setVisibility(View.VISIBLE);
                }
                final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                textCard2.startAnimation(animationButMenu);
                textCard2.setBackgroundColor(getColor(R.color.green1));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                final Handler handler = new Handler();
                // The 1000 ms delay lets the press animation and colour change show before the
                // card moves on.
                handler.postDelayed(() -> {
                    threeanimCard7();
                    threeContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Share button: captures the current card as a JPEG and offers it through the system share
     * sheet.
     */
    private void threeScreen7() {
        ImageView img_screen = findViewById(R.id.three_img_screen);
        final TextView screen = findViewById(R.id.three_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screen_anim = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim);
                img_screen.startAnimation(screen_anim);
                final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
                final ImageView iv = findViewById(R.id.three_img111);
                // The layout must already be measured, because a zero width or height makes
                // createBitmap throw. At 4 bytes per pixel, a 1080×1920 layout needs about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                // The captured frame is also placed in three_img111.
                iv.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous capture in the
                    // external cache directory.
                    final File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared in the manifest, and the
                    // cache path must be covered by its paths configuration. Otherwise
                    // getUriForFile throws IllegalArgumentException, which the catch below
                    // absorbs.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Gives the receiving app temporary read access to the content URI.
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
     * Binds card 7's four answers and its 50/50 button. answ2 is the correct option: every wrong
     * answer also colours it green.
     */
    private void threeCard7() {
        final TextView answ1 = findViewById(R.id.three_textTopCard27);
        final TextView answ2 = findViewById(R.id.three_textTopCard17);
        final TextView answ3 = findViewById(R.id.three_textTopCard37);
        final TextView answ4 = findViewById(R.id.three_textTopCard47);
        final TextView fiftyXfifty = findViewById(R.id.three_fiftyXfifty7);
        final MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        final RelativeLayout r7 = findViewById(R.id.three_iv1117);
        final RelativeLayout r8 = findViewById(R.id.three_iv7);
        final TextView answer_quasion = findViewById(R.id.three_answer_quasion7);
        final TextView continue_text = findViewById(R.id.three_continue_text7);
        final TextView correct_answer = findViewById(R.id.three_correct_answer7);
        final RelativeLayout interestnig_fact = findViewById(R.id.three_interesting_fact7);
        final ImageView point7 = findViewById(R.id.three_point7);
        // The answer, continue text and fact start hidden until an answer is chosen.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestnig_fact.setVisibility(View.INVISIBLE);
        // The first 50/50 press is handled by handleCard7Answer. That method can replace this
        // listener so that the second press reveals the answer.
        fiftyXfifty.setOnClickListener(v -> handleCard7Answer(answ1, answ3, fiftyXfifty, answ4, answ2, point7, continue_text, answer_quasion, r7, r8, interestnig_fact, correct_answer, motionLayout, v));

        answ1.setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.incorrect();
            // All four answers are disabled at once, so a second tap cannot spend another point or
            // schedule the card animation twice.
            answ1.setEnabled(false);
            answ2.setEnabled(false);
            answ3.setEnabled(false);
            answ4.setEnabled(false);
            final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            answ1.startAnimation(animationButMenu);
            answ2.setBackgroundColor(getColor(R.color.green1));
            answ1.startAnimation(animationButMenu);
            answ1.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip = findViewById(R.id.three_skip_rl7);
            RelativeLayout skipM = findViewById(R.id.three_skip_rl17);
            RelativeLayout fiftyXfiftyRl = findViewById(R.id.three_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfiftyM = findViewById(R.id.three_fiftyXfifty_Rl17);
            // The guard keeps a wrong answer from pushing the balance below zero. A balance of 0
            // stays at 0 and only opens the dialog.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfiftyRl.setVisibility(View.GONE);
                skipM.setVisibility(View.VISIBLE);
                fiftyXfiftyM.setVisibility(View.VISIBLE);
            }
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                threeanimCard7();
                threeContinueTextPass7();
            }, 1000);
        });

        answ2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.correct();
                // With a balance below 1, a correct answer only opens the dialog. The answers stay
                // enabled and the card does not move on, so the user can answer again afterwards.
                // The balance itself is never changed here.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    answ1.setEnabled(false);
                    answ2.setEnabled(false);
                    answ3.setEnabled(false);
                    answ4.setEnabled(false);
                    final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                    answ2.startAnimation(animationButMenu);
                    answ2.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        threeanimCard7();
                        threeContinueTextLike7();
                    }, 1000);
                }
            }

        });

        answ3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) MusicService.incorrect();
                answ1.setEnabled(false);
                answ2.setEnabled(false);
                answ3.setEnabled(false);
                answ4.setEnabled(false);
                final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
                answ3.startAnimation(animationButMenu);
                answ2.setBackgroundColor(getColor(R.color.green1));
                answ3.startAnimation(animationButMenu);
                answ3.setBackgroundColor(getColor(R.color.red));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip = findViewById(R.id.three_skip_rl7);
                RelativeLayout skipM = findViewById(R.id.three_skip_rl17);
                RelativeLayout fiftyXfifty = findViewById(R.id.three_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfiftyM = findViewById(R.id.three_fiftyXfifty_Rl17);
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipM.setVisibility(View.VISIBLE);
                    fiftyXfiftyM.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                handler.postDelayed(() -> {
                    threeanimCard7();
                    threeContinueTextPass7();
                }, 1000);
            }
        });

        answ4.setOnClickListener(v -> {
            if (sound_correct == 1) MusicService.incorrect();
            answ1.setEnabled(false);
            answ2.setEnabled(false);
            answ3.setEnabled(false);
            answ4.setEnabled(false);
            final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
            answ4.startAnimation(animationButMenu);
            answ2.setBackgroundColor(getColor(R.color.green1));
            answ4.startAnimation(animationButMenu);
            answ4.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip = findViewById(R.id.three_skip_rl7);
            RelativeLayout skipM = findViewById(R.id.three_skip_rl17);
            RelativeLayout fiftyXfiftyRl = findViewById(R.id.three_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfiftyM = findViewById(R.id.three_fiftyXfifty_Rl17);
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfiftyRl.setVisibility(View.GONE);
                skipM.setVisibility(View.VISIBLE);
                fiftyXfiftyM.setVisibility(View.VISIBLE);
            }
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                threeanimCard7();
                threeContinueTextPass7();
            }, 1000);
        });
    }

    // First 50/50 press: hides two wrong answers and spends one point; the next press reveals the answer.
    public void handleCard7Answer(TextView answ1, TextView answ3, TextView fiftyXfifty, TextView answ4, TextView answ2, ImageView point7, TextView continue_text, TextView answer_quasion, RelativeLayout r7, RelativeLayout r8, RelativeLayout interestnig_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        RelativeLayout skip1 = findViewById(R.id.three_skip_rl7);
        RelativeLayout skipM = findViewById(R.id.three_skip_rl17);
        RelativeLayout fiftyXfifty1 = findViewById(R.id.three_fiftyXfifty_Rl7);
        RelativeLayout fiftyXfiftyM = findViewById(R.id.three_fiftyXfifty_Rl17);
        // Answers 1 and 3 are hidden before the balance is checked, so they disappear even when no
        // point can be spent.
        answ1.setVisibility(View.INVISIBLE);
        answ3.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // The point just spent may have emptied the balance. The dialog then opens at once,
            // but the second-press listener is still installed below.
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // Replaces the button's listener, so the next press of the same button goes to
            // showCard7Result. When the balance was already below 1 the listener is kept, and
            // every further press comes back here and reopens the dialog.
            fiftyXfifty.setOnClickListener(v -> showCard7Result(skip1, fiftyXfifty1, skipM, fiftyXfiftyM, answ4, answ2, point7, continue_text, answer_quasion, r7, r8, interestnig_fact, correct_answer, motionLayout, v));
        }
    }

    /**
     * Second 50/50 press: hides answ4 so only the correct answ2 remains, marks it green, and wires
     * continue after 1000 ms.
     */
    public void showCard7Result(RelativeLayout skip, RelativeLayout fiftyXfifty, RelativeLayout skipM, RelativeLayout fiftyXfiftyM, TextView answ4, TextView answ2, ImageView point7, TextView continue_text, TextView answer_quasion, RelativeLayout r7, RelativeLayout r8, RelativeLayout interestnig_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        // The "M" controls are shown when the balance is exhausted.
        if (counter < 1) {
            skip.setVisibility(View.GONE);
            fiftyXfifty.setVisibility(View.GONE);
            skipM.setVisibility(View.VISIBLE);
            fiftyXfiftyM.setVisibility(View.VISIBLE);
        }
        answ4.setVisibility(View.INVISIBLE);
        final Animation animationButMenu = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red);
        answ2.startAnimation(animationButMenu);
        answ2.setBackgroundColor(getColor(R.color.green1));
        point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
        final Handler handler = new Handler();
        // The same handler is passed on, so the continue click's 500 ms post goes through it.
        handler.postDelayed(() -> bindCard7Continue(continue_text, skip, fiftyXfifty, skipM, fiftyXfiftyM, answer_quasion, r7, r8, interestnig_fact, correct_answer, motionLayout, handler), 1000);
    }

    /**
     * Shows card 7's answer and wires its continue text to move on after a 50/50 answer.
     */
    public void bindCard7Continue(TextView continue_text, RelativeLayout skip, RelativeLayout fiftyXfifty, RelativeLayout skipM, RelativeLayout fiftyXfiftyM, TextView answer_quasion, RelativeLayout r7, RelativeLayout r8, RelativeLayout interestnig_fact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        threeanimCard7();
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter < 1) {
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skipM.setVisibility(View.VISIBLE);
                    fiftyXfiftyM.setVisibility(View.VISIBLE);
                }
                Animation text_up_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_return);
                r7.setVisibility(View.VISIBLE);
                r8.setVisibility(View.VISIBLE);
                final Animation continue_alpha_return = AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestnig_fact.startAnimation(continue_alpha_return);
                continue_text.setVisibility(View.INVISIBLE);
                interestnig_fact.setVisibility(View.INVISIBLE);
                correct_answer.setTextColor(00000000);
                // Rest state first, then the liked state 500 ms later. This matches the path taken
                // after a correct answer.
                motionLayout.transitionToState(R.id.three_rest6);
                handler.postDelayed(() -> motionLayout.transitionToState(R.id.three_like6), 500);
            }
        });
    }

}
