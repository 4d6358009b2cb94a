/*
 * Runnable that ends a ModernHistoryOfOurEraTwo round: it moves the layout to modern_two_like9 and
 * opens DialogLevelCompleted. When the captured level is 3, it also writes modernLevel 5, which
 * ModernWarMyDialog shows as both levels passed.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class ModernHistoryOfOurEraTwo$71 implements Runnable {
    final ModernHistoryOfOurEraTwo this$0;
    final int val$level;
    final MotionLayout val$motionLayout;
    final SharedPreferences val$save;

    ModernHistoryOfOurEraTwo$71(ModernHistoryOfOurEraTwo modernHistoryOfOurEraTwo, MotionLayout motionLayout, int i, SharedPreferences sharedPreferences) {
        this.this$0 = modernHistoryOfOurEraTwo;
        this.val$motionLayout = motionLayout;
        this.val$level = i;
        this.val$save = sharedPreferences;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.val$motionLayout.transitionToState(R.id.modern_two_like9);
        // This branch runs only for level 3. Any other value skips the save and the bonus and only
        // opens the dialog.
        if (this.val$level == 3) {
            SharedPreferences.Editor edit = this.val$save.edit();
            edit.putInt("modernLevel", 5);
            // commit writes synchronously, so the value 5 is stored before the dialog starts.
            edit.commit();
            Intent intent = new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class);
            this.this$0.startActivity(intent);
            // Adds 10 to the screen's counter before saving, e.g. 40 becomes 50.
            this.this$0.counterProgress += 10;
            PrefConfigProgress.saveTotalInPref(this.this$0.getApplicationContext(), this.this$0.counterProgress);
            return;
        }
        this.this$0.startActivity(new Intent(this.this$0.getApplicationContext(), DialogLevelCompleted.class));
    }
}
