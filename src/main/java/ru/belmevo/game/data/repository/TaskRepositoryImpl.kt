/*
 * Adapts the remote game API to the TaskApi interface. Each call takes the data part of a GameApi
 * response and turns API task models into domain Task objects through TaskMapper.
 */
package ru.belmevo.game.data.repository

import app.api.model4.ApiTask
import app.api.models.ApiTaskData
import app.params.GetTasksParams
import extensions.toApiTasks
import feature.game.GameApi
import game.TaskApi
import game.mapper.TaskMapper
import game.mapper.TaskStatusMapper
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.data.model.TaskStatus
import ru.belmevo.game.data.remote.model.ApiTaskStatus

class TaskRepositoryImpl(
    private val gameApiService: GameApi,
    private val taskMapper: TaskMapper,
    private val taskStatusMapper: TaskStatusMapper
) : TaskApi {
    override suspend fun getTask(taskId: Long): Task {
        val taskData: ApiTaskData = gameApiService.getTask(taskId).data
        return taskMapper.toTask(taskData.task)
    }

    override suspend fun getTasks(statuses: List<TaskStatus>): List<Task> {
        // An empty status filter is sent as no filter at all
        val payload = if (statuses.isNotEmpty()) {
            // The when is the lambda's result and has no else branch, so it must cover every
            // TaskStatus entry; adding a domain status stops compilation until a matching
            // ApiTaskStatus case is added here.
            val apiStatuses: List<ApiTaskStatus> = statuses.map { status ->
                when (status) {
                    TaskStatus.IDLE -> ApiTaskStatus.IDLE
                    TaskStatus.IN_PROGRESS -> ApiTaskStatus.IN_PROGRESS
                    TaskStatus.SUCCESS -> ApiTaskStatus.SUCCESS
                }
            }
            GetTasksParams(status = apiStatuses)
        } else {
            null
        }
        // orEmpty turns a missing list into an empty one, so a response without a list gives an
        // empty task list instead of failing.
        val tasks: List<ApiTask?> = gameApiService.postTasks(payload).data.list.orEmpty()
        return tasks.toApiTasks().map { apiTask -> taskMapper.toTask(apiTask) }
    }
}
