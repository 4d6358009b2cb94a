/*
 * Passes a click on to the owner's _lambda$null$22$MiddleHistoryOfOurEra, with fourteen views
 * bound at construction and the clicked View appended. The text fields are named differently from
 * their matching constructor parameters. onClick reads them back in an order that restores the
 * constructor's sequence, so the owner receives the texts exactly as the caller supplied them.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MiddleLambdaNull22Click implements View.OnClickListener {
    public final MiddleHistoryOfOurEra owner;
    public final RelativeLayout card1;
    public final RelativeLayout card2;
    public final RelativeLayout card3;
    public final RelativeLayout card4;
    public final TextView text2;
    public final TextView text3;
    public final ImageView image;
    public final TextView text4;
    public final TextView text5;
    public final RelativeLayout card5;
    public final RelativeLayout card6;
    public final RelativeLayout card7;
    public final TextView text1;
    public final MotionLayout motionLayout;

    /**
     * Constructor parameter text1 lands in field text2, text2 in text3, text3 in text4, text4 in
     * text5, and text5 in field text1.
     */
    public MiddleLambdaNull22Click(
            MiddleHistoryOfOurEra owner,
            RelativeLayout card1,
            RelativeLayout card2,
            RelativeLayout card3,
            RelativeLayout card4,
            TextView text1,
            TextView text2,
            ImageView image,
            TextView text3,
            TextView text4,
            RelativeLayout card5,
            RelativeLayout card6,
            RelativeLayout card7,
            TextView text5,
            MotionLayout motionLayout) {
        this.owner = owner;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.text2 = text1;
        this.text3 = text2;
        this.image = image;
        this.text4 = text3;
        this.text5 = text4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.text1 = text5;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // Field text2 here holds the first text given to the constructor and field text1 the last.
        // Renaming the fields without keeping this pairing would reorder the texts the owner sees.
        owner._lambda$null$22$MiddleHistoryOfOurEra(card1, card2, card3, card4, text2, text3, image, text4, text5, card5, card6, card7, text1, motionLayout, view);
    }
}
