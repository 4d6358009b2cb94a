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
 * Question 10 of the "middle three" quiz. counter holds the stored total spent by skip, 50/50 and
 * wrong answers, synced through PrefConfig. counterProgress is the stored progress total, synced
 * through PrefConfigProgress.
 */
public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private TextView txtTotal;
    private int counter;
    Intent intentDialog;
    private MusicService mServ;
    private boolean mIsBound = false;
    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;
    int counterProgress;

    /**
     * A wrong answer continues through this path. The level is read once, when the listener is set
     * up, not when continue is tapped. Level 6 is moved to 8, and 10 is added to counterProgress
     * and saved before the completion dialog opens. Any other level only opens the dialog.
     */
    private void middle_threeContinueTextPass10() {
        SharedPreferences sharedPreferences = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        // With no stored value the default is 8, so the level 6 branch runs only after something
        // has stored 6.
        final int level = sharedPreferences.getInt("middleLevel", 8);

        final MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.middle_three_iv11110);
        final RelativeLayout iv = findViewById(R.id.middle_three_iv10);
        final TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.middle_three_continue_text10);
        final RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact10);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.middle_three_rest9);
                // The 500 ms delay lets the rest transition start before the pass transition and
                // the dialog take over.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.middle_three_pass9);
                        if (level == 6) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putInt("middleLevel", 8);
                            editor.commit();
                            Intent intentDialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intentDialog);
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent intentDialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intentDialog);
                        }
                    }
                }, 500);

            }
        });
    }

    /**
     * The correct-answer path. It differs from middle_threeContinueTextPass10 only in that it
     * never touches counterProgress. Level 6 still moves to 8.
     */
    final void middle_threeContinueTextLike10() {
        SharedPreferences sharedPreferences = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        int level = sharedPreferences.getInt("middleLevel", 8);

        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_three_iv10);
        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_three_continue_text10);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact10);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv111.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.middle_three_rest9);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.middle_three_pass9);
                    if (level == 6) {
                        SharedPreferences.Editor editor1 = sharedPreferences.edit();
                        editor1.putInt("middleLevel", 8);
                        editor1.commit();
                    }
                    Intent intentDialog = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(intentDialog);
                }
            }, 500);
        });

    }

    private void middle_threeSkip10() {
        TextView middle_threeSkip = findViewById(R.id.middle_three_skip10);
        final TextView textView1 = findViewById(R.id.middle_three_textTopCard210);
        final ImageView points = findViewById(R.id.middle_three_point10);


        middle_threeSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipLayout = findViewById(R.id.middle_three_skip_rl10);
                RelativeLayout skipLayout1 = findViewById(R.id.middle_three_skip_rl110);
                RelativeLayout fiftyFiftyLayout = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
                RelativeLayout fiftyFiftyLayout1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);


                // Skipping costs one counter and then behaves like a correct answer: textView2
                // turns green and the flow continues through middle_threeContinueTextLike10.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                    skipLayout.setVisibility(View.GONE);
                    fiftyFiftyLayout.setVisibility(View.GONE);
                    skipLayout1.setVisibility(View.VISIBLE);
                    fiftyFiftyLayout1.setVisibility(View.VISIBLE);

                }
                textView1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textView1.setBackgroundColor(getColor(R.color.green1));
                points.setImageResource(R.drawable.style_points_history_of_our_era_green);


                new Handler().postDelayed(() -> {
                    middle_threeanimCard10();
                    middle_threeContinueTextLike10();

                }, 1000);

            }
        });
    }

    private void middle_threeScreen10() {
        final ImageView imageView = findViewById(R.id.middle_three_img_screen);
        TextView middle_threeScreen = findViewById(R.id.middle_three_screen10);
        middle_threeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));
                final MotionLayout linearLayout = findViewById(R.id.middle_three_motionLayout);
                final ImageView imageView1 = findViewById(R.id.middle_three_img111);
                // The capture uses the MotionLayout's current size. It is only taken on a tap, so
                // the layout has already been measured by then.
                Bitmap bitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                linearLayout.draw(canvas);
                imageView1.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);

                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The authority string must match the FileProvider authority declared in the
                    // manifest. Otherwise getUriForFile throws and the share is dropped in the
                    // catch below.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);

                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // This grants the receiving app read access to the content URI. Without it the
                    // target could not open the image.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/jpg");
                    startActivity(Intent.createChooser(shareIntent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Question 10 card. textView2 is the correct option. Each of the other three marks textView2
     * green and itself red, spends one counter when counter is above zero, and continues through
     * middle_threeContinueTextPass10.
     */
    private void middle_threeCard10() {
        final TextView textView1 = findViewById(R.id.middle_three_textTopCard110);
        final TextView textView2 = findViewById(R.id.middle_three_textTopCard210);
        final TextView textView3 = findViewById(R.id.middle_three_textTopCard310);
        final TextView textView4 = findViewById(R.id.middle_three_textTopCard410);

        TextView fiftyXfifty = findViewById(R.id.middle_three_fiftyXfifty10);

        final MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        final RelativeLayout iv111 = findViewById(R.id.middle_three_iv11110);
        final RelativeLayout iv = findViewById(R.id.middle_three_iv10);
        final TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.middle_three_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer10);
        final RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact10);


        final ImageView points = findViewById(R.id.middle_three_point10);

        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(v -> {

            RelativeLayout skipLayout = findViewById(R.id.middle_three_skip_rl10);
            RelativeLayout skipLayout1 = findViewById(R.id.middle_three_skip_rl110);
            RelativeLayout fiftyFiftyLayout = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
            RelativeLayout fiftyFiftyLayout1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);

            textView1.setVisibility(View.INVISIBLE);
            textView3.setVisibility(View.INVISIBLE);


            // With no counter left, 50/50 only opens intentDialog. The two options above are
            // hidden even so.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                // Spending the last counter still applies the 50/50, and also opens intentDialog.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {
                    startActivity(intentDialog);
                }


                // After the first paid use, this listener replaces the 50/50 handler. A second tap
                // costs nothing and accepts textView2 as the answer, taking the same path as
                // tapping textView2 directly.
                fiftyXfifty.setOnClickListener(v1 -> {

                    textView2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textView2.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard10();
                            middle_threeContinueTextLike10();

                        }
                    }, 1000);
                });
            }
        });

        textView1.setOnClickListener(v -> {
            if (sound_correct ==1){
                MusicService.incorrect();

            }
            // All four options are disabled at once, so only the first tap is scored. Nothing in
            // this class enables them again.
            textView1.setEnabled(false);
            textView2.setEnabled(false);
            textView3.setEnabled(false);
            textView4.setEnabled(false);
            textView1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textView2.setBackgroundColor(getColor(R.color.green1));
            textView1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textView1.setBackgroundColor(getColor(R.color.red));
            points.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout skipLayout = findViewById(R.id.middle_three_skip_rl10);
            RelativeLayout skipLayout1 = findViewById(R.id.middle_three_skip_rl110);
            final RelativeLayout fiftyFiftyLayout = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
            RelativeLayout fiftyFiftyLayout1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);
            // The guard keeps counter from going below zero when it is already 0. For example, 1
            // becomes 0 and is saved, while 0 stays 0 and nothing is saved.
            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Once counter is below 1, the skip and 50/50 controls are swapped for their "1"
            // layout variants.
            if (counter < 1) {
                startActivity(intentDialog);
                skipLayout.setVisibility(View.GONE);
                fiftyFiftyLayout.setVisibility(View.GONE);
                skipLayout1.setVisibility(View.VISIBLE);
                fiftyFiftyLayout1.setVisibility(View.VISIBLE);
            }
            // The 1000 ms delay lets the press animation and colours show before the card flips to
            // the answer view.
            new Handler().postDelayed(() -> {
                middle_threeanimCard10();
                middle_threeContinueTextPass10();
            }, 1000);
        });

        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct ==1){
                    MusicService.correct();

                }

                // With no counter left, a correct tap only opens intentDialog. The options stay
                // enabled and the card does not advance.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {

                    textView1.setEnabled(false);
                    textView2.setEnabled(false);
                    textView3.setEnabled(false);
                    textView4.setEnabled(false);
                    textView2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textView2.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard10();
                            middle_threeContinueTextLike10();

                        }
                    }, 1000);
                }
            }
        });

        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                if (sound_correct ==1){
                    MusicService.incorrect();

                }
                textView1.setEnabled(false);
                textView2.setEnabled(false);
                textView3.setEnabled(false);
                textView4.setEnabled(false);
                textView3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textView2.setBackgroundColor(getColor(R.color.green1));
                textView3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textView3.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skipLayout = findViewById(R.id.middle_three_skip_rl10);
                RelativeLayout skipLayout1 = findViewById(R.id.middle_three_skip_rl110);
                final RelativeLayout fiftyFiftyLayout = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
                RelativeLayout fiftyFiftyLayout1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);

                if (counter > 0) {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipLayout.setVisibility(View.GONE);
                    fiftyFiftyLayout.setVisibility(View.GONE);
                    skipLayout1.setVisibility(View.VISIBLE);
                    fiftyFiftyLayout1.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard10();
                        middle_threeContinueTextPass10();
                    }
                }, 1000);
            }
        });

        textView4.setOnClickListener(v -> {

            if (sound_correct ==1){
                MusicService.incorrect();

            }
            textView1.setEnabled(false);
            textView2.setEnabled(false);
            textView3.setEnabled(false);
            textView4.setEnabled(false);
            textView4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textView2.setBackgroundColor(getColor(R.color.green1));
            textView4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textView4.setBackgroundColor(getColor(R.color.red));
            points.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipLayout = findViewById(R.id.middle_three_skip_rl10);
            RelativeLayout skipLayout1 = findViewById(R.id.middle_three_skip_rl110);
            RelativeLayout fiftyFiftyLayout = findViewById(R.id.middle_three_fiftyXfifty_Rl10);
            RelativeLayout fiftyFiftyLayout1 = findViewById(R.id.middle_three_fiftyXfifty_Rl110);

            if (counter > 0) {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skipLayout.setVisibility(View.GONE);
                fiftyFiftyLayout.setVisibility(View.GONE);
                skipLayout1.setVisibility(View.VISIBLE);
                fiftyFiftyLayout1.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_threeanimCard10();
                middle_threeContinueTextPass10();
            }, 1000);
        });

    }

    /**
     * Switches the card to the answer view. The question text shrinks from 30 to 14 sp over 400 ms
     * as it moves up, the answer, continue and fact views fade in, and the option containers are
     * hidden.
     */
    final void middle_threeanimCard10() {
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.middle_three_iv11110);
        RelativeLayout iv = findViewById(R.id.middle_three_iv10);
        TextView answer_quasion = findViewById(R.id.middle_three_answer_quasion10);
        TextView continue_text = findViewById(R.id.middle_three_continue_text10);
        TextView correct_answer = findViewById(R.id.middle_three_correct_answer10);
        RelativeLayout interestingFact = findViewById(R.id.middle_three_interesting_fact10);


        motionLayout.transitionToState(R.id.middle_three_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation((MiddleHistoryOfOurEraThree.this), R.anim.text_up));
        final ValueAnimator textSize = ValueAnimator.ofFloat(30, 14);
        textSize.setDuration(400);
        // getAnimatedValue returns Object, so it is cast back to the Float produced by ofFloat.
        // setTextSize(float) treats the value as sp.
        textSize.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        textSize.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation((MiddleHistoryOfOurEraThree.this), R.anim.continue_alpha));
        iv111.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation((MiddleHistoryOfOurEraThree.this), R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation((MiddleHistoryOfOurEraThree.this), R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This keeps the in-memory counter and the total shown in txtTotal in step with the value
        // stored through PrefConfig, including changes made by other screens.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        // counterProgress is reloaded here, so the +10 in middle_threeContinueTextPass10 builds on
        // the latest stored total.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Listeners registered here are removed in onDestroy. Each register call must stay paired
        // with an unregister so the preferences do not keep a reference to this activity.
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
        // TRIM_MEMORY_UI_HIDDEN means the app's UI is no longer visible, so the music is paused
        // when the user leaves the app.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Intent svc = new Intent();
        svc.setClass(this, MusicService.class);
        // This runs on every resume. Calling startService on a running service delivers another
        // start request rather than creating a second instance.
        startService(svc);
    }

    void doBindService() {
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        // mIsBound records that a bind was requested, not that the connection has been made. mServ
        // is set only by the connection callback.
        mIsBound = true;
    }

    void doUnbindService() {
        // The flag stops unbindService from being called without a matching bindService, which
        // would throw IllegalArgumentException.
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
