/*
 * Gson model of the basic banner: image, URL, id and slot strings, each null when absent.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName

class ApiSlotBanner {
    @SerializedName("image")
    val image: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("slot")
    val slot: String? = null
}
