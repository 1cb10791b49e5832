/*
 * Describes the task info-view event, which matches ClickToTaskEvent field for field and in
 * deliver, differing only in its deepLink string.
 */
package app.analytics.events4

import analytics.screen.AnalyticsScreenInfo
import app.callbacks7.ResultCallback
import game.model.ProfileProgress
import pg.PgTaskModel
import price.rules.ItemCollector
import ru.belmevo.game.data.model.Task
import task.mapping.TaskMapper

data class TaskViewInfoEvent(val task: Task, val progress: ProfileProgress?) : ItemCollector(),
    AnalyticsScreenInfo,
    ResultCallback {
    override val deepLink: String
        get() = "pg_task_view_info"
    override val screenName: String
        get() = "sm-game"
    override val pageType: String
        get() = "0.3.0"

    /**
     * The task is mapped anew on each call through the mapper passed in, so the item reflects that
     * mapper and no earlier one.
     */
    override fun deliver(pgAnalyticMapper: TaskMapper) {
        addItems(
            PgTaskModel(pgAnalyticMapper.mapTask(task), progress)
        )
    }
}
