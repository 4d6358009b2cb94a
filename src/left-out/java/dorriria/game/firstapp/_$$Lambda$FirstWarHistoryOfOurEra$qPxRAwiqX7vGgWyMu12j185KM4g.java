/*
 * Bundles a FirstWarHistoryOfOurEra instance with eleven view references and a Handler into a
 * Runnable, so the work can be queued now and carried out later. The constructor stores each
 * reference in a final field, and run passes them, in stored order, to
 * _lambda$null$33$FirstWarHistoryOfOurEra on the stored instance. The class keeps no other state,
 * so every run uses exactly the references given at construction.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * As a Runnable it can be posted to a Handler; run then happens on that handler's looper thread,
 * not at the moment of posting.
 */
public final /* synthetic */ class _$$Lambda$FirstWarHistoryOfOurEra$qPxRAwiqX7vGgWyMu12j185KM4g implements Runnable {
    /**
     * Receiver of the forwarded call. It is held strongly, so it stays reachable for as long as
     * this object is queued or referenced.
     */
    public final /* synthetic */ FirstWarHistoryOfOurEra f$0;
    public final /* synthetic */ TextView f$1;
    public final /* synthetic */ RelativeLayout f$2;
    public final /* synthetic */ RelativeLayout f$3;
    public final /* synthetic */ RelativeLayout f$4;
    public final /* synthetic */ RelativeLayout f$5;
    public final /* synthetic */ TextView f$6;
    public final /* synthetic */ RelativeLayout f$7;
    public final /* synthetic */ RelativeLayout f$8;
    public final /* synthetic */ RelativeLayout f$9;
    public final /* synthetic */ TextView f$10;
    public final /* synthetic */ MotionLayout f$11;
    /**
     * Passed through unchanged as the last argument; this class never posts anything to it itself.
     */
    public final /* synthetic */ Handler f$12;

    /**
     * Parameter order must match the target's parameter order. Several arguments share the
     * RelativeLayout or TextView type, so a swap would still compile but hand the wrong view to
     * the target.
     */
    public /* synthetic */ _$$Lambda$FirstWarHistoryOfOurEra$qPxRAwiqX7vGgWyMu12j185KM4g(FirstWarHistoryOfOurEra firstWarHistoryOfOurEra, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.f$0 = firstWarHistoryOfOurEra;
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
        // Nothing is caught here, so any exception thrown by the target reaches whatever is
        // running this Runnable.
        this.f$0._lambda$null$33$FirstWarHistoryOfOurEra(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12);
    }
}
