/*
 * Robolectric tests of the first stage of the our-era quiz, opened from MyDialog's buttonStart1
 * with no name prefix, and of what follows once the stage ends. play drives one card through its
 * taps, its answer state, its continue view and the next state. Progress, lives and the Level code
 * kept in the Save preferences are checked after a first full play and after a replay of a stage
 * already passed. In the replay, DialogLevelCompleted's text and its continue action are checked
 * too.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryOfOurEraTest {
    /**
     * Holds the Level code that MyDialog reads and that the end of the stage writes.
     */
    private final SharedPreferences save = RuntimeEnvironment.getApplication().getSharedPreferences("Save", 0);

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
    }

    /** Plays card k with the taps given, then continues, and checks the states on the way. */
    private static void play(QuizPlay q, int k, String next, String... taps) {
        // Card 1's continue view has no suffix, while card 7, for example, uses continue_text7.
        String n = k == 1 ? "" : String.valueOf(k);
        for (String tap : taps) {
            q.tap(tap);
        }
        // The QuizPlay calls return the QuizPlay itself, so the checks and the tap chain in one
        // line.
        q.expectState("answer" + (k - 1)).tap("continue_text" + n).expectState(next);
        assertEquals(Math.min(10, k + 1), q.shownCard());
    }

    @Test
    public void stageOnePlayedFromMyDialogEndsTheStageAndUnlocksStageTwo() {
        QuizPlay q = QuizPlay.fromDialog(MyDialog.class, "buttonStart1", "");
        // Opening stage one leaves 1 stored under OurEra.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        assertEquals(1, q.shownCard());

        play(q, 1, "like", "textTopCard3");                 // right
        play(q, 2, "pass1", "textTopCard22");               // wrong: a life
        play(q, 3, "like2", "skip3");                       // skip: a life
        // The wrong answer and the skip cost a life each: 5 → 3.
        assertEquals(3, q.lives());
        play(q, 4, "like3", "textTopCard24");
        play(q, 5, "pass4", "textTopCard15");               // wrong
        play(q, 6, "like5", "textTopCard16");
        play(q, 7, "like6", "fiftyXfifty7", "fiftyXfifty7");
        play(q, 8, "like7", "textTopCard28");
        play(q, 9, "like8", "textTopCard39");
        // The wrong answer on card 5 and the 50/50 on card 7 take lives from 3 to 1.
        assertEquals(1, q.lives());
        assertEquals("", q.started());

        // card 10: the first 50/50 tap spends the last life, hides cards 1 and 3 and offers a video
        q.tap("fiftyXfifty10");
        assertEquals(0, q.lives());
        assertEquals(View.INVISIBLE, q.view("textTopCard110").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard310").getVisibility());
        assertEquals("DialogRewardedAd", q.started());
        play(q, 10, "like9", "fiftyXfifty10");

        assertEquals(10, PrefConfigProgress.loadTotalFromPref(q.quiz));
        // Code 2 marks stage one as passed with its unlock not yet shown.
        assertEquals(2, save.getInt("Level", 0));
        assertEquals("DialogLevelCompleted", q.started());

        // MyDialog, opened again, animates stage 2 open, moves the code on to 3 and starts stage 2
        MyDialog again = Robolectric.buildActivity(MyDialog.class).setup().get();
        // Idling 4 s lets stage 2's opening animation run before its button and the new code are
        // checked.
        AppTestSupport.idle(again, 4000);
        assertEquals(View.VISIBLE, again.findViewById(R.id.buttonStart2).getVisibility());
        assertEquals(3, save.getInt("Level", 0));
        // The click handler is called directly with the button view.
        again.ButtonStart2(again.findViewById(R.id.buttonStart2));
        assertEquals(HistoryOfOurEraTwo.class.getName(), AppTestSupport.started(again).getComponent().getClassName());
    }

    @Test
    public void aStagePassedBeforeAddsNoProgressAndItsDialogClosesIt() {
        // Code 3 marks stage one as passed before the replay, which starts with 30 progress points
        // and 10 lives.
        save.edit().putInt("Level", 3).commit();
        PrefConfigProgress.saveTotalInPref(RuntimeEnvironment.getApplication(), 30);
        PrefConfig.saveTotalInPref(RuntimeEnvironment.getApplication(), 10);
        QuizPlay q = QuizPlay.fromDialog(MyDialog.class, "buttonStart1", "");
        for (int k = 1; k <= 10; k++) {
            // Every card is skipped: card 1 taps skip and ends in like, and card k taps skip{k}
            // and ends in like{k-1}.
            play(q, k, k == 1 ? "like" : "like" + (k - 1), k == 1 ? "skip" : "skip" + k);
        }
        // Ten skips spend all ten lives.
        assertEquals(0, q.lives());
        // Progress stays at 30, because a stage passed earlier adds nothing.
        assertEquals(30, PrefConfigProgress.loadTotalFromPref(q.quiz));
        assertEquals(3, save.getInt("Level", 0));

        // Started intents are read in turn until the one for DialogLevelCompleted turns up.
        Intent end = AppTestSupport.started(q.quiz);
        while (!end.getComponent().getClassName().endsWith("DialogLevelCompleted")) {
            end = AppTestSupport.started(q.quiz);
        }
        // The dialog is built from the quiz's own intent, and its text reads stage 1 of 21 with
        // the unchanged 30 points.
        DialogLevelCompleted dialog = Robolectric.buildActivity(DialogLevelCompleted.class, end).setup().get();
        assertEquals("Stage 1 of 21 passed!\n30 of 210 points",
                ((TextView) dialog.findViewById(R.id.level_completed_text)).getText().toString());
        // Continuing closes both the dialog and the quiz behind it.
        dialog.ContinueLevelCompleted(null);
        assertTrue(dialog.isFinishing());
        assertTrue(q.quiz.isFinishing());
    }
}
