/*
 * Describes a product with its size, quantity and name as a Gson-mapped data class whose eleven
 * fields are all optional and default to null.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * It has the same eleven JSON keys as the order-line class, but all as constructor parameters with
 * defaults, so every field can be set from Kotlin and data class equality compares all of them.
 */
data class ProductWithQuantity (
    @SerializedName("productSize")
    private val productSize: String? = null,
    @SerializedName("productQuantity")
    private val productQuantity: Int? = null,
    @SerializedName("productName")
    private val productName: String? = null,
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
)
