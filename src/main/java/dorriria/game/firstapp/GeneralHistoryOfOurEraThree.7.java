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
 * Quiz activity for one card round. counter is a spendable balance saved through PrefConfig; each
 * paid action spends one unit, and a balance below 1 opens intentDialog.
 */
public class GeneralHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{


    private int counter;
    Intent intentDialog;


    public void general_threeCard5Click(TextView giveUp, TextView correctAnswer, TextView finishGame, TextView cardOneText,
                                    TextView screen, ImageView pointCard1, TextView map, TextView game_shop, RelativeLayout screenRelativeW
            , RelativeLayout gameShopRelativeW, RelativeLayout mapRelativeW, TextView cardTwoText, MotionLayout motionLayout,
                                    View line_shadow) {
                RelativeLayout cardOneSkipsRl;
                RelativeLayout cardOneSkipsRlFootballTeams;
                RelativeLayout cardTwoSkipsRl;
                RelativeLayout cardTwoSkipsRlFootballTeams;
                cardOneSkipsRl = findViewById(R.id.general_three_skip_rl5);
                cardOneSkipsRlFootballTeams = findViewById(R.id.general_three_skip_rl15);
                cardTwoSkipsRl = findViewById(R.id.general_three_fiftyXfifty_Rl5);
                cardTwoSkipsRlFootballTeams = findViewById(R.id.general_three_fiftyXfifty_Rl15);
                giveUp.setVisibility(View.INVISIBLE);
                correctAnswer.setVisibility(View.INVISIBLE);

                // With an empty balance only the dialog opens. No listener is attached, so tapping
                // finishGame does nothing new.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Spend one unit and save it right away, so the stored total always matches
                    // the in-memory value.
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    // Spending the last unit still lets the action go ahead but also opens the
                    // dialog. For example, a counter of 1 becomes 0: the listener is attached and
                    // the dialog is shown.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // Nothing advances yet; the delayed step runs only when finishGame is tapped.
                    finishGame.setOnClickListener(v -> general_threeCard5DelayedStep(cardOneSkipsRl, cardTwoSkipsRl,
                            cardOneSkipsRlFootballTeams, cardTwoSkipsRlFootballTeams, cardOneText, screen, pointCard1, map,
                            game_shop, screenRelativeW, gameShopRelativeW, mapRelativeW, cardTwoText, motionLayout, v));
                }
            }

    public void general_threeCard5DelayedStep(RelativeLayout screenRelativeW, RelativeLayout gameShopRelativeW, RelativeLayout mapRelativeW
            , RelativeLayout screenRelative, TextView screen, TextView map, ImageView pointCard1, TextView game_shop
            , TextView mapPass, RelativeLayout gameShopRelative, RelativeLayout mapRelative, RelativeLayout interestingFacts1W,
                                         TextView quasion, MotionLayout firstCardMl1, View line_shadow) {

        // When the balance is empty, hide the first two layouts and show the other two instead.
        if (counter < 1) {
            screenRelativeW.setVisibility(View.GONE);
            gameShopRelativeW.setVisibility(View.GONE);

            mapRelativeW.setVisibility(View.VISIBLE);
            screenRelative.setVisibility(View.VISIBLE);
        }
        screen.setVisibility(View.INVISIBLE);
        Animation press = AnimationUtils.loadAnimation(this, R.anim.press_red);
        map.startAnimation(press);
        map.setBackgroundColor(getColor(R.color.green1));

        pointCard1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The Handler binds to the calling thread's Looper. The caller here is a click listener,
        // so that is the main thread, as the view updates in the posted task require.
        Handler handler = new Handler();
        Runnable cardFiveDelayedTask = () -> general_threeCard5ContinueStep(game_shop, screenRelativeW, gameShopRelativeW,
                mapRelativeW, screenRelative, mapPass, gameShopRelative, mapRelative, interestingFacts1W, quasion,
                firstCardMl1, handler);
        // The 1000 ms wait lets the press animation and the green highlight show before the card
        // moves on.
        handler.postDelayed(cardFiveDelayedTask, 1000);
    }

    public void general_threeCard5ContinueStep(TextView continueText, RelativeLayout screenRelativeW, RelativeLayout gameShopRelativeW,
                                               RelativeLayout mapRelativeW, RelativeLayout screenRelative, TextView mapPass,
                                               RelativeLayout gameShopRelative, RelativeLayout mapRelative,
                                               RelativeLayout interestingFacts1W, TextView quasion, MotionLayout firstCardMl1,
                                               Handler handler) {
                // Reveals the card 5 answer and wires the card 6 listeners before the continue tap
                // is handled.
                general_threeanimCard5();
                continueText.setOnClickListener(v -> {
                    if (counter < 1) {
                        screenRelativeW.setVisibility(View.GONE);
                        gameShopRelativeW.setVisibility(View.GONE);

                        mapRelativeW.setVisibility(View.VISIBLE);
                        screenRelative.setVisibility(View.VISIBLE);
                    }
                    Animation textUpRet = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
                    mapPass.startAnimation(textUpRet);
                    gameShopRelative.setVisibility(View.VISIBLE);
                    mapRelative.setVisibility(View.VISIBLE);


                    Animation continueAlpha4 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
                    interestingFacts1W.startAnimation(continueAlpha4);
                    continueText.setVisibility(View.INVISIBLE);
                    interestingFacts1W.setVisibility(View.INVISIBLE);

                    // A fully transparent colour hides the question but keeps its space in the
                    // layout.
                    quasion.setTextColor(0x00000000);
                    // Two-step transition: rest4 first, then like4 500 ms later, posted on the
                    // same handler as the earlier delay.
                    firstCardMl1.transitionToState(R.id.general_three_rest4);

                    Runnable cardFiveTransitionTask = () -> firstCardMl1.transitionToState(R.id.general_three_like4);
                    handler.postDelayed(cardFiveTransitionTask, 500);
                });
            }

    /**
     * Reveals the card 5 answer. It moves the MotionLayout to answer4 and shrinks the question
     * text, then fades in the answer, continue and fact views and hides the image panels. Card 6
     * listeners are registered last, so card 6 only responds after card 5 is answered.
     */
    private void general_threeanimCard5() {
        MotionLayout firstCardMl1 = findViewById(R.id.general_three_motionLayout);
        RelativeLayout interestingFacts1W = findViewById(R.id.general_three_iv1115);
        RelativeLayout interestingFacts1 = findViewById(R.id.general_three_iv5);
        TextView quasion = findViewById(R.id.general_three_answer_quasion5);
        TextView continueText = findViewById(R.id.general_three_continue_text5);
        TextView answer = findViewById(R.id.general_three_correct_answer5);
        RelativeLayout interestingFacts = findViewById(R.id.general_three_interesting_fact5);
        firstCardMl1.transitionToState(R.id.general_three_answer4);
        Animation textUp = AnimationUtils.loadAnimation(this, R.anim.text_up);
        quasion.startAnimation(textUp);
        // setTextSize(float) takes sp, so the question shrinks from 30 sp to 14 sp over 400 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {

                    Float animatedValue = (Float) animation.getAnimatedValue();
                    quasion.setTextSize(animatedValue);

                }

        );
        valueAnimator.start();
        answer.setVisibility(View.VISIBLE);
        Animation continueAlpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        answer.startAnimation(continueAlpha);
        interestingFacts1W.setVisibility(View.INVISIBLE);
        interestingFacts1.setVisibility(View.INVISIBLE);

        Animation continueAlpha2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continueText.startAnimation(continueAlpha2);
        continueText.setVisibility(View.VISIBLE);
        continueAlpha2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interestingFacts.startAnimation(continueAlpha2);
        interestingFacts.setVisibility(View.VISIBLE);
        general_threeCard6();
        general_threeScreen6();
        general_threeSkip6();
    }

    /**
     * Continue handler for card 6 that ends in pass5. setOnClickListener replaces whichever of
     * this and the like variant was set last.
     */
    private void general_threeContinueTextPass6() {
        MotionLayout firstCardMl1 = findViewById(R.id.general_three_motionLayout);
        RelativeLayout interestingFacts1W = findViewById(R.id.general_three_iv1116);
        RelativeLayout interestingFacts1 = findViewById(R.id.general_three_iv6);
        TextView quasion = findViewById(R.id.general_three_answer_quasion6);
        TextView continueText = findViewById(R.id.general_three_continue_text6);
        RelativeLayout interestingFacts = findViewById(R.id.general_three_interesting_fact6);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation textUpRet = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                quasion.startAnimation(textUpRet);
                interestingFacts1W.setVisibility(View.VISIBLE);
                interestingFacts1.setVisibility(View.VISIBLE);

                Animation continueAlpha4 = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestingFacts.startAnimation(continueAlpha4);
                continueText.setVisibility(View.INVISIBLE);
                interestingFacts.setVisibility(View.INVISIBLE);

                // Go through rest5 first, then reach pass5 500 ms later.
                firstCardMl1.transitionToState(R.id.general_three_rest5);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    firstCardMl1.transitionToState(R.id.general_three_pass5);

                }, 500);

            }
        });
    }

    /**
     * Continue handler for card 6 that ends in like5; otherwise the same as the pass variant.
     */
    private void general_threeContinueTextLike6() {
        MotionLayout firstCardMl1 = findViewById(R.id.general_three_motionLayout);
        RelativeLayout interestingFacts1W = findViewById(R.id.general_three_iv1116);
        RelativeLayout interestingFacts1 = findViewById(R.id.general_three_iv6);
        TextView quasion = findViewById(R.id.general_three_answer_quasion6);
        TextView continueText = findViewById(R.id.general_three_continue_text6);
        RelativeLayout interestingFacts = findViewById(R.id.general_three_interesting_fact6);
        continueText.setOnClickListener(v -> {

            Animation textUpRet = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            quasion.startAnimation(textUpRet);
            interestingFacts1W.setVisibility(View.VISIBLE);
            interestingFacts1.setVisibility(View.VISIBLE);

            Animation continueAlpha4 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interestingFacts.startAnimation(continueAlpha4);
            continueText.setVisibility(View.INVISIBLE);
            interestingFacts.setVisibility(View.INVISIBLE);

            firstCardMl1.transitionToState(R.id.general_three_rest5);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                firstCardMl1.transitionToState(R.id.general_three_like5);

            }, 500);

        });
    }

    /**
     * Skip on card 6 spends one unit. The decrement comes first, and the check afterwards only
     * decides whether to open the dialog and swap the skip panels.
     */
    private void general_threeSkip6() {
        TextView skip = findViewById(R.id.general_three_skip6);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard16);
        ImageView point1 = findViewById(R.id.general_three_point6);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout cardOneSkipsRl;
                RelativeLayout cardOneSkipsRlFootballTeams;
                RelativeLayout cardTwoSkipsRl;
                RelativeLayout cardTwoSkipsRlFootballTeams;
                cardOneSkipsRl = findViewById(R.id.general_three_skip_rl6);
                cardOneSkipsRlFootballTeams = findViewById(R.id.general_three_skip_rl16);
                cardTwoSkipsRl = findViewById(R.id.general_three_fiftyXfifty_Rl6);
                cardTwoSkipsRlFootballTeams = findViewById(R.id.general_three_fiftyXfifty_Rl16);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once the balance reaches zero or below, hide the skip and fiftyXfifty panels and
                // show their FootballTeams counterparts.
                if (counter < 1) {

                    startActivity(intentDialog);
                    cardOneSkipsRl.setVisibility(View.GONE);
                    cardTwoSkipsRl.setVisibility(View.GONE);

                    cardOneSkipsRlFootballTeams.setVisibility(View.VISIBLE);
                    cardTwoSkipsRlFootballTeams.setVisibility(View.VISIBLE);
                }
                Animation press = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                textTopCard2.startAnimation(press);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // After 1 s, reveal the card 6 answer and route continue to the like5 path.
                handler.postDelayed(() -> {
                    general_threeanimCard6();
                    general_threeContinueTextLike6();
                }, 1000);
            }
        });

    }

    /**
     * Screen button: snapshots the MotionLayout into a bitmap, previews it, and shares it as a
     * JPEG.
     */
    private void general_threeScreen6() {
        ImageView screenAnim = findViewById(R.id.general_three_img_screen);
        TextView screen = findViewById(R.id.general_three_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation screenAnim2 = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim);
                screenAnim.startAnimation(screenAnim2);

                MotionLayout firstLayout1 = findViewById(R.id.general_three_motionLayout);
                ImageView imageView = findViewById(R.id.general_three_img111);


                // The layout must already be measured, because createBitmap rejects a zero width
                // or height. This call sits outside the try block.
                Bitmap b = Bitmap.createBitmap(firstLayout1.getWidth(), firstLayout1.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                // Renders the current view hierarchy, including any mid-transition state, into the
                // bitmap.
                firstLayout1.draw(c);
                imageView.setImageBitmap(b);


                try {
                    // Fixed file name in the external cache, so each share overwrites the previous
                    // image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG has no alpha channel, so transparent areas are flattened. Quality 100
                    // keeps the text legible.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must match a provider declared in the manifest. getUriForFile
                    // throws if the file is outside that provider's configured paths.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Without this grant, the receiving app cannot read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


    }

}
