/*
 * Analytics event for a click on a game task, reported on screen "sm-game" with page type "0.3.0"
 * and its event name as deepLink; onItemSelected maps the task through the given AnalyticMapper
 * and collects it with the nullable progress.
 */
package app.game.analytics

import app.analytics.AnalyticMapper
import app.analytics.pg.PgTaskModel
import app.trainings.callbacks.TrainingItemCallback
import analytics.screen.AnalyticsScreenInfo
import bday2.ProfileProgress
import price.rules.ItemCollector
import ru.belmevo.bday.data.model.Task

data class ClickToTaskEvent(private val task: Task, private val progress: ProfileProgress?) : ItemCollector(), AnalyticsScreenInfo, TrainingItemCallback {

    override val screenName: String
        get() = "sm-game"

    override val deepLink: String
        get() = event

    override fun onItemSelected(pgAnalyticMapper: AnalyticMapper) {

        val taskModel = pgAnalyticMapper.mapTask(task)
        // Shadows the task field, so addItems gets this wrapped model rather than the raw Task.
        val task = PgTaskModel(taskModel, progress)

        addItems(task)
    }

    private val event = "pg_task_click_to_task"

    override val pageType: String
        get() = "0.3.0"
}
