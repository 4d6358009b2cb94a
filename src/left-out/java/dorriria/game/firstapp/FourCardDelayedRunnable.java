/*
 * Packages a deferred call to MiddleHistoryOfOurEraFour.runFourCardDelayed. The constructor
 * captures the owner, three TextViews, seven RelativeLayouts, a MotionLayout and a Handler. run()
 * takes no input, so these captured references are the only data the owner's method receives. Each
 * run sends the same references in the constructor's order, so running one instance twice repeats
 * the identical call.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FourCardDelayedRunnable implements Runnable {
    public final MiddleHistoryOfOurEraFour owner;
    public final TextView firstText;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout fourthLayout;
    public final TextView secondText;
    public final RelativeLayout fifthLayout;
    public final RelativeLayout sixthLayout;
    public final RelativeLayout seventhLayout;
    public final TextView thirdText;
    public final MotionLayout motionLayout;
    /**
     * Only stored and forwarded to the owner; run() itself posts nothing to it.
     */
    public final Handler handler;

    /**
     * Seven RelativeLayout parameters sit almost in a row, so a misplaced layout compiles
     * silently. Keep this order, the field list and the call in run() aligned.
     */
    public FourCardDelayedRunnable(
            MiddleHistoryOfOurEraFour owner,
            TextView firstText,
            RelativeLayout firstLayout,
            RelativeLayout secondLayout,
            RelativeLayout thirdLayout,
            RelativeLayout fourthLayout,
            TextView secondText,
            RelativeLayout fifthLayout,
            RelativeLayout sixthLayout,
            RelativeLayout seventhLayout,
            TextView thirdText,
            MotionLayout motionLayout,
            Handler handler) {
        this.owner = owner;
        this.firstText = firstText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.secondText = secondText;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.thirdText = thirdText;
        this.motionLayout = motionLayout;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The arguments are the stored fields in constructor order, with the Handler last.
        owner.runFourCardDelayed(
                firstText,
                firstLayout,
                secondLayout,
                thirdLayout,
                fourthLayout,
                secondText,
                fifthLayout,
                sixthLayout,
                seventhLayout,
                thirdText,
                motionLayout,
                handler);
    }
}
