package dorriria.game.firstapp;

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
 * Question screen for this set. textTopCard2 holds the correct answer for question 4. Every change
 * to counter is saved through PrefConfig.saveTotalInPref.
 */
public class GeneralHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Point balance. Wrong answers, skips and fifty-fifty spend it, and whenever it is below 1
     * intentDialog is started.
     */
    private int counter;
    Intent intentDialog;
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;

    // Question 4
    private void general_threeContinueTextPass4 (){
        // Arms the continue button after a wrong answer. It reverses the question animation, shows
        // the card containers again and hides the fact panel.
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_three_iv1114);
        RelativeLayout iv = findViewById(R.id.general_three_iv4);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.general_three_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation (GeneralHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv111.setVisibility (View.VISIBLE);
                iv.setVisibility (View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation (GeneralHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility (View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_three_rest3);
                // The layout is sent to rest3 first and only 500 ms later to pass3, so the move to
                // pass3 starts from the rest state.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_three_pass3), 500);
            }
        });
    }

    /**
     * Same reset as general_threeContinueTextPass4, but it ends in like3. It is used after a
     * correct answer or a skip.
     */
    private void general_threeContinueTextLike4(){
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_three_iv1114);
        RelativeLayout iv = findViewById(R.id.general_three_iv4);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.general_three_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.general_three_interesting_fact4);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation (AnimationUtils.loadAnimation (this, R.anim.text_up_retern));
            iv111.setVisibility (View.VISIBLE);
            iv.setVisibility (View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation (this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility (View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_three_rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_three_like3), 500);
        });
    }

    /**
     * Skip always takes one point, even at 0, and then treats the question as answered correctly:
     * card 2 turns green and the like3 path follows.
     */
    private void general_threeSkip4(){
        TextView skipButton = findViewById(R.id.general_three_skip4);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard14);
        ImageView point1 = findViewById(R.id.general_three_point4);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skipRl4 = findViewById(R.id.general_three_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.general_three_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Checked after the decrement, so using the last point both opens the dialog and
                // swaps in the Rl14 buttons.
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Если очков меньше 1 то все кнопки исчезают и появляются кнопки reclame
                    skipRl4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // The 1 s delay lets press_red play on card 2 before the card animation and the
                // continue button take over.
                new Handler().postDelayed(() -> {
                    general_threeanimCard4 ();
                    general_threeContinueTextLike4();
                }, 1000);
            }
        });
    }

    /**
     * Shares a screenshot of the question. The motion layout is drawn into a bitmap, shown in
     * img111, written as JPEG to the external cache and offered through a chooser.
     */
    private void general_threeScreen4 (){
        ImageView screenAnim = findViewById(R.id.general_three_img_screen);
        TextView im1 = findViewById(R.id.general_three_screen4);
        im1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenAnim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.screen_anim));
                MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
                ImageView img111 = findViewById(R.id.general_three_img111);
                // Sized to the layout's current size. ARGB_8888 uses 4 bytes per pixel, so
                // 1080x1920 needs 8,294,400 bytes, about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img111.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so each share overwrites the previous screenshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a FileProvider declared for this app, with a path
                    // covering the external cache. Otherwise getUriForFile throws and the catch
                    // below only logs.
                    Uri uriFile = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uriFile);
                    // Lets the receiving app read the content URI without holding a storage
                    // permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure while writing or sharing is only logged. The bitmap stays shown
                    // in img111.
                    e.printStackTrace();
                }
            }
        });
    }

    // Question 4
    private void general_threeCard4 (){
        // Wires question 4. A correct answer costs nothing. A wrong answer takes a point only
        // while counter is above 0. Skip always takes one point, and fifty-fifty takes one on its
        // first paid tap.
        TextView textTopCard1 = findViewById(R.id.general_three_textTopCard24);
        TextView textTopCard2 = findViewById(R.id.general_three_textTopCard14);
        TextView textTopCard3 = findViewById(R.id.general_three_textTopCard34);
        TextView textTopCard4 = findViewById(R.id.general_three_textTopCard44);
        TextView fiftyXfiftyButton = findViewById(R.id.general_three_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.general_three_motionLayout);
        RelativeLayout iv111 = findViewById(R.id.general_three_iv1114);
        RelativeLayout iv = findViewById(R.id.general_three_iv4);
        TextView answer_quasion = findViewById(R.id.general_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.general_three_continue_text4);
        TextView correct_answer = findViewById (R.id.general_three_correct_answer4);
        RelativeLayout interestingFact = findViewById (R.id.general_three_interesting_fact4);
        ImageView point1 = findViewById (R.id.general_three_point4);
        // These reveal views start hidden. The second fifty-fifty tap makes them visible directly.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility (View.INVISIBLE);
        fiftyXfiftyButton.setOnClickListener(view -> {
            RelativeLayout skipRl4 = findViewById(R.id.general_three_skip_rl4);
            RelativeLayout skipRl14 = findViewById(R.id.general_three_skip_rl14);
            RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
            RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);
            // Cards 1 and 3 are hidden before the point check, so they disappear even when there
            // is nothing to pay with.
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With no points, only the dialog opens and this listener stays in place, so the next
            // tap tries to pay again.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last point opens the dialog at once, but the second-tap listener
                // below is still installed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }
                // Replaces this listener. A second tap costs nothing more, hides card 4 and marks
                // card 2 as the answer. The swap to the Rl14 buttons happens only on this tap.
                fiftyXfiftyButton.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        skipRl4.setVisibility(View.GONE);
                        fiftyXfiftyRl4.setVisibility(View.GONE);
                        skipRl14.setVisibility(View.VISIBLE);
                        fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                    }
                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // After 1 s the question moves up, the cards hide, and the fact and continue
                    // text appear. The layout goes to like3, then back to rest3 2 s later.
                    handler.postDelayed(() -> {
                        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
                        iv111.setVisibility(View.INVISIBLE);
                        iv.setVisibility(View.INVISIBLE);
                        interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
                        continue_text.setVisibility(View.VISIBLE);
                        interestingFact.setVisibility(View.VISIBLE);
                        motionLayout.transitionToState(R.id.general_three_like3);
                        new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_three_rest3), 2000);
                        handler.removeCallbacks(null);
                    }, 1000);
                });
            }
        });

        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    // Звук неправильный ответ
                    MusicService.incorrect();
                }
                // All four cards are disabled together so a second answer cannot be taken while
                // the delayed callbacks are pending.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                // Card 2 is painted green on every wrong answer to show the correct one beside the
                // red choice.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // Анимация проигрыша
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource (R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = findViewById(R.id.general_three_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.general_three_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);
                // A wrong answer never takes counter below 0. The check below still runs at 0 and
                // opens the dialog.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Если очков меньше 1 то все кнопки исчезают и появляются кнопки reclame
                    skipRl4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }
                // The 1 s delay lets press_red play first. Wrong answers end on the pass3 path of
                // the continue button.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard4 ();
                        general_threeContinueTextPass4 ();
                    }
                }, 1000);
            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    // Звук правильный ответ
                    MusicService.correct();
                }
                // The sound has already played. With no points left, only the dialog opens and the
                // cards stay enabled, so the answer can be tapped again.
                if (counter < 1) {
                    startActivity(intentDialog);
                } else {
                    //  Вызов анимации - выигрыш
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource (R.drawable.style_points_history_of_our_era_green);
                    // A correct answer ends on the like3 path of the continue button.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_threeanimCard4 ();
                            general_threeContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    // Звук неправильный ответ
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // Анимация проигрыша
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource (R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = findViewById(R.id.general_three_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.general_three_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Если очков меньше 1 то все кнопки исчезают и появляются кнопки reclame
                    skipRl4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard4 ();
                        general_threeContinueTextPass4 ();
                    }
                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1) {
                    // Звук неправильный ответ
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                // Анимация проигрыша
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource (R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skipRl4 = findViewById(R.id.general_three_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.general_three_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = findViewById(R.id.general_three_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = findViewById(R.id.general_three_fiftyXfifty_Rl14);
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    // Если очков меньше 1 то все кнопки исчезают и появляются кнопки reclame
                    skipRl4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);
                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_threeanimCard4 ();
                        general_threeContinueTextPass4 ();
                    }
                }, 1000);
            }
        });
    }
}
