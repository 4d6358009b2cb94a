/*
 * Follows the reward path end to end. With one life saved, a skip on MyDialog's first stage spends
 * that life, and the stage opens DialogRewardedAd. Pressing the dialog's continue_dialog view then
 * gives the life back in PrefConfig, shows it in the stage's blank_heat counter, and finishes the
 * dialog.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogRewardedAdTest {
    @Test
    public void theLastLifeSpentOpensTheVideoWhoseRewardTheStageHears() {
        AppTestSupport.startMusic();
        PrefConfig.saveTotalInPref(org.robolectric.RuntimeEnvironment.getApplication(), 1);
        QuizPlay q = QuizPlay.fromDialog(MyDialog.class, "buttonStart1", "");
        q.tap("skip");
        assertEquals(0, q.lives());
        assertEquals(View.VISIBLE, q.view("skip_rl1").getVisibility());
        Intent offer = AppTestSupport.started(q.quiz);
        assertEquals(DialogRewardedAd.class.getName(), offer.getComponent().getClassName());

        DialogRewardedAd dialog = Robolectric.buildActivity(DialogRewardedAd.class, offer).setup().get();
        View watch = dialog.findViewById(R.id.continue_dialog);
        AppTestSupport.idle(dialog, 100);
        assertEquals(View.VISIBLE, watch.getVisibility());
        watch.performClick();
        AppTestSupport.idle(dialog, 100);
        // The stage sees the reward: the saved balance and its on-screen counter both read 1.
        assertEquals(1, q.lives());
        assertEquals("1", ((TextView) q.view("blank_heat")).getText().toString());
        assertTrue(dialog.isFinishing());
    }
}
