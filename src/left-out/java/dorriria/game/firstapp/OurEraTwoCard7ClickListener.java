/*
 * Forwards a click to HistoryOfOurEraTwo: the eight text views, one image, three layouts and the
 * MotionLayout stored when it was built go to the owner's _lambda$TwoCard7$42$HistoryOfOurEraTwo,
 * with the clicked View appended last. It keeps no state of its own beyond these final references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class OurEraTwoCard7ClickListener implements View.OnClickListener {
    public final HistoryOfOurEraTwo owner;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView;
    public final TextView textView6;
    public final TextView textView7;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final TextView textView8;
    public final MotionLayout motionLayout;

    /**
     * Each parameter lands in the field of the same name. With so many TextView parameters, the
     * order of the call site decides which view is which.
     */
    public OurEraTwoCard7ClickListener(HistoryOfOurEraTwo owner, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, TextView textView8, MotionLayout motionLayout) {
        this.owner = owner;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView = imageView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.textView8 = textView8;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after motionLayout. All other arguments are the stored
        // fields, in constructor order.
        owner._lambda$TwoCard7$42$HistoryOfOurEraTwo(textView1, textView2, textView3, textView4, textView5, imageView, textView6, textView7, layout1, layout2, layout3, textView8, motionLayout, view);
    }
}
