/*
 * Builds the listing_sorting_apply event, carrying the chosen sort type as a parameter.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector

data class ListingSortingApplyEvent(
    private val sortType: String?,
) : ItemCollector(), InsiderIdentified {

    override val productId: String = "listing_sorting_apply"

    init {
        // A sort type that is null, empty or blank is sent as "N/A".
        addItems(
            QueryParam.StringParam("sort_type", sortType.orEmpty().ifBlank { "N/A" }),
        )
    }
}
