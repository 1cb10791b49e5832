/*
 * Holds a cart response body whose item list is nullable and defaults to null.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiCartLite(
    @SerializedName("items") var items: List<CartItemLite>? = null
)
