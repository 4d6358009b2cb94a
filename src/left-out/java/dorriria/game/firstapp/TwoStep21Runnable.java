/*
 * Packages views and a Handler so that ContHistoryOfOurEraTwo.runStep21 can be invoked later
 * through the Runnable interface. All references are final and captured by the constructor. run()
 * forwards them in the constructor's parameter order, so the class has no behaviour beyond
 * postponing that single call.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class TwoStep21Runnable implements Runnable {
    private final ContHistoryOfOurEraTwo contHistoryTwo;
    private final TextView textView1;
    private final TextView textView2;
    private final TextView textView3;
    private final RelativeLayout relativeLayout1;
    private final RelativeLayout relativeLayout2;
    private final RelativeLayout relativeLayout3;
    private final RelativeLayout relativeLayout4;
    private final RelativeLayout relativeLayout5;
    private final RelativeLayout relativeLayout6;
    private final RelativeLayout relativeLayout7;
    private final MotionLayout motionLayout;
    /**
     * This is forwarded untouched as runStep21's final argument. This class never posts anything
     * to it itself.
     */
    private final Handler handler;

    /**
     * The parameter order is mirrored in run(). Many adjacent parameters share a type, so
     * reordering one list alone would still compile but pass mismatched views.
     */
    TwoStep21Runnable(ContHistoryOfOurEraTwo contHistoryTwo, TextView textView1, RelativeLayout relativeLayout1,
                      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
                      TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
                      TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.contHistoryTwo = contHistoryTwo;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.motionLayout = motionLayout;
        this.handler = handler;
    }

    @Override
    public void run() {
        contHistoryTwo.runStep21(textView1, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, textView2,
                relativeLayout5, relativeLayout6, relativeLayout7, textView3, motionLayout, handler);
    }
}
