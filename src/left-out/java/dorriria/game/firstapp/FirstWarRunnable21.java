/*
 * Packages a call to FirstWarHistoryOfOurEraTwo._lambda$null$21$FirstWarHistoryOfOurEraTwo as a
 * Runnable. The constructor captures the activity, eleven views and a Handler. run passes them
 * through in the same order they were given.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * These final fields are assigned only in the constructor, so repeated runs reuse the same views
 * and Handler. The instance holds the activity reachable until it is dropped.
 */
public final class FirstWarRunnable21 implements Runnable {
    public final FirstWarHistoryOfOurEraTwo activity;
    public final MotionLayout motionLayout;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;
    public final RelativeLayout layout5;
    public final RelativeLayout layout6;
    public final RelativeLayout layout7;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final Handler handler;

    /**
     * The parameter order interleaves types: textView, then layouts 1 to 4, textView2, layouts 5
     * to 7, textView3, motionLayout and handler. Same-typed arguments can be swapped without a
     * compile error, so callers must follow it exactly.
     */
    public FirstWarRunnable21(final FirstWarHistoryOfOurEraTwo activity, final TextView textView, final RelativeLayout layout1, final RelativeLayout layout2, final RelativeLayout layout3, final RelativeLayout layout4, final TextView textView2, final RelativeLayout layout5, final RelativeLayout layout6, final RelativeLayout layout7, final TextView textView3, final MotionLayout motionLayout, final Handler handler) {
        this.activity = activity;
        this.textView = textView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.textView2 = textView2;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.textView3 = textView3;
        this.motionLayout = motionLayout;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // This is a straight pass-through in constructor order. The Handler goes last and is not
        // touched here, so scheduling, if any, is done by the activity method.
        this.activity._lambda$null$21$FirstWarHistoryOfOurEraTwo(this.textView, this.layout1, this.layout2, this.layout3, this.layout4, this.textView2, this.layout5, this.layout6, this.layout7, this.textView3, this.motionLayout, this.handler);
    }
}
