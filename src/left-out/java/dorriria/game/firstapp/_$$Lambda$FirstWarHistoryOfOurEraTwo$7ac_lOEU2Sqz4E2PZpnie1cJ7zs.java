/*
 * Sends each click to _lambda$first_war_twoCard8$54$FirstWarHistoryOfOurEraTwo on a captured
 * FirstWarHistoryOfOurEraTwo instance. Thirteen references are captured: five TextViews, an
 * ImageView, two TextViews, three RelativeLayouts, a TextView and a MotionLayout. They are fixed
 * in final fields at construction and forwarded in that order, with the clicked view appended. The
 * capture layout is the same as the Card2, Card5 and Card6 listeners here; only the target
 * differs.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The framework calls it on the UI thread for each click of its view. The captured objects live as
 * long as the view holds it.
 */
public final /* synthetic */ class _$$Lambda$FirstWarHistoryOfOurEraTwo$7ac_lOEU2Sqz4E2PZpnie1cJ7zs implements View.OnClickListener {
    public final /* synthetic */ FirstWarHistoryOfOurEraTwo f$0;
    public final /* synthetic */ TextView f$1;
    public final /* synthetic */ TextView f$2;
    public final /* synthetic */ TextView f$3;
    public final /* synthetic */ TextView f$4;
    public final /* synthetic */ TextView f$5;
    /**
     * Sole ImageView captured, sixth in the forwarded list.
     */
    public final /* synthetic */ ImageView f$6;
    public final /* synthetic */ TextView f$7;
    public final /* synthetic */ TextView f$8;
    public final /* synthetic */ RelativeLayout f$9;
    public final /* synthetic */ RelativeLayout f$10;
    public final /* synthetic */ RelativeLayout f$11;
    public final /* synthetic */ TextView f$12;
    public final /* synthetic */ MotionLayout f$13;

    /**
     * The order here, the field order and the call order must agree; repeated TextView types mean
     * a swap goes unnoticed by the compiler.
     */
    public /* synthetic */ _$$Lambda$FirstWarHistoryOfOurEraTwo$7ac_lOEU2Sqz4E2PZpnie1cJ7zs(FirstWarHistoryOfOurEraTwo firstWarHistoryOfOurEraTwo, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.f$0 = firstWarHistoryOfOurEraTwo;
        this.f$1 = textView;
        this.f$2 = textView2;
        this.f$3 = textView3;
        this.f$4 = textView4;
        this.f$5 = textView5;
        this.f$6 = imageView;
        this.f$7 = textView6;
        this.f$8 = textView7;
        this.f$9 = relativeLayout;
        this.f$10 = relativeLayout2;
        this.f$11 = relativeLayout3;
        this.f$12 = textView8;
        this.f$13 = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // Forwards thirteen captured references followed by the clicked view. No result or
        // exception is handled here.
        this.f$0._lambda$first_war_twoCard8$54$FirstWarHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, view);
    }
}
