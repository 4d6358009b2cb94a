/*
 * Robolectric tests of the first stage of the cont era, played through QuizPlay after opening it
 * from ContWarMyDialog's buttonStart1 with the cont_ view prefix. The card helper taps a card's
 * views, checks its answer state, continues, and checks the next state and the card shown. The
 * tests follow the lives balance in PrefConfig, the progress in PrefConfigProgress and the era
 * code in the contSave preferences. They also check which dialogs the stage opens.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContHistoryOfOurEraTest {

    private Application app;
    private QuizPlay q;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        q = QuizPlay.fromDialog(ContWarMyDialog.class, "buttonStart1", "cont_");
    }

    /** Taps the given views of card k, checks its answer state, continues and checks where that lands. */
    private void card(int k, String end, String... taps) {
        for (String tap : taps) {
            q.tap(tap);
        }
        q.expectState("answer" + (k - 1));
        // Card 1's continue view has no number suffix, while later cards append k.
        q.tap(k == 1 ? "continue_text" : "continue_text" + k);
        q.expectState(end);
        // The shown card stops at 10, the last card, so after card 10 it is still 10.
        assertEquals("card shown after card " + k, Math.min(k + 1, 10), q.shownCard());
    }

    @Test
    public void stagePlayedFromItsDialogEndsTheStageAndUnlocksStageTwo() {
        card(1, "like", "textTopCard2");                     // right
        card(2, "like1", "skip2");                           // skip: a life
        card(3, "pass2", "textTopCard13");                   // wrong: a life
        card(4, "like3", "textTopCard14");
        // The five starting lives, minus the skip on card 2 and the wrong answer on card 3, leave
        // 3.
        assertEquals(3, q.lives());

        q.tap("fiftyXfifty5");                               // hides two wrong answers, a life
        assertEquals(2, q.lives());
        assertEquals(View.INVISIBLE, q.view("textTopCard15").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard35").getVisibility());
        card(5, "incor4", "fiftyXfifty5");                   // shows the right one, free

        card(6, "like5", "textTopCard36");
        card(7, "pass6", "textTopCard17");
        card(8, "like7", "textTopCard28");
        card(9, "like8", "textTopCard49");
        assertEquals(1, q.lives());
        // While a life remains, no dialog has been opened.
        assertEquals("", q.started());

        q.tap("skip10");                                     // the last life
        assertEquals(0, q.lives());
        // Spending the last life opens the rewarded video offer.
        assertEquals("DialogRewardedAd", q.started());
        card(10, "pass9");
        assertEquals("DialogLevelCompleted", q.started());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Passing stage one leaves code 2, the value EraDialogsTest uses for "stage 1 just
        // passed".
        assertEquals(2, app.getSharedPreferences("contSave", 0).getInt("contLevel", 0));

        ContWarMyDialog again = Robolectric.buildActivity(ContWarMyDialog.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.buttonStart2).getVisibility());
        // Opening the chooser plays the unlock, offers stage two and moves the code on from 2 to
        // 3.
        assertEquals(3, app.getSharedPreferences("contSave", 0).getInt("contLevel", 0));
    }

    @Test
    public void cardSixFiftyFiftyShowsTheAnswerAndWiresCardSeven() {
        card(1, "like", "textTopCard2");
        card(2, "like1", "textTopCard12");
        card(3, "like2", "textTopCard43");
        card(4, "like3", "textTopCard14");
        card(5, "like4", "textTopCard25");
        card(6, "like5", "fiftyXfifty6", "fiftyXfifty6");
        // The two 50/50 taps on card 6 cost one life in all, taking the balance from 5 to 4.
        assertEquals(4, q.lives());
        card(7, "like6", "textTopCard37");
    }

    /** A finger's tap, as Android delivers it: a disabled view ignores it. */
    private void touch(String name) {
        View view = q.view(name);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant make a tap. Unlike performClick, dispatchTouchEvent
        // goes through the view's enabled check.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        AppTestSupport.idle(q.quiz, 100);
    }

    @Test
    public void aSkipCostsOneLifeHoweverQuicklyTheCardIsTappedAgain() {
        touch("skip");
        touch("skip");
        touch("textTopCard1");
        AppTestSupport.idle(q.quiz, 2000);
        // Two quick skips followed by an answer cost only one life, and the card still reaches its
        // answer state.
        assertEquals(4, q.lives());
        q.expectState("answer0");
    }

    @Test
    public void withNoLivesLeftSkipAndFiftyFiftyOnlyOfferTheVideo() {
        card(1, "like", "textTopCard2");
        // Zero lives are saved directly, so the next spend has nothing to take.
        PrefConfig.saveTotalInPref(app, 0);
        q.tap("fiftyXfifty2");
        q.tap("skip2");
        assertEquals(0, q.lives());
        // Each tap opens the video offer instead. All four answers stay visible, and the card
        // remains in its "like" state.
        assertEquals("DialogRewardedAd DialogRewardedAd", q.started());
        for (int k = 1; k <= 4; k++) {
            assertEquals(View.VISIBLE, q.view("textTopCard" + k + "2").getVisibility());
        }
        q.expectState("like");
    }
}
