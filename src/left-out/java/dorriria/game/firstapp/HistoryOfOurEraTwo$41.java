/*
 * Runnable holding a HistoryOfOurEraTwo and a MotionLayout; when run, it sends that layout to the
 * two_like4 state, so the caller chooses when.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class HistoryOfOurEraTwo$41 implements Runnable {
    final HistoryOfOurEraTwo this$0;
    final MotionLayout val$motionLayout;

    HistoryOfOurEraTwo$41(HistoryOfOurEraTwo hisOfOurEraTwo, MotionLayout motionLayout) {
        this.this$0 = hisOfOurEraTwo;
        this.val$motionLayout = motionLayout;
    }

    public void run() {
        this.val$motionLayout.transitionToState(R.id.two_like4);
    }
}
