/*
 * Serves as a click listener that, on each click, forwards eight TextViews, an ImageView, three
 * RelativeLayouts, a MotionLayout and the clicked View to SecondWarHistoryOfOurEra's
 * _lambda$second_warCard3$17$SecondWarHistoryOfOurEra method. All captured references are final
 * and fixed at construction, so every click supplies the same objects and only the trailing View
 * can differ. Android calls onClick on the main thread.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class SecondWarCard3ClickListener implements View.OnClickListener {
    /**
     * Receives each click. A null reference makes onClick throw NullPointerException.
     */
    private final SecondWarHistoryOfOurEra history;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final TextView fourthText;
    private final TextView fifthText;
    private final ImageView image;
    private final TextView sixthText;
    private final TextView seventhText;
    private final RelativeLayout firstLayout;
    private final RelativeLayout secondLayout;
    private final RelativeLayout thirdLayout;
    private final TextView eighthText;
    private final MotionLayout motionLayout;

    /**
     * Seven of the first eight view parameters are TextViews, so two swapped texts at a call site
     * still compile but reach the target in the wrong roles.
     */
    SecondWarCard3ClickListener(SecondWarHistoryOfOurEra history, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, ImageView image, TextView sixthText, TextView seventhText, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, TextView eighthText, MotionLayout motionLayout) {
        this.history = history;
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
    public void onClick(View view) {
        // The arguments follow constructor order, with the view Android reports as clicked
        // appended last.
        history._lambda$second_warCard3$17$SecondWarHistoryOfOurEra(firstText, secondText, thirdText, fourthText, fifthText, image, sixthText, seventhText, firstLayout, secondLayout, thirdLayout, eighthText, motionLayout, view);
    }
}
