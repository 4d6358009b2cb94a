/*
 * Sends a click to the host screen's _lambda$null$16$GeneralHistoryOfOurEraTwo method together
 * with fourteen views captured at construction. The fields mirror the constructor's parameters one
 * for one. onClick passes them back in that order with the clicked view last, and the listener
 * keeps no other state.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class GeneralHistoryOfOurEraTwoStep16Listener implements View.OnClickListener {

    /**
     * Receives every click. Holding it, and the layouts and text views below, keeps all of them
     * reachable while the listener is registered.
     */
    public final GeneralHistoryOfOurEraTwo host;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final TextView textView1;
    public final TextView textView2;
    public final ImageView imageView;
    public final TextView textView3;
    public final TextView textView4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final TextView textView5;
    public final MotionLayout motionLayout;

    /**
     * This parameter order starts with four RelativeLayouts, unlike the card listeners, which
     * start with TextViews, so callers must follow this exact signature. References are kept as
     * given, with no null checks.
     */
    public GeneralHistoryOfOurEraTwoStep16Listener(final GeneralHistoryOfOurEraTwo host, final RelativeLayout relativeLayout1, final RelativeLayout relativeLayout2, final RelativeLayout relativeLayout3,
                                                   final RelativeLayout relativeLayout4, final TextView textView1, final TextView textView2, final ImageView imageView, final TextView textView3,
                                                   final TextView textView4, final RelativeLayout relativeLayout5, final RelativeLayout relativeLayout6, final RelativeLayout relativeLayout7,
                                                   final TextView textView5, final MotionLayout motionLayout) {

        this.host = host;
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
    public final void onClick(final View view) {

        // Fifteen arguments: fourteen captured values, then the clicked view. Seven are
        // RelativeLayouts and five are TextViews, so swapping two of the same type, such as
        // relativeLayout4 and relativeLayout5, still compiles but passes the wrong layout to the
        // host.
        host._lambda$null$16$GeneralHistoryOfOurEraTwo(relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, textView1, textView2, imageView, textView3, textView4,
                relativeLayout5, relativeLayout6, relativeLayout7, textView5, motionLayout, view);
    }
}
