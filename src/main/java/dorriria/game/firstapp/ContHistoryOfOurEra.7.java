package dorriria.game.firstapp;

import android.animation.ValueAnimator;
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
 * This activity runs the quiz cards. The counter is shared by wrong answers, skips and 50/50, is
 * saved through PrefConfig after every change, and opens intentDialog when it drops below 1.
 */
public class ContHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    int sound_correct;

    /**
     * This is the budget spent by wrong answers, skips and the first 50/50 press. Each change is
     * written with PrefConfig.saveTotalInPref.
     */
    private int counter;
    /**
     * It is started whenever counter is below 1, so it must be assigned before any card 6 handler
     * can run.
     */
    Intent  intentDialog;


    private void contanimCard5(){
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);

        RelativeLayout iv1115 = findViewById(R.id.cont_iv1115);
        RelativeLayout iv5 = findViewById(R.id.cont_iv5);

        final TextView answer_quasion = findViewById(R.id.cont_answer_quasion5);
        final TextView continue_text5 = findViewById(R.id.cont_continue_text5);
        final TextView correctAnswer5 = findViewById(R.id.cont_correct_answer5);
        final RelativeLayout interestingFact5 = findViewById(R.id.cont_interesting_fact5);


        motionLayout.transitionToState(R.id.cont_answer4);


        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));
        // Text size goes in sp from 30 to 14 over 400 ms. With the default accelerate-decelerate
        // interpolator, the size at 200 ms is 22.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        animator.start();



        correctAnswer5.setVisibility(View.VISIBLE);
        correctAnswer5.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));

        iv1115.setVisibility(View.INVISIBLE);
        iv5.setVisibility(View.INVISIBLE);

        continue_text5.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text5.setVisibility(View.VISIBLE);

        interestingFact5.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        interestingFact5.setVisibility(View.VISIBLE);

        // Card 6 listeners are attached only once card 5's answer is on screen. Each call replaces
        // any listener it set before on the same view.
        contCard6();
        contScreen6();
        contSkip6();

    }

    //Текст продолжить без сердечка6(показ правильного ответа6)
    private void contContinueTextPass6(){
        final MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.cont_iv1116);
        final RelativeLayout iv = findViewById(R.id.cont_iv6);
        final TextView answer_quasion = findViewById(R.id.cont_answer_quasion6);
        final TextView continue_text = findViewById(R.id.cont_continue_text6);
        final RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact6);

        // This replaces the continue listener. It is used after a wrong answer.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);


                // It goes to cont_rest5 first and to cont_pass5 500 ms later, so the second
                // transition starts from the rest state.
                motionLayout.transitionToState(R.id.cont_rest5);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_pass5), 500);


            }
        });
    }

    //Текст продолжить с сердечком6(показ правильного ответа6)
    private void contContinueTextLike6(){
        final MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);

        final RelativeLayout iv111 = findViewById(R.id.cont_iv1116);
        final RelativeLayout iv = findViewById(R.id.cont_iv6);
        final TextView answer_quasion = findViewById(R.id.cont_answer_quasion6);
        final TextView continue_text = findViewById(R.id.cont_continue_text6);
        final RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact6);

        // This replaces the continue listener. It is used after a correct answer or a skip.
        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);


            // Same two-step move as the pass path, but it ends on cont_like5, which is used after
            // a correct answer or a skip.
            motionLayout.transitionToState(R.id.cont_rest5);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_like5), 500);


        });
    }



    //Кнопка пропуск 6
    private void contSkip6(){

        TextView skip6 = findViewById(R.id.cont_skip6);
        final TextView textTopCard2 = findViewById(R.id.cont_textTopCard36);
        ImageView point1 =findViewById(R.id.cont_point6);

        skip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                RelativeLayout skip_rl6 = findViewById(R.id.cont_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.cont_skip_rl16);

                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_fiftyXfifty_Rl16);



                // Skip spends one unit before the check, with no lower bound, then saves the new
                // value. The card still advances after the dialog is started.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if(counter<1){
                    startActivity(intentDialog);


                    // When counter is exhausted, the skip and 50/50 rows for this card are swapped
                    // for the cont_skip_rl16 and cont_fiftyXfifty_Rl16 variants.
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

                }


                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);


                //задержка продолжить
                new Handler().postDelayed(() -> {
                    contanimCard6();
                    contContinueTextLike6();

                }, 1000);

            }
        });
    }


    //Кнопка скрин6
    private void contScreen6(){

        final ImageView screen_anim = findViewById(R.id.cont_img_screen);
        TextView screen6 = findViewById(R.id.cont_screen6);
        screen6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                screen_anim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim));

                final MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);


                final ImageView img111 = findViewById(R.id.cont_img111);


                // Bitmap.createBitmap needs a width and height above zero, so this works only once
                // the layout has been measured. The bitmap is the size of the whole motion layout.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);



                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);



                try {




                    // The name is fixed, so each share overwrites the previous screenshot in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG at quality 100. The stream is flushed and closed before the file is
                    // handed to another app.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority string must match the FileProvider authority declared in the
                    // manifest, or getUriForFile throws and the share is skipped by the catch
                    // below.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file));
                    // This lets the receiving app read the content URI without storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


//контент карточки 6
    private void contCard6(){

        final TextView textTopCard1 = findViewById(R.id.cont_textTopCard16);
        final TextView textTopCard2 = findViewById(R.id.cont_textTopCard36);
        final TextView textTopCard3 = findViewById(R.id.cont_textTopCard26);
        final TextView textTopCard4 = findViewById(R.id.cont_textTopCard46);


        TextView fiftyXfifty6 = findViewById(R.id.cont_fiftyXfifty6);






        final MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);


        final RelativeLayout iv111 = findViewById(R.id.cont_iv1116);
        final RelativeLayout iv = findViewById(R.id.cont_iv6);
        final TextView answer_quasion = findViewById(R.id.cont_answer_quasion6);
        final TextView continue_text = findViewById(R.id.cont_continue_text6);
        final TextView correctAnswer6 = findViewById(R.id.cont_correct_answer6);
        final RelativeLayout interestingFact = findViewById(R.id.cont_interesting_fact6);
        ImageView point1 =findViewById(R.id.cont_point6);



        // The answer, continue text and fact start hidden, so the card first shows only the
        // question and the options.
        correctAnswer6.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        //кнопка 50/50
        fiftyXfifty6.setOnClickListener((View v) -> {


            final RelativeLayout skip_rl6 = findViewById(R.id.cont_skip_rl6);
            final RelativeLayout skip_rl16 = findViewById(R.id.cont_skip_rl16);

            final RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_fiftyXfifty_Rl6);
            final RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_fiftyXfifty_Rl16);

//зачеркнутое перое
            textTopCard1.setVisibility(View.INVISIBLE);

//зачеркнутое третье
            textTopCard3.setVisibility(View.INVISIBLE);



            // Options 1 and 3 are already hidden at this point, even when counter is below 1 and
            // nothing is spent. Once spent, the second-press listener is only installed on the
            // path where the decrement happened.
            if(counter<1){
                startActivity(intentDialog);

            }
            else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);


                if (counter < 1) {
                    startActivity(intentDialog);
                }


