/*
 * Runnable that, when run, calls the activity's cont_twoanimCard10 and then
 * cont_twoContinueTextLike10, in that order.
 */
package dorriria.game.firstapp;

class ContHistoryOfOurEraTwo$74 implements Runnable {
   final ContHistoryOfOurEraTwo this$0;

   ContHistoryOfOurEraTwo$74(ContHistoryOfOurEraTwo activity) {
      this.this$0 = activity;
   }

   public void run() {
      this.this$0.cont_twoanimCard10();
      this.this$0.cont_twoContinueTextLike10();
   }
}
