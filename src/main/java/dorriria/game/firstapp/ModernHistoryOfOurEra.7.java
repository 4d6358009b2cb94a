package dorriria.game.firstapp;

import android.annotation.SuppressLint;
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

public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private int counter;
    Intent intentDialog;
    int sound_correct;

    private void modernanimCard5() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.modern_iv1115);
        RelativeLayout rl2 = findViewById(R.id.modern_iv5);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion5);
        TextView continue_text = findViewById(R.id.modern_continue_text5);
        TextView correct_answer = findViewById(R.id.modern_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact5);

        //animation answer
        motionLayout.transitionToState(R.id.modern_answer4);

        //animation quasion
        Animation text_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(text_up);
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes sp, so at
        // the midpoint (200 ms, with the default interpolator easing) the size is about 22sp.
        ValueAnimator animation_TV = ValueAnimator.ofFloat(30f, 14f);

        animation_TV.setDuration(400);
        animation_TV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float answer = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(answer);
            }
        });
        animation_TV.start();

        //correct answer
        correct_answer.setVisibility(View.VISIBLE);
        Animation continue_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(continue_alpha);

        //hide rl1,rl2
        rl1.setVisibility(View.INVISIBLE);
        rl2.setVisibility(View.INVISIBLE);

        //continue animation
        Animation continue_text_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(continue_text_alpha);
        // The fade starts first and the view is made visible right after, in the same frame, so
        // the alpha animation is what the user sees.
        continue_text.setVisibility(View.VISIBLE);

        //animation alpha interesting fact
        Animation interesting_fact_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact.startAnimation(interesting_fact_alpha);
        interesting_fact.setVisibility(View.VISIBLE);

        // Finishing card 5's reveal is what wires up card 6's answers, screenshot and skip
        // buttons. Card 6 does not respond until this runs.
        modernCard6();
        modernScreen6();
        modernSkip6();
    }

    private void modernContinueTextPass6() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.modern_iv1116);
        RelativeLayout rl2 = findViewById(R.id.modern_iv6);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion6);
        TextView continue_text = findViewById(R.id.modern_continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact6);

        // The click goes first to the shared rest5 state, then 500 ms later to pass5, so the two
        // transitions don't overlap.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //animation alpha answer_quasion
                Animation reversing_text = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(reversing_text);

                //reversing interesting fact
                Animation reversing_alpha = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);

                // The card layers are shown again before the reverse transition, and the continue
                // text and interesting fact are hidden, so the card returns to its question
                // layout.
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(reversing_alpha);

                //hide continue, interesting fact
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                //animation snatch
                motionLayout.transitionToState(R.id.modern_rest5);
                new Handler().postDelayed(() ->

                        motionLayout.transitionToState(R.id.modern_pass5), 500
                );
            }
        });
    }

    private void modernContinueTextLike6() {
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.modern_iv1116);
        RelativeLayout rl2 = findViewById(R.id.modern_iv6);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion6);
        TextView continue_text = findViewById(R.id.modern_continue_text6);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact6);

        continue_text.setOnClickListener(view -> {
            //animation alpha answer_quasion
            Animation reversing_text = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(reversing_text);

            //reversing interesting fact
            Animation reversing_alpha = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);

            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(reversing_alpha);

            //hide continue, interesting fact
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            //animation snatch
            motionLayout.transitionToState(R.id.modern_rest5);
            // Same sequence as the Pass variant, but it ends in like5. It is used after a correct
            // answer, a skip or the second fifty press.
            new Handler().postDelayed(() ->
                    motionLayout.transitionToState(R.id.modern_like5), 500
            );
        });
    }

    private void modernSkip6() {
        TextView skip_text = findViewById(R.id.modern_skip6);
        TextView point_color1 = findViewById(R.id.modern_textTopCard26);
        ImageView point_style = findViewById(R.id.modern_point6);

        skip_text.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                RelativeLayout rl1 = findViewById(R.id.modern_skip_rl6);
                RelativeLayout rl2 = findViewById(R.id.modern_skip_rl16);
                RelativeLayout rl3 = findViewById(R.id.modern_fiftyXfifty_Rl6);
                RelativeLayout rl4 = findViewById(R.id.modern_fiftyXfifty_Rl16);

                // Skipping spends a point with no lower bound check, unlike the wrong-answer
                // handlers. The new value is saved before the dialog check.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When the total runs out, the dialog opens and the skip and fifty layouts switch
                // from their *6 to their *16 variants.
                if (counter < 1) {
                    //open dialog
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                }

                //animation changing point color
                Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                point_color1.startAnimation(press_red);
                // point_color1 is the same view as answer2 (modern_textTopCard26), so a skip marks
                // the correct answer green, as a correct click does.
                point_color1.setBackgroundColor(getColor(R.color.green1));
                point_style.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets the press_red animation play before the card reveal. The
                // Like continuation is wired because a skip counts as a correct outcome.
                new Handler().postDelayed(() -> {
                    modernanimCard6();


                    modernContinueTextLike6();
                }, 1000);
            }
        });
    }

    @SuppressLint({"CutPasteId", "ResourceType"})
    private void modernScreen6() {
        ImageView screen_anim = findViewById(R.id.modern_img_screen);

        TextView screen_text = findViewById(R.id.modern_screen6);
        screen_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //animation screen
                Animation screen_anim1 = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim);
                screen_anim.startAnimation(screen_anim1);

                //support screen
                MotionLayout screen = findViewById(R.id.modern_motionLayout);
                ImageView screen_img = findViewById(R.id.modern_img111);

                // Draws the current MotionLayout into a full-size ARGB_8888 bitmap. That is 4
                // bytes per pixel, e.g. 1080×1920 is about 8.3 MB. The same bitmap is shown in
                // modern_img111 and shared.
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(),
                        screen.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                screen.draw(canvas);
                screen_img.setImageBitmap(bitmap);


                //sharing screen
                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache directory.
                    File save = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question" + ".jpeg");
                    FileOutputStream outputStream = new FileOutputStream(save);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    save.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider
                            .getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider", save));
                    // Gives the app picked in the chooser read access to the content URI. Without
                    // it the receiver cannot open the image.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");

                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void modernCard6() {
        TextView answer1 = findViewById(R.id.modern_textTopCard16);
        TextView answer2 = findViewById(R.id.modern_textTopCard26);
        TextView answer3 = findViewById(R.id.modern_textTopCard36);
        TextView answer4 = findViewById(R.id.modern_textTopCard46);
        TextView fifty = findViewById(R.id.modern_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout rl1 = findViewById(R.id.modern_iv1116);
        RelativeLayout rl2 = findViewById(R.id.modern_iv6);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion6);
        TextView continue_text = findViewById(R.id.modern_continue_text6);
        TextView correct_answer = findViewById(R.id.modern_correct_answer6);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact6);
        ImageView point_style = findViewById(R.id.modern_point6);

        // The reveal overlays start hidden. They only appear once an answer, skip or fifty press
        // leads to the reveal.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);


        fifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fiftyXfiftyClick(answer1, answer2, answer3, answer4, fifty, point_style, continue_text, answer_quasion, rl1, rl2, interesting_fact, correct_answer, motionLayout, v);
            }
        });


        answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sounds play only when sound_correct is exactly 1. answer1, answer3 and answer4
                // are wrong answers and play the incorrect sound, and only answer2 plays the
                // correct one.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                //button disable
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);


                //color animation
                Animation pass = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer1.startAnimation(pass);
                // Paints the correct answer, answer2, green so the player sees it next to their
                // red choice. answer3 and answer4 do the same.
                answer2.setBackgroundColor(getColor(R.color.green1));

                Animation x = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer1.startAnimation(x);
                answer1.setBackgroundColor(getColor(R.color.red));
                point_style.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout rl1 = findViewById(R.id.modern_skip_rl6);
                RelativeLayout rl2 = findViewById(R.id.modern_skip_rl16);
                RelativeLayout rl3 = findViewById(R.id.modern_fiftyXfifty_Rl6);
                RelativeLayout rl4 = findViewById(R.id.modern_fiftyXfifty_Rl16);

                // A wrong answer costs a point only while counter is above 0, so it stops at 0
                // here. The saved total is written straight away so it still holds if the activity
                // is left during the 1000 ms delay.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    //open dialog
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                }

                //post delayed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //animation snatch
                        modernanimCard6();
                        // The wrong-answer path sets the Pass continuation. Each call replaces
                        // continue_text's click listener, so whichever of Pass6 or Like6 ran last
                        // decides the final MotionLayout state.
                        modernContinueTextPass6();
                    }
                }, 1000);
            }
        });

        answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer never changes counter. With counter below 1 it only opens the
                // dialog. The buttons stay enabled and no reveal is scheduled, so the card stays
                // where it is.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    //button disable
                    answer1.setEnabled(false);
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);

                    //color animation
                    Animation pass = AnimationUtils.loadAnimation
                            (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                    answer2.startAnimation(pass);
                    answer2.setBackgroundColor(getColor(R.color.green1));
                    point_style.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //post delayed
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //animation snatch
                            modernanimCard6();


                            modernContinueTextLike6();
                        }


                    }, 1000);
                }

            }
        });

        answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                //button disable
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);

                //color animation
                Animation pass = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer3.startAnimation(pass);
                answer2.setBackgroundColor(getColor(R.color.green1));

                Animation x = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer3.startAnimation(x);
                answer3.setBackgroundColor(getColor(R.color.red));
                point_style.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout rl1 = findViewById(R.id.modern_skip_rl6);
                RelativeLayout rl2 = findViewById(R.id.modern_skip_rl16);
                RelativeLayout rl3 = findViewById(R.id.modern_fiftyXfifty_Rl6);
                RelativeLayout rl4 = findViewById(R.id.modern_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    //open dialog
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                }

                //post delayed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //animation snatch
                        modernanimCard6();
                        modernContinueTextPass6();
                    }
                }, 1000);
            }
        });

        answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                //button disable
                answer1.setEnabled(false);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);

                //color animation
                Animation pass = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer4.startAnimation(pass);
                answer2.setBackgroundColor(getColor(R.color.green1));

                Animation x = AnimationUtils.loadAnimation
                        (dorriria.game.firstapp.ModernHistoryOfOurEra.this, R.anim.press_red);
                answer4.startAnimation(x);
                answer4.setBackgroundColor(getColor(R.color.red));
                point_style.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout rl1 = findViewById(R.id.modern_skip_rl6);
                RelativeLayout rl2 = findViewById(R.id.modern_skip_rl16);
                RelativeLayout rl3 = findViewById(R.id.modern_fiftyXfifty_Rl6);
                RelativeLayout rl4 = findViewById(R.id.modern_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    //open dialog
                    startActivity(intentDialog);
                    rl1.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    rl4.setVisibility(View.VISIBLE);
                }

                //post delayed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //animation snatch
                        modernanimCard6();
                        modernContinueTextPass6();
                    }
                }, 1000);

            }
        });
    }

    public void fiftyXfiftyClick(TextView answer1, TextView answer2, TextView answer3,
                                  TextView answer4, TextView fifty, ImageView point_style, TextView continue_text, TextView answer_quasion,
                                  RelativeLayout rl1, RelativeLayout rl2, RelativeLayout interesting_fact, TextView correct_answer,
                                  MotionLayout motionLayout, View v) {


        RelativeLayout rl1_2 = findViewById(R.id.modern_skip_rl6);
        RelativeLayout rl3_4 = findViewById(R.id.modern_skip_rl16);
        RelativeLayout rl5_2 = findViewById(R.id.modern_fiftyXfifty_Rl6);
        RelativeLayout rl6_4 = findViewById(R.id.modern_fiftyXfifty_Rl16);

        //hide two wrong answers
        answer1.setVisibility(View.INVISIBLE);
        answer3.setVisibility(View.INVISIBLE);

        if (counter < 1) {
            //open dialog
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1) {
                //open dialog
                startActivity(intentDialog);
            }

            //second press on fifty shows the correct answer
            fifty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing rl1_2, rl5_2, rl3_4, rl6_4 in this order makes afterCorrectAnswer's
                    // rl1 and rl2 the skip_rl6 and fiftyXfifty_Rl6 layouts, and its rl3 and rl4
                    // the skip_rl16 and fiftyXfifty_Rl16 layouts. That matches the GONE/VISIBLE
                    // swap used by the answer and skip handlers.
                    afterCorrectAnswer(rl1_2, rl5_2, rl3_4, rl6_4, answer4, answer2, point_style, continue_text,
                            answer_quasion, rl1, rl2, interesting_fact, correct_answer, motionLayout, view);
                }
            });
        }
    }


    public void afterCorrectAnswer(RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
                                    RelativeLayout rl4, TextView answer4, TextView answer2,
                                    ImageView point_style, TextView continue_text, TextView answer_quasion,
                                    RelativeLayout iv1, RelativeLayout iv2, RelativeLayout interesting_fact,
                                    TextView correct_answer, MotionLayout motionLayout, View v) {
        //set skip windows
        if (counter < 1) {
            rl1.setVisibility(View.GONE);
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.VISIBLE);
            rl4.setVisibility(View.VISIBLE);
        }
        //hide fourth answer
        answer4.setVisibility(View.INVISIBLE);

        //animation color
        Animation press_red = AnimationUtils.loadAnimation(this, R.anim.press_red);
        answer2.startAnimation(press_red);
        answer2.setBackgroundColor(getColor(R.color.green1));
        point_style.setImageResource(R.drawable.style_points_history_of_our_era_green);

        //snatch animation
        Handler handler = new Handler();
        // The delay matches the other answer paths, letting press_red play before card 6's reveal
        // and the Like continuation.
        handler.postDelayed(() -> {
            modernanimCard6();


            modernContinueTextLike6();
        }, 1000);

    }
}
