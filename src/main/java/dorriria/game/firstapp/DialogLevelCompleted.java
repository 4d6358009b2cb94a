/*
 * Result dialog for a finished stage. onCreate reads the era index once into ourEra and formats it
 * with the saved progress total. Continue and the back key both run closeStage, which uses that
 * same index to pick the stage's static handle, finishes that stage and then finishes itself.
 */
package dorriria.game.firstapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * Opened at the end of every stage, after the stage has saved its era code and its progress. It
 * shows the stage passed (the "historyOfOurEra"/"OurEra" index the stage wrote) and the progress,
 * and Continue closes the stage through its static handle, back to the level map.
 */
public class DialogLevelCompleted extends Activity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every later string and layout lookup goes through the context LocaleHelper.onAttach
        // returns for "en", so the swap has to happen here, before onCreate runs.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    /**
     * Read once in onCreate and reused by closeStage, so the dialog finishes the stage it
     * reported.
     */
    private int ourEra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature only takes effect before setContentView, so these two calls must
        // stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_level_completed);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Touches outside the window do not close the dialog; only Continue or back end it.
        setFinishOnTouchOutside(false);

        // Falls back to 1 when no stage has written the key yet.
        ourEra = getSharedPreferences("historyOfOurEra", MODE_PRIVATE).getInt("OurEra", 1);
        TextView passed = findViewById(R.id.level_completed_text);
        // The format string gets the era index first and the progress total second, so its
        // placeholders must follow that order.
        passed.setText(getString(R.string.level_completed, ourEra, PrefConfigProgress.loadTotalFromPref(this)));
    }

    public void ContinueLevelCompleted(View view) {
        closeStage();
    }

    @Override
    public void onBackPressed() {
        closeStage();
    }

    /**
     * A null handle, from an index outside 1 to 21 or a stage that has already cleared its handle,
     * skips straight to closing this dialog.
     */
    private void closeStage() {
        Activity stage = stage(ourEra);
        if (stage != null) {
            stage.finish();
        }
        finish();
    }

    /**
     * The stage screen that wrote this "OurEra" index, as its static handle holds it.
     */
    private static Activity stage(int ourEra) {
        // HistoryOfOurEra writes 1, which maps to its own handle here. Each other case must match
        // the number its stage class stores under "OurEra", or the wrong screen or no screen is
        // finished.
        switch (ourEra) {
            case 1: return HistoryOfOurEra.historyOfOurEra;
            case 2: return HistoryOfOurEraTwo.historyOfOurEra;
            case 3: return HistoryOfOurEraThree.historyOfOurEraThree;
            case 4: return IiiHistoryOfOurEra.iiiHistoryOfOurEra;
            case 5: return IiiHistoryOfOurEraTwo.iiiHistoryOfOurEraTwo;
            case 6: return MiddleHistoryOfOurEra.middleHistoryOfOurEra;
            case 7: return MiddleHistoryOfOurEraTwo.middleHistoryOfOurEraTwo;
            case 8: return MiddleHistoryOfOurEraThree.middleHistoryOfOurEraThree;
            case 9: return MiddleHistoryOfOurEraFour.middleHistoryOfOurEraFour;
            case 10: return FirstWarHistoryOfOurEra.first_warHistoryOfOurEra;
            case 11: return FirstWarHistoryOfOurEraTwo.first_warHistoryOfOurEraTwo;
            case 12: return SecondWarHistoryOfOurEra.second_warHistoryOfOurEra;
            case 13: return SecondWarHistoryOfOurEraTwo.second_warHistoryOfOurEraTwo;
            case 14: return SecondWarHistoryOfOurEraThree.second_warHistoryOfOurEraThree;
            case 15: return ModernHistoryOfOurEra.modernHistoryOfOurEra;
            case 16: return ModernHistoryOfOurEraTwo.modernHistoryOfOurEraTwo;
            case 17: return ContHistoryOfOurEra.contHistoryOfOurEra;
            case 18: return ContHistoryOfOurEraTwo.contHistoryOfOurEraTwo;
            case 19: return GeneralHistoryOfOurEra.generalHistoryOfOurEra;
            case 20: return GeneralHistoryOfOurEraTwo.generalHistoryOfOurEraTwo;
            case 21: return GeneralHistoryOfOurEraThree.generalHistoryOfOurEraThree;
            default: return null;
        }
    }
}
