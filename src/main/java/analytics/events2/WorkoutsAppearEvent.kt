/*
 * Reports trainings appearing: handleResult maps each training, in order, to a list item and
 * passes all of them in one WorkoutsEvent.
 */
package analytics.events2

import app.callbacks5.ResultHandler
import app.alrafen.TrainingMapper2
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.Training

data class WorkoutsAppearEvent(val trainings: List<Training>) : ItemCollector(), AnalyticsScreenInfo,
    ResultHandler {

    override val pageType: String? = "0.3.0"

    override val screenName: String? = "sm-videotrening"

    override val deepLink: String = "workouts_appear"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // An empty trainings list yields an event with an empty workouts list.
        addItems(app.screen.events.WorkoutsEvent(workouts = trainings.map { pgAnalyticMapper.toListItem(it) }))
    }
}
