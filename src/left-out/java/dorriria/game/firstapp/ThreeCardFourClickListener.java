/*
 * Relays a click to MiddleHistoryOfOurEraThree.onThreeCardFourClicked, sending thirteen views
 * captured at construction and then the clicked view. The fields are final and set once in the
 * constructor, and the class keeps no other state, so the same instances go out on every click.
 * Its shape matches the other eight-TextView ThreeCard listeners, differing only in the owner
 * method it calls.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class ThreeCardFourClickListener implements View.OnClickListener {
    /**
     * Needed on every click; a null owner surfaces as an exception only when the view is clicked.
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
     * Constructor order, field order and forwarding order are kept identical, and the owner
     * method's parameter list must follow the same sequence.
     */
    public ThreeCardFourClickListener(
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
        // Same-typed arguments are matched to the owner's parameters by position alone.
        owner.onThreeCardFourClicked(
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
