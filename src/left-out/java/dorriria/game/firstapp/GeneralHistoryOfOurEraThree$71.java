/*
 * Ends a round: moves the layout to the general_three_like9 state, then opens DialogLevelCompleted
 * from the three activity. Only when the passed level is 6 does it first store generalLevel as 8
 * in the given preferences and add 10 to the activity's counterProgress, saving that total through
 * PrefConfigProgress.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class GeneralHistoryOfOurEraThree$71 implements Runnable {
   final GeneralHistoryOfOurEraThree three;
   final MotionLayout motionLayout;
   final int level;
   final SharedPreferences save;

   GeneralHistoryOfOurEraThree$71(GeneralHistoryOfOurEraThree three, MotionLayout layout, int level, SharedPreferences save) {
      this.three = three;
      this.motionLayout = layout;
      this.level = level;
      this.save = save;
   }

   public void run() {
      this.motionLayout.transitionToState(R.id.general_three_like9);
      if (this.level == 6) {
          SharedPreferences.Editor editor = this.save.edit();
          editor.putInt("generalLevel", 8);
          // commit writes synchronously, so the stored level is in place before the dialog
          // activity starts.
          editor.commit();
         Intent intent = new Intent(this.three.getApplicationContext(), DialogLevelCompleted.class);
         this.three.startActivity(intent);
         this.three.counterProgress += 10;
         PrefConfigProgress.saveTotalInPref(this.three.getApplicationContext(), this.three.counterProgress);
      } else {
         Intent intent = new Intent(this.three.getApplicationContext(), DialogLevelCompleted.class);
         this.three.startActivity(intent);
      }

   }
}
