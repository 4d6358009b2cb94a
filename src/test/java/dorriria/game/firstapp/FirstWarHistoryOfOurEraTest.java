/*
 * Robolectric tests that play the first stage of the first-war era quiz through QuizPlay, built
 * from FirstWarMyDialog's buttonStart1 with view and state names prefixed "first_war_". Each test
 * drives the cards one at a time through card, which taps answer views, expects that card's answer
 * state, taps its continue view, then checks the state reached and the card now shown. Lives, the
 * dialogs started, the progress total and the saved level code are checked as play goes on. setUp
 * runs before every test, so music is started and a fresh quiz is built each time.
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstWarHistoryOfOurEraTest {

    /**
     * Used to read the shared preferences and the external cache directory the quiz writes to.
     */
    private Application app;
    private QuizPlay q;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
        // The prefix "first_war_" is passed with the start button, and the card, state and view
        // names used below are given without it.
        q = QuizPlay.fromDialog(FirstWarMyDialog.class, "buttonStart1", "first_war_");
    }

    /** Taps the given views of card k, checks its answer state, continues and checks where that lands. */
    private void card(int k, String end, String... taps) {
        for (String tap : taps) {
            q.tap(tap);
        }
        // Answer states count from zero, so card 1 expects answer0 and card 10 expects answer9.
        q.expectState("answer" + (k - 1));
        // Only card 1's continue view has no suffix; card 4, for example, continues through
        // continue_text4.
        q.tap(k == 1 ? "continue_text" : "continue_text" + k);
        q.expectState(end);
        // The card shown is k+1 capped at 10, so after card 10 continues the quiz still reports
        // card 10.
        assertEquals("card shown after card " + k, Math.min(k + 1, 10), q.shownCard());
    }

    @Test
    public void stagePlayedFromItsDialogEndsTheStageAndUnlocksStageTwo() {
        // A fresh stage starts with five lives; a right answer costs none, while a wrong answer, a
        // skip or a first 50/50 tap each cost one, so 5 minus the wrong answer and the skip below
        // gives 3.
        assertEquals(5, q.lives());
        card(1, "like", "textTopCard1");                     // right
        card(2, "pass1", "textTopCard12");                   // wrong: a life
        card(3, "like2", "skip3");                           // skip: a life
        assertEquals(3, q.lives());

        q.tap("fiftyXfifty4");                               // hides two wrong answers, a life
        assertEquals(2, q.lives());
        // The first tap hides answers 1 and 3 of card 4.
        assertEquals(View.INVISIBLE, q.view("textTopCard14").getVisibility());
        assertEquals(View.INVISIBLE, q.view("textTopCard34").getVisibility());
        card(4, "like3", "fiftyXfifty4");                    // shows the right one, free
        // After the second tap answer 2 is hidden too, so of card 4's four answers only the fourth
        // has not been hidden.
        assertEquals(View.INVISIBLE, q.view("textTopCard24").getVisibility());

        card(5, "like4", "textTopCard25");
        card(6, "like5", "textTopCard16");
        card(7, "pass6", "textTopCard17");
        card(8, "like7", "textTopCard48");
        // Cards 5, 6 and 8 are right, and only the wrong answer on card 7 costs a life: 2 minus 1
        // leaves 1, and no dialog has been started yet.
        assertEquals(1, q.lives());
        assertEquals("", q.started());

        // the last life: the reward dialog opens and card 9's skip and 50/50 give way to SkipCam
        card(9, "like8", "skip9");
        // The skip spends the last life, so the reward dialog is started.
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        // Card 9's skip row is gone and skip_rl19 is shown in its place.
        assertEquals(View.GONE, q.view("skip_rl9").getVisibility());
        assertEquals(View.VISIBLE, q.view("skip_rl19").getVisibility());

        // with no lives a right answer only opens the reward dialog; a wrong one still moves on
        q.tap("textTopCard110").expectState("like8");
        assertEquals("DialogRewardedAd", q.started());
        // A wrong tap at zero lives leaves lives at 0.
        q.tap("textTopCard210");
        assertEquals(0, q.lives());
        assertEquals("DialogRewardedAd", q.started());
        // No taps are passed because the wrong answer was tapped just above; card 10 still has to
        // reach answer9 and end in pass9.
        card(10, "pass9");
        assertEquals("DialogLevelCompleted", q.started());
        // The stage adds 10 to the progress total, and level code 2 marks stage one as passed with
        // its unlock not yet shown.
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(2, app.getSharedPreferences("first_warSave", 0).getInt("first_warLevel", 0));

        // Building the chooser again shows buttonStart2 and moves the stored code from 2 to 3.
        FirstWarMyDialog again = Robolectric.buildActivity(FirstWarMyDialog.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.buttonStart2).getVisibility());
        assertEquals(3, app.getSharedPreferences("first_warSave", 0).getInt("first_warLevel", 0));
    }

    @Test
    public void cardSixFiftyFiftyContinuesThroughItsFullContinueStep() {
        card(1, "like", "textTopCard1");
        card(2, "like1", "textTopCard22");
        card(3, "like2", "textTopCard23");
        card(4, "like3", "textTopCard44");
        card(5, "like4", "textTopCard25");
        card(6, "like5", "fiftyXfifty6", "fiftyXfifty6");
        assertEquals(4, q.lives());
        assertEquals(Color.TRANSPARENT, ((TextView) q.view("correct_answer6")).getCurrentTextColor());
        card(7, "like6", "textTopCard37");
    }

    @Test
    public void shareWritesTheScreenAndOffersItThroughTheFileProvider() {
        // Tapping the share view starts a chooser that wraps a send intent.
        q.tap("screen");
        Intent chooser = AppTestSupport.started(q.quiz);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is offered through the app's provider authority with read permission granted,
        // and the JPEG written to the external cache must not be empty.
        assertEquals("dorriria.game.firstapp.provider", image.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File jpeg = new File(app.getExternalCacheDir(), "hello, help with the question.jpeg");
        assertTrue(jpeg.length() > 0);
    }
}
