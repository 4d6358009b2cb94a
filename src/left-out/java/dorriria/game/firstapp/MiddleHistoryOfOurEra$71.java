/*
 * On run, moves the layout to middle_like9 and then opens the DialogLevelCompleted screen;
 * progress is recorded first only when the stored level is 2.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class MiddleHistoryOfOurEra$71 implements Runnable{
    final MiddleHistoryOfOurEra activity;
    final MotionLayout motionLayout;
    final int level;
    final SharedPreferences save;

    MiddleHistoryOfOurEra$71(MiddleHistoryOfOurEra activity, MotionLayout motionLayout, int i, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.motionLayout = motionLayout;
        this.level = i;
        this.save = sharedPreferences;
    }

    public void run() {
        this.motionLayout.transitionToState(R.id.middle_like9);
        // Level 2 path: commit writes middleLevel as 2 synchronously before the dialog starts,
        // then the activity's counterProgress grows by 10 and is persisted, so 30 becomes 40.
        if (this.level == 2) {
            SharedPreferences.Editor editor = this.save.edit();
            editor.putInt("middleLevel", 2);
            editor.commit();
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), DialogLevelCompleted.class));
            MiddleHistoryOfOurEra middleHistoryOfOurEra = this.activity;
            middleHistoryOfOurEra.counterProgress += 10;
            PrefConfigProgress.saveTotalInPref(this.activity.getApplicationContext(), this.activity.counterProgress);
            return;
        }
        // Any other level only shows the dialog and leaves saved progress untouched.
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), DialogLevelCompleted.class));
    }
}
