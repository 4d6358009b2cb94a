/*
 * Connects a click to a FirstWarHistoryOfOurEraTwo instance. The constructor captures fourteen
 * view references: four RelativeLayouts, two TextViews, an ImageView, two TextViews, three
 * RelativeLayouts, a TextView and a MotionLayout. On each click, onClick hands all of them, in
 * that order, plus the clicked view to _lambda$null$41$FirstWarHistoryOfOurEraTwo. The fields are
 * final and there is no other state, so the listener behaves the same on every click.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Registered on a View, it is invoked by the framework on the UI thread for each click. Holding it
 * keeps the host instance and all captured views alive.
 */
public final /* synthetic */ class _$$Lambda$FirstWarHistoryOfOurEraTwo$3w7a6Qs7Y1ZmguoHiuglXWX7Qu4 implements View.OnClickListener {
    /**
     * Instance whose method receives the forwarded arguments. It is fixed at construction.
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
     * Order of parameters, fields and forwarded arguments must stay identical. Mixing up two
     * RelativeLayouts or two TextViews would compile silently and misroute views.
     */
    public /* synthetic */ _$$Lambda$FirstWarHistoryOfOurEraTwo$3w7a6Qs7Y1ZmguoHiuglXWX7Qu4(FirstWarHistoryOfOurEraTwo firstWarHistoryOfOurEraTwo, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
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
        // The target gets the fourteen captured references followed by the clicked view. Nothing
        // from the call is returned or caught here.
        this.f$0._lambda$null$41$FirstWarHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, view);
    }
}
