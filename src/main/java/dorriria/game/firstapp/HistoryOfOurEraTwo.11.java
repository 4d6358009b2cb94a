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
 * Quiz screen for one card sequence. It listens to shared-preference changes so counter and
 * counterProgress follow the values stored through PrefConfig and PrefConfigProgress.
 */
public class HistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {


    int counterProgress;
    private MusicService mServ;
    private boolean mIsBound = false;
    Intent intentDialog;
    private TextView txtTotal;
    /**
     * Spent by skip, by the first 50/50 tap and by wrong picks. Every change is saved through
     * PrefConfig, and below 1 intentDialog is opened.
     */
    private int counter;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Reveals card 9's answer, then wires up card 10. TwoCard10 runs first so card 10's answer
     * views are hidden before its listeners can fire.
     */
    private void TwoanimCard9() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout ivCover = findViewById(R.id.two_iv1119);
        RelativeLayout iv9 = findViewById(R.id.two_iv9);
        TextView answerQuasion = findViewById(R.id.two_answer_quasion9);
        TextView continueText = findViewById(R.id.two_continue_text9);
        TextView correctAnswer = findViewById(R.id.two_correct_answer9);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact9);

        motionLayout.transitionToState(R.id.two_answer8);
        answerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes scaled
        // pixels (sp).
        ValueAnimator animation = ValueAnimator.ofFloat(30, 14);
        animation.setDuration(400);
        animation.addUpdateListener(animation1 -> answerQuasion.setTextSize((Float) animation1.getAnimatedValue()));
        animation.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // Hiding the cover and the card leaves only the answer, correct-answer text and
        // interesting-fact panel visible.
        ivCover.setVisibility(View.INVISIBLE);
        iv9.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
        TwoCard10();
        TwoScreen10();
        TwoSkip10();

    }

    /**
     * Continue handler used by the taps on cards 2, 3 and 4. Level is read once, when this method
     * runs, and the click uses that captured value rather than rereading the preference.
     */
    private void TwoContinueTextPass10() {
        SharedPreferences sp = getSharedPreferences("Save", MODE_PRIVATE);
        final int Level = sp.getInt("Level", 5);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout ivCover = findViewById(R.id.two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.two_iv10);
        TextView answerQuasion = findViewById(R.id.two_answer_quasion10);
        TextView continueText = findViewById(R.id.two_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact10);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerQuasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
                ivCover.setVisibility(View.VISIBLE);
                iv10.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                // The card first goes to two_rest9. The 500 ms delay lets that transition play
                // before two_pass9 moves it on and the dialog opens.
                motionLayout.transitionToState(R.id.two_rest9);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.two_pass9);
                        // Only a captured Level of exactly 3 moves Level back to 5 and adds
                        // progress. For example, Level 3 and progress 40 become Level 5 and
                        // progress 50; any other Level just opens the dialog.
                        if (Level == 3) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("Level", 5);
                            // commit() writes synchronously, so the new Level is stored before the
                            // dialog activity starts and reads it.
                            editor.commit();
                            Intent dialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(dialog);
                            // The total is saved through PrefConfigProgress, and
                            // onSharedPreferenceChanged then reloads counterProgress from the
                            // stored value.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent dialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(dialog);
                        }

                    }
                }, 500);
            }
        });
    }
    /**
     * Continue handler used by card 1, skip and the second 50/50 tap. Level is captured when this
     * method runs; a stored Level above 3 is lowered to 3, and 3 or below is left as is. With
     * nothing stored, Level reads as 5, so the first pass here writes 3.
     */
    final void TwoContinueTextLike10() {
        SharedPreferences sp = getSharedPreferences("Save", MODE_PRIVATE);
        final int Level = sp.getInt("Level", 5);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout ivCover = findViewById(R.id.two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.two_iv10);
        TextView answerQuasion = findViewById(R.id.two_answer_quasion10);
        TextView continueText = findViewById(R.id.two_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact10);

        continueText.setOnClickListener( view -> {
                answerQuasion.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.text_up_retern));
                ivCover.setVisibility(View.VISIBLE);
                iv10.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.two_rest9);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                        motionLayout.transitionToState(R.id.two_pass9);
                        if (Level > 3) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("Level", 3);
                            editor.commit();
                            Intent dialog = new Intent(getApplicationContext(), DialogLevelNotCompleted.class);
                            startActivity(dialog);

                        } else {
                            Intent dialog = new Intent(getApplicationContext(), DialogLevelNotCompleted.class);
                            startActivity(dialog);
                        }
                    }, 500);
            });
    }

    private void TwoSkip10() {
        TextView skip = findViewById(R.id.two_skip10);
        // In this method textTopCard2 holds the card-1 view (two_textTopCard110), so a skip marks
        // the same card green that a tap on card 1 does, then follows the same reveal path.
        TextView textTopCard2 = findViewById(R.id.two_textTopCard110);
        ImageView point1 = findViewById(R.id.two_point10);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skipRl = findViewById(R.id.two_skip_rl10);
                RelativeLayout skipRl1 = (RelativeLayout) findViewById(R.id.two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.two_fiftyXfifty_Rl110);

                // Each skip costs one from counter before the check, and the new value is saved at
                // once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When counter drops below 1, the skip and 50/50 rows are replaced by their
                // "Rl110" counterparts.
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler handler = new Handler();
                // The 1000 ms delay lets press_red and the colour change show before the answer
                // panel replaces the card.
                handler.postDelayed(() -> {
                    TwoanimCard10();
                    TwoContinueTextLike10();
                }, 1000);

            }
        });
    }

    /**
     * Snapshots the whole motion layout into a bitmap, writes it as a JPEG to the external cache
     * and offers it through a share chooser.
     */
    private void TwoScreen10() {
        ImageView imgScreen = findViewById(R.id.two_img_screen);
        TextView screen = findViewById(R.id.two_screen10);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.screen_anim));

                MotionLayout cardView = findViewById(R.id.two_motionLayout);
                ImageView img = findViewById(R.id.two_img111);
                Bitmap b = Bitmap.createBitmap(cardView.getWidth(),
                        cardView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                cardView.draw(c);
                img.setImageBitmap(b);

                try {
                    // The fixed file name means each share overwrites the previous snapshot.
                    File tmpdir = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fos = new FileOutputStream(tmpdir);
                    // Quality 100 is the highest JPEG setting, so nothing is traded for size.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    tmpdir.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority has to match the app's FileProvider. If the file lies outside
                    // the provider's configured paths, getUriForFile throws, and the catch below
                    // drops the share.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile((getApplicationContext()), "dorriria.game.firstapp.provider", tmpdir));
                    // The read grant lets the receiving app open the content URI without file
                    // permissions.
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
     * Sets up card 10. Card 1 (two_textTopCard110) plays the correct sound and leads to
     * TwoContinueTextLike10; cards 2 to 4 play the incorrect sound and lead to
     * TwoContinueTextPass10.
     */
    private void TwoCard10() {
        TextView textTopCard2 = findViewById(R.id.two_textTopCard210);
        TextView textTopCard1 = findViewById(R.id.two_textTopCard110);
        TextView textTopCard3 = findViewById(R.id.two_textTopCard310);
        TextView textTopCard4 = findViewById(R.id.two_textTopCard410);

        TextView fiftyXfifty = findViewById(R.id.two_fiftyXfifty10);
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout ivCover = findViewById(R.id.two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.two_iv10);
        TextView answerQuasion = findViewById(R.id.two_answer_quasion10);
        TextView continueText = findViewById(R.id.two_continue_text10);
        TextView correctAnswer = findViewById(R.id.two_correct_answer10);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact10);
        ImageView point1 = findViewById(R.id.two_point10);

        // The answer-side views start hidden and are shown only by TwoanimCard10 after a choice.
        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // First tap hides two wrong answers; a second tap marks the correct one.
        fiftyXfifty.setOnClickListener( fiftyXfiftyClick -> {
                RelativeLayout skipRl = findViewById(R.id.two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.two_fiftyXfifty_Rl110);

                textTopCard2.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // Cards 2 and 3 are hidden before the counter check, so they stay hidden on this
                // path too.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter < 1) {
                        startActivity(intentDialog);
                    }
                    // Replacing the listener is what makes the next 50/50 tap mark card 1 instead
                    // of hiding cards again. It is only reached when a counter was spent.
                    fiftyXfifty.setOnClickListener( clicked -> {
                            textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                            textTopCard1.setBackgroundColor(getColor(R.color.green1));
                            point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            handler.postDelayed( () -> {
                                    TwoanimCard10();
                                    TwoContinueTextLike10();
                                }, 1000);
                        });

                }
            });
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, a tap on card 1 only opens intentDialog and leaves all
                // four cards enabled, so the card can be tapped again later.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    // Disabling all four cards stops a second tap from scheduling another delayed
                    // reveal on top of the first.
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TwoanimCard10();
                            TwoContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                // On a wrong pick, card 1 is turned green to show the answer, and the chosen card
                // turns red. The second startAnimation on the same view restarts press_red.
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.two_fiftyXfifty_Rl110);
                // The guard stops a wrong pick from pushing counter below zero; at 0 nothing is
                // saved, and only the dialog and row swap run.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);

                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard10();
                        TwoContinueTextPass10();
                    }
                }, 1000);
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.two_fiftyXfifty_Rl110);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TwoanimCard10();
                        TwoContinueTextPass10();
                    }
                }, 1000);

            }
        });
        textTopCard4.setOnClickListener( textTopCard4Click -> {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(HistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl = findViewById(R.id.two_skip_rl10);
                RelativeLayout skipRl1 = findViewById(R.id.two_skip_rl110);
                RelativeLayout fiftyRl = findViewById(R.id.two_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl1 = findViewById(R.id.two_fiftyXfifty_Rl110);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);

                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler();
                handler.postDelayed( () -> {
                        TwoanimCard10();
                        TwoContinueTextPass10();
                    }, 1000);
            });
    }

    /**
     * Same reveal as TwoanimCard9, for card 10, but it wires no further card.
     */
    final void TwoanimCard10() {
        MotionLayout motionLayout = findViewById(R.id.two_motionLayout);
        RelativeLayout ivCover = findViewById(R.id.two_iv11110);
        RelativeLayout iv10 = findViewById(R.id.two_iv10);
        TextView answerQuasion = findViewById(R.id.two_answer_quasion10);
        TextView continueText = findViewById(R.id.two_continue_text10);
        TextView correctAnswer = findViewById(R.id.two_correct_answer10);
        RelativeLayout interestingFact = findViewById(R.id.two_interesting_fact10);

        motionLayout.transitionToState(R.id.two_answer9);
        answerQuasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator animation = ValueAnimator.ofFloat(30, 14);
        animation.setDuration(400);
        animation.addUpdateListener(animation1 -> answerQuasion.setTextSize((Float) animation1.getAnimatedValue()));
        animation.start();
        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        ivCover.setVisibility(View.INVISIBLE);
        iv10.setVisibility(View.INVISIBLE);
        continueText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);


    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keeps counter and its on-screen total in step with the value stored by PrefConfig,
        // including writes made from this screen.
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
        // Registered here and unregistered in onDestroy, so changes made while another screen is
        // on top still update these fields.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this,this);
        PrefConfigProgress.unregisterPref(this,this);
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Music pauses only when the whole UI goes to the background, not on other trim levels.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started on every resume, so the music service runs independently of any binding.
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    void doBindService() {
        bindService(new Intent(this, MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        // mIsBound records the bind so doUnbindService does not call unbindService without one;
        // unbinding a connection that was never bound throws IllegalArgumentException.
        mIsBound = true;
    }

    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }
}
