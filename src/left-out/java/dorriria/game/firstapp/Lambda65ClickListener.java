/*
 * Serves as a click listener that, on each click, passes seven RelativeLayouts, five TextViews, an
 * ImageView, a MotionLayout and the clicked View to SecondWarHistoryOfOurEra's
 * _lambda$null$65$SecondWarHistoryOfOurEra method. Its fields are final, so every click forwards
 * the same view objects and only the trailing View parameter can change. Android invokes onClick
 * on the main thread, so the forwarded method runs on that thread as well.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class Lambda65ClickListener implements View.OnClickListener {
    /**
     * Object that handles every click. If it is null, onClick throws NullPointerException.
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
     * Many parameters have the same type. A call site that swaps two layouts or two texts still
     * compiles but sends the wrong view to the target.
     */
    Lambda65ClickListener(SecondWarHistoryOfOurEra history, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout, TextView firstText, TextView secondText, ImageView image, TextView thirdText, TextView fourthText, RelativeLayout fifthLayout, RelativeLayout sixthLayout, RelativeLayout seventhLayout, TextView fifthText, MotionLayout motionLayout) {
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
        // The clicked view is added last, after the captured fields in their declared order.
        history._lambda$null$65$SecondWarHistoryOfOurEra(firstLayout, secondLayout, thirdLayout, fourthLayout, firstText, secondText, image, thirdText, fourthText, fifthLayout, sixthLayout, seventhLayout, fifthText, motionLayout, view);
    }
}
