/*
 * Records a breadcrumb click. Its single item is added in init, so it exists as soon as the object
 * is constructed, and no mapper call is involved.
 */
package analytics.events3

import app.instruction.PgBreadcrumb
import app.instruction.PgBreadcrumbClick
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class PgBreadcrumbClickEvent(
    private val breadCrumbId: String,
) : ItemCollector(), AnalyticsScreenInfo {
    override val deepLink = "pg_breadcrumb_click"

    init {
        val element = PgBreadcrumb(breadCrumbId)
        addItems(
            PgBreadcrumbClick(element)
        )
    }

    override val screenName: String? = null

    override val pageType: String? = null
}
