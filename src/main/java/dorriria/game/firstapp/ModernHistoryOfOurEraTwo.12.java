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
 * Activity for one quiz question of the modern era set. counter mirrors the total stored by
 * PrefConfig. Skip, fifty-fifty and wrong answers each spend one, and intentDialog opens when it
 * falls below 1.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;
    private int counter;
    int counterProgress;
    private TextView txtTotal;

    private MusicService mServ;
    Intent intentDialog;
    private boolean mIsBound = false;


    /**
     * Installs the continue_text handler used after a wrong answer. It undoes the reveal from
     * modern_twoanimCard10, then moves to modern_two_rest9 and, 500 ms later, to modern_two_pass9.
     */
    private void modern_twoContinueTextPass10() {
        SharedPreferences save = getSharedPreferences("modernSave", MODE_PRIVATE);
        int level = save.getInt("modernLevel", 5);
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_two_iv10);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_two_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact10);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The second transition waits 500 ms so the rest state can settle before pass9
                // starts.
                motionLayout.transitionToState(R.id.modern_two_rest9);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.modern_two_pass9);
                        // level is read when the listener is installed, not when the 500 ms task
                        // runs. Only a stored value of 3 resets it to 5 and adds 10 progress; any
                        // other value just opens DialogLevelCompleted.
                        if (level == 3) {
                            SharedPreferences.Editor edit = save.edit();
                            edit.putInt("modernLevel", 5);
                            // commit() writes synchronously, so the new level is stored before the
                            // dialog activity starts.
                            edit.commit();
                            Intent in = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(in);
                            // Saving this value goes back through onSharedPreferenceChanged, which
                            // reloads counterProgress from storage.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent in = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(in);
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Same as modern_twoContinueTextPass10 but used after a correct answer or a skip. Both replace
     * the continue_text listener, so whichever ran last decides what a tap does.
     */
    final void modern_twoContinueTextLike10() {
        SharedPreferences save = getSharedPreferences("modernSave", MODE_PRIVATE);
        int level = save.getInt("modernLevel", 5);
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_two_iv10);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_two_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact10);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_two_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.modern_two_pass9);
                    if (level == 3) {
                        SharedPreferences.Editor edit = save.edit();
                        edit.putInt("modernLevel", 5);
                        edit.commit();
                        Intent in = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(in);
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    } else {
                        Intent in = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(in);
                    }
                }
            }, 500);
        });
    }

    /**
     * Skip spends one point and then treats the question as answered correctly.
     */
    private void modern_twoSkip10() {
        TextView skip = findViewById(R.id.modern_two_skip10);
        TextView textViewTopCard1 = findViewById(R.id.modern_two_textTopCard110);
        ImageView point1 = findViewById(R.id.modern_two_point10);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl10);
                RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl110);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
                // Spends before checking: at counter 1 the tap saves 0 and then opens
                // intentDialog.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Once the balance runs out, the skip and fifty-fifty rows are swapped for
                    // their alternate versions.
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfifty_rl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }
                textViewTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textViewTopCard1.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets the press animation play before the answer panel replaces
                // the cards.
                new Handler().postDelayed(() -> {
                    modern_twoanimCard10();
                    modern_twoContinueTextLike10();
                }, 1000);
            }
        });
    }

    /**
     * Captures the question screen to a JPEG in the external cache and offers it through the
     * system share sheet.
     */
    private void modern_twoScreen10() {
        ImageView img = findViewById(R.id.modern_two_img_screen);
        TextView textScreen = findViewById(R.id.modern_two_screen10);
        textScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
                ImageView imageView = findViewById(R.id.modern_two_img111);

                // The capture uses the layout's current size, so it holds exactly what is on
                // screen when tapped.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);

                try {
                    // A fixed file name, so each share overwrites the previous capture.
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(mFile);

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                    fOut.flush();
                    fOut.close();
                    mFile.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority has to match a FileProvider declared for this app. Otherwise
                    // getUriForFile throws, and the catch below swallows it, so no share sheet
                    // appears.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile));
                    // Without the read grant, the receiving app cannot open the content URI.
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
     * Wires the four answer cards and the fifty-fifty button. Answer views start hidden until
     * modern_twoanimCard10 shows them.
     */
    private void modern_twoCard10() {
        TextView textViewTopCard1 = findViewById(R.id.modern_two_textTopCard210);
        TextView textViewTopCard2 = findViewById(R.id.modern_two_textTopCard110);
        TextView textViewTopCard3 = findViewById(R.id.modern_two_textTopCard310);
        TextView textViewTopCard4 = findViewById(R.id.modern_two_textTopCard410);
        TextView fiftyXfifty = findViewById(R.id.modern_two_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_two_iv10);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_two_continue_text10);
        TextView correctAnswer = findViewById(R.id.modern_two_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact10);
        ImageView point1 = findViewById(R.id.modern_two_point10);
        correctAnswer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        fiftyXfifty.setOnClickListener(v -> {
            RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl10);
            RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl110);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
            // Cards are hidden before the balance is checked, so they stay hidden even when
            // counter is below 1 and only intentDialog opens.
            textViewTopCard1.setVisibility(View.INVISIBLE);
            textViewTopCard3.setVisibility(View.INVISIBLE);
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // This replaces the listener that is running, so only the first tap with counter
                // at 1 or more spends a point. The next tap marks modern_two_textTopCard110 as the
                // right answer and moves on without spending again.
                fiftyXfifty.setOnClickListener(v1 -> {
                    textViewTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textViewTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard10();
                            modern_twoContinueTextLike10();
                        }
                    }, 1000);
                });
            }
        });
        textViewTopCard1.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled so a second answer can't be given during the 1000 ms
            // before the reveal.
            textViewTopCard1.setEnabled(false);
            textViewTopCard2.setEnabled(false);
            textViewTopCard3.setEnabled(false);
            textViewTopCard4.setEnabled(false);
            textViewTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            // A wrong tap also turns modern_two_textTopCard110 green, so the right answer shows
            // next to the red one. In this method that view is textViewTopCard2; in
            // modern_twoSkip10 the same view is textViewTopCard1.
            textViewTopCard2.setBackgroundColor(getColor(R.color.green1));
            textViewTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textViewTopCard1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl10);
            RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl110);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
            // Wrong answers spend one point only while counter is positive, so this path never
            // saves a value below 0.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl1.setVisibility(View.GONE);
                fiftyXfifty_rl1.setVisibility(View.GONE);
                skip_rl2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                modern_twoanimCard10();
                modern_twoContinueTextPass10();
            }, 1000);
        });
        textViewTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1 a correct tap only opens intentDialog. The cards stay
                // enabled and the question does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    textViewTopCard1.setEnabled(false);
                    textViewTopCard2.setEnabled(false);
                    textViewTopCard3.setEnabled(false);
                    textViewTopCard4.setEnabled(false);
                    textViewTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                    textViewTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modern_twoanimCard10();
                            modern_twoContinueTextLike10();
                        }
                    }, 1000);

                }
            }
        });
        textViewTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textViewTopCard1.setEnabled(false);
                textViewTopCard2.setEnabled(false);
                textViewTopCard3.setEnabled(false);
                textViewTopCard4.setEnabled(false);
                textViewTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textViewTopCard2.setBackgroundColor(getColor(R.color.green1));
                textViewTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
                textViewTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl10);
                RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl110);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
                RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl1.setVisibility(View.GONE);
                    fiftyXfifty_rl1.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl2.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modern_twoanimCard10();
                        modern_twoContinueTextPass10();
                    }
                }, 1000);
            }
        });
        textViewTopCard4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textViewTopCard1.setEnabled(false);
            textViewTopCard2.setEnabled(false);
            textViewTopCard3.setEnabled(false);
            textViewTopCard4.setEnabled(false);
            textViewTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textViewTopCard2.setBackgroundColor(getColor(R.color.green1));
            textViewTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red));
            textViewTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl1 = findViewById(R.id.modern_two_skip_rl10);
            RelativeLayout skip_rl2 = findViewById(R.id.modern_two_skip_rl110);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.modern_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyXfifty_rl2 = findViewById(R.id.modern_two_fiftyXfifty_Rl110);
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl1.setVisibility(View.GONE);
                fiftyXfifty_rl1.setVisibility(View.GONE);
                skip_rl2.setVisibility(View.VISIBLE);
                fiftyXfifty_rl2.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                modern_twoanimCard10();
                modern_twoContinueTextPass10();
            }, 1000);
        });
    }

    final void modern_twoanimCard10() {
        MotionLayout motionLayout = findViewById(R.id.modern_two_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.modern_two_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_two_iv10);
        TextView answer_quasion = findViewById(R.id.modern_two_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_two_continue_text10);
        TextView correctAnswer = findViewById(R.id.modern_two_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_two_interesting_fact10);
        // Shows the answer panel: the question text moves up and shrinks, and the correct answer,
        // continue text and fact fade in. The card views are hidden.
        motionLayout.transitionToState(R.id.modern_two_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // Shrinks the question from 30 to 14 over 400 ms. setTextSize(float) takes sp, so every
        // frame sets a value in sp.
        final ValueAnimator animator = ValueAnimator.ofFloat(30, 14);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> { final float x = (Float)animation.getAnimatedValue(); answer_quasion.setTextSize(x);});
        animator.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);

        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);

        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Each saveTotalInPref call in the click handlers comes back here, keeping counter and the
        // txtTotal label in step with storage.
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
        // Listeners stay registered from onStart until onDestroy, so they keep updating fields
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
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Music is paused only when the UI is fully hidden, not at other trim levels.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(ModernHistoryOfOurEraTwo.this, MusicService.class);
        // Runs on every resume so the music service is running whenever this screen is visible.
        startService(music);
    }


    void doBindService() {

        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        // The flag is set right after the bind request so doUnbindService knows an unbind is owed.
        mIsBound = true;
    }

    void doUnbindService() {
        // unbindService throws if the connection is not bound, so the flag limits it to one call
        // per bind.
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }


}
