/*
 * Wraps a call to a HistoryOfOurEraTwo instance as a Runnable. It hands over ten views, a
 * MotionLayout and a Handler, all captured when the object is built. Runnable.run takes no
 * arguments, so every input the target method needs must be fixed in the constructor.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Unlike the click listeners, this class receives no event view; its whole input is the twelve
 * captured references.
 */
public final class HistoryOfOurEraTwoRun15 implements Runnable {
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
     * The Handler is only stored and forwarded to the target method; this class never uses it
     * itself.
     */
    public final Handler handler;

    /**
     * Copies each argument into a final field without checks, so the same instance always makes
     * the same call when run.
     */
    public HistoryOfOurEraTwoRun15(HistoryOfOurEraTwo historyOfOurEraTwo, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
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
        // Which thread runs this depends on where the Runnable is executed; this method does not
        // switch threads itself.
        this.historyOfOurEraTwo._lambda$null$15$HistoryOfOurEraTwo(this.textView, this.relativeLayout, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.textView2, this.relativeLayout5, this.relativeLayout6, this.relativeLayout7, this.textView3, this.motionLayout, this.handler);
    }
}
