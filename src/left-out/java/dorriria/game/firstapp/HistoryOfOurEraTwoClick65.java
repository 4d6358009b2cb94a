/*
 * Passes a click on to a HistoryOfOurEraTwo instance, sending fourteen views fixed at construction
 * plus the view that was clicked. It matches the other fourteen-view listener field for field and
 * differs only in the method it calls, so the two stay interchangeable in how they are built.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Holds strong references to the owner and its views for as long as it stays registered as a click
 * listener.
 */
public final class HistoryOfOurEraTwoClick65 implements View.OnClickListener {
    public final HistoryOfOurEraTwo historyOfOurEraTwo;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final TextView textView;
    public final TextView textView2;
    public final ImageView imageView;
    public final TextView textView3;
    public final TextView textView4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final TextView textView5;
    public final MotionLayout motionLayout;

    /**
     * Stores the fifteen arguments unchanged. A null view is not rejected here and is only passed
     * along when a click arrives.
     */
    public HistoryOfOurEraTwoClick65(HistoryOfOurEraTwo historyOfOurEraTwo, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.historyOfOurEraTwo = historyOfOurEraTwo;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView = textView;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.textView5 = textView5;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // Several arguments share a type, so the compiler will not catch a swapped pair; the
        // parameter order of the target method is the only rule. The view Android reports as
        // clicked comes last.
        this.historyOfOurEraTwo._lambda$null$65$HistoryOfOurEraTwo(this.relativeLayout, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.textView, this.textView2, this.imageView, this.textView3, this.textView4, this.relativeLayout5, this.relativeLayout6, this.relativeLayout7, this.textView5, this.motionLayout, view);
    }
}
