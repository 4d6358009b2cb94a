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

public class SecondWarHistoryOfOurEraThree extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;
    int sound_correct;
    Intent intentDialog;

    // Shows the answer of card 3 and sets up its continue button.
    public void second_war_threeShowAnswer3(TextView continue_text, RelativeLayout skipRl,
            RelativeLayout fiftyXfifty_Rl, RelativeLayout skipRl1, RelativeLayout first_fiftyXfifty_Rl,
            TextView answer_quasion, RelativeLayout iv1113, RelativeLayout iv3, RelativeLayout interesting_fact,
            TextView correct_answer, MotionLayout motionLayout, Handler handler) {
        // Showing card 3's answer also wires card 4's answer, screenshot and skip buttons through
        // second_war_threeanimCard3.
        second_war_threeanimCard3();
        continue_text.setOnClickListener(view -> {
            // A counter below 1 means no skips or fifty-fifties remain, so the alternate layouts
            // stay on screen for the next card.
            if (counter < 1) {
                skipRl.setVisibility(View.GONE);
                fiftyXfifty_Rl.setVisibility(View.GONE);
                skipRl1.setVisibility(View.VISIBLE);
                first_fiftyXfifty_Rl.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1113.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            correct_answer.setTextColor(Color.TRANSPARENT);
            // The layout returns to the rest state first and moves to the like state 500 ms later,
            // so the two transitions run in sequence instead of the second cutting off the first.
            motionLayout.transitionToState(R.id.second_war_three_rest2);
            handler.postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_like2), 500);
        });
    }

    /**
     * This reveals card 3's answer and prepares card 4. The question text shrinks from 30 to 14 sp
     * (the unit setTextSize(float) uses) over 400 ms. Meanwhile the card buttons hide and the
     * continue button and fact fade in.
     */
    private void second_war_threeanimCard3() {
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1113 = findViewById(R.id.second_war_three_iv1113);
        RelativeLayout iv3 = findViewById(R.id.second_war_three_iv3);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion3);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text3);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer3);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact3);
        motionLayout.transitionToState(R.id.second_war_three_answer2);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
        ValueAnimator anim = ValueAnimator.ofFloat(30, 14);
        anim.setDuration(400);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (Float)valueAnimator.getAnimatedValue();
                answer_quasion.setTextSize(animatedValue);
            }
        });
        anim.start();
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1113.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 4's listeners are set while card 3's answer is shown, so they are in place before
        // the player reaches card 4.
        second_war_threeCard4();
        second_war_threeScreen4();
        second_war_threeSkip4();
    }

    /**
     * This is the continue button for card 4 after a wrong answer, and it ends in the pass3 state.
     * It matches the Like variant except for that final state.
     */
    private void second_war_threeContinueTextPass4(){
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.second_war_three_iv1114);
        RelativeLayout iv4 = findViewById(R.id.second_war_three_iv4);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
                iv1114.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.second_war_three_rest3);
                // Rest comes first, then the pass state after 500 ms, the same sequencing as card
                // 3.
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_pass3), 500);
            }
        });
    }

    /**
     * This is the continue button for card 4 after a right answer or a skip, and it ends in the
     * like3 state.
     */
    private void second_war_threeContinueTextLike4(){
        MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.second_war_three_iv1114);
        RelativeLayout iv4 = findViewById(R.id.second_war_three_iv4);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact4);
        continue_text.setOnClickListener(view -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.second_war_three_rest3);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.second_war_three_like3), 500);
        });
    }

    private void second_war_threeSkip4(){
        TextView skip = findViewById(R.id.second_war_three_skip4);
        TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard44);
        ImageView points = findViewById(R.id.second_war_three_point4);
        skip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final RelativeLayout skipRl = findViewById(R.id.second_war_three_skip_rl4);
                final RelativeLayout skipRl1 = findViewById(R.id.second_war_three_skip_rl14);
                final RelativeLayout fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
                final RelativeLayout first_fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
                // Skip always decrements, with no floor, so repeated skips can take counter below
                // zero. The wrong-answer handlers only decrement while counter is above 0. Each
                // new value is saved to preferences at once.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once counter drops below 1, the dialog opens and the skip and fifty-fifty
                // layouts are swapped for their alternates (skipRl1, first_fiftyXfifty_Rl).
                if (counter < 1) {
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyÙXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    first_fiftyÙXfifty_Rl.setVisibility(View.VISIBLE);
                }
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                // Skipping reveals the answer: the correct card turns green and the card then
                // advances down the Like path, the same as a right answer.
                textTopCard4.setBackgroundColor(getColor(R.color.green1));
                points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(() -> {
                    second_war_threeanimCard4();
                    second_war_threeContinueTextLike4();
                }, 1000);
            }
        });
    }
    /**
     * Shares a screenshot of the motion layout through the system share sheet.
     */
    private void second_war_threeScreen4(){
        ImageView img_screen = findViewById(R.id.second_war_three_img_screen);
        TextView screen = findViewById(R.id.second_war_three_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.screen_anim));

                MotionLayout linearLayout = findViewById(R.id.second_war_three_motionLayout);

                ImageView img_screenShot = findViewById(R.id.second_war_three_img111);
                // The bitmap takes the layout's current width and height, so the layout needs a
                // non-zero size when the button is tapped. ARGB_8888 keeps full colour before JPEG
                // compression.
                Bitmap bitmap = Bitmap.createBitmap(
                        linearLayout.getWidth(),
                        linearLayout.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                Canvas canvas = new Canvas(bitmap);
                linearLayout.draw(canvas);
                img_screenShot.setImageBitmap(bitmap);

                try {
                    // The same file name is reused, so each screenshot overwrites the previous one
                    // in the external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(),File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 keeps the JPEG as close to the drawn screen as the format
                    // allows.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);

                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for the app.
                    // Otherwise getUriForFile throws and the catch below skips the share.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SecondWarHistoryOfOurEraThree.this.getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // The read grant lets the receiving app open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void second_war_threeCard4(){
        final TextView textTopCard1 = findViewById(R.id.second_war_three_textTopCard14);
        // This field reads the id ending in 44, and textTopCard4 below reads the one ending in 24,
        // so the field names do not follow the ids. textTopCard2 is the card treated as correct.
        // The skip handler paints the same view green through its own lookup of textTopCard44.
        final TextView textTopCard2 = findViewById(R.id.second_war_three_textTopCard44);
        final TextView textTopCard3 = findViewById(R.id.second_war_three_textTopCard34);
        final TextView textTopCard4 = findViewById(R.id.second_war_three_textTopCard24);
        TextView fiftyXfifty = findViewById(R.id.second_war_three_fiftyXfifty4);
        final MotionLayout motionLayout = findViewById(R.id.second_war_three_motionLayout);
        RelativeLayout iv1114 = findViewById(R.id.second_war_three_iv1114);
        RelativeLayout iv4 = findViewById(R.id.second_war_three_iv4);
        TextView answer_quasion = findViewById(R.id.second_war_three_answer_quasion4);
        TextView continue_text = findViewById(R.id.second_war_three_continue_text4);
        TextView correct_answer = findViewById(R.id.second_war_three_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.second_war_three_interesting_fact4);
        final ImageView points = findViewById(R.id.second_war_three_point4);

        // Card 4 starts with its answer, continue button and fact hidden until a choice is made.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // Fifty-fifty runs two motion states one second apart. After a further 1 ms it swaps the
        // layouts and spends one unit of counter. This decrement has no floor and happens after
        // the animation, not on tap.
        fiftyXfifty.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final RelativeLayout skipRl = findViewById(R.id.second_war_three_skip_rl4);
                final RelativeLayout skipRl1 = findViewById(R.id.second_war_three_skip_rl14);
                final RelativeLayout fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
                final RelativeLayout first_fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
                motionLayout.transitionToState(R.id.second_war_three_fifty_fifty1);
                new Handler().postDelayed(new Runnable(){
                    public void run(){
                        motionLayout.transitionToState(R.id.second_war_three_fifty_fifty2);
                        new Handler().postDelayed(() -> {
                            skipRl.setVisibility(View.GONE);
                            fiftyÙXfifty_Rl.setVisibility(View.GONE);
                            skipRl1.setVisibility(View.VISIBLE);
                            first_fiftyÙXfifty_Rl.setVisibility(View.VISIBLE);
                            counter--;
                            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                            if (counter<1){
                                startActivity(intentDialog);
                            }
                        }, 1);
                    }
                }, 1000);
            }
        });
        // This is a wrong answer. All four cards are disabled first, so a second tap cannot run
        // another handler and decrement again. The right card is shown green and the tapped one
        // red.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The answer sounds play only when sound_correct equals 1. Any other value leaves
                // them silent.
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skipRl = findViewById(R.id.second_war_three_skip_rl4);
                final RelativeLayout skipRl1 = findViewById(R.id.second_war_three_skip_rl14);
                final RelativeLayout fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
                final RelativeLayout first_fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
                // This guard keeps a wrong answer from taking counter below 0, unlike skip and
                // fifty-fifty.
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyÙXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    first_fiftyÙXfifty_Rl.setVisibility(View.VISIBLE);
                }
                // The 1000 ms delay lets the press animation and colours show before card 4
                // animates and its continue button is wired to the Pass transition.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        second_war_threeanimCard4();
                        second_war_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
        // This is the correct answer. When counter is below 1 it only opens intentDialog: the
        // cards stay enabled and the card does not advance, so the answer can be tapped again
        // after the dialog. The sound plays either way.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                if (counter<1){
                    startActivity(intentDialog);
                } else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            second_war_threeanimCard4();
                            second_war_threeContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skipRl = findViewById(R.id.second_war_three_skip_rl4);
                final RelativeLayout skipRl1 = findViewById(R.id.second_war_three_skip_rl14);
                final RelativeLayout fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
                final RelativeLayout first_fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyÙXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    first_fiftyÙXfifty_Rl.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        second_war_threeanimCard4();
                        second_war_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEraThree.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                points.setImageResource(R.drawable.style_points_history_of_our_era_red);
                final RelativeLayout skipRl = findViewById(R.id.second_war_three_skip_rl4);
                final RelativeLayout skipRl1 = findViewById(R.id.second_war_three_skip_rl14);
                final RelativeLayout fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl4);
                final RelativeLayout first_fiftyÙXfifty_Rl = findViewById(R.id.second_war_three_fiftyXfifty_Rl14);
                if(counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    skipRl.setVisibility(View.GONE);
                    fiftyÙXfifty_Rl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    first_fiftyÙXfifty_Rl.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        second_war_threeanimCard4();
                        second_war_threeContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

}
