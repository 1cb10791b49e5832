/*
 * Passes a task-list result to the fragment's callback, together with the page's isAvailableTasks
 * argument; a null callback means nothing happens.
 */
package game.tasks.presentation

import app.result.Result2
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.presentation.tasks.TasksPageFragment

class TasksResultRunnable(private val fragment: TasksPageFragment, private val result: Result2<List<Task>>) : Runnable {
    override fun run() {
        fragment.callback?.showScreen(result, isAvailable = fragment.args.isAvailableTasks)
    }
}
