/*
 * Converts a nullable ApiTask into a Task, translates its status enum and maps each currency
 * reward through CurrencyMapper. The id, title and type go through UrlHelper conversions, while
 * messages, dates, images, deep link and repeat settings are passed on unchanged.
 */
package bday.mapper

import api.model3.ApiTask
import app.glue.UrlHelper
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.data.model.TaskStatus
import ru.belmevo.bday.data.remote.model.ApiTaskStatus

class TaskMapper constructor(
    val taskStatusMapper: TaskStatusMapper,
    val currencyMapper: CurrencyMapper
) {
    /**
     * Always returns a Task, even when apiTask is null.
     */
    fun toTask(apiTask: ApiTask?): Task {
        return Task(
            id = UrlHelper.toSafeLong(apiTask?.id),
            title = UrlHelper.toSafeString(apiTask?.title),
            message = apiTask?.message,
            shortMessage = apiTask?.shortMessage,
            status = when (apiTask?.status) {
                // A null task, a null status or any ApiTaskStatus not listed here falls to the
                // else branch and becomes TaskStatus.IDLE, so status is never null.
                ApiTaskStatus.IDLE -> TaskStatus.IDLE
                ApiTaskStatus.IN_PROGRESS -> TaskStatus.IN_PROGRESS
                ApiTaskStatus.SUCCESS -> TaskStatus.SUCCESS
                else -> TaskStatus.IDLE
            },
            dateTimeStart = apiTask?.dateTimeStart,
            dateTimeEnd = apiTask?.dateTimeEnd,
            listImage = apiTask?.listImage,
            detailedImage = apiTask?.detailedImage,
            taskDeeplink = apiTask?.taskDeeplink,
            currencyReward = UrlHelper.nullToEmptyList(
                apiTask?.currencyReward?.map { currencyMapper.toCurrency(it) }
            ),
            repeatCount = apiTask?.repeatCount,
            repeatCountPassed = apiTask?.repeatCountPassed,
            repeatInSeconds = apiTask?.repeatInSeconds,
            type = UrlHelper.toSafeString(apiTask?.type)
        )
    }
}
