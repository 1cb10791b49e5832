package api.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every argument defaults to null, so Social() builds an empty instance.
 */
data class Social(

    @b_2("url")
    val url: String? = null,

    @b_2("icon")
    val icon: String? = null,
) {
    override fun toString(): String =
        "ApiSocial(url=$url, icon=$icon)"
}
