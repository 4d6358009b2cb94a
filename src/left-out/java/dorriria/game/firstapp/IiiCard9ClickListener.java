/*
 * Sends each click to _lambda$iiiCard9$66$IiiHistoryOfOurEra on the IiiHistoryOfOurEra it was
 * built with. The call carries thirteen views stored at construction and the view that was
 * clicked. All fields are final and only read after the constructor runs, so the same objects go
 * to the owner every time.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class IiiCard9ClickListener implements View.OnClickListener {
    public final IiiHistoryOfOurEra owner;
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

    public IiiCard9ClickListener(IiiHistoryOfOurEra owner, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView,
            TextView textView6, TextView textView7, RelativeLayout layout1, RelativeLayout layout2,
            RelativeLayout layout3, TextView textView8, MotionLayout motionLayout) {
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
    public void onClick(View view) {
        // The arguments must keep the owner method's parameter order. Eight are TextViews, so an
        // accidental swap between two of them still compiles but hands over the wrong view. The
        // clicked view trails the stored ones as the last argument.
        owner._lambda$iiiCard9$66$IiiHistoryOfOurEra(textView1, textView2, textView3, textView4, textView5, imageView, textView6, textView7, layout1, layout2, layout3, textView8, motionLayout, view);
    }
}
