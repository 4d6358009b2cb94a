/*
 * After the one-second delay, calls animCard10 and then ContinueTextLike10 on the activity reached
 * through the listener that posted it.
 */
package dorriria.game.firstapp;

class HistoryOfOurEraFiftyFifty10Reveal implements Runnable {
    final HistoryOfOurEraFiftyFifty10 listener;

    HistoryOfOurEraFiftyFifty10Reveal(HistoryOfOurEraFiftyFifty10 listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.activity.animCard10();
        this.listener.activity.ContinueTextLike10();
    }
    
}
