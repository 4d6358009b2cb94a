/*
 * Wraps a MiddleHistoryOfOurEraTwo instance and thirteen views in a View.OnClickListener. Each
 * click passes all thirteen views, then the clicked view, to that instance's
 * _lambda$middle_twoCard2$11$MiddleHistoryOfOurEraTwo method. All fields are final and set once,
 * so every click reuses the same view references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$MiddleHistoryOfOurEraTwo$ShwWiWOsytiWbTk7c2UA6e_ucXU implements View.OnClickListener {
    /**
     * Receiver of every forwarded call. The constructor does not null-check it, so a null here
     * would surface as a NullPointerException on the first click.
     */
    public final MiddleHistoryOfOurEraTwo f$0;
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
     * Argument k is stored in f$k, from textView in f$1 to motionLayout in f$13, so the caller
     * must supply views in the target method's parameter order.
     */
    public _$$Lambda$MiddleHistoryOfOurEraTwo$ShwWiWOsytiWbTk7c2UA6e_ucXU(MiddleHistoryOfOurEraTwo middleHistoryOfOurEraTwo, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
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

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fields are read in numeric order, not declaration order, so f$9, f$10 and f$11 fall
        // between f$8 and f$12 as the three RelativeLayout arguments.
        this.f$0._lambda$middle_twoCard2$11$MiddleHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, view);
    }
}
