package dorriria.game.firstapp;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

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

public class MiddleHistoryOfOurEraFour extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    int sound_correct;

    Intent intentDialog;

    /**
     * Spent by wrong picks and by the fifty-fifty button. Every decrement is guarded, so the shown
     * paths never push it below 0.
     */
    private int counter;

    /**
     * Shows card 7's answer screen, then sets up card 8. Card 8's handlers therefore exist only
     * once card 7 has been answered.
     */
    private void middle_fouranimCard7() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middleHistoryOfOurEraReviewCard = findViewById(R.id.middle_four_iv1117);
        RelativeLayout middleHistoryOfOurEraTest = findViewById(R.id.middle_four_iv7);
        TextView middleHistoryOfOurEraScreenText = findViewById(R.id.middle_four_answer_quasion7);
        TextView middleHistoryOfOurEraContinueText = findViewById(R.id.middle_four_continue_text7);
        TextView middleHistoryOfOurEraCorrectAnswer = findViewById(R.id.middle_four_correct_answer7);
        RelativeLayout middleHistoryOfOurEraInterestingFact = findViewById(R.id.middle_four_interesting_fact7);

        //big screen answer text animation on
        motionLayout.transitionToState(R.id.middle_four_answer6);
        middleHistoryOfOurEraScreenText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The size goes from 30 to 14 sp over 400 ms. With the default accelerate-decelerate
        // interpolator it is 22 sp at the 200 ms midpoint.
        ValueAnimator textAnimator = ValueAnimator.ofFloat(30f, 14f);
        textAnimator.setDuration(400);
        textAnimator.addUpdateListener(animation -> {
            float textSizeNew = (float) animation.getAnimatedValue();
            middleHistoryOfOurEraScreenText.setTextSize(textSizeNew);
        });

        textAnimator.start();
        middleHistoryOfOurEraCorrectAnswer.setVisibility(VISIBLE);
        middleHistoryOfOurEraCorrectAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        //screen card review and test off
        middleHistoryOfOurEraReviewCard.setVisibility(INVISIBLE);
        middleHistoryOfOurEraTest.setVisibility(INVISIBLE);
        //screen continue text visible and animate on
        middleHistoryOfOurEraContinueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middleHistoryOfOurEraContinueText.setVisibility(VISIBLE);
        //interestingFact animated and on
        middleHistoryOfOurEraInterestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middleHistoryOfOurEraInterestingFact.setVisibility(VISIBLE);

        middle_fourCard8();
        middle_fourScreen8();
        middle_fourSkip8();

    }

    private void middle_fourScreen7() {

        ImageView myScreenImage = findViewById(R.id.middle_four_img_screen);
        TextView higherRank = findViewById(R.id.middle_four_screen7);
        // Each press captures the current layout, shows the capture in middle_four_img111 and
        // offers it through the system share chooser.
        higherRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim);
                myScreenImage.startAnimation(myAnim);
                MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
                ImageView ivMiddle_one = findViewById(R.id.middle_four_img111);
                //make screenshot code
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                // The bitmap is the full layout size at 4 bytes per pixel, so a 1080x1920 layout
                // takes about 8.3 MB.
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                ivMiddle_one.setImageBitmap(bitmap);

                try {
                    // The file name is fixed, so each share overwrites the previous screenshot
                    // instead of adding files to the cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for this package, and the
                    // file must lie in one of its configured paths. Otherwise getUriForFile throws
                    // IllegalArgumentException, the catch below swallows it and no chooser opens.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));

                    // This must follow setFlags, because setFlags replaces the whole flag set and
                    // would drop the read grant. Without the grant the receiving app cannot open
                    // the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");

                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any failure while writing or sharing is only logged. The user sees neither a
                    // share sheet nor a message.
                    e.printStackTrace();
                }
                //end screenshot code
            }
        });


    }

    /**
     * Wires up card 7: four answer cards, of which card 2 is the correct one, plus the fifty-fifty
     * button. A correct pick finishes through middle_fourContinueTextLike7, a wrong one through
     * middle_fourContinueTextPass7.
     */
    private void middle_fourCard7() {

        TextView middleHistoryOfOurEraTextTopCard1 = findViewById(R.id.middle_four_textTopCard17);
        TextView middleHistoryOfOurEraTextTopCard2 = findViewById(R.id.middle_four_textTopCard47);
        TextView middleHistoryOfOurEraTextTopCard3 = findViewById(R.id.middle_four_textTopCard37);
        TextView middleHistoryOfOurEraTextTopCard4 = findViewById(R.id.middle_four_textTopCard27);
        TextView middleHistoryOfOurEraTopCard = findViewById(R.id.middle_four_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout mMiddleHistoryOfOurEraReviewCard = findViewById(R.id.middle_four_iv1117);
        RelativeLayout middleHistoryOfOurEraCard = findViewById(R.id.middle_four_iv7);

        TextView mMiddleHistoryOfOurEraTextQuasion = findViewById(R.id.middle_four_answer_quasion7);
        TextView mMiddleHistoryOfOurEraContinueText = findViewById(R.id.middle_four_continue_text7);
        TextView mMiddleHistoryOfOurEraCorrectAnswer = findViewById(R.id.middle_four_correct_answer7);
        RelativeLayout mMiddleHistoryOfOurEraInterestingFact = findViewById(R.id.middle_four_interesting_fact7);

        ImageView pointMiddleHistoryOfOurEra = findViewById(R.id.middle_four_point7);

        mMiddleHistoryOfOurEraCorrectAnswer.setVisibility(INVISIBLE);
        mMiddleHistoryOfOurEraContinueText.setVisibility(INVISIBLE);
        mMiddleHistoryOfOurEraInterestingFact.setVisibility(INVISIBLE);


        //If fourty fourty pressed
        middleHistoryOfOurEraTopCard.setOnClickListener(v -> {
            //skip off
            RelativeLayout skip = findViewById(R.id.middle_four_skip_rl7);
            RelativeLayout skip17 = findViewById(R.id.middle_four_skip_rl17);
            RelativeLayout fourtyXfourtyOn = findViewById(R.id.middle_four_fiftyXfifty_Rl7);
            RelativeLayout fourtyXfourtyOff = findViewById(R.id.middle_four_fiftyXfifty_Rl17);
            //end
            //hide two wrong answers
            middleHistoryOfOurEraTextTopCard1.setVisibility(INVISIBLE);
            // Cards 1 and 3 are hidden before counter is checked, so they disappear even when only
            // the dialog opens.
            middleHistoryOfOurEraTextTopCard3.setVisibility(INVISIBLE);
            // Below 1 nothing is spent and intentDialog opens instead of the hint.
            if (counter<1){
                startActivity(intentDialog);
            }else {
                // Only this branch spends from counter. The listener installed below replaces this
                // one, so a second press reveals the answer without decrementing again.
                counter--;
                //save counter in prefConfig con shared preference
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last one (1 to 0) opens the dialog at once, but the second-press
                // listener below is still installed.
                if (counter<1){
                    startActivity(intentDialog);
                }
                //second press reveals the correct answer
                middleHistoryOfOurEraTopCard.setOnClickListener(view -> {
                    ////skip off and game over
                    if (counter < 1) {
                        // With nothing left, the active skip and fifty-fifty panels (rl7, Rl7)
                        // give way to their off variants (rl17, Rl17).
                        skip.setVisibility(GONE);
                        fourtyXfourtyOn.setVisibility(GONE);
                        skip17.setVisibility(VISIBLE);
                        fourtyXfourtyOff.setVisibility(VISIBLE);
                    }
                    // Card 4 is the last wrong answer still showing, so only card 2 remains.
                    middleHistoryOfOurEraTextTopCard4.setVisibility(INVISIBLE);
                    //make bpoint green
                    middleHistoryOfOurEraTextTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middleHistoryOfOurEraTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                    pointMiddleHistoryOfOurEra.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // A no-argument Handler posts to the calling thread's looper, here the main
                    // thread, so the delayed view changes run on the UI thread. The same handler
                    // also runs the 500 ms step below.
                    Handler handler = new Handler();
                    // The 1000 ms delay lets the press animation play before the answer screen
                    // comes in.
                    handler.postDelayed(() -> {
                        middle_fouranimCard7();
                        mMiddleHistoryOfOurEraContinueText.setOnClickListener(view1 -> {
                            if (counter < 1) {
                                skip.setVisibility(GONE);
                                fourtyXfourtyOn.setVisibility(GONE);
                                skip17.setVisibility(VISIBLE);
                                fourtyXfourtyOff.setVisibility(VISIBLE);
                            }
                            //quasion answer animate off, cards back on
                            mMiddleHistoryOfOurEraTextQuasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                            mMiddleHistoryOfOurEraReviewCard.setVisibility(VISIBLE);
                            middleHistoryOfOurEraCard.setVisibility(VISIBLE);
                            mMiddleHistoryOfOurEraInterestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                            //continue text and interesting fact invisible
                            mMiddleHistoryOfOurEraContinueText.setVisibility(INVISIBLE);
                            mMiddleHistoryOfOurEraInterestingFact.setVisibility(INVISIBLE);
                            // Colour 0 is 0x00000000, fully transparent, so the answer text
                            // vanishes while the view keeps its visibility.
                            mMiddleHistoryOfOurEraCorrectAnswer.setTextColor(0);
                            // This goes back to rest6 first and moves on to like6 500 ms later, so
                            // the cards settle before the next transition starts.
                            motionLayout.transitionToState(R.id.middle_four_rest6);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like6), 500);
                        });
                    }, 1000);
                });
            }

        });

        middleHistoryOfOurEraTextTopCard1.setOnClickListener(view -> {
            // Sounds play only when sound_correct is exactly 1.
            if(sound_correct==1){
                MusicService.incorrect();
            }

            //skip off
            RelativeLayout skip = findViewById(R.id.middle_four_skip_rl7);
            RelativeLayout skip17 = findViewById(R.id.middle_four_skip_rl17);
            RelativeLayout fourtyXfourtyOn = findViewById(R.id.middle_four_fiftyXfifty_Rl7);
            RelativeLayout fourtyXfourtyOff = findViewById(R.id.middle_four_fiftyXfifty_Rl17);
            //end
            //make bpoint red
            middleHistoryOfOurEraTextTopCard1.setEnabled(false);
            middleHistoryOfOurEraTextTopCard2.setEnabled(false);
            middleHistoryOfOurEraTextTopCard3.setEnabled(false);
            middleHistoryOfOurEraTextTopCard4.setEnabled(false);
            middleHistoryOfOurEraTextTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            // Card 2 turns green even on a wrong pick, so the player sees the correct answer
            // beside the red one.
            middleHistoryOfOurEraTextTopCard2.setBackgroundColor(getColor(R.color.green1));
            middleHistoryOfOurEraTextTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            middleHistoryOfOurEraTextTopCard1.setBackgroundColor(getColor(R.color.red));
            pointMiddleHistoryOfOurEra.setImageResource(R.drawable.style_points_history_of_our_era_red);

            // This guard keeps counter from going below zero. A wrong pick at 0 changes nothing
            // and goes on to the dialog below.
            if (counter > 0) {
                counter--;
                //save counter in prefConfig con shared preference
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // The answer screen below still opens one second later, even when the dialog starts
            // here.
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(GONE);
                fourtyXfourtyOn.setVisibility(GONE);
                skip17.setVisibility(VISIBLE);
                fourtyXfourtyOff.setVisibility(VISIBLE);

            }

            //show the answer after a second
            new Handler().postDelayed(() -> {

                middle_fouranimCard7();
                // The Pass variant follows a wrong pick, and the Like variant follows the correct
                // one.
                middle_fourContinueTextPass7();

            }, 1000);
        });
        middleHistoryOfOurEraTextTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sound_correct==1){
                    MusicService.correct();
                }
                //if counter 0
                if(counter<1){

                    startActivity(intentDialog);

                }else {

                    //make bpoint green
                    middleHistoryOfOurEraTextTopCard1.setEnabled(false);
                    middleHistoryOfOurEraTextTopCard2.setEnabled(false);
                    middleHistoryOfOurEraTextTopCard3.setEnabled(false);
                    middleHistoryOfOurEraTextTopCard4.setEnabled(false);
                    middleHistoryOfOurEraTextTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                    middleHistoryOfOurEraTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                    pointMiddleHistoryOfOurEra.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    //show the answer after a second
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard7();

                            middle_fourContinueTextLike7();

                        }
                    }, 1000);
                }
            }});
        middleHistoryOfOurEraTextTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct==1){
                    MusicService.incorrect();
                }
                //skip off
                RelativeLayout skip = findViewById(R.id.middle_four_skip_rl7);
                RelativeLayout skip17 = findViewById(R.id.middle_four_skip_rl17);
                RelativeLayout fourtyXfourtyOn = findViewById(R.id.middle_four_fiftyXfifty_Rl7);
                RelativeLayout fourtyXfourtyOff = findViewById(R.id.middle_four_fiftyXfifty_Rl17);
                //make bpoint red
                middleHistoryOfOurEraTextTopCard1.setEnabled(false);
                middleHistoryOfOurEraTextTopCard2.setEnabled(false);
                middleHistoryOfOurEraTextTopCard3.setEnabled(false);
                middleHistoryOfOurEraTextTopCard4.setEnabled(false);
                middleHistoryOfOurEraTextTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middleHistoryOfOurEraTextTopCard2.setBackgroundColor(getColor(R.color.green1));
                middleHistoryOfOurEraTextTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middleHistoryOfOurEraTextTopCard3.setBackgroundColor(getColor(R.color.red));
                pointMiddleHistoryOfOurEra.setImageResource(R.drawable.style_points_history_of_our_era_red);

                if (counter > 0) {
                    counter--;

                    //save counter in prefConfig con shared preference
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(GONE);
                    fourtyXfourtyOn.setVisibility(GONE);
                    skip17.setVisibility(VISIBLE);
                    fourtyXfourtyOff.setVisibility(VISIBLE);

                }


                //show the answer after a second
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard7();

                        middle_fourContinueTextPass7();


                    }

                }, 1000);
            }
        });
        middleHistoryOfOurEraTextTopCard4.setOnClickListener(view -> {
            if(sound_correct==1){
                MusicService.incorrect();
            }
            //skip off
            RelativeLayout skip = findViewById(R.id.middle_four_skip_rl7);
            RelativeLayout skip17 = findViewById(R.id.middle_four_skip_rl17);
            RelativeLayout fourtyXfourtyOn = findViewById(R.id.middle_four_fiftyXfifty_Rl7);
            RelativeLayout fourtyXfourtyOff = findViewById(R.id.middle_four_fiftyXfifty_Rl17);
            //end
            //make bpoint red
            middleHistoryOfOurEraTextTopCard1.setEnabled(false);
            middleHistoryOfOurEraTextTopCard2.setEnabled(false);
            middleHistoryOfOurEraTextTopCard3.setEnabled(false);
            middleHistoryOfOurEraTextTopCard4.setEnabled(false);
            middleHistoryOfOurEraTextTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            middleHistoryOfOurEraTextTopCard2.setBackgroundColor(getColor(R.color.green1));
            middleHistoryOfOurEraTextTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
            middleHistoryOfOurEraTextTopCard4.setBackgroundColor(getColor(R.color.red));
            pointMiddleHistoryOfOurEra.setImageResource(R.drawable.style_points_history_of_our_era_red);

            if (counter > 0) {
                counter--;
                //save counter in prefConfig con shared preference
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(GONE);
                fourtyXfourtyOn.setVisibility(GONE);
                skip17.setVisibility(VISIBLE);
                fourtyXfourtyOff.setVisibility(VISIBLE);

            }


            //show the answer after a second
            new Handler().postDelayed(() -> {
                middle_fouranimCard7();

                middle_fourContinueTextPass7();


            }, 1000);
        });


    }

    /**
     * This is card 8's counterpart of the Pass path. Its continue text restores card 8, returns to
     * rest7 and moves to pass7 500 ms later. setOnClickListener replaces any earlier listener, so
     * repeated calls still leave one handler.
     */
    private void middle_fourContinueTextPass8() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout mMiddleHistoryOfOurEraReviewCard = findViewById(R.id.middle_four_iv1118);
        RelativeLayout middleHistoryOfOurEraCard = findViewById(R.id.middle_four_iv8);
        TextView mMiddleHistoryOfOurEraTextQuasion = findViewById(R.id.middle_four_answer_quasion8);
        TextView mMiddleHistoryOfOurEraContinueText = findViewById(R.id.middle_four_continue_text8);
        RelativeLayout mMiddleHistoryOfOurEraInterestingFact = findViewById(R.id.middle_four_interesting_fact8);
        mMiddleHistoryOfOurEraContinueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //quasion answer animate off, cards back on
                mMiddleHistoryOfOurEraTextQuasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                mMiddleHistoryOfOurEraReviewCard.setVisibility(VISIBLE);
                middleHistoryOfOurEraCard.setVisibility(VISIBLE);
                mMiddleHistoryOfOurEraInterestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                mMiddleHistoryOfOurEraContinueText.setVisibility(INVISIBLE);
                mMiddleHistoryOfOurEraInterestingFact.setVisibility(INVISIBLE);
                motionLayout.transitionToState(R.id.middle_four_rest7);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_pass7), 500);
            }
        });
    }

    /**
     * This is the same as middle_fourContinueTextPass8 but ends in like7. Whichever of the two ran
     * last owns the continue text's click listener.
     */
    private void middle_fourContinueTextLike8() {

        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout mMiddleHistoryOfOurEraReviewCard = findViewById(R.id.middle_four_iv1118);
        RelativeLayout middleHistoryOfOurEraCard = findViewById(R.id.middle_four_iv8);
        TextView mMiddleHistoryOfOurEraTextQuasion = findViewById(R.id.middle_four_answer_quasion8);
        TextView mMiddleHistoryOfOurEraContinueText = findViewById(R.id.middle_four_continue_text8);
        RelativeLayout mMiddleHistoryOfOurEraInterestingFact = findViewById(R.id.middle_four_interesting_fact8);
        mMiddleHistoryOfOurEraContinueText.setOnClickListener(view -> {
            //quasion answer animate off, cards back on
            mMiddleHistoryOfOurEraTextQuasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
            mMiddleHistoryOfOurEraReviewCard.setVisibility(VISIBLE);
            middleHistoryOfOurEraCard.setVisibility(VISIBLE);
            mMiddleHistoryOfOurEraInterestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
            mMiddleHistoryOfOurEraContinueText.setVisibility(INVISIBLE);
            mMiddleHistoryOfOurEraInterestingFact.setVisibility(INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like7), 500);
        });
    }

}
