package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are mutable and start null, so the class can be built with no arguments.
 */
data class ApiCartLite(
    @b_2("items")
    var items: List<CartItemLite>? = null,

    @b_2("version")
    var version: Int? = null,
)
