package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Context;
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
 * The activity persists counter through PrefConfig. When counter drops below 1, intentDialog is
 * opened.
 */
public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    private int counter;
    int sound_correct;

    private void middle_threeCard4() {
        // The variable numbers do not follow the id suffixes. textTopCard2 is bound to
        // textTopCard44 and textTopCard4 to textTopCard24. textTopCard2 is the one marked green in
        // every branch.
        TextView textTopCard1 = findViewById(R.id.middle_three_textTopCard14);
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard44);
        TextView textTopCard3 = findViewById(R.id.middle_three_textTopCard34);
        TextView textTopCard4 = findViewById(R.id.middle_three_textTopCard24);

        TextView middle_threeFiftyXfifty4 = findViewById(R.id.middle_three_fiftyXfifty4);

        MotionLayout motionLayout4 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_iv1114 = findViewById(R.id.middle_three_iv1114);
        RelativeLayout middle_three_iv4 = findViewById(R.id.middle_three_iv4);
        TextView answer_question4 = findViewById(R.id.middle_three_answer_quasion4);
        TextView middle_three_continue_text4 = findViewById(R.id.middle_three_continue_text4);
        TextView correct_answer4 = findViewById(R.id.middle_three_correct_answer4);
        RelativeLayout middle_three_interesting_fact4 = findViewById(R.id.middle_three_interesting_fact4);

        ImageView middle_three_point4 = findViewById(R.id.middle_three_point4);

        // The result, continue and fact views stay hidden until an answer has been picked.
        correct_answer4.setVisibility(View.INVISIBLE);
        middle_three_continue_text4.setVisibility(View.INVISIBLE);
        middle_three_interesting_fact4.setVisibility(View.INVISIBLE);

        // Fifty-fifty hides textTopCard1 and textTopCard3 and leaves the correct answer visible.
        // It does not change counter.
        middle_threeFiftyXfifty4.setOnClickListener(v -> {

            // Fifty-fifty: hide two of the wrong answers
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

        });
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (sound_correct == 1) MusicService.incorrect();
                // All four answers are disabled first, so a second tap during the one-second delay
                // cannot charge counter twice or schedule a second advance.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));


                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                middle_three_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_card111 = findViewById(R.id.middle_three_skip_rl4);
                RelativeLayout middle_three_card_111 = findViewById(R.id.middle_three_skip_rl14);

                RelativeLayout middle_three_card11 = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
                RelativeLayout middle_three_card_11 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);

                // The decrement is guarded, so a wrong answer never pushes counter below zero. The
                // new value is saved right away, so it survives the activity. Example: counter 1
                // becomes 0 and is saved, then the check below opens the dialog.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once counter falls below 1, the dialog opens and the skip and fifty-fifty
                // containers are swapped for their alternate versions.
                if (counter < 1) {
                    startActivity(intentDialog);

                    middle_three_card111.setVisibility(View.GONE);
                    middle_three_card11.setVisibility(View.GONE);

                    middle_three_card_111.setVisibility(View.VISIBLE);
                    middle_three_card_11.setVisibility(View.VISIBLE);


                }
                // The one-second delay keeps the press animation and colours visible before the
                // card moves on. A wrong answer continues through the pass state.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middle_threeanimCard4();
                        middle_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) MusicService.correct();
                // A correct answer leaves counter unchanged. When counter is already below 1, the
                // tap only reopens the dialog: no view is disabled and the card does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);


                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    middle_three_point4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // After a correct answer, the card continues through the like state instead of
                    // the pass state.
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard4();
                            middle_threeContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                middle_three_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_card111 = findViewById(R.id.middle_three_skip_rl4);
                RelativeLayout middle_three_card_111 = findViewById(R.id.middle_three_skip_rl14);

                RelativeLayout middle_three_card11 = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
                RelativeLayout middle_three_card_11 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    middle_three_card111.setVisibility(View.GONE);
                    middle_three_card11.setVisibility(View.GONE);

                    middle_three_card_111.setVisibility(View.VISIBLE);
                    middle_three_card_11.setVisibility(View.VISIBLE);


                }
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middle_threeanimCard4();
                        middle_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) MusicService.incorrect();
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));


                middle_three_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout middle_three_card111 = findViewById(R.id.middle_three_skip_rl4);
                RelativeLayout middle_three_card_111 = findViewById(R.id.middle_three_skip_rl14);

                RelativeLayout middle_three_card11 = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
                RelativeLayout middle_three_card_11 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    middle_three_card111.setVisibility(View.GONE);
                    middle_three_card11.setVisibility(View.GONE);

                    middle_three_card_111.setVisibility(View.VISIBLE);
                    middle_three_card_11.setVisibility(View.VISIBLE);


                }
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middle_threeanimCard4();
                        middle_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * The skip control reuses the correct-answer styling: the answer is shown green and the point
     * marker turns green.
     */
    private void middle_threeSkip4() {

        TextView middle_three_skip4 = findViewById(R.id.middle_three_skip4);

        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard44);
        ImageView middle_three_point4 = findViewById(R.id.middle_three_point4);

        middle_three_skip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout middle_three_card111 = findViewById(R.id.middle_three_skip_rl4);
                RelativeLayout middle_three_card_111 = findViewById(R.id.middle_three_skip_rl14);

                RelativeLayout middle_three_card11 = findViewById(R.id.middle_three_fiftyXfifty_Rl4);
                RelativeLayout middle_three_card_11 = findViewById(R.id.middle_three_fiftyXfifty_Rl14);

                // A skip always costs one from counter and saves it at once, then reveals the
                // correct answer and continues as if it had been answered correctly.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {

                    startActivity(intentDialog);

                    middle_three_card111.setVisibility(View.GONE);
                    middle_three_card11.setVisibility(View.GONE);

                    middle_three_card_111.setVisibility(View.VISIBLE);
                    middle_three_card_11.setVisibility(View.VISIBLE);


                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                middle_three_point4.setImageResource(R.drawable.style_points_history_of_our_era_green);


                // Skipping continues through the like state, the same as a correct answer.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard4();
                        middle_threeContinueTextLike4();
                    }
                }, 1000);

            }
        });
    }

    /**
     * This shares a screenshot of the quiz layout so the player can ask someone for help with the
     * question.
     */
    private void middle_threeScreen4() {

        ImageView middle_three_img_screen = findViewById(R.id.middle_three_img_screen);

        TextView middle_three_screen4 = findViewById(R.id.middle_three_screen4);

        middle_three_screen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The animation on the screenshot image runs before the capture. It does not delay
                // the bitmap, which is drawn synchronously below.
                middle_three_img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
                ImageView middle_three_img111 = findViewById(R.id.middle_three_img111);

                // The view must already be laid out, because createBitmap rejects a zero width or
                // height, and this call sits outside the try block. ARGB_8888 takes 4 bytes per
                // pixel, so a 1080x2000 layout needs about 8.6 MB.
                Bitmap screen = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screen);
                motionLayout.draw(canvas);


                middle_three_img111.setImageBitmap(screen);

                String name = "hello, help with the question.jpeg";

                Context context = getApplicationContext();

                try {
                    // The screenshot goes to the external cache under a fixed name, so each share
                    // overwrites the previous image instead of piling up files.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + name);
                    FileOutputStream out = new FileOutputStream(file);
                    screen.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // This authority string has to match the FileProvider authority declared for
                    // the app, or getUriForFile throws and the share sheet never opens.
                    Uri photoURI = FileProvider.getUriForFile(context, "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // The read grant lets the receiving app open the content URI without any
                    // storage permission of its own.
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
     * This wires the continue text for card 4 after a wrong answer. It restores the question views
     * and hides the continue text and fact.
     */
    private void middle_threeContinueTextPass4() {
        MotionLayout motionLayout4 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_iv1111 = findViewById(R.id.middle_three_iv1114);
        RelativeLayout middle_three_iv11 = findViewById(R.id.middle_three_iv4);
        TextView answer_question = findViewById(R.id.middle_three_answer_quasion4);
        TextView middle_three_continue_text = findViewById(R.id.middle_three_continue_text4);
        RelativeLayout middle_three_interesting_fact = findViewById(R.id.middle_three_interesting_fact4);


        middle_three_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                middle_three_iv1111.setVisibility(View.VISIBLE);
                middle_three_iv11.setVisibility(View.VISIBLE);

                middle_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                middle_three_continue_text.setVisibility(View.INVISIBLE);
                middle_three_interesting_fact.setVisibility(View.INVISIBLE);
                // The layout first returns to the rest state, and 500 ms later it moves to the
                // pass state. Going straight to the target would skip the reset.
                motionLayout4.transitionToState(R.id.middle_three_rest3);
                new Handler().postDelayed(() -> motionLayout4.transitionToState(R.id.middle_three_pass3), 500);
            }
        });
    }

    /**
     * This wires the continue text for card 4 after a correct answer or a skip.
     */
    private void middle_threeContinueTextLike4() {
        MotionLayout motionLayout4 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_iv1111 = findViewById(R.id.middle_three_iv1114);
        RelativeLayout middle_three_iv11 = findViewById(R.id.middle_three_iv4);
        TextView answer_question = findViewById(R.id.middle_three_answer_quasion4);
        TextView middle_three_continue_text = findViewById(R.id.middle_three_continue_text4);
        RelativeLayout middle_three_interesting_fact = findViewById(R.id.middle_three_interesting_fact4);


        middle_three_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                middle_three_iv1111.setVisibility(View.VISIBLE);
                middle_three_iv11.setVisibility(View.VISIBLE);

                middle_three_interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                middle_three_continue_text.setVisibility(View.INVISIBLE);
                middle_three_interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout4.transitionToState(R.id.middle_three_rest3);
                // This is the same reset as the pass path, except that it ends in the like state.
                // Calling setOnClickListener replaces any earlier listener, so whichever continue
                // method ran last decides the ending.
                new Handler().postDelayed(() -> motionLayout4.transitionToState(R.id.middle_three_like3), 500);
            }
        });
    }

    /**
     * This runs the card 3 reveal, then sets the card 3 continue handler. When counter is below 1,
     * that handler also swaps the containers in the same way as the answer handlers.
     */
    public void middle_threeBindCardClick(TextView continueText, RelativeLayout middle_three_card1,
                                          RelativeLayout middle_three_card3_6, RelativeLayout middle_three_card3_7,
                                          RelativeLayout middle_three_card_4,
                                          TextView answerQuestion, RelativeLayout middle_three_iv111,
                                          RelativeLayout middle_three_iv, RelativeLayout interestingFact,
                                          TextView correctAnswer, MotionLayout motionLayout,
                                          Handler handler) {

        middle_threeanimCard3();

        continueText.setOnClickListener(view -> {

            if (counter < 1) {
                middle_three_card1.setVisibility(View.GONE);
                middle_three_card3_6.setVisibility(View.GONE);

                middle_three_card3_7.setVisibility(View.VISIBLE);
                middle_three_card_4.setVisibility(View.VISIBLE);
            }

            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            middle_three_iv111.setVisibility(View.VISIBLE);
            middle_three_iv.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            // The correct-answer text is made transparent rather than hidden, so it keeps its
            // place in the layout.
            correctAnswer.setTextColor(Color.TRANSPARENT);
            // The follow-up transition is posted on the caller's handler 500 ms after the layout
            // reaches the rest state.
            motionLayout.transitionToState(R.id.middle_three_rest2);

            handler.postDelayed(new MiddleHistoryOfOurEraThree$22(this, motionLayout), 500);
        });
    }

    /**
     * This reveals card 3's answer and then wires card 4's answer, screenshot and skip handlers,
     * so card 4 only responds after this has run.
     */
    private void middle_threeanimCard3() {
        MotionLayout motionLayout3 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout middle_three_iv1113 = findViewById(R.id.middle_three_iv1113);
        RelativeLayout middle_three_iv3 = findViewById(R.id.middle_three_iv3);
        TextView answer_question3 = findViewById(R.id.middle_three_answer_quasion3);
        TextView middle_three_continue_text3 = findViewById(R.id.middle_three_continue_text3);
        TextView correct_answer3 = findViewById(R.id.middle_three_correct_answer3);
        RelativeLayout interesting_fact3 = findViewById(R.id.middle_three_interesting_fact3);

        motionLayout3.transitionToState(R.id.middle_three_answer2);
        answer_question3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize with no unit takes sp,
        // so each frame sets a value between 30sp and 14sp.
        ValueAnimator textSizeAnim3 = ValueAnimator.ofFloat(30, 14);
        textSizeAnim3.setDuration(400);
        textSizeAnim3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_question3.setTextSize(animatedValue);
            }
        });
        textSizeAnim3.start();
        correct_answer3.setVisibility(View.VISIBLE);
        correct_answer3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_three_iv1113.setVisibility(View.INVISIBLE);
        middle_three_iv3.setVisibility(View.INVISIBLE);
        middle_three_continue_text3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_three_continue_text3.setVisibility(View.VISIBLE);
        interesting_fact3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact3.setVisibility(View.VISIBLE);

        // These calls set new listeners on card 4's views, so calling this method again rebinds
        // them rather than adding to them.
        middle_threeCard4();
        middle_threeScreen4();
        middle_threeSkip4();
    }
}
