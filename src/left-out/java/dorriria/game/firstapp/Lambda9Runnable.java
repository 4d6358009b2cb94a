/*
 * Holds a SecondWarHistoryOfOurEra instance along with three TextViews, seven RelativeLayouts, a
 * MotionLayout and a Handler, so that run() can forward them together to that instance's
 * _lambda$null$9$SecondWarHistoryOfOurEra method. The references are final, so repeated runs pass
 * identical objects. This class does not schedule itself, so its timing and thread are set by the
 * code that runs it.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class Lambda9Runnable implements Runnable {
    /**
     * Receiver of each run() call. A null here causes NullPointerException in run().
     */
    private final SecondWarHistoryOfOurEra history;
    private final TextView firstText;
    private final RelativeLayout firstLayout;
    private final RelativeLayout secondLayout;
    private final RelativeLayout thirdLayout;
    private final RelativeLayout fourthLayout;
    private final TextView secondText;
    private final RelativeLayout fifthLayout;
    private final RelativeLayout sixthLayout;
    private final RelativeLayout seventhLayout;
    private final TextView thirdText;
    private final MotionLayout motionLayout;
    /**
     * Only kept so it can be passed to the target method. Nothing in this class posts to it.
     */
    private final Handler handler;

    Lambda9Runnable(SecondWarHistoryOfOurEra history, TextView firstText, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout, TextView secondText, RelativeLayout fifthLayout, RelativeLayout sixthLayout, RelativeLayout seventhLayout, TextView thirdText, MotionLayout motionLayout, Handler handler) {
        this.history = history;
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
        // Fields are forwarded in constructor order without history. A reordering of same-typed
        // arguments on either side still compiles but swaps views.
        history._lambda$null$9$SecondWarHistoryOfOurEra(firstText, firstLayout, secondLayout, thirdLayout, fourthLayout, secondText, fifthLayout, sixthLayout, seventhLayout, thirdText, motionLayout, handler);
    }
}
