package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.ComponentCallbacks2;
import android.content.Context;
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
 * Quiz screen that reveals the answer to card 9 and then runs card 10. On card 10, textTopCard2 is
 * the right answer: it plays the correct sound and leads to the "like" state, while the other
 * three lead to "pass". The 50/50 and skip buttons spend from counter, the stored total shown in
 * txtTotal. Continue opens DialogLevelCompleted.
 */
public class HistoryOfOurEraThree extends AppCompatActivity  implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // The keys are compared as literal strings, so they must match the keys PrefConfig and
        // PrefConfigProgress save under. Otherwise counter and counterProgress stop following
        // saves made while the listener is registered.
        if (s.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        if (s.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }
    Intent intentDialog;
    int sound_correct;
    private int counter;
    private TextView txtTotal;
    private int counterProgress;
    private boolean mIsBound = false;
    private MusicService mServ;

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Music is paused only once the whole UI is hidden, not on other trim levels.
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:

                mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        // This runs on every resume. Starting an already running service delivers another start
        // request rather than a second instance.
        startService(music);
    }
    void doBindService() {
        bindService(new Intent(this,MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        // The flag is set without checking what bindService returned. doUnbindService relies on it
        // so it never calls unbindService twice.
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
    /**
     * Shows the card 9 answer panel, then prepares card 10. The order matters: threeCard10 first
     * hides card 10's answer, continue and fact views, then the screenshot and skip buttons are
     * wired.
     */
    private void threeanimCard9(){


        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv1119);
        RelativeLayout iv = findViewById(R.id.three_iv9);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion9);
        TextView continue_text = findViewById(R.id.three_continue_text9);
        TextView correct_answer = findViewById(R.id.three_correct_answer9);
        RelativeLayout interesting_fact =findViewById(R.id.three_interesting_fact9);

        motionLayout.transitionToState(R.id.three_answer8);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));


        // The question text shrinks from 30 to 14 sp over 400 ms while the layout moves to the
        // answer state.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                answer_quasion.setTextSize((Float) animation.getAnimatedValue());
            }
        });

        va.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        threeCard10();
        threeScreen10();
        threeSkip10();

    }
    /**
     * Continue handler used after a wrong answer. It ends in three_pass9, while
     * threeContinueTextLike10 ends in three_like9.
     */
    private void threeContinueTextPass10() {

        SharedPreferences mPrefs = getSharedPreferences("Save",MODE_PRIVATE);
        // The level is read when the listener is built, not when continue is tapped. A missing key
        // defaults to 8, which never awards progress.
        int mLevel = mPrefs.getInt("Level", 8);
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv11110);
        RelativeLayout iv = findViewById(R.id.three_iv10);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion10);
        TextView continue_text = findViewById(R.id.three_continue_text10);
        RelativeLayout interesting_fact =findViewById(R.id.three_interesting_fact10);


        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));

                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));

                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.three_rest9);

                // The 500 ms delay lets the transition to three_rest9 play before the final state
                // and the dialog.
                new Handler().postDelayed(() -> {

                    motionLayout.transitionToState(R.id.three_pass9);

                    // Progress is awarded only when the stored Level is 6. For example, Level 6
                    // with progress 40 becomes Level 8 with progress 50. Any other level just
                    // opens the dialog.
                    if (mLevel == 6){

                        SharedPreferences.Editor editor = mPrefs.edit();
                        editor.putInt("Level", 8);
                        // commit writes synchronously, so Level is already stored when
                        // DialogLevelCompleted starts.
                        editor.commit();

                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);

                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                    }

                    else {

                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);

                    }

                },500);

            }
        });
    }

    /**
     * Continue handler used after a correct answer, a 50/50 follow-up or a skip. It is the same as
     * the pass handler except for the final state.
     */
    final void threeContinueTextLike10() {

        SharedPreferences mPrefs = getSharedPreferences("Save",MODE_PRIVATE);
        int mLevel = mPrefs.getInt("Level", 8);
        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv11110);
        RelativeLayout iv = findViewById(R.id.three_iv10);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion10);
        TextView continue_text = findViewById(R.id.three_continue_text10);
        RelativeLayout interesting_fact =findViewById(R.id.three_interesting_fact10);

        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.continue_alpha_return));

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.three_rest9);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.three_like9);

                if (mLevel == 6) {

                    SharedPreferences.Editor editor = mPrefs.edit();
                    editor.putInt("Level", 8);
                    editor.commit();

                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);

                    counterProgress = counterProgress + 10;
                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                } else {

                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);

                }
            }, 500);

        });
    }

    /**
     * Skipping marks card 2 as correct and moves on as a correct answer would.
     */
    private void threeSkip10(){
        TextView skip_text =findViewById(R.id.three_skip10);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard210);
        ImageView point = findViewById(R.id.three_point10);

        skip_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl10);
                RelativeLayout skip_rl_dark = findViewById(R.id.three_skip_rl110);
                RelativeLayout fifty_rl = findViewById(R.id.three_fiftyXfifty_Rl10);
                RelativeLayout fifty_rl_dark = findViewById(R.id.three_fiftyXfifty_Rl110);

                // Every skip costs one unit. The check below only decides whether to open
                // intentDialog and swap in the dark skip and 50/50 panels.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {


                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl_dark.setVisibility(View.VISIBLE);
                    fifty_rl_dark.setVisibility(View.VISIBLE);

                }


                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay lets press_red play before the answer panel appears.
                new Handler().postDelayed(() -> {

                    threeanimCard10();
                    threeContinueTextLike10();

                },1000);

            }
        });
    }

    /**
     * Captures the quiz layout as an image, shows it in three_img111 and offers it through the
     * share chooser.
     */
    private void threeScreen10() {
        ImageView screen_anim = findViewById(R.id.three_img_screen);
        TextView screen_text = findViewById(R.id.three_screen10);

        screen_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                screen_anim.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout cl = (MotionLayout)findViewById(R.id.three_motionLayout);
                ImageView img_webview = findViewById(R.id.three_img111);

                // The bitmap takes the MotionLayout's current size, so it holds exactly what is on
                // screen at the moment of the tap.
                Bitmap b =  Bitmap.createBitmap(cl.getWidth(),cl.getHeight(),Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                cl.draw(c);
                img_webview.setImageBitmap(b);


                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    File imagePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(imagePath);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    imagePath.setReadable(true, false);

                    Intent shareImpl = new Intent(Intent.ACTION_SEND);
                    shareImpl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority must match the FileProvider declared for the app.
                    // getUriForFile rejects files outside that provider's configured paths, and
                    // the catch below absorbs that.
                    shareImpl.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imagePath));
                    // The read grant is what lets the receiving app open the content URI.
                    shareImpl.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareImpl.setType("image/jpg");
                    startActivity(Intent.createChooser(shareImpl, "Share image via"));


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Wires the four answer cards and the 50/50 button for card 10, starting with the answer panel
     * hidden.
     */
    private void threeCard10(){

        TextView textTopCard1 = findViewById(R.id.three_textTopCard110);
        TextView textTopCard2 = findViewById(R.id.three_textTopCard210);
        TextView textTopCard3 = findViewById(R.id.three_textTopCard310);
        TextView textTopCard4 = findViewById(R.id.three_textTopCard410);
        TextView fiftyXfifty = findViewById(R.id.three_fiftyXfifty10);

        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv11110);
        RelativeLayout iv = findViewById(R.id.three_iv10);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion10);
        TextView continue_text = findViewById(R.id.three_continue_text10);
        TextView correct_answer = findViewById(R.id.three_correct_answer10);
        RelativeLayout interesting_fact =findViewById(R.id.three_interesting_fact10);
        ImageView point = findViewById(R.id.three_point10);


        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

         fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl10);
                RelativeLayout skip_rl_dark = findViewById(R.id.three_skip_rl110);
                RelativeLayout fifty_rl = findViewById(R.id.three_fiftyXfifty_Rl10);
                RelativeLayout fifty_rl_dark = findViewById(R.id.three_fiftyXfifty_Rl110);

                // Cards 1 and 3 are hidden before the balance is checked, so they stay hidden even
                // when nothing can be spent.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);

                if (counter < 1) {
                        startActivity(intentDialog);
                } else {

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // This checks again after spending. For example, a balance of 1 drops to 0 and
                    // opens intentDialog right away, yet the follow-up tap below still works.
                    if (counter < 1) {


                        startActivity(intentDialog);
                    }

                    // After one paid use, the button's listener is replaced. Further taps cost
                    // nothing; they mark card 2 correct and continue as a correct answer.
                    fiftyXfifty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    threeanimCard10();
                                    threeContinueTextLike10();

                                }
                            },1000);

                        }
                    });
                }

            }
        });

        textTopCard1.setOnClickListener(view -> {

            // Sound effects play only when sound_correct is 1.
            if (sound_correct == 1){
                MusicService.incorrect();
            }

            // All four cards are disabled before the delayed step. Otherwise a second tap within
            // the 1000 ms could schedule threeanimCard10 and a continue handler again.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
            // A wrong pick also paints card 2 green, so the right answer shows beside the red one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.three_skip_rl10);
            RelativeLayout skip_rl_dark = findViewById(R.id.three_skip_rl110);
            RelativeLayout fifty_rl = findViewById(R.id.three_fiftyXfifty_Rl10);
            RelativeLayout fifty_rl_dark = findViewById(R.id.three_fiftyXfifty_Rl110);



            // A wrong answer only spends while the balance is positive, so 0 stays 0 here. It
            // still opens intentDialog and swaps in the dark skip and 50/50 panels.
            if (counter > 0){

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {

                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);
                skip_rl_dark.setVisibility(View.VISIBLE);
                fifty_rl_dark.setVisibility(View.VISIBLE);

            }

            new Handler().postDelayed(() -> {

                threeanimCard10();
                threeContinueTextPass10();

            },1000);

        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (sound_correct == 1){
                        MusicService.correct();
                    }

                    // With no balance left, a correct pick opens intentDialog only. The cards stay
                    // enabled and the quiz does not advance.
                    if (counter < 1) {

                        startActivity(intentDialog);
                    }
                    else {

                        textTopCard1.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard4.setEnabled(false);

                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                threeanimCard10();
                                threeContinueTextLike10();

                            }
                        },1000);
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

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                // Card 2 is painted green for the same reason as in card 1's handler.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl = findViewById(R.id.three_skip_rl10);
                RelativeLayout skip_rl_dark = findViewById(R.id.three_skip_rl110);
                RelativeLayout fifty_rl = findViewById(R.id.three_fiftyXfifty_Rl10);
                RelativeLayout fifty_rl_dark = findViewById(R.id.three_fiftyXfifty_Rl110);


                if (counter > 0){

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fifty_rl.setVisibility(View.GONE);
                    skip_rl_dark.setVisibility(View.VISIBLE);
                    fifty_rl_dark.setVisibility(View.VISIBLE);

                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        threeanimCard10();
                        threeContinueTextPass10();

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

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
            // Card 2 is painted green for the same reason as in card 1's handler.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl = findViewById(R.id.three_skip_rl10);
            RelativeLayout skip_rl_dark = findViewById(R.id.three_skip_rl110);
            RelativeLayout fifty_rl = findViewById(R.id.three_fiftyXfifty_Rl10);
            RelativeLayout fifty_rl_dark = findViewById(R.id.three_fiftyXfifty_Rl110);



            // This follows the same rule as card 1: spend only while positive, then check whether
            // the balance is exhausted.
            if (counter > 0){

                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }


            if (counter < 1) {

                startActivity(intentDialog);

                skip_rl.setVisibility(View.GONE);
                fifty_rl.setVisibility(View.GONE);
                skip_rl_dark.setVisibility(View.VISIBLE);
                fifty_rl_dark.setVisibility(View.VISIBLE);

            }

            new Handler().postDelayed(() -> {

                threeanimCard10();
                threeContinueTextPass10();

            },1000);

        });
    }
    /**
     * Same reveal as threeanimCard9, targeting card 10's views and three_answer9. It wires no
     * further card, so card 10 ends this sequence.
     */
    final void threeanimCard10() {

        MotionLayout motionLayout = findViewById(R.id.three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.three_iv11110);
        RelativeLayout iv = findViewById(R.id.three_iv10);
        TextView answer_quasion = findViewById(R.id.three_answer_quasion10);
        TextView continue_text = findViewById(R.id.three_continue_text10);
        TextView correct_answer = findViewById(R.id.three_correct_answer10);
        RelativeLayout interesting_fact =findViewById(R.id.three_interesting_fact10);


        motionLayout.transitionToState(R.id.three_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));


        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                answer_quasion.setTextSize((Float) animation.getAnimatedValue());
            }
        });

        va.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

    }


}
