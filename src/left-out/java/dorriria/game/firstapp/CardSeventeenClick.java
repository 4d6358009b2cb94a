/*
 * Click listener that holds one MiddleHistoryOfOurEraThree instance and a fixed set of text,
 * image, layout and motion views. On each click it hands all of them, plus the clicked view, to
 * that instance's _lambda$middle_threeCard3$17$MiddleHistoryOfOurEraThree. It has no logic of its
 * own, so every effect of a click comes from that target method.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class CardSeventeenClick implements View.OnClickListener {
    /**
     * Receiver of every forwarded click. If it was constructed as null, each click throws a
     * NullPointerException.
     */
    public final MiddleHistoryOfOurEraThree middleHistoryOfOurEraThree;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final TextView textView8;
    public final MotionLayout motionLayout;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView;
    public final TextView textView6;
    public final TextView textView7;
    public final RelativeLayout relativeLayout;

    /**
     * Stores references, not copies, so later changes to these views show up when a click forwards
     * them. Nothing is checked for null here.
     */
    public CardSeventeenClick(MiddleHistoryOfOurEraThree middleHistoryOfOurEraThree, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.middleHistoryOfOurEraThree = middleHistoryOfOurEraThree;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView = imageView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.textView8 = textView8;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go out in the constructor's parameter order, not the fields' declaration
        // order, and the clicked view is appended last. Any reordering must keep this call matched
        // to the target's signature.
        this.middleHistoryOfOurEraThree._lambda$middle_threeCard3$17$MiddleHistoryOfOurEraThree(this.textView, this.textView2, this.textView3, this.textView4, this.textView5, this.imageView, this.textView6, this.textView7, this.relativeLayout, this.relativeLayout2, this.relativeLayout3, this.textView8, this.motionLayout, view);
    }
}
