/*
 * Reports that one workout was added to a list. handleResult maps the training through
 * pgAnalyticMapper.toListItem and adds a WorkoutsListEvent that holds that single item.
 */
package analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks5.ResultHandler
import app.screen.events.WorkoutsListEvent
import app.pg.model.PgWorkoutListInfo
import app.alrafen.TrainingMapper2
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.Training

data class WorkoutAddToListEvent(val training: Training) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {
    override val deepLink: String = "workouts_add_to_list"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // The workouts list always has exactly one element, and the list details are left at the
        // PgWorkoutListInfo defaults.
        addItems(
            WorkoutsListEvent(
                workouts = listOf(pgAnalyticMapper.toListItem(training)),
                list = PgWorkoutListInfo()
            )
        )
    }

    override val pageType: String
        get() = "0.3.0"
    override val screenName: String
        get() = "sm-videotrening"
}
