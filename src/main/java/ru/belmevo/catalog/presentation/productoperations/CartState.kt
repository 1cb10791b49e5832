/*
 * Holds whether a cart operation is running and the nullable SKU involved.
 */
package ru.belmevo.catalog.presentation.productoperations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartState(
    val inProgress: Boolean,
    val sku: String?
) : Parcelable
