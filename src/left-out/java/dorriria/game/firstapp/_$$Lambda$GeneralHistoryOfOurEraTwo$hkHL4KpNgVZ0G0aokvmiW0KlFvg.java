/*
 * Calls a method of a GeneralHistoryOfOurEraTwo instance when executed, supplying three text
 * views, six relative layouts, a motion layout and a Handler stored at construction. All values
 * live in final fields because run receives nothing. They are passed on in field order with the
 * Handler as the final argument. No view is passed besides the captured ones, since there is no
 * click source.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class _$$Lambda$GeneralHistoryOfOurEraTwo$hkHL4KpNgVZ0G0aokvmiW0KlFvg implements Runnable {
    public final GeneralHistoryOfOurEraTwo f$0;
    public final TextView f$1;
    public final RelativeLayout f$2;
    public final RelativeLayout f$3;
    public final RelativeLayout f$4;
    public final RelativeLayout f$5;
    public final TextView f$6;
    public final RelativeLayout f$7;
    public final RelativeLayout f$8;
    public final RelativeLayout f$9;
    public final TextView f$10;
    public final MotionLayout f$11;
    public final Handler f$12;

    /**
     * Text views sit at positions one, six and ten, layouts at two to five and seven to nine.
     * Swapping two layouts compiles but changes which layout the target sees.
     */
    public _$$Lambda$GeneralHistoryOfOurEraTwo$hkHL4KpNgVZ0G0aokvmiW0KlFvg(GeneralHistoryOfOurEraTwo target, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.f$0 = target;
        this.f$1 = textView;
        this.f$2 = relativeLayout;
        this.f$3 = relativeLayout2;
        this.f$4 = relativeLayout3;
        this.f$5 = relativeLayout4;
        this.f$6 = textView2;
        this.f$7 = relativeLayout5;
        this.f$8 = relativeLayout6;
        this.f$9 = relativeLayout7;
        this.f$10 = textView3;
        this.f$11 = motionLayout;
        this.f$12 = handler;
    }

    @Override
    public final void run() {
        // Running this again repeats the call with the same twelve objects; a null target throws
        // NullPointerException here.
        this.f$0._lambda$null$21$GeneralHistoryOfOurEraTwo(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12);
    }
}
