/*
 * Holds a SecondWarHistoryOfOurEra instance and thirteen views set once in the constructor. On
 * each click it forwards them, then the clicked view, to
 * _lambda$second_warCard6$35$SecondWarHistoryOfOurEra. Because the fields are final, every click
 * passes identical references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class SecondWarHistoryClickCard35 implements View.OnClickListener {
    /**
     * Receiver of the click's call; a null value makes onClick throw NullPointerException.
     */
    public final SecondWarHistoryOfOurEra f$0;
    public final TextView f$1;
    public final RelativeLayout f$10;
    public final RelativeLayout f$11;
    public final TextView f$12;
    public final MotionLayout f$13;
    public final TextView f$2;
    public final TextView f$3;
    public final TextView f$4;
    public final TextView f$5;
    public final ImageView f$6;
    public final TextView f$7;
    public final TextView f$8;
    public final RelativeLayout f$9;

    /**
     * Each argument goes into the field with its position number. For example, textView8, the
     * twelfth view, is stored in f$12 just before the MotionLayout in f$13.
     */
    public SecondWarHistoryClickCard35(SecondWarHistoryOfOurEra secondWarHistoryOfOurEra, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.f$0 = secondWarHistoryOfOurEra;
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
    public final void onClick(View nbr) {
        // Passed in numeric order with nbr last. Swaps inside same-typed runs, such as f$7 and
        // f$8, compile but reach the wrong view.
        this.f$0._lambda$second_warCard6$35$SecondWarHistoryOfOurEra(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, nbr);
    }
}
