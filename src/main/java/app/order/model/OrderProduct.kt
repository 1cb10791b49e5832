/*
 * Maps one order line to JSON through Gson, with six values taken in the constructor and five more
 * declared in the body.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality is by identity, and the six constructor
 * parameters have no defaults and must all be passed, even as null.
 */
class OrderProduct(
    @SerializedName("productPrice")
    private val productPrice: Float?,
    @SerializedName("productDiscount")
    private val productDiscount: Float?,
    @SerializedName("productQuantity")
    private val productQuantity: Int?,
    @SerializedName("productName")
    private val productName: String?,
    @SerializedName("productId")
    private val productId: String?,
    @SerializedName("productSku")
    private val productSku: String?
) {
    /**
     * The body fields are always null when the object is built in Kotlin, and only Gson's
     * reflection during parsing can fill them.
     */
    @SerializedName("productSize")
    private val productSize: String? = null

    @SerializedName("productBrand")
    private val productBrand: String? = null

    @SerializedName("productType")
    private val productType: String? = null

    @SerializedName("productSiteCat")
    private val productSiteCat: String? = null

    @SerializedName("credit")
    private val credit: String? = null
}
