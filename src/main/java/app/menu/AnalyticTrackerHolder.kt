package app.menu

import analytics.events3.PgMenuAppearEvent
import app.analytics6.ViewActionBatch
import app.catalog.menu.CatalogMenuItem2
import catalog.analytics.BrandsPageVisitEvent
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.data.model.Category

/**
 * Pairs the tracker with an on/off flag that starts enabled.
 */
class AnalyticTrackerHolder(
        val analyticTracker: ViewActionBatch
) {
    var enabled: Boolean = true

    /** The brands list titled [title] shows [allItems], of which [viewedItems] came into view. */
    fun logAnalyticShowProducts(title: String, allItems: List<Brand>, viewedItems: List<Brand>) {
        analyticTracker.dispatch(PgMenuAppearEvent(title, allItems.map { CatalogMenuItem2.MenuItemBrand(it) },
                viewedItems.map { CatalogMenuItem2.MenuItemBrand(it) }))
    }

    /** The sports list titled [title] shows [allItems], of which [viewedItems] came into view. */
    fun sendMenuAppearEvent(title: String, allItems: List<Category>, viewedItems: List<Category>) {
        analyticTracker.dispatch(PgMenuAppearEvent(title, allItems.map { CatalogMenuItem2.MenuItemCategory(it) },
                viewedItems.map { CatalogMenuItem2.MenuItemCategory(it) }))
    }

    /** The brands page was opened. */
    fun trackBrandsPageVisitEvent() {
        analyticTracker.dispatch(BrandsPageVisitEvent)
    }
}
