/*
 * Runnable that moves the given MotionLayout of a FirstWarHistoryOfOurEra screen to the
 * first_war_like3 state; the activity reference is stored but unused here.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class FirstWarHistoryOfOurEra$31 implements Runnable {
    final FirstWarHistoryOfOurEra activity;
    final MotionLayout motionLayout;

    FirstWarHistoryOfOurEra$31(FirstWarHistoryOfOurEra activity, MotionLayout motionLayout) {
        this.activity = activity;
        this.motionLayout = motionLayout;
    }

    public void run() {
        this.motionLayout.transitionToState(R.id.first_war_like3);
    }
}
