/*
 * Stores a ModernHistoryOfOurEra instance with thirteen views and, when a click arrives, calls
 * _lambda$modernCard4$23$ModernHistoryOfOurEra with them and with the clicked view last. The
 * fields are fixed by the constructor, so every click passes the same references, and the argument
 * order in onClick must mirror the constructor's parameter order.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/* Click listener that hands the captured views and the clicked view to the activity's lambda body. */
public final class _$$Lambda$ModernHistoryOfOurEra$7dmICJA1QTA5D1afDEfbykV_cSk implements View.OnClickListener {
    /**
     * Receiver of each click's forwarded call.
     */
    public final ModernHistoryOfOurEra f$0;
    public final TextView f$1;
    public final TextView f$2;
    public final TextView f$3;
    public final TextView f$4;
    public final TextView f$5;
    public final ImageView f$6;
    public final TextView f$7;
    public final TextView f$8;
    public final RelativeLayout f$9;
    public final RelativeLayout f$10;
    public final RelativeLayout f$11;
    public final TextView f$12;
    public final MotionLayout f$13;

    /**
     * Eight TextViews, one ImageView, three RelativeLayouts and a MotionLayout follow the owner.
     * Changing their order would compile but would hand views to the wrong parameters.
     */
    public _$$Lambda$ModernHistoryOfOurEra$7dmICJA1QTA5D1afDEfbykV_cSk(ModernHistoryOfOurEra modernHistoryOfOurEra, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.f$0 = modernHistoryOfOurEra;
        this.f$1 = textView;
        this.f$2 = textView2;
        this.f$3 = textView3;
        this.f$4 = textView4;
        this.f$5 = textView5;
        this.f$6 = imageView;
        this.f$7 = textView6;
        this.f$8 = textView7;
        this.f$9 = relativeLayout;
        this.f$10 = relativeLayout2;
        this.f$11 = relativeLayout3;
        this.f$12 = textView8;
        this.f$13 = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes after f$13.
        this.f$0._lambda$modernCard4$23$ModernHistoryOfOurEra(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, view);
    }
}
