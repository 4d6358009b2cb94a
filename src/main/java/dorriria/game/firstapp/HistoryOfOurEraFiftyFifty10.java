/*
 * Handles a press on card 10's fifty-fifty view in HistoryOfOurEra. When activity.counter is 1 or
 * more, it hides top cards 1 and 3, spends one unit, saves the new count through PrefConfig, and
 * arms fiftyXfifty with a second listener. When the counter is below 1, it only opens
 * intentDialog. The second listener hides card 4, marks card 2 and point1 green, and after 1000 ms
 * posts HistoryOfOurEraFiftyFifty10Reveal, which calls back into the activity. The counter belongs
 * to the activity and is read afresh at each step.
 */
package dorriria.game.firstapp;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class HistoryOfOurEraFiftyFifty10 implements View.OnClickListener {
    /**
     * Shared with HistoryOfOurEraFiftyFifty10Reveal, which reaches animCard10 and
     * ContinueTextLike10 through this field.
     */
    final HistoryOfOurEra activity;
    
 final TextView fiftyXfifty;
 final TextView textTopCard1;
 final TextView textTopCard3;
 final TextView textTopCard2;
 final ImageView point1;

    HistoryOfOurEraFiftyFifty10(HistoryOfOurEra activity, TextView textTopCard1, TextView textTopCard3, TextView fiftyXfifty, TextView textTopCard2, ImageView point1) {
        this.activity = activity;
        this.textTopCard1 = textTopCard1;
        this.textTopCard3 = textTopCard3;
        this.fiftyXfifty = fiftyXfifty;
        this.textTopCard2 = textTopCard2;
        this.point1 = point1;
    }

    public void onClick(View view) {
        // The four containers are looked up on every click and captured by the inner lambda. Each
        // of the skip and fifty views has a 10 variant and a 110 variant.
        final RelativeLayout skipRl
                = this.activity.findViewById(R.id.skip_rl10);
        final RelativeLayout skipRl1
                = this.activity.findViewById(R.id.skip_rl110);
        final RelativeLayout fiftyRl
                = this.activity.findViewById(R.id.fiftyXfifty_Rl10);
        final RelativeLayout fiftyRl1
                = this.activity.findViewById(R.id.fiftyXfifty_Rl110);
        // With a counter below 1, only intentDialog opens. Nothing is spent or hidden and
        // fiftyXfifty is not armed. Top cards 1 and 3 are hidden only when the hint is spent.
        if (this.activity.counter < 1) {
            this.activity.startActivity(this.activity.intentDialog);        } else {
            this.textTopCard1.setVisibility(View.INVISIBLE);
            this.textTopCard3.setVisibility(View.INVISIBLE);
            // The decrement comes before the save, so the stored value is the balance after
            // spending. For example, a counter of 3 becomes 2, and 2 is written.
            this.activity.counter--;
            PrefConfig.saveTotalInPref(this.activity.getApplicationContext(),
                    this.activity.counter);
            // If this spend emptied the counter, for example 1 to 0, the dialog opens at once, yet
            // fiftyXfifty is still armed below.
            if (this.activity.counter < 1) {
                this.activity.startActivity(this.activity.intentDialog);            }
            // Replaces any earlier listener on fiftyXfifty. Its click hides card 4 and turns card 2
            // green, then moves on after 1000 ms.
            this.fiftyXfifty.setOnClickListener(view2
                    -> {
                // The counter is read when fiftyXfifty is clicked, not when it was armed. Below 1,
                // the 10 containers are removed and the 110 containers are shown in their place.
                if (this.activity.counter < 1) {
                    skipRl.setVisibility(View.GONE);
                    fiftyRl.setVisibility(View.GONE);
                    skipRl1.setVisibility(View.VISIBLE);
                    fiftyRl1.setVisibility(View.VISIBLE);
                }
                this.activity.findViewById(R.id.textTopCard410).setVisibility(View.INVISIBLE);
                this.textTopCard2.startAnimation(AnimationUtils.loadAnimation(this.activity,R.anim.press_red));
                this.textTopCard2.setBackgroundColor(this.activity.getColor(R.color.green1));
                this.point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                // new Handler() binds to the current thread's looper, which is the main thread
                // inside a click. The Reveal therefore runs there after one second.
                new Handler().postDelayed(new HistoryOfOurEraFiftyFifty10Reveal(this), 1000L);
            });
        }
    }
}
