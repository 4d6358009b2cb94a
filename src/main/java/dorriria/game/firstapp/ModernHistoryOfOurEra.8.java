package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class ModernHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    int sound_correct=0;
    Intent intentDialog;
    private int counter;

    /**
     * Runs the card 6 reveal at once and then arms continue. When points are gone, iv and iv1 give
     * way to iv2 and iv3.
     */
    public void setupCard6ContinueClick(TextView continue_text, RelativeLayout iv, RelativeLayout iv1, RelativeLayout iv2, RelativeLayout iv3, TextView answer_quasion, RelativeLayout iv4, RelativeLayout iv5, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, Handler h) {
        modernanimCard6();
        continue_text.setOnClickListener(v -> {
            if(counter<1){
                iv.setVisibility(View.GONE);
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            iv4.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            correct_answer.setTextColor(Color.TRANSPARENT);

            // The 500 ms gap lets modern_rest5 be reached before the layout moves on to
            // modern_pass6.
            motionLayout.transitionToState(R.id.modern_rest5);
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.modern_pass6);
                }
            },500);
        });
    }

    /**
     * Reveals card 6's answer and wires card 7's options, screenshot and skip, so it must run
     * before card 7 can be played.
     */
    private void modernanimCard6(){
        MotionLayout motionLayout =(MotionLayout)findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1116= (RelativeLayout)findViewById(R.id.modern_iv1116);
        RelativeLayout iv6= (RelativeLayout)findViewById(R.id.modern_iv6);
        TextView answer_quasion =(TextView)findViewById(R.id.modern_answer_quasion6);
        TextView continue_text=(TextView)findViewById(R.id.modern_continue_text6);
        TextView correct_answer = (TextView)findViewById(R.id.modern_correct_answer6);
        RelativeLayout interesting_fact=(RelativeLayout)findViewById(R.id.modern_interesting_fact6);
        motionLayout.transitionToState(R.id.modern_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the
        // halfway value is 22 sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30,14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float)valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // The next card's listeners are wired here, while card 6 shows its answer, so they are
        // ready before card 7 appears.
        modernCard7();
        modernScreen7();
        modernSkip7();
	}

    /**
     * Binds continue on card 7 for the wrong-answer path, ending in modern_pass6. Each call
     * replaces the previous listener.
     */
    private void modernContinueTextPass7() {
        MotionLayout m=(MotionLayout)findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1117 = (RelativeLayout)findViewById(R.id.modern_iv1117);
        RelativeLayout iv7 = (RelativeLayout)findViewById(R.id.modern_iv7);
        TextView answer_quasion7 =(TextView)findViewById(R.id.modern_answer_quasion7);
        TextView continue_text7=(TextView)findViewById(R.id.modern_continue_text7);
        RelativeLayout interesting_fact7 =(RelativeLayout)findViewById(R.id.modern_interesting_fact7);
        continue_text7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                iv1117.setVisibility(View.VISIBLE);
                iv7.setVisibility(View.VISIBLE);
                interesting_fact7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text7.setVisibility(View.INVISIBLE);
                interesting_fact7.setVisibility(View.INVISIBLE);
                // The 500 ms gap lets modern_rest6 be reached before moving on to modern_pass6.
                m.transitionToState(R.id.modern_rest6);
                new Handler().postDelayed(() -> m.transitionToState(R.id.modern_pass6), 500);
            }
        });
    }

    /**
     * Same steps as modernContinueTextPass7 but ending in modern_like6. This is used after a
     * correct answer or a skip.
     */
    private void modernContinueTextLike7(){
        MotionLayout m=(MotionLayout)findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1117 = (RelativeLayout)findViewById(R.id.modern_iv1117);
        RelativeLayout iv7 = (RelativeLayout)findViewById(R.id.modern_iv7);
        TextView answer_quasion7 =(TextView)findViewById(R.id.modern_answer_quasion7);
        TextView continue_text7=(TextView)findViewById(R.id.modern_continue_text7);
        RelativeLayout interesting_fact7 =(RelativeLayout)findViewById(R.id.modern_interesting_fact7);
        continue_text7.setOnClickListener(v -> {
            answer_quasion7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
            iv1117.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);
            interesting_fact7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text7.setVisibility(View.INVISIBLE);
            interesting_fact7.setVisibility(View.INVISIBLE);
            // The 500 ms gap lets modern_rest6 be reached before moving on to modern_like6.
            m.transitionToState(R.id.modern_rest6);
            new Handler().postDelayed(() -> m.transitionToState(R.id.modern_like6), 500);
        });
    }

    /**
     * Skip marks card 7 as answered correctly at the cost of one point.
     */
    private void modernSkip7(){
        TextView modern_skip = (TextView)findViewById(R.id.modern_skip7);
        TextView modern_textTopCard4=(TextView)findViewById(R.id.modern_textTopCard47);
        ImageView modern_image_points=(ImageView)findViewById(R.id.modern_point7);

        modern_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout modern_skip_r7 = (RelativeLayout)findViewById(R.id.modern_skip_rl7);
                RelativeLayout modern_skip_r17 = (RelativeLayout)findViewById(R.id.modern_skip_rl17);
                RelativeLayout modern_fiftyXfifty_Rl7 = (RelativeLayout)findViewById(R.id.modern_fiftyXfifty_Rl7);
                RelativeLayout modern_fiftyXfifty_Rl17 = (RelativeLayout)findViewById(R.id.modern_fiftyXfifty_Rl17);
                // Skipping costs one point with no check at zero, so a result below zero is saved
                // as it stands. The new value is written before the dialog check.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once points run out, the skip and 50/50 rows are swapped for their alternates
                // and the dialog opens.
                if(counter<1) {
                    startActivity(intentDialog);
                    modern_skip_r7.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
                    modern_skip_r17.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }
                modern_textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra .this, R.anim.press_red));
                modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // A skip takes the same path as a correct answer: card 4 turns green and continue
                // leads to modern_like6.
                new Handler().postDelayed(() -> {
                    modernanimCard7();
                    modernContinueTextLike7();
                }, 1000);
            }
        });
    }

    /**
     * Screenshot and share: draws the layout into a bitmap, shows it in modern_img111, writes a
     * JPEG at quality 100 and offers it through a chooser.
     */
    private void modernScreen7() {
        ImageView modern_img_screen=(ImageView)findViewById(R.id.modern_img_screen);
        TextView modern_screen7=(TextView)findViewById(R.id.modern_screen7);
        modern_screen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                modern_img_screen.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = (MotionLayout)findViewById(R.id.modern_motionLayout);
                ImageView iv = (ImageView)findViewById(R.id.modern_img111);
                // The capture covers the whole layout at ARGB_8888, 4 bytes a pixel, so a
                // 1080×1920 layout takes about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                iv.setImageBitmap(bitmap);

                try {

                    // The fixed file name means each share overwrites the previous image in the
                    // cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to equal the one the FileProvider is registered
                    // under, or getUriForFile throws IllegalArgumentException.
                    intent.putExtra( Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(getApplicationContext(),"dorriria.game.firstapp.provider", file ));
                    // Grants the receiving app read access to the content URI, which it could not
                    // open otherwise.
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
     * Sets up card 7: hides the answer views and binds the 50/50 hint and the four answer cards,
     * of which only card 4 is correct.
     */
    private void modernCard7() {
        TextView modern_textTopCard1 =(TextView)findViewById(R.id.modern_textTopCard17);
        TextView modern_textTopCard4=(TextView)findViewById(R.id.modern_textTopCard47);
        TextView modern_textTopCard3 =(TextView)findViewById(R.id.modern_textTopCard37);
        TextView modern_textTopCard2 =(TextView)findViewById(R.id.modern_textTopCard27);
        TextView modern_fiftyXfifty7 =(TextView)findViewById(R.id.modern_fiftyXfifty7);
        MotionLayout m=(MotionLayout)findViewById(R.id.modern_motionLayout);
        RelativeLayout iv1117 = (RelativeLayout)findViewById(R.id.modern_iv1117);
        RelativeLayout iv7 = (RelativeLayout)findViewById(R.id.modern_iv7);
        TextView answer_quasion7 =(TextView)findViewById(R.id.modern_answer_quasion7);
        TextView continue_text7=(TextView)findViewById(R.id.modern_continue_text7);
        TextView correct_answer7 = (TextView)findViewById(R.id.modern_correct_answer7);
        RelativeLayout interesting_fact7 =(RelativeLayout)findViewById(R.id.modern_interesting_fact7);
        ImageView modern_image_points=(ImageView)findViewById(R.id.modern_point7);
        // Card 7 starts with its answer, continue and fact views hidden until an option is chosen.
        correct_answer7.setVisibility(View.INVISIBLE);
        continue_text7.setVisibility(View.INVISIBLE);
        interesting_fact7.setVisibility(View.INVISIBLE);

        // The first 50/50 press goes through onCard7OptionClick, which rebinds this same view for
        // the second press.
        modern_fiftyXfifty7.setOnClickListener(
                v -> onCard7OptionClick(
                        modern_textTopCard1,
                        modern_textTopCard3,
                        modern_fiftyXfifty7,
                        modern_textTopCard2,
                        modern_textTopCard4,
                        modern_image_points,
                        continue_text7,
                        answer_quasion7,
                        iv1117,
                        iv7,
                        interesting_fact7,
                        correct_answer7,
                        m,
                        v
                )
        );

        modern_textTopCard1.setOnClickListener(v->{
            // Sounds play only when sound_correct is 1.
            if(sound_correct==1){
                MusicService.incorrect();}

            // Disabling all four options stops a second tap from being scored during the
            // one-second delay.
            modern_textTopCard1.setEnabled(false);
            modern_textTopCard4.setEnabled(false);
            modern_textTopCard3.setEnabled(false);
            modern_textTopCard2.setEnabled(false);

            modern_textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra .this, R.anim.press_red));
            // Card 4 holds the correct answer, so it turns green even when a wrong card was
            // picked.
            modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
            modern_textTopCard1.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra .this, R.anim.press_red));
            modern_textTopCard1.setBackgroundColor(getColor(R.color.red));
            modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout modern_skip_r7 = (RelativeLayout)findViewById(R.id.modern_skip_rl7);
            RelativeLayout modern_skip_r17 = (RelativeLayout)findViewById(R.id.modern_skip_rl17);
            RelativeLayout modern_fiftyXfifty_Rl7 = (RelativeLayout)findViewById(R.id.modern_fiftyXfifty_Rl7);
            RelativeLayout modern_fiftyXfifty_Rl17 = (RelativeLayout)findViewById(R.id.modern_fiftyXfifty_Rl17);

            // The floor at zero means a wrong answer with no points costs nothing. The dialog
            // below still opens because counter is then below 1.
            if(counter>0) {
                --counter;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }

            if(counter<1){
                startActivity(intentDialog);
                modern_skip_r7.setVisibility(View.GONE);
                modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
                modern_skip_r17.setVisibility(View.VISIBLE);
                modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
            }
            // The one-second delay keeps the press animation and colours on screen before the next
            // step. Continue is then bound to the pass transition for a wrong pick.
            new Handler().postDelayed(() -> {
                modernanimCard7();
                modernContinueTextPass7();
            }, 1000);
        });

        modern_textTopCard4.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sounds play only when sound_correct is 1.
                    if (sound_correct == 1){
                        MusicService.correct();}

                    // A correct answer needs at least one point to go ahead but spends none. At
                    // zero only the dialog opens, and the four options stay enabled for another
                    // tap.
                    if (counter < 1) {
                        startActivity(intentDialog);
                    } else {
                        modern_textTopCard1.setEnabled(false);
                        modern_textTopCard4.setEnabled(false);
                        modern_textTopCard3.setEnabled(false);
                        modern_textTopCard2.setEnabled(false);

                        modern_textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                        modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                        modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                modernanimCard7();
                                modernContinueTextLike7();
                            }
                        }, 1000);
                    }
                }
            }
        );

        modern_textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sounds play only when sound_correct is 1.
                if(sound_correct == 1){ MusicService.incorrect();}

                modern_textTopCard1.setEnabled(false);
                modern_textTopCard4.setEnabled(false);
                modern_textTopCard3.setEnabled(false);
                modern_textTopCard2.setEnabled(false);

                modern_textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                modern_textTopCard3.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
                modern_textTopCard3.setBackgroundColor(getColor(R.color.red));
                modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout modern_skip_r7 = (RelativeLayout)findViewById(R.id.modern_skip_rl7);
                RelativeLayout modern_skip_r17 = (RelativeLayout)findViewById(R.id.modern_skip_rl17);
                RelativeLayout modern_fiftyXfifty_Rl7 = (RelativeLayout)findViewById(R.id.modern_fiftyXfifty_Rl7);
                RelativeLayout modern_fiftyXfifty_Rl17 = (RelativeLayout)findViewById(R.id.modern_fiftyXfifty_Rl17);

                if(counter>0) {
                    --counter;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter<1){
                    startActivity(intentDialog);
                    modern_skip_r7.setVisibility(View.GONE);
                    modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
                    modern_skip_r17.setVisibility(View.VISIBLE);
                    modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modernanimCard7();
                        modernContinueTextPass7();
                    }
                }, 1000);
            }
        });

        modern_textTopCard2.setOnClickListener(
                v -> {
                    // Sounds play only when sound_correct is 1.
                    if(sound_correct==1){
                        MusicService.incorrect();}

                    modern_textTopCard1.setEnabled(false);
                    modern_textTopCard4.setEnabled(false);
                    modern_textTopCard3.setEnabled(false);
                    modern_textTopCard2.setEnabled(false);

                    modern_textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra .this, R.anim.press_red));
                    modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
                    modern_textTopCard2.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra .this, R.anim.press_red));
                    modern_textTopCard2.setBackgroundColor(getColor(R.color.red));
                    modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout modern_skip_r7 = (RelativeLayout)findViewById(R.id.modern_skip_rl7);
                    RelativeLayout modern_skip_r17 = (RelativeLayout)findViewById(R.id.modern_skip_rl17);
                    RelativeLayout modern_fiftyXfifty_Rl7 = (RelativeLayout)findViewById(R.id.modern_fiftyXfifty_Rl7);
                    RelativeLayout modern_fiftyXfifty_Rl17 = (RelativeLayout)findViewById(R.id.modern_fiftyXfifty_Rl17);

                    if(counter>0) {
                        --counter;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    if(counter<1){
                        startActivity(intentDialog);
                        modern_skip_r7.setVisibility(View.GONE);
                        modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
                        modern_skip_r17.setVisibility(View.VISIBLE);
                        modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                    }
                    new Handler().postDelayed(() -> {
                        modernanimCard7();
                        modernContinueTextPass7();
                    }, 1000);
                }
        );
    }

    // 50/50 hint: hides two wrong answers; the next press of the hint reveals the correct one
    public void onCard7OptionClick(TextView modern_textTopCard1, TextView modern_textTopCard3, TextView modern_fiftyXfifty7, TextView modern_textTopCard2, TextView modern_textTopCard4, ImageView modern_image_points, TextView continue_text7, TextView answer_quasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interesting_fact7, TextView correct_answer7, MotionLayout m, View v) {
        RelativeLayout modern_skip_r7 = (RelativeLayout)findViewById(R.id.modern_skip_rl7);
        RelativeLayout modern_skip_r17 = (RelativeLayout)findViewById(R.id.modern_skip_rl17);
        RelativeLayout modern_fiftyXfifty_Rl7 = (RelativeLayout)findViewById(R.id.modern_fiftyXfifty_Rl7);
        RelativeLayout modern_fiftyXfifty_Rl17 = (RelativeLayout)findViewById(R.id.modern_fiftyXfifty_Rl17);

        // Cards 1 and 3 are hidden before the counter is checked, whatever the count.
        modern_textTopCard1.setVisibility(View.INVISIBLE);
        modern_textTopCard3.setVisibility(View.INVISIBLE);

        // With no points left the two wrong cards are still hidden and nothing is spent. The
        // dialog opens and this handler stays on the hint button, so a later press runs it again.
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            // Spending the last point also opens the dialog. The rebind below still happens, so
            // the reveal step stays reachable at zero.
            --counter;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // Rebinding replaces this handler, so the second press of the same hint runs
            // onCard7ShowAnswer. That step charges nothing.
            modern_fiftyXfifty7.setOnClickListener(
                    view -> onCard7ShowAnswer(
                            modern_skip_r7,
                            modern_fiftyXfifty_Rl7,
                            modern_skip_r17,
                            modern_fiftyXfifty_Rl17,
                            modern_textTopCard2,
                            modern_textTopCard4,
                            modern_image_points,
                            continue_text7,
                            answer_quasion7,
                            iv1117,
                            iv7,
                            interesting_fact7,
                            correct_answer7,
                            m,
                            view
                    )
            );
        }
    }

    // Hides the last wrong answer, marks the correct one and then shows the answer card
    public void onCard7ShowAnswer(RelativeLayout modern_skip_r7, RelativeLayout modern_fiftyXfifty_Rl7, RelativeLayout modern_skip_r17, RelativeLayout modern_fiftyXfifty_Rl17, TextView modern_textTopCard2, TextView modern_textTopCard4, ImageView modern_image_points, TextView continue_text7, TextView answer_quasion7, RelativeLayout iv1117, RelativeLayout iv7, RelativeLayout interesting_fact7, TextView correct_answer7, MotionLayout m, View view9) {
        // The reveal press spends nothing, so this only reacts to a count that is already zero by
        // swapping the skip and 50/50 rows for their alternates.
        if(counter<1){
            modern_skip_r7.setVisibility(View.GONE);
            modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
            modern_skip_r17.setVisibility(View.VISIBLE);
            modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
        }

        modern_textTopCard2.setVisibility(View.INVISIBLE);

        modern_textTopCard4.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.press_red));
        modern_textTopCard4.setBackgroundColor(getColor(R.color.green1));
        modern_image_points.setImageResource(R.drawable.style_points_history_of_our_era_green);

        // One handler serves both the one-second reveal delay and the later 500 ms transition.
        Handler h = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                modernanimCard7();
                // Continue is bound only after the one-second delay, which replaces any earlier
                // handler. It ends in modern_like6, the same as a correct answer.
                continue_text7.setOnClickListener(v -> {
                    if(counter<1){
                        modern_skip_r7.setVisibility(View.GONE);
                        modern_fiftyXfifty_Rl7.setVisibility(View.GONE);
                        modern_skip_r17.setVisibility(View.VISIBLE);
                        modern_fiftyXfifty_Rl17.setVisibility(View.VISIBLE);
                    }
                    answer_quasion7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.text_up_retern));
                    iv1117.setVisibility(View.VISIBLE);
                    iv7.setVisibility(View.VISIBLE);
                    interesting_fact7.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEra.this, R.anim.continue_alpha_return));
                    continue_text7.setVisibility(View.INVISIBLE);
                    interesting_fact7.setVisibility(View.INVISIBLE);
                    correct_answer7.setTextColor(Color.TRANSPARENT);
                    m.transitionToState(R.id.modern_rest6);
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            m.transitionToState(R.id.modern_like6);
                        }
                    }, 500);
                });
            }
        };
        h.postDelayed(r, 1000);
    }
}
