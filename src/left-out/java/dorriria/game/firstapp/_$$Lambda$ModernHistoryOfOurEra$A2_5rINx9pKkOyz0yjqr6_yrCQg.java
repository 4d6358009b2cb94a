/*
 * Connects a click to _lambda$modernCard1$5$ModernHistoryOfOurEra by keeping a
 * ModernHistoryOfOurEra instance and thirteen views, then passing those views plus the clicked
 * view on each click. Because every field is final and set only in the constructor, repeated
 * clicks on the same listener always pass the same views.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/* Click listener that hands the captured views and the clicked view to the activity's lambda body. */
public final class _$$Lambda$ModernHistoryOfOurEra$A2_5rINx9pKkOyz0yjqr6_yrCQg implements View.OnClickListener {
    /**
     * Receiver whose method handles the click.
     */
    public final ModernHistoryOfOurEra f$0;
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
     * Eight TextViews, one ImageView, three RelativeLayouts and a MotionLayout, stored in the
     * given order. Swapping two TextView arguments would compile silently but would exchange their
     * roles in the target method.
     */
    public _$$Lambda$ModernHistoryOfOurEra$A2_5rINx9pKkOyz0yjqr6_yrCQg(ModernHistoryOfOurEra modernHistoryOfOurEra, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.f$0 = modernHistoryOfOurEra;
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
        // The clicked view is passed last, after the thirteen stored fields.
        this.f$0._lambda$modernCard1$5$ModernHistoryOfOurEra(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, view);
    }
}
