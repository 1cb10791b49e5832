package ru.belmevo.bday.analytic.helpers

import app.analytics.AnalyticMapper
import app.analytics.pg.PgTask
import ru.belmevo.bday.data.model.Task

/**
 * The campaign's analytics mapper (the one BdayAnalyticTracker hands to the task events): a task as the analytics task
 * model, as the game's task mapper does; without values, 0 coins, a total of 1 and 0 done.
 */
object BdayPgAnalyticMapper : AnalyticMapper {
    override fun mapTask(task: Task): PgTask = PgTask(
        taskType = task.type,
        taskId = task.id.toString(),
        taskName = task.title,
        score = task.currencyReward.firstOrNull()?.value?.toInt() ?: 0,
        total = task.repeatCount ?: 1,
        complete = task.repeatCountPassed ?: 0,
    )
}
