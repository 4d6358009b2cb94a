/*
 * Runnable that, when run, makes two calls on its SecondWarHistoryOfOurEraThree activity:
 * second_war_threeanimCard10 first, then second_war_threeContinueTextLike10.
 */
package dorriria.game.firstapp;

class SecondWarHistoryOfOurEraThreeCard10Task implements Runnable {
    final SecondWarHistoryOfOurEraThree activity;

    SecondWarHistoryOfOurEraThreeCard10Task(SecondWarHistoryOfOurEraThree activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.second_war_threeanimCard10();
        activity.second_war_threeContinueTextLike10();

            }
        }
