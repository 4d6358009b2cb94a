/*
 * Wires a group of views to a click by holding them until the click happens. The constructor
 * stores a SecondWarHistoryOfOurEra instance and fourteen views in final fields. Each onClick then
 * passes those views, plus the clicked view, to that instance's
 * _lambda$null$10$SecondWarHistoryOfOurEra. Nothing here changes after construction, so every
 * click hands over the same references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class SecondWarHistoryClick10 implements View.OnClickListener {
    /**
     * Receiver of each forwarded call; if it was null, onClick throws NullPointerException.
     */
    public final SecondWarHistoryOfOurEra f$0;
    public final RelativeLayout f$1;
    public final RelativeLayout f$10;
    public final RelativeLayout f$11;
    public final RelativeLayout f$12;
    public final TextView f$13;
    public final MotionLayout f$14;
    public final RelativeLayout f$2;
    public final RelativeLayout f$3;
    public final RelativeLayout f$4;
    public final TextView f$5;
    public final TextView f$6;
    public final ImageView f$7;
    public final TextView f$8;
    public final TextView f$9;

    /**
     * The parameter order must match the call in onClick. For example, relativeLayout5 is the
     * tenth view argument, so it lands in f$10.
     */
    public SecondWarHistoryClick10(SecondWarHistoryOfOurEra secondWarHistoryOfOurEra, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.f$0 = secondWarHistoryOfOurEra;
        this.f$1 = relativeLayout;
        this.f$2 = relativeLayout2;
        this.f$3 = relativeLayout3;
        this.f$4 = relativeLayout4;
        this.f$5 = textView;
        this.f$6 = textView2;
        this.f$7 = imageView;
        this.f$8 = textView3;
        this.f$9 = textView4;
        this.f$10 = relativeLayout5;
        this.f$11 = relativeLayout6;
        this.f$12 = relativeLayout7;
        this.f$13 = textView5;
        this.f$14 = motionLayout;
    }

    @Override
    public final void onClick(View nbr) {
        // Arguments go out in numeric order, not the declaration order above. f$1 to f$4 share one
        // type, so swapping two of them still compiles but gives the target the wrong layouts.
        this.f$0._lambda$null$10$SecondWarHistoryOfOurEra(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, nbr);
    }
}
