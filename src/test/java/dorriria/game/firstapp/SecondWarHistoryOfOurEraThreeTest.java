/*
 * Plays the third stage of the second-war era from its chooser dialog under Robolectric, using the
 * card, watchAd and fiftyEveryCard helpers shared from SecondWarHistoryOfOurEraTest. The first
 * test plays ten cards with wrong answers, both hints and an ad-funded extra life, then checks the
 * progress total, the stored level and the chooser's passed text. The second test plays every card
 * with fifty-fifty from an already passed level and checks that nothing is gained.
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
public class SecondWarHistoryOfOurEraThreeTest {

    @Test
    public void stageThreePlayedFromTheChooserEndsTheEra() {
        AppTestSupport.startMusic();
        // Level 6 is the stored value this stage starts from, and a first completion must raise it
        // to 8.
        eraSave().edit().putInt("second_warLevel", 6).commit();
        QuizPlay q = QuizPlay.fromDialog(SecondWarMyDialog.class, "buttonStart3", "second_war_three_");
        // Opening stage three records era 14 in historyOfOurEra, where stage two records 13.
        assertEquals(14, app().getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));

        card(q, 1, "like", 5, "textTopCard1");                   // right
        card(q, 2, "pass1", 4, "textTopCard1");                  // wrong
        card(q, 3, "like2", 3, "skip");
        card(q, 4, "like3", 3, "textTopCard4");
        card(q, 5, "pass4", 2, "textTopCard2");
        card(q, 6, "like5", 2, "textTopCard3");
        card(q, 7, "like6", 1, "fiftyXfifty", "fiftyXfifty");
        // started() lists the screens launched so far, separated by spaces, and it is still empty
        // just before the count passed to card reaches 0.
        assertEquals("", q.started());
        card(q, 8, "pass7", 0, "textTopCard1");                  // the last life
        assertEquals("DialogRewardedAd", q.started());
        assertEquals(View.GONE, q.view("skip_rl8").getVisibility());
        assertEquals(View.VISIBLE, q.view("fiftyXfifty_Rl18").getVisibility());
        // While the rewarded-ad dialog is up, a tap on an answer must leave the card in state
        // pass7, and play goes on only after watchAd.
        q.tap("textTopCard29").expectState("pass7");
        watchAd(q);
        card(q, 9, "like8", 1, "textTopCard2");
        card(q, 10, "pass9", 1, "textTopCard3");

        assertEquals("DialogLevelCompleted", q.started());
        // Progress starts at 0 in each Robolectric test, so this first completion adds exactly 10.
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app()));
        assertEquals(8, eraSave().getInt("second_warLevel", 0));
        // A freshly built chooser reads the stored level, which is now 8, and must report all
        // three stages passed.
        SecondWarMyDialog again = Robolectric.buildActivity(SecondWarMyDialog.class).setup().get();
        assertEquals(again.getString(R.string.passed_3_of_3),
                ((TextView) again.findViewById(R.id.second_war_passed_text)).getText().toString());
    }

    @Test
    public void everyFiftyFiftyLeadsOnAndAReplayAddsNoProgress() {
        AppTestSupport.startMusic();
        eraSave().edit().putInt("second_warLevel", 8).commit();
        // This sets ten lives through PrefConfig, which is the lives store and not progress, so
        // the progress total checked below starts from 0.
        PrefConfig.saveTotalInPref(app(), 10);
        QuizPlay q = QuizPlay.fromDialog(SecondWarMyDialog.class, "buttonStart3", "second_war_three_");
        fiftyEveryCard(q, new int[]{1, 2, 4, 4, 1, 3, 4, 3, 2, 3},
                "like", "like1", "like2", "like3", "like4", "like5", "like6", "like7", "like8", "pass9");
        // card 3's reveal went through second_war_threeShowAnswer3, which hides the answer text
        assertEquals(0, Color.alpha(((TextView) q.view("correct_answer3")).getCurrentTextColor()));
        // Both dialogs are still started on a replay.
        assertEquals("DialogLevelCompleted DialogRewardedAd", q.started());
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(app()));
        // Starting from the already reached level 8, the replay leaves both the level and progress
        // unchanged.
        assertEquals(8, eraSave().getInt("second_warLevel", 0));
    }
}
