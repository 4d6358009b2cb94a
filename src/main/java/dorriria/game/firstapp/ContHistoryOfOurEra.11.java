package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Context;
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
 * This is a quiz screen with card-by-card answers. It listens for preference changes so the help
 * total and progress fields follow the stored values.
 */
public class ContHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

    //volume fix
    private MusicService mServ;
    /**
     * This is true between doBindService and doUnbindService. It guards against unbinding twice.
     */
    private boolean mIsBound = false;
    //correct
    int sound_correct;

    // Объявление текствью для вывода значения total (количество помощи).
    private TextView txtTotal;
    // Текущае значение total будет храниться тут.
    private int counter;
    //progress
    int counterProgress;
    // Объявляем намерение чтобы привести код в порядок(оба работают одинакого!).
    Intent intentDialog;

    /**
     * This shows the result of card 9 and then wires every listener for card 10. Card 10 is
     * interactive only after this has run.
     */
    private void contanimCard9() {

        MotionLayout animLinerLayout = (MotionLayout) findViewById(R.id.cont_motionLayout);
        RelativeLayout cont_iv1119 = (RelativeLayout) findViewById(R.id.cont_iv1119);
        RelativeLayout cont_iv9 = (RelativeLayout) findViewById(R.id.cont_iv9);
        TextView cont_answer_quasion9 = (TextView) findViewById(R.id.cont_answer_quasion9);
        TextView cont_continue_text9 = (TextView) findViewById(R.id.cont_continue_text9);
        TextView cont_correct_answer9 = (TextView) findViewById(R.id.cont_correct_answer9);
        RelativeLayout cont_interestingFact9 = (RelativeLayout) findViewById(R.id.cont_interesting_fact9);

        // cont_answer8 is the motion state that brings up the result of card 9.
        animLinerLayout.transitionToState(R.id.cont_answer8);

        final Animation animTextUp = AnimationUtils.loadAnimation(this, R.anim.text_up);
        cont_answer_quasion9.startAnimation(animTextUp);
        // setTextSize(float) works in sp, so the question shrinks from 30 sp to 14 sp over 400 ms.
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);//text size////////////// 30 - big, 20 - small, 14 - narmal
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(animation -> cont_answer_quasion9.setTextSize((Float) animation.getAnimatedValue()));
        va.start();

        cont_correct_answer9.setVisibility(View.VISIBLE);
        final Animation continueAlphaAnim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        cont_correct_answer9.startAnimation(continueAlphaAnim);

        cont_iv1119.setVisibility(View.INVISIBLE);
        cont_iv9.setVisibility(View.INVISIBLE);

        cont_continue_text9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        cont_continue_text9.setVisibility(View.VISIBLE);

        cont_interestingFact9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        cont_interestingFact9.setVisibility(View.VISIBLE);

        // This order attaches the answer, screenshot and skip handlers of the next card once the
        // current result is on screen.
        contCard10();
        contScreen10();
        contSkip10();




    }
    /////10////////////////////////////////////////////////

    //continue button holding
    private void contContinueTextPass10() {

        SharedPreferences save =  getSharedPreferences("contSave", Context.MODE_PRIVATE);
        // A missing key reads as 2, so a first play takes the level == 2 branch.
        int level = save.getInt("contLevel", 2);

        MotionLayout animLinerLayout = (MotionLayout) findViewById(R.id.cont_motionLayout);
        RelativeLayout pass111 = (RelativeLayout) findViewById(R.id.cont_iv11110);
        RelativeLayout pass10 = (RelativeLayout) findViewById(R.id.cont_iv10);
        TextView passquasion = (TextView) findViewById(R.id.cont_answer_quasion10);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text10);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.cont_interesting_fact10);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Animation answerTextUpReturn = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern);
                passquasion.startAnimation(answerTextUpReturn);
                pass111.setVisibility(View.VISIBLE);
                pass10.setVisibility(View.VISIBLE);

                final Animation InterestingFactReturn = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interestingFact.startAnimation(InterestingFactReturn);
                continue_text.setVisibility(View.INVISIBLE);
                interestingFact.setVisibility(View.INVISIBLE);

                animLinerLayout.transitionToState(R.id.cont_rest9);

                // The 500 ms delay gives the cont_rest9 transition time before cont_pass9 becomes
                // the target.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        animLinerLayout.transitionToState(R.id.cont_pass9);

                        // level was read when the listener was attached, not at click time. A
                        // change to contLevel after wiring is not seen here.
                        if (level == 2) {
                            //полность с начало!!!!!!!!!!
                            SharedPreferences.Editor savelevel = save.edit();
                            // Writing 2 back leaves the key unchanged. Every later pass through
                            // this path takes the same branch and adds progress again.
                            savelevel.putInt("contLevel", 2);
                            // commit() writes synchronously on the main thread, and its boolean
                            // result is ignored.
                            savelevel.commit();
                            Intent completed = new Intent (getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(completed);
                            //progress
                            counterProgress = counterProgress + 10;

                            PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                        } else {
                            Intent completed = new Intent (getApplicationContext(), DialogLevelCompleted.class);
                            startActivity(completed);
                        }


                    }
                }, 500);


            }
        });
    }

    //continue button holding
    final void contContinueTextLike10(){

        SharedPreferences sharedPreferences = getSharedPreferences("contSave", Context.MODE_PRIVATE);
        int level = sharedPreferences.getInt("contLevel", 2);
        MotionLayout animLinerLayout = (MotionLayout) findViewById(R.id.cont_motionLayout);
        RelativeLayout pass11 = (RelativeLayout) findViewById(R.id.cont_iv11110);
        RelativeLayout pass10 = (RelativeLayout) findViewById(R.id.cont_iv10);
        TextView passquasion = (TextView) findViewById(R.id.cont_answer_quasion10);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text10);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.cont_interesting_fact10);

        continue_text.setOnClickListener(view -> {

            final Animation answerTextUpReturn = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern);
            passquasion.startAnimation(answerTextUpReturn);
            pass11.setVisibility(View.VISIBLE);
            pass10.setVisibility(View.VISIBLE);

            final Animation InterestingFactReturn = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return);
            interestingFact.startAnimation(InterestingFactReturn);
            continue_text.setVisibility(View.INVISIBLE);
            interestingFact.setVisibility(View.INVISIBLE);

            animLinerLayout.transitionToState(R.id.cont_rest9);

            new Handler().postDelayed(new Runnable() {
                public void run() {

                    animLinerLayout.transitionToState(R.id.cont_pass9);
                    // This mirrors the branch in contContinueTextPass10. Any change to level or
                    // progress handling belongs in both.
                    if (level == 2) {
                        //полность с начало!!!!!!!!!!
                        SharedPreferences.Editor savelevel = sharedPreferences.edit();
                        savelevel.putInt("contLevel", 2);
                        savelevel.commit();
                        Intent completed = new Intent (getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(completed);
                        //progress
                        counterProgress = counterProgress + 10;
                        PrefConfigProgress.saveTotalInPref(getApplicationContext(), counterProgress);
                    } else {
                        Intent completed = new Intent (getApplicationContext(), DialogLevelCompleted.class);
                        startActivity(completed);
                    }



                }
            }, 500);

        });

    }

    //skip button on click
    private void contSkip10() {

        TextView skip = (TextView) findViewById(R.id.cont_skip10);
        TextView likeTwo = (TextView) findViewById(R.id.cont_textTopCard210);
        ImageView point1 = (ImageView) findViewById(R.id.cont_point10);


        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // objects
                RelativeLayout skipRl10 = (RelativeLayout) findViewById(R.id.cont_skip_rl10);
                RelativeLayout skipRl110 = (RelativeLayout) findViewById(R.id.cont_skip_rl110);
                RelativeLayout fiftyRl10 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl110 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl110);

                // Вычитаем 1.
                counter = counter - 1;
                // Сохраняем обновленное значение total.
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                // When the spend leaves no help, intentDialog opens and the skip and fifty-fifty
                // panels swap for their 110 variants.
                if (counter < 1){
                    startActivity(intentDialog);
                    skipRl10.setVisibility(View.GONE);
                    fiftyRl10.setVisibility(View.GONE);
                    skipRl110.setVisibility(View.VISIBLE);
                    fiftyRl110.setVisibility(View.VISIBLE);
                }

                //anim and new Question
                final Animation animTextRedPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                likeTwo.startAnimation(animTextRedPress);
                // The skipped card is shown as solved: top2 turns green and the point marker goes
                // green.
                likeTwo.setBackgroundColor(getColor(R.color.green1));
                point1.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(() -> {

                    //anim to resultcard
                    contanimCard10();
                    // A skip goes to the Like continuation, the same path as the right answer
                    // top2. It does not use the Pass path.
                    contContinueTextLike10();
                }, 1000);
            }
        });
    }

    //screen share on click
    private void contScreen10() {

        ImageView imgAnim = (ImageView) findViewById(R.id.cont_img_screen);

        TextView screen = (TextView) findViewById(R.id.cont_screen10);

        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // anim badge
                final Animation animShowSkip = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim);
                imgAnim.startAnimation(animShowSkip);

                //create screenshot
                MotionLayout motionLayout = (MotionLayout) findViewById(R.id.cont_motionLayout);
                ImageView imageView = (ImageView)findViewById(R.id.cont_img111);
                // The bitmap takes the layout's current size at 4 bytes per pixel, e.g. 1080 ×
                // 1920 is about 8.3 MB. createBitmap rejects a zero width or height, so the layout
                // must already be measured.
                Bitmap temp = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                motionLayout.draw(new Canvas(temp));
                imageView.setImageBitmap(temp);
