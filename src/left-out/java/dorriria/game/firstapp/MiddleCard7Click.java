/*
 * Holds an owner screen's eight text views, one image, three cards and a MotionLayout, and on a
 * click delegates to the owner's _lambda$middleCard7$42$MiddleHistoryOfOurEra method with those
 * views followed by the clicked View. The fields are final and set once, so the same references
 * reach the owner on every click.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MiddleCard7Click implements View.OnClickListener {
    public final MiddleHistoryOfOurEra owner;
    public final TextView text22;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final ImageView image;
    public final TextView text7;
    public final TextView text8;
    public final RelativeLayout card1;
    public final RelativeLayout card2;
    public final RelativeLayout card3;
    public final TextView text9;
    public final MotionLayout motionLayout;

    public MiddleCard7Click(
            MiddleHistoryOfOurEra owner,
            TextView text1,
            TextView text2,
            TextView text3,
            TextView text4,
            TextView text5,
            ImageView image,
            TextView text6,
            TextView text7,
            RelativeLayout card1,
            RelativeLayout card2,
            RelativeLayout card3,
            TextView text8,
            MotionLayout motionLayout) {
        this.owner = owner;
        // Parameter text1 is stored in field text22, parameters text2 to text8 in fields text3 to
        // text9; every text field name is one higher than its parameter's, except field text22.
        this.text22 = text1;
        this.text3 = text2;
        this.text4 = text3;
        this.text5 = text4;
        this.text6 = text5;
        this.image = image;
        this.text7 = text6;
        this.text8 = text7;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.text9 = text8;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // Passing text22 first and text9 twelfth returns the views in constructor order, so
        // parameter text8 reaches the owner just before the MotionLayout, with the clicked view
        // last.
        owner._lambda$middleCard7$42$MiddleHistoryOfOurEra(text22, text3, text4, text5, text6, image, text7, text8, card1, card2, card3, text9, motionLayout, view);
    }
}
