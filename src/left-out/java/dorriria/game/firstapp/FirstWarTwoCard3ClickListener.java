/*
 * Forwards each click to
 * FirstWarHistoryOfOurEraTwo._lambda$first_war_twoCard3$17$FirstWarHistoryOfOurEraTwo. It passes
 * the activity's thirteen captured views and then the clicked View. Because the fields are final
 * and set only in the constructor, every click repeats the same call apart from the View argument.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FirstWarTwoCard3ClickListener implements View.OnClickListener {
    /**
     * Public final fields: readable from outside, but fixed at construction.
     */
    public final FirstWarHistoryOfOurEraTwo activity;
    public final MotionLayout motionLayout;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final ImageView imageView;

    /**
     * Copies each argument into the field with the same name, without checks, so a null only fails
     * inside the handler.
     */
    public FirstWarTwoCard3ClickListener(final FirstWarHistoryOfOurEraTwo activity, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final ImageView imageView, final TextView textView6, final TextView textView7, final RelativeLayout layout1, final RelativeLayout layout2, final RelativeLayout layout3, final TextView textView8, final MotionLayout motionLayout) {
        this.activity = activity;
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
    public final void onClick(final View view) {
        // Android runs onClick on the main thread. The fourteen arguments must follow the
        // handler's parameter order, because same-typed TextViews and layouts can be swapped
        // without a compiler error.
        this.activity._lambda$first_war_twoCard3$17$FirstWarHistoryOfOurEraTwo(this.textView, this.textView2, this.textView3, this.textView4, this.textView5, this.imageView, this.textView6, this.textView7, this.layout1, this.layout2, this.layout3, this.textView8, this.motionLayout, view);
    }
}
