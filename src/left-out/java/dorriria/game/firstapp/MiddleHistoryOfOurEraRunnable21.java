/*
 * Wraps a MiddleHistoryOfOurEra instance, eleven views and a Handler in a Runnable, and run makes
 * one call to _lambda$null$21$MiddleHistoryOfOurEra with all of them. Nothing is computed here,
 * and the captured references never change, so repeated runs forward identical arguments.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MiddleHistoryOfOurEraRunnable21 implements Runnable {
	public final MiddleHistoryOfOurEra era;
	public final TextView textView1;
	public final RelativeLayout relativeLayout1;
	public final RelativeLayout relativeLayout2;
	public final RelativeLayout relativeLayout3;
	public final RelativeLayout relativeLayout4;
	public final TextView textView2;
	public final RelativeLayout relativeLayout5;
	public final RelativeLayout relativeLayout6;
	public final RelativeLayout relativeLayout7;
	public final TextView textView3;
	public final MotionLayout motionLayout;
	/**
	 * Handed on as the final argument; this class uses it for nothing else.
	 */
	public final Handler handler;

	/**
	 * Every argument is stored as passed, null included, and only reaches other code when run
	 * forwards it.
	 */
	public MiddleHistoryOfOurEraRunnable21(
			MiddleHistoryOfOurEra era,
			TextView textView1,
			RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
			RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
			TextView textView2,
			RelativeLayout relativeLayout5, RelativeLayout relativeLayout6,
			RelativeLayout relativeLayout7,
			TextView textView3, MotionLayout motionLayout, Handler handler) {
		this.era = era;
		this.textView1 = textView1;
		this.relativeLayout1 = relativeLayout1;
		this.relativeLayout2 = relativeLayout2;
		this.relativeLayout3 = relativeLayout3;
		this.relativeLayout4 = relativeLayout4;
		this.textView2 = textView2;
		this.relativeLayout5 = relativeLayout5;
		this.relativeLayout6 = relativeLayout6;
		this.relativeLayout7 = relativeLayout7;
		this.textView3 = textView3;
		this.motionLayout = motionLayout;
		this.handler = handler;
	}

	@Override
	public final void run() {
		// Parameters are matched by position, so this order, with textView1 first and handler
		// last, must stay in step with the target's signature.
		era._lambda$null$21$MiddleHistoryOfOurEra(textView1, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, textView2, relativeLayout5, relativeLayout6, relativeLayout7, textView3, motionLayout, handler);
	}
}
