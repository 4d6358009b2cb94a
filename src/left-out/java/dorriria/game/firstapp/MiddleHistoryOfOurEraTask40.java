/*
 * Wraps one step for a MiddleHistoryOfOurEra screen as a Runnable. The constructor stores the
 * owner, three TextViews, seven RelativeLayouts, a MotionLayout and a Handler. When run executes,
 * it forwards those references unchanged to owner.runDelayedStep40.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Its fields match MiddleHistoryOfOurEraTask3 in type and order; only the owner method called
 * differs.
 */
public final class MiddleHistoryOfOurEraTask40 implements Runnable {
    public final MiddleHistoryOfOurEra owner;
    public final TextView textView1;
    public final RelativeLayout relativeLayout1;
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
     * Forwarded as the last argument, giving the owner step a Handler without a separate lookup.
     */
    public final Handler handler;

    /**
     * Keeps every reference, so the views stay reachable until this Runnable is dropped. Swapped
     * same-typed arguments compile without error.
     */
    public MiddleHistoryOfOurEraTask40(MiddleHistoryOfOurEra owner, TextView textView1, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.owner = owner;
        this.textView1 = textView1;
        this.relativeLayout1 = relativeLayout1;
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
        // Whatever thread calls run() performs the owner step. Through a Handler, that is the
        // thread of the Handler's Looper.
        owner.runDelayedStep40(textView1, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, textView2, relativeLayout5, relativeLayout6, relativeLayout7, textView3, motionLayout, handler);
    }
}
