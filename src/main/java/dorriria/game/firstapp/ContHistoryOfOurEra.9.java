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
 * Quiz screen that moves between question cards inside a MotionLayout. This part finishes card 7
 * and runs card 8.
 */
public class ContHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Point balance. Each change in this part is written back through PrefConfig.saveTotalInPref,
     * and a value below 1 opens intentDialog.
     */
    private int counter;
    Intent intentDialog;
    int sound_correct;

    private void contanimCard7(){

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv117 = findViewById(R.id.cont_iv1117);
        RelativeLayout iv7 = findViewById(R.id.cont_iv7);
        TextView answer_quasion7 = findViewById(R.id.cont_answer_quasion7);
        TextView continue_text7 = findViewById(R.id.cont_continue_text7);
        TextView correct_answer7 = findViewById(R.id.cont_correct_answer7);
        RelativeLayout interesting_fact7 = findViewById(R.id.cont_interesting_fact7);

        // Moves the motion layout to its answer state before the overlays for card 7 appear.
        motionLayout.transitionToState(R.id.cont_answer6);
        Animation up = AnimationUtils.loadAnimation(this, R.anim.text_up);
        answer_quasion7.startAnimation(up);

        // TextView.setTextSize(float) takes sp, so the question text shrinks from 30sp to 14sp
        // over 400 ms. Halfway through it is about 22sp.
        ValueAnimator anim = ValueAnimator.ofFloat(30f, 14f);
        anim.setDuration(400);
        anim.addUpdateListener(animation -> {
            float animatedValue = (float)anim.getAnimatedValue();
            answer_quasion7.setTextSize(animatedValue);
        });
        anim.start();

        correct_answer7.setVisibility(View.VISIBLE);
        Animation correct_answer_anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
        correct_answer7.startAnimation(correct_answer_anim);

        // Hides card 7's answer panels so the revealed answer and fact are not covered.
        iv117.setVisibility(View.INVISIBLE);
        iv7.setVisibility(View.INVISIBLE);

        continue_text7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        continue_text7.setVisibility(View.VISIBLE);

        interesting_fact7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
        interesting_fact7.setVisibility(View.VISIBLE);

        // Card 8's listeners are wired while card 7's answer is on screen, so they are ready when
        // the player continues.
        contCard8();
        contScreen8();
        contSkip8();
    }

    /**
     * Resets card 8's answer overlays and wires its four answers, the fifty-fifty button, the skip
     * and continue paths.
     */
    private void contCard8() {

        TextView card2Top = findViewById(R.id.cont_textTopCard18);
        TextView card6Top = findViewById(R.id.cont_textTopCard28);
        TextView card11Top = findViewById(R.id.cont_textTopCard38);
        TextView card10Top = findViewById(R.id.cont_textTopCard48);
        TextView cont_fiftyXfifty = findViewById(R.id.cont_fiftyXfifty8);

        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.cont_iv1118);
        RelativeLayout iv111 = findViewById(R.id.cont_iv8);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion8);
        TextView continue_text = findViewById(R.id.cont_continue_text8);
        TextView correct_answer5 = findViewById(R.id.cont_correct_answer8);
        RelativeLayout interesting_fact5 = findViewById(R.id.cont_interesting_fact8);
        ImageView point = findViewById(R.id.cont_point8);

        // These start hidden and are shown only after an answer is chosen.
        correct_answer5.setVisibility(View.INVISIBLE);
        continue_text.setVisibility(View.INVISIBLE);
        interesting_fact5.setVisibility(View.INVISIBLE);

        // First press hides two wrong answers, second press reveals the correct one
        cont_fiftyXfifty.setOnClickListener(view -> {
            RelativeLayout skip_rl8 = findViewById(R.id.cont_skip_rl8);
            RelativeLayout skip_rl18 = findViewById(R.id.cont_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.cont_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.cont_fiftyXfifty_Rl18);

            // Cards 2 and 11 are the wrong answers removed by the fifty-fifty.
            card2Top.setVisibility(View.INVISIBLE);
            card11Top.setVisibility(View.INVISIBLE);

            // With no points left, the first press only opens the dialog. This listener stays in
            // place, so a later press tries again; a charged press swaps in the reveal listener
            // below.
            if (counter < 1) {
                startActivity(intentDialog);
            } else {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                // The charge can bring the balance to zero. The dialog opens, but the reveal is
                // still armed.
                if (counter < 1) {
                    startActivity(intentDialog);
                }

                // Replaces the outer listener, so the point is charged once and the reveal press
                // is free.
                cont_fiftyXfifty.setOnClickListener(view1 -> {
                    if (counter < 1) {
                        skip_rl8.setVisibility(View.GONE);
                        fiftyXfifty_Rl8.setVisibility(View.GONE);
                        skip_rl18.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                    }

                    card10Top.setVisibility(View.INVISIBLE);
                    card6Top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    card6Top.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        contanimCard8();

                        continue_text.setOnClickListener(view2 -> {
                            if (counter < 1) {
                                skip_rl8.setVisibility(View.GONE);
                                fiftyXfifty_Rl8.setVisibility(View.GONE);
                                skip_rl18.setVisibility(View.VISIBLE);
                                fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                            }

                            answer_quasion.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));

                            iv1111.setVisibility(View.VISIBLE);
                            iv111.setVisibility(View.VISIBLE);

                            interesting_fact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));

                            continue_text.setVisibility(View.INVISIBLE);
                            interesting_fact5.setVisibility(View.INVISIBLE);
                            // transparent
                            correct_answer5.setTextColor(0);

                            motionLayout.transitionToState(R.id.cont_rest7);
                            // Reuses the handler from above. The layout goes to rest7 first, then
                            // to like7 500 ms later.
                            handler.postDelayed(() -> motionLayout.transitionToState(R.id.cont_like7), 500);
                        });
                    }, 1000);
                });
            }
        });

        View.OnClickListener card2TopListener =

                view -> {
                    // Sounds play only when sound_correct is 1.
                    if (sound_correct == 1)
                        MusicService.incorrect();

                    // All four cards are disabled so only the first pick counts.
                    card2Top.setEnabled(false);
                    card6Top.setEnabled(false);
                    card11Top.setEnabled(false);
                    card10Top.setEnabled(false);
                    card2Top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));

                    // The correct card is painted green next to the red wrong pick, so the player
                    // sees the answer.
                    card6Top.setBackgroundColor(getColor(R.color.green1));
                    card2Top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
                    card2Top.setBackgroundColor(getColor(R.color.red));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                    RelativeLayout skip_rl8 = findViewById(R.id.cont_skip_rl8);
                    RelativeLayout skip_rl18 = findViewById(R.id.cont_skip_rl18);
                    RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.cont_fiftyXfifty_Rl8);
                    RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.cont_fiftyXfifty_Rl18);

                    // A wrong answer costs a point only while one is left, so this path keeps
                    // counter at zero or above. The new total is saved at once.
                    if (counter > 0) {
                        counter--;
                        PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    }
                    // At zero the dialog opens and both skip and fifty-fifty rows are replaced by
                    // their ...18 counterparts. All three wrong-answer handlers repeat this.
                    if (counter < 1) {
                        startActivity(intentDialog);
                        skip_rl8.setVisibility(View.GONE);
                        fiftyXfifty_Rl8.setVisibility(View.GONE);
                        skip_rl18.setVisibility(View.VISIBLE);
                        fiftyXfifty_Rl18.setVisibility(View.VISIBLE);

                    }

                    // The 1000 ms delay lets the press animation and colours show before
                    // contanimCard8 runs. Continue then leads to the pass state.
                    new Handler().postDelayed(() -> {
                        contanimCard8();
                        contContinueTextPass8();
                    }, 1000);
                };
        card2Top.setOnClickListener(card2TopListener);

        card6Top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.correct();

                // With no points left, a correct pick only opens the dialog. The cards stay
                // enabled and nothing is marked.
                if(counter<1){
                    startActivity(intentDialog);
                }
                else {
                    card2Top.setEnabled(false);
                    card6Top.setEnabled(false);
                    card11Top.setEnabled(false);
                    card10Top.setEnabled(false);

                    card6Top.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                    card6Top.setBackgroundColor(getColor(R.color.green1));
                    point.setImageResource(R.drawable.style_points_history_of_our_era_green);

                    // A correct pick leads to the like state on continue, unlike the wrong picks.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contanimCard8();
                            contContinueTextLike8();
                        }
                    }, 1000);
                }
            }
        });

        card11Top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound_correct == 1)
                    MusicService.incorrect();

                card2Top.setEnabled(false);
                card6Top.setEnabled(false);
                card11Top.setEnabled(false);
                card10Top.setEnabled(false);

                card11Top.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                card6Top.setBackgroundColor(getColor(R.color.green1));
                card11Top.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                card11Top.setBackgroundColor(getColor(R.color.red));
                point.setImageResource(R.drawable.style_points_history_of_our_era_red);

                RelativeLayout skip_rl8 = findViewById(R.id.cont_skip_rl8);
                RelativeLayout skip_rl18 = findViewById(R.id.cont_skip_rl18);
                RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.cont_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.cont_fiftyXfifty_Rl18);

                if (counter > 0) {
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                }
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl8.setVisibility(View.GONE);
                    fiftyXfifty_Rl8.setVisibility(View.GONE);
                    skip_rl18.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contanimCard8();
                        contContinueTextPass8();
                    }
                }, 1000);
            }
        });

        card10Top.setOnClickListener(view -> {
            if (sound_correct == 1)
                MusicService.incorrect();

            card2Top.setEnabled(false);
            card6Top.setEnabled(false);
            card11Top.setEnabled(false);
            card10Top.setEnabled(false);

            card10Top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            card6Top.setBackgroundColor(getColor(R.color.green1));
            card10Top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
            card10Top.setBackgroundColor(getColor(R.color.red));
            point.setImageResource(R.drawable.style_points_history_of_our_era_red);

            RelativeLayout skip_rl8 = findViewById(R.id.cont_skip_rl8);
            RelativeLayout skip_rl18 = findViewById(R.id.cont_skip_rl18);
            RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.cont_fiftyXfifty_Rl8);
            RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.cont_fiftyXfifty_Rl18);

            if (counter > 0) {
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
            }
            if (counter < 1) {
                startActivity(intentDialog);
                skip_rl8.setVisibility(View.GONE);
                fiftyXfifty_Rl8.setVisibility(View.GONE);
                skip_rl18.setVisibility(View.VISIBLE);
                fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
            }

            new Handler().postDelayed(() -> {
                contanimCard8();
                contContinueTextPass8();
            }, 1000);
        });
    }

    /**
     * The screen button captures the whole motion layout, shows it in cont_img111 and offers it
     * through the system share sheet.
     */
    private void contScreen8() {

        TextView screen8 = findViewById(R.id.cont_screen8);
        ImageView screenAnim = findViewById(R.id.cont_img_screen);

        screen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation screenAnimation_8 = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.screen_anim);
                screenAnim.startAnimation(screenAnimation_8);
                MotionLayout motion = findViewById(R.id.cont_motionLayout);

                ImageView cont_img111 = findViewById(R.id.cont_img111);
                // The bitmap matches the layout's current size, so the layout must already be
                // measured. At 1080x1920 in ARGB_8888 that is about 8.3 MB.
                Bitmap bitmap = Bitmap.createBitmap(motion.getWidth(), motion.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                motion.draw(canvas);
                cont_img111.setImageBitmap(bitmap);

                try {

                    // The file name is fixed, so every screenshot overwrites the last one in the
                    // external cache.
                    File mFile = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
                    FileOutputStream fOut = new FileOutputStream(mFile);
                    // Quality 100 is the highest JPEG setting and gives the largest file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    mFile.setReadable(true, false);

                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The authority string must match a FileProvider declared for this app whose
                    // paths include the external cache. Otherwise getUriForFile throws, and the
                    // catch below ends the share.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            getApplicationContext(),
                            "dorriria.game.firstapp.provider", mFile));
                    // Lets the app chosen in the chooser read the content URI without storage
                    // permission.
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
     * The skip button gives up card 8 for a point and moves to the next card as if answered
     * correctly.
     */
    private void contSkip8() {

        TextView cont_skip8 = findViewById(R.id.cont_skip8);
        TextView cont_textTopCard28 = findViewById(R.id.cont_textTopCard28);
        ImageView cont_point8 = findViewById(R.id.cont_point8);

        cont_skip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout skip_rl8 = findViewById(R.id.cont_skip_rl8);
                RelativeLayout skip_rl18 = findViewById(R.id.cont_skip_rl18);
                RelativeLayout fiftyXfifty_Rl8 = findViewById(R.id.cont_fiftyXfifty_Rl8);
                RelativeLayout fiftyXfifty_Rl18 = findViewById(R.id.cont_fiftyXfifty_Rl18);

                // Each skip costs one point, and this handler does not check the balance first.
                // The new value is saved right away.
                counter--;
                PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                if (counter < 1) {
                    startActivity(intentDialog);
                    skip_rl8.setVisibility(View.GONE);
                    fiftyXfifty_Rl8.setVisibility(View.GONE);
                    skip_rl18.setVisibility(View.VISIBLE);
                    fiftyXfifty_Rl18.setVisibility(View.VISIBLE);
                }

                // Skipping marks the correct card green and scores the question like a correct
                // answer.
                cont_textTopCard28.startAnimation(AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.press_red));
                cont_textTopCard28.setBackgroundColor(getColor(R.color.green1));
                cont_point8.setImageResource(R.drawable.style_points_history_of_our_era_green);

                new Handler().postDelayed(() -> {
                    contanimCard8();
                    contContinueTextLike8();
                }, 1000);
            }
        });
    }

    /**
     * Continue after a correct answer or a skip: hides card 8's overlays and ends in the like7
     * state.
     */
    private void contContinueTextLike8() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.cont_iv1118);
        RelativeLayout iv111 = findViewById(R.id.cont_iv8);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion8);
        TextView continue_text = findViewById(R.id.cont_continue_text8);
        RelativeLayout interesting_fact5 = findViewById(R.id.cont_interesting_fact8);

        continue_text.setOnClickListener(view -> {
            Animation up = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
            answer_quasion.startAnimation(up);

            iv1111.setVisibility(View.VISIBLE);
            iv111.setVisibility(View.VISIBLE);

            Animation correct_answer_anim = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
            interesting_fact5.startAnimation(correct_answer_anim);

            continue_text.setVisibility(View.INVISIBLE);
            interesting_fact5.setVisibility(View.INVISIBLE);

        // rest7 is reached first and like7 500 ms later, so the two transitions run one after the
        // other.
        motionLayout.transitionToState(R.id.cont_rest7);
            new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_like7),
                500);

        });
    }

    /**
     * Continue after a wrong answer: same steps as the correct path, but it ends in the pass7
     * state.
     */
    private void contContinueTextPass8() {
        MotionLayout motionLayout = findViewById(R.id.cont_motionLayout);
        RelativeLayout iv1111 = findViewById(R.id.cont_iv1118);
        RelativeLayout iv111 = findViewById(R.id.cont_iv8);
        TextView answer_quasion = findViewById(R.id.cont_answer_quasion8);
        TextView continue_text = findViewById(R.id.cont_continue_text8);
        RelativeLayout interesting_fact5 = findViewById(R.id.cont_interesting_fact8);

        continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation up = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.text_up_retern);
                answer_quasion.startAnimation(up);

                iv1111.setVisibility(View.VISIBLE);
                iv111.setVisibility(View.VISIBLE);

                Animation correct_answer_anim = AnimationUtils.loadAnimation(ContHistoryOfOurEra.this, R.anim.continue_alpha_return);
                interesting_fact5.startAnimation(correct_answer_anim);

                continue_text.setVisibility(View.INVISIBLE);
                interesting_fact5.setVisibility(View.INVISIBLE);

        // rest7 first, then pass7 500 ms later.
        motionLayout.transitionToState(R.id.cont_rest7);
                new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.cont_pass7),
                        500);
            }
        });
    }


}
