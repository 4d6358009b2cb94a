/*
 * Holds a FirstWarHistoryOfOurEraTwo instance together with eleven view references and a Handler,
 * and replays them when run. The captured shape matches the 40 Runnable in this package. Here run
 * forwards the stored values, in order, to _lambda$null$9$FirstWarHistoryOfOurEraTwo instead. All
 * fields are final and set only by the constructor, so each run sees the original references.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Can be posted to a Handler, which delays run to that handler's looper thread.
 */
public final /* synthetic */ class _$$Lambda$FirstWarHistoryOfOurEraTwo$82QPP4a_6IC9jsd2XLaiY_Rtwqo implements Runnable {
    /**
     * Instance whose method performs the work. It stays reachable while this Runnable is pending.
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
     * Forwarded as the final argument without being used here.
     */
    public final /* synthetic */ Handler f$12;

    /**
     * Each parameter fills the field at the same position. Keep the order aligned with the target,
     * since same-typed arguments are not distinguished by the compiler.
     */
    public /* synthetic */ _$$Lambda$FirstWarHistoryOfOurEraTwo$82QPP4a_6IC9jsd2XLaiY_Rtwqo(FirstWarHistoryOfOurEraTwo firstWarHistoryOfOurEraTwo, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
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
        // Nothing is caught, so a failure in the target surfaces on the thread running this
        // Runnable.
        this.f$0._lambda$null$9$FirstWarHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12);
    }
}
