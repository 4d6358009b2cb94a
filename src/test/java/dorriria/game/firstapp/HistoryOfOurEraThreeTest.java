/*
 * Robolectric tests of the third stage of the our-era quiz, reached from MyDialog's buttonStart3
 * with names prefixed "three_" once setUp has stored Level code 6 in Save. Cards are played with
 * the static play helper of HistoryOfOurEraTwoTest. One test goes through the whole stage, and the
 * other through the 50/50 on cards 2 and 6.
 */
package dorriria.game.firstapp;

import static dorriria.game.firstapp.HistoryOfOurEraTwoTest.play;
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
public class HistoryOfOurEraThreeTest {

    private Application app;
    private QuizPlay q;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        // code 6: stages 1 and 2 passed, MyDialog offers stage 3
        app.getSharedPreferences("Save", 0).edit().putInt("Level", 6).commit();
        // The quiz is built after the code is stored, so the chooser offers stage three.
        q = QuizPlay.fromDialog(MyDialog.class, "buttonStart3", "three_");
    }

    @Test
    public void stageThreePlayedFromMyDialogEndsTheStage() {
        // Opening stage three leaves 3 stored under OurEra.
        assertEquals(3, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        assertEquals(1, q.shownCard());

        q.tap("fiftyXfifty");                                             // hides 1 and 2, a life
        assertEquals(View.INVISIBLE, q.view("textTopCard1").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard2").getVisibility());
        assertEquals(4, q.lives());
        // In this stage card 1 ends in endgame rather than like.
        play(q, 1, "endgame", "fiftyXfifty");                             // second tap: free
        play(q, 2, "pass1", "textTopCard22");                             // wrong
        play(q, 3, "like2", "textTopCard23");                             // right
        play(q, 4, "like3", "fiftyXfifty4", "fiftyXfifty4");
        play(q, 5, "like4", "skip5");
        // Starting from 4 after card 1's 50/50, the wrong answer on card 2, the 50/50 on card 4
        // and the skip on card 5 leave 1.
        assertEquals(1, q.lives());
        play(q, 6, "like5", "textTopCard16");
        play(q, 7, "like6", "textTopCard17");
        play(q, 8, "like7", "textTopCard28");
        play(q, 9, "like8", "textTopCard39");
        assertEquals("", q.started());
        q.tap("fiftyXfifty10");                                           // the last life
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        play(q, 10, "like9", "fiftyXfifty10");

        assertEquals(0, q.lives());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Ending stage three moves the code from 6 to 8.
        assertEquals(8, app.getSharedPreferences("Save", 0).getInt("Level", 0));
        assertEquals("DialogLevelCompleted", q.started());
    }

    @Test
    public void fiftyFiftyOnCardsTwoAndSixLeadsOnToTheNextCard() {
        play(q, 1, "like", "textTopCard3");
        // Card 2's two 50/50 taps are made by hand rather than through play, so that the quiz can
        // idle after continue_text2 before like1 is checked.
        q.tap("fiftyXfifty2").tap("fiftyXfifty2");
        q.expectState("answer1");
        q.tap("continue_text2");
        AppTestSupport.idle(q.quiz, 1500);                                // rest1 is held 3 s
        q.expectState("like1");
        // Card 3 is shown once like1 is reached.
        assertEquals(3, q.shownCard());
        play(q, 3, "like2", "textTopCard23");
        play(q, 4, "like3", "textTopCard44");
        play(q, 5, "like4", "textTopCard45");
        play(q, 6, "like5", "fiftyXfifty6", "fiftyXfifty6");
        // The 50/50s on cards 2 and 6 cost a life each: 5 − 2 = 3.
        assertEquals(3, q.lives());
        // A text colour of 0 is Color.TRANSPARENT, the same check the other stage tests make on
        // their correct_answer views.
        assertEquals(0, ((TextView) q.view("correct_answer6")).getCurrentTextColor());
    }
}
