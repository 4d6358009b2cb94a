/*
 * Lets owner.lambda_null_40 be scheduled or invoked as a plain Runnable. At construction it
 * captures three TextViews, seven RelativeLayouts, a MotionLayout and a Handler. Each time run()
 * is called, it passes those captured references to the owner unchanged, keeping constructor order
 * and putting the Handler last. The class holds no mutable state, so running it more than once
 * repeats the same call with the same arguments.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Lambda class that forwards the Runnable to the owner's nested lambda 40
 */
public final class ModernHistoryOfOurEraTwoStep40Runnable implements Runnable {
    /**
     * Every parameter is assigned directly to its final field. Nothing is validated, and the
     * references are kept rather than copied.
     */
    public ModernHistoryOfOurEraTwoStep40Runnable(ModernHistoryOfOurEraTwo owner, TextView textView,
                                           RelativeLayout layout,
                                           RelativeLayout layout2,
                                           RelativeLayout layout3,
                                           RelativeLayout layout4,
                                           TextView textView2,
                                           RelativeLayout layout5,
                                           RelativeLayout layout6,
                                           RelativeLayout layout7, TextView textView3,
                                           MotionLayout motionLayout,
                                           Handler handler) {
        this.owner = owner;
        this.textView = textView;
        this.layout = layout;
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
    public void run() {
        // The argument order must match the owner method. The Handler given at construction is
        // forwarded unchanged, so the owner gets that same instance.
        owner.lambda_null_40(textView, layout, layout2, layout3, layout4, textView2, layout5,
                layout6, layout7, textView3, motionLayout, handler);
    }

    /**
     * Public final references held for the Runnable's lifetime, which keep the owner and its views
     * reachable.
     */
    public final ModernHistoryOfOurEraTwo owner;
    public final TextView textView;
    public final RelativeLayout layout;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;
    public final TextView textView2;
    public final RelativeLayout layout5;
    public final RelativeLayout layout6;
    public final RelativeLayout layout7;
    public final TextView textView3;
    public final MotionLayout motionLayout;
    public final Handler handler;
}
