/*
 * Packages a fixed set of views from an IiiHistoryOfOurEraTwo screen into one click listener, so
 * that a click can hand all of them to that screen in a single call. The constructor stores the
 * owner, seven RelativeLayouts, five TextViews, one ImageView and a MotionLayout. onClick then
 * forwards all of them, followed by the clicked view, to owner.onNestedCardClick4. The listener
 * does no work of its own, so any change in behaviour belongs in that owner method.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiHistoryOfOurEraInner4Listener implements View.OnClickListener {
    /**
     * Receives every click. A null owner is accepted here and only fails, with a
     * NullPointerException, once onClick runs.
     */
    public final IiiHistoryOfOurEraTwo owner;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final TextView textView1;
    public final TextView textView2;
    public final ImageView imageView1;
    public final TextView textView3;
    public final TextView textView4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final TextView textView5;
    public final MotionLayout motionLayout;

    /**
     * Stores references rather than copies of view state, so the owner sees each view as it is at
     * click time. Several parameters share a type, so swapping two RelativeLayouts or two
     * TextViews still compiles but routes the wrong view to the owner.
     */
    public IiiHistoryOfOurEraInner4Listener(IiiHistoryOfOurEraTwo owner, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView1, TextView textView2, ImageView imageView1, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.owner = owner;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView1 = imageView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.textView5 = textView5;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View v) {
        // The argument order mirrors the constructor's, with the clicked view v added last.
        owner.onNestedCardClick4(relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, textView1, textView2, imageView1, textView3, textView4, relativeLayout5, relativeLayout6, relativeLayout7, textView5, motionLayout, v);
    }
}
