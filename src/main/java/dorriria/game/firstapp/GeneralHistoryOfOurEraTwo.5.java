package dorriria.game.firstapp;

import android.animation.ValueAnimator;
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
import java.util.Random;

/**
 * Quiz screen whose cards move between MotionLayout states; each card's answer handlers update the
 * shared counter, colour the options and then open that card's answer view.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    Intent intentDialog;
    /**
     * Every answer and skip handler reads this; once it is below 1 the intentDialog activity opens
     * and the alternate skip and 50/50 rows replace the normal ones.
     */
    private int counter;
    /**
     * Sounds play only when this is exactly 1; any other value stays silent.
     */
    int sound_correct;

    // Shows the third card's answer and wires its continue text back to the next card.
    public void general_twoAnswerCard3(TextView continue_text, RelativeLayout skip_rl3, RelativeLayout fiftyXfifty_Rl3,
            RelativeLayout skip_rl13, RelativeLayout fiftyXfifty_Rl13, TextView answer_quasion, RelativeLayout iv1113,
            RelativeLayout iv3, RelativeLayout interestingFact, TextView hiddenText, MotionLayout motionLayout, Handler handler) {
        general_twoanimCard3();
        continue_text.setOnClickListener(v -> {
            // Card 3 gets the same swap the card 4 handlers make: at a counter below 1 the
            // skip_rl13 and fiftyXfifty_Rl13 rows replace the normal ones.
            if (counter<1){
                skip_rl3.setVisibility(View.GONE);
                fiftyXfifty_Rl3.setVisibility(View.GONE);
                skip_rl13.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl13.setVisibility(View.VISIBLE);
            }
            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1113.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);
            // A colour int of 0 is fully transparent, so the text keeps its layout space but
            // cannot be seen.
            hiddenText.setTextColor(0);



            // The layout goes to the rest state first and reaches like2 500 ms later; the delayed
            // call runs on the passed handler's thread.
            motionLayout.transitionToState(R.id.general_two_rest2);
            handler.postDelayed(() -> {
                motionLayout.transitionToState(R.id.general_two_like2);
            }, 500);
        });
    }

    /**
     * Opens card 3's answer view and, at the same time, wires every control of card 4, so card 4
     * is ready before the user continues.
     */
    private void general_twoanimCard3() {
        MotionLayout  motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1113= (RelativeLayout) findViewById(R.id.general_two_iv1113);
        RelativeLayout iv3= (RelativeLayout) findViewById(R.id.general_two_iv3);
        TextView answer_quasion = (TextView) findViewById(R.id.general_two_answer_quasion3);
        TextView continue_text = (TextView) findViewById(R.id.general_two_continue_text3);
        TextView correct_answer = (TextView) findViewById(R.id.general_two_correct_answer3);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.general_two_interesting_fact3);


        motionLayout.transitionToState(R.id.general_two_answer2);
        answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up));

        // shrinks the question text while the answer card opens
        ValueAnimator animator = ValueAnimator.ofFloat(25f, 18f);
        // The size goes from 25 to 18 over 400 ms; setTextSize(float) reads each frame's value as
        // sp, so the text ends at exactly 18sp.
        animator.setDuration(400);
        animator.addUpdateListener(valueAnimator -> {
            float floatValue = (Float) valueAnimator.getAnimatedValue();
            answer_quasion.setTextSize(floatValue);
        });
        animator.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        iv1113.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);

        // These three must run here: general_twoCard4 hides card 4's answer, continue and fact
        // views before card 4 is reached.
        general_twoCard4();
        general_twoScreen4();
        general_twoSkip4();
    }

    /**
     * Sets card 4's continue text to close the answer view and move on through pass3, the path
     * after a wrong answer.
     */
    private void general_twoContinueTextPass4() {
        MotionLayout  motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1114= (RelativeLayout) findViewById(R.id.general_two_iv1114);
        RelativeLayout iv4= (RelativeLayout) findViewById(R.id.general_two_iv4);
        TextView answer_quasion = (TextView) findViewById(R.id.general_two_answer_quasion4);
        TextView continue_text = (TextView) findViewById(R.id.general_two_continue_text4);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.general_two_interesting_fact4);


        // setOnClickListener replaces any earlier listener, so whichever of the pass and like
        // methods ran last decides the next state.
        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                iv1114.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);



                // Same two-step move as the like path: rest3 now, pass3 500 ms later on the main
                // thread's Handler.
                motionLayout.transitionToState(R.id.general_two_rest3);
                new Handler().postDelayed(() -> {
                    motionLayout.transitionToState(R.id.general_two_pass3);
                }, 500);
            }
        });

    }

    /**
     * Like general_twoContinueTextPass4, but the continue text ends in like3, the path after a
     * correct answer or a skip.
     */
    private void general_twoContinueTextLike4() {
        MotionLayout  motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1114= (RelativeLayout) findViewById(R.id.general_two_iv1114);
        RelativeLayout iv4= (RelativeLayout) findViewById(R.id.general_two_iv4);
        TextView answer_quasion = (TextView) findViewById(R.id.general_two_answer_quasion4);
        TextView continue_text = (TextView) findViewById(R.id.general_two_continue_text4);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.general_two_interesting_fact4);


        continue_text.setOnClickListener(v -> {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            interestingFact.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);



            motionLayout.transitionToState(R.id.general_two_rest3);
            new Handler().postDelayed(() -> {
                motionLayout.transitionToState(R.id.general_two_like3);
            }, 500);
        });

    }

    /**
     * Skip button for card 4: it costs one from counter, marks option 2 as the answer and follows
     * the like path.
     */
    private void general_twoSkip4() {
        TextView general_twoSkip4 = (TextView) findViewById(R.id.general_two_skip4);
        TextView textTopCard2 = (TextView) findViewById(R.id.general_two_textTopCard34);
        ImageView general_two_point4 = (ImageView) findViewById(R.id.general_two_point4);

        general_twoSkip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.general_two_skip_rl4);
                RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.general_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl14);

                // Every skip takes one from counter and stores the new value before the check
                // below.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }
                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                // Option 2 turns green and the point turns green, just as when option 2 is tapped.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                general_two_point4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                // The colours stay on screen for 1000 ms before the answer view opens.
                new Handler().postDelayed(() -> {
                    general_twoanimCard4();
                    general_twoContinueTextLike4();
                }, 1000);

            }
        });

        }

    /**
     * Screen button: captures the whole quiz layout as a JPEG and offers it through the system
     * share chooser.
     */
    private void general_twoScreen4() {

        ImageView screen_anim = (ImageView) findViewById(R.id.general_two_img_screen);
        TextView general_twoScreen4 = (TextView) findViewById(R.id.general_two_screen4);

        general_twoScreen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    screen_anim.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim));

                    MotionLayout cl1 = findViewById(R.id.general_two_motionLayout);
                    ImageView img111 = (ImageView) findViewById(R.id.general_two_img111);

                    // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 1920 layout needs about 8.3 MB
                    // for this bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(cl1.getWidth(),
                            cl1.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Draws the layout as it looks at the moment of the tap.
                    cl1.draw(canvas);
                    img111.setImageBitmap(bitmap);

                try {

                    // The name is fixed, so each share overwrites the previous file. The leading
                    // separator does no harm, because File(parent, child) still resolves inside
                    // the external cache dir.
                    String fileName = File.separator + "hello" + ", help with the question.jpeg";
                    File tmpFile = new File(getApplicationContext().getExternalCacheDir(), fileName);

                    FileOutputStream outStream = new FileOutputStream(tmpFile);
                    // Quality 100 is the highest JPEG setting and gives the largest file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                    outStream.flush();
                    outStream.close();

                    tmpFile.setReadable(true, false);
                    Intent shareScreen = new Intent(Intent.ACTION_SEND);
                    shareScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority must match a FileProvider declared in the manifest, whose
                    // paths must cover the external cache dir; otherwise getUriForFile throws and
                    // the catch below takes it.
                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                            "dorriria.game.firstapp.provider", tmpFile);
                    shareScreen.putExtra(Intent.EXTRA_STREAM, photoURI);
                    // The receiving app can open the content URI only because of this read grant.
                    shareScreen.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareScreen.setType("image/jpg");
                    startActivity(Intent.createChooser(shareScreen, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Wires card 4: the 50/50 button and the four options, of which textTopCard2 is the correct
     * one.
     */
    private void general_twoCard4() {
        TextView textTopCard1 = (TextView) findViewById(R.id.general_two_textTopCard14);
        TextView textTopCard2 = (TextView) findViewById(R.id.general_two_textTopCard34);
        TextView textTopCard3 = (TextView) findViewById(R.id.general_two_textTopCard24);
        TextView textTopCard4 = (TextView) findViewById(R.id.general_two_textTopCard44);
        TextView general_twoFiftyXfifty4 = (TextView) findViewById(R.id.general_two_fiftyXfifty4);
        MotionLayout  motionLayout = findViewById(R.id.general_two_motionLayout);
        RelativeLayout iv1114= (RelativeLayout) findViewById(R.id.general_two_iv1114);
        RelativeLayout iv4= (RelativeLayout) findViewById(R.id.general_two_iv4);
        TextView answer_quasion = (TextView) findViewById(R.id.general_two_answer_quasion4);
        TextView continue_text = (TextView) findViewById(R.id.general_two_continue_text4);
        TextView correct_answer = (TextView) findViewById(R.id.general_two_correct_answer4);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.general_two_interesting_fact4);
        ImageView general_two_point4 = (ImageView) findViewById(R.id.general_two_point4);


        // Card 4's answer parts start hidden and appear only when the answer view opens.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);


        // 50/50: rules out two of the three wrong answers at random
        general_twoFiftyXfifty4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // r is 0, 1 or 2 and picks the pair (1,3), (3,4) or (1,4). Option 2 is never in a
               // pair, so it always stays selectable.
               int r = new Random().nextInt(3);
                if (r==0){
                    textTopCard1.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.red));
                    textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard3.setBackgroundColor(getColor(R.color.red));
                    // Every branch disables the button, so 50/50 works once per card.
                    general_twoFiftyXfifty4.setEnabled(false);

                }
                if (r==1){
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard3.setBackgroundColor(getColor(R.color.red));
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.red));
                    general_twoFiftyXfifty4.setEnabled(false);

                }
                if (r==2){
                    textTopCard1.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard1.setBackgroundColor(getColor(R.color.red));
                    textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard4.setBackgroundColor(getColor(R.color.red));
                    general_twoFiftyXfifty4.setEnabled(false);
                }



            }
        });



        // Wrong answer: all four options are locked so no second tap counts, option 2 is shown
        // green and the tapped one red.
        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));
                general_two_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.general_two_skip_rl4);
                RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.general_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl14);

                // Unlike a skip, a wrong answer takes one from counter only when it is above zero,
                // so this path never lowers it below 0.
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                // This check runs after the decrement, so the tap that brings counter from 1 to 0
                // already opens the dialog and swaps the rows.
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                // After 1000 ms the answer view opens and continue is wired to the pass path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard4();
                        general_twoContinueTextPass4();
                    }
                }, 1000);


            }

        });
        // Correct answer: counter stays the same.
        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.correct();
                }
                // With counter below 1 only the dialog opens; the options stay enabled and the
                // card does not advance, so the question can be tapped again.
                if (counter<1){
                    startActivity(intentDialog);
                }else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);


                    // Same 1000 ms pause as a skip, then the like path.
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    general_two_point4.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            general_twoanimCard4();
                            general_twoContinueTextLike4();
                        }
                    }, 1000);

                }
            }
        });
        // Same flow as textTopCard1's handler, but option 3 is marked red.
        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                general_two_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.general_two_skip_rl4);
                RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.general_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl14);
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }


                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard4();
                        general_twoContinueTextPass4();
                    }
                }, 1000);

            }
        });
        // Same flow as textTopCard1's handler, but option 4 is marked red.
        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1){
                    MusicService.incorrect();
                }
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard4.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard4.setBackgroundColor(getColor(R.color.red));
                general_two_point4.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout skip_rl4 = (RelativeLayout) findViewById(R.id.general_two_skip_rl4);
                RelativeLayout skip_rl14 = (RelativeLayout) findViewById(R.id.general_two_skip_rl14);
                RelativeLayout fiftyXfifty_Rl4 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfifty_Rl14 = (RelativeLayout) findViewById(R.id.general_two_fiftyXfifty_Rl14);
                if (counter>0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }


                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl4.setVisibility(View.GONE);
                    fiftyXfifty_Rl4.setVisibility(View.GONE);
                    skip_rl14.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl14.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        general_twoanimCard4();
                        general_twoContinueTextPass4();
                    }
                }, 1000);

            }
        });

    }

}
