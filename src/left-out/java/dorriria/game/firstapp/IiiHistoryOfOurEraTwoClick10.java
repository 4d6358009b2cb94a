/*
 * Forwards a click to _lambda$null$10$IiiHistoryOfOurEraTwo on a captured IiiHistoryOfOurEraTwo
 * instance. It carries fourteen widgets: four RelativeLayouts, two TextViews, an ImageView, two
 * more TextViews, three RelativeLayouts, a TextView and a MotionLayout. These are stored in final
 * fields at construction and passed in that same order on every click, with the clicked View
 * appended as the fifteenth argument. No state changes between clicks, so each press hands over
 * the same references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiHistoryOfOurEraTwoClick10 implements View.OnClickListener {
    public final IiiHistoryOfOurEraTwo history;
    public final RelativeLayout layout1, layout2, layout3, layout4;
    public final TextView view5, view6;
    public final ImageView image7;
    public final TextView view8, view9;
    public final RelativeLayout layout10, layout11, layout12;
    public final TextView view13;
    public final MotionLayout motion14;

    /**
     * The stored references are never replaced or checked. A null history throws only once a click
     * reaches onClick, not here.
     */
    public IiiHistoryOfOurEraTwoClick10(final IiiHistoryOfOurEraTwo history, final RelativeLayout layout1, final RelativeLayout layout2, final RelativeLayout layout3, final RelativeLayout layout4, final TextView view5, final TextView view6, final ImageView image7, final TextView view8, final TextView view9, final RelativeLayout layout10, final RelativeLayout layout11, final RelativeLayout layout12, final TextView view13, final MotionLayout motion14) {
            this.history = history;
            this.layout1 = layout1;
            this.layout2 = layout2;
            this.layout3 = layout3;
            this.layout4 = layout4;
            this.view5 = view5;
            this.view6 = view6;
            this.image7 = image7;
            this.view8 = view8;
            this.view9 = view9;
            this.layout10 = layout10;
            this.layout11 = layout11;
            this.layout12 = layout12;
            this.view13 = view13;
            this.motion14 = motion14;
        }

    @Override
    public final void onClick(final View view) {
        // Arguments are positional, and layout1 through layout4 are all RelativeLayouts, as are
        // layout10 through layout12. Reordering any of them compiles cleanly but passes the wrong
        // layout to the target.
        this.history._lambda$null$10$IiiHistoryOfOurEraTwo(this.layout1, this.layout2, this.layout3, this.layout4, this.view5, this.view6, this.image7, this.view8, this.view9, this.layout10, this.layout11, this.layout12, this.view13, this.motion14, view);
    }
}
