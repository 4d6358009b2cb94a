/*
 * Carries eight text views, an image, three card layouts and a MotionLayout from an owner screen
 * into its _lambda$middleCard5$29$MiddleHistoryOfOurEra method, adding the clicked View as the
 * last argument. The listener does no work of its own; it only stores final references and passes
 * them in one fixed sequence.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MiddleCard5Click implements View.OnClickListener {
    public final MiddleHistoryOfOurEra owner;
    public final TextView text23;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final ImageView image;
    public final TextView text8;
    public final TextView text9;
    public final RelativeLayout card1;
    public final RelativeLayout card2;
    public final RelativeLayout card3;
    public final TextView text3;
    public final MotionLayout motionLayout;

    public MiddleCard5Click(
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
        // Field text23 takes parameter text1, fields text4 to text9 take parameters text2 to
        // text7, and field text3 takes parameter text8, so field names do not match parameter
        // names.
        this.text23 = text1;
        this.text4 = text2;
        this.text5 = text3;
        this.text6 = text4;
        this.text7 = text5;
        this.image = image;
        this.text8 = text6;
        this.text9 = text7;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.text3 = text8;
        this.motionLayout = motionLayout;
    }

    @Override
    public final void onClick(View view) {
        // The call lists the fields so the owner gets the parameters back in constructor order:
        // field text9 (parameter text7) is eighth, before the three cards, and the clicked view is
        // fourteenth and last.
        owner._lambda$middleCard5$29$MiddleHistoryOfOurEra(text23, text4, text5, text6, text7, image, text8, text9, card1, card2, card3, text3, motionLayout, view);
    }
}
