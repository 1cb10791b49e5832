/*
 * A selectable attribute value that supports diffing, with availability and selection flags.
 */
package app.catalog.skus

import diff.DiffItem

data class AttributeValue(
    val id: String,
    val value: String,
    val isAvailable: Boolean,
    val isSelected: Boolean,
) : DiffItem<AttributeValue> {

    override fun isSameItem(other: AttributeValue): Boolean =
        id == other.id && value == other.value

    /**
     * A change in the value text counts as a different item through isSameItem, so only the two
     * flags decide content changes.
     */
    override fun isSameContent(other: AttributeValue): Boolean =
        isSelected == other.isSelected && isAvailable == other.isAvailable
}
