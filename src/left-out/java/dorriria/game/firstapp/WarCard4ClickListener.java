/*
 * Forwards a click to FirstWarHistoryOfOurEra.showWarCard4, passing text views, an image, three
 * layouts and a MotionLayout captured at construction, then the clicked view. Besides
 * FirstWarHistoryOfOurEra, it takes the same thirteen view arguments in the same order as the
 * WarCard6 and WarCard8 listeners. Those listeners differ from this one only in which show method
 * they call.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class WarCard4ClickListener implements View.OnClickListener {

    /**
     * Target of every click; the final fields pin the same view objects for the listener's whole
     * life.
     */
    private final FirstWarHistoryOfOurEra firstWarHistory;
    private final RelativeLayout firstLayout;
    private final RelativeLayout secondLayout;
    private final RelativeLayout thirdLayout;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final TextView seventhText;
    private final TextView eighthText;
    private final ImageView image;
    private final TextView fourthText;
    private final TextView fifthText;
    private final TextView sixthText;
    private final MotionLayout motionLayout;

    /**
     * Parameter order mirrors the showWarCard4 argument list, not the field declarations. Since
     * most arguments are TextViews, a swap here compiles silently and misroutes a view.
     */
    WarCard4ClickListener(FirstWarHistoryOfOurEra firstWarHistory,
                        TextView firstText, TextView secondText, TextView thirdText,
                        TextView fourthText, TextView fifthText, ImageView image, TextView sixthText,
                        TextView seventhText, RelativeLayout firstLayout,
                        RelativeLayout secondLayout, RelativeLayout thirdLayout,
                        TextView eighthText, MotionLayout motionLayout) {
        this.firstWarHistory = firstWarHistory;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.image = image;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.motionLayout = motionLayout;
    }

    @Override
    public void onClick(View view) {
        // The thirteen stored references go out in constructor order, and the clicked view is
        // appended last.
        firstWarHistory.showWarCard4(firstText, secondText, thirdText, fourthText,
                fifthText, image, sixthText, seventhText, firstLayout, secondLayout,
                thirdLayout, eighthText, motionLayout, view);
    }

}
