/*
 * Cart payload with a nullable item list and version. Both properties are mutable and default to
 * null.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiCartLite(
    @SerializedName("items")
    var items: List<CartItemLite>? = null,

    @SerializedName("version")
    var version: Int? = null,
)
