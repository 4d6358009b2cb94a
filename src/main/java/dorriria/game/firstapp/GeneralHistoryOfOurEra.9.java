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
 * Quiz screen for one question set. counter is shared by skip, fifty-fifty and wrong answers, and
 * every change to it is saved at once with PrefConfig.saveTotalInPref. When it drops below 1,
 * intentDialog is opened and the skip and fifty-fifty panels are swapped for their *_18
 * counterparts.
 */
public class GeneralHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Sounds play only when this equals 1; any other value keeps the quiz silent.
     */
    int sound_correct;
    Intent intentDialog;
    private int counter;


    /**
     * Card 8 after a wrong answer: undoes the answer reveal and moves on through the pass branch.
     * It only installs the listener, so the state change waits for a tap on the continue text.
     */
    private void generalContinueTextPass8() {
        MotionLayout generalMotionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout generalIv1118 = findViewById(R.id.general_iv1118);
        RelativeLayout generalIv8 = findViewById(R.id.general_iv8);
        TextView generalAnswerQuasion8 = findViewById(R.id.general_answer_quasion8);
        TextView generalContinueText8 = findViewById(R.id.general_continue_text8);
        RelativeLayout generalInterestingFact8 = findViewById(R.id.general_interesting_fact8);

        generalContinueText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalAnswerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                generalIv1118.setVisibility(View.VISIBLE);
                generalIv8.setVisibility(View.VISIBLE);
                generalInterestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
                generalContinueText8.setVisibility(View.INVISIBLE);
                generalInterestingFact8.setVisibility(View.INVISIBLE);
                // The layout first moves to general_rest7, then to the target 500 ms later. Going
                // straight to pass7 would skip the intermediate state.
                generalMotionLayout.transitionToState(R.id.general_rest7);
                new Handler().postDelayed(() -> {
                        generalMotionLayout.transitionToState(R.id.general_pass7);
                }, 500);
            }
        });
    }
    /**
     * Same as generalContinueTextPass8, but ends in general_like7. This is the branch used after a
     * correct answer or a skip.
     */
    private void generalContinueTextLike8() { MotionLayout generalMotionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout generalIv1118 = findViewById(R.id.general_iv1118);
        RelativeLayout generalIv8 = findViewById(R.id.general_iv8);
        TextView generalAnswerQuasion8 = findViewById(R.id.general_answer_quasion8);
        TextView generalContinueText8 = findViewById(R.id.general_continue_text8);
        RelativeLayout generalInterestingFact8 = findViewById(R.id.general_interesting_fact8);

        generalContinueText8.setOnClickListener(v -> {
            generalAnswerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
            generalIv1118.setVisibility(View.VISIBLE);
            generalIv8.setVisibility(View.VISIBLE);
            generalInterestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
            generalContinueText8.setVisibility(View.INVISIBLE);
            generalInterestingFact8.setVisibility(View.INVISIBLE);
            generalMotionLayout.transitionToState(R.id.general_rest7);

            new Handler().postDelayed(() -> generalMotionLayout.transitionToState(R.id.general_like7), 500);

        });
    }

    /**
     * Skip counts the same as choosing card 48 (green, like7 branch). It always spends one from
     * counter before checking whether it ran out.
     */
    private void generalSkip8() {
        TextView generalSkipe8 = findViewById(R.id.general_skip8);
        TextView generalTextTopCard48 = findViewById(R.id.general_textTopCard48);
        ImageView generalPoint8 = findViewById(R.id.general_point8);
        generalSkipe8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout general_skip_Rl_8 = findViewById(R.id.general_skip_rl8);
                RelativeLayout general_skip_Rl_18 = findViewById(R.id.general_skip_rl18);
                RelativeLayout general_fiftyXfifty_Rl_8 = findViewById(R.id.general_fiftyXfifty_Rl8);
                RelativeLayout general_fiftyXfifty_Rl_18 = findViewById(R.id.general_fiftyXfifty_Rl18);

                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Below 1 means nothing is left, e.g. 1 -> 0 on this press. The dialog opens and
                // the panels are swapped, but the skip still completes below.
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_Rl_8.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                    general_skip_Rl_18.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                generalTextTopCard48.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press_red animation on card 48 play before the card
                // animates away.
                new Handler().postDelayed(() -> {
                    generalanimCard8();
                    generalContinueTextLike8();
                }, 1000);
            }
        });
    }

    /**
     * Shares a screenshot of the whole MotionLayout. The bitmap matches the layout's current size
     * and is also shown in general_img111.
     */
    private void generalScreen8() {
        TextView generalScreen8 = findViewById(R.id.general_screen8);
        ImageView generalImgScreen = findViewById(R.id.general_img_screen);
        generalScreen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalImgScreen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout generalMotionLayout = findViewById(R.id.general_motionLayout);
                ImageView generalImg111 = findViewById(R.id.general_img111);
                Bitmap bitmap = Bitmap.createBitmap(generalMotionLayout.getWidth(), generalMotionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                generalMotionLayout.draw(canvas);
                generalImg111.setImageBitmap(bitmap);

                try {
                    // A fixed file name in the external cache, so each share overwrites the
                    // previous image.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting the compress call accepts (range
                    // 0..100).
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for this app and cover the
                    // cache path. Otherwise getUriForFile throws and the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",file));
                    // Lets the app picked in the chooser read the content URI without storage
                    // permission.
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
     * Wires question 8. Card 48 is the correct answer and cards 18, 28 and 38 are wrong. Answer,
     * continue and fact views start hidden until an answer is given.
     */
    private void generalCard8() {
        TextView generalTextTopCard18 = findViewById(R.id.general_textTopCard18);
        TextView generalTextTopCard48 = findViewById(R.id.general_textTopCard48);
        TextView generalTextTopCard38 = findViewById(R.id.general_textTopCard38);
        TextView generalTextTopCard28 = findViewById(R.id.general_textTopCard28);
        TextView generalFiftyXfifty8 = findViewById(R.id.general_fiftyXfifty8);


        MotionLayout generalMotionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.general_iv1118);
        RelativeLayout iv8 = findViewById(R.id.general_iv8);
        TextView generalAnswerQuasion8 = findViewById(R.id.general_answer_quasion8);
        TextView generalContinueText8 = findViewById(R.id.general_continue_text8);
        TextView generalCorrectAnswer8 = findViewById(R.id.general_correct_answer8);
        RelativeLayout generalInterestingFact8 = findViewById(R.id.general_interesting_fact8);
        ImageView generalPoint8 = findViewById(R.id.general_point8);

        generalCorrectAnswer8.setVisibility(View.INVISIBLE);
        generalContinueText8.setVisibility(View.INVISIBLE);
        generalInterestingFact8.setVisibility(View.INVISIBLE);

        // First press hides two wrong cards (18 and 38) before anything else. With counter < 1 it
        // only opens the dialog and spends nothing.
        generalFiftyXfifty8.setOnClickListener(view1 -> {
            RelativeLayout general_skip_Rl_8 = findViewById(R.id.general_skip_rl8);
            RelativeLayout general_skip_Rl_18 = findViewById(R.id.general_skip_rl18);
            RelativeLayout general_fiftyXfifty_Rl_8 = findViewById(R.id.general_fiftyXfifty_Rl8);
            RelativeLayout general_fiftyXfifty_Rl_18 = findViewById(R.id.general_fiftyXfifty_Rl18);

            generalTextTopCard18.setVisibility(View.INVISIBLE);
            generalTextTopCard38.setVisibility(View.INVISIBLE);
            if (counter<1){
                startActivity(intentDialog);
            }else {
                // Spends one. If that was the last (1 -> 0), the dialog opens but the listener is
                // still swapped, so the reveal remains available.
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // The next press on fifty-fifty reveals the correct answer
                generalFiftyXfifty8.setOnClickListener(view2 -> {
                    // The reveal press spends nothing. It only repeats the panel swap when counter
                    // is already exhausted.
                    if (counter < 1) {
                        general_skip_Rl_8.setVisibility(View.GONE);
                        general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                        general_skip_Rl_18.setVisibility(View.VISIBLE);
                        general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                    }
                    generalTextTopCard28.setVisibility(View.INVISIBLE);
                    generalTextTopCard48.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                    generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                    generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handlerCorrect = new Handler();
                    handlerCorrect.postDelayed(() -> {
                        generalanimCard8();
                        generalContinueText8.setOnClickListener(view3 -> {
                            if (counter < 1) {
                                general_skip_Rl_8.setVisibility(View.GONE);
                                general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                                general_skip_Rl_18.setVisibility(View.VISIBLE);
                                general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                            }
                            generalAnswerQuasion8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                            iv1118.setVisibility(View.VISIBLE);
                            iv8.setVisibility(View.VISIBLE);
                            generalInterestingFact8.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            generalContinueText8.setVisibility(View.INVISIBLE);
                            generalInterestingFact8.setVisibility(View.INVISIBLE);
                            // Color 0 is ARGB 0x00000000, i.e. fully transparent, which hides the
                            // correct-answer text without changing its visibility.
                            generalCorrectAnswer8.setTextColor(0);

                            generalMotionLayout.transitionToState(R.id.general_rest7);
                            // Reuses the handler created for the reveal. The two delays run one
                            // after the other, not in parallel.
                            handlerCorrect.postDelayed(() -> {
                                generalMotionLayout.transitionToState(R.id.general_like7);
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        generalTextTopCard18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong choice. All four cards are disabled first so a second tap cannot answer
                // again or spend counter twice.
                if (sound_correct==1) MusicService.incorrect();
                generalTextTopCard18.setEnabled(false);
                generalTextTopCard48.setEnabled(false);
                generalTextTopCard38.setEnabled(false);
                generalTextTopCard28.setEnabled(false);
                generalTextTopCard18.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                // Card 48 is painted green on a wrong choice too, so the correct answer is always
                // shown next to the red pick.
                generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                generalTextTopCard18.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard18.setBackgroundColor(getColor(R.color.red));
                generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_skip_Rl_8 = findViewById(R.id.general_skip_rl8);
                RelativeLayout general_skip_Rl_18 = findViewById(R.id.general_skip_rl18);
                RelativeLayout general_fiftyXfifty_Rl_8 = findViewById(R.id.general_fiftyXfifty_Rl8);
                RelativeLayout general_fiftyXfifty_Rl_18 = findViewById(R.id.general_fiftyXfifty_Rl18);
                // A wrong answer spends one only while counter is positive, so this path never
                // takes it below 0.
                if (counter>0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_Rl_8.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                    general_skip_Rl_18.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                // Same 1000 ms pause as the other answers, then the pass branch rather than like.
                new Handler().postDelayed(() -> {
                    generalanimCard8();
                    generalContinueTextPass8();
                }, 1000);
            }
        });

        generalTextTopCard48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The correct-answer sound plays before the counter check, so it sounds even when
                // the dialog opens instead.
                if (sound_correct==1) MusicService.correct();
                // With counter < 1 a correct tap only opens the dialog. The cards stay enabled and
                // nothing is spent or revealed.
                if (counter<1){
                    startActivity(intentDialog);
                }else {
                    generalTextTopCard18.setEnabled(false);
                    generalTextTopCard48.setEnabled(false);
                    generalTextTopCard38.setEnabled(false);
                    generalTextTopCard28.setEnabled(false);
                    generalTextTopCard48.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                    generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                    generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard8();
                            generalContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong choice; same flow as card 18.
        generalTextTopCard38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) MusicService.incorrect();
                generalTextTopCard18.setEnabled(false);
                generalTextTopCard48.setEnabled(false);
                generalTextTopCard38.setEnabled(false);
                generalTextTopCard28.setEnabled(false);
                generalTextTopCard38.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                generalTextTopCard38.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard38.setBackgroundColor(getColor(R.color.red));
                generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_skip_Rl_8 = findViewById(R.id.general_skip_rl8);
                RelativeLayout general_skip_Rl_18 = findViewById(R.id.general_skip_rl18);
                RelativeLayout general_fiftyXfifty_Rl_8 = findViewById(R.id.general_fiftyXfifty_Rl8);
                RelativeLayout general_fiftyXfifty_Rl_18 = findViewById(R.id.general_fiftyXfifty_Rl18);
                // Guarded the same way as card 18, so counter stops at 0.
                if (counter>0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_Rl_8.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                    general_skip_Rl_18.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard8();
                        generalContinueTextPass8();
                    }
                }, 1000);
            }
        });

        // Wrong choice; same flow as card 18.
        generalTextTopCard28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) MusicService.incorrect();
                generalTextTopCard18.setEnabled(false);
                generalTextTopCard48.setEnabled(false);
                generalTextTopCard38.setEnabled(false);
                generalTextTopCard28.setEnabled(false);
                generalTextTopCard28.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard48.setBackgroundColor(getColor(R.color.green1));
                generalTextTopCard28.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                generalTextTopCard28.setBackgroundColor(getColor(R.color.red));
                generalPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_skip_Rl_8 = findViewById(R.id.general_skip_rl8);
                RelativeLayout general_skip_Rl_18 = findViewById(R.id.general_skip_rl18);
                RelativeLayout general_fiftyXfifty_Rl_8 = findViewById(R.id.general_fiftyXfifty_Rl8);
                RelativeLayout general_fiftyXfifty_Rl_18 = findViewById(R.id.general_fiftyXfifty_Rl18);
                // Guarded the same way as card 18, so counter stops at 0.
                if (counter>0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_skip_Rl_8.setVisibility(View.GONE);
                    general_fiftyXfifty_Rl_8.setVisibility(View.GONE);
                    general_skip_Rl_18.setVisibility(View.VISIBLE);
                    general_fiftyXfifty_Rl_18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(() -> {
                    generalanimCard8();
                    generalContinueTextPass8();
                }, 1000);
            }
        });
    }

    /**
     * Reveals the answer of question 7 and then wires every handler of question 8. Question 8
     * cannot be answered before this runs.
     */
    private void generalanimCard7() {

        MotionLayout generalMotionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.general_iv1117);
        RelativeLayout iv7 = findViewById(R.id.general_iv7);
        TextView generalAnswerQuasion7 = findViewById(R.id.general_answer_quasion7);
        TextView generalContinueText7 = findViewById(R.id.general_continue_text7);
        TextView generalCorrectAnswer7 = findViewById(R.id.general_correct_answer7);
        RelativeLayout generalInterestingFact7 = findViewById(R.id.general_interesting_fact7);


        // Moves the layout to the state that shows question 7's answer; the view changes below run
        // while that transition plays.
        generalMotionLayout.transitionToState(R.id.general_answer6);

        generalAnswerQuasion7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up));
        // setTextSize(float) is in sp, so the text shrinks from 30sp to 14sp over 400 ms. With the
        // default accelerate-decelerate interpolator it is at 22sp after 200 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);

        animator.addUpdateListener(animation -> generalAnswerQuasion7.setTextSize((Float) animation.getAnimatedValue()));

        animator.start();
        // Made visible before the fade-in starts so the continue_alpha animation is actually seen.
        generalCorrectAnswer7.setVisibility(View.VISIBLE);
        generalCorrectAnswer7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        iv1117.setVisibility(View.INVISIBLE);
        iv7.setVisibility(View.INVISIBLE);
        generalContinueText7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        generalContinueText7.setVisibility(View.VISIBLE);
        generalInterestingFact7.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha));
        generalInterestingFact7.setVisibility(View.VISIBLE);
        // Question 8's listeners are set only here. Calling these again would replace them, and a
        // second generalSkip8 wiring would not spend twice but would reset the skip listener.
        generalCard8();
        generalScreen8();
        generalSkip8();
    }


}
