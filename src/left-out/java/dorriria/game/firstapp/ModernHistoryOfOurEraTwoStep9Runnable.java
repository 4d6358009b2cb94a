/*
 * Defers a call to owner.lambda_null_9 behind the Runnable interface. The constructor captures the
 * owner, three TextViews, seven RelativeLayouts, a MotionLayout and a Handler. run() then forwards
 * these in constructor order, with the Handler last. Because run() receives nothing, all of its
 * inputs are fixed when the object is built. Every execution therefore passes the same references.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Lambda class that forwards the Runnable to the owner's nested lambda 9
 */
public final class ModernHistoryOfOurEraTwoStep9Runnable implements Runnable {
    /**
     * Each parameter goes directly into a final field. Nulls are not rejected and simply travel on
     * to the owner.
     */
    public ModernHistoryOfOurEraTwoStep9Runnable(ModernHistoryOfOurEraTwo owner, TextView textView,
                                          RelativeLayout layout,
                                          RelativeLayout layout2,
                                          RelativeLayout layout3,
                                          RelativeLayout layout4,
                                          TextView textView2,
                                          RelativeLayout layout5,
                                          RelativeLayout layout6,
                                          RelativeLayout layout7, TextView textView3,
                                          MotionLayout motionLayout, Handler handler) {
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
        // Keeps the constructor's order, with the Handler last. Since seven arguments are
        // RelativeLayouts, a reordering among them would not be caught by the compiler.
        owner.lambda_null_9(textView, layout, layout2, layout3, layout4, textView2, layout5, layout6, layout7, textView3, motionLayout, handler);
    }

    /**
     * These references are final and strongly held, so the owner, the views and the Handler remain
     * reachable while this Runnable is.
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
