/*
 * Keeps the GeneralHistoryOfOurEra instance and fourteen views, made up of seven RelativeLayouts,
 * five TextViews, an ImageView and a MotionLayout. Every click sends them, followed by the clicked
 * view, to _lambda$null$28$GeneralHistoryOfOurEra. Its field layout is the same as
 * Lambda16ClickListener's, but it calls a different target.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

// Forwards the click to GeneralHistoryOfOurEra together with the captured views.

public final class Lambda28ClickListener implements View.OnClickListener {
    public final GeneralHistoryOfOurEra era;
    /**
     * rl1 to rl4 and rl5 to rl7 are numbered in parameter order across the TextView group between
     * them. A swap within either group compiles without any error.
     */
    public final RelativeLayout rl1, rl2, rl3, rl4; public final TextView tv1, tv2; public final ImageView iv;
    public final TextView tv3, tv4; public final RelativeLayout rl5, rl6, rl7; public final TextView tv5; public final MotionLayout ml;

    /**
     * The arguments are stored unchecked. A null passes straight through to the target.
     */
    public Lambda28ClickListener(GeneralHistoryOfOurEra context,
                          RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
                          RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
                          TextView textView1, TextView textView2, ImageView imageView,
                          TextView textView3, TextView textView4,
                          RelativeLayout relativeLayout5,
                          RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
                          TextView textView5,
                          MotionLayout motionLayout) {
        this.era = context;
        this.rl1 = relativeLayout1; this.rl2 = relativeLayout2; this.rl3 = relativeLayout3;
        this.rl4 = relativeLayout4;
        this.tv1 = textView1; this.tv2 = textView2; this.iv = imageView;
        this.tv3 = textView3; this.tv4 = textView4;
        this.rl5 = relativeLayout5;
        this.rl6 = relativeLayout6; this.rl7 = relativeLayout7;
        this.tv5 = textView5;
        this.ml = motionLayout;
    }

    @Override
    public void onClick(View v) {
        // The constructor's order is kept, and the clicked view v is appended last.
        era._lambda$null$28$GeneralHistoryOfOurEra(rl1, rl2, rl3, rl4, tv1, tv2, iv, tv3, tv4, rl5, rl6, rl7, tv5, ml, v);
    }
}
