/*
 * Finishes a level when run: it moves the captured MotionLayout to cont_like9 and always opens
 * DialogLevelCompleted. Only when the level captured at construction is 2 does it first store
 * contLevel 2 with a synchronous commit, then add 10 to the activity's counterProgress and save
 * that total through PrefConfigProgress. ContWarMyDialog reads contLevel 2 as the first level just
 * passed.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class ContHistoryOfOurEra$71 implements Runnable {
   final SharedPreferences val$save;
   final int val$level;
   final MotionLayout val$motionLayout;
   final ContHistoryOfOurEra this$0;

   ContHistoryOfOurEra$71(ContHistoryOfOurEra activity, MotionLayout layout, int currentLevel, SharedPreferences preferences) {
      this.this$0 = activity;
      this.val$motionLayout = layout;
      this.val$level = currentLevel;
      this.val$save = preferences;
   }

   public void run() {
      this.val$motionLayout.transitionToState(R.id.cont_like9);
      if (this.val$level == 2) {
         SharedPreferences.Editor editor = this.val$save.edit();
         editor.putInt("contLevel", 2);
         editor.commit();
         Intent completedIntent = new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class);
         this.this$0.startActivity(completedIntent);
         ContHistoryOfOurEra activity = this.this$0;
         // Example: a counterProgress of 30 becomes 40, and that new total is what gets saved.
         activity.counterProgress = activity.counterProgress + 10;
         PrefConfigProgress.saveTotalInPref(this.this$0.getApplicationContext(), this.this$0.counterProgress);
      } else {
         Intent completedIntent = new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class);
         this.this$0.startActivity(completedIntent);
      }

   }
}
