/*
 * Groups product characteristics under an optional name so list diffing can compare groups:
 * identity follows id only.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcelable
import diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProductCharacteristicsGroup(
    public val id: String,
    public val name: String?,
    public val values: List<ProductCharacteristic>
) : Parcelable, DiffItem<ProductCharacteristicsGroup> {

    /**
     * Data-class equality means a change to any characteristic's values marks the group as
     * changed.
     */
    override fun isSameContent(other: ProductCharacteristicsGroup): Boolean {
        return this == other
    }

    override fun isSameItem(other: ProductCharacteristicsGroup): Boolean {
        return id == other.id
    }
}
