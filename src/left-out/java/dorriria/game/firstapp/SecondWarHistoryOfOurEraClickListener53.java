/*
 * Turns a click on any view it is attached to into a call to the activity's onInnerClick53. It
 * passes along fourteen views captured at construction, plus the clicked view. It has no other
 * state, so repeated clicks repeat an identical call.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The fields are final and set once, so the views the listener passes never change. If the
 * activity later creates new views, this instance still hands over the old ones.
 */
public final class SecondWarHistoryOfOurEraClickListener53 implements View.OnClickListener {
    /**
     * Receiver of every click. A null reference here makes onClick throw NullPointerException.
     */
    public final SecondWarHistoryOfOurEra activity;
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
     * Assigns each parameter to the field in the same position, with no checks. Several
     * neighbouring parameters share a type (four RelativeLayouts, then TextViews), so if the order
     * drifts from onInnerClick53's signature it still compiles and passes views to the wrong
     * slots.
     */
    public SecondWarHistoryOfOurEraClickListener53(SecondWarHistoryOfOurEra secondWarHistoryOfOurEra, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.activity = secondWarHistoryOfOurEra;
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
        // Forwards the fields in constructor order, followed by the view that received the click.
        this.activity.onInnerClick53(this.firstLayout, this.secondLayout, this.thirdLayout, this.fourthLayout, this.firstText, this.secondText, this.image, this.thirdText, this.fourthText, this.fifthLayout, this.sixthLayout, this.seventhLayout, this.fifthText, this.motionLayout, view);
    }
}
