/*
 * Bundles an IiiHistoryOfOurEra with twelve references (three TextViews, seven RelativeLayouts, a
 * MotionLayout and a Handler) so that running it calls onRunStep52 on that owner. The constructor
 * only stores its arguments in final fields, and run() passes them back in the same order, so
 * every run sees the views captured at construction.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiStep52Runnable implements Runnable {
    public final IiiHistoryOfOurEra era;
    public final TextView titleView;
    public final RelativeLayout panelA;
    public final RelativeLayout panelB;
    public final RelativeLayout panelC;
    public final RelativeLayout panelD;
    public final TextView subtitleView;
    public final RelativeLayout panelE;
    public final RelativeLayout panelF;
    public final RelativeLayout panelG;
    public final TextView footerView;
    public final MotionLayout motion;
    public final Handler handler;

    /**
     * Arguments are positional and many share a type, so swapping two panels compiles yet hands
     * onRunStep52 the wrong view.
     */
    public IiiStep52Runnable(IiiHistoryOfOurEra era, TextView titleView, RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC, RelativeLayout panelD, TextView subtitleView, RelativeLayout panelE, RelativeLayout panelF, RelativeLayout panelG, TextView footerView, MotionLayout motion, Handler handler) {
        this.era = era;
        this.titleView = titleView;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
        this.subtitleView = subtitleView;
        this.panelE = panelE;
        this.panelF = panelF;
        this.panelG = panelG;
        this.footerView = footerView;
        this.motion = motion;
        this.handler = handler;
    }

    @Override
    public void run() {
        // A null era surfaces only here, as a NullPointerException.
        era.onRunStep52(titleView, panelA, panelB, panelC, panelD, subtitleView, panelE, panelF, panelG, footerView, motion, handler);
    }
}
