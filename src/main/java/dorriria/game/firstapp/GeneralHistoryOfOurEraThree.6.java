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
 * Quiz screen for one question set. counter holds a total that is written back through PrefConfig
 * after every change. When it drops below 1, intentDialog is started and the skip and fifty-fifty
 * layouts are swapped for their alternates.
 */
public class GeneralHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener  {
    private int counter;
    Intent intentDialog;
    int sound_correct;

    /**
     * Shows the answer side of card 4. The question text shrinks while the correct answer,
     * continue text and fact fade in. It also installs the card 5 listeners, so card 5 is ready
     * before the user continues.
     */
    private void general_threeanimCard4() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv1114 = findViewById(R.id.general_three_iv1114);
        RelativeLayout general_three_iv4 = findViewById(R.id.general_three_iv4);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion4);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer4);
        TextView textContinue = findViewById(R.id.general_three_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact4);

        motionLayout.transitionToState(R.id.general_three_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));
        // Text size goes from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the text ends
        // at 14sp.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        //duration in ms
        int duration = 400;
        va.setDuration(duration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        //start the animation
        va.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));

        general_three_iv1114.setVisibility(View.INVISIBLE);
        general_three_iv4.setVisibility(View.INVISIBLE);

        textContinue.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        textContinue.setVisibility(View.VISIBLE);

        interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // These three calls must run here so that card 5's option, screen and skip buttons have
        // listeners before card 5 appears.
        general_threeCard5();
        general_threeScreen5();
        general_threeSkip5();
    }

    // Shows the answer of card 4 and lets its continue text move on to the next card.
    public void general_threeNextClick4(TextView general_three_continue_text4, RelativeLayout hiddenLayout1, RelativeLayout hiddenLayout2, RelativeLayout shownLayout1, RelativeLayout shownLayout2, TextView general_three_answer_quasion4, RelativeLayout general_three_iv1114, RelativeLayout general_three_iv4, RelativeLayout general_three_interesting_fact4, TextView clearedText, MotionLayout motionLayout, Handler handler) {
        general_threeanimCard4();
        // Each call replaces the earlier click listener on this continue text, so only the most
        // recent wiring is active.
        general_three_continue_text4.setOnClickListener(v -> {
                // The caller's hidden and shown layouts are swapped only while counter is below 1.
                if (counter < 1) {
                    hiddenLayout1.setVisibility(View.GONE);
                    hiddenLayout2.setVisibility(View.GONE);
                    shownLayout1.setVisibility(View.VISIBLE);
                    shownLayout2.setVisibility(View.VISIBLE);
                }
            general_three_answer_quasion4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            general_three_iv1114.setVisibility(View.VISIBLE);
            general_three_iv4.setVisibility(View.VISIBLE);
            general_three_interesting_fact4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            general_three_continue_text4.setVisibility(View.INVISIBLE);
            general_three_interesting_fact4.setVisibility(View.INVISIBLE);
            // A color value of 0 is fully transparent in ARGB, so the text stays in place but
            // cannot be seen.
            clearedText.setTextColor(0);
            // rest3 is reached first and rest4 500 ms later. This lets the first transition play
            // before the next one starts.
            motionLayout.transitionToState(R.id.general_three_rest3);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_three_rest4);
                }
            }, 500);

        });
    }

    /**
     * Sets up the skip button on card 5.
     */
    private void general_threeSkip5(){
        TextView general_three_skip5 = findViewById(R.id.general_three_skip5);
        TextView general_three_textTopCard25 = findViewById(R.id.general_three_textTopCard25);
        ImageView general_three_point5=findViewById(R.id.general_three_point5);

        // Skip is scored as a correct answer. It marks option 2 green, sets the green point and
        // finishes through the "like" path, the same as tapping the right option.
        general_three_skip5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl5);
                RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);
                RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                RelativeLayout general_three_fiftyXfifty_R15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);
                // Unlike the answer handlers, this decrement is not guarded by counter > 0.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl6.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    general_three_skip_rl15.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_R15.setVisibility(View.VISIBLE);
                }
                // Option 2 is the correct answer of card 5. Skip and every wrong pick colour it
                // green.
                general_three_textTopCard25.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation and colour change show before the
                // answer is revealed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard5();
                        general_threeContinueTextLike5();
                    }
                }, 1000);
            }
        });
    }

    /**
     * The share button captures the whole motion layout into a bitmap. It shows the bitmap in an
     * image view and offers it as a JPEG through the system chooser.
     */
    private void general_threeScreen5() {
        ImageView general_three_img_screen6 = findViewById(R.id.general_three_img_screen);
        TextView general_three_screen5 = findViewById(R.id.general_three_screen5);

        general_three_screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                general_three_img_screen6.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
                ImageView imageView = findViewById(R.id.general_three_img111);

                // This needs the layout to have been measured already: createBitmap throws on a
                // zero width or height, and this call sits outside the try block. ARGB_8888 uses 4
                // bytes per pixel, so a 1080 x 1920 layout takes about 8.3 MB.
                Bitmap b = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                motionLayout.draw(c);
                imageView.setImageBitmap(b);


                File file = null;
                try {
                    // The file name is fixed, so each capture overwrites the previous one in the
                    // external cache. The leading separator still resolves under the cache
                    // directory.
                    file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 keeps the most detail, at the cost of a larger file.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    // The flag is set on the send intent itself. The chooser intent built below
                    // gets no flags of its own.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match the FileProvider declared for the app.
                    // Otherwise getUriForFile throws, and that exception ends up in the catch
                    // below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            file
                    ));
                    // Without this grant, the app picked in the chooser cannot read the content
                    // URI.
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
      * Continue handler after a wrong answer or fifty-fifty on card 5. It matches
      * general_threeContinueTextLike5 except that it ends in state pass4 instead of like4.
      */
     private void general_threeContinueTextPass5() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv111 = findViewById(R.id.general_three_iv1115);
        RelativeLayout general_three_iv = findViewById(R.id.general_three_iv5);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.general_three_continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact5);

        continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                general_three_iv111.setVisibility(View.VISIBLE);
                general_three_iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // rest4 is entered first and pass4 500 ms later, so the two transitions play one
                // after the other.
                motionLayout.transitionToState(R.id.general_three_rest4);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.general_three_pass4);
                    }
                }, 500);
            }    }); }

    /**
     * Continue handler after a correct answer or skip on card 5. It ends in state like4.
     */
    private void general_threeContinueTextLike5() {
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv111 = findViewById(R.id.general_three_iv1115);
        RelativeLayout general_three_iv = findViewById(R.id.general_three_iv5);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.general_three_continue_text5);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact5);

        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));

            general_three_iv111.setVisibility(View.VISIBLE);
            general_three_iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            // rest4 is entered first and like4 500 ms later.
            motionLayout.transitionToState(R.id.general_three_rest4);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_three_like4);
                }
            }, 500);
        }); }


    /**
     * Sets up the five answer actions of card 5: fifty-fifty and options 1 to 4. The wrong picks
     * each score red, reduce counter when it is above 0 and continue through the pass path. Only
     * option 2 scores green and continues through the like path.
     */
    private void general_threeCard5() {

        TextView general_three_textTopCard15 = findViewById(R.id.general_three_textTopCard15);
        TextView general_three_textTopCard25 = findViewById(R.id.general_three_textTopCard25);
        TextView general_three_textTopCard35 = findViewById(R.id.general_three_textTopCard35);
        TextView general_three_textTopCard45 = findViewById(R.id.general_three_textTopCard45);
        TextView general_three_fiftyXfifty5 = findViewById(R.id.general_three_fiftyXfifty5);
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout general_three_iv111 = findViewById(R.id.general_three_iv1115);
        RelativeLayout general_three_iv = findViewById(R.id.general_three_iv5);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion5);
        TextView continue_text = findViewById(R.id.general_three_continue_text5);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer5);
        RelativeLayout interesting_fact = findViewById(R.id.general_three_interesting_fact5);
        ImageView general_three_point5 = findViewById(R.id.general_three_point5);

        // The answer, continue text and fact stay hidden until an option is picked and the card is
        // animated.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Fifty-fifty disables options 1 and 2 and hides options 3 and 4. It marks 1 red and 2
        // green, so it ends the card like a wrong answer and finishes through the "pass" path.
        general_three_fiftyXfifty5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sound plays only when sound_correct is exactly 1.
                if (sound_correct == 1) MusicService.incorrect();
                // Options are disabled at once so that a second tap cannot run another handler
                // during the 1000 ms delay.
                general_three_textTopCard15.setEnabled(false);
                general_three_textTopCard25.setEnabled(false);
                general_three_textTopCard35.setVisibility(View.INVISIBLE);
                general_three_textTopCard45.setVisibility(View.INVISIBLE);
                general_three_textTopCard25.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard15.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard15.setBackgroundColor(getColor(R.color.red));
                general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl5);
                RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);
                RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                RelativeLayout general_three_fiftyXfifty_R15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);
                // The guard keeps wrong answers and fifty-fifty from taking counter below zero.
                // Once it is at 0, each further use saves 0 again and opens the dialog again.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl6.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    general_three_skip_rl15.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_R15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard5();
                        general_threeContinueTextPass5();
                    }
                }, 1000);
            }

        });

        // A wrong pick also shows the right answer by turning option 2 green next to the red
        // choice.
        general_three_textTopCard15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                general_three_textTopCard15.setEnabled(false);
                general_three_textTopCard25.setEnabled(false);
                general_three_textTopCard35.setEnabled(false);
                general_three_textTopCard45.setEnabled(false);
                general_three_textTopCard15.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard15.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard15.setBackgroundColor(getColor(R.color.red));
                general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl5);
                RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);
                RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                RelativeLayout general_three_fiftyXfifty_R15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl6.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    general_three_skip_rl15.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_R15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard5();
                        general_threeContinueTextPass5();
                    }
                }, 1000);
            }
        });
        // Correct option of card 5.
        general_three_textTopCard25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.correct();
                // A correct answer with counter below 1 only opens the dialog. The options stay
                // enabled and the card does not advance, so the same answer can be picked again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    general_three_textTopCard15.setEnabled(false);
                    general_three_textTopCard25.setEnabled(false);
                    general_three_textTopCard35.setEnabled(false);
                    general_three_textTopCard45.setEnabled(false);
                    general_three_textTopCard25.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                    general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard5();
                            general_threeContinueTextLike5();

                        }
                    }, 1000);
                }
            } });

        // A wrong pick is handled the same as option 1, only with option 3 marked red.
        general_three_textTopCard35.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                general_three_textTopCard15.setEnabled(false);
                general_three_textTopCard25.setEnabled(false);
                general_three_textTopCard35.setEnabled(false);
                general_three_textTopCard45.setEnabled(false);
                general_three_textTopCard35.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard35.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard35.setBackgroundColor(getColor(R.color.red));
                general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl5);
                RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);
                RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                RelativeLayout general_three_fiftyXfifty_R15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl6.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    general_three_skip_rl15.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_R15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard5();
                        general_threeContinueTextPass5();
                    }
                }, 1000);
            }
        });

        // A wrong pick is handled the same as option 1, only with option 4 marked red.
        general_three_textTopCard45.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (sound_correct == 1) MusicService.incorrect();
                general_three_textTopCard15.setEnabled(false);
                general_three_textTopCard25.setEnabled(false);
                general_three_textTopCard35.setEnabled(false);
                general_three_textTopCard45.setEnabled(false);
                general_three_textTopCard45.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard25.setBackgroundColor(getColor(R.color.green1));
                general_three_textTopCard45.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                general_three_textTopCard45.setBackgroundColor(getColor(R.color.red));
                general_three_point5.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout general_three_skip_rl6 = findViewById(R.id.general_three_skip_rl5);
                RelativeLayout general_three_skip_rl15 = findViewById(R.id.general_three_skip_rl15);
                RelativeLayout general_three_fiftyXfifty_Rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                RelativeLayout general_three_fiftyXfifty_R15 = findViewById(R.id.general_three_fiftyXfifty_Rl15);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    general_three_skip_rl6.setVisibility(View.GONE);
                    general_three_fiftyXfifty_Rl6.setVisibility(View.GONE);
                    general_three_skip_rl15.setVisibility(View.VISIBLE);
                    general_three_fiftyXfifty_R15.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard5();
                        general_threeContinueTextPass5();
                    }
                }, 1000);
            }
        });


    }

}
