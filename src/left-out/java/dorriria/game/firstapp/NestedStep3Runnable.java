/*
 * Packages a step of work as a Runnable. The constructor captures the HistoryOfOurEraThree owner,
 * eleven views and a Handler, and run passes all twelve, in that order, to owner.runNestedStep3.
 * There is no state beyond these final references.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class NestedStep3Runnable implements Runnable {
  public final HistoryOfOurEraThree owner;

  public final TextView textView1;

  public final RelativeLayout layout2;

  public final RelativeLayout layout3;

  public final RelativeLayout layout4;

  public final RelativeLayout layout5;

  public final TextView textView6;

  public final RelativeLayout layout7;

  public final RelativeLayout layout8;

  public final RelativeLayout layout9;

  public final TextView textView10;

  public final MotionLayout motionLayout11;

  /**
   * The Handler is only stored and forwarded. Nothing in this class posts anything, so whoever
   * schedules this Runnable decides when run executes.
   */
  public final Handler handler12;

  /**
   * References are kept as supplied. Runs of same-typed parameters mean a swapped argument still
   * compiles.
   */
  public NestedStep3Runnable(HistoryOfOurEraThree owner, TextView textView1, RelativeLayout layout2,
      RelativeLayout layout3, RelativeLayout layout4, RelativeLayout layout5, TextView textView6,
      RelativeLayout layout7, RelativeLayout layout8, RelativeLayout layout9, TextView textView10,
      MotionLayout motionLayout11, Handler handler12) {
    this.owner = owner;
    this.textView1 = textView1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.textView6 = textView6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.textView10 = textView10;
    this.motionLayout11 = motionLayout11;
    this.handler12 = handler12;
  }

  @Override
  public void run() {
    // If this Runnable is posted to a Handler, the call runs on that Handler's Looper thread,
    // which must be the UI thread for the view work.
    owner.runNestedStep3(textView1, layout2, layout3, layout4, layout5, textView6, layout7, layout8, layout9, textView10, motionLayout11, handler12);
  }
}
