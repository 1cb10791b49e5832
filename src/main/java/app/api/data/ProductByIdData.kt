/*
 * Pairs an ApiProduct passed to the constructor with an ApiProductDetails field, both nullable,
 * and compares, hashes and prints the pair by value.
 */
package app.api.data

import app.api.model3.ApiProduct
import app.api.model3.ApiProductDetails
import com.google.gson.annotations.SerializedName

class ProductByIdData constructor(
        @SerializedName("product")
        private val product: ApiProduct?
){

    /**
     * With no constructor parameter or setter, a constructed instance keeps null here; a value
     * arrives only through reflective deserialization of the details key.
     */
    @SerializedName("details")
    private val details: ApiProductDetails? = null

    /**
     * @return
     * The details
     */
    fun getDetails(): ApiProductDetails? {
        return details
    }

    /**
     * @return
     * The product
     */
    fun getProduct(): ApiProduct? {
        return product
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ProductByIdData) return false

        if (product != other.product) return false
        if (details != other.details) return false

        return true
    }

    override fun hashCode(): Int {
        // Product hash times 31 plus details hash, nulls counting as 0: hashes 2 and 3 give 2 * 31
        // + 3 = 65.
        return (product?.hashCode() ?: 0).times(31) + (details?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val b = StringBuilder(47)
        b.append("ApiProductByIdData(")
        b.append("product=").append(product).append(", ")
        b.append("details=").append(details)
        b.append(")")
        return b.toString()
    }
}
