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

public class GeneralHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {


    private int counter;

    Intent intentDialog;



    int sound_correct;

    /**
     * Share button: captures the whole motion layout into a bitmap, shows it in
     * general_three_img111 and offers it to other apps as a JPEG.
     */
    private void general_threeScreen7(){

        final ImageView screenAnim = findViewById(R.id.general_three_img_screen);

        TextView screen = findViewById(R.id.general_three_screen7);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation_screen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim);
                screenAnim.startAnimation(animation_screen);

                MotionLayout motionView = findViewById(R.id.general_three_motionLayout);
                ImageView imageView = findViewById(R.id.general_three_img111);

                // ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1920 layout needs 1080*1920*4 =
                // 8,294,400 bytes, about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionView.getWidth() , motionView.getHeight(),
                        Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                motionView.draw(canvas);

                imageView.setImageBitmap(bitmap);

                try {
                    // The fixed file name means each share overwrites the previous image in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator +   "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = null;

                    fileOutputStream = new FileOutputStream(file);

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                    // The stream is closed before the URI is handed out so the receiving app reads
                    // a complete file.
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match the FileProvider declared in the manifest.
                    // Otherwise getUriForFile throws and the catch below drops the share.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider", file));
                    // Grants the chosen app read access to the content URI for this intent only.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");

                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }


    private void general_threeCard7(){

        // Variable numbers don't match the id suffixes: textTopCard2 is id textTopCard37 and
        // textTopCard3 is id textTopCard27. textTopCard2 is the correct answer in every handler
        // below.
        final TextView textTopCard1 = findViewById(R.id.general_three_textTopCard17);
        final TextView textTopCard2 = findViewById(R.id.general_three_textTopCard37);
        final TextView textTopCard3 = findViewById(R.id.general_three_textTopCard27);
        final TextView textTopCard4 = findViewById(R.id.general_three_textTopCard47);

        TextView fiftyXfifty7 = findViewById(R.id.general_three_fiftyXfifty7);
        final MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout iv1117 = findViewById(R.id.general_three_iv1117);
        final RelativeLayout iv7 = findViewById(R.id.general_three_iv7);
        final TextView answer_quasion = findViewById(R.id.general_three_answer_quasion7);

        final TextView continue_text = findViewById(R.id.general_three_continue_text7);
        final TextView correct_answer = findViewById(R.id.general_three_correct_answer7);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact7);

        final ImageView point = findViewById(R.id.general_three_point7);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fiftyXfifty7.setOnClickListener(this::generalThreeCardTapped);

            textTopCard1.setOnClickListener(v -> {
                // Sounds play only when sound_correct is 1.
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled together so a second tap during the one-second delay
                // can't play another sound or spend another point.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animationRed = AnimationUtils.loadAnimation(this, R.anim.press_red);

                textTopCard1.startAnimation(animationRed);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animationRedd = AnimationUtils.loadAnimation(this, R.anim.press_red);
                textTopCard1.startAnimation(animationRedd);
                textTopCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl7 = findViewById(R.id.general_three_skip_rl7);
                final RelativeLayout skip_rl17 = findViewById(R.id.general_three_skip_rl17);
                final RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_three_fiftyXfifty_Rl17);

                // counter never goes below 0, and each change is saved right away. From 1, a wrong
                // tap stores 0 and opens the dialog. From 0, nothing is stored, but the dialog
                // opens again.
                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);

