/*
 * Defers a call to _lambda$null$9$SecondWarHistoryOfOurEraThree. The constructor freezes the
 * activity, eleven views and a Handler into final fields, and run() hands them over in the same
 * order. Since the fields never change, running the same instance twice makes two identical calls.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$SecondWarHistoryOfOurEraThree$GW9ZxOJetwQffpWS64f9_yRJheQ implements Runnable {
   /**
    * Holding this reference, and the views below, keeps the activity reachable for as long as
    * anything holds this Runnable.
    */
   public final SecondWarHistoryOfOurEraThree arg$1;
   public final TextView arg$2;
   public final RelativeLayout arg$3;
   public final RelativeLayout arg$4;
   public final RelativeLayout arg$5;
   public final RelativeLayout arg$6;
   public final TextView arg$7;
   public final RelativeLayout arg$8;
   public final RelativeLayout arg$9;
   public final RelativeLayout arg$10;
   public final TextView arg$11;
   public final MotionLayout arg$12;
   public final Handler arg$13;

   /**
    * Four RelativeLayouts in a row and three more later share one type, so the compiler cannot
    * catch a swapped pair; the order must match the activity method's.
    */
   public _$$Lambda$SecondWarHistoryOfOurEraThree$GW9ZxOJetwQffpWS64f9_yRJheQ(SecondWarHistoryOfOurEraThree activity, TextView text, RelativeLayout layout, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, TextView text1, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6, TextView text2, MotionLayout motion, Handler handler) {
      this.arg$1 = activity;
      this.arg$2 = text;
      this.arg$3 = layout;
      this.arg$4 = layout1;
      this.arg$5 = layout2;
      this.arg$6 = layout3;
      this.arg$7 = text1;
      this.arg$8 = layout4;
      this.arg$9 = layout5;
      this.arg$10 = layout6;
      this.arg$11 = text2;
      this.arg$12 = motion;
      this.arg$13 = handler;
   }

   @Override
   public final void run() {
      SecondWarHistoryOfOurEraThree activity = this.arg$1;
      TextView text = this.arg$2;
      RelativeLayout layout = this.arg$3;
      RelativeLayout layout1 = this.arg$4;
      RelativeLayout layout2 = this.arg$5;
      RelativeLayout layout3 = this.arg$6;
      TextView text1 = this.arg$7;
      RelativeLayout layout4 = this.arg$8;
      RelativeLayout layout5 = this.arg$9;
      RelativeLayout layout6 = this.arg$10;
      TextView text2 = this.arg$11;
      MotionLayout motion = this.arg$12;
      Handler handler = this.arg$13;
      // Worked mapping: the constructor parameter text goes to arg$2 and comes out first, and
      // handler goes to arg$13 and comes out twelfth.
      activity._lambda$null$9$SecondWarHistoryOfOurEraThree(text, layout, layout1, layout2, layout3, text1, layout4, layout5, layout6, text2, motion, handler);
   }
}
