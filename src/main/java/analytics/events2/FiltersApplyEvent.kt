/*
 * Reports the filter groups applied to a training listing. handleResult turns each tag group into
 * a PgFilter made of its type name and the names of its user-selected tags. It adds one
 * PgFiltersApplyEvent with a default PgListing.
 */
package analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks5.ResultHandler
import app.screen.events.FiltersApplyEvent as PgFiltersApplyEvent
import app.pg.model.PgFilter
import app.pg.model.PgListing
import app.alrafen.TrainingMapper2
import price.rules.ItemCollector
import ru.belmevo.trainings.data.model.TrainingsTagsGroup

data class FiltersApplyEvent(val filters: List<TrainingsTagsGroup>) : ItemCollector(), AnalyticsScreenInfo, ResultHandler {
    override val deepLink: String = "filters_apply"

    override fun handleResult(pgAnalyticMapper: TrainingMapper2) {
        // Tags whose isSelectedByUser is null or false count as unselected, and a group with no
        // type gets an empty name. Groups left with no values are dropped, so applying only empty
        // groups still adds an event with an empty filter list.
        addItems(
            PgFiltersApplyEvent(
                filters.map { group ->
                    PgFilter(
                        name = group.type?.name.orEmpty(),
                        values = group.tags?.filter { it.isSelectedByUser == true }?.map { it.name }.orEmpty()
                    )
                }.filterNot { it.getValues().isNullOrEmpty() },
                PgListing()
            )
        )
    }

    override val pageType: String
        get() = "0.3.0"
    override val screenName: String
        get() = "sm-videotrening"
}
