/*
 * Pairs the catalog menu's section items with its category items as two separate lists.
 */
package app.catalog

import ru.belmevo.catalog.data.model.CatalogMenuItem

data class CatalogMenu(
    val sections: List<CatalogMenuItem>,
    val categories: List<CatalogMenuItem>
)
