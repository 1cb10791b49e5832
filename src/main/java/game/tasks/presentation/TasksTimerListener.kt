/*
 * On each tick, stores the remaining seconds in the fragment's task adapter and asks it to rebind
 * every item, unless content is blocked.
 */
package game.tasks.presentation

import ru.belmevo.game.presentation.task.TaskTimerController
import ru.belmevo.game.presentation.tasks.TasksPageFragment

class TasksTimerListener(private val fragment: TasksPageFragment) : TaskTimerController.TaskTimerCallback {
    override fun onTick(secondsPassed: Long) {
        // A null callback is not equal to false, so that case also skips the tick.
        if (fragment.callback?.isContentBlocked() == false) {
            fragment.tasksAdapter.apply {
                // 604800 seconds is one week
                currentTime = 604800L - secondsPassed
                if (currentList.size > 0) {
                    // currentTime is passed to each item's bind as a payload.
                    notifyItemRangeChanged(0, currentList.size, currentTime)
                }
            }
        }
    }

    override fun onFinished() {
        // no-op
    }
}
