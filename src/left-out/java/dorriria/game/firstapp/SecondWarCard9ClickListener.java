/*
 * Serves as a click listener that, on each click, forwards eight TextViews, an ImageView, three
 * RelativeLayouts, a MotionLayout and the clicked View to SecondWarHistoryOfOurEra's
 * _lambda$second_warCard9$66$SecondWarHistoryOfOurEra method. The captured references are final,
 * so every click sends the same objects, and only the last View parameter varies. Android invokes
 * onClick on the main thread.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class SecondWarCard9ClickListener implements View.OnClickListener {
    /**
     * Receiver of every click. A null value causes NullPointerException in onClick.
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
     * Most parameters share a type, so a call that swaps two TextViews or two RelativeLayouts
     * compiles but hands the target the wrong views.
     */
    SecondWarCard9ClickListener(SecondWarHistoryOfOurEra history, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, ImageView image, TextView sixthText, TextView seventhText, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, TextView eighthText, MotionLayout motionLayout) {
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
        // The view Android reports as clicked is appended after the captured fields, which keep
        // constructor order.
        history._lambda$second_warCard9$66$SecondWarHistoryOfOurEra(firstText, secondText, thirdText, fourthText, fifthText, image, sixthText, seventhText, firstLayout, secondLayout, thirdLayout, eighthText, motionLayout, view);
    }
}
