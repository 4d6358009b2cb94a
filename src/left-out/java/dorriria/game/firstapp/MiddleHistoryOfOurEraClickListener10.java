/*
 * Holds fourteen views and a MiddleHistoryOfOurEra instance so that a click can pass them all to
 * one method on that instance. References are fixed at construction, and each click makes one
 * forwarding call with them plus the clicked view.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MiddleHistoryOfOurEraClickListener10 implements View.OnClickListener {
	/**
	 * Final, so every click on this listener reaches the same instance; holding it keeps that
	 * instance reachable for as long as the listener is.
	 */
	public final MiddleHistoryOfOurEra era;
	public final RelativeLayout relativeLayout1;
	public final RelativeLayout relativeLayout2;
	public final RelativeLayout relativeLayout3;
	public final RelativeLayout relativeLayout4;
	public final TextView textView1;
	public final TextView textView2;
	public final ImageView imageView;
	public final TextView textView3;
	public final TextView textView4;
	public final RelativeLayout relativeLayout5;
	public final RelativeLayout relativeLayout6;
	public final RelativeLayout relativeLayout7;
	public final TextView textView5;
	public final MotionLayout motionLayout;

	/**
	 * Stores each argument as given, null included. Many parameters share a type, so swapping two
	 * layouts still compiles but forwards the wrong one.
	 */
	public MiddleHistoryOfOurEraClickListener10(
			MiddleHistoryOfOurEra era,
			RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
			RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
			TextView textView1, TextView textView2,
			ImageView imageView,
			TextView textView3, TextView textView4,
			RelativeLayout relativeLayout5, RelativeLayout relativeLayout6,
			RelativeLayout relativeLayout7,
			TextView textView5, MotionLayout motionLayout) {
		this.era = era;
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
	public final void onClick(View v) {
		// The argument order matches the target's parameters by position, with the clicked view v
		// appended last. Reordering only one side breaks the match.
		era._lambda$null$10$MiddleHistoryOfOurEra(relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, textView1, textView2, imageView, textView3, textView4, relativeLayout5, relativeLayout6, relativeLayout7, textView5, motionLayout, v);
	}
}
