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

public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;
    Intent intentDialog;

    // Card 4: hides two options, spends one hint and arms the answer option
    public void middle_twoCard4Click(TextView firstOption, TextView secondOption, TextView answerOption, TextView hiddenOption, TextView textTopCard, ImageView pointHistory, TextView continueText, TextView answerQuestion, RelativeLayout wrongCard, RelativeLayout correctCard, RelativeLayout interestingFact, TextView answerText, MotionLayout motionLayout, View clicked) {
        final RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.middle_two_skip_rl4);
        final RelativeLayout skip2 = (RelativeLayout) findViewById(R.id.middle_two_skip_rl14);
        final RelativeLayout card1 = (RelativeLayout) findViewById(R.id.middle_two_fiftyXfifty_Rl4);
        final RelativeLayout card2 = (RelativeLayout) findViewById(R.id.middle_two_fiftyXfifty_Rl14);

        firstOption.setVisibility(View.INVISIBLE);
        secondOption.setVisibility(View.INVISIBLE);

        // With no hints left nothing is spent and the answer option is not armed; the dialog opens
        // instead. The two options above are hidden in both cases.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            // Spending the last hint opens the dialog as well, but the answer option is still
            // armed below.
            if (counter < 1) {
                startActivity(intentDialog);
            }

            // The reveal runs only on a later tap on the answer option, not now.
            answerOption.setOnClickListener(v -> middle_twoCard4Reveal(skip1, card1, skip2, card2, hiddenOption, textTopCard, pointHistory, continueText, answerQuestion, wrongCard, correctCard, interestingFact, answerText, motionLayout, v));
        }
    }

    // Card 4: marks the card as passed and shows the answer after a second
    public void middle_twoCard4Reveal(RelativeLayout skip1, RelativeLayout card1, RelativeLayout skip2, RelativeLayout card2, TextView hiddenOption, TextView textTopCard, ImageView pointHistory, TextView continueText, TextView answerQuestion, RelativeLayout wrongCard, RelativeLayout correctCard, RelativeLayout interestingFact, TextView answerText, MotionLayout motionLayout, View clicked) {
        // Once hints are used up, skip1 and card1 give way to skip2 and card2.
        if (counter < 1) {
            skip1.setVisibility(View.GONE);
            card1.setVisibility(View.GONE);
            skip2.setVisibility(View.VISIBLE);
            card2.setVisibility(View.VISIBLE);
        }

        hiddenOption.setVisibility(View.INVISIBLE);
        textTopCard.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard.setBackgroundColor(getColor(R.color.green1));
        pointHistory.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // This handler runs on the main thread and is passed on, so the 500 ms step in the
        // continue listener reuses it.
        Handler handler = new Handler();
        // The 1000 ms delay lets the press_red animation and the green highlight show before the
        // answer.
        handler.postDelayed(() -> middle_twoCard4Continue(continueText, skip1, card1, skip2, card2, answerQuestion, wrongCard, correctCard, interestingFact, answerText, motionLayout, handler), 1000);
    }

    // Card 4: shows the answer and lets "continue" move on to the next card
    public void middle_twoCard4Continue(TextView continueText, RelativeLayout skip1, RelativeLayout card1, RelativeLayout skip2, RelativeLayout card2, TextView answerQuestion, RelativeLayout wrongCard, RelativeLayout correctCard, RelativeLayout interestingFact, TextView answerText, MotionLayout motionLayout, Handler handler) {
        // This also wires the card 5 screenshot and skip buttons, so card 5 can be used as soon as
        // card 4's answer shows.
        middle_twoanimCard4();
        continueText.setOnClickListener(view -> {
            if (counter < 1) {
                skip1.setVisibility(View.GONE);
                card1.setVisibility(View.GONE);
                skip2.setVisibility(View.VISIBLE);
                card2.setVisibility(View.VISIBLE);
            }
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            wrongCard.setVisibility(View.VISIBLE);
            correctCard.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Colour 0 is fully transparent, so the answer text is hidden but keeps its space in
            // the layout.
            answerText.setTextColor(0);
            // Goes to rest3 first and to like3 500 ms later, so the card settles before the next
            // transition.
            motionLayout.transitionToState(R.id.middle_two_rest3);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_two_like3);
                }
            }, 500);
        });
    }

    private void middle_twoanimCard4() {
        final MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_two_motionLayout);
        RelativeLayout wrong1 = (RelativeLayout) findViewById(R.id.middle_two_iv1114);
        RelativeLayout correct = (RelativeLayout) findViewById(R.id.middle_two_iv4);
        final TextView answerQuestion = (TextView) findViewById(R.id.middle_two_answer_quasion4);
        TextView textContinue = (TextView) findViewById(R.id.middle_two_continue_text4);
        TextView correctAnswer = (TextView) findViewById(R.id.middle_two_correct_answer4);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.middle_two_interesting_fact4);


        motionLayout.transitionToState(R.id.middle_two_answer3);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up));
        // Sizes are in sp and shrink from 30 to 14 over 400 ms; with the default
        // accelerate-decelerate interpolator the size is 22 at the 200 ms midpoint.
        final float start = 30;
        final float end = 14;
        ValueAnimator sizeAnimator = ValueAnimator.ofFloat(start, end);
        sizeAnimator.setDuration(400);
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                final float animatedValue = (float) animation.getAnimatedValue();
                answerQuestion.setTextSize(animatedValue);
            }
        });
        sizeAnimator.start();

        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        wrong1.setVisibility(View.INVISIBLE);
        correct.setVisibility(View.INVISIBLE);
        textContinue.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        textContinue.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // Card 5's listeners are wired here, before card 5 is shown.
        middle_twoCard5();
        middle_twoScreen5();
        middle_twoSkip5();
    }

    private void middle_twoContinueTextPass5() {
        final MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_two_motionLayout);
        RelativeLayout wrong1 = (RelativeLayout) findViewById(R.id.middle_two_iv1115);
        RelativeLayout correct = (RelativeLayout) findViewById(R.id.middle_two_iv5);
        final TextView answerQuestion = (TextView) findViewById(R.id.middle_two_answer_quasion5);
        final TextView textContinue = (TextView) findViewById(R.id.middle_two_continue_text5);
        final RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.middle_two_interesting_fact5);

        // setOnClickListener replaces any earlier listener, so whichever of this and
        // middle_twoContinueTextLike5 ran last decides whether continue ends in pass4 or like4.
        textContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                wrong1.setVisibility(View.VISIBLE);
                correct.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                textContinue.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_two_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_pass4), 500);
            }
        });
    }

    private void middle_twoContinueTextLike5() {
        final MotionLayout motionLayout = (MotionLayout) findViewById(R.id.middle_two_motionLayout);
        RelativeLayout wrong1 = (RelativeLayout) findViewById(R.id.middle_two_iv1115);
        RelativeLayout correct = (RelativeLayout) findViewById(R.id.middle_two_iv5);
        final TextView answerQuestion = (TextView) findViewById(R.id.middle_two_answer_quasion5);
        final TextView textContinue = (TextView) findViewById(R.id.middle_two_continue_text5);
        final RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.middle_two_interesting_fact5);

        // Same steps as middle_twoContinueTextPass5, but the card ends in like4.
        textContinue.setOnClickListener(view -> {
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
        wrong1.setVisibility(View.VISIBLE);
        correct.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
        textContinue.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        motionLayout.transitionToState(R.id.middle_two_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_two_like4), 500);
        });
    }

    /**
     * Skip on card 5 spends a hint, marks the card green and moves on to the answer.
     */
    private void middle_twoSkip5() {
        final TextView skip = (TextView) findViewById(R.id.middle_two_skip5);
        final TextView middleTextTop = (TextView) findViewById(R.id.middle_two_textTopCard25);
        final ImageView imageViewPointHistory = (ImageView) findViewById(R.id.middle_two_point5);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip1 = (RelativeLayout) findViewById(R.id.middle_two_skip_rl5);
                RelativeLayout card1 = (RelativeLayout) findViewById(R.id.middle_two_skip_rl15);
                RelativeLayout skip2 = (RelativeLayout) findViewById(R.id.middle_two_fiftyXfifty_Rl5);
                RelativeLayout card2 = (RelativeLayout) findViewById(R.id.middle_two_fiftyXfifty_Rl15);

                // Every tap spends a hint and saves the new total straight away.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // When hints drop below 1, the dialog opens and both skip views give way to the
                // card views.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip1.setVisibility(View.GONE);
                    skip2.setVisibility(View.GONE);
                    card1.setVisibility(View.VISIBLE);
                    card2.setVisibility(View.VISIBLE);
                }

                middleTextTop.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                middleTextTop.setBackgroundColor(getColor(R.color.green1));
                imageViewPointHistory.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After 1 s the answer animates in and continue is wired to end in like4.
                new Handler().postDelayed(() -> {
                    middle_twoanimCard5();
                    middle_twoContinueTextLike5();
                }, 1000);
            }
        });
    }

    private void middle_twoScreen5() {
        final ImageView imageViewScreen = (ImageView) findViewById(R.id.middle_two_img_screen);
        final TextView buttonScreenShot = (TextView) findViewById(R.id.middle_two_screen5);
        buttonScreenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageViewScreen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout ll = (MotionLayout) findViewById(R.id.middle_two_motionLayout);
                ImageView iv = (ImageView) findViewById(R.id.middle_two_img111);
                // Captures the whole motion layout at its current size as ARGB_8888, 4 bytes per
                // pixel, so a 1080x2160 layout takes about 9.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(ll.getWidth(), ll.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                ll.draw(canvas);
                iv.setImageBitmap(bitmap);

                try {
                    // A fixed name means each screenshot overwrites the previous one in the
                    // external cache.
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(mFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    mFile.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag already set, so it has to run before addFlags
                    // below; in the other order the read grant would be wiped.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority has to match a FileProvider the app declares; if it does not,
                    // getUriForFile throws, the catch below only logs it and no chooser opens.
                    final Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the app picked in the chooser read the content URI without any storage
                    // permission of its own.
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
