/*
 * Routes a tap to IiiHistoryOfOurEra.iiiCard2Click, passing thirteen views captured at
 * construction plus the tapped view. Unlike the step listeners, its argument list does not open
 * with RelativeLayouts. It runs five TextViews, an ImageView, two more TextViews, three
 * RelativeLayouts, a closing TextView and then the MotionLayout.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiCard2ClickListener implements View.OnClickListener {
    /**
     * Receiver of every forwarded click. A null is accepted here and only fails, with a
     * NullPointerException, when onClick runs.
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
     * Many TextView parameters in a row mean a swap compiles unnoticed. Keep the order matched to
     * iiiCard2Click.
     */
    public IiiCard2ClickListener(IiiHistoryOfOurEra era, TextView titleView, TextView subtitleView, TextView detailView, TextView noteView, TextView labelView, ImageView iconView, TextView captionView, TextView summaryView, RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC, TextView footerView, MotionLayout motion) {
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
        // The clicked view v is appended after the stored references, as the last argument.
        era.iiiCard2Click(titleView, subtitleView, detailView, noteView, labelView, iconView, captionView, summaryView, panelA, panelB, panelC, footerView, motion, v);
    }
}
