package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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

public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private TextView txtTotal;
    private int counter;
    private MusicService mServ;
    private boolean mIsBound = false;
    int sound_correct;

    Intent intentDialog;
    int counterProgress;


    /**
     * Installs the Continue handler for the wrong-answer path. It differs from
     * iii_twoContinueTextLike10 only in the final state, iii_two_pass9. Each call replaces any
     * listener already on continueText.
     */
    private void iii_twoContinueTextPass10() {
        SharedPreferences settings = getSharedPreferences("IiiSave", MODE_PRIVATE);
        int level = (settings.getInt("IiiLevel", 5));

        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);

        @SuppressLint("UseCompatLoadingForDrawables")  RelativeLayout iv11110Layout = findViewById(R.id.iii_two_iv11110);
        @SuppressLint("UseCompatLoadingForDrawables")  RelativeLayout iv10Layout = findViewById(R.id.iii_two_iv10);

        @SuppressLint("UseCompatLoadingForDrawables") final TextView answerQuestion = findViewById(R.id.iii_two_answer_quasion10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView continueText = findViewById(R.id.iii_two_continue_text10);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact10);

        continueText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onClick(View view) {
                answerQuestion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv11110Layout.setVisibility(View.VISIBLE);
                iv10Layout.setVisibility(View.VISIBLE);

                interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFactLayout.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.iii_two_rest9);
                // The 500 ms delay lets the transition to iii_two_rest9 run before the layout
                // moves on to the pass state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        motionLayout.transitionToState(R.id.iii_two_pass9);
                        // level was read once, when this method installed the listener, not when
                        // Continue is tapped. Only a stored level of 3 is reset to 5 and earns
                        // progress. A missing key reads as 5 and goes to the plain branch.
                        if (level == 3){
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putInt("IiiLevel", 5);
                            // commit() writes synchronously, so the reset level is stored before
                            // the dialog activity starts.
                            editor.commit();

                            Intent intent = new Intent(IiiHistoryOfOurEraTwo.this.getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);

                            // Adds 10 to the progress total before saving it. Example: 40 becomes
                            // 50.
                            counterProgress = counterProgress+10;
                            PrefConfigProgress.saveTotalInPref(IiiHistoryOfOurEraTwo.this.getApplicationContext(), counterProgress);
                        }
                        else {
                            Intent intent = new Intent(IiiHistoryOfOurEraTwo.this.getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);
            }
        });

    }

    /**
     * Continue handler for the correct-answer path. It ends in iii_two_like10 and otherwise
     * follows iii_twoContinueTextPass10.
     */
    final void iii_twoContinueTextLike10() {
        SharedPreferences settings = getSharedPreferences("IiiSave", MODE_PRIVATE);
        int level = (settings.getInt("IiiLevel", 5));

        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);

        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv11110Layout = findViewById(R.id.iii_two_iv11110);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv10Layout = findViewById(R.id.iii_two_iv10);

        @SuppressLint("UseCompatLoadingForDrawables") final TextView answerQuestion = findViewById(R.id.iii_two_answer_quasion10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView continueText = findViewById(R.id.iii_two_continue_text10);

        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact10);

        continueText.setOnClickListener((View view) -> {

            answerQuestion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv11110Layout.setVisibility(View.VISIBLE);
            iv10Layout.setVisibility(View.VISIBLE);
            interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFactLayout.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState(R.id.iii_two_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.iii_two_like10);

                    if (level == 3) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("IiiLevel", 5);
                        editor.commit();

                        Intent intent = new Intent(IiiHistoryOfOurEraTwo.this.getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);

                        counterProgress = counterProgress+10;
                        PrefConfigProgress.saveTotalInPref(IiiHistoryOfOurEraTwo.this.getApplicationContext(), counterProgress);
                    }
                    else {
                        Intent intent = new Intent(IiiHistoryOfOurEraTwo.this.getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);

        });

    }

    private void iii_twoSkip10() {
        final TextView skip = findViewById(R.id.iii_two_skip10);
        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard110);
        @SuppressLint("UseCompatLoadingForDrawables") final ImageView point1 = findViewById(R.id.iii_two_point10);

        skip.setOnClickListener(new View.OnClickListener() {

            @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
            @Override
            public void onClick(View view) {

                RelativeLayout skip_rl10 = findViewById(R.id.iii_two_skip_rl10);
                RelativeLayout skip_rl110 = findViewById(R.id.iii_two_skip_rl110);

                RelativeLayout FiftyXfiftyRl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
                RelativeLayout FiftyXfiftyRl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);

                // Unlike the wrong-answer handlers, this decrement has no counter > 0 guard, so
                // skipping at 0 takes counter below zero. Example: counter 0 becomes -1 and is
                // saved.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When points run out, the skip and 50/50 rows are swapped for their 110 variants.
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    FiftyXfiftyRl10.setVisibility(View.GONE);

                    skip_rl110.setVisibility(View.VISIBLE);
                    FiftyXfiftyRl110.setVisibility(View.VISIBLE);
                }

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The one-second delay lets the press animation and green marking show before the
                // answer panel appears.
                new Handler().postDelayed(() -> {
                    iii_twoanimCard10();
                    iii_twoContinueTextLike10();
                }, 1000);
            }
        });

    }

    private void iii_twoScreen10() {
        @SuppressLint("UseCompatLoadingForDrawables") final ImageView screenAnim = findViewById(R.id.iii_two_img_screen);
        final TextView screen = findViewById(R.id.iii_two_screen10);

        screen.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View view) {

                screenAnim.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
                ImageView img111 = findViewById(R.id.iii_two_img111);

                // The bitmap takes the layout's current size. createBitmap needs both width and
                // height above zero, which holds once the layout has been measured.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                // The snapshot is shown in img111 before any file work, so it stays on screen even
                // if sharing fails below.
                img111.setImageBitmap(bitmap);

                try {
                    // The same cache file name is used each time, so every share overwrites the
                    // previous image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut;
                    fOut = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();

                    file.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under one of its configured paths. Otherwise getUriForFile throws,
                    // and the exception is caught below.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    file));

                    // Grants the receiving app read access to the content URI. Without it, the
                    // target cannot open the image.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    IiiHistoryOfOurEraTwo.this.startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Wires the 50/50 button and the four answer cards for this question.
     */
    private void iii_twoCard10() {

        final TextView textTopCard1 = findViewById(R.id.iii_two_textTopCard210);
        final TextView textTopCard2 = findViewById(R.id.iii_two_textTopCard110);
        final TextView textTopCard3 = findViewById(R.id.iii_two_textTopCard310);
        final TextView textTopCard4 = findViewById(R.id.iii_two_textTopCard410);

        final TextView FiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty10);

        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);

        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv11110Layout = findViewById(R.id.iii_two_iv11110);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv10Layout = findViewById(R.id.iii_two_iv10);

        @SuppressLint("UseCompatLoadingForDrawables") final TextView answerQuestion = findViewById(R.id.iii_two_answer_quasion10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView continueText = findViewById(R.id.iii_two_continue_text10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView correctAnswerText = findViewById(R.id.iii_two_correct_answer10);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact10);
        @SuppressLint("UseCompatLoadingForDrawables") final ImageView point1 = findViewById(R.id.iii_two_point10);

        // These stay hidden until iii_twoanimCard10 reveals them after an answer.
        correctAnswerText.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFactLayout.setVisibility(View.INVISIBLE);


        FiftyXfifty.setOnClickListener((View view14) -> {
            RelativeLayout skip_rl10 = findViewById(R.id.iii_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.iii_two_skip_rl110);

            RelativeLayout FiftyXfiftyRl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
            RelativeLayout FiftyXfiftyRl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);

            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);

            // Cards 1 and 3 were already hidden above, even when no point is available to pay for
            // the 50/50.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {

                    startActivity(intentDialog);

                }

                // After the first paid tap, this replaces the 50/50 listener. A second tap marks
                // card 2 green and goes to the answer panel, and it charges nothing more. If the
                // first tap found counter below 1, no charge is made and this listener is not
                // installed, but cards 1 and 3 are already hidden.
                FiftyXfifty.setOnClickListener((View view17) -> {
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            iii_twoanimCard10();
                            iii_twoContinueTextLike10();
                        }
                    }, 1000);

                });
            }
        });


        textTopCard1.setOnClickListener((View v) -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            // All four cards are disabled before the 1000 ms delay, so a second answer cannot be
            // given while the first is being shown.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            // Card 2 is the card treated as correct here. Its own handler plays the correct sound
            // and ends in the like state, so wrong answers also paint it green to show the right
            // one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl10 = findViewById(R.id.iii_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.iii_two_skip_rl110);

            RelativeLayout FiftyXfiftyRl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
            RelativeLayout FiftyXfiftyRl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);

            // Wrong answers charge one point only while counter is above 0, so these handlers
            // never take it below zero. The check below still opens intentDialog when this charge
            // used the last point, and also when counter was already 0.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {
                startActivity(intentDialog);

                skip_rl10.setVisibility(View.GONE);
                FiftyXfiftyRl10.setVisibility(View.GONE);

                skip_rl110.setVisibility(View.VISIBLE);
                FiftyXfiftyRl110.setVisibility(View.VISIBLE);

            }

            new Handler().postDelayed(() -> {

                iii_twoanimCard10();
                iii_twoContinueTextPass10();
            }, 1000);

        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v2) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // With no points left, a correct tap only opens intentDialog. The cards stay
                // enabled and the answer is not revealed.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            iii_twoanimCard10();
                            iii_twoContinueTextLike10();
                        }
                    }, 1000);

                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")

            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);


                RelativeLayout skip_rl10 = findViewById(R.id.iii_two_skip_rl10);
                RelativeLayout skip_rl110 = findViewById(R.id.iii_two_skip_rl110);

                RelativeLayout FiftyXfiftyRl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
                RelativeLayout FiftyXfiftyRl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                }
                if (counter < 1) {

                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    FiftyXfiftyRl10.setVisibility(View.GONE);

                    skip_rl110.setVisibility(View.VISIBLE);
                    FiftyXfiftyRl110.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard10();
                        iii_twoContinueTextPass10();
                    }
                }, 1000);

            }
        });

        textTopCard4.setOnClickListener((View view13) -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl10 = findViewById(R.id.iii_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.iii_two_skip_rl110);

            RelativeLayout FiftyXfiftyRl10 = findViewById(R.id.iii_two_fiftyXfifty_Rl10);
            RelativeLayout FiftyXfiftyRl110 = findViewById(R.id.iii_two_fiftyXfifty_Rl110);

            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

            }
            if (counter < 1) {

                startActivity(intentDialog);

                skip_rl10.setVisibility(View.GONE);
                FiftyXfiftyRl10.setVisibility(View.GONE);

                skip_rl110.setVisibility(View.VISIBLE);
                FiftyXfiftyRl110.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                iii_twoanimCard10();
                iii_twoContinueTextPass10();
            }, 1000);

        });

    }

    /**
     * Reveals the answer panel: moves the layout to iii_two_answer9, shrinks the question text,
     * shows the correct-answer text, continue prompt and fact panel, and hides iv11110 and iv10.
     * The Pass and Like continue handlers undo these visibility changes.
     */
    final void iii_twoanimCard10() {

        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);

        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv11110Layout = findViewById(R.id.iii_two_iv11110);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout iv10Layout = findViewById(R.id.iii_two_iv10);

        @SuppressLint("UseCompatLoadingForDrawables") final TextView answerQuestion = findViewById(R.id.iii_two_answer_quasion10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView continueText = findViewById(R.id.iii_two_continue_text10);
        @SuppressLint("UseCompatLoadingForDrawables") final TextView correctAnswerText = findViewById(R.id.iii_two_correct_answer10);
        @SuppressLint("UseCompatLoadingForDrawables") final RelativeLayout interestingFactLayout = findViewById(R.id.iii_two_interesting_fact10);

        motionLayout.transitionToState(R.id.iii_two_answer9);
        answerQuestion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp units.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> answerQuestion.setTextSize((Float) valueAnimator1.getAnimatedValue()));
        valueAnimator.start();

        correctAnswerText.setVisibility(View.VISIBLE);
        correctAnswerText.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));

        iv11110Layout.setVisibility(View.INVISIBLE);
        iv10Layout.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFactLayout.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFactLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Keeps counter and counterProgress in step with the stored totals, so every handler reads the
     * latest values. txtTotal must be set before the first change arrives.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if (s.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));}
        if (s.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart but only unregistered in onDestroy, so updates still arrive while
        // the activity is stopped.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }


    @Override
    protected void onDestroy(){
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }


    /**
     * Only TRIM_MEMORY_UI_HIDDEN is handled, pausing music once the app's UI is no longer visible.
     * mServ must be set by then.
     */
    public void onTrimMemory(int level){
        super.onTrimMemory(level);

        switch (level){
            case TRIM_MEMORY_UI_HIDDEN:
                mServ.pauseMusic();


        }
    }


    /**
     * This runs on every resume. Starting a service that is already running does not create a
     * second instance.
     */
    public void onResume(){
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);
    }

    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        // mIsBound is set as soon as bindService is called, whether or not the connection has been
        // made yet.
        mIsBound = true;
    }

    void doUnbindService()
    {
        // The guard makes a second call a no-op. unbindService throws if called for a connection
        // that is not bound.
        if(mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
