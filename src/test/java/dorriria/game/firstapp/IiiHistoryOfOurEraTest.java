/*
 * Robolectric tests for stage one of the quiz as IiiMyDialog's first button opens it, using "iii_"
 * ids. The shared card helper takes tap names without a number, suffixes them per card, and checks
 * the answer state, the next state and the card shown. One test traces lives across wrong answers,
 * skips, 50/50 and the zero-lives ad dialog. Others check that a replay adds no progress, that the
 * 50/50 on cards 6 and 7 clears the shown answer, and that sharing sends a screenshot through the
 * FileProvider. The card helper is also used statically by IiiHistoryOfOurEraTwoTest.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IiiHistoryOfOurEraTest {
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
    }

    private static QuizPlay start() {
        // Stage one from IiiMyDialog. "iii_" is the id prefix QuizPlay is given for this quiz's
        // views.
        return QuizPlay.fromDialog(IiiMyDialog.class, "buttonStart1", "iii_");
    }

    /** A card's id name: card 1's carry no number. */
    static String id(String name, int k) {
        return k == 1 ? name : name + k;
    }

    /** Taps the views of card k, expects its answer state, continues and expects the next card. */
    static void card(QuizPlay q, int k, String next, String... taps) {
        for (String tap : taps) {
            // Each tap name gets the card's suffix, so "skip" on card 3 taps "skip3" and
            // "textTopCard3" on card 1 stays "textTopCard3".
            q.tap(id(tap, k));
        }
        q.expectState("answer" + (k - 1));
        // tap returns the QuizPlay, which lets the next-state check chain onto the continue.
        q.tap(id("continue_text", k)).expectState(next);
        assertEquals("card shown after card " + k, Math.min(k + 1, 10), q.shownCard());
    }

    @Test
    public void stageOnePlayedFromIiiMyDialogEndsTheStage() {
        QuizPlay q = start();
        // Starting stage one through IiiMyDialog stores 4 under OurEra.
        assertEquals(4, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        assertEquals(5, q.lives());
        card(q, 1, "like", "textTopCard3");                   // right
        card(q, 2, "pass1", "textTopCard2");                  // wrong: a life
        card(q, 3, "like2", "skip");                          // skip: a life
        card(q, 4, "like3", "fiftyXfifty", "fiftyXfifty");    // one life for both taps
        // Lives trace: 5, then the wrong answer on card 2 takes it to 4, the skip to 3 and the
        // 50/50 pair to 2.
        assertEquals(2, q.lives());
        card(q, 5, "like4", "textTopCard3");
        card(q, 6, "like5", "textTopCard2");
        card(q, 7, "pass6", "textTopCard2");
        card(q, 8, "like7", "textTopCard4");
        // Card 7's wrong answer left one life, and nothing has been started while any life
        // remains.
        assertEquals("", q.started());
        card(q, 9, "pass8", "textTopCard1");                  // the last life
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        // At zero lives the skip_rl19 row is shown and skip_rl9 is gone.
        assertEquals(View.VISIBLE, q.view("skip_rl19").getVisibility());
        assertEquals(View.GONE, q.view("skip_rl9").getVisibility());

        q.tap("textTopCard310").expectState("pass8");         // a right answer without lives: only the dialog
        assertEquals("DialogRewardedAd", q.started());
        card(q, 10, "pass9", "textTopCard1");                 // a wrong one goes on, lives stay at 0
        assertEquals(0, q.lives());
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());   // latest first
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // Progress rises from 0 to 10 and IiiLevel is set to 2 even though the stage ended at zero
        // lives.
        assertEquals(2, app.getSharedPreferences("IiiSave", 0).getInt("IiiLevel", 0));
    }

    @Test
    public void stagePassedBeforeAddsNoProgress() {
        // Code 3 is above the 2 this stage writes, so the stage counts as passed before.
        app.getSharedPreferences("IiiSave", 0).edit().putInt("IiiLevel", 3).commit();
        PrefConfig.saveTotalInPref(app, 20);
        QuizPlay q = start();
        for (int k = 1; k <= 10; k++) {
            // Skips lead to "like" states, named with the previous card's index from card 2 on.
            card(q, k, k == 1 ? "like" : "like" + (k - 1), "skip");
        }
        // Ten skips cost one life each: 20 down to 10.
        assertEquals(10, q.lives());
        assertEquals("DialogLevelCompleted", q.started());
        // Nothing was saved under PrefConfigProgress, so reading 0 shows the replay added no
        // progress.
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(3, app.getSharedPreferences("IiiSave", 0).getInt("IiiLevel", 0));
    }

    /** Cards 6 and 7: the 50/50's continue also clears the shown answer, as card 8's does. */
    @Test
    public void fiftyFiftyOnCardsSixAndSevenContinuesThroughTheFullStep() {
        // Lives trace: 10, five skips to 5, card 6's 50/50 pair to 4 and card 7's to 3.
        PrefConfig.saveTotalInPref(app, 10);
        QuizPlay q = start();
        for (int k = 1; k <= 5; k++) {
            card(q, k, k == 1 ? "like" : "like" + (k - 1), "skip");
        }
        card(q, 6, "like5", "fiftyXfifty", "fiftyXfifty");
        // After continuing from a 50/50 answer, the card's correct-answer text is transparent, as
        // after a full answer.
        assertEquals(Color.TRANSPARENT, ((TextView) q.view("correct_answer6")).getCurrentTextColor());
        card(q, 7, "like6", "fiftyXfifty", "fiftyXfifty");
        assertEquals(Color.TRANSPARENT, ((TextView) q.view("correct_answer7")).getCurrentTextColor());
        assertEquals(3, q.lives());
    }

    @Test
    public void shareSendsAScreenshotThroughTheFileProvider() {
        QuizPlay q = start();
        q.tap("screen");
        // The latest started intent must be the chooser, which wraps the real send intent.
        Intent chooser = AppTestSupport.started(q.quiz);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image's uri must come from the app's FileProvider authority, not a raw file
        // path.
        assertEquals("dorriria.game.firstapp.provider", stream.getAuthority());
        assertTrue(new File(app.getExternalCacheDir(), "hello, help with the question.jpeg").length() > 0);
    }
}
