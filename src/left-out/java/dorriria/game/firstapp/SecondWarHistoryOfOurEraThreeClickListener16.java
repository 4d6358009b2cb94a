/*
 * Turns a click on any attached view into a call to onInnerClick16 on the activity. It passes
 * fourteen views fixed at construction, followed by the view that was clicked. The listener has no
 * state beyond these references, so repeated clicks make identical calls with the same views.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Only final references are held, so one instance may be attached to several views. The callee
 * still learns which one fired from the view passed last.
 */
public final class SecondWarHistoryOfOurEraThreeClickListener16 implements View.OnClickListener {
    /**
     * Receiver of every click. A null reference here makes onClick throw NullPointerException.
     */
    public final SecondWarHistoryOfOurEraThree activity;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout fourthLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView image;
    public final TextView thirdText;
    public final TextView fourthText;
    public final RelativeLayout fifthLayout;
    public final RelativeLayout sixthLayout;
    public final RelativeLayout seventhLayout;
    public final TextView fifthText;
    public final MotionLayout motionLayout;

    /**
     * Stores each argument by position, without checks. This order, the order onClick passes the
     * fields, and onInnerClick16's parameter list must all agree. Runs of same-typed parameters
     * mean a mismatch compiles and passes the wrong view.
     */
    public SecondWarHistoryOfOurEraThreeClickListener16(SecondWarHistoryOfOurEraThree secondWarHistoryOfOurEraThree, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.activity = secondWarHistoryOfOurEraThree;
        this.firstLayout = relativeLayout;
        this.secondLayout = relativeLayout2;
        this.thirdLayout = relativeLayout3;
        this.fourthLayout = relativeLayout4;
        this.firstText = textView;
        this.secondText = textView2;
        this.image = imageView;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthLayout = relativeLayout5;
        this.sixthLayout = relativeLayout6;
        this.seventhLayout = relativeLayout7;
        this.fifthText = textView5;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the captured views in constructor order and appends the clicked view.
        this.activity.onInnerClick16(this.firstLayout, this.secondLayout, this.thirdLayout, this.fourthLayout, this.firstText, this.secondText, this.image, this.thirdText, this.fourthText, this.fifthLayout, this.sixthLayout, this.seventhLayout, this.fifthText, this.motionLayout, view);
    }
}
