/*
 * Connects a click to SecondWarHistoryOfOurEraThree.step22, supplying seven RelativeLayouts, five
 * TextViews, an ImageView, a MotionLayout and the clicked view. The constructor stores references
 * in final public fields and onClick forwards them in the same order, so the class adds no
 * behaviour beyond fixing the argument list at creation time. Any view recreated after
 * construction is not seen here, because the fields keep the instances that were originally
 * passed.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class ThreeStep22Click implements View.OnClickListener
{
    /**
     * Every click calls step22 on this instance. There is no null guard, so a null here makes
     * onClick throw a NullPointerException.
     */
    public final SecondWarHistoryOfOurEraThree three;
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

    public ThreeStep22Click
    (
        SecondWarHistoryOfOurEraThree three,
        RelativeLayout layout1,
        RelativeLayout layout2,
        RelativeLayout layout3,
        RelativeLayout layout4,
        TextView textView1,
        TextView textView2,
        ImageView imageView,
        TextView textView3,
        TextView textView4,
        RelativeLayout layout5,
        RelativeLayout layout6,
        RelativeLayout layout7,
        TextView textView5,
        MotionLayout motionLayout
    )
    {
        this.three = three;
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
    public final void onClick(View view)
    {
        // The argument list mixes layouts, text views and an image view in a fixed order that must
        // match step22. Same-typed neighbours such as layout1 to layout4 can be swapped without a
        // compile error, sending the wrong view to the target.
        three.step22(
            this.layout1,
            this.layout2,
            this.layout3,
            this.layout4,
            this.textView1,
            this.textView2,
            this.imageView,
            this.textView3,
            this.textView4,
            this.layout5,
            this.layout6,
            this.layout7,
            this.textView5,
            this.motionLayout,
            view);
    }
}
