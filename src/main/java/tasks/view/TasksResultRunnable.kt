/*
 * Posted task that opens the task dialog for a result, if the dashboard is attached.
 */
package tasks.view

import app.result.Result2
import ru.belmevo.bday.presentation.tasks.TasksPageFragment

class TasksResultRunnable(
    private val fragment: TasksPageFragment,
    private val result: Result2<*>
) : Runnable {
    override fun run() {
        val callbacks = fragment.dashboardView
        // With no dashboardView the result is silently dropped.
        if (callbacks != null) {
            callbacks.showTaskDialog(
                result,
                fragment.navArgs.isAvailableTasks
            )
        }
    }
}
