/*
 * Runnable that moves the captured MotionLayout of a ModernHistoryOfOurEra screen to the
 * modern_like2 state; the layout changes only when run is called, not at construction.
 */
package dorriria.game.firstapp;

import androidx.constraintlayout.motion.widget.MotionLayout;

class ModernHistoryOfOurEra$22 implements Runnable {
    final ModernHistoryOfOurEra this$0;
    final MotionLayout val$motionLayout;

    ModernHistoryOfOurEra$22(ModernHistoryOfOurEra modernHistoryOfOurEra, MotionLayout motionLayout) {
        this.this$0 = modernHistoryOfOurEra;
        this.val$motionLayout = motionLayout;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The layout animates from whatever state it is in to modern_like2.
        this.val$motionLayout.transitionToState(R.id.modern_like2);
    }
}
