/*
 * Maps the three backend task statuses one to one onto the app's same-named ones.
 */
package game.mapper

import ru.belmevo.game.data.model.TaskStatus
import ru.belmevo.game.data.remote.model.ApiTaskStatus

/** A task's status from the backend's. */
class TaskStatusMapper {

    /**
     * No else branch: a new backend status must be mapped here to compile.
     */
    fun toTaskStatus(apiTaskStatus: ApiTaskStatus): TaskStatus = when (apiTaskStatus) {
        ApiTaskStatus.IDLE -> TaskStatus.IDLE
        ApiTaskStatus.IN_PROGRESS -> TaskStatus.IN_PROGRESS
        ApiTaskStatus.SUCCESS -> TaskStatus.SUCCESS
    }
}
