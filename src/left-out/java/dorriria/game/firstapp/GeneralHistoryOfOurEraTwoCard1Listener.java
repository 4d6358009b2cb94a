/*
 * Routes a click to the host screen's _lambda$general_twoCard1$5$GeneralHistoryOfOurEraTwo method.
 * The constructor captures the host and thirteen views once. onClick then replays them in the same
 * order, followed by the clicked view, and the listener keeps no other state.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class GeneralHistoryOfOurEraTwoCard1Listener implements View.OnClickListener {

    /**
     * Held strongly, like every view field, so the host and all of these widgets stay reachable
     * while this listener is registered on a view.
     */
    public final GeneralHistoryOfOurEraTwo host;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView;
    public final TextView textView6;
    public final TextView textView7;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final TextView textView8;
    public final MotionLayout motionLayout;

    /**
     * References are stored as given, with no null checks. A null host only fails, with a
     * NullPointerException, on the first click.
     */
    public GeneralHistoryOfOurEraTwoCard1Listener(final GeneralHistoryOfOurEraTwo host, final TextView textView1, final TextView textView2, final TextView textView3,
                                                  final TextView textView4, final TextView textView5, final ImageView imageView, final TextView textView6, final TextView textView7,
                                                  final RelativeLayout relativeLayout1, final RelativeLayout relativeLayout2, final RelativeLayout relativeLayout3, final TextView textView8,
                                                  final MotionLayout motionLayout) {

        this.host = host;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView = imageView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.textView8 = textView8;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(final View view) {

        // Fourteen arguments: the thirteen captured values plus the clicked view. Eight of them
        // are TextViews, so swapping two, such as textView6 and textView7, still compiles but
        // hands the host the wrong widgets. This order must match the host method's parameter
        // list.
        host._lambda$general_twoCard1$5$GeneralHistoryOfOurEraTwo(textView1, textView2, textView3, textView4, textView5, imageView, textView6, textView7, relativeLayout1,
                relativeLayout2, relativeLayout3, textView8, motionLayout, view);
    }
}
