/*
 * Forwards a click to the IiiHistoryOfOurEra method _lambda$null$10$IiiHistoryOfOurEra, supplying
 * the views fixed at construction. Those are four RelativeLayouts, two TextViews, an ImageView,
 * two more TextViews, three further RelativeLayouts, a TextView and a MotionLayout. Each onClick
 * passes them unchanged and in that order, followed by the view that was tapped.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiStep10ClickListener implements View.OnClickListener {
    /**
     * Target of the forwarded call. The constructor does no checks, so a null owner only fails,
     * with a NullPointerException, inside onClick.
     */
    public final IiiHistoryOfOurEra owner;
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

    /**
     * The RelativeLayout and TextView parameters come in runs of one type, so swapping two
     * compiles silently. Their order must match _lambda$null$10$IiiHistoryOfOurEra.
     */
    public IiiStep10ClickListener(IiiHistoryOfOurEra owner, RelativeLayout layout1, RelativeLayout layout2,
            RelativeLayout layout3, RelativeLayout layout4, TextView textView1, TextView textView2,
            ImageView imageView, TextView textView3, TextView textView4, RelativeLayout layout5,
            RelativeLayout layout6, RelativeLayout layout7, TextView textView5, MotionLayout motionLayout) {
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
    public void onClick(View view) {
        // The tapped view goes last, after all fifteen stored references.
        owner._lambda$null$10$IiiHistoryOfOurEra(layout1, layout2, layout3, layout4, textView1, textView2, imageView, textView3, textView4, layout5, layout6, layout7, textView5, motionLayout, view);
    }
}
