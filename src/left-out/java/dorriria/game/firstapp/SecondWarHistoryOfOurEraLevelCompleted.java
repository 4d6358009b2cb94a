/*
 * Runnable that ends a level: it moves the MotionLayout to the second_war_like9 state and opens
 * DialogLevelCompleted. For level 2 it also stores 2 under "second_warLevel". After starting the
 * dialog, it adds 10 to the activity's counterProgress and passes the new total to
 * PrefConfigProgress.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.MotionLayout;

class SecondWarHistoryOfOurEraLevelCompleted implements Runnable {
    final MotionLayout motionLayout;
    final SecondWarHistoryOfOurEra activity;
    final int level;
    final SharedPreferences save;

    SecondWarHistoryOfOurEraLevelCompleted(SecondWarHistoryOfOurEra activity, MotionLayout motionLayout, int level, SharedPreferences save) {
        this.activity = activity;
        this.motionLayout = motionLayout;
        this.level = level;
        this.save = save;
    }

    @Override
    public void run() {

        motionLayout.transitionToState(R.id.second_war_like9);

        // Other levels, such as 1 or 3, only open the dialog and store nothing.
        if (level == 2) {
            SharedPreferences.Editor editor = save.edit();
            ////////////////////КОЛИЧЕСТВО ЗАВЕРШЕННЫХ УРОВНЕЙ////////////////////////////////
            editor.putInt("second_warLevel", 2);
            // commit writes synchronously, so the level is stored before the dialog starts.
            editor.commit();

/////////////НОВЫЙ ДИАЛОГ ПРИ ЗАВЕРШЕНИИ УРОВНЯ//////////////
            Intent intent = new Intent(activity.getApplicationContext(), DialogLevelCompleted.class);
            activity.startActivity(intent);


            //////////////////СОХРАНЕНИЕ ПРОГРЕССА ПРИ ЗАВЕРШЕНИИ УРОВНЯ//////////
            activity.counterProgress += 10;
            // counterProgress lives on the activity, so each level-2 run adds 10 more, e.g. 30
            // becomes 40.
            PrefConfigProgress.saveTotalInPref(activity.getApplicationContext(), activity.counterProgress);

        } else {

            Intent intent = new Intent(activity.getApplicationContext(), DialogLevelCompleted.class);
            activity.startActivity(intent);


        }
    }
}
