/*
 * Holds four relative layouts, text views, an image view, three further relative layouts and a
 * motion layout, and forwards them to ContHistoryOfOurEraTwo.onStep41Click on every click. The
 * constructor fills each final field once. onClick passes the views in exactly the constructor's
 * parameter order and appends the clicked view, so all logic lives in the called method.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class TwoStep41Listener implements View.OnClickListener {
    /**
     * This is the target of every forwarded click. It is not checked for null, so a null value
     * only throws once onClick runs.
     */
    private final ContHistoryOfOurEraTwo contHistoryTwo;
    private final RelativeLayout relativeLayout1;
    private final RelativeLayout relativeLayout2;
    private final RelativeLayout relativeLayout3;
    private final RelativeLayout relativeLayout4;
    private final TextView textView1;
    private final TextView textView2;
    private final ImageView imageView;
    private final TextView textView3;
    private final TextView textView4;
    private final TextView textView5;
    private final RelativeLayout relativeLayout5;
    private final RelativeLayout relativeLayout6;
    private final RelativeLayout relativeLayout7;
    private final MotionLayout motionLayout;

    /**
     * The layouts lead here, and textView5 follows relativeLayout7. onClick repeats this exact
     * order, and because many neighbouring parameters share a type, a swap would compile while
     * giving onStep41Click the wrong view.
     */
    TwoStep41Listener(ContHistoryOfOurEraTwo contHistoryTwo, RelativeLayout relativeLayout1,
                      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
                      RelativeLayout relativeLayout4, TextView textView1, TextView textView2,
                      ImageView imageView, TextView textView3, TextView textView4,
                      RelativeLayout relativeLayout5, RelativeLayout relativeLayout6,
                      RelativeLayout relativeLayout7, TextView textView5,
                      MotionLayout motionLayout) {
        this.contHistoryTwo = contHistoryTwo;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.textView5 = textView5;
        this.motionLayout = motionLayout;
    }

    @Override
    public void onClick(View view) {
        contHistoryTwo.onStep41Click(relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4,
                textView1, textView2, imageView, textView3, textView4, relativeLayout5,
                relativeLayout6, relativeLayout7, textView5, motionLayout, view);
    }
}
