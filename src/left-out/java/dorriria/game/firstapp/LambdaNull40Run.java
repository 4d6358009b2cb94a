/*
 * Stores views, a MotionLayout and a Handler when created, and when run passes them to one method
 * of the owning GeneralHistoryOfOurEraThree. Because run() receives no input, all state the
 * owner's method uses comes from these stored fields.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Runnable that passes its captured views and handler on to the owner.
 */
public final class LambdaNull40Run implements Runnable
{
    /**
     * Target of run(), set once and never changed.
     */
    public final GeneralHistoryOfOurEraThree owner;

    public final RelativeLayout firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout;

    public final TextView firstText, secondText, thirdText;

    public final MotionLayout motionLayout;

    /**
     * Handed on unchanged as the final argument.
     */
    public final Handler handler;

    /**
     * Parameter order: firstText, four layouts, secondText, three layouts, thirdText,
     * motionLayout, handler. run() repeats this order exactly.
     */
    public LambdaNull40Run(GeneralHistoryOfOurEraThree owner,
                           TextView firstText, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
                           RelativeLayout fourthLayout, TextView secondText, RelativeLayout fifthLayout, RelativeLayout sixthLayout,
                           RelativeLayout seventhLayout, TextView thirdText, MotionLayout motionLayout, Handler handler)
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

        this.motionLayout = motionLayout;

        this.handler = handler;
    }

    @Override
    public final void run()
    {
        // Passes the twelve captured references on, in constructor order.
        this.owner._lambda$null$40$GeneralHistoryOfOurEraThree(this.firstText, this.firstLayout, this.secondLayout, this.thirdLayout,
                                                               this.fourthLayout, this.secondText, this.fifthLayout, this.sixthLayout,
                                                               this.seventhLayout, this.thirdText, this.motionLayout, this.handler);
    }
}
