/*
 * Carries a product's id, price data and quantity for Gson mapping.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

data class ProductShort(
    @SerializedName("productId")
    private val productId: String,
    @SerializedName("productSku")
    private val productSku: String?,
    @SerializedName("productPrice")
    private val productPrice: Float?,
    @SerializedName("productDiscount")
    private val productDiscount: Float?,
    @SerializedName("productQuantity")
    private val productQuantity: Int?,
)
