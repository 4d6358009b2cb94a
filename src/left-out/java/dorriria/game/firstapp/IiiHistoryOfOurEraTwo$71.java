/*
 * Runnable that moves the MotionLayout to iii_two_like9 and then opens DialogLevelCompleted from
 * its IiiHistoryOfOurEraTwo. When the captured level equals 3, it also stores 5 under "IiiLevel"
 * and adds 10 to counterProgress.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class IiiHistoryOfOurEraTwo$71 implements Runnable {
    final IiiHistoryOfOurEraTwo this$0;
    final int val$level;
    final MotionLayout val$motionLayout;
    final SharedPreferences val$save;

    IiiHistoryOfOurEraTwo$71(IiiHistoryOfOurEraTwo iii_historyOurEraTwo, MotionLayout motionLayout, int i, SharedPreferences sharedPreferences) {
        this.this$0 = iii_historyOurEraTwo;
        this.val$motionLayout = motionLayout;
        this.val$level = i;
        this.val$save = sharedPreferences;
    }

    public void run() {
        this.val$motionLayout.transitionToState(R.id.iii_two_like9);
        // IiiMyDialog shows its 2-of-2 layout for an IiiLevel of 5. For example, counterProgress
        // 40 becomes 50 and is passed to saveTotalInPref.
        if (this.val$level == 3) {
            SharedPreferences.Editor editor = this.val$save.edit();
            editor.putInt("IiiLevel", 5);
            // commit is synchronous, so the value is stored before the dialog opens.
            editor.commit();
            this.this$0.startActivity(new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class));
            this.this$0.counterProgress = this.this$0.counterProgress + 10;
            PrefConfigProgress.saveTotalInPref(this.this$0.getApplicationContext(), this.this$0.counterProgress);
            return;
        }
        this.this$0.startActivity(new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class));
    }
}
