package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Screen for one quiz question. Cards 1–4 are the answers, and card 3 is the correct one. counter
 * holds the points spent on skip, 50/50 and wrong answers. When it drops below 1, intentDialog is
 * opened.
 */
public class MiddleHistoryOfOurEraFour extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
    private MusicService mServ;
    private int counter;
    int counterProgress;
    private TextView txtTotal;
    Intent intentDialog;
    int sound_correct;
    private boolean mIsBound=false;

    /**
     * Installs the continue handler used after a wrong answer or after 50/50. It replaces any
     * earlier listener on continue_text, and its body matches middle_fourContinueTextLike10.
     */
    private void middle_fourContinueTextPass10(){
        final SharedPreferences save = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        // The level is read once, when the listener is installed, not at click time. If nothing is
        // stored it defaults to 9, which counts as "this question not yet passed".
        final int level = save.getInt("middleLevel", 9);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_four_iv10);
        TextView answer_question = findViewById(R.id.middle_four_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_four_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact10);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation answer_quasion = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern);
                answer_question.startAnimation(answer_quasion);
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation interesting_fact = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(interesting_fact);
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_four_rest9);
                // The motion layout enters the rest state first and moves to the pass state 500 ms
                // later, after the return animations have started.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.middle_four_pass9);
                        // Only a stored level of exactly 9 moves to 10 and adds 10 to progress, so
                        // replaying this question never adds progress twice. The dialog opens
                        // either way.
                        if (level == 9) {
                            SharedPreferences.Editor editor = save.edit();
                            editor.putInt("middleLevel", 10);
                            editor.commit();
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                            counterProgress = counterProgress+10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);

            }
        });
    }

    /**
     * Installs the continue handler used after a correct answer or a skip. Whichever of the two
     * ran last owns the click on continue_text.
     */
    final void middle_fourContinueTextLike10(){
        final SharedPreferences save = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        final int level = save.getInt("middleLevel", 9);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_four_iv10);
        TextView answer_question = findViewById(R.id.middle_four_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_four_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact10);
        continue_text.setOnClickListener(view -> {
            Animation answer_quasion = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern);
            answer_question.startAnimation(answer_quasion);
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            Animation interesting_fact = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(interesting_fact);
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_four_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_four_pass9);
                    if (level == 9) {
                        SharedPreferences.Editor editor = save.edit();
                        editor.putInt("middleLevel", 10);
                        editor.commit();
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        counterProgress = counterProgress+10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);

        });
    }

    private void middle_fourSkip10(){
        TextView skip = findViewById(R.id.middle_four_skip10);
        TextView top_card3 = findViewById(R.id.middle_four_textTopCard310);
        ImageView point1 = findViewById(R.id.middle_four_point10);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rel = findViewById(R.id.middle_four_skip_rl10);
                RelativeLayout skip_rel2 = findViewById(R.id.middle_four_skip_rl110);
                RelativeLayout fiftyXfifty_rel = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_rel2 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);
                // The skip costs one point with no check against zero first, so counter can go
                // below zero here. The new value is saved right away.
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rel.setVisibility(View.GONE);
                    fiftyXfifty_rel.setVisibility(View.GONE);
                    skip_rel2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rel2.setVisibility(View.VISIBLE);
                }
                Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                top_card3.startAnimation(press_red);
                top_card3.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(()->{
                    middle_fouranimCard10();
                    middle_fourContinueTextLike10();
                }, 1000);


            }
        });

    }

    private void middle_fourScreen10(){

        ImageView img1 = findViewById(R.id.middle_four_img_screen);
        TextView scree = findViewById(R.id.middle_four_screen10);
        scree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation scree = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.screen_anim);
                img1.startAnimation(scree);
                MotionLayout rl = findViewById(R.id.middle_four_motionLayout);
                ImageView img= findViewById(R.id.middle_four_img111);

                // The bitmap takes the layout's current size. Bitmap.createBitmap rejects a zero
                // width or height, and this call sits outside the try block.
                Bitmap bitmap = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                rl.draw(canvas);
                img.setImageBitmap(bitmap);
                try {
                    // A fixed file name in the external cache, so each share overwrites the
                    // previous image.
                    File mFile = new File(getApplicationContext().getExternalCacheDir(),File.separator +"hello, help with the question.jpeg");
                    FileOutputStream outputStream = new FileOutputStream(mFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    mFile.setReadable(true,false);
                    //share
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws and the share is skipped by the catch below.
                    Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider",mFile);
                    intent.putExtra(Intent.EXTRA_STREAM, photoUri);
                    // Lets the app the user picks read the content URI without any storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent , "Share image via"));


                } catch (Exception e) {
                    // Any failure while writing or sharing is only logged; the screenshot already
                    // shown in img is kept.
                    e.printStackTrace();
                }
            }
        });

    }


    private void middle_fourCard10(){
        TextView topCard1 = findViewById(R.id.middle_four_textTopCard110);
        TextView topCard3 = findViewById(R.id.middle_four_textTopCard310);
        TextView topCard2 = findViewById(R.id.middle_four_textTopCard210);
        TextView topCard4 = findViewById(R.id.middle_four_textTopCard410);
        TextView fiftyXfifty = findViewById(R.id.middle_four_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_four_iv10);
        TextView answer_quasion = findViewById(R.id.middle_four_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_four_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.middle_four_interesting_fact10);
        ImageView point1 = findViewById(R.id.middle_four_point10);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout skip_rel = findViewById(R.id.middle_four_skip_rl10);
            RelativeLayout skip_rel2 = findViewById(R.id.middle_four_skip_rl110);
            RelativeLayout fiftyXfifty_rel = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_rel2 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);
            // Cards 1 and 2 are hidden before the points check, so they stay hidden even when
            // counter is below 1 and only the dialog opens.
            topCard1.setVisibility(View.INVISIBLE);
            topCard2.setVisibility(View.INVISIBLE);
            // With no points left, nothing is spent and the listener is not replaced, so a later
            // click tries again.
            if(counter<1){
                startActivity(intentDialog);
            }else{
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if(counter<1){
                    startActivity(intentDialog);
                }
                // The first click on 50/50 replaces this listener, so the second click reveals
                // card 3 as the right answer and goes to the wrong-answer "continue" path. That
                // listener is only installed after a point was actually spent.
                fiftyXfifty.setOnClickListener(v2 -> {
                    Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                    topCard3.startAnimation(press_red);
                    topCard3.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard10();
                            middle_fourContinueTextPass10();
                        }
                    }, 1000);

                });
            }

        });


       topCard1.setOnClickListener(v -> {
           // Sound effects play only when sound_correct is exactly 1.
           if(sound_correct==1){
               MusicService.incorrect();
           }
           // All four cards are disabled so only the first answer counts.
           topCard1.setEnabled(false);
           topCard2.setEnabled(false);
           topCard3.setEnabled(false);
           topCard4.setEnabled(false);
           Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
           topCard1.startAnimation(press_red);
           // Card 3 is the correct answer, so it is marked green whichever wrong card was chosen.
           topCard3.setBackgroundColor(getColor(R.color.green1));
           press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
           topCard1.startAnimation(press_red);
           topCard1.setBackgroundColor(getColor(R.color.red));
           point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
           RelativeLayout skip_rel = findViewById(R.id.middle_four_skip_rl10);
           RelativeLayout skip_rel2 = findViewById(R.id.middle_four_skip_rl110);
           RelativeLayout fiftyXfifty_rel = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
           RelativeLayout fiftyXfifty_rel2 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);
           // A wrong answer costs one point but never takes counter below zero.
           if(counter>0){
               counter = counter -1;
               PrefConfig.saveTotalInPref(getApplicationContext(), counter);
           }
           // Once points run out, the dialog opens and the skip and 50/50 panels are swapped for
           // their alternate versions.
           if(counter<1){
               startActivity(intentDialog);
               skip_rel.setVisibility(View.GONE);
               fiftyXfifty_rel.setVisibility(View.GONE);
               skip_rel2.setVisibility(View.VISIBLE);
               fiftyXfifty_rel2.setVisibility(View.VISIBLE);
           }
           // The 1000 ms delay lets the press animation play before the answer panel replaces the
           // cards.
           new Handler().postDelayed(() -> {
               middle_fouranimCard10();
               middle_fourContinueTextPass10();
           }, 1000);
       });
        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct==1){
                    MusicService.correct();
                }
                // With no points left, the correct card opens intentDialog and nothing else
                // happens: cards stay enabled and the answer is not revealed.
                if(counter<1){
                    startActivity(intentDialog);
                }else{
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);
                    Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                    topCard3.startAnimation(press_red);
                    topCard3.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard10();
                            middle_fourContinueTextLike10();
                        }
                    }, 1000);
                }

            }
        });

        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sound_correct==1){
                    MusicService.incorrect();
                }
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);
                Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                topCard2.startAnimation(press_red);
                topCard3.setBackgroundColor(getColor(R.color.green1));
                press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
                topCard2.startAnimation(press_red);
                topCard2.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rel = findViewById(R.id.middle_four_skip_rl10);
                RelativeLayout skip_rel2 = findViewById(R.id.middle_four_skip_rl110);
                RelativeLayout fiftyXfifty_rel = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_rel2 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);
                if(counter>0){
                    counter = counter -1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter<1){
                    startActivity(intentDialog);
                    skip_rel.setVisibility(View.GONE);
                    fiftyXfifty_rel.setVisibility(View.GONE);
                    skip_rel2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rel2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard10();
                        middle_fourContinueTextPass10();

                    }
                }, 1000);
            }
        });

        topCard4.setOnClickListener(v -> {
            if(sound_correct==1){
                MusicService.incorrect();
            }
            topCard1.setEnabled(false);
            topCard2.setEnabled(false);
            topCard3.setEnabled(false);
            topCard4.setEnabled(false);
            Animation press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            topCard4.startAnimation(press_red);
            topCard3.setBackgroundColor(getColor(R.color.green1));
            press_red = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red);
            topCard4.startAnimation(press_red);
            topCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rel =findViewById(R.id.middle_four_skip_rl10);
            RelativeLayout skip_rel2 = findViewById(R.id.middle_four_skip_rl110);
            RelativeLayout fiftyXfifty_rel = findViewById(R.id.middle_four_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_rel2 = findViewById(R.id.middle_four_fiftyXfifty_Rl110);
            if(counter>0){
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }


            if(counter<1){
                startActivity(intentDialog);
                skip_rel.setVisibility(View.GONE);
                fiftyXfifty_rel.setVisibility(View.GONE);
                skip_rel2.setVisibility(View.VISIBLE);
                fiftyXfifty_rel2.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_fouranimCard10();
                middle_fourContinueTextPass10();
            }, 1000);
        });
    }

    final void middle_fouranimCard10(){
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_four_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_four_iv10);
        TextView answer_question = findViewById(R.id.middle_four_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_four_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_four_correct_answer10);
        RelativeLayout interestingFact = findViewById(R.id.middle_four_interesting_fact10);

        motionLayout.transitionToState(R.id.middle_four_answer9);
        Animation question = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up);
        answer_question.startAnimation(question);
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) treats these
        // values as sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> answer_question.setTextSize((Float)animation.getAnimatedValue()));
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        Animation correct = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha);
        correct_answer.startAnimation(correct);
        // These are hidden while the answer shows; the continue handlers make them visible again.
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        Animation continueText = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha);
        continue_text.startAnimation(continueText);
        continue_text.setVisibility(View.VISIBLE);
        Animation interestin = AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha);
        interestingFact.startAnimation(interestin);
        interestingFact.setVisibility(View.VISIBLE);
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Keeps counter, its on-screen total and counterProgress in step with the stored values
        // whenever the stored values change.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed only in onDestroy, so changes are also received while the
        // activity is stopped.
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
        // TRIM_MEMORY_UI_HIDDEN arrives when the app's whole UI goes to the background. mServ must
        // be set by then, or this call throws.
        if(level == TRIM_MEMORY_UI_HIDDEN) {
            mServ.pauseMusic();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        // Sent on every resume. A service that is already running just receives another start
        // request.
        startService(music);
    }

    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon,Context.BIND_AUTO_CREATE);
        // Set regardless of what bindService returns.
        mIsBound = true;
    }

    void doUnbindService()
    {
        // Guards against a second unbind, since unbindService throws for a connection that is not
        // bound.
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
