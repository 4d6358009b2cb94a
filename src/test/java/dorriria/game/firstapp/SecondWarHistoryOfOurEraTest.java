package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecondWarHistoryOfOurEraTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences eraSave() {
        return app().getSharedPreferences("second_warSave", Context.MODE_PRIVATE);
    }

    /** A view name of card k: card 1's ids carry no number. */
    static String n(String base, int k) {
        return k == 1 ? base : base + k;
    }

    /**
     * Plays card k with the taps given (names without the card number): the card must show its
     * answer, then continue must land on the state given with the next card shown and the lives given.
     */
    static void card(QuizPlay q, int k, String end, int lives, String... taps) {
        for (String tap : taps) {
            q.tap(n(tap, k));
        }
        q.expectState("answer" + (k - 1));
        assertEquals(k, q.shownCard());
        q.tap(n("continue_text", k));
        q.expectState(end);
        assertEquals("card after " + k, Math.min(k + 1, 10), q.shownCard());
        assertEquals("lives after card " + k, lives, q.lives());
    }

    /**
     * Plays every card by the fifty-fifty: the first tap spends a life and leaves the right answer
     * and one wrong one, the second shows the right one; continue goes on to the state given.
     */
    static void fiftyEveryCard(QuizPlay q, int[] right, String... ends) {
        for (int k = 1; k <= 10; k++) {
            int lives = q.lives();
            q.tap(n("fiftyXfifty", k));
            int shown = 0;
            for (int a = 1; a <= 4; a++) {
                shown += q.view(n("textTopCard" + a, k)).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            assertEquals("answers left on card " + k, 2, shown);
            assertEquals(View.VISIBLE, q.view(n("textTopCard" + right[k - 1], k)).getVisibility());
            card(q, k, ends[k - 1], lives - 1, "fiftyXfifty");
            for (int a = 1; a <= 4; a++) {
                assertEquals("answer " + a + " shown on card " + k + " after the reveal", a == right[k - 1],
                        q.view(n("textTopCard" + a, k)).getVisibility() == View.VISIBLE);
            }
        }
    }

    /** Watches the rewarded video that the stage opened: the running stage gets one life back. */
    static void watchAd(QuizPlay q) {
        Intent ad = AppTestSupport.started(q.quiz);
        assertEquals(DialogRewardedAd.class.getName(), ad.getComponent().getClassName());
        DialogRewardedAd dialog = Robolectric.buildActivity(DialogRewardedAd.class, ad).setup().get();
        dialog.findViewById(R.id.continue_dialog).performClick();
        AppTestSupport.idle(q.quiz, 100);
    }

    @Test
    public void stageOnePlayedFromTheChooserEndsAndUnlocksStageTwo() {
        AppTestSupport.startMusic();
        QuizPlay q = QuizPlay.fromDialog(SecondWarMyDialog.class, "buttonStart1", "second_war_");
        assertEquals(12, app().getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        assertEquals(5, q.lives());

        card(q, 1, "like", 5, "textTopCard2");                   // right
        card(q, 2, "pass1", 4, "textTopCard1");                  // wrong
        card(q, 3, "like2", 3, "skip");
        card(q, 4, "like3", 2, "fiftyXfifty", "fiftyXfifty");
        card(q, 5, "pass4", 1, "textTopCard1");
        assertEquals("", q.started());
        // the last life: the reward dialog opens and card 6's skip and 50/50 give way to SkipCam
        card(q, 6, "pass5", 0, "textTopCard1");
        assertEquals("DialogRewardedAd", q.started());
        assertEquals(View.GONE, q.view("skip_rl6").getVisibility());
        assertEquals(View.VISIBLE, q.view("fiftyXfifty_Rl16").getVisibility());
        // with no life a right answer only opens the reward dialog; the reward brings one back
        q.tap("textTopCard17").expectState("pass5");
        watchAd(q);
        assertEquals(1, q.lives());
        card(q, 7, "like6", 1, "textTopCard1");
        card(q, 8, "like7", 1, "textTopCard3");
        card(q, 9, "like8", 1, "textTopCard1");
        card(q, 10, "pass9", 0, "skip");

        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app()));
        assertEquals(2, eraSave().getInt("second_warLevel", 0));
        // the chooser plays stage 2's unlock once and moves the code on to 3
        SecondWarMyDialog again = Robolectric.buildActivity(SecondWarMyDialog.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.buttonStart2).getVisibility());
        assertEquals(3, eraSave().getInt("second_warLevel", 0));
    }

    @Test
    public void everyFiftyFiftyLeadsOnAndAReplayAddsNoProgress() {
        AppTestSupport.startMusic();
        eraSave().edit().putInt("second_warLevel", 3).commit();
        PrefConfig.saveTotalInPref(app(), 10);
        QuizPlay q = QuizPlay.fromDialog(SecondWarMyDialog.class, "buttonStart1", "second_war_");
        fiftyEveryCard(q, new int[]{2, 3, 3, 1, 4, 2, 1, 3, 1, 4},
                "like", "like1", "like2", "like3", "like4", "like5", "like6", "like7", "like8", "pass9");
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(app()));
        assertEquals(3, eraSave().getInt("second_warLevel", 0));
    }

    @Test
    public void shareWritesTheScreenAndOffersIt() throws Exception {
        AppTestSupport.startMusic();
        QuizPlay q = QuizPlay.fromDialog(SecondWarMyDialog.class, "buttonStart1", "second_war_");
        q.tap("screen");
        Intent chooser = AppTestSupport.started(q.quiz);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpg", send.getType());
        assertEquals("dorriria.game.firstapp.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertTrue(new File(q.quiz.getExternalCacheDir(), "hello, help with the question.jpeg").length() > 0);
    }
}
