/*
 * Captures a fixed group of text, image, relative and motion layout views and forwards them to
 * ContHistoryOfOurEra.onContCard5Click whenever a click arrives. All references are final and set
 * once in the constructor. onClick only relays them, in constructor order, plus the view that
 * received the click.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class ContCard5Listener implements View.OnClickListener {
    /**
     * This receives every forwarded click. It is not checked for null, so a null here only
     * surfaces as a NullPointerException inside onClick.
     */
    private final ContHistoryOfOurEra contHistory;
    private final TextView textView1;
    private final TextView textView2;
    private final TextView textView3;
    private final TextView textView4;
    private final TextView textView5;
    private final ImageView imageView;
    private final TextView textView6;
    private final TextView textView7;
    private final TextView textView8;
    private final RelativeLayout relativeLayout1;
    private final RelativeLayout relativeLayout2;
    private final RelativeLayout relativeLayout3;
    private final MotionLayout motionLayout;

    /**
     * The argument order used by onClick follows this parameter list exactly, including textView8
     * after the layouts. Because several parameters share the TextView or RelativeLayout type, a
     * swap would compile and still pass the wrong view.
     */
    ContCard5Listener(ContHistoryOfOurEra contHistory, TextView textView1, TextView textView2,
                      TextView textView3, TextView textView4, TextView textView5,
                      ImageView imageView, TextView textView6, TextView textView7,
                      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
                      RelativeLayout relativeLayout3, TextView textView8,
                      MotionLayout motionLayout) {
        this.contHistory = contHistory;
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
        this.motionLayout = motionLayout;
        this.textView8 = textView8;
    }

    @Override
    public void onClick(View view) {
        contHistory.onContCard5Click(textView1, textView2, textView3, textView4, textView5, imageView,
                textView6, textView7, relativeLayout1, relativeLayout2, relativeLayout3, textView8, motionLayout, view);
    }
}
