/*
 * Captures thirteen views and a MiddleHistoryOfOurEraFour instance, then on each click passes them
 * and the clicked view to _lambda$middle_fourCard7$42$MiddleHistoryOfOurEraFour. Construction
 * fixes all references, and clicks only read them.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MiddleHistoryOfOurEraFourClickListener42 implements View.OnClickListener {
	/**
	 * Receiver of every forwarded click; final, so the listener stays bound to one instance.
	 */
	public final MiddleHistoryOfOurEraFour four;
	public final TextView textView1;
	public final TextView textView2;
	public final TextView textView3;
	public final TextView textView4;
	public final TextView textView5;
	public final ImageView imageView;
	public final TextView textView6;
	public final TextView textView7;
	public final RelativeLayout relativeLayout1;
	public final RelativeLayout relativeLayout2;
	public final RelativeLayout relativeLayout3;
	public final TextView textView8;
	public final MotionLayout motionLayout;

	/**
	 * Stores the arguments unchanged, nulls included. With eight TextView parameters, a swapped
	 * pair compiles and forwards the wrong view.
	 */
	public MiddleHistoryOfOurEraFourClickListener42(
			MiddleHistoryOfOurEraFour four,
			TextView textView1, TextView textView2, TextView textView3,
			TextView textView4, TextView textView5,
			ImageView imageView, TextView textView6, TextView textView7,
			RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
			RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout) {
		this.four = four;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.imageView = imageView;
		this.textView6 = textView6;
		this.textView7 = textView7;
		this.relativeLayout1 = relativeLayout1;
		this.relativeLayout2 = relativeLayout2;
		this.relativeLayout3 = relativeLayout3;
		this.textView8 = textView8;
		this.motionLayout = motionLayout;
	}

	@Override
	public final void onClick(View v) {
		// The argument order must track the target method's parameters by position, with v, the
		// clicked view, added at the end. An exception thrown there escapes onClick.
		four._lambda$middle_fourCard7$42$MiddleHistoryOfOurEraFour(textView1, textView2, textView3, textView4, textView5, imageView, textView6, textView7, relativeLayout1, relativeLayout2, relativeLayout3, textView8, motionLayout, v);
	}
}
