/*
 * Profile banner mapped by Gson, holding image and target URLs, an id and a slot; each field
 * defaults to a sample value.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class ApiProfileBanner(
    @SerializedName("image")
    val image: String? = "https://cdn.shop.example/upload/content/banners/banner.png",
    @SerializedName("url")
    val url: String? = "https://www.shop.example/product/25872070299/",
    @SerializedName("id")
    val id: String? = "id",
    @SerializedName("slot")
    val slot: String? = "slot"
)
