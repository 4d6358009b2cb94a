package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Quiz screen whose "4" methods wire up one question. Revealing its answer binds the "5" handlers
 * for the next one.
 */
public class SecondWarHistoryOfOurEra extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * Answer sounds play only when this equals 1.
     */
    int sound_correct;
    /**
     * Opened whenever counter drops below 1. It must be assigned before any card, skip or 50/50
     * handler runs.
     */
    Intent intentDialog ;

    /**
     * Credits, saved through PrefConfig.saveTotalInPref after every change. Skip and 50/50 spend
     * them, and wrong answers spend them while they are positive.
     */
    private int counter;

    /**
     * Binds the continue tap for the correct or skipped path. It hides the answer views and
     * returns through second_war_rest3 to second_war_like3.
     */
    private void second_warContinueTextLike4()
    {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.second_war_iv1114);
        RelativeLayout iv4 = (RelativeLayout)findViewById(R.id.second_war_iv4);

        TextView answer_quasion = (TextView)findViewById(R.id.second_war_answer_quasion4);
        TextView continue_text = (TextView)findViewById(R.id.second_war_continue_text4);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.second_war_interesting_fact4);

        continue_text.setOnClickListener(view ->
        {

            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.text_up_retern));
            iv1114.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);

            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.continue_alpha_return));
            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact.setVisibility(View.INVISIBLE);

            // Going to second_war_rest3 first and to second_war_like3 500 ms later plays the two
            // states in sequence rather than jumping straight to like3.
            motionLayout.transitionToState(R.id.second_war_rest3);
            Handler handler = new Handler();
            handler.postDelayed(() ->
                    motionLayout.transitionToState(R.id.second_war_like3), 500);
        });
    }

    /**
     * Binds the skip button for question 4. It spends a credit and reveals topCard2 as the answer.
     */
    private void second_warSkip4()
    {
        TextView skip4 = (TextView)findViewById(R.id.second_war_skip4);
        TextView r24 = (TextView)findViewById(R.id.second_war_textTopCard14);
        ImageView point = (ImageView) findViewById(R.id.second_war_point4);


        skip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                RelativeLayout skip4 = (RelativeLayout)findViewById(R.id.second_war_skip_rl4);
                RelativeLayout skip14 = (RelativeLayout) findViewById(R.id.second_war_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl14);

                // Skip charges a credit before any check. It then follows the correct path:
                // topCard2 turns green and the Like continue handler is bound.
                counter = counter - 1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if(counter <1)
                {
                    startActivity(intentDialog);
                    skip4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);

                    skip14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }

                r24.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this,
                        R.anim.press_red));
                r24.setBackgroundColor(getColor(R.color.green1));
                point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                Handler handler = new Handler();
                // The 1 s delay lets the press animation finish before the answer reveal replaces
                // the cards.
                handler.postDelayed(() ->
                {
                    second_waranimCard4();
                    second_warContinueTextLike4();
                },1000);
            }
        });



    }

    private void second_warScreen4()
    {
        ImageView second_war_img_screen = (ImageView) findViewById(R.id.second_war_img_screen);

        TextView screen = (TextView)findViewById(R.id.second_war_screen4);
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                second_war_img_screen.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.screen_anim));
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
                ImageView second_war_img111 = (ImageView)findViewById(R.id.second_war_img111);

                // The snapshot takes the layout's current size, so the layout must already be
                // measured. A zero width or height makes createBitmap throw, and this call is
                // outside the try.
                Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(),
                        motionLayout.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                motionLayout.draw(canvas);
                second_war_img111.setImageBitmap(bitmap);

                try
                {
                    // The file name is fixed, so each share overwrites the previous snapshot in
                    // the external cache.
                    File file = new File(getApplicationContext().getExternalCacheDir(), File.separator +
                            "hello, help with the question.jpeg");

                    FileOutputStream fOut = new FileOutputStream(file);

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                    fOut.flush();
                    fOut.close();

                    file.setReadable(true, false);

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This authority must match the FileProvider declared in the manifest.
                    // Otherwise getUriForFile throws and the catch below swallows it.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),"dorriria.game.firstapp.provider",file));
                    // Lets the receiving app read the content URI for this share only.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");

                    // Cчитываем file из места на SD карте где временно находится через FileProvider
                    startActivity(Intent.createChooser(intent, "Share image via"));
                }
                catch (Exception e)
                {
                    // Any write or provider failure is only logged, and no chooser appears.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds the four answer cards and the 50/50 hint. topCard2 is the correct card; the other
     * three share one wrong-answer flow that ends in the Pass continue handler.
     */
    private void second_warCard4()
    {
        TextView topCard1 = (TextView)findViewById(R.id.second_war_textTopCard24);
        TextView topCard2 = (TextView)findViewById(R.id.second_war_textTopCard14);
        TextView topCard3 = (TextView)findViewById(R.id.second_war_textTopCard34);
        TextView topCard4 = (TextView)findViewById(R.id.second_war_textTopCard44);

        TextView fiftyXfifty = (TextView)findViewById(R.id.second_war_fiftyXfifty4);

        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.second_war_iv1114);
        RelativeLayout iv4 = (RelativeLayout)findViewById(R.id.second_war_iv4);

        TextView answer_quasion = (TextView)findViewById(R.id.second_war_answer_quasion4);
        TextView continue_text = (TextView)findViewById(R.id.second_war_continue_text4);
        TextView correct_answer = (TextView)findViewById(R.id.second_war_correct_answer4);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.second_war_interesting_fact4);
        ImageView point = (ImageView) findViewById(R.id.second_war_point4);

        // These stay hidden until second_waranimCard4 shows them.
        correct_answer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact.setVisibility(View.INVISIBLE);

        // The first press hides cards 1 and 3 before the credit check, so they vanish even when
        // counter is below 1 and only the dialog opens. In that case the listener is not replaced,
        // and the next press runs this branch again.
        fiftyXfifty.setOnClickListener(view -> {

            RelativeLayout skip4 = (RelativeLayout)findViewById(R.id.second_war_skip_rl4);
            RelativeLayout skip14 = (RelativeLayout) findViewById(R.id.second_war_skip_rl14);
            RelativeLayout fiftyXfiftyRl4 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl4);
            RelativeLayout fiftyXfiftyRl14 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl14);

            topCard1.setVisibility(View.INVISIBLE);
            topCard3.setVisibility(View.INVISIBLE);

            if(counter < 1){startActivity(intentDialog); }
            else {
                counter = counter -1;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // Spending the last credit opens the dialog but still arms the second press below,
                // so the hint already started can be finished.
                if(counter < 1){startActivity(intentDialog); }

                // Second press of 50/50 removes the last wrong card and reveals the answer
                fiftyXfifty.setOnClickListener(view12 ->
                {
                    // The second press costs no credit. With none left it only swaps the skip and
                    // 50/50 rows for their "14" variants.
                    if(counter < 1)
                    {
                        skip4.setVisibility(View.GONE);
                        fiftyXfiftyRl4.setVisibility(View.GONE);

                        skip14.setVisibility(View.VISIBLE);
                        fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                    }

                    topCard4.setVisibility(View.INVISIBLE);
                    topCard2.startAnimation(AnimationUtils.loadAnimation(this,
                            R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() ->
                    {
                        second_waranimCard4();
                        // This replaces any earlier continue listener. The one set last decides
                        // whether the row swap and hiding of the correct answer happen.
                        continue_text.setOnClickListener(view1 ->
                        {
                            if(counter < 1)
                            {
                                skip4.setVisibility(View.GONE);
                                fiftyXfiftyRl4.setVisibility(View.GONE);

                                skip14.setVisibility(View.VISIBLE);
                                fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this,
                                    R.anim.text_up_retern));
                            iv1114.setVisibility(View.VISIBLE);
                            iv4.setVisibility(View.VISIBLE);

                            interesting_fact.startAnimation(AnimationUtils.loadAnimation(this,
                                    R.anim.continue_alpha_return));
                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact.setVisibility(View.INVISIBLE);
                            // Colour 0 is fully transparent ARGB, so the correct-answer text
                            // disappears while the view keeps its space.
                            correct_answer.setTextColor(0);

                            motionLayout.transitionToState(R.id.second_war_rest3);
                            handler.postDelayed(() ->
                                    motionLayout.transitionToState(R.id.second_war_like3), 500);
                        });
                    }, 1000);
                });
            }
        });

        topCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(sound_correct == 1)  MusicService.incorrect();
                // All four cards are disabled before the 1 s delay, so another tap cannot charge a
                // credit again while the reveal is pending.
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard1.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                // Wrong-card handlers paint topCard2 green so the correct answer shows beside the
                // red pick. topCard2 is the only card that continues through the Like path.
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard1.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard1.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip4 = (RelativeLayout)findViewById(R.id.second_war_skip_rl4);
                RelativeLayout skip14 = (RelativeLayout) findViewById(R.id.second_war_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl14);

                // A wrong answer charges a credit only while one remains, so counter stays at or
                // above zero on this path. The dialog still opens whenever it ends below 1.
                if(counter > 0)
                {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1)
                {
                    startActivity(intentDialog);
                    skip4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);

                    skip14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        second_waranimCard4();
                        second_warContinueTextPass4();
                    }
                }, 1000);
            }
        });

        topCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sound_correct == 1) MusicService.correct();

                // With no credits left, a correct pick only opens the dialog. The cards stay
                // enabled and nothing is revealed.
                if(counter < 1)
                {
                    startActivity(intentDialog);
                }
                else
                {
                    topCard1.setEnabled(false);
                    topCard2.setEnabled(false);
                    topCard3.setEnabled(false);
                    topCard4.setEnabled(false);

                    topCard2.startAnimation(AnimationUtils.loadAnimation(SecondWarHistoryOfOurEra.this, R.anim.press_red));
                    topCard2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);


                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            second_waranimCard4();
                            second_warContinueTextLike4();


                        }
                    }, 1000);
                }
            }
        });

        topCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sound_correct == 1)  MusicService.incorrect();
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard3.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard3.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard3.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip4 = (RelativeLayout)findViewById(R.id.second_war_skip_rl4);
                RelativeLayout skip14 = (RelativeLayout) findViewById(R.id.second_war_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl14);

                if(counter > 0)
                {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1) {
                    startActivity(intentDialog);
                    skip4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);

                    skip14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard4();
                        second_warContinueTextPass4();
                    }
                }, 1000);
            }
        });

        topCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(sound_correct == 1)  MusicService.incorrect();
                topCard1.setEnabled(false);
                topCard2.setEnabled(false);
                topCard3.setEnabled(false);
                topCard4.setEnabled(false);

                topCard4.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard2.setBackgroundColor(getColor(R.color.green1));

                topCard4.startAnimation(AnimationUtils.loadAnimation(
                        SecondWarHistoryOfOurEra.this, R.anim.press_red));
                topCard4.setBackgroundColor(getColor(R.color.red));

                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip4 = (RelativeLayout)findViewById(R.id.second_war_skip_rl4);
                RelativeLayout skip14 = (RelativeLayout) findViewById(R.id.second_war_skip_rl14);
                RelativeLayout fiftyXfiftyRl4 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl4);
                RelativeLayout fiftyXfiftyRl14 = (RelativeLayout)findViewById(R.id.second_war_fiftyXfifty_Rl14);

                if(counter > 0)
                {
                    counter = counter - 1;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                if(counter < 1)
                {
                    startActivity(intentDialog);
                    skip4.setVisibility(View.GONE);
                    fiftyXfiftyRl4.setVisibility(View.GONE);

                    skip14.setVisibility(View.VISIBLE);
                    fiftyXfiftyRl14.setVisibility(View.VISIBLE);
                }

                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second_waranimCard4();
                        second_warContinueTextPass4();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reveals the answer: moves to second_war_answer3, shrinks the question and fades in the
     * correct answer, continue text and fact while hiding the card containers.
     */
    private void second_waranimCard4()
    {
        MotionLayout motionLayout = (MotionLayout) findViewById(R.id.second_war_motionLayout);
        RelativeLayout iv1114 = (RelativeLayout) findViewById(R.id.second_war_iv1114);
        RelativeLayout iv4 = (RelativeLayout)findViewById(R.id.second_war_iv4);

        TextView answer_quasion = (TextView)findViewById(R.id.second_war_answer_quasion4);
        TextView continue_text = (TextView)findViewById(R.id.second_war_continue_text4);
        TextView correct_answer = (TextView)findViewById(R.id.second_war_correct_answer4);
        RelativeLayout interesting_fact = (RelativeLayout)findViewById(R.id.second_war_interesting_fact4);

        // The layout moves to the answer state while the question, correct answer, continue text
        // and fact fade in.
        motionLayout.transitionToState(R.id.second_war_answer3);

        answer_quasion.startAnimation(AnimationUtils.loadAnimation(
                this,R.anim.text_up));

        // Shrinks the question text from 30 to 14 over 400 ms. setTextSize(float) takes sp, so it
        // runs from 30 sp to 14 sp.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            public void onAnimationUpdate(ValueAnimator animation)
            {
                Float value = (Float) animation.getAnimatedValue();
                answer_quasion.setTextSize(value);
            }
        });
        va.start();

        correct_answer.setVisibility(View.VISIBLE);
        correct_answer.startAnimation(AnimationUtils.loadAnimation(
                this,R.anim.continue_alpha));
        iv1114.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        continue_text.startAnimation(AnimationUtils.loadAnimation(
                this,R.anim.continue_alpha));
        continue_text.setVisibility(View.VISIBLE);
        interesting_fact.startAnimation(AnimationUtils.loadAnimation(
                this,R.anim.continue_alpha));
        interesting_fact.setVisibility(View.VISIBLE);

        // Every path out of question 4 passes through here, so question 5's card, screenshot and
        // skip listeners are bound only once this answer has been revealed.
        second_warCard5();
        second_warScreen5();
        second_warSkip5();
    }

}
