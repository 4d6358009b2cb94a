package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import org.robolectric.Robolectric;

/**
 * Plays a quiz stage as a player would: started from its era chooser dialog, views found by their
 * id names (without the stage's prefix), each tap followed by two seconds of frames.
 */
final class QuizPlay {
    final Activity quiz;
    final String prefix;
    final MotionLayout motion;

    private QuizPlay(Activity quiz, String prefix) {
        this.quiz = quiz;
        this.prefix = prefix;
        this.motion = quiz.findViewById(id("motionLayout"));
        AppTestSupport.idle(quiz, 100);
    }

    /** Opens the era dialog, presses its start view (by its id name) and opens the stage it starts. */
    static QuizPlay fromDialog(Class<? extends Activity> dialogClass, String startButton, String prefix) {
        Activity dialog = Robolectric.buildActivity(dialogClass).setup().get();
        int button = dialog.getResources().getIdentifier(startButton, "id", dialog.getPackageName());
        View start = dialog.findViewById(button);
        start.setVisibility(View.VISIBLE);
        start.performClick();
        Intent intent = AppTestSupport.started(dialog);
        assertNotNull("the dialog started no stage", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> stage = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return new QuizPlay(Robolectric.buildActivity(stage, intent).setup().get(), prefix);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    int id(String name) {
        int id = quiz.getResources().getIdentifier(prefix + name, "id", quiz.getPackageName());
        if (id == 0) {
            throw new AssertionError("no id " + prefix + name);
        }
        return id;
    }

    View view(String name) {
        return quiz.findViewById(id(name));
    }

    QuizPlay tap(String name) {
        AppTestSupport.tap(quiz, id(name));
        return this;
    }

    /** The motion state now, by its name without the prefix. */
    String state() {
        int s = motion.getCurrentState();
        return s == -1 ? "(moving)" : quiz.getResources().getResourceEntryName(s).substring(prefix.length());
    }

    QuizPlay expectState(String name) {
        assertEquals(name, state());
        return this;
    }

    /** The card (1..10) whose container the screen shows now. */
    int shownCard() {
        int shown = 0;
        for (int k = 1; k <= 10; k++) {
            if (view("card" + k).getVisibility() == View.VISIBLE) {
                assertEquals("two cards shown at once", 0, shown);
                shown = k;
            }
        }
        return shown;
    }

    int lives() {
        return PrefConfig.loadTotalFromPref(quiz);
    }

    /** The class names of the activities the stage started since the last call, newest first. */
    String started() {
        StringBuilder names = new StringBuilder();
        for (Intent i; (i = AppTestSupport.started(quiz)) != null; ) {
            names.append(i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName().replace(".", "")).append(' ');
        }
        return names.toString().trim();
    }
}
