package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Quiz screen for this topic. Each question's answer cards, hint button, skip button and share
 * button are wired one question at a time. The hint and skip balance is kept in counter and
 * persisted through PrefConfig.
 */
public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * Remaining hint/skip balance. Every handler saves it with PrefConfig.saveTotalInPref right
     * after changing it. When it is below 1, intentDialog is started and the hint and skip rows
     * are swapped for their "13" variants.
     */
    private int counter;
    Intent intentDialog;

    /**
     * Sounds play only when this equals 1; any other value keeps the quiz silent.
     */
    int sound_correct;

    /**
     * Skip for question 3 counts as a correct answer. It costs one unit of counter, marks the
     * right card green, and moves on to the next question.
     */
    private void modernSkip3() {
        TextView modern_skip3 = findViewById(R.id.modern_skip3);
        // This local holds the view with id modern_textTopCard13, the card that every handler of
        // question 3 paints green.
        TextView modern_textTopCard23 = findViewById(R.id.modern_textTopCard13);
        ImageView modern_point3 = findViewById(R.id.modern_point3);


        modern_skip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
                RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);

                RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
                RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);

                // No floor check here, unlike the wrong-answer handlers, so repeated skips keep
                // decreasing the saved value.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // The balance is checked after spending, so the skip that uses the last unit still
                // goes through and also opens the dialog.
                if (counter < 1){
                    startActivity(intentDialog);
                    modern_skip_rl3.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

                    modern_skip_rl13.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }

                modern_textTopCard23.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard23.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));
                modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The one-second delay lets the green highlight and press animation show before
                // the cards are moved away.
                new Handler().postDelayed(() -> {
                    modernanimCard3();
                    modernContinueTextLike3();

                }, 1000);




            }
        });
    }

    /**
     * Share button: draws the current question layout into a bitmap, previews it in modern_img111
     * and offers it to other apps as a JPEG.
     */
    private void modernScreen3() {
        ImageView img_screen = findViewById(R.id.modern_img_screen);
        TextView modern_screen3 = findViewById(R.id.modern_screen3);

        modern_screen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);
                ImageView modern_img111 = findViewById(R.id.modern_img111);



                // Sized from the layout's current bounds. Bitmap.createBitmap rejects a zero width
                // or height, so the layout must already be laid out. This call sits outside the
                // try block.
                Bitmap bitmap = Bitmap.createBitmap(modern_motionLayout.getWidth(), modern_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                modern_motionLayout.draw(canvas);

                modern_img111.setImageBitmap(bitmap);


                try {
                    // A fixed file name in the external cache, so each share overwrites the
                    // previous image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    // The stream is flushed and closed before the URI is handed out, so the
                    // receiving app reads a complete file.
                    fOut.flush();
                    fOut.close();

                    file.setReadable(true, false);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all flags. It must stay before addFlags, or the
                    // read-permission grant below would be wiped.
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority string has to match the FileProvider declared in the manifest,
                    // or getUriForFile throws and the share is dropped.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    // Without this grant the receiving app cannot open the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpg");
                    startActivity(Intent.createChooser(share, "Share image via"));

                } catch (Exception e) {
                    // Any failure only logs. The preview bitmap has already been set, but no
                    // chooser appears.
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Wires the four answer cards and the hint button for question 3. Card 13 is the correct
     * answer; cards 23, 33 and 43 are wrong.
     */
    private void modernCard3() {
        TextView modern_textTopCard23 = findViewById(R.id.modern_textTopCard23);
        TextView modern_textTopCard13 = findViewById(R.id.modern_textTopCard13);
        TextView modern_textTopCard33 = findViewById(R.id.modern_textTopCard33);
        TextView modern_textTopCard43 = findViewById(R.id.modern_textTopCard43);
        TextView modern_fiftyXfifty3 = findViewById(R.id.modern_fiftyXfifty3);

        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);

        RelativeLayout modern_iv1113 = findViewById(R.id.modern_iv1113);
        RelativeLayout modern_iv3 = findViewById(R.id.modern_iv3);

        TextView modern_answer_quasion3 = findViewById(R.id.modern_answer_quasion3);
        TextView modern_continue_text3 = findViewById(R.id.modern_continue_text3);
        TextView modern_correct_answer3 = findViewById(R.id.modern_correct_answer3);
        RelativeLayout modern_interesting_fact3 = findViewById(R.id.modern_interesting_fact3);


        ImageView modern_point3 = findViewById(R.id.modern_point3);


        // The answer-reveal views start hidden and are shown later by modernanimCard3.
        modern_correct_answer3.setVisibility(View.INVISIBLE);
        modern_continue_text3.setVisibility(View.INVISIBLE);
        modern_interesting_fact3.setVisibility(View.INVISIBLE);

        // The first tap uses the hint. The handler then rebinds this same button, so a second tap
        // runs modernCard3ReleaseHandler instead.
        modern_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modernCard3ClickHandler(modern_textTopCard23, modern_textTopCard33, modern_fiftyXfifty3, modern_textTopCard43,
                        modern_textTopCard13, modern_point3, modern_continue_text3, modern_answer_quasion3, modern_iv1113, modern_iv3,
                        modern_interesting_fact3, modern_correct_answer3, modern_motionLayout, v);

            }
        });

        modern_textTopCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same pattern is repeated for cards 33 and 43, each with its own card painted
                // red.
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                // All four cards are disabled so only one answer is accepted per question.
                modern_textTopCard23.setEnabled(false);
                modern_textTopCard13.setEnabled(false);
                modern_textTopCard33.setEnabled(false);
                modern_textTopCard43.setEnabled(false);

                modern_textTopCard23.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                // A wrong pick also paints the correct card green, so the player sees the right
                // answer.
                modern_textTopCard13.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));


                modern_textTopCard23.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard23.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.red));

                modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
                RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);

                RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
                RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);


                // A wrong answer costs one unit, but never drops the balance below zero.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }


                // This also fires when the balance was already zero before the tap, so the dialog
                // can open without anything being spent.
                if (counter < 1){
                    startActivity(intentDialog);
                    modern_skip_rl3.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

                    modern_skip_rl13.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        modernanimCard3();
                        modernContinueTextPass3();
                    }
                }, 1000);
            }
        });

        // A correct answer costs nothing. With a zero balance, though, it only opens the dialog
        // and leaves every card enabled and unanswered.
        modern_textTopCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.correct();
                }
                // Only this handler refuses to reveal the answer when the balance is empty; wrong
                // answers still play out.
                if (counter < 1) {
                    startActivity(intentDialog);

                } else {
                    //Disable all cards when clicking on them.

                    modern_textTopCard23.setEnabled(false);
                    modern_textTopCard13.setEnabled(false);
                    modern_textTopCard33.setEnabled(false);
                    modern_textTopCard43.setEnabled(false);

                    modern_textTopCard13.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                    modern_textTopCard13.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));

                    modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            modernanimCard3();
                            modernContinueTextLike3();
                        }
                    }, 1000);
                }


            }
        });

        modern_textTopCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                modern_textTopCard23.setEnabled(false);
                modern_textTopCard13.setEnabled(false);
                modern_textTopCard33.setEnabled(false);
                modern_textTopCard43.setEnabled(false);

                modern_textTopCard33.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard13.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));


                modern_textTopCard33.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard33.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.red));

                modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
                RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);

                RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
                RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);


                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }


                if (counter < 1){
                    startActivity(intentDialog);
                    modern_skip_rl3.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

                    modern_skip_rl13.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();


                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        modernanimCard3();
                        modernContinueTextPass3();
                    }
                }, 1000);
            }
        });

        modern_textTopCard43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.incorrect();
                }
                modern_textTopCard23.setEnabled(false);
                modern_textTopCard13.setEnabled(false);
                modern_textTopCard33.setEnabled(false);
                modern_textTopCard43.setEnabled(false);

                modern_textTopCard43.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard13.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));


                modern_textTopCard43.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard43.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.red));

                modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
                RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);

                RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
                RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);


                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }


                if (counter < 1){
                    startActivity(intentDialog);
                    modern_skip_rl3.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

                    modern_skip_rl13.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();


                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        modernanimCard3();
                        modernContinueTextPass3();
                    }
                }, 1000);

            }
        });
    }


    // Fifty-fifty hint: hides two wrong answers and spends one hint.
    public void modernCard3ClickHandler(final TextView modern_textTopCard23,
                                        final TextView modern_textTopCard33,
                                        final TextView modern_fiftyXfifty3,
                                        final TextView modern_textTopCard43,
                                        final TextView modern_textTopCard13,
                                        final ImageView modern_point3,
                                        final TextView modern_continue_text3,
                                        final TextView modern_answer_quasion3,
                                        final RelativeLayout modern_iv1113,
                                        final RelativeLayout modern_iv3,
                                        final RelativeLayout modern_interesting_fact3,
                                        final TextView modern_correct_answer3,
                                        final MotionLayout modern_motionLayout,
                                        View view) {
        RelativeLayout modern_skip_rl3 = findViewById(R.id.modern_skip_rl3);
        RelativeLayout modern_skip_rl13 = findViewById(R.id.modern_skip_rl13);

        RelativeLayout modern_fiftyXfifty_Rl3 = findViewById(R.id.modern_fiftyXfifty_Rl3);
        RelativeLayout modern_fiftyXfifty_Rl13 = findViewById(R.id.modern_fiftyXfifty_Rl13);


        // The two wrong cards are hidden before the balance check. They disappear even when no
        // hint is left and only the dialog opens.
        modern_textTopCard23.setVisibility(View.INVISIBLE);
        modern_textTopCard33.setVisibility(View.INVISIBLE);


        if (counter < 1){
            startActivity(intentDialog);
        }else {
            // One hint costs one unit. Example: a balance of 1 becomes 0, the hint still applies
            // and the dialog opens right after.
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            if (counter < 1){
                startActivity(intentDialog);
            }


            // Rebinding the listener makes the second tap finish the reveal without spending
            // again.
            modern_fiftyXfifty3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modernCard3ReleaseHandler(modern_skip_rl3, modern_fiftyXfifty_Rl3, modern_skip_rl13,
                            modern_fiftyXfifty_Rl13, modern_textTopCard43, modern_textTopCard13, modern_point3, modern_continue_text3,
                            modern_answer_quasion3, modern_iv1113, modern_iv3, modern_interesting_fact3, modern_correct_answer3,
                            modern_motionLayout, v);
                }
            });
        }

    }

    /**
     * Second hint tap: hides the last wrong card and marks card 13 as correct. The skip and hint
     * rows are swapped first if the balance is used up.
     */
    public void modernCard3ReleaseHandler(RelativeLayout modern_skip_rl3,
                                          RelativeLayout modern_fiftyXfifty_Rl3,
                                          RelativeLayout modern_skip_rl13,
                                          RelativeLayout modern_fiftyXfifty_Rl13,
                                          TextView modern_textTopCard43,
                                          TextView modern_textTopCard13,
                                          ImageView modern_point3,
                                          TextView modern_continue_text3,
                                          TextView modern_answer_quasion3,
                                          RelativeLayout modern_iv1113,
                                          RelativeLayout modern_iv3,
                                          RelativeLayout modern_interesting_fact3,
                                          TextView modern_correct_answer3,
                                          MotionLayout modern_motionLayout,
                                          View view) {
        if (counter < 1){
            modern_skip_rl3.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

            modern_skip_rl13.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

        }

        modern_textTopCard43.setVisibility(View.INVISIBLE);
        modern_textTopCard13.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
        modern_textTopCard13.setBackgroundColor(ModernHistoryOfOurEra.this.getColor(R.color.green1));

        modern_point3.setImageResource(R.drawable.style_points_history_of_our_era_green);

        //Run a new handler, continue button must appear after the answer.
        Handler handler = new Handler();
        // The same Handler is passed on and reused for the delayed transition after continue is
        // pressed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                modernCard3ResumeHandler(modern_continue_text3, modern_skip_rl3, modern_fiftyXfifty_Rl3, modern_skip_rl13, modern_fiftyXfifty_Rl13,
                        modern_answer_quasion3, modern_iv1113, modern_iv3, modern_interesting_fact3, modern_correct_answer3, modern_motionLayout, handler);


            }
        }, 1000);

    }

    /**
     * Runs one second after the hint reveal. It moves the answer up and binds continue so that the
     * motion layout goes on to the next question.
     */
    public void modernCard3ResumeHandler(TextView modern_continue_text3,
                                         RelativeLayout modern_skip_rl3,
                                         RelativeLayout modern_fiftyXfifty_Rl3,
                                         RelativeLayout modern_skip_rl13,
                                         RelativeLayout modern_fiftyXfifty_Rl13,
                                         TextView modern_answer_quasion3,
                                         RelativeLayout modern_iv1113,
                                         RelativeLayout modern_iv3,
                                         RelativeLayout modern_interesting_fact3,
                                         TextView modern_correct_answer3,
                                         MotionLayout modern_motionLayout,
                                         Handler handler) {
        modernanimCard3();
        // The reveal views are restored here before the transition, so the next question starts
        // with cards visible and reveal views hidden.
        modern_continue_text3.setOnClickListener(view -> {
            if (counter < 1){
                modern_skip_rl3.setVisibility(View.GONE);
                modern_fiftyXfifty_Rl3.setVisibility(View.GONE);

                modern_skip_rl13.setVisibility(View.VISIBLE);
                modern_fiftyXfifty_Rl13.setVisibility(View.VISIBLE);

            }

            modern_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            modern_iv1113.setVisibility(View.VISIBLE);
            modern_iv3.setVisibility(View.VISIBLE);

            modern_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));

            modern_continue_text3.setVisibility(View.INVISIBLE);
            modern_interesting_fact3.setVisibility(View.INVISIBLE);

            // The correct-answer text is made transparent rather than hidden, since
            // modernanimCard3 only sets it VISIBLE.
            modern_correct_answer3.setTextColor(Color.TRANSPARENT);

            // Going to modern_rest2 first and then to modern_pass2 after 500 ms lets the rest
            // state play before the pass transition.
            modern_motionLayout.transitionToState(R.id.modern_rest2);


            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    modern_motionLayout.transitionToState(R.id.modern_pass2);
                }
            }, 500);


        });

    }

    /**
     * Shared reveal step for question 3, used by every path: correct, wrong, skip and hint. It
     * also wires question 4's cards, share and skip, so those listeners exist only after question
     * 3 is answered.
     */
    private void modernanimCard3() {
        //Moving the answer upwards and hiding the cards
        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);

        RelativeLayout modern_iv1113 = findViewById(R.id.modern_iv1113);
        RelativeLayout modern_iv3 = findViewById(R.id.modern_iv3);


        TextView modern_answer_quasion3 = findViewById(R.id.modern_answer_quasion3);
        TextView modern_continue_text3 = findViewById(R.id.modern_continue_text3);
        TextView modern_correct_answer3 = findViewById(R.id.modern_correct_answer3);
        RelativeLayout modern_interesting_fact3 = findViewById(R.id.modern_interesting_fact3);


        modern_motionLayout.transitionToState(R.id.modern_answer2);

        modern_answer_quasion3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up));

        //Shrink the question text size from 30 to 14 during the animation
        ValueAnimator va = ValueAnimator.ofFloat(30, (float) 14);
        // setTextSize(float) takes sp, so the text shrinks from 30sp to 14sp over 400 ms.
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                modern_answer_quasion3.setTextSize(value);

            }
        });
        va.start();

        modern_correct_answer3.setVisibility(View.VISIBLE);
        modern_correct_answer3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));

        modern_iv1113.setVisibility(View.INVISIBLE);
        modern_iv3.setVisibility(View.INVISIBLE);


        modern_continue_text3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        modern_continue_text3.setVisibility(View.VISIBLE);


        modern_interesting_fact3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        modern_interesting_fact3.setVisibility(View.VISIBLE);


        // Binding question 4 here means calling modernanimCard3 twice rebinds question 4's
        // listeners.
        modernCard4();

        modernScreen4();
        modernSkip4();


    }


    /**
     * Continue handler for question 4 after a wrong answer. Unlike modernCard3ResumeHandler, it
     * does not reset the correct-answer text or the skip and hint rows.
     */
    private void modernContinueTextPass4() {
        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);

        RelativeLayout modern_iv1114 = findViewById(R.id.modern_iv1114);
        RelativeLayout modern_iv4 = findViewById(R.id.modern_iv4);

        TextView modern_answer_quasion4 = findViewById(R.id.modern_answer_quasion4);
        TextView modern_continue_text4 = findViewById(R.id.modern_continue_text4);
        RelativeLayout modern_interesting_fact4 = findViewById(R.id.modern_interesting_fact4);

        modern_continue_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modern_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                modern_iv1114.setVisibility(View.VISIBLE);
                modern_iv4.setVisibility(View.VISIBLE);

                modern_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));

                modern_continue_text4.setVisibility(View.INVISIBLE);
                modern_interesting_fact4.setVisibility(View.INVISIBLE);

                // modern_rest3 is shown first, then modern_pass3 500 ms later, matching the timing
                // used for question 3.
                modern_motionLayout.transitionToState(R.id.modern_rest3);


                Handler handler2 = new Handler();


                handler2.postDelayed(() -> modern_motionLayout.transitionToState(R.id.modern_pass3), 500);

            }
        });

    }

}
