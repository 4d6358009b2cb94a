/*
 * Captures seven layouts, five text views, an image and a MotionLayout when it is built, and on a
 * click forwards them with the clicked view to one method of GeneralHistoryOfOurEraThree. Storage
 * and forwarding are its only work; any change to the views happens in the owner.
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
public final class LambdaNull10Click implements View.OnClickListener
{
    /**
     * The instance whose method receives every click, fixed at construction.
     */
    public final GeneralHistoryOfOurEraThree owner;

    /**
     * The fields are grouped by type, but they are passed on in the mixed order of the
     * constructor, not in this declaration order.
     */
    public final RelativeLayout firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout;

    public final TextView firstText, secondText, thirdText, fourthText, fifthText;

    public final ImageView image;

    public final MotionLayout motionLayout;

    /**
     * Parameter order: four layouts, firstText, secondText, image, thirdText, fourthText, three
     * more layouts, fifthText and motionLayout. onClick repeats exactly this sequence, so it must
     * match the owner's method signature.
     */
    public LambdaNull10Click(GeneralHistoryOfOurEraThree owner,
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
        // Passes the fourteen stored references in constructor order, with v, the clicked view,
        // appended as the fifteenth argument.
        this.owner._lambda$null$10$GeneralHistoryOfOurEraThree(this.firstLayout, this.secondLayout, this.thirdLayout, this.fourthLayout,
                                                               this.firstText, this.secondText, this.image, this.thirdText, this.fourthText,
                                                               this.fifthLayout, this.sixthLayout, this.seventhLayout, this.fifthText, this.motionLayout, v);
    }
}
