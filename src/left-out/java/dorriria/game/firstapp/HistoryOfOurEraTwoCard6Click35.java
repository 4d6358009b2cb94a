/*
 * Routes a click to HistoryOfOurEraTwo. The constructor stores the owner, twelve views and a
 * motion layout, and onClick passes all of them, plus the clicked view, to
 * _lambda$TwoCard6$35$HistoryOfOurEraTwo. The fields never change, so the same widgets are sent on
 * every click.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class HistoryOfOurEraTwoCard6Click35 implements View.OnClickListener {
    public final HistoryOfOurEraTwo historyOfOurEraTwo;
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
     * Values are assigned in parameter order with no validation, so a null view reaches the
     * owner's method untouched and any error appears there.
     */
    public HistoryOfOurEraTwoCard6Click35(HistoryOfOurEraTwo historyOfOurEraTwo, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.historyOfOurEraTwo = historyOfOurEraTwo;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView6 = imageView;
        this.textView7 = textView6;
        this.textView8 = textView7;
        this.relativeLayout9 = relativeLayout;
        this.relativeLayout10 = relativeLayout2;
        this.relativeLayout11 = relativeLayout3;
        this.textView12 = textView8;
        this.motionLayout13 = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // Positional order is the only thing tying each widget to its role. Text views and layouts
        // share types, so swapping them still compiles but misroutes them. The clicked view comes
        // from Android on the main thread and is appended last.
        this.historyOfOurEraTwo._lambda$TwoCard6$35$HistoryOfOurEraTwo(this.textView1, this.textView2, this.textView3, this.textView4, this.textView5, this.imageView6, this.textView7, this.textView8, this.relativeLayout9, this.relativeLayout10, this.relativeLayout11, this.textView12, this.motionLayout13, view);
    }
}
