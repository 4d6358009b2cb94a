package dorriria.game.firstapp;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * counter holds the shared total spent by wrong answers, skips and 50/50. Every change is saved
 * with PrefConfig, and intentDialog opens whenever it drops below 1.
 */
public class GeneralHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    int sound_correct;
    private int counter;
    
    Intent intentDialog;
    
    
    /**
     * Arms the continue button for outcomes that lead to the pass2 state: a wrong answer or a
     * completed 50/50.
     */
    private void general_twoContinueTextPass3() {

        final MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        final RelativeLayout iv11 = findViewById(R.id.general_two_iv1113);
        final RelativeLayout iv = findViewById(R.id.general_two_iv3);
        final TextView answer_quasion = findViewById(R.id.general_two_answer_quasion3);
        final TextView continue_text = findViewById(R.id.general_two_continue_text3);

        final RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact3);


        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                Animation art_up_text_return = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(art_up_text_return);
                iv11.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation reteru_continue_text = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(reteru_continue_text);
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);


                // The layout goes to the rest state first, then to the next question's state after
                // 500 ms. The two continue methods differ only in that target: pass2 here, like2
                // in the other.
                motionLayout.transitionToState(R.id.general_two_rest2);
                new Handler().postDelayed(()-> {motionLayout.transitionToState(R.id.general_two_pass2);
                }, 500);

            }
        });

    }


    /**
     * Arms the continue button for outcomes that lead to the like2 state: a correct answer or a
     * skip.
     */
    private void general_twoContinueTextLike3() {

        final MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        final RelativeLayout iv11 = findViewById(R.id.general_two_iv1113);
        final RelativeLayout iv = findViewById(R.id.general_two_iv3);
        final TextView answer_quasion = findViewById(R.id.general_two_answer_quasion3);
        final TextView continue_text = findViewById(R.id.general_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.general_two_correct_answer3);
        final RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact3);


        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation reteru_text_return = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(reteru_text_return);
                iv11.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                Animation reteru_continue_text = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(reteru_continue_text);
                continue_text.setVisibility(View.INVISIBLE);
               interestingFact.setVisibility(View.INVISIBLE);


                motionLayout.transitionToState(R.id.general_two_rest2);
                new Handler().postDelayed(()-> {motionLayout.transitionToState(R.id.general_two_like2);
                }, 500);

            }
        });

    }
    
    
    /**
     * Wires the skip button for question 3.
     */
    private void general_twoSkip3() {

        final TextView skip = findViewById(R.id.general_two_skip3);
        final TextView textTopCard2 = findViewById(R.id.general_two_textTopCard43);
        final ImageView point = findViewById(R.id.general_two_point3);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RelativeLayout rl = findViewById(R.id.general_two_skip_rl3);
                RelativeLayout rl1 = findViewById(R.id.general_two_skip_rl13);
                RelativeLayout fifty = findViewById(R.id.general_two_fiftyXfifty_Rl3);
                RelativeLayout fifty1 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
                // A skip costs one from counter and saves the total, then scores like a correct
                // answer. Card 2 turns green and play continues via the like path.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1){
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    fifty.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    fifty1.setVisibility(View.VISIBLE);
                }

                textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                new Handler().postDelayed(()-> {
                    general_twoanimCard3();
                    general_twoContinueTextLike3();
                }, 1000);

            }
        });
    }
    
    /**
     * Draws the current layout into a bitmap, shows it in img, writes it as a JPEG to the external
     * cache and offers it through the share chooser.
     */
    private void general_twoScreen3() {

        final TextView screen = findViewById(R.id.general_two_screen3);
        final ImageView screenAnim = findViewById(R.id.general_two_img_screen);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation screens = AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.screen_anim);
                screenAnim.startAnimation(screens);

                MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
                ImageView img = findViewById(R.id.general_two_img111);
                // This must run only after layout, since Bitmap.createBitmap rejects a zero width
                // or height. It is outside the try, so that failure is not caught. ARGB_8888 takes
                // 4 bytes per pixel; a 1080x1920 layout needs about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motionLayout.draw(canvas);
                img.setImageBitmap(bitmap);
                try {
                    // A file with the same name is overwritten on each share, so only the latest
                    // screenshot is kept.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must equal the one declared for the FileProvider, and
                    // the file must lie under one of its configured paths. Otherwise getUriForFile
                    // throws, and the catch below swallows it, so no chooser appears.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file));
                    // Lets the receiving app read the content URI for as long as it handles this
                    // intent.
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
     * Sets up question 3: card 2 is the correct answer, and cards 1, 3 and 4 are wrong. Each
     * outcome arms the matching continue path.
     */
    private void general_twoCard3() {


        final TextView textTopCard1 = findViewById(R.id.general_two_textTopCard13);
        final TextView textTopCard2 = findViewById(R.id.general_two_textTopCard43);
        final TextView textTopCard3 = findViewById(R.id.general_two_textTopCard33);
        final TextView textTopCard4 = findViewById(R.id.general_two_textTopCard23);
        final TextView fiftyXfifty = findViewById(R.id.general_two_fiftyXfifty3);

        final ImageView point = findViewById(R.id.general_two_point3);

        final MotionLayout motionLayout = findViewById(R.id.general_two_motionLayout);
        final RelativeLayout iv11 = findViewById(R.id.general_two_iv1113);
        final RelativeLayout iv = findViewById(R.id.general_two_iv3);
        final TextView answer_quasion = findViewById(R.id.general_two_answer_quasion3);
        final TextView continue_text = findViewById(R.id.general_two_continue_text3);
        final TextView correct_answer = findViewById(R.id.general_two_correct_answer3);
        final RelativeLayout interestingFact = findViewById(R.id.general_two_interesting_fact3);


        // The result, continue and fact views stay hidden until an answer, skip or 50/50 finishes
        // the question.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);


        // The first press hides two wrong answers; the next press reveals the correct one.
        fiftyXfifty.setOnClickListener(clickedView->{
            RelativeLayout rl = findViewById(R.id.general_two_skip_rl3);
            RelativeLayout rl1 = findViewById(R.id.general_two_skip_rl13);
            RelativeLayout fifty = findViewById(R.id.general_two_fiftyXfifty_Rl3);
            RelativeLayout fifty1 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
            textTopCard1.setVisibility(View.INVISIBLE);
            textTopCard3.setVisibility(View.INVISIBLE);
            // With counter below 1, the first press still hides cards 1 and 3 but only opens the
            // dialog. The listener is not replaced, so the next press tries again from this stage.
            if (counter<1)
            {
                startActivity(intentDialog);
            }
            else if (counter>=1)
            {
                // A successful first press costs one from counter and persists the new total
                // before the second stage is armed. For example, 3 becomes 2.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // When that charge brings counter from 1 to 0, the dialog opens at once, but the
                // second stage is still armed.
                if (counter<1)
                {
                    startActivity(intentDialog);
                }

                // This listener replaces the outer one, so every later press runs only this second
                // stage. It charges nothing from counter, and repeated presses repeat the reveal.
                fiftyXfifty.setOnClickListener(screwed->
                {
                    // counter is read again on the second press, since other handlers may have
                    // lowered it in between. At zero, the skip and 50/50 panels give way to their
                    // alternate versions.
                    if (counter<1)
                    {
                        rl.setVisibility(View.GONE);
                        fifty.setVisibility(View.GONE);
                        rl1.setVisibility(View.VISIBLE);
                        fifty1.setVisibility(View.VISIBLE);
                    }

                    textTopCard4.setVisibility(View.INVISIBLE);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    new Handler().postDelayed(()-> {
                        general_twoanimCard3();
                        general_twoContinueTextPass3();
                    }, 1000);

                });
            }
        });




        textTopCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sounds play only when sound_correct is 1.
                if (sound_correct==1) {
                    MusicService.incorrect();
                }
                // All four cards are disabled so only one answer per question is scored; disabled
                // views ignore clicks.
                textTopCard1.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                // A wrong pick also paints card 2 green, so the player sees the correct answer
                // next to the red one.
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard1.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                textTopCard1.setBackgroundColor(getColor(R.color.red));




                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.general_two_skip_rl3);
                RelativeLayout rl1 = findViewById(R.id.general_two_skip_rl13);
                RelativeLayout fifty = findViewById(R.id.general_two_fiftyXfifty_Rl3);
                RelativeLayout fifty1 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
                // Wrong answers take one only while counter is positive, so these handlers never
                // push it below zero.
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                // Once counter is spent, the dialog opens and the skip and 50/50 panels are
                // swapped for their alternate versions.
                if (counter<1){
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    fifty.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    fifty1.setVisibility(View.VISIBLE);
                }


                // The 1000 ms delay lets the press animation and the colour change show before the
                // card animates and the continue button is armed.
                new Handler().postDelayed( new Runnable() {


                    public void run() {

                        general_twoanimCard3();
                        general_twoContinueTextPass3();
                    }




                }, 1000);

            }
        });

        textTopCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
                    MusicService.correct();
                }
                // A correct pick costs nothing. With counter below 1 it only opens the dialog and
                // leaves every card enabled, so the question stays open.
                if (counter<1){
                    startActivity(intentDialog);
                }
                else {
                    textTopCard1.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);
                    textTopCard2.startAnimation(AnimationUtils.loadAnimation(GeneralHistoryOfOurEraTwo.this, R.anim.press_red));
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    new Handler().postDelayed(new Runnable() {


                        public void run() {

                            general_twoanimCard3();
                            general_twoContinueTextLike3();
                        }


                    }, 1000);
                }
            }
        });

        textTopCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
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
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.general_two_skip_rl3);
                RelativeLayout rl1 = findViewById(R.id.general_two_skip_rl13);
                RelativeLayout fifty = findViewById(R.id.general_two_fiftyXfifty_Rl3);
                RelativeLayout fifty1 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    fifty.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    fifty1.setVisibility(View.VISIBLE);
                }


                new Handler().postDelayed(new Runnable() {


                    public void run() {

                        general_twoanimCard3();
                        general_twoContinueTextPass3();
                    }


                }, 1000);
            }
        });

        textTopCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sound_correct==1) {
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
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);
                RelativeLayout rl = findViewById(R.id.general_two_skip_rl3);
                RelativeLayout rl1 = findViewById(R.id.general_two_skip_rl13);
                RelativeLayout fifty = findViewById(R.id.general_two_fiftyXfifty_Rl3);
                RelativeLayout fifty1 = findViewById(R.id.general_two_fiftyXfifty_Rl13);
                if (counter>0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter<1){
                    startActivity(intentDialog);
                    rl.setVisibility(View.GONE);
                    fifty.setVisibility(View.GONE);
                    rl1.setVisibility(View.VISIBLE);
                    fifty1.setVisibility(View.VISIBLE);
                }


                new Handler().postDelayed(new Runnable() {


                    public void run() {

                        general_twoanimCard3();
                        general_twoContinueTextPass3();
                    }


                }, 1000);
            }
        });
    }
    
    
    
}
