/*
 * Closed set of catalog navigation targets: an exhaustive when must cover each one, and only the
 * class cases carry data such as a URL, id, subquery or menu item.
 */
package ru.belmevo.catalog.domain

import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.data.model.SubCategoriesData

sealed class CatalogDestination {
    object MainScreen : CatalogDestination()
    /**
     * Not a data class, so two instances holding the same item are equal only by identity.
     */
    class MenuItem2(val item: CatalogMenuItem) : CatalogDestination()
    data class CategoryUrl(val url: String, val subCategoriesData: SubCategoriesData?) :
        CatalogDestination()

    object SearchScreen : CatalogDestination()
    data class Guide(val guideId: String) : CatalogDestination()
    object BrandsScreen : CatalogDestination()
    object SalesScreen : CatalogDestination()
    data class Products(val subquery: String) : CatalogDestination()
    object CartScreen : CatalogDestination()
    data class StaticPage(val url: String) : CatalogDestination()
}
