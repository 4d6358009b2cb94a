/*
 * Forwards a click to ContHistoryOfOurEra.onContCard3Click with thirteen views fixed at
 * construction. On every click the same views go back in the same order, followed by the view that
 * was clicked.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Each field is final and set once, so repeated clicks always see the same views. The listener
 * holds the era and those views for as long as it stays attached.
 */
public final class ContCard3ClickListener implements View.OnClickListener {
  
  public final ContHistoryOfOurEra era;
  
  public final TextView textView1;
  
  public final TextView textView2;
  
  public final TextView textView3;
  
  public final TextView textView4;
  
  public final TextView textView5;
  
  public final ImageView imageView6;
  
  public final TextView textView7;
  
  public final TextView textView8;
  
  public final RelativeLayout relativeLayout9;
  
  public final RelativeLayout relativeLayout10;
  
  public final RelativeLayout relativeLayout11;
  
  public final TextView textView12;
  
  public final MotionLayout motionLayout13;
  
  /**
   * The parameter order must line up with onContCard3Click. Eight parameters are TextView, so a
   * swap compiles but hands over the wrong view. Null values are stored as given.
   */
  public ContCard3ClickListener (ContHistoryOfOurEra era, TextView textView1, 
      TextView textView2, TextView textView3, TextView textView4, TextView textView5, 
      ImageView imageView6, TextView textView7, TextView textView8, RelativeLayout relativeLayout9, 
      RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, TextView textView12, 
      MotionLayout motionLayout13) {
    this.era = era;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.imageView6 = imageView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.textView12 = textView12;
    this.motionLayout13 = motionLayout13;
  }
  
  @Override
  public final void onClick(View v) {
    // If era is null, the failure appears only here, as a NullPointerException when the view is
    // clicked.
    this.era.onContCard3Click(this.textView1, this.textView2, this.textView3, this.textView4, 
        this.textView5, this.imageView6, this.textView7, this.textView8, this.relativeLayout9, 
        this.relativeLayout10, this.relativeLayout11, this.textView12, this.motionLayout13, v);
  }
}
