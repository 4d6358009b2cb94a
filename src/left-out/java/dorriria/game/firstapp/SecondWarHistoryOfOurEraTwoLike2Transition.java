/*
 * Runnable holding a MotionLayout and its activity; running it once moves the layout to one fixed
 * state.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class SecondWarHistoryOfOurEraTwoLike2Transition implements Runnable {
    final MotionLayout motionLayout;
    final SecondWarHistoryOfOurEraTwo activity;

    SecondWarHistoryOfOurEraTwoLike2Transition(SecondWarHistoryOfOurEraTwo activity, MotionLayout motionLayout) {
        this.activity = activity;
        this.motionLayout = motionLayout;
    }

    @Override
    public void run() {

        // transitionToState animates from the layout's current state to second_war_two_like2.
        motionLayout.transitionToState(R.id.second_war_two_like2);
    }
}
