/*
 * Runnable that captures a MiddleHistoryOfOurEraThree instance, three text views, seven relative
 * layouts, a MotionLayout and a Handler. When run, it hands all of them to
 * _lambda$null$21$MiddleHistoryOfOurEraThree. It has no logic or mutable state of its own, so
 * repeated runs forward the same objects.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class StepTwentyOneRunnable implements Runnable {
    /**
     * A null receiver makes run throw a NullPointerException.
     */
    public final MiddleHistoryOfOurEraThree middleHistoryOfOurEraThree;
    public final TextView textView;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final TextView textView2;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final TextView textView3;
    public final MotionLayout motionLayout;
    /**
     * Passed through as the last argument and otherwise unused here.
     */
    public final Handler handler;

    /**
     * Each parameter is assigned once to a final field by reference; nothing is validated.
     */
    public StepTwentyOneRunnable(MiddleHistoryOfOurEraThree middleHistoryOfOurEraThree, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.middleHistoryOfOurEraThree = middleHistoryOfOurEraThree;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView2 = textView2;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.textView3 = textView3;
        this.motionLayout = motionLayout;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Keeps the constructor's positional order. With seven RelativeLayout arguments, position
        // is the only thing telling them apart.
        this.middleHistoryOfOurEraThree._lambda$null$21$MiddleHistoryOfOurEraThree(this.textView, this.relativeLayout, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.textView2, this.relativeLayout5, this.relativeLayout6, this.relativeLayout7, this.textView3, this.motionLayout, this.handler);
    }
}
