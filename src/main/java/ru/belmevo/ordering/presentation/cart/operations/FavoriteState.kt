/*
 * Whether a favourite change is running and the item's current favourite status.
 */
package ru.belmevo.ordering.presentation.cart.operations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteState(
    val inProgress: Boolean,
    val isFavorite: Boolean
) : Parcelable
