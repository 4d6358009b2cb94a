/*
 * Carries the views a ContHistoryOfOurEraTwo click handler needs and hands them over when a click
 * arrives. These are eight TextViews, an ImageView, three RelativeLayouts and a MotionLayout.
 * onClick calls _lambda$cont_twoCard6$35$ContHistoryOfOurEraTwo with the captured views followed
 * by the clicked view. Because no field changes after construction, each click delivers the same
 * instances.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Final, package-private listener type; it cannot be subclassed or created outside this package.
 */
final class Card6ClickListener implements View.OnClickListener {
        private final ContHistoryOfOurEraTwo owner;
        private final TextView textView1;
        private final TextView textView2;
        private final TextView textView3;
        private final TextView textView4;
        private final TextView textView5;
        private final ImageView imageView1;
        private final TextView textView6;
        private final TextView textView7;
        private final RelativeLayout relativeLayout1;
        private final RelativeLayout relativeLayout2;
        private final RelativeLayout relativeLayout3;
        private final TextView textView8;
        /**
         * All thirteen view references and the owner are kept strongly, so they remain reachable
         * while this listener is referenced.
         */
        private final MotionLayout motionLayout1;

        /**
         * The constructor order and the onClick argument order must stay in step. Most parameters
         * are TextViews or RelativeLayouts, so a swap compiles but delivers the wrong view.
         */
        Card6ClickListener(ContHistoryOfOurEraTwo owner, TextView textView1,TextView textView2,TextView textView3, TextView textView4, TextView textView5, ImageView imageView1,TextView textView6,TextView textView7,RelativeLayout relativeLayout1,RelativeLayout relativeLayout2,RelativeLayout relativeLayout3,TextView textView8,MotionLayout motionLayout1) {
            this.owner = owner;
            this.textView1 = textView1;
            this.textView2 = textView2;
            this.textView3 = textView3;
            this.textView4 = textView4;
            this.textView5 = textView5;
            this.imageView1 = imageView1;
            this.textView6 = textView6;
            this.textView7 = textView7;
            this.relativeLayout1 = relativeLayout1;
            this.relativeLayout2 = relativeLayout2;
            this.relativeLayout3 = relativeLayout3;
            this.textView8 = textView8;
            this.motionLayout1 = motionLayout1;
        }

        @Override
        public void onClick(View v) {
            // The clicked view v follows the thirteen stored references, matching the owner
            // method's final parameter.
            owner._lambda$cont_twoCard6$35$ContHistoryOfOurEraTwo(textView1,textView2,textView3,textView4,textView5,imageView1,textView6,textView7,relativeLayout1,relativeLayout2,relativeLayout3,textView8,motionLayout1,v);
        }
    }
