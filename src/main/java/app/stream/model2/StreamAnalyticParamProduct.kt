/*
 * Gson-mapped analytics parameter that carries one non-null product string under the "product"
 * key.
 */
package app.stream.model2

import com.google.gson.annotations.SerializedName

data class StreamAnalyticParamProduct(
        @SerializedName("product")
        val product: String
)
