/*
 * Hands each click to FirstWarHistoryOfOurEraTwo.onLayoutClick4, passing along fourteen views
 * captured once in final fields. Since nothing in the listener is reassigned after construction,
 * every click delivers the same references plus the view that was clicked. The listener only
 * carries data; whatever the click changes is done by the owner's method.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FirstWarTwoClickListener4 implements View.OnClickListener {
    public final FirstWarHistoryOfOurEraTwo owner;
    public final RelativeLayout firstlayout;
    public final RelativeLayout secondlayout;
    public final RelativeLayout thirdlayout;
    public final RelativeLayout fourthlayout;
    public final TextView first_paragraph;
    public final TextView second_paragraph;
    public final ImageView question;
    public final TextView third_paragraph;
    public final TextView thirdtwocount;
    public final RelativeLayout seventhlayout;
    public final RelativeLayout firstbackcount;
    public final RelativeLayout secondbackcount;
    public final TextView thirdonecount;
    public final MotionLayout mainlayout;

    /**
     * Fields are filled strictly by argument position. The imageView becomes question, textView3
     * becomes third_paragraph and textView4 becomes thirdtwocount. A caller that reorders any of
     * the RelativeLayout or TextView arguments still compiles, but the owner then works on
     * different views.
     */
    public FirstWarTwoClickListener4(FirstWarHistoryOfOurEraTwo firstWarHistoryOfOurEraTwo, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView5, MotionLayout motionLayout) {
        this.owner = firstWarHistoryOfOurEraTwo;
        this.firstlayout = relativeLayout;
        this.secondlayout = relativeLayout2;
        this.thirdlayout = relativeLayout3;
        this.fourthlayout = relativeLayout4;
        this.first_paragraph = textView;
        this.second_paragraph = textView2;
        this.question = imageView;
        this.third_paragraph = textView3;
        this.thirdtwocount = textView4;
        this.seventhlayout = relativeLayout5;
        this.firstbackcount = relativeLayout6;
        this.secondbackcount = relativeLayout7;
        this.thirdonecount = textView5;
        this.mainlayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // The order here has to match onLayoutClick4's parameter list; the View from Android comes
        // after all stored fields.
        this.owner.onLayoutClick4(this.firstlayout, this.secondlayout, this.thirdlayout, this.fourthlayout, this.first_paragraph, this.second_paragraph, this.question, this.third_paragraph, this.thirdtwocount, this.seventhlayout, this.firstbackcount, this.secondbackcount, this.thirdonecount, this.mainlayout, view);
    }
}
