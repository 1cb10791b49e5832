/*
 * Contract for loading tasks by status list, or a single task by id.
 */
package app.bday.source

import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.data.model.TaskStatus

interface BDayTaskSource {

    suspend fun getTasks(tasks: List<TaskStatus>): List<Task>

    suspend fun getTask(taskId: Long): Task
}
