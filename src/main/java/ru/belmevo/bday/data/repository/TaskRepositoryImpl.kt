/*
 * Fetches a single task, or a list of tasks filtered by status, from the birthday API and turns
 * the API models into Task objects through taskMapper.
 */
package ru.belmevo.bday.data.repository

import birthday.BirthdayApi
import bday.mapper.TaskMapper
import bday.mapper.TaskStatusMapper
import api.params.GetTasksParams
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.data.model.TaskStatus
import ru.belmevo.bday.data.remote.model.ApiTaskStatus
import app.bday.source.BDayTaskSource
import kotlin.collections.orEmpty as orDefault

/**
 * Репозиторий задач
 *
 * @property bdayApiService Запросы
 * @property taskMapper Маппер Task
 * @property taskStatusMapper Маппер TaskStatus
 */
class TaskRepositoryImpl(
    private val bdayApiService: BirthdayApi,
    private val taskMapper: TaskMapper,
    private val taskStatusMapper: TaskStatusMapper,
) : BDayTaskSource {

    override suspend fun getTask(taskId: Long): Task {
        // A missing response, data or task reaches taskMapper as null.
        val apiTask = bdayApiService.getTask(id = taskId)?.data?.task

        return taskMapper.toTask(apiTask)
    }

    override suspend fun getTasks(tasks: List<TaskStatus>): List<Task> {

        // An empty status list sends null instead of GetTasksParams. Otherwise each TaskStatus
        // maps one to one to an ApiTaskStatus, so [IDLE, SUCCESS] becomes
        // GetTasksParams([ApiTaskStatus.IDLE, ApiTaskStatus.SUCCESS]). The when has no else
        // branch, so any new TaskStatus value needs its own branch here.
        val response= bdayApiService.createTasks(
            tasks.takeIf { it.isNotEmpty() }?.map {
                when (it) {
                    TaskStatus.IDLE -> ApiTaskStatus.IDLE
                    TaskStatus.IN_PROGRESS -> ApiTaskStatus.IN_PROGRESS
                    TaskStatus.SUCCESS -> ApiTaskStatus.SUCCESS
                }
            }?.let(::GetTasksParams),
        )
        val responseBody = response?.data

        // A missing body or list yields an empty list rather than null.
        return responseBody?.list
            .orDefault()
            .map(taskMapper::toTask)
    }
}
