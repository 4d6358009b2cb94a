/*
 * Packages eleven views and a Handler into a Runnable whose run calls the owner's
 * _lambda$null$40$ContHistoryOfOurEra with them. Since run takes no input, the constructor is the
 * only place these values can enter. The Runnable stores them unchanged, holds no other state and
 * contains no branching. Its whole behaviour is whatever the owner method does with the captured
 * values.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class ContHistoryOfOurEraRun40 implements Runnable{

	/**
	 * Receiver of the forwarded call; run throws NullPointerException if it is null.
	 */
	private final ContHistoryOfOurEra owner;
	private final TextView textView1;
	private final RelativeLayout relativeLayout1;
	private final RelativeLayout relativeLayout2;
	private final RelativeLayout relativeLayout3;
	private final RelativeLayout relativeLayout4;
	private final TextView textView2;
	private final RelativeLayout relativeLayout5;
	private final RelativeLayout relativeLayout6;
	private final RelativeLayout relativeLayout7;
	private final TextView textView3;
	private final MotionLayout motionLayout1;
	/**
	 * Never used here except to forward it to the owner method.
	 */
	private final Handler handler;

	/**
	 * Every field is final, so the captured objects cannot change between construction and any
	 * later run.
	 */
	ContHistoryOfOurEraRun40(ContHistoryOfOurEra owner, TextView textView1, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView3, MotionLayout motionLayout1, Handler handler) {
		this.owner = owner;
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
		this.motionLayout1 = motionLayout1;
		this.handler = handler;
	}

	@Override
	public void run() {
		// The argument order must match the owner method's signature. Same-typed neighbours would
		// still compile if swapped but would act on the wrong view.
		owner._lambda$null$40$ContHistoryOfOurEra(textView1, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, textView2, relativeLayout5, relativeLayout6, relativeLayout7, textView3, motionLayout1, handler);
	}

}
