package task.mapping

import app.glue.UrlHelper
import pg.PgTask
import ru.belmevo.game.data.model.Task

object TaskMapper {
    @JvmStatic
    fun mapTask(
        task: Task,
    ): PgTask {
        // Missing values fall back to 0 coins, a max level of 1 and a current level of 0.
        return PgTask(
            taskType = task.type,
            reward = UrlHelper.orEmpty(task.spinsReward.D()?.name),
            taskId = task.id.toString(),
            title = task.title,
            coinReward = UrlHelper.orDefault(0, task.currencyReward.D()?.amount?.toInt()),
            maxLevel = UrlHelper.orDefault(1, task.repeatCount),
            currentLevel = UrlHelper.orDefault(0, task.repeatCountPassed),
        )
    }
}
