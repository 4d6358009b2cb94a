/*
 * Package-private Runnable that calls SecondWarHistoryOfOurEra's
 * _lambda$null$27$SecondWarHistoryOfOurEra with twelve stored views and a Handler. It keeps those
 * references private and final and adds nothing of its own. Because it carries the Handler along,
 * the target method receives it as its last argument.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class SecondWarLambda27Runnable implements Runnable {
    /**
     * Receiver of every run. It is fixed for the life of this runnable.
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
    private final Handler handler;

    /**
     * Stores the references as passed. A null in any of them is only met later, inside the target
     * method.
     */
    SecondWarLambda27Runnable(SecondWarHistoryOfOurEra history, TextView firstText, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout, TextView secondText, RelativeLayout fifthLayout, RelativeLayout sixthLayout, RelativeLayout seventhLayout, TextView thirdText, MotionLayout motionLayout, Handler handler) {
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
        // Passes firstText, then layouts one to four, secondText, layouts five to seven,
        // thirdText, motionLayout and handler, matching the constructor's order.
        history._lambda$null$27$SecondWarHistoryOfOurEra(firstText, firstLayout, secondLayout, thirdLayout, fourthLayout, secondText, fifthLayout, sixthLayout, seventhLayout, thirdText, motionLayout, handler);
    }
}
