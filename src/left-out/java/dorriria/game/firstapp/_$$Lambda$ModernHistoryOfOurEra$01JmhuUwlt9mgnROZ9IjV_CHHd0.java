/*
 * Pairs a ModernHistoryOfOurEra instance with three TextViews, seven RelativeLayouts, a
 * MotionLayout and a Handler, so that _lambda$null$3$ModernHistoryOfOurEra can later be invoked as
 * a Runnable. The values are fixed at construction, so every call to run passes the same objects.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/* Delayed task that hands the captured views back to the activity's lambda body. */
public final class _$$Lambda$ModernHistoryOfOurEra$01JmhuUwlt9mgnROZ9IjV_CHHd0 implements Runnable {
    /**
     * Being final, each field is assigned only in the constructor below.
     */
    public final ModernHistoryOfOurEra f$0;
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
     * Values are stored by position: the nth view argument becomes f$n and is also the nth
     * argument that run passes on, so the two lists must stay aligned.
     */
    public _$$Lambda$ModernHistoryOfOurEra$01JmhuUwlt9mgnROZ9IjV_CHHd0(ModernHistoryOfOurEra modernHistoryOfOurEra, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.f$0 = modernHistoryOfOurEra;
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
        // The Handler is handed on as the last argument so the called method can use it. This
        // class itself never posts anything.
        this.f$0._lambda$null$3$ModernHistoryOfOurEra(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12);
    }
}
