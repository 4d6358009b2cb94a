/*
 * A Runnable that moves the given MotionLayout to the general_three_like4 state when run. Only the
 * layout is used; the three reference is just kept.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class GeneralHistoryOfOurEraThree$40 implements Runnable {
   final GeneralHistoryOfOurEraThree three;
   final MotionLayout motionLayout;

   GeneralHistoryOfOurEraThree$40(GeneralHistoryOfOurEraThree three, MotionLayout layout) {
      this.three = three;
      this.motionLayout = layout;
   }

   public void run() {
      this.motionLayout.transitionToState(R.id.general_three_like4);
   }
}
