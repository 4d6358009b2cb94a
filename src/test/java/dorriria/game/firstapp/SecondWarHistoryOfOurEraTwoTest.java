/*
 * Plays the second stage of the second-war era from its chooser dialog under Robolectric, using
 * the helpers shared from SecondWarHistoryOfOurEraTest. The first test plays ten cards with a
 * wrong answer, both hints, a lost last life and an ad-funded extra life. It then checks progress
 * and the stored level, and checks that reopening the chooser unlocks stage three. The second test
 * replays from an already passed level using fifty-fifty on every card and checks that nothing is
 * gained.
 */
package dorriria.game.firstapp;

import static dorriria.game.firstapp.SecondWarHistoryOfOurEraTest.app;
import static dorriria.game.firstapp.SecondWarHistoryOfOurEraTest.card;
import static dorriria.game.firstapp.SecondWarHistoryOfOurEraTest.eraSave;
import static dorriria.game.firstapp.SecondWarHistoryOfOurEraTest.fiftyEveryCard;
import static dorriria.game.firstapp.SecondWarHistoryOfOurEraTest.watchAd;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondWarHistoryOfOurEraTwoTest {

    @Test
    public void stageTwoPlayedFromTheChooserEndsAndUnlocksStageThree() {
        AppTestSupport.startMusic();
        // Level 3 is the starting value here: finishing the stage stores 5, and reopening the
        // chooser moves it on to 6.
        eraSave().edit().putInt("second_warLevel", 3).commit();
        QuizPlay q = QuizPlay.fromDialog(SecondWarMyDialog.class, "buttonStart2", "second_war_two_");
        // Opening stage two records era 13 in historyOfOurEra, where stage three records 14.
        assertEquals(13, app().getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));

        card(q, 1, "pass", 4, "textTopCard1");                   // wrong
        card(q, 2, "like1", 4, "textTopCard1");                  // right
        card(q, 3, "like2", 3, "skip");
        card(q, 4, "pass3", 2, "textTopCard2");
        card(q, 5, "like4", 2, "textTopCard4");
        card(q, 6, "like5", 1, "fiftyXfifty", "fiftyXfifty");
        // No screen has been started before the count passed to card reaches 0 on card 7.
        assertEquals("", q.started());
        card(q, 7, "pass6", 0, "textTopCard1");                  // the last life
        assertEquals("DialogRewardedAd", q.started());
        assertEquals(View.GONE, q.view("fiftyXfifty_Rl7").getVisibility());
        assertEquals(View.VISIBLE, q.view("skip_rl17").getVisibility());
        // Taps on answers are ignored while the rewarded-ad dialog is open, so the card stays in
        // state pass6 until watchAd.
        q.tap("textTopCard48").expectState("pass6");
        watchAd(q);
        card(q, 8, "like7", 1, "textTopCard4");
        card(q, 9, "like8", 1, "textTopCard1");
        card(q, 10, "pass9", 0, "skip");

        // Here the last card also ends at 0, so the rewarded-ad dialog follows the completion
        // dialog.
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());
        // Progress is fresh in each test, so this completion adds exactly 10.
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app()));
        assertEquals(5, eraSave().getInt("second_warLevel", 0));
        SecondWarMyDialog again = Robolectric.buildActivity(SecondWarMyDialog.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.buttonStart3).getVisibility());
        // Building the chooser raised the stored level from 5 to 6, and that is also what makes
        // buttonStart3 visible.
        assertEquals(6, eraSave().getInt("second_warLevel", 0));
    }

    @Test
    public void everyFiftyFiftyLeadsOnAndAReplayAddsNoProgress() {
        AppTestSupport.startMusic();
        eraSave().edit().putInt("second_warLevel", 6).commit();
        // This stores ten lives, not progress, so the progress total checked below starts from 0.
        PrefConfig.saveTotalInPref(app(), 10);
        QuizPlay q = QuizPlay.fromDialog(SecondWarMyDialog.class, "buttonStart2", "second_war_two_");
        // There are ten cards, each given one number in the array and one expected state, in
        // order.
        fiftyEveryCard(q, new int[]{3, 1, 2, 1, 4, 3, 2, 4, 1, 2},
                "fiftyXfiftyy", "like1", "like2", "like3", "like4", "like5", "like6", "like7", "like8", "pass9");
        // card 3's reveal went through setupAnswerReveal, which hides the answer text on continue
        assertEquals(0, Color.alpha(((TextView) q.view("correct_answer3")).getCurrentTextColor()));
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(app()));
        // From level 6 a replay keeps the level at 6 and adds nothing to progress.
        assertEquals(6, eraSave().getInt("second_warLevel", 0));
    }
}
