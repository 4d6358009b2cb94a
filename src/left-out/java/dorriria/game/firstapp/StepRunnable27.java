/*
 * Holds the owner, ten views and a Handler. When run, it calls the owner's runStep27 with them in
 * a fixed order. There is no clicked view here, and the Handler is passed last. The fields are
 * final and set only in the constructor, so every execution of this instance forwards identical
 * arguments and all step logic stays in the owner.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class StepRunnable27 implements Runnable {
    /**
     * A null owner only fails when run executes, with a NullPointerException.
     */
    public final MiddleHistoryOfOurEraTwo owner;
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
    public final Handler handler;

    public StepRunnable27(MiddleHistoryOfOurEraTwo owner, TextView textView1,
                          RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
                          RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
                          TextView textView2, RelativeLayout relativeLayout5,
                          RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
                          TextView textView3, MotionLayout motionLayout, Handler handler) {
        // No argument is validated. Each one is stored once and passed on unchanged.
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

    /**
     * run runs on the thread that executes it. If it is posted to a Handler, that is the Handler's
     * Looper thread, where view changes from the owner then take place.
     */
    @Override
    public void run() {
        // The order must match runStep27's parameters. Four RelativeLayouts in a row, and three
        // more later, can be swapped and still compile, so mistakes there are silent.
        owner.runStep27(textView1, relativeLayout1, relativeLayout2,
                relativeLayout3, relativeLayout4,
                textView2, relativeLayout5,
                relativeLayout6, relativeLayout7,
                textView3, motionLayout, handler);
    }
}
