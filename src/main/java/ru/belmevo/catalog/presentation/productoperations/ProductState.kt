/*
 * Bundles a product id with its favourite, comparison and cart states into one parcelable value.
 */
package ru.belmevo.catalog.presentation.productoperations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductState(
    val productId: String,
    val favouriteState: FavouriteState,
    val comparisonState: ComparisonState,
    val cartState: CartState
) : Parcelable
