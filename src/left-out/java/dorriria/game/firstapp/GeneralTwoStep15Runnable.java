/*
 * Binds a GeneralHistoryOfOurEraTwo and its step arguments so that runStep15 can run later,
 * wherever this Runnable is executed. The constructor captures three TextViews, seven
 * RelativeLayouts, a MotionLayout and a Handler. run forwards them in the same order they arrived,
 * adding nothing and changing nothing.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class GeneralTwoStep15Runnable implements Runnable {
    /**
     * Receiver of runStep15. It is not null-checked, so a null only fails, with a
     * NullPointerException, once run executes.
     */
    public final GeneralHistoryOfOurEraTwo owner;
    public final TextView text1;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;
    public final TextView text2;
    public final RelativeLayout layout5;
    public final RelativeLayout layout6;
    public final RelativeLayout layout7;
    public final TextView text3;
    public final MotionLayout motionLayout;
    public final Handler handler;

    /**
     * Positional parameters of repeated types: an accidental swap still compiles. The sequence has
     * to mirror runStep15's signature.
     */
    public GeneralTwoStep15Runnable(GeneralHistoryOfOurEraTwo owner, TextView text1, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, TextView text2, RelativeLayout layout5, RelativeLayout layout6, RelativeLayout layout7, TextView text3, MotionLayout motionLayout, Handler handler) {
        this.owner = owner;
        this.text1 = text1;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.text2 = text2;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.text3 = text3;
        this.motionLayout = motionLayout;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The Handler goes last, so runStep15 gets the same handler the creator supplied.
        owner.runStep15(text1, layout1, layout2, layout3, layout4, text2, layout5, layout6, layout7, text3, motionLayout, handler);
    }
}
