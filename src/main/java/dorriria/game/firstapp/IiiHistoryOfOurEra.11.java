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
 * Activity for one quiz level. It listens to shared preference changes so that the hint counter
 * and the progress shown here follow writes made from any screen. Step 10 is the last step here:
 * its continue button opens the level-completed dialog.
 */
public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    int counterProgress;
    private TextView txtTotal;
    /**
     * Count shared by skips and 50/50 uses, mirrored from PrefConfig and shown in txtTotal. Once
     * it is below 1, the handlers open intentDialog.
     */
    private int counter;
    Intent intentDialog;
    private boolean mIsBound = false;
    private MusicService mServ;

    //sound
    int sound_correct;

    /**
     * Reveals step 9's answer and then wires step 10. Step 10's listeners are attached only from
     * here, so they follow step 9's result.
     */
    private void iiianimCard9() {
        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv1119 = findViewById(R.id.iii_iv1119);
        final RelativeLayout iv9 = findViewById(R.id.iii_iv9);
        final TextView answer_quasion9 = findViewById(R.id.iii_answer_quasion9);
        final TextView continue_text9 = findViewById(R.id.iii_continue_text9);
        final TextView correct_answer9 = findViewById(R.id.iii_correct_answer9);
        final RelativeLayout interesting_fact9 = findViewById(R.id.iii_interesting_fact9);

        motionLayout.transitionToState(R.id.iii_answer8);
        answer_quasion9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14, a drop of 16, over 400 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);

        anim.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            answer_quasion9.setTextSize(animatedValue);
        });
        anim.start();
        correct_answer9.setVisibility(View.VISIBLE);
        correct_answer9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1119.setVisibility(View.INVISIBLE);
        iv9.setVisibility(View.INVISIBLE);
        continue_text9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text9.setVisibility(View.VISIBLE);
        interesting_fact9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact9.setVisibility(View.VISIBLE);
        // setOnClickListener keeps one listener per view, so calling these again replaces the
        // handlers rather than stacking them.
        iiiCard10();
        iiiScreen10();
        iiiSkip10();
    }

    //Шаг 10
    private void iiiContinueTextPass10() {
        // Wires step 10's continue button after a wrong answer. It differs from
        // iiiContinueTextLike10 only in ending at pass9 instead of like9.
        SharedPreferences mPrefs = getSharedPreferences("IiiSave", MODE_PRIVATE);
        // A missing key defaults to 2, so a fresh install takes the branch that adds progress. The
        // level is read once when the listener is wired, not at click time.
        final int level = mPrefs.getInt("IiiLevel", 2);
        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv11110 = findViewById(R.id.iii_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.iii_iv10);
        final TextView answer_quasion10 = findViewById(R.id.iii_answer_quasion10);
        final TextView continue_text10 = findViewById(R.id.iii_continue_text10);
        final RelativeLayout interesting_fact10 = findViewById(R.id.iii_interesting_fact10);


        continue_text10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                answer_quasion10.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                iv11110.setVisibility(View.VISIBLE);
                iv10.setVisibility(View.VISIBLE);
                interesting_fact10.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text10.setVisibility(View.INVISIBLE);
                interesting_fact10.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.iii_rest9);

                // 500 ms lets the transition to rest9 play before the final state and the dialog.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        motionLayout.transitionToState(R.id.iii_pass9);
                        // Only while IiiLevel reads 2 does finishing add 10 progress, for example
                        // 40 to 50. Both branches open DialogLevelCompleted.
                        if (level == 2) {
                            SharedPreferences.Editor editor = mPrefs.edit();
                            editor.putInt("IiiLevel", 2);
                            // commit writes synchronously, so the value is stored before the
                            // dialog starts.
                            editor.commit();
                            // Открываем новый экран завершение уровня
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);

                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            // Открываем новый экран завершение уровня
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);

            }
        });
    }

    /**
     * Continue path after a correct answer, a skip or a 50/50 pick. It ends at like9.
     */
    final void iiiContinueTextLike10() {
        SharedPreferences mPrefs = getSharedPreferences("IiiSave", MODE_PRIVATE);
        final int level = mPrefs.getInt("IiiLevel", 2);

        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv11110 = findViewById(R.id.iii_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.iii_iv10);
        final TextView answer_quasion10 = findViewById(R.id.iii_answer_quasion10);
        final TextView continue_text10 = findViewById(R.id.iii_continue_text10);
        final RelativeLayout interesting_fact10 = findViewById(R.id.iii_interesting_fact10);


        continue_text10.setOnClickListener(v -> {
            answer_quasion10.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            iv11110.setVisibility(View.VISIBLE);
            iv10.setVisibility(View.VISIBLE);
            interesting_fact10.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text10.setVisibility(View.INVISIBLE);
            interesting_fact10.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_rest9);

            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.iii_like9);

                if (level == 2) {
                    SharedPreferences.Editor editor = mPrefs.edit();
                    editor.putInt("IiiLevel", 2);
                    editor.commit();
                    // Открываем новый экран завершение уровня
                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);

                    counterProgress = counterProgress + 10;
                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                } else {
                    // Открываем новый экран завершение уровня
                    Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intent);
                }
            }, 500);
        });
    }

    /**
     * Skip counts step 10 as solved. It paints card2 green and, after 1 s, reveals the answer
     * through the correct-answer path.
     */
    private void iiiSkip10() {
        final TextView fiftyXfifty_skip10 = findViewById(R.id.iii_skip10);
        final TextView background_fiftyXfifty10 = findViewById(R.id.iii_textTopCard310);
        final ImageView point10 = findViewById(R.id.iii_point10);

        fiftyXfifty_skip10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final RelativeLayout skip_rl10 = findViewById(R.id.iii_skip_rl10);
                final RelativeLayout skip_rl110 = findViewById(R.id.iii_skip_rl110);
                final RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
                final RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.iii_fiftyXfifty_Rl110);


                //Счетчик пропусков
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The swap uses GONE, so the hidden rows take no space, and it shows the 110
                // variants.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    fiftyXfifty_Rl10.setVisibility(View.GONE);
                    skip_rl110.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                }


                background_fiftyXfifty10.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                background_fiftyXfifty10.setBackgroundColor(getColor(R.color.green1));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // 1000 ms lets the press animation and the colour change show before the card
                // moves on.
                new Handler().postDelayed(() -> {
                    iiianimCard10();
                    iiiContinueTextLike10();
                }, 1000);
            }
        });
    }

    private void iiiScreen10() {
        final ImageView img_screen = findViewById(R.id.iii_img_screen);
        final TextView cardScreen10 = findViewById(R.id.iii_screen10);
        cardScreen10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                img_screen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim));

                final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
                ImageView imageView = findViewById(R.id.iii_img111);
                // The bitmap is sized to the layout's current size. A width or height of 0 makes
                // createBitmap throw before the try, so that exception is not caught here.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                try {
                    // Fixed file name, so each share overwrites the previous image. If
                    // getExternalCacheDir returns null, the leading separator makes this a root
                    // path, and the write fails into the catch.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100; JPEG stores no alpha channel.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the FileProvider declared for the app, and its
                    // paths must cover the external cache dir. Otherwise getUriForFile throws and
                    // the share stops in the catch.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //10 step
    private void iiiCard10() {
        // Wires step 10's answers. card2 is the correct one; card1, card3 and card4 are wrong. All
        // four are disabled after a pick, so only the first answer counts.
        final TextView card1 = findViewById(R.id.iii_textTopCard110);
        final TextView card2 = findViewById(R.id.iii_textTopCard310);
        final TextView card3 = findViewById(R.id.iii_textTopCard210);
        final TextView card4 = findViewById(R.id.iii_textTopCard410);
        final TextView fiftyXfifty10 = findViewById(R.id.iii_fiftyXfifty10);
        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv11110 = findViewById(R.id.iii_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.iii_iv10);
        final TextView answer_quasion10 = findViewById(R.id.iii_answer_quasion10);
        final TextView continue_text10 = findViewById(R.id.iii_continue_text10);
        final TextView correct_answer10 = findViewById(R.id.iii_correct_answer10);
        final RelativeLayout interesting_fact10 = findViewById(R.id.iii_interesting_fact10);
        final ImageView point10 = findViewById(R.id.iii_point10);



        // These stay hidden until iiianimCard10 reveals them.
        correct_answer10.setVisibility(View.INVISIBLE);
        continue_text10.setVisibility(View.INVISIBLE);
        interesting_fact10.setVisibility(View.INVISIBLE);


        // A 50/50 tap hides card1 and card3, leaving card2 and card4. The cards are hidden even
        // when the counter is already below 1.
        fiftyXfifty10.setOnClickListener(v -> {
            final RelativeLayout skip_rl10 = findViewById(R.id.iii_skip_rl10);
            final RelativeLayout skip_rl110 = findViewById(R.id.iii_skip_rl110);
            final RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.iii_fiftyXfifty_Rl110);

            card1.setVisibility(View.INVISIBLE);
            card3.setVisibility(View.INVISIBLE);


            //Счетчик 50х50
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // For example, 1 becomes 0 and is saved. The dialog opens, but this use still goes
                // through.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }


                // After one paid use, this button's listener is replaced. A second tap then acts
                // as choosing card2 and does not spend the counter again.
                fiftyXfifty10.setOnClickListener(v1 -> {
                    card2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard10();
                            iiiContinueTextLike10();
                        }
                    }, 1000);
                });
            }
        });

        card1.setOnClickListener(v -> {

            // Effects play only when sound_correct is 1.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            card1.setEnabled(false);
            card2.setEnabled(false);
            card3.setEnabled(false);
            card4.setEnabled(false);

            card1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            // A wrong answer also paints card2 green, showing the correct card next to the red
            // one.
            card2.setBackgroundColor(getColor(R.color.green1));
            card1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            card1.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            final RelativeLayout skip_rl10 = findViewById(R.id.iii_skip_rl10);
            final RelativeLayout skip_rl110 = findViewById(R.id.iii_skip_rl110);
            final RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.iii_fiftyXfifty_Rl110);
            //Счетчик пропусков
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fiftyXfifty_Rl10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
            }

            // Wrong answers continue through the pass path.
            new Handler().postDelayed(() -> {
                iiianimCard10();
                iiiContinueTextPass10();
            }, 1000);
        });

        card2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // When the counter is below 1, this tap only opens intentDialog and the answer is
                // not accepted. The cards stay enabled, so the player can tap again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);

                    card2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    card2.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard10();
                            iiiContinueTextLike10();
                        }
                    }, 1000);

                }
            }
        });


        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                card1.setEnabled(false);
                card2.setEnabled(false);
                card3.setEnabled(false);
                card4.setEnabled(false);

                card3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                card2.setBackgroundColor(getColor(R.color.green1));
                card3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                card3.setBackgroundColor(getColor(R.color.red));
                point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skip_rl10 = findViewById(R.id.iii_skip_rl10);
                final RelativeLayout skip_rl110 = findViewById(R.id.iii_skip_rl110);
                final RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
                final RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.iii_fiftyXfifty_Rl110);
                //Счетчик пропусков
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    fiftyXfifty_Rl10.setVisibility(View.GONE);
                    skip_rl110.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard10();
                        iiiContinueTextPass10();
                    }
                }, 1000);
            }
        });

        card4.setOnClickListener(v -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            card1.setEnabled(false);
            card2.setEnabled(false);
            card3.setEnabled(false);
            card4.setEnabled(false);

            card4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            card2.setBackgroundColor(getColor(R.color.green1));
            card4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            card4.setBackgroundColor(getColor(R.color.red));
            point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            final RelativeLayout skip_rl10 = findViewById(R.id.iii_skip_rl10);
            final RelativeLayout skip_rl110 = findViewById(R.id.iii_skip_rl110);
            final RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.iii_fiftyXfifty_Rl10);
            final RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.iii_fiftyXfifty_Rl110);
            //Счетчик пропусков
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fiftyXfifty_Rl10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                iiianimCard10();
                iiiContinueTextPass10();
            }, 1000);
        });
    }

    /**
     * Reveals step 10's answer in the same way as iiianimCard9, but wires no further step.
     */
    final void iiianimCard10() {
        final MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        final RelativeLayout iv11110 = findViewById(R.id.iii_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.iii_iv10);
        final TextView answer_quasion10 = findViewById(R.id.iii_answer_quasion10);
        final TextView continue_text10 = findViewById(R.id.iii_continue_text10);
        final TextView correct_answer10 = findViewById(R.id.iii_correct_answer10);
        final RelativeLayout interesting_fact10 = findViewById(R.id.iii_interesting_fact10);

        motionLayout.transitionToState(R.id.iii_answer9);
        answer_quasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);

        anim.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            answer_quasion10.setTextSize(animatedValue);
        });
        anim.start();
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
        if (key.equals("pref_total_key")) {
           // Reloaded so that txtTotal also reflects this activity's own saves.
           counter = (PrefConfig.loadTotalFromPref(this));
            txtTotal.setText(String.valueOf(counter));
        }
        if (key.equals("pref_total_key_progress")){
            // Keeps counterProgress current, so the +10 on completion builds on the stored total.
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed only in onDestroy, so changes made while this activity
        // is stopped still reach it.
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
        // Music is paused only at trim level 20; other levels leave it playing.
        if (level == 20) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final Intent music = new Intent();
        music.setClass(this, MusicService.class);
        // The service is started again on every resume. As a started service, it keeps running
        // after an unbind.
        startService(music);
    }

    void doBindService() {
        bindService(new Intent(this, MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        // The flag is set as soon as the bind is requested, not when the connection completes.
        // doUnbindService checks it so that unbindService runs at most once per bind.
        mIsBound = true;
    }

    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
