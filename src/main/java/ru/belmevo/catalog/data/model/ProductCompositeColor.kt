/*
 * Holds a product's composite color as a single text value, parcelable.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProductCompositeColor(
    public val text: String
) : Parcelable
