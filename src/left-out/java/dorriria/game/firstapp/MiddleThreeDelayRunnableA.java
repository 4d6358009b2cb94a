/*
 * Defers a call into the owner screen: when run executes, it calls
 * _lambda$null$9$MiddleHistoryOfOurEraThree. The constructor captures the owner, three text views,
 * seven relative layouts, a MotionLayout and a Handler. run passes them back in that constructor
 * order. The Handler is only stored and forwarded to the owner's method.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MiddleThreeDelayRunnableA implements Runnable {
    /**
     * No argument is checked for null. A null owner fails only when run executes.
     */
    public MiddleThreeDelayRunnableA(final MiddleHistoryOfOurEraThree owner, final TextView textView1, final RelativeLayout layout1, final RelativeLayout layout2, final RelativeLayout layout3, final RelativeLayout layout4, final TextView textView2, final RelativeLayout layout5, final RelativeLayout layout6, final RelativeLayout layout7, final TextView textView3, final MotionLayout motionLayout, final Handler handler) {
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
        // This runs on whichever thread calls run, because the class performs no thread switch
        // itself. Arguments are positional, so the constructor order must keep matching the
        // owner's parameter list.
        this.owner._lambda$null$9$MiddleHistoryOfOurEraThree(this.textView1, this.layout1, this.layout2, this.layout3, this.layout4, this.textView2, this.layout5, this.layout6, this.layout7, this.textView3, this.motionLayout, this.handler);
    }

    public final MiddleHistoryOfOurEraThree owner;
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
     * The Handler is not used here; it is only forwarded to the owner's method.
     */
    public final Handler handler;
}
