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
 * Quiz screen for cards 5 and 6. counter is the point balance, and every change to it is written
 * back through PrefConfig.saveTotalInPref at once, so the stored total follows each spend.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private int counter;
    int sound_correct;
    Intent intentDialog;

    private void TwoanimCard5() {
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        final RelativeLayout iv = findViewById(R.id.two_iv1115);
        final RelativeLayout iv11 = findViewById(R.id.two_iv5);
        final TextView answer_quasion = findViewById(R.id.two_answer_quasion5);
        final TextView continue_text = findViewById(R.id.two_continue_text5);
        final TextView correct_answer = findViewById(R.id.two_correct_answer5);
        final RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact5);

        // Ends card 5 by showing its answer and fact views, then wires card 6. TwoCard6 hides card
        // 6's continue, answer and fact views, so it must run before the player can reach them.
        motionLayout.transitionToState(R.id.two_answer4);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so
        // each frame sets a size between 30sp and 14sp.
        ValueAnimator animatorText = ValueAnimator.ofFloat(30, 14);
        animatorText.setDuration(400);
        animatorText.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator was built with ofFloat, so the animated value is always a boxed
                // Float.
                Float value = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        animatorText.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv.setVisibility(View.INVISIBLE);
        iv11.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        TwoCard6();
        TwoScreen6();
        TwoSkip6();
    }

    private void TwoCard6() {

        // Variable names do not follow the id numbers: cardTwo is two_textTopCard16, the right
        // answer, and cardOne is two_textTopCard26.
        final TextView cardOne = findViewById(R.id.two_textTopCard26);
        final TextView cardTwo = findViewById(R.id.two_textTopCard16);
        final TextView cardThree = findViewById(R.id.two_textTopCard36);
        final TextView cardFour = findViewById(R.id.two_textTopCard46);
        final TextView fiftyXfifty = findViewById(R.id.two_fiftyXfifty6);
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        final RelativeLayout iv = findViewById(R.id.two_iv1116);
        final RelativeLayout iv11 = findViewById(R.id.two_iv6);
        final TextView answer_quasion = findViewById(R.id.two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.two_continue_text6);
        final TextView correct_answer = findViewById(R.id.two_correct_answer6);
        final RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact6);
        final ImageView point = findViewById(R.id.two_point6);

        continue_text.setVisibility(View.INVISIBLE);
        correct_answer.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers, second press reveals the right one
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout skip_rl_4card = findViewById(R.id.two_skip_rl6);
            RelativeLayout skip_rl_1card = findViewById(R.id.two_skip_rl16);
            RelativeLayout fiftyxfifty_rl_4card = findViewById(R.id.two_fiftyXfifty_Rl6);
            RelativeLayout fiftyxfifty_rl_1card = findViewById(R.id.two_fiftyXfifty_Rl16);

            cardOne.setVisibility(View.INVISIBLE);
            cardThree.setVisibility(View.INVISIBLE);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replaces this button's own listener, so only the first press spends a point and
                // hides cardOne and cardThree. A later press spends nothing: it hides cardFour and
                // reveals cardTwo as the right answer.
                fiftyXfifty.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip_rl_4card.setVisibility(View.GONE);
                        fiftyxfifty_rl_4card.setVisibility(View.GONE);
                        skip_rl_1card.setVisibility(View.VISIBLE);
                        fiftyxfifty_rl_1card.setVisibility(View.VISIBLE);
                    }
                    cardFour.setVisibility(View.INVISIBLE);
                    Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                    cardTwo.startAnimation(a);
                    cardTwo.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The 1000 ms delay lets the press animation and the green colour show before
                    // the card moves on.
                    new android.os.Handler().postDelayed(() -> {
                        TwoanimCard6();
                        TwoContinueTextLike6();
                    }, 1000);
                });
            }
        });
        
        cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sounds play only when sound_correct is 1.
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                cardOne.setEnabled(false);
                cardTwo.setEnabled(false);
                cardThree.setEnabled(false);
                cardFour.setEnabled(false);
                Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                cardThree.startAnimation(a);
                // A wrong pick still marks the right answer, cardTwo, in green next to the red
                // chosen card.
                cardTwo.setBackgroundColor(getColor(R.color.green1));
                cardThree.startAnimation(a);
                cardThree.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_4card = findViewById(R.id.two_skip_rl6);
                RelativeLayout skip_rl_1card = findViewById(R.id.two_skip_rl16);
                RelativeLayout fiftyxfifty_rl_4card = findViewById(R.id.two_fiftyXfifty_Rl6);
                RelativeLayout fiftyxfifty_rl_1card = findViewById(R.id.two_fiftyXfifty_Rl16);
                // A wrong answer costs one point only while the balance is positive, so here
                // counter never goes below 0. With counter at 1 it drops to 0, is saved, and the
                // dialog opens in the block below.
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once the balance is spent, the four-card skip and 50/50 layouts are swapped for
                // the one-card versions as the dialog opens.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_4card.setVisibility(View.GONE);
                    fiftyxfifty_rl_4card.setVisibility(View.GONE);
                    skip_rl_1card.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl_1card.setVisibility(View.VISIBLE);
                }
                // A wrong answer ends on the "pass" continuation, while a right answer, skip and
                // 50/50 end on "like".
                new android.os.Handler().postDelayed(new Runnable() {@Override public void run() {
                    TwoanimCard6();
                    TwoContinueTextPass6();
                }
                }, 1000);
            }
        });

        cardFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                cardOne.setEnabled(false);
                cardTwo.setEnabled(false);
                cardThree.setEnabled(false);
                cardFour.setEnabled(false);
                Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                cardFour.startAnimation(a);
                cardTwo.setBackgroundColor(getColor(R.color.green1));
                cardFour.startAnimation(a);
                cardFour.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_4card = findViewById(R.id.two_skip_rl6);
                RelativeLayout skip_rl_1card = findViewById(R.id.two_skip_rl16);
                RelativeLayout fiftyxfifty_rl_4card = findViewById(R.id.two_fiftyXfifty_Rl6);
                RelativeLayout fiftyxfifty_rl_1card = findViewById(R.id.two_fiftyXfifty_Rl16);
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_4card.setVisibility(View.GONE);
                    fiftyxfifty_rl_4card.setVisibility(View.GONE);
                    skip_rl_1card.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl_1card.setVisibility(View.VISIBLE);
                }
                new android.os.Handler().postDelayed(new Runnable() {@Override public void run() {
                    TwoanimCard6();
                    TwoContinueTextPass6();
                }
                }, 1000);
            }
        });

        cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.incorrect();
                }
                cardOne.setEnabled(false);
                cardTwo.setEnabled(false);
                cardThree.setEnabled(false);
                cardFour.setEnabled(false);
                Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                cardOne.startAnimation(a);
                cardTwo.setBackgroundColor(getColor(R.color.green1));
                cardOne.startAnimation(a);
                cardOne.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl_4card = findViewById(R.id.two_skip_rl6);
                RelativeLayout skip_rl_1card = findViewById(R.id.two_skip_rl16);
                RelativeLayout fiftyxfifty_rl_4card = findViewById(R.id.two_fiftyXfifty_Rl6);
                RelativeLayout fiftyxfifty_rl_1card = findViewById(R.id.two_fiftyXfifty_Rl16);

                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_4card.setVisibility(View.GONE);
                    fiftyxfifty_rl_4card.setVisibility(View.GONE);
                    skip_rl_1card.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl_1card.setVisibility(View.VISIBLE);
                }
                new android.os.Handler().postDelayed(new Runnable() {@Override public void run() {
                    TwoanimCard6();
                    TwoContinueTextPass6();
                }
                }, 1000);
            }
        });

        cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1){
                    MusicService.correct();
                }
                // With no points left, a right pick only opens the dialog. The cards stay enabled
                // and nothing is revealed, so the question can be answered again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // All four cards are disabled before the delayed step, so a second tap cannot
                    // start a second reveal in the same second.
                    cardOne.setEnabled(false);
                    cardTwo.setEnabled(false);
                    cardThree.setEnabled(false);
                    cardFour.setEnabled(false);
                    Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                            R.anim.press_red);
                    cardTwo.startAnimation(a);
                    cardTwo.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new android.os.Handler().postDelayed(new Runnable() {public void run() {
                        TwoanimCard6();
                        TwoContinueTextLike6();
            }
            }, 1000);
        }
    }
});
    }

    private void TwoContinueTextLike6() {
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        final RelativeLayout iv = findViewById(R.id.two_iv1116);
        final RelativeLayout iv11 = findViewById(R.id.two_iv6);
        final TextView answer_quasion = findViewById(R.id.two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.two_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact6);

        // setOnClickListener replaces any earlier listener, so whichever of the like or pass
        // methods ran last decides where continue goes.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv.setVisibility(View.VISIBLE);
                iv11.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout goes to two_rest5 first, and only after 500 ms to two_like5. Jumping
                // there at once would skip the rest state.
                motionLayout.transitionToState(R.id.two_rest5);
                new android.os.Handler().postDelayed(new Runnable() { public void run() {
                        motionLayout.transitionToState(R.id.two_like5);
                 }
                }, 500);
            }
        });
    }

    private void TwoContinueTextPass6() {
        final MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        final RelativeLayout iv = findViewById(R.id.two_iv1116);
        final RelativeLayout iv11 = findViewById(R.id.two_iv6);
        final TextView answer_quasion = findViewById(R.id.two_answer_quasion6);
        final TextView continue_text = findViewById(R.id.two_continue_text6);
        final RelativeLayout interesting_fact = findViewById(R.id.two_interesting_fact6);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv.setVisibility(View.VISIBLE);
                iv11.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.two_rest5);
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This differs from TwoContinueTextLike6 only in the final state,
                        // two_pass5.
                        motionLayout.transitionToState(R.id.two_pass5);
                    }
                }, 500);
            }
        });
    }

    private void TwoScreen6() {
        final TextView sceen = findViewById(R.id.two_screen6);
        sceen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ImageView img = findViewById(R.id.two_img_screen);
                img.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this,
                        R.anim.screen_anim));
                final MotionLayout CFGrid = findViewById(R.id.two_motionLayout);
                final ImageView scr = findViewById(R.id.two_img111);
                // The bitmap takes the motion layout's current width and height, and draw() paints
                // the whole layout into it.
                Bitmap bitmap = Bitmap.createBitmap(CFGrid.getWidth(), CFGrid.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                CFGrid.draw(canvas);
                scr.setImageBitmap(bitmap);
                //Open a method to share image after screenshot is taken
                try {
                    File sharefile = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream outputStream = new FileOutputStream(sharefile);
                    // JPEG at quality 100. The stream is closed before the URI is built, so the
                    // full file is on disk when the receiving app reads it.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    sharefile.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the provider declared in the manifest.
                    // FileProvider throws IllegalArgumentException for a file outside its
                    // configured paths, and the catch below then drops the share.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", sharefile);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Grants the chosen app read access to the content URI. Without it, the
                    // receiving app cannot open the image.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void TwoSkip6() {
        final TextView skip6 = findViewById(R.id.two_skip6);
        final TextView textTopCard1 = findViewById(R.id.two_textTopCard16);
        final ImageView point1 = findViewById(R.id.two_point6);

        // Skip spends one point and marks textTopCard1, which is the same view as cardTwo in
        // TwoCard6, so skipping reveals the right answer and follows the same "like" path as a
        // right answer.
        skip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl_4card = findViewById(R.id.two_skip_rl6);
                RelativeLayout skip_rl_1card = findViewById(R.id.two_skip_rl16);
                RelativeLayout fiftyxfifty_rl_4card = findViewById(R.id.two_fiftyXfifty_Rl6);
                RelativeLayout fiftyxfifty_rl_1card = findViewById(R.id.two_fiftyXfifty_Rl16);
                // Unlike the wrong-answer handlers, this has no floor at zero: with counter at 0
                // it becomes -1 and that value is saved.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl_4card.setVisibility(View.GONE);
                    fiftyxfifty_rl_4card.setVisibility(View.GONE);
                    skip_rl_1card.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl_1card.setVisibility(View.VISIBLE);
                }
                Animation a = AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(a);
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        TwoanimCard6();
                        TwoContinueTextLike6();
                    }
                }, 1000);
            }
        });
    }
}
