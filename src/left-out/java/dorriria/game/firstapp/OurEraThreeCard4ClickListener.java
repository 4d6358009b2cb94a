/*
 * Delivers a click to HistoryOfOurEraThree.threeCard4Click along with thirteen references fixed at
 * construction: five TextViews, an ImageView, two TextViews, three RelativeLayouts, a TextView and
 * a MotionLayout. Unlike the step listeners, whose argument lists start with layouts, this one
 * starts with text views. The constructor only assigns final fields. onClick forwards them
 * unchanged in the same order and appends the clicked View.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class OurEraThreeCard4ClickListener implements View.OnClickListener {
    public final HistoryOfOurEraThree owner;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView;
    public final TextView textView6;
    public final TextView textView7;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final TextView textView8;
    public final MotionLayout motionLayout;

    /**
     * Eight of the arguments are TextViews, so a swap among them compiles and reaches
     * threeCard4Click unnoticed.
     */
    public OurEraThreeCard4ClickListener(HistoryOfOurEraThree owner, TextView textView1, TextView textView2, TextView textView3,
                            TextView textView4, TextView textView5, ImageView imageView, TextView textView6,
                            TextView textView7, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3,
                            TextView textView8, MotionLayout motionLayout) {
        this.owner = owner;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView = imageView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.textView8 = textView8;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // A null owner is only noticed here, as a NullPointerException from this call.
        this.owner.threeCard4Click(textView1, textView2, textView3, textView4, textView5, imageView, textView6,
                textView7, layout1, layout2, layout3, textView8, motionLayout, view);
    }
}
