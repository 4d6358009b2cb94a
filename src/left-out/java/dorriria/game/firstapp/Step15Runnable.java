/*
 * Defers a call to ContHistoryOfOurEra.onStep15Run. The constructor captures eleven views and a
 * Handler, and run() passes all twelve back in the same order. The call happens whenever something
 * executes this Runnable, for example after it is posted to a Handler.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Step15Runnable implements Runnable {
  
  public final ContHistoryOfOurEra era;
  
  public final TextView textView1;
  
  public final RelativeLayout relativeLayout2;
  
  public final RelativeLayout relativeLayout3;
  
  public final RelativeLayout relativeLayout4;
  
  public final RelativeLayout relativeLayout5;
  
  public final TextView textView6;
  
  public final RelativeLayout relativeLayout7;
  
  public final RelativeLayout relativeLayout8;
  
  public final RelativeLayout relativeLayout9;
  
  public final TextView textView10;
  
  public final MotionLayout motionLayout11;
  
  /**
   * The Handler is forwarded along with the views, which gives onStep15Run a Handler it can
   * schedule further work on. This class posts nothing itself.
   */
  public final Handler handler12;
  
  /**
   * The parameter order must match onStep15Run. Seven parameters are RelativeLayout, so swapping
   * two of them compiles but passes the wrong layout. No null checks are made.
   */
  public Step15Runnable (ContHistoryOfOurEra era, TextView textView1, 
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, 
      RelativeLayout relativeLayout5, TextView textView6, RelativeLayout relativeLayout7, 
      RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, TextView textView10, 
      MotionLayout motionLayout11, Handler handler12) {
    this.era = era;
    this.textView1 = textView1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.textView6 = textView6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.textView10 = textView10;
    this.motionLayout11 = motionLayout11;
    this.handler12 = handler12;
  }
  
  @Override
  public final void run() {
    // This runs on whichever thread executes the Runnable. When posted to a Handler, that is the
    // thread of the Handler's Looper.
    this.era.onStep15Run(this.textView1, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, 
        this.relativeLayout5, this.textView6, this.relativeLayout7, this.relativeLayout8, 
        this.relativeLayout9, this.textView10, this.motionLayout11, this.handler12);
  }
}
