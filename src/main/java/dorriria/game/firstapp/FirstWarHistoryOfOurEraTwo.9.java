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
 * Activity for this quiz screen; the shown code wires question 7, and revealing its answer arms
 * the question 8 handlers.
 */
public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Must be set before any answer, skip or fifty handler runs, since they all start it once
     * counter drops below 1.
     */
    Intent intentDialog;

    /**
     * Balance spent by skip, fifty and wrong answers. Every change is written through PrefConfig,
     * and a value below 1 opens intentDialog.
     */
    private int counter;

    /**
     * Answer sounds play only when this equals 1. Any other value keeps the handlers silent.
     */
    int sound_correct;

    /**
     * Continue action after a wrong answer. It restores the question views and ends in pass6.
     */
    private void first_war_twoContinueTextPass7() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout show_answer = findViewById(R.id.first_war_two_iv1117);
        RelativeLayout hide_answer = findViewById(R.id.first_war_two_iv7);
        TextView text_answer = findViewById(R.id.first_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                show_answer.setVisibility(View.VISIBLE);
                hide_answer.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Goes to rest6 first, then to the final state 500 ms later, so the second
                // transition starts from rest6.
                motionLayout.transitionToState(R.id.first_war_two_rest6);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_pass6), 500);
            }
        });
    }

    /**
     * Continue action after a correct answer or a skip. It is the same as the pass variant but
     * ends in like6.
     */
    private void first_war_twoContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout show_answer = findViewById(R.id.first_war_two_iv1117);
        RelativeLayout hide_answer = findViewById(R.id.first_war_two_iv7);
        TextView text_answer = findViewById(R.id.first_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text7);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact7);

        continue_text.setOnClickListener(v -> {
            text_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            show_answer.setVisibility(View.VISIBLE);
            hide_answer.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_two_rest6);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like6), 500);
        });
    }

    private void first_war_twoSkip7() {
        TextView skip = findViewById(R.id.first_war_two_skip7);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard47);
        ImageView point = findViewById(R.id.first_war_two_point7);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl = findViewById(R.id.first_war_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.first_war_two_skip_rl17);
                RelativeLayout fifty_rl = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
                RelativeLayout fifty_rl17 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
                // Decrements before the check, so a skip at 1 leaves 0 and opens the dialog in the
                // same press. For example, 1 becomes 0 and 0 < 1 holds.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);

                    skip_rl17.setVisibility(View.VISIBLE);
                    fifty_rl17.setVisibility(View.VISIBLE);
                }
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation and green highlight show before the
                // answer panel opens.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard7();
                    first_war_twoContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Captures the whole MotionLayout as a JPEG and offers it through a share chooser.
     */
    private void first_war_twoScreen7() {
        ImageView img = findViewById(R.id.first_war_two_img_screen);
        TextView screen = findViewById(R.id.first_war_two_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
                ImageView imageView = findViewById(R.id.first_war_two_img111);
                // The view is laid out when this runs on click, so the width and height are its
                // drawn size. createBitmap rejects a zero size.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    FileOutputStream fOut;
                    // The file name is fixed, so each share overwrites the previous capture in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    fOut = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting; the value is ignored only for
                    // lossless formats.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for this app, and the
                    // file must sit under a path that provider exposes. Otherwise getUriForFile
                    // throws and the catch below swallows it.
                    Uri photoFile = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoFile);
                    // Without this grant, the receiving app cannot open the content URI.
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
     * Sets the initial hidden state of the answer views and wires the four answer cards and the
     * fifty button. Card 4 is the one treated as correct.
     */
    private void first_war_twoCard7() {
        TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard17);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard47);
        TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard37);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard27);
        TextView fiftyXfifty = findViewById(R.id.first_war_two_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        RelativeLayout show_answer = findViewById(R.id.first_war_two_iv1117);
        RelativeLayout hide_answer = findViewById(R.id.first_war_two_iv7);
        TextView text_answer = findViewById(R.id.first_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text7);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact7);
        ImageView point = findViewById(R.id.first_war_two_point7);
        // These start hidden and are shown only by first_war_twoanimCard7.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl = findViewById(R.id.first_war_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.first_war_two_skip_rl17);
                RelativeLayout fifty_rl = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
                RelativeLayout fifty_rl17 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // With counter below 1 only the dialog opens and this listener stays in place, so
                // each later press repeats this check. Cards 1 and 3 are hidden either way.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // A second press removes the last wrong answer and reveals the correct one
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip_rl17.setVisibility(View.VISIBLE);
                                fifty_rl17.setVisibility(View.VISIBLE);
                            }
                            textTopCard2.setVisibility(View.INVISIBLE);
                            textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                            textTopCard4.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                first_war_twoanimCard7();
                                // Replaces any continue listener set earlier. This variant also
                                // makes correct_answer transparent and reuses the same handler for
                                // the delayed like6 transition.
                                continue_text.setOnClickListener(v1 -> {
                                    if (counter < 1) {
                                        skip_rl.setVisibility(View.GONE);
                                        fifty_rl.setVisibility(View.GONE);
                                        skip_rl17.setVisibility(View.VISIBLE);
                                        fifty_rl17.setVisibility(View.VISIBLE);
                                    }
                                    text_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                    show_answer.setVisibility(View.VISIBLE);
                                    hide_answer.setVisibility(View.VISIBLE);
                                    interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                    continue_text.setVisibility(View.INVISIBLE);
                                    interesting_fact.setVisibility(View.INVISIBLE);
                                    // transparent text hides the correct answer
                                    correct_answer.setTextColor(0);
                                    motionLayout.transitionToState(R.id.first_war_two_rest6);
                                    handler.postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like6), 500);
                                });
                            }, 1000);
                        }
                    });
                }
            }
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                // Card 4 is marked green on every wrong answer, so the correct card shows next to
                // the red one that was chosen.
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.first_war_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.first_war_two_skip_rl17);
                RelativeLayout fifty_rl = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
                RelativeLayout fifty_rl17 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
                // Wrong answers cost one only while counter is positive, so this path never takes
                // it below zero. At 1 it becomes 0 and the block below runs.
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // When the balance runs out, the skip and fifty rows are swapped for their 17
                // counterparts.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);

                    skip_rl17.setVisibility(View.VISIBLE);
                    fifty_rl17.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard7();
                    first_war_twoContinueTextPass7();
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.correct();
                }
                // With counter below 1 a correct tap only opens the dialog. The cards stay
                // enabled, so the answer can be tapped again after the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // All four cards are disabled so a second answer cannot be given on this
                    // question.
                    textTopCard1.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard7();
                            first_war_twoContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.first_war_two_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.first_war_two_skip_rl17);
                RelativeLayout fifty_rl = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
                RelativeLayout fifty_rl17 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
                if (counter > 0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);

                    skip_rl17.setVisibility(View.VISIBLE);
                    fifty_rl17.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard7();
                        first_war_twoContinueTextPass7();
                    }
                }, 1000);
            }
        });

        textTopCard2.setOnClickListener(v -> {
            if (sound_correct==1){
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.green1));
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl = findViewById(R.id.first_war_two_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.first_war_two_skip_rl17);
            RelativeLayout fifty_rl = findViewById(R.id.first_war_two_fiftyXfifty_Rl7);
            RelativeLayout fifty_rl17 = findViewById(R.id.first_war_two_fiftyXfifty_Rl17);
            if (counter > 0) {
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);

                skip_rl17.setVisibility(View.VISIBLE);
                fifty_rl17.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                first_war_twoanimCard7();
                first_war_twoContinueTextPass7();
            }, 1000);
        });
    }

    /**
     * Shows the answer for question 7, then calls the Card8, Screen8 and Skip8 setup methods. The
     * next question's listeners are armed as soon as this answer shows.
     */
    private void first_war_twoanimCard7() {
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout show_answer = findViewById(R.id.first_war_two_iv1117);
        RelativeLayout hide_answer = findViewById(R.id.first_war_two_iv7);
        TextView text_answer = findViewById(R.id.first_war_two_answer_quasion7);
        TextView continue_text = findViewById(R.id.first_war_two_continue_text7);
        TextView correct_answer = findViewById(R.id.first_war_two_correct_answer7);
        RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact7);

        motionLayout.transitionToState(R.id.first_war_two_answer6);
        text_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up));
        // shrink the question text while it moves up
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(valueAnimator -> text_answer.setTextSize((float) valueAnimator.getAnimatedValue()));
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        show_answer.setVisibility(View.INVISIBLE);
        hide_answer.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Runs on every answer path, so question 8 is wired even before the continue tap.
        first_war_twoCard8();
        first_war_twoScreen8();
        first_war_twoSkip8();
    }
}
