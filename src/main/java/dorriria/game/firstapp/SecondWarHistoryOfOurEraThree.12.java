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

/**
 * One quiz question screen. Four answer cards are shown, and card 3 is the correct one. Skip,
 * fifty-fifty and wrong answers each cost one point from counter. A screenshot can be shared, and
 * continuing opens the level completion dialog.
 */
public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Intent intentDialog;
    /**
     * Points left for skips, fifty-fifty and wrong answers. It is kept in sync with the value
     * stored by PrefConfig.
     */
    private int counter;
    private TextView txtTotal;
    /**
     * Stored overall progress, raised by 10 when this level is first passed at level 6.
     */
    int counterProgress;

    private MusicService mServ;
    private boolean mIsBound = false;

    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    @SuppressLint("ClickableViewAccessibility")
    private void second_war_threeContinueTextPass10(){
        // The level is read once, when the listener is installed, and the lambda keeps that value.
        // A change to "second_warLevel" made after this call is not seen by the tap. A missing key
        // reads as 8, so the bonus branch below does not run for it.
        SharedPreferences myPrefs = SecondWarHistoryOfOurEraThree.this.getSharedPreferences("second_warSave", 0);
        int level = myPrefs.getInt("second_warLevel", 8);
        final MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.second_war_three_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.second_war_three_iv10);
        final TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.second_war_three_continue_text10);
        final RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact10);
        continue_text.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.text_up_retern));

                        iv11110.setVisibility(View.VISIBLE);
                        iv10.setVisibility(View.VISIBLE);
                        interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha_return));
                        continue_text.setVisibility(View.INVISIBLE);
                        interesting_fact.setVisibility(View.INVISIBLE);

                        // rest9 is shown first, and pass9 follows only after the 500 ms delay, so
                        // the two transitions run one after the other.
                        motionLayout.transitionToState(R.id.second_war_three_rest9);

                        // delay half a second
                        final int SPLASH_TIME_OUT = 500;
                        // A Handler made here posts to the main thread's looper, so the delayed
                        // step runs on the UI thread.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                motionLayout.transitionToState(R.id.second_war_three_pass9);

                                // Only a stored level of 6 moves the save to 8 and adds 10 to
                                // progress. Any other level just opens the completion dialog, so
                                // replaying the level gives no extra progress.
                                if (level == 6){
                                    SharedPreferences.Editor myEditor = myPrefs.edit();
                                    myEditor.putInt("second_warLevel", 8);
                                    // commit writes synchronously, so the new level is stored
                                    // before the dialog activity starts.
                                    myEditor.commit();
                                    Intent intent = new Intent(SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                            DialogLevelCompleted.class);
                                    startActivity(intent);
                                    counterProgress = counterProgress + 10;
                                    // The stored progress is raised by 10, e.g. 30 becomes 40.
                                    // onSharedPreferenceChanged then reloads counterProgress from
                                    // storage.
                                    PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                                }else{
                                    Intent intent = new Intent(SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                            DialogLevelCompleted.class);
                                    startActivity(intent);
                                }

                            }
                        }, SPLASH_TIME_OUT);

                    }
                }
        );
    }

    /**
     * Installs the continue handler used after a correct answer or a skip. It restores the
     * question views, moves the layout to rest9 and, half a second later, to pass9, then opens the
     * completion dialog.
     */
    final void second_war_threeContinueTextLike10(){
        SharedPreferences myPrefs = SecondWarHistoryOfOurEraThree.this.getSharedPreferences("second_warSave", 0);
        int level = myPrefs.getInt("second_warLevel", 8);
        final MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.second_war_three_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.second_war_three_iv10);
        final TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.second_war_three_continue_text10);
        final RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact10);
        continue_text.setOnClickListener(view -> {
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                                    SecondWarHistoryOfOurEraThree.this,R.anim.text_up_retern));

                            iv11110.setVisibility(View.VISIBLE);
                            iv10.setVisibility(View.VISIBLE);
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                                    SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);

                            motionLayout.transitionToState(R.id.second_war_three_rest9);

                            // delay half a second
                            final int SPLASH_TIME_OUT = 500;
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    motionLayout.transitionToState(R.id.second_war_three_pass9);

                                    if (level == 6){
                                        SharedPreferences.Editor myEditor = myPrefs.edit();
                                        myEditor.putInt("second_warLevel", 8);
                                        myEditor.commit();
                                        Intent intent = new Intent(SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                                DialogLevelCompleted.class);
                                        startActivity(intent);
                                        counterProgress = counterProgress + 10;
                                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);

                                    }else{
                                        Intent intent = new Intent(SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                                DialogLevelCompleted.class);
                                        startActivity(intent);
                                    }

                                }
                            }, SPLASH_TIME_OUT);

                        }
        );
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private void second_war_threeSkip10(){

        TextView skip = findViewById(R.id.second_war_three_skip10);
        final TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard310);
        final ImageView point = (ImageView) findViewById(R.id.second_war_three_point10);
        skip.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RelativeLayout skip_rl10 = findViewById(R.id.second_war_three_skip_rl10);
                        RelativeLayout skip_rl110 = findViewById(R.id.second_war_three_skip_rl110);

                        RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
                        RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);

                        // Skip always costs one point and saves it, with no lower bound check. At
                        // 1 it reaches 0, which opens intentDialog and swaps in the other skip and
                        // fifty-fifty panels.
                        counter --;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if(counter < 1){
                            startActivity(intentDialog);
                            skip_rl10.setVisibility(view.GONE);
                            fiftyXfifty_Rl10.setVisibility(view.GONE);
                            skip_rl110.setVisibility(view.VISIBLE);
                            fiftyXfifty_Rl110.setVisibility(view.VISIBLE);
                        }
                        textTopCard3.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                        textTopCard3.setBackgroundColor(getColor(R.color.green1));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                        // delay 1 second
                        final int SPLASH_TIME_OUT = 1000;
                        // After one second the answer view is shown and continue is wired as for a
                        // correct answer.
                        new Handler().postDelayed(() -> {
                            second_war_threeanimCard10();
                            second_war_threeContinueTextLike10();
                        }, SPLASH_TIME_OUT);

                    }
                }
        );
    }

    @SuppressLint({"ResourceAsColor", "ClickableViewAccessibility"})
    private void second_war_threeScreen10(){
        TextView screen = findViewById(R.id.second_war_three_screen10);
        final ImageView img_screen = findViewById(R.id.second_war_three_img_screen);
        screen.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        img_screen.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));
                        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
                        ImageView img = findViewById(R.id.second_war_three_img111);

                        // creating a bitmap from the layout view
                        Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);

                        // draw the bitmap in the canvas and set the bitmap in the ImageView
                        motionLayout.draw(canvas);
                        // The preview is set before the file work, so it still shows when saving
                        // or sharing fails.
                        img.setImageBitmap(bitmap);

                        try {
                            // save the bitmap as a jpeg image and share it with the FileProvider API.
                            File file = new File(getApplicationContext().getExternalCacheDir(), File.separator +
                                    "hello, help with the question.jpeg");
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            // JPEG at quality 100. Quality is a 0 to 100 scale, and 100 means the
                            // least compression.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            file.setReadable(true, false);

                            final Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                    SecondWarHistoryOfOurEraThree.this.getApplicationContext(),
                                    "dorriria.game.firstapp.provider", file));
                            // Lets the chosen app read the content URI for this one share.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setType("image/jpg");
                            startActivity(Intent.createChooser(intent, "Share image via"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
        );
    }

    @SuppressLint({"ClickableViewAccessibility", "ResourceAsColor"})
    private void second_war_threeCard10(){
        final TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard110);
        final TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard310);
        final TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard210);
        final TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard410);
        TextView fiftyXfifty = findViewById(R.id.second_war_three_fiftyXfifty10);
        final MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.second_war_three_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.second_war_three_iv10);
        final TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.second_war_three_continue_text10);
        final TextView correct_answer = findViewById(R.id.second_war_three_correct_answer10);
        final RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact10);
        final ImageView point = (ImageView) findViewById(R.id.second_war_three_point10);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(
                view -> {
                    RelativeLayout skip_rl10 = findViewById(R.id.second_war_three_skip_rl10);
                    RelativeLayout skip_rl110 = findViewById(R.id.second_war_three_skip_rl110);

                    RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
                    RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);

                    // Cards 1 and 2 are hidden on every tap, even one that only opens
                    // intentDialog.
                    textTopCard1.setVisibility(View.INVISIBLE);
                    textTopCard2.setVisibility(View.INVISIBLE);

                    if (counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        if (counter < 1) {
                            startActivity(intentDialog);
                        }
                        // The first paid tap replaces this listener. A second tap then reveals
                        // card 3 without charging again. When counter is already below 1, no
                        // charge is taken and the listener stays the same, but cards 1 and 2
                        // remain hidden.
                        fiftyXfifty.setOnClickListener(
                                view1 -> {
                                    textTopCard3.startAnimation(AnimationUtils.loadAnimation(
                                            SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                                    textTopCard3.setBackgroundColor(getColor(R.color.green1));
                                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                                    // delay 1 second
                                    final int SPLASH_TIME_OUT = 1000;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            second_war_threeanimCard10();
                                        }
                                    }, SPLASH_TIME_OUT);

                                });
                    }
                }
        );


        textTopCard1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound_correct == 1){
                            MusicService.incorrect();
                        }
                        // All four cards are disabled first, so no second answer can be taken
                        // during the one second delay before the answer panel.
                        textTopCard1.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard4.setEnabled(false);
                        textTopCard1.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                        // Card 3 is the correct answer. It is painted green even on a wrong pick,
                        // so the player sees both the right card and the red one that was chosen.
                        textTopCard3.setBackgroundColor(getColor(R.color.green1));
                        textTopCard1.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                        textTopCard1.setBackgroundColor(getColor(R.color.red));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                        RelativeLayout skip_rl10 = findViewById(R.id.second_war_three_skip_rl10);
                        RelativeLayout skip_rl110 = findViewById(R.id.second_war_three_skip_rl110);

                        RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
                        RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);

                        // A wrong answer costs one point only while counter is above zero, so it
                        // never drives counter below zero. The dialog still opens whenever counter
                        // ends below 1.
                        if (counter > 0) {
                            counter --;
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        }
                        if(counter < 1){
                            startActivity(intentDialog);
                            skip_rl10.setVisibility(view.GONE);
                            fiftyXfifty_Rl10.setVisibility(view.GONE);
                            skip_rl110.setVisibility(view.VISIBLE);
                            fiftyXfifty_Rl110.setVisibility(view.VISIBLE);
                        }

                        // delay 1 second
                        final int SPLASH_TIME_OUT = 1000;
                        new Handler().postDelayed(() -> {
                            second_war_threeanimCard10();
                            // A wrong answer wires the continue button through the Pass handler,
                            // and a right answer or skip wires it through the Like handler. In
                            // this class both do the same thing.
                            second_war_threeContinueTextPass10();
                        }, SPLASH_TIME_OUT);

                    }
                }
        );

        textTopCard3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound_correct == 1){
                            MusicService.correct();
                        }
                        // With no points left, the correct card only opens intentDialog. The cards
                        // stay enabled and no answer is revealed.
                        if(counter < 1){
                            startActivity(intentDialog);
                        }else {
                            textTopCard1.setEnabled(false);
                            textTopCard3.setEnabled(false);
                            textTopCard2.setEnabled(false);
                            textTopCard4.setEnabled(false);
                            textTopCard3.startAnimation(AnimationUtils.loadAnimation(
                                    SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                            textTopCard3.setBackgroundColor(getColor(R.color.green1));
                            point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                            // delay 1 second
                            final int SPLASH_TIME_OUT = 1000;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    second_war_threeanimCard10();
                                    second_war_threeContinueTextLike10();
                                }
                            }, SPLASH_TIME_OUT);
                        }
                    }
                }
        );

        textTopCard2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound_correct == 1){
                            MusicService.incorrect();
                        }
                        textTopCard1.setEnabled(false);
                        textTopCard3.setEnabled(false);
                        textTopCard2.setEnabled(false);
                        textTopCard4.setEnabled(false);
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                        textTopCard3.setBackgroundColor(getColor(R.color.green1));
                        textTopCard2.startAnimation(AnimationUtils.loadAnimation(
                                SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                        textTopCard2.setBackgroundColor(getColor(R.color.red));
                        point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                        RelativeLayout skip_rl10 = findViewById(R.id.second_war_three_skip_rl10);
                        RelativeLayout skip_rl110 = findViewById(R.id.second_war_three_skip_rl110);

                        RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
                        RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);

                        if (counter > 0) {
                            counter --;
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                        }
                        if(counter < 1){
                            startActivity(intentDialog);
                            skip_rl10.setVisibility(view.GONE);
                            fiftyXfifty_Rl10.setVisibility(view.GONE);
                            skip_rl110.setVisibility(view.VISIBLE);
                            fiftyXfifty_Rl110.setVisibility(view.VISIBLE);
                        }


                        // delay 1 second
                        final int SPLASH_TIME_OUT = 1000;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                second_war_threeanimCard10();
                                second_war_threeContinueTextPass10();
                            }
                        }, SPLASH_TIME_OUT);

                    }
                }
        );

        textTopCard4.setOnClickListener(
                view -> {
                    if (sound_correct == 1){
                        MusicService.incorrect();
                    }
                    textTopCard1.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(
                            SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                    textTopCard3.setBackgroundColor(getColor(R.color.green1));
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(
                            SecondWarHistoryOfOurEraThree.this,R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.red));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                    RelativeLayout skip_rl10 = findViewById(R.id.second_war_three_skip_rl10);
                    RelativeLayout skip_rl110 = findViewById(R.id.second_war_three_skip_rl110);

                    RelativeLayout fiftyXfifty_Rl10 = findViewById(R.id.second_war_three_fiftyXfifty_Rl10);
                    RelativeLayout fiftyXfifty_Rl110 = findViewById(R.id.second_war_three_fiftyXfifty_Rl110);

                    if (counter > 0) {
                        counter --;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    if(counter < 1){
                        startActivity(intentDialog);
                        skip_rl10.setVisibility(view.GONE);
                        fiftyXfifty_Rl10.setVisibility(view.GONE);
                        skip_rl110.setVisibility(view.VISIBLE);
                        fiftyXfifty_Rl110.setVisibility(view.VISIBLE);
                    }


                    // delay 1 second
                    final int SPLASH_TIME_OUT = 1000;
                    new Handler().postDelayed(() -> {
                        second_war_threeanimCard10();
                        second_war_threeContinueTextPass10();
                    }, SPLASH_TIME_OUT);

                }
        );
    }

    /**
     * Switches from the question to the answer view. It moves the layout to answer9, shrinks the
     * question text, hides the card groups and fades in the answer, the continue button and the
     * fact panel.
     */
    final void second_war_threeanimCard10(){

        final MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv11110 = findViewById(R.id.second_war_three_iv11110);
        final RelativeLayout iv10 = findViewById(R.id.second_war_three_iv10);
        final TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion10);
        final TextView continue_text = findViewById(R.id.second_war_three_continue_text10);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer10);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact10);

        motionLayout.transitionToState(R.id.second_war_three_answer9);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                SecondWarHistoryOfOurEraThree.this,R.anim.text_up));
        // The question text size goes from 30 to 14 over 400 ms. setTextSize with no unit takes
        // sp, so it ends at 14sp.
        ValueAnimator animator = ValueAnimator.ofFloat(30f, 14f);
        animator.setDuration(400);
        // ofFloat yields a boxed Float, which is why the value is cast before use.
        animator.addUpdateListener(animation -> answer_quasion.setTextSize((Float) animation.getAnimatedValue()));
        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(
                SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha));
        iv11110.setVisibility(View.INVISIBLE);
        iv10.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(
                SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                SecondWarHistoryOfOurEraThree.this,R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This keeps counter and the on-screen total in step with the stored value. Every
        // saveTotalInPref call here comes back through this listener.
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        // counterProgress is only ever changed from storage here or by the +10 above, so it
        // reflects the last stored progress.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers for both preference files so counter and counterProgress follow each save. The
        // matching removal happens in onDestroy.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }

    // music pause
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        switch(level){
            // TRIM_MEMORY_UI_HIDDEN is sent when no UI of the app is visible any more, so music
            // stops when the user leaves the app.
            case TRIM_MEMORY_UI_HIDDEN:
                mServ.pauseMusic();
                break;
        }
    }

    // music play
    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        // Runs on every resume. For a service that is already running, startService only delivers
        // another start request and does not create a second instance.
        startService(music);
    }


    void doBindService(){
        bindService(new Intent(this,MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        // The flag is set as soon as the bind is requested, not when the connection arrives.
        mIsBound = true;
    }

    void doUnbindService(){
        // The guard keeps unbindService from running twice. Unbinding a connection that is not
        // bound throws IllegalArgumentException.
        if(mIsBound){
            unbindService(Scon);
            mIsBound = false;
        }
    }

}
