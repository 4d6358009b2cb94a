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
 * Screen for the third middle-era quiz: each question's card, skip, 50x50 and screenshot buttons
 * are wired here, and revealing one answer wires up the next question.
 */
public class MiddleHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
    /**
     * Sound effects play only when this equals 1.
     */
    int sound_correct;
    /**
     * Opened whenever counter is below 1, in place of or alongside the spent action.
     */
    Intent intentDialog;
    /**
     * Allowance spent by skips, first 50x50 taps and wrong answers; every change is saved through
     * PrefConfig.saveTotalInPref.
     */
    private int counter;

    /**
     * Skip marks textTopCard17 as the correct card and moves on as if it had been answered right.
     */
    private void middle_threeSkip7(){
        TextView skipButton7 = findViewById(R.id.middle_three_skip7);
        TextView textTopCard17 = findViewById(R.id.middle_three_textTopCard17);
        ImageView point7 = findViewById(R.id.middle_three_point7);
        skipButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl7 = findViewById(R.id.middle_three_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.middle_three_skip_rl17);
                RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl17 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                // At zero the skip and 50x50 panels are swapped for their rl17/Rl17 versions and
                // the dialog opens, but the reveal below still runs.
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(View.GONE);
                    fiftyXfifty_rl7.setVisibility(View.GONE);
                    skip_rl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl17.setVisibility(View.VISIBLE);
                }
                textTopCard17.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard17.setBackgroundColor(MiddleHistoryOfOurEraThree.this.getColor(R.color.green1));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The one-second delay keeps the green card on screen before the answer panel
                // slides in.
                new Handler().postDelayed(() -> {
                    middle_threeanimCard7();
                    middle_threeContinueTextLike7();
                }, 1000);
            }
        });
    }


    /**
     * Shares a screenshot of the whole question layout through the system chooser.
     */
    private void middle_threeScreen7() {
        ImageView imgAnim = findViewById(R.id.middle_three_img_screen);
        TextView screenButton7 = findViewById(R.id.middle_three_screen7);
        screenButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAnim.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
                ImageView imgscreen = findViewById(R.id.middle_three_img111);
                // Needs a laid-out motionLayout, because createBitmap rejects a width or height of
                // 0, and this call is outside the try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imgscreen.setImageBitmap(bitmap);
                try {
                    Context context = getApplicationContext();
                    // The file name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    File fileBmp = new File(context.getExternalCacheDir(), File.separator + "hello, help with the question" + ".jpeg");
                    FileOutputStream fileOut = new FileOutputStream(fileBmp);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
                    fileOut.flush();
                    fileOut.close();
                    fileBmp.setReadable(true,false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this package,
                    // or getUriForFile throws and nothing is shared.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider", fileBmp));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

        /**
         * Sets up question 7: textTopCard17 is the right answer, textTopCard27, textTopCard37 and
         * textTopCard41 are wrong.
         */
        private void middle_threeCard7() {
        TextView textTopCard27 = findViewById(R.id.middle_three_textTopCard27);
        TextView textTopCard17 = findViewById(R.id.middle_three_textTopCard17);
        TextView textTopCard37 = findViewById(R.id.middle_three_textTopCard37);
        TextView textTopCard41 = findViewById(R.id.middle_three_textTopCard47);
        TextView fiftyXfifty7 = findViewById(R.id.middle_three_fiftyXfifty7);
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1117 = findViewById(R.id.middle_three_iv1117);
        RelativeLayout iv7 = findViewById(R.id.middle_three_iv7);
        TextView answer_quasion7 = findViewById(R.id.middle_three_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.middle_three_continue_text7);
        TextView correct_answer7 = findViewById(R.id.middle_three_correct_answer7);
        RelativeLayout interesting_fact7 = findViewById(R.id.middle_three_interesting_fact7);
        ImageView point7 = findViewById(R.id.middle_three_point7);
        correct_answer7.setVisibility(View.INVISIBLE);
        continue_text7.setVisibility(View.INVISIBLE);
        interesting_fact7.setVisibility(View.INVISIBLE);
        //50x50: first tap hides two wrong answers
        fiftyXfifty7.setOnClickListener(v -> {
            RelativeLayout skip_rl7 = findViewById(R.id.middle_three_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.middle_three_skip_rl17);
            RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_rl17 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);
            // These two cards hide before the counter check, so they vanish even when only the
            // dialog opens.
            textTopCard27.setVisibility(View.INVISIBLE);
            textTopCard37.setVisibility(View.INVISIBLE);
            // With nothing left, no charge is made and the listener is not replaced, so each
            // further tap reopens the dialog.
            if (counter < 1) { startActivity(intentDialog); }
            else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                if (counter<1){ startActivity(intentDialog); }
                //Second tap hides the last wrong answer and shows the correct one
                fiftyXfifty7.setOnClickListener(v1 -> {
                    if (counter < 1) {
                        skip_rl7.setVisibility(View.GONE);
                        fiftyXfifty_rl7.setVisibility(View.GONE);
                        skip_rl17.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl17.setVisibility(View.VISIBLE);
                    }
                    textTopCard41.setVisibility(View.INVISIBLE);
                    textTopCard17.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard17.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    // The same handler later schedules the second motion step after continue.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        middle_threeanimCard7();
                        continue_text7.setOnClickListener(v2 -> {
                            if (counter < 1) {
                                skip_rl7.setVisibility(View.GONE);
                                fiftyXfifty_rl7.setVisibility(View.GONE);
                                skip_rl17.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl17.setVisibility(View.VISIBLE);
                            }
                            answer_quasion7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                            iv1117.setVisibility(View.VISIBLE);
                            iv7.setVisibility(View.VISIBLE);
                            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                            continue_text7.setVisibility(View.INVISIBLE);
                            interesting_fact7.setVisibility(View.INVISIBLE);
                            // Colour 0 is fully transparent, hiding the answer text while it keeps
                            // its space.
                            correct_answer7.setTextColor(0);
                            motionLayout.transitionToState(R.id.middle_three_rest6);
                            // The layout goes to rest6 first, then to like6 after 500 ms.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.middle_three_like6), 500);
                        });
                    }, 1000);
                });
            }
        });
        //Check Card-Top1
        View.OnClickListener topClick1 = v -> {
                 // Wrong answer. Every card is disabled so only one answer counts per question.
                 if (sound_correct==1) MusicService.incorrect();
                textTopCard27.setEnabled(false);
                textTopCard17.setEnabled(false);
                textTopCard37.setEnabled(false);
                textTopCard41.setEnabled(false);
                textTopCard27.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                // The correct card turns green as the tapped one turns red, showing the right
                // answer.
                textTopCard17.setBackgroundColor(getColor(R.color.green1));
                textTopCard27.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard27.setBackgroundColor(getColor(R.color.red));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl7 = findViewById(R.id.middle_three_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.middle_three_skip_rl17);
            RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_rl17 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);
            // The guard keeps wrong answers from pushing counter below 0.
            if (counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }
            // With nothing left, the skip and 50x50 panels swap to their rl17/Rl17 versions; the
            // reveal still goes ahead below.
            if(counter<1){
                startActivity(intentDialog);
                skip_rl7.setVisibility(View.GONE);
                fiftyXfifty_rl7.setVisibility(View.GONE);
                skip_rl17.setVisibility(View.VISIBLE);
                fiftyXfifty_rl17.setVisibility(View.VISIBLE);

            }
            // After one second the answer shows and continue is set to take the pass path.
            new Handler().postDelayed(() -> {
                middle_threeanimCard7();
                middle_threeContinueTextPass7();
            }, 1000);
        };
        textTopCard27.setOnClickListener(topClick1);
        //Check Card-Top2

        View.OnClickListener topClick2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The correct sound plays before the counter check, so it also sounds when the
                // answer is blocked.
                if (sound_correct==1) MusicService.correct();
                // At zero the dialog opens and nothing else happens; the cards stay enabled and
                // the question stays open.
                if (counter<1){ startActivity(intentDialog); }
                else {
                    textTopCard27.setEnabled(false);
                    textTopCard17.setEnabled(false);
                    textTopCard37.setEnabled(false);
                    textTopCard41.setEnabled(false);
                    textTopCard17.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard17.setBackgroundColor(getColor(R.color.green1));
                    point7.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_threeanimCard7();
                            // The right-answer path sets continue to lead to the like state.
                            middle_threeContinueTextLike7();
                        }
                    }, 1000);
                }
            }
        };
        textTopCard17.setOnClickListener(topClick2);
        //Check Card-Top3
        textTopCard37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the first wrong card, for textTopCard37.
                if (sound_correct==1) MusicService.incorrect();
                textTopCard27.setEnabled(false);
                textTopCard17.setEnabled(false);
                textTopCard37.setEnabled(false);
                textTopCard41.setEnabled(false);
                textTopCard37.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard17.setBackgroundColor(getColor(R.color.green1));
                textTopCard37.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard37.setBackgroundColor(getColor(R.color.red));
                point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl7 = findViewById(R.id.middle_three_skip_rl7);
                RelativeLayout skip_rl17 = findViewById(R.id.middle_three_skip_rl17);
                RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
                RelativeLayout fiftyXfifty_rl17 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if(counter<1){
                    startActivity(intentDialog);
                    skip_rl7.setVisibility(View.GONE);
                    fiftyXfifty_rl7.setVisibility(View.GONE);
                    skip_rl17.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl17.setVisibility(View.VISIBLE);

                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_threeanimCard7();
                        middle_threeContinueTextPass7();
                            }
                }, 1000);
            }
        });
        //Check Card-Top4
        textTopCard41.setOnClickListener(v -> {
            // Same steps as the first wrong card, for textTopCard41.
            if (sound_correct==1) MusicService.incorrect();
            textTopCard27.setEnabled(false);
            textTopCard17.setEnabled(false);
            textTopCard37.setEnabled(false);
            textTopCard41.setEnabled(false);
            textTopCard41.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard17.setBackgroundColor(getColor(R.color.green1));
            textTopCard41.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.press_red));
            textTopCard41.setBackgroundColor(getColor(R.color.red));
            point7.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl7 = findViewById(R.id.middle_three_skip_rl7);
            RelativeLayout skip_rl17 = findViewById(R.id.middle_three_skip_rl17);
            RelativeLayout fiftyXfifty_rl7 = findViewById(R.id.middle_three_fiftyXfifty_Rl7);
            RelativeLayout fiftyXfifty_rl17 = findViewById(R.id.middle_three_fiftyXfifty_Rl17);
            if (counter>0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }
            if(counter<1){
                startActivity(intentDialog);
                skip_rl7.setVisibility(View.GONE);
                fiftyXfifty_rl7.setVisibility(View.GONE);
                skip_rl17.setVisibility(View.VISIBLE);
                fiftyXfifty_rl17.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_threeanimCard7();
                middle_threeContinueTextPass7();
            }, 1000);
        });
    }

    /**
     * Reveals question 7's answer and only then wires question 8's card, screenshot and skip
     * buttons.
     */
    private void middle_threeanimCard7(){
                    MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
                    RelativeLayout iv1117 = findViewById(R.id.middle_three_iv1117);
                    RelativeLayout iv7 = findViewById(R.id.middle_three_iv7);
                    TextView answer_quasion7 = findViewById(R.id.middle_three_answer_quasion7);
                    TextView continue_text7 = findViewById(R.id.middle_three_continue_text7);
                    TextView correct_answer7 = findViewById(R.id.middle_three_correct_answer7);
                    RelativeLayout interesting_fact7 = findViewById(R.id.middle_three_interesting_fact7);
                    motionLayout.transitionToState(R.id.middle_three_answer6);
                    answer_quasion7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up));
                    // Shrinks the question text from 30 to 14 over 400 ms; setTextSize with one
                    // argument takes sp units.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
                    valueAnimator.setDuration(400);
                    valueAnimator.addUpdateListener(animation -> answer_quasion7.setTextSize((float) animation.getAnimatedValue()));
                    valueAnimator.start();
                    correct_answer7.setVisibility(View.VISIBLE);
                    correct_answer7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
                    iv1117.setVisibility(View.INVISIBLE);
                    iv7.setVisibility(View.INVISIBLE);
                    continue_text7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
                    continue_text7.setVisibility(View.VISIBLE);
                    interesting_fact7.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha));
                    interesting_fact7.setVisibility(View.VISIBLE);
                    // Question 8's buttons get listeners only here, so they cannot act before
                    // question 7 is answered.
                    middle_threeCard8();
                    middle_threeScreen8();
                    middle_threeSkip8();
    }

    /**
     * Continue after a wrong or missed answer on question 8: reverses the reveal animations and
     * returns the cards.
     */
    private void middle_threeContinueTextPass8(){
        MotionLayout motionLayout = findViewById(R.id.middle_three_motionLayout);
        RelativeLayout iv1118 = findViewById(R.id.middle_three_iv1118);
        RelativeLayout iv8 = findViewById(R.id.middle_three_iv8);
        TextView answer_quasion8 = findViewById(R.id.middle_three_answer_quasion8);
        TextView continue_text8 = findViewById(R.id.middle_three_continue_text8);
        RelativeLayout interesting_fact8 = findViewById(R.id.middle_three_interesting_fact8);
        continue_text8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv1118.setVisibility(View.VISIBLE);
                iv8.setVisibility(View.VISIBLE);
                interesting_fact8.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text8.setVisibility(View.INVISIBLE);
                interesting_fact8.setVisibility(View.INVISIBLE);
                // The layout goes to rest7 first, then to pass7 after 500 ms.
                motionLayout.transitionToState(R.id.middle_three_rest7);
                new Handler().postDelayed(() -> {
                   motionLayout.transitionToState(R.id.middle_three_pass7);
                }, 500);
            }
        });
    }

}
