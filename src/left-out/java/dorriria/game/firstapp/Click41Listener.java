/*
 * Forwards a click to MiddleHistoryOfOurEraFour.clickStep41 along with fourteen views captured
 * when the listener is built, so the owner's method receives its widgets without finding them
 * again on each click. The constructor stores each argument in a final field, and onClick passes
 * them back out in the same order, followed by the clicked view. The listener holds strong
 * references to the owner and all fourteen views for as long as it stays reachable.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Click41Listener implements View.OnClickListener {
    /**
     * Receives every click; a null owner is not checked and makes onClick throw a
     * NullPointerException.
     */
    public final MiddleHistoryOfOurEraFour owner;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final TextView textView5;
    public final TextView textView6;
    public final ImageView imageView7;
    public final TextView textView8;
    public final TextView textView9;
    public final RelativeLayout relativeLayout10;
    public final RelativeLayout relativeLayout11;
    public final RelativeLayout relativeLayout12;
    public final TextView textView13;
    public final MotionLayout motionLayout14;

    /**
     * Parameter order must match the argument order in onClick. The four leading RelativeLayouts
     * share a type, so swapping two of them compiles but hands the owner the wrong widget.
     */
    public Click41Listener(MiddleHistoryOfOurEraFour owner, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView5, TextView textView6, ImageView imageView7, TextView textView8, TextView textView9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, TextView textView13, MotionLayout motionLayout14) {
        this.owner = owner;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.imageView7 = imageView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout12 = relativeLayout12;
        this.textView13 = textView13;
        this.motionLayout14 = motionLayout14;
    }

    @Override
    public void onClick(View view) {
        // The framework's View comes last, after the fourteen captured widgets, and any null field
        // is passed along unchanged.
        owner.clickStep41(this.relativeLayout1, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.textView5, this.textView6, this.imageView7, this.textView8, this.textView9, this.relativeLayout10, this.relativeLayout11, this.relativeLayout12, this.textView13, this.motionLayout14, view);
    }
}
