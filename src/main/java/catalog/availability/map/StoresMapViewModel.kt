package catalog.availability.map

import app.catalog.StoreItemSkuAvailability
import app.models.ShopBase2
import storemap.BaseStoresMapViewModel
import valvinix.stores.StoreDetailNavigation

/**
 * The map of the product's SKU in the stores: selection and location come from BaseStoresMapViewModel; a store's card
 * opens its details with the SKU's availability there, as a row of the list does.
 */
class StoresMapViewModel : BaseStoresMapViewModel() {

    fun onStoreClick(store: ShopBase2) {
        navigate(StoreDetailNavigation.buildStoreDetailCommand(store as StoreItemSkuAvailability))
    }
}
