/*
 * Bundles a FirstWarHistoryOfOurEra owner with thirteen views and turns a tap into a call on
 * onFirstWarCard5Clicked. The constructor captures the views once in final fields. Each click
 * forwards them unchanged and in a fixed order, with the tapped view appended, so all behaviour
 * lives in the owner.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Holds no logic and no changing state, so each click repeats the identical call. Registration on
 * a view keeps the owner and the captured views reachable.
 */
public final class FirstWarCard5ClickListener implements View.OnClickListener {
    /**
     * Receiver of every click. A null owner makes onClick fail with NullPointerException.
     */
    public final FirstWarHistoryOfOurEra owner;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView;
    public final TextView textView6;
    public final TextView textView7;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final TextView textView8;
    public final MotionLayout motionLayout;

    /**
     * Stores the arguments as given, with no null checks, in the order that onClick later uses.
     */
    public FirstWarCard5ClickListener(final FirstWarHistoryOfOurEra owner, final TextView textView1,
                               final TextView textView2, final TextView textView3,
                               final TextView textView4, final TextView textView5,
                               final ImageView imageView, final TextView textView6,
                               final TextView textView7, final RelativeLayout relativeLayout1,
                               final RelativeLayout relativeLayout2,
                               final RelativeLayout relativeLayout3, final TextView textView8,
                               final MotionLayout motionLayout) {
        this.owner = owner;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView = imageView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.textView8 = textView8;
        this.motionLayout = motionLayout;
    }

    @Override
    public void onClick(final View v) {
        // The arguments must keep the owner's parameter order. Several TextView and RelativeLayout
        // parameters share a type, so a swap compiles but passes the wrong views. The tapped view
        // v is the last argument and is delivered on the main thread.
        this.owner.onFirstWarCard5Clicked(this.textView1, this.textView2, this.textView3,
                this.textView4, this.textView5, this.imageView, this.textView6,
                this.textView7, this.relativeLayout1, this.relativeLayout2, this.relativeLayout3,
                this.textView8, this.motionLayout, v);
    }
}
