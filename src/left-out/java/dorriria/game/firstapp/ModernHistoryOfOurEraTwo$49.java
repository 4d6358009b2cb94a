/*
 * Runnable that moves the captured MotionLayout of a ModernHistoryOfOurEraTwo screen to the
 * modern_two_like5 state; the layout changes only when run is called, not at construction.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class ModernHistoryOfOurEraTwo$49 implements Runnable {
    final ModernHistoryOfOurEraTwo this$0;
    final MotionLayout val$motionLayout;

    ModernHistoryOfOurEraTwo$49(ModernHistoryOfOurEraTwo modernHistoryOfOurEraTwo, MotionLayout motionLayout) {
        this.this$0 = modernHistoryOfOurEraTwo;
        this.val$motionLayout = motionLayout;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The layout animates from whatever state it is in to modern_two_like5.
        this.val$motionLayout.transitionToState(R.id.modern_two_like5);
    }
}
