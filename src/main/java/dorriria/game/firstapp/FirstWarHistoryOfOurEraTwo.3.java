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
 * Quiz card screen. Answer cards, a skip button and a 50/50 hint share one budget in counter, and
 * answering a card wires the listeners of the next card through first_war_twoanimCard2.
 */
public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
    int sound_correct;


    Intent intentDialog;
    private int counter;

    /**
     * Wires the skip button for this card. Each tap costs one unit of counter and counts as a
     * correct outcome (the green point and the Like continuation).
     */
    private void first_war_twoSkip2(){
        TextView skip = findViewById(R.id.first_war_two_skip2);
        TextView cardFirstThirdResume = findViewById(R.id.first_war_two_textTopCard12);
        ImageView cardPoint = findViewById(R.id.first_war_two_point2);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RelativeLayout rlSkip = (RelativeLayout) findViewById(R.id.first_war_two_skip_rl2);
                final RelativeLayout rlSkip2 = (RelativeLayout) findViewById(R.id.first_war_two_skip_rl12);
                final RelativeLayout rlHelp = (RelativeLayout) findViewById ( R.id.first_war_two_fiftyXfifty_Rl2 );
                final RelativeLayout rlHelp2 = (RelativeLayout) findViewById ( R.id.first_war_two_fiftyXfifty_Rl12 );

                // Unlike the wrong-answer paths, skip decrements with no check that counter is
                // above zero, and it saves the new value before testing it.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);



                // When the budget runs out, the dialog opens and the skip and hint layouts are
                // swapped for their second variants. The skip still goes on to reveal the answer
                // below.
                if (counter < 1) {
                    startActivity(intentDialog);

                    rlSkip.setVisibility(View.GONE);
                    rlHelp.setVisibility(View.GONE);
                    rlSkip2.setVisibility(View.VISIBLE);
                    rlHelp2.setVisibility(View.VISIBLE);
                }
                // The highlighted view is first_war_two_textTopCard12, the same card that
                // first_war_twoCard2 treats as the correct answer. So skipping shows the right
                // answer in green.
                cardFirstThirdResume.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEraTwo.this, R.
                                anim.press_red));
                (cardFirstThirdResume).setBackgroundColor(getColor(R.color.green1));

                cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets the press animation and the colours show before the card
                // moves to the answer state.
                new Handler().postDelayed(() -> {
                    first_war_twoanimCard2();
                    first_war_twoContinueTextLike2();
                }, 1000);
            }
        });
    }

    /**
     * Wires the screenshot button. It captures the quiz layout, shows the capture in
     * first_war_two_img111, and offers it to the share chooser.
     */
    private void first_war_twoScreen2(){
        final ImageView loader = (ImageView)findViewById(R.id.first_war_two_img_screen);

        TextView screen = findViewById(R.id.first_war_two_screen2);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loader.startAnimation(AnimationUtils.loadAnimation
                        (FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));



                MotionLayout motionLayout = findViewById(
                        R.id.first_war_two_motionLayout);

                final ImageView hide = (ImageView)findViewById(R.id.first_war_two_img111);

                // The bitmap takes the MotionLayout's current size. This only works after layout,
                // because createBitmap throws on a zero width or height, and this line sits
                // outside the try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                hide.setImageBitmap(bitmap);


                final File file;
                try {
                    // The file name is fixed, so every screenshot overwrites the previous one in
                    // the external cache directory.
                    file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");   //name to save screenshot with
                    FileOutputStream fileOutputStream = new FileOutputStream(file);

                    // Quality 100 is the highest JPEG setting. The file is written in full and
                    // closed before it is shared.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                            fileOutputStream);

                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this package,
                    // or getUriForFile throws and the share is skipped in the catch.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),

                            "dorriria.game.firstapp.provider",

                            file));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent,
                            "Share image via"));
                } catch (Exception e) {
                    // Any failure in writing or sharing only prints the stack trace, and the
                    // screen stays as it was.
                    e.printStackTrace();
                }


            }
        });
    }


    /**
     * Sets up the four answer cards and the 50/50 hint for this question. The correct answer is
     * cardSecondThird, bound to first_war_two_textTopCard12. The other three cards are wrong.
     */
    private void first_war_twoCard2(){
        final TextView cardSecondThird  = findViewById
                (R.id.first_war_two_textTopCard12);
        final TextView cardFirstThird  = findViewById(R.id.first_war_two_textTopCard22);

        final TextView cardThirdThird  = findViewById(R.id.first_war_two_textTopCard32);
        final TextView cardFourthThird  = findViewById(R.id.first_war_two_textTopCard42);
        final TextView cardFiftyThird = findViewById(R.id.first_war_two_fiftyXfifty2);

        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        final RelativeLayout motionLayoutImg  = findViewById(R.id.first_war_two_iv1112);
        final RelativeLayout motionLayoutImg2  = findViewById(R.id.first_war_two_iv2);
        final TextView answerLabel = findViewById(R.id.first_war_two_answer_quasion2);
        final TextView continueLabel = findViewById(R.id.first_war_two_continue_text2);
        final TextView answerPick = findViewById(R.id.first_war_two_correct_answer2);
        final RelativeLayout directionLabel = findViewById(R.id.first_war_two_interesting_fact2);
        final ImageView cardPoint = findViewById(R.id.first_war_two_point2);




        // The answer text, continue label and fact panel start hidden, and first_war_twoanimCard2
        // shows them.
        answerPick.setVisibility(View.INVISIBLE);
        continueLabel.setVisibility(View.INVISIBLE);
        directionLabel.setVisibility(View.INVISIBLE);

        // This listener is replaced inside first_war_twoFiftyClick2, so only the first tap on the
        // hint goes through here.
        cardFiftyThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                first_war_twoFiftyClick2(cardFirstThird,
                        cardThirdThird, cardFiftyThird,
                        cardFourthThird, cardSecondThird,
                        cardPoint, continueLabel,
                        answerLabel, motionLayoutImg,
                        motionLayoutImg2, directionLabel,
                        answerPick, motionLayout, v);





            }
        });



        cardFirstThird.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { // Wrong answer


                        // Sounds play only when sound_correct is 1.
                        if (sound_correct == 1) {
                            MusicService.incorrect(); // Play sound

                        } // Button not pressed twice
                        // All four cards are disabled at once so that no second answer can be
                        // given while the delayed reveal is pending.
                        cardFirstThird.setEnabled(false);
                        cardSecondThird.setEnabled(false);
                        cardThirdThird.setEnabled(false);
                        cardFourthThird.setEnabled(false);
                        // Show the correct card in green and the picked one in red
                        cardFirstThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                        R.anim.press_red));


                        (cardSecondThird).setBackgroundColor
                                (getColor(R.color.green1));
                        cardFirstThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.
                                        anim.press_red));

                        (cardFirstThird).setBackgroundColor
                                (getColor(R.color.red));
                        cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

                        final RelativeLayout rlSkip = (RelativeLayout) findViewById(R.id.first_war_two_skip_rl2);
                        final RelativeLayout rlSkip2 = (RelativeLayout) findViewById(R.id.first_war_two_skip_rl12);
                        final RelativeLayout rlHelp = (RelativeLayout) findViewById(R.id.first_war_two_fiftyXfifty_Rl2);
                        final RelativeLayout rlHelp2 = (RelativeLayout) findViewById(R.id.first_war_two_fiftyXfifty_Rl12);

                        // A wrong answer costs one unit, and the guard keeps counter from going
                        // below zero on this path.
                        if (counter > 0){
                            counter = counter - 1;
                            PrefConfig.saveTotalInPref(getApplicationContext(),counter);


                        }


                        // At zero the dialog opens and the skip and hint layouts switch to their
                        // second variants. The reveal below still runs.
                        if (counter < 1){
                            startActivity(intentDialog);
                            rlSkip.setVisibility(View.GONE);
                            rlHelp.setVisibility(View.GONE);
                            rlSkip2.setVisibility(View.VISIBLE);
                            rlHelp2.setVisibility(View.VISIBLE);

                        }


                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() { // Show the answer and prepare the next card
                                first_war_twoanimCard2();
                                first_war_twoContinueTextPass2();
                            }
                        }, 1000);
                    } // Ends if the card is false
                }); // Ends onCliCk  card false
        cardSecondThird .setOnClickListener // Correct answer
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Green color and correct sound
                        if (sound_correct == 1) {
                            MusicService.correct();  // Play sound
                        }
                        // With no budget left, a correct pick only opens the dialog. The cards
                        // stay enabled and the card does not advance.
                        if (counter < 1){
                            startActivity(intentDialog);

                        } else{
                            // Button not pressed twice
                            cardFirstThird.setEnabled(false);
                            cardSecondThird.setEnabled(false);
                            cardThirdThird.setEnabled(false);
                            cardFourthThird.setEnabled(false);
                            cardSecondThird.startAnimation
                                    (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                            R.anim.press_red));


                            (cardSecondThird).setBackgroundColor
                                    (getColor(R.color.green1));

                            cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() { // Show the answer and prepare the next card
                                    first_war_twoanimCard2();
                                    first_war_twoContinueTextLike2();
                                }
                            }, 1000);
                        } // Ends onCliCk  if the card is true


                    }
                });
        // Same flow as the first wrong card, with this card marked red.
        cardThirdThird.setOnClickListener // Wrong answer
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Incorrect sound
                        if (sound_correct == 1) {
                            MusicService.incorrect();  // Play sound
                        }

                        // Button not pressed twice
                        cardFirstThird.setEnabled(false);
                        cardSecondThird.setEnabled(false);
                        cardThirdThird.setEnabled(false);
                        cardFourthThird.setEnabled(false);
                        // Show the correct card in green and the picked one in red
                        cardThirdThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                        R.anim.press_red));


                        (cardSecondThird).setBackgroundColor
                                (getColor(R.color.green1));
                        cardThirdThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                        R.anim.press_red));

                        (cardThirdThird).setBackgroundColor
                                (getColor(R.color.red));
                        cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

                        final RelativeLayout rlSkip = (RelativeLayout) findViewById(R.id.first_war_two_skip_rl2);
                        final RelativeLayout rlSkip2 = (RelativeLayout) findViewById(R.id.first_war_two_skip_rl12);
                        final RelativeLayout rlHelp = (RelativeLayout) findViewById(R.id.first_war_two_fiftyXfifty_Rl2);
                        final RelativeLayout rlHelp2 = (RelativeLayout) findViewById(R.id.first_war_two_fiftyXfifty_Rl12);

                        if (counter > 0) {
                            counter = counter - 1;
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        }

                        if (counter < 1) {
                            startActivity(intentDialog);
                            rlSkip.setVisibility(View.GONE);
                            rlHelp.setVisibility(View.GONE);
                            rlSkip2.setVisibility(View.VISIBLE);
                            rlHelp2.setVisibility(View.VISIBLE);

                        }
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() { // Show the answer and prepare the next card
                                first_war_twoanimCard2();
                                first_war_twoContinueTextPass2();
                            }
                        }, 1000);
                    }
                });
        // Same flow as the first wrong card, with this card marked red.
        cardFourthThird.setOnClickListener // Wrong answer
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Incorrect sound
                        if (sound_correct == 1) {
                            MusicService.incorrect();  // Play sound
                        }

                        // Button not pressed twice
                        cardFirstThird.setEnabled(false);
                        cardSecondThird.setEnabled(false);
                        cardThirdThird.setEnabled(false);
                        cardFourthThird.setEnabled(false);
                        // Show the correct card in green and the picked one in red
                        cardFourthThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                        R.anim.press_red));


                        (cardSecondThird).setBackgroundColor
                                (getColor(R.color.green1));
                        cardFourthThird.startAnimation
                                (AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                        R.anim.press_red));

                        (cardFourthThird).setBackgroundColor
                                (getColor(R.color.red));
                        cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);

                        final RelativeLayout rlSkip = (RelativeLayout) findViewById(R.id.first_war_two_skip_rl2);
                        final RelativeLayout rlSkip2 = (RelativeLayout) findViewById(R.id.first_war_two_skip_rl12);
                        final RelativeLayout rlHelp = (RelativeLayout) findViewById(R.id.first_war_two_fiftyXfifty_Rl2);
                        final RelativeLayout rlHelp2 = (RelativeLayout) findViewById(R.id.first_war_two_fiftyXfifty_Rl12);

                        if (counter > 0) {
                            counter = counter - 1;
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        }

                        if (counter < 1) {
                            startActivity(intentDialog);
                            rlSkip.setVisibility(View.GONE);
                            rlHelp.setVisibility(View.GONE);
                            rlSkip2.setVisibility(View.VISIBLE);
                            rlHelp2.setVisibility(View.VISIBLE);

                        }
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() { // Show the answer and prepare the next card
                                first_war_twoanimCard2();
                                first_war_twoContinueTextPass2();
                            }
                        }, 1000);
                    }
                });
    }



    // 50/50 hint: hides two wrong cards, the next click on the hint button reveals the answer
    private void first_war_twoFiftyClick2(final TextView cardFirstSecond
            , final TextView cardThirdSecond, final TextView cardFiftySecond,
                                          final TextView cardFourthSecond, final TextView cardSecondSecond,
                                          final ImageView cardPoint, final TextView continueLabel,
                                          final TextView answerLabel,final RelativeLayout motionLayoutImg,
                                          final RelativeLayout motionLayoutImg2, final RelativeLayout directionLabel,
                                          final TextView answerPick, final MotionLayout motionLayout,
                                          View v){

        final RelativeLayout rlSkip = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl2);
        final RelativeLayout rlSkip2 = (RelativeLayout)findViewById(R.id.first_war_two_skip_rl12);
        final RelativeLayout rlHelp = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl2);
        final RelativeLayout rlHelp2 = (RelativeLayout)findViewById(R.id.first_war_two_fiftyXfifty_Rl12);

        // These two cards are hidden before the budget check, so they disappear even when only the
        // dialog opens.
        cardFirstSecond.setVisibility(View.INVISIBLE);
        cardThirdSecond.setVisibility(View.INVISIBLE);

        // With no budget the hint does nothing more, and the second-tap listener is never
        // installed.
        if (counter < 1) {
            startActivity(intentDialog);
        }

        else {
            // Decrement count
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);


            // This checks again after paying: using the last unit also opens the dialog, but the
            // reveal is still armed.
            if (counter < 1) {
                startActivity(intentDialog);

            }

            // This replaces the hint button's listener, so the next tap reveals the answer instead
            // of spending again.
            cardFiftySecond.setOnClickListener(new
                    View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The layout swap happens here and not at payment time, so the hint
                            // button stays visible for the reveal tap.
                            if (counter < 1) {
                                rlSkip.setVisibility(View.GONE);
                                rlHelp.setVisibility(View.GONE);
                                rlSkip2.setVisibility(View.VISIBLE);
                                rlHelp2.setVisibility(View.VISIBLE);



                            } // Hide the last wrong card and mark the correct one green
                            cardFourthSecond.setVisibility(View.INVISIBLE);
                            cardSecondSecond.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                            (cardSecondSecond).setBackgroundColor(getColor(R.color.green1));

                            cardPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            final Handler handler = new Handler();

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    first_war_twoanimCard2();// Show the answer and prepare the next card

                                    // Only the hint path sets the continue label's action here. It
                                    // rewinds the card views and runs the motion back to the
                                    // start.
                                    continueLabel.setOnClickListener(new
                                            View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (counter < 1) {
                                                        rlSkip.setVisibility(View.GONE);
                                                        rlHelp.setVisibility(View.GONE);
                                                        rlSkip2.setVisibility(View.VISIBLE);
                                                        rlHelp2.setVisibility(View.VISIBLE);

                                                    }

                                                    answerLabel.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                                            R.anim.text_up_retern));

                                                    motionLayoutImg.setVisibility(View.VISIBLE);
                                                    motionLayoutImg2.setVisibility(View.VISIBLE);

                                                    directionLabel.startAnimation(AnimationUtils.
                                                            loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                                                                    R.anim.continue_alpha_return));

                                                    continueLabel.setVisibility(View.INVISIBLE);
                                                    directionLabel.setVisibility(View.INVISIBLE);

                                                    (answerPick).setTextColor(Color.TRANSPARENT);
                                                    // The layout goes to first_war_two_rest1 first and
                                                    // then, 500 ms later, to first_war_two_start2. The
                                                    // same handler posts both steps.
                                                    motionLayout.transitionToState(R.id.
                                                            first_war_two_rest1);
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            motionLayout.transitionToState(R.id.
                                                                    first_war_two_start2);
                                                        }
                                                    }, 500);
                                                }
                                            });

                                }
                            }, 1000);
                        }
                    }
            ); // Ends card 50X50
        }
    }  // Ends the method Fifty click

    /**
     * Moves the card into the answer state and shows the answer, continue label and fact panel. It
     * ends by wiring the listeners of the next card, so the next card only becomes active after
     * this runs.
     */
    private void first_war_twoanimCard2(){

        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        final RelativeLayout motionLayoutImg  = findViewById(R.id.first_war_two_iv1112);
        final RelativeLayout motionLayoutImg2  = findViewById(R.id.first_war_two_iv2);
        final TextView answerLabel = findViewById(R.id.first_war_two_answer_quasion2);
        final TextView continueLabel = findViewById(R.id.first_war_two_continue_text2);
        final TextView answerPick = findViewById(R.id.first_war_two_correct_answer2);
        final RelativeLayout directionLabel = findViewById(R.id.first_war_two_interesting_fact2);


        motionLayout.transitionToState(R.id.first_war_two_answer1);

        answerLabel.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                R.anim.text_up));


        // The answer label's text size animates from 30 to 14 over 400 ms. setTextSize takes the
        // value in sp, so the label settles at 14sp.
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30, 14);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatorValue = (float) animation.getAnimatedValue();
                answerLabel.setTextSize(animatorValue);

            }
        });
        textAnimator.start();

        answerPick.setVisibility(View.VISIBLE);
        answerPick.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                R.anim.continue_alpha));

        // The card image panels are hidden while the answer is shown, and the hint's continue
        // action makes them visible again.
        motionLayoutImg.setVisibility(View.INVISIBLE);
        motionLayoutImg2.setVisibility(View.INVISIBLE);


        continueLabel.startAnimation(AnimationUtils.
                loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha));

        continueLabel.setVisibility(View.VISIBLE);

        directionLabel.startAnimation(AnimationUtils.
                loadAnimation(FirstWarHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha));

        directionLabel.setVisibility(View.VISIBLE);

        // The next card's setup runs right away, while this card's animations are still playing.
        first_war_twoCard3();
        first_war_twoScreen3();
        first_war_twoSkip3();
    }




}
