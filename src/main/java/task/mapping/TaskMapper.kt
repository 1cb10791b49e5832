/*
 * Converts a game Task into a PgTask, taking only the first spins reward code and the first
 * currency reward value.
 */
package task.mapping

import app.glue.UrlHelper
import pg.PgTask
import ru.belmevo.game.data.model.Task

object TaskMapper {
    @JvmStatic
    fun mapTask(
        task: Task,
    ): PgTask {
        // The id is turned into a string; intOrDefault receives 0 for score, 1 for total and 0 for
        // complete along with the possibly null value.
        return PgTask(
            type = task.type,
            wheel = UrlHelper.orEmpty(task.spinsReward.firstOrNull()?.code),
            id = task.id.toString(),
            name = task.title,
            score = UrlHelper.intOrDefault(0, task.currencyReward.firstOrNull()?.value?.toInt()),
            total = UrlHelper.intOrDefault(1, task.repeatCount),
            complete = UrlHelper.intOrDefault(0, task.repeatCountPassed),
        )
    }
}
