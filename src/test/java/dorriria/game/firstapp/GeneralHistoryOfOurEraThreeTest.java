/*
 * Robolectric tests of the general era's third stage, reached through GeneralMyDialog's
 * buttonStart3 with names prefixed "general_three_" once setUp has stored level code 6. They reuse
 * the static card and level helpers of GeneralHistoryOfOurEraTest. One test plays the full stage
 * to the era's end, and the other goes through the 50/50 on cards 3 to 5.
 */
package dorriria.game.firstapp;

import static dorriria.game.firstapp.GeneralHistoryOfOurEraTest.card;
import static dorriria.game.firstapp.GeneralHistoryOfOurEraTest.level;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeneralHistoryOfOurEraThreeTest {

    private Context app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        // Code 6 is stored before start() builds the chooser, so the chooser offers stage three.
        app.getSharedPreferences("generalSave", 0).edit().putInt("generalLevel", 6).commit();
    }

    private QuizPlay start() {
        return QuizPlay.fromDialog(GeneralMyDialog.class, "buttonStart3", "general_three_");
    }

    @Test
    public void stageThreePlayedFromTheChooserEndsTheEra() {
        QuizPlay q = start();
        // Opening stage three leaves 21 stored under OurEra.
        assertEquals(21, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));

        // In this stage card 1 ends in nextscreen rather than like.
        card(q, 1, "nextscreen", "fiftyXfifty", "fiftyXfifty"); // 50/50: a life
        card(q, 2, "like1", "textTopCard2");                      // right: free
        card(q, 3, "pass2", "textTopCard1");                      // wrong: a life
        card(q, 4, "like3", "textTopCard1");
        card(q, 5, "like4", "skip");                               // skip: a life
        card(q, 6, "like5", "textTopCard1");
        // Starting from 5, the 50/50 on card 1, the wrong answer on card 3 and the skip on card 5
        // leave 2.
        assertEquals(2, q.lives());
        card(q, 7, "like6", "fiftyXfifty", "fiftyXfifty");
        card(q, 8, "like7", "textTopCard4");
        card(q, 9, "like8", "textTopCard1");
        // Card 7's 50/50 took the next life: 2 → 1.
        assertEquals(1, q.lives());
        assertEquals("", q.started());
        card(q, 10, "pass9", "textTopCard2");
        // The wrong last answer spends the final life, so the reward dialog is started before
        // DialogLevelCompleted.
        assertEquals(0, q.lives());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Ending stage three moves the code from 6 to 8.
        assertEquals(8, level(app));
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started()); // latest first
    }

    @Test
    public void fiftyFiftyOnCardsThreeToFiveMovesOnToTheNextCard() {
        QuizPlay q = start();
        card(q, 1, "like", "textTopCard3");
        card(q, 2, "like1", "textTopCard2");
        card(q, 3, "like2", "fiftyXfifty", "fiftyXfifty");   // used to go back to card 1's rest
        card(q, 4, "like3", "fiftyXfifty", "fiftyXfifty");   // continue used to be left unbound

        // card 5: the first tap spends a life and hides two wrong answers, the second shows the right one
        q.tap("fiftyXfifty5");
        // The state stays at card 4's end, like3, until card 5 continues.
        q.expectState("like3");
        assertEquals(View.INVISIBLE, q.view("textTopCard35").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard45").getVisibility());
        assertEquals(View.VISIBLE, q.view("textTopCard15").getVisibility());
        card(q, 5, "like4", "fiftyXfifty");
        // The second tap hides answer 1 too, and answer 2 stays visible.
        assertEquals(View.INVISIBLE, q.view("textTopCard15").getVisibility());
        assertEquals(View.VISIBLE, q.view("textTopCard25").getVisibility());
        // The 50/50s on cards 3, 4 and 5 cost one life each: 5 − 3 = 2.
        assertEquals(2, q.lives());
    }
}
