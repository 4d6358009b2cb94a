/*
 * Defers a call to the activity's onDelayElapsed3. When run, it hands over eleven views and a
 * Handler, all captured at construction. It holds no other state, so running it again repeats the
 * identical call.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Android views may only be touched on the thread that created them. Since the callee receives
 * views, this should run on that thread, as it does when posted through a Handler bound to the
 * main looper.
 */
public final class SecondWarHistoryOfOurEraRunnable3 implements Runnable {
    public final SecondWarHistoryOfOurEra activity;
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
     * Passed on unchanged to the callee. This class never posts anything with it itself.
     */
    public final Handler handler;

    /**
     * Stores each argument without checks, in the same order that run passes them. Several
     * adjacent RelativeLayout parameters share a type, so reordering them compiles but feeds the
     * wrong views to onDelayElapsed3.
     */
    public SecondWarHistoryOfOurEraRunnable3(SecondWarHistoryOfOurEra secondWarHistoryOfOurEra, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.activity = secondWarHistoryOfOurEra;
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
        // The Handler is the last argument, after the eleven views in constructor order.
        this.activity.onDelayElapsed3(this.firstText, this.firstLayout, this.secondLayout, this.thirdLayout, this.fourthLayout, this.secondText, this.fifthLayout, this.sixthLayout, this.seventhLayout, this.thirdText, this.motionLayout, this.handler);
    }
}
