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
 * Quiz screen for cards 9 and 10 of this level. It keeps a spendable counter and a progress total,
 * and stores both through PrefConfig and PrefConfigProgress. It reloads them in
 * onSharedPreferenceChanged whenever either key changes.
 */
public class MiddleHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Progress total. A finished card adds 10 to it only while the saved middleLevel is 2, and the
     * new total is then written back through PrefConfigProgress.
     */
    int counterProgress;
    private boolean mIsBound = false;
    /**
     * Spendable counter shared by skip, fiftyXfifty and wrong answers. Whenever it drops below 1,
     * intentDialog is started and the skip and fiftyXfifty layouts are swapped for their alternate
     * versions.
     */
    private int counter;
    private TextView txtTotal;
    /**
     * Answer sounds play only when this equals 1. Any other value keeps the cards silent.
     */
    int sound_correct;
    Intent intentDialog;
    private MusicService mServ;

    /**
     * Reveals the answer for card 9, then wires up card 10. Card 10's answer, share and skip
     * handlers do not exist until this has run once.
     */
    private void middleanimCard9(){


        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv1119;
        RelativeLayout middle_iv9;
        TextView middle_answer_quasion9;
        TextView middle_continue_text9;
        TextView middle_correct_answer9;
        RelativeLayout middle_interesting_fact9;

        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv1119 = findViewById(R.id.middle_iv1119);
        middle_iv9 = findViewById(R.id.middle_iv9);
        middle_answer_quasion9 = findViewById(R.id.middle_answer_quasion9);
        middle_continue_text9 = findViewById(R.id.middle_continue_text9);
        middle_correct_answer9 = findViewById(R.id.middle_correct_answer9);
        middle_interesting_fact9 = findViewById(R.id.middle_interesting_fact9);

        middle_motionLayout.transitionToState(R.id.middle_answer8);
        middle_answer_quasion9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize takes these values as
        // sp, so the text ends at 14sp.
        ValueAnimator va9 = ValueAnimator.ofFloat(30f, 14f);
        int mDuration9 = 400; //in millis
        va9.setDuration(mDuration9);
        va9.addUpdateListener(animation9 -> {
            float animatedValue9 = (float)animation9.getAnimatedValue();
            middle_answer_quasion9.setTextSize(animatedValue9);
        });
        va9.start();
        middle_correct_answer9.setVisibility(View.VISIBLE);
        middle_correct_answer9.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));

        middle_iv1119.setVisibility(View.INVISIBLE);
        middle_iv9.setVisibility(View.INVISIBLE);

        middle_continue_text9.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        middle_continue_text9.setVisibility(View.VISIBLE);
        middle_interesting_fact9.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        middle_interesting_fact9.setVisibility(View.VISIBLE);


        // These three calls must run after card 9's answer is shown, because they attach card 10's
        // listeners.
        middleCard10();
        middleScreen10();
        middleSkip10();

    }

    /**
     * Sets the continue button's listener for the wrong-answer path. It differs from
     * middleContinueTextLike10 only in the final motion state, middle_pass9 instead of
     * middle_like9. Calling either one replaces the other's listener, so the last call wins.
     */
    private void middleContinueTextPass10(){

        SharedPreferences save = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        // The level is read once, when the listener is attached. A later change to middleLevel
        // does not affect this click.
        final int level = save.getInt("middleLevel",2);
        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv11110;
        RelativeLayout middle_iv10;
        TextView middle_answer_quasion10;
        TextView middle_continue_text10;
        RelativeLayout middle_interesting_fact10;

        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv11110 = findViewById(R.id.middle_iv11110);
        middle_iv10 = findViewById(R.id.middle_iv10);
        middle_answer_quasion10 = findViewById(R.id.middle_answer_quasion10);
        middle_continue_text10 = findViewById(R.id.middle_continue_text10);
        middle_interesting_fact10 = findViewById(R.id.middle_interesting_fact10);

        middle_continue_text10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                middle_answer_quasion10.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));

                middle_iv11110.setVisibility(View.VISIBLE);
                middle_iv10.setVisibility(View.VISIBLE);
                middle_interesting_fact10.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));

                middle_continue_text10.setVisibility(View.INVISIBLE);
                middle_interesting_fact10.setVisibility(View.INVISIBLE);
                // Moves to the rest state first, then to the pass state 500 ms later, so the card
                // returns before the next one slides in.
                middle_motionLayout.transitionToState(R.id.middle_rest9);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_motionLayout.transitionToState(R.id.middle_pass9);
                        // Level 2 is written back unchanged, so it stays at 2 and the completion
                        // reward can be granted again. Progress grows by 10, for example 40
                        // becomes 50. Any other level only shows the completion dialog.
                        if (level ==2)
                        {
                            SharedPreferences.Editor editor10 = save.edit();
                            editor10.putInt("middleLevel", 2);
                            editor10.commit();
                            Intent dialog = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                            startActivity(dialog);
                            counterProgress = counterProgress + 10;
                            PrefConfigProgress.saveTotalInPref(getApplicationContext(),counterProgress);

                        }
                        else {
                            Intent dialog = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                            startActivity(dialog);
                        }
                    }
                }, 500);
            }
        });

    }

    /**
     * Continue handler for the correct-answer path. It ends in middle_like9 and otherwise matches
     * middleContinueTextPass10.
     */
    final void middleContinueTextLike10(){

        SharedPreferences save = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        final int level = save.getInt("middleLevel",2);
        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv11110;
        RelativeLayout middle_iv10;
        TextView middle_answer_quasion10;
        TextView middle_continue_text10;
        RelativeLayout middle_interesting_fact10;

        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv11110 = findViewById(R.id.middle_iv11110);
        middle_iv10 = findViewById(R.id.middle_iv10);
        middle_answer_quasion10 = findViewById(R.id.middle_answer_quasion10);
        middle_continue_text10 = findViewById(R.id.middle_continue_text10);
        middle_interesting_fact10 = findViewById(R.id.middle_interesting_fact10);

        middle_continue_text10.setOnClickListener(view11 -> {

            middle_answer_quasion10.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.text_up_retern));
            middle_iv11110.setVisibility(View.VISIBLE);
            middle_iv10.setVisibility(View.VISIBLE);
            middle_interesting_fact10.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.continue_alpha_return));
            middle_continue_text10.setVisibility(View.INVISIBLE);
            middle_interesting_fact10.setVisibility(View.INVISIBLE);
            middle_motionLayout.transitionToState(R.id.middle_rest9);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    middle_motionLayout.transitionToState(R.id.middle_like9);
                    if (level ==2)
                    {
                        SharedPreferences.Editor editor10 = save.edit();
                        editor10.putInt("middleLevel", 2);
                        editor10.commit();
                        Intent dialog = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                        startActivity(dialog);
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(MiddleHistoryOfOurEra.this,counterProgress);

                    }
                    else{
                        Intent dialog = new Intent(getApplicationContext(),DialogLevelCompleted.class);
                        startActivity(dialog);
                    }
                }
            }, 500);
        });

    }

    /**
     * Skip spends one counter, marks card 3 as correct and takes the like path after 1000 ms.
     * Unlike the wrong-answer handlers, it decrements before checking for zero.
     */
    private void middleSkip10(){


        TextView middle_skip10;
        TextView middle_textTopCard310;
        ImageView middle_point10;

        middle_skip10 = findViewById(R.id.middle_skip10);
        middle_textTopCard310 = findViewById(R.id.middle_textTopCard310);
        middle_point10 = findViewById(R.id.middle_point10);


        middle_skip10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
                RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
                RelativeLayout middle_fiftyXfifty_rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
                RelativeLayout middle_fiftyXfifty_rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1)
                {
                    startActivity(intentDialog);
                    middle_skip_rl10.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl10.setVisibility(View.GONE);
                    middle_skip_rl110.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl110.setVisibility(View.VISIBLE);
                }
                middle_textTopCard310.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
                middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {

                    middleanimCard10();
                    middleContinueTextLike10();

                }, 1000);
            }
        });

    }

    /**
     * Snapshots the motion layout into a bitmap, shows it in middle_img111, and offers it to other
     * apps through the share chooser.
     */
    private void middleScreen10()
    {

        TextView middle_screen10;
        ImageView screen_anim;
        screen_anim = findViewById(R.id.middle_img_screen);
        middle_screen10 = findViewById(R.id.middle_screen10);

        middle_screen10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen_anim.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.screen_anim));
                MotionLayout middle_motionLayout = findViewById(R.id.middle_motionLayout);
                ImageView middle_img111 = findViewById(R.id.middle_img111);
                // The bitmap is sized to the layout's current width and height, and the whole
                // layout is drawn into it.
                Bitmap bitmap = Bitmap.createBitmap(middle_motionLayout.getWidth(), middle_motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                middle_motionLayout.draw(canvas);
                middle_img111.setImageBitmap(bitmap);
                //save file
                try {
                    String imagename=new String("hello, help with the question.jpeg");
                    // The file has a fixed name in the external cache dir, so each share
                    // overwrites the previous image.
                    File file  = new File(getApplicationContext().getExternalCacheDir(), File.separator + imagename);
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    // World-readable flag on the file. Access for the receiving app is granted
                    // through the content URI below.
                    file.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this package.
                    // Otherwise getUriForFile throws and the share is skipped.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider",file);
                    intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // Gives the chosen receiver temporary read access to the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch(Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Wires card 10: four answer cards, with card 3 as the correct one, plus the fiftyXfifty hint.
     * The answer text, continue button and fact panel start hidden until an answer is chosen.
     */
    private void middleCard10(){

        TextView middle_textTopCard110;
        TextView middle_textTopCard310;
        TextView middle_textTopCard210;
        TextView middle_textTopCard410;
        TextView middle_fiftyXfifty10;
        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv11110;
        RelativeLayout middle_iv10;
        TextView middle_answer_quasion10;
        TextView middle_continue_text10;
        TextView middle_correct_answer10;
        RelativeLayout middle_interesting_fact10;
        ImageView middle_point10;


        middle_textTopCard110 = findViewById(R.id.middle_textTopCard110);
        middle_textTopCard310 = findViewById(R.id.middle_textTopCard310);
        middle_textTopCard210 = findViewById(R.id.middle_textTopCard210);
        middle_textTopCard410 = findViewById(R.id.middle_textTopCard410);
        middle_fiftyXfifty10 = findViewById(R.id.middle_fiftyXfifty10);
        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv11110 = findViewById(R.id.middle_iv11110);
        middle_iv10 = findViewById(R.id.middle_iv10);
        middle_answer_quasion10 = findViewById(R.id.middle_answer_quasion10);
        middle_continue_text10 = findViewById(R.id.middle_continue_text10);
        middle_correct_answer10 = findViewById(R.id.middle_correct_answer10);
        middle_interesting_fact10 = findViewById(R.id.middle_interesting_fact10);
        middle_point10 = findViewById(R.id.middle_point10);



        middle_correct_answer10.setVisibility(View.INVISIBLE);
        middle_continue_text10.setVisibility(View.INVISIBLE);
        middle_interesting_fact10.setVisibility(View.INVISIBLE);


        // First tap hides cards 1 and 2 at once, even when no counter is left.
        middle_fiftyXfifty10.setOnClickListener(v->{


            RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
            RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
            RelativeLayout middle_fiftyXfifty_rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
            RelativeLayout middle_fiftyXfifty_rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);

            middle_textTopCard110.setVisibility(View.INVISIBLE);
            middle_textTopCard210.setVisibility(View.INVISIBLE);

            // At zero, only the dialog is shown and no counter is spent. The hint stays armed for
            // another tap.
            if (counter<1){
                startActivity(intentDialog);
            }
            else {
                // One counter is spent, and the dialog appears at once if that used the last one.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter < 1)
                {
                    startActivity(intentDialog);
                }
                // Replaces this listener, so the second tap on the hint answers with card 3 and
                // takes the like path.
                middle_fiftyXfifty10.setOnClickListener(v1 -> {
                    middle_textTopCard310.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
                    middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
                    middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            middleanimCard10();
                            middleContinueTextLike10();
                        }

                    }, 1000);
                });
            }
        });

        // Wrong answer. All four cards are disabled so only one answer counts. Card 3 turns green
        // to reveal the right choice, and the chosen card turns red.
        middle_textTopCard110.setOnClickListener(view -> {


            if (sound_correct==1) {
                MusicService.incorrect();
            }

            middle_textTopCard110.setEnabled(false);
            middle_textTopCard310.setEnabled(false);
            middle_textTopCard210.setEnabled(false);
            middle_textTopCard410.setEnabled(false);

            middle_textTopCard110.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
            middle_textTopCard110.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_textTopCard110.setBackgroundColor(getColor(R.color.red));
            middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
            RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
            RelativeLayout middle_fiftyXfifty_rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
            RelativeLayout middle_fiftyXfifty_rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);
            // Spends a counter only while one is left, so this path never takes counter below 0.
            if (counter>0)
            {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }
            if (counter<1)
            {
                startActivity(intentDialog);
                middle_skip_rl10.setVisibility(View.GONE);
                middle_fiftyXfifty_rl10.setVisibility(View.GONE);
                middle_skip_rl110.setVisibility(View.VISIBLE);
                middle_fiftyXfifty_rl110.setVisibility(View.VISIBLE);
            }

            // The 1000 ms delay lets the press animation play before the answer and the pass-path
            // continue button appear.
            new Handler().postDelayed(() -> {

                middleanimCard10();
                middleContinueTextPass10();
            }, 1000);
        });

        // Correct answer. It needs at least one counter but spends none. At zero, only the dialog
        // is shown and the cards stay enabled.
        middle_textTopCard310.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1) {
                    MusicService.correct();
                }
                if (counter < 1){
                    startActivity(intentDialog);

                }
                else {

                    middle_textTopCard110.setEnabled(false);
                    middle_textTopCard310.setEnabled(false);
                    middle_textTopCard210.setEnabled(false);
                    middle_textTopCard410.setEnabled(false);
                    middle_textTopCard310.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                    middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
                    middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middleanimCard10();
                            middleContinueTextLike10();
                        }
                    }, 1000);
                }
            }
        });

        // Wrong answer on card 2. It follows the same steps as card 1: disable all cards, spend a
        // counter if one is left, then take the pass path.
        middle_textTopCard210.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1) {
                    MusicService.incorrect();
                }

                middle_textTopCard110.setEnabled(false);
                middle_textTopCard310.setEnabled(false);
                middle_textTopCard210.setEnabled(false);
                middle_textTopCard410.setEnabled(false);

                middle_textTopCard210.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
                middle_textTopCard210.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEra.this,R.anim.press_red));
                middle_textTopCard210.setBackgroundColor(getColor(R.color.red));
                middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
                RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
                RelativeLayout middle_fiftyXfifty_rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
                RelativeLayout middle_fiftyXfifty_rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);
                if (counter>0)
                {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter < 1)
                {
                    startActivity(intentDialog);
                    middle_skip_rl10.setVisibility(View.GONE);
                    middle_fiftyXfifty_rl10.setVisibility(View.GONE);
                    middle_skip_rl110.setVisibility(View.VISIBLE);
                    middle_fiftyXfifty_rl110.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        middleanimCard10();
                        middleContinueTextPass10();
                    }
                }, 1000);

            }
        });
        // Wrong answer on card 4. It follows the same steps as cards 1 and 2.
        middle_textTopCard410.setOnClickListener(view -> {

            if (sound_correct==1) {
                MusicService.incorrect();
            }

            middle_textTopCard110.setEnabled(false);
            middle_textTopCard310.setEnabled(false);
            middle_textTopCard210.setEnabled(false);
            middle_textTopCard410.setEnabled(false);

            middle_textTopCard410.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_textTopCard310.setBackgroundColor(getColor(R.color.green1));
            middle_textTopCard410.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_textTopCard410.setBackgroundColor(getColor(R.color.red));
            middle_point10.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout middle_skip_rl10 = findViewById(R.id.middle_skip_rl10);
            RelativeLayout middle_skip_rl110 = findViewById(R.id.middle_skip_rl110);
            RelativeLayout middle_fiftyXfifty_rl10 = findViewById(R.id.middle_fiftyXfifty_Rl10);
            RelativeLayout middle_fiftyXfifty_rl110 = findViewById(R.id.middle_fiftyXfifty_Rl110);
            if (counter>0)
            {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }
            if (counter < 1)
            {
                startActivity(intentDialog);
                middle_skip_rl10.setVisibility(View.GONE);
                middle_fiftyXfifty_rl10.setVisibility(View.GONE);
                middle_skip_rl110.setVisibility(View.VISIBLE);
                middle_fiftyXfifty_rl110.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {

                middleanimCard10();
                middleContinueTextPass10();
            }, 1000);
        });
    }

    /**
     * Reveal step for card 10. It is the same sequence as middleanimCard9 but ends in
     * middle_answer9, and it does not wire any further card.
     */
    final void middleanimCard10(){


        MotionLayout middle_motionLayout;
        RelativeLayout middle_iv11110;
        RelativeLayout middle_iv10;
        TextView middle_answer_quasion10;
        TextView middle_continue_text10;
        TextView middle_correct_answer10;
        RelativeLayout middle_interesting_fact10;


        middle_motionLayout = findViewById(R.id.middle_motionLayout);
        middle_iv11110 = findViewById(R.id.middle_iv11110);
        middle_iv10 = findViewById(R.id.middle_iv10);
        middle_answer_quasion10 = findViewById(R.id.middle_answer_quasion10);
        middle_continue_text10 = findViewById(R.id.middle_continue_text10);
        middle_correct_answer10 = findViewById(R.id.middle_correct_answer10);
        middle_interesting_fact10 = findViewById(R.id.middle_interesting_fact10);


        middle_motionLayout.transitionToState(R.id.middle_answer9);
        middle_answer_quasion10.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator va10 = ValueAnimator.ofFloat(30f, 14f);
        int mDuration10 = 400; //in millis
        va10.setDuration(mDuration10);
        va10.addUpdateListener(animation10 -> {
            float animatedValue10 = (float)animation10.getAnimatedValue();
            middle_answer_quasion10.setTextSize(animatedValue10);
        });
        va10.start();
        middle_correct_answer10.setVisibility(View.VISIBLE);
        middle_correct_answer10.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));

        middle_iv11110.setVisibility(View.INVISIBLE);
        middle_iv10.setVisibility(View.INVISIBLE);

        middle_continue_text10.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        middle_continue_text10.setVisibility(View.VISIBLE);
        middle_interesting_fact10.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        middle_interesting_fact10.setVisibility(View.VISIBLE);

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Fired when the total counter key changes. It keeps the field and the on-screen total in
        // step with the stored value.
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
        // The listeners are registered on every start, so changes to either stored value reach
        // onSharedPreferenceChanged while the screen is shown.
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this,this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives once all of this app's UI is hidden, so the music pauses
        // when the app goes to the background.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            mServ.pauseMusic();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        // Runs on every resume. For a service that is already running, startService only delivers
        // another onStartCommand.
        startService(music);
    }

    void doBindService(){
        bindService(new Intent(this,MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        // Records the binding so doUnbindService unbinds only after a bind. Calling unbindService
        // on a connection that is not bound throws IllegalArgumentException.
        mIsBound = true;
    }

    void doUnbindService()
    {
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }
}
