package dorriria.game.firstapp;

/**
 * Delayed step: runs animCard10, then ContinueTextLike10, on the outer activity.
 */
class HistoryOfOurEra$95$1 implements Runnable {
    final HistoryOfOurEra$95 this$1;

    HistoryOfOurEra$95$1(HistoryOfOurEra$95 this$1) {
        this.this$1 = this$1;
    }

    public void run() {
        this.this$1.this$0.animCard10();
        this.this$1.this$0.ContinueTextLike10();
    }
    
}
