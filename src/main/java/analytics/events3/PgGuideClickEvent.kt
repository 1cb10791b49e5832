/*
 * Records a guide click. One item is built from the stored id and name alone, and it is added when
 * onCatalogEvent runs, not at construction.
 */
package analytics.events3

import guide.PgGuideClick as GuideClickPayload
import guide.PgGuideObject
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as ProductMapper
import price.rules.ItemCollector

data class PgGuideClickEvent(
    private val id: String,
    private val name: String,
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {
    /**
     * Unlike the product events in this package, this deep link carries no pg_ prefix.
     */
    override val deepLink: String = "guide_click"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper) {
        addItems(GuideClickPayload(PgGuideObject(id, name)))
    }

    override val screenName: String? = null

    override val pageType: String? = null
}
