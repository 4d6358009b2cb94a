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

public class FirstWarHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    private int counter;
    private TextView txtTotal;
    int counterProgress;
    int sound_correct;
    Intent intentDialog;

    /**
     * Continue handler used after a correct answer or a skip. It undoes what
     * first_war_twoanimCard10 showed and then opens DialogLevelCompleted.
     */
    final  void first_war_twoContinueTextLike10(){
        SharedPreferences save = getSharedPreferences("first_warSave", Context.MODE_PRIVATE);
        int level = save.getInt("first_warLevel", 5);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_two_iv10);
        TextView answer_quasion10 = findViewById(R.id.first_war_two_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.first_war_two_continue_text10);
        RelativeLayout interesting_fact10 = findViewById(R.id.first_war_two_interesting_fact10);
        continue_text10.setOnClickListener(v -> {
            answer_quasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv11110.setVisibility(View.VISIBLE);
            iv10.setVisibility(View.VISIBLE);
            interesting_fact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text10.setVisibility(View.INVISIBLE);
            interesting_fact10.setVisibility(View.INVISIBLE);
            // rest9 plays first, and pass9 follows 500 ms later so the two transitions do not
            // overlap.
            motionLayout.transitionToState(R.id.first_war_two_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.first_war_two_pass9);
                    // level is read once when the listener is set, not when continue is tapped.
                    // Level 3 is the only value that resets the key to 5 and adds 10 progress. A
                    // missing key counts as 5.
                    if(level == 3) {
                        SharedPreferences.Editor editor = save.edit();
                        editor.putInt("first_warLevel", 5);
                        // commit writes synchronously, so the reset level is stored before the
                        // dialog activity starts.
                        editor.commit();
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        // counterProgress holds the stored value through
                        // onSharedPreferenceChanged, so adding 10 here builds on the saved total.
                        // For example, 40 becomes 50.
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref( getApplicationContext(), counterProgress);
                    }
                    else{
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }}, 500);});
    }

    /**
     * Continue handler used after a wrong answer or fifty-fifty. The steps are the same as
     * first_war_twoContinueTextLike10.
     */
    private void first_war_twoContinueTextPass10(){
        SharedPreferences save = getSharedPreferences("first_warSave", Context.MODE_PRIVATE);
        int level = save.getInt("first_warLevel", 5);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_two_iv10);
        TextView answer_quasion10 = findViewById(R.id.first_war_two_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.first_war_two_continue_text10);
        RelativeLayout interesting_fact10 = findViewById(R.id.first_war_two_interesting_fact10);
        continue_text10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion10.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv11110.setVisibility(View.VISIBLE);
                iv10.setVisibility(View.VISIBLE);
                interesting_fact10.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text10.setVisibility(View.INVISIBLE);
                interesting_fact10.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.first_war_two_rest9);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.first_war_two_pass9);
                        if(level == 3) {
                            SharedPreferences.Editor editor = save.edit();
                            editor.putInt("first_warLevel", 5);
                            editor.commit();
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref( getApplicationContext(), counterProgress);
                        }
                        else{
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }}, 500);
            }
        });
    }

    private void first_war_twoSkip10(){
        TextView skip10 = findViewById(R.id.first_war_two_skip10);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard110);
        ImageView point10 = findViewById(R.id.first_war_two_point10);
        skip10.setOnClickListener(view -> {
            RelativeLayout skip_rl10 = findViewById(R.id.first_war_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.first_war_two_skip_rl110);
            RelativeLayout fifty_Rl10 = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
            RelativeLayout fifty_Rl110 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);
            // Skipping spends one counter with no guard, and the new value is saved to preferences
            // right away.
            counter--;
            PrefConfig.saveTotalInPref( getApplicationContext(), counter);
            // Once the counter falls below 1, the dialog opens and the skip and fifty-fifty rows
            // swap to their 110 variants.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fifty_Rl10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fifty_Rl110.setVisibility(View.VISIBLE);
            }
            textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
            // The 1000 ms delay lets the press_red animation and the green highlight show before
            // the answer view replaces the cards.
            new Handler().postDelayed(() -> {
                first_war_twoanimCard10();
                first_war_twoContinueTextLike10();
            }, 1000);
        });
    }

    private void first_war_twoScreen10() {
        ImageView img_screen = findViewById(R.id.first_war_two_img_screen);
        TextView screen_text = findViewById(R.id.first_war_two_screen10);
        screen_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
                ImageView img111 = findViewById(R.id.first_war_two_img111);
                // The bitmap takes the MotionLayout's current size. createBitmap needs a width and
                // height above zero, which a laid-out view has by the time it is clicked.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);
                try {
                    // The same file name is used every time, so each share overwrites the previous
                    // screenshot in the external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true,false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority string must match the provider declared in the manifest, or
                    // getUriForFile throws and the share is skipped through the catch.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // The read grant lets the receiving app open the content URI without storage
                    // permission.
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
     * Sets up question 10. Card 2 is the correct answer and cards 1, 3 and 4 are wrong. The
     * answer, continue and fact views start hidden until first_war_twoanimCard10 shows them.
     */
    private void first_war_twoCard10(){

        TextView textTopCard1 = findViewById(R.id.first_war_two_textTopCard210);
        TextView textTopCard2 = findViewById(R.id.first_war_two_textTopCard110);
        TextView textTopCard3 = findViewById(R.id.first_war_two_textTopCard310);
        TextView textTopCard4 = findViewById(R.id.first_war_two_textTopCard410);
        TextView fiftyFifty = findViewById(R.id.first_war_two_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.first_war_two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.first_war_two_iv10);
        TextView answer_quasion10 = findViewById(R.id.first_war_two_answer_quasion10);
        TextView continue_text10 = findViewById(R.id.first_war_two_continue_text10);
        TextView correct_answer10 = findViewById(R.id.first_war_two_correct_answer10);
        RelativeLayout interesting_fact10 = findViewById(R.id.first_war_two_interesting_fact10);
        ImageView point10 = findViewById(R.id.first_war_two_point10);
        correct_answer10.setVisibility(View.INVISIBLE);
        continue_text10.setVisibility(View.INVISIBLE);
        interesting_fact10.setVisibility(View.INVISIBLE);




        fiftyFifty.setOnClickListener(view -> {
            RelativeLayout skip_rl10 = findViewById(R.id.first_war_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.first_war_two_skip_rl110);
            RelativeLayout fifty_Rl10 = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
            RelativeLayout fifty_Rl110 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);
            // Fifty-fifty always removes cards 1 and 3, leaving card 2 and card 4.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With no counter left this tap only opens intentDialog and reveals nothing, but cards
            // 1 and 3 have already been hidden above.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref( getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);

                }
                // After one counter is spent, the listener is replaced, so the next tap on
                // fiftyFifty marks card 2 green and moves on to the answer view instead of
                // charging again.
                fiftyFifty.setOnClickListener(view2 -> {
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard10();
                            first_war_twoContinueTextPass10();
                        }
                    }, 1000);
                });
            }
        });


        textTopCard1.setOnClickListener(view -> {
            // Sound plays only when sound_correct is 1.
            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled first so only one answer per question is accepted and
            // counted.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // A wrong pick also paints card 2 green, so the player sees the correct answer next to
            // the red one.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl10 = findViewById(R.id.first_war_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.first_war_two_skip_rl110);
            RelativeLayout fifty_Rl10 = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
            RelativeLayout fifty_Rl110 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);
            // This guard keeps the counter from dropping below zero when a wrong answer is given
            // with nothing left to spend.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref( getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fifty_Rl10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fifty_Rl110.setVisibility(View.VISIBLE);

            }
            new Handler().postDelayed(() -> {
                first_war_twoanimCard10();
                first_war_twoContinueTextPass10();

            }, 1000);
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer with a counter below 1 only opens intentDialog; the cards stay
                // enabled and the question stays open.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            first_war_twoanimCard10();
                            first_war_twoContinueTextLike10();

                        }
                    }, 1000);
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl10 = findViewById(R.id.first_war_two_skip_rl10);
                RelativeLayout skip_rl110 = findViewById(R.id.first_war_two_skip_rl110);
                RelativeLayout fifty_Rl10 = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
                RelativeLayout fifty_Rl110 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref( getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    fifty_Rl10.setVisibility(View.GONE);
                    skip_rl110.setVisibility(View.VISIBLE);
                    fifty_Rl110.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first_war_twoanimCard10();
                        first_war_twoContinueTextPass10();

                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(view -> {
            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl10 = findViewById(R.id.first_war_two_skip_rl10);
            RelativeLayout skip_rl110 = findViewById(R.id.first_war_two_skip_rl110);
            RelativeLayout fifty_Rl10 = findViewById(R.id.first_war_two_fiftyXfifty_Rl10);
            RelativeLayout fifty_Rl110 = findViewById(R.id.first_war_two_fiftyXfifty_Rl110);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref( getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fifty_Rl10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fifty_Rl110.setVisibility(View.VISIBLE);

            }
            new Handler().postDelayed(() -> {
                first_war_twoanimCard10();
                first_war_twoContinueTextPass10();

            }, 1000);
        });
    }

    /**
     * Switches to the answer view. The question text shrinks from 30 to 14 over 400 ms while the
     * correct answer, continue button and fact fade in and the iv views hide.
     */
    final void first_war_twoanimCard10(){
            MotionLayout motionLayout = findViewById(R.id.first_war_two_motionLayout);
            RelativeLayout iv11110 = findViewById(R.id.first_war_two_iv11110);
            RelativeLayout iv10 = findViewById(R.id.first_war_two_iv10);
            TextView answer_quasion10 = findViewById(R.id.first_war_two_answer_quasion10);
            TextView continue_text10 = findViewById(R.id.first_war_two_continue_text10);
            TextView correct_answer10 = findViewById(R.id.first_war_two_correct_answer10);
            RelativeLayout interesting_fact10 = findViewById(R.id.first_war_two_interesting_fact10);
            motionLayout.transitionToState(R.id.first_war_two_answer9);
            answer_quasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
            ValueAnimator animator = ValueAnimator.ofFloat(30.0f, 14.0f);
            animator.setDuration(400);
            animator.addUpdateListener(animation -> {
                float animatedValue = (float) animation.getAnimatedValue();
                // setTextSize with one argument uses sp, so the size goes from 30sp down to 14sp.
                answer_quasion10.setTextSize(animatedValue);});
            animator.start();
            correct_answer10.setVisibility(View.VISIBLE);
            correct_answer10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
            iv11110.setVisibility(View.INVISIBLE);
            iv10.setVisibility(View.INVISIBLE);
            continue_text10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
            continue_text10.setVisibility(View.VISIBLE);
            interesting_fact10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
            interesting_fact10.setVisibility(View.VISIBLE);

    }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Keeps counter and the on-screen total in step with the stored value whenever it
            // changes, including writes made by this activity.
            if (key.equals("pref_total_key")) {
                counter = PrefConfig.loadTotalFromPref(this);
                txtTotal.setText(String.valueOf(counter));
            }
            // Keeps counterProgress current so the +10 on level completion starts from the stored
            // total.
            if (key.equals("pref_total_key_progress")) {
                counterProgress = PrefConfigProgress.loadTotalFromPref(this);
            }

        }
    @Override
    protected void onStart() {
        super.onStart();
        // The listeners are registered on every start but removed only in onDestroy.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }

    //MUSIC START
    private MusicService mServ;
    private boolean mIsBound = false;

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when the app's whole UI goes to the background, so music
        // pauses when the user leaves the app.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            //Lower level of the memory pause music
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(FirstWarHistoryOfOurEraTwo.this,MusicService.class);
        // startService on a service that is already running does not create a second one. It only
        // delivers the start intent again.
        startService(music);
    }

    void doBindService(){
        // BIND_AUTO_CREATE creates MusicService if it is not running, so binding works even before
        // onResume has started it.
        bindService(new Intent(this,MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    void doUnbindService() {
        // The flag ensures unbindService is called only for a connection this activity bound,
        // because unbinding an unknown connection throws.
        if(mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }


}
