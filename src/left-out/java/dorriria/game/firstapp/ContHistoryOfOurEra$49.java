/*
 * Runnable holding a MotionLayout from its constructor; each run calls transitionToState with
 * R.id.cont_like5, so the move happens whenever the task is executed.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class ContHistoryOfOurEra$49 implements Runnable {
   final MotionLayout val$motionLayout;
   final ContHistoryOfOurEra this$0;

   ContHistoryOfOurEra$49(ContHistoryOfOurEra activity, MotionLayout layout) {
      this.this$0 = activity;
      this.val$motionLayout = layout;
   }

   public void run() {
      this.val$motionLayout.transitionToState(R.id.cont_like5);
   }
}
