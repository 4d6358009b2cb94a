package dorriria.game.firstapp;

import android.animation.ValueAnimator;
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
 * Quiz screen for the history cards. counter is one budget spent by skips, 50/50 and wrong answers
 * and saved through PrefConfig. Whenever it falls below 1, intentDialog opens and the skip and
 * 50/50 containers switch from the *_Rl9 views to the *_Rl19 views.
 */
public class GeneralHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Sounds play only when this is exactly 1.
     */
    int sound_correct;

    /**
     * Wrong answers floor this at 0, but a skip decrements it with no floor check.
     */
    private int counter;

    /**
     * Must be assigned before any answer, skip or 50/50 tap, since every path that finds counter
     * below 1 starts it.
     */
    Intent intentDialog;

    /**
     * Shows card 8's answer and then wires up card 9, so card 9's buttons only respond after card
     * 8 has been answered.
     */
    private void generalanimCard8 (){

        MotionLayout motionLayout = findViewById ( R.id.general_motionLayout );
        RelativeLayout iv1118=findViewById ( R.id.general_iv1118 );
        RelativeLayout iv8=findViewById( R.id.general_iv8);
        TextView answerText = findViewById(R.id. general_answer_quasion8);
        TextView hideText = findViewById(R.id. general_continue_text8);

        TextView pressedText = findViewById(R.id. general_correct_answer8);
        RelativeLayout rowC = findViewById(R.id. general_interesting_fact8);

        motionLayout.transitionToState(R.id.general_answer7);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.text_up) ;
        answerText.startAnimation(anim) ;
        // Shrinks the answer text from 30 sp to 14 sp over 400 ms. setTextSize(float) works in sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat( 30f, 14f );
        valueAnimator.setDuration( 400 );

        valueAnimator.addUpdateListener ( animator -> {
            float animateValue =(float) animator.getAnimatedValue();
            answerText.setTextSize(animateValue);
        } );

        valueAnimator.start();

        pressedText.setVisibility(View.VISIBLE);
        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        pressedText.startAnimation(anim3);
        iv1118.setVisibility(View.INVISIBLE);
        iv8.setVisibility(View.INVISIBLE);

        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha) ;
        hideText.startAnimation(anim1) ;
        hideText.setVisibility(View.VISIBLE);

        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        rowC.startAnimation(anim2);
        rowC.setVisibility(View.VISIBLE);

        generalCard9();
        generalScreen9();
        generalSkip9();
    }

    /**
     * Continue handler after a wrong answer: the card ends in state general_pass8. A view keeps
     * only one click listener, so this replaces any earlier one on hideText.
     */
    private void generalContinueTextPass9(){

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv111=findViewById ( R.id.general_iv1119 );
        RelativeLayout iv= findViewById ( R.id.general_iv9 );

        TextView answerText = findViewById(R.id. general_answer_quasion9);
        TextView hideText = findViewById(R.id.general_continue_text9);
        RelativeLayout rowC = findViewById(R.id. general_interesting_fact9);

        hideText.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.text_up_retern);
                answerText.startAnimation( anim) ;
                iv111.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);

                Animation anim2 = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
                rowC.startAnimation(anim2);
                hideText.setVisibility(View.INVISIBLE);
                rowC.setVisibility(View.INVISIBLE);

                // Goes to general_rest8 first. The final state is requested 500 ms later, so the
                // first transition gets that long to run.
                motionLayout.transitionToState ( R.id.general_rest8 );
                new Handler ().postDelayed ( () -> {
                    motionLayout.transitionToState ( R.id.general_pass8);
                } , 500 );

            }
        } );
    }

    /**
     * Same as generalContinueTextPass9 but ends in general_like8. It follows a correct answer or a
     * skip.
     */
    private void generalContinueTextLike9() {


        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv1119=findViewById ( R.id.general_iv1119 );
        RelativeLayout iv=findViewById ( R.id.general_iv9 );

        TextView answerText = findViewById(R.id. general_answer_quasion9);
        TextView hideText = findViewById(R.id. general_continue_text9);
        RelativeLayout rowC = findViewById(R.id. general_interesting_fact9);

        hideText.setOnClickListener(view -> {
            Animation anim12 = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.text_up_retern);
            answerText.startAnimation( anim12) ;
            iv1119.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);

            Animation anim2 = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return);
            rowC.startAnimation(anim2);
            hideText.setVisibility(View.INVISIBLE);
            rowC.setVisibility(View.INVISIBLE);

            motionLayout.transitionToState ( R.id.general_rest8 );
            new Handler ().postDelayed ( () -> {
                motionLayout.transitionToState(R.id.general_like8);
            } , 500 );
        });
    }


    /**
     * A skip counts like a correct answer for display: the correct option and the point turn
     * green, and the Like continue path follows.
     */
    private void generalSkip9() {

        TextView skip=findViewById ( R.id.general_skip9 );
        TextView textTopCard2= findViewById ( R.id.general_textTopCard49);
        ImageView point1=findViewById(R.id.general_point9);

        skip.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout skip_rl9=(RelativeLayout) findViewById(R.id.general_skip_rl9);
                RelativeLayout skip_rl19=(RelativeLayout) findViewById(R.id.general_skip_rl19);
                RelativeLayout fiftyXfifty_Rl9=(RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_Rl19=(RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl19);

                // Every skip spends one and saves it right away. Below 1 the dialog opens, but the
                // skip still completes.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_rl19.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
                }
                Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.startAnimation(anim_press);
                textTopCard2.setBackgroundColor ( getColor ( R.color.green1 ) );
                point1.setImageResource ( R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(() -> {
                    generalanimCard9();
                    generalContinueTextLike9();
                }, 1000);
            }
        } );


    }

    /**
     * Screenshots the whole MotionLayout, shows it in general_img111 and offers it to other apps
     * as a JPEG.
     */
    private void generalScreen9() {

        ImageView img_screen = findViewById ( R.id.general_img_screen );
        TextView screen =findViewById ( R.id.general_screen9 );
        screen.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim_screen = AnimationUtils.loadAnimation ( GeneralHistoryOfOurEra.this, R.anim.screen_anim);
                img_screen.startAnimation ( anim_screen );

                MotionLayout motionLayout = findViewById ( R.id.general_motionLayout );
                ImageView img=findViewById(R.id.general_img111);
                // Needs a laid-out view. Bitmap.createBitmap rejects a width or height of 0, and
                // this call sits outside the try block.
                int w = motionLayout.getWidth();
                int h = motionLayout.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas ( bitmap );
                motionLayout.draw(c);

                img.setImageBitmap(bitmap);

                try {

                    // Fixed file name in the external cache dir, so each share overwrites the
                    // previous image.
                    File file = new File ( getApplicationContext ().getExternalCacheDir (),
                            File.separator + "hello, help with the question.jpeg" );
                    FileOutputStream fOut = new FileOutputStream ( file );
                    bitmap.compress ( Bitmap.CompressFormat.JPEG, 100, fOut );
                    fOut.flush ();
                    fOut.close ();
                    file.setReadable ( true, false );

                    Intent intent = new Intent ( Intent.ACTION_SEND );
                    intent.setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK );
                    // The authority has to match a FileProvider the app declares, and the file's
                    // folder must be in that provider's paths. Otherwise getUriForFile throws and
                    // the catch below only logs it.
                    intent.putExtra ( Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile ( getApplicationContext (),
                                    "dorriria.game.firstapp.provider",
                                    file ) );
                    // Lets the receiving app read the content URI without any storage permission.
                    intent.addFlags ( Intent.FLAG_GRANT_READ_URI_PERMISSION );

                    intent.setType ( "image/jpg" );
                    startActivity ( Intent.createChooser ( intent, "Share image via" ) );
                } catch (Exception e) {
                    e.printStackTrace ();
                }

            }
        } );

    }


    /**
     * Resets card 9's answer views and binds its buttons. textTopCard2 is always the correct
     * option, and the other three are wrong.
     */
    private void generalCard9(){
        TextView textTopCard = findViewById(R.id.general_textTopCard19);
        TextView textTopCard2 = findViewById(R.id.general_textTopCard49);
        TextView textTopCard3 = findViewById(R.id.general_textTopCard39);
        TextView textTopCard4 = (TextView)findViewById(R.id.general_textTopCard29);

        TextView fiftyXfifty9 = (TextView)findViewById(R.id.general_fiftyXfifty9);

        MotionLayout motionLayout = findViewById(R.id.general_motionLayout);
        RelativeLayout iv111=findViewById ( R.id.general_iv1119 );
        RelativeLayout iv=findViewById ( R.id.general_iv9 );

        TextView answerText = findViewById(R.id.general_answer_quasion9);
        TextView hideText = findViewById(R.id.general_continue_text9);

        TextView pressedText = findViewById(R.id.general_correct_answer9);
        hideText.setVisibility(View.INVISIBLE);
        pressedText.setVisibility(View.INVISIBLE);
        RelativeLayout rowC = findViewById(R.id.general_interesting_fact9);
        ImageView point1=findViewById(R.id.general_point9);
        rowC.setVisibility(View.INVISIBLE);


        fiftyXfifty9.setOnClickListener( new View.OnClickListener() {
            @Override


            public void onClick(View view) {
                // 50/50: убираем два неверных ответа
                onGeneralCard9Reveal(textTopCard, textTopCard2, textTopCard3, textTopCard4, fiftyXfifty9, point1, hideText, pressedText, iv111, iv, rowC, answerText, motionLayout);
            }
        } );

//неверный ответ
        View.OnClickListener o = view -> {

            // Wrong-answer handler for textTopCard. textTopCard3 and textTopCard4 repeat the same
            // steps with their own view.
            if (sound_correct == 1) {
                MusicService.incorrect();
            }



            // Disabling all four options keeps a second tap during the 1-second delay from scoring
            // twice or spending counter again.
            textTopCard.setEnabled ( false );
            textTopCard2.setEnabled ( false );
            textTopCard3.setEnabled ( false );
            textTopCard4.setEnabled ( false );

            //неверный ответ"
            Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);

            //верный ответ"
            textTopCard2.setBackgroundColor ( getColor ( R.color.green1 ) );
            // The tapped wrong option turns red while textTopCard2 above turns green to reveal the
            // answer.
            textTopCard.startAnimation( anim_press);
            textTopCard.setBackgroundColor ( getColor ( R.color.red ) );
            point1.setImageResource ( R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl9=(RelativeLayout)findViewById(R.id.general_skip_rl9);
            RelativeLayout skip_rl19=(RelativeLayout)findViewById(R.id.general_skip_rl19);
            RelativeLayout fiftyXfifty_Rl9=(RelativeLayout)findViewById(R.id.general_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl19=(RelativeLayout)findViewById(R.id.general_fiftyXfifty_Rl19);

            // A wrong answer never takes counter below 0.
            if(counter> 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }

            // From 1 to 0 here, the dialog opens and the *_Rl19 containers replace the *_Rl9 ones.
            // The card still advances below.
            if (counter<1){
                startActivity(intentDialog);
                skip_rl9.setVisibility(View.GONE);
                fiftyXfifty_Rl9.setVisibility(View.GONE);
                skip_rl19.setVisibility ( View.VISIBLE );
                fiftyXfifty_Rl19.setVisibility ( View.VISIBLE );
            }

            // One second after the tap, the answer card shows with the Pass continue handler.
            new Handler ().postDelayed ( () -> {
                generalanimCard9();
                generalContinueTextPass9();
            } , 1000 );

        };
        textTopCard.setOnClickListener(o);

        textTopCard2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }
                // A correct answer costs nothing but needs counter of at least 1. Otherwise only
                // the dialog opens, and the options stay enabled for another tap.
                if (counter<1){
                    startActivity(intentDialog);
                }
                else{

                    textTopCard.setEnabled(false);
                    textTopCard2.setEnabled(false);
                    textTopCard3.setEnabled(false);
                    textTopCard4.setEnabled(false);

                    Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);

                    //верный ответ
                    textTopCard2.startAnimation( anim_press);
                    textTopCard2.setBackgroundColor(getColor(R.color.green1));
                    point1.setImageResource ( R.drawable.style_points_history_of_our_era_green );

                    // Same 1-second delay as the wrong answers, but continues on the Like path.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generalanimCard9();
                            generalContinueTextLike9();
                        }
                    }, 1000L);
                }
            }
        });

