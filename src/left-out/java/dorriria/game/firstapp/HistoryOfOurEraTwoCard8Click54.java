/*
 * Forwards a click to a HistoryOfOurEraTwo instance, passing the same thirteen captured views each
 * time together with the clicked view. This class has the same fields and constructor as the other
 * card listener; only the method it calls on the owner differs.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Every field is final and set once, so the listener cannot be pointed at other views after it is
 * built; a new instance is needed for that.
 */
public final class HistoryOfOurEraTwoCard8Click54 implements View.OnClickListener {
    public final HistoryOfOurEraTwo historyOfOurEraTwo;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView;
    public final TextView textView6;
    public final TextView textView7;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final TextView textView8;
    public final MotionLayout motionLayout;

    /**
     * Copies the arguments one to one into the fields. Nothing is validated here, so a bad or null
     * view surfaces only inside the target method.
     */
    public HistoryOfOurEraTwoCard8Click54(HistoryOfOurEraTwo historyOfOurEraTwo, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.historyOfOurEraTwo = historyOfOurEraTwo;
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
        // The clicked view from Android goes last, after the captured views. The target therefore
        // sees which view fired, while all other inputs are fixed when the listener is built.
        this.historyOfOurEraTwo._lambda$TwoCard8$54$HistoryOfOurEraTwo(this.textView, this.textView2, this.textView3, this.textView4, this.textView5, this.imageView, this.textView6, this.textView7, this.relativeLayout, this.relativeLayout2, this.relativeLayout3, this.textView8, this.motionLayout, view);
    }
}
