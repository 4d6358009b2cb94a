/*
 * Routes a click to MiddleHistoryOfOurEraFour.onFourCardDetailClicked, carrying fourteen views
 * fixed at construction: seven RelativeLayouts, five TextViews, one ImageView and one
 * MotionLayout. Unlike FourCardClickListener, its list opens with four layouts, so the two
 * listeners are not interchangeable even though both target the same owner type. On every click
 * the clicked view is appended after the stored ones.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FourCardDetailClickListener implements View.OnClickListener {
    /**
     * Called on every click without a null check, so it must be non-null before the listener can
     * fire.
     */
    public final MiddleHistoryOfOurEraFour owner;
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
     * Arguments are kept exactly as passed. The field order and forwarding order follow this
     * parameter order one for one.
     */
    public FourCardDetailClickListener(
            MiddleHistoryOfOurEraFour owner,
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
        // Same-typed arguments such as the layouts and texts are told apart only by position, so a
        // swap here compiles yet hands the owner the wrong views.
        owner.onFourCardDetailClicked(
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
