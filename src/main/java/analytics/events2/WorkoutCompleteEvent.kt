/*
 * Reports a finished workout. handleResult maps the whole trainingData, not just its training,
 * through pgAnalyticMapper.toDetails and adds the result inside a PgWorkoutCompleteEvent.
 */
package analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks5.ResultHandler
import app.screen.events.WorkoutCompleteEvent as PgWorkoutCompleteEvent
import app.alrafen.TrainingMapper2
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.TrainingData

data class WorkoutCompleteEvent(val trainingData: TrainingData) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {
    /**
     * Screen name and page type match the other training events, so only this deep-link string
     * tells this one apart.
     */
    override val deepLink: String = "workout_complete"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        addItems(PgWorkoutCompleteEvent(pgAnalyticMapper.toDetails(trainingData)))
    }

    override val pageType: String
        get() = "0.3.0"
    override val screenName: String
        get() = "sm-videotrening"
}
