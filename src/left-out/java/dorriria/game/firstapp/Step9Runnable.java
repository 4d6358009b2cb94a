/*
 * Defers a call to ContHistoryOfOurEraTwo by holding three TextViews, seven RelativeLayouts, a
 * MotionLayout and a Handler. When run, it calls _lambda$null$9$ContHistoryOfOurEraTwo with them.
 * The code that schedules it decides when and on which thread that happens; the object itself only
 * stores final references.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Package-private and final; its fields keep the owner and all captured views reachable while it
 * is queued or otherwise referenced.
 */
final class Step9Runnable implements Runnable {
        private final ContHistoryOfOurEraTwo owner;
        private final TextView textView1;
        private final RelativeLayout relativeLayout1;
        private final RelativeLayout relativeLayout2;
        private final RelativeLayout relativeLayout3;
        private final RelativeLayout relativeLayout4;
        private final TextView textView2;
        private final RelativeLayout relativeLayout5;
        private final RelativeLayout relativeLayout6;
        private final RelativeLayout relativeLayout7;
        private final TextView textView3;
        private final MotionLayout motionLayout1;
        /**
         * The Handler is kept only so it can be passed on; this class never calls it.
         */
        private final Handler handler1;

        /**
         * The constructor order interleaves TextViews and RelativeLayouts and must be matched in
         * run; same-type swaps compile but reroute views.
         */
        Step9Runnable(ContHistoryOfOurEraTwo owner, TextView textView1,RelativeLayout relativeLayout1,RelativeLayout relativeLayout2,RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,TextView textView3, MotionLayout motionLayout1, Handler handler1) {
            this.owner = owner;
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
            this.motionLayout1 = motionLayout1;
            this.handler1 = handler1;
        }

        @Override
        public void run() {
            // The twelve captured references are the whole argument list, ending with handler1.
            owner._lambda$null$9$ContHistoryOfOurEraTwo(textView1,relativeLayout1,relativeLayout2,relativeLayout3,relativeLayout4,textView2,relativeLayout5,relativeLayout6,relativeLayout7,textView3,motionLayout1,handler1);
        }
    }
