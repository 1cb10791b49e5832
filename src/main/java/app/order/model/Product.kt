/*
 * Describes a product as a Gson-mapped data class with ten optional fields covering ids, pricing,
 * catalog data and quantity, each defaulting to null.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the order-line class it has no name field, and the defaults let callers pass only the
 * known values by name.
 */
data class Product(
    @SerializedName("productId")
    private val productId: String? = null,
    @SerializedName("productSku")
    private val productSku: String? = null,
    @SerializedName("productPrice")
    private val productPrice: Float? = null,
    @SerializedName("productDiscount")
    private val productDiscount: Float? = null,
    @SerializedName("productBrand")
    private val productBrand: String? = null,
    @SerializedName("productType")
    private val productType: String? = null,
    @SerializedName("productSiteCat")
    private val productSiteCat: String? = null,
    @SerializedName("credit")
    private val credit: String? = null,
    @SerializedName("productSize")
    private val productSize: String? = null,
    @SerializedName("productQuantity")
    private val productQuantity: Int? = null,
)
