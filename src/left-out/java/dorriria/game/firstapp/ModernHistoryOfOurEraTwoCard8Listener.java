/*
 * Adapts View.OnClickListener to owner.lambda_modern_twoCard8. At construction it captures the
 * owner and thirteen view references: eight TextViews, an ImageView, three RelativeLayouts and a
 * MotionLayout. On every click it passes those references, unchanged and in constructor order,
 * followed by the View that was clicked. Since nothing is mutated, repeated clicks call the owner
 * with the same views each time, and only the click target may differ.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Lambda class that mimics the OnClickListener of card 8
 */
public final class ModernHistoryOfOurEraTwoCard8Listener implements View.OnClickListener {

    /**
     * Each parameter lands in its same-named final field. The constructor performs no checks, so
     * it accepts nulls and duplicate references alike.
     */
    public ModernHistoryOfOurEraTwoCard8Listener(ModernHistoryOfOurEraTwo owner, TextView textView,
                                          TextView textView2, TextView textView3,
                                          TextView textView4, TextView textView5,
                                          ImageView imageView, TextView textView6,
                                          TextView textView7, RelativeLayout layout1,
                                          RelativeLayout layout2, RelativeLayout layout3,
                                          TextView textView8, MotionLayout motionLayout) {
        this.owner = owner;
        this.textView = textView;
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
    public void onClick(View v) {
        // Forwarding is purely by position. With eight TextView arguments, an accidental swap
        // still type-checks, so compare this call with the owner method's parameters after any
        // edit.
        owner.lambda_modern_twoCard8(textView, textView2, textView3, textView4, textView5,
                imageView, textView6, textView7, layout1, layout2, layout3, textView8, motionLayout, v);
    }

    /**
     * Public final fields keep strong references to the owner and the views for the listener's
     * lifetime.
     */
    public final ModernHistoryOfOurEraTwo owner;
    public final TextView textView, textView2, textView3, textView4, textView5, textView6,
            textView7, textView8;
    public final ImageView imageView;
    public final RelativeLayout layout1, layout2, layout3;
    public final MotionLayout motionLayout;
}
