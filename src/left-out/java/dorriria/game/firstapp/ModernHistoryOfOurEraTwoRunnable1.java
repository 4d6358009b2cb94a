/*
 * Defers a call to _lambda$null$52$ModernHistoryOfOurEraTwo until this Runnable is run.
 * Runnable.run takes no arguments, so the eleven views and the Handler the owner method needs are
 * captured in final fields at construction. Each run forwards the same references again.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class ModernHistoryOfOurEraTwoRunnable1 implements Runnable {
    public final ModernHistoryOfOurEraTwo owner;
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
    /**
     * Handed on to the owner method as its last argument; this class never posts anything with it
     * itself.
     */
    public final Handler handler;

    public ModernHistoryOfOurEraTwoRunnable1(ModernHistoryOfOurEraTwo owner,
        TextView text1,
        RelativeLayout layout1,
        RelativeLayout layout2,
        RelativeLayout layout3,
        RelativeLayout layout4,
        TextView text2,
        RelativeLayout layout5,
        RelativeLayout layout6,
        RelativeLayout layout7,
        TextView text3,
        MotionLayout motionLayout,
        Handler handler) {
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
    public void run() {
        // The arguments follow the constructor's parameter order. The seven RelativeLayouts share
        // a type, so a misordering would still compile and reach the wrong layout.
        owner._lambda$null$52$ModernHistoryOfOurEraTwo(text1, layout1, layout2, layout3, layout4, text2, layout5, layout6, layout7, text3, motionLayout, handler);
    }
}
