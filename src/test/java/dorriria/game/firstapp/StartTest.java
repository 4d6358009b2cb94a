/*
 * Starts the app the way Android does, from the manifest's launcher intent. It checks that the
 * splash finishes and opens MainActivity, then draws the home screen into a PNG under target and
 * prints its absolute path. The qualifiers fix a 360x640 dp screen at xxhdpi, so the decor view
 * and the image come out 1080x1920 pixels.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as Android does it: the manifest's launcher activity, then whatever it starts. Also
 * the README's start command: it writes the home screen to target/home.png and prints the path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {

    @Test
    public void launcherReachesTheHomeScreen() throws Exception {
        AppTestSupport.startMusic();
        // The package manager resolves the launcher activity declared in the manifest, so the test
        // follows whatever class that currently is.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash.isFinishing());
        // AppTestSupport.started gives the intent the splash fired, which decides the next screen.
        Intent next = AppTestSupport.started(splash);
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
        assertEquals(MainActivity.class, home.getClass());
        AppTestSupport.idle(home, 1000);

        View root = home.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw real pixels instead of an empty shadow canvas.
        root.draw(new Canvas(shot));
        // This path is relative to the working directory the tests run from.
        File png = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: " + png);
    }
}
