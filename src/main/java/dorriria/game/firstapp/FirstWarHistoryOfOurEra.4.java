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

public class FirstWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Must be assigned before any handler runs; every path that finds counter below 1 starts this
     * intent.
     */
    Intent intentDialog;
    /**
     * Shared total spent by skip, 50/50 and wrong answers; each change is saved right away through
     * PrefConfig.saveTotalInPref.
     */
    private int counter;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Skip on card 3 marks card 2 as the answer and advances like a correct answer, at the cost of
     * one from counter.
     */
    private void first_warSkip3() {

        TextView skip = findViewById(R.id.first_war_skip3);
        TextView textTopCard2 = findViewById(R.id.first_war_textTopCard23);
        ImageView point = findViewById(R.id.first_war_point3);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout first_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
                RelativeLayout first_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
                RelativeLayout first_war_fiftyXfifty_Rl3 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
                RelativeLayout first_war_fiftyXfifty_Rl13 = findViewById(R.id.first_war_fiftyXfifty_Rl13);
                // This decrement has no floor, so repeated skips can take counter below zero; the
                // check below still treats every value under 1 alike.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once the total is spent, the skip and 50/50 layouts are swapped for their
                // alternate versions (rl13) and the dialog opens.
                if (counter < 1) {
                    startActivity(intentDialog);
                    first_war_skip_rl3.setVisibility(View.GONE);
                    first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    first_war_skip_rl13.setVisibility(View.VISIBLE);
                    first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // Handler() binds to the current thread's looper, here the main thread, so the
                // delayed view updates run on the UI thread.
                new Handler().postDelayed(() -> {

                    first_waranimCard3();
                    first_warContinueTextLike3();

                }, 1000);

            }
        });

    }

    /**
     * Captures the current quiz layout as a JPEG and offers it through the system share chooser.
     */
    private void first_warScreen3() {

        ImageView img_screen = findViewById(R.id.first_war_img_screen);
        TextView screen = findViewById(R.id.first_war_screen3);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout first_war_motionLayout = findViewById(R.id.first_war_motionLayout);
                ImageView img = findViewById(R.id.first_war_img111);

                // Needs a laid-out view: createBitmap rejects a zero width or height, and this
                // call sits outside the try.
                Bitmap bitmap = Bitmap.createBitmap(first_war_motionLayout.getWidth(), first_war_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                first_war_motionLayout.draw(new Canvas(bitmap));
                img.setImageBitmap(bitmap);

                try {
                    // A fixed name in the external cache, so each capture overwrites the previous
                    // image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    file.setReadable(true, false);

                    Intent intentshare = new Intent(Intent.ACTION_SEND);
                    intentshare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the one declared for the FileProvider, or
                    // getUriForFile throws and the share is dropped in the catch below.
                    intentshare.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    // Lets the app picked in the chooser read the content URI. setFlags above
                    // replaces all flags, so this grant has to be added after it.
                    intentshare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentshare.setType("image/jpg");

                    startActivity(Intent.createChooser(intentshare, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Wires card 3: four answer cards, where card 2 is the right one, plus the 50/50 hint.
     */
    private void first_warCard3() {

        TextView textTopCard1 = findViewById(R.id.first_war_textTopCard13);
        TextView textTopCard2 = findViewById(R.id.first_war_textTopCard23);
        TextView textTopCard3 = findViewById(R.id.first_war_textTopCard33);
        TextView textTopCard4 = findViewById(R.id.first_war_textTopCard43);
        TextView fiftyXfifty = findViewById(R.id.first_war_fiftyXfifty3);

        MotionLayout first_war_motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_war_iv1113 = findViewById(R.id.first_war_iv1113);
        RelativeLayout first_war_iv3 = findViewById(R.id.first_war_iv3);
        TextView first_war_answer_quasion3 = findViewById(R.id.first_war_answer_quasion3);
        TextView first_war_continue_text3 = findViewById(R.id.first_war_continue_text3);
        TextView first_war_correct_answer3 = findViewById(R.id.first_war_correct_answer3);
        RelativeLayout first_war_interesting_fact3 = findViewById(R.id.first_war_interesting_fact3);
        ImageView point = findViewById(R.id.first_war_point3);

        first_war_correct_answer3.setVisibility(View.INVISIBLE);
        first_war_continue_text3.setVisibility(View.INVISIBLE);
        first_war_interesting_fact3.setVisibility(View.INVISIBLE);

        // 50/50 hint: the first press hides two wrong answers, a second press hides the last wrong one and reveals the answer
        fiftyXfifty.setOnClickListener(view -> {

            RelativeLayout first_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
            RelativeLayout first_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
            RelativeLayout first_war_fiftyXfifty_Rl3 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
            RelativeLayout first_war_fiftyXfifty_Rl13 = findViewById(R.id.first_war_fiftyXfifty_Rl13);
            // These two cards are hidden before the counter check, so they disappear even when no
            // hint is left to spend.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            if (counter < 1) {

                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replaces this listener, so the next press runs the second stage below. The hint
                // is charged only here: the second stage never touches counter. When counter was
                // already below 1, this line is not reached and every press repeats the first
                // stage.
                fiftyXfifty.setOnClickListener(view1 -> {

                    if (counter < 1) {

                        first_war_skip_rl3.setVisibility(View.GONE);
                        first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                        first_war_skip_rl13.setVisibility(View.VISIBLE);
                        first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                    }

                    // The second press hides card 4, leaving only card 2. These cards are not
                    // disabled here, unlike after a direct answer.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();

                    handler.postDelayed(() -> {
                        first_waranimCard3();

                        // On this path the continue button for card 3 is wired here, in place of
                        // first_warContinueTextLike3.
                        first_war_continue_text3.setOnClickListener(view11 -> {

                            if (counter < 1) {

                                first_war_skip_rl3.setVisibility(View.GONE);
                                first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                                first_war_skip_rl13.setVisibility(View.VISIBLE);
                                first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                            }

                            first_war_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));


                            first_war_iv1113.setVisibility(View.VISIBLE);
                            first_war_iv3.setVisibility(View.VISIBLE);
                            first_war_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

                            first_war_continue_text3.setVisibility(View.INVISIBLE);
                            first_war_interesting_fact3.setVisibility(View.INVISIBLE);
                            // 0x00000000 is fully transparent ARGB, so the answer text stays in
                            // place but cannot be seen.
                            first_war_correct_answer3.setTextColor(0x00000000);

                            // Goes to the rest state first; pass2 is requested half a second
                            // later, giving the rest transition time to run.
                            first_war_motionLayout.transitionToState(R.id.first_war_rest2);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    first_war_motionLayout.transitionToState(R.id.first_war_pass2);
                                }

                            }, 500);

                        });

                    }, 1000);

                });
            }

        });

        View.OnClickListener onClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled so only the first answer on this card is counted.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                // A wrong pick also paints card 2 green, so the player sees which answer was right
                // next to the red one.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout first_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
                RelativeLayout first_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
                RelativeLayout first_war_fiftyXfifty_Rl3 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
                RelativeLayout first_war_fiftyXfifty_Rl13 = findViewById(R.id.first_war_fiftyXfifty_Rl13);

                // Wrong answers floor counter at zero, so the stored total never goes negative
                // from this path.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // Also true when counter was already zero before the press, so the dialog opens on
                // every wrong answer once the total is spent.
                if (counter < 1) {
                    startActivity(intentDialog);
                    first_war_skip_rl3.setVisibility(View.GONE);
                    first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    first_war_skip_rl13.setVisibility(View.VISIBLE);
                    first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }
                // The one-second delay lets the press animation and the colours show before the
                // card moves to its answer view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard3();
                        first_warContinueTextPass3();
                    }
                }, 1000);

            }
        };

        textTopCard1.setOnClickListener(onClickListener1);

        View.OnClickListener onClickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // With no total left, only the dialog opens: the cards stay enabled and the card
                // does not advance. A correct answer never decrements counter.
                if (counter < 1) {

                    startActivity(intentDialog);
                } else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard3();
                            first_warContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        };

        textTopCard2.setOnClickListener(onClickListener2);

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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout first_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
                RelativeLayout first_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
                RelativeLayout first_war_fiftyXfifty_Rl3 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
                RelativeLayout first_war_fiftyXfifty_Rl13 = findViewById(R.id.first_war_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    first_war_skip_rl3.setVisibility(View.GONE);
                    first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    first_war_skip_rl13.setVisibility(View.VISIBLE);
                    first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard3();
                        first_warContinueTextPass3();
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

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout first_war_skip_rl3 = findViewById(R.id.first_war_skip_rl3);
                RelativeLayout first_war_skip_rl13 = findViewById(R.id.first_war_skip_rl13);
                RelativeLayout first_war_fiftyXfifty_Rl3 = findViewById(R.id.first_war_fiftyXfifty_Rl3);
                RelativeLayout first_war_fiftyXfifty_Rl13 = findViewById(R.id.first_war_fiftyXfifty_Rl13);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    first_war_skip_rl3.setVisibility(View.GONE);
                    first_war_fiftyXfifty_Rl3.setVisibility(View.GONE);
                    first_war_skip_rl13.setVisibility(View.VISIBLE);
                    first_war_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard3();
                        first_warContinueTextPass3();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Moves card 3 to its answer view and then wires card 4, so card 4's listeners are in place as
     * soon as card 3 is answered.
     */
    private void first_waranimCard3() {

        MotionLayout first_war_motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_war_iv1113 = findViewById(R.id.first_war_iv1113);
        RelativeLayout first_war_iv3 = findViewById(R.id.first_war_iv3);
        TextView first_war_answer_quasion3 = findViewById(R.id.first_war_answer_quasion3);
        TextView first_war_continue_text3 = findViewById(R.id.first_war_continue_text3);
        TextView first_war_correct_answer3 = findViewById(R.id.first_war_correct_answer3);
        RelativeLayout first_war_interesting_fact3 = findViewById(R.id.first_war_interesting_fact3);

        first_war_motionLayout.transitionToState(R.id.first_war_answer2);

        first_war_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms; setTextSize(float) reads the value
        // as sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                first_war_answer_quasion3.setTextSize(value);
            }
        });
        valueAnimator.start();
        first_war_correct_answer3.setVisibility(View.VISIBLE);
        first_war_correct_answer3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        first_war_iv1113.setVisibility(View.INVISIBLE);
        first_war_iv3.setVisibility(View.INVISIBLE);
        first_war_continue_text3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_continue_text3.setVisibility(View.VISIBLE);
        first_war_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        first_war_interesting_fact3.setVisibility(View.VISIBLE);

        first_warCard4();
        first_warScreen4();
        first_warSkip4();

    }

    /**
     * Continue on card 4 after a wrong answer: reverses the answer view, then moves on through
     * rest3 and pass3.
     */
    private void first_warContinueTextPass4() {

        MotionLayout first_war_motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout first_war_iv1114 = findViewById(R.id.first_war_iv1114);
        RelativeLayout first_war_iv4 = findViewById(R.id.first_war_iv4);
        TextView first_war_answer_quasion4 = findViewById(R.id.first_war_answer_quasion4);
        TextView first_war_continue_text4 = findViewById(R.id.first_war_continue_text4);
        RelativeLayout first_war_interesting_fact4 = findViewById(R.id.first_war_interesting_fact4);

        first_war_continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                first_war_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

                first_war_iv1114.setVisibility(View.VISIBLE);
                first_war_iv4.setVisibility(View.VISIBLE);
                first_war_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));

                first_war_continue_text4.setVisibility(View.INVISIBLE);
                first_war_interesting_fact4.setVisibility(View.INVISIBLE);

                first_war_motionLayout.transitionToState(R.id.first_war_rest3);

                // pass3 starts half a second after rest3 so that the rest transition runs first.
                new Handler().postDelayed(() -> {

                    first_war_motionLayout.transitionToState(R.id.first_war_pass3);

                }, 500);

            }
        });
    }
}
