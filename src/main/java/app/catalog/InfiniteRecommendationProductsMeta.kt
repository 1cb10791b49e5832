/*
 * Value type bundling a caption, strategy id, slot code and product list. Two instances are equal
 * only when all four fields match, including the whole product list compared element by element in
 * order.
 */
package app.catalog

import ru.belmevo.catalog.data.model.Product

class InfiniteRecommendationProductsMeta(
    val caption: String,
    val strategyId: String,
    val slotCode: String,
    val products: List<Product>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfiniteRecommendationProductsMeta) return false

        if (caption != other.caption) return false
        if (strategyId != other.strategyId) return false
        if (slotCode != other.slotCode) return false
        if (products != other.products) return false

        return true
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step. It stays consistent
     * with equals, which compares the same four fields.
     */
    override fun hashCode(): Int {
        var result = caption.hashCode()
        result = 31 * result + strategyId.hashCode()
        result = 31 * result + slotCode.hashCode()
        result = 31 * result + products.hashCode()
        return result
    }

    override fun toString(): String {
        return "InfiniteRecommendationProductsMeta(" +
            "caption=" + caption + ", " +
            "strategyId=" + strategyId + ", " +
            "slotCode=" + slotCode + ", " +
            "products=" + products +
            ")"
    }
}
