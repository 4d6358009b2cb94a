/*
 * A Runnable that moves the given MotionLayout to the general_like state when run. Only the layout
 * is used; the era reference is just kept.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class GeneralHistoryOfOurEra$4 implements Runnable {
   final GeneralHistoryOfOurEra era;
   final MotionLayout motionLayout;

   GeneralHistoryOfOurEra$4(GeneralHistoryOfOurEra era, MotionLayout layout) {
      this.era = era;
      this.motionLayout = layout;
   }

   public void run() {
      this.motionLayout.transitionToState(R.id.general_like);
   }
}
