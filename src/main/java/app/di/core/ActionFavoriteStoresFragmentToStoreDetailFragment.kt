/*
 * Navigation directions from the favorite stores screen to a store's detail screen, carrying the
 * store number.
 */
package app.di.core

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

internal data class ActionFavoriteStoresFragmentToStoreDetailFragment(val shopNumber: String) : NavDirections {
    override val actionId: Int =
        R.id.action_favoriteStoresFragment_to_storeDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The bundle key must match the argument name the detail destination reads.
            putString("shopNumber", this@ActionFavoriteStoresFragmentToStoreDetailFragment.shopNumber)
        }
}
