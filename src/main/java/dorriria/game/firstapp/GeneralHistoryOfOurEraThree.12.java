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

public class GeneralHistoryOfOurEraThree extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Mirrors pref_total_key_progress through onSharedPreferenceChanged.
     */
    int counterProgress;
    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;
    private boolean mIsBound = false;
    private MusicService mServ;
    private TextView txtTotal;
    /**
     * Mirrors pref_total_key. Help, skip and wrong answers spend from it.
     */
    private int counter;
    Intent intentDialog;

    private void general_threeScreen10() {

        //                         Screen
        final TextView text_screen = findViewById(R.id.general_three_screen10);
        final ImageView img_screen = findViewById(R.id.general_three_img_screen);
        
        text_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                img_screen.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));

                //Screen Shots
                MotionLayout layoutImage = findViewById(R.id.general_three_motionLayout);
                ImageView floImage = findViewById(R.id.general_three_img111);
                // The bitmap takes the layout's current size. createBitmap throws for a zero width
                // or height, so this needs the layout to be measured.
                Bitmap bitmap = Bitmap.createBitmap(layoutImage.getWidth(), layoutImage.getHeight(),Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // This draws the layout as it is at this frame into the bitmap, which is also
                // shown in floImage.
                layoutImage.draw(canvas);
                floImage.setImageBitmap(bitmap);

                try {
                    // A fixed name in the external cache, so each share overwrites the previous
                    // image.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question" + ".jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    // The stream is closed before the URI goes out, so the receiving app reads a
                    // complete JPEG.
                    fOut.close();
                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must equal the one declared for the FileProvider, or
                    // getUriForFile throws and the share is skipped.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Added after setFlags, because setFlags replaces every flag set before it.
                    // Swapping the two calls would drop the read grant the receiving app needs to
                    // open the shared URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    private void general_threeCard10() {

        final MotionLayout layout = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout interestingFactRL = findViewById(R.id.general_three_iv11110);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_iv10);
        final TextView answer_quasion  = findViewById(R.id.general_three_answer_quasion10);
        final TextView continueText  = findViewById(R.id.general_three_continue_text10);
        final TextView correct_answer  = findViewById(R.id.general_three_correct_answer10);
        final RelativeLayout interestingFactTV = findViewById(R.id.general_three_interesting_fact10);
        final TextView Card1  = findViewById(R.id.general_three_textTopCard210);
        final TextView Card2  = findViewById(R.id.general_three_textTopCard110);
        final TextView Card3  = findViewById(R.id.general_three_textTopCard310);
        final TextView Card4  = findViewById(R.id.general_three_textTopCard410);
        final TextView FiftyFifty  = findViewById(R.id.general_three_fiftyXfifty10);
        final ImageView point1   = findViewById(R.id.general_three_point10);

        // These stay hidden until general_threeanimCard10 reveals them.
        correct_answer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFactTV.setVisibility(View.INVISIBLE);

        FiftyFifty.setOnClickListener(v -> {

            final RelativeLayout   skip_rl10     = findViewById(R.id.general_three_skip_rl10);
            final RelativeLayout   skip_rl110    = findViewById(R.id.general_three_skip_rl110);
            final RelativeLayout   fiftyfiftyRL10   = findViewById(R.id.general_three_fiftyXfifty_Rl10);
            final RelativeLayout   fiftyfiftyRL110  = findViewById(R.id.general_three_fiftyXfifty_Rl110);
            // These two cards are hidden before the balance is checked, so they disappear even
            // when counter is below 1 and the dialog opens instead.
            Card1.setVisibility(View.INVISIBLE);
            Card3.setVisibility(View.INVISIBLE);


              int counter10 = counter;

          // The balance is read into a local before any change. Below 1, the help costs nothing
          // and only intentDialog opens.
          if (counter10 <1) {
              startActivity(intentDialog);

          } else {
               counter--;
               PrefConfig.saveTotalInPref(getApplicationContext(), counter);

          // After spending, counter is checked again. Spending the last point, from 1 to 0, opens
          // the dialog at once, but the listener is still swapped below.
          if (counter < 1) {
              startActivity(intentDialog);
          }
              // This replaces the fifty-fifty listener, so the first paid tap only hides Card1 and
              // Card3. A second tap marks Card2 green and continues through the Pass path. For
              // example, with counter 3 the first tap leaves 2 and the second tap spends nothing.
              FiftyFifty.setOnClickListener(v4 -> {
                  Card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                  Card2.setBackgroundColor(getColor(R.color.green1));
                  point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                  // The 1000 ms delay lets the press animation play before the cards change to the
                  // answer state.
                  new Handler().postDelayed(() -> {

                      general_threeanimCard10();
                      general_threeContinueTextPass10();

                  }, 1000);



              });
          }
        });

        // Wrong answer. All four cards are disabled so only one answer counts per question. Card2
        // is coloured green to show the right answer, and the tapped card red.
        Card1.setOnClickListener(v -> {

            if (sound_correct==1)
            MusicService.incorrect();

            Card1.setEnabled(false);
            Card2.setEnabled(false);
            Card3.setEnabled(false);
            Card4.setEnabled(false);


            Card1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            Card2.setBackgroundColor(getColor(R.color.green1));

            Card1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            Card1.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout   skip_rl10     = findViewById(R.id.general_three_skip_rl10);
            final RelativeLayout   skip_rl110    = findViewById(R.id.general_three_skip_rl110);
            final RelativeLayout   fiftyfiftyRL10   = findViewById(R.id.general_three_fiftyXfifty_Rl10);
            final RelativeLayout   fiftyfiftyRL110  = findViewById(R.id.general_three_fiftyXfifty_Rl110);

            // The guard keeps counter from going below zero on a wrong answer. At 0 nothing is
            // saved, but the dialog still opens.
            if (counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            // Once the balance is used up, the skip and fifty-fifty rows are replaced by their
            // alternate _110 rows, and the dialog opens.
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fiftyfiftyRL10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fiftyfiftyRL110.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {


                general_threeanimCard10();
                general_threeContinueTextPass10();

            }, 1000);
        });

        // Right answer. It costs nothing and continues through the Like path. With counter below
        // 1, only the dialog opens: cards stay enabled and nothing is revealed.
        Card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1)
                    MusicService.correct();

                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                
                    Card1.setEnabled(false);
                    Card2.setEnabled(false);
                    Card3.setEnabled(false);
                    Card4.setEnabled(false);

                    Card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    Card2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                     new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                    general_threeanimCard10();
                    general_threeContinueTextLike10();

                    }

                }, 1000);
                }
            }
        });
        Card3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (sound_correct==1)
                    MusicService.incorrect();

                Card1.setEnabled(false);
                Card2.setEnabled(false);
                Card3.setEnabled(false);
                Card4.setEnabled(false);

                Card3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                Card2.setBackgroundColor(getColor(R.color.green1));

                Card3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                Card3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout   skip_rl10     = findViewById(R.id.general_three_skip_rl10);
                final RelativeLayout   skip_rl110    = findViewById(R.id.general_three_skip_rl110);
                final RelativeLayout   fiftyfiftyRL10   = findViewById(R.id.general_three_fiftyXfifty_Rl10);
                final RelativeLayout   fiftyfiftyRL110  = findViewById(R.id.general_three_fiftyXfifty_Rl110);

                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl10.setVisibility(View.GONE);
                    fiftyfiftyRL10.setVisibility(View.GONE);
                    skip_rl110.setVisibility(View.VISIBLE);
                    fiftyfiftyRL110.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        general_threeanimCard10();
                        general_threeContinueTextPass10();

                    }

                }, 1000);
            }
        });
        Card4.setOnClickListener(v -> {

            if (sound_correct==1)
                MusicService.incorrect();

            Card1.setEnabled(false);
            Card2.setEnabled(false);
            Card3.setEnabled(false);
            Card4.setEnabled(false);


            Card4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            Card2.setBackgroundColor(getColor(R.color.green1));

            Card4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
            Card4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource(R.drawable.style_points_history_of_our_era_red);

            final RelativeLayout   skip_rl10     = findViewById(R.id.general_three_skip_rl10);
            final RelativeLayout   skip_rl110    = findViewById(R.id.general_three_skip_rl110);
            final RelativeLayout   fiftyfiftyRL10   = findViewById(R.id.general_three_fiftyXfifty_Rl10);
            final RelativeLayout   fiftyfiftyRL110  = findViewById(R.id.general_three_fiftyXfifty_Rl110);

            if (counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl10.setVisibility(View.GONE);
                fiftyfiftyRL10.setVisibility(View.GONE);
                skip_rl110.setVisibility(View.VISIBLE);
                fiftyfiftyRL110.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {

                general_threeanimCard10();
                general_threeContinueTextPass10();

            }, 1000);
        });
    }

    /**
     * Reveal step shared by every answer path. The layout moves to answer9, the question text
     * shrinks, and the answer, continue text and fact panel fade in.
     */
    final void general_threeanimCard10() {


        final MotionLayout layout = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout interestingFactRL = findViewById(R.id.general_three_iv11110);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_iv10);
        final TextView answer_quasion  = findViewById(R.id.general_three_answer_quasion10);
        final TextView continueText  = findViewById(R.id.general_three_continue_text10);
        final TextView correct_answer  = findViewById(R.id.general_three_correct_answer10);
        final RelativeLayout interestingFactTV = findViewById(R.id.general_three_interesting_fact10);


        //                             Анимация карточек с вопросом
        layout.transitionToState(R.id.general_three_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up));

        // Text size goes from 30 to 14 over 400 ms. setTextSize(float) treats each value as sp.
        ValueAnimator va = ValueAnimator.ofFloat(30f, 14f);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        // ofFloat yields boxed Float values, hence the cast.
        va.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        va.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));

        interestingFactRL.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);
        interestingFactTV.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha));
        interestingFactTV.setVisibility(View.VISIBLE);
        //                             Анимация карточек с вопросом
    }

    private void general_threeContinueTextPass10 () {

        final SharedPreferences general_settings = getSharedPreferences("generalSave", Context.MODE_PRIVATE);
        // The level is read when this method runs, not when continue is tapped, so later changes
        // to generalLevel are not seen by the click. A missing key reads as 8.
        final int level = general_settings.getInt("generalLevel", 8);

        final MotionLayout layout = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout interestingFactRL = findViewById(R.id.general_three_iv11110);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_iv10);
        final TextView answer_quasion  = findViewById(R.id.general_three_answer_quasion10);
        final TextView continueText  = findViewById(R.id.general_three_continue_text10);
        final RelativeLayout interestingFactTV = findViewById(R.id.general_three_interesting_fact10);

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                interestingFactRL.setVisibility(View.VISIBLE);
                interestingFact.setVisibility(View.VISIBLE);
                interestingFactTV.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continueText.setVisibility(View.INVISIBLE);
                interestingFactTV.setVisibility(View.INVISIBLE);
                // The layout rests in rest9 first, then moves to pass9 500 ms later, and the
                // dialog opens in the same step.
                layout.transitionToState(R.id.general_three_rest9);


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        layout.transitionToState(R.id.general_three_pass9);

                        // Only level 6 is moved on to 8 and earns progress. Every other level just
                        // shows the completed dialog. For example, level 6 with counterProgress 40
                        // stores 8 and saves 50.
                        if (level == 6) {
                            SharedPreferences.Editor editor = general_settings.edit();
                            editor.putInt("generalLevel", 8);
                            // commit writes synchronously, so the new level is stored before the
                            // dialog activity starts.
                            editor.commit();

                            Intent i11 = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(i11);

                            // This adds to the in-memory value, which the preference listener
                            // keeps equal to pref_total_key_progress.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                        } else {
                            Intent i11 = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(i11);
                        }

                    }
                }, 500);
            }
        });
    }

    /**
     * Same flow as general_threeContinueTextPass10. This one is installed by Card2 and by skip.
     */
    final void general_threeContinueTextLike10 () {

        final SharedPreferences general_settings = getSharedPreferences("generalSave", Context.MODE_PRIVATE);
        final int level = general_settings.getInt("generalLevel", 8);

        final MotionLayout layout = findViewById(R.id.general_three_motionLayout);
        final RelativeLayout interestingFactRL = findViewById(R.id.general_three_iv11110);
        final RelativeLayout interestingFact = findViewById(R.id.general_three_iv10);
        final TextView answer_quasion  = findViewById(R.id.general_three_answer_quasion10);
        final TextView continueText  = findViewById(R.id.general_three_continue_text10);
        final RelativeLayout interestingFactTV = findViewById(R.id.general_three_interesting_fact10);

        continueText.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
            interestingFactRL.setVisibility(View.VISIBLE);
            interestingFact.setVisibility(View.VISIBLE);
            interestingFactTV.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFactTV.setVisibility(View.INVISIBLE);
            layout.transitionToState(R.id.general_three_rest9);

            new Handler().postDelayed(() -> {

                layout.transitionToState(R.id.general_three_pass9);

                if (level == 6) {
                    SharedPreferences.Editor editor = general_settings.edit();
                    editor.putInt("generalLevel", 8);
                    editor.commit();

                    Intent i11 = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(i11);

                    counterProgress = counterProgress + 10;
                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                } else {
                    Intent i11 = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                    startActivity(i11);
                }

            }, 500);
        });
    }

    /**
     * Skip costs one point and reveals Card2 as the answer the same way a correct tap does, then
     * continues through the Like path.
     */
    private void general_threeSkip10 () {
        final TextView skip10 = findViewById(R.id.general_three_skip10);
        final TextView Card2  = findViewById(R.id.general_three_textTopCard110);
        final ImageView point10  = findViewById(R.id.general_three_point10);

        skip10.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final RelativeLayout   skip_rl10     = findViewById(R.id.general_three_skip_rl10);
                final RelativeLayout   skip_rl110    = findViewById(R.id.general_three_skip_rl110);
                final RelativeLayout   fiftyfiftyRL10   = findViewById(R.id.general_three_fiftyXfifty_Rl10);
                final RelativeLayout   fiftyfiftyRL110  = findViewById(R.id.general_three_fiftyXfifty_Rl110);

                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // Reaching a balance below 1 after the skip opens the dialog and swaps in the
                    // alternate rows.
                    if (counter < 1) {
                        startActivity(intentDialog);
                        skip_rl10.setVisibility(View.GONE);
                        fiftyfiftyRL10.setVisibility(View.GONE);
                        skip_rl110.setVisibility(View.VISIBLE);
                        fiftyfiftyRL110.setVisibility(View.VISIBLE);
                    }

                    Card2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    Card2.setBackgroundColor(getColor(R.color.green1));
                    point10.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(() -> {

                    general_threeanimCard10();
                    general_threeContinueTextLike10();

                }, 1000);
            }
        });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keeps counter and its label in step with every write to pref_total_key, including the
        // saves made on this screen.
        if (key.equals("pref_total_key")) {
            counter = (PrefConfig.loadTotalFromPref(this));
            txtTotal.setText(String.valueOf(counter));
        }
        if (key.equals("pref_total_key_progress")) {
            counterProgress = (PrefConfigProgress.loadTotalFromPref(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts until onDestroy, so writes made while the screen is stopped still
        // update the fields.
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
        // UI_HIDDEN arrives when the app's interface leaves the screen, so the music pauses then.
        if( level == TRIM_MEMORY_UI_HIDDEN) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        // Called on every resume. A service that is already running receives another start request
        // rather than a second instance.
        startService(music);

    }

    void doBindService(){
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        // The flag makes doUnbindService act only once, since unbindService throws for a
        // connection that is not bound.
        mIsBound = true;
    }
    void doUnbindService(){
        if(mIsBound){
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
