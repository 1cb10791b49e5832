/*
 * Builds a domain Task from a possibly null API task. Its rewards are mapped through
 * CurrencyMapper and DrameRexMapper and then merged by RewardMapper, in the same way as
 * QuizResultMapper.
 */
package game.mapper

import app.api.model4.ApiTask
import extensions.orEmpty
import extensions.orZero
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.data.model.TaskStatus

class TaskMapper(
    private val taskStatusMapper: TaskStatusMapper,
    private val currencyMapper: CurrencyMapper,
    private val drameRexMapper: DrameRexMapper,
    private val rewardMapper: RewardMapper
) {

    /**
     * The two mapped reward lists feed both their own fields and combineRewards, so rewards holds
     * the same items in currency-then-spin order.
     */
    fun toTask(apiTask: ApiTask?): Task {
        val currencyReward = apiTask?.currencyReward?.map { currencyMapper.toCurrency(it) }.orEmpty()
        val spinsReward = apiTask?.spinsReward?.map { drameRexMapper.toDrameRex(it) }.orEmpty()
        // A missing status skips taskStatusMapper and becomes TaskStatus.IDLE. Repeat counters and
        // dates stay nullable, while id, title and type fall back through orZero or orEmpty.
        return Task(
            id = apiTask?.id.orZero(),
            title = apiTask?.title.orEmpty(),
            message = apiTask?.message,
            shortMessage = apiTask?.shortMessage,
            status = apiTask?.status?.let { taskStatusMapper.toTaskStatus(it) } ?: TaskStatus.IDLE,
            dateTimeStart = apiTask?.dateTimeStart,
            dateTimeEnd = apiTask?.dateTimeEnd,
            listImage = apiTask?.listImage,
            detailedImage = apiTask?.detailedImage,
            taskDeeplink = apiTask?.taskDeeplink,
            currencyReward = currencyReward,
            spinsReward = spinsReward,
            repeatCount = apiTask?.repeatCount,
            repeatCountPassed = apiTask?.repeatCountPassed,
            repeatInSeconds = apiTask?.repeatInSeconds,
            type = apiTask?.type.orEmpty(),
            rewards = rewardMapper.combineRewards(currencyReward, spinsReward)
        )
    }
}
