/*
 * Stores a set of views captured when the listener is built, and on a click hands them, together
 * with the clicked view, to a single method of the owning GeneralHistoryOfOurEraThree instance.
 * Nothing is computed here; all behaviour lives in the owner's method, and this class only fixes
 * which views reach it and in what order.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Click listener created in general_threeCard7 that passes its captured views and the clicked
 * view on to the owner.
 */
public final class LambdaGeneralThreeCard7Click implements View.OnClickListener
{
    /**
     * Target of the forwarded call. It is set once in the constructor, so the listener always
     * calls back into the instance that created it.
     */
    public final GeneralHistoryOfOurEraThree owner;

    /**
     * These references are final and held for the listener's lifetime, so the views stay reachable
     * while the listener is reachable, for example while it is attached to a view.
     */
    public final TextView firstText, secondText, thirdText, fourthText, fifthText, sixthText,
                          seventhText, eighthText;

    public final ImageView image;

    public final RelativeLayout firstLayout, secondLayout, thirdLayout;

    public final MotionLayout motionLayout;

    /**
     * The parameter order is the order the values are passed on in onClick, with image between
     * fifthText and sixthText. A new capture must go at the same position here, in the call and in
     * the owner's method signature.
     */
    public LambdaGeneralThreeCard7Click(GeneralHistoryOfOurEraThree owner,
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
        // Passes the thirteen stored references in constructor order and appends v, the view that
        // received the click, as the fourteenth and last argument.
        this.owner._lambda$general_threeCard7$42$GeneralHistoryOfOurEraThree(this.firstText, this.secondText, this.thirdText,
                                                                             this.fourthText, this.fifthText, this.image,
                                                                             this.sixthText, this.seventhText, this.firstLayout,
                                                                             this.secondLayout, this.thirdLayout, this.eighthText,
                                                                             this.motionLayout, v);
    }
}
