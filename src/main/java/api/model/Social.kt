/*
 * Holds a social link URL and icon, both defaulting to null, so Social() is empty.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class Social(

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("icon")
    val icon: String? = null,
) {
    override fun toString(): String =
        "ApiSocial(url=$url, icon=$icon)"
}
