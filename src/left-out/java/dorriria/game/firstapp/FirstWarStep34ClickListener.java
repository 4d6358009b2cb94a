/*
 * Turns a click into a call of FirstWarHistoryOfOurEra.showStep34. It captures seven layouts, five
 * TextViews, an ImageView and a MotionLayout once, then appends the clicked View on each click.
 * Because the fields are final and set only in the constructor, every click forwards the same
 * fourteen views.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class FirstWarStep34ClickListener implements View.OnClickListener {

    private final FirstWarHistoryOfOurEra firstWarHistory;
    private final RelativeLayout firstLayout;
    private final RelativeLayout secondLayout;
    private final RelativeLayout thirdLayout;
    private final RelativeLayout fourthLayout;
    private final RelativeLayout fifthLayout;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final TextView fourthText;
    private final TextView fifthText;
    private final RelativeLayout sixthLayout;
    private final RelativeLayout seventhLayout;
    private final MotionLayout motionLayout;
    /**
     * The ImageView is passed seventh, right after secondText, even though it is declared last.
     */
    private final ImageView image;

    /**
     * No checks are made; a null passed here reaches showStep34 as it is.
     */
    FirstWarStep34ClickListener(FirstWarHistoryOfOurEra firstWarHistory,
                        RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
                        RelativeLayout fourthLayout, TextView firstText, TextView secondText, ImageView image,
                        TextView thirdText, TextView fourthText, RelativeLayout fifthLayout, RelativeLayout sixthLayout,
                        RelativeLayout seventhLayout, TextView fifthText, MotionLayout motionLayout) {
        this.firstWarHistory = firstWarHistory;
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
        // Runs on the main thread via the click. The argument order must mirror showStep34's
        // parameters, and mixing up same-typed layouts or TextViews compiles silently.
        firstWarHistory.showStep34(firstLayout, secondLayout, thirdLayout, fourthLayout, firstText, secondText, image,
                thirdText, fourthText, fifthLayout, sixthLayout, seventhLayout, fifthText, motionLayout, view);
    }

}
