/*
 * Packages a call to an IiiHistoryOfOurEra instance as a Runnable, carrying ten views, a
 * MotionLayout and a Handler fixed by the constructor. Since run receives nothing, every input to
 * the target is decided when this object is created.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The only state is the final references it forwards; the class itself does nothing with the
 * views.
 */
public final class IiiHistoryOfOurEraRun3 implements Runnable {
    public final IiiHistoryOfOurEra iiiHistoryOfOurEra;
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
    public final Handler handler;

    /**
     * Copies each argument into its field unchanged. Keep the parameter order in step with the
     * forwarded call's argument order.
     */
    public IiiHistoryOfOurEraRun3(IiiHistoryOfOurEra iiiHistoryOfOurEra, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.iiiHistoryOfOurEra = iiiHistoryOfOurEra;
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
        // The Handler is appended last. A misplaced RelativeLayout or TextView would still compile
        // but would reach the wrong parameter of the target method.
        this.iiiHistoryOfOurEra._lambda$null$3$IiiHistoryOfOurEra(this.textView, this.relativeLayout, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.textView2, this.relativeLayout5, this.relativeLayout6, this.relativeLayout7, this.textView3, this.motionLayout, this.handler);
    }
}
