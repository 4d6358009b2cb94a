/*
 * Plays stage 1 of the middle era, opened from MiddleMyDialog's first start button with nothing
 * saved, and holds the play helper that the other middle-era stage tests import. Each test starts
 * a fresh QuizPlay and walks the cards through taps, checking the motion state, the single card
 * shown, the lives kept in PrefConfig and the activities the stage started. Besides a full run to
 * the end of the stage, it checks the fifty-fifty of cards 6 and 7 and the share button, which
 * writes a screenshot to the external cache.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiddleHistoryOfOurEraTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
    }

    private static QuizPlay start() {
        // The middle_ prefix turns names such as card3 into the stage's real id names.
        return QuizPlay.fromDialog(MiddleMyDialog.class, "buttonStart1", "middle_");
    }

    /** Plays card k with the taps given, sees its answer, continues and sees the next card in state end. */
    static void play(QuizPlay q, int k, String end, String... taps) {
        // Taps may be empty when an earlier direct tap has already brought the card to its answer
        // state.
        for (String tap : taps) {
            q.tap(tap);
        }
        // Card k's answer state is numbered k - 1, so card 1 expects answer0.
        q.expectState("answer" + (k - 1));
        // Card 1's continue id carries no number, while card 5 uses continue_text5.
        q.tap(k == 1 ? "continue_text" : "continue_text" + k);
        q.expectState(end);
        // Card 10 has no next card, so the shown card stays 10: for k = 10 the check is min(11,
        // 10) = 10.
        assertEquals(Math.min(k + 1, 10), q.shownCard());
    }

    @Test
    public void stageOnePlayedFromTheChooserEndsTheStage() {
        QuizPlay q = start();
        // Starting stage 1 stores 6 under OurEra.
        assertEquals(6, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        q.expectState("rest");
        // Before any tap only card 1 is shown, in state rest.
        assertEquals(1, q.shownCard());

        play(q, 1, "like", "textTopCard4");                          // right
        play(q, 2, "pass1", "textTopCard12");                        // wrong: a life
        assertEquals(4, q.lives());
        play(q, 3, "like2", "skip3");                                // skip: a life
        assertEquals(3, q.lives());
        play(q, 4, "like3", "fiftyXfifty4", "fiftyXfifty4");         // fifty-fifty: a life
        assertEquals(2, q.lives());
        // The fifty-fifty on card 4 hid answers 1 and 4.
        assertEquals(View.INVISIBLE, q.view("textTopCard14").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard44").getVisibility());
        play(q, 5, "pass4", "textTopCard45");                        // wrong
        play(q, 6, "like5", "textTopCard36");
        // Tapped outside play so that the lives and dialogs can be checked before continue; it
        // takes the last life, from 1 to 0.
        q.tap("skip7");                                              // skip: the last life
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        // With no life left, card 7's skip row is gone.
        assertEquals(View.GONE, q.view("skip_rl7").getVisibility());
        ((ViewGroup) q.view("skip_rl17")).getChildAt(0).performClick();     // its SkipCam stand-in
        assertEquals("DialogRewardedAd", q.started());
        // There are no taps because the skip already put card 7 in answer6.
        play(q, 7, "like6");

        q.tap("textTopCard18");                                      // right, with no life: only the offer
        assertEquals("DialogRewardedAd", q.started());
        // The tap left the motion state where card 7's continue put it.
        q.expectState("like6");
        play(q, 8, "pass7", "textTopCard28");                        // wrong at 0 spends nothing
        play(q, 9, "pass8", "textTopCard19");
        // Drains what cards 8 and 9 started, so the last check sees only card 10's dialogs.
        q.started();
        play(q, 10, "pass9", "textTopCard410");

        assertEquals(0, q.lives());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        // A first pass of stage 1 stores code 2 under middleLevel.
        assertEquals(2, app.getSharedPreferences("middleSave", 0).getInt("middleLevel", 0));
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());
    }

    @Test
    public void fiftyFiftyOfCardsSixAndSevenEndsOnTheirContinueSteps() {
        QuizPlay q = start();
        play(q, 1, "like", "textTopCard4");
        play(q, 2, "like1", "textTopCard22");
        play(q, 3, "like2", "textTopCard13");
        play(q, 4, "like3", "textTopCard24");
        play(q, 5, "like4", "textTopCard25");
        // Card 6's fifty-fifty ends in the state couse5, not like5.
        play(q, 6, "couse5", "fiftyXfifty6", "fiftyXfifty6");
        assertEquals(0, ((TextView) q.view("correct_answer6")).getCurrentTextColor());
        play(q, 7, "like6", "fiftyXfifty7", "fiftyXfifty7");
        // Two fifty-fifties cost two of the 5 lives.
        assertEquals(3, q.lives());
    }

    @Test
    public void shareSavesTheScreenAndOffersIt() {
        QuizPlay q = start();
        // Tapping the share view starts a chooser that wraps an image send intent.
        q.tap("screen");
        Intent chooser = AppTestSupport.started(q.quiz);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("dorriria.game.firstapp.provider", uri.getAuthority());
        // The screenshot file must exist in the external cache and hold some bytes.
        File shot = new File(app.getExternalCacheDir(), "hello, help with the question.jpeg");
        assertTrue(shot.length() > 0);
    }
}
