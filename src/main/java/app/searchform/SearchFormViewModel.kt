package app.searchform

import app.models.ShopBase2
import app.ordering.cart2.CartItemExternalAvailability
import ordering.jalralin.tab.JalraLinNavigation
import storemap.BaseStoresMapViewModel

/**
 * query starts as an empty string and can be freely reassigned.
 */
class SearchFormViewModel(
    val inDestinations: JalraLinNavigation
) : BaseStoresMapViewModel() {

    /** Поисковый запрос */
    var query = ""

    /** Opens the point's details from its card on the map, as a row of the list does (query is the obtain point's id). */
    fun onStoreClick(store: ShopBase2) {
        navigate(inDestinations.createDetailAction(store as CartItemExternalAvailability, query))
    }
}
