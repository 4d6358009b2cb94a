/*
 * Holds every reference that FirstWarHistoryOfOurEra.showStep27 needs so the call can run later as
 * a Runnable. The constructor fixes ten views, a MotionLayout and a Handler. run forwards them
 * unchanged on whatever thread invokes it, once per invocation.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class FirstWarStep27Runnable implements Runnable {

    private final FirstWarHistoryOfOurEra firstWarHistory;
    private final RelativeLayout firstLayout;
    private final RelativeLayout secondLayout;
    private final RelativeLayout thirdLayout;
    private final RelativeLayout fourthLayout;
    /**
     * Appears ahead of fifthLayout in the declarations. That is harmless, because every use refers
     * to the field by name.
     */
    private final RelativeLayout sixthLayout;
    private final RelativeLayout fifthLayout;
    private final RelativeLayout seventhLayout;
    /**
     * Only stored and passed along; run does not use it directly.
     */
    private final Handler handler;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final MotionLayout motionLayout;

    FirstWarStep27Runnable(FirstWarHistoryOfOurEra firstWarHistory,
                        TextView firstText, RelativeLayout firstLayout,
                        RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout,
                        TextView secondText, RelativeLayout fifthLayout, RelativeLayout sixthLayout,
                        RelativeLayout seventhLayout, TextView thirdText, MotionLayout motionLayout,
                        Handler handler) {
        this.firstWarHistory = firstWarHistory;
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
        // Must keep the constructor's order, starting with firstText and ending with the Handler.
        // Same-typed layouts swapped here would still compile but would animate the wrong panel.
        firstWarHistory.showStep27(firstText, firstLayout, secondLayout, thirdLayout, fourthLayout, secondText, fifthLayout,
                sixthLayout, seventhLayout, thirdText, motionLayout, handler);
    }

}
