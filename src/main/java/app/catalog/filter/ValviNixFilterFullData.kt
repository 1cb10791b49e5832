/*
 * Pairs a facet item with its shops; withStores returns a new instance holding the given store
 * list.
 */
package app.catalog.filter

import ru.belmevo.catalog.data.model.FacetItem

data class ValviNixFilterFullData(
    val facetItem: FacetItem,
    val stores: List<ValviNixFilterShop>
) {

    fun withStores(stores: ArrayList<ValviNixFilterShop>) =
        ValviNixFilterFullData(facetItem = facetItem, stores = stores)

}
