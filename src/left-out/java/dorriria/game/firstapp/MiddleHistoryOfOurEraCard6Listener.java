/*
 * Gathers one card's views on a MiddleHistoryOfOurEra screen into a click listener and forwards
 * the click to that screen. The constructor captures the owner, eight TextViews, one ImageView,
 * three RelativeLayouts and a MotionLayout. onClick passes them, in constructor order and followed
 * by the clicked view, to owner.onMiddleCard6Click.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MiddleHistoryOfOurEraCard6Listener implements View.OnClickListener {
    /**
     * The receiving screen. Because this instance keeps it and all the views, they all remain
     * reachable while the listener is attached.
     */
    public final MiddleHistoryOfOurEra owner;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView1;
    public final TextView textView6;
    public final TextView textView7;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final TextView textView8;
    public final MotionLayout motionLayout;

    /**
     * No argument is checked for null. Same-typed TextViews can be swapped here without a compile
     * error, which silently changes their roles in the owner method.
     */
    public MiddleHistoryOfOurEraCard6Listener(MiddleHistoryOfOurEra owner, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView1, TextView textView6, TextView textView7, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.owner = owner;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView1 = imageView1;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.textView8 = textView8;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view v goes last. The other arguments are the captured fields, unchanged
        // since construction.
        owner.onMiddleCard6Click(textView1, textView2, textView3, textView4, textView5, imageView1, textView6, textView7, relativeLayout1, relativeLayout2, relativeLayout3, textView8, motionLayout, v);
    }
}
