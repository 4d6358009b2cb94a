package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HistoryOfOurEraTest {

    private static final int[] CONTINUE = {R.id.continue_text, R.id.continue_text2, R.id.continue_text3,
            R.id.continue_text4, R.id.continue_text5, R.id.continue_text6, R.id.continue_text7,
            R.id.continue_text8, R.id.continue_text9, R.id.continue_text10};
    private static final int[] ANSWER = {R.id.answer0, R.id.answer1, R.id.answer2, R.id.answer3,
            R.id.answer4, R.id.answer5, R.id.answer6, R.id.answer7, R.id.answer8, R.id.answer9};

    private Application app;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app = RuntimeEnvironment.getApplication();
        MusicService svc = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), svc.onBind(null));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private HistoryOfOurEra startFromMyDialog() {
        MyDialog dialog = Robolectric.buildActivity(MyDialog.class).setup().get();
        dialog.ButtonStart(dialog.findViewById(R.id.buttonStart1));
        Intent start = shadowOf(dialog).getNextStartedActivity();
        assertEquals(HistoryOfOurEra.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(HistoryOfOurEra.class, start).setup().get();
    }

    /** Plays card k (1..10) with the taps given, checks its answer state, then continues to endState. */
    private static void play(Activity quiz, int k, int endState, int... taps) {
        MotionLayout motion = quiz.findViewById(R.id.motionLayout);
        for (int tap : taps) {
            quiz.findViewById(tap).performClick();
            idle();
        }
        assertEquals("card " + k + " answered", ANSWER[k - 1], motion.getCurrentState());
        quiz.findViewById(CONTINUE[k - 1]).performClick();
        idle();
        assertEquals("card " + k + " continued", endState, motion.getCurrentState());
    }

    /** The class names of the activities started since the last call. */
    private static String started(Activity activity) {
        StringBuilder names = new StringBuilder();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            names.append(i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void stageOnePlayedFromMyDialogEndsTheStageAndUnlocksStageTwo() {
        HistoryOfOurEra quiz = startFromMyDialog();
        assertEquals(1, app.getSharedPreferences("historyOfOurEra", 0).getInt("OurEra", 0));
        assertEquals(5, PrefConfig.loadTotalFromPref(app));

        play(quiz, 1, R.id.like, R.id.textTopCard3);                 // right
        play(quiz, 2, R.id.pass1, R.id.textTopCard22);               // wrong: a life
        assertEquals(4, PrefConfig.loadTotalFromPref(app));
        play(quiz, 3, R.id.like2, R.id.skip3);                       // skip: a life
        assertEquals(3, PrefConfig.loadTotalFromPref(app));
        play(quiz, 4, R.id.like3, R.id.textTopCard24);
        play(quiz, 5, R.id.pass4, R.id.textTopCard15);               // wrong
        play(quiz, 6, R.id.like5, R.id.textTopCard16);
        play(quiz, 7, R.id.like6, R.id.fiftyXfifty7, R.id.fiftyXfifty7);
        play(quiz, 8, R.id.like7, R.id.textTopCard28);
        play(quiz, 9, R.id.like8, R.id.textTopCard39);
        assertEquals(1, PrefConfig.loadTotalFromPref(app));
        assertEquals("", started(quiz));

        // card 10: the first 50/50 tap spends the last life and hides cards 1 and 3
        quiz.findViewById(R.id.fiftyXfifty10).performClick();
        idle();
        assertEquals(0, PrefConfig.loadTotalFromPref(app));
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.textTopCard110).getVisibility());
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.textTopCard310).getVisibility());
        assertEquals(".DialogRewardedAd", started(quiz));
        play(quiz, 10, R.id.like9, R.id.fiftyXfifty10);

        assertEquals(0, PrefConfig.loadTotalFromPref(app));
        assertEquals(10, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(2, app.getSharedPreferences("Save", 0).getInt("Level", 0));
        assertEquals(".DialogLevelCompleted", started(quiz));

        // MyDialog, opened again, animates stage 2 open, moves the code on to 3 and starts stage 2
        MyDialog again = Robolectric.buildActivity(MyDialog.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.buttonStart2).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.buttonStart1).getVisibility());
        assertEquals(3, app.getSharedPreferences("Save", 0).getInt("Level", 0));
        again.ButtonStart2(again.findViewById(R.id.buttonStart2));
        assertEquals(".HistoryOfOurEraTwo", started(again));
    }

    @Test
    public void stagePassedBeforeAddsNoProgressAndKeepsTheLevel() {
        app.getSharedPreferences("Save", 0).edit().putInt("Level", 3).commit();
        PrefConfig.saveTotalInPref(app, 20);
        HistoryOfOurEra quiz = startFromMyDialog();
        int[] skips = {R.id.skip, R.id.skip2, R.id.skip3, R.id.skip4, R.id.skip5, R.id.skip6,
                R.id.skip7, R.id.skip8, R.id.skip9, R.id.skip10};
        int[] next = {R.id.like, R.id.like1, R.id.like2, R.id.like3, R.id.like4, R.id.like5,
                R.id.like6, R.id.like7, R.id.like8, R.id.like9};
        for (int k = 1; k <= 10; k++) {
            play(quiz, k, next[k - 1], skips[k - 1]);
        }
        assertEquals(10, PrefConfig.loadTotalFromPref(app));
        assertEquals(0, PrefConfigProgress.loadTotalFromPref(app));
        assertEquals(3, app.getSharedPreferences("Save", 0).getInt("Level", 0));
        assertEquals(".DialogLevelCompleted", started(quiz));
    }
}
