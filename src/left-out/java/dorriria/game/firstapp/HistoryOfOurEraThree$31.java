/*
 * Runnable that, when run, animates the MotionLayout handed to its constructor toward the
 * three_like3 constraint state, holding the creating HistoryOfOurEraThree alongside it.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class HistoryOfOurEraThree$31 implements Runnable {
    final HistoryOfOurEraThree this$0;
    
 final MotionLayout val$motionLayout;

    HistoryOfOurEraThree$31(HistoryOfOurEraThree this$0, MotionLayout paramMotionLayout) {
        this.this$0 = this$0;
        this.val$motionLayout = paramMotionLayout;
    }

    public void run() {
        this.val$motionLayout.transitionToState(R.id.three_like3);
    }
    
}
