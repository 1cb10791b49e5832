/*
 * Turns a tapped catalog menu entry into a PgMenuClick record when onCatalogEvent runs. The
 * entry's subtype decides where the name, id, link and analytic index come from, and the record
 * goes to addItems inherited from ItemCollector. The event name is also returned as deepLink, and
 * screenName and pageType stay null.
 */
package analytics.events3

import app.analytics7.CatalogEventListener
import app.mapper.ProductMapper2 as PgAnalyticMapper
import app.catalog.menu.CatalogMenuItem2
import app.instruction.PgMenuClickData as CatalogMenuItemData
import app.instruction.PgMenuClick
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class PgMenuClickEvent(val item: CatalogMenuItem2) : ItemCollector(),
    AnalyticsScreenInfo,
    CatalogEventListener {

    val pgEventName: String = "pg_menu_click"

    override val deepLink: String
        get() = pgEventName

    /**
     * The mapper argument is not used, because every field is read straight from item.
     */
    override fun onCatalogEvent(pgAnalyticMapper: PgAnalyticMapper) {
        addItems(
            PgMenuClick(
                when (item) {
                    is CatalogMenuItem2.MenuItemMenu -> {
                        // Plain menu entries have no id, so the second field is always null for
                        // them.
                        CatalogMenuItemData(item.menuItem.name, null, item.menuItem.linkUrl, item.menuItem.analytic.index())
                    }
                    is CatalogMenuItem2.MenuItemCategory -> {
                        CatalogMenuItemData(
                            item.category.name,
                            item.category.id.toLongOrNull(),
                            item.category.uri,
                            item.category.analytic.index()
                        )
                    }
                    is CatalogMenuItem2.MenuItemBrand -> {
                        CatalogMenuItemData(
                            item.brand.name,
                            item.brand.id.toLongOrNull(),
                            item.brand.url,
                            item.brand.analytic.index()
                        )
                    }
                }
            )
        )
    }

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null
}
