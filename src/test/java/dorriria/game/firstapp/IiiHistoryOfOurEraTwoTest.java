/*
 * Robolectric tests for stage two as IiiMyDialog's second button opens it with "iii_two_" ids,
 * reusing IiiHistoryOfOurEraTest.card to play each card. The start helper writes the IiiSave code
 * before the dialog is built, so each test picks whether the stage is new or already passed. One
 * test traces lives down to zero through a 50/50 on the last card and checks the stored progress
 * and code. Another checks that a replay from code 5 leaves them alone, and a third follows the
 * 50/50 on cards 3 to 5.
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
public class IiiHistoryOfOurEraTwoTest {
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
    }

    /** Stage 2, as IiiMyDialog offers it once stage 1 is passed (code 3). */
    private QuizPlay start(int level) {
        // The code is committed before fromDialog builds the dialog, so the dialog reads it on
        // creation.
        app.getSharedPreferences("IiiSave", 0).edit().putInt("IiiLevel", level).commit();
        return QuizPlay.fromDialog(IiiMyDialog.class, "buttonStart2", "iii_two_");
    }

    @Test
    public void stageTwoPlayedFromIiiMyDialogEndsTheStage() {
        QuizPlay q = start(3);
        // Stage two from IiiMyDialog stores 5 under OurEra.
        assertEquals(5, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        card(q, 1, "like", "fiftyXfifty", "fiftyXfifty");     // a life for both taps
        card(q, 2, "like1", "textTopCard2");                  // right
        card(q, 3, "pass2", "textTopCard1");                  // wrong: a life
        card(q, 4, "like3", "skip");                          // skip: a life
        // Lives trace: 5, the 50/50 pair to 4, a right answer keeps 4, the wrong one to 3 and the
        // skip to 2.
        assertEquals(2, q.lives());
        card(q, 5, "like4", "textTopCard3");
        card(q, 6, "pass5", "textTopCard2");
        card(q, 7, "like6", "textTopCard2");
        card(q, 8, "like7", "textTopCard4");
        card(q, 9, "like8", "textTopCard2");
        // Card 6's wrong answer took the last but one life, and cards 7 to 9 were right.
        assertEquals(1, q.lives());
        assertEquals("", q.started());

        q.tap("fiftyXfifty10");                               // spends the last life
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        assertEquals(View.INVISIBLE, q.view("textTopCard210").getVisibility());
        // The second 50/50 tap answers card 10 at zero lives without spending anything more.
        card(q, 10, "like9", "fiftyXfifty");
        assertEquals("DialogLevelCompleted", q.started());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // A new pass takes IiiLevel from 3 to 5, the code the replay test then starts from.
        assertEquals(5, app.getSharedPreferences("IiiSave", 0).getInt("IiiLevel", 0));
    }

    @Test
    public void stagePassedBeforeAddsNoProgress() {
        PrefConfig.saveTotalInPref(app, 20);
        // Code 5 marks stage two as passed before. Twenty lives less ten skips leaves the 10
        // checked below.
        QuizPlay q = start(5);
        for (int k = 1; k <= 10; k++) {
            card(q, k, k == 1 ? "like" : "like" + (k - 1), "skip");
        }
        assertEquals(10, q.lives());
        assertEquals("DialogLevelCompleted", q.started());
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(5, app.getSharedPreferences("IiiSave", 0).getInt("IiiLevel", 0));
    }

    /** The 50/50 of cards 3 to 5: each leads on to the next card, card 5's in two charged taps. */
    @Test
    public void fiftyFiftyOnCardsThreeToFiveLeadsOn() {
        PrefConfig.saveTotalInPref(app, 10);
        QuizPlay q = start(3);
        // Lives trace: 10, two skips to 8, card 3's 50/50 pair to 7 and card 4's to 6.
        card(q, 1, "like", "skip");
        card(q, 2, "like1", "skip");
        card(q, 3, "like2", "fiftyXfifty", "fiftyXfifty");
        card(q, 4, "like3", "fiftyXfifty", "fiftyXfifty");
        assertEquals(Color.TRANSPARENT, ((TextView) q.view("correct_answer4")).getCurrentTextColor());
        assertEquals(6, q.lives());

        // Taking card 5's 50/50 tap by tap: the first tap costs a life (6 to 5) and hides answers
        // 1 and 2.
        q.tap("fiftyXfifty5");
        assertEquals(5, q.lives());
        assertEquals(View.INVISIBLE, q.view("textTopCard15").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard25").getVisibility());
        assertEquals(View.VISIBLE, q.view("textTopCard45").getVisibility());
        // The second tap hides answer 4 and answers the card without a further charge, so lives
        // stay at 5.
        card(q, 5, "like4", "fiftyXfifty");
        assertEquals(View.INVISIBLE, q.view("textTopCard45").getVisibility());
        assertEquals(5, q.lives());
    }
}
