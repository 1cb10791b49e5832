package catalog.availability.list

import app.catalog.StoreItemSkuAvailability
import app.models.ShopBase2
import app.trainings.BaseFilterFragment
import valvinix.stores.StoreDetailNavigation

/** The stores list of the product's SKU: a store opens its details with the SKU's availability there. */
class SelfDeliveryStoresListViewModel : BaseFilterFragment() {

    override fun onStoreClick(store: ShopBase2) {
        navigate(StoreDetailNavigation.buildStoreDetailCommand(store as StoreItemSkuAvailability))
    }
}
