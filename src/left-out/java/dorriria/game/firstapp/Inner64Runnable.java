/*
 * Forwards run to _lambda$null$64$GeneralHistoryOfOurEra on a captured GeneralHistoryOfOurEra,
 * supplying eleven views and a Handler recorded at construction. The class does nothing beyond
 * this one call.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Inner64Runnable implements Runnable {
    /**
     * Null is not rejected here; it would show up as NullPointerException only when run executes.
     */
    public final GeneralHistoryOfOurEra generalHistory;
    public final TextView titleView;
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    public final TextView subtitleView;
    public final RelativeLayout cardOne;
    public final RelativeLayout cardTwo;
    public final RelativeLayout cardThree;
    public final TextView footerView;
    public final MotionLayout motionLayout;
    /**
     * Kept only to be passed on; this class never uses it directly.
     */
    public final Handler handler;

    public Inner64Runnable(GeneralHistoryOfOurEra generalHistory, TextView titleView, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour, TextView subtitleView, RelativeLayout cardOne, RelativeLayout cardTwo, RelativeLayout cardThree, TextView footerView, MotionLayout motionLayout, Handler handler) {
        this.generalHistory = generalHistory;
        this.titleView = titleView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.subtitleView = subtitleView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.footerView = footerView;
        this.motionLayout = motionLayout;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Seven RelativeLayouts in a row, rows then cards, cannot be told apart by type, so
        // reordering them would compile yet mix up layouts inside the target.
        generalHistory._lambda$null$64$GeneralHistoryOfOurEra(titleView, rowOne, rowTwo, rowThree, rowFour, subtitleView, cardOne, cardTwo, cardThree, footerView, motionLayout, handler);
    }
}
