/*
 * Runnable holding an IiiHistoryOfOurEra and a MotionLayout; when run, it sends that layout to the
 * iii_like1 state, so the caller chooses when.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class IiiHistoryOfOurEra$13 implements Runnable {
    final IiiHistoryOfOurEra this$0;
    final MotionLayout val$motionLayout;

    IiiHistoryOfOurEra$13(IiiHistoryOfOurEra iiiHisOfOurEra, MotionLayout motionLayout) {
        this.this$0 = iiiHisOfOurEra;
        this.val$motionLayout = motionLayout;
    }

    public void run() {
        this.val$motionLayout.transitionToState(R.id.iii_like1);
    }
}
