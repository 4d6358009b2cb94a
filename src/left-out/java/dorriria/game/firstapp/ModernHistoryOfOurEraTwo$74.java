/*
 * Runnable that calls modern_twoanimCard10 and then modern_twoContinueTextLike10 on its
 * ModernHistoryOfOurEraTwo screen, in that order.
 */
package dorriria.game.firstapp;

class ModernHistoryOfOurEraTwo$74 implements Runnable {
    final ModernHistoryOfOurEraTwo this$0;

    ModernHistoryOfOurEraTwo$74(ModernHistoryOfOurEraTwo modernHistoryOfOurEraTwo) {
        this.this$0 = modernHistoryOfOurEraTwo;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.this$0.modern_twoanimCard10();
        this.this$0.modern_twoContinueTextLike10();
    }
}
