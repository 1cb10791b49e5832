/*
 * Holds product fields that Gson maps to and from JSON, with each property bound to the key named
 * in its SerializedName.
 */
package app.product.model3

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON leaves its field null.
 */
data class ProductWithSize (
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("productSku") val productSku: String? = null,
    @SerializedName("productPrice") val productPrice: Float? = null,
    @SerializedName("productDiscount") val productDiscount: Float? = null,
    @SerializedName("productBrand") val productBrand: String? = null,
    @SerializedName("productType") val productType: String? = null,
    @SerializedName("productSiteCat") val productSiteCat: String? = null,
    @SerializedName("credit") val credit: String? = null,
    @SerializedName("productSize") val productSize: String? = null,
)
