/*
 * Robolectric tests of all eight era chooser dialogs, driven from a table of Era records. open
 * stores a code in the era's preferences and creates the dialog. It notes which fill line got an
 * animation before the window shows, then brings the dialog up. The assert helpers find views by
 * resource name and read the passed text, start buttons, circle states, circle backgrounds and
 * fill visibility. The three tests cover a fresh code, each first-time unlock and the all-passed
 * code, and each ends by pressing a start button and checking that the right stage activity
 * opened.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The eight era choosers, each driven by its stored code: 1 = nothing passed; 2, 5, 8 = stage 1, 2,
 * 3 just passed (the unlock plays once, the code moves on to 3, 6, 9); the last code = all passed.
 */
@RunWith(RobolectricTestRunner.class)
public class EraDialogsTest {

    /** One era: its dialog, where its code is kept, its views' name prefix and fill lines, its stages. */
    private static final class Era {
        final Class<? extends Activity> dialog;
        final String file;
        final String key;
        final String prefix;
        /**
         * Fill view names without the prefix. fills[k - 1] belongs to circle k, and only the first
         * n - 1 are read.
         */
        final String[] fills;
        final Class<?>[] stages;

        Era(Class<? extends Activity> dialog, String file, String key, String prefix, String[] fills, Class<?>... stages) {
            this.dialog = dialog;
            this.file = file;
            this.key = key;
            this.prefix = prefix;
            this.fills = fills;
            this.stages = stages;
        }

        int n() {
            return stages.length;
        }

        /** The code a stage's end leaves when stage k (1-based) was passed for the first time. */
        int unlockCode(int k) {
            // For k below n the code is 3k - 1: 2 for stage 1, 5 for stage 2 and 8 for stage 3.
            // The last stage instead leaves the all-passed code, looked up by stage count: 5 for n
            // = 2, 8 for n = 3 and 10 for n = 4. Example: a three-stage era gives 2, 5, then 8.
            return k == n() ? new int[] {0, 0, 5, 8, 10}[n()] : 3 * k - 1;
        }
    }

    /**
     * These fill names are shared by seven of the eras. MyDialog has its own pair, whose second
     * entry is the _3 line.
     */
    private static final String[] FILLS = {"line_black60_filling", "line_black60_filling_2", "line_black60_filling_3"};

    private static final Era[] ERAS = {
        new Era(MyDialog.class, "Save", "Level", "", new String[] {"line_black60_filling", "line_black60_filling_3"},
                HistoryOfOurEra.class, HistoryOfOurEraTwo.class, HistoryOfOurEraThree.class),
        new Era(IiiMyDialog.class, "IiiSave", "IiiLevel", "iii_", FILLS,
                IiiHistoryOfOurEra.class, IiiHistoryOfOurEraTwo.class),
        new Era(MiddleMyDialog.class, "middleSave", "middleLevel", "middle_", FILLS,
                MiddleHistoryOfOurEra.class, MiddleHistoryOfOurEraTwo.class, MiddleHistoryOfOurEraThree.class,
                MiddleHistoryOfOurEraFour.class),
        new Era(FirstWarMyDialog.class, "first_warSave", "first_warLevel", "first_war_", FILLS,
                FirstWarHistoryOfOurEra.class, FirstWarHistoryOfOurEraTwo.class),
        new Era(SecondWarMyDialog.class, "second_warSave", "second_warLevel", "second_war_", FILLS,
                SecondWarHistoryOfOurEra.class, SecondWarHistoryOfOurEraTwo.class, SecondWarHistoryOfOurEraThree.class),
        new Era(ModernWarMyDialog.class, "modernSave", "modernLevel", "modern_", FILLS,
                ModernHistoryOfOurEra.class, ModernHistoryOfOurEraTwo.class),
        new Era(ContWarMyDialog.class, "contSave", "contLevel", "cont_", FILLS,
                ContHistoryOfOurEra.class, ContHistoryOfOurEraTwo.class),
        new Era(GeneralMyDialog.class, "generalSave", "generalLevel", "general_", FILLS,
                GeneralHistoryOfOurEra.class, GeneralHistoryOfOurEraTwo.class, GeneralHistoryOfOurEraThree.class),
    };

