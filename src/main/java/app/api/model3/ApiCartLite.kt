package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * items defaults to null rather than an empty list, so callers must check both.
 */
data class ApiCartLite(
    @b_2("items") var items: List<CartItemLite>? = null
)
