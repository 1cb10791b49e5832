/*
 * Reports the start of a training video. handleResult builds the summary through
 * TrainingMapper2.toSummary and wraps it in a PgVideoStartEvent under its own deep-link string.
 */
package analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks5.ResultHandler
import app.screen.events.VideoStartEvent as PgVideoStartEvent
import app.alrafen.TrainingMapper2
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.TrainingData

/**
 * currentTime defaults to 0, so a start from the beginning needs only the training data. Passing
 * another value reports a start at that position.
 */
data class VideoStartEvent(val trainingData: TrainingData, val currentTime: Int = 0) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {
    override val deepLink: String = "video_start"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        addItems(
            PgVideoStartEvent(
                TrainingMapper2.toSummary(trainingData, currentTime)
            )
        )
    }

    override val pageType: String
        get() = "0.3.0"
    override val screenName: String
        get() = "sm-videotrening"
}
