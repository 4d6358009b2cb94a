/*
 * Robolectric test of the lucky wheel, rendered natively on a fixed 360x640 dp xxhdpi screen. A
 * single spin from the play button must pay the number of lives shown in plus_one. It checks that
 * the payout lands on the lives balance and its label, and that the slot drawn under the pointer
 * has the matching colour. It then checks that the button is disabled and that a spin started
 * straight on the view pays nothing more.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import dorriria.game.firstapp.library.LuckyWheelView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LuckyWheelTest {
    /** Each slot's colour, by the lives it pays. */
    private static final Map<Integer, Integer> PAYS = Map.of(0xfffff3e0, 1, 0xffffe0b2, 2, 0xffffcc80, 3, 0xffedaa46, 5);

    @Test
    public void aSpinPaysTheSlotUnderThePointerOnceAndTheWheelThenStaysStill() {
        AppTestSupport.startMusic();
        Robolectric.buildActivity(MainActivity.class).setup();
        LuckyWheel wheel = Robolectric.buildActivity(LuckyWheel.class).setup().get();
        LuckyWheelView view = wheel.findViewById(R.id.luckyWheel);

        wheel.findViewById(R.id.play).performClick();
        // The main looper is run for five seconds of clock time so the spin and its payout finish.
        AppTestSupport.idle(wheel, 5000);
        String won = ((TextView) wheel.findViewById(R.id.plus_one)).getText().toString();
        int pays = Integer.parseInt(won);
        // The balance starts from five lives and gains exactly the amount the wheel shows.
        assertEquals(5 + pays, PrefConfig.loadTotalFromPref(wheel));
        assertEquals(String.valueOf(5 + pays), ((TextView) wheel.findViewById(R.id.blank_heat)).getText().toString());

        // the sector just below the pointer is the slot that paid
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // The radius is 90% of half the smaller side. The sample point lies 0.1 radius right of
        // centre and 0.62 radius above it. For a 1000 px square view, that is radius 450 and pixel
        // (545, 221).
        float radius = Math.min(view.getWidth(), view.getHeight()) / 2f * 0.9f;
        int under = drawn.getPixel((int) (view.getWidth() / 2f + radius * 0.1f), (int) (view.getHeight() / 2f - radius * 0.62f));
        // PAYS maps the sampled colour back to a payout. A colour not in the map gives null and
        // fails the check.
        assertEquals(Integer.valueOf(pays), PAYS.get(under));

        assertFalse(wheel.findViewById(R.id.play).isEnabled());
        // A spin forced through the view after the paid one must leave the balance where it was.
        view.startLuckyWheelWithTargetIndex(9);
        AppTestSupport.idle(wheel, 5000);
        assertEquals(5 + pays, PrefConfig.loadTotalFromPref(wheel));
    }
}
