/*
 * Calls _lambda$general_threeCard1$5$GeneralHistoryOfOurEraThree on the
 * GeneralHistoryOfOurEraThree in f$0 for every click it receives. The constructor keeps thirteen
 * views in final fields. onClick passes them in numeric suffix order and then the clicked view, so
 * repeated clicks always forward the same views.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$GeneralHistoryOfOurEraThree$NnKzgb_zT1752FbkYAdCiIsTjVk implements View.OnClickListener {
    public final GeneralHistoryOfOurEraThree f$0;
    public final TextView f$1;
    public final RelativeLayout f$10;
    public final RelativeLayout f$11;
    public final TextView f$12;
    public final MotionLayout f$13;
    public final TextView f$2;
    public final TextView f$3;
    public final TextView f$4;
    public final TextView f$5;
    public final ImageView f$6;
    public final TextView f$7;
    public final TextView f$8;
    public final RelativeLayout f$9;

    /**
     * The constructor parameters fill f$0 to f$13 one to one. Read the ordering from here, because
     * the field declarations list f$10 to f$13 before f$2.
     */
    public _$$Lambda$GeneralHistoryOfOurEraThree$NnKzgb_zT1752FbkYAdCiIsTjVk(GeneralHistoryOfOurEraThree generalHistoryOfOurEraThree, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.f$0 = generalHistoryOfOurEraThree;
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

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Keep these arguments aligned with the target's parameters. Because there are so many
        // TextView fields, a swap would still compile while sending the wrong views. A null
        // receiver surfaces here as a NullPointerException.
        this.f$0._lambda$general_threeCard1$5$GeneralHistoryOfOurEraThree(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, view);
    }
}
