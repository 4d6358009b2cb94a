/*
 * Runnable that calls first_war_twoanimCard10 and then first_war_twoContinueTextLike10 on the
 * stored FirstWarHistoryOfOurEraTwo activity, in that order.
 */
package dorriria.game.firstapp;

class FirstWarHistoryOfOurEraTwo$74 implements Runnable {
    final FirstWarHistoryOfOurEraTwo activity;

    FirstWarHistoryOfOurEraTwo$74(FirstWarHistoryOfOurEraTwo activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.first_war_twoanimCard10();
        this.activity.first_war_twoContinueTextLike10();
    }
}
