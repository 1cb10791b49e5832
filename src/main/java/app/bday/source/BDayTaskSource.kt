package app.bday.source

import java.io.Serializable
import ru.belmevo.bday.data.model.Task

/**
 * saveTasks takes an untyped list, and its signature does not check element types.
 */
interface BDayTaskSource {

    suspend fun saveTasks(tasks: List<*>): Serializable

    suspend fun getTask(taskId: Long): Task
}
