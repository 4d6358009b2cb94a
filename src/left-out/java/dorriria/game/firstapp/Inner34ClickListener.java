/*
 * Turns a click into a call to _lambda$null$34$GeneralHistoryOfOurEra, supplying fourteen views
 * stored when the listener was created and, last, the view that was clicked. It holds no state
 * beyond these final references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Inner34ClickListener implements View.OnClickListener {
    /**
     * Same instance for every click this listener handles.
     */
    public final GeneralHistoryOfOurEra generalHistory;
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView noteView;
    public final TextView extraView;
    public final RelativeLayout cardOne;
    public final RelativeLayout cardTwo;
    public final RelativeLayout cardThree;
    public final TextView footerView;
    public final MotionLayout motionLayout;

    /**
     * No argument is inspected; the constructor only records references, so building the listener
     * has no visible effect on the views.
     */
    public Inner34ClickListener(GeneralHistoryOfOurEra generalHistory, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour, TextView titleView, TextView subtitleView, ImageView iconView, TextView noteView, TextView extraView, RelativeLayout cardOne, RelativeLayout cardTwo, RelativeLayout cardThree, TextView footerView, MotionLayout motionLayout) {
        this.generalHistory = generalHistory;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.noteView = noteView;
        this.extraView = extraView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.footerView = footerView;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // Positions carry meaning here: four RelativeLayout rows, then three RelativeLayout cards,
        // which Java cannot tell apart by type. Changing this order requires changing the target's
        // signature in step, or layouts get mixed up without any error.
        generalHistory._lambda$null$34$GeneralHistoryOfOurEra(rowOne, rowTwo, rowThree, rowFour, titleView, subtitleView, iconView, noteView, extraView, cardOne, cardTwo, cardThree, footerView, motionLayout, view);
    }
}
