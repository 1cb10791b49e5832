/*
 * Gson model of a slot banner with image and URL plus an integer expiresIn; absent keys leave
 * fields null.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName

class ApiExpiringBanner {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("slot")
    val slot: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("expiresIn")
    val expiresIn: Int? = null
}
