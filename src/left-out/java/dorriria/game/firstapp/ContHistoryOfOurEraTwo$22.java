/*
 * Runnable holding a MotionLayout from its constructor; each run calls transitionToState with
 * R.id.cont_two_like2, so the move happens whenever the task is executed.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class ContHistoryOfOurEraTwo$22 implements Runnable {
   final MotionLayout val$motionLayout;
   final ContHistoryOfOurEraTwo this$0;

   ContHistoryOfOurEraTwo$22(ContHistoryOfOurEraTwo activity, MotionLayout layout) {
      this.this$0 = activity;
      this.val$motionLayout = layout;
   }

   public void run() {
      this.val$motionLayout.transitionToState(R.id.cont_two_like2);
   }
}
