/*
 * Data class for a captioned group of product identifiers with a link; strategyId defaults to
 * null.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class ApiRecommendationProductsGroup(

    @SerializedName("caption")
    val caption: String?,

    @SerializedName("products")
    val products: List<String>?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("strategyId")
    val strategyId: String? = null
)
