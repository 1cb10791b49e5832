/*
 * Models a cart item badge as Gson reads it: every field is nullable, and type and url stay null
 * when the payload omits them.
 */
package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName

data class ApiCartItemBadge(
    @SerializedName("title")
    val title: String?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("url")
    val url: String? = null
) {
    /**
     * Badge kinds are keyed by lowercase JSON strings; Gson turns an unlisted string into null.
     */
    enum class Type {
        @SerializedName("static")
        STATIC,

        @SerializedName("link")
        LINK,

        @SerializedName("hint")
        HINT,

        @SerializedName("popup")
        POPUP
    }
}
