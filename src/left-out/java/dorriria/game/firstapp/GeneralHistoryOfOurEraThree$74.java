/*
 * A Runnable that calls general_threeanimCard10 and then general_threeContinueTextLike10 on the
 * three activity, in that order.
 */
package dorriria.game.firstapp;

class GeneralHistoryOfOurEraThree$74 implements Runnable {
   final GeneralHistoryOfOurEraThree three;

   GeneralHistoryOfOurEraThree$74(GeneralHistoryOfOurEraThree three) {
      this.three = three;
   }

   public void run() {
      this.three.general_threeanimCard10();
      this.three.general_threeContinueTextLike10();
   }
}
