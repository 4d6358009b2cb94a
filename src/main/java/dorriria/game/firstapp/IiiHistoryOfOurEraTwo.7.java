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

/**
 * Quiz card screen. counter holds the remaining skips: every skip lowers it and writes it through
 * PrefConfig.saveTotalInPref, and intentDialog is started whenever it falls below 1.
 */
public class IiiHistoryOfOurEraTwo extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
     private int counter;

Intent intentDialog;

     /**
      * Skip on card 5. It spends one skip and replaces iii_twoSkip5's click listener, so the
      * answer is shown by the next click on iii_twoSkip5, not by this call.
      */
     public void iii_twoSkipClick5(TextView iii_twoCorrectAnswer5, TextView iii_twoShowAnswer5, TextView iii_twoSkip5,
                                   TextView iii_twoAnswer505, TextView iii_twoTextTopCard15, ImageView iii_twoAnswerPoint5,
                                   TextView iii_twoContinueText5, TextView iii_twoAnswerQuasion5, RelativeLayout iii_twoAnswer1115,
                                   RelativeLayout iii_twoAnswer15, RelativeLayout iii_twoInterestingFact5, TextView iii_twoSkipCounter5,
                                   MotionLayout iii_twoMotionLayout, View v) {

          RelativeLayout iii_twoSkipRl5 =findViewById(R.id.iii_two_skip_rl5);
          RelativeLayout iii_twoSkipRl15 =findViewById(R.id.iii_two_skip_rl15);
          RelativeLayout iii_twoFiftyRl5 =findViewById(R.id.iii_two_fiftyXfifty_Rl5);
          RelativeLayout iii_twoFiftyRl15 =findViewById(R.id.iii_two_fiftyXfifty_Rl15);

          iii_twoCorrectAnswer5.setVisibility(View.INVISIBLE);
          iii_twoShowAnswer5.setVisibility(View.INVISIBLE);
          // No skips left: offer the dialog instead
          if(counter<1){
               startActivity(intentDialog);
          }else {
               // Decrement before saving so the stored total matches the in-memory counter.
               counter--;
               PrefConfig.saveTotalInPref(getApplicationContext(), counter);
               // Using the last skip (1 to 0) opens the dialog at once, but the listener below is
               // still bound, so the answer can still be revealed.
               if(counter<1){
                    startActivity(intentDialog);
               }
               iii_twoSkip5.setOnClickListener(v1 -> iii_twoShowAnswer5(iii_twoSkipRl5, iii_twoFiftyRl5, iii_twoSkipRl15,
                       iii_twoFiftyRl15, iii_twoAnswer505, iii_twoTextTopCard15, iii_twoAnswerPoint5, iii_twoContinueText5,
                       iii_twoAnswerQuasion5, iii_twoAnswer1115, iii_twoAnswer15, iii_twoInterestingFact5,
                       iii_twoSkipCounter5, iii_twoMotionLayout, v1));
          }
     }

     public void iii_twoShowAnswer5(RelativeLayout iii_twoSkipRl5, RelativeLayout iii_twoFiftyRl5, RelativeLayout iii_twoSkipRl15,
                                    RelativeLayout iii_twoFiftyRl15, TextView iii_twoAnswer505, TextView iii_twoTextTopCard15,
                                    ImageView iii_twoAnswerPoint5, TextView iii_twoContinueText5, TextView iii_twoAnswerQuasion5,
                                    RelativeLayout iii_twoAnswer1115, RelativeLayout iii_twoAnswer15, RelativeLayout iii_twoInterestingFact5,
                                    TextView iii_twoSkipCounter5, MotionLayout iii_twoMotionLayout, View v) {
          // With no skips left, the skip and fifty-fifty rows are hidden and their alternate rows
          // (the ...15 views) are shown instead.
          if(counter<1){
               iii_twoSkipRl5.setVisibility(View.GONE);
               iii_twoFiftyRl5.setVisibility(View.GONE);
               iii_twoSkipRl15.setVisibility(View.VISIBLE);
               iii_twoFiftyRl15.setVisibility(View.VISIBLE);
          }

          iii_twoAnswer505.setVisibility(View.INVISIBLE);
          iii_twoTextTopCard15.startAnimation(AnimationUtils.loadAnimation(this,R.anim.press_red));
          iii_twoTextTopCard15.setBackgroundColor(getColor(R.color.green1));
          iii_twoAnswerPoint5.setImageResource(R.drawable.style_points_history_of_our_era_green);
          // The no-arg Handler posts to this thread's looper. The same handler is passed on so the
          // continue click can schedule its own delay.
          Handler handler = new Handler();
          // The 1000 ms pause keeps the press_red animation and green highlight on screen before
          // the card changes to the answer layout.
          handler.postDelayed(() -> iii_twoBindContinue5(iii_twoContinueText5, iii_twoSkipRl5, iii_twoFiftyRl5,
                  iii_twoSkipRl15, iii_twoFiftyRl15, iii_twoAnswerQuasion5, iii_twoAnswer1115, iii_twoAnswer15,
                  iii_twoInterestingFact5, iii_twoSkipCounter5, iii_twoMotionLayout, handler), 1000);
     }

     /**
      * Runs the answer animation right away, but resets the card only when the continue text is
      * clicked.
      */
     public void iii_twoBindContinue5(TextView iii_twoContinueText5, RelativeLayout iii_twoSkipRl5, RelativeLayout iii_twoFiftyRl5,
                                      RelativeLayout iii_twoSkipRl15, RelativeLayout iii_twoFiftyRl15, TextView iii_twoAnswerQuasion5,
                                      RelativeLayout iii_twoAnswer1115, RelativeLayout iii_twoAnswer15, RelativeLayout iii_twoInterestingFact5,
                                      TextView iii_twoSkipCounter5, MotionLayout iii_twoMotionLayout, Handler handler) {
          iii_twoanimCard5();
          iii_twoContinueText5.setOnClickListener(v -> {
               if(counter<1){
                    iii_twoSkipRl5.setVisibility(View.GONE);
                    iii_twoFiftyRl5.setVisibility(View.GONE);
                    iii_twoSkipRl15.setVisibility(View.VISIBLE);
                    iii_twoFiftyRl15.setVisibility(View.VISIBLE);
               }

               iii_twoAnswerQuasion5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
               iii_twoAnswer1115.setVisibility(View.VISIBLE);
               iii_twoAnswer15.setVisibility(View.VISIBLE);
               iii_twoInterestingFact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
               iii_twoContinueText5.setVisibility(View.INVISIBLE);
               iii_twoInterestingFact5.setVisibility(View.INVISIBLE);
               // A colour int of 0 is fully transparent, so the counter text disappears but keeps
               // its place in the layout.
               iii_twoSkipCounter5.setTextColor(0);
               // Goes to rest4 first and to start4 500 ms later, so the two MotionLayout
               // transitions play one after the other rather than at once.
               iii_twoMotionLayout.transitionToState(R.id.iii_two_rest4);
               handler.postDelayed(() -> iii_twoMotionLayout.transitionToState(R.id.iii_two_start4), 500);
          });

     }

     /**
      * Shows card 5's answer state and also binds the click handlers of card 6. Card 6's skip and
      * screenshot only respond after this has run.
      */
     private void iii_twoanimCard5() {
          MotionLayout iii_twoMotionLayout = findViewById(R.id.iii_two_motionLayout);
          RelativeLayout iii_twoAnswer1115 = findViewById(R.id.iii_two_iv1115);
          RelativeLayout iii_twoAnswer15 = findViewById(R.id.iii_two_iv5);
          TextView iii_twoTextTopCard15 = findViewById(R.id.iii_two_answer_quasion5);
          TextView iii_twoContinueText5 = findViewById(R.id.iii_two_continue_text5);
          TextView iii_twoCorrectAnswer5 = findViewById(R.id.iii_two_correct_answer5);
          RelativeLayout iii_twoInterestingFact5 = findViewById(R.id.iii_two_interesting_fact5);
          iii_twoMotionLayout.transitionToState(R.id.iii_two_answer4);
          iii_twoTextTopCard15.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
          // Shrink the question text from 30 to 14
          ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 14f);
          valueAnimator.setDuration(400);
          valueAnimator.addUpdateListener(anim -> {
               Float value = (Float) anim.getAnimatedValue();
               iii_twoTextTopCard15.setTextSize(value);
          });
          valueAnimator.start();
          iii_twoCorrectAnswer5.setVisibility(View.VISIBLE);
          iii_twoCorrectAnswer5.startAnimation(AnimationUtils.loadAnimation(this,R.anim.continue_alpha));
          iii_twoAnswer1115.setVisibility(View.INVISIBLE);
          iii_twoAnswer15.setVisibility(View.INVISIBLE);
          iii_twoContinueText5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
          iii_twoContinueText5.setVisibility(View.VISIBLE);
          iii_twoInterestingFact5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
          iii_twoInterestingFact5.setVisibility(View.VISIBLE);
          // These calls prepare the next card each time card 5 is answered, and each call replaces
          // the earlier listeners.
          iii_twoCard6();
          iii_twoScreen6();
          iii_twoSkip6();
     }


     /**
      * Same as iii_twoContinueTextLike6 except for the final state, pass5. Whichever of the two
      * ran last owns the click on continue_text6.
      */
     private void iii_twoContinueTextPass6() {
          MotionLayout iii_twoMotionLayout = findViewById(R.id.iii_two_motionLayout);
          RelativeLayout iii_twoAnswer1116 = findViewById(R.id.iii_two_iv1116);
          RelativeLayout iii_twoAnswer16 = findViewById(R.id.iii_two_iv6);
          TextView iii_twoAnswerQuasiom16 = findViewById(R.id.iii_two_answer_quasion6);
          TextView iii_twoContinueText16 = findViewById(R.id.iii_two_continue_text6);
          RelativeLayout iii_twoInterestingFact16 = findViewById(R.id.iii_two_interesting_fact6);
          iii_twoContinueText16.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    iii_twoAnswerQuasiom16.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.text_up_retern));
                    iii_twoAnswer1116.setVisibility(View.VISIBLE);
                    iii_twoAnswer16.setVisibility(View.VISIBLE);
                    iii_twoInterestingFact16.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
                    iii_twoContinueText16.setVisibility(View.INVISIBLE);
                    iii_twoInterestingFact16.setVisibility(View.INVISIBLE);
                    // rest5 first, then pass5 after 500 ms, matching the rest-then-target order
                    // used on card 5.
                    iii_twoMotionLayout.transitionToState(R.id.iii_two_rest5);
                    new Handler().postDelayed(() -> {
                         iii_twoMotionLayout.transitionToState(R.id.iii_two_pass5);
                    },500);
               }
          });
     }

     /**
      * Continue handler for card 6 that ends in state like5. iii_twoSkip6 binds this one.
      */
     private void iii_twoContinueTextLike6() {
          MotionLayout iii_twoMotionLayout = findViewById(R.id.iii_two_motionLayout);
          RelativeLayout iii_twoAnswer1116 = findViewById(R.id.iii_two_iv1116);
          RelativeLayout iii_twoAnswer16 = findViewById(R.id.iii_two_iv6);
          TextView iii_twoAnswerQuasiom16 = findViewById(R.id.iii_two_answer_quasion6);
          TextView iii_twoContinueText16 = findViewById(R.id.iii_two_continue_text6);
          RelativeLayout iii_twoInterestingFact16 = findViewById(R.id.iii_two_interesting_fact6);
          iii_twoContinueText16.setOnClickListener(v -> {
               iii_twoAnswerQuasiom16.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
               iii_twoAnswer1116.setVisibility(View.VISIBLE);
               iii_twoAnswer16.setVisibility(View.VISIBLE);
               iii_twoInterestingFact16.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
               iii_twoContinueText16.setVisibility(View.INVISIBLE);
               iii_twoInterestingFact16.setVisibility(View.INVISIBLE);
               iii_twoMotionLayout.transitionToState(R.id.iii_two_rest5);
               new Handler().postDelayed(() -> {
                    iii_twoMotionLayout.transitionToState(R.id.iii_two_like5);
               },500);
          });
     }

     private void iii_twoSkip6() {

          TextView iii_twoSkip16 = findViewById(R.id.iii_two_skip6);
          TextView iii_twoTextTopCard16 = findViewById(R.id.iii_two_textTopCard16);
          ImageView iii_twoAnswerPoint16 = findViewById(R.id.iii_two_point6);
          iii_twoSkip16.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    RelativeLayout iii_twoSkipRl6 =findViewById(R.id.iii_two_skip_rl6);
                    RelativeLayout iii_twoSkipRl16 =findViewById(R.id.iii_two_skip_rl16);
                    RelativeLayout iii_twoFiftyRl6 =findViewById(R.id.iii_two_fiftyXfifty_Rl6);
                    RelativeLayout iii_twoFiftyRl16 =findViewById(R.id.iii_two_fiftyXfifty_Rl16);
                    // The decrement runs before any check, so a click with counter at 0 stores -1.
                    // The counter<1 branch below still opens the dialog for that value.
                    counter--;
                    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
                    if(counter<1){
                         startActivity(intentDialog);
                         iii_twoSkipRl6.setVisibility(View.GONE);
                         iii_twoFiftyRl6.setVisibility(View.GONE);
                         iii_twoSkipRl16.setVisibility(View.VISIBLE);
                         iii_twoFiftyRl16.setVisibility(View.VISIBLE);
                    }
                    iii_twoTextTopCard16.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.press_red));
                    iii_twoTextTopCard16.setBackgroundColor(getColor(R.color.green1));
                    iii_twoAnswerPoint16.setImageResource(R.drawable.style_points_history_of_our_era_green);
                    Handler handler = new Handler();
                    // Like card 5, there is a one-second delay before the answer animation. It
                    // also rebinds continue_text6 to the like5 ending.
                    handler.postDelayed(() -> {
                         iii_twoanimCard6();
                         iii_twoContinueTextLike6();
                    }, 1000);

               }
          });
     }

     private void iii_twoScreen6() {
          ImageView iii_twoImgScreen6 = findViewById(R.id.iii_two_img_screen);
          TextView iii_twoScreen16 = findViewById(R.id.iii_two_screen6);
          iii_twoScreen16.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    iii_twoImgScreen6.startAnimation(AnimationUtils.loadAnimation(IiiHistoryOfOurEraTwo.this, R.anim.screen_anim));
                    MotionLayout iii_twoMotionLayout =findViewById(R.id.iii_two_motionLayout);
                    ImageView iii_twoImg111 =findViewById(R.id.iii_two_img111);
                    // Capture the current screen as a bitmap and share it as a JPEG
                    Bitmap iii_twoBitmap = Bitmap.createBitmap(iii_twoMotionLayout.getWidth(), iii_twoMotionLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(iii_twoBitmap);
                    iii_twoMotionLayout.draw(canvas);
                    iii_twoImg111.setImageBitmap(iii_twoBitmap);


                    try{
                         // The name is fixed, so each capture overwrites the previous file in the
                         // external cache directory.
                         File file=new File(getApplicationContext().getExternalCacheDir(),File.separator+"hello, help with the question.jpeg");
                         FileOutputStream fileOutputStream= new FileOutputStream(file);
                         // Quality 100 is the highest JPEG setting. The stream is flushed and
                         // closed before the file is shared.
                         iii_twoBitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
                         fileOutputStream.flush();
                         fileOutputStream.close();
                         file.setReadable(true,false);

                         Intent shareInt = new Intent(android.content.Intent.ACTION_SEND);
                         shareInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                         // This authority must match the FileProvider authority declared for the
                         // app, or getUriForFile throws and the catch below skips the share.
                         Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
                         shareInt.putExtra(Intent.EXTRA_STREAM,uri);
                         // Gives the receiving app read access to the content URI for this share
                         // only.
                         shareInt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                         shareInt.setType("image/jpg");
                         startActivity(Intent.createChooser(shareInt, "Share image via"));
                    }catch (Exception e){
                         e.printStackTrace();
                    }
               }
          });

     }

}
