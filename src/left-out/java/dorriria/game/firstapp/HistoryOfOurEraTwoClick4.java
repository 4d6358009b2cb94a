/*
 * Connects a click to HistoryOfOurEraTwo. The constructor captures the owner, four relative
 * layouts, a group of text and image views, three further layouts, a text view and a motion
 * layout. onClick passes all fourteen, plus the clicked view, to
 * _lambda$null$4$HistoryOfOurEraTwo. No state changes between clicks.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class HistoryOfOurEraTwoClick4 implements View.OnClickListener {
    public final HistoryOfOurEraTwo historyOfOurEraTwo;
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
     * Suffixes give each value's slot in the outgoing call: textView2 is stored as textView6, and
     * relativeLayout7 as relativeLayout12. Values are stored without null checks, so a null is
     * forwarded as it is.
     */
    public HistoryOfOurEraTwoClick4(HistoryOfOurEraTwo historyOfOurEraTwo, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.historyOfOurEraTwo = historyOfOurEraTwo;
        this.relativeLayout1 = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView5 = textView;
        this.textView6 = textView2;
        this.imageView7 = imageView;
        this.textView8 = textView3;
        this.textView9 = textView4;
        this.relativeLayout10 = relativeLayout5;
        this.relativeLayout11 = relativeLayout6;
        this.relativeLayout12 = relativeLayout7;
        this.textView13 = textView5;
        this.motionLayout14 = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // This order must stay aligned with the fields, because layouts and text views share types
        // and a swap would still compile. Android calls onClick on the main thread and supplies
        // the final argument.
        this.historyOfOurEraTwo._lambda$null$4$HistoryOfOurEraTwo(this.relativeLayout1, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, this.textView5, this.textView6, this.imageView7, this.textView8, this.textView9, this.relativeLayout10, this.relativeLayout11, this.relativeLayout12, this.textView13, this.motionLayout14, view);
    }
}
