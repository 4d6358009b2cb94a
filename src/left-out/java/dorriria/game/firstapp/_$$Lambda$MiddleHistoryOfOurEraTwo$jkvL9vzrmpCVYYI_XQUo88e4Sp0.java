/*
 * Forwards clicks to _lambda$null$22$MiddleHistoryOfOurEraTwo on a stored MiddleHistoryOfOurEraTwo
 * instance, passing fourteen views captured at construction and then the clicked view. Because
 * every field is final, one listener object always forwards the same views, and a different set
 * needs a new listener.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$MiddleHistoryOfOurEraTwo$jkvL9vzrmpCVYYI_XQUo88e4Sp0 implements View.OnClickListener {
    public final MiddleHistoryOfOurEraTwo f$0;
    public final RelativeLayout f$1;
    public final RelativeLayout f$10;
    public final RelativeLayout f$11;
    public final RelativeLayout f$12;
    public final TextView f$13;
    /**
     * Last captured argument and the only MotionLayout; it is passed just before the clicked view.
     */
    public final MotionLayout f$14;
    public final RelativeLayout f$2;
    public final RelativeLayout f$3;
    public final RelativeLayout f$4;
    public final TextView f$5;
    public final TextView f$6;
    public final ImageView f$7;
    public final TextView f$8;
    public final TextView f$9;

    /**
     * Argument types follow a fixed pattern: four RelativeLayouts, two TextViews, an ImageView,
     * two TextViews, three RelativeLayouts, a TextView and a MotionLayout, each stored under its
     * position number.
     */
    public _$$Lambda$MiddleHistoryOfOurEraTwo$jkvL9vzrmpCVYYI_XQUo88e4Sp0(MiddleHistoryOfOurEraTwo middleHistoryOfOurEraTwo, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.f$0 = middleHistoryOfOurEraTwo;
        this.f$1 = relativeLayout;
        this.f$2 = relativeLayout2;
        this.f$3 = relativeLayout3;
        this.f$4 = relativeLayout4;
        this.f$5 = textView;
        this.f$6 = textView2;
        this.f$7 = imageView;
        this.f$8 = textView3;
        this.f$9 = textView4;
        this.f$10 = relativeLayout5;
        this.f$11 = relativeLayout6;
        this.f$12 = relativeLayout7;
        this.f$13 = textView5;
        this.f$14 = motionLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Calls the target directly on the thread delivering the click, normally the main thread
        // for Android views, and returns when it finishes.
        this.f$0._lambda$null$22$MiddleHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, view);
    }
}
