/*
 * Holds an IiiHistoryOfOurEra and twelve references (three TextViews, seven RelativeLayouts, a
 * MotionLayout and a Handler), and on run() calls onRunStep64 with them. It has the same shape as
 * the step-52 runnable but targets a different owner method. The fields are final, so repeated
 * runs pass identical references.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiStep64Runnable implements Runnable {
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
     * No argument is checked or copied. The Handler is stored like the views and forwarded as the
     * last argument to onRunStep64.
     */
    public IiiStep64Runnable(IiiHistoryOfOurEra era, TextView titleView, RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC, RelativeLayout panelD, TextView subtitleView, RelativeLayout panelE, RelativeLayout panelF, RelativeLayout panelG, TextView footerView, MotionLayout motion, Handler handler) {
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
        // Argument order mirrors the fields, so reordering either side silently mismatches views
        // of the same type.
        era.onRunStep64(titleView, panelA, panelB, panelC, panelD, subtitleView, panelE, panelF, panelG, footerView, motion, handler);
    }
}
