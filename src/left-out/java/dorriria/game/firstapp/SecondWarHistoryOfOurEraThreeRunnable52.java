/*
 * Defers a call to onDelayElapsed52 on the activity. When run, it passes eleven views and a
 * Handler, all captured at construction. With only final fields, every run repeats the same call
 * with the same references.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Since the callee receives views, this should be run on the UI thread, for example by posting it
 * through a Handler bound to the main looper.
 */
public final class SecondWarHistoryOfOurEraThreeRunnable52 implements Runnable {
    /**
     * Receiver of the deferred call. A null reference here makes run throw NullPointerException.
     */
    public final SecondWarHistoryOfOurEraThree activity;
    public final TextView firstText;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout fourthLayout;
    public final TextView secondText;
    public final RelativeLayout fifthLayout;
    public final RelativeLayout sixthLayout;
    public final RelativeLayout seventhLayout;
    public final TextView thirdText;
    public final MotionLayout motionLayout;
    /**
     * Passed through unchanged. This class itself never posts anything with it.
     */
    public final Handler handler;

    /**
     * Stores each argument in the field at the same position, with no checks. A reorder among
     * same-typed parameters compiles but hands onDelayElapsed52 the wrong views.
     */
    public SecondWarHistoryOfOurEraThreeRunnable52(SecondWarHistoryOfOurEraThree secondWarHistoryOfOurEraThree, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.activity = secondWarHistoryOfOurEraThree;
        this.firstText = textView;
        this.firstLayout = relativeLayout;
        this.secondLayout = relativeLayout2;
        this.thirdLayout = relativeLayout3;
        this.fourthLayout = relativeLayout4;
        this.secondText = textView2;
        this.fifthLayout = relativeLayout5;
        this.sixthLayout = relativeLayout6;
        this.seventhLayout = relativeLayout7;
        this.thirdText = textView3;
        this.motionLayout = motionLayout;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The views go in constructor order, and the Handler is the final argument.
        this.activity.onDelayElapsed52(this.firstText, this.firstLayout, this.secondLayout, this.thirdLayout, this.fourthLayout, this.secondText, this.fifthLayout, this.sixthLayout, this.seventhLayout, this.thirdText, this.motionLayout, this.handler);
    }
}
