/*
 * Records removing a PgProductSkuKit from a WaitingList that may be null, as an EventContext
 * subclass. The product and the optional list decide equality and the hash.
 */
package app.instruction

import app.json3.OmitFromOutput
import app.pricing.EventContext
import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

/**
 * Удаление из списка ожидания
 */
class RemoveFromWaitingList(
    @SerializedName("product")
    private val product: PgProductSkuKit,
    @OmitFromOutput
    @SerializedName("waitingList")
    private val waitingList: WaitingList?
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveFromWaitingList) return false

        if (product != other.product) return false
        // A null list equals only another null list, so a null list and a WaitingList with no
        // products compare unequal.
        if (waitingList != other.waitingList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + (waitingList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PgProductRemoveFromWaitingList(product=$product, waitingList=$waitingList)"
    }
}
