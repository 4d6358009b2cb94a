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

public class MiddleHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;
    int sound_correct = 0;
    /**
     * Shared budget for skip, 50/50 and wrong answers. Each change is written through
     * PrefConfig.saveTotalInPref right away. Once it is below 1, intentDialog starts and the skip
     * and 50/50 rows swap for their "16" variants.
     */
    private int counter;

    /**
     * Skip spends one budget unit, then plays out the same sequence as tapping the correct card.
     */
    private void middle_twoSkip6() {
        TextView skip = findViewById(R.id.middle_two_skip6);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard46);
        ImageView count = findViewById(R.id.middle_two_point6);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl6 = findViewById(R.id.middle_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Reaching zero opens the dialog and swaps the rows, yet the skip still completes
                // below.
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
                    fiftyXfifty_Rl6.setVisibility(View.GONE);
                    skip_rl16.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                count.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1000 ms delay lets press_red and the green highlight show before the card
                // moves to its answer state.
                new Handler().postDelayed(() -> {
                    middle_twoanimCard6();
                    middle_twoContinueTextLike6();
                },1000);
            }
        });
    }
    /**
     * Screenshot share: renders the whole motion layout into a bitmap, previews it in img111, then
     * shares it as a JPEG.
     */
    private void middle_twoScreen6(){
        ImageView animScreen = findViewById(R.id.middle_two_img_screen);
        TextView screen = findViewById(R.id.middle_two_screen6);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animScreen.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
                ImageView imageView = findViewById(R.id.middle_two_img111);
                // The layout must already be measured, because createBitmap rejects a zero width
                // or height. At 1080 x 2340 an ARGB_8888 bitmap takes 1080 * 2340 * 4 = 10,108,800
                // bytes.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(bitmap);
                // Save the bitmap to a file
                try {
                    // The name is fixed, so each share overwrites the previous screenshot in the
                    // external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    // The stream is flushed and closed before the intent is built, so the
                    // receiving app reads a complete file.
                    fOut.close();
                    file.setReadable(true, false);
                    // share
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match the provider declared in the manifest, and its
                    // paths must cover the external cache, or getUriForFile throws
                    // IllegalArgumentException, which the catch below absorbs.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the receiving app open the content URI without storage permission of
                    // its own.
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
     * Field names do not follow the id suffixes: textTopCard2 binds textTopCard46 and textTopCard4
     * binds textTopCard26. textTopCard2 is the card every path marks green as correct.
     */
    private void middle_twoCard6(){
        TextView textTopCard1 = findViewById(R.id.middle_two_textTopCard16);
        TextView textTopCard2 = findViewById(R.id.middle_two_textTopCard46);
        TextView textTopCard3 = findViewById(R.id.middle_two_textTopCard36);
        TextView textTopCard4 = findViewById(R.id.middle_two_textTopCard26);
        TextView sidelong = findViewById(R.id.middle_two_fiftyXfifty6);
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.middle_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.middle_two_iv6);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_two_continue_text6);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer6);
        RelativeLayout interesting_facts = findViewById(R.id.middle_two_interesting_fact6);
        ImageView count = findViewById(R.id.middle_two_point6);

        // The result views start hidden. middle_twoanimCard6 reveals them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_facts.setVisibility(View.INVISIBLE);
        // 50/50: the first tap hides two wrong answers, the second tap reveals the correct one
        sidelong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl6 = findViewById(R.id.middle_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);

                // These cards are hidden even when the budget is empty.
                textTopCard1.setVisibility(View.INVISIBLE);
                textTopCard3.setVisibility(View.INVISIBLE);
                // With no budget left, the dialog opens but cards 1 and 3 stay hidden anyway and
                // nothing is charged.
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    // Charges one unit. If that was the last one, the dialog opens at once, but
                    // the second-tap listener below is still installed.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if (counter<1){
                        startActivity(intentDialog);
                    }
                    // This replaces the current listener, so the paid first tap runs at most once
                    // per charge. The second tap is free: it hides card 4 and reveals card 2 as
                    // the answer.
                    sidelong.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (counter<1){
                                skip_rl6.setVisibility(View.GONE);
                                fiftyXfifty_Rl6.setVisibility(View.GONE);
                                skip_rl16.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                            }
                            textTopCard4.setVisibility(View.INVISIBLE);
                            textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                            textTopCard2.setBackgroundColor(getColor(R.color.green1));
                            count.setImageResource(R.drawable.style_points_history_of_our_era_green);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    middle_twoanimCard6();
                                    // The continue handler is wired only on the 50/50 path. The
                                    // answer taps use the Like and Pass helpers instead.
                                    continue_text.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (counter<1){
                                                skip_rl6.setVisibility(View.GONE);
                                                fiftyXfifty_Rl6.setVisibility(View.GONE);
                                                skip_rl16.setVisibility(View.VISIBLE);
                                                fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
                                            }
                                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                                            iv1116.setVisibility(View.VISIBLE);
                                            iv6.setVisibility(View.VISIBLE);
                                            interesting_facts.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                                            continue_text.setVisibility(View.INVISIBLE);
                                            interesting_facts.setVisibility(View.INVISIBLE);
                                            correct_answer.setTextColor(Color.TRANSPARENT);
                                            // Returns the motion layout to the rest5 state after
                                            // the answer view.
                                            motionLayout.transitionToState(R.id.middle_two_rest5);
                                            // Reuses the same handler. The preference checks run
                                            // 500 ms after continue, once the rest5 transition has
                                            // started.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The local counter declared in this block shadows
                                                    // the field, so only the stored "counter" value
                                                    // (default 3) drops by one here; the in-memory
                                                    // budget is untouched. The block runs
                                                    // middle_twoDialog5 when stored flag "1" equals 1.
                                                    if (sp.getInt("1",0)==1) {
                                                        sp.edit().putInt("1", 1).apply();
                                                        middle_twoDialog5();
                                                        int counter= sp.getInt("counter", 3);
                                                        sp.edit().putInt("counter", counter-1).apply();
                                                    }
                                                    else if (sp.getInt("1",0)==1 && sp.getInt("2",0)==1) {
                                                        sp.edit().putInt("2", 1).apply();
                                                        middle_twoDialog5();
                                                        int counter= sp.getInt("counter", 3);
                                                        sp.edit().putInt("counter", counter-1).apply();
                                                    }
                                                    else if (sp.getInt("1",0)==1 && sp.getInt("2",0)==1 && sp.getInt("3",0)==1) {
                                                        sp.edit().putInt("3", 1).apply();
                                                        middle_twoDialog5();
                                                        int counter= sp.getInt("counter", 3);
                                                        sp.edit().putInt("counter", counter-1).apply();
                                                    }
                                                }
                                            },500);
                                        }
                                    });
                                }
                            },1000);
                        }
                    });
                }
            }
        });
        // Wrong answer: card 2 turns green, the pick turns red, one unit is charged if any remain,
        // and the card advances to the Pass continuation.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                // Disabling all four cards makes the first pick final, so a second tap cannot
                // charge again.
                textTopCard1.setEnabled(false);textTopCard2.setEnabled(false);textTopCard3.setEnabled(false);textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                // Marks the correct card green next to the red wrong pick.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                count.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);
                // The guard keeps this path from taking counter below zero. At 1 it becomes 0 and
                // the zero branch below fires.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // At zero the dialog opens and the rows swap, but the card still advances after
                // the delay.
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
    fiftyXfifty_Rl6.setVisibility(View.GONE);
    skip_rl16.setVisibility(View.VISIBLE);
    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
}
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard6();
                        middle_twoContinueTextPass6();
                    }
                },1000);
            }
        });
        // Correct answer costs nothing. With an empty budget, only the dialog starts: the cards
        // stay enabled and the card does not advance.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.correct();
                }
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false); textTopCard2.setEnabled(false); textTopCard3.setEnabled(false); textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    count.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            middle_twoanimCard6();
                            middle_twoContinueTextLike6();
                        }
                    }, 1000);
                }
            }
        });
        // Same wrong-answer flow as card 1, for card 3.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);textTopCard2.setEnabled(false);textTopCard3.setEnabled(false);textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                count.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
    fiftyXfifty_Rl6.setVisibility(View.GONE);
    skip_rl16.setVisibility(View.VISIBLE);
    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
}
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard6();
                        middle_twoContinueTextPass6();
                    }
                },1000);
            }
        });
        // Same wrong-answer flow as card 1, for card 4.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);textTopCard2.setEnabled(false);textTopCard3.setEnabled(false);textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                count.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl6 = findViewById(R.id.middle_two_skip_rl6);
                RelativeLayout skip_rl16 = findViewById(R.id.middle_two_skip_rl16);
                RelativeLayout fiftyXfifty_Rl6 = findViewById(R.id.middle_two_fiftyXfifty_Rl6);
                RelativeLayout fiftyXfifty_Rl16 = findViewById(R.id.middle_two_fiftyXfifty_Rl16);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl6.setVisibility(View.GONE);
    fiftyXfifty_Rl6.setVisibility(View.GONE);
    skip_rl16.setVisibility(View.VISIBLE);
    fiftyXfifty_Rl16.setVisibility(View.VISIBLE);
}
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        middle_twoanimCard6();
                        middle_twoContinueTextPass6();
                    }
                },1000);
            }
        });
    }

    /**
     * Moves card 6 to its answer state and reveals the result views. It also wires card 7 here, so
     * card 7 only becomes active once card 6 is answered.
     */
    private void middle_twoanimCard6() {
        MotionLayout motionLayout = findViewById(R.id.middle_two_motionLayout);
        RelativeLayout iv1116 = findViewById(R.id.middle_two_iv1116);
        RelativeLayout iv6 = findViewById(R.id.middle_two_iv6);
        TextView answer_quasion = findViewById(R.id.middle_two_answer_quasion6);
        TextView continue_text = findViewById(R.id.middle_two_continue_text6);
        TextView correct_answer = findViewById(R.id.middle_two_correct_answer6);
        RelativeLayout interesting_facts = findViewById(R.id.middle_two_interesting_fact6);
        motionLayout.transitionToState(R.id.middle_two_answer5);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.text_up));
        // Text size runs from 30 sp to 14 sp over 400 ms. With the default accelerate-decelerate
        // interpolator it is 22 sp at 200 ms.
        ValueAnimator valueAnimatorFontSize = ValueAnimator.ofFloat(30, 14);
        valueAnimatorFontSize.setDuration(400);
        valueAnimatorFontSize.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat yields boxed Float values, hence the cast.
                Float animatedFontSizeValue = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(animatedFontSizeValue);
            }
        });
        valueAnimatorFontSize.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1116.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_facts.startAnimation(AnimationUtils.loadAnimation(MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interesting_facts.setVisibility(View.VISIBLE);
        middle_twoCard7();
        middle_twoScreen7();
        middle_twoSkip7();
    }
}
