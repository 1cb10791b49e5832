/*
 * Pairs a list of store favorite states with a city location.
 */
package shops

import app.store.model.ShopLocation
import app.store.model.StoreItemFavoriteState

data class ShopsData(
    val list: List<StoreItemFavoriteState>,
    val city: ShopLocation,
) {

    /**
     * Returns a new instance with the given list and the unchanged city.
     */
    fun withList(list: List<StoreItemFavoriteState>): ShopsData {
        return ShopsData(
            list = list,
            city = city,
        )
    }

}
