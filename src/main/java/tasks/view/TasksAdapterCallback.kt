/*
 * Timer listener that, while the dashboard FAB is hidden, sends every adapter item one week minus
 * the remaining time.
 */
package tasks.view

import ru.belmevo.bday.presentation.task.TaskTimerController
import ru.belmevo.bday.presentation.tasks.TasksPageFragment

class TasksAdapterCallback(private val fragment: TasksPageFragment) : TaskTimerController.TimerListener {
    override fun onTick(remainingTime: Long) {
        val callbacks = fragment.dashboardView
        if (callbacks != null && !callbacks.isFabVisible()) {
            val adapter = fragment.tasksAdapter
            // 604800 seconds is one week
            val updateTime = 604800L - remainingTime
            adapter.lastUpdateTime = updateTime
            // An empty list skips the notify call.
            if (adapter.currentList.size > 0) {
                adapter.notifyItemRangeChanged(0, adapter.currentList.size, updateTime)
            }
        }
    }

    override fun onFinished() {}
}
