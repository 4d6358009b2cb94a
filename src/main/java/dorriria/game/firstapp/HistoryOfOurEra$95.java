package dorriria.game.firstapp;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Hint click that spends one counter unit. Once paid, it arms fiftyXfifty to mark card 2 green and
 * continue.
 */
class HistoryOfOurEra$95 implements View.OnClickListener {
    final HistoryOfOurEra this$0;
    
 final TextView val$fiftyXfifty;
 final TextView val$textTopCard1;
 final TextView val$textTopCard3;
 final TextView val$textTopCard2;
 final ImageView val$point1;

    HistoryOfOurEra$95(HistoryOfOurEra this$0, TextView paramTextView2, TextView paramTextView3, TextView paramTextView5, TextView paramTextView4, ImageView paramImageView) {
        this.this$0 = this$0;
        this.val$textTopCard1 = paramTextView2;
        this.val$textTopCard3 = paramTextView3;
        this.val$fiftyXfifty = paramTextView5;
        this.val$textTopCard2 = paramTextView4;
        this.val$point1 = paramImageView;
    }

    public void onClick(View view) {
        final RelativeLayout finalCardRel
                = this.this$0.findViewById(R.id.skip_rl10);
        final RelativeLayout finalCardRel2
                = this.this$0.findViewById(R.id.skip_rl110);
        final RelativeLayout finalFiftyRel
                = this.this$0.findViewById(R.id.fiftyXfifty_Rl10);
        final RelativeLayout finalFiftyRel2
                = this.this$0.findViewById(R.id.fiftyXfifty_Rl110);
        // 4 is View.INVISIBLE, so top cards 1 and 3 are hidden only when the hint is spent.
        final int str = 4;

        // With a counter below 1, only intentDialog opens. Nothing is spent or hidden and
        // fiftyXfifty is not armed.
        if (this.this$0.counter < 1) {
            this.this$0.startActivity(this.this$0.intentDialog);        } else {
            this.val$textTopCard1.setVisibility(str);
            this.val$textTopCard3.setVisibility(str);
            // Decrements and persists. If this reaches 0, the dialog opens, but the hint is still
            // armed for this use.
            this.this$0.counter--;
            PrefConfig.saveTotalInPref(this.this$0.getApplicationContext(),
                    this.this$0.counter);
            if (this.this$0.counter < 1) {
                this.this$0.startActivity(this.this$0.intentDialog);            }
            // Replaces any earlier listener on fiftyXfifty. Its click hides card 4 and turns card 2
            // green, then moves on after 1000 ms.
            this.val$fiftyXfifty.setOnClickListener(view2
                    -> {
                if (this.this$0.counter < 1) {
                    finalCardRel.setVisibility(View.GONE);
                    finalFiftyRel.setVisibility(View.GONE);
                    finalCardRel2.setVisibility(View.VISIBLE);
                    finalFiftyRel2.setVisibility(View.VISIBLE);
                }
                this.this$0.findViewById(R.id.textTopCard410).setVisibility(str);
                this.val$textTopCard2.startAnimation(AnimationUtils.loadAnimation(this.this$0,R.anim.press_red));
                this.val$textTopCard2.setBackgroundColor(this.this$0.getColor(R.color.green1));
                this.val$point1.setImageResource(R.drawable.style_points_history_of_our_era_green);
                new Handler().postDelayed(new HistoryOfOurEra$95$1(this), 1000L);
            });
        }
    }
}
