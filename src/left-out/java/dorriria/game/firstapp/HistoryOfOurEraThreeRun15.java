/*
 * Hands work to HistoryOfOurEraThree as a Runnable. It stores the owner, ten text views and
 * layouts, a motion layout and a Handler. run() passes all of these unchanged to
 * _lambda$null$15$HistoryOfOurEraThree. Instances hold no mutable state, so running one twice
 * makes two identical calls.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class HistoryOfOurEraThreeRun15 implements Runnable {
    public final HistoryOfOurEraThree historyOfOurEraThree;
    public final TextView textView1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final TextView textView6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout9;
    public final TextView textView10;
    public final MotionLayout motionLayout11;
    public final Handler handler12;

    /**
     * Field suffixes give each value's slot in the outgoing call, not its parameter name. For
     * example, textView2 lands in textView6, relativeLayout5 in relativeLayout7, and handler in
     * handler12.
     */
    public HistoryOfOurEraThreeRun15(HistoryOfOurEraThree historyOfOurEraThree, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.historyOfOurEraThree = historyOfOurEraThree;
        this.textView1 = textView;
        this.relativeLayout2 = relativeLayout;
        this.relativeLayout3 = relativeLayout2;
        this.relativeLayout4 = relativeLayout3;
        this.relativeLayout5 = relativeLayout4;
        this.textView6 = textView2;
        this.relativeLayout7 = relativeLayout5;
        this.relativeLayout8 = relativeLayout6;
        this.relativeLayout9 = relativeLayout7;
        this.textView10 = textView3;
        this.motionLayout11 = motionLayout;
        this.handler12 = handler;
    }

    @Override
    public final void run() {
        // Runs on whatever thread executes this Runnable, or on a Handler's looper thread if it is
        // posted through one. The stored Handler is only forwarded as the final argument and is
        // never used to post anything here.
        this.historyOfOurEraThree._lambda$null$15$HistoryOfOurEraThree(this.textView1, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.relativeLayout5, this.textView6, this.relativeLayout7, this.relativeLayout8, this.relativeLayout9, this.textView10, this.motionLayout11, this.handler12);
    }
}
