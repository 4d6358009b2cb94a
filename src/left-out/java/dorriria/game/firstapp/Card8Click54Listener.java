/*
 * Forwards a click to MiddleHistoryOfOurEraFour.clickCard8Step54 along with thirteen views
 * captured when the listener is built, so the owner's method gets its widgets without looking them
 * up on each click. The constructor stores every argument in a final field, and onClick passes
 * them back out in the same order, followed by the clicked view.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Card8Click54Listener implements View.OnClickListener {
    /**
     * Receives every click; a null owner is not checked here and makes onClick throw a
     * NullPointerException.
     */
    public final MiddleHistoryOfOurEraFour owner;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView6;
    public final TextView textView7;
    public final TextView textView8;
    public final RelativeLayout relativeLayout9;
    public final RelativeLayout relativeLayout10;
    public final RelativeLayout relativeLayout11;
    public final TextView textView12;
    public final MotionLayout motionLayout13;

    /**
     * Parameter order must match the argument order in onClick. Several slots share a type, so
     * swapping two TextViews still compiles but hands the owner the wrong widget.
     */
    public Card8Click54Listener(MiddleHistoryOfOurEraFour owner, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView6, TextView textView7, TextView textView8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, TextView textView12, MotionLayout motionLayout13) {
        this.owner = owner;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView6 = imageView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.relativeLayout9 = relativeLayout9;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.textView12 = textView12;
        this.motionLayout13 = motionLayout13;
    }

    @Override
    public void onClick(View view) {
        // The View supplied by the framework is appended last, after the captured widgets, and
        // nulls in any field pass through unchanged.
        owner.clickCard8Step54(this.textView1, this.textView2, this.textView3, this.textView4, this.textView5, this.imageView6, this.textView7, this.textView8, this.relativeLayout9, this.relativeLayout10, this.relativeLayout11, this.textView12, this.motionLayout13, view);
    }
}
