/*
 * Forwards a click to FirstWarHistoryOfOurEraTwo.onCard7Click, together with thirteen views fixed
 * at construction. The fields are final and are set once, so repeated clicks give the owner
 * identical references each time. Only the last argument, the clicked view, differs between calls.
 * The listener makes no decision of its own; the owner's method is where all of the click's effect
 * comes from.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FirstWarTwoCard7ClickListener implements View.OnClickListener {
    public final FirstWarHistoryOfOurEraTwo owner;
    public final TextView firstparagraph;
    public final TextView secondparagraph;
    public final TextView threeparagraph;
    public final TextView fourthparagraph;
    public final TextView fiveparagraph;
    public final ImageView question;
    public final TextView sevenparagraph;
    public final TextView eightparagraph;
    public final RelativeLayout firstlayoutt;
    public final RelativeLayout thirdlayout;
    public final RelativeLayout fivethlayout;
    public final TextView secondframeleftparagraph;
    public final MotionLayout mainlayout;

    /**
     * Parameters map to fields purely by order. The imageView argument fills question, and
     * textView6 and textView7 fill sevenparagraph and eightparagraph. Any reordering of same-typed
     * arguments at the call site compiles silently but sends different views to the owner.
     */
    public FirstWarTwoCard7ClickListener(FirstWarHistoryOfOurEraTwo firstWarHistoryOfOurEraTwo, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, TextView textView6, TextView textView7, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
        this.owner = firstWarHistoryOfOurEraTwo;
        this.firstparagraph = textView;
        this.secondparagraph = textView2;
        this.threeparagraph = textView3;
        this.fourthparagraph = textView4;
        this.fiveparagraph = textView5;
        this.question = imageView;
        this.sevenparagraph = textView6;
        this.eightparagraph = textView7;
        this.firstlayoutt = relativeLayout;
        this.thirdlayout = relativeLayout2;
        this.fivethlayout = relativeLayout3;
        this.secondframeleftparagraph = textView8;
        this.mainlayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // Keep this argument list in step with onCard7Click's signature; the clicked view is
        // appended after the stored references.
        this.owner.onCard7Click(this.firstparagraph, this.secondparagraph, this.threeparagraph, this.fourthparagraph, this.fiveparagraph, this.question, this.sevenparagraph, this.eightparagraph, this.firstlayoutt, this.thirdlayout, this.fivethlayout, this.secondframeleftparagraph, this.mainlayout, view);
    }
}
