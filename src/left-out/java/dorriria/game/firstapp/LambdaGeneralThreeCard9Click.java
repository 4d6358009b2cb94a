/*
 * Stores a set of views when it is created and, on each click, passes them plus the clicked view
 * to one method of the owning GeneralHistoryOfOurEraThree. The class only decides which references
 * reach that method and in what order; any effect on the screen comes from the owner's code.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Click listener created in general_threeCard9 that passes its captured views and the clicked
 * view on to the owner.
 */
public final class LambdaGeneralThreeCard9Click implements View.OnClickListener
{
    /**
     * Set once at construction, so clicks always go back to the instance that built this listener.
     */
    public final GeneralHistoryOfOurEraThree owner;

    /**
     * These are final fields, so the listener keeps the views reachable for as long as it is
     * itself reachable, for example while it is registered on a view.
     */
    public final TextView firstText, secondText, thirdText, fourthText, fifthText, sixthText,
                          seventhText, eighthText;

    public final ImageView image;

    public final RelativeLayout firstLayout, secondLayout, thirdLayout;

    public final MotionLayout motionLayout;

    /**
     * The argument order matches the call in onClick, where image sits between fifthText and
     * sixthText. Reordering or adding a capture means changing this list, the call and the owner's
     * method together.
     */
    public LambdaGeneralThreeCard9Click(GeneralHistoryOfOurEraThree owner,
                                        TextView firstText, TextView secondText, TextView thirdText,
                                        TextView fourthText, TextView fifthText, ImageView image,
                                        TextView sixthText, TextView seventhText,
                                        RelativeLayout firstLayout, RelativeLayout secondLayout,
                                        RelativeLayout thirdLayout, TextView eighthText,
                                        MotionLayout motionLayout)
    {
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
    public final void onClick(View v)
    {
        // Forwards the thirteen captured references in constructor order, then v, the clicked
        // view, as the fourteenth argument.
        this.owner._lambda$general_threeCard9$66$GeneralHistoryOfOurEraThree(this.firstText, this.secondText, this.thirdText,
                                                                             this.fourthText, this.fifthText, this.image,
                                                                             this.sixthText, this.seventhText, this.firstLayout,
                                                                             this.secondLayout, this.thirdLayout, this.eighthText,
                                                                             this.motionLayout, v);
    }
}
