/*
 * Plays stage 1 of the modern era from ModernWarMyDialog, driving the cards through the card
 * helper imported from IiiHistoryOfOurEraTest. It checks that the saved lives and the modernSave
 * level move as the stage runs. A first pass spends lives to 0, opens the reward dialog and stores
 * level 2, while a replay at level 3 keeps the level and adds nothing to progress. A third test
 * follows the fifty-fifty of cards 2 and 6.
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
public class ModernHistoryOfOurEraTest {
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
    }

    private static QuizPlay start() {
        return QuizPlay.fromDialog(ModernWarMyDialog.class, "buttonStart1", "modern_");
    }

    @Test
    public void stageOnePlayedFromModernWarMyDialogEndsTheStage() {
        QuizPlay q = start();
        // Starting this stage stores 15 under OurEra.
        assertEquals(15, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        card(q, 1, "like", "textTopCard1");                   // right
        card(q, 2, "pass1", "textTopCard1");                  // wrong: a life
        card(q, 3, "like2", "fiftyXfifty", "fiftyXfifty");    // a life for both taps
        card(q, 4, "like3", "skip");                          // skip: a life
        // A wrong answer, a fifty-fifty and a skip each cost one life, taking 5 down to 2.
        assertEquals(2, q.lives());
        card(q, 5, "like4", "textTopCard1");
        card(q, 6, "pass5", "textTopCard1");
        card(q, 7, "like6", "textTopCard4");
        // Lives are at 1 after card 7, so no dialog has opened yet.
        assertEquals("", q.started());

        q.tap("fiftyXfifty8");                                // spends the last life
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        card(q, 8, "like7", "fiftyXfifty");
        // With no lives, card 8's fifty-fifty row is GONE and fiftyXfifty_Rl18 shows in its place.
        assertEquals(View.VISIBLE, q.view("fiftyXfifty_Rl18").getVisibility());
        assertEquals(View.GONE, q.view("fiftyXfifty_Rl8").getVisibility());
        card(q, 9, "pass8", "textTopCard1");                  // lives stay at 0
        // Card 9's wrong answer at 0 lives opened the reward dialog again.
        assertEquals("DialogRewardedAd", q.started());
        card(q, 10, "pass9", "textTopCard1");
        assertEquals(0, q.lives());
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());   // latest first
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // A first pass of stage 1 stores 2 under modernLevel.
        assertEquals(2, app.getSharedPreferences("modernSave", 0).getInt("modernLevel", 0));
    }

    @Test
    public void stagePassedBeforeAddsNoProgress() {
        // Level 3 marks stage 1 as passed before, and 20 lives leave room for ten skips.
        app.getSharedPreferences("modernSave", 0).edit().putInt("modernLevel", 3).commit();
        PrefConfig.saveTotalInPref(app, 20);
        QuizPlay q = start();
        for (int k = 1; k <= 10; k++) {
            // The end state is like for card 1, pass9 for card 10 and like + (k - 1) otherwise, so
            // card 5 ends in like4.
            card(q, k, k == 1 ? "like" : k == 10 ? "pass9" : "like" + (k - 1), "skip");
        }
        // Ten skips cost ten of the 20 lives, so no reward dialog opens.
        assertEquals(10, q.lives());
        assertEquals("DialogLevelCompleted", q.started());
        // The replay adds nothing, so progress stays at 0.
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(3, app.getSharedPreferences("modernSave", 0).getInt("modernLevel", 0));
    }

    /** The 50/50 of card 2 leads to card 3, and card 6's continues through its full step. */
    @Test
    public void fiftyFiftyOnCardsTwoAndSixLeadsToTheNextCard() {
        // Skips on cards 1, 3, 4 and 5 and two fifty-fifties take these 10 lives down to 4.
        PrefConfig.saveTotalInPref(app, 10);
        QuizPlay q = start();
        card(q, 1, "like", "skip");
        card(q, 2, "like1", "fiftyXfifty", "fiftyXfifty");
        for (int k = 3; k <= 5; k++) {
            card(q, k, "like" + (k - 1), "skip");
        }
        card(q, 6, "like5", "fiftyXfifty", "fiftyXfifty");
        // Card 6's answer text is transparent after its fifty-fifty.
        assertEquals(Color.TRANSPARENT, ((TextView) q.view("correct_answer6")).getCurrentTextColor());
        assertEquals(4, q.lives());
    }
}
