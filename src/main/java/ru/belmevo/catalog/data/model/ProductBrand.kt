/*
 * Holds a product brand's name, plus an optional image and url, as a Parcelable.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProductBrand(
    public val name: String,
    public val image: String?,
    public val url: String?
) : Parcelable
