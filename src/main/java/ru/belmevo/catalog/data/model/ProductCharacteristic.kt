/*
 * Holds one named product characteristic, which can carry several values, as a Parcelable.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProductCharacteristic(
    public val id: String,
    public val name: String,
    public val values: List<String>
) : Parcelable
