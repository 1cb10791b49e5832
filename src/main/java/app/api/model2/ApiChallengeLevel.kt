/*
 * Gson model of one challenge level's display assets and texts; every field, id included, is a
 * nullable string.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

class ApiChallengeLevel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("animation")
    val animation: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("titleBackground")
    val titleBackground: String?
)
