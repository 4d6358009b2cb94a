/*
 * Plays stage 2 of the middle era from MiddleMyDialog's second start button, which the chooser
 * offers once middleLevel is saved as 3. It reuses the play helper from MiddleHistoryOfOurEraTest.
 * One test spends the five lives across cards 1 to 7 and finishes the stage; the other checks that
 * a fifty-fifty spends its life on the first tap and then leads on.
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
public class MiddleHistoryOfOurEraTwoTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        // the code that makes the chooser offer stage 2
        app.getSharedPreferences("middleSave", 0).edit().putInt("middleLevel", 3).commit();
    }

    private static QuizPlay start() {
        return QuizPlay.fromDialog(MiddleMyDialog.class, "buttonStart2", "middle_two_");
    }

    @Test
    public void stageTwoPlayedFromTheChooserEndsTheStage() {
        QuizPlay q = start();
        // Starting stage 2 stores 7 under OurEra.
        assertEquals(7, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));

        // Card 1's ids carry no number, so its fifty-fifty is plain fiftyXfifty.
        play(q, 1, "like", "fiftyXfifty", "fiftyXfifty");            // fifty-fifty: a life
        assertEquals(4, q.lives());
        play(q, 2, "pass1", "textTopCard12");                        // wrong: a life
        play(q, 3, "like2", "textTopCard43");                        // right
        play(q, 4, "like3", "skip4");                                // skip: a life
        assertEquals(2, q.lives());
        play(q, 5, "like4", "textTopCard25");
        play(q, 6, "like5", "fiftyXfifty6", "fiftyXfifty6");
        assertEquals(1, q.lives());
        // Card 6's fifty-fifty hid answer 2.
        assertEquals(View.INVISIBLE, q.view("textTopCard26").getVisibility());
        play(q, 7, "pass6", "textTopCard17");                        // the last life
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        play(q, 8, "pass7", "textTopCard18");
        play(q, 9, "pass8", "textTopCard29");
        // Drains whatever cards 8 and 9 started, so the last check sees only card 10's dialogs.
        q.started();
        play(q, 10, "pass9", "textTopCard110");

        assertEquals(0, q.lives());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Finishing stage 2 moves middleLevel from 3 to 5.
        assertEquals(5, app.getSharedPreferences("middleSave", 0).getInt("middleLevel", 0));
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());
    }

    @Test
    public void fiftyFiftyOfCardsThreeAndFourSpendsALifeAndMovesOn() {
        QuizPlay q = start();
        play(q, 1, "like", "textTopCard3");
        play(q, 2, "like1", "textTopCard22");
        play(q, 3, "like2", "fiftyXfifty3", "fiftyXfifty3");
        assertEquals(0, ((TextView) q.view("correct_answer3")).getCurrentTextColor());
        // The first tap on card 4's fifty-fifty takes lives from 4 to 3 and hides answer 2.
        q.tap("fiftyXfifty4");
        assertEquals(3, q.lives());
        assertEquals(View.INVISIBLE, q.view("textTopCard24").getVisibility());
        // The second tap completes card 4's reveal, and answer 4 is hidden after it.
        play(q, 4, "like3", "fiftyXfifty4");
        assertEquals(View.INVISIBLE, q.view("textTopCard44").getVisibility());
    }
}
