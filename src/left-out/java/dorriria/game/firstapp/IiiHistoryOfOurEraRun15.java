/*
 * Wraps a call to an IiiHistoryOfOurEra instance as a Runnable. It passes seven RelativeLayouts,
 * three TextViews, a MotionLayout and a Handler, all captured in the constructor. Because run
 * takes no input, the call is fully decided when the object is created.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Has no event view, unlike the click listeners; the target method gets only what was captured
 * here.
 */
public final class IiiHistoryOfOurEraRun15 implements Runnable {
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
    /**
     * Forwarded to the target as its last argument; this class does not post to it or otherwise
     * use it.
     */
    public final Handler handler;

    /**
     * Assigns each argument to a final field with no checks, so repeated runs make identical
     * calls.
     */
    public IiiHistoryOfOurEraRun15(IiiHistoryOfOurEra iiiHistoryOfOurEra, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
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
        // The call executes on the thread that runs this Runnable; nothing here changes threads or
        // catches exceptions thrown by the target.
        this.iiiHistoryOfOurEra._lambda$null$15$IiiHistoryOfOurEra(this.textView, this.relativeLayout, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.textView2, this.relativeLayout5, this.relativeLayout6, this.relativeLayout7, this.textView3, this.motionLayout, this.handler);
    }
}
