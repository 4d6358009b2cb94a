/*
 * Runnable that calls first_waranimCard10 and then first_warContinueTextLike10 on the stored
 * FirstWarHistoryOfOurEra activity, in that order.
 */
package dorriria.game.firstapp;

class FirstWarHistoryOfOurEra$74 implements Runnable {
    final FirstWarHistoryOfOurEra activity;

    FirstWarHistoryOfOurEra$74(FirstWarHistoryOfOurEra activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.first_waranimCard10();
        this.activity.first_warContinueTextLike10();
    }
}
