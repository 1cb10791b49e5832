/*
 * Pairs a product id with a SKU id as a value key. Equals and hashCode cover both ids, so
 * instances can key maps and sets.
 */
package app.catalog

class ProductIdWithSkuId(
    val productId: String,
    val skuId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductIdWithSkuId) return false

        if (productId != other.productId) return false
        if (skuId != other.skuId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // The first id is multiplied by 31, so swapping the two ids generally gives a different
        // hash.
        result = 31 * result + skuId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductIdWithSkuId(" +
            "productId=" + productId + ", " +
            "skuId=" + skuId +
            ")"
    }
}
