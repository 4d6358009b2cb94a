/*
 * Maps a click onto MiddleHistoryOfOurEraThree.onThreeCardSixClicked. The owner and thirteen views
 * are fixed in the constructor: eight TextViews, an ImageView, three RelativeLayouts and a
 * MotionLayout. Each click forwards them in that order and appends the clicked view. The class
 * holds no mutable state, so repeated clicks produce repeated identical calls apart from the
 * clicked view.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class ThreeCardSixClickListener implements View.OnClickListener {
    /**
     * Must be non-null; it is invoked on each click with no guard.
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
     * Values are stored exactly as given. A null view is not rejected here but is passed on to the
     * owner.
     */
    public ThreeCardSixClickListener(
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
        // The argument order must line up with onThreeCardSixClicked's parameters; same-typed
        // slots are not checked by the compiler.
        owner.onThreeCardSixClicked(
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
