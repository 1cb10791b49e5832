/*
 * Reports one training removed from a list, with a fixed page type, screen name and deep link;
 * handleResult builds the payload once a mapper is supplied.
 */
package analytics.events2

import app.callbacks5.ResultHandler
import app.pg.model.PgWorkoutListInfo
import app.alrafen.TrainingMapper2
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.Training

data class WorkoutRemoveFromListEvent(val training: Training) : ItemCollector(), AnalyticsScreenInfo,
    ResultHandler {

    override val pageType: String? = "0.3.0"

    override val screenName: String? = "sm-videotrening"

    override val deepLink: String = "workouts_remove_from_list"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // The list holds only this training, with a default-constructed PgWorkoutListInfo.
        addItems(app.screen.events.WorkoutsListEvent(
                listOf(pgAnalyticMapper.toListItem(training)),
                PgWorkoutListInfo()
        ))
    }
}
