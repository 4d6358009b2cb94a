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
 * Quiz screen for the first war questions. counter is a stock of hints that is saved through
 * PrefConfig on each change. Once it drops below 1, intentDialog is opened.
 */
public class FirstWarHistoryOfOurEra extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

 private int counter;
 Intent intentDialog;
 int sound_correct;

 /**
  * Shows card 8's answer: the question rises and shrinks, the card images hide, and the answer,
  * continue and fact fade in.
  */
 private void first_waranimCard8() {
  MotionLayout motionLayout = (MotionLayout) findViewById(R.id.first_war_motionLayout);
  RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.first_war_iv1118);
  RelativeLayout iv = (RelativeLayout) findViewById(R.id.first_war_iv8);
  TextView answer_quasion = (TextView) findViewById(R.id.first_war_answer_quasion8);
  TextView continue_text = (TextView) findViewById(R.id.first_war_continue_text8);
  TextView correct_answer = (TextView) findViewById(R.id.first_war_correct_answer8);
  RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.first_war_interesting_fact8);
  motionLayout.transitionToState(R.id.first_war_answer7);

  //*_ANIMATION*
  Animation textUp = AnimationUtils.loadAnimation(this, R.anim.text_up);
  answer_quasion.startAnimation(textUp);
  // The question text shrinks from 30 to 14 over 400 ms. setTextSize takes sp by default.
  ValueAnimator animatorReturnTextSize = ValueAnimator.ofFloat(30f, 14f);
  animatorReturnTextSize.setDuration(400);
  animatorReturnTextSize.addUpdateListener(animation -> {
   float animatedValue = (float) animation.getAnimatedValue();
   answer_quasion.setTextSize(animatedValue);
  });
  animatorReturnTextSize.start();
  correct_answer.setVisibility(View.VISIBLE);
  Animation continueAlpha = AnimationUtils.loadAnimation(this, R.anim.continue_alpha);
  correct_answer.startAnimation(continueAlpha);
  iv111.setVisibility(View.INVISIBLE);
  iv.setVisibility(View.INVISIBLE);
  continue_text.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
  continue_text.setVisibility(View.VISIBLE);
  interestingFact.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
  interestingFact.setVisibility(View.VISIBLE);

  // Card 9's answer, share and skip handlers are wired only when card 8's answer is revealed. The
  // card is then ready before the layout moves on to it.
  first_warCard9();
  //*_SCREEN*
  first_warScreen9();
  //_*SKIP*
  first_warSkip9();
 }

 /**
  * Used after a wrong answer. Setting the listener replaces any earlier one on continue_text, so
  * the last caller decides which end state is used.
  */
 private void first_warContinueTextPass9() {
  MotionLayout motionLayout = (MotionLayout) findViewById(R.id.first_war_motionLayout);
  RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.first_war_iv1119);
  RelativeLayout iv = (RelativeLayout) findViewById(R.id.first_war_iv9);
  TextView answer_quasion = (TextView) findViewById(R.id.first_war_answer_quasion9);
  TextView continue_text = (TextView) findViewById(R.id.first_war_continue_text9);
  RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.first_war_interesting_fact9);
  continue_text.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    Animation textUpRetern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern);
    answer_quasion.startAnimation(textUpRetern);
    iv111.setVisibility(View.VISIBLE);
    iv.setVisibility(View.VISIBLE);
    Animation continueReturnAlpha = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
    interestingFact.startAnimation(continueReturnAlpha);
    continue_text.setVisibility(View.INVISIBLE);
    interestingFact.setVisibility(View.INVISIBLE);
    motionLayout.transitionToState(R.id.first_war_rest8);
    // The layout goes to the rest state first, and 500 ms later to pass8. The Like variant ends in
    // like8 instead; nothing else differs between the two.
    new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_pass8), 500);
   }
  });
 }

 private void first_warContinueTextLike9() {
  MotionLayout motionLayout = (MotionLayout) findViewById(R.id.first_war_motionLayout);
  RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.first_war_iv1119);
  RelativeLayout iv = (RelativeLayout) findViewById(R.id.first_war_iv9);
  TextView answer_quasion = (TextView) findViewById(R.id.first_war_answer_quasion9);
  TextView continue_text = (TextView) findViewById(R.id.first_war_continue_text9);
  RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.first_war_interesting_fact9);
  continue_text.setOnClickListener(view -> {
   Animation textUpRetern = AnimationUtils.loadAnimation(this, R.anim.text_up_retern);
   answer_quasion.startAnimation(textUpRetern);
   iv111.setVisibility(View.VISIBLE);
   iv.setVisibility(View.VISIBLE);
   Animation continue_alpha_retern = AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return);
   interestingFact.startAnimation(continue_alpha_retern);
   continue_text.setVisibility(View.INVISIBLE);
   interestingFact.setVisibility(View.INVISIBLE);
   motionLayout.transitionToState(R.id.first_war_rest8);
   new Handler().postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like8), 500);
  });
 }

 /**
  * Skip counts as a correct answer: card 2 turns green and, after 1 s, continue is wired to the
  * like path.
  */
 private void first_warSkip9() {
  TextView skip = (TextView) findViewById(R.id.first_war_skip9);
  TextView textTopCard2 = (TextView) findViewById(R.id.first_war_textTopCard29);
  ImageView point1 = (ImageView) findViewById(R.id.first_war_point9);
  skip.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    RelativeLayout skip_rl9 = findViewById(R.id.first_war_skip_rl9);
    RelativeLayout skip_rl19 = findViewById(R.id.first_war_skip_rl19);
    RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
    RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.first_war_fiftyXfifty_Rl19);
    // Skip spends one from counter and stores it with no check that counter is above 0 first. The
    // dialog and the panel swap follow once it is below 1.
    FirstWarHistoryOfOurEra.this.counter--;
    PrefConfig.saveTotalInPref(getApplicationContext(), FirstWarHistoryOfOurEra.this.counter);
    // Below 1, the skip and fifty-fifty panels for card 9 give way to their alternate panels (the
    // ones with the 19 suffix).
    if (FirstWarHistoryOfOurEra.this.counter<1) {
     FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
     skip_rl9.setVisibility(View.GONE);
     fiftyXfifty_Rl9.setVisibility(View.GONE);
     skip_rl19.setVisibility(View.VISIBLE);
     fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
    }
    Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
    textTopCard2.startAnimation(press_red);
    textTopCard2.setBackgroundColor(getColor(R.color.green1));
    point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
    new Handler().postDelayed(() -> {
     first_waranimCard9();
     first_warContinueTextLike9();
    }, 1000);
   }
  });
 }

 /**
  * Tapping this takes a capture of the whole quiz layout, shows it in an image view, and offers it
  * through the share chooser as a JPEG.
  */
 private void first_warScreen9() {
  ImageView screenAnim = (ImageView) findViewById(R.id.first_war_img_screen);
  TextView screen9 = (TextView) findViewById(R.id.first_war_screen9);
  screen9.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    Animation screenAnim1 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.screen_anim);
    screenAnim.startAnimation(screenAnim1);
    MotionLayout motionLayout = (MotionLayout) findViewById(R.id.first_war_motionLayout);
    ImageView screen8ImageView = findViewById(R.id.first_war_img111);
    // The bitmap is the MotionLayout's current size in ARGB_8888, at 4 bytes per pixel. For
    // example, 1080×2000 is about 8.6 MB.
    Bitmap bitmap = Bitmap.createBitmap(motionLayout.getWidth(), motionLayout.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    motionLayout.draw(canvas);
    screen8ImageView.setImageBitmap(bitmap);
    try {
     // The file name is fixed, so each capture overwrites the last one in the external cache.
     File file = new File(getApplicationContext().getExternalCacheDir(), File.separator + "hello, help with the question.jpeg");
     FileOutputStream fOut = new FileOutputStream(file);
     bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
     fOut.flush();
     fOut.close();
     file.setReadable(true, false);
     final Intent intentAr = new Intent(Intent.ACTION_SEND);
     intentAr.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
     // The authority string must match the FileProvider declared for the app. The file must also
     // lie under one of its configured paths, or this call throws.
     Uri uri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
     intentAr.putExtra(Intent.EXTRA_STREAM, uri);
     // This flag lets the app that receives the share read the content URI.
     intentAr.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
     intentAr.setType("image/jpg");
     startActivity(Intent.createChooser(intentAr, "Share image via"));
    } catch (Exception e) {
     e.printStackTrace();
    }
   }
  });
 }

 /**
  * Sets up card 9. Answer, continue and fact start hidden, and each answer card gets its own
  * handler. Card 2 is the correct one.
  */
 private void first_warCard9() {
  TextView textTopCard2 = (TextView) findViewById(R.id.first_war_textTopCard29);
  TextView textTopCard1 = (TextView) findViewById(R.id.first_war_textTopCard19);
  TextView textTopCard3 = (TextView) findViewById(R.id.first_war_textTopCard39);
  TextView textTopCard4 = (TextView) findViewById(R.id.first_war_textTopCard49);
  TextView fiftyXfifty = (TextView) findViewById(R.id.first_war_fiftyXfifty9);
  MotionLayout motionLayout = (MotionLayout) findViewById(R.id.first_war_motionLayout);
  RelativeLayout iv111 = (RelativeLayout) findViewById(R.id.first_war_iv1119);
  RelativeLayout iv = (RelativeLayout) findViewById(R.id.first_war_iv9);
  TextView answer_quasion = (TextView) findViewById(R.id.first_war_answer_quasion9);
  TextView continue_text = (TextView) findViewById(R.id.first_war_continue_text9);
  TextView correct_answer = (TextView) findViewById(R.id.first_war_correct_answer9);
  RelativeLayout interestingFact = (RelativeLayout) findViewById(R.id.first_war_interesting_fact9);
  ImageView point1 = (ImageView) findViewById(R.id.first_war_point9);
  correct_answer.setVisibility(View.INVISIBLE);
  continue_text.setVisibility(View.INVISIBLE);
  interestingFact.setVisibility(View.INVISIBLE);
  fiftyXfifty.setOnClickListener(new View.OnClickListener() {// FOR DIALOGS
   @Override
   public void onClick(View v) {
    RelativeLayout skip_rl9 = findViewById(R.id.first_war_skip_rl9);
    RelativeLayout skip_rl19 = findViewById(R.id.first_war_skip_rl19);
    RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
    RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.first_war_fiftyXfifty_Rl19);
    textTopCard1.setVisibility(View.INVISIBLE);  // fiftyXfifty
    textTopCard3.setVisibility(View.INVISIBLE);  // fiftyXfifty
    // Cards 1 and 3 are hidden before the counter is checked, so they disappear even when counter
    // is below 1 and only the dialog opens.
    if (FirstWarHistoryOfOurEra.this.counter<1) {
     FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
    } else {
     // The first press spends one from counter and replaces this button's own listener, so a
     // second press uses the handler below and spends nothing more.
     FirstWarHistoryOfOurEra.this.counter--;
     PrefConfig.saveTotalInPref(getApplicationContext(), FirstWarHistoryOfOurEra.this.counter);
     if (FirstWarHistoryOfOurEra.this.counter<1) {
      FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
      skip_rl9.setVisibility(View.GONE);
      fiftyXfifty_Rl9.setVisibility(View.GONE);
      skip_rl19.setVisibility(View.VISIBLE);
      fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
     }
     // a second press hides the last wrong answer and marks the correct one
     fiftyXfifty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
       // The second press shows the alternate panels if counter is already below 1, but opens no
       // dialog.
       if (counter<1) {
        skip_rl9.setVisibility(View.GONE);
        fiftyXfifty_Rl9.setVisibility(View.GONE);
        skip_rl19.setVisibility(View.VISIBLE);
        fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
       }
       textTopCard4.setVisibility(View.INVISIBLE);
       Animation press_red = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
       textTopCard2.startAnimation(press_red);
       textTopCard2.setBackgroundColor(getColor(R.color.green1));
       point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
       // This one handler posts both the 1000 ms reveal and the later 500 ms step to like8.
       Handler handler = new Handler();
       handler.postDelayed(() -> {
        first_waranimCard9();
        continue_text.setOnClickListener(view -> {
         if (counter<1) {
          skip_rl9.setVisibility(View.GONE);
          fiftyXfifty_Rl9.setVisibility(View.GONE);
          skip_rl19.setVisibility(View.VISIBLE);
          fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
         }
         Animation textUpRetern = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.text_up_retern);
         answer_quasion.startAnimation(textUpRetern);
         iv111.setVisibility(View.VISIBLE);
         iv.setVisibility(View.VISIBLE);
         Animation continueReturnAlpha = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.continue_alpha_return);
         interestingFact.startAnimation(continueReturnAlpha);
         continue_text.setVisibility(View.INVISIBLE);
         interestingFact.setVisibility(View.INVISIBLE);
         // Colour 0 is fully transparent ARGB, so the correct-answer text stays laid out but
         // cannot be seen.
         correct_answer.setTextColor(0);
         motionLayout.transitionToState(R.id.first_war_rest8);
         handler.postDelayed(() -> motionLayout.transitionToState(R.id.first_war_like8), 500);
        });
       }, 1000);
      }
     });
    }
   }
  });

  // Shared handler for a wrong pick, used by card 1. Cards 3 and 4 repeat the same steps inline.
  View.OnClickListener listener = view -> {
   if (sound_correct==1) {
    MusicService.incorrect();
   }
   // All four cards are disabled so that only the first pick on this card counts.
   textTopCard1.setEnabled(false);
   textTopCard2.setEnabled(false);
   textTopCard3.setEnabled(false);
   textTopCard4.setEnabled(false);
   Animation press_red = AnimationUtils.loadAnimation(this, R.anim.press_red);
   textTopCard1.startAnimation(press_red);
   // Card 2 is always shown green as the correct answer, next to the red card that was picked.
   textTopCard2.setBackgroundColor(getColor(R.color.green1));
   Animation press_red1 = AnimationUtils.loadAnimation(this, R.anim.press_red);
   textTopCard1.startAnimation(press_red1);
   textTopCard1.setBackgroundColor(getColor(R.color.red));
   point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
   // FOR DIALOGS
   RelativeLayout skip_rl9 = findViewById(R.id.first_war_skip_rl9);
   RelativeLayout skip_rl19 = findViewById(R.id.first_war_skip_rl19);
   RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
   RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.first_war_fiftyXfifty_Rl19);
   // Wrong answers spend one only while counter is above 0, so counter never goes below 0 here.
   // The check below still opens the dialog on every wrong answer once counter is 0.
   if(counter>0) {
    counter--;
    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
   }
   if (counter<1) {
    FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
    skip_rl9.setVisibility(View.GONE);
    fiftyXfifty_Rl9.setVisibility(View.GONE);
    skip_rl19.setVisibility(View.VISIBLE);
    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
   }
   // The 1000 ms delay lets the press animation play before the answer reveal. Continue is then
   // wired to the pass path.
   new Handler().postDelayed(() -> {
    first_waranimCard9();
    first_warContinueTextPass9();
   }, 1000);
  };

  textTopCard1.setOnClickListener(listener);

  // Sound plays only when sound_correct is 1; this holds for every answer card.
  textTopCard2.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    if (sound_correct==1) {
     MusicService.correct();
    }
    // A correct pick needs counter of at least 1 but spends nothing. With counter below 1 only the
    // dialog opens, and the cards stay enabled with no answer recorded.
    if (counter<1) {
     FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
    } else {

     textTopCard1.setEnabled(false);
     textTopCard2.setEnabled(false);
     textTopCard3.setEnabled(false);
     textTopCard4.setEnabled(false);

     Animation press_red2 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
     textTopCard2.startAnimation(press_red2);
     textTopCard2.setBackgroundColor(getColor(R.color.green1));
     point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
     new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
       first_waranimCard9();
       first_warContinueTextLike9();
      }
     }, 1000);
    }
   }
  });

  // Wrong pick on card 3: it is marked red and card 2 green, with the same counter rules as card
  // 1.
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
    Animation press_red3 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
    textTopCard3.startAnimation(press_red3);
    textTopCard2.setBackgroundColor(getColor(R.color.green1));
    Animation press_red31 = AnimationUtils.loadAnimation(FirstWarHistoryOfOurEra.this, R.anim.press_red);
    textTopCard3.startAnimation(press_red31);
    textTopCard3.setBackgroundColor(getColor(R.color.red));
    point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
    // FOR DIALOGS
    RelativeLayout skip_rl9 = findViewById(R.id.first_war_skip_rl9);
    RelativeLayout skip_rl19 = findViewById(R.id.first_war_skip_rl19);
    RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
    RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.first_war_fiftyXfifty_Rl19);
    if(counter>0) {
     counter--;
     PrefConfig.saveTotalInPref(getApplicationContext(), counter);
    }
    if (counter<1) {
     FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
     skip_rl9.setVisibility(View.GONE);
     fiftyXfifty_Rl9.setVisibility(View.GONE);
     skip_rl19.setVisibility(View.VISIBLE);
     fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
    }
    new Handler().postDelayed(new Runnable() {
     @Override
     public void run() {
      first_waranimCard9();
      first_warContinueTextPass9();
     }
    }, 1000);
   }
  });

  // Wrong pick on card 4, with the same steps as cards 1 and 3.
  textTopCard4.setOnClickListener(view -> {
   if (sound_correct==1) {
    MusicService.incorrect();
   }
   textTopCard1.setEnabled(false);
   textTopCard2.setEnabled(false);
   textTopCard3.setEnabled(false);
   textTopCard4.setEnabled(false);
   Animation press_red = AnimationUtils.loadAnimation(this, R.anim.press_red);
   textTopCard4.startAnimation(press_red);
   textTopCard2.setBackgroundColor(getColor(R.color.green1));
   Animation press_red1 = AnimationUtils.loadAnimation(this, R.anim.press_red);
   textTopCard4.startAnimation(press_red1);
   textTopCard4.setBackgroundColor(getColor(R.color.red));
   point1.setImageResource(R.drawable.style_points_history_of_our_era_red);
   // FOR DIALOGS
   RelativeLayout skip_rl9 = findViewById(R.id.first_war_skip_rl9);
   RelativeLayout skip_rl19 = findViewById(R.id.first_war_skip_rl19);
   RelativeLayout fiftyXfifty_Rl9 = findViewById(R.id.first_war_fiftyXfifty_Rl9);
   RelativeLayout fiftyXfifty_Rl19 = findViewById(R.id.first_war_fiftyXfifty_Rl19);
   if(counter>0) {
    counter--;
    PrefConfig.saveTotalInPref(getApplicationContext(), counter);
   }
   if (counter<1) {
    FirstWarHistoryOfOurEra.this.startActivity(intentDialog);
    skip_rl9.setVisibility(View.GONE);
    fiftyXfifty_Rl9.setVisibility(View.GONE);
    skip_rl19.setVisibility(View.VISIBLE);
    fiftyXfifty_Rl19.setVisibility(View.VISIBLE);
   }
   new Handler().postDelayed(() -> {
    first_waranimCard9();
    first_warContinueTextPass9();
   }, 1000);
  });
 }


}
