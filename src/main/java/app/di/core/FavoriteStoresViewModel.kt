/*
 * View model for the favorite stores screen; tapping a store sends a navigation command through
 * the base class's navigate, holding that store's number.
 */
package app.di.core

import app.models.ShopBase2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class FavoriteStoresViewModel internal constructor(
    private val favoriteStoresInDestinations: FavoriteStoresInDestinations,
    internal val analytics: AnalyticsHolder
) : BaseViewModel() {

    /** Opens the tapped store's details. */
    fun openStore(store: ShopBase2) {
        // Only the shop number is passed on, not the whole store.
        navigate(NavigationCommand.To(ActionFavoriteStoresFragmentToStoreDetailFragment(store.shop.shopNumber)))
    }
}
