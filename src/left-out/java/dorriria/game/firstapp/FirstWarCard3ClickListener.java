/*
 * Click handler that stores an owner screen and thirteen views: eight TextViews, one ImageView,
 * three RelativeLayouts and one MotionLayout. On each click it passes them, with the clicked view,
 * to the owner's _lambda$first_warCard3$17$FirstWarHistoryOfOurEra method. All fields are final,
 * so the arguments never change between clicks.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FirstWarCard3ClickListener implements View.OnClickListener {
	/**
	 * Screen that handles the forwarded click; it must be non-null or onClick throws.
	 */
	public final FirstWarHistoryOfOurEra owner;
	public final TextView text1;
	public final TextView text2;
	public final TextView text3;
	public final TextView text4;
	public final TextView text5;
	public final ImageView image;
	public final TextView text6;
	public final TextView text7;
	public final RelativeLayout layout1;
	public final RelativeLayout layout2;
	public final RelativeLayout layout3;
	public final TextView text8;
	public final MotionLayout motionLayout;
	
	/**
	 * The ImageView sits between text5 and text6, and text8 follows the layouts, so callers must
	 * keep this mixed order rather than grouping by type.
	 */
	public FirstWarCard3ClickListener( FirstWarHistoryOfOurEra owner, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, ImageView image, TextView text6, TextView text7, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, TextView text8, MotionLayout motionLayout) {
		this.owner = owner;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.text4 = text4;
		this.text5 = text5;
		this.image = image;
		this.text6 = text6;
		this.text7 = text7;
		this.layout1 = layout1;
		this.layout2 = layout2;
		this.layout3 = layout3;
		this.text8 = text8;
		this.motionLayout = motionLayout;
	}
	
	@Override
	public final void onClick(View view) {
		// References are forwarded in declaration order, and the clicked view is appended as the
		// final argument.
		owner._lambda$first_warCard3$17$FirstWarHistoryOfOurEra(text1, text2, text3, text4, text5, image, text6, text7, layout1, layout2, layout3, text8, motionLayout, view);
	}
}
