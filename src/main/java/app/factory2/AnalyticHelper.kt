package app.factory2

import analytics.events3.PgMenuAppearEvent
import analytics.events3.PgMenuClickEvent
import app.analytics6.ViewActionBatch
import app.catalog.menu.CatalogMenuItem2
import ru.belmevo.catalog.data.model.CatalogMenuItem

/**
 * The catalog menu's analytics: the menu entry the user opened and the entries a menu list showed.
 */
class AnalyticHelper(
    private val analyticTracker: ViewActionBatch,
) {

    /** The user opened [item] (a section or category of the catalog menu). */
    fun trackNavigationEvent(item: CatalogMenuItem) {
        analyticTracker.dispatch(PgMenuClickEvent(CatalogMenuItem2.MenuItemMenu(item)))
    }

    /** The menu list titled [title] shows [allItems], of which [viewedItems] came into view. */
    fun trackMenuListAppearEvent(title: String, allItems: List<CatalogMenuItem>, viewedItems: List<CatalogMenuItem>) {
        analyticTracker.dispatch(
            PgMenuAppearEvent(
                title,
                allItems.map { CatalogMenuItem2.MenuItemMenu(it) },
                viewedItems.map { CatalogMenuItem2.MenuItemMenu(it) }
            )
        )
    }
}
