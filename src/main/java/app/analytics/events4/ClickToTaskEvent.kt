/*
 * Describes the click-to-task analytics event: fixed deepLink, screen and page strings, and a
 * deliver step that turns the held task and optional progress into one PgTaskModel item.
 */
package app.analytics.events4

import analytics.screen.AnalyticsScreenInfo
import app.callbacks7.ResultCallback
import game.model.ProfileProgress
import pg.PgTaskModel
import price.rules.ItemCollector
import ru.belmevo.game.data.model.Task
import task.mapping.TaskMapper

data class ClickToTaskEvent(val task: Task, val progress: ProfileProgress?) : ItemCollector(),
    AnalyticsScreenInfo,
    ResultCallback {
    override val deepLink: String
        get() = "pg_task_click_to_task"
    override val screenName: String
        get() = "sm-game"
    override val pageType: String
        get() = "0.3.0"

    /**
     * Only the task goes through the supplied mapper; progress may be null and is passed on as it
     * is.
     */
    override fun deliver(pgAnalyticMapper: TaskMapper) {
        addItems(
            PgTaskModel(pgAnalyticMapper.mapTask(task), progress)
        )
    }
}
