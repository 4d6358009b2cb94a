/*
 * Turns a tap into a call on GeneralHistoryOfOurEraThree.onStep4Clicked, using references fixed
 * when the listener is built. The constructor stores the owner, seven RelativeLayouts, five
 * TextViews, an ImageView and a MotionLayout. Each onClick hands all of them back unchanged and in
 * constructor order, then appends the tapped view as the final argument.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class GeneralThreeStep4ClickListener implements View.OnClickListener {
    /**
     * Receiver of the forwarded call. The constructor does no checks, so a null owner only fails,
     * with a NullPointerException, when onClick runs.
     */
    public final GeneralHistoryOfOurEraThree owner;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;
    public final TextView text1;
    public final TextView text2;
    public final ImageView image;
    public final TextView text3;
    public final TextView text4;
    public final RelativeLayout layout5;
    public final RelativeLayout layout6;
    public final RelativeLayout layout7;
    public final TextView text5;
    public final MotionLayout motionLayout;

    /**
     * Several parameters share a type, so swapping two layouts or two texts still compiles but
     * passes the wrong view on. Keep this order matched to onStep4Clicked.
     */
    public GeneralThreeStep4ClickListener(GeneralHistoryOfOurEraThree owner, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, TextView text1, TextView text2, ImageView image, TextView text3, TextView text4, RelativeLayout layout5, RelativeLayout layout6, RelativeLayout layout7, TextView text5, MotionLayout motionLayout) {
        this.owner = owner;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.text1 = text1;
        this.text2 = text2;
        this.image = image;
        this.text3 = text3;
        this.text4 = text4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.text5 = text5;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // The view that fired the event goes last, after the stored references.
        owner.onStep4Clicked(layout1, layout2, layout3, layout4, text1, text2, image, text3, text4, layout5, layout6, layout7, text5, motionLayout, view);
    }
}
