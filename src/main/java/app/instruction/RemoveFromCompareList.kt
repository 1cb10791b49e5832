/*
 * Records removing a PgProductBasic from a CompareList, as an EventContext subclass. Two events
 * are equal only when both the product and the list are equal, and the hash combines both.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

class RemoveFromCompareList(
    @SerializedName("product")
    private val product: PgProductBasic,
    @SerializedName("compareList")
    private val compareList: CompareList
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveFromCompareList) return false

        if (product != other.product) return false
        if (compareList != other.compareList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        // For example, a product hash of 1 and a list hash of 2 give 31 × 1 + 2 = 33.
        result = 31 * result + compareList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgProductRemoveFromCompareList(product=$product, compareList=$compareList)"
    }
}
