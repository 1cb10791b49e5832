/*
 * Gson model of a slot banner with id, image, URL and title plus an integer priority; absent keys
 * leave fields null.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName

class ApiPriorityBanner {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("priority")
    val priority: Int? = null

    @SerializedName("slot")
    val slot: String? = null

    @SerializedName("title")
    val title: String? = null
}
