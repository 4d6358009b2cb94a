/*
 * Captures views when it is created and, on a click, hands them and the clicked view to one method
 * of GeneralHistoryOfOurEraThree. The class has no logic beyond storing and forwarding; the owner
 * decides what the click does.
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
public final class LambdaNull16Click implements View.OnClickListener
{
    /**
     * Callback target, fixed at construction for the listener's whole life.
     */
    public final GeneralHistoryOfOurEraThree owner;

    /**
     * Declared grouped by type; the order they are passed on in is the constructor's parameter
     * order, not this one.
     */
    public final RelativeLayout firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout;

    public final TextView firstText, secondText, thirdText, fourthText, fifthText;

    public final ImageView image;

    public final MotionLayout motionLayout;

    /**
     * Sequence: four layouts, firstText, secondText, image, thirdText, fourthText, three layouts,
     * fifthText, motionLayout. The call in onClick must keep this same order to line up with the
     * owner's parameters.
     */
    public LambdaNull16Click(GeneralHistoryOfOurEraThree owner,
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
        // Sends the fourteen captured references in constructor order, followed by v, the view
        // that was clicked.
        this.owner._lambda$null$16$GeneralHistoryOfOurEraThree(this.firstLayout, this.secondLayout, this.thirdLayout, this.fourthLayout,
                                                               this.firstText, this.secondText, this.image, this.thirdText, this.fourthText,
                                                               this.fifthLayout, this.sixthLayout, this.seventhLayout, this.fifthText, this.motionLayout, v);
    }
}
