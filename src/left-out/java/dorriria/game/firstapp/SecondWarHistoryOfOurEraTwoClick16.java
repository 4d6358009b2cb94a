/*
 * Forwards a click to _lambda$null$16$SecondWarHistoryOfOurEraTwo on its owner together with
 * fourteen views fixed at construction: seven relative layouts, five text views, an image view and
 * a motion layout. The listener keeps no other state and performs no work of its own.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class SecondWarHistoryOfOurEraTwoClick16 implements View.OnClickListener {
	/**
	 * Every click is passed to this instance; nothing here checks it for null.
	 */
	public final SecondWarHistoryOfOurEraTwo owner;
	public final RelativeLayout layout1;
	public final RelativeLayout layout2;
	public final RelativeLayout layout3;
	public final RelativeLayout layout4;
	public final TextView textView1;
	public final TextView textView2;
	public final ImageView imageView1;
	public final TextView textView3;
	public final TextView textView4;
	public final RelativeLayout layout5;
	public final RelativeLayout layout6;
	public final RelativeLayout layout7;
	public final TextView textView5;
	public final MotionLayout motionLayout;

	/**
	 * All fields are final and set only here, so one instance always addresses the same fourteen
	 * views.
	 */
	public SecondWarHistoryOfOurEraTwoClick16(SecondWarHistoryOfOurEraTwo owner, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, TextView textView1, TextView textView2, ImageView imageView1, TextView textView3, TextView textView4, RelativeLayout layout5, RelativeLayout layout6, RelativeLayout layout7, TextView textView5, MotionLayout motionLayout) {
		this.owner = owner;
		this.layout1 = layout1;
		this.layout2 = layout2;
		this.layout3 = layout3;
		this.layout4 = layout4;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.imageView1 = imageView1;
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
		// The captured views precede the clicked view, and their order must match the owner
		// method's parameters exactly, since same-typed arguments can be exchanged without a
		// compile error.
		owner._lambda$null$16$SecondWarHistoryOfOurEraTwo(layout1, layout2, layout3, layout4, textView1, textView2, imageView1, textView3, textView4, layout5, layout6, layout7, textView5, motionLayout, view);
	}
}
