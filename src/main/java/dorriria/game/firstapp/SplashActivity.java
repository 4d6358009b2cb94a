/*
 * Acts as a pass-through launch screen: it switches the window to fullscreen, starts MainActivity
 * right away and finishes itself.
 */
package dorriria.game.firstapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Finishing right after the launch takes this screen off the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