                    // With no points left, the skip and 50/50 rows are swapped for their *_17
                    // counterparts.
                    skip_rl7.setVisibility(View.GONE);
                    fiftyXfifty_Rl7.setVisibility(View.GONE);
                    skip_rl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

                }

                // The one-second delay lets the press animation play before the card moves to its
                // answer state.
                new Handler().postDelayed(() -> {
                    general_threeanimCard7();
                    general_threeContinueTextPass7();
                }, 1000);

            });

            textTopCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(sound_correct == 1) {
                        MusicService.correct();
                    }

                    // A right answer costs nothing. With counter below 1, though, it only opens
                    // the dialog: the cards stay enabled and the answer is not revealed.
                    if(counter<1) {
                        startActivity(intentDialog);
                    }
                    else {

                        textTopCard1.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard4.setEnabled(false);

                        Animation animationRed = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                        textTopCard2.startAnimation(animationRed);

                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                general_threeanimCard7();
                                general_threeContinueTextLike7();
                            }
                        }, 1000);
                    }




                }
            });

            textTopCard3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(sound_correct == 1) {
                        MusicService.incorrect();
                    }

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation animationGreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard3.startAnimation(animationGreen);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    Animation animationRed = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red);
                    textTopCard3.startAnimation(animationRed);
                    textTopCard3.setBackgroundColor(getColor(R.color.red));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    final RelativeLayout skip_rl7 = findViewById(R.id.general_three_skip_rl7);
                    final RelativeLayout skip_rl17 = findViewById(R.id.general_three_skip_rl17);
                    final RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
                    final RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_three_fiftyXfifty_Rl17);

                    if(counter > 0){
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                    }
                    if(counter < 1){
                        startActivity(intentDialog);

                        skip_rl7.setVisibility(View.GONE);
                        fiftyXfifty_Rl7.setVisibility(View.GONE);
                        skip_rl17.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard7();
                            general_threeContinueTextPass7();
                        }
                    }, 1000);

                }
            });

            textTopCard4.setOnClickListener(v -> {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                Animation animationRed = AnimationUtils.loadAnimation(this, R.anim.press_red);
                textTopCard4.startAnimation(animationRed);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                Animation animationRedd = AnimationUtils.loadAnimation(this, R.anim.press_red);
                textTopCard4.startAnimation(animationRedd);
                textTopCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip_rl7 = findViewById(R.id.general_three_skip_rl7);
                final RelativeLayout skip_rl17 = findViewById(R.id.general_three_skip_rl17);
                final RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
                final RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_three_fiftyXfifty_Rl17);

                if(counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);

                    skip_rl7.setVisibility(View.GONE);
                    fiftyXfifty_Rl7.setVisibility(View.GONE);
                    skip_rl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

                }

                new Handler().postDelayed(() -> {
                    general_threeanimCard7();
                    general_threeContinueTextPass7();
                }, 1000);

            });




    }

    // 50/50 hint: the first tap hides two wrong answers, a second tap reveals the right one
    public void generalThreeCardTapped(final View fiftyRow7) {

        final RelativeLayout skip_rl7 = findViewById(R.id.general_three_skip_rl7);
        final RelativeLayout skip_rl17 = findViewById(R.id.general_three_skip_rl17);
        final RelativeLayout fiftyXfifty_Rl7 = findViewById(R.id.general_three_fiftyXfifty_Rl7);
        final RelativeLayout fiftyXfifty_Rl17 = findViewById(R.id.general_three_fiftyXfifty_Rl17);

        final TextView textTopCard1 = findViewById(R.id.general_three_textTopCard17);
        final TextView textTopCard2 = findViewById(R.id.general_three_textTopCard37);
        final TextView textTopCard3 = findViewById(R.id.general_three_textTopCard27);
        final TextView textTopCard4 = findViewById(R.id.general_three_textTopCard47);


        final TextView fiftyXfifty7 = findViewById(R.id.general_three_fiftyXfifty7);
        final ImageView point = findViewById(R.id.general_three_point7);
        final TextView continue_text = findViewById(R.id.general_three_continue_text7);
        final TextView answer_quasion = findViewById(R.id.general_three_answer_quasion7);
        final RelativeLayout iv1117 = findViewById(R.id.general_three_iv1117);
        final RelativeLayout iv7 = findViewById(R.id.general_three_iv7);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact7);
        final TextView correct_answer = findViewById(R.id.general_three_correct_answer7);
        final MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);

         // Cards 1 and 3 are hidden before the counter check, so they stay hidden even when the
         // dialog opens instead.
         textTopCard1.setVisibility(View.INVISIBLE);
        textTopCard3.setVisibility(View.INVISIBLE);
        // The first tap spends one point. Example: counter 2 becomes 1 with no dialog. Counter 1
        // becomes 0, is saved, the dialog opens and the rows swap, but the second tap is still
        // armed.
        if(counter<1){startActivity(intentDialog); }
        else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl7.setVisibility(View.GONE);
                fiftyXfifty_Rl7.setVisibility(View.GONE);
                skip_rl17.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl17.setVisibility(View.VISIBLE);

            }

            // Rebinding the same view makes its next tap reveal the answer, and that second tap
            // spends no point. When counter was already below 1, the listener is left as it was,
            // so the next tap costs again.
            fiftyXfifty7.setOnClickListener(v-> generalThreeCorrectTapped(skip_rl7, fiftyXfifty_Rl7, skip_rl17, fiftyXfifty_Rl17, textTopCard4, textTopCard2, point, continue_text, answer_quasion, iv1117, iv7, interestingFact, correct_answer, motionLayout, v));

        }
    }

    /**
     * Second 50/50 tap: hides the last wrong card, leaving only textTopCard2, then marks it right.
     * Counter is not changed here; the rows are only swapped when it is already below 1.
     */
    public void generalThreeCorrectTapped(final RelativeLayout skip_rl7, final RelativeLayout fiftyXfifty_Rl7, final RelativeLayout skip_rl17, final RelativeLayout fiftyXfifty_Rl17, final TextView textTopCard4, final TextView textTopCard2, final ImageView point, final TextView continue_text, final TextView answer_quasion, final RelativeLayout iv1117, final RelativeLayout iv7, final RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, View v1) {
        if(counter < 1 ){

            skip_rl7.setVisibility(View.GONE);
            fiftyXfifty_Rl7.setVisibility(View.GONE);
            skip_rl17.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
        }

        textTopCard4.setVisibility(View.INVISIBLE);

        Animation animationRed = AnimationUtils.loadAnimation(this, R.anim.press_red);
        textTopCard2.startAnimation(animationRed);

        textTopCard2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

        Handler handler = new Handler();
        // The same handler is passed on so the continue tap can queue its 500 ms follow-up on it.
        handler.postDelayed(() -> generalThreeContinueSetup(continue_text, skip_rl7, fiftyXfifty_Rl7, skip_rl17, fiftyXfifty_Rl17, answer_quasion, iv1117, iv7, interestingFact, correct_answer, motionLayout, handler), 1000);
    }

    /**
     * Shows the answer state, then arms the continue text to return the card and move through
     * rest6 to like6.
     */
    public void generalThreeContinueSetup(final TextView continue_text, final RelativeLayout skip_rl7, final RelativeLayout fiftyXfifty_Rl7, final RelativeLayout skip_rl17, final RelativeLayout fiftyXfifty_Rl17, final TextView answer_quasion, final RelativeLayout iv1117, final RelativeLayout iv7, final RelativeLayout interestingFact, TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        general_threeanimCard7();

        continue_text.setOnClickListener(v-> {
            if(counter < 1 ){

                skip_rl7.setVisibility(View.GONE);
                fiftyXfifty_Rl7.setVisibility(View.GONE);
                skip_rl17.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }

            Animation animation_text_up_retern = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(animation_text_up_retern);

            iv1117.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(animation);

            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Colour 0 is fully transparent ARGB, so the text disappears while the view keeps its
            // visibility and its space.
            correct_answer.setTextColor(0);

            // rest6 is reached first and like6 500 ms later; the two steps must run in this order.
            motionLayout.transitionToState(R.id.general_three_rest6);

            handler.postDelayed(() -> motionLayout.transitionToState(R.id.general_three_like6), 500);
        });
    }


    /**
     * Moves card 7 to its answer state: the question text shrinks, the answer, continue text and
     * fact fade in, and the option rows hide. Every answer path calls this, so the card-8 setup at
     * the end runs on each one.
     */
    private void general_threeanimCard7() {
        MotionLayout motionView = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.general_three_iv1117);
        RelativeLayout iv7 = findViewById(R.id.general_three_iv7);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion7);
        TextView continue_text = findViewById(R.id.general_three_continue_text7);
        TextView correct_answer = findViewById(R.id.general_three_correct_answer7);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact7);

        motionView.transitionToState(R.id.general_three_answer6);

        Animation animation_up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion.startAnimation(animation_up);

        // Text size goes from 30 to 14 over 400 ms. setTextSize(float) takes sp, so 30f means 30
        // sp.
        ValueAnimator valueAnimator_minus = ValueAnimator.ofFloat( 30f,14f);
        valueAnimator_minus.setDuration(400);

        valueAnimator_minus.addUpdateListener(animation -> {

            float animatedValue = (float) animation.getAnimatedValue();

            answer_quasion.setTextSize(animatedValue);
        });

        valueAnimator_minus.start();

        correct_answer.setVisibility(View.VISIBLE);

        Animation animation_text_continue = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer.startAnimation(animation_text_continue);

        iv1117.setVisibility(View.INVISIBLE);
        iv7.setVisibility(View.INVISIBLE);

        Animation animation_text_continue1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        continue_text.startAnimation(animation_text_continue1);
        continue_text.setVisibility(View.VISIBLE);

        Animation animation_text_continue2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        interestingFact.startAnimation(animation_text_continue2);
        interestingFact.setVisibility(View.VISIBLE);

        // The card-8 setup runs only here, after card 7's answer is shown.
        general_threeCard8();
        general_threeScreen8();
        general_threeSkip8();

    }



    /**
     * Card-8 continue handler for the pass path: returns the card to rest7, then to pass7 500 ms
     * later. Each call replaces the previous listener on continue_text8.
     */
    private void general_threeContinueTextPass8() {

        final MotionLayout motionView = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout iv1118 = findViewById(R.id.general_three_iv1118);
        final RelativeLayout iv8 = findViewById(R.id.general_three_iv8);
        final TextView answer_quasion = findViewById(R.id.general_three_answer_quasion8);
        final TextView continue_text = findViewById(R.id.general_three_continue_text8);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact8);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation_text_up_retern = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(animation_text_up_retern);

                iv1118.setVisibility(View.VISIBLE);
                iv8.setVisibility(View.VISIBLE);

                Animation animation = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(animation);

                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                motionView.transitionToState(R.id.general_three_rest7);

                Handler handler = new Handler();
                handler.postDelayed(() -> motionView.transitionToState(R.id.general_three_pass7), 500);
            }
        });

    }

    /**
     * Same as general_threeContinueTextPass8, except the final state is like7.
     */
    private void general_threeContinueTextLike8() {

        final MotionLayout motionView = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout iv1118 = findViewById(R.id.general_three_iv1118);
        final RelativeLayout iv8 = findViewById(R.id.general_three_iv8);
        final TextView answer_quasion = findViewById(R.id.general_three_answer_quasion8);
        final TextView continue_text = findViewById(R.id.general_three_continue_text8);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact8);

        continue_text.setOnClickListener(v -> {

            Animation animation_text_up_retern = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(animation_text_up_retern);

            iv1118.setVisibility(View.VISIBLE);
            iv8.setVisibility(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(animation);

            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            motionView.transitionToState(R.id.general_three_rest7);

            Handler handler = new Handler();
            handler.postDelayed(() -> motionView.transitionToState(R.id.general_three_like7), 500);
        });
    }

}
