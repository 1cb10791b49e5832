package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * A media link (article, video) that the search suggestions show next to products and categories.
 */
class ArtMedia(
    @SerializedName("url") val url: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("icon") val icon: String?
)
