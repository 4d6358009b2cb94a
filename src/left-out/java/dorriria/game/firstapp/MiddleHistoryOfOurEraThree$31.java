/*
 * A Runnable that, when run, moves the stored MotionLayout to the middle_three_like3 state with
 * transitionToState, using the layout and activity passed to its constructor.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class MiddleHistoryOfOurEraThree$31 implements Runnable{
    final MiddleHistoryOfOurEraThree activity;
    final MotionLayout motionLayout;

    MiddleHistoryOfOurEraThree$31(MiddleHistoryOfOurEraThree activity, MotionLayout motionLayout) {
        this.activity = activity;
        this.motionLayout = motionLayout;
    }

    public void run() {
        this.motionLayout.transitionToState(R.id.middle_three_like3);
    }
}
