/*
 * Carries eleven views and a Handler so that running it invokes
 * GeneralHistoryOfOurEra.runTextAnimation9 with them. The references are fixed in final fields at
 * construction, so every run supplies the owner with the same objects. All behaviour belongs to
 * the owner's method; this class only forwards.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class GeneralHistoryRunnable9 implements Runnable {
    public final GeneralHistoryOfOurEra owner;
    public final TextView main_text;
    public final RelativeLayout mainlayout;
    public final RelativeLayout firstframelayout;
    public final RelativeLayout secondframelayout;
    public final RelativeLayout thirdframelayout;
    public final TextView screen_count;
    public final RelativeLayout fourthframelayout;
    public final RelativeLayout fifthframelayout;
    public final RelativeLayout sixthframelayout;
    public final TextView toast;
    public final MotionLayout motionlayout;
    public final Handler textanim;

    /**
     * Binding relies on position alone. relativeLayout5 to relativeLayout7 become the fourth to
     * sixth frame layouts, and textView3 becomes toast. If same-typed arguments are passed in
     * another order, the code still compiles but the owner receives the wrong views.
     */
    public GeneralHistoryRunnable9(GeneralHistoryOfOurEra generalHistoryOfOurEra, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout, Handler handler) {
        this.owner = generalHistoryOfOurEra;
        this.main_text = textView;
        this.mainlayout = relativeLayout;
        this.firstframelayout = relativeLayout2;
        this.secondframelayout = relativeLayout3;
        this.thirdframelayout = relativeLayout4;
        this.screen_count = textView2;
        this.fourthframelayout = relativeLayout5;
        this.fifthframelayout = relativeLayout6;
        this.sixthframelayout = relativeLayout7;
        this.toast = textView3;
        this.motionlayout = motionLayout;
        this.textanim = handler;
    }

    @Override
    public final void run() {
        // Argument order must follow runTextAnimation9's parameter list, ending with the stored
        // Handler.
        this.owner.runTextAnimation9(this.main_text, this.mainlayout, this.firstframelayout, this.secondframelayout, this.thirdframelayout, this.screen_count, this.fourthframelayout, this.fifthframelayout, this.sixthframelayout, this.toast, this.motionlayout, this.textanim);
    }
}
