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

public class FirstWarHistoryOfOurEra extends AppCompatActivity  implements SharedPreferences.OnSharedPreferenceChangeListener {
    int sound_correct;
    Intent intentDialog;
    private int counter;

    /**
     * Reveals the card 6 answer at once through first_waranimCard6, which also arms card 7. It
     * then wires the continue click on echo.
     */
    public void bindCard6ContinueClick(TextView echo, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout iv1112, RelativeLayout closeLayout11, TextView textView21, RelativeLayout interestingFactAnim2, RelativeLayout closeContinueLayout2, RelativeLayout relativeLayout4, TextView textView5, MotionLayout motionLayout, Handler handler3) {
        first_waranimCard6();
            //when click (continue)
            echo.setOnClickListener(view -> {
                // With no count left, relativeLayout1 and relativeLayout2 are hidden in favour of
                // iv1112 and closeLayout11.
                if (counter < 1) {
                    relativeLayout1.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    iv1112.setVisibility(View.VISIBLE);
                    closeLayout11.setVisibility(View.VISIBLE);
                }
                textView21.startAnimation(AnimationUtils.loadAnimation
                        (this, R.anim.text_up_retern));
                interestingFactAnim2.setVisibility(View.VISIBLE);
                closeContinueLayout2.setVisibility(View.VISIBLE);
                relativeLayout4.startAnimation(AnimationUtils.loadAnimation
                        (this, R.anim.continue_alpha_return));
                echo.setVisibility(View.INVISIBLE);
                relativeLayout4.setVisibility(View.INVISIBLE);
                // 00000000 is an octal int literal equal to 0. The colour therefore has alpha 0,
                // and the text becomes fully transparent rather than black.
                textView5.setTextColor(00000000);
                motionLayout.transitionToState(R.id.first_war_rest5);
                // first_war_pass5 is requested 500 ms after first_war_rest5, so the rest
                // transition starts first.
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.first_war_pass5);
                    }
                }, 500);
            });
    }

    /**
     * Shows card 6's correct answer, continue text and interesting fact, then wires every card 7
     * handler. Card 7's listeners are therefore set before card 7 is reached.
     */
    private void first_waranimCard6() {
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout relativeLayout1 = findViewById(R.id.first_war_iv1116);
        RelativeLayout relativeLayout = findViewById(R.id.first_war_iv6);
        final TextView continueQuasion = findViewById(R.id.first_war_answer_quasion6);
        final TextView textView = findViewById(R.id.first_war_continue_text6);
        TextView textView1 = findViewById(R.id.first_war_correct_answer6);
        RelativeLayout relativeLayout2 = findViewById(R.id.first_war_interesting_fact6);
        //transitionToState correct answer
        motionLayout.transitionToState(R.id.first_war_answer5);
        //downloads animation Quasion
        continueQuasion.startAnimation(AnimationUtils.loadAnimation
                (this, R.anim.text_up));
        //reduces the text size of Quasion
        final ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        // Over 400 ms the question text shrinks from 30 to 14. setTextSize(float) treats these
        // values as sp.
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                continueQuasion.setTextSize(progress);
            }
        });
        animator.start();
        //displays a correct answer
        textView1.setVisibility(View.VISIBLE);
        textView1.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        relativeLayout1.setVisibility(View.INVISIBLE);
        relativeLayout.setVisibility(View.INVISIBLE);
        textView.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        textView.setVisibility(View.VISIBLE);
        relativeLayout2.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        relativeLayout2.setVisibility(View.VISIBLE);
        first_warCard7();
        first_warScreen7();
        first_warSkip7();
    }

    /**
     * Arms the card 7 continue click to go to first_war_rest6 and then first_war_pass6. It differs
     * from first_warContinueTextLike7 only in that final state. Each call replaces the previous
     * listener, so whichever of the two ran last decides the target.
     */
    private void first_warContinueTextPass7() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        final RelativeLayout relativeLayout1 = findViewById(R.id.first_war_iv1117);
        final RelativeLayout relativeLayout = findViewById(R.id.first_war_iv7);
        final TextView continueQuasion = findViewById(R.id.first_war_answer_quasion7);
        final TextView textView = findViewById(R.id.first_war_continue_text7);
        final RelativeLayout relativeLayout2 = findViewById(R.id.first_war_interesting_fact7);
        //when click (continue)
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //downloads animation continue Quasion
                continueQuasion.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));
                relativeLayout1.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);
                relativeLayout2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,
                        R.anim.continue_alpha_return));
                textView.setVisibility(View.INVISIBLE);
                relativeLayout2.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_rest6);
                // The rest6 transition gets 500 ms before pass6 is requested.
                new Handler().postDelayed(
                        () -> motionLayout.transitionToState(R.id.first_war_pass6), 500);
            }
        });
    }

    /**
     * Same as first_warContinueTextPass7 but ends in first_war_like6. It is used after a correct
     * answer or a skip.
     */
    private void first_warContinueTextLike7() {
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout relativeLayout1 = findViewById(R.id.first_war_iv1117);
        RelativeLayout relativeLayout = findViewById(R.id.first_war_iv7);
        final TextView continueQuasion = findViewById(R.id.first_war_answer_quasion7);
        final TextView textView = findViewById(R.id.first_war_continue_text7);
        RelativeLayout relativeLayout2 = findViewById(R.id.first_war_interesting_fact7);
        //when click (continue)
        textView.setOnClickListener(view -> {
            //downloads animation continue Quasion
            continueQuasion.startAnimation(AnimationUtils.loadAnimation
                    (this, R.anim.text_up_retern));
            relativeLayout1.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout2.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.continue_alpha_return));
            textView.setVisibility(View.INVISIBLE);
            relativeLayout2.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.first_war_rest6);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like6), 500);
        });
    }

    private void first_warSkip7() {
        final TextView skip = findViewById(R.id.first_war_skip7);
        final TextView textView2 = findViewById(R.id.first_war_textTopCard37);
        final ImageView imageView = findViewById(R.id.first_war_point7);
        //when click on (skip) answer
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip7 = findViewById(R.id.first_war_skip_rl7);
                RelativeLayout skipRl17 = findViewById(R.id.first_war_skip_rl17);
                RelativeLayout relativeLayout = findViewById(R.id.first_war_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout1 = findViewById(R.id.first_war_fiftyXfifty_Rl17);
                // The count is decremented and saved before the check. The hint layouts therefore
                // swap on the same tap that brings it below 1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // startActivity(intentDialog) runs whenever the count is below 1 after a skip.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip7.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.GONE);
                    skipRl17.setVisibility(View.VISIBLE);
                    relativeLayout1.setVisibility(View.VISIBLE);
                }
                textView2.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textView2.setBackgroundColor(getColor(R.color.green1));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // After a skip the card continues through the Like variant, the same path a
                // correct answer takes.
                new Handler().postDelayed(() -> {
                    first_waranimCard7();
                    first_warContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Binds the card 7 screen button. It captures motionLayout into imageView, saves it as a JPEG
     * at quality 100 and offers it through a share chooser.
     */
    private void first_warScreen7() {
        final ImageView imageView1 = findViewById(R.id.first_war_img_screen);
        TextView screen7 = findViewById(R.id.first_war_screen7);
        screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView1.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
                //a screenshot of the screen
                ImageView imageView = findViewById(R.id.first_war_img111);
                // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1920 layout gives a bitmap of
                // about 8.3 MB. The size is read from motionLayout at the moment of the click.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    // The file name never changes, so each screenshot overwrites the previous one
                    // in the external cache dir.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                            fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority string must match the FileProvider declared in the manifest,
                    // and its path config must cover the external cache dir. Otherwise
                    // getUriForFile throws, the catch below swallows it, and no share sheet
                    // appears.
                    Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoUri);
                    // This grants the receiving app read access to the content URI. Without it the
                    // target cannot open the image.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    // Exceptions from writing the file or building the URI land here and are only
                    // printed. The screenshot still stays shown in imageView.
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Resets card 7 by hiding its answer, continue text and fact. It then binds the four answers
     * and the fifty-fifty button, and only imageView4 is treated as correct.
     */
    private void first_warCard7() {
        TextView imageView3 = findViewById(R.id.first_war_textTopCard17);
        TextView imageView4 = findViewById(R.id.first_war_textTopCard37);
        TextView textView5 = findViewById(R.id.first_war_textTopCard27);
        final TextView imageView6 = findViewById(R.id.first_war_textTopCard47);
        TextView textView7 = findViewById(R.id.first_war_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout relativeLayout1 = findViewById(R.id.first_war_iv1117);
        RelativeLayout relativeLayout = findViewById(R.id.first_war_iv7);
        TextView continueQuasion7 = findViewById(R.id.first_war_answer_quasion7);
        TextView continueText7 = findViewById(R.id.first_war_continue_text7);
        TextView correctAnswer7 = findViewById(R.id.first_war_correct_answer7);
        RelativeLayout relativeLayout2 = findViewById(R.id.first_war_interesting_fact7);
        ImageView imageView = findViewById(R.id.first_war_point7);
        //hide stypes answer correct and next(continue)
        correctAnswer7.setVisibility(View.INVISIBLE);
        continueText7.setVisibility(View.INVISIBLE);
        relativeLayout2.setVisibility(View.INVISIBLE);
        //when click on (fifty-fifty)
        textView7.setOnClickListener(view -> bindCard7AnswerClick(imageView3, textView5, textView7,
                imageView6, imageView4, imageView, continueText7, continueQuasion7, relativeLayout1,
                relativeLayout, relativeLayout2, correctAnswer7, motionLayout, view));
        //when clicked on the wrong answer
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every answer handler disables all four answers before changing anything else.
                // This keeps a second tap from decrementing counter again or posting a second card
                // transition.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                //clic off
                imageView3.setEnabled(false);
                imageView4.setEnabled(false);
                textView5.setEnabled(false);
                imageView6.setEnabled(false);
                //wrong answer
                imageView3.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                // imageView4 holds the correct answer, so each wrong-answer handler also marks it
                // green.
                imageView4.setBackgroundColor(getColor(R.color.green1));
                imageView3.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                imageView3.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeLayout = findViewById(R.id.first_war_skip_rl7);
                RelativeLayout relativeLayout1 = findViewById(R.id.first_war_skip_rl17);
                RelativeLayout relativeLayout2 = findViewById(R.id.first_war_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout11 = findViewById(R.id.first_war_fiftyXfifty_Rl17);
                // The count is only decremented while it is positive, so a wrong answer never
                // takes it below zero. The new value is saved to preferences at once.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // When the count has run out, intentDialog opens and the skip and fifty-fifty
                // layouts are replaced by their Rl17 counterparts.
                if (counter < 1) {
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    relativeLayout1.setVisibility(View.VISIBLE);
                    relativeLayout11.setVisibility(View.VISIBLE);
                }
                // The 1000 ms delay leaves the red/green feedback visible before the card moves
                // on. The Pass variant routes the next continue click to first_war_pass6.
                new Handler().postDelayed(() -> {
                    first_waranimCard7();
                    first_warContinueTextPass7();
                }, 1000);
            }
        });
        //when you click on the correct answer
        View.OnClickListener onClickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With no count left, a correct tap only opens intentDialog. The answers stay
                // enabled and the card does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    //clic off
                    imageView3.setEnabled(false);
                    imageView4.setEnabled(false);
                    textView5.setEnabled(false);
                    imageView6.setEnabled(false);
                    imageView4.startAnimation(AnimationUtils.loadAnimation
                            (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    imageView4.setBackgroundColor(getColor(R.color.green1));
                    imageView.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_waranimCard7();
                            first_warContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        };
        imageView4.setOnClickListener(onClickListener2);
        //when clicked on the wrong answer
        textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                //clic off
                imageView3.setEnabled(false);
                imageView4.setEnabled(false);
                textView5.setEnabled(false);
                imageView6.setEnabled(false);
                //wrong answer
                textView5.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                imageView4.setBackgroundColor(getColor(R.color.green1));
                textView5.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEra.this, R.anim.press_red));
                textView5.setBackgroundColor(getColor(R.color.red));
                imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeLayout = findViewById(R.id.first_war_skip_rl7);
                RelativeLayout relativeLayout1 = findViewById(R.id.first_war_skip_rl17);
                RelativeLayout relativeLayout2 = findViewById(R.id.first_war_fiftyXfifty_Rl7);
                RelativeLayout relativeLayout11 = findViewById(R.id.first_war_fiftyXfifty_Rl17);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    relativeLayout.setVisibility(View.GONE);
                    relativeLayout2.setVisibility(View.GONE);
                    relativeLayout1.setVisibility(View.VISIBLE);
                    relativeLayout11.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_waranimCard7();
                        first_warContinueTextPass7();
                    }
                }, 1000);
            }
        });
        //when clicked on the wrong answer
        imageView6.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            //clic off
            imageView3.setEnabled(false);
            imageView4.setEnabled(false);
            textView5.setEnabled(false);
            imageView6.setEnabled(false);
            //wrong answer
            imageView6.startAnimation(AnimationUtils.loadAnimation
                    (this, R.anim.press_red));
            imageView4.setBackgroundColor(getColor(R.color.green1));
            imageView6.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.press_red));
            imageView6.setBackgroundColor(getColor(R.color.red));
            imageView.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl7 = findViewById(R.id.first_war_skip_rl7);
            RelativeLayout skipRl17 = findViewById(R.id.first_war_skip_rl17);
            RelativeLayout fiftyRl7 = findViewById(R.id.first_war_fiftyXfifty_Rl7);
            RelativeLayout fiftyRl17 = findViewById(R.id.first_war_fiftyXfifty_Rl17);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipRl7.setVisibility(View.GONE);
                fiftyRl7.setVisibility(View.GONE);
                skipRl17.setVisibility(View.VISIBLE);
                fiftyRl17.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                first_waranimCard7();
                first_warContinueTextPass7();
            }, 1000);
        });
    }
    /**
     * First fifty-fifty tap. It hides the wrong answers imageView3 and textView5 before the
     * counter check, so they disappear even when no count is left.
     */
    public void bindCard7AnswerClick(TextView imageView3, TextView textView5, TextView textView7, TextView imageView6, TextView imageView4, ImageView imageView, TextView continueText7, TextView continueQuasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7, TextView correctAnswer7, MotionLayout motionLayout, View view) {
        RelativeLayout relativeLayout = findViewById(R.id.first_war_skip_rl7);
        RelativeLayout relativeLayout1 = findViewById(R.id.first_war_skip_rl17);
        RelativeLayout relativeLayout12 = findViewById(R.id.first_war_fiftyXfifty_Rl7);
        RelativeLayout relativeLayout11 = findViewById(R.id.first_war_fiftyXfifty_Rl17);
        //hides two wrong answers
        imageView3.setVisibility(View.INVISIBLE);
        textView5.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // counter is at least 1 here, so after the decrement it is 0 or more.
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // If the count reached 0 the dialog opens, but the second tap is still armed below.
            // The new listener replaces this one, so a second fifty-fifty tap goes to
            // bindCard7CorrectClick instead of running this method again.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            //second click on (fifty-fifty)
            textView7.setOnClickListener(view1 -> bindCard7CorrectClick(relativeLayout, relativeLayout12,
                    relativeLayout1, relativeLayout11, imageView6, imageView4, imageView, continueText7,
                    continueQuasion7, iv1117, iv7, interestingFact7, correctAnswer7, motionLayout, view1));
        }
    }

    /**
     * Second fifty-fifty step. It hides the last wrong answer, marks imageView4 green and moves on
     * through the Pass path. It never changes counter.
     */
    public void bindCard7CorrectClick(RelativeLayout skipRl7, RelativeLayout fiftyRl7, RelativeLayout skipRl17, RelativeLayout fiftyRl17, TextView imageView6, TextView imageView4, ImageView imageView2, TextView continueText7, TextView continueQuasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interestingFact7, TextView correctAnswer7, MotionLayout motionLayout, View view) {
        // counter was already decremented on the first tap. This only updates the skip and
        // fifty-fifty layouts when the count is below 1.
        if (counter < 1) {
            skipRl7.setVisibility(View.GONE);
            fiftyRl7.setVisibility(View.GONE);
            skipRl17.setVisibility(View.VISIBLE);
            fiftyRl17.setVisibility(View.VISIBLE);
        }
        imageView6.setVisibility(View.INVISIBLE);
        imageView4.startAnimation(AnimationUtils.loadAnimation
                (this, R.anim.press_red));
        imageView4.setBackgroundColor(getColor(R.color.green1));
        imageView2.setImageResource(R.drawable.style_points_history_of_our_era_green);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                first_waranimCard7();
                first_warContinueTextPass7();
            }
        }, 1000);
    }
}
