package dorriria.game.firstapp;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Quiz activity for one set of questions. Each question is a stack of four answer cards inside one
 * MotionLayout, and answering one question wires up the listeners of the next.
 */
public class ModernHistoryOfOurEraTwo extends AppCompatActivity
implements SharedPreferences.OnSharedPreferenceChangeListener{
	/**
	 * Started whenever counter drops below 1, so it must be assigned before any card or 50x50 tap.
	 */
	Intent intentDialog;
	/**
	 * Sounds play only when this equals 1.
	 */
	int sound_correct;
	/**
	 * Lives left. The wrong-card handlers decrement it only while it is above zero, so those paths
	 * never take it negative.
	 */
	private int counter;

	private void modern_twoScreen6() {
		TextView modern_two_screen6 = findViewById(R.id.modern_two_screen6);
		ImageView screen_anim = findViewById(R.id.modern_two_img_screen);
		modern_two_screen6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// screen anim start
				Animation anim = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.screen_anim);
				screen_anim.startAnimation(anim);
				// Share screen start
				MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
				ImageView modern_two_img111 = findViewById(R.id.modern_two_img111);
				// The layout must already be measured, because createBitmap rejects a zero width
				// or height. This call is outside the try below.
				Bitmap bitmap = Bitmap.createBitmap(
						modern_two_motionLayout.getWidth(),
						modern_two_motionLayout.getHeight(),
						Bitmap.Config.ARGB_8888);
				modern_two_motionLayout.draw(new Canvas(bitmap));
				modern_two_img111.setImageBitmap(bitmap);
				try {
					// The name is fixed, so each share overwrites the previous capture in the
					// external cache directory.
					File file = new File(getApplicationContext().getExternalCacheDir(),File.separator+ "hello, help with the question.jpeg");
					FileOutputStream fOut = new FileOutputStream(file);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
					// The stream is flushed and closed before the URI is handed out, so the
					// receiving app reads a complete file.
					fOut.flush();
					fOut.close();
					file.setReadable(true, false);
					Intent intent = new Intent(Intent.ACTION_SEND);
					// setFlags replaces all flags, so the read grant further down has to be added
					// with addFlags after this line.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The authority must match the provider declared in the manifest, and the
					// file's directory must be covered by its paths. Otherwise getUriForFile
					// throws, and the catch below only prints the error.
					Uri bmpUri = FileProvider.getUriForFile(getApplicationContext(), "dorriria.game.firstapp.provider", file);
					intent.putExtra(Intent.EXTRA_STREAM,bmpUri);
					// Lets the chosen app read the content URI for the duration of the share.
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

					intent.setType("image/jpg");
					startActivity(Intent.createChooser(intent,"Share image via"));
				}catch (Exception e){ e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The local names do not follow the view ids: textTopCard2 is bound to ...textTopCard36 and
	 * textTopCard3 to ...textTopCard26. textTopCard2 is the correct card for question 6.
	 */
	private void modern_twoCard6() {
		final TextView textTopCard1 = findViewById(R.id.modern_two_textTopCard16);
		final TextView textTopCard3 = findViewById(R.id.modern_two_textTopCard26);
		final TextView textTopCard2 = findViewById(R.id.modern_two_textTopCard36);
		final TextView textTopCard4 = findViewById(R.id.modern_two_textTopCard46);
		final TextView fiftyXfifty = findViewById(R.id.modern_two_fiftyXfifty6);

		final MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
		final RelativeLayout interesting_fact_all = findViewById(R.id.modern_two_iv1116);
		final RelativeLayout modern_two_iv6 = findViewById(R.id.modern_two_iv6);
		final TextView modern_two_answer_quasion6 = findViewById(R.id.modern_two_answer_quasion6);
		final TextView modern_two_continue_text6 = findViewById(R.id.modern_two_continue_text6);
		final TextView modern_two_correct_answer6 = findViewById(R.id.modern_two_correct_answer6);
		final RelativeLayout modern_two_interesting_fact6 = findViewById(R.id.modern_two_interesting_fact6);
		final ImageView modern_two_point6 = findViewById(R.id.modern_two_point6);

		// hide the answer views until a card is chosen
		modern_two_correct_answer6.setVisibility(View.INVISIBLE);
		modern_two_continue_text6.setVisibility(View.INVISIBLE);
		modern_two_interesting_fact6.setVisibility(View.INVISIBLE);

		// method 50X50
		fiftyXfifty.setOnClickListener(v -> {
			final RelativeLayout rl6Skip = findViewById(R.id.modern_two_skip_rl6);
			final RelativeLayout rl16Skip = findViewById(R.id.modern_two_skip_rl16);
			final RelativeLayout rl6Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
			final RelativeLayout rl16Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

			// These are hidden before the life check, so they disappear even when only the dialog
			// opens.
			textTopCard1.setVisibility(View.INVISIBLE);
			textTopCard3.setVisibility(View.INVISIBLE);
			// counter -1
			if (counter < 1) {
				startActivity(intentDialog);
			}else {
				// The count is saved after each change so the stored total follows the in-memory
				// one.
				counter = counter - 1;
				PrefConfig.saveTotalInPref(getApplicationContext(), counter);

				// if counter 0 start dialog
				if (counter < 1) {
					startActivity(intentDialog);
				}
				// a second tap hides the last wrong card and marks the correct one
				fiftyXfifty.setOnClickListener(v1 -> {
					if (counter < 1) {
						rl6Skip.setVisibility(View.GONE);
						rl6Fifty.setVisibility(View.GONE);
						rl16Skip.setVisibility(View.VISIBLE);
						rl16Fifty.setVisibility(View.VISIBLE);
					}
					textTopCard4.setVisibility(View.INVISIBLE);
					textTopCard2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.press_red));
					textTopCard2.setBackgroundColor(getColor(R.color.green1));
					modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_green);

					// The handler is created inside a click callback, so it posts to the main
					// thread.
					Handler handler = new Handler();
					// The delay lets the press animation play before the answer is revealed.
					handler.postDelayed(() -> {
						modern_twoanimCard6();
						// return card and code card and modern_two_point6 with animation
						modern_two_continue_text6.setOnClickListener(v2 -> {
							if (counter < 1) {
								rl6Skip.setVisibility(View.GONE);
								rl6Fifty.setVisibility(View.GONE);
								rl16Skip.setVisibility(View.VISIBLE);
								rl16Fifty.setVisibility(View.VISIBLE);
							}
							modern_two_answer_quasion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up_retern));
							interesting_fact_all.setVisibility(View.VISIBLE);
							modern_two_iv6.setVisibility(View.VISIBLE);
							modern_two_interesting_fact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha_return));
							// set continue visibility false
							modern_two_continue_text6.setVisibility(View.INVISIBLE);
							modern_two_interesting_fact6.setVisibility(View.INVISIBLE);
							// Fully transparent, so the answer text vanishes while the view keeps
							// its place.
							modern_two_correct_answer6.setTextColor(0x00000000);
							// slide card with animate
							modern_two_motionLayout.transitionToState(R.id.modern_two_rest5);
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									modern_two_motionLayout.transitionToState(R.id.modern_two_like5);
								}
							}, 500);
						});
					}, 1000);
				});
			}
		});
		// card 1 click
		textTopCard1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sound_correct == 1){
					MusicService.incorrect();
				}
				// Disabling all four cards makes the answer single-choice. Nothing in this class
				// re-enables them.
				textTopCard1.setEnabled(false);
				textTopCard2.setEnabled(false);
				textTopCard3.setEnabled(false);
				textTopCard4.setEnabled(false);
				Animation pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard1.startAnimation(pressRetern);
				// set green retern
				textTopCard2.setBackgroundColor(getColor(R.color.green1));
				pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard1.startAnimation(pressRetern);
				textTopCard1.setBackgroundColor(getColor(R.color.red));
				modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_red);

				final RelativeLayout rl6Skip = findViewById(R.id.modern_two_skip_rl6);
				final RelativeLayout rl16Skip = findViewById(R.id.modern_two_skip_rl16);
				final RelativeLayout rl6Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
				final RelativeLayout rl16Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

				// lose a life; with none left show the dialog and swap the skip and 50x50 buttons
				if (counter > 0) {
					counter--;
					PrefConfig.saveTotalInPref(getApplicationContext(), counter);
				}
				if (counter < 1 ) {
					startActivity(intentDialog);
					rl6Skip.setVisibility(View.GONE);
					rl6Fifty.setVisibility(View.GONE);
					rl16Skip.setVisibility(View.VISIBLE);
					rl16Fifty.setVisibility(View.VISIBLE);
				}
				// if user choice wrong answer animation card return
				Handler handler = new Handler();
				// The delay gives the red press animation time to play before the card moves.
				handler.postDelayed(new Runnable() {
					public void run() {
						modern_twoanimCard6();
						modern_twoContinueTextPass6();
					}}, 1000);
			}
		});
		// card 2 click
		final TextView card1 = textTopCard1;
		textTopCard2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sound_correct == 1){
					MusicService.correct();
				}
				// The sound plays before this check. With no lives left the correct card only
				// opens the dialog and the cards stay enabled.
				if (counter < 1) {
					startActivity(intentDialog);
				}else {
					card1.setEnabled(false);
					textTopCard2.setEnabled(false);
					textTopCard3.setEnabled(false);
					textTopCard4.setEnabled(false);
					Animation pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
					textTopCard2.startAnimation(pressRetern);
					// set green retern
					textTopCard2.setBackgroundColor(getColor(R.color.green1));
					modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_green);

					// if user choice correct answer animation card return
					Handler handler1 = new Handler();
					handler1.postDelayed(new Runnable() {
						public void run() {
							modern_twoanimCard6();
							// The correct answer leads to the Like continuation, while the wrong
							// cards lead to Pass.
							modern_twoContinueTextLike6();
						}}, 1000);
				}
			}
		});
		// card 3 click
		textTopCard3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sound_correct == 1){
					MusicService.incorrect();
				}
				card1.setEnabled(false);
				textTopCard2.setEnabled(false);
				textTopCard3.setEnabled(false);
				textTopCard4.setEnabled(false);
				Animation pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard3.startAnimation(pressRetern);
				// set green retern
				textTopCard2.setBackgroundColor(getColor(R.color.green1));
				pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard3.startAnimation(pressRetern);
				textTopCard3.setBackgroundColor(getColor(R.color.red));
				modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_red);

				final RelativeLayout rl6Skip = findViewById(R.id.modern_two_skip_rl6);
				final RelativeLayout rl16Skip = findViewById(R.id.modern_two_skip_rl16);
				final RelativeLayout rl6Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
				final RelativeLayout rl16Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

				// lose a life; with none left show the dialog and swap the skip and 50x50 buttons
				if (counter > 0) {
					counter--;
					PrefConfig.saveTotalInPref(getApplicationContext(), counter);
				}
				if (counter < 1 ) {
					startActivity(intentDialog);
					rl6Skip.setVisibility(View.GONE);
					rl6Fifty.setVisibility(View.GONE);
					rl16Skip.setVisibility(View.VISIBLE);
					rl16Fifty.setVisibility(View.VISIBLE);
				}
				// if user choice wrong answer animation card return
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						modern_twoanimCard6();
						modern_twoContinueTextPass6();
					}}, 1000);
			}
		});
		// card 4 click
		textTopCard4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sound_correct == 1){
					MusicService.incorrect();
				}
				card1.setEnabled(false);
				textTopCard2.setEnabled(false);
				textTopCard3.setEnabled(false);
				textTopCard4.setEnabled(false);
				Animation pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard4.startAnimation(pressRetern);
				// set green retern
				textTopCard2.setBackgroundColor(getColor(R.color.green1));
				pressRetern = AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.press_red);
				textTopCard4.startAnimation(pressRetern);
				textTopCard4.setBackgroundColor(getColor(R.color.red));
				modern_two_point6.setImageResource(R.drawable.style_points_history_of_our_era_red);

				final RelativeLayout rl6Skip = findViewById(R.id.modern_two_skip_rl6);
				final RelativeLayout rl16Skip = findViewById(R.id.modern_two_skip_rl16);
				final RelativeLayout rl6Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl6);
				final RelativeLayout rl16Fifty = findViewById(R.id.modern_two_fiftyXfifty_Rl16);

				// lose a life; with none left show the dialog and swap the skip and 50x50 buttons
				if (counter > 0) {
					counter--;
					PrefConfig.saveTotalInPref(getApplicationContext(), counter);
				}
				if (counter < 1 ) {
					startActivity(intentDialog);
					rl6Skip.setVisibility(View.GONE);
					rl6Fifty.setVisibility(View.GONE);
					rl16Skip.setVisibility(View.VISIBLE);
					rl16Fifty.setVisibility(View.VISIBLE);
				}
				// if user choice wrong answer animation card return
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						modern_twoanimCard6();
						modern_twoContinueTextPass6();
					}}, 1000);
			}
		});
	}

	/**
	 * Reveals the answer to question 6 and then wires question 7. Every answer path calls this,
	 * and setOnClickListener replaces any earlier listener, so repeated calls do not stack
	 * listeners.
	 */
	private void modern_twoanimCard6() {
		final MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
		final RelativeLayout interesting_fact_all = findViewById(R.id.modern_two_iv1116);
		final RelativeLayout modern_two_iv6 = findViewById(R.id.modern_two_iv6);
		final TextView modern_two_answer_quasion6 = findViewById(R.id.modern_two_answer_quasion6);
		final TextView modern_two_continue_text6 = findViewById(R.id.modern_two_continue_text6);
		final TextView modern_two_correct_answer6 = findViewById(R.id.modern_two_correct_answer6);
		final RelativeLayout modern_two_interesting_fact6 = findViewById(R.id.modern_two_interesting_fact6);

		modern_two_motionLayout.transitionToState(R.id.modern_two_answer5);
		modern_two_answer_quasion6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.text_up));
		// animation textSize true answer
		ValueAnimator animAnimCard6 = ValueAnimator.ofFloat(30, 14);
		animAnimCard6.setDuration(400);
		// modern_two_answer_quasion6 is your TextView
		animAnimCard6.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float animatedValue = (float)animation.getAnimatedValue();
				modern_two_answer_quasion6.setTextSize(animatedValue);
			}
		});
		animAnimCard6.start();
		modern_two_correct_answer6.setVisibility(View.VISIBLE);
		modern_two_correct_answer6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
		// change interesting_fact_all
		interesting_fact_all.setVisibility(View.INVISIBLE);
		modern_two_iv6.setVisibility(View.INVISIBLE);
		modern_two_continue_text6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
		modern_two_continue_text6.setVisibility(View.VISIBLE);
		modern_two_interesting_fact6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.continue_alpha));
		modern_two_interesting_fact6.setVisibility(View.VISIBLE);
		// Question 7 has no listeners until question 6 has been answered.
		modern_twoCard7();
		modern_twoScreen7();
		modern_twoSkip7();
	}

	/**
	 * On a continue tap, restores question 7's views and slides the card through rest6 to pass6.
	 * The local names end in 6 but are bound to question 7 views.
	 */
	private void modern_twoContinueTextPass7() {
		final MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
		final RelativeLayout interesting_fact_all = findViewById(R.id.modern_two_iv1117);
		final RelativeLayout modern_two_iv7 = findViewById(R.id.modern_two_iv7);
		final TextView modern_two_answer_quasion6 = findViewById(R.id.modern_two_answer_quasion7);
		final TextView modern_two_continue_text6 = findViewById(R.id.modern_two_continue_text7);
		final RelativeLayout modern_two_interesting_fact6 = findViewById(R.id.modern_two_interesting_fact7);
		modern_two_continue_text6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				modern_two_answer_quasion6.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
				interesting_fact_all.setVisibility(View.VISIBLE);
				modern_two_iv7.setVisibility(View.VISIBLE);
				modern_two_interesting_fact6.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
				// set continue visibility false
				modern_two_continue_text6.setVisibility(View.INVISIBLE);
				modern_two_interesting_fact6.setVisibility(View.INVISIBLE);
				// The 500 ms gap lets the rest transition start before the final state is
				// requested.
				modern_two_motionLayout.transitionToState(R.id.modern_two_rest6);
				Handler handler1 = new Handler();
				handler1.postDelayed(new Runnable() {
					@Override
					public void run() {
						modern_two_motionLayout.transitionToState(R.id.modern_two_pass6);
					}
				}, 500);
			}
		});
	}
	/**
	 * Same as modern_twoContinueTextPass7 except that the card ends in like6.
	 */
	private void modern_twoContinueTextLike7() {
		final MotionLayout modern_two_motionLayout = findViewById(R.id.modern_two_motionLayout);
		final RelativeLayout interesting_fact_all = findViewById(R.id.modern_two_iv1117);
		final RelativeLayout modern_two_iv6 = findViewById(R.id.modern_two_iv7);
		final TextView modern_two_answer_quasion6 = findViewById(R.id.modern_two_answer_quasion7);
		final TextView modern_two_continue_text6 = findViewById(R.id.modern_two_continue_text7);
		final RelativeLayout modern_two_interesting_fact6 = findViewById(R.id.modern_two_interesting_fact7);
		modern_two_continue_text6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				modern_two_answer_quasion6.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.text_up_retern));
				interesting_fact_all.setVisibility(View.VISIBLE);
				modern_two_iv6.setVisibility(View.VISIBLE);
				modern_two_interesting_fact6.startAnimation(AnimationUtils.loadAnimation(ModernHistoryOfOurEraTwo.this, R.anim.continue_alpha_return));
				// set continue visibility false
				modern_two_continue_text6.setVisibility(View.INVISIBLE);
				modern_two_interesting_fact6.setVisibility(View.INVISIBLE);
				modern_two_motionLayout.transitionToState(R.id.modern_two_rest6);
				Handler handler1 = new Handler();
				handler1.postDelayed(new Runnable() {
					@Override
					public void run() {
						modern_two_motionLayout.transitionToState(R.id.modern_two_like6);
					}
				}, 500);
			}
		});
	}

}
