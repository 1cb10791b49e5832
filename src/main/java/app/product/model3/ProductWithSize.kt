package app.product.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so any one may be absent and callers must handle null for each.
 */
data class ProductWithSize (
    @b_2("productName") val productName: String? = null,
    @b_2("productId") val productId: String? = null,
    @b_2("productSku") val productSku: String? = null,
    @b_2("productPrice") val productPrice: Float? = null,
    @b_2("productDiscount") val productDiscount: Float? = null,
    @b_2("productBrand") val productBrand: String? = null,
    @b_2("productType") val productType: String? = null,
    @b_2("productSiteCat") val productSiteCat: String? = null,
    @b_2("credit") val credit: String? = null,
    @b_2("productSize") val productSize: String? = null,
)
