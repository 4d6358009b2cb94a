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

/**
 * Quiz screen whose card-9 question is handled here. The counter field is the running total,
 * written through PrefConfig.saveTotalInPref after every change, and intentDialog opens whenever
 * that total falls below 1.
 */
public class SecondWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Sound effects play only when this equals exactly 1.
     */
    int sound_correct;
    /**
     * Handlers never raise this, they only lower it. The wrong-answer paths stop at 0, while skip
     * and 50/50 have their own checks.
     */
    private int counter;
    Intent intentDialog;

    /**
     * Reveals the answer for card 8, then wires every card-9 control, so card 9 cannot be answered
     * before card 8 is resolved.
     */
    private void second_waranimCard8 (){

        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.second_war_motionLayout);
        RelativeLayout top_card1 = (RelativeLayout)findViewById(R.id.second_war_iv1118);
        RelativeLayout middle_card1 = (RelativeLayout)findViewById(R.id.second_war_iv8);
        TextView  answer_quasion = (TextView)findViewById(R.id.second_war_answer_quasion8);
        TextView  continue_text = (TextView)findViewById(R.id.second_war_continue_text8);
        TextView  correct_answer = (TextView)findViewById(R.id.second_war_correct_answer8);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.second_war_interesting_fact8);
        motionLayout.transitionToState(R.id.second_war_answer7);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question text shrinks from 30 to 14 (sp, the unit setTextSize(float) uses) over 400
        // ms, about 0.04 per millisecond.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30,14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {

            answer_quasion.setTextSize((float) animation.getAnimatedValue());

        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        top_card1.setVisibility(View.INVISIBLE);
        middle_card1.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // These calls replace any earlier click listeners on the card-9 views rather than adding
        // to them.
        second_warCard9();
        second_warScreen9();
        second_warSkip9();


    }

    /**
     * Continue handler after a wrong answer on card 9. It matches second_warContinueTextLike9
     * except that it ends in state pass8 instead of like8.
     */
    private void second_warContinueTextPass9(){

        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.second_war_motionLayout);
        RelativeLayout top_card1 = (RelativeLayout)findViewById(R.id.second_war_iv1119);
        RelativeLayout middle_card1 = (RelativeLayout)findViewById(R.id.second_war_iv9);
        TextView  answer_quasion = (TextView)findViewById(R.id.second_war_answer_quasion9);
        TextView  continue_text = (TextView)findViewById(R.id.second_war_continue_text9);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.second_war_interesting_fact9);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
                top_card1.setVisibility(View.VISIBLE);
                middle_card1.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Moves to rest8 first. The second transition starts 500 ms later, so both are
                // never requested at the same moment.
                motionLayout.transitionToState(R.id.second_war_rest8);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    motionLayout.transitionToState(R.id.second_war_pass8);

                }, 500);


            }
        });


    }

    /**
     * Continue handler after a right answer (or a skip) on card 9; it ends in state like8.
     */
    private void second_warContinueTextLike9(){

        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.second_war_motionLayout);
        RelativeLayout top_card1 = (RelativeLayout)findViewById(R.id.second_war_iv1119);
        RelativeLayout middle_card1 = (RelativeLayout)findViewById(R.id.second_war_iv9);
        TextView  answer_quasion = (TextView)findViewById(R.id.second_war_answer_quasion9);
        TextView  continue_text = (TextView)findViewById(R.id.second_war_continue_text9);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.second_war_interesting_fact9);

        continue_text.setOnClickListener(view -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.text_up_retern));
            top_card1.setVisibility(View.VISIBLE);
            middle_card1.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_rest8);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.second_war_like8);

            }, 500);


        });


    }


    /**
     * Skip marks card 1 as the right answer and costs one from the total.
     */
    private void second_warSkip9(){

        TextView  skip = (TextView)findViewById(R.id.second_war_skip9);
        TextView  textTopCard1 = (TextView)findViewById(R.id.second_war_textTopCard19);
        ImageView  point = (ImageView)findViewById(R.id.second_war_point9);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                RelativeLayout lvh_bottom1 = (RelativeLayout)findViewById(R.id.second_war_skip_rl9);
                RelativeLayout lvh_top1 =  (RelativeLayout)findViewById(R.id.second_war_skip_rl19);
                RelativeLayout lvh_bottom2 =  (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl9);
                RelativeLayout lvh_top2 =  (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl19);
                // There is no floor check here, unlike the wrong-answer handlers, so a total
                // already at 0 becomes -1 and is saved that way.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // Once the total is below 1, the dialog opens and the skip and 50/50 bottom
                // layouts are swapped for their top counterparts.
                if (counter < 1){

                    startActivity(intentDialog);

                    lvh_bottom1.setVisibility(View.GONE);
                    lvh_bottom2.setVisibility(View.GONE);
                    lvh_top1.setVisibility(View.VISIBLE);
                    lvh_top2.setVisibility(View.VISIBLE);

                }

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                // The 1000 ms delay lets the press animation and green highlight show before the
                // card animates away.
                Handler handler = new Handler();
                  handler.postDelayed(() -> {
                      second_waranimCard9();
                      second_warContinueTextLike9();

                  }, 1000);


                   }
        });


    }

    /**
     * Share button: captures the motion layout as an image and offers it through the system share
     * chooser.
     */
    private void second_warScreen9(){


        ImageView animscreen = (ImageView)findViewById(R.id.second_war_img_screen);
        TextView  screen = (TextView)findViewById(R.id.second_war_screen9);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animscreen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.screen_anim));

                MotionLayout motionLayout = (MotionLayout)findViewById(R.id.second_war_motionLayout);
                ImageView imageView = (ImageView)findViewById(R.id.second_war_img111);

                // Draws the current screen of the motion layout into a bitmap
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                // Saves the bitmap as a jpeg in the cache and shares it
                try {
                    // The file name is fixed, so each capture overwrites the previous one in the
                    // external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(cachePath);
                    // JPEG quality 100 means the least compression.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    cachePath.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match a FileProvider declared for the app. If it
                    // doesn't, getUriForFile throws and the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // Lets the app picked in the chooser read the content URI without any storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                    intent.setType("image/jpg");

                    startActivity(Intent.createChooser(intent, "Share image via"));


                }catch (Exception e){

                    // On any failure no share sheet appears, and the stack trace is the only trace
                    // of it.
                    e.printStackTrace();

                }
            }
        });

    }

    /**
     * Resets card 9's reveal views and installs its answer, 50/50 and continue logic.
     */
    private void second_warCard9(){

        TextView  textTopCard2 =  (TextView)findViewById(R.id.second_war_textTopCard29);
        TextView  textTopCard1 = (TextView)findViewById(R.id.second_war_textTopCard19);
        TextView  textTopCard3 =  (TextView)findViewById(R.id.second_war_textTopCard39);
        TextView  textTopCard4 =  (TextView)findViewById(R.id.second_war_textTopCard49);
        TextView   textCorrectQuestion1 =  (TextView)findViewById(R.id.second_war_fiftyXfifty9);
        MotionLayout motionLayout = (MotionLayout)findViewById(R.id.second_war_motionLayout);
        RelativeLayout top_card1 = (RelativeLayout)findViewById(R.id.second_war_iv1119);
        RelativeLayout middle_card1 = (RelativeLayout)findViewById(R.id.second_war_iv9);
        TextView  answer_quasion = (TextView)findViewById(R.id.second_war_answer_quasion9);
        TextView  continue_text = (TextView)findViewById(R.id.second_war_continue_text9);
        TextView  correct_answer = (TextView)findViewById(R.id.second_war_correct_answer9);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.second_war_interesting_fact9);
        ImageView  point = (ImageView)findViewById(R.id.second_war_point9);
        // The reveal views start hidden; second_waranimCard8 shows them only for card 8.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers, second press reveals the correct one
        textCorrectQuestion1.setOnClickListener(v -> {

            RelativeLayout lvh_bottom1 = (RelativeLayout)findViewById(R.id.second_war_skip_rl9);
            RelativeLayout lvh_top1 =  (RelativeLayout)findViewById(R.id.second_war_skip_rl19);
            RelativeLayout lvh_bottom2 =  (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl9);
            RelativeLayout lvh_top2 =  (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl19);

            // Cards 2 and 3 are hidden on every first 50/50 press, even when the total is already
            // below 1.
            textTopCard2.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // With nothing left, the press only opens the dialog and the listener stays at its
            // first stage.
            if (counter < 1){

                startActivity(intentDialog);

            }else {

                // The first press costs one; the second stage below costs nothing.
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);


                // Spending the last point still hides the two answers, but the dialog opens right
                // away.
                if (counter < 1){

                    startActivity(intentDialog);

                }

                // Replaces this listener, so a second press reveals the answer instead of spending
                // again.
                textCorrectQuestion1.setOnClickListener(view -> {

                    if (counter < 1){

                        lvh_bottom1.setVisibility(View.GONE);
                        lvh_bottom2.setVisibility(View.GONE);
                        lvh_top1.setVisibility(View.VISIBLE);
                        lvh_top2.setVisibility(View.VISIBLE);

                    }

                    // Second stage: hides the last wrong card, leaving only card 1, and marks it
                    // correct.
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // The same handler also posts the 500 ms like8 step below.
                    Handler handler = new Handler(); handler.postDelayed(() -> {

                        second_waranimCard9();
                        // Set here directly instead of through second_warContinueTextLike9, and it
                        // also clears the correct-answer text colour.
                        continue_text.setOnClickListener(view1 -> {

                            if (counter < 1){

                                lvh_bottom1.setVisibility(View.GONE);
                                lvh_bottom2.setVisibility(View.GONE);
                                lvh_top1.setVisibility(View.VISIBLE);
                                lvh_top2.setVisibility(View.VISIBLE);

                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.text_up_retern));
                            top_card1.setVisibility(View.VISIBLE);
                            middle_card1.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.second_war_rest8);

                            handler.postDelayed(() -> {

                                motionLayout.transitionToState(R.id.second_war_like8);

                            }, 500);

                        });

                    }, 1000);

                });

            }
        });


        // Card 1 is the right answer.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ) {
                    MusicService.correct();
                }

                // At a total below 1, only the dialog opens. The answer isn't shown and the cards
                // stay enabled.
                if (counter < 1){

                    startActivity(intentDialog);


                }else {

                    // Disabling all four stops a second answer during the 1000 ms delay.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard9();
                            second_warContinueTextLike9();
                        }
                    }, 1000);

                }

            }
        });


        // Wrong answer. Card 1 is turned green too, so the right answer is shown next to the red
        // choice.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout lvh_bottom1 = (RelativeLayout)findViewById(R.id.second_war_skip_rl9);
                RelativeLayout lvh_top1 =  (RelativeLayout)findViewById(R.id.second_war_skip_rl19);
                RelativeLayout lvh_bottom2 =  (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl9);
                RelativeLayout lvh_top2 =  (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl19);


                // The floor at 0 keeps the saved total from going negative here.
                if(counter>0){
                    counter--;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }



                // Unlike the right-answer path, a wrong answer still moves on after opening the
                // dialog.
                if (counter < 1){

                    startActivity(intentDialog);
                    lvh_bottom1.setVisibility(View.GONE);
                    lvh_bottom2.setVisibility(View.GONE);
                    lvh_top1.setVisibility(View.VISIBLE);
                    lvh_top2.setVisibility(View.VISIBLE);

                }

                // Waits 1000 ms so the red and green marks can be seen, then continues on the pass
                // path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard9();
                        second_warContinueTextPass9();
                    }
                }, 1000);

            }
        });


        // Same as card 2, for card 3.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1 ) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout lvh_bottom1 = (RelativeLayout)findViewById(R.id.second_war_skip_rl9);
                RelativeLayout lvh_top1 =  (RelativeLayout)findViewById(R.id.second_war_skip_rl19);
                RelativeLayout lvh_bottom2 =  (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl9);
                RelativeLayout lvh_top2 =  (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl19);


                if(counter>0){
                    counter--;

                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1){

                    startActivity(intentDialog);
                    lvh_bottom1.setVisibility(View.GONE);
                    lvh_bottom2.setVisibility(View.GONE);
                    lvh_top1.setVisibility(View.VISIBLE);
                    lvh_top2.setVisibility(View.VISIBLE);

                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard9();
                        second_warContinueTextPass9();
                    }
                }, 1000);


            }
        });



        // Same as card 2, for card 4.
        textTopCard4.setOnClickListener(v -> {

            if (sound_correct == 1 ) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout lvh_bottom1 = (RelativeLayout)findViewById(R.id.second_war_skip_rl9);
            RelativeLayout lvh_top1 =  (RelativeLayout)findViewById(R.id.second_war_skip_rl19);
            RelativeLayout lvh_bottom2 =  (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl9);
            RelativeLayout lvh_top2 =  (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl19);


            if(counter>0){
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }


        if (counter < 1){

                startActivity(intentDialog);
                lvh_bottom1.setVisibility(View.GONE);
                lvh_bottom2.setVisibility(View.GONE);
                lvh_top1.setVisibility(View.VISIBLE);
                lvh_top2.setVisibility(View.VISIBLE);

            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                second_waranimCard9();
                second_warContinueTextPass9();
            }, 1000);


        });



    }


}
