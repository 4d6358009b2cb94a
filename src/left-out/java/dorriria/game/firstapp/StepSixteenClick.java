/*
 * Click listener that ties a MiddleHistoryOfOurEraThree instance to seven relative layouts, five
 * text views, an image view and a MotionLayout. Each click passes those captured views, plus the
 * view that was clicked, to _lambda$null$16$MiddleHistoryOfOurEraThree. It holds no state besides
 * these final references, so every click forwards the same objects.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class StepSixteenClick implements View.OnClickListener {
    /**
     * Target of each forwarded click. If it is null, every click fails with a
     * NullPointerException.
     */
    public final MiddleHistoryOfOurEraThree middleHistoryOfOurEraThree;
    /**
     * Declaration order differs from the constructor's parameter order. Since the fields are
     * assigned by name, the mismatch does not affect what is forwarded.
     */
    public final RelativeLayout relativeLayout;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final TextView textView5;
    public final MotionLayout motionLayout;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final TextView textView;
    public final TextView textView2;
    public final ImageView imageView;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * Stores references only, without null checks. The views stay reachable for as long as this
     * listener is registered.
     */
    public StepSixteenClick(MiddleHistoryOfOurEraThree middleHistoryOfOurEraThree, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.middleHistoryOfOurEraThree = middleHistoryOfOurEraThree;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView = textView;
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
        // The call must keep the constructor's positional order because several arguments share a
        // type. The clicked view is always the last argument.
        this.middleHistoryOfOurEraThree._lambda$null$16$MiddleHistoryOfOurEraThree(this.relativeLayout, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.textView, this.textView2, this.imageView, this.textView3, this.textView4, this.relativeLayout5, this.relativeLayout6, this.relativeLayout7, this.textView5, this.motionLayout, view);
    }
}
