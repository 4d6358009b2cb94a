/*
 * Turns a click into a call to the owner's modernCard3Click, passing thirteen views fixed at
 * construction plus the view that was tapped. Nothing is computed here: the constructor keeps
 * references, and onClick forwards them unchanged in the same order.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class ModernCard3Listener implements View.OnClickListener {
    /**
     * Dereferenced only inside onClick. A null owner is accepted at construction and fails later,
     * with a NullPointerException, when the user taps.
     */
    public final ModernHistoryOfOurEra owner;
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
     * The order runs five TextViews, an ImageView, two TextViews, three RelativeLayouts, a
     * TextView, then the MotionLayout. Same-typed neighbours can be transposed without a compile
     * error, so match it to modernCard3Click when editing either side.
     */
    public ModernCard3Listener(ModernHistoryOfOurEra owner, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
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
    public final void onClick(View view) {
        // The stored views are passed first and the clicked view last, matching the owner's
        // signature.
        owner.modernCard3Click(textView1, textView2, textView3, textView4, textView5, imageView, textView6, textView7, relativeLayout1, relativeLayout2, relativeLayout3, textView8, motionLayout, view);
    }
}
