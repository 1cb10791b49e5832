package api.model2

import com.google.gson.annotations.SerializedName

/** A banner of the cart API (cart banners, bank product banners, the thank-you banner); any field may be missing. */
data class Banner(
    @SerializedName("id") val id: String?,
    @SerializedName("bannerHeader") val bannerHeader: String?,
    @SerializedName("bannerText") val bannerText: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("slot") val slot: String?
)
