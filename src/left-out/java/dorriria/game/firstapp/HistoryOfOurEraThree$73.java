/*
 * Runnable that, when run, calls the outer HistoryOfOurEraThree's threeanimCard10 followed by
 * threeContinueTextLike10 on that same instance.
 */
package dorriria.game.firstapp;

class HistoryOfOurEraThree$73 implements Runnable {
    final HistoryOfOurEraThree this$0;

    HistoryOfOurEraThree$73(HistoryOfOurEraThree this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        this.this$0.threeanimCard10();
        this.this$0.threeContinueTextLike10();
    }
    
}
