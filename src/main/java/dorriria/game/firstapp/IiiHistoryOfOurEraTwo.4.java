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
 * Quiz screen for question 3 of this set. Card 2 (iii_two_textTopCard43) holds the correct answer:
 * every path that reveals the answer paints it green. Cards 1, 3 and 4 are wrong.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * Shared balance spent by skip, 50/50 and wrong answers. It is written back through
     * PrefConfig.saveTotalInPref after every change, and any value below 1 opens intentDialog.
     */
    private int counter;
    Intent intentDialog;
    int sound_correct;
    private void iii_twoSkip3 (){
        TextView skip_textView = findViewById(R.id.iii_two_skip3);
        final TextView textTop2 = findViewById(R.id.iii_two_textTopCard43);
        final ImageView points = findViewById(R.id.iii_two_point3);

        skip_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final RelativeLayout rl_sworm = findViewById(R.id.iii_two_skip_rl3);
                final RelativeLayout rl_skipBuyRles = findViewById(R.id.iii_two_skip_rl13);
                final RelativeLayout rl_50_50 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
                final RelativeLayout rl_50_50BuyRles = findViewById(R.id.iii_two_fiftyXfifty_Rl13);

                // Skip always costs one with no lower bound, then plays out like a correct answer:
                // green card, green points and the "like" continuation.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);

                // When the balance runs out, the purchase dialog opens and the skip and 50/50 rows
                // are swapped for their buy variants.
                if (counter<1){
                    startActivity(intentDialog);

                    rl_sworm.setVisibility(View.GONE);
                    rl_50_50.setVisibility(View.GONE);
                    rl_skipBuyRles.setVisibility(View.VISIBLE);
                    rl_50_50BuyRles.setVisibility(View.VISIBLE);
                }
                textTop2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop2.setBackgroundColor(getColor(R.color.green1));

                points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The 1000 ms delay keeps the press animation and green highlight on screen before
                // the card moves to the answer state.
                new Handler().postDelayed(()-> {
                    iii_twoanimCard3();
                    iii_twoContinueTextLike3();
                }, 1000);
            }
        });
    }

    private void iii_twoScreen3 (){
        final ImageView imgScreen = findViewById(R.id.iii_two_img_screen);
        TextView screen_textView = findViewById(R.id.iii_two_screen3);
        screen_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgScreen.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.screen_anim));

                MotionLayout motionScreen = findViewById(R.id.iii_two_motionLayout);
                ImageView createScreenImg = findViewById(R.id.iii_two_img111);

                // The bitmap uses the laid-out size of the MotionLayout, so this needs a measured
                // view; a zero width or height makes createBitmap throw. At ARGB_8888 that is 4
                // bytes per pixel, e.g. 1080 x 1920 is about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionScreen.getWidth(), motionScreen.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionScreen.draw(canvas);
                createScreenImg.setImageBitmap(bitmap);

                try {
                    // A fixed file name in the external cache, so each share overwrites the
                    // previous screenshot.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority must match a declared FileProvider. getUriForFile throws
                    // IllegalArgumentException if it doesn't, or if the file lies outside the
                    // provider's paths, and the catch below absorbs that.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void iii_twoCard3 (){
        final TextView textTop1 = findViewById(R.id.iii_two_textTopCard13);
        final TextView textTop2 = findViewById(R.id.iii_two_textTopCard43);
        final TextView textTop3 = findViewById(R.id.iii_two_textTopCard33);
        final TextView textTop4 = findViewById(R.id.iii_two_textTopCard23);
        final TextView fiftyXfifty = findViewById(R.id.iii_two_fiftyXfifty3);
        final MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout empty_rl = findViewById(R.id.iii_two_iv1113);
        final RelativeLayout empty_rl2 = findViewById(R.id.iii_two_iv3);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion3);
        final TextView continueText = findViewById(R.id.iii_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer3);
        final RelativeLayout point = findViewById(R.id.iii_two_interesting_fact3);
        final ImageView points = findViewById(R.id.iii_two_point3);

        correct_answer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        point.setVisibility(View.INVISIBLE);


        // The first tap on 50/50 hides wrong cards 1 and 3. With a zero balance it just opens the
        // dialog and keeps this listener, so later taps repeat it. Otherwise it charges one and
        // then replaces itself with the second-tap handler.
        fiftyXfifty.setOnClickListener(v -> {
            final RelativeLayout rl_sworm = findViewById(R.id.iii_two_skip_rl3);
            final RelativeLayout rl_skipBuyRles = findViewById(R.id.iii_two_skip_rl13);
            final RelativeLayout rl_50_50 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
            final RelativeLayout rl_50_50BuyRles = findViewById(R.id.iii_two_fiftyXfifty_Rl13);

            textTop1.setVisibility(View.INVISIBLE);
            textTop3.setVisibility(View.INVISIBLE);

            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last unit opens the purchase dialog immediately, but the second tap
                // stays armed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // A second tap on 50/50 hides the last wrong card and reveals the correct answer
                fiftyXfifty.setOnClickListener(view -> {
                    // The second tap charges nothing; it only swaps in the buy rows if the balance
                    // is already spent.
                    if (counter < 1) {
                        rl_sworm.setVisibility(View.GONE);
                        rl_50_50.setVisibility(View.GONE);
                        rl_skipBuyRles.setVisibility(View.VISIBLE);
                        rl_50_50BuyRles.setVisibility(View.VISIBLE);
                    }
                    textTop4.setVisibility(View.INVISIBLE);
                    textTop2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTop2.setBackgroundColor(getColor(R.color.green1));

                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // This handler is kept so the nested 500 ms post below can reuse it.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        iii_twoanimCard3();
                        continueText.setOnClickListener(clicked -> {
                            if (counter < 1) {
                                rl_sworm.setVisibility(View.GONE);
                                rl_50_50.setVisibility(View.GONE);
                                rl_skipBuyRles.setVisibility(View.VISIBLE);
                                rl_50_50BuyRles.setVisibility(View.VISIBLE);
                            }
                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                            empty_rl.setVisibility(View.VISIBLE);
                            empty_rl2.setVisibility(View.VISIBLE);
                            point.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));

                            continueText.setVisibility(View.INVISIBLE);
                            point.setVisibility(View.INVISIBLE);
                            correct_answer.setTextColor(Color.TRANSPARENT);

                            // transitionToState animates to the rest state. The jumpToState posted
                            // 500 ms later forces iii_two_rest2 wherever the transition stands.
                            motionLayout.transitionToState(R.id.iii_two_rest2);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    motionLayout.jumpToState(R.id.iii_two_rest2);
                                }
                            }, 500);
                        });
                    }, 1000);
                });
            }
        });

        final TextView button_1 = textTop1;
        button_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.incorrect();
                }

                final RelativeLayout rl_sworm = findViewById(R.id.iii_two_skip_rl3);
                final RelativeLayout rl_skipBuyRles = findViewById(R.id.iii_two_skip_rl13);
                final RelativeLayout rl_50_50 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
                final RelativeLayout rl_50_50BuyRles = findViewById(R.id.iii_two_fiftyXfifty_Rl13);

                // All four cards are disabled first, so nothing else can be answered or charged
                // during the 1000 ms delay.
                textTop1.setEnabled(false);
                textTop2.setEnabled(false);
                textTop3.setEnabled(false);
                textTop4.setEnabled(false);

                textTop1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                // The correct card is shown green even on a wrong pick, so the player sees the
                // right answer next to the red one.
                textTop2.setBackgroundColor(getColor(R.color.green1));

                textTop1.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop1.setBackgroundColor(getColor(R.color.red));

                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Wrong answers only charge while the balance is positive, so here it never drops
                // below 0, unlike skip.
                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter<1){
                    startActivity(intentDialog);

                    rl_sworm.setVisibility(View.GONE);
                    rl_50_50.setVisibility(View.GONE);
                    rl_skipBuyRles.setVisibility(View.VISIBLE);
                    rl_50_50BuyRles.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard3();
                        iii_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });
        textTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.correct();
                }

                // A correct pick with no balance left only opens the dialog. The cards stay
                // enabled and the answer is not revealed.
                if(counter < 1) {
                    startActivity(intentDialog);
                }
                else {
                    // button_1 is the same view as textTop1.
                    button_1.setEnabled(false);
                    textTop2.setEnabled(false);
                    textTop3.setEnabled(false);
                    textTop4.setEnabled(false);

                    textTop2.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                    textTop2.setBackgroundColor(getColor(R.color.green1));

                    points.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iii_twoanimCard3();
                            iii_twoContinueTextLike3();
                        }
                    }, 1000);
                }
            }
        });
        textTop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct==1){
                    MusicService.incorrect();
                }

                final RelativeLayout rl_sworm = findViewById(R.id.iii_two_skip_rl3);
                final RelativeLayout rl_skipBuyRles = findViewById(R.id.iii_two_skip_rl13);
                final RelativeLayout rl_50_50 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
                final RelativeLayout rl_50_50BuyRles = findViewById(R.id.iii_two_fiftyXfifty_Rl13);

                button_1.setEnabled(false);
                textTop2.setEnabled(false);
                textTop3.setEnabled(false);
                textTop4.setEnabled(false);

                textTop3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop2.setBackgroundColor(getColor(R.color.green1));

                textTop3.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop3.setBackgroundColor(getColor(R.color.red));

                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter<1){
                    startActivity(intentDialog);

                    rl_sworm.setVisibility(View.GONE);
                    rl_50_50.setVisibility(View.GONE);
                    rl_skipBuyRles.setVisibility(View.VISIBLE);
                    rl_50_50BuyRles.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard3();
                        iii_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });
        textTop4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }

                final RelativeLayout rl_sworm = findViewById(R.id.iii_two_skip_rl3);
                final RelativeLayout rl_skipBuyRles = findViewById(R.id.iii_two_skip_rl13);
                final RelativeLayout rl_50_50 = findViewById(R.id.iii_two_fiftyXfifty_Rl3);
                final RelativeLayout rl_50_50BuyRles = findViewById(R.id.iii_two_fiftyXfifty_Rl13);

                button_1.setEnabled(false);
                textTop2.setEnabled(false);
                textTop3.setEnabled(false);
                textTop4.setEnabled(false);

                textTop4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop2.setBackgroundColor(getColor(R.color.green1));

                textTop4.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.press_red));
                textTop4.setBackgroundColor(getColor(R.color.red));

                points.setImageResource(R.drawable.style_points_history_of_our_era_red);

                if (counter > 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }
                if (counter<1){
                    startActivity(intentDialog);

                    rl_sworm.setVisibility(View.GONE);
                    rl_50_50.setVisibility(View.GONE);
                    rl_skipBuyRles.setVisibility(View.VISIBLE);
                    rl_50_50BuyRles.setVisibility(View.VISIBLE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iii_twoanimCard3();
                        iii_twoContinueTextPass3();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Moves the screen into the answer state, shows the correct answer, continue text and fact
     * panel, then runs the card 4 setup calls. Every reveal path (skip, correct, wrong, 50/50)
     * reaches this.
     */
    private void iii_twoanimCard3(){
        MotionLayout motionLayout = findViewById(R.id.iii_two_motionLayout);
        final RelativeLayout empty_rl = findViewById(R.id.iii_two_iv1113);
        final RelativeLayout empty_rl2 = findViewById(R.id.iii_two_iv3);
        final TextView answer_quasion = findViewById(R.id.iii_two_answer_quasion3);
        final TextView continueText = findViewById(R.id.iii_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.iii_two_correct_answer3);
        final RelativeLayout point = findViewById(R.id.iii_two_interesting_fact3);

        motionLayout.transitionToState(R.id.iii_two_answer2);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so the
        // question ends at 14sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(30,14 );
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentProgress = (float) animation.getAnimatedValue();
                answer_quasion.setTextSize(currentProgress);
            }
        });
        valueAnimator.start();

        // Made visible before the fade-in so the alpha animation is actually seen.
        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha));

        // The empty placeholders are hidden while the answer shows; the continue handler in
        // iii_twoCard3 makes them visible again.
        empty_rl.setVisibility(View.INVISIBLE);
        empty_rl2.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        point.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this,R.anim.continue_alpha));
        point.setVisibility(View.VISIBLE);

        iii_twoCard4();
        iii_twoScreen4();
        iii_twoSkip4();
    }
}
