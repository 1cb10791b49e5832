package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * A group of recommended products as the API sends it: its caption, the id of the strategy that
 * chose it, and the products.
 */
class RecommendationProductsGroup2(
    @SerializedName("caption") val caption: String?,
    @SerializedName("strategyId") val strategyId: String?,
    @SerializedName("products") val products: List<ApiProduct>?
)