// ----------------Share Screenshot----------------

                try {
                    // имя файла
                    File file = new File(getApplicationContext().getExternalCacheDir(),
                            File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    temp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    file.setReadable(true, false);

                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // path to the file.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                           "dorriria.game.firstapp.provider", file)
                    );
                    // Without this grant, the receiving app could not open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/jpg");
                    startActivity(Intent.createChooser(intent, "Share image via"));
                } catch (Exception e) {
                    // Any failure in writing or sharing is only logged, and the user gets no
                    // feedback.
                    e.printStackTrace();
                }
            }
        });
    }

    // card
    private void contCard10() {

        TextView top1 = (TextView) findViewById(R.id.cont_textTopCard110);
        TextView top2 = (TextView) findViewById(R.id.cont_textTopCard210);
        TextView top3 = (TextView) findViewById(R.id.cont_textTopCard310);
        TextView top4 = (TextView) findViewById(R.id.cont_textTopCard410);
        TextView fiftyXfiFiftyCard = (TextView) findViewById(R.id.cont_fiftyXfifty10);

        MotionLayout animLinerLayout = (MotionLayout) findViewById(R.id.cont_motionLayout);
        RelativeLayout pass111 = (RelativeLayout) findViewById(R.id.cont_iv11110);
        RelativeLayout pass10 = (RelativeLayout) findViewById(R.id.cont_iv10);
        TextView passquasion = (TextView) findViewById(R.id.cont_answer_quasion10);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text10);
        TextView correctAnswer = (TextView) findViewById(R.id.cont_correct_answer10);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.cont_interesting_fact10);

        ImageView point = (ImageView) findViewById(R.id.cont_point10);


        // The result views start hidden and appear only through contanimCard10.
        correctAnswer.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interestingFact.setVisibility(View.INVISIBLE);

        // card On click event
        top1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sounds play only when sound_correct is 1.
                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                // All four cards are disabled at once, so a second tap cannot start another answer
                // while the delayed result is pending.
                top1.setEnabled(false);
                top2.setEnabled(false);
                top3.setEnabled(false);
                top4.setEnabled(false);

                final Animation animTextRedPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top1.startAnimation(animTextRedPress);
                // On a wrong pick, the right card is also shown in green.
                top2.setBackgroundColor(getColor(R.color.green1));

                final Animation animTextGreenPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top1.startAnimation(animTextGreenPress);
                top1.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Объявляем view - обьекты
                RelativeLayout skipRl10 = (RelativeLayout) findViewById(R.id.cont_skip_rl10);
                RelativeLayout skipRl110 = (RelativeLayout) findViewById(R.id.cont_skip_rl110);
                RelativeLayout fiftyRl10 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl110 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl110);

                // проверка есть ли помощь
                if (counter > 0) {
                    // Вычитаем 1.
                    counter = counter - 1;
                    // Сохраняем обновленное значение total.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }

                    // The decrement above is guarded by counter > 0, so a wrong answer never
                    // drives the total below 0. Once it reaches 0, intentDialog opens and the skip
                    // and fifty-fifty panels swap for their 110 variants.
                    if (counter < 1){
                        startActivity(intentDialog);
                        skipRl10.setVisibility(View.GONE);
                        fiftyRl10.setVisibility(View.GONE);
                        skipRl110.setVisibility(View.VISIBLE);
                        fiftyRl110.setVisibility(View.VISIBLE);
                    }

                // The one-second delay lets the press animation and colours show before the result
                // card replaces them.
                new Handler().postDelayed(() -> {
                    //anim to resultcard
                    contanimCard10();
                    contContinueTextPass10();
                }, 1000);

            }
        });

        // card On click event
        top2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.correct();
                }

                // The right answer is accepted only while at least one help remains, and it spends
                // none. With counter below 1, the press just opens intentDialog and the cards stay
                // enabled.
                if (counter < 1){
                    startActivity(intentDialog);
                }else {

                    top1.setEnabled(false);
                    top2.setEnabled(false);
                    top3.setEnabled(false);
                    top4.setEnabled(false);

                    final Animation animTextGreenPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                    top2.startAnimation(animTextGreenPress);
                    top2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // Only the accepted right answer reaches the result card. The no-help branch
                    // above does not schedule it.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            //anim to resultcard
                            contanimCard10();
                            contContinueTextLike10();

                        }
                    }, 1000);

                }
            }
        });

        // card On click event
        top3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top1.setEnabled(false);
                top2.setEnabled(false);
                top3.setEnabled(false);
                top4.setEnabled(false);

                final Animation animTextRedPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top3.startAnimation(animTextRedPress);
                top2.setBackgroundColor(getColor(R.color.green1));

                final Animation animTextGreenPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top3.startAnimation(animTextGreenPress);
                top3.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Объявляем view - обьекты
                RelativeLayout skipRl10 = (RelativeLayout) findViewById(R.id.cont_skip_rl10);
                RelativeLayout skipRl110 = (RelativeLayout) findViewById(R.id.cont_skip_rl110);
                RelativeLayout fiftyRl10 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl110 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl110);

                // проверка есть ли помощь
                if (counter > 0) {
                    // Вычитаем 1.
                    counter = counter - 1;
                    // Сохраняем обновленное значение total.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                    if (counter < 1){
                        startActivity(intentDialog);
                        skipRl10.setVisibility(View.GONE);
                        fiftyRl10.setVisibility(View.GONE);
                        skipRl110.setVisibility(View.VISIBLE);
                        fiftyRl110.setVisibility(View.VISIBLE);
                    }

                new Handler().postDelayed(new Runnable() {
                    public void run() {


                        //anim to resultcard
                        contanimCard10();
                        contContinueTextPass10();


                    }
                }, 1000);
            }
        });

        // card On click event
        top4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sound_correct == 1) {
                    MusicService.incorrect();
                }

                top1.setEnabled(false);
                top2.setEnabled(false);
                top3.setEnabled(false);
                top4.setEnabled(false);

                final Animation animTextRedPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top4.startAnimation(animTextRedPress);
                top2.setBackgroundColor(getColor(R.color.green1));

                final Animation animTextGreenPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                top4.startAnimation(animTextGreenPress);
                top4.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                // Объявляем view - обьекты
                RelativeLayout skipRl10 = (RelativeLayout) findViewById(R.id.cont_skip_rl10);
                RelativeLayout skipRl110 = (RelativeLayout) findViewById(R.id.cont_skip_rl110);
                RelativeLayout fiftyRl10 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl110 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl110);

                // проверка есть ли помощь
                if (counter > 0) {
                    // Вычитаем 1.
                    counter = counter - 1;
                    // Сохраняем обновленное значение total.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }

                    if (counter < 1){
                        startActivity(intentDialog);
                        skipRl10.setVisibility(View.GONE);
                        fiftyRl10.setVisibility(View.GONE);
                        skipRl110.setVisibility(View.VISIBLE);
                        fiftyRl110.setVisibility(View.VISIBLE);
                    }

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        //anim to resultcard
                        contanimCard10();
                        contContinueTextPass10();
                    }
                }, 1000);

            }
        });

        // fifty-fifty On click event: hides two wrong answers, a second press picks the right one
        fiftyXfiFiftyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Объявляем view - обьекты
                RelativeLayout skipRl10 = (RelativeLayout) findViewById(R.id.cont_skip_rl10);
                RelativeLayout skipRl110 = (RelativeLayout) findViewById(R.id.cont_skip_rl110);
                RelativeLayout fiftyRl10 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl10);
                RelativeLayout fiftyRl110 = (RelativeLayout) findViewById(R.id.cont_fiftyXfifty_Rl110);

                // These two cards are hidden before the counter check, so they stay hidden even
                // when no help is spent.
                top1.setVisibility(View.INVISIBLE);
                top3.setVisibility(View.INVISIBLE);

                if (counter < 1){
                    startActivity(intentDialog);
                }else{
                // Вычитаем 1.
                    counter = counter - 1;

                    // Сохраняем обновленное значение total.
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);

                    // This second dialog covers the case where this spend used the last help.
                    if (counter < 1){
                        startActivity(intentDialog);
                    }

                    // The listener is replaced only after a help is spent, so the second press
                    // acts as a pick of top2. When no help was available, the old listener stays
                    // and every press reopens intentDialog.
                    fiftyXfiFiftyCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                    //anim and new Question
                    final Animation animTextGreenPress = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red);
                    top2.startAnimation(animTextGreenPress);
                    top2.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            //anim to resultcard
                            contanimCard10();
                            contContinueTextLike10();

                        }
                    }, 1000);
                }
            });
        }
        }
        });
    }

    /**
     * This is the result step for card 10, shared by all answer, skip and fifty-fifty paths. It
     * must run before the continue listener is attached, so that the continue text is visible.
     */
    final void contanimCard10(){

        MotionLayout animLinerLayout = (MotionLayout) findViewById(R.id.cont_motionLayout);
        RelativeLayout pass111 = (RelativeLayout) findViewById(R.id.cont_iv11110);
        RelativeLayout pass10 = (RelativeLayout) findViewById(R.id.cont_iv10);
        TextView passquasion = (TextView) findViewById(R.id.cont_answer_quasion10);
        TextView continue_text = (TextView) findViewById(R.id.cont_continue_text10);
        TextView correctAnswer = (TextView) findViewById(R.id.cont_correct_answer10);
        RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.cont_interesting_fact10);

        // cont_answer9 is the motion state that shows the result of this card.
        animLinerLayout.transitionToState(R.id.cont_answer9);

        final Animation answerTextUp = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up);
        passquasion.startAnimation(answerTextUp);
        ValueAnimator va = ValueAnimator.ofFloat(30, 14);//text size////////// 30 - big, 20 - small, 14 - narmal
        int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(animation -> passquasion.setTextSize((Float) animation.getAnimatedValue()));
        va.start();

        correctAnswer.setVisibility(View.VISIBLE);
        final Animation InterestingFactAnim = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha);
        correctAnswer.startAnimation(InterestingFactAnim);

        pass111.setVisibility(View.INVISIBLE);
        pass10.setVisibility(View.INVISIBLE);

        final Animation continueAlphaAnim = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha);
        continue_text.startAnimation(continueAlphaAnim);
        continue_text.setVisibility(View.VISIBLE);

        interestingFact.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha));
        interestingFact.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        //total points widget
        if (key.equals("pref_total_key")){
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        //progress
        if (key.equals("pref_total_key_progress")){
            // counterProgress is reloaded here, so the next += 10 starts from the stored value.
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // стартуем наблюдение за сохраненными настройками
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // переопределили метод и убираем наблюдение
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
    }

    //volume fix
    @Override
    public void onTrimMemory(int trimLevel) {
        super.onTrimMemory(trimLevel);
        switch (trimLevel) {
            // TRIM_MEMORY_UI_HIDDEN means the app's UI is no longer visible, so the music pauses
            // when the user leaves.
            case android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                // mServ must already be set by the service connection, because this call is not
                // null-checked.
                mServ.pauseMusic();
                break;
        }
    }


    @Override
    public void onResume(){
        super.onResume();
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        // Calling startService on a running service only delivers another start request. Each
        // resume keeps the music service started.
        startService(music);

    }

    void doBindService(){
        bindService(new Intent(this,MusicService.class), Scon,Context.BIND_AUTO_CREATE);
        // The flag is set as soon as the bind is requested, not when the connection arrives.
        mIsBound = true;
    }

    void doUnbindService()
    {
        // unbindService throws when the connection is not bound, so the flag makes repeated unbind
        // calls harmless.
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }


}
