/*
 * Checks two screens outside the quizzes. On MoreLives, each tap on more_lives adds two saved
 * lives. The ProgressBar activity shows the congratulations view only at a progress total of 210,
 * and at that total its continue view saves a JPEG to the external cache and starts a share
 * chooser for it through the app's file provider.
 */
package dorriria.game.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreLivesAndCertificateTest {
    @Before
    public void setUp() {
        AppTestSupport.startMusic();
    }

    @Test
    public void eachWatchedVideoAddsTwoLives() {
        MoreLives more = Robolectric.buildActivity(MoreLives.class).setup().get();
        // Lets the activity's frames run before the first tap.
        AppTestSupport.idle(more, 100);
        AppTestSupport.tap(more, R.id.more_lives);
        // From the starting count, the first tap gives 7 lives and the second gives 9.
        assertEquals(7, PrefConfig.loadTotalFromPref(more));
        AppTestSupport.tap(more, R.id.more_lives);
        assertEquals(9, PrefConfig.loadTotalFromPref(more));
    }

    @Test
    public void theCertificateShowsAt210AndSharesAJpeg() {
        PrefConfigProgress.saveTotalInPref(RuntimeEnvironment.getApplication(), 210);
        ProgressBar cert = Robolectric.buildActivity(ProgressBar.class).setup().get();
        assertEquals(View.VISIBLE, cert.findViewById(R.id.congratulations).getVisibility());
        assertEquals(View.GONE, cert.findViewById(R.id.cert_comp).getVisibility());

        cert.findViewById(R.id.continue_text5).performClick();
        // The image must be written within these 500 ms of frames, before the chooser is read.
        AppTestSupport.idle(cert, 500);
        Intent chooser = AppTestSupport.started(cert);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // In the content URI, the file name is percent-encoded.
        assertEquals("content://dorriria.game.firstapp.provider/external_cache/hello%2C%20help%20with%20the%20question.jpeg", image.toString());
        File jpeg = new File(cert.getExternalCacheDir(), "hello, help with the question.jpeg");
        assertTrue(jpeg.length() > 0);
    }

    @Test
    public void belowTheFullScoreThereIsNoCertificate() {
        PrefConfigProgress.saveTotalInPref(RuntimeEnvironment.getApplication(), 200);
        ProgressBar cert = Robolectric.buildActivity(ProgressBar.class).setup().get();
        // 200 is below 210, so the congratulations view is not visible and only cert_comp shows.
        assertTrue(cert.findViewById(R.id.congratulations).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, cert.findViewById(R.id.cert_comp).getVisibility());
    }
}
