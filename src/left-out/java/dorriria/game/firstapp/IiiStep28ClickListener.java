/*
 * Connects a tap to IiiHistoryOfOurEra.onClickStep28, using the views bound when the listener was
 * created. The constructor stores seven RelativeLayouts, five TextViews, an ImageView and a
 * MotionLayout. onClick replays them in constructor order and then adds the tapped view. Apart
 * from the name of the target method, its shape matches the neighbouring step listeners.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiStep28ClickListener implements View.OnClickListener {
    /**
     * Receiver of every forwarded click. There is no null check, so a null only fails, with a
     * NullPointerException, when onClick runs.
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
     * Runs of same-typed parameters mean an accidental swap compiles unnoticed. The order must
     * mirror onClickStep28.
     */
    public IiiStep28ClickListener(IiiHistoryOfOurEra era, RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC, RelativeLayout panelD, TextView titleView, TextView subtitleView, ImageView iconView, TextView captionView, TextView summaryView, RelativeLayout panelE, RelativeLayout panelF, RelativeLayout panelG, TextView footerView, MotionLayout motion) {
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
        // The clicked view v is passed after the stored references, as the last argument.
        era.onClickStep28(panelA, panelB, panelC, panelD, titleView, subtitleView, iconView, captionView, summaryView, panelE, panelF, panelG, footerView, motion, v);
    }
}
