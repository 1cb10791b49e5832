/*
 * Reports playback progress of a training video at a given position. handleResult hands the stored
 * trainingData and currentTime to TrainingMapper2.toSummary and wraps the result in a
 * PgVideoProgressEvent.
 */
package analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks5.ResultHandler
import app.screen.events.VideoProgressEvent as PgVideoProgressEvent
import app.alrafen.TrainingMapper2
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.TrainingData

data class VideoProgressEvent(val trainingData: TrainingData, val currentTime: Int) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {
    override val deepLink: String = "video_progress"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // toSummary is called on TrainingMapper2 itself, not on the pgAnalyticMapper instance
        // passed in.
        addItems(
            PgVideoProgressEvent(
                TrainingMapper2.toSummary(trainingData, currentTime)
            )
        )
    }

    override val pageType: String
        get() = "0.3.0"
    override val screenName: String
        get() = "sm-videotrening"
}
