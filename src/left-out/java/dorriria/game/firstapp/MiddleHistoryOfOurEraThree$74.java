/*
 * When run, calls the activity's middle_threeanimCard10 and then middle_threeContinueTextLike10,
 * in that order, on the calling thread.
 */
package dorriria.game.firstapp;

class MiddleHistoryOfOurEraThree$74 implements Runnable{
    final MiddleHistoryOfOurEraThree activity;

    MiddleHistoryOfOurEraThree$74(MiddleHistoryOfOurEraThree activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.middle_threeanimCard10();
        this.activity.middle_threeContinueTextLike10();
    }
}
