/*
 * Robolectric tests of the general era's second stage, opened by GeneralMyDialog's buttonStart2
 * with names prefixed "general_two_" once setUp has stored level code 3. The static card and level
 * helpers from GeneralHistoryOfOurEraTest do the taps and state checks for each card. One test
 * plays the whole stage, and the other goes through the 50/50 on cards 2 to 6.
 */
package dorriria.game.firstapp;

import static dorriria.game.firstapp.GeneralHistoryOfOurEraTest.card;
import static dorriria.game.firstapp.GeneralHistoryOfOurEraTest.level;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeneralHistoryOfOurEraTwoTest {

    private Context app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        // Code 3 marks stage one as passed with its unlock shown, so the chooser built in start()
        // offers stage two.
        app.getSharedPreferences("generalSave", 0).edit().putInt("generalLevel", 3).commit();
    }

    private QuizPlay start() {
        return QuizPlay.fromDialog(GeneralMyDialog.class, "buttonStart2", "general_two_");
    }

    @Test
    public void stageTwoPlayedFromTheChooserEndsTheStage() {
        QuizPlay q = start();
        // Opening stage two leaves 20 stored under OurEra.
        assertEquals(20, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));

        card(q, 1, "like", "fiftyXfifty", "fiftyXfifty");    // 50/50: a life
        card(q, 2, "pass1", "textTopCard1");                 // wrong: a life
        card(q, 3, "like2", "skip");                          // skip: a life
        card(q, 4, "like3", "textTopCard3");                 // right: free
        // Starting from 5, the 50/50 on card 1, the wrong answer on card 2 and the skip on card 3
        // leave 2.
        assertEquals(2, q.lives());
        card(q, 5, "like4", "fiftyXfifty", "fiftyXfifty");
        card(q, 6, "like5", "textTopCard4");
        card(q, 7, "like6", "textTopCard2");
        card(q, 8, "like7", "textTopCard3");
        card(q, 9, "like8", "textTopCard1");
        // Card 5's 50/50 took one more life: 2 → 1.
        assertEquals(1, q.lives());
        assertEquals("", q.started());
        card(q, 10, "pass9", "textTopCard1");
        // The wrong last answer spends the final life, so the reward dialog is started before
        // DialogLevelCompleted.
        assertEquals(0, q.lives());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Ending stage two moves the code from 3 to 5.
        assertEquals(5, level(app));
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started()); // latest first
    }

    @Test
    public void fiftyFiftyOnCardsTwoToSixMovesOnToTheNextCard() {
        QuizPlay q = start();
        card(q, 1, "like", "textTopCard1");
        card(q, 2, "like1", "fiftyXfifty", "fiftyXfifty");   // continue used to return to card 2
        card(q, 3, "like2", "fiftyXfifty", "fiftyXfifty");   // through general_twoAnswerCard3, no longer pass2
        // After the 50/50, the text of correct_answer3 is transparent.
        assertEquals(Color.TRANSPARENT, ((TextView) q.view("correct_answer3")).getCurrentTextColor());

        // card 4: the first tap spends a life and hides two wrong answers, the second shows the right one
        q.tap("fiftyXfifty4");
        // The 50/50s on cards 2 and 3 and this tap have each cost a life: 5 − 3 = 2.
        assertEquals(2, q.lives());
        assertEquals(View.INVISIBLE, q.view("textTopCard14").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard24").getVisibility());
        assertEquals(View.VISIBLE, q.view("textTopCard44").getVisibility());
        card(q, 4, "like3", "fiftyXfifty");
        // The second tap hides answer 4 as well, and answer 3 stays visible.
        assertEquals(View.INVISIBLE, q.view("textTopCard44").getVisibility());
        assertEquals(View.VISIBLE, q.view("textTopCard34").getVisibility());

        card(q, 5, "like4", "textTopCard2");
        card(q, 6, "like5", "fiftyXfifty", "fiftyXfifty");   // transitionToEnd used to stay on card 6
        // Card 6's 50/50 costs the next life: 2 → 1.
        assertEquals(1, q.lives());
    }
}