    private Era era;
    private Activity dialog;
    /** The fill line that the last dialog opened started animating, or 0. */
    private int animated;

    @Before
    public void setUp() {
        AppTestSupport.startMusic();
    }

    private Activity open(Era e, Integer code) {
        era = e;
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(e.file, 0);
        // A null code leaves the file untouched, so a reopen sees whatever the previous open left
        // there.
        if (code != null) {
            prefs.edit().putInt(e.key, code).commit();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(e.dialog).create();
        dialog = controller.get();
        animated = 0;   // Robolectric plays a view animation to its end once the window shows
        // The loop scans downward, so the lowest k with an animation wins. It runs after create
        // but before the window shows, while the animation is still attached to the view.
        for (int k = e.n() - 1; k >= 1; k--) {
            animated = fill(k).getAnimation() != null ? k : animated;
        }
        // Drives the rest of the lifecycle until the window is visible and the top resumed
        // activity.
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        return dialog;
    }

    private int code() {
        // With no code stored, 1 is returned, which is the fresh code.
        return dialog.getSharedPreferences(era.file, 0).getInt(era.key, 1);
    }

    private View view(String name) {
        int id = dialog.getResources().getIdentifier(name, "id", dialog.getPackageName());
        assertTrue("no view " + name, id != 0);
        return dialog.findViewById(id);
    }

    private View circle(int k) {
        return view(era.prefix + "text" + k);
    }

    private View fill(int k) {
        return view(era.prefix + era.fills[k - 1]);
    }

    private View start(int k) {
        return view("buttonStart" + k);
    }

    private String what(String thing) {
        return era.dialog.getSimpleName() + " at " + code() + ": " + thing;
    }

    private int background(int k) {
        // Reads the drawable resource that the circle's background was created from.
        return shadowOf(circle(k).getBackground()).getCreatedFromResId();
    }

    private void assertPassed(int passed) {
        String expected = dialog.getString(dialog.getResources().getIdentifier(
                "passed_" + passed + "_of_" + era.n(), "string", dialog.getPackageName()));
        assertEquals(what("passed text"), expected,
                ((TextView) view(era.prefix + "passed_text")).getText().toString());
    }

    /** Only start button k is shown. */
    private void assertOffers(int k) {
        for (int j = 1; j <= era.n(); j++) {
            assertEquals(what("buttonStart" + j), j == k ? View.VISIBLE : View.INVISIBLE, start(j).getVisibility());
        }
    }

    /** Circles 1..open can be tapped, the rest can't; fills 1..filled show. */
    private void assertOpen(int open, int filled) {
        for (int j = 1; j <= era.n(); j++) {
            assertEquals(what("circle " + j + " enabled"), j <= open, circle(j).isEnabled());
        }
        for (int j = 1; j < era.n(); j++) {
            assertEquals(what("fill " + j), j <= filled ? View.VISIBLE : View.INVISIBLE, fill(j).getVisibility());
        }
    }

    /** Circle k is selected, circles 1..open others are unlocked, the rest locked. */
    private void assertSelected(int k, int open) {
        for (int j = 1; j <= era.n(); j++) {
            // curcle marks the selected circle, curcle_grey_gradient an unlocked one, and
            // curcle_grey a locked one.
            int expected = j == k ? R.drawable.curcle : j <= open ? R.drawable.curcle_grey_gradient : R.drawable.curcle_grey;
            assertEquals(what("circle " + j + " of " + k + " selected"),
                    dialog.getResources().getResourceEntryName(expected),
                    dialog.getResources().getResourceEntryName(background(j)));
        }
    }

    /** Presses start button k: stage k opens with the title as a shared element, and the dialog closes. */
    private void assertStarts(int k) {
        assertTrue(start(k).performClick());
        IntentForResult next = shadowOf(dialog).getNextStartedActivityForResult();
        assertNotNull(what("start " + k + " opened nothing (title without a transitionName?)"), next);
        assertEquals(what("stage started"), era.stages[k - 1].getName(), next.intent.getComponent().getClassName());
        // ActivityOptions records the animation kind under this key, so 5 shows the start used a
        // scene transition with a shared element.
        assertEquals(what("scene transition"), 5 /* ActivityOptions.ANIM_SCENE_TRANSITION */,
                next.options.getInt("android:activity.animType"));
        assertTrue(what("dialog closes"), dialog.isFinishing());
    }

    @Test
    public void firstCodeOffersStageOneOnlyAndStartsIt() {
        for (Era e : ERAS) {
            open(e, null);
            assertPassed(0);
            // On a fresh code no fill animates, no circle is enabled, and only stage 1 is offered
            // and selected.
            assertEquals(what("fill animating"), 0, animated);
            assertOpen(0, 0);
            assertOffers(1);
            assertSelected(1, 0);
            assertStarts(1);
        }
    }

    @Test
    public void savedStageEndShowsTheUnlockOnceMovesTheCodeOnAndOffersTheNextStage() {
        for (Era e : ERAS) {
            for (int k = 1; k < e.n(); k++) {
                // Opens the dialog at the code left when stage k was passed for the first time.
                Activity unlock = open(e, e.unlockCode(k));
                // Merely opening the dialog moves the code on by one, for example from 2 to 3.
                assertEquals(what("code moved on"), e.unlockCode(k) + 1, code());
                assertPassed(k);
                assertOpen(k + 1, k);
                // The fill belonging to circle k is the one animating in.
                assertEquals(what("fill animating in"), k, animated);
                assertOffers(k + 1);
                assertTrue(what("next circle highlighted early"), background(k + 1) != R.drawable.curcle);
                // After three seconds the unlock has played and circle k+1 is shown as selected.
                AppTestSupport.idle(unlock, 3000);
                assertSelected(k + 1, k + 1);

                // opened again: no animation, stage 1 preselected, the new stage can be chosen
                open(e, null);
                // Reopening leaves the code where the first open moved it.
                assertEquals(e.unlockCode(k) + 1, code());
                assertEquals(what("fill animating again"), 0, animated);
                assertPassed(k);
                assertOpen(k + 1, k);
                assertOffers(1);
                assertSelected(1, k + 1);
                assertTrue(circle(k + 1).performClick());
                assertSelected(k + 1, k + 1);
                assertOffers(k + 1);

                // The start is checked on the first dialog, the one that played the unlock, whose
                // selection is k+1.
                dialog = unlock;
                assertStarts(k + 1);
            }
        }
    }

    @Test
    public void allPassedShowsEveryStagePassedAndEachCanBeChosenAndStarted() {
        for (Era e : ERAS) {
            int n = e.n();
            // The all-passed code is not followed by an unlock, so nothing animates and the code
            // stays unchanged, as checked at the end.
            open(e, e.unlockCode(n));
            assertPassed(n);
            assertEquals(what("fill animating"), 0, animated);
            assertOpen(n, n - 1);
            assertOffers(1);
            assertSelected(1, n);
            // Clicking from the last circle down makes each click move the selection, ending back
            // on circle 1.
            for (int k = n; k >= 1; k--) {
                assertTrue(circle(k).performClick());
                assertSelected(k, n);
                assertOffers(k);
            }
            for (int k = 1; k <= n; k++) {
                // A new dialog is opened for each start, because a start finishes the dialog.
                open(e, null);
                circle(k).performClick();
                assertStarts(k);
            }
            assertEquals(what("code kept"), e.unlockCode(n), code());
        }
    }
}
