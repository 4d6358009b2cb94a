/*
 * Routes a click on whatever view this listener is attached to into
 * IiiHistoryOfOurEra.iiiCard4Click. The constructor captures the era object and thirteen views
 * once. onClick then forwards all of them, in constructor order, together with the clicked view.
 * The listener holds no logic of its own and changes no state.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Card4ClickListener implements View.OnClickListener {
    /**
     * Every field is final and assigned only in the constructor, so each click sees the same era
     * and view references that were captured when the listener was built.
     */
    public final IiiHistoryOfOurEra era;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView noteView;
    public final TextView labelView;
    public final ImageView iconView;
    public final TextView captionView;
    public final TextView summaryView;
    public final RelativeLayout panelA;
    public final RelativeLayout panelB;
    public final RelativeLayout panelC;
    public final TextView footerView;
    public final MotionLayout motion;

    /**
     * Arguments are stored without checks; a null era shows up only later, as a
     * NullPointerException when onClick runs.
     */
    public Card4ClickListener(IiiHistoryOfOurEra era, TextView titleView, TextView subtitleView, TextView detailView, TextView noteView, TextView labelView, ImageView iconView, TextView captionView, TextView summaryView, RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC, TextView footerView, MotionLayout motion) {
        this.era = era;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.noteView = noteView;
        this.labelView = labelView;
        this.iconView = iconView;
        this.captionView = captionView;
        this.summaryView = summaryView;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.footerView = footerView;
        this.motion = motion;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v goes last, after the thirteen captured views in constructor order.
        // Because many of the parameters are TextViews, swapping two of them would still compile
        // but would hand iiiCard4Click the wrong views.
        era.iiiCard4Click(titleView, subtitleView, detailView, noteView, labelView, iconView, captionView, summaryView, panelA, panelB, panelC, footerView, motion, v);
    }
}
