/*
 * Finishes the second level when run: it moves the captured MotionLayout to cont_two_like9 and
 * always opens DialogLevelCompleted. Only when the captured level is 3 does it first store
 * contLevel 5 with a synchronous commit, then add 10 to the activity's counterProgress and save
 * that total through PrefConfigProgress. ContWarMyDialog reads contLevel 5 as both levels passed.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class ContHistoryOfOurEraTwo$71 implements Runnable {
   final SharedPreferences val$save;
   final int val$level;
   final MotionLayout val$motionLayout;
   final ContHistoryOfOurEraTwo this$0;

   ContHistoryOfOurEraTwo$71(ContHistoryOfOurEraTwo activity, MotionLayout layout, int currentLevel, SharedPreferences preferences) {
      this.this$0 = activity;
      this.val$motionLayout = layout;
      this.val$level = currentLevel;
      this.val$save = preferences;
   }

   public void run() {
      this.val$motionLayout.transitionToState(R.id.cont_two_like9);
      if (this.val$level == 3) {
         SharedPreferences.Editor editor = this.val$save.edit();
         editor.putInt("contLevel", 5);
         editor.commit();
         Intent completedIntent = new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class);
         this.this$0.startActivity(completedIntent);
         ContHistoryOfOurEraTwo activity = this.this$0;
         // Example: a counterProgress of 40 becomes 50, and that new total is what gets saved.
         activity.counterProgress = activity.counterProgress + 10;
         PrefConfigProgress.saveTotalInPref(this.this$0.getApplicationContext(), this.this$0.counterProgress);
      } else {
         Intent completedIntent = new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class);
         this.this$0.startActivity(completedIntent);
      }

   }
}
