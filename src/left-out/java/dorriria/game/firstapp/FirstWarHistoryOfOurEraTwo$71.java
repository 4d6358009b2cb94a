/*
 * Runnable that moves the MotionLayout to first_war_two_like9 and then opens DialogLevelCompleted
 * over the FirstWarHistoryOfOurEraTwo activity, with progress saved first only when the captured
 * level is 3.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class FirstWarHistoryOfOurEraTwo$71 implements Runnable {
    final FirstWarHistoryOfOurEraTwo activity;
    final MotionLayout motionLayout;
    final int level;
    final SharedPreferences save;

    FirstWarHistoryOfOurEraTwo$71(FirstWarHistoryOfOurEraTwo activity, MotionLayout motionLayout, int level, SharedPreferences save) {
        this.activity = activity;
        this.motionLayout = motionLayout;
        this.level = level;
        this.save = save;
    }

    public void run() {
        this.motionLayout.transitionToState(R.id.first_war_two_like9);
        // Only level 3 stores first_warLevel = 5, which FirstWarMyDialog shows as "passed 2 of 2";
        // commit() writes it synchronously before the dialog starts, and other levels just open
        // the dialog.
        if (this.level == 3) {
            SharedPreferences.Editor editor = this.save.edit();
            editor.putInt("first_warLevel", 5);
            editor.commit();
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), DialogLevelCompleted.class));
            // counterProgress rises by 10, for example 40 becomes 50, and the new total is
            // persisted through PrefConfigProgress.
            this.activity.counterProgress = this.activity.counterProgress + 10;
            PrefConfigProgress.saveTotalInPref(this.activity.getApplicationContext(), this.activity.counterProgress);
            return;
        }
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), DialogLevelCompleted.class));
    }
}
