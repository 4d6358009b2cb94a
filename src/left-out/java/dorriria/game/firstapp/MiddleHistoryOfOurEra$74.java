/*
 * When run, calls the activity's middleanimCard10 and then middleContinueTextLike10, in that
 * order, on the calling thread.
 */
package dorriria.game.firstapp;

class MiddleHistoryOfOurEra$74 implements Runnable{
    final MiddleHistoryOfOurEra activity;

    MiddleHistoryOfOurEra$74(MiddleHistoryOfOurEra activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.middleanimCard10();
        this.activity.middleContinueTextLike10();
    }
}
