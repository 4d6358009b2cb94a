/*
 * A Runnable that calls the era's generalanimCard10 and then its generalContinueTextLike10, in
 * that order.
 */
package dorriria.game.firstapp;

class GeneralHistoryOfOurEra$74 implements Runnable {
   final GeneralHistoryOfOurEra era;

   GeneralHistoryOfOurEra$74(GeneralHistoryOfOurEra era) {
      this.era = era;
   }

   public void run() {
      this.era.generalanimCard10();
      this.era.generalContinueTextLike10();
   }
}
