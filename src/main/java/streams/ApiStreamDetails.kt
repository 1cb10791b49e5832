package streams

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import stream.api.model.ApiStreamPromocode
import stream.api.model.ApiStreamVideo

/** One stream with its video, promo code and products (v1/streams/{id}). */
data class ApiStreamDetails(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("isEnded") val isEnded: Boolean? = null,
    @SerializedName("startDate") val startDate: LocalDateTime? = null,
    @SerializedName("streamUrl") val streamUrl: String? = null,
    @SerializedName("video") val video: ApiStreamVideo? = null,
    @SerializedName("promocode") val promocode: ApiStreamPromocode? = null,
    @SerializedName("products") val products: List<Product>? = null,
) {
    /** A product shown in the stream. */
    data class Product(
        @SerializedName("id") val id: String? = null,
        @SerializedName("price") val price: Int? = null,
        @SerializedName("discount") val discount: Int? = null,
        @SerializedName("name") val name: String? = null,
    )
}
