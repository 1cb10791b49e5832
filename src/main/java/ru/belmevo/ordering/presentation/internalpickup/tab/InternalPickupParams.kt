/*
 * Holds cart item ids, a single-store pickup flag and an obtain point id, and @Parcelize generates
 * its Parcelable code.
 */
package ru.belmevo.ordering.presentation.internalpickup.tab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.ordering.data.model.CartItemId

@Parcelize
data class InternalPickupParams(
    val cartItemIds: List<CartItemId>,
    val isSingleStorePickup: Boolean,
    val obtainPointId: String
) : Parcelable
