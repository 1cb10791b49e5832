package recommendationsapi

import com.google.gson.annotations.SerializedName
import requests.ProductsRecommendationsRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The recommendations service (the wishlist's out-of-stock favourites, the cart's lines). */
interface RecommendationsApiService {

    @POST("v1/recommendations/products")
    suspend fun getRecommendations(
        @Body request: ProductsRecommendationsRequest,
        @Header("X-Pers-Tags") persTags: List<String>
    ): ProductsRecommendationsResponse
}

/** {"data": {"items": [group...]}}; a group names the product it is for (recProductId) and the product ids it offers. */
class ProductsRecommendationsResponse(@SerializedName("data") val data: Data) {

    class Data(@SerializedName("items") val items: List<Item>?)

    class Item(
        @SerializedName("caption") val caption: String?,
        @SerializedName("recProductId") val recProductId: String?,
        @SerializedName("products") val products: List<String>?,
        @SerializedName("strategyId") val strategyId: String?
    )
}
