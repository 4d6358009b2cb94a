/*
 * Defers a call to a HistoryOfOurEraTwo instance behind Runnable.run, passing eleven captured
 * views and a Handler. All inputs are fixed in final fields by the constructor, since run supplies
 * nothing of its own.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Each field maps to one argument of the forwarded call in declaration order, which keeps the
 * constructor and the call easy to check against each other.
 */
public final class HistoryOfOurEraTwoRun40 implements Runnable {
    public final HistoryOfOurEraTwo historyOfOurEraTwo;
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
     * Kept only so it can be passed to the target method, which receives it as its last parameter.
     */
    public final Handler handler;

    /**
     * Assigns every parameter as given; nothing is copied or checked.
     */
    public HistoryOfOurEraTwoRun40(HistoryOfOurEraTwo historyOfOurEraTwo, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.historyOfOurEraTwo = historyOfOurEraTwo;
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
        // The call runs on whatever thread executes this Runnable. The argument order must match
        // the target's signature exactly, because same-typed views would not be caught if
        // misplaced.
        this.historyOfOurEraTwo._lambda$null$40$HistoryOfOurEraTwo(this.textView, this.relativeLayout, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.textView2, this.relativeLayout5, this.relativeLayout6, this.relativeLayout7, this.textView3, this.motionLayout, this.handler);
    }
}
