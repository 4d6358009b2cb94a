/*
 * Hands a click over to MiddleHistoryOfOurEraThree.onThreeCardSevenClicked, with thirteen captured
 * views and, last, the clicked view. The class does no work of its own: the constructor fixes the
 * owner and views once, and onClick only forwards them, so the effect of a click lives in the
 * owner's method. Its fields and order match the other eight-TextView ThreeCard listeners.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class ThreeCardSevenClickListener implements View.OnClickListener {
    /**
     * Must refer to a live owner, since onClick calls it unconditionally.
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
     * image sits between fifthText and sixthText, and eighthText comes after the layouts. The
     * forwarding call keeps exactly this interleaving.
     */
    public ThreeCardSevenClickListener(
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
        // v is the only argument that can differ between clicks; every stored view is the same
        // each time.
        owner.onThreeCardSevenClicked(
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
