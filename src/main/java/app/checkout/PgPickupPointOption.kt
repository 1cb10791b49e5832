/*
 * Pickup-point option holding delivery dates, a stock ratio, cost, a prepay flag and products.
 * Only datesFrom is a constructor property; the other parameters are copied into body fields that
 * carry their Gson keys, and stockRatio is fixed rather than passed in.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

class PgPickupPointOption(
    @SerializedName("datesFrom")
    private val datesFrom: List<String>,
    cost: Float,
    isPrepay: Boolean,
    products: ArrayList<PgProductMiddle>
) {
    /**
     * Starts at 1.0F for every instance created through the constructor.
     */
    @SerializedName("stockRatio")
    private val stockRatio: Float = 1.0F

    @SerializedName("cost")
    private val cost: Float = cost

    @SerializedName("isPrepay")
    private val isPrepay: Boolean = isPrepay

    /**
     * Holds the ArrayList passed in, not a copy, so changes to it change equality and hashing.
     */
    @SerializedName("products")
    private val products: List<PgProductMiddle> = products

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgPickupPointOption) return false

        if (datesFrom != other.datesFrom) return false
        if (stockRatio.compareTo(other.stockRatio) != 0) return false
        // Both Float fields use compareTo so that equals stays consistent with the Float hashes.
        // For example, 0.0F and -0.0F compare unequal, and their hashes also differ.
        if (cost.compareTo(other.cost) != 0) return false
        if (isPrepay != other.isPrepay) return false
        if (products != other.products) return false

        return true
    }

    /**
     * Folds five hashes in declaration order. Any reordering of these lines would change the hash
     * values produced.
     */
    override fun hashCode(): Int {
        var result = datesFrom.hashCode()
        result = 31 * result + stockRatio.hashCode()
        result = 31 * result + cost.hashCode()
        result = 31 * result + isPrepay.hashCode()
        result = 31 * result + products.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgPickupPointOption(datesFrom=$datesFrom, stockRatio=$stockRatio, cost=$cost, isPrepay=$isPrepay, products=$products)"
    }
}
