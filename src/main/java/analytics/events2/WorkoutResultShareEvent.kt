package analytics.events2

import app.callbacks5.ResultHandler
import app.alrafen.TrainingMapper2
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.TrainingData

data class WorkoutResultShareEvent(val trainingData: TrainingData) : ItemCollector(), AnalyticsScreenInfo,
    ResultHandler {

    override val pageType: String
        get() = "0.3.0"

    override val screenName: String
        get() = "sm-videotrening"

    override val deepLink: String = "workout_result_share"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // A missing share link is sent as an empty url, so the event always carries a non-null
        // url next to the mapped details.
        addItems(app.screen.events.WorkoutResultShareEvent(
                pgAnalyticMapper.toDetails(trainingData),
                trainingData.details.shareLink ?: ""
        ))
    }
}
