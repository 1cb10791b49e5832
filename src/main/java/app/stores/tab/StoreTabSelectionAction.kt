/*
 * On a store click, builds a StoreDetailsDirection from the store's shop number, wraps it in
 * NavigationCommand.To and hands it to the inherited navigate.
 */
package app.stores.tab

import app.models.ShopBase2
import app.trainings.BaseFilterFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import theme.storage.StoreDetailsDirection
import theme.storage.StoresTabInDestinations

class StoreTabSelectionAction(val storesTabInDestinations: StoresTabInDestinations) : BaseFilterFragment() {
    override fun onStoreClick(store: ShopBase2) {
        val action = with (storesTabInDestinations) {
            StoreDetailsDirection(
                store.shop.shopNumber
            )
        }
        navigate(NavigationCommand.To(action))
    }
}
