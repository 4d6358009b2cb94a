/*
 * Turns a click on any view it is set on into a call to onInnerClick53 on the activity. It hands
 * over fourteen views captured at construction, plus the clicked view. With nothing but final
 * references, each click repeats the same call.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The views passed are the ones given to the constructor. If the activity creates new views later,
 * this instance keeps passing the old ones.
 */
public final class SecondWarHistoryOfOurEraThreeClickListener53 implements View.OnClickListener {
    /**
     * Receiver of every click. If this is null, onClick throws NullPointerException.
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
     * Copies each argument into the field of the same position, with no checks. Because four
     * RelativeLayouts and several TextViews sit next to each other, an order that differs from
     * onInnerClick53's signature still compiles but sends views to the wrong parameters.
     */
    public SecondWarHistoryOfOurEraThreeClickListener53(SecondWarHistoryOfOurEraThree secondWarHistoryOfOurEraThree, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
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
        // The clicked view is appended after the fourteen captured views.
        this.activity.onInnerClick53(this.firstLayout, this.secondLayout, this.thirdLayout, this.fourthLayout, this.firstText, this.secondText, this.image, this.thirdText, this.fourthText, this.fifthLayout, this.sixthLayout, this.seventhLayout, this.fifthText, this.motionLayout, view);
    }
}
