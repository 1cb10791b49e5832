/*
 * Reports a share of a training: the mapper turns the training data into details, which are sent
 * together with its share link, and the fixed page type, screen name and deep link tag the event.
 */
package analytics.events2

import app.callbacks5.ResultHandler
import app.alrafen.TrainingMapper2
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.TrainingData

data class WorkoutShareEvent(val trainingData: TrainingData) : ItemCollector(), AnalyticsScreenInfo,
    ResultHandler {

    override val pageType: String
        get() = "0.3.0"

    override val screenName: String
        get() = "sm-videotrening"

    override val deepLink: String = "workout_share"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        addItems(app.screen.events.WorkoutShareEvent(
                pgAnalyticMapper.toDetails(trainingData),
                trainingData.details.shareLink ?: ""
        ))
    }
}
