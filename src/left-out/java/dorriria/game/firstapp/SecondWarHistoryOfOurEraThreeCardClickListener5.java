/*
 * Turns a click on any view it is set on into a call to onSecondWarThreeCard1Click on the
 * activity. It passes thirteen views captured at construction, plus the clicked view. Because all
 * fields are final, every click hands over the same references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The view references are fixed when the listener is built. If the activity replaces those views
 * later, this listener still passes the originals.
 */
public final class SecondWarHistoryOfOurEraThreeCardClickListener5 implements View.OnClickListener {
    /**
     * Target of every click. If this is null, onClick throws NullPointerException.
     */
    public final SecondWarHistoryOfOurEraThree activity;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final ImageView image;
    public final TextView sixthText;
    public final TextView seventhText;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final TextView eighthText;
    public final MotionLayout motionLayout;

    /**
     * Assigns each argument to the field at the same position, with no checks. Consecutive
     * TextView and RelativeLayout parameters share types, so the compiler cannot catch an order
     * that drifts from onSecondWarThreeCard1Click.
     */
    public SecondWarHistoryOfOurEraThreeCardClickListener5(SecondWarHistoryOfOurEraThree secondWarHistoryOfOurEraThree, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.activity = secondWarHistoryOfOurEraThree;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.image = imageView;
        this.sixthText = textView6;
        this.seventhText = textView7;
        this.firstLayout = relativeLayout;
        this.secondLayout = relativeLayout2;
        this.thirdLayout = relativeLayout3;
        this.eighthText = textView8;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view comes last, after the captured views in constructor order.
        this.activity.onSecondWarThreeCard1Click(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.image, this.sixthText, this.seventhText, this.firstLayout, this.secondLayout, this.thirdLayout, this.eighthText, this.motionLayout, view);
    }
}