//верный ответ
                fiftyXfifty6.setOnClickListener(v1 -> {

                    // If counter was spent to below 1 on the first press, the exhausted rows are
                    // swapped in on this second press.
                    if (counter<1){


                        skip_rl6.setVisibility(View.GONE);
                        fiftyXfifty_Rl6.setVisibility(View.GONE);

                        skip_rl16.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

                    }



//зачеркнутое четвертое
                    textTopCard4.setVisibility(View.INVISIBLE);



                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    //задержка продолжить
                    Handler handler = new Handler();
                    // This inline block reveals the answer and then, 500 ms later, wires the
                    // continue text to the cont_like5 path. Keep it in step with contanimCard6 and
                    // contContinueTextLike6 if either changes. Tapping continue inside that 500 ms
                    // window runs whatever listener it had before.
                    Runnable runnable = () -> {

                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up));
                        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
                        animator.setDuration(400);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float value = (float)animation.getAnimatedValue();
                                answer_quasion.setTextSize(value);
                            }
                        });
                        animator.start();


                        correctAnswer6.setVisibility(View.VISIBLE);
                        correctAnswer6.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));

                        iv111.setVisibility(View.INVISIBLE);
                        iv.setVisibility(View.INVISIBLE);

                        continue_text.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
                        continue_text.setVisibility(View.VISIBLE);

                        interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
                        interestingFact.setVisibility(View.VISIBLE);




                        //нужно ли сердечко
                        handler.postDelayed(() -> {
                            continue_text.setOnClickListener(v11 -> {
                                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern));
                                iv111.setVisibility(View.VISIBLE);
                                iv.setVisibility(View.VISIBLE);
                                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return));

                                continue_text.setVisibility(View.INVISIBLE);
                                interestingFact.setVisibility(View.INVISIBLE);


                                motionLayout.transitionToState(R.id.cont_rest5);
                                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_like5), 500);

                            });
                        }, 500);



                    };

                    // The reveal starts 1 s after the second press. The same handler then posts
                    // the continue wiring.
                    handler.postDelayed(runnable,1000);


                });
            }
        });







