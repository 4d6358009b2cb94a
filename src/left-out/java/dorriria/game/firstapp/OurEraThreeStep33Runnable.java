/*
 * Stores a HistoryOfOurEraThree plus three TextViews, seven RelativeLayouts, a MotionLayout and a
 * Handler, and when run() is invoked calls the owner's step33 with them. The arguments are laid
 * out as in the Iii step runnables: a text, four layouts, a text, three layouts, a text, the
 * motion layout and the handler. It keeps no state beyond these final references.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class OurEraThreeStep33Runnable implements Runnable {
    public final HistoryOfOurEraThree owner;
    public final TextView textView1;
    public final RelativeLayout layout1;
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

    /**
     * Arguments are positional and not checked: a swapped layout compiles, and a null owner fails
     * only when run() executes.
     */
    public OurEraThreeStep33Runnable(HistoryOfOurEraThree owner, TextView textView1, RelativeLayout layout1,
                   RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, TextView textView2,
                   RelativeLayout layout5, RelativeLayout layout6, RelativeLayout layout7, TextView textView3,
                   MotionLayout motionLayout, Handler handler) {
        this.owner = owner;
        this.textView1 = textView1;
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
        // The Handler is forwarded last, after motionLayout.
        this.owner.step33(textView1, layout1, layout2, layout3, layout4, textView2, layout5, layout6,
                layout7, textView3, motionLayout, handler);
    }
}
