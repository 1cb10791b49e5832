/*
 * Diffable list item: identity goes by id, content by all six fields. It keeps default identity
 * equals and hashCode.
 */
package app.catalog

import diff.DiffItem

class MiniatureItem(
    val position: Int,
    val id: String,
    val name: String,
    val imageUrl: String?,
    val linkUrl: String?,
    val miniatures: List<String>,
) : DiffItem<MiniatureItem> {
    override fun isSameItem(other: MiniatureItem): Boolean {
        return id == other.id
    }

    override fun isSameContent(other: MiniatureItem): Boolean {
        // Position is compared too, so an item that only moved still counts as changed content.
        return position == other.position &&
            id == other.id &&
            name == other.name &&
            imageUrl == other.imageUrl &&
            linkUrl == other.linkUrl &&
            miniatures == other.miniatures
    }
}
