package app.api.model22

import com.google.gson.annotations.SerializedName

/**
 * An entity of a TRAINING section of the services hub (v1/services/sections): a training page's link, picture and title.
 */
class ApiLinkItem {
    @SerializedName("url")
    val url: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("title")
    val title: String? = null
}
