/*
 * Holds a GeneralHistoryOfOurEra instance and thirteen views fixed at construction, and on each
 * click forwards them with the clicked view to _lambda$generalCard5$29$GeneralHistoryOfOurEra,
 * doing no work of its own.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class GeneralCard5ClickListener implements View.OnClickListener {
    /**
     * Target of the forwarded call; a null value is not checked and would surface as a
     * NullPointerException on the first click.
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
     * Nothing here is validated; a null view is stored as is and matters only if the target
     * dereferences it.
     */
    public GeneralCard5ClickListener(GeneralHistoryOfOurEra generalHistory, TextView titleView, TextView subtitleView, TextView labelView, TextView valueView, TextView detailView, ImageView iconView, TextView noteView, TextView extraView, RelativeLayout cardOne, RelativeLayout cardTwo, RelativeLayout cardThree, TextView footerView, MotionLayout motionLayout) {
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
        // Every click repeats the same call with the same stored views, so two clicks give the
        // target identical inputs apart from the clicked view, which comes last.
        generalHistory._lambda$generalCard5$29$GeneralHistoryOfOurEra(titleView, subtitleView, labelView, valueView, detailView, iconView, noteView, extraView, cardOne, cardTwo, cardThree, footerView, motionLayout, view);
    }
}
