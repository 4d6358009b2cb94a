/*
 * Captures the GeneralHistoryOfOurEra instance, three TextViews, seven RelativeLayouts, a
 * MotionLayout and a Handler. Each run() calls _lambda$null$27$GeneralHistoryOfOurEra with them.
 * Unlike the click listeners, no View is forwarded, because run() receives none.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

// Runs the deferred step in GeneralHistoryOfOurEra together with the captured views and handler.

public final class Lambda27Runnable implements Runnable {
    public final GeneralHistoryOfOurEra era;
    /**
     * The numbers follow the constructor's order: tv1, then rl1 to rl4, tv2, rl5 to rl7 and tv3.
     */
    public final TextView tv1; public final RelativeLayout rl1, rl2, rl3, rl4;
    public final TextView tv2; public final RelativeLayout rl5, rl6, rl7; public final TextView tv3; public final MotionLayout ml;
    /**
     * The Handler is passed through as the last argument, so the target gets this same instance on
     * every run.
     */
    public final Handler handler;

    /**
     * Every argument is stored as given, with no null check.
     */
    public Lambda27Runnable(GeneralHistoryOfOurEra context, TextView textView1,
                     RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
                     RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
                     TextView textView2,  RelativeLayout relativeLayout5, RelativeLayout relativeLayout6,
                     RelativeLayout relativeLayout7, TextView textView3,
                     MotionLayout motionLayout, Handler handler1) {
        this.era = context; this.tv1 = textView1;
        this.rl1 = relativeLayout1; this.rl2 = relativeLayout2; this.rl3 = relativeLayout3; this.rl4 = relativeLayout4;
        this.tv2 = textView2; this.rl5 = relativeLayout5; this.rl6 = relativeLayout6; this.rl7 = relativeLayout7;
        this.tv3 = textView3; this.ml = motionLayout;
        this.handler = handler1;
    }

    @Override
    public void run() {
        // The fields are final, so repeated runs of this one object pass identical references.
        era._lambda$null$27$GeneralHistoryOfOurEra(tv1, rl1, rl2, rl3, rl4, tv2, rl5, rl6, rl7, tv3, ml, handler);
    }
}
