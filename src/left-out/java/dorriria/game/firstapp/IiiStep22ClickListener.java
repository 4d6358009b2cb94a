/*
 * Sends a tap to IiiHistoryOfOurEra.onClickStep22, handing back fourteen references bound at
 * construction plus the tapped view. The stored set is seven RelativeLayouts, five TextViews, an
 * ImageView and a MotionLayout. onClick passes them in constructor order, so the listener carries
 * no state beyond these final fields.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiStep22ClickListener implements View.OnClickListener {
    /**
     * Receiver of the call. A null is not caught at construction and only fails, with a
     * NullPointerException, once onClick runs.
     */
    public final IiiHistoryOfOurEra era;
    public final RelativeLayout panelA;
    public final RelativeLayout panelB;
    public final RelativeLayout panelC;
    public final RelativeLayout panelD;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView captionView;
    public final TextView summaryView;
    public final RelativeLayout panelE;
    public final RelativeLayout panelF;
    public final RelativeLayout panelG;
    public final TextView footerView;
    public final MotionLayout motion;

    /**
     * Four panels, then texts, then three more panels: any swap within a same-typed run still
     * compiles. Keep the order matched to onClickStep22.
     */
    public IiiStep22ClickListener(IiiHistoryOfOurEra era, RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC, RelativeLayout panelD, TextView titleView, TextView subtitleView, ImageView iconView, TextView captionView, TextView summaryView, RelativeLayout panelE, RelativeLayout panelF, RelativeLayout panelG, TextView footerView, MotionLayout motion) {
        this.era = era;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.captionView = captionView;
        this.summaryView = summaryView;
        this.panelE = panelE;
        this.panelF = panelF;
        this.panelG = panelG;
        this.footerView = footerView;
        this.motion = motion;
    }

    @Override
    public void onClick(View v) {
        // v, the view that fired the event, is appended as the final argument.
        era.onClickStep22(panelA, panelB, panelC, panelD, titleView, subtitleView, iconView, captionView, summaryView, panelE, panelF, panelG, footerView, motion, v);
    }
}
