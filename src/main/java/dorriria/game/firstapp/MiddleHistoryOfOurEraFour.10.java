package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Quiz screen that shows questions one after another. Each question's handlers are wired only when
 * the previous answer is revealed. counter is a shared total that is saved through PrefConfig
 * after every change, and intentDialog opens whenever it is below 1.
 */
public class MiddleHistoryOfOurEraFour extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Lowered by skip, by wrong answers and by the first fifty-fifty tap. Each handler saves it at
     * once, so the stored total tracks every change.
     */
    private int counter;
    /**
     * Answer sounds play only when this equals 1. Any other value keeps the quiz silent.
     */
    int sound_correct;
    Intent intentDialog;


    //*****8 question skip
    private void middle_fourSkip8(){
        TextView middle_four_skip8 = findViewById(R.id.middle_four_skip8);
        TextView middle_four_textTopCard48 = findViewById(R.id.middle_four_textTopCard48);
        ImageView middle_four_point8 = findViewById(R.id.middle_four_point8);
        middle_four_skip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout middle_four_skip_rl8 =  findViewById(R.id.middle_four_skip_rl8);
                RelativeLayout middle_four_skip_rl18 =  findViewById(R.id.middle_four_skip_rl18);
                RelativeLayout middle_four_fiftyXfifty_Rl8 =  findViewById(R.id.middle_four_fiftyXfifty_Rl8);
                RelativeLayout middle_four_fiftyXfifty_Rl18 =  findViewById(R.id.middle_four_fiftyXfifty_Rl18);
                // A skip costs one from counter and saves the new value straight away.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once counter drops below 1 the dialog opens, and the skip and fifty-fifty rows
                // are swapped for their ...18 counterparts.
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_four_skip_rl8.setVisibility(View.GONE);
                    middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
                    middle_four_skip_rl18.setVisibility(View.VISIBLE);
                    middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }
                // A skip still reveals card 48 as the right answer and gives the green point icon.
                middle_four_textTopCard48.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this,R.anim.press_red));
                middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
                middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The one-second delay lets the press animation and the green highlight show
                // before the card collapses and question 9 is wired.
                new Handler().postDelayed(() -> {
                    middle_fouranimCard8();
                    middle_fourContinueTextLike8();
                },1000);
            }
        });
    }
    //*****8 question screen
    private void middle_fourScreen8(){
        ImageView middle_four_img_screen = findViewById(R.id.middle_four_img_screen);
        TextView middle_four_screen8 = findViewById(R.id.middle_four_screen8);
        middle_four_screen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                middle_four_img_screen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this,R.anim.screen_anim));
                MotionLayout motionLayout =  findViewById(R.id.middle_four_motionLayout);
                ImageView middle_four_img111 =  findViewById(R.id.middle_four_img111);
                // The layout must already be measured. Bitmap.createBitmap rejects a width or
                // height of zero, and this call sits outside the try block.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(),Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Draws the layout as it is now, so any red or green highlights appear in the
                // shared image.
                motionLayout.draw(canvas);
                middle_four_img111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the same file in the
                    // external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover the external cache. Otherwise getUriForFile throws, the catch below
                    // takes it, and no chooser appears.
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider",file);
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // Lets the app picked in the chooser read the content URI without storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    //*****8 questian 4x4
    private void middle_fourCard8(){
        TextView middle_four_textTopCard18 = findViewById(R.id.middle_four_textTopCard18);
        TextView middle_four_textTopCard48 = findViewById(R.id.middle_four_textTopCard48);
        TextView middle_four_textTopCard38 = findViewById(R.id.middle_four_textTopCard38);
        TextView middle_four_textTopCard28 = findViewById(R.id.middle_four_textTopCard28);
        TextView middle_four_fiftyXfifty8 = findViewById(R.id.middle_four_fiftyXfifty8);
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv_1118 = findViewById(R.id.middle_four_iv1118);
        RelativeLayout middle_four_iv8 =  findViewById(R.id.middle_four_iv8);
        TextView middle_four_answer_quasion8 =  findViewById(R.id.middle_four_answer_quasion8);
        TextView middle_four_continue_text8 = findViewById(R.id.middle_four_continue_text8);
        TextView middle_four_correct_answer8 =  findViewById(R.id.middle_four_correct_answer8);
        RelativeLayout middle_four_interesting_fact8 = findViewById(R.id.middle_four_interesting_fact8);
        ImageView middle_four_point8 = findViewById(R.id.middle_four_point8);
        // Answer, continue and fact views start hidden. middle_fouranimCard8 reveals them once an
        // answer is given.
        middle_four_correct_answer8.setVisibility(View.INVISIBLE);
        middle_four_continue_text8.setVisibility(View.INVISIBLE);
        middle_four_interesting_fact8.setVisibility(View.INVISIBLE);
        // First fifty-fifty tap. The handler rebinds this same view, so a second tap follows a
        // different path.
        middle_four_fiftyXfifty8.setOnClickListener(view -> lambdaMiddleFourCard8Click(middle_four_textTopCard18, middle_four_textTopCard38, middle_four_fiftyXfifty8, middle_four_textTopCard28, middle_four_textTopCard48, middle_four_point8, middle_four_continue_text8, middle_four_answer_quasion8, middle_four_iv_1118, middle_four_iv8, middle_four_interesting_fact8, middle_four_correct_answer8, motionLayout, view));
        // Wrong-answer handler used by card 18. Cards 38 and 28 carry copies of the same steps, so
        // a change here has to be made in all three.
        View.OnClickListener qwestionIncorrect = view -> {
            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            // Disabling all four cards stops a second answer, and a second decrement, during the
            // one-second delay.
            middle_four_textTopCard18.setEnabled(false);
            middle_four_textTopCard48.setEnabled(false);
            middle_four_textTopCard38.setEnabled(false);
            middle_four_textTopCard28.setEnabled(false);
            middle_four_textTopCard18.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            // The right card, 48, is shown green next to the red wrong pick, so the player sees
            // both.
            middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
            middle_four_textTopCard18.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_four_textTopCard18.setBackgroundColor(getColor(R.color.red));
            middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout middle_four_skip_rl8 =  findViewById(R.id.middle_four_skip_rl8);
            RelativeLayout middle_four_skip_rl18 =  findViewById(R.id.middle_four_skip_rl18);
            RelativeLayout middle_four_fiftyXfifty_Rl8 =  findViewById(R.id.middle_four_fiftyXfifty_Rl8);
            RelativeLayout middle_four_fiftyXfifty_Rl18 =  findViewById(R.id.middle_four_fiftyXfifty_Rl18);
            // Wrong answers never take counter below zero. For example, 1 becomes 0, is saved, and
            // opens the dialog. From 0 the value stays 0 but the dialog still opens.
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                middle_four_skip_rl8.setVisibility(View.GONE);
                middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
                middle_four_skip_rl18.setVisibility(View.VISIBLE);
                middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            // The delay lets the red press animation finish before the card collapses into the
            // pass state.
            new Handler().postDelayed(() -> {
                middle_fouranimCard8();
                middle_fourContinueTextPass8();
            }, 1000);
        };
        middle_four_textTopCard18.setOnClickListener(qwestionIncorrect);
        middle_four_textTopCard48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.correct();
                }
                // With counter below 1, even the right answer only opens the dialog. No card is
                // disabled and nothing is revealed, so the question stays open.
                if(counter < 1) {
                    startActivity(intentDialog);
                }else {
                    middle_four_textTopCard18.setEnabled(false);
                    middle_four_textTopCard48.setEnabled(false);
                    middle_four_textTopCard38.setEnabled(false);
                    middle_four_textTopCard28.setEnabled(false);
                    middle_four_textTopCard48.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this,R.anim.press_red));
                    middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
                    middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_fouranimCard8();
                            middle_fourContinueTextLike8();
                        }
                    },1000);
                }
            }
        });
        middle_four_textTopCard38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) {
                    MusicService.incorrect();
                }
                middle_four_textTopCard18.setEnabled(false);
                middle_four_textTopCard48.setEnabled(false);
                middle_four_textTopCard38.setEnabled(false);
                middle_four_textTopCard28.setEnabled(false);
                middle_four_textTopCard38.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.press_red));
                middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
                middle_four_textTopCard38.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this,R.anim.press_red));
                middle_four_textTopCard38.setBackgroundColor(getColor(R.color.red));
                middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout middle_four_skip_rl8 =  findViewById(R.id.middle_four_skip_rl8);
                RelativeLayout middle_four_skip_rl18 =  findViewById(R.id.middle_four_skip_rl18);
                RelativeLayout middle_four_fiftyXfifty_Rl8 =  findViewById(R.id.middle_four_fiftyXfifty_Rl8);
                RelativeLayout middle_four_fiftyXfifty_Rl18 =  findViewById(R.id.middle_four_fiftyXfifty_Rl18);
                if(counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    middle_four_skip_rl8.setVisibility(View.GONE);
                    middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
                    middle_four_skip_rl18.setVisibility(View.VISIBLE);
                    middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_fouranimCard8();
                        middle_fourContinueTextPass8();
                    }
                },1000);
            }
        });
        middle_four_textTopCard28.setOnClickListener(view -> {
            if(sound_correct == 1) {
                MusicService.incorrect();
            }
            middle_four_textTopCard18.setEnabled(false);
            middle_four_textTopCard48.setEnabled(false);
            middle_four_textTopCard38.setEnabled(false);
            middle_four_textTopCard28.setEnabled(false);
            middle_four_textTopCard28.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
            middle_four_textTopCard28.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
            middle_four_textTopCard28.setBackgroundColor(getColor(R.color.red));
            middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout middle_four_skip_rl8 =  findViewById(R.id.middle_four_skip_rl8);
            RelativeLayout middle_four_skip_rl18 =  findViewById(R.id.middle_four_skip_rl18);
            RelativeLayout middle_four_fiftyXfifty_Rl8 =  findViewById(R.id.middle_four_fiftyXfifty_Rl8);
            RelativeLayout middle_four_fiftyXfifty_Rl18 =  findViewById(R.id.middle_four_fiftyXfifty_Rl18);
            if(counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                middle_four_skip_rl8.setVisibility(View.GONE);
                middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
                middle_four_skip_rl18.setVisibility(View.VISIBLE);
                middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(() -> {
                middle_fouranimCard8();
                middle_fourContinueTextPass8();
            }, 1000);
        });
    }

    /**
     * The first fifty-fifty tap removes two wrong cards, 18 and 38, whatever counter holds. It
     * costs one from counter only when counter is at least 1.
     */
    public void lambdaMiddleFourCard8Click(TextView middle_four_textTopCard18, TextView middle_four_textTopCard38, TextView middle_four_fiftyXfifty8, TextView middle_four_textTopCard28, TextView middle_four_textTopCard48, ImageView middle_four_point8, TextView middle_four_continue_text8, TextView middle_four_answer_quasion8, RelativeLayout middle_four_iv_1118, RelativeLayout middle_four_iv8, RelativeLayout middle_four_interesting_fact8, TextView middle_four_correct_answer8, MotionLayout motionLayout, View view) {
        RelativeLayout middle_four_skip_rl8 =  findViewById(R.id.middle_four_skip_rl8);
        RelativeLayout middle_four_skip_rl18 =  findViewById(R.id.middle_four_skip_rl18);
        RelativeLayout middle_four_fiftyXfifty_Rl8 =  findViewById(R.id.middle_four_fiftyXfifty_Rl8);
        RelativeLayout middle_four_fiftyXfifty_Rl18 =  findViewById(R.id.middle_four_fiftyXfifty_Rl18);
        // The cards are hidden before counter is checked, so they disappear even when the dialog
        // opens instead.
        middle_four_textTopCard18.setVisibility(View.INVISIBLE);
        middle_four_textTopCard38.setVisibility(View.INVISIBLE);
        // At 0 no rebind happens, so the next tap runs this method again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter--;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // If this tap spends the last one (for example 1 becomes 0), the dialog opens. The
            // rebind below still happens.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // From now on a tap on the same view runs the second stage, which costs nothing.
            middle_four_fiftyXfifty8.setOnClickListener(view1 -> lambdaMiddleFourCard8Pass(middle_four_skip_rl8, middle_four_fiftyXfifty_Rl8, middle_four_skip_rl18, middle_four_fiftyXfifty_Rl18, middle_four_textTopCard28, middle_four_textTopCard48, middle_four_point8, middle_four_continue_text8, middle_four_answer_quasion8, middle_four_iv_1118, middle_four_iv8, middle_four_interesting_fact8, middle_four_correct_answer8, motionLayout, view1));
        }
    }

    /**
     * Second fifty-fifty tap. It hides card 28, which leaves only the right card, 48, then marks
     * it green and reveals the answer after one second.
     */
    public void lambdaMiddleFourCard8Pass(RelativeLayout middle_four_skip_rl8, RelativeLayout middle_four_fiftyXfifty_Rl8, RelativeLayout middle_four_skip_rl18, RelativeLayout middle_four_fiftyXfifty_Rl18, TextView middle_four_textTopCard28, TextView middle_four_textTopCard48, ImageView middle_four_point8, TextView middle_four_continue_text8, TextView middle_four_answer_quasion8, RelativeLayout middle_four_iv_1118, RelativeLayout middle_four_iv8, RelativeLayout middle_four_interesting_fact8, TextView middle_four_correct_answer8, MotionLayout motionLayout, View view) {
        // The row swap repeats here because counter may have reached 0 on the first tap.
        if (counter < 1) {
            middle_four_skip_rl8.setVisibility(View.GONE);
            middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
            middle_four_skip_rl18.setVisibility(View.VISIBLE);
            middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
        }
        middle_four_textTopCard28.setVisibility(View.INVISIBLE);
        middle_four_textTopCard48.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        middle_four_textTopCard48.setBackgroundColor(getColor(R.color.green1));
        middle_four_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler middle_four_anim = new Handler();
        // The same Handler is passed on so the continue click can schedule its second transition
        // on it.
        middle_four_anim.postDelayed(() -> lambdaMiddleFourCard8Return(middle_four_continue_text8, middle_four_skip_rl8, middle_four_fiftyXfifty_Rl8, middle_four_skip_rl18, middle_four_fiftyXfifty_Rl18, middle_four_answer_quasion8, middle_four_iv_1118, middle_four_iv8, middle_four_interesting_fact8, middle_four_correct_answer8, motionLayout, middle_four_anim), 1000);
    }

    /**
     * Reveals the answer, then sets the continue click that puts question 8's views back and moves
     * the MotionLayout on.
     */
    public void lambdaMiddleFourCard8Return(TextView view_continue, RelativeLayout middle_four_skip_rl8, RelativeLayout middle_four_fiftyXfifty_Rl8, RelativeLayout middle_four_skip_rl18, RelativeLayout middle_four_fiftyXfifty_Rl18, TextView middle_four_answer_quasion8, RelativeLayout middle_four_iv_1118, RelativeLayout middle_four_iv8, RelativeLayout middle_four_interesting_fact8, TextView middle_four_correct_answer8, MotionLayout motionLayout, Handler middle_four_anim) {
        middle_fouranimCard8();
        view_continue.setOnClickListener(view6 -> {
            if(counter < 1) {
                middle_four_skip_rl8.setVisibility(View.GONE);
                middle_four_fiftyXfifty_Rl8.setVisibility(View.GONE);
                middle_four_skip_rl18.setVisibility(View.VISIBLE);
                middle_four_fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }
            middle_four_answer_quasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            middle_four_iv_1118.setVisibility(View.VISIBLE);
            middle_four_iv8.setVisibility(View.VISIBLE);
            middle_four_interesting_fact8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            view_continue.setVisibility(View.INVISIBLE);
            middle_four_interesting_fact8.setVisibility(View.INVISIBLE);
            // The correct-answer text is hidden by a transparent color rather than by visibility,
            // so it keeps its space in the layout.
            middle_four_correct_answer8.setTextColor(Color.TRANSPARENT);
            // The layout goes to rest7 first and to like7 after 500 ms, so the two transitions
            // play in turn instead of the second replacing the first.
            motionLayout.transitionToState(R.id.middle_four_rest7);
            middle_four_anim.postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_like7), 500);
        });
    }

    /**
     * Shared reveal step for every way out of question 8: right, wrong, skip and fifty-fifty.
     */
    private void middle_fouranimCard8(){
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv_1118 = findViewById(R.id.middle_four_iv1118);
        RelativeLayout middle_four_iv8 = findViewById(R.id.middle_four_iv8);
        TextView middle_four_answer_quasion8 = findViewById(R.id.middle_four_answer_quasion8);
        TextView middle_four_continue_text8 = findViewById(R.id.middle_four_continue_text8);
        TextView middle_four_correct_answer8 = findViewById(R.id.middle_four_correct_answer8);
        RelativeLayout middle_four_interesting_fact8 = findViewById(R.id.middle_four_interesting_fact8);

        // Moves the MotionLayout to the answer state for this question.
        motionLayout.transitionToState(R.id.middle_four_answer7);
        middle_four_answer_quasion8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // The question text shrinks from 30 to 14 over 400 ms. setTextSize(float) reads the values
        // as sp, so about 4 sp are lost every 100 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            middle_four_answer_quasion8.setTextSize(progress);
        });
        valueAnimator.start();
        middle_four_correct_answer8.setVisibility(View.VISIBLE);
        middle_four_correct_answer8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        // The answer-card rows are hidden while the answer and fact are shown. The continue click
        // makes them visible again.
        middle_four_iv_1118.setVisibility(View.INVISIBLE);
        middle_four_iv8.setVisibility(View.INVISIBLE);
        middle_four_continue_text8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        middle_four_continue_text8.setVisibility(View.VISIBLE);
        middle_four_interesting_fact8.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
        middle_four_interesting_fact8.setVisibility(View.VISIBLE);
        // Question 9's answer, screenshot and skip handlers are bound only here. Until question 8
        // is answered, question 9's views do nothing.
        middle_fourCard9();
        middle_fourScreen9();
        middle_fourSkip9();
    }

    /**
     * Continue click for question 9 after a wrong or passed answer. It restores question 9's
     * views, then goes to rest8 and, 500 ms later, to pass8.
     */
    private void middle_fourContinueTextPass9(){
        MotionLayout motionLayout = findViewById(R.id.middle_four_motionLayout);
        RelativeLayout middle_four_iv_1119 = findViewById(R.id.middle_four_iv1119);
        RelativeLayout middle_four_iv9 = findViewById(R.id.middle_four_iv9);
        TextView middle_four_answer_quasion9 = findViewById(R.id.middle_four_answer_quasion9);
        TextView middle_four_continue_text9 = findViewById(R.id.middle_four_continue_text9);
        RelativeLayout middle_four_interesting_fact9 = findViewById(R.id.middle_four_interesting_fact9);
        middle_four_continue_text9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                middle_four_answer_quasion9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.text_up_retern));
                middle_four_iv_1119.setVisibility(View.VISIBLE);
                middle_four_iv9.setVisibility(View.VISIBLE);
                middle_four_interesting_fact9.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraFour.this, R.anim.continue_alpha_return));
                middle_four_continue_text9.setVisibility(View.INVISIBLE);
                middle_four_interesting_fact9.setVisibility(View.INVISIBLE);
                // rest8 has to come before pass8. The 500 ms gap lets the first transition run
                // before the second starts.
                motionLayout.transitionToState(R.id.middle_four_rest8);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.middle_four_pass8), 500);
            }
        });
    }

}
