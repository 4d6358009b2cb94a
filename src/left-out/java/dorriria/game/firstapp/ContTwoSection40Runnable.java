/*
 * Packages a ContHistoryOfOurEraTwo owner, eleven views and a Handler as a Runnable. Running it
 * calls onContTwoSection40Run with all of them. The constructor captures the references into final
 * fields, and run() forwards them unchanged and in a fixed order, so the behaviour belongs to the
 * owner method. Unlike the click listeners, it passes no tapped view, because Runnable.run takes
 * no arguments.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Stateless apart from the captured references, so each run() makes the identical call. If it is
 * posted to a Handler, run() executes on that Handler's looper thread.
 */
public final class ContTwoSection40Runnable implements Runnable {
    /**
     * Receiver of the forwarded call. If it is null, run() throws NullPointerException.
     */
    public final ContHistoryOfOurEraTwo owner;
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
     * Forwarded as the last argument, so the owner method receives a Handler it can use along with
     * the views.
     */
    public final Handler handler;

    /**
     * Assigns each argument to its field without validation. Null values pass straight through to
     * the owner.
     */
    public ContTwoSection40Runnable(final ContHistoryOfOurEraTwo owner, final TextView textView1,
                             final RelativeLayout relativeLayout1,
                             final RelativeLayout relativeLayout2,
                             final RelativeLayout relativeLayout3,
                             final RelativeLayout relativeLayout4, final TextView textView2,
                             final RelativeLayout relativeLayout5,
                             final RelativeLayout relativeLayout6,
                             final RelativeLayout relativeLayout7, final TextView textView3,
                             final MotionLayout motionLayout, final Handler handler) {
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
    public void run() {
        // The call is positional: several parameters are TextViews or RelativeLayouts, so swapping
        // two of them compiles but hands the owner the wrong views. The Handler takes the place
        // that the click listeners give to the tapped view.
        this.owner.onContTwoSection40Run(this.textView1, this.relativeLayout1,
                this.relativeLayout2, this.relativeLayout3, this.relativeLayout4,
                this.textView2, this.relativeLayout5,
                this.relativeLayout6, this.relativeLayout7, this.textView3,
                this.motionLayout, this.handler);
    }
}
