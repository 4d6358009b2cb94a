/*
 * Connects a click to one method of an IiiHistoryOfOurEraTwo instance, along with thirteen widgets
 * chosen when the listener is built. The constructor stores every reference in a final field, so
 * the set is fixed for the listener's lifetime. Each later onClick passes those same references to
 * _lambda$iii_twoCard1$5$IiiHistoryOfOurEraTwo in a fixed order, with the clicked View added at
 * the end.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiHistoryOfOurEraTwoCard1Click5 implements View.OnClickListener {
    public final IiiHistoryOfOurEraTwo history;
    public final TextView view1, view2, view3, view4, view5;
    public final ImageView image6;
    public final TextView view7, view8;
    public final RelativeLayout layout9, layout10, layout11;
    public final TextView view12;
    public final MotionLayout motion13;

    /**
     * Nothing is null-checked here. A null history surfaces only at click time, as a
     * NullPointerException inside onClick, while null widgets are handed on unchanged.
     */
    public IiiHistoryOfOurEraTwoCard1Click5(final IiiHistoryOfOurEraTwo history, final TextView view1, final TextView view2, final TextView view3, final TextView view4, final TextView view5, final ImageView image6, final TextView view7, final TextView view8, final RelativeLayout layout9, final RelativeLayout layout10, final RelativeLayout layout11, final TextView view12, final MotionLayout motion13) {
        this.history = history;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.image6 = image6;
        this.view7 = view7;
        this.view8 = view8;
        this.layout9 = layout9;
        this.layout10 = layout10;
        this.layout11 = layout11;
        this.view12 = view12;
        this.motion13 = motion13;
    }

    @Override
    public final void onClick(final View view) {
        // The target takes its arguments by position. Swapping two fields of the same type, such
        // as view1 and view2, still compiles but gives the method the wrong widget.
        this.history._lambda$iii_twoCard1$5$IiiHistoryOfOurEraTwo(this.view1, this.view2, this.view3, this.view4, this.view5, this.image6, this.view7, this.view8, this.layout9, this.layout10, this.layout11, this.view12, this.motion13, view);
    }
}
