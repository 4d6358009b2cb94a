/*
 * Runnable that moves the MotionLayout to two_like9 and then opens DialogLevelCompleted from its
 * HistoryOfOurEraTwo. When the captured level equals 3, it also stores 5 under "Level" and adds 10
 * to the activity's counterProgress.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class HistoryOfOurEraTwo$72 implements Runnable {
    final HistoryOfOurEraTwo this$0;
    final int val$level;
    final MotionLayout val$motionLayout;
    final SharedPreferences val$save;

    HistoryOfOurEraTwo$72(HistoryOfOurEraTwo hisOfOurEraTwo, MotionLayout motionLayout, int i, SharedPreferences sharedPreferences) {
        this.this$0 = hisOfOurEraTwo;
        this.val$motionLayout = motionLayout;
        this.val$level = i;
        this.val$save = sharedPreferences;
    }

    public void run() {
        this.val$motionLayout.transitionToState(R.id.two_like9);
        // The level was fixed at construction, so later changes in the activity do not affect this
        // test; for example, counterProgress 30 becomes 40 and is passed to saveTotalInPref.
        if (this.val$level == 3) {
            SharedPreferences.Editor editor = this.val$save.edit();
            editor.putInt("Level", 5);
            // commit writes synchronously, so the new level is stored before the dialog starts.
            editor.commit();
            this.this$0.startActivity(new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class));
            this.this$0.counterProgress = this.this$0.counterProgress + 10;
            PrefConfigProgress.saveTotalInPref(this.this$0.getApplicationContext(), this.this$0.counterProgress);
            return;
        }
        this.this$0.startActivity(new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class));
    }
}
