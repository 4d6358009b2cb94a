/*
 * Carries fourteen view references captured from a FirstWarHistoryOfOurEraTwo instance and replays
 * them on each click. The constructor stores them in final fields. onClick passes them unchanged
 * and in order, together with the clicked view, to _lambda$null$10$FirstWarHistoryOfOurEraTwo. The
 * layout of the fields matches the 41 listener in this package exactly; only the target method
 * differs, so the two must not be confused when editing call sites.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Invoked by the framework on the UI thread whenever the view it is attached to is clicked.
 */
public final /* synthetic */ class _$$Lambda$FirstWarHistoryOfOurEraTwo$4R9lLeXR0hxx82hsMjLwB8lmEEM implements View.OnClickListener {
    /**
     * Host instance on which the forwarded method is called.
     */
    public final /* synthetic */ FirstWarHistoryOfOurEraTwo f$0;
    public final /* synthetic */ RelativeLayout f$1;
    public final /* synthetic */ RelativeLayout f$2;
    public final /* synthetic */ RelativeLayout f$3;
    public final /* synthetic */ RelativeLayout f$4;
    public final /* synthetic */ TextView f$5;
    public final /* synthetic */ TextView f$6;
    public final /* synthetic */ ImageView f$7;
    public final /* synthetic */ TextView f$8;
    public final /* synthetic */ TextView f$9;
    public final /* synthetic */ RelativeLayout f$10;
    public final /* synthetic */ RelativeLayout f$11;
    public final /* synthetic */ RelativeLayout f$12;
    public final /* synthetic */ TextView f$13;
    public final /* synthetic */ MotionLayout f$14;

    /**
     * Each argument lands in the field of the same position. Since the types repeat, the compiler
     * cannot detect a swapped pair, so preserve the order.
     */
    public /* synthetic */ _$$Lambda$FirstWarHistoryOfOurEraTwo$4R9lLeXR0hxx82hsMjLwB8lmEEM(FirstWarHistoryOfOurEraTwo firstWarHistoryOfOurEraTwo, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.f$0 = firstWarHistoryOfOurEraTwo;
        this.f$1 = relativeLayout;
        this.f$2 = relativeLayout2;
        this.f$3 = relativeLayout3;
        this.f$4 = relativeLayout4;
        this.f$5 = textView;
        this.f$6 = textView2;
        this.f$7 = imageView;
        this.f$8 = textView3;
        this.f$9 = textView4;
        this.f$10 = relativeLayout5;
        this.f$11 = relativeLayout6;
        this.f$12 = relativeLayout7;
        this.f$13 = textView5;
        this.f$14 = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the captured references. Any exception from the target
        // propagates back into the click dispatch.
        this.f$0._lambda$null$10$FirstWarHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, view);
    }
}
