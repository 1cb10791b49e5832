/*
 * Parcelable pairing of a products section title with its display products, as built by
 * UiProductsDetailMapper.
 */
package ru.belmevo.ordering.presentation.ordering2.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiProductsDetail(
    val productsTitle: String,
    val products: List<UiOrderingDetailProduct>,
) : Parcelable
