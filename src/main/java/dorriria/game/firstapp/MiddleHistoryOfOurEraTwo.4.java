package dorriria.game.firstapp;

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
 * Quiz screen for card 3. Card 2 (textTopCard43) is the correct answer: every outcome paints it
 * green, and wrong picks also paint the chosen card red.
 */
public class MiddleHistoryOfOurEraTwo extends
    AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {


  /**
   * Started whenever counter falls below 1, so it should be assigned before any answer, skip or
   * 50/50 is clicked.
   */
  Intent intentDialog;
  int sound_correct;
 /**
  * Balance spent by skip, 50/50 and wrong answers. Every change is written through
  * PrefConfig.saveTotalInPref, so the new value is saved and not only held in this field.
  */
 private int counter;


 /**
  * Continue handler after a wrong answer. It replaces any earlier listener on continue_text3, so
  * whichever of Pass3 or Like3 ran last decides the end state.
  */
 private void middle_twoContinueTextPass3() {
   final MotionLayout motionLayout = findViewById (R.id.middle_two_motionLayout);
   final RelativeLayout iv111 = findViewById (R.id.middle_two_iv1113);
   final RelativeLayout iv = findViewById (R.id.middle_two_iv3);
   final TextView answer_quasion = findViewById (R.id.middle_two_answer_quasion3);
   final TextView continue_text = findViewById (R.id.middle_two_continue_text3);
   final RelativeLayout interestingFact = findViewById (R.id.middle_two_interesting_fact3);
   continue_text.setOnClickListener (new View.OnClickListener () {
     @Override
     public void onClick(View v) {
       answer_quasion.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
       iv111.setVisibility (View.VISIBLE);
       iv.setVisibility (View.VISIBLE);
       interestingFact.
           startAnimation (AnimationUtils
               .loadAnimation (
                   MiddleHistoryOfOurEraTwo.this,
                   R.anim.continue_alpha_return));
       continue_text.setVisibility (View.INVISIBLE);
       interestingFact.setVisibility (View.INVISIBLE);
       // The layout goes to rest2 first, and pass2 is requested 500 ms later so the second
       // transition starts from the rest state.
       motionLayout.transitionToState (R.id.middle_two_rest2);
       new Handler ().postDelayed (() ->
           motionLayout.transitionToState (R.id.middle_two_pass2), 500);
     }
   });
 }

 /**
  * Continue handler after a correct answer, skip or 50/50. It ends in like2 instead of pass2.
  */
 private void middle_twoContinueTextLike3() {
   final MotionLayout motionLayout = findViewById (R.id.middle_two_motionLayout);
   final RelativeLayout iv111 = findViewById (R.id.middle_two_iv1113);
   final RelativeLayout iv = findViewById (R.id.middle_two_iv3);
   final TextView answer_quasion = findViewById (R.id.middle_two_answer_quasion3);
   final TextView continue_text = findViewById (R.id.middle_two_continue_text3);
   final TextView correct_answer = findViewById (R.id.middle_two_correct_answer3);
   final RelativeLayout interestingFact = findViewById (R.id.middle_two_interesting_fact3);

   continue_text.setOnClickListener (v -> {
    answer_quasion.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.text_up_retern));
     iv111.setVisibility (View.VISIBLE);
     iv.setVisibility (View.VISIBLE);
     interestingFact.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
     continue_text.setVisibility (View.INVISIBLE);
     interestingFact.setVisibility (View.INVISIBLE);

     motionLayout.transitionToState (R.id.middle_two_rest2);
     new Handler ().
         postDelayed (() ->
             motionLayout.transitionToState (R.id.middle_two_like2), 500);
   });
 }
 /**
  * Each skip costs one from counter and counts as a correct answer: card 2 turns green and the
  * Like continue path follows.
  */
 private void middle_twoSkip3() {

   final TextView skip3 = findViewById (R.id.middle_two_skip3);
   final TextView textTop2 = findViewById (R.id.middle_two_textTopCard43);
   final ImageView point = findViewById(R.id.middle_two_point3);
   skip3.setOnClickListener (new View.OnClickListener () {
     @Override
     public void onClick(View v) {
       final RelativeLayout skip_rl3 = findViewById (R.id.middle_two_skip_rl3);
       final RelativeLayout skip_rl13 = findViewById (R.id.middle_two_skip_rl13);
       final RelativeLayout fifty_rl3 = findViewById (R.id.middle_two_fiftyXfifty_Rl3);
       final RelativeLayout fifty_rl13 = findViewById (R.id.middle_two_fiftyXfifty_Rl13);
       counter--;
       PrefConfig.saveTotalInPref (getApplicationContext (), counter);
       // At zero the dialog opens, and the skip and 50/50 blocks are swapped for their alternates
       // (the *_rl13 views).
       if (counter < 1) {
         startActivity(intentDialog);
         skip_rl3.setVisibility(View.GONE);
         fifty_rl3.setVisibility(View.GONE);
         skip_rl13.setVisibility(View.VISIBLE);
         fifty_rl13.setVisibility(View.VISIBLE);
       }
       textTop2.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
       textTop2.setBackgroundColor (getColor (R.color.green1));
       point.setImageResource(R.drawable.style_points_history_of_our_era_green);
       // The 1000 ms delay lets the press animation play before the card moves on.
       new Handler ().postDelayed (()->{
         middle_twoanimCard3 ();
         middle_twoContinueTextLike3 ();
       }, 1000);

     }
   });
 }

