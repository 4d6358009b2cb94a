/*
 * Turns a click into a call on the owning screen: thirteen views captured at construction are
 * passed, in constructor order and followed by the clicked view, to handleCard3Click17. Nothing
 * here changes after construction, so repeated clicks always forward the same references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Card3ClickHandler17 implements View.OnClickListener {
    /**
     * While this listener is registered, this field keeps the owner and, with the other fields,
     * each captured view reachable.
     */
    public final SecondWarHistoryOfOurEraTwo owner;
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
    public final MotionLayout motion;

    /**
     * Nine of these parameters share type TextView, so a misordered call still compiles but routes
     * the wrong views; the order must line up with handleCard3Click17.
     */
    public Card3ClickHandler17(SecondWarHistoryOfOurEraTwo owner,
                        TextView text1, TextView text2, TextView text3,
                        TextView text4, TextView text5, ImageView image,
                        TextView text6, TextView text7, RelativeLayout layout1,
                        RelativeLayout layout2, RelativeLayout layout3, TextView text8,
                        MotionLayout motion) {
        this.owner = owner;
        this.text1 = text1; this.text2 = text2; this.text3 = text3; this.text4 = text4; this.text5 = text5;
        this.image = image; this.text6 = text6; this.text7 = text7;
        this.layout1 = layout1; this.layout2 = layout2; this.layout3 = layout3;
        this.text8 = text8; this.motion = motion;
    }

    @Override
    public void onClick(View v) {
        // The view that received the click is added as the final argument so the owner can tell
        // which widget triggered it.
        owner.handleCard3Click17(text1, text2, text3, text4, text5, image, text6, text7,
                layout1, layout2, layout3, text8, motion, v);
    }
}
