/*
 * Runnable that calls modernanimCard10 and then modernContinueTextLike10 on its
 * ModernHistoryOfOurEra screen, in that order.
 */
package dorriria.game.firstapp;

class ModernHistoryOfOurEra$74 implements Runnable {
    final ModernHistoryOfOurEra this$0;

    ModernHistoryOfOurEra$74(ModernHistoryOfOurEra modernHistoryOfOurEra) {
        this.this$0 = modernHistoryOfOurEra;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.this$0.modernanimCard10();
        this.this$0.modernContinueTextLike10();
    }
}
