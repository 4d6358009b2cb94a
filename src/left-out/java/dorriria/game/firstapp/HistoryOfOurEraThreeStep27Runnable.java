/*
 * Defers a call to the _lambda$null$27$HistoryOfOurEraThree method on a HistoryOfOurEraThree host.
 * Eleven views and a Handler are captured at construction. run() replays them in the same order
 * and keeps no state between calls.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class HistoryOfOurEraThreeStep27Runnable implements Runnable {

    public final HistoryOfOurEraThree host;
    public final TextView textView1;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final TextView textView2;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final TextView textView3;
    public final MotionLayout motionLayout;
    /**
     * Passed through as the final argument, giving the host method the same Handler supplied to
     * the constructor.
     */
    public final Handler handler;

    /**
     * The host here is a HistoryOfOurEraThree, not a GeneralHistoryOfOurEraTwo. The fields are
     * assigned without null checks, and nothing is scheduled by construction.
     */
    public HistoryOfOurEraThreeStep27Runnable(final HistoryOfOurEraThree host, final TextView textView1, final RelativeLayout relativeLayout1,
                                              final RelativeLayout relativeLayout2, final RelativeLayout relativeLayout3, final RelativeLayout relativeLayout4,
                                              final TextView textView2, final RelativeLayout relativeLayout5, final RelativeLayout relativeLayout6,
                                              final RelativeLayout relativeLayout7, final TextView textView3, final MotionLayout motionLayout, final Handler handler) {

        this.host = host;
        this.textView1 = textView1;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView2 = textView2;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.textView3 = textView3;
        this.motionLayout = motionLayout;
        this.handler = handler;
    }

    @Override
    public final void run() {

        // Twelve arguments in field order. The three TextViews and seven RelativeLayouts share
        // types, so a misordered pair compiles yet reaches the host as the wrong widget.
        host._lambda$null$27$HistoryOfOurEraThree(textView1, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, textView2, relativeLayout5, relativeLayout6,
                relativeLayout7, textView3, motionLayout, handler);
    }
}
