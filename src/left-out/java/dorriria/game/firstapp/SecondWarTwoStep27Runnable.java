/*
 * Holds a SecondWarHistoryOfOurEraTwo screen, eleven views and a Handler, and on run calls the
 * screen's step27 with them in constructor order. It keeps no other state, and each run makes the
 * same call with the same references. Its fields are public and final, so they cannot be swapped
 * after construction.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class SecondWarTwoStep27Runnable implements Runnable
{
    /**
     * The screen whose step27 does the work when this runnable runs.
     */
    public final SecondWarHistoryOfOurEraTwo two;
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
     * The parameter order mirrors step27's. The constructor stores each reference as is, with no
     * checks.
     */
    public SecondWarTwoStep27Runnable
    (
        SecondWarHistoryOfOurEraTwo two,
        TextView textView1,
        RelativeLayout layout1,
        RelativeLayout layout2,
        RelativeLayout layout3,
        RelativeLayout layout4,
        TextView textView2,
        RelativeLayout layout5,
        RelativeLayout layout6,
        RelativeLayout layout7,
        TextView textView3,
        MotionLayout motionLayout,
        Handler handler
    )
    {
        this.two = two;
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
    public final void run()
    {
        // Reads each field through this and hands them on. The handler goes last so that step27
        // receives it in that position.
        two.step27(
            this.textView1,
            this.layout1,
            this.layout2,
            this.layout3,
            this.layout4,
            this.textView2,
            this.layout5,
            this.layout6,
            this.layout7,
            this.textView3,
            this.motionLayout,
            this.handler);
    }
}
