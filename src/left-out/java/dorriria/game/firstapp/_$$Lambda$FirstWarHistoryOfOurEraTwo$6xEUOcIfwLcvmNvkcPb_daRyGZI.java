/*
 * Relays a click to _lambda$null$28$FirstWarHistoryOfOurEraTwo on a stored
 * FirstWarHistoryOfOurEraTwo instance. The constructor captures fourteen view references in final
 * fields: four RelativeLayouts, two TextViews, an ImageView, two TextViews, three RelativeLayouts,
 * a TextView and a MotionLayout. onClick passes them in that fixed order, with the clicked view
 * last. There is no mutable state, so every click forwards the same references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Attached to a View, it is called on the UI thread per click. It holds strong references to the
 * host and all captured views.
 */
public final /* synthetic */ class _$$Lambda$FirstWarHistoryOfOurEraTwo$6xEUOcIfwLcvmNvkcPb_daRyGZI implements View.OnClickListener {
    /**
     * Receiver of the forwarded click; it cannot be replaced after construction.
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
     * Parameters map one-to-one onto fields by position. Keep that mapping and the target's
     * parameter order in step, because same-typed swaps compile without error.
     */
    public /* synthetic */ _$$Lambda$FirstWarHistoryOfOurEraTwo$6xEUOcIfwLcvmNvkcPb_daRyGZI(FirstWarHistoryOfOurEraTwo firstWarHistoryOfOurEraTwo, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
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
        // Exceptions raised by the target are not caught and surface in the click dispatch.
        this.f$0._lambda$null$28$FirstWarHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, view);
    }
}
