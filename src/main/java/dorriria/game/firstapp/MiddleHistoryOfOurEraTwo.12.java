package dorriria.game.firstapp;

import android.animation.ValueAnimator;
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
 * Quiz screen for one question. The correct card is the view with id middle_two_textTopCard310,
 * which middle_twoCard10 calls top_card2 and middle_twoSkip10 calls top_card3. counter is the
 * shared total kept in sync through PrefConfig, and counterProgress the progress total kept
 * through PrefConfigProgress.
 */
public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    int sound_correct;
    Intent intentDialog;
    private TextView txtTotal;
    private int counter;
    int counterProgress;
    private MusicService mServ;
    private boolean mIsBound = false;

    private void middle_twoContinueTextPass10() {
        SharedPreferences sharedPreferences = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        // The level is read once, when the listener is set up, and the click handler uses this
        // captured value. A change to "middleLevel" after setup is not seen until this method runs
        // again. The default is 5.
        int level = sharedPreferences.getInt("middleLevel",5);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_two_iv10);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_two_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact10);
        // setOnClickListener replaces any earlier listener, so calling this method again does not
        // stack handlers.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // pass9 is requested 500 ms after rest9, so the two transitions are asked for one
                // after the other rather than together.
                motionLayout.transitionToState(R.id.middle_two_rest9);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.middle_two_pass9);
                        // Both branches open DialogLevelCompleted. Only when the stored level is 3
                        // is it reset to 5 and progress raised by 10.
                        if (level == 3){
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putInt("middleLevel", 5);
                            // commit() writes synchronously, so the reset level is stored before
                            // the dialog activity starts.
                            editor.commit();
                            Intent dialogLevelCompleted = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(dialogLevelCompleted);
                            // The net effect is counterProgress + 10, e.g. 20 becomes 30, and the
                            // new value is then saved through PrefConfigProgress.
                            counterProgress = counterProgress += 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);


                        } else{
                            Intent dialogLevelPart = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(dialogLevelPart);
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Does the same as middle_twoContinueTextPass10. It is called after a correct answer, a skip
     * or the second fifty-fifty press, while the Pass variant follows a wrong answer.
     */
    final void middle_twoContinueTextLike10() {
        SharedPreferences sharedPreferences = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        int level = sharedPreferences.getInt("middleLevel",5);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_two_iv10);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_two_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact10);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_two_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_two_pass9);
                    if (level == 3){
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("middleLevel", 5);
                        editor.commit();
                        Intent dialogLevelCompleted = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(dialogLevelCompleted);
                        counterProgress = counterProgress += 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                    } else{
                        Intent dialogLevelPart = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(dialogLevelPart);
                    }
                }
            }, 500);
        });
    }

    private void middle_twoSkip10() {
        TextView skip_button = findViewById(R.id.middle_two_skip10);
        // This is textTopCard310, the same view middle_twoCard10 calls top_card2, so a skip marks
        // the correct card green.
        TextView top_card3 = findViewById(R.id.middle_two_textTopCard310);
        ImageView point = findViewById(R.id.middle_two_point10);
        skip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl = findViewById(R.id.middle_two_skip_rl10);
                RelativeLayout skipRl_gray = findViewById(R.id.middle_two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.middle_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl_gray = findViewById(R.id.middle_two_fiftyXfifty_Rl110);

                // Each skip takes one from counter and saves it. When the result is below 1, the
                // dialog opens and the skip and fifty-fifty rows are swapped for their gray
                // versions.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl_gray.setVisibility(View.VISIBLE);
                    fiftyRl_gray.setVisibility(View.VISIBLE);

                }

                top_card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                top_card3.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation play before the answer is revealed.
                new Handler().postDelayed(() -> {
                    middle_twoanimCard10();
                    middle_twoContinueTextLike10();
                }, 1000);
            }
        });
    }

    private void middle_twoScreen10() {
        ImageView img_screen = findViewById(R.id.middle_two_img_screen);
        TextView secreen_button = findViewById(R.id.middle_two_screen10);
        secreen_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
                ImageView img111 = findViewById(R.id.middle_two_img111);
                // The snapshot is the MotionLayout at its current laid-out size.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under a path its configuration covers. Otherwise getUriForFile
                    // throws and the catch only logs it.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getApplicationContext(),
                                    "dorriria.game.firstapp.provider",file));
                    // Lets the receiving app read the content URI without any storage permission
                    // of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void middle_twoCard10() {
        TextView top_card1 = findViewById(R.id.middle_two_textTopCard110);
        // The names and ids cross here: top_card2 is textTopCard310, the correct card, and
        // top_card3 is textTopCard210. Keep this in mind when reading the green and red handling
        // below.
        TextView top_card2 = findViewById(R.id.middle_two_textTopCard310);
        TextView top_card3 = findViewById(R.id.middle_two_textTopCard210);
        TextView top_card4 = findViewById(R.id.middle_two_textTopCard410);
        TextView fifty_button = findViewById(R.id.middle_two_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_two_iv10);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_two_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact10);
        ImageView point = findViewById(R.id.middle_two_point10);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The first press hides top_card1 and top_card3, the two cards other than the correct one
        // and top_card4. The hiding happens even when counter is below 1, in which case only the
        // dialog opens and no charge is made.
        fifty_button.setOnClickListener(view -> {
            RelativeLayout skipRl = findViewById(R.id.middle_two_skip_rl10);
            RelativeLayout skipRl_gray = findViewById(R.id.middle_two_skip_rl110);
            RelativeLayout fiftyRl = findViewById(R.id.middle_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyRl_gray = findViewById(R.id.middle_two_fiftyXfifty_Rl110);
            top_card1.setVisibility(View.INVISIBLE);
            top_card3.setVisibility(View.INVISIBLE);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1){
                    startActivity(intentDialog);
                }
                // After a paid first press, the button's own listener is replaced. A second press
                // answers with the correct card and costs nothing more.
                fifty_button.setOnClickListener(view1 -> {
                    top_card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    top_card2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard10();
                            middle_twoContinueTextLike10();
                        }
                    }, 1000);

                });
            }
        });

        top_card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled before the delayed reveal so no second answer can be
                // given during the 1000 ms wait.
                top_card1.setEnabled(false);
                top_card2.setEnabled(false);
                top_card3.setEnabled(false);
                top_card4.setEnabled(false);

                top_card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                // A wrong pick also paints the correct card green, so both the chosen red card and
                // the right one show.
                top_card2.setBackgroundColor(getColor(R.color.green1));
                top_card1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                top_card1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.middle_two_skip_rl10);
                RelativeLayout skipRl_gray = findViewById(R.id.middle_two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.middle_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl_gray = findViewById(R.id.middle_two_fiftyXfifty_Rl110);

                // The guard keeps counter at 0 or above on a wrong answer. For example, 1 becomes
                // 0, which then opens the dialog; a counter already at 0 stays at 0.
                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl_gray.setVisibility(View.VISIBLE);
                    fiftyRl_gray.setVisibility(View.VISIBLE);

                }

                new Handler().postDelayed(() -> {
                    middle_twoanimCard10();
                    middle_twoContinueTextPass10();
                }, 1000);
            }
        });

        top_card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // With counter below 1 a correct pick only opens the dialog. The cards stay
                // enabled and no reveal follows. A correct answer never changes counter.
                if (counter < 1){
                    startActivity(intentDialog);
                } else{
                    top_card1.setEnabled(false);
                    top_card2.setEnabled(false);
                    top_card3.setEnabled(false);
                    top_card4.setEnabled(false);

                    top_card2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    top_card2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard10();
                            middle_twoContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });

        top_card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top_card1.setEnabled(false);
                top_card2.setEnabled(false);
                top_card3.setEnabled(false);
                top_card4.setEnabled(false);

                top_card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                top_card2.setBackgroundColor(getColor(R.color.green1));
                top_card3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                top_card3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.middle_two_skip_rl10);
                RelativeLayout skipRl_gray = findViewById(R.id.middle_two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.middle_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl_gray = findViewById(R.id.middle_two_fiftyXfifty_Rl110);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl_gray.setVisibility(View.VISIBLE);
                    fiftyRl_gray.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard10();
                        middle_twoContinueTextPass10();
                    }
                }, 1000);
            }
        });

        top_card4.setOnClickListener(view -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            top_card1.setEnabled(false);
            top_card2.setEnabled(false);
            top_card3.setEnabled(false);
            top_card4.setEnabled(false);

            top_card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            top_card2.setBackgroundColor(getColor(R.color.green1));
            top_card4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
            top_card4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skipRl = findViewById(R.id.middle_two_skip_rl10);
            RelativeLayout skipRl_gray = findViewById(R.id.middle_two_skip_rl110);
            RelativeLayout fiftyRl = findViewById(R.id.middle_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyRl_gray = findViewById(R.id.middle_two_fiftyXfifty_Rl110);

            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1){
                startActivity(intentDialog);
                skipRl.setVisibility(View.GONE);
                fiftyRl.setVisibility(View.GONE);
                skipRl_gray.setVisibility(View.VISIBLE);
                fiftyRl_gray.setVisibility(View.VISIBLE);

            }
            new Handler().postDelayed(() -> {
                middle_twoanimCard10();
                middle_twoContinueTextPass10();
            }, 1000);
        });

    }

    /**
     * Switches to the answer-revealed state by hiding iv111 and iv and fading in the correct
     * answer, the continue text and the fact. The continue listener later reverses these
     * visibilities.
     */
    final void middle_twoanimCard10() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_two_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_two_iv10);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_two_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.middle_two_interesting_fact10);
        motionLayout.transitionToState(R.id.middle_two_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up));
        //пример как анимировать размер текста
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30 , 14);
        // The text shrinks from 30 to 14 over 400 ms.
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            // setTextSize(float) takes scaled-pixel (sp) units.
            Float value = (Float) valueAnimator1.getAnimatedValue();
            answer_quasion.setTextSize(value);
        });
        valueAnimator.start();
        //конец анимации текста
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Reloads counter whenever the total pref changes, so every decrement saved through
        // PrefConfig also updates counter and txtTotal here.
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
        // Registered on every onStart but removed only in onDestroy, so changes keep arriving
        // while the activity is stopped.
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
    public void onTrimMemory(final int level) {
        super.onTrimMemory(level);

        // Music is paused only at the level sent when the app's UI has gone to the background.
        if( level == TRIM_MEMORY_UI_HIDDEN ) {
            mServ.pauseMusic();
        }

    }

    @Override
    public void onResume(){
        super.onResume();

        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        // Starting a service that is already running does not create a second instance; it
        // delivers a new start command to the running one.
        startService(music);
    }

    void doBindService(){
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        // The flag lets doUnbindService skip unbindService when no bind was made, because
        // unbindService throws for a connection that is not registered.
        mIsBound = true;
    }

    void doUnbindService(){
        if(mIsBound){
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
