package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderIdentified
import app.insider.QueryParam

/**
 * An analytics event with a fixed productId and a per-instance help_type parameter.
 */
data class HelpPageVisitEvent(
    val helpType: String
) : ItemCollector(), InsiderIdentified {
    override val productId = "help_page_visit"

    init {
        // The parameter is added once, when the instance is built.
        addItems(QueryParam.StringParam("help_type", helpType))
    }
}
