/*
 * Ends a round: moves the layout to the general_like9 state, then opens DialogLevelCompleted from
 * the era activity. Only when the passed level is 2 does it first record generalLevel 2 in the
 * given preferences and add 10 to the era's counterProgress, saving that total through
 * PrefConfigProgress.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class GeneralHistoryOfOurEra$71 implements Runnable {
   final GeneralHistoryOfOurEra era;
   final MotionLayout motionLayout;
   final int level;
   final SharedPreferences save;

   GeneralHistoryOfOurEra$71(GeneralHistoryOfOurEra era, MotionLayout layout, int level, SharedPreferences save) {
      this.era = era;
      this.motionLayout = layout;
      this.level = level;
      this.save = save;
   }

   public void run() {
      this.motionLayout.transitionToState(R.id.general_like9);
      if (this.level == 2) {
          SharedPreferences.Editor editor = this.save.edit();
          editor.putInt("generalLevel", 2);
          // commit writes synchronously, so the new level is stored before the dialog activity
          // starts.
          editor.commit();
         Intent intent = new Intent(this.era.getApplicationContext(), DialogLevelCompleted.class);
         this.era.startActivity(intent);
         // Example: counterProgress 30 becomes 40 and 40 is saved.
         this.era.counterProgress += 10;
         PrefConfigProgress.saveTotalInPref(this.era.getApplicationContext(), this.era.counterProgress);
      } else {
         Intent intent = new Intent(this.era.getApplicationContext(), DialogLevelCompleted.class);
         this.era.startActivity(intent);
      }

   }
}
