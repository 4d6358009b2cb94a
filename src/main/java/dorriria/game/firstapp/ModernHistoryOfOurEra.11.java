package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
 * Quiz screen for the modern-era cards 9 and 10. It listens to preference changes, so counter and
 * its label in txtTotal, and counterProgress, follow the values written through PrefConfig and
 * PrefConfigProgress.
 */
public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;

    Intent intentDialog;
    /**
     * Hints left. Skip and 50/50 spend one, and so does a wrong answer while any remain. When it
     * drops below 1, intentDialog is opened.
     */
    private int counter;
    int counterProgress;
    private TextView txtTotal;

    private MusicService mServ;
    private boolean mIsBound = false;

    private void modernanimCard9() {
        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv1119);
        RelativeLayout modern_iv = findViewById(R.id.modern_iv9);
        TextView modern_answer_quasion = findViewById(R.id.modern_answer_quasion9);
        TextView modern_continue_text = findViewById(R.id.modern_continue_text9);
        TextView modern_correct_answer = findViewById(R.id.modern_correct_answer9);
        RelativeLayout modern_interesting_fact = findViewById(R.id.modern_interesting_fact9);

        //Animation layout code
        modern_motionLayout.transitionToState(R.id.modern_answer8);

        //Small animation shrinking textView
        Animation up = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up);
        modern_answer_quasion.startAnimation(up);
        // Text size goes from 30 sp to 14 sp over 400 ms, while text_up plays on the same view.
        ValueAnimator animation = ValueAnimator.ofFloat(30F, 14F);
        animation.setDuration(400);
        animation.addUpdateListener(animation1 -> modern_answer_quasion.setTextSize((float) animation1.getAnimatedValue()));
        animation.start();

        //Call second animation
        modern_correct_answer.setVisibility(View.VISIBLE);
        Animation continue_alpha = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        modern_correct_answer.startAnimation(continue_alpha);
        modern_iv11.setVisibility(View.INVISIBLE);
        modern_iv.setVisibility(View.INVISIBLE);

        //Call second animation
        Animation animFadein = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        modern_continue_text.startAnimation(animFadein);
        modern_continue_text.setVisibility(View.VISIBLE);
        modern_interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        modern_interesting_fact.setVisibility(View.VISIBLE);

        // Card 10's answer, share and skip listeners are set up as card 9's answer is revealed.
        modernCard10();//Start Card 10
        modernScreen10();//Screen10
        modernSkip10();//SkipCard 10
    }

    /**
     * Installs the Continue handler for card 10 after a wrong answer. level is read here, when the
     * handler is installed, not when Continue is tapped.
     */
    private void modernContinueTextPass10() {

        SharedPreferences sp = getSharedPreferences("modernSave", MODE_PRIVATE);
        int level = sp.getInt("modernLevel", 2);
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.modern_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_iv10);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact10);


        //Press Continue
        continue_text.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CommitPrefEdits")
            @Override
            public void onClick(View view) {

                //Call first animation
                Animation fade = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(fade);
                iv1111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                //Call first animation
                Animation animFadein = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(animFadein);
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // The layout first goes to modern_rest9. 500 ms later it moves to modern_pass9 and
                // the completion dialog opens.
                motionLayout.transitionToState(R.id.modern_rest9);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        motionLayout.transitionToState(R.id.modern_pass9);
                        /*start Intents Dialog Level Completed*/
                        if (level == 2) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putInt("modernLevel", 2);
                            editor.commit();
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                            // Progress grows only when the saved level is 2, by 10 per finished
                            // card. For example, 30 becomes 40, which is then saved through
                            // PrefConfigProgress.
                            counterProgress += 10;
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
     * Same Continue handling as modernContinueTextPass10. It is reached after a correct answer, a
     * skip or the second 50/50 tap.
     */
    final void modernContinueTextLike10() {


        SharedPreferences sp = getSharedPreferences("modernSave", MODE_PRIVATE);
        int level = sp.getInt("modernLevel", 2);
        MotionLayout motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.modern_iv11110);
        RelativeLayout iv = findViewById(R.id.modern_iv10);
        TextView answer_quasion = findViewById(R.id.modern_answer_quasion10);
        TextView continue_text = findViewById(R.id.modern_continue_text10);
        RelativeLayout interesting_fact = findViewById(R.id.modern_interesting_fact10);


        //Press Continue
        continue_text.setOnClickListener(view -> {

            //Call first animation
            Animation fade = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern);
            answer_quasion.startAnimation(fade);
            iv1111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            //Call first animation
            Animation animFadein = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(animFadein);
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.modern_rest9);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @SuppressLint("CommitPrefEdits")
                public void run() {
                    motionLayout.transitionToState(R.id.modern_pass9);
                    /*start Intents Dialog Level Completed*/
                    if (level == 2) {
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("modernLevel", 2);
                        editor.commit();
                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                        counterProgress += 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    } else {

                        Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(intent);
                    }
                }
            }, 500);
        });
    }

    private void modernSkip10() {
        TextView modern_skip = findViewById(R.id.modern_skip10);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard210);
        ImageView point = findViewById(R.id.modern_point10);

        modern_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Skip
                RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
                RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);

                //50
                RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
                RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);

                /*Question true*/
                counter--;
                // counter was already lowered above, so the skip itself spends a hint. Example:
                // with counter at 1 it becomes 0, intentDialog opens and the skip and 50/50 rows
                // swap to their alternates, yet card 2 is still marked green and the screen moves
                // on to the answer.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl10.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl10.setVisibility(View.GONE);
                    modern_skip_rl110.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                }

                Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.startAnimation(press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                handler.postDelayed(() -> {

                    //Animation layout code
                    modernanimCard10();
                    modernContinueTextLike10();
                }, 1000);
            }
        });
    }

    private void modernScreen10() {
        ImageView screenAnim = findViewById(R.id.modern_img_screen);
        TextView screen10 = findViewById(R.id.modern_screen10);

        screen10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                screenAnim.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout ll = findViewById(R.id.modern_motionLayout);
                ImageView img111 = findViewById(R.id.modern_img111);

                // The layout must already be measured, because createBitmap rejects a width or
                // height of 0. The whole MotionLayout is drawn into the bitmap, which is also
                // shown in img111.
                Bitmap bitmap = Bitmap.createBitmap(ll.getWidth(), ll.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                ll.draw(canvas);
                img111.setImageBitmap(bitmap);

                try {

                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    file.setReadable(true, false);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match the FileProvider declared in the manifest,
                    // or getUriForFile throws IllegalArgumentException.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Lets the app picked in the chooser read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                } catch (Exception e) {
                    // Any failure writing the JPEG or building the share intent is only printed,
                    // and no chooser appears.
                    e.printStackTrace();
                }
            }
        });
    }

    //Question true or bad
    private void modernCard10() {
        TextView textTopCard1 = findViewById(R.id.modern_textTopCard110);
        TextView textTopCard2 = findViewById(R.id.modern_textTopCard210);
        TextView textTopCard3 = findViewById(R.id.modern_textTopCard310);
        TextView textTopCard4 = findViewById(R.id.modern_textTopCard410);
        TextView fiftyXfifty = findViewById(R.id.modern_fiftyXfifty10);
        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv11110);
        RelativeLayout modern_iv = findViewById(R.id.modern_iv10);
        TextView modern_answer_quasion = findViewById(R.id.modern_answer_quasion10);
        TextView modern_continue_text = findViewById(R.id.modern_continue_text10);
        TextView modern_correct_answer = findViewById(R.id.modern_correct_answer10);
        RelativeLayout modern_interesting_fact = findViewById(R.id.modern_interesting_fact10);
        ImageView point = findViewById(R.id.modern_point10);
        // The correct answer, Continue and fact views start hidden, and modernanimCard10 reveals
        // them.
        modern_correct_answer.setVisibility(View.INVISIBLE);
        modern_continue_text.setVisibility(View.INVISIBLE);
        modern_interesting_fact.setVisibility(View.INVISIBLE);


        //Button 50
        fiftyXfifty.setOnClickListener(view -> {

            //Skip
            RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
            RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);
            //50
            RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
            RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);

            // The first tap on 50/50 hides cards 1 and 3, leaving 2 and 4. With no hints left it
            // only opens intentDialog. Otherwise it spends one hint and replaces its own listener,
            // so a second tap acts as choosing card 2 and leads to the correct-answer flow.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            /*Question true*/
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                //Button 50
                fiftyXfifty.setOnClickListener(view1 -> {
                    Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(press_red);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            //Animation layout code
                            modernanimCard10();
                            modernContinueTextLike10();
                        }
                    }, 1000);
                });
            }

        });

        //Bad answer
        textTopCard1.setOnClickListener(view -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            // All four cards are disabled at once, so a second tap cannot spend another hint or
            // queue a second delayed transition.
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
            textTopCard1.startAnimation(press_red);
            // The correct card (card 2) is coloured green too, so after a wrong choice the picked
            // card shows red and the right one green.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
            textTopCard1.startAnimation(press_red);
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            //Skip
            RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
            RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);
            //50
            RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
            RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);

            /*Question bad*/
            if (counter > 0) {
                // A wrong answer spends a hint only while one is left, so counter stops at 0.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            // Once no hints remain, intentDialog opens and the skip and 50/50 rows are swapped:
            // the rows ending in 10 are hidden and the rows ending in 110 are shown.
            if (counter < 1) {
                startActivity(intentDialog);
                modern_skip_rl10.setVisibility(View.GONE);
                modern_fiftyXfifty_Rl10.setVisibility(View.GONE);
                modern_skip_rl110.setVisibility(View.VISIBLE);
                modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
            }

            // The 1000 ms delay keeps the coloured cards and the press animation visible before
            // the layout moves to the answer state. Wrong answers continue through
            // modernContinueTextPass10, right ones through modernContinueTextLike10.
            Handler handler = new Handler();
            handler.postDelayed(() -> {

                //Animation layout code
                modernanimCard10();
                modernContinueTextPass10();
            }, 1000);
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // With no hints left, a tap on the correct card only opens intentDialog. The cards
                // stay enabled and the answer is not accepted.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    /*Question true*/

                    Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                    textTopCard2.startAnimation(press_red);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            //Animation layout code
                            modernanimCard10();
                            modernContinueTextLike10();
                        }
                    }, 1000);

                }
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

                Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(press_red);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));

                press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
                textTopCard3.startAnimation(press_red);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                //Skip
                RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
                RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);
                //50
                RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
                RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);

                /*Question bad*/
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {
                    startActivity(intentDialog);
                    modern_skip_rl10.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl10.setVisibility(View.GONE);
                    modern_skip_rl110.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        //Animation layout code
                        modernanimCard10();
                        modernContinueTextPass10();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(view -> {

            if (sound_correct == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);


            Animation press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
            textTopCard4.startAnimation(press_red);
            textTopCard2.setBackgroundColor(getColor(R.color.green1));

            press_red = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red);
            textTopCard4.startAnimation(press_red);
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);


            RelativeLayout modern_skip_rl10 = findViewById(R.id.modern_skip_rl10);
            RelativeLayout modern_skip_rl110 = findViewById(R.id.modern_skip_rl110);

            //50
            RelativeLayout modern_fiftyXfifty_Rl10 = findViewById(R.id.modern_fiftyXfifty_Rl10);
            RelativeLayout modern_fiftyXfifty_Rl110 = findViewById(R.id.modern_fiftyXfifty_Rl110);
            /*Question bad*/
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if (counter < 1) {
                startActivity(intentDialog);
                modern_skip_rl10.setVisibility(View.GONE);
                modern_fiftyXfifty_Rl10.setVisibility(View.GONE);
                modern_skip_rl110.setVisibility(View.VISIBLE);
                modern_fiftyXfifty_Rl110.setVisibility(View.VISIBLE);
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {

                //Animation layout code
                modernanimCard10();
                modernContinueTextPass10();
            }, 1000);
        });
    }

    /**
     * Shows card 10's answer. It moves the layout to modern_answer9, since card states are
     * numbered one lower than the card. It then shrinks the question, hides the answer cards and
     * fades in the correct answer, Continue and the fact panel.
     */
    final void modernanimCard10() {
        MotionLayout modern_motionLayout = findViewById(R.id.modern_motionLayout);
        RelativeLayout modern_iv11 = findViewById(R.id.modern_iv11110);
        RelativeLayout modern_iv = findViewById(R.id.modern_iv10);
        TextView modern_answer_quasion = findViewById(R.id.modern_answer_quasion10);
        TextView modern_continue_text = findViewById(R.id.modern_continue_text10);
        TextView modern_correct_answer = findViewById(R.id.modern_correct_answer10);
        RelativeLayout modern_interesting_fact = findViewById(R.id.modern_interesting_fact10);

        //Animation layout code
        modern_motionLayout.transitionToState(R.id.modern_answer9);

        //Small animation shrinking textView
        Animation fade = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up);
        modern_answer_quasion.startAnimation(fade);
        ValueAnimator animation = ValueAnimator.ofFloat(30F, 14F);
        animation.setDuration(400);
        animation.addUpdateListener(animation1 -> modern_answer_quasion.setTextSize((float) animation1.getAnimatedValue()));
        animation.start();

        //Call second animation
        modern_correct_answer.setVisibility(View.VISIBLE);
        Animation animFadein = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        modern_correct_answer.startAnimation(animFadein);
        modern_iv11.setVisibility(View.INVISIBLE);
        modern_iv.setVisibility(View.INVISIBLE);

        //Call second animation
        animFadein = AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha);
        modern_continue_text.startAnimation(animFadein);
        modern_continue_text.setVisibility(View.VISIBLE);
        modern_interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        modern_interesting_fact.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

        // Keeps counter and its label in step whenever pref_total_key is written, including the
        // writes this screen makes itself.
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
        // The listener is registered in onStart and removed in onDestroy, so changes also arrive
        // while the activity is stopped.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    /**Unsubscribe from preference changes*/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }

    //Method pause music when minimize app
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when the app's UI is no longer visible, so the music
        // pauses when the app goes to the background.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            //Pause music
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        // startService on a running service only delivers another start command, so calling it on
        // every resume still leaves one service.
        startService(music);
    }

    //Binding to the music service
    void doBindService() {
        bindService(new Intent(this, MusicService.class),
                Scon, BIND_AUTO_CREATE);
        mIsBound = true;
    }

    void doUnbindService() {
        // mIsBound guards unbindService, which throws IllegalArgumentException for a connection
        // that is not bound.
        if (mIsBound) {

            unbindService(Scon);
            mIsBound = false;
        }
    }
}
