/*
 * Forwards a click to FirstWarHistoryOfOurEraTwo._lambda$null$16$FirstWarHistoryOfOurEraTwo. The
 * constructor captures the activity and fourteen views. Each onClick hands those views, plus the
 * clicked view, to that activity method. The listener keeps no state beyond these final
 * references, so what a click actually does is decided in the activity.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Every field is final and set once in the constructor, so an instance points at the same activity
 * and views for its whole life. While the listener stays registered, those objects stay reachable
 * as well.
 */
public final class FirstWarClickListener16 implements View.OnClickListener {
    public final FirstWarHistoryOfOurEraTwo activity;
    public final MotionLayout motionLayout;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;
    public final RelativeLayout layout5;
    public final RelativeLayout layout6;
    public final RelativeLayout layout7;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView;

    /**
     * The parameter order differs from the field order: textView, textView2 and imageView come
     * before textView3, textView4 and layouts 5 to 7. Many parameters share the RelativeLayout or
     * TextView type, so swapped arguments still compile; callers must follow this exact order.
     */
    public FirstWarClickListener16(final FirstWarHistoryOfOurEraTwo activity, final RelativeLayout layout1, final RelativeLayout layout2, final RelativeLayout layout3, final RelativeLayout layout4, final TextView textView, final TextView textView2, final ImageView imageView, final TextView textView3, final TextView textView4, final RelativeLayout layout5, final RelativeLayout layout6, final RelativeLayout layout7, final TextView textView5, final MotionLayout motionLayout) {
        this.activity = activity;
        this.layout1 = layout1;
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
    public final void onClick(final View view) {
        // The captured views go out in constructor order, with the clicked view appended last. If
        // this order stops matching the activity method's parameter list, views of the same type
        // would silently take each other's roles.
        this.activity._lambda$null$16$FirstWarHistoryOfOurEraTwo(this.layout1, this.layout2, this.layout3, this.layout4, this.textView, this.textView2, this.imageView, this.textView3, this.textView4, this.layout5, this.layout6, this.layout7, this.textView5, this.motionLayout, view);
    }
}
