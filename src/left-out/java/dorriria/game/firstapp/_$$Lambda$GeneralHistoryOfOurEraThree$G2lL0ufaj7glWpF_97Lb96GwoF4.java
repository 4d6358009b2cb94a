/*
 * Converts a click into a call to _lambda$general_threeCard3$17$GeneralHistoryOfOurEraThree on the
 * GeneralHistoryOfOurEraThree stored in f$0. Thirteen views are captured once and forwarded
 * unchanged, and the clicked view is passed last. Nothing is changed after construction.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$GeneralHistoryOfOurEraThree$G2lL0ufaj7glWpF_97Lb96GwoF4 implements View.OnClickListener {
    public final GeneralHistoryOfOurEraThree f$0;
    public final TextView f$1;
    public final RelativeLayout f$10;
    public final RelativeLayout f$11;
    public final TextView f$12;
    public final MotionLayout f$13;
    public final TextView f$2;
    public final TextView f$3;
    public final TextView f$4;
    public final TextView f$5;
    public final ImageView f$6;
    public final TextView f$7;
    public final TextView f$8;
    public final RelativeLayout f$9;

    /**
     * Position decides storage: the first TextView goes into f$1, the ImageView into f$6, and the
     * MotionLayout into f$13. The field list above is sorted as text, not in this order.
     */
    public _$$Lambda$GeneralHistoryOfOurEraThree$G2lL0ufaj7glWpF_97Lb96GwoF4(GeneralHistoryOfOurEraThree generalHistoryOfOurEraThree, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.f$0 = generalHistoryOfOurEraThree;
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

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target must take five TextViews, an ImageView, two TextViews, three RelativeLayouts,
        // a TextView, a MotionLayout and a View, in that order. The receiver f$0 is not checked
        // until this call.
        this.f$0._lambda$general_threeCard3$17$GeneralHistoryOfOurEraThree(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, view);
    }
}
