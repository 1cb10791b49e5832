/*
 * Reports a set of trainings appearing: each training is mapped in order to a list item, while the
 * set's id, name, description and position come only from the first training's analytic data.
 */
package analytics.events2

import app.callbacks5.ResultHandler
import app.pg.model.PgWorkoutSet
import app.alrafen.TrainingMapper2
import analytics.screen.AnalyticsScreenInfo
import extensions.orDefault
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.Training

data class WorkoutSetAppearEvent(
        val trainings: List<Training>
) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {

    override val pageType: String? = "0.3.0"

    override val screenName: String? = "sm-videotrening"

    override val deepLink: String = "workouts_set_appear"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // With an empty list or no analytic data, id, name and description are empty strings;
        // position is compilationPosition plus one, e.g. 0 becomes 1 and 2 becomes 3, and
        // orDefault(1) handles a null position.
        addItems(app.screen.events.WorkoutSetAppearEvent(
                workouts = trainings.map { pgAnalyticMapper.toListItem(it) },
                workoutsSet = PgWorkoutSet(
                        id = trainings.firstOrNull()?.analytic?.compilationId ?: "",
                        name = trainings.firstOrNull()?.analytic?.compilationName ?: "",
                        description = trainings.firstOrNull()?.analytic?.compilationDescription ?: "",
                        // reported position is 1-based
                        position = trainings.firstOrNull()?.analytic?.compilationPosition?.plus(1).orDefault(1)
                )
        ))
    }
}
