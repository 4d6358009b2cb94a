/*
 * Forwards each click to _lambda$null$28$GeneralHistoryOfOurEraThree on the
 * GeneralHistoryOfOurEraThree held in f$0, together with fourteen views captured once by the
 * constructor. The clicked view goes last. The fields, field types and constructor have the same
 * shape as the listener for _lambda$null$53$GeneralHistoryOfOurEraThree; only the target method
 * differs.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$GeneralHistoryOfOurEraThree$1oX8dgmw_A2r72_xeA9TT2mI4_A implements View.OnClickListener {
    public final GeneralHistoryOfOurEraThree f$0;
    public final RelativeLayout f$1;
    public final RelativeLayout f$10;
    public final RelativeLayout f$11;
    public final RelativeLayout f$12;
    public final TextView f$13;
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
     * Each parameter lands in the field with the matching position, f$0 through f$14. The
     * text-sorted field declarations above do not show this order.
     */
    public _$$Lambda$GeneralHistoryOfOurEraThree$1oX8dgmw_A2r72_xeA9TT2mI4_A(GeneralHistoryOfOurEraThree generalHistoryOfOurEraThree, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.f$0 = generalHistoryOfOurEraThree;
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
        // The argument types run RelativeLayout ×4, TextView ×2, ImageView, TextView ×2,
        // RelativeLayout ×3, TextView, MotionLayout, then View. Reordering same-typed entries
        // would compile but hand the target the wrong views.
        this.f$0._lambda$null$28$GeneralHistoryOfOurEraThree(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, view);
    }
}
