/*
 * Identifies a cart line by product id and SKU, both nullable.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiCartItemId(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("sku")
    val sku: Long?
)
