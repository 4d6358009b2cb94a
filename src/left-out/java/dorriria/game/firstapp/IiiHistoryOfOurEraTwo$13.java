/*
 * Runnable holding an IiiHistoryOfOurEraTwo and a MotionLayout; when run, it switches that layout
 * to the iii_two_like1 state, leaving timing to the caller.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class IiiHistoryOfOurEraTwo$13 implements Runnable {
    final IiiHistoryOfOurEraTwo this$0;
    final MotionLayout val$motionLayout;

    IiiHistoryOfOurEraTwo$13(IiiHistoryOfOurEraTwo iii_historyOurEraTwo, MotionLayout motionLayout) {
        this.this$0 = iii_historyOurEraTwo;
        this.val$motionLayout = motionLayout;
    }

    public void run() {
        this.val$motionLayout.transitionToState(R.id.iii_two_like1);
    }
}
