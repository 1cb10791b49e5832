/*
 * Gson model of a slot banner with image, URL and a layout parsed into ApiMainSliderBannerLayout;
 * absent keys leave fields null.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName
import ru.belmevo.main.data.remote.model.ApiMainSliderBannerLayout

class ApiSliderBanner {
    @SerializedName("image")
    val image: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("layout")
    val layout: ApiMainSliderBannerLayout? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("slot")
    val slot: String? = null
}
