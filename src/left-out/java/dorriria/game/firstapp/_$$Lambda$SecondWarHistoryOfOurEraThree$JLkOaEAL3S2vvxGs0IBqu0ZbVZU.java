/*
 * Hands a click to _lambda$null$28$SecondWarHistoryOfOurEraThree along with the fourteen views it
 * needs. The constructor fixes the activity and views in final fields, and onClick passes them
 * back out in constructor order, adding the View that was clicked.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$SecondWarHistoryOfOurEraThree$JLkOaEAL3S2vvxGs0IBqu0ZbVZU implements View.OnClickListener {
   /**
    * Because onClick dereferences this field, a null activity goes unnoticed until a click, which
    * then throws NullPointerException.
    */
   public final SecondWarHistoryOfOurEraThree arg$1;
   public final RelativeLayout arg$2;
   public final RelativeLayout arg$3;
   public final RelativeLayout arg$4;
   public final RelativeLayout arg$5;
   public final TextView arg$6;
   public final TextView arg$7;
   public final ImageView arg$8;
   public final TextView arg$9;
   public final TextView arg$10;
   public final RelativeLayout arg$11;
   public final RelativeLayout arg$12;
   public final RelativeLayout arg$13;
   public final TextView arg$14;
   public final MotionLayout arg$15;

   /**
    * Like-typed parameters stand next to each other (layout to layout3, layout4 to layout6), so an
    * accidental swap compiles; keep the sequence identical to the activity method's.
    */
   public _$$Lambda$SecondWarHistoryOfOurEraThree$JLkOaEAL3S2vvxGs0IBqu0ZbVZU(SecondWarHistoryOfOurEraThree activity, RelativeLayout layout, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, TextView text, TextView text1, ImageView image, TextView text2, TextView text3, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6, TextView text4, MotionLayout motion) {
      this.arg$1 = activity;
      this.arg$2 = layout;
      this.arg$3 = layout1;
      this.arg$4 = layout2;
      this.arg$5 = layout3;
      this.arg$6 = text;
      this.arg$7 = text1;
      this.arg$8 = image;
      this.arg$9 = text2;
      this.arg$10 = text3;
      this.arg$11 = layout4;
      this.arg$12 = layout5;
      this.arg$13 = layout6;
      this.arg$14 = text4;
      this.arg$15 = motion;
   }

   @Override
   public final void onClick(View view) {
      SecondWarHistoryOfOurEraThree activity = this.arg$1;
      RelativeLayout layout = this.arg$2;
      RelativeLayout layout1 = this.arg$3;
      RelativeLayout layout2 = this.arg$4;
      RelativeLayout layout3 = this.arg$5;
      TextView text = this.arg$6;
      TextView text1 = this.arg$7;
      ImageView image = this.arg$8;
      TextView text2 = this.arg$9;
      TextView text3 = this.arg$10;
      RelativeLayout layout4 = this.arg$11;
      RelativeLayout layout5 = this.arg$12;
      RelativeLayout layout6 = this.arg$13;
      TextView text4 = this.arg$14;
      MotionLayout motion = this.arg$15;
      // Traced: the fourth RelativeLayout given to the constructor, layout3, sits in arg$5 and
      // becomes the fourth argument here, and the clicked view is the fifteenth.
      activity._lambda$null$28$SecondWarHistoryOfOurEraThree(layout, layout1, layout2, layout3, text, text1, image, text2, text3, layout4, layout5, layout6, text4, motion, view);
   }
}
