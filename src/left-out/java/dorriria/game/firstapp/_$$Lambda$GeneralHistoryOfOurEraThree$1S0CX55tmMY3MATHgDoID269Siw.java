/*
 * Runs _lambda$null$33$GeneralHistoryOfOurEraThree on the GeneralHistoryOfOurEraThree in f$0
 * whenever this Runnable is executed. The constructor captures that instance, eleven views and a
 * Handler once. run has no argument of its own, so it forwards only those captures, in the numeric
 * order of their suffixes.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$GeneralHistoryOfOurEraThree$1S0CX55tmMY3MATHgDoID269Siw implements Runnable {
    public final GeneralHistoryOfOurEraThree f$0;
    public final TextView f$1;
    public final TextView f$10;
    public final MotionLayout f$11;
    /**
     * f$12 is the only capture that is not a view or the receiver. It is forwarded last, after the
     * MotionLayout, so the target gets the Handler next to the views it was captured with.
     */
    public final Handler f$12;
    public final RelativeLayout f$2;
    public final RelativeLayout f$3;
    public final RelativeLayout f$4;
    public final RelativeLayout f$5;
    public final TextView f$6;
    public final RelativeLayout f$7;
    public final RelativeLayout f$8;
    public final RelativeLayout f$9;

    public _$$Lambda$GeneralHistoryOfOurEraThree$1S0CX55tmMY3MATHgDoID269Siw(GeneralHistoryOfOurEraThree generalHistoryOfOurEraThree, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.f$0 = generalHistoryOfOurEraThree;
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

    @Override // java.lang.Runnable
    public final void run() {
        // The argument types run TextView, four RelativeLayouts, TextView, three RelativeLayouts,
        // TextView, MotionLayout, then Handler, and the target must declare them in that sequence.
        // Two fields of the same type could be swapped without any compile error.
        this.f$0._lambda$null$33$GeneralHistoryOfOurEraThree(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12);
    }
}