//неверный ответ
        textTopCard3.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                textTopCard.setEnabled(false);
                textTopCard2.setEnabled(false);
                textTopCard3.setEnabled(false);
                textTopCard4.setEnabled(false);

                //неверный ответ"
                Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);

                //верный ответ"
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                textTopCard3.startAnimation( anim_press);
                textTopCard3.setBackgroundColor(getColor(R.color.red));
                point1.setImageResource ( R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl9=(RelativeLayout)findViewById(R.id.general_skip_rl9);
                RelativeLayout skip_rl19=(RelativeLayout)findViewById(R.id.general_skip_rl19);
                RelativeLayout fiftyXfifty_Rl9=(RelativeLayout)findViewById(R.id.general_fiftyXfifty_Rl9);
                RelativeLayout fiftyXfifty_Rl19=(RelativeLayout)findViewById(R.id.general_fiftyXfifty_Rl19);

                // Same floor at 0 as the textTopCard handler.
                if(counter> 0){
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(),counter);
                }

                if (counter<1){
                    startActivity(intentDialog);
                    skip_rl9.setVisibility(View.GONE);
                    fiftyXfifty_Rl9.setVisibility(View.GONE);
                    skip_rl19.setVisibility ( View.VISIBLE );
                    fiftyXfifty_Rl19.setVisibility ( View.VISIBLE );
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generalanimCard9();
                        generalContinueTextPass9();
                    }
                }, 1000L);

            }
        } );

        textTopCard4.setOnClickListener (  (view) -> {
            if (sound_correct == 1) {
                MusicService.incorrect();
            }

            textTopCard.setEnabled(false);
            textTopCard2.setEnabled(false);
            textTopCard3.setEnabled(false);
            textTopCard4.setEnabled(false);

            //неверный ответ"
            Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);

            //верный ответ"
            textTopCard2.setBackgroundColor(getColor(R.color.green1));
            textTopCard4.startAnimation( anim_press);
            textTopCard4.setBackgroundColor(getColor(R.color.red));
            point1.setImageResource ( R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl9=(RelativeLayout)findViewById(R.id.general_skip_rl9);
            RelativeLayout skip_rl19=(RelativeLayout)findViewById(R.id.general_skip_rl19);
            RelativeLayout fiftyXfifty_Rl9=(RelativeLayout)findViewById(R.id.general_fiftyXfifty_Rl9);
            RelativeLayout fiftyXfifty_Rl19=(RelativeLayout)findViewById(R.id.general_fiftyXfifty_Rl19);

            if(counter> 0){
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(),counter);
            }

            if (counter<1){
                startActivity(intentDialog);
                skip_rl9.setVisibility(View.GONE);
                fiftyXfifty_Rl9.setVisibility(View.GONE);
                skip_rl19.setVisibility ( View.VISIBLE );
                fiftyXfifty_Rl19.setVisibility ( View.VISIBLE );
            }

            new Handler().postDelayed(() -> {
                generalanimCard9();
                generalContinueTextPass9();
            }, 1000);


        });
    }

    //50 на 50 как работает
    private void onGeneralCard9Reveal(TextView textTopCard, TextView textTopCard2, TextView textTopCard3, TextView textTopCard4, TextView fiftyXfifty9, ImageView point1, TextView hideText, TextView pressedText, RelativeLayout iv111, RelativeLayout iv, RelativeLayout rowC, TextView answerText, MotionLayout motionLayout) {

        // The 50/50 button works in two taps. The first hides two wrong options and spends one.
        // The second hides the last wrong option and marks the correct one.
        RelativeLayout skip_rl9=(RelativeLayout) findViewById ( R.id.general_skip_rl9);
        RelativeLayout skip_rl19=(RelativeLayout) findViewById(R.id.general_skip_rl19);
        RelativeLayout fiftyXfifty_Rl9=(RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl9);
        RelativeLayout fiftyXfifty_Rl19=(RelativeLayout) findViewById(R.id.general_fiftyXfifty_Rl19);

        // These two are hidden before counter is checked, so they disappear even when counter is
        // below 1 and only the dialog opens.
        textTopCard.setVisibility( View.INVISIBLE);
        textTopCard3.setVisibility( View.INVISIBLE);

        if (counter<1){
            startActivity(intentDialog);

        }else {
            // Only the first tap costs one. The second tap below takes nothing from counter.
            counter--;
            PrefConfig.saveTotalInPref ( getApplicationContext (),counter );

            // counter can be 0 now: the dialog opens, but the second-tap listener is still bound.
            if (counter < 1) {
                startActivity ( intentDialog );
            }
            //повторное нажатие 50/50 убирает последний неверный ответ и отмечает верный
            fiftyXfifty9.setOnClickListener ( view -> {
                // Second tap. When the first tap left counter below 1, this switches to the *_Rl19
                // containers.
                if (counter<1){
                    skip_rl9.setVisibility ( View.GONE );
                    fiftyXfifty_Rl9.setVisibility ( View.GONE );
                    skip_rl19.setVisibility ( View.VISIBLE );
                    fiftyXfifty_Rl19.setVisibility ( View.VISIBLE );
                }
                textTopCard4.setVisibility ( View.INVISIBLE );

                Animation anim_press = AnimationUtils.loadAnimation( GeneralHistoryOfOurEra.this, R.anim.press_red);
                textTopCard2.startAnimation( anim_press);
                textTopCard2.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource ( R.drawable.style_points_history_of_our_era_green );

                Handler handler = new Handler ();
                // The same handler is passed on so the later continue tap can post its delayed
                // transition on it.
                handler.postDelayed ( () -> onGeneralCard9Continue ( hideText, skip_rl9, fiftyXfifty_Rl9, skip_rl19, fiftyXfifty_Rl19, answerText, iv111, iv, rowC, pressedText, motionLayout, handler ) , 1000 );
            } );
        }
    }

    /**
     * Shows card 9's answer after a 50/50 finish and binds hideText's continue tap. That listener
     * replaces whatever hideText had before.
     */
    private void onGeneralCard9Continue(TextView hideText, RelativeLayout skip_rl9, RelativeLayout fiftyXfifty_Rl9, RelativeLayout skip_rl19, RelativeLayout fiftyXfifty_Rl19, TextView answerText, RelativeLayout iv111, RelativeLayout iv, RelativeLayout rowC, TextView pressedText, MotionLayout motionLayout, Handler handler) {
        generalanimCard9();
        hideText.setOnClickListener( (view) -> {
            if (counter<1){
                skip_rl9.setVisibility ( View.GONE );
                fiftyXfifty_Rl9.setVisibility ( View.GONE );
                skip_rl19.setVisibility ( View.VISIBLE );
                fiftyXfifty_Rl19.setVisibility ( View.VISIBLE );
            }

            Animation anim = AnimationUtils.loadAnimation ( GeneralHistoryOfOurEra.this, R.anim.text_up_retern);
            answerText.startAnimation ( anim );
            iv111.setVisibility ( View.VISIBLE );
            iv.setVisibility ( View.VISIBLE );

            Animation anim2 = AnimationUtils.loadAnimation ( GeneralHistoryOfOurEra.this, R.anim.continue_alpha_return );
            rowC.startAnimation ( anim2 );
            hideText.setVisibility ( View.INVISIBLE );
            rowC.setVisibility ( View.INVISIBLE );
            // 000000 is an octal literal for 0. As an ARGB colour, 0 is fully transparent, so
            // pressedText stops being visible.
            pressedText.setTextColor ( 000000 );

            motionLayout.transitionToState ( R.id.general_rest8 );

            handler.postDelayed ( () -> {
                motionLayout.transitionToState ( R.id.general_like8 );
            } , 500 );
        } );
    }

}
