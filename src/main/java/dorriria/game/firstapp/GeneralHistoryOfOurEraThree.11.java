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

public class GeneralHistoryOfOurEraThree extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Shared balance for the skip, the 50/50 hint and wrong answers. Every change is saved through
     * PrefConfig.
     */
    private int counter;
    /**
     * Opened whenever the balance reaches or stays below 1.
     */
    Intent intentDialog;
    int sound_correct;
    private void general_threeSkip9(){
        TextView skip = findViewById(R.id.general_three_skip9);
        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard19);
        ImageView point = findViewById(R.id.general_three_point9);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl9 = findViewById(R.id.general_three_skip_rl9);
                RelativeLayout skip_rl10 = findViewById(R.id.general_three_skip_rl19);
                RelativeLayout fiftyXfifty_rl9 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_rl10 = findViewById(R.id.general_three_fiftyXfifty_Rl19);
                // This decrement has no lower guard, unlike the wrong-answer handlers, and it runs
                // before the check below.
                counter--;
                //saves count to preferences.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Once the balance falls below 1, for example from 1 to 0, the dialog opens and
                // the skip and 50/50 rows ending in 9 are replaced by the rows ending in 19.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl9.setVisibility(View.GONE);
                    fiftyXfifty_rl9.setVisibility(View.GONE);
                    skip_rl10.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl10.setVisibility(View.VISIBLE);
                }

                // Skipping marks card 1 as correct, the same way a correct press does, but it
                // plays no sound.
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // Handler
                Handler handler = new Handler();
                //создаем отложенное действие с помощью postDelayed
                handler.postDelayed(() -> {
                    general_threeanimCard9();
                    general_threeContinueTextLike9();
                    }, 1000);

            }
        });
    }

    private void general_threeScreen9(){
        ImageView animScreen = findViewById(R.id.general_three_img_screen);
        TextView screenShot = findViewById(R.id.general_three_screen9);

        screenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animScreen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout rootLayout = findViewById(R.id.general_three_motionLayout);
                ImageView iv = findViewById(R.id.general_three_img111);

                // This runs from a click, so the layout has already been measured and the bitmap
                // gets the root's current on-screen size.
                Bitmap image = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(image);
                rootLayout.draw(canvas);
                iv.setImageBitmap(image);

                try {
                    // The name is fixed, so each share overwrites the previous screenshot in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    image.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app.
                    // getUriForFile throws if the file's directory is not one of that provider's
                    // paths, and the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider
                            .getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // The flag lets the receiving app read the content URI without any storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");

                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void general_threeCard9(){
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard29);
        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard19);
        TextView textTopCard3 = findViewById(R.id.general_three_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard49);
        TextView fiftyXfifty = findViewById(R.id.general_three_fiftyXfifty9);
        MotionLayout rootLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_three_iv1119);
        RelativeLayout iv = findViewById(R.id.general_three_iv9);
        TextView answer = findViewById(R.id.general_three_answer_quasion9);
        TextView continueNext = findViewById(R.id.general_three_continue_text9);
        TextView correctAnswer = findViewById(R.id.general_three_correct_answer9);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact9);
        ImageView point = findViewById(R.id.general_three_point9);

        // These start hidden and appear only through general_threeanimCard9 after an answer, a
        // skip or the hint.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueNext.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50 hint: hides two wrong answers, a second press reveals the correct one
        fiftyXfifty.setOnClickListener(view -> {
            textTopCard2.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // Snapshot taken before charging. With 0 left, the press only opens the dialog, though
            // cards 2 and 3 are already hidden above.
            int count = counter;
            RelativeLayout skip_rl1 = findViewById(R.id.general_three_skip_rl9);
            RelativeLayout skip_rl2 = findViewById(R.id.general_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.general_three_fiftyXfifty_Rl19);

            if (count < 1){
                startActivity(intentDialog);
            }else{

                counter--;
                //saves count to preferences.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // When the charge drops the balance to 0, for example from 1, the dialog opens at
                // once, but the panel swap waits for the second press.
                if (counter < 1){
                    startActivity(intentDialog);
                }

                // The first press replaces this listener, so a second press runs this block
                // instead and is never charged; the hint costs at most one point per question.
                fiftyXfifty.setOnClickListener(view1 -> {
                    if (counter < 1){
                        skip_rl1.setVisibility(View.GONE);
                        fiftyXfifty_rl1.setVisibility(View.GONE);
                        skip_rl2.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                    }

                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Handler
                    Handler handler = new Handler();
                    //создаем отложенное действие с помощью postDelayed
                    handler.postDelayed(() -> {
                        general_threeanimCard9();
                        // Continue resets the answer panel and hides the fact and correct-answer
                        // views. It then moves the layout to the rest state and, 500 ms later, to
                        // the like state.
                        continueNext.setOnClickListener(view12 -> {
                            if (counter < 1){
                                skip_rl1.setVisibility(View.GONE);
                                fiftyXfifty_rl1.setVisibility(View.GONE);
                                skip_rl2.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                            }
                            answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv1.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continueNext.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correctAnswer.setTextColor(Color.TRANSPARENT);

                            rootLayout.transitionToState(R.id.general_three_rest8);

                            // The 500 ms gap lets the rest transition start before the like state
                            // is requested.
                            handler.postDelayed(() -> rootLayout.transitionToState(R.id.general_three_like8), 500);//Код с задержкой
                        });
                    }, 1000);
                });
            }
            
        });

        textTopCard2.setOnClickListener(view -> {
            // A sound plays only when sound_correct is exactly 1.
            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            // Disabling every card stops a second answer from being graded while the reveal is
            // pending.
            textTopCard2.setEnabled(false);
            textTopCard1.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            // Card 1 is always painted green so the correct answer shows next to the red wrong
            // pick.
            textTopCard1.setBackgroundColor(getColor(R.color.green1));
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl3 = findViewById(R.id.general_three_skip_rl9);
            RelativeLayout skip_rl4 = findViewById(R.id.general_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl3 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl4 = findViewById(R.id.general_three_fiftyXfifty_Rl19);

            // The guard keeps a wrong answer from pushing the balance below 0. At 0 the answer is
            // still graded and the dialog opens.
            if (counter > 0) {
                counter--;
                //saves count to preferences.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1){
                startActivity(intentDialog);
                skip_rl3.setVisibility(View.GONE);
                fiftyXfifty_rl3.setVisibility(View.GONE);
                skip_rl4.setVisibility(View.VISIBLE);
                fiftyXfifty_rl4.setVisibility(View.VISIBLE);
            }

            // Handler
            Handler handler = new Handler();
            //создаем отложенное действие с помощью postDelayed
            handler.postDelayed(() -> {
                general_threeanimCard9();
                general_threeContinueTextPass9();
            }, 1000);//Код с задержкой
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.correct();
                 }
                // With no balance left, a correct press only opens the dialog. The cards stay
                // enabled and nothing is graded or charged.
                if (counter < 1){
                    startActivity(intentDialog);
                }else{

                    // All four cards are disabled so that only the first press on this question is
                    // graded.
                    textTopCard2.setEnabled(false);
                    textTopCard1.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Handler
                    Handler handler = new Handler();
                    //создаем отложенное действие с помощью postDelayed
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard9();
                            general_threeContinueTextLike9();
                        }
                    }, 1000);//Код с задержкой
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard2.setEnabled(false);
                textTopCard1.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl5 = findViewById(R.id.general_three_skip_rl9);
                RelativeLayout skip_rl6 = findViewById(R.id.general_three_skip_rl19);
                RelativeLayout fiftyXfifty_rl5 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_rl6 = findViewById(R.id.general_three_fiftyXfifty_Rl19);

                if (counter > 0) {
                    counter--;
                    //saves count to preferences.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_rl5.setVisibility(View.GONE);
                    skip_rl6.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl6.setVisibility(View.VISIBLE);
                }


                // Handler
                Handler handler = new Handler();
                //создаем отложенное действие с помощью postDelayed
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard9();
                        general_threeContinueTextPass9();
                    }
                }, 1000);//Код с задержкой
            }
        });

        textTopCard4.setOnClickListener(view -> {
            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard2.setEnabled(false);
            textTopCard1.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl7 = findViewById(R.id.general_three_skip_rl9);
            RelativeLayout skip_rl8 = findViewById(R.id.general_three_skip_rl19);
            RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl8 = findViewById(R.id.general_three_fiftyXfifty_Rl19);

            if (counter > 0) {
                counter--;
                //saves count to preferences.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
        if (counter < 1){
            startActivity(intentDialog);
                skip_rl7.setVisibility(View.GONE);
                fiftyXfifty_rl7.setVisibility(View.GONE);
                skip_rl8.setVisibility(View.VISIBLE);
                fiftyXfifty_rl8.setVisibility(View.VISIBLE);
        }

            // Handler
            Handler handler = new Handler();
            //создаем отложенное действие с помощью postDelayed
            handler.postDelayed(() -> {
                general_threeanimCard9();
                general_threeContinueTextPass9();
            }, 1000);//Код с задержкой
        });

    }

    /**
     * Shows the answer panel for this question. Each caller first disables the cards or delays by
     * 1000 ms before calling it.
     */
    private void general_threeanimCard9(){
        MotionLayout rootLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1 = findViewById(R.id.general_three_iv1119);
        RelativeLayout iv = findViewById(R.id.general_three_iv9);
        TextView answer = findViewById(R.id.general_three_answer_quasion9);
        TextView continueNext = findViewById(R.id.general_three_continue_text9);
        TextView correctAnswer = findViewById(R.id.general_three_correct_answer9);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact9);

        rootLayout.transitionToState(R.id.general_three_answer8);
        answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));
        // The answer text shrinks from 30 to 14 (setTextSize(float) treats these as sp) over 400
        // ms while it moves up.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float n = (float) valueAnimator1.getAnimatedValue();
            answer.setTextSize(n);
        });
        valueAnimator.start();
        // The view is made visible before its fade-in starts, so the alpha animation is seen.
        correctAnswer.setVisibility(View.VISIBLE);

        correctAnswer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        iv1.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continueNext.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continueNext.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // The next question's handlers are set up only after this answer is revealed, so its
        // buttons do nothing until then.
        general_threeCard10();
        general_threeScreen10();
        general_threeSkip10();
    }
}
