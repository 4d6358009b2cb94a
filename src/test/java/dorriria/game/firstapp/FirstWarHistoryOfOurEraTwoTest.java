/*
 * Robolectric tests of the first-war era's second stage, reached from FirstWarMyDialog's
 * buttonStart2 with names prefixed "first_war_two_". setUp stores level code 3 before building the
 * quiz so that the chooser offers stage two. card drives one card: its taps, its answer state, its
 * continue view, the state reached and the next card shown. The tests count the lives that wrong
 * answers, skips and 50/50 use spend, and check the dialog, progress and level code at the stage's
 * end.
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
public class FirstWarHistoryOfOurEraTwoTest {

    private Application app;
    private QuizPlay q;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        // code 3: stage one passed and its unlock shown, so the chooser offers stage two
        app.getSharedPreferences("first_warSave", 0).edit().putInt("first_warLevel", 3).commit();
        // The code has to be stored first so that the chooser built here offers stage two.
        q = QuizPlay.fromDialog(FirstWarMyDialog.class, "buttonStart2", "first_war_two_");
    }

    /** Taps the given views of card k, checks its answer state, continues and checks where that lands. */
    private void card(int k, String end, String... taps) {
        for (String tap : taps) {
            q.tap(tap);
        }
        // Answer states count from zero: card 2 expects answer1.
        q.expectState("answer" + (k - 1));
        q.tap(k == 1 ? "continue_text" : "continue_text" + k);
        q.expectState(end);
        // The card shown is capped at 10, so card 10 stays shown after it continues.
        assertEquals("card shown after card " + k, Math.min(k + 1, 10), q.shownCard());
    }

    @Test
    public void stagePlayedFromItsDialogEndsTheStage() {
        card(1, "pass", "textTopCard1");                     // wrong: a life
        // The wrong answer costs one life: 5 → 4.
        assertEquals(4, q.lives());
        q.tap("fiftyXfifty2");                               // hides two wrong answers, a life
        assertEquals(3, q.lives());
        // The first 50/50 tap hides answers 2 and 3 of card 2.
        assertEquals(View.INVISIBLE, q.view("textTopCard22").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard32").getVisibility());
        card(2, "like1", "fiftyXfifty2");                    // shows the right one, free
        card(3, "like2", "textTopCard43");                   // right
        card(4, "like3", "skip4");                           // skip: a life
        card(5, "like4", "textTopCard25");
        card(6, "like5", "textTopCard36");
        card(7, "pass6", "textTopCard17");
        card(8, "like7", "textTopCard28");
        card(9, "like8", "textTopCard19");
        // Starting from 5, the wrong answer on card 1, the 50/50 on card 2, the skip on card 4 and
        // the wrong answer on card 7 leave 1.
        assertEquals(1, q.lives());
        assertEquals("", q.started());
        card(10, "pass9", "textTopCard110");
        // Card 10 ends in pass9 while lives stay at 1, and DialogLevelCompleted is the only dialog
        // started.
        assertEquals(1, q.lives());
        assertEquals("DialogLevelCompleted", q.started());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Passing stage two moves the level code from 3 to 5.
        assertEquals(5, app.getSharedPreferences("first_warSave", 0).getInt("first_warLevel", 0));
    }

    @Test
    public void fiftyFiftyOnCardsThreeFourAndSixLeadsOnToTheNextCard() {
        // textTopCard3 is card 1's right answer, since the card ends in like.
        card(1, "like", "textTopCard3");
        card(2, "like1", "textTopCard12");
        card(3, "like2", "fiftyXfifty3", "fiftyXfifty3");
        // Two 50/50 taps on card 3 cost one life together: 5 → 4.
        assertEquals(4, q.lives());

        q.tap("fiftyXfifty4").expectState("like2");          // card 4's 50/50 is charged and takes two taps
        assertEquals(3, q.lives());
        assertEquals(View.INVISIBLE, q.view("textTopCard14").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard34").getVisibility());
        card(4, "like3", "fiftyXfifty4");
        assertEquals(View.INVISIBLE, q.view("textTopCard24").getVisibility());
        // The second tap is free, so lives stay at 3.
        assertEquals(3, q.lives());

        card(5, "like4", "textTopCard25");
        card(6, "like5", "fiftyXfifty6", "fiftyXfifty6");
        card(7, "like6", "textTopCard47");
        // Cards 5 and 7 are right, so only card 6's 50/50 costs a life: 3 → 2.
        assertEquals(2, q.lives());
    }
}
