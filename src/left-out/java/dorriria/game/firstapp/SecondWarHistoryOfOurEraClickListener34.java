/*
 * Turns a click on any view it is attached to into a call to the activity's onInnerClick34. It
 * passes along fourteen views captured when the listener was built, plus the view that was
 * clicked. Apart from those references it keeps no state, so every click makes the same call with
 * the same views.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Because it holds only final references, one instance can serve several views. The clicked view
 * is still passed on, so the callee can tell which one fired.
 */
public final class SecondWarHistoryOfOurEraClickListener34 implements View.OnClickListener {
    /**
     * Receiver of every forwarded click. If this is null, onClick throws NullPointerException.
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
     * Stores each argument without checks, by position. That order has to match the order onClick
     * passes the fields and the order onInnerClick34 declares. Many neighbouring parameters share
     * a type, so a swap still compiles and silently hands the wrong view over.
     */
    public SecondWarHistoryOfOurEraClickListener34(SecondWarHistoryOfOurEra secondWarHistoryOfOurEra, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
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
        // The clicked view always goes last, after the captured views in constructor order.
        this.activity.onInnerClick34(this.firstLayout, this.secondLayout, this.thirdLayout, this.fourthLayout, this.firstText, this.secondText, this.image, this.thirdText, this.fourthText, this.fifthLayout, this.sixthLayout, this.seventhLayout, this.fifthText, this.motionLayout, view);
    }
}
