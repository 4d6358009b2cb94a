/*
 * Robolectric tests of the home screen that drive it through its real views, its layout's
 * android:onClick handlers and its shared prefs. A started MusicService and the activity
 * controller are kept in fields, so tests can deliver service starts, tear the screen down and
 * fetch the recreated activity. The looper clock is advanced by hand to run the countdown and
 * posted work. Tests cover the progress and lives labels, the countdown across a restart and at
 * its end, the sound switches, each language, restore, the side menu, the screens each button
 * starts, mail and web links, and the two-press back exit.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The home screen's jobs, each through the real screen: its views, its layout's handlers, its prefs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The service instance from startMusic. deliverServiceStarts feeds it start requests, and the
     * tests read its player.
     */
    private MusicService music;
    private Application app;
    /**
     * Kept so tests can pause, stop and destroy the screen, and can get the new activity after a
     * language switch or restore recreates it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        music = AppTestSupport.startMusic();
        app = RuntimeEnvironment.getApplication();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        pass(300); // the service binds, the countdown starts 200 ms after onStart
        return controller.get();
    }

    private static void pass(long millis) {
        // Advances the paused main looper's clock, running every task posted or delayed within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, 0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int progressOf(Activity a, int id) {
        return ((android.widget.ProgressBar) a.findViewById(id)).getProgress();
    }

    /** The time the countdown shows, in seconds. */
    private static int shownSeconds(Activity a) {
        // The countdown shows a label, a newline and then mm:ss. For example "...\n19:58" gives 19
        // * 60 + 58 = 1198.
        String[] mmss = text(a, R.id.countDown).split("\n")[1].split(":");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    /** Clicks the view that the layout wires to the handler (android:onClick), as a user's tap does. */
    private static void tapHandler(Activity a, String handler) {
        // The search starts at the decor view, so any view in the window can match.
        View view = wiredTo(a.getWindow().getDecorView(), handler);
        assertNotNull("no view calls " + handler, view);
        view.performClick();
        pass(500);
    }

    /**
     * Depth-first search for the first view whose click listener is the framework's
     * DeclaredOnClickListener for the named method. It reads the private mListenerInfo,
     * mOnClickListener and mMethodName fields by reflection. Views whose listener was set in code
     * never match, and null comes back when no view matches.
     */
    private static View wiredTo(View view, String handler) {
        Object info = ReflectionHelpers.getField(view, "mListenerInfo");
        Object click = info == null ? null : ReflectionHelpers.getField(info, "mOnClickListener");
        if (click != null && click.getClass().getSimpleName().equals("DeclaredOnClickListener")
                && handler.equals(ReflectionHelpers.getField(click, "mMethodName"))) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = wiredTo(((ViewGroup) view).getChildAt(i), handler);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Android hands each startService request to the running service. */
    private void deliverServiceStarts() {
        // getNextStartedService pops each recorded request in turn until the queue is empty.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            music.onStartCommand(i, 0, 1);
        }
    }

    private static String startedClass(Activity a) {
        return AppTestSupport.started(a).getComponent().getClassName();
    }

    @Test
    public void progressAndPercentageComeFromPrefConfigProgress() {
        PrefConfigProgress.saveTotalInPref(app, 42);
        MainActivity main = start();
        // Progress 42 of 210 leaves 168 to the certificate, and 42 / 210 is the 20% shown.
        assertEquals("168 " + main.getString(R.string.certificate), text(main, R.id.progress));
        assertEquals(main.getString(R.string.passed) + " 20%", text(main, R.id.progress_procent));
        assertEquals(42, progressOf(main, R.id.progress_bar));
        assertEquals(20, progressOf(main, R.id.progress_bar_1));

        PrefConfigProgress.saveTotalInPref(app, 52); // a stage passed while the home screen waits behind
        // The label follows the pref without the screen being recreated: 210 - 52 = 158.
        assertEquals("158 " + main.getString(R.string.certificate), text(main, R.id.progress));
    }

    @Test
    public void livesBalanceFollowsPrefConfig() {
        MainActivity main = start();
        // With no lives saved the balance shows the default of 5.
        assertEquals("5", text(main, R.id.blank_heat));
        PrefConfig.saveTotalInPref(app, 2);
        assertEquals("2", text(main, R.id.blank_heat));
    }

    @Test
    public void countdownRunsAndResumesAfterTheScreenIsGone() {
        MainActivity main = start();
        assertTrue(text(main, R.id.countDown).startsWith(main.getString(R.string.free_lives) + "\n"));
        // A fresh countdown shows twenty minutes, within a two-second tolerance.
        assertEquals(20 * 60, shownSeconds(main), 2);
        pass(60_000);
        assertEquals(19 * 60, shownSeconds(main), 2);

        controller.pause().stop().destroy();
        // as a stop left them, 125 s ago, with 10 minutes to go
        prefs("prefs").edit().putLong("millisLeft", 600_000)
                .putLong("endTime", System.currentTimeMillis() - 125_000).commit();
        main = start();
        // The restored ten minutes less the 125 s spent away leaves 600 - 125 = 475 s.
        assertEquals(600 - 125, shownSeconds(main), 2);
    }

    @Test
    public void countdownEndOffersTheRewardThatOpensTheWheelAndRestartsIt() {
        // Only three seconds remain, so four seconds of looper time take the countdown past its
        // end.
        prefs("prefs").edit().putLong("millisLeft", 3000).commit();
        MainActivity main = start();
        pass(4000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.heat_add).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.countDown).getVisibility());
        // finishInt is 2 while the reward is offered and goes back to 1 once it is taken.
        assertEquals(2, prefs("finish").getInt("finishInt", 0));

        AppTestSupport.tap(main, R.id.heat_add);
        assertEquals(LuckyWheel.class.getName(), startedClass(main));
        assertEquals(View.GONE, main.findViewById(R.id.heat_add).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.countDown).getVisibility());
        // The countdown restarts at twenty minutes, with a looser ten-second tolerance.
        assertEquals(20 * 60, shownSeconds(main), 10);
        assertEquals(1, prefs("finish").getInt("finishInt", 0));
    }

    @Test
    public void switchesSaveBothSettingsAndTheMusicFollows() {
        MainActivity main = start();
        // Start requests only reach the service when delivered by hand, so the player runs only
        // after this.
        deliverServiceStarts();
        assertTrue(music.mPlayer.isPlaying());

        AppTestSupport.tap(main, R.id.switch_compact);
        assertFalse(prefs("soundSave").getBoolean("sound", true));
        // Music off saves false under "sound" and code 2 under "sound111", and the player's volume
        // drops to 0.
        assertEquals(2, prefs("soundSave111").getInt("sound111", 0));
        assertEquals(0f, shadowOf(music.mPlayer).getLeftVolume(), 0f);

        AppTestSupport.tap(main, R.id.switch_compact);
        // Turning music back on starts the service again, so those starts are delivered before the
        // player is checked.
        deliverServiceStarts();
        assertTrue(prefs("soundSave").getBoolean("sound", false));
        assertEquals(1, prefs("soundSave111").getInt("sound111", 0));
        assertTrue(music.mPlayer.isPlaying());
        assertTrue(shadowOf(music.mPlayer).getLeftVolume() > 0f);

        AppTestSupport.tap(main, R.id.switch_compact_sound);
        // The answer-sound switch keeps the same pair of prefs: false and 2 when off, true and 1
        // when on.
        assertFalse(prefs("soundSave_correct").getBoolean("sound_correct", true));
        assertEquals(2, prefs("soundSave_correct_1").getInt("sound_correct_1", 0));
        AppTestSupport.tap(main, R.id.switch_compact_sound);
        assertTrue(prefs("soundSave_correct").getBoolean("sound_correct", false));
        assertEquals(1, prefs("soundSave_correct_1").getInt("sound_correct_1", 0));
    }

    @Test
    public void eachLanguageIsAppliedAfterTheScreenIsRecreated() {
        // Each row gives the handler name, the expected locale language and the local word for
        // "passed" that the percentage label should show at 0%.
        String[][] languages = {{"Russian", "ru", "Пройдено"}, {"France", "fr", "Réussi"},
                {"German", "de", "Geschafft"}, {"Spanish", "es", "Superado"}, {"Italiano", "it", "Superato"},
                {"Portuguese", "pt", "Concluído"}, {"Polish", "pl", "Ukończono"}, {"Nld", "nl", "Voltooid"},
                {"English", "en", "Passed"}};
        int[] labels = {R.id.language_russian, R.id.language_france, R.id.language_german,
                R.id.language_spanish, R.id.language_italiano, R.id.language_portuguese,
                R.id.language_polish, R.id.language_nld, R.id.language_english};
        MainActivity main = start();
        for (int i = 0; i < languages.length; i++) {
            tapHandler(main, "Language");
            assertEquals(View.VISIBLE, main.findViewById(R.id.language_container).getVisibility());
            tapHandler(main, languages[i][0]);
            // The language is applied by recreating the screen, so the new activity is fetched
            // from the controller.
            main = controller.get();
            assertEquals(languages[i][1], main.getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertEquals(languages[i][2] + " 0%", text(main, R.id.progress_procent));
            for (int label : labels) {
                // Only the chosen language's label stays visible, and the other eight become
                // invisible.
                assertEquals(languages[i][0], label == labels[i] ? View.VISIBLE : View.INVISIBLE,
                        main.findViewById(label).getVisibility());
            }
        }
        tapHandler(main, "Language");
        // Closing the language list hides it and enables the more-lives button again.
        tapHandler(main, "DialogXX");
        assertEquals(View.INVISIBLE, main.findViewById(R.id.language_container).getVisibility());
        assertTrue(main.findViewById(R.id.more_lives).isEnabled());
    }

    @Test
    public void restoreClearsProgressAndEveryEraCode() {
        String[] eras = {"Save", "IiiSave", "middleSave", "first_warSave", "second_warSave", "modernSave",
                "contSave", "generalSave"};
        PrefConfigProgress.saveTotalInPref(app, 100);
        for (String era : eras) {
            // Each era's save file gets one entry, and restore must leave every file empty.
            prefs(era).edit().putInt("code", 5).commit();
        }
        MainActivity main = start();
        tapHandler(main, "RestoreButton");
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(app));
        for (String era : eras) {
            assertTrue(era, prefs(era).getAll().isEmpty());
        }
        main = controller.get();
        // With progress cleared the label shows all 210 points still to go.
        assertEquals("210 " + main.getString(R.string.certificate), text(main, R.id.progress));
        assertEquals(0, progressOf(main, R.id.progress_bar));
    }

    @Test
    public void sideMenuOpensAndCloses() {
        MainActivity main = start();
        View menu = main.findViewById(R.id.menu);
        tapHandler(main, "DrawerMain");
        assertEquals(View.VISIBLE, menu.getVisibility());
        // While the menu is open the more-lives button is disabled.
        assertFalse(main.findViewById(R.id.more_lives).isEnabled());
        tapHandler(main, "Main");
        assertEquals(View.GONE, menu.getVisibility());
        assertTrue(main.findViewById(R.id.more_lives).isEnabled());

        tapHandler(main, "DrawerMain");
        // Back also closes an open menu.
        main.onBackPressed();
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void buttonsStartTheirScreens() {
        MainActivity main = start();
        AppTestSupport.tap(main, R.id.more_lives);
        assertEquals(MoreLives.class.getName(), startedClass(main));
        tapHandler(main, "openActivity2");
        assertEquals(GameLevels.class.getName(), startedClass(main));
        assertFalse(main.isFinishing());
        AppTestSupport.tap(main, R.id.progress_bar_container);
        // This ProgressBar is the app's screen class, which is why progressOf names
        // android.widget.ProgressBar in full.
        assertEquals(ProgressBar.class.getName(), startedClass(main));
        assertTrue(main.isFinishing());

        // The previous screen is finishing, so a fresh one is started for the buttonStart check.
        main = start();
        AppTestSupport.tap(main, R.id.buttonStart);
        assertEquals(GameLevels.class.getName(), startedClass(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyOpensTheWebAndEmailNeedsAMailApp() {
        MainActivity main = start();
        tapHandler(main, "Private");
        Intent web = AppTestSupport.started(main);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https", web.getData().getScheme());

        tapHandler(main, "Email");
        // With no app able to take the mail intent, nothing is started.
        assertNull(AppTestSupport.started(main));
        ComponentName mailApp = new ComponentName("mail.app", "mail.app.Compose"); // takes mailto: and sends
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        for (IntentFilter filter : new IntentFilter[] {mailto, send}) {
            // Implicit activity intents resolve only to filters with the DEFAULT category, so both
            // filters get it.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, filter);
        }
        tapHandler(main, "Email");
        Intent mail = AppTestSupport.started(main);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // With a mail app present, a send intent goes out with the error-question subject.
        assertEquals(main.getString(R.string.Error_question), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backTwiceExitsAndStopsTheMusic() {
        MainActivity main = start();
        main.onBackPressed();
        // The first back press only warns through a toast.
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The second press finishes the screen and stops MusicService.
        assertEquals(MusicService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
