/*
 * Plays stage 4 of the middle era through QuizPlay, opened from MiddleMyDialog's fourth start
 * button after middleLevel is saved as 9 so that the chooser offers that stage. Cards are driven
 * with the play helper from MiddleHistoryOfOurEraTest, and the checks read lives, visible views,
 * motion states and the dialogs the stage opened. One test spends every life and finishes the
 * stage; the other follows the fifty-fifty of cards 3 to 5.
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
public class MiddleHistoryOfOurEraFourTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        // the code that makes the chooser offer stage 4
        app.getSharedPreferences("middleSave", 0).edit().putInt("middleLevel", 9).commit();
    }

    private static QuizPlay start() {
        return QuizPlay.fromDialog(MiddleMyDialog.class, "buttonStart4", "middle_four_");
    }

    @Test
    public void stageFourPlayedFromTheChooserEndsTheStage() {
        QuizPlay q = start();
        // Starting stage 4 stores 9 under OurEra, where stages 1 to 3 of this era store 6 to 8.
        assertEquals(9, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));

        play(q, 1, "pass", "textTopCard1");                          // wrong: a life
        // Lives start at 5, so one wrong answer leaves 4.
        assertEquals(4, q.lives());
        play(q, 2, "like1", "fiftyXfifty2", "fiftyXfifty2");         // fifty-fifty: a life
        assertEquals(3, q.lives());
        play(q, 3, "like2", "textTopCard43");                        // right
        play(q, 4, "like3", "skip4");                                // skip: a life
        // Card 5 is answered wrong and takes lives from the 2 left after the skip down to 1.
        play(q, 5, "pass4", "textTopCard15");
        assertEquals(1, q.lives());
        play(q, 6, "like5", "fiftyXfifty6", "fiftyXfifty6");         // the last life
        assertEquals(0, q.lives());
        // Spending the last life opens the reward dialog at once.
        assertEquals("DialogRewardedAd", q.started());
        play(q, 7, "pass6", "textTopCard17");
        play(q, 8, "pass7", "textTopCard18");
        play(q, 9, "pass8", "textTopCard19");
        // Drains whatever cards 7 to 9 started, so the last check sees only what card 10 started.
        q.started();
        play(q, 10, "pass9", "textTopCard110");

        assertEquals(0, q.lives());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Finishing stage 4 moves the saved code from 9 to 10.
        assertEquals(10, app.getSharedPreferences("middleSave", 0).getInt("middleLevel", 0));
        // Newest first: the completion dialog was started after the reward offer from card 10's
        // wrong answer at 0 lives.
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());
    }

    @Test
    public void fiftyFiftyOfCardsThreeToFiveSpendsALifeAndMovesOn() {
        QuizPlay q = start();
        play(q, 1, "like", "textTopCard2");
        play(q, 2, "like1", "textTopCard32");
        play(q, 3, "like2", "fiftyXfifty3", "fiftyXfifty3");
        play(q, 4, "like3", "fiftyXfifty4", "fiftyXfifty4");
        // After card 4's fifty-fifty its correct_answer4 text has colour 0, which is fully
        // transparent.
        assertEquals(0, ((TextView) q.view("correct_answer4")).getCurrentTextColor());
        // A single tap on card 5's fifty-fifty already spends a life, from 3 to 2, and hides
        // answer 1 without moving the motion state.
        q.tap("fiftyXfifty5");
        assertEquals(2, q.lives());
        assertEquals(View.INVISIBLE, q.view("textTopCard15").getVisibility());
        q.expectState("like3");
        // The second tap finishes the reveal, so play is given only that one tap.
        play(q, 5, "like4", "fiftyXfifty5");
        // After the reveal, answer 4 of card 5 is hidden as well.
        assertEquals(View.INVISIBLE, q.view("textTopCard45").getVisibility());
    }
}
