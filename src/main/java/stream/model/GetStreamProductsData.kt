/*
 * Gson-mapped wrapper for a nullable ApiStreamProduct list that defaults to null.
 */
package stream.model

import com.google.gson.annotations.SerializedName
import streams.ApiStreamProduct

data class GetStreamProductsData(
    @SerializedName("products") val products: List<ApiStreamProduct>? = null,
)
