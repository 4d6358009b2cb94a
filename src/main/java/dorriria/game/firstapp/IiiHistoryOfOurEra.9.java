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

public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    int sound_correct;
    /**
     * Remaining hints. Every change is saved at once through PrefConfig.saveTotalInPref. Wherever
     * it drops below 1, intentDialog is started and the iii_skip_rl8 and iii_fiftyXfifty_Rl8 rows
     * are swapped for their ...18 counterparts.
     */
    private int counter;

    /**
     * Card 7 uses motion states ending in 6 (iii_answer6, iii_rest6, iii_like6). Card 8 uses the
     * ones ending in 7.
     */
    private void iiianimCard7(){
        /*Initialize*/
        /*Motion*/
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        /*RelativeLayout*/
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact7);
        RelativeLayout iv7=findViewById(R.id.iii_iv7);
        RelativeLayout iv1117=findViewById(R.id.iii_iv1117);
        /*TextView*/
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion7);
        TextView continue_text=findViewById(R.id.iii_continue_text7);
        TextView correct_answer7=findViewById(R.id.iii_correct_answer7);
        /*anim MotionLayout*/
        motionLayout.transitionToState(R.id.iii_answer6);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        /*Here we have managed to reduce the size of the text*/
        ValueAnimator mTextAnimator = ValueAnimator.ofFloat(30,14);
        mTextAnimator.setDuration(400);
        mTextAnimator.addUpdateListener(animation ->
                answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        mTextAnimator.start();
        /*The correct answer*/
        correct_answer7.setVisibility(View.VISIBLE);
        correct_answer7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        /*Hide RelativeLayout*/
        iv1117.setVisibility(View.INVISIBLE);
        iv7.setVisibility(View.INVISIBLE);
        /*Continue button*/
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        /*Interesting fact*/
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // Showing card 7's answer is what arms card 8: these calls bind its answer, fifty-fifty,
        // share and skip buttons. Each one looks its views up again and replaces any earlier
        // listener.
        iiiCard8();
        iiiScreen8();
        iiiSkip8();
    }

    public void bindCard7ContinueButton(TextView continueText, RelativeLayout relativeLayout15,
                                 RelativeLayout rlSkp, RelativeLayout relativeLayout10,
                                 RelativeLayout relativeLayout6, TextView interestingFact,
                                 RelativeLayout liSkip, RelativeLayout rlFxf, RelativeLayout iv7,
                                 TextView correctAnswer, MotionLayout m, Handler h) {
        // This runs when the method is called, not on click, so card 7's answer and card 8's
        // listeners are set up at once.
        iiianimCard7();
        continueText.setOnClickListener(view -> {
            if(counter<1){
                relativeLayout15.setVisibility(View.GONE);
                rlSkp.setVisibility(View.GONE);
                relativeLayout10.setVisibility(View.VISIBLE);
                relativeLayout6.setVisibility(View.VISIBLE);
            }
            interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            liSkip.setVisibility(View.VISIBLE);
            rlFxf.setVisibility(View.VISIBLE);
            iv7.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            iv7.setVisibility(View.INVISIBLE);
            // Made transparent rather than hidden, so the view keeps its place in the layout.
            correctAnswer.setTextColor(Color.TRANSPARENT);
            m.transitionToState(R.id.iii_rest6);
            // The move to iii_like6 is posted 500 ms later, so it follows iii_rest6 instead of
            // replacing it at once.
            h.postDelayed(() -> m.transitionToState(R.id.iii_like6), 500);
        });
    }

    /*Continue anim8 for answer from component pass*/
    private void iiiContinueTextPass8() {
        /*Initialize*/
        /*Motion*/
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        /*RelativeLayout*/
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact8);
        RelativeLayout iv8=findViewById(R.id.iii_iv8);
        RelativeLayout iv111=findViewById(R.id.iii_iv1118);
        /*TextView*/
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion8);
        TextView continue_text=findViewById(R.id.iii_continue_text8);
        /*anim MotionLayout*/
        continue_text.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                        iv111.setVisibility(View.VISIBLE);
                        iv8.setVisibility(View.VISIBLE);
                        interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                        continue_text.setVisibility(View.INVISIBLE);
                        interestingFact.setVisibility(View.INVISIBLE);
                        motionLayout.transitionToState(R.id.iii_rest7);
                        // The no-argument Handler uses the looper of the calling thread, here the
                        // main thread that delivers clicks.
                        new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass7), 500);
                    }
                }
        );
    }

    /*Continue anim8 for answer from components congratulations*/
    private void iiiContinueTextLike8() {
        /*Initialize*/
        /*Motion*/
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        /*RelativeLayout*/
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact8);
        RelativeLayout iv8=findViewById(R.id.iii_iv8);
        RelativeLayout iv111=findViewById(R.id.iii_iv1118);
        /*TextView*/
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion8);
        TextView continue_text=findViewById(R.id.iii_continue_text8);
        /*anim MotionLayout*/
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv8.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_like7), 500);
        });
    }

    /*We skip question #8*/
    private void iiiSkip8(){
        TextView iiiSkipTextCard8 = findViewById(R.id.iii_skip8);
        TextView iiitextTopCard48 = findViewById(R.id.iii_textTopCard48);
        ImageView iiiPoint8 = findViewById(R.id.iii_point8);
        iiiSkipTextCard8.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RelativeLayout rlSkip8 = findViewById(R.id.iii_skip_rl8);
                        RelativeLayout rlSkip18 = findViewById(R.id.iii_skip_rl18);
                        RelativeLayout rlFxF8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
                        RelativeLayout rlFxF18 = findViewById(R.id.iii_fiftyXfifty_Rl18);
                        /*After clicking the button, we reduce the counter by 1 */
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if(counter<1){
                            /*Call the dialog*/
                            startActivity(intentDialog);
                            rlSkip8.setVisibility(View.GONE);
                            rlFxF8.setVisibility(View.GONE);
                            rlSkip18.setVisibility(View.VISIBLE);
                            rlFxF18.setVisibility(View.VISIBLE);
                        }
                        // A skip still reveals tv2 (iii_textTopCard48) as the right answer and
                        // continues through the "like" path, the same as a correct answer.
                        iiitextTopCard48.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                        iiitextTopCard48.setBackgroundColor(getColor(R.color.green1));
                        iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                        // The one-second delay lets the press animation play before the card moves
                        // on. The same delay follows every answer.
                        new Handler().postDelayed(() -> {
                            iiianimCard8();
                            iiiContinueTextLike8();
                        }, 1000);
                    }
                }
        );
    }

    /*Takes a picture of the motion layout and shares it as an image*/
    private void iiiScreen8() {
        ImageView imageScrin = findViewById(R.id.iii_img_screen);
        TextView scrin = findViewById(R.id.iii_screen8);
        scrin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageScrin.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));
                        MotionLayout m = findViewById(R.id.iii_motionLayout);
                        ImageView img = (ImageView) findViewById(R.id.iii_img111);
                        // One ARGB_8888 pixel takes 4 bytes, so a 1080 x 1920 layout makes a
                        // bitmap of about 8.3 MB.
                        Bitmap screenImage = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(screenImage);
                        // Paints the layout as it looks right now, mid-animation included, onto
                        // the bitmap.
                        m.draw(canvas);
                        img.setImageBitmap(screenImage);
                        try {
                            // The file name never changes, so each share overwrites the last image
                            // in the app's external cache directory.
                            File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                            FileOutputStream fOut = new FileOutputStream(file);
                            // JPEG has no alpha channel, so transparency is lost in the saved
                            // image.
                            screenImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                            fOut.flush();
                            fOut.close();
                            file.setReadable(true, false);
                            final Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The authority must match a FileProvider whose paths cover the
                            // external cache directory. Otherwise getUriForFile throws
                            // IllegalArgumentException and the catch below ends the share.
                            Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                            // Lets the app picked in the chooser read the content URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setType("image/jpg");

                            startActivity(Intent.createChooser( intent, "Share image via"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }


    /*The method of searching the correct answer to the question.*/
    private void iiiCard8() {
        TextView tv1 = findViewById(R.id.iii_textTopCard18);
        TextView tv2 = findViewById(R.id.iii_textTopCard48);
        TextView tv3 = findViewById(R.id.iii_textTopCard38);
        TextView tv4 = findViewById(R.id.iii_textTopCard28);
        TextView tv5 = findViewById(R.id.iii_fiftyXfifty8);
        MotionLayout m = findViewById(R.id.iii_motionLayout);
        RelativeLayout interestingFact=findViewById(R.id.iii_interesting_fact8);
        RelativeLayout iv8=findViewById(R.id.iii_iv8);
        RelativeLayout iv111=findViewById(R.id.iii_iv1118);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion8);
        TextView continue_text=findViewById(R.id.iii_continue_text8);
        TextView correct_answer7=findViewById(R.id.iii_correct_answer8);
        ImageView iiiPoint8 = findViewById(R.id.iii_point8);
        /*Initially, the following views are not visible */
        correct_answer7.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        // First tap on fifty-fifty. applyFiftyFifty8 may swap this listener for the reveal step.
        tv5.setOnClickListener(v -> applyFiftyFifty8(tv1, tv3, tv5, tv4, tv2, iiiPoint8, continue_text,
                answer_quasion, iv111, iv8, interestingFact, correct_answer7, m, v));

        // Used only for tv1, because it animates and colours tv1 itself.
        View.OnClickListener listener = v -> {
            if (sound_correct == 1)
                MusicService.incorrect();
            // All four answers are disabled, so only the first tap on this card counts.
            tv1.setEnabled(false);
            tv2.setEnabled(false);
            tv3.setEnabled(false);
            tv4.setEnabled(false);
            tv1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            tv2.setBackgroundColor(getColor(R.color.green1));
            tv1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            tv1.setBackgroundColor(getColor(R.color.red));
            iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout rlSkip8 = findViewById(R.id.iii_skip_rl8);
            RelativeLayout rlSkip18 = findViewById(R.id.iii_skip_rl18);
            RelativeLayout rlFxF8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
            RelativeLayout rlFxF18 = findViewById(R.id.iii_fiftyXfifty_Rl18);
            // A wrong answer costs one hint but never takes the counter below zero. The dialog
            // check below still runs when nothing was taken.
            if(counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if(counter<1){
                /*Call the dialog*/
                startActivity(intentDialog);
                rlSkip8.setVisibility(View.GONE);
                rlFxF8.setVisibility(View.GONE);
                rlSkip18.setVisibility(View.VISIBLE);
                rlFxF18.setVisibility(View.VISIBLE);
            }
            // After a wrong answer the continue button is bound to the "pass" path.
            new Handler().postDelayed(() -> {
                iiianimCard8();
                iiiContinueTextPass8();
            }, 1000);
        };
        tv1.setOnClickListener(listener);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.correct();
                // A correct answer costs nothing. With no hints left it only opens the dialog: the
                // answers stay enabled and the card does not advance, so the tap can be repeated.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    tv1.setEnabled(false);
                    tv2.setEnabled(false);
                    tv3.setEnabled(false);
                    tv4.setEnabled(false);
                    tv2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    tv2.setBackgroundColor(getColor(R.color.green1));
                    iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    iiianimCard8();
                                    iiiContinueTextLike8();
                                }
                            }, 1000);
                }
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1)
                    MusicService.incorrect();
                tv1.setEnabled(false);
                tv2.setEnabled(false);
                tv3.setEnabled(false);
                tv4.setEnabled(false);
                tv3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                tv2.setBackgroundColor(getColor(R.color.green1));
                tv3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                tv3.setBackgroundColor(getColor(R.color.red));
                iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rlSkip8 = findViewById(R.id.iii_skip_rl8);
                RelativeLayout rlSkip18 = findViewById(R.id.iii_skip_rl18);
                RelativeLayout rlFxF8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
                RelativeLayout rlFxF18 = findViewById(R.id.iii_fiftyXfifty_Rl18);
                /*After clicking the button, we reduce the counter by 1 */
                if(counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter<1){
                    /*Call the dialog*/
                    startActivity(intentDialog);
                    rlSkip8.setVisibility(View.GONE);
                    rlFxF8.setVisibility(View.GONE);
                    rlSkip18.setVisibility(View.VISIBLE);
                    rlFxF18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                iiianimCard8();
                                iiiContinueTextPass8();
                            }
                        }, 1000);
            }
        });
        tv4.setOnClickListener(v -> {
            if(sound_correct == 1)
                MusicService.incorrect();
            tv1.setEnabled(false);
            tv2.setEnabled(false);
            tv3.setEnabled(false);
            tv4.setEnabled(false);
            tv4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            tv2.setBackgroundColor(getColor(R.color.green1));
            tv4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            tv4.setBackgroundColor(getColor(R.color.red));
            iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout rlSkip8 = findViewById(R.id.iii_skip_rl8);
            RelativeLayout rlSkip18 = findViewById(R.id.iii_skip_rl18);
            RelativeLayout rlFxF8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
            RelativeLayout rlFxF18 = findViewById(R.id.iii_fiftyXfifty_Rl18);
            /*After clicking the button, we reduce the counter by 1 */
            if(counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if(counter<1){
                /*Call the dialog*/
                startActivity(intentDialog);
                rlSkip8.setVisibility(View.GONE);
                rlFxF8.setVisibility(View.GONE);
                rlSkip18.setVisibility(View.VISIBLE);
                rlFxF18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(
                    () -> {
                        iiianimCard8();
                        iiiContinueTextPass8();
                    }, 1000);
        });
    }

    /*Fifty-fifty for question #8: hides two wrong answers and spends one hint*/
    public void applyFiftyFifty8(TextView tv1, TextView tv3, TextView tv5, TextView tv4, TextView tv2,
                                 ImageView iiiPoint8, TextView continueText, TextView answerQuasion,
                                 RelativeLayout iv111, RelativeLayout iv8, RelativeLayout interestingFact,
                                 TextView correctAnswer, MotionLayout m, View v) {
        RelativeLayout rlSkip8 = findViewById(R.id.iii_skip_rl8);
        RelativeLayout rlSkip18 = findViewById(R.id.iii_skip_rl18);
        RelativeLayout rlFxF8 = findViewById(R.id.iii_fiftyXfifty_Rl8);
        RelativeLayout rlFxF18 = findViewById(R.id.iii_fiftyXfifty_Rl18);
        // These two wrong answers are hidden before the counter check, so they vanish even when no
        // hint is available and only the dialog opens.
        tv1.setVisibility(View.INVISIBLE);
        tv3.setVisibility(View.INVISIBLE);
        // With no hints the tv5 listener is left as it is, so the next tap runs this method again.
        if (counter < 1) {
            /*Call the dialog*/
            startActivity(intentDialog);
        }
        else {
            /*After clicking the button, we reduce the counter by 1 */
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1){
                /*Call the dialog*/
                startActivity(intentDialog);
            }
            /*A second click on fifty-fifty reveals the correct answer*/
            tv5.setOnClickListener(view -> revealFiftyFiftyAnswer8(rlSkip8, rlFxF8, rlSkip18, rlFxF18, tv4, tv2,
                    iiiPoint8, continueText, answerQuasion, iv111, iv8, interestingFact, correctAnswer, m, view));
        }
    }

    /**
     * Second fifty-fifty tap: hides the last wrong answer and marks tv2 as correct. After one
     * second it animates card 8 and binds its continue button.
     */
    public void revealFiftyFiftyAnswer8(RelativeLayout rlSkip8, RelativeLayout rlFxF8, RelativeLayout rlSkip18,
                                        RelativeLayout rlFxF18, TextView tv4, TextView tv2, ImageView iiiPoint8,
                                        TextView continueText, TextView answerQuasion, RelativeLayout iv111,
                                        RelativeLayout iv8, RelativeLayout interestingFact, TextView correctAnswer,
                                        MotionLayout m, View v) {
        // The hint rows are swapped here as well, since the first tap may have taken the counter
        // to zero.
        if (counter < 1) {
            rlSkip8.setVisibility(View.GONE);
            rlFxF8.setVisibility(View.GONE);
            rlSkip18.setVisibility(View.VISIBLE);
            rlFxF18.setVisibility(View.VISIBLE);
        }
        tv4.setVisibility(View.INVISIBLE);
        tv2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
        tv2.setBackgroundColor(getColor(R.color.green1));
        iiiPoint8.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The same Handler is handed on, so the continue button's delayed transition is posted
        // through it.
        Handler h = new Handler();
        h.postDelayed(() -> bindCard8ContinueButton(continueText, rlSkip8, rlFxF8, rlSkip18, rlFxF18,
                answerQuasion, iv111, iv8, interestingFact, correctAnswer, m, h), 1000);
    }

    public void bindCard8ContinueButton(TextView continueText, RelativeLayout rlSkip8,
                                        RelativeLayout rlFxF8, RelativeLayout rlSkip18,
                                        RelativeLayout rlFxF18, TextView answerQuasion,
                                        RelativeLayout iv111, RelativeLayout iv8, RelativeLayout interestingFact,
                                        TextView correctAnswer, MotionLayout m, Handler h) {
        iiianimCard8();
        continueText.setOnClickListener(view -> {
            if(counter<1){
                rlSkip8.setVisibility(View.GONE);
                rlFxF8.setVisibility(View.GONE);
                rlSkip18.setVisibility(View.VISIBLE);
                rlFxF18.setVisibility(View.VISIBLE);
            }
            answerQuasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv8.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // Cleared by colour rather than visibility, so the view keeps its space.
            correctAnswer.setTextColor(Color.TRANSPARENT);
            m.transitionToState(R.id.iii_rest7);
            h.postDelayed(() -> m.transitionToState(R.id.iii_like7), 500);
        });
    }
}
