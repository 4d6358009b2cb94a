/*
 * Dialog for choosing between two levels. onCreate reads contLevel from the contSave preferences
 * and sets the two level circles, the start buttons, the progress line and the passed text to
 * match. Text1 and Text2 change which level is highlighted and which start button shows.
 * ButtonStart and ButtonStart2 open ContHistoryOfOurEra or ContHistoryOfOurEraTwo with a
 * shared-element transition and then close the dialog. The dialog binds to MusicService while it
 * exists, starts that service on resume and pauses its music when the UI is hidden.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

public class ContWarMyDialog extends Activity {
   /**
    * Stores the MusicService from the binder on connect and clears it on disconnect, so mServ
    * stays null until binding completes.
    */
   private ServiceConnection Scon = new ServiceConnection() {
      public void onServiceConnected(ComponentName componentName, IBinder binder) {
         ContWarMyDialog.this.mServ = ((MusicService.ServiceBinder)binder).getService();
      }

      public void onServiceDisconnected(ComponentName componentName) {
         ContWarMyDialog.this.mServ = null;
      }
   };
   private MusicService mServ;
   /**
    * Records that bindService was called, so doUnbindService unbinds only once.
    */
   private boolean mIsBound = false;

   protected void attachBaseContext(Context base) {
      super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
   }

   public void ButtonStart(View view) {
      TextView levelTitle = this.findViewById(R.id.cont_text_history_level);

      // Any exception from building the transition or starting the activity is swallowed, and
      // finish still runs, so the dialog closes even if the level did not open.
      try {
         Intent intent = new Intent(this, ContHistoryOfOurEra.class);
         ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, levelTitle, ViewCompat.getTransitionName(levelTitle));
         this.startActivity(intent, options.toBundle());
      } catch (Exception e) {
      }

      this.finish();
   }

   public void ButtonStart2(View view) {
      TextView levelTitle = this.findViewById(R.id.cont_text_history_level);

      try {
         Intent intent = new Intent(this, ContHistoryOfOurEraTwo.class);
         ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, levelTitle, ViewCompat.getTransitionName(levelTitle));
         this.startActivity(intent, options.toBundle());
      } catch (Exception e) {
      }

      this.finish();
   }

   /**
    * Highlights level one with the curcle background, greys level two and shows only the first
    * start button; Text2 does the reverse.
    */
   public void Text1(View view) {
      TextView startFirst = this.findViewById(R.id.buttonStart1);
      TextView startSecond = this.findViewById(R.id.buttonStart2);
      TextView secondLevel = this.findViewById(R.id.cont_text2);
      TextView firstLevel = this.findViewById(R.id.cont_text1);
      firstLevel.setBackgroundResource(R.drawable.curcle);
      secondLevel.setBackgroundResource(R.drawable.curcle_grey_gradient);
      startFirst.setVisibility(View.VISIBLE);
      startSecond.setVisibility(View.INVISIBLE);
   }

   public void Text2(View view) {
      TextView startFirst = this.findViewById(R.id.buttonStart1);
      TextView startSecond = this.findViewById(R.id.buttonStart2);
      TextView secondLevel = this.findViewById(R.id.cont_text2);
      TextView firstLevel = this.findViewById(R.id.cont_text1);
      secondLevel.setBackgroundResource(R.drawable.curcle);
      firstLevel.setBackgroundResource(R.drawable.curcle_grey_gradient);
      startSecond.setVisibility(View.VISIBLE);
      startFirst.setVisibility(View.INVISIBLE);
   }

   void doBindService() {
      // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
      // running.
      this.bindService(new Intent(this, MusicService.class), this.Scon, 1);
      this.mIsBound = true;
   }

   void doUnbindService() {
      if (this.mIsBound) {
         this.unbindService(this.Scon);
         this.mIsBound = false;
      }

   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.doBindService();
      // Mode 0 is MODE_PRIVATE; a missing contLevel defaults to 1, the state before any level is
      // passed.
      final SharedPreferences save = this.getSharedPreferences("contSave", 0);
      int level = save.getInt("contLevel", 1);
      // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
      this.requestWindowFeature(1);
      this.setContentView(R.layout.cont__choose_level);
      this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      this.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
      ImageView progressLine = this.findViewById(R.id.cont_line_black60);
      final ImageView progressFilling = this.findViewById(R.id.cont_line_black60_filling);
      final TextView passedText = this.findViewById(R.id.cont_passed_text);
      passedText.setText(R.string.passed_0_of_2);
      final TextView startFirst = this.findViewById(R.id.buttonStart1);
      final TextView startSecond = this.findViewById(R.id.buttonStart2);
      final TextView secondLevel = this.findViewById(R.id.cont_text2);
      final TextView firstLevel = this.findViewById(R.id.cont_text1);
      // Level 1: both circles are disabled, the fill is hidden and only the first start button
      // shows.
      if (level == 1) {
         secondLevel.setEnabled(false);
         firstLevel.setEnabled(false);
         progressFilling.setVisibility(View.INVISIBLE);
         startSecond.setVisibility(View.INVISIBLE);
         startFirst.setVisibility(View.VISIBLE);
      }

      // contLevel 2 is written by ContHistoryOfOurEra's completion task. This branch plays the
      // fill animation once and then stores 3, so reopening the dialog takes the static level 3
      // branch instead of replaying the animation.
      if (level == 2) {
         progressFilling.setVisibility(View.VISIBLE);
         progressLine.startAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
         progressFilling.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
         // highlight the newly unlocked level once the fill animation has run
         (new Handler()).postDelayed(new Runnable() {
            public void run() {
               secondLevel.setBackgroundResource(R.drawable.curcle);
               firstLevel.setBackgroundResource(R.drawable.curcle_grey_gradient);
            }
         }, 3000L);
         secondLevel.setEnabled(true);
         firstLevel.setEnabled(true);
         startSecond.setVisibility(View.VISIBLE);
         startFirst.setVisibility(View.INVISIBLE);
         passedText.setText(R.string.passed_1_of_2);
         SharedPreferences.Editor editor = save.edit();
         editor.putInt("contLevel", 3);
         editor.commit();
      }

      // Level 3: the first level is passed, so the fill shows without animation and the first
      // start button is offered again.
      if (level == 3) {
         progressFilling.setVisibility(View.VISIBLE);
         secondLevel.setBackgroundResource(R.drawable.curcle_grey_gradient);
         firstLevel.setEnabled(true);
         secondLevel.setEnabled(true);
         startFirst.setVisibility(View.VISIBLE);
         startSecond.setVisibility(View.INVISIBLE);
         passedText.setText(R.string.passed_1_of_2);
      }

      // contLevel 5 is written by ContHistoryOfOurEraTwo's completion task. Both levels count as
      // passed and either circle can be chosen. Values such as 4 match no branch and keep the
      // layout defaults with the passed 0 of 2 text.
      if (level == 5) {
         passedText.setText(R.string.passed_2_of_2);
         secondLevel.setBackgroundResource(R.drawable.curcle_grey_gradient);
         firstLevel.setEnabled(true);
         secondLevel.setEnabled(true);
         startFirst.setVisibility(View.VISIBLE);
         startSecond.setVisibility(View.INVISIBLE);
      }

   }

   protected void onDestroy() {
      super.onDestroy();
      // doUnbindService checks mIsBound, so this call does not unbind twice.
      this.doUnbindService();
   }

   public void onResume() {
      super.onResume();
      // Starts MusicService on every resume, apart from the binding made in onCreate.
      Intent musicIntent = new Intent();
      musicIntent.setClass(this, MusicService.class);
      this.startService(musicIntent);
   }

   public void onTrimMemory(int level) {
      super.onTrimMemory(level);
      // Music pauses only when the UI becomes hidden and the connection has already delivered the
      // service; before that, mServ is still null.
      if (level == TRIM_MEMORY_UI_HIDDEN && this.mServ != null) {
         this.mServ.pauseMusic();
      }

   }
}
