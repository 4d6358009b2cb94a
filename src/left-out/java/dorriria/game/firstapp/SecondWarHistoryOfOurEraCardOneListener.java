/*
 * Captures a SecondWarHistoryOfOurEra screen and thirteen views at construction, and each click
 * calls that screen's onCardOneClick with them plus the clicked view. Its field layout and
 * argument order are the same as the card listeners built for ModernHistoryOfOurEraTwo; only the
 * owner type and target method differ. No logic or mutable state lives here.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** Forwards clicks on card one, together with the captured views, to the owning screen. */
public  final class SecondWarHistoryOfOurEraCardOneListener implements View.OnClickListener {
    /**
     * Unlike the other card listeners, the receiver here is a SecondWarHistoryOfOurEra, so
     * instances cannot be shared across the two screens.
     */
    public final SecondWarHistoryOfOurEra owner;
    /**
     * The view references are public and final: readable from elsewhere, but set only once by the
     * constructor.
     */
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
     * Parameters are stored as given, without checks. Several parameters share a type, such as
     * textView7 and textView8, so swapping them would compile yet pass onCardOneClick the wrong
     * views.
     */
    public SecondWarHistoryOfOurEraCardOneListener(SecondWarHistoryOfOurEra owner, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, TextView textView8, MotionLayout motionLayout) {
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
        // The stored references are forwarded in their declared order, with the view that fired
        // added as the final argument.
        this.owner.onCardOneClick(this.textView1, this.textView2, this.textView3, this.textView4, this.textView5, this.imageView, this.textView6, this.textView7, this.layout1, this.layout2, this.layout3, this.textView8, this.motionLayout, view);
    }
}
