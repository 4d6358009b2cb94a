/*
 * Passes a tap on to IiiHistoryOfOurEra.onClickStep34, together with fourteen references captured
 * at construction. They are seven RelativeLayouts, five TextViews, an ImageView and a
 * MotionLayout. onClick forwards them in constructor order and appends the view that was tapped,
 * so each click reuses the same bound views.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiStep34ClickListener implements View.OnClickListener {
    /**
     * Receiver of the forwarded click. The constructor accepts a null here, which only fails, with
     * a NullPointerException, inside onClick.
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
     * Same-typed parameters sit next to each other, so a swap compiles silently. Keep this list
     * matched to onClickStep34.
     */
    public IiiStep34ClickListener(IiiHistoryOfOurEra era, RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC, RelativeLayout panelD, TextView titleView, TextView subtitleView, ImageView iconView, TextView captionView, TextView summaryView, RelativeLayout panelE, RelativeLayout panelF, RelativeLayout panelG, TextView footerView, MotionLayout motion) {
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
        // v, the triggering view, goes last, after the stored fields.
        era.onClickStep34(panelA, panelB, panelC, panelD, titleView, subtitleView, iconView, captionView, summaryView, panelE, panelF, panelG, footerView, motion, v);
    }
}
