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
 * Quiz screen for a single question with four answer cards, skip, fifty-fifty and screenshot
 * sharing. Its points total and progress total are kept in shared preferences.
 */
public class ContHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private boolean mIsBound = false;
    private MusicService mServ;

    Intent intentDialog;

    private TextView txtTotal;
    /**
     * In-memory copy of the stored points total, reloaded whenever that preference changes.
     */
    private int counter;

    int sound_correct;

    /**
     * In-memory copy of the stored progress total, added to when a level-3 round completes.
     */
    int counterProgress;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // Keeps the displayed total in step with the stored one whenever any screen saves it.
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
        // Registration here is paired with the unregistration in onDestroy, so between onStop and
        // onDestroy the screen still receives changes.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }





    /**
     * Arms the continue text after a wrong answer. It leaves the answer view, plays the return
     * animations and opens the level-completed dialog.
     */
    private void cont_twoContinueTextPass10(){

        final SharedPreferences save = getSharedPreferences("contSave", Context.MODE_PRIVATE);
        final int level = save.getInt("contLevel", 5);

        final MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.cont_two_iv11110);
        final RelativeLayout iv = findViewById(R.id.cont_two_iv10);
        final TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion10);
        final TextView continue_text = findViewById(R.id.cont_two_continue_text10);
        final RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact10);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.cont_two_rest9);
                // The 500 ms delay lets the rest transition play before moving to the pass state
                // and opening the completion dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.cont_two_pass9);
                        // The level is read when the listener is attached, not when the player
                        // taps, so a change made in between is not seen here. Only level 3 is
                        // reset to the default of 5 and earns progress.
                        if (level == 3) {
                            SharedPreferences.Editor loveSave = save.edit();
                            loveSave.putInt("contLevel", 5);
                            // commit() writes synchronously, so the reset level is stored before
                            // the next activity starts.
                            loveSave.commit();
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                            // Adds a fixed 10 to the progress total, for example 40 becomes 50.
                            // The new value is then persisted.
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
     * Arms the continue text after a correct answer, a skip or a fifty-fifty. Its steps are the
     * same as the wrong-answer variant.
     */
    final void cont_twoContinueTextLike10(){

        final SharedPreferences save = getSharedPreferences("contSave", Context.MODE_PRIVATE);
        final int level = save.getInt("contLevel", 5);

        final MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.cont_two_iv11110);
        final RelativeLayout iv = findViewById(R.id.cont_two_iv10);
        final TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion10);
        final TextView continue_text = findViewById(R.id.cont_two_continue_text10);
        final RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact10);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.cont_two_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.cont_two_pass9);
                    if (level == 3) {
                        SharedPreferences.Editor loveSave = save.edit();
                        loveSave.putInt("contLevel", 5);
                        loveSave.commit();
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
    private void cont_twoSkip10(){
        TextView skip = findViewById(R.id.cont_two_skip10);
        final TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard110);
        final ImageView point1 = findViewById(R.id.cont_two_point10);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl10);
                final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl110);
                final RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
                final RelativeLayout fiftyXfifty1 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);
                // Skip subtracts without a lower bound. A total of 0 becomes -1 and is saved that
                // way, and the skip still reveals the answer.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fiftyXfifty1.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation finish before the answer is revealed.
                new Handler().postDelayed(() -> {
                    cont_twoanimCard10();
                    cont_twoContinueTextLike10();
                }, 1000);
            }
        });
    }

    private void cont_twoScreen10(){
        final ImageView screenAnim = findViewById(R.id.cont_two_img_screen);
        TextView screen = findViewById(R.id.cont_two_screen10);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
                ImageView imageView = findViewById(R.id.cont_two_img111);
                // The capture is the size of the motion layout and needs it to be laid out. A
                // width or height of 0 makes createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try{
                    // A fixed file name in the external cache, so each share overwrites the
                    // previous screenshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for this app, and the file
                    // must lie under one of its configured paths. Otherwise getUriForFile throws,
                    // and the catch below handles it.
                    final Uri apkURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                    // Without this read grant, the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires up the four answer cards and the fifty-fifty button. Card 2 is the correct answer.
     * Wrong picks lead on to the pass continuation, and correct ones to the like continuation.
     */
    private void cont_twoCard10() {

        final TextView textTopCard1 = findViewById(R.id.cont_two_textTopCard210);
        final TextView textTopCard2 = findViewById(R.id.cont_two_textTopCard110);
        final TextView textTopCard3 = findViewById(R.id.cont_two_textTopCard310);
        final TextView textTopCard4 = findViewById(R.id.cont_two_textTopCard410);
        final TextView fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty10);

        final MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.cont_two_iv11110);
        final RelativeLayout iv = findViewById(R.id.cont_two_iv10);


        final TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion10);
        final TextView continue_text = findViewById(R.id.cont_two_continue_text10);
        final TextView correct_answer = findViewById(R.id.cont_two_correct_answer10);
        final RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact10);

        final ImageView point1 = findViewById(R.id.cont_two_point10);

        // These three views start hidden and appear only when the answer is revealed.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);
        fiftyXfifty.setOnClickListener(view -> {
            final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl10);
            final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl110);
            final RelativeLayout fiftyXfiftyRl = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);
            // Cards 1 and 3 are hidden before the points check. With a total of 0 they disappear
            // anyway, the dialog opens, and the handler is not replaced, so the next tap goes
            // through the check again.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            if (counter < 1){
                startActivity(intentDialog);
            }
            else{
                counter = counter-1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last point still opens the dialog, but the fifty-fifty continues,
                // so the player keeps this use.
                if (counter < 1){
                    startActivity(intentDialog);
                }

                // After the first paid use, this listener replaces the fifty-fifty handler. A
                // second tap on the same button then answers with card 2, the way a correct pick
                // does. It charges no further points.
                fiftyXfifty.setOnClickListener(view2 -> {
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard10();
                            cont_twoContinueTextLike10();
                        }
                    }, 1000);
                });
            }
        });

        textTopCard1.setOnClickListener(view -> {

            // Sounds play only when sound_correct is 1.
            if (sound_correct == 1){

                MusicService.incorrect();

            }

            // All four cards are disabled so that only the first pick counts for this question.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
            // Card 2 is painted green even on a wrong pick, so the player sees which card was
            // correct next to their red one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl10);
            final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl110);
            final RelativeLayout fiftyXfiftyRl = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);

            // A wrong answer takes a point only while the total is above 0, so it never drives the
            // total negative. A total of 1 drops to 0, and the dialog check below then fires.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfiftyRl.setVisibility(View.GONE);
                skip1.setVisibility(View.VISIBLE);
                fiftyXfiftyRl1.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                cont_twoanimCard10();
                cont_twoContinueTextPass10();
            }, 1000);
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){

                    MusicService.correct();
                }

                // A correct pick costs nothing, but with a total below 1 it only opens the dialog.
                // The cards stay enabled and the answer is not revealed.
                if(counter < 1){
                    startActivity(intentDialog);
                }else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cont_twoanimCard10();
                            cont_twoContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){

                    MusicService.incorrect();

                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl10);
                final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl110);
                final RelativeLayout fiftyXfifty = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
                final RelativeLayout fiftyXfifty1 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip.setVisibility(View.GONE);
                    fiftyXfifty.setVisibility(View.GONE);
                    skip1.setVisibility(View.VISIBLE);
                    fiftyXfifty1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cont_twoanimCard10();
                        cont_twoContinueTextPass10();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(view -> {

            if (sound_correct == 1){

                MusicService.incorrect();

            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skip = findViewById(R.id.cont_two_skip_rl10);
            final RelativeLayout skip1 = findViewById(R.id.cont_two_skip_rl110);
            final RelativeLayout fiftyXfiftyRl = findViewById(R.id.cont_two_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfiftyRl1 = findViewById(R.id.cont_two_fiftyXfifty_Rl110);

            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip.setVisibility(View.GONE);
                fiftyXfiftyRl.setVisibility(View.GONE);
                skip1.setVisibility(View.VISIBLE);
                fiftyXfiftyRl1.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                cont_twoanimCard10();
                cont_twoContinueTextPass10();
            }, 1000);
        });

    }
     /**
      * Switches to the answer state: shrinks the question, shows the correct answer, the continue
      * text and the interesting fact, and hides the question images.
      */
     final void cont_twoanimCard10(){
        final MotionLayout motionLayout = findViewById(R.id.cont_two_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.cont_two_iv11110);
        final RelativeLayout iv = findViewById(R.id.cont_two_iv10);
        final TextView answer_quasion = findViewById(R.id.cont_two_answer_quasion10);
        final TextView continue_text = findViewById(R.id.cont_two_continue_text10);
        final TextView correct_answer = findViewById(R.id.cont_two_correct_answer10);
        final RelativeLayout interestingFact = findViewById(R.id.cont_two_interesting_fact10);
        motionLayout.transitionToState(R.id.cont_two_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels.
        ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(valueAnimator -> {
            float animateValue = (float) valueAnimator.getAnimatedValue();
            answer_quasion.setTextSize(animateValue);
        });
        animator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Music pauses once the app's UI is no longer visible.
        if (level == TRIM_MEMORY_UI_HIDDEN) {

            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        // Runs on every resume. Starting a service that is already running only delivers the
        // intent again.
        startService(music);
    }

    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon,Context.BIND_AUTO_CREATE);
        // Recorded so that doUnbindService unbinds only once. Unbinding a connection that is not
        // bound throws.
        mIsBound = true;
    }

    void doUnbindService()
    {
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
