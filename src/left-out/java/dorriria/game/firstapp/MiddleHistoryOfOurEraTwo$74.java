/*
 * Runnable that, when run, calls middle_twoanimCard10 and then middle_twoContinueTextLike10 on the
 * outer MiddleHistoryOfOurEraTwo, in that order.
 */
package dorriria.game.firstapp;

class MiddleHistoryOfOurEraTwo$74 implements Runnable
{
  final MiddleHistoryOfOurEraTwo outer;
  MiddleHistoryOfOurEraTwo$74(MiddleHistoryOfOurEraTwo paramMiddleHistoryOfOurEraTwo)
  {
     outer = paramMiddleHistoryOfOurEraTwo;
  } 
  public void run()
  {
      outer.middle_twoanimCard10();
      outer.middle_twoContinueTextLike10();
  }
}
