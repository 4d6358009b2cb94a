/*
 * Plays stage 2 of the modern era, opened from ModernWarMyDialog's second start button after start
 * writes the given modernLevel. The card helper from IiiHistoryOfOurEraTest drives each card, and
 * the tests check lives, visible answers, the dialogs started and the saved level. A first pass
 * from level 3 ends at level 5, with the reward dialog opened once lives run out. A replay from
 * level 5 keeps the level and adds no progress, and a third test follows the fifty-fifty of cards
 * 1, 3 and 4.
 */
package dorriria.game.firstapp;

import static dorriria.game.firstapp.IiiHistoryOfOurEraTest.card;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModernHistoryOfOurEraTwoTest {
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
    }

    /** Stage 2, as ModernWarMyDialog offers it once stage 1 is passed (code 3). */
    private QuizPlay start(int level) {
        // The level is written before the chooser is built, because the chooser uses it to decide
        // whether stage 2 is offered.
        app.getSharedPreferences("modernSave", 0).edit().putInt("modernLevel", level).commit();
        return QuizPlay.fromDialog(ModernWarMyDialog.class, "buttonStart2", "modern_two_");
    }

    @Test
    public void stageTwoPlayedFromModernWarMyDialogEndsTheStage() {
        QuizPlay q = start(3);
        // Starting stage 2 stores 16 under OurEra.
        assertEquals(16, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        card(q, 1, "pass", "textTopCard2");                   // wrong: a life
        card(q, 2, "like1", "textTopCard2");                  // right
        card(q, 3, "like2", "skip");                          // skip: a life
        card(q, 4, "like3", "textTopCard4");
        card(q, 5, "like4", "fiftyXfifty", "fiftyXfifty");    // a life for both taps
        // A wrong answer, a skip and a fifty-fifty cost one life each, taking 5 down to 2.
        assertEquals(2, q.lives());
        card(q, 6, "pass5", "textTopCard1");
        card(q, 7, "like6", "textTopCard1");
        card(q, 8, "like7", "textTopCard2");
        // Card 6's wrong answer took lives to 1, and no dialog has opened yet.
        assertEquals("", q.started());

        q.tap("fiftyXfifty9");                                // spends the last life
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        // Only the second tap remains for card 9's reveal.
        card(q, 9, "like8", "fiftyXfifty");
        card(q, 10, "pass9", "textTopCard2");                 // wrong: lives stay at 0
        assertEquals(0, q.lives());
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());   // latest first
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Finishing stage 2 moves modernLevel from 3 to 5.
        assertEquals(5, app.getSharedPreferences("modernSave", 0).getInt("modernLevel", 0));
    }

    @Test
    public void stagePassedBeforeAddsNoProgress() {
        PrefConfig.saveTotalInPref(app, 20);
        // Level 5 means stage 2 was already passed.
        QuizPlay q = start(5);
        for (int k = 1; k <= 10; k++) {
            card(q, k, k == 1 ? "like" : k == 10 ? "pass9" : "like" + (k - 1), "skip");
        }
        // Ten skips from 20 lives leave 10.
        assertEquals(10, q.lives());
        assertEquals("DialogLevelCompleted", q.started());
        // A replay adds no progress.
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(5, app.getSharedPreferences("modernSave", 0).getInt("modernLevel", 0));
    }

    /** The 50/50 of cards 1, 3 and 4: two taps, one life, then on to the next card. */
    @Test
    public void fiftyFiftyOnCardsOneThreeAndFourLeadsToTheNextCard() {
        PrefConfig.saveTotalInPref(app, 10);
        QuizPlay q = start(3);
        card(q, 1, "like", "fiftyXfifty", "fiftyXfifty");
        card(q, 2, "like1", "skip");
        card(q, 3, "like2", "fiftyXfifty", "fiftyXfifty");
        assertEquals(Color.TRANSPARENT, ((TextView) q.view("correct_answer3")).getCurrentTextColor());
        // Two fifty-fifties and one skip take the 10 lives down to 7.
        assertEquals(7, q.lives());

        // The first tap on card 4's fifty-fifty spends a life at once and keeps the state at
        // like2.
        q.tap("fiftyXfifty4").expectState("like2");
        assertEquals(6, q.lives());
        // Answers 1 and 3 are hidden after the first tap.
        assertEquals(View.INVISIBLE, q.view("textTopCard14").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard34").getVisibility());
        // The second tap reveals the answer: answer 4 stays, answer 2 hides, and no further life
        // is spent.
        card(q, 4, "like3", "fiftyXfifty");
        assertEquals(View.INVISIBLE, q.view("textTopCard24").getVisibility());
        assertEquals(View.VISIBLE, q.view("textTopCard44").getVisibility());
        assertEquals(6, q.lives());
    }
}
