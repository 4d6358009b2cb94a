/*
 * Stores seven layouts, five text views, an image and a MotionLayout, and on each click forwards
 * them together with the clicked view to one method of the owning GeneralHistoryOfOurEraThree. It
 * only carries references; all effects come from that method.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Click listener that passes its captured views and the clicked view on to the owner.
 */
public final class LambdaNull22Click implements View.OnClickListener
{
    /**
     * Set once, so clicks always reach the instance that built the listener.
     */
    public final GeneralHistoryOfOurEraThree owner;

    /**
     * Grouped by type here, but forwarded in the constructor's interleaved order.
     */
    public final RelativeLayout firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout;

    public final TextView firstText, secondText, thirdText, fourthText, fifthText;

    public final ImageView image;

    public final MotionLayout motionLayout;

    /**
     * Order: four layouts, firstText, secondText, image, thirdText, fourthText, three layouts,
     * fifthText, motionLayout. Any new capture needs the same slot here, in onClick and in the
     * owner's signature.
     */
    public LambdaNull22Click(GeneralHistoryOfOurEraThree owner,
                             RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout,
                             TextView firstText, TextView secondText, ImageView image, TextView thirdText, TextView fourthText,
                             RelativeLayout fifthLayout, RelativeLayout sixthLayout, RelativeLayout seventhLayout,
                             TextView fifthText, MotionLayout motionLayout)
    {
        this.owner = owner;

        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;

        this.image = image;

        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View v)
    {
        // Forwards the fourteen stored references in constructor order and adds v, the clicked
        // view, as the last argument.
        this.owner._lambda$null$22$GeneralHistoryOfOurEraThree(this.firstLayout, this.secondLayout, this.thirdLayout, this.fourthLayout,
                                                               this.firstText, this.secondText, this.image, this.thirdText, this.fourthText,
                                                               this.fifthLayout, this.sixthLayout, this.seventhLayout, this.fifthText, this.motionLayout, v);
    }
}
