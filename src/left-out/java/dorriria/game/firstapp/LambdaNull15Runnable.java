/*
 * Bundles an owner screen, three text views, seven card layouts, a MotionLayout and a Handler so
 * that a later Runnable callback can hand them all back to the owner's
 * _lambda$null$15$MiddleHistoryOfOurEra method. The constructor stores each reference once in a
 * final field, and run() passes them out unchanged. The order of the field declarations differs
 * from the order of the call, so the argument order in run() is what decides which view the owner
 * receives where.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class LambdaNull15Runnable implements Runnable {
    public final MiddleHistoryOfOurEra owner;
    public final RelativeLayout card1;
    public final RelativeLayout card2;
    public final RelativeLayout card3;
    public final TextView text2;
    public final RelativeLayout card4;
    public final RelativeLayout card5;
    public final RelativeLayout card6;
    public final TextView text3;
    public final RelativeLayout card7;
    public final TextView text1;
    public final MotionLayout motionLayout;
    public final Handler handler;

    /**
     * Parameter order matches the call in run(), text1 first and handler last, so reordering
     * parameters here also means reordering the arguments passed on to the owner.
     */
    public LambdaNull15Runnable(
            MiddleHistoryOfOurEra owner,
            TextView text1,
            RelativeLayout card1,
            RelativeLayout card2,
            RelativeLayout card3,
            RelativeLayout card4,
            TextView text2,
            RelativeLayout card5,
            RelativeLayout card6,
            RelativeLayout card7,
            TextView text3,
            MotionLayout motionLayout,
            Handler handler) {
        this.owner = owner;
        this.text1 = text1;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.text2 = text2;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.text3 = text3;
        this.motionLayout = motionLayout;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Every field is final, so each run makes the same call with the same references; posting
        // one instance more than once repeats that identical call.
        owner._lambda$null$15$MiddleHistoryOfOurEra(text1, card1, card2, card3, card4, text2, card5, card6, card7, text3, motionLayout, handler);
    }
}
