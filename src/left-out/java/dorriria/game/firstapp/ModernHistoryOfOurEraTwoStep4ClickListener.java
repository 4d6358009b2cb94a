/*
 * Connects a click to owner.lambda_null_4 through references captured once at construction. These
 * are seven RelativeLayouts, five TextViews, an ImageView and a MotionLayout, taken in an
 * interleaved order (four layouts, two texts, the image, two texts, three layouts, a text, the
 * motion layout). Each onClick forwards them in that same order and appends the clicked View.
 * Field declarations group the references by type instead, so only the constructor and the call
 * show the order the owner expects.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Lambda class that forwards the click to the owner's nested lambda 4
 */
public final class ModernHistoryOfOurEraTwoStep4ClickListener implements View.OnClickListener {
    /**
     * Saves each argument in its same-named final field without checking for null or duplicates.
     */
    public ModernHistoryOfOurEraTwoStep4ClickListener(ModernHistoryOfOurEraTwo owner,
                                               RelativeLayout layout,
                                               RelativeLayout layout2,
                                               RelativeLayout layout3,
                                               RelativeLayout layout4,
                                               TextView textView,
                                               TextView textView2, ImageView imageView,
                                               TextView textView3, TextView textView4,
                                               RelativeLayout layout5,
                                               RelativeLayout layout6,
                                               RelativeLayout layout7, TextView textView5,
                                               MotionLayout motionLayout) {
        this.owner = owner;
        this.layout = layout;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.textView = textView;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.textView5 = textView5;
        this.motionLayout = motionLayout;
    }

    @Override
    public void onClick(View v) {
        // This must follow the owner method's parameter order exactly. A swap between two layouts
        // or two TextViews still compiles, so errors show up only as the wrong view being changed
        // at run time.
        owner.lambda_null_4(layout, layout2, layout3, layout4, textView, textView2, imageView,
                textView3, textView4, layout5, layout6, layout7, textView5, motionLayout, v);
    }

    /**
     * This grouping by type does not match the forwarding order, so do not use it to reorder the
     * call.
     */
    public final ModernHistoryOfOurEraTwo owner;
    public final TextView textView, textView2, textView3, textView4, textView5;
    public final ImageView imageView;
    public final RelativeLayout layout, layout2, layout3, layout4, layout5, layout6, layout7;
    public final MotionLayout motionLayout;
}
