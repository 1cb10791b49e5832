/*
 * Reports a training start: handleResult maps the training data to details and passes a
 * WorkoutStartEvent holding only those details to addItems.
 */
package analytics.events2

import app.callbacks5.ResultHandler
import app.alrafen.TrainingMapper2
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.TrainingData

data class WorkoutStartEvent(val trainingData: TrainingData) : ItemCollector(), AnalyticsScreenInfo,
    ResultHandler {

    /**
     * These three properties are getters returning fixed strings rather than stored fields.
     */
    override val pageType: String? get() = "0.3.0"

    override val screenName: String? get() = "sm-videotrening"

    override val deepLink: String get() = "workout_start"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        addItems(app.screen.events.WorkoutStartEvent(pgAnalyticMapper.toDetails(trainingData)))
    }
}
