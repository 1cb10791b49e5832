/*
 * Parcelable arguments for the product screen: an optional product and an optional source string.
 */
package ru.belmevo.catalog.presentation.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.belmevo.catalog.data.model.Product

@Parcelize
class ProductParams(
    val product: Product? = null,
    val source: String? = null
) : Parcelable
