/*
 * Suspending task lookups: one task by its id, or a list for the given statuses.
 */
package game

import ru.belmevo.game.data.model.Task
import ru.belmevo.game.data.model.TaskStatus

interface TaskApi {

    suspend fun getTask(taskId: Long): Task

    suspend fun getTasks(statuses: List<TaskStatus>): List<Task>
}
