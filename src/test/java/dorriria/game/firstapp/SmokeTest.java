package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void cont() {
        AppTestSupport.startMusic();
        ContWarMyDialog d = Robolectric.buildActivity(ContWarMyDialog.class).setup().get();
        d.ButtonStart(null);
        Intent i = AppTestSupport.started(d);
        ContHistoryOfOurEra a = Robolectric.buildActivity(ContHistoryOfOurEra.class, i).setup().get();
        MotionLayout m = a.findViewById(R.id.cont_motionLayout);
        assertEquals(R.id.cont_rest, m.getCurrentState());
        AppTestSupport.tap(a, R.id.cont_textTopCard2);
        assertEquals(R.id.cont_answer0, m.getCurrentState());
        AppTestSupport.tap(a, R.id.cont_continue_text);
        assertEquals(R.id.cont_like, m.getCurrentState());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cont_card2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.cont_card1).getVisibility());
        AppTestSupport.tap(a, R.id.cont_textTopCard12);
        assertEquals(R.id.cont_answer1, m.getCurrentState());
        assertEquals(4, PrefConfig.loadTotalFromPref(a));
    }
}
