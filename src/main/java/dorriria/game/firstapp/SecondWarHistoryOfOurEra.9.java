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
 * Quiz screen that plays cards in sequence. counter is a spendable total that is saved through
 * PrefConfig on every change. intentDialog opens when counter drops below 1. sound_correct equal
 * to 1 enables answer sounds.
 */
public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private int counter;
    Intent intentDialog;
    int sound_correct;

    /**
     * Reveals the answer for card 7, then prepares card 8. The order matters: card 8's listeners
     * and hidden states are set only after card 7's reveal has started.
     */
    private void second_waranimCard7() {

        MotionLayout second_war_motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_waririv444 = (RelativeLayout) findViewById(R.id.second_war_iv1117);
        RelativeLayout second_waririv77 = (RelativeLayout) findViewById(R.id.second_war_iv7);
        TextView second_war_quasion = (TextView) findViewById(R.id.second_war_answer_quasion7);
        TextView second_war_continue_text = (TextView) findViewById(R.id.second_war_continue_text7);
        TextView second_war_correct_answer = (TextView) findViewById(R.id.second_war_correct_answer7);
        RelativeLayout second_war_interesting_fact = (RelativeLayout) findViewById(R.id.second_war_interesting_fact7);


        second_war_motionLayout.transitionToState(R.id.second_war_answer6);

        Animation clip_buttons = AnimationUtils.loadAnimation(this, R.anim.text_up);

        second_war_quasion.startAnimation(clip_buttons);

        // holder variable to animate text size
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        // setTextSize with a float is in sp, so the question shrinks from 30 sp to 14 sp over 400
        // ms.
        anim.setDuration(400);
        anim.addUpdateListener(animation -> second_war_quasion.setTextSize((Float) animation.getAnimatedValue()));
        anim.start();

        second_war_correct_answer.setVisibility(TextView.VISIBLE);


        Animation clip_Alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        second_war_correct_answer.startAnimation(clip_Alpha);

        // The answer option panels are hidden so the correct answer and the fact take their place.
        second_waririv444.setVisibility(TextView.INVISIBLE);
        second_waririv77.setVisibility(TextView.INVISIBLE);

        Animation clip_Alpha2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);

        second_war_continue_text.startAnimation(clip_Alpha2);
        second_war_continue_text.setVisibility(TextView.VISIBLE);

        Animation clip_Alpha3 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);

        second_war_interesting_fact.startAnimation(clip_Alpha3);
        second_war_interesting_fact.setVisibility(TextView.VISIBLE);

        // Card 8 must be reset before its skip and screen handlers are bound, because its correct
        // answer, continue text and fact start INVISIBLE.
        second_warCard8();
        second_warScreen8();
        second_warSkip8();
    }

    /**
     * Binds card 8's continue text for the wrong-answer path, ending in pass7. It matches the
     * like8 version except for that final state. Each call replaces any earlier continue listener.
     */
    private void second_warContinueTextPass8() {

        MotionLayout second_war_motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_waririv88 = (RelativeLayout) findViewById(R.id.second_war_iv1118);
        RelativeLayout second_waririv888 = (RelativeLayout) findViewById(R.id.second_war_iv8);
        TextView second_war_quasion8 = (TextView) findViewById(R.id.second_war_answer_quasion8);
        TextView second_war_continue_text8 = (TextView) findViewById(R.id.second_war_continue_text8);
        RelativeLayout second_war_interesting_fact8 = (RelativeLayout) findViewById(R.id.second_war_interesting_fact8);

        second_war_continue_text8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Animation animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
                second_war_quasion8.startAnimation(animationz);
                second_waririv88.setVisibility(TextView.VISIBLE);
                second_waririv888.setVisibility(TextView.VISIBLE);

                Animation animation30 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
                second_war_interesting_fact8.startAnimation(animation30);


                second_war_continue_text8.setVisibility(TextView.INVISIBLE);
                second_war_interesting_fact8.setVisibility(RelativeLayout.INVISIBLE);

                second_war_motionLayout.transitionToState(R.id.second_war_rest7);
                // The layout goes to rest7 first and then, 500 ms later, to pass7, so the card
                // passes through the rest state between the two transitions. The no-argument
                // Handler posts to the looper of the clicking (main) thread.
                new Handler().postDelayed(() -> second_war_motionLayout.transitionToState(R.id.second_war_pass7), 500);

            }
        });
    }

    /**
     * Continue binding for the correct-answer and skip paths, ending in like7.
     */
    private void second_warContinueTextLike8() {

        MotionLayout second_war_motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_waririv88 = (RelativeLayout) findViewById(R.id.second_war_iv1118);
        RelativeLayout second_waririv888 = (RelativeLayout) findViewById(R.id.second_war_iv8);
        TextView second_war_quasion8 = (TextView) findViewById(R.id.second_war_answer_quasion8);
        TextView second_war_continue_text8 = (TextView) findViewById(R.id.second_war_continue_text8);
        RelativeLayout second_war_interesting_fact8 = (RelativeLayout) findViewById(R.id.second_war_interesting_fact8);

        second_war_continue_text8.setOnClickListener(view -> {

            Animation animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
            second_war_quasion8.startAnimation(animationz);
            second_waririv88.setVisibility(TextView.VISIBLE);
            second_waririv888.setVisibility(TextView.VISIBLE);

            Animation animation30 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
            second_war_interesting_fact8.startAnimation(animation30);


            second_war_continue_text8.setVisibility(TextView.INVISIBLE);
            second_war_interesting_fact8.setVisibility(RelativeLayout.INVISIBLE);

            second_war_motionLayout.transitionToState(R.id.second_war_rest7);
            new Handler().postDelayed(() -> second_war_motionLayout.transitionToState(R.id.second_war_like7), 500);

        });


    }

    private void second_warSkip8() {

        TextView second_war_skip = (TextView) findViewById(R.id.second_war_skip8);
        TextView second_war_textTopCard3 = (TextView) findViewById(R.id.second_war_textTopCard38);
        ImageView second_war_point8 = (ImageView) findViewById(R.id.second_war_point8);

        second_war_skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                RelativeLayout second_war_skip_rl88 = (RelativeLayout) findViewById(R.id.second_war_skip_rl8);
                RelativeLayout second_war_skip_rl888 = (RelativeLayout) findViewById(R.id.second_war_skip_rl18);
                RelativeLayout second_war_fiftyXfifty_Rl888 = (RelativeLayout) findViewById(R.id.second_war_fiftyXfifty_Rl8);
                RelativeLayout second_war_fiftyXfifty_Rl88 = (RelativeLayout) findViewById(R.id.second_war_fiftyXfifty_Rl18);

                // Skip spends one unit and saves it before the reveal. There is no lower bound
                // here, unlike the wrong-answer handlers, so the saved total follows whatever
                // counter becomes.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {

                    startActivity(intentDialog);
                    second_war_skip_rl88.setVisibility(RelativeLayout.GONE);
                    second_war_fiftyXfifty_Rl888.setVisibility(RelativeLayout.GONE);
                    second_war_skip_rl888.setVisibility(RelativeLayout.VISIBLE);
                    second_war_fiftyXfifty_Rl88.setVisibility(RelativeLayout.VISIBLE);

                }

                Animation animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                second_war_textTopCard3.startAnimation(animationz);
                // Skipping marks the correct option (3) and the point green, as a correct answer
                // does, and it continues to like7.
                second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

                second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard8();
                        second_warContinueTextLike8();
                    }
                }, 1000);



            }
        });

    }

    /**
     * Binds card 8's screen button. It flashes second_war_img_screen, captures the whole motion
     * layout and offers it as a JPEG through the share chooser.
     */
    private void second_warScreen8() {

        ImageView screen = (ImageView) findViewById(R.id.second_war_img_screen);
        TextView second_war_screen = (TextView) findViewById(R.id.second_war_screen8);

        second_war_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation animation = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.screen_anim);
                screen.startAnimation(animation);

                MotionLayout second_war_motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
                ImageView mk = (ImageView) findViewById(R.id.second_war_img111);

                // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 2340 layout needs about 10.1 MB.
                // The capture is drawn from the layout's current state, mid-animation included.
                Bitmap bm = Bitmap.createBitmap(second_war_motionLayout.getWidth(), second_war_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bm);
                second_war_motionLayout.draw(c);
                mk.setImageBitmap(bm);
                // The fixed file name means each share overwrites the previous capture in the
                // external cache directory.
                String json1 = "hello, help with the question.jpeg";

                try {
                    // save the screen capture and share it
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + json1);

                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    imageFile.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the provider declared for this app, or
                    // getUriForFile throws and the share is skipped by the catch below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imageFile));
                    // The receiving app reads the capture through this URI grant rather than
                    // through a file path.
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
     * Sets card 8's initial visibility and binds its answer options. Option 3 (textTopCard3) is
     * the correct answer; options 1, 2 and 4 each mark it green and the chosen option red.
     */
    private void second_warCard8() {

        TextView second_war_textTopCard1 = (TextView) findViewById(R.id.second_war_textTopCard18);
        TextView second_war_textTopCard3 = (TextView) findViewById(R.id.second_war_textTopCard38);
        TextView second_war_textTopCard2 = (TextView) findViewById(R.id.second_war_textTopCard28);
        TextView second_war_textTopCard4 = (TextView) findViewById(R.id.second_war_textTopCard48);
        TextView second_war_fiftyXfifty = (TextView) findViewById(R.id.second_war_fiftyXfifty8);

        MotionLayout second_war_motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
        RelativeLayout second_waririv88 = (RelativeLayout) findViewById(R.id.second_war_iv1118);
        RelativeLayout second_waririv888 = (RelativeLayout) findViewById(R.id.second_war_iv8);
        TextView second_war_quasion8 = (TextView) findViewById(R.id.second_war_answer_quasion8);
        TextView second_war_continue_text8 = (TextView) findViewById(R.id.second_war_continue_text8);
        TextView second_war_correct_answer8 = (TextView) findViewById(R.id.second_war_correct_answer8);
        RelativeLayout second_war_interesting_fact8 = (RelativeLayout) findViewById(R.id.second_war_interesting_fact8);

        ImageView second_war_point8 = (ImageView) findViewById(R.id.second_war_point8);

        // These three stay hidden until a reveal, which keeps the continue button untappable
        // before an answer.
        second_war_correct_answer8.setVisibility(TextView.INVISIBLE);
        second_war_continue_text8.setVisibility(TextView.INVISIBLE);
        second_war_interesting_fact8.setVisibility(RelativeLayout.INVISIBLE);

        // first press of 50/50 hides two wrong answers, the next press reveals the correct one
        second_war_fiftyXfifty.setOnClickListener(view -> onCard8FiftyFifty(second_war_textTopCard1, second_war_textTopCard2,
                second_war_fiftyXfifty, second_war_textTopCard4, second_war_textTopCard3, second_war_point8,
                second_war_continue_text8, second_war_quasion8, second_waririv88, second_waririv888,
                second_war_interesting_fact8, second_war_correct_answer8, second_war_motionLayout, view));

        second_war_textTopCard1.setOnClickListener(view -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            // All four options are disabled before anything else, so a second tap cannot score or
            // spend twice on this card.
            second_war_textTopCard1.setEnabled(false);
            second_war_textTopCard3.setEnabled(false);
            second_war_textTopCard2.setEnabled(false);
            second_war_textTopCard4.setEnabled(false);

            Animation animationz = AnimationUtils.loadAnimation(this, R.anim.press_red);
            second_war_textTopCard1.startAnimation(animationz);
            second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

            animationz = AnimationUtils.loadAnimation(this, R.anim.press_red);
            second_war_textTopCard1.startAnimation(animationz);
            second_war_textTopCard1.setBackgroundColor(getColor(R.color.red));

            second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout second_war_skip_rl888 = (RelativeLayout) findViewById(R.id.second_war_skip_rl8);
            RelativeLayout second_war_skip_rl88 = (RelativeLayout) findViewById(R.id.second_war_skip_rl18);
            RelativeLayout second_war_fiftyXfifty_Rl888 = (RelativeLayout) findViewById(R.id.second_war_fiftyXfifty_Rl8);
            RelativeLayout second_war_fiftyXfifty_Rl88 = (RelativeLayout) findViewById(R.id.second_war_fiftyXfifty_Rl18);

            // Wrong answers spend one unit only while any remain, so this path never takes counter
            // below zero.
            if (counter > 0) {

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }


            // This check runs after the decrement, so the answer that uses the last unit opens the
            // dialog at once. Skip and 50/50 panels then switch from the _rl8 ids to the _rl18
            // ids.
            if (counter < 1) {

                startActivity(intentDialog);
                second_war_skip_rl888.setVisibility(RelativeLayout.GONE);
                second_war_fiftyXfifty_Rl888.setVisibility(RelativeLayout.GONE);
                second_war_skip_rl88.setVisibility(RelativeLayout.VISIBLE);
                second_war_fiftyXfifty_Rl88.setVisibility(RelativeLayout.VISIBLE);

            }

            // The 1000 ms delay lets the red and green marking show before the card reveals. Wrong
            // answers continue to the pass7 state.
            new Handler().postDelayed(() -> {
                second_waranimCard8();
                second_warContinueTextPass8();
            }, 1000);


        });

        second_war_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // A correct answer spends nothing, but it needs counter to be at least 1. Below
                // that, only the dialog opens, and the buttons stay enabled with the card
                // unrevealed.
                if (counter < 1) {

                    startActivity(intentDialog);

                } else {
                    second_war_textTopCard1.setEnabled(false);
                    second_war_textTopCard3.setEnabled(false);
                    second_war_textTopCard2.setEnabled(false);
                    second_war_textTopCard4.setEnabled(false);

                    Animation animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                    second_war_textTopCard3.startAnimation(animationz);
                    second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

                    second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard8();
                            second_warContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        second_war_textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                second_war_textTopCard1.setEnabled(false);
                second_war_textTopCard3.setEnabled(false);
                second_war_textTopCard2.setEnabled(false);
                second_war_textTopCard4.setEnabled(false);

                Animation animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                second_war_textTopCard2.startAnimation(animationz);
                second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

                animationz = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red);
                second_war_textTopCard2.startAnimation(animationz);
                second_war_textTopCard2.setBackgroundColor(getColor(R.color.red));

                second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout second_war_skip_rl888 = (RelativeLayout) findViewById(R.id.second_war_skip_rl8);
                RelativeLayout second_war_skip_rl88 = (RelativeLayout) findViewById(R.id.second_war_skip_rl18);
                RelativeLayout second_war_fiftyXfifty_Rl888 = (RelativeLayout) findViewById(R.id.second_war_fiftyXfifty_Rl8);
                RelativeLayout second_war_fiftyXfifty_Rl88 = (RelativeLayout) findViewById(R.id.second_war_fiftyXfifty_Rl18);

                if (counter > 0) {

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }


                if (counter < 1) {

                    startActivity(intentDialog);
                    second_war_skip_rl888.setVisibility(RelativeLayout.GONE);
                    second_war_fiftyXfifty_Rl888.setVisibility(RelativeLayout.GONE);
                    second_war_skip_rl88.setVisibility(RelativeLayout.VISIBLE);
                    second_war_fiftyXfifty_Rl88.setVisibility(RelativeLayout.VISIBLE);

                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard8();
                        second_warContinueTextPass8();
                    }
                }, 1000);

            }
        });

        second_war_textTopCard4.setOnClickListener(view -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            second_war_textTopCard1.setEnabled(false);
            second_war_textTopCard3.setEnabled(false);
            second_war_textTopCard2.setEnabled(false);
            second_war_textTopCard4.setEnabled(false);

            Animation animationz = AnimationUtils.loadAnimation(this, R.anim.press_red);
            second_war_textTopCard4.startAnimation(animationz);
            second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

            animationz = AnimationUtils.loadAnimation(this, R.anim.press_red);
            second_war_textTopCard4.startAnimation(animationz);
            second_war_textTopCard4.setBackgroundColor(getColor(R.color.red));

            second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout second_war_skip_rl888 = (RelativeLayout) findViewById(R.id.second_war_skip_rl8);
            RelativeLayout second_war_skip_rl88 = (RelativeLayout) findViewById(R.id.second_war_skip_rl18);
            RelativeLayout second_war_fiftyXfifty_Rl888 = (RelativeLayout) findViewById(R.id.second_war_fiftyXfifty_Rl8);
            RelativeLayout second_war_fiftyXfifty_Rl88 = (RelativeLayout) findViewById(R.id.second_war_fiftyXfifty_Rl18);

            if (counter > 0) {

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }


            if (counter < 1) {

                startActivity(intentDialog);
                second_war_skip_rl888.setVisibility(RelativeLayout.GONE);
                second_war_fiftyXfifty_Rl888.setVisibility(RelativeLayout.GONE);
                second_war_skip_rl88.setVisibility(RelativeLayout.VISIBLE);
                second_war_fiftyXfifty_Rl88.setVisibility(RelativeLayout.VISIBLE);

            }

            new Handler().postDelayed(() -> {
                second_waranimCard8();
                second_warContinueTextPass8();
            }, 1000);


        });

    }

    /**
     * Second 50/50 press. It hides option 4, leaving only option 3, marks it green and reveals the
     * card after 1000 ms. It does not disable the answer buttons or spend counter. The four panels
     * arrive as skip_rl8, fiftyXfifty_Rl8, skip_rl18 and fiftyXfifty_Rl18, in that order.
     */
    private void onCard8Correct(RelativeLayout card184, RelativeLayout card1844, RelativeLayout card184444, RelativeLayout card184444444, TextView second_war_textTopCard4, TextView second_war_textTopCard3, ImageView second_war_point8, TextView second_war_continue_text8, TextView second_war_quasion8, RelativeLayout second_waririv88, RelativeLayout second_waririv888, RelativeLayout second_war_interesting_fact8, TextView second_war_correct_answer8, MotionLayout second_war_motionLayout, View view) {


        if (counter < 1) {

            card184.setVisibility(RelativeLayout.GONE);
            card1844.setVisibility(RelativeLayout.GONE);
            card184444.setVisibility(RelativeLayout.VISIBLE);
            card184444444.setVisibility(RelativeLayout.VISIBLE);

        }

        second_war_textTopCard4.setVisibility(TextView.INVISIBLE);


        Animation animationz = AnimationUtils.loadAnimation(this, R.anim.press_red);
        second_war_textTopCard3.startAnimation(animationz);
        second_war_textTopCard3.setBackgroundColor(getColor(R.color.green1));

        second_war_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

        Handler handler = new Handler();
        Runnable clickNodeRunn = () -> bindAnswerClick8(second_war_continue_text8, card184, card1844, card184444, card184444444, second_war_quasion8, second_waririv88, second_waririv888, second_war_interesting_fact8, second_war_correct_answer8, second_war_motionLayout, handler);
        handler.postDelayed(clickNodeRunn, 1000);


    }

    /**
     * First 50/50 press for card 8. It hides answer options 1 and 2, which are never the correct
     * one (option 3). Passing a wider parameter list keeps every view lookup in the caller.
     */
    private void onCard8FiftyFifty(TextView second_war_textTopCard1, TextView second_war_textTopCard2, TextView second_war_fiftyXfifty, TextView second_war_textTopCard4, TextView second_war_textTopCard3, ImageView second_war_point, TextView second_war_continue_text, TextView second_war_quasion8, RelativeLayout second_waririv88, RelativeLayout second_waririv888, RelativeLayout second_war_interesting_fact, TextView second_war_correct_answer, MotionLayout second_war_motionLayout, View view) {

        RelativeLayout card7 = (RelativeLayout) findViewById(R.id.second_war_skip_rl8);
        RelativeLayout card74 = (RelativeLayout) findViewById(R.id.second_war_skip_rl18);
        RelativeLayout card744 = (RelativeLayout) findViewById(R.id.second_war_fiftyXfifty_Rl8);
        RelativeLayout card7444 = (RelativeLayout) findViewById(R.id.second_war_fiftyXfifty_Rl18);

        second_war_textTopCard1.setVisibility(TextView.INVISIBLE);
        second_war_textTopCard2.setVisibility(TextView.INVISIBLE);

        // Options 1 and 2 are hidden even when nothing is left to spend; in that case only the
        // dialog opens and the button keeps its first-press behaviour.
        if (counter < 1) {

            startActivity(intentDialog);

        } else {


            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            // This catches the press that spent the last unit. Example: counter 1 becomes 0, so
            // the dialog opens, but the second-press listener below is still installed.
            if (counter < 1) {

                startActivity(intentDialog);

            }


            // Rebinding replaces the first-press listener, so the 50/50 button reveals the answer
            // on its second press. Example: counter 3 becomes 2 on the first press, and the second
            // press spends nothing more.
            second_war_fiftyXfifty.setOnClickListener(view13 -> onCard8Correct(card7, card744, card74, card7444, second_war_textTopCard4, second_war_textTopCard3, second_war_point, second_war_continue_text, second_war_quasion8, second_waririv88, second_waririv888, second_war_interesting_fact, second_war_correct_answer, second_war_motionLayout, view13));

        }
    }

    /**
     * The first four panel parameters are skip_rl8, fiftyXfifty_Rl8, skip_rl18 and
     * fiftyXfifty_Rl18, whatever their names say. The first two are hidden and the last two are
     * shown once counter is below 1.
     */
    private void bindAnswerClick8(TextView second_war_continue_text8, RelativeLayout second_war_skip_rl888, RelativeLayout second_war_fiftyXfifty_Rl888, RelativeLayout second_war_skip_rl88, RelativeLayout second_war_fiftyXfifty_Rl88, TextView second_war_quasion8, RelativeLayout second_waririv88, RelativeLayout second_waririv888, RelativeLayout second_war_interesting_fact8, TextView second_war_correct_answer8, MotionLayout second_war_motionLayout, Handler handler) {



        second_waranimCard8();
        second_war_continue_text8.setOnClickListener(view -> {

            if (counter < 1) {

                second_war_skip_rl888.setVisibility(RelativeLayout.GONE);
                second_war_fiftyXfifty_Rl888.setVisibility(RelativeLayout.GONE);
                second_war_skip_rl88.setVisibility(RelativeLayout.VISIBLE);
                second_war_fiftyXfifty_Rl88.setVisibility(RelativeLayout.VISIBLE);

            }

            Animation animation30 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern);
            second_war_quasion8.startAnimation(animation30);
            second_waririv88.setVisibility(TextView.VISIBLE);
            second_waririv888.setVisibility(TextView.VISIBLE);

            Animation animation3 = AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
            second_war_interesting_fact8.startAnimation(animation3);


            second_war_continue_text8.setVisibility(TextView.INVISIBLE);
            second_war_interesting_fact8.setVisibility(RelativeLayout.INVISIBLE);
            // A color of 0 is fully transparent ARGB, so the correct-answer text disappears while
            // its view keeps its space and visibility.
            second_war_correct_answer8.setTextColor(0);

            second_war_motionLayout.transitionToState(R.id.second_war_rest7);
            // The shared handler queues the second transition on the same looper as the reveal
            // that scheduled this method.
            handler.postDelayed(() -> second_war_motionLayout.transitionToState(R.id.second_war_like7), 500);
        });

    }

}
