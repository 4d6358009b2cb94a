/*
 * Runnable that, when run, calls TwoanimCard10 and then TwoContinueTextLike10 on its
 * HistoryOfOurEraTwo, in that order.
 */
package dorriria.game.firstapp;

class HistoryOfOurEraTwo$75 implements Runnable {
    final HistoryOfOurEraTwo this$0;

    HistoryOfOurEraTwo$75(HistoryOfOurEraTwo hisOfOurEraTwo) {
        this.this$0 = hisOfOurEraTwo;
    }

    public void run() {
        this.this$0.TwoanimCard10();
        this.this$0.TwoContinueTextLike10();
    }
}
