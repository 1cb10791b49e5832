/*
 * A named group of selectable attribute values that supports diffing list items.
 */
package app.catalog.skus

import diff.DiffItem

data class AttributeGroup(
    val id: String,
    val name: String,
    val values: List<AttributeValue>,
    val runAnimation: Boolean = true,
) : DiffItem<AttributeGroup> {

    override fun isSameItem(other: AttributeGroup): Boolean =
        id == other.id && name == other.name

    /**
     * runAnimation is not compared, so a change to it alone reports no content change.
     */
    override fun isSameContent(other: AttributeGroup): Boolean =
        values == other.values
}
