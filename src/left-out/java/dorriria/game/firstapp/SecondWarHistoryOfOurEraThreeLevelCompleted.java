/*
 * Runnable that ends a level: it moves the MotionLayout to the second_war_three_like9 state and
 * opens DialogLevelCompleted. For level 6 it also stores 8 under "second_warLevel". After starting
 * the dialog, it adds 10 to the activity's counterProgress and passes the new total to
 * PrefConfigProgress.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class SecondWarHistoryOfOurEraThreeLevelCompleted implements Runnable {
    final MotionLayout motionLayout;
    final SecondWarHistoryOfOurEraThree activity;
    final int level;
    final SharedPreferences save;

    SecondWarHistoryOfOurEraThreeLevelCompleted(SecondWarHistoryOfOurEraThree activity, MotionLayout motionLayout, int level, SharedPreferences save) {
        this.activity = activity;
        this.motionLayout = motionLayout;
        this.level = level;
        this.save = save;
    }

    @Override
    public void run() {

        motionLayout.transitionToState(R.id.second_war_three_like9);

        // Any level other than 6 only opens the dialog and stores nothing.
        if (level == 6) {
            SharedPreferences.Editor editor = save.edit();
            ////////////////////КОЛИЧЕСТВО ЗАВЕРШЕННЫХ УРОВНЕЙ////////////////////////////////
            editor.putInt("second_warLevel", 8);
            // The value stored is 8, not the level 6 being checked, and commit writes it
            // synchronously before the dialog starts.
            editor.commit();

/////////////НОВЫЙ ДИАЛОГ ПРИ ЗАВЕРШЕНИИ УРОВНЯ//////////////
            Intent intent = new Intent(activity.getApplicationContext(), DialogLevelCompleted.class);
            activity.startActivity(intent);


            //////////////////СОХРАНЕНИЕ ПРОГРЕССА ПРИ ЗАВЕРШЕНИИ УРОВНЯ//////////
            activity.counterProgress += 10;
            // counterProgress lives on the activity, so each level-6 run adds 10 more, e.g. 50
            // becomes 60.
            PrefConfigProgress.saveTotalInPref(activity.getApplicationContext(), activity.counterProgress);

        } else {

            Intent intent = new Intent(activity.getApplicationContext(), DialogLevelCompleted.class);
            activity.startActivity(intent);


        }
    }
}
