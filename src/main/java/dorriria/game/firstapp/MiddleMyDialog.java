/*
 * Shows a picker for the four middle-era stages as a dialog-styled activity, driven by the integer
 * middleLevel in the middleSave preferences. onCreate reads that value once, sets which of the
 * four level texts are enabled and which backgrounds they get, and for the values 2, 5 and 8 plays
 * an unlock animation and bumps the stored value by one, so the animation runs only on that
 * opening. The Text1 to Text4 handlers move the curcle background and show one start button, and
 * the ButtonStart methods open the matching stage and close the picker.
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
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

public class MiddleMyDialog extends Activity
{ 
    /**
     * Set by Scon once the bind completes and cleared on disconnect, so it is null before the
     * first connection; onTrimMemory checks for that.
     */
    private MusicService mServ;
    /**
     * Runs before onCreate; whatever LocaleHelper.onAttach returns for the "en" tag becomes this
     * activity's base context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }
    
    /**
     * True from doBindService until doUnbindService; guards unbindService, which throws for a
     * connection that is not registered.
     */
    private boolean mIsBound = false;

      /**
       * Takes the MusicService from its binder; the cast requires the service's onBind to return a
       * MusicService.ServiceBinder.
       */
      private ServiceConnection Scon =new ServiceConnection(){
           public void onServiceConnected(ComponentName name, IBinder binder) {
               mServ = ((MusicService.ServiceBinder)binder).getService();
           } 
           
           public void onServiceDisconnected(ComponentName name) {
               mServ = null;
           }
       };
         
     @Override
      protected void onCreate(Bundle savedInstanceState)
      {
         // Binding starts before the layout exists; mServ stays null until onServiceConnected is
         // delivered later on the main thread.
         super.onCreate(savedInstanceState);
         doBindService();
         SharedPreferences prefLevel1 = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
         // A missing key defaults to 1, the state with only the first stage open. Every branch
         // below compares against this single read, so the writes made later in onCreate don't
         // change which branches run.
         final int level = prefLevel1.getInt("middleLevel", 1); 
         // Must come before setContentView; Android rejects window features requested after
         // content has been added.
         requestWindowFeature(Window.FEATURE_NO_TITLE); 
         setContentView(R.layout.middle_choose_level);
         // Clears the window background so only the layout's own drawables show, and sets
         // DialogAnimation as the window's enter and exit animation style.
         getWindow().setBackgroundDrawableResource(android.R.color.transparent);
         getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
         
         //ImageView
          ImageView middle1 = findViewById(R.id.middle_line_black60);
          ImageView middle2 = findViewById(R.id.middle_line_black60_2);      
          ImageView middle3 = findViewById(R.id.middle_line_black60_3);
          ImageView middlefiling1 = findViewById(R.id.middle_line_black60_filling);
          ImageView middlefiling2 = findViewById(R.id.middle_line_black60_filling_2);
          ImageView middlefiling3 = findViewById(R.id.middle_line_black60_filling_3);
        final TextView passed_text = findViewById(R.id.middle_passed_text);
        // Default label; each handled level below overwrites it, so only values without a branch,
        // such as 4 or 7, keep 0 of 4.
        passed_text.setText(R.string.passed_0_of_4);
          
        //Button
          final TextView buttonstart1 = findViewById(R.id.buttonStart1);
          final TextView buttonstart2 = findViewById(R.id.buttonStart2);
          final TextView buttonstart3 = findViewById(R.id.buttonStart3);
        final TextView buttonstart4 = findViewById(R.id.buttonStart4);
          
          //TextView
          final TextView text1 = findViewById(R.id.middle_text2);
          // text1 holds the view with id middle_text2 and text2 the one with middle_text1; every
          // handler below repeats this crossed binding, so text1 goes with buttonstart2 and text2
          // with buttonstart1.
          final TextView text2 = findViewById(R.id.middle_text1);
          final TextView text3 = findViewById(R.id.middle_text3);
          final TextView text4 = findViewById(R.id.middle_text4);
      // Level 1: nothing finished yet, so all four texts are disabled, every filling is hidden and
      // only the first start button shows.
      if (level == 1) {
            text1.setEnabled(false);
            text2.setEnabled(false);
            text3.setEnabled(false);
            text4.setEnabled(false); 
             middlefiling1.setVisibility (View.INVISIBLE);
             middlefiling2.setVisibility (View.INVISIBLE);
             middlefiling3.setVisibility (View.INVISIBLE);
            buttonstart4.setVisibility (View.INVISIBLE);
            buttonstart3.setVisibility (View.INVISIBLE);
            buttonstart2.setVisibility (View.INVISIBLE);
               buttonstart1.setVisibility (View.VISIBLE);
      }
        
        
      if (level == 2) { 
            middlefiling1.setVisibility(View.VISIBLE); 
             middlefiling2.setVisibility (View.INVISIBLE);
             middlefiling3.setVisibility (View.INVISIBLE);
            
            
        Animation animation= AnimationUtils.loadAnimation(this, R.anim.out);
        middle1.startAnimation(animation);
        Animation in = AnimationUtils.loadAnimation(this, R.anim.in);
        middlefiling1.startAnimation(in);
        // A Handler created here on the main thread posts to the main looper, so the delayed
        // background changes run on the UI thread 3000 ms after onCreate.
        Handler handlerAnim = new Handler();
                    handlerAnim.postDelayed(new Runnable()
                    {
                        public void run()
                        {
                             text1.setBackgroundResource(R.drawable.curcle);
                             text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
                        } 
                    }, 3000);
            text1.setEnabled(true);
            text2.setEnabled(true);
            text3.setEnabled(false);
            text4.setEnabled(false);
               buttonstart2.setVisibility (View.VISIBLE);
               buttonstart1.setVisibility (View.INVISIBLE);
               buttonstart3.setVisibility (View.INVISIBLE);
               buttonstart4.setVisibility (View.INVISIBLE);
        
          passed_text.setText(R.string.passed_1_of_4);
          
          // Customized the save level
          SharedPreferences prefSave2 = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefSave2.edit();
                editor.putInt("middleLevel", 3);
                // commit writes synchronously while the dialog opens, before the animation ends,
                // so closing the picker early still advances the stored level.
                editor.commit(); 
      }
        
        
        
        // Level 3: static state after the first unlock; the first filling shows without animation,
        // text1 and text2 are enabled, text1 gets the gradient and the first start button is
        // visible.
        if (level == 3) {
             middlefiling1.setVisibility (View.VISIBLE);
             middlefiling2.setVisibility (View.INVISIBLE);
             middlefiling3.setVisibility (View.INVISIBLE);
            
            text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text1.setEnabled(true);
            text2.setEnabled(true);
            text3.setEnabled(false);
            text4.setEnabled(false);
               buttonstart1.setVisibility (View.VISIBLE);
               buttonstart2.setVisibility (View.INVISIBLE);
               buttonstart3.setVisibility (View.INVISIBLE);
               buttonstart4.setVisibility (View.INVISIBLE);
        
          passed_text.setText(R.string.passed_1_of_4);
      } 
        

        
        if (level == 5) {
             middlefiling2.setVisibility (View.VISIBLE);
             middlefiling3.setVisibility (View.INVISIBLE);
           
            Animation animation= AnimationUtils.loadAnimation(this, R.anim.out);
            middle2.startAnimation(animation);
            Animation in = AnimationUtils.loadAnimation(this, R.anim.in);
            middlefiling2.startAnimation(in);
            Handler handlerAnim = new Handler();
                        handlerAnim.postDelayed(new Runnable()
                        {
                            public void run()
                            {
                                 text3.setBackgroundResource(R.drawable.curcle);
                                 text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
                                 text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
                            } 
                        }, 3000);
            text1.setEnabled(true);
            text2.setEnabled(true);
            text3.setEnabled(true);
            text4.setEnabled(false);
               buttonstart3.setVisibility (View.VISIBLE);
               buttonstart1.setVisibility (View.INVISIBLE);
               buttonstart2.setVisibility (View.INVISIBLE);
               buttonstart4.setVisibility (View.INVISIBLE);
          
          // Customized the save level
          SharedPreferences prefSave3 = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefSave3.edit();
                editor.putInt("middleLevel", 6);
                editor.commit();
            passed_text.setText(R.string.passed_2_of_4);
        }
        
        // Level 6: static state after the second unlock; text1 and text3 get the gradient, text4
        // gets curcle_grey, and the first start button shows.
        if (level == 6) {
             middlefiling2.setVisibility (View.VISIBLE);
             middlefiling3.setVisibility (View.INVISIBLE);
            text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text4.setBackgroundResource(R.drawable.curcle_grey);
            text1.setEnabled(true);
            text2.setEnabled(true);
            text3.setEnabled(true);
            text4.setEnabled(false);
               buttonstart1.setVisibility (View.VISIBLE);
               buttonstart2.setVisibility (View.INVISIBLE);
               buttonstart3.setVisibility (View.INVISIBLE);
               buttonstart4.setVisibility (View.INVISIBLE);
        
           passed_text.setText(R.string.passed_2_of_4);
      }
        
        
        
        if (level == 8) {
             middlefiling3.setVisibility (View.VISIBLE);
            
            Animation animation= AnimationUtils.loadAnimation(this, R.anim.out);
            middle3.startAnimation(animation);
            Animation in = AnimationUtils.loadAnimation(this, R.anim.in);
            middlefiling3.startAnimation(in);
            Handler handlerAnim = new Handler();
                        handlerAnim.postDelayed(new Runnable()
                        {
                            public void run()
                            {
                                 text4.setBackgroundResource(R.drawable.curcle);
                                  text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
                                 text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
                                 text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
                            } 
                        }, 3000);
            text1.setEnabled(true);
            text2.setEnabled(true);
            text3.setEnabled(true);
            text4.setEnabled(true);
               buttonstart4.setVisibility (View.VISIBLE);
               buttonstart1.setVisibility (View.INVISIBLE);
               buttonstart2.setVisibility (View.INVISIBLE);
               buttonstart3.setVisibility (View.INVISIBLE); 
            passed_text.setText(R.string.passed_3_of_4);
          
          // Customized the save level
          SharedPreferences prefSave3 = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefSave3.edit();
                editor.putInt("middleLevel", 9);
                editor.commit();
        }
        
        
        // Levels 9 and 10 both show every filling, enable every text and show the first start
        // button; they differ only in the label, 3 of 4 versus 4 of 4. Nothing in this class
        // stores 10.
        if (level == 9) { 
             middlefiling1.setVisibility (View.VISIBLE);
             middlefiling2.setVisibility (View.VISIBLE);
             middlefiling3.setVisibility (View.VISIBLE);
            text4.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text1.setEnabled(true);
            text2.setEnabled(true);
            text3.setEnabled(true);
            text4.setEnabled(true);
               buttonstart1.setVisibility (View.VISIBLE);
               buttonstart2.setVisibility (View.INVISIBLE);
               buttonstart3.setVisibility (View.INVISIBLE);
               buttonstart4.setVisibility (View.INVISIBLE);
          passed_text.setText(R.string.passed_3_of_4);
        }
        
        
        if (level == 10) {  
             middlefiling1.setVisibility (View.VISIBLE); 
             middlefiling2.setVisibility (View.VISIBLE);
             middlefiling3.setVisibility (View.VISIBLE);
            text4.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text1.setEnabled(true);
            text2.setEnabled(true);
            text3.setEnabled(true);
            text4.setEnabled(true);
               buttonstart1.setVisibility (View.VISIBLE);
               buttonstart2.setVisibility (View.INVISIBLE);
               buttonstart3.setVisibility (View.INVISIBLE);
               buttonstart4.setVisibility (View.INVISIBLE);
          passed_text.setText(R.string.passed_4_of_4);
        }
        
      
          
        // Runs after every branch and overrides any background it set on text1; for level 2 the
        // delayed Runnable then swaps in curcle 3000 ms later. Example: level 6 passes both
        // checks, so text1 and text3 end with the gradient, while level 5 passes only the first.
        if (level > 1) {
            text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
      }
        
        if (level > 5) {
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
      }
         
      }  
       
       
       
       /**
        * Click handler for the fourth text: gives text4 curcle, the other three the gradient, and
        * leaves buttonstart4 as the only visible start button.
        */
       public void Text4(View v) {
        SharedPreferences prefLevel1 = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
        prefLevel1.getInt("middleLevel", 3);
           
           final TextView buttonstart1 = findViewById(R.id.buttonStart1);
           final TextView buttonstart2 = findViewById(R.id.buttonStart2);
           final TextView buttonstart3 = findViewById(R.id.buttonStart3);
        final TextView buttonstart4 = findViewById(R.id.buttonStart4); 
          //TextView
          final TextView text1 = findViewById(R.id.middle_text2);
          final TextView text2 = findViewById(R.id.middle_text1);
          final TextView text3 = findViewById(R.id.middle_text3);
          final TextView text4 = findViewById(R.id.middle_text4); 
        text4.setBackgroundResource(R.drawable.curcle);
        text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
        text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
        text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
           buttonstart4.setVisibility (View.VISIBLE); 
           buttonstart2.setVisibility (View.INVISIBLE);
               buttonstart1.setVisibility (View.INVISIBLE);
               buttonstart3.setVisibility (View.INVISIBLE);
      }
            /**
             * Click handler for the third text: gives text3 curcle and shows only buttonstart3.
             * text4 gets curcle_grey unless middleLevel is above 8, when it takes the gradient;
             * with no stored value the default 3 leaves it curcle_grey.
             */
            public void Text3(View v) {
            SharedPreferences prefLevel1 = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
            int level =  prefLevel1.getInt("middleLevel", 3); 
           
           final TextView buttonstart1 = findViewById(R.id.buttonStart1);
           final TextView buttonstart2 = findViewById(R.id.buttonStart2);
           final TextView buttonstart3 = findViewById(R.id.buttonStart3);
        final TextView buttonstart4 = findViewById(R.id.buttonStart4); 
          //TextView
          final TextView text1 = findViewById(R.id.middle_text2);
          final TextView text2 = findViewById(R.id.middle_text1);
          final TextView text3 = findViewById(R.id.middle_text3);
          final TextView text4 = findViewById(R.id.middle_text4); 
        text3.setBackgroundResource(R.drawable.curcle);
        text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
        text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
        text4.setBackgroundResource(R.drawable.curcle_grey);
           buttonstart3.setVisibility (View.VISIBLE); 
           buttonstart2.setVisibility (View.INVISIBLE);
               buttonstart1.setVisibility (View.INVISIBLE);
               buttonstart4.setVisibility (View.INVISIBLE);
        
        if (level > 8) {
            text4.setBackgroundResource(R.drawable.curcle_grey_gradient);
      }
         
      } 
            /**
             * Click handler that gives text1 (id middle_text2) curcle and shows only buttonstart2.
             * text3 and text4 are first restyled by progress: at 3 both get curcle_grey, above 5
             * text3 takes the gradient, above 8 text4 does too. Example: level 6 gives text3 the
             * gradient and text4 curcle_grey, while level 4 or 5 leaves both as they were.
             */
            public void Text2(View v) {
            SharedPreferences prefLevel1 = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
            int level =  prefLevel1.getInt("middleLevel", 3); 
           
           final TextView buttonstart1 = findViewById(R.id.buttonStart1);
           final TextView buttonstart2 = findViewById(R.id.buttonStart2);
           final TextView buttonstart3 = findViewById(R.id.buttonStart3);
        final TextView buttonstart4 = findViewById(R.id.buttonStart4); 
          //TextView
          final TextView text1 = findViewById(R.id.middle_text2);
          final TextView text2 = findViewById(R.id.middle_text1);
          final TextView text3 = findViewById(R.id.middle_text3);
          final TextView text4 = findViewById(R.id.middle_text4); 
            if (level == 3) {
            text3.setBackgroundResource(R.drawable.curcle_grey);
            text4.setBackgroundResource(R.drawable.curcle_grey);
          }
            if (level > 5) {
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text4.setBackgroundResource(R.drawable.curcle_grey);
          }
        if (level > 8) {
            text4.setBackgroundResource(R.drawable.curcle_grey_gradient);
      }
        text1.setBackgroundResource(R.drawable.curcle);
        text2.setBackgroundResource(R.drawable.curcle_grey_gradient);
           buttonstart2.setVisibility (View.VISIBLE); 
           buttonstart3.setVisibility (View.INVISIBLE);
               buttonstart1.setVisibility (View.INVISIBLE);
               buttonstart4.setVisibility (View.INVISIBLE);
        
        
      } 
            /**
             * Mirror of Text2 for the first start button: the same progress-based restyling of
             * text3 and text4, then text2 (id middle_text1) gets curcle, text1 the gradient, and
             * only buttonstart1 is shown.
             */
            public void Text1(View v) {
            SharedPreferences prefLevel1 = getSharedPreferences("middleSave", Context.MODE_PRIVATE);
            int level =  prefLevel1.getInt("middleLevel", 3); 
           
           final TextView buttonstart1 = findViewById(R.id.buttonStart1);
           final TextView buttonstart2 = findViewById(R.id.buttonStart2);
           final TextView buttonstart3 = findViewById(R.id.buttonStart3);
        final TextView buttonstart4 = findViewById(R.id.buttonStart4); 
          //TextView
          final TextView text1 = findViewById(R.id.middle_text2);
          final TextView text2 = findViewById(R.id.middle_text1);
          final TextView text3 = findViewById(R.id.middle_text3);
          final TextView text4 = findViewById(R.id.middle_text4); 
          if (level == 3) {
            text3.setBackgroundResource(R.drawable.curcle_grey);
            text4.setBackgroundResource(R.drawable.curcle_grey);
          }
          if (level > 5) {
            text3.setBackgroundResource(R.drawable.curcle_grey_gradient);
            text4.setBackgroundResource(R.drawable.curcle_grey);
          }
        if (level > 8) { 
            text4.setBackgroundResource(R.drawable.curcle_grey_gradient);
      }
        text2.setBackgroundResource(R.drawable.curcle);
        text1.setBackgroundResource(R.drawable.curcle_grey_gradient);
           buttonstart1.setVisibility (View.VISIBLE); 
           buttonstart2.setVisibility (View.INVISIBLE);
               buttonstart3.setVisibility (View.INVISIBLE);
               buttonstart4.setVisibility (View.INVISIBLE);
        
         
      } 
            /**
             * Opens MiddleHistoryOfOurEra with a shared-element transition on the level title,
             * using that view's transition name as the shared name. Any exception from building
             * the options or starting is ignored, and finish() runs either way, so the picker
             * closes even when the launch threw.
             */
            public void ButtonStart(View v) 
            {
                final TextView levelText = findViewById(R.id.middle_text_history_level);
              try {
                Intent middle = new Intent(this, MiddleHistoryOfOurEra.class);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, levelText, ViewCompat.getTransitionName(levelText));
                startActivity(middle, options.toBundle());
                  
              } catch(Exception ignore){}
              finish();
            }
            /**
             * Same flow as ButtonStart, opening MiddleHistoryOfOurEraTwo, whose $71 Runnable can
             * store middleLevel 5.
             */
            public void ButtonStart2(View v) 
            {
                final TextView levelText = findViewById(R.id.middle_text_history_level);
              try {
                Intent middle2 = new Intent(this, MiddleHistoryOfOurEraTwo.class);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, levelText, ViewCompat.getTransitionName(levelText));
                startActivity(middle2, options.toBundle());
                  
              } catch(Exception ignore){}
              finish();
            }
            /**
             * Same flow, opening MiddleHistoryOfOurEraThree.
             */
            public void ButtonStart3(View v) 
            {
                final TextView levelText = findViewById(R.id.middle_text_history_level);
              try {
                Intent middle3 = new Intent(this, MiddleHistoryOfOurEraThree.class);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, levelText, ViewCompat.getTransitionName(levelText));
                startActivity(middle3, options.toBundle());
               
              } catch(Exception ignore){}
              finish();
            }
            /**
             * Same flow, opening MiddleHistoryOfOurEraFour; finish() again sits outside the try.
             */
            public void ButtonStart4(View v) 
            {
                final TextView levelText = findViewById(R.id.middle_text_history_level);
              try {
                Intent middle4 = new Intent(this, MiddleHistoryOfOurEraFour.class);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, levelText, ViewCompat.getTransitionName(levelText));
                startActivity(middle4, options.toBundle());
                
              } catch(Exception ignore){}
              finish();
              
            }
            /**
             * TRIM_MEMORY_UI_HIDDEN arrives when the app's UI is no longer visible, so music
             * pauses when the user leaves; the null check covers trims before the service connects
             * or after it disconnects.
             */
            @Override
        public void onTrimMemory(int level) {
            super.onTrimMemory(level);
            if (level == TRIM_MEMORY_UI_HIDDEN && mServ != null) {
                   mServ.pauseMusic();
             }
        } 
          /**
           * Starts MusicService on every resume in addition to the bind; starting an already
           * running service delivers another start command rather than creating a second instance.
           */
          @Override
    public void onResume() {
        super.onResume();
        Intent music = new Intent();
       music.setClass(this,MusicService.class);
        startService(music);
        
    }
	  /**
	   * Releases the bind made in onCreate; the started state from onResume is separate from it.
	   */
	  @Override
      protected void onDestroy() {
          super.onDestroy();
           doUnbindService();
              
      } 
           /**
            * BIND_AUTO_CREATE creates the service if it isn't running; mIsBound is set at once,
            * without waiting for onServiceConnected.
            */
           void doBindService(){
              
          bindService(new Intent(this,MusicService.class), Scon,Context.BIND_AUTO_CREATE);
              mIsBound = true;
            
          }
                 /**
                  * The mIsBound check makes a second call skip unbindService, which would throw
                  * for a connection already released.
                  */
                 void doUnbindService()
                 {
                     if(mIsBound) {
                     
                         unbindService(Scon);
                         mIsBound = false;
                     }
                 }
}
