/*
 * Gson model of a banner with id, slot and image plus a button's text and URL; absent keys leave
 * fields null.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName

class ApiButtonBanner {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("slot")
    val slot: String? = null

    @SerializedName("buttonText")
    val buttonText: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("buttonUrl")
    val buttonUrl: String? = null
}
