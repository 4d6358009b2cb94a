/*
 * Runnable that moves the MotionLayout to iii_like9 and then opens DialogLevelCompleted from its
 * IiiHistoryOfOurEra. When the captured level equals 2, it first stores 2 under "IiiLevel" and
 * adds 10 to the activity's counterProgress.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class IiiHistoryOfOurEra$71 implements Runnable {
    final IiiHistoryOfOurEra this$0;
    final int val$level;
    final MotionLayout val$motionLayout;
    final SharedPreferences val$save;

    IiiHistoryOfOurEra$71(IiiHistoryOfOurEra iiiHisOfOurEra, MotionLayout motionLayout, int i, SharedPreferences sharedPreferences) {
        this.this$0 = iiiHisOfOurEra;
        this.val$motionLayout = motionLayout;
        this.val$level = i;
        this.val$save = sharedPreferences;
    }

    public void run() {
        this.val$motionLayout.transitionToState(R.id.iii_like9);
        // IiiMyDialog.onCreate has its own branch for an IiiLevel of 2. For example,
        // counterProgress 20 becomes 30 here before saveTotalInPref stores it.
        if (this.val$level == 2) {
            SharedPreferences.Editor editor = this.val$save.edit();
            editor.putInt("IiiLevel", 2);
            // commit is synchronous, so the value is written before the dialog opens.
            editor.commit();
            this.this$0.startActivity(new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class));
            this.this$0.counterProgress = this.this$0.counterProgress + 10;
            PrefConfigProgress.saveTotalInPref(this.this$0.getApplicationContext(), this.this$0.counterProgress);
            return;
        }
        this.this$0.startActivity(new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class));
    }
}
