/*
 * Reports a tap on a workout. handleResult converts the training to a list item with the
 * pgAnalyticMapper passed in and adds it inside a PgWorkoutClickEvent, under the shared screen
 * name and page type.
 */
package analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks5.ResultHandler
import app.screen.events.WorkoutClickEvent as PgWorkoutClickEvent
import app.alrafen.TrainingMapper2
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.Training

data class WorkoutClickEvent(val training: Training) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {
    override val deepLink: String = "workout_click"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        addItems(PgWorkoutClickEvent(pgAnalyticMapper.toListItem(training)))
    }

    override val pageType: String
        get() = "0.3.0"
    override val screenName: String
        get() = "sm-videotrening"
}
