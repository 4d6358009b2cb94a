/*
 * A Runnable that, when run, moves the stored MotionLayout to the middle_like5 state with
 * transitionToState, using the layout passed to its constructor.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class MiddleHistoryOfOurEra$49 implements Runnable{
    final MiddleHistoryOfOurEra activity;
    final MotionLayout motionLayout;

    MiddleHistoryOfOurEra$49(MiddleHistoryOfOurEra activity, MotionLayout motionLayout) {
        this.activity = activity;
        this.motionLayout = motionLayout;
    }

    public void run() {
        this.motionLayout.transitionToState(R.id.middle_like5);
    }
}
