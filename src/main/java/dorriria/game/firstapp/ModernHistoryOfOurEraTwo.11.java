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

public class ModernHistoryOfOurEraTwo extends AppCompatActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener{



    /**
     * Shared count spent by skip, 50/50 and wrong answers. Each change is written through
     * PrefConfig.saveTotalInPref right away, and any value below 1 opens intentDialog.
     */
    private int counter;
    int sound_correct;
    Intent intentDialog;



    private void modern_twoContinueTextPass9() {
        final MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.modern_two_iv1119);
        final RelativeLayout iv = findViewById(R.id.modern_two_iv9);
        final TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion9);
        final TextView continue_text = findViewById(R.id.modern_two_continue_text9);
        final RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact9);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                        R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this,
                        R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // Two-step move: first to rest8, then 500 ms later to pass8, which is the end
                // state used after a wrong answer.
                motionLayout.transitionToState(R.id.modern_two_rest8);
                // delayed transition to the "pass" state
                Handler handler111 = new Handler();
                handler111.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_pass8), 500);

            }
        });
    }

    private void modern_twoContinueTextLike9() {
        final MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.modern_two_iv1119);
        final RelativeLayout iv = findViewById(R.id.modern_two_iv9);
        final TextView answerQuestion = findViewById(R.id.modern_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.modern_two_continue_text9);
        final RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact9);
        continueText.setOnClickListener(clickedView -> {
            answerQuestion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Same two-step move as the pass path, but it ends in like8, which is reached by a
            // correct answer or by a skip.
            motionLayout.transitionToState(R.id.modern_two_rest8);
            // delayed transition to the "like" state
            Handler handler111 = new Handler();
            handler111.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like8), 500);

        });
    }


    private void modern_twoSkip9 (){
        final TextView skipButton = findViewById(R.id.modern_two_skip9);
        final TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard49);
        final ImageView point1 = findViewById(R.id.modern_two_point9);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RelativeLayout skip_rl = findViewById(R.id.modern_two_skip_rl9);
                final RelativeLayout skip_rl19 = findViewById(R.id.modern_two_skip_rl19);
                final RelativeLayout fiftyFiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
                final RelativeLayout fiftyFiftyRlAd = findViewById(R.id.modern_two_fiftyXfifty_Rl19);
                // The decrement comes before the check and has no lower bound, unlike the
                // wrong-answer handlers; with counter at 1 it becomes 0, is saved, and the dialog
                // opens on this tap.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                    // When counter runs out, the skip and 50/50 rows are swapped for skip_rl19 and
                    // fiftyXfifty_Rl19.
                    skip_rl.setVisibility(View.GONE);
                    fiftyFiftyRl.setVisibility(View.GONE);
                    skip_rl19.setVisibility(View.VISIBLE);
                    fiftyFiftyRlAd.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // A skip counts as answered: card 2 turns green and the point marker goes green,
                // as for a correct tap.
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // transition from question to answer
                new Handler().postDelayed(() -> {
                    modern_twoanimCard9();
                    modern_twoContinueTextLike9();
                }, 1000);
            }
        });
    }

    private void modern_twoScreen9 (){
        final ImageView screenAnim = findViewById(R.id.modern_two_img_screen);
        final TextView screenButton = findViewById(R.id.modern_two_screen9);
        screenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));
                final MotionLayout constraintLayout = findViewById(R.id.modern_two_motionLayout);
                final ImageView viewForDelete = findViewById(R.id.modern_two_img111);
                // The capture has the layout's current size at 4 bytes per pixel, so a 1080 x 1920
                // layout takes about 8.3 MB. The same bitmap is also shown in modern_two_img111.
                Bitmap finalImageBitmap = Bitmap.createBitmap(constraintLayout.getWidth(),
                        constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                constraintLayout.draw(new Canvas(finalImageBitmap));
                viewForDelete.setImageBitmap(finalImageBitmap);
                try {
                    // Save bitmap
                    File f = new File(getApplicationContext().getExternalCacheDir()
                            , File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(f);
                    // Quality 100 is the top JPEG setting, giving the largest file.
                    finalImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    f.setReadable(true, false);

                    // Prepare intent
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag already set, so it has to come before addFlags
                    // below, or the read grant on the URI would be cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match the FileProvider declared in the manifest,
                    // and the file has to be under one of its configured paths, otherwise
                    // getUriForFile throws and the catch below ends the share.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext()
                            , "dorriria.game.firstapp.provider", f);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void modern_twoCard9() {
        final TextView textTopCard1 = findViewById(R.id.modern_two_textTopCard19);
        final TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard49);
        final TextView textTopCard3 = findViewById(R.id.modern_two_textTopCard39);
        final TextView textTopCard4 = findViewById(R.id.modern_two_textTopCard29);
        final TextView fiftyFifty = findViewById(R.id.modern_two_fiftyXfifty9);

        final MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.modern_two_iv1119);
        final RelativeLayout iv = findViewById(R.id.modern_two_iv9);
        final TextView answerQuestion = findViewById(R.id.modern_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.modern_two_continue_text9);
        final TextView correctAnswer = findViewById(R.id.modern_two_correct_answer9);
        final RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact9);
        final ImageView point1 = findViewById(R.id.modern_two_point9);
        // Answer-side views start hidden; modern_twoanimCard9 makes them visible when the question
        // resolves.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);


        fiftyFifty.setOnClickListener(fiftyClick -> {
            final RelativeLayout skip_rl = findViewById(R.id.modern_two_skip_rl9);
            final RelativeLayout skip_rl_ad = findViewById(R.id.modern_two_skip_rl19);
            final RelativeLayout fifty_rl = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
            final RelativeLayout fifty_rl_ad = findViewById(R.id.modern_two_fiftyXfifty_Rl19);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            if (counter < 1){
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Checked again after the decrement, so a counter of 1 becomes 0 here and the
                // dialog opens on the same tap that spent it.
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // The first tap rebinds this same button: that tap hides cards 1 and 3 and spends
                // one from counter, and the next tap hides card 4 and resolves the question as
                // correct. The cards are hidden even when counter is below 1 and only the dialog
                // opens.
                fiftyFifty.setOnClickListener(clickedView -> {
                    if (counter < 1){
                        skip_rl.setVisibility(View.GONE);
                        fifty_rl.setVisibility(View.GONE);
                        skip_rl_ad.setVisibility(View.VISIBLE);
                        fifty_rl_ad.setVisibility(View.VISIBLE);
                    }
                    // Hiding card 4 here leaves card 2 as the only answer still visible.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        modern_twoanimCard9();
                        // Rebinds continue for this path only: it does the same as the like path
                        // and also makes the correct-answer text transparent before leaving the
                        // card.
                        continueText.setOnClickListener(clickedView1 -> {
                            if (counter < 1){
                                skip_rl.setVisibility(View.GONE);
                                fifty_rl.setVisibility(View.GONE);
                                skip_rl_ad.setVisibility(View.VISIBLE);
                                fifty_rl_ad.setVisibility(View.VISIBLE);
                            }
                            answerQuestion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv111.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correctAnswer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.modern_two_rest8);
                            // Reuses the handler made for the 1000 ms reveal; the like8 transition
                            // runs 500 ms after rest8 is requested.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.modern_two_like8), 500);
                        });
                    }, 1000); // transition from question to answer
                });
            }
        });


        // Every answer card is disabled at once so only one answer per question is taken. Card 2
        // is the correct one and is turned green in each wrong-answer handler to show it.
        textTopCard1.setOnClickListener(clickedView -> {// incorrect (sound, anim, correct)
            // Sounds play only when sound_correct is exactly 1.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            // The point marker turns red for a wrong answer and green for a correct answer or a
            // skip.
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skip_rl = findViewById(R.id.modern_two_skip_rl9);
            final RelativeLayout skip_rl_ad = findViewById(R.id.modern_two_skip_rl19);
            final RelativeLayout fifty_rl = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
            final RelativeLayout fifty_rl_ad = findViewById(R.id.modern_two_fiftyXfifty_Rl19);
            // Wrong answers spend one only while counter is above zero, so these handlers never
            // take it below 0. The question resolves either way; only the dialog and the row swap
            // depend on the result.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);
                skip_rl_ad.setVisibility(View.VISIBLE);
                fifty_rl_ad.setVisibility(View.VISIBLE);
            }
            // transition from question to answer
            new Handler().postDelayed(() -> {
                modern_twoanimCard9();
                modern_twoContinueTextPass9();
            }, 1000);
        });


        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1 this tap only opens the dialog. The cards stay enabled and
                // the question stays unresolved, so the same card can be tapped again.
                if (counter < 1) {
                    startActivity(intentDialog);
                }else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // transition from question to answer
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard9();
                            modern_twoContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });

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
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl = findViewById(R.id.modern_two_skip_rl9);
                final RelativeLayout skip_rl_ad = findViewById(R.id.modern_two_skip_rl19);
                final RelativeLayout fifty_rl = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
                final RelativeLayout fifty_rl_ad = findViewById(R.id.modern_two_fiftyXfifty_Rl19);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl_ad.setVisibility(View.VISIBLE);
                    fifty_rl_ad.setVisibility(View.VISIBLE);
                }
                // transition from question to answer
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard9();
                        modern_twoContinueTextPass9();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(clickedView -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skip_rl = findViewById(R.id.modern_two_skip_rl9);
            final RelativeLayout skip_rl_ad = findViewById(R.id.modern_two_skip_rl19);
            final RelativeLayout fifty_rl = findViewById(R.id.modern_two_fiftyXfifty_Rl9);
            final RelativeLayout fifty_rl_ad = findViewById(R.id.modern_two_fiftyXfifty_Rl19);
            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1){
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);
                skip_rl_ad.setVisibility(View.VISIBLE);
                fifty_rl_ad.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> { // transition from question to answer
                modern_twoanimCard9();
                modern_twoContinueTextPass9();
            }, 1000);
        });
    }


    private void modern_twoanimCard9() {
        final MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.modern_two_iv1119);
        final RelativeLayout iv = findViewById(R.id.modern_two_iv9);
        final TextView answerQuestion = findViewById(R.id.modern_two_answer_quasion9);
        final TextView continueText = findViewById(R.id.modern_two_continue_text9);
        final TextView correctAnswer = findViewById(R.id.modern_two_correct_answer9);
        final RelativeLayout interestingFact = findViewById(R.id.modern_two_interesting_fact9);
        // Moves the card to the answer state and swaps the answer views in for iv and iv111, which
        // the continue handlers make visible again.
        motionLayout.transitionToState(R.id.modern_two_answer8);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.text_up));
        // Shrinks the question text from 30 to 14 sp over 400 ms; with the default ease-in-out
        // timing it is at 22 sp after 200 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(updatedAnimator -> answerQuestion.setTextSize((Float)updatedAnimator.getAnimatedValue()));
        animator.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        // These run on every answer reveal for this card, so the next question's listeners are
        // wired only after this one has been answered, skipped or resolved by 50/50.
        modern_twoCard10();
        modern_twoScreen10();
        modern_twoSkip10();
    }

}
