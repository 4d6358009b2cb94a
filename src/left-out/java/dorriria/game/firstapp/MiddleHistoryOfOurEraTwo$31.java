/*
 * Runnable that, when it runs, sends the captured MotionLayout to the middle_two_like3 state; the
 * MiddleHistoryOfOurEraTwo it keeps in outer plays no part in run().
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class MiddleHistoryOfOurEraTwo$31 implements Runnable {
    final MiddleHistoryOfOurEraTwo outer;
    final MotionLayout motionLayout;

    MiddleHistoryOfOurEraTwo$31(MiddleHistoryOfOurEraTwo paramMiddleHistoryOfOurEraTwo, MotionLayout paramMotionLayout) {
        outer = paramMiddleHistoryOfOurEraTwo;
        motionLayout = paramMotionLayout;
    }

    public void run() {
        motionLayout.transitionToState(R.id.middle_two_like3);
    }
}