private void middle_twoScreen3() {

    final ImageView screenAnim = findViewById (R.id.middle_two_img_screen);
  final TextView screen3 = findViewById (R.id.middle_two_screen3);

  screen3.setOnClickListener (new View.OnClickListener () {
    @Override
    public void onClick(View v) {
      screenAnim.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.screen_anim));
      MotionLayout motionLayout = findViewById (R.id.middle_two_motionLayout);
      ImageView img111 = findViewById (R.id.middle_two_img111);
      // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 layout needs about 8.3 MB.
      Bitmap bmp =
          Bitmap
              .createBitmap (motionLayout.getWidth (), motionLayout.getHeight (), Bitmap.Config.ARGB_8888);
      motionLayout.draw (new Canvas (bmp));
      img111.setImageBitmap (bmp);

      try {
        // The fixed name means each share overwrites the previous screenshot in the external
        // cache.
        File file =
            new File (getApplicationContext ().getExternalCacheDir (), File.separator +
                "hello, help with the question.jpeg");
        FileOutputStream fileOutputStream = new FileOutputStream (file);
        bmp.compress (Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        fileOutputStream.flush ();
        fileOutputStream.close ();
        file.setReadable (true, false);

        final Intent intent = new Intent (Intent.ACTION_SEND);
        // setFlags replaces all flags, so it must run before addFlags. Otherwise the read grant
        // below would be wiped.
        intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra (Intent.EXTRA_STREAM, FileProvider.getUriForFile (getApplicationContext (),
            "dorriria.game.firstapp.provider", file));
        // This lets the chosen receiving app read the content URI without holding storage
        // permission.
        intent.addFlags (Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType ("image/jpg");
        startActivity (Intent.createChooser (intent, "Share image via"));
      } catch (Exception e) {
        e.printStackTrace ();
      }
    }
  });
}

  private void middle_twoCard3() {
    final TextView textTopCard1 = findViewById (R.id.middle_two_textTopCard13);
    final TextView textTopCard2 = findViewById (R.id.middle_two_textTopCard43);
    final TextView textTopCard3 = findViewById (R.id.middle_two_textTopCard33);
    final TextView textTopCard4 = findViewById (R.id.middle_two_textTopCard23);
    final TextView fifty3 = findViewById (R.id.middle_two_fiftyXfifty3);
    final MotionLayout motionLayout = findViewById (R.id.middle_two_motionLayout);
    final RelativeLayout iv111 = findViewById (R.id.middle_two_iv1113);
    final RelativeLayout iv = findViewById (R.id.middle_two_iv3);
    final TextView answer_quasion = findViewById (R.id.middle_two_answer_quasion3);
    final TextView continue_text = findViewById (R.id.middle_two_continue_text3);
    final TextView correct_answer = findViewById (R.id.middle_two_correct_answer3);
    final RelativeLayout interestingFact = findViewById (R.id.middle_two_interesting_fact3);
    final ImageView point = findViewById(R.id.middle_two_point3);

    // The result views stay hidden until the question is answered.
    correct_answer.setVisibility (View.INVISIBLE);
    continue_text.setVisibility (View.INVISIBLE);
    interestingFact.setVisibility (View.INVISIBLE);

    // First press of 50/50 hides two wrong answers; a second press also hides
    // the last wrong one and marks the correct answer.
    fifty3.setOnClickListener (v -> {
      final RelativeLayout skip_rl3 = findViewById (R.id.middle_two_skip_rl3);
      final RelativeLayout skip_rl13 = findViewById (R.id.middle_two_skip_rl13);
      final RelativeLayout fifty_rl3 = findViewById (R.id.middle_two_fiftyXfifty_Rl3);
      final RelativeLayout fifty_rl13 = findViewById (R.id.middle_two_fiftyXfifty_Rl13);
      // Cards 1 and 3 are hidden even when counter is already below 1. In that case nothing is
      // charged and the listener is not swapped, so the next press repeats this branch.
      textTopCard1.setVisibility (View.INVISIBLE);
      textTopCard3.setVisibility (View.INVISIBLE);

      if (counter<1) {
        startActivity(intentDialog);
      } else {
        counter--;
        PrefConfig.saveTotalInPref (getApplicationContext (), counter);
        if (counter < 1) {
          startActivity(intentDialog);
        }

        // The new listener replaces this one, which is what makes the second 50/50 press behave
        // differently. The second press charges nothing.
        fifty3.setOnClickListener(v1 -> {
          if (counter < 1) {
            skip_rl3.setVisibility (View.GONE);
            fifty_rl3.setVisibility (View.GONE);
            skip_rl13.setVisibility (View.VISIBLE);
            fifty_rl13.setVisibility (View.VISIBLE);
          }

          textTopCard4.setVisibility (View.INVISIBLE);

          textTopCard2.startAnimation(AnimationUtils.
              loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
          textTopCard2.setBackgroundColor (getColor (R.color.green1));
          point.setImageResource(R.drawable.style_points_history_of_our_era_green);
          Handler handler = new Handler ();
          handler.postDelayed (
              new Runnable () {
                @Override
                public void run() {
                  middle_twoanimCard3 ();
                  middle_twoContinueTextLike3 ();
                }
              }, 1000);
        });
      }


    });

    final View.OnClickListener onClickListenerTextView_1 = new View.OnClickListener () {
      @Override
      public void onClick(View v) {
        // A sound plays only when sound_correct is exactly 1.
        if (sound_correct == 1) {
          MusicService.incorrect();
        }

          // All four cards are disabled so no second answer can be given during the 1000 ms delay.
          textTopCard1.setEnabled (false);
          textTopCard2.setEnabled (false);
          textTopCard3.setEnabled (false);
          textTopCard4.setEnabled (false);

        textTopCard1.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        // The correct card is revealed in green before the chosen card turns red.
        textTopCard2.setBackgroundColor (getColor (R.color.green1));
        textTopCard1.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard1.setBackgroundColor (getColor (R.color.red));
        point.setImageResource(R.drawable.style_points_history_of_our_era_red);

        final RelativeLayout skip_rl3 = findViewById (R.id.middle_two_skip_rl3);
        final RelativeLayout skip_rl13 = findViewById (R.id.middle_two_skip_rl13);
        final RelativeLayout fifty_rl3 = findViewById (R.id.middle_two_fiftyXfifty_Rl3);
        final RelativeLayout fifty_rl13 = findViewById (R.id.middle_two_fiftyXfifty_Rl13);
         // A wrong answer decrements only while counter is positive, so this path never takes the
         // balance below zero.
         if (counter > 0) {
          counter--;
          PrefConfig.saveTotalInPref (getApplicationContext (), counter);
        }
        // This runs even when counter was already 0 before the click, so the dialog opens on every
        // wrong answer once the balance is spent.
        if (counter < 1) {
          startActivity(intentDialog);
          skip_rl3.setVisibility(View.GONE);
          fifty_rl3.setVisibility(View.GONE);
          skip_rl13.setVisibility(View.VISIBLE);
          fifty_rl13.setVisibility(View.VISIBLE);
        }

        new Handler ().postDelayed (new Runnable () {
          @Override
          public void run() {
            middle_twoanimCard3 ();
            middle_twoContinueTextPass3 ();
          }
        }, 1000);
      }
    };
    textTopCard1.setOnClickListener (onClickListenerTextView_1);


    final View.OnClickListener onClickListenerTextView_2 = new View.OnClickListener () {

      @Override
      public void onClick(View v) {
        if (sound_correct == 1) {
          MusicService.correct();
        }

        // With no balance left, choosing the correct card only opens the dialog. The cards stay
        // enabled and the question stays open.
        if (counter < 1){
          startActivity(intentDialog);
        } else {

          textTopCard1.setEnabled (false);
          textTopCard2.setEnabled (false);
          textTopCard3.setEnabled (false);
          textTopCard4.setEnabled (false);
          textTopCard2.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
          textTopCard2.setBackgroundColor (getColor (R.color.green1));
          point.setImageResource(R.drawable.style_points_history_of_our_era_green);

          new Handler ().postDelayed (new Runnable () {
            @Override
            public void run() {
              middle_twoanimCard3 ();
              middle_twoContinueTextLike3 ();
            }
          }, 1000);
        }
      }

    };

    textTopCard2.setOnClickListener (onClickListenerTextView_2);



    final View.OnClickListener onClickListenerTextView_3 = new View.OnClickListener () {
      @Override
      public void onClick(View v) {
        if (sound_correct == 1) {
          MusicService.incorrect();
        }
        textTopCard1.setEnabled (false);
        textTopCard2.setEnabled (false);
        textTopCard3.setEnabled (false);
        textTopCard4.setEnabled (false);
        textTopCard3.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard2.setBackgroundColor (getColor (R.color.green1));
        textTopCard3.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard3.setBackgroundColor (getColor (R.color.red));
        point.setImageResource(R.drawable.style_points_history_of_our_era_red);

        final RelativeLayout skip_rl3 = findViewById (R.id.middle_two_skip_rl3);
        final RelativeLayout skip_rl13 = findViewById (R.id.middle_two_skip_rl13);
        final RelativeLayout fifty_rl3 = findViewById (R.id.middle_two_fiftyXfifty_Rl3);
        final RelativeLayout fifty_rl13 = findViewById (R.id.middle_two_fiftyXfifty_Rl13);

        if (counter > 0) {
          counter--;
          PrefConfig.saveTotalInPref (getApplicationContext (), counter);
        }

        if (counter < 1) {
          startActivity(intentDialog);
          skip_rl3.setVisibility(View.GONE);
          fifty_rl3.setVisibility(View.GONE);
          skip_rl13.setVisibility(View.VISIBLE);
          fifty_rl13.setVisibility(View.VISIBLE);
        }

        new Handler ().postDelayed (new Runnable () {
          @Override
          public void run() {
            middle_twoanimCard3 ();
            middle_twoContinueTextPass3 ();
          }
        }, 1000);
      }


    };
    textTopCard3.setOnClickListener (onClickListenerTextView_3);

    final View.OnClickListener onClickListenerTextView_4 = new View.OnClickListener () {
      @Override
      public void onClick(View v) {

        if (sound_correct == 1) {
          MusicService.incorrect();
        }

        textTopCard1.setEnabled (false);
        textTopCard2.setEnabled (false);
        textTopCard3.setEnabled (false);
        textTopCard4.setEnabled (false);
        textTopCard4.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard2.setBackgroundColor (getColor (R.color.green1));
        textTopCard4.startAnimation (AnimationUtils.loadAnimation (MiddleHistoryOfOurEraTwo.this, R.anim.press_red));
        textTopCard4.setBackgroundColor (getColor (R.color.red));
        point.setImageResource(R.drawable.style_points_history_of_our_era_red);

        final RelativeLayout skip_rl3 = findViewById (R.id.middle_two_skip_rl3);
        final RelativeLayout skip_rl13 = findViewById (R.id.middle_two_skip_rl13);
        final RelativeLayout fifty_rl3 = findViewById (R.id.middle_two_fiftyXfifty_Rl3);
        final RelativeLayout fifty_rl13 = findViewById (R.id.middle_two_fiftyXfifty_Rl13);

        if (counter > 0) {
          counter--;
          PrefConfig.saveTotalInPref (getApplicationContext (), counter);
        }

        if (counter < 1) {
          startActivity(intentDialog);
          skip_rl3.setVisibility(View.GONE);
          fifty_rl3.setVisibility(View.GONE);
          skip_rl13.setVisibility(View.VISIBLE);
          fifty_rl13.setVisibility(View.VISIBLE);
        }

        new Handler ().postDelayed (new Runnable () {
          @Override
          public void run() {
            middle_twoanimCard3 ();
            middle_twoContinueTextPass3 ();
          }
        }, 1000);
      }



    };
    textTopCard4.setOnClickListener (onClickListenerTextView_4);


  }

}
