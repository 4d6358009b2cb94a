/*
 * Routes clicks to SecondWarHistoryOfOurEraThree.threeCard5Step29, handing it twelve stored views,
 * a MotionLayout and the view that was clicked. The constructor only records what it is given and
 * onClick only relays it, so changing what a click does means changing the target method, not this
 * class. The same argument shape is used by the card 3 and card 4 listeners, each bound to its own
 * target method.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class ThreeCard5Step29Click implements View.OnClickListener
{
    /**
     * Target instance for every forwarded click. It is not checked, so passing null to the
     * constructor only fails later, inside onClick, with a NullPointerException.
     */
    public final SecondWarHistoryOfOurEraThree three;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView;
    public final TextView textView6;
    public final TextView textView7;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final TextView textView8;
    public final MotionLayout motionLayout;

    public ThreeCard5Step29Click
    (
        SecondWarHistoryOfOurEraThree three,
        TextView textView1,
        TextView textView2,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        ImageView imageView,
        TextView textView6,
        TextView textView7,
        RelativeLayout layout1,
        RelativeLayout layout2,
        RelativeLayout layout3,
        TextView textView8,
        MotionLayout motionLayout
    )
    {
        this.three = three;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView = imageView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.textView8 = textView8;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view)
    {
        // The clicked view goes last, after the stored ones, matching threeCard5Step29's
        // signature. The eleven TextView and RelativeLayout arguments can be reordered without a
        // compile error, so their order has to be kept by hand.
        three.threeCard5Step29(
            this.textView1,
            this.textView2,
            this.textView3,
            this.textView4,
            this.textView5,
            this.imageView,
            this.textView6,
            this.textView7,
            this.layout1,
            this.layout2,
            this.layout3,
            this.textView8,
            this.motionLayout,
            view);
    }
}
