/*
 * Reports that a training video played to its end. handleResult builds a PgVideo from the training
 * and its details and adds it inside a PgVideoCompleteEvent, under the shared screen name and page
 * type.
 */
package analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks5.ResultHandler
import app.screen.events.VideoCompleteEvent as PgVideoCompleteEvent
import app.pg.model.PgVideo
import app.alrafen.TrainingMapper2
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.TrainingData

data class VideoCompleteEvent(val trainingData: TrainingData) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {
    override val deepLink: String = "video_complete"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        val training = trainingData.training
        // Title and duration come from trainingData.training, and the url is the HLS link in
        // trainingData.details.video.
        addItems(
            PgVideoCompleteEvent(
                // A completed video is reported at its full duration and 100 percent.
                PgVideo(duration = training.duration, currentTime = training.duration, title = training.name, percent = 100, url = trainingData.details.video.hlsLink)
            )
        )
    }

    override val pageType: String
        get() = "0.3.0"
    override val screenName: String
        get() = "sm-videotrening"
}
