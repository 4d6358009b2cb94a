/*
 * Routes a click to owner.onNestedClick4 together with fourteen views fixed at construction and
 * the view that was tapped. The class holds only final references and adds no logic, so the owner
 * method alone decides what a click does.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class NestedClick4Listener implements View.OnClickListener {
  /**
   * This reference keeps the owner, and every view stored beside it, alive for as long as the
   * listener is registered on a view.
   */
  public final HistoryOfOurEraThree owner;

  public final RelativeLayout layout1;

  public final RelativeLayout layout2;

  public final RelativeLayout layout3;

  public final RelativeLayout layout4;

  public final TextView textView5;

  public final TextView textView6;

  public final ImageView imageView7;

  public final TextView textView8;

  public final TextView textView9;

  public final RelativeLayout layout10;

  public final RelativeLayout layout11;

  public final RelativeLayout layout12;

  public final TextView textView13;

  public final MotionLayout motionLayout14;

  /**
   * Each argument is stored as given. Parameters of the same type sit side by side, so a
   * misordered call still compiles and hands the owner the wrong view.
   */
  public NestedClick4Listener(HistoryOfOurEraThree owner, RelativeLayout layout1, RelativeLayout layout2,
      RelativeLayout layout3, RelativeLayout layout4, TextView textView5, TextView textView6,
      ImageView imageView7, TextView textView8, TextView textView9, RelativeLayout layout10,
      RelativeLayout layout11, RelativeLayout layout12, TextView textView13,
      MotionLayout motionLayout14) {
    this.owner = owner;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.imageView7 = imageView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.textView13 = textView13;
    this.motionLayout14 = motionLayout14;
  }

  @Override
  public void onClick(View view) {
    // The captured views go out in constructor order, then the clicked view, so both lists must
    // change together.
    owner.onNestedClick4(layout1, layout2, layout3, layout4, textView5, textView6, imageView7, textView8, textView9, layout10, layout11, layout12, textView13, motionLayout14, view);
  }
}
