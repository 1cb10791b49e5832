/*
 * Parcelable snapshot of one cart item's id and the progress of each operation on it, so it can
 * travel in a Bundle.
 */
package ru.belmevo.ordering.presentation.cart.operations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.ordering.presentation.model.UiCartItemId

@Parcelize
data class CartItemState(
    val cartItemId: UiCartItemId,
    val favoriteState: FavoriteState,
    val removeState: RemoveState,
    val setCountState: SetCountState,
    val restoreState: RestoreState,
    val hideDeletedState: HideDeletedState
) : Parcelable
