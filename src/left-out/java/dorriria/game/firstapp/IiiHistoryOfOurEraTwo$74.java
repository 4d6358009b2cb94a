/*
 * Runnable that, when run, calls iii_twoanimCard10 and then iii_twoContinueTextLike10 on its
 * IiiHistoryOfOurEraTwo, in that order.
 */
package dorriria.game.firstapp;

class IiiHistoryOfOurEraTwo$74 implements Runnable {
    final IiiHistoryOfOurEraTwo this$0;

    IiiHistoryOfOurEraTwo$74(IiiHistoryOfOurEraTwo iii_historyOurEraTwo) {
        this.this$0 = iii_historyOurEraTwo;
    }

    public void run() {
        this.this$0.iii_twoanimCard10();
        this.this$0.iii_twoContinueTextLike10();
    }
}
