/*
 * Wraps _lambda$null$33$IiiHistoryOfOurEraTwo in a Runnable so the call can be deferred, for
 * example by posting it to a Handler. Eleven widgets and a Handler are captured in final fields at
 * construction and passed unchanged each time run() executes. Unlike a click listener, run() has
 * no argument of its own, so the stored fields are the whole input. The Runnable keeps no state
 * and can be run repeatedly with the same references.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiHistoryOfOurEraTwoRun33 implements Runnable {
    public final IiiHistoryOfOurEraTwo history;
    public final TextView view1;
    public final RelativeLayout layout2, layout3, layout4, layout5;
    public final TextView view6;
    public final RelativeLayout layout7, layout8, layout9;
    public final TextView view10;
    public final MotionLayout motion11;
    /**
     * Stored only so it can be given to the target method. This class never posts anything through
     * it.
     */
    public final Handler handler12;

    /**
     * Plain assignment with no checks. Any null is kept as given and can only fail when run()
     * calls through history.
     */
    public IiiHistoryOfOurEraTwoRun33(final IiiHistoryOfOurEraTwo history, final TextView view1, final RelativeLayout layout2, final RelativeLayout layout3, final RelativeLayout layout4, final RelativeLayout layout5, final TextView view6, final RelativeLayout layout7, final RelativeLayout layout8, final RelativeLayout layout9, final TextView view10, final MotionLayout motion11, final Handler handler12) {
            this.history = history;
            this.view1 = view1;
            this.layout2 = layout2;
            this.layout3 = layout3;
            this.layout4 = layout4;
            this.layout5 = layout5;
            this.view6 = view6;
            this.layout7 = layout7;
            this.layout8 = layout8;
            this.layout9 = layout9;
            this.view10 = view10;
            this.motion11 = motion11;
            this.handler12 = handler12;
        }

    @Override
    public final void run() {
        // The order is fixed: the first TextView, then four RelativeLayouts, a TextView, three
        // RelativeLayouts, a TextView, the MotionLayout, and finally the Handler.
        this.history._lambda$null$33$IiiHistoryOfOurEraTwo(this.view1, this.layout2, this.layout3, this.layout4, this.layout5, this.view6, this.layout7, this.layout8, this.layout9, this.view10, this.motion11, this.handler12);
    }
}
