/*
 * Runnable that, when run, calls iiianimCard10 and then iiiContinueTextLike10 on its
 * IiiHistoryOfOurEra, in that order.
 */
package dorriria.game.firstapp;

class IiiHistoryOfOurEra$74 implements Runnable {
    final IiiHistoryOfOurEra this$0;

    IiiHistoryOfOurEra$74(IiiHistoryOfOurEra iiiHisOfOurEra) {
        this.this$0 = iiiHisOfOurEra;
    }

    public void run() {
        this.this$0.iiianimCard10();
        this.this$0.iiiContinueTextLike10();
    }
}
