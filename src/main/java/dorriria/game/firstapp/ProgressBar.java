/*
 * Shows the player's progress screen and, when the saved total is exactly 210, a congratulations
 * view with a confetti stream. onCreate binds to MusicService, reads the total through
 * PrefConfigProgress and switches the certificate texts accordingly. SendEmail later shows those
 * texts again, renders the progress_bar_cert layout into a bitmap, writes it as a JPEG in the
 * external cache and opens a share chooser for it through a FileProvider URI. Back navigation
 * returns to MainActivity, and each call to finish slides out to the right.
 */
package dorriria.game.firstapp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class ProgressBar extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {


    private int counterProgress;
    TextView cert_comp;
    TextView succ_cert;
    TextView finish_cert;
    TextView history_prof;
    TextView congratulations;
    TextView continue_text5;
    RelativeLayout loadingPanel;

    Intent intentDialog;


    private MusicService mServ;
    private boolean mIsBound = false;
    /**
     * Set by onServiceConnected after doBindService; it is null before that and after a
     * disconnect, which onTrimMemory checks.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when the app's UI leaves the screen, so the music pauses
        // until the next onResume starts it again.
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    void doBindService() {
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy; the mIsBound guard keeps a second call from reaching
        // unbindService.
        doUnbindService();
        super.onDestroy();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);



        setContentView(R.layout.progress_bar);

        doBindService();

        Drawable drawableHeart = ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.ic_heart);
        Shape shape12 = new Shape.DrawableShape(drawableHeart, true);

        KonfettiView viewKonfetti = findViewById(R.id.viewKonfetti);
        loadingPanel = findViewById(R.id.loadingPanel);

        cert_comp = findViewById(R.id.cert_comp);
        history_prof = findViewById(R.id.history_prof);
        succ_cert = findViewById(R.id.succ_cert);
        continue_text5 = findViewById(R.id.continue_text5);
        finish_cert = findViewById(R.id.finish_cert);
        congratulations = findViewById(R.id.congratulations);

     counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        // Only an exact total of 210 triggers the celebration; any other value, including one
        // above 210, keeps the certificate texts as the layout defines them.
        if (counterProgress == 210) {
            congratulations.setVisibility(View.VISIBLE);
            continue_text5.setVisibility(View.VISIBLE);
            congratulations.startAnimation(AnimationUtils.loadAnimation(this, R.anim.cert_anim));
            // GONE hides the certificate texts and frees their space, leaving congratulations and
            // continue_text5 on screen.
            cert_comp.setVisibility(View.GONE);
            history_prof.setVisibility(View.GONE);
            succ_cert.setVisibility(View.GONE);
            finish_cert.setVisibility(View.GONE);




            // Particles spawn along the screen's width at y = -50 (the view has no width before
            // its first layout pass). The stream runs for 1000 ms at 300 particles per second,
            // and each particle lives 2000 ms.
            viewKonfetti.build()
                     .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                     .setDirection(0.0, 359.0)
                     .setSpeed(1f, 5f)
                     .setFadeOutEnabled(true)
                     .setTimeToLive(2000L)
                     .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, shape12)
                     .addSizes(new Size(12, 5f))
                     .setPosition(-50f, Float.valueOf(getResources().getDisplayMetrics().widthPixels + 50f), -50f, Float.valueOf(-50f))
                     .streamFor(300, 1000L);

        }
        // Fullscreen hides the status bar; it is applied after the content view and on every
        // creation, not only in the 210 case.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }


    @Override
    public void onBackPressed() {
        try {
            // finish() runs only if startActivity did not throw; otherwise the empty catch leaves
            // this screen open.
            Intent intent4 = new Intent(this, MainActivity.class);
            startActivity(intent4);
            finish();
        } catch (Exception e) {

        }


    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void openActivity2(View v) {
        // Starts a new instance of this same activity on top of the current one, sliding in from
        // the right.
        Intent intent2 = new Intent(this, ProgressBar.class);
        startActivity(intent2);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the progress total key reloads counterProgress; changes to other keys are ignored.
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
        }

    }



    /**
     * Makes the certificate texts visible again and shows the loading panel, then captures and
     * shares the certificate a moment later.
     */
    public void SendEmail(View v) {

        loadingPanel.setVisibility(View.VISIBLE);
        congratulations.setVisibility(View.GONE);
        cert_comp.setVisibility(View.VISIBLE);
        history_prof.setVisibility(View.VISIBLE);
        succ_cert.setVisibility(View.VISIBLE);


                Handler handler = new Handler();
                // The 100 ms delay lets the views just made visible go through layout, so
                // layoutCert has its final size when measured; createBitmap needs a width and
                // height above zero.
                handler.postDelayed(() -> {
                    RelativeLayout layoutCert = findViewById(R.id.progress_bar_cert);
                    ImageView imageCert = findViewById(R.id.im_certificate_im);



                    Bitmap getCertificateImage = Bitmap.createBitmap(layoutCert.getWidth(), layoutCert.getHeight(),Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(getCertificateImage);
                    // draw paints the layout and all its children into the bitmap through the
                    // canvas, giving a snapshot of what is on screen.
                    layoutCert.draw(canvas);

                    imageCert.setImageBitmap(getCertificateImage);

                    try {
                        // A fixed file name in the external cache means each share overwrites the
                        // previous image.
                        File mFolder = new File(getApplicationContext().getExternalCacheDir(), File.separator+"hello, help with the question.jpeg");
                        // try-with-resources closes the stream even if compress or flush throws;
                        // quality 100 keeps JPEG loss to a minimum.
                        try (FileOutputStream fOut = new FileOutputStream(mFolder)) {
                            getCertificateImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                            fOut.flush();
                        }

                        mFolder.setReadable(true, false);

                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The authority must match a FileProvider declared for this app, or
                        // getUriForFile throws, which the catch below prints.
                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(),
                                "dorriria.game.firstapp.provider", mFolder));
                        // Grants the receiving app temporary read access to the content URI.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.setType("image/jpg");
                        startActivity(Intent.createChooser(share, "Share image via"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 100);
        // Both delays count from this call, so the panel hides about 1.9 s after the capture runs,
        // whether or not sharing succeeded.
        handler.postDelayed(() -> loadingPanel.setVisibility(View.GONE), 2000);
    }




}
