/*
 * Keeps one screen and fourteen views fixed at construction, and each click calls that screen's
 * onNestedClick53 with them followed by the clicked view. The fifteen-argument order begins with
 * four layouts and must stay aligned with onNestedClick53's parameters. There is no branching,
 * state or computation here; the outcome of the click is decided entirely in onNestedClick53.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** Forwards clicks, together with the captured views, to the owning screen's nested click handler. */
public  final class ModernHistoryOfOurEraTwoNull53Listener implements View.OnClickListener {
    /**
     * Receiver of the forwarded clicks; being final, it can only be set by the constructor.
     */
    public final ModernHistoryOfOurEraTwo owner;
    /**
     * Public final layout references: layout1 to layout4 come first in the forwarded list, and
     * layout5 to layout7 come later.
     */
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;
    public final TextView textView1;
    public final TextView textView2;
    public final ImageView imageView;
    public final TextView textView3;
    public final TextView textView4;
    public final RelativeLayout layout5;
    public final RelativeLayout layout6;
    public final RelativeLayout layout7;
    public final TextView textView5;
    public final MotionLayout motionLayout;

    /**
     * Values are stored without null checks and in the same sequence in which onClick passes them.
     * Since several parameters share a type, for example layout2 and layout6, a misordered call
     * would compile and silently misroute views.
     */
    public ModernHistoryOfOurEraTwoNull53Listener(ModernHistoryOfOurEraTwo owner, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, TextView textView1, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout layout5, RelativeLayout layout6, RelativeLayout layout7, TextView textView5, MotionLayout motionLayout) {
        this.owner = owner;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.textView1 = textView1;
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
    public final void onClick(View view) {
        // The view that triggered the click is added as the last argument, after all the stored
        // references.
        this.owner.onNestedClick53(this.layout1, this.layout2, this.layout3, this.layout4, this.textView1, this.textView2, this.imageView, this.textView3, this.textView4, this.layout5, this.layout6, this.layout7, this.textView5, this.motionLayout, view);
    }
}
