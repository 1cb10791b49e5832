package game

import java.io.Serializable
import ru.belmevo.game.data.model.Task

interface TaskApi {

    suspend fun getTask(taskId: Long): Task

    /**
     * Updates several tasks in one call; the result is typed only as Serializable.
     */
    suspend fun updateTasks(tasks: List<TaskRequestUpdate>): Serializable
}
