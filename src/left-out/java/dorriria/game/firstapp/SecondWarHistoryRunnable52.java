/*
 * Bundles a SecondWarHistoryOfOurEra instance, eleven views and a Handler into a Runnable. Each
 * run passes them to _lambda$null$52$SecondWarHistoryOfOurEra on that instance. Because the fields
 * are set once, every run uses the same references.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class SecondWarHistoryRunnable52 implements Runnable {
    /**
     * Receiver of the forwarded call; run throws NullPointerException if it is null.
     */
    public final SecondWarHistoryOfOurEra f$0;
    public final TextView f$1;
    public final TextView f$10;
    public final MotionLayout f$11;
    public final Handler f$12;
    public final RelativeLayout f$2;
    public final RelativeLayout f$3;
    public final RelativeLayout f$4;
    public final RelativeLayout f$5;
    public final TextView f$6;
    public final RelativeLayout f$7;
    public final RelativeLayout f$8;
    public final RelativeLayout f$9;

    /**
     * Field numbers follow argument positions. For example, textView3 is tenth and is kept in
     * f$10, just before the MotionLayout.
     */
    public SecondWarHistoryRunnable52(SecondWarHistoryOfOurEra secondWarHistoryOfOurEra, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.f$0 = secondWarHistoryOfOurEra;
        this.f$1 = textView;
        this.f$2 = relativeLayout;
        this.f$3 = relativeLayout2;
        this.f$4 = relativeLayout3;
        this.f$5 = relativeLayout4;
        this.f$6 = textView2;
        this.f$7 = relativeLayout5;
        this.f$8 = relativeLayout6;
        this.f$9 = relativeLayout7;
        this.f$10 = textView3;
        this.f$11 = motionLayout;
        this.f$12 = handler;
    }

    @Override
    public final void run() {
        // Arguments follow numeric order, with the Handler last. Same-typed neighbours can be
        // swapped without a compile error.
        this.f$0._lambda$null$52$SecondWarHistoryOfOurEra(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12);
    }
}
