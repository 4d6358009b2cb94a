/*
 * Wraps a FirstWarHistoryOfOurEraTwo instance, eleven view references and a Handler into a
 * Runnable for deferred execution. The constructor stores each in a final field. run hands them,
 * in stored order, to _lambda$null$40$FirstWarHistoryOfOurEraTwo on the stored instance. With no
 * other state, repeated runs pass exactly the same arguments.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * When posted to a Handler, run executes on that handler's looper thread after posting, not at the
 * point of posting.
 */
public final /* synthetic */ class _$$Lambda$FirstWarHistoryOfOurEraTwo$82M0rmJ_z9NYTULk4F_nMJ__EsI implements Runnable {
    /**
     * Receiver of the deferred call, held strongly while this object is queued.
     */
    public final /* synthetic */ FirstWarHistoryOfOurEraTwo f$0;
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
     * Given to the target as its last argument; this class does not post to it itself.
     */
    public final /* synthetic */ Handler f$12;

    /**
     * Types repeat (TextView, RelativeLayout), so keep this parameter order matched to the target
     * signature; swapped views would compile.
     */
    public /* synthetic */ _$$Lambda$FirstWarHistoryOfOurEraTwo$82M0rmJ_z9NYTULk4F_nMJ__EsI(FirstWarHistoryOfOurEraTwo firstWarHistoryOfOurEraTwo, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.f$0 = firstWarHistoryOfOurEraTwo;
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
        // Uncaught exceptions from the target propagate to whatever runs this Runnable, such as
        // the handler's looper.
        this.f$0._lambda$null$40$FirstWarHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12);
    }
}
