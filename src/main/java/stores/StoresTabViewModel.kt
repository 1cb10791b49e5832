package stores

import app.models.ShopBase2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import storemap.BaseStoresMapViewModel
import theme.storage.StoreDetailsDirection
import theme.storage.StoresTabInDestinations

/**
 * The stores map's view model: selection and location come from BaseStoresMapViewModel; a store's card opens its
 * details, as a row of the list does.
 */
class StoresTabViewModel(
    private val storesTabInDestinations: StoresTabInDestinations
) : BaseStoresMapViewModel() {

    fun onStoreClick(store: ShopBase2) {
        navigate(NavigationCommand.To(StoreDetailsDirection(store.shop.shopNumber)))
    }
}
