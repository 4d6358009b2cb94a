package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Context;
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

/**
 * Quiz screen whose counter and counterProgress mirror two preference files. The values are
 * refreshed through onSharedPreferenceChanged whenever either file is written.
 */
public class GeneralHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private TextView txtTotal;
    private int counter;
    private MusicService mServ;
    private boolean mIsBound=false;

    Intent intentDialog;
    int counterProgress;
    int sound_correct;


    /**
     * Reveals the answer panel for card 9, then prepares card 10. generalCard10 runs before the
     * share and skip handlers are attached.
     */
    private void generalanimCard9(){

        MotionLayout motionLayout =  findViewById(R.id.general_motionLayout);
        RelativeLayout relativeLayout1110 = findViewById(R.id.general_iv1119);
        RelativeLayout relativeLayout9 = findViewById(R.id.general_iv9);
        TextView textView_answer_quasion9 = findViewById(R.id.general_answer_quasion9);
        TextView textView_continue9 = findViewById(R.id.general_continue_text9);
        TextView correctAnswer9 = findViewById(R.id.general_correct_answer9);
        RelativeLayout interestingFact9 =  findViewById(R.id.general_interesting_fact9);


        // Card 9's answer state is general_answer8; the state ids are one lower than the card
        // numbers.
        motionLayout.transitionToState(R.id.general_answer8);
        Animation animationTextUp  = AnimationUtils.loadAnimation(this,R.anim.text_up);
        textView_answer_quasion9.startAnimation(animationTextUp);
        // The question text shrinks from 30 to 14 over 400 ms, stepping on every animation frame.
        // setTextSize takes these values as sp.
        ValueAnimator valueAnimator =ValueAnimator.ofFloat(30f,14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> textView_answer_quasion9.setTextSize((Float) animation.getAnimatedValue()));
        valueAnimator.start();
        Animation animationContinue = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correctAnswer9.setVisibility(View.VISIBLE);
        correctAnswer9.startAnimation(animationContinue);

        relativeLayout1110.setVisibility(View.INVISIBLE);
        relativeLayout9.setVisibility(View.INVISIBLE);

        textView_continue9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textView_continue9.setVisibility(View.VISIBLE);
        interestingFact9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact9.setVisibility(View.VISIBLE);

        generalCard10();
        generalScreen10();
        generalSkip10();

    }

    /**
     * Installed after a wrong answer. Later calls on the same view replace this listener rather
     * than adding to it.
     */
    private void generalContinueTextPass10(){
        SharedPreferences sp = getSharedPreferences("generalSave", MODE_PRIVATE);
        final  int level = sp.getInt("generalLevel", 2);

        MotionLayout motionLayout =  findViewById(R.id.general_motionLayout);
        RelativeLayout relativeLayout_Top110 = findViewById(R.id.general_iv11110);
        RelativeLayout relativeLayout10 = findViewById(R.id.general_iv10);
        TextView textView_answer_quasion10 = findViewById(R.id.general_answer_quasion10);
        TextView textViewContinue10 = findViewById(R.id.general_continue_text10);
        RelativeLayout interestingFact10 = findViewById(R.id.general_interesting_fact10);

        textViewContinue10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animationTextUp  = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.text_up_retern);
                textView_answer_quasion10.startAnimation(animationTextUp);
                relativeLayout_Top110.setVisibility(View.VISIBLE);
                relativeLayout10.setVisibility(View.VISIBLE);
                Animation animationContinue = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interestingFact10.startAnimation(animationContinue);
                textViewContinue10.setVisibility(View.INVISIBLE);
                interestingFact10.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_rest9);

                // The 500 ms delay lets the transition to general_rest9 play before the layout
                // jumps to general_pass9 and the completion dialog covers it.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.general_pass9);
                        // level is read once, when the listener is installed, not at click time. A
                        // missing "generalLevel" counts as 2, and only in that case does the
                        // stored progress grow by 10 before the dialog opens.
                        if (level ==2){
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("generalLevel", 2);
                            editor.commit();
                            Intent intent = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                            startActivity(intent);
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        }else {
                            Intent intent = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);

            }
        });
    }


    /**
     * This matches generalContinueTextPass10 line for line. Both install the click listener on the
     * same continue view, so whichever ran last decides what that view does.
     */
    final void generalContinueTextLike10(){
        SharedPreferences sp = getSharedPreferences("generalSave", MODE_PRIVATE);
        final  int level = sp.getInt("generalLevel", 2);


        MotionLayout motionLayout  = findViewById(R.id.general_motionLayout);
        RelativeLayout relativeLayout = findViewById(R.id.general_iv11110);
        RelativeLayout relativeLayoutLike = findViewById(R.id.general_iv10);
        TextView textViewQuasion = findViewById(R.id.general_answer_quasion10);
        TextView textViewContinue = findViewById(R.id.general_continue_text10);
        RelativeLayout interestingFactRl =  findViewById(R.id.general_interesting_fact10);


        textViewContinue.setOnClickListener(v -> {
            Animation animationTextUp  = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this,R.anim.text_up_retern);
            textViewQuasion.startAnimation(animationTextUp);
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayoutLike.setVisibility(View.VISIBLE);
            Animation animationContinue = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interestingFactRl.startAnimation(animationContinue);
            textViewContinue.setVisibility(View.INVISIBLE);
            interestingFactRl.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_rest9);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_pass9);
                    if (level ==2){
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("generalLevel", 2);
                        editor.commit();
                        Intent intent = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                        startActivity(intent);
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    }else {
                        Intent intent = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);
        });
    }


    private void generalSkip10(){
        TextView textViewSkip = findViewById(R.id.general_skip10);
        TextView textTopCard2 = findViewById(R.id.general_textTopCard110);
        ImageView point1 = findViewById(R.id.general_point10);
        textViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout relativeSkip =  findViewById(R.id.general_skip_rl10);
                RelativeLayout relativeSkip2 = findViewById(R.id.general_skip_rl110);
                RelativeLayout relativeLayoutXfifty = findViewById(R.id.general_fiftyXfifty_Rl10);
                RelativeLayout relativeLayoutXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl110);
                // Each skip press takes one point off counter with no floor and saves it at once.
                // At 0 or below, the dialog opens and the alternate skip and 50/50 groups replace
                // the normal ones, but the card still advances as answered correctly.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                    relativeSkip.setVisibility(View.GONE);
                    relativeLayoutXfifty.setVisibility(View.GONE);
                    relativeSkip2.setVisibility(View.VISIBLE);
                    relativeLayoutXfifty2.setVisibility(View.VISIBLE);
                }

                Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.startAnimation(textUp);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The one second delay lets the press animation and the green highlight show
                // before the answer panel slides in.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    generalanimCard10();
                    generalContinueTextLike10();
                }, 1000);
            }
        });

    }


    private void generalScreen10(){
        ImageView imageViewAnimation = findViewById(R.id.general_img_screen);
        TextView textViewScreen = findViewById(R.id.general_screen10);
        textViewScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation scrAnim = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.screen_anim);
                imageViewAnimation.startAnimation(scrAnim);
                MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
                ImageView imageView = findViewById(R.id.general_img111);
                // The bitmap takes the current size of the motion layout. Bitmap.createBitmap
                // rejects a zero width or height, so the layout must already have been measured.
                Bitmap bm = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bm);

                motionLayout.draw(c);
                imageView.setImageBitmap(bm);
                try {
                    // One fixed file name is used, so each capture overwrites the previous one in
                    // the external cache directory.
                    File image = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(image);
                    // JPEG at quality 100, the highest setting, so the shared screenshot loses as
                    // little detail as JPEG allows.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    image.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    // The chooser is started from the application context, which needs a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app, and the file
                    // must lie under one of its configured paths. Otherwise getUriForFile throws,
                    // and the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", image));
                    // The receiving app gets read access only through this grant on the content
                    // URI.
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
     * Wires card 10: textTopCard2 is the correct answer and the other three are wrong. The 50/50,
     * skip and wrong answers all draw on the same counter.
     */
    private void generalCard10(){
        TextView textTopCard1 = findViewById(R.id.general_textTopCard210);
        TextView textTopCard2 = findViewById(R.id.general_textTopCard110) ;
        TextView textTopCard3 = findViewById(R.id.general_textTopCard310);
        TextView textTopCard4 = findViewById(R.id.general_textTopCard410);
        TextView textView50x50 = findViewById(R.id.general_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout relativeLayout_Top110 = findViewById(R.id.general_iv11110);
        RelativeLayout relativeLayout10 = findViewById(R.id.general_iv10);
        TextView answerQuasion10 = findViewById(R.id.general_answer_quasion10);
        TextView buttonContinue = findViewById(R.id.general_continue_text10);
        TextView correctAnswer = findViewById(R.id.general_correct_answer10);
        RelativeLayout interestingFactRl =  findViewById(R.id.general_interesting_fact10);
        ImageView point1 = findViewById(R.id.general_point10);

        // The answer text, continue button and fact stay hidden until one of the cards is
        // answered.
        correctAnswer.setVisibility(View.INVISIBLE);
        buttonContinue.setVisibility(View.INVISIBLE);
        interestingFactRl.setVisibility(View.INVISIBLE);

        textView50x50.setOnClickListener(v -> {

            RelativeLayout relativeSkip =  findViewById(R.id.general_skip_rl10);
            RelativeLayout relativeSkip2 = findViewById(R.id.general_skip_rl110);
            RelativeLayout relativeLayoutXfifty = findViewById(R.id.general_fiftyXfifty_Rl10);
            RelativeLayout relativeLayoutXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl110);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // A first press with no points left only opens the dialog. With points, one point is
            // spent, the two wrong cards above stay hidden, and the listener is replaced.
            if (counter<1) {
                startActivity(intentDialog);
            }else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }



                // A second press on the 50/50 button picks the correct answer.
                textView50x50.setOnClickListener(v1 -> {
                    Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(textUp);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard10();
                            generalContinueTextLike10();
                        }
                    }, 1000);
                });
            }
        });
        textTopCard1.setOnClickListener(v -> {
            // The sound plays only when sound_correct is exactly 1.
            if (sound_correct == 1){
                MusicService.incorrect();
            }
            // All four cards are disabled at once so a second tap cannot record another answer or
            // take a second point off counter before the card advances.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
            textTopCard1.startAnimation(textUp);
            // The correct card is always coloured green, even when a wrong card was tapped, so the
            // player sees the right answer next to the red one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(textUp);
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout relativeSkip =  findViewById(R.id.general_skip_rl10);
            RelativeLayout relativeSkip2 = findViewById(R.id.general_skip_rl110);
            RelativeLayout relativeLayoutXfifty = findViewById(R.id.general_fiftyXfifty_Rl10);
            RelativeLayout relativeLayoutXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl110);
            // On a wrong answer counter drops by one only while it is above zero, so these
            // handlers never push it below zero. When it then sits below 1, the dialog opens and
            // the skip and 50/50 groups are swapped for their alternates.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                relativeSkip.setVisibility(View.GONE);
                relativeLayoutXfifty.setVisibility(View.GONE);
                relativeSkip2.setVisibility(View.VISIBLE);
                relativeLayoutXfifty2.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {

                generalanimCard10();
                generalContinueTextPass10();
            }, 1000);

        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                // With no points left, tapping the correct card only opens the dialog. The cards
                // stay enabled and the card does not advance.
                if (counter<1) {
                    startActivity(intentDialog);
                }else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(textUp);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard10();
                            generalContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);


                Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(textUp);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(textUp);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout relativeSkip =  findViewById(R.id.general_skip_rl10);
                RelativeLayout relativeSkip2 = findViewById(R.id.general_skip_rl110);
                RelativeLayout relativeLayoutXfifty = findViewById(R.id.general_fiftyXfifty_Rl10);
                RelativeLayout relativeLayoutXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl110);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    relativeSkip.setVisibility(View.GONE);
                    relativeLayoutXfifty.setVisibility(View.GONE);
                    relativeSkip2.setVisibility(View.VISIBLE);
                    relativeLayoutXfifty2.setVisibility(View.VISIBLE);
                }


                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard10();
                        generalContinueTextPass10();
                    }
                }, 1000);

            }
        });
        textTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1){
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation textUp = AnimationUtils.loadAnimation(GeneralHistoryOfOurEra.this, R.anim.press_red);
            textTopCard4.startAnimation(textUp);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(textUp);
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout relativeSkip =  findViewById(R.id.general_skip_rl10);
            RelativeLayout relativeSkip2 = findViewById(R.id.general_skip_rl110);
            RelativeLayout relativeLayoutXfifty = findViewById(R.id.general_fiftyXfifty_Rl10);
            RelativeLayout relativeLayoutXfifty2 = findViewById(R.id.general_fiftyXfifty_Rl110);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {

                startActivity(intentDialog);
                relativeSkip.setVisibility(View.GONE);
                relativeLayoutXfifty.setVisibility(View.GONE);
                relativeSkip2.setVisibility(View.VISIBLE);
                relativeLayoutXfifty2.setVisibility(View.VISIBLE);

            }


            Handler handler = new Handler();
            handler.postDelayed(() -> {
                generalanimCard10();
                generalContinueTextPass10();
            }, 1000);

        });
    }


    /**
     * Shows card 10's answer panel. It is called from every answer path, so only the continue
     * listener installed afterwards differs between right and wrong answers.
     */
    final void generalanimCard10(){

        MotionLayout motionLayout =  findViewById(R.id.general_motionLayout);
        RelativeLayout relativeLayout1110 = findViewById(R.id.general_iv11110);
        RelativeLayout relativeLayout10 = findViewById(R.id.general_iv10);
        TextView textView_answer_quasion10 = findViewById(R.id.general_answer_quasion10);
        TextView textView_continue10 = findViewById(R.id.general_continue_text10);
        TextView correctAnswer10 = findViewById(R.id.general_correct_answer10);
        RelativeLayout interestingFact =  findViewById(R.id.general_interesting_fact10);


        // Card 10's answer state is general_answer9, one below the card number.
        motionLayout.transitionToState(R.id.general_answer9);
        Animation animationTextUp  = AnimationUtils.loadAnimation(this,R.anim.text_up);
        textView_answer_quasion10.startAnimation(animationTextUp);
        // Same shrink as card 9: 30 down to 14 in 400 ms.
        ValueAnimator valueAnimator =ValueAnimator.ofFloat(30f,14f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> textView_answer_quasion10.setTextSize((Float) animation.getAnimatedValue()));
        valueAnimator.start();
        Animation animationContinue = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correctAnswer10.setVisibility(View.VISIBLE);
        correctAnswer10.startAnimation(animationContinue);

        relativeLayout1110.setVisibility(View.INVISIBLE);
        relativeLayout10.setVisibility(View.INVISIBLE);

        textView_continue10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        textView_continue10.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);


    }



    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // counter follows "pref_total_key" and is shown in txtTotal. counterProgress follows
        // "pref_total_key_progress" and is not displayed here.
        if ("pref_total_key".equals(key)) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        if ("pref_total_key_progress".equals(key)){
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are registered in onStart and removed in onDestroy, so both preference helpers
        // keep this activity as a listener across stop and restart.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        switch (level) {
            case TRIM_MEMORY_UI_HIDDEN: {
                // TRIM_MEMORY_UI_HIDDEN arrives when the app's whole UI leaves the screen. Music
                // pauses then.
                mServ.pauseMusic();
                break;
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        Intent intent = new Intent();
        intent.setClass(this, MusicService.class);
        // startService is called on every resume. Repeated calls reach the one running service
        // instance rather than creating new ones.
        startService(intent);
    }

    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon,Context.BIND_AUTO_CREATE);
        // The flag is set as soon as bindService is called, before the connection callback
        // arrives. doUnbindService relies on it, because unbindService throws for a connection
        // that is not bound.
        mIsBound = true;
    }

    void doUnbindService()
    {
        // Guards against unbinding twice.
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
