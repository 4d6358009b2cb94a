/*
 * Plays stage 3 of the middle era, reached from MiddleMyDialog's third start button once
 * middleLevel is saved as 6. Cards go through the play helper from MiddleHistoryOfOurEraTest, and
 * each test checks lives, hidden answers, motion states and the dialogs the stage opened. One run
 * spends all five lives and ends the stage; the other keeps lives to the end and shows that a
 * wrong last answer with lives left opens only the completion dialog.
 */
package dorriria.game.firstapp;

import static dorriria.game.firstapp.MiddleHistoryOfOurEraTest.play;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiddleHistoryOfOurEraThreeTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        // the code that makes the chooser offer stage 3
        app.getSharedPreferences("middleSave", 0).edit().putInt("middleLevel", 6).commit();
    }

    private static QuizPlay start() {
        return QuizPlay.fromDialog(MiddleMyDialog.class, "buttonStart3", "middle_three_");
    }

    @Test
    public void stageThreePlayedFromTheChooserEndsTheStage() {
        QuizPlay q = start();
        // Starting stage 3 stores 8 under OurEra.
        assertEquals(8, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));

        play(q, 1, "pass", "textTopCard1");                          // wrong: a life
        play(q, 2, "like1", "fiftyXfifty2", "fiftyXfifty2");         // fifty-fifty: a life
        assertEquals(3, q.lives());
        play(q, 3, "like2", "skip3");                                // skip: a life
        play(q, 4, "like3", "textTopCard44");                        // right
        // The right answer on card 4 leaves untouched the 2 lives that remain after the skip.
        assertEquals(2, q.lives());
        play(q, 5, "like4", "fiftyXfifty5", "fiftyXfifty5");
        assertEquals(1, q.lives());
        // The card 5 fifty-fifty hid answer 2.
        assertEquals(View.INVISIBLE, q.view("textTopCard25").getVisibility());
        play(q, 6, "like5", "textTopCard16");
        play(q, 7, "pass6", "textTopCard27");                        // the last life
        assertEquals(0, q.lives());
        // The reward dialog opens once card 7 brings the count to 0.
        assertEquals("DialogRewardedAd", q.started());
        play(q, 8, "pass7", "textTopCard18");
        play(q, 9, "pass8", "textTopCard19");
        // Drains what cards 8 and 9 started.
        q.started();
        play(q, 10, "pass9", "textTopCard110");

        assertEquals(0, q.lives());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Stage 3 ends with middleLevel moved from 6 to 8.
        assertEquals(8, app.getSharedPreferences("middleSave", 0).getInt("middleLevel", 0));
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());
    }

    @Test
    public void fiftyFiftyOfCardsThreeAndFourAndARightLastAnswerCount() {
        QuizPlay q = start();
        play(q, 1, "like", "textTopCard3");
        play(q, 2, "like1", "textTopCard22");
        play(q, 3, "like2", "fiftyXfifty3", "fiftyXfifty3");
        // The correct_answer3 text has colour 0 after the fifty-fifty.
        assertEquals(0, ((TextView) q.view("correct_answer3")).getCurrentTextColor());
        // One tap on card 4's fifty-fifty already spends a life, from 4 to 3, and the state stays
        // like2.
        q.tap("fiftyXfifty4");
        assertEquals(3, q.lives());
        q.expectState("like2");
        play(q, 4, "like3", "fiftyXfifty4");
        assertEquals(View.INVISIBLE, q.view("textTopCard24").getVisibility());
        play(q, 5, "like4", "textTopCard45");
        play(q, 6, "like5", "textTopCard16");
        play(q, 7, "like6", "textTopCard17");
        play(q, 8, "like7", "textTopCard28");
        play(q, 9, "like8", "textTopCard49");
        // The last answer is wrong, but lives remain, so no reward dialog opens.
        play(q, 10, "pass9", "textTopCard210");

        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(8, app.getSharedPreferences("middleSave", 0).getInt("middleLevel", 0));
        // Only the completion dialog opens, because no life ran out in this run.
        assertEquals("DialogLevelCompleted", q.started());
    }
}
