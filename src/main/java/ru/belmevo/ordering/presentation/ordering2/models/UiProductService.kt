/*
 * Parcelable display model for one service offered with a product. It carries formatted prices,
 * selection state, the product's name, image and main price, and several ids including lineId. Its
 * description may be null.
 */
package ru.belmevo.ordering.presentation.ordering2.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiProductService(
    val name: String,
    val description: String?,
    val servicePriceFormatted: String,
    val hasServicePrice: Boolean,
    val servicePriceWoDiscountFormatted: String,
    val isSelected: Boolean,
    val productName: String,
    val productImageUrl: String,
    val productMainPriceFormatted: String,
    val obtainPointId: String,
    val serviceLineId: String,
    val lineId: String,
    val mdmServiceId: String,
) : Parcelable
