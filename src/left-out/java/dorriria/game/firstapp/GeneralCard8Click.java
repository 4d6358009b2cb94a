/*
 * Bundles thirteen views and the GeneralHistoryOfOurEra instance so that a single click can pass
 * them all, with the tapped view, to _lambda$generalCard8$54$GeneralHistoryOfOurEra. The listener
 * itself does no work.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

// Forwards the click on general card 8 to GeneralHistoryOfOurEra together with the captured views.

public final class GeneralCard8Click implements View.OnClickListener {
	public final GeneralHistoryOfOurEra era;
	/**
	 * The fields are numbered in parameter order. Same-typed neighbours can be swapped without any
	 * compile error, so order matters.
	 */
	public final TextView tv1, tv2, tv3, tv4, tv5; public final ImageView iv; public final TextView tv6, tv7; public final RelativeLayout rl1, rl2, rl3; public final TextView tv8; public final MotionLayout ml;

	/**
	 * The arguments are stored unchecked.
	 */
	public GeneralCard8Click(GeneralHistoryOfOurEra context,
			TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
			ImageView imageView,
			TextView textView6, TextView textView7,
			RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
			TextView textView8,
			MotionLayout motionLayout) {
		this.era = context;
		this.tv1 = textView1; this.tv2 = textView2; this.tv3 = textView3;
		this.tv4 = textView4; this.tv5 = textView5;
		this.iv = imageView;
		this.tv6 = textView6; this.tv7 = textView7;
		this.rl1 = relativeLayout1; this.rl2 = relativeLayout2; this.rl3 = relativeLayout3;
		this.tv8 = textView8;
		this.ml = motionLayout;
	}

	@Override
	public void onClick(View v) {
		// This call uses the constructor's argument order, then adds the clicked view v.
		era._lambda$generalCard8$54$GeneralHistoryOfOurEra(tv1, tv2, tv3, tv4, tv5, iv, tv6, tv7, rl1, rl2, rl3, tv8, ml, v);
	}
}
