/*
 * A Runnable that, when run, moves the stored MotionLayout to the middle_four_like3 state with
 * transitionToState, using the layout passed to its constructor.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class MiddleHistoryOfOurEraFour$31 implements Runnable{
    final MiddleHistoryOfOurEraFour activity;
    final MotionLayout motionLayout;

    MiddleHistoryOfOurEraFour$31(MiddleHistoryOfOurEraFour activity, MotionLayout motionLayout) {
        this.activity = activity;
        this.motionLayout = motionLayout;
    }

    public void run() {
        this.motionLayout.transitionToState(R.id.middle_four_like3);
    }
}
