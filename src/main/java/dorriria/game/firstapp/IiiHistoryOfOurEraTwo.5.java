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
 * Quiz card 4 of this screen: four answer buttons with btn2 correct, a two-stage 50/50, a skip and
 * a screenshot share. counter is saved through PrefConfig after every change, and intentDialog is
 * started whenever it is below 1.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private int counter;
    Intent intentDialog;
    /**
     * MusicService sounds play only when this equals 1.
     */
    int sound_correct;

    /**
     * Sets the continue button for the wrong-answer path. Each call replaces the earlier listener,
     * so the last answer decides whether continue leads to pass3 or like3.
     */
    private void iii_twoContinueTextPass4(){
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1n = findViewById(R.id.iii_two_iv1114);
        RelativeLayout iv = findViewById(R.id.iii_two_iv4);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.iii_two_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact4);
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1n.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact.setVisibility(View.INVISIBLE);
                // Goes to rest3 first and to pass3 500 ms later, so the two transitions run one
                // after the other.
                motionLayout.transitionToState(R.id.iii_two_rest3);
                // new Handler() binds to the Looper of the calling thread. This runs inside a
                // click callback, so the delayed transition runs on the main thread.
                Handler ps_h = new Handler();
                ps_h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        motionLayout.transitionToState(R.id.iii_two_pass3);
                    }
                }, 500);
            }
        });
    }
    /**
     * Works like iii_twoContinueTextPass4 but ends in like3. It runs after a correct answer, a
     * skip or the second 50/50 stage.
     */
    private void iii_twoContinueTextLike4(){
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1n = findViewById(R.id.iii_two_iv1114);
        RelativeLayout iv = findViewById(R.id.iii_two_iv4);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.iii_two_continue_text4);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact4);
        continue_text.setOnClickListener(v -> {
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1n.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.iii_two_rest3);
            Handler ps_h = new Handler();
            ps_h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.iii_two_like3);
                }
            }, 500);
        });
    }
    private void iii_twoSkip4(){
        TextView skip_scr = findViewById(R.id.iii_two_skip4);
        // This is the same view id as btn2 in iii_twoCard4. Skipping therefore paints the correct
        // answer green and then takes the correct-answer path to like3.
        TextView question_noClick = findViewById(R.id.iii_two_textTopCard44);
        ImageView point = findViewById(R.id.iii_two_point4);
        skip_scr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout s = findViewById(R.id.iii_two_skip_rl4);
                RelativeLayout s1 = findViewById(R.id.iii_two_skip_rl14);
                RelativeLayout f5050 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
                RelativeLayout f50501 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
                // The answer handlers floor the counter at 0, but this one does not: from 0 it
                // saves -1, and the < 1 check still opens the dialog.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Once counter falls below 1, the dialog opens and the skip and 50/50 layouts are
                // replaced by s1 and f50501.
                if (counter < 1){
                    startActivity(intentDialog);
                    s.setVisibility(View.GONE);
                    f5050.setVisibility(View.GONE);
                    s1.setVisibility(View.VISIBLE);
                    f50501.setVisibility(View.VISIBLE);
                }
                question_noClick.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                question_noClick.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard4();
                        iii_twoContinueTextLike4();
                    }
                }, 1000);
            }
        });
    }
    private void iii_twoScreen4(){
        ImageView img_screen = findViewById(R.id.iii_two_img_screen);
        TextView screen = findViewById(R.id.iii_two_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_screen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout scr = findViewById(R.id.iii_two_motionLayout);
                ImageView Img = findViewById(R.id.iii_two_img111);

                // Screenshot
                Bitmap screenShot = Bitmap.createBitmap(scr.getWidth() , scr.getHeight(), Bitmap.Config.ARGB_8888);
                // Renders the motion layout at its current size. ARGB_8888 takes 4 bytes per
                // pixel, so 1080x1920 needs about 8 MB.
                Canvas c = new Canvas(screenShot);
                scr.draw(c);
                Img.setImageBitmap(screenShot);

                // Save Screenshot
                String paths="hello, help with the question.jpeg";
                // Any failure while writing or sharing is only printed, so the user gets neither a
                // share sheet nor an error.
                try {
                    File imageFile = new File(getApplicationContext().getExternalCacheDir(),File.separator + paths);
                    FileOutputStream oStream = new FileOutputStream(imageFile);
                    screenShot.compress(Bitmap.CompressFormat.JPEG, 100, oStream);
                    oStream.flush();
                    oStream.close();
                    imageFile.setReadable(true, false);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag on the intent, so it has to come before
                    // addFlags. If the two calls are swapped, FLAG_GRANT_READ_URI_PERMISSION is
                    // dropped and the receiving app cannot open the content URI.
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // content uri from file
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", imageFile);
                    share.putExtra(Intent.EXTRA_STREAM, contentUri);

                    // permissions
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    share.setType("image/jpg");
                    startActivity(Intent.createChooser(share, "Share image via"));
                }catch (Exception e){e.printStackTrace();}
            }
        });
    }

    private void iii_twoCard4(){
        TextView btn1 = findViewById(R.id.iii_two_textTopCard14);
        TextView btn2 = findViewById(R.id.iii_two_textTopCard44);
        TextView btn3 = findViewById(R.id.iii_two_textTopCard34);
        TextView btn4 = findViewById(R.id.iii_two_textTopCard24);
        TextView fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty4);
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        RelativeLayout iv1n = findViewById(R.id.iii_two_iv1114);
        RelativeLayout iv = findViewById(R.id.iii_two_iv4);
        TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion4);
        TextView continue_text = findViewById(R.id.iii_two_continue_text4);
        TextView correct_answer = findViewById(R.id.iii_two_correct_answer4);
        RelativeLayout interesting_fact = findViewById(R.id.iii_two_interesting_fact4);
        ImageView point = findViewById(R.id.iii_two_point4);

        // These stay hidden until an answer is given. The continue button gets its listener only
        // from the delayed answer callbacks.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        fiftyXfifty.setOnClickListener(v -> onFiftyFiftyClicked(btn1, btn3, fiftyXfifty,
                btn4, btn2, point, continue_text, answer_quasion, iv1n, iv, interesting_fact,
                correct_answer, motionLayout, v));


        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                btn1.setEnabled(false);
                btn2.setEnabled(false);
                btn3.setEnabled(false);
                btn4.setEnabled(false);
                btn1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                // btn2 is the correct answer on this card. Each wrong answer paints it green so it
                // shows next to the red choice.
                btn2.setBackgroundColor(getColor(R.color.green1));

                btn1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout s = findViewById(R.id.iii_two_skip_rl4);
                RelativeLayout s1 = findViewById(R.id.iii_two_skip_rl14);
                RelativeLayout f5050 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
                RelativeLayout f50501 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
                // This guard keeps counter at 0 or above. With 0, a wrong answer costs nothing but
                // still opens the dialog below.
                if (counter > 0){
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    s.setVisibility(View.GONE);
                    f5050.setVisibility(View.GONE);
                    s1.setVisibility(View.VISIBLE);
                    f50501.setVisibility(View.VISIBLE);
                }
                // The 1 s delay lets the press animation and colours show before the card moves
                // on. Continue then leads to the pass3 state.
                Handler red_answer_quesst = new Handler();
                red_answer_quesst.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard4();
                        iii_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.correct();
                }
                // A correct answer needs counter of at least 1. With 0 it only opens the dialog
                // and leaves all four buttons enabled, even though the correct sound has already
                // played.
                if (counter < 1){
                    startActivity(intentDialog);
                }else{
                    btn1.setEnabled(false);
                    btn2.setEnabled(false);
                    btn3.setEnabled(false);
                    btn4.setEnabled(false);
                    btn2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    btn2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler correct_answerHandler = new Handler();
                    correct_answerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard4();
                            iii_twoContinueTextLike4();
                        }
                    }, 1000);
                }
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                btn1.setEnabled(false);
                btn2.setEnabled(false);
                btn3.setEnabled(false);
                btn4.setEnabled(false);
                btn3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn2.setBackgroundColor(getColor(R.color.green1));

                btn3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout s = findViewById(R.id.iii_two_skip_rl4);
                RelativeLayout s1 = findViewById(R.id.iii_two_skip_rl14);
                RelativeLayout f5050 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
                RelativeLayout f50501 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
                if (counter > 0){
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    s.setVisibility(View.GONE);
                    f5050.setVisibility(View.GONE);
                    s1.setVisibility(View.VISIBLE);
                    f50501.setVisibility(View.VISIBLE);
                }
                Handler red_answer_quesst = new Handler();
                red_answer_quesst.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard4();
                        iii_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1){
                    MusicService.incorrect();
                }
                btn1.setEnabled(false);
                btn2.setEnabled(false);
                btn3.setEnabled(false);
                btn4.setEnabled(false);
                btn4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn2.setBackgroundColor(getColor(R.color.green1));

                btn4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                btn4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout s = findViewById(R.id.iii_two_skip_rl4);
                RelativeLayout s1 = findViewById(R.id.iii_two_skip_rl14);
                RelativeLayout f5050 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
                RelativeLayout f50501 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
                if (counter > 0){
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1){
                    startActivity(intentDialog);
                    s.setVisibility(View.GONE);
                    f5050.setVisibility(View.GONE);
                    s1.setVisibility(View.VISIBLE);
                    f50501.setVisibility(View.VISIBLE);
                }
                Handler red_answer_quesst = new Handler();
                red_answer_quesst.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard4();
                        iii_twoContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    // 50/50 hint: hides two wrong answers and costs one point
    public void onFiftyFiftyClicked(TextView btn1, TextView btn3, TextView fiftyXfifty, TextView btn4, TextView btn2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv1n, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        RelativeLayout s = findViewById(R.id.iii_two_skip_rl4);
        RelativeLayout s1 = findViewById(R.id.iii_two_skip_rl14);
        RelativeLayout f5050 = findViewById(R.id.iii_two_fiftyXfifty_Rl4);
        RelativeLayout f50501 = findViewById(R.id.iii_two_fiftyXfifty_Rl14);
        // These two buttons are hidden before the counter check, so they disappear even when no
        // point is spent.
        btn1.setVisibility(View.INVISIBLE);
        btn3.setVisibility(View.INVISIBLE);
        if (counter < 1) {
            startActivity(intentDialog);
        } else {
            counter = counter - 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // The listener is replaced only when a point was spent. With counter below 1, the next
            // tap repeats this first stage and opens the dialog again.
            fiftyXfifty.setOnClickListener(v1 -> onSecondStageClicked(s, f5050, s1, f50501, btn4, btn2, point, continue_text, answer_quasion, iv1n, iv, interesting_fact, correct_answer, motionLayout, v1));
        }
    }

    /**
     * This is the second 50/50 tap. It hides btn4 so only btn2 remains, marks it correct and
     * follows the like3 path. No further point is taken, and the layout swap happens only here,
     * even if the first stage already brought counter to 0.
     */
    public void onSecondStageClicked(RelativeLayout s, RelativeLayout f5050, RelativeLayout s1, RelativeLayout f50501, TextView btn4, TextView btn2, ImageView point, TextView continue_text, TextView answer_quasion, RelativeLayout iv1n, RelativeLayout iv, RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View view) {
        if (counter < 1) {
            s.setVisibility(View.GONE);
            f5050.setVisibility(View.GONE);
            s1.setVisibility(View.VISIBLE);
            f50501.setVisibility(View.VISIBLE);
        }
        btn4.setVisibility(View.INVISIBLE);
        btn2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
        btn2.setBackgroundColor(getColor(R.color.green1));
        point.setImageResource(R.drawable.style_points_history_of_our_era_green);
        Handler h = new Handler();
        h.postDelayed(() -> {
            iii_twoanimCard4();
            iii_twoContinueTextLike4();
        }, 1000);
    }

}
