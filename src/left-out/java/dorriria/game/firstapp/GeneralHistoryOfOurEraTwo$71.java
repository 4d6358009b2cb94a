/*
 * Runnable that animates the captured MotionLayout to general_two_like9 and then opens
 * DialogLevelCompleted from the outer screen. When the captured level is 3, it first stores
 * generalLevel 5 in the given preferences and afterwards adds 10 to the outer screen's
 * counterProgress, saving the new total through PrefConfigProgress.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class GeneralHistoryOfOurEraTwo$71 implements Runnable {
    final GeneralHistoryOfOurEraTwo this$0;
    
 final SharedPreferences val$save;
 final int val$level;
 final MotionLayout val$motionLayout;

    GeneralHistoryOfOurEraTwo$71(GeneralHistoryOfOurEraTwo this$0, MotionLayout paramMotionLayout, int paramInt, SharedPreferences paramSharedPreferences) {
        this.this$0 = this$0;
        this.val$motionLayout = paramMotionLayout;
        this.val$level = paramInt;
        this.val$save = paramSharedPreferences;
    }

    public void run() {
        this.val$motionLayout.transitionToState(R.id.general_two_like9);
        if (this.val$level == 3) {
            SharedPreferences.Editor edit = this.val$save.edit();
            edit.putInt("generalLevel", 5);
            // commit writes synchronously, so the new level is stored before the completion dialog
            // activity is started.
            edit.commit();
            this.this$0.startActivity(new Intent(this.this$0.getApplicationContext(), (Class<?>) DialogLevelCompleted.class));
            this.this$0.counterProgress += 10;
            PrefConfigProgress.saveTotalInPref(this.this$0.getApplicationContext(), this.this$0.counterProgress);
        } else {
            this.this$0.startActivity(new Intent(this.this$0.getApplicationContext(), (Class<?>) DialogLevelCompleted.class));
        }
    }
    
}
