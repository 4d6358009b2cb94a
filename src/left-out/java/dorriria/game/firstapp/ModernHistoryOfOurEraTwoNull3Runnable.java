/*
 * Captures one screen, eleven views and a Handler, and when run it calls that screen's
 * onDelayedRun3 with all twelve in a fixed order. It takes no View argument, so it is meant to be
 * run as a task rather than to respond to a click. If it is posted to a Handler, run executes on
 * that Handler's looper thread.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** Posted task that hands the captured views and handler back to the owning screen. */
public  final class ModernHistoryOfOurEraTwoNull3Runnable implements Runnable {
    /**
     * The screen that receives the call from run; it is final and set only in the constructor.
     */
    public final ModernHistoryOfOurEraTwo owner;
    public final TextView textView1;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;
    public final TextView textView2;
    public final RelativeLayout layout5;
    public final RelativeLayout layout6;
    public final RelativeLayout layout7;
    public final TextView textView3;
    public final MotionLayout motionLayout;
    /**
     * The Handler is stored with the views and passed back to onDelayedRun3, so that method has it
     * available as an argument.
     */
    public final Handler handler;

    /**
     * Arguments are kept exactly as given and in the same order that run forwards them. Swapping
     * two same-typed arguments, such as textView2 and textView3, would compile without complaint.
     */
    public ModernHistoryOfOurEraTwoNull3Runnable(ModernHistoryOfOurEraTwo owner, TextView textView1, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, TextView textView2, RelativeLayout layout5, RelativeLayout layout6, RelativeLayout layout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.owner = owner;
        this.textView1 = textView1;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.textView2 = textView2;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.textView3 = textView3;
        this.motionLayout = motionLayout;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // All twelve stored references are passed in declaration order, with the handler last and
        // no extra argument added.
        this.owner.onDelayedRun3(this.textView1, this.layout1, this.layout2, this.layout3, this.layout4, this.textView2, this.layout5, this.layout6, this.layout7, this.textView3, this.motionLayout, this.handler);
    }
}
