/*
 * Gson model of a slot banner with image and URL plus integer sizeHeight and sizeWidth; absent
 * keys leave fields null.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName

class ApiSizedBanner {
    @SerializedName("image")
    val image: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("slot")
    val slot: String? = null

    @SerializedName("sizeHeight")
    val sizeHeight: Int? = null

    @SerializedName("sizeWidth")
    val sizeWidth: Int? = null
}
