/*
 * Runnable that ends a ModernHistoryOfOurEra round: it moves the layout to modern_like9 and opens
 * DialogLevelCompleted. When the captured level is 2, it also writes modernLevel 2, which
 * ModernWarMyDialog reads, and adds progress.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class ModernHistoryOfOurEra$71 implements Runnable {
    final ModernHistoryOfOurEra this$0;
    final int val$level;
    final MotionLayout val$motionLayout;
    final SharedPreferences val$save;

    ModernHistoryOfOurEra$71(ModernHistoryOfOurEra modernHistoryOfOurEra, MotionLayout motionLayout, int i, SharedPreferences sharedPreferences) {
        this.this$0 = modernHistoryOfOurEra;
        this.val$motionLayout = motionLayout;
        this.val$level = i;
        this.val$save = sharedPreferences;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.val$motionLayout.transitionToState(R.id.modern_like9);
        // This branch runs only for level 2. Any other value skips the save and the progress bonus
        // and only opens the dialog.
        if (this.val$level == 2) {
            SharedPreferences.Editor edit = this.val$save.edit();
            edit.putInt("modernLevel", 2);
            // commit writes synchronously, so the new level is stored before the dialog starts.
            edit.commit();
            Intent intent = new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class);
            this.this$0.startActivity(intent);
            // Adds 10 to the screen's shared counter before saving it, e.g. 30 becomes 40.
            this.this$0.counterProgress += 10;
            PrefConfigProgress.saveTotalInPref(this.this$0.getApplicationContext(), this.this$0.counterProgress);
            return;
        }
        this.this$0.startActivity(new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class));
    }
}
