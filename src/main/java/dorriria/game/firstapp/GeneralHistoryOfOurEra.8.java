package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

/**
 * Quiz screen for the general history section. counter is one total spent by the 50/50 hint, wrong
 * answers and skips, and is saved with PrefConfig after every change. Once it is below 1,
 * intentDialog opens and the skip and 50/50 rows switch to their second variants.
 */
@SuppressWarnings("ALL")
public class GeneralHistoryOfOurEra extends AppCompatActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Started whenever counter is below 1, so it has to be set before any card listener can fire.
     */
    Intent intentDialog;
    private int counter;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Sets up the answer buttons and the 50/50 hint of the seventh card.
     */
    private void generalCard7() {

        // Field names and ids are in different orders: textTopCard2 is general_textTopCard37 and
        // is the correct answer, while textTopCard3 is general_textTopCard27.
        TextView textTopCard1 = findViewById(R.id.general_textTopCard17);
        final TextView textTopCard2 = findViewById(R.id.general_textTopCard37);
        final TextView textTopCard3 = findViewById(R.id.general_textTopCard27);
        final TextView textTopCard4 = findViewById(R.id.general_textTopCard47);
        TextView fiftyFifty = findViewById(R.id.general_fiftyXfifty7);

        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);

        final RelativeLayout interestingFact1 = findViewById(R.id.general_iv1117);
        final RelativeLayout interestingFact2 = findViewById(R.id.general_iv7);

        final TextView textViewQuasion = findViewById(R.id.general_answer_quasion7);
        final TextView textContinue = findViewById(R.id.general_continue_text7);
        final TextView textCorrect = findViewById(R.id.general_correct_answer7);
        final RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact7);
        final ImageView imageViewPoint = findViewById(R.id.general_point7);

        // These views start hidden and only become visible when the card's answer is revealed.
        textCorrect.setVisibility(View.INVISIBLE);
        textContinue.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers, the second press hides the last wrong one
        fiftyFifty.setOnClickListener(view -> {

            final RelativeLayout skipRl1 = findViewById(R.id.general_skip_rl7);
            final RelativeLayout skipRl2 = findViewById(R.id.general_skip_rl17);

            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl7);
            final RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl17);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With counter below 1 this press only opens the dialog. The listener is not replaced,
            // so the next press lands here again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Only this first press costs one from counter. The second step charges nothing.
                counter--;
                PrefConfig.saveTotalInPref(this.getApplicationContext(), counter);
                if (counter < 1 ){
                    startActivity(intentDialog);
                }
                // Swapping in a new listener is what turns the next press into the second step.
                // Later presses keep repeating that step.
                fiftyFifty.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        skipRl1.setVisibility(View.GONE);
                        fiftyXfiftyRl1.setVisibility(View.GONE);
                        skipRl2.setVisibility(View.VISIBLE);
                        fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {

                        generalanimCard7();

                        // This continue handler also switches the rows and clears textCorrect,
                        // which generalContinueTextLike7 does not do. It still ends on
                        // general_like6.
                        textContinue.setOnClickListener(view11 -> {

                            if (counter < 1) {
                                skipRl1.setVisibility(View.GONE);
                                fiftyXfiftyRl1.setVisibility(View.GONE);
                                skipRl2.setVisibility(View.VISIBLE);
                                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                            }
                            textViewQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
                            interestingFact1.setVisibility(View.VISIBLE);
                            interestingFact2.setVisibility(View.VISIBLE);

                            interestingFact
                                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

                            textContinue.setVisibility(View.INVISIBLE);

                            interestingFact.setVisibility(View.INVISIBLE);
                            textCorrect.setTextColor(Color.TRANSPARENT);
                            // The layout goes through general_rest6 first and reaches
                            // general_like6 500 ms later.
                            motionLayout.transitionToState(R.id.general_rest6);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_like6), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong answer. All four cards are disabled so only one answer counts, and card2 turns
        // green beside the red pick to show the right answer.
        textTopCard4.setOnClickListener(view -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            final RelativeLayout skipRl1 = findViewById(R.id.general_skip_rl7);
            final RelativeLayout skipRl2 = findViewById(R.id.general_skip_rl17);

            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl7);
            final RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl17);

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            // The guard keeps counter at zero or above on this path. Example: counter 1 drops to
            // 0, and the check below opens the dialog and switches the rows. At 0 it stays 0, and
            // the dialog still opens.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(this.getApplicationContext(), counter);
            }
            if (counter < 1 ){
                startActivity(intentDialog);
                skipRl1.setVisibility(View.GONE);
                fiftyXfiftyRl1.setVisibility(View.GONE);
                skipRl2.setVisibility(View.VISIBLE);
                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
            }
            // A one-second pause lets the press feedback show before generalanimCard7 runs. A
            // wrong answer then continues to the pass state.
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                generalanimCard7();

                generalContinueTextPass7();
            }, 1000);
        });
        // Same flow as the card4 handler, with card1 as the wrong pick.
        textTopCard1.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            final RelativeLayout skipRl1 = findViewById(R.id.general_skip_rl7);
            final RelativeLayout skipRl2 = findViewById(R.id.general_skip_rl17);

            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl7);
            final RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl17);

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(this.getApplicationContext(), counter);
            }
            if (counter < 1 ){
                startActivity(intentDialog);
                skipRl1.setVisibility(View.GONE);
                fiftyXfiftyRl1.setVisibility(View.GONE);
                skipRl2.setVisibility(View.VISIBLE);
                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
            }
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                generalanimCard7();
                generalContinueTextPass7();
            }, 1000);
        });
        // Correct answer, with no change to counter. When counter is below 1 only the dialog opens
        // and all four cards stay enabled, so the card can still be answered.
        textTopCard2.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.correct();
            }

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard7();

                        generalContinueTextLike7();
                    }
                }, 1000);
            }
        });
        // Same flow as the card4 handler, with card3 as the wrong pick.
        textTopCard3.setOnClickListener(v -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            final RelativeLayout skipRl1 = findViewById(R.id.general_skip_rl7);
            final RelativeLayout skipRl2 = findViewById(R.id.general_skip_rl17);

            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl7);
            final RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl17);

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard3.setBackgroundColor(getColor(R.color.red));
            imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_red);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(this.getApplicationContext(), counter);
            }
            if (counter < 1 ){
                startActivity(intentDialog);
                skipRl1.setVisibility(View.GONE);
                fiftyXfiftyRl1.setVisibility(View.GONE);
                skipRl2.setVisibility(View.VISIBLE);
                fiftyXfiftyRl2.setVisibility(View.VISIBLE);
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    generalanimCard7();
                    generalContinueTextPass7();
                }
            }, 1000);
        });
    }

    /**
     * Moves the layout to general_answer5 to reveal card 6's answer. It then wires up card 7 so
     * its listeners are in place before the user reaches it.
     */
    private void generalanimCard6() {

        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout interestingFact1 = findViewById(R.id.general_iv1116);
        final RelativeLayout interestingFact2 = findViewById(R.id.general_iv6);
        final TextView textViewQuasion = findViewById(R.id.general_answer_quasion6);
        final TextView textContinue = findViewById(R.id.general_continue_text6);
        final TextView textCorrect = findViewById(R.id.general_correct_answer6);
        final RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact6);

        motionLayout.transitionToState(R.id.general_answer5);
        textViewQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms, using setTextSize's default unit of
        // sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                textViewQuasion.setTextSize(currentValue);
            }
        });
        valueAnimator.start();
        textCorrect.setVisibility(View.VISIBLE);
        textCorrect
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact1.setVisibility(View.INVISIBLE);
        interestingFact2.setVisibility(View.INVISIBLE);
        textContinue
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textContinue.setVisibility(View.VISIBLE);
        interestingFact
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Each call sets new listeners on the card 7 views, replacing any set before rather than
        // adding to them.
        generalCard7();
        generalScreen7();
        generalSkip7();
    }

    /**
     * The share button captures the current motionLayout as a JPEG and offers it through a
     * chooser.
     */
    private void generalScreen7() {
        ImageView imageView = findViewById(R.id.general_img_screen);
        TextView textView = findViewById(R.id.general_screen7);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim));

                MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
                ImageView imageView = findViewById(R.id.general_img111);

                // ARGB_8888 takes 4 bytes per pixel, so a 1080×2340 layout needs about 10 MB.
                // Width and height are read at click time, after the layout has been measured.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                //Bind a canvas to it
                Canvas canvas = new Canvas(bitmap);
                // draw the view on the canvas
                motionLayout.draw(canvas);
                // set the background bitmap to the imageview
                imageView.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so every share overwrites the previous image in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for this app, and the cache
                    // directory must be among its paths. Otherwise getUriForFile throws
                    // IllegalArgumentException, the catch below takes it, and no chooser appears.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider",
                            file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // The receiving app can open the content URI only through this read grant.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure is only logged. The user sees no message.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Skip marks card2 as the correct answer and costs one from counter.
     */
    private void generalSkip7() {
        final TextView textViewSkip = findViewById(R.id.general_skip7);

        final TextView textTopCard2 = findViewById(R.id.general_textTopCard37);
        final ImageView imageViewPoint = findViewById(R.id.general_point7);
        textViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final RelativeLayout skipRl1 = findViewById(R.id.general_skip_rl7);
                final RelativeLayout skipRl2 = findViewById(R.id.general_skip_rl17);

                final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.general_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfiftyRl2 = findViewById(R.id.general_fiftyXfifty_Rl17);

                // Every skip costs one from counter, and the new value is saved at once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                imageViewPoint.setImageResource(R.drawable.style_points_history_of_our_era_green);
                if (counter < 1 ){
                    startActivity(intentDialog);
                    skipRl1.setVisibility(View.GONE);
                    fiftyXfiftyRl1.setVisibility(View.GONE);
                    skipRl2.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl2.setVisibility(View.VISIBLE);
                }
                // The same one-second pause as the other handlers. A skip continues to the like
                // state, just as a correct answer does.
                Handler handler = new Handler();
                handler.postDelayed(() -> {

                    generalanimCard7();

                    generalContinueTextLike7();
                }, 1000);
            }
        });

    }
    /**
     * Continue after a correct answer or a skip. It restores the question and fact views, then
     * moves through general_rest6 to general_like6 after 500 ms. Setting this listener replaces
     * any earlier one on textContinue.
     */
    private void generalContinueTextLike7() {
        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        final RelativeLayout interestingFact1 = findViewById(R.id.general_iv1117);
        final RelativeLayout interestingFact2 = findViewById(R.id.general_iv7);
        final TextView textViewQuasion = findViewById(R.id.general_answer_quasion7);
        final TextView textContinue = findViewById(R.id.general_continue_text7);
        final RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact7);

        textContinue.setOnClickListener(view -> {
            textViewQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            interestingFact1.setVisibility(View.VISIBLE);
            interestingFact2.setVisibility(View.VISIBLE);

            interestingFact
                    .startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

            textContinue.setVisibility(View.INVISIBLE);

            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_rest6);
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> motionLayout.transitionToState(R.id.general_like6), 500);
        });
    }
    /**
     * Continue after a wrong answer. It restores the same views as generalContinueTextLike7 and
     * replaces any earlier listener on textContinue.
     */
    private void generalContinueTextPass7() {
        final MotionLayout motionLayout = findViewById(R.id.general_motionLayout);

        final RelativeLayout interestingFact1 = findViewById(R.id.general_iv1117);
        final RelativeLayout interestingFact2 = findViewById(R.id.general_iv7);

        final TextView textViewQuasion = findViewById(R.id.general_answer_quasion7);
        final TextView textContinue = findViewById(R.id.general_continue_text7);

        final RelativeLayout interestingFact = findViewById(R.id.general_interesting_fact7);

        textContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                textViewQuasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.text_up_retern));
                interestingFact1.setVisibility(View.VISIBLE);
                interestingFact2.setVisibility(View.VISIBLE);

                interestingFact
                        .startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return));

                textContinue.setVisibility(View.INVISIBLE);

                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_rest6);
                // Ending on general_pass6 instead of general_like6 is the only difference from
                // generalContinueTextLike7.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_pass6), 500);
            }
        });
    }

}
