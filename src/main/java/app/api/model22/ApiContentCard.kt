/*
 * Gson model of a content card with id, image, title, type, format, a nullable list of nullable
 * labels, and a URL; absent keys leave fields null.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName

class ApiContentCard {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("format")
    val format: String? = null

    @SerializedName("labels")
    val labels: List<String?>? = null

    @SerializedName("url")
    val url: String? = null
}
