/*
 * Connects thirteen captured views to a click callback: when the listener fires, it calls the
 * owner's _lambda$contCard6$35$ContHistoryOfOurEra with them and then the clicked view. Compared
 * with the other click listeners here, the view set starts with five TextViews and holds three
 * RelativeLayouts. The constructor stores the references, and onClick forwards them in that order.
 * The listener keeps no other state.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class ContHistoryOfOurEraContCard6Click implements View.OnClickListener{

	/**
	 * Receives every forwarded click; a null owner makes onClick throw NullPointerException.
	 */
	private final ContHistoryOfOurEra owner;
	private final TextView textView1;
	private final TextView textView2;
	private final TextView textView3;
	private final TextView textView4;
	private final TextView textView5;
	private final ImageView imageView1;
	private final TextView textView6;
	private final TextView textView7;
	private final RelativeLayout relativeLayout1;
	private final RelativeLayout relativeLayout2;
	private final RelativeLayout relativeLayout3;
	private final TextView textView8;
	private final MotionLayout motionLayout1;

	/**
	 * All fields are final, so these thirteen views stay bound to this listener for as long as it
	 * exists.
	 */
	ContHistoryOfOurEraContCard6Click(ContHistoryOfOurEra owner, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView1, TextView textView6, TextView textView7, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView8, MotionLayout motionLayout1) {
		this.owner = owner;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.imageView1 = imageView1;
		this.textView6 = textView6;
		this.textView7 = textView7;
		this.relativeLayout1 = relativeLayout1;
		this.relativeLayout2 = relativeLayout2;
		this.relativeLayout3 = relativeLayout3;
		this.textView8 = textView8;
		this.motionLayout1 = motionLayout1;
	}

	@Override
	public void onClick(View view) {
		// The order must track the owner method's signature. Five TextViews come first, so a swap
		// among them would still compile but would act on the wrong view. The clicked view is
		// added last.
		owner._lambda$contCard6$35$ContHistoryOfOurEra(textView1, textView2, textView3, textView4, textView5, imageView1, textView6, textView7, relativeLayout1, relativeLayout2, relativeLayout3, textView8, motionLayout1, view);
	}

}
