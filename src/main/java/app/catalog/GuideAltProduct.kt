/*
 * Wraps a product and its characteristics as a diffable list item. Identity is decided by the
 * product id alone. Content equality goes through the hand-written equals, which compares both
 * fields.
 */
package app.catalog

import diff.DiffItem
import ru.belmevo.catalog.data.model.AltProductCharacteristic
import ru.belmevo.catalog.data.model.Product

class GuideAltProduct(
    val product: Product,
    val characteristics: List<AltProductCharacteristic>,
) : DiffItem<GuideAltProduct> {
    /**
     * Two entries with the same product id are the same item even if their characteristics differ.
     */
    override fun isSameItem(other: GuideAltProduct): Boolean {
        return product.id == other.product.id
    }

    override fun isSameContent(other: GuideAltProduct): Boolean {
        return this == other
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideAltProduct) return false

        if (product != other.product) return false
        if (characteristics != other.characteristics) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + characteristics.hashCode()
        return result
    }

    override fun toString(): String {
        return "GuideAltProduct(" +
            "product=" + product + ", " +
            "characteristics=" + characteristics +
            ")"
    }
}
