/*
 * Analytics event for viewing a game task's info; apart from its event name it matches the
 * task-click event, mapping the task through the given AnalyticMapper in onItemSelected and
 * collecting it with the nullable progress.
 */
package app.game.analytics

import app.analytics.AnalyticMapper
import app.analytics.pg.PgTaskModel
import app.trainings.callbacks.TrainingItemCallback
import analytics.screen.AnalyticsScreenInfo
import bday2.ProfileProgress
import price.rules.ItemCollector
import ru.belmevo.bday.data.model.Task

data class TaskViewInfoEvent(private val task: Task, private val progress: ProfileProgress?) : ItemCollector(), AnalyticsScreenInfo, TrainingItemCallback {

    override val screenName: String
        get() = "sm-game"

    override val deepLink: String
        get() = event

    override fun onItemSelected(pgAnalyticMapper: AnalyticMapper) {

        val taskModel = pgAnalyticMapper.mapTask(task)
        // Shadows the task field; progress may be null and is passed on as is.
        val task = PgTaskModel(taskModel, progress)

        addItems(task)
    }

    private val event = "pg_task_view_info"

    override val pageType: String
        get() = "0.3.0"
}
