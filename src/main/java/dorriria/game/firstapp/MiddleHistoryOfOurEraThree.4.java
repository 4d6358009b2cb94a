package dorriria.game.firstapp;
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
 * Quiz screen for a single question with four answer cards, where card2 is the correct one. The
 * skip, 50/50 and wrong-answer actions each spend one unit of counter, and intentDialog opens
 * whenever counter is below 1.
 */
public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Every change to this value is written back at once with PrefConfig.saveTotalInPref, so the
     * stored total always matches the last action.
     */
    private int counter;
    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;
    Intent intentDialog;


    /**
     * Sets the continue handler used after a wrong answer or a finished 50/50. It differs from
     * middle_threeContinueTextLike3 only in the final MotionLayout state, pass2 instead of like2.
     * setOnClickListener replaces any earlier handler on continue_text.
     */
    private void middle_threeContinueTextPass3() {
        MotionLayout middle_three_pass = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout pass_middle_three = findViewById(R.id.middle_three_iv1113);
        RelativeLayout img_logo = findViewById(R.id.middle_three_iv3);
        TextView text_top_question = findViewById(R.id.middle_three_answer_quasion3);
        TextView continue_text = findViewById(R.id.middle_three_continue_text3);
        RelativeLayout interestin_fact = findViewById(R.id.middle_three_interesting_fact3);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text_top_question.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                pass_middle_three.setVisibility(View.VISIBLE);
                img_logo.setVisibility(View.VISIBLE);
                interestin_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestin_fact.setVisibility(View.INVISIBLE);
                // The layout goes to the rest state first, and the final state follows 500 ms
                // later. Without the delay the second transition would start from wherever the
                // first one is and skip the rest state.
                middle_three_pass.transitionToState(R.id.middle_three_rest2);
                new Handler().postDelayed(() -> middle_three_pass.transitionToState(R.id.middle_three_pass2), 500);

            }
        });
    }

    /**
     * Sets the continue handler used after the correct card or a skip, ending in the like2 state.
     */
    private void middle_threeContinueTextLike3() {
        MotionLayout middle_three_like = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout like_middle_three = findViewById(R.id.middle_three_iv1113);
        RelativeLayout img_logo = findViewById(R.id.middle_three_iv3);
        TextView text_top_question = findViewById(R.id.middle_three_answer_quasion3);
        TextView continue_text = findViewById(R.id.middle_three_continue_text3);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer3);
        RelativeLayout interestin_fact = findViewById(R.id.middle_three_interesting_fact3);

        continue_text.setOnClickListener ( view -> {

            text_top_question.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            like_middle_three.setVisibility(View.VISIBLE);
            img_logo.setVisibility(View.VISIBLE);
            interestin_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestin_fact.setVisibility(View.INVISIBLE);
            middle_three_like.transitionToState(R.id.middle_three_rest2);
            new Handler().postDelayed(() -> middle_three_like.transitionToState(R.id.middle_three_like2), 500);
        });
    }

    /**
     * Skip counts as answering correctly. It spends one unit, highlights card2, and continues
     * along the like path.
     */
    private void middle_threeSkip3() {
        TextView skip_btn = findViewById(R.id.middle_three_skip3);
        TextView text_bt2 = findViewById(R.id.middle_three_textTopCard13);
        ImageView point_text = findViewById(R.id.middle_three_point3);


        skip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_Rl3 = findViewById(R.id.middle_three_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.middle_three_skip_rl13);

                RelativeLayout fiftyxfifty_Rl3 = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyxfifty_Rl13 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);

                // There is no lower bound here, unlike in the wrong-card handlers. With counter at
                // 0, a skip stores -1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Once the total runs out, the dialog opens and the skip and 50/50 rows are
                // swapped for their Rl13 counterparts.
                if (counter<1){
                    startActivity(intentDialog);
                    skip_Rl3.setVisibility(View.GONE);
                    fiftyxfifty_Rl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyxfifty_Rl13.setVisibility(View.VISIBLE);
                }

                text_bt2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                text_bt2.setBackgroundColor(getColor(R.color.green1));
                point_text.setImageResource(R.drawable.style_points_history_of_our_era_green);



                // The 1 s delay lets the press animation and the green highlight show before the
                // card animation and the continue setup.
                new Handler().postDelayed(() -> {
                    middle_threeanimCard3();
                    middle_threeContinueTextLike3();
                }, 1000);


            }
        });
    }

    /**
     * Captures the current question screen as a JPEG and offers it through the system share
     * chooser.
     */
    private void middle_threeScreen3() {
        ImageView img_screen = findViewById(R.id.middle_three_img_screen);
        TextView text_screen = findViewById(R.id.middle_three_screen3);

        text_screen.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout middle_three = findViewById(R.id.middle_three_motionLayout);
                ImageView img_sharing_screen = findViewById(R.id.middle_three_img111);
                // The bitmap uses the layout's current size, and ARGB_8888 takes 4 bytes per
                // pixel. For example, 1080×1920 needs about 8 MB.
                Bitmap image_for_share = Bitmap.createBitmap(middle_three.getWidth(), middle_three.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas_screen = new Canvas(image_for_share);
                middle_three.draw(canvas_screen);

                img_sharing_screen.setImageBitmap(image_for_share);

                try {
                    // The file name is fixed, so each share overwrites the previous capture.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    image_for_share.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true,false);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces all flags, so it has to run before addFlags. In the other
                    // order the read-URI grant would be cleared.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app, and the
                    // cache path must be covered by its configured paths. Otherwise getUriForFile
                    // throws, the catch below logs it, and no chooser appears.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", cachePath));
                    // The receiving app gets read access to the content URI only through this
                    // grant.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires the 50/50 hint and the four answer cards. card2 is always treated as correct, and
     * card1, card3 and card4 are treated as wrong.
     */
    private void middle_threeCard3() {
        TextView card1 = findViewById(R.id.middle_three_textTopCard23);
        TextView card2 = findViewById(R.id.middle_three_textTopCard13);
        TextView card3 = findViewById(R.id.middle_three_textTopCard33);
        TextView card4 = findViewById(R.id.middle_three_textTopCard43);

        TextView fiftyxfifty = findViewById(R.id.middle_three_fiftyXfifty3);

        MotionLayout for_change_passLike = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout passCard = findViewById(R.id.middle_three_iv1113);
        RelativeLayout logoCard = findViewById(R.id.middle_three_iv3);
        TextView question_card = findViewById(R.id.middle_three_answer_quasion3);
        TextView continue_text = findViewById(R.id.middle_three_continue_text3);
        TextView correct = findViewById(R.id.middle_three_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.middle_three_interesting_fact3);
        ImageView point_text = findViewById(R.id.middle_three_point3);

        // The answer, continue text and fact panel start hidden and appear only through the
        // continue flow.
        correct.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);


        // 50/50 hint: hides two wrong cards, a second press reveals the answer
        fiftyxfifty.setOnClickListener(view -> {

            RelativeLayout skip_Rl3 = findViewById(R.id.middle_three_skip_rl3);
            RelativeLayout skipRl13 = findViewById(R.id.middle_three_skip_rl13);

            RelativeLayout fiftyxfifty_Rl3 = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
            RelativeLayout fiftyxfifty_Rl13 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);

            // card1 and card3 are hidden even when counter is below 1. In that case the listener
            // is not swapped, so later presses repeat this branch.
            card1.setVisibility(View.INVISIBLE);
            card3.setVisibility(View.INVISIBLE);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // The hint costs one unit. For example, counter 2 becomes 1 with no dialog, while
                // counter 1 becomes 0 and the dialog opens at once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1){
                    startActivity(intentDialog);
                }

                // This replaces the current listener, so the second press never spends another
                // unit.
                fiftyxfifty.setOnClickListener(view12 -> {
                    if (counter<1){
                        // The rows are swapped here rather than on the first press, so the hint
                        // stays available until it has been used up.
                        skip_Rl3.setVisibility(View.GONE);
                        fiftyxfifty_Rl3.setVisibility(View.GONE);
                        skipRl13.setVisibility(View.VISIBLE);
                        fiftyxfifty_Rl13.setVisibility(View.VISIBLE);
                    }
                    card4.setVisibility(View.INVISIBLE);
                    card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point_text.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(() -> {
                        middle_threeanimCard3();
                        middle_threeContinueTextPass3();
                    }, 1000);


                });
            }
        });

        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound plays before the cards are locked, so it still plays if the counter
                // logic below changes.
                if (sound_correct==1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so that only the first answer counts.
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                // card2 turns green while the chosen card turns red, which shows the correct
                // answer next to the wrong one.
                card2.setBackgroundColor(getColor(R.color.green1));

                card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card1.setBackgroundColor(getColor(R.color.red));
                point_text.setImageResource(R.drawable.style_points_history_of_our_era_red);


                RelativeLayout skip_Rl3 = findViewById(R.id.middle_three_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.middle_three_skip_rl13);

                RelativeLayout fiftyxfifty_Rl3 = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyxfifty_Rl13 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);

                // The check keeps wrong answers from taking counter below 0. With counter 0 the
                // value stays 0, but the dialog still opens.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){

                    startActivity(intentDialog);
                    skip_Rl3.setVisibility(View.GONE);
                    fiftyxfifty_Rl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyxfifty_Rl13.setVisibility(View.VISIBLE);
                }


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard3();
                        middle_threeContinueTextPass3();
                    }
                }, 1000);

            }
        });


        card2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct==1) {
                    MusicService.correct();
                }
                // With counter below 1 only the dialog opens. The cards stay enabled and no
                // continuation is scheduled, so the question can be answered again afterwards.
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    // A correct answer never changes counter.
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);

                    card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point_text.setImageResource(R.drawable.style_points_history_of_our_era_green);



                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard3();
                            middle_threeContinueTextLike3();

                        }
                    }, 1000);
                }

            }
        });


        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card is marked green along with the wrong choice, the same as in the
                // card1 handler.
                card2.setBackgroundColor(getColor(R.color.green1));

                card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point_text.setImageResource(R.drawable.style_points_history_of_our_era_red);


                RelativeLayout skip_Rl3 = findViewById(R.id.middle_three_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.middle_three_skip_rl13);

                RelativeLayout fiftyxfifty_Rl3 = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyxfifty_Rl13 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);

                // This follows the same floor-at-0 rule as the card1 handler.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skip_Rl3.setVisibility(View.GONE);
                    fiftyxfifty_Rl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyxfifty_Rl13.setVisibility(View.VISIBLE);
                }


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard3();
                        middle_threeContinueTextPass3();
                    }
                }, 1000);

            }

        });

        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card is marked green along with the wrong choice, the same as in the
                // card1 handler.
                card2.setBackgroundColor(getColor(R.color.green1));

                card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                card4.setBackgroundColor(getColor(R.color.red));
                point_text.setImageResource(R.drawable.style_points_history_of_our_era_red);


                RelativeLayout skip_Rl3 = findViewById(R.id.middle_three_skip_rl3);
                RelativeLayout skipRl13 = findViewById(R.id.middle_three_skip_rl13);

                RelativeLayout fiftyxfifty_Rl3 = findViewById(R.id.middle_three_fiftyXfifty_Rl3);
                RelativeLayout fiftyxfifty_Rl13 = findViewById(R.id.middle_three_fiftyXfifty_Rl13);


                // This follows the same floor-at-0 rule as the card1 handler.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skip_Rl3.setVisibility(View.GONE);
                    fiftyxfifty_Rl3.setVisibility(View.GONE);
                    skipRl13.setVisibility(View.VISIBLE);
                    fiftyxfifty_Rl13.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard3();
                        middle_threeContinueTextPass3();
                    }
                }, 1000);

            }

        });
    }

}
