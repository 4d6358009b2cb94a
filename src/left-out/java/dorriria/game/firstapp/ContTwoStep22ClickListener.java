/*
 * Bundles fourteen views from a ContHistoryOfOurEraTwo screen so that one click can hand them all
 * back to that screen. The constructor captures the owner and the views once. onClick then passes
 * them to owner._lambda$null$22$ContHistoryOfOurEraTwo, with the clicked View appended as the last
 * argument. Nothing is reassigned after construction, so every click forwards the same references.
 */
package dorriria.game.firstapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

final class ContTwoStep22ClickListener implements View.OnClickListener {
        /**
         * Receives every click. Holding it keeps that object reachable for as long as this
         * listener stays registered on a view.
         */
        private final ContHistoryOfOurEraTwo owner;
        private final RelativeLayout relativeLayout1;
        private final RelativeLayout relativeLayout2;
        private final RelativeLayout relativeLayout3;

        private final RelativeLayout relativeLayout4;
        private final TextView textView1;
        private final TextView textView2;
        private final ImageView imageView1;
        private final TextView textView3;
        private final TextView textView4;

        private final RelativeLayout relativeLayout5;
        private final RelativeLayout relativeLayout6;
        private final RelativeLayout relativeLayout7;
        private final TextView textView5;
        private final MotionLayout motionLayout1;

        /**
         * References are stored as given, with no null checks, so a null argument only shows up
         * inside the owner's method.
         */
        ContTwoStep22ClickListener(ContHistoryOfOurEraTwo owner, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView1, TextView textView2, ImageView imageView1, TextView textView3, TextView textView4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,TextView textView5,MotionLayout motionLayout1) {
            this.owner = owner;
            this.relativeLayout1 = relativeLayout1;
            this.relativeLayout2 = relativeLayout2;
            this.relativeLayout3 = relativeLayout3;
            this.relativeLayout4 = relativeLayout4;
            this.textView1 = textView1;
            this.textView2 = textView2;
            this.imageView1 = imageView1;
            this.textView3 = textView3;
            this.textView4 = textView4;
            this.relativeLayout5 = relativeLayout5;
            this.relativeLayout6 = relativeLayout6;
            this.relativeLayout7 = relativeLayout7;
            this.textView5 = textView5;
            this.motionLayout1 = motionLayout1;
        }

        @Override
        public void onClick(View v) {
            // The argument order must match the target's parameter list exactly. Seven
            // RelativeLayouts and five TextViews share types, so swapping two of them still
            // compiles but hands the wrong view to this step.
            owner._lambda$null$22$ContHistoryOfOurEraTwo(relativeLayout1,relativeLayout2,relativeLayout3,relativeLayout4,textView1,textView2,imageView1,textView3,textView4,relativeLayout5,relativeLayout6,relativeLayout7,textView5,motionLayout1,v);
        }
    }
