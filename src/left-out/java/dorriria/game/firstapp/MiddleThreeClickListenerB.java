/*
 * Forwards a click to the owner screen through _lambda$null$53$MiddleHistoryOfOurEraThree. The
 * constructor captures the owner, seven relative layouts, five text views, an image view and a
 * MotionLayout. onClick returns them in the same positional order, with the clicked view appended
 * as the final argument. No field changes after construction, so each click makes an identical
 * call apart from the clicked view.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MiddleThreeClickListenerB implements View.OnClickListener {
    /**
     * No null checks are made. A null owner is only noticed as a NullPointerException when onClick
     * runs.
     */
    public MiddleThreeClickListenerB(final MiddleHistoryOfOurEraThree owner, final RelativeLayout layout1, final RelativeLayout layout2, final RelativeLayout layout3, final RelativeLayout layout4, final TextView textView1, final TextView textView2, final ImageView imageView, final TextView textView3, final TextView textView4, final RelativeLayout layout5, final RelativeLayout layout6, final RelativeLayout layout7, final TextView textView5, final MotionLayout motionLayout) {
        this.owner = owner;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.textView5 = textView5;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(final View v) {
        // Arguments are matched by position alone. Many neighbours share a type, so reordering the
        // constructor or this call still compiles but hands the owner the wrong views.
        this.owner._lambda$null$53$MiddleHistoryOfOurEraThree(this.layout1, this.layout2, this.layout3, this.layout4, this.textView1, this.textView2, this.imageView, this.textView3, this.textView4, this.layout5, this.layout6, this.layout7, this.textView5, this.motionLayout, v);
    }

    /**
     * All fields are public and final and are set once in the constructor. They keep the owner and
     * the views reachable while this listener remains registered.
     */
    public final MiddleHistoryOfOurEraThree owner;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;
    public final TextView textView1;
    public final TextView textView2;
    public final ImageView imageView;
    public final TextView textView3;
    public final TextView textView4;
    public final RelativeLayout layout5;
    public final RelativeLayout layout6;
    public final RelativeLayout layout7;
    public final TextView textView5;
    public final MotionLayout motionLayout;
}
