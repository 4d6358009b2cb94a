package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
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
 * Activity for this quiz card. counter is the balance spent by skips, the fifty-fifty and wrong
 * answers; every change is written through PrefConfig.saveTotalInPref.
 */
public class FirstWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    int sound_correct;

    Intent intentDialog;

    private int counter;

    /**
     * Wires the continue button that leaves the answered card and moves the path back toward the
     * like3 state.
     */
    private void first_warContinueTextLike4(){

        MotionLayout pathMotionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout optionsmotionLayout = findViewById(R.id.first_war_iv1114);
        RelativeLayout resourcesLayout = findViewById(R.id.first_war_iv4);
        TextView text = findViewById(R.id.first_war_answer_quasion4);
        TextView continueText = findViewById(R.id.first_war_continue_text4);
        RelativeLayout interestingFact = findViewById(R.id.first_war_interesting_fact4);

        continueText.setOnClickListener(v11 -> {

            text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern));

            optionsmotionLayout.setVisibility(View.VISIBLE);
            resourcesLayout.setVisibility(View.VISIBLE);

            interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return));
            continueText.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            // rest3 comes first and like3 follows 500 ms later, so the path passes through both
            // states instead of jumping.
            pathMotionLayout.transitionToState(R.id.first_war_rest3);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                pathMotionLayout.transitionToState(R.id.first_war_like3);
            }, 500);
        });
    }

    /**
     * A skip is charged like a hint but finishes the card the same way as a correct pick: x3
     * green, green point and the like continue path.
     */
    private void first_warSkip4(){

        TextView skip = findViewById(R.id.first_war_skip4);
        TextView x3 = findViewById(R.id.first_war_textTopCard44);

        ImageView point;
        point = findViewById(R.id.first_war_point4);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout skipRl4 = findViewById(R.id.first_war_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.first_war_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

                // There is no counter > 0 check here, so a skip at 0 stores -1; the dialog opens
                // for any value below 1.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);

                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }

                x3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                x3.setBackgroundColor(getColor(R.color.green1));

                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The green highlight stays on screen for 1000 ms before the card flips.
                new Handler().postDelayed(() -> {

                    first_waranimCard4();
                    first_warContinueTextLike4();

                }, 1000);

            }
        });
    }

    /**
     * Renders the question layout to an image, shows it in first_war_img111 and offers it to other
     * apps through the share chooser.
     */
    private void first_warScreen4() {

        TextView screen = findViewById(R.id.first_war_screen4);
        ImageView imgScreen = findViewById(R.id.first_war_img_screen);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation screenAnimation = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim);
                imgScreen.startAnimation(screenAnimation);

                MotionLayout questionLayout = findViewById(R.id.first_war_motionLayout);
                ImageView questionImg = findViewById(R.id.first_war_img111);

                // The bitmap takes the layout's current pixel size at four bytes per pixel with
                // ARGB_8888, so a 1080 x 1920 layout needs 1080 * 1920 * 4 = 8,294,400 bytes.
                Bitmap bitmap = Bitmap.createBitmap(questionLayout.getWidth(), questionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                questionLayout.draw(canvas);
                questionImg.setImageBitmap(bitmap);

                try {

                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the external cache directory.
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");

                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();

                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string has to match the FileProvider declared for the app; a
                    // mismatch or a file outside its configured paths makes getUriForFile throw,
                    // which the catch below absorbs.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Without this grant the receiving app cannot open the content URI it is
                    // handed.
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
     * Wires the four answers and the fifty-fifty for this card. x3 is the right answer; x, z and v
     * lead to the pass path with a red point.
     */
    private void first_warCard4(){

        TextView x = findViewById(R.id.first_war_textTopCard14);
        TextView x3 = findViewById(R.id.first_war_textTopCard44);
        TextView z = findViewById(R.id.first_war_textTopCard34);
        TextView v = findViewById(R.id.first_war_textTopCard24);

        TextView fiftyXfifty = findViewById(R.id.first_war_fiftyXfifty4);

        MotionLayout pathMotionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout optionsmotionLayout = findViewById(R.id.first_war_iv1114);
        RelativeLayout resourcesLayout = findViewById(R.id.first_war_iv4);

        TextView text = findViewById(R.id.first_war_answer_quasion4);
        TextView continueText = findViewById(R.id.first_war_continue_text4);
        TextView correctAnswer = findViewById(R.id.first_war_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.first_war_interesting_fact4);

        ImageView point;
        point = findViewById(R.id.first_war_point4);

        correctAnswer.setVisibility(View.INVISIBLE);
        continueText.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers, a second press hides the third and shows the right one.
        fiftyXfifty.setOnClickListener(vz25 -> {

            RelativeLayout skipRl4 = findViewById(R.id.first_war_skip_rl4);
            RelativeLayout skipRl14 = findViewById(R.id.first_war_skip_rl14);
            RelativeLayout fiftyRl4 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
            RelativeLayout fiftyRl14 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

            x.setVisibility(View.INVISIBLE);
            z.setVisibility(View.INVISIBLE);

            // With counter below 1 the press still hides x and z but costs nothing. It opens
            // intentDialog and keeps this listener, so the next press repeats this branch.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // The press that spends the last unit opens intentDialog at once; the swap to the
                // _rl14 controls happens only on the second press.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // The second press replaces this listener and spends nothing from counter. It
                // hides the last wrong answer, marks x3 as right and flips the card after 1000 ms.
                fiftyXfifty.setOnClickListener(vz15 -> {

                    if (counter < 1) {

                        skipRl4.setVisibility(View.GONE);
                        fiftyRl4.setVisibility(View.GONE);

                        skipRl14.setVisibility(View.VISIBLE);
                        fiftyRl14.setVisibility(View.VISIBLE);
                    }

                    v.setVisibility(View.INVISIBLE);

                    x3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,
                            R.anim.press_red));
                    x3.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {

                        first_waranimCard4();

                        // This path installs its own continue handler instead of
                        // first_warContinueTextLike4. It also repeats the _rl14 swap and sets
                        // correctAnswer's color to 0, which as an ARGB int is fully transparent.
                        continueText.setOnClickListener(v112 -> {

                            if (counter < 1) {

                                skipRl4.setVisibility(View.GONE);
                                fiftyRl4.setVisibility(View.GONE);

                                skipRl14.setVisibility(View.VISIBLE);
                                fiftyRl14.setVisibility(View.VISIBLE);
                            }

                            text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,
                                    R.anim.text_up_retern));

                            optionsmotionLayout.setVisibility(View.VISIBLE);
                            resourcesLayout.setVisibility(View.VISIBLE);

                            interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this,
                                    R.anim.continue_alpha_return));
                            continueText.setVisibility(View.INVISIBLE);
                            interestingFact.setVisibility(View.INVISIBLE);
                            correctAnswer.setTextColor(0);

                            pathMotionLayout.transitionToState(R.id.first_war_rest3);

                            // Same two-step move as in first_warContinueTextLike4: rest3 first,
                            // then like3 500 ms later.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pathMotionLayout.transitionToState(R.id.first_war_like3);
                                }
                            }, 500);

                        });
                    }, 1000);

                });

            }

        });

        x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sounds play only when sound_correct is exactly 1.
                if (sound_correct == 1){
                    MusicService.incorrect();
                }

                // All four answers are disabled first, so only the first pick is handled while the
                // delayed flip is pending.
                x.setEnabled(false);
                x3.setEnabled(false);
                z.setEnabled(false);
                v.setEnabled(false);

                x.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                x3.setBackgroundColor(getColor(R.color.green1));

                x.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                x.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl4 = findViewById(R.id.first_war_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.first_war_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

                // Wrong answers never take counter below zero: from 1 it becomes 0, is saved, and
                // the dialog and _rl14 controls follow; at 0 it stays 0 and the dialog opens
                // again.
                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);

                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }

                // The red and green marks stay visible for 1000 ms before the card flips.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        first_waranimCard4();
                        first_warContinueTextPass4();

                    }
                }, 1000);

            }
        });

        x3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){
                    MusicService.correct();
                }

                // With counter below 1 a correct pick only opens intentDialog. The answers stay
                // enabled and the card does not flip.
                if (counter < 1) {

                    startActivity(intentDialog);

                } else {

                    x.setEnabled(false);
                    x3.setEnabled(false);
                    z.setEnabled(false);
                    v.setEnabled(false);

                    x3.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                    x3.setBackgroundColor(getColor(R.color.green1));

                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            first_waranimCard4();
                            first_warContinueTextLike4();

                        }
                    }, 1000);

                }
            }
        });

        z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){
                    MusicService.incorrect();
                }

                x.setEnabled(false);
                x3.setEnabled(false);
                z.setEnabled(false);
                v.setEnabled(false);

                z.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                x3.setBackgroundColor(getColor(R.color.green1));

                z.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                z.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl4 = findViewById(R.id.first_war_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.first_war_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);

                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        first_waranimCard4();
                        first_warContinueTextPass4();

                    }
                }, 1000);

            }
        });

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1){
                    MusicService.incorrect();
                }

                x.setEnabled(false);
                x3.setEnabled(false);
                z.setEnabled(false);
                v.setEnabled(false);

                v.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                x3.setBackgroundColor(getColor(R.color.green1));

                v.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red));
                v.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skipRl4 = findViewById(R.id.first_war_skip_rl4);
                RelativeLayout skipRl14 = findViewById(R.id.first_war_skip_rl14);
                RelativeLayout fiftyRl4 = findViewById(R.id.first_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyRl14 = findViewById(R.id.first_war_fiftyXfifty_Rl14);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if (counter < 1) {

                    startActivity(intentDialog);
                    skipRl4.setVisibility(View.GONE);
                    fiftyRl4.setVisibility(View.GONE);

                    skipRl14.setVisibility(View.VISIBLE);
                    fiftyRl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        first_waranimCard4();
                        first_warContinueTextPass4();

                    }
                }, 1000);

            }
        });
    }

    /**
     * Flips the card to its answer side and then wires the next card, so card 5's handlers exist
     * only after card 4 has been answered.
     */
    private void first_waranimCard4(){

        MotionLayout pathMotionLayout = findViewById(R.id.first_war_motionLayout);
        RelativeLayout optionsmotionLayout = findViewById(R.id.first_war_iv1114);
        RelativeLayout resourcesLayout = findViewById(R.id.first_war_iv4);

        TextView text = findViewById(R.id.first_war_answer_quasion4);
        TextView continueText = findViewById(R.id.first_war_continue_text4);
        TextView correctAnswer = findViewById(R.id.first_war_correct_answer4);
        RelativeLayout interestingFact = findViewById(R.id.first_war_interesting_fact4);

        // The path moves to answer3 while the question text shrinks and the options and resources
        // hide, so the answer side replaces the choices.
        pathMotionLayout.transitionToState(R.id.first_war_answer3);

        text.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up));
        // The size runs from 30 to 14 over 400 ms; setTextSize(float) reads the value in sp.
        ValueAnimator va1 = ValueAnimator.ofFloat(30f, 14f);
        va1.setDuration(400);
        va1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                text.setTextSize(animatedValue);
            }

        });
        va1.start();

        correctAnswer.setVisibility(View.VISIBLE);
        correctAnswer.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha));

        optionsmotionLayout.setVisibility(View.INVISIBLE);
        resourcesLayout.setVisibility(View.INVISIBLE);

        continueText.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha));
        continueText.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // These run on every flip of card 4. Because each pick first disables the answers, a flip
        // happens once per answer.
        first_warCard5();
        first_warScreen5();
        first_warSkip5();

    }

}
