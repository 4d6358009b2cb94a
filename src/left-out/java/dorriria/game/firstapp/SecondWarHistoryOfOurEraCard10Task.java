/*
 * Runnable that, when run, makes two calls on its SecondWarHistoryOfOurEra activity:
 * second_waranimCard10 first, then second_warContinueTextLike10.
 */
package dorriria.game.firstapp;

class SecondWarHistoryOfOurEraCard10Task implements Runnable {
    final SecondWarHistoryOfOurEra activity;

    SecondWarHistoryOfOurEraCard10Task(SecondWarHistoryOfOurEra activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.second_waranimCard10();
        activity.second_warContinueTextLike10();


            }
        }
