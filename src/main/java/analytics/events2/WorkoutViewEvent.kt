/*
 * Reports a training view: handleResult maps the training data to details and passes a
 * WorkoutViewEvent holding only those details to addItems.
 */
package analytics.events2

import app.callbacks5.ResultHandler
import app.alrafen.TrainingMapper2
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.TrainingData

data class WorkoutViewEvent(val trainingData: TrainingData) : ItemCollector(), AnalyticsScreenInfo,
    ResultHandler {

    override val pageType: String? get() = "0.3.0"

    override val screenName: String? get() = "sm-videotrening"

    /**
     * The deep link, unlike the other two, is non-null.
     */
    override val deepLink: String get() = "workout_view"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        addItems(app.screen.events.WorkoutViewEvent(pgAnalyticMapper.toDetails(trainingData)))
    }
}
