/*
 * Robolectric tests of the GameLevels map screen. CARDS and DIALOGS are parallel arrays that pair
 * each era card's view id with the chooser activity it should start, and the first test checks
 * them by index. opened returns the class name of the intent AppTestSupport reports as started.
 * The second test sets lives to zero, follows the tap into DialogRewardedAdGameLevels, lets its ad
 * load, claims the reward, and then expects the map to let the player in.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The level map: each era card opens its chooser, or the reward dialog when no lives are left. */
@RunWith(RobolectricTestRunner.class)
public class GameLevelsTest {

    /**
     * Index i here must match index i of DIALOGS; both arrays hold eight entries.
     */
    private static final int[] CARDS = {R.id.rl_of_our_era, R.id.iii_era, R.id.middle_era, R.id.first_war_era,
            R.id.second_war_era, R.id.modern_era, R.id.cont_era, R.id.general_era};
    private static final Class<?>[] DIALOGS = {MyDialog.class, IiiMyDialog.class, MiddleMyDialog.class,
            FirstWarMyDialog.class, SecondWarMyDialog.class, ModernWarMyDialog.class, ContWarMyDialog.class,
            GeneralMyDialog.class};

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
    }

    /**
     * Returns null when no intent was started, and otherwise the started component's class name.
     */
    private static String opened(Activity activity) {
        Intent next = AppTestSupport.started(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachEraCardOpensItsChooser() {
        // One map activity serves all eight cards, and opened is read right after each tap so that
        // each assertion sees that tap's intent.
        GameLevels levels = Robolectric.buildActivity(GameLevels.class).setup().get();
        for (int i = 0; i < CARDS.length; i++) {
            AppTestSupport.tap(levels, CARDS[i]);
            assertEquals(DIALOGS[i].getName(), opened(levels));
        }
    }

    @Test
    public void withNoLivesTheRewardDialogOpensAndItsRewardLetsThePlayerIn() {
        // Zero lives are saved before the map is built, so the era card opens the reward dialog
        // instead of its chooser.
        PrefConfig.saveTotalInPref(RuntimeEnvironment.getApplication(), 0);
        GameLevels levels = Robolectric.buildActivity(GameLevels.class).setup().get();
        AppTestSupport.tap(levels, R.id.middle_era);
        Intent reward = AppTestSupport.started(levels);
        assertEquals(DialogRewardedAdGameLevels.class.getName(), reward.getComponent().getClassName());

        // The dialog is built from the intent the map started, so it gets whatever that intent
        // carries.
        DialogRewardedAdGameLevels dialog = Robolectric.buildActivity(DialogRewardedAdGameLevels.class, reward).setup().get();
        AppTestSupport.idle(dialog, 100);   // the ad loads: the watch button replaces the spinner
        assertEquals(View.GONE, dialog.findViewById(R.id.loadingPanel_game_levels).getVisibility());
        View watch = dialog.findViewById(R.id.continue_dialog_game_levels);
        assertEquals(View.VISIBLE, watch.getVisibility());
        // Claiming the reward raises lives from 0 to 1 and closes the dialog, and the map's
        // blank_heat counter shows 1.
        assertTrue(watch.performClick());
        assertEquals(1, PrefConfig.loadTotalFromPref(dialog));
        assertTrue(dialog.isFinishing());
        assertEquals("1", ((TextView) levels.findViewById(R.id.blank_heat)).getText().toString());

        // With a life again, the same card opens MiddleMyDialog.
        AppTestSupport.tap(levels, R.id.middle_era);
        assertEquals(MiddleMyDialog.class.getName(), opened(levels));
    }
}
