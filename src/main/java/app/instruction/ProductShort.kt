/*
 * Describes a product reference with an id, a position, optional price and discount lists, and a
 * siteId declared in the body. Equality, the hash and the text form cover all five fields,
 * including the three marked OmitFromOutput.
 */
package app.instruction

import app.json3.OmitFromOutput
import app.pricing.PgDiscount
import app.pricing.PgPrice
import com.google.gson.annotations.SerializedName

class ProductShort(
    @SerializedName("id")
    private val id: String,
    @OmitFromOutput
    @SerializedName("prices")
    private val prices: List<PgPrice>?,
    @OmitFromOutput
    @SerializedName("discounts")
    private val discounts: List<PgDiscount>?,
    @SerializedName("position")
    private val position: Int
) {

    /**
     * This field is declared in the body with a null default rather than as a constructor
     * parameter, so an instance built through the constructor starts with siteId null. Equals and
     * hashCode still include it.
     */
    @OmitFromOutput
    @SerializedName("siteId")
    private val siteId: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductShort) return false

        if (id != other.id) return false
        if (siteId != other.siteId) return false
        if (prices != other.prices) return false
        if (discounts != other.discounts) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each null field adds 0 before the next multiply by 31. With id hash h, all three
        // nullable fields null and position 2, the result is 923521 × h + 2, and Int arithmetic
        // wraps on overflow.
        result = 31 * result + (siteId?.hashCode() ?: 0)
        result = 31 * result + (prices?.hashCode() ?: 0)
        result = 31 * result + (discounts?.hashCode() ?: 0)
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "ProductShort(id=$id, siteId=$siteId, prices=$prices, discounts=$discounts, position=$position)"
    }
}
