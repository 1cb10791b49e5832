package analytics.events2

import app.callbacks5.ResultHandler
import app.alrafen.TrainingMapper2
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.TrainingData

data class WorkoutResultShareEvent(val trainingData: TrainingData) : ItemCollector(), AnalyticsScreenInfo,
    ResultHandler<TrainingMapper2> {

    override fun getPageType(): String? = "0.3.0"

    override fun getScreenName(): String? = "sm-videotrening"

    override fun getEventName(): String = "workout_result_share"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // A missing fitness level is sent as an empty string, so the event always carries a
        // non-null level next to the mapped details.
        addItems(app.screen.events.WorkoutResultShareEvent(
                pgAnalyticMapper.toDetails(trainingData),
                trainingData.details.fitnessLevel ?: ""
        ))
    }
}
