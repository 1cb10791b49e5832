/*
 * Shop format record for diffing, identified by id and compared on content through an equals over
 * id, online shop name and image, with a matching hash.
 */
package app.models

import diff.DiffItem

class ShopFormat(
    val id: String,
    val onlineShopName: String,
    val image: String
) : DiffItem<ShopFormat> {

    override fun isSameItem(other: ShopFormat): Boolean {
        return id == other.id
    }

    /**
     * A format with the same id but a different image counts as the same item with changed
     * content.
     */
    override fun isSameContent(other: ShopFormat): Boolean {
        return this == other
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopFormat) return false

        if (id != other.id) return false
        if (onlineShopName != other.onlineShopName) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + onlineShopName.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShopFormat(id=$id, onlineShopName=$onlineShopName, image=$image)"
    }
}
