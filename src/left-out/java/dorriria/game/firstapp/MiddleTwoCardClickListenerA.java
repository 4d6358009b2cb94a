/*
 * Forwards a click to the owner screen by calling its
 * _lambda$middle_twoCard4$23$MiddleHistoryOfOurEraTwo method. The constructor captures the owner
 * plus eight text views, an image view, three relative layouts and a MotionLayout. onClick hands
 * them back in the constructor's order, with the clicked view appended last. Because every field
 * is final, each click forwards the same references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MiddleTwoCardClickListenerA implements View.OnClickListener {
    /**
     * No parameter is checked for null. A null owner surfaces only as a NullPointerException when
     * a click arrives.
     */
    public MiddleTwoCardClickListenerA(final MiddleHistoryOfOurEraTwo owner, final TextView textView1, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final ImageView imageView, final TextView textView6, final TextView textView7, final RelativeLayout layout1, final RelativeLayout layout2, final RelativeLayout layout3, final TextView textView8, final MotionLayout motionLayout) {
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
    public final void onClick(final View v) {
        // The owner method reads its arguments by position. Reordering this call or the
        // constructor, where eight text views share a type, still compiles but changes which view
        // receives each update.
        this.owner._lambda$middle_twoCard4$23$MiddleHistoryOfOurEraTwo(this.textView1, this.textView2, this.textView3, this.textView4, this.textView5, this.imageView, this.textView6, this.textView7, this.layout1, this.layout2, this.layout3, this.textView8, this.motionLayout, v);
    }

    /**
     * The fields are public and final and are fixed at construction. They keep the owner and the
     * views reachable while this listener is attached.
     */
    public final MiddleHistoryOfOurEraTwo owner;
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
}
