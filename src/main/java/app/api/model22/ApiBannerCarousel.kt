/*
 * Gson model of a titled carousel holding a nullable list of slot banners.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName

class ApiBannerCarousel {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("items")
    val items: List<ApiSlotBanner?>? = null
}
