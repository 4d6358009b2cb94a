/*
 * Forwards clicks to _lambda$generalCard7$42$GeneralHistoryOfOurEra: since View.OnClickListener
 * supplies only the clicked view, the thirteen other views and the receiving
 * GeneralHistoryOfOurEra are captured in final fields when the listener is built.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class GeneralCard7ClickListener implements View.OnClickListener {
    /**
     * Fixed receiver; clicks on every view sharing this listener reach this one instance.
     */
    public final GeneralHistoryOfOurEra generalHistory;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView detailView;
    public final ImageView iconView;
    public final TextView noteView;
    public final TextView extraView;
    public final RelativeLayout cardOne;
    public final RelativeLayout cardTwo;
    public final RelativeLayout cardThree;
    public final TextView footerView;
    public final MotionLayout motionLayout;

    /**
     * Parameter order mirrors the target's own order, which onClick reproduces, so adding or
     * removing a view means changing the fields, this list and the call together.
     */
    public GeneralCard7ClickListener(GeneralHistoryOfOurEra generalHistory, TextView titleView, TextView subtitleView, TextView labelView, TextView valueView, TextView detailView, ImageView iconView, TextView noteView, TextView extraView, RelativeLayout cardOne, RelativeLayout cardTwo, RelativeLayout cardThree, TextView footerView, MotionLayout motionLayout) {
        this.generalHistory = generalHistory;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.iconView = iconView;
        this.noteView = noteView;
        this.extraView = extraView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.footerView = footerView;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // Four kinds of view travel together here: eight TextViews, one ImageView, three
        // RelativeLayouts and a MotionLayout, with the clicked view last.
        generalHistory._lambda$generalCard7$42$GeneralHistoryOfOurEra(titleView, subtitleView, labelView, valueView, detailView, iconView, noteView, extraView, cardOne, cardTwo, cardThree, footerView, motionLayout, view);
    }
}
