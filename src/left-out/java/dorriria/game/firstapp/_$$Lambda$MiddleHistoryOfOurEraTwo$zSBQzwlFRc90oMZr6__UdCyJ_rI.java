/*
 * Binds a MiddleHistoryOfOurEraTwo instance to thirteen views, so that a click runs
 * _lambda$middle_twoCard8$54$MiddleHistoryOfOurEraTwo with those views plus the view that was
 * clicked. The constructor fills the final fields once, and onClick reads them on every click, so
 * repeated clicks on one listener object always pass the same view set.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/* Click listener that hands the captured views and the clicked view to the activity's lambda body. */
public final class _$$Lambda$MiddleHistoryOfOurEraTwo$zSBQzwlFRc90oMZr6__UdCyJ_rI implements View.OnClickListener {
    /**
     * Owner whose method receives the call; f$1 through f$13 line up with that method's first
     * thirteen parameters.
     */
    public final MiddleHistoryOfOurEraTwo f$0;
    public final TextView f$1;
    public final TextView f$2;
    public final TextView f$3;
    public final TextView f$4;
    public final TextView f$5;
    public final ImageView f$6;
    public final TextView f$7;
    public final TextView f$8;
    public final RelativeLayout f$9;
    public final RelativeLayout f$10;
    public final RelativeLayout f$11;
    public final TextView f$12;
    public final MotionLayout f$13;

    /**
     * Takes eight TextViews, one ImageView, three RelativeLayouts and a MotionLayout in a fixed
     * order. Arguments of the same type are told apart only by their position.
     */
    public _$$Lambda$MiddleHistoryOfOurEraTwo$zSBQzwlFRc90oMZr6__UdCyJ_rI(MiddleHistoryOfOurEraTwo middleHistoryOfOurEraTwo, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.f$0 = middleHistoryOfOurEraTwo;
        this.f$1 = textView;
        this.f$2 = textView2;
        this.f$3 = textView3;
        this.f$4 = textView4;
        this.f$5 = textView5;
        this.f$6 = imageView;
        this.f$7 = textView6;
        this.f$8 = textView7;
        this.f$9 = relativeLayout;
        this.f$10 = relativeLayout2;
        this.f$11 = relativeLayout3;
        this.f$12 = textView8;
        this.f$13 = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed last, after every stored field.
        this.f$0._lambda$middle_twoCard8$54$MiddleHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, view);
    }
}
