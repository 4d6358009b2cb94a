package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Quiz screen for a single question (the "10" views). It listens for preference changes so that
 * counter and counterProgress follow the totals stored through PrefConfig and PrefConfigProgress.
 * Listening starts in onStart and ends in onDestroy.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener  {
    private TextView txtTotal;
    /**
     * Skip, fifty-fifty and every wrong answer take one from this. Once it is below 1,
     * intentDialog is started and the skip and fifty-fifty layouts are swapped for their
     * alternates.
     */
    private int counter;
    /**
     * Must be assigned before any listener below fires, because startActivity receives it
     * directly.
     */
    Intent intentDialog;


    /**
     * Wires the continue text for the path after a wrong answer. Its body matches
     * general_twoContinueTextLike10. The level is read once, here, and captured by the click
     * handler, so later changes to generalLevel are not seen by it.
     */
    private void general_twoContinueTextPass10() {

        SharedPreferences save = getSharedPreferences("generalSave", MODE_PRIVATE);
        // A missing key reads as 5, so the reward branch below runs only when 3 was stored.
        int level = save.getInt("generalLevel", 5);

        MotionLayout motionLayout=(MotionLayout) findViewById(R.id.general_two_motionLayout);
        RelativeLayout interesting_fact_close=(RelativeLayout) findViewById(R.id.general_two_iv11110);
        RelativeLayout interesting_fact_open=(RelativeLayout) findViewById(R.id.general_two_iv10);

        TextView answLayout = (TextView) findViewById(R.id.general_two_answer_quasion10);

        TextView continueText=(TextView)findViewById(R.id.general_two_continue_text10);

        RelativeLayout interesting_fact=(RelativeLayout) findViewById(R.id.general_two_interesting_fact10);

        // This replaces any listener set earlier on the same view. Whichever continue method ran
        // last decides what a tap does.
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                final Animation animEnterLeftLayout = AnimationUtils.loadAnimation(
                        GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answLayout.startAnimation(animEnterLeftLayout);

                interesting_fact_close.setVisibility(View.VISIBLE);
                interesting_fact_open.setVisibility(View.VISIBLE);
                final Animation animEnterRightLayout = AnimationUtils.loadAnimation(
                        GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interesting_fact.startAnimation(animEnterRightLayout);
                continueText.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);

                // general_two_rest9 is requested first, and general_two_pass9 follows 500 ms later
                // in the posted runnable.
                motionLayout.transitionToState(R.id.general_two_rest9);




                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        motionLayout.transitionToState(R.id.general_two_pass9);
                        if (level == 3) {
                            SharedPreferences.Editor editor = save.edit();
                            editor.putInt("generalLevel", 5);
                            // commit writes synchronously, so the reset to 5 is stored before the
                            // dialog activity starts.
                            editor.commit();

                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                            // Ten progress points per reward, for example 40 becomes 50, saved at
                            // once.
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        }
                        else {
                            Intent intent = new Intent(getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(intent);
                        }
                    }
                }, 500);
            }
        });
    }


    /**
     * Continue wiring for the correct-answer, skip and fifty-fifty paths. It behaves exactly like
     * general_twoContinueTextPass10.
     */
    final void general_twoContinueTextLike10() {

        SharedPreferences save = getSharedPreferences("generalSave", MODE_PRIVATE);
        int level = save.getInt("generalLevel", 5);

        MotionLayout motionLayout=(MotionLayout) findViewById(R.id.general_two_motionLayout);
            RelativeLayout interesting_fact_close=(RelativeLayout) findViewById(R.id.general_two_iv11110);
            RelativeLayout interesting_fact_open=(RelativeLayout) findViewById(R.id.general_two_iv10);

            TextView answLayout = (TextView) findViewById(R.id.general_two_answer_quasion10);

            TextView continueText=(TextView)findViewById(R.id.general_two_continue_text10);

        RelativeLayout interesting_fact=(RelativeLayout) findViewById(R.id.general_two_interesting_fact10);

        continueText.setOnClickListener(v -> {

            final Animation animEnterLeftLayout = AnimationUtils.loadAnimation(
                    GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answLayout.startAnimation(animEnterLeftLayout);

                interesting_fact_close.setVisibility(View.VISIBLE);
                interesting_fact_open.setVisibility(View.VISIBLE);
            final Animation animEnterRightLayout = AnimationUtils.loadAnimation(
                    GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
            interesting_fact.startAnimation(animEnterRightLayout);
                continueText.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

                motionLayout.transitionToState(R.id.general_two_rest9);




            new Handler().postDelayed(new Runnable() {
                public void run() {
                    motionLayout.transitionToState(R.id.general_two_pass9);
                    if (level == 3) {
                        SharedPreferences.Editor editor = save.edit();
                        editor.putInt("generalLevel", 5);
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
                }
            }, 500);
        });
    }


    int counterProgress;
    /**
     * Skip spends one counter and shows the card with id textTopCard410 as the answer.
     */
    private void general_twoSkip10() {

        TextView skip=(TextView) findViewById(R.id.general_two_skip10);
        TextView cardResult=(TextView) findViewById(R.id.general_two_textTopCard410);
        ImageView point=(ImageView) findViewById(R.id.general_two_point10);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final RelativeLayout skipRl10=(RelativeLayout) findViewById(R.id.general_two_skip_rl10);
                final RelativeLayout skipRl110=(RelativeLayout) findViewById(R.id.general_two_skip_rl110);
                final RelativeLayout fiftyRl10=(RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl10);
                final RelativeLayout fiftyRl110=(RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl110);
                counter--;
                // The decremented value is saved before the threshold check, so the stored total
                // matches what the check sees.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if(counter < 1){
                    startActivity(intentDialog);
                    skipRl10.setVisibility(View.GONE);
                    fiftyRl10.setVisibility(View.GONE);
                    skipRl110.setVisibility(View.VISIBLE);
                    fiftyRl110.setVisibility(View.VISIBLE);
                }


                cardResult.startAnimation(
                        AnimationUtils.loadAnimation(
                                GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                cardResult.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                // The one-second delay lets press_red play before the answer is revealed.
                new Handler().postDelayed(() -> {
                    general_twoanimCard10();
                    general_twoContinueTextLike10();
                }, 1000);
            }
        });


    }



    /**
     * Captures the whole motion layout as a JPEG and offers it to other apps through the share
     * chooser.
     */
    private void general_twoScreen10() {

        ImageView imgScreen=(ImageView) findViewById(R.id.general_two_img_screen);

        TextView screen=(TextView) findViewById(R.id.general_two_screen10);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Animation animScreen = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim);
                imgScreen.startAnimation(animScreen);

                MotionLayout bg=(MotionLayout) findViewById(R.id.general_two_motionLayout);
                ImageView iv=(ImageView) findViewById(R.id.general_two_img111);
                // This runs on a click, after layout, so width and height are non-zero.
                // createBitmap throws on a zero size, and this call sits outside the try.
                Bitmap b=Bitmap.createBitmap(
                        bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                bg.draw(canvas);
                iv.setImageBitmap(b);
                try{
                    // The file name is fixed, so each share overwrites the previous capture in the
                    // external cache directory.
                    File file = new File( getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");

                    FileOutputStream fOut = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);

                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // include the external cache directory. Otherwise getUriForFile throws
                    // IllegalArgumentException, which the catch below only logs.
                    intent.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                    getApplicationContext(),
                                    "dorriria.game.firstapp.provider",
                                    file));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Wires the four answer cards and fifty-fifty. Variable numbers do not follow the ids:
     * textTopCard2 is textTopCard410, the correct card, and textTopCard4 is textTopCard210.
     */
    private void general_twoCard10() {

        TextView textTopCard1=(TextView) findViewById(R.id.general_two_textTopCard110);
        TextView textTopCard2=(TextView) findViewById(R.id.general_two_textTopCard410);
        TextView textTopCard3=(TextView) findViewById(R.id.general_two_textTopCard310);
        TextView textTopCard4=(TextView) findViewById(R.id.general_two_textTopCard210);

        TextView fiftyXfifty=(TextView) findViewById(R.id.general_two_fiftyXfifty10);

        MotionLayout motionLayout=(MotionLayout) findViewById(R.id.general_two_motionLayout);

        RelativeLayout interesting_fact_close=(RelativeLayout) findViewById(R.id.general_two_iv11110);
        RelativeLayout interesting_fact_open=(RelativeLayout) findViewById(R.id.general_two_iv10);

        TextView answLayout = (TextView) findViewById(R.id.general_two_answer_quasion10);

        TextView continueText=(TextView)findViewById(R.id.general_two_continue_text10);

        TextView correctAnswer=(TextView)findViewById(R.id.general_two_correct_answer10);

        RelativeLayout interesting_fact=(RelativeLayout) findViewById(R.id.general_two_interesting_fact10);

        ImageView point=(ImageView) findViewById(R.id.general_two_point10);

        // The answer, continue text and fact start hidden. general_twoanimCard10 reveals them.
        correctAnswer.setVisibility(View.INVISIBLE);continueText.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Cards 1 and 3 are hidden before the counter check, so they disappear even when counter
        // is already below 1.
        fiftyXfifty.setOnClickListener( v -> {


            RelativeLayout skipRl10=(RelativeLayout) findViewById(R.id.general_two_skip_rl10);
            RelativeLayout skipRl110=(RelativeLayout) findViewById(R.id.general_two_skip_rl110);
            RelativeLayout fiftyRl10=(RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyRl110=(RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl110);

            textTopCard1.setVisibility(View.INVISIBLE);textTopCard3.setVisibility(View.INVISIBLE);


            if (counter < 1) {
                startActivity(intentDialog);
            }
            else {
                counter--;

                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // After paying, fifty-fifty's own listener is replaced. A second tap then acts
                // like choosing the correct card.
                fiftyXfifty.setOnClickListener(v1 -> {

                    textTopCard2.startAnimation(
                            AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(() -> {
                        general_twoanimCard10();

                        general_twoContinueTextLike10();

                    }, 1000);
                });
            }
        });


        // Wrong answer. All four cards are disabled so that only the first choice counts. The
        // correct card turns green and the chosen card red.
        textTopCard1.setOnClickListener(v1 -> {

            // Sounds play only when sound_correct is 1. Any other value, including the int default
            // 0, stays silent.
            if (sound_correct  == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard1.startAnimation(
                    AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard1.startAnimation(
                    AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard1.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipRl10=(RelativeLayout) findViewById(R.id.general_two_skip_rl10);
            RelativeLayout skipRl110=(RelativeLayout) findViewById(R.id.general_two_skip_rl110);
            RelativeLayout fiftyRl10=(RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyRl110=(RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl110);


            // The guard keeps counter from going below 0 on this path. The check after it still
            // runs when counter was already 0.
            if(counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if(counter < 1){
                startActivity(intentDialog);
                skipRl10.setVisibility(View.GONE);
                fiftyRl10.setVisibility(View.GONE);
                skipRl110.setVisibility(View.VISIBLE);
                fiftyRl110.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                general_twoanimCard10();

                general_twoContinueTextPass10();

            }, 1000);


        });

        // Correct answer, with no counter change. When counter is below 1, only the dialog opens:
        // the cards stay enabled and nothing is revealed.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct  == 1) {
                    MusicService.correct();
                }
                if(counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(
                            AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            general_twoanimCard10();

                            general_twoContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });

        // Same handling as card 1, for card 3.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct  == 1) {
                    MusicService.incorrect();
                }

                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(
                        AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(
                        AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                final RelativeLayout skipRl10=(RelativeLayout) findViewById(R.id.general_two_skip_rl10);
                final RelativeLayout skipRl110=(RelativeLayout) findViewById(R.id.general_two_skip_rl110);
                final RelativeLayout fiftyRl10=(RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl10);
                final RelativeLayout fiftyRl110=(RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl110);

                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if(counter < 1){
                    startActivity(intentDialog);
                    skipRl10.setVisibility(View.GONE);
                    fiftyRl10.setVisibility(View.GONE);
                    skipRl110.setVisibility(View.VISIBLE);
                    fiftyRl110.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        general_twoanimCard10();

                        general_twoContinueTextPass10();
                    }
                }, 1000);
            }
        });

        // Same handling as card 1, for card 4.
        textTopCard4.setOnClickListener(v1 -> {

            if (sound_correct  == 1) {
                MusicService.incorrect();
            }
            textTopCard1.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            textTopCard4.startAnimation(
                    AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(
                    AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skipRl10=(RelativeLayout) findViewById(R.id.general_two_skip_rl10);
            RelativeLayout skipRl110=(RelativeLayout) findViewById(R.id.general_two_skip_rl110);
            RelativeLayout fiftyRl10=(RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl10);
            RelativeLayout fiftyRl110=(RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl110);


            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if(counter < 1){
                startActivity(intentDialog);
                skipRl10.setVisibility(View.GONE);
                fiftyRl10.setVisibility(View.GONE);
                skipRl110.setVisibility(View.VISIBLE);
                fiftyRl110.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                general_twoanimCard10();

                general_twoContinueTextPass10();

            }, 1000);
        });
    }

    /**
     * Reveals the answer: moves the layout to general_two_answer9, then fades in the correct
     * answer, continue text and fact, and hides the fact-close and fact-open layouts.
     */
    final void general_twoanimCard10() {

        MotionLayout motionLayout=(MotionLayout) findViewById(R.id.general_two_motionLayout);

        RelativeLayout interesting_fact_close=(RelativeLayout) findViewById(R.id.general_two_iv11110);
        RelativeLayout interesting_fact_open=(RelativeLayout) findViewById(R.id.general_two_iv10);

        TextView answLayout = (TextView) findViewById(R.id.general_two_answer_quasion10);

        TextView continueText=(TextView)findViewById(R.id.general_two_continue_text10);

        TextView correctAnswer=(TextView)findViewById(R.id.general_two_correct_answer10);

        RelativeLayout interesting_fact=(RelativeLayout) findViewById(R.id.general_two_interesting_fact10);

        motionLayout.transitionToState(R.id.general_two_answer9);

        final Animation animAnswLayout = AnimationUtils.loadAnimation(
                GeneralHistoryOfOurEraTwo.this, R.anim.text_up);
        answLayout.startAnimation(animAnswLayout);
        // Shrink the question text while it moves up
        ValueAnimator animatorAnswText = ValueAnimator.ofFloat(30.0f, 14.0f);
        // setTextSize(float) takes sp, so the text goes from 30 sp to 14 sp over 400 ms.
        animatorAnswText .setDuration(400);
        animatorAnswText .addUpdateListener(animation -> {
            float animatedValue = (float)animation.getAnimatedValue();
            answLayout.setTextSize(animatedValue);
        });
        animatorAnswText.start();

        correctAnswer.setVisibility(View.VISIBLE);
        final Animation animAnswLayoutText = AnimationUtils.loadAnimation(
                GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        correctAnswer.startAnimation(animAnswLayoutText);

        interesting_fact_close.setVisibility(View.INVISIBLE);
        interesting_fact_open.setVisibility(View.INVISIBLE);

        final Animation animContinueText = AnimationUtils.loadAnimation(
                GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        continueText.startAnimation(animContinueText);
        continueText.setVisibility(View.VISIBLE);

        final Animation animEnterLeftLayout = AnimationUtils.loadAnimation(
                GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha);
        interesting_fact.startAnimation(animEnterLeftLayout);
        interesting_fact.setVisibility(View.VISIBLE);

    }

    //Для фоновой музыки
    private MusicService mServ;

    void doBindService(){
        bindService( new Intent( this,MusicService.class),
                Scon,Context.BIND_AUTO_CREATE);
        // This is set whether or not bindService succeeds.
        mIsBound = true;
    }

    void doUnbindService() {
        // The guard avoids unbindService on a connection that is not bound, which throws
        // IllegalArgumentException.
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }

    private boolean mIsBound = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onStart. The fields keep updating from stop until
        // destroy.
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // mServ must be set by now, or this throws NullPointerException.
            mServ.pauseMusic();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass( this,MusicService.class);
        // This runs on every resume. For a service that is already running, startService only
        // delivers another start command.
        startService( music );
    }

    int sound_correct ;


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // txtTotal must be assigned before the first change to this key, because it is written
        // unconditionally.
        if(key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            // update the UI
            txtTotal.setText(String.valueOf(counter));
        }

        if(key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }
    @Override
    protected void onStart()
    {
        super.onStart();

        // Registering the listener here keeps counter and counterProgress in step with values
        // saved elsewhere while this screen is visible.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }
}
