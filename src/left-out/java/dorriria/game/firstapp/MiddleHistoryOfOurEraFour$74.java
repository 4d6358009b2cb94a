/*
 * When run, calls the activity's middle_fouranimCard10 and then middle_fourContinueTextLike10, in
 * that order, on the calling thread.
 */
package dorriria.game.firstapp;

class MiddleHistoryOfOurEraFour$74 implements Runnable{
    final MiddleHistoryOfOurEraFour activity;

    MiddleHistoryOfOurEraFour$74(MiddleHistoryOfOurEraFour activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.middle_fouranimCard10();
        this.activity.middle_fourContinueTextLike10();
    }
}
