/*
 * Holds progress flags and SKU ids for the wishlist, on-sale-soon and waiting lists, all
 * defaulting to false or null.
 */
package ru.belmevo.catalog.presentation.productoperations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.catalog.data.model.FavouriteListType

@Parcelize
data class FavouriteState(
    val inWishlistProgress: Boolean = false,
    val inOnSaleSoonProgress: Boolean = false,
    val inWaitingListProgress: Boolean = false,
    val skuIdInWishlist: String? = null,
    val skuIdInOnSaleSoon: String? = null,
    val skuIdInWaitingList: String? = null
) : Parcelable {

    /**
     * Returns true when any list's progress flag is set. The exhaustive when over
     * FavouriteListType makes a new enum constant a compile error until it gets a flag here.
     */
    fun isInProgress(): Boolean {
        FavouriteListType.values().forEach {
            val isProgress = when (it) {
                FavouriteListType.WISHLIST -> inWishlistProgress
                FavouriteListType.ON_SALE_SOON -> inOnSaleSoonProgress
                FavouriteListType.WAITING_LIST -> inWaitingListProgress
            }
            if (isProgress) {
                return true
            }
        }
        return false
    }
}
