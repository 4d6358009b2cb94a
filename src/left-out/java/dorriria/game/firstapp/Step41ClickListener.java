/*
 * Forwards a click to ContHistoryOfOurEra.onStep41Click with fourteen views captured in the
 * constructor. Every click hands the same views back in constructor order, followed by the clicked
 * view. The listener holds no logic of its own, so changing what a click does means changing
 * onStep41Click.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Since onClick reads only final fields, repeated clicks always forward identical arguments apart
 * from the clicked view. The era and the views stay reachable while the listener is attached.
 */
public final class Step41ClickListener implements View.OnClickListener {
  
  public final ContHistoryOfOurEra era;
  
  /**
   * The number in each field name is its argument position in onStep41Click.
   */
  public final RelativeLayout relativeLayout1;
  
  public final RelativeLayout relativeLayout2;
  
  public final RelativeLayout relativeLayout3;
  
  public final RelativeLayout relativeLayout4;
  
  public final TextView textView5;
  
  public final TextView textView6;
  
  public final ImageView imageView7;
  
  public final TextView textView8;
  
  public final TextView textView9;
  
  public final RelativeLayout relativeLayout10;
  
  public final RelativeLayout relativeLayout11;
  
  public final RelativeLayout relativeLayout12;
  
  public final TextView textView13;
  
  public final MotionLayout motionLayout14;
  
  /**
   * The argument order must match onStep41Click. Seven parameters are RelativeLayout and five are
   * TextView, so a swap within a group compiles but changes the wrong view. No null checks are
   * made.
   */
  public Step41ClickListener (ContHistoryOfOurEra era, RelativeLayout relativeLayout1, 
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, 
      TextView textView5, TextView textView6, ImageView imageView7, TextView textView8, 
      TextView textView9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, 
      RelativeLayout relativeLayout12, TextView textView13, MotionLayout motionLayout14) {
    this.era = era;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.imageView7 = imageView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout12 = relativeLayout12;
    this.textView13 = textView13;
    this.motionLayout14 = motionLayout14;
  }
  
  @Override
  public final void onClick(View v) {
    // A null era throws a NullPointerException here, on the first click.
    this.era.onStep41Click(this.relativeLayout1, this.relativeLayout2, this.relativeLayout3, this.relativeLayout4, 
        this.textView5, this.textView6, this.imageView7, this.textView8, this.textView9, this.relativeLayout10, 
        this.relativeLayout11, this.relativeLayout12, this.textView13, this.motionLayout14, v);
  }
}
