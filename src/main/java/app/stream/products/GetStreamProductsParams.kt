/*
 * A request body that Gson writes as a productIds array of strings.
 */
package app.stream.products

import com.google.gson.annotations.SerializedName

data class GetStreamProductsParams(
    @SerializedName("productIds")
    val productIds: List<String>
)
