/*
 * Forwards a click on a view to a method of a GeneralHistoryOfOurEraTwo instance. Along with the
 * clicked view it passes eight text views, an image view, three relative layouts and a motion
 * layout, all fixed when the listener is built. The constructor stores each argument in a final
 * field, and onClick passes those fields back out in the same order with the clicked view appended
 * last. Every click therefore hands the target the exact objects captured at construction.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$GeneralHistoryOfOurEraTwo$XNMTIY69LiQJaU9_ldllbsQR5wA implements View.OnClickListener {
    public final GeneralHistoryOfOurEraTwo f$0;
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
     * Argument order matches field order f$1 to f$13. Many arguments share the type TextView, so
     * swapping two of them would still compile but send the wrong view to the target.
     */
    public _$$Lambda$GeneralHistoryOfOurEraTwo$XNMTIY69LiQJaU9_ldllbsQR5wA(GeneralHistoryOfOurEraTwo target, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.f$0 = target;
        this.f$1 = textView1;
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
        // The target is not checked, so a null target throws NullPointerException here; the
        // captured views are forwarded without any null check.
        this.f$0._lambda$general_twoCard3$17$GeneralHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, view);
    }
}
