/*
 * Groups a nullable product id, sku and list of line ids used as a cart item key.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class CartItemId2(
    @SerializedName("productId") val productId: String?,
    @SerializedName("sku") val sku: Long?,
    @SerializedName("linesIds") val linesIds: List<String>?
) {
}
