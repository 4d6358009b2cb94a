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
 * Quiz screen. The methods ending in 4 wire one question: four answer cards, 50/50, skip and a
 * screenshot share.
 */
public class IiiHistoryOfOurEra extends AppCompatActivity  implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Skips, 50/50 and wrong answers all draw from this one total. Each change is saved through
     * PrefConfig.saveTotalInPref, and a value below 1 opens intentDialog.
     */
    private int counter;

    /**
     * This binds the continue text used after a correct answer or a skip. A tap reverses the
     * answer animations and shows iii_iv1114 and iii_iv4 again.
     */
    private void iiiContinueTextLike4() {
        MotionLayout iiiMotionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iiiIv11_14 = findViewById(R.id.iii_iv1114);
        RelativeLayout iiiIv4 = findViewById(R.id.iii_iv4);
        TextView iiiAnswerQuasion4 = findViewById(R.id.iii_answer_quasion4);
        TextView iiiContinueText4 = findViewById(R.id.iii_continue_text4);
        RelativeLayout iiiInterestingFact4 = findViewById(R.id.iii_interesting_fact4);
        iiiContinueText4.setOnClickListener( view -> {
                    iiiAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                    iiiIv11_14.setVisibility(View.VISIBLE);
                    iiiIv4.setVisibility(View.VISIBLE);
                    iiiInterestingFact4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                    iiiContinueText4.setVisibility(View.INVISIBLE);
                    iiiInterestingFact4.setVisibility(View.INVISIBLE);
                    // iii_like3 is requested only 500 ms after iii_rest3, never in the same step.
                    iiiMotionLayout.transitionToState(R.id.iii_rest3);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        iiiMotionLayout.transitionToState(R.id.iii_like3);
                    },500);
        });
    }

    /**
     * A skip shows the question as answered correctly. The correct card turns green and the same
     * continue path as a correct answer runs.
     */
    private void iiiSkip4() {
        TextView iiiSkip4 = findViewById(R.id.iii_skip4);
        // This holds the view iii_textTopCard44, the correct card, despite the 24 in its name.
        TextView iiiTextTopCard24 = findViewById(R.id.iii_textTopCard44);
        ImageView iiiImgPoint4 = findViewById(R.id.iii_point4);
        iiiSkip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout iiiSkipRl4 = findViewById(R.id.iii_skip_rl4);
                RelativeLayout iiiSkipRl11_4 = findViewById(R.id.iii_skip_rl14);
                RelativeLayout iiiFiftyXFiftyRl4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
                RelativeLayout iiiFiftyXFiftyRl11_4 = findViewById(R.id.iii_fiftyXfifty_Rl14);
                // A skip takes one from counter without a lower check. It saves the result before
                // testing whether the total ran out.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When counter runs out, intentDialog opens. The skip and 50/50 rows are then
                // swapped for their iii_skip_rl14 and iii_fiftyXfifty_Rl14 alternatives.
                if (counter<1) {
                    startActivity(intentDialog);
                    iiiSkipRl4.setVisibility(View.GONE);
                    iiiFiftyXFiftyRl4.setVisibility(View.GONE);
                    iiiSkipRl11_4.setVisibility(View.VISIBLE);
                    iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
                }
                iiiTextTopCard24.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
                iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // The 1000 ms delay keeps the green marking on screen before iiianimCard4 moves
                // the layout to the answer state.
                handler.postDelayed( () -> {
                    iiianimCard4();
                    iiiContinueTextLike4();
                }, 1000);
            }
        });
    }

    /**
     * This snapshots the whole MotionLayout into iii_img111, writes it as a JPEG and offers it
     * through the system chooser.
     */
    private void iiiScreen4() {
        ImageView iiiImgScreen = findViewById(R.id.iii_img_screen);
        TextView iiiScreen4 = findViewById(R.id.iii_screen4);
        iiiScreen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iiiImgScreen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout iiiMotionLayout = findViewById(R.id.iii_motionLayout);
                ImageView iiiImg111 = findViewById(R.id.iii_img111);
                // The layout must already be measured, because createBitmap rejects a zero width
                // or height. ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1920 layout costs
                // about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(iiiMotionLayout.getWidth(), iiiMotionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                iiiMotionLayout.draw(canvas);
                iiiImg111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(),File.separator +"hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // 100 is the top of JPEG's 0–100 quality range.
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags replaces all flags, so it must come before addFlags. In the other
                    // order the read grant would be cleared and the receiving app could not open
                    // the URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority must equal the FileProvider authority declared for the app.
                    // The file must also lie under a path that provider exposes. Otherwise
                    // getUriForFile throws and the catch drops the share.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void iiiCard4() {
        TextView iiiTextTopCard14 = findViewById(R.id.iii_textTopCard14);
        // Names 24 and 44 are crossed against their view ids. iiiTextTopCard24 holds
        // iii_textTopCard44, which is the card marked correct. iiiTextTopCard44 holds
        // iii_textTopCard24, which is marked wrong. Every handler below depends on this mapping.
        TextView iiiTextTopCard24 = findViewById(R.id.iii_textTopCard44);
        TextView iiiTextTopCard34 = findViewById(R.id.iii_textTopCard34);
        TextView iiiTextTopCard44 = findViewById(R.id.iii_textTopCard24);
        TextView iiiFiftyXFifty4 = findViewById(R.id.iii_fiftyXfifty4);
        MotionLayout iiiMotionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iiiIv11_14 = findViewById(R.id.iii_iv1114);
        RelativeLayout iiiIv4 = findViewById(R.id.iii_iv4);
        TextView iiiAnswerQuasion4 = findViewById(R.id.iii_answer_quasion4);
        TextView iiiContinueText4 = findViewById(R.id.iii_continue_text4);
        TextView iiiCorrectAnswer4 = findViewById(R.id.iii_correct_answer4);
        RelativeLayout iiiInterestingFact4 = findViewById(R.id.iii_interesting_fact4);
        ImageView iiiImgPoint4 = findViewById(R.id.iii_point4);

        // These stay hidden until iiianimCard4 shows them after an answer.
        iiiCorrectAnswer4.setVisibility(View.INVISIBLE);
        iiiContinueText4.setVisibility(View.INVISIBLE);
        iiiInterestingFact4.setVisibility(View.INVISIBLE);

        iiiFiftyXFifty4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iiiFiftyLambda(iiiTextTopCard14, iiiTextTopCard34, iiiFiftyXFifty4, iiiTextTopCard44,
                        iiiTextTopCard24, iiiImgPoint4, iiiContinueText4, iiiAnswerQuasion4, iiiIv11_14,
                        iiiIv4, iiiInterestingFact4, iiiCorrectAnswer4, iiiMotionLayout, view);
            }
        });

        iiiTextTopCard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled first, so only one answer counts for this question.
                iiiTextTopCard14.setEnabled(false);
                iiiTextTopCard24.setEnabled(false);
                iiiTextTopCard34.setEnabled(false);
                iiiTextTopCard44.setEnabled(false);
                iiiTextTopCard14.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
                iiiTextTopCard14.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard14.setBackgroundColor(getColor(R.color.red));
                iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iiiSkipRl4 = findViewById(R.id.iii_skip_rl4);
                RelativeLayout iiiSkipRl11_4 = findViewById(R.id.iii_skip_rl14);
                RelativeLayout iiiFiftyXFiftyRl4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
                RelativeLayout iiiFiftyXFiftyRl11_4 = findViewById(R.id.iii_fiftyXfifty_Rl14);
                // A wrong answer takes one from counter only while it is positive, so the value
                // stops at 0.
                if (counter>0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    iiiSkipRl4.setVisibility(View.GONE);
                    iiiFiftyXFiftyRl4.setVisibility(View.GONE);
                    iiiSkipRl11_4.setVisibility(View.VISIBLE);
                    iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
                }
                // The red and green marking stays for 1000 ms before the layout changes.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard4();
                        // After a wrong answer, the continue path is iiiContinueTextPass4, not
                        // iiiContinueTextLike4.
                        iiiContinueTextPass4();
                    }
                }, 1000);
            }
        });

        iiiTextTopCard24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, the correct card only opens intentDialog. The cards stay
                // enabled and the question does not advance. A correct answer never changes
                // counter.
                if (counter<1) {
                    startActivity(intentDialog);
                }
                else {
                    iiiTextTopCard14.setEnabled(false);
                    iiiTextTopCard24.setEnabled(false);
                    iiiTextTopCard34.setEnabled(false);
                    iiiTextTopCard44.setEnabled(false);
                    iiiTextTopCard24.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
                    iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard4();
                            iiiContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });

        iiiTextTopCard34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iiiTextTopCard14.setEnabled(false);
                iiiTextTopCard24.setEnabled(false);
                iiiTextTopCard34.setEnabled(false);
                iiiTextTopCard44.setEnabled(false);
                iiiTextTopCard34.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
                iiiTextTopCard34.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard34.setBackgroundColor(getColor(R.color.red));
                iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iiiSkipRl4 = findViewById(R.id.iii_skip_rl4);
                RelativeLayout iiiSkipRl11_4 = findViewById(R.id.iii_skip_rl14);
                RelativeLayout iiiFiftyXFiftyRl4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
                RelativeLayout iiiFiftyXFiftyRl11_4 = findViewById(R.id.iii_fiftyXfifty_Rl14);
                if (counter>0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    iiiSkipRl4.setVisibility(View.GONE);
                    iiiFiftyXFiftyRl4.setVisibility(View.GONE);
                    iiiSkipRl11_4.setVisibility(View.VISIBLE);
                    iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard4();
                        iiiContinueTextPass4();
                    }
                }, 1000);
            }
        });

        iiiTextTopCard44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                iiiTextTopCard14.setEnabled(false);
                iiiTextTopCard24.setEnabled(false);
                iiiTextTopCard34.setEnabled(false);
                iiiTextTopCard44.setEnabled(false);
                iiiTextTopCard44.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
                iiiTextTopCard44.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                iiiTextTopCard44.setBackgroundColor(getColor(R.color.red));
                iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout iiiSkipRl4 = findViewById(R.id.iii_skip_rl4);
                RelativeLayout iiiSkipRl11_4 = findViewById(R.id.iii_skip_rl14);
                RelativeLayout iiiFiftyXFiftyRl4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
                RelativeLayout iiiFiftyXFiftyRl11_4 = findViewById(R.id.iii_fiftyXfifty_Rl14);
                if (counter>0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    iiiSkipRl4.setVisibility(View.GONE);
                    iiiFiftyXFiftyRl4.setVisibility(View.GONE);
                    iiiSkipRl11_4.setVisibility(View.VISIBLE);
                    iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard4();
                        iiiContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * First stage of 50/50: it hides two wrong cards and charges counter.
     */
    public void iiiFiftyLambda(TextView iiiTextTopCard14, TextView iiiTextTopCard34,
                               TextView iiiFiftyXFifty4, TextView iiiTextTopCard44, TextView iiiTextTopCard24,
                               ImageView iiiImgPoint4, TextView iiiContinueText4, TextView iiiAnswerQuasion4,
                               RelativeLayout iiiIv11_14, RelativeLayout iiiIv4,RelativeLayout iiiInterestingFact4,
                               TextView iiiCorrectAnswer4, MotionLayout iiiMotionLayout, View view) {
        RelativeLayout iiiSkipRl4 = findViewById(R.id.iii_skip_rl4);
        RelativeLayout iiiSkipRl11_4 = findViewById(R.id.iii_skip_rl14);
        RelativeLayout iiiFiftyXFiftyRl4 = findViewById(R.id.iii_fiftyXfifty_Rl4);
        RelativeLayout iiiFiftyXFiftyRl11_4 = findViewById(R.id.iii_fiftyXfifty_Rl14);

        // These two cards are hidden before the counter check, so they also disappear on the path
        // that only opens intentDialog.
        iiiTextTopCard14.setVisibility(View.INVISIBLE);
        iiiTextTopCard34.setVisibility(View.INVISIBLE);
        if (counter<1) {
            startActivity(intentDialog);
        }
        else {
            // Example: counter 1 becomes 0 and is saved. The dialog then opens at once, while the
            // second stage is still bound.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter<1) {
                startActivity(intentDialog);
            }
            // Rebinding makes the 50/50 button two-stage. The first tap removes two cards and
            // costs one from counter. The next tap runs iiiFiftyRevealLambda and costs nothing. If
            // counter was already below 1, the listener is left as is, so later taps come back
            // here.
            iiiFiftyXFifty4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iiiFiftyRevealLambda(iiiSkipRl4, iiiFiftyXFiftyRl4, iiiSkipRl11_4, iiiFiftyXFiftyRl11_4,
                            iiiTextTopCard44, iiiTextTopCard24, iiiImgPoint4, iiiContinueText4, iiiAnswerQuasion4,
                            iiiIv11_14, iiiIv4, iiiInterestingFact4, iiiCorrectAnswer4, iiiMotionLayout, view);
                }
            });
        }
    }

    /**
     * Second stage of 50/50: it hides the last wrong card and marks the correct one. Unlike the
     * answer cards, it leaves the cards enabled.
     */
    public void iiiFiftyRevealLambda(RelativeLayout iiiSkipRl4, RelativeLayout iiiFiftyXFiftyRl4,
                                     RelativeLayout iiiSkipRl11_4, RelativeLayout iiiFiftyXFiftyRl11_4,
                                     TextView iiiTextTopCard44, TextView iiiTextTopCard24, ImageView iiiImgPoint4,
                                     TextView iiiContinueText4, TextView iiiAnswerQuasion4, RelativeLayout iiiIv11_14,
                                     RelativeLayout iiiIv4, RelativeLayout iiiInterestingFact4, TextView iiiCorrectAnswer4,
                                     MotionLayout iiiMotionLayout, View view) {
        if (counter<1) {
            iiiSkipRl4.setVisibility(View.GONE);
            iiiFiftyXFiftyRl4.setVisibility(View.GONE);
            iiiSkipRl11_4.setVisibility(View.VISIBLE);
            iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
        }
        iiiTextTopCard44.setVisibility(View.INVISIBLE);
        iiiTextTopCard24.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
        iiiTextTopCard24.setBackgroundColor(getColor(R.color.green1));
        iiiImgPoint4.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iiianimCard4();
                // This replaces any listener iiiContinueTextLike4 set earlier, since a view keeps
                // one click listener. This version also rechecks counter on tap and makes the
                // iii_correct_answer4 text transparent.
                iiiContinueText4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (counter<1) {
                            iiiSkipRl4.setVisibility(View.GONE);
                            iiiFiftyXFiftyRl4.setVisibility(View.GONE);
                            iiiSkipRl11_4.setVisibility(View.VISIBLE);
                            iiiFiftyXFiftyRl11_4.setVisibility(View.VISIBLE);
                        }
                        iiiAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                        iiiIv11_14.setVisibility(View.VISIBLE);
                        iiiIv4.setVisibility(View.VISIBLE);
                        iiiInterestingFact4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                        iiiContinueText4.setVisibility(View.INVISIBLE);
                        iiiInterestingFact4.setVisibility(View.INVISIBLE);
                        iiiCorrectAnswer4.setTextColor(Color.TRANSPARENT);
                        iiiMotionLayout.transitionToState(R.id.iii_rest3);
                        // This reuses the outer handler. As in iiiContinueTextLike4, the layout
                        // goes to iii_rest3 first and to iii_like3 500 ms later.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                iiiMotionLayout.transitionToState(R.id.iii_like3);
                            }
                        }, 500);
                    }
                });
            }
        }, 1000);
    }

    /**
     * This switches the layout to the answer state and shows the answer, continue text and fact.
     * It hides iii_iv1114 and iii_iv4.
     */
    private void iiianimCard4() {
        MotionLayout iiiMotionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iiiIv11_14 = findViewById(R.id.iii_iv1114);
        RelativeLayout iiiIv4 = findViewById(R.id.iii_iv4);
        TextView iiiAnswerQuasion4 = findViewById(R.id.iii_answer_quasion4);
        TextView iiiContinueText4 = findViewById(R.id.iii_continue_text4);
        TextView iiiCorrectAnswer4 = findViewById(R.id.iii_correct_answer4);
        RelativeLayout iiiInterestingFact4 = findViewById(R.id.iii_interesting_fact4);
        iiiMotionLayout.transitionToState(R.id.iii_answer3);
        iiiAnswerQuasion4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms, and setTextSize(float) takes sp.
        // With the default accelerate-decelerate interpolator it is at 22 sp after 200 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30,14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedFloatValue = (Float) valueAnimator.getAnimatedValue();
                iiiAnswerQuasion4.setTextSize(animatedFloatValue);
            }
        });
        valueAnimator.start();
        iiiCorrectAnswer4.setVisibility(View.VISIBLE);
        iiiCorrectAnswer4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iiiIv11_14.setVisibility(View.INVISIBLE);
        iiiIv4.setVisibility(View.INVISIBLE);
        iiiContinueText4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iiiContinueText4.setVisibility(View.VISIBLE);
        iiiInterestingFact4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iiiInterestingFact4.setVisibility(View.VISIBLE);
        // These calls run on every path that reaches this method: a skip, any answer card, or the
        // 50/50 reveal.
        iiiCard5();
        iiiScreen5();
        iiiSkip5();
    }
}
