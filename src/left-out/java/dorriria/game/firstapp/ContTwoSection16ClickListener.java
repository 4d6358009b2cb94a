/*
 * Bundles a ContHistoryOfOurEraTwo owner with fourteen views and forwards a tap to it. The views
 * are captured once into final fields. Each onClick passes them unchanged, with the tapped view
 * appended, to onContTwoSection16Clicked. Unlike the card listeners, the argument list opens with
 * four RelativeLayouts before any TextView.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Holds no logic. While it is registered on a view, it keeps the owner and all fourteen views
 * reachable.
 */
public final class ContTwoSection16ClickListener implements View.OnClickListener {
    /**
     * Receiver of the forwarded call. A null owner makes onClick throw NullPointerException.
     */
    public final ContHistoryOfOurEraTwo owner;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final TextView textView1;
    public final TextView textView2;
    public final ImageView imageView;
    public final TextView textView3;
    public final TextView textView4;
    /**
     * The second group of layouts is kept apart from relativeLayout1 to relativeLayout4 by the
     * text and image views, and it must stay in the same position when forwarded.
     */
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final TextView textView5;
    public final MotionLayout motionLayout;

    /**
     * Stores every argument without null checks, in the same order that onClick later forwards
     * them.
     */
    public ContTwoSection16ClickListener(final ContHistoryOfOurEraTwo owner,
                                  final RelativeLayout relativeLayout1,
                                  final RelativeLayout relativeLayout2,
                                  final RelativeLayout relativeLayout3,
                                  final RelativeLayout relativeLayout4, final TextView textView1,
                                  final TextView textView2, final ImageView imageView,
                                  final TextView textView3, final TextView textView4,
                                  final RelativeLayout relativeLayout5,
                                  final RelativeLayout relativeLayout6,
                                  final RelativeLayout relativeLayout7, final TextView textView5,
                                  final MotionLayout motionLayout) {
        this.owner = owner;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.textView5 = textView5;
        this.motionLayout = motionLayout;
    }

    @Override
    public void onClick(final View v) {
        // The argument order must match the owner's parameter list exactly. The seven
        // RelativeLayouts and five TextViews share types, so a misplaced argument compiles but
        // routes the wrong view. This order differs from the card listeners, so calls must not be
        // copied between them. The tapped view v comes last.
        this.owner.onContTwoSection16Clicked(this.relativeLayout1, this.relativeLayout2,
                this.relativeLayout3, this.relativeLayout4, this.textView1, this.textView2,
                this.imageView, this.textView3, this.textView4, this.relativeLayout5,
                this.relativeLayout6, this.relativeLayout7, this.textView5, this.motionLayout, v);
    }
}
