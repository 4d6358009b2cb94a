/*
 * Runnable that moves the MotionLayout to middle_two_like9 and then opens DialogLevelCompleted;
 * the level and preferences it was built with decide whether progress is saved first.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class MiddleHistoryOfOurEraTwo$71 implements Runnable {
    final MiddleHistoryOfOurEraTwo outer;
    final MotionLayout motionLayout;
    final int level;
    final SharedPreferences save;
    MiddleHistoryOfOurEraTwo$71(MiddleHistoryOfOurEraTwo paramMiddleHistoryOfOurEraTwo, MotionLayout paramMotionLayout,  int paramlevel, SharedPreferences paramsave) {
        outer = paramMiddleHistoryOfOurEraTwo;
        motionLayout = paramMotionLayout;
        level = paramlevel;
        save = paramsave;
    }

    public void run() {
        motionLayout.transitionToState(R.id.middle_two_like9);
        // Only level 3 saves progress: middleLevel becomes 5, the value MiddleMyDialog's second
        // unlock branch handles, and counterProgress grows by 10 before PrefConfigProgress stores
        // it; any other level just opens the dialog.
        if (level == 3) {
            SharedPreferences.Editor qwe2 = save.edit();
            qwe2.putInt("middleLevel", 5);
            qwe2.commit();
            Intent nextIntent = new Intent(outer.getApplicationContext(), DialogLevelCompleted.class);
            outer.startActivity(nextIntent);
            outer.counterProgress = (outer.counterProgress + 10);
            PrefConfigProgress.saveTotalInPref(outer.getApplicationContext(), outer.counterProgress);
        } else {
            Intent nextIntent = new Intent(outer.getApplicationContext(), DialogLevelCompleted.class);
            outer.startActivity(nextIntent);
        }
    }
}
