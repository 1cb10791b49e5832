/*
 * Builds the "pg_menu_appear" analytics event for a catalog menu. onCatalogEvent turns each menu
 * entry into a child record holding its name, numeric id, URL, position and whether it appears in
 * viewedItems. It then recomputes visibility from the first hidden child and sends the title and
 * children as one menu payload.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.catalog.menu.CatalogMenuItem2
import app.instruction.Menu2
import app.instruction.PgMenuAppear
import app.instruction.PgMenuChildren
import app.mapper.ProductMapper2
import price.rules.ItemCollector

/**
 * allItems sets the order of the children. viewedItems is checked only by membership, using
 * CatalogMenuItem2 equality.
 */
class PgMenuAppearEvent(
    private val title: String,
    private val allItems: List<CatalogMenuItem2>,
    private val viewedItems: List<CatalogMenuItem2>
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    val eventName = "pg_menu_appear"

    override val deepLink: String
        get() = eventName
    override val screenName: String? = null
    override val pageType: String? = null

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        val children = allItems.map { item ->
            when (item) {
                is CatalogMenuItem2.MenuItemMenu -> {
                    // Plain menu entries have no node id, so they always send null.
                    val menu = item.menuItem
                    PgMenuChildren(
                        name = menu.name,
                        nodeId = null,
                        url = menu.linkUrl,
                        position = menu.analytic.index(),
                        isVisible = item in viewedItems
                    )
                }

                is CatalogMenuItem2.MenuItemCategory -> {
                    val category = item.category
                    PgMenuChildren(
                        name = category.name,
                        nodeId = category.id.toLongOrNull(),
                        url = category.uri,
                        position = category.analytic.index(),
                        isVisible = item in viewedItems
                    )
                }

                is CatalogMenuItem2.MenuItemBrand -> {
                    val brand = item.brand
                    PgMenuChildren(
                        name = brand.name,
                        nodeId = brand.id.toLongOrNull(),
                        url = brand.url,
                        position = brand.analytic.index(),
                        isVisible = item in viewedItems
                    )
                }
            }
        }
        
        // Without hidden items everything counts as visible; otherwise only up to the first hidden one
        val isExistHiddenItems = children.any { item -> !item.isVisible }
        // This is the list index of the first hidden child minus one. If no child is hidden, the
        // result is -2, but then the first branch below decides every item.
        val lastVisibleIndex = children.indexOfFirst { item -> !item.isVisible } - 1
        val resultItems = children.map { item ->
            val isVisible = when {
                !isExistHiddenItems -> true
                // Compares each child's position value with the index of the first hidden child.
                // For visibilities [true, true, false, true] with positions 0 to 3, that index is
                // 2, so positions 0, 1 and 2 are marked visible and 3 is not.
                item.position <= lastVisibleIndex + 1 -> true
                else -> false
            }
            // copy keeps every other field and replaces only the visibility flag.
            item.copy(isVisible = isVisible)
        }
        
        +PgMenuAppear(Menu2(title, resultItems))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgMenuAppearEvent) return false

        if (title != other.title) return false
        if (allItems != other.allItems) return false
        if (viewedItems != other.viewedItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + allItems.hashCode()
        result = 31 * result + viewedItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgMenuAppearEvent(title=$title, allItems=$allItems, viewedItems=$viewedItems)"
    }


}
