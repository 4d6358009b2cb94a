/*
 * Runnable tied to a HistoryOfOurEraTwo and a MotionLayout; each run moves that layout to the
 * two_like1 state, so the caller sets the timing.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class HistoryOfOurEraTwo$14 implements Runnable {
    final HistoryOfOurEraTwo this$0;
    final MotionLayout val$motionLayout;

    HistoryOfOurEraTwo$14(HistoryOfOurEraTwo hisOfOurEraTwo, MotionLayout motionLayout) {
        this.this$0 = hisOfOurEraTwo;
        this.val$motionLayout = motionLayout;
    }

    public void run() {
        this.val$motionLayout.transitionToState(R.id.two_like1);
    }
}
