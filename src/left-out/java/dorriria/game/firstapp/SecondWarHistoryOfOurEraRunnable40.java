/*
 * Defers a call to the activity's onDelayElapsed40. When run, it passes eleven views and a
 * Handler, all captured when the runnable was created. With only final fields, every run makes the
 * same call with the same references.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * It should be run on the UI thread, for example by posting it through a Handler on the main
 * looper, because the callee receives views.
 */
public final class SecondWarHistoryOfOurEraRunnable40 implements Runnable {
    /**
     * Receiver of the deferred call. If this is null, run throws NullPointerException.
     */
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
     * Handed to the callee unchanged. This class never schedules anything with it.
     */
    public final Handler handler;

    /**
     * Copies the arguments by position. Keep the order in line with run and with onDelayElapsed40,
     * because same-typed neighbours can be swapped without any compile error.
     */
    public SecondWarHistoryOfOurEraRunnable40(SecondWarHistoryOfOurEra secondWarHistoryOfOurEra, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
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
        // Forwards the captured views in constructor order, then the Handler.
        this.activity.onDelayElapsed40(this.firstText, this.firstLayout, this.secondLayout, this.thirdLayout, this.fourthLayout, this.secondText, this.fifthLayout, this.sixthLayout, this.seventhLayout, this.thirdText, this.motionLayout, this.handler);
    }
}
