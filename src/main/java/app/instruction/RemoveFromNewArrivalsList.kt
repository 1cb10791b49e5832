/*
 * Records removing a PgProductSkuKit from a new-arrivals list that may be absent, as an
 * EventContext subclass. Equality and the hash cover the product and the nullable list.
 */
package app.instruction

import app.json3.OmitFromOutput
import app.pricing.EventContext
import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

/**
 * Удаление из списка новых поступлений
 */
class RemoveFromNewArrivalsList(
    @SerializedName("product")
    private val product: PgProductSkuKit,
    @OmitFromOutput
    @SerializedName("newArrivalsList")
    private val newArrivalsList: PgNewArrivalsList?
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveFromNewArrivalsList) return false

        if (product != other.product) return false
        // Kotlin's != is null-safe here, so two events with equal products and null lists are
        // equal.
        if (newArrivalsList != other.newArrivalsList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        // A null list contributes 0, so the hash is then 31 times the product's hash.
        result = 31 * result + (newArrivalsList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PgProductRemoveFromNewArrivalsList(product=$product, newArrivalsList=$newArrivalsList)"
    }
}
