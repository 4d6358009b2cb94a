package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * Quiz screen for card 9. The view ids reuse card 8's motion states (rest8, like8, pass8), so
 * state changes here drive the same MotionLayout scene. The hint total is held in counter and
 * written back through PrefConfig on every change.
 */
public class IiiHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Remaining hints. Skip, a first fifty-fifty press and a wrong answer each cost one; below 1
     * the end-of-game dialog opens.
     */
    private int counter;
    /**
     * Started each time counter is found below 1, so it can open more than once on this card.
     */
    Intent intentDialog;
    /**
     * Sounds play only when this equals 1; any other value keeps the card silent.
     */
    int sound_correct;
    /**
     * Reveals the answer panel for card 8, then wires every handler for card 9. Card 9 buttons do
     * nothing until this has run.
     */
    private void iiianimCard8(){
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv_1118 = findViewById(R.id.iii_iv1118);
        RelativeLayout iv_8 = findViewById(R.id.iii_iv8);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion8);
        TextView continue_text = findViewById(R.id.iii_continue_text8);
        TextView correct_answer = findViewById(R.id.iii_correct_answer8);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact8);
        //анимация кнопок
        motionLayout.transitionToState(R.id.iii_answer7);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp units.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30, 14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            answer_quasion.setTextSize(value);
        });
        valueAnimator.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv_1118.setVisibility(View.INVISIBLE);
        iv_8.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        //анимация текста внизу
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // The order is free: these calls only attach listeners and hide card 9's answer views,
        // none of which is visible yet.
        iiiCard9();
        iiiScreen9();
        iiiSkip9();
    }
    /**
     * Continue handler after a wrong answer. It ends in pass8 where the Like variant ends in
     * like8. setOnClickListener replaces any earlier listener, so wiring this again is harmless.
     */
    private void iiiContinueTextPass9(){
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv_1118 = findViewById(R.id.iii_iv1119);
        RelativeLayout iv_18 = findViewById(R.id.iii_iv9);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion9);
        TextView continue_text = findViewById(R.id.iii_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact9);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                iv_1118.setVisibility(View.VISIBLE);
                iv_18.setVisibility(View.VISIBLE);
                //анимация
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Returns to rest8 first and, 500 ms later, moves on to the target state. Both
                // transitions run from that rest position.
                motionLayout.transitionToState(R.id.iii_rest8);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_pass8), 500);
            }
        });
    }
    /**
     * Continue handler after a correct answer or a skip; it finishes in like8.
     */
    private void iiiContinueTextLike9(){
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv_1118 = findViewById(R.id.iii_iv1119);
        RelativeLayout iv_18 = findViewById(R.id.iii_iv9);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion9);
        TextView continue_text = findViewById(R.id.iii_continue_text9);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact9);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
            iv_1118.setVisibility(View.VISIBLE);
            iv_18.setVisibility(View.VISIBLE);
            //анимация
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_rest8);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.iii_like8), 500);
        });
    }
    private void iiiSkip9(){
        TextView skip_text = findViewById(R.id.iii_skip9);
        TextView textTopCard2 = findViewById(R.id.iii_textTopCard29);
        ImageView point = findViewById(R.id.iii_point9);
        skip_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl9);
                RelativeLayout skip_rl2 = findViewById(R.id.iii_skip_rl19);
                RelativeLayout fiftyxfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl9);
                RelativeLayout fiftyxfifty_rl2 = findViewById(R.id.iii_fiftyXfifty_Rl19);
                // Unlike the answer buttons, a skip decrements with no lower bound, so a skip at 0
                // leaves -1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once the hints run out, the skip and fifty-fifty rows are swapped for their
                // alternate layouts.
                if (counter<1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyxfifty_rl.setVisibility(View.GONE);
                    skip_rl2.setVisibility(View.VISIBLE);
                    fiftyxfifty_rl2.setVisibility(View.VISIBLE);
                }
                // A skip shows textTopCard2 as the correct answer, the same way a right guess
                // does.
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                //анимация
                new Handler().postDelayed(() -> {
                    // The 1000 ms delay lets the press animation finish before the answer panel
                    // appears.
                    iiianimCard9();
                    iiiContinueTextLike9();
                }, 1000);
            }
        });
    }
    /**
     * Shares a screenshot of the whole MotionLayout. The bitmap also goes into iii_img111 before
     * the share starts.
     */
    private void iiiScreen9(){
        ImageView imgInput = findViewById(R.id.iii_img_screen);
        TextView screen = findViewById(R.id.iii_screen9);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation scaleAnimation = AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.screen_anim);
                imgInput.startAnimation(scaleAnimation);
                MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
                ImageView imageView = findViewById(R.id.iii_img111);
                // The bitmap takes the layout's current size. Both dimensions must be above zero,
                // or createBitmap throws outside the try.
                Bitmap returnedBitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                motionLayout.draw(canvas);
                imageView.setImageBitmap(returnedBitmap);
                try {
                    // The name is fixed, so each share overwrites the last file in the external
                    // cache dir.
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(mFile);
                    // Quality 100 is the highest JPEG setting. The stream must be flushed and
                    // closed before the URI is handed out.
                    returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    mFile.setReadable(true, false);
                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for this package,
                    // or getUriForFile throws.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", mFile));
                    // Without this grant the receiving app cannot read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure while writing or sharing is only logged, and the screen stays as
                    // it is.
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Wires card 9: fifty-fifty, and four answers of which textTopCard2 is correct. It also hides
     * the answer panel until a choice is made.
     */
    private void iiiCard9(){
        TextView textTopCard = findViewById(R.id.iii_textTopCard19);
        TextView textTopCard2 = findViewById(R.id.iii_textTopCard29);
        TextView textTopCard3 = findViewById(R.id.iii_textTopCard39);
        TextView textTopCard4 = findViewById(R.id.iii_textTopCard49);
        TextView fifty_fifty = findViewById(R.id.iii_fiftyXfifty9);
        MotionLayout motionLayout = findViewById(R.id.iii_motionLayout);
        RelativeLayout iv_1119 = findViewById(R.id.iii_iv1119);
        RelativeLayout iv_9 = findViewById(R.id.iii_iv9);
        TextView answer_quasion = findViewById(R.id.iii_answer_quasion9);
        TextView continue_text = findViewById(R.id.iii_continue_text9);
        TextView correct_answer = findViewById(R.id.iii_correct_answer9);
        RelativeLayout interesting_fact = findViewById(R.id.iii_interesting_fact9);
        ImageView point = findViewById(R.id.iii_point9);
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);
        // First press: hides two wrong answers, costs one hint, then installs the second-press
        // listener.
        fifty_fifty.setOnClickListener(view -> {
            RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl9);
            RelativeLayout skip_rl1 = findViewById(R.id.iii_skip_rl19);
            RelativeLayout fiftyxfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.iii_fiftyXfifty_Rl19);
            // These two are hidden before the counter is checked, so they vanish even when no
            // hints are left.
            textTopCard.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // At 0 hints, the dialog opens and the second-press listener is never installed.
            if (counter < 1) {
                //вызов диалогового окна с окончанием игры
                startActivity(intentDialog);
            }
            else {
                // Example: counter 2 becomes 1 and no dialog opens; counter 1 becomes 0, the
                // dialog opens, and the second press still stays available.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    //вызов диалогового окна с окончанием игры
                    startActivity(intentDialog);
                }
                // a second press removes the last wrong answer and reveals the correct one
                fifty_fifty.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        skip_rl.setVisibility(View.GONE);
                        fiftyxfifty_rl.setVisibility(View.GONE);
                        skip_rl1.setVisibility(View.VISIBLE);
                        fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    //анимация
                    Handler handler = new Handler();
                    // The same handler schedules the later 500 ms transition as well.
                    handler.postDelayed(() -> {
                        iiianimCard9();
                        // Continue handler for the fifty-fifty path. It replaces the listener that
                        // iiiContinueTextLike9 would set.
                        continue_text.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                skip_rl.setVisibility(View.GONE);
                                fiftyxfifty_rl.setVisibility(View.GONE);
                                skip_rl1.setVisibility(View.VISIBLE);
                                fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.text_up_retern));
                            iv_1119.setVisibility(View.VISIBLE);
                            iv_9.setVisibility(View.VISIBLE);
                            //анимация
                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // The correct-answer text is hidden by turning it transparent, not by
                            // changing its visibility.
                            correct_answer.setTextColor(Color.TRANSPARENT);
                            motionLayout.transitionToState(R.id.iii_rest8);
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.iii_like8), 500);
                        });
                    }, 1000);
                });
            }
        });
        // Wrong answer. All four buttons are disabled first so that one more tap cannot cost a
        // second hint.
        textTopCard.setOnClickListener(view -> {
            if(sound_correct==1){MusicService.incorrect();}
            textTopCard.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            // The correct answer is lit green next to the red choice, so the player sees both.
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl9);
            RelativeLayout skip_rl1 = findViewById(R.id.iii_skip_rl19);
            RelativeLayout fiftyxfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.iii_fiftyXfifty_Rl19);
            // A wrong answer only decrements while above 0, so counter never drops below 0 here.
            // At 0 it stays 0 and the dialog opens again.
            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter<1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyxfifty_rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_rl1.setVisibility(View.VISIBLE);
            }
            // After 1000 ms the answer is shown and continue is wired to end in pass8.
            new Handler().postDelayed(() -> {
                iiianimCard9();
                iiiContinueTextPass9();
            }, 1000);
        });
        // Correct answer. It costs no hint but still requires counter to be at least 1.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //запуск звука в фоновом режиме
                if(sound_correct==1){MusicService.correct();}
                // At 0 hints only the dialog opens. The buttons stay enabled and the answer is not
                // revealed.
                if (counter<1) {
                    startActivity(intentDialog);
                }
                else {
                    textTopCard.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    //анимация
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iiianimCard9();
                            iiiContinueTextLike9();
                        }
                    }, 1000);
                }
            }
        });
        // Wrong answer. It follows the same rules as textTopCard.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct==1){MusicService.incorrect();}

                textTopCard.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl9);
                RelativeLayout skip_rl1 = findViewById(R.id.iii_skip_rl19);
                RelativeLayout fiftyxfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.iii_fiftyXfifty_Rl19);
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1) {
                    startActivity(intentDialog);
                    skip_rl.setVisibility(View.GONE);
                    fiftyxfifty_rl.setVisibility(View.GONE);
                    skip_rl1.setVisibility(View.VISIBLE);
                    fiftyXfifty_rl1.setVisibility(View.VISIBLE);
                }
                //анимация
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iiianimCard9();
                        iiiContinueTextPass9();
                    }
                }, 1000);
            }
        });
        // Wrong answer. It follows the same rules as textTopCard.
        textTopCard4.setOnClickListener(view -> {
            if(sound_correct==1){MusicService.incorrect();}
            textTopCard.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEra.this, R.anim.press_red));
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);
            RelativeLayout skip_rl = findViewById(R.id.iii_skip_rl9);
            RelativeLayout skip_rl1 = findViewById(R.id.iii_skip_rl19);
            RelativeLayout fiftyxfifty_rl = findViewById(R.id.iii_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_rl1 = findViewById(R.id.iii_fiftyXfifty_Rl19);
            if (counter > 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter<1) {
                startActivity(intentDialog);
                skip_rl.setVisibility(View.GONE);
                fiftyxfifty_rl.setVisibility(View.GONE);
                skip_rl1.setVisibility(View.VISIBLE);
                fiftyXfifty_rl1.setVisibility(View.VISIBLE);
            }
            //анимация
            new Handler().postDelayed(() -> {
                iiianimCard9();
                iiiContinueTextPass9();
            }, 1000);
        });
    }
}