//нажмите на первое
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Sounds play only when sound_correct equals 1. Any other value is silent.
                if (sound_correct==1){
                    MusicService.incorrect();
                }

                // All four options are disabled before the 1 s delay, so a second tap cannot
                // answer the card twice or spend counter again.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);




                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                // The correct option 2 is turned green alongside the red chosen one, so the right
                // answer is shown after any wrong tap.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);


                final RelativeLayout skip_rl6 = findViewById(R.id.cont_skip_rl6);
                final RelativeLayout skip_rl16 = findViewById(R.id.cont_skip_rl16);

                final RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_fiftyXfifty_Rl6);
                final RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_fiftyXfifty_Rl16);



                // A wrong answer only spends when counter is above 0, so it stays at 0 or more.
                // Going from 1 to 0 both saves 0 and starts intentDialog below.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }



                if(counter<1){
                    startActivity(intentDialog);



                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

                }



                //неверный клик
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        contanimCard6();
                        contContinueTextPass6();


                    }

                }, 1000);
            }
        });

//нажмите на второе
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (sound_correct==1){
                    MusicService.correct();
                }

                // With counter below 1, the correct option only starts intentDialog. The options
                // stay enabled and the card is not resolved, so the tap can be repeated. A correct
                // answer never spends counter.
                if(counter<1){
                    startActivity(intentDialog);


                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);



                    //задержка продолжить
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            contanimCard6();
                            contContinueTextLike6();


                        }

                    }, 1000);

                }
            }
        });

//нажмите на третье
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (sound_correct==1){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);


                final RelativeLayout skip_rl6 = findViewById(R.id.cont_skip_rl6);
                final RelativeLayout skip_rl16 = findViewById(R.id.cont_skip_rl16);

                final RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_fiftyXfifty_Rl6);
                final RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_fiftyXfifty_Rl16);



                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }



                if(counter<1){
                    startActivity(intentDialog);



                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

                }

                //неверный клик
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        contanimCard6();
                        contContinueTextPass6();


                    }

                }, 1000);
            }
        });

//нажмите на четвертое
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (sound_correct==1){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);


                final RelativeLayout skip_rl6 = findViewById(R.id.cont_skip_rl6);
                final RelativeLayout skip_rl16 = findViewById(R.id.cont_skip_rl16);

                final RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.cont_fiftyXfifty_Rl6);
                final RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.cont_fiftyXfifty_Rl16);

                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }



                if(counter<1){
                    startActivity(intentDialog);



                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);

                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);

                }

                //неверный клик
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        contanimCard6();
                        contContinueTextPass6();


                    }

                }, 1000);
            }
        });

    }
}
