/*
 * Package-private click listener that relays a click to SecondWarHistoryOfOurEra's
 * _lambda$null$16$SecondWarHistoryOfOurEra. It carries seven layouts, five text views, an image
 * and a MotionLayout, all private and final, set once in the constructor. On each click it passes
 * them in constructor order followed by the clicked View, and it does nothing else.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class SecondWarLambda16ClickListener implements View.OnClickListener {
    /**
     * The screen that owns the handler method. Only onClick reads it.
     */
    private final SecondWarHistoryOfOurEra history;
    private final RelativeLayout firstLayout;
    private final RelativeLayout secondLayout;
    private final RelativeLayout thirdLayout;
    private final RelativeLayout fourthLayout;
    private final TextView firstText;
    private final TextView secondText;
    private final ImageView image;
    private final TextView thirdText;
    private final TextView fourthText;
    private final RelativeLayout fifthLayout;
    private final RelativeLayout sixthLayout;
    private final RelativeLayout seventhLayout;
    private final TextView fifthText;
    private final MotionLayout motionLayout;

    /**
     * Assigns each argument to the private field of the matching name. The order is four layouts,
     * two texts, the image, two texts, three layouts, a text and the MotionLayout.
     */
    SecondWarLambda16ClickListener(SecondWarHistoryOfOurEra history, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout, TextView firstText, TextView secondText, ImageView image, TextView thirdText, TextView fourthText, RelativeLayout fifthLayout, RelativeLayout sixthLayout, RelativeLayout seventhLayout, TextView fifthText, MotionLayout motionLayout) {
        this.history = history;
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
    public void onClick(View view) {
        // The clicked view is appended after motionLayout. The target receives fifteen arguments
        // in total.
        history._lambda$null$16$SecondWarHistoryOfOurEra(firstLayout, secondLayout, thirdLayout, fourthLayout, firstText, secondText, image, thirdText, fourthText, fifthLayout, sixthLayout, seventhLayout, fifthText, motionLayout, view);
    }
}
