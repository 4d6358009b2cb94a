package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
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
 * Quiz screen whose answers and hints spend the balance held in counter. When the balance falls
 * below 1, intentDialog opens.
 */
public class MiddleHistoryOfOurEraThree extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;

    /**
     * The balance is written to preferences through PrefConfig after every decrement, so each
     * change is saved at once.
     */
    private int counter;

    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    //screen
    private void middle_threeScreen6(){
        // Share button for card 6. It snapshots the motion layout into an ImageView and a JPEG,
        // then opens a share chooser.
        ImageView imaimgScreen_left_bg = findViewById(R.id.middle_three_img_screen);
        TextView screen = findViewById(R.id.middle_three_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screen_anim = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim);
                imaimgScreen_left_bg.startAnimation(screen_anim);

                MotionLayout motionLayout2 = findViewById(R.id.middle_three_motionLayout);
                ImageView img111 = findViewById(R.id.middle_three_img111);

                // createBitmap needs a width and height above zero, so this relies on the layout
                // having been measured before the tap.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout2.getWidth(), motionLayout2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout2.draw(canvas);
                img111.setImageBitmap(bitmap);

                try {
                    // The name is fixed, so each share overwrites the same file in the external
                    // cache.
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question" + ".jpeg"
                    );
                    FileOutputStream fileOutputStream = new FileOutputStream(mFile);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    mFile.setReadable(true, false);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match the FileProvider declared for this app, or
                    // getUriForFile throws and the catch below swallows it.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // This lets the receiving app read the content URI without holding storage
                    // permission.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //---------------------card6-------------------
    private void middle_threeCard6(){
        TextView textTopCard1 = findViewById(R.id.middle_three_textTopCard26);
        TextView textTopCard2 = findViewById(R.id.middle_three_textTopCard16);
        TextView textTopCard3 = findViewById(R.id.middle_three_textTopCard36);
        TextView textTopCard4 = findViewById(R.id.middle_three_textTopCard46);

        TextView fiftyXfifty6 = findViewById(R.id.middle_three_fiftyXfifty6);

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);

        RelativeLayout iv1111 = findViewById(R.id.middle_three_iv1116);
        RelativeLayout iv1 = findViewById(R.id.middle_three_iv6);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_three_continue_text6);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer6);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact6);
        ImageView point = findViewById(R.id.middle_three_point6);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50 hint: hides two wrong answers and costs one point
        fiftyXfifty6.setOnClickListener(v -> {
            RelativeLayout skip_rl6 = findViewById(R.id.middle_three_skip_rl6);
            RelativeLayout skip_rl16 = findViewById(R.id.middle_three_skip_rl16);

            RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_three_fiftyXfifty_Rl6);
            RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_three_fiftyXfifty_Rl16);

            // Cards 1 and 3 are hidden before the balance check, so they disappear even when the
            // balance is below 1 and only the dialog opens.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // The 50/50 costs one unit of counter. With nothing left it opens intentDialog and
            // leaves the listener unchanged, so the next tap tries to charge again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Paying the last unit opens the dialog right away, but the second-tap listener is
                // still installed below.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // The first tap on 50/50 swaps in this listener, so a second tap reveals the
                // answer without charging again: card 4 is hidden, card 2 turns green and the
                // answer panel opens after 1000 ms.
                fiftyXfifty6.setOnClickListener(v112 -> {
                    if (counter < 1) {
                        // With the balance at zero, the skip and 50/50 controls are swapped for
                        // their "16" variants. The same swap happens after answering and on
                        // continue.
                        skip_rl6.setVisibility(View.GONE);
                        fiftyXfifty_Rl6.setVisibility(View.GONE);

                        skip_rl16.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // This handler is reused by the continue listener for its delayed transition.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_threeanimCard6();
                        continue_text.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skip_rl6.setVisibility(View.GONE);
                                fiftyXfifty_Rl6.setVisibility(View.GONE);

                                skip_rl16.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            iv1111.setVisibility(View.VISIBLE);
                            iv1.setVisibility(View.VISIBLE);

                            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            // Colour 0 is fully transparent ARGB, so the text vanishes while the
                            // view keeps its place in the layout.
                            correct_answer.setTextColor(0);
                            // This goes to the rest state first, then to like5 after 500 ms, so
                            // the two transitions play one after the other.
                            motionLayout.transitionToState(R.id.middle_three_rest5);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.middle_three_like5);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so each card can be answered only once.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                // The correct answer, card 2, is shown in green even when a wrong card was picked.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.middle_three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_three_skip_rl16);

                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_three_fiftyXfifty_Rl16);

                // A wrong answer costs one unit but never takes the balance below zero. The value
                // is saved on every change.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // This also holds when the balance was already zero before the tap, so the dialog
                // opens on every wrong answer at zero.
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                // The 1000 ms delay lets the press animation play before the answer panel appears.
                new Handler().postDelayed(() -> {
                    middle_threeanimCard6();
                    middle_threeContinueTextPass6();
                }, 1000);
            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer still needs at least one unit. At zero only the dialog opens,
                // and the cards stay enabled so the player can answer again. The sound above plays
                // either way.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(() -> {
                        middle_threeanimCard6();
                        middle_threeContinueTextLike6();
                    }, 1000);
                }
            }});
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.middle_three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_three_skip_rl16);

                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_three_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(() -> {
                    middle_threeanimCard6();
                    middle_threeContinueTextPass6();
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl6 = findViewById(R.id.middle_three_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_three_skip_rl16);

                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_three_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_three_fiftyXfifty_Rl16);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);

                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(() -> {
                    middle_threeanimCard6();
                    middle_threeContinueTextPass6();
                }, 1000);
            }
        });
    }
    //Animation settings - small text fade in
    private void middle_threeanimCard6() {
        // Shared reveal for card 6, run after any answer or the second 50/50 tap. It shrinks the
        // question, shows the correct answer, continue text and interesting fact, and hides the
        // answer blocks.
        MotionLayout motionLayout1 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1111_ = findViewById(R.id.middle_three_iv1116);
        RelativeLayout iv_ = findViewById(R.id.middle_three_iv6);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_three_continue_text6);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer6);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact6);
        motionLayout1.transitionToState(R.id.middle_three_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes sp, so
        // these values are sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));

        iv1111_.setVisibility(View.INVISIBLE);
        iv_.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 7's listeners are wired only here, so card 7 reacts only after card 6 has been
        // answered.
        middle_threeCard7();
        middle_threeScreen7();
        middle_threeSkip7();
    }
    //---------pass continue text-----------------
    private void middle_threeContinueTextPass7(){
        // Continue handler for card 7 after a wrong answer. It restores the answer blocks, hides
        // the panel, then goes to rest6 and, 500 ms later, to pass6.
        MotionLayout motionLayout1 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1111_ = findViewById(R.id.middle_three_iv1117);
        RelativeLayout iv_ = findViewById(R.id.middle_three_iv7);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.middle_three_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact7);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv1111_.setVisibility(View.VISIBLE);
                iv_.setVisibility(View.VISIBLE);

                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout1.transitionToState(R.id.middle_three_rest6);
                new Handler().postDelayed(() -> motionLayout1.transitionToState(R.id.middle_three_pass6), 500);
            }
        });
    }
    //----------like continue text----------------------
    private void middle_threeContinueTextLike7(){
        // Continue handler for card 7 after a correct answer. It is the same as the pass version,
        // except the final state after 500 ms is like6.
        MotionLayout motionLayout1 = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1111_ = findViewById(R.id.middle_three_iv1117);
        RelativeLayout iv_ = findViewById(R.id.middle_three_iv7);

        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.middle_three_continue_text7);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact7);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1111_.setVisibility(View.VISIBLE);
            iv_.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout1.transitionToState(R.id.middle_three_rest6);
            new Handler().postDelayed(() -> motionLayout1.transitionToState(R.id.middle_three_like6), 500);
        });
    }

}
