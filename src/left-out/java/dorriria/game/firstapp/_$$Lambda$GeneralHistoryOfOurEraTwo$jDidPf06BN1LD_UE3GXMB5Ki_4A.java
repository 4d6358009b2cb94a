/*
 * Forwards each click to a method of a GeneralHistoryOfOurEraTwo instance, handing it fourteen
 * views captured at construction and then the clicked view. The constructor copies seven relative
 * layouts, five text views, an image view and a motion layout into final fields in argument order.
 * onClick replays them in the same order, so the target gets the same objects on every click.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The listener keeps the target and these views reachable for as long as it is itself referenced,
 * such as while set on a view.
 */
public final class _$$Lambda$GeneralHistoryOfOurEraTwo$jDidPf06BN1LD_UE3GXMB5Ki_4A implements View.OnClickListener {
    public final GeneralHistoryOfOurEraTwo f$0;
    public final RelativeLayout f$1;
    public final RelativeLayout f$2;
    public final RelativeLayout f$3;
    public final RelativeLayout f$4;
    public final TextView f$5;
    public final TextView f$6;
    public final ImageView f$7;
    public final TextView f$8;
    public final TextView f$9;
    public final RelativeLayout f$10;
    public final RelativeLayout f$11;
    public final RelativeLayout f$12;
    public final TextView f$13;
    public final MotionLayout f$14;

    /**
     * Argument position and field index match: layouts at one to four and ten to twelve, and text
     * views at five, six, eight, nine and thirteen. The target method's parameter list follows
     * this same order.
     */
    public _$$Lambda$GeneralHistoryOfOurEraTwo$jDidPf06BN1LD_UE3GXMB5Ki_4A(GeneralHistoryOfOurEraTwo target, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.f$0 = target;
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

    @Override
    public final void onClick(View view) {
        // The clicked view comes last among fifteen arguments; a null target throws
        // NullPointerException and null views are forwarded unchanged.
        this.f$0._lambda$null$65$GeneralHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, view);
    }
}
