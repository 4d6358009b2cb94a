/*
 * Defers IiiHistoryOfOurEra.onRunStep33 until something runs this Runnable, binding twelve
 * arguments at construction. These are a title TextView, four RelativeLayouts, another TextView,
 * three more RelativeLayouts, a footer TextView, the MotionLayout and a Handler. run forwards them
 * unchanged in that order.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiStep33Runnable implements Runnable {
    /**
     * Receiver of onRunStep33. It is not null-checked, so a null fails, with a
     * NullPointerException, only once run executes.
     */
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
     * Because the panels share one type, reordering them still compiles. The order must stay
     * aligned with onRunStep33.
     */
    public IiiStep33Runnable(IiiHistoryOfOurEra era, TextView titleView, RelativeLayout panelA, RelativeLayout panelB, RelativeLayout panelC, RelativeLayout panelD, TextView subtitleView, RelativeLayout panelE, RelativeLayout panelF, RelativeLayout panelG, TextView footerView, MotionLayout motion, Handler handler) {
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
        // The call forwards only the stored fields; the Handler is passed through, not used here.
        era.onRunStep33(titleView, panelA, panelB, panelC, panelD, subtitleView, panelE, panelF, panelG, footerView, motion, handler);
    }
}
