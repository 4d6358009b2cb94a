/*
 * Robolectric tests of the general era's first stage, opened from GeneralMyDialog with names
 * prefixed "general_". The static card and level helpers are shared with the stage two and three
 * tests: card adds the card number to each tap and continue view except on card 1, and level reads
 * the stored level code. The tests play all ten cards while counting lives, the dialogs started
 * (listed latest first, separated by spaces) and the progress total. They also cover a replay with
 * no lives and check the screenshot share.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeneralHistoryOfOurEraTest {

    private Context app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Plays card k (1..10): taps the views named (without the card's number), checks the answer
     * state, continues and checks the state reached and the card shown.
     */
    static void card(QuizPlay q, int k, String after, String... taps) {
        for (String tap : taps) {
            // Callers pass bare view names, so card(q, 2, ..., "fiftyXfifty") taps fiftyXfifty2,
            // while card 1 taps fiftyXfifty itself.
            q.tap(tap + (k == 1 ? "" : k));
        }
        // Answer states count from zero, so card 3 expects answer2.
        q.expectState("answer" + (k - 1));
        q.tap("continue_text" + (k == 1 ? "" : k));
        q.expectState(after);
        // The card shown is capped at 10, so card 10 stays shown after it continues.
        assertEquals("card shown after card " + k, Math.min(k + 1, 10), q.shownCard());
    }

    static int level(Context app) {
        // The default of -1 tells a missing key apart from any stored code.
        return app.getSharedPreferences("generalSave", Context.MODE_PRIVATE).getInt("generalLevel", -1);
    }

    @Test
    public void stageOnePlayedFromTheChooserEndsTheStageAndUnlocksStageTwo() {
        QuizPlay q = QuizPlay.fromDialog(GeneralMyDialog.class, "buttonStart1", "general_");
        // Opening stage one leaves 19 stored under OurEra in historyOfOurEra.
        assertEquals(19, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        assertEquals(1, q.shownCard());

        card(q, 1, "like", "textTopCard2");                  // right: free
        card(q, 2, "like1", "fiftyXfifty", "fiftyXfifty");   // 50/50: a life
        // Both 50/50 taps on card 2 cost one life together: 5 → 4.
        assertEquals(4, q.lives());
        card(q, 3, "pass2", "textTopCard2");                 // wrong: a life
        card(q, 4, "like3", "skip");                          // skip: a life
        card(q, 5, "like4", "textTopCard2");
        // A single 50/50 tap on card 6 hides answers 2 and 3 while answer 1 stays visible.
        q.tap("fiftyXfifty6");
        assertEquals(View.INVISIBLE, q.view("textTopCard26").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard36").getVisibility());
        assertEquals(View.VISIBLE, q.view("textTopCard16").getVisibility());
        card(q, 6, "like5", "fiftyXfifty");
        // Starting from 4, the wrong answer on card 3, the skip on card 4 and the 50/50 on card 6
        // leave 1.
        assertEquals(1, q.lives());
        card(q, 7, "like6", "textTopCard3");
        card(q, 8, "like7", "textTopCard4");
        // No dialog has been started before card 9.
        assertEquals("", q.started());

        // card 9: the 50/50 spends the last life; its second tap swaps in the ad rows
        q.tap("fiftyXfifty9");
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        card(q, 9, "like8", "fiftyXfifty");
        assertEquals(View.VISIBLE, q.view("skip_rl19").getVisibility());
        assertEquals(View.GONE, q.view("skip_rl9").getVisibility());

        // card 10: a wrong answer with no lives left spends nothing and ends the stage
        card(q, 10, "pass9", "textTopCard4");
        assertEquals(0, q.lives());
        // Progress reaches 10 and the code becomes 2, and the list of dialogs names
        // DialogLevelCompleted ahead of the earlier reward dialog.
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(2, level(app));
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started()); // latest first

        // the chooser, opened again, shows stage 2's start and moves the code on to 3
        QuizPlay two = QuizPlay.fromDialog(GeneralMyDialog.class, "buttonStart2", "general_two_");
        // Building the chooser again moves the code from 2 to 3, and buttonStart2 opens
        // GeneralHistoryOfOurEraTwo.
        assertEquals(3, level(app));
        assertEquals(GeneralHistoryOfOurEraTwo.class, two.quiz.getClass());
    }

    @Test
    public void withNoLivesOnlyTheAdIsOfferedAndAReplayedStageAddsNoProgress() {
        // Code 3 marks stage one as passed, and with zero lives every card is played without a
        // life to spend.
        app.getSharedPreferences("generalSave", 0).edit().putInt("generalLevel", 3).commit();
        PrefConfig.saveTotalInPref(app, 0);
        QuizPlay q = QuizPlay.fromDialog(GeneralMyDialog.class, "buttonStart1", "general_");
        // With no lives, card 1's skip row is gone and the ad row fiftyXfifty_Rl110 is shown.
        assertEquals(View.GONE, q.view("skip_rl").getVisibility());
        assertEquals(View.VISIBLE, q.view("fiftyXfifty_Rl110").getVisibility());
        ((ViewGroup) q.view("skip_rl1")).getChildAt(0).performClick();
        assertEquals("DialogRewardedAd", q.started());

        q.tap("textTopCard2");                               // right, but no life to play with
        q.expectState("rest");
        q.tap("fiftyXfifty");                                // hides nothing, spends nothing
        assertEquals(View.VISIBLE, q.view("textTopCard1").getVisibility());
        // By this point the reward dialog has been started twice.
        assertEquals("DialogRewardedAd DialogRewardedAd", q.started());
        card(q, 1, "pass", "textTopCard4");
        // wrong[k-1] holds a wrong answer for card k; index 0 is never read because card 1 is
        // played just above.
        String[] wrong = {"", "textTopCard1", "textTopCard2", "textTopCard1", "textTopCard1",
                "textTopCard2", "textTopCard1", "textTopCard1", "textTopCard1", "textTopCard2"};
        for (int k = 2; k <= 10; k++) {
            // Each wrong card ends in pass(k-1); card 5, for example, ends in pass4.
            card(q, k, "pass" + (k - 1), wrong[k - 1]);
        }
        assertEquals(0, q.lives());
        // Progress stays at 0 and the code stays at 3, because this stage had been passed before.
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(3, level(app));
        // startsWith is used because the earlier reward dialogs follow DialogLevelCompleted in the
        // list.
        assertTrue(q.started().startsWith("DialogLevelCompleted"));
    }

    @Test
    public void shareWritesTheScreenshotAndOffersItThroughTheProvider() throws Exception {
        QuizPlay q = QuizPlay.fromDialog(GeneralMyDialog.class, "buttonStart1", "general_");

        // Tapping the share view writes a screenshot and starts a chooser around an ACTION_SEND
        // intent.
        q.tap("screen");
        Intent chooser = AppTestSupport.started(q.quiz);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The screenshot is offered through the app's provider with read permission granted, and
        // the file in the external cache must not be empty.
        assertEquals("dorriria.game.firstapp.provider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File shot = new File(app.getExternalCacheDir(), "hello, help with the question.jpeg");
        assertTrue(shot.length() > 0);
    }
}
