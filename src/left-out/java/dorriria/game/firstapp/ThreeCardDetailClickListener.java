/*
 * Sends a click to MiddleHistoryOfOurEraThree.onThreeCardDetailClicked, together with fourteen
 * views captured when the listener is built. Its fields and argument order match
 * FourCardDetailClickListener one for one; only the owner type and the method called differ. A
 * change to the shape of one therefore does not reach the other. Each click forwards the same
 * references and then the clicked view.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class ThreeCardDetailClickListener implements View.OnClickListener {
    /**
     * Required to be non-null, since onClick dereferences it directly.
     */
    public final MiddleHistoryOfOurEraThree owner;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout fourthLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView image;
    public final TextView thirdText;
    public final TextView fourthText;
    public final RelativeLayout fifthLayout;
    public final RelativeLayout sixthLayout;
    public final RelativeLayout seventhLayout;
    public final TextView fifthText;
    public final MotionLayout motionLayout;

    /**
     * Nothing is copied or validated: a null view passed here is simply forwarded to the owner on
     * each click.
     */
    public ThreeCardDetailClickListener(
            MiddleHistoryOfOurEraThree owner,
            RelativeLayout firstLayout,
            RelativeLayout secondLayout,
            RelativeLayout thirdLayout,
            RelativeLayout fourthLayout,
            TextView firstText,
            TextView secondText,
            ImageView image,
            TextView thirdText,
            TextView fourthText,
            RelativeLayout fifthLayout,
            RelativeLayout sixthLayout,
            RelativeLayout seventhLayout,
            TextView fifthText,
            MotionLayout motionLayout) {
        this.owner = owner;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.image = image;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.fifthText = fifthText;
        this.motionLayout = motionLayout;
    }

    @Override
    public void onClick(View v) {
        // The last argument is the view Android reports as clicked; the rest come from the fields
        // in constructor order.
        owner.onThreeCardDetailClicked(
                firstLayout,
                secondLayout,
                thirdLayout,
                fourthLayout,
                firstText,
                secondText,
                image,
                thirdText,
                fourthText,
                fifthLayout,
                sixthLayout,
                seventhLayout,
                fifthText,
                motionLayout,
                v);
    }
}
