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
 * Quiz screen for one question whose correct answer is card 2. Skip, 50/50 and wrong answers all
 * draw on the shared counter, and a correct answer draws nothing.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity  implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Spendable total, written back through PrefConfig after every change. Once it is below 1,
     * intentDialog is started and the skip and 50/50 rows are swapped for their alternates.
     */
    private int counter;
    /**
     * Started whenever counter is below 1, so it must be set before any card, skip or 50/50
     * handler can fire.
     */
    Intent intentDialog;

    /**
     * Sounds play only when this equals 1.
     */
    int sound_correct;

    private void modern_twoSkip2(){


        TextView skip = findViewById(R.id.modern_two_skip2);
        TextView textTopCard2 = (TextView)findViewById(R.id.modern_two_textTopCard22);
        ImageView point = (ImageView)findViewById(R.id.modern_two_point2);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl2);
                RelativeLayout skip12 = findViewById(R.id.modern_two_skip_rl12);
                RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
                RelativeLayout fifty= findViewById(R.id.modern_two_fiftyXfifty_Rl12);
                // Skip charges one and then counts as a correct answer. Card 2 turns green and the
                // same continue path as a correct pick follows.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter<1){
                    startActivity(intentDialog);
                    // Once the total is spent, the active skip and 50/50 rows are replaced by
                    // their alternate rows.
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skip12.setVisibility(View.VISIBLE);
                    fifty.setVisibility(View.VISIBLE);
                }
                Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard2.startAnimation(anim);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The Handler is created on the UI thread, so the reveal runs on the main looper
                // 1000 ms later. That leaves time for the press animation.
                Handler h = new Handler();
                h.postDelayed(()->{
                    modern_twoanimCard2();
                    modern_twoContinueTextLike2();
                },1000);
            }
        });
    }

    private void modern_twoScreen2(){


        ImageView img = (ImageView)findViewById(R.id.modern_two_img_screen);
        TextView screen = (TextView)findViewById(R.id.modern_two_screen2);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim);
                img.startAnimation(anim);

                MotionLayout motionLayout =(MotionLayout)findViewById(R.id.modern_two_motionLayout);
                ImageView iv = (ImageView)findViewById(R.id.modern_two_img111);

                // The snapshot uses the layout's current size. ARGB_8888 takes 4 bytes per pixel,
                // so 1080x1920 needs about 8.3 MB.
                Bitmap giveImg = Bitmap.createBitmap(motionLayout.getWidth(),motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(giveImg);
                motionLayout.draw(canvas);
                iv.setImageBitmap(giveImg);

                FileOutputStream stream;
                try {

                    // The file name is fixed, so each share overwrites the previous snapshot in
                    // the external cache directory.
                    File GiveImgJPEG =new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    stream=new FileOutputStream(GiveImgJPEG);
                    giveImg.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    GiveImgJPEG.setReadable(true, false);

                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared in the manifest, and its
                    // path config must cover this directory. Otherwise getUriForFile throws
                    // IllegalArgumentException, the catch below takes it, and no share sheet
                    // appears.
                    Uri ImgFile = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", GiveImgJPEG);
                    intent.putExtra(Intent.EXTRA_STREAM, ImgFile);
                    // This grant lets the chosen app read the content URI without holding a
                    // storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any write or provider failure is only logged and the share is dropped.
                    e.printStackTrace();
                }

            }
        });
    }

    private void modern_twoCard2(){

        TextView textTopCard1 = (TextView)findViewById(R.id.modern_two_textTopCard12);
        TextView textTopCard2 = (TextView)findViewById(R.id.modern_two_textTopCard22);
        TextView textTopCard3 = (TextView)findViewById(R.id.modern_two_textTopCard32);
        TextView textTopCard4 = (TextView)findViewById(R.id.modern_two_textTopCard42);
        TextView fiftyXfifty = (TextView)findViewById(R.id.modern_two_fiftyXfifty2);
        MotionLayout motionLayout =(MotionLayout)findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv11 = (RelativeLayout)findViewById(R.id.modern_two_iv1112);
        RelativeLayout iv2 = (RelativeLayout)findViewById(R.id.modern_two_iv2);
        TextView answerQuestion = (TextView)findViewById(R.id.modern_two_answer_quasion2);
        TextView continueText = (TextView)findViewById(R.id.modern_two_continue_text2);
        TextView correctAnswer = (TextView)findViewById(R.id.modern_two_correct_answer2);
        RelativeLayout interestingFact = (RelativeLayout)findViewById(R.id.modern_two_interesting_fact2);
        ImageView point = (ImageView)findViewById(R.id.modern_two_point2);


        // The answer view stays hidden until a card is chosen. modern_twoanimCard2 reveals it.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // 50/50: the first press hides cards 1 and 3, the second press hides card 4 and marks card 2 as correct
        fiftyXfifty.setOnClickListener(view -> {

            RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl2);
            RelativeLayout skip12 = findViewById(R.id.modern_two_skip_rl12);
            RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
            RelativeLayout fifty= findViewById(R.id.modern_two_fiftyXfifty_Rl12);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // With nothing left, cards 1 and 3 are still hidden above, but nothing is charged and
            // the second step is never armed. Only the dialog opens.
            if (counter<1){
                startActivity(intentDialog);
            }else{
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter<1){
                    startActivity(intentDialog);
                }
                // The listener replaces itself, so the next press runs this second step.
                // modern_twoCard2 puts the first-step listener back when the question is rebuilt.
                fiftyXfifty.setOnClickListener(view12 -> {

                    if (counter<1){
                        skipRl.setVisibility(View.GONE);
                        fiftyRl.setVisibility(View.GONE);
                        skip12.setVisibility(View.VISIBLE);
                        fifty.setVisibility(View.VISIBLE);

                    }
                    textTopCard4.setVisibility(View.INVISIBLE);

                    Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(anim);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler h = new Handler();
                    h.postDelayed(()->{
                        modern_twoanimCard2();
                        // This continue handler is attached only after the 1000 ms reveal. It
                        // returns the layout to modern_two_rest1 and shows the card rows again.
                        continueText.setOnClickListener(view2 -> {

                            if (counter<1){
                                skipRl.setVisibility(View.GONE);
                                fiftyRl.setVisibility(View.GONE);
                                skip12.setVisibility(View.VISIBLE);
                                fifty.setVisibility(View.VISIBLE);

                            }
                            answerQuestion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            iv11.setVisibility(View.VISIBLE);
                            iv2.setVisibility(View.VISIBLE);

                            interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correctAnswer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.modern_two_rest1);

                            // After 500 ms the whole question is rebuilt. modern_twoCard2
                            // re-registers every card listener and the first 50/50 step, and the
                            // share and skip buttons are rebound.
                            h.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    modern_twoCard2();
                                    modern_twoContinueTextOne2(motionLayout);
                                    modern_twoScreen2();
                                    modern_twoSkip2();
                                }
                            }, 500);


                        });
                    },1000);

                });
            }

        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct ==1 ){
                    MusicService.incorrect();
                }

                // All four cards are disabled before the 1000 ms delay, so a second tap cannot
                // charge again or start another reveal.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(anim);
                // Card 2 is the right answer, so it turns green next to the red wrong pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard1.startAnimation(anim2);
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);



                RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl2);
                RelativeLayout skip12 = findViewById(R.id.modern_two_skip_rl12);
                RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
                RelativeLayout fifty= findViewById(R.id.modern_two_fiftyXfifty_Rl12);

                // A wrong answer charges only while counter is positive, so this path never takes
                // it below 0. The dialog still opens at 0.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                }
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skip12.setVisibility(View.VISIBLE);
                    fifty.setVisibility(View.VISIBLE);
                }


                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard2();
                        modern_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct ==1 ){
                    MusicService.correct();
                }

                // A correct answer is free, but with counter below 1 it is not accepted. Only the
                // dialog opens, and the cards stay enabled.
                if (counter<1){
                    startActivity(intentDialog);
                }else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                    textTopCard2.startAnimation(anim);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard2();
                            modern_twoContinueTextLike2();
                        }
                    }, 1000);
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct ==1 ){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(anim);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard3.startAnimation(anim2);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl2);
                RelativeLayout skip12 = findViewById(R.id.modern_two_skip_rl12);
                RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
                RelativeLayout fifty= findViewById(R.id.modern_two_fiftyXfifty_Rl12);

                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }

                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skip12.setVisibility(View.VISIBLE);
                    fifty.setVisibility(View.VISIBLE);

                }


                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard2();
                        modern_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct ==1 ){
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(anim);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation anim2 = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
                textTopCard4.startAnimation(anim2);
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);


                RelativeLayout skipRl = findViewById(R.id.modern_two_skip_rl2);
                RelativeLayout skip12 = findViewById(R.id.modern_two_skip_rl12);
                RelativeLayout fiftyRl = findViewById(R.id.modern_two_fiftyXfifty_Rl2);
                RelativeLayout fifty= findViewById(R.id.modern_two_fiftyXfifty_Rl12);

                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skip12.setVisibility(View.VISIBLE);
                    fifty.setVisibility(View.VISIBLE);

                }


                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard2();
                        modern_twoContinueTextPass2();
                    }
                }, 1000);
            }
        });

    }

    /**
     * Switches the layout to the answer state, fades in the correct answer, continue text and
     * fact, then calls the modern_two...3 setup methods.
     */
    private void modern_twoanimCard2(){
        MotionLayout motionLayout =(MotionLayout)findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv11 = (RelativeLayout)findViewById(R.id.modern_two_iv1112);
        RelativeLayout iv2 = (RelativeLayout)findViewById(R.id.modern_two_iv2);
        TextView answerQuestion = (TextView)findViewById(R.id.modern_two_answer_quasion2);
        TextView continueText = (TextView)findViewById(R.id.modern_two_continue_text2);
        TextView correctAnswer = (TextView)findViewById(R.id.modern_two_correct_answer2);
        RelativeLayout interestingFact = (RelativeLayout)findViewById(R.id.modern_two_interesting_fact2);

        motionLayout.transitionToState(R.id.modern_two_answer1);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) takes sp units.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float itemSize= (float)animation.getAnimatedValue();
                answerQuestion.setTextSize(itemSize);
            }
        });
        valueAnimator.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        // The card rows are hidden while the answer view shows. The continue handler makes them
        // visible again.
        iv11.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        modern_twoCard3();
        modern_twoScreen3();
        modern_twoSkip3();
    }
}
