/*
 * Connects a click to the owner's step41, supplying fourteen views fixed when the listener was
 * made and the view that was tapped. The constructor stores references only, and onClick forwards
 * them in stored order. While the listener stays registered, it keeps the owner and every one of
 * these views reachable.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Step41Listener implements View.OnClickListener {
    /**
     * Used on every click without a null check. A null owner fails with a NullPointerException at
     * the first tap rather than at construction.
     */
    public final ModernHistoryOfOurEra owner;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final TextView textView1;
    public final TextView textView2;
    public final ImageView imageView;
    public final TextView textView3;
    public final TextView textView4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final TextView textView5;
    public final MotionLayout motionLayout;

    /**
     * The parameters follow step41's layout: four RelativeLayouts, two TextViews, an ImageView,
     * two TextViews, three RelativeLayouts, a TextView, then the MotionLayout. Neighbours of one
     * type can be exchanged without a compile error.
     */
    public Step41Listener(ModernHistoryOfOurEra owner, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView1, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.owner = owner;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.textView5 = textView5;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // The stored views come first, and the clicked view is passed last.
        owner.step41(relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, textView1, textView2, imageView, textView3, textView4, relativeLayout5, relativeLayout6, relativeLayout7, textView5, motionLayout, view);
    }
}
