/*
 * Defers a call to MiddleHistoryOfOurEraFour.runStep33 by packing the eleven views and the Handler
 * it needs into a Runnable, so the call can be handed to any code that accepts a Runnable. The
 * constructor fixes the references once in final fields, and run passes them back in constructor
 * order; run does no work of its own.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Run33Runnable implements Runnable {
    /**
     * Keeps the owner and every captured view strongly reachable for as long as this object is
     * referenced.
     */
    public final MiddleHistoryOfOurEraFour owner;
    public final TextView textView1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final TextView textView6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout9;
    public final TextView textView10;
    public final MotionLayout motionLayout11;
    /**
     * Only carried through to runStep33; nothing in this class posts to it or reads from it.
     */
    public final Handler handler12;

    /**
     * Parameter order mirrors the argument order in run. Same-typed slots such as the
     * RelativeLayouts can be swapped without a compile error.
     */
    public Run33Runnable(MiddleHistoryOfOurEraFour owner, TextView textView1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, TextView textView6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, TextView textView10, MotionLayout motionLayout11, Handler handler12) {
        this.owner = owner;
        this.textView1 = textView1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.textView6 = textView6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.textView10 = textView10;
        this.motionLayout11 = motionLayout11;
        this.handler12 = handler12;
    }

    @Override
    public void run() {
        // Runs on whichever thread invokes run, since this class does no thread switching of its
        // own.
        owner.runStep33(this.textView1, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.relativeLayout5, this.textView6, this.relativeLayout7, this.relativeLayout8, this.relativeLayout9, this.textView10, this.motionLayout11, this.handler12);
    }
}
