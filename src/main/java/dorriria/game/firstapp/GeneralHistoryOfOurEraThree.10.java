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

public class GeneralHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;
    int sound_correct;
    private int counter;


    /**
     * Skip spends one unit of counter, saves it, and then treats the question as answered
     * correctly: card 2 turns green and the like path follows.
     */
    private void general_threeSkip8() {
        TextView skip = findViewById(R.id.general_three_skip8);
        TextView textTopCard = findViewById(R.id.general_three_textTopCard48);
        ImageView point = findViewById(R.id.general_three_point8);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
                RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);
                RelativeLayout general_three_50_x_50_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
                RelativeLayout general_three_50_x_50_rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), (counter));
                // Once counter drops below 1 the dialog opens and the skip and fifty-fifty panels
                // ending in 8 are swapped for the ones ending in 18.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl8.setVisibility(View.GONE);
                    general_three_50_x_50_rl8.setVisibility(View.GONE);
                    general_three_skip_rl18.setVisibility(View.VISIBLE);
                    general_three_50_x_50_rl18.setVisibility(View.VISIBLE);
                }
                textTopCard.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard.setBackgroundColor((getColor(R.color.green1)));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The one-second delay lets the press animation play before the card moves to the
                // answer state.
                new Handler().postDelayed(() -> {
                    general_threeanimCard8();
                    general_threeContinueTextLike8();
                }, 1000);

            }
        });
    }

    private void general_threeScreen8() {
        ImageView img_screen = findViewById(R.id.general_three_img_screen);
        TextView screen = findViewById(R.id.general_three_screen8);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
                // This local shadows the img_screen captured above: the animation on the previous
                // statement uses general_three_img_screen, and from here on the name means
                // general_three_img111.
                ImageView img_screen = findViewById(R.id.general_three_img111);
                // The MotionLayout must already be laid out, since createBitmap throws for a zero
                // width or height and this call sits outside the try block.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas c = new Canvas(b);
                motionLayout.draw(c);

                img_screen.setImageBitmap(b);

                try {
                    // The same file name is reused on every share, so each screenshot overwrites
                    // the previous one in the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // setFlags replaces every flag, so it has to come before the read-permission
                    // grant added further down; swapping the two would drop the grant.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws and the share is skipped by the catch below.
                    Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // The receiving app gets read access only to this content URI, not to the
                    // cache directory.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        });
    }
    private void general_threeCard8() {
        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard18);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard48);
        TextView textTopCard3 = findViewById(R.id.general_three_textTopCard38);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard28);
        TextView fifty_x_fifty = findViewById(R.id.general_three_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.general_three_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_three_iv8);
        TextView answer_question = findViewById(R.id.general_three_answer_quasion8);
        TextView continue_text = findViewById(R.id.general_three_continue_text8);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer8);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact8);
        ImageView point = findViewById(R.id.general_three_point8);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);


        // First tap on fifty-fifty hides cards 1 and 3. With counter already below 1 it only opens
        // the dialog and spends nothing. Otherwise it spends one unit, saves it, and replaces this
        // listener so the next tap reveals the answer instead of hiding cards again.
        fifty_x_fifty.setOnClickListener(v -> {
            RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
            RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);
            RelativeLayout general_three_50_x50_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
            RelativeLayout general_three_50_x50_rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);

            textTopCard1.setVisibility(View.INVISIBLE);

            textTopCard3.setVisibility(View.INVISIBLE);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), (counter));
                if (counter < 1) {
                    startActivity(intentDialog);
                }


                // Second tap: hide card 4 as well and mark card 2, the correct answer, green
                // before moving on after one second.
                fifty_x_fifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        general_three_skip_rl8.setVisibility(View.GONE);
                        general_three_50_x50_rl8.setVisibility(View.GONE);
                        general_three_skip_rl18.setVisibility(View.VISIBLE);
                        general_three_50_x50_rl18.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor((getColor(R.color.green1)));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // finalHandler is the same handler, reused for the delayed 500 ms transition
                    // inside the continue listener.
                    Handler handler = new Handler();
                    Handler finalHandler = handler;
                    handler.postDelayed(() -> {
                        general_threeanimCard8();
                        // This continue listener replaces whatever general_threeContinueTextLike8
                        // would have set, ending in the like7 state.
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                general_three_skip_rl8.setVisibility(View.GONE);
                                general_three_50_x50_rl8.setVisibility(View.GONE);
                                general_three_skip_rl18.setVisibility(View.VISIBLE);
                                general_three_50_x50_rl18.setVisibility(View.VISIBLE);
                            }
                            answer_question.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv1118.setVisibility(View.VISIBLE);
                            iv8.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // A colour of 0 is fully transparent ARGB, which hides the text while
                            // leaving the view in place.
                            correct_answer.setTextColor(0);

                            // Going through rest7 before like7 half a second later lets the card
                            // return to rest before the second transition starts.
                            motionLayout.transitionToState(R.id.general_three_rest7);
                            finalHandler.postDelayed(() -> motionLayout.transitionToState(R.id.general_three_like7), 500);
                        });
                    }, 1000);
                });
            }
        });

        // A wrong answer: cards 1, 3 and 4 share this flow. All four cards are disabled so only
        // one answer counts, the chosen card turns red and card 2 turns green to show the right
        // answer.
        textTopCard1.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor((getColor(R.color.green1)));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor((getColor(R.color.red)));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
            RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);
            RelativeLayout general_three_50_x_50_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
            RelativeLayout general_three_50_x_50_rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);

            // counter is only decremented while positive, so a wrong answer never takes it below
            // zero.
            if (counter > 0) {
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), (counter));
            }

            // Reaching zero opens the dialog and swaps in the panels ending in 18, as skip does.
            if (counter < 1) {
                startActivity(intentDialog);
                general_three_skip_rl8.setVisibility(View.GONE);
                general_three_50_x_50_rl8.setVisibility(View.GONE);
                general_three_skip_rl18.setVisibility(View.VISIBLE);
                general_three_50_x_50_rl18.setVisibility(View.VISIBLE);
            }
            // After the press animation the card moves on through the pass path rather than the
            // like path.
            new Handler().postDelayed(()->{
                general_threeanimCard8();
                general_threeContinueTextPass8();

            }, 1000);
        });

        // Card 2 is the correct answer. When counter is below 1 only the dialog opens and the
        // cards stay enabled.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // Only with counter at 1 or more is the answer shown and the cards locked; no unit
                // is spent here.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor((getColor(R.color.green1)));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard8();
                            general_threeContinueTextLike8();
                        }
                    }, 1000);
                }

            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor((getColor(R.color.green1)));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor((getColor(R.color.red)));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
                RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);
                RelativeLayout general_three_50_x_50_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
                RelativeLayout general_three_50_x_50_rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);

                if (counter > 0) {
                    counter = counter -1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), (counter));
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl8.setVisibility(View.GONE);
                    general_three_50_x_50_rl8.setVisibility(View.GONE);
                    general_three_skip_rl18.setVisibility(View.VISIBLE);
                    general_three_50_x_50_rl18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard8();
                        general_threeContinueTextPass8();
                    }
                }, 1000);
            }


        });
        textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor((getColor(R.color.green1)));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard4.setBackgroundColor((getColor(R.color.red)));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout general_three_skip_rl8 = findViewById(R.id.general_three_skip_rl8);
            RelativeLayout general_three_skip_rl18 = findViewById(R.id.general_three_skip_rl18);
            RelativeLayout general_three_50_x_50_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl8);
            RelativeLayout general_three_50_x_50_rl18 = findViewById(R.id.general_three_fiftyXfifty_Rl18);

            if (counter > 0) {
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), (counter));
            }

            if (counter < 1) {
                startActivity(intentDialog);
                general_three_skip_rl8.setVisibility(View.GONE);
                general_three_50_x_50_rl8.setVisibility(View.GONE);
                general_three_skip_rl18.setVisibility(View.VISIBLE);
                general_three_50_x_50_rl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(()->{
                general_threeanimCard8();
                general_threeContinueTextPass8();

            }, 1000);
        });
    }

    /**
     * Moves question 8 into its answer state and shows the correct answer, continue text and fact
     * card. It also wires the listeners for question 9, so each answered question prepares the
     * next one.
     */
    private void general_threeanimCard8() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.general_three_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_three_iv8);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion8);
        TextView continue_text = findViewById(R.id.general_three_continue_text8);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer8);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact8);

        motionLayout.transitionToState(R.id.general_three_answer7);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));

        // Shrink the question text while it moves up
        ValueAnimator animator = ValueAnimator.ofFloat(22f, 16f);
        animator.setDuration(400);
        // The animated value is a boxed Float, so it has to be unboxed before setTextSize. Text
        // size goes from 22 to 16 scaled pixels over 400 ms.
        animator.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        // The answer cards are hidden while the answer is shown; the continue listeners make them
        // visible again.
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // These must run after this question's answer is shown, since they attach handlers to
        // views of question 9.
        general_threeCard9();
        general_threeScreen9();
        general_threeSkip9();
    }

    /**
     * Continue for question 9 after a wrong answer: it settles through rest8, then 500 ms later
     * moves on to pass8.
     */
    private void general_threeContinueTextPass9() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_three_iv1119);
        RelativeLayout iv = findViewById(R.id.general_three_iv9);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_three_continue_text9);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact9);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.general_three_rest8);
                // The no-argument Handler posts to the looper of the calling thread, here the main
                // thread that runs click listeners.
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.general_three_pass8);

                }, 500);
            }
        });
    }

    /**
     * Continue for question 9 after a correct answer; identical to the pass version except that it
     * ends in like8 instead of pass8.
     */
    private void general_threeContinueTextLike9() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1119 = findViewById(R.id.general_three_iv1119);
        RelativeLayout iv = findViewById(R.id.general_three_iv9);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion9);
        TextView continue_text = findViewById(R.id.general_three_continue_text9);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact9);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1119.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.general_three_rest8);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.general_three_like8);
            }, 500);

        });


    }

}
