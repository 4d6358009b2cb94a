/*
 * Sends a click to HistoryOfOurEraThree.onThreeCard5Click with the thirteen references given at
 * construction, followed by the clicked View. The argument list has the same shape as the card-4
 * listener: eight TextViews, one ImageView, three RelativeLayouts and a MotionLayout. The numeric
 * suffix on each field name gives its position in that list.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class OurEraThreeCard5ClickListener implements View.OnClickListener {
  public final HistoryOfOurEraThree owner;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final ImageView imageView6;

  public final TextView textView7;

  public final TextView textView8;

  public final RelativeLayout layout9;

  public final RelativeLayout layout10;

  public final RelativeLayout layout11;

  public final TextView textView12;

  public final MotionLayout motionLayout13;

  /**
   * Fields are final and nothing is checked, so the listener keeps forwarding the same references
   * for its whole life.
   */
  public OurEraThreeCard5ClickListener(HistoryOfOurEraThree owner, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, ImageView imageView6,
      TextView textView7, TextView textView8, RelativeLayout layout9, RelativeLayout layout10,
      RelativeLayout layout11, TextView textView12, MotionLayout motionLayout13) {
    this.owner = owner;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.imageView6 = imageView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.textView12 = textView12;
    this.motionLayout13 = motionLayout13;
  }

  @Override
  public void onClick(View view) {
    // The clicked view becomes argument fourteen, after motionLayout13.
    owner.onThreeCard5Click(textView1, textView2, textView3, textView4, textView5, imageView6, textView7, textView8, layout9, layout10, layout11, textView12, motionLayout13, view);
  }
}
