/*
 * Forwards a click to IiiHistoryOfOurEra.iiiCard5Click, carrying along thirteen views fixed at
 * construction time. It has the same shape as the card 4 listener, and only the target method
 * differs. Nothing is computed or cached here, so every click makes an identical call apart from
 * the clicked view itself.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Card5ClickListener implements View.OnClickListener {
    /**
     * These fields are public but final, so other code can read the captured references but cannot
     * swap them after construction.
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
     * The constructor only assigns fields. Nulls are accepted and passed on untouched, so any null
     * view reaches iiiCard5Click as null.
     */
    public Card5ClickListener(IiiHistoryOfOurEra era, TextView titleView, TextView subtitleView, TextView detailView, TextView noteView, TextView labelView, ImageView iconView, TextView captionView, TextView summaryView, RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC, TextView footerView, MotionLayout motion) {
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
        // The argument list mirrors the constructor's parameter order, with the clicked view
        // appended last. Several parameters share the TextView type, so a reordered argument would
        // compile but route text to the wrong widget.
        era.iiiCard5Click(titleView, subtitleView, detailView, noteView, labelView, iconView, captionView, summaryView, panelA, panelB, panelC, footerView, motion, v);
    }
}
