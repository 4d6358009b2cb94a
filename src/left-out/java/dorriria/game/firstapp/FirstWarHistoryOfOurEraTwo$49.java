/*
 * Runnable that moves the given MotionLayout of a FirstWarHistoryOfOurEraTwo screen to the
 * first_war_two_like5 state; the activity reference is stored but unused here.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class FirstWarHistoryOfOurEraTwo$49 implements Runnable {
    final FirstWarHistoryOfOurEraTwo activity;
    final MotionLayout motionLayout;

    FirstWarHistoryOfOurEraTwo$49(FirstWarHistoryOfOurEraTwo activity, MotionLayout motionLayout) {
        this.activity = activity;
        this.motionLayout = motionLayout;
    }

    public void run() {
        this.motionLayout.transitionToState(R.id.first_war_two_like5);
    }
}
