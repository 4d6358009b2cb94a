/*
 * Runnable that, when run, makes two calls on its SecondWarHistoryOfOurEraTwo activity:
 * second_war_twoanimCard10 first, then second_war_twoContinueTextLike10.
 */
package dorriria.game.firstapp;

class SecondWarHistoryOfOurEraTwoCard10Task implements Runnable {
    final SecondWarHistoryOfOurEraTwo activity;

    SecondWarHistoryOfOurEraTwoCard10Task(SecondWarHistoryOfOurEraTwo activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.second_war_twoanimCard10();

        activity.second_war_twoContinueTextLike10();

            }
        }
