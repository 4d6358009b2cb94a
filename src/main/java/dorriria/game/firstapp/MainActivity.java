/*
 * Main menu screen of the game. It shows progress toward 210 completed items, a countdown to free
 * lives, two sound switches, a language picker, a login-backed profile name and picture, and
 * buttons to other screens. onCreate reads several SharedPreferences files to set up the views and
 * listeners. onStart restores the countdown from the "prefs" file and starts a CountDownTimer 200
 * ms later, while onStop, onRestart, onDestroy and each language handler write that state back.
 * The "finishInt" flag in the "finish" file chooses between the countdown and the add-lives
 * control. MusicService is bound and started in onCreate, started again in every onResume, and
 * stopped when a double back press exits.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnSharedPreferenceChangeListener so that PrefConfig and PrefConfigProgress can push
 * total changes into the labels. It is registered in onStart and unregistered in onDestroy.
 */
public class MainActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set to the newest instance in onCreate, so it is replaced whenever the activity is created
     * again, including after recreate().
     */
    public static Activity main_activity;

    private ImageView picture;
    /**
     * Side menu panel, shown by DrawerMain and hidden by Main or by a back press when drawerShared
     * is 1.
     */
    RelativeLayout menu;
    private Toast backToast;
    private CallbackManager callbackManager;
    /**
     * text_fs and image_fs receive the profile name and picture from load(). progress and
     * progress_procent show the remaining count and the percentage passed.
     */
    TextView text_fs, progress, progress_procent;
    ImageView image_fs;
    /**
     * Written with the full package name because the plain name ProgressBar in this package is the
     * activity launched from progress_bar_container. progressBar gets the raw count and
     * progressBar1 gets the percentage.
     */
    android.widget.ProgressBar progressBar, progressBar1;

    /**
     * rl is the more-lives view. It is the shared element for the MoreLives transition and is
     * disabled while the menu or the language panel is open.
     */
    TextView rl, heat_add;

    SwitchCompat switchCompat, switchCompatSound;

    /**
     * finish mirrors "finishInt": 1 means the countdown is shown and 2 means it has ended and
     * heat_add is shown. drawerShared stays 0 until DrawerMain reads "drawer". sound11 is read
     * twice in onCreate, and the second read replaces the first.
     */
    private int sound11, finish, drawerShared;
    /**
     * Handle on the "finish" preferences file. It must be set before any timer can reach onFinish,
     * which writes through it; onCreate sets it before onStart or HeadAdd can start a timer.
     */
    SharedPreferences finish1;

    /**
     * Stored language code: 2 en, 3 ru, 4 fr, 5 de, 6 es, 7 it, 8 pt, 9 pl, 10 nl, matching the
     * handler methods below and the label blocks in onCreate.
     */
    private int change;

    /**
     * counter is the lives total from PrefConfig shown in txtTotal. counterProgress is the count
     * from PrefConfigProgress out of 210.
     */
    private int counter,counterProgress;
    private TextView txtTotal;

    /**
     * Null until onServiceConnected runs after bindService completes, and null again after
     * onServiceDisconnected. Callers therefore get a usable reference only once the binding has
     * connected.
     */
    private MusicService mServ;
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder returned by MusicService is its own ServiceBinder type, which hands back
            // the running service instance.
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before any resources are loaded, so every string and layout
        // follows the locale LocaleHelper resolves, falling back to "en".
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    private boolean mIsBound = false;

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Music is paused only when the whole UI goes to the background. The null check covers the
        // period before the service has connected.
        if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
            mServ.pauseMusic();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Starting a service that is already running only delivers another
        // start command, so music resumes after pause or after onTrimMemory without creating a
        // second service.
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    public void music(){
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        startService(music);
    }

    /**
     * 1200000 ms is 20 minutes, the length of one free-lives countdown and the default when
     * nothing is saved.
     */
    private static final long START_TIME_IN_MILLIS = 1200000;

    private TextView mTextViewCountDown;

    private boolean mTimerRunning;

    /**
     * mEndTime holds the wall-clock moment the state was last saved, not a future deadline.
     * onStart uses it to work out how long the screen was away.
     */
    private long mEndTime;
    /**
     * mTimeLeftInMillis is the value persisted as "millisLeft". remainingTimeInMillis is what the
     * timer starts from and what the label shows; onTick keeps the two equal.
     */
    private long mTimeLeftInMillis;
    private CountDownTimer mCountDownTimer;
    private long remainingTimeInMillis;

    /**
     * Converts remainingTimeInMillis to whole minutes and seconds using integer division. For
     * example, 1200000 ms gives 1200 s, shown as "20:00", and 59999 ms gives 59 s, shown as
     * "00:59", because the leftover milliseconds are dropped.
     */
    private void updateCountDownText() {
        long remainingTimeInMinutes = remainingTimeInMillis;

        int minutes = (int) (remainingTimeInMinutes / 1000) / 60;
        int seconds = (int) (remainingTimeInMinutes / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);

        // The free_lives string goes on the first line and the mm:ss time on the second.
        mTextViewCountDown.setText(getResources().getString(R.string.free_lives) + "\n" + timeLeftFormatted);
    }

    /**
     * Restores the full 20 minutes and refreshes the label only. The caller has to call startTimer
     * to actually run it, as HeadAdd does.
     */
    private void resetTimer() {        remainingTimeInMillis = START_TIME_IN_MILLIS;


        updateCountDownText();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the login result to callbackManager, which delivers it to the callback registered
        // on the login button. The profile is then fetched whatever the result code was.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        load();

    }

    GraphRequest graphRequest;
    String id;

    /**
     * Builds a Graph "me" request for the current access token, asking for name, gender and a
     * small picture, and runs it asynchronously. When a JSON object arrives, it makes the profile
     * views visible, shows the name and loads the picture URL into image_fs with Picasso. A
     * missing field makes it clear the name but leaves the views visible.
     */
    private void load() {
        graphRequest =
                GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                if (object != null) {
                                    try {
                                        image_fs.setVisibility(View.VISIBLE);
                                        text_fs.setVisibility(View.VISIBLE);
                                        String name = object.getString("name");
                                        id = object.getString("id");
                                        // The picture field comes back nested as picture.data.url
                                        // because the request asks for picture.type(small).
                                        String imageUrl = object.getJSONObject("picture").getJSONObject("data").getString("url");

                                        text_fs.setText(name);

                                        Picasso.get().load(imageUrl).into(image_fs);


                                    } catch (JSONException e) {
                                        text_fs.setText("");
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "name,gender,picture.type(small)");
        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    private void checkLoginStatus() {
        // A profile is only requested when a login token already exists, for example from an
        // earlier session.
        if (AccessToken.getCurrentAccessToken() != null) {
            load();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The SDK and CallbackManager are set up before setContentView inflates the layout
        // containing the login button, and before the callback is registered on it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.activity_main);

        loginButton = findViewById(R.id.login_button);

        checkLoginStatus();
        image_fs = findViewById(R.id.image_fs);
        text_fs = findViewById(R.id.text_fs);

        progress = findViewById(R.id.progress);
        progress_procent = findViewById(R.id.progress_procent);

        counterProgress = PrefConfigProgress.loadTotalFromPref(this);

        // The expression is evaluated left to right, so the subtraction happens before the string
        // concatenation. For example, counterProgress 42 gives "168 " followed by the certificate
        // string.
        progress.setText(String.valueOf(210-counterProgress + " " + getResources().getString(R.string.certificate)));
        // Integer percentage of 210 that rounds down. For example, 42 gives 4200/210 = 20%, and 43
        // gives 4300/210 = 20% as well.
        progress_procent.setText(getResources().getString(R.string.passed) + " " + String.valueOf(100 * counterProgress/210) + "%");

        progressBar = findViewById(R.id.progress_bar);
        progressBar1 = findViewById(R.id.progress_bar_1);

        // progressBar receives the raw count and progressBar1 receives the same percentage as the
        // label.
        progressBar.setProgress(counterProgress);

        progressBar1.setProgress(100 * counterProgress/210);


        loginButton = findViewById(R.id.login_button);
        loginButton.setReadPermissions("email");
        // This local variable shadows the loginButton field for the rest of onCreate; both refer
        // to the same view.
        LoginButton loginButton = findViewById(R.id.login_button);
        // All three outcomes are no-ops. The profile is refreshed by load() in onActivityResult,
        // not from onSuccess.
        callback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
            }
        };

        // Registering through callbackManager is what lets onActivityResult route login results to
        // this callback.
        loginButton.registerCallback(callbackManager, callback);




        main_activity = this;
        mTextViewCountDown = findViewById(R.id.countDown);

        heat_add = findViewById(R.id.heat_add);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.text_anim);
        heat_add.startAnimation(animation1);


        finish1 = getSharedPreferences("finish", MODE_PRIVATE);
        // Defaults to 1 when the file has no value yet, so a first launch shows the countdown
        // rather than heat_add.
        finish = finish1.getInt("finishInt", 1);



        // Only the value 1 shows the countdown. Any other stored value, such as the 2 written by
        // onFinish, shows heat_add instead.
        if (finish == 1) {
            heat_add.setVisibility(View.GONE);
            mTextViewCountDown.setVisibility(View.VISIBLE);


        } else {
            heat_add.setVisibility(View.VISIBLE);
            mTextViewCountDown.setVisibility(View.GONE);


        }

        menu = findViewById(R.id.menu);
        rl = findViewById(R.id.more_lives);

        switchCompat = findViewById(R.id.switch_compact);
        switchCompatSound = findViewById(R.id.switch_compact_sound);

        SharedPreferences sharedPreferences = getSharedPreferences("soundSave", MODE_PRIVATE);
        // The music switch state lives in "soundSave"/"sound" and defaults to on. The integer
        // mirror in "soundSave111" uses 1 for on and 2 for off.
        switchCompat.setChecked(sharedPreferences.getBoolean("sound", true));
        SharedPreferences sharedPreferences111 = getSharedPreferences("soundSave111", MODE_PRIVATE);
        sound11 = sharedPreferences111.getInt("sound111", 2);

        SharedPreferences sharedPreferences1 = getSharedPreferences("soundSave_correct", MODE_PRIVATE);
        // The second switch has its own file pair, "soundSave_correct" and "soundSave_correct_1",
        // with the same true/1 and false/2 convention.
        switchCompatSound.setChecked(sharedPreferences1.getBoolean("sound_correct", true));
        SharedPreferences sharedPreferences112 = getSharedPreferences("soundSave_correct_1", MODE_PRIVATE);
        sound11 = sharedPreferences112.getInt("sound_correct_1", 2);

        // Binding with BIND_AUTO_CREATE creates the service and fills in mServ asynchronously.
        // startService keeps it running independently of the binding.
        doBindService();
        music();

        switchCompat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click has already toggled the switch, so isChecked here is the new state the
                // user asked for.
                if (switchCompat.isChecked()) {

                    // mServ must already be bound when the switch is tapped, or mServ.volume() fails.
                    music();
                    mServ.volume();

                    SharedPreferences sharedPreferences = getSharedPreferences("soundSave", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("sound", true);
                    // commit writes synchronously, so another screen reading "soundSave" right
                    // after sees the new value.
                    editor.commit();
                    switchCompat.setChecked(true);

                    SharedPreferences.Editor editor1 = sharedPreferences111.edit();
                    editor1.putInt("sound111", 1);
                    editor1.commit();
                } else {

                    SharedPreferences sharedPreferences = getSharedPreferences("soundSave", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("sound", false);
                    editor.commit();
                    switchCompat.setChecked(false);

                    SharedPreferences.Editor editor1 = sharedPreferences111.edit();
                    editor1.putInt("sound111", 2);
                    editor1.commit();



                    mServ.volumeMin();
                }
            }
        });


        // Unlike the music switch, this one only stores the choice and makes no call on
        // MusicService.
        switchCompatSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchCompatSound.isChecked()) {

                    SharedPreferences sharedPreferences = getSharedPreferences("soundSave_correct", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("sound_correct", true);
                    editor.commit();
                    switchCompatSound.setChecked(true);

                    SharedPreferences.Editor editor1 = sharedPreferences112.edit();
                    editor1.putInt("sound_correct_1", 1);
                    editor1.commit();
                } else {
                    SharedPreferences sharedPreferences = getSharedPreferences("soundSave_correct", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("sound_correct", false);
                    editor.commit();
                    switchCompatSound.setChecked(false);

                    SharedPreferences.Editor editor1 = sharedPreferences112.edit();
                    editor1.putInt("sound_correct_1", 2);
                    editor1.commit();

                }
            }
        });
        SharedPreferences sharedPreferences1111 = getSharedPreferences("languageSave", MODE_PRIVATE);
        // Defaults to 2, so English is marked when no language has been chosen yet.
        change = sharedPreferences1111.getInt("language", 2);
        txtTotal = findViewById(R.id.blank_heat);
        counter = PrefConfig.loadTotalFromPref(this);
        txtTotal.setText(String.valueOf(counter));

        TextView language_english= findViewById(R.id.language_english);
        TextView language_russian= findViewById(R.id.language_russian);
        TextView language_france= findViewById(R.id.language_france);
        TextView language_german= findViewById(R.id.language_german);
        TextView language_spanish= findViewById(R.id.language_spanish);
        TextView language_italiano= findViewById(R.id.language_italiano);
        TextView language_portuguese= findViewById(R.id.language_portuguese);
        TextView language_polish= findViewById(R.id.language_polish);
        TextView language_nld = findViewById(R.id.language_nld);

        // Exactly one language label is made visible for codes 2 to 10. Any other stored code
        // leaves every label with its layout-defined visibility.
        if(change==2){
            language_english.setVisibility(View.VISIBLE);
            language_russian.setVisibility(View.INVISIBLE);
            language_france.setVisibility(View.INVISIBLE);
            language_german.setVisibility(View.INVISIBLE);
            language_spanish.setVisibility(View.INVISIBLE);
            language_italiano.setVisibility(View.INVISIBLE);
            language_portuguese.setVisibility(View.INVISIBLE);
            language_polish.setVisibility(View.INVISIBLE);
            language_nld.setVisibility(View.INVISIBLE);

        }
        if(change==3){
            language_english.setVisibility(View.INVISIBLE);
            language_russian.setVisibility(View.VISIBLE);
            language_france.setVisibility(View.INVISIBLE);
            language_german.setVisibility(View.INVISIBLE);
            language_spanish.setVisibility(View.INVISIBLE);
            language_italiano.setVisibility(View.INVISIBLE);
            language_portuguese.setVisibility(View.INVISIBLE);
            language_polish.setVisibility(View.INVISIBLE);
            language_nld.setVisibility(View.INVISIBLE);

        }
        if(change==4){
            language_english.setVisibility(View.INVISIBLE);
            language_russian.setVisibility(View.INVISIBLE);
            language_france.setVisibility(View.VISIBLE);
            language_german.setVisibility(View.INVISIBLE);
            language_spanish.setVisibility(View.INVISIBLE);
            language_italiano.setVisibility(View.INVISIBLE);
            language_portuguese.setVisibility(View.INVISIBLE);
            language_polish.setVisibility(View.INVISIBLE);
            language_nld.setVisibility(View.INVISIBLE);

        }
        if(change==5){
            language_english.setVisibility(View.INVISIBLE);
            language_russian.setVisibility(View.INVISIBLE);
            language_france.setVisibility(View.INVISIBLE);
            language_german.setVisibility(View.VISIBLE);
            language_spanish.setVisibility(View.INVISIBLE);
            language_italiano.setVisibility(View.INVISIBLE);
            language_portuguese.setVisibility(View.INVISIBLE);
            language_polish.setVisibility(View.INVISIBLE);
            language_nld.setVisibility(View.INVISIBLE);

        }
        if(change==6){
            language_english.setVisibility(View.INVISIBLE);
            language_russian.setVisibility(View.INVISIBLE);
            language_france.setVisibility(View.INVISIBLE);
            language_german.setVisibility(View.INVISIBLE);
            language_spanish.setVisibility(View.VISIBLE);
            language_italiano.setVisibility(View.INVISIBLE);
            language_portuguese.setVisibility(View.INVISIBLE);
            language_polish.setVisibility(View.INVISIBLE);
            language_nld.setVisibility(View.INVISIBLE);

        }
        if(change==7){
            language_english.setVisibility(View.INVISIBLE);
            language_russian.setVisibility(View.INVISIBLE);
            language_france.setVisibility(View.INVISIBLE);
            language_german.setVisibility(View.INVISIBLE);
            language_spanish.setVisibility(View.INVISIBLE);
            language_italiano.setVisibility(View.VISIBLE);
            language_portuguese.setVisibility(View.INVISIBLE);
            language_polish.setVisibility(View.INVISIBLE);
            language_nld.setVisibility(View.INVISIBLE);

        }
        if(change==8){
            language_english.setVisibility(View.INVISIBLE);
            language_russian.setVisibility(View.INVISIBLE);
            language_france.setVisibility(View.INVISIBLE);
            language_german.setVisibility(View.INVISIBLE);
            language_spanish.setVisibility(View.INVISIBLE);
            language_italiano.setVisibility(View.INVISIBLE);
            language_portuguese.setVisibility(View.VISIBLE);
            language_polish.setVisibility(View.INVISIBLE);
            language_nld.setVisibility(View.INVISIBLE);

        }
        if(change==9){
            language_english.setVisibility(View.INVISIBLE);
            language_russian.setVisibility(View.INVISIBLE);
            language_france.setVisibility(View.INVISIBLE);
            language_german.setVisibility(View.INVISIBLE);
            language_spanish.setVisibility(View.INVISIBLE);
            language_italiano.setVisibility(View.INVISIBLE);
            language_portuguese.setVisibility(View.INVISIBLE);
            language_polish.setVisibility(View.VISIBLE);
            language_nld.setVisibility(View.INVISIBLE);

        }if(change==10){
            language_english.setVisibility(View.INVISIBLE);
            language_russian.setVisibility(View.INVISIBLE);
            language_france.setVisibility(View.INVISIBLE);
            language_german.setVisibility(View.INVISIBLE);
            language_spanish.setVisibility(View.INVISIBLE);
            language_italiano.setVisibility(View.INVISIBLE);
            language_portuguese.setVisibility(View.INVISIBLE);
            language_polish.setVisibility(View.INVISIBLE);
            language_nld.setVisibility(View.VISIBLE);

        }

        // Tapping the progress area opens this package's ProgressBar activity and closes this
        // screen. Any exception from starting it is caught and ignored, which leaves this screen
        // open.
        RelativeLayout progress_bar_container = findViewById(R.id.progress_bar_container);
        progress_bar_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent(MainActivity.this, ProgressBar.class);
                    startActivity(i);
                    // The menu screen is finished, so going back from the next screen does not
                    // land here.
                    finish();
                }catch(Exception e)
                {
                }
            }
        });

        // Start opens GameLevels and finishes this screen, unlike openActivity2, which keeps it on
        // the back stack.
        TextView buttonStart = findViewById(R.id.buttonStart);
        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent(MainActivity.this, GameLevels.class);
                    startActivity(i);
                    finish();
                }catch(Exception e)
                {
                }

            }
        });
    }


    private long backPressedTime;

    /**
     * A back press first closes the side menu when drawerShared is 1. The app exits only on a
     * second press within 2000 ms. For example, presses at 10000 and 11500 ms exit because 12000 >
     * 11500, while a second press at 12500 shows the toast again and restarts the window. Exiting
     * also stops MusicService.
     */
    @Override
    public void onBackPressed() {
        Intent music = new Intent();
        music.setClass(this, MusicService.class);
        if ((drawerShared == 1)){
            menu.setVisibility(View.GONE);
            Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.out_menu);
            menu.startAnimation(animation1);
            rl.setEnabled(true);
            heat_add.setEnabled(true);

        }
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            // backToast is non-null here because backPressedTime only becomes nonzero after the
            // else branch has created a toast.
            backToast.cancel();
            super.onBackPressed();
            stopService(music);
            return;
        } else {
            backToast = Toast.makeText(getBaseContext(), R.string.press_again_to_exit, Toast.LENGTH_SHORT);
            backToast.show();

        }
        // Only reached on the non-exit path, because the exit branch returns first.
        backPressedTime = System.currentTimeMillis();

        SharedPreferences drawerMenu = getSharedPreferences("drawerSave", MODE_PRIVATE);
        SharedPreferences.Editor editorDrawer = drawerMenu.edit();
        editorDrawer.putInt("drawer", 1);
        editorDrawer.commit();

    }

    /**
     * Called from the layout. It keeps this activity on the back stack and uses a
     * slide-in-from-right transition.
     */
    public void openActivity2(View view) {
        Intent intent = new Intent(this, GameLevels.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    public void Private(View view) {
        String url = "https://app-privacy.example/privacy.html";

        // Opens the privacy page in whichever app handles ACTION_VIEW for the URL.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    FacebookCallback callback;

    private LoginButton loginButton;
    /**
     * The ACTION_SEND intent carries the recipient, subject and body. The mailto ACTION_SENDTO
     * selector limits the choice to email apps. If no app resolves, nothing happens, which avoids
     * an ActivityNotFoundException.
     */
    public void Email(View view) {
        String q1 = getResources().getString(R.string.Error_question);
        String q2 = getResources().getString(R.string.email_question);

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "feedback@app-support.example" });
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, q1);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, q2);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        emailIntent.setSelector(intent);

        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }

    /**
     * Shows the language panel and disables rl so it cannot be tapped underneath. DialogXX
     * reverses both changes.
     */
    public void Language(View view) {
        RelativeLayout language_container = findViewById(R.id.language_container);
        language_container.setVisibility(View.VISIBLE);
        rl.setEnabled(false);
    }

    /**
     * Clears the progress store and the listed save files, zeros both bars, then recreates the
     * activity so onCreate reads the emptied values into the labels. Mode 0 is MODE_PRIVATE.
     */
    public void RestoreButton(View view) {
        PrefConfigProgress.removeDataFromPref(this);
        getSharedPreferences("Save", 0).edit().clear().apply();
        getSharedPreferences("contSave", 0).edit().clear().apply();
        getSharedPreferences("first_warSave", 0).edit().clear().apply();
        getSharedPreferences("generalSave", 0).edit().clear().apply();
        getSharedPreferences("IiiSave", 0).edit().clear().apply();
        getSharedPreferences("middleSave", 0).edit().clear().apply();
        getSharedPreferences("second_warSave", 0).edit().clear().apply();
        getSharedPreferences("modernSave", 0).edit().clear().apply();

        progressBar.setProgress(0);
        progressBar1.setProgress(0);
        recreate();

    }

    public void MoreLives(View view) {
        Intent intent = new Intent(this, MoreLives.class);
        // rl is used as the shared element under its transition name, so the MoreLives screen
        // animates out of that view.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, rl, ViewCompat.getTransitionName(rl));
        startActivity(intent, options.toBundle());
    }

    /**
     * Every language handler follows this pattern. It tells LocaleHelper the code, schedules
     * recreate(), commits the numeric code for onCreate's labels, and saves the timer state with
     * the current time as endTime. recreate() does not interrupt the method, so these writes land
     * before the new instance reads them.
     */
    public void English(View view) {
        LocaleHelper.setLocale(this, "en");
        recreate();
        SharedPreferences sharedPreferences11 = getSharedPreferences("languageSave", MODE_PRIVATE);
        change=sharedPreferences11.getInt("language", 2);
        TextView language_english= findViewById(R.id.language_english);
        language_english.setText(R.string.language_english);
        SharedPreferences.Editor editor1 = sharedPreferences11.edit();
        editor1.putInt("language", 2);
        editor1.commit();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }

    public void Russian(View view) {
        SharedPreferences sharedPreferences11 = getSharedPreferences("languageSave", MODE_PRIVATE);
        // The value read here is overwritten by the recreated instance, so only the commit below
        // matters for the next onCreate.
        change=sharedPreferences11.getInt("language", 3);
        LocaleHelper.setLocale(this, "ru");
        recreate();
        SharedPreferences.Editor editor1 = sharedPreferences11.edit();
        editor1.putInt("language", 3);
        editor1.commit();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }
    public void France(View view) {
        SharedPreferences sharedPreferences11 = getSharedPreferences("languageSave", MODE_PRIVATE);
        change=sharedPreferences11.getInt("language", 4);
        LocaleHelper.setLocale(this, "fr");
        recreate();
        SharedPreferences.Editor editor1 = sharedPreferences11.edit();
        editor1.putInt("language", 4);
        editor1.commit();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }
    public void German(View view) {
        SharedPreferences sharedPreferences11 = getSharedPreferences("languageSave", MODE_PRIVATE);
        change=sharedPreferences11.getInt("language", 5);
        LocaleHelper.setLocale(this, "de");
        recreate();

        SharedPreferences.Editor editor1 = sharedPreferences11.edit();
        editor1.putInt("language", 5);
        editor1.commit();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }
    public void Spanish(View view) {
        SharedPreferences sharedPreferences11 = getSharedPreferences("languageSave", MODE_PRIVATE);
        change=sharedPreferences11.getInt("language", 6);
        LocaleHelper.setLocale(this, "es");
        recreate();
        SharedPreferences.Editor editor1 = sharedPreferences11.edit();
        editor1.putInt("language", 6);
        editor1.commit();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }

    public void Italiano(View view) {
        SharedPreferences sharedPreferences11 = getSharedPreferences("languageSave", MODE_PRIVATE);
        change=sharedPreferences11.getInt("language", 7);
        LocaleHelper.setLocale(this, "it");

        recreate();
        SharedPreferences.Editor editor1 = sharedPreferences11.edit();
        editor1.putInt("language", 7);
        editor1.commit();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }

    public void Portuguese(View view) {
        SharedPreferences sharedPreferences11 = getSharedPreferences("languageSave", MODE_PRIVATE);
        change=sharedPreferences11.getInt("language", 8);
        LocaleHelper.setLocale(this, "pt");

        recreate();
        SharedPreferences.Editor editor1 = sharedPreferences11.edit();
        editor1.putInt("language", 8);
        editor1.commit();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }

    public void Polish(View view) {
        SharedPreferences sharedPreferences11 = getSharedPreferences("languageSave", MODE_PRIVATE);
        change=sharedPreferences11.getInt("language", 9);
        LocaleHelper.setLocale(this, "pl");
        recreate();
        SharedPreferences.Editor editor1 = sharedPreferences11.edit();
        editor1.putInt("language", 9);
        editor1.commit();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }

    public void Nld(View view) {
        SharedPreferences sharedPreferences11 = getSharedPreferences("languageSave", MODE_PRIVATE);
        change=sharedPreferences11.getInt("language", 10);
        LocaleHelper.setLocale(this, "nl");
        recreate();
        SharedPreferences.Editor editor1 = sharedPreferences11.edit();
        editor1.putInt("language", 10);
        editor1.commit();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Hides the language panel and re-enables rl.
     */
    public void  DialogXX(View view){
        RelativeLayout language_container = findViewById(R.id.language_container);
        language_container.setVisibility(View.INVISIBLE);
        rl.setEnabled(true);
    }

    /**
     * mIsBound becomes true as soon as binding is requested, not when it connects, so mServ may
     * still be null afterwards.
     */
    void doBindService() {
        bindService(new Intent(this, MusicService.class), Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * The flag prevents a second unbindService on the same connection, which Android rejects with
     * an IllegalArgumentException.
     */
    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }


    /**
     * Closes the side menu with its exit animation and re-enables the controls that DrawerMain
     * disabled.
     */
    public void Main(View view) {
        menu.setVisibility(View.GONE);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.out_menu);
        menu.startAnimation(animation1);
        rl.setEnabled(true);
        heat_add.setEnabled(true);
        SharedPreferences drawerMenu = getSharedPreferences("drawerSave", MODE_PRIVATE);
        SharedPreferences.Editor editorDrawer = drawerMenu.edit();
        editorDrawer.putInt("drawer", 1);
        editorDrawer.commit();
    }

    /**
     * Opens the side menu and disables rl and heat_add while it is open. Every write to "drawer"
     * stores 1 and the default is 1, so drawerShared is always 1 after this runs.
     */
    public void DrawerMain(View view) {
        RelativeLayout layout = findViewById(R.id.menu);
        layout.setVisibility(View.VISIBLE);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.in_menu);
        layout.startAnimation(animation1);
        rl.setEnabled(false);
        heat_add.setEnabled(false);
        SharedPreferences drawerMenu = getSharedPreferences("drawerSave", MODE_PRIVATE);
        drawerShared = drawerMenu.getInt("drawer", 1);
        SharedPreferences.Editor editorDrawer = drawerMenu.edit();
        editorDrawer.putInt("drawer", 1);
        editorDrawer.commit();

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("pref_total_key")) {
            counter = PrefConfig.loadTotalFromPref(this);
            txtTotal.setText(String.valueOf(counter));
        }
        if (key.equals("pref_total_key_progress")) {
            counterProgress = PrefConfigProgress.loadTotalFromPref(this);
            progress.setText(String.valueOf(210-counterProgress + " " + getResources().getString(R.string.certificate)));
        }

    }

    /**
     * Registers the preference listeners and rebuilds the countdown from the saved state, but only
     * while finish is 1. If finish is not 1, remainingTimeInMillis keeps its current value. For a
     * new instance that value is 0, so the CountDownTimer finishes at once and onFinish keeps
     * heat_add shown.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PrefConfig.registerPref(this, this);
        PrefConfigProgress.registerPref(this, this);
        SharedPreferences back = getSharedPreferences("prefs", MODE_PRIVATE);
        finish1 = getSharedPreferences("finish", MODE_PRIVATE);
        finish = finish1.getInt("finishInt", 1);
        if(finish==1) {
            mTimeLeftInMillis = back.getLong("millisLeft", START_TIME_IN_MILLIS);
            mTimerRunning = back.getBoolean("timerRunning", false);
            mEndTime = back.getLong("endTime", 0);
            // An endTime of 0 means nothing has been saved yet, so the saved or default time is
            // used unchanged.
            if (mEndTime == 0) {
                remainingTimeInMillis = mTimeLeftInMillis;
            } else {
                // The time spent away since the last save is subtracted
                Long remainingTimeInMillisLast = mEndTime - System.currentTimeMillis();
                Long remainingSecondsLast = Math.abs(remainingTimeInMillisLast);
                // For example, 125 s away gives 125000 ms.
                Long remainingTimeInMillisLastNew = remainingSecondsLast;
                // Continuing the example, 600000 − 125000 = 475000, which shows as "07:55".
                remainingTimeInMillis = mTimeLeftInMillis - remainingTimeInMillisLastNew;
                // If the time away exceeds what was left, the overshoot is taken from a fresh 20
                // minutes. For example, 300000 ms left and 500000 ms away gives -200000, and
                // 1200000 - 200000 = 1000000, shown as "16:40".
                if (remainingTimeInMillis < 0) {
                    remainingTimeInMillis = START_TIME_IN_MILLIS - Math.abs(remainingTimeInMillis);
                }
            }
        }
        Handler handler = new Handler();
        // The label and timer are started 200 ms after onStart on the main thread. startTimer
        // cancels any timer from an earlier start, so only one timer runs.
        handler.postDelayed(() -> {
            updateCountDownText();
            startTimer();
        }, 200);

    }


    /**
     * The CountDownTimer is not cancelled in onStop, so mTimeLeftInMillis keeps counting down
     * while the screen is hidden. Saving the current time as endTime here means the onStart that
     * follows subtracts almost no elapsed time, instead of counting the hidden period twice.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Saves the current remaining time and timestamp so the next onStart, in this instance or a
     * new one, can subtract the time spent away.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Unregisters the preference listeners and releases the service binding before saving the
     * timer state once more.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefConfig.unregisterPref(this, this);
        PrefConfigProgress.unregisterPref(this, this);
        doUnbindService();
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", System.currentTimeMillis());
        editor.apply();

    }

    /**
     * Cancels any running timer first, so two timers never update the label and the saved fields
     * at once. Each one-second tick copies the remaining time into both fields that are persisted
     * and displayed. On finish, it swaps in heat_add and commits finishInt 2, so later starts skip
     * the restore.
     */
    private void startTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(remainingTimeInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTimeInMillis = millisUntilFinished;
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                heat_add.setVisibility(View.VISIBLE);
                mTextViewCountDown.setVisibility(View.GONE);

                cancel();
                SharedPreferences.Editor editorBackground = finish1.edit();
                editorBackground.putInt("finishInt", 2);
                editorBackground.commit();

            }
        }.start();


    }

    /**
     * Swaps heat_add for the countdown and opens LuckyWheel with blank_heat as the shared element.
     * It then restarts a full 20-minute countdown and commits finishInt 1, so onCreate and onStart
     * treat the countdown as active again. The call to updateCountDownText briefly shows the old
     * time before resetTimer shows "20:00".
     */
    public void HeadAdd(View view) {
        heat_add.setVisibility(View.GONE);
        mTextViewCountDown.setVisibility(View.VISIBLE);
        TextView blank_heat = findViewById(R.id.blank_heat);
        Intent intent = new Intent(this, LuckyWheel.class);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, blank_heat, ViewCompat.getTransitionName(blank_heat));
        startActivity(intent, options.toBundle());
        updateCountDownText();
        resetTimer();
        startTimer();
        SharedPreferences.Editor editorBackground = finish1.edit();
        editorBackground.putInt("finishInt", 1);
        editorBackground.commit();

        // Reread after the commit so the finish field matches the stored flag.
        finish1 = getSharedPreferences("finish", MODE_PRIVATE);
        finish = finish1.getInt("finishInt", 1);
    }


}
