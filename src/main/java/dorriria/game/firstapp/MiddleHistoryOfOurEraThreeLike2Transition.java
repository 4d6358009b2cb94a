/*
 * A Runnable that, when run, moves the stored MotionLayout of a MiddleHistoryOfOurEraThree screen
 * to the middle_three_like2 state with transitionToState, using the layout given at construction.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class MiddleHistoryOfOurEraThreeLike2Transition implements Runnable{
    final MiddleHistoryOfOurEraThree activity;
    final MotionLayout motionLayout;

    MiddleHistoryOfOurEraThreeLike2Transition(MiddleHistoryOfOurEraThree activity, MotionLayout motionLayout) {
        this.activity = activity;
        this.motionLayout = motionLayout;
    }

    public void run() {
        this.motionLayout.transitionToState(R.id.middle_three_like2);
    }
}
