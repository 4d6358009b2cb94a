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
import java.util.Random;

/**
 * Quiz screen for this set of history questions. Each question card has four answer views, a skip
 * button, a 50/50 button and a share-screenshot button, and all of them are wired up when the
 * previous card's answer is revealed.
 */
public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * Shared pool spent by skips and wrong answers. Every change is written through
     * PrefConfig.saveTotalInPref, and once it drops below 1, intentDialog is started and the
     * skip/50-50 rows are swapped for their alternate rows.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Answer sounds through MusicService play only when this equals 1.
     */
    int sound_correct;

    /**
     * Reveals the answer panel for card 3 and then registers the click handlers for card 4. Card
     * 4's answer, skip and share buttons do nothing until this has run.
     */
    private void first_war_twoanimCard3() {
        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        final RelativeLayout iv1113 = findViewById(R.id.first_war_two_iv1113);
        final RelativeLayout iv3 = findViewById(R.id.first_war_two_iv3);
        final TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion3);
        final TextView continue_text = findViewById(R.id.first_war_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.first_war_two_correct_answer3);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact3);


        // Moves the layout into the answer state. The show/hide steps below assume this state is
        // active.
        motionLayout.transitionToState(R.id.first_war_two_answer2);

        Animation animationUp = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(animationUp);
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so
        // each frame sets an sp value somewhere in that range.
        ValueAnimator va = ValueAnimator.ofFloat(30,14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(val);
            }
        });
        va.start();


        correct_answer.setVisibility(View.VISIBLE);
        Animation animationcontinue_alpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(animationcontinue_alpha);

        iv1113.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);

        Animation animationcontinue_alpha2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(animationcontinue_alpha2);
        continue_text.setVisibility(View.VISIBLE);

        Animation animationcontinue_alpha3 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interesting_fact.startAnimation(animationcontinue_alpha3);
        interesting_fact.setVisibility(View.VISIBLE);


        // The order does not matter among these three, but all must run before the user can
        // interact with card 4.
        first_war_twoCard4();

        first_war_twoScreen4();

        first_war_twoSkip4();

    }

    /**
     * Arms card 4's continue button after a wrong answer. It differs from
     * first_war_twoContinueTextLike4 only in the final state, pass3 instead of like3.
     */
    private void first_war_twoContinueTextPass4() {

        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1114);
        final RelativeLayout iv = findViewById(R.id.first_war_two_iv4);
        final TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion4);
        final TextView continue_text = findViewById(R.id.first_war_two_continue_text4);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact4);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation text_up_retern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_retern);

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation continue_alpha_return = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(continue_alpha_return);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);


                // Goes to the rest state first and only moves on 500 ms later, so the card settles
                // before the exit transition starts.
                motionLayout.transitionToState(R.id.first_war_two_rest3);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.first_war_two_pass3);

                    }
                }, 500);



            }
        });
    }

    /**
     * Same as first_war_twoContinueTextPass4 but ends in like3. It is used after a correct answer
     * or a skip.
     */
    private void first_war_twoContinueTextLike4() {

        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1114);
        final RelativeLayout iv = findViewById(R.id.first_war_two_iv4);
        final TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion4);
        final TextView continue_text = findViewById(R.id.first_war_two_continue_text4);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact4);

        continue_text.setOnClickListener(v -> {

                Animation text_up_retern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(text_up_retern);

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation continue_alpha_return = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(continue_alpha_return);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);


                motionLayout.transitionToState(R.id.first_war_two_rest3);

                // The 500 ms delay must stay in step with first_war_twoContinueTextPass4 so both
                // exits look alike.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_two_like3), 500);



        });
    }

    /**
     * Arms card 4's skip button. A skip counts like a correct answer: the correct card turns green
     * and the card leaves through like3.
     */
    private void first_war_twoSkip4() {

        final TextView skip = findViewById(R.id.first_war_two_skip4);
        // The id ends in 44, which is the same view that first_war_twoCard4 treats as the correct
        // answer (textTopCard2 there).
        final TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard44);
        final ImageView point = findViewById(R.id.first_war_two_point4);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final RelativeLayout skip_rl4 = findViewById(R.id.first_war_two_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.first_war_two_skip_rl14);
                final RelativeLayout fiftyxfifty_rl4 = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
                final RelativeLayout fiftyxfifty_rl14 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);


                // Unlike the wrong-answer handlers, this decrement has no "counter > 0" check in
                // front of it, so every skip spends one.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // When the pool is used up, the dialog opens and the spent skip/50-50 rows are
                // replaced by their alternates. The skip itself still goes ahead below.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyxfifty_rl4.setVisibility(View.GONE);

                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl14.setVisibility(View.VISIBLE);

                }

                Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(press_red);
                textTopCard1.setBackgroundColor(getColor(R.color.green1));

                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets the press animation and green highlight show before the
                // answer panel replaces them.
                new Handler().postDelayed(() -> {

                    first_war_twoanimCard4();
                    first_war_twoContinueTextLike4();

                }, 1000);

            }
        });

    }

    /**
     * Arms card 4's share button. It snapshots the whole motion layout and offers it to other apps
     * as a JPEG.
     */
    private void first_war_twoScreen4() {

        final ImageView imgScreen = findViewById(R.id.first_war_two_img_screen);
        final TextView screen = findViewById(R.id.first_war_two_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation screen_anim = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim);
                imgScreen.startAnimation(screen_anim);


                final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
                final ImageView img111 = findViewById(R.id.first_war_two_img111);

                // The bitmap takes the layout's current pixel size, so the layout must already be
                // measured when this runs.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The snapshot is also shown in img111, so it is visible on screen apart from the
                // share sheet.
                motionLayout.draw(canvas);

                img111.setImageBitmap(bitmap);

                try {

                    // The file name is fixed, so every share overwrites the previous image in the
                    // external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stream = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    cachePath.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws. That exception lands in the catch below and nothing is
                    // shared.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Lets the app that receives the share read the content URI without holding
                    // any storage permission.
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
     * Wires card 4's answers and its 50/50 button. textTopCard2 (id ...44) is the correct answer,
     * and the other three are wrong.
     */
    private void first_war_twoCard4() {

        final TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard14);
        final TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard44);
        final TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard34);
        final TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard24);
        final TextView fiftyxfifty = findViewById(R.id.first_war_two_fiftyXfifty4);
        final ImageView point = findViewById(R.id.first_war_two_point4);


        final MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.first_war_two_iv1114);
        final RelativeLayout iv = findViewById(R.id.first_war_two_iv4);
        final TextView answer_quasion = findViewById(R.id.first_war_two_answer_quasion4);
        final TextView continue_text = findViewById(R.id.first_war_two_continue_text4);
        final TextView correct_answer = findViewById(R.id.first_war_two_correct_answer4);
        final RelativeLayout interesting_fact = findViewById(R.id.first_war_two_interesting_fact4);

        // Starts with the answer panel hidden. first_war_twoanimCard4 is what shows it again.
        correct_answer.setVisibility(View.INVISIBLE);

        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // 50/50 always hides textTopCard1, plus one of textTopCard3 or textTopCard4 chosen at
        // random. This leaves the correct card and one wrong card.
        fiftyxfifty.setOnClickListener(view -> {


            // Disabled on first use, so 50/50 works once per card.
            view.setEnabled(false);

            Random r = new Random();

            // nextInt(2) returns 0 or 1, which gives each remaining wrong card an even chance of
            // being hidden.
            int last_digit = (r.nextInt(2));

            // hide two of the three wrong answers
            if (last_digit == 1) {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
            } else {
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard4.setVisibility(View.INVISIBLE);
            }

            view.setBackgroundColor(getColor(R.color.grey));

        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }


                // All four answers are locked after the first tap, so a card takes only one
                // answer.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(press_red);
                // A wrong answer still highlights the correct card in green, so the user sees the
                // right answer.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation press_red2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(press_red2);
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                final RelativeLayout skip_rl4 = findViewById(R.id.first_war_two_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.first_war_two_skip_rl14);
                final RelativeLayout fiftyxfifty_rl4 = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
                final RelativeLayout fiftyxfifty_rl14 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);


                // The pool never drops below 0 here. A wrong answer at 0 costs nothing more.
                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // This check runs even when no decrement just happened, so every wrong answer at 0
                // reopens the dialog.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyxfifty_rl4.setVisibility(View.GONE);

                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl14.setVisibility(View.VISIBLE);
                }

                // This path moves on through first_war_twoContinueTextPass4, which is the
                // wrong-answer exit.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        first_war_twoanimCard4();
                        first_war_twoContinueTextPass4();
                    }
                }, 1000);

            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With the pool empty, the correct answer is not accepted. Only the dialog opens,
                // and the cards stay enabled so the answer can be tapped again later.
                if (counter < 1){
                    startActivity(intentDialog);
                }else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(press_red);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));


                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This path moves on through first_war_twoContinueTextLike4, which is the
                    // correct-answer exit shared with skip.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            first_war_twoanimCard4();
                            first_war_twoContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer, handled the same way as textTopCard1.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation press_red2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(press_red2);
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl4 = findViewById(R.id.first_war_two_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.first_war_two_skip_rl14);
                final RelativeLayout fiftyxfifty_rl4 = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
                final RelativeLayout fiftyxfifty_rl14 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);


                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyxfifty_rl4.setVisibility(View.GONE);

                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        first_war_twoanimCard4();
                        first_war_twoContinueTextPass4();
                    }
                }, 1000);

            }
        });

        // Wrong answer, handled the same way as textTopCard1.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation press_red2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(press_red2);
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                final RelativeLayout skip_rl4 = findViewById(R.id.first_war_two_skip_rl4);
                final RelativeLayout skip_rl14 = findViewById(R.id.first_war_two_skip_rl14);
                final RelativeLayout fiftyxfifty_rl4 = findViewById(R.id.first_war_two_fiftyXfifty_Rl4);
                final RelativeLayout fiftyxfifty_rl14 = findViewById(R.id.first_war_two_fiftyXfifty_Rl14);


                if (counter > 0) {
                    counter -= 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyxfifty_rl4.setVisibility(View.GONE);

                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        first_war_twoanimCard4();
                        first_war_twoContinueTextPass4();
                    }
                }, 1000);

            }
        });
    }
}
