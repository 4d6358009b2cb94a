/*
 * Turns a click into a call to owner.lambda_null_16, supplying views captured when the listener
 * was built. Those views are seven RelativeLayouts, five TextViews, an ImageView and a
 * MotionLayout. The constructor takes them in an interleaved order (four layouts, two texts, the
 * image, two texts, three layouts, a text, the motion layout). onClick passes them to the owner in
 * exactly that interleaved order, with the clicked View last. The fields, by contrast, are
 * declared grouped by type, so the constructor and the call are the places to read when matching
 * arguments.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Lambda class that forwards the click to the owner's nested lambda 16
 */
public final class ModernHistoryOfOurEraTwoStep16ClickListener implements View.OnClickListener {
    /**
     * Copies every argument into its final field with no validation. A null is kept and forwarded
     * on each click.
     */
    public ModernHistoryOfOurEraTwoStep16ClickListener(ModernHistoryOfOurEraTwo owner,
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
        // The interleaved order here must mirror the owner method's parameters. Seven arguments
        // are RelativeLayouts and five are TextViews, so a misplaced one still compiles but
        // targets the wrong view.
        owner.lambda_null_16(layout, layout2, layout3, layout4, textView, textView2, imageView,
                textView3, textView4, layout5, layout6, layout7, textView5, motionLayout, v);
    }

    /**
     * Declared grouped by type, so this order differs from the call order. Edits to the call must
     * follow the constructor, not this list.
     */
    public final ModernHistoryOfOurEraTwo owner;
    public final TextView textView, textView2, textView3, textView4, textView5;
    public final ImageView imageView;
    public final RelativeLayout layout, layout2, layout3, layout4, layout5, layout6, layout7;
    public final MotionLayout motionLayout;
}
