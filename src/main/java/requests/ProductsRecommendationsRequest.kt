package requests

import com.google.gson.annotations.SerializedName

/** The body of a recommendations request: the placement (or product) and the products to recommend for. */
data class ProductsRecommendationsRequest(
    @SerializedName("productId") val productId: String,
    @SerializedName("productToBuy") val productToBuy: List<String>
)
