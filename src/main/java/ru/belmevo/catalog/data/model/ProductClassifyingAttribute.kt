/*
 * Holds one classifying product attribute as an id, a name and a single value, parcelable.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProductClassifyingAttribute(
    public val id: String,
    public val name: String,
    public val value: String
) : Parcelable
