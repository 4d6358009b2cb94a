/*
 * Runnable that, when run, calls the outer GeneralHistoryOfOurEraTwo's general_twoanimCard10 and
 * then general_twoContinueTextLike10, in that order.
 */
package dorriria.game.firstapp;

class GeneralHistoryOfOurEraTwo$74 implements Runnable {
    final GeneralHistoryOfOurEraTwo this$0;

    GeneralHistoryOfOurEraTwo$74(GeneralHistoryOfOurEraTwo this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        this.this$0.general_twoanimCard10();
        this.this$0.general_twoContinueTextLike10();
    }
    
}
