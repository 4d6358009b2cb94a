/*
 * Robolectric tests for stage two of the history-of-our-era quiz, opened from MyDialog's second
 * start button after setUp writes save code 3. Each test drives a QuizPlay through ten cards by
 * tapping view ids that carry the card number as a suffix, and checks the state reached after each
 * answer and each continue. They trace lives spent by wrong answers, skips and the 50/50 button,
 * and the rewarded-ad dialog that opens at zero lives. They also check what the stage writes to
 * the Save and progress prefs when it ends. A test that needs another save code overwrites it
 * before building the dialog.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryOfOurEraTwoTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        // code 3: stage 1 passed, MyDialog offers stage 2
        app.getSharedPreferences("Save", 0).edit().putInt("Level", 3).commit();
    }

    /**
     * Builds a card's view id. Card 1's ids have no number and later cards append k, so
     * n("continue_text", 1) gives "continue_text" and n("continue_text", 3) gives
     * "continue_text3".
     */
    static String n(String base, int k) {
        return k == 1 ? base : base + k;
    }

    /** Taps, checks card k's answer state, continues and checks the state and the card shown next. */
    static void play(QuizPlay q, int k, String next, String... taps) {
        // Taps are full ids here. IiiHistoryOfOurEraTest.card instead appends k to each tap
        // itself.
        for (String t : taps) {
            q.tap(t);
        }
        // The answer state is one below the card number: card 1 answers into "answer0" and card 10
        // into "answer9".
        q.expectState("answer" + (k - 1));
        q.tap(n("continue_text", k));
        q.expectState(next);
        // Card 10 is the last, so min(k + 1, 10) expects card 10 to stay shown after its continue
        // rather than card 11.
        assertEquals("card shown after card " + k, Math.min(k + 1, 10), q.shownCard());
    }

    @Test
    public void stageTwoPlayedFromMyDialogEndsTheStage() {
        QuizPlay q = QuizPlay.fromDialog(MyDialog.class, "buttonStart2", "two_");
        // Starting stage two from MyDialog stores 2 under OurEra. The IiiMyDialog tests expect 4
        // and 5 there.
        assertEquals(2, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        assertEquals(1, q.shownCard());
        assertEquals(5, q.lives());

        // The state after a continue is "like" following a right answer and "pass" following a
        // wrong one. From card 2 on it carries the index k - 1.
        play(q, 1, "like", "textTopCard3");                              // right
        q.tap("fiftyXfifty2");                                            // 50/50: hides 22 and 32, a life
        assertEquals(View.INVISIBLE, q.view("textTopCard22").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard32").getVisibility());
        assertEquals(View.VISIBLE, q.view("textTopCard42").getVisibility());
        assertEquals(4, q.lives());
        // The second 50/50 tap answers the card and costs nothing more, so lives stay at 4 through
        // card 2's continue.
        play(q, 2, "like1", "fiftyXfifty2");                              // second tap: free
        assertEquals(View.INVISIBLE, q.view("textTopCard42").getVisibility());
        // Lives trace: the wrong answer here takes 4 to 3. Card 4's two 50/50 taps then take 3 to
        // 2, and card 5's skip takes 2 to 1.
        play(q, 3, "pass2", "textTopCard13");                             // wrong
        assertEquals(3, q.lives());
        play(q, 4, "like3", "fiftyXfifty4", "fiftyXfifty4");
        play(q, 5, "like4", "skip5");
        assertEquals(1, q.lives());
        play(q, 6, "like5", "textTopCard16");
        // Card 6 was answered right, so the single life left is the one these 50/50 taps spend.
        play(q, 7, "like6", "fiftyXfifty7", "fiftyXfifty7");              // spends the last life
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        assertEquals(View.VISIBLE, q.view("skip_rl17").getVisibility()); // SkipCam rows swapped in
        assertEquals(View.GONE, q.view("fiftyXfifty_Rl7").getVisibility());
        // At zero lives a wrong answer still goes through to its answer state and on to "pass7".
        play(q, 8, "pass7", "textTopCard18");                             // wrong at 0: nothing spent
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        // with no life left a right answer only opens the ad dialog
        q.tap("textTopCard49");
        assertEquals("DialogRewardedAd", q.started());
        q.expectState("pass7");
        // This wrong answer answers card 9, which is why the play call that follows passes no taps
        // of its own.
        q.tap("textTopCard19");
        assertEquals("DialogRewardedAd", q.started());
        play(q, 9, "pass8");
        // Once more a right answer at zero lives only reopens the ad dialog, and play goes on with
        // no taps.
        q.tap("textTopCard210");
        assertEquals("DialogRewardedAd", q.started());
        play(q, 10, "pass9");

        // The stage still adds ten progress points and writes save code 5, even though it ended at
        // zero lives.
        assertEquals(0, q.lives());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(5, app.getSharedPreferences("Save", 0).getInt("Level", 0));
        assertEquals("DialogLevelCompleted", q.started());
    }

    @Test
    public void replayedStageEndsThroughTheRightAnswerWithoutProgress() {
        // Code 6 is above the 5 this stage writes, so the stage counts as passed before. The
        // progress total of 20 must stay unchanged.
        app.getSharedPreferences("Save", 0).edit().putInt("Level", 6).commit();
        PrefConfigProgress.saveTotalInPref(app, 20);
        QuizPlay q = QuizPlay.fromDialog(MyDialog.class, "buttonStart2", "two_");
        // The right answer of each card, in card order. Each is a full id, since play takes taps
        // as given.
        String[] right = {"textTopCard3", "textTopCard12", "textTopCard33", "textTopCard14", "textTopCard45",
                "textTopCard16", "textTopCard37", "textTopCard38", "textTopCard49", "textTopCard110"};
        // Every right answer leads to a "like" state except card 10's, whose continue reaches
        // "pass9".
        String[] next = {"like", "like1", "like2", "like3", "like4", "like5", "like6", "like7", "like8", "pass9"};
        for (int k = 1; k <= 10; k++) {
            play(q, k, next[k - 1], right[k - 1]);
        }
        // Right answers spend no lives, so the five held at the start remain.
        assertEquals(5, q.lives());
        assertEquals(20, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(6, app.getSharedPreferences("Save", 0).getInt("Level", 0));
        assertEquals("DialogLevelCompleted", q.started());
    }

    @Test
    public void shareWritesTheScreenshotAndOffersIt() {
        QuizPlay q = QuizPlay.fromDialog(MyDialog.class, "buttonStart2", "two_");
        q.tap("screen");
        // The screenshot is looked up under this exact name in the external cache dir. A length
        // above zero shows that bytes were written.
        File shot = new File(app.getExternalCacheDir(), "hello, help with the question.jpeg");
        assertTrue(shot.length() > 0);
        assertEquals("android.intent.action.CHOOSER", q.started());
    }
}
