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

/**
 * Quiz screen whose cards are driven by one MotionLayout. Spending a skip or a 50/50 lowers
 * counter, and the new value is saved to preferences.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Points left for skip and 50/50. It is saved through PrefConfig after each decrement. While
     * it is below 1, intentDialog opens instead of, or after, a spend.
     */
    private int counter;
    Intent intentDialog;

    //card4
    public void general_twoCard4Click(TextView skip, TextView fiftyXfifty, TextView answer_like
            , TextView answer_pass, TextView textTopCard, ImageView point1, TextView continue_text
            , TextView answer_quasion, RelativeLayout iv1114, RelativeLayout iv4, RelativeLayout interesting_fact
            , TextView correct_answer, MotionLayout motionLayout, View view) {

        // Both layout pairs are fetched here: the *4 pair holds the active buttons and the *14
        // pair holds the replacements shown once points run out.
        RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.general_two_skip_rl4);
        RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.general_two_skip_rl14);
        RelativeLayout fiftyXfifty_Rl4 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl4);
        RelativeLayout fiftyXfifty_Rl14 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl14);
        // The skip and 50/50 texts are hidden at once so neither can be tapped again on this card.
        skip.setVisibility(View.INVISIBLE);
        fiftyXfifty.setVisibility(View.INVISIBLE);

        // With no points left, only the dialog opens and answer_like gets no new listener.
        if (counter<1){
            startActivity(intentDialog);
        }
        else {
            counter -= 1;
            PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            // Spending the last point (1 becomes 0) still opens the dialog, but the spend goes
            // through and the listener below is attached.
            if (counter < 1) {
                startActivity(intentDialog);
            }
            // This replaces any earlier listener on answer_like, so repeated taps rebind rather
            // than stack.
            answer_like.setOnClickListener(v -> general_twoCard4Hide(skip_rl4, fiftyXfifty_Rl4, skip_rl14
                    , fiftyXfifty_Rl14, answer_pass, textTopCard, point1, continue_text, answer_quasion
                    , iv1114, iv4, interesting_fact, correct_answer, motionLayout, v));
        }
    }

    public void general_twoCard4Hide(RelativeLayout skip_rl4, RelativeLayout fiftyXfifty_Rl4, RelativeLayout skip_rl14
            , RelativeLayout fiftyXfifty_Rl14, TextView answer_pass, TextView textTopCard, ImageView point1
            , TextView continue_text, TextView answer_quasion, RelativeLayout iv1114, RelativeLayout iv4
            , RelativeLayout interesting_fact, TextView correct_answer, MotionLayout motionLayout, View v) {

        // The no-argument Handler binds to the calling thread's looper, which here is the UI
        // thread of a click callback. It is passed on so the delayed steps of this card share it.
        Handler h = new Handler();

        // The layouts are swapped only after the point is spent. They are checked again on
        // continue, because counter can drop in between.
        if (counter<1){
            skip_rl4.setVisibility(View.GONE);
            fiftyXfifty_Rl4.setVisibility(View.GONE);
            skip_rl14.setVisibility(View.VISIBLE);
            fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
        }

        answer_pass.setVisibility(View.INVISIBLE);
        textTopCard.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
        textTopCard.setBackgroundColor(getColor(R.color.green1));
        point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
        // The one-second delay leaves the green highlight and press_red animation on screen before
        // the answer is revealed.
        h.postDelayed(() -> general_twoCard4Next(continue_text, skip_rl4, fiftyXfifty_Rl4, skip_rl14
                , fiftyXfifty_Rl14, answer_quasion, iv1114, iv4, interesting_fact, correct_answer
                , motionLayout, h),1000);
    }

    public void general_twoCard4Next(TextView continue_text, RelativeLayout skip_rl4, RelativeLayout fiftyXfifty_Rl4
            , RelativeLayout skip_rl14, RelativeLayout fiftyXfifty_Rl14, TextView answer_quasion
            , RelativeLayout iv1114, RelativeLayout iv4, RelativeLayout interesting_fact
            , TextView correct_answer, MotionLayout motionLayout, Handler h) {

        // This reveals the answer and also wires up card 5's listeners.
        general_twoanimCard4();

        continue_text.setOnClickListener(v -> {
            if (counter<1){
                skip_rl4.setVisibility(View.GONE);
                fiftyXfifty_Rl4.setVisibility(View.GONE);
                skip_rl14.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);
            correct_answer.setTextColor(Color.TRANSPARENT);
            // The card first moves to the rest state. The like state follows 500 ms later, so the
            // two transitions run one after the other instead of replacing each other.
            motionLayout.transitionToState(R.id.general_two_rest3);
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    motionLayout.transitionToState(R.id.general_two_like3);
                }
            },500);
        });
    }

    /**
     * This looks up its own views instead of taking parameters, so it can also run from places
     * that hold no references.
     */
    private void general_twoanimCard4(){
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.general_two_motionLayout);

        RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.general_two_iv1114);
        RelativeLayout iv4 = (RelativeLayout) findViewById(R.id.general_two_iv4);
        TextView answer_quasion = (TextView) findViewById(R.id.general_two_answer_quasion4);
        TextView continue_text = (TextView) findViewById(R.id.general_two_continue_text4);
        TextView correct_answer = (TextView) findViewById(R.id.general_two_correct_answer4);
        RelativeLayout interesting_fact = (RelativeLayout) findViewById(R.id.general_two_interesting_fact4);
        motionLayout.transitionToState(R.id.general_two_answer3);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));

        // The question text shrinks from 30 to 14 over 400 ms. The float form of setTextSize uses
        // sp, so each frame sets something like 22.0 sp halfway through.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30,14);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float zoom = (float) valueAnimator1.getAnimatedValue();
            answer_quasion.setTextSize(zoom);
        });
        valueAnimator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);
        // Card 5's handlers are installed only once card 4's answer is shown. Until then, taps on
        // card 5's controls do nothing.
        general_twoCard5();
        general_twoScreen5();
        general_twoSkip5();
    }

    //card5
    private void general_twoContinueTextPass5(){
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1115 = (RelativeLayout) findViewById(R.id.general_two_iv1115);
        RelativeLayout iv5 = (RelativeLayout) findViewById(R.id.general_two_iv5);
        TextView answer_quasion5 = (TextView) findViewById(R.id.general_two_answer_quasion5);
        TextView continue_text5 = (TextView) findViewById(R.id.general_two_continue_text5);
        RelativeLayout interesting_fact5 = (RelativeLayout) findViewById(R.id.general_two_interesting_fact5);

        continue_text5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer_quasion5.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1115.setVisibility(View.VISIBLE);
                iv5.setVisibility(View.VISIBLE);
                interesting_fact5.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text5.setVisibility(View.INVISIBLE);
                interesting_fact5.setVisibility(View.INVISIBLE);
                motionLayout.transitionToState(R.id.general_two_rest4);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_pass4), 500);
            }
        });
    }

    private void general_twoContinueTextLike5(){
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1115 = (RelativeLayout) findViewById(R.id.general_two_iv1115);
        RelativeLayout iv5 = (RelativeLayout) findViewById(R.id.general_two_iv5);
        TextView answer_quasion5 = (TextView) findViewById(R.id.general_two_answer_quasion5);
        TextView continue_text5 = (TextView) findViewById(R.id.general_two_continue_text5);
        RelativeLayout interesting_fact5 = (RelativeLayout) findViewById(R.id.general_two_interesting_fact5);

        // Each call replaces continue_text5's click listener, so whichever variant ran last
        // decides where the card goes.
        continue_text5.setOnClickListener(view1 -> {
            answer_quasion5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
            iv1115.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            interesting_fact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
            continue_text5.setVisibility(View.INVISIBLE);
            interesting_fact5.setVisibility(View.INVISIBLE);
            motionLayout.transitionToState(R.id.general_two_rest4);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.general_two_like4), 500);
        });
    }

    private void general_twoSkip5(){
        TextView skip5 = (TextView) findViewById(R.id.general_two_skip5);
        TextView textTopCard5 = (TextView) findViewById(R.id.general_two_textTopCard25);
        ImageView point5 = (ImageView) findViewById(R.id.general_two_point5);

        skip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl5 = (RelativeLayout) findViewById(R.id.general_two_skip_rl5);
                RelativeLayout skip_rl15 = (RelativeLayout) findViewById(R.id.general_two_skip_rl15);
                RelativeLayout fiftyXfifty_Rl5 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl5);
                RelativeLayout fiftyXfifty_Rl15 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl15);

                // Unlike card 4, this decrements without checking first, so a skip made at 0 saves
                // -1. At or below 0 the dialog opens and the *15 layouts replace the *5 ones.
                counter -= 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl5.setVisibility(View.GONE);
                    fiftyXfifty_Rl5.setVisibility(View.GONE);
                    skip_rl15.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl15.setVisibility(View.VISIBLE);
                }
                textTopCard5.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard5.setBackgroundColor(getColor(R.color.green1));
                point5.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // After the one-second highlight, the answer is revealed and continue is bound to
                // finish the card in the like state.
                new Handler().postDelayed(() -> {
                    general_twoanimCard5();
                    general_twoContinueTextLike5();
                },1000);
            }
        });
    }

    private void general_twoScreen5(){
        ImageView imageView = (ImageView) findViewById(R.id.general_two_img_screen);
        TextView screen5 = (TextView) findViewById(R.id.general_two_screen5);

        screen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));
                MotionLayout motion = (MotionLayout) findViewById(R.id.general_two_motionLayout);
                ImageView image = (ImageView) findViewById(R.id.general_two_img111);
                // ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 layout needs about 8.3 MB for
                // each capture.
                Bitmap bitmap = Bitmap.createBitmap(motion.getWidth(), motion.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motion.draw(canvas);
                image.setImageBitmap(bitmap);
                try {
                    // The file name is fixed, so every share overwrites the previous screenshot in
                    // the external cache.
                    File cachePath = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream stram = new FileOutputStream(cachePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stram);
                    stram.flush();
                    stram.close();
                    cachePath.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws. That error is caught below, and nothing is shared.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", cachePath));
                    // This flag lets the app the user picks read the content URI without holding
                    // storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
