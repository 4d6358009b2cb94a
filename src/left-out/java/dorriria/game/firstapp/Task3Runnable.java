/*
 * Wraps a call to the owning screen as a Runnable: the constructor captures eleven views plus a
 * Handler, and run() passes all of them unchanged to handleTask3. The class only carries these
 * arguments; it does no work of its own.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Task3Runnable implements Runnable {
    /**
     * Holding this reference keeps the owner, and through the other fields the captured views and
     * Handler, reachable while the runnable is queued or stored.
     */
    public final SecondWarHistoryOfOurEraTwo owner;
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
    public final MotionLayout motion;
    public final Handler handler;

    /**
     * The nine layout and text parameters are positional, so swapping two of one type compiles but
     * redirects the owner's work; match handleTask3's order.
     */
    public Task3Runnable(SecondWarHistoryOfOurEraTwo owner,
                  TextView text1, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4,
                  TextView text2, RelativeLayout layout5, RelativeLayout layout6, RelativeLayout layout7,
                  TextView text3, MotionLayout motion, Handler handler) {
        this.owner = owner;
        this.text1 = text1;
        this.layout1 = layout1; this.layout2 = layout2; this.layout3 = layout3; this.layout4 = layout4;
        this.text2 = text2;
        this.layout5 = layout5; this.layout6 = layout6; this.layout7 = layout7;
        this.text3 = text3; this.motion = motion; this.handler = handler;
    }

    @Override
    public void run() {
        // Runs synchronously on whichever thread calls run(); the Handler is not used here and is
        // handed to the owner as the last argument.
        owner.handleTask3(text1, layout1, layout2, layout3, layout4, text2,
                layout5, layout6, layout7, text3, motion, handler);
    }
}
