/*
 * Directs a click to MiddleHistoryOfOurEraThree.onThreeCardTwoClicked, with the thirteen views
 * given to the constructor followed by the clicked view. It has the same fields and argument order
 * as the other eight-TextView ThreeCard listeners and differs from them only in the owner method
 * called. Since every field is final, the views it forwards cannot be swapped after the listener
 * is built.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class ThreeCardTwoClickListener implements View.OnClickListener {
    /**
     * Used on every click without a null check, so it must be set when the listener is created.
     */
    public final MiddleHistoryOfOurEraThree owner;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final ImageView image;
    public final TextView sixthText;
    public final TextView seventhText;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final TextView eighthText;
    public final MotionLayout motionLayout;

    /**
     * The order of these parameters is the order the owner receives them in, with the clicked view
     * added after motionLayout.
     */
    public ThreeCardTwoClickListener(
            MiddleHistoryOfOurEraThree owner,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText,
            ImageView image,
            TextView sixthText,
            TextView seventhText,
            RelativeLayout firstLayout,
            RelativeLayout secondLayout,
            RelativeLayout thirdLayout,
            TextView eighthText,
            MotionLayout motionLayout) {
        this.owner = owner;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.image = image;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.eighthText = eighthText;
        this.motionLayout = motionLayout;
    }

    @Override
    public void onClick(View v) {
        // Positions, not types, tell the owner which TextView or RelativeLayout is which, so keep
        // this list in step with the constructor.
        owner.onThreeCardTwoClicked(
                firstText,
                secondText,
                thirdText,
                fourthText,
                fifthText,
                image,
                sixthText,
                seventhText,
                firstLayout,
                secondLayout,
                thirdLayout,
                eighthText,
                motionLayout,
                v);
    }
}
