/*
 * Relays a click to _lambda$second_war_threeCard9$66$SecondWarHistoryOfOurEraThree. The activity
 * and thirteen views arrive through the constructor and sit in final fields, and onClick loads
 * them into locals and calls the activity with them in that order, adding the clicked View.
 * Because the state is fixed at construction, the instance can be reused for any number of clicks.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$SecondWarHistoryOfOurEraThree$KVKDdhUCEJAFOR0QT2lcib_AiBk implements View.OnClickListener {
   /**
    * Strong references here and below keep the activity and its views reachable while this
    * listener is.
    */
   public final SecondWarHistoryOfOurEraThree arg$1;
   public final TextView arg$2;
   public final TextView arg$3;
   public final TextView arg$4;
   public final TextView arg$5;
   public final TextView arg$6;
   public final ImageView arg$7;
   public final TextView arg$8;
   public final TextView arg$9;
   public final RelativeLayout arg$10;
   public final RelativeLayout arg$11;
   public final RelativeLayout arg$12;
   public final TextView arg$13;
   public final MotionLayout arg$14;

   /**
    * Parameter order here, field numbering and call order are the same sequence; changing one
    * without the others sends views to the wrong parameters, and like-typed swaps compile
    * silently.
    */
   public _$$Lambda$SecondWarHistoryOfOurEraThree$KVKDdhUCEJAFOR0QT2lcib_AiBk(SecondWarHistoryOfOurEraThree activity, TextView text, TextView text1, TextView text2, TextView text3, TextView text4, ImageView image, TextView text5, TextView text6, RelativeLayout layout, RelativeLayout layout1, RelativeLayout layout2, TextView text7, MotionLayout motion) {
      this.arg$1 = activity;
      this.arg$2 = text;
      this.arg$3 = text1;
      this.arg$4 = text2;
      this.arg$5 = text3;
      this.arg$6 = text4;
      this.arg$7 = image;
      this.arg$8 = text5;
      this.arg$9 = text6;
      this.arg$10 = layout;
      this.arg$11 = layout1;
      this.arg$12 = layout2;
      this.arg$13 = text7;
      this.arg$14 = motion;
   }

   @Override
   public final void onClick(View view) {
      SecondWarHistoryOfOurEraThree activity = this.arg$1;
      TextView text = this.arg$2;
      TextView text1 = this.arg$3;
      TextView text2 = this.arg$4;
      TextView text3 = this.arg$5;
      TextView text4 = this.arg$6;
      ImageView image = this.arg$7;
      TextView text5 = this.arg$8;
      TextView text6 = this.arg$9;
      RelativeLayout layout = this.arg$10;
      RelativeLayout layout1 = this.arg$11;
      RelativeLayout layout2 = this.arg$12;
      TextView text7 = this.arg$13;
      MotionLayout motion = this.arg$14;
      // Traced: motion is stored in arg$14 and becomes the thirteenth argument, with the clicked
      // view fourteenth.
      activity._lambda$second_war_threeCard9$66$SecondWarHistoryOfOurEraThree(text, text1, text2, text3, text4, image, text5, text6, layout, layout1, layout2, text7, motion, view);
   }
}
