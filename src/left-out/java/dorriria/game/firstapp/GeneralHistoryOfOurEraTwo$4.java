/*
 * Runnable that, when run, animates the MotionLayout handed to its constructor toward the
 * general_two_like constraint state, holding the creating GeneralHistoryOfOurEraTwo alongside it.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class GeneralHistoryOfOurEraTwo$4 implements Runnable {
    final GeneralHistoryOfOurEraTwo this$0;
    
 final MotionLayout val$motionLayout;

    GeneralHistoryOfOurEraTwo$4(GeneralHistoryOfOurEraTwo this$0, MotionLayout paramMotionLayout) {
        this.this$0 = this$0;
        this.val$motionLayout = paramMotionLayout;
    }

    public void run() {
        this.val$motionLayout.transitionToState(R.id.general_two_like);
    }
    
}
