/*
 * Gson model of a slot banner with image, URL and id plus integer ratioW and ratioH; absent keys
 * leave fields null.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName

class ApiRatioBanner {
    @SerializedName("image")
    val image: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("slot")
    val slot: String? = null

    @SerializedName("ratioW")
    val ratioW: Int? = null

    @SerializedName("ratioH")
    val ratioH: Int? = null
}
