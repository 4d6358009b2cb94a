/*
 * Runnable that, when run, calls the activity's contanimCard10 and then contContinueTextLike10, in
 * that order.
 */
package dorriria.game.firstapp;

class ContHistoryOfOurEra$74 implements Runnable {
   final ContHistoryOfOurEra this$0;

   ContHistoryOfOurEra$74(ContHistoryOfOurEra activity) {
      this.this$0 = activity;
   }

   public void run() {
      this.this$0.contanimCard10();
      this.this$0.contContinueTextLike10();
   }
}
