/*
 * Holds one MiddleHistoryOfOurEraTwo instance together with three TextViews, seven
 * RelativeLayouts, a MotionLayout and a Handler, so that _lambda$null$64$MiddleHistoryOfOurEraTwo
 * can be started later through the plain Runnable interface. The constructor stores each value
 * once, and run forwards them unchanged and in the same order.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/* Delayed task that hands the captured views back to the activity's lambda body. */
public final class _$$Lambda$MiddleHistoryOfOurEraTwo$zIbQ79rwU9O9r8e87MRvOQ_UKes implements Runnable {
    /**
     * Receiver of the forwarded call; f$1 through f$12 are its arguments, numbered in the order
     * the target method takes them.
     */
    public final MiddleHistoryOfOurEraTwo f$0;
    public final TextView f$1;
    public final RelativeLayout f$2;
    public final RelativeLayout f$3;
    public final RelativeLayout f$4;
    public final RelativeLayout f$5;
    public final TextView f$6;
    public final RelativeLayout f$7;
    public final RelativeLayout f$8;
    public final RelativeLayout f$9;
    public final TextView f$10;
    public final MotionLayout f$11;
    public final Handler f$12;

    /**
     * The parameter order must match the target method. Several neighbours share a type, so
     * swapping relativeLayout and relativeLayout2 would still compile but would hand the wrong
     * layout to the wrong parameter.
     */
    public _$$Lambda$MiddleHistoryOfOurEraTwo$zIbQ79rwU9O9r8e87MRvOQ_UKes(MiddleHistoryOfOurEraTwo middleHistoryOfOurEraTwo, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.f$0 = middleHistoryOfOurEraTwo;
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
        // Nothing is checked here, so a null captured value reaches the target method as null.
        this.f$0._lambda$null$64$MiddleHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12);
    }
}
