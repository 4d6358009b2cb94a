/*
 * Robolectric tests of the cont era's second stage, opened from ContWarMyDialog's buttonStart2
 * once the stored contSave code makes that button available. As in the stage-one test, the card
 * helper checks each card's answer state and the state it continues to. The asserts follow the
 * lives balance through wrong answers, skips and 50/50s, and check the progress and the era code
 * left at the stage's end.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContHistoryOfOurEraTwoTest {

    private Application app;
    private QuizPlay q;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        // code 3: stage one passed and its unlock shown, so the chooser offers stage two
        app.getSharedPreferences("contSave", 0).edit().putInt("contLevel", 3).commit();
        q = QuizPlay.fromDialog(ContWarMyDialog.class, "buttonStart2", "cont_two_");
    }

    /** Taps the given views of card k, checks its answer state, continues and checks where that lands. */
    private void card(int k, String end, String... taps) {
        for (String tap : taps) {
            q.tap(tap);
        }
        q.expectState("answer" + (k - 1));
        q.tap(k == 1 ? "continue_text" : "continue_text" + k);
        q.expectState(end);
        // The shown card is capped at 10 because card 10 stays shown after its continue.
        assertEquals("card shown after card " + k, Math.min(k + 1, 10), q.shownCard());
    }

    @Test
    public void stagePlayedFromItsDialogEndsTheStage() {
        card(1, "pass", "textTopCard1");                     // wrong: a life
        card(2, "like1", "textTopCard32");                   // right
        card(3, "like2", "skip3");                           // skip: a life
        card(4, "like3", "textTopCard34");
        card(5, "like4", "textTopCard25");
        card(6, "pass5", "textTopCard16");
        // The five starting lives, minus card 1's wrong answer, card 3's skip and card 6's answer,
        // leave 2.
        assertEquals(2, q.lives());

        q.tap("fiftyXfifty7");                               // hides two wrong answers, a life
        assertEquals(1, q.lives());
        assertEquals(View.INVISIBLE, q.view("textTopCard27").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard37").getVisibility());
        card(7, "like6", "fiftyXfifty7");                    // shows the right one, free

        card(8, "like7", "textTopCard18");
        card(9, "like8", "textTopCard39");
        assertEquals("", q.started());
        card(10, "pass9", "textTopCard110");
        assertEquals(1, q.lives());
        assertEquals("DialogLevelCompleted", q.started());
        // Ending the stage adds 10 to the progress.
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Code 5 is EraDialogsTest's unlockCode(2) for a two-stage era, the value taken from its
        // table for n = 2.
        assertEquals(5, app.getSharedPreferences("contSave", 0).getInt("contLevel", 0));
    }

    @Test
    public void fiftyFiftyOnCardsThreeFiveAndSixLeadsOnToTheNextCard() {
        card(1, "like", "textTopCard4");
        card(2, "like1", "textTopCard32");
        card(3, "like2", "fiftyXfifty3", "fiftyXfifty3");
        card(4, "like3", "textTopCard34");
        // Card 3's two 50/50 taps cost one life, taking the balance from 5 to 4.
        assertEquals(4, q.lives());

        // The first tap on card 5's 50/50 leaves the card in the like3 state, hides two answers
        // and spends a life.
        q.tap("fiftyXfifty5").expectState("like3");          // card 5's 50/50 is charged and takes two taps
        assertEquals(3, q.lives());
        assertEquals(View.INVISIBLE, q.view("textTopCard15").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard35").getVisibility());
        card(5, "like4", "fiftyXfifty5");
        assertEquals(View.INVISIBLE, q.view("textTopCard45").getVisibility());
        // The second tap, which shows the right answer, costs nothing, so the balance stays at 3.
        assertEquals(3, q.lives());

        card(6, "like5", "fiftyXfifty6", "fiftyXfifty6");
        card(7, "like6", "textTopCard17");
        // Card 6's pair of 50/50 taps costs one more life, taking the balance from 3 to 2.
        assertEquals(2, q.lives());
    }
}
