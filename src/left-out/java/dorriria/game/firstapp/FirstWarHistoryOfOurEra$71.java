/*
 * Runnable that moves the MotionLayout to first_war_like9 and then opens DialogLevelCompleted over
 * the FirstWarHistoryOfOurEra activity, with progress saved first only when the captured level is
 * 2.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class FirstWarHistoryOfOurEra$71 implements Runnable {
    final FirstWarHistoryOfOurEra activity;
    final MotionLayout motionLayout;
    final int level;
    final SharedPreferences save;

    FirstWarHistoryOfOurEra$71(FirstWarHistoryOfOurEra activity, MotionLayout motionLayout, int level, SharedPreferences save) {
        this.activity = activity;
        this.motionLayout = motionLayout;
        this.level = level;
        this.save = save;
    }

    public void run() {
        this.motionLayout.transitionToState(R.id.first_war_like9);
        // Only level 2 stores first_warLevel = 2, the key FirstWarMyDialog reads, and commit()
        // writes it synchronously before the dialog starts; any other level just opens the dialog.
        if (this.level == 2) {
            SharedPreferences.Editor editor = this.save.edit();
            editor.putInt("first_warLevel", 2);
            editor.commit();
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), DialogLevelCompleted.class));
            // The activity's counterProgress rises by 10, for example 30 becomes 40, and the new
            // total is persisted through PrefConfigProgress.
            this.activity.counterProgress = this.activity.counterProgress + 10;
            PrefConfigProgress.saveTotalInPref(this.activity.getApplicationContext(), this.activity.counterProgress);
            return;
        }
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), DialogLevelCompleted.class));
    }
}
